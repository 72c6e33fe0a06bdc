/*
 * Shows a spec sheet and photo gallery for one car model picked by the "item" intent extra, and
 * lets the user save that model as a favorite or share the sheet as an image. onCreate fills the
 * layout's text views with hard-coded values for the matching model key and picks the asset folder
 * that the gallery then loads pictures from. The description button starts ActivityCadillac with
 * the same key. The options menu inserts or removes a row for the key in the "carslist" table
 * through a DBHelper, and the share action renders the spec layout to a JPEG on external storage
 * and offers it through a chooser. The item and dataBase fields carry state from onCreate and
 * onOptionsItemSelected into those helpers.
 */
package com.garlato.allcars;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.garlato.allcars.activity.ActivityCadillac;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Acts as its own click listener so the one description button can be routed by view id in
 * onClick.
 */
public class CadillacActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Opened writable in onOptionsItemSelected right before addFavs or deleteFavs, and each of
     * those closes it again. So neither helper can be called on its own without that open first.
     */
    private SQLiteDatabase dataBase;
    /**
     * Model key from the launching intent, or null when no extras arrived. It picks the branch in
     * onCreate, is passed on to ActivityCadillac, and is the match value for the carslist rows.
     */
    String item;
    AdView adView;
    /**
     * Value written to the title column of the favorites row. It is set at the end of onCreate and
     * set again in addFavs.
     */
    String title;
    /**
     * The container that shareAsImage renders into a bitmap, so only what sits inside it ends up
     * in the shared picture.
     */
    private LinearLayout llViews;
    /**
     * Asset path relative to the assets root, such as a brand folder plus a model subfolder. It
     * stays null when no branch below matches the key.
     */
    private String galleryDirectoryName;

    Toolbar toolbar;
    TextView toolbarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or every lookup would
        // return null.
        setContentView(R.layout.main);

        adView =  findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A default request with no targeting options, sent once per creation of the screen.
        adView.loadAd(adRequest);

        Button btnDescription = findViewById(R.id.button1);
        // The four arguments are the left, top, right and bottom drawable ids, and 0 means none,
        // so only an arrow at the right end is drawn.
        btnDescription.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_right,0);
        btnDescription.setOnClickListener(this);

        toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Tapping the navigation icon finishes the screen, the same as the back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);


        // The heading text for each model is written into this separate view in the toolbar, not
        // set as the action bar title.
        toolbarTitle =  findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        LinearLayout llGallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);


        // Each variable is tied only to the id on its right. The numbers in the variable names and
        // in the ids do not line up, so check the id before moving a value from one variable to
        // another.
        TextView mMotorPresetAlias =  findViewById(R.id.textView1);
        TextView mMotorPresetName =  findViewById(R.id.textView3);
        TextView mMotorGen =  findViewById(R.id.textView4);
        TextView mMotorPresetName3 =  findViewById(R.id.textView5);

        // These views make up the spec table. Any view that the matched branch does not set keeps
        // whatever text the layout gives it.
        TextView mModelTitle =  findViewById(R.id.textView9);
        TextView mModelTitle2 =  findViewById(R.id.textView15);
        TextView mModelTitle4 =  findViewById(R.id.textView21);
        TextView mModelTitle6 =  findViewById(R.id.textView27);
        TextView mModelTitle7 =  findViewById(R.id.textView28);
        TextView mModelTitle8 =  findViewById(R.id.textView29);
        TextView mModelTitle10 =  findViewById(R.id.textView33);
        TextView mModelTitle11 =  findViewById(R.id.textView34);
        TextView mModelTitle12 =  findViewById(R.id.textView35);
        TextView mModelTitle14 =  findViewById(R.id.textView39);
        TextView mModelTitle15 =  findViewById(R.id.textView40);
        TextView mModelTitle16 =  findViewById(R.id.textView41);
        TextView mModelTitle18 =  findViewById(R.id.textView45);
        TextView mModelTitle19 =  findViewById(R.id.textView46);
        TextView mModelTitle20 =  findViewById(R.id.textView47);
        TextView mModelTitle22 =  findViewById(R.id.textView51);
        TextView mModelTitle23 =  findViewById(R.id.textView52);
        TextView mModelTitle24 =  findViewById(R.id.textView53);
        TextView mModelTitle26 =  findViewById(R.id.textView57);
        TextView mModelTitle27 =  findViewById(R.id.textView58);
        TextView mModelTitle28 =  findViewById(R.id.textView59);
        TextView mModelTitle30 =  findViewById(R.id.textView63);
        TextView mModelTitle31 =  findViewById(R.id.textView64);
        TextView mModelTitle32 =  findViewById(R.id.textView65);
        TextView mModelTitle34 =  findViewById(R.id.textView69);
        TextView mModelTitle35 =  findViewById(R.id.textView70);
        TextView mModelTitle36 =  findViewById(R.id.textView71);

        TextView mModelTitle38 =  findViewById(R.id.textView75);
        TextView mModelTitle39 =  findViewById(R.id.textView76);
        TextView mModelTitle40 =  findViewById(R.id.textView77);
        TextView mModelTitle42 =  findViewById(R.id.textView81);
        TextView mModelTitle43 =  findViewById(R.id.textView82);
        TextView mModelTitle44 =  findViewById(R.id.textView83);
        TextView mModelTitle46 =  findViewById(R.id.textView87);

        TextView mModelTitle52 =  findViewById(R.id.textView93);

        // With no extras, item stays null, no branch runs, and galleryDirectoryName stays null.
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // The key must match one of the literals below exactly, with the same case, spaces and
            // parentheses. A key that matches none leaves every view showing its layout text.
            item = extras.getString("item");
            // The model checks are separate ifs, not else-ifs. Because the keys differ, at most
            // one branch runs, and each branch first sets the gallery folder, the heading and the
            // motor labels, then fills the spec cells column by column.
            if (item.equals("ATS")) {
                // This folder is listed through AssetManager after the branches end, so it must
                // exist under the assets directory with exactly this spelling.
                galleryDirectoryName = "Cadillac/ats";
                toolbarTitle.setText("Cadillac ATS");
                mMotorPresetAlias.setText(getString(R.string.usa));
                btnDescription.setText(getString(R.string.gallery));
                // The leading spaces are part of the displayed text and push each label away from
                // the one before it.
                mMotorPresetName.setText("  2.0AT");
                mMotorGen.setText("  2.0MT");
                mMotorPresetName3.setText("  3.6AT 4WD");

                // The spec cells come in groups of up to three, one per motor label. For example,
                // mModelTitle10, 11 and 12 get 1998, 1998 and 3564 in the same order as the three
                // labels above.
                mModelTitle.setText(getString(R.string.sedan));
                mModelTitle2.setText("145");
                mModelTitle4.setText("290");
                mModelTitle6.setText(getString(R.string.benoil));
                mModelTitle7.setText(getString(R.string.benoil));
                mModelTitle8.setText(getString(R.string.benoil));
                mModelTitle10.setText("1998");
                mModelTitle11.setText("1998");
                mModelTitle12.setText("3564");
                mModelTitle14.setText("4");
                mModelTitle15.setText("4");
                mModelTitle16.setText("V6");
                mModelTitle18.setText("276");
                mModelTitle19.setText("276");
                mModelTitle20.setText("325");
                mModelTitle22.setText(getString(R.string.zad));
                mModelTitle23.setText(getString(R.string.zad));
                mModelTitle24.setText(getString(R.string.poln));
                // Transmission cells join a resource string, a slash and a count. Here that is the
                // akpp string followed by "/6".
                mModelTitle26.setText(getString(R.string.akpp) + "/6");
                mModelTitle27.setText(getString(R.string.mkpp) + "/6");
                mModelTitle28.setText(getString(R.string.akpp) + "/6");
                mModelTitle38.setText("-");
                mModelTitle39.setText("8.9");
                mModelTitle40.setText("-");
                mModelTitle42.setText("2050");
                mModelTitle43.setText("2050");
                mModelTitle44.setText("2050");
                mModelTitle46.setText("4643/1805/1421");
                mModelTitle52.setText("62");

            }

            // The folder name keeps the parentheses from the key, so the asset directory must be
            // named with them too.
            if (item.equals("ATS-V (2016)")) {
                galleryDirectoryName = "Cadillac/ats-v(2016)";
                toolbarTitle.setText("Cadillac ATS-V");
                mMotorPresetAlias.setText(getString(R.string.usa));
                btnDescription.setText(getString(R.string.gallery));
                mMotorPresetName.setText("  3.6MT");
                mMotorGen.setText("  3.6AT");

                // This branch sets only two motor labels, so mMotorPresetName3 and the
                // third-column cells such as mModelTitle12 keep their layout text.
                mModelTitle.setText(getString(R.string.sedan));
                mModelTitle4.setText("295");
                mModelTitle6.setText(getString(R.string.benoil));
                mModelTitle7.setText(getString(R.string.benoil));
                mModelTitle10.setText("3564");
                mModelTitle11.setText("3564");
                mModelTitle14.setText("V6");
                mModelTitle15.setText("V6");
                mModelTitle18.setText("470");
                mModelTitle19.setText("470");
                mModelTitle22.setText(getString(R.string.zad));
                mModelTitle23.setText(getString(R.string.zad));
                mModelTitle26.setText(getString(R.string.mkpp) + "/6");
                mModelTitle27.setText(getString(R.string.akpp) + "/8");
                mModelTitle30.setText("295");
                mModelTitle31.setText("295");
                mModelTitle34.setText("4");
                mModelTitle35.setText("4");
                mModelTitle42.setText("1550");
                mModelTitle43.setText("1550");
                mModelTitle46.setText("4673/1811/1415");
                mModelTitle52.setText("60");

            }

            if (item.equals("BLS")) {
                galleryDirectoryName = "Cadillac/bls";
                toolbarTitle.setText("Cadillac BLS");
                mMotorPresetAlias.setText(getString(R.string.usa));
                btnDescription.setText(getString(R.string.gallery));
                mMotorPresetName.setText(" 1.9dMT");
                mMotorGen.setText("  2.0AT");
                mMotorPresetName3.setText("  2.8AT");

                mModelTitle.setText(getString(R.string.sedan));
                mModelTitle2.setText("120");
                mModelTitle4.setText("425");
                mModelTitle6.setText(getString(R.string.dizoil));
                mModelTitle7.setText(getString(R.string.benoil));
                mModelTitle8.setText(getString(R.string.benoil));
                mModelTitle10.setText("1910");
                mModelTitle11.setText("1998");
                mModelTitle12.setText("2792");
                mModelTitle14.setText("4");
                mModelTitle15.setText("4");
                mModelTitle16.setText("V6");
                mModelTitle18.setText("150");
                mModelTitle19.setText("175");
                mModelTitle20.setText("255");
                mModelTitle22.setText(getString(R.string.pered));
                mModelTitle23.setText(getString(R.string.pered));
                mModelTitle24.setText(getString(R.string.pered));
                mModelTitle26.setText(getString(R.string.mkpp) + "/6");
                mModelTitle27.setText(getString(R.string.akpp) + "/5");
                mModelTitle28.setText(getString(R.string.akpp) + "/6");
                mModelTitle30.setText("210");
                mModelTitle31.setText("220");
                mModelTitle32.setText("245");
                mModelTitle34.setText("9.8");
                mModelTitle35.setText("9.7");
                mModelTitle36.setText("7.5");
                mModelTitle38.setText("6.1");
                mModelTitle39.setText("9");
                mModelTitle40.setText("10.8");
                mModelTitle46.setText("4680/1752/1471");
                mModelTitle52.setText("58");

            }

            // This branch writes nothing to mModelTitle2, mModelTitle4, mModelTitle30 through
            // mModelTitle40, or mModelTitle52, so those keep their layout text.
            if (item.equals("CT6")) {
                galleryDirectoryName = "Cadillac/ct6";
                toolbarTitle.setText("Cadillac CT6");
                mMotorPresetAlias.setText(getString(R.string.usa));
                btnDescription.setText(getString(R.string.gallery));
                mMotorPresetName.setText(" 2.0AT");
                mMotorGen.setText("  3.0AT");
                mMotorPresetName3.setText("  3.6AT");

                mModelTitle.setText(getString(R.string.sedan));
                mModelTitle6.setText(getString(R.string.benoil));
                mModelTitle7.setText(getString(R.string.benoil));
                mModelTitle8.setText(getString(R.string.benoil));
                mModelTitle10.setText("1998");
                mModelTitle11.setText("3564");
                mModelTitle12.setText("3564");
                mModelTitle14.setText("4");
                mModelTitle15.setText("V6");
                mModelTitle16.setText("V6");
                mModelTitle18.setText("265");
                mModelTitle19.setText("400");
                mModelTitle20.setText("335");
                mModelTitle22.setText(getString(R.string.poln));
                mModelTitle23.setText(getString(R.string.zad));
                mModelTitle24.setText(getString(R.string.zad));
                mModelTitle26.setText(getString(R.string.akpp) + "/8");
                mModelTitle27.setText(getString(R.string.akpp) + "/8");
                mModelTitle28.setText(getString(R.string.akpp) + "/8");
                mModelTitle42.setText("1700");
                // A dash shows the value as unknown for that column, while the cell itself still
                // gets filled.
                mModelTitle43.setText("-");
                mModelTitle44.setText("-");
                mModelTitle46.setText("5182/1879/1472");

            }

            if (item.equals("CTS")) {
                galleryDirectoryName = "Cadillac/cts";
                toolbarTitle.setText("Cadillac CTS");
                mMotorPresetAlias.setText(getString(R.string.usa));
                btnDescription.setText(getString(R.string.gallery));
                mMotorPresetName.setText(" 2.0AT");
                mMotorGen.setText("  3.6AT");
                mMotorPresetName3.setText("  3.6AT");

                mModelTitle.setText(getString(R.string.sedan));
                mModelTitle4.setText("388");
                mModelTitle6.setText(getString(R.string.benoil));
                mModelTitle7.setText(getString(R.string.benoil));
                mModelTitle8.setText(getString(R.string.benoil));
                mModelTitle10.setText("1998");
                mModelTitle11.setText("3564");
                mModelTitle12.setText("3564");
                mModelTitle14.setText("4");
                mModelTitle15.setText("V6");
                mModelTitle16.setText("V6");
                mModelTitle18.setText("276");
                mModelTitle19.setText("325");
                mModelTitle20.setText("425");
                mModelTitle22.setText(getString(R.string.poln));
                mModelTitle23.setText(getString(R.string.zad));
                mModelTitle24.setText(getString(R.string.zad));
                mModelTitle26.setText(getString(R.string.akpp) + "/6");
                mModelTitle27.setText(getString(R.string.akpp) + "/8");
                mModelTitle28.setText(getString(R.string.akpp) + "/8");
                mModelTitle34.setText("6.8");
                mModelTitle35.setText("-");
                mModelTitle36.setText("4.6");
                mModelTitle38.setText("9");
                mModelTitle39.setText("-");
                mModelTitle40.setText("-");
                mModelTitle42.setText("1711");
                mModelTitle43.setText("1704");
                mModelTitle44.setText("1793");
                mModelTitle46.setText("4966/1834/1453");
                mModelTitle52.setText("72");

            }

            // Only one motor label is set here, so only the first cell of each group is filled and
            // the rest keep their layout text.
            if (item.equals("CTS-V (2016)")) {
                galleryDirectoryName = "Cadillac/cts-v(2016)";
                toolbarTitle.setText("Cadillac CTS-V");
                mMotorPresetAlias.setText(getString(R.string.usa));
                btnDescription.setText(getString(R.string.gallery));
                mMotorPresetName.setText(" 6.2AT");

                mModelTitle.setText(getString(R.string.sedan));
                mModelTitle4.setText("447");
                mModelTitle6.setText(getString(R.string.benoil));
                mModelTitle10.setText("6162");
                mModelTitle14.setText("V8");
                mModelTitle18.setText("649");
                mModelTitle22.setText(getString(R.string.zad));
                mModelTitle26.setText(getString(R.string.akpp) + "/8");
                mModelTitle30.setText("322");
                mModelTitle34.setText("3.7");
                mModelTitle42.setText("1880");
                mModelTitle46.setText("5021/1833/1454");
                mModelTitle52.setText("72");

            }

            if (item.equals("DTS")) {
                galleryDirectoryName = "Cadillac/dts";
                toolbarTitle.setText("Cadillac DTS");
                mMotorPresetAlias.setText(getString(R.string.usa));
                btnDescription.setText(getString(R.string.gallery));
                mMotorPresetName.setText(" 4.6AT");
                mMotorGen.setText("  4.6AT");

                mModelTitle.setText(getString(R.string.sedan));
                mModelTitle2.setText("135");
                mModelTitle4.setText("534");
                mModelTitle6.setText(getString(R.string.benoil));
                mModelTitle7.setText(getString(R.string.benoil));
                mModelTitle10.setText("4565");
                mModelTitle11.setText("4565");
                mModelTitle14.setText("V8");
                mModelTitle15.setText("V8");
                mModelTitle18.setText("279");
                mModelTitle19.setText("295");
                mModelTitle22.setText(getString(R.string.pered));
                mModelTitle23.setText(getString(R.string.pered));
                // The space inside getString(R.string.akpp ) does not change the call, and the
                // result is the same as in the other branches.
                mModelTitle26.setText(getString(R.string.akpp ) + "/4");
                mModelTitle27.setText(getString(R.string.akpp) + "/4");
                mModelTitle30.setText("210");
                mModelTitle31.setText("210");
                mModelTitle34.setText("7.1");
                mModelTitle35.setText("7.1");
                mModelTitle38.setText("10.2");
                mModelTitle39.setText("10.2");
                mModelTitle42.setText("1840");
                mModelTitle43.setText("1840");
                mModelTitle46.setText("5274/1901/1464");
                mModelTitle52.setText("70");

            }

            // One motor label and one column again. The transmission cell here is the akpp string
            // alone, with no slash or count after it.
            if (item.equals("ELR")) {
                galleryDirectoryName = "Cadillac/elr";
                toolbarTitle.setText("Cadillac ELR");
                mMotorPresetAlias.setText(getString(R.string.usa));
                btnDescription.setText(getString(R.string.gallery));
                mMotorPresetName.setText(" 1.4hyb CVT");

                mModelTitle.setText(getString(R.string.coupe));
                mModelTitle4.setText("297");
                mModelTitle6.setText(getString(R.string.hybrid));
                mModelTitle10.setText("1398");
                mModelTitle14.setText("4");
                mModelTitle18.setText("84");
                mModelTitle22.setText(getString(R.string.pered));
                mModelTitle26.setText(getString(R.string.akpp ));
                mModelTitle30.setText("208");
                mModelTitle34.setText("6.4");
                mModelTitle38.setText("2.8");
                mModelTitle42.setText("1844");
                mModelTitle46.setText("4724/1847/1420");
                mModelTitle52.setText("35");

            }

            if (item.equals("Escalade")) {
                galleryDirectoryName = "Cadillac/escalade";
                toolbarTitle.setText("Cadillac Escalade");
                mMotorPresetAlias.setText(getString(R.string.usa));
                btnDescription.setText(getString(R.string.gallery));
                mMotorPresetName.setText(" 6.2AT");
                mMotorGen.setText("  6.2AT4WD");
                mMotorPresetName3.setText("  ESV6.2AT4WD");

                // The body type comes from a different resource string than the sedan branches,
                // and the three columns share the same displacement and cylinder values.
                mModelTitle.setText(getString(R.string.offroad));
                mModelTitle2.setText("201");
                mModelTitle4.setText("1461");
                mModelTitle6.setText(getString(R.string.benoil));
                mModelTitle7.setText(getString(R.string.benoil));
                mModelTitle8.setText(getString(R.string.benoil));
                mModelTitle10.setText("6156");
                mModelTitle11.setText("6156");
                mModelTitle12.setText("6156");
                mModelTitle14.setText("V8");
                mModelTitle15.setText("V8");
                mModelTitle16.setText("V8");
                mModelTitle18.setText("426");
                mModelTitle19.setText("426");
                mModelTitle20.setText("426");
                mModelTitle22.setText(getString(R.string.zad ));
                mModelTitle23.setText(getString(R.string.poln));
                mModelTitle24.setText(getString(R.string.poln));
                mModelTitle26.setText(getString(R.string.akpp ) + "/6");
                mModelTitle27.setText(getString(R.string.akpp) + "/6");
                mModelTitle28.setText(getString(R.string.akpp) + "/6");
                mModelTitle42.setText("3221");
                mModelTitle43.setText("3311");
                mModelTitle44.setText("3402");
                mModelTitle46.setText("5179/2045/1890");
                mModelTitle52.setText("98");

            }

            // Unlike the other branches, the middle column's mModelTitle31 and mModelTitle43 are
            // set to empty strings, which clear those cells, while "-" elsewhere shows a dash.
            if (item.equals("SRX")) {
                galleryDirectoryName = "Cadillac/srx";
                toolbarTitle.setText("Cadillac SRX");
                mMotorPresetAlias.setText(getString(R.string.usa));
                btnDescription.setText(getString(R.string.gallery));
                mMotorPresetName.setText(" 2.8AT");
                mMotorGen.setText("  3.0AT");
                mMotorPresetName3.setText("  3.6AT 4WD");

                mModelTitle.setText(getString(R.string.offroad));
                mModelTitle2.setText("180");
                mModelTitle6.setText(getString(R.string.benoil));
                mModelTitle7.setText(getString(R.string.benoil));
                mModelTitle8.setText(getString(R.string.benoil));
                mModelTitle10.setText("2792");
                mModelTitle11.setText("3000");
                mModelTitle12.setText("3564");
                mModelTitle14.setText("V6");
                mModelTitle15.setText("V6");
                mModelTitle16.setText("V6");
                mModelTitle18.setText("300");
                mModelTitle19.setText("249");
                mModelTitle20.setText("308");
                mModelTitle22.setText(getString(R.string.poln));
                mModelTitle23.setText(getString(R.string.pered));
                mModelTitle24.setText(getString(R.string.poln));
                mModelTitle26.setText(getString(R.string.akpp ) + "/6");
                mModelTitle27.setText(getString(R.string.akpp) + "/6");
                mModelTitle28.setText(getString(R.string.akpp) + "/6");
                mModelTitle30.setText("209");
                mModelTitle31.setText("");
                mModelTitle32.setText("220");
                mModelTitle34.setText("7.5");
                mModelTitle35.setText("-");
                mModelTitle36.setText("8.1");
                 mModelTitle38.setText("-");
                mModelTitle39.setText("-");
                 mModelTitle40.setText("10.8");
                mModelTitle42.setText("2041");
                mModelTitle43.setText("");
                mModelTitle44.setText("2015");
                mModelTitle46.setText("4831/1908/1669");
                mModelTitle52.setText("80");

            }

            if (item.equals("STS")) {
                galleryDirectoryName = "Cadillac/sts";
                toolbarTitle.setText("Cadillac STS");
                mMotorPresetAlias.setText(getString(R.string.usa));
                btnDescription.setText(getString(R.string.gallery));
                // This label has no leading space, unlike the labels in the other branches.
                mMotorPresetName.setText("3.6AT 4WD");
                mMotorGen.setText("  4.4AT");
                mMotorPresetName3.setText("  4.6AT 4WD");

                mModelTitle.setText(getString(R.string.sedan));
                mModelTitle2.setText("159");
                mModelTitle4.setText("391");
                mModelTitle6.setText(getString(R.string.benoil));
                mModelTitle7.setText(getString(R.string.benoil));
                mModelTitle8.setText(getString(R.string.benoil));
                mModelTitle10.setText("3564");
                mModelTitle11.setText("4371");
                mModelTitle12.setText("4565");
                mModelTitle14.setText("V6");
                mModelTitle15.setText("V8");
                mModelTitle16.setText("V8");
                mModelTitle18.setText("258");
                mModelTitle19.setText("476");
                mModelTitle20.setText("325");
                mModelTitle22.setText(getString(R.string.poln));
                mModelTitle23.setText(getString(R.string.zad));
                mModelTitle24.setText(getString(R.string.poln));
                mModelTitle26.setText(getString(R.string.akpp) + "/5");
                mModelTitle27.setText(getString(R.string.akpp) + "/6");
                mModelTitle28.setText(getString(R.string.akpp) + "/5");
                mModelTitle30.setText("229");
                mModelTitle31.setText("265");
                mModelTitle32.setText("248");
                mModelTitle34.setText("-");
                mModelTitle35.setText("5");
                mModelTitle36.setText("7");
                mModelTitle42.setText("1890");
                mModelTitle43.setText("1960");
                mModelTitle44.setText("1920");
                mModelTitle46.setText("4985/1843/1464");
                mModelTitle52.setText("66");

            }

            // Two columns only. mModelTitle38 shows a dash and mModelTitle39 a number, so the
            // first and second columns may differ in which cells hold data.
            if (item.equals("XLR")) {
                galleryDirectoryName = "Cadillac/xlr";
                toolbarTitle.setText("Cadillac XLR");
                mMotorPresetAlias.setText(getString(R.string.usa));
                btnDescription.setText(getString(R.string.gallery));
                mMotorPresetName.setText(" 4.4AT");
                mMotorGen.setText("  4.6AT");

                mModelTitle.setText(getString(R.string.rodster));
                mModelTitle2.setText("168");
                mModelTitle4.setText("125");
                mModelTitle6.setText(getString(R.string.benoil));
                mModelTitle7.setText(getString(R.string.benoil));
                mModelTitle10.setText("4371");
                mModelTitle11.setText("4565");
                mModelTitle14.setText("V8");
                mModelTitle15.setText("V8");
                mModelTitle18.setText("449");
                mModelTitle19.setText("325");
                mModelTitle22.setText(getString(R.string.zad));
                mModelTitle23.setText(getString(R.string.zad));
                mModelTitle26.setText(getString(R.string.akpp) + "/6");
                mModelTitle27.setText(getString(R.string.akpp) + "/5");
                mModelTitle30.setText("250");
                mModelTitle31.setText("250");
                mModelTitle34.setText("4.9");
                mModelTitle35.setText("5.9");
                mModelTitle38.setText("-");
                mModelTitle39.setText("12.3");
                mModelTitle42.setText("1730");
                mModelTitle43.setText("1690");
                mModelTitle46.setText("4513/1836/1279");
                mModelTitle52.setText("68");

            }

            // This branch writes nothing to mModelTitle2, mModelTitle4, mModelTitle30 through
            // mModelTitle44, or mModelTitle52, so those keep their layout text.
            if (item.equals("XT5")) {
                galleryDirectoryName = "Cadillac/xt5";
                toolbarTitle.setText("Cadillac XT5");
                mMotorPresetAlias.setText(getString(R.string.usa));
                btnDescription.setText(getString(R.string.gallery));
                mMotorPresetName.setText(" 2.0AT");
                mMotorGen.setText(" 3.6AT");
                mMotorPresetName3.setText(" 3.6AT 4WD");

                mModelTitle.setText(getString(R.string.offroad));
                mModelTitle6.setText(getString(R.string.benoil));
                mModelTitle7.setText(getString(R.string.benoil));
                mModelTitle8.setText(getString(R.string.benoil));
                mModelTitle10.setText("1998");
                mModelTitle11.setText("3564");
                mModelTitle12.setText("3564");
                mModelTitle14.setText("4");
                mModelTitle15.setText("V6");
                mModelTitle16.setText("V6");
                mModelTitle18.setText("270");
                mModelTitle19.setText("310");
                mModelTitle20.setText("310");
                mModelTitle22.setText(getString(R.string.pered));
                mModelTitle23.setText(getString(R.string.pered));
                mModelTitle24.setText(getString(R.string.poln));
                mModelTitle26.setText(getString(R.string.akpp) + "/8");
                mModelTitle27.setText(getString(R.string.akpp) + "/8");
                mModelTitle28.setText(getString(R.string.akpp) + "/8");
                mModelTitle46.setText("4815/1903/1675");

            }

            // All three motor labels share the same displacement. The columns differ only in the
            // spec values set below, such as the third drive cell using poln.
            if (item.equals("XTS")) {
                galleryDirectoryName = "Cadillac/xts";
                toolbarTitle.setText("Cadillac XTS");
                mMotorPresetAlias.setText(getString(R.string.usa));
                btnDescription.setText(getString(R.string.gallery));
                mMotorPresetName.setText(" 3.6AT");
                mMotorGen.setText(" 3.6AT");
                mMotorPresetName3.setText(" 3.6AT 4WD");

                mModelTitle.setText(getString(R.string.sedan));
                mModelTitle2.setText("130");
                mModelTitle4.setText("509");
                mModelTitle6.setText(getString(R.string.benoil));
                mModelTitle7.setText(getString(R.string.benoil));
                mModelTitle8.setText(getString(R.string.benoil));
                mModelTitle10.setText("3564");
                mModelTitle11.setText("3564");
                mModelTitle12.setText("3564");
                mModelTitle14.setText("V6");
                mModelTitle15.setText("V6");
                mModelTitle16.setText("V6");
                mModelTitle18.setText("325");
                mModelTitle19.setText("410");
                mModelTitle20.setText("410");
                mModelTitle22.setText(getString(R.string.pered));
                mModelTitle23.setText(getString(R.string.pered));
                mModelTitle24.setText(getString(R.string.poln));
                mModelTitle26.setText(getString(R.string.akpp) + "/6");
                mModelTitle27.setText(getString(R.string.akpp) + "/6");
                mModelTitle28.setText(getString(R.string.akpp) + "/6");
                mModelTitle30.setText("250");
                mModelTitle31.setText("250");
                mModelTitle32.setText("250");
                mModelTitle34.setText("6.7");
                mModelTitle35.setText("-");
                mModelTitle36.setText("-");
                mModelTitle38.setText("11.1");
                mModelTitle39.setText("-");
                 mModelTitle40.setText("-");
                mModelTitle42.setText("1812");
                mModelTitle43.setText("1812");
                mModelTitle44.setText("1896");
                mModelTitle46.setText("5131/1851/1501");
                mModelTitle52.setText("70");

            }


        }

        // вывод фотографий
        AssetManager assetManager = getAssets();
        try
        {
            // Lists the folder's entries and opens each one in turn. Any IOException from list or
            // open ends the whole loop, and the images already added stay in the gallery.
            for (String file: assetManager.list(galleryDirectoryName))
            {
                // Entries from list are bare names, so the folder path and a slash are put in
                // front of each one to open it.
                InputStream instr = assetManager.open(galleryDirectoryName+"/"+file);
                // decodeStream returns null for data it cannot decode, and the ImageView then
                // shows nothing for that entry.
                Bitmap bitmap = BitmapFactory.decodeStream(instr);
                instr.close();
                // One view per asset, added to the horizontal gallery in the order that list
                // returned the names.
                ImageView imageView = new ImageView(getApplicationContext());
                // The size is given in raw pixels, not dp, so the thumbnails take up different
                // physical sizes on screens of different density.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                // The padding is 10 px left and right and 70 px top and bottom, which leaves 275 -
                // 140 = 135 px of height for the cropped image.
                imageView.setPadding(10, 70, 10, 70);
                llGallery.addView(imageView);
            }
        } catch (IOException e) {}

        // Set after the gallery so that title holds this constant even when no branch matched.
        title = "Cadillac";
    }


    /**
     * Only button1 is handled. A click from any other view id falls through the switch and does
     * nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button1:
                Intent showDescription = new Intent(getApplicationContext(), ActivityCadillac.class);
                // The same key that chose the branch is passed on, so the next screen picks its
                // content by the same string. A null item is passed as a null extra.
                showDescription.putExtra("item", item);
                startActivity(showDescription);
                break;

        }
    }

    // Меню ================================
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_main supplies the favs and share items that onOptionsItemSelected checks by id.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * The MenuItem parameter hides the item field, so the model key has to be read as this.item
     * inside this method.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each tap on favs builds a new DBHelper and opens the database again, because the add or
        // delete helper closes it.
        if (item.getItemId() == R.id.favs) {


            // создаем объект для данных
            DBHelper dbHelper = new DBHelper(this);

            // подключаемся к БД
            dataBase = dbHelper.getWritableDatabase();

            // The add or delete choice comes from a lookup of the model in the database. A stored
            // model's row is deleted and the item unchecks; otherwise a row is inserted and the
            // item checks. The icon is swapped to match either way.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // The icon and check state are changed before the row is deleted, so the menu item
                // updates even though deleteFavs shows only a toast.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);

                deleteFavs();

            } else {
                item.setIcon(R.drawable.favs);
                item.isChecked();
                item.setChecked(true);
                // Runs after setChecked(true), with dataBase still open from the call above.
                addFavs();
            }
        } else if (item.getItemId() == R.id.share) {

            // Share needs no database, so dataBase stays as it was.
            shareAsImage();
        }
        // Both handled items still fall through to the superclass, and its return value is what
        // this method returns.
        return super.onOptionsItemSelected(item);
    }


    //Добавление БД
    public void addFavs() { // Add to Favs

        // The title column always gets this constant, whatever the field held before.
        title = "Cadillac";

        // Each add inserts one ("Cadillac", item) row into carslist. It is only called when no
        // row holds the model yet.
        ContentValues cv = new ContentValues();

        // Only the title and item columns are filled. Any other columns of carslist get their
        // table defaults.
        cv.put("title", title);
        cv.put("item", item);

        System.out.println("");
        // The null second argument is allowed because cv always holds two values.
        dataBase.insert("carslist", null, cv);

        // After this close, the next add or delete needs a fresh getWritableDatabase, which
        // onOptionsItemSelected provides.
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    //Удаление из БД
    public void deleteFavs() {// Del to Favs
        // Deletes every carslist row whose item equals the key, whatever its title. String.valueOf
        // turns a null key into the text "null".
        dataBase.delete("carslist", "item" + "=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    //SHARE
    public void shareAsImage() {

        llViews.setDrawingCacheEnabled(true); //Enable to get the Bitmap of complete view
        Bitmap bitmap = llViews.getDrawingCache();// Convert it to bitmap.
        // A hidden folder, marked by the leading dot and named after the app's name string, at the
        // root of external storage.
        File folder = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        // The mkdirs result is not checked. If the folder cannot be made, the FileOutputStream
        // below throws and the catch returns without sharing.
        folder.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) returns 0 to 9999, so the names run from "photo-0.jpg" to
        // "photo-9999.jpg". A name already in use is drawn again, so the older file is kept.
        n = generator.nextInt(n);
        File file = new File(folder, "photo-" + n + ".jpg"); // the File to save ,
        while (file.exists()) file = new File(folder, "photo-" + generator.nextInt(10000) + ".jpg");
        // The JPEG is written and closed before any intent is sent, so the scanner and the share
        // target see a complete file. If writing fails, nothing is shared.
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // compress returns false when it fails, and that is turned into an IOException so the
            // failure takes the same catch path. Quality 100 is the highest JPEG setting.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();// saving the Bitmap
            out.flush();
        } catch (Exception e) {
            // The drawing cache is turned off on this early return as well as at the end, so both
            // ways out of the method release it.
            llViews.setDrawingCacheEnabled(false);
            return;
        } finally {
            // Runs on both success and failure. An error while closing is ignored, and on success
            // the method goes on to share the file.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }

        // Asks the media scanner to index the new file so gallery apps can find it.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file));
        sendBroadcast(scanIntent);

        // The authority is the package name plus a fixed suffix. getUriForFile throws
        // IllegalArgumentException if no declared provider with that authority covers the file's
        // folder.
        Uri contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        // ACTION_SEND with an EXTRA_STREAM uri and a JPEG type offers the saved file to apps that
        // accept a single image.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, contentUri);
        share.setType("image/jpeg");

        // setFlags replaces all flags, so the intent carries only the one flag chosen for the
        // running API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        else
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        // The chooser's title comes from the share string, so the user always picks a target
        // instead of a default app opening.
        startActivity(Intent.createChooser(share, getString(R.string.share)));


        // Turning the cache off drops the cached bitmap, so the next share renders the view again
        // with its current content.
        llViews.setDrawingCacheEnabled(false); //closing draw cache
    }


    /**
     * Calls only the superclass, and the screen keeps no state that needs restoring on resume.
     */
    @Override
    public void onResume(){
        super.onResume();
    }

    /**
     * Calls only the superclass. dataBase is opened and closed inside each favorites action, so
     * nothing is left open here to release.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
    }

}
