/*
 * Shows a details screen for one car model picked by the "item" string in the launching intent.
 * onCreate matches that string against a fixed set of keys, fills a grid of text views with
 * literals and string resources, records an asset subfolder, and then decodes every image in that
 * folder into the gallery layout. The button opens ActivityPorsche with the same item string. The
 * favourites menu action adds or removes a row in the "carslist" table: onOptionsItemSelected
 * opens the shared dataBase field and addFavs or deleteFavs closes it. The share action renders
 * llViews to a JPEG on external storage and offers it through a FileProvider URI.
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
import com.garlato.allcars.activity.ActivityPorsche;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Serves as the click listener for button1 only; the toolbar's back navigation uses its own
 * anonymous listener.
 */
public class PorscheActivity extends AppCompatActivity implements View.OnClickListener {
    AdView adView;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Opened in onOptionsItemSelected and closed by addFavs or deleteFavs, so it is usable only
     * between those calls. Neither of those methods opens it itself, so calling them from anywhere
     * else needs an open database first.
     */
    private SQLiteDatabase dataBase;
    /**
     * Key read from the "item" extra. It picks the branch in onCreate, is forwarded to
     * ActivityPorsche, and is the value stored and matched in the carslist item column. It stays
     * null when the activity starts without extras.
     */
    String item;
    /**
     * Set to the same literal in onCreate and in addFavs; addFavs writes it to the title column.
     */
    String title;
    /**
     * Asset path relative to the assets root, of the form "<brand>/<model folder>". It is assigned
     * only inside a matching branch and otherwise remains null.
     */
    private String galleryDirectoryName;
    /**
     * The container rendered by shareAsImage. Its drawing cache is switched on only while that
     * method runs.
     */
    private LinearLayout llViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // AppCompatActivity sets up its delegate in super.onCreate, and setContentView depends on
        // that delegate, so this call must come first.
        super.onCreate(savedInstanceState);
        // Every findViewById below relies on R.layout.main containing the id. A missing id returns
        // null, and the first call on that view throws NullPointerException.
        setContentView(R.layout.main);
        adView = findViewById(R.id.adView_banner);
        // Builds a default request with no extra options; loadAd works asynchronously, so the rest
        // of onCreate does not wait for the banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        llViews = findViewById(R.id.screen_views);
        Button button = findViewById(R.id.button1);
        // The four arguments are the left, top, right and bottom drawable ids, and 0 means none,
        // so only the right-hand position gets ic_right.
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // Routes taps to onClick below, which checks the id and starts the next activity.
        button.setOnClickListener(this);
        toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what lets onCreateOptionsMenu place menu_main's
        // items on it.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Back navigation only finishes this activity, which returns to whichever activity started
        // it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        // The visible title goes into this separate TextView. Each matching branch below sets its
        // text.
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        // Receives one ImageView per asset file in the loop that follows the branches.
        LinearLayout gallery = findViewById(R.id.mygallery);
        // БЛОК ПЕРЕМЕННЫХ
        TextView textView1 = findViewById(R.id.textView1);
        // The ids skip numbers because only views whose text a branch changes are looked up. Any
        // view not fetched here keeps whatever text the layout gives it.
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
        // БЛОК ПЕРЕМЕННЫХ
        Bundle i = getIntent().getExtras();
        // Without extras no branch runs, item and galleryDirectoryName stay null, and only the
        // layout defaults are shown.
        if (i != null) {
            // БЛОК ВЫБОРА ЭЛЕМЕНТА
            item = i.getString("item");
            //BEGIN
            if (item.equals("718 Boxster (2016)")) {
                // Must name an existing folder under assets. The image loop lists this exact path,
                // so a typo yields no pictures rather than an error on screen.
                galleryDirectoryName = "Porsche/718boxster(2016)";
                toolbarTitle.setText("Porsche 718Boxster");
                textView1.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));
                // The two leading spaces are part of the label text. Views 3, 4 and 5 hold one
                // label per variant column.
                textView3.setText("  2.0MT");
                textView4.setText("  2.5MT");
                textView5.setText("  2.5CVT");
                textView9.setText(getString(R.string.rodster));
                // Plain literal text with no units or parsing. A branch that skips a view, as
                // several skip textView15, leaves the layout's text in it.
                textView21.setText("125");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1998");
                textView34.setText("2497");
                textView35.setText("2497");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("300");
                textView46.setText("350");
                textView47.setText("350");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView53.setText(getString(R.string.zad));
                // Builds the text by joining the resource string and a literal suffix. If mkpp
                // resolves to "X", the view shows "X/6".
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView58.setText(getString(R.string.mkpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/7");
                textView63.setText("275");
                textView64.setText("285");
                textView65.setText("285");
                textView69.setText("5.1");
                textView70.setText("4.6");
                textView71.setText("4.4");
                textView75.setText("7.4");
                textView76.setText("8.1");
                textView77.setText("7.3");
                textView81.setText("1335");
                textView82.setText("1355");
                textView83.setText("1385");
                // A single literal string with slash-separated parts; nothing in this class splits
                // or parses it.
                textView87.setText("4379/1801/1281");
                textView93.setText("54");
            }
            //END
            //BEGIN
            if (item.equals("718 Cayman (2016)")) {
                // This branch sets the same views in the same order as the one above, so a value
                // added to one model's column must be added here too, or this model keeps the
                // layout default.
                galleryDirectoryName = "Porsche/718cayman(2016)";
                toolbarTitle.setText("Porsche 718 Cayman");
                textView1.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));
                textView3.setText("  2.0MT");
                textView4.setText("  2.5MT");
                textView5.setText("  2.5CVT");
                textView9.setText(getString(R.string.coupe));
                textView21.setText("150");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1988");
                textView34.setText("2497");
                textView35.setText("2497");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("300");
                textView46.setText("350");
                textView47.setText("350");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView53.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView58.setText(getString(R.string.mkpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/7");
                textView63.setText("275");
                textView64.setText("285");
                textView65.setText("285");
                textView69.setText("5.1");
                textView70.setText("4.6");
                textView71.setText("4.4");
                textView75.setText("7.4");
                textView76.setText("8.1");
                textView77.setText("7.3");
                textView81.setText("1335");
                textView82.setText("1355");
                textView83.setText("1385");
                textView87.setText("4379/1801/1295");
                textView93.setText("54");
            }
            //END
            //BEGIN
            if (item.equals("911")) {
                // This is the first branch to set textView15; the branches above leave it at the
                // layout value.
                galleryDirectoryName = "Porsche/911";
                toolbarTitle.setText("Porsche 911");
                textView1.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));
                textView3.setText("  Carrera");
                textView4.setText("  Turbo S");
                textView5.setText("  GTS");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("100");
                textView21.setText("125");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("3387");
                textView34.setText("3800");
                textView35.setText("3799");
                textView39.setText("6");
                textView40.setText("6");
                textView41.setText("6");
                textView45.setText("350");
                textView46.setText("560");
                textView47.setText("475");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.mkpp) + "/7");
                textView58.setText(getString(R.string.akpp) + "/7");
                textView59.setText(getString(R.string.akpp) + "/7");
                textView63.setText("289");
                textView64.setText("318");
                textView65.setText("315");
                textView69.setText("4.8");
                textView70.setText("3.1");
                textView71.setText("3.5");
                textView75.setText("9");
                textView76.setText("9.7");
                textView77.setText("12.4");
                textView81.setText("1380");
                textView82.setText("1605");
                textView83.setText("1430");
                textView87.setText("4545/1852/1269");
                textView93.setText("68");
            }
            //END
            //BEGIN
            if (item.equals("911 (2016)")) {
                // A key with a year suffix is a separate entry from the bare key above. The caller
                // must send the exact spelling, including the space and parentheses.
                galleryDirectoryName = "Porsche/911(2016)";
                toolbarTitle.setText("Porsche 911");
                textView1.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));
                textView3.setText("  3.0MT");
                textView4.setText("  3.0CVT");
                textView5.setText("  3.8CVT");
                textView9.setText(getString(R.string.coupe));
                textView21.setText("145");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("2981");
                textView34.setText("2981");
                textView35.setText("3800");
                textView39.setText("6");
                textView40.setText("6");
                textView41.setText("6");
                textView45.setText("370");
                textView46.setText("420");
                textView47.setText("580");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.mkpp) + "/7");
                textView58.setText(getString(R.string.akpp) + "/7");
                textView59.setText(getString(R.string.akpp) + "/7");
                textView63.setText("295");
                textView64.setText("306");
                textView65.setText("330");
                textView69.setText("4.6");
                textView70.setText("4.1");
                textView71.setText("2.9");
                textView75.setText("8.3");
                textView76.setText("7.7");
                textView77.setText("9.1");
                textView81.setText("1430");
                textView82.setText("1460");
                textView83.setText("1600");
                textView87.setText("4499/1808/1302");
                textView93.setText("64");
            }
            //END
            //BEGIN
            if (item.equals("918")) {
                // Only two variant columns are filled here. Views 5, 29, 35, 41, 47, 53, 59, 65,
                // 71, 77 and 83 are not touched, and textView21 and textView93 are not set either,
                // so all of them show the layout text.
                galleryDirectoryName = "Porsche/918";
                toolbarTitle.setText("Porsche 918");
                textView1.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));
                textView3.setText("  Spider");
                textView4.setText("  WP");
                textView9.setText(getString(R.string.rodster));
                textView15.setText("100");
                textView27.setText(getString(R.string.hybrid));
                textView28.setText(getString(R.string.hybrid));
                textView33.setText("4593");
                textView34.setText("4593");
                // The views take free text such as "V8" as well as digits, which works because
                // nothing reads their values back.
                textView39.setText("V8");
                textView40.setText("V8");
                textView45.setText("608");
                textView46.setText("608");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/7");
                textView58.setText(getString(R.string.akpp) + "/7");
                textView63.setText("343");
                textView64.setText("343");
                textView69.setText("2.8");
                textView70.setText("2.8");
                textView75.setText("3.3");
                textView76.setText("3");
                textView81.setText("1675");
                textView82.setText("1675");
                textView87.setText("4643/1940/1167");
            }
            //END
            //BEGIN
            if (item.equals("Boxter")) {
                galleryDirectoryName = "Porsche/boxter";
                toolbarTitle.setText("Porsche Boxter");
                textView1.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));
                textView3.setText("  2.7MT");
                textView4.setText("  S3.4AT");
                textView5.setText("  GTS3.4AT");
                textView9.setText(getString(R.string.rodster));
                textView15.setText("104");
                textView21.setText("130");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("2706");
                textView34.setText("3436");
                textView35.setText("3436");
                textView39.setText("6");
                textView40.setText("6");
                textView41.setText("6");
                textView45.setText("265");
                textView46.setText("315");
                textView47.setText("330");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView53.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/7");
                textView59.setText(getString(R.string.akpp) + "/7");
                textView63.setText("264");
                textView64.setText("277");
                textView65.setText("279");
                textView69.setText("5.8");
                textView70.setText("5");
                textView71.setText("4.9");
                textView75.setText("8.2");
                textView76.setText("8");
                textView77.setText("8.2");
                textView81.setText("1310");
                textView82.setText("1350");
                textView83.setText("1375");
                textView87.setText("4404/1801/1273");
                textView93.setText("64");
            }
            //END
            //BEGIN
            if (item.equals("Carrera GT")) {
                // Fills a single variant column; only the first view of each group is set.
                galleryDirectoryName = "Porsche/carreragt";
                toolbarTitle.setText("Porsche Carrera GT");
                textView1.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));
                textView3.setText("  5.7MT");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("86");
                textView21.setText("76");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("5733");
                textView39.setText("V10");
                textView45.setText("612");
                textView51.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView63.setText("330");
                textView69.setText("3.9");
                textView81.setText("1380");
                textView87.setText("4613/1921/1166");
                textView93.setText("92");
            }
            //END
            //BEGIN
            if (item.equals("Cayenne")) {
                galleryDirectoryName = "Porsche/cayenne";
                toolbarTitle.setText("Porsche Cayenne");
                textView1.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));
                textView3.setText("  3.6MT");
                textView4.setText("  GTS");
                textView5.setText("  Turbo S");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("215");
                textView21.setText("670");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("3598");
                textView34.setText("4806");
                textView35.setText("4806");
                textView39.setText("V6");
                textView40.setText("V8");
                textView41.setText("V8");
                textView45.setText("300");
                textView46.setText("420");
                textView47.setText("550");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/8");
                textView59.setText(getString(R.string.akpp) + "/8");
                textView63.setText("230");
                textView64.setText("261");
                textView65.setText("283");
                textView69.setText("7.5");
                textView70.setText("5.7");
                textView71.setText("4.5");
                textView75.setText("11.2");
                textView76.setText("10.7");
                textView77.setText("11.5");
                textView81.setText("1995");
                textView82.setText("2085");
                textView83.setText("2215");
                textView87.setText("4846/1939/1705");
                textView93.setText("85");
            }
            //END
            //BEGIN
            if (item.equals("Cayenne (2016)")) {
                // Keys that share a prefix but carry different year suffixes are independent
                // entries, each with its own gallery folder.
                galleryDirectoryName = "Porsche/cayenne(2016)";
                toolbarTitle.setText("Porsche Cayenne");
                textView1.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));
                textView3.setText("  3.0AT");
                textView4.setText("  3.0hybAT");
                textView5.setText("  4.8AT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("215");
                textView21.setText("670");
                textView27.setText(getString(R.string.dizoil));
                textView28.setText(getString(R.string.hybrid));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("2967");
                textView34.setText("2995");
                textView35.setText("4806");
                textView39.setText("V6");
                textView40.setText("V6");
                textView41.setText("V8");
                textView45.setText("245");
                textView46.setText("333");
                textView47.setText("570");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/8");
                textView58.setText(getString(R.string.akpp) + "/8");
                textView59.setText(getString(R.string.akpp) + "/8");
                textView63.setText("221");
                textView64.setText("243");
                textView65.setText("284");
                textView69.setText("7.3");
                textView70.setText("5.9");
                textView71.setText("4.1");
                textView75.setText("6.8");
                textView76.setText("3.4");
                textView77.setText("11.5");
                textView81.setText("2110");
                textView82.setText("2350");
                textView83.setText("2235");
                textView87.setText("4855/1939/1705");
                textView93.setText("100");
            }
            //END
            //BEGIN
            if (item.equals("Cayenne (2017)")) {
                // Another two-column entry, like the one that sets "Spider" and "WP": views 5, 29,
                // 35 and the rest of the third column keep their layout text.
                galleryDirectoryName = "Porsche/cayenne(2017)";
                toolbarTitle.setText("Porsche Cayenne");
                textView1.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));
                textView3.setText("  2.9AT");
                textView4.setText("  3.0AT");
                textView9.setText(getString(R.string.offroad));
                textView21.setText("770");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("2894");
                textView34.setText("2995");
                textView39.setText("V6");
                textView40.setText("V6");
                textView45.setText("440");
                textView46.setText("340");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/8");
                textView58.setText(getString(R.string.akpp) + "/8");
                textView63.setText("265");
                textView64.setText("245");
                textView69.setText("5.2");
                textView70.setText("6.2");
                textView75.setText("9.4");
                textView76.setText("9.2");
                textView81.setText("2020");
                textView82.setText("1985");
                textView87.setText("4918/1983/1696");
                textView93.setText("75");
            }
            //END
            //BEGIN
            if (item.equals("Cayman")) {
                galleryDirectoryName = "Porsche/cayman";
                toolbarTitle.setText("Porsche Cayman");
                textView1.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));
                textView3.setText("  2.7MT");
                textView4.setText("  S3.4AT");
                textView5.setText("  GTS3.4AT");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("120");
                textView21.setText("150");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("2706");
                textView34.setText("3436");
                textView35.setText("3436");
                textView39.setText("6");
                textView40.setText("6");
                textView41.setText("6");
                textView45.setText("275");
                textView46.setText("325");
                textView47.setText("340");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView53.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/7");
                textView59.setText(getString(R.string.akpp) + "/7");
                textView63.setText("266");
                textView64.setText("281");
                textView65.setText("283");
                textView69.setText("5.7");
                textView70.setText("4.9");
                textView71.setText("4.8");
                textView75.setText("9.4");
                textView76.setText("8");
                textView77.setText("8.2");
                textView81.setText("1310");
                textView82.setText("1350");
                textView83.setText("1375");
                textView87.setText("4405/1801/1284");
                textView93.setText("64");
            }
            //END
            //BEGIN
            if (item.equals("Macan")) {
                // Values differ between columns within one row, for example textView39 is "4"
                // while textView40 and textView41 are "V6". Each column is set independently.
                galleryDirectoryName = "Porsche/macan";
                toolbarTitle.setText("Porsche Macan");
                textView1.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));
                textView3.setText("  2.0AT");
                textView4.setText("  S3.0AT");
                textView5.setText("  Turbo3.0AT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("205");
                textView21.setText("500");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1984");
                textView34.setText("2997");
                textView35.setText("2997");
                textView39.setText("4");
                textView40.setText("V6");
                textView41.setText("V6");
                textView45.setText("237");
                textView46.setText("340");
                textView47.setText("400");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/7");
                textView58.setText(getString(R.string.akpp) + "/7");
                textView59.setText(getString(R.string.akpp) + "/7");
                textView63.setText("223");
                textView64.setText("254");
                textView65.setText("266");
                textView69.setText("6.9");
                textView70.setText("5.4");
                textView71.setText("4.8");
                textView75.setText("7.5");
                textView76.setText("9");
                textView77.setText("9.2");
                textView81.setText("1845");
                textView82.setText("1865");
                textView83.setText("1925");
                textView87.setText("4681/1923/1624");
                textView93.setText("65");
            }
            //END
            //BEGIN
            if (item.equals("Panamera")) {
                // textView9 takes a different body-type resource here than the entries above; each
                // branch chooses its own resource id.
                galleryDirectoryName = "Porsche/panamera";
                toolbarTitle.setText("Porsche Panamera");
                textView1.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));
                textView3.setText("  E-Hybrid");
                textView4.setText("  GTS");
                textView5.setText("  Turbo S");
                textView9.setText(getString(R.string.liftback));
                textView15.setText("143");
                textView21.setText("445");
                textView27.setText(getString(R.string.hybrid));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("2995");
                textView34.setText("4806");
                textView35.setText("4806");
                textView39.setText("V6");
                textView40.setText("V8");
                textView41.setText("V8");
                textView45.setText("333");
                textView46.setText("440");
                textView47.setText("570");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/8");
                textView58.setText(getString(R.string.akpp) + "/7");
                textView59.setText(getString(R.string.akpp) + "/7");
                textView63.setText("270");
                textView64.setText("288");
                textView65.setText("310");
                textView69.setText("5.5");
                textView70.setText("4.4");
                textView71.setText("3.8");
                textView75.setText("3.1");
                textView76.setText("10.7");
                textView77.setText("10.2");
                textView81.setText("2095");
                textView82.setText("1925");
                textView83.setText("1995");
                textView87.setText("5015/1931/1418");
                textView93.setText("100");
            }
            //END
            //BEGIN
            if (item.equals("Panamera (2016)")) {
                // This is the last entry. Any new model needs its own branch with a key, a gallery
                // folder and its own set of view values.
                galleryDirectoryName = "Porsche/panamera(2016)";
                toolbarTitle.setText("Porsche Panamera");
                textView1.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));
                textView3.setText("  2.9CVT");
                textView4.setText("  4.0CVT");
                textView5.setText("  4.0dCVT");
                textView9.setText(getString(R.string.liftback));
                textView15.setText("143");
                textView21.setText("495");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.dizoil));
                textView33.setText("2894");
                textView34.setText("3996");
                textView35.setText("3956");
                textView39.setText("V6");
                textView40.setText("V8");
                textView41.setText("V8");
                textView45.setText("440");
                textView46.setText("550");
                textView47.setText("422");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/8");
                textView58.setText(getString(R.string.akpp) + "/7");
                textView59.setText(getString(R.string.akpp) + "/7");
                textView63.setText("289");
                textView64.setText("306");
                textView65.setText("285");
                textView69.setText("4.4");
                textView70.setText("3.8");
                textView71.setText("4.5");
                textView75.setText("8.2");
                textView76.setText("9.4");
                textView77.setText("6.8");
                textView81.setText("1870");
                textView82.setText("1995");
                textView83.setText("2050");
                textView87.setText("5049/1937/1423");
                textView93.setText("75");
            }
            //END
        }
        // БЛОК НАБОРА КАРТИНОК
        try {
            // list returns bare file names inside the folder, not full paths, which is why the
            // open call below joins them back onto the folder.
            String[] files = getAssets().list(galleryDirectoryName);
            // Images are added in the order list returns them. An empty folder adds nothing.
            for (String file : files) {
                // Rebuilds the asset path as folder + "/" + name; for a folder "A/b" and a file
                // "1.jpg" this opens "A/b/1.jpg".
                InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + file);
                // decodeStream reads the whole image into memory at full resolution. It returns
                // null if the data cannot be decoded, and setImageBitmap then shows nothing for
                // that entry.
                Bitmap imageBitmap = BitmapFactory.decodeStream(inputStream);
                // The stream can be closed right after decoding because the Bitmap no longer needs
                // it.
                inputStream.close();
                // Uses the application context, so the view is not tied to this activity's theme.
                ImageView imageView = new ImageView(getApplicationContext());
                // Plain LayoutParams take raw pixels, not dp, so the 430×275 box looks smaller on
                // denser screens.
                imageView.setLayoutParams(new android.view.ViewGroup.LayoutParams(430,275));
                // CENTER_CROP scales the image to fill the box and trims whatever overflows,
                // keeping the aspect ratio.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(imageBitmap);
                // Padding sits inside the 430×275 box: 10 + 10 leaves 410 px of width and 70 + 70
                // leaves 135 px of height for the picture.
                imageView.setPadding(10,70,10,70);
                // An IOException thrown partway through stops the loop, but images already added
                // stay in the gallery; the empty catch below hides the error.
                gallery.addView(imageView);
            }
        }
        catch (IOException e) {}
