/*
 * Shows a specification sheet for one Lexus model chosen by the "item" string in the launching
 * intent: it fills up to three variant columns of text views from hard-coded values, then loads a
 * strip of pictures from the asset folder that model maps to. The same item string ties everything
 * together. It selects the branch in onCreate, is passed to the gallery screen, and is the row key
 * in the "carslist" table. onCreateOptionsMenu reads the favourite state once.
 * onOptionsItemSelected then flips it through addFavs or deleteFavs, which write through the
 * dataBase field opened just before them. shareAsImage renders the specification layout to a JPEG
 * file and offers it through a share chooser.
 */
package com.garlato.allcars;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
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
import com.garlato.allcars.activity.ActivityLexus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener, so the gallery button's taps arrive in onClick and are
 * told apart by view id.
 */
public class LexusActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Container of the specification views that shareAsImage captures as a bitmap; it is assigned
     * in onCreate, before the menu exists, so menu actions can rely on it.
     */
    private LinearLayout llViews;
    /**
     * Asset subfolder such as "Lexus/ct", set only inside the branch whose key matches item; when
     * no branch matches it stays null when the gallery loop runs.
     */
    private String galleryDirectoryName;
    /**
     * Writable handle opened in onOptionsItemSelected and closed by addFavs or deleteFavs, so
     * those two methods need it freshly opened before each call and leave it closed afterwards.
     */
    private SQLiteDatabase dataBase;
    /**
     * Always "Lexus": assigned at the end of onCreate and again in addFavs, where it fills the
     * title column of the favourites row.
     */
    String title;
    /**
     * Model key from the intent; it is matched exactly against each branch string, forwarded
     * unchanged to the gallery screen and used as the selection argument for the favourites table.
     */
    String item;
    Toolbar toolbar;
    /**
     * Custom title view inside the toolbar; each branch writes the display name here, e.g. "Lexus
     * ES".
     */
    TextView toolbarTitle;
    AdView adView;


    /**
     * Builds the screen in a fixed order: banner, gallery button, toolbar, lookups of every
     * specification view, the model branch, then the asset gallery. The gallery loop reads
     * galleryDirectoryName, so it has to run after the branch that sets it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set first; every findViewById below searches this layout.
        setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
        // A default request with no targeting options; loadAd works asynchronously, so the rest of
        // onCreate does not wait for the banner.
        AdRequest adRequest  = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        Button button = findViewById(R.id.button1);
        // The four arguments are left, top, right and bottom drawables, where 0 means none, so
        // ic_right appears only at the right end of the button.
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        button.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the support action bar is what lets onCreateOptionsMenu inflate the
        // favourite and share items into it.
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The navigation icon finishes this activity, returning to whichever screen started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Title text appearance applies to the toolbar's own title; the visible model name goes
        // into the separate toolbar_title view instead.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);

        toolbarTitle.setTextColor(Color.WHITE);

        // Receives one ImageView per file found in the model's asset folder.
        LinearLayout galleryLayout = (LinearLayout)(findViewById(R.id.mygallery));
        llViews = findViewById(R.id.screen_views);

        // The views form columns by suffix: plain names fill the first variant, "Hyb" the second
        // and "Pod" the third. The suffix is only a position. For example, GS puts the hybrid
        // "300h" first, the petrol "350" second and the hybrid "450h" third.
        TextView tvName       = findViewById(R.id.textView1);
        TextView speedType    = findViewById(R.id.textView3);
        TextView speedTypeHyb = findViewById(R.id.textView4);
        TextView speedTypePod = findViewById(R.id.textView5);
        // Body type, max speed, consumption, size and ground get one value per model, with no
        // second or third column.
        TextView typeOfCar    = findViewById(R.id.textView9);
        TextView maxSpeed     = findViewById(R.id.textView15);
        TextView consumption  = findViewById(R.id.textView21);
        TextView typeOfFuel   = findViewById(R.id.textView27);
        TextView typeOfFuelHyb= findViewById(R.id.textView28);
        TextView typeOfFuelPod= findViewById(R.id.textView29);
        TextView motor        = findViewById(R.id.textView33);
        TextView motorHyb     = findViewById(R.id.textView34);
        TextView motorPod     = findViewById(R.id.textView35);
        TextView cylinders    = findViewById(R.id.textView39);
        TextView cylindersHyb = findViewById(R.id.textView40);
        TextView cylindersPod = findViewById(R.id.textView41);
        TextView hp           = findViewById(R.id.textView45);
        TextView hpHyb        = findViewById(R.id.textView46);
        TextView hpPod        = findViewById(R.id.textView47);
        TextView drive        = findViewById(R.id.textView51);
        TextView driveHyb     = findViewById(R.id.textView52);
        TextView drivePod     = findViewById(R.id.textView53);
        TextView transm       = findViewById(R.id.textView57);
        TextView transmHyb    = findViewById(R.id.textView58);
        TextView transmPod    = findViewById(R.id.textView59);
        TextView accel        = findViewById(R.id.textView63);
        TextView accelHyb     = findViewById(R.id.textView64);
        TextView accelPod     = findViewById(R.id.textView65);
        TextView highway      = findViewById(R.id.textView69);
        TextView highwayHyb   = findViewById(R.id.textView70);
        TextView highwayPod   = findViewById(R.id.textView71);
        TextView combi        = findViewById(R.id.textView75);
        TextView combiHyb     = findViewById(R.id.textView76);
        TextView combiPod     = findViewById(R.id.textView77);
        TextView minMass      = findViewById(R.id.textView81);
        TextView minMassHyb   = findViewById(R.id.textView82);
        TextView minMassPod   = findViewById(R.id.textView83);
        TextView size         = findViewById(R.id.textView87);
        TextView ground       = findViewById(R.id.textView93);

        // Without extras, item stays null, no branch runs and galleryDirectoryName stays null.
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            // The branches below are separate ifs rather than else-ifs, so every comparison is
            // made. Because the keys are all different, at most one branch fills the views.
            item = extras.getString("item");

            // Single-variant model: only the first column is written, and the Hyb and Pod views
            // keep whatever text the layout gives them.
            if (item.equals("CT")) {
                galleryDirectoryName = "Lexus/ct";
                toolbarTitle.setText("Lexus CT");
                tvName.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                // The two leading spaces are part of the shown variant label and are used the same
                // way in every branch.
                speedType.setText("  200h");
                typeOfCar.setText(getString(R.string.hachback));
                maxSpeed.setText("140");
                consumption.setText("345");
                typeOfFuel.setText(getString(R.string.hybrid));
                motor.setText("1798");
                cylinders.setText("4");
                hp.setText("99");
                drive.setText(getString(R.string.pered));
                // Transmission is the akpp string followed by "/" and a suffix; the branches use
                // "/5", "/6", "/8", "/10" and "/V".
                transm.setText(getString(R.string.akpp) + "/V");
                accel.setText("180");
                highway.setText("10.3");
                combi.setText("3.6");
                minMass.setText("1410");
                size.setText("4320/1765/1460");
                ground.setText("45");
            }
            // Three-variant model, so all three columns are filled, from "250" through "300h" to
            // "350".
            if (item.equals("ES")) {
                galleryDirectoryName = "Lexus/es";
                toolbarTitle.setText("Lexus ES");
                tvName.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                speedType.setText("  250");
                speedTypeHyb.setText("  300h");
                speedTypePod.setText("  350");
                typeOfCar.setText(getString(R.string.sedan));
                maxSpeed.setText("151");
                consumption.setText("490");
                typeOfFuel.setText(getString(R.string.benoil));
                typeOfFuelHyb.setText(getString(R.string.hybrid));
                typeOfFuelPod.setText(getString(R.string.benoil));
                motor.setText("2494");
                motorHyb.setText("2494");
                motorPod.setText("3456");
                cylinders.setText("4");
                cylindersHyb.setText("4");
                cylindersPod.setText("V6");
                hp.setText("184");
                hpHyb.setText("161");
                hpPod.setText("249");
                drive.setText(getString(R.string.pered));
                driveHyb.setText(getString(R.string.pered));
                drivePod.setText(getString(R.string.pered));
                transm.setText(getString(R.string.akpp) + "/6");
                transmHyb.setText(getString(R.string.akpp) + "/V");
                transmPod.setText(getString(R.string.akpp) + "/6");
                accel.setText("207");
                accelHyb.setText("180");
                accelPod.setText("210");
                highway.setText("9.8");
                highwayHyb.setText("8.5");
                highwayPod.setText("7.4");
                combi.setText("7.9");
                combiHyb.setText("5.4");
                combiPod.setText("9.5");
                minMass.setText("1690");
                minMassHyb.setText("1785");
                minMassPod.setText("1750");
                size.setText("4900/1820/1450");
                ground.setText("65");
            }
            // Here the middle column is the petrol "350" between two hybrids, so the columns must
            // not be read as fuel types.
            if (item.equals("GS")) {
                galleryDirectoryName = "Lexus/gs";
                toolbarTitle.setText("Lexus GS");
                tvName.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                speedType.setText("  300h");
                speedTypeHyb.setText("  350");
                speedTypePod.setText("  450h");
                typeOfCar.setText(getString(R.string.sedan));
                maxSpeed.setText("145");
                consumption.setText("564");
                typeOfFuel.setText(getString(R.string.hybrid));
                typeOfFuelHyb.setText(getString(R.string.benoil));
                typeOfFuelPod.setText(getString(R.string.hybrid));
                motor.setText("2494");
                motorHyb.setText("3456");
                motorPod.setText("3456");
                cylinders.setText("4");
                cylindersHyb.setText("V6");
                cylindersPod.setText("V6");
                hp.setText("181");
                hpHyb.setText("317");
                hpPod.setText("292");
                drive.setText(getString(R.string.zad));
                driveHyb.setText(getString(R.string.zad));
                drivePod.setText(getString(R.string.zad));
                transm.setText(getString(R.string.akpp) + "/V");
                transmHyb.setText(getString(R.string.akpp) + "/6");
                transmPod.setText(getString(R.string.akpp) + "/V");
                accel.setText("190");
                accelHyb.setText("190");
                accelPod.setText("250");
                highway.setText("9.2");
                highwayHyb.setText("6.3");
                highwayPod.setText("5.9");
                combi.setText("4.8");
                combiHyb.setText("10.2");
                combiPod.setText("6.1");
                minMass.setText("1735");
                minMassHyb.setText("1885");
                minMassPod.setText("1910");
                size.setText("4850/1840/1455");
                ground.setText("66");
            }
            // Two variants named; the ground view is not written in this branch and keeps its
            // layout text.
            if (item.equals("GX")) {
                galleryDirectoryName = "Lexus/gx";
                toolbarTitle.setText("Lexus GX");
                tvName.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                speedType.setText("  400");
                speedTypeHyb.setText("  460");
                typeOfCar.setText(getString(R.string.offroad));
                maxSpeed.setText("205");
                consumption.setText("104");
                typeOfFuel.setText(getString(R.string.benoil));
                typeOfFuelHyb.setText(getString(R.string.benoil));
                motor.setText("3956");
                motorHyb.setText("4608");
                motorPod.setText("3456");
                cylinders.setText("V6");
                cylindersHyb.setText("V8");
                hp.setText("270");
                hpHyb.setText("296");
                drive.setText(getString(R.string.poln));
                driveHyb.setText(getString(R.string.poln));
                transm.setText(getString(R.string.akpp) + "/6");
                transmHyb.setText(getString(R.string.akpp) + "/6");
                accel.setText("180");
                accelHyb.setText("175");
                highway.setText("9.8");
                highwayHyb.setText("8.3");
                // A dash is the text shown where a figure is absent; IS (2017) and NX use the same
                // convention.
                combi.setText("-");
                combiHyb.setText("12.8");
                minMass.setText("2326");
                minMassHyb.setText("2326");
                size.setText("4805/1885/1830");
            }
            // Single-variant hybrid sedan; only the first column is filled.
            if (item.equals("HS")) {
                galleryDirectoryName = "Lexus/hs";
                toolbarTitle.setText("Lexus HS");
                tvName.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                speedType.setText("  250h");
                typeOfCar.setText(getString(R.string.sedan));
                maxSpeed.setText("155");
                consumption.setText("343");
                typeOfFuel.setText(getString(R.string.hybrid));
                motor.setText("2362");
                cylinders.setText("4");
                hp.setText("147");
                drive.setText(getString(R.string.pered));
                transm.setText(getString(R.string.akpp) + "/V");
                accel.setText("180");
                highway.setText("8.4");
                combi.setText("6.7");
                minMass.setText("1670");
                size.setText("4690/1790/1510");
                ground.setText("55");
            }
            // Three columns, including all-wheel drive via poln in the third.
            if (item.equals("IS")) {
                galleryDirectoryName = "Lexus/is";
                toolbarTitle.setText("Lexus IS");
                tvName.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                speedType.setText("  250");
                speedTypeHyb.setText("  300h");
                speedTypePod.setText("  350");
                typeOfCar.setText(getString(R.string.sedan));
                maxSpeed.setText("135");
                consumption.setText("450");
                typeOfFuel.setText(getString(R.string.benoil));
                typeOfFuelHyb.setText(getString(R.string.hybrid));
                typeOfFuelPod.setText(getString(R.string.benoil));
                motor.setText("2499");
                motorHyb.setText("2494");
                motorPod.setText("3456");
                cylinders.setText("V6");
                cylindersHyb.setText("4");
                cylindersPod.setText("V6");
                hp.setText("225");
                hpHyb.setText("200");
                hpPod.setText("211");
                drive.setText(getString(R.string.zad));
                driveHyb.setText(getString(R.string.zad));
                drivePod.setText(getString(R.string.poln));
                transm.setText(getString(R.string.akpp) + "/6");
                transmHyb.setText(getString(R.string.akpp) + "/V");
                transmPod.setText(getString(R.string.akpp) + "/6");
                accel.setText("225");
                accelHyb.setText("200");
                accelPod.setText("211");
                highway.setText("7.7");
                highwayHyb.setText("8.4");
                highwayPod.setText("5.7");
                combi.setText("9.8");
                combiHyb.setText("4.3");
                combiPod.setText("11.2");
                minMass.setText("1570");
                minMassHyb.setText("1620");
                minMassPod.setText("1695");
                size.setText("4665/1810/1430");
                ground.setText("66");
            }
            // This key differs from "IS" only by the " (2017)" suffix. It has its own asset
            // folder, "Lexus/is(2017)", yet shows the same "Lexus IS" title, so the year appears
            // only in the key and the folder.
            if (item.equals("IS (2017)")) {
                galleryDirectoryName = "Lexus/is(2017)";
                toolbarTitle.setText("Lexus IS");
                tvName.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                speedType.setText("  2.0AT");
                speedTypeHyb.setText("  2.5hCVT");
                speedTypePod.setText("  3.5AT");
                typeOfCar.setText(getString(R.string.sedan));
                maxSpeed.setText("130");
                consumption.setText("480");
                typeOfFuel.setText(getString(R.string.benoil));
                typeOfFuelHyb.setText(getString(R.string.hybrid));
                typeOfFuelPod.setText(getString(R.string.benoil));
                motor.setText("1998");
                motorHyb.setText("2494");
                motorPod.setText("3456");
                cylinders.setText("4");
                cylindersHyb.setText("4");
                cylindersPod.setText("V6");
                hp.setText("245");
                hpHyb.setText("223");
                hpPod.setText("306");
                drive.setText(getString(R.string.zad));
                driveHyb.setText(getString(R.string.zad));
                drivePod.setText(getString(R.string.poln));
                transm.setText(getString(R.string.akpp) + "/8");
                transmHyb.setText(getString(R.string.akpp) + "/V");
                transmPod.setText(getString(R.string.akpp) + "/6");
                accel.setText("230");
                accelHyb.setText("200");
                accelPod.setText("-");
                highway.setText("7");
                highwayHyb.setText("8.3");
                highwayPod.setText("-");
                combi.setText("9");
                combiHyb.setText("4.3");
                combiPod.setText("-");
                minMass.setText("1590");
                minMassHyb.setText("1620");
                minMassPod.setText("1697");
                size.setText("4680/1810/1430");
                ground.setText("66");
            }
            // Single variant with several figures left unwritten: max speed, consumption,
            // acceleration, mass and ground keep their layout text.
            if (item.equals("LC (2016)")) {
                galleryDirectoryName = "Lexus/lc(2016)";
                toolbarTitle.setText("Lexus LC");
                tvName.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                speedType.setText("  5.0AT");
                typeOfCar.setText(getString(R.string.coupe));
                typeOfFuel.setText(getString(R.string.benoil));
                motor.setText("4969");
                cylinders.setText("V8");
                hp.setText("467");
                drive.setText(getString(R.string.zad));
                transm.setText(getString(R.string.akpp) + "/10");
                highway.setText("4.5");
                size.setText("4760/1920/1345");
            }
            // Single-variant coupe with all first-column figures set except consumption.
            if (item.equals("LFA")) {
                galleryDirectoryName = "Lexus/lfa";
                toolbarTitle.setText("Lexus LFA");
                tvName.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                speedType.setText("  4.8AT");
                typeOfCar.setText(getString(R.string.coupe));
                maxSpeed.setText("115");
                typeOfFuel.setText(getString(R.string.benoil));
                motor.setText("4805");
                cylinders.setText("V10");
                hp.setText("184");
                drive.setText(getString(R.string.zad));
                transm.setText(getString(R.string.akpp) + "/6");
                accel.setText("325");
                highway.setText("3.7");
                combi.setText("15");
                minMass.setText("1480");
                size.setText("4505/1895/1220");
                ground.setText("73");
            }
            // Three columns; the third column's variant is the hybrid "600h".
            if (item.equals("LS")) {
                galleryDirectoryName = "Lexus/ls";
                toolbarTitle.setText("Lexus LS");
                tvName.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                speedType.setText("  460");
                speedTypeHyb.setText("  460");
                speedTypePod.setText("  600h");
                typeOfCar.setText(getString(R.string.sedan));
                maxSpeed.setText("130");
                consumption.setText("510");
                typeOfFuel.setText(getString(R.string.benoil));
                typeOfFuelHyb.setText(getString(R.string.benoil));
                typeOfFuelPod.setText(getString(R.string.hybrid));
                motor.setText("4608");
                motorHyb.setText("4608");
                motorPod.setText("4969");
                cylinders.setText("V8");
                cylindersHyb.setText("V8");
                cylindersPod.setText("V8");
                hp.setText("370");
                hpHyb.setText("386");
                hpPod.setText("394");
                drive.setText(getString(R.string.poln));
                driveHyb.setText(getString(R.string.zad));
                drivePod.setText(getString(R.string.poln));
                transm.setText(getString(R.string.akpp) + "/8");
                transmHyb.setText(getString(R.string.akpp) + "/8");
                transmPod.setText(getString(R.string.akpp) + "/V");
                accel.setText("250");
                accelHyb.setText("250");
                accelPod.setText("250");
                highway.setText("6.3");
                highwayHyb.setText("5.7");
                highwayPod.setText("6.1");
                combi.setText("11.4");
                combiHyb.setText("10.7");
                combiPod.setText("8.6");
                minMass.setText("2155");
                minMassHyb.setText("2015");
                minMassPod.setText("2345");
                size.setText("5090/1875/1470");
                ground.setText("84");
            }
            // Two columns, both labelled "570" and differing only in their figures.
            if (item.equals("LX")) {
                galleryDirectoryName = "Lexus/lx";
                toolbarTitle.setText("Lexus LX");
                tvName.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                speedType.setText("  570");
                speedTypeHyb.setText("  570");
                typeOfCar.setText(getString(R.string.offroad));
                maxSpeed.setText("225");
                typeOfFuel.setText(getString(R.string.benoil));
                typeOfFuelHyb.setText(getString(R.string.benoil));
                motor.setText("5663");
                motorHyb.setText("5663");
                cylinders.setText("V8");
                cylindersHyb.setText("V8");
                hp.setText("367");
                hpHyb.setText("383");
                drive.setText(getString(R.string.poln));
                driveHyb.setText(getString(R.string.poln));
                transm.setText(getString(R.string.akpp) + "/6");
                transmHyb.setText(getString(R.string.akpp) + "/6");
                accel.setText("220");
                accelHyb.setText("221");
                highway.setText("7.5");
                highwayHyb.setText("7.5");
                combi.setText("14.8");
                combiHyb.setText("16.8");
                minMass.setText("2719");
                minMassHyb.setText("2680");
                size.setText("4990/1970/1920");
                ground.setText("93");
            }
            // The first column is the diesel variant, using the dizoil string, and the other two
            // are petrol.
            if (item.equals("LX (2015)")) {
                galleryDirectoryName = "Lexus/lx(2015)";
                toolbarTitle.setText("Lexus LX");
                tvName.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                speedType.setText("  450d");
                speedTypeHyb.setText("  570");
                speedTypePod.setText("  570");
                typeOfCar.setText(getString(R.string.offroad));
                maxSpeed.setText("225");
                consumption.setText("258");
                typeOfFuel.setText(getString(R.string.dizoil));
                typeOfFuelHyb.setText(getString(R.string.benoil));
                typeOfFuelPod.setText(getString(R.string.benoil));
                motor.setText("4461");
                motorHyb.setText("5663");
                motorPod.setText("5663");
                cylinders.setText("V8");
                cylindersHyb.setText("V8");
                cylindersPod.setText("V8");
                hp.setText("272");
                hpHyb.setText("367");
                hpPod.setText("383");
                drive.setText(getString(R.string.poln));
                driveHyb.setText(getString(R.string.poln));
                drivePod.setText(getString(R.string.poln));
                transm.setText(getString(R.string.akpp) + "/6");
                transmHyb.setText(getString(R.string.akpp) + "/8");
                transmPod.setText(getString(R.string.akpp) + "/8");
                accel.setText("210");
                accelHyb.setText("210");
                accelPod.setText("220");
                highway.setText("8.6");
                highwayHyb.setText("7.7");
                highwayPod.setText("7.3");
                combi.setText("9.5");
                combiHyb.setText("14.4");
                combiPod.setText("15.7");
                minMass.setText("2585");
                minMassHyb.setText("2722");
                minMassPod.setText("2722");
                size.setText("5065/1981/1864");
                ground.setText("93");
            }
            // Second-column acceleration and combined figures are dashes, shown where no value is
            // given.
            if (item.equals("NX")) {
                galleryDirectoryName = "Lexus/nx";
                toolbarTitle.setText("Lexus NX");
                tvName.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                speedType.setText("  200t");
                speedTypeHyb.setText("  200");
                speedTypePod.setText("  300h");
                typeOfCar.setText(getString(R.string.offroad));
                maxSpeed.setText("190");
                consumption.setText("500");
                typeOfFuel.setText(getString(R.string.benoil));
                typeOfFuelHyb.setText(getString(R.string.benoil));
                typeOfFuelPod.setText(getString(R.string.hybrid));
                motor.setText("1998");
                motorHyb.setText("1986");
                motorPod.setText("2494");
                cylinders.setText("4");
                cylindersHyb.setText("4");
                cylindersPod.setText("4");
                hp.setText("238");
                hpHyb.setText("151");
                hpPod.setText("155");
                drive.setText(getString(R.string.poln));
                driveHyb.setText(getString(R.string.pered));
                drivePod.setText(getString(R.string.poln));
                transm.setText(getString(R.string.akpp) + "/6");
                transmHyb.setText(getString(R.string.akpp) + "/V");
                transmPod.setText(getString(R.string.akpp) + "/V");
                accel.setText("200");
                accelHyb.setText("-");
                accelPod.setText("180");
                highway.setText("7.2");
                highwayHyb.setText("8");
                highwayPod.setText("9");
                combi.setText("8.8");
                combiHyb.setText("-");
                combiPod.setText("5.4");
                minMass.setText("1735");
                minMassHyb.setText("1650");
                minMassPod.setText("1785");
                size.setText("4630/1845/1645");
                ground.setText("60");
            }
            // Two columns; speed, consumption, acceleration, fuel figures, mass and ground are not
            // written.
            if (item.equals("RC")) {
                galleryDirectoryName = "Lexus/rc";
                toolbarTitle.setText("Lexus RC");
                tvName.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                speedType.setText("  300h");
                speedTypeHyb.setText("  350");
                typeOfCar.setText(getString(R.string.coupe));
                typeOfFuel.setText(getString(R.string.hybrid));
                typeOfFuelHyb.setText(getString(R.string.benoil));
                motor.setText("2494");
                motorHyb.setText("3456");
                cylinders.setText("4");
                cylindersHyb.setText("V6");
                hp.setText("178");
                hpHyb.setText("318");
                drive.setText(getString(R.string.zad));
                driveHyb.setText(getString(R.string.zad));
                transm.setText(getString(R.string.akpp) + "/V");
                transmHyb.setText(getString(R.string.akpp) + "/8");
                size.setText("4965/1840/1395");
            }
            // Three columns, front-wheel drive in the first and all-wheel drive in the other two.
            if (item.equals("RX")) {
                galleryDirectoryName = "Lexus/rx";
                toolbarTitle.setText("Lexus RX");
                tvName.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                speedType.setText("  270");
                speedTypeHyb.setText("  350");
                speedTypePod.setText("  450h");
                typeOfCar.setText(getString(R.string.offroad));
                maxSpeed.setText("180");
                consumption.setText("446");
                typeOfFuel.setText(getString(R.string.benoil));
                typeOfFuelHyb.setText(getString(R.string.benoil));
                typeOfFuelPod.setText(getString(R.string.hybrid));
                motor.setText("2672");
                motorHyb.setText("3456");
                motorPod.setText("3456");
                cylinders.setText("4");
                cylindersHyb.setText("V6");
                cylindersPod.setText("V6");
                hp.setText("188");
                hpHyb.setText("277");
                hpPod.setText("249");
                drive.setText(getString(R.string.pered));
                driveHyb.setText(getString(R.string.poln));
                drivePod.setText(getString(R.string.poln));
                transm.setText(getString(R.string.akpp) + "/6");
                transmHyb.setText(getString(R.string.akpp) + "/6");
                transmPod.setText(getString(R.string.akpp) + "/V");
                accel.setText("200");
                accelHyb.setText("200");
                accelPod.setText("200");
                highway.setText("11");
                highwayHyb.setText("8");
                highwayPod.setText("7.8");
                combi.setText("9.8");
                combiHyb.setText("10.6");
                combiPod.setText("6.3");
                minMass.setText("1915");
                minMassHyb.setText("2050");
                minMassPod.setText("2130");
                size.setText("4770/1885/1690");
                ground.setText("72");
            }
            // A separate key with its own "Lexus/rx(2015)" folder under the same "Lexus RX" title,
            // as with the other year-suffixed keys.
            if (item.equals("RX (2015)")) {
                galleryDirectoryName = "Lexus/rx(2015)";
                toolbarTitle.setText("Lexus RX");
                tvName.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                speedType.setText("  200t");
                speedTypeHyb.setText("  350");
                speedTypePod.setText("  450h");
                typeOfCar.setText(getString(R.string.offroad));
                maxSpeed.setText("200");
                consumption.setText("535");
                typeOfFuel.setText(getString(R.string.benoil));
                typeOfFuelHyb.setText(getString(R.string.benoil));
                typeOfFuelPod.setText(getString(R.string.hybrid));
                motor.setText("1998");
                motorHyb.setText("3456");
                motorPod.setText("3456");
                cylinders.setText("4");
                cylindersHyb.setText("V6");
                cylindersPod.setText("V6");
                hp.setText("238");
                hpHyb.setText("300");
                hpPod.setText("263");
                drive.setText(getString(R.string.pered));
                driveHyb.setText(getString(R.string.poln));
                drivePod.setText(getString(R.string.poln));
                transm.setText(getString(R.string.akpp) + "/6");
                transmHyb.setText(getString(R.string.akpp) + "/8");
                transmPod.setText(getString(R.string.akpp) + "/V");
                accel.setText("200");
                accelHyb.setText("198");
                accelPod.setText("200");
                highway.setText("9.2");
                highwayHyb.setText("7.9");
                highwayPod.setText("7.7");
                combi.setText("7.8");
                combiHyb.setText("10.7");
                combiPod.setText("5.2");
                minMass.setText("1885");
                minMassHyb.setText("1992");
                minMassPod.setText("2100");
                size.setText("4890/1895/1685");
                ground.setText("72");
            }
            // Two columns of the same "430" label with differing output and mass figures.
            if (item.equals("SC")) {
                galleryDirectoryName = "Lexus/sc";
                toolbarTitle.setText("Lexus SC");
                tvName.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                speedType.setText("  430");
                speedTypeHyb.setText("  430");
                typeOfCar.setText(getString(R.string.cabrio));
                maxSpeed.setText("135");
                consumption.setText("135");
                typeOfFuel.setText(getString(R.string.benoil));
                typeOfFuelHyb.setText(getString(R.string.benoil));
                motor.setText("4293");
                motorHyb.setText("4293");
                cylinders.setText("V8");
                cylindersHyb.setText("V8");
                hp.setText("285");
                hpHyb.setText("304");
                drive.setText(getString(R.string.zad));
                driveHyb.setText(getString(R.string.zad));
                transm.setText(getString(R.string.akpp) + "/5");
                transmHyb.setText(getString(R.string.akpp) + "/5");
                accel.setText("250");
                accelHyb.setText("250");
                highway.setText("6.4");
                highwayHyb.setText("6.1");
                combi.setText("12");
                combiHyb.setText("13.8");
                minMass.setText("1815");
                minMassHyb.setText("1750");
                size.setText("4515/1825/1350");
                ground.setText("85");
            }
        }

        // Builds the gallery from assets: each file in the folder is decoded into a bitmap and
        // wrapped in a fixed-size ImageView appended to the strip.
        try {
            String[] files = getAssets().list(galleryDirectoryName);
            // An empty folder adds no views; the strip then stays empty while the rest of the
            // screen is filled.
            for (String filename : files) {
                // If open throws, the IOException ends the loop at the catch, and the images
                // already added stay on screen.
                InputStream is = getAssets().open(galleryDirectoryName + "/" + filename);
                // decodeStream returns null for a file it cannot decode. That view is still added
                // with its size and padding, so it shows as a blank gap.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                // The stream is closed as soon as the bitmap is decoded, so at most one asset
                // stream is open at a time.
                is.close();

                ImageView imageView = new ImageView(getApplicationContext());
                // Size is in raw pixels, not density-independent units, so each picture's physical
                // size changes with screen density.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                // CENTER_CROP scales the image to fill the box while keeping its aspect ratio,
                // trimming whatever overflows the sides.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                // Padding shrinks the drawing area inside the fixed box: 430 minus 10+10 leaves
                // 410 pixels wide, and 275 minus 70+70 leaves 135 pixels high for the cropped
                // picture.
                imageView.setPadding(10, 70, 10, 70);

                galleryLayout.addView(imageView);
            }
        }catch (IOException e) {
            // NOP
        }

        // Keeps the title field set even if no favourite is added; addFavs assigns the same value
        // again.
        title="Lexus";

    }

    /**
     * Only button1 is handled; a click from any other view matches no case and does nothing.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.button1:
                // Passes the same "item" key on, so the gallery screen can pick its content for
                // the model shown here.
                Intent intent = new Intent(getApplicationContext(), ActivityLexus.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }

    /**
     * Reads the favourite state from the database once, when the menu is built. After that, the
     * menu item's checked flag carries the state between taps.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem favs = menu.findItem(R.id.favs);
        // A fresh helper and readable handle are opened just for this lookup and closed right
        // after the count is read.
        SQLiteDatabase db = new DBHelper(this).getReadableDatabase();
        // The selection matches rows whose item equals the model key. String.valueOf turns a null
        // key into the text "null", so the query still runs.
        Cursor cursor = db.query("carslist", null, "item=?", new String[]{String.valueOf(item)}, null, null, null);
        // Any number of matching rows counts as a favourite, so two duplicate rows also give true.
        boolean isFav = cursor.getCount() > 0;
        cursor.close();
        db.close();
        favs.setChecked(isFav);
        // favs shows the stored state and add_favs the unstored one; onOptionsItemSelected swaps
        // between the same two icons.
        favs.setIcon(isFav ? R.drawable.favs : R.drawable.add_favs);
        return true;
    }

    /**
     * Inside this method the parameter named item is the MenuItem and hides the String field;
     * addFavs and deleteFavs still read the field, which is the model key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.favs) {
            // The writable handle is opened before either branch because addFavs and deleteFavs
            // use the dataBase field directly and close it themselves. The share branch does not
            // open it.
            DBHelper mDBHelper = new DBHelper(this);
            dataBase = mDBHelper.getWritableDatabase();

            // The favourite state is read from the table when the menu is created and is then kept
            // in the menu item's checked flag. A checked tap always deletes, an unchecked tap always inserts, and the
            // icon is swapped to match.
            if (item.isChecked()) {
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);

                // deleteFavs removes every row carrying this model key, so the state returns to
                // not-stored even if duplicates existed.
                deleteFavs();

            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                // The flag is now checked, so the next tap on the same menu item deletes instead
                // of inserting a second row.
                addFavs();
            }
        }else if (item.getItemId() == R.id.share) {
            // Share is independent of the favourite state and the database.
            shareAsImage();
        }
        // The superclass result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inserts one row with the title "Lexus" and the model key through the dataBase handle the
     * caller opened, then closes it; calling this without reopening the handle first would use a
     * closed database.
     */
    public void addFavs(){

        title = "Lexus";

        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);

        System.out.println("");
        // The insert's return value, the new row id or -1, is not read; the toast below is shown
        // after the call either way.
        dataBase.insert("carslist", null, cv);
        dataBase.close();
        Toast.makeText(this,"OK. ADDED",Toast.LENGTH_SHORT).show();

    }
    /**
     * Removes all rows whose item column equals the model key. For example, two stored "ES" rows
     * are both deleted by one call. The shared handle is then closed.
     */
    public void deleteFavs(){

        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this,"OK. DELETED",Toast.LENGTH_SHORT).show();

    }

    /**
     * Captures the specification layout as it is currently drawn, saves it as a JPEG in a hidden
     * folder on external storage, announces the file to the media scanner, then opens a chooser to
     * send it.
     */
    public void shareAsImage(){
        // getDrawingCache only yields the rendered bitmap while caching is enabled; both exits
        // from this method turn it off again.
        llViews.setDrawingCacheEnabled(true);

        // The bitmap has the view's current on-screen size and content, including whatever model
        // values onCreate wrote.
        Bitmap bitmap = llViews.getDrawingCache();

        // The leading dot makes the folder name start with ".", e.g. "/.AppName" under the
        // external storage root, built from the app_name string.
        File sdCardDirectory = new File(Environment.getExternalStorageDirectory().toString()
                + "/." + getString(R.string.app_name));
        // mkdirs creates the folder and any missing parents; its boolean result is ignored, and an
        // existing folder is left as is.
        sdCardDirectory.mkdirs();
        // The name is "photo-" plus a number from 0 to 9999, for example photo-4821.jpg, drawn
        // again while that name is taken, so an earlier share is kept.
        File file = new File(sdCardDirectory, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (file.exists()) file = new File(sdCardDirectory, "photo-" + new Random().nextInt(10000) + ".jpg");

        // try-with-resources closes the stream on both the success path and the failure path.
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            // Quality 100 is the top of the 0 to 100 JPEG scale. If writing fails, a short notice
            // is shown and the broadcast and share below are skipped.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG,100, fileOutputStream)) throw new IOException();
            // Flushes the compressed bytes before the stream is closed and before the file is
            // announced and shared.
            fileOutputStream.flush();
        } catch (final Exception e) {
            // The cache is released before the early return, matching the release at the normal
            // end.
            llViews.setDrawingCacheEnabled(false);
            Toast.makeText(this,"ERROR",Toast.LENGTH_SHORT).show();
            return;
        }
        // Asks the media scanner to index the new file so it can appear in gallery apps.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // FileProvider turns the file into a content URI under the package name plus
        // ".my.package.name.provider". getUriForFile throws IllegalArgumentException unless that
        // authority belongs to a provider configured for this app with a path covering the folder.
        Uri bmpUri = FileProvider.getUriForFile(this,getApplicationContext().getPackageName() + ".my.package.name.provider",file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        // Receivers are matched by the JPEG MIME type together with the stream extra set above.
        shareIntent.setType("image/jpeg");
        // setFlags replaces all existing flags; API 21 and later get FLAG_ACTIVITY_NEW_DOCUMENT,
        // and older versions FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser title comes from the share string resource; the chosen app receives the
        // content URI.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // The bitmap has already been written to the file, so the cache can be dropped once the
        // chooser is launched.
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * Adds nothing beyond the superclass; the menu state is read only in onCreateOptionsMenu, not
     * on each resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only calls the superclass; no handle is kept open here, since each database use opens and
     * closes its own.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
