/*
 * Shows a detail screen for one car model chosen by the "item" string extra. onCreate fills a
 * fixed set of TextViews with hard-coded literals and string resources for that key, then loads
 * every image in the key's asset folder into the mygallery layout. The same key is used in three
 * more places: the gallery button passes it to the next activity, and the favourites menu item
 * uses it to look up, insert and delete rows in the carslist table. The share menu item renders
 * the screen_views layout to a JPEG on external storage and offers it through a FileProvider URI.
 * The database field is opened on each favourites tap and closed by addFavs or deleteFavs.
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

import com.soltavex.carsinfo.activity.ActivityDaewoo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Registers itself as the click listener for the gallery button, so onClick receives that button's
 * taps.
 */
public class DaewooActivity extends AppCompatActivity implements View.OnClickListener{


    /**
     * Banner ad view; one ad request is sent to it in onCreate.
     */
    AdView adView;
    /**
     * Model key read from the "item" extra. It selects which branch fills the screen, is the row
     * key in carslist, and is forwarded unchanged by onClick.
     */
    String item;
    /**
     * Fixed label written into the title column next to item when a favourite is added.
     */
    String title;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Opened fresh in onOptionsItemSelected for each favourites tap and closed again by addFavs or
     * deleteFavs, so it holds no open connection between taps.
     */
    private SQLiteDatabase dataBase;
    /**
     * Asset subfolder holding this model's pictures, set only by the matching branch in onCreate.
     * It is still null when no branch runs.
     */
    private String galleryDirectoryName;
    /**
     * The screen_views layout that shareAsImage turns into a bitmap.
     */
    private LinearLayout llViews;

