/*
 * Shows a specification sheet for one car model chosen by the "item" extra of the starting intent.
 * onCreate loads a banner ad and wires the toolbar and the gallery button. It then fills a fixed
 * set of layout TextViews from the hard-coded block whose key matches, and decodes every file in
 * the matching assets folder into image views added to the mygallery layout. The options menu
 * reads the "carslist" table through DBHelper to mark the key as a favourite. The favourite toggle
 * inserts or deletes that row through the dataBase field, which is opened just before each call.
 * The share action renders llViews to a JPEG on external storage and offers it through a
 * FileProvider URI; item and galleryDirectoryName, set in onCreate, are what the later click, menu
 * and asset code read.
 */
package com.garlato.allcars;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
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
import com.garlato.allcars.activity.ActivityARomeo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener, so the gallery button's clicks arrive in onClick below.
 * The toolbar's back arrow uses a separate anonymous listener instead.
 */
public class ARomeoActivity extends AppCompatActivity
        implements View.OnClickListener {
    /**
     * item holds the model key taken from the intent and is reused as the database key and as the
     * extra passed to the gallery screen. title is only assigned inside addFavs.
     */
    String item, title;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Assets subfolder whose files become the gallery images; it stays null when no model block
     * matches the key.
     */
    private String galleryDirectoryName;
    /**
     * Root of the spec screen that shareAsImage captures as a bitmap.
     */
    private LinearLayout llViews;
    /**
     * Writable handle opened in onOptionsItemSelected and closed by addFavs or deleteFavs, so
     * those two methods depend on that open having happened first. Each of them closes the handle,
     * so a second call without reopening would reach a closed database.
     */
    private SQLiteDatabase dataBase;
    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.main);

        // A fresh default ad request is built and loaded on every creation of the activity,
        // including re-creation after a configuration change.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // button1 opens the gallery screen; its label is set later inside the matching model
        // block, so it keeps the layout's text if no block matches.
        Button to_gallery = findViewById(R.id.button1);
        // Устанавливаем компонент как дрожабл (рисунок) справа от текста
        to_gallery.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right,
                0);
        to_gallery.setOnClickListener(this);

        //Toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The navigation arrow simply finishes this activity and returns to whatever screen
        // started it, with no result sent back.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The title lives in a separate TextView inside the toolbar rather than in the toolbar's
        // own title, so the model blocks set text here.
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);


        // mygallery receives one ImageView per asset file, and llViews is the region later saved
        // as the shared image.
        LinearLayout mygallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);
        // The numbered views form a table with up to three engine variants named in item3, item4
        // and item5. Triplets such as item27 to item29, item33 to item35, up to item81 to item83,
        // give the same row for the first, second and third variant. For example the "147" block
        // puts "   1.6MT" in item3 and "1598" in item33, and "   1.9d MT" in item4 with "1910" in
        // item34. Views named alone (item9, item15, item21, item87, item93) hold one value for the
        // whole model.
        TextView technologies_item = findViewById(R.id.textView1);
        TextView item3 = findViewById(R.id.textView3);
        TextView item4 = findViewById(R.id.textView4);
        TextView item5 = findViewById(R.id.textView5);
        TextView item9 = findViewById(R.id.textView9);
        TextView item15 = findViewById(R.id.textView15);
        TextView item21 = findViewById(R.id.textView21);
        TextView item27 = findViewById(R.id.textView27);
        TextView item28 = findViewById(R.id.textView28);
        TextView item29 = findViewById(R.id.textView29);
        TextView item33 = findViewById(R.id.textView33);
        TextView item34 = findViewById(R.id.textView34);
        TextView item35 = findViewById(R.id.textView35);
        TextView item39 = findViewById(R.id.textView39);
        TextView item40 = findViewById(R.id.textView40);
        TextView item41 = findViewById(R.id.textView41);
        TextView item45 = findViewById(R.id.textView45);
        TextView item46 = findViewById(R.id.textView46);
        TextView item47 = findViewById(R.id.textView47);
        TextView item51 = findViewById(R.id.textView51);
        TextView item52 = findViewById(R.id.textView52);
        TextView item53 = findViewById(R.id.textView53);
        TextView item57 = findViewById(R.id.textView57);
        TextView item58 = findViewById(R.id.textView58);
        TextView item59 = findViewById(R.id.textView59);
        TextView item63 = findViewById(R.id.textView63);
        TextView item64 = findViewById(R.id.textView64);
        TextView item65 = findViewById(R.id.textView65);
        TextView item69 = findViewById(R.id.textView69);
        TextView item70 = findViewById(R.id.textView70);
        TextView item71 = findViewById(R.id.textView71);
        TextView item75 = findViewById(R.id.textView75);
        TextView item76 = findViewById(R.id.textView76);
        TextView item77 = findViewById(R.id.textView77);
        TextView item81 = findViewById(R.id.textView81);
        TextView item82 = findViewById(R.id.textView82);
        TextView item83 = findViewById(R.id.textView83);
        TextView item87 = findViewById(R.id.textView87);
        TextView item93 = findViewById(R.id.textView93);




        // With no extras at all, item stays null, no block matches, and galleryDirectoryName
        // remains null for the asset loading below.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // When extras exist they must carry "item", because item.equals is called on it
            // directly in the blocks that follow.
            item = extras.getString("item");


            // The model blocks are separate ifs rather than an else-if chain. Their keys are all
            // different strings, so at most one block runs for a given key. All thirteen blocks
            // set the assets folder, the title, technologies_item, the button label, item3, item9,
            // item27, item33, item39, item45, item51, item57, item63 and item87. Any view a block
            // skips keeps the text it has in the layout.
            if (item.equals("147")) {
                galleryDirectoryName = "AR/147";
                toolbarTitle.setText("Alfa Romeo 147");
                technologies_item.setText(getString(R.string.italy));
                to_gallery.setText(getString(R.string.gallery));
                item3.setText("   1.6MT");
                item4.setText("   1.9d MT");
                item5.setText("   2.0AT");
                item9.setText(getString(R.string.hachback));
                item15.setText("120");
                item21.setText("280");
                item27.setText(getString(R.string.benoil));
                item28.setText(getString(R.string.dizoil));
                item29.setText(getString(R.string.benoil));
                item33.setText("1598");
                item34.setText("1910");
                item35.setText("1970");
                item39.setText("4");
                item40.setText("4");
                item41.setText("4");
                item45.setText("120");
                item46.setText("140/150");
                item47.setText("150");
                item51.setText(getString(R.string.pered));
                item52.setText(getString(R.string.pered));
                item53.setText(getString(R.string.pered));
                // Transmission cells join a string resource with a suffix. For example mkpp plus
                // "/5" shows that resource's text followed by "/5".
                item57.setText(getString(R.string.mkpp)+"/5");
                item58.setText(getString(R.string.mkpp)+"/5");
                item59.setText(getString(R.string.akpp)+"/5");
                item63.setText("195");
                item64.setText("206");
                item65.setText("208");
                item69.setText("10.6");
                item70.setText("9.1");
                item71.setText("9.3");
                item75.setText("8.2");
                item76.setText("5.9");
                item77.setText("8.9");
                item81.setText("1265");
                item82.setText("1275");
                item83.setText("1325");
                item87.setText("4170/1729/1460");
                item93.setText("60");


            }

            if (item.equals("159")) {
                galleryDirectoryName = "AR/159";
                toolbarTitle.setText("Alfa Romeo 159");
                technologies_item.setText(getString(R.string.italy));
                to_gallery.setText(getString(R.string.gallery));
                item3.setText("   1.8MT");
                item4.setText("   2.4d MT");
                item5.setText("   3.2MT");
                item9.setText(getString(R.string.sedan));
                item15.setText("140");
                item21.setText("405");
                item27.setText(getString(R.string.benoil));
                item28.setText(getString(R.string.dizoil));
                item29.setText(getString(R.string.benoil));
                item33.setText("1750");
                item34.setText("2387");
                item35.setText("3195");
                item39.setText("4");
                item40.setText("5");
                item41.setText("V6");
                item45.setText("200");
                item46.setText("210");
                item47.setText("260");
                item51.setText(getString(R.string.pered));
                item52.setText(getString(R.string.pered));
                item53.setText(getString(R.string.pered));
                item57.setText(getString(R.string.mkpp)+"/6");
                item58.setText(getString(R.string.mkpp)+"/6");
                item59.setText(getString(R.string.mkpp)+"/6");
                item63.setText("235");
                item64.setText("229");
                item65.setText("250");
                item69.setText("7.7");
                item70.setText("8.4");
                item71.setText("7.1");
                item75.setText("1.0");
                item76.setText("7.5");
                item77.setText("7.1");
                item81.setText("1505");
                item82.setText("1605");
                item83.setText("1655");
                item87.setText("4660/1828/1417");
                item93.setText("70");


            }

            if (item.equals("166")) {
                galleryDirectoryName = "AR/166";
                toolbarTitle.setText("Alfa Romeo 166");
                technologies_item.setText(getString(R.string.italy));
                to_gallery.setText(getString(R.string.gallery));
                item3.setText("   2.4AT");
                item4.setText("   2.4MT");
                item5.setText("   3.2MT");
                item9.setText(getString(R.string.sedan));
                item15.setText("140");
                item21.setText("490");
                item27.setText(getString(R.string.dizoil));
                item28.setText(getString(R.string.dizoil));
                item29.setText(getString(R.string.benoil));
                item33.setText("2387");
                item34.setText("2387");
                item35.setText("3179");
                item39.setText("5");
                item40.setText("5");
                item41.setText("V6");
                item45.setText("175");
                item46.setText("185");
                item47.setText("240");
                item51.setText(getString(R.string.pered));
                item52.setText(getString(R.string.pered));
                item53.setText(getString(R.string.pered));
                item57.setText(getString(R.string.akpp)+"/5");
                item58.setText(getString(R.string.mkpp)+"/6");
                item59.setText(getString(R.string.mkpp)+"/6");
                item63.setText("218");
                item64.setText("221");
                item65.setText("245");
                item69.setText("8.9");
                item70.setText("7.5");
                item71.setText("12.5");
                item75.setText("8.9");
                item76.setText("8.9");
                item77.setText("7.4");
                item81.setText("1580");
                item82.setText("1580");
                item83.setText("1540");
                item87.setText("4720/1800/1416");
                item93.setText("69");


            }

            // Single-variant block: only the first cell of each triplet is filled, so item4, item5
            // and every second and third column keep the layout's text. item15 and item21 are also
            // left unset here.
            if (item.equals("4C")) {
                galleryDirectoryName = "AR/4c";
                toolbarTitle.setText("Alfa Romeo 4C");
                technologies_item.setText(getString(R.string.italy));
                to_gallery.setText(getString(R.string.gallery));
                item3.setText("   1.7AT");
                item9.setText(getString(R.string.coupe));
                item27.setText(getString(R.string.benoil));
                item33.setText("1742");
                item39.setText("4");
                item45.setText("240");
                item51.setText(getString(R.string.zad));
                item57.setText(getString(R.string.akpp)+"/6");
                item63.setText("258");
                item69.setText("4.5");
                item75.setText("6.8");
                item81.setText("895");
                item87.setText("3989/1864/1183");
                item93.setText("40");


            }
            // Another single-variant block, filling the first column plus item15, item21 and
            // item93.
            if (item.equals("8C Competizione")) {
                galleryDirectoryName = "AR/8c";
                toolbarTitle.setText("Alfa Romeo 8C");
                technologies_item.setText(getString(R.string.italy));
                to_gallery.setText(getString(R.string.gallery));
                item3.setText("   4.7AT");
                item9.setText(getString(R.string.coupe));
                item15.setText("140");
                item21.setText("79");
                item27.setText(getString(R.string.benoil));
                item33.setText("4691");
                item39.setText("V8");
                item45.setText("450");
                item51.setText(getString(R.string.zad));
                item57.setText(getString(R.string.akpp)+"/6");
                item63.setText("292");
                item69.setText("4.2");
                item75.setText("15.8");
                item81.setText("1785");
                item87.setText("4381/1894/1341");
                item93.setText("90");



            }

            if (item.equals("Brera")) {
                galleryDirectoryName = "AR/brera";
                toolbarTitle.setText("Alfa Romeo Brera");
                technologies_item.setText(getString(R.string.italy));
                to_gallery.setText(getString(R.string.gallery));
                item3.setText("   1.8MT");
                item4.setText("   2.2MT");
                item5.setText("   3.2MT");
                item9.setText(getString(R.string.coupe));
                item15.setText("150");
                item21.setText("300");
                item27.setText(getString(R.string.benoil));
                item33.setText("1750");
                item34.setText("2198");
                item35.setText("3195");
                item39.setText("4");
                item40.setText("4");
                item41.setText("V6");
                item45.setText("200");
                item46.setText("185");
                item47.setText("260");
                item51.setText(getString(R.string.pered));
                item52.setText(getString(R.string.pered));
                item53.setText(getString(R.string.poln));
                item57.setText(getString(R.string.mkpp)+"/6");
                item58.setText(getString(R.string.mkpp)+"/6");
                item59.setText(getString(R.string.mkpp)+"/6");
                item63.setText("235");
                item64.setText("222");
                item65.setText("240");
                item69.setText("7.7");
                item70.setText("8.6");
                item71.setText("6.8");
                item75.setText("8.1");
                item76.setText("9.4");
                item77.setText("12.2");
                item81.setText("1470");
                item82.setText("1445");
                item83.setText("1620");
                item87.setText("4410/1830/1372");
                item93.setText("70");


            }

            // The sparsest block: besides the first-column cells up to item63 it sets only item87.
            // item15, item21, item69, item75, item81 and item93 keep their layout text.
            if (item.equals("Disco Volante")) {
                galleryDirectoryName = "AR/disco_volante";
                toolbarTitle.setText("Disco Volante");
                technologies_item.setText(getString(R.string.italy));
                to_gallery.setText(getString(R.string.gallery));
                item3.setText("   4.7MT");
                item9.setText(getString(R.string.coupe));
                item27.setText(getString(R.string.benoil));
                item33.setText("4691");
                item39.setText("V8");
                item45.setText("450");
                item51.setText(getString(R.string.zad));
                item57.setText(getString(R.string.mkpp)+"/6");
                item63.setText("291");
                item87.setText("4620/2032/1308");



            }
            // Three-variant block that leaves item21 and the whole item81 to item83 row unset.
            if (item.equals("Giulia")) {
                galleryDirectoryName = "AR/giulia";
                toolbarTitle.setText("Giulia");
                technologies_item.setText(getString(R.string.italy));
                to_gallery.setText(getString(R.string.gallery));
                item3.setText("   2.1d");
                item4.setText("   2.1d");
                item5.setText("   2.9");
                item9.setText(getString(R.string.sedan));
                item15.setText("100");
                item27.setText(getString(R.string.dizoil));
                item28.setText(getString(R.string.dizoil));
                item29.setText(getString(R.string.benoil));
                item33.setText("2134");
                item34.setText("2134");
                item35.setText("2891");
                item39.setText("4");
                item40.setText("4");
                item41.setText("v6");
                item45.setText("150");
                item46.setText("180");
                item47.setText("510");
                item51.setText(getString(R.string.zad));
                item52.setText(getString(R.string.zad));
                item53.setText(getString(R.string.zad));
                item57.setText(getString(R.string.mkpp)+"/6");
                item58.setText(getString(R.string.mkpp)+"/8");
                item59.setText(getString(R.string.mkpp)+"/8");
                item63.setText("220");
                item64.setText("230");
                item65.setText("307");
                item69.setText("8.4");
                item70.setText("7.1");
                item71.setText("3.9");
                item75.setText("4.2");
                item76.setText("4.2");
                item77.setText("8.2");
                item87.setText("4639/1873/1426");
                item93.setText("58");



            }
            // Three-variant block that fills every triplet but leaves item93 unset.
            if (item.equals("Giulietta")) {
                galleryDirectoryName = "AR/giulietta";
                toolbarTitle.setText("Giulietta");
                technologies_item.setText(getString(R.string.italy));
                to_gallery.setText(getString(R.string.gallery));
                item3.setText("   1.4AT/MT");
                item4.setText("   1.dMT");
                item5.setText("   2.0d AT/MT");
                item9.setText(getString(R.string.hachback));
                item15.setText("150");
                item21.setText("350");
                item27.setText(getString(R.string.benoil));
                item28.setText(getString(R.string.dizoil));
                item29.setText(getString(R.string.dizoil));
                item33.setText("1368");
                item34.setText("1598");
                item35.setText("1956");
                item39.setText("4");
                item40.setText("4");
                item41.setText("4");
                item45.setText("170");
                item46.setText("105");
                item47.setText("170");
                item51.setText(getString(R.string.pered));
                item52.setText(getString(R.string.pered));
                item53.setText(getString(R.string.pered));
                item57.setText(getString(R.string.mkpp)+"/6");
                item58.setText(getString(R.string.mkpp)+"/6");
                item59.setText(getString(R.string.mkpp)+"/6");
                item63.setText("217");
                item64.setText("185");
                item65.setText("218");
                item69.setText("7.8");
                item70.setText("11.3");
                item71.setText("8");
                item75.setText("5.8");
                item76.setText("4.4");
                item77.setText("4.7");
                item81.setText("1365");
                item82.setText("1385");
                item83.setText("1395");
                item87.setText("4351/1798/1466");



            }


            if (item.equals("GT")) {
                galleryDirectoryName = "AR/gt";
                toolbarTitle.setText("GT");
                technologies_item.setText(getString(R.string.italy));
                to_gallery.setText(getString(R.string.gallery));
                item3.setText("   1.8MT");
                item4.setText("   1.9d MT");
                item5.setText("   3.2MT");
                item9.setText(getString(R.string.coupe));
                item15.setText("140");
                item21.setText("320");
                item27.setText(getString(R.string.benoil));
                item28.setText(getString(R.string.dizoil));
                item29.setText(getString(R.string.benoil));
                item33.setText("1796");
                item34.setText("1910");
                item35.setText("3179");
                item39.setText("4");
                item40.setText("4");
                item41.setText("V6");
                item45.setText("140");
                item46.setText("170");
                item47.setText("240");
                item51.setText(getString(R.string.pered));
                item52.setText(getString(R.string.pered));
                item53.setText(getString(R.string.pered));
                item57.setText(getString(R.string.mkpp)+"/5");
                item58.setText(getString(R.string.mkpp)+"/6");
                item59.setText(getString(R.string.mkpp)+"/6");
                item63.setText("205");
                item64.setText("216");
                item65.setText("243");
                item69.setText("9.9");
                item70.setText("8.2");
                item71.setText("6.7");
                item75.setText("8.4");
                item76.setText("6.2");
                item77.setText("12.4");
                item81.setText("1300");
                item82.setText("1365");
                item83.setText("1410");
                item87.setText("4480/1760/1390");
                item93.setText("63");


            }

            if (item.equals("MiTo")) {
                galleryDirectoryName = "AR/mito";
                toolbarTitle.setText("MiTo");
                technologies_item.setText(getString(R.string.italy));
                to_gallery.setText(getString(R.string.gallery));
                item3.setText("   0.9MT");
                item4.setText("   1.3d MT");
                item5.setText("   1.6d MT");
                item9.setText(getString(R.string.hachback));
                item15.setText("93");
                item21.setText("270");
                item27.setText(getString(R.string.benoil));
                item28.setText(getString(R.string.dizoil));
                item29.setText(getString(R.string.dizoil));
                item33.setText("875");
                item34.setText("1248");
                item35.setText("1598");
                item39.setText("2");
                item40.setText("4");
                item41.setText("4");
                item45.setText("105");
                item46.setText("95");
                item47.setText("120");
                item51.setText(getString(R.string.pered));
                item52.setText(getString(R.string.pered));
                item53.setText(getString(R.string.pered));
                item57.setText(getString(R.string.mkpp)+"/6");
                item58.setText(getString(R.string.mkpp)+"/6");
                item59.setText(getString(R.string.mkpp)+"/6");
                item63.setText("184");
                item64.setText("180");
                item65.setText("198");
                item69.setText("11.4");
                item70.setText("11.6");
                item71.setText("9.7");
                item75.setText("4.2");
                item76.setText("4.3");
                item77.setText("4.8");
                item81.setText("1205");
                item82.setText("1155");
                item83.setText("1280");
                item87.setText("4063/1720/1446");
                item93.setText("45");



            }

            if (item.equals("Spider")) {
                galleryDirectoryName = "AR/spider";
                toolbarTitle.setText("Spider");
                technologies_item.setText(getString(R.string.italy));
                to_gallery.setText(getString(R.string.gallery));
                item3.setText("   1.8MT");
                item4.setText("   2.2MT");
                item5.setText("   3.2AT");
                item9.setText(getString(R.string.cabrio));
                item15.setText("120");
                item21.setText("253");
                item27.setText(getString(R.string.benoil));
                item28.setText(getString(R.string.benoil));
                item29.setText(getString(R.string.benoil));
                item33.setText("1750");
                item34.setText("2198");
                item35.setText("3195");
                item39.setText("4");
                item40.setText("4");
                item41.setText("V6");
                item45.setText("200");
                item46.setText("185");
                item47.setText("260");
                item51.setText(getString(R.string.pered));
                item52.setText(getString(R.string.pered));
                item53.setText(getString(R.string.poln));
                item57.setText(getString(R.string.mkpp)+"/6");
                item58.setText(getString(R.string.mkpp)+"/6");
                item59.setText(getString(R.string.akpp)+"/6");
                item63.setText("235");
                item64.setText("225");
                item65.setText("244");
                item69.setText("7.8");
                item70.setText("8.5");
                item71.setText("7");
                item75.setText("8.1");
                item76.setText("9.1");
                item77.setText("12.1");
                item81.setText("1530");
                item82.setText("1530");
                item83.setText("1530");
                item87.setText("4393/1830/1318");
                item93.setText("70");


            }

            // Single-variant block that sets item21 but leaves item15 and item93 unset.
            if (item.equals("Stelvio")) {
                galleryDirectoryName = "AR/stelvio";
                toolbarTitle.setText("Stelvio");
                technologies_item.setText(getString(R.string.italy));
                to_gallery.setText(getString(R.string.gallery));
                item3.setText("   2.0AT");
                item9.setText(getString(R.string.offroad));
                item21.setText("525");
                item27.setText(getString(R.string.benoil));
                item33.setText("1995");
                item39.setText("4");
                item45.setText("280");
                item51.setText(getString(R.string.pered));
                item57.setText(getString(R.string.akpp)+"/8");
                item63.setText("230");
                item69.setText("5.7");
                item75.setText("7");
                item81.setText("1660");
                item87.setText("4687/1903/1648");

            }

        }


        try {
            String[] files = getAssets().list(galleryDirectoryName);
            for (String file : files) {
                InputStream is = getAssets().open(
                        galleryDirectoryName + "/" + file);
                // If a file is not a decodable image, decodeStream returns null and the added
                // ImageView simply shows nothing.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                ImageView imageView = new ImageView(getApplicationContext());
                // Size and padding are raw pixel values, not density-independent units, so the
                // images take a different physical size on screens of different density.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // An IOException from list or open ends the loop. Images added before the failure
                // stay in the gallery, and the exception is swallowed with no message.
                mygallery.addView(imageView);
            }
        } catch (IOException e) {

        }

    }



    /**
     * Only button1 is handled. It starts ActivityARomeo with the same "item" extra, so the next
     * screen receives the same model key this one was opened with. The case is the last in the
     * switch, so the missing break has no effect.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button1:
                Intent startIntent = new Intent(getApplicationContext(), ActivityARomeo.class);
                startIntent.putExtra("item", item);
                startActivity(startIntent);
        }
    }

    /**
     * The favourite state is rebuilt from the database each time the menu is created. Any row in
     * "carslist" whose item column equals the key switches the icon to the filled one and marks
     * the item checked. Otherwise the icon and checked state come from the menu resource.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem favsItem = menu.findItem(R.id.favs);
        SQLiteDatabase db = new DBHelper(this).getReadableDatabase();
        // String.valueOf on a null item yields the text "null", so a screen opened without a key
        // looks up rows stored under that literal text.
        Cursor c = db.query("carslist", null, "item=?", new String[]{String.valueOf(item)}, null, null, null);
        if (favsItem != null && c.getCount() > 0) {
            favsItem.setIcon(R.drawable.favs);
            favsItem.setChecked(true);
        }
        // The cursor and the readable database are closed before returning, so no handle from this
        // query outlives the method. Returning true makes the menu visible.
        c.close();
        db.close();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu item's checked flag is the in-memory record of whether the key is a favourite.
        // It is seeded by onCreateOptionsMenu and flipped here on every tap.
        if (item.getItemId() == R.id.favs) {
            DBHelper sqlHelper;
            sqlHelper = new DBHelper(this);
            // The writable handle must be stored in the field before either branch runs, because
            // addFavs and deleteFavs use and then close it.
            this.dataBase = sqlHelper.getWritableDatabase();


            // A checked item means a row exists, so the tap removes it and shows the empty icon.
            // An unchecked item means no row was found, so the tap inserts one and shows the
            // filled icon.
            if (item.isChecked()) {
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
        // Both handled items, favs and share, still fall through to the superclass call, whose
        // return value is passed back.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stores one row holding a fixed brand title and the current key. It does not check for an
     * existing row; the checked-state toggle in onOptionsItemSelected is what keeps it from being
     * called while a row is already recorded.
     */
    public void addFavs() {

        title = "Alfa Romeo";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");


        // The insert result is not examined, and the handle is closed straight after, so it has to
        // be reopened before the next favourite change.
        dataBase.insert("carslist", null, cv);
        this.dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();

    }

    /**
     * Deletes every row whose item column matches the key, so duplicate rows for the same model
     * are all removed by one tap.
     */
    public void deleteFavs() {

        this.dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        this.dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();

    }

    /**
     * Turning on the drawing cache is what makes getDrawingCache return a bitmap of llViews. The
     * cache is switched off again on both the failure return and the normal end.
     */
    public void shareAsImage() {

        llViews.setDrawingCacheEnabled(true);
        Bitmap myBitmap = llViews.getDrawingCache();
        // The folder sits at the root of external storage and is named after the app with a
        // leading dot. mkdirs does nothing if the folder already exists, and its result is not
        // checked.
        File myDir = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) gives 0 to 9999, so a name looks like "photo-4821.jpg". The loop draws
        // again while a file with that name already exists, which keeps an earlier shared image
        // from being overwritten.
        n = generator.nextInt(n);
        String fname = "photo-" + n + ".jpg";
        while (new File(myDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        File file = new File(myDir, fname);
        // try-with-resources closes the stream on every path. A false result from compress is
        // turned into an IOException so it takes the same route as a write error: cache off,
        // return, and no share.
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // The media scanner broadcast asks the system to index the new JPEG so it can show up in
        // gallery apps.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        sendBroadcast(scanIntent);

        // FileProvider builds a content URI from the package name plus this suffix. That authority
        // has to match a provider declared in the manifest, and the file's folder must be covered
        // by that provider's path configuration, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, this.getApplicationContext().getPackageName() + ".my.package.name.provider", file);


        // A single-stream ACTION_SEND typed as image/jpeg lets any app that accepts JPEG images
        // appear in the chooser.
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        // The chooser title comes from the share string resource. startActivity returns at once,
        // while the picked app reads the file through the URI.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));

        // The bitmap is already written to disk by this point, so the view's cache can be released
        // even though sharing continues in another app.
        llViews.setDrawingCacheEnabled(false);
    }



    /**
     * Adds nothing beyond the superclass behaviour; the favourite icon is refreshed only when the
     * options menu is rebuilt.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Adds nothing beyond the superclass behaviour; the database handles opened in this class are
     * closed inside the methods that use them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
