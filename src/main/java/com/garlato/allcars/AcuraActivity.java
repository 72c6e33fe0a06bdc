/*
 * Shows a specification sheet for one Acura model, chosen by the "item" string extra. It fills a
 * strip with pictures from a matching assets folder and lets the user open a separate gallery
 * screen, add or remove the model in a favourites table, or share the sheet as a JPEG. onCreate
 * does the setup in a fixed order: banner ad, toolbar, view lookups, then the per-model branch
 * that writes the text and sets galleryDirectoryName, and last the asset scan that reads that
 * folder. The model key in the item field is shared state: the gallery button forwards it, and the
 * favourites code uses it as the row key in the carslist table. onOptionsItemSelected opens the
 * dataBase field and addFavs or deleteFavs closes it, so those two must run straight after it is
 * opened.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.garlato.allcars.activity.ActivityAcura;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener. onClick serves the gallery button registered in
 * onCreate, while the toolbar's back arrow has its own anonymous listener.
 */
public class AcuraActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * The model name is written to this view, not through the action bar's title.
     */
    TextView 	toolbarTitle;
    Toolbar toolbar;
    /**
     * title is written only by addFavs, always as "Acura". item holds the model key from the
     * launching intent and stays null when the intent has no extras. It is the favourites row key
     * and is passed on to the gallery screen.
     */
    String title, item;
    /**
     * This block is the area that shareAsImage renders into a bitmap and saves.
     */
    private 	LinearLayout 	llViews;
    /**
     * This handle is opened on each favourites tap and closed by addFavs or deleteFavs, so it is
     * not kept open between taps.
     */
    private 	SQLiteDatabase 	dataBase;
    /**
     * The banner view is found and loaded in onCreate and not referenced again.
     */
    AdView adView;
    /**
     * Asset folder for the picture strip: "Acura/" plus the lowercased key, for example "TLX"
     * gives "Acura/tlx". It stays null if no model branch matches.
     */
    private String galleryDirectoryName;

    /**
     * All setup happens in one pass. The order matters because the asset scan at the end reads
     * galleryDirectoryName, which only the model branch sets.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below searches this layout, so it has to be set first.
        setContentView(R.layout.main);

        //Loading Banner Ad
        adView = this.findViewById(R.id.adView_banner);
        // A default request with nothing added to it. loadAd returns at once, and the banner fills
        // in when the load finishes.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button btnTop = findViewById(R.id.button1);
        // The arrow drawable goes in the third slot of the left, top, right, bottom order, so it
        // appears at the button's right end. The button text is set later by the matching model
        // branch.
        btnTop.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // Clicks reach this activity's onClick, which matches them on R.id.button1.
        btnTop.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The navigation icon is set after setSupportActionBar. Tapping it finishes the activity,
        // which returns to the screen below it on the back stack.
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        // White text is forced here, whatever colour the layout gives this view.
        toolbarTitle.setTextColor(Color.WHITE);

        LinearLayout	gallery;
        // This container receives one ImageView per asset picture at the end of onCreate.
        gallery = findViewById(R.id.mygallery);

        llViews = findViewById(R.id.screen_views);

        // The text views are looked up once, and only the model branch below writes to them. Most
        // ids come in groups of three (3–5, 27–29, 33–35 and so on up to 81–83) that the code
        // fills in step with the variant labels in textView3, 4 and 5. textView1, 9, 15, 21, 87
        // and 93 take one value for the whole model.
        TextView 	textView1 	= findViewById(R.id.textView1);

        TextView	textView3 	= findViewById(R.id.textView3);
        TextView	textView4 	= findViewById(R.id.textView4);
        TextView	textView5 	= findViewById(R.id.textView5);

        TextView 	textView9 	= findViewById(R.id.textView9);
        TextView 	textView15 	= findViewById(R.id.textView15);
        TextView 	textView21 	= findViewById(R.id.textView21);

        TextView 	textView27 	= findViewById(R.id.textView27);
        TextView 	textView28 	= findViewById(R.id.textView28);
        TextView 	textView29 	= findViewById(R.id.textView29);

        TextView	textView33 	= findViewById(R.id.textView33);
        TextView	textView34 	= findViewById(R.id.textView34);
        TextView	textView35 	= findViewById(R.id.textView35);

        TextView	textView39 	= findViewById(R.id.textView39);
        TextView	textView40 	= findViewById(R.id.textView40);
        TextView	textView41 	= findViewById(R.id.textView41);

        TextView	textView45 	= findViewById(R.id.textView45);
        TextView	textView46 	= findViewById(R.id.textView46);
        TextView	textView47 	= findViewById(R.id.textView47);

        TextView	textView51 	= findViewById(R.id.textView51);
        TextView	textView52 	= findViewById(R.id.textView52);
        TextView	textView53 	= findViewById(R.id.textView53);

        TextView 	textView57 	= findViewById(R.id.textView57);
        TextView 	textView58 	= findViewById(R.id.textView58);
        TextView 	textView59 	= findViewById(R.id.textView59);

        TextView 	textView63 	= findViewById(R.id.textView63);
        TextView 	textView64 	= findViewById(R.id.textView64);
        TextView 	textView65 	= findViewById(R.id.textView65);

        TextView 	textView69 	= findViewById(R.id.textView69);
        TextView 	textView70 	= findViewById(R.id.textView70);
        TextView 	textView71 	= findViewById(R.id.textView71);

        TextView 	textView75 	= findViewById(R.id.textView75);
        TextView 	textView76 	= findViewById(R.id.textView76);
        TextView 	textView77 	= findViewById(R.id.textView77);

        TextView 	textView81 	= findViewById(R.id.textView81);
        TextView 	textView82 	= findViewById(R.id.textView82);
        TextView 	textView83 	= findViewById(R.id.textView83);

        TextView 	textView87 	= findViewById(R.id.textView87);
        TextView 	textView93 	= findViewById(R.id.textView93);

        // getExtras returns null when the intent carries no extras. In that case no branch runs,
        // and the views keep their layout text.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            item = bundle.getString("item");

            // These are separate ifs, not an else-if chain, but all sixteen keys differ, so at
            // most one branch runs. Matching is exact and case-sensitive: "cl" or "CL " matches
            // nothing. Every branch sets the folder, the toolbar text, textView1 and the button
            // text, then only the cells it has values for.
            if (item.equals("CL")) {
                galleryDirectoryName = "Acura/cl";
                toolbarTitle.setText("Acura CL");
                textView1.setText(getString(R.string.japan));
                btnTop.setText(getString(R.string.gallery));
                // Leading spaces are part of the displayed label. Most models use three, while EL
                // uses one.
                textView3.setText("   3.2AT");
                textView4.setText("   3.2MT");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("110");
                textView21.setText("396");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("3195");
                textView34.setText("3195");
                textView39.setText("V6");
                textView40.setText("V6");
                textView45.setText("225/260");
                textView46.setText("225/260");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                // Rows 57 to 59 join a localized resource string with a literal suffix, so "/5"
                // follows the resource text directly, with no space.
                textView57.setText(getString(R.string.akpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/6");
                textView63.setText("220");
                textView64.setText("220");
                textView69.setText("7.8");
                textView70.setText("6.6");
                textView75.setText("11.2");
                textView76.setText("11.2");
                textView81.setText("1610");
                // "-" is written here as an explicit placeholder. A cell that a branch never
                // touches keeps whatever text the layout gave it instead.
                textView82.setText("-");
                textView87.setText("4877/1793/1410");
                // textView93 holds a single value for the model, like textView15 and 21.
                textView93.setText("65");
            }
            // CSX writes textView21 but not textView15, and it leaves rows 63 to 70 untouched, so
            // those cells show their layout text.
            if (item.equals("CSX")) {
                galleryDirectoryName = "Acura/csx";
                toolbarTitle.setText("Acura CSX");
                textView1.setText(getString(R.string.japan));
                btnTop.setText(getString(R.string.gallery));
                textView3.setText("   2.0AT");
                textView4.setText("   2.0MT");
                textView9.setText(getString(R.string.sedan));
                textView21.setText("340");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("1998");
                textView34.setText("1998");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("155");
                // The two cells of row 45 take different forms here: a single number for the first
                // variant and a slash pair for the second.
                textView46.setText("155/197");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView75.setText("8");
                textView76.setText("-");
                textView81.setText("1290");
                textView82.setText("-");
                textView87.setText("4544/1752/1435");
                textView93.setText("50");
            }
            // EL fills only the label rows, textView9, textView15, rows 27 to 58 for two columns,
            // and textView87. It sets no textView21, nothing from 63 to 83, and no textView93.
            if (item.equals("EL")) {
                galleryDirectoryName = "Acura/el";
                toolbarTitle.setText("Acura EL");
                textView1.setText(getString(R.string.japan));
                btnTop.setText(getString(R.string.gallery));
                textView3.setText(" 1.7AT");
                textView4.setText(" 1.7MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("150");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("1668");
                textView34.setText("1668");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("127");
                textView46.setText("127");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/4");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView87.setText("4505/1715/1440");
            }
            // ILX is one of four three-variant models, with TL, TLX and TSX. Those models write
            // textView5 and the third cell of each row they fill, here 29, 35, 41, 47, 53, 59, 77
            // and 83.
            if (item.equals("ILX")) {
                galleryDirectoryName = "Acura/ilx";
                toolbarTitle.setText("Acura ILX");
                textView1.setText(getString(R.string.japan));
                btnTop.setText(getString(R.string.gallery));
                textView3.setText("   1.5hyb");
                textView4.setText("   2.0AT");
                textView5.setText("   2.4MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("112");
                textView21.setText("348");
                // The first column takes the hybrid string, matching the "hyb" label in textView3,
                // while the other two columns take benoil.
                textView27.setText(getString(R.string.hybrid));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1500");
                textView34.setText("1998");
                textView35.setText("2354");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("111");
                textView46.setText("150");
                textView47.setText("201");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/5");
                textView58.setText(getString(R.string.akpp) + "/5");
                textView59.setText(getString(R.string.mkpp) + "/6");
                textView75.setText("6.2");
                textView76.setText("8.4");
                textView77.setText("9.4");
                textView81.setText("1340");
                textView82.setText("-");
                textView83.setText("-");
                textView87.setText("4550/1794/1412");
                textView93.setText("50");
            }
            // MDX has two variants in all-wheel form, set with the poln string in both cells of
            // row 51.
            if (item.equals("MDX")) {
                galleryDirectoryName = "Acura/mdx";
                toolbarTitle.setText("Acura MDX");
                textView1.setText(getString(R.string.japan));
                btnTop.setText(getString(R.string.gallery));
                textView3.setText("   3.5AT");
                textView4.setText("   3.7AT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("200");
                textView21.setText("419");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("3471");
                textView34.setText("3664");
                textView39.setText("V6");
                textView40.setText("V6");
                textView45.setText("240/260");
                textView46.setText("305");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/5");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView63.setText("190");
                textView64.setText("-");
                textView69.setText("9");
                textView70.setText("-");
                textView75.setText("11.5");
                textView76.setText("13.1");
                textView81.setText("2065");
                textView82.setText("-");
                textView87.setText("4789/1955/1744");
                textView93.setText("73");
            }
            // The 2015 and 2016 MDX share the toolbar title "Acura MDX" and differ only in
            // the item key and the gallery folder. The folder name has no space, "mdx(2015)",
            // while the key does.
            if (item.equals("MDX (2015)")) {
                galleryDirectoryName = "Acura/mdx(2015)";
                toolbarTitle.setText("Acura MDX");
                textView1.setText(getString(R.string.japan));
                btnTop.setText(getString(R.string.gallery));
                textView3.setText("   3.5AT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("200");
                // Apart from the folder and key, the 2015 sheet differs from the 2016 one in
                // several values, such as textView21 at 676 against 425.
                textView21.setText("676");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("3471");
                textView39.setText("V6");
                textView45.setText("290");
                textView51.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/9");
                textView63.setText("220");
                textView64.setText("-");
                textView69.setText("1.0");
                textView75.setText("10.1");
                textView81.setText("1999");
                textView87.setText("4935/1960/1730");
                textView93.setText("73");
            }
            // MDX (2016) fills only the first column. Unlike MDX (2015), it leaves textView15, 64
            // and 69 unset.
            if (item.equals("MDX (2016)")) {
                galleryDirectoryName = "Acura/mdx(2016)";
                toolbarTitle.setText("Acura MDX");
                textView1.setText(getString(R.string.japan));
                btnTop.setText(getString(R.string.gallery));
                textView3.setText("   3.5AT");
                textView9.setText(getString(R.string.offroad));
                textView21.setText("425");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("3471");
                textView39.setText("V6");
                textView45.setText("290");
                textView51.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/9");
                textView63.setText("220");
                textView75.setText("11.2");
                textView81.setText("1914");
                textView87.setText("4983/1961/1712");
                textView93.setText("73");
            }
            // NSX fills a single column and sets no textView15, 21, 75, 81 or 93.
            if (item.equals("NSX")) {
                galleryDirectoryName = "Acura/nsx";
                toolbarTitle.setText("Acura NSX");
                textView1.setText(getString(R.string.japan));
                btnTop.setText(getString(R.string.gallery));
                textView3.setText("   3.5hyb");
                textView9.setText(getString(R.string.coupe));
                textView27.setText(getString(R.string.hybrid));
                textView33.setText("3500");
                textView39.setText("V6");
                textView45.setText("550");
                textView51.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/9");
                textView63.setText("306");
                textView69.setText("3.8");
                textView87.setText("4470/1940/1215");
            }
            // RDX mixes engine forms across its two columns: "4" in textView39 and "V6" in
            // textView40.
            if (item.equals("RDX")) {
                galleryDirectoryName = "Acura/rdx";
                toolbarTitle.setText("Acura RDX");
                textView1.setText(getString(R.string.japan));
                btnTop.setText(getString(R.string.gallery));
                textView3.setText("   2.3AT");
                textView4.setText("   3.5AT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("160");
                textView21.setText("739");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("2300");
                textView34.setText("3471");
                textView39.setText("4");
                textView40.setText("V6");
                textView45.setText("240");
                textView46.setText("273");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/5");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView63.setText("210");
                textView64.setText("-");
                textView69.setText("6.8");
                textView70.setText("-");
                textView75.setText("11.6");
                textView76.setText("10.7");
                textView81.setText("1686");
                textView82.setText("-");
                textView87.setText("4660/1872/1678");
                textView93.setText("68");
            }
            // The two RL columns repeat most values, and differ mainly in displacement and in the
            // number after the slash in row 45.
            if (item.equals("RL")) {
                galleryDirectoryName = "Acura/rl";
                toolbarTitle.setText("Acura RL");
                textView1.setText(getString(R.string.japan));
                btnTop.setText(getString(R.string.gallery));
                textView3.setText("   3.5AT");
                textView4.setText("   3.7AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("110");
                textView21.setText("450");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("3471");
                textView34.setText("3664");
                textView39.setText("V6");
                textView40.setText("V6");
                textView45.setText("294/304");
                textView46.setText("305");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/5");
                textView58.setText(getString(R.string.akpp) + "/5");
                textView63.setText("215");
                textView64.setText("215");
                textView69.setText("6.7");
                textView70.setText("6.7");
                textView75.setText("11.2");
                textView76.setText("11.2");
                textView81.setText("1845");
                textView82.setText("1845");
                textView87.setText("4917/1847/1452");
                textView93.setText("73");
            }
            // Here the two columns share engine size and power. They differ in the fuel string
            // (benoil against hybrid) and the drive string (pered against poln).
            if (item.equals("RLX")) {
                galleryDirectoryName = "Acura/rlx";
                toolbarTitle.setText("Acura RLX");
                textView1.setText(getString(R.string.japan));
                btnTop.setText(getString(R.string.gallery));
                textView3.setText("   3.5AT");
                textView4.setText("   3.5hyb");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("115");
                textView21.setText("422");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.hybrid));
                textView33.setText("3476");
                textView34.setText("3476");
                textView39.setText("V6");
                textView40.setText("V6");
                textView45.setText("310");
                textView46.setText("310");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/7");
                textView75.setText("9.8");
                textView76.setText("7.8");
                textView81.setText("1784");
                textView82.setText("1956");
                textView87.setText("4981/1897/1465");
                textView93.setText("70");
            }
            if (item.equals("RSX")) {
                galleryDirectoryName = "Acura/rsx";
                toolbarTitle.setText("Acura RSX");
                textView1.setText(getString(R.string.japan));
                btnTop.setText(getString(R.string.gallery));
                textView3.setText("   2.0AT");
                textView4.setText("   2.0MT");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("152");
                textView21.setText("504");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("1998");
                textView34.setText("1998");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("160");
                textView46.setText("200/212");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/5");
                // This cell carries two slash-separated numbers after the resource string instead
                // of one.
                textView58.setText(getString(R.string.mkpp) + "/5/6");
                // The dash in the first column paired with a value in the second shows that RSX
                // lists some figures for the second variant only.
                textView63.setText("-");
                textView64.setText("218");
                textView69.setText("7.8");
                textView70.setText("6.6");
                textView75.setText("-");
                textView76.setText("6.2");
                textView81.setText("1245");
                textView82.setText("1310");
                textView87.setText("4374/1725/1400");
                textView93.setText("50");
            }
            // TL sets all three columns but gives no textView93, so that cell keeps its layout
            // text.
            if (item.equals("TL")) {
                galleryDirectoryName = "Acura/tl";
                toolbarTitle.setText("Acura TL");
                textView1.setText(getString(R.string.japan));
                btnTop.setText(getString(R.string.gallery));
                textView3.setText("   3.5AT");
                textView4.setText("   3.7AT");
                textView5.setText("   3.7MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("150");
                textView21.setText("371");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("3471");
                textView34.setText("3664");
                textView35.setText("3664");
                textView39.setText("V6");
                textView40.setText("V6");
                textView41.setText("V6");
                textView45.setText("280");
                textView46.setText("305");
                textView47.setText("305");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView59.setText(getString(R.string.mkpp) + "/6");
                textView75.setText("10.2");
                textView76.setText("11.2");
                textView77.setText("11.8");
                textView81.setText("1697");
                textView82.setText("1804");
                textView83.setText("-");
                textView87.setText("4966/1880/1452");
            }
            if (item.equals("TLX")) {
                galleryDirectoryName = "Acura/tlx";
                toolbarTitle.setText("Acura TLX");
                textView1.setText(getString(R.string.japan));
                btnTop.setText(getString(R.string.gallery));
                textView3.setText("   2.4AT");
                textView4.setText("   3.5AT");
                // The third label carries "4WD" because its displacement, engine and power cells
                // match the second column. Only row 53 (poln against pered) differs.
                textView5.setText("   3.5AT 4WD");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("139");
                textView21.setText("419");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("2354");
                textView34.setText("3471");
                textView35.setText("3471");
                textView39.setText("4");
                textView40.setText("V6");
                textView41.setText("V6");
                textView45.setText("208");
                textView46.setText("290");
                textView47.setText("290");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/8");
                textView58.setText(getString(R.string.akpp) + "/9");
                textView59.setText(getString(R.string.akpp) + "/9");
                textView63.setText("210");
                textView64.setText("-");
                textView65.setText("-");
                textView69.setText("8.2");
                textView70.setText("-");
                textView71.setText("6.9");
                textView75.setText("7.9");
                textView76.setText("9.4");
                textView77.setText("9.1");
                textView81.setText("1683");
                textView82.setText("1626");
                textView83.setText("1815");
                textView87.setText("4851/1853/1440");
                textView93.setText("65");
            }
            // In TSX the manual variant sits in the middle column, so row 58 uses mkpp between two
            // akpp cells.
            if (item.equals("TSX")) {
                galleryDirectoryName = "Acura/tsx";
                toolbarTitle.setText("Acura TSX");
                textView1.setText(getString(R.string.japan));
                btnTop.setText(getString(R.string.gallery));
                textView3.setText("   2.4AT");
                textView4.setText("   2.4MT");
                textView5.setText("   3.5AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("150");
                textView21.setText("354");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("2354");
                textView34.setText("2354");
                textView35.setText("3471");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("V6");
                textView45.setText("201");
                textView46.setText("201");
                textView47.setText("280");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/5");
                textView63.setText("-");
                textView64.setText("227");
                textView65.setText("-");
                textView69.setText("-");
                textView70.setText("8.1");
                textView71.setText("-");
                textView75.setText("10.2");
                textView76.setText("9");
                textView77.setText("11.2");
                textView81.setText("1578");
                textView82.setText("1549");
                textView83.setText("1969");
                textView87.setText("4726/1840/1440");
                textView93.setText("70");
            }
            // ZDX is a single-column liftback and leaves textView21 and textView93 unset.
            if (item.equals("ZDX")) {
                galleryDirectoryName = "Acura/zdx";
                toolbarTitle.setText("Acura ZDX");
                textView1.setText(getString(R.string.japan));
                btnTop.setText(getString(R.string.gallery));
                textView3.setText("   3.7AT");
                textView9.setText(getString(R.string.liftback));
                textView15.setText("200");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("3664");
                textView39.setText("V6");
                textView45.setText("300");
                textView51.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView75.setText("12.4");
                textView81.setText("2000");
                textView87.setText("4887/1994/1570");
            }
        }

        // One IOException from listing or opening ends the whole loop. Any pictures already added
        // stay in the strip, and the exception is dropped.
        try {
            // list returns the entry names directly inside the folder, not full paths, so each
            // name is joined back onto the folder to open it. Pictures are added in the order list
            // returns them.
            for (String path : getAssets().list(galleryDirectoryName)) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + path);
                Bitmap bmp;
                try {
                    // decodeStream returns null for data it can't decode, and that null is then
                    // set on the view, leaving an empty frame. The finally closes the stream even
                    // if decoding throws.
                    bmp = BitmapFactory.decodeStream(is);
                } finally {
                    is.close();
                }
                ImageView img = new ImageView(getApplicationContext());
                // These sizes are raw pixels, not dp, so every tile is 430 by 275 physical pixels
                // whatever the screen density.
                img.setLayoutParams(new ViewGroup.LayoutParams(430,275));
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                img.setImageBitmap(bmp);
                // The padding lies inside those bounds: 10 on each side and 70 top and bottom
                // leave a 410 by 135 area, which center crop fills by scaling and trimming the
                // picture.
                img.setPadding(10, 70, 10, 70);
                // Each tile is appended after the previous one, so the strip follows the listing
                // order.
                gallery.addView(img);
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    public void onClick(View v) {
        // Only R.id.button1 has a case, and it is the only view registered with this listener.
        switch (v.getId()) {
            case R.id.button1:
                Intent gallery = new Intent(getApplicationContext(), ActivityAcura.class);
                // The model key is forwarded unchanged under the same "item" extra name. If the
                // key is null, the extra is null too.
                gallery.putExtra("item", item);
                startActivity(gallery);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the inflated menu. The favourites icon starts as menu_main defines
        // it, and the shown code changes it only on a tap.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Inside this method the parameter item is the MenuItem and hides the field, so the model key
     * is reached as this.item. addFavs and deleteFavs read the field directly.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.favs) {
            // A new helper and writable handle are created on every favourites tap. The handle is
            // stored in dataBase because addFavs and deleteFavs use that field and close it.
            DBHelper mDbHelper = new DBHelper(this);
            dataBase = mDbHelper.getWritableDatabase();
            // Whether the table holds this key decides add or remove. Each tap flips the checked
            // flag and swaps the icon.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // A row was found, so the model is already a favourite and the tap removes it. The
                // lookup and the delete both match on the item column alone, not on title.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                // No row exists for this key, so one is added.
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (item.getItemId() == R.id.share) {
            // Sharing does not touch the database, and any other menu item falls through with no
            // action here.
            shareAsImage();
        }
        // Every selection also goes to the superclass, handled or not, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * This inserts one row of "Acura" plus the model key into carslist. It is called only when no
     * row holds the key yet. The insert result is not checked, so
     * the toast appears even if the insert returns -1.
     */
    public void addFavs() {
        // The brand name is a constant here, while the model key comes from the intent.
        title = "Acura";
        ContentValues cValues = new ContentValues();
        cValues.put("title", title);
        cValues.put("item", item);
        System.out.println("");
        dataBase.insert("carslist", null, cValues);
        // This closes the handle opened in onOptionsItemSelected, and the next tap opens a fresh
        // one.
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes every row whose item equals the key, so duplicate rows for one model all go in one
     * call. It then closes the handle, and it needs dataBase to have just been opened by
     * onOptionsItemSelected.
     */
    public void deleteFavs() {
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * This captures llViews as a bitmap, writes it as a JPEG to a folder on external storage and
     * offers it through the share chooser. If writing fails, the share is not attempted.
     */
    public void shareAsImage() {

        // Turning the cache on before getDrawingCache makes the view render itself into a bitmap.
        // It is turned off again on both the failure return and the success path.
        llViews.setDrawingCacheEnabled(true);
        Bitmap screenShot = llViews.getDrawingCache();

        String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
        // The folder sits at the root of external storage, and its name is a dot followed by the
        // app_name string. By common convention a dot-prefixed name is hidden from plain folder
        // listings.
        File dir = new File(extStorageDirectory + "/." + getString(R.string.app_name));
        // mkdirs returns false both when the folder already exists and when it can't be made. The
        // result is not read, and a missing folder shows up as an exception when the file is
        // opened, which takes the failure path.
        dir.mkdirs();

        // The random suffix is 0 to 9999, giving a name like "photo-4821.jpg". A name already in
        // use is drawn again, so an earlier file is not replaced.
        File mediaFile = new File(dir, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (mediaFile.exists()) mediaFile = new File(dir, "photo-" + new Random().nextInt(10000) + ".jpg");

        FileOutputStream out = null;
        try {
            // Opening the stream creates the file. A file name chosen by the loop above is used
            // only once.
            out = new FileOutputStream(mediaFile);
            // compress reports failure by returning false, not by throwing, so false is turned
            // into an IOException to reach the same failure path. Quality 100 is the highest JPEG
            // setting.
            if (!screenShot.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();

        } catch (Exception ignored) {
            // The catch takes any Exception, including a null screenShot, undoes the drawing cache
            // and leaves without sharing. The finally still closes the stream before the return
            // completes.
            llViews.setDrawingCacheEnabled(false);
            return;
        } finally {
            // out is null only if the FileOutputStream constructor itself threw. An error while
            // closing is ignored, so a close failure does not stop the share.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignoredClose) {
                }
            }
        }
        // Asks the media scanner to index the new file so it appears in media listings. This
        // broadcast uses a file Uri, while the share below uses a content Uri.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mediaFile)));
        // The authority is the package name plus a fixed suffix, and it must match a provider
        // declared for this app. getUriForFile throws IllegalArgumentException if none matches or
        // if the file's folder is outside that provider's configured paths.
        Uri uri = FileProvider.getUriForFile(
                this,
                getApplicationContext()
                        .getPackageName() + ".my.package.name.provider", mediaFile);

        Intent share = new Intent(Intent.ACTION_SEND);
        // EXTRA_STREAM carries the content Uri, and the JPEG type limits the chooser to apps that
        // accept images of that type.
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("image/jpeg");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        // The chooser is titled with the share string and appears on every share instead of
        // reusing a default app.
        startActivity(Intent.createChooser(share, getString(R.string.share)));
        // startActivity returns without waiting for the chosen app, so this runs at once. The
        // image is already in the file by then.
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * Both lifecycle overrides only call through to the superclass and add no behaviour.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