    /**
     * View lookups come first, so every branch below can write to them. The branch must also run
     * before the image loop, because the loop reads galleryDirectoryName, which only the branch
     * sets.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);


        adView = findViewById(R.id.adView_banner);
        // A default request with no extra targeting. It is built and loaded once per activity
        // creation.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button mButton = findViewById(R.id.button1);
        // The four arguments are left, top, right, bottom drawable resources. 0 means none, so
        // ic_right appears only on the right side of the button.
        mButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        mButton.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation icon closes this activity rather than opening a parent screen.
                // The result is the same as the back action.
                finish();;
            }
        });

        // The toolbar's own title only gets a style here. The visible heading is the separate
        // toolbar_title TextView, which each branch fills.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // root receives the generated ImageViews. llViews is kept as a field for sharing.
        LinearLayout root = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);
        // Only these TextViews are ever written. Any other view in the layout, and any listed view
        // a branch skips, keeps the text the layout gives it.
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



        // Without extras, item and galleryDirectoryName stay null and every view keeps its layout
        // text.
        Bundle extras = getIntent().getExtras();
        if(extras !=null)
        {
            item = extras.getString("item");
            // The branches are separate ifs rather than else-ifs. Each compares item against a
            // distinct literal, so at most one runs per creation. This one fills textView3 and
            // textView4 and their paired views (27/28, 33/34 and so on) and leaves textView5, 29,
            // 35, 41, 47, 53, 59, 65, 71, 77 and 83 untouched.
            if(item.equals("Evanda")){
                galleryDirectoryName = "Daewoo/evanda";
                toolbarTitle.setText("Daewoo Evanda");
                textView1.setText(getString(R.string.skorea));
                mButton.setText(getString(R.string.gallery));
                textView3.setText("  2.0AT");
                textView4.setText("  2.0MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("164");
                textView21.setText("435");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("1998");
                textView34.setText("1998");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("131");
                textView46.setText("131");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                // The text is the string resource followed by a slash and a count, so a resource
                // value of "X" shows as "X/4".
                textView57.setText(getString(R.string.akpp)+"/4");
                textView58.setText(getString(R.string.mkpp)+"/5");
                textView63.setText("188");
                textView64.setText("199");
                textView69.setText("11.8");
                textView70.setText("9.8");
                textView75.setText("9.6");
                textView76.setText("8.8");
                textView81.setText("1470");
                textView82.setText("1470");
                textView87.setText("4770/1815/1440");
                textView93.setText("65");
            }
            // Fills the same two-entry set as the previous branch but never writes textView93, so
            // that view keeps its layout text for this key.
            if(item.equals("G2X")){
                galleryDirectoryName = "Daewoo/g2x";
                toolbarTitle.setText("Daewoo G2X");
                textView1.setText(getString(R.string.skorea));
                mButton.setText(getString(R.string.gallery));
                textView3.setText("  2.3AT");
                textView4.setText("  2.3MT");
                textView9.setText(getString(R.string.rodster));
                // The figures here are plain string literals. Nothing on this screen parses or
                // computes with them, so a change needs only a literal edit.
                textView15.setText("91");
                textView21.setText("119");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("2295");
                textView34.setText("2295");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("170");
                textView46.setText("170");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.akpp)+"/5");
                textView58.setText(getString(R.string.mkpp)+"/5");
                // A dash replaces the layout text where the branch has no figure, unlike a skipped
                // view, which shows whatever the layout holds.
                textView63.setText("-");
                textView64.setText("225");
                textView69.setText("-");
                textView70.setText("7.2");
                textView75.setText("-");
                textView76.setText("9.5");
                textView81.setText("1330");
                textView82.setText("1330");
                textView87.setText("4019/1813/1274");
            }
            // Two-entry branch that skips textView75, 76, 81 and 82 as well as the third set, so
            // those keep layout text.
            if(item.equals("Gentra")){
                galleryDirectoryName = "Daewoo/gentra";
                toolbarTitle.setText("Daewoo Gentra");
                textView1.setText(getString(R.string.skorea));
                mButton.setText(getString(R.string.gallery));
                textView3.setText("  1.5AT");
                textView4.setText("  1.5MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("160");
                textView21.setText("405");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("1485");
                textView34.setText("1485");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("105");
                textView46.setText("105");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp)+"/6");
                textView58.setText(getString(R.string.mkpp)+"/5");
                textView63.setText("164");
                textView64.setText("180");
                textView69.setText("11.9");
                textView70.setText("11.9");
                textView87.setText("4515/1725/1445");
                textView93.setText("60");
            }
            // Fills all three entry sets, textView3/4/5 through textView81/82/83, but writes only
            // textView27 of the 27/28/29 group.
            if(item.equals("Kalos")){
                galleryDirectoryName = "Daewoo/kalos";
                toolbarTitle.setText("Daewoo Kalos");
                textView1.setText(getString(R.string.skorea));
                mButton.setText(getString(R.string.gallery));
                // The entry labels start with two spaces. Every branch keeps that prefix, so
                // entries line up the same way across models.
                textView3.setText("  1.2MT");
                textView4.setText("  1.4AT");
                textView5.setText("  1.6MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("160");
                textView21.setText("320");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("1150");
                textView34.setText("1399");
                textView35.setText("1598");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("72");
                textView46.setText("94");
                textView47.setText("106");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp)+"/5");
                textView58.setText(getString(R.string.akpp)+"/4");
                textView59.setText(getString(R.string.mkpp)+"/5");
                textView63.setText("157");
                textView64.setText("170");
                textView65.setText("185");
                textView69.setText("13.7");
                textView70.setText("11.9");
                textView71.setText("10.3");
                textView75.setText("6.6");
                textView76.setText("1.0");
                textView77.setText("9.6");
                textView81.setText("955");
                textView82.setText("1033");
                textView83.setText("1065");
                textView87.setText("4236/1670/1495");
                textView93.setText("45");
            }
            // Fills every view of all three entry sets, textView3 to textView83, plus the single
            // views textView9, 15, 21, 87 and 93.
            if(item.equals("Lacetti")){
                galleryDirectoryName = "Daewoo/lacetti";
                toolbarTitle.setText("Daewoo Lacetti");
                textView1.setText(getString(R.string.skorea));
                mButton.setText(getString(R.string.gallery));
                textView3.setText("  1.4MT");
                textView4.setText("  1.6MT");
                textView5.setText("  1.8AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("160");
                textView21.setText("405");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1399");
                textView34.setText("1598");
                textView35.setText("1799");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("92");
                textView46.setText("110");
                textView47.setText("122");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp)+"/5");
                textView58.setText(getString(R.string.mkpp)+"/5");
                textView59.setText(getString(R.string.akpp)+"/4");
                textView63.setText("175");
                textView64.setText("187");
                textView65.setText("184");
                textView69.setText("11.6");
                textView70.setText("10.7");
                textView71.setText("10.7");
                textView75.setText("7.1");
                textView76.setText("7.1");
                textView77.setText("9.1");
                textView81.setText("1170");
                textView82.setText("1175");
                textView83.setText("1185");
                textView87.setText("4501/1725/1445");
                textView93.setText("60");
            }
            // Two-entry branch with the same view set as the first branch, including textView93.
            if(item.equals("Leganza")){
                galleryDirectoryName = "Daewoo/leganza";
                toolbarTitle.setText("Daewoo Leganza");
                textView1.setText(getString(R.string.skorea));
                mButton.setText(getString(R.string.gallery));
                textView3.setText("  2.0AT");
                textView4.setText("  2.0MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("150");
                textView21.setText("400");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("1998");
                textView34.setText("1998");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("126");
                textView46.setText("126");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp)+"/4");
                textView58.setText(getString(R.string.mkpp)+"/5");
                textView63.setText("-");
                textView64.setText("187");
                textView69.setText("-");
                textView70.setText("10.2");
                textView75.setText("-");
                textView76.setText("9.5");
                textView81.setText("1390");
                textView82.setText("1390");
                textView87.setText("4671/1779/1437");
                textView93.setText("65");
            }
            // Three-entry branch that never writes textView21, so that view keeps its layout text
            // for this key.
            if(item.equals("Magnus")){
                galleryDirectoryName = "Daewoo/magnus";
                toolbarTitle.setText("Daewoo Magnus");
                textView1.setText(getString(R.string.skorea));
                mButton.setText(getString(R.string.gallery));
                textView3.setText("  2.0AT");
                textView4.setText("  2.0MT");
                textView5.setText("  2.5MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("164");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1998");
                textView34.setText("1998");
                textView35.setText("2492");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("6");
                textView45.setText("148");
                textView46.setText("116");
                textView47.setText("162");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp)+"/4");
                textView58.setText(getString(R.string.mkpp)+"/5");
                textView59.setText(getString(R.string.mkpp)+"/5");
                textView63.setText("194");
                textView64.setText("190");
                textView65.setText("210");
                textView69.setText("-");
                textView70.setText("11.3");
                textView71.setText("9.8");
                textView75.setText("-");
                textView76.setText("9.1");
                textView77.setText("11.3");
                textView81.setText("-");
                textView82.setText("1305");
                textView83.setText("1400");
                textView87.setText("4770/1815/1440");
                textView93.setText("65");
            }
            // Fills all three entry sets and every single view. textView9 is set from the hachback
            // resource instead of sedan.
            if(item.equals("Matiz")){
                galleryDirectoryName = "Daewoo/matiz";
                toolbarTitle.setText("Daewoo Matiz");
                textView1.setText(getString(R.string.skorea));
                mButton.setText(getString(R.string.gallery));
                textView3.setText("  0.8AT");
                textView4.setText("  0.8MT");
                textView5.setText("  1.0MT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("150");
                textView21.setText("145");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("796");
                textView34.setText("796");
                textView35.setText("995");
                textView39.setText("3");
                textView40.setText("3");
                textView41.setText("4");
                textView45.setText("52");
                textView46.setText("52");
                textView47.setText("64");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp)+"/4");
                textView58.setText(getString(R.string.mkpp)+"/5");
                textView59.setText(getString(R.string.mkpp)+"/5");
                textView63.setText("135");
                textView64.setText("144");
                textView65.setText("152");
                textView69.setText("18");
                textView70.setText("17");
                textView71.setText("15.3");
                textView75.setText("6.1");
                textView76.setText("6.1");
                textView77.setText("6.4");
                textView81.setText("806");
                textView82.setText("806");
                textView83.setText("826");
                textView87.setText("3495/1495/1485");
                textView93.setText("38");
            }
            // Two-entry branch. Its views match the first branch's set.
            if(item.equals("Nexia")){
                galleryDirectoryName = "Daewoo/nexia";
                toolbarTitle.setText("Daewoo Nexia");
                textView1.setText(getString(R.string.skorea));
                mButton.setText(getString(R.string.gallery));
                textView3.setText("  1.5MT");
                textView4.setText("  1.6MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("158");
                textView21.setText("530");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("1498");
                textView34.setText("1598");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("80");
                textView46.setText("109");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp)+"/5");
                textView58.setText(getString(R.string.mkpp)+"/5");
                textView63.setText("175");
                textView64.setText("185");
                textView69.setText("12.5");
                textView70.setText("11");
                textView75.setText("8.1");
                textView76.setText("8.9");
                textView81.setText("969");
                textView82.setText("1025");
                textView87.setText("4492/1662/1393");
                textView93.setText("50");
            }
            // Three-entry branch. textView81 and textView83 get a dash while textView82 gets a
            // figure.
            if(item.equals("Nubira")){
                galleryDirectoryName = "Daewoo/nubira";
                toolbarTitle.setText("Daewoo Nubira");
                textView1.setText(getString(R.string.skorea));
                mButton.setText(getString(R.string.gallery));
                textView3.setText("  1.4AT");
                textView4.setText("  1.8MT");
                textView5.setText("  2.0AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("151");
                textView21.setText("404");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1399");
                textView34.setText("1799");
                textView35.setText("1998");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("94");
                textView46.setText("122");
                textView47.setText("132");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp)+"/4");
                textView58.setText(getString(R.string.mkpp)+"/5");
                textView59.setText(getString(R.string.akpp)+"/4");
                textView63.setText("176");
                textView64.setText("194");
                textView65.setText("184");
                textView69.setText("14.3");
                textView70.setText("9.5");
                textView71.setText("10.7");
                textView75.setText("8.1");
                textView76.setText("7.5");
                textView77.setText("9.1");
                textView81.setText("-");
                textView82.setText("1210");
                textView83.setText("-");
                textView87.setText("4500/1725/1445");
                textView93.setText("60");
            }
            // Three-entry branch that fills every view. textView4 and textView5 carry the same
            // label and differ only in the later views.
            if(item.equals("Rezzo")){
                galleryDirectoryName = "Daewoo/rezzo";
                toolbarTitle.setText("Daewoo Rezzo");
                textView1.setText(getString(R.string.skorea));
                mButton.setText(getString(R.string.gallery));
                textView3.setText("  1.8AT");
                textView4.setText("  2.0MT");
                textView5.setText("  2.0MT");
                textView9.setText(getString(R.string.minivan));
                textView15.setText("180");
                textView21.setText("455");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1796");
                textView34.setText("1998");
                textView35.setText("1998");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("101");
                textView46.setText("105");
                textView47.setText("136");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp)+"/4");
                textView58.setText(getString(R.string.mkpp)+"/5");
                textView59.setText(getString(R.string.mkpp)+"/5");
                textView63.setText("160");
                textView64.setText("180");
                textView65.setText("200");
                textView69.setText("15");
                textView70.setText("10.5");
                textView71.setText("13.4");
                textView75.setText("9.7");
                textView76.setText("8.4");
                textView77.setText("9");
                textView81.setText("-");
                textView82.setText("1260");
                textView83.setText("1270");
                textView87.setText("4350/1750/1580");
                textView93.setText("60");
            }
            // Two-entry branch where the second entry is the one filled with dashes, from
            // textView64 down to textView82.
            if(item.equals("Tosca")){
                galleryDirectoryName = "Daewoo/tosca";
                toolbarTitle.setText("Daewoo Tosca");
                textView1.setText(getString(R.string.skorea));
                mButton.setText(getString(R.string.gallery));
                textView3.setText("  2.0MT");
                textView4.setText("  2.5AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("150");
                textView21.setText("480");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("1992");
                textView34.setText("2492");
                textView39.setText("6");
                textView40.setText("6");
                textView45.setText("142");
                textView46.setText("152");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp)+"/5");
                textView58.setText(getString(R.string.akpp)+"/5");
                textView63.setText("207");
                textView64.setText("-");
                textView69.setText("9.9");
                textView70.setText("-");
                textView75.setText("9");
                textView76.setText("-");
                textView81.setText("1568");
                textView82.setText("-");
                textView87.setText("4805/1810/1450");
                textView93.setText("65");
            }
            // Three-entry branch where the paired views differ within a group. textView27 uses
            // dizoil and the other two use benoil, and textView51 uses pered while 52 and 53 use
            // poln.
            if(item.equals("Winstorm")){
                // The asset folder name is not the lowercased item key here, so any picture folder
                // for this key must use exactly this path.
                galleryDirectoryName = "Daewoo/win";
                toolbarTitle.setText("Daewoo Winstorm");
                textView1.setText(getString(R.string.skorea));
                mButton.setText(getString(R.string.gallery));
                textView3.setText("  2.0dAT");
                textView4.setText("  2.4MT");
                textView5.setText("  3.2AT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("200");
                textView21.setText("465");
                textView27.setText(getString(R.string.dizoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1991");
                textView34.setText("2395");
                textView35.setText("3195");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("6");
                textView45.setText("152");
                textView46.setText("138");
                textView47.setText("227");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp)+"/5");
                textView58.setText(getString(R.string.mkpp)+"/5");
                textView59.setText(getString(R.string.akpp)+"/5");
                textView63.setText("-");
                textView64.setText("185");
                textView65.setText("204");
                textView69.setText("-");
                textView70.setText("11.5");
                textView71.setText("8.8");
                textView75.setText("-");
                textView76.setText("8.8");
                textView77.setText("12");
                textView81.setText("-");
                textView82.setText("1690");
                textView83.setText("1810");
                textView87.setText("4635/1850/1720");
                textView93.setText("65");
            }

        }

        // An IOException from listing or opening stops the loop at that point. Images added before
        // it stay in the gallery, and the rest of onCreate still runs.
        try {
            // list returns the file names inside the folder, which are joined back onto the folder
            // path to open each file. An empty result adds no images.
            for(String name: getAssets().list(galleryDirectoryName)) {
                // Each picture is decoded at full size into memory. The stream is closed right
                // after decoding.
                InputStream is = getAssets().open(galleryDirectoryName + "/"+name);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                ImageView imageView = new ImageView(getApplicationContext());
                // Sizes are raw pixels and are not scaled by screen density. Every image gets the
                // same 430 by 275 box.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                // Padding shrinks the area the bitmap is cropped into. With 430 by 275, the drawn
                // region is 430 - 20 = 410 wide and 275 - 140 = 135 high.
                imageView.setPadding(10, 70, 10, 70);
                // Views are appended in the order list returned the names, so the gallery order
                // follows that array.
                root.addView(imageView);
            }
        }catch (IOException ex){
        }

        // Written here and again in addFavs, which is the only reader.
        title = "Daewoo";


    }

    @Override
    public void onClick(View v){
        // Only button1 is registered with this listener in onCreate. Any other id falls through
        // the switch and does nothing.
        switch (v.getId()){
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(), ActivityDaewoo.class);
                // Forwards the same key, so the next screen can pick the same model. If item is
                // null, the extra is null too.
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }



    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Returning true makes the inflated menu visible. The favourites item's icon and checked
        // state come only from menu_main here.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Whether to add or remove follows a lookup in the database. The checked flag still starts
     * from the menu resource each time the menu is created, so a model already saved can show as
     * unchecked.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The parameter item shadows the field item. Inside this method the MenuItem is item, and
        // the model key is reached as this.item.
        if (item.getItemId() == R.id.favs) {
            // A new helper and writable database are opened on every favourites tap. Exactly one
            // of deleteFavs or addFavs runs next, and each closes it.
            dataBase = new DBHelper(this).getWritableDatabase();
            // A stored row means "currently a favourite". Then the row is removed; otherwise one is
            // inserted.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0){
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (item.getItemId() == R.id.share) {
            // Sharing needs no database, so dataBase is not opened on this path.
            shareAsImage();
        }
        // Both handled items still fall through to the superclass, whose return value becomes the
        // result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Must run only after onOptionsItemSelected has opened dataBase, because it writes through
     * that field and then closes it. Calling it again without reopening would use a closed
     * database.
     */
    public void addFavs(){
        title = "Daewoo";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        // String.valueOf is not applied here, unlike the lookup and delete. A null key is stored
        // as a null column value rather than the text "null", which the "item=?" lookup would not
        // match.
        cv.put("item", item);
        System.out.println("");
        // insert returns -1 on failure rather than throwing. That value is ignored, so the toast
        // appears either way.
        dataBase.insert("carslist", null, cv);
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same precondition as addFavs: dataBase must have just been opened by onOptionsItemSelected,
     * and this method closes it. Every row whose item column equals the key is removed, so
     * duplicates all go at once.
     */
    public void deleteFavs(){
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Captures llViews as drawn on screen, writes it to a new JPEG, asks the media scanner to
     * index it, then opens a share chooser. The drawing cache is turned off on the failure return
     * and after the chooser starts.
     */
    public void shareAsImage(){
        llViews.setDrawingCacheEnabled(true);
        // The cached bitmap reflects the view's current drawn size. If the view cannot produce
        // one, bm is null and compress throws inside the try, which leads to the early return.
        Bitmap bm = llViews.getDrawingCache();
        // The folder sits at the root of external storage under the app name with a leading dot,
        // for example <storage>/.<app_name>.
        File path = new File( Environment.getExternalStorageDirectory( ) + "/." + getString(R.string.app_name));
        // The boolean result is not checked. If the folder cannot be made, opening the output
        // stream fails and the method returns through the catch.
        path.mkdirs();
        // The file name uses a random number from 0 to 9999, for example "photo-4821.jpg". A name
        // already in use is drawn again, so an older file is kept.
        File imageFile = new File(path, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (imageFile.exists()) imageFile = new File(path, "photo-" + new Random().nextInt(10000) + ".jpg");
        // try-with-resources closes the stream on both success and failure, so no handle stays
        // open after an early return.
        try (FileOutputStream outputStream = new FileOutputStream(imageFile)) {
            // compress reports failure by returning false. Turning that into an IOException sends
            // it down the same catch path as a write error.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) throw new IOException();
            outputStream.flush();
        } catch(Exception e){
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        // The authority must equal a FileProvider declared in the manifest, and the file's folder
        // must be covered by that provider's paths. Otherwise getUriForFile throws
        // IllegalArgumentException. The call is outside the try, so such an exception leaves the
        // method without reaching the chooser.
        Uri shareUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);
        int versionSDK = Build.VERSION.SDK_INT;
        // ACTION_SEND with EXTRA_STREAM and an image/jpeg type lets any app that accepts a single
        // JPEG stream appear in the chooser.
        Intent i = new Intent(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_STREAM, shareUri);
        i.setType("image/jpeg");
        if (versionSDK >=21) {
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser title comes from the share string resource. The bitmap is already on disk at
        // this point, so turning off the cache next does not affect what is shared.
        startActivity(Intent.createChooser(i, getString(R.string.share)));
        llViews.setDrawingCacheEnabled(false);
    }


    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }
}
