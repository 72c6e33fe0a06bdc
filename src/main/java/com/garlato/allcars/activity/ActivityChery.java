/*
 * Shows the specification sheet for one Chery model, picked by the "item" string in the launching
 * intent, and fills a fixed grid of text views with that model's hard-coded values. onCreate does
 * all the setup: it starts the banner ad, wires the toolbar and gallery button, writes the model's
 * values and galleryDirectoryName, then loads every image in that asset folder into a strip of
 * ImageViews. The options menu toggles a favourites row in the carslist table:
 * onOptionsItemSelected opens the database, and addFavs or deleteFavs writes to it and closes it.
 * The share action turns the llViews layout into a JPEG on external storage and offers it through
 * a FileProvider URI.
 */
package com.garlato.allcars.activity;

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
import com.garlato.allcars.DBHelper;
import com.garlato.allcars.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Gets its input only from the "item" extra. The same string picks the model's data, is forwarded
 * to ActivityCheryGallery and is the key of the favourites row.
 */
public class ActivityChery extends AppCompatActivity implements View.OnClickListener {

    TextView toolbarTitle;
    Toolbar toolbar;
    /**
     * Set from the intent extra in onCreate. onOptionsItemSelected and deleteFavs use it as the
     * carslist key, so rows are found by this exact string.
     */
    String item;
    /**
     * Stored in the title column of each favourites row. It is always "Chery" once onCreate ends,
     * and addFavs sets it again before inserting.
     */
    String title;
    /**
     * Opened anew on each favourites tap in onOptionsItemSelected and closed by addFavs or
     * deleteFavs, so it is only open between those two steps.
     */
    private SQLiteDatabase dataBase;
    /**
     * Asset subfolder, such as "Chery/a3", that is read for gallery images. It stays unset when
     * there are no extras or no branch matches the item.
     */
    private String galleryDirectoryName;
    /**
     * The layout section captured as a bitmap by shareAsImage. Only what is drawn inside it ends
     * up in the shared image.
     */
    private LinearLayout llViews;
    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below reads from this layout, so it must be set first.
        setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
        // A default request with no targeting options. The banner loads in the background without
        // blocking the rest of setup.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button buttonGallery = findViewById(R.id.button1);
        buttonGallery.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // The activity itself is the listener, so taps arrive in onClick and are routed there by
        // view id.
        buttonGallery.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow just closes this screen and returns to the previous one in the task.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        // The model name goes into this separate TextView and not into the toolbar's own title, so
        // its color is set here by hand.
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // Container that receives one ImageView per gallery asset in the loop below.
        LinearLayout llGallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);
        // The grid has up to three engine columns, headed by textTitle1 to textTitle3. From
        // textVal4 to textVal33 the values come in runs of three, one per column: textVal19, 20
        // and 21 are the three transmission cells. textVal1, textVal2, textVal3, textVal34 and
        // textVal35 hold one value each for the whole model.
        TextView textCountry1 = findViewById(R.id.textView1);
        TextView textTitle1 = findViewById(R.id.textView3);
        TextView textTitle2 = findViewById(R.id.textView4);
        TextView textTitle3 = findViewById(R.id.textView5);
        TextView textVal1 = findViewById(R.id.textView9);
        TextView textVal2 = findViewById(R.id.textView15);
        TextView textVal3 = findViewById(R.id.textView21);
        TextView textVal4 = findViewById(R.id.textView27);
        TextView textVal5 = findViewById(R.id.textView28);
        TextView textVal6 = findViewById(R.id.textView29);
        TextView textVal7 = findViewById(R.id.textView33);
        TextView textVal8 = findViewById(R.id.textView34);
        TextView textVal9 = findViewById(R.id.textView35);
        TextView textVal10 = findViewById(R.id.textView39);
        TextView textVal11 = findViewById(R.id.textView40);
        TextView textVal12 = findViewById(R.id.textView41);
        TextView textVal13 = findViewById(R.id.textView45);
        TextView textVal14 = findViewById(R.id.textView46);
        TextView textVal15 = findViewById(R.id.textView47);
        TextView textVal16 = findViewById(R.id.textView51);
        TextView textVal17 = findViewById(R.id.textView52);
        TextView textVal18 = findViewById(R.id.textView53);
        TextView textVal19 = findViewById(R.id.textView57);
        TextView textVal20 = findViewById(R.id.textView58);
        TextView textVal21 = findViewById(R.id.textView59);
        TextView textVal22 = findViewById(R.id.textView63);
        TextView textVal23 = findViewById(R.id.textView64);
        TextView textVal24 = findViewById(R.id.textView65);
        TextView textVal25 = findViewById(R.id.textView69);
        TextView textVal26 = findViewById(R.id.textView70);
        TextView textVal27 = findViewById(R.id.textView71);
        TextView textVal28 = findViewById(R.id.textView75);
        TextView textVal29 = findViewById(R.id.textView76);
        TextView textVal30 = findViewById(R.id.textView77);
        TextView textVal31 = findViewById(R.id.textView81);
        TextView textVal32 = findViewById(R.id.textView82);
        TextView textVal33 = findViewById(R.id.textView83);
        TextView textVal34 = findViewById(R.id.textView87);
        TextView textVal35 = findViewById(R.id.textView93);

        // With no extras, no field is filled and galleryDirectoryName stays unset before the
        // gallery step runs.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // The checks are separate ifs, not else-if. Since every literal differs, at most one
            // block runs for a given item. Any view a block does not set keeps the text from the
            // layout; the A3 block, for example, leaves textVal3 alone.
            if (item.equals("A3 (M11)")) {
                galleryDirectoryName = "Chery/a3";
                toolbarTitle.setText("Chery A3 (M11)");
                textCountry1.setText(getString(R.string.china));
                buttonGallery.setText(getString(R.string.gallery));
                textTitle1.setText(" 1.6MT");
                textTitle2.setText(" 1.6MT");
                textTitle3.setText(" 1.8MT");
                textVal1.setText(getString(R.string.sedan));
                textVal2.setText("127");
                textVal4.setText(getString(R.string.benoil));
                textVal5.setText(getString(R.string.benoil));
                textVal6.setText(getString(R.string.benoil));
                textVal7.setText("1597");
                textVal8.setText("1598");
                textVal9.setText("1791");
                textVal10.setText("4");
                textVal11.setText("4");
                textVal12.setText("4");
                textVal13.setText("117");
                textVal14.setText("126");
                textVal15.setText("136");
                textVal16.setText(getString(R.string.pered));
                textVal17.setText(getString(R.string.pered));
                textVal18.setText(getString(R.string.pered));
                // Transmission cells join a string resource with a suffix. For the first A3 column
                // this gives the mkpp text followed by "/5".
                textVal19.setText(getString(R.string.mkpp) + "/5");
                textVal20.setText(getString(R.string.mkpp) + "/5");
                textVal21.setText(getString(R.string.mkpp) + "/5");
                textVal22.setText("180");
                textVal23.setText("180");
                textVal24.setText("181");
                textVal25.setText("14.8");
                textVal26.setText("14.1");
                textVal27.setText("-");
                textVal28.setText("6.5");
                textVal29.setText("6.5");
                textVal30.setText("-");
                textVal31.setText("1395");
                textVal32.setText("1470");
                textVal33.setText("-");
                textVal34.setText("4352/1794/1464");
                textVal35.setText("57");
            }
            // Columns here are one automatic and two manual variants, so textVal19 uses akpp and
            // textVal20 and textVal21 use mkpp, matching the " 1.6AT" and " 1.6MT" headers.
            if (item.equals("Amulet (A15)")) {
                galleryDirectoryName = "Chery/amulet";
                toolbarTitle.setText("Chery Amulet (A15)");
                textCountry1.setText(getString(R.string.china));
                buttonGallery.setText(getString(R.string.gallery));
                textTitle1.setText(" 1.6AT");
                textTitle2.setText(" 1.6MT");
                textTitle3.setText(" 1.6MT");
                textVal1.setText(getString(R.string.sedan));
                textVal2.setText("172");
                textVal3.setText("420");
                textVal4.setText(getString(R.string.benoil));
                textVal5.setText(getString(R.string.benoil));
                textVal6.setText(getString(R.string.benoil));
                textVal7.setText("1596");
                textVal8.setText("1596");
                textVal9.setText("1596");
                textVal10.setText("4");
                textVal11.setText("4");
                textVal12.setText("4");
                textVal13.setText("88");
                textVal14.setText("88");
                textVal15.setText("94");
                textVal16.setText(getString(R.string.pered));
                textVal17.setText(getString(R.string.pered));
                textVal18.setText(getString(R.string.pered));
                textVal19.setText(getString(R.string.akpp) + "/4");
                textVal20.setText(getString(R.string.mkpp) + "/5");
                textVal21.setText(getString(R.string.mkpp) + "/5");
                textVal22.setText("-");
                textVal23.setText("172");
                textVal24.setText("172");
                textVal25.setText("-");
                textVal26.setText("11.6");
                textVal27.setText("11.5");
                textVal28.setText("-");
                textVal29.setText("7.5");
                textVal30.setText("8.2");
                textVal31.setText("-");
                textVal32.setText("1100");
                textVal33.setText("1100");
                textVal34.setText("4393/1682/1424");
                textVal35.setText("55");
            }
            // A single-variant model: only textTitle1 and the first cell of each run of three
            // (textVal4, 7, 10 and so on) are set. The second and third columns keep their layout
            // text.
            if (item.equals("Bonus (A13)")) {
                galleryDirectoryName = "Chery/bonus";
                toolbarTitle.setText("Chery Bonus (A13)");
                textCountry1.setText(getString(R.string.china));
                buttonGallery.setText(getString(R.string.gallery));
                textTitle1.setText(" 1.5MT");
                textVal1.setText(getString(R.string.sedan));
                textVal2.setText("162");
                textVal4.setText(getString(R.string.benoil));
                textVal7.setText("1497");
                textVal10.setText("4");
                textVal13.setText("109");
                textVal16.setText(getString(R.string.pered));
                textVal19.setText(getString(R.string.mkpp) + "/5");
                textVal22.setText("160");
                textVal25.setText("16");
                textVal28.setText("7.2");
                textVal31.setText("1200");
                textVal34.setText("4269/1686/1492");
                textVal35.setText("57");
            }
            // Sets the first column only and skips textVal25 and textVal35, which keep their
            // layout text.
            if (item.equals("CrossEastar (B14)")) {
                galleryDirectoryName = "Chery/ce";
                toolbarTitle.setText("Chery CrossEastar (B14)");
                textCountry1.setText(getString(R.string.china));
                buttonGallery.setText(getString(R.string.gallery));
                textTitle1.setText(" 2.0MT");
                textVal1.setText(getString(R.string.minivan));
                textVal2.setText("164");
                textVal4.setText(getString(R.string.benoil));
                textVal7.setText("1971");
                textVal10.setText("4");
                textVal13.setText("136");
                textVal16.setText(getString(R.string.pered));
                textVal19.setText(getString(R.string.mkpp) + "/5");
                textVal22.setText("170");
                textVal28.setText("7.5");
                textVal31.setText("1505");
                textVal34.setText("4662/1820/1590");
            }
            // Two variants, so each run of three fills its first two cells, and textTitle3 and the
            // third cells are left untouched.
            if (item.equals("Fora (A21)")) {
                galleryDirectoryName = "Chery/fora";
                toolbarTitle.setText("Chery Fora (A21)");
                textCountry1.setText(getString(R.string.china));
                buttonGallery.setText(getString(R.string.gallery));
                textTitle1.setText(" 1.6MT");
                textTitle2.setText(" 2.0MT");
                textVal1.setText(getString(R.string.sedan));
                textVal2.setText("130");
                textVal4.setText(getString(R.string.benoil));
                textVal5.setText(getString(R.string.benoil));
                textVal7.setText("1597");
                textVal8.setText("1971");
                textVal10.setText("4");
                textVal11.setText("4");
                textVal13.setText("119");
                textVal14.setText("130");
                textVal16.setText(getString(R.string.pered));
                textVal17.setText(getString(R.string.pered));
                textVal19.setText(getString(R.string.mkpp) + "/5");
                textVal20.setText(getString(R.string.mkpp) + "/5");
                textVal22.setText("180");
                textVal23.setText("185");
                textVal25.setText("16");
                textVal26.setText("11");
                textVal28.setText("7.5");
                textVal29.setText("9.2");
                textVal31.setText("1285");
                textVal32.setText("1290");
                textVal34.setText("4552/1750/1483");
                textVal35.setText("52");
            }
            // The 1.3AT column comes first, so textVal19 holds the akpp text and textVal20 the
            // mkpp text.
            if (item.equals("IndiS (S18D)")) {
                galleryDirectoryName = "Chery/indis";
                toolbarTitle.setText("Chery IndiS (S18D)");
                textCountry1.setText(getString(R.string.china));
                buttonGallery.setText(getString(R.string.gallery));
                textTitle1.setText(" 1.3AT");
                textTitle2.setText(" 1.3MT");
                textVal1.setText(getString(R.string.hachback));
                textVal2.setText("180");
                textVal4.setText(getString(R.string.benoil));
                textVal5.setText(getString(R.string.benoil));
                textVal7.setText("1297");
                textVal8.setText("1297");
                textVal10.setText("4");
                textVal11.setText("4");
                textVal13.setText("83");
                textVal14.setText("83");
                textVal16.setText(getString(R.string.pered));
                textVal17.setText(getString(R.string.pered));
                textVal19.setText(getString(R.string.akpp) + "/5");
                textVal20.setText(getString(R.string.mkpp) + "/5");
                textVal22.setText("150");
                textVal23.setText("150");
                textVal25.setText("17");
                textVal26.setText("15");
                textVal28.setText("7.1");
                textVal29.setText("7");
                textVal31.setText("1183");
                textVal32.setText("1100");
                textVal34.setText("3866/1851/1501");
            }
            // Single variant. It leaves textVal28 unset along with the second and third columns.
            if (item.equals("Kimo (A1)")) {
                galleryDirectoryName = "Chery/kimo";
                toolbarTitle.setText("Chery Kimo (A1)");
                textCountry1.setText(getString(R.string.china));
                buttonGallery.setText(getString(R.string.gallery));
                textTitle1.setText(" 1.3MT");
                textVal1.setText(getString(R.string.hachback));
                textVal2.setText("175");
                textVal4.setText(getString(R.string.benoil));
                textVal7.setText("1297");
                textVal10.setText("4");
                textVal13.setText("83");
                textVal16.setText(getString(R.string.pered));
                textVal19.setText(getString(R.string.mkpp) + "/5");
                textVal22.setText("156");
                textVal25.setText("16");
                textVal31.setText("1040");
                textVal34.setText("3700/1578/1527");
                textVal35.setText("43");
            }
            // Three variants in which the first and third columns are automatics. textVal19 and
            // textVal21 therefore use akpp, and textVal20 uses mkpp.
            if (item.equals("Oriental Son (B11)")) {
                galleryDirectoryName = "Chery/os";
                toolbarTitle.setText("Chery Oriental Son (B11)");
                textCountry1.setText(getString(R.string.china));
                buttonGallery.setText(getString(R.string.gallery));
                textTitle1.setText(" 2.0AT");
                textTitle2.setText(" 2.0MT");
                textTitle3.setText(" 2.4AT");
                textVal1.setText(getString(R.string.sedan));
                textVal2.setText("125");
                textVal4.setText(getString(R.string.benoil));
                textVal5.setText(getString(R.string.benoil));
                textVal6.setText(getString(R.string.benoil));
                textVal7.setText("1997");
                textVal8.setText("1997");
                textVal9.setText("2350");
                textVal10.setText("4");
                textVal11.setText("4");
                textVal12.setText("4");
                textVal13.setText("125");
                textVal14.setText("125");
                textVal15.setText("129");
                textVal16.setText(getString(R.string.pered));
                textVal17.setText(getString(R.string.pered));
                textVal18.setText(getString(R.string.pered));
                textVal19.setText(getString(R.string.akpp) + "/4");
                textVal20.setText(getString(R.string.mkpp) + "/5");
                textVal21.setText(getString(R.string.akpp) + "/4");
                textVal22.setText("190");
                textVal23.setText("190");
                textVal24.setText("210");
                textVal25.setText("-");
                textVal26.setText("10.5");
                textVal27.setText("-");
                textVal28.setText("8.7");
                textVal29.setText("8.5");
                textVal30.setText("9.5");
                textVal31.setText("1460");
                textVal32.setText("1440");
                textVal33.setText("1470");
                textVal34.setText("4785/1815/1445");
                textVal35.setText("60");
            }
            // Two manual variants, filling the first two cells of each run.
            if (item.equals("QQ6 (S21)")) {
                galleryDirectoryName = "Chery/qq6";
                toolbarTitle.setText("Chery QQ6 (S21)");
                textCountry1.setText(getString(R.string.china));
                buttonGallery.setText(getString(R.string.gallery));
                textTitle1.setText(" 1.1MT");
                textTitle2.setText(" 1.3MT");
                textVal1.setText(getString(R.string.sedan));
                textVal2.setText("130");
                textVal4.setText(getString(R.string.benoil));
                textVal5.setText(getString(R.string.benoil));
                textVal7.setText("1051");
                textVal8.setText("1297");
                textVal10.setText("4");
                textVal11.setText("4");
                textVal13.setText("67");
                textVal14.setText("83");
                textVal16.setText(getString(R.string.pered));
                textVal17.setText(getString(R.string.pered));
                textVal19.setText(getString(R.string.mkpp) + "/5");
                textVal20.setText(getString(R.string.mkpp) + "/5");
                textVal22.setText("130");
                textVal23.setText("164");
                textVal25.setText("17");
                textVal26.setText("14.5");
                textVal28.setText("7.2");
                textVal29.setText("7.3");
                textVal31.setText("990");
                textVal32.setText("1050");
                textVal34.setText("3995/1640/1520");
                textVal35.setText("45");
            }
            // Three variants: two automatics followed by one manual, in the same order as
            // textTitle1 to textTitle3.
            if (item.equals("Sweet (QQ)")) {
                galleryDirectoryName = "Chery/sweet";
                toolbarTitle.setText("Chery Sweet (QQ)");
                textCountry1.setText(getString(R.string.china));
                buttonGallery.setText(getString(R.string.gallery));
                textTitle1.setText(" 0.8AT");
                textTitle2.setText(" 1.1AT");
                textTitle3.setText(" 1.1MT");
                textVal1.setText(getString(R.string.hachback));
                textVal2.setText("160");
                textVal4.setText(getString(R.string.benoil));
                textVal5.setText(getString(R.string.benoil));
                textVal6.setText(getString(R.string.benoil));
                textVal7.setText("812");
                textVal8.setText("1051");
                textVal9.setText("1051");
                textVal10.setText("4");
                textVal11.setText("4");
                textVal12.setText("4");
                textVal13.setText("52");
                textVal14.setText("53");
                textVal15.setText("53");
                textVal16.setText(getString(R.string.pered));
                textVal17.setText(getString(R.string.pered));
                textVal18.setText(getString(R.string.pered));
                textVal19.setText(getString(R.string.akpp) + "/5");
                textVal20.setText(getString(R.string.akpp) + "/5");
                textVal21.setText(getString(R.string.mkpp) + "/5");
                textVal22.setText("148");
                textVal23.setText("140");
                textVal24.setText("140");
                textVal25.setText("11");
                textVal26.setText("10.5");
                textVal27.setText("10.5");
                textVal28.setText("5.2");
                textVal29.setText("6.2");
                textVal30.setText("6");
                textVal31.setText("900");
                textVal32.setText("930");
                textVal33.setText("910");
                textVal34.setText("3550/1508/1491");
                textVal35.setText("35");
            }
            // The only block that sets textVal18 to the poln string and not pered. It also builds
            // textVal19 from akpp with a "/V" suffix in place of a gear count. It leaves textVal35
            // unset.
            if (item.equals("Tiggo (T11)")) {
                galleryDirectoryName = "Chery/tiggo";
                toolbarTitle.setText("Chery Tiggo (T11)");
                textCountry1.setText(getString(R.string.china));
                buttonGallery.setText(getString(R.string.gallery));
                textTitle1.setText(" 1.6CVT");
                textTitle2.setText(" 1.6MT");
                textTitle3.setText(" 2.0MT");
                textVal1.setText(getString(R.string.offroad));
                textVal2.setText("190");
                textVal3.setText("520");
                textVal4.setText(getString(R.string.benoil));
                textVal5.setText(getString(R.string.benoil));
                textVal6.setText(getString(R.string.benoil));
                textVal7.setText("1598");
                textVal8.setText("1598");
                textVal9.setText("1971");
                textVal10.setText("4");
                textVal11.setText("4");
                textVal12.setText("4");
                textVal13.setText("126");
                textVal14.setText("126");
                textVal15.setText("136");
                textVal16.setText(getString(R.string.pered));
                textVal17.setText(getString(R.string.pered));
                textVal18.setText(getString(R.string.poln));
                textVal19.setText(getString(R.string.akpp) + "/V");
                textVal20.setText(getString(R.string.mkpp) + "/5");
                textVal21.setText(getString(R.string.mkpp) + "/5");
                textVal22.setText("175");
                textVal23.setText("175");
                textVal24.setText("170");
                textVal25.setText("15");
                textVal26.setText("14");
                textVal27.setText("15");
                textVal28.setText("1.0");
                textVal29.setText("6.7");
                textVal30.setText("9.1");
                textVal31.setText("1418");
                textVal32.setText("1365");
                textVal33.setText("1530");
                textVal34.setText("4390/1765/1705");
            }
            // Single variant with the same engine values as the Bonus block but a different body
            // type, textVal25, textVal31 and textVal34.
            if (item.equals("Very")) {
                galleryDirectoryName = "Chery/very";
                toolbarTitle.setText("Chery Very");
                textCountry1.setText(getString(R.string.china));
                buttonGallery.setText(getString(R.string.gallery));
                textTitle1.setText(" 1.5MT");
                textVal1.setText(getString(R.string.hachback));
                textVal2.setText("160");
                textVal4.setText(getString(R.string.benoil));
                textVal7.setText("1497");
                textVal10.setText("4");
                textVal13.setText("109");
                textVal16.setText(getString(R.string.pered));
                textVal19.setText(getString(R.string.mkpp) + "/5");
                textVal22.setText("160");
                textVal25.setText("13");
                textVal28.setText("7.2");
                textVal31.setText("1275");
                textVal34.setText("4139/1686/1492");
            }
        }
        //G A L L E R Y
        try {
            // Reads every file in the model's asset folder, in the order the asset manager returns
            // them. Each file becomes one image in the strip.
            String[] files = getAssets().list(galleryDirectoryName);
            for (String filename : files) {
                // Each stream is closed right after decoding, since the bitmap keeps no reference
                // to it.
                InputStream is = getAssets().open(galleryDirectoryName + "/" + filename);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                ImageView imageView = new ImageView(getApplicationContext());
                // The size is given in raw pixels, not dp. With the padding below, the picture
                // area is 430-20 = 410 by 275-140 = 135 pixels, and CENTER_CROP scales the bitmap
                // to fill that area and crops the overflow.
                imageView.setLayoutParams(new android.view.ViewGroup.LayoutParams(430, 275));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // Images are appended in loop order, so the strip follows the asset listing.
                llGallery.addView(imageView);
            }
        } catch (IOException e) {
        }
        // Set after the gallery step, so title is "Chery" even when that step failed.
        title = "Chery";
    }

    public void onClick(View view) {
        // Only button1 is handled; taps from other views fall through with no effect.
        switch (view.getId()) {
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(), ActivityCheryGallery.class);
                // The gallery screen gets the same key string, so it must recognise the same model
                // names used above.
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu, with its favs and share items, visible.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * The parameter item shadows the field of the same name, so the database key is read as
     * this.item while icon and checked state go to the MenuItem.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.favs) {
            // A new helper and writable connection are made on every tap, and addFavs or
            // deleteFavs closes that connection.
            DBHelper dataBaseHelper = new DBHelper(this);
            dataBase = dataBaseHelper.getWritableDatabase();
            // The favourite state is looked up in carslist, and each tap flips the checked flag. A
            // tap adds a row when none is stored, and deletes it otherwise.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (item.getItemId() == R.id.share) {
            shareAsImage();
        }
        // Runs for every menu item, after the favourites or share handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requires dataBase to be open, as onOptionsItemSelected leaves it. The insert closes the
     * connection, so a second call without reopening would use a closed database.
     */
    public void addFavs() {
        title = "Chery";
        ContentValues cv = new ContentValues();
        // The row holds only two columns: the brand title and the model string used as the lookup
        // key.
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        // Each call inserts a new row; onOptionsItemSelected calls this only when none exists.
        dataBase.insert("carslist", null, cv);
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes every row whose item matches, whatever its title, so duplicate rows for one model go
     * together. Like addFavs, it needs dataBase to be opened by the caller and closes it.
     */
    public void deleteFavs() {
        dataBase.delete("carslist", "item=?", new String[]{item});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    public void shareAsImage() {
        // The cache must be on before getDrawingCache, which returns the layout's current
        // rendering as a bitmap. It is turned off on both the failure path and the success path.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();
        // A leading dot makes the folder hidden by the Unix naming convention. mkdirs returning
        // false when the folder already exists is ignored, because only the later write is
        // checked.
        File photosFolderPath = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        photosFolderPath.mkdirs();
        // The name uses a random number from 0 to 9999. On a collision, another number is drawn,
        // so the older file with that name is kept.
        File photoFilePath = new File(photosFolderPath, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (photoFilePath.exists()) photoFilePath = new File(photosFolderPath, "photo-" + new Random().nextInt(10000) + ".jpg");
        // A write error ends the method, so nothing is shared.
        try (FileOutputStream fileOutputStream = new FileOutputStream(photoFilePath)) {
            // Quality 100 is the highest JPEG setting. A false return from compress is turned into
            // an IOException so it takes the same catch path as a stream error.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) throw new IOException();
            fileOutputStream.flush();
        } catch (Exception e) {
            // Turns the cache off here, because the early return skips the same call at the end of
            // the method.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // Asks the media scanner to index the new file so gallery apps can list it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photoFilePath)));
        // The authority is the package name plus a fixed suffix, and it must equal the authority
        // of a FileProvider declared in the manifest. getUriForFile throws
        // IllegalArgumentException when the file lies outside the provider's configured paths.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", photoFilePath);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The receiving app reads the image through this content URI, not the file path.
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        // The chooser lets the user pick the target app. startActivity returns at once, and the
        // file is already fully written by then, so turning the cache off next does not change
        // what is shared.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        llViews.setDrawingCacheEnabled(false);
    }

    @Override
    public void onResume() {
        // Only passes the call on to the superclass; nothing is refreshed on resume.
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Only passes the call on to the superclass. The favourites connection is already closed
        // after each tap.
        super.onDestroy();
    }

}
