/*
 * Shows a spec sheet for one MG model chosen by the "item" string in the launching Intent, filling
 * a fixed grid of TextViews and a row of asset images for that model. onCreate picks the matching
 * branch, which sets the toolbar title, the text cells and galleryDirectoryName; the gallery step
 * then reads images from that asset directory. The item key is shared state: the gallery button
 * forwards it to ActivityMGAuto, and the favourites menu stores or removes it in the carslist
 * table. That menu works through a database handle that onOptionsItemSelected opens and addFavs or
 * deleteFavs closes. The share entry renders the screen_views layout to a JPEG file and offers it
 * through a chooser.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.garlato.allcars.activity.ActivityMGAuto;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Implements OnClickListener itself so the activity can be registered directly as button1's
 * listener in onCreate, with onClick telling views apart by id.
 */
public class MGAutoActivity extends AppCompatActivity implements OnClickListener {

    //SCREEN VIEWS CONTAINER (SHARED AS IMAGE)
    private LinearLayout llViews;
    //LISTVIEW ENTITIES
    String item, title;
    //TOOLBAR
    Toolbar toolbar;
    /**
     * Holds the centred title view inside the toolbar layout; each model branch in onCreate writes
     * the model name here rather than into the toolbar's own title.
     */
    TextView toolbarTitle;
    //DB
    private SQLiteDatabase dataBase;

    //ADVERTISE INIT STEPS
    AdView adView;

    //GALLERY DIRECTORY NAME
    private String galleryDirectoryName;


