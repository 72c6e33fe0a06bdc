/*
 * Shows a fixed spec sheet for one model, chosen by the "item" string extra. onCreate checks that
 * key against a chain of string tests, writes hard-coded texts into the spec TextViews and sets
 * galleryDirectoryName, then loads each asset image in that folder into the gallery layout. The
 * item key is the shared state: the button forwards it to another activity, and the favourites
 * menu adds or removes a carslist row keyed by it through DBHelper. The share action renders
 * screen_views to a JPEG on external storage and offers it through a FileProvider URI.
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
import com.garlato.allcars.activity.ActivitySkoda;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Implements View.OnClickListener itself, so onClick tells the views apart by id instead of using
 * one listener object per view.
 */
public class SkodaActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Banner view, loaded once in onCreate with a default request.
     */
    AdView adView;

    /**
     * Model key from the "item" extra: it picks the spec branch, is forwarded by button1 and is
     * the key stored in or deleted from carslist. It stays null when the intent has no extras.
     */
    String item;
    /**
     * Asset folder path, relative to the assets root, that is set by the matching model branch;
     * the gallery loop lists this folder.
     */
    private String galleryDirectoryName;

    Toolbar toolbar;

    /**
     * Title view inside the toolbar that each model branch writes its heading to, instead of using
     * the action bar title.
     */
    TextView toolbarTitle;

    /**
     * Container that shareAsImage renders to a bitmap; its drawing cache is turned on only for the
     * span of one share.
     */
    private LinearLayout llViews;

    /**
     * Fixed brand text that addFavs stores in the title column next to the item key.
     */
    String title;

    /**
     * Opened anew on each favourites action in onOptionsItemSelected and closed by addFavs or
     * deleteFavs, so it holds no usable connection between actions.
     */
    private SQLiteDatabase dataBase;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below, or those lookups would find
        // nothing.
        setContentView(R.layout.main);


        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);



        final Button button = this.findViewById(R.id.button1);
        // Zeros mean no drawable, so the arrow appears only at the right end of the button.
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        button.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow finishes this activity, returning to whichever screen started it, rather
        // than going up to a fixed parent.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        final LinearLayout gallerylayout = findViewById(R.id.mygallery);

        llViews = findViewById(R.id.screen_views);

        TextView country = findViewById(R.id.textView1);


        TextView AC1 = findViewById(R.id.textView3);
        TextView AC2 = findViewById(R.id.textView4);
        TextView AC3 = findViewById(R.id.textView5);


        TextView bodyType = findViewById(R.id.textView9);

        TextView hp = findViewById(R.id.textView15);

        TextView capacity = findViewById(R.id.textView21);

        TextView fueltype1 = findViewById(R.id.textView27);
        TextView fueltype2 = findViewById(R.id.textView28);
        TextView fueltype3 = findViewById(R.id.textView29);

        TextView engine1 = findViewById(R.id.textView33);
        TextView engine2 = findViewById(R.id.textView34);
        TextView engine3 = findViewById(R.id.textView35);

        TextView valves1 = findViewById(R.id.textView39);
        TextView valves2 = findViewById(R.id.textView40);
        TextView valves3 = findViewById(R.id.textView41);

        TextView torque1 = findViewById(R.id.textView45);
        TextView torque2 = findViewById(R.id.textView46);
        TextView torque3 = findViewById(R.id.textView47);

        TextView drive1 = findViewById(R.id.textView51);
        TextView drive2 = findViewById(R.id.textView52);
        TextView drive3 = findViewById(R.id.textView53);

        TextView gearbox1 = findViewById(R.id.textView57);
        TextView gearbox2 = findViewById(R.id.textView58);
        TextView gearbox3 = findViewById(R.id.textView59);

        TextView topspeed1 = findViewById(R.id.textView63);
        TextView topspeed2 = findViewById(R.id.textView64);
        TextView topspeed3 = findViewById(R.id.textView65);

        TextView acceleration1 = findViewById(R.id.textView69);
        TextView acceleration2 = findViewById(R.id.textView70);
        TextView acceleration3 = findViewById(R.id.textView71);

        TextView fuelcons1 = findViewById(R.id.textView75);
        TextView fuelcons2 = findViewById(R.id.textView76);
        TextView fuelcons3 = findViewById(R.id.textView77);

        TextView mass1 = findViewById(R.id.textView81);
        TextView mass2 = findViewById(R.id.textView82);
        TextView mass3 = findViewById(R.id.textView83);

        TextView caldata = findViewById(R.id.textView87);

        TextView fuelcap = findViewById(R.id.textView93);


        // getExtras returns null when the intent carries no extras; then no branch runs and every
        // spec view keeps the text its layout gives it.
        Bundle b = getIntent().getExtras();
        if(b!=null)
        {
            item =b.getString("item");

            // Each model is a separate if rather than an else-if chain. Because the keys are
            // distinct literals, at most one branch matches, and an unknown key matches none. In
            // that case the toolbar title and button text stay as the layout gives them, since
            // every branch sets them itself.
            if (item.equals("Citigo")) {

                galleryDirectoryName = "Skoda/citigo";
                // The heading is the brand prefix plus the model name, concatenated at run time.
                toolbarTitle.setText("Skoda " + "Citigo");

                country.setText(getString(R.string.chekhia));
                button.setText(getString(R.string.gallery));

                // The views with suffixes 1 to 3 below are filled in the same order as AC1 to AC3,
                // so each variant's figures go to the views that share its number. The leading
                // spaces are part of the shown text.
                AC1.setText("  1.4AT");
                AC2.setText("  1.0AT");
                AC3.setText("  1.0MT");

                bodyType.setText(getString(R.string.hachback));
                hp.setText("144");
                capacity.setText("251");

                fueltype1.setText(getString(R.string.benoil));
                fueltype2.setText(getString(R.string.benoil));
                fueltype3.setText(getString(R.string.benoil));

                engine1.setText("999");
                engine2.setText("999");
                engine3.setText("999");

                valves1.setText("3");
                valves2.setText("3");
                valves3.setText("3");

                torque1.setText("60");
                torque2.setText("75");
                torque3.setText("60");

                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.pered));

                // The gearbox text is a string resource followed by a slash and a count; for
                // example, the mkpp resource text plus "/5".
                gearbox1.setText(getString(R.string.akpp) + "/5");
                gearbox2.setText(getString(R.string.akpp) + "/5");
                gearbox3.setText(getString(R.string.mkpp) + "/5");

                topspeed1.setText("160");
                topspeed2.setText("171");
                topspeed3.setText("160");

                acceleration1.setText("15.3");
                acceleration2.setText("13.9");
                acceleration3.setText("14.4");

                fuelcons1.setText("4.4");
                fuelcons2.setText("4.5");
                fuelcons3.setText("4.5");

                mass1.setText("929");
                mass2.setText("929");
                mass3.setText("929");

                // caldata is three figures joined by slashes and shown as one string, so no
                // parsing or units are applied here.
                caldata.setText("3563/1645/1478");
                fuelcap.setText("35");

            }

            // Same pattern as the branch above, with its own asset folder and figures; here the
            // first column uses benoil and the other two use dizoil.
            if (item.equals("Fabia")) {

                galleryDirectoryName = "Skoda/fabia";
                toolbarTitle.setText("Skoda " + "Fabia");

                country.setText(getString(R.string.chekhia));
                button.setText(getString(R.string.gallery));

                AC1.setText("  1.2AT");
                AC2.setText("  1.4dMT");
                AC3.setText("  1.9dMT");

                bodyType.setText(getString(R.string.hachback));
                hp.setText("140");
                capacity.setText("300");

                fueltype1.setText(getString(R.string.benoil));
                fueltype2.setText(getString(R.string.dizoil));
                fueltype3.setText(getString(R.string.dizoil));

                engine1.setText("1197");
                engine2.setText("1422");
                engine3.setText("1896");

                valves1.setText("4");
                valves2.setText("4");
                valves3.setText("4");

                torque1.setText("105");
                torque2.setText("80");
                torque3.setText("105");

                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.pered));

                gearbox1.setText(getString(R.string.akpp) + "/7");
                gearbox2.setText(getString(R.string.mkpp) + "/5");
                gearbox3.setText(getString(R.string.mkpp) + "/5");

                topspeed1.setText("185");
                topspeed2.setText("172");
                topspeed3.setText("190");

                acceleration1.setText("11.5");
                acceleration2.setText("13.2");
                acceleration3.setText("10.8");

                fuelcons1.setText("1.0");
                fuelcons2.setText("4.6");
                fuelcons3.setText("4.9");

                mass1.setText("1070");
                mass2.setText("1130");
                mass3.setText("1170");

                caldata.setText("3992/1642/1498");
                fuelcap.setText("45");

            }

            // This branch sets no hp, topspeed, acceleration, fuelcons or fuelcap text, so those
            // views show whatever the layout defines. mass1 shows "-".
            if (item.equals("Karoq")) {

                galleryDirectoryName = "Skoda/karoq";
                toolbarTitle.setText("Skoda " + "Karoq");

                country.setText(getString(R.string.chekhia));
                button.setText(getString(R.string.gallery));

                AC1.setText("  1.0MT");
                AC2.setText("  1.6dMT");
                AC3.setText("  2.0dAMT");

                bodyType.setText(getString(R.string.offroad));
                capacity.setText("521");

                fueltype1.setText(getString(R.string.benoil));
                fueltype2.setText(getString(R.string.dizoil));
                fueltype3.setText(getString(R.string.dizoil));

                engine1.setText("999");
                engine2.setText("1598");
                engine3.setText("1968");

                valves1.setText("3");
                valves2.setText("4");
                valves3.setText("4");

                torque1.setText("115");
                torque2.setText("115");
                torque3.setText("190");

                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.poln));

                gearbox1.setText(getString(R.string.mkpp) + "/6");
                gearbox2.setText(getString(R.string.mkpp) + "/6");
                gearbox3.setText(getString(R.string.akpp) + "/7");

                mass1.setText("-");
                mass2.setText("1375");
                mass3.setText("1375");

                caldata.setText("4382/1841/1605");

            }

            // Columns two and three both take the poln drive resource and an akpp gearbox with
            // count 7.
            if (item.equals("Kodiaq")) {

                galleryDirectoryName = "Skoda/kodiaq";
                toolbarTitle.setText("Skoda " + "Kodiaq");

                country.setText(getString(R.string.chekhia));
                button.setText(getString(R.string.gallery));

                AC1.setText("  1.4MT");
                AC2.setText("  2.0AMT");
                AC3.setText("  2.0dAMT");

                bodyType.setText(getString(R.string.offroad));
                hp.setText("187");
                capacity.setText("270");

                fueltype1.setText(getString(R.string.benoil));
                fueltype2.setText(getString(R.string.benoil));
                fueltype3.setText(getString(R.string.dizoil));

                engine1.setText("1395");
                engine2.setText("1984");
                engine3.setText("1968");

                valves1.setText("4");
                valves2.setText("4");
                valves3.setText("4");

                torque1.setText("125");
                torque2.setText("180");
                torque3.setText("190");

                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.poln));

                gearbox1.setText(getString(R.string.mkpp) + "/6");
                gearbox2.setText(getString(R.string.akpp) + "/7");
                gearbox3.setText(getString(R.string.akpp) + "/7");

                topspeed1.setText("190");
                topspeed2.setText("206");
                topspeed3.setText("210");

                acceleration1.setText("10.7");
                acceleration2.setText("7.8");
                acceleration3.setText("8.6");

                fuelcons1.setText("1.0");
                fuelcons2.setText("7.3");
                fuelcons3.setText("6");

                mass1.setText("1527");
                mass2.setText("1707");
                mass3.setText("1761");

                caldata.setText("4697/1882/1655");
                fuelcap.setText("58");

            }

            // The third variant label carries a prefix before its displacement and gets the akpp
            // gearbox with count 6.
            if (item.equals("Octavia")) {

                galleryDirectoryName = "Skoda/octavia";
                toolbarTitle.setText("Skoda " + "Octavia");

                country.setText(getString(R.string.chekhia));
                button.setText(getString(R.string.gallery));

                AC1.setText("  1.4AT");
                AC2.setText("  1.6dMT");
                AC3.setText("  RS2.0AT");

                bodyType.setText(getString(R.string.liftback));
                hp.setText("139");
                capacity.setText("590");

                fueltype1.setText(getString(R.string.benoil));
                fueltype2.setText(getString(R.string.dizoil));
                fueltype3.setText(getString(R.string.benoil));

                engine1.setText("1395");
                engine2.setText("1598");
                engine3.setText("1984");

                valves1.setText("4");
                valves2.setText("4");
                valves3.setText("4");

                torque1.setText("140");
                torque2.setText("105");
                torque3.setText("220");

                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.pered));

                gearbox1.setText(getString(R.string.akpp) + "/7");
                gearbox2.setText(getString(R.string.mkpp) + "/5");
                gearbox3.setText(getString(R.string.akpp) + "/6");

                topspeed1.setText("215");
                topspeed2.setText("195");
                topspeed3.setText("245");

                acceleration1.setText("8.5");
                acceleration2.setText("10.8");
                acceleration3.setText("6.9");

                fuelcons1.setText("5.3");
                fuelcons2.setText("3.8");
                fuelcons3.setText("6.4");

                mass1.setText("1265");
                mass2.setText("1230");
                mass3.setText("1445");

                caldata.setText("4659/1814/1460");
                fuelcap.setText("50");

            }

            // A key with a year suffix has its own asset folder, whose name keeps the parentheses,
            // while the toolbar shows the same heading as the key without the suffix.
            if (item.equals("Octavia (2017)")) {

                galleryDirectoryName = "Skoda/octavia(2017)";
                toolbarTitle.setText("Skoda " + "Octavia");

                country.setText(getString(R.string.chekhia));
                button.setText(getString(R.string.gallery));

                AC1.setText("  1.4MT");
                AC2.setText("  2.0dAMT");
                AC3.setText("  1.8AMT");

                bodyType.setText(getString(R.string.liftback));
                hp.setText("141");
                capacity.setText("590");

                // This column uses the gazoil resource, unlike the benoil and dizoil used
                // elsewhere.
                fueltype1.setText(getString(R.string.gazoil));
                fueltype2.setText(getString(R.string.dizoil));
                fueltype3.setText(getString(R.string.benoil));

                engine1.setText("1395");
                engine2.setText("1968");
                engine3.setText("1798");

                valves1.setText("4");
                valves2.setText("4");
                valves3.setText("4");

                torque1.setText("110");
                torque2.setText("184");
                torque3.setText("180");

                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.pered));

                gearbox1.setText(getString(R.string.mkpp) + "/6");
                gearbox2.setText(getString(R.string.akpp) + "/6");
                gearbox3.setText(getString(R.string.akpp) + "/7");

                topspeed1.setText("195");
                topspeed2.setText("228");
                topspeed3.setText("231");

                acceleration1.setText("10.9");
                acceleration2.setText("7.1");
                acceleration3.setText("7.4");

                fuelcons1.setText("5.7");
                fuelcons2.setText("4.9");
                fuelcons3.setText("5.8");

                mass1.setText("1394");
                mass2.setText("1463");
                mass3.setText("1335");

                caldata.setText("4670/1814/1461");
                fuelcap.setText("50");

            }


            // Another plain key; its sibling key with a year suffix below shares the same caldata
            // and fuelcap values.
            if (item.equals("Rapid")) {

                galleryDirectoryName = "Skoda/rapid";
                toolbarTitle.setText("Skoda " + "Rapid");

                country.setText(getString(R.string.chekhia));
                button.setText(getString(R.string.gallery));

                AC1.setText("  1.2MT");
                AC2.setText("  1.4AT");
                AC3.setText("  1.6dMT");

                bodyType.setText(getString(R.string.liftback));
                hp.setText("151");
                capacity.setText("550");

                fueltype1.setText(getString(R.string.benoil));
                fueltype2.setText(getString(R.string.benoil));
                fueltype3.setText(getString(R.string.dizoil));

                engine1.setText("1198");
                engine2.setText("1390");
                engine3.setText("1598");

                valves1.setText("3");
                valves2.setText("4");
                valves3.setText("4");

                torque1.setText("75");
                torque2.setText("122");
                torque3.setText("105");

                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.pered));

                gearbox1.setText(getString(R.string.mkpp) + "/5");
                gearbox2.setText(getString(R.string.akpp) + "/7");
                gearbox3.setText(getString(R.string.mkpp) + "/5");

                topspeed1.setText("175");
                topspeed2.setText("206");
                topspeed3.setText("190");

                acceleration1.setText("13.9");
                acceleration2.setText("9.5");
                acceleration3.setText("10.4");

                fuelcons1.setText("5.8");
                fuelcons2.setText("5.8");
                fuelcons3.setText("4.4");

                mass1.setText("1135");
                mass2.setText("1236");
                mass3.setText("1254");

                caldata.setText("4483/1706/1461");
                fuelcap.setText("55");

            }

            // Like the other year-suffixed key, this one reuses the plain heading but loads images
            // from its own folder.
            if (item.equals("Rapid (2017)")) {

                galleryDirectoryName = "Skoda/rapid(2017)";
                toolbarTitle.setText("Skoda " + "Rapid");

                country.setText(getString(R.string.chekhia));
                button.setText(getString(R.string.gallery));

                AC1.setText("  1.4dMT");
                AC2.setText("  1.0MT");
                AC3.setText("  1.4AMT");

                bodyType.setText(getString(R.string.liftback));
                hp.setText("136");
                capacity.setText("550");

                fueltype1.setText(getString(R.string.dizoil));
                fueltype2.setText(getString(R.string.benoil));
                fueltype3.setText(getString(R.string.benoil));

                engine1.setText("1422");
                engine2.setText("999");
                engine3.setText("1395");

                valves1.setText("3");
                valves2.setText("3");
                valves3.setText("4");

                torque1.setText("75");
                torque2.setText("122");
                torque3.setText("105");

                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.pered));

                gearbox1.setText(getString(R.string.mkpp) + "/5");
                gearbox2.setText(getString(R.string.mkpp) + "/6");
                gearbox3.setText(getString(R.string.akpp) + "/7");

                topspeed1.setText("185");
                topspeed2.setText("200");
                topspeed3.setText("208");

                acceleration1.setText("11.7");
                acceleration2.setText("9.8");
                acceleration3.setText("9");

                fuelcons1.setText("3.9");
                fuelcons2.setText("4.5");
                fuelcons3.setText("4.8");

                mass1.setText("1244");
                mass2.setText("1190");
                mass3.setText("1236");

                caldata.setText("4483/1706/1461");
                fuelcap.setText("55");

            }

            // The minivan body type resource is set only in this branch.
            if (item.equals("Roomster")) {

                galleryDirectoryName = "Skoda/roomster";
                toolbarTitle.setText("Skoda " + "Roomster");

                country.setText(getString(R.string.chekhia));
                button.setText(getString(R.string.gallery));

                AC1.setText("  1.2MT");
                AC2.setText("  1.6AT");
                AC3.setText("  1.9dMT");

                bodyType.setText(getString(R.string.minivan));
                hp.setText("140");
                capacity.setText("450");

                fueltype1.setText(getString(R.string.benoil));
                fueltype2.setText(getString(R.string.benoil));
                fueltype3.setText(getString(R.string.dizoil));

                engine1.setText("1198");
                engine2.setText("1598");
                engine3.setText("1896");

                valves1.setText("3");
                valves2.setText("4");
                valves3.setText("4");

                torque1.setText("64");
                torque2.setText("105");
                torque3.setText("103");

                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.pered));

                gearbox1.setText(getString(R.string.mkpp) + "/5");
                gearbox2.setText(getString(R.string.akpp) + "/6");
                gearbox3.setText(getString(R.string.mkpp) + "/5");

                topspeed1.setText("155");
                topspeed2.setText("184");
                topspeed3.setText("182");

                acceleration1.setText("16.9");
                acceleration2.setText("13");
                acceleration3.setText("11.3");

                fuelcons1.setText("6.6");
                fuelcons2.setText("7");
                fuelcons3.setText("5.1");

                mass1.setText("1150");
                mass2.setText("1175");
                mass3.setText("1255");

                caldata.setText("4205/1684/1607");
                fuelcap.setText("55");

            }

            // The valves fields hold free text: "V6" in valves3 shows they are labels, not
            // numbers.
            if (item.equals("Superb")) {

                galleryDirectoryName = "Skoda/superb";
                toolbarTitle.setText("Skoda " + "Superb");

                country.setText(getString(R.string.chekhia));
                button.setText(getString(R.string.gallery));

                AC1.setText("  1.4MT");
                AC2.setText("  2.0dAT");
                AC3.setText("  3.6AT");

                bodyType.setText(getString(R.string.liftback));
                hp.setText("139");
                capacity.setText("595");

                fueltype1.setText(getString(R.string.benoil));
                fueltype2.setText(getString(R.string.dizoil));
                fueltype3.setText(getString(R.string.benoil));

                engine1.setText("1390");
                engine2.setText("1968");
                engine3.setText("3597");

                valves1.setText("4");
                valves2.setText("4");
                valves3.setText("V6");

                torque1.setText("125");
                torque2.setText("170");
                torque3.setText("260");

                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.poln));

                gearbox1.setText(getString(R.string.mkpp) + "/6");
                gearbox2.setText(getString(R.string.akpp) + "/6");
                gearbox3.setText(getString(R.string.akpp) + "/6");

                topspeed1.setText("204");
                topspeed2.setText("221");
                topspeed3.setText("250");

                acceleration1.setText("10.5");
                acceleration2.setText("8.7");
                acceleration3.setText("6.4");

                fuelcons1.setText("5.9");
                fuelcons2.setText("5.4");
                fuelcons3.setText("9.3");

                mass1.setText("1392");
                mass2.setText("1504");
                mass3.setText("1629");

                caldata.setText("4833/1817/1462");
                fuelcap.setText("60");

            }

            // The heading matches the plain key again; the asset folder and every figure differ.
            if (item.equals("Superb (2016)")) {


                galleryDirectoryName = "Skoda/superb(2016)";
                toolbarTitle.setText("Skoda " + "Superb");

                country.setText(getString(R.string.chekhia));
                button.setText(getString(R.string.gallery));

                AC1.setText("  1.4MT");
                AC2.setText("  1.8MT");
                AC3.setText("  2.0CVT");

                bodyType.setText(getString(R.string.liftback));
                hp.setText("164");
                capacity.setText("625");


                fueltype1.setText(getString(R.string.benoil));
                fueltype2.setText(getString(R.string.benoil));
                fueltype3.setText(getString(R.string.benoil));

                engine1.setText("1395");
                engine2.setText("1798");
                engine3.setText("1984");

                valves1.setText("4");
                valves2.setText("4");
                valves3.setText("4");

                torque1.setText("125");
                torque2.setText("180");
                torque3.setText("280");

                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.poln));

                gearbox1.setText(getString(R.string.mkpp) + "/6");
                gearbox2.setText(getString(R.string.mkpp) + "/6");
                gearbox3.setText(getString(R.string.akpp) + "/6");

                topspeed1.setText("208");
                topspeed2.setText("232");
                topspeed3.setText("250");

                acceleration1.setText("9.9");
                acceleration2.setText("8");
                acceleration3.setText("5.8");

                fuelcons1.setText("5.4");
                fuelcons2.setText("5.9");
                fuelcons3.setText("7.1");

                mass1.setText("1345");
                mass2.setText("1465");
                mass3.setText("1615");
                caldata.setText("4861/1864/1468");
                fuelcap.setText("66");

            }



            // The last branch follows the same field order as the others, ending with caldata and
            // fuelcap.
            if (item.equals("Yeti")) {

                galleryDirectoryName = "Skoda/yeti";
                toolbarTitle.setText("Skoda " + "Yeti");

                country.setText(getString(R.string.chekhia));
                button.setText(getString(R.string.gallery));

                AC1.setText("  1.2MT");
                AC2.setText("  1.6dAT");
                AC3.setText("  2.0dAT");

                bodyType.setText(getString(R.string.offroad));
                hp.setText("180");
                capacity.setText("405");

                fueltype1.setText(getString(R.string.benoil));
                fueltype2.setText(getString(R.string.dizoil));
                fueltype3.setText(getString(R.string.dizoil));

                engine1.setText("1197");
                engine2.setText("1598");
                engine3.setText("1968");

                valves1.setText("4");
                valves2.setText("4");
                valves3.setText("4");

                torque1.setText("105");
                torque2.setText("105");
                torque3.setText("170");

                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.poln));

                gearbox1.setText(getString(R.string.mkpp) + "/6");
                gearbox2.setText(getString(R.string.akpp) + "/7");
                gearbox3.setText(getString(R.string.akpp) + "/7");

                topspeed1.setText("177");
                topspeed2.setText("175");
                topspeed3.setText("197");

                acceleration1.setText("11.4");
                acceleration2.setText("12.2");
                acceleration3.setText("8.6");

                fuelcons1.setText("6");
                fuelcons2.setText("5");
                fuelcons3.setText("6.3");

                mass1.setText("1334");
                mass2.setText("1445");
                mass3.setText("1540");

                caldata.setText("4223/1793/1691");
                fuelcap.setText("60");


            }


        }


        // For each name that getAssets().list returns for the folder, the file is opened, decoded
        // in full and closed before the next one, so only one asset stream is open at a time.
        // Images are added in the order the list returns them.
        try {

            // An IOException from listing or opening stops the loop. Images already added stay on
            // screen, and the empty catch shows no error.
            for (String filename : getAssets().list(galleryDirectoryName)) {

                InputStream in = getAssets().open(galleryDirectoryName + "/" + filename);
                Bitmap bitmap;
                try {
                    // decodeStream returns null for data it cannot decode; the view is still
                    // created and added, just without an image.
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    // The finally block closes the stream even when decoding throws.
                    in.close();
                }

                // Built with the application context, not the activity, and attached to
                // gallerylayout only.
                ImageView imageView = new ImageView(getApplicationContext());

                // 430 by 275 are raw pixels, not density-scaled. CENTER_CROP fills that box and
                // trims the overflow, and the padding of 10 on the sides and 70 above and below
                // shrinks the drawn area inside it.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);

                gallerylayout.addView(imageView);

            }
        } catch (IOException e) {
        }

        // The same brand text is set again in addFavs before each insert.
        title = "Skoda";


    }



    /**
     * Only button1 is handled: it starts the next activity with the same item key, so that screen
     * works on the same model. If item is null, the extra is null too.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button1:

                Intent intent = new Intent(getApplicationContext(), ActivitySkoda.class);
                intent.putExtra("item", item);
                startActivity(intent);

                break;


        }
    }
    /**
     * Returning true makes the inflated menu show; the favs and share ids from menu_main are
     * handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    /**
     * The MenuItem parameter is named item and hides the field. The query and the favourites
     * methods use the field through this.item or their own scope, while setIcon and setChecked act
     * on the menu entry.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.favs:

                // Each tap makes a new helper and a writable connection; whichever branch runs,
                // addFavs or deleteFavs closes it.
                dataBase = new DBHelper(SkodaActivity.this).getWritableDatabase();

                // The toggle follows whether the table holds a row for the item key.
                if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                    // If item already checked then uncheck it


                    item.setIcon(R.drawable.add_favs);

                    // The icon and checked state change before the row is written, and the branch
                    // is chosen from the row count, not from isChecked.
                    item.setChecked(false);
                    deleteFavs();
                } else {
                    // If item is unchecked then check it
                    item.setIcon(R.drawable.favs);
                    item.setChecked(true);
                    addFavs();
                }
                // Without the break, the favs case would run on into the share case and also share
                // an image.
                break;

            case R.id.share:
                // Sharing needs no database, so dataBase is not opened in this case.
                shareAsImage();
                break;

        }

        // Every id, handled or not, ends here, and the result of the super call is returned.
        return super.onOptionsItemSelected(item);
    }



    /**
     * Inserts a row with the fixed title "Skoda" and the current item key. onOptionsItemSelected
     * calls it only when no row for the key exists. The caller must open dataBase first, because
     * this method closes it.
     */
    public void addFavs() {

        // Resetting title here keeps the stored value fixed even if the field was changed after
        // onCreate.
        title = "Skoda";

        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("item", item);


        System.out.println("");


        // The null second argument is the null column hack, used only when values is empty; here
        // values always holds title and item.
        dataBase.insert("carslist", null, values);

        // Closing right after the insert matches how onOptionsItemSelected opens a fresh
        // connection for each tap.
        dataBase.close();

        Toast.makeText(SkodaActivity.this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }
    /**
     * Deletes every row whose item column equals the key, so duplicate rows all go at once.
     * String.valueOf turns a null field into the text "null", which becomes the matched key.
     * dataBase must be open on entry and is closed here.
     */
    public void deleteFavs() {
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();

        Toast.makeText(SkodaActivity.this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }


    /**
     * Renders llViews to a bitmap, writes it as a JPEG under a folder on external storage, tells
     * the media scanner about it and opens a share chooser with a FileProvider URI. Any failure
     * while writing deletes the file, shows a toast and returns before the broadcast or the share.
     */
    public void shareAsImage() {


        // Turning on the drawing cache is what makes getDrawingCache return a bitmap of the view
        // as currently laid out; both exit paths turn it off again.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();

        // The folder is the app name with a dot in front, at the root of external storage; by Unix
        // convention a leading dot hides it from plain listings.
        File root = new File(Environment.getExternalStorageDirectory()
                .toString() + "/." + getString(R.string.app_name));
        // mkdirs returns false when the folder already exists; the result is not needed, since the
        // file is created in the next step either way.
        root.mkdirs();
        // The name is "photo-" plus a number from 0 to 9999, such as "photo-427.jpg". A name
        // already in use is drawn again, so an older file is kept.
        String fname = "photo"
                + "-" + new Random().nextInt(10000) + ".jpg";
        while (new File(root, fname).exists()) fname = "photo" + "-" + new Random().nextInt(10000) + ".jpg";
        // The name loop ends only when a free name is found, so an existing photo is never
        // overwritten.
        final File file = new File(root, fname);

        try {
            // Creating the stream can throw FileNotFoundException, for example when the folder
            // could not be made; the catch below handles it.
            final FileOutputStream out = new FileOutputStream(
                    file);

            // Quality 100 is the highest JPEG setting. If writing fails, nothing is shared.
            try {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();

                // Flushing and then closing in the finally block makes sure the whole JPEG is on
                // disk before the scanner and share steps read it.
                out.flush();
            } finally {
                out.close();
            }

        } catch (Exception e) {
            // The file is removed so that a partly written JPEG is not left behind, and the cache
            // is turned off just as on the success path.
            file.delete();
            llViews.setDrawingCacheEnabled(false);
            Toast.makeText(SkodaActivity.this, "ERROR", Toast.LENGTH_SHORT).show();
            return;
        }
        // The scan broadcast uses a plain file URI so media apps can index the new photo; the
        // share below uses a FileProvider URI instead.
        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file)));

        // The authority is the package name plus a fixed suffix. getUriForFile throws
        // IllegalArgumentException when no provider with that authority covers the file's folder.
        Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
        // The MIME type tells receiving apps to expect a JPEG stream in EXTRA_STREAM.
        shareIntent.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        // createChooser lets the user pick a target each time, with a title from the share string.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));



        // startActivity returns at once, but the file is already fully written, so the cache can
        // be released here.
        llViews.setDrawingCacheEnabled(false);


    }
    /**
     * Only the super call runs; no favourites state is read back when the screen resumes.
     */
    @Override
    public void onResume() {
        super.onResume();

    }
    /**
     * Nothing to release here, because dataBase is closed within each favourites action and the
     * banner needs no extra step in this class.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}
