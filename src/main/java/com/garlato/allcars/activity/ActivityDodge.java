/*
 * Shows a specification sheet for one Dodge model picked by the "item" extra, filling fixed
 * TextViews with literal strings and resource strings, and adds a row of ImageViews built from a
 * matching assets folder. The gallery button passes the same key on to ActivityDodgeGallery. The
 * toolbar menu adds or removes a carslist row through DBHelper, and its share action saves a JPEG
 * of the screen_views layout and offers it through a chooser. item, galleryDirectoryName and
 * llViews are set in onCreate and read by the later handlers. dataBase is opened in
 * onOptionsItemSelected before addFavs or deleteFavs use it and close it, so those two rely on
 * being called from there.
 */
package com.garlato.allcars.activity;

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
import com.garlato.allcars.DBHelper;
import com.garlato.allcars.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener, so onClick receives every view registered with this
 * listener and has to check the view id before acting.
 */
public class ActivityDodge extends AppCompatActivity implements View.OnClickListener {

    /**
     * Model key taken from the "item" extra. It picks the branch in onCreate, is the value stored
     * and matched in the carslist table, and is forwarded to the gallery activity. It stays null
     * when the activity starts without extras.
     */
    String item;
    /**
     * Asset subfolder whose files become the image row. It is set only inside a matching model
     * branch, and its spelling has to match the asset folder rather than the shown name, e.g.
     * Dodge/dacota for Dakota and Dodge/jorney for Journey.
     */
    private String galleryDirectoryName;
    /**
     * Connection opened by onOptionsItemSelected on each favourites click and closed again by
     * addFavs or deleteFavs, so it is only open between those calls.
     */
    private SQLiteDatabase dataBase;
    /**
     * Toolbar from the main layout, installed as the action bar so the menu items appear on it.
     */
    Toolbar toolbar;
    /**
     * Separate TextView inside the toolbar that shows the model name, apart from the toolbar's own
     * title.
     */
    TextView toolbarTitle;
    /**
     * Banner view that is given a default ad request as soon as it is found.
     */
    AdView adView;
    /**
     * Value for the title column of favourite rows; onCreate and addFavs both set it to "Dodge",
     * so every row this class inserts carries that title.
     */
    String title;
    /**
     * Layout captured as the shared picture; it is resolved once in onCreate and read only by
     * shareAsImage.
     */
    private LinearLayout llViews;

