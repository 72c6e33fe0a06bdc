/*
 * Shows a details screen for one Jaguar model, chosen by the string extra "item". onCreate matches
 * that string against fixed model keys and fills a grid of TextViews with hard-coded values and
 * localized strings. It then decodes every file in the matching assets folder into image views
 * inside the mygallery layout. The Gallery button passes the same key to ActivityJaguar. The
 * options menu either toggles a row for the model in the "carslist" table, using a database opened
 * per tap and closed by addFavs or deleteFavs, or saves a JPEG snapshot of the screen_views layout
 * and offers it to a share chooser.
 */
package com.garlato.allcars;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.garlato.allcars.activity.ActivityJaguar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Handles clicks itself through View.OnClickListener, so button1 is routed to onClick below. All
 * per-model state is set once in onCreate and read later by the click and menu handlers.
 */
public class Jaguaractivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Model key taken from the "item" extra. It is shared by the gallery button, the favourites
     * lookup, the insert and the delete. It stays null when the intent carries no extras.
     */
    String item;
    AdView adView;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Assets sub-path for the chosen model, set inside the matching branch of onCreate and read by
     * the gallery loop. No branch sets it when the key matches none of them.
     */
    private String galleryDirectoryName;

    /**
     * Brand label written to the "title" column by addFavs. It is reassigned on every insert.
     */
    String title;
    /**
     * Opened anew on each favourites tap in onOptionsItemSelected and closed by addFavs or
     * deleteFavs. Those two methods therefore need it freshly opened before they are called.
     */
    private SQLiteDatabase dataBase;
    /**
     * Container whose drawing cache shareAsImage turns into the shared JPEG.
     */
    private LinearLayout llViews;


    /**
     * Order matters here: the layout must be set before any findViewById, and the views must be
     * looked up before the model branches write into them. The gallery is filled last because it
     * needs galleryDirectoryName from those branches.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Banner ad loaded with a default request carrying no extra targeting.
        adView = findViewById(R.id.adView_banner);
        // Create an ad request.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adView.loadAd(adRequestBuilder.build());

        Button btn = findViewById(R.id.button1);
        // Puts the ic_right drawable at the end of the button; the zeros mean no drawable on the
        // other three sides.
        btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        btn.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The toolbar's back arrow closes this screen rather than navigating up to a declared
        // parent.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

        // Custom title view inside the toolbar. The model branches below set its text, so the
        // toolbar's own title is not used for the name.
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);


        // Receives one ImageView per asset file in the loop at the end of onCreate.
        LinearLayout myGallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);
        TextView spinnerContent = findViewById(R.id.textView1);
        // The three engine headings. Most spec rows below come in triples (plain name, then 0,
        // then 00), filled in the same order as these headings, so each view of a row lines up
        // with one heading.
        TextView enginertv0 = findViewById(R.id.textView3);
        TextView enginertv00 = findViewById(R.id.textView4);
        TextView enginertv000 = findViewById(R.id.textView5);
        TextView type = findViewById(R.id.textView9);
        TextView powerattv = findViewById(R.id.textView15);
        // Unlike the other rows, this pair has only two views, and each branch writes one number
        // into each.
        TextView powerattv0 = findViewById(R.id.textView21);
        TextView engintv = findViewById(R.id.textView27);
        TextView engintv0 = findViewById(R.id.textView28);
        TextView engintv00 = findViewById(R.id.textView29);
        TextView volumetv = findViewById(R.id.textView33);
        TextView volumetv0 = findViewById(R.id.textView34);
        TextView volumetv00 = findViewById(R.id.textView35);
        TextView cilindrtv = findViewById(R.id.textView39);
        TextView cilindrtv0 = findViewById(R.id.textView40);
        TextView cilindrtv00 = findViewById(R.id.textView41);
        TextView moment = findViewById(R.id.textView45);
        TextView moment0 = findViewById(R.id.textView46);
        TextView moment00 = findViewById(R.id.textView47);
        TextView privod = findViewById(R.id.textView51);
        TextView privod0 = findViewById(R.id.textView52);
        TextView privod00 = findViewById(R.id.textView53);
        TextView transmission = findViewById(R.id.textView57);
        TextView transmission0 = findViewById(R.id.textView58);
        TextView transmission00 = findViewById(R.id.textView59);
        TextView maxspeed = findViewById(R.id.textView63);
        TextView maxspeed0 = findViewById(R.id.textView64);
        TextView maxspeed00 = findViewById(R.id.textView65);
        TextView speedwiththis = findViewById(R.id.textView69);
        TextView speedwiththis0 = findViewById(R.id.textView70);
        TextView speedwiththis00 = findViewById(R.id.textView71);
        TextView expens = findViewById(R.id.textView75);
        TextView expens0 = findViewById(R.id.textView76);
        TextView expens00 = findViewById(R.id.textView77);
        TextView clirens = findViewById(R.id.textView81);
        TextView clirens0 = findViewById(R.id.textView82);
        TextView clirens00 = findViewById(R.id.textView83);
        // exchange and topliv are single views, not triples; each branch writes one string into
        // each.
        TextView exchange = findViewById(R.id.textView87);
        TextView topliv = findViewById(R.id.textView93);

        // Without extras, every branch is skipped and the views keep whatever the layout gives
        // them.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // The checks are separate ifs, not else-ifs. Since the keys all differ, at most one
            // branch runs, and the match is exact and case-sensitive.
            if (item.equals("E-Pace")) {
                // Path relative to the assets root; the loop after the branches appends "/" and
                // each file name to it.
                galleryDirectoryName = "Jaguar/e_pace";
                // The shown title is the prefix plus the model name. For example "E-Pace" shows
                // "Jaguar E-Pace".
                toolbarTitle.setText("Jaguar" + " E-Pace");
                spinnerContent.setText(getString(R.string.england));
                btn.setText(getString(R.string.gallery));
                // The two leading spaces are part of each heading string and appear on screen.
                enginertv0.setText("  2.0dAT");
                enginertv00.setText("  2.0dMT");
                enginertv000.setText("  2.0AT");
                // Body type comes from a localized string resource, while the numeric cells are
                // fixed literals that do not change with the locale.
                type.setText(getString(R.string.offroad));
                powerattv.setText("204");
                powerattv0.setText("577");
                engintv.setText(getString(R.string.dizoil));
                engintv0.setText(getString(R.string.dizoil));
                engintv00.setText(getString(R.string.benoil));
                volumetv.setText("1999");
                volumetv0.setText("1999");
                volumetv00.setText("1998");
                cilindrtv.setText("4");
                cilindrtv0.setText("4");
                cilindrtv00.setText("4");
                moment.setText("150");
                moment0.setText("150");
                moment00.setText("300");
                privod.setText(getString(R.string.poln));
                privod0.setText(getString(R.string.poln));
                privod00.setText(getString(R.string.poln));
                // Each transmission cell joins a localized label with a literal suffix. For
                // example, the akpp string followed by "/8" for this first engine.
                transmission.setText(getString(R.string.akpp) + "/8");
                transmission0.setText(getString(R.string.mkpp) + "/6");
                transmission00.setText(getString(R.string.akpp) + "/9");
                maxspeed.setText("193");
                maxspeed0.setText("194");
                maxspeed00.setText("243");
                speedwiththis.setText("10.5");
                speedwiththis0.setText("10.7");
                speedwiththis00.setText("6.4");
                expens.setText("5.6");
                expens0.setText("5.2");
                expens00.setText("8");
                clirens.setText("1843");
                clirens0.setText("1831");
                clirens00.setText("1894");
                // One slash-separated string shown as is; nothing splits or parses it.
                exchange.setText("4395/1984/1649");
                topliv.setText("56");
            }
            if (item.equals("F-Pace")) {
                // Same layout of writes as the E-Pace branch; only the values and the assets
                // folder differ.
                galleryDirectoryName = "Jaguar/f_pace";
                toolbarTitle.setText("Jaguar" + " F-Pace");
                spinnerContent.setText(getString(R.string.england));
                btn.setText(getString(R.string.gallery));
                enginertv0.setText("  2.0AT");
                enginertv00.setText("  2.0MT");
                enginertv000.setText("  5.0d AT");
                type.setText(getString(R.string.offroad));
                powerattv.setText("213");
                powerattv0.setText("650");
                engintv.setText(getString(R.string.benoil));
                engintv0.setText(getString(R.string.dizoil));
                engintv00.setText(getString(R.string.benoil));
                volumetv.setText("1999");
                volumetv0.setText("1999");
                volumetv00.setText("2995");
                cilindrtv.setText("4");
                cilindrtv0.setText("4");
                // Cylinder cells hold free text, so a plain count like "4" and a label like "V6"
                // share the same views.
                cilindrtv00.setText("V6");
                moment.setText("240");
                moment0.setText("180");
                moment00.setText("380");
                privod.setText(getString(R.string.zad));
                privod0.setText(getString(R.string.poln));
                privod00.setText(getString(R.string.poln));
                transmission.setText(getString(R.string.akpp) + "/8");
                transmission0.setText(getString(R.string.mkpp) + "/6");
                transmission00.setText(getString(R.string.akpp) + "/8");
                maxspeed.setText("225");
                maxspeed0.setText("208");
                maxspeed00.setText("250");
                speedwiththis.setText("7.5");
                speedwiththis0.setText("8.7");
                speedwiththis00.setText("5.5");
                expens.setText("7.9");
                expens0.setText("5.2");
                expens00.setText("8.9");
                clirens.setText("1850");
                clirens0.setText("1767");
                clirens00.setText("1861");
                exchange.setText("4731/1936/1652");
                topliv.setText("60");
            }
            // The key uses a lower-case "t" ("F-type") while the title shows "F-Type", so callers
            // must send the lower-case form.
            if (item.equals("F-type")) {
                galleryDirectoryName = "Jaguar/ftype";
                toolbarTitle.setText("Jaguar" + " F-Type");
                spinnerContent.setText(getString(R.string.england));
                btn.setText(getString(R.string.gallery));
                enginertv0.setText("  3.0AT");
                enginertv00.setText("  S3.0AT");
                enginertv000.setText("  R5.0AT");
                type.setText(getString(R.string.coupe));
                // Values are plain strings written in the same per-branch pattern; nothing here
                // checks their order or range.
                powerattv.setText("108");
                powerattv0.setText("407");
                engintv.setText(getString(R.string.benoil));
                engintv0.setText(getString(R.string.benoil));
                engintv00.setText(getString(R.string.benoil));
                volumetv.setText("2995");
                volumetv0.setText("2995");
                volumetv00.setText("5000");
                cilindrtv.setText("V6");
                cilindrtv0.setText("V6");
                cilindrtv00.setText("V8");
                moment.setText("340");
                moment0.setText("380");
                moment00.setText("550");
                privod.setText(getString(R.string.zad));
                privod0.setText(getString(R.string.zad));
                privod00.setText(getString(R.string.zad));
                transmission.setText(getString(R.string.akpp) + "/8");
                transmission0.setText(getString(R.string.akpp) + "/8");
                transmission00.setText(getString(R.string.akpp) + "/8");
                maxspeed.setText("260");
                maxspeed0.setText("275");
                maxspeed00.setText("300");
                speedwiththis.setText("5.3");
                speedwiththis0.setText("4.9");
                speedwiththis00.setText("4.2");
                expens.setText("8.8");
                expens0.setText("9.1");
                expens00.setText("11.1");
                clirens.setText("1597");
                clirens0.setText("1614");
                clirens00.setText("1665");
                exchange.setText("4470/1923/1321");
                topliv.setText("72");
            }
            // Sedan with rear-wheel cells in all three columns; images come from Jaguar/stype.
            if (item.equals("S-type")) {
                galleryDirectoryName = "Jaguar/stype";
                toolbarTitle.setText("Jaguar" + " S-Type");
                spinnerContent.setText(getString(R.string.england));
                btn.setText(getString(R.string.gallery));
                enginertv0.setText("  2.5MT");
                enginertv00.setText("  3.0AT");
                enginertv000.setText("  4.2AT");
                type.setText(getString(R.string.sedan));
                powerattv.setText("140");
                powerattv0.setText("370");
                engintv.setText(getString(R.string.benoil));
                engintv0.setText(getString(R.string.benoil));
                engintv00.setText(getString(R.string.benoil));
                volumetv.setText("2497");
                volumetv0.setText("2967");
                volumetv00.setText("4196");
                cilindrtv.setText("V6");
                cilindrtv0.setText("V6");
                cilindrtv00.setText("V8");
                moment.setText("200");
                moment0.setText("238");
                moment00.setText("298");
                privod.setText(getString(R.string.zad));
                privod0.setText(getString(R.string.zad));
                privod00.setText(getString(R.string.zad));
                transmission.setText(getString(R.string.mkpp) + "/5");
                transmission0.setText(getString(R.string.akpp) + "/6");
                transmission00.setText(getString(R.string.akpp) + "/6");
                maxspeed.setText("228");
                maxspeed0.setText("235");
                maxspeed00.setText("250");
                speedwiththis.setText("8.6");
                speedwiththis0.setText("7.9");
                speedwiththis00.setText("6.5");
                expens.setText("9.5");
                expens0.setText("11.2");
                expens00.setText("12.3");
                clirens.setText("1620");
                clirens0.setText("1710");
                clirens00.setText("1750");
                exchange.setText("4861/1819/1441");
                topliv.setText("68");
            }
            // Several cells in this branch, like clirens0 and clirens00, are set to "-", which is
            // shown literally as an empty value.
            if (item.equals("X-type")) {
                galleryDirectoryName = "Jaguar/xtype";
                toolbarTitle.setText("Jaguar" + " X-Type");
                spinnerContent.setText(getString(R.string.england));
                btn.setText(getString(R.string.gallery));
                enginertv0.setText("  2.0dMT");
                enginertv00.setText("  2.5AT");
                enginertv000.setText("  3.0AT");
                type.setText(getString(R.string.sedan));
                powerattv.setText("170");
                powerattv0.setText("452");
                engintv.setText(getString(R.string.dizoil));
                engintv0.setText(getString(R.string.benoil));
                engintv00.setText(getString(R.string.benoil));
                volumetv.setText("1998");
                volumetv0.setText("2495");
                volumetv00.setText("2968");
                cilindrtv.setText("4");
                cilindrtv0.setText("V6");
                cilindrtv00.setText("V6");
                moment.setText("130");
                moment0.setText("196");
                moment00.setText("231");
                privod.setText(getString(R.string.pered));
                privod0.setText(getString(R.string.poln));
                privod00.setText(getString(R.string.poln));
                transmission.setText(getString(R.string.mkpp) + "/5");
                transmission0.setText(getString(R.string.akpp) + "/5");
                transmission00.setText(getString(R.string.akpp) + "/5");
                maxspeed.setText("201");
                maxspeed0.setText("220");
                maxspeed00.setText("229");
                speedwiththis.setText("9.9");
                speedwiththis0.setText("8.9");
                speedwiththis00.setText("7.5");
                expens.setText("5.6");
                expens0.setText("10.3");
                expens00.setText("10.5");
                clirens.setText("1500");
                clirens0.setText("-");
                clirens00.setText("-");
                exchange.setText("4672/1789/1430");
                topliv.setText("61");
            }
            // Follows the same write pattern as the other branches for the XE key and the
            // Jaguar/xe folder.
            if (item.equals("XE")) {
                galleryDirectoryName = "Jaguar/xe";
                toolbarTitle.setText("Jaguar" + " XE");
                spinnerContent.setText(getString(R.string.england));
                btn.setText(getString(R.string.gallery));
                enginertv0.setText("  2.0AT");
                enginertv00.setText("  2.0d MT");
                enginertv000.setText("  S3.0AT");
                type.setText(getString(R.string.sedan));
                powerattv0.setText("450");
                engintv.setText(getString(R.string.benoil));
                engintv0.setText(getString(R.string.dizoil));
                engintv00.setText(getString(R.string.benoil));
                volumetv.setText("1999");
                volumetv0.setText("1999");
                volumetv00.setText("2995");
                cilindrtv.setText("4");
                cilindrtv0.setText("4");
                cilindrtv00.setText("V6");
                moment.setText("200");
                moment0.setText("163");
                moment00.setText("340");
                privod.setText(getString(R.string.zad));
                privod0.setText(getString(R.string.zad));
                privod00.setText(getString(R.string.zad));
                transmission.setText(getString(R.string.akpp) + "/8");
                transmission0.setText(getString(R.string.mkpp) + "/6");
                transmission00.setText(getString(R.string.akpp) + "/8");
                maxspeed.setText("237");
                maxspeed0.setText("227");
                maxspeed00.setText("250");
                speedwiththis.setText("7.7");
                speedwiththis0.setText("8.4");
                speedwiththis00.setText("5.1");
                expens.setText("7.5");
                expens0.setText("3.8");
                expens00.setText("8.1");
                clirens.setText("1530");
                clirens0.setText("1500");
                clirens00.setText("1665");
                exchange.setText("4672/1850/1416");
                topliv.setText("47");
            }
            // Key "XF" selects the older set of values and the Jaguar/xf folder.
            if (item.equals("XF")) {
                galleryDirectoryName = "Jaguar/xf";
                toolbarTitle.setText("Jaguar" + " XF");
                spinnerContent.setText(getString(R.string.england));
                btn.setText(getString(R.string.gallery));
                enginertv0.setText("  2.0AT");
                enginertv00.setText("  3.0dAT");
                enginertv000.setText("  5.0AT");
                type.setText(getString(R.string.sedan));
                powerattv.setText("110");
                powerattv0.setText("500");
                engintv.setText(getString(R.string.benoil));
                engintv0.setText(getString(R.string.dizoil));
                engintv00.setText(getString(R.string.benoil));
                volumetv.setText("1999");
                volumetv0.setText("2993");
                volumetv00.setText("5000");
                cilindrtv.setText("4");
                cilindrtv0.setText("V6");
                cilindrtv00.setText("V8");
                moment.setText("240");
                moment0.setText("275");
                moment00.setText("550");
                privod.setText(getString(R.string.zad));
                privod0.setText(getString(R.string.zad));
                privod00.setText(getString(R.string.zad));
                transmission.setText(getString(R.string.akpp) + "/6");
                transmission0.setText(getString(R.string.akpp) + "/8");
                transmission00.setText(getString(R.string.akpp) + "/6");
                maxspeed.setText("241");
                maxspeed0.setText("250");
                maxspeed00.setText("250");
                speedwiththis.setText("7.9");
                speedwiththis0.setText("6.4");
                speedwiththis00.setText("4.6");
                expens.setText("8.9");
                expens0.setText("6.8");
                expens00.setText("11.6");
                clirens.setText("1660");
                clirens0.setText("1820");
                clirens00.setText("1780");
                exchange.setText("4961/1877/1460");
                topliv.setText("70");
            }
            // The key "XF (2015)" contains a space, but the folder "Jaguar/xf(2015)" does not. The
            // title is the same "Jaguar XF" as in the previous branch, so only the values and the
            // images tell the two apart.
            if (item.equals("XF (2015)")) {
                galleryDirectoryName = "Jaguar/xf(2015)";
                toolbarTitle.setText("Jaguar" + " XF");
                spinnerContent.setText(getString(R.string.england));
                btn.setText(getString(R.string.gallery));
                enginertv0.setText("  2.0dAT");
                enginertv00.setText("  3.0AT");
                enginertv000.setText("  3.0dAT");
                type.setText(getString(R.string.sedan));
                powerattv.setText("116");
                powerattv0.setText("505");
                engintv.setText(getString(R.string.dizoil));
                engintv0.setText(getString(R.string.benoil));
                engintv00.setText(getString(R.string.dizoil));
                volumetv.setText("1999");
                volumetv0.setText("2995");
                volumetv00.setText("2993");
                cilindrtv.setText("4");
                cilindrtv0.setText("V6");
                cilindrtv00.setText("V6");
                moment.setText("163");
                moment0.setText("340");
                moment00.setText("300");
                privod.setText(getString(R.string.zad));
                privod0.setText(getString(R.string.zad));
                privod00.setText(getString(R.string.zad));
                transmission.setText(getString(R.string.akpp) + "/6");
                transmission0.setText(getString(R.string.akpp) + "/8");
                transmission00.setText(getString(R.string.akpp) + "/8");
                maxspeed.setText("229");
                maxspeed0.setText("250");
                maxspeed00.setText("250");
                speedwiththis.setText("8.7");
                speedwiththis0.setText("5.4");
                speedwiththis00.setText("6.2");
                expens.setText("3.9");
                expens0.setText("8.3");
                expens00.setText("5.5");
                clirens.setText("1545");
                clirens0.setText("-");
                clirens00.setText("1750");
                exchange.setText("4954/1880/1457");
                topliv.setText("55");
            }
            // Same pattern for "XJ"; the second engine column uses the poln string while the other
            // two use zad.
            if (item.equals("XJ")) {
                galleryDirectoryName = "Jaguar/xj";
                toolbarTitle.setText("Jaguar" + " XJ");
                spinnerContent.setText(getString(R.string.england));
                btn.setText(getString(R.string.gallery));
                enginertv0.setText("  2.0AT");
                enginertv00.setText("  3.0AT");
                enginertv000.setText("  5.0AT");
                type.setText(getString(R.string.sedan));
                powerattv.setText("120");
                powerattv0.setText("520");
                engintv.setText(getString(R.string.benoil));
                engintv0.setText(getString(R.string.benoil));
                engintv00.setText(getString(R.string.benoil));
                volumetv.setText("1999");
                volumetv0.setText("2995");
                volumetv00.setText("5000");
                cilindrtv.setText("4");
                cilindrtv0.setText("V6");
                cilindrtv00.setText("V8");
                moment.setText("240");
                moment0.setText("340");
                moment00.setText("510");
                privod.setText(getString(R.string.zad));
                privod0.setText(getString(R.string.poln));
                privod00.setText(getString(R.string.zad));
                transmission.setText(getString(R.string.akpp) + "/8");
                transmission0.setText(getString(R.string.akpp) + "/8");
                transmission00.setText(getString(R.string.akpp) + "/8");
                maxspeed.setText("241");
                maxspeed0.setText("250");
                maxspeed00.setText("250");
                speedwiththis.setText("7.5");
                speedwiththis0.setText("6.4");
                speedwiththis00.setText("4.9");
                expens.setText("9.3");
                expens0.setText("9.9");
                expens00.setText("12.1");
                clirens.setText("1660");
                clirens0.setText("1871");
                clirens00.setText("1892");
                exchange.setText("5127/1899/1456");
                topliv.setText("85");
            }
            // The first expens cell is "-", shown literally; the other two both read "12.3".
            if (item.equals("XK")) {
                galleryDirectoryName = "Jaguar/xk";
                toolbarTitle.setText("Jaguar" + " XK");
                spinnerContent.setText(getString(R.string.england));
                btn.setText(getString(R.string.gallery));
                enginertv0.setText("  4.2AT");
                enginertv00.setText("  4.2AT");
                enginertv000.setText("  5.0AT");
                type.setText(getString(R.string.coupe));
                powerattv.setText("100");
                powerattv0.setText("330");
                engintv.setText(getString(R.string.benoil));
                engintv0.setText(getString(R.string.benoil));
                engintv00.setText(getString(R.string.benoil));
                volumetv.setText("4196");
                volumetv0.setText("4196");
                volumetv00.setText("5000");
                cilindrtv.setText("V8");
                cilindrtv0.setText("V8");
                cilindrtv00.setText("V8");
                moment.setText("298");
                moment0.setText("416");
                moment00.setText("550");
                privod.setText(getString(R.string.zad));
                privod0.setText(getString(R.string.zad));
                privod00.setText(getString(R.string.zad));
                transmission.setText(getString(R.string.akpp) + "/6");
                transmission0.setText(getString(R.string.akpp) + "/6");
                transmission00.setText(getString(R.string.akpp) + "/6");
                maxspeed.setText("250");
                maxspeed0.setText("250");
                maxspeed00.setText("300");
                speedwiththis.setText("6.2");
                speedwiththis0.setText("5.2");
                speedwiththis00.setText("4.4");
                expens.setText("-");
                expens0.setText("12.3");
                expens00.setText("12.3");
                clirens.setText("1595");
                clirens0.setText("1770");
                clirens00.setText("1753");
                exchange.setText("4804/2028/1312");
                topliv.setText("71");
            }
        }
        // Any IOException, from list or from open, ends the loop. Image views already added stay
        // in the gallery, and the rest of the screen is unaffected.
        try {
            // Lists the entry names directly inside the model's assets folder. Only the names come
            // back, so the full path is rebuilt below.
            String[] files = getAssets().list(galleryDirectoryName);
            // Files are decoded one by one, each at full size, in the order the listing returns
            // them.
            for (String fileName : files) {
                InputStream bitStream = getAssets().open(galleryDirectoryName + "/" + fileName);
                // BitmapFactory.decodeStream returns null for data it cannot decode. The ImageView
                // below then shows no image but still takes up its space.
                Bitmap bitmap = BitmapFactory.decodeStream(bitStream);
                // The stream is closed before the next file is opened, so at most one asset stream
                // is open at a time on the normal path.
                bitStream.close();
                // Uses the application context instead of the activity for the new view.
                ImageView iv = new ImageView(getApplicationContext());
                // ViewGroup.LayoutParams sizes are raw pixels, not dp, so each tile is exactly 430
                // by 275 pixels on every screen density.
                iv.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                // CENTER_CROP scales the bitmap to cover the padded area and trims the overflow
                // evenly from both sides.
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageBitmap(bitmap);
                // The padding leaves 430 - 10 - 10 = 410 pixels of width and 275 - 70 - 70 = 135
                // pixels of height for the picture itself.
                iv.setPadding(10, 70, 10, 70);
                myGallery.addView(iv);
            }
        } catch (IOException e) {

        }
    }

    /**
     * Only button1 is handled; clicks from any other view that might use this listener fall
     * through the switch and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button1:
                // Hands the same model key to ActivityJaguar. If onCreate saw no extras, the extra
                // is sent as null.
                Intent activityCars = new Intent(getApplicationContext(), ActivityJaguar.class);
                activityCars.putExtra("item", item);
                startActivity(activityCars);
                break;
        }
    }

    /**
     * Only inflates menu_main and does not look up the favourites state, so the icon shown before
     * the first tap is whatever the menu resource sets.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }

    /**
     * The parameter named item is the tapped MenuItem and hides the String field of the same name.
     * That is why the model key is read as this.item in the query, while setIcon and setChecked
     * act on the menu entry.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.favs) {
            // A new writable handle is opened on every tap. Exactly one of deleteFavs or addFavs
            // runs right after and closes it, so no handle stays open between taps.
            dataBase = new DBHelper(this).getWritableDatabase();
            // A lookup in the database decides whether the model is a favourite. Each tap flips
            // the state and the icon, then writes the change to the database.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (item.getItemId() == R.id.share) {
            shareAsImage();
        }
        // super's result is returned for every entry, including the two handled above, and not a
        // fixed true.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each call inserts a new row with title "Jaguar" and the current model name. It is called only
     * when no row holds the model yet.
     */
    public void addFavs() {
        // The brand text is fixed here; only the item column varies between inserted rows.
        title = "Jaguar";
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", title);
        // This is the String model key, since addFavs has no MenuItem parameter to hide it.
        contentValues.put("item", item);
        System.out.println("");
        dataBase.insert("carslist", null, contentValues);
        // Closing here ends this handle, so any later database use must first open it again, as
        // onOptionsItemSelected does on each tap.
        dataBase.close();
        // The toast text is a fixed English literal and not a string resource.
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Needs dataBase opened just before, as onOptionsItemSelected does. The where clause removes
     * every row with this model key, so duplicate rows are all deleted in one call.
     */
    public void deleteFavs() {
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Captures the screen_views layout as drawn, writes it as a JPEG into a hidden folder on
     * external storage, asks the media scanner to index it, and opens a share chooser with a
     * FileProvider URI. The drawing cache is turned off again on both the failure path and the
     * success path.
     */
    public void shareAsImage() {
        // getDrawingCache returns a bitmap of the view only while the cache is enabled, so this
        // must come before the next line.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();
        String root = Environment.getExternalStorageDirectory().toString();
        // The folder name is a dot followed by the app_name string. For an app_name of "Cars", the
        // path is the external root plus "/.Cars".
        File myDir = new File(root + "/." + getString(R.string.app_name));
        // mkdirs does nothing if the folder already exists, and its result is not checked; a
        // failure here shows up as an exception when the file is opened below.
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) gives 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. A
        // name already in use is drawn again, so earlier files stay in the directory.
        n = generator.nextInt(n);
        String fname = "photo-" + n + ".jpg";
        while (new File(myDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        File file = new File(myDir, fname);
        // Any exception while writing ends the method, so nothing is scanned or shared.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A false return from compress is turned into an IOException, so failures to encode
            // and failures to write both go to the same catch. Quality 100 is the highest JPEG
            // setting.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            // The try-with-resources closes the stream after this flush, before the file is
            // scanned or shared.
            out.flush();
        } catch (Exception e) {
            // Turning the cache off on this path matches the success path at the end, so the view
            // is not left caching after a failed save.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // Tells the media scanner about the new file using a plain file URI. The share intent
        // below uses a content URI instead.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        sendBroadcast(intent);
        // The authority is the package name plus a fixed suffix. It must match a provider declared
        // in the manifest whose paths cover myDir; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("image/jpeg");
        // The flag is chosen by API level: LOLLIPOP and above use FLAG_ACTIVITY_NEW_DOCUMENT, and
        // older releases use FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET. setFlags replaces any flags
        // already on the intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser title comes from the share string; the user picks the receiving app.
        startActivity(Intent.createChooser(share, getString(R.string.share)));
        // Runs after the chooser is started. The JPEG is already on disk by then, so the cached
        // bitmap is no longer needed.
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * Only calls through to super; no state is refreshed when the screen returns to the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only calls through to super; the database handle is closed by addFavs or deleteFavs, not
     * here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
