/*
 * Shows a spec sheet for one Land Rover model, chosen by the "item" string extra, and fills a
 * horizontal strip with that model's pictures from the app's assets. It also lets the user mark
 * the model as a favourite or share a screenshot of the sheet. onCreate sets things up in this
 * order: the ad banner, the toolbar and the view lookups, then one block per known model that sets
 * galleryDirectoryName and all spec texts, and finally the gallery loop, which needs
 * galleryDirectoryName already set. The options menu drives the rest: the favourites item opens a
 * writable database and hands it to addFavs or deleteFavs, which close it, and the share item
 * calls shareAsImage, which writes a JPEG and opens a share chooser.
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

import com.soltavex.carsinfo.activity.ActivityLRover;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Implements View.OnClickListener so that the activity itself handles the details button, while
 * the toolbar's back arrow uses its own anonymous listener.
 */
public class LRoverActivty extends AppCompatActivity implements View.OnClickListener{

    /**
     * Banner view that receives a single ad request each time onCreate runs.
     */
    AdView adView;
    /**
     * Model name read from the "item" extra; it stays null when the activity starts without
     * extras. The same string is the key for the favourites count in onOptionsItemSelected, the
     * row written by addFavs and the rows removed by deleteFavs, and it is forwarded to
     * ActivityLRover.
     */
    String item;
    /**
     * Layout captured by shareAsImage: its drawing cache becomes the shared picture, so only what
     * lies inside this container appears in the JPEG.
     */
    private LinearLayout llViews;

    //SQlite
    private SQLiteDatabase dataBase;
    /**
     * Make name written to the title column of carslist by addFavs; onCreate also uses it as the
     * first part of search_title.
     */
    String title;
    /**
     * Make, model and the localized price label joined with single spaces, for example "Land Rover
     * Defender " followed by that label.
     */
    String search_title;

    //SmartGallery
    private String galleryDirectoryName;

    //Toolbar
    Toolbar toolbar;
    /**
     * TextView inside the toolbar layout that receives the model's display name in onCreate; the
     * toolbar's own title only gets a text style.
     */
    TextView toolbarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being set first; an id missing from
        // R.layout.main would come back as null.
        setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
        // A fresh AdRequest with no extra options is built each time onCreate runs.
        adView.loadAd(new AdRequest.Builder().build());

        //button moreDetails
        Button btnNext = findViewById(R.id.button1);
        // The arguments are left, top, right and bottom, so the arrow sits at the right end of the
        // button; zero means no drawable on that side.
        btnNext.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // Clicks go to this activity's onClick, which dispatches on the view id.
        btnNext.setOnClickListener(this);

