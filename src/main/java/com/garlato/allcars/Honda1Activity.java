/*
 * Shows the figures for one car chosen by the string extra "item". onCreate compares that string
 * with a fixed set of keys, writes the matching figures into a grid of TextViews and adds every
 * image from the matching assets folder to the mygallery layout. The same item string ties the
 * other parts together. The gallery button passes it on to activityHonda. The options menu checks
 * the carslist table for rows with that item to set the favs icon, and toggling the icon inserts
 * or deletes those rows. The share action renders llViews to a JPEG on external storage and offers
 * it through a share chooser using a FileProvider URI.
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
import com.garlato.allcars.activity.activityHonda;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener. onCreate registers it on button1, so onClick below
 * receives that button's taps and must tell views apart by id.
 */
public class Honda1Activity extends AppCompatActivity implements View.OnClickListener{
    AdView adView;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * item holds the key taken from the intent extra and is read later by the menu, the favourites
     * methods and the gallery button. title is written only by addFavs, just before it is stored.
     */
    String item, title;
    /**
     * Set by whichever key block matches in onCreate. It is then used as an assets path, so it
     * must name a folder under assets for images to appear.
     */
    private String galleryDirectoryName;
    /**
     * Opened writable in onOptionsItemSelected and closed again by addFavs or deleteFavs. Each
     * favourites toggle therefore gets a fresh connection, and neither method can be called unless
     * one was just opened here.
     */
    private SQLiteDatabase dataBase;
    /**
     * The container that shareAsImage draws into a bitmap. Whatever it holds on screen when share
     * is tapped is what ends up in the image.
     */
    private LinearLayout llViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, since those lookups search the view tree this
        // call inflates.
        setContentView(R.layout.main);

        // google ads
        adView = findViewById(R.id.adView_banner);
        // Builds a request with no extra targeting and loads it into the banner view from the
        // layout. The banner shows nothing until the ads library returns a result.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);


        Button btn = findViewById(R.id.button1);
        // The zeros mean no drawable on the left, top and bottom, so ic_right shows only on the
        // right side of the button text.
        btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // The activity itself is the listener; its onClick method handles button1.
        btn.setOnClickListener(this);