    /**
     * Builds the whole screen in one pass: ad banner, button, toolbar, the model's text cells,
     * then the image gallery. The gallery step must run after the branch that sets
     * galleryDirectoryName, because that field chooses the asset directory to read.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Must come before every findViewById call below, since those ids are looked up in the
        // main layout set here.
        setContentView(R.layout.main);

        //ADVERTISE BANNER initialize
        adView = findViewById(R.id.adView_banner);
        // A default request with no targeting; the banner loads asynchronously and the rest of
        // onCreate does not wait for it.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //BUTTON
        final Button button = findViewById(R.id.button1);
        //BUTTON DRAWABLE
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // Passing this routes the click to onClick below, which forwards the current item key to
        // the gallery activity.
        button.setOnClickListener(this);

        //INITS TOOLBAR
        toolbar = findViewById(R.id.toolbar);
        // Registering the toolbar as the action bar is what makes onCreateOptionsMenu place the
        // favourites and share entries on it.
        setSupportActionBar(toolbar);
        //EDT TOOLBAR PROPERTIES
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow closes this activity instead of navigating up, so the user returns to
        // whichever screen started it.
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Styles the toolbar's built-in title; the visible model name is written to toolbarTitle,
        // which gets its white colour on the next lines.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        // A separate TextView inside the toolbar layout, so its text is set directly per model
        // rather than through setTitle.
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);


        //MY GALLERY CONTAINER
        final LinearLayout myGallery = findViewById(R.id.mygallery);
        // llViews is kept as a field because shareAsImage later renders exactly this container to
        // a bitmap.
        llViews = findViewById(R.id.screen_views);

        // The cells form a grid keyed by id: textView3, 4 and 5 start up to three columns, and
        // each later row repeats the pattern at ids six apart, such as 27/28/29, 33/34/35 and
        // 81/82/83. A branch fills only as many columns as it has entries, so unset cells keep
        // whatever the layout gives them.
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


        //GET ITEM
        final Bundle extras = getIntent().getExtras();
        // Without extras no branch runs, so no cell, title or gallery directory is set for this
        // launch.
        if (extras != null) {
            item = extras.getString("item");

            // Each key is compared with equals exactly, so "3." matches only with its trailing dot
            // and differs from "350". The blocks are separate ifs, not else-ifs, but the keys are
            // all distinct, so at most one block runs.
            if (item.equals("3.")) {
                galleryDirectoryName = "MG/3";
                toolbarTitle.setText("MG 3");
                textView1.setText(getString(R.string.england));
                button.setText(getString(R.string.gallery));
                // This model uses a single column: only textView3 and the other first-column cells
                // are set, leaving the second and third columns as the layout defines them.
                textView3.setText("  1.5MT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("140");
                textView21.setText("256");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("1498");
                textView39.setText("4");
                textView45.setText("106");
                textView51.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView63.setText("175");
                textView69.setText("10.9");
                textView81.setText("1125");
                textView87.setText("4018/1729/1507");
                textView93.setText("45");

            }
            // A two-column model: every row writes its first-column cell and the matching cell one
            // id higher, for example 33 and 34 both get "1498".
            if (item.equals("350")) {
                galleryDirectoryName = "MG/350";
                toolbarTitle.setText("MG 350");
                textView1.setText(getString(R.string.england));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.5AT");
                textView4.setText("  1.5MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("121");
                textView21.setText("458");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("1498");
                textView34.setText("1498");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("106");
                textView46.setText("106");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/4");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView63.setText("170");
                textView64.setText("180");
                textView69.setText("12.5");
                textView70.setText("11.4");
                textView75.setText("7.1");
                textView76.setText("6.8");
                textView81.setText("1280");
                textView82.setText("1265");
                textView87.setText("4521/1788/1492");
                textView93.setText("55");
            }

            // This branch writes no textView69/70 or textView81/82, so those cells keep their
            // layout values for this model.
            if (item.equals("5.")) {
                galleryDirectoryName = "MG/5";
                toolbarTitle.setText("MG 5");
                textView1.setText(getString(R.string.england));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.5AT");
                textView4.setText("  1.5MT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("118");
                textView21.setText("327");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("1498");
                textView34.setText("1498");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("106");
                textView46.setText("106");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView63.setText("170");
                textView64.setText("180");
                textView75.setText("5.8");
                textView76.setText("5.5");
                textView87.setText("4363/1800/1492");
                textView93.setText("55");
            }

            // textView63 receives "-", the placeholder this code uses where a cell has no value
            // for that column.
            if (item.equals("550")) {
                galleryDirectoryName = "MG/550";
                toolbarTitle.setText("MG 550");
                textView1.setText(getString(R.string.england));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.8AT");
                textView4.setText("  1.8MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("143");
                textView21.setText("452");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("1796");
                textView34.setText("1796");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("131");
                textView46.setText("131");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView63.setText("-");
                textView64.setText("188");
                textView69.setText("15");
                textView70.setText("13.2");
                textView75.setText("7.8");
                textView76.setText("7.4");
                textView81.setText("1519");
                textView82.setText("1473");
                textView87.setText("4624/1827/1480");
                textView93.setText("62");
            }

            // This branch sets no textView93, so that cell keeps its layout value.
            if (item.equals("6.")) {
                galleryDirectoryName = "MG/6";
                toolbarTitle.setText("MG 6");
                textView1.setText(getString(R.string.england));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.8MT");
                // The column headers are plain strings with two leading spaces, so they line up
                // the same way in every branch.
                textView4.setText("  1.9dMT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("150");
                textView21.setText("498");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.dizoil));
                textView33.setText("1796");
                textView34.setText("1849");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("160");
                textView46.setText("150");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/6");
                textView63.setText("193");
                textView64.setText("193");
                textView69.setText("8.4");
                textView70.setText("8.9");
                textView75.setText("7");
                textView76.setText("4.4");
                textView81.setText("1485");
                textView82.setText("1615");
                textView87.setText("4651/2008/1472");
            }

            // The first model here to fill all three columns, so textView5 through textView83 in
            // the third column are written too.
            if (item.equals("TF")) {
                // Directory names under assets are lower case here ("MG/tf"), so this path must
                // match the asset folder name exactly for the gallery to find images.
                galleryDirectoryName = "MG/tf";
                toolbarTitle.setText("MG TF");

                textView1.setText(getString(R.string.england));
                button.setText(getString(R.string.gallery));

                textView3.setText("  1.6MT");
                textView4.setText("  1.8MT");
                textView5.setText("  1.8MT");

                textView9.setText(getString(R.string.rodster));

                textView15.setText("125");
                textView21.setText("210");

                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));

                textView33.setText("1588");
                textView34.setText("1796");
                textView35.setText("1796");

                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");

                textView45.setText("116");
                textView46.setText("136");
                textView47.setText("160");

                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView53.setText(getString(R.string.zad));

                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView59.setText(getString(R.string.mkpp) + "/5");

                textView63.setText("190");
                textView64.setText("205");
                textView65.setText("220");

                textView69.setText("9.8");
                textView70.setText("8.8");
                textView71.setText("1.0");

                textView75.setText("7.1");
                textView76.setText("7.9");
                textView77.setText("7.5");

                textView81.setText("1095");
                textView82.setText("1105");
                textView83.setText("1115");

                textView87.setText("3943/1630/1261");

                textView93.setText("50");
            }

            // textView39 and textView40 take the text "V8" instead of a number; every cell is set
            // with setText on a String, so numeric and text values mix freely.
            if (item.equals("Xpower SV")) {
                galleryDirectoryName = "MG/xpower";
                toolbarTitle.setText("MG Xpower SV");

                textView1.setText(getString(R.string.england));
                button.setText(getString(R.string.gallery));

                textView3.setText("  4.6MT");
                textView4.setText("  5.0MT");

                textView9.setText(getString(R.string.coupe));

                textView15.setText("127");
                textView21.setText("250");

                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));

                textView33.setText("4600");
                textView34.setText("4996");

                textView39.setText("V8");
                textView40.setText("V8");

                textView45.setText("320");
                textView46.setText("390");

                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));

                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/5");

                textView63.setText("254");
                textView64.setText("282");

                textView69.setText("5.4");
                textView70.setText("4.9");

                textView81.setText("1540");
                // The second column has "-" here, the placeholder used where a value is absent.
                textView82.setText("-");

                textView87.setText("4480/1900/1320");

                textView93.setText("80");
            }

            // Three columns again; the third column's fuel cell, textView29, uses R.string.dizoil
            // while the first two use R.string.benoil.
            if (item.equals("ZR")) {
                galleryDirectoryName = "MG/zr";
                toolbarTitle.setText("MG ZR");

                textView1.setText(getString(R.string.england));
                button.setText(getString(R.string.gallery));

                textView3.setText("  1.4MT");
                textView4.setText("  1.8MT");
                textView5.setText("  2.0dMT");

                textView9.setText(getString(R.string.hachback));

                textView15.setText("120");
                textView21.setText("304");

                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.dizoil));

                textView33.setText("1396");
                textView34.setText("1796");
                textView35.setText("1994");

                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");

                textView45.setText("103");
                textView46.setText("160");
                textView47.setText("113");

                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));

                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView59.setText(getString(R.string.mkpp) + "/5");

                textView63.setText("179");
                textView64.setText("210");
                textView65.setText("185");

                textView69.setText("11");
                textView70.setText("7.8");
                textView71.setText("10");

                textView75.setText("6.8");
                textView76.setText("7.5");
                textView77.setText("5.6");

                textView81.setText("1060");
                textView82.setText("1090");
                textView83.setText("1155");


                textView87.setText("4011/1690/1400");

                textView93.setText("50");
            }

            // Column order follows the header strings in textView3 to 5, so the "-" at textView76
            // belongs to the "  2.0dMT" column.
            if (item.equals("ZS")) {
                galleryDirectoryName = "MG/zs";

                toolbarTitle.setText("MG ZS");

                textView1.setText(getString(R.string.england));
                button.setText(getString(R.string.gallery));

                textView3.setText("  1.8MT");
                textView4.setText("  2.0dMT");
                textView5.setText("  2.5MT");

                textView9.setText(getString(R.string.sedan));

                textView15.setText("150");
                textView21.setText("470");

                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.dizoil));
                textView29.setText(getString(R.string.benoil));

                textView33.setText("1795");
                textView34.setText("1994");
                textView35.setText("2497");

                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("V6");

                textView45.setText("117");
                textView46.setText("113");
                textView47.setText("177");

                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));

                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView59.setText(getString(R.string.mkpp) + "/5");

                textView63.setText("197");
                textView64.setText("193");
                textView65.setText("224");

                textView69.setText("9");
                textView70.setText("9.5");
                textView71.setText("7.3");

                textView75.setText("7.3");
                textView76.setText("-");
                textView77.setText("9.5");

                textView81.setText("1125");
                textView82.setText("1225");
                textView83.setText("1235");

                textView87.setText("4520/1700/1390");

                textView93.setText("55");
            }

            // Three columns with mixed transmissions: textView58 takes R.string.akpp and the other
            // two take R.string.mkpp, each with "/5" appended.
            if (item.equals("ZT")) {
                galleryDirectoryName = "MG/zt";

                toolbarTitle.setText("MG ZT");

                textView1.setText(getString(R.string.england));
                button.setText(getString(R.string.gallery));

                textView3.setText("  1.8MT");
                textView4.setText("  2.5AT");
                textView5.setText("  4.6MT");

                textView9.setText(getString(R.string.sedan));

                textView15.setText("120");
                textView21.setText("432");

                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));

                textView33.setText("1795");
                textView34.setText("2497");
                textView35.setText("4601");

                textView39.setText("4");
                textView40.setText("V6");
                textView41.setText("V8");

                textView45.setText("120");
                textView46.setText("177");
                textView47.setText("260");

                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.zad));

                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.akpp) + "/5");
                textView59.setText(getString(R.string.mkpp) + "/5");

                textView63.setText("191");
                textView64.setText("215");
                textView65.setText("250");

                textView69.setText("11.6");
                textView70.setText("9.4");
                textView71.setText("6.5");

                textView75.setText("7.8");
                textView76.setText("10.9");
                textView77.setText("13.2");

                textView81.setText("-");
                textView82.setText("1510");
                textView83.setText("1595");


                textView87.setText("4740/1780/1430");

                textView93.setText("50");
            }

        }

        /*
        GALLERY DRAWING PART
         */

