/*
 * Shows a spec sheet for one car model, chosen by the "item" string extra. onCreate finds a fixed
 * grid of TextViews and fills it from a hard-coded block for that key. It then loads each image in
 * the matching asset folder into the mygallery layout and requests a banner ad. The same key
 * drives the other actions: the button passes it on to another activity, the favourites menu item
 * adds or removes a carslist row keyed by it, and the share item saves a JPEG of the screen_views
 * layout to external storage and offers it through a chooser. The dataBase field is shared by
 * three methods: onOptionsItemSelected opens it, then addFavs or deleteFavs uses it and closes it,
 * so those two must run after it has been opened.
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
import com.garlato.allcars.activity.activityHonda;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Implements View.OnClickListener so that button1 can pass this activity as its listener and route
 * taps to onClick. The toolbar's back navigation uses a separate anonymous listener instead.
 */
public class Honda2Acctivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Banner view from the layout. It is loaded once in onCreate and not touched again.
     */
    AdView adView;
    /**
     * item holds the model key from the launching intent and is reused as the carslist row key and
     * as the extra the button passes on. title gets a fixed value at the end of onCreate, and
     * addFavs replaces it before storing it.
     */
    String title, item;
    Toolbar toolbar;
    /**
     * The model name is shown in this separate TextView rather than in the toolbar's built-in
     * title, and each key block in onCreate writes it here.
     */
    TextView toolbarTitle;
    /**
     * Asset folder for the chosen key. It is null unless one of the key blocks in onCreate
     * matches, and the gallery loop lists whatever it holds.
     */
    private String galleryDirectoryName;
    /**
     * Container that shareAsImage turns into a picture. It is kept as a field because that method
     * runs long after onCreate has returned.
     */
    private LinearLayout llViews;
    /**
     * Opened on each favourites tap in onOptionsItemSelected and closed again by addFavs or
     * deleteFavs, so it is only open between those calls.
     */
    private SQLiteDatabase dataBase;


    /**
     * Builds the whole screen in one pass: content view, ad, button, toolbar, text for the chosen
     * key, then gallery images. The key blocks need the views looked up first, and the gallery
     * step reads galleryDirectoryName, which only those blocks set, so the steps must stay in this
     * order.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup would return null.
        setContentView(R.layout.main);

        adView = this.findViewById(R.id.adView_banner);
        // The request carries no extra targeting. loadAd works asynchronously, so the rest of
        // onCreate does not wait for the ad to arrive.
        AdRequest adrequest = new AdRequest.Builder().build();
        adView.loadAd(adrequest);

        Button button = findViewById(R.id.button1);
        // The four arguments are the left, top, right and bottom drawable ids, and zero means
        // none, so only an icon on the right side is drawn.
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        button.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the support action bar is what lets onCreateOptionsMenu place the
        // menu_main items into it.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Back navigation only finishes this activity and sets no result for the caller.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        // The colour is applied here once, and the key blocks below only change the text.
        toolbarTitle.setTextColor(Color.WHITE);

        // ll receives the gallery images. It stays local because only the loop near the end of
        // this method adds to it.
        LinearLayout ll = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // Every key block follows one grid pattern. textView3, 4 and 5 hold up to three variant
        // labels. The values for the label in textView3 go to ids 27, 33, 39 and on in steps of
        // six up to 81; those for textView4 go to each such id plus one, and those for textView5
        // to each id plus two. textView1, 9, 15, 21, 87 and 93 take one value per model.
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


        // getExtras returns null when the intent carries no extras at all. In that case none of
        // the key blocks runs, and every view keeps the text it has in the layout.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The key must equal one of the literals below exactly, including case, spaces,
            // punctuation and any " (2016)" suffix, because String.equals compares character by
            // character.
            item = extras.getString("item");

            // Each key has its own independent if rather than an else-if chain. The literals are
            // all distinct, so at most one block runs. This two-variant block fills both label
            // columns but leaves textView21 and the pairs at 69/70 and 75/76 unset, so those keep
            // their layout text.
            if (item.equals("Freed")) {
                galleryDirectoryName = "Honda/freed";
                toolbarTitle.setText("Honda Freed");
                textView1.setText(getString(R.string.japan));
                // The button label is set inside every block, so it only changes from the layout
                // text when a key matches.
                button.setText(getString(R.string.gallery));
                // Labels begin with two spaces that are part of the displayed text. All labels in
                // all blocks carry the same padding.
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
                // Each transmission cell joins a resource string with a literal suffix such as
                // "/5" or "/V". Only the resource part comes from the app's string resources; the
                // suffix is the same in every configuration.
                textView57.setText(getString(R.string.akpp) + "/5");
                textView58.setText(getString(R.string.akpp) + "/V");
                textView63.setText("170");
                // A dash is written where a block has no value. This differs from skipping the
                // call: a skipped view keeps its layout text, while a dash replaces it.
                textView64.setText("-");
                textView81.setText("1370");
                textView82.setText("1390");
                // Three numbers go into textView87 as one slash-separated string, so they are only
                // displayed and never parsed.
                textView87.setText("4215/1695/1715");
                textView93.setText("42");

            }




            // Three-variant block that writes every id in the grid, including all three columns
            // and textView21.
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


            // Three variants. textView15 is not written here, so it shows whatever the layout
            // holds, while textView21 is set. Every row from 27 through 83 is filled for all three
            // columns.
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

            // Two variants. This block sets textView15 but not textView21, and fills every pair
            // from 27/28 through 81/82.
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

            // Single-variant block: only the first column is written. textView21 and the rows at
            // 63, 69 and 75 keep their layout text. Values from another model cannot show up,
            // because each launch inflates a fresh layout in onCreate.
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

            // Three variants with every row filled. The third label differs from the second only
            // by a leading letter, yet its values differ, for example 220 in textView47 against
            // 160 in textView46.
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

            // Three variants, with every row and textView21 filled. The third column's label and
            // textView29 use the hybrid resource while the first two use benoil.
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

            // The suffix makes this a key separate from the block above. It shows the same toolbar
            // title but reads its own asset folder, whose name ends in "(2016)". Two variants,
            // with every pair from 27/28 through 81/82 filled.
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

            // Two variants, with textView21 and every pair from 27/28 through 81/82 written, so no
            // grid cell of the first two columns keeps its layout text.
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

            // Two variants. textView21 and the rows at 69, 75 and 81 are skipped. The second label
            // only appends "4WD" to the first, and textView51 and textView52 get different
            // resource strings.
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

            // Single variant. Unlike the other one-variant block, this one also writes textView21
            // and the rows at 63 and 69, but still skips 75.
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

            // The folder path is a fixed literal, not built from the key, so images load only if
            // an asset folder with exactly this name exists. Three variants; textView21 and the
            // rows at 69 to 71 are not set.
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

            // Two variants. Besides textView21, this block leaves textView93 and the rows at 63,
            // 69, 75 and 81 unset, so those show their layout text.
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
                textView58.setText(getString(R.string.akpp) + "/5");
                textView87.setText("4800/1800/1565");

            }

            // Two variants. The pairs at 63/64, 75/76 and 81/82 are filled, while textView21 and
            // the pair at 69/70 are not.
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

            // Two variants with textView21 and every pair through 81/82 written. textView69 gets a
            // dash while textView70 holds a number.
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

            // Separate key from the block above, with its own "(2016)" folder and the same toolbar
            // title. Every pair through 81/82 is written, and the two transmission cells end in
            // different suffixes.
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

            // Both label views get identical text, so the two columns can only be told apart by
            // their values, such as 247 in textView45 against 250 in textView46.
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

            // Same pair of identical labels as the key above, but with its own folder. textView21
            // and the rows at 63, 69 and 75 are not set.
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

            // Two variants. textView21 and the rows at 63, 69 and 75 keep their layout text, while
            // the pair at 81/82 is filled.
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
                textView58.setText(getString(R.string.akpp) + "/V");
                textView81.setText("1580");
                textView82.setText("1580");
                textView87.setText("4690/1695/1815");
                textView93.setText("60");

            }

            // Three variants. Every row from 27 through 83 is filled for all three columns, but
            // textView21 is not written.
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

            // The key includes an apostrophe and a capital S, and the caller must pass exactly
            // that. Two variants; textView21 and the pair at 69/70 are skipped.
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

            // All three label views get the same text, so only the row values tell the columns
            // apart. textView21 is set, but the rows at 63 to 65 and 69 to 71 are not.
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

        // One try block covers the listing and every open, so an IOException on any file ends the
        // loop. Images already added stay in ll, and the remaining files are not shown.
        try {

            // list returns entry names relative to the folder, not full paths, which is why the
            // folder is put in front again when each file is opened. An empty folder adds no
            // images.
            String[] files = this.getAssets().list(galleryDirectoryName);

            for (String filename : files) {

                // The stream is closed in the finally block, so it is released even if decoding
                // throws. decodeStream returns null for data it cannot decode, and
                // setImageBitmap(null) then leaves that view blank.
                InputStream input = this.getAssets().open(galleryDirectoryName + "/" + filename);
                Bitmap bmp;
                try {
                    bmp = BitmapFactory.decodeStream(input);
                } finally {
                    input.close();
                }
                ImageView imageView = new ImageView(this.getApplicationContext());
                // 430 by 275 are raw pixels, not density-independent units, so each tile covers
                // less of the screen on denser displays. CENTER_CROP scales the picture to fill
                // that box and trims what overflows.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bmp);
                // The padding sits inside the 275-pixel height, so 70 at the top and 70 at the
                // bottom leave 275 − 140 = 135 pixels of height, and 10 on each side leaves 410 of
                // width, for the picture itself.
                imageView.setPadding(10, 70, 10, 70);
                ll.addView(imageView);
            }

        } catch (IOException e1) {
            // Here you can handle errors
        }


        // Assigned last. addFavs overwrites title with a different fixed string before storing it,
        // so this value never reaches the database.
        title = "Honda";


    }


    /**
     * Only button1 is handled. Clicks from any other view fall through the switch and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button1:
                // The key goes on under the same "item" extra name, so the next screen receives
                // exactly the value this one was given, including null.
                Intent intent = new Intent(getApplicationContext(), activityHonda.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }

    /**
     * Returning true makes the inflated menu_main entries appear in the toolbar set up as the
     * action bar in onCreate.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * The MenuItem parameter is named item and hides the field of the same name. Inside this
     * method, item is the tapped menu entry and this.item is the model key; mixing them up would
     * query or store the wrong value.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.favs) {
            // A new writable handle is opened on each tap and kept in the field, because addFavs
            // and deleteFavs read it from there and close it; neither opens one itself.
            dataBase = new DBHelper(this).getWritableDatabase();
            // The checked flag lives only in the menu item and starts from whatever menu_main
            // declares each time the menu is created. Whether the model is already stored is read
            // from carslist on each tap, so the action follows the database, not that flag.
            Cursor cursor = dataBase.query("carslist", null, "item=?", new String[]{this.item}, null, null, null);
            // Any count above zero counts as stored, so several duplicate rows still lead to a
            // single delete, which removes them all.
            boolean stored = cursor.getCount() > 0;
            cursor.close();
            // A stored row means this tap removes it, and otherwise it adds one, so repeated taps
            // alternate between the two states. The icon and checked flag are updated before the
            // database call in both branches.
            if (stored) {
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        }else if (item.getItemId() == R.id.share) {
            // Sharing needs no database, so this branch never touches dataBase and leaves it in
            // whatever state the last favourites tap left it.
            shareAsImage();
        }
        // Both handled cases still fall through to the superclass, so the return value comes from
        // there rather than a plain true.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inserts one carslist row with the title and model key, then closes the handle. It must only
     * run after dataBase has been opened, as onOptionsItemSelected does, and it does not check for
     * an existing row itself; the caller's query does that.
     */
    public void addFavs() {
        // Overwrites the value set in onCreate, so every row stored here gets this same title
        // whatever the key.
        title = "Honda_";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", this.item);
        System.out.println("");
        dataBase.insert("carslist", null, cv);
        // Closing right after the insert means the next favourites tap has to open a new handle,
        // which onOptionsItemSelected always does before calling here.
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes every carslist row whose item column equals the key, duplicates included, then
     * closes the handle opened by the caller. Like addFavs, it must only run after dataBase has
     * been opened.
     */
    public void deleteFavs() {
        dataBase.delete("carslist", "item=?", new String[]{this.item});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }


    /**
     * Captures the current drawing of screen_views as a bitmap and saves it as a JPEG in a
     * dot-prefixed app folder on external storage. It then asks the media scanner to index the
     * file and opens a share chooser for it. Every exit path turns the drawing cache off again so
     * the cached bitmap is released.
     */
    public void shareAsImage() {
        llViews.setDrawingCacheEnabled(true);
        // getDrawingCache returns null when the view has not been laid out or the cache cannot be
        // built. The check below then turns the cache off and returns without writing anything.
        Bitmap b = llViews.getDrawingCache();
        if (b == null) {
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // The folder name is a dot followed by the app_name string, and by the usual Unix
        // convention a leading dot hides it from ordinary file listings.
        File cachePath = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        // mkdirs returns false when the folder already exists, and the result is not checked. A
        // folder that cannot be created shows up when the stream below fails to open.
        cachePath.mkdirs();
        Random random = new Random();
        // nextInt(10000) gives 0 to 9999, so names run from "photo-0.jpg" to "photo-9999.jpg". A
        // name already in use is drawn again, so an earlier capture is kept, and older captures
        // are never removed here.
        File imageFile = new File(cachePath, "photo-" + random.nextInt(10000) + ".jpg");
        while (imageFile.exists()) imageFile = new File(cachePath, "photo-" + random.nextInt(10000) + ".jpg");
        // If writing fails, the cache is released and nothing is broadcast or shared.
        try (FileOutputStream stream = new FileOutputStream(imageFile)) {
            // Quality 100 is the highest JPEG setting, giving the largest files with the least
            // loss. compress reports a failure to write by returning false rather than by
            // throwing.
            boolean written = b.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            if (!written) {
                llViews.setDrawingCacheEnabled(false);
                return;
            }
        } catch (Exception e) {
            // Any exception type is caught, so a failure to open or to write the file leads to the
            // same silent return with nothing broadcast or shared.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // Uri.fromFile gives a plain file URI for the scanner broadcast, while the share intent
        // below gets a content URI from FileProvider instead.
        Intent broadcastIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile));
        sendBroadcast(broadcastIntent);
        // The authority is the package name plus a fixed suffix. It has to equal the authority of
        // a FileProvider declared for the app, and the file's folder has to be one that provider
        // exposes, or getUriForFile throws IllegalArgumentException.
        Uri uriImage = FileProvider.getUriForFile(Honda2Acctivity.this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uriImage);
        // The MIME type matches the JPEG format used when the file was written, which lets
        // receiving apps decide whether they can take it.
        shareIntent.setType("image/jpeg");
        // Both branches set FLAG_ACTIVITY_NEW_DOCUMENT, so the share intent carries the same flag
        // on every API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        // createChooser shows the app picker on every share, titled with the R.string.share text,
        // instead of letting a default app take the intent.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // The file is already written at this point, so releasing the cache does not change what
        // gets shared.
        llViews.setDrawingCacheEnabled(false);
    }


    /**
     * Only defers to the superclass. Nothing reloads the favourites state here;
     * onOptionsItemSelected reads it from carslist on each tap instead.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only defers to the superclass. addFavs and deleteFavs close the database after each
     * favourites action, so no handle is left open for this method to release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
