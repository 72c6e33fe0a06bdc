/*
 * Shows a spec sheet for one car model, chosen by the "item" string extra that starts the screen.
 * onCreate loads a banner ad and wires the toolbar and gallery button. One matching branch then
 * fills up to 39 TextViews with fixed values and picks an asset folder, whose images are decoded
 * into a row of ImageViews. The gallery button forwards the same item to ActivityJaguar. The
 * favourites menu entry adds or removes a "carslist" row keyed by item through a DBHelper
 * database, and the share entry renders the screen_views layout to a JPEG file and offers it
 * through a chooser. The item field set in onCreate is the shared state that all later actions
 * read.
 */
package com.soltavex.carsinfo;

import android.content.ContentValues;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.soltavex.carsinfo.activity.ActivityJaguar;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Acts as its own click listener so the gallery button can be handled by id in onClick; the
 * toolbar back arrow uses a separate anonymous listener instead.
 */
public class Jaguaractivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Model key read from the "item" extra. It selects the spec branch and asset folder, is
     * written to and matched against the "carslist" table, and is forwarded to the gallery screen.
     * It stays null when the activity starts without extras.
     */
    String item;
    /**
     * Label stored beside item in each favourites row; it is assigned only in addFavs, so it is
     * null until the first add.
     */
    String title;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * View captured by shareAsImage; its drawing cache becomes the shared JPEG, so only what lies
     * inside screen_views appears in the picture.
     */
    private LinearLayout llViews;
    AdView adView;
    /**
     * Handle opened in onOptionsItemSelected just before addFavs or deleteFavs runs. Both of those
     * close it, so every tap on the favourites entry opens a new one.
     */
    private SQLiteDatabase dataBase;
    /**
     * Asset subfolder chosen by the matching model branch; it feeds both the list call and every
     * open call in the image loop. It is assigned only inside the model branches.
     */
    private String galleryDirectoryName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, because every lookup below searches the views of
        // this inflated layout.
        setContentView(R.layout.main);

        adView = this.findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so the rest of onCreate continues while the banner request is
        // in flight.
        adView.loadAd(adRequest);

        Button button = findViewById(R.id.button1);
        // The four arguments are left, top, right and bottom drawable resource ids, with 0 meaning
        // none, so ic_right appears after the button text.
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // Clicks reach onClick below, which tells this button apart by its id.
        button.setOnClickListener(this);

        // Toolbar
        toolbar = findViewById(R.id.toolbar);
        // Registering the toolbar as the action bar is what makes onCreateOptionsMenu inflate
        // menu_main into it.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                // Finishes this screen instead of navigating up, returning to whichever activity
                // started it.
                finish();
            }
        });
        // Toolbar title
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        // The title is shown in this separate TextView, and each model branch below sets its text.
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // Images from the asset folder are appended to this container one by one in the loop at
        // the end of onCreate.
        LinearLayout galleryContainer = this.findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // Variable numbers differ from view ids (textView5 holds R.id.textView3, textView14 holds
        // R.id.textView15), so match setText calls to the layout by id, not by variable name.
        // Every branch fills views in groups of three, such as textView31 to textView33.
        TextView textView3 = findViewById(R.id.textView1);
        TextView textView5 = findViewById(R.id.textView3);
        TextView textView6 = findViewById(R.id.textView4);
        TextView textView7 = findViewById(R.id.textView5);
        TextView textView10 = findViewById(R.id.textView9);
        TextView textView14 = findViewById(R.id.textView15);
        TextView textView20 = findViewById(R.id.textView21);
        TextView textView25 = findViewById(R.id.textView27);
        TextView textView26 = findViewById(R.id.textView28);
        TextView textView27 = findViewById(R.id.textView29);
        TextView textView31 = findViewById(R.id.textView33);
        TextView textView32 = findViewById(R.id.textView34);
        TextView textView33 = findViewById(R.id.textView35);
        TextView textView37 = findViewById(R.id.textView39);
        TextView textView38 = findViewById(R.id.textView40);
        TextView textView39 = findViewById(R.id.textView41);
        TextView textView43 = findViewById(R.id.textView45);
        TextView textView44 = findViewById(R.id.textView46);
        TextView textView45 = findViewById(R.id.textView47);
        TextView textView49 = findViewById(R.id.textView51);
        TextView textView50 = findViewById(R.id.textView52);
        TextView textView51 = findViewById(R.id.textView53);
        TextView textView55 = findViewById(R.id.textView57);
        TextView textView56 = findViewById(R.id.textView58);
        TextView textView57 = findViewById(R.id.textView59);
        TextView textView61 = findViewById(R.id.textView63);
        TextView textView62 = findViewById(R.id.textView64);
        TextView textView63 = findViewById(R.id.textView65);
        TextView textView67 = findViewById(R.id.textView69);
        TextView textView68 = findViewById(R.id.textView70);
        TextView textView69 = findViewById(R.id.textView71);
        TextView textView73 = findViewById(R.id.textView75);
        TextView textView74 = findViewById(R.id.textView76);
        TextView textView75 = findViewById(R.id.textView77);
        TextView textView79 = findViewById(R.id.textView81);
        TextView textView80 = findViewById(R.id.textView82);
        TextView textView81 = findViewById(R.id.textView83);
        TextView textView85 = findViewById(R.id.textView87);
        TextView textView91 = findViewById(R.id.textView93);

        // getExtras returns null when the intent carries no extras; then no branch runs, item
        // stays null and the views keep their layout text.
        Bundle bd = getIntent().getExtras();
        if(bd != null){
            // Read under the same key "item" that onClick later uses when forwarding to the
            // gallery screen.
            item = bd.getString("item");
            // These are separate if statements rather than else-if, but each compares against a
            // distinct literal, so at most one branch runs. A branch sets the asset folder,
            // toolbar text, button label and the spec views; adding a model means copying a whole
            // block with its own folder name and label.
            if (item.equals("E-Pace")) {
                // The path is relative to the assets root and must match an existing subfolder for
                // the gallery row to be filled.
                galleryDirectoryName = "Jaguar/e_pace";
                toolbarTitle.setText("Jaguar E-Pace");
                // Country, body type, fuel and drive cells come from string resources and follow
                // the device language, while numeric cells are literals shown exactly as written.
                textView3.setText(getString(R.string.england));
                button.setText(getString(R.string.gallery));
                // The two leading spaces are part of the text and indent the label inside its
                // view.
                textView5.setText("  2.0dAT");
                textView6.setText("  2.0dMT");
                textView7.setText("  2.0AT");
                textView10.setText(getString(R.string.offroad));
                textView14.setText("204");
                textView20.setText("577");
                textView25.setText(getString(R.string.dizoil));
                textView26.setText(getString(R.string.dizoil));
                textView27.setText(getString(R.string.benoil));
                textView31.setText("1999");
                textView32.setText("1999");
                textView33.setText("1998");
                textView37.setText("4");
                textView38.setText("4");
                textView39.setText("4");
                textView43.setText("150");
                textView44.setText("150");
                textView45.setText("300");
                textView49.setText(getString(R.string.poln));
                textView50.setText(getString(R.string.poln));
                textView51.setText(getString(R.string.poln));
                // The cell is the resource text with a slash and a number appended, for example
                // the akpp string followed by "/8".
                textView55.setText(getString(R.string.akpp) + "/8");
                textView56.setText(getString(R.string.mkpp) + "/6");
                textView57.setText(getString(R.string.akpp) + "/9");
                textView61.setText("193");
                textView62.setText("194");
                textView63.setText("243");
                textView67.setText("10.5");
                textView68.setText("10.7");
                textView69.setText("6.4");
                textView73.setText("5.6");
                textView74.setText("5.2");
                textView75.setText("8");
                textView79.setText("1843");
                textView80.setText("1831");
                textView81.setText("1894");
                // Three figures share one view as a single slash-separated string; nothing splits
                // or parses them.
                textView85.setText("4395/1984/1649");
                textView91.setText("56");

            }
            if (item.equals("F-Pace")) {
                galleryDirectoryName = "Jaguar/f_pace";
                toolbarTitle.setText("Jaguar F-Pace");
                textView3.setText(getString(R.string.england));
                button.setText(getString(R.string.gallery));
                textView5.setText("  2.0AT");
                textView6.setText("  2.0MT");
                textView7.setText("  5.0d AT");
                textView10.setText(getString(R.string.offroad));
                textView14.setText("213");
                textView20.setText("650");
                textView25.setText(getString(R.string.benoil));
                textView26.setText(getString(R.string.dizoil));
                textView27.setText(getString(R.string.benoil));
                textView31.setText("1999");
                textView32.setText("1999");
                textView33.setText("2995");
                textView37.setText("4");
                textView38.setText("4");
                // This column mixes values like "4" and "V6"; setText accepts any string, so
                // nothing checks their form.
                textView39.setText("V6");
                textView43.setText("240");
                textView44.setText("180");
                textView45.setText("380");
                textView49.setText(getString(R.string.zad));
                textView50.setText(getString(R.string.poln));
                textView51.setText(getString(R.string.poln));
                textView55.setText(getString(R.string.akpp) + "/8");
                textView56.setText(getString(R.string.mkpp) + "/6");
                textView57.setText(getString(R.string.akpp) + "/8");
                textView61.setText("225");
                textView62.setText("208");
                textView63.setText("250");
                textView67.setText("7.5");
                textView68.setText("8.7");
                textView69.setText("5.5");
                textView73.setText("7.9");
                textView74.setText("5.2");
                textView75.setText("8.9");
                textView79.setText("1850");
                textView80.setText("1767");
                textView81.setText("1861");
                textView85.setText("4731/1936/1652");
                textView91.setText("60");

            }
            // Folder names follow no single pattern (e_pace has an underscore, ftype has none), so
            // each must be copied exactly as it exists under assets.
            if (item.equals("F-type")) {
                galleryDirectoryName = "Jaguar/ftype";
                toolbarTitle.setText("Jaguar F-Type");
                textView3.setText(getString(R.string.england));
                button.setText(getString(R.string.gallery));
                textView5.setText("  3.0AT");
                textView6.setText("  S3.0AT");
                textView7.setText("  R5.0AT");
                textView10.setText(getString(R.string.coupe));
                textView14.setText("108");
                textView20.setText("407");
                textView25.setText(getString(R.string.benoil));
                textView26.setText(getString(R.string.benoil));
                textView27.setText(getString(R.string.benoil));
                textView31.setText("2995");
                textView32.setText("2995");
                textView33.setText("5000");
                textView37.setText("V6");
                textView38.setText("V6");
                textView39.setText("V8");
                textView43.setText("340");
                textView44.setText("380");
                textView45.setText("550");
                textView49.setText(getString(R.string.zad));
                textView50.setText(getString(R.string.zad));
                textView51.setText(getString(R.string.zad));
                textView55.setText(getString(R.string.akpp) + "/8");
                textView56.setText(getString(R.string.akpp) + "/8");
                textView57.setText(getString(R.string.akpp) + "/8");
                textView61.setText("260");
                textView62.setText("275");
                textView63.setText("300");
                textView67.setText("5.3");
                textView68.setText("4.9");
                textView69.setText("4.2");
                textView73.setText("8.8");
                textView74.setText("9.1");
                textView75.setText("11.1");
                textView79.setText("1597");
                textView80.setText("1614");
                textView81.setText("1665");
                textView85.setText("4470/1923/1321");
                textView91.setText("72");

            }
            if (item.equals("S-type")) {
                galleryDirectoryName = "Jaguar/stype";
                toolbarTitle.setText("Jaguar S-Type");
                textView3.setText(getString(R.string.england));
                button.setText(getString(R.string.gallery));
                textView5.setText("  2.5MT");
                textView6.setText("  3.0AT");
                textView7.setText("  4.2AT");
                textView10.setText(getString(R.string.sedan));
                textView14.setText("140");
                textView20.setText("370");
                textView25.setText(getString(R.string.benoil));
                textView26.setText(getString(R.string.benoil));
                textView27.setText(getString(R.string.benoil));
                textView31.setText("2497");
                textView32.setText("2967");
                textView33.setText("4196");
                textView37.setText("V6");
                textView38.setText("V6");
                textView39.setText("V8");
                textView43.setText("200");
                textView44.setText("238");
                textView45.setText("298");
                textView49.setText(getString(R.string.zad));
                textView50.setText(getString(R.string.zad));
                textView51.setText(getString(R.string.zad));
                textView55.setText(getString(R.string.mkpp) + "/5");
                textView56.setText(getString(R.string.akpp) + "/6");
                textView57.setText(getString(R.string.akpp) + "/6");
                textView61.setText("228");
                textView62.setText("235");
                textView63.setText("250");
                textView67.setText("8.6");
                textView68.setText("7.9");
                textView69.setText("6.5");
                textView73.setText("9.5");
                textView74.setText("11.2");
                textView75.setText("12.3");
                textView79.setText("1620");
                textView80.setText("1710");
                textView81.setText("1750");
                textView85.setText("4861/1819/1441");
                textView91.setText("68");

            }
            if (item.equals("X-type")) {
                // Selected only for the exact text "X-type"; String.equals is case-sensitive, so
                // "X-Type" would match no branch.
                galleryDirectoryName = "Jaguar/xtype";
                toolbarTitle.setText("Jaguar X-Type");
                textView3.setText(getString(R.string.england));
                button.setText(getString(R.string.gallery));
                textView5.setText("  2.0dMT");
                textView6.setText("  2.5AT");
                textView7.setText("  3.0AT");
                textView10.setText(getString(R.string.sedan));
                textView14.setText("170");
                textView20.setText("452");
                textView25.setText(getString(R.string.dizoil));
                textView26.setText(getString(R.string.benoil));
                textView27.setText(getString(R.string.benoil));
                textView31.setText("1998");
                textView32.setText("2495");
                textView33.setText("2968");
                textView37.setText("4");
                textView38.setText("V6");
                textView39.setText("V6");
                textView43.setText("130");
                textView44.setText("196");
                textView45.setText("231");
                textView49.setText(getString(R.string.pered));
                textView50.setText(getString(R.string.poln));
                textView51.setText(getString(R.string.poln));
                textView55.setText(getString(R.string.mkpp) + "/5");
                textView56.setText(getString(R.string.akpp) + "/5");
                textView57.setText(getString(R.string.akpp) + "/5");
                textView61.setText("201");
                textView62.setText("220");
                textView63.setText("229");
                textView67.setText("9.9");
                textView68.setText("8.9");
                textView69.setText("7.5");
                textView73.setText("5.6");
                textView74.setText("10.3");
                textView75.setText("10.5");
                textView79.setText("1500");
                // A dash fills a cell that has no value for that variant, and the view simply
                // displays it.
                textView80.setText("-");
                textView81.setText("-");
                textView85.setText("4672/1789/1430");
                textView91.setText("61");

            }
            // This branch sets no text on textView14, so that view keeps whatever text the layout
            // defines.
            if (item.equals("XE")) {
                galleryDirectoryName = "Jaguar/xe";
                toolbarTitle.setText("Jaguar XE");
                textView3.setText(getString(R.string.england));
                button.setText(getString(R.string.gallery));
                textView5.setText("  2.0AT");
                textView6.setText("  2.0d MT");
                textView7.setText("  S3.0AT");
                textView10.setText(getString(R.string.sedan));
                textView20.setText("450");
                textView25.setText(getString(R.string.benoil));
                textView26.setText(getString(R.string.dizoil));
                textView27.setText(getString(R.string.benoil));
                textView31.setText("1999");
                textView32.setText("1999");
                textView33.setText("2995");
                textView37.setText("4");
                textView38.setText("4");
                textView39.setText("V6");
                textView43.setText("200");
                textView44.setText("163");
                textView45.setText("340");
                textView49.setText(getString(R.string.zad));
                textView50.setText(getString(R.string.zad));
                textView51.setText(getString(R.string.zad));
                textView55.setText(getString(R.string.akpp) + "/8");
                textView56.setText(getString(R.string.mkpp) + "/6");
                textView57.setText(getString(R.string.akpp) + "/8");
                textView61.setText("237");
                textView62.setText("227");
                textView63.setText("250");
                textView67.setText("7.7");
                textView68.setText("8.4");
                textView69.setText("5.1");
                textView73.setText("7.5");
                textView74.setText("3.8");
                textView75.setText("8.1");
                textView79.setText("1530");
                textView80.setText("1500");
                textView81.setText("1665");
                textView85.setText("4672/1850/1416");
                textView91.setText("47");

            }
            if (item.equals("XF")) {
                galleryDirectoryName = "Jaguar/xf";
                toolbarTitle.setText("Jaguar XF");
                textView3.setText(getString(R.string.england));
                button.setText(getString(R.string.gallery));
                textView5.setText("  2.0AT");
                textView6.setText("  3.0dAT");
                textView7.setText("  5.0AT");
                textView10.setText(getString(R.string.sedan));
                textView14.setText("110");
                textView20.setText("500");
                textView25.setText(getString(R.string.benoil));
                textView26.setText(getString(R.string.dizoil));
                textView27.setText(getString(R.string.benoil));
                textView31.setText("1999");
                textView32.setText("2993");
                textView33.setText("5000");
                textView37.setText("4");
                textView38.setText("V6");
                textView39.setText("V8");
                textView43.setText("240");
                textView44.setText("275");
                textView45.setText("550");
                textView49.setText(getString(R.string.zad));
                textView50.setText(getString(R.string.zad));
                textView51.setText(getString(R.string.zad));
                textView55.setText(getString(R.string.akpp) + "/6");
                textView56.setText(getString(R.string.akpp) + "/8");
                textView57.setText(getString(R.string.akpp) + "/6");
                textView61.setText("241");
                textView62.setText("250");
                textView63.setText("250");
                textView67.setText("7.9");
                textView68.setText("6.4");
                textView69.setText("4.6");
                textView73.setText("8.9");
                textView74.setText("6.8");
                textView75.setText("11.6");
                textView79.setText("1660");
                textView80.setText("1820");
                textView81.setText("1780");
                textView85.setText("4961/1877/1460");
                textView91.setText("70");

            }
            // The label contains a space and parentheses and must equal the extra exactly. The
            // toolbar text matches the XF branch, so only the folder and the values tell the two
            // models apart.
            if (item.equals("XF (2015)")) {
                // The folder name itself contains parentheses, and the same string is joined with
                // "/" and each file name in the loop below.
                galleryDirectoryName = "Jaguar/xf(2015)";
                toolbarTitle.setText("Jaguar XF");
                textView3.setText(getString(R.string.england));
                button.setText(getString(R.string.gallery));
                textView5.setText("  2.0dAT");
                textView6.setText("  3.0AT");
                textView7.setText("  3.0dAT");
                textView10.setText(getString(R.string.sedan));
                textView14.setText("116");
                textView20.setText("505");
                textView25.setText(getString(R.string.dizoil));
                textView26.setText(getString(R.string.benoil));
                textView27.setText(getString(R.string.dizoil));
                textView31.setText("1999");
                textView32.setText("2995");
                textView33.setText("2993");
                textView37.setText("4");
                textView38.setText("V6");
                textView39.setText("V6");
                textView43.setText("163");
                textView44.setText("340");
                textView45.setText("300");
                textView49.setText(getString(R.string.zad));
                textView50.setText(getString(R.string.zad));
                textView51.setText(getString(R.string.zad));
                textView55.setText(getString(R.string.akpp) + "/6");
                textView56.setText(getString(R.string.akpp) + "/8");
                textView57.setText(getString(R.string.akpp) + "/8");
                textView61.setText("229");
                textView62.setText("250");
                textView63.setText("250");
                textView67.setText("8.7");
                textView68.setText("5.4");
                textView69.setText("6.2");
                textView73.setText("3.9");
                textView74.setText("8.3");
                textView75.setText("5.5");
                textView79.setText("1545");
                textView80.setText("-");
                textView81.setText("1750");
                textView85.setText("4954/1880/1457");
                textView91.setText("55");

            }
            if (item.equals("XJ")) {
                galleryDirectoryName = "Jaguar/xj";
                toolbarTitle.setText("Jaguar XJ");
                textView3.setText(getString(R.string.england));
                button.setText(getString(R.string.gallery));
                textView5.setText("  2.0AT");
                textView6.setText("  3.0AT");
                textView7.setText("  5.0AT");
                textView10.setText(getString(R.string.sedan));
                textView14.setText("120");
                textView20.setText("520");
                textView25.setText(getString(R.string.benoil));
                textView26.setText(getString(R.string.benoil));
                textView27.setText(getString(R.string.benoil));
                textView31.setText("1999");
                textView32.setText("2995");
                textView33.setText("5000");
                textView37.setText("4");
                textView38.setText("V6");
                textView39.setText("V8");
                textView43.setText("240");
                textView44.setText("340");
                textView45.setText("510");
                textView49.setText(getString(R.string.zad));
                textView50.setText(getString(R.string.poln));
                textView51.setText(getString(R.string.zad));
                textView55.setText(getString(R.string.akpp) + "/8");
                textView56.setText(getString(R.string.akpp) + "/8");
                textView57.setText(getString(R.string.akpp) + "/8");
                textView61.setText("241");
                textView62.setText("250");
                textView63.setText("250");
                textView67.setText("7.5");
                textView68.setText("6.4");
                textView69.setText("4.9");
                textView73.setText("9.3");
                textView74.setText("9.9");
                textView75.setText("12.1");
                textView79.setText("1660");
                textView80.setText("1871");
                textView81.setText("1892");
                textView85.setText("5127/1899/1456");
                textView91.setText("85");

            }
            if (item.equals("XK")) {
                galleryDirectoryName = "Jaguar/xk";
                toolbarTitle.setText("Jaguar XK");
                textView3.setText(getString(R.string.england));
                button.setText(getString(R.string.gallery));
                textView5.setText("  4.2AT");
                textView6.setText("  4.2AT");
                textView7.setText("  5.0AT");
                textView10.setText(getString(R.string.coupe));
                textView14.setText("100");
                textView20.setText("330");
                textView25.setText(getString(R.string.benoil));
                textView26.setText(getString(R.string.benoil));
                textView27.setText(getString(R.string.benoil));
                textView31.setText("4196");
                textView32.setText("4196");
                textView33.setText("5000");
                textView37.setText("V8");
                textView38.setText("V8");
                textView39.setText("V8");
                textView43.setText("298");
                textView44.setText("416");
                textView45.setText("550");
                textView49.setText(getString(R.string.zad));
                textView50.setText(getString(R.string.zad));
                textView51.setText(getString(R.string.zad));
                textView55.setText(getString(R.string.akpp) + "/6");
                textView56.setText(getString(R.string.akpp) + "/6");
                textView57.setText(getString(R.string.akpp) + "/6");
                textView61.setText("250");
                textView62.setText("250");
                textView63.setText("300");
                textView67.setText("6.2");
                textView68.setText("5.2");
                textView69.setText("4.4");
                // A dash in the first column of this group only; the other two variants of this
                // model still receive numbers.
                textView73.setText("-");
                textView74.setText("12.3");
                textView75.setText("12.3");
                textView79.setText("1595");
                textView80.setText("1770");
                textView81.setText("1753");
                textView85.setText("4804/2028/1312");
                textView91.setText("71");

            }
        }

        // Read images from gallery folder
        try {
            // list returns bare entry names directly inside the folder, not full paths, which is
            // why each open call joins folder and name with "/". An empty folder gives an empty
            // array and no images. An IOException from list or any open ends the loop; images
            // already added stay in the row and the error is dropped.
            String[] files = this.getAssets().list(galleryDirectoryName);
            for (String filename : files) {
                InputStream is = this.getAssets().open(galleryDirectoryName + "/" + filename);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                // Each stream is closed right after decoding, because the Bitmap no longer needs
                // it.
                is.close();
                ImageView imageView = new ImageView(getApplicationContext());
                // ViewGroup.LayoutParams takes raw pixels, not dp, so every image box is 430 by
                // 275 pixels on any screen density.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                // CENTER_CROP scales the picture to cover the box and cuts off whatever overflows,
                // keeping the aspect ratio.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                // The padding lies inside the box, so the drawn area is 430 - 20 = 410 by 275 -
                // 140 = 135 pixels.
                imageView.setPadding(10, 70, 10, 70);
                galleryContainer.addView(imageView);
            }
        } catch (IOException e1) {
        }
    }

    @Override
    public void onClick(View v) {
        // Only button1 is registered with this listener, so any other id falls through the switch
        // and does nothing.
        switch(v.getId()) {
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(), ActivityJaguar.class);
                // Forwards the model key under "item" so the gallery screen can select the same
                // model; the value is whatever onCreate read, possibly null.
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible; its favs and share entries are handled
        // in onOptionsItemSelected.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The parameter item is the tapped MenuItem and hides the String field of the same name,
        // so the model key is read as this.item here, while addFavs and deleteFavs read the field
        // directly.
        if (item.getItemId() == R.id.favs) {
            DBHelper dbHelpers = new DBHelper(this);
            // A new helper and writable database are made for each tap, and the handle is left in
            // dataBase for addFavs or deleteFavs, which close it.
            dataBase = dbHelpers.getWritableDatabase();
            // A lookup in the table of whether the model is already saved decides between add and
            // delete.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0){
                // The icon and checked state switch before the database call: add_favs is shown
                // after a removal and favs after an add.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }

        } else if (item.getItemId() == R.id.share) {
            // The share entry needs no database; it captures the screen instead.
            shareAsImage();
        }
        // Every path, handled or not, ends by deferring to the superclass and returning its
        // result.
        return super.onOptionsItemSelected(item);
    }

    //Add to my cars
    public void addFavs() {
        // Fixed label stored in the title column of every row this screen adds. Expects dataBase
        // to be open; onOptionsItemSelected opens it just before calling here.
        title = "Jaguar";
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("item", item);
        System.out.println("");
        // The table "carslist" gets one row per tap. The caller adds only when no row for the
        // item exists.
        dataBase.insert("carslist", null, values);
        // After this close the handle cannot be reused, so the next favourites tap must reopen it
        // before calling addFavs again.
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }
    //Delete from my cars
    public void deleteFavs(){
        // Removes every "carslist" row whose item matches, so earlier duplicates go too. It needs
        // dataBase opened by onOptionsItemSelected and closes it afterwards.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    //Share activity
    public void shareAsImage() {

        llViews.setDrawingCacheEnabled(true); // Enable cache
        // getDrawingCache renders llViews into a bitmap owned by the view. If no bitmap is
        // produced, compress below throws and the catch returns without sharing.
        Bitmap bitmap = llViews.getDrawingCache();
        File sdcardPath = Environment.getExternalStorageDirectory();
        // The folder is a dot followed by the app name under the external storage root; a leading
        // dot marks a hidden name on Unix-like file systems.
        File file = new File(sdcardPath.toString() + "/." + getString(R.string.app_name));
        // If the folder cannot be made, opening the output stream fails and the catch below stops
        // the share.
        file.mkdirs();
        // nextInt(10000) gives 0 to 9999, so names range from photo-0.jpg to photo-9999.jpg. A
        // name already in use is drawn again, so the earlier file is kept.
        File photo = new File(file, "photo-"  + new Random().nextInt(10000) + ".jpg");
        while (photo.exists()) photo = new File(file, "photo-"  + new Random().nextInt(10000) + ".jpg");
        // try-with-resources closes the stream on every path, including the early return in the
        // catch.
        try (FileOutputStream fos = new FileOutputStream(photo)) {
            // Quality 100 is the highest JPEG setting. A false result from compress is turned into
            // an IOException so it takes the same exit as a write error.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
            fos.flush();
        } catch (Exception e) {
            // Turns the cache off before giving up, so a failed share leaves the view as it was.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // Asks the media scanner to index the new file so gallery apps can find it.
        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photo)));
        // The authority is the package name plus a fixed suffix. FileProvider only issues a URI
        // when that authority is declared for this app with a path covering this folder; otherwise
        // getUriForFile throws IllegalArgumentException.
        Uri u = FileProvider.getUriForFile(this, getApplicationContext().getPackageName()+".my.package.name.provider" , photo);
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, u);
        // ACTION_SEND with EXTRA_STREAM and the image/jpeg type hands the content URI to whichever
        // app the user picks.
        shareIntent.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT only exists from API 21 (LOLLIPOP). Older devices get the
        // earlier constant instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        else
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        // createChooser shows the picker even when a default app is set, titled with the share
        // string.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // Turned off only after compress has written the file, because disabling the cache
        // destroys the bitmap the JPEG was made from.
        llViews.setDrawingCacheEnabled(false); // disable drawing cache
    }

    @Override
    public void onResume() {
        // Only delegates to the superclass; the screen holds no state that needs refreshing when
        // it resumes.
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Only delegates to the superclass; the database handle is already closed after each
        // favourites action, so nothing is released here.
        super.onDestroy();
    }
}
