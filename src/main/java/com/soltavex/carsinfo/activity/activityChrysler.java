/*
 * Shows one model's data sheet. onCreate reads the model key from the intent extra "item"; the one
 * if-branch whose string equals it fills a fixed set of text views and picks the asset folder
 * whose images are then added to the mygallery layout. The same key is passed to the gallery
 * activity by the button and is the row key in the favourites table "carslist", which the favs
 * menu action toggles through addFavs or deleteFavs. Those two methods rely on
 * onOptionsItemSelected opening dataBase just before them, and each closes it. The share action
 * renders the screen_views layout to a JPEG on external storage and offers it through a chooser
 * with a FileProvider URI.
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
 * Acts as click listener only for button1; the toolbar back arrow has its own anonymous listener.
 */
public class activityChrysler extends AppCompatActivity implements View.OnClickListener{

    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * item is the model key from the extras: it selects the branch in onCreate, is forwarded to
     * the gallery activity and is the value stored and matched in carslist. title is the fixed
     * brand string written to the title column.
     */
    String item,title;
    /**
     * Relative asset folder path, assigned only inside the matching branch; the loop at the end of
     * onCreate lists this folder.
     */
    private String galleryDirectoryName;
    /**
     * Opened anew on each favs tap in onOptionsItemSelected and closed again by addFavs or
     * deleteFavs, so it is only usable between those two steps.
     */
    private SQLiteDatabase dataBase;
    /**
     * The screen_views container; its drawing cache is the picture that shareAsImage saves.
     */
    private LinearLayout llViews;
	AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must run before any findViewById below, since those lookups search only
        // the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

		//рекл
		adView = findViewById(R.id.adView_banner);
		// A default request with no extra targeting; loading runs in the background and fills the
		// banner when an ad arrives.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

        Button b1 = findViewById(R.id.button1);
        // The four arguments are left, top, right and bottom drawables, with 0 meaning none, so
        // ic_right appears only at the right edge.
        b1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        b1.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what lets onCreateOptionsMenu inflate menu_main
        // into it.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to whatever started it.
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // Receives one ImageView per asset file from the loop after the branches.
        LinearLayout mygallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // The views form groups: content3 to content5 hold up to three variant labels, and each
        // later triple with ids stepping by one (27-29, 33-35, 39-41, 45-47, 51-53, 57-59, 63-65,
        // 69-71, 75-77, 81-83) is filled by the branches in step with those labels; content1, 9,
        // 15, 21, 87 and 93 take a single value per model.
        TextView content1 = findViewById(R.id.textView1);
        TextView content3 = findViewById(R.id.textView3);
        TextView content4 = findViewById(R.id.textView4);
        TextView content5 = findViewById(R.id.textView5);
        TextView content9 = findViewById(R.id.textView9);
        TextView content15 = findViewById(R.id.textView15);
        TextView content21 = findViewById(R.id.textView21);
        TextView content27 = findViewById(R.id.textView27);
        TextView content28 = findViewById(R.id.textView28);
        TextView content29 = findViewById(R.id.textView29);
        TextView content33 = findViewById(R.id.textView33);
        TextView content34 = findViewById(R.id.textView34);
        TextView content35 = findViewById(R.id.textView35);
        TextView content39 = findViewById(R.id.textView39);
        TextView content40 = findViewById(R.id.textView40);
        TextView content41 = findViewById(R.id.textView41);
        TextView content45 = findViewById(R.id.textView45);
        TextView content46 = findViewById(R.id.textView46);
        TextView content47 = findViewById(R.id.textView47);
        TextView content51 = findViewById(R.id.textView51);
        TextView content52 = findViewById(R.id.textView52);
        TextView content53 = findViewById(R.id.textView53);
        TextView content57 = findViewById(R.id.textView57);
        TextView content58 = findViewById(R.id.textView58);
        TextView content59 = findViewById(R.id.textView59);
        TextView content63 = findViewById(R.id.textView63);
        TextView content64 = findViewById(R.id.textView64);
        TextView content65 = findViewById(R.id.textView65);
        TextView content69 = findViewById(R.id.textView69);
        TextView content70 = findViewById(R.id.textView70);
        TextView content71 = findViewById(R.id.textView71);
        TextView content75 = findViewById(R.id.textView75);
        TextView content76 = findViewById(R.id.textView76);
        TextView content77 = findViewById(R.id.textView77);
        TextView content81 = findViewById(R.id.textView81);
        TextView content82 = findViewById(R.id.textView82);
        TextView content83 = findViewById(R.id.textView83);
        TextView content87 = findViewById(R.id.textView87);
        TextView content93 = findViewById(R.id.textView93);

