/*
 * Shows a data sheet for one model key, passed in as the String extra named item, and offers
 * favourites and screenshot sharing from the toolbar menu. onCreate loads a banner ad and wires up
 * the gallery button and back navigation. It then fills up to 39 TextViews from the one block
 * whose key equals item, and stores that block's asset directory in galleryDirectoryName; the
 * gallery loop reads that directory and adds one ImageView per asset file. The favourites entry
 * opens the database into the dataBase field before calling addFavs or deleteFavs, which write to
 * the carslist table and then close it. The share entry saves a JPEG of the screen_views layout
 * and offers it through a chooser.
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

import com.soltavex.carsinfo.activity.ActivityKia;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

/**
 * The activity is its own click listener, but only the gallery button is registered with it. The
 * fields below carry state from onCreate into the later menu and click callbacks.
 */
public class KiaActivity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * The model key read from the extras in onCreate. It is never reassigned afterwards. It is
     * matched against each block's key, forwarded to ActivityKia, and used as the value of the
     * item column in carslist. It stays null when the intent has no extras.
     */
    String item;
    /**
     * Stored in the title column of each favourites row. Both onCreate and addFavs assign it the
     * same fixed string.
     */
    String title;
    /**
     * Banner ad view. It is found and given its first ad request in onCreate. Nothing else in this
     * class touches it.
     */
    AdView adView;
    /**
     * Title text inside the toolbar. Each matched block sets its text. Blocks that share a base
     * key but differ by a year suffix set the same title, so those screens differ only in their
     * values and their gallery directory.
     */
    TextView toolbarTitle;
    /**
     * Installed as the support action bar in onCreate, so the options menu is inflated into it.
     */
    Toolbar toolbar;
    /**
     * Holds a writable connection only for the length of one favourites tap. onOptionsItemSelected
     * opens it, and addFavs or deleteFavs closes it. Calling either method without that prior
     * opening step would use a closed or null handle.
     */
    private SQLiteDatabase dataBase;
    /**
     * Asset subdirectory that holds this model's gallery images. A matching block assigns it. When
     * no key matches, or there are no extras, it stays null when the gallery loop runs.
     */
    private String galleryDirectoryName;
    /**
     * The layout that shareAsImage renders into a bitmap. It is kept as a field because the
     * capture happens long after onCreate returns.
     */
    private LinearLayout llViews;

    /**
     * Builds the whole screen in one pass: ad, button, toolbar, text values chosen by the item
     * key, then gallery images loaded from assets. Every view is looked up here once, and only
     * llViews and toolbarTitle outlive the method as fields.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById call below. Without it, every
        // lookup would return null.
        setContentView(R.layout.main);

        adView = this.findViewById(R.id.adView_banner);
        // The request is built with default settings. loadAd fetches the ad asynchronously, so
        // onCreate does not wait for it.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button button = findViewById(R.id.button1);
        // setCompoundDrawablesWithIntrinsicBounds takes left, top, right and bottom resources in
        // that order. Zero means no drawable, so the icon appears only on the right side.
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // Routes taps to onClick below, which tells this button apart by its id.
        button.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the support action bar is what lets onCreateOptionsMenu and
        // onOptionsItemSelected work with it. It also has to happen before the navigation icon and
        // listener are set on it.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The navigation (back) icon closes this activity with finish() instead of going through
        // any up-navigation logic.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }});


        // The style is applied to the toolbar's built-in title. The separate toolbarTitle TextView
        // is coloured white on its own line and gets its text from the matched block.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // Container that receives one ImageView per gallery asset in the loop after the value
        // blocks.
        LinearLayout llGallery = findViewById(R.id.mygallery);

        // screen shot
        llViews = findViewById(R.id.screen_views);

        // These 39 TextViews are filled by the blocks below. A block sets each view at most once,
        // and a view a block does not set keeps whatever text the layout gives it. Several views
        // are filled in groups of three with parallel values, and a block with fewer entries fills
        // only the first one or two of a group.
        TextView tvCountry = findViewById(R.id.textView1);
        TextView tvEngine = findViewById(R.id.textView3);
        TextView tvKapacity = findViewById(R.id.textView4);
        TextView tvPower = findViewById(R.id.textView5);
        TextView tvType = findViewById(R.id.textView9);
        TextView tvMass = findViewById(R.id.textView15);
        TextView tv120 = findViewById(R.id.textView21);
        TextView tvSrTop = findViewById(R.id.textView27);
        TextView tvSrMin = findViewById(R.id.textView28);
        TextView tvSrMax = findViewById(R.id.textView29);
        TextView tvArmed = findViewById(R.id.textView33);
        TextView tvFullMass = findViewById(R.id.textView34);
        TextView tvLoad = findViewById(R.id.textView35);
        TextView tvCil = findViewById(R.id.textView39);
        TextView tvVolume = findViewById(R.id.textView40);
        TextView tvEngineBox = findViewById(R.id.textView41);
        TextView tvOverenginePower = findViewById(R.id.textView45);
        TextView tvEnginePower = findViewById(R.id.textView46);
        TextView tvUndeEnginePower = findViewById(R.id.textView47);
        TextView tvGearbox = findViewById(R.id.textView51);
        TextView tvFirst = findViewById(R.id.textView52);
        TextView tvSecond = findViewById(R.id.textView53);
        TextView tvLast = findViewById(R.id.textView57);
        TextView tvFirstMove = findViewById(R.id.textView58);
        TextView tvSecondMove = findViewById(R.id.textView59);
        TextView tvBackMove = findViewById(R.id.textView63);
        TextView tvFuel = findViewById(R.id.textView64);
        TextView tvKapacityFuel = findViewById(R.id.textView65);
        TextView tvReestor = findViewById(R.id.textView69);
        TextView tvTides = findViewById(R.id.textView70);
        TextView tvStopBox = findViewById(R.id.textView71);
        TextView tvMeFirst100 = findViewById(R.id.textView75);
        TextView tvMeSecond100 = findViewById(R.id.textView76);
        TextView tvMeVDoroge = findViewById(R.id.textView77);
        TextView tvMeTitlo = findViewById(R.id.textView81);
        TextView tvBaza = findViewById(R.id.textView82);
        TextView tvColeya = findViewById(R.id.textView83);
        TextView tvSize = findViewById(R.id.textView87);
        TextView tvSpeed90 = findViewById(R.id.textView93);

        Intent intent = getIntent();
        // getExtras returns null when the intent carries no extras. In that case the whole block
        // chain is skipped, item stays null, and galleryDirectoryName stays null.
        Bundle extras = intent.getExtras();

        if(extras !=null)
        {
            // The extras must hold a String under the key item, because item.equals is called on
            // it in each block below. Keys are matched exactly and case-sensitively, so a key with
            // different spacing or suffix matches no block.
            item = extras.getString("item");

            // The blocks are separate if statements, not an else-if chain, so every key is
            // compared in turn. Because the keys are all different, at most one block runs. This
            // block sets all 39 views and uses a dash where it has no value.
            if(item.equals("Cadenza"))
            {
                // Relative to the assets root. The gallery loop joins it with each file name using
                // a slash.
                galleryDirectoryName = "KIA/cadenza";
                toolbarTitle.setText("KIA Cadenza");

                tvCountry.setText(getString(R.string.skorea));
                // Every block gives the button the same label from resources. When no block runs,
                // the button keeps its layout text.
                button.setText(getString(R.string.gallery));

                // The two leading spaces are part of the displayed text in every block. Removing
                // them in one block would misalign that screen against the others.
                tvEngine.setText("  2.4AT");
                tvKapacity.setText("  2.7AT");
                tvPower.setText("  3.5AT");

                tvType.setText(getString(R.string.sedan));
                tvMass.setText("137");
                tv120.setText("451");

                // The value comes from a string resource rather than a literal, so it follows the
                // device locale. The literals set elsewhere do not.
                tvSrTop.setText(getString(R.string.benoil));
                tvSrMin.setText(getString(R.string.benoil));
                tvSrMax.setText(getString(R.string.benoil));

                tvArmed.setText("2400");
                tvFullMass.setText("2656");
                tvLoad.setText("3470");

                tvCil.setText("4");
                tvVolume.setText("V6");
                tvEngineBox.setText("V6");

                tvOverenginePower.setText("201");
                tvEnginePower.setText("200");
                tvUndeEnginePower.setText("290");

                tvGearbox.setText(getString(R.string.pered));
                tvFirst.setText(getString(R.string.pered));
                tvSecond.setText(getString(R.string.pered));

                // The text is the resource string followed by a literal suffix. For example, if
                // the resource reads X, the view shows X/6.
                tvLast.setText(getString(R.string.akpp)+"/6");
                tvFirstMove.setText(getString(R.string.akpp)+"/6");
                tvSecondMove.setText(getString(R.string.akpp)+"/6");

                // A dash is shown as a literal value, so this view is overwritten rather than left
                // with its layout text.
                tvBackMove.setText("-");
                tvFuel.setText("-");
                tvKapacityFuel.setText("230");
                tvReestor.setText("-");
                tvTides.setText("-");
                tvStopBox.setText("7.2");
                tvMeFirst100.setText("7.8");
                tvMeSecond100.setText("9");
                tvMeVDoroge.setText("9.4");
                tvMeTitlo.setText("1525");
                tvBaza.setText("1550");
                tvColeya.setText("1575");
                // One string holds three numbers separated by slashes. It is displayed as is and
                // never split or parsed.
                tvSize.setText("4965/1850/1475");
                tvSpeed90.setText("70");
            }


            // The year-suffixed key sets only the first view of each group plus a few single
            // views. Among the views it leaves at their layout text are tvKapacity, tvPower,
            // tvMass, tvSrMin, tvSrMax, tvBaza and tvColeya.
            if(item.equals("Cadenza (2016)"))
            {
                galleryDirectoryName = "KIA/cadenza(2016)";
                toolbarTitle.setText("KIA Cadenza");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  3.3AT");

                tvType.setText(getString(R.string.sedan));
                tv120.setText("453");

                tvSrTop.setText(getString(R.string.benoil));

                tvArmed.setText("3342");

                tvCil.setText("V6");

                tvOverenginePower.setText("290");

                tvGearbox.setText(getString(R.string.pered));

                tvLast.setText(getString(R.string.akpp)+"/6");

                tvMeTitlo.setText("1649");

                tvSize.setText("4971/1869/1471");
                tvSpeed90.setText("70");
            }

            // This block fills every group completely but never sets tvMass, so that view shows
            // the layout's text. It mixes the two oil resource strings across the three columns.
            if(item.equals("Carens"))
            {
                galleryDirectoryName = "KIA/carens";
                toolbarTitle.setText("KIA Carens");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  1.6MT");

                tvKapacity.setText("  1.7dMT");

                tvPower.setText("  2.0AT");

                tvType.setText(getString(R.string.minivan));
                tv120.setText("492");

                tvSrTop.setText(getString(R.string.benoil));
                tvSrMin.setText(getString(R.string.dizoil));
                tvSrMax.setText(getString(R.string.benoil));

                tvArmed.setText("1591");
                tvFullMass.setText("1685");
                tvLoad.setText("1998");

                tvCil.setText("4");
                tvVolume.setText("4");
                tvEngineBox.setText("4");

                tvOverenginePower.setText("135");
                tvEnginePower.setText("136");
                tvUndeEnginePower.setText("166");

                tvGearbox.setText(getString(R.string.pered));
                tvFirst.setText(getString(R.string.pered));
                tvSecond.setText(getString(R.string.pered));

                tvLast.setText(getString(R.string.mkpp)+"/6");
                tvFirstMove.setText(getString(R.string.mkpp)+"/6");
                tvSecondMove.setText(getString(R.string.akpp)+"/6");

                tvBackMove.setText("185");
                tvFuel.setText("191");
                tvKapacityFuel.setText("200");
                tvReestor.setText("10.9");
                tvTides.setText("10");
                tvStopBox.setText("10.8");
                tvMeFirst100.setText("6.4");
                tvMeSecond100.setText("5");
                tvMeVDoroge.setText("7.9");
                tvMeTitlo.setText("1483");
                tvBaza.setText("1591");
                tvColeya.setText("1544");
                tvSize.setText("4525/1805/1605");
                tvSpeed90.setText("58");
            }

            // Full block with both front-drive resource and mixed gearbox suffixes: the first
            // column ends in /6 and the other two in /5. tvMeVDoroge and tvMeTitlo are shown as
            // dashes.
            if(item.equals("Carnival"))
            {
                galleryDirectoryName = "KIA/carnival";
                toolbarTitle.setText("KIA Carnival");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  2.2dMT");

                tvKapacity.setText("  2.9dAT");

                tvPower.setText("  3.8AT");

                tvType.setText(getString(R.string.minivan));
                tvMass.setText("167");
                tv120.setText("365");

                tvSrTop.setText(getString(R.string.dizoil));
                tvSrMin.setText(getString(R.string.dizoil));
                tvSrMax.setText(getString(R.string.benoil));

                tvArmed.setText("2199");
                tvFullMass.setText("2902");
                tvLoad.setText("3780");

                tvCil.setText("4");
                tvVolume.setText("4");
                tvEngineBox.setText("V6");

                tvOverenginePower.setText("197");
                tvEnginePower.setText("185");
                tvUndeEnginePower.setText("254");

                tvGearbox.setText(getString(R.string.pered));
                tvFirst.setText(getString(R.string.pered));
                tvSecond.setText(getString(R.string.pered));

                tvLast.setText(getString(R.string.mkpp)+"/6");
                tvFirstMove.setText(getString(R.string.akpp)+"/5");
                tvSecondMove.setText(getString(R.string.akpp)+"/5");

                tvBackMove.setText("196");
                tvFuel.setText("194");
                tvKapacityFuel.setText("180");
                tvReestor.setText("11.7");
                tvTides.setText("14.6");
                tvStopBox.setText("10");
                tvMeFirst100.setText("6.7");
                tvMeSecond100.setText("9");
                tvMeVDoroge.setText("-");
                tvMeTitlo.setText("-");
                tvBaza.setText("2115");
                tvColeya.setText("1990");
                tvSize.setText("4810/1985/1815");
                tvSpeed90.setText("80");
            }

            // Sets every view. The third column of tvPower carries a text prefix before the
            // number. The gearbox group mixes both gearbox resources with different suffixes.
            if(item.equals("Cee'd"))
            {
                galleryDirectoryName = "KIA/ceed";
                toolbarTitle.setText("KIA Cee'd");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  1.4MT");

                tvKapacity.setText("  1.6dAT");

                tvPower.setText("  GT1.6MT");

                tvType.setText(getString(R.string.hachback));
                tvMass.setText("150");
                tv120.setText("380");

                tvSrTop.setText(getString(R.string.benoil));
                tvSrMin.setText(getString(R.string.dizoil));
                tvSrMax.setText(getString(R.string.benoil));

                tvArmed.setText("1396");
                tvFullMass.setText("1582");
                tvLoad.setText("1591");

                tvCil.setText("4");
                tvVolume.setText("4");
                tvEngineBox.setText("4");

                tvOverenginePower.setText("100");
                tvEnginePower.setText("128");
                tvUndeEnginePower.setText("204");

                tvGearbox.setText(getString(R.string.pered));
                tvFirst.setText(getString(R.string.pered));
                tvSecond.setText(getString(R.string.pered));

                tvLast.setText(getString(R.string.mkpp)+"/5");
                tvFirstMove.setText(getString(R.string.akpp)+"/6");
                tvSecondMove.setText(getString(R.string.mkpp)+"/6");

                tvBackMove.setText("182");
                tvFuel.setText("186");
                tvKapacityFuel.setText("230");
                tvReestor.setText("12.8");
                tvTides.setText("11.7");
                tvStopBox.setText("7.7");
                tvMeFirst100.setText("6.1");
                tvMeSecond100.setText("5.5");
                tvMeVDoroge.setText("1.0");
                tvMeTitlo.setText("1258");
                tvBaza.setText("1385");
                tvColeya.setText("1382");
                tvSize.setText("4310/1780/1470");
                tvSpeed90.setText("53");
            }

            // Sets every view. tvFuel and tvTides show dashes, unlike the year-suffixed block for
            // the same base key, which gives numbers for both.
            if(item.equals("Cerato"))
            {
                galleryDirectoryName = "KIA/cerato";
                toolbarTitle.setText("KIA Cerato");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  1.6MT");

                tvKapacity.setText("  1.8AT");

                tvPower.setText("  2.0AT");

                tvType.setText(getString(R.string.sedan));
                tvMass.setText("150");
                tv120.setText("421");

                tvSrTop.setText(getString(R.string.benoil));
                tvSrMin.setText(getString(R.string.benoil));
                tvSrMax.setText(getString(R.string.benoil));

                tvArmed.setText("1591");
                tvFullMass.setText("1797");
                tvLoad.setText("1999");

                tvCil.setText("4");
                tvVolume.setText("4");
                tvEngineBox.setText("4");

                tvOverenginePower.setText("130");
                tvEnginePower.setText("148");
                tvUndeEnginePower.setText("150");

                tvGearbox.setText(getString(R.string.pered));
                tvFirst.setText(getString(R.string.pered));
                tvSecond.setText(getString(R.string.pered));

                tvLast.setText(getString(R.string.mkpp)+"/6");
                tvFirstMove.setText(getString(R.string.akpp)+"/6");
                tvSecondMove.setText(getString(R.string.akpp)+"/6");

                tvBackMove.setText("200");
                tvFuel.setText("-");
                tvKapacityFuel.setText("205");
                tvReestor.setText("10.1");
                tvTides.setText("-");
                tvStopBox.setText("9.3");
                tvMeFirst100.setText("6.5");
                tvMeSecond100.setText("8.1");
                tvMeVDoroge.setText("7.2");
                tvMeTitlo.setText("1263");
                tvBaza.setText("1259");
                tvColeya.setText("1321");
                tvSize.setText("4560/1780/1435");
                tvSpeed90.setText("50");
            }

            // Shares most values with the block above it. It differs in tv120, tvEnginePower,
            // tvFuel, tvTides and the closing measurements, and it reads from its own gallery
            // directory.
            if(item.equals("Cerato (2016)"))
            {
                galleryDirectoryName = "KIA/cerato(2016)";
                toolbarTitle.setText("KIA Cerato");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  1.6MT");

                tvKapacity.setText("  1.6AT");

                tvPower.setText("  2.0AT");

                tvType.setText(getString(R.string.sedan));
                tvMass.setText("150");
                tv120.setText("482");

                tvSrTop.setText(getString(R.string.benoil));
                tvSrMin.setText(getString(R.string.benoil));
                tvSrMax.setText(getString(R.string.benoil));

                tvArmed.setText("1591");
                tvFullMass.setText("1797");
                tvLoad.setText("1999");

                tvCil.setText("4");
                tvVolume.setText("4");
                tvEngineBox.setText("4");

                tvOverenginePower.setText("130");
                tvEnginePower.setText("130");
                tvUndeEnginePower.setText("150");

                tvGearbox.setText(getString(R.string.pered));
                tvFirst.setText(getString(R.string.pered));
                tvSecond.setText(getString(R.string.pered));

                tvLast.setText(getString(R.string.mkpp)+"/6");
                tvFirstMove.setText(getString(R.string.akpp)+"/6");
                tvSecondMove.setText(getString(R.string.akpp)+"/6");

                tvBackMove.setText("200");
                tvFuel.setText("195");
                tvKapacityFuel.setText("205");
                tvReestor.setText("10.1");
                tvTides.setText("11.6");
                tvStopBox.setText("9.3");
                tvMeFirst100.setText("6.7");
                tvMeSecond100.setText("7");
                tvMeVDoroge.setText("7.4");
                tvMeTitlo.setText("1178");
                tvBaza.setText("1295");
                tvColeya.setText("1239");
                tvSize.setText("4560/1780/1445");
                tvSpeed90.setText("50");
            }

            // Fills only the first two columns of each group. tvPower, tvSrMax, tvLoad,
            // tvEngineBox, tvUndeEnginePower, tvSecond, tvSecondMove, tvKapacityFuel, tvStopBox,
            // tvMeVDoroge and tvColeya keep their layout text.
            if(item.equals("Joice"))
            {
                galleryDirectoryName = "KIA/joice";
                toolbarTitle.setText("KIA Joice");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  2.0AT");

                tvKapacity.setText("  2.0MT");

                tvType.setText(getString(R.string.minivan));
                tvMass.setText("170");
                tv120.setText("200");

                tvSrTop.setText(getString(R.string.benoil));
                tvSrMin.setText(getString(R.string.benoil));

                tvArmed.setText("1975");
                tvFullMass.setText("1975");

                tvCil.setText("4");
                tvVolume.setText("4");

                tvOverenginePower.setText("139");
                tvEnginePower.setText("139");

                tvGearbox.setText(getString(R.string.pered));
                tvFirst.setText(getString(R.string.pered));

                tvLast.setText(getString(R.string.akpp)+"/4");
                tvFirstMove.setText(getString(R.string.mkpp)+"/5");

                tvBackMove.setText("170");
                tvFuel.setText("175");
                tvReestor.setText("14.6");
                tvTides.setText("12.8");
                tvMeFirst100.setText("11.4");
                tvMeSecond100.setText("9.7");
                tvMeTitlo.setText("1350");
                tvBaza.setText("1350");
                tvSize.setText("4570/1720/1645");
                tvSpeed90.setText("60");
            }

            // Sets every view except tvSpeed90, which keeps its layout text. tvMeTitlo shows a
            // dash.
            if(item.equals("Magentis"))
            {
                galleryDirectoryName = "KIA/magentis";
                toolbarTitle.setText("KIA Magentis");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  2.0AT");

                tvKapacity.setText("  2.0dMT");

                tvPower.setText("  2.7AT");

                tvType.setText(getString(R.string.sedan));
                tvMass.setText("160");
                tv120.setText("500");

                tvSrTop.setText(getString(R.string.benoil));
                tvSrMin.setText(getString(R.string.dizoil));
                tvSrMax.setText(getString(R.string.benoil));

                tvArmed.setText("1998");
                tvFullMass.setText("1998");
                tvLoad.setText("2656");

                tvCil.setText("4");
                tvVolume.setText("4");
                tvEngineBox.setText("V6");

                tvOverenginePower.setText("150");
                tvEnginePower.setText("150");
                tvUndeEnginePower.setText("193");

                tvGearbox.setText(getString(R.string.pered));
                tvFirst.setText(getString(R.string.pered));
                tvSecond.setText(getString(R.string.pered));

                tvLast.setText(getString(R.string.akpp)+"/4");
                tvFirstMove.setText(getString(R.string.mkpp)+"/6");
                tvSecondMove.setText(getString(R.string.akpp)+"/5");

                tvBackMove.setText("200");
                tvFuel.setText("201");
                tvKapacityFuel.setText("220");
                tvReestor.setText("11.1");
                tvTides.setText("10.3");
                tvStopBox.setText("9");
                tvMeFirst100.setText("7.9");
                tvMeSecond100.setText("6");
                tvMeVDoroge.setText("9.1");
                tvMeTitlo.setText("-");
                tvBaza.setText("1528");
                tvColeya.setText("1508");
                tvSize.setText("4800/1805/1480");
            }

            // Sets every view except tv120. Drive uses the poln resource in all three columns, and
            // tvEngineBox differs from the other two cylinder columns.
            if(item.equals("Mohave"))
            {
                galleryDirectoryName = "KIA/mohave";
                toolbarTitle.setText("KIA Mohave");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  3.0dAT");
                tvKapacity.setText("  3.8AT");
                tvPower.setText("  4.6AT");

                tvType.setText(getString(R.string.offroad));
                tvMass.setText("217");

                tvSrTop.setText(getString(R.string.dizoil));
                tvSrMin.setText(getString(R.string.benoil));
                tvSrMax.setText(getString(R.string.benoil));

                tvArmed.setText("2959");
                tvFullMass.setText("3778");
                tvLoad.setText("4600");

                tvCil.setText("V6");
                tvVolume.setText("V6");
                tvEngineBox.setText("V8");

                tvOverenginePower.setText("250");
                tvEnginePower.setText("274");
                tvUndeEnginePower.setText("340");

                tvGearbox.setText(getString(R.string.poln));
                tvFirst.setText(getString(R.string.poln));
                tvSecond.setText(getString(R.string.poln));

                tvLast.setText(getString(R.string.akpp)+"/6");
                tvFirstMove.setText(getString(R.string.akpp)+"/6");
                tvSecondMove.setText(getString(R.string.akpp)+"/6");

                tvBackMove.setText("190");
                tvFuel.setText("190");
                tvKapacityFuel.setText("-");
                tvReestor.setText("9");
                tvTides.setText("8.5");
                tvStopBox.setText("7.1");
                tvMeFirst100.setText("9.3");
                tvMeSecond100.setText("11.6");
                tvMeVDoroge.setText("13.4");
                tvMeTitlo.setText("2218");
                tvBaza.setText("2106");
                tvColeya.setText("-");
                tvSize.setText("4880/1915/1810");
                tvSpeed90.setText("82");
            }

            // Sets only the first column of each group and a few single views. tvMass,
            // tvMeSecond100, tvMeTitlo, tvBaza and tvColeya, among others, keep their layout text.
            // tvSrTop uses the hybrid resource.
            if(item.equals("Niro (2016)"))
            {
                galleryDirectoryName = "KIA/niro(2016)";
                toolbarTitle.setText("KIA Niro");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  1.6CVT");

                tvType.setText(getString(R.string.offroad));
                tv120.setText("421");

                tvSrTop.setText(getString(R.string.hybrid));
                tvArmed.setText("1591");
                tvCil.setText("4");
                tvOverenginePower.setText("105");

                tvGearbox.setText(getString(R.string.pered));

                tvLast.setText(getString(R.string.akpp)+"/6");

                tvMeFirst100.setText("4.7");
                tvSize.setText("4355/1800/1535");
                tvSpeed90.setText("45");
            }

            // Full block. All three cylinder columns share one value, and all three drive columns
            // share the pered resource.
            if(item.equals("Opirus"))
            {
                galleryDirectoryName = "KIA/opirus";
                toolbarTitle.setText("KIA Opirus");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  3.0MT");
                tvKapacity.setText("  3.5AT");
                tvPower.setText("  3.8AT");

                tvType.setText(getString(R.string.sedan));
                tvMass.setText("175");
                tv120.setText("440");

                tvSrTop.setText(getString(R.string.benoil));
                tvSrMin.setText(getString(R.string.benoil));
                tvSrMax.setText(getString(R.string.benoil));

                tvArmed.setText("2972");
                tvFullMass.setText("3497");
                tvLoad.setText("3778");

                tvCil.setText("V6");
                tvVolume.setText("V6");
                tvEngineBox.setText("V6");

                tvOverenginePower.setText("187");
                tvEnginePower.setText("198");
                tvUndeEnginePower.setText("266");


                tvGearbox.setText(getString(R.string.pered));
                tvFirst.setText(getString(R.string.pered));
                tvSecond.setText(getString(R.string.pered));

                tvLast.setText(getString(R.string.mkpp)+"/5");
                tvFirstMove.setText(getString(R.string.akpp)+"/5");
                tvSecondMove.setText(getString(R.string.akpp)+"/5");

                tvBackMove.setText("208");
                tvFuel.setText("220");
                tvKapacityFuel.setText("230");
                tvReestor.setText("9.8");
                tvTides.setText("9.2");
                tvStopBox.setText("7.5");
                tvMeFirst100.setText("-");
                tvMeSecond100.setText("11.4");
                tvMeVDoroge.setText("10.9");
                tvMeTitlo.setText("1822");
                tvBaza.setText("1822");
                tvColeya.setText("1780");
                tvSize.setText("4970/1850/1486");
                tvSpeed90.setText("70");
            }

            // Full block. The third oil column uses the hybrid resource, matching the text prefix
            // on tvPower's value.
            if(item.equals("Optima"))
            {
                galleryDirectoryName = "KIA/optima";
                toolbarTitle.setText("KIA Optima");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  2.0AT");
                tvKapacity.setText("  2.4AT");
                tvPower.setText("  2.0hybAT");

                tvType.setText(getString(R.string.sedan));
                tvMass.setText("161");
                tv120.setText("505");

                tvSrTop.setText(getString(R.string.benoil));
                tvSrMin.setText(getString(R.string.benoil));
                tvSrMax.setText(getString(R.string.hybrid));

                tvArmed.setText("1998");
                tvFullMass.setText("2359");
                tvLoad.setText("1999");

                tvCil.setText("4");
                tvVolume.setText("4");
                tvEngineBox.setText("4");

                tvOverenginePower.setText("150");
                tvEnginePower.setText("180");
                tvUndeEnginePower.setText("150");


                tvGearbox.setText(getString(R.string.pered));
                tvFirst.setText(getString(R.string.pered));
                tvSecond.setText(getString(R.string.pered));

                tvLast.setText(getString(R.string.akpp)+"/6");
                tvFirstMove.setText(getString(R.string.akpp)+"/6");
                tvSecondMove.setText(getString(R.string.akpp)+"/6");

                tvBackMove.setText("208");
                tvFuel.setText("210");
                tvKapacityFuel.setText("190");
                tvReestor.setText("10.6");
                tvTides.setText("9.5");
                tvStopBox.setText("9.4");
                tvMeFirst100.setText("1.0");
                tvMeSecond100.setText("8.1");
                tvMeVDoroge.setText("5.1");
                tvMeTitlo.setText("1450");
                tvBaza.setText("1480");
                tvColeya.setText("1662");
                tvSize.setText("4845/1830/1455");
                tvSpeed90.setText("70");
            }

            // Full block. The year suffix selects both different values and a separate gallery
            // directory. The toolbar title is the same as the block above.
            if(item.equals("Optima (2016)"))
            {
                galleryDirectoryName = "KIA/optima(2016)";
                toolbarTitle.setText("KIA Optima");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  1.7dMT");
                tvKapacity.setText("  2.4AT");
                tvPower.setText("  2.0AT");

                tvType.setText(getString(R.string.sedan));
                tvMass.setText("135");
                tv120.setText("510");

                tvSrTop.setText(getString(R.string.dizoil));
                tvSrMin.setText(getString(R.string.benoil));
                tvSrMax.setText(getString(R.string.benoil));

                tvArmed.setText("1685");
                tvFullMass.setText("2359");
                tvLoad.setText("1998");

                tvCil.setText("4");
                tvVolume.setText("4");
                tvEngineBox.setText("4");

                tvOverenginePower.setText("141");
                tvEnginePower.setText("188");
                tvUndeEnginePower.setText("245");


                tvGearbox.setText(getString(R.string.pered));
                tvFirst.setText(getString(R.string.pered));
                tvSecond.setText(getString(R.string.pered));

                tvLast.setText(getString(R.string.mkpp)+"/6");
                tvFirstMove.setText(getString(R.string.akpp)+"/6");
                tvSecondMove.setText(getString(R.string.akpp)+"/6");

                tvBackMove.setText("203");
                tvFuel.setText("210");
                tvKapacityFuel.setText("240");
                tvReestor.setText("10");
                tvTides.setText("9.1");
                tvStopBox.setText("7.4");
                tvMeFirst100.setText("4.6");
                tvMeSecond100.setText("8.3");
                tvMeVDoroge.setText("8.5");
                tvMeTitlo.setText("1515");
                tvBaza.setText("1575");
                tvColeya.setText("1655");
                tvSize.setText("4855/1860/1465");
                tvSpeed90.setText("70");
            }

            // Sets every view except tv120. tvKapacityFuel, tvStopBox and tvMeVDoroge show dashes.
            // The gearbox column suffixes mix /5 and /4.
            if(item.equals("Picanto"))
            {
                galleryDirectoryName = "KIA/picanto";
                toolbarTitle.setText("KIA Picanto");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  1.0MT");
                tvKapacity.setText("  1.3AT");
                tvPower.setText("  1.3MT");

                tvType.setText(getString(R.string.hachback));
                tvMass.setText("142");

                tvSrTop.setText(getString(R.string.benoil));
                tvSrMin.setText(getString(R.string.benoil));
                tvSrMax.setText(getString(R.string.benoil));

                tvArmed.setText("998");
                tvFullMass.setText("1248");
                tvLoad.setText("1248");

                tvCil.setText("3");
                tvVolume.setText("4");
                tvEngineBox.setText("4");

                tvOverenginePower.setText("69");
                tvEnginePower.setText("85");
                tvUndeEnginePower.setText("85");


                tvGearbox.setText(getString(R.string.pered));
                tvFirst.setText(getString(R.string.pered));
                tvSecond.setText(getString(R.string.pered));

                tvLast.setText(getString(R.string.mkpp)+"/5");
                tvFirstMove.setText(getString(R.string.akpp)+"/4");
                tvSecondMove.setText(getString(R.string.mkpp)+"/5");

                tvBackMove.setText("153");
                tvFuel.setText("163");
                tvKapacityFuel.setText("-");
                tvReestor.setText("14.4");
                tvTides.setText("13.4");
                tvStopBox.setText("-");
                tvMeFirst100.setText("4.2");
                tvMeSecond100.setText("5.3");
                tvMeVDoroge.setText("-");
                tvMeTitlo.setText("840");
                tvBaza.setText("870");
                tvColeya.setText("870");
                tvSize.setText("3595/1595/1480");
                tvSpeed90.setText("35");
            }

            // Sets every view except tvMass. tvTides and tvStopBox show dashes.
            if(item.equals("Pride (2016)"))
            {
                galleryDirectoryName = "KIA/pride(2016)";
                toolbarTitle.setText("KIA Pride");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  1.4MT");
                tvKapacity.setText("  1.6AT");
                tvPower.setText("  1.6MT");


                tvType.setText(getString(R.string.hachback));
                tv120.setText("288");

                tvSrTop.setText(getString(R.string.benoil));
                tvSrMin.setText(getString(R.string.benoil));
                tvSrMax.setText(getString(R.string.benoil));

                tvArmed.setText("1396");
                tvFullMass.setText("1591");
                tvLoad.setText("1591");

                tvCil.setText("4");
                tvVolume.setText("4");
                tvEngineBox.setText("4");

                tvOverenginePower.setText("108");
                tvEnginePower.setText("140");
                tvUndeEnginePower.setText("140");


                tvGearbox.setText(getString(R.string.pered));
                tvFirst.setText(getString(R.string.pered));
                tvSecond.setText(getString(R.string.pered));

                tvLast.setText(getString(R.string.mkpp)+"/6");
                tvFirstMove.setText(getString(R.string.akpp)+"/6");
                tvSecondMove.setText(getString(R.string.mkpp)+"/6");

                tvBackMove.setText("183");
                tvFuel.setText("180");
                tvKapacityFuel.setText("180");
                tvReestor.setText("11.5");
                tvTides.setText("-");
                tvStopBox.setText("-");
                tvMeFirst100.setText("5.5");
                tvMeSecond100.setText("7.1");
                tvMeVDoroge.setText("6.9");
                tvMeTitlo.setText("1050");
                tvBaza.setText("1103");
                tvColeya.setText("1070");
                tvSize.setText("4045/1720/1455");
                tvSpeed90.setText("43");
            }

            // Full block. Drive uses the zad resource in all three columns and every gearbox
            // suffix is /8. Several later views are dashes.
            if(item.equals("Quoris"))
            {
                galleryDirectoryName = "KIA/quoris";
                toolbarTitle.setText("KIA Quoris");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  3.3AT");
                tvKapacity.setText("  3.8AT");
                tvPower.setText("  3.8AT");


                tvType.setText(getString(R.string.sedan));
                tvMass.setText("150");
                tv120.setText("455");

                tvSrTop.setText(getString(R.string.benoil));
                tvSrMin.setText(getString(R.string.benoil));
                tvSrMax.setText(getString(R.string.benoil));

                tvArmed.setText("3342");
                tvFullMass.setText("3778");
                tvLoad.setText("3778");

                tvCil.setText("V6");
                tvVolume.setText("V6");
                tvEngineBox.setText("V6");

                tvOverenginePower.setText("300");
                tvEnginePower.setText("290");
                tvUndeEnginePower.setText("333");


                tvGearbox.setText(getString(R.string.zad));
                tvFirst.setText(getString(R.string.zad));
                tvSecond.setText(getString(R.string.zad));

                tvLast.setText(getString(R.string.akpp)+"/8");
                tvFirstMove.setText(getString(R.string.akpp)+"/8");
                tvSecondMove.setText(getString(R.string.akpp)+"/8");

                tvBackMove.setText("-");
                tvFuel.setText("240");
                tvKapacityFuel.setText("-");
                tvReestor.setText("-");
                tvTides.setText("7.3");
                tvStopBox.setText("-");
                tvMeFirst100.setText("9.6");
                tvMeSecond100.setText("10.3");
                tvMeVDoroge.setText("9.3");
                tvMeTitlo.setText("1870");
                tvBaza.setText("2005");
                tvColeya.setText("1910");
                tvSize.setText("5090/1900/1490");
                tvSpeed90.setText("75");
            }

            // Fills two columns per group, with the same unset views as the two-column block
            // further up. Its cylinder columns differ from each other, unlike the base key's block
            // above it.
            if(item.equals("Quoris (2016)"))
            {
                galleryDirectoryName = "KIA/quoris(2016)";
                toolbarTitle.setText("KIA Quoris");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  3.8AT");
                tvKapacity.setText("  5.0AT");


                tvType.setText(getString(R.string.sedan));
                tvMass.setText("145");
                tv120.setText("450");

                tvSrTop.setText(getString(R.string.benoil));
                tvSrMin.setText(getString(R.string.benoil));

                tvArmed.setText("3778");
                tvFullMass.setText("5038");

                tvCil.setText("V6");
                tvVolume.setText("V8");

                tvOverenginePower.setText("334");
                tvEnginePower.setText("424");


                tvGearbox.setText(getString(R.string.zad));
                tvFirst.setText(getString(R.string.zad));

                tvLast.setText(getString(R.string.akpp)+"/8");
                tvFirstMove.setText(getString(R.string.akpp)+"/8");

                tvBackMove.setText("240");
                tvFuel.setText("240");
                tvReestor.setText("6.8");
                tvTides.setText("5.7");
                tvMeFirst100.setText("10.7");
                tvMeSecond100.setText("12.9");
                tvMeTitlo.setText("2040");
                tvBaza.setText("2145");
                tvSize.setText("5095/1900/1490");
                tvSpeed90.setText("75");
            }

            // Leaves tvMass, tv120 and the nine views from tvBackMove to tvMeVDoroge at their
            // layout text. It then sets tvMeTitlo, tvBaza, tvColeya, tvSize and tvSpeed90. One
            // gearbox value ends in /V instead of a number.
            if(item.equals("Ray"))
            {
                galleryDirectoryName = "KIA/ray";
                toolbarTitle.setText("KIA Ray");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  1.0AT");
                tvKapacity.setText("  1.0CVT");
                tvPower.setText("  1.0MT");


                tvType.setText(getString(R.string.minivan));

                tvSrTop.setText(getString(R.string.benoil));
                tvSrMin.setText(getString(R.string.benoil));
                tvSrMax.setText(getString(R.string.benoil));

                tvArmed.setText("998");
                tvFullMass.setText("998");
                tvLoad.setText("998");

                tvCil.setText("3");
                tvVolume.setText("3");
                tvEngineBox.setText("3");

                tvOverenginePower.setText("78");
                tvEnginePower.setText("106");
                tvUndeEnginePower.setText("78");


                tvGearbox.setText(getString(R.string.pered));
                tvFirst.setText(getString(R.string.pered));
                tvSecond.setText(getString(R.string.pered));

                tvLast.setText(getString(R.string.akpp)+"/4");
                tvFirstMove.setText(getString(R.string.akpp)+"/V");
                tvSecondMove.setText(getString(R.string.mkpp)+"/5");

                tvMeTitlo.setText("998");
                tvBaza.setText("1070");
                tvColeya.setText("998");
                tvSize.setText("3595/1595/1700");
                tvSpeed90.setText("38");
            }

            // Full block with no dashes. The gearbox suffixes run /4, /5 and /6 across the three
            // columns.
            if(item.equals("Rio"))
            {
                galleryDirectoryName = "KIA/rio";
                toolbarTitle.setText("KIA Rio");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  1.4AT");
                tvKapacity.setText("  1.4MT");
                tvPower.setText("  1.6MT");


                tvType.setText(getString(R.string.sedan));
                tvMass.setText("160");
                tv120.setText("500");

                tvSrTop.setText(getString(R.string.benoil));
                tvSrMin.setText(getString(R.string.benoil));
                tvSrMax.setText(getString(R.string.benoil));

                tvArmed.setText("1396");
                tvFullMass.setText("1396");
                tvLoad.setText("1591");

                tvCil.setText("4");
                tvVolume.setText("4");
                tvEngineBox.setText("4");

                tvOverenginePower.setText("107");
                tvEnginePower.setText("107");
                tvUndeEnginePower.setText("123");


                tvGearbox.setText(getString(R.string.pered));
                tvFirst.setText(getString(R.string.pered));
                tvSecond.setText(getString(R.string.pered));

                tvLast.setText(getString(R.string.akpp)+"/4");
                tvFirstMove.setText(getString(R.string.mkpp)+"/5");
                tvSecondMove.setText(getString(R.string.mkpp)+"/6");

                tvBackMove.setText("175");
                tvFuel.setText("190");
                tvKapacityFuel.setText("190");
                tvReestor.setText("13.5");
                tvTides.setText("11.5");
                tvStopBox.setText("10.3");
                tvMeFirst100.setText("6.4");
                tvMeSecond100.setText("5.9");
                tvMeVDoroge.setText("6.4");
                tvMeTitlo.setText("1218");
                tvBaza.setText("1193");
                tvColeya.setText("1126");
                tvSize.setText("4370/1700/1470");
                tvSpeed90.setText("43");
            }

            // Full block. tvSize and tvSpeed90 repeat the values of the base key's block above it.
            if(item.equals("Rio (2016)"))
            {
                galleryDirectoryName = "KIA/rio(2016)";
                toolbarTitle.setText("KIA Rio");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  1.4MT");
                tvKapacity.setText("  1.6MT");
                tvPower.setText("  1.6AT");


                tvType.setText(getString(R.string.sedan));
                tvMass.setText("160");
                tv120.setText("500");

                tvSrTop.setText(getString(R.string.benoil));
                tvSrMin.setText(getString(R.string.benoil));
                tvSrMax.setText(getString(R.string.benoil));

                tvArmed.setText("1396");
                tvFullMass.setText("1591");
                tvLoad.setText("1591");

                tvCil.setText("4");
                tvVolume.setText("4");
                tvEngineBox.setText("4");

                tvOverenginePower.setText("107");
                tvEnginePower.setText("123");
                tvUndeEnginePower.setText("123");


                tvGearbox.setText(getString(R.string.pered));
                tvFirst.setText(getString(R.string.pered));
                tvSecond.setText(getString(R.string.pered));

                tvLast.setText(getString(R.string.mkpp)+"/5");
                tvFirstMove.setText(getString(R.string.mkpp)+"/6");
                tvSecondMove.setText(getString(R.string.akpp)+"/6");

                tvBackMove.setText("175");
                tvFuel.setText("190");
                tvKapacityFuel.setText("185");
                tvReestor.setText("11.5");
                tvTides.setText("10.3");
                tvStopBox.setText("11.2");
                tvMeFirst100.setText("5.9");
                tvMeSecond100.setText("6.4");
                tvMeVDoroge.setText("6.4");
                tvMeTitlo.setText("1115");
                tvBaza.setText("1126");
                tvColeya.setText("1151");
                tvSize.setText("4370/1700/1470");
                tvSpeed90.setText("43");
            }

            // Full block under a second year suffix for the same base key. It has its own gallery
            // directory and the same toolbar title.
            if(item.equals("Rio (2017)"))
            {
                galleryDirectoryName = "KIA/rio(2017)";
                toolbarTitle.setText("KIA Rio");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  1.4MT");
                tvKapacity.setText("  1.4AT");
                tvPower.setText("  1.6AT");


                tvType.setText(getString(R.string.sedan));
                tvMass.setText("160");
                tv120.setText("480");

                tvSrTop.setText(getString(R.string.benoil));
                tvSrMin.setText(getString(R.string.benoil));
                tvSrMax.setText(getString(R.string.benoil));

                tvArmed.setText("1396");
                tvFullMass.setText("1591");
                tvLoad.setText("1591");

                tvCil.setText("4");
                tvVolume.setText("4");
                tvEngineBox.setText("4");

                tvOverenginePower.setText("100");
                tvEnginePower.setText("100");
                tvUndeEnginePower.setText("123");


                tvGearbox.setText(getString(R.string.pered));
                tvFirst.setText(getString(R.string.pered));
                tvSecond.setText(getString(R.string.pered));

                tvLast.setText(getString(R.string.mkpp)+"/6");
                tvFirstMove.setText(getString(R.string.akpp)+"/6");
                tvSecondMove.setText(getString(R.string.akpp)+"/6");

                tvBackMove.setText("185");
                tvFuel.setText("183");
                tvKapacityFuel.setText("192");
                tvReestor.setText("12.2");
                tvTides.setText("12.9");
                tvStopBox.setText("11.2");
                tvMeFirst100.setText("5.7");
                tvMeSecond100.setText("6.4");
                tvMeVDoroge.setText("6.6");
                tvMeTitlo.setText("1150");
                tvBaza.setText("1182");
                tvColeya.setText("1198");
                tvSize.setText("4400/1740/1470");
                tvSpeed90.setText("50");
            }



            // Sets the first column of each group and a handful of single views. tv120,
            // tvKapacity, tvPower and most later views keep their layout text. tvMeFirst100 and
            // tvMeTitlo are both set.
            if(item.equals("Sedona (2016)"))
            {
                galleryDirectoryName = "KIA/sedona(2016)";
                toolbarTitle.setText("KIA Sedona");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  3.3AT");

                tvType.setText(getString(R.string.offroad));
                tvMass.setText("170");

                tvSrTop.setText(getString(R.string.benoil));

                tvArmed.setText("3341");

                tvCil.setText("V6");

                tvOverenginePower.setText("276");


                tvGearbox.setText(getString(R.string.pered));

                tvLast.setText(getString(R.string.akpp)+"/6");

                tvMeFirst100.setText("11.2");
                tvMeTitlo.setText("2002");
                tvSize.setText("5116/1984/1740");
                tvSpeed90.setText("80");
            }

            // Full block with no dashes. It mixes the two gearbox resources, with suffixes /5 and
            // /4.
            if(item.equals("Shuma"))
            {
                galleryDirectoryName = "KIA/shuma";
                toolbarTitle.setText("KIA Shuma");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  1.6MT");

                tvKapacity.setText("  1.8AT");
                tvPower.setText("  1.8MT");

                tvType.setText(getString(R.string.hachback));
                tvMass.setText("150");
                tv120.setText("440");

                tvSrTop.setText(getString(R.string.benoil));
                tvSrMin.setText(getString(R.string.benoil));
                tvSrMax.setText(getString(R.string.benoil));

                tvArmed.setText("1594");
                tvFullMass.setText("1793");
                tvLoad.setText("1793");

                tvCil.setText("4");
                tvVolume.setText("4");
                tvEngineBox.setText("4");

                tvOverenginePower.setText("101");
                tvEnginePower.setText("114");
                tvUndeEnginePower.setText("114");


                tvGearbox.setText(getString(R.string.pered));
                tvFirst.setText(getString(R.string.pered));
                tvSecond.setText(getString(R.string.pered));

                tvLast.setText(getString(R.string.mkpp)+"/5");
                tvFirstMove.setText(getString(R.string.akpp)+"/4");
                tvSecondMove.setText(getString(R.string.mkpp)+"/5");

                tvBackMove.setText("186");
                tvFuel.setText("188");
                tvKapacityFuel.setText("196");
                tvReestor.setText("11.5");
                tvTides.setText("13.5");
                tvStopBox.setText("10.6");
                tvMeFirst100.setText("8");
                tvMeSecond100.setText("9.8");
                tvMeVDoroge.setText("9");
                tvMeTitlo.setText("1115");
                tvBaza.setText("1135");
                tvColeya.setText("1135");
                tvSize.setText("4525/1720/1415");
                tvSpeed90.setText("50");
            }

            // Sets every view except tv120. Drive uses the poln resource throughout.
            // tvKapacityFuel and tvStopBox show dashes.
            if(item.equals("Sorento"))
            {
                galleryDirectoryName = "KIA/sorento";
                toolbarTitle.setText("KIA Sorento");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  2.0dAT");
                tvKapacity.setText("  2.4AT");
                tvPower.setText("  3.3AT");


                tvType.setText(getString(R.string.offroad));
                tvMass.setText("185");


                tvSrTop.setText(getString(R.string.dizoil));
                tvSrMin.setText(getString(R.string.benoil));
                tvSrMax.setText(getString(R.string.benoil));

                tvArmed.setText("1995");
                tvFullMass.setText("2349");
                tvLoad.setText("3342");

                tvCil.setText("4");
                tvVolume.setText("4");
                tvEngineBox.setText("V6");

                tvOverenginePower.setText("184");
                tvEnginePower.setText("175");
                tvUndeEnginePower.setText("300");


                tvGearbox.setText(getString(R.string.poln));
                tvFirst.setText(getString(R.string.poln));
                tvSecond.setText(getString(R.string.poln));

                tvLast.setText(getString(R.string.akpp)+"/6");
                tvFirstMove.setText(getString(R.string.akpp)+"/6");
                tvSecondMove.setText(getString(R.string.akpp)+"/6");

                tvBackMove.setText("195");
                tvFuel.setText("190");
                tvKapacityFuel.setText("-");
                tvReestor.setText("10.1");
                tvTides.setText("11.5");
                tvStopBox.setText("-");
                tvMeFirst100.setText("7.1");
                tvMeSecond100.setText("8.8");
                tvMeVDoroge.setText("11.8");
                tvMeTitlo.setText("1576");
                tvBaza.setText("1650");
                tvColeya.setText("1708");
                tvSize.setText("4685/1885/1745");
                tvSpeed90.setText("70");
            }

            // Full block. Unlike the base key's block above it, this one does set tv120.
            if(item.equals("Sorento (2016)"))
            {
                galleryDirectoryName = "KIA/sorento(2016)";
                toolbarTitle.setText("KIA Sorento");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  2.0dAT");
                tvKapacity.setText("  2.2dAT");
                tvPower.setText("  3.3AT");


                tvType.setText(getString(R.string.offroad));
                tvMass.setText("185");

                tv120.setText("142");

                tvSrTop.setText(getString(R.string.dizoil));
                tvSrMin.setText(getString(R.string.dizoil));
                tvSrMax.setText(getString(R.string.benoil));

                tvArmed.setText("1995");
                tvFullMass.setText("2199");
                tvLoad.setText("3300");

                tvCil.setText("4");
                tvVolume.setText("4");
                tvEngineBox.setText("V6");

                tvOverenginePower.setText("186");
                tvEnginePower.setText("200");
                tvUndeEnginePower.setText("250");


                tvGearbox.setText(getString(R.string.poln));
                tvFirst.setText(getString(R.string.poln));
                tvSecond.setText(getString(R.string.poln));

                tvLast.setText(getString(R.string.akpp)+"/6");
                tvFirstMove.setText(getString(R.string.akpp)+"/6");
                tvSecondMove.setText(getString(R.string.akpp)+"/6");

                tvBackMove.setText("200");
                tvFuel.setText("203");
                tvKapacityFuel.setText("210");
                tvReestor.setText("10.4");
                tvTides.setText("9.6");
                tvStopBox.setText("8.2");
                tvMeFirst100.setText("7.1");
                tvMeSecond100.setText("7.8");
                tvMeVDoroge.setText("10.5");
                tvMeTitlo.setText("1844");
                tvBaza.setText("1849");
                tvColeya.setText("1792");
                tvSize.setText("4780/1890/1685");
                tvSpeed90.setText("71");
            }

            // Full block. tvKapacityFuel and tvStopBox show dashes, and the oil columns mix both
            // resources.
            if(item.equals("Soul"))
            {
                galleryDirectoryName = "KIA/soul";
                toolbarTitle.setText("KIA Soul");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  1.6MT");
                tvKapacity.setText("  1.6dAT");
                tvPower.setText("  2.0AT");

                tvType.setText(getString(R.string.hachback));
                tvMass.setText("150");
                tv120.setText("532");

                tvSrTop.setText(getString(R.string.benoil));
                tvSrMin.setText(getString(R.string.dizoil));
                tvSrMax.setText(getString(R.string.benoil));

                tvArmed.setText("1591");
                tvFullMass.setText("1582");
                tvLoad.setText("1999");

                tvCil.setText("4");
                tvVolume.setText("4");
                tvEngineBox.setText("4");

                tvOverenginePower.setText("130");
                tvEnginePower.setText("128");
                tvUndeEnginePower.setText("175");


                tvGearbox.setText(getString(R.string.pered));
                tvFirst.setText(getString(R.string.pered));
                tvSecond.setText(getString(R.string.pered));

                tvLast.setText(getString(R.string.mkpp)+"/6");
                tvFirstMove.setText(getString(R.string.akpp)+"/6");
                tvSecondMove.setText(getString(R.string.akpp)+"/6");

                tvBackMove.setText("180");
                tvFuel.setText("177");
                tvKapacityFuel.setText("-");
                tvReestor.setText("11.7");
                tvTides.setText("12.2");
                tvStopBox.setText("-");
                tvMeFirst100.setText("9");
                tvMeSecond100.setText("6");
                tvMeVDoroge.setText("9");
                tvMeTitlo.setText("1186");
                tvBaza.setText("1406");
                tvColeya.setText("1260");
                tvSize.setText("4140/1801/1600");
                tvSpeed90.setText("54");
            }

            // Sets every view from tvCountry through tvMeVDoroge and then tvSize and tvSpeed90.
            // tvMeTitlo, tvBaza and tvColeya keep their layout text.
            if(item.equals("Spectra"))
            {
                galleryDirectoryName = "KIA/spectra";
                toolbarTitle.setText("KIA Spectra");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  1.6AT");
                tvKapacity.setText("  1.8MT");
                tvPower.setText("  2.0MT");


                tvType.setText(getString(R.string.sedan));
                tvMass.setText("154");
                tv120.setText("440");

                tvSrTop.setText(getString(R.string.benoil));
                tvSrMin.setText(getString(R.string.benoil));
                tvSrMax.setText(getString(R.string.benoil));

                tvArmed.setText("1594");
                tvFullMass.setText("1793");
                tvLoad.setText("1998");

                tvCil.setText("4");
                tvVolume.setText("4");
                tvEngineBox.setText("4");

                tvOverenginePower.setText("101");
                tvEnginePower.setText("126");
                tvUndeEnginePower.setText("140");


                tvGearbox.setText(getString(R.string.pered));
                tvFirst.setText(getString(R.string.pered));
                tvSecond.setText(getString(R.string.pered));

                tvLast.setText(getString(R.string.akpp)+"/4");
                tvFirstMove.setText(getString(R.string.mkpp)+"/5");
                tvSecondMove.setText(getString(R.string.mkpp)+"/5");

                tvBackMove.setText("175");
                tvFuel.setText("196");
                tvKapacityFuel.setText("175");
                tvReestor.setText("16");
                tvTides.setText("-");
                tvStopBox.setText("12.2");
                tvMeFirst100.setText("8.2");
                tvMeSecond100.setText("9.8");
                tvMeVDoroge.setText("9.4");
                tvSize.setText("4510/1720/1415");
                tvSpeed90.setText("50");
            }

            // Full block. The drive group mixes resources: the first column uses pered and the
            // other two use poln.
            if(item.equals("Sportage"))
            {
                galleryDirectoryName = "KIA/sportage";
                toolbarTitle.setText("KIA Sportage");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  1.6MT");
                tvKapacity.setText("  2.0AT");
                tvPower.setText("  2.0dAT");


                tvType.setText(getString(R.string.offroad));
                tvMass.setText("172");
                tv120.setText("564");

                tvSrTop.setText(getString(R.string.benoil));
                tvSrMin.setText(getString(R.string.benoil));
                tvSrMax.setText(getString(R.string.dizoil));

                tvArmed.setText("1591");
                tvFullMass.setText("1998");
                tvLoad.setText("1995");

                tvCil.setText("4");
                tvVolume.setText("4");
                tvEngineBox.setText("4");

                tvOverenginePower.setText("135");
                tvEnginePower.setText("166");
                tvUndeEnginePower.setText("184");


                tvGearbox.setText(getString(R.string.pered));
                tvFirst.setText(getString(R.string.poln));
                tvSecond.setText(getString(R.string.poln));

                tvLast.setText(getString(R.string.mkpp)+"/6");
                tvFirstMove.setText(getString(R.string.akpp)+"/6");
                tvSecondMove.setText(getString(R.string.akpp)+"/6");

                tvBackMove.setText("178");
                tvFuel.setText("181");
                tvKapacityFuel.setText("195");
                tvReestor.setText("11.5");
                tvTides.setText("11");
                tvStopBox.setText("9.8");
                tvMeFirst100.setText("6.4");
                tvMeSecond100.setText("8.3");
                tvMeVDoroge.setText("6.9");
                tvMeTitlo.setText("1305");
                tvBaza.setText("1544");
                tvColeya.setText("1601");
                tvSize.setText("4440/1855/1635");
                tvSpeed90.setText("55");
            }

            // Full block with the same mixed drive group. The third gearbox column uses the /7
            // suffix, which no other block here uses.
            if(item.equals("Sportage (2016)"))
            {
                galleryDirectoryName = "KIA/sportage(2016)";
                toolbarTitle.setText("KIA Sportage");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  2.0MT");
                tvKapacity.setText("  2.0dAT");
                tvPower.setText("  1.6CVT");


                tvType.setText(getString(R.string.offroad));
                tvMass.setText("182");
                tv120.setText("491");

                tvSrTop.setText(getString(R.string.benoil));
                tvSrMin.setText(getString(R.string.dizoil));
                tvSrMax.setText(getString(R.string.benoil));

                tvArmed.setText("1999");
                tvFullMass.setText("1995");
                tvLoad.setText("1591");

                tvCil.setText("4");
                tvVolume.setText("4");
                tvEngineBox.setText("4");

                tvOverenginePower.setText("150");
                tvEnginePower.setText("185");
                tvUndeEnginePower.setText("177");


                tvGearbox.setText(getString(R.string.pered));
                tvFirst.setText(getString(R.string.poln));
                tvSecond.setText(getString(R.string.poln));

                tvLast.setText(getString(R.string.mkpp)+"/6");
                tvFirstMove.setText(getString(R.string.akpp)+"/6");
                tvSecondMove.setText(getString(R.string.akpp)+"/7");

                tvBackMove.setText("186");
                tvFuel.setText("201");
                tvKapacityFuel.setText("201");
                tvReestor.setText("10.5");
                tvTides.setText("9.5");
                tvStopBox.setText("9.1");
                tvMeFirst100.setText("7.9");
                tvMeSecond100.setText("6.3");
                tvMeVDoroge.setText("7.5");
                tvMeTitlo.setText("1410");
                tvBaza.setText("1615");
                tvColeya.setText("1534");
                tvSize.setText("4480/1855/1645");
                tvSpeed90.setText("62");
            }

            // Sets the full grouped section, then only tvSize. tvMass, tv120, tvSpeed90 and every
            // view from tvBackMove to tvColeya keep their layout text. The drive group mixes zad
            // and poln.
            if(item.equals("Stinger"))
            {
                galleryDirectoryName = "KIA/stinger";
                toolbarTitle.setText("KIA Stinger");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  2.0AT");
                tvKapacity.setText("  3.3AT");
                tvPower.setText("  3.3AT");

                tvType.setText(getString(R.string.sedan));

                tvSrTop.setText(getString(R.string.benoil));
                tvSrMin.setText(getString(R.string.benoil));
                tvSrMax.setText(getString(R.string.benoil));

                tvArmed.setText("1998");
                tvFullMass.setText("3342");
                tvLoad.setText("3342");

                tvCil.setText("4");
                tvVolume.setText("V6");
                tvEngineBox.setText("V6");

                tvOverenginePower.setText("255");
                tvEnginePower.setText("365");
                tvUndeEnginePower.setText("365");


                tvGearbox.setText(getString(R.string.zad));
                tvFirst.setText(getString(R.string.zad));
                tvSecond.setText(getString(R.string.poln));

                tvLast.setText(getString(R.string.akpp)+"/8");
                tvFirstMove.setText(getString(R.string.akpp)+"/8");
                tvSecondMove.setText(getString(R.string.akpp)+"/8");

                tvSize.setText("4831/1869/1400");
            }

            // Full block. tvMeTitlo and tvColeya show dashes, and the oil columns mix both
            // resources.
            if(item.equals("Venga"))
            {
                galleryDirectoryName = "KIA/venga";
                toolbarTitle.setText("KIA Venga");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  1.4dMT");
                tvKapacity.setText("  1.6AT");
                tvPower.setText("  1.6dMT");

                tvType.setText(getString(R.string.minivan));
                tvMass.setText("156");
                tv120.setText("440");

                tvSrTop.setText(getString(R.string.dizoil));
                tvSrMin.setText(getString(R.string.benoil));
                tvSrMax.setText(getString(R.string.dizoil));

                tvArmed.setText("1396");
                tvFullMass.setText("1591");
                tvLoad.setText("1582");

                tvCil.setText("4");
                tvVolume.setText("4");
                tvEngineBox.setText("4");

                tvOverenginePower.setText("75");
                tvEnginePower.setText("125");
                tvUndeEnginePower.setText("128");


                tvGearbox.setText(getString(R.string.pered));
                tvFirst.setText(getString(R.string.pered));
                tvSecond.setText(getString(R.string.pered));

                tvLast.setText(getString(R.string.mkpp)+"/5");
                tvFirstMove.setText(getString(R.string.akpp)+"/4");
                tvSecondMove.setText(getString(R.string.mkpp)+"/6");

                tvBackMove.setText("157");
                tvFuel.setText("178");
                tvKapacityFuel.setText("185");
                tvReestor.setText("17.4");
                tvTides.setText("12.2");
                tvStopBox.setText("11.1");
                tvMeFirst100.setText("4.5");
                tvMeSecond100.setText("7");
                tvMeVDoroge.setText("4.9");
                tvMeTitlo.setText("-");
                tvBaza.setText("1269");
                tvColeya.setText("-");
                tvSize.setText("4068/1765/1600");
                tvSpeed90.setText("48");
            }

            // Full block with no dashes. Several values differ from the base key's block above,
            // but the toolbar title is the same.
            if(item.equals("Venga (2016)"))
            {
                galleryDirectoryName = "KIA/venga(2016)";
                toolbarTitle.setText("KIA Venga");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  1.4MT");
                tvKapacity.setText("  1.6AT");
                tvPower.setText("  1.6dMT");

                tvType.setText(getString(R.string.minivan));
                tvMass.setText("156");
                tv120.setText("440");

                tvSrTop.setText(getString(R.string.benoil));
                tvSrMin.setText(getString(R.string.benoil));
                tvSrMax.setText(getString(R.string.dizoil));

                tvArmed.setText("1396");
                tvFullMass.setText("1591");
                tvLoad.setText("1582");

                tvCil.setText("4");
                tvVolume.setText("4");
                tvEngineBox.setText("4");

                tvOverenginePower.setText("90");
                tvEnginePower.setText("124");
                tvUndeEnginePower.setText("115");


                tvGearbox.setText(getString(R.string.pered));
                tvFirst.setText(getString(R.string.pered));
                tvSecond.setText(getString(R.string.pered));

                tvLast.setText(getString(R.string.mkpp)+"/5");
                tvFirstMove.setText(getString(R.string.akpp)+"/6");
                tvSecondMove.setText(getString(R.string.mkpp)+"/6");

                tvBackMove.setText("168");
                tvFuel.setText("180");
                tvKapacityFuel.setText("185");
                tvReestor.setText("12.8");
                tvTides.setText("11.5");
                tvStopBox.setText("11.1");
                tvMeFirst100.setText("6.2");
                tvMeSecond100.setText("6.5");
                tvMeVDoroge.setText("4.5");
                tvMeTitlo.setText("1178");
                tvBaza.setText("1194");
                tvColeya.setText("1356");
                tvSize.setText("4075/1765/1600");
                tvSpeed90.setText("50");
            }

            // Fills two columns per group, like the earlier two-column blocks. tvMeFirst100 and
            // tvMeSecond100 are also left unset, and tvBackMove, tvReestor and tvMeTitlo show
            // dashes.
            if(item.equals("X-Trek"))
            {
                galleryDirectoryName = "KIA/xtrek";
                toolbarTitle.setText("KIA X-Trek");

                tvCountry.setText(getString(R.string.skorea));
                button.setText(getString(R.string.gallery));

                tvEngine.setText("  2.0dAT");
                tvKapacity.setText("  2.0dMT");

                tvType.setText(getString(R.string.minivan));
                tvMass.setText("155");
                tv120.setText("250");

                tvSrTop.setText(getString(R.string.dizoil));
                tvSrMin.setText(getString(R.string.dizoil));

                tvArmed.setText("1991");
                tvFullMass.setText("1991");

                tvCil.setText("4");
                tvVolume.setText("4");

                tvOverenginePower.setText("113");
                tvEnginePower.setText("113");

                tvGearbox.setText(getString(R.string.pered));
                tvFirst.setText(getString(R.string.pered));

                tvLast.setText(getString(R.string.akpp)+"/4");
                tvFirstMove.setText(getString(R.string.mkpp)+"/5");

                tvBackMove.setText("-");
                tvFuel.setText("172");
                tvReestor.setText("-");
                tvTides.setText("14.7");
                tvMeTitlo.setText("-");
                tvBaza.setText("1510");
                tvSize.setText("4490/1750/1675");
                tvSpeed90.setText("60");
            }

        }

        // Runs after the value blocks because it needs the galleryDirectoryName that the matched
        // block set.
        try
        {
            // get a list of all the image files inside the gallery directory
            final String[] imageFiles = getAssets().list(galleryDirectoryName);

            // add every image as a child view in the LinearLayout
            for (final String imageFile: imageFiles)
            {
                // Each file is opened by joining the directory and the file name with a slash,
                // then decoded in full into memory. BitmapFactory returns null for data it cannot
                // decode, and that leaves an empty ImageView. The catch sits outside the loop, so
                // the first IOException stops the remaining files while images already added stay
                // on screen.
                final InputStream inputStream = getAssets().open(galleryDirectoryName+"/"+imageFile);
                final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                // The stream is closed right after decoding, before the views are built, so each
                // asset holds an open stream for only one pass of the loop.
                inputStream.close();

                // gallery view
                ImageView img = new ImageView(getApplicationContext());
                // The sizes are raw pixels, not density-scaled units. Subtracting the padding set
                // below leaves a content box of 430 - 2*10 = 410 by 275 - 2*70 = 135 pixels.
                // CENTER_CROP scales the bitmap to cover that box and trims whatever overflows.
                img.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                img.setImageBitmap(bitmap);
                img.setPadding(10, 70, 10, 70);

                // add image to gallery
                llGallery.addView(img);
            }
        }
        catch (final IOException exception)
        {
            // gallery stays empty when the assets cannot be read
        }


        // Gives title a value as soon as the screen is built. addFavs assigns the same value again
        // before it writes.
        title="Kia";
    }


    /**
     * Handles clicks from the one view that registers this activity as its listener. The switch on
     * the view id keeps other views from triggering anything if they are ever registered too.
     */
    @Override
    public void onClick(View view)
    {
        final int id = view.getId();
        switch (id)
        {
            case R.id.button1:
                // Forwards the same key under the same extra name, so the next screen can select
                // its content the way this one did. If item is null, a null extra is passed.
                Intent intent = new Intent(getApplicationContext(), ActivityKia.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflates the menu that holds the favourites and share entries. Returning true makes the
        // menu show.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    /**
     * The parameter named item is the tapped MenuItem and shadows the item field. That is why the
     * favourites lookup writes this.item to reach the model key. Inside addFavs and deleteFavs,
     * item means the field again.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        if (id == R.id.favs)
        {
            // A new helper and a new writable connection are created on every tap. The connection
            // goes into the field so that addFavs or deleteFavs can use it and then close it.
            DBHelper mHelper = new DBHelper(this);
            dataBase = mHelper.getWritableDatabase();

            // A lookup in carslist gives the toggle state. A tap on a saved model unchecks it and
            // deletes the row; any other tap checks it and adds one. The icon is swapped before
            // the database call.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0)
            {
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);

                deleteFavs();
            }
            else
            {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);

                addFavs();
            }

        }
        else if (id == R.id.share)
        {
            shareAsImage();
        }

        // Both handled entries still fall through to the superclass. Its result is returned for
        // every id, including favs and share.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adds one carslist row holding this screen's title and the model key. The caller adds only
     * when no row for the key exists. deleteFavs removes all matching rows at once, since it
     * matches on item.
     */
    public void addFavs()
    {
        // The value is assigned again right before the insert, so the row gets the same title
        // whether or not onCreate reached its last line.
        title = "Kia";

        ContentValues cv = new ContentValues();

        // Column names must match the carslist schema, because queryNumEntries and deleteFavs
        // filter on the same item column.
        cv.put("title", title);
        cv.put("item", item);

        System.out.println("");
        // insert returns the new row id, or -1 on failure. The result is ignored, so the
        // confirmation toast appears either way.
        dataBase.insert("carslist", null, cv);

        // Closing here ends the connection that onOptionsItemSelected opened. The next tap opens a
        // new one.
        dataBase.close();

        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes every carslist row whose item equals the model key, so duplicates would all go in
     * one call. It uses the connection the caller opened, then closes it. The toast appears
     * whatever number of rows was deleted.
     */
    public void deleteFavs()
    {
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});

        dataBase.close();

        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Saves a JPEG of llViews as it currently looks and offers it to other apps. The drawing cache
     * is enabled on entry and disabled on both exit paths, so the view does not keep a cached
     * bitmap between shares.
     */
    public void shareAsImage()
    {
        llViews.setDrawingCacheEnabled(true);

        // getDrawingCache can return null when the cache cannot be built. The resulting
        // NullPointerException from compress is caught by the Exception handler below, which ends
        // the method quietly.
        Bitmap bitmap = llViews.getDrawingCache();

        // Find the SD Card path
        final File filepath = Environment.getExternalStorageDirectory();

        // Create a new folder in SD Card
        final File dir = new File(filepath.toString() + "/." + getString(R.string.app_name));
        // The result of mkdirs is ignored. It returns false both when the folder already exists
        // and when creation fails. In the failure case the FileOutputStream below throws, and the
        // catch handles it.
        dir.mkdirs();

        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) returns 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. For
        // example, 4271 gives photo-4271.jpg. A name already in use is drawn again, so the older
        // file is kept.
        n = generator.nextInt(n);
        String fname = "photo-" + n +".jpg";
        while (new File(dir, fname).exists()) fname = "photo-" + generator.nextInt(10000) +".jpg";

        // Create a name for the saved image
        final File file = new File(dir, fname);

        // Any exception here ends the method, so the scan broadcast and the chooser below run
        // only when the file was written.
        try (OutputStream output = new FileOutputStream(file))
        {

            // Compress into jpeg format image at quality 100
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)) throw new IOException();

            // try-with-resources closes the stream when the block exits, whether it finishes
            // normally or with an exception.
            output.flush();

        }
        catch (Exception e)
        {
            // Turning off the cache here matches the success path at the end of the method, so a
            // failed save leaves the view in the same state.
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        // The scan request names the new file by a file URI so the saved image is indexed. It is
        // sent only after the write succeeded.
        Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file));
        sendBroadcast(scanFileIntent);

        // The authority must equal the one the FileProvider is registered with. getUriForFile
        // throws IllegalArgumentException if the file lies outside the paths configured for that
        // provider.
        Uri bmpUri = FileProvider.getUriForFile(KiaActivity.this,
                getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The content URI from the provider is attached as the stream, and the MIME type tells the
        // chooser which apps can accept it.
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        shareIntent.setType("image/jpeg");

        // Both branches set FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET, so the flag is the same on every
        // SDK level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        else
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        // The chooser takes its title from a string resource. The activity keeps running
        // underneath while the user picks a target.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));

        // Disabling the cache releases the captured bitmap, and the next share builds a new one
        // from the view's current state.
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * Only delegates to the superclass. No ad or database state is resumed here.
     */
    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * Only delegates to the superclass. The database handle is already closed after each
     * favourites tap.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
