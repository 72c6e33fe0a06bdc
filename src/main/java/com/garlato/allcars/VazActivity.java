/*
 * Shows a details screen for one model picked by the "item" intent extra. onCreate matches that
 * key against a chain of hard-coded blocks; the matching block writes texts into fixed layout
 * TextViews and picks an asset folder whose images fill a gallery row, and onCreate also loads a
 * banner ad. The key is the shared state: the gallery button forwards it to ActivityVaz,
 * onCreateOptionsMenu looks it up in the carslist table to show the favourite state, and the menu
 * handler adds or removes its row. onOptionsItemSelected opens dataBase before addFavs or
 * deleteFavs, and those methods close it; the share action saves a JPEG snapshot of the
 * screen_views container and offers it through a chooser.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.garlato.allcars.activity.ActivityVaz;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is itself the click listener for button1, so onClick has to dispatch on the view
 * id.
 */
public class VazActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Toolbar TextView that shows the model title; the toolbar's own title only gets a text style.
     */
    TextView toolbarTitle;
    /**
     * Model key from the "item" extra, and it stays null when the intent has no extras. onClick,
     * onCreateOptionsMenu, addFavs and deleteFavs all read this field.
     */
    String item;
    Toolbar toolbar;
    /**
     * Asset folder for the gallery; only the block that matches the key sets it.
     */
    private String galleryDirectoryName;
    /**
     * Container that shareAsImage captures as a bitmap.
     */
    private LinearLayout llViews;
    AdView adView;
    /**
     * Value written to the title column of carslist; addFavs overwrites it just before inserting.
     */
    String title;
    /**
     * Writable handle opened in onOptionsItemSelected and closed by addFavs or deleteFavs, so each
     * favourite toggle works on a freshly opened one.
     */
    private SQLiteDatabase dataBase;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in this layout, since the views are used without
        // null checks.
        setContentView(R.layout.main);



        //ads start

        adView = findViewById(R.id.adView_banner);
        // Default request with no extra settings; loadAd fetches the banner asynchronously, so the
        // rest of onCreate does not wait for it.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //ads end

        Button button1 = findViewById(R.id.button1);
        // The arguments run left, top, right, bottom, so the arrow sits to the right of the button
        // text; 0 leaves the other sides empty.
        button1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // The activity handles the click itself; onClick picks the button out by its id.
        button1.setOnClickListener(this);


        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow closes this screen and returns to whatever started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The style applies only to the toolbar's built-in title; the visible model name goes into
        // toolbarTitle instead.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

        toolbarTitle = findViewById(R.id.toolbar_title);
        // The colour is set in code, so it replaces whatever colour the layout gives this view.
        toolbarTitle.setTextColor(Color.WHITE);


        //-----------------------------------------------------------------------
        LinearLayout group = findViewById(R.id.mygallery);
        // Kept in a field because shareAsImage captures this container later.
        llViews = findViewById(R.id.screen_views);

        // The views are grouped. textView3, 4 and 5 head three columns, and each run of three
        // consecutive ids from 27/28/29 through 81/82/83 holds one row across those columns.
        // textView1, 9, 15, 21, 87 and 93 are single values, and each block below fills only as
        // many columns as its model needs.
        final TextView textView1=findViewById(R.id.textView1);
        final TextView textView3=findViewById(R.id.textView3);
        final TextView textView4=findViewById(R.id.textView4);
        final TextView textView5=findViewById(R.id.textView5);
        final TextView textView9=findViewById(R.id.textView9);
        final TextView textView15=findViewById(R.id.textView15);
        final TextView textView21=findViewById(R.id.textView21);
        final TextView textView27=findViewById(R.id.textView27);
        final TextView textView28=findViewById(R.id.textView28);
        final TextView textView29=findViewById(R.id.textView29);
        final TextView textView33=findViewById(R.id.textView33);
        final TextView textView34=findViewById(R.id.textView34);
        final TextView textView35=findViewById(R.id.textView35);
        final TextView textView39=findViewById(R.id.textView39);
        final TextView textView40=findViewById(R.id.textView40);
        final TextView textView41=findViewById(R.id.textView41);
        final TextView textView45=findViewById(R.id.textView45);
        final TextView textView46=findViewById(R.id.textView46);
        final TextView textView47=findViewById(R.id.textView47);
        final TextView textView51=findViewById(R.id.textView51);
        final TextView textView52=findViewById(R.id.textView52);
        final TextView textView53=findViewById(R.id.textView53);
        final TextView textView57=findViewById(R.id.textView57);
        final TextView textView58=findViewById(R.id.textView58);
        final TextView textView59=findViewById(R.id.textView59);
        final TextView textView63=findViewById(R.id.textView63);
        final TextView textView64=findViewById(R.id.textView64);
        final TextView textView65=findViewById(R.id.textView65);
        final TextView textView69=findViewById(R.id.textView69);
        final TextView textView70=findViewById(R.id.textView70);
        final TextView textView71=findViewById(R.id.textView71);
        final TextView textView75=findViewById(R.id.textView75);
        final TextView textView76=findViewById(R.id.textView76);
        final TextView textView77=findViewById(R.id.textView77);
        final TextView textView81=findViewById(R.id.textView81);
        final TextView textView82=findViewById(R.id.textView82);
        final TextView textView83=findViewById(R.id.textView83);
        final TextView textView87=findViewById(R.id.textView87);
        final TextView textView93=findViewById(R.id.textView93);

        // Without extras no block runs, so every view keeps its layout text and
        // galleryDirectoryName stays null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // These are separate ifs rather than else-if, but the keys are distinct, so at most
            // one block runs. Matching is exact and case-sensitive, and a key that matches nothing
            // behaves like missing extras. Each block sets the asset folder, the toolbar title,
            // the button text and the view texts.
            if (item.equals("2113")){
                galleryDirectoryName = "VAZ/2113";
                toolbarTitle.setText("LADA 2113");

                textView1.setText(getString(R.string.russia));
                button1.setText(getString(R.string.gallery));
                // The leading spaces are part of the displayed text.
                textView3.setText("  1.5MT");
                textView4.setText("  1.6MT");
                textView5.setText("  1.6MT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("160");
                textView21.setText("270");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1500");
                textView34.setText("1596");
                textView35.setText("1597");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("98");
                textView46.setText("105");
                textView47.setText("133");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                // The resource text is joined with a slash and a count, so a resource text T shows
                // as "T/5".
                textView57.setText(getString(R.string.mkpp)+ "/5");
                textView58.setText(getString(R.string.mkpp)+ "/5");
                textView59.setText(getString(R.string.mkpp)+ "/5");
                textView63.setText("160");
                textView64.setText("165");
                textView65.setText("185");
                textView69.setText("13.2");
                textView70.setText("13.2");
                textView71.setText("11.2");
                textView75.setText("7.8");
                textView76.setText("1.0");
                textView77.setText("5.2");
                textView81.setText("975");
                textView82.setText("975");
                textView83.setText("975");
                // One string of three slash-separated numbers goes into a single view.
                textView87.setText("4122/1650/1402");
                textView93.setText("40");
            }
            // This if is still evaluated after an earlier match, although it cannot match the same
            // key.
            if (item.equals("2114")){
                galleryDirectoryName = "VAZ/2114";
                toolbarTitle.setText("LADA 2114");

                textView1.setText(getString(R.string.russia));
                button1.setText(getString(R.string.gallery));
                textView3.setText("  1.5MT");
                textView4.setText("  1.6MT");
                textView5.setText("  1.6MT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("165");
                textView21.setText("270");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1499");
                textView34.setText("1596");
                textView35.setText("1597");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("79");
                textView46.setText("81");
                textView47.setText("98");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp)+ "/5");
                textView58.setText(getString(R.string.mkpp)+ "/5");
                textView59.setText(getString(R.string.mkpp)+ "/5");
                textView63.setText("165");
                textView64.setText("160");
                textView65.setText("190");
                textView69.setText("13");
                textView70.setText("13");
                textView71.setText("11.2");
                textView75.setText("7.3");
                textView76.setText("1.0");
                textView77.setText("7");
                textView81.setText("970");
                textView82.setText("985");
                textView83.setText("985");
                textView87.setText("4122/1650/1402");
                textView93.setText("43");
            }

            if (item.equals("2115")){
                galleryDirectoryName = "VAZ/2115";
                toolbarTitle.setText("LADA 2115");

                textView1.setText(getString(R.string.russia));
                button1.setText(getString(R.string.gallery));
                textView3.setText("  1.3MT");
                textView4.setText("  1.5MT");
                textView5.setText("  1.6MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("170");
                textView21.setText("270");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1308");
                textView34.setText("1500");
                textView35.setText("1596");
                textView39.setText("2");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("135");
                textView46.setText("78");
                textView47.setText("80");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp)+ "/5");
                textView58.setText(getString(R.string.mkpp)+ "/5");
                textView59.setText(getString(R.string.mkpp)+ "/5");
                textView63.setText("190");
                textView64.setText("170");
                textView65.setText("158");
                textView69.setText("9");
                textView70.setText("14");
                textView71.setText("13.2");
                textView75.setText("10");
                textView76.setText("7.3");
                textView77.setText("1.0");
                textView81.setText("1025");
                textView82.setText("970");
                textView83.setText("1000");
                textView87.setText("4330/1650/1420");
                textView93.setText("43");
            }
            // Only the first column and the single values are set here; textView4, textView5 and
            // every second and third column view keep their layout texts.
            if (item.equals("2120")){
                galleryDirectoryName = "VAZ/2120";
                toolbarTitle.setText("LADA 2120");

                textView1.setText(getString(R.string.russia));
                button1.setText(getString(R.string.gallery));
                textView3.setText("  1.7MT");
                textView9.setText(getString(R.string.minivan));
                textView15.setText("190");
                textView21.setText("300");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("1690");
                textView39.setText("4");
                textView45.setText("79");
                textView51.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.mkpp)+ "/5");
                textView63.setText("140");
                textView69.setText("21");
                textView75.setText("11.2");
                textView81.setText("1400");
                textView87.setText("4200/1725/1690");
                textView93.setText("70");
            }
            // Same single-column pattern as the block above.
            if (item.equals("2123")){
                galleryDirectoryName = "VAZ/2123";
                toolbarTitle.setText("LADA 2123");

                textView1.setText(getString(R.string.russia));
                button1.setText(getString(R.string.gallery));
                textView3.setText("  1.7MT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("200");
                textView21.setText("320");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("1690");
                textView39.setText("4");
                textView45.setText("79");
                textView51.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.mkpp)+ "/5");
                textView63.setText("150");
                textView69.setText("17");
                textView75.setText("9.6");
                textView81.setText("1300");
                textView87.setText("3900/1700/1640");
                textView93.setText("58");
            }
            if (item.equals("Granta")){
                galleryDirectoryName = "VAZ/granta";
                toolbarTitle.setText("LADA Granta");

                textView1.setText(getString(R.string.russia));
                button1.setText(getString(R.string.gallery));
                textView3.setText("  1.6AT");
                textView4.setText("  1.6MT");
                textView5.setText("  Sport1.6MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("160");
                textView21.setText("480");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1597");
                textView34.setText("1596");
                textView35.setText("1597");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("98");
                textView46.setText("82");
                textView47.setText("120");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                // Only the first column uses R.string.akpp in this block; the other two use
                // R.string.mkpp.
                textView57.setText(getString(R.string.akpp) + "/4");
                textView58.setText(getString(R.string.mkpp)+ "/5");
                textView59.setText(getString(R.string.mkpp)+ "/5");
                textView63.setText("170");
                textView64.setText("164");
                textView65.setText("197");
                textView69.setText("12");
                textView70.setText("12.5");
                textView71.setText("9.5");
                textView75.setText("7.8");
                textView76.setText("7.3");
                textView77.setText("7.8");
                textView81.setText("1115");
                textView82.setText("1040");
                textView83.setText("1160");
                textView87.setText("4260/1700/1500");
                textView93.setText("50");
            }
            if (item.equals("Kalina")){
                galleryDirectoryName = "VAZ/kalina";
                toolbarTitle.setText("LADA Kalina");

                textView1.setText(getString(R.string.russia));
                button1.setText(getString(R.string.gallery));
                textView3.setText("  1.6AT");
                textView4.setText("  1.6MT");
                textView5.setText("  1.6MT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("145");
                textView21.setText("240");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1597");
                textView34.setText("1596");
                textView35.setText("1597");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("98");
                textView46.setText("106");
                textView47.setText("87");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/4");
                textView58.setText(getString(R.string.mkpp)+ "/5");
                textView59.setText(getString(R.string.mkpp)+ "/5");
                textView63.setText("161");
                textView64.setText("179");
                textView65.setText("160");
                textView69.setText("13.8");
                textView70.setText("11.6");
                textView71.setText("12.4");
                textView75.setText("8.5");
                textView76.setText("6.7");
                textView77.setText("7.8");
                textView81.setText("1055");
                textView82.setText("1040");
                textView83.setText("1000");
                textView87.setText("3839/1700/1500");
                textView93.setText("50");
            }
            // Two columns only: nothing in the third column (textView5, 29, 35 and the rest of
            // that column) is set.
            if (item.equals("Largus")){
                galleryDirectoryName = "VAZ/largus";
                toolbarTitle.setText("LADA Largus");

                textView1.setText(getString(R.string.russia));
                button1.setText(getString(R.string.gallery));
                textView3.setText("  1.6MT");
                textView4.setText("  1.6MT");
                textView9.setText(getString(R.string.universal));
                textView15.setText("160");
                textView21.setText("135");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("1598");
                textView34.setText("1598");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("105");
                textView46.setText("84");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp)+ "/5");
                textView58.setText(getString(R.string.mkpp)+ "/5");
                textView63.setText("165");
                textView64.setText("156");
                textView69.setText("13.1");
                textView70.setText("14.5");
                textView75.setText("9");
                textView76.setText("9.3");
                textView81.setText("1260");
                textView82.setText("1260");
                textView87.setText("4470/1750/1670");
                textView93.setText("50");
            }
            if (item.equals("Priora")){
                galleryDirectoryName = "VAZ/priora";
                toolbarTitle.setText("LADA Priora");

                textView1.setText(getString(R.string.russia));
                button1.setText(getString(R.string.gallery));
                textView3.setText("  1.6MT");
                textView4.setText("  1.6MT");
                textView5.setText("  1.6MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("170");
                textView21.setText("430");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1596");
                textView34.setText("1596");
                textView35.setText("1597");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("106");
                textView46.setText("81");
                textView47.setText("98");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp)+ "/5");
                textView58.setText(getString(R.string.mkpp)+ "/5");
                textView59.setText(getString(R.string.mkpp)+ "/5");
                textView63.setText("183");
                textView64.setText("183");
                textView65.setText("183");
                textView69.setText("11.5");
                textView70.setText("11.5");
                textView71.setText("11.5");
                textView75.setText("6.8");
                textView76.setText("7.2");
                textView77.setText("7.2");
                textView81.setText("1163");
                textView82.setText("1088");
                textView83.setText("1095");
                textView87.setText("4350/1680/1420");
                textView93.setText("43");
            }
            // First column only, with fewer single values: textView15, textView21, textView93 and
            // the textView75 row are not set.
            if (item.equals("Revolution")){
                galleryDirectoryName = "VAZ/revo";
                toolbarTitle.setText("LADA Revolution");

                textView1.setText(getString(R.string.russia));
                button1.setText(getString(R.string.gallery));
                textView3.setText("  1.6MT");
                textView9.setText(getString(R.string.rodster));
                textView27.setText(getString(R.string.benoil));
                textView33.setText("1596");
                textView39.setText("4");
                textView45.setText("215");
                textView51.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.mkpp)+ "/6");
                textView63.setText("260");
                textView69.setText("6.5");
                textView81.setText("650");
                textView87.setText("3650/1750/1200");
            }
            // Two columns, but textView15 and every row from textView63/64 through textView81/82
            // are left at their layout texts.
            if (item.equals("Vesta")){
                galleryDirectoryName = "VAZ/vesta";
                toolbarTitle.setText("LADA Vesta");

                textView1.setText(getString(R.string.russia));
                button1.setText(getString(R.string.gallery));
                textView3.setText("  1.6AT");
                textView4.setText("  1.6MT");
                textView9.setText(getString(R.string.sedan));
                textView21.setText("480");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("1596");
                textView34.setText("1596");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("106");
                textView46.setText("106");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp)+ "/5");
                textView58.setText(getString(R.string.mkpp)+ "/5");
                textView87.setText("4410/1764/1497");
                textView93.setText("55");
            }
            // Three columns, but this block leaves textView21 at its layout text.
            if (item.equals("XRAY")){
                galleryDirectoryName = "VAZ/xray";
                toolbarTitle.setText("LADA XRAY");

                textView1.setText(getString(R.string.russia));
                button1.setText(getString(R.string.gallery));
                textView3.setText("  1.6MT");
                textView4.setText("  1.6MT");
                textView5.setText("  1.8AT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("195");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1596");
                textView34.setText("1596");
                textView35.setText("1774");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("106");
                textView46.setText("114");
                textView47.setText("123");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp)+ "/5");
                textView58.setText(getString(R.string.mkpp)+ "/5");
                // The third column takes R.string.akpp while the first two take R.string.mkpp.
                textView59.setText(getString(R.string.akpp)+ "/5");
                textView63.setText("170");
                textView64.setText("171");
                textView65.setText("183");
                textView69.setText("11.9");
                textView70.setText("10.3");
                textView71.setText("10.9");
                textView75.setText("7.5");
                textView76.setText("6.9");
                textView77.setText("7.1");
                textView81.setText("1140");
                textView82.setText("1116");
                textView83.setText("1135");
                textView87.setText("4164/1764/1570");
                textView93.setText("50");
            }


        }
        //for gallery
        try {
            // list returns the entries of the asset folder, and each entry is opened by name under
            // that folder; a folder "a" holding "b.jpg" opens "a/b.jpg". Images are appended in
            // the order list returns them.
            for (String fileName : getAssets().list(galleryDirectoryName)) {
                // An IOException from list, open or close jumps past the loop, so images added
                // before it stay and the rest are skipped without notice.
                InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + fileName);
                // decodeStream returns null for data it cannot decode, which leaves that ImageView
                // empty while it still takes its space in the row.
                Bitmap bmp = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                final ImageView img = new ImageView(getApplicationContext());
                // Sizes are raw pixels. With padding of 10 on each side and 70 above and below,
                // the cropped image area is 430 − 20 = 410 by 275 − 140 = 135 pixels.
                img.setLayoutParams(new android.view.ViewGroup.LayoutParams(430, 275));
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                img.setImageBitmap(bmp);
                img.setPadding(10, 70, 10, 70);
                group.addView(img);
            }
        } catch (IOException e) {
        }


        //-----------------------------------------------------------------------

        title = "LADA";








    }

    @Override
    public void onClick (View v){
        // Only button1 is registered with this listener, so the switch has a single case.
        switch(v.getId())
            {
                case R.id.button1:
                    Intent intent = new Intent(getApplicationContext(), ActivityVaz.class);
                    // The same key is passed on, so the gallery screen opens for the same model.
                    intent.putExtra("item", item);
                    startActivity(intent);
                    break;
            }

    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated before the lookup so that favs exists for findItem.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // A readable database is opened only for this lookup and closed before the method returns.
        SQLiteDatabase db = new DBHelper(this).getReadableDatabase();
        // The key is bound as a selection argument rather than joined into the clause;
        // String.valueOf turns a null key into the text "null".
        Cursor cursor = db.query("carslist", null, "item = ?", new String[]{String.valueOf(item)}, null, null, null);
        // Any matching row, duplicates included, marks the model as a favourite; with no rows the
        // menu item keeps its inflated state.
        if (cursor.getCount() > 0) {
            MenuItem favs = menu.findItem(R.id.favs);
            favs.setChecked(true);
            favs.setIcon(R.drawable.favs);
        }
        cursor.close();
        db.close();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        if(item.getItemId() == R.id.favs) {
            // The handle is opened before the toggle because addFavs and deleteFavs both use
            // dataBase and close it; the share branch never opens it.
            dataBase = new DBHelper(this).getWritableDatabase();

            // The checked flag and icon are toggled here and set from carslist in
            // onCreateOptionsMenu, so each new screen starts from the stored state.
            if (item.isChecked()){
                // The menu state flips first; the database call follows, and its result is not
                // read.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }

        }else if (item.getItemId() == R.id.share){//for share as image. Start

            // Sharing leaves the database untouched.
            shareAsImage();
        }//for share as image. End**

            // Handled and unhandled items both end here, so the method returns whatever the base
            // class returns.
            return super.onOptionsItemSelected(item);
        }

        public void addFavs() {
            // This overwrites the value set in onCreate, so every row stored from this screen gets
            // this title.
            title = "VAZ";
            ContentValues cv = new ContentValues();
            cv.put("title", title);
            cv.put("item", item);
            System.out.println();
            // Nothing checks for an existing row, so a second insert would add a duplicate. The
            // checked flag normally prevents that by sending the next tap to deleteFavs. The
            // return value of insert is ignored.
            dataBase.insert("carslist", null, cv);
            // This closes the handle opened by onOptionsItemSelected, so dataBase has to be
            // reopened before each call to this method.
            dataBase.close();
            Toast.makeText(this, "OK. ADDED" , Toast.LENGTH_SHORT).show();
        }

    public void deleteFavs(){
        // Every row with this key is removed, so any duplicates are cleared together.
        dataBase.delete("carslist", "item = ?", new String[]{String.valueOf(item)});

        // As with addFavs, dataBase must be opened before this call because it is closed here.
        dataBase.close();
        Toast.makeText(this, "OK. DELETED" , Toast.LENGTH_SHORT).show();
    }

    //------------------start share as image method
    public void shareAsImage() {
        // The drawing cache has to be on for getDrawingCache to return the rendered container;
        // both the failure path and the success path switch it off again.
        llViews.setDrawingCacheEnabled(true);
        // The bitmap belongs to the cache, so the cache stays on until compress has written the
        // bitmap out.
        Bitmap capturedImageBitmap = llViews.getDrawingCache();

        // The folder name starts with a dot right after the storage root, so for an app name X the
        // path is root/.X, a form many file browsers hide.
        File imageDirectory = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        // The result is not checked; if the folder cannot be made, opening the stream fails and
        // the catch ends the share.
        imageDirectory.mkdirs();


        // nextInt(10000) yields 0 to 9999, so names run from "photo-0.jpg" to "photo-9999.jpg"; a
        // name already in use is drawn again, so an older capture is kept.
        File imageFile = new File(imageDirectory, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (imageFile.exists()) imageFile = new File(imageDirectory, "photo-" + new Random().nextInt(10000) + ".jpg");

        FileOutputStream outputStream = null;
        try {
            // Any failure from here on lands in the catch below, including a null capture that
            // makes compress throw.
            outputStream = new FileOutputStream(imageFile);
            // 100 is the top of the 0 to 100 quality range that compress accepts.
            int quality = 100;
            // compress signals failure by returning false, so that case is turned into an
            // exception to reuse the same cleanup path.
            if (!capturedImageBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)) throw new IOException();

            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            // The stream is still null if its constructor threw.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            // The cache is turned off and the method returns without sharing anything.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // This asks the media scanner to index the new file.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));

        // getUriForFile throws unless a FileProvider is registered under exactly this authority
        // with a path that covers the folder.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/jpeg");
        // Both branches set the same flag, so the result does not depend on the SDK level;
        // setFlags replaces any flags set earlier.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }else{
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }

        // The chooser lets the user pick the receiving app and is titled with R.string.share.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        // The JPEG file already holds the image, so turning the cache off here does not change
        // what is shared.
        llViews.setDrawingCacheEnabled(false);
    }

    //------------------end share as image method

    @Override
    public void onResume() {
        // This only delegates to the base class; none of this screen's state is saved or restored
        // here.
        super.onResume();
    }
    @Override
    public void onDestroy() {
        // This only delegates to the base class; the database handles are opened and closed by the
        // methods that use them, not here.
        super.onDestroy();
    }


}