// БЛОК КАРТИНОК
        title = "Porsche";
    }
    /**
     * Only button1 is registered with this listener. It opens the next screen for the same model
     * by passing item on under the same "item" key.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button1:
                // Uses the application context for the Intent's component; startActivity is still
                // called on this activity, so no NEW_TASK flag is needed.
                Intent intent = new Intent(getApplicationContext(), ActivityPorsche.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }
    /**
     * Inflates menu_main, which holds the favs and share entries handled below. Returning true
     * makes the menu show. The favourite icon is not read from the database here, only changed on
     * a tap.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    /**
     * The parameter item shadows the String field item, so the database lookup uses this.item for
     * the model key and plain item for the menu entry.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The favourite state is read from the database on each tap: a stored row means this tap
        // removes it, otherwise it adds one.
        if (item.getItemId() == R.id.favs) {
            // A new helper and writable connection are opened on each tap; the branch below hands
            // this connection to addFavs or deleteFavs, which close it.
            dataBase = new DBHelper(this).getWritableDatabase();
            // queryNumEntries counts the rows whose item column equals the key. Any count above
            // zero, including duplicates, is treated as already a favourite.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // Switches the icon to the add state before the row is removed, so the icon shows
                // what the next tap will do.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                // Switches to the filled icon and checked state before inserting, so the next tap
                // finds the row and removes it.
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        }
        else
        if (item.getItemId() == R.id.share) {
            // shareAsImage saves the screen and then opens a chooser; the menu callback returns
            // after that without waiting for the user.
            shareAsImage();
        }
        // Tapped items still go through the superclass, and its return value is passed back to the
        // framework.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Expects dataBase to be open already and closes it before returning. Each call inserts one
     * new row holding title "Porsche" and the current item; onOptionsItemSelected calls it only
     * when no row for the item exists.
     */
    public void addFavs() {
        // Resets the title to the same literal as onCreate, so the stored title never depends on
        // earlier state.
        title = "Porsche";
        // The keys must match the column names of carslist as DBHelper creates it.
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", this.item);
        System.out.println("");
        // insert returns -1 on failure, and that result is ignored, so the toast below shows in
        // either case.
        dataBase.insert("carslist", null, cv);
        // Closes the connection opened in onOptionsItemSelected; dataBase cannot be used again
        // until that method opens a new one.
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }
    /**
     * Removes every carslist row whose item column equals the current key, so duplicate rows go as
     * well. Like addFavs, it needs dataBase already open and closes it before showing the toast.
     */
    public void deleteFavs() {
        // The selection argument is this.item as is; delete returns the number of rows removed,
        // which is not checked.
        dataBase.delete("carslist", "item=?", new String[]{this.item});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }
    /**
     * Only calls the superclass; no state is refreshed on resume.
     */
    @Override
    public void onResume() {

        super.onResume();
    }
    /**
     * Only calls the superclass. The database is not closed here because each tap closes its own
     * connection.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
    }
    /**
     * Saves the current llViews content as a JPEG under a hidden folder on external storage, asks
     * the media scanner to index it, and opens a share chooser with a content URI. On a write
     * failure it returns without sharing.
     */
    public void shareAsImage() {
        // With the drawing cache on, getDrawingCache renders the view's current content into a
        // Bitmap. The cache is switched off again on both the failure and success paths.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();
        // The root path of shared external storage, used as a string to build the folder path.
        String root = Environment.getExternalStorageDirectory().toString();
        // The folder name is the app name with a leading dot, which file managers on Unix-like
        // systems commonly treat as hidden.
        File file = new File(root + "/." + getString(R.string.app_name));
        // mkdirs returns false when the folder already exists; the result is not checked, so a
        // failure to create it only shows up when the file is opened.
        file.mkdirs();
        // nextInt(10000) gives 0 to 9999, so the file is named like "photo-42.jpg". A name already
        // in use is drawn again.
        Random generator = new Random();
        // The bound is 10000, so one of at most 10000 names per folder is chosen.
        int n = 10000;
        n = generator.nextInt(n);
        String fname = "photo-"+ n +".jpg";
        while (new File(file, fname).exists()) fname = "photo-"+ generator.nextInt(10000) +".jpg";
        File photo = new File(file, fname);
        // Any failure while writing closes the stream and ends the method without sharing.
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(photo);
            // compress reports failure by returning false, not by throwing, so turning false into
            // an IOException lets the single catch handle both cases. Quality 100 is the highest
            // JPEG setting.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            // Flush and close must finish before the file is scanned or shared, or readers could
            // see a partial file.
            out.flush();
            out.close();
        } catch (Exception e) {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            // Switches the cache off on the failure path too, before returning without sharing.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // The media scanner broadcast lets gallery apps index the saved file.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photo)));
        // The authority must match the FileProvider declared in the manifest, and the file must
        // lie under one of its configured paths, otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(PorscheActivity.this,
                getApplicationContext().getPackageName() + ".my.package.name.provider", photo);
        // ACTION_SEND with EXTRA_STREAM passes the image as an attachment; the type lets the
        // chooser list only apps that accept JPEG.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        shareIntent.setType("image/jpeg");
        // setFlags replaces any flags already set on the intent. Lollipop and later use
        // NEW_DOCUMENT; older releases use CLEAR_WHEN_TASK_RESET.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // createChooser always shows the picker with the share string as its title instead of
        // using a default app.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // Releases the cached bitmap after the chooser starts; the saved file no longer depends on
        // it.
        llViews.setDrawingCacheEnabled(false);
    }
}