        //Toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Back arrow shown in the navigation slot of the toolbar.
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns the user to whatever screen started this activity.
                finish();
            }
        });
        // Applies the small title style to the toolbar's built-in title, separate from
        // toolbarTitle.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);


        //Toolbar Title
        toolbarTitle = findViewById(R.id.toolbar_title);
        // White text is set in code, so it overrides whatever color the layout gives this view.
        toolbarTitle.setTextColor(Color.WHITE);

        //GALLERY
        LinearLayout l = findViewById(R.id.mygallery);
        // Kept in a field because shareAsImage needs it after onCreate has returned.
        llViews = findViewById(R.id.screen_views);

        //TextViews
        TextView country = findViewById(R.id.textView1);
        // The sheet has three engine columns. txt2dmt, txt24dmt and txt5 are their headings, and
        // each spec row has one view per column (type, volume, cylinders, power, drive, gears,
        // speed, mass). disp to disp3 and disp4 to disp6 form two more rows of three.
        TextView txt2dmt = findViewById(R.id.textView3);
        TextView txt24dmt = findViewById(R.id.textView4);
        TextView txt5 = findViewById(R.id.textView5);
        TextView typeC = findViewById(R.id.textView9);
        TextView priceC = findViewById(R.id.textView15);
        TextView imageC = findViewById(R.id.textView21);
        TextView typeM = findViewById(R.id.textView27);
        TextView typeM2 = findViewById(R.id.textView28);
        TextView typeM3 = findViewById(R.id.textView29);
        TextView volume = findViewById(R.id.textView33);
        TextView volume2 = findViewById(R.id.textView34);
        TextView volume3 = findViewById(R.id.textView35);
        TextView cilindr = findViewById(R.id.textView39);
        TextView cilindr2 = findViewById(R.id.textView40);
        TextView cilindr3 = findViewById(R.id.textView41);
        TextView power = findViewById(R.id.textView45);
        TextView power2 = findViewById(R.id.textView46);
        TextView power3 = findViewById(R.id.textView47);
        TextView drive = findViewById(R.id.textView51);
        TextView drive2 = findViewById(R.id.textView52);
        TextView drive3 = findViewById(R.id.textView53);
        TextView gearss = findViewById(R.id.textView57);
        TextView gearss2 = findViewById(R.id.textView58);
        TextView gearss3 = findViewById(R.id.textView59);
        TextView maxs = findViewById(R.id.textView63);
        TextView maxs2 = findViewById(R.id.textView64);
        TextView maxs3 = findViewById(R.id.textView65);
        TextView disp = findViewById(R.id.textView69);
        TextView disp2 = findViewById(R.id.textView70);
        TextView disp3 = findViewById(R.id.textView71);
        TextView disp4 = findViewById(R.id.textView75);
        TextView disp5 = findViewById(R.id.textView76);
        TextView disp6 = findViewById(R.id.textView77);
        TextView mpr = findViewById(R.id.textView81);
        TextView mpr2 = findViewById(R.id.textView82);
        TextView mpr3 = findViewById(R.id.textView83);
        TextView dim = findViewById(R.id.textView87);
        // dim holds all three body sizes in one string, and dist holds a single figure per model.
        TextView dist = findViewById(R.id.textView93);

        //LINK
        Bundle arguments = getIntent().getExtras();
        // Without extras the whole model table is skipped, and item and galleryDirectoryName stay
        // null for the rest of the activity.
        if(arguments!=null) {
            // The models are matched by exact, case-sensitive equality with the names below; a
            // name that matches none of them leaves every spec view with its layout text and no
            // gallery folder.
            item = arguments.getString("item");
            // Defender fills only the first two columns, so txt5 and the views ending in 3 or 6
            // keep their layout text, and imageC is not touched either.
            if (item.equals("Defender")) {
                // Asset folder read by the gallery loop; the slash makes it a subfolder of "Land
                // Rover" inside assets, and the folder must exist there for any picture to show.
                galleryDirectoryName = "Land Rover/defender";
                toolbarTitle.setText("Land Rover Defender");
                country.setText(getString(R.string.england));
                btnNext.setText(getString(R.string.gallery));
                txt2dmt.setText("  2.2dMT");
                txt24dmt.setText("  2.4dMT");
                typeC.setText(getString(R.string.offroad));
                priceC.setText("210");
                typeM.setText(getString(R.string.dizoil));
                typeM2.setText(getString(R.string.dizoil));
                volume.setText("2198");
                volume2.setText("2401");
                cilindr.setText("4");
                cilindr2.setText("4");
                power.setText("122");
                power2.setText("122");
                drive.setText(getString(R.string.poln));
                drive2.setText(getString(R.string.poln));
                // Each gearbox cell joins a localized gearbox label, a slash and the gear count,
                // for example the manual label plus "/6".
                gearss.setText(getString(R.string.mkpp) + "/6");
                gearss2.setText(getString(R.string.mkpp) + "/5");
                maxs.setText("145");
                maxs2.setText("135");
                disp.setText("17");
                disp2.setText("-");
                disp4.setText("11.1");
                disp5.setText("11");
                mpr.setText("2050");
                mpr2.setText("1695");
                // Length, width and height in one string, separated by slashes.
                dim.setText("4599/1790/2059");
                dist.setText("93");
            }
            // The checks are separate if statements rather than else-if, so every comparison runs;
            // at most one block still applies because the names all differ.
            if (item.equals("Discovery")) {
                galleryDirectoryName = "Land Rover/discovery";
                toolbarTitle.setText("Land Rover Discovery");
                country.setText(getString(R.string.england));
                btnNext.setText(getString(R.string.gallery));
                txt2dmt.setText("  2.7dMT");
                txt24dmt.setText("  3.0dAT");
                txt5.setText("  5.0AT");
                typeC.setText(getString(R.string.offroad));
                priceC.setText("185");
                typeM.setText(getString(R.string.dizoil));
                typeM2.setText(getString(R.string.dizoil));
                typeM3.setText(getString(R.string.benoil));
                volume.setText("2720");
                volume2.setText("2993");
                volume3.setText("5000");
                cilindr.setText("V6");
                cilindr2.setText("V6");
                cilindr3.setText("V8");
                power.setText("190");
                power2.setText("249");
                power3.setText("375");
                drive.setText(getString(R.string.poln));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.poln));
                gearss.setText(getString(R.string.mkpp) + "/6");
                gearss2.setText(getString(R.string.akpp) + "/8");
                gearss3.setText(getString(R.string.akpp) + "/6");
                maxs.setText("180");
                maxs2.setText("180");
                maxs3.setText("195");
                disp.setText("11.7");
                disp2.setText("9.6");
                disp3.setText("7.9");
                disp4.setText("9.2");
                disp5.setText("9.3");
                disp6.setText("14.1");
                mpr.setText("2486");
                mpr2.setText("2583");
                mpr3.setText("2583");
                dim.setText("4838/2022/1839");
                dist.setText("82");
            }
            // Shows the same toolbar text as the plain Discovery, so only the asset folder and the
            // figures tell the two screens apart.
            if (item.equals("Discovery (2017)")) {
                galleryDirectoryName = "Land Rover/discovery(2017)";
                toolbarTitle.setText("Land Rover Discovery");
                country.setText(getString(R.string.england));
                btnNext.setText(getString(R.string.gallery));
                txt2dmt.setText("  2.0dAT");
                txt24dmt.setText("  3.0dAT");
                txt5.setText("  3.0AT");
                typeC.setText(getString(R.string.offroad));
                priceC.setText("220");
                typeM.setText(getString(R.string.dizoil));
                typeM2.setText(getString(R.string.dizoil));
                typeM3.setText(getString(R.string.benoil));
                volume.setText("1999");
                volume2.setText("2993");
                volume3.setText("2995");
                cilindr.setText("4");
                cilindr2.setText("V6");
                cilindr3.setText("V6");
                power.setText("180");
                power2.setText("258");
                power3.setText("340");
                drive.setText(getString(R.string.poln));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.poln));
                gearss.setText(getString(R.string.akpp) + "/8");
                gearss2.setText(getString(R.string.akpp) + "/8");
                gearss3.setText(getString(R.string.akpp) + "/8");
                maxs.setText("189");
                maxs2.setText("209");
                maxs3.setText("215");
                disp.setText("10.5");
                disp2.setText("8.1");
                disp3.setText("7.1");
                disp4.setText("6");
                disp5.setText("7.2");
                disp6.setText("10.9");
                mpr.setText("2099");
                mpr2.setText("2223");
                mpr3.setText("2148");
                dim.setText("4970/2073/1846");
                dist.setText("77");
            }
            if (item.equals("Discovery Sport")) {
                galleryDirectoryName = "Land Rover/discovery_sport";
                // The toolbar text here leaves out the make, unlike the Defender, Discovery and
                // Freelander blocks.
                toolbarTitle.setText("Discovery Sport");
                country.setText(getString(R.string.england));
                btnNext.setText(getString(R.string.gallery));
                txt2dmt.setText("  2.0AT");
                txt24dmt.setText("  2.2dAT");
                txt5.setText("  2.2dAT");
                typeC.setText(getString(R.string.offroad));
                priceC.setText("212");
                // Discovery Sport is the first block that sets imageC; Defender, Discovery,
                // Discovery (2017) and Range Rover Evoque leave it with its layout text.
                imageC.setText("829");
                typeM.setText(getString(R.string.benoil));
                typeM2.setText(getString(R.string.dizoil));
                typeM3.setText(getString(R.string.dizoil));
                volume.setText("1999");
                volume2.setText("2179");
                volume3.setText("2179");
                cilindr.setText("4");
                cilindr2.setText("4");
                cilindr3.setText("4");
                power.setText("240");
                power2.setText("150");
                power3.setText("190");
                drive.setText(getString(R.string.poln));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.poln));
                gearss.setText(getString(R.string.akpp) + "/9");
                gearss2.setText(getString(R.string.akpp) + "/9");
                gearss3.setText(getString(R.string.akpp) + "/9");
                maxs.setText("200");
                maxs2.setText("180");
                maxs3.setText("188");
                disp.setText("8.2");
                disp2.setText("10.3");
                disp3.setText("8.9");
                disp4.setText("8");
                disp5.setText("6");
                disp6.setText("6.1");
                mpr.setText("1744");
                mpr2.setText("1775");
                mpr3.setText("1775");
                dim.setText("4599/2069/1724");
                dist.setText("65");
            }
            if (item.equals("Freelander")) {
                galleryDirectoryName = "Land Rover/freelander";
                toolbarTitle.setText("Land Rover Freelander");
                country.setText(getString(R.string.england));
                btnNext.setText(getString(R.string.gallery));
                txt2dmt.setText("  2.0AT");
                txt24dmt.setText("  2.2dAT");
                txt5.setText("  2.2ddMT");
                typeC.setText(getString(R.string.offroad));
                priceC.setText("220");
                imageC.setText("755");
                typeM.setText(getString(R.string.benoil));
                typeM2.setText(getString(R.string.dizoil));
                typeM3.setText(getString(R.string.dizoil));
                volume.setText("2000");
                volume2.setText("2179");
                volume3.setText("2179");
                cilindr.setText("6");
                cilindr2.setText("4");
                cilindr3.setText("4");
                power.setText("240");
                power2.setText("190");
                power3.setText("150");
                drive.setText(getString(R.string.poln));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.poln));
                gearss.setText(getString(R.string.akpp) + "/6");
                gearss2.setText(getString(R.string.akpp) + "/6");
                gearss3.setText(getString(R.string.mkpp) + "/6");
                maxs.setText("200");
                maxs2.setText("190");
                maxs3.setText("181");
                disp.setText("8.8");
                disp2.setText("9.5");
                disp3.setText("11.7");
                disp4.setText("9.6");
                disp5.setText("7");
                disp6.setText("6.2");
                mpr.setText("1775");
                mpr2.setText("1880");
                mpr3.setText("1860");
                dim.setText("4500/1910/1740");
                dist.setText("70");
            }
            // Range Rover and Range Rover Sport use the same engine headings and power figures but
            // read their pictures from different asset folders.
            if (item.equals("Range Rover")) {
                galleryDirectoryName = "Land Rover/rr";
                toolbarTitle.setText("Range Rover");
                country.setText(getString(R.string.england));
                btnNext.setText(getString(R.string.gallery));
                txt2dmt.setText("  3.0AT");
                txt24dmt.setText("  4.4dAT");
                txt5.setText("  5.0AT");
                typeC.setText(getString(R.string.offroad));
                priceC.setText("220");
                imageC.setText("909");
                typeM.setText(getString(R.string.benoil));
                typeM2.setText(getString(R.string.dizoil));
                typeM3.setText(getString(R.string.benoil));
                volume.setText("2995");
                volume2.setText("4367");
                volume3.setText("4999");
                cilindr.setText("V6");
                cilindr2.setText("V8");
                cilindr3.setText("V8");
                power.setText("340");
                power2.setText("339");
                power3.setText("510");
                drive.setText(getString(R.string.poln));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.poln));
                gearss.setText(getString(R.string.akpp) + "/8");
                gearss2.setText(getString(R.string.akpp) + "/8");
                gearss3.setText(getString(R.string.akpp) + "/8");
                maxs.setText("210");
                maxs2.setText("217");
                maxs3.setText("225");
                disp.setText("7.4");
                disp2.setText("6.9");
                disp3.setText("5.4");
                disp4.setText("11.3");
                disp5.setText("8.7");
                disp6.setText("13.8");
                mpr.setText("2160");
                mpr2.setText("2160");
                mpr3.setText("2330");
                dim.setText("4999/2220/1835");
                dist.setText("85");
            }
            // This block sets no mass values, so mpr, mpr2 and mpr3 keep their layout text for
            // this model.
            if (item.equals("Range Rover Evoque")) {
                galleryDirectoryName = "Land Rover/rre";
                toolbarTitle.setText("Range Rover Evoque");
                country.setText(getString(R.string.england));
                btnNext.setText(getString(R.string.gallery));
                txt2dmt.setText("  2.0AT");
                txt24dmt.setText("  2.2dAT");
                txt5.setText("  2.2dMT");
                typeC.setText(getString(R.string.offroad));
                priceC.setText("215");
                typeM.setText(getString(R.string.benoil));
                typeM2.setText(getString(R.string.dizoil));
                typeM3.setText(getString(R.string.dizoil));
                volume.setText("2000");
                volume2.setText("2179");
                volume3.setText("2179");
                cilindr.setText("6");
                cilindr2.setText("4");
                cilindr3.setText("4");
                power.setText("240");
                power2.setText("150");
                power3.setText("190");
                drive.setText(getString(R.string.poln));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.poln));
                gearss.setText(getString(R.string.akpp) + "/6");
                gearss2.setText(getString(R.string.akpp) + "/6");
                gearss3.setText(getString(R.string.mkpp) + "/6");
                maxs.setText("217");
                maxs2.setText("182");
                maxs3.setText("200");
                disp.setText("1.0");
                disp2.setText("9.6");
                disp3.setText("10");
                disp4.setText("8.7");
                disp5.setText("5.7");
                disp6.setText("5.7");
                dim.setText("4365/1965/1635");
                dist.setText("60");
            }
            // The key is the short form "RR Evoque (2016)" while the toolbar shows "Range Rover
            // Evoque", so the caller must send exactly this key to reach this block.
            if (item.equals("RR Evoque (2016)")) {
                galleryDirectoryName = "Land Rover/rre(2016)";
                toolbarTitle.setText("Range Rover Evoque");
                country.setText(getString(R.string.england));
                btnNext.setText(getString(R.string.gallery));
                txt2dmt.setText("  2.2dAT");
                txt24dmt.setText("  2.2dAT");
                txt5.setText("  2.0AT");
                typeC.setText(getString(R.string.offroad));
                priceC.setText("215");
                imageC.setText("505");
                typeM.setText(getString(R.string.dizoil));
                typeM2.setText(getString(R.string.dizoil));
                typeM3.setText(getString(R.string.benoil));
                volume.setText("2179");
                volume2.setText("2179");
                volume3.setText("1999");
                cilindr.setText("4");
                cilindr2.setText("4");
                cilindr3.setText("4");
                power.setText("150");
                power2.setText("190");
                power3.setText("240");
                drive.setText(getString(R.string.poln));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.poln));
                gearss.setText(getString(R.string.akpp) + "/9");
                gearss2.setText(getString(R.string.akpp) + "/9");
                gearss3.setText(getString(R.string.mkpp) + "/9");
                maxs.setText("182");
                maxs2.setText("195");
                maxs3.setText("217");
                disp.setText("9.6");
                disp2.setText("8.5");
                disp3.setText("1.0");
                disp4.setText("6");
                disp5.setText("6");
                disp6.setText("7.8");
                mpr.setText("1675");
                mpr2.setText("1675");
                mpr3.setText("1658");
                dim.setText("4371/1965/1660");
                dist.setText("65");
            }
            // Its figures are written to the same views as every other block, so the last matching
            // block alone decides the screen.
            if (item.equals("Range Rover Sport")) {
                galleryDirectoryName = "Land Rover/rrs";
                toolbarTitle.setText("Range Rover Sport");
                country.setText(getString(R.string.england));
                btnNext.setText(getString(R.string.gallery));
                txt2dmt.setText("  3.0AT");
                txt24dmt.setText("  4.4dAT");
                txt5.setText("  5.0AT");
                typeC.setText(getString(R.string.offroad));
                priceC.setText("200");
                imageC.setText("784");
                typeM.setText(getString(R.string.benoil));
                typeM2.setText(getString(R.string.dizoil));
                typeM3.setText(getString(R.string.benoil));
                volume.setText("2995");
                volume2.setText("4367");
                volume3.setText("4999");
                cilindr.setText("V6");
                cilindr2.setText("V8");
                cilindr3.setText("V8");
                power.setText("340");
                power2.setText("339");
                power3.setText("510");
                drive.setText(getString(R.string.poln));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.poln));
                gearss.setText(getString(R.string.akpp) + "/8");
                gearss2.setText(getString(R.string.akpp) + "/8");
                gearss3.setText(getString(R.string.akpp) + "/8");
                maxs.setText("210");
                maxs2.setText("225");
                maxs3.setText("225");
                disp.setText("7.2");
                disp2.setText("6.9");
                disp3.setText("5.3");
                disp4.setText("11.3");
                disp5.setText("8.7");
                disp6.setText("12.8");
                mpr.setText("2144");
                mpr2.setText("2398");
                mpr3.setText("2310");
                dim.setText("4850/2073/1780");
                dist.setText("77");
            }
            // The Velar block fills all three columns, including imageC and the mass row.
            if (item.equals("Range Rover Velar")) {
                galleryDirectoryName = "Land Rover/rrvelar";
                toolbarTitle.setText("Range Rover Velar");
                country.setText(getString(R.string.england));
                btnNext.setText(getString(R.string.gallery));
                txt2dmt.setText("  2.0AT");
                txt24dmt.setText("  2.0dAT");
                txt5.setText("  3.0AT");
                typeC.setText(getString(R.string.offroad));
                priceC.setText("213");
                imageC.setText("673");
                typeM.setText(getString(R.string.benoil));
                typeM2.setText(getString(R.string.dizoil));
                typeM3.setText(getString(R.string.benoil));
                volume.setText("1997");
                volume2.setText("1999");
                volume3.setText("2995");
                cilindr.setText("4");
                cilindr2.setText("4");
                cilindr3.setText("V6");
                power.setText("250");
                power2.setText("180");
                power3.setText("380");
                drive.setText(getString(R.string.poln));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.poln));
                gearss.setText(getString(R.string.akpp) + "/8");
                gearss2.setText(getString(R.string.akpp) + "/8");
                gearss3.setText(getString(R.string.akpp) + "/8");
                maxs.setText("217");
                maxs2.setText("209");
                maxs3.setText("250");
                disp.setText("6.7");
                disp2.setText("8.9");
                disp3.setText("5.7");
                disp4.setText("1.0");
                disp5.setText("5.4");
                disp6.setText("9.4");
                mpr.setText("1804");
                mpr2.setText("1829");
                mpr3.setText("1884");
                dim.setText("4803/2032/1665");
                dist.setText("60");
            }
        }
        //SmartGalleryCreate
        try {
            // list returns the names of the entries directly inside the folder, and each one is
            // opened by joining the folder and the name with a slash. An IOException from list or
            // open ends the loop: pictures added before it stay on screen and the activity still
            // opens.
            for (String file_name : getAssets().list(galleryDirectoryName)) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + file_name);
                // Decodes the whole file at its full size; decodeStream returns null for data it
                // cannot decode, which leaves that ImageView blank.
                Bitmap bm = BitmapFactory.decodeStream(is);
                // The stream is closed as soon as decoding finishes, so only one asset stream is
                // open at a time.
                is.close();
                // Uses the application context instead of the activity, so the view does not pick
                // up the activity's theme.
                ImageView imageView = new ImageView(getApplicationContext());
                // 430 by 275 are raw pixels, not density-independent units, so the same pictures
                // appear smaller on denser screens.
                imageView.setLayoutParams(new android.view.ViewGroup.LayoutParams(430, 275));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bm);
                // Padding of 10 on the sides and 70 at the top and bottom leaves an area of 430 −
                // 20 = 410 by 275 − 140 = 135 pixels, which CENTER_CROP fills by cropping the
                // picture's overflow.
                imageView.setPadding(10, 70, 10, 70);
                // Views are appended in the order list returned the names, which becomes their
                // order in the strip.
                l.addView(imageView);
            }
        } catch (IOException e) {  }

        //SQlite
        title = "Land Rover";
        // Built after the model blocks so that it contains the received item, or the text "null"
        // when there were no extras.
        search_title = title + " " + item + " " + getString(R.string.price);
    }

    //Activity
    public void onClick(View v) {
        // button1 is the only id handled; clicks from any other view are ignored.
        switch(v.getId()){
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(), ActivityLRover.class);
                // Passes the same model name on, so the next screen can pick the matching data.
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }

    //Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only inflates the menu, so the favourites icon starts as the menu resource defines it
        // and reflects carslist only after the first tap.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    //Menu action
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The parameter named item shadows the field: this.item is the model name, and item here
        // is the tapped MenuItem.
        if (item.getItemId() == R.id.favs) {
            // A new helper and writable database are opened on every tap. addFavs and deleteFavs
            // close it, so they rely on this step having run just before them.
            dataBase = new DBHelper(this).getWritableDatabase();
            // A lookup in carslist tells whether the model is currently a favourite; if so,
            // tapping removes it.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // After removal the icon switches to the add state, and the checked flag mirrors
                // the new favourite status.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            }
            else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (item.getItemId() == R.id.share) {
            // Sharing does not touch the database, so no connection is opened on this path.
            shareAsImage();
        }
        // Both handled items fall through to the superclass, whose result is returned instead of
        // true.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // Only calls the superclass; nothing is reloaded when the activity returns to the front.
        super.onResume();
    }

    //SQlite Add to Favs
    public void addFavs(){
        // The make is assigned again here, so the stored row always gets "Land Rover" as its
        // title.
        title = "Land Rover";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        // The new row holds the make in title and the model name in item. The toast below is shown
        // whatever insert returns, and each add inserts a separate row.
        dataBase.insert("carslist", null, cv);
        // Closing here ends the connection opened in onOptionsItemSelected; a second call without
        // reopening would work on a closed database.
        dataBase.close();
        Toast.makeText(this,"OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    //SQlite Delete from Favs
    public void deleteFavs(){
        // Removes every row whose item equals the model, so duplicate rows all go at once.
        // String.valueOf turns a null item into the text "null", so the selection argument itself
        // is never null.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this,"OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Captures llViews as a bitmap, saves it as a JPEG in a folder on external storage and offers
     * it to other apps through a chooser; on a write failure it returns without sharing.
     */
    public void shareAsImage(){

        //Take Screenshot
        llViews.setDrawingCacheEnabled(true);
        // The cache has to be enabled first, or getDrawingCache gives no bitmap. A null result
        // makes the compress call inside the try throw, and the catch then ends the method.
        Bitmap myBitmap = llViews.getDrawingCache();

        // The folder is the app name prefixed with a dot, placed directly under the external
        // storage root.
        File fileout = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        // The result of mkdirs is not checked; if the folder cannot be created, opening the stream
        // fails and the catch ends the method.
        fileout.mkdirs();
        // The random suffix runs from 0 to 9999, giving names such as "photo-4821.jpg". If a name
        // is already in use, another is drawn, so the older file is kept.
        File file = new File(fileout, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (file.exists()) file = new File(fileout, "photo-" + new Random().nextInt(10000) + ".jpg");
        // try-with-resources closes the stream both after a successful write and when compress
        // fails.
        try (FileOutputStream ostream = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting; a false result is turned into an
            // IOException so that it takes the same failure path as other write errors.
            if (!myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, ostream)) throw new IOException();
            ostream.flush();
        } catch (Exception e) {
            // The cache is switched off on the failure path too, so it does not stay enabled after
            // an early return.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // The file is announced to the media scanner and then turned into a content URI through
        // FileProvider. The authority (package name plus a fixed suffix) must match a provider
        // declared for the app, and its paths must cover this folder, or getUriForFile throws.
        sendBroadcast(
                new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        //Share Screenshot
            Uri photoURI = FileProvider.getUriForFile(LRoverActivty.this,
                    getApplicationContext().getPackageName() + ".my.package.name.provider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The content URI goes in EXTRA_STREAM, and the MIME type set below tells receiving
            // apps to expect a JPEG.
            intent.putExtra(Intent.EXTRA_STREAM, photoURI);
            intent.setType("image/jpeg");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            }
            // The chooser titled with the localized share string lets the user pick the target app
            // each time.
            startActivity(Intent.createChooser(intent, getString(R.string.share)));

        // Turning the cache off frees the captured bitmap. This is done after the file has
        // been written, because startActivity returns without waiting for the chooser.
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * Only calls the superclass; the database is never held open between taps, so there is nothing
     * to close here.
     */
    public void onDestroy() {
        super.onDestroy();
    }
}