        try {
            // list returns bare file names inside the directory, for example three names for a
            // folder with three images, which is why the directory is prefixed again when each
            // file is opened.
            String[] files = getAssets().list(galleryDirectoryName);

            // Images are appended in the order list returns them; an empty directory adds no views
            // and leaves the gallery container empty.
            for (int i = 0; i < files.length; i++) {
                String imgName = files[i];

                // The path is rebuilt as directory + "/" + name, e.g. "MG/350/" followed by a
                // listed name.
                InputStream istr = getAssets().open(galleryDirectoryName + "/" + imgName);
                Bitmap bitmap = BitmapFactory.decodeStream(istr);
                // The stream is closed right after decoding, since decodeStream has read all the
                // bytes it needs by then.
                istr.close();
                ImageView galleryImgeView = new ImageView(getApplicationContext());
                // ViewGroup.LayoutParams takes raw pixels, so each tile is 430 by 275 pixels
                // regardless of screen density.
                galleryImgeView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                galleryImgeView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                galleryImgeView.setImageBitmap(bitmap);
                // Padding of 70 on top and bottom comes out of the 275-pixel height, leaving 135
                // pixels of image height, while 10 on each side leaves 410 pixels of width.
                galleryImgeView.setPadding(10, 70, 10, 70);
                myGallery.addView(galleryImgeView);
            }
        } catch (IOException e) {
        }

