/*
 * Shows one Ferrari model's specification sheet, photo strip, favourite toggle and share action,
 * chosen by the "item" string in the launching intent. onCreate compares that key with fixed
 * strings, fills a grid of TextViews with the matching model's values, and records an assets
 * folder whose images it then decodes into a horizontal gallery row. The gallery button passes the
 * same key on to ActivityFerrari. The menu either toggles a row for the key in the carslist table
 * or renders the screen_views layout to a JPEG on external storage and offers it through a send
 * chooser. For the favourites toggle, onOptionsItemSelected opens the database and addFavs or
 * deleteFavs closes it.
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

import com.soltavex.carsinfo.activity.ActivityFerrari;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Acts as its own click listener, so the gallery button's clicks arrive in onClick below. The
 * toolbar's back arrow uses a separate anonymous listener instead.
 */
public class FerrariActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Opened on each favourites press in onOptionsItemSelected and closed again by addFavs or
     * deleteFavs, so it is only usable between those two calls.
     */
    private SQLiteDatabase dataBase;

    /**
     * Container captured in onCreate so that shareAsImage can render its current contents to a
     * bitmap.
     */
    private LinearLayout llViews;
    /**
     * Model key read from the intent extra "item". It selects the data block in onCreate, is the
     * stored and queried value in carslist, and is forwarded unchanged to ActivityFerrari.
     */
    String item;
    AdView adView;
    /**
     * Subfolder of the app's assets that holds this model's photos, for example "Ferrari/360". It
     * is assigned only inside a matching key block, so a key that matches no block leaves it null.
     */
    private String galleryDirectoryName;
    Toolbar toolbar;
    /**
     * Value written to the title column of carslist. It is set to "Ferrari" at the end of onCreate
     * and set again in addFavs.
     */
    String title;
    /**
     * Builds the whole screen in one pass. It wires the ad, button and toolbar, looks up every
     * value view, fills them for the requested model, and only then loads the gallery, because the
     * gallery step needs galleryDirectoryName from the model block.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // The banner is requested with a default AdRequest. Nothing else in this class touches the
        // ad after this.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        adView.loadAd(adRequest);
        // The gallery button gets a drawable on its right side and reports clicks to this
        // activity. Its label is set per model further down.
        Button b = findViewById(R.id.button1);
        b.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_right,0);
        b.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The back arrow simply finishes this activity, returning to whichever screen started it.
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this,R.style.SmallTitle);
        // toolbarTitle is a field declared further down the class. Java fields are visible
        // throughout the class, so assigning it here is valid; the text itself is set per model.
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        // mainLayout receives the ImageViews built from the asset photos after the model blocks
        // run.
        LinearLayout mainLayout = findViewById(R.id.mygallery);
        llViews  = findViewById(R.id.screen_views);
        // The numbered views form a grid. textView3, 4 and 5 are up to three variant labels, and
        // most later ids come in runs of three (27 to 29, 33 to 35, up to 81 to 83), one per
        // variant. textView1, 9, 15, 21, 87 and 93 stand alone.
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
        //Создаём объект Bundle и возвращаем в него значения пришедшего интента
        Bundle extras = getIntent().getExtras();
        //Проверяем, если из другого активити нам пришли данные, показываем информацию
        if (extras != null){
            // The key must match one of the literals below exactly, including case and spaces, for
            // example "488 GTB" or "FXX K (2016)".
            item = extras.getString("item");

            // The blocks are separate if statements rather than else-if. Since all the literals
            // differ, at most one block runs for a given key. A view that no block sets keeps
            // whatever text the layout gives it.
            if (item.equals("360")) {

                galleryDirectoryName = "Ferrari/360";
                toolbarTitle.setText("Ferrari 360");
                textView1.setText(getString(R.string.italy));
                b.setText(getString(R.string.gallery));

                // Variant labels start with two spaces, which are shown as part of the text. This
                // model fills all three variant columns, so every run of three ids is set.
                textView3.setText("  3.6AT");
                textView4.setText("  3.6MT");
                textView5.setText("  3.6MT");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("120");
                textView21.setText("220");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("3586");
                textView34.setText("3586");
                textView35.setText("3586");
                textView39.setText("V8");
                textView40.setText("V8");
                textView41.setText("V8");
                textView45.setText("400");
                textView46.setText("400");
                textView47.setText("425");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView53.setText(getString(R.string.zad));
                // Each gear entry joins a string resource, a slash and a gear count; for this
                // first variant that gives the akpp text followed by "/6".
                textView57.setText(""+getString(R.string.akpp)+"/6");
                textView58.setText(""+getString(R.string.mkpp)+"/6");
                textView59.setText(""+getString(R.string.mkpp)+"/6");
                textView63.setText("296");
                textView64.setText("296");
                textView65.setText("300");
                // "-" is written where a variant has no value to show, which keeps the cell from
                // showing the layout default.
                textView69.setText("-");
                textView70.setText("4.5");
                textView71.setText("4.1");
                textView75.setText("-");
                textView76.setText("17.9");
                textView77.setText("-");
                textView81.setText("1400");
                textView82.setText("1400");
                textView83.setText("1280");
                textView87.setText("4477/1922/1199");
                textView93.setText("95");
            }
            // Two variants here, so only the first two ids of each run are written. textView5 and
            // the third id of every run (29, 35 and so on) keep their layout text.
            if (item.equals("458")) {

                galleryDirectoryName = "Ferrari/458";
                toolbarTitle.setText("Ferrari 458");
                textView1.setText(getString(R.string.italy));
                b.setText(getString(R.string.gallery));
                textView3.setText("  Italia4.5AT");
                textView4.setText("  Speciale4.5MT");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("113");
                textView21.setText("230");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("4499");
                textView34.setText("4497");
                textView39.setText("V8");
                textView40.setText("V8");
                textView45.setText("570");
                textView46.setText("605");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView57.setText(""+getString(R.string.akpp)+"/7");
                textView58.setText(""+getString(R.string.mkpp)+"/7");
                textView63.setText("325");
                textView64.setText("325");
                textView69.setText("3.4");
                textView70.setText("3");
                textView75.setText("13.3");
                textView76.setText("11.8");
                textView81.setText("1380");
                textView82.setText("1290");
                textView87.setText("4527/1937/1213");
                textView93.setText("86");
            }
            // Single-variant model: only the first id of each run is set. textView4, textView15
            // and textView21 are left alone.
            if (item.equals("488 GTB")) {

                galleryDirectoryName = "Ferrari/488_gtb";
                toolbarTitle.setText("Ferrari 488 GTB");
                textView1.setText(getString(R.string.italy));
                b.setText(getString(R.string.gallery));
                textView3.setText("  3.9AT");
                textView9.setText(getString(R.string.coupe));
                textView27.setText(getString(R.string.benoil));
                textView33.setText("3902");
                textView39.setText("V8");
                textView45.setText("670");
                textView51.setText(getString(R.string.zad));
                textView57.setText(""+getString(R.string.akpp)+"/7");
                textView63.setText("330");
                textView69.setText("3");
                textView75.setText("11.4");
                textView81.setText("1370");
                textView87.setText("4568/1952/1213");
                textView93.setText("78");
            }
            // Two variants. Missing values for the first variant are given as "-" in 244, 246 and
            // 248 rather than skipped.
            if (item.equals("575M")) {

                galleryDirectoryName = "Ferrari/575m";
                toolbarTitle.setText("Ferrari 575M");
                textView1.setText(getString(R.string.italy));
                b.setText(getString(R.string.gallery));
                textView3.setText("  5.8AT");
                textView4.setText("  5.8MT");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("130");
                textView21.setText("185");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("5748");
                textView34.setText("5748");
                textView39.setText("V12");
                textView40.setText("V12");
                textView45.setText("515");
                textView46.setText("515");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView57.setText(""+getString(R.string.akpp)+"/6");
                textView58.setText(""+getString(R.string.mkpp)+"/6");
                textView63.setText("-");
                textView64.setText("325");
                textView69.setText("-");
                textView70.setText("4.2");
                textView81.setText("-");
                textView82.setText("1730");
                textView87.setText("4550/1935/1277");
                textView93.setText("105");
            }
            // Both variants use the akpp resource in 274 and 275, unlike models whose second
            // column uses mkpp.
            if (item.equals("599")) {

                galleryDirectoryName = "Ferrari/599";
                toolbarTitle.setText("Ferrari 599");
                textView1.setText(getString(R.string.italy));
                b.setText(getString(R.string.gallery));
                textView3.setText("  GTB6.0AT");
                textView4.setText("  GTO6.0AT");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("127");
                textView21.setText("320");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("5999");
                textView34.setText("5999");
                textView39.setText("V12");
                textView40.setText("V12");
                textView45.setText("620");
                textView46.setText("670");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView57.setText(""+getString(R.string.akpp)+"/6");
                textView58.setText(""+getString(R.string.akpp)+"/6");
                textView63.setText("330");
                textView64.setText("325");
                textView69.setText("3.7");
                textView70.setText("3.6");
                textView75.setText("21.3");
                textView76.setText("21.3");
                textView81.setText("1690");
                textView82.setText("1690");
                textView87.setText("4665/1935/1336");
                textView93.setText("105");
            }
            if (item.equals("612")) {

                galleryDirectoryName = "Ferrari/612";
                toolbarTitle.setText("Ferrari 612");
                textView1.setText(getString(R.string.italy));
                b.setText(getString(R.string.gallery));
                textView3.setText("  5.8AT");
                textView4.setText("  5.8MT");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("130");
                textView21.setText("240");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("5748");
                textView34.setText("5748");
                textView39.setText("V12");
                textView40.setText("V12");
                textView45.setText("540");
                textView46.setText("540");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView57.setText(""+getString(R.string.akpp)+"/6");
                textView58.setText(""+getString(R.string.mkpp)+"/6");
                textView63.setText("-");
                textView64.setText("315");
                textView69.setText("-");
                textView70.setText("4.2");
                textView75.setText("-");
                textView76.setText("20.5");
                textView81.setText("-");
                textView82.setText("1840");
                textView87.setText("4900/1955/1345");
                textView93.setText("110");
            }
            // Single variant. This block sets neither textView15, textView21 nor textView93, so
            // those keep their layout text.
            if (item.equals("812 Superfast")) {

                galleryDirectoryName = "Ferrari/812";
                toolbarTitle.setText("Ferrari 812 Superfast");
                textView1.setText(getString(R.string.italy));
                b.setText(getString(R.string.gallery));
                textView3.setText("  6.5AMT");
                textView9.setText(getString(R.string.coupe));
                textView27.setText(getString(R.string.benoil));
                textView33.setText("6496");
                textView39.setText("V12");
                textView45.setText("800");
                textView51.setText(getString(R.string.zad));
                textView57.setText(""+getString(R.string.akpp)+"/7");
                textView63.setText("340");
                textView69.setText("2.9");
                textView75.setText("14.9");
                textView81.setText("1525");
                textView87.setText("4657/1971/1276");
            }
            // Three variants, body text from the cabrio resource. The third variant label has a
            // different displacement (3856 versus 4297).
            if (item.equals("California")) {

                galleryDirectoryName = "Ferrari/california";
                toolbarTitle.setText("Ferrari California");
                textView1.setText(getString(R.string.italy));
                b.setText(getString(R.string.gallery));
                textView3.setText("  4.3AT");
                textView4.setText("  4.3MT");
                textView5.setText("  T3.9AT");
                textView9.setText(getString(R.string.cabrio));
                textView15.setText("120");
                textView21.setText("240");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("4297");
                textView34.setText("4297");
                textView35.setText("3856");
                textView39.setText("V8");
                textView40.setText("V8");
                textView41.setText("V8");
                textView45.setText("490");
                textView46.setText("490");
                textView47.setText("560");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView53.setText(getString(R.string.zad));
                textView57.setText(""+getString(R.string.akpp)+"/7");
                textView58.setText(""+getString(R.string.mkpp)+"/6");
                textView59.setText(""+getString(R.string.akpp)+"/7");
                textView63.setText("312");
                textView64.setText("312");
                textView65.setText("315");
                textView69.setText("4");
                textView70.setText("3.8");
                textView71.setText("3.6");
                textView75.setText("-");
                textView76.setText("13.1");
                textView77.setText("10.5");
                textView81.setText("-");
                textView82.setText("1735");
                textView83.setText("1730");
                textView87.setText("4569/1910/1321");
                textView93.setText("78");
            }
            // Single variant whose only gear entry uses the mkpp resource.
            if (item.equals("Enzo")) {

                galleryDirectoryName = "Ferrari/enzo";
                toolbarTitle.setText("Ferrari Enzo");
                textView1.setText(getString(R.string.italy));
                b.setText(getString(R.string.gallery));
                textView3.setText("  6.0MT");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("100");
                textView21.setText("350");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("5998");
                textView39.setText("V12");
                textView45.setText("660");
                textView51.setText(getString(R.string.zad));
                textView57.setText(""+getString(R.string.mkpp)+"/6");
                textView63.setText("350");
                textView69.setText("3.7");
                textView75.setText("23");
                textView81.setText("1255");
                textView87.setText("4702/2035/1147");
                textView93.setText("110");
            }
            // textView15 is not set for this model, only textView21.
            if (item.equals("F12berlinetta")) {

                galleryDirectoryName = "Ferrari/f12b";
                toolbarTitle.setText("Ferrari F12berlinetta");
                textView1.setText(getString(R.string.italy));
                b.setText(getString(R.string.gallery));
                textView3.setText("  6.3AT");
                textView9.setText(getString(R.string.coupe));
                textView21.setText("320");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("6262");
                textView39.setText("V12");
                textView45.setText("740");
                textView51.setText(getString(R.string.zad));
                textView57.setText(""+getString(R.string.akpp)+"/7");
                textView63.setText("340");
                textView69.setText("3.1");
                textView75.setText("15");
                textView81.setText("1630");
                textView87.setText("4618/1942/1273");
                textView93.setText("92");
            }
            if (item.equals("F430")) {

                galleryDirectoryName = "Ferrari/f430";
                toolbarTitle.setText("Ferrari F430");
                textView1.setText(getString(R.string.italy));
                b.setText(getString(R.string.gallery));
                textView3.setText("  4.3AT");
                textView4.setText("  Scuderia4.3AT");
                textView5.setText("  4.3MT");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("110");
                textView21.setText("250");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("4308");
                textView34.setText("4308");
                textView35.setText("4308");
                textView39.setText("V8");
                textView40.setText("V8");
                textView41.setText("V8");
                textView45.setText("490");
                textView46.setText("510");
                textView47.setText("490");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView53.setText(getString(R.string.zad));
                textView57.setText(""+getString(R.string.akpp)+"/6");
                textView58.setText(""+getString(R.string.akpp)+"/6");
                textView59.setText(""+getString(R.string.mkpp)+"/6");
                textView63.setText("-");
                textView64.setText("320");
                textView65.setText("315");
                textView69.setText("-");
                textView70.setText("3.6");
                textView71.setText("4");
                textView75.setText("-");
                textView76.setText("-");
                textView77.setText("18.3");
                textView81.setText("-");
                textView82.setText("1350");
                textView83.setText("1450");
                textView87.setText("4512/1923/1214");
                textView93.setText("95");
            }
            // The drive column here uses the poln resource instead of zad.
            if (item.equals("FF")) {

                galleryDirectoryName = "Ferrari/ff";
                toolbarTitle.setText("Ferrari FF");
                textView1.setText(getString(R.string.italy));
                b.setText(getString(R.string.gallery));
                textView3.setText("  6.3AT");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("140");
                textView21.setText("450");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("6262");
                textView39.setText("V12");
                textView45.setText("660");
                textView51.setText(getString(R.string.poln));
                textView57.setText(""+getString(R.string.akpp)+"/7");
                textView63.setText("335");
                textView69.setText("3.7");
                textView75.setText("15.4");
                textView81.setText("1880");
                textView87.setText("4907/1953/1379");
                textView93.setText("91");
            }
            // The folder name keeps the parentheses of the key, so the assets directory must be
            // named exactly "Ferrari/fxxk(2016)". The key itself also contains them. This block
            // sets no value from textView63 to textView81 and no textView93.
            if (item.equals("FXX K (2016)")) {

                galleryDirectoryName = "Ferrari/fxxk(2016)";
                toolbarTitle.setText("Ferrari FXX K");
                textView1.setText(getString(R.string.italy));
                b.setText(getString(R.string.gallery));
                textView3.setText("  6.3CVT");
                textView9.setText(getString(R.string.rodster));
                textView27.setText(getString(R.string.hybrid));
                textView33.setText("6262");
                textView39.setText("V12");
                textView45.setText("860");
                textView51.setText(getString(R.string.zad));
                textView57.setText(""+getString(R.string.akpp)+"/7");
                textView87.setText("4869/2051/1116");
            }
            // Body text comes from the hachback resource and drive from poln, with one variant.
            if (item.equals("GTC4 Lusso (2016)")) {

                galleryDirectoryName = "Ferrari/gtc4lusso(2016)";
                toolbarTitle.setText("Ferrari GTC4Lusso");
                textView1.setText(getString(R.string.italy));
                b.setText(getString(R.string.gallery));
                textView3.setText("  6.3CVT");
                textView9.setText(getString(R.string.hachback));
                textView21.setText("450");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("6262");
                textView39.setText("V12");
                textView45.setText("690");
                textView51.setText(getString(R.string.poln));
                textView57.setText(""+getString(R.string.akpp)+"/7");
                textView63.setText("335");
                textView69.setText("3.4");
                textView75.setText("15");
                textView81.setText("1790");
                textView87.setText("4922/1980/1383");
                textView93.setText("91");
            }
            // Fuel comes from the hybrid resource. textView75 and textView93 are not set.
            if (item.equals("LaFerrari")) {

                galleryDirectoryName = "Ferrari/laferr";
                toolbarTitle.setText("Ferrari LaFerrari");
                textView1.setText(getString(R.string.italy));
                b.setText(getString(R.string.gallery));
                textView3.setText("  6.3hybAT");
                textView9.setText(getString(R.string.coupe));
                textView27.setText(getString(R.string.hybrid));
                textView33.setText("6262");
                textView39.setText("V12");
                textView45.setText("789");
                textView51.setText(getString(R.string.zad));
                textView57.setText(""+getString(R.string.akpp)+"/7");
                textView63.setText("350");
                textView69.setText("3");
                textView81.setText("1255");
                textView87.setText("4702/1992/1116");
            }
            // Single variant with no textView15, textView21, textView81 or textView93.
            if (item.equals("Portofino")) {

                galleryDirectoryName = "Ferrari/portofino";
                toolbarTitle.setText("Ferrari Portofino");
                textView1.setText(getString(R.string.italy));
                b.setText(getString(R.string.gallery));
                textView3.setText("  3.9AMT");
                textView9.setText(getString(R.string.coupe));
                textView27.setText(getString(R.string.benoil));
                textView33.setText("3855");
                textView39.setText("V8");
                textView45.setText("600");
                textView51.setText(getString(R.string.zad));
                textView57.setText(""+getString(R.string.akpp)+"/7");
                textView63.setText("320");
                textView69.setText("3.5");
                textView75.setText("10.5");
                textView87.setText("4546/1938/1318");
            }
        }
        // Every file name listed in the model's asset folder is decoded and added in listing
        // order. Each ImageView gets a fixed 430 by 275 pixel size, centre-crop scaling and
        // padding of 10 pixels on the sides and 70 pixels above and below.
        try {
            // list returns names relative to the folder, which is why the folder path is prefixed
            // again when each file is opened.
            String[] images = getAssets().list(galleryDirectoryName);
            for (String name : images) {
                InputStream stream = getAssets().open(galleryDirectoryName + "/" + name);
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                // The stream is closed right after decoding, since the Bitmap no longer needs it.
                // An IOException on any file ends the loop, keeping the images already added.
                stream.close();
                ImageView iv = new ImageView(getApplicationContext());
                iv.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageBitmap(bitmap);
                iv.setPadding(10, 70, 10, 70);
                mainLayout.addView(iv);
            }
        } catch (IOException e) {}
        // Sets the title column value used for favourites.
        title = "Ferrari";
    }
    /**
     * Custom title TextView inside the toolbar, assigned in onCreate and given the model name
     * there.
     */
    TextView toolbarTitle;
    /**
     * Only the gallery button is handled. It opens ActivityFerrari with the same "item" key, so
     * that screen can pick the same model.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button1:
                final Intent intent = new Intent(getApplicationContext(), ActivityFerrari.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }
    /**
     * Returning true makes the menu_main items (favourites and share) appear in the action bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * The favorites toggle looks the model key up in the database: a stored key is deleted, any
     * other is added. The parameter named item shadows the item field;
     * addFavs and deleteFavs read the field, which is the model key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The MenuItem parameter is used for its id, icon and checked state. The model key in the
        // query below is read through this.item.
        int id = item.getItemId();
        if (id == R.id.favs) {
            DBHelper dbHelper = new DBHelper(this);

            // A new helper and writable handle are created on every favourites press. The branch
            // taken below always ends in addFavs or deleteFavs, and each of them closes this
            // handle.
            dataBase = dbHelper.getWritableDatabase();

            // The query counts carslist rows whose item column equals the key. Any count above
            // zero means the model is already a favourite, so this press removes it; a count of
            // zero adds it. The icon and checked state are only changed here in response to the
            // press.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);

                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        }else if (id == R.id.share){
            // Sharing does not touch the database, so dataBase is not opened on this path.
            shareAsImage();
        }
        // Handled items still fall through to the superclass, and its result is what the method
        // returns.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requires dataBase to be open, and closes it before returning. Each call inserts a new row;
     * the caller adds only when the item is not stored yet.
     */
    public void addFavs() {
        // Sets the same "Ferrari" value as onCreate, so the row's title does not depend on the
        // order of calls.
        title = "Ferrari";
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", title);
        contentValues.put("item", item);
        System.out.println();
        // The row stores the fixed title and the model key. Closing right after means the next
        // press must reopen the database, which onOptionsItemSelected does.
        dataBase.insert("carslist", null, contentValues);
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes every row with this key, so duplicate rows for one model are all deleted together.
     * Like addFavs it needs dataBase open and closes it afterwards.
     */
    public void deleteFavs() {
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }
    public void shareAsImage() {
        // The drawing cache must be enabled before getDrawingCache, or no bitmap is built. It is
        // disabled again after the chooser has been started and the bitmap has been written.
        llViews.setDrawingCacheEnabled(true);
        // The bitmap reflects screen_views as currently drawn, so the shared image shows whatever
        // model data is on screen.
        Bitmap bm = llViews.getDrawingCache();

        File file;
        // Find the SD Card path
        File filepath = Environment.getExternalStorageDirectory();

        // Create a new folder in SD Card
        File dir = new File(filepath.toString()+"/."+getString(R.string.app_name));
        // mkdirs does nothing when the folder already exists. The folder name starts with a dot
        // followed by the app name.
        dir.mkdirs();

        Random generator = new Random();
        int n = 10000;
        n = generator.nextInt(n);
        // nextInt(10000) gives 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. A
        // name that already exists is drawn again, so an older file is kept.
        String fname = "photo-"+ n +".jpg";
        while (new File(dir, fname).exists()) fname = "photo-"+ generator.nextInt(10000) +".jpg";
        file = new File (dir, fname);

        // try-with-resources closes the stream even when compress fails. The JPEG is written at
        // quality 100. A false return from compress is turned into an IOException, so it takes the
        // same exit as a write error.
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch(Exception e) {
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // Asks the media scanner to index the new file through a file URI, so gallery apps can
        // list the photo.
        sendBroadcast( new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        Uri uri;
        // FileProvider builds a content URI for the file, which receiving apps read instead of the
        // raw path. The authority string has to name a FileProvider configured for this app, and
        // the file has to sit inside one of its configured paths; otherwise getUriForFile throws
        // IllegalArgumentException.
        uri = FileProvider.getUriForFile(
                FerrariActivity.this,
                this.getApplicationContext().getPackageName() + ".my.package.name.provider",
                file);

        // The send intent carries the content URI as EXTRA_STREAM with the type image/jpeg, so the
        // chooser lists apps that accept JPEG images.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/jpeg");
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        // The chooser title comes from the share string resource. The drawing cache is only
        // disabled after this, so the bitmap stays in place until the file has been written and
        // the chooser started.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * Only delegates to the superclass; nothing here refreshes the model data or the favourites
     * icon.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only delegates to the superclass. No database handle is open at this point unless a
     * favourites press failed before reaching addFavs or deleteFavs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