        //TOOLBAR
        toolbar = findViewById(R.id.toolbar);
        // After this the toolbar acts as the action bar. onCreateOptionsMenu's menu_main items are
        // therefore shown in it.
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_back);

        // Tapping the navigation icon ends this activity, the same as going back to the screen
        // that started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

        // toolbar_title is a separate TextView, not the toolbar's own title. Each key block below
        // writes the car name into it.
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // Receives one ImageView per asset file in the gallery loop after the key blocks.
        LinearLayout layout = findViewById(R.id.mygallery);

        llViews = findViewById(R.id.screen_views);

        // The TextViews are grouped by name prefix. Each group of three, such as eng33 to eng35,
        // follows mark3, mark4 and mark5 in order. A block with only two marks leaves the third
        // view of every group unset. Views a block does not touch keep whatever text the layout
        // gives them.
        TextView   adv1 = findViewById(R.id.textView1);
        TextView  mark3 = findViewById(R.id.textView3);
        TextView  mark4 = findViewById(R.id.textView4);
        TextView  mark5 = findViewById(R.id.textView5);
        TextView   cat9 = findViewById(R.id.textView9);
        TextView  cat15 = findViewById(R.id.textView15);
        TextView  cat21 = findViewById(R.id.textView21);
        TextView  eng27 = findViewById(R.id.textView27);
        TextView  eng28 = findViewById(R.id.textView28);
        TextView  eng29 = findViewById(R.id.textView29);
        TextView  eng33 = findViewById(R.id.textView33);
        TextView  eng34 = findViewById(R.id.textView34);
        TextView  eng35 = findViewById(R.id.textView35);
        TextView  pwr39 = findViewById(R.id.textView39);
        TextView  pwr40 = findViewById(R.id.textView40);
        TextView  pwr41 = findViewById(R.id.textView41);
        TextView  pwr45 = findViewById(R.id.textView45);
        TextView  pwr46 = findViewById(R.id.textView46);
        TextView  pwr47 = findViewById(R.id.textView47);
        TextView  drv51 = findViewById(R.id.textView51);
        TextView  drv52 = findViewById(R.id.textView52);
        TextView  drv53 = findViewById(R.id.textView53);
        TextView  trn57 = findViewById(R.id.textView57);
        TextView  trn58 = findViewById(R.id.textView58);
        TextView  trn59 = findViewById(R.id.textView59);
        TextView  dmc63 = findViewById(R.id.textView63);
        TextView  dmc64 = findViewById(R.id.textView64);
        TextView  dmc65 = findViewById(R.id.textView65);
        TextView  cns69 = findViewById(R.id.textView69);
        TextView  cns70 = findViewById(R.id.textView70);
        TextView  cns71 = findViewById(R.id.textView71);
        TextView  cns75 = findViewById(R.id.textView75);
        TextView  cns76 = findViewById(R.id.textView76);
        TextView  cns77 = findViewById(R.id.textView77);
        TextView  wht81 = findViewById(R.id.textView81);
        TextView  wht82 = findViewById(R.id.textView82);
        TextView  wht83 = findViewById(R.id.textView83);
        TextView  dms87 = findViewById(R.id.textView87);
        // springer is filled in most blocks but not all: City, Elysion and FCX Clarity leave it at
        // its layout text.
        TextView  springer = findViewById(R.id.textView93);


        // getExtras returns null when the intent carries no extras. In that case item stays null
        // and no block runs.
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            item = arguments.getString("item");
            // Every test below is a separate if rather than else-if. Comparison is exact and
            // case-sensitive, and all the keys differ, so at most one block runs. Every block sets
            // the gallery folder, the toolbar title, adv1, the button text, mark3, cat9 and cat15.
            // The other views are set only where that block has a figure. Where a figure is
            // missing, some blocks write "-" and others leave the view alone.
            if(item.equals("Accord")){
                // The folder is relative to the assets root. It is joined with each file name in
                // the gallery loop, giving paths of the form folder + "/" + name.
                galleryDirectoryName = "Honda/accord";
                toolbarTitle.setText("Honda Accord");
                adv1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                // Every mark text starts with two spaces, which are part of the displayed text.
                mark3.setText("  2.4AT");
                mark4.setText("  3.5AT");
                mark5.setText("  2.0hybCVT");
                cat9.setText(getString(R.string.sedan));
                cat15.setText("145");
                cat21.setText("447");
                eng27.setText(getString(R.string.benoil));
                eng28.setText(getString(R.string.benoil));
                eng29.setText(getString(R.string.hybrid));
                eng33.setText("2356");
                eng34.setText("3471");
                eng35.setText("1993");
                pwr39.setText("4");
                pwr40.setText("V6");
                pwr41.setText("4");
                pwr45.setText("180");
                pwr46.setText("281");
                pwr47.setText("141");
                drv51.setText(getString(R.string.pered));
                drv52.setText(getString(R.string.pered));
                drv53.setText(getString(R.string.pered));
                // The transmission text is the akpp or mkpp string followed by a slash and a
                // suffix. Here the suffix is 5, so the view shows the akpp string, then "/5".
                trn57.setText(getString(R.string.akpp)+"/5");
                trn58.setText(getString(R.string.akpp)+"/6");
                trn59.setText(getString(R.string.akpp)+"/V");
                dmc63.setText("214");
                dmc64.setText("230");
                dmc65.setText("226");
                cns69.setText("10.1");
                cns70.setText("7.2");
                cns71.setText("-");
                cns75.setText("8.2");
                cns76.setText("9.1");
                cns77.setText("5");
                wht81.setText("-");
                wht82.setText("1612");
                wht83.setText("1723");
                // Three numbers joined by slashes go into a single view rather than three.
                dms87.setText("4890/1850/1465");
                springer.setText("65");
            }
            // This key's toolbar title is the same as the previous block's. The two cars differ on
            // screen only in their gallery folder and figures.
            if(item.equals("Accord (2016)")){
                galleryDirectoryName = "Honda/accord(2016)";
                toolbarTitle.setText("Honda Accord");
                adv1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                mark3.setText("  2.0CVT");
                mark4.setText("  2.4MT");
                mark5.setText("  3.5AT");
                cat9.setText(getString(R.string.sedan));
                cat15.setText("145");
                cat21.setText("492");
                eng27.setText(getString(R.string.benoil));
                eng28.setText(getString(R.string.benoil));
                eng29.setText(getString(R.string.benoil));
                eng33.setText("1997");
                eng34.setText("2356");
                eng35.setText("3471");
                pwr39.setText("4");
                pwr40.setText("4");
                pwr41.setText("V6");
                pwr45.setText("150");
                pwr46.setText("180");
                pwr47.setText("281");
                drv51.setText(getString(R.string.pered));
                drv52.setText(getString(R.string.pered));
                drv53.setText(getString(R.string.pered));
                trn57.setText(getString(R.string.akpp)+"/V");
                trn58.setText(getString(R.string.akpp)+"/5");
                trn59.setText(getString(R.string.akpp)+"/6");
                dmc63.setText("207");
                dmc64.setText("214");
                dmc65.setText("230");
                cns69.setText("11.7");
                cns70.setText("10.1");
                cns71.setText("7.2");
                cns75.setText("7.4");
                cns76.setText("8.2");
                cns77.setText("9.1");
                wht81.setText("1571");
                wht82.setText("-");
                wht83.setText("1612");
                dms87.setText("4890/1850/1465");
                springer.setText("65");
            }
            // Only two marks here, so this block sets just the first two views of each group.
            // eng29, eng35, pwr41 and the other third-column views keep their layout text.
            if(item.equals("Airwave")){
                galleryDirectoryName = "Honda/airwave";
                toolbarTitle.setText("Honda Airwave");
                adv1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                mark3.setText("  1.5CVT");
                mark4.setText("  1.5CVT4WD");
                cat9.setText(getString(R.string.universal));
                cat15.setText("150");
                cat21.setText("473");
                eng27.setText(getString(R.string.benoil));
                eng28.setText(getString(R.string.benoil));
                eng33.setText("1496");
                eng34.setText("1496");
                pwr39.setText("4");
                pwr40.setText("4");
                pwr45.setText("110");
                pwr46.setText("110");
                drv51.setText(getString(R.string.pered));
                drv52.setText(getString(R.string.poln));
                trn57.setText(getString(R.string.akpp)+"/V");
                trn58.setText(getString(R.string.akpp)+"/V");
                dmc63.setText("170");
                dmc64.setText("170");
                cns75.setText("5.9");
                cns76.setText("5.9");
                wht81.setText("1160");
                wht82.setText("1250");
                dms87.setText("4350/1695/1530");
                springer.setText("42");
            }
            // This block sets no cat21 and no springer, so those two views keep their layout text
            // for this key.
            if(item.equals("City")){
                galleryDirectoryName = "Honda/city";
                toolbarTitle.setText("Honda City");
                adv1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                mark3.setText("  1.3CVT");
                mark4.setText("  1.3MT");
                mark5.setText("  1.5MT");
                cat9.setText(getString(R.string.sedan));
                cat15.setText("170");
                eng27.setText(getString(R.string.benoil));
                eng28.setText(getString(R.string.benoil));
                eng29.setText(getString(R.string.benoil));
                eng33.setText("1343");
                eng34.setText("1343");
                eng35.setText("1496");
                pwr39.setText("4");
                pwr40.setText("4");
                pwr41.setText("4");
                pwr45.setText("94");
                pwr46.setText("94");
                pwr47.setText("118");
                drv51.setText(getString(R.string.pered));
                drv52.setText(getString(R.string.pered));
                drv53.setText(getString(R.string.pered));
                trn57.setText(getString(R.string.akpp)+"/V");
                trn58.setText(getString(R.string.mkpp)+"/5");
                trn59.setText(getString(R.string.mkpp)+"/5");
                dmc63.setText("-");
                dmc64.setText("171");
                dmc65.setText("175");
                cns69.setText("-");
                cns70.setText("-");
                cns71.setText("11");
                cns75.setText("-");
                cns76.setText("-");
                cns77.setText("6.6");
                wht81.setText("-");
                wht82.setText("1090");
                wht83.setText("1032");
                dms87.setText("4420/1695/1470");
            }
            if(item.equals("Civic")){
                galleryDirectoryName = "Honda/civic";
                toolbarTitle.setText("Honda Civic");
                adv1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                mark3.setText("  1.8AT");
                mark4.setText("  1.8MT");
                mark5.setText("  2.4MT");
                cat9.setText(getString(R.string.sedan));
                cat15.setText("150");
                cat21.setText("440");
                eng27.setText(getString(R.string.benoil));
                eng28.setText(getString(R.string.benoil));
                eng29.setText(getString(R.string.benoil));
                eng33.setText("1798");
                eng34.setText("1798");
                eng35.setText("2354");
                pwr39.setText("4");
                pwr40.setText("4");
                pwr41.setText("4");
                pwr45.setText("142");
                pwr46.setText("142");
                pwr47.setText("201");
                drv51.setText(getString(R.string.pered));
                drv52.setText(getString(R.string.pered));
                drv53.setText(getString(R.string.pered));
                trn57.setText(getString(R.string.akpp)+"/5");
                trn58.setText(getString(R.string.mkpp)+"/6");
                trn59.setText(getString(R.string.mkpp)+"/6");
                dmc63.setText("200");
                dmc64.setText("200");
                dmc65.setText("-");
                cns69.setText("10.8");
                cns70.setText("9.1");
                cns71.setText("-");
                cns75.setText("6.7");
                cns76.setText("6.6");
                cns77.setText("9.4");
                wht81.setText("1289");
                wht82.setText("1244");
                wht83.setText("1346");
                dms87.setText("4575/1755/1435");
                springer.setText("50");
            }
            if(item.equals("Civic (2016)")){
                galleryDirectoryName = "Honda/civic(2016)";
                toolbarTitle.setText("Honda Civic");
                adv1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                mark3.setText("  1.5CVT");
                mark4.setText("  2.0MT");
                mark5.setText("  2.0CVT");
                cat9.setText(getString(R.string.sedan));
                cat15.setText("150");
                cat21.setText("428");
                eng27.setText(getString(R.string.benoil));
                eng28.setText(getString(R.string.benoil));
                eng29.setText(getString(R.string.benoil));
                eng33.setText("1496");
                eng34.setText("1996");
                eng35.setText("1996");
                pwr39.setText("4");
                pwr40.setText("4");
                pwr41.setText("4");
                pwr45.setText("174");
                pwr46.setText("158");
                pwr47.setText("158");
                drv51.setText(getString(R.string.pered));
                drv52.setText(getString(R.string.pered));
                drv53.setText(getString(R.string.pered));
                trn57.setText(getString(R.string.akpp)+"/V");
                trn58.setText(getString(R.string.mkpp)+"/6");
                trn59.setText(getString(R.string.akpp)+"/V");
                cns75.setText("6.7");
                cns76.setText("1.0");
                cns77.setText("9.4");
                wht81.setText("1315");
                wht82.setText("1245");
                wht83.setText("1250");
                dms87.setText("4630/1798/1415");
                springer.setText("46");
            }
            if(item.equals("Civic Ferio")){
                galleryDirectoryName = "Honda/civicferio";
                toolbarTitle.setText("Honda Civic Ferio");
                adv1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                mark3.setText("  1.5AT");
                mark4.setText("  1.7AT");
                mark5.setText("  1.7MT");
                cat9.setText(getString(R.string.sedan));
                cat15.setText("150");
                eng27.setText(getString(R.string.benoil));
                eng28.setText(getString(R.string.benoil));
                eng29.setText(getString(R.string.benoil));
                eng33.setText("1493");
                eng34.setText("1668");
                eng35.setText("1668");
                pwr39.setText("4");
                pwr40.setText("4");
                pwr41.setText("4");
                pwr45.setText("105");
                pwr46.setText("130");
                pwr47.setText("130");
                drv51.setText(getString(R.string.pered));
                drv52.setText(getString(R.string.poln));
                drv53.setText(getString(R.string.pered));
                trn57.setText(getString(R.string.akpp)+"/4");
                trn58.setText(getString(R.string.akpp)+"/4");
                trn59.setText(getString(R.string.mkpp)+"/5");
                wht81.setText("-");
                wht82.setText("-");
                wht83.setText("1110");
                dms87.setText("4435/1695/1440");
                springer.setText("60");
            }
            if(item.equals("Crossroad")){
                galleryDirectoryName = "Honda/crossroad";
                toolbarTitle.setText("Honda Crossroad");
                adv1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                mark3.setText("  1.8AT");
                mark4.setText("  2.0AT");
                mark5.setText("  2.0AT4WD");
                cat9.setText(getString(R.string.offroad));
                cat15.setText("185");
                eng27.setText(getString(R.string.benoil));
                eng28.setText(getString(R.string.benoil));
                eng29.setText(getString(R.string.benoil));
                eng33.setText("1798");
                eng34.setText("1997");
                eng35.setText("1997");
                pwr39.setText("4");
                pwr40.setText("4");
                pwr41.setText("4");
                pwr45.setText("140");
                pwr46.setText("150");
                pwr47.setText("150");
                drv51.setText(getString(R.string.pered));
                drv52.setText(getString(R.string.pered));
                drv53.setText(getString(R.string.poln));
                trn57.setText(getString(R.string.akpp)+"/5");
                trn58.setText(getString(R.string.akpp)+"/5");
                trn59.setText(getString(R.string.akpp)+"/5");
                dmc63.setText("170");
                dmc64.setText("-");
                dmc65.setText("-");
                cns75.setText("8.2");
                cns76.setText("-");
                cns77.setText("-");
                wht81.setText("-");
                wht82.setText("1430");
                wht83.setText("1500");
                dms87.setText("4285/1775/1670");
                springer.setText("50");
            }
            if(item.equals("Crosstour")){
                galleryDirectoryName = "Honda/crosstour";
                toolbarTitle.setText("Honda Crosstour");
                adv1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                mark3.setText("  2.4AT");
                mark4.setText("  3.5AT");
                mark5.setText("  3.5AT4WD");
                cat9.setText(getString(R.string.liftback));
                cat15.setText("205");
                cat21.setText("457");
                eng27.setText(getString(R.string.benoil));
                eng28.setText(getString(R.string.benoil));
                eng29.setText(getString(R.string.benoil));
                eng33.setText("2354");
                eng34.setText("3471");
                eng35.setText("3471");
                pwr39.setText("4");
                pwr40.setText("V6");
                pwr41.setText("V6");
                pwr45.setText("194");
                pwr46.setText("281");
                pwr47.setText("281");
                drv51.setText(getString(R.string.pered));
                drv52.setText(getString(R.string.pered));
                drv53.setText(getString(R.string.poln));
                trn57.setText(getString(R.string.akpp)+"/5");
                trn58.setText(getString(R.string.akpp)+"/6");
                trn59.setText(getString(R.string.akpp)+"/6");
                dmc63.setText("190");
                dmc64.setText("-");
                dmc65.setText("194");
                cns69.setText("11.1");
                cns70.setText("-");
                cns71.setText("8.1");
                cns75.setText("8.4");
                cns76.setText("10.2");
                cns77.setText("9.8");
                wht81.setText("1680");
                wht82.setText("1777");
                wht83.setText("1862");
                dms87.setText("4994/1897/1669");
                springer.setText("70");
            }
            if(item.equals("CR-V")){
                galleryDirectoryName = "Honda/crv";
                toolbarTitle.setText("Honda CR-V");
                adv1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                mark3.setText("  2.0MT");
                mark4.setText("  2.2dAT");
                mark5.setText("  2.4AT");
                cat9.setText(getString(R.string.offroad));
                cat15.setText("170");
                cat21.setText("589");
                eng27.setText(getString(R.string.benoil));
                eng28.setText(getString(R.string.dizoil));
                eng29.setText(getString(R.string.benoil));
                eng33.setText("1997");
                eng34.setText("2199");
                eng35.setText("2354");
                pwr39.setText("4");
                pwr40.setText("4");
                pwr41.setText("4");
                pwr45.setText("150");
                pwr46.setText("150");
                pwr47.setText("190");
                drv51.setText(getString(R.string.pered));
                drv52.setText(getString(R.string.poln));
                drv53.setText(getString(R.string.poln));
                trn57.setText(getString(R.string.mkpp)+"/6");
                trn58.setText(getString(R.string.akpp)+"/5");
                trn59.setText(getString(R.string.akpp)+"/5");
                dmc63.setText("190");
                dmc64.setText("190");
                dmc65.setText("184");
                cns69.setText("10");
                cns70.setText("10.6");
                cns71.setText("10.7");
                cns75.setText("6.2");
                cns76.setText("6.6");
                cns77.setText("8.4");
                wht81.setText("1527");
                wht82.setText("1782");
                wht83.setText("1608");
                dms87.setText("4571/1820/1685");
                springer.setText("58");
            }
            if(item.equals("CR-V (2016)")){
                galleryDirectoryName = "Honda/crv(2016)";
                toolbarTitle.setText("Honda CR-V");
                adv1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                mark3.setText("  1.6dMT");
                mark4.setText("  2.0AT");
                mark5.setText("  2.4CVT");
                cat9.setText(getString(R.string.offroad));
                cat15.setText("180");
                cat21.setText("589");
                eng27.setText(getString(R.string.dizoil));
                eng28.setText(getString(R.string.benoil));
                eng29.setText(getString(R.string.benoil));
                eng33.setText("1597");
                eng34.setText("1997");
                eng35.setText("2356");
                pwr39.setText("4");
                pwr40.setText("4");
                pwr41.setText("4");
                pwr45.setText("120");
                pwr46.setText("150");
                pwr47.setText("188");
                drv51.setText(getString(R.string.pered));
                drv52.setText(getString(R.string.poln));
                drv53.setText(getString(R.string.poln));
                trn57.setText(getString(R.string.mkpp)+"/6");
                trn58.setText(getString(R.string.akpp)+"/5");
                trn59.setText(getString(R.string.akpp)+"/V");
                dmc63.setText("182");
                dmc64.setText("-");
                dmc65.setText("190");
                cns69.setText("11.2");
                cns70.setText("-");
                cns71.setText("10");
                cns75.setText("4.4");
                cns76.setText("6.6");
                cns77.setText("7.9");
                wht81.setText("1545");
                wht82.setText("1568");
                wht83.setText("1640");
                dms87.setText("4605/1820/1685");
                springer.setText("58");
            }
            if(item.equals("CR-V (2017)")){
                galleryDirectoryName = "Honda/crv(2017)";
                toolbarTitle.setText("Honda CR-V");
                adv1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                mark3.setText("  1.5CVT");
                mark4.setText("  2.4CVT");
                mark5.setText("  2.4CVT");
                cat9.setText(getString(R.string.offroad));
                cat15.setText("198");
                cat21.setText("1110");
                eng27.setText(getString(R.string.benoil));
                eng28.setText(getString(R.string.benoil));
                eng29.setText(getString(R.string.benoil));
                eng33.setText("1498");
                eng34.setText("2356");
                eng35.setText("2356");
                pwr39.setText("4");
                pwr40.setText("4");
                pwr41.setText("4");
                pwr45.setText("190");
                pwr46.setText("184");
                pwr47.setText("184");
                drv51.setText(getString(R.string.poln));
                drv52.setText(getString(R.string.pered));
                drv53.setText(getString(R.string.poln));
                trn57.setText(getString(R.string.akpp)+"/V");
                trn58.setText(getString(R.string.akpp)+"/V");
                trn59.setText(getString(R.string.akpp)+"/V");
                cns75.setText("8.1");
                cns76.setText("8.4");
                cns77.setText("8.7");
                wht81.setText("1575");
                wht82.setText("1500");
                wht83.setText("1553");
                dms87.setText("4587/1854/1679");
                springer.setText("53");
            }
            if(item.equals("CR-Z")){
                galleryDirectoryName = "Honda/crz";
                toolbarTitle.setText("Honda CR-Z");
                adv1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                mark3.setText("  1.5hybCVT");
                mark4.setText("  1.5hybMT");
                cat9.setText(getString(R.string.hachback));
                cat15.setText("150");
                cat21.setText("214");
                eng27.setText(getString(R.string.hybrid));
                eng28.setText(getString(R.string.hybrid));
                eng33.setText("1496");
                eng34.setText("1496");
                pwr39.setText("4");
                pwr40.setText("4");
                pwr45.setText("112");
                pwr46.setText("112");
                drv51.setText(getString(R.string.pered));
                drv52.setText(getString(R.string.pered));
                trn57.setText(getString(R.string.akpp)+"/V");
                trn58.setText(getString(R.string.mkpp)+"/6");
                dmc63.setText("200");
                dmc64.setText("200");
                cns69.setText("-");
                cns70.setText("9.9");
                cns75.setText("6.3");
                cns76.setText("5");
                wht81.setText("1147");
                wht82.setText("1147");
                dms87.setText("4080/1740/1395");
                springer.setText("40");
            }
            if(item.equals("Edix")){
                galleryDirectoryName = "Honda/edix";
                toolbarTitle.setText("Honda Edix");
                adv1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                mark3.setText("  1.7AT");
                mark4.setText("  1.7AT4WD");
                mark5.setText("  2.0AT4WD");
                cat9.setText(getString(R.string.minivan));
                cat15.setText("155");
                eng27.setText(getString(R.string.benoil));
                eng28.setText(getString(R.string.benoil));
                eng29.setText(getString(R.string.benoil));
                eng33.setText("1668");
                eng34.setText("1668");
                eng35.setText("1998");
                pwr39.setText("4");
                pwr40.setText("4");
                pwr41.setText("4");
                pwr45.setText("130");
                pwr46.setText("130");
                pwr47.setText("156");
                drv51.setText(getString(R.string.pered));
                drv52.setText(getString(R.string.poln));
                drv53.setText(getString(R.string.poln));
                trn57.setText(getString(R.string.akpp)+"/4");
                trn58.setText(getString(R.string.akpp)+"/4");
                trn59.setText(getString(R.string.akpp)+"/5");
                dmc63.setText("180");
                dmc64.setText("180");
                dmc65.setText("210");
                cns75.setText("1.0");
                cns76.setText("1.0");
                cns77.setText("8.4");
                wht81.setText("1360");
                wht82.setText("1430");
                wht83.setText("1480");
                dms87.setText("4285/1795/1610");
                springer.setText("58");
            }
            if(item.equals("Element")){
                galleryDirectoryName = "Honda/element";
                toolbarTitle.setText("Honda Element");
                adv1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                mark3.setText("  2.4AT");
                mark4.setText("  2.4MT");
                mark5.setText("  2.4MT4WD");
                cat9.setText(getString(R.string.offroad));
                cat15.setText("205");
                eng27.setText(getString(R.string.benoil));
                eng28.setText(getString(R.string.benoil));
                eng29.setText(getString(R.string.benoil));
                eng33.setText("2354");
                eng34.setText("2354");
                eng35.setText("2354");
                pwr39.setText("4");
                pwr40.setText("4");
                pwr41.setText("4");
                pwr45.setText("166");
                pwr46.setText("166");
                pwr47.setText("166");
                drv51.setText(getString(R.string.poln));
                drv52.setText(getString(R.string.pered));
                drv53.setText(getString(R.string.poln));
                trn57.setText(getString(R.string.akpp)+"/5");
                trn58.setText(getString(R.string.mkpp)+"/5");
                trn59.setText(getString(R.string.mkpp)+"/5");
                dmc63.setText("-");
                dmc64.setText("177");
                dmc65.setText("-");
                cns69.setText("-");
                cns70.setText("9.8");
                cns71.setText("-");
                cns75.setText("-");
                cns76.setText("11.8");
                cns77.setText("-");
                wht81.setText("-");
                wht82.setText("1655");
                wht83.setText("-");
                dms87.setText("4315/1819/1788");
                springer.setText("60");
            }
            if(item.equals("Elysion")){
                galleryDirectoryName = "Honda/elysion";
                toolbarTitle.setText("Honda Elysion");
                adv1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                mark3.setText("  2.4AT");
                mark4.setText("  3.0AT");
                mark5.setText("  3.5AT");
                cat9.setText(getString(R.string.minivan));
                cat15.setText("150");
                eng27.setText(getString(R.string.benoil));
                eng28.setText(getString(R.string.benoil));
                eng29.setText(getString(R.string.benoil));
                eng33.setText("2354");
                eng34.setText("2997");
                eng35.setText("3474");
                pwr39.setText("4");
                pwr40.setText("V6");
                pwr41.setText("V6");
                pwr45.setText("160");
                pwr46.setText("200");
                pwr47.setText("205");
                drv51.setText(getString(R.string.poln));
                drv52.setText(getString(R.string.pered));
                drv53.setText(getString(R.string.poln));
                trn57.setText(getString(R.string.akpp)+"/5");
                trn58.setText(getString(R.string.akpp)+"/5");
                trn59.setText(getString(R.string.akpp)+"/5");
                dmc63.setText("200");
                dmc64.setText("-");
                dmc65.setText("-");
                cns75.setText("9.8");
                cns76.setText("10.7");
                cns77.setText("11.4");
                wht81.setText("2020");
                wht82.setText("2020");
                wht83.setText("2020");
                dms87.setText("4920/1845/1810");
            }
            // Only one mark, so just the first view of each group is filled. trn57 gets the akpp
            // string with no slash suffix, the only block that omits one.
            if(item.equals("FCX Clarity")){
                galleryDirectoryName = "Honda/fcx";
                toolbarTitle.setText("Honda FCX Clarity");
                adv1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                mark3.setText("  Electro AT");
                cat9.setText(getString(R.string.sedan));
                cat15.setText("170");
                cat21.setText("370");
                eng27.setText(getString(R.string.electro));
                pwr45.setText("136");
                drv51.setText(getString(R.string.pered));
                trn57.setText(getString(R.string.akpp));
                dmc63.setText("160");
                cns69.setText("10");
                dms87.setText("4760/1865/1445");
            }
            if(item.equals("Fit")){
                galleryDirectoryName = "Honda/fit";
                toolbarTitle.setText("Honda Fit");
                adv1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                mark3.setText("  1.3AT");
                mark4.setText("  1.3hybCVT");
                mark5.setText("  1.5MT");
                cat9.setText(getString(R.string.hachback));
                cat15.setText("150");
                eng27.setText(getString(R.string.benoil));
                eng28.setText(getString(R.string.hybrid));
                eng29.setText(getString(R.string.benoil));
                eng33.setText("1339");
                eng34.setText("1339");
                eng35.setText("1496");
                pwr39.setText("4");
                pwr40.setText("4");
                pwr41.setText("4");
                pwr45.setText("100");
                pwr46.setText("88");
                pwr47.setText("120");
                drv51.setText(getString(R.string.poln));
                drv52.setText(getString(R.string.pered));
                drv53.setText(getString(R.string.poln));
                trn57.setText(getString(R.string.akpp)+"/5");
                trn58.setText(getString(R.string.akpp)+"/V");
                trn59.setText(getString(R.string.mkpp)+"/5");
                wht81.setText("1140");
                wht82.setText("1200");
                wht83.setText("1080");
                dms87.setText("3900/1695/1525");
                springer.setText("40");
            }
            if(item.equals("Fit Aria")){
                galleryDirectoryName = "Honda/fitaria";
                toolbarTitle.setText("Honda Fit Aria");
                adv1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                mark3.setText("  1.3CVT");
                mark4.setText("  1.5CVT");
                mark5.setText("  1.5CVT4WD");
                cat9.setText(getString(R.string.sedan));
                cat15.setText("150");
                cat21.setText("500");
                eng27.setText(getString(R.string.benoil));
                eng28.setText(getString(R.string.benoil));
                eng29.setText(getString(R.string.benoil));
                eng33.setText("1339");
                eng34.setText("1496");
                eng35.setText("1496");
                pwr39.setText("4");
                pwr40.setText("4");
                pwr41.setText("4");
                pwr45.setText("86");
                pwr46.setText("110");
                pwr47.setText("90");
                drv51.setText(getString(R.string.pered));
                drv52.setText(getString(R.string.pered));
                drv53.setText(getString(R.string.poln));
                trn57.setText(getString(R.string.akpp)+"/V");
                trn58.setText(getString(R.string.akpp)+"/V");
                trn59.setText(getString(R.string.akpp)+"/V");
                cns75.setText("4.8");
                cns76.setText("-");
                cns77.setText("5.4");
                wht81.setText("1040");
                wht82.setText("1060");
                wht83.setText("1120");
                dms87.setText("4310/1690/1485");
                springer.setText("42");
            }
        }
        // The loop only reaches this point after the key blocks. It reads galleryDirectoryName,
        // which only a matching block sets.
        try {
            // list returns the entry names inside the assets folder. Each name is then opened by
            // joining it to the folder path with a slash.
            for(String filename : getAssets().list(galleryDirectoryName)) {
                InputStream in = getAssets().open(galleryDirectoryName + "/" + filename);
                Bitmap bitmap;
                // The finally block closes the asset stream whether decoding succeeds or throws,
                // so no stream is left open per image. decodeStream returns null for data it
                // cannot decode, and setImageBitmap(null) then leaves that ImageView empty.
                try {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
                ImageView iv = new ImageView(getApplicationContext());
                // The size is in raw pixels, not dp. Each image view is 430 by 275 pixels on every
                // screen density.
                iv.setLayoutParams(new ViewGroup.LayoutParams( 430, 275));
                // CENTER_CROP scales the image to fill the view and trims whatever overflows, so
                // images of different shapes all fill the same box.
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageBitmap(bitmap);
                // Padding is inside the 430 by 275 box. That leaves 430 − 10 − 10 = 410 by 275 −
                // 70 − 70 = 135 pixels for the image.
                iv.setPadding(10, 70, 10, 70);
                // Views are appended in the order list returned the names. An IOException from
                // list or open ends the loop, and images added before it stay.
                layout.addView(iv);
            }
        } catch (IOException e) {}
    }

    /**
     * Only button1 has a case. Clicks from any other view with this listener fall through the
     * switch and do nothing.
     */
    @Override
    public void onClick(View v){
        switch(v.getId()){
            case R.id.button1:
                // The next screen receives the same key under the same "item" extra name this
                // activity read in onCreate.
                Intent intent = new Intent(getApplicationContext(), activityHonda.class);
                intent.putExtra("item",item);
                startActivity(intent);
                break;
        }
    }

    /**
     * Runs once the menu is built. The favs item's starting state comes from the database, not
     * from anything kept in the activity.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // A separate read connection opened just for this count. It is closed right after, so it
        // never overlaps the writable one in onOptionsItemSelected.
        SQLiteDatabase db = new DBHelper(this).getReadableDatabase();
        // queryNumEntries counts rows whose item column equals the key, and any count above zero
        // means stored. Duplicate rows for the same key still give stored, and deleteFavs removes
        // all of them.
        boolean stored = DatabaseUtils.queryNumEntries(db, "carslist", "item=?", new String[]{String.valueOf(item)}) > 0;
        db.close();
        // When nothing is stored, the favs item keeps the checked state and icon the inflated menu
        // gives it.
        if (stored) {
            MenuItem favs = menu.findItem(R.id.favs);
            favs.setChecked(true);
            favs.setIcon(R.drawable.favs);
        }
        // Returning true makes the menu display.
        return true;
    }

    /**
     * The parameter named item hides the field item inside this method, so item here is the
     * MenuItem. addFavs and deleteFavs read the field instead, which is the car key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if  (item.getItemId() == R.id.favs) {
            //sql data base
            DBHelper dbHelper = new DBHelper(this);
            // Opened for every favs tap. The addFavs or deleteFavs call below closes it, so the
            // open and close pairs up one to one.
            dataBase = dbHelper.getWritableDatabase();

            // The checked flag lives only on this menu instance, which onCreateOptionsMenu
            // inflates fresh each time. onCreateOptionsMenu sets it from carslist, so the first
            // tap follows what is stored.
            if(item.isChecked()) {
                // Checked means a row is stored, so tapping removes it. The icon and checked flag
                // are updated before the database call, whatever that call does.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                // Unchecked means nothing is stored, so tapping adds a row. Alternating taps keep
                // the flag and the table in step.
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }

        } else if (item.getItemId() == R.id.share) {
            // The share item needs no database, so dataBase is neither opened nor closed on this
            // path.
            shareAsImage();
        }

        // The superclass result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item);

    }
    /**
     * Stores one carslist row with a fixed title and the current key. dataBase must already be
     * open, and is closed here, so a second call without reopening would use a closed connection.
     */
    public void addFavs(){
        // title is the same fixed text for every row this activity adds. Only the item column
        // tells the rows apart.
        title = "Honda";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        // insert takes no conflict option here. Whether a second row for the same key is allowed
        // depends on the table's own constraints.
        dataBase.insert("carslist", null, cv);
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    public void deleteFavs(){
        // Deletes every row whose item equals the key, so any duplicates are removed in one call.
        // Rows with other keys are untouched.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Captures llViews as it is drawn, writes it as a JPEG to a folder on external storage and
     * opens a share chooser for it. On any failure while writing, it shows an error toast and
     * returns before anything is shared.
     */
    public void shareAsImage() {
        // The drawing cache must be on for getDrawingCache to give a bitmap of the view. It is
        // turned off again on both the error path and the success path, but only after compress
        // has used the bitmap.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();
        // The folder name is a dot followed by the app_name string, placed directly under the
        // external storage root.
        File myDir = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        // mkdirs also creates missing parent folders and changes nothing when the folder already
        // exists.
        myDir.mkdirs();
        // nextInt(10000) yields 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg, for
        // example photo-4821.jpg. A name already in use is drawn again, so the old file is kept.
        // The folder holds at most 10000 such images.
        Random generator = new Random();
        int n = 10000;
        n = generator.nextInt(n);
        String fname = "photo-"+ n +".jpg";
        while (new File(myDir, fname).exists()) fname = "photo-"+ generator.nextInt(10000) +".jpg";
        // fname is now a name not found in the folder when it was checked, so the new file does
        // not replace an earlier one.
        File file = new File(myDir, fname);
        try {
            // Opening the stream creates the file or truncates it. The finally block below closes
            // it even when compress or flush throws.
            FileOutputStream out = new FileOutputStream(file);
            try {
                // compress returns false instead of throwing when it cannot encode. Turning that
                // into an IOException sends it to the same catch as write errors. Quality 100 is
                // the highest JPEG quality.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException("compress");
                out.flush();
            } finally {
                out.close();
            }

        } catch (Exception e) {
            // On failure the cache is switched off and the error text is shown. The early return
            // skips the media scan and the share intent, so no chooser opens for a partial file.
            llViews.setDrawingCacheEnabled(false);
            Toast.makeText(this, "ERROR: " + e, Toast.LENGTH_SHORT).show();
            return;
        }
        // Asks the media scanner to index the new file so it appears in apps that list media. This
        // runs only after the JPEG was written.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // getUriForFile turns the file path into a content URI under the authority formed from the
        // package name plus the fixed suffix. A FileProvider must be registered with exactly that
        // authority and a path covering this folder, or the call throws IllegalArgumentException.
        Uri imageUri = FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName() +
                        ".my.package.name.provider", file);

        // EXTRA_STREAM carries the content URI and the type is set to image/jpeg, so the chooser
        // offers apps that accept a JPEG stream.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri );
        shareIntent.setType("image/jpeg");
        // setFlags replaces all existing flags rather than adding to them. Which flag is used
        // depends on the device's API level, split at LOLLIPOP.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        else
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        // createChooser shows the app picker with the share string as its title. startActivity
        // returns at once, before the user picks anything.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // Runs right after the chooser starts. The JPEG on disk is what gets shared, so dropping
        // the cached bitmap here does not affect it.
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * Adds nothing beyond the superclass call. The favs icon is set only when the menu is created,
     * not on each resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Adds nothing beyond the superclass call. Every database connection this activity opens has
     * already been closed by the method that opened it or by addFavs or deleteFavs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