        // getExtras is null when the intent carries no extras; then no branch runs, every view
        // keeps its layout text and galleryDirectoryName stays null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The branches below are separate ifs compared with equals, so matching is exact and
            // case-sensitive: "200" does not match "200 (2016)", and a key with no branch leaves
            // all views with their layout text.
            item = extras.getString("item");

            // Two labels, so only the first two views of each triple are set. Text such as
            // content57 is a string resource with a suffix appended, giving the akpp text followed
            // by "/6".
            if (item.equals("200")) {
                galleryDirectoryName = "Chrysler/200";
                toolbarTitle.setText("Chrysler 200");
                content1.setText(getString(R.string.usa));
                b1.setText(getString(R.string.gallery));
                content3.setText(" 2.0AT");
                content4.setText(" 3.6AT");
                content9.setText(getString(R.string.sedan));
                content15.setText("155");
                content27.setText(getString(R.string.benoil));
                content28.setText(getString(R.string.benoil));
                content33.setText("2360");
                content34.setText("3600");
                content39.setText("4");
                content40.setText("V6");
                content45.setText("173");
                content46.setText("283");
                content51.setText(getString(R.string.pered));
                content52.setText(getString(R.string.pered));
                content57.setText(getString(R.string.akpp) + "/6");
                content58.setText(getString(R.string.akpp) + "/6");
                content81.setText("1543");
                content82.setText("1622");
                content87.setText("4869/1842/1483");
                content93.setText("64");
            }

            // Three labels, so all three views of each triple are set; a hyphen, as in content82,
            // is written where a value is left empty.
            if (item.equals("200 (2016)")) {
                galleryDirectoryName = "Chrysler/200(2016)";
                toolbarTitle.setText("Chrysler 200");
                content1.setText(getString(R.string.usa));
                b1.setText(getString(R.string.gallery));
                content3.setText(" 2.4AT");
                content4.setText(" 3.6AT");
                content5.setText(" 3.6AT4WD");
                content9.setText(getString(R.string.sedan));
                content15.setText("147");
                content27.setText(getString(R.string.benoil));
                content28.setText(getString(R.string.benoil));
                content29.setText(getString(R.string.benoil));
                content33.setText("2360");
                content34.setText("3600");
                content35.setText("3600");
                content39.setText("4");
                content40.setText("V6");
                content41.setText("V6");
                content45.setText("184");
                content46.setText("295");
                content47.setText("295");
                content51.setText(getString(R.string.pered));
                content52.setText(getString(R.string.pered));
                content53.setText(getString(R.string.poln));
                content57.setText(getString(R.string.akpp) + "/9");
                content58.setText(getString(R.string.akpp) + "/9");
                content59.setText(getString(R.string.akpp) + "/9");
                content81.setText("1575");
                content82.setText("-");
                content83.setText("1791");
                content87.setText("4884/1869/1394");
                content93.setText("60");
            }

