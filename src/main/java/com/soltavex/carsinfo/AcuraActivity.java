/*
 * Fills a screen of figures for one Acura model, chosen by the "item" string extra of the
 * launching intent, and lets the user keep that model as a favourite or share the screen as a
 * picture. onCreate compares the key against a chain of fixed names. The matching branch writes
 * text into the layout's TextViews and records an asset folder, whose images are then loaded into
 * the mygallery layout. The same key is used again later: the gallery button passes it on to
 * ActivityAcura, and the favourites menu entry counts, inserts or deletes rows keyed by it in the
 * carslist table. The share entry turns the screen_views layout into a JPEG on external storage
 * and offers it through a FileProvider URI in a chooser.
 */
package com.soltavex.carsinfo;

import android.annotation.SuppressLint;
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

import com.soltavex.carsinfo.activity.ActivityAcura;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Acts as its own click listener, although onCreate registers it only on button1; the toolbar's
 * back arrow uses a separate anonymous listener.
 */
public class AcuraActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Banner view that gets a single default ad request during onCreate.
     */
    AdView adView;
    /**
     * item holds the model key read from the intent and stays null when the intent has no extras.
     * The gallery intent and both favourites queries use it unchanged. title is assigned only in
     * addFavs.
     */
    String item, title;
    /**
     * Opened again on each tap of the favourites entry and closed by addFavs or deleteFavs, so it
     * is open only between those calls.
     */
    private SQLiteDatabase dataBase;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * The screen_views container that shareAsImage draws into a bitmap.
     */
    private LinearLayout llViews;

    /**
     * Asset path relative to the assets root, such as "Acura/cl", set by whichever model branch
     * matches; it stays null when none matches.
     */
    private String galleryDirectoryName;

    /**
     * Silences the lint warning that setText raises for the literal and concatenated strings
     * passed below.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before the findViewById calls, because until the layout is set they find
        // nothing and return null.
        setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is built with default settings, and loadAd fetches the banner
        // asynchronously.
        adView.loadAd(adRequest);

        Button btn = findViewById(R.id.button1);
        // Arguments are left, top, right and bottom drawable ids, and zero means none, so only
        // ic_right appears, on the right edge.
        btn.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_right,0);
        btn.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The navigation icon works as a back arrow: finish closes this activity and returns to
        // the screen that started it.
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            finish();
            }
        });
        // The style applies to the toolbar's own title, but the model name is written into the
        // separate toolbar_title view further down.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        LinearLayout myGallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // textView1 gets the R.string.japan text in every matching branch.
        TextView textView1 = findViewById(R.id.textView1);
        // These views form a grid. text1 to text3 head up to three variant columns. From text7 to
        // text36 they come in groups of three, one per column, so text10, text11 and text12 share
        // a row. text4, text5, text6, text37 and text38 each take a single value. Any view that a
        // branch leaves alone keeps the text it has in the layout.
        TextView text1 = findViewById(R.id.textView3);
        TextView text2 = findViewById(R.id.textView4);
        TextView text3 = findViewById(R.id.textView5);
        TextView text4 = findViewById(R.id.textView9);
        TextView text5 = findViewById(R.id.textView15);
        TextView text6 = findViewById(R.id.textView21);
        TextView text7 = findViewById(R.id.textView27);
        TextView text8 = findViewById(R.id.textView28);
        TextView text9 = findViewById(R.id.textView29);
        TextView text10 = findViewById(R.id.textView33);
        TextView text11 = findViewById(R.id.textView34);
        TextView text12 = findViewById(R.id.textView35);
        TextView text13 = findViewById(R.id.textView39);
        TextView text14 = findViewById(R.id.textView40);
        TextView text15 = findViewById(R.id.textView41);
        TextView text16 = findViewById(R.id.textView45);
        TextView text17 = findViewById(R.id.textView46);
        TextView text18 = findViewById(R.id.textView47);
        TextView text19 = findViewById(R.id.textView51);
        TextView text20 = findViewById(R.id.textView52);
        TextView text21 = findViewById(R.id.textView53);
        TextView text22 = findViewById(R.id.textView57);
        TextView text23 = findViewById(R.id.textView58);
        TextView text24 = findViewById(R.id.textView59);
        TextView text25 = findViewById(R.id.textView63);
        TextView text26 = findViewById(R.id.textView64);
        TextView text27 = findViewById(R.id.textView65);
        TextView text28 = findViewById(R.id.textView69);
        TextView text29 = findViewById(R.id.textView70);
        TextView text30 = findViewById(R.id.textView71);
        TextView text31 = findViewById(R.id.textView75);
        TextView text32 = findViewById(R.id.textView76);
        TextView text33 = findViewById(R.id.textView77);
        TextView text34 = findViewById(R.id.textView81);
        TextView text35 = findViewById(R.id.textView82);
        TextView text36 = findViewById(R.id.textView83);
        TextView text37 = findViewById(R.id.textView87);
        TextView text38 = findViewById(R.id.textView93);

        // getExtras returns null when the intent carries no extras; then no branch runs and item
        // stays null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getString returns null when the "item" key is absent, and the equals calls below
            // need a non-null value.
            item = extras.getString("item");

            // The checks are separate ifs rather than an else-if chain, but each compares against
            // a different literal, so at most one body runs. For example "CL" fills two columns
            // headed "   3.2AT" and "   3.2MT" and sets the folder to "Acura/cl". A key matches
            // only when it is exactly equal, case and spacing included.
            if (item.equals("CL")){
                galleryDirectoryName = "Acura/cl";
                toolbarTitle.setText("Acura CL");
                textView1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                text1.setText("   3.2AT");
                text2.setText("   3.2MT");
                text4.setText(getString(R.string.coupe));
                text5.setText("110");
                text6.setText("396");
                text7.setText(getString(R.string.benoil));
                text8.setText(getString(R.string.benoil));
                text10.setText("3195");
                text11.setText("3195");
                text13.setText("V6");
                text14.setText("V6");
                text16.setText("225/260");
                text17.setText("225/260");
                text19.setText(getString(R.string.pered));
                text20.setText(getString(R.string.pered));
                text22.setText(getString(R.string.akpp) + "/5");
                text23.setText(getString(R.string.mkpp) + "/6");
                text25.setText("220");
                text26.setText("220");
                text28.setText("7.8");
                text29.setText("6.6");
                text31.setText("11.2");
                text32.setText("11.2");
                text34.setText("1610");
                text35.setText("-");
                text37.setText("4877/1793/1410");
                text38.setText("65");
            }
            // CSX leaves text5 and text25 to text30 untouched, so those views show their layout
            // text.
            if (item.equals("CSX")) {
                galleryDirectoryName = "Acura/csx";
                toolbarTitle.setText("Acura CSX");
                textView1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                text1.setText("   2.0AT");
                text2.setText("   2.0MT");
                text4.setText(getString(R.string.sedan));
                text6.setText("340");
                text7.setText(getString(R.string.benoil));
                text8.setText(getString(R.string.benoil));
                text10.setText("1998");
                text11.setText("1998");
                text13.setText("4");
                text14.setText("4");
                text16.setText("155");
                text17.setText("155/197");
                text19.setText(getString(R.string.pered));
                text20.setText(getString(R.string.pered));
                text22.setText(getString(R.string.akpp) + "/5");
                text23.setText(getString(R.string.mkpp) + "/5");
                text31.setText("8");
                text32.setText("-");
                text34.setText("1290");
                text35.setText("-");
                text37.setText("4544/1752/1435");
                text38.setText("50");
            }
            // EL fills two columns but sets neither text6 nor any view from text24 to text36, nor
            // text38.
            if (item.equals("EL")) {
                galleryDirectoryName = "Acura/el";
                toolbarTitle.setText("Acura EL");
                textView1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                text1.setText(" 1.7AT");
                text2.setText(" 1.7MT");
                text4.setText(getString(R.string.sedan));
                text5.setText("150");
                text7.setText(getString(R.string.benoil));
                text8.setText(getString(R.string.benoil));
                text10.setText("1668");
                text11.setText("1668");
                text13.setText("4");
                text14.setText("4");
                text16.setText("127");
                text17.setText("127");
                text19.setText(getString(R.string.pered));
                text20.setText(getString(R.string.pered));
                text22.setText(getString(R.string.akpp) + "/4");
                text23.setText(getString(R.string.mkpp) + "/5");
                text37.setText("4505/1715/1440");
            }
            // ILX uses all three columns for every row it fills, but leaves text25 to text30
            // unset.
            if (item.equals("ILX")) {
                galleryDirectoryName = "Acura/ilx";
                toolbarTitle.setText("Acura ILX");
                textView1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                text1.setText("   1.5hyb");
                text2.setText("   2.0AT");
                text3.setText("   2.4MT");
                text4.setText(getString(R.string.sedan));
                text5.setText("112");
                text6.setText("348");
                text7.setText(getString(R.string.hybrid));
                text8.setText(getString(R.string.benoil));
                text9.setText(getString(R.string.benoil));
                text10.setText("1500");
                text11.setText("1998");
                text12.setText("2354");
                text13.setText("4");
                text14.setText("4");
                text15.setText("4");
                text16.setText("111");
                text17.setText("150");
                text18.setText("201");
                text19.setText(getString(R.string.pered));
                text20.setText(getString(R.string.pered));
                text21.setText(getString(R.string.pered));
                text22.setText(getString(R.string.akpp) + "/5");
                text23.setText(getString(R.string.akpp) + "/5");
                text24.setText(getString(R.string.mkpp) + "/6");
                text31.setText("6.2");
                text32.setText("8.4");
                text33.setText("9.4");
                text34.setText("1340");
                text35.setText("-");
                text36.setText("-");
                text37.setText("4550/1794/1412");
                text38.setText("50");
            }
            // The plain "MDX" key fills two columns; the keys for the two later MDX entries fill
            // only the first.
            if (item.equals("MDX")) {
                galleryDirectoryName = "Acura/mdx";
                toolbarTitle.setText("Acura MDX");
                textView1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                text1.setText("   3.5AT");
                text2.setText("   3.7AT");
                text4.setText(getString(R.string.offroad));
                text5.setText("200");
                text6.setText("419");
                text7.setText(getString(R.string.benoil));
                text8.setText(getString(R.string.benoil));
                text10.setText("3471");
                text11.setText("3664");
                text13.setText("V6");
                text14.setText("V6");
                text16.setText("240/260");
                text17.setText("305");
                text19.setText(getString(R.string.poln));
                text20.setText(getString(R.string.poln));
                text22.setText(getString(R.string.akpp) + "/5");
                text23.setText(getString(R.string.akpp) + "/6");
                text25.setText("190");
                text26.setText("-");
                text28.setText("9");
                text29.setText("-");
                text31.setText("11.5");
                text32.setText("13.1");
                text34.setText("2065");
                text35.setText("-");
                text37.setText("4789/1955/1744");
                text38.setText("73");
            }
            // "MDX (2015)" and "MDX (2016)" put the same "Acura MDX" toolbar text as "MDX"; only
            // the asset folder and the values tell them apart. The key must include the space and
            // the parentheses.
            if (item.equals("MDX (2015)")) {
                galleryDirectoryName = "Acura/mdx(2015)";
                toolbarTitle.setText("Acura MDX");
                textView1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                text1.setText("   3.5AT");
                text4.setText(getString(R.string.offroad));
                text5.setText("200");
                text6.setText("676");
                text7.setText(getString(R.string.benoil));
                text10.setText("3471");
                text13.setText("V6");
                text16.setText("290");
                text19.setText(getString(R.string.poln));
                text22.setText(getString(R.string.akpp) + "/9");
                text25.setText("220");
                text26.setText("-");
                text28.setText("1.0");
                text31.setText("10.1");
                text34.setText("1999");
                text37.setText("4935/1960/1730");
                text38.setText("73");
            }
            if (item.equals("MDX (2016)")) {
                galleryDirectoryName = "Acura/mdx(2016)";
                toolbarTitle.setText("Acura MDX");
                textView1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                text1.setText("   3.5AT");
                text4.setText(getString(R.string.offroad));
                text6.setText("425");
                text7.setText(getString(R.string.benoil));
                text10.setText("3471");
                text13.setText("V6");
                text16.setText("290");
                text19.setText(getString(R.string.poln));
                text22.setText(getString(R.string.akpp) + "/9");
                text25.setText("220");
                text31.setText("11.2");
                text34.setText("1914");
                text37.setText("4983/1961/1712");
                text38.setText("73");
            }
            // NSX fills only the first column and leaves text5, text6, text31, text34 and text38
            // unset.
            if (item.equals("NSX")) {
                galleryDirectoryName = "Acura/nsx";
                toolbarTitle.setText("Acura NSX");
                textView1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                text1.setText("   3.5hyb");
                text4.setText(getString(R.string.coupe));
                text7.setText(getString(R.string.hybrid));
                text10.setText("3500");
                text13.setText("V6");
                text16.setText("550");
                text19.setText(getString(R.string.poln));
                text22.setText(getString(R.string.akpp) + "/9");
                text25.setText("306");
                text28.setText("3.8");
                text37.setText("4470/1940/1215");
            }
            if (item.equals("RDX")) {
                galleryDirectoryName = "Acura/rdx";
                toolbarTitle.setText("Acura RDX");
                textView1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                text1.setText("   2.3AT");
                text2.setText("   3.5AT");
                text4.setText(getString(R.string.offroad));
                text5.setText("160");
                text6.setText("739");
                text7.setText(getString(R.string.benoil));
                text8.setText(getString(R.string.benoil));
                text10.setText("2300");
                text11.setText("3471");
                text13.setText("4");
                text14.setText("V6");
                text16.setText("240");
                text17.setText("273");
                text19.setText(getString(R.string.poln));
                text20.setText(getString(R.string.poln));
                text22.setText(getString(R.string.akpp) + "/5");
                text23.setText(getString(R.string.akpp) + "/6");
                text25.setText("210");
                text26.setText("-");
                text28.setText("6.8");
                text29.setText("-");
                text31.setText("11.6");
                text32.setText("10.7");
                text34.setText("1686");
                text35.setText("-");
                text37.setText("4660/1872/1678");
                text38.setText("68");
            }
            if (item.equals("RL")) {
                galleryDirectoryName = "Acura/rl";
                toolbarTitle.setText("Acura RL");
                textView1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                text1.setText("   3.5AT");
                text2.setText("   3.7AT");
                text4.setText(getString(R.string.sedan));
                text5.setText("110");
                text6.setText("450");
                text7.setText(getString(R.string.benoil));
                text8.setText(getString(R.string.benoil));
                text10.setText("3471");
                text11.setText("3664");
                text13.setText("V6");
                text14.setText("V6");
                text16.setText("294/304");
                text17.setText("305");
                text19.setText(getString(R.string.poln));
                text20.setText(getString(R.string.poln));
                text22.setText(getString(R.string.akpp) + "/5");
                text23.setText(getString(R.string.akpp) + "/5");
                text25.setText("215");
                text26.setText("215");
                text28.setText("6.7");
                text29.setText("6.7");
                text31.setText("11.2");
                text32.setText("11.2");
                text34.setText("1845");
                text35.setText("1845");
                text37.setText("4917/1847/1452");
                text38.setText("73");
            }
            // RLX puts R.string.hybrid in the second column of the fuel row and R.string.poln in
            // that column's row text20.
            if (item.equals("RLX")) {
                galleryDirectoryName = "Acura/rlx";
                toolbarTitle.setText("Acura RLX");
                textView1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                text1.setText("   3.5AT");
                text2.setText("   3.5hyb");
                text4.setText(getString(R.string.sedan));
                text5.setText("115");
                text6.setText("422");
                text7.setText(getString(R.string.benoil));
                text8.setText(getString(R.string.hybrid));
                text10.setText("3476");
                text11.setText("3476");
                text13.setText("V6");
                text14.setText("V6");
                text16.setText("310");
                text17.setText("310");
                text19.setText(getString(R.string.pered));
                text20.setText(getString(R.string.poln));
                text22.setText(getString(R.string.akpp) + "/6");
                text23.setText(getString(R.string.akpp) + "/7");
                text31.setText("9.8");
                text32.setText("7.8");
                text34.setText("1784");
                text35.setText("1956");
                text37.setText("4981/1897/1465");
                text38.setText("70");
            }
            if (item.equals("RSX")) {
                galleryDirectoryName = "Acura/rsx";
                toolbarTitle.setText("Acura RSX");
                textView1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                text1.setText("   2.0AT");
                text2.setText("   2.0MT");
                text4.setText(getString(R.string.coupe));
                text5.setText("152");
                text6.setText("504");
                text7.setText(getString(R.string.benoil));
                text8.setText(getString(R.string.benoil));
                text10.setText("1998");
                text11.setText("1998");
                text13.setText("4");
                text14.setText("4");
                text16.setText("160");
                text17.setText("200/212");
                text19.setText(getString(R.string.pered));
                text20.setText(getString(R.string.pered));
                text22.setText(getString(R.string.akpp) + "/5");
                text23.setText(getString(R.string.mkpp) + "/5/6");
                text25.setText("-");
                text26.setText("218");
                text28.setText("7.8");
                text29.setText("6.6");
                text31.setText("-");
                text32.setText("6.2");
                text34.setText("1245");
                text35.setText("1310");
                text37.setText("4374/1725/1400");
                text38.setText("50");
            }
            // TL fills three columns but never sets text38 or the rows from text25 to text30.
            if (item.equals("TL")) {
                galleryDirectoryName = "Acura/tl";
                toolbarTitle.setText("Acura TL");
                textView1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                text1.setText("   3.5AT");
                text2.setText("   3.7AT");
                text3.setText("   3.7MT");
                text4.setText(getString(R.string.sedan));
                text5.setText("150");
                text6.setText("371");
                text7.setText(getString(R.string.benoil));
                text8.setText(getString(R.string.benoil));
                text9.setText(getString(R.string.benoil));
                text10.setText("3471");
                text11.setText("3664");
                text12.setText("3664");
                text13.setText("V6");
                text14.setText("V6");
                text15.setText("V6");
                text16.setText("280");
                text17.setText("305");
                text18.setText("305");
                text19.setText(getString(R.string.pered));
                text20.setText(getString(R.string.poln));
                text21.setText(getString(R.string.poln));
                text22.setText(getString(R.string.akpp) + "/6");
                text23.setText(getString(R.string.akpp) + "/6");
                text24.setText(getString(R.string.mkpp) + "/6");
                text31.setText("10.2");
                text32.setText("11.2");
                text33.setText("11.8");
                text34.setText("1697");
                text35.setText("1804");
                text36.setText("-");
                text37.setText("4966/1880/1452");
            }
            // TLX and TSX are the only branches that fill all three columns of every row from
            // text7 to text36, as well as text37 and text38.
            if (item.equals("TLX")) {
                galleryDirectoryName = "Acura/tlx";
                toolbarTitle.setText("Acura TLX");
                textView1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                text1.setText("   2.4AT");
                text2.setText("   3.5AT");
                text3.setText("   3.5AT 4WD");
                text4.setText(getString(R.string.sedan));
                text5.setText("139");
                text6.setText("419");
                text7.setText(getString(R.string.benoil));
                text8.setText(getString(R.string.benoil));
                text9.setText(getString(R.string.benoil));
                text10.setText("2354");
                text11.setText("3471");
                text12.setText("3471");
                text13.setText("4");
                text14.setText("V6");
                text15.setText("V6");
                text16.setText("208");
                text17.setText("290");
                text18.setText("290");
                text19.setText(getString(R.string.pered));
                text20.setText(getString(R.string.pered));
                text21.setText(getString(R.string.poln));
                text22.setText(getString(R.string.akpp) + "/8");
                text23.setText(getString(R.string.akpp) + "/9");
                text24.setText(getString(R.string.akpp) + "/9");
                text25.setText("210");
                text26.setText("-");
                text27.setText("-");
                text28.setText("8.2");
                text29.setText("-");
                text30.setText("6.9");
                text31.setText("7.9");
                text32.setText("9.4");
                text33.setText("9.1");
                text34.setText("1683");
                text35.setText("1626");
                text36.setText("1815");
                text37.setText("4851/1853/1440");
                text38.setText("65");
            }
            if (item.equals("TSX")) {
                galleryDirectoryName = "Acura/tsx";
                toolbarTitle.setText("Acura TSX");
                textView1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                text1.setText("   2.4AT");
                text2.setText("   2.4MT");
                text3.setText("   3.5AT");
                text4.setText(getString(R.string.sedan));
                text5.setText("150");
                text6.setText("354");
                text7.setText(getString(R.string.benoil));
                text8.setText(getString(R.string.benoil));
                text9.setText(getString(R.string.benoil));
                text10.setText("2354");
                text11.setText("2354");
                text12.setText("3471");
                text13.setText("4");
                text14.setText("4");
                text15.setText("V6");
                text16.setText("201");
                text17.setText("201");
                text18.setText("280");
                text19.setText(getString(R.string.pered));
                text20.setText(getString(R.string.pered));
                text21.setText(getString(R.string.pered));
                text22.setText(getString(R.string.akpp) + "/5");
                text23.setText(getString(R.string.mkpp) + "/6");
                text24.setText(getString(R.string.akpp) + "/5");
                text25.setText("-");
                text26.setText("227");
                text27.setText("-");
                text28.setText("-");
                text29.setText("8.1");
                text30.setText("-");
                text31.setText("10.2");
                text32.setText("9");
                text33.setText("11.2");
                text34.setText("1578");
                text35.setText("1549");
                text36.setText("1969");
                text37.setText("4726/1840/1440");
                text38.setText("70");
            }
            // ZDX fills one column with R.string.liftback in text4 and leaves text6 and text38
            // unset.
            if (item.equals("ZDX")) {
                galleryDirectoryName = "Acura/zdx";
                toolbarTitle.setText("Acura ZDX");
                textView1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                text1.setText("   3.7AT");
                text4.setText(getString(R.string.liftback));
                text5.setText("200");
                text7.setText(getString(R.string.benoil));
                text10.setText("3664");
                text13.setText("V6");
                text16.setText("300");
                text19.setText(getString(R.string.poln));
                text22.setText(getString(R.string.akpp) + "/6");
                text31.setText("12.4");
                text34.setText("2000");
                text37.setText("4887/1994/1570");
            }
        }

        try {
                // The listing gives bare file names, so each one is joined back onto the folder
                // before it is opened, for example "Acura/cl" + "/" + name.
                String[] list = getAssets().list( galleryDirectoryName );
                for(String file : list) {
                    InputStream ims = getAssets().open(galleryDirectoryName + "/" + file);
                    // decodeStream returns null for data it cannot decode as an image.
                    Bitmap bitmap = BitmapFactory.decodeStream(ims);
                    ims.close();
                    ImageView iv = new ImageView(getApplicationContext());
                    // These sizes are raw pixels, not dp, so each image is 430 by 275 pixels
                    // whatever the screen density.
                    iv.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                    // CENTER_CROP scales the bitmap to cover the whole view, keeping its aspect
                    // ratio, and trims whatever spills over.
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    iv.setImageBitmap(bitmap);
                    // The padding is also in pixels, 10 at the sides and 70 at top and bottom,
                    // which leaves 275 − 140 = 135 pixels of height and 430 − 20 = 410 of width
                    // for the picture.
                    iv.setPadding(10, 70, 10, 70);
                    // Images are added in the order the asset listing returns them.
                    myGallery.addView(iv);
                }
        } catch (IOException ioe) {}
    }

    @Override
    public void onClick(View v) {

        // Only button1 has this listener, so the switch has a single case.
        switch (v.getId()) {

            case R.id.button1:
                // Passes the current key on under the same "item" name; it is null whenever
                // onCreate found no extras.
                Intent intent = new Intent(getApplicationContext(), ActivityAcura.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The parameter item is the MenuItem and shadows the field, so the model key has to be
        // read as this.item.
        if (item.getItemId() == R.id.favs) {
            // A new helper and writable database are opened on every tap. addFavs and deleteFavs
            // both use and close this handle, so they must only run after this assignment.
            // String.valueOf turns a null key into the text "null" for the query.
            dataBase = new DBHelper(this).getWritableDatabase();
            // Whether this key already has a row in the table decides add or remove. The icon, the
            // checked flag and the database change flip together.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // Only this MenuItem's icon and checked flag change; onCreateOptionsMenu reads
                // nothing from the table, so a freshly built menu shows what menu_main declares.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }

        } else if (item.getItemId() == R.id.share) {
            // Sharing needs no database, so this branch does not open one.
            shareAsImage();
        }

        // Both handled entries still fall through to the superclass and return its result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adds one row holding the title and the current key. It needs dataBase already opened by
     * onOptionsItemSelected and closes it afterwards.
     */
    public void addFavs(){
        // Every row this activity writes carries the same title, "Acura".
        title = "Acura";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        // onOptionsItemSelected only calls this when no row holds the key yet.
        dataBase.insert("carslist", null, cv);
        dataBase.close();
        Toast.makeText(this,"OK. ADDED",Toast.LENGTH_SHORT).show();
    }
    /**
     * Removes every row whose item column equals the key, duplicates included, then closes the
     * handle opened by onOptionsItemSelected.
     */
    public void deleteFavs(){
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this,"OK. DELETED",Toast.LENGTH_SHORT).show();
    }

    /**
     * Captures llViews as a bitmap, saves it as a JPEG in a folder on external storage, tells the
     * media scanner about the file and opens a share chooser with a content URI for it.
     */
    public void shareAsImage() {
        // The drawing cache has to be enabled before getDrawingCache returns a bitmap; both exit
        // paths below turn it off again.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bm = llViews.getDrawingCache();

        // The folder is "." followed by the app name under the external storage root; a leading
        // dot hides it in many file browsers. mkdirs returns false when the folder already exists,
        // and the code carries on either way.
        File folder = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        folder.mkdirs();

        // nextInt(10000) yields 0 to 9999, giving names like "photo-42.jpg". A name already in
        // use is drawn again, so an earlier picture is not replaced.
        String fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(folder, fileName).exists()) fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
        // After the loop above, this name is one that did not exist when checked.
        File photoFile = new File(folder, fileName);

        // try-with-resources closes the stream on both the success and the failure path.
        try (FileOutputStream fos=new FileOutputStream(photoFile)){
            // A false result from compress becomes an IOException, so it takes the same exit as a
            // write error: the cache is disabled and the method returns without scanning or
            // sharing. The file created by the stream is not deleted on that path. Quality 100 is
            // the top of JPEG's 0 to 100 scale.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
            fos.flush();
        }catch (Exception e){
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        sendBroadcast(
                new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(photoFile)
                )
        );

        // The authority must match a FileProvider declared in the manifest whose paths cover this
        // folder; otherwise getUriForFile throws IllegalArgumentException.
        Uri myUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider",photoFile);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, myUri);
        intent.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT exists from API 21, Lollipop, so older systems get
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        else intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        // The chooser's title comes from R.string.share; it lists the apps that accept an
        // image/jpeg stream.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));

        // startActivity returns at once, and the JPEG is already on disk, so the cached bitmap is
        // no longer needed here.
        llViews.setDrawingCacheEnabled(false);
    }

    @Override
    public void onResume() {
        // Adds nothing beyond the superclass behaviour.
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Releases nothing itself; dataBase is closed after each favourites change rather than
        // here.
        super.onDestroy();
    }
}
