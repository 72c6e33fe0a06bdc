/*
 * Shows one catalogue entry chosen by the "item" extra of the launching intent. onCreate tests
 * that key against a chain of exact strings; the matching branch writes literals and string
 * resources into a fixed set of text views, sets the toolbar heading and picks an asset directory,
 * whose pictures are then added to the gallery layout. The options menu adds or removes a row
 * keyed by the same string in the carslist table, and a share action renders the screen_views
 * layout to a JPEG file and offers it through a chooser. The gallery button forwards the key to
 * ActivityNissan. The database handle is opened by the menu handler and closed by addFavs or
 * deleteFavs, so those two must run right after that open.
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

import com.soltavex.carsinfo.activity.ActivityNissan;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Implements the click listener itself so that button1 can pass this as its listener; the
 * toolbar's back arrow uses a separate anonymous listener instead.
 */
public class Nissan2Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set to a fixed brand string at the end of onCreate and replaced with an underscore-ended
     * form in addFavs, which writes it into the title column of carslist; nothing else in this
     * class reads it.
     */
    String title;
    /**
     * Key from the intent's "item" extra. It selects the branch in onCreate, is the value matched
     * and stored in the item column of carslist, and is forwarded unchanged by onClick. It stays
     * null when the intent carries no extras.
     */
    String item;
    /**
     * Banner from the layout; it is asked for an ad once per onCreate and not touched again.
     */
    AdView adView;
    /**
     * Asset subdirectory chosen by the matching branch in onCreate and listed right after the
     * chain to fill the picture gallery; only a matching branch sets it.
     */
    private String galleryDirectoryName;
    /**
     * Opened anew by each favourites tap in onOptionsItemSelected and closed again by addFavs or
     * deleteFavs, so it is only usable between those two steps.
     */
    private SQLiteDatabase dataBase;
    /**
     * The screen_views layout, kept as a field because shareAsImage renders it to a bitmap long
     * after onCreate has finished.
     */
    private LinearLayout llViews;

    /**
     * Installed as the support action bar in onCreate, which is where the items inflated by
     * onCreateOptionsMenu appear.
     */
    Toolbar toolbar;
    /**
     * Separate heading view inside the toolbar; each matching branch writes the visible heading
     * here rather than into the action bar title.
     */
    TextView toolbarTitle;

    /**
     * The steps run in a fixed order: layout, ad, button, toolbar, view lookups, the branch chain
     * that fills the views, the asset gallery that needs the directory chosen by that chain, and
     * last the title field.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, because those ids only resolve inside the
        // inflated main layout.
        setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
        // Built with no extra options. A recreated activity runs onCreate again and so requests a
        // fresh ad.
        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();
        adView.loadAd(adRequest);

        Button button = findViewById(R.id.button1);
        // The four arguments are left, top, right and bottom drawable ids, with 0 meaning none, so
        // ic_right is drawn only at the button's right end.
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // Passing this routes taps to onClick below, which opens the gallery screen for the same
        // key.
        button.setOnClickListener(this);


        toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar lets onCreateOptionsMenu and onOptionsItemSelected
        // place and handle their items in it.
        setSupportActionBar(toolbar);
        this.toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow only calls finish, closing this screen without returning a result to
        // whatever started it.
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Styles the toolbar's built-in title text; the heading the branches set goes to
        // toolbarTitle instead.
        this.toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

        toolbarTitle = findViewById(R.id.toolbar_title);
        this.toolbarTitle.setTextColor(Color.WHITE);

        // Local target for the asset pictures added after the branch chain; it is not kept in a
        // field.
        LinearLayout myGallery = findViewById(R.id.mygallery);

        llViews = findViewById(R.id.screen_views);

        // Only these ids are written below; the layout's other views are never touched here. The
        // written ids form groups of up to three consecutive numbers, 3-5, 27-29, 33-35, 39-41,
        // 45-47, 51-53, 57-59, 63-65, 69-71, 75-77 and 81-83, plus single views 1, 9, 15, 21, 87
        // and 93. In the branches below, one that sets textView3 and textView4 but not textView5
        // writes only the first two members of any group it fills, and one that sets only
        // textView3 writes only the first, so each column lines up with one of those labels.
        TextView textView1 = findViewById (R.id.textView1);
        TextView textView3 = findViewById (R.id.textView3);
        TextView textView4 = findViewById (R.id.textView4);
        TextView textView5 = findViewById (R.id.textView5);
        TextView textView9 = findViewById (R.id.textView9);
        TextView textView15 = findViewById (R.id.textView15);
        TextView textView21 = findViewById (R.id.textView21);
        TextView textView27 = findViewById (R.id.textView27);
        TextView textView28 = findViewById (R.id.textView28);
        TextView textView29 = findViewById (R.id.textView29);
        TextView textView33 = findViewById (R.id.textView33);
        TextView textView34 = findViewById (R.id.textView34);
        TextView textView35 = findViewById (R.id.textView35);
        TextView textView39 = findViewById (R.id.textView39);
        TextView textView40 = findViewById (R.id.textView40);
        TextView textView41 = findViewById (R.id.textView41);
        TextView textView45 = findViewById (R.id.textView45);
        TextView textView46 = findViewById (R.id.textView46);
        TextView textView47 = findViewById (R.id.textView47);
        TextView textView51 = findViewById (R.id.textView51);
        TextView textView52 = findViewById (R.id.textView52);
        TextView textView53 = findViewById (R.id.textView53);
        TextView textView57 = findViewById (R.id.textView57);
        TextView textView58 = findViewById (R.id.textView58);
        TextView textView59 = findViewById (R.id.textView59);
        TextView textView63 = findViewById (R.id.textView63);
        TextView textView64 = findViewById (R.id.textView64);
        TextView textView65 = findViewById (R.id.textView65);
        TextView textView69 = findViewById (R.id.textView69);
        TextView textView70 = findViewById (R.id.textView70);
        TextView textView71 = findViewById (R.id.textView71);
        TextView textView75 = findViewById (R.id.textView75);
        TextView textView76 = findViewById (R.id.textView76);
        TextView textView77 = findViewById (R.id.textView77);
        TextView textView81 = findViewById (R.id.textView81);
        TextView textView82 = findViewById (R.id.textView82);
        TextView textView83 = findViewById (R.id.textView83);
        TextView textView87 = findViewById (R.id.textView87);
        TextView textView93 = findViewById (R.id.textView93);

        // Without extras the whole chain is skipped, item stays null and every text view keeps its
        // layout text.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if(extras != null){

            // The same key is matched against the strings below, stored in and looked up from
            // carslist, and forwarded by onClick, so all of these uses see the exact string the
            // caller sent.
            item = extras.getString("item");

            // Exactly one branch of this chain runs, chosen by exact, case-sensitive
            // String.equals, so a key differing only in case, spacing or its parenthesised suffix
            // matches nothing. With no match, galleryDirectoryName keeps its null default and
            // every view keeps its layout text. Every branch sets galleryDirectoryName,
            // toolbarTitle, textView1 from R.string.japan and the button text from
            // R.string.gallery. Any view a branch leaves out shows the layout's own text, since
            // each onCreate starts from a freshly inflated layout.
            if (item.equals("Otti (Dayz)")) {
                // Two-label branch: textView3 and textView4 are set and each group it touches gets
                // its first two members, while textView5, textView21, every third member and the
                // 63 to 77 groups are left untouched.
                galleryDirectoryName = "Nissan/otti";
                toolbarTitle.setText("Nissan Otti (Dayz)");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                // The two leading spaces are part of the displayed label, so the text starts
                // indented inside its view.
                textView3.setText("  0.7AT");
                textView4.setText("  0.7AT4WD");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("155");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("657");
                textView34.setText("657");
                textView39.setText("3");
                textView40.setText("3");
                textView45.setText("50");
                textView46.setText("64");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                // The shown text is the resource's text followed by the literal suffix; for a
                // resource reading X this line displays "X/4". The same pattern, with suffixes
                // such as "/5", "/6", "/7" or "/V", recurs in every branch.
                textView57.setText(getString(R.string.akpp) + "/4");
                textView58.setText(getString(R.string.akpp) + "/4");
                textView81.setText("810");
                textView82.setText("810");
                // The three slash-separated numbers form one literal shown as it stands; nothing
                // in this class splits or parses it.
                textView87.setText("3395/1475/1550");
                textView93.setText("30");

            } else if (item.equals("Pathfinder")) {
                // Three-label branch filling all three members of every group from 27-29 through
                // 57-59, plus 75-77 and 81-83, some with "-" as the written value; it leaves
                // textView21, textView93 and the 63 and 69 groups unset.
                galleryDirectoryName = "Nissan/pathf";
                toolbarTitle.setText("Nissan Pathfinder");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  2.5hybCVT");
                textView4.setText("  3.5CVT");
                textView5.setText("  3.5CVT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("165");
                textView27.setText(getString(R.string.hybrid));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("2488");
                textView34.setText("3498");
                textView35.setText("3498");
                textView39.setText("4");
                textView40.setText("V6");
                textView41.setText("V6");
                textView45.setText("250");
                textView46.setText("260");
                textView47.setText("260");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.zad));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/V");
                textView58.setText(getString(R.string.akpp) + "/V");
                textView59.setText(getString(R.string.akpp) + "/V");
                textView75.setText("9");
                textView76.setText("-");
                textView77.setText("-");
                textView81.setText("-");
                textView82.setText("1882");
                textView83.setText("1946");
                textView87.setText("5009/1961/1768");

            } else if (item.equals("Pathfinder (2017)")) {
                // Two-label branch that writes textView21 but leaves textView15 untouched, and
                // skips the 63 to 77 groups while still filling the 81 group.
                galleryDirectoryName = "Nissan/pathfinder(2017)";
                toolbarTitle.setText("Nissan Pathfinder");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  3.5CVT");
                textView4.setText("  3.5CVT");
                textView9.setText(getString(R.string.offroad));
                textView21.setText("453");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("3498");
                textView34.setText("3498");
                textView39.setText("V6");
                textView40.setText("V6");
                textView45.setText("284");
                textView46.setText("284");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/V");
                textView58.setText(getString(R.string.akpp) + "/V");
                textView81.setText("1949");
                textView82.setText("2012");
                textView87.setText("5042/1961/1783");
                textView93.setText("74");

            } else if (item.equals("Patrol")) {
                // Single-label branch: only textView3 is set, so only the first member of each
                // group is written, but it reaches every group from 27 to 81 as well as both
                // textView15 and textView21.
                galleryDirectoryName = "Nissan/patrol";
                toolbarTitle.setText("Nissan Patrol");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  5.6AT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("274");
                textView21.setText("550");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("5552");
                textView39.setText("V8");
                textView45.setText("400");
                textView51.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/7");
                textView63.setText("210");
                textView69.setText("6.6");
                textView75.setText("14.5");
                textView81.setText("2745");
                textView87.setText("5140/1995/1940");
                textView93.setText("100");

            } else if (item.equals("Pixo")) {
                // Two-label branch filling the first two members of every group from 27 to 81; the
                // "-" written to textView63, textView69 and textView81 is literal text shown in
                // place of a number.
                galleryDirectoryName = "Nissan/pixo";
                toolbarTitle.setText("Nissan Pixo");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.0AT");
                textView4.setText("  1.0MT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("155");
                textView21.setText("129");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("996");
                textView34.setText("996");
                textView39.setText("3");
                textView40.setText("3");
                textView45.setText("68");
                textView46.setText("68");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/4");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView63.setText("-");
                textView64.setText("155");
                textView69.setText("-");
                textView70.setText("14");
                textView75.setText("5.2");
                textView76.setText("4.4");
                textView81.setText("-");
                textView82.setText("930");
                textView87.setText("3565/1600/1470");
                textView93.setText("35");

            } else if (item.equals("Presage")) {
                // Three-label branch that writes the 27 to 59 groups in full plus textView15,
                // textView87 and textView93, but nothing in textView21 or the 63 to 83 groups.
                galleryDirectoryName = "Nissan/presage";
                toolbarTitle.setText("Nissan Presage");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  2.5AT");
                textView4.setText("  3.5CVT");
                textView5.setText("  3.5CVT4WD");
                textView9.setText(getString(R.string.minivan));
                textView15.setText("140");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("2488");
                textView34.setText("3498");
                textView35.setText("3498");
                textView39.setText("4");
                textView40.setText("V6");
                textView41.setText("V6");
                textView45.setText("163");
                textView46.setText("231");
                textView47.setText("231");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/4");
                textView58.setText(getString(R.string.akpp) + "/V");
                textView59.setText(getString(R.string.akpp) + "/V");
                textView87.setText("4870/1825/1685");
                textView93.setText("70");

            } else if (this.item.equals("President")) {
                // Single-label branch writing the first member of groups 27 through 63, 75 and 81
                // but skipping textView69, along with textView15, textView21, textView87 and
                // textView93.
                galleryDirectoryName = "Nissan/president";
                toolbarTitle.setText("Nissan President");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  4.5AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("140");
                textView21.setText("355");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("4494");
                textView39.setText("V8");
                textView45.setText("280");
                textView51.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.akpp) + "/5");
                textView63.setText("230");
                textView75.setText("12.8");
                textView81.setText("1890");
                textView87.setText("5070/1840/1500");
                textView93.setText("80");

            } else if (item.equals("Primera")) {
                // Three-label branch that fills every group from 27 to 83 completely, with "-"
                // written as literal text in textView71 and textView81.
                galleryDirectoryName = "Nissan/primera";
                toolbarTitle.setText("Nissan Primera");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.8AT");
                textView4.setText("  2.2dMT");
                textView5.setText("  2.5CVT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("150");
                textView21.setText("450");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.dizoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1796");
                textView34.setText("2184");
                textView35.setText("2488");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("116");
                textView46.setText("126");
                textView47.setText("170");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/4");
                textView58.setText(getString(R.string.mkpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/V");
                textView63.setText("182");
                textView64.setText("198");
                textView65.setText("220");
                textView69.setText("13.6");
                textView70.setText("10.9");
                textView71.setText("-");
                textView75.setText("8");
                textView76.setText("6.1");
                textView77.setText("7.7");
                textView81.setText("-");
                textView82.setText("1450");
                textView83.setText("1340");
                textView87.setText("4565/1760/1480");
                textView93.setText("62");

            } else if (item.equals("Pulsar (2016)")) {
                // Like the branch before it, every member of every group is written here, and none
                // of the values is a "-" placeholder.
                galleryDirectoryName = "Nissan/pulsar(2016)";
                toolbarTitle.setText("Nissan Pulsar");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.2MT");
                textView4.setText("  1.5dMT");
                textView5.setText("  1.6MT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("156");
                textView21.setText("385");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.dizoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1197");
                textView34.setText("1461");
                textView35.setText("1618");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("115");
                textView46.setText("110");
                textView47.setText("190");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView58.setText(getString(R.string.mkpp) + "/6");
                textView59.setText(getString(R.string.mkpp) + "/6");
                textView63.setText("190");
                textView64.setText("190");
                textView65.setText("217");
                textView69.setText("10.7");
                textView70.setText("11.5");
                textView71.setText("7.7");
                textView75.setText("5");
                textView76.setText("3.6");
                textView77.setText("5.7");
                textView81.setText("1265");
                textView82.setText("1345");
                textView83.setText("1370");
                textView87.setText("4387/1768/1520");
                textView93.setText("46");

            } else if (item.equals("Qashqai")) {
                // Another fully written three-label branch; textView57 to textView59 mix
                // R.string.mkpp and R.string.akpp, each followed by its own suffix.
                galleryDirectoryName = "Nissan/qashqai";
                toolbarTitle.setText("Nissan Qashqai");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.2MT");
                textView4.setText("  1.6dMT");
                textView5.setText("  2.0CVT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("200");
                textView21.setText("700");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.dizoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1198");
                textView34.setText("1598");
                textView35.setText("1998");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("115");
                textView46.setText("130");
                textView47.setText("141");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView58.setText(getString(R.string.mkpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/V");
                textView63.setText("185");
                textView64.setText("190");
                textView65.setText("182");
                textView69.setText("10.9");
                textView70.setText("10.5");
                textView71.setText("10.5");
                textView75.setText("5.6");
                textView76.setText("4.9");
                textView77.setText("7.3");
                textView81.setText("1318");
                textView82.setText("1518");
                textView83.setText("1475");
                textView87.setText("4377/1806/1590");
                textView93.setText("55");

            } else if (item.equals("Qashqai (2017)")) {
                // Fully written three-label branch. The chosen directory name carries a
                // parenthesised suffix, which becomes part of every asset path opened after the
                // chain.
                galleryDirectoryName = "Nissan/qashqai(2017)";
                toolbarTitle.setText("Nissan Qashqai");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.2CVT");
                textView4.setText("  1.5dMT");
                textView5.setText("  1.6dMT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("200");
                textView21.setText("430");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.dizoil));
                textView29.setText(getString(R.string.dizoil));
                textView33.setText("1197");
                textView34.setText("1461");
                textView35.setText("1598");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("115");
                textView46.setText("110");
                textView47.setText("130");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/V");
                textView58.setText(getString(R.string.mkpp) + "/6");
                textView59.setText(getString(R.string.mkpp) + "/6");
                textView63.setText("173");
                textView64.setText("182");
                textView65.setText("190");
                textView69.setText("12.9");
                textView70.setText("11.9");
                textView71.setText("10.5");
                textView75.setText("5.6");
                textView76.setText("3.8");
                textView77.setText("4.9");
                textView81.setText("1360");
                textView82.setText("1365");
                textView83.setText("1518");
                textView87.setText("4394/1806/1624");
                textView93.setText("55");

            } else if (item.equals("Quest")) {
                // Single-label branch that writes the first member of groups 27 to 57 only;
                // textView21 and the 63 to 83 groups keep their layout text.
                galleryDirectoryName = "Nissan/quest";
                toolbarTitle.setText("Nissan Quest");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  3.5CVT");
                textView9.setText(getString(R.string.minivan));
                textView15.setText("155");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("3498");
                textView39.setText("V6");
                textView45.setText("260");
                textView51.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/V");
                textView87.setText("5100/1971/1816");
                textView93.setText("76");

            } else if (this.item.equals("Rogue")) {
                // Two-label branch that sets textView21 and leaves textView15 alone, and writes
                // the 81 group but none of 63 to 77.
                galleryDirectoryName = "Nissan/rogue";
                toolbarTitle.setText("Nissan Rogue");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  2.5CVT");
                textView4.setText("  2.5CVT4WD");
                textView9.setText(getString(R.string.offroad));
                textView21.setText("818");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("2488");
                textView34.setText("2488");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("173");
                textView46.setText("173");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/V");
                textView58.setText(getString(R.string.akpp) + "/V");
                textView81.setText("1493");
                textView82.setText("1563");
                textView87.setText("4643/1829/1715");
                textView93.setText("60");

            } else if (item.equals("Roox")) {
                // Two-label branch that writes neither textView21 nor textView93, so both keep
                // their layout text.
                galleryDirectoryName = "Nissan/roox";
                toolbarTitle.setText("Nissan Roox");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  0.7CVT");
                textView4.setText("  0.7CVT4WD");
                textView9.setText(getString(R.string.minivan));
                textView15.setText("150");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("658");
                textView34.setText("658");
                textView39.setText("3");
                textView40.setText("3");
                textView45.setText("54");
                textView46.setText("64");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/V");
                textView58.setText(getString(R.string.akpp) + "/V");
                textView81.setText("920");
                textView82.setText("1010");
                textView87.setText("3395/1475/1745");

            } else if (this.item.equals("Sentra")) {
                // Two-label branch writing both textView15 and textView21 and the 81 group, but
                // none of the 63 to 77 groups.
                galleryDirectoryName = "Nissan/sentra";
                toolbarTitle.setText("Nissan Sentra");
                textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.8CVT");
                textView4.setText("  1.8MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("163");
                textView21.setText("427");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("1798");
                textView34.setText("1798");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("130");
                textView46.setText("130");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/V");
                textView58.setText(getString(R.string.akpp) + "/V");
                textView81.setText("1281");
                textView82.setText("1281");
                textView87.setText("4615/1760/1495");
                textView93.setText("50");

} else if (this.item.equals("Serena")) {
    // Two-label branch that writes textView15 but not textView21, and the 81 group but none of 63
    // to 77.
    galleryDirectoryName = "Nissan/serena";
    toolbarTitle.setText("Nissan Serena");
    textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
    textView3.setText("  2.0CVT");
    textView4.setText("  2.0CVT4WD");
                textView9.setText(getString(R.string.minivan));
    textView15.setText("160");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("1998");
                textView34.setText("1998");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("147");
                textView46.setText("147");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/V");
                textView58.setText(getString(R.string.akpp) + "/V");
                textView81.setText("1630");
                textView82.setText("1630");
                textView87.setText("4685/1695/1865");
    textView93.setText("60");

} else if (this.item.equals("Skyline")) {
    // Two-label branch whose textView57 and textView58 draw on different resources, R.string.akpp
    // then R.string.mkpp; textView81 gets the literal "-".
    galleryDirectoryName = "Nissan/skyline";
    toolbarTitle.setText("Nissan Skyline");
    textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
    textView3.setText("  3.7AT");
    textView4.setText("  3.7MT");
                textView9.setText(getString(R.string.coupe));
    textView15.setText("130");
                textView27.setText(getString(R.string.benoil));
    textView28.setText(getString(R.string.benoil));
    textView33.setText("3696");
    textView34.setText("3696");
    textView39.setText("V6");
    textView40.setText("V6");
    textView45.setText("333");
    textView46.setText("333");
    textView51.setText(getString(R.string.zad));
    textView52.setText(getString(R.string.zad));
    textView57.setText(getString(R.string.akpp) + "/5");
    textView58.setText(getString(R.string.mkpp) + "/6");
    textView81.setText("-");
    textView82.setText("1650");
    textView87.setText("4655/1820/1390");
    textView93.setText("80");

} else if (this.item.equals("Skyline (2016)")) {
    // Two-label branch with identical labels in textView3 and textView4; its paired values differ
    // only in textView81 and textView82.
    galleryDirectoryName = "Nissan/skyline(2016)";
    toolbarTitle.setText("Nissan Skyline");
    textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
    textView3.setText("  3.5AT");
    textView4.setText("  3.5AT");
                textView9.setText(getString(R.string.sedan));
    textView15.setText("130");
                textView27.setText(getString(R.string.benoil));
    textView28.setText(getString(R.string.benoil));
    textView33.setText("3498");
    textView34.setText("3498");
    textView39.setText("V6");
    textView40.setText("V6");
    textView45.setText("306");
    textView46.setText("306");
    textView51.setText(getString(R.string.zad));
    textView52.setText(getString(R.string.zad));
    textView57.setText(getString(R.string.akpp) + "/7");
    textView58.setText(getString(R.string.akpp) + "/7");
    textView81.setText("1760");
    textView82.setText("1840");
    textView87.setText("4790/1820/1440");
    textView93.setText("70");

} else if (this.item.equals("Skyline Crossover")) {
    // Two-label branch whose paired members differ only in the labels, the 51 group (R.string.zad
    // against R.string.poln) and the 81 group.
    galleryDirectoryName = "Nissan/skylinecross";
    toolbarTitle.setText("Nissan Skyline Crossover");
    textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
    textView3.setText("  3.7AT");
    textView4.setText("  3.7AT4WD");
    textView9.setText(getString(R.string.universal));
    textView15.setText("165");
                textView27.setText(getString(R.string.benoil));
    textView28.setText(getString(R.string.benoil));
    textView33.setText("3696");
    textView34.setText("3696");
    textView39.setText("V6");
    textView40.setText("V6");
    textView45.setText("330");
    textView46.setText("330");
    textView51.setText(getString(R.string.zad));
    textView52.setText(getString(R.string.poln));
    textView57.setText(getString(R.string.akpp) + "/7");
    textView58.setText(getString(R.string.akpp) + "/7");
    textView81.setText("1730");
    textView82.setText("1820");
    textView87.setText("4635/1800/1575");
    textView93.setText("80");

} else if (this.item.equals("Stagea")) {
    // Three-label branch writing textView15, textView21 and the full 27 to 59 and 81 to 83 groups,
    // leaving 63 to 77 unset.
    galleryDirectoryName = "Nissan/stagea";
    toolbarTitle.setText("Nissan Stagea");
    textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
    textView3.setText("  2.5AT");
    textView4.setText("  3.0AT");
    textView5.setText("  3.5AT");
    textView9.setText(getString(R.string.universal));
    textView15.setText("140");
    textView21.setText("500");
                textView27.setText(getString(R.string.benoil));
    textView28.setText(getString(R.string.benoil));
    textView29.setText(getString(R.string.benoil));
    textView33.setText("2495");
    textView34.setText("2987");
    textView35.setText("3498");
    textView39.setText("V6");
    textView40.setText("V6");
    textView41.setText("V6");
    textView45.setText("215");
    textView46.setText("260");
    textView47.setText("272");
    textView51.setText(getString(R.string.poln));
    textView52.setText(getString(R.string.zad));
    textView53.setText(getString(R.string.poln));
    textView57.setText(getString(R.string.akpp) + "/5");
    textView58.setText(getString(R.string.akpp) + "/5");
    textView59.setText(getString(R.string.akpp) + "/5");
    textView81.setText("1650");
    textView82.setText("1610");
    textView83.setText("1670");
    textView87.setText("4785/1760/1510");
    textView93.setText("80");

} else if (this.item.equals("Sunny")) {
    // Three-label branch without textView21 or the 63 to 77 groups; textView81 holds the literal
    // "-".
    galleryDirectoryName = "Nissan/sunny";
    toolbarTitle.setText("Nissan Sunny");
    textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
    textView3.setText("  1.5AT");
    textView4.setText("  1.5MT");
    textView5.setText("  1.8AT");
                textView9.setText(getString(R.string.sedan));
    textView15.setText("145");
                textView27.setText(getString(R.string.benoil));
    textView28.setText(getString(R.string.benoil));
    textView29.setText(getString(R.string.benoil));
    textView33.setText("1498");
    textView34.setText("1498");
    textView35.setText("1769");
    textView39.setText("4");
    textView40.setText("4");
    textView41.setText("4");
    textView45.setText("109");
    textView46.setText("109");
    textView47.setText("120");
    textView51.setText(getString(R.string.pered));
    textView52.setText(getString(R.string.pered));
    textView53.setText(getString(R.string.pered));
    textView57.setText(getString(R.string.akpp) + "/4");
    textView58.setText(getString(R.string.mkpp) + "/5");
    textView59.setText(getString(R.string.akpp) + "/4");
    textView81.setText("-");
    textView82.setText("1130");
    textView83.setText("1170");
    textView87.setText("4495/1695/1445");
    textView93.setText("50");

} else if (this.item.equals("Teana")) {
    // Two-label branch that fills both members of every group from 27 to 81, plus textView15,
    // textView21, textView87 and textView93.
    galleryDirectoryName = "Nissan/teana";
    toolbarTitle.setText("Nissan Teana");
    textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
    textView3.setText("  2.5CVT");
    textView4.setText("  3.5CVT");
    textView9.setText(getString(R.string.sedan));
    textView15.setText("150");
    textView21.setText("474");
                textView27.setText(getString(R.string.benoil));
    textView28.setText(getString(R.string.benoil));
    textView33.setText("2488");
    textView34.setText("3498");
    textView39.setText("4");
    textView40.setText("V6");
    textView45.setText("172");
    textView46.setText("249");
    textView51.setText(getString(R.string.pered));
    textView52.setText(getString(R.string.pered));
    textView57.setText(getString(R.string.akpp) + "/V");
    textView58.setText(getString(R.string.akpp) + "/V");
    textView63.setText("210");
    textView64.setText("230");
    textView69.setText("9.8");
    textView70.setText("7.2");
    textView75.setText("7.5");
    textView76.setText("9.3");
    textView81.setText("1482");
    textView82.setText("1589");
    textView87.setText("4863/1830/1482");
    textView93.setText("68");

} else if (this.item.equals("Terrano")) {
    // Three-label branch that fills the 63 to 77 groups but skips the 81 group, the opposite of
    // several branches above.
    galleryDirectoryName = "Nissan/terrano";
    toolbarTitle.setText("Nissan Terrano");
    textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
    textView3.setText("  1.6MT");
    textView4.setText("  2.0AT");
    textView5.setText("  2.0MT");
    textView9.setText(getString(R.string.offroad));
    textView15.setText("210");

    textView21.setText("475");
                textView27.setText(getString(R.string.benoil));
    textView28.setText(getString(R.string.benoil));
    textView29.setText(getString(R.string.benoil));
    textView33.setText("1598");
    textView34.setText("1998");
    textView35.setText("1998");
    textView39.setText("4");
    textView40.setText("4");
    textView41.setText("4");
    textView45.setText("102");
    textView46.setText("135");
    textView47.setText("135");
    textView51.setText(getString(R.string.poln));
    textView52.setText(getString(R.string.pered));
    textView53.setText(getString(R.string.poln));
    textView57.setText(getString(R.string.mkpp) + "/6");
    textView58.setText(getString(R.string.akpp) + "/4");
    textView59.setText(getString(R.string.mkpp) + "/6");
    textView63.setText("158");
    textView64.setText("168");
    textView65.setText("185");
    textView69.setText("13.5");
    textView70.setText("11.2");
    textView71.setText("10.4");
    textView75.setText("8.2");
    textView76.setText("8.3");
    textView77.setText("7.8");
    textView87.setText("4342/1822/1668");
    textView93.setText("50");

} else if (this.item.equals("Tiida")) {
    // Fully written three-label branch; textView71 holds "-" while the other two members of that
    // group hold numbers.
    galleryDirectoryName = "Nissan/tiida";
    toolbarTitle.setText("Nissan Tiida");
    textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
    textView3.setText("  1.6AT");
    textView4.setText("  1.6MT");
    textView5.setText("  1.8MT");
                textView9.setText(getString(R.string.sedan));
    textView15.setText("145");
    textView21.setText("272");
                textView27.setText(getString(R.string.benoil));
    textView28.setText(getString(R.string.benoil));
    textView29.setText(getString(R.string.benoil));
    textView33.setText("1596");
    textView34.setText("1596");
    textView35.setText("1797");
    textView39.setText("4");
    textView40.setText("4");
    textView41.setText("4");
    textView45.setText("110");
    textView46.setText("110");
    textView47.setText("126");
    textView51.setText(getString(R.string.pered));
    textView52.setText(getString(R.string.pered));
    textView53.setText(getString(R.string.pered));
    textView57.setText(getString(R.string.akpp) + "/4");
    textView58.setText(getString(R.string.mkpp) + "/5");
    textView59.setText(getString(R.string.mkpp) + "/6");
    textView63.setText("186");
    textView64.setText("186");
    textView65.setText("195");
    textView69.setText("11.1");
    textView70.setText("11.1");
    textView71.setText("-");
    textView75.setText("6.8");
    textView76.setText("6.8");
    textView77.setText("7.8");
    textView81.setText("1278");
    textView82.setText("1278");
    textView83.setText("1203");
    textView87.setText("4470/1695/1535");
    textView93.setText("52");

} else if (this.item.equals("Tiida (2016)")) {
    // Two-label branch filling both members of every group from 27 to 81, together with textView15
    // and textView21.
    galleryDirectoryName = "Nissan/tiida(2016)";
    toolbarTitle.setText("Nissan Tiida");
    textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
    textView3.setText("  1.6MT");
    textView4.setText("  1.6CVT");
                textView9.setText(getString(R.string.sedan));
    textView15.setText("145");
    textView21.setText("272");
                textView27.setText(getString(R.string.benoil));
    textView28.setText(getString(R.string.benoil));
    textView33.setText("1598");
    textView34.setText("1598");
    textView39.setText("4");
    textView40.setText("4");
    textView45.setText("117");
    textView46.setText("117");
    textView51.setText(getString(R.string.pered));
    textView52.setText(getString(R.string.pered));
    textView57.setText(getString(R.string.mkpp) + "/5");
    textView58.setText(getString(R.string.akpp) + "/V");
    textView63.setText("188");
    textView64.setText("180");
    textView69.setText("10.6");
    textView70.setText("11.3");
    textView75.setText("6.4");
    textView76.setText("6.4");
    textView81.setText("1204");
    textView82.setText("1225");
    textView87.setText("4387/1768/1533");
    textView93.setText("52");

} else if (this.item.equals("Titan")) {
    // Two-label branch that stops at the 57 group and writes neither the 81 group nor textView93,
    // so those keep their layout text.
    galleryDirectoryName = "Nissan/titan";
    toolbarTitle.setText("Nissan Titan");
    textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
    textView3.setText("  5.6AT");
    textView4.setText("  5.6AT4WD");
                textView9.setText(getString(R.string.pickap));
    textView15.setText("264");
                textView27.setText(getString(R.string.benoil));
    textView28.setText(getString(R.string.benoil));
    textView33.setText("5552");
    textView34.setText("5552");
    textView39.setText("V8");
    textView40.setText("V8");
    textView45.setText("305");
    textView46.setText("305");
    textView51.setText(getString(R.string.zad));
    textView52.setText(getString(R.string.poln));
    textView57.setText(getString(R.string.akpp) + "/5");
    textView58.setText(getString(R.string.akpp) + "/5");
    textView87.setText("6205/2019/1946");

} else if (this.item.equals("Titan (2016)")) {
    // Same shape as the branch before: two labels, groups 27 to 57, textView15 and textView87, but
    // no textView21, 81 group or textView93.
    galleryDirectoryName = "Nissan/titan(2016)";
    toolbarTitle.setText("Nissan Titan");
    textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
    textView3.setText("  5.0AT");
    textView4.setText("  5.0AT4WD");
                textView9.setText(getString(R.string.pickap));
    textView15.setText("205");
                textView27.setText(getString(R.string.benoil));
    textView28.setText(getString(R.string.benoil));
    textView33.setText("4995");
    textView34.setText("4995");
    textView39.setText("V8");
    textView40.setText("V8");
    textView45.setText("310");
    textView46.setText("310");
    textView51.setText(getString(R.string.zad));
    textView52.setText(getString(R.string.poln));
    textView57.setText(getString(R.string.akpp) + "/6");
    textView58.setText(getString(R.string.akpp) + "/6");
    textView87.setText("6167/2019/1979");

} else if (this.item.equals("Versa")) {
    // Fully written three-label branch where the middle member of the 63, 69 and 75 groups is the
    // literal "-" while textView82 still gets a number.
    galleryDirectoryName = "Nissan/versa";
    toolbarTitle.setText("Nissan Versa");
    textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
    textView3.setText("  1.6AT");
    textView4.setText("  1.6CVT");
    textView5.setText("  1.6MT");
                textView9.setText(getString(R.string.sedan));
    textView15.setText("160");
                textView27.setText(getString(R.string.benoil));
    textView28.setText(getString(R.string.benoil));
    textView29.setText(getString(R.string.benoil));
    textView33.setText("1596");
    textView34.setText("1596");
    textView35.setText("1596");
    textView39.setText("4");
    textView40.setText("4");
    textView41.setText("4");
    textView45.setText("110");
    textView46.setText("110");
    textView47.setText("110");
    textView51.setText(getString(R.string.pered));
    textView52.setText(getString(R.string.pered));
    textView53.setText(getString(R.string.pered));
    textView57.setText(getString(R.string.akpp) + "/4");
    textView58.setText(getString(R.string.akpp) + "/V");
    textView59.setText(getString(R.string.mkpp) + "/5");
    textView63.setText("170");
    textView64.setText("-");
    textView65.setText("186");
    textView69.setText("12.6");
    textView70.setText("-");
    textView71.setText("11.1");
    textView75.setText("7.4");
    textView76.setText("-");
    textView77.setText("6.7");
    textView81.setText("1214");
    textView82.setText("1260");
    textView83.setText("1203");
    textView87.setText("4295/1760/1520");
    textView93.setText("50");

} else if (this.item.equals("Versa (2015)")) {
    // Three-label branch that writes the 81 group but none of 63 to 77, and no textView21.
    galleryDirectoryName = "Nissan/versa(2015)";
    toolbarTitle.setText("Nissan Versa");
    textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
    textView3.setText("  1.6AT");
    textView4.setText("  1.6CVT");
    textView5.setText("  1.6MT");
                textView9.setText(getString(R.string.sedan));
    textView15.setText("150");
                textView27.setText(getString(R.string.benoil));
    textView28.setText(getString(R.string.benoil));
    textView29.setText(getString(R.string.benoil));
    textView33.setText("1598");
    textView34.setText("1598");
    textView35.setText("1598");
    textView39.setText("4");
    textView40.setText("4");
    textView41.setText("4");
    textView45.setText("110");
    textView46.setText("110");
    textView47.setText("110");
    textView51.setText(getString(R.string.pered));
    textView52.setText(getString(R.string.pered));
    textView53.setText(getString(R.string.pered));
    textView57.setText(getString(R.string.akpp) + "/4");
    textView58.setText(getString(R.string.akpp) + "/V");
    textView59.setText(getString(R.string.mkpp) + "/5");
    textView81.setText("1099");
    textView82.setText("1106");
    textView83.setText("1073");
    textView87.setText("4455/1694/1514");
    textView93.setText("40");

} else if (this.item.equals("Wingroad")) {
    // Three-label branch that fills only the 69 group among 63 to 77, plus the 81 group; the 63
    // and 75 groups keep their layout text.
    galleryDirectoryName = "Nissan/wingroad";
    toolbarTitle.setText("Nissan Wingroad");
    textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
    textView3.setText("  1.5AT");
    textView4.setText("  1.5CVT");
    textView5.setText("  1.8CVT");
    textView9.setText(getString(R.string.universal));
    textView15.setText("160");
                textView27.setText(getString(R.string.benoil));
    textView28.setText(getString(R.string.benoil));
    textView29.setText(getString(R.string.benoil));
    textView33.setText("1498");
    textView34.setText("1498");
    textView35.setText("1797");
    textView39.setText("4");
    textView40.setText("4");
    textView41.setText("4");
    textView45.setText("109");
    textView46.setText("109");
    textView47.setText("128");
    textView51.setText(getString(R.string.poln));
    textView52.setText(getString(R.string.pered));
    textView53.setText(getString(R.string.poln));
    textView57.setText(getString(R.string.akpp) + "/4");
    textView58.setText(getString(R.string.akpp) + "/V");
    textView59.setText(getString(R.string.akpp) + "/V");
    textView69.setText("10.5");
    textView70.setText("10.5");
    textView71.setText("9.9");
    textView81.setText("1190");
    textView82.setText("1190");
    textView83.setText("1270");
    textView87.setText("4415/1695/1500");
    textView93.setText("45");

} else if (this.item.equals("X-Terra")) {
    // Two-label branch ending at the 57 group, with no textView21, 81 group or textView93.
    galleryDirectoryName = "Nissan/xterra";
    toolbarTitle.setText("Nissan X-Terra");
    textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
    textView3.setText("  4.0AT");
    textView4.setText("  4.0MT");
                textView9.setText(getString(R.string.offroad));
    textView15.setText("208");
                textView27.setText(getString(R.string.benoil));
    textView28.setText(getString(R.string.benoil));
    textView33.setText("3954");
    textView34.setText("3954");
    textView39.setText("V6");
    textView40.setText("V6");
    textView45.setText("265");
    textView46.setText("265");
    textView51.setText(getString(R.string.poln));
    textView52.setText(getString(R.string.poln));
    textView57.setText(getString(R.string.akpp) + "/5");
    textView58.setText(getString(R.string.mkpp) + "/5");
    textView87.setText("4539/1849/1902");

} else if (item.equals("X-Trail")) {
    // Fully written three-label branch; every group from 27 to 83 gets a number or a resource
    // string, with no "-" placeholder.
    galleryDirectoryName = "Nissan/xtrail";
    toolbarTitle.setText("Nissan X-Trail");
    textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
    textView3.setText("  2.0MT");
    textView4.setText("  2.0dMT");
    textView5.setText("  2.5CVT");
    textView9.setText(getString(R.string.offroad));
    textView15.setText("200");
    textView21.setText("603");
                textView27.setText(getString(R.string.benoil));
    textView28.setText(getString(R.string.dizoil));
    textView29.setText(getString(R.string.benoil));
    textView33.setText("1998");
    textView34.setText("1995");
    textView35.setText("2488");
    textView39.setText("4");
    textView40.setText("4");
    textView41.setText("4");
    textView45.setText("141");
    textView46.setText("173");
    textView47.setText("169");
    textView51.setText(getString(R.string.poln));
    textView52.setText(getString(R.string.poln));
    textView53.setText(getString(R.string.poln));
    textView57.setText(getString(R.string.mkpp) + "/6");
    textView58.setText(getString(R.string.mkpp) + "/6");
    textView59.setText(getString(R.string.akpp) + "/V");
    textView63.setText("184");
    textView64.setText("197");
    textView65.setText("185");
    textView69.setText("11.1");
    textView70.setText("10");
    textView71.setText("10.3");
    textView75.setText("8.7");
    textView76.setText("7.2");
    textView77.setText("9.3");
    textView81.setText("1561");
    textView82.setText("1663");
    textView83.setText("1565");
    textView87.setText("4630/1785/1770");
    textView93.setText("65");

} else if (item.equals("X-Trail (2016)")) {
    // Fully written three-label branch, and the only one in the chain whose textView27 takes
    // R.string.dizoil instead of another resource.
    galleryDirectoryName = "Nissan/xtrail(2016)";
    toolbarTitle.setText("Nissan X-Trail");
    textView1.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
    textView3.setText("  1.6dMT");
    textView4.setText("  2.0CVT");
    textView5.setText("  2.5CVT");
    textView9.setText(getString(R.string.offroad));
    textView15.setText("210");
    textView21.setText("497");
                textView27.setText(getString(R.string.dizoil));
    textView28.setText(getString(R.string.benoil));
    textView29.setText(getString(R.string.benoil));
    textView33.setText("1598");
    textView34.setText("1997");
    textView35.setText("2488");
    textView39.setText("4");
    textView40.setText("4");
    textView41.setText("4");
    textView45.setText("130");
    textView46.setText("144");
    textView47.setText("171");
    textView51.setText(getString(R.string.poln));
    textView52.setText(getString(R.string.poln));
    textView53.setText(getString(R.string.poln));
    textView57.setText(getString(R.string.mkpp) + "/6");
    textView58.setText(getString(R.string.akpp) + "/V");
    textView59.setText(getString(R.string.akpp) + "/V");
    textView63.setText("186");
    textView64.setText("180");
    textView65.setText("190");
    textView69.setText("11");
    textView70.setText("12.1");
    textView71.setText("10.5");
    textView75.setText("5.3");
    textView76.setText("7.5");
    textView77.setText("8.3");
    textView81.setText("1675");
    textView82.setText("1642");
    textView83.setText("1659");
    textView87.setText("4643/1820/1695");
    textView93.setText("60");

}
        }

        // Runs after the chain because it needs the directory the matching branch chose. An
        // IOException from list or open ends the loop: pictures already added stay in the gallery,
        // the rest are skipped, and the screen carries on without a message.
        try {
            // list returns entry names relative to the directory, not full paths, so each name is
            // joined back onto the directory below. An empty directory gives an empty array and
            // adds no pictures.
            String[] paths = getAssets().list(galleryDirectoryName);
            for (String imagePath : paths) {

                // For a directory "D" and an entry "a.jpg" this opens "D/a.jpg".
                InputStream is = getAssets().open(galleryDirectoryName + "/" + imagePath);
                // The whole file is decoded at its stored size; fitting it to the view happens
                // only when it is drawn.
                Bitmap image = BitmapFactory.decodeStream(is);
                // The stream is closed as soon as decoding ends, since the finished bitmap no
                // longer reads from it.
                is.close();

                // Built with the application context, so the view is not tied to this activity's
                // instance.
                ImageView imageView = new ImageView(getApplicationContext());

                // The sizes are raw pixels, not density-scaled units, so each picture takes 430 by
                // 275 pixels on every screen.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                // CENTER_CROP scales the picture to cover the area left inside the padding and
                // crops whatever overflows, keeping its aspect ratio.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(image);

                // With 10 pixels on the sides and 70 above and below, the picture area is 430 - 20
                // = 410 pixels wide and 275 - 140 = 135 pixels tall.
                imageView.setPadding( 10, 70, 10, 70 );

                // Pictures are appended in the order list returned them; nothing here sorts the
                // names.
                myGallery.addView(imageView);

            }
        } catch (IOException e) {

        }

        // Set whichever branch ran, even when none matched; addFavs replaces it before writing.
        title = "Nissan";
    }


    @Override
    public void onClick(View v) {
        // Only button1 has this class as its listener in onCreate, so any other id falls through
        // the switch and does nothing.
        switch (v.getId()) {
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(), ActivityNissan.class);
                // Forwarded under the same "item" extra name that onCreate reads, so the next
                // screen receives the identical key.
                intent.putExtra("item",item);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Fills the toolbar installed as action bar in onCreate with the favourites and share
        // items from menu_main.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The parameter named item is the tapped MenuItem and hides the String field of the same
        // name, which is why the field is reached as this.item in the query.
        if (item.getItemId() == R.id.favs) {
            // A fresh helper and writable handle are created for each tap; addFavs or deleteFavs,
            // whichever runs next, closes it again.
            this.dataBase = new DBHelper(this).getWritableDatabase();
            // Whether a tap adds or removes depends on whether carslist already holds the item,
            // not on the menu item's checked flag.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // The icon and checked state are set before the database write, and neither
                // depends on how that write turns out.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                // Marks the item as a favourite in the menu before addFavs inserts the row.
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }

        } else if (item.getItemId() == R.id.share) {
            // The share item touches neither the database nor the favourites icon.
            shareAsImage();
        }
        // Both handled cases still fall through to the superclass, so its return value is what
        // this method returns.
        return super.onOptionsItemSelected(item);
    }

    public void addFavs() {
        // The value written to the title column is a fixed prefix ending in an underscore,
        // whatever the key is.
        title = "Nissan_";
        ContentValues contentValues = new ContentValues();
        // Each row holds two columns, title and item; item is the column that queryNumEntries and
        // deleteFavs match on.
        contentValues.put("title", title);
        contentValues.put("item", item);
        System.out.println("");
        // This is called only when the item is not already stored, so no duplicate row is written.
        // insert returns -1 on failure, but that return value is not read, so the toast below
        // appears either way.
        this.dataBase.insert("carslist", null, contentValues);
        // Closing here ends the handle's life, so each later tap needs the new handle that
        // onOptionsItemSelected opens.
        dataBase.close();
        // The toast text is fixed and does not reflect which key was stored.
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    public void deleteFavs() {
        // Removes every row whose item column equals the key, so more than one matching row would
        // all be removed together.
        dataBase.delete("carslist", "item=?", new String[]{item});
        // Closed right after the delete, in the same way as in addFavs.
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    public void shareAsImage() {
        // Enabling the drawing cache lets getDrawingCache below render the layout's current
        // content to a bitmap.
        llViews.setDrawingCacheEnabled(true);
        // If the cache cannot be built, getDrawingCache returns null and the compress call below
        // throws, which the catch turns into a quiet return.
        Bitmap bitmap = llViews.getDrawingCache();
        // The folder sits at the external storage root, named by a dot followed by the app_name
        // string; for an app name "A" that is "<root>/.A".
        File folder = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "." + getString(R.string.app_name));
        // mkdirs returns false when the folder already exists; the result is not checked, so a
        // folder that could not be made shows up as an exception when the file is opened.
        folder.mkdirs();

        // nextInt(10000) gives a number from 0 to 9999, so names run from "photo-0.jpg" to
        // "photo-9999.jpg". A number whose file already exists is drawn again, so no old file is
        // replaced.
        File file = new File(folder, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (file.exists()) file = new File(folder, "photo-" + new Random().nextInt(10000) + ".jpg");

        // Any exception during the write ends the share here, so the media scan and the share go
        // ahead only once the write has finished.
        try (FileOutputStream ostream = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting. A false result from compress is turned into
            // an IOException so that it goes through the same catch as a failed open.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, ostream)) throw new IOException();
            // Pushes any buffered bytes to the file before try-with-resources closes the stream.
            ostream.flush();
        } catch (Exception e) {
            // The cache is switched off on the failure path too, so the layout is not left caching
            // after a failed share.
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        // Asks the media scanner to index the new file by its file URI, separately from the
        // content URI handed to other apps below.
        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // The authority is the package name plus a fixed suffix and has to equal the authority
        // under which the FileProvider is declared for the app; getUriForFile throws
        // IllegalArgumentException when it finds no such provider or the file lies outside its
        // configured paths.
        Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        Intent share = new Intent(Intent.ACTION_SEND);
        // Passes the content URI, not the file path, as the shared stream.
        share.putExtra(Intent.EXTRA_STREAM, photoURI);
        // The MIME type matches the JPEG format that compress wrote.
        share.setType("image/jpeg");
        // From API 21 on the newer constant name is used; on older versions the older name is used
        // instead. setFlags replaces every flag on the intent instead of adding to them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // Wrapping the intent in a chooser lets the user pick the receiving app, with the
        // R.string.share text as the chooser's title.
        startActivity(Intent.createChooser(share, getString(R.string.share)));

        // The cache is turned off after compress has written the bitmap. getDrawingCache
        // returns the view's own cached bitmap, and turning the cache off releases it, so this
        // line has to stay after the write.
        llViews.setDrawingCacheEnabled(false);
    }

    @Override
    public void onResume() {
        // Only defers to the superclass; no state is refreshed here, so the favourites icon is not
        // updated when the screen returns to the front.
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Only defers to the superclass; the database handle needs no release here because addFavs
        // and deleteFavs close it after each tap.
        super.onDestroy();

    }

}