            // Unlike the two branches above, this one also fills the 63-65, 69-71 and 75-77
            // triples, which those branches leave with their layout text.
            if (item.equals("300C")) {
                galleryDirectoryName = "Chrysler/300c";
                toolbarTitle.setText("Chrysler 300C");
                content1.setText(getString(R.string.usa));
                b1.setText(getString(R.string.gallery));
                content3.setText(" 3.6AT");
                content4.setText(" 3.6AT4WD");
                content5.setText(" 5.7AT4WD");
                content9.setText(getString(R.string.sedan));
                content15.setText("119");
                content27.setText(getString(R.string.benoil));
                content28.setText(getString(R.string.benoil));
                content29.setText(getString(R.string.benoil));
                content33.setText("3604");
                content34.setText("3604");
                content35.setText("5654");
                content39.setText("V6");
                content40.setText("V6");
                content41.setText("V8");
                content45.setText("292");
                content46.setText("292");
                content47.setText("363");
                content51.setText(getString(R.string.zad));
                content52.setText(getString(R.string.poln));
                content53.setText(getString(R.string.poln));
                content57.setText(getString(R.string.akpp) + "/8");
                content58.setText(getString(R.string.akpp) + "/8");
                content59.setText(getString(R.string.akpp) + "/5");
                content63.setText("240");
                content64.setText("240");
                content65.setText("-");
                content69.setText("7");
                content70.setText("7.4");
                content71.setText("-");
                content75.setText("9.7");
                content76.setText("-");
                content77.setText("-");
                content81.setText("1828");
                content82.setText("-");
                content83.setText("1937");
                content87.setText("5044/1882/1483");
                content93.setText("72");
            }

            // Two labels; it sets content21 and the 75-76 pair but not 63-64 or 69-70, which keep
            // their layout text.
            if (item.equals("300C (2016)")) {
                galleryDirectoryName = "Chrysler/300c(2016)";
                toolbarTitle.setText("Chrysler 300C");
                content1.setText(getString(R.string.usa));
                b1.setText(getString(R.string.gallery));
                content3.setText(" 3.6AT4WD");
                content4.setText(" 5.7AT");
                content9.setText(getString(R.string.sedan));
                content15.setText("122");
                content21.setText("462");
                content27.setText(getString(R.string.benoil));
                content28.setText(getString(R.string.benoil));
                content33.setText("3604");
                content34.setText("5654");
                content39.setText("V6");
                content40.setText("V8");
                content45.setText("296");
                content46.setText("367");
                content51.setText(getString(R.string.poln));
                content52.setText(getString(R.string.zad));
                content57.setText(getString(R.string.akpp) + "/8");
                content58.setText(getString(R.string.akpp) + "/8");
                content75.setText("8.7");
                content76.setText("9.4");
                content81.setText("1921");
                content82.setText("1962");
                content87.setText("5044/1902/1485");
                content93.setText("72");
            }

            // Fills every triple from content3 to content83 plus all the single-value views.
            if (item.equals("Aspen")) {
                galleryDirectoryName = "Chrysler/aspen";
                toolbarTitle.setText("Chrysler Aspen");
                content1.setText(getString(R.string.usa));
                b1.setText(getString(R.string.gallery));
                content3.setText(" 4.7AT");
                content4.setText(" 4.7AT4WD");
                content5.setText(" 5.7AT4WD");
                content9.setText(getString(R.string.offroad));
                content15.setText("220");
                content21.setText("538");
                content27.setText(getString(R.string.benoil));
                content28.setText(getString(R.string.benoil));
                content29.setText(getString(R.string.benoil));
                content33.setText("4701");
                content34.setText("4701");
                content35.setText("5654");
                content39.setText("V8");
                content40.setText("V8");
                content41.setText("V8");
                content45.setText("234");
                content46.setText("234");
                content47.setText("340");
                content51.setText(getString(R.string.zad));
                content52.setText(getString(R.string.poln));
                content53.setText(getString(R.string.poln));
                content57.setText(getString(R.string.akpp) + "/5");
                content58.setText(getString(R.string.akpp) + "/5");
                content59.setText(getString(R.string.akpp) + "/5");
                content63.setText("180");
                content64.setText("180");
                content65.setText("180");
                content75.setText("12.3");
                content76.setText("13.1");
                content77.setText("12.4");
                content81.setText("2205");
                content82.setText("2280");
                content83.setText("2325");
                content87.setText("5100/1930/1887");
                content93.setText("102");
            }