    /**
     * Builds the whole screen in one pass: ad, button, toolbar, the spec cells for the chosen
     * model, then the image row from assets. setContentView must run first, because every
     * findViewById below searches the inflated main layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // The banner gets a request with default settings right away; loadAd works asynchronously,
        // so the rest of setup does not wait for the ad.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The same AdRequest object is used only once, for this banner.
        adView.loadAd(adRequest);

        // button1 opens the gallery; it gets the ic_right drawable in the end slot of its four
        // compound-drawable positions, and this activity as its listener.
        Button myButton = findViewById(R.id.button1);
        myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        myButton.setOnClickListener(this);

        // setSupportActionBar must come before the menu is created, otherwise onCreateOptionsMenu
        // items have no bar to appear on.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The navigation icon calls finish instead of navigating up, so it behaves like Back and
        // returns to whatever started this screen.
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        // The built-in title uses the SmallTitle style, while the visible model name goes into
        // toolbar_title in white.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // mygallery receives one ImageView per asset image in the loop after the model branches.
        LinearLayout linLayout = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // These views are the cells of the sheet. Views ending in 3, 4 and 5 label up to three
        // variants, and the groups from textView27 to textView83 come in triples whose order
        // follows those labels. Views a branch does not set keep whatever text the layout gives
        // them.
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

        // Extras are optional: without them no branch runs, item stays null and
        // galleryDirectoryName is never set.
        Bundle arguments = getIntent().getExtras();
        if(arguments!=null) {
            // The key is compared with equals against each literal model name below. A key that
            // matches none of them leaves the title and every cell at their layout text.
            item = arguments.getString("item");
            // The branches are separate if statements, not an else-if chain, but the literals all
            // differ, so at most one of them can match a given key. Avenger fills every one of the
            // 39 cells found above, textView21 and textView93 included.
            if(item.equals("Avenger")){
                galleryDirectoryName="Dodge/avenger";
                // The title is "Dodge " joined with the model name, e.g. "Dodge Avenger". Only a
                // matching branch sets it.
                toolbarTitle.setText("Dodge "  + "Avenger");
                textView1.setText(getString(R.string.usa));
                // Every branch repeats the same button label and textView1 value; only the
                // model-specific cells differ between branches.
                myButton.setText(getString(R.string.gallery));
                // Variant labels are literals that start with two spaces, e.g. "  2.0MT", and
                // those spaces are part of the displayed text.
                textView3.setText("  2.0MT");
                textView4.setText("  2.4MT");
                textView5.setText("  3.5AT");
                // The body type comes from a string resource, while the numeric cells are fixed
                // literals that read the same in every locale.
                textView9.setText(getString(R.string.sedan));
                textView15.setText("132");
                textView21.setText("452");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1998");
                textView34.setText("2360");
                textView35.setText("3518");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("V6");
                textView45.setText("156");
                textView46.setText("175");
                textView47.setText("235");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.poln));
                // Transmission cells join a resource string with a suffix, e.g.
                // getString(R.string.mkpp) followed by "/5". Caliber's second variant puts "/V" in
                // the same place.
                textView57.setText(getString(R.string.mkpp)+"/5");
                textView58.setText(getString(R.string.mkpp)+"/5");
                textView59.setText(getString(R.string.akpp)+"/4");
                textView63.setText("200");
                textView64.setText("200");
                textView65.setText("200");
                textView69.setText("12.1");
                textView70.setText("11");
                textView71.setText("-");
                textView75.setText("7.8");
                textView76.setText("8.9");
                textView77.setText("-");
                textView81.setText("1555");
                textView82.setText("1560");
                textView83.setText("-");
                // textView87 holds three slash-separated numbers in one string instead of one
                // value per cell.
                textView87.setText("4850/1843/1497");
                textView93.setText("64");
            }
            // Caliber also fills every cell. All three of its variants share the Dodge/caliber
            // images, because the folder is chosen per model, not per variant.
            if(item.equals("Caliber")){
                galleryDirectoryName="Dodge/caliber";
                toolbarTitle.setText("Dodge "  + "Caliber");
                textView1.setText(getString(R.string.usa));
                myButton.setText(getString(R.string.gallery));
                textView3.setText("  1.8MT");
                textView4.setText("  2.0CVT");
                textView5.setText("  2.4MT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("178");
                textView21.setText("524");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1798");
                textView34.setText("1998");
                textView35.setText("2360");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("148");
                textView46.setText("158");
                textView47.setText("174");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp)+"/5");
                textView58.setText(getString(R.string.akpp)+"/V");
                textView59.setText(getString(R.string.mkpp)+"/5");
                textView63.setText("178");
                textView64.setText("178");
                textView65.setText("183");
                textView69.setText("11.9");
                textView70.setText("11.3");
                textView71.setText("11");
                textView75.setText("7.3");
                textView76.setText("8.1");
                textView77.setText("8.7");
                textView81.setText("1345");
                textView82.setText("1425");
                textView83.setText("1375");
                textView87.setText("4414/1747/1533");
                textView93.setText("52");
            }
            // Caravan fills every cell. Where a value is "-", as in textView83, the dash is shown
            // as literal text in place of a number, the same as in the other branches.
            if(item.equals("Caravan")){
                galleryDirectoryName="Dodge/caravan";
                toolbarTitle.setText("Dodge "  + "Caravan");
                textView1.setText(getString(R.string.usa));
                myButton.setText(getString(R.string.gallery));
                textView3.setText("  2.4AT");
                textView4.setText("  3.3AT");
                textView5.setText("  3.8AT");
                textView9.setText(getString(R.string.minivan));
                textView15.setText("140");
                textView21.setText("566");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("2429");
                textView34.setText("3301");
                textView35.setText("3778");
                textView39.setText("4");
                textView40.setText("V6");
                textView41.setText("V6");
                textView45.setText("152");
                textView46.setText("182");
                textView47.setText("218");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp)+"/4");
                textView58.setText(getString(R.string.akpp)+"/3");
                textView59.setText(getString(R.string.akpp)+"/4");
                textView63.setText("177");
                textView64.setText("170");
                textView65.setText("180");
                textView69.setText("12.5");
                textView70.setText("12");
                textView71.setText("11.9");
                textView75.setText("10.5");
                textView76.setText("12.4");
                textView77.setText("11.1");
                textView81.setText("1820");
                textView82.setText("1750");
                textView83.setText("-");
                textView87.setText("4803/1996/1748");
                textView93.setText("75");
            }
            // Challenger leaves textView21, the cells from textView69 to textView77, and
            // textView93 untouched, so those show their layout text.
            if(item.equals("Challenger")){
                galleryDirectoryName="Dodge/challenger";
                toolbarTitle.setText("Dodge "  + "Challenger");
                textView1.setText(getString(R.string.usa));
                myButton.setText(getString(R.string.gallery));
                textView3.setText("  3.5AT");
                textView4.setText("  5.7AT");
                textView5.setText("  6.4AT");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("140");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("3518");
                textView34.setText("5654");
                textView35.setText("6409");
                textView39.setText("V6");
                textView40.setText("V8");
                textView41.setText("V8");
                textView45.setText("250");
                textView46.setText("375");
                textView47.setText("470");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView53.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.akpp)+"/5");
                textView58.setText(getString(R.string.akpp)+"/5");
                textView59.setText(getString(R.string.akpp)+"/5");
                textView63.setText("-");
                textView64.setText("250");
                textView65.setText("-");
                textView81.setText("-");
                textView82.setText("1833");
                textView83.setText("-");
                textView87.setText("5020/1920/1450");
            }
            // Charger fills the same cells as Challenger plus textView69 to textView71 and
            // textView93, but still not textView21 or textView75 to textView77.
            if(item.equals("Charger")){
                galleryDirectoryName="Dodge/charger";
                toolbarTitle.setText("Dodge "  + "Charger");
                textView1.setText(getString(R.string.usa));
                myButton.setText(getString(R.string.gallery));
                textView3.setText("  3.6AT");
                textView4.setText("  5.7AT");
                textView5.setText("  6.4AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("126");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("3604");
                textView34.setText("5654");
                textView35.setText("6409");
                textView39.setText("V6");
                textView40.setText("V8");
                textView41.setText("V8");
                textView45.setText("292");
                textView46.setText("370");
                textView47.setText("470");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.akpp)+"/5");
                textView58.setText(getString(R.string.akpp)+"/5");
                textView59.setText(getString(R.string.akpp)+"/5");
                textView63.setText("210");
                textView64.setText("233");
                textView65.setText("-");
                textView69.setText("7");
                textView70.setText("6");
                textView71.setText("4.3");
                textView81.setText("1797");
                textView82.setText("2019");
                textView83.setText("-");
                textView87.setText("5077/1905/1482");
                textView93.setText("72");
            }
            // "Charger (2016)" is a separate literal from "Charger", so both can never run for one
            // key. It has its own folder, Dodge/charger(2016), but the same toolbar title as
            // Charger. It fills only the first two variant columns, leaving textView5 and every
            // third cell of each triple at layout text.
            if(item.equals("Charger (2016)")){
                galleryDirectoryName="Dodge/charger(2016)";
                toolbarTitle.setText("Dodge "  + "Charger");
                textView1.setText(getString(R.string.usa));
                myButton.setText(getString(R.string.gallery));
                textView3.setText("  3.6AT");
                textView4.setText("  5.7AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("126");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("3604");
                textView34.setText("5654");
                textView39.setText("V6");
                textView40.setText("V8");
                textView45.setText("296");
                textView46.setText("375");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.akpp)+"/8");
                textView58.setText(getString(R.string.akpp)+"/8");
                textView75.setText("8,7");
                textView76.setText("9.4");
                textView81.setText("1885");
                textView82.setText("1935");
                textView87.setText("5040/1905/1479");
                textView93.setText("70");
            }
            // Dakota reads its images from Dodge/dacota. It sets neither textView15 nor
            // textView21, and nothing from textView69 to textView83.
            if(item.equals("Dakota")){
                galleryDirectoryName="Dodge/dacota";
                toolbarTitle.setText("Dodge "  + "Dakota");
                textView1.setText(getString(R.string.usa));
                myButton.setText(getString(R.string.gallery));
                textView3.setText("  3.7AT");
                textView4.setText("  3.7MT");
                textView5.setText("  4.7AT");
                textView9.setText(getString(R.string.pickap));
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("3701");
                textView34.setText("3701");
                textView35.setText("4701");
                textView39.setText("V6");
                textView40.setText("V6");
                textView41.setText("V8");
                textView45.setText("214");
                textView46.setText("214");
                textView47.setText("238");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp)+"/5");
                textView58.setText(getString(R.string.mkpp)+"/6");
                textView59.setText(getString(R.string.akpp)+"/5");
                textView63.setText("180");
                textView64.setText("180");
                textView65.setText("180");
                textView87.setText("5558/1887/1745");
                textView93.setText("83");
            }
            // Dart stops after the transmission cells and textView87, so textView21, textView63 to
            // textView83 and textView93 keep their layout text.
            if(item.equals("Dart")){
                galleryDirectoryName="Dodge/dart";
                toolbarTitle.setText("Dodge "  + "Dart");
                textView1.setText(getString(R.string.usa));
                myButton.setText(getString(R.string.gallery));
                textView3.setText("  1.4MT");
                textView4.setText("  2.0AT");
                textView5.setText("  GT2.4AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("112");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1368");
                textView34.setText("1999");
                textView35.setText("2360");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("160");
                textView46.setText("160");
                textView47.setText("184");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp)+"/6");
                textView58.setText(getString(R.string.akpp)+"/6");
                textView59.setText(getString(R.string.akpp)+"/6");
                textView87.setText("4671/1829/1469");
            }
            // Durango fills every cell except textView21. Its first label "  3.6AT4WD" is the
            // longest variant label, so it is the one most likely to need extra width in the
            // layout.
            if(item.equals("Durango")){
                galleryDirectoryName="Dodge/durango";
                toolbarTitle.setText("Dodge "  + "Durango");
                textView1.setText(getString(R.string.usa));
                myButton.setText(getString(R.string.gallery));
                textView3.setText("  3.6AT4WD");
                textView4.setText("  3.6AT");
                textView5.setText("  5.7AT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("207");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("3604");
                textView34.setText("3604");
                textView35.setText("5654");
                textView39.setText("V6");
                textView40.setText("V6");
                textView41.setText("V8");
                textView45.setText("290");
                textView46.setText("290");
                textView47.setText("360");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.zad));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp)+"/5");
                textView58.setText(getString(R.string.akpp)+"/8");
                textView59.setText(getString(R.string.akpp)+"/5");
                textView63.setText("215");
                textView64.setText("-");
                textView65.setText("-");
                textView69.setText("9.8");
                textView70.setText("-");
                textView71.setText("-");
                textView75.setText("12.4");
                textView76.setText("-");
                textView77.setText("-");
                textView81.setText("2229");
                textView82.setText("2157");
                textView83.setText("2348");
                textView87.setText("5075/1925/1801");
                textView93.setText("93");
            }
            // Grand Caravan fills every cell. Its folder is Dodge/grandcar, while the title spells
            // out the full model name.
            if(item.equals("Grand Caravan")){
                galleryDirectoryName="Dodge/grandcar";
                toolbarTitle.setText("Dodge "  + "Grand Caravan");
                textView1.setText(getString(R.string.usa));
                myButton.setText(getString(R.string.gallery));
                textView3.setText("  3.3AT");
                textView4.setText("  3.8AT");
                textView5.setText("  4.0AT");
                textView9.setText(getString(R.string.minivan));
                textView15.setText("140");
                textView21.setText("748");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("3301");
                textView34.setText("3778");
                textView35.setText("3952");
                textView39.setText("V6");
                textView40.setText("V6");
                textView41.setText("V6");
                textView45.setText("173");
                textView46.setText("197");
                textView47.setText("251");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp)+"/4");
                textView58.setText(getString(R.string.akpp)+"/4");
                textView59.setText(getString(R.string.akpp)+"/6");
                textView63.setText("174");
                textView64.setText("180");
                textView65.setText("184");
                textView69.setText("11");
                textView70.setText("10.6");
                textView71.setText("9.5");
                textView75.setText("11.8");
                textView76.setText("13.1");
                textView77.setText("11.8");
                textView81.setText("1708");
                textView82.setText("2080");
                textView83.setText("2135");
                textView87.setText("5142/1953/1750");
                textView93.setText("76");
            }
            // Journey fills every cell. textView27 gets R.string.dizoil while the other two cells
            // of that triple get R.string.benoil, so these cells are set per variant and need not
            // agree.
            if(item.equals("Journey")){
                galleryDirectoryName="Dodge/jorney";
                toolbarTitle.setText("Dodge "  + "Journey");
                textView1.setText(getString(R.string.usa));
                myButton.setText(getString(R.string.gallery));
                textView3.setText("  2.0dAT");
                textView4.setText("  2.4MT");
                textView5.setText("  3.6AT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("182");
                textView21.setText("784");
                textView27.setText(getString(R.string.dizoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1968");
                textView34.setText("2360");
                textView35.setText("3600");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("V6");
                textView45.setText("140");
                textView46.setText("175");
                textView47.setText("283");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp)+"/6");
                textView58.setText(getString(R.string.mkpp)+"/5");
                textView59.setText(getString(R.string.akpp)+"/6");
                textView63.setText("182");
                textView64.setText("190");
                textView65.setText("206");
                textView69.setText("11.8");
                textView70.setText("10.1");
                textView71.setText("8.4");
                textView75.setText("7");
                textView76.setText("8.8");
                textView77.setText("13.2");
                textView81.setText("-");
                textView82.setText("-");
                textView83.setText("1910");
                textView87.setText("4888/1878/1691");
                textView93.setText("77");
            }
            // Magnum fills every cell, mixing R.string.zad and R.string.poln within the textView51
            // triple.
            if(item.equals("Magnum")){
                galleryDirectoryName="Dodge/magnum";
                toolbarTitle.setText("Dodge "  + "Magnum");
                textView1.setText(getString(R.string.usa));
                myButton.setText(getString(R.string.gallery));
                textView3.setText("  2.7AT");
                textView4.setText("  3.5AT");
                textView5.setText("  5.7AT");
                textView9.setText(getString(R.string.universal));
                textView15.setText("143");
                textView21.setText("770");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("2736");
                textView34.setText("3518");
                textView35.setText("5657");
                textView39.setText("V6");
                textView40.setText("V6");
                textView41.setText("V8");
                textView45.setText("193");
                textView46.setText("250");
                textView47.setText("345");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp)+"/4");
                textView58.setText(getString(R.string.akpp)+"/4");
                textView59.setText(getString(R.string.akpp)+"/5");
                textView63.setText("190");
                textView64.setText("210");
                textView65.setText("-");
                textView69.setText("10.7");
                textView70.setText("8.5");
                textView71.setText("-");
                textView75.setText("10.9");
                textView76.setText("11.7");
                textView77.setText("-");
                textView81.setText("1725");
                textView82.setText("1772");
                textView83.setText("-");
                textView87.setText("5020/1880/1505");
                textView93.setText("68");
            }
            // Nitro fills every cell. As with Journey, textView27 uses R.string.dizoil and the
            // next two use R.string.benoil.
            if(item.equals("Nitro")){
                galleryDirectoryName="Dodge/nitro";
                toolbarTitle.setText("Dodge "  + "Nitro");
                textView1.setText(getString(R.string.usa));
                myButton.setText(getString(R.string.gallery));
                textView3.setText("  2.8dMT");
                textView4.setText("  3.7AT");
                textView5.setText("  4.0AT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("220");
                textView21.setText("389");
                textView27.setText(getString(R.string.dizoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("2768");
                textView34.setText("3701");
                textView35.setText("3952");
                textView39.setText("4");
                textView40.setText("V6");
                textView41.setText("V6");
                textView45.setText("177");
                textView46.setText("213");
                textView47.setText("258");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.mkpp)+"/6");
                textView58.setText(getString(R.string.akpp)+"/4");
                textView59.setText(getString(R.string.akpp)+"/5");
                textView63.setText("180");
                textView64.setText("190");
                textView65.setText("202");
                textView69.setText("11.5");
                textView70.setText("10.3");
                textView71.setText("8.5");
                textView75.setText("8.6");
                textView76.setText("12.1");
                textView77.setText("11.3");
                textView81.setText("1855");
                textView82.setText("1875");
                textView83.setText("1885");
                textView87.setText("4544/1857/1778");
                textView93.setText("74");
            }
            // RAM (2016) reads Dodge/ram(2016) and is titled "Dodge RAM". It leaves textView15 and
            // textView63 to textView71 at layout text, but sets textView75 through textView93.
            if(item.equals("RAM (2016)")){
                galleryDirectoryName="Dodge/ram(2016)";
                toolbarTitle.setText("Dodge "  + "RAM");
                textView1.setText(getString(R.string.usa));
                myButton.setText(getString(R.string.gallery));
                textView3.setText("  3.0AT");
                textView4.setText("  4.7AT");
                textView5.setText("  6.7AT");
                textView9.setText(getString(R.string.pickap));
                textView27.setText(getString(R.string.dizoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.dizoil));
                textView33.setText("2988");
                textView34.setText("4701");
                textView35.setText("6690");
                textView39.setText("V6");
                textView40.setText("V8");
                textView41.setText("6");
                textView45.setText("240");
                textView46.setText("314");
                textView47.setText("350");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp)+"/8");
                textView58.setText(getString(R.string.akpp)+"/5");
                textView59.setText(getString(R.string.akpp)+"/6");
                textView75.setText("11.2");
                textView76.setText("-");
                textView77.setText("-");
                textView81.setText("1750");
                textView82.setText("-");
                textView83.setText("-");
                textView87.setText("5816/2017/1923");
                textView93.setText("98");
            }
            // Stratus fills every cell; its folder is Dodge/strat.
            if(item.equals("Stratus")){
                galleryDirectoryName="Dodge/strat";
                toolbarTitle.setText("Dodge "  + "Stratus");
                textView1.setText(getString(R.string.usa));
                myButton.setText(getString(R.string.gallery));
                textView3.setText("  2.0MT");
                textView4.setText("  2.4MT");
                textView5.setText("  2.7AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("140");
                textView21.setText("445");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1996");
                textView34.setText("2429");
                textView35.setText("2736");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("V6");
                textView45.setText("132");
                textView46.setText("152");
                textView47.setText("203");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp)+"/5");
                textView58.setText(getString(R.string.mkpp)+"/5");
                textView59.setText(getString(R.string.akpp)+"/4");
                textView63.setText("180");
                textView64.setText("180");
                textView65.setText("210");
                textView69.setText("10.1");
                textView70.setText("9");
                textView71.setText("9.5");
                textView75.setText("7.1");
                textView76.setText("9.6");
                textView77.setText("9.3");
                textView81.setText("1334");
                textView82.setText("1495");
                textView83.setText("1510");
                textView87.setText("4856/1793/1395");
                textView93.setText("61");
            }
            // Viper has one variant label, so only the first cell of some triples is set.
            // textView4, textView5, every second and third cell, and textView21, textView63,
            // textView69, textView75 and textView93 keep their layout text.
            if(item.equals("Viper")){
                galleryDirectoryName="Dodge/viper";
                toolbarTitle.setText("Dodge "  + "Viper");
                textView1.setText(getString(R.string.usa));
                myButton.setText(getString(R.string.gallery));
                textView3.setText("  8.4MT");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("127");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("8400");
                textView39.setText("V10");
                textView45.setText("640");
                textView51.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.mkpp)+"/6");
                textView81.setText("1521");
                textView87.setText("4460/1940/1250");
            }
        }

        // The gallery loop runs after the branches because it needs galleryDirectoryName.
        // getAssets().list gives the file names inside that asset folder, and each file is opened
        // by joining the folder and the name with a slash, e.g. Dodge/viper plus "/" plus the file
        // name.
        try {
            for (String file : getAssets().list(galleryDirectoryName)){
                // create bitmap from asset
                InputStream is = getAssets().open(galleryDirectoryName+"/"+file);
                // decodeStream reads the whole image into memory at full size. If the data cannot
                // be decoded it returns null, and the ImageView is then added with no image.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                // The stream is closed as soon as decoding is done, before the view is built; an
                // exception thrown by decodeStream would skip this close.
                is.close();
                // create imageView object
                ImageView iv = new ImageView(getApplicationContext());
                // set imageView resources
                iv.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                // CENTER_CROP scales the image to cover the view's content area and trims the
                // overflow. The padding set next is 10 on each side and 70 top and bottom, so
                // inside the 430 by 275 pixel view the image fills 410 by 135 pixels.
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageBitmap(bitmap);
                // Padding shrinks the area the image is drawn into but not the view's size, so
                // neighbouring images in mygallery are spaced by the padding.
                iv.setPadding(10, 70, 10, 70);
                //add imageView into gallery
                linLayout.addView(iv);
            }
        }
        catch (IOException ex) {
            // Any IOException from listing, opening or closing ends the whole loop. Images already
            // added stay on screen and the rest are not shown, with no message to the user.
            ;//gallery not found!
        }
        // title is set after the gallery, so it holds "Dodge" whichever branch ran; addFavs writes
        // it into the row's title column.
        title = "Dodge";
    }

    /**
     * Passes the model key to ActivityDodgeGallery under the same "item" extra name this activity
     * reads, so the gallery can pick the same model. Clicks from any view other than button1 are
     * ignored.
     */
    public void onClick(View v) {
        if (v.getId()!=R.id.button1) return;
        Intent i = new Intent(getApplicationContext(),ActivityDodgeGallery.class);
        i.putExtra("item", item);
        startActivity(i);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_main supplies the favs and share items handled in onOptionsItemSelected. The favs
        // icon starts from the menu resource and is only switched when it is clicked. Returning
        // true makes the menu display.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    /**
     * A stored row for the model key decides the action. A stored favourite is removed on click,
     * otherwise it is added. The icon and the flag are switched before the database call.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.favs){
            // A new DBHelper and writable connection are made on every favourites click. The
            // connection goes into the field so that addFavs or deleteFavs can use it and then
            // close it.
            DBHelper dbHelper = new DBHelper(this);
            dataBase = dbHelper.getWritableDatabase();
            // queryNumEntries counts carslist rows whose item column equals the key, bound as a
            // query parameter. Any count above zero, duplicates included, takes the delete path.
            if(DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(item)}) > 0) {
                // The icon and checked flag are set from the row count just read, not from the
                // item's earlier checked state.
                menuItem.setIcon(R.drawable.add_favs);
                menuItem.setChecked(false);
                deleteFavs();
            } else {
                menuItem.setIcon(R.drawable.favs);
                menuItem.setChecked(true);
                addFavs();
            }
        }
        else if (menuItem.getItemId() == R.id.share){
            // Sharing uses llViews resolved in onCreate and does not touch the database.
            shareAsImage();
        }
        // Both handled items still fall through to the base implementation, so the return value is
        // whatever AppCompatActivity gives back, not a fixed true.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Inserts one row with title "Dodge" and the current item, then closes the connection and
     * shows a toast. dataBase must already be open, as onOptionsItemSelected ensures just before
     * the call.
     */
    public void addFavs() {
        title = "Dodge";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        // The nullColumnHack argument can be null because cv always holds two values here; the row
        // gets exactly the title and item columns.
        dataBase.insert("carslist", null, cv);
        // Closing here pairs with the open in onOptionsItemSelected; the next favourites click
        // opens a fresh connection.
        dataBase.close();
        // The toast text is a literal, not a string resource, so it reads the same in every
        // locale.
        Toast toast = Toast.makeText(this,"OK. ADDED", Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Removes every carslist row whose item matches, so duplicate rows for one model all go in one
     * call. Like addFavs, it needs dataBase opened by onOptionsItemSelected, and it closes it
     * afterwards.
     */
    public void deleteFavs() {
        // The key is bound as a parameter, as in the count query, so the same rows that made the
        // count non-zero are the ones deleted.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast toast = Toast.makeText(this,"OK. DELETED", Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Saves a JPEG snapshot of llViews to a hidden app folder on external storage, asks the media
     * scanner to index it, then offers it to other apps through a chooser. The drawing cache has
     * to be enabled before the snapshot and is disabled after the chooser has been started.
     */
    public void shareAsImage() {
        //Take Screen Shot
        llViews.setDrawingCacheEnabled(true);
        // getDrawingCache renders llViews at its current on-screen size into a bitmap owned by the
        // view. That bitmap is released when caching is turned off, so the compress below has to
        // run while the cache is still enabled.
        Bitmap bitmap = llViews.getDrawingCache();
        // Create Save Folder to SDcard
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        // The folder is the app name with a leading dot, under external storage. mkdirs returns
        // false when the folder already exists, and the result is not checked; a folder that
        // cannot be made shows up as a failure when the file is opened below.
        file.mkdirs();
        // Save File
        File photo = new File(file,  "photo-" + (new Random()).nextInt(10000) + ".jpg");
        // On a name collision another number is drawn, so an earlier file is kept.
        while (photo.exists()) photo = new File(file,  "photo-" + (new Random()).nextInt(10000) + ".jpg");
        // try-with-resources closes the stream on both paths. A false result from compress is
        // turned into an IOException, so a failed encode and an I/O error take the same route:
        // caching is turned off and nothing is shared.
        try (FileOutputStream fos = new FileOutputStream(photo)) {
            // Quality 100 is the highest JPEG setting, which gives the largest file for the
            // captured view.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
            // The flush and the close both happen before the file is offered, so a receiving app
            // reads complete data.
            fos.flush();
        } catch (Exception e) {
            // On any failure the method returns early, before the scan broadcast and the chooser,
            // after turning caching off just as the normal path does.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        //Share Screen Shot
        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photo)));
        // getUriForFile turns the file into a content URI under an authority formed from the
        // package name plus a fixed suffix. FileProvider throws IllegalArgumentException if no
        // registered provider with that authority covers the file's folder. The scan broadcast
        // just before uses the plain file URI, while the receiving app gets this content URI.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", photo);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // EXTRA_STREAM carries the content URI. No text extra is added, so the receiving app gets
        // only the image.
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // The MIME type given to receiving apps is image/jpeg, matching the JPEG file.
        shareIntent.setType("image/jpeg");
        // setFlags replaces any earlier flags. On Lollipop and later the chosen app opens as its
        // own document; older releases get FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // createChooser uses the share string as the chooser title. startActivity returns at once,
        // so caching is turned off while the user is still choosing, after the file is already on
        // disk.
        startActivity(Intent.createChooser(shareIntent,  getString(R.string.share)));
        // Delete Cache
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * Only delegates to the base class; no view or menu state is refreshed when the activity comes
     * back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only delegates to the base class; dataBase is closed by addFavs or deleteFavs, not here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
