/*
 * Shows a specification sheet for one vehicle model picked by the "item" string extra, and fills a
 * horizontal strip with the images found in the asset folder that model maps to. onCreate runs in
 * a fixed order: it finds the views, runs the one branch whose key matches item to set
 * galleryDirectoryName and the text of the fixed TextViews, then reads that asset folder. The same
 * item string is then reused in three ways: the button passes it on to ActiivtyGMC, and the
 * favourites menu action uses it as the key for inserting or deleting in the carslist table. The
 * share action saves the screen_views layout as a JPEG on external storage and offers it through a
 * chooser using a FileProvider URI.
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

import com.soltavex.carsinfo.activity.ActiivtyGMC;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class GMCActivity extends AppCompatActivity implements View.OnClickListener{

    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Asset path of the image folder for the chosen model, for example "GMC/canyon". It is set
     * only by a matching branch in onCreate, so it stays null when there are no extras or the key
     * matches no branch.
     */
    private String galleryDirectoryName;
    /**
     * Model key read from the launching intent. It selects the branch in onCreate, is passed on to
     * ActiivtyGMC, and is the value matched against the item column of carslist for favourites.
     */
    String item;
    /**
     * Value written to the title column of carslist. Both onCreate and addFavs set it to "GMC".
     */
    String title;

    /**
     * Opened anew on each favourites tap in onOptionsItemSelected, and closed by whichever of
     * addFavs or deleteFavs then runs. It is null until the first tap.
     */
    private SQLiteDatabase dataBase;
    /**
     * Layout that shareAsImage renders to a bitmap. Only what this view contains ends up in the
     * shared picture.
     */
    private LinearLayout llViews;

    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);


        // A fresh banner request is made on each creation, including when the activity is
        // recreated.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // button1 is the only view wired to onClick, and the switch there handles only this id.
        Button configButton = findViewById(R.id.button1);
        // The arguments are left, top, right and bottom drawable resource ids, and 0 means none,
        // so the arrow appears only on the right side.
        configButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        configButton.setOnClickListener(this);

        toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The navigation icon ends this activity with finish(), so the user returns to whatever
        // screen started it.
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The bar's own title style is set here, but the visible name comes from toolbarTitle,
        // which each model branch fills.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // Receives one ImageView per asset file in the loop after the branches.
        LinearLayout gallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);



        // Each TextView is looked up once. A branch writes only the views it has data for, so
        // every view it skips keeps the text given in the layout. Views with suffixes 2, 3 and 4
        // follow the order of the labels in G7, G10 and G13. For example, in "Acadia (2016)" 2.5AT
        // pairs with 2457 and 3.6AT pairs with 3649.
        TextView textViewG1 = findViewById(R.id.textView1);
        TextView textViewG7 = findViewById(R.id.textView3);
        TextView textViewG10 = findViewById(R.id.textView4);
        TextView textViewG13 = findViewById(R.id.textView5);
        TextView textViewI2 = findViewById(R.id.textView9);
        TextView textViewI3 = findViewById(R.id.textView15);
        TextView textViewM4 = findViewById(R.id.textView21);
        TextView textViewC2 = findViewById(R.id.textView27);
        TextView textViewC3 = findViewById(R.id.textView28);
        TextView textViewC4 = findViewById(R.id.textView29);
        TextView textViewD2 = findViewById(R.id.textView33);
        TextView textViewD3 = findViewById(R.id.textView34);
        TextView textViewD4 = findViewById(R.id.textView35);
        TextView textViewE2 = findViewById(R.id.textView39);
        TextView textViewE3 = findViewById(R.id.textView40);
        TextView textViewE4 = findViewById(R.id.textView41);
        TextView textViewF2 = findViewById(R.id.textView45);
        TextView textViewF3 = findViewById(R.id.textView46);
        TextView textViewF4 = findViewById(R.id.textView47);
        TextView textViewG2 = findViewById(R.id.textView51);
        TextView textViewG3 = findViewById(R.id.textView52);
        TextView textViewG4 = findViewById(R.id.textView53);
        TextView textViewH2 = findViewById(R.id.textView57);
        TextView textViewH3 = findViewById(R.id.textView58);
        TextView textViewH4 = findViewById(R.id.textView59);
        TextView textViewZ2 = findViewById(R.id.textView63);
        TextView textViewZ3 = findViewById(R.id.textView64);
        TextView textViewZ4 = findViewById(R.id.textView65);
        TextView textViewP2 = findViewById(R.id.textView69);
        TextView textViewP3 = findViewById(R.id.textView70);
        TextView textViewP4 = findViewById(R.id.textView71);
        TextView textViewQ2 = findViewById(R.id.textView75);
        TextView textViewQ3 = findViewById(R.id.textView76);
        TextView textViewQ4 = findViewById(R.id.textView77);
        TextView textViewR2 = findViewById(R.id.textView81);
        TextView textViewR3 = findViewById(R.id.textView82);
        TextView textViewR4 = findViewById(R.id.textView83);
        TextView textViewS2 = findViewById(R.id.textView87);
        TextView textViewS3 = findViewById(R.id.textView93);



        // When the intent has no extras, no branch runs and both item and galleryDirectoryName
        // stay null.
        Bundle bundleObject = getIntent().getExtras();
        if (bundleObject != null) {
            item = bundleObject.getString("item");

            // These are separate ifs rather than else-ifs, but because item can equal at most one
            // literal, at most one branch runs. Matching is exact and case-sensitive, so a key
            // such as "acadia" matches nothing and leaves every view with its layout text.
            if (item.equals("Acadia")) {
                galleryDirectoryName = "GMC/acadia";
                toolbarTitle.setText("GMC Acadia");
                textViewG1.setText(getString(R.string.usa));
                configButton.setText(getString(R.string.gallery));
                // The two leading spaces are part of the displayed text.
                textViewG7.setText("  3.6AT");
                textViewG10.setText("  3.6AT");
                textViewG13.setText("  3.6AT");
                textViewI2.setText(getString(R.string.offroad));
                textViewI3.setText("190");
                textViewM4.setText("560");
                textViewC2.setText(getString(R.string.benoil));
                textViewC3.setText(getString(R.string.benoil));
                textViewC4.setText(getString(R.string.benoil));
                textViewD2.setText("3564");
                textViewD3.setText("3564");
                textViewD4.setText("3564");
                textViewE2.setText("V6");
                textViewE3.setText("V6");
                textViewE4.setText("V6");
                textViewF2.setText("279");
                textViewF3.setText("288");
                textViewF4.setText("288");
                textViewG2.setText(getString(R.string.poln));
                textViewG3.setText(getString(R.string.zad));
                textViewG4.setText(getString(R.string.poln));
                // The displayed text is a string resource followed by "/6". Other branches use
                // "/4" or "/5" in the same way.
                textViewH2.setText(getString(R.string.akpp)+"/6");
                textViewH3.setText(getString(R.string.akpp)+"/6");
                textViewH4.setText(getString(R.string.akpp)+"/6");
                textViewZ2.setText("-");
                textViewZ3.setText("175");
                textViewZ4.setText("175");
                textViewP2.setText("-");
                textViewP3.setText("8.4");
                textViewP4.setText("8.4");

                textViewR2.setText("2200");
                textViewR3.setText("2112");
                textViewR4.setText("2200");

                // The three numbers are shown as one slash-joined string in a single view, not in
                // three views.
                textViewS2.setText("5098/1986/1755");
                textViewS3.setText("83");

            }

            // The key has a space before the parenthesis, "Acadia (2016)", but the folder name has
            // none, "GMC/acadia(2016)". Any new model needs both written exactly like this. This
            // branch leaves I3, the Z and P rows and S3 unset.
            if (item.equals("Acadia (2016)")) {
                galleryDirectoryName = "GMC/acadia(2016)";
                toolbarTitle.setText("GMC Acadia");
                textViewG1.setText(getString(R.string.usa));
                configButton.setText(getString(R.string.gallery));
                textViewG7.setText("  2.5AT");
                textViewG10.setText("  2.5AT");
                textViewG13.setText("  3.6AT");

                textViewI2.setText(getString(R.string.offroad));
                // M4 is set here, but I3 is not.
                textViewM4.setText("362");
                textViewC2.setText(getString(R.string.benoil));
                textViewC3.setText(getString(R.string.benoil));
                textViewC4.setText(getString(R.string.benoil));
                textViewD2.setText("2457");
                textViewD3.setText("2457");
                textViewD4.setText("3649");
                textViewE2.setText("4");
                textViewE3.setText("4");
                textViewE4.setText("V6");
                textViewF2.setText("194");
                textViewF3.setText("194");
                textViewF4.setText("310");
                textViewG2.setText(getString(R.string.pered));
                textViewG3.setText(getString(R.string.poln));
                textViewG4.setText(getString(R.string.poln));
                textViewH2.setText(getString(R.string.akpp)+"/6");
                textViewH3.setText(getString(R.string.akpp)+"/6");
                textViewH4.setText(getString(R.string.akpp)+"/6");

                textViewR2.setText("1794");
                textViewR3.setText("-");
                textViewR4.setText("-");

                textViewS2.setText("4917/1916/1745");




            }

            // This branch sets no I3, M4, Z, P, R or S rows, so those keep their layout text.
            if (item.equals("Canyon")) {
                galleryDirectoryName = "GMC/canyon";
                toolbarTitle.setText("GMC Canyon");
                textViewG1.setText(getString(R.string.usa));
                configButton.setText(getString(R.string.gallery));
                textViewG7.setText("  2.8AT");
                textViewG10.setText("  2.8MT");
                textViewG13.setText("  2.8MT");
                textViewI2.setText(getString(R.string.pickap));

                textViewC2.setText(getString(R.string.benoil));
                textViewC3.setText(getString(R.string.benoil));
                textViewC4.setText(getString(R.string.benoil));
                textViewD2.setText("2800");
                textViewD3.setText("2800");
                textViewD4.setText("2800");
                textViewE2.setText("V6");
                textViewE3.setText("V6");
                textViewE4.setText("V6");
                textViewF2.setText("175");
                textViewF3.setText("175");
                textViewF4.setText("175");
                textViewG2.setText(getString(R.string.poln));
                textViewG3.setText(getString(R.string.zad));
                textViewG4.setText(getString(R.string.poln));
                textViewH2.setText(getString(R.string.akpp)+"/5");
                textViewH3.setText(getString(R.string.mkpp)+"/5");
                textViewH4.setText(getString(R.string.mkpp)+"/5");



            }

            // Unlike the other branches, the three drive values here run rear, all-wheel, then
            // rear again, each matching its own column.
            if (item.equals("Canyon (2016)")) {
                galleryDirectoryName = "GMC/canyon(2016)";
                toolbarTitle.setText("GMC Canyon");
                textViewG1.setText(getString(R.string.usa));
                configButton.setText(getString(R.string.gallery));
                textViewG7.setText("  2.5AT");
                textViewG10.setText("  3.6AT");
                textViewG13.setText("  3.6AT");

                textViewI2.setText(getString(R.string.pickap));
                textViewI3.setText("214");
                textViewM4.setText("1169");
                textViewC2.setText(getString(R.string.benoil));
                textViewC3.setText(getString(R.string.benoil));
                textViewC4.setText(getString(R.string.benoil));
                textViewD2.setText("2457");
                textViewD3.setText("3564");
                textViewD4.setText("3564");
                textViewE2.setText("4");
                textViewE3.setText("V6");
                textViewE4.setText("V6");
                textViewF2.setText("200");
                textViewF3.setText("305");
                textViewF4.setText("305");
                textViewG2.setText(getString(R.string.zad));
                textViewG3.setText(getString(R.string.poln));
                textViewG4.setText(getString(R.string.zad));
                textViewH2.setText(getString(R.string.akpp)+"/6");
                textViewH3.setText(getString(R.string.akpp)+"/6");
                textViewH4.setText(getString(R.string.akpp)+"/6");

                textViewR2.setText("1805");
                textViewR3.setText("2005");
                textViewR4.setText("1882");

                textViewS2.setText("5395/1886/1795");
                textViewS3.setText("79");





            }

            // Only two models are listed for this key. G13 and every suffix-4 view are left
            // untouched.
            if (item.equals("Envoy")) {
                galleryDirectoryName = "GMC/envoy";
                toolbarTitle.setText("GMC Envoy");
                textViewG1.setText(getString(R.string.usa));
                configButton.setText(getString(R.string.gallery));
                textViewG7.setText("  4.2AT");
                textViewG10.setText("  5.3AT");
                textViewI2.setText(getString(R.string.offroad));
                textViewI3.setText("200");
                textViewM4.setText("1128");
                textViewC2.setText(getString(R.string.benoil));
                textViewC3.setText(getString(R.string.benoil));

                textViewD2.setText("4157");
                textViewD3.setText("5327");

                // The layout shows "6" for this model and "V8" for the next.
                textViewE2.setText("6");
                textViewE3.setText("V8");

                textViewF2.setText("273");
                textViewF3.setText("294");

                textViewG2.setText(getString(R.string.zad));
                textViewG3.setText(getString(R.string.poln));

                textViewH2.setText(getString(R.string.akpp)+"/4");
                textViewH3.setText(getString(R.string.akpp)+"/4");

                textViewZ2.setText("175");
                textViewZ3.setText("175");

                textViewP2.setText("8.3");
                textViewP3.setText("-");

                textViewR2.setText("2045");
                textViewR3.setText("2130");

                textViewS2.setText("4866/1897/1826");
                textViewS3.setText("71");




            }

            // This branch sets S3 but not S2.
            if (item.equals("Sierra")) {
                galleryDirectoryName = "GMC/sierra";
                toolbarTitle.setText("GMC Sierra");
                textViewG1.setText(getString(R.string.usa));
                configButton.setText(getString(R.string.gallery));
                textViewG7.setText("  4.3AT");
                textViewG10.setText("  5.3AT");
                // This label is longer than the others because it adds a drive suffix to the
                // displacement.
                textViewG13.setText("  5.3AT4WD");
                textViewI2.setText(getString(R.string.pickap));

                textViewC2.setText(getString(R.string.benoil));
                textViewC3.setText(getString(R.string.benoil));
                textViewC4.setText(getString(R.string.benoil));
                textViewD2.setText("4300");
                textViewD3.setText("5327");
                textViewD4.setText("5327");
                textViewE2.setText("V6");
                textViewE3.setText("V8");
                textViewE4.setText("V8");
                textViewF2.setText("200");
                textViewF3.setText("315");
                textViewF4.setText("315");
                textViewG2.setText(getString(R.string.zad));
                textViewG3.setText(getString(R.string.zad));
                textViewG4.setText(getString(R.string.poln));
                textViewH2.setText(getString(R.string.akpp)+"/6");
                textViewH3.setText(getString(R.string.akpp)+"/6");
                textViewH4.setText(getString(R.string.akpp)+"/6");

                textViewR2.setText("1847");
                textViewR3.setText("2325");
                textViewR4.setText("2325");
                textViewS3.setText("129");



            }

            // The D values differ by one from the "Sierra" branch (5328 against 5327) because each
            // branch carries its own literals and nothing is shared between them.
            if (item.equals("Sierra (2016)")) {
                galleryDirectoryName = "GMC/sierra(2016)";
                toolbarTitle.setText("GMC Sierra");
                textViewG1.setText(getString(R.string.usa));
                configButton.setText(getString(R.string.gallery));
                textViewG7.setText("  4.3AT");
                textViewG10.setText("  5.3AT");
                textViewG13.setText("  6.2AT");

                textViewI2.setText(getString(R.string.pickap));
                textViewI3.setText("222");
                textViewM4.setText("1512");
                textViewC2.setText(getString(R.string.benoil));
                textViewC3.setText(getString(R.string.benoil));
                textViewC4.setText(getString(R.string.benoil));

                textViewD2.setText("4300");
                textViewD3.setText("5328");
                textViewD4.setText("6162");
                textViewE2.setText("V6");
                textViewE3.setText("V8");
                textViewE4.setText("V8");

                textViewF2.setText("285");
                textViewF3.setText("355");
                textViewF4.setText("420");

                textViewG2.setText(getString(R.string.zad));
                textViewG3.setText(getString(R.string.poln));
                textViewG4.setText(getString(R.string.poln));

                textViewH2.setText(getString(R.string.akpp)+"/6");
                textViewH3.setText(getString(R.string.akpp)+"/6");
                textViewH4.setText(getString(R.string.akpp)+"/6");


                textViewR2.setText("2285");
                textViewR3.setText("2467");
                textViewR4.setText("2486");

                textViewS2.setText("5825/2032/1884");
                textViewS3.setText("98");



            }

            // This branch sets I3 and S2 but no M4, R or S3 values.
            if (item.equals("Terrain")) {
                galleryDirectoryName = "GMC/terrain";
                toolbarTitle.setText("GMC Terrain");
                textViewG1.setText(getString(R.string.usa));
                configButton.setText(getString(R.string.gallery));
                textViewG7.setText("  2.4AT");
                textViewG10.setText("  3.0AT");
                textViewG13.setText("  3.6AT");
                textViewI2.setText(getString(R.string.offroad));
                textViewI3.setText("175");

                textViewC2.setText(getString(R.string.benoil));
                textViewC3.setText(getString(R.string.benoil));
                textViewC4.setText(getString(R.string.benoil));
                textViewD2.setText("2384");
                textViewD3.setText("2999");
                textViewD4.setText("3564");
                textViewE2.setText("4");
                textViewE3.setText("V6");
                textViewE4.setText("V6");
                textViewF2.setText("182");
                textViewF3.setText("264");
                textViewF4.setText("301");
                textViewG2.setText(getString(R.string.pered));
                textViewG3.setText(getString(R.string.poln));
                textViewG4.setText(getString(R.string.poln));
                textViewH2.setText(getString(R.string.akpp)+"/6");
                textViewH3.setText(getString(R.string.akpp)+"/6");
                textViewH4.setText(getString(R.string.akpp)+"/6");

                textViewS2.setText("4707/1849/1684");



            }

            // G4 here is the front-drive string, while the 2016 branches for Acadia and Canyon put
            // all-wheel or rear in that slot.
            if (item.equals("Terrain (2016)")) {
                galleryDirectoryName = "GMC/terrain(2016)";
                toolbarTitle.setText("GMC Terrain");
                textViewG1.setText(getString(R.string.usa));
                configButton.setText(getString(R.string.gallery));
                textViewG7.setText("  2.4AT");
                textViewG10.setText("  3.6AT");
                textViewG13.setText("  3.6AT");
                textViewI2.setText(getString(R.string.offroad));
                textViewI3.setText("175");
                textViewM4.setText("895");
                textViewC2.setText(getString(R.string.benoil));
                textViewC3.setText(getString(R.string.benoil));
                textViewC4.setText(getString(R.string.benoil));
                textViewD2.setText("2384");
                textViewD3.setText("3564");
                textViewD4.setText("3564");
                textViewE2.setText("4");
                textViewE3.setText("V6");
                textViewE4.setText("V6");
                textViewF2.setText("182");
                textViewF3.setText("301");
                textViewF4.setText("301");
                textViewG2.setText(getString(R.string.pered));
                textViewG3.setText(getString(R.string.poln));
                textViewG4.setText(getString(R.string.pered));
                textViewH2.setText(getString(R.string.akpp)+"/6");
                textViewH3.setText(getString(R.string.akpp)+"/6");
                textViewH4.setText(getString(R.string.akpp)+"/6");

                textViewR2.setText("1748");
                textViewR3.setText("1900");
                textViewR4.setText("1892");

                textViewS2.setText("4771/1849/1684");
                textViewS3.setText("68");



            }

            // Like "Envoy", this fills only two columns and leaves G13 and the suffix-4 views
            // untouched.
            if (item.equals("Yukon")) {
                galleryDirectoryName = "GMC/yukon";
                toolbarTitle.setText("GMC Yukon");
                textViewG1.setText(getString(R.string.usa));
                configButton.setText(getString(R.string.gallery));
                textViewG7.setText("  5.3AT");
                textViewG10.setText("  6.2AT");

                textViewI2.setText(getString(R.string.offroad));
                textViewI3.setText("205");
                textViewM4.setText("433");
                textViewC2.setText(getString(R.string.benoil));
                textViewC3.setText(getString(R.string.benoil));

                textViewD2.setText("5328");
                textViewD3.setText("6162");

                // The blank lines between these settings have no effect. Each view is still
                // written once.
                textViewE2.setText("V8");

                textViewE3.setText("V8");
                textViewF2.setText("355");

                textViewF3.setText("420");
                textViewG2.setText(getString(R.string.zad));
                textViewG3.setText(getString(R.string.poln));

                textViewH2.setText(getString(R.string.akpp)+"/6");
                textViewH3.setText(getString(R.string.akpp)+"/6");
                textViewR2.setText("2479");
                textViewR3.setText("2588");

                textViewS2.setText("5179/2045/1890");

                textViewS3.setText("98");



            }

            // Three columns are filled, and the second and third share the same engine figures
            // (6162, V8, 420) but differ in drive.
            if (item.equals("Yukon (2016)")) {
                galleryDirectoryName = "GMC/yukon(2016)";
                toolbarTitle.setText("GMC Yukon");
                textViewG1.setText(getString(R.string.usa));
                configButton.setText(getString(R.string.gallery));
                textViewG7.setText("  5.3AT");
                textViewG10.setText("  6.2AT");
                textViewG13.setText("  6.2AT");

                textViewI2.setText(getString(R.string.offroad));
                textViewI3.setText("205");
                textViewM4.setText("3429");
                textViewC2.setText(getString(R.string.benoil));
                textViewC3.setText(getString(R.string.benoil));
                textViewC4.setText(getString(R.string.benoil));

                textViewD2.setText("5328");
                textViewD3.setText("6162");
                textViewD4.setText("6162");

                textViewE2.setText("V8");
                textViewE3.setText("V8");
                textViewE4.setText("V8");

                textViewF2.setText("355");
                textViewF3.setText("420");
                textViewF4.setText("420");
                textViewG2.setText(getString(R.string.zad));
                textViewG3.setText(getString(R.string.zad));
                textViewG4.setText(getString(R.string.poln));

                textViewH2.setText(getString(R.string.akpp)+"/6");
                textViewH3.setText(getString(R.string.akpp)+"/6");
                textViewH4.setText(getString(R.string.akpp)+"/6");
                textViewR2.setText("2579");
                textViewR3.setText("2579");
                textViewR4.setText("2688");

                textViewS2.setText("5697/2045/1890");

                textViewS3.setText("117");



            }


        }



        // This runs after the branches because it depends on galleryDirectoryName, which they set.
        AssetManager am = getAssets();
        try {
            // list returns the names of the entries directly inside the folder. A folder with no
            // files gives an empty array, and the loop then adds nothing.
            String fileNames[] = am.list(galleryDirectoryName);

            for (String filename : fileNames) {
                // Each asset is opened, decoded in full and closed before the next one is read, so
                // at most one stream is open at a time.
                InputStream inputStream = am.open(galleryDirectoryName + "/" + filename);
                // decodeStream returns null for data that is not an image. setImageBitmap(null)
                // then shows an empty box of the same size.
                Bitmap bit = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // The ImageView is built with the application context, not the activity.
                ImageView i = new ImageView(getApplicationContext());
                // Both sizes are in pixels. Each tile is 430 wide and 275 high whatever the screen
                // density.
                i.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                i.setScaleType(ImageView.ScaleType.CENTER_CROP);
                i.setImageBitmap(bit);
                // Padding of 70 at the top and 70 at the bottom inside a 275-pixel-high box leaves
                // 275 − 140 = 135 pixels for the picture. The picture is cropped to fill that
                // space by CENTER_CROP.
                i.setPadding(10, 70, 10, 70);
                // Tiles are added in the order that list returned the names.
                gallery.addView(i);
            }


        }
        catch (IOException ex) {

        }

        // Same value that addFavs writes into the title column.
        title = "GMC";


    }


    /**
     * Only button1 has this activity as its listener, so any other id falls through the switch and
     * does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.button1:

                // ActiivtyGMC receives the same key under the same extra name "item". Whatever it
                // does with the key depends on the spellings used in the branches above.
                Intent intent = new Intent(getApplicationContext(), ActiivtyGMC.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;

        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;

    }

    /**
     * The parameter named item hides the model-key field of the same name. Inside this method,
     * item is the MenuItem and this.item is the key. addFavs and deleteFavs are separate methods,
     * so they read the field.
     */
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the favs and share ids are handled. Every item falls through to the super call
        // below.
        if (item.getItemId() == R.id.favs) {

            // A new writable connection is opened on each tap. Exactly one of addFavs or
            // deleteFavs runs next and closes it.
            dataBase = new DBHelper(this).getWritableDatabase();

            // A lookup of the key in carslist decides favourite status. A tap on a stored key
            // deletes the row and any other tap inserts it, and the icon and checked state are
            // flipped to match.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // The icon and checked state are set only here, in response to a tap.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }

        } else if (item.getItemId() == R.id.share) {
            // Sharing does not touch dataBase and needs no open connection.
            shareAsImage();
        }
        // The value from super is returned for handled items too.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // Nothing is refreshed here. The sheet and gallery are built only in onCreate.
        super.onResume();

    }

    /**
     * Stores a row with title "GMC" and the model key held in item. The caller adds only when no
     * row for the key exists. Expects dataBase to be open and closes it.
     */
    public void addFavs(){

        // Setting it again here makes the stored title independent of whether onCreate reached its
        // last line.
        title = "GMC";

        // The keys title and item are the column names written to carslist. item here is the
        // model-key field, not a MenuItem.
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);

        System.out.println("");

        dataBase.insert("carslist", null, cv);
        // Closing here means the next favourites tap has to open a new connection, which
        // onOptionsItemSelected does.
        dataBase.close();

        Toast.makeText(this, "OK. " +"ADDED", Toast.LENGTH_SHORT).show();

    }

    /**
     * Removes every row whose item column equals the key, so duplicate rows for one model all go
     * at once. Expects dataBase to be open, and closes it. String.valueOf turns a null key into
     * the text "null", which then matches only a row stored with that text.
     */
    public void deleteFavs(){

        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. " + "DELETED", Toast.LENGTH_SHORT).show();

    }

    public void shareAsImage() {

        // The drawing cache gives the screen_views layout as currently drawn, so the shared image
        // matches the screen. The cache is switched off after the chooser starts, once the
        // bitmap has been written to the file.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();
        // The folder name is a dot followed by the app name, directly under the external storage
        // root. For an app name X, the path is <root>/.X.
        File root = new File(Environment.getExternalStorageDirectory()
                .toString() + '/' + "." + getString(R.string.app_name));
        // mkdirs does nothing when the folder already exists. Its result is not checked, so a
        // failure shows up only when the file is opened below.
        root.mkdirs();

        // The name carries a random number from 0 to 9999, for example "photo-4217.jpg". If it
        // matches an earlier capture, another number is drawn, so at most 10000 captures can
        // coexist in the folder.
        String fname = "photo"+ "-" + new Random().nextInt(10000) + ".jpg";
        while (new File(root, fname).exists()) fname = "photo"+ "-" + new Random().nextInt(10000) + ".jpg";
        final File file = new File(root, fname);
        // try-with-resources closes the stream on both success and failure.
        try (final FileOutputStream outputStream = new FileOutputStream(file)) {
            // compress returning false is turned into an IOException, so a failed encode takes the
            // same path as a failed write. Quality 100 is the highest JPEG setting.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) throw new IOException();
            outputStream.flush();
        } catch (Exception e) {
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        // The scanner broadcast asks the media store to index the new file, which makes it visible
        // to gallery apps.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(file)));

        // The authority is the package name plus ".my.package.name.provider". For package
        // com.soltavex.carsinfo that gives "com.soltavex.carsinfo.my.package.name.provider". It must
        // equal a provider authority declared for the app, and the file must lie under a path that
        // provider exposes, or getUriForFile throws.
        Uri bmpUri = FileProvider.getUriForFile(GMCActivity.this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The content URI, not the file path, is what the receiving app gets.
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        shareIntent.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT exists from API 21, so older devices get
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET instead. setFlags replaces every flag already on the
        // intent rather than adding to them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser title comes from the share string resource, and the user picks the target
        // app there.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        llViews.setDrawingCacheEnabled(false);
    }

    public void onDestroy() {
        // Only the base teardown runs. dataBase is closed after each favourites action, not here.
        super.onDestroy();
    }
}