            // The third label is a manual variant, so content59 is built from mkpp instead of
            // akpp; content81 is a hyphen.
            if (item.equals("Crossfire")) {
                galleryDirectoryName = "Chrysler/crossfire";
                toolbarTitle.setText("Chrysler Crossfire");
                content1.setText(getString(R.string.usa));
                b1.setText(getString(R.string.gallery));
                content3.setText(" 3.2AT");
                content4.setText(" 3.2AT");
                content5.setText(" 3.2MT");
                content9.setText(getString(R.string.coupe));
                content15.setText("124");
                content21.setText("190");
                content27.setText(getString(R.string.benoil));
                content28.setText(getString(R.string.benoil));
                content29.setText(getString(R.string.benoil));
                content33.setText("3199");
                content34.setText("3199");
                content35.setText("3199");
                content39.setText("V6");
                content40.setText("V6");
                content41.setText("V6");
                content45.setText("215");
                content46.setText("335");
                content47.setText("215");
                content51.setText(getString(R.string.zad));
                content52.setText(getString(R.string.zad));
                content53.setText(getString(R.string.zad));
                content57.setText(getString(R.string.akpp) + "/5");
                content58.setText(getString(R.string.akpp) + "/5");
                content59.setText(getString(R.string.mkpp) + "/6");
                content63.setText("242");
                content64.setText("250");
                content65.setText("250");
                content69.setText("6.5");
                content70.setText("5.1");
                content71.setText("6.8");
                content75.setText("10.1");
                content76.setText("11");
                content77.setText("10.4");
                content81.setText("-");
                content82.setText("1470");
                content83.setText("1388");
                content87.setText("4059/1766/1305");
                content93.setText("60");
            }

            // One label only, and content15, 63, 69, 75, 81 and 93 are not set at all for this
            // key.
            if (item.equals("Nassau")) {
                galleryDirectoryName = "Chrysler/nassau";
                toolbarTitle.setText("Chrysler Nassau");
                content1.setText(getString(R.string.usa));
                b1.setText(getString(R.string.gallery));
                content3.setText(" 6.1MT");
                content9.setText(getString(R.string.hachback));
                content27.setText(getString(R.string.benoil));
                content33.setText("6059");
                content39.setText("V8");
                content45.setText("425");
                content51.setText(getString(R.string.zad));
                content57.setText(getString(R.string.mkpp) + "/5");
                content87.setText("4981/1885/1496");
            }

            // Three labels with the 63-65 and 69-71 triples filled but not 75-77.
            if (item.equals("Pacifica")) {
                galleryDirectoryName = "Chrysler/pacifica";
                toolbarTitle.setText("Chrysler Pacifica");
                content1.setText(getString(R.string.usa));
                b1.setText(getString(R.string.gallery));
                content3.setText(" 3.5AT");
                content4.setText(" 3.8AT");
                content5.setText(" 4.0AT4WD");
                content9.setText(getString(R.string.universal));
                content15.setText("150");
                content21.setText("369");
                content27.setText(getString(R.string.benoil));
                content28.setText(getString(R.string.benoil));
                content29.setText(getString(R.string.benoil));
                content33.setText("3518");
                content34.setText("3778");
                content35.setText("3952");
                content39.setText("V6");
                content40.setText("V6");
                content41.setText("V6");
                content45.setText("253");
                content46.setText("218");
                content47.setText("255");
                content51.setText(getString(R.string.pered));
                content52.setText(getString(R.string.pered));
                content53.setText(getString(R.string.poln));
                content57.setText(getString(R.string.akpp) + "/4");
                content58.setText(getString(R.string.akpp) + "/4");
                content59.setText(getString(R.string.akpp) + "/6");
                content63.setText("190");
                content64.setText("-");
                content65.setText("-");
                content69.setText("10");
                content70.setText("10");
                content71.setText("-");
                content81.setText("2015");
                content82.setText("2015");
                content83.setText("-");
                content87.setText("5052/2013/1688");
                content93.setText("87");
            }

