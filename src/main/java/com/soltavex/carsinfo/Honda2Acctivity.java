/*
 * Shows a spec sheet for one car model chosen by the "item" string extra. onCreate matches that
 * key against a fixed set of model names, fills the toolbar title and a grid of text views, and
 * records an asset folder whose images it then decodes into a gallery layout. The same key is used
 * again later: the button passes it to activityHonda, and the favourites menu entry stores or
 * removes it in the carslist table through DBHelper. The share entry renders llViews into a JPEG
 * on external storage and offers it through a FileProvider URI. The item field is set in onCreate
 * and read by the click, menu and database methods, so they depend on onCreate having run first.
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

import com.soltavex.carsinfo.activity.activityHonda;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener, but only button1 is registered with it, so onClick sees
 * only that button.
 */
public class Honda2Acctivity extends AppCompatActivity implements View.OnClickListener {



    /**
     * The model key taken from the intent extra. It selects the block that fills the screen, is
     * passed on by the button, and is the value stored and matched in the carslist table.
     * onOptionsItemSelected has a parameter with the same name, so there it is reached as
     * this.item.
     */
    String item;
    /**
     * Reassigned on each favourites tap and closed again by addFavs or deleteFavs. Between taps it
     * refers to a database that has already been closed.
     */
    private SQLiteDatabase dataBase;
    /**
     * The root view that shareAsImage snapshots, so the shared image holds whatever this layout
     * shows at the moment of the tap.
     */
    private LinearLayout llViews;
    /**
     * An asset path relative to the assets root, set by the matching model block and listed after
     * all blocks have run.
     */
    private String galleryDirectoryName;
    /**
     * Set at the end of onCreate, but addFavs overwrites it before writing, so the onCreate value
     * never reaches the database.
     */
    String title;
    Toolbar toolbar;
    /**
     * A TextView inside the toolbar that carries the model name. The toolbar's own title is only
     * given a text appearance.
     */
    TextView toolbarTitle;
    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, because every lookup
        // searches this content view.
        setContentView(R.layout.main);
        adView=findViewById(R.id.adView_banner);
        // The banner request is built with no extra targeting and sent at once, so ad loading runs
        // alongside the rest of setup.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        final Button button = findViewById(R.id.button1);
        // The four arguments are left, top, right and bottom resource ids, and 0 means no
        // drawable. Only an arrow on the right side is set.
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        button.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Tapping the navigation icon finishes the activity, which returns the user to the
        // previous screen in the task instead of starting a new one.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // Each image decoded from the model's asset folder is added here as a child view.
        LinearLayout myGallery = findViewById(R.id.mygallery);
        // The container captured by shareAsImage; it is kept in a field because the menu handler
        // needs it after onCreate returns.
        llViews = findViewById(R.id.screen_views);

        // The ids form triples, one member per variant column: 3/4/5, 27/28/29, 33/34/35 and so on
        // up to 81/82/83. 1, 9, 15, 21, 87 and 93 are single values for the model as a whole. A
        // block with n variants fills the first n members of each triple it uses, and any view a
        // block never sets keeps the text from the layout.
        final TextView textView1 = findViewById(R.id.textView1);
        final TextView textView3 = findViewById(R.id.textView3);
        final TextView textView4 = findViewById(R.id.textView4);
        final TextView textView5 = findViewById(R.id.textView5);
        final TextView textView9 = findViewById(R.id.textView9);
        final TextView textView15 = findViewById(R.id.textView15);
        final TextView textView21 = findViewById(R.id.textView21);
        final TextView textView27 = findViewById(R.id.textView27);
        final TextView textView28 = findViewById(R.id.textView28);
        final TextView textView29 = findViewById(R.id.textView29);
        final TextView textView33 = findViewById(R.id.textView33);
        final TextView textView34 = findViewById(R.id.textView34);
        final TextView textView35 = findViewById(R.id.textView35);
        final TextView textView39 = findViewById(R.id.textView39);
        final TextView textView40 = findViewById(R.id.textView40);
        final TextView textView41 = findViewById(R.id.textView41);
        final TextView textView45 = findViewById(R.id.textView45);
        final TextView textView46 = findViewById(R.id.textView46);
        final TextView textView47 = findViewById(R.id.textView47);
        final TextView textView51 = findViewById(R.id.textView51);
        final TextView textView52 = findViewById(R.id.textView52);
        final TextView textView53 = findViewById(R.id.textView53);
        final TextView textView57 = findViewById(R.id.textView57);
        final TextView textView58 = findViewById(R.id.textView58);
        final TextView textView59 = findViewById(R.id.textView59);
        final TextView textView63 = findViewById(R.id.textView63);
        final TextView textView64 = findViewById(R.id.textView64);
        final TextView textView65 = findViewById(R.id.textView65);
        final TextView textView69 = findViewById(R.id.textView69);
        final TextView textView70 = findViewById(R.id.textView70);
        final TextView textView71 = findViewById(R.id.textView71);
        final TextView textView75 = findViewById(R.id.textView75);
        final TextView textView76 = findViewById(R.id.textView76);
        final TextView textView77 = findViewById(R.id.textView77);
        final TextView textView81 = findViewById(R.id.textView81);
        final TextView textView82 = findViewById(R.id.textView82);
        final TextView textView83 = findViewById(R.id.textView83);
        final TextView textView87 = findViewById(R.id.textView87);
        final TextView textView93 = findViewById(R.id.textView93);

