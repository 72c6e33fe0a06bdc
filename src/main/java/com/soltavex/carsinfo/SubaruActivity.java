/*
 * Shows a specification sheet for one model, chosen by the "item" string extra of the starting
 * intent, together with a row of pictures and a banner ad. It also lets the user toggle a saved
 * row for that model through the favs menu entry, or share the sheet as a picture. onCreate
 * matches the key against a chain of string comparisons. The matching block fills fixed text views
 * with hard-coded values and picks an asset folder, and onCreate then turns the files in that
 * folder into ImageViews. The key stays in the field item and is reused by onClick, which hands it
 * to ActivitySubaru, and by addFavs and deleteFavs, which add or remove "carslist" rows keyed by
 * it. onOptionsItemSelected opens dataBase and addFavs or deleteFavs closes it, so those two must
 * run right after that open, and shareAsImage renders llViews into a JPEG that it offers through a
 * FileProvider URI.
 */
package com.soltavex.carsinfo;

import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetManager;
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

import com.soltavex.carsinfo.activity.ActivitySubaru;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity implements View.OnClickListener so it can be the listener of the button set up in
 * onCreate; onClick tells click sources apart by view id.
 */
public class SubaruActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Text view placed inside the toolbar that receives the model's display name, such as "Subaru
     * BRZ"; onCreate forces its colour to white.
     */
    TextView toolbarTitle;
    /**
     * item holds the model key taken from the intent and is read later by onClick,
     * onOptionsItemSelected, addFavs and deleteFavs. title is only ever assigned "Subaru" and is
     * written as the title column of a saved row.
     */
    String title, item;
    /**
     * Becomes the support action bar in onCreate, so the menu inflated in onCreateOptionsMenu
     * appears on it.
     */
    Toolbar toolbar;
    /**
     * Layout that shareAsImage draws into a bitmap; whatever it shows at the moment of sharing is
     * what ends up in the JPEG.
     */
    private LinearLayout llViews;
    /**
     * Asset folder for the gallery, set only inside the block that matches the key; it stays null
     * when the key matches none of the blocks.
     */
    private String galleryDirectoryName;
    /**
     * Assigned anew on every tap of the favs menu entry and closed by addFavs or deleteFavs, so it
     * is not open between taps.
     */
    private SQLiteDatabase dataBase;

    /**
     * Banner view that receives a single ad request when the activity is created.
     */
    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates R.layout.main; every findViewById call below looks up its id in this layout, so
        // the lookups must come after this line.
        setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
        // One ad request is built with default settings and handed to the banner; loadAd returns
        // at once and its result is not observed here.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Only the right-hand drawable and the click listener are set here; the label comes later
        // from the model block that matches the key.
        Button button = findViewById(R.id.button1);
        // The four arguments are the left, top, right and bottom drawables; only the right slot
        // gets R.drawable.ic_right, and 0 leaves a slot empty.
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.ic_right, 0);
        // Clicks go to this activity's onClick, which reacts to the R.id.button1 case.
        button.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        // Installing the toolbar as the action bar is what makes onCreateOptionsMenu and
        // onOptionsItemSelected work with it.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Tapping the navigation icon finishes this activity, which returns to the activity below
        // it on the back stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Styles the toolbar's built-in title; the model name itself goes into the separate
        // toolbarTitle view.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // Container that receives one ImageView per asset file in the loop that follows the model
        // blocks.
        LinearLayout gallery = findViewById(R.id.mygallery);

        llViews = findViewById(R.id.screen_views);

        // The text views form a grid. Engine, fuel, displacement, cylinders, power, drivetrain,
        // transmission, top speed, acceleration, consumption and weight each have views numbered
        // 1, 2 and 3, one per variant column. Country, body type, ground clearance, trunk,
        // dimensions and tank size have a single view each.
        TextView tvCountry = findViewById(R.id.textView1);
        TextView tvEngine1 = findViewById(R.id.textView3);
        TextView tvEngine2 = findViewById(R.id.textView4);
        TextView tvEngine3 = findViewById(R.id.textView5);
        TextView tvBodytype = findViewById(R.id.textView9);
        TextView tvGroundclearance = findViewById(R.id.textView15);
        TextView tvTrunk = findViewById(R.id.textView21);
        TextView tvFuel1 = findViewById(R.id.textView27);
        TextView tvFuel2 = findViewById(R.id.textView28);
        TextView tvFuel3 = findViewById(R.id.textView29);
        TextView tvDisplacement1 = findViewById(R.id.textView33);
        TextView tvDisplacement2 = findViewById(R.id.textView34);
        TextView tvDisplacement3 = findViewById(R.id.textView35);
        TextView tvCylinders1 = findViewById(R.id.textView39);
        TextView tvCylinders2 = findViewById(R.id.textView40);
        TextView tvCylinders3 = findViewById(R.id.textView41);
        TextView tvPower1 = findViewById(R.id.textView45);
        TextView tvPower2 = findViewById(R.id.textView46);
        TextView tvPower3 = findViewById(R.id.textView47);
        TextView tvDrivetrain1 = findViewById(R.id.textView51);
        TextView tvDrivetrain2 = findViewById(R.id.textView52);
        TextView tvDrivetrain3 = findViewById(R.id.textView53);
        TextView tvTransmission1 = findViewById(R.id.textView57);
        TextView tvTransmission2 = findViewById(R.id.textView58);
        TextView tvTransmission3 = findViewById(R.id.textView59);
        TextView tvTopspeed1 = findViewById(R.id.textView63);
        TextView tvTopspeed2 = findViewById(R.id.textView64);
        TextView tvTopspeed3 = findViewById(R.id.textView65);
        TextView tvAcceleration1 = findViewById(R.id.textView69);
        TextView tvAcceleration2 = findViewById(R.id.textView70);
        TextView tvAcceleration3 = findViewById(R.id.textView71);
        TextView tvConsumption1 = findViewById(R.id.textView75);
        TextView tvConsumption2 = findViewById(R.id.textView76);
        TextView tvConsumption3 = findViewById(R.id.textView77);
        TextView tvWeight1 = findViewById(R.id.textView81);
        TextView tvWeight2 = findViewById(R.id.textView82);
        TextView tvWeight3 = findViewById(R.id.textView83);
        TextView tvDimensions = findViewById(R.id.textView87);
        TextView tvTanksize = findViewById(R.id.textView93);

        // getExtras returns null when the intent carries no extras. In that case no block runs,
        // galleryDirectoryName stays null and every text view keeps the text defined in the
        // layout.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The key is compared with exact, case-sensitive literals, so values such as "brz" or
            // "BRZ " with a trailing space match no block.
            item = extras.getString("item");
            // Every block follows the same pattern: set the asset folder and toolbar name, then
            // write hard-coded text into the grid. The blocks are separate if statements, not
            // else-if, but all 25 literals differ, so at most one block runs for any key. Views a
            // block does not write keep their layout text. BRZ fills two variant columns, also
            // sets tvCylinders3, and uses R.string.zad for drivetrain.
            if (item.equals("BRZ")) {
                galleryDirectoryName = "Subaru/brz";
                toolbarTitle.setText("Subaru BRZ");
                tvCountry.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                // Engine labels begin with two spaces, and those spaces are shown as part of the
                // text; every block writes its labels this way.
                tvEngine1.setText("  2.0MT");
                tvEngine2.setText("  2.0AT");
                tvBodytype.setText(getString(R.string.coupe));
                tvGroundclearance.setText("130");
                tvFuel1.setText(getString(R.string.benoil));
                tvFuel2.setText(getString(R.string.benoil));
                tvDisplacement1.setText("1998");
                tvDisplacement2.setText("1998");
                tvCylinders1.setText("4");
                tvCylinders2.setText("4");
                tvCylinders3.setText("4");
                tvPower1.setText("200");
                tvPower2.setText("200");
                tvDrivetrain1.setText(getString(R.string.zad));
                tvDrivetrain2.setText(getString(R.string.zad));
                // Transmission text is a string resource joined with a suffix, so BRZ column 1
                // shows the text of R.string.mkpp followed by "/6" and column 2 the text of
                // R.string.akpp followed by "/6".
                tvTransmission1.setText(getString(R.string.mkpp) + "/6");
                tvTransmission2.setText(getString(R.string.akpp) + "/6");
                tvTopspeed1.setText("226");
                tvTopspeed2.setText("230");
                tvAcceleration1.setText("1.0");
                tvAcceleration2.setText("8.2");
                tvConsumption1.setText("7.8");
                tvConsumption2.setText("6.9");
                tvWeight1.setText("1256");
                tvWeight2.setText("1278");
                // Dimensions are one string of three slash-separated numbers written to a single
                // view, not three separate views.
                tvDimensions.setText("4240/1775/1285");
                tvTanksize.setText("50");
            }

            // Dex fills two columns that differ only in tvDrivetrain1 versus tvDrivetrain2. It
            // writes no top speed, acceleration, consumption or trunk, so those views keep their
            // layout text.
            if (item.equals("Dex")) {
                galleryDirectoryName = "Subaru/dex";
                toolbarTitle.setText("Subaru Dex");
                tvCountry.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tvEngine1.setText("  1.3AT");
                tvEngine2.setText("  1.3AT4WD");
                tvBodytype.setText(getString(R.string.hachback));
                tvGroundclearance.setText("150");
                tvFuel1.setText(getString(R.string.benoil));
                tvFuel2.setText(getString(R.string.benoil));
                tvDisplacement1.setText("1328");
                tvDisplacement2.setText("1328");
                tvCylinders1.setText("4");
                tvCylinders2.setText("4");
                tvPower1.setText("94");
                tvPower2.setText("94");
                tvDrivetrain1.setText(getString(R.string.pered));
                tvDrivetrain2.setText(getString(R.string.poln));
                tvTransmission1.setText(getString(R.string.akpp) + "/4");
                tvTransmission2.setText(getString(R.string.akpp) + "/4");
                tvWeight1.setText("1060");
                tvWeight2.setText("1060");
                tvDimensions.setText("3800/1690/1635");
                tvTanksize.setText("40");
            }

            // Exiga is the first block to fill all three columns. The third column differs in
            // displacement (2457), power (170) and its R.string.poln drivetrain; top speed,
            // acceleration and consumption are not written.
            if (item.equals("Exiga")) {
                galleryDirectoryName = "Subaru/exiga";
                toolbarTitle.setText("Subaru Exiga");
                tvCountry.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tvEngine1.setText("  2.0AT");
                tvEngine2.setText("  2.0CVT");
                tvEngine3.setText("  2.5CVT");
                tvBodytype.setText(getString(R.string.universal));
                tvGroundclearance.setText("165");
                tvFuel1.setText(getString(R.string.benoil));
                tvFuel2.setText(getString(R.string.benoil));
                tvFuel3.setText(getString(R.string.benoil));
                tvDisplacement1.setText("1994");
                tvDisplacement2.setText("1994");
                tvDisplacement3.setText("2457");
                tvCylinders1.setText("4");
                tvCylinders2.setText("4");
                tvCylinders3.setText("4");
                tvPower1.setText("148");
                tvPower2.setText("150");
                tvPower3.setText("170");
                tvDrivetrain1.setText(getString(R.string.pered));
                tvDrivetrain2.setText(getString(R.string.pered));
                tvDrivetrain3.setText(getString(R.string.poln));
                tvTransmission1.setText(getString(R.string.akpp) + "/4");
                tvTransmission2.setText(getString(R.string.akpp) + "/V");
                tvTransmission3.setText(getString(R.string.akpp) + "/V");
                tvWeight1.setText("1480");
                tvWeight2.setText("1530");
                tvWeight3.setText("1560");
                tvDimensions.setText("4740/1775/1660");
                tvTanksize.setText("65");
            }

            // Forester fills all three columns, including performance rows, and column 2 is its
            // only R.string.dizoil variant. Columns keep the order written here rather than any
            // sorting: power reads 241, 147, 175 from left to right.
            if (item.equals("Forester")) {
                galleryDirectoryName = "Subaru/forester";
                toolbarTitle.setText("Subaru Forester");
                tvCountry.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tvEngine1.setText("  2.0CVT");
                tvEngine2.setText("  2.0dMT");
                tvEngine3.setText("  2.5CVT");
                tvBodytype.setText(getString(R.string.offroad));
                tvGroundclearance.setText("220");
                tvFuel1.setText(getString(R.string.benoil));
                tvFuel2.setText(getString(R.string.dizoil));
                tvFuel3.setText(getString(R.string.benoil));
                tvDisplacement1.setText("1998");
                tvDisplacement2.setText("1998");
                tvDisplacement3.setText("2498");
                tvCylinders1.setText("4");
                tvCylinders2.setText("4");
                tvCylinders3.setText("4");
                tvPower1.setText("241");
                tvPower2.setText("147");
                tvPower3.setText("175");
                tvDrivetrain1.setText(getString(R.string.poln));
                tvDrivetrain2.setText(getString(R.string.poln));
                tvDrivetrain3.setText(getString(R.string.poln));
                tvTransmission1.setText(getString(R.string.akpp) + "/V");
                tvTransmission2.setText(getString(R.string.mkpp) + "/6");
                tvTransmission3.setText(getString(R.string.akpp) + "/V");
                tvTopspeed1.setText("221");
                tvTopspeed2.setText("190");
                tvTopspeed3.setText("196");
                tvAcceleration1.setText("7.5");
                tvAcceleration2.setText("10.2");
                tvAcceleration3.setText("9.9");
                tvConsumption1.setText("8.5");
                tvConsumption2.setText("5.7");
                tvConsumption3.setText("8.2");
                tvWeight1.setText("1613");
                tvWeight2.setText("1469");
                tvWeight3.setText("1513");
                tvDimensions.setText("4595/1795/1735");
                tvTanksize.setText("60");
            }

            // Impreza fills three columns plus a trunk value of 460. Because equals needs an exact
            // match, the key "Impreza (2017)" does not enter this block, and "Impreza" does not
            // enter the next.
            if (item.equals("Impreza")) {
                galleryDirectoryName = "Subaru/impreza";
                toolbarTitle.setText("Subaru Impreza");
                tvCountry.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tvEngine1.setText("  1.6MT");
                tvEngine2.setText("  2.0CVT");
                tvEngine3.setText("  2.0MT");
                tvBodytype.setText(getString(R.string.sedan));
                tvGroundclearance.setText("145");
                tvTrunk.setText("460");
                tvFuel1.setText(getString(R.string.benoil));
                tvFuel2.setText(getString(R.string.benoil));
                tvFuel3.setText(getString(R.string.benoil));
                tvDisplacement1.setText("1600");
                tvDisplacement2.setText("1994");
                tvDisplacement3.setText("1994");
                tvCylinders1.setText("4");
                tvCylinders2.setText("4");
                tvCylinders3.setText("4");
                tvPower1.setText("114");
                tvPower2.setText("150");
                tvPower3.setText("150");
                tvDrivetrain1.setText(getString(R.string.poln));
                tvDrivetrain2.setText(getString(R.string.poln));
                tvDrivetrain3.setText(getString(R.string.poln));
                tvTransmission1.setText(getString(R.string.mkpp) + "/5");
                tvTransmission2.setText(getString(R.string.akpp) + "/V");
                tvTransmission3.setText(getString(R.string.mkpp) + "/5");
                tvTopspeed1.setText("189");
                tvTopspeed2.setText("197");
                tvTopspeed3.setText("197");
                tvAcceleration1.setText("12.3");
                tvAcceleration2.setText("11.1");
                tvAcceleration3.setText("10.5");
                tvConsumption1.setText("7.2");
                tvConsumption2.setText("1.0");
                tvConsumption3.setText("7.9");
                tvWeight1.setText("1310");
                tvWeight2.setText("1370");
                tvWeight3.setText("1330");
                tvDimensions.setText("4580/1740/1465");
                tvTanksize.setText("60");
            }

            // Shares the toolbar text "Subaru Impreza" with the previous block. Only the key and
            // the asset folder "Subaru/impreza(2017)" tell the two apart, and the saved row stores
            // the full key with its suffix.
            if (item.equals("Impreza (2017)")) {
                galleryDirectoryName = "Subaru/impreza(2017)";
                toolbarTitle.setText("Subaru Impreza");
                tvCountry.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tvEngine1.setText("  2.0CVT");
                tvBodytype.setText(getString(R.string.sedan));
                tvGroundclearance.setText("130");
                tvTrunk.setText("348");
                tvFuel1.setText(getString(R.string.benoil));
                tvDisplacement1.setText("1995");
                tvCylinders1.setText("4");
                tvPower1.setText("152");
                tvDrivetrain1.setText(getString(R.string.poln));
                tvTransmission1.setText(getString(R.string.akpp) + "/V");
                tvWeight1.setText("1377");
                tvDimensions.setText("4625/1777/1455");
                tvTanksize.setText("50");
            }

            // Justy is a single-column entry with performance rows and a trunk of 225; no view
            // numbered 2 or 3 is written.
            if (item.equals("Justy")) {
                galleryDirectoryName = "Subaru/justy";
                toolbarTitle.setText("Subaru Justy");
                tvCountry.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tvEngine1.setText("  1.0MT");
                tvBodytype.setText(getString(R.string.hachback));
                tvGroundclearance.setText("150");
                tvTrunk.setText("225");
                tvFuel1.setText(getString(R.string.benoil));
                tvDisplacement1.setText("998");
                tvCylinders1.setText("3");
                tvPower1.setText("70");
                tvDrivetrain1.setText(getString(R.string.pered));
                tvTransmission1.setText(getString(R.string.mkpp) + "/5");
                tvTopspeed1.setText("160");
                tvAcceleration1.setText("13.9");
                tvConsumption1.setText("5");
                tvWeight1.setText("890");
                tvDimensions.setText("3610/1665/1540");
                tvTanksize.setText("40");
            }

            // Justy (2017) has three CVT columns with the same displacement of 996. They differ in
            // tvDrivetrain2 (R.string.poln) and tvPower3 (98); consumption is written, but top
            // speed and acceleration are not.
            if (item.equals("Justy (2017)")) {
                galleryDirectoryName = "Subaru/justy(2017)";
                toolbarTitle.setText("Subaru Justy");
                tvCountry.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tvEngine1.setText("  1.0CVT");
                tvEngine2.setText("  1.0CVT4WD");
                tvEngine3.setText("  1.0CVT");
                tvBodytype.setText(getString(R.string.minivan));
                tvGroundclearance.setText("130");
                tvFuel1.setText(getString(R.string.benoil));
                tvFuel2.setText(getString(R.string.benoil));
                tvFuel3.setText(getString(R.string.benoil));
                tvDisplacement1.setText("996");
                tvDisplacement2.setText("996");
                tvDisplacement3.setText("996");
                tvCylinders1.setText("3");
                tvCylinders2.setText("3");
                tvCylinders3.setText("3");
                tvPower1.setText("69");
                tvPower2.setText("69");
                tvPower3.setText("98");
                tvDrivetrain1.setText(getString(R.string.pered));
                tvDrivetrain2.setText(getString(R.string.poln));
                tvDrivetrain3.setText(getString(R.string.pered));
                tvTransmission1.setText(getString(R.string.akpp) + "/V");
                tvTransmission2.setText(getString(R.string.akpp) + "/V");
                tvTransmission3.setText(getString(R.string.akpp) + "/V");
                tvConsumption1.setText("4.1");
                tvConsumption2.setText("4.5");
                tvConsumption3.setText("4.6");
                tvWeight1.setText("1070");
                tvWeight2.setText("1130");
                tvWeight3.setText("1100");
                tvDimensions.setText("3700/1670/1735");
                tvTanksize.setText("36");
            }

            // Legacy writes neither ground clearance nor trunk, and no top speed or acceleration,
            // so those views keep the layout text; column 2 is the six-cylinder variant.
            if (item.equals("Legacy")) {
                galleryDirectoryName = "Subaru/legacy";
                toolbarTitle.setText("Subaru Legacy");
                tvCountry.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tvEngine1.setText("  2.5CVT");
                tvEngine2.setText("  3.6CVT");
                tvBodytype.setText(getString(R.string.sedan));
                tvFuel1.setText(getString(R.string.benoil));
                tvFuel2.setText(getString(R.string.benoil));
                tvDisplacement1.setText("2498");
                tvDisplacement2.setText("3629");
                tvCylinders1.setText("4");
                tvCylinders2.setText("6");
                tvPower1.setText("175");
                tvPower2.setText("256");
                tvDrivetrain1.setText(getString(R.string.poln));
                tvDrivetrain2.setText(getString(R.string.poln));
                tvTransmission1.setText(getString(R.string.akpp) + "/V");
                tvTransmission2.setText(getString(R.string.akpp) + "/V");
                tvConsumption1.setText("8.7");
                tvConsumption2.setText("10.2");
                tvWeight1.setText("1573");
                tvWeight2.setText("1573");
                tvDimensions.setText("4796/1839/1499");
                tvTanksize.setText("70");
            }

            // Legacy (2016) has the same engine figures as "Legacy" but adds a trunk of 506, a
            // tank of 60 instead of 70, and dimensions that differ by a millimetre-sized step in
            // each number.
            if (item.equals("Legacy (2016)")) {
                galleryDirectoryName = "Subaru/legacy(2016)";
                toolbarTitle.setText("Subaru Legacy");
                tvCountry.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tvEngine1.setText("  2.5CVT");
                tvEngine2.setText("  3.6CVT");
                tvBodytype.setText(getString(R.string.sedan));
                tvTrunk.setText("506");
                tvFuel1.setText(getString(R.string.benoil));
                tvFuel2.setText(getString(R.string.benoil));
                tvDisplacement1.setText("2498");
                tvDisplacement2.setText("3629");
                tvCylinders1.setText("4");
                tvCylinders2.setText("6");
                tvPower1.setText("175");
                tvPower2.setText("256");
                tvDrivetrain1.setText(getString(R.string.poln));
                tvDrivetrain2.setText(getString(R.string.poln));
                tvTransmission1.setText(getString(R.string.akpp) + "/V");
                tvTransmission2.setText(getString(R.string.akpp) + "/V");
                tvConsumption1.setText("8.7");
                tvConsumption2.setText("10.2");
                tvWeight1.setText("1573");
                tvWeight2.setText("1573");
                tvDimensions.setText("4795/1840/1500");
                tvTanksize.setText("60");
            }

            // In column 2, top speed and acceleration are "-", which is the text every block uses
            // where it shows a figure as absent rather than leaving the view unwritten.
            if (item.equals("Levorg (2016)")) {
                galleryDirectoryName = "Subaru/levorg(2016)";
                toolbarTitle.setText("Subaru Levorg");
                tvCountry.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tvEngine1.setText("  1.6CVT");
                tvEngine2.setText("  2.0CVT");
                tvBodytype.setText(getString(R.string.universal));
                tvGroundclearance.setText("130");
                tvTrunk.setText("522");
                tvFuel1.setText(getString(R.string.benoil));
                tvFuel2.setText(getString(R.string.benoil));
                tvDisplacement1.setText("1599");
                tvDisplacement2.setText("1998");
                tvCylinders1.setText("4");
                tvCylinders2.setText("4");
                tvPower1.setText("170");
                tvPower2.setText("300");
                tvDrivetrain1.setText(getString(R.string.poln));
                tvDrivetrain2.setText(getString(R.string.poln));
                tvTransmission1.setText(getString(R.string.akpp) + "/V");
                tvTransmission2.setText(getString(R.string.akpp) + "/V");
                tvTopspeed1.setText("210");
                tvTopspeed2.setText("-");
                tvAcceleration1.setText("8.9");
                tvAcceleration2.setText("-");
                tvConsumption1.setText("6.1");
                tvConsumption2.setText("1.0");
                tvWeight1.setText("1537");
                tvWeight2.setText("1560");
                tvDimensions.setText("4690/1780/1485");
                tvTanksize.setText("60");
            }

            // Lucra has three columns with identical displacement and cylinders. They differ in
            // power (58, 64, 64) and in column 3's R.string.poln drivetrain, and no performance
            // rows are written.
            if (item.equals("Lucra")) {
                galleryDirectoryName = "Subaru/lucra";
                toolbarTitle.setText("Subaru Lucra");
                tvCountry.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tvEngine1.setText("  0.7CVT");
                tvEngine2.setText("  0.7CVT");
                tvEngine3.setText("  0.7CVT");
                tvBodytype.setText(getString(R.string.hachback));
                tvGroundclearance.setText("160");
                tvFuel1.setText(getString(R.string.benoil));
                tvFuel2.setText(getString(R.string.benoil));
                tvFuel3.setText(getString(R.string.benoil));
                tvDisplacement1.setText("658");
                tvDisplacement2.setText("658");
                tvDisplacement3.setText("658");
                tvCylinders1.setText("3");
                tvCylinders2.setText("3");
                tvCylinders3.setText("3");
                tvPower1.setText("58");
                tvPower2.setText("64");
                tvPower3.setText("64");
                tvDrivetrain1.setText(getString(R.string.pered));
                tvDrivetrain2.setText(getString(R.string.pered));
                tvDrivetrain3.setText(getString(R.string.poln));
                tvTransmission1.setText(getString(R.string.akpp) + "/V");
                tvTransmission2.setText(getString(R.string.akpp) + "/V");
                tvTransmission3.setText(getString(R.string.akpp) + "/V");
                tvWeight1.setText("880");
                tvWeight2.setText("880");
                tvWeight3.setText("880");
                tvDimensions.setText("3395/1475/1730");
                tvTanksize.setText("36");
            }

            // The asset folder here is "Subaru/outb", so folder names do not always equal the
            // lowercased key; changing a key means checking both strings separately.
            if (item.equals("Outback")) {
                galleryDirectoryName = "Subaru/outb";
                toolbarTitle.setText("Subaru Outback");
                tvCountry.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tvEngine1.setText("  2.0dMT");
                tvEngine2.setText("  2.5CVT");
                tvEngine3.setText("  3.6AT");
                tvBodytype.setText(getString(R.string.universal));
                tvGroundclearance.setText("213");
                tvFuel1.setText(getString(R.string.dizoil));
                tvFuel2.setText(getString(R.string.benoil));
                tvFuel3.setText(getString(R.string.benoil));
                tvDisplacement1.setText("1998");
                tvDisplacement2.setText("2457");
                tvDisplacement3.setText("3630");
                tvCylinders1.setText("4");
                tvCylinders2.setText("4");
                tvCylinders3.setText("6");
                tvPower1.setText("150");
                tvPower2.setText("167");
                tvPower3.setText("249");
                tvDrivetrain1.setText(getString(R.string.poln));
                tvDrivetrain2.setText(getString(R.string.poln));
                tvDrivetrain3.setText(getString(R.string.poln));
                tvTransmission1.setText(getString(R.string.mkpp) + "/6");
                tvTransmission2.setText(getString(R.string.akpp) + "/V");
                tvTransmission3.setText(getString(R.string.akpp) + "/5");
                tvTopspeed1.setText("195");
                tvTopspeed2.setText("198");
                tvTopspeed3.setText("230");
                tvAcceleration1.setText("9.7");
                tvAcceleration2.setText("10.4");
                tvAcceleration3.setText("7.5");
                tvConsumption1.setText("5.9");
                tvConsumption2.setText("8.4");
                tvConsumption3.setText("10");
                tvWeight1.setText("1570");
                tvWeight2.setText("1533");
                tvWeight3.setText("1587");
                tvDimensions.setText("4775/1820/1605");
                tvTanksize.setText("65");
            }

            // Column order differs from "Outback": the R.string.dizoil variant sits in column 2
            // here and column 1 there, so a column number does not stand for a fixed kind of
            // engine.
            if (item.equals("Outback (2016)")) {
                galleryDirectoryName = "Subaru/outback(2016)";
                toolbarTitle.setText("Subaru Outback");
                tvCountry.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tvEngine1.setText("  2.5CVT");
                tvEngine2.setText("  2.0dMT");
                tvEngine3.setText("  3.6CVT");
                tvBodytype.setText(getString(R.string.universal));
                tvGroundclearance.setText("213");
                tvTrunk.setText("527");
                tvFuel1.setText(getString(R.string.benoil));
                tvFuel2.setText(getString(R.string.dizoil));
                tvFuel3.setText(getString(R.string.benoil));
                tvDisplacement1.setText("2498");
                tvDisplacement2.setText("1998");
                tvDisplacement3.setText("3630");
                tvCylinders1.setText("4");
                tvCylinders2.setText("4");
                tvCylinders3.setText("6");
                tvPower1.setText("175");
                tvPower2.setText("150");
                tvPower3.setText("260");
                tvDrivetrain1.setText(getString(R.string.poln));
                tvDrivetrain2.setText(getString(R.string.poln));
                tvDrivetrain3.setText(getString(R.string.poln));
                tvTransmission1.setText(getString(R.string.akpp) + "/V");
                tvTransmission2.setText(getString(R.string.mkpp) + "/6");
                tvTransmission3.setText(getString(R.string.akpp) + "/V");
                tvTopspeed1.setText("198");
                tvTopspeed2.setText("200");
                tvTopspeed3.setText("235");
                tvAcceleration1.setText("10.2");
                tvAcceleration2.setText("9.7");
                tvAcceleration3.setText("1.0");
                tvConsumption1.setText("7.7");
                tvConsumption2.setText("5.6");
                tvConsumption3.setText("9.9");
                tvWeight1.setText("1603");
                tvWeight2.setText("1612");
                tvWeight3.setText("1675");
                tvDimensions.setText("4815/1840/1675");
                tvTanksize.setText("60");
            }

            // Pleo fills three columns; tvWeight1 shows "-" while columns 2 and 3 carry 720.
            if (item.equals("Pleo")) {
                galleryDirectoryName = "Subaru/pleo";
                toolbarTitle.setText("Subaru Pleo");
                tvCountry.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tvEngine1.setText("  0.7AT");
                tvEngine2.setText("  0.7CVT");
                tvEngine3.setText("  0.7MT");
                tvBodytype.setText(getString(R.string.hachback));
                tvGroundclearance.setText("160");
                tvFuel1.setText(getString(R.string.benoil));
                tvFuel2.setText(getString(R.string.benoil));
                tvFuel3.setText(getString(R.string.benoil));
                tvDisplacement1.setText("658");
                tvDisplacement2.setText("658");
                tvDisplacement3.setText("658");
                tvCylinders1.setText("3");
                tvCylinders2.setText("3");
                tvCylinders3.setText("3");
                tvPower1.setText("58");
                tvPower2.setText("64");
                tvPower3.setText("58");
                tvDrivetrain1.setText(getString(R.string.pered));
                tvDrivetrain2.setText(getString(R.string.poln));
                tvDrivetrain3.setText(getString(R.string.poln));
                tvTransmission1.setText(getString(R.string.akpp) + "/4");
                tvTransmission2.setText(getString(R.string.akpp) + "/V");
                tvTransmission3.setText(getString(R.string.mkpp) + "/5");
                tvWeight1.setText("-");
                tvWeight2.setText("720");
                tvWeight3.setText("720");
                tvDimensions.setText("3395/1475/1530");
                tvTanksize.setText("36");
            }

            // R1 fills three columns with identical displacement and different power (46, 54, 64);
            // no top speed, acceleration or consumption is written.
            if (item.equals("R1")) {
                galleryDirectoryName = "Subaru/r1";
                toolbarTitle.setText("Subaru R1");
                tvCountry.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tvEngine1.setText("  0.7CVT");
                tvEngine2.setText("  0.7CVT");
                tvEngine3.setText("  0.7CVT");
                tvBodytype.setText(getString(R.string.hachback));
                tvGroundclearance.setText("160");
                tvFuel1.setText(getString(R.string.benoil));
                tvFuel2.setText(getString(R.string.benoil));
                tvFuel3.setText(getString(R.string.benoil));
                tvDisplacement1.setText("658");
                tvDisplacement2.setText("658");
                tvDisplacement3.setText("658");
                tvCylinders1.setText("4");
                tvCylinders2.setText("4");
                tvCylinders3.setText("4");
                tvPower1.setText("46");
                tvPower2.setText("54");
                tvPower3.setText("64");
                tvDrivetrain1.setText(getString(R.string.pered));
                tvDrivetrain2.setText(getString(R.string.poln));
                tvDrivetrain3.setText(getString(R.string.poln));
                tvTransmission1.setText(getString(R.string.akpp) + "/V");
                tvTransmission2.setText(getString(R.string.akpp) + "/V");
                tvTransmission3.setText(getString(R.string.akpp) + "/V");
                tvWeight1.setText("800");
                tvWeight2.setText("850");
                tvWeight3.setText("830");
                tvDimensions.setText("3285/1475/1510");
                tvTanksize.setText("30");
            }

            // R2 fills three columns, every one with the transmission text of R.string.mkpp plus
            // "/5"; the power figures match R1's.
            if (item.equals("R2")) {
                galleryDirectoryName = "Subaru/r2";
                toolbarTitle.setText("Subaru R2");
                tvCountry.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tvEngine1.setText("  0.7MT");
                tvEngine2.setText("  0.7MT");
                tvEngine3.setText("  0.7MT");
                tvBodytype.setText(getString(R.string.hachback));
                tvGroundclearance.setText("155");
                tvFuel1.setText(getString(R.string.benoil));
                tvFuel2.setText(getString(R.string.benoil));
                tvFuel3.setText(getString(R.string.benoil));
                tvDisplacement1.setText("658");
                tvDisplacement2.setText("658");
                tvDisplacement3.setText("658");
                tvCylinders1.setText("4");
                tvCylinders2.setText("4");
                tvCylinders3.setText("4");
                tvPower1.setText("46");
                tvPower2.setText("54");
                tvPower3.setText("64");
                tvDrivetrain1.setText(getString(R.string.pered));
                tvDrivetrain2.setText(getString(R.string.poln));
                tvDrivetrain3.setText(getString(R.string.poln));
                tvTransmission1.setText(getString(R.string.mkpp) + "/5");
                tvTransmission2.setText(getString(R.string.mkpp) + "/5");
                tvTransmission3.setText(getString(R.string.mkpp) + "/5");
                tvWeight1.setText("780");
                tvWeight2.setText("770");
                tvWeight3.setText("770");
                tvDimensions.setText("3395/1495/1520");
                tvTanksize.setText("30");
            }

            // Sambar fills two columns; column 1 uses R.string.zad for drivetrain and column 2
            // uses R.string.poln.
            if (item.equals("Sambar")) {
                galleryDirectoryName = "Subaru/sambar";
                toolbarTitle.setText("Subaru Sambar");
                tvCountry.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tvEngine1.setText("  0.7AT");
                tvEngine2.setText("  0.7AT4WD");
                tvBodytype.setText(getString(R.string.minivan));
                tvGroundclearance.setText("160");
                tvFuel1.setText(getString(R.string.benoil));
                tvFuel2.setText(getString(R.string.benoil));
                tvDisplacement1.setText("658");
                tvDisplacement2.setText("658");
                tvCylinders1.setText("3");
                tvCylinders2.setText("3");
                tvPower1.setText("64");
                tvPower2.setText("64");
                tvDrivetrain1.setText(getString(R.string.zad));
                tvDrivetrain2.setText(getString(R.string.poln));
                tvTransmission1.setText(getString(R.string.akpp) + "/4");
                tvTransmission2.setText(getString(R.string.akpp) + "/4");
                tvWeight1.setText("970");
                tvWeight2.setText("970");
                tvDimensions.setText("3395/1475/1875");
                tvTanksize.setText("40");
            }

            // Stella has no tvTanksize line, so for this key the tank view keeps its layout text,
            // as does the trunk view.
            if (item.equals("Stella")) {
                galleryDirectoryName = "Subaru/stella";
                toolbarTitle.setText("Subaru Stella");
                tvCountry.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tvEngine1.setText("  0.7CVT");
                tvEngine2.setText("  0.7CVT");
                tvEngine3.setText("  0.7MT");
                tvBodytype.setText(getString(R.string.minivan));
                tvGroundclearance.setText("155");
                tvFuel1.setText(getString(R.string.benoil));
                tvFuel2.setText(getString(R.string.benoil));
                tvFuel3.setText(getString(R.string.benoil));
                tvDisplacement1.setText("658");
                tvDisplacement2.setText("658");
                tvDisplacement3.setText("658");
                tvCylinders1.setText("4");
                tvCylinders2.setText("4");
                tvCylinders3.setText("4");
                tvPower1.setText("54");
                tvPower2.setText("64");
                tvPower3.setText("54");
                tvDrivetrain1.setText(getString(R.string.pered));
                tvDrivetrain2.setText(getString(R.string.poln));
                tvDrivetrain3.setText(getString(R.string.poln));
                tvTransmission1.setText(getString(R.string.akpp) + "/V");
                tvTransmission2.setText(getString(R.string.akpp) + "/V");
                tvTransmission3.setText(getString(R.string.mkpp) + "/5");
                tvWeight1.setText("860");
                tvWeight2.setText("890");
                tvWeight3.setText("860");
                tvDimensions.setText("3395/1475/1645");
            }

            // Traviq sets a trunk of 150. Column 1 shows "-" for top speed and acceleration, while
            // column 2 has 180 and 11.
            if (item.equals("Traviq")) {
                galleryDirectoryName = "Subaru/traviq";
                toolbarTitle.setText("Subaru Traviq");
                tvCountry.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tvEngine1.setText("  1.8AT");
                tvEngine2.setText("  2.2AT");
                tvBodytype.setText(getString(R.string.minivan));
                tvGroundclearance.setText("150");
                tvTrunk.setText("150");
                tvFuel1.setText(getString(R.string.benoil));
                tvFuel2.setText(getString(R.string.benoil));
                tvDisplacement1.setText("1795");
                tvDisplacement2.setText("2198");
                tvCylinders1.setText("4");
                tvCylinders2.setText("4");
                tvPower1.setText("125");
                tvPower2.setText("147");
                tvDrivetrain1.setText(getString(R.string.pered));
                tvDrivetrain2.setText(getString(R.string.pered));
                tvTransmission1.setText(getString(R.string.akpp) + "/4");
                tvTransmission2.setText(getString(R.string.akpp) + "/4");
                tvTopspeed1.setText("-");
                tvTopspeed2.setText("180");
                tvAcceleration1.setText("-");
                tvAcceleration2.setText("11");
                tvWeight1.setText("1460");
                tvWeight2.setText("1460");
                tvDimensions.setText("4315/1740/1630");
                tvTanksize.setText("58");
            }

            // In Trezia only column 2 carries top speed, acceleration and consumption figures;
            // columns 1 and 3 show "-" in all three rows.
            if (item.equals("Trezia")) {
                galleryDirectoryName = "Subaru/trezia";
                toolbarTitle.setText("Subaru Trezia");
                tvCountry.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tvEngine1.setText("  1.3MT");
                tvEngine2.setText("  1.4dMT");
                tvEngine3.setText("  1.5CVT");
                tvBodytype.setText(getString(R.string.hachback));
                tvGroundclearance.setText("145");
                tvFuel1.setText(getString(R.string.benoil));
                tvFuel2.setText(getString(R.string.dizoil));
                tvFuel3.setText(getString(R.string.benoil));
                tvDisplacement1.setText("1329");
                tvDisplacement2.setText("1364");
                tvDisplacement3.setText("1496");
                tvCylinders1.setText("4");
                tvCylinders2.setText("4");
                tvCylinders3.setText("4");
                tvPower1.setText("99");
                tvPower2.setText("90");
                tvPower3.setText("103");
                tvDrivetrain1.setText(getString(R.string.pered));
                tvDrivetrain2.setText(getString(R.string.pered));
                tvDrivetrain3.setText(getString(R.string.poln));
                tvTransmission1.setText(getString(R.string.mkpp) + "/6");
                tvTransmission2.setText(getString(R.string.mkpp) + "/6");
                tvTransmission3.setText(getString(R.string.akpp) + "/V");
                tvTopspeed1.setText("-");
                tvTopspeed2.setText("175");
                tvTopspeed3.setText("-");
                tvAcceleration1.setText("-");
                tvAcceleration2.setText("12.1");
                tvAcceleration3.setText("-");
                tvConsumption1.setText("-");
                tvConsumption2.setText("4.3");
                tvConsumption3.setText("-");
                tvWeight1.setText("1090");
                tvWeight2.setText("1090");
                tvWeight3.setText("1170");
                tvDimensions.setText("3990/1695/1585");
                tvTanksize.setText("42");
            }

            // Tribeca is a single-column entry that writes every row, including trunk and all
            // performance figures.
            if (item.equals("Tribeca")) {
                galleryDirectoryName = "Subaru/tribeca";
                toolbarTitle.setText("Subaru Tribeca");
                tvCountry.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tvEngine1.setText("  3.6AT");
                tvBodytype.setText(getString(R.string.offroad));
                tvGroundclearance.setText("210");
                tvTrunk.setText("525");
                tvFuel1.setText(getString(R.string.benoil));
                tvDisplacement1.setText("3630");
                tvCylinders1.setText("6");
                tvPower1.setText("258");
                tvDrivetrain1.setText(getString(R.string.poln));
                tvTransmission1.setText(getString(R.string.akpp) + "/5");
                tvTopspeed1.setText("207");
                tvAcceleration1.setText("8.9");
                tvConsumption1.setText("11.6");
                tvWeight1.setText("1908");
                tvDimensions.setText("4865/1880/1685");
                tvTanksize.setText("64");
            }

            // XV column 3 takes its fuel text from R.string.hybrid. tvAcceleration3 and tvWeight2
            // show "-", while all other rows are filled in the three columns.
            if (item.equals("XV")) {
                galleryDirectoryName = "Subaru/xv";
                toolbarTitle.setText("Subaru XV");
                tvCountry.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tvEngine1.setText("  1.6MT");
                tvEngine2.setText("  2.0dMT");
                tvEngine3.setText("  2.0hybCVT");
                tvBodytype.setText(getString(R.string.offroad));
                tvGroundclearance.setText("220");
                tvFuel1.setText(getString(R.string.benoil));
                tvFuel2.setText(getString(R.string.dizoil));
                tvFuel3.setText(getString(R.string.hybrid));
                tvDisplacement1.setText("1600");
                tvDisplacement2.setText("1998");
                tvDisplacement3.setText("1994");
                tvCylinders1.setText("4");
                tvCylinders2.setText("4");
                tvCylinders3.setText("4");
                tvPower1.setText("114");
                tvPower2.setText("147");
                tvPower3.setText("150");
                tvDrivetrain1.setText(getString(R.string.poln));
                tvDrivetrain2.setText(getString(R.string.poln));
                tvDrivetrain3.setText(getString(R.string.poln));
                tvTransmission1.setText(getString(R.string.mkpp) + "/5");
                tvTransmission2.setText(getString(R.string.mkpp) + "/6");
                tvTransmission3.setText(getString(R.string.akpp) + "/V");
                tvTopspeed1.setText("179");
                tvTopspeed2.setText("198");
                tvTopspeed3.setText("187");
                tvAcceleration1.setText("13.1");
                tvAcceleration2.setText("9.3");
                tvAcceleration3.setText("-");
                tvConsumption1.setText("7.3");
                tvConsumption2.setText("5.6");
                tvConsumption3.setText("5");
                tvWeight1.setText("1345");
                tvWeight2.setText("-");
                tvWeight3.setText("1555");
                tvDimensions.setText("4459/1780/1570");
                tvTanksize.setText("60");
            }

            // XV (2017) is single-column and writes no weight, tank size, trunk, top speed,
            // acceleration or consumption.
            if (item.equals("XV (2017)")) {
                galleryDirectoryName = "Subaru/xv(2017)";
                toolbarTitle.setText("Subaru XV");
                tvCountry.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tvEngine1.setText("  2.0CVT");
                tvBodytype.setText(getString(R.string.offroad));
                tvGroundclearance.setText("220");
                tvFuel1.setText(getString(R.string.benoil));
                tvDisplacement1.setText("1995");
                tvCylinders1.setText("4");
                tvPower1.setText("156");
                tvDrivetrain1.setText(getString(R.string.poln));
                tvTransmission1.setText(getString(R.string.akpp) + "/V");
                tvDimensions.setText("4465/1800/1615");
            }

            // WRX column 3 shows "-" for top speed, acceleration and consumption, while columns 1
            // and 2 carry figures.
            if (item.equals("WRX")) {
                galleryDirectoryName = "Subaru/wrx";
                toolbarTitle.setText("Subaru WRX");
                tvCountry.setText(getString(R.string.japan));
                button.setText(getString(R.string.gallery));
                tvEngine1.setText("  2.0MT");
                tvEngine2.setText("  2.0CVT");
                tvEngine3.setText("  2.0CVT");
                tvBodytype.setText(getString(R.string.sedan));
                tvGroundclearance.setText("135");
                tvTrunk.setText("460");
                tvFuel1.setText(getString(R.string.benoil));
                tvFuel2.setText(getString(R.string.benoil));
                tvFuel3.setText(getString(R.string.benoil));
                tvDisplacement1.setText("1998");
                tvDisplacement2.setText("1998");
                tvDisplacement3.setText("1998");
                tvCylinders1.setText("4");
                tvCylinders2.setText("4");
                tvCylinders3.setText("4");
                tvPower1.setText("268");
                tvPower2.setText("268");
                tvPower3.setText("300");
                tvDrivetrain1.setText(getString(R.string.poln));
                tvDrivetrain2.setText(getString(R.string.poln));
                tvDrivetrain3.setText(getString(R.string.poln));
                tvTransmission1.setText(getString(R.string.mkpp) + "/6");
                tvTransmission2.setText(getString(R.string.akpp) + "/V");
                tvTransmission3.setText(getString(R.string.akpp) + "/V");
                tvTopspeed1.setText("215");
                tvTopspeed2.setText("240");
                tvTopspeed3.setText("-");
                tvAcceleration1.setText("12.3");
                tvAcceleration2.setText("6");
                tvAcceleration3.setText("-");
                tvConsumption1.setText("9.2");
                tvConsumption2.setText("9");
                tvConsumption3.setText("-");
                tvWeight1.setText("1465");
                tvWeight2.setText("1528");
                tvWeight3.setText("1482");
                tvDimensions.setText("4595/1795/1475");
                tvTanksize.setText("60");
            }
        }
        // The gallery step runs whether or not a model block matched, using whatever
        // galleryDirectoryName the block left behind.
        String[] f;
        //try to read directory
        try {
            // list returns bare file names without the folder prefix, so each name is joined back
            // as folder + "/" + name; for the BRZ key, a file a.jpg would be opened as
            // "Subaru/brz/a.jpg". A folder with no files gives an empty array, and no view is
            // added.
            f = getAssets().list(galleryDirectoryName);
            for (String name : f) {
                AssetManager am = getAssets();
                InputStream is = am.open(galleryDirectoryName + "/" + name);
                // decodeStream reads the whole image into one bitmap in memory. It returns null
                // for data it cannot decode, and setImageBitmap(null) then leaves that ImageView
                // blank.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                // The stream is closed right after decoding, so at most one asset stream is open
                // per pass of the loop.
                is.close();
                ImageView iv = new ImageView(getApplicationContext());
                // Plain ViewGroup.LayoutParams sizes are raw pixels, so each picture cell is 430
                // by 275 pixels whatever the screen density.
                iv.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                // CENTER_CROP scales the bitmap, keeping its aspect ratio, until it covers the
                // whole content area, and cuts off whatever overflows.
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageBitmap(bitmap);
                // The padding lies inside the fixed size, so the picture gets 430 - 2*10 = 410 by
                // 275 - 2*70 = 135 pixels, and the rest of the cell is blank spacing.
                iv.setPadding(10, 70, 10, 70);
                // Views are appended in the order list returned the names, and an IOException part
                // way through keeps the views already added.
                gallery.addView(iv);
            }
        } catch (IOException e1) {
        }

        // Set after the gallery, so it is "Subaru" whether or not a block matched; addFavs assigns
        // the same value again before inserting.
        title = "Subaru";
    }

    @Override
    public void onClick(View v) {
        // Only R.id.button1 has a case, so a click from any other view falls through the switch
        // and does nothing.
        switch (v.getId()) {
            case R.id.button1:
                // The next activity receives the key unchanged under the same "item" extra name,
                // including any year suffix such as " (2017)".
                Intent intent = new Intent(getApplicationContext(),
                        ActivitySubaru.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The ids R.id.favs and R.id.share tested in onOptionsItemSelected come from this menu;
        // returning true makes the menu shown.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The parameter item shadows the String field item, so inside this method item is the
        // tapped menu entry and this.item is the model key.
        if (item.getItemId() == R.id.favs) {
            // A new helper and writable connection are created on every tap. The connection is
            // closed by whichever of addFavs or deleteFavs runs next, so both rely on being called
            // only after this line.
            dataBase = new DBHelper(this).getWritableDatabase();
            // Whether a row for the model key exists decides between delete and add.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // With a row already present, the icon becomes R.drawable.add_favs and the entry
                // is unchecked before deleteFavs removes the row, so the icon reflects the state
                // after the tap.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                // With no row present, the icon becomes R.drawable.favs and the entry is checked,
                // then addFavs inserts one row.
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (item.getItemId() == R.id.share) {
            // The share path never touches the database, so dataBase is not opened or closed here.
            shareAsImage();
        }
        // Handled and unhandled entries alike reach the base implementation, whose return value is
        // passed back unchanged.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adds one row to "carslist" with the fixed make "Subaru" and the current model key. It is
     * called only when no row for that key exists.
     */
    public void addFavs() {
        // Reassigned here so that the title column receives "Subaru" on this path without
        // depending on onCreate.
        title = "Subaru";
        // The item column written below is the same column the existence check and deleteFavs
        // filter on, so a row added here is found by both.
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        // insert returns the new row id, or -1 when it cannot insert; the value is not read, so
        // the toast below is shown in both cases.
        dataBase.insert("carslist", null, cv);

        // Ends the connection opened in onOptionsItemSelected; the next tap there opens a fresh
        // one.
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();

    }

    public void deleteFavs() {
        // Removes every row whose item column equals the key, so several rows with one key would
        // all go in a single call; the returned count is not used.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});

        // Closes the connection opened by onOptionsItemSelected, as addFavs does, and the toast
        // then confirms the removal.
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes a JPEG of llViews into a folder on external storage, asks the media scanner to index
     * it, and opens a share chooser for it. The drawing cache is switched off again on both the
     * failure return and the normal end.
     */
    public void shareAsImage() {
        // The drawing cache must be enabled before getDrawingCache is called. It is disabled again
        // at the end of the method, after the JPEG has been written, because the bitmap
        // belongs to that cache.
        llViews.setDrawingCacheEnabled(true);
        // getDrawingCache draws the view at its current size and may return null. A null bitmap
        // makes the compress call below throw, and the catch of Exception absorbs that like a
        // write error.
        Bitmap bitmap = llViews.getDrawingCache();

        File file;
        // The folder is the external storage root plus "/." plus the app name string, so if
        // R.string.app_name were Cars the path would end in "/.Cars", a name starting with a dot.
        String path = Environment.getExternalStorageDirectory().toString()
                + "/." + getString(R.string.app_name);
        File myDir = new File(path);
        // mkdirs also creates missing parent folders and returns false when the folder already
        // exists; its result is not read, and a folder that cannot be made surfaces as a failure
        // of the FileOutputStream below.
        myDir.mkdirs();

        // The file name takes a random number from 0 to 9999, so at most 10000 names exist, for
        // example "photo-42.jpg". A number whose file already exists is drawn again.
        Random generator = new Random();
        int n = 10000;
        n = generator.nextInt(n);
        String img = "photo-" + n + ".jpg";
        while (new File(path + "/" + img).exists()) img = "photo-" + generator.nextInt(10000) + ".jpg";
        // The chosen name had no file when it was checked, so the stream below creates a new file
        // rather than writing over an earlier picture.
        file = new File(path + "/" + img);
        // A failure while writing ends the method before the scan and share steps.
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            // 100 is the top of the 0 to 100 JPEG quality range, giving the least compression loss
            // and the largest file.
            int quality = 100;
            // compress returns false when it cannot encode or write the bitmap; throwing an
            // IOException sends that case to the same catch as any other write error.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)) throw new IOException();
            // Pushes buffered bytes out before try-with-resources closes the stream at the end of
            // the block.
            outputStream.flush();
        } catch (Exception e) {
            // The cache is switched off on this path too, because the return skips the switch-off
            // at the end of the method.
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        // The scan broadcast carries a file URI so the media store can index the new JPEG; it is
        // separate from the content URI used for sharing below.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(file));
        sendBroadcast(scanIntent);

        // The authority is the package name plus ".my.package.name.provider". getUriForFile throws
        // IllegalArgumentException if no FileProvider with that authority has a configured path
        // covering the file's folder.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // EXTRA_STREAM carries the content URI and the MIME type tells receiving apps the stream
        // is a JPEG.
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/jpeg");
        // setFlags replaces the whole flag set rather than adding to it, so exactly one of the two
        // flags ends up on the intent depending on the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//If api is 21 or higher
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);//Deprecated
        }
        // createChooser wraps the send intent so the user picks the receiving app each time, with
        // the text of R.string.share as the chooser title.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));

        // Switching the cache off releases the view's cached bitmap; by now the picture lives in
        // the file the chooser's target reads.
        llViews.setDrawingCacheEnabled(false);
    }

    @Override
    public void onResume() {
        // Only forwards to the base class; nothing is refreshed when the activity returns to the
        // foreground.
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Only forwards to the base class; the database connection is closed in addFavs and
        // deleteFavs, not here.
        super.onDestroy();

    }
}
