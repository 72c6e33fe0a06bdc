/*
 * Shows one Toyota entry chosen by the "item" string in the launching Intent. onCreate tests that
 * string against a series of exact keys, and the matching block writes fixed text into the
 * layout's views and names an asset folder whose images are then decoded into the mygallery
 * container. The same key is shared by the rest of the class: onClick forwards it to
 * ActivityToyota, and the options menu toggles a row for it in the carslist table through addFavs
 * or deleteFavs. shareAsImage saves the screen_views layout as a JPEG and offers it through a
 * share chooser. The dataBase field is opened by onOptionsItemSelected and closed by whichever
 * favourites method it then calls, so those two methods rely on that order.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.soltavex.carsinfo.activity.ActivityToyota;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Activity that is also its own click listener; onCreate registers it only on R.id.button1, so
 * onClick receives just that view.
 */
public class Toyota1Activity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Asset subfolder for the image strip, assigned only inside the matching branch of onCreate;
     * when no branch matches it is still null when the asset listing runs.
     */
    private String galleryDirectoryName;
    /**
     * Container that shareAsImage renders into the shared picture through its drawing cache; it is
     * found in onCreate from R.id.screen_views.
     */
    private LinearLayout llViews;

    /**
     * Writable handle opened by onOptionsItemSelected on each favourites tap and closed again by
     * addFavs or deleteFavs, so it is only usable between that open and the close that follows it.
     */
    private SQLiteDatabase dataBase;

    /**
     * Installed as the support action bar in onCreate; its navigation icon closes the activity.
     */
    Toolbar toolbar;
    /**
     * Separate TextView inside the toolbar that carries the visible heading; each matching branch
     * writes a "Toyota ..." string into it, and for an unknown key it keeps its layout text.
     */
    TextView toolbarTitle;

    /**
     * Banner view that is sent one default AdRequest per onCreate.
     */
    AdView adView;

   /**
    * Value stored in the title column of carslist; it is set to "Toyota" at the end of onCreate
    * and set again inside addFavs before the insert.
    */
   String title;
    /**
     * Key string from the launch extras; it selects the branch in onCreate, is forwarded by
     * onClick and is the lookup value for the carslist table. It stays null when the Intent
     * carries no extras.
     */
    String item;
    /**
     * Builds the whole screen in one pass: ad, button, toolbar, view lookups, the data branch for
     * the key, then the image strip. The view lookups must come before the branches, and the
     * branches before the asset loop, because the loop reads galleryDirectoryName, which only a
     * branch sets. Each call inflates a fresh layout, so nothing written for one key can carry
     * over to another.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first because every findViewById below searches this inflated
        // tree; each view starts with the text given in the layout, and that text is what any slot
        // a branch skips goes on showing.
        setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
        // A plain request with no extra settings; loadAd fetches in the background, so onCreate
        // carries on at once and the banner fills in later. The banner must exist in
        // R.layout.main, since findViewById returns null for an id the layout lacks.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The button's label is replaced with R.string.gallery only when a key matches; otherwise
        // it keeps the layout text.
        Button btnNext = findViewById(R.id.button1);

        // Puts the ic_right drawable at the end (right side) of the button; the three zeros mean
        // no drawable on the left, top or bottom.
        btnNext.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // The activity itself handles the tap; onClick matches on R.id.button1 to start the next
        // screen.
        btnNext.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);

        // Making the toolbar the action bar is what lets onCreateOptionsMenu inflate menu_main
        // into it and lets the navigation icon below take effect.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);

        // The back arrow ends this activity with finish(), without going through the options menu
        // handler.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // SmallTitle styles the toolbar's own title text, while the separate toolbarTitle view is
        // coloured white on the next lines and receives the heading from the matching branch.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // Target for the ImageViews built from the asset folder at the end of onCreate.
        LinearLayout myGallery = findViewById(R.id.mygallery);
        // Kept in a field because shareAsImage needs it long after onCreate returns.
        llViews = findViewById(R.id.screen_views);

        // All detail views are looked up once here, whatever the key; a branch writes only the
        // ones it needs and the rest keep their layout text. What a slot shows is decided by the
        // R.id each variable holds and by the layout, not by the variable name.
        TextView tvCountry = findViewById(R.id.textView1);
        TextView tvCl1 = findViewById(R.id.textView3);
        TextView tvCl2 = findViewById(R.id.textView4);
        TextView tvCl3 = findViewById(R.id.textView5);
        TextView tvBodyType = findViewById(R.id.textView9);
        TextView tvPower = findViewById(R.id.textView15);
        // tvLargeConsumptionTitle is written only by some branches, for example Alphard (2016),
        // Avensis, Camry, Corolla and the LC Prado keys; for every other key it shows its layout
        // text.
        TextView tvLargeConsumptionTitle = findViewById(R.id.textView21);
        TextView tvLargeConsumption1 = findViewById(R.id.textView27);
        TextView tvLargeConsumption2 = findViewById(R.id.textView28);
        TextView tvLargeConsumption3 = findViewById(R.id.textView29);
        TextView tvCityLConsumptionTitle = findViewById(R.id.textView33);
        TextView tvCityLConsumption1 = findViewById(R.id.textView34);
        TextView tvCityLConsumption2 = findViewById(R.id.textView35);
        TextView tvCityLConsumption3 = findViewById(R.id.textView39);
        TextView tvHighwayLConsumptionTitle = findViewById(R.id.textView40);
        TextView tvHighwayLConsumption1 = findViewById(R.id.textView41);
        TextView tvHighwayLConsumption2 = findViewById(R.id.textView45);
        TextView tvHighwayLConsumption3 = findViewById(R.id.textView46);
        // The tvEngineSize1 slot takes a digit string in most branches, while tvEngineSize2 to 4
        // take resource strings such as pered, poln or zad, one per column.
        TextView tvEngineSize1 = findViewById(R.id.textView47);
        TextView tvEngineSize2 = findViewById(R.id.textView51);
        TextView tvEngineSize3 = findViewById(R.id.textView52);
        TextView tvEngineSize4 = findViewById(R.id.textView53);
        // Each tvCylinders1 to 3 value is a resource string joined to a literal suffix, while
        // tvCylinders4 takes a plain literal in the branches that set it.
        TextView tvCylinders1 = findViewById(R.id.textView57);
        TextView tvCylinders2 = findViewById(R.id.textView58);
        TextView tvCylinders3 = findViewById(R.id.textView59);
        TextView tvCylinders4 = findViewById(R.id.textView63);
        // The tvHorsePower, tvMaxTorque and tvTransmission slots are filled only by branches that
        // carry the longer data set, such as Auris, Camry, Corolla and Land Cruiser; the shorter
        // branches leave them all at layout text.
        TextView tvHorsePower1 = findViewById(R.id.textView64);
        TextView tvHorsePower2 = findViewById(R.id.textView65);
        TextView tvHorsePower3 = findViewById(R.id.textView69);
        TextView tvHorsePower4 = findViewById(R.id.textView70);
        TextView tvHorsePower5 = findViewById(R.id.textView71);
        TextView tvMaxTorque1 = findViewById(R.id.textView75);
        TextView tvMaxTorque2 = findViewById(R.id.textView76);
        TextView tvMaxTorque3 = findViewById(R.id.textView77);
        TextView tvTransmission5 = findViewById(R.id.textView81);
        TextView tvTransmission1 = findViewById(R.id.textView82);
        TextView tvTransmission2 = findViewById(R.id.textView83);
        // tvAcceleration receives one slash-joined string per branch, and tvVelocity is left unset
        // by several keys, among them Allex, Allion, bB, Belta and Estima.
        TextView tvAcceleration = findViewById(R.id.textView87);
        TextView tvVelocity = findViewById(R.id.textView93);


        // getIntent returns the Intent that started this activity; its extras bundle is null when
        // the caller attached none.
        Intent intent = getIntent();
        Bundle arguments = intent.getExtras();
        // With no extras no branch runs: item and galleryDirectoryName stay null and every view,
        // the toolbar heading and the button label keep their layout text.
        if(arguments!=null){
            // Callers must put an "item" string in the extras: if the bundle exists but lacks that
            // key, item is null here and the first equals call below throws NullPointerException.
            item = arguments.getString("item");

            // The tests are separate if statements, not an else-if chain, so every comparison
            // runs. equals is exact and case-sensitive, so at most one of these distinct keys can
            // match, and "Alphard" never matches "Alphard (2016)". This first branch fills two
            // columns: tvCl1 and tvCl2 but not tvCl3, and it skips tvCityLConsumption2,
            // tvHighwayLConsumption1 and tvEngineSize1 and 4.
            if (item.equals("4Runner")) {
                galleryDirectoryName = "Toyota/4runner";
                toolbarTitle.setText("Toyota 4Runner");

                // Text from string resources follows the device locale, while the literals written
                // below stay the same in every language.
                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                // The two leading spaces are part of the literal and appear on screen in front of
                // the text.
                tvCl1.setText("  4.0AT");
                tvCl2.setText("  4.0AT");
                tvBodyType.setText(getString(R.string.offroad));
                tvPower.setText("228");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                // Every value here is a literal String handed to setText; nothing in this class
                // parses, compares or computes with these strings afterwards.
                tvCityLConsumptionTitle.setText("3956");
                tvCityLConsumption1.setText("3956");
                // Text such as "V6" goes through the same setText call as the digit strings; a
                // slot is only a TextView and takes either kind.
                tvCityLConsumption3.setText("V6");
                tvHighwayLConsumptionTitle.setText("V6");
                tvHighwayLConsumption2.setText("273");
                tvHighwayLConsumption3.setText("273");

                tvEngineSize2.setText(getString(R.string.zad));
                tvEngineSize3.setText(getString(R.string.poln));
                // The text is built by concatenation: the akpp resource text followed by "/5", so
                // a change to that resource changes every slot that uses it.
                tvCylinders1.setText(getString(R.string.akpp)+"/5");
                tvCylinders2.setText(getString(R.string.akpp)+"/5");
                // One string for the whole slot; the slashes are characters in the text, not
                // separators that the code splits on.
                tvAcceleration.setText("4823/1925/1885");
                tvVelocity.setText("87");
            }

            // Three-column entry: every tvCl, tvLargeConsumption, tvCityLConsumption,
            // tvHighwayLConsumption and tvEngineSize slot is written, with tvEngineSize1 taking a
            // digit string and 2 to 4 taking resource strings. tvVelocity is not set, so it keeps
            // the layout text.
            if (item.equals("Allex")) {
                galleryDirectoryName = "Toyota/allex";
                toolbarTitle.setText("Toyota Allex");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  1.5AT");
                tvCl2.setText("  1.8AT");
                tvCl3.setText("  1.8MT");
                tvBodyType.setText(getString(R.string.hachback));
                tvPower.setText("160");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("1496");
                tvCityLConsumption1.setText("1794");
                tvCityLConsumption2.setText("1796");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("4");
                tvHighwayLConsumption2.setText("110");
                tvHighwayLConsumption3.setText("132");
                tvEngineSize1.setText("192");

                tvEngineSize2.setText(getString(R.string.poln));
                tvEngineSize3.setText(getString(R.string.pered));
                tvEngineSize4.setText(getString(R.string.pered));
                tvCylinders1.setText(getString(R.string.akpp)+"/4");
                tvCylinders2.setText(getString(R.string.akpp)+"/4");
                // The third column uses the mkpp resource with "/6", so one screen can mix the
                // akpp and mkpp strings column by column.
                tvCylinders3.setText(getString(R.string.mkpp)+"/6");
                tvAcceleration.setText("4175/1695/1470");
            }

            // Same slot set as Allex; the tvCylinders suffix is the literal "/V" rather than a
            // digit, giving the akpp text followed by "/V" in all three columns.
            if (item.equals("Allion")) {
                galleryDirectoryName = "Toyota/allion";
                toolbarTitle.setText("Toyota Allion");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  1.5CVT");
                tvCl2.setText("  1.8CVT");
                tvCl3.setText("  2.0CVT");
                tvBodyType.setText(getString(R.string.sedan));
                tvPower.setText("160");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("1496");
                tvCityLConsumption1.setText("1794");
                tvCityLConsumption2.setText("1986");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("4");
                tvHighwayLConsumption2.setText("109");
                tvHighwayLConsumption3.setText("132");
                tvEngineSize1.setText("158");

                tvEngineSize2.setText(getString(R.string.pered));
                tvEngineSize3.setText(getString(R.string.poln));
                tvEngineSize4.setText(getString(R.string.pered));
                tvCylinders1.setText(getString(R.string.akpp)+"/V");
                tvCylinders2.setText(getString(R.string.akpp)+"/V");
                tvCylinders3.setText(getString(R.string.akpp)+"/V");
                tvAcceleration.setText("4600/1695/1470");
            }

            // Full three-column set plus tvVelocity; tvHighwayLConsumption1 gets "V6" while its
            // title slot gets "4", so neighbouring slots can hold text of different kinds.
            if (item.equals("Alphard")) {
                galleryDirectoryName = "Toyota/alphard";
                toolbarTitle.setText("Toyota Alphard");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  2.4AT");
                tvCl2.setText("  2.4AT");
                tvCl3.setText("  3.5AT");
                tvBodyType.setText(getString(R.string.minivan));
                tvPower.setText("168");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("2362");
                tvCityLConsumption1.setText("2362");
                tvCityLConsumption2.setText("3456");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("V6");
                tvHighwayLConsumption2.setText("167");
                tvHighwayLConsumption3.setText("167");
                tvEngineSize1.setText("275");

                tvEngineSize2.setText(getString(R.string.pered));
                tvEngineSize3.setText(getString(R.string.poln));
                tvEngineSize4.setText(getString(R.string.pered));
                tvCylinders1.setText(getString(R.string.akpp)+"/4");
                tvCylinders2.setText(getString(R.string.akpp)+"/4");
                tvCylinders3.setText(getString(R.string.akpp)+"/6");
                tvAcceleration.setText("4840/1830/1905");
                tvVelocity.setText("65");
            }

            // One slot per group is written here: tvCl1, tvLargeConsumptionTitle and 1,
            // tvCityLConsumptionTitle and 3, tvHighwayLConsumption2, tvEngineSize2, tvCylinders1
            // and 4, tvHorsePower3, tvMaxTorque1 and tvTransmission5. The heading "Toyota Alphard"
            // is the same as for the plain key, so only the folder "Toyota/alphard(2016)" and the
            // data tell the two apart on screen.
            if (item.equals("Alphard (2016)")) {
                galleryDirectoryName = "Toyota/alphard(2016)";
                toolbarTitle.setText("Toyota Alphard");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  3.5AT");
                tvBodyType.setText(getString(R.string.minivan));
                tvPower.setText("160");
                // tvLargeConsumptionTitle is one of the slots most branches skip; this key fills
                // it with "1900".
                tvLargeConsumptionTitle.setText("1900");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("3456");
                tvCityLConsumption3.setText("V6");
                tvHighwayLConsumption2.setText("275");
                tvEngineSize2.setText(getString(R.string.pered));
                tvCylinders1.setText(getString(R.string.akpp)+"/6");
                tvCylinders4.setText("200");
                tvHorsePower3.setText("8.3");
                tvMaxTorque1.setText("10.5");

                tvTransmission5.setText("2190");
                tvAcceleration.setText("4915/1850/1895");
                tvVelocity.setText("75");
            }

            // Full three-column set with tvVelocity; the tvCylinders suffixes step through "/4",
            // "/5" and "/6", giving for example the akpp text followed by "/5" in the middle
            // column.
            if (item.equals("Aurion")) {
                galleryDirectoryName = "Toyota/aurion";
                toolbarTitle.setText("Toyota Aurion");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  2.0AT");
                tvCl2.setText("  2.4AT");
                tvCl3.setText("  3.5AT");
                tvBodyType.setText(getString(R.string.sedan));
                tvPower.setText("105");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("1988");
                tvCityLConsumption1.setText("2362");
                tvCityLConsumption2.setText("3456");
                tvCityLConsumption3.setText("6");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("V6");
                tvHighwayLConsumption2.setText("145");
                tvHighwayLConsumption3.setText("170");
                tvEngineSize1.setText("275");

                tvEngineSize2.setText(getString(R.string.pered));
                tvEngineSize3.setText(getString(R.string.pered));
                tvEngineSize4.setText(getString(R.string.pered));
                tvCylinders1.setText(getString(R.string.akpp)+"/4");
                tvCylinders2.setText(getString(R.string.akpp)+"/5");
                tvCylinders3.setText(getString(R.string.akpp)+"/6");

                tvAcceleration.setText("4825/1820/1470");
                tvVelocity.setText("70");
            }

            // Longer data set: besides the three columns it fills tvCylinders4, all five
            // tvHorsePower slots and the three tvMaxTorque and tvTransmission slots. The fuel
            // slots take three different resources, benoil, dizoil and hybrid, one per column.
            if (item.equals("Auris")) {
                galleryDirectoryName = "Toyota/auris";
                toolbarTitle.setText("Toyota Auris");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  1.5CVT");
                tvCl2.setText("  2.0dMT");
                tvCl3.setText("  1.8CVT");
                tvBodyType.setText(getString(R.string.hachback));
                tvPower.setText("140");


                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.dizoil));
                tvLargeConsumption3.setText(getString(R.string.hybrid));
                tvCityLConsumptionTitle.setText("1496");
                tvCityLConsumption1.setText("1998");
                tvCityLConsumption2.setText("1798");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("4");
                tvHighwayLConsumption2.setText("109");
                tvHighwayLConsumption3.setText("124");
                tvEngineSize1.setText("99");

                tvEngineSize2.setText(getString(R.string.poln));
                tvEngineSize3.setText(getString(R.string.pered));
                tvEngineSize4.setText(getString(R.string.pered));
                tvCylinders1.setText(getString(R.string.akpp)+"/V");
                tvCylinders2.setText(getString(R.string.mkpp)+"/6");
                tvCylinders3.setText(getString(R.string.akpp)+"/V");
                // A literal "-" is written where a slot is meant to show a dash; it is plain text
                // like every other value here, not a marker any code checks for.
                tvCylinders4.setText("-");
                tvHorsePower1.setText("200");
                tvHorsePower2.setText("180");
                tvHorsePower3.setText("-");
                tvHorsePower4.setText("10");
                tvHorsePower5.setText("10.9");
                tvMaxTorque1.setText("6");
                tvMaxTorque2.setText("4.3");
                tvMaxTorque3.setText("3.8");
                tvTransmission5.setText("1300");
                tvTransmission1.setText("1395");
                tvTransmission2.setText("1385");
                tvAcceleration.setText("4275/1760/1460");
                tvVelocity.setText("50");
            }

            // The only branch that sets the country from R.string.sweden rather than
            // R.string.japan. It also sets tvLargeConsumptionTitle to "360" and fills the extended
            // rows, while the heading reads "Toyota Auris" just as for the plain key.
            if (item.equals("Auris (2016)")) {
                galleryDirectoryName = "Toyota/auris(2016)";
                toolbarTitle.setText("Toyota Auris");

                tvCountry.setText(getString(R.string.sweden));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  1.2MT");
                tvCl2.setText("  1.6dMT");
                tvCl3.setText("  1.8CVT");
                tvBodyType.setText(getString(R.string.hachback));
                tvPower.setText("140");

                tvLargeConsumptionTitle.setText("360");
                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.dizoil));
                tvLargeConsumption3.setText(getString(R.string.hybrid));
                tvCityLConsumptionTitle.setText("1197");
                tvCityLConsumption1.setText("1598");
                tvCityLConsumption2.setText("1798");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("4");
                tvHighwayLConsumption2.setText("116");
                tvHighwayLConsumption3.setText("112");
                tvEngineSize1.setText("136");

                tvEngineSize2.setText(getString(R.string.pered));
                tvEngineSize3.setText(getString(R.string.pered));
                tvEngineSize4.setText(getString(R.string.pered));
                tvCylinders1.setText(getString(R.string.mkpp)+"/6");
                tvCylinders2.setText(getString(R.string.mkpp)+"/6");
                tvCylinders3.setText(getString(R.string.akpp)+"/V");
                tvCylinders4.setText("200");
                tvHorsePower1.setText("195");
                tvHorsePower2.setText("180");
                tvHorsePower3.setText("10.1");
                tvHorsePower4.setText("10.5");
                tvHorsePower5.setText("10.9");
                tvMaxTorque1.setText("4.7");
                tvMaxTorque2.setText("4.1");
                tvMaxTorque3.setText("3.5");
                tvTransmission5.setText("1310");
                tvTransmission1.setText("1295");
                tvTransmission2.setText("1190");
                tvAcceleration.setText("4330/1760/1475");
                tvVelocity.setText("50");
            }

            // Two columns: tvCl3, tvLargeConsumption3, tvCityLConsumption2,
            // tvHighwayLConsumption1, tvEngineSize1 and 4, tvCylinders3, tvHorsePower2 and 5,
            // tvMaxTorque3 and tvTransmission2 keep their layout text. The first fuel slot takes
            // the hybrid resource and the second benoil.
            if (item.equals("Avalon")) {
                galleryDirectoryName = "Toyota/avalon";
                toolbarTitle.setText("Toyota Avalon");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  2.5hybCVT");
                tvCl2.setText("  3.5AT");
                tvBodyType.setText(getString(R.string.sedan));
                tvPower.setText("127");

                tvLargeConsumption1.setText(getString(R.string.hybrid));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("2492");
                tvCityLConsumption1.setText("3456");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("6");
                tvHighwayLConsumption2.setText("154");
                tvHighwayLConsumption3.setText("277");

                tvEngineSize2.setText(getString(R.string.pered));
                tvEngineSize3.setText(getString(R.string.pered));
                tvCylinders1.setText(getString(R.string.akpp)+"/V");
                tvCylinders2.setText(getString(R.string.akpp)+"/6");
                tvCylinders4.setText("185");
                tvHorsePower1.setText("210");
                tvHorsePower3.setText("8.2");
                tvHorsePower4.setText("7.4");
                tvMaxTorque1.setText("5.9");
                tvMaxTorque2.setText("9.4");
                tvTransmission5.setText("1630");
                tvTransmission1.setText("1570");
                tvAcceleration.setText("4960/1835/1460");
                tvVelocity.setText("65");
            }

            // Extended set with tvLargeConsumptionTitle "509"; the cylinders row alternates the
            // mkpp text with "/6", the akpp text with "/V", and the mkpp text with "/6" again.
            if (item.equals("Avensis")) {
                galleryDirectoryName = "Toyota/avensis";
                toolbarTitle.setText("Toyota Avensis");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  1.6MT");
                tvCl2.setText("  2.0CVT");
                tvCl3.setText("  2.2dMT");
                tvBodyType.setText(getString(R.string.sedan));
                tvPower.setText("140");
                tvLargeConsumptionTitle.setText("509");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvLargeConsumption3.setText(getString(R.string.dizoil));
                tvCityLConsumptionTitle.setText("1598");
                tvCityLConsumption1.setText("1987");
                tvCityLConsumption2.setText("2231");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("4");
                tvHighwayLConsumption2.setText("132");
                tvHighwayLConsumption3.setText("152");
                tvEngineSize1.setText("177");

                tvEngineSize2.setText(getString(R.string.pered));
                tvEngineSize3.setText(getString(R.string.pered));
                tvEngineSize4.setText(getString(R.string.pered));
                tvCylinders1.setText(getString(R.string.mkpp)+"/6");
                tvCylinders2.setText(getString(R.string.akpp)+"/V");
                tvCylinders3.setText(getString(R.string.mkpp)+"/6");
                tvCylinders4.setText("200");
                tvHorsePower1.setText("205");
                tvHorsePower2.setText("220");
                tvHorsePower3.setText("10.4");
                tvHorsePower4.setText("10");
                tvHorsePower5.setText("8.5");
                tvMaxTorque1.setText("6.5");
                tvMaxTorque2.setText("7");
                tvMaxTorque3.setText("5.8");
                tvTransmission5.setText("1365");
                tvTransmission1.setText("1435");
                tvTransmission2.setText("1590");
                tvAcceleration.setText("4695/1810/1480");
                tvVelocity.setText("60");
            }

            // Same slots and the same "509" title value as Avensis, but the first fuel slot is
            // dizoil and the cylinders row is mkpp "/6", akpp "/V", akpp "/V". The heading matches
            // the plain key; the folder is "Toyota/avensis(2015)".
            if (item.equals("Avensis (2015)")) {
                galleryDirectoryName = "Toyota/avensis(2015)";
                toolbarTitle.setText("Toyota Avensis");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  1.6dMT");
                tvCl2.setText("  1.8CVT");
                tvCl3.setText("  2.0CVT");
                tvBodyType.setText(getString(R.string.sedan));
                tvPower.setText("140");
                tvLargeConsumptionTitle.setText("509");

                tvLargeConsumption1.setText(getString(R.string.dizoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("1598");
                tvCityLConsumption1.setText("1798");
                tvCityLConsumption2.setText("1986");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("4");
                tvHighwayLConsumption2.setText("112");
                tvHighwayLConsumption3.setText("147");
                tvEngineSize1.setText("152");

                tvEngineSize2.setText(getString(R.string.pered));
                tvEngineSize3.setText(getString(R.string.pered));
                tvEngineSize4.setText(getString(R.string.pered));
                tvCylinders1.setText(getString(R.string.mkpp)+"/6");
                tvCylinders2.setText(getString(R.string.akpp)+"/V");
                tvCylinders3.setText(getString(R.string.akpp)+"/V");
                tvCylinders4.setText("180");
                tvHorsePower1.setText("200");
                tvHorsePower2.setText("205");
                tvHorsePower3.setText("11.4");
                tvHorsePower4.setText("10.4");
                tvHorsePower5.setText("10");
                tvMaxTorque1.setText("4.2");
                tvMaxTorque2.setText("5.9");
                tvMaxTorque3.setText("6.1");
                tvTransmission5.setText("1455");
                tvTransmission1.setText("1405");
                tvTransmission2.setText("1435");
                tvAcceleration.setText("4750/1810/1480");
                tvVelocity.setText("60");
            }

            // Three columns with tvLargeConsumptionTitle "282" and tvVelocity, but none of
            // tvCylinders4, tvHorsePower, tvMaxTorque or tvTransmission, which keep their layout
            // text.
            if (item.equals("Avensis Verso")) {
                galleryDirectoryName = "Toyota/avensisverso";
                toolbarTitle.setText("Toyota Avensis Verso");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  2.0AT");
                tvCl2.setText("  2.0MT");
                tvCl3.setText("  2.0dMT");
                tvBodyType.setText(getString(R.string.minivan));
                tvPower.setText("140");
                tvLargeConsumptionTitle.setText("282");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvLargeConsumption3.setText(getString(R.string.dizoil));
                tvCityLConsumptionTitle.setText("1998");
                tvCityLConsumption1.setText("1998");
                tvCityLConsumption2.setText("1995");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("4");
                tvHighwayLConsumption2.setText("150");
                tvHighwayLConsumption3.setText("150");
                tvEngineSize1.setText("116");

                tvEngineSize2.setText(getString(R.string.pered));
                tvEngineSize3.setText(getString(R.string.pered));
                tvEngineSize4.setText(getString(R.string.pered));
                tvCylinders1.setText(getString(R.string.akpp)+"/4");
                tvCylinders2.setText(getString(R.string.mkpp)+"/5");
                tvCylinders3.setText(getString(R.string.mkpp)+"/5");
                tvAcceleration.setText("4650/1760/1675");
                tvVelocity.setText("60");
            }

            // Two columns and tvLargeConsumptionTitle "168", without tvVelocity; its
            // tvAcceleration string is identical to the one in the Aygo (2016) branch.
            if (item.equals("Aygo")) {
                galleryDirectoryName = "Toyota/aygo";
                toolbarTitle.setText("Toyota Aygo");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  1.0AT");
                tvCl2.setText("  1.0MT");
                tvBodyType.setText(getString(R.string.hachback));
                tvPower.setText("135");
                tvLargeConsumptionTitle.setText("168");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("998");
                tvCityLConsumption1.setText("998");
                tvCityLConsumption3.setText("3");
                tvHighwayLConsumptionTitle.setText("3");
                tvHighwayLConsumption2.setText("69");
                tvHighwayLConsumption3.setText("69");

                tvEngineSize2.setText(getString(R.string.pered));
                tvEngineSize3.setText(getString(R.string.pered));
                tvCylinders1.setText(getString(R.string.akpp)+"/5");
                tvCylinders2.setText(getString(R.string.mkpp)+"/5");
                tvAcceleration.setText("3455/1615/1460");
            }

            // Adds to the Aygo slot set tvCylinders4, tvHorsePower1, 3 and 4, tvMaxTorque1 and 2,
            // tvTransmission5 and 1 and tvVelocity, and changes tvCl1 to "  1.0CVT".
            if (item.equals("Aygo (2016)")) {
                galleryDirectoryName = "Toyota/aygo(2016)";
                toolbarTitle.setText("Toyota Aygo");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  1.0CVT");
                tvCl2.setText("  1.0MT");
                tvBodyType.setText(getString(R.string.hachback));
                tvPower.setText("135");
                tvLargeConsumptionTitle.setText("168");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("998");
                tvCityLConsumption1.setText("998");
                tvCityLConsumption3.setText("3");
                tvHighwayLConsumptionTitle.setText("3");
                tvHighwayLConsumption2.setText("69");
                tvHighwayLConsumption3.setText("69");

                tvEngineSize2.setText(getString(R.string.pered));
                tvEngineSize3.setText(getString(R.string.pered));
                tvCylinders1.setText(getString(R.string.akpp)+"/5");
                tvCylinders2.setText(getString(R.string.mkpp)+"/5");
                tvCylinders4.setText("160");
                tvHorsePower1.setText("160");
                tvHorsePower3.setText("15.5");
                tvHorsePower4.setText("14.3");
                tvMaxTorque1.setText("4.2");
                tvMaxTorque2.setText("4.3");
                tvTransmission5.setText("930");
                tvTransmission1.setText("855");
                tvAcceleration.setText("3455/1615/1460");
                tvVelocity.setText("35");
            }

            // The key is "bB" in mixed case; since equals is case-sensitive, "BB" or "bb" match no
            // branch. Three columns, no tvVelocity.
            if (item.equals("bB")) {
                galleryDirectoryName = "Toyota/bb";
                toolbarTitle.setText("Toyota bB");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  1.3AT");
                tvCl2.setText("  1.3AT");
                tvCl3.setText("  1.5AT");
                tvBodyType.setText(getString(R.string.minivan));
                tvPower.setText("150");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("1297");
                tvCityLConsumption1.setText("1297");
                tvCityLConsumption2.setText("1495");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("4");
                tvHighwayLConsumption2.setText("92");
                tvHighwayLConsumption3.setText("92");
                tvEngineSize1.setText("109");

                tvEngineSize2.setText(getString(R.string.pered));
                tvEngineSize3.setText(getString(R.string.poln));
                tvEngineSize4.setText(getString(R.string.pered));
                tvCylinders1.setText(getString(R.string.akpp)+"/4");
                tvCylinders2.setText(getString(R.string.akpp)+"/4");
                tvCylinders3.setText(getString(R.string.akpp)+"/4");
                tvAcceleration.setText("3785/1690/1635");
            }

            // Three columns without tvVelocity; the cylinders row is akpp "/V", akpp "/4" and mkpp
            // "/5", so each column can use its own resource and suffix.
            if (item.equals("Belta")) {
                galleryDirectoryName = "Toyota/belta";
                toolbarTitle.setText("Toyota Belta");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  1.0CVT");
                tvCl2.setText("  1.3AT");
                tvCl3.setText("  1.5MT");
                tvBodyType.setText(getString(R.string.sedan));
                tvPower.setText("150");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("996");
                tvCityLConsumption1.setText("1296");
                tvCityLConsumption2.setText("1497");
                tvCityLConsumption3.setText("3");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("4");
                tvHighwayLConsumption2.setText("71");
                tvHighwayLConsumption3.setText("87");
                tvEngineSize1.setText("106");

                tvEngineSize2.setText(getString(R.string.pered));
                tvEngineSize3.setText(getString(R.string.poln));
                tvEngineSize4.setText(getString(R.string.pered));
                tvCylinders1.setText(getString(R.string.akpp)+"/V");
                tvCylinders2.setText(getString(R.string.akpp)+"/4");
                tvCylinders3.setText(getString(R.string.mkpp)+"/5");
                tvAcceleration.setText("4300/1695/1460");
            }

            // Three columns plus tvLargeConsumptionTitle "354" and tvVelocity "60", with none of
            // the extended rows.
            if (item.equals("Blade")) {
                galleryDirectoryName = "Toyota/blade";
                toolbarTitle.setText("Toyota Blade");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  2.4CVT");
                tvCl2.setText("  2.4CVT");
                tvCl3.setText("  3.5AT");
                tvBodyType.setText(getString(R.string.hachback));
                tvPower.setText("140");
                tvLargeConsumptionTitle.setText("354");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("2362");
                tvCityLConsumption1.setText("2362");
                tvCityLConsumption2.setText("3456");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("V6");
                tvHighwayLConsumption2.setText("167");
                tvHighwayLConsumption3.setText("167");
                tvEngineSize1.setText("280");

                tvEngineSize2.setText(getString(R.string.pered));
                tvEngineSize3.setText(getString(R.string.poln));
                tvEngineSize4.setText(getString(R.string.pered));
                tvCylinders1.setText(getString(R.string.akpp)+"/V");
                tvCylinders2.setText(getString(R.string.akpp)+"/V");
                tvCylinders3.setText(getString(R.string.akpp)+"/6");
                tvAcceleration.setText("4260/1760/1515");
                tvVelocity.setText("60");
            }

            // Three columns without tvVelocity; tvEngineSize2 to 4 take zad, poln and zad, and all
            // three cylinders slots are the akpp text with "/5".
            if (item.equals("Brevis")) {
                galleryDirectoryName = "Toyota/brevis";
                toolbarTitle.setText("Toyota Brevis");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  2.5AT");
                tvCl2.setText("  2.5AT");
                tvCl3.setText("  3.0AT");
                tvBodyType.setText(getString(R.string.sedan));
                tvPower.setText("160");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("2492");
                tvCityLConsumption1.setText("2492");
                tvCityLConsumption2.setText("2997");
                tvCityLConsumption3.setText("6");
                tvHighwayLConsumptionTitle.setText("6");
                tvHighwayLConsumption1.setText("6");
                tvHighwayLConsumption2.setText("200");
                tvHighwayLConsumption3.setText("200");
                tvEngineSize1.setText("220");

                tvEngineSize2.setText(getString(R.string.zad));
                tvEngineSize3.setText(getString(R.string.poln));
                tvEngineSize4.setText(getString(R.string.zad));
                tvCylinders1.setText(getString(R.string.akpp)+"/5");
                tvCylinders2.setText(getString(R.string.akpp)+"/5");
                tvCylinders3.setText(getString(R.string.akpp)+"/5");
                tvAcceleration.setText("4550/1720/1460");
            }

            // Extended set with tvLargeConsumptionTitle "377". The folder "Toyota/chr" drops the
            // hyphen of the key, so only this line ties the key to its images and both must be
            // changed together.
            if (item.equals("C-HR")) {
                galleryDirectoryName = "Toyota/chr";
                toolbarTitle.setText("Toyota C-HR");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  1.2MT");
                tvCl2.setText("  2.0CVT");
                tvCl3.setText("  1.8hCVT");
                tvBodyType.setText(getString(R.string.offroad));
                tvPower.setText("148");
                tvLargeConsumptionTitle.setText("377");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvLargeConsumption3.setText(getString(R.string.hybrid));
                tvCityLConsumptionTitle.setText("1197");
                tvCityLConsumption1.setText("1987");
                tvCityLConsumption2.setText("1798");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("4");
                tvHighwayLConsumption2.setText("116");
                tvHighwayLConsumption3.setText("148");
                tvEngineSize1.setText("98");

                tvEngineSize2.setText(getString(R.string.pered));
                tvEngineSize3.setText(getString(R.string.poln));
                tvEngineSize4.setText(getString(R.string.pered));
                tvCylinders1.setText(getString(R.string.mkpp)+"/6");
                tvCylinders2.setText(getString(R.string.akpp)+"/V");
                tvCylinders3.setText(getString(R.string.akpp)+"/V");
                tvCylinders4.setText("190");
                tvHorsePower1.setText("195");
                tvHorsePower2.setText("170");
                tvHorsePower3.setText("10.9");
                tvHorsePower4.setText("11");
                tvHorsePower5.setText("11");
                tvMaxTorque1.setText("5.9");
                tvMaxTorque2.setText("6.9");
                tvMaxTorque3.setText("3.6");
                tvTransmission5.setText("1320");
                tvTransmission1.setText("1420");
                tvTransmission2.setText("1380");
                tvAcceleration.setText("4360/1795/1565");
                tvVelocity.setText("50");
            }

            // Body type comes from R.string.universal; three columns, no tvVelocity.
            if (item.equals("Caldina")) {
                galleryDirectoryName = "Toyota/caldina";
                toolbarTitle.setText("Toyota Caldina");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  1.8AT");
                tvCl2.setText("  2.0AT");
                tvCl3.setText("  2.0AT");
                tvBodyType.setText(getString(R.string.universal));
                tvPower.setText("160");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("1794");
                tvCityLConsumption1.setText("1998");
                tvCityLConsumption2.setText("1998");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("4");
                tvHighwayLConsumption2.setText("132");
                tvHighwayLConsumption3.setText("152");
                tvEngineSize1.setText("360");

                tvEngineSize2.setText(getString(R.string.pered));
                tvEngineSize3.setText(getString(R.string.pered));
                tvEngineSize4.setText(getString(R.string.poln));
                tvCylinders1.setText(getString(R.string.akpp)+"/4");
                tvCylinders2.setText(getString(R.string.akpp)+"/4");
                tvCylinders3.setText(getString(R.string.akpp)+"/4");
                tvAcceleration.setText("4510/1740/1445");
            }

            // Extended set with tvLargeConsumptionTitle "506"; the middle column pairs tvCl2 "
            // 2.5hybCVT" with the hybrid fuel resource.
            if (item.equals("Camry")) {
                galleryDirectoryName = "Toyota/camry";
                toolbarTitle.setText("Toyota Camry");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  2.0AT");
                tvCl2.setText("  2.5hybCVT");
                tvCl3.setText("  3.5AT");
                tvBodyType.setText(getString(R.string.sedan));
                tvPower.setText("160");
                tvLargeConsumptionTitle.setText("506");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.hybrid));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("1988");
                tvCityLConsumption1.setText("2499");
                tvCityLConsumption2.setText("3456");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("V6");
                tvHighwayLConsumption2.setText("148");
                tvHighwayLConsumption3.setText("154");
                tvEngineSize1.setText("275");

                tvEngineSize2.setText(getString(R.string.pered));
                tvEngineSize3.setText(getString(R.string.pered));
                tvEngineSize4.setText(getString(R.string.pered));
                tvCylinders1.setText(getString(R.string.akpp)+"/4");
                tvCylinders2.setText(getString(R.string.akpp)+"/V");
                tvCylinders3.setText(getString(R.string.akpp)+"/6");
                tvCylinders4.setText("190");
                tvHorsePower1.setText("210");
                tvHorsePower2.setText("210");
                tvHorsePower3.setText("12.5");
                tvHorsePower4.setText("9");
                tvHorsePower5.setText("7.1");
                tvMaxTorque1.setText("8.3");
                tvMaxTorque2.setText("7.8");
                tvMaxTorque3.setText("9.3");
                tvTransmission5.setText("1505");
                tvTransmission1.setText("1540");
                tvTransmission2.setText("1615");
                tvAcceleration.setText("4825/1825/1480");
                tvVelocity.setText("70");
            }

            // Same slots as Camry, but all three fuel slots are benoil and every cylinders slot is
            // the akpp text with "/6".
            if (item.equals("Camry (2016)")) {
                galleryDirectoryName = "Toyota/camry(2016)";
                toolbarTitle.setText("Toyota Camry");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  2.0AT");
                tvCl2.setText("  2.5AT");
                tvCl3.setText("  3.5AT");
                tvBodyType.setText(getString(R.string.sedan));
                tvPower.setText("160");
                tvLargeConsumptionTitle.setText("506");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("1988");
                tvCityLConsumption1.setText("2494");
                tvCityLConsumption2.setText("3456");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("V6");
                tvHighwayLConsumption2.setText("149");
                tvHighwayLConsumption3.setText("181");
                tvEngineSize1.setText("249");

                tvEngineSize2.setText(getString(R.string.pered));
                tvEngineSize3.setText(getString(R.string.pered));
                tvEngineSize4.setText(getString(R.string.pered));
                tvCylinders1.setText(getString(R.string.akpp)+"/6");
                tvCylinders2.setText(getString(R.string.akpp)+"/6");
                tvCylinders3.setText(getString(R.string.akpp)+"/6");
                tvCylinders4.setText("210");
                tvHorsePower1.setText("210");
                tvHorsePower2.setText("210");
                tvHorsePower3.setText("10.4");
                tvHorsePower4.setText("9");
                tvHorsePower5.setText("7.1");
                tvMaxTorque1.setText("7.2");
                tvMaxTorque2.setText("7.8");
                tvMaxTorque3.setText("9.3");
                tvTransmission5.setText("1530");
                tvTransmission1.setText("1540");
                tvTransmission2.setText("1615");
                tvAcceleration.setText("4850/1825/1480");
                tvVelocity.setText("70");
            }

            // Extended set with tvLargeConsumptionTitle "452"; the first column pairs tvCl1 "
            // 1.4dMT" with dizoil, the other two use benoil.
            if (item.equals("Corolla")) {
                galleryDirectoryName = "Toyota/corolla";
                toolbarTitle.setText("Toyota Corolla");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  1.4dMT");
                tvCl2.setText("  1.6MT");
                tvCl3.setText("  1.8CVT");
                tvBodyType.setText(getString(R.string.sedan));
                tvPower.setText("150");
                tvLargeConsumptionTitle.setText("452");

                tvLargeConsumption1.setText(getString(R.string.dizoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("1364");
                tvCityLConsumption1.setText("1598");
                tvCityLConsumption2.setText("1798");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("4");
                tvHighwayLConsumption2.setText("90");
                tvHighwayLConsumption3.setText("122");
                tvEngineSize1.setText("140");

                tvEngineSize2.setText(getString(R.string.pered));
                tvEngineSize3.setText(getString(R.string.pered));
                tvEngineSize4.setText(getString(R.string.pered));
                tvCylinders1.setText(getString(R.string.mkpp)+"/6");
                tvCylinders2.setText(getString(R.string.mkpp)+"/6");
                tvCylinders3.setText(getString(R.string.akpp)+"/V");
                tvCylinders4.setText("180");
                tvHorsePower1.setText("195");
                tvHorsePower2.setText("195");
                tvHorsePower3.setText("12.5");
                tvHorsePower4.setText("10.5");
                tvHorsePower5.setText("10.2");
                tvMaxTorque1.setText("4.1");
                tvMaxTorque2.setText("6.6");
                tvMaxTorque3.setText("6.4");
                tvTransmission5.setText("1270");
                tvTransmission1.setText("1245");
                tvTransmission2.setText("1285");
                tvAcceleration.setText("4620/1775/1465");
                tvVelocity.setText("55");
            }

            // Same slot set and the same "452" title value as Corolla; here all three fuel slots
            // are benoil.
            if (item.equals("Corolla (2016)")) {
                galleryDirectoryName = "Toyota/corolla(2016)";
                toolbarTitle.setText("Toyota Corolla");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  1.3MT");
                tvCl2.setText("  1.6CVT");
                tvCl3.setText("  1.8CVT");
                tvBodyType.setText(getString(R.string.sedan));
                tvPower.setText("150");
                tvLargeConsumptionTitle.setText("452");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("1329");
                tvCityLConsumption1.setText("1598");
                tvCityLConsumption2.setText("1798");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("4");
                tvHighwayLConsumption2.setText("99");
                tvHighwayLConsumption3.setText("122");
                tvEngineSize1.setText("140");

                tvEngineSize2.setText(getString(R.string.pered));
                tvEngineSize3.setText(getString(R.string.pered));
                tvEngineSize4.setText(getString(R.string.pered));
                tvCylinders1.setText(getString(R.string.mkpp)+"/6");
                tvCylinders2.setText(getString(R.string.akpp)+"/V");
                tvCylinders3.setText(getString(R.string.akpp)+"/V");
                tvCylinders4.setText("180");
                tvHorsePower1.setText("185");
                tvHorsePower2.setText("195");
                tvHorsePower3.setText("12.6");
                tvHorsePower4.setText("11.1");
                tvHorsePower5.setText("10.2");
                tvMaxTorque1.setText("5.6");
                tvMaxTorque2.setText("6.3");
                tvMaxTorque3.setText("6.4");
                tvTransmission5.setText("1225");
                tvTransmission1.setText("1260");
                tvTransmission2.setText("1260");
                tvAcceleration.setText("4620/1775/1465");
                tvVelocity.setText("55");
            }

            // Three columns, no tvVelocity; the folder "Toyota/corollarum" is a shortened form of
            // the key, so renaming the key or the asset folder needs this line changed too.
            if (item.equals("Corolla Rumion")) {
                galleryDirectoryName = "Toyota/corollarum";
                toolbarTitle.setText("Toyota Corolla Rumion");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  1.5CVT");
                tvCl2.setText("  1.8CVT");
                tvCl3.setText("  1.8CVT");
                tvBodyType.setText(getString(R.string.universal));
                tvPower.setText("140");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("1496");
                tvCityLConsumption1.setText("1794");
                tvCityLConsumption2.setText("1794");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("4");
                tvHighwayLConsumption2.setText("110");
                tvHighwayLConsumption3.setText("128");
                tvEngineSize1.setText("144");

                tvEngineSize2.setText(getString(R.string.pered));
                tvEngineSize3.setText(getString(R.string.poln));
                tvEngineSize4.setText(getString(R.string.pered));
                tvCylinders1.setText(getString(R.string.akpp)+"/V");
                tvCylinders2.setText(getString(R.string.akpp)+"/V");
                tvCylinders3.setText(getString(R.string.akpp)+"/V");
                tvAcceleration.setText("4215/1760/1630");
            }

            // Three columns plus tvLargeConsumptionTitle "415", no tvVelocity; the folder is
            // "Toyota/corollaver" and the second and third fuel slots are both dizoil.
            if (item.equals("Corolla Verso")) {
                galleryDirectoryName = "Toyota/corollaver";
                toolbarTitle.setText("Toyota Corolla Verso");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  1.5AT");
                tvCl2.setText("  2.0dMT");
                tvCl3.setText("  2.2dMT");
                tvBodyType.setText(getString(R.string.minivan));
                tvPower.setText("152");
                tvLargeConsumptionTitle.setText("415");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.dizoil));
                tvLargeConsumption3.setText(getString(R.string.dizoil));
                tvCityLConsumptionTitle.setText("1496");
                tvCityLConsumption1.setText("1995");
                tvCityLConsumption2.setText("2231");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("4");
                tvHighwayLConsumption2.setText("110");
                tvHighwayLConsumption3.setText("116");
                tvEngineSize1.setText("177");

                tvEngineSize2.setText(getString(R.string.pered));
                tvEngineSize3.setText(getString(R.string.pered));
                tvEngineSize4.setText(getString(R.string.pered));
                tvCylinders1.setText(getString(R.string.akpp)+"/4");
                tvCylinders2.setText(getString(R.string.mkpp)+"/5");
                tvCylinders3.setText(getString(R.string.mkpp)+"/6");
                tvAcceleration.setText("4370/1770/1620");
            }

            // Three columns with tvVelocity; the third cylinders slot is the akpp text with "/8".
            if (item.equals("Crown")) {
                galleryDirectoryName = "Toyota/crown";
                toolbarTitle.setText("Toyota Crown");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  2.5AT");
                tvCl2.setText("  2.5hybAT");
                tvCl3.setText("  3.5AT");
                tvBodyType.setText(getString(R.string.sedan));
                tvPower.setText("135");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.hybrid));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("2492");
                tvCityLConsumption1.setText("2494");
                tvCityLConsumption2.setText("3456");
                tvCityLConsumption3.setText("V6");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("V6");
                tvHighwayLConsumption2.setText("203");
                tvHighwayLConsumption3.setText("179");
                tvEngineSize1.setText("315");

                tvEngineSize2.setText(getString(R.string.poln));
                tvEngineSize3.setText(getString(R.string.zad));
                tvEngineSize4.setText(getString(R.string.zad));
                tvCylinders1.setText(getString(R.string.akpp)+"/6");
                tvCylinders2.setText(getString(R.string.akpp)+"/6");
                tvCylinders3.setText(getString(R.string.akpp)+"/8");
                tvAcceleration.setText("4895/1800/1450");
                tvVelocity.setText("71");
            }

            // One slot per group, like Alphard (2016) but without tvLargeConsumptionTitle: tvCl1,
            // tvLargeConsumption1 (hybrid), tvCityLConsumptionTitle and 3, tvHighwayLConsumption2,
            // tvEngineSize2, tvCylinders1 and 4, tvHorsePower3, tvMaxTorque1, tvTransmission5,
            // tvAcceleration and tvVelocity.
            if (item.equals("Crown Majesta")) {
                galleryDirectoryName = "Toyota/crownmajes";
                toolbarTitle.setText("Toyota Crown Majesta");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  3.5hybCVT");
                tvBodyType.setText(getString(R.string.sedan));
                tvPower.setText("145");

                tvLargeConsumption1.setText(getString(R.string.hybrid));
                tvCityLConsumptionTitle.setText("3456");
                tvCityLConsumption3.setText("V6");
                tvHighwayLConsumption2.setText("292");
                tvEngineSize2.setText(getString(R.string.zad));
                tvCylinders1.setText(getString(R.string.akpp)+"/V");
                tvCylinders4.setText("180");
                tvHorsePower3.setText("7.2");
                tvMaxTorque1.setText("5.5");
                tvTransmission5.setText("1810");
                tvAcceleration.setText("4970/1800/1460");
                tvVelocity.setText("65");
            }

            // The only branch that sets neither tvAcceleration nor tvVelocity, so both keep their
            // layout text; the three columns are otherwise filled.
            if (item.equals("Estima")) {
                galleryDirectoryName = "Toyota/estima";
                toolbarTitle.setText("Toyota Estima");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  2.4CVT");
                tvCl2.setText("  2.4hybCVT");
                tvCl3.setText("  3.5AT");
                tvBodyType.setText(getString(R.string.minivan));
                tvPower.setText("155");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.hybrid));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("2362");
                tvCityLConsumption1.setText("2362");
                tvCityLConsumption2.setText("3456");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("V6");
                tvHighwayLConsumption2.setText("170");
                tvHighwayLConsumption3.setText("130");
                tvEngineSize1.setText("275");

                tvEngineSize2.setText(getString(R.string.pered));
                tvEngineSize3.setText(getString(R.string.poln));
                tvEngineSize4.setText(getString(R.string.poln));
                tvCylinders1.setText(getString(R.string.akpp)+"/V");
                tvCylinders2.setText(getString(R.string.akpp)+"/V");
                tvCylinders3.setText(getString(R.string.akpp)+"/6");
            }

            // Three columns with tvVelocity; the city title and first two city slots all hold
            // "3956", and the row after them holds "V6" three times.
            if (item.equals("FJ Cruiser")) {
                galleryDirectoryName = "Toyota/fjcruiser";
                toolbarTitle.setText("Toyota FJ Cruiser");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  4.0AT");
                tvCl2.setText("  4.0AT");
                tvCl3.setText("  4.0MT");
                tvBodyType.setText(getString(R.string.offroad));
                tvPower.setText("220");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("3956");
                tvCityLConsumption1.setText("3956");
                tvCityLConsumption2.setText("3956");
                tvCityLConsumption3.setText("V6");
                tvHighwayLConsumptionTitle.setText("V6");
                tvHighwayLConsumption1.setText("V6");
                tvHighwayLConsumption2.setText("239");
                tvHighwayLConsumption3.setText("260");
                tvEngineSize1.setText("260");

                tvEngineSize2.setText(getString(R.string.zad));
                tvEngineSize3.setText(getString(R.string.poln));
                tvEngineSize4.setText(getString(R.string.poln));
                tvCylinders1.setText(getString(R.string.akpp)+"/5");
                tvCylinders2.setText(getString(R.string.akpp)+"/5");
                tvCylinders3.setText(getString(R.string.mkpp)+"/6");
                tvAcceleration.setText("4671/1894/1829");
                tvVelocity.setText("72");
            }

            // Three columns, tvVelocity and the three tvTransmission slots, but no tvCylinders4,
            // tvHorsePower or tvMaxTorque values.
            if (item.equals("Fortuner")) {
                galleryDirectoryName = "Toyota/fortuner";
                toolbarTitle.setText("Toyota Fortuner");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  2.5dMT");
                tvCl2.setText("  3.0dAT");
                tvCl3.setText("  4.0AT");
                tvBodyType.setText(getString(R.string.offroad));
                tvPower.setText("220");

                tvLargeConsumption1.setText(getString(R.string.dizoil));
                tvLargeConsumption2.setText(getString(R.string.dizoil));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("2494");
                tvCityLConsumption1.setText("2982");
                tvCityLConsumption2.setText("3955");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("V6");
                tvHighwayLConsumption2.setText("102");
                tvHighwayLConsumption3.setText("163");
                tvEngineSize1.setText("249");

                tvEngineSize2.setText(getString(R.string.zad));
                tvEngineSize3.setText(getString(R.string.poln));
                tvEngineSize4.setText(getString(R.string.poln));
                tvCylinders1.setText(getString(R.string.mkpp)+"/5");
                tvCylinders2.setText(getString(R.string.akpp)+"/4");
                tvCylinders3.setText(getString(R.string.akpp)+"/4");
                tvTransmission5.setText("1785");
                tvTransmission1.setText("1960");
                tvTransmission2.setText("1720");
                tvAcceleration.setText("4695/1840/1795");
                tvVelocity.setText("65");
            }

            // Three columns and tvVelocity only; unlike the Fortuner branch it writes no
            // tvTransmission slot, so those keep their layout text.
            if (item.equals("Fortuner (2015)")) {
                galleryDirectoryName = "Toyota/fortuner(2015)";
                toolbarTitle.setText("Toyota Fortuner");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  2.4dMT");
                tvCl2.setText("  2.7AT");
                tvCl3.setText("  2.8dAT");
                tvBodyType.setText(getString(R.string.offroad));
                tvPower.setText("193");

                tvLargeConsumption1.setText(getString(R.string.dizoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvLargeConsumption3.setText(getString(R.string.dizoil));
                tvCityLConsumptionTitle.setText("2393");
                tvCityLConsumption1.setText("2694");
                tvCityLConsumption2.setText("2755");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("4");
                tvHighwayLConsumption2.setText("150");
                tvHighwayLConsumption3.setText("166");
                tvEngineSize1.setText("177");

                tvEngineSize2.setText(getString(R.string.zad));
                tvEngineSize3.setText(getString(R.string.zad));
                tvEngineSize4.setText(getString(R.string.poln));
                tvCylinders1.setText(getString(R.string.mkpp)+"/6");
                tvCylinders2.setText(getString(R.string.akpp)+"/6");
                tvCylinders3.setText(getString(R.string.akpp)+"/6");
                tvAcceleration.setText("4795/1855/1835");
                tvVelocity.setText("80");
            }

            // Two columns, body type from R.string.coupe, tvLargeConsumptionTitle "243", no
            // tvVelocity. The key contains a space, "GT 86", and must be sent exactly that way.
            if (item.equals("GT 86")) {
                galleryDirectoryName = "Toyota/gt86";
                toolbarTitle.setText("Toyota GT 86");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  2.0AT");
                tvCl2.setText("  2.0MT");
                tvBodyType.setText(getString(R.string.coupe));
                tvPower.setText("119");
                tvLargeConsumptionTitle.setText("243");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("1998");
                tvCityLConsumption1.setText("1998");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption2.setText("200");
                tvHighwayLConsumption3.setText("200");
                tvEngineSize1.setText("124");

                tvEngineSize2.setText(getString(R.string.zad));
                tvEngineSize3.setText(getString(R.string.zad));
                tvCylinders1.setText(getString(R.string.akpp)+"/6");
                tvCylinders2.setText(getString(R.string.mkpp)+"/6");
                tvAcceleration.setText("4240/1775/1285");
            }

            // Three columns with tvVelocity; the third pairs tvCl3 "  2.5hybCVT" with the hybrid
            // fuel resource.
            if (item.equals("Harrier")) {
                galleryDirectoryName = "Toyota/harrier";
                toolbarTitle.setText("Toyota Harrier");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  2.0CVT");
                tvCl2.setText("  2.0CVT");
                tvCl3.setText("  2.5hybCVT");
                tvBodyType.setText(getString(R.string.offroad));
                tvPower.setText("175");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvLargeConsumption3.setText(getString(R.string.hybrid));
                tvCityLConsumptionTitle.setText("1986");
                tvCityLConsumption1.setText("1986");
                tvCityLConsumption2.setText("2494");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("4");
                tvHighwayLConsumption2.setText("151");
                tvHighwayLConsumption3.setText("151");
                tvEngineSize1.setText("152");

                tvEngineSize2.setText(getString(R.string.pered));
                tvEngineSize3.setText(getString(R.string.poln));
                tvEngineSize4.setText(getString(R.string.poln));
                tvCylinders1.setText(getString(R.string.akpp)+"/V");
                tvCylinders2.setText(getString(R.string.akpp)+"/V");
                tvCylinders3.setText(getString(R.string.akpp)+"/V");
                tvAcceleration.setText("4720/1835/1690");
                tvVelocity.setText("60");
            }

            // Two columns; the only branch that leaves tvPower unset, so that slot shows its
            // layout text while the rest of the header is filled.
            if (item.equals("Harrier (2017)")) {
                galleryDirectoryName = "Toyota/harrier(2017)";
                toolbarTitle.setText("Toyota Harrier");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  2.0CVT");
                tvCl2.setText("  2.0CVT");
                tvBodyType.setText(getString(R.string.offroad));

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("1995");
                tvCityLConsumption1.setText("1998");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption2.setText("231");
                tvHighwayLConsumption3.setText("210");

                tvEngineSize2.setText(getString(R.string.poln));
                tvEngineSize3.setText(getString(R.string.poln));
                tvCylinders1.setText(getString(R.string.akpp)+"/V");
                tvCylinders2.setText(getString(R.string.akpp)+"/V");
                tvAcceleration.setText("4720/1835/1690");
                tvVelocity.setText("60");
            }

            // Extended set with tvLargeConsumptionTitle "269", but tvHorsePower4 is skipped, so
            // that one slot keeps its layout text while its neighbours are filled.
            if (item.equals("Highlander")) {
                galleryDirectoryName = "Toyota/hlander";
                toolbarTitle.setText("Toyota Highlander");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  2.7AT");
                tvCl2.setText("  3.5AT");
                tvCl3.setText("  3.5hybCVT");
                tvBodyType.setText(getString(R.string.offroad));
                tvPower.setText("197");
                tvLargeConsumptionTitle.setText("269");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvLargeConsumption3.setText(getString(R.string.hybrid));
                tvCityLConsumptionTitle.setText("2672");
                tvCityLConsumption1.setText("3456");
                tvCityLConsumption2.setText("3456");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("V6");
                tvHighwayLConsumption1.setText("V6");
                tvHighwayLConsumption2.setText("188");
                tvHighwayLConsumption3.setText("249");
                tvEngineSize1.setText("280");

                tvEngineSize2.setText(getString(R.string.pered));
                tvEngineSize3.setText(getString(R.string.poln));
                tvEngineSize4.setText(getString(R.string.poln));
                tvCylinders1.setText(getString(R.string.akpp)+"/6");
                tvCylinders2.setText(getString(R.string.akpp)+"/6");
                tvCylinders3.setText(getString(R.string.akpp)+"/V");
                tvCylinders4.setText("180");
                tvHorsePower1.setText("180");
                tvHorsePower2.setText("180");
                tvHorsePower3.setText("10.3");
                tvHorsePower5.setText("7.3");
                tvMaxTorque1.setText("9.9");
                tvMaxTorque2.setText("10.6");
                tvMaxTorque3.setText("8.4");
                tvTransmission5.setText("1880");
                tvTransmission1.setText("2005");
                tvTransmission2.setText("2205");
                tvAcceleration.setText("4865/1925/1730");
                tvVelocity.setText("72");
            }

            // Writes the tvMaxTorque and tvTransmission rows but none of tvCylinders4 or
            // tvHorsePower1 to 5; the cylinders row ends in "/6", "/8" and "/8".
            if (item.equals("Highlander (2016)")) {
                galleryDirectoryName = "Toyota/hlander(2016)";
                toolbarTitle.setText("Toyota Highlander");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  2.7AT");
                tvCl2.setText("  3.5AT");
                tvCl3.setText("  3.5AT");
                tvBodyType.setText(getString(R.string.offroad));
                tvPower.setText("200");
                tvLargeConsumptionTitle.setText("269");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("2672");
                tvCityLConsumption1.setText("3456");
                tvCityLConsumption2.setText("3456");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("V6");
                tvHighwayLConsumption1.setText("V6");
                tvHighwayLConsumption2.setText("185");
                tvHighwayLConsumption3.setText("295");
                tvEngineSize1.setText("249");

                tvEngineSize2.setText(getString(R.string.pered));
                tvEngineSize3.setText(getString(R.string.pered));
                tvEngineSize4.setText(getString(R.string.poln));
                tvCylinders1.setText(getString(R.string.akpp)+"/6");
                tvCylinders2.setText(getString(R.string.akpp)+"/8");
                tvCylinders3.setText(getString(R.string.akpp)+"/8");
                tvMaxTorque1.setText("10.7");
                tvMaxTorque2.setText("10.2");
                tvMaxTorque3.setText("9.5");
                tvTransmission5.setText("1890");
                tvTransmission1.setText("1984");
                tvTransmission2.setText("2110");
                tvAcceleration.setText("4890/1925/1770");
                tvVelocity.setText("72");
            }

            // Body type comes from R.string.pickap; three columns and tvVelocity, no extended
            // rows.
            if (item.equals("Hilux")) {
                galleryDirectoryName = "Toyota/hilux";
                toolbarTitle.setText("Toyota Hilux");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  2.5dMT");
                tvCl2.setText("  3.0dAT");
                tvCl3.setText("  4.0AT");
                tvBodyType.setText(getString(R.string.pickap));
                tvPower.setText("212");

                tvLargeConsumption1.setText(getString(R.string.dizoil));
                tvLargeConsumption2.setText(getString(R.string.dizoil));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("2494");
                tvCityLConsumption1.setText("2982");
                tvCityLConsumption2.setText("3955");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("V6");
                tvHighwayLConsumption2.setText("144");
                tvHighwayLConsumption3.setText("170");
                tvEngineSize1.setText("236");

                tvEngineSize2.setText(getString(R.string.zad));
                tvEngineSize3.setText(getString(R.string.poln));
                tvEngineSize4.setText(getString(R.string.poln));
                tvCylinders1.setText(getString(R.string.mkpp)+"/5");
                tvCylinders2.setText(getString(R.string.akpp)+"/5");
                tvCylinders3.setText(getString(R.string.akpp)+"/4");
                tvAcceleration.setText("5130/1760/1680");
                tvVelocity.setText("76");
            }

            // Fills tvCylinders4, tvHorsePower1 and 2, and the tvMaxTorque and tvTransmission
            // rows, but not tvHorsePower3 to 5; all three tvEngineSize resource slots take poln.
            if (item.equals("Hilux (2015)")) {
                galleryDirectoryName = "Toyota/hilux(2015)";
                toolbarTitle.setText("Toyota Hilux");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  2.5dMT");
                tvCl2.setText("  2.7AT");
                tvCl3.setText("  2.8dAT");
                tvBodyType.setText(getString(R.string.pickap));
                tvPower.setText("286");

                tvLargeConsumption1.setText(getString(R.string.dizoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvLargeConsumption3.setText(getString(R.string.dizoil));
                tvCityLConsumptionTitle.setText("2494");
                tvCityLConsumption1.setText("2694");
                tvCityLConsumption2.setText("2755");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("4");
                tvHighwayLConsumption2.setText("100");
                tvHighwayLConsumption3.setText("164");
                tvEngineSize1.setText("177");

                tvEngineSize2.setText(getString(R.string.poln));
                tvEngineSize3.setText(getString(R.string.poln));
                tvEngineSize4.setText(getString(R.string.poln));
                tvCylinders1.setText(getString(R.string.mkpp)+"/6");
                tvCylinders2.setText(getString(R.string.akpp)+"/6");
                tvCylinders3.setText(getString(R.string.akpp)+"/6");
                tvCylinders4.setText("170");
                tvHorsePower1.setText("170");
                tvHorsePower2.setText("175");
                tvMaxTorque1.setText("8");
                tvMaxTorque2.setText("10.4");
                tvMaxTorque3.setText("8.5");
                tvTransmission5.setText("1970");
                tvTransmission1.setText("1820");
                tvTransmission2.setText("2150");
                tvAcceleration.setText("5330/1855/1815");
                tvVelocity.setText("80");
            }

            // Three columns with tvVelocity "87"; the folder "Toyota/hiluxsurf" joins the two
            // words of the key in lower case.
            if (item.equals("Hilux Surf")) {
                galleryDirectoryName = "Toyota/hiluxsurf";
                toolbarTitle.setText("Toyota Hilux Surf");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  2.7AT");
                tvCl2.setText("  3.0dAT");
                tvCl3.setText("  4.0AT");
                tvBodyType.setText(getString(R.string.offroad));
                tvPower.setText("205");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.dizoil));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("2693");
                tvCityLConsumption1.setText("2982");
                tvCityLConsumption2.setText("3955");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("V6");
                tvHighwayLConsumption2.setText("150");
                tvHighwayLConsumption3.setText("170");
                tvEngineSize1.setText("249");

                tvEngineSize2.setText(getString(R.string.zad));
                tvEngineSize3.setText(getString(R.string.poln));
                tvEngineSize4.setText(getString(R.string.poln));
                tvCylinders1.setText(getString(R.string.akpp)+"/4");
                tvCylinders2.setText(getString(R.string.akpp)+"/4");
                tvCylinders3.setText(getString(R.string.akpp)+"/5");
                tvAcceleration.setText("4805/1910/1800");
                tvVelocity.setText("87");
            }

            // Three columns with tvVelocity; the second column pairs tvCl2 "  2.5dAT" with dizoil.
            if (item.equals("Innova")) {
                galleryDirectoryName = "Toyota/innova";
                toolbarTitle.setText("Toyota Innova");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  2.0MT");
                tvCl2.setText("  2.5dAT");
                tvCl3.setText("  2.7AT");
                tvBodyType.setText(getString(R.string.minivan));
                tvPower.setText("168");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.dizoil));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("1998");
                tvCityLConsumption1.setText("2494");
                tvCityLConsumption2.setText("2693");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("4");
                tvHighwayLConsumption2.setText("136");
                tvHighwayLConsumption3.setText("102");
                tvEngineSize1.setText("163");

                tvEngineSize2.setText(getString(R.string.pered));
                tvEngineSize3.setText(getString(R.string.pered));
                tvEngineSize4.setText(getString(R.string.pered));
                tvCylinders1.setText(getString(R.string.mkpp)+"/5");
                tvCylinders2.setText(getString(R.string.akpp)+"/4");
                tvCylinders3.setText(getString(R.string.akpp)+"/4");
                tvAcceleration.setText("4555/1770/1750");
                tvVelocity.setText("55");
            }

            // Two columns plus tvTransmission5 and 1 and tvVelocity; tvCl1 and tvCl2 hold the same
            // text "  2.4AT".
            if (item.equals("Ipsum")) {
                galleryDirectoryName = "Toyota/ipsum";
                toolbarTitle.setText("Toyota Ipsum");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  2.4AT");
                tvCl2.setText("  2.4AT");
                tvBodyType.setText(getString(R.string.minivan));
                tvPower.setText("155");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("2364");
                tvCityLConsumption1.setText("2364");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption2.setText("160");
                tvHighwayLConsumption3.setText("160");

                tvEngineSize2.setText(getString(R.string.pered));
                tvEngineSize3.setText(getString(R.string.poln));
                tvCylinders1.setText(getString(R.string.akpp)+"/4");
                tvCylinders2.setText(getString(R.string.akpp)+"/4");
                tvTransmission5.setText("1480");
                tvTransmission1.setText("1570");
                tvAcceleration.setText("4650/1760/1680");
                tvVelocity.setText("60");
            }

            // The key starts with a lower-case i, so "IQ" matches nothing. Three columns,
            // tvLargeConsumptionTitle "35", no tvVelocity.
            if (item.equals("iQ")) {
                galleryDirectoryName = "Toyota/iq";
                toolbarTitle.setText("Toyota iQ");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  1.0CVT");
                tvCl2.setText("  1.3MT");
                tvCl3.setText("  1.4dMT");
                tvBodyType.setText(getString(R.string.hachback));
                tvPower.setText("135");
                tvLargeConsumptionTitle.setText("35");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvLargeConsumption3.setText(getString(R.string.dizoil));
                tvCityLConsumptionTitle.setText("998");
                tvCityLConsumption1.setText("1329");
                tvCityLConsumption2.setText("1364");
                tvCityLConsumption3.setText("3");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("4");
                tvHighwayLConsumption2.setText("68");
                tvHighwayLConsumption3.setText("99");
                tvEngineSize1.setText("90");

                tvEngineSize2.setText(getString(R.string.pered));
                tvEngineSize3.setText(getString(R.string.pered));
                tvEngineSize4.setText(getString(R.string.pered));
                tvCylinders1.setText(getString(R.string.akpp)+"/V");
                tvCylinders2.setText(getString(R.string.mkpp)+"/6");
                tvCylinders3.setText(getString(R.string.mkpp)+"/6");
                tvAcceleration.setText("2985/1680/1500");
            }

            // Mixed-case key "ISis", matched exactly; two columns with tvVelocity.
            if (item.equals("ISis")) {
                galleryDirectoryName = "Toyota/isis";
                toolbarTitle.setText("Toyota ISis");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  1.8CVT");
                tvCl2.setText("  2.0CVT");
                tvBodyType.setText(getString(R.string.minivan));
                tvPower.setText("160");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("1794");
                tvCityLConsumption1.setText("1986");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption2.setText("144");
                tvHighwayLConsumption3.setText("158");

                tvEngineSize2.setText(getString(R.string.pered));
                tvEngineSize3.setText(getString(R.string.poln));
                tvCylinders1.setText(getString(R.string.akpp)+"/V");
                tvCylinders2.setText(getString(R.string.akpp)+"/V");
                tvAcceleration.setText("4640/1710/1640");
                tvVelocity.setText("60");
            }

            // Three columns with tvVelocity "45"; tvEngineSize2 takes poln while 3 and 4 take
            // pered.
            if (item.equals("Ist")) {
                galleryDirectoryName = "Toyota/ist";
                toolbarTitle.setText("Toyota Ist");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  1.5CVT");
                tvCl2.setText("  1.5CVT");
                tvCl3.setText("  1.8CVT");
                tvBodyType.setText(getString(R.string.hachback));
                tvPower.setText("165");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("1497");
                tvCityLConsumption1.setText("1497");
                tvCityLConsumption2.setText("1794");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("4");
                tvHighwayLConsumption2.setText("105");
                tvHighwayLConsumption3.setText("109");
                tvEngineSize1.setText("132");

                tvEngineSize2.setText(getString(R.string.poln));
                tvEngineSize3.setText(getString(R.string.pered));
                tvEngineSize4.setText(getString(R.string.pered));
                tvCylinders1.setText(getString(R.string.akpp)+"/V");
                tvCylinders2.setText(getString(R.string.akpp)+"/V");
                tvCylinders3.setText(getString(R.string.akpp)+"/V");
                tvAcceleration.setText("3930/1725/1525");
                tvVelocity.setText("45");
            }

            // Three columns and tvVelocity; the middle column pairs tvCl2 "  3.3hybCVT" with the
            // hybrid fuel resource.
            if (item.equals("Kluger")) {
                galleryDirectoryName = "Toyota/kluger";
                toolbarTitle.setText("Toyota Kluger");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  2.7AT");
                tvCl2.setText("  3.3hybCVT");
                tvCl3.setText("  3.5AT");
                tvBodyType.setText(getString(R.string.offroad));
                tvPower.setText("206");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.hybrid));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("2700");
                tvCityLConsumption1.setText("3311");
                tvCityLConsumption2.setText("3456");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("V6");
                tvHighwayLConsumption1.setText("V6");
                tvHighwayLConsumption2.setText("187");
                tvHighwayLConsumption3.setText("212");
                tvEngineSize1.setText("273");

                tvEngineSize2.setText(getString(R.string.pered));
                tvEngineSize3.setText(getString(R.string.poln));
                tvEngineSize4.setText(getString(R.string.poln));
                tvCylinders1.setText(getString(R.string.akpp)+"/5");
                tvCylinders2.setText(getString(R.string.akpp)+"/V");
                tvCylinders3.setText(getString(R.string.akpp)+"/5");
                tvAcceleration.setText("4785/1910/1760");
                tvVelocity.setText("73");
            }

            // Extended set; tvCylinders4, tvHorsePower3 and tvMaxTorque1 get "-", and the highway
            // title and first value slot show "V8". The folder is the short "Toyota/lc".
            if (item.equals("Land Cruiser")) {
                galleryDirectoryName = "Toyota/lc";
                toolbarTitle.setText("Toyota Land Cruiser");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  4.0MT");
                tvCl2.setText("  4.5dAT");
                tvCl3.setText("  5.7AT");
                tvBodyType.setText(getString(R.string.offroad));
                tvPower.setText("225");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.dizoil));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("3956");
                tvCityLConsumption1.setText("4461");
                tvCityLConsumption2.setText("5663");
                tvCityLConsumption3.setText("V6");
                tvHighwayLConsumptionTitle.setText("V8");
                tvHighwayLConsumption1.setText("V8");
                tvHighwayLConsumption2.setText("243");
                tvHighwayLConsumption3.setText("286");
                tvEngineSize1.setText("381");

                tvEngineSize2.setText(getString(R.string.poln));
                tvEngineSize3.setText(getString(R.string.poln));
                tvEngineSize4.setText(getString(R.string.poln));
                tvCylinders1.setText(getString(R.string.mkpp)+"/5");
                tvCylinders2.setText(getString(R.string.akpp)+"/6");
                tvCylinders3.setText(getString(R.string.akpp)+"/6");
                tvCylinders4.setText("-");
                tvHorsePower1.setText("210");
                tvHorsePower2.setText("210");
                tvHorsePower3.setText("-");
                tvHorsePower4.setText("8.6");
                tvHorsePower5.setText("10.5");
                tvMaxTorque1.setText("-");
                tvMaxTorque2.setText("10.2");
                tvMaxTorque3.setText("15");
                tvTransmission5.setText("2640");
                tvTransmission1.setText("2640");
                tvTransmission2.setText("2614");
                tvAcceleration.setText("4950/1970/1950");
                tvVelocity.setText("93");
            }

            // Extended set with tvLargeConsumptionTitle "259"; four slots get "-": tvHorsePower2,
            // 3 and 5 and tvMaxTorque1.
            if (item.equals("Land Cruiser (2015)")) {
                galleryDirectoryName = "Toyota/lc(2015)";
                toolbarTitle.setText("Toyota Land Cruiser");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  4.5dAT");
                tvCl2.setText("  4.6AT");
                tvCl3.setText("  5.7AT");
                tvBodyType.setText(getString(R.string.offroad));
                tvPower.setText("230");
                tvLargeConsumptionTitle.setText("259");

                tvLargeConsumption1.setText(getString(R.string.dizoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("4461");
                tvCityLConsumption1.setText("4608");
                tvCityLConsumption2.setText("5663");
                tvCityLConsumption3.setText("V8");
                tvHighwayLConsumptionTitle.setText("V8");
                tvHighwayLConsumption1.setText("V8");
                tvHighwayLConsumption2.setText("249");
                tvHighwayLConsumption3.setText("309");
                tvEngineSize1.setText("381");

                tvEngineSize2.setText(getString(R.string.poln));
                tvEngineSize3.setText(getString(R.string.poln));
                tvEngineSize4.setText(getString(R.string.poln));
                tvCylinders1.setText(getString(R.string.akpp)+"/6");
                tvCylinders2.setText(getString(R.string.akpp)+"/6");
                tvCylinders3.setText(getString(R.string.akpp)+"/8");
                tvCylinders4.setText("210");
                tvHorsePower1.setText("195");
                tvHorsePower2.setText("-");
                tvHorsePower3.setText("-");
                tvHorsePower4.setText("8.6");
                tvHorsePower5.setText("-");
                tvMaxTorque1.setText("-");
                tvMaxTorque2.setText("13.9");
                tvMaxTorque3.setText("15.7");
                tvTransmission5.setText("2285");
                tvTransmission1.setText("2585");
                tvTransmission2.setText("2600");
                tvAcceleration.setText("4950/1980/1955");
                tvVelocity.setText("93");
            }

            // Key "LC Prado" maps to the folder "Toyota/prado" and the heading "Toyota Land
            // Cruiser Prado", so key, folder and heading are three separate strings. Extended set
            // with tvLargeConsumptionTitle "621" and tvHorsePower4 set to "-".
            if (item.equals("LC Prado")) {
                galleryDirectoryName = "Toyota/prado";
                toolbarTitle.setText("Toyota Land Cruiser Prado");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  2.7AT");
                tvCl2.setText("  3.0dMT");
                tvCl3.setText("  4.0AT");
                tvBodyType.setText(getString(R.string.offroad));
                tvPower.setText("220");
                tvLargeConsumptionTitle.setText("621");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.dizoil));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("2693");
                tvCityLConsumption1.setText("2982");
                tvCityLConsumption2.setText("3956");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("V6");
                tvHighwayLConsumption2.setText("163");
                tvHighwayLConsumption3.setText("190");
                tvEngineSize1.setText("282");

                tvEngineSize2.setText(getString(R.string.poln));
                tvEngineSize3.setText(getString(R.string.poln));
                tvEngineSize4.setText(getString(R.string.poln));
                tvCylinders1.setText(getString(R.string.akpp)+"/4");
                tvCylinders2.setText(getString(R.string.mkpp)+"/6");
                tvCylinders3.setText(getString(R.string.akpp)+"/5");
                tvCylinders4.setText("165");
                tvHorsePower1.setText("175");
                tvHorsePower2.setText("180");
                tvHorsePower3.setText("9.6");
                tvHorsePower4.setText("-");
                tvHorsePower5.setText("9.2");
                tvMaxTorque1.setText("12.5");
                tvMaxTorque2.setText("8.2");
                tvMaxTorque3.setText("10.8");
                tvTransmission5.setText("2100");
                tvTransmission1.setText("2060");
                tvTransmission2.setText("2125");
                tvAcceleration.setText("4760/1885/1890");
                tvVelocity.setText("87");
            }

            // The folder uses an underscore, "Toyota/lc_prado(2016)", unlike the "Toyota/prado" of
            // the plain key. Same slots as LC Prado, with tvHorsePower4 again "-".
            if (item.equals("LC Prado (2016)")) {
                galleryDirectoryName = "Toyota/lc_prado(2016)";
                toolbarTitle.setText("Toyota Land Cruiser Prado");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  2.7MT");
                tvCl2.setText("  2.8dAT");
                tvCl3.setText("  4.0AT");
                tvBodyType.setText(getString(R.string.offroad));
                tvPower.setText("220");
                tvLargeConsumptionTitle.setText("621");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.dizoil));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("2694");
                tvCityLConsumption1.setText("2694");
                tvCityLConsumption2.setText("3956");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("V6");
                tvHighwayLConsumption2.setText("163");
                tvHighwayLConsumption3.setText("177");
                tvEngineSize1.setText("282");

                tvEngineSize2.setText(getString(R.string.poln));
                tvEngineSize3.setText(getString(R.string.poln));
                tvEngineSize4.setText(getString(R.string.poln));
                tvCylinders1.setText(getString(R.string.mkpp)+"/5");
                tvCylinders2.setText(getString(R.string.akpp)+"/4");
                tvCylinders3.setText(getString(R.string.akpp)+"/5");
                tvCylinders4.setText("165");
                tvHorsePower1.setText("165");
                tvHorsePower2.setText("180");
                tvHorsePower3.setText("13.8");
                tvHorsePower4.setText("-");
                tvHorsePower5.setText("9.2");
                tvMaxTorque1.setText("11");
                tvMaxTorque2.setText("12.5");
                tvMaxTorque3.setText("10.8");
                tvTransmission5.setText("2095");
                tvTransmission1.setText("2095");
                tvTransmission2.setText("2125");
                tvAcceleration.setText("4780/1885/1890");
                tvVelocity.setText("87");
            }

            // Same slot set as the 2016 key, with the same underscore folder form; here
            // tvTransmission2 is the slot given "-".
            if (item.equals("LC Prado (2017)")) {
                galleryDirectoryName = "Toyota/lc_prado(2017)";
                toolbarTitle.setText("Toyota Land Cruiser Prado");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  2.7MT");
                tvCl2.setText("  2.8dAT");
                tvCl3.setText("  4.0AT");
                tvBodyType.setText(getString(R.string.offroad));
                tvPower.setText("220");
                tvLargeConsumptionTitle.setText("621");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.dizoil));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("2694");
                tvCityLConsumption1.setText("2694");
                tvCityLConsumption2.setText("3956");
                tvCityLConsumption3.setText("4");
                tvHighwayLConsumptionTitle.setText("4");
                tvHighwayLConsumption1.setText("V6");
                tvHighwayLConsumption2.setText("163");
                tvHighwayLConsumption3.setText("177");
                tvEngineSize1.setText("249");

                tvEngineSize2.setText(getString(R.string.poln));
                tvEngineSize3.setText(getString(R.string.poln));
                tvEngineSize4.setText(getString(R.string.poln));
                tvCylinders1.setText(getString(R.string.mkpp)+"/5");
                tvCylinders2.setText(getString(R.string.akpp)+"/6");
                tvCylinders3.setText(getString(R.string.akpp)+"/6");
                tvCylinders4.setText("175");
                tvHorsePower1.setText("175");
                tvHorsePower2.setText("175");
                tvHorsePower3.setText("12.3");
                tvHorsePower4.setText("12.7");
                tvHorsePower5.setText("9.7");
                tvMaxTorque1.setText("11.6");
                tvMaxTorque2.setText("7.4");
                tvMaxTorque3.setText("10.8");
                tvTransmission5.setText("2095");
                tvTransmission1.setText("2165");
                tvTransmission2.setText("-");
                tvAcceleration.setText("4840/1855/1845");
                tvVelocity.setText("87");
            }

            // Three columns with tvVelocity; the folder "Toyota/mark2" spells the numeral
            // differently from the key "Mark II".
            if (item.equals("Mark II")) {
                galleryDirectoryName = "Toyota/mark2";
                toolbarTitle.setText("Toyota Mark II");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  2.0AT");
                tvCl2.setText("  2.5AT");
                tvCl3.setText("  2.5MT");
                tvBodyType.setText(getString(R.string.sedan));
                tvPower.setText("150");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("1998");
                tvCityLConsumption1.setText("2492");
                tvCityLConsumption2.setText("2492");
                tvCityLConsumption3.setText("6");
                tvHighwayLConsumptionTitle.setText("6");
                tvHighwayLConsumption1.setText("6");
                tvHighwayLConsumption2.setText("160");
                tvHighwayLConsumption3.setText("200");
                tvEngineSize1.setText("280");

                tvEngineSize2.setText(getString(R.string.zad));
                tvEngineSize3.setText(getString(R.string.poln));
                tvEngineSize4.setText(getString(R.string.zad));
                tvCylinders1.setText(getString(R.string.akpp)+"/4");
                tvCylinders2.setText(getString(R.string.akpp)+"/4");
                tvCylinders3.setText(getString(R.string.mkpp)+"/5");
                tvAcceleration.setText("4735/1760/1460");
                tvVelocity.setText("70");
            }

            // Last branch: three columns with tvVelocity, and all three cylinders slots are the
            // akpp text with "/6".
            if (item.equals("Mark X")) {
                galleryDirectoryName = "Toyota/markx";
                toolbarTitle.setText("Toyota Mark X");

                tvCountry.setText(getString(R.string.japan));
                btnNext.setText(getString(R.string.gallery));
                tvCl1.setText("  2.5AT");
                tvCl2.setText("  2.5AT");
                tvCl3.setText("  3.5AT");
                tvBodyType.setText(getString(R.string.sedan));
                tvPower.setText("155");

                tvLargeConsumption1.setText(getString(R.string.benoil));
                tvLargeConsumption2.setText(getString(R.string.benoil));
                tvLargeConsumption3.setText(getString(R.string.benoil));
                tvCityLConsumptionTitle.setText("2492");
                tvCityLConsumption1.setText("2492");
                tvCityLConsumption2.setText("3456");
                tvCityLConsumption3.setText("V6");
                tvHighwayLConsumptionTitle.setText("V6");
                tvHighwayLConsumption1.setText("V6");
                tvHighwayLConsumption2.setText("203");
                tvHighwayLConsumption3.setText("203");
                tvEngineSize1.setText("318");

                tvEngineSize2.setText(getString(R.string.zad));
                tvEngineSize3.setText(getString(R.string.poln));
                tvEngineSize4.setText(getString(R.string.zad));
                tvCylinders1.setText(getString(R.string.akpp)+"/6");
                tvCylinders2.setText(getString(R.string.akpp)+"/6");
                tvCylinders3.setText(getString(R.string.akpp)+"/6");
                tvAcceleration.setText("4730/1775/1435");
                tvVelocity.setText("71");
            }

        }
        // Runs whether or not a branch matched. list returns the entry names in the folder, and
        // each one is opened, decoded and shown in a new ImageView appended to myGallery in
        // listing order, all on the main thread inside onCreate. An IOException from list or open
        // ends the loop silently: images already added stay, the rest are skipped, and the screen
        // still opens.
        try {
            String[] files = getAssets().list(galleryDirectoryName);
            for (String name : files) {
                // The path is the folder, a slash and the entry name, so an entry "1.jpg" under
                // "Toyota/camry" opens "Toyota/camry/1.jpg"; folder names are case-sensitive and
                // must match the assets exactly.
                InputStream is = getAssets().open(galleryDirectoryName + "/" + name);
                // decodeStream returns null for data it cannot decode; that null goes on to
                // setImageBitmap, the ImageView shows no picture, and the loop moves on to the
                // next entry.
                Bitmap bmp = BitmapFactory.decodeStream(is);
                // The Bitmap now holds the pixels, so the stream can be closed before the view is
                // built.
                is.close();
                ImageView image = new ImageView(getApplicationContext());
                // The size is 430 by 275 raw pixels, not dp, so the box covers a different share
                // of the screen on different densities; CENTER_CROP fills the box and trims
                // whatever overflows.
                image.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageBitmap(bmp);

                // Padding of 10 left and right and 70 top and bottom sits inside the 430 by 275
                // box, leaving 410 by 135 pixels for the picture itself.
                image.setPadding(10, 70, 10, 70);
                // LinearLayout converts the plain ViewGroup.LayoutParams into its own params type
                // when the view is added, so width and height carry over.
                myGallery.addView(image);

            }
        } catch (IOException ioe) {
        }

        // Fixed label later written to the title column of carslist; addFavs also sets it before
        // inserting.
        title="Toyota";
    }

    /**
     * Handles only R.id.button1; any other view id falls through the switch and nothing happens.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button1:
                // Starts ActivityToyota with the same "item" extra this screen received, so the
                // next screen works from the same key; a null item is passed on as a null extra.
                Intent intent = new Intent(getApplicationContext(), ActivityToyota.class);
                intent.putExtra("item", item);
                startActivity(intent);

                break;


        }
    }

    /**
     * Inflates menu_main into the toolbar; returning true makes the menu show. No database check
     * runs here, so the favourites entry starts with whatever icon the menu resource gives it and
     * changes only in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);        return true;
    }

    /**
     * Обработчик меню
     *
     */

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The MenuItem parameter is named item and hides the String field of the same name:
        // item.getItemId, setIcon and setChecked act on the menu entry, while this.item, and the
        // field use inside addFavs and deleteFavs, mean the key.
        if (item.getItemId() == R.id.favs) {
            // A new DBHelper and writable connection are made on every tap and kept in the
            // dataBase field, which addFavs or deleteFavs close after their single statement.
            DBHelper dbHelper = new DBHelper(this);
            dataBase = dbHelper.getWritableDatabase();

            // A stored row for the model key means it is removed, otherwise it is added, and the
            // icon shows the new state.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // Any count above zero chooses removal; with two rows stored for one key,
                // deleteFavs still removes both, because its delete uses the same item=? filter as
                // this count.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                // A count of zero lands here: the icon switches to the saved image and one row is
                // inserted, so two taps in a row add and then remove.
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (item.getItemId() == R.id.share) {
            // Sharing does not touch the database; dataBase is neither opened nor closed on this
            // path.
            shareAsImage();
        }
        // The superclass is called for every id, including the two handled above, and its result
        // is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Добавить параметры в избранное
     */
    public void addFavs() {
        // Precondition: dataBase must be open, which onOptionsItemSelected ensures just before
        // calling; this method closes it at the end, so every call needs a fresh open first.
        title = "Toyota";
        // Column names "title" and "item" must match the carslist table that DBHelper creates; the
        // key goes in as stored in the field.
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        // insert returns the new row id or -1 on failure; the result is not checked, so the toast
        // below appears either way.
        dataBase.insert("carslist", null, cv);
        // Closed at once; the next tap opens a new connection through DBHelper.
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Удалить параметры с избранного
     */
    public void deleteFavs() {

        // Removes every row whose item column equals the key, so duplicate rows for one key all
        // go; dataBase must be open on entry and is closed right after.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Конвертирования Layout в картинку и поделиться
     */
    public void shareAsImage() {
        // Enabling the cache lets getDrawingCache build a Bitmap of llViews as currently drawn. It
        // returns null when the view has no size yet or the cache cannot be built, and that null
        // makes b.compress throw, which the catch below turns into a quiet return.
        llViews.setDrawingCacheEnabled(true);
        Bitmap b = llViews.getDrawingCache();

        // The folder is the external storage root followed by "/." and the app name; the leading
        // dot hides it from ordinary directory listings on Unix-like systems.
        File root = new File(Environment.getExternalStorageDirectory().toString());
        File myDir = new File(root + "/."+ getString(R.string.app_name));
        // The result of mkdirs is ignored; if the folder cannot be created, opening the output
        // stream fails and the catch returns without sharing.
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        n = generator.nextInt(n);
        // nextInt(10000) gives 0 to 9999, for example "photo-42.jpg". A number already taken is
        // drawn again.
        String fName = "photo-"+ n +".jpg";
        while (new File(myDir, fName).exists()) fName = "photo-"+ generator.nextInt(10000) +".jpg";
        // The name chosen by the loop above is not in use at the moment of the check, so the new
        // file does not overwrite an earlier picture.
        File file = new File(myDir, fName);
        // try-with-resources closes the stream on success and on error. A false return from
        // compress is turned into an IOException so both failure kinds end in the same catch.
        // Quality 100 is the highest JPEG setting.
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // The cache is switched off on this early exit as well, releasing the cached Bitmap
            // just as the normal path does at the end.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        Uri bmpUri = FileProvider.getUriForFile(Toyota1Activity.this,
                getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        // A send intent carrying the content URI as EXTRA_STREAM, typed image/jpeg to match the
        // format the Bitmap was compressed to.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, bmpUri);
        share.setType("image/jpeg");
        // setFlags replaces any earlier flags; the branch uses NEW_DOCUMENT from API level 21
        // (LOLLIPOP) onward and the older CLEAR_WHEN_TASK_RESET constant on earlier versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser lets the user pick the receiving app, titled with R.string.share;
        // startActivity returns at once rather than waiting for the share to finish.
        startActivity(Intent.createChooser(share, getString(R.string.share)));
        // The JPEG is already on disk, so the cached Bitmap can be released here even while the
        // chooser is still open.
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * Adds nothing to the superclass; the favourites icon is not re-read from the database on
     * resume.
     */
    @Override
    public void onResume () {
        super.onResume();
    }
    /**
     * Adds nothing to the superclass; the database connection needs no closing here because
     * addFavs and deleteFavs close it on each tap.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    }
