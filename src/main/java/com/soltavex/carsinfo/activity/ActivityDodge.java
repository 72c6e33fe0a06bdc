/*
 * Shows a spec sheet for one Dodge model, chosen by the "item" string extra of the launching
 * intent, with a strip of photos from an asset folder, a banner ad and a toolbar. onCreate matches
 * that key against a fixed set of model names, writes the figures into the layout's text views,
 * records the asset folder, and then decodes every file in that folder into an ImageView. The
 * gallery button passes the same key on to ActivityDodgeGallery. The favourites menu item opens
 * the database, and addFavs or deleteFavs then stores or removes a "carslist" row for the key and
 * closes it. The share item saves the screen_views layout as a JPEG on external storage and offers
 * it through a chooser.
 */
package com.soltavex.carsinfo.activity;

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

import com.soltavex.carsinfo.DBHelper;
import com.soltavex.carsinfo.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Acts as its own click listener, so onClick can route the gallery button by its view id.
 */
public class ActivityDodge extends AppCompatActivity implements  View.OnClickListener{

    /**
     * item holds the model key taken from the intent and is reused for the gallery launch and the
     * favourites rows; title is written as "Dodge" and stored beside item in each favourites row.
     */
    String title, item;

    AdView adView;
    Toolbar toolbar;
    /**
     * Asset folder path picked by the matching model branch, e.g. "Dodge/avenger"; it is read
     * once, when the photo strip is built at the end of onCreate.
     */
    private String galleryDirectoryName;
    TextView toolbarTitle;
    /**
     * Opened in onOptionsItemSelected and closed again by addFavs or deleteFavs, so it is only
     * usable between those calls.
     */
    private SQLiteDatabase dataBase;
    /**
     * The layout that shareAsImage captures into a bitmap.
     */
    private LinearLayout llViews;

