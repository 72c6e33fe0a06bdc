/*
 * Shows a spec sheet for one Great Wall model, picked by the "item" string extra from the intent.
 * onCreate matches that string against fixed model names and fills a fixed set of TextViews, the
 * toolbar title and the button text. It also sets an asset folder, whose images are then loaded
 * into a horizontal gallery. The same item string is shared with the rest of the class: onClick
 * forwards it to ActivityGWall, and the options menu uses it as the key for a favourites row in
 * the "carslist" table. The share action saves a JPEG of the llViews area and offers it through a
 * chooser. addFavs and deleteFavs expect dataBase to have been opened by onOptionsItemSelected,
 * and each of them closes it.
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
import com.garlato.allcars.activity.ActivityGWall;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener, and onClick picks the view by id, so only the gallery
 * button is handled here. The toolbar's back arrow uses its own anonymous listener.
 */
public class GWallActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Banner ad view, looked up and given its request in onCreate.
     */
    AdView adView;
    /**
     * Writable handle opened anew on each favourites tap in onOptionsItemSelected and closed by
     * whichever of addFavs or deleteFavs runs. Outside that short span it is either null or
     * closed.
     */
    private SQLiteDatabase dataBase;
    /**
     * Model key read from the intent extras. It selects the branch in onCreate, is the lookup and
     * delete key in "carslist", and is passed on unchanged to ActivityGWall. It stays null when
     * the intent carries no extras.
     */
    String item;
    TextView toolbarTitle;
    /**
     * Folder path relative to the app's assets root, such as "Great Wall/coolbear". It stays null
     * if item matches none of the branches.
     */
    private String galleryDirectoryName;
    Toolbar toolbar;
    /**
     * Set only inside addFavs, where it is stored in the "title" column next to item.
     */
    String title;
    /**
     * Container whose drawing cache becomes the image written and shared by shareAsImage.
     */
    private LinearLayout llViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any findViewById call, because every lookup below searches the view
        // tree that this layout creates.
        setContentView(R.layout.main);
        
		AdRequest adRequest = new AdRequest.Builder().build();
		// The ad request is built with default settings and loaded as soon as the view is found.
		adView = findViewById(R.id.adView_banner);
		adView.loadAd(adRequest);

        Button nextactiv = findViewById(R.id.button1);
        // The four resource ids are start, top, end and bottom; 0 means no drawable, so only the
        // arrow on the right side is shown.
        nextactiv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        nextactiv.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, so onCreateOptionsMenu inflates its menu into it.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow finishes this activity directly instead of using up navigation to a
        // parent.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        // ======= Toolbar title
        toolbarTitle = findViewById(R.id.toolbar_title);
        // Only the separate title TextView is recolored; the model name goes into that view, not
        // into the toolbar's own title.
        toolbarTitle.setTextColor(Color.WHITE);

        // Receives one ImageView per asset file at the end of onCreate.
        LinearLayout myGallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        //################# items to show ####################
        TextView tvCountry = findViewById(R.id.textView1);
        // Most spec rows have three cells with consecutive ids, such as textView3/4/5 or
        // textView27/28/29, one for each column suffixed mkpp, akpp and avt. Type, power, torque,
        // size and tvVol are single cells. Any cell that a branch does not set keeps the text from
        // the layout.
        TextView tvEnginemkpp = findViewById(R.id.textView3);
        TextView tvEngineakpp = findViewById(R.id.textView4);
        TextView tvEngineavt = findViewById(R.id.textView5);
        TextView tvType = findViewById(R.id.textView9);
        TextView tvPower = findViewById(R.id.textView15);
        TextView tvTorque = findViewById(R.id.textView21);
        TextView tvTankmkpp = findViewById(R.id.textView27);
        TextView tvTankakpp = findViewById(R.id.textView28);
        TextView tvTankavt = findViewById(R.id.textView29);
        TextView tvVolmkpp = findViewById(R.id.textView33);
        TextView tvVolakpp = findViewById(R.id.textView34);
        TextView tvVolavt = findViewById(R.id.textView35);
        TextView tvClmkpp = findViewById(R.id.textView39);
        TextView tvClakpp = findViewById(R.id.textView40);
        TextView tvClavt = findViewById(R.id.textView41);
        TextView tvEmkpp = findViewById(R.id.textView45);
        TextView tvEakpp = findViewById(R.id.textView46);
        TextView tvEavt = findViewById(R.id.textView47);
        TextView tvDrivmkpp = findViewById(R.id.textView51);
        TextView tvDrivakpp = findViewById(R.id.textView52);
        TextView tvDrivavt = findViewById(R.id.textView53);
        TextView tvTypemkpp = findViewById(R.id.textView57);
        TextView tvTypeakpp = findViewById(R.id.textView58);
        TextView tvTypeavt = findViewById(R.id.textView59);
        TextView tvSpeedmkpp = findViewById(R.id.textView63);
        TextView tvSpeedakpp = findViewById(R.id.textView64);
        TextView tvSpeedavt = findViewById(R.id.textView65);
        TextView tvSprintmkpp = findViewById(R.id.textView69);
        TextView tvSprintakpp = findViewById(R.id.textView70);
        TextView tvSprintavt = findViewById(R.id.textView71);
        TextView tvMixmkpp = findViewById(R.id.textView75);
        TextView tvMixakpp = findViewById(R.id.textView76);
        TextView tvMixavt = findViewById(R.id.textView77);
        TextView tvEco4mkpp = findViewById(R.id.textView81);
        TextView tvEco4akpp = findViewById(R.id.textView82);
        TextView tvEco4avt = findViewById(R.id.textView83);
        TextView tvSize = findViewById(R.id.textView87);
        TextView tvVol = findViewById(R.id.textView93);

        //=============== Items catching
        Bundle extras = getIntent().getExtras();
        // Without extras nothing below is filled, and the gallery loop runs with a null folder
        // name.
        if (extras != null) {
            item = extras.getString("item");

            //***********Coolbear**************************//
            if (item.equals("Coolbear")) {

                // This folder is read after the branches, when the gallery images are loaded.
                galleryDirectoryName = "Great Wall/coolbear";
                toolbarTitle.setText("Great Wall Coolbear");

                tvCountry.setText(getString(R.string.china));
                nextactiv.setText(getString(R.string.gallery));

                // The leading two spaces are part of the engine text in every branch.
                tvEnginemkpp.setText("  1.3MT");
                tvEngineakpp.setText("  1.5CVT");
                tvEngineavt.setText("  1.5MT");

                tvType.setText(getString(R.string.hachback));
                tvPower.setText("160");
                tvTorque.setText("600");

                tvTankmkpp.setText(getString(R.string.benoil));
                tvTankakpp.setText(getString(R.string.benoil));
                tvTankavt.setText(getString(R.string.benoil));

                tvVolmkpp.setText("1298");
                tvVolakpp.setText("1497");
                tvVolavt.setText("1497");

                tvClmkpp.setText("4");
                tvClakpp.setText("4");
                tvClavt.setText("4");

                tvEmkpp.setText("92");
                tvEakpp.setText("105");
                tvEavt.setText("105");

                tvDrivmkpp.setText(getString(R.string.pered));
                tvDrivakpp.setText(getString(R.string.pered));
                tvDrivavt.setText(getString(R.string.pered));

                // The gearbox cell joins a localized string with a suffix, here "/5" or "/V".
                tvTypemkpp.setText(getString(R.string.mkpp)+"/5");
                tvTypeakpp.setText(getString(R.string.akpp)+"/V");
                tvTypeavt.setText(getString(R.string.mkpp)+"/5");

                tvSpeedmkpp.setText("160");
                // "-" fills a cell for which this model has no figure, so the cell shows a dash
                // instead of the layout's default text.
                tvSpeedakpp.setText("-");
                tvSpeedavt.setText("160");

                tvSprintmkpp.setText("17.1");
                tvSprintakpp.setText("-");
                tvSprintavt.setText("12.6");

                tvMixmkpp.setText("5");
                tvMixakpp.setText("-");
                tvMixavt.setText("6");

                tvEco4mkpp.setText("1125");
                tvEco4akpp.setText("-");
                tvEco4avt.setText("1185");

                tvSize.setText("3968/1695/1634");
                tvVol.setText("45");
            }

            //***********Cowry (V80)**************************//
            if (item.equals("Cowry (V80)")) {

                // This model fills only the first column. The akpp and avt cells, and tvVol, keep
                // their layout text.
                galleryDirectoryName = "Great Wall/cowry";
                toolbarTitle.setText("Great Wall Cowry (V80)");

                tvCountry.setText(getString(R.string.china));
                nextactiv.setText(getString(R.string.gallery));

                tvEnginemkpp.setText("  2.0MT");

                tvType.setText(getString(R.string.minivan));
                tvPower.setText("108");
                tvTorque.setText("809");

                tvTankmkpp.setText(getString(R.string.benoil));

                tvVolmkpp.setText("1997");

                tvClmkpp.setText("4");

                tvEmkpp.setText("143");

                tvDrivmkpp.setText(getString(R.string.pered));

                tvTypemkpp.setText(getString(R.string.mkpp)+"/5");

                tvSpeedmkpp.setText("170");

                tvSprintmkpp.setText("15.2");

                tvMixmkpp.setText("9");

                tvEco4mkpp.setText("1510");

                tvSize.setText("4574/1704/1845");
            }

            //***********Deer**************************//
            if (item.equals("Deer")) {

                galleryDirectoryName = "Great Wall/deer";
                toolbarTitle.setText("Great Wall Deer");

                tvCountry.setText(getString(R.string.china));
                nextactiv.setText(getString(R.string.gallery));

                // Two variants, so only the mkpp and akpp cells are set. The avt cells and
                // tvTorque keep their layout text, and so do the sprint and mix rows.
                tvEnginemkpp.setText("  2.2MT4WD");
                tvEngineakpp.setText("  2.2MT");

                tvType.setText(getString(R.string.pickap));
                tvPower.setText("205");

                tvTankmkpp.setText(getString(R.string.benoil));
                tvTankakpp.setText(getString(R.string.benoil));

                tvVolmkpp.setText("2237");
                tvVolakpp.setText("2237");

                tvClmkpp.setText("4");
                tvClakpp.setText("4");

                tvEmkpp.setText("105");
                tvEakpp.setText("105");

                // The two columns differ only in drive: poln for the first, zad for the second.
                tvDrivmkpp.setText(getString(R.string.poln));
                tvDrivakpp.setText(getString(R.string.zad));

                tvTypemkpp.setText(getString(R.string.mkpp)+"/5");
                tvTypeakpp.setText(getString(R.string.mkpp)+"/5");

                tvSpeedmkpp.setText("120");
                tvSpeedakpp.setText("120");

                tvEco4mkpp.setText("1620");
                tvEco4akpp.setText("1620");

                tvSize.setText("5130/1750/1800");
                tvVol.setText("60");

            }
            //***********Florid**************************//
            if (item.equals("Florid")) {

                galleryDirectoryName = "Great Wall/florid";
                toolbarTitle.setText("Great Wall Florid");

                tvCountry.setText(getString(R.string.china));
                nextactiv.setText(getString(R.string.gallery));

                tvEnginemkpp.setText("  1.3MT");
                tvEngineakpp.setText("  1.5MT");

                tvType.setText(getString(R.string.hachback));
                tvPower.setText("160");
                tvTorque.setText("330");

                tvTankmkpp.setText(getString(R.string.benoil));
                tvTankakpp.setText(getString(R.string.benoil));

                tvVolmkpp.setText("1298");
                tvVolakpp.setText("1497");

                tvClmkpp.setText("4");
                tvClakpp.setText("4");

                tvEmkpp.setText("87");
                tvEakpp.setText("105");

                tvDrivmkpp.setText(getString(R.string.pered));
                tvDrivakpp.setText(getString(R.string.pered));

                tvTypemkpp.setText(getString(R.string.mkpp)+"/5");
                tvTypeakpp.setText(getString(R.string.mkpp)+"/5");

                tvSpeedmkpp.setText("160");
                tvSpeedakpp.setText("170");

                tvSprintmkpp.setText("14.2");
                tvSprintakpp.setText("12.7");

                tvMixmkpp.setText("5");
                tvMixakpp.setText("6");

                tvEco4mkpp.setText("1195");
                tvEco4akpp.setText("1195");

                tvSize.setText("3907/1694/1521");
                tvVol.setText("45");
            }
            //***********Hover**************************//
            if (item.equals("Hover")) {

                // Three variants. The second column uses the dizoil string for fuel, while the
                // others use benoil.
                galleryDirectoryName = "Great Wall/hover";
                toolbarTitle.setText("Great Wall Hover");

                tvCountry.setText(getString(R.string.china));
                nextactiv.setText(getString(R.string.gallery));

                tvEnginemkpp.setText("  1.5MT");
                // Engine labels can carry extra letters after the size, such as "2.0dAT" here or
                // "2.2MT4WD" elsewhere.
                tvEngineakpp.setText("  2.0dAT");
                tvEngineavt.setText("  2.4AT");

                tvType.setText(getString(R.string.offroad));
                tvPower.setText("190");
                tvTorque.setText("808");

                tvTankmkpp.setText(getString(R.string.benoil));
                tvTankakpp.setText(getString(R.string.dizoil));
                tvTankavt.setText(getString(R.string.benoil));

                tvVolmkpp.setText("1497");
                tvVolakpp.setText("1996");
                tvVolavt.setText("2351");

                tvClmkpp.setText("4");
                tvClakpp.setText("4");
                tvClavt.setText("4");

                tvEmkpp.setText("143");
                tvEakpp.setText("150");
                tvEavt.setText("164");

                tvDrivmkpp.setText(getString(R.string.pered));
                tvDrivakpp.setText(getString(R.string.poln));
                tvDrivavt.setText(getString(R.string.poln));

                tvTypemkpp.setText(getString(R.string.mkpp)+"/6");
                tvTypeakpp.setText(getString(R.string.akpp)+"/6");
                tvTypeavt.setText(getString(R.string.akpp)+"/4");

                tvSpeedmkpp.setText("176");
                tvSpeedakpp.setText("-");
                tvSpeedavt.setText("180");

                tvSprintmkpp.setText("12.1");
                tvSprintakpp.setText("-");
                tvSprintavt.setText("-");

                tvMixmkpp.setText("7.9");
                tvMixakpp.setText("-");
                tvMixavt.setText("-");

                tvEco4mkpp.setText("1616");
                tvEco4akpp.setText("-");
                tvEco4avt.setText("1690");

                tvSize.setText("4640/1825/1690");
                tvVol.setText("70");
            }
            //***********Hover M1**************************//
            if (item.equals("Hover M1")) {

                galleryDirectoryName = "Great Wall/hoverm1";
                toolbarTitle.setText("Great Wall Hover M1");

                tvCountry.setText(getString(R.string.china));
                nextactiv.setText(getString(R.string.gallery));

                // This branch sets tvTorque but never tvPower, so the power cell keeps its layout
                // text.
                tvEnginemkpp.setText("  1.3MT");
                tvEngineakpp.setText("  1.3MT4WD");

                tvType.setText(getString(R.string.offroad));
                tvTorque.setText("206");

                tvTankmkpp.setText(getString(R.string.benoil));
                tvTankakpp.setText(getString(R.string.benoil));

                tvVolmkpp.setText("1342");
                tvVolakpp.setText("1342");

                tvClmkpp.setText("4");
                tvClakpp.setText("4");

                tvEmkpp.setText("88");
                tvEakpp.setText("88");

                tvDrivmkpp.setText(getString(R.string.pered));
                tvDrivakpp.setText(getString(R.string.poln));

                tvTypemkpp.setText(getString(R.string.mkpp)+"/5");
                tvTypeakpp.setText(getString(R.string.mkpp)+"/5");

                tvSpeedmkpp.setText("160");
                tvSpeedakpp.setText("160");

                tvMixmkpp.setText("6.3");
                tvMixakpp.setText("6.3");

                tvEco4mkpp.setText("1065");
                tvEco4akpp.setText("1130");

                tvSize.setText("3645/1625/1620");
                tvVol.setText("35");
            }
            //***********Hover M2**************************//
            if (item.equals("Hover M2")) {

                galleryDirectoryName = "Great Wall/hoverm2";
                toolbarTitle.setText("Great Wall Hover M2");

                tvCountry.setText(getString(R.string.china));
                nextactiv.setText(getString(R.string.gallery));

                tvEnginemkpp.setText("  1.5MT");
                tvEngineakpp.setText("  1.5MT4WD");

                tvType.setText(getString(R.string.universal));
                tvPower.setText("160");
                tvTorque.setText("330");

                tvTankmkpp.setText(getString(R.string.benoil));
                tvTankakpp.setText(getString(R.string.benoil));

                tvVolmkpp.setText("1497");
                tvVolakpp.setText("1497");

                tvClmkpp.setText("4");
                tvClakpp.setText("4");

                tvEmkpp.setText("105");
                tvEakpp.setText("105");

                tvDrivmkpp.setText(getString(R.string.pered));
                tvDrivakpp.setText(getString(R.string.poln));

                tvTypemkpp.setText(getString(R.string.mkpp)+"/5");
                tvTypeakpp.setText(getString(R.string.mkpp)+"/5");

                tvSpeedmkpp.setText("158");
                tvSpeedakpp.setText("158");

                tvSprintmkpp.setText("14.7");
                tvSprintakpp.setText("14.7");

                tvMixmkpp.setText("7.4");
                tvMixakpp.setText("7.4");

                tvEco4mkpp.setText("1170");
                tvEco4akpp.setText("1170");

                tvSize.setText("4011/1744/1720");
                tvVol.setText("45");
            }
            //***********Hover M4**************************//
            if (item.equals("Hover M4")) {

                galleryDirectoryName = "Great Wall/hoverm4";
                toolbarTitle.setText("Great Wall Hover M4");

                tvCountry.setText(getString(R.string.china));
                nextactiv.setText(getString(R.string.gallery));

                // Single-column model. Its size and tvVol are both set, unlike Cowry, which leaves
                // tvVol alone.
                tvEnginemkpp.setText("  1.5MT");

                tvType.setText(getString(R.string.offroad));
                tvPower.setText("185");

                tvTankmkpp.setText(getString(R.string.benoil));

                tvVolmkpp.setText("1497");

                tvClmkpp.setText("4");

                tvEmkpp.setText("99");

                tvDrivmkpp.setText(getString(R.string.pered));

                tvTypemkpp.setText(getString(R.string.mkpp)+"/5");

                tvSpeedmkpp.setText("172");

                tvSprintmkpp.setText("13");

                tvMixmkpp.setText("1.0");

                tvEco4mkpp.setText("1106");

                tvSize.setText("3961/1728/1617");
                tvVol.setText("45");
            }
            //***********Pegasus**************************//
            if (item.equals("Pegasus")) {

                galleryDirectoryName = "Great Wall/pegas";
                toolbarTitle.setText("Great Wall Pegasus");

                tvCountry.setText(getString(R.string.china));
                nextactiv.setText(getString(R.string.gallery));

                tvEnginemkpp.setText("  2.2MT");
                tvEngineakpp.setText("  2.2MT4WD");

                tvType.setText(getString(R.string.offroad));
                tvPower.setText("205");

                tvTankmkpp.setText(getString(R.string.benoil));
                tvTankakpp.setText(getString(R.string.benoil));

                tvVolmkpp.setText("2237");
                tvVolakpp.setText("2237");

                tvClmkpp.setText("4");
                tvClakpp.setText("4");

                tvEmkpp.setText("105");
                tvEakpp.setText("105");

                tvDrivmkpp.setText(getString(R.string.pered));
                tvDrivakpp.setText(getString(R.string.poln));

                tvTypemkpp.setText(getString(R.string.mkpp)+"/5");
                tvTypeakpp.setText(getString(R.string.mkpp)+"/5");

                tvSpeedmkpp.setText("160");
                tvSpeedakpp.setText("160");

                tvMixmkpp.setText("10.5");
                tvMixakpp.setText("10.5");

                tvEco4mkpp.setText("1625");
                tvEco4akpp.setText("1710");

                tvSize.setText("4820/1870/1700");
                tvVol.setText("64");
            }
            //***********Peri**************************//
            if (item.equals("Peri")) {

                // The folder name here is "perl", while the item and the title use "Peri", so the
                // folder cannot be derived from the item string.
                galleryDirectoryName = "Great Wall/perl";
                toolbarTitle.setText("Great Wall Peri");

                tvCountry.setText(getString(R.string.china));
                nextactiv.setText(getString(R.string.gallery));

                tvEnginemkpp.setText("  1.3MT");

                tvType.setText(getString(R.string.hachback));
                tvPower.setText("145");

                tvTankmkpp.setText(getString(R.string.benoil));

                tvVolmkpp.setText("1342");

                tvClmkpp.setText("4");

                tvEmkpp.setText("88");

                tvDrivmkpp.setText(getString(R.string.pered));

                tvTypemkpp.setText(getString(R.string.mkpp)+"/5");

                tvSpeedmkpp.setText("160");

                tvSprintmkpp.setText("17");

                tvMixmkpp.setText("6.3");

                tvEco4mkpp.setText("981");

                tvSize.setText("3548/1580/1544");
                tvVol.setText("35");
            }
            //***********Safe**************************//
            if (item.equals("Safe")) {

                galleryDirectoryName = "Great Wall/safe";
                toolbarTitle.setText("Great Wall Safe");

                tvCountry.setText(getString(R.string.china));
                nextactiv.setText(getString(R.string.gallery));

                tvEnginemkpp.setText("  2.2MT");
                tvEngineakpp.setText("  2.2MT4WD");

                tvType.setText(getString(R.string.offroad));
                tvPower.setText("205");

                tvTankmkpp.setText(getString(R.string.benoil));
                tvTankakpp.setText(getString(R.string.benoil));

                tvVolmkpp.setText("2237");
                tvVolakpp.setText("2237");

                tvClmkpp.setText("4");
                tvClakpp.setText("4");

                tvEmkpp.setText("105");
                tvEakpp.setText("105");

                // Drive order is reversed compared with Pegasus: zad in the first column, poln in
                // the second.
                tvDrivmkpp.setText(getString(R.string.zad));
                tvDrivakpp.setText(getString(R.string.poln));

                tvTypemkpp.setText(getString(R.string.mkpp)+"/5");
                tvTypeakpp.setText(getString(R.string.mkpp)+"/5");

                tvSpeedmkpp.setText("140");
                tvSpeedakpp.setText("140");

                tvMixmkpp.setText("-");
                tvMixakpp.setText("7.9");

                tvEco4mkpp.setText("1640");
                tvEco4akpp.setText("1760");

                tvSize.setText("4860/1725/1820");
                tvVol.setText("70");
            }
            //***********Sailor**************************//
            if (item.equals("Sailor")) {

                galleryDirectoryName = "Great Wall/sailor";
                toolbarTitle.setText("Great Wall Sailor");

                tvCountry.setText(getString(R.string.china));
                nextactiv.setText(getString(R.string.gallery));

                tvEnginemkpp.setText("  2.2MT");
                tvEngineakpp.setText("  2.2MT4WD");

                tvType.setText(getString(R.string.pickap));
                tvPower.setText("205");

                tvTankmkpp.setText(getString(R.string.benoil));
                tvTankakpp.setText(getString(R.string.benoil));

                tvVolmkpp.setText("2237");
                tvVolakpp.setText("2237");

                tvClmkpp.setText("4");
                tvClakpp.setText("4");

                tvEmkpp.setText("105");
                tvEakpp.setText("105");

                tvDrivmkpp.setText(getString(R.string.zad));
                tvDrivakpp.setText(getString(R.string.poln));

                tvTypemkpp.setText(getString(R.string.mkpp)+"/5");
                tvTypeakpp.setText(getString(R.string.mkpp)+"/5");

                tvSpeedmkpp.setText("150");
                tvSpeedakpp.setText("150");

                tvMixmkpp.setText("10.5");
                tvMixakpp.setText("10.5");

                tvEco4mkpp.setText("-");
                tvEco4akpp.setText("1510");

                tvSize.setText("5135/1690/1705");
                tvVol.setText("60");
            }
            //***********Sing RUV**************************//
            if (item.equals("Sing RUV")) {

                galleryDirectoryName = "Great Wall/sing";
                toolbarTitle.setText("Great Wall Sing RUV");

                tvCountry.setText(getString(R.string.china));
                nextactiv.setText(getString(R.string.gallery));

                // No speed, sprint or mix cells are set for this model; only the first column's
                // engine, fuel, volume, cylinder, power, drive, gearbox and Eco4 cells are filled.
                tvEnginemkpp.setText("  2.2MT");

                tvType.setText(getString(R.string.offroad));
                tvPower.setText("205");

                tvTankmkpp.setText(getString(R.string.benoil));

                tvVolmkpp.setText("2237");

                tvClmkpp.setText("4");

                tvEmkpp.setText("105");

                tvDrivmkpp.setText(getString(R.string.zad));

                tvTypemkpp.setText(getString(R.string.mkpp)+"/5");

                tvEco4mkpp.setText("1670");

                tvSize.setText("5105/1785/1870");
                tvVol.setText("64");
            }
            //***********Socool**************************//
            if (item.equals("Socool")) {

                // The branch sets no tvVol, so the tank cell keeps the layout's text.
                galleryDirectoryName = "Great Wall/socool";
                toolbarTitle.setText("Great Wall Socool");

                tvCountry.setText(getString(R.string.china));
                nextactiv.setText(getString(R.string.gallery));

                tvEnginemkpp.setText("  2.2MT");
                tvEngineakpp.setText("  2.2MT4WD");

                tvType.setText(getString(R.string.pickap));
                tvPower.setText("170");

                tvTankmkpp.setText(getString(R.string.benoil));
                tvTankakpp.setText(getString(R.string.benoil));

                tvVolmkpp.setText("2237");
                tvVolakpp.setText("2237");

                tvClmkpp.setText("4");
                tvClakpp.setText("4");

                tvEmkpp.setText("105");
                tvEakpp.setText("105");

                tvDrivmkpp.setText(getString(R.string.zad));
                tvDrivakpp.setText(getString(R.string.poln));

                tvTypemkpp.setText(getString(R.string.mkpp)+"/5");
                tvTypeakpp.setText(getString(R.string.mkpp)+"/5");

                tvEco4mkpp.setText("1500");
                tvEco4akpp.setText("-");

                tvSize.setText("5095/1795/1710");
            }
            //***********Voleex C10 (Phenom)**************************//
            if (item.equals("Voleex C10 (Phenom)")) {

                galleryDirectoryName = "Great Wall/voleex";
                // The toolbar title drops the "(Phenom)" part that the item string carries.
                toolbarTitle.setText("Great Wall Voleex C10");

                tvCountry.setText(getString(R.string.china));
                nextactiv.setText(getString(R.string.gallery));

                tvEnginemkpp.setText("  1.3MT");
                tvEngineakpp.setText("  1.5MT");

                tvType.setText(getString(R.string.hachback));
                tvPower.setText("114");

                tvTankmkpp.setText(getString(R.string.benoil));
                tvTankakpp.setText(getString(R.string.benoil));

                tvVolmkpp.setText("1342");
                tvVolakpp.setText("1497");

                tvClmkpp.setText("4");
                tvClakpp.setText("4");

                tvEmkpp.setText("88");
                tvEakpp.setText("109");

                tvDrivmkpp.setText(getString(R.string.pered));
                tvDrivakpp.setText(getString(R.string.pered));

                tvTypemkpp.setText(getString(R.string.mkpp)+"/5");
                tvTypeakpp.setText(getString(R.string.mkpp)+"/5");

                tvEco4mkpp.setText("1078");
                tvEco4akpp.setText("1078");

                tvSize.setText("3810/1700/1541");
            }
            //***********Wingle**************************//
            if (item.equals("Wingle")) {

                galleryDirectoryName = "Great Wall/wingle";
                toolbarTitle.setText("Great Wall Wingle");

                tvCountry.setText(getString(R.string.china));
                nextactiv.setText(getString(R.string.gallery));

                tvEnginemkpp.setText("  2.2MT");
                // The second and third columns describe the same engine label but differ in drive
                // (zad and poln) and in the Eco4 cell.
                tvEngineakpp.setText("  2.8dMT");
                tvEngineavt.setText("  2.8dMT");

                tvType.setText(getString(R.string.pickap));
                tvPower.setText("194");

                tvTankmkpp.setText(getString(R.string.benoil));
                tvTankakpp.setText(getString(R.string.dizoil));
                tvTankavt.setText(getString(R.string.dizoil));

                tvVolmkpp.setText("2237");
                tvVolakpp.setText("2771");
                tvVolavt.setText("2771");

                tvClmkpp.setText("4");
                tvClakpp.setText("4");
                tvClavt.setText("4");

                tvEmkpp.setText("110");
                tvEakpp.setText("95");
                tvEavt.setText("95");

                tvDrivmkpp.setText(getString(R.string.poln));
                tvDrivakpp.setText(getString(R.string.zad));
                tvDrivavt.setText(getString(R.string.poln));

                tvTypemkpp.setText(getString(R.string.mkpp)+"/5");
                tvTypeakpp.setText(getString(R.string.mkpp)+"/5");
                tvTypeavt.setText(getString(R.string.mkpp)+"/5");

                tvSpeedmkpp.setText("-");
                tvSpeedakpp.setText("140");
                tvSpeedavt.setText("140");

                tvMixmkpp.setText("9.7");
                tvMixakpp.setText("-");
                tvMixavt.setText("-");

                tvEco4mkpp.setText("1780");
                tvEco4akpp.setText("-");
                tvEco4avt.setText("1860");

                tvSize.setText("5060/1800/1730");
                tvVol.setText("70");
            }

        }
        // Runs whether or not a branch matched.
        try {
            // load every image from the asset folder galleryDirectoryName
            for (String filepath : getAssets().list(galleryDirectoryName)) {

                InputStream stream = getAssets().open(galleryDirectoryName + "/" + filepath);
                // decodeStream returns null for data it cannot decode, and the ImageView then
                // shows nothing. The stream is closed right after decoding, so each file holds an
                // open stream only briefly.
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                stream.close();
                ImageView image = new ImageView(getApplicationContext());
                // The sizes are raw pixels, not dp. After padding of 10 on the left and right and
                // 70 on the top and bottom, the cropped picture area is 430-20 = 410 by 275-140 =
                // 135 pixels.
                image.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageBitmap(bitmap);
                image.setPadding(10, 70, 10, 70);
                // Images are added in the order list returns them.
                myGallery.addView(image);
            }
        } catch (IOException ignored) {
        }

    }

    /**
     * Only button1 is registered to this listener in onCreate, so the switch has one case.
     */
    public void onClick(View v) {
        switch (v.getId()){
        	case R.id.button1:            
            // The extra uses the same "item" key, so the next screen receives the model string in
            // the form this screen got it.
            Intent intent = new Intent(getApplicationContext(), ActivityGWall.class);
            intent.putExtra("item", item);
            startActivity(intent);
            break;
        }
    }
    // ########################## OPTIONS MENU ########################################
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The favs item is found after inflating so its icon and checked flag can be set from the
        // database.
        MenuItem favs = menu.findItem(R.id.favs);
        // A separate readable handle, not the dataBase field. It and the cursor are closed before
        // returning.
        SQLiteDatabase db = new DBHelper(this).getReadableDatabase();
        // String.valueOf turns a null item into the text "null", which is then used as the query
        // argument.
        Cursor cursor = db.query("carslist", null, "item=?", new String[]{String.valueOf(item)}, null, null, null);
        // One or more matching rows mark the item as a favourite. With no rows, the icon and
        // checked state stay as the menu resource defines them.
        if (cursor.moveToFirst()) {
            favs.setIcon(R.drawable.favs);
            favs.setChecked(true);
        }
        cursor.close();
        db.close();
        // Returning true makes the menu visible.
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle relies only on the menu item's checked flag. Checked means the model is taken
        // as already saved, so a tap removes it; unchecked means a tap adds it. The flag is set
        // from the database when the menu is created.
        if (item.getItemId() == R.id.favs) {

            // Opened here and closed by addFavs or deleteFavs, so each tap uses a fresh handle.
            dataBase = new DBHelper(this).getWritableDatabase();

            // The icon is changed before the database call, so the icon follows the tap even
            // though neither method reports the database result.
            if (item.isChecked()) {
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else {
            // Share runs the full screenshot-and-chooser flow inside shareAsImage.
            if (item.getItemId() == R.id.share) {
                shareAsImage();
            }
        }
        // Handled items still go to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    // ========================= ADD ITEM ================================================
    public void addFavs() {

        // Every row written by this activity has the same fixed title and differs only in item.
        title = "Great Wall";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        // The row has two columns, title and item. No existence check is made first; whether to
        // add or delete depends only on the menu item's checked flag.
        dataBase.insert("carslist", null, cv);
        // Closes the handle that onOptionsItemSelected opened for this tap.
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    // =============================== DELETE ITEM ========================================
    public void deleteFavs() {

        // Removes every row whose item matches, so repeated rows for one model go in one call.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    // =============================== SHARE AS IMAGE ======================================
    public void shareAsImage(){

        // The cache gives a bitmap of what llViews currently shows. Both exits below turn it off
        // again: the catch before returning, and the final line after the chooser starts.
        llViews.setDrawingCacheEnabled(true);
        Bitmap drawingCache = llViews.getDrawingCache();
        // A folder named with a leading dot plus the app name, directly under the external storage
        // root. mkdirs returns false when the folder already exists; the result is not read, and a
        // folder that cannot be used makes the write below throw.
        final File folder = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        folder.mkdirs();
        Random ran = new Random();
        // nextInt(10000) gives 0 to 9999, e.g. "photo-42.jpg". A number whose file already
        // exists is drawn again, so the old file is kept.
        int randomNumber = ran.nextInt(10000);
        while (new File(folder, "photo-" + randomNumber + ".jpg").exists()) randomNumber = ran.nextInt(10000);
        // The number found by the loop above is turned into the file that is written and shared.
        final File photo = new File(folder, "photo-" +randomNumber+".jpg");

        FileOutputStream fos = null;
        try{
            // Any failure while writing ends the method without sharing.
            fos = new FileOutputStream(photo);
            // Quality 100 is the top of the 0 to 100 scale. A false result from compress becomes
            // an IOException so that it takes the same exit as a failed open.
            if (!drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
            fos.flush();
        }  catch (Exception ignored) {
            // Turns the cache off before leaving. The finally block still closes the stream after
            // this return.
            llViews.setDrawingCacheEnabled(false);
            return;
        } finally {
            // fos is null only when the FileOutputStream constructor itself threw.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Asks the media scanner to index the new file by its file path. The share below uses a
        // content URI instead.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photo)));
        // getUriForFile needs a FileProvider declared with exactly this authority (package name
        // plus ".my.package.name.provider") whose configured paths include the folder; if not, it
        // throws IllegalArgumentException.
        Uri imageUri = FileProvider.getUriForFile(this,getApplicationContext().getPackageName() + ".my.package.name.provider",photo);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM,imageUri);
        // The MIME type tells the chooser which apps can take a JPEG stream.
        intent.setType("image/jpeg");
        // Both branches set the same flag, which removes the launched share target from this task
        // when the task is reset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser title comes from R.string.share, and the user picks the receiving app.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));

        // This runs after the chooser has started; the JPEG is already on disk, so turning off the
        // cache does not change what is shared.
        llViews.setDrawingCacheEnabled(false);// clear drawing cache
    }

    @Override
    public void onResume() {
        // Only calls the superclass; the ad view is not resumed here.
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Only calls the superclass. The ad view is not destroyed here, and dataBase is not closed
        // here.
        super.onDestroy();

    }
}