        // A null bundle skips every block below and leaves the gallery folder unset.
        Bundle extras = getIntent().getExtras();
        if(extras !=null) {
            // Every block reads the same extra again and tests one exact, case-sensitive key. The
            // keys are distinct, so at most one block writes the views. For example "Jazz" and
            // "Jazz (2016)" never match each other.
            item = extras.getString("item");

            // Two variants, so only the first two members of each triple are written. The third
            // column, plus 21, 69/70, 75/76 and 83, keep their layout text.
            if (item.equals("Freed")) {
                galleryDirectoryName = "Honda/freed";
                toolbarTitle.setText("Honda Freed");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.5AT");
                textView4.setText("  1.5hybCVT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("150");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.hybrid));
                textView33.setText("1496");
                textView34.setText("1496");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("118");
                textView46.setText("88");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.pered));
                // The label is the resource string followed by a suffix. Here textView57 becomes
                // the akpp text plus "/5", and textView58 the same text plus "/V".
                textView57.setText(getString(R.string.akpp) + "/5");
                textView58.setText(getString(R.string.akpp) + "/V");
                textView63.setText("170");
                textView64.setText("-");
                textView81.setText("1370");
                textView82.setText("1390");
                // Three slash-separated values go into a single view instead of three separate
                // fields.
                textView87.setText("4215/1695/1715");
                textView93.setText("42");
            }
        }
        if(extras !=null) {
            item = extras.getString("item");

            // One of the few blocks that writes every view in all three columns and every
            // single-value field, so no layout text remains visible.
            if (item.equals("FR-V")) {
                galleryDirectoryName = "Honda/frv";
                toolbarTitle.setText("Honda FR-V");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.7MT");
                textView4.setText("  2.0AT");
                textView5.setText("  2.2dMT");
                textView9.setText(getString(R.string.minivan));
                textView15.setText("150");
                textView21.setText("439");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.dizoil));
                textView33.setText("1668");
                textView34.setText("1998");
                textView35.setText("2204");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("125");
                textView46.setText("155");
                textView47.setText("140");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.akpp) + "/5");
                textView59.setText(getString(R.string.mkpp) + "/6");
                textView63.setText("182");
                textView64.setText("195");
                textView65.setText("190");
                textView69.setText("12.3");
                textView70.setText("10.5");
                textView71.setText("10.1");
                textView75.setText("7.5");
                textView76.setText("8.4");
                textView77.setText("5.3");
                textView81.setText("1395");
                textView82.setText("1470");
                textView83.setText("1584");
                textView87.setText("4285/1810/1610");
                textView93.setText("58");
            }

        }
        if(extras !=null) {
            item = extras.getString("item");

            // Fills all three columns but leaves textView15 unset, while textView21 is written.
            if (item.equals("HR-V")) {
                galleryDirectoryName = "Honda/hrv";
                toolbarTitle.setText("Honda HR-V");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.5MT");
                textView4.setText("  1.8CVT");
                textView5.setText("  1.6dMT");
                textView9.setText(getString(R.string.offroad));
                textView21.setText("470");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.dizoil));
                textView33.setText("1498");
                textView34.setText("1799");
                textView35.setText("1597");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("130");
                textView46.setText("141");
                textView47.setText("120");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/V");
                textView59.setText(getString(R.string.mkpp) + "/6");
                textView63.setText("192");
                textView64.setText("-");
                textView65.setText("193");
                textView69.setText("10.2");
                textView70.setText("-");
                textView71.setText("10.1");
                textView75.setText("5.6");
                textView76.setText("8.1");
                textView77.setText("4");
                textView81.setText("1241");
                textView82.setText("1389");
                textView83.setText("1324");
                textView87.setText("4295/1773/1605");
                textView93.setText("50");

            }
        }
        if(extras !=null) {
            item = extras.getString("item");

            // Two variants, with rows 63/64, 69/70 and 75/76 filled. textView21 and the third
            // column keep their layout text.
            if (item.equals("Insight")) {
                galleryDirectoryName = "Honda/insight";
                toolbarTitle.setText("Honda Insight");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.3hybCVT");
                textView4.setText("  1.5hybCVT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("145");
                textView27.setText(getString(R.string.hybrid));
                textView28.setText(getString(R.string.hybrid));
                textView33.setText("1339");
                textView34.setText("1496");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("98");
                textView46.setText("112");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/V");
                textView58.setText(getString(R.string.akpp) + "/V");
                textView63.setText("186");
                textView64.setText("-");
                textView69.setText("12.6");
                textView70.setText("-");
                textView75.setText("4.4");
                textView76.setText("4.8");
                textView81.setText("1204");
                textView82.setText("1190");
                textView87.setText("4390/1695/1425");
                textView93.setText("40");


            }
        }
        if(extras !=null) {
            item = extras.getString("item");

            // Only the first column is written, one value per row, and rows 63, 69 and 75 are
            // skipped as well. Views 4/5 and the other second and third members show layout text.
            if (item.equals("Inspire")) {
                galleryDirectoryName = "Honda/inspire";
                toolbarTitle.setText("Honda Inspire");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  3.5AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("145");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("3471");
                textView39.setText("V6");
                textView45.setText("280");
                textView51.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/5");
                textView81.setText("1600");
                textView87.setText("4960/1845/1475");
                textView93.setText("70");
            }
        }
        if(extras !=null) {
            item = extras.getString("item");

            // Writes every view in all three columns. The third variant label carries an "R"
            // prefix inside the same two leading spaces.
            if (item.equals("Integra")) {
                galleryDirectoryName = "Honda/integra";
                toolbarTitle.setText("Honda Integra");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  2.0AT");
                textView4.setText("  2.0MT");
                textView5.setText("  R2.0MT");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("150");
                textView21.setText("504");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1998");
                textView34.setText("1998");
                textView35.setText("1998");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("160");
                textView46.setText("160");
                textView47.setText("220");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView59.setText(getString(R.string.mkpp) + "/6");
                textView63.setText("200");
                textView64.setText("200");
                textView65.setText("240");
                textView69.setText("8.4");
                textView70.setText("-");
                textView71.setText("6.6");
                textView75.setText("-");
                textView76.setText("6.7");
                textView77.setText("8");
                textView81.setText("1170");
                textView82.setText("1170");
                textView83.setText("1180");
                textView87.setText("4385/1695/1380");
                textView93.setText("50");
            }
        }
        if(extras !=null) {
            item = extras.getString("item");

            // Full three-column block. The key "Jazz" is matched exactly, so "Jazz (2016)" below
            // is handled separately even though both show the same toolbar title.
            if (item.equals("Jazz")) {
                galleryDirectoryName = "Honda/jazz";
                toolbarTitle.setText("Honda Jazz");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.2MT");
                textView4.setText("  1.3MT");
                textView5.setText("  1.3hybCVT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("150");
                textView21.setText("428");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.hybrid));
                textView33.setText("1198");
                textView34.setText("1339");
                textView35.setText("1339");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("90");
                textView46.setText("100");
                textView47.setText("80");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView59.setText(getString(R.string.akpp) + "/V");
                textView63.setText("177");
                textView64.setText("182");
                textView65.setText("175");
                textView69.setText("12.6");
                textView70.setText("11.4");
                textView71.setText("12.1");
                textView75.setText("5.3");
                textView76.setText("5.4");
                textView77.setText("4.5");
                textView81.setText("1047");
                textView82.setText("1047");
                textView83.setText("1234");
                textView87.setText("3900/1695/1525");
                textView93.setText("42");


            }
        }
        if(extras !=null) {
            item = extras.getString("item");

            // Gives the same toolbar title as "Jazz" but its own asset folder, whose name ends in
            // "(2016)", so the gallery differs while the header reads the same.
            if (item.equals("Jazz (2016)")) {
                galleryDirectoryName = "Honda/jazz(2016)";
                toolbarTitle.setText("Honda Jazz");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.3MT");
                textView4.setText("  1.3CVT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("150");
                textView21.setText("354");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("1339");
                textView34.setText("1339");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("102");
                textView46.setText("102");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/V");
                textView63.setText("190");
                textView64.setText("183");
                textView69.setText("11.2");
                textView70.setText("12");
                textView75.setText("5");
                textView76.setText("4.6");
                textView81.setText("1066");
                textView82.setText("1092");
                textView87.setText("3995/1694/1550");
                textView93.setText("40");


            }
        }
        if(extras !=null) {
            item = extras.getString("item");

            // Two columns with every row written, including 21, 63/64, 69/70 and 75/76.
            if (item.equals("Legend")) {
                galleryDirectoryName = "Honda/legend";
                toolbarTitle.setText("Honda Legend");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  3.5AT");
                textView4.setText("  3.7AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("145");
                textView21.setText("452");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("3471");
                textView34.setText("3664");
                textView39.setText("V6");
                textView40.setText("V6");
                textView45.setText("295");
                textView46.setText("295");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/5");
                textView58.setText(getString(R.string.akpp) + "/5");
                textView63.setText("250");
                textView64.setText("250");
                textView69.setText("7.3");
                textView70.setText("7.3");
                textView75.setText("11.9");
                textView76.setText("11.9");
                textView81.setText("1860");
                textView82.setText("1860");
                textView87.setText("4957/1845/1450");
                textView93.setText("73");
            }
        }
        if(extras !=null) {
            item = extras.getString("item");

            // Two columns. It stops after textView64, so 21, 69/70, 75/76 and 81/82 keep their
            // layout text.
            if (item.equals("Life")) {
                galleryDirectoryName = "Honda/life";
                toolbarTitle.setText("Honda Life");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  0.7AT");
                textView4.setText("  0.7AT4WD");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("150");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("657");
                textView34.setText("658");
                textView39.setText("3");
                textView40.setText("3");
                textView45.setText("50");
                textView46.setText("64");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/4");
                textView58.setText(getString(R.string.akpp) + "/4");
                textView63.setText("130");
                textView64.setText("130");
                textView87.setText("3395/1475/1610");
                textView93.setText("31");

            }
        }
        if(extras !=null) {
            item = extras.getString("item");

            // A single column covering all rows except 75, plus 15 and 21 for the model.
            if (item.equals("MDX")) {
                galleryDirectoryName = "Honda/mdx";
                toolbarTitle.setText("Honda MDX");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  3.5AT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("203");
                textView21.setText("419");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("3471");
                textView39.setText("V6");
                textView45.setText("240");
                textView51.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/5");
                textView63.setText("190");
                textView69.setText("7.3");
                textView81.setText("2065");
                textView87.setText("4789/1955/1744");
                textView93.setText("73");

            }
        }
        if(extras !=null) {
            item = extras.getString("item");

            // Three columns with no values for 21 or 69/70/71. Every other triple is filled.
            if (item.equals("Mobilio")) {
                galleryDirectoryName = "Honda/mobilo";
                toolbarTitle.setText("Honda Mobilio");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.5CVT");
                textView4.setText("  1.5MT");
                textView5.setText("  1.5CVT4WD");
                textView9.setText(getString(R.string.minivan));
                textView15.setText("155");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1496");
                textView34.setText("1496");
                textView35.setText("1496");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("110");
                textView46.setText("90");
                textView47.setText("110");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/V");
                textView58.setText(getString(R.string.mkpp) + "/7");
                textView59.setText(getString(R.string.akpp) + "/V");
                textView63.setText("175");
                textView64.setText("160");
                textView65.setText("175");
                textView75.setText("6.1");
                textView76.setText("5.9");
                textView77.setText("6.5");
                textView81.setText("1240");
                textView82.setText("1270");
                textView83.setText("1240");
                textView87.setText("4110/1695/1705");
                textView93.setText("42");


            }
        }
        if(extras !=null) {
            item = extras.getString("item");

            // Two columns that end at the 57/58 row; 63 onward and 93 are not written, while 87
            // is.
            if (item.equals("Odyssey")) {
                galleryDirectoryName = "Honda/odyssey";
                toolbarTitle.setText("Honda Odyssey");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  2.4AT4WD");
                textView4.setText("  2.4AT");
                textView9.setText(getString(R.string.minivan));
                textView15.setText("150");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("2354");
                textView34.setText("2354");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("173");
                textView46.setText("201");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/5");
                textView58.setText(getString(R.string.akpp)+"/5");
                textView87.setText("4800/1800/1565");
            }
        }
        if(extras !=null) {
            item = extras.getString("item");

            // Two columns. Row 63/64 and 75/76 are written but 21 and 69/70 are not.
            if (item.equals("Partner")) {
                galleryDirectoryName = "Honda/partner";
                toolbarTitle.setText("Honda Partner");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.5AT");
                textView4.setText("  1.5AT4WD");
                textView9.setText(getString(R.string.universal));
                textView15.setText("160");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("1496");
                textView34.setText("1496");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("90");
                textView46.setText("90");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/5");
                textView58.setText(getString(R.string.akpp) + "/5");
                textView63.setText("170");
                textView64.setText("170");
                textView75.setText("6.2");
                textView76.setText("6.2");
                textView81.setText("1150");
                textView82.setText("1220");
                textView87.setText("4350/1695/1515");
                textView93.setText("42");
            }
        }
        if(extras !=null) {
            item = extras.getString("item");

            // Two columns with every row written. "Pilot (2016)" below is matched separately.
            if (item.equals("Pilot")) {
                galleryDirectoryName = "Honda/pilot";
                toolbarTitle.setText("Honda Pilot");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  3.5AT");
                textView4.setText("  3.5AT4WD");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("200");
                textView21.setText("510");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("3471");
                textView34.setText("3471");
                textView39.setText("V6");
                textView40.setText("V6");
                textView45.setText("249");
                textView46.setText("257");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/5");
                textView58.setText(getString(R.string.akpp) + "/5");
                textView63.setText("180");
                textView64.setText("180");
                textView69.setText("-");
                textView70.setText("9.9");
                textView75.setText("12.4");
                textView76.setText("11.8");
                textView81.setText("1959");
                textView82.setText("2062");
                textView87.setText("4870/1995/1845");
                textView93.setText("80");
            }
        }
        if(extras !=null) {
            item = extras.getString("item");

            // Shares the toolbar title with "Pilot" but uses its own key and its own asset folder
            // ending in "(2016)".
            if (item.equals("Pilot (2016)")) {
                galleryDirectoryName = "Honda/pilot(2016)";
                toolbarTitle.setText("Honda Pilot");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  3.0AT");
                textView4.setText("  3.5AT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("185");
                textView21.setText("453");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("2997");
                textView34.setText("3471");
                textView39.setText("V6");
                textView40.setText("V6");
                textView45.setText("249");
                textView46.setText("280");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/9");
                textView63.setText("192");
                textView64.setText("-");
                textView69.setText("9.1");
                textView70.setText("-");
                textView75.setText("10.4");
                textView76.setText("10.7");
                textView81.setText("2008");
                textView82.setText("1952");
                textView87.setText("4940/1996/1773");
                textView93.setText("72");


            }
        }
        if(extras !=null) {
            item = extras.getString("item");

            // Both variant labels are the same string, so the two columns can be told apart only
            // by the values below them.
            if (item.equals("Ridgeline")) {
                galleryDirectoryName = "Honda/ridgeline";
                toolbarTitle.setText("Honda Ridgeline");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  3.5AT");
                textView4.setText("  3.5AT");
                textView9.setText(getString(R.string.pickap));
                textView15.setText("208");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("3471");
                textView34.setText("3471");
                textView39.setText("V6");
                textView40.setText("V6");
                textView45.setText("247");
                textView46.setText("250");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/5");
                textView58.setText(getString(R.string.akpp) + "/5");
                textView63.setText("180");
                textView64.setText("180");
                textView81.setText("1612");
                textView82.setText("1723");
                textView87.setText("5253/1976/1786");
                textView93.setText("100");


            }
        }
        if(extras !=null) {
            item = extras.getString("item");

            // Two columns with identical variant labels. Rows 63/64, 69/70, 75/76 and textView21
            // are not written.
            if (item.equals("Ridgeline (2016)")) {
                galleryDirectoryName = "Honda/ridgeline(2016)";
                toolbarTitle.setText("Honda Ridgeline");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  3.5AT");
                textView4.setText("  3.5AT");
                textView9.setText(getString(R.string.pickap));
                textView15.setText("184");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("3471");
                textView34.setText("3471");
                textView39.setText("V6");
                textView40.setText("V6");
                textView45.setText("280");
                textView46.setText("280");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView81.setText("1925");
                textView82.setText("2010");
                textView87.setText("5334/1996/1798");
                textView93.setText("73");
            }
        }
        if(extras !=null) {
            item = extras.getString("item");

            // Leaves 15, 21 and 93 unset, as well as rows 63/64, 69/70 and 75/76. Only rows
            // through 57/58 and 81/82 are filled.
            if (item.equals("S660 (2016)")) {
                galleryDirectoryName = "Honda/s660(2016)";
                toolbarTitle.setText("Honda S660");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  0.7MT");
                textView4.setText("  0.7CVT");
                textView9.setText(getString(R.string.rodster));
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("660");
                textView34.setText("660");
                textView39.setText("3");
                textView40.setText("3");
                textView45.setText("64");
                textView46.setText("64");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/V");
                textView81.setText("830");
                textView82.setText("830");
                textView87.setText("3395/1475/1180");
            }
        }
        if(extras !=null) {
            item = extras.getString("item");

            // Two columns ending with 57/58 and 81/82. Rows 63/64, 69/70 and 75/76 keep their
            // layout text.
            if (item.equals("Stepwgn")) {
                galleryDirectoryName = "Honda/stepwgn";
                toolbarTitle.setText("Honda Stepwgn");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  2.0AT");
                textView4.setText("  2.0CVT");
                textView9.setText(getString(R.string.minivan));
                textView15.setText("155");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("1997");
                textView34.setText("1997");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("150");
                textView46.setText("150");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/5");
                textView58.setText(getString(R.string.akpp)+"/V");
                textView81.setText("1580");
                textView82.setText("1580");
                textView87.setText("4690/1695/1815");
                textView93.setText("60");




            }
        }
        if(extras !=null) {
            item = extras.getString("item");

            // Three columns with every row written. Only textView21 is left untouched.
            if (item.equals("Stream")) {
                galleryDirectoryName = "Honda/stream";
                toolbarTitle.setText("Honda Stream");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.8AT");
                textView4.setText("  2.0AT");
                textView5.setText("  2.0CVT");
                textView9.setText(getString(R.string.minivan));
                textView15.setText("150");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1799");
                textView34.setText("1997");
                textView35.setText("1997");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("140");
                textView46.setText("150");
                textView47.setText("150");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/5");
                textView58.setText(getString(R.string.akpp) + "/5");
                textView59.setText(getString(R.string.akpp) + "/V");
                textView63.setText("190");
                textView64.setText("205");
                textView65.setText("205");
                textView69.setText("11.1");
                textView70.setText("9.3");
                textView71.setText("9.3");
                textView75.setText("-");
                textView76.setText("8.6");
                textView77.setText("8.6");
                textView81.setText("1370");
                textView82.setText("1440");
                textView83.setText("1370");
                textView87.setText("4570/1695/1545");
                textView93.setText("55");
            }
        }
        if(extras !=null) {
            item = extras.getString("item");

            // The key has an uppercase S after the apostrophe, and equals is case-sensitive, so a
            // differently cased extra matches no block.
            if (item.equals("That'S")) {
                galleryDirectoryName = "Honda/thats";
                toolbarTitle.setText("Honda That'S");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  0.7AT");
                textView4.setText("  0.7AT4WD");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("155");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("656");
                textView34.setText("656");
                textView39.setText("3");
                textView40.setText("3");
                textView45.setText("52");
                textView46.setText("64");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/3");
                textView58.setText(getString(R.string.akpp) + "/3");
                textView63.setText("130");
                textView64.setText("140");
                textView75.setText("5.4");
                textView76.setText("5.7");
                textView81.setText("820");
                textView82.setText("920");
                textView87.setText("3395/1475/1620");
                textView93.setText("31");
            }
        }
        if(extras !=null) {
            item = extras.getString("item");

            // The three variant labels are the same string. The triples 63-65 and 69-71 are not
            // written, so only later rows separate the columns.
            if (item.equals("Vezel (2016)")) {
                galleryDirectoryName = "Honda/vezel(2016)";
                toolbarTitle.setText("Honda Vezel");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.5CVT");
                textView4.setText("  1.5CVT");
                textView5.setText("  1.5CVT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("185");
                textView21.setText("435");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.hybrid));
                textView29.setText(getString(R.string.hybrid));
                textView33.setText("1496");
                textView34.setText("1496");
                textView35.setText("1496");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("130");
                textView46.setText("132");
                textView47.setText("132");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/V");
                textView58.setText(getString(R.string.akpp) + "/7");
                textView59.setText(getString(R.string.akpp) + "/7");
                textView75.setText("4.9");
                textView76.setText("3.7");
                textView77.setText("4.3");
                textView81.setText("1180");
                textView82.setText("1270");
                textView83.setText("1350");
                textView87.setText("4295/1770/1605");
                textView93.setText("40");


            }
        }
        if(extras !=null) {
            item = extras.getString("item");

            // Two columns, filled the same way as the That'S block: rows 63/64 and 75/76 are set,
            // while 21 and 69/70 are not.
            if (item.equals("Zest")) {
                galleryDirectoryName = "Honda/zest";
                toolbarTitle.setText("Honda Zest");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  0.7AT");
                textView4.setText("  0.7AT4WD");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("155");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("658");
                textView34.setText("658");
                textView39.setText("3");
                textView40.setText("3");
                textView45.setText("52");
                textView46.setText("64");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/4");
                textView58.setText(getString(R.string.akpp) + "/4");
                textView63.setText("130");
                textView64.setText("140");
                textView75.setText("5.2");
                textView76.setText("5.5");
                textView81.setText("880");
                textView82.setText("970");
                textView87.setText("3395/1475/1635");
                textView93.setText("35");

            }
        }


        // Runs once after all the blocks, using whatever folder the matching block stored. Files
        // are added in the order the asset listing returns them.
        try {
            for (String file : getAssets().list(galleryDirectoryName)) {
                // The path is the folder, a slash and the listed file name, so a listing entry
                // "a.jpg" under folder F opens "F/a.jpg".
                InputStream is = getAssets().open(galleryDirectoryName+"/"+file);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                // decodeStream has read the stream by this point, so closing it here releases the
                // asset before the view is built. An exception from open or close ends the loop at
                // the catch, and images already added stay.
                is.close();
                ImageView imageView = new ImageView(getApplicationContext());
                // The sizes are raw pixels, not dp. Each image box is 430 by 275 px on every
                // screen density.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                // With 10 px on each side and 70 px top and bottom, the drawable gets 430 − 20 =
                // 410 by 275 − 140 = 135 px, and CENTER_CROP fills that area, cutting off whatever
                // overflows.
                imageView.setPadding(10,70,10,70);
                myGallery.addView(imageView);
            }
        } catch (IOException e) {

        }
        // Set last, after the gallery is built. addFavs replaces it before any insert.
        title = "Honda";
    }

    @Override
    public void onClick(View v) {
        // Only button1 is handled, and without a break the case simply falls to the end of the
        // switch.
        switch (v.getId()) {
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(), activityHonda.class);
                // Passes on the same key this screen was opened with, so activityHonda receives
                // exactly the string that picked the block in onCreate.
                intent.putExtra("item", item);
                startActivity(intent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible. Its initial icons come from the menu
        // resource, not from the database.
        return true;
    }

    /**
     * The favs entry toggles on whether the model key is stored in carslist. Every tap opens a
     * fresh writable database through DBHelper. addFavs and deleteFavs close it, so they rely on it
     * having been opened just before.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // getItemId picks the action. Any other id falls through to the call to super at the end.
        if(item.getItemId() == R.id.favs){
            // A new helper is created on every tap. The connection it returns is stored in the
            // field so that addFavs or deleteFavs can use and close it.
            DBHelper helper = new DBHelper(this);
            dataBase = helper.getWritableDatabase();
            // A tap on a stored model removes the row, a tap on any other adds it, and the icon is
            // swapped to match.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // The icon and checked state are changed before the database write, so the menu
                // shows the new state even when the insert or delete then has no effect.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if(item.getItemId() == R.id.share){
            shareAsImage();
        }

        // Reached for favs and share as well, so the superclass also sees each handled item. The
        // value it returns is what this method returns.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Needs dataBase to be open, and the favourites branch opens it first. Called from anywhere
     * else, it would write to whatever connection the field last held.
     */
    public void addFavs(){
        // The title is always this fixed string, whichever model is stored, so rows in carslist
        // differ only in their item value.
        title = "Honda_";
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("item", item);
        System.out.println("");
        // Writes one row holding the title and the model key into carslist. The caller adds only
        // when no row for the model exists.
        dataBase.insert("carslist", null,values);
        // Closing right after the insert means dataBase can't be reused. The next tap reopens it
        // through a new helper.
        dataBase.close();
        Toast.makeText(this,"OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Like addFavs, this assumes dataBase was opened just before by the favourites branch.
     */
    public void deleteFavs(){
        // The whereClause with "?" binds the key as an argument, and it removes every row with
        // that item, so any duplicate rows go in one call.
        dataBase.delete("carslist","item=?", new String[]{ item });
        dataBase.close();
        Toast.makeText(this,"OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Saves a snapshot of llViews as a file and offers it to other apps through a chooser. The
     * drawing cache must stay enabled until compress has written the bitmap, because disabling it
     * lets the view drop that bitmap. That is why it is switched off at the very end.
     */
    public void shareAsImage(){
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();
        // The folder sits in the root of external storage, and its name is the app name with a
        // leading dot. Names starting with a dot are hidden in most file listings.
        File dir = new File(Environment.getExternalStorageDirectory().toString()+"/." + getString(R.string.app_name));
        // mkdirs returns false when the folder already exists, and that result is not checked, so
        // existing folders are reused silently.
        dir.mkdirs();
        Random random = new Random();
        // nextInt(10000) gives 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. With
        // only 10000 names a repeat is possible; another number is then drawn.
        File file = new File(dir, "photo-"+random.nextInt(10000)+".jpg");
        while (file.exists()) file = new File(dir, "photo-"+random.nextInt(10000)+".jpg");
        // try-with-resources closes the stream on both the success and the failure path. flush
        // runs before that close.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting. A false return from compress becomes an
            // IOException, so it takes the same path as a write error.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // Catching Exception, not only IOException, means any failure in the try, unchecked
            // ones included, also switches the cache off before the early return.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // Asks the media scanner to index the new file through its file URI, separately from the
        // content URI handed to other apps.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(file)));
        // The authority is the package name plus a fixed suffix. FileProvider resolves it only if
        // a provider with that exact authority is declared, and the file must lie under a path
        // that provider exposes.
        Uri screenShotUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        // ACTION_SEND with EXTRA_STREAM and type image/jpeg is the standard way to offer one image
        // to any app that accepts it.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, screenShotUri);
        share.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        // Wrapping the intent in a chooser shows the app list, with the share string as its title,
        // every time.
        startActivity(Intent.createChooser(share, getString(R.string.share)));
        // startActivity only queues the chooser, but the JPEG is already on disk, so the cached
        // bitmap is no longer needed here.
        llViews.setDrawingCacheEnabled(false);
    }

    @Override
    public void onResume() {
        // Adds nothing to the default. No database connection is held between user actions, so
        // there is nothing to reopen here.
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Adds nothing to the default. dataBase is closed by addFavs or deleteFavs after each
        // favourites action, not here.
        super.onDestroy();
    }

}