    /**
     * Builds the whole screen in one pass: ad, button, toolbar, spec text and photo strip. Every
     * lookup uses view ids from R.layout.main, so setContentView has to run before any of them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // The banner is sent a default request; nothing in this method waits for or reacts to the
        // load result.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button button = findViewById(R.id.button1);
        // The four arguments are left, top, right and bottom drawables; the zeros mean none, so
        // ic_right sits only on the right side of the text.
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);

        // Clicks on button1 reach this activity's onClick, which checks the id before acting.
        button.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        // Registering the toolbar as the action bar is what lets the items from
        // onCreateOptionsMenu appear on it.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Back navigation only finishes this activity, which returns to whichever screen started
        // it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The model name is written into the separate toolbar_title view, coloured white here; the
        // toolbar itself only gets the SmallTitle text style.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // Receives one ImageView per asset file in the loop at the end of onCreate.
        LinearLayout mGalleryImageContainer = findViewById(R.id.mygallery);
        // Kept as a field because shareAsImage needs it after onCreate has returned.
        llViews = findViewById(R.id.screen_views);

        // These views are only used inside this method. The first/mid/last triples form three
        // columns, headed by the firstEngCap, midEngCap and lastEngCap labels.
        TextView country = findViewById(R.id.textView1);

        TextView firstEngCap = findViewById(R.id.textView3);
        TextView midEngCap = findViewById(R.id.textView4);
        TextView lastEngCap = findViewById(R.id.textView5);

        TextView bodyType = findViewById(R.id.textView9);
        TextView trunkCap = findViewById(R.id.textView15);
        TextView boot = findViewById(R.id.textView21);


        TextView firstConType = findViewById(R.id.textView27);
        TextView midConType = findViewById(R.id.textView28);
        TextView lastConType = findViewById(R.id.textView29);

        TextView firstEngW = findViewById(R.id.textView33);
        TextView midEngW = findViewById(R.id.textView34);
        TextView lastEngW = findViewById(R.id.textView35);

        TextView firstCylNum = findViewById(R.id.textView39);
        TextView midCylNum = findViewById(R.id.textView40);
        TextView lastCylNum = findViewById(R.id.textView41);

        TextView firstCyl = findViewById(R.id.textView45);
        TextView midCyl = findViewById(R.id.textView46);
        TextView lastCyl = findViewById(R.id.textView47);

        TextView firstValvesType = findViewById(R.id.textView51);
        TextView midValvesType = findViewById(R.id.textView52);
        TextView lastValvesType= findViewById(R.id.textView53);

        TextView firstTransType = findViewById(R.id.textView57);
        TextView midTransType = findViewById(R.id.textView58);
        TextView lastTransType = findViewById(R.id.textView59);

        TextView firstMaxSp = findViewById(R.id.textView63);
        TextView midMaxSp = findViewById(R.id.textView64);
        TextView lastMaxSp = findViewById(R.id.textView65);

        TextView firstAcc = findViewById(R.id.textView69);
        TextView midAcc= findViewById(R.id.textView70);
        TextView lastAcc= findViewById(R.id.textView71);

        TextView firstFuelCCity = findViewById(R.id.textView75);
        TextView midFuelCCity = findViewById(R.id.textView76);
        TextView lastFuelCCity = findViewById(R.id.textView77);

        TextView firstEmptyW = findViewById(R.id.textView81);
        TextView midEmptyW= findViewById(R.id.textView82);
        TextView lastEmptyW= findViewById(R.id.textView83);

        TextView carDims = findViewById(R.id.textView87);

        TextView groundCap = findViewById(R.id.textView93);

        // With no extras, no branch runs, item stays null and galleryDirectoryName is never set.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The key is compared by exact, case-sensitive equality, so "Charger" and "Charger
            // (2016)" reach different branches.
            item = extras.getString("item");

            // Each model has its own if. The 16 keys are all different, so at most one branch runs
            // per launch. A branch sets only the cells it has figures for, and any cell it skips
            // keeps the text the layout gives it. Avenger sets every cell.
            if (item.equals("Avenger")) {
                // The path is relative to the app's assets root and is listed after all the
                // branches.
                galleryDirectoryName = "Dodge/avenger";
                // The title is literal text, while the country, button and body type come from
                // string resources.
                toolbarTitle.setText("Dodge Avenger");
                country.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                // Engine labels keep two leading spaces as part of the shown text, e.g. "  2.0MT".
                firstEngCap.setText("  2.0MT");
                midEngCap.setText("  2.4MT");
                lastEngCap.setText("  3.5AT");
                bodyType.setText(getString(R.string.sedan));
                trunkCap.setText("132");
                boot.setText("452");
                firstConType.setText(getString(R.string.benoil));
                midConType.setText(getString(R.string.benoil));
                lastConType.setText(getString(R.string.benoil));
                firstEngW.setText("1998");
                midEngW.setText("2360");
                lastEngW.setText("3518");
                firstCylNum.setText("4");
                midCylNum.setText("4");
                lastCylNum.setText("V6");
                firstCyl.setText("156");
                midCyl.setText("175");
                lastCyl.setText("235");
                firstValvesType.setText(getString(R.string.pered));
                midValvesType.setText(getString(R.string.pered));
                lastValvesType.setText(getString(R.string.poln));
                // Transmission cells join a string resource and a suffix, so this cell shows the
                // mkpp string followed by "/5".
                firstTransType.setText(getString(R.string.mkpp) + "/5");
                midTransType.setText(getString(R.string.mkpp) + "/5");
                lastTransType.setText(getString(R.string.akpp) + "/4");
                firstMaxSp.setText("200");
                midMaxSp.setText("200");
                lastMaxSp.setText("200");
                firstAcc.setText("12.1");
                midAcc.setText("11");
                // A literal "-" is written where this variant has no figure, so the layout text is
                // replaced rather than kept.
                lastAcc.setText("-");
                firstFuelCCity.setText("7.8");
                midFuelCCity.setText("8.9");
                lastFuelCCity.setText("-");
                firstEmptyW.setText("1555");
                midEmptyW.setText("1560");
                lastEmptyW.setText("-");
                // Three slash-separated figures shown in one cell.
                carDims.setText("4850/1843/1497");
                groundCap.setText("64");
            }
            // Caliber sets every cell, with a different transmission suffix in the middle column.
            if (item.equals("Caliber")) {
                galleryDirectoryName = "Dodge/caliber";
                toolbarTitle.setText("Dodge Caliber");
                country.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                firstEngCap.setText("  1.8MT");
                midEngCap.setText("  2.0CVT");
                lastEngCap.setText("  2.4MT");
                bodyType.setText(getString(R.string.hachback));
                trunkCap.setText("178");
                boot.setText("524");
                firstConType.setText(getString(R.string.benoil));
                midConType.setText(getString(R.string.benoil));
                lastConType.setText(getString(R.string.benoil));
                firstEngW.setText("1798");
                midEngW.setText("1998");
                lastEngW.setText("2360");
                firstCylNum.setText("4");
                midCylNum.setText("4");
                lastCylNum.setText("4");
                firstCyl.setText("148");
                midCyl.setText("158");
                lastCyl.setText("174");
                firstValvesType.setText(getString(R.string.pered));
                midValvesType.setText(getString(R.string.pered));
                lastValvesType.setText(getString(R.string.pered));
                firstTransType.setText(getString(R.string.mkpp) + "/5");
                // The middle Caliber variant has "/V" after the akpp string instead of a number.
                midTransType.setText(getString(R.string.akpp) +"/V");
                lastTransType.setText(getString(R.string.mkpp) + "/5");
                firstMaxSp.setText("178");
                midMaxSp.setText("178");
                lastMaxSp.setText("183");
                firstAcc.setText("11.9");
                midAcc.setText("11.3");
                lastAcc.setText("11");
                firstFuelCCity.setText("7.3");
                midFuelCCity.setText("8.1");
                lastFuelCCity.setText("8.7");
                firstEmptyW.setText("1345");
                midEmptyW.setText("1425");
                lastEmptyW.setText("1375");
                carDims.setText("4414/1747/1533");
                groundCap.setText("52");

            }

            if (item.equals("Caravan")) {
                galleryDirectoryName = "Dodge/caravan";
                toolbarTitle.setText("Dodge Caravan");
                country.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                firstEngCap.setText("  2.4AT");
                midEngCap.setText("  3.3AT");
                lastEngCap.setText("  3.8AT");
                bodyType.setText(getString(R.string.minivan));
                trunkCap.setText("140");
                boot.setText("566");
                firstConType.setText(getString(R.string.benoil));
                midConType.setText(getString(R.string.benoil));
                lastConType.setText(getString(R.string.benoil));
                firstEngW.setText("2429");
                midEngW.setText("3301");
                lastEngW.setText("3778");
                firstCylNum.setText("4");
                midCylNum.setText("V6");
                lastCylNum.setText("V6");
                firstCyl.setText("152");
                midCyl.setText("182");
                lastCyl.setText("218");
                firstValvesType.setText(getString(R.string.pered));
                midValvesType.setText(getString(R.string.pered));
                lastValvesType.setText(getString(R.string.pered));
                firstTransType.setText(getString(R.string.akpp) + "/4");
                midTransType.setText(getString(R.string.akpp) + "/3");
                lastTransType.setText(getString(R.string.akpp) + "/4");
                firstMaxSp.setText("177");
                midMaxSp.setText("170");
                lastMaxSp.setText("180");
                firstAcc.setText("12.5");
                midAcc.setText("12");
                lastAcc.setText("11.9");
                firstFuelCCity.setText("10.5");
                midFuelCCity.setText("12.4");
                lastFuelCCity.setText("11.1");
                firstEmptyW.setText("1820");
                midEmptyW.setText("1750");
                lastEmptyW.setText("-");
                carDims.setText("4803/1996/1748");
                groundCap.setText("75");
            }

            // Challenger leaves boot, the Acc and FuelCCity cells and groundCap unset, so those
            // keep the layout's text.
            if (item.equals("Challenger")) {
                galleryDirectoryName = "Dodge/challenger";
                toolbarTitle.setText("Dodge Challenger");
                country.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                firstEngCap.setText("  3.5AT");
                midEngCap.setText("  5.7AT");
                lastEngCap.setText("  6.4AT");
                bodyType.setText(getString(R.string.coupe));
                trunkCap.setText("140");
                firstConType.setText(getString(R.string.benoil));
                midConType.setText(getString(R.string.benoil));
                lastConType.setText(getString(R.string.benoil));
                firstEngW.setText("3518");
                midEngW.setText("5654");
                lastEngW.setText("6409");
                firstCylNum.setText("V6");
                midCylNum.setText("V8");
                lastCylNum.setText("V8");
                firstCyl.setText("250");
                midCyl.setText("375");
                lastCyl.setText("470");
                firstValvesType.setText(getString(R.string.zad));
                midValvesType.setText(getString(R.string.zad));
                lastValvesType.setText(getString(R.string.zad));
                firstTransType.setText(getString(R.string.akpp) + "/5");
                midTransType.setText(getString(R.string.akpp) + "/5");
                lastTransType.setText(getString(R.string.akpp) + "/5");
                firstMaxSp.setText("-");
                midMaxSp.setText("250");
                lastMaxSp.setText("-");
                firstEmptyW.setText("-");
                midEmptyW.setText("1833");
                lastEmptyW.setText("-");
                carDims.setText("5020/1920/1450");
            }

            // Charger sets neither boot nor the FuelCCity cells.
            if (item.equals("Charger")) {
                galleryDirectoryName = "Dodge/charger";
                toolbarTitle.setText("Dodge Charger");
                country.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                firstEngCap.setText("  3.6AT");
                midEngCap.setText("  5.7AT");
                lastEngCap.setText("  6.4AT");
                bodyType.setText(getString(R.string.sedan));
                trunkCap.setText("126");
                firstConType.setText(getString(R.string.benoil));
                midConType.setText(getString(R.string.benoil));
                lastConType.setText(getString(R.string.benoil));
                firstEngW.setText("3604");
                midEngW.setText("5654");
                lastEngW.setText("6409");
                firstCylNum.setText("V6");
                midCylNum.setText("V8");
                lastCylNum.setText("V8");
                firstCyl.setText("292");
                midCyl.setText("370");
                lastCyl.setText("470");
                firstValvesType.setText(getString(R.string.zad));
                midValvesType.setText(getString(R.string.poln));
                lastValvesType.setText(getString(R.string.zad));
                firstTransType.setText(getString(R.string.akpp) + "/5");
                midTransType.setText(getString(R.string.akpp) + "/5");
                lastTransType.setText(getString(R.string.akpp) + "/5");
                firstMaxSp.setText("210");
                midMaxSp.setText("233");
                lastMaxSp.setText("-");
                firstAcc.setText("7");
                midAcc.setText("6");
                lastAcc.setText("4.3");
                firstEmptyW.setText("1797");
                midEmptyW.setText("2019");
                lastEmptyW.setText("-");
                carDims.setText("5077/1905/1482");
                groundCap.setText("72");
            }

            // Only the first and mid columns are filled for this key; the last column and boot
            // keep the layout text. Its toolbar title equals the plain Charger branch, but its
            // asset folder differs.
            if (item.equals("Charger (2016)")) {
                galleryDirectoryName = "Dodge/charger(2016)";
                toolbarTitle.setText("Dodge Charger");
                country.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                firstEngCap.setText("  3.6AT");
                midEngCap.setText("  5.7AT");
                bodyType.setText(getString(R.string.sedan));
                trunkCap.setText("126");
                firstConType.setText(getString(R.string.benoil));
                midConType.setText(getString(R.string.benoil));
                firstEngW.setText("3604");
                midEngW.setText("5654");
                firstCylNum.setText("V6");
                midCylNum.setText("V8");
                firstCyl.setText("296");
                midCyl.setText("375");
                firstValvesType.setText(getString(R.string.poln));
                midValvesType.setText(getString(R.string.zad));
                firstTransType.setText(getString(R.string.akpp) + "/8");
                midTransType.setText(getString(R.string.akpp) + "/8");
                firstFuelCCity.setText("8,7");
                midFuelCCity.setText("9.4");
                firstEmptyW.setText("1885");
                midEmptyW.setText("1935");
                carDims.setText("5040/1905/1479");
                groundCap.setText("70");

            }

            // Dakota sets no trunkCap, boot, Acc, FuelCCity or EmptyW cells.
            if (item.equals("Dakota")) {
                galleryDirectoryName = "Dodge/dacota";
                toolbarTitle.setText("Dodge Dakota");
                country.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                firstEngCap.setText("  3.7AT");
                midEngCap.setText("  3.7MT");
                lastEngCap.setText("  4.7AT");
                bodyType.setText(getString(R.string.pickap));
                firstConType.setText(getString(R.string.benoil));
                midConType.setText(getString(R.string.benoil));
                lastConType.setText(getString(R.string.benoil));
                firstEngW.setText("3701");
                midEngW.setText("3701");
                lastEngW.setText("4701");
                firstCylNum.setText("V6");
                midCylNum.setText("V6");
                lastCylNum.setText("V8");
                firstCyl.setText("214");
                midCyl.setText("214");
                lastCyl.setText("238");
                firstValvesType.setText(getString(R.string.poln));
                midValvesType.setText(getString(R.string.poln));
                lastValvesType.setText(getString(R.string.poln));
                firstTransType.setText(getString(R.string.akpp) + "/5");
                midTransType.setText(getString(R.string.mkpp) + "/6");
                lastTransType.setText(getString(R.string.akpp) + "/5");
                firstMaxSp.setText("180");
                midMaxSp.setText("180");
                lastMaxSp.setText("180");
                carDims.setText("5558/1887/1745");
                groundCap.setText("83");
            }

            // Dart sets no boot, MaxSp, Acc, FuelCCity, EmptyW or groundCap cells.
            if (item.equals("Dart")) {
                galleryDirectoryName = "Dodge/dart";
                toolbarTitle.setText("Dodge Dart");
                country.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                firstEngCap.setText("  1.4MT");
                midEngCap.setText("  2.0AT");
                lastEngCap.setText("  GT2.4AT");
                bodyType.setText(getString(R.string.sedan));
                trunkCap.setText("112");
                firstConType.setText(getString(R.string.benoil));
                midConType.setText(getString(R.string.benoil));
                lastConType.setText(getString(R.string.benoil));
                firstEngW.setText("1368");
                midEngW.setText("1999");
                lastEngW.setText("2360");
                firstCylNum.setText("4");
                midCylNum.setText("4");
                lastCylNum.setText("4");
                firstCyl.setText("160");
                midCyl.setText("160");
                lastCyl.setText("184");
                firstValvesType.setText(getString(R.string.pered));
                midValvesType.setText(getString(R.string.pered));
                lastValvesType.setText(getString(R.string.pered));
                firstTransType.setText(getString(R.string.mkpp) + "/6");
                midTransType.setText(getString(R.string.akpp) + "/6");
                lastTransType.setText(getString(R.string.akpp) + "/6");
                carDims.setText("4671/1829/1469");
            }

            // Durango fills every cell except boot.
            if (item.equals("Durango")) {
                galleryDirectoryName = "Dodge/durango";
                toolbarTitle.setText("Dodge Durango");
                country.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                firstEngCap.setText("  3.6AT4WD");
                midEngCap.setText("  3.6AT");
                lastEngCap.setText("  5.7AT");
                bodyType.setText(getString(R.string.offroad));
                trunkCap.setText("207");
                firstConType.setText(getString(R.string.benoil));
                midConType.setText(getString(R.string.benoil));
                lastConType.setText(getString(R.string.benoil));
                firstEngW.setText("3604");
                midEngW.setText("3604");
                lastEngW.setText("5654");
                firstCylNum.setText("V6");
                midCylNum.setText("V6");
                lastCylNum.setText("V8");
                firstCyl.setText("290");
                midCyl.setText("290");
                lastCyl.setText("360");
                firstValvesType.setText(getString(R.string.poln));
                midValvesType.setText(getString(R.string.zad));
                lastValvesType.setText(getString(R.string.poln));
                firstTransType.setText(getString(R.string.akpp) + "/5");
                midTransType.setText(getString(R.string.akpp) + "/8");
                lastTransType.setText(getString(R.string.akpp) + "/5");
                firstMaxSp.setText("215");
                midMaxSp.setText("-");
                lastMaxSp.setText("-");
                firstAcc.setText("9.8");
                midAcc.setText("-");
                lastAcc.setText("-");
                firstFuelCCity.setText("12.4");
                midFuelCCity.setText("-");
                lastFuelCCity.setText("-");
                firstEmptyW.setText("2229");
                midEmptyW.setText("2157");
                lastEmptyW.setText("2348");
                carDims.setText("5075/1925/1801");
                groundCap.setText("93");
            }

            // Grand Caravan sets every cell, including boot.
            if (item.equals("Grand Caravan")) {
                galleryDirectoryName = "Dodge/grandcar";
                toolbarTitle.setText("Dodge Grand Caravan");
                country.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                firstEngCap.setText("  3.3AT");
                midEngCap.setText("  3.8AT");
                lastEngCap.setText("  4.0AT");
                bodyType.setText(getString(R.string.minivan));
                trunkCap.setText("140");
                boot.setText("748");
                firstConType.setText(getString(R.string.benoil));
                midConType.setText(getString(R.string.benoil));
                lastConType.setText(getString(R.string.benoil));
                firstEngW.setText("3301");
                midEngW.setText("3778");
                lastEngW.setText("3952");
                firstCylNum.setText("V6");
                midCylNum.setText("V6");
                lastCylNum.setText("V6");
                firstCyl.setText("173");
                midCyl.setText("197");
                lastCyl.setText("251");
                firstValvesType.setText(getString(R.string.pered));
                midValvesType.setText(getString(R.string.pered));
                lastValvesType.setText(getString(R.string.pered));
                firstTransType.setText(getString(R.string.akpp) + "/4");
                midTransType.setText(getString(R.string.akpp) + "/4");
                lastTransType.setText(getString(R.string.akpp) + "/6");
                firstMaxSp.setText("174");
                midMaxSp.setText("180");
                lastMaxSp.setText("184");
                firstAcc.setText("11");
                midAcc.setText("10.6");
                lastAcc.setText("9.5");
                firstFuelCCity.setText("11.8");
                midFuelCCity.setText("13.1");
                lastFuelCCity.setText("11.8");
                firstEmptyW.setText("1708");
                midEmptyW.setText("2080");
                lastEmptyW.setText("2135");
                carDims.setText("5142/1953/1750");
                groundCap.setText("76");
            }

            if (item.equals("Journey")) {
                galleryDirectoryName = "Dodge/jorney";
                toolbarTitle.setText("Dodge Journey");
                country.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                firstEngCap.setText("  2.0dAT");
                midEngCap.setText("  2.4MT");
                lastEngCap.setText("  3.6AT");
                bodyType.setText(getString(R.string.offroad));
                trunkCap.setText("182");
                boot.setText("784");
                firstConType.setText(getString(R.string.dizoil));
                midConType.setText(getString(R.string.benoil));
                lastConType.setText(getString(R.string.benoil));
                firstEngW.setText("1968");
                midEngW.setText("2360");
                lastEngW.setText("3600");
                firstCylNum.setText("4");
                midCylNum.setText("4");
                lastCylNum.setText("V6");
                firstCyl.setText("140");
                midCyl.setText("175");
                lastCyl.setText("283");
                firstValvesType.setText(getString(R.string.pered));
                midValvesType.setText(getString(R.string.pered));
                lastValvesType.setText(getString(R.string.poln));
                firstTransType.setText(getString(R.string.akpp) + "/6");
                midTransType.setText(getString(R.string.mkpp) + "/5");
                lastTransType.setText(getString(R.string.akpp) + "/6");
                firstMaxSp.setText("182");
                midMaxSp.setText("190");
                lastMaxSp.setText("206");
                firstAcc.setText("11.8");
                midAcc.setText("10.1");
                lastAcc.setText("8.4");
                firstFuelCCity.setText("7");
                midFuelCCity.setText("8.8");
                lastFuelCCity.setText("13.2");
                firstEmptyW.setText("-");
                midEmptyW.setText("-");
                lastEmptyW.setText("1910");
                carDims.setText("4888/1878/1691");
                groundCap.setText("77");
            }

            if (item.equals("Magnum")) {
                galleryDirectoryName = "Dodge/magnum";
                toolbarTitle.setText("Dodge Magnum");
                country.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                firstEngCap.setText("  2.7AT");
                midEngCap.setText("  3.5AT");
                lastEngCap.setText("  5.7AT");
                bodyType.setText(getString(R.string.universal));
                trunkCap.setText("143");
                boot.setText("770");
                firstConType.setText(getString(R.string.benoil));
                midConType.setText(getString(R.string.benoil));
                lastConType.setText(getString(R.string.benoil));
                firstEngW.setText("2736");
                midEngW.setText("3518");
                lastEngW.setText("5657");
                firstCylNum.setText("V6");
                midCylNum.setText("V6");
                lastCylNum.setText("V8");
                firstCyl.setText("193");
                midCyl.setText("250");
                lastCyl.setText("345");
                firstValvesType.setText(getString(R.string.zad));
                midValvesType.setText(getString(R.string.zad));
                lastValvesType.setText(getString(R.string.poln));
                firstTransType.setText(getString(R.string.akpp) + "/4");
                midTransType.setText(getString(R.string.akpp) + "/4");
                lastTransType.setText(getString(R.string.akpp) + "/5");
                firstMaxSp.setText("190");
                midMaxSp.setText("210");
                lastMaxSp.setText("-");
                firstAcc.setText("10.7");
                midAcc.setText("8.5");
                lastAcc.setText("-");
                firstFuelCCity.setText("10.9");
                midFuelCCity.setText("11.7");
                lastFuelCCity.setText("-");
                firstEmptyW.setText("1725");
                midEmptyW.setText("1772");
                lastEmptyW.setText("-");
                carDims.setText("5020/1880/1505");
                groundCap.setText("68");

            }
            if (item.equals("Nitro")) {
                galleryDirectoryName = "Dodge/nitro";
                toolbarTitle.setText("Dodge Nitro");
                country.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                firstEngCap.setText("  2.8dMT");
                midEngCap.setText("  3.7AT");
                lastEngCap.setText("  4.0AT");
                bodyType.setText(getString(R.string.offroad));
                trunkCap.setText("220");
                boot.setText("389");
                firstConType.setText(getString(R.string.dizoil));
                midConType.setText(getString(R.string.benoil));
                lastConType.setText(getString(R.string.benoil));
                firstEngW.setText("2768");
                midEngW.setText("3701");
                lastEngW.setText("3952");
                firstCylNum.setText("4");
                midCylNum.setText("V6");
                lastCylNum.setText("V6");
                firstCyl.setText("177");
                midCyl.setText("213");
                lastCyl.setText("258");
                firstValvesType.setText(getString(R.string.zad));
                midValvesType.setText(getString(R.string.poln));
                lastValvesType.setText(getString(R.string.poln));
                firstTransType.setText(getString(R.string.mkpp) +"/6");
                midTransType.setText(getString(R.string.akpp) + "/4");
                lastTransType.setText(getString(R.string.akpp) + "/5");
                firstMaxSp.setText("180");
                midMaxSp.setText("190");
                lastMaxSp.setText("202");
                firstAcc.setText("11.5");
                midAcc.setText("10.3");
                lastAcc.setText("8.5");
                firstFuelCCity.setText("8.6");
                midFuelCCity.setText("12.1");
                lastFuelCCity.setText("11.3");
                firstEmptyW.setText("1855");
                midEmptyW.setText("1875");
                lastEmptyW.setText("1885");
                carDims.setText("4544/1857/1778");
                groundCap.setText("74");

            }

            // RAM (2016) sets no trunkCap, boot, MaxSp or Acc cells. Its toolbar title drops the
            // year that is in the key.
            if (item.equals("RAM (2016)")) {
                galleryDirectoryName = "Dodge/ram(2016)";
                toolbarTitle.setText("Dodge RAM");
                country.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                firstEngCap.setText("  3.0AT");
                midEngCap.setText("  4.7AT");
                lastEngCap.setText("  6.7AT");
                bodyType.setText(getString(R.string.pickap));
                firstConType.setText(getString(R.string.dizoil));
                midConType.setText(getString(R.string.benoil));
                lastConType.setText(getString(R.string.dizoil));
                firstEngW.setText("2988");
                midEngW.setText("4701");
                lastEngW.setText("6690");
                firstCylNum.setText("V6");
                midCylNum.setText("V8");
                lastCylNum.setText("6");
                firstCyl.setText("240");
                midCyl.setText("314");
                lastCyl.setText("350");
                firstValvesType.setText(getString(R.string.poln));
                midValvesType.setText(getString(R.string.poln));
                lastValvesType.setText(getString(R.string.poln));
                firstTransType.setText(getString(R.string.akpp) + "/8");
                midTransType.setText(getString(R.string.akpp) + "/5");
                lastTransType.setText(getString(R.string.akpp) + "/6");
                firstFuelCCity.setText("11.2");
                midFuelCCity.setText("-");
                lastFuelCCity.setText("-");
                firstEmptyW.setText("1750");
                midEmptyW.setText("-");
                lastEmptyW.setText("-");
                carDims.setText("5816/2017/1923");
                groundCap.setText("98");
            }

            if (item.equals("Stratus")) {
                galleryDirectoryName = "Dodge/strat";
                toolbarTitle.setText("Dodge Stratus");
                country.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                firstEngCap.setText("  2.0MT");
                midEngCap.setText("  2.4MT");
                lastEngCap.setText("  2.7AT");
                bodyType.setText(getString(R.string.sedan));
                trunkCap.setText("140");
                boot.setText("445");
                firstConType.setText(getString(R.string.benoil));
                midConType.setText(getString(R.string.benoil));
                lastConType.setText(getString(R.string.benoil));
                firstEngW.setText("1996");
                midEngW.setText("2429");
                lastEngW.setText("2736");
                firstCylNum.setText("4");
                midCylNum.setText("4");
                lastCylNum.setText("V6");
                firstCyl.setText("132");
                midCyl.setText("152");
                lastCyl.setText("203");
                firstValvesType.setText(getString(R.string.pered));
                midValvesType.setText(getString(R.string.pered));
                lastValvesType.setText(getString(R.string.pered));
                firstTransType.setText(getString(R.string.mkpp) + "/5");
                midTransType.setText(getString(R.string.mkpp) + "/5");
                lastTransType.setText(getString(R.string.akpp) + "/4");
                firstMaxSp.setText("180");
                midMaxSp.setText("180");
                lastMaxSp.setText("210");
                firstAcc.setText("10.1");
                midAcc.setText("9");
                lastAcc.setText("9.5");
                firstFuelCCity.setText("7.1");
                midFuelCCity.setText("9.6");
                lastFuelCCity.setText("9.3");
                firstEmptyW.setText("1334");
                midEmptyW.setText("1495");
                lastEmptyW.setText("1510");
                carDims.setText("4856/1793/1395");
                groundCap.setText("61");
            }

            // Viper fills only the first column; the mid and last cells, boot, firstMaxSp,
            // firstAcc, firstFuelCCity and groundCap keep the layout text.
            if (item.equals("Viper")) {
                galleryDirectoryName = "Dodge/viper";
                toolbarTitle.setText("Dodge Viper");
                country.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                firstEngCap.setText("  8.4MT");
                bodyType.setText(getString(R.string.coupe));
                trunkCap.setText("127");
                firstConType.setText(getString(R.string.benoil));
                firstEngW.setText("8400");
                firstCylNum.setText("V10");
                firstCyl.setText("640");
                firstValvesType.setText(getString(R.string.zad));
                firstTransType.setText(getString(R.string.mkpp) +"/6");
                firstEmptyW.setText("1521");
                carDims.setText("4460/1940/1250");
            }

        }
        // Lists the folder chosen above and adds one ImageView per file found. An IOException from
        // list or open ends the loop and is swallowed: tiles already added stay on screen and the
        // user is not told.
        try{
            String[] filesToLoad = this.getAssets().list(galleryDirectoryName);
            for (String filePath : filesToLoad) {
                // Names returned by list are relative to the folder, so the folder is prefixed,
                // e.g. "Dodge/avenger/" plus the file name.
                InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + filePath);
                // decodeStream returns null for a file it cannot decode, and the tile is then
                // added with no image. The stream is closed straight after, since the Bitmap
                // already holds the pixels.
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                ImageView imageView = new ImageView(getApplicationContext());
                // These sizes are raw pixels, 430 wide by 275 high, not density-independent units,
                // so a tile's physical size changes from one screen to another.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                // Padding of 10 left and right and 70 top and bottom leaves 410 by 135 pixels for
                // the cropped picture inside the 430 by 275 tile.
                imageView.setPadding(10, 70, 10, 70);
                mGalleryImageContainer.addView(imageView);
            }
        }catch(IOException e){

        }
        title="Dodge";
    }

    /**
     * Only button1 is handled; any other id passes through the switch doing nothing. The model key
     * is forwarded under the same "item" extra name, so the gallery screen reads it the same way
     * this screen does.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(), ActivityDodgeGallery.class);
                intent.putExtra("item", item);
                startActivity(intent);
        }
    }

    /**
     * Returning true lets the inflated menu_main be shown on the toolbar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * The MenuItem parameter shadows the item field, so the model key has to be read as this.item.
     * The MenuItem is only used for its id, icon and checked state.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==R.id.favs) {
            // A new writable handle is opened on each tap and stored in dataBase, because addFavs
            // and deleteFavs use that field and close it rather than opening their own.
            dataBase=new DBHelper(this).getWritableDatabase();
            // A stored row for the model key decides the action: the item is unchecked and the row
            // removed, otherwise it is checked and a row added. The icon is swapped to match.
            if(DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0){
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            }
            else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        }
        else if (item.getItemId() == R.id.share) {
            shareAsImage();
        }
        // Both handled items still go on to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Expects dataBase to be open, as onOptionsItemSelected leaves it, and closes it afterwards.
     * Each call inserts one row; the only guard against a second row for the same key is the count
     * check made before this call.
     */
    public void addFavs(){
        title="Dodge";
        ContentValues values=new ContentValues();
        values.put("title",title);
        values.put("item", item);
        System.out.println("");
        dataBase.insert("carslist", null, values);
        dataBase.close();

        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes every row whose item column equals the key, so repeated rows go together.
     * String.valueOf turns a null key into the text "null". Like addFavs, it expects an open
     * dataBase and closes it.
     */
    public void deleteFavs(){
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    public void shareAsImage() {
        // create bitmap screen capture
        llViews.setDrawingCacheEnabled(true);
        // Turn the drawing cache on before reading it. The bitmap is compressed below while the
        // cache is still on, and the cache is turned off at the end of this method.
        Bitmap bm = llViews.getDrawingCache();

        // The folder sits under the external storage root and is named after the app with a
        // leading dot. mkdirs does nothing if the folder exists, and its result is not checked.
        File imageDirectory = new File(Environment.getExternalStorageDirectory().toString()+"/."+getString(R.string.app_name));
        imageDirectory.mkdirs();

        Random rn = new Random();
        // nextInt(10000) gives 0 to 9999, so a name looks like "photo-4821.jpg". A number whose
        // file already exists is drawn again.
        int num = rn.nextInt(10000);
        while (new File(imageDirectory,"photo-" + num+ ".jpg").exists()) num = rn.nextInt(10000);
        File output = new File(imageDirectory,"photo-" + num+ ".jpg");
        // try-with-resources closes the stream on every path. A false from compress is turned into
        // an IOException, so both failures reach the catch, which turns the cache off and returns
        // without sharing.
        try (FileOutputStream fos = new FileOutputStream(output)) {
            // Quality 100 is the top of JPEG's 0 to 100 range.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
            fos.flush();
        } catch (Exception e) {
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        // Tells the media scanner about the new file through a file Uri, while the share below
        // uses a separate content Uri.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(output);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);

        // The authority is the package name plus ".my.package.name.provider". It has to equal the
        // authority of a FileProvider declared in the manifest, and the file has to lie in one of
        // that provider's paths, or getUriForFile throws.
        Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", output);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // EXTRA_STREAM carries the content Uri, and the MIME type tells receiving apps that the
        // stream is a JPEG.
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/jpeg");
        // Both branches set FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET, so the flag is the same on every
        // API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser lets the user pick the receiving app; its title comes from R.string.share.
        // The file stays in the folder after sharing.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        llViews.setDrawingCacheEnabled(false);
    }


    /**
     * Adds nothing to what the superclass does on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Adds nothing to what the superclass does on destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