            // The first variant uses the hybrid string in content27 while the second uses benoil.
            if (item.equals("Pacifica (2017)")) {
                galleryDirectoryName = "Chrysler/pacifica(2017)";
                toolbarTitle.setText("Chrysler Pacifica");
                content1.setText(getString(R.string.usa));
                b1.setText(getString(R.string.gallery));
                content3.setText(" 3.6h AT");
                content4.setText(" 3.8AT");
                content9.setText(getString(R.string.universal));
                content21.setText("915");
                content27.setText(getString(R.string.hybrid));
                content28.setText(getString(R.string.benoil));
                content33.setText("3605");
                content34.setText("3605");
                content39.setText("V6");
                content40.setText("V6");
                content45.setText("248");
                content46.setText("287");
                content51.setText(getString(R.string.pered));
                content52.setText(getString(R.string.pered));
                content57.setText(getString(R.string.akpp) + "/9");
                content58.setText(getString(R.string.akpp) + "/9");
                content81.setText("2242");
                content82.setText("1964");
                content87.setText("5172/2022/1777");
                content93.setText("71");
            }

            // The second variant takes dizoil in content28, the others benoil, matching its label
            // " 2.2dMT".
            if (item.equals("PT Cruiser")) {
                galleryDirectoryName = "Chrysler/ptcruiser";
                toolbarTitle.setText("Chrysler PT Cruiser");
                content1.setText(getString(R.string.usa));
                b1.setText(getString(R.string.gallery));
                content3.setText(" 1.6MT");
                content4.setText(" 2.2dMT");
                content5.setText(" 2.4AT");
                content9.setText(getString(R.string.universal));
                content15.setText("150");
                content21.setText("520");
                content27.setText(getString(R.string.benoil));
                content28.setText(getString(R.string.dizoil));
                content29.setText(getString(R.string.benoil));
                content33.setText("1598");
                content34.setText("2148");
                content35.setText("2429");
                content39.setText("4");
                content40.setText("4");
                content41.setText("4");
                content45.setText("115");
                content46.setText("150");
                content47.setText("223");
                content51.setText(getString(R.string.pered));
                content52.setText(getString(R.string.pered));
                content53.setText(getString(R.string.pered));
                content57.setText(getString(R.string.mkpp) + "/5");
                content58.setText(getString(R.string.mkpp) + "/5");
                content59.setText(getString(R.string.akpp) + "/4");
                content63.setText("176");
                content64.setText("183");
                content65.setText("193");
                content69.setText("13.5");
                content70.setText("10.3");
                content71.setText("7.5");
                content75.setText("8");
                content76.setText("6.9");
                content77.setText("-");
                content81.setText("1370");
                content82.setText("1515");
                content83.setText("-");
                content87.setText("4290/1705/1600");
                content93.setText("57");
            }

            // Three labels; most of the first and third columns in the later triples are hyphens.
            if (item.equals("Sebring")) {
                galleryDirectoryName = "Chrysler/sebring";
                toolbarTitle.setText("Chrysler Sebring");
                content1.setText(getString(R.string.usa));
                b1.setText(getString(R.string.gallery));
                content3.setText(" 2.0AT");
                content4.setText(" 2.7MT");
                content5.setText(" 3.5AT");
                content9.setText(getString(R.string.sedan));
                content15.setText("140");
                content21.setText("441");
                content27.setText(getString(R.string.benoil));
                content28.setText(getString(R.string.benoil));
                content29.setText(getString(R.string.benoil));
                content33.setText("1996");
                content34.setText("2736");
                content35.setText("3518");
                content39.setText("4");
                content40.setText("V6");
                content41.setText("V6");
                content45.setText("156");
                content46.setText("188");
                content47.setText("235");
                content51.setText(getString(R.string.pered));
                content52.setText(getString(R.string.pered));
                content53.setText(getString(R.string.pered));
                content57.setText(getString(R.string.akpp) + "/4");
                content58.setText(getString(R.string.mkpp) + "/6");
                content59.setText(getString(R.string.akpp) + "/4");
                content63.setText("-");
                content64.setText("206");
                content65.setText("-");
                content69.setText("-");
                content70.setText("10.3");
                content71.setText("-");
                content75.setText("-");
                content76.setText("9.9");
                content77.setText("-");
                content81.setText("-");
                content82.setText("1615");
                content83.setText("-");
                content87.setText("4850/1843/1497");
                content93.setText("64");
            }

