/*
 * Shows a spec sheet for one Lincoln model, chosen by the "item" string extra of the launching
 * intent. onCreate loads a banner ad and wires the toolbar and the gallery button. It then matches
 * item against a fixed set of model names, fills the matching block's cells and heading, and adds
 * every image in that model's asset folder to the mygallery layout. The gallery button forwards
 * the same string to ActivityLincoln. The favs menu entry toggles a carslist row through DBHelper:
 * onOptionsItemSelected opens dataBase and addFavs or deleteFavs closes it, so those two only work
 * after that open. The share entry renders the screen_views layout to a JPEG and offers it through
 * a FileProvider content URI.
 */
package com.garlato.allcars;

import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetManager;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.garlato.allcars.activity.ActivityLincoln;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener, so the gallery button's clicks arrive in onClick below;
 * the toolbar's back arrow has a separate anonymous listener.
 */
public class LincolnActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Model key read from the "item" extra. It picks the spec block, is the value written to and
     * looked up in the carslist item column, and is passed on to ActivityLincoln. It stays null
     * when the intent carries no extras.
     */
    String item;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Asset folder set by whichever model block matches, e.g. "Lincoln/mkx(2016)" for item "MKX
     * (2016)". The gallery loop lists and opens files relative to it, so it must be set before
     * that loop runs.
     */
    private String galleryDirectoryName;
    /**
     * Writable handle opened in onOptionsItemSelected on each favorites tap and closed again by
     * addFavs or deleteFavs, so it is only usable between those two calls.
     */
    private SQLiteDatabase dataBase;
    /**
     * The screen_views layout that shareAsImage turns into a bitmap; whatever it shows on screen
     * at that moment is what gets shared.
     */
    private LinearLayout llViews;
    /**
     * Value stored in the title column of carslist; set to "Lincoln" at the end of onCreate and
     * again in addFavs.
     */
    String title;
    AdView adView;

    /**
     * Builds the whole screen in one pass: ad, gallery button, toolbar, spec cells for the
     * requested model, then the image strip. The model blocks must come before the gallery loop
     * because they are what set galleryDirectoryName.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.main);

        // Admob
        adView = findViewById(R.id.adView_banner);
        // A default request with no extra options; AdView.loadAd starts loading in the background,
        // so onCreate carries on without waiting for the ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // button ARROW
        Button button = findViewById(R.id.button1);
        // Puts ic_right on the end side of the button label; the zeros leave the other three sides
        // without a drawable.
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // Because the listener is this activity, the tap is handled in onClick, which dispatches
        // on the id button1.
        button.setOnClickListener(this);

        // Toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back arrow closes this screen and returns to the one that started it.
                finish();
            }
        });

        // SmallTitle styles the toolbar's built-in title, while the model heading is written to
        // the separate toolbar_title TextView, which is forced to white here.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // Container the gallery loop appends one ImageView to per asset image.
        LinearLayout myGallery = findViewById(R.id.mygallery);

        llViews = findViewById(R.id.screen_views);

        // The blocks below fill these cells in triples, one cell per engine heading: 3/4/5 are the
        // headings and the same pattern holds for 27/28/29, 33/34/35, 39/40/41, 45/46/47,
        // 51/52/53, 57/58/59, 63/64/65, 69/70/71, 75/76/77 and 81/82/83. Cells 1, 9, 15, 21, 87
        // and 93 each take one value for the whole model.
        TextView textView1 = findViewById(R.id.textView1);
        TextView textView3 = findViewById(R.id.textView3);
        TextView textView4 = findViewById(R.id.textView4);
        TextView textView5 = findViewById(R.id.textView5);
        TextView textView9 = findViewById(R.id.textView9);
        TextView textView15 = findViewById(R.id.textView15);
        TextView textView21 = findViewById(R.id.textView21);
        TextView textView27 = findViewById(R.id.textView27);
        TextView textView28 = findViewById(R.id.textView28);
        TextView textView29 = findViewById(R.id.textView29);
        TextView textView33 = findViewById(R.id.textView33);
        TextView textView34 = findViewById(R.id.textView34);
        TextView textView35 = findViewById(R.id.textView35);
        TextView textView39 = findViewById(R.id.textView39);
        TextView textView40 = findViewById(R.id.textView40);
        TextView textView41 = findViewById(R.id.textView41);
        TextView textView45 = findViewById(R.id.textView45);
        TextView textView46 = findViewById(R.id.textView46);
        TextView textView47 = findViewById(R.id.textView47);
        TextView textView51 = findViewById(R.id.textView51);
        TextView textView52 = findViewById(R.id.textView52);
        TextView textView53 = findViewById(R.id.textView53);
        TextView textView57 = findViewById(R.id.textView57);
        TextView textView58 = findViewById(R.id.textView58);
        TextView textView59 = findViewById(R.id.textView59);
        TextView textView63 = findViewById(R.id.textView63);
        TextView textView64 = findViewById(R.id.textView64);
        TextView textView65 = findViewById(R.id.textView65);
        TextView textView69 = findViewById(R.id.textView69);
        TextView textView70 = findViewById(R.id.textView70);
        TextView textView71 = findViewById(R.id.textView71);
        TextView textView75 = findViewById(R.id.textView75);
        TextView textView76 = findViewById(R.id.textView76);
        TextView textView77 = findViewById(R.id.textView77);
        TextView textView81 = findViewById(R.id.textView81);
        TextView textView82 = findViewById(R.id.textView82);
        TextView textView83 = findViewById(R.id.textView83);
        TextView textView87 = findViewById(R.id.textView87);
        TextView textView93 = findViewById(R.id.textView93);

        // Extras are read only when present; with none, item and galleryDirectoryName stay null
        // and every cell keeps its layout text.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            // Matching below uses equals, so it is exact and case-sensitive: the extra must match
            // a listed name character for character, e.g. "MKZ (2017)" with its space and
            // parentheses.
            item = b.getString("item");

            // The model checks are separate ifs rather than else-ifs, but since the names are all
            // distinct, at most one block runs. A block fills only the cells it has data for:
            // Aviator has headings 3 and 4 only, so cells 5, 29, 35, 41, 47, 53, 59 and 83 keep
            // their layout text.
            if (item.equals("Aviator")) {
                galleryDirectoryName = "Lincoln/aviator";
                // The heading is the literal text "Lincoln " followed by the model name.
                toolbarTitle.setText("Lincoln " + "Aviator");
                // Every block sets the same country string and gallery label; only the
                // model-specific cells differ.
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                // Engine headings get two leading spaces, and the text after them is shown as
                // written, e.g. "  4.6AT4WD".
                textView3.setText("  " + "4.6AT");
                textView4.setText("  " + "4.6AT4WD");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("230");
                textView21.setText("351");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("4601");
                textView34.setText("4601");
                textView39.setText("V8");
                textView40.setText("V8");
                textView45.setText("306");
                textView46.setText("306");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.poln));
                // Cells 57 to 59 are the akpp string with a suffix appended, here "/5"; other
                // blocks use "/4", "/6" or "/V".
                textView57.setText(getString(R.string.akpp) + "/5");
                textView58.setText(getString(R.string.akpp) + "/5");
                textView63.setText("180");
                textView64.setText("170");
                textView69.setText("10");
                textView70.setText("1.0");
                textView81.setText("2240");
                textView82.setText("2315");
                // Cell 87 takes three slash-separated numbers as a single string rather than three
                // cells.
                textView87.setText("4909/1877/1800");
                textView93.setText("85");
            }

            // Continental has three headings, so it also fills the third cell of each triple (5,
            // 29, 35, 41 and so on). It leaves cells 15, 21 and 63/64 untouched.
            if (item.equals("Continental")) {
                galleryDirectoryName = "Lincoln/continental";
                toolbarTitle.setText("Lincoln " + "Continental");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  " + "2.7AT");
                textView4.setText("  " + "3.0AT");
                textView5.setText("  " + "3.7AT");
                textView9.setText(getString(R.string.sedan));
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("2692");
                textView34.setText("2300");
                textView35.setText("3726");
                textView39.setText("V6");
                textView40.setText("V6");
                textView41.setText("V6");
                textView45.setText("335");
                textView46.setText("400");
                textView47.setText("305");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView81.setText("1918");
                textView82.setText("1918");
                textView83.setText("1918");
                textView87.setText("5116/1913/1486");
                textView93.setText("68");
            }

            if (item.equals("L S")) {
                galleryDirectoryName = "Lincoln/ls";
                toolbarTitle.setText("Lincoln " + "L S");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  " + "3.0AT");
                textView4.setText("  " + "3.9AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("150");
                textView21.setText("380");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("2967");
                textView34.setText("3934");
                textView39.setText("V6");
                textView40.setText("V8");
                textView45.setText("232");
                textView46.setText("280");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.akpp) + "/5");
                textView58.setText(getString(R.string.akpp) + "/5");
                textView63.setText("210");
                textView64.setText("230");
                textView81.setText("1670");
                textView82.setText("1710");
                textView87.setText("4925/1860/1450");
                textView93.setText("68");
            }

            // Folder names need not be the key in lower case: item "Mark LT" reads its images from
            // "Lincoln/markltd".
            if (item.equals("Mark LT")) {
                galleryDirectoryName = "Lincoln/markltd";
                toolbarTitle.setText("Lincoln " + "Mark LT");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  " + "5.0AT");
                textView4.setText("  " + "5.4AT");
                textView9.setText(getString(R.string.pickap));
                textView15.setText("220");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("4951");
                textView34.setText("5403");
                textView39.setText("V8");
                textView40.setText("V8");
                textView45.setText("240");
                textView46.setText("240");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/4");
                textView58.setText(getString(R.string.akpp) + "/4");
                textView63.setText("170");
                textView64.setText("170");
                textView81.setText("2645");
                textView82.setText("2645");
                textView87.setText("5685/2004/1867");
                textView93.setText("114");
            }

            if (item.equals("MKC")) {
                galleryDirectoryName = "Lincoln/mkc";
                toolbarTitle.setText("Lincoln " + "MKC");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  " + "2.0AT");
                textView4.setText("  " + "2.0AT");
                textView5.setText("  " + "2.3AT");
                textView9.setText(getString(R.string.offroad));
                textView21.setText("714");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1999");
                textView34.setText("1999");
                textView35.setText("2264");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("240");
                textView46.setText("240");
                textView47.setText("275");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView81.setText("1720");
                textView82.setText("1798");
                // A dash is written where a block has no figure for a column, as in cell 83 here
                // and cell 81 under MKS.
                textView83.setText("-");
                textView87.setText("4552/1864/1656");
                textView93.setText("59");
            }

            if (item.equals("MKS")) {
                galleryDirectoryName = "Lincoln/mks";
                toolbarTitle.setText("Lincoln " + "MKS");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  " + "3.5AT");
                textView4.setText("  " + "3.7AT");
                textView5.setText("  " + "3.7AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("137");
                textView21.setText("530");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("3500");
                textView34.setText("3720");
                textView35.setText("3720");
                textView39.setText("V6");
                textView40.setText("V6");
                textView41.setText("V6");
                textView45.setText("355");
                textView46.setText("304");
                textView47.setText("304");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView81.setText("-");
                textView82.setText("1872");
                textView83.setText("1984");
                textView87.setText("5222/2172/1665");
            }

            if (item.equals("MKT")) {
                galleryDirectoryName = "Lincoln/mkt";
                toolbarTitle.setText("Lincoln " + "MKT");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  " + "3.5AT");
                textView4.setText("  " + "3.5AT");
                textView5.setText("  " + "3.7AT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("150");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("3500");
                textView34.setText("3500");
                textView35.setText("3720");
                textView39.setText("V6");
                textView40.setText("V6");
                textView41.setText("V6");
                textView45.setText("355");
                textView46.setText("355");
                textView47.setText("304");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView87.setText("5293/1999/1623");
            }

            if (item.equals("MKX")) {
                galleryDirectoryName = "Lincoln/mkx";
                toolbarTitle.setText("Lincoln " + "MKX");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  " + "3.7AT");
                textView4.setText("  " + "3.7AT4WD");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("200");
                textView21.setText("906");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("3720");
                textView34.setText("3720");
                textView39.setText("V6");
                textView40.setText("V6");
                textView45.setText("300");
                textView46.setText("300");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView81.setText("1921");
                textView82.setText("2002");
                textView87.setText("4737/1925/1707");
                textView93.setText("72");
            }

            // This block writes the same heading as the "MKX" block ("Lincoln MKX"). The two keys
            // differ in gallery folder and spec values, so the heading alone does not tell them
            // apart; "MKZ (2017)" and "Navigator (2016)" work the same way.
            if (item.equals("MKX (2016)")) {
                galleryDirectoryName = "Lincoln/mkx(2016)";
                toolbarTitle.setText("Lincoln " + "MKX");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  " + "2.7AT");
                textView4.setText("  " + "3.7AT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("198");
                textView21.setText("1053");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("2692");
                textView34.setText("3726");
                textView39.setText("V6");
                textView40.setText("V6");
                textView45.setText("335");
                textView46.setText("303");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView75.setText("11.2");
                textView76.setText("12.4");
                textView81.setText("1931");
                textView82.setText("1990");
                textView87.setText("4826/1933/1681");
                textView93.setText("68");
            }

            if (item.equals("MKZ")) {
                galleryDirectoryName = "Lincoln/mkz";
                toolbarTitle.setText("Lincoln " + "MKZ");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                // Here the first column is the hybrid one: cell 27 gets R.string.hybrid and cell
                // 57 the "/V" suffix, while the other two columns use benoil and "/6".
                textView3.setText("  " + "2.0hybCVT");
                textView4.setText("  " + "2.0AT");
                textView5.setText("  " + "3.7AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("150");
                textView27.setText(getString(R.string.hybrid));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("2000");
                textView34.setText("2000");
                textView35.setText("3720");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("V6");
                textView45.setText("185");
                textView46.setText("240");
                textView47.setText("300");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/V");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView75.setText("9");
                textView76.setText("9");
                textView77.setText("9");
                textView87.setText("4930/1864/1478");
            }

            if (item.equals("MKZ (2017)")) {
                galleryDirectoryName = "Lincoln/mkz(2017)";
                toolbarTitle.setText("Lincoln " + "MKZ");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  " + "2.0hybCVT");
                textView4.setText("  " + "2.0AT");
                textView5.setText("  " + "3.0AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("436");
                textView27.setText(getString(R.string.hybrid));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1999");
                textView34.setText("1999");
                textView35.setText("3000");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("V6");
                textView45.setText("190");
                textView46.setText("249");
                textView47.setText("406");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/V");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView81.setText("1756");
                textView82.setText("1769");
                textView83.setText("1901");
                textView87.setText("4925/1864/1478");
                textView93.setText("61");
            }

            if (item.equals("Navigator")) {
                galleryDirectoryName = "Lincoln/navigator";
                toolbarTitle.setText("Lincoln " + "Navigator");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  " + "5.4AT");
                textView4.setText("  " + "5.4AT4WD");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("233");
                textView21.setText("515");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("5408");
                textView34.setText("5408");
                textView39.setText("V8");
                textView40.setText("V8");
                textView45.setText("304");
                textView46.setText("304");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView81.setText("2665");
                textView82.setText("2755");
                textView87.setText("5293/2002/1989");
                textView93.setText("106");
            }

            if (item.equals("Navigator (2016)")) {
                galleryDirectoryName = "Lincoln/navigator(2016)";
                toolbarTitle.setText("Lincoln " + "Navigator");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  " + "3.5AT");
                textView4.setText("  " + "3.5AT4WD");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("213");
                textView21.setText("512");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("3490");
                textView34.setText("3490");
                textView39.setText("V6");
                textView40.setText("V6");
                textView45.setText("380");
                textView46.setText("380");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView81.setText("2644");
                textView82.setText("2753");
                textView87.setText("5268/2002/1984");
                textView93.setText("127");
            }
        }

        // Starts as an empty array and is replaced by the listing of galleryDirectoryName; the
        // length check skips the loop when the folder has no entries.
        String[] list = new String[0];
        try {
            // AssetManager.list returns bare entry names, so each one is joined back onto the
            // folder path with "/" before opening.
            list = getAssets().list(galleryDirectoryName);
            if (list.length > 0) {
                for (String file : list) {
                    // Files are opened and decoded one at a time, and each stream is closed right
                    // after decoding, before the next file is opened.
                    AssetManager am = this.getAssets();
                    InputStream is = am.open(galleryDirectoryName + "/" + file);
                    // decodeStream gives null for data it can't decode; the ImageView is still
                    // created and added, with no picture in it.
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    ImageView imageView = new ImageView(this.getApplicationContext());
                    // Sizes are raw pixels, 430 by 275, not scaled for screen density. CENTER_CROP
                    // fills the box and crops whatever part of the picture overflows it.
                    int width = 430;
                    int height = 275;
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setImageBitmap(bitmap);
                    // 10 pixels on each side and 70 above and below come out of the 430 by 275
                    // box, leaving 410 by 135 pixels for the picture itself.
                    imageView.setPadding(10, 70, 10,70);
                    myGallery.addView(imageView);
                }
            }
        } catch (IOException e) {}
        // An IOException from list, open or close ends the loop silently: images added before the
        // failing file stay in the gallery and the rest are skipped. Execution then continues
        // here, so title is set either way.
        title = "Lincoln";
    }

    @Override
    public void onClick(View view) {
        // In onCreate, only button1 is given this listener; any other id falls to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(), ActivityLincoln.class);
                // The same "item" key is reused, so ActivityLincoln receives the exact string this
                // screen was opened with, suffix such as " (2016)" included.
                intent.putExtra("item", item);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the menu inflated from menu_main be shown.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The parameter named item is the tapped MenuItem and hides the String field of the same
        // name. That is why the query uses this.item, while setIcon and setChecked act on the menu
        // entry.
        if (item.getItemId() == R.id.favs) {
            // userWritableDB
            DBHelper dbHelper = new DBHelper(this);
            dataBase = dbHelper.getWritableDatabase();
            // Whether carslist holds a row for this item decides the toggle: a stored entry is
            // removed by this tap, otherwise one is added.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // Icon and checked state flip to match the row just removed (add_favs, unchecked);
                // the else branch sets favs and checked after adding.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                // The icon changes before the row is deleted; deleteFavs uses the dataBase opened
                // above and the String field, not this MenuItem.
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (item.getItemId() == R.id.share) {
            // Share does not read or open the database, whatever the favorites state.
            shareAsImage();
        }

        // For both handled ids, as for any other, the superclass result is returned rather than a
        // fixed true.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inserts one carslist row with title "Lincoln" and the current model string. Precondition:
     * dataBase must already be open, as onOptionsItemSelected ensures just before calling it.
     */
    public void addFavs() {
        title = "Lincoln";

        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        // onOptionsItemSelected calls this only when no row with the same item exists.
        dataBase.insert("carslist", null, cv);
        // The handle is closed right after the single write, so the next tap has to open it again.
        // The toast is shown whatever insert returned.
        dataBase.close();
        Toast toast=Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Deletes every carslist row whose item column equals the current model string, so any
     * duplicates are removed together. Like addFavs, it needs dataBase open and closes it
     * afterwards.
     */
    public void deleteFavs() {
        String where = "item=?";
        dataBase.delete("carslist", where, new String[]{item});
        dataBase.close();
        Toast toast=Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Captures the screen_views layout through its drawing cache and writes it as a JPEG to a
     * hidden folder on external storage. It then asks the media scanner to index the file and
     * opens a share chooser with a content URI for it. If the write fails, it returns without
     * sharing.
     */
    public void shareAsImage() {
        File file;
        llViews.setDrawingCacheEnabled(true);
        // The bitmap comes from the view's own drawing cache, so the cache is switched off only
        // after compress has used the bitmap.
        Bitmap bitmap = llViews.getDrawingCache();

        String nameFile;
        // nextInt(10000) gives names from photo-0.jpg to photo-9999.jpg. A name already taken by
        // an earlier share is drawn again below, so that file is kept.
        nameFile = "photo-"+ new Random().nextInt(10000) +".jpg";

        // DIRECTORY
        file = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        // The folder is the app_name string with a leading dot, directly under external storage.
        // The result of mkdirs is not checked, so a folder that already exists is simply reused.
        file.mkdirs();

        // Retries in the loop below build the new name on file.getParentFile(), so the chosen file
        // always stays in the folder above.
        file = new File(file, nameFile );
        while (file.exists()) file = new File(file.getParentFile(), "photo-"+ new Random().nextInt(10000) +".jpg");
        FileOutputStream out = null;
        try {
            // Quality 100 is the JPEG maximum. A false return from compress is turned into an
            // IOException so it leaves through the same catch as a write error.
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
            out.close();
        } catch (Exception e) {
            // On failure the stream is closed if it was opened and the drawing cache is released.
            // Nothing is scanned or shared.
            if (out != null) try { out.close(); } catch (IOException ignored) {}
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        // The scan request uses a plain file URI so the media store can index the saved JPEG.
        Intent media = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        sendBroadcast(media);

        // The authority is the package name plus ".my.package.name.provider". It has to match a
        // FileProvider declared for this app with a path covering the hidden folder; otherwise
        // getUriForFile throws IllegalArgumentException.
        Uri bmpUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, bmpUri);
        share.setType("image/jpeg");

        // Both branches set FLAG_ACTIVITY_NEW_DOCUMENT, so the share intent carries the same flag
        // on every SDK level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }

        // The chooser's title comes from R.string.share, and the chosen app receives the content
        // URI in EXTRA_STREAM.
        startActivity(Intent.createChooser(share, getString(R.string.share)));

        // Released last, once the file is written and the chooser has been started.
        llViews.setDrawingCacheEnabled(false);
    }

    @Override
    public void onResume() {
        // Only calls the superclass; nothing on this screen, including the favorites icon, is
        // reloaded on resume.
        super.onResume();
    }
    @Override
    public void onDestroy() {
        // Only calls the superclass; dataBase needs no closing here because addFavs and deleteFavs
        // close it after each write.
        super.onDestroy();
    }
}
