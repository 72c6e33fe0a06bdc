/*
 * Shows a spec sheet for one Subaru model picked by the "item" string extra, and fills a container
 * with pictures from an asset folder chosen in the same step. It also lets the user open a further
 * screen, toggle a favourites row or share a snapshot. onCreate does all lookup and filling in one
 * pass, and the button handler forwards the same item string. The options menu opens a writable
 * database into a shared field that addFavs and deleteFavs then use and close, so those two only
 * work right after that open. Sharing renders the spec layout to a JPEG on external storage and
 * offers it through a chooser.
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
import com.garlato.allcars.activity.ActivitySubaru;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * One screen per model: the model is fixed when onCreate reads the intent and never changes
 * afterwards, so every later handler (button, favourites, share) acts on that same string. The
 * activity is its own click listener, and that listener is used only for the gallery button.
 */
public class SubaruActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set as the support action bar in onCreate, which is what attaches the menu from
     * onCreateOptionsMenu to this toolbar.
     */
    Toolbar toolbar;
    /**
     * Separate title view inside the toolbar layout; each model branch writes the visible heading
     * here rather than into the toolbar's own title.
     */
    TextView toolbarTitle;

    /**
     * item is the model key from the intent: onCreate matches it, onClick passes it on, and the
     * favourites table uses it as the row key. title is set to "Subaru" at the end of onCreate and
     * again in addFavs, where it becomes the title column.
     */
    String item, title;
    /**
     * Asset path prefix of the form "Subaru/<folder>", set by whichever branch matches; it stays
     * null when the intent has no extras or no branch matches.
     */
    private String galleryDirectoryName = null;
    /**
     * The spec layout that shareAsImage turns into a bitmap; only what is drawn inside this view
     * ends up in the shared image.
     */
    private LinearLayout llViews;
    /**
     * Opened in onOptionsItemSelected and closed by addFavs or deleteFavs, so it is only usable
     * between those two steps; any other use must open it again first.
     */
    private SQLiteDatabase dataBase;
    /**
     * Banner ad view; a request is built and loaded once per onCreate.
     */
    AdView adView;

    /**
     * Builds the whole screen in one pass: inflate the layout, start the ad, wire the button and
     * toolbar, collect the spec views, fill them from the branch matching the intent's item, then
     * load that model's pictures.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: every findViewById below looks in this layout.
        setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
        // An empty builder gives a request with default settings; loadAd fetches asynchronously,
        // so the rest of onCreate does not wait for the ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button btn = findViewById(R.id.button1);
        // The four arguments are the left, top, right and bottom drawables, and 0 means none, so
        // only an arrow on the right side is drawn.
        btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // Clicks go to onClick below, which checks the view id before acting.
        btn.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        // Makes this toolbar the action bar, so the options menu and its handlers below apply to
        // it.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow closes this screen and returns to whatever started it, rather than
        // opening a fixed parent screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Applies only to the toolbar's own title; the visible model name is drawn by
        // toolbarTitle, which the next lines color white.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // Receives one ImageView per asset picture at the end of onCreate, appended in the order
        // the asset list returns.
        LinearLayout gallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // The spec views form a grid of up to three columns. Index 0, 1 and 2 of each array is one
        // modification, so tvModification[i] labels the values at index i in every other array.
        // Single views such as tvType, tvSize and tvFuel hold one value for the whole model.
        TextView tvCountry = findViewById(R.id.textView1);
        TextView[] tvModification = new TextView[]{findViewById(R.id.textView3), findViewById(R.id.textView4), findViewById(R.id.textView5)};
        TextView tvType = findViewById(R.id.textView9);
        // Only two entries here, unlike the three-entry arrays; branches write index 0 and
        // sometimes index 1, never a third.
        TextView[] tvPower = new TextView[]{findViewById(R.id.textView15), findViewById(R.id.textView21)};
        TextView[] tvType_Of_Fuel = new TextView[]{findViewById(R.id.textView27), findViewById(R.id.textView28), findViewById(R.id.textView29)};
        TextView[] tvCapacity = new TextView[]{findViewById(R.id.textView33), findViewById(R.id.textView34), findViewById(R.id.textView35)};
        TextView[] tvCylinders = new TextView[]{findViewById(R.id.textView39), findViewById(R.id.textView40), findViewById(R.id.textView41)};
        TextView[] tvMax_Power = new TextView[]{findViewById(R.id.textView45), findViewById(R.id.textView46), findViewById(R.id.textView47)};
        TextView[] tvTransmission = new TextView[]{findViewById(R.id.textView51), findViewById(R.id.textView52), findViewById(R.id.textView53)};
        TextView[] tvMechanicalTran = new TextView[]{findViewById(R.id.textView57), findViewById(R.id.textView58), findViewById(R.id.textView59)};
        TextView[] tvMax_Speed = new TextView[]{findViewById(R.id.textView63), findViewById(R.id.textView64), findViewById(R.id.textView65)};
        TextView[] tv0to100 = new TextView[]{findViewById(R.id.textView69), findViewById(R.id.textView70), findViewById(R.id.textView71)};
        TextView[] tvOnRoad = new TextView[]{findViewById(R.id.textView75), findViewById(R.id.textView76), findViewById(R.id.textView77)};
        TextView[] tvMass = new TextView[]{findViewById(R.id.textView81), findViewById(R.id.textView82), findViewById(R.id.textView83)};
        // Shows one text made of three numbers joined by slashes, written as a single string by
        // each branch.
        TextView tvSize = findViewById(R.id.textView87);
        TextView tvFuel = findViewById(R.id.textView93);

        // Null when the activity is started without any extras; then no branch runs, every spec
        // view keeps its layout text and galleryDirectoryName stays null.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // With extras present, the "item" key is expected to hold one of the model strings
            // below, since every branch calls equals on it.
            item = extras.getString("item");
            // The model branches are independent if statements, not an else chain, but their keys
            // all differ, so at most one runs. Matching is exact and case sensitive: "brz" or "BRZ
            // " matches nothing. Each branch sets the asset folder, heading, country and button
            // label, then the specs column by column. Any view a branch does not touch keeps its
            // layout text.
            if (item.equals("BRZ")) {
                // Path inside the app's assets; the loader later adds "/" and each file name,
                // giving for example "Subaru/brz/a.jpg" for a file named "a.jpg".
                galleryDirectoryName = "Subaru/brz";
                toolbarTitle.setText("Subaru BRZ");
                tvCountry.setText(getString(R.string.japan));
                // Every branch sets the same button label, so the button shows this text only when
                // some model matched.
                btn.setText(getString(R.string.gallery));
                // Modification labels start with two spaces, kept verbatim in every branch.
                tvModification[0].setText("  2.0MT");
                tvModification[1].setText("  2.0AT");
                tvType.setText(getString(R.string.coupe));
                tvPower[0].setText("130");
                tvType_Of_Fuel[0].setText(getString(R.string.benoil));
                tvType_Of_Fuel[1].setText(getString(R.string.benoil));
                tvCapacity[0].setText("1998");
                tvCapacity[1].setText("1998");
                tvCylinders[0].setText("4");
                tvCylinders[1].setText("4");
                tvCylinders[2].setText("4");
                tvMax_Power[0].setText("200");
                tvMax_Power[1].setText("200");
                tvTransmission[0].setText(getString(R.string.zad));
                tvTransmission[1].setText(getString(R.string.zad));
                // Each transmission cell is the string resource followed by a literal suffix: if
                // mkpp read "X", this cell would show "X/6".
                tvMechanicalTran[0].setText(getString(R.string.mkpp) + "/6");
                tvMechanicalTran[1].setText(getString(R.string.akpp) + "/6");
                tvMax_Speed[0].setText("226");
                tvMax_Speed[1].setText("230");
                tv0to100[0].setText("1.0");
                tv0to100[1].setText("8.2");
                tvOnRoad[0].setText("7.8");
                tvOnRoad[1].setText("6.9");
                tvMass[0].setText("1256");
                tvMass[1].setText("1278");
                tvSize.setText("4240/1775/1285");
                tvFuel.setText("50");
            }
            // Fills columns 0 and 1 only, and writes nothing to tvMax_Speed, tv0to100 or tvOnRoad,
            // so those cells keep their layout text.
            if (item.equals("Dex")) {
                galleryDirectoryName = "Subaru/dex";
                toolbarTitle.setText("Subaru Dex");
                tvCountry.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tvModification[0].setText("  1.3AT");
                tvModification[1].setText("  1.3AT4WD");
                tvType.setText(getString(R.string.hachback));
                tvPower[0].setText("150");
                tvType_Of_Fuel[0].setText(getString(R.string.benoil));
                tvType_Of_Fuel[1].setText(getString(R.string.benoil));
                tvCapacity[0].setText("1328");
                tvCapacity[1].setText("1328");
                tvCylinders[0].setText("4");
                tvCylinders[1].setText("4");
                tvMax_Power[0].setText("94");
                tvMax_Power[1].setText("94");
                tvTransmission[0].setText(getString(R.string.pered));
                tvTransmission[1].setText(getString(R.string.poln));
                tvMechanicalTran[0].setText(getString(R.string.akpp) + "/4");
                tvMechanicalTran[1].setText(getString(R.string.akpp) + "/4");
                tvMass[0].setText("1060");
                tvMass[1].setText("1060");
                tvSize.setText("3800/1690/1635");
                tvFuel.setText("40");
            }
            // Fills all three columns of most arrays, but like "Dex" writes nothing to
            // tvMax_Speed, tv0to100 or tvOnRoad.
            if (item.equals("Exiga")) {
                galleryDirectoryName = "Subaru/exiga";
                toolbarTitle.setText("Subaru Exiga");
                tvCountry.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tvModification[0].setText("  2.0AT");
                tvModification[1].setText("  2.0CVT");
                tvModification[2].setText("  2.5CVT");
                tvType.setText(getString(R.string.universal));
                tvPower[0].setText("165");
                tvType_Of_Fuel[0].setText(getString(R.string.benoil));
                tvType_Of_Fuel[1].setText(getString(R.string.benoil));
                tvType_Of_Fuel[2].setText(getString(R.string.benoil));
                tvCapacity[0].setText("1994");
                tvCapacity[1].setText("1994");
                tvCapacity[2].setText("2457");
                tvCylinders[0].setText("4");
                tvCylinders[1].setText("4");
                tvCylinders[2].setText("4");
                tvMax_Power[0].setText("148");
                tvMax_Power[1].setText("150");
                tvMax_Power[2].setText("170");
                tvTransmission[0].setText(getString(R.string.pered));
                tvTransmission[1].setText(getString(R.string.pered));
                tvTransmission[2].setText(getString(R.string.poln));
                tvMechanicalTran[0].setText(getString(R.string.akpp) + "/4");
                tvMechanicalTran[1].setText(getString(R.string.akpp) + "/V");
                tvMechanicalTran[2].setText(getString(R.string.akpp) + "/V");
                tvMass[0].setText("1480");
                tvMass[1].setText("1530");
                tvMass[2].setText("1560");
                tvSize.setText("4740/1775/1660");
                tvFuel.setText("65");
            }
            // A full three-column branch: every three-entry array gets indexes 0 to 2, and the
            // fuel cells mix benoil and dizoil per modification.
            if (item.equals("Forester")) {
                galleryDirectoryName = "Subaru/forester";
                toolbarTitle.setText("Subaru Forester");
                tvCountry.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tvModification[0].setText("  2.0CVT");
                tvModification[1].setText("  2.0dMT");
                tvModification[2].setText("  2.5CVT");
                tvType.setText(getString(R.string.offroad));
                tvPower[0].setText("220");
                tvType_Of_Fuel[0].setText(getString(R.string.benoil));
                tvType_Of_Fuel[1].setText(getString(R.string.dizoil));
                tvType_Of_Fuel[2].setText(getString(R.string.benoil));
                tvCapacity[0].setText("1998");
                tvCapacity[1].setText("1998");
                tvCapacity[2].setText("2498");
                tvCylinders[0].setText("4");
                tvCylinders[1].setText("4");
                tvCylinders[2].setText("4");
                tvMax_Power[0].setText("241");
                tvMax_Power[1].setText("147");
                tvMax_Power[2].setText("175");
                tvTransmission[0].setText(getString(R.string.poln));
                tvTransmission[1].setText(getString(R.string.poln));
                tvTransmission[2].setText(getString(R.string.poln));
                tvMechanicalTran[0].setText(getString(R.string.akpp) + "/V");
                tvMechanicalTran[1].setText(getString(R.string.mkpp) + "/6");
                tvMechanicalTran[2].setText(getString(R.string.akpp) + "/V");
                tvMax_Speed[0].setText("221");
                tvMax_Speed[1].setText("190");
                tvMax_Speed[2].setText("196");
                tv0to100[0].setText("7.5");
                tv0to100[1].setText("10.2");
                tv0to100[2].setText("9.9");
                tvOnRoad[0].setText("8.5");
                tvOnRoad[1].setText("5.7");
                tvOnRoad[2].setText("8.2");
                tvMass[0].setText("1613");
                tvMass[1].setText("1469");
                tvMass[2].setText("1513");
                tvSize.setText("4595/1795/1735");
                tvFuel.setText("60");
            }
            // The plain "Impreza" key. The "Impreza (2017)" key below has its own folder and specs
            // but shows the same heading "Subaru Impreza", so the heading alone does not tell the
            // two apart.
            if (item.equals("Impreza")) {
                galleryDirectoryName = "Subaru/impreza";
                toolbarTitle.setText("Subaru Impreza");
                tvCountry.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tvModification[0].setText("  1.6MT");
                tvModification[1].setText("  2.0CVT");
                tvModification[2].setText("  2.0MT");
                tvType.setText(getString(R.string.sedan));
                tvPower[0].setText("145");
                tvPower[1].setText("460");
                tvType_Of_Fuel[0].setText(getString(R.string.benoil));
                tvType_Of_Fuel[1].setText(getString(R.string.benoil));
                tvType_Of_Fuel[2].setText(getString(R.string.benoil));
                tvCapacity[0].setText("1600");
                tvCapacity[1].setText("1994");
                tvCapacity[2].setText("1994");
                tvCylinders[0].setText("4");
                tvCylinders[1].setText("4");
                tvCylinders[2].setText("4");
                tvMax_Power[0].setText("114");
                tvMax_Power[1].setText("150");
                tvMax_Power[2].setText("150");
                tvTransmission[0].setText(getString(R.string.poln));
                tvTransmission[1].setText(getString(R.string.poln));
                tvTransmission[2].setText(getString(R.string.poln));
                tvMechanicalTran[0].setText(getString(R.string.mkpp) + "/5");
                tvMechanicalTran[1].setText(getString(R.string.akpp) + "/V");
                tvMechanicalTran[2].setText(getString(R.string.mkpp) + "/5");
                tvMax_Speed[0].setText("189");
                tvMax_Speed[1].setText("197");
                tvMax_Speed[2].setText("197");
                tv0to100[0].setText("12.3");
                tv0to100[1].setText("11.1");
                tv0to100[2].setText("10.5");
                tvOnRoad[0].setText("7.2");
                tvOnRoad[1].setText("1.0");
                tvOnRoad[2].setText("7.9");
                tvMass[0].setText("1310");
                tvMass[1].setText("1370");
                tvMass[2].setText("1330");
                tvSize.setText("4580/1740/1465");
                tvFuel.setText("60");
            }
            // Only column 0 is filled here, plus tvPower[1]; columns 1 and 2 keep their layout
            // text.
            if (item.equals("Impreza (2017)")) {
                galleryDirectoryName = "Subaru/impreza(2017)";
                toolbarTitle.setText("Subaru Impreza");
                tvCountry.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tvModification[0].setText("  2.0CVT");
                tvType.setText(getString(R.string.sedan));
                tvPower[0].setText("130");
                tvPower[1].setText("348");
                tvType_Of_Fuel[0].setText(getString(R.string.benoil));
                tvCapacity[0].setText("1995");
                tvCylinders[0].setText("4");
                tvMax_Power[0].setText("152");
                tvTransmission[0].setText(getString(R.string.poln));
                tvMechanicalTran[0].setText(getString(R.string.akpp) + "/V");
                tvMass[0].setText("1377");
                tvSize.setText("4625/1777/1455");
                tvFuel.setText("50");
            }
            // Single-column branch that also fills tvMax_Speed, tv0to100 and tvOnRoad for column
            // 0.
            if (item.equals("Justy")) {
                galleryDirectoryName = "Subaru/justy";
                toolbarTitle.setText("Subaru Justy");
                tvCountry.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tvModification[0].setText("  1.0MT");
                tvType.setText(getString(R.string.hachback));
                tvPower[0].setText("150");
                tvPower[1].setText("225");
                tvType_Of_Fuel[0].setText(getString(R.string.benoil));
                tvCapacity[0].setText("998");
                tvCylinders[0].setText("3");
                tvMax_Power[0].setText("70");
                tvTransmission[0].setText(getString(R.string.pered));
                tvMechanicalTran[0].setText(getString(R.string.mkpp) + "/5");
                tvMax_Speed[0].setText("160");
                tv0to100[0].setText("13.9");
                tvOnRoad[0].setText("5");
                tvMass[0].setText("890");
                tvSize.setText("3610/1665/1540");
                tvFuel.setText("40");
            }
            // Columns 0 and 2 carry the same modification label, "  1.0CVT", and differ only in
            // their values, for example max power 69 against 98 and drive text that is pered in
            // both.
            if (item.equals("Justy (2017)")) {
                galleryDirectoryName = "Subaru/justy(2017)";
                toolbarTitle.setText("Subaru Justy");
                tvCountry.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tvModification[0].setText("  1.0CVT");
                tvModification[1].setText("  1.0CVT4WD");
                tvModification[2].setText("  1.0CVT");
                tvType.setText(getString(R.string.minivan));
                tvPower[0].setText("130");
                tvType_Of_Fuel[0].setText(getString(R.string.benoil));
                tvType_Of_Fuel[1].setText(getString(R.string.benoil));
                tvType_Of_Fuel[2].setText(getString(R.string.benoil));
                tvCapacity[0].setText("996");
                tvCapacity[1].setText("996");
                tvCapacity[2].setText("996");
                tvCylinders[0].setText("3");
                tvCylinders[1].setText("3");
                tvCylinders[2].setText("3");
                tvMax_Power[0].setText("69");
                tvMax_Power[1].setText("69");
                tvMax_Power[2].setText("98");
                tvTransmission[0].setText(getString(R.string.pered));
                tvTransmission[1].setText(getString(R.string.poln));
                tvTransmission[2].setText(getString(R.string.pered));
                tvMechanicalTran[0].setText(getString(R.string.akpp) + "/V");
                tvMechanicalTran[1].setText(getString(R.string.akpp) + "/V");
                tvMechanicalTran[2].setText(getString(R.string.akpp) + "/V");
                tvOnRoad[0].setText("4.1");
                tvOnRoad[1].setText("4.5");
                tvOnRoad[2].setText("4.6");
                tvMass[0].setText("1070");
                tvMass[1].setText("1130");
                tvMass[2].setText("1100");
                tvSize.setText("3700/1670/1735");
                tvFuel.setText("36");
            }
            // Sets no tvPower value, unlike "Legacy (2016)" below, which writes tvPower[1]. Both
            // show the heading "Subaru Legacy" but read pictures from different asset folders.
            if (item.equals("Legacy")) {
                galleryDirectoryName = "Subaru/legacy";
                toolbarTitle.setText("Subaru Legacy");
                tvCountry.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tvModification[0].setText("  2.5CVT");
                tvModification[1].setText("  3.6CVT");
                tvType.setText(getString(R.string.sedan));
                tvType_Of_Fuel[0].setText(getString(R.string.benoil));
                tvType_Of_Fuel[1].setText(getString(R.string.benoil));
                tvCapacity[0].setText("2498");
                tvCapacity[1].setText("3629");
                tvCylinders[0].setText("4");
                tvCylinders[1].setText("6");
                tvMax_Power[0].setText("175");
                tvMax_Power[1].setText("256");
                tvTransmission[0].setText(getString(R.string.poln));
                tvTransmission[1].setText(getString(R.string.poln));
                tvMechanicalTran[0].setText(getString(R.string.akpp) + "/V");
                tvMechanicalTran[1].setText(getString(R.string.akpp) + "/V");
                tvOnRoad[0].setText("8.7");
                tvOnRoad[1].setText("10.2");
                tvMass[0].setText("1573");
                tvMass[1].setText("1573");
                tvSize.setText("4796/1839/1499");
                tvFuel.setText("70");
            }
            // Same cylinder, power, drive and mass values as "Legacy", but with tvPower[1] set and
            // a different tvSize text and tvFuel value ("60" against "70").
            if (item.equals("Legacy (2016)")) {
                galleryDirectoryName = "Subaru/legacy(2016)";
                toolbarTitle.setText("Subaru Legacy");
                tvCountry.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tvModification[0].setText("  2.5CVT");
                tvModification[1].setText("  3.6CVT");
                tvType.setText(getString(R.string.sedan));
                tvPower[1].setText("506");
                tvType_Of_Fuel[0].setText(getString(R.string.benoil));
                tvType_Of_Fuel[1].setText(getString(R.string.benoil));
                tvCapacity[0].setText("2498");
                tvCapacity[1].setText("3629");
                tvCylinders[0].setText("4");
                tvCylinders[1].setText("6");
                tvMax_Power[0].setText("175");
                tvMax_Power[1].setText("256");
                tvTransmission[0].setText(getString(R.string.poln));
                tvTransmission[1].setText(getString(R.string.poln));
                tvMechanicalTran[0].setText(getString(R.string.akpp) + "/V");
                tvMechanicalTran[1].setText(getString(R.string.akpp) + "/V");
                tvOnRoad[0].setText("8.7");
                tvOnRoad[1].setText("10.2");
                tvMass[0].setText("1573");
                tvMass[1].setText("1573");
                tvSize.setText("4795/1840/1500");
                tvFuel.setText("60");
            }
            // Column 1 holds dashes in place of speed and acceleration values; the dash is written
            // as plain text like any other value.
            if (item.equals("Levorg (2016)")) {
                galleryDirectoryName = "Subaru/levorg(2016)";
                toolbarTitle.setText("Subaru Levorg");
                tvCountry.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tvModification[0].setText("  1.6CVT");
                tvModification[1].setText("  2.0CVT");
                tvType.setText(getString(R.string.universal));
                tvPower[0].setText("130");
                tvPower[1].setText("522");
                tvType_Of_Fuel[0].setText(getString(R.string.benoil));
                tvType_Of_Fuel[1].setText(getString(R.string.benoil));
                tvCapacity[0].setText("1599");
                tvCapacity[1].setText("1998");
                tvCylinders[0].setText("4");
                tvCylinders[1].setText("4");
                tvMax_Power[0].setText("170");
                tvMax_Power[1].setText("300");
                tvTransmission[0].setText(getString(R.string.poln));
                tvTransmission[1].setText(getString(R.string.poln));
                tvMechanicalTran[0].setText(getString(R.string.akpp) + "/V");
                tvMechanicalTran[1].setText(getString(R.string.akpp) + "/V");
                tvMax_Speed[0].setText("210");
                tvMax_Speed[1].setText("-");
                tv0to100[0].setText("8.9");
                tv0to100[1].setText("-");
                tvOnRoad[0].setText("6.1");
                tvOnRoad[1].setText("1.0");
                tvMass[0].setText("1537");
                tvMass[1].setText("1560");
                tvSize.setText("4690/1780/1485");
                tvFuel.setText("60");
            }
            // Three columns with identical modification labels "  0.7CVT"; they differ in max
            // power and in the drive text of column 2.
            if (item.equals("Lucra")) {
                galleryDirectoryName = "Subaru/lucra";
                toolbarTitle.setText("Subaru Lucra");
                tvCountry.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tvModification[0].setText("  0.7CVT");
                tvModification[1].setText("  0.7CVT");
                tvModification[2].setText("  0.7CVT");
                tvType.setText(getString(R.string.hachback));
                tvPower[0].setText("160");
                tvType_Of_Fuel[0].setText(getString(R.string.benoil));
                tvType_Of_Fuel[1].setText(getString(R.string.benoil));
                tvType_Of_Fuel[2].setText(getString(R.string.benoil));
                tvCapacity[0].setText("658");
                tvCapacity[1].setText("658");
                tvCapacity[2].setText("658");
                tvCylinders[0].setText("3");
                tvCylinders[1].setText("3");
                tvCylinders[2].setText("3");
                tvMax_Power[0].setText("58");
                tvMax_Power[1].setText("64");
                tvMax_Power[2].setText("64");
                tvTransmission[0].setText(getString(R.string.pered));
                tvTransmission[1].setText(getString(R.string.pered));
                tvTransmission[2].setText(getString(R.string.poln));
                tvMechanicalTran[0].setText(getString(R.string.akpp) + "/V");
                tvMechanicalTran[1].setText(getString(R.string.akpp) + "/V");
                tvMechanicalTran[2].setText(getString(R.string.akpp) + "/V");
                tvMass[0].setText("880");
                tvMass[1].setText("880");
                tvMass[2].setText("880");
                tvSize.setText("3395/1475/1730");
                tvFuel.setText("36");
            }
            // The key "Outback" maps to the folder "Subaru/outb", not to a lowercase copy of the
            // key, so renaming either the key or the folder breaks the picture lookup.
            if (item.equals("Outback")) {
                galleryDirectoryName = "Subaru/outb";
                toolbarTitle.setText("Subaru Outback");
                tvCountry.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tvModification[0].setText("  2.0dMT");
                tvModification[1].setText("  2.5CVT");
                tvModification[2].setText("  3.6AT");
                tvType.setText(getString(R.string.universal));
                tvPower[0].setText("213");
                tvType_Of_Fuel[0].setText(getString(R.string.dizoil));
                tvType_Of_Fuel[1].setText(getString(R.string.benoil));
                tvType_Of_Fuel[2].setText(getString(R.string.benoil));
                tvCapacity[0].setText("1998");
                tvCapacity[1].setText("2457");
                tvCapacity[2].setText("3630");
                tvCylinders[0].setText("4");
                tvCylinders[1].setText("4");
                tvCylinders[2].setText("6");
                tvMax_Power[0].setText("150");
                tvMax_Power[1].setText("167");
                tvMax_Power[2].setText("249");
                tvTransmission[0].setText(getString(R.string.poln));
                tvTransmission[1].setText(getString(R.string.poln));
                tvTransmission[2].setText(getString(R.string.poln));
                tvMechanicalTran[0].setText(getString(R.string.mkpp) + "/6");
                tvMechanicalTran[1].setText(getString(R.string.akpp) + "/V");
                tvMechanicalTran[2].setText(getString(R.string.akpp) + "/5");
                tvMax_Speed[0].setText("195");
                tvMax_Speed[1].setText("198");
                tvMax_Speed[2].setText("230");
                tv0to100[0].setText("9.7");
                tv0to100[1].setText("10.4");
                tv0to100[2].setText("7.5");
                tvOnRoad[0].setText("5.9");
                tvOnRoad[1].setText("8.4");
                tvOnRoad[2].setText("10");
                tvMass[0].setText("1570");
                tvMass[1].setText("1533");
                tvMass[2].setText("1587");
                tvSize.setText("4775/1820/1605");
                tvFuel.setText("65");
            }
            // The key "Outback (2016)" maps to "Subaru/outback(2016)", which drops the space found
            // in the key.
            if (item.equals("Outback (2016)")) {
                galleryDirectoryName = "Subaru/outback(2016)";
                toolbarTitle.setText("Subaru Outback");
                tvCountry.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tvModification[0].setText("  2.5CVT");
                tvModification[1].setText("  2.0dMT");
                tvModification[2].setText("  3.6CVT");
                tvType.setText(getString(R.string.universal));
                tvPower[0].setText("213");
                tvPower[1].setText("527");
                tvType_Of_Fuel[0].setText(getString(R.string.benoil));
                tvType_Of_Fuel[1].setText(getString(R.string.dizoil));
                tvType_Of_Fuel[2].setText(getString(R.string.benoil));
                tvCapacity[0].setText("2498");
                tvCapacity[1].setText("1998");
                tvCapacity[2].setText("3630");
                tvCylinders[0].setText("4");
                tvCylinders[1].setText("4");
                tvCylinders[2].setText("6");
                tvMax_Power[0].setText("175");
                tvMax_Power[1].setText("150");
                tvMax_Power[2].setText("260");
                tvTransmission[0].setText(getString(R.string.poln));
                tvTransmission[1].setText(getString(R.string.poln));
                tvTransmission[2].setText(getString(R.string.poln));
                tvMechanicalTran[0].setText(getString(R.string.akpp) + "/V");
                tvMechanicalTran[1].setText(getString(R.string.mkpp) + "/6");
                tvMechanicalTran[2].setText(getString(R.string.akpp) + "/V");
                tvMax_Speed[0].setText("198");
                tvMax_Speed[1].setText("200");
                tvMax_Speed[2].setText("235");
                tv0to100[0].setText("10.2");
                tv0to100[1].setText("9.7");
                tv0to100[2].setText("1.0");
                tvOnRoad[0].setText("7.7");
                tvOnRoad[1].setText("5.6");
                tvOnRoad[2].setText("9.9");
                tvMass[0].setText("1603");
                tvMass[1].setText("1612");
                tvMass[2].setText("1675");
                tvSize.setText("4815/1840/1675");
                tvFuel.setText("60");
            }
            // Column 0's mass is a dash while columns 1 and 2 hold "720".
            if (item.equals("Pleo")) {
                galleryDirectoryName = "Subaru/pleo";
                toolbarTitle.setText("Subaru Pleo");
                tvCountry.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tvModification[0].setText("  0.7AT");
                tvModification[1].setText("  0.7CVT");
                tvModification[2].setText("  0.7MT");
                tvType.setText(getString(R.string.hachback));
                tvPower[0].setText("160");
                tvType_Of_Fuel[0].setText(getString(R.string.benoil));
                tvType_Of_Fuel[1].setText(getString(R.string.benoil));
                tvType_Of_Fuel[2].setText(getString(R.string.benoil));
                tvCapacity[0].setText("658");
                tvCapacity[1].setText("658");
                tvCapacity[2].setText("658");
                tvCylinders[0].setText("3");
                tvCylinders[1].setText("3");
                tvCylinders[2].setText("3");
                tvMax_Power[0].setText("58");
                tvMax_Power[1].setText("64");
                tvMax_Power[2].setText("58");
                tvTransmission[0].setText(getString(R.string.pered));
                tvTransmission[1].setText(getString(R.string.poln));
                tvTransmission[2].setText(getString(R.string.poln));
                tvMechanicalTran[0].setText(getString(R.string.akpp) + "/4");
                tvMechanicalTran[1].setText(getString(R.string.akpp) + "/V");
                tvMechanicalTran[2].setText(getString(R.string.mkpp) + "/5");
                tvMass[0].setText("-");
                tvMass[1].setText("720");
                tvMass[2].setText("720");
                tvSize.setText("3395/1475/1530");
                tvFuel.setText("36");
            }
            // Same three-column shape as "Lucra", with only the values and the drive text changed.
            if (item.equals("R1")) {
                galleryDirectoryName = "Subaru/r1";
                toolbarTitle.setText("Subaru R1");
                tvCountry.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tvModification[0].setText("  0.7CVT");
                tvModification[1].setText("  0.7CVT");
                tvModification[2].setText("  0.7CVT");
                tvType.setText(getString(R.string.hachback));
                tvPower[0].setText("160");
                tvType_Of_Fuel[0].setText(getString(R.string.benoil));
                tvType_Of_Fuel[1].setText(getString(R.string.benoil));
                tvType_Of_Fuel[2].setText(getString(R.string.benoil));
                tvCapacity[0].setText("658");
                tvCapacity[1].setText("658");
                tvCapacity[2].setText("658");
                tvCylinders[0].setText("4");
                tvCylinders[1].setText("4");
                tvCylinders[2].setText("4");
                tvMax_Power[0].setText("46");
                tvMax_Power[1].setText("54");
                tvMax_Power[2].setText("64");
                tvTransmission[0].setText(getString(R.string.pered));
                tvTransmission[1].setText(getString(R.string.poln));
                tvTransmission[2].setText(getString(R.string.poln));
                tvMechanicalTran[0].setText(getString(R.string.akpp) + "/V");
                tvMechanicalTran[1].setText(getString(R.string.akpp) + "/V");
                tvMechanicalTran[2].setText(getString(R.string.akpp) + "/V");
                tvMass[0].setText("800");
                tvMass[1].setText("850");
                tvMass[2].setText("830");
                tvSize.setText("3285/1475/1510");
                tvFuel.setText("30");
            }
            // All three columns share the modification label "  0.7MT" and the mkpp suffix "/5".
            if (item.equals("R2")) {
                galleryDirectoryName = "Subaru/r2";
                toolbarTitle.setText("Subaru R2");
                tvCountry.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tvModification[0].setText("  0.7MT");
                tvModification[1].setText("  0.7MT");
                tvModification[2].setText("  0.7MT");
                tvType.setText(getString(R.string.hachback));
                tvPower[0].setText("155");
                tvType_Of_Fuel[0].setText(getString(R.string.benoil));
                tvType_Of_Fuel[1].setText(getString(R.string.benoil));
                tvType_Of_Fuel[2].setText(getString(R.string.benoil));
                tvCapacity[0].setText("658");
                tvCapacity[1].setText("658");
                tvCapacity[2].setText("658");
                tvCylinders[0].setText("4");
                tvCylinders[1].setText("4");
                tvCylinders[2].setText("4");
                tvMax_Power[0].setText("46");
                tvMax_Power[1].setText("54");
                tvMax_Power[2].setText("64");
                tvTransmission[0].setText(getString(R.string.pered));
                tvTransmission[1].setText(getString(R.string.poln));
                tvTransmission[2].setText(getString(R.string.poln));
                tvMechanicalTran[0].setText(getString(R.string.mkpp) + "/5");
                tvMechanicalTran[1].setText(getString(R.string.mkpp) + "/5");
                tvMechanicalTran[2].setText(getString(R.string.mkpp) + "/5");
                tvMass[0].setText("780");
                tvMass[1].setText("770");
                tvMass[2].setText("770");
                tvSize.setText("3395/1495/1520");
                tvFuel.setText("30");
            }
            // Two-column branch; column 0 uses the zad drive text and column 1 uses poln.
            if (item.equals("Sambar")) {
                galleryDirectoryName = "Subaru/sambar";
                toolbarTitle.setText("Subaru Sambar");
                tvCountry.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tvModification[0].setText("  0.7AT");
                tvModification[1].setText("  0.7AT4WD");
                tvType.setText(getString(R.string.minivan));
                tvPower[0].setText("160");
                tvType_Of_Fuel[0].setText(getString(R.string.benoil));
                tvType_Of_Fuel[1].setText(getString(R.string.benoil));
                tvCapacity[0].setText("658");
                tvCapacity[1].setText("658");
                tvCylinders[0].setText("3");
                tvCylinders[1].setText("3");
                tvMax_Power[0].setText("64");
                tvMax_Power[1].setText("64");
                tvTransmission[0].setText(getString(R.string.zad));
                tvTransmission[1].setText(getString(R.string.poln));
                tvMechanicalTran[0].setText(getString(R.string.akpp) + "/4");
                tvMechanicalTran[1].setText(getString(R.string.akpp) + "/4");
                tvMass[0].setText("970");
                tvMass[1].setText("970");
                tvSize.setText("3395/1475/1875");
                tvFuel.setText("40");
            }
            // Fills three columns but never writes tvFuel, so the tvFuel view keeps its layout
            // text for this model.
            if (item.equals("Stella")) {
                galleryDirectoryName = "Subaru/stella";
                toolbarTitle.setText("Subaru Stella");
                tvCountry.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tvModification[0].setText("  0.7CVT");
                tvModification[1].setText("  0.7CVT");
                tvModification[2].setText("  0.7MT");
                tvType.setText(getString(R.string.minivan));
                tvPower[0].setText("155");
                tvType_Of_Fuel[0].setText(getString(R.string.benoil));
                tvType_Of_Fuel[1].setText(getString(R.string.benoil));
                tvType_Of_Fuel[2].setText(getString(R.string.benoil));
                tvCapacity[0].setText("658");
                tvCapacity[1].setText("658");
                tvCapacity[2].setText("658");
                tvCylinders[0].setText("4");
                tvCylinders[1].setText("4");
                tvCylinders[2].setText("4");
                tvMax_Power[0].setText("54");
                tvMax_Power[1].setText("64");
                tvMax_Power[2].setText("54");
                tvTransmission[0].setText(getString(R.string.pered));
                tvTransmission[1].setText(getString(R.string.poln));
                tvTransmission[2].setText(getString(R.string.poln));
                tvMechanicalTran[0].setText(getString(R.string.akpp) + "/V");
                tvMechanicalTran[1].setText(getString(R.string.akpp) + "/V");
                tvMechanicalTran[2].setText(getString(R.string.mkpp) + "/5");
                tvMass[0].setText("860");
                tvMass[1].setText("890");
                tvMass[2].setText("860");
                tvSize.setText("3395/1475/1645");
            }
            // Writes the same value to both tvPower indexes, and leaves column 0 of speed and
            // acceleration as dashes.
            if (item.equals("Traviq")) {
                galleryDirectoryName = "Subaru/traviq";
                toolbarTitle.setText("Subaru Traviq");
                tvCountry.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tvModification[0].setText("  1.8AT");
                tvModification[1].setText("  2.2AT");
                tvType.setText(getString(R.string.minivan));
                tvPower[0].setText("150");
                tvPower[1].setText("150");
                tvType_Of_Fuel[0].setText(getString(R.string.benoil));
                tvType_Of_Fuel[1].setText(getString(R.string.benoil));
                tvCapacity[0].setText("1795");
                tvCapacity[1].setText("2198");
                tvCylinders[0].setText("4");
                tvCylinders[1].setText("4");
                tvMax_Power[0].setText("125");
                tvMax_Power[1].setText("147");
                tvTransmission[0].setText(getString(R.string.pered));
                tvTransmission[1].setText(getString(R.string.pered));
                tvMechanicalTran[0].setText(getString(R.string.akpp) + "/4");
                tvMechanicalTran[1].setText(getString(R.string.akpp) + "/4");
                tvMax_Speed[0].setText("-");
                tvMax_Speed[1].setText("180");
                tv0to100[0].setText("-");
                tv0to100[1].setText("11");
                tvMass[0].setText("1460");
                tvMass[1].setText("1460");
                tvSize.setText("4315/1740/1630");
                tvFuel.setText("58");
            }
            // Only column 1 has speed, acceleration and on-road values; columns 0 and 2 show
            // dashes there.
            if (item.equals("Trezia")) {
                galleryDirectoryName = "Subaru/trezia";
                toolbarTitle.setText("Subaru Trezia");
                tvCountry.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tvModification[0].setText("  1.3MT");
                tvModification[1].setText("  1.4dMT");
                tvModification[2].setText("  1.5CVT");
                tvType.setText(getString(R.string.hachback));
                tvPower[0].setText("145");
                tvType_Of_Fuel[0].setText(getString(R.string.benoil));
                tvType_Of_Fuel[1].setText(getString(R.string.dizoil));
                tvType_Of_Fuel[2].setText(getString(R.string.benoil));
                tvCapacity[0].setText("1329");
                tvCapacity[1].setText("1364");
                tvCapacity[2].setText("1496");
                tvCylinders[0].setText("4");
                tvCylinders[1].setText("4");
                tvCylinders[2].setText("4");
                tvMax_Power[0].setText("99");
                tvMax_Power[1].setText("90");
                tvMax_Power[2].setText("103");
                tvTransmission[0].setText(getString(R.string.pered));
                tvTransmission[1].setText(getString(R.string.pered));
                tvTransmission[2].setText(getString(R.string.poln));
                tvMechanicalTran[0].setText(getString(R.string.mkpp) + "/6");
                tvMechanicalTran[1].setText(getString(R.string.mkpp) + "/6");
                tvMechanicalTran[2].setText(getString(R.string.akpp) + "/V");
                tvMax_Speed[0].setText("-");
                tvMax_Speed[1].setText("175");
                tvMax_Speed[2].setText("-");
                tv0to100[0].setText("-");
                tv0to100[1].setText("12.1");
                tv0to100[2].setText("-");
                tvOnRoad[0].setText("-");
                tvOnRoad[1].setText("4.3");
                tvOnRoad[2].setText("-");
                tvMass[0].setText("1090");
                tvMass[1].setText("1090");
                tvMass[2].setText("1170");
                tvSize.setText("3990/1695/1585");
                tvFuel.setText("42");
            }
            // Single-column branch with every array filled at index 0, plus tvPower[1].
            if (item.equals("Tribeca")) {
                galleryDirectoryName = "Subaru/tribeca";
                toolbarTitle.setText("Subaru Tribeca");
                tvCountry.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tvModification[0].setText("  3.6AT");
                tvType.setText(getString(R.string.offroad));
                tvPower[0].setText("210");
                tvPower[1].setText("525");
                tvType_Of_Fuel[0].setText(getString(R.string.benoil));
                tvCapacity[0].setText("3630");
                tvCylinders[0].setText("6");
                tvMax_Power[0].setText("258");
                tvTransmission[0].setText(getString(R.string.poln));
                tvMechanicalTran[0].setText(getString(R.string.akpp) + "/5");
                tvMax_Speed[0].setText("207");
                tv0to100[0].setText("8.9");
                tvOnRoad[0].setText("11.6");
                tvMass[0].setText("1908");
                tvSize.setText("4865/1880/1685");
                tvFuel.setText("64");
            }
            // Column 2 uses the hybrid fuel string instead of benoil or dizoil, and column 1's
            // mass is a dash.
            if (item.equals("XV")) {
                galleryDirectoryName = "Subaru/xv";
                toolbarTitle.setText("Subaru XV");
                tvCountry.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tvModification[0].setText("  1.6MT");
                tvModification[1].setText("  2.0dMT");
                tvModification[2].setText("  2.0hybCVT");
                tvType.setText(getString(R.string.offroad));
                tvPower[0].setText("220");
                tvType_Of_Fuel[0].setText(getString(R.string.benoil));
                tvType_Of_Fuel[1].setText(getString(R.string.dizoil));
                tvType_Of_Fuel[2].setText(getString(R.string.hybrid));
                tvCapacity[0].setText("1600");
                tvCapacity[1].setText("1998");
                tvCapacity[2].setText("1994");
                tvCylinders[0].setText("4");
                tvCylinders[1].setText("4");
                tvCylinders[2].setText("4");
                tvMax_Power[0].setText("114");
                tvMax_Power[1].setText("147");
                tvMax_Power[2].setText("150");
                tvTransmission[0].setText(getString(R.string.poln));
                tvTransmission[1].setText(getString(R.string.poln));
                tvTransmission[2].setText(getString(R.string.poln));
                tvMechanicalTran[0].setText(getString(R.string.mkpp) + "/5");
                tvMechanicalTran[1].setText(getString(R.string.mkpp) + "/6");
                tvMechanicalTran[2].setText(getString(R.string.akpp) + "/V");
                tvMax_Speed[0].setText("179");
                tvMax_Speed[1].setText("198");
                tvMax_Speed[2].setText("187");
                tv0to100[0].setText("13.1");
                tv0to100[1].setText("9.3");
                tv0to100[2].setText("-");
                tvOnRoad[0].setText("7.3");
                tvOnRoad[1].setText("5.6");
                tvOnRoad[2].setText("5");
                tvMass[0].setText("1345");
                tvMass[1].setText("-");
                tvMass[2].setText("1555");
                tvSize.setText("4459/1780/1570");
                tvFuel.setText("60");
            }
            // The smallest branch: column 0 gets modification, fuel type, capacity, cylinders, max
            // power, drive and transmission, and tvSize is set. It writes no tvMax_Speed,
            // tv0to100, tvOnRoad, tvMass or tvFuel value.
            if (item.equals("XV (2017)")) {
                galleryDirectoryName = "Subaru/xv(2017)";
                toolbarTitle.setText("Subaru XV");
                tvCountry.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tvModification[0].setText("  2.0CVT");
                tvType.setText(getString(R.string.offroad));
                tvPower[0].setText("220");
                tvType_Of_Fuel[0].setText(getString(R.string.benoil));
                tvCapacity[0].setText("1995");
                tvCylinders[0].setText("4");
                tvMax_Power[0].setText("156");
                tvTransmission[0].setText(getString(R.string.poln));
                tvMechanicalTran[0].setText(getString(R.string.akpp) + "/V");
                tvSize.setText("4465/1800/1615");
            }
            // Column 2 shows dashes for speed, acceleration and on-road values, while columns 0
            // and 1 have numbers.
            if (item.equals("WRX")) {
                galleryDirectoryName = "Subaru/wrx";
                toolbarTitle.setText("Subaru WRX");
                tvCountry.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tvModification[0].setText("  2.0MT");
                tvModification[1].setText("  2.0CVT");
                tvModification[2].setText("  2.0CVT");
                tvType.setText(getString(R.string.sedan));
                tvPower[0].setText("135");
                tvPower[1].setText("460");
                tvType_Of_Fuel[0].setText(getString(R.string.benoil));
                tvType_Of_Fuel[1].setText(getString(R.string.benoil));
                tvType_Of_Fuel[2].setText(getString(R.string.benoil));
                tvCapacity[0].setText("1998");
                tvCapacity[1].setText("1998");
                tvCapacity[2].setText("1998");
                tvCylinders[0].setText("4");
                tvCylinders[1].setText("4");
                tvCylinders[2].setText("4");
                tvMax_Power[0].setText("268");
                tvMax_Power[1].setText("268");
                tvMax_Power[2].setText("300");
                tvTransmission[0].setText(getString(R.string.poln));
                tvTransmission[1].setText(getString(R.string.poln));
                tvTransmission[2].setText(getString(R.string.poln));
                tvMechanicalTran[0].setText(getString(R.string.mkpp) + "/6");
                tvMechanicalTran[1].setText(getString(R.string.akpp) + "/V");
                tvMechanicalTran[2].setText(getString(R.string.akpp) + "/V");
                tvMax_Speed[0].setText("215");
                tvMax_Speed[1].setText("240");
                tvMax_Speed[2].setText("-");
                tv0to100[0].setText("12.3");
                tv0to100[1].setText("6");
                tv0to100[2].setText("-");
                tvOnRoad[0].setText("9.2");
                tvOnRoad[1].setText("9");
                tvOnRoad[2].setText("-");
                tvMass[0].setText("1465");
                tvMass[1].setText("1528");
                tvMass[2].setText("1482");
                tvSize.setText("4595/1795/1475");
                tvFuel.setText("60");
            }
        }

        // Runs after the branches, so galleryDirectoryName has already been chosen. Any
        // IOException, from listing or from opening or closing a file, ends the loop silently:
        // pictures already added stay, later ones are skipped, and the screen still opens.
        try {
            // Returns bare file names inside the folder, without the folder prefix, which is why
            // the next lines join them back with "/".
            String[] pic = getAssets().list(galleryDirectoryName);
            // An empty array adds no views and leaves the container as the layout defines it.
            for (String pn : pic) {
                InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + pn);
                Bitmap image;
                // The stream is closed in finally, so it is released even if decoding throws.
                // decodeStream returns null for data it cannot decode, and the ImageView then
                // shows no picture.
                try {
                    image = BitmapFactory.decodeStream(inputStream);
                } finally {
                    inputStream.close();
                }
                ImageView imgView = new ImageView(getApplicationContext());
                // These sizes are raw pixels, not density-independent units, so each box is 430 by
                // 275 physical pixels on every screen.
                ViewGroup.LayoutParams pictlp = new ViewGroup.LayoutParams(430, 275);
                imgView.setLayoutParams(pictlp);
                // CENTER_CROP scales the picture to fill the box and trims the overflow, so wide
                // and tall images both end up the same size in the container.
                imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imgView.setImageBitmap(image);
                // Padding is left, top, right and bottom in pixels and shrinks the drawing area:
                // 430 - 10 - 10 leaves 410 pixels of width and 275 - 70 - 70 leaves 135 of height
                // for the cropped image.
                imgView.setPadding(10, 70, 10, 70);
                gallery.addView(imgView);
            }
        } catch (IOException e) { }
        // Set after the pictures load; it is the same fixed text that addFavs writes into the
        // title column.
        title = "Subaru";
    }

    /**
     * Only the gallery button is handled, and any other view id does nothing. The model key goes
     * to ActivitySubaru under the same "item" extra this activity read, so the next screen
     * receives exactly the string matched here.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.button1) {
            Intent intent = new Intent(getApplicationContext(), ActivitySubaru.class);
            // When this activity was started without extras, item is null and the extra is sent
            // with a null value.
            intent.putExtra("item", item);
            startActivity(intent);
        }
    }

    /**
     * Inflating into the supplied menu and returning true makes the menu show; the favs and share
     * entries handled below come from this resource.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_main must define the favs and share ids that onOptionsItemSelected compares
        // against.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * The parameter is also named item and hides the field. Inside this method item is the tapped
     * menu entry and this.item is the model key; addFavs and deleteFavs read the field, not the
     * menu entry.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle is driven by a lookup in the table. The flag and icon are flipped before the
        // row is written.
        if (item.getItemId() == R.id.favs) {
            // Each tap creates a new helper and opens a writable database into dataBase. Whichever
            // of addFavs or deleteFavs runs next closes it, so each favourites tap opens the
            // database once and closes it once.
            DBHelper dbHelper = new DBHelper(this);
            dataBase = dbHelper.getWritableDatabase();
            // A stored row means "was added", so this tap removes it. Otherwise the tap inserts
            // one.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        }
        else if (item.getItemId() == R.id.share) {
            // Shares a snapshot of the spec layout; no database work happens on this path.
            shareAsImage();
        }
        // Both branches fall through to the superclass, whose result is returned for every menu
        // entry, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Precondition: dataBase must be open, which onOptionsItemSelected ensures just before calling
     * this. The row holds the fixed title "Subaru" and the model key. This method does no
     * existence check of its own; the count query in the menu handler is what keeps a second row
     * for the same model from being written.
     */
    public void addFavs() {
        title = "Subaru";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        // The null argument is the column used only when the values are empty, which they never
        // are here, since both columns are always put.
        dataBase.insert("carslist", null, cv);
        // Closing here ends the handle opened by the menu handler, so any further use of dataBase
        // needs a fresh getWritableDatabase call.
        dataBase.close();
        // Short confirmation shown after the insert call and the close.
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same precondition as addFavs. Deletes every row whose item equals the model key, so all
     * duplicates, if there are any, go at once.
     */
    public void deleteFavs() {
        // Uses the same String.valueOf form as the count query, so the check and the delete select
        // the same rows.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Enables the drawing cache of llViews and writes its bitmap as a JPEG into a folder on
     * external storage. It then announces the file to the media scanner and offers it through a
     * share chooser with a content Uri. The cache is switched off again on both the error path and
     * the success path.
     */
    public void shareAsImage(){
        llViews.setDrawingCacheEnabled(true);
        // Returns the cached rendering of the layout; it is read only within this call and is
        // written to disk before the cache is disabled.
        Bitmap bitmap = llViews.getDrawingCache();
        // The folder is the app name with a leading dot, placed directly under the external
        // storage root; by the usual file system convention, the dot marks the folder as hidden.
        File rootSdDirectory = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        // mkdirs returns false when the folder already exists, the normal case after the first
        // share, so its result is not checked; a real failure shows up when the file is opened
        // below.
        rootSdDirectory.mkdirs();
        Random gen = new Random();
        // n first serves as the upper bound and is then replaced by the drawn number.
        int n = 10000;
        // nextInt(10000) yields a value from 0 to 9999, giving a name such as "photo-4821.jpg".
        // A name already used by an earlier share is drawn again, so that snapshot is kept.
        n = gen.nextInt(n);
        String fotoName = "photo-" + n + ".jpg";
        while (new File(rootSdDirectory, fotoName).exists()) fotoName = "photo-" + gen.nextInt(10000) + ".jpg";
        File file = new File(rootSdDirectory, fotoName);
        FileOutputStream out = null;
        try {
            // Opening the stream creates the file, or truncates it if it exists; any failure jumps
            // to the catch.
            out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting. compress reports failure by returning false
            // rather than throwing, so the false result is turned into an IOException to share the
            // single error path.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
            // Closing here and again in finally does no harm, since closing an already closed
            // FileOutputStream does nothing.
            out.close();
        } catch (Exception e) {
            // Any exception, including one from a null bitmap, shows a toast, turns the cache off
            // and returns before the broadcast and the share, so a failed file is never offered.
            Toast.makeText(this, "ERROR", Toast.LENGTH_SHORT).show();
            llViews.setDrawingCacheEnabled(false);
            return;
        } finally {
            // The finally block runs on both paths, including the early return above, and closes
            // the stream if it was opened.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }
        // Asks the media scanner to index the new file through a file Uri, so gallery apps can
        // list it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // FileProvider turns the file into a content Uri. The authority, which is the package name
        // plus ".my.package.name.provider", must match a provider declared for the app, and the
        // file must lie under one of that provider's configured paths, or getUriForFile throws
        // IllegalArgumentException.
        Uri imageUri = FileProvider.getUriForFile(SubaruActivity.this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        // A single-item share: the picture goes in EXTRA_STREAM, and the MIME type tells receiving
        // apps it is a JPEG.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        intent.setType("image/jpeg");
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // Wraps the intent in a chooser titled with the share string, so the user picks the
        // receiving app every time.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        // Disabling the cache after the chooser starts frees the cached bitmap; the file on disk
        // already holds the picture.
        llViews.setDrawingCacheEnabled(false);
    }

    @Override
    public void onResume() {
        // Only calls through to the superclass; the screen is built once in onCreate and is not
        // refreshed here.
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Only calls through to the superclass; the database is closed by addFavs or deleteFavs,
        // not here.
        super.onDestroy();
    }
}