            if (item.equals("Town & Country")) {
                // The folder name contains an ampersand, and asset lookup needs it to match the
                // folder name exactly.
                galleryDirectoryName = "Chrysler/t&c";
                toolbarTitle.setText("Chrysler Town & Country");
                content1.setText(getString(R.string.usa));
                b1.setText(getString(R.string.gallery));
                content3.setText(" 3.3AT");
                content4.setText(" 3.6AT");
                content5.setText(" 4.0AT");
                content9.setText(getString(R.string.minivan));
                content15.setText("140");
                content27.setText(getString(R.string.benoil));
                content28.setText(getString(R.string.benoil));
                content29.setText(getString(R.string.benoil));
                content33.setText("3301");
                content34.setText("3600");
                content35.setText("4000");
                content39.setText("V6");
                content40.setText("V6");
                content41.setText("V6");
                content45.setText("174");
                content46.setText("283");
                content47.setText("251");
                content51.setText(getString(R.string.pered));
                content52.setText(getString(R.string.pered));
                content53.setText(getString(R.string.pered));
                content57.setText(getString(R.string.akpp) + "/4");
                content58.setText(getString(R.string.akpp) + "/6");
                content59.setText(getString(R.string.akpp) + "/6");
                content63.setText("198");
                content64.setText("209");
                content65.setText("-");
                content69.setText("10");
                content70.setText("9.5");
                content71.setText("-");
                content75.setText("-");
                content76.setText("10.8");
                content77.setText("-");
                content81.setText("1966");
                content82.setText("2115");
                content83.setText("2096");
                content87.setText("5144/1953/1750");
                content93.setText("76");
            }