        // The title is fixed to the brand for every model; addFavs writes it as the title column
        // of the stored row.
        title = "MG";
    }

    /**
     * Only button1 is handled; clicks from any other view that reaches this listener fall through
     * the switch and do nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button1:
                // The same item key is forwarded, so the gallery screen receives the model this
                // screen was opened with, e.g. "350".
                Intent intent = new Intent(getApplicationContext(), ActivityMGAuto.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }


    // MENU
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu holds the favs and share entries that onOptionsItemSelected checks by
        // id.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the menu visible; false would hide it.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle follows whether carslist holds a row for the item key, looked up on each
        // tap.
        if (item.getItemId() == R.id.favs) {
            // A new helper and writable handle are opened on every favourites tap. Whichever of
            // deleteFavs or addFavs runs then closes it, so the handle is never reused across taps
            // and those two methods need this step to have run first.
            dataBase = new DBHelper(this).getWritableDatabase();
            // A stored row means the model is a favourite. Tapping then removes the model, and
            // otherwise adds it. The icon is swapped to match.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // Within this method item is the MenuItem parameter, so the icon and checked state
                // change on the tapped entry, while the stored key is read through this.item.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (item.getItemId() == R.id.share) {
            // Share does not touch the database, so no handle is opened on this path.
            shareAsImage();
        }

        // Both handled entries still fall through to the base class, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Expects dataBase to be open, as set by onOptionsItemSelected just before the call; after
     * insert the handle is closed.
     */
    public void addFavs() {
        title = "MG";
        // The row has two columns, title and item; only item is used for lookups and deletes in
        // this class.
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        // SQLiteDatabase.insert reports failure by returning -1 rather than throwing; that result
        // is not checked, so the toast below appears either way.
        dataBase.insert("carslist", null, cv);
        // Closing here pairs with the open in onOptionsItemSelected; the next tap opens a fresh
        // handle.
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Like addFavs, relies on dataBase already being open and closes it afterwards.
     */
    public void deleteFavs() {

        // Deletes every row whose item equals this key, so if "350" had been stored twice, both
        // rows go in one call.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();

    }

    /**
     * Renders llViews into a bitmap, writes it as a JPEG under a hidden folder named after the app
     * on external storage, then opens a share chooser for it. On a write failure it stops before
     * any broadcast or share.
     */
    public void shareAsImage() {
        llViews.setDrawingCacheEnabled(true); //Give the object to your LinearLayout whose View you want to convert as 'Image'
        // The cached bitmap reflects the container's current on-screen layout, so the shared image
        // matches what the user sees, gallery and spec cells included.
        Bitmap b = llViews.getDrawingCache();
        // The leading dot before the app name gives a hidden directory name; mkdirs creates any
        // missing parent folders.
        File myDir = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        myDir.mkdirs();
        Random generator = new Random();
        // The file name carries a number from 0 to 9999, as in photo-0.jpg up to photo-9999.jpg. A
        // name already used is drawn again.
        int randomName = generator.nextInt(10000);
        while (new File(myDir, "photo-" + randomName + ".jpg").exists()) randomName = generator.nextInt(10000);
        String fname = "photo-" + randomName + ".jpg";
        File file = new File(myDir, fname);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps the JPEG at its highest setting; compress returns false when it
            // cannot encode.
            boolean written = b.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            // Turning a false result into an IOException sends it to the same catch path as a
            // stream error, so both cases end the method the same way.
            if (!written) {
                throw new IOException();
            }
        } catch (Exception e) {
            // The drawing cache is switched off on the failure path too, so an aborted share
            // leaves llViews in the same state as a finished one.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // Asks the media scanner to index the new file so it can show up in gallery apps.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        //let's share view as image
        Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // The MIME type matches the JPEG format used in compress above, so receiving apps can
        // filter on image/jpeg.
        sharingIntent.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        // The chooser lets the user pick the target app each time, with its title taken from
        // R.string.share.
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share)));
        // Switching the cache off after the chooser is launched releases the cached bitmap; the
        // file already holds the image.
        llViews.setDrawingCacheEnabled(false); // Call this false as we don't need it now.
    }


    //ONRESUME
    @Override
    public void onResume() {
        // Only forwards to the base class; nothing in this class is restored or refreshed on
        // resume.
        super.onResume();
    }


    @Override
    public void onDestroy() {
        // Only forwards to the base class; the database handle is already closed by addFavs or
        // deleteFavs after each favourites tap.
        super.onDestroy();
    }
}