            // One label, so only the first view of each triple is set.
            if (item.equals("Voyager")) {
                galleryDirectoryName = "Chrysler/voyager";
                toolbarTitle.setText("Chrysler Voyager");
                content1.setText(getString(R.string.usa));
                b1.setText(getString(R.string.gallery));
                content3.setText(" 3.6AT");
                content9.setText(getString(R.string.minivan));
                content15.setText("140");
                content21.setText("934");
                content27.setText(getString(R.string.benoil));
                content33.setText("3600");
                content39.setText("V6");
                content45.setText("283");
                content51.setText(getString(R.string.pered));
                content57.setText(getString(R.string.akpp) + "/6");
                content63.setText("209");
                content69.setText("9.5");
                content75.setText("10.8");
                content81.setText("2016");
                content87.setText("5175/1998/1750");
                content93.setText("76");
            }
        }

        // list returns the file names in the asset folder; each is opened, decoded and closed
        // before its view is added. An IOException from list or open ends the loop, keeping the
        // images already added and skipping the rest without any message.
        try {
            String[] gallery_array = getAssets().list(galleryDirectoryName);
            for (String fileName : gallery_array) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + fileName);
                // decodeStream returns null for data it can't decode; the view is then still
                // added, showing no bitmap.
                Bitmap img = BitmapFactory.decodeStream(is);
                is.close();
                ImageView imageView = new ImageView(getApplicationContext());
                // ViewGroup.LayoutParams sizes are raw pixels, not density-independent units, so
                // the tiles have the same pixel size on every screen.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(img);
                // Padding of 10 left and right and 70 top and bottom leaves 430 - 20 = 410 by 275
                // - 140 = 135 pixels for the picture, which CENTER_CROP fills by scaling and
                // cropping the overflow.
                imageView.setPadding(10, 70, 10, 70);
                mygallery.addView(imageView);
            }
        } catch (IOException e) {
        }
        // Set here for every model key; addFavs writes this same value again before inserting.
        title = "Chrysler";
	}
	

    @Override
    public void onClick(View v) {
        // Only button1 is handled; any other id reaching this listener falls through and does
        // nothing.
        switch (v.getId()) {

            case R.id.button1:
                // Passes on the same model key so the gallery activity can choose its images by
                // it.
                Intent gallery = new Intent(getApplicationContext(), activityChryslerGallery.class);
                gallery.putExtra("item", item);
                startActivity(gallery);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what makes the inflated menu visible.
        return true;
    }

    /**
     * Inside this method item is the MenuItem parameter, which hides the field; the model key is
     * reached as this.item, while addFavs and deleteFavs read the field directly.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.favs) {
            // A new helper and writable connection are opened on every favs tap, because addFavs
            // and deleteFavs close dataBase after their single write.
            DBHelper dbh = new DBHelper(this);
            dataBase = dbh.getWritableDatabase();

            // The add or remove direction comes from whether carslist holds a row for the model key.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // The icon changes to add_favs and the check mark is cleared before the row is
                // removed, so the next tap takes the other branch and adds it back.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                // The icon becomes favs and the item is checked, then the row is inserted; the
                // counting query on the next tap will find it.
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        }else if (item.getItemId() == R.id.share) {
            // Only the two ids above are handled here; other menu items go straight to the
            // superclass.
            shareAsImage();
        }
        // The superclass result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adds one carslist row with title and item. It is called only when no row for item is stored.
     */
    public void addFavs() {
        // title is reassigned to the same value onCreate gave it, so the row never depends on
        // onCreate having reached its end.
        title="Chrysler";
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", title);
        contentValues.put("item", item);
        System.out.println("");
        // The row holds two columns, title and item; closing right after means any further write
        // needs dataBase opened again, which onOptionsItemSelected does on each tap.
        dataBase.insert("carslist", null, contentValues);
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Expects dataBase to be open, as onOptionsItemSelected leaves it just before the call.
     */
    public void deleteFavs() {
        // Removes every row whose item equals the key, so duplicate rows go together; with no
        // match nothing is deleted and the toast still shows.
        dataBase.delete("carslist", "item=?", new String[] { String.valueOf(item) });
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }


    public void shareAsImage()
    {
        // The cache must be enabled before getDrawingCache returns a bitmap of the container; it
        // is disabled again on both the failure and the success path below.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();

        // Target folder is the external storage root plus a folder named by a dot and the app
        // name.
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        // mkdirs returns false when the folder already exists, and the result is not checked; if
        // the folder can't be made, opening the output stream fails and the catch below ends the
        // method.
        file.mkdirs();

        // The name is random in 0..9999, for example photo-4821.jpg. A number whose file already
        // exists is drawn again.
        int rand = new Random().nextInt(10000);
        while (new File(file, "photo-" + rand + ".jpg").exists()) rand = new Random().nextInt(10000);
        // The name checked in the loop is built again here from the final rand, so the same free
        // name is used.
        File photo = new File(file, "photo-" + rand + ".jpg");

        //delete if duplicates
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // compress returns false on failure; throwing turns that into the same exit as a write
            // error, and try-with-resources closes the stream on both paths.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e)
        {
            // Turns the cache off before leaving so the container's cached bitmap is not kept, and
            // nothing is shared.
            llViews.setDrawingCacheEnabled(false);
            return;
        }


        // Tell the media scanner about the new file so that it is immediately available to the user.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photo)));


        // getUriForFile throws IllegalArgumentException unless a provider with this authority is
        // declared and its paths cover the folder; the content URI stands in for the file path
        // when passed to other apps.
        Uri path = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", photo);
        Intent share = new Intent(android.content.Intent.ACTION_SEND);



        share.putExtra(Intent.EXTRA_STREAM, path);
        // The MIME type tells the chooser to offer only apps that accept JPEG images.
        share.setType("image/jpeg");


        // API 21 and later get FLAG_ACTIVITY_NEW_DOCUMENT, earlier releases the older
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET; setFlags replaces any flags already on the intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // createChooser always shows the app picker, titled with the share string, instead of a
        // remembered default.
        startActivity(Intent.createChooser(share, getString(R.string.share)));

        // Reached after the chooser is started, so the cache is off again once the share has been
        // handed over.
        llViews.setDrawingCacheEnabled(false);
    }

    @Override
    public void onResume() {
        // Only forwards to the superclass.
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // Only forwards to the superclass.
        super.onDestroy();

    }
}
