/*
 * Shows a fixed specification sheet for one Volvo model, chosen by the "item" string in the
 * launching intent, and lets the user open a gallery, keep the model as a favourite, or share the
 * sheet as a picture. onCreate runs the single branch whose key equals item, writing constant
 * strings into the text views and setting galleryDirectoryName. It then decodes every image in
 * that asset folder into the mygallery row. The gallery button hands the same item key to
 * ActivityVolvo. For favourites, onOptionsItemSelected opens the database that addFavs or
 * deleteFavs then use and close, so those two depend on being called from there; shareAsImage
 * renders the screen_views layout to a JPEG and offers it through a share chooser.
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
import com.garlato.allcars.activity.ActivityVolvo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class VolvoActivity extends AppCompatActivity implements
        View.OnClickListener {
    /**
     * Brand label saved in the title column of every favourite row; it is set at the end of
     * onCreate and again in addFavs, so both places must agree.
     */
    String title;
    /**
     * Model key read from the "item" extra. It selects the branch in onCreate, is the value stored
     * and matched in the carslist table, and is forwarded to ActivityVolvo unchanged.
     */
    String item;

    /**
     * The screen_views container that shareAsImage turns into a bitmap, so only what sits inside
     * it ends up in the shared picture.
     */
    private LinearLayout llViews;
    /**
     * Asset-relative folder of this model's photos, such as "Volvo/c30"; it stays null when the
     * extras are missing or no branch key matches.
     */
    private String galleryDirectoryName;
    /**
     * Set only in onOptionsItemSelected just before addFavs or deleteFavs runs, and closed by
     * whichever of those two runs, so it is open only for the length of one tap.
     */
    private SQLiteDatabase dataBase;
    /**
     * Banner ad view; it and the two toolbar fields are assigned once in onCreate.
     */
    AdView adView;
    TextView toolbarTitle;
    Toolbar toolbar;

    /**
     * Builds the whole screen once: ad, button, toolbar, the model's text values, then the image
     * row. The image step has to come after the branch because it reads galleryDirectoryName,
     * which only the matching branch sets.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // The banner gets a default AdRequest with no extra targeting; loading happens in the
        // background and does not hold up the rest of onCreate.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        // The gallery button. In setCompoundDrawablesWithIntrinsicBounds the four arguments are
        // left, top, right and bottom drawable ids, and 0 means none, so ic_right appears only
        // after the text.
        Button btnNext = findViewById(R.id.button1);
        btnNext.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        btnNext.setOnClickListener(this);

        // The toolbar becomes the action bar so that onCreateOptionsMenu can put menu_main into
        // it; tapping its navigation icon calls finish and returns to the previous screen.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // SmallTitle styles the action bar's own title, but the model name is written into the
        // separate toolbar_title TextView, which is coloured white here.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // mygallery receives one ImageView per asset photo further down; llViews is kept in a
        // field because shareAsImage captures it later.
        LinearLayout mygallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // 39 value views. Those with suffixes 1, 2 and 3 are filled together in every branch, one
        // set for each of the three engine strings, while country, body type, horsepower, trunk
        // volume, kW, hp, torque, dimensions and fuel tank take one value per model.
        TextView country = findViewById(R.id.textView1);
        TextView engine1 = findViewById(R.id.textView3);
        TextView engine2 = findViewById(R.id.textView4);
        TextView engine3 = findViewById(R.id.textView5);
        TextView bodyType = findViewById(R.id.textView9);
        TextView horsepower = findViewById(R.id.textView15);
        TextView trunkVolume = findViewById(R.id.textView21);
        TextView fuel1 = findViewById(R.id.textView27);
        TextView fuel2 = findViewById(R.id.textView28);
        TextView fuel3 = findViewById(R.id.textView29);
        TextView displacement1 = findViewById(R.id.textView33);
        TextView displacement2 = findViewById(R.id.textView34);
        TextView displacement3 = findViewById(R.id.textView35);
        TextView cylinders1 = findViewById(R.id.textView39);
        TextView cylinders2 = findViewById(R.id.textView40);
        TextView cylinders3 = findViewById(R.id.textView41);
        TextView powerKw = findViewById(R.id.textView45);
        TextView powerHp = findViewById(R.id.textView46);
        TextView torqueNm = findViewById(R.id.textView47);
        TextView drive1 = findViewById(R.id.textView51);
        TextView drive2 = findViewById(R.id.textView52);
        TextView drive3 = findViewById(R.id.textView53);
        TextView gearbox1 = findViewById(R.id.textView57);
        TextView gearbox2 = findViewById(R.id.textView58);
        TextView gearbox3 = findViewById(R.id.textView59);
        TextView topSpeed1 = findViewById(R.id.textView63);
        TextView topSpeed2 = findViewById(R.id.textView64);
        TextView topSpeed3 = findViewById(R.id.textView65);
        TextView acceleration1 = findViewById(R.id.textView69);
        TextView acceleration2 = findViewById(R.id.textView70);
        TextView acceleration3 = findViewById(R.id.textView71);
        TextView consumption1 = findViewById(R.id.textView75);
        TextView consumption2 = findViewById(R.id.textView76);
        TextView consumption3 = findViewById(R.id.textView77);
        TextView curbWeight1 = findViewById(R.id.textView81);
        TextView curbWeight2 = findViewById(R.id.textView82);
        TextView curbWeight3 = findViewById(R.id.textView83);
        TextView dimensions = findViewById(R.id.textView87);
        TextView fuelTank = findViewById(R.id.textView93);

        // When the activity is started without extras, no branch runs: every view keeps the text
        // it got from the layout and galleryDirectoryName stays null.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            item = extras.getString("item");

            // Keys are compared with equals, so the match is exact and case-sensitive; "V40" and
            // "V40 (2017)" are separate models. Each check is its own if rather than else-if, but
            // since no two keys are equal at most one branch runs. Showing a new model needs a
            // branch here and an asset folder under the path it sets.
            if (item.equals("C30")) {
                // This path is later passed to the asset manager, so its case must match the
                // folder under assets exactly: lower-case model, brand folder "Volvo".
                galleryDirectoryName = "Volvo/c30";
                toolbarTitle.setText("Volvo C30");

                country.setText(getString(R.string.sweden));
                btnNext.setText(getString(R.string.gallery));
                // Engine strings start with two spaces, and every branch keeps that padding, so a
                // new entry should too to stay aligned with the others.
                engine1.setText("  1.6MT");
                engine2.setText("  2.0dMT");
                engine3.setText("  2.5AT");
                bodyType.setText(getString(R.string.hachback));
                horsepower.setText("135");
                trunkVolume.setText("233");
                fuel1.setText(getString(R.string.benoil));
                fuel2.setText(getString(R.string.dizoil));
                fuel3.setText(getString(R.string.benoil));
                displacement1.setText("1596");
                displacement2.setText("1998");
                displacement3.setText("2521");
                cylinders1.setText("4");
                cylinders2.setText("4");
                cylinders3.setText("5");
                powerKw.setText("100");
                powerHp.setText("136");
                torqueNm.setText("230");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.pered));
                // Gearbox text is a string resource followed by "/" and a number, so here the
                // first engine shows the mkpp text plus "/5" and the third the akpp text plus
                // "/5".
                gearbox1.setText(getString(R.string.mkpp) + "/5");
                gearbox2.setText(getString(R.string.mkpp) + "/6");
                gearbox3.setText(getString(R.string.akpp) + "/5");
                topSpeed1.setText("184");
                topSpeed2.setText("204");
                topSpeed3.setText("235");
                acceleration1.setText("11.8");
                acceleration2.setText("9.4");
                acceleration3.setText("7.1");
                consumption1.setText("7");
                consumption2.setText("5.7");
                consumption3.setText("9");
                curbWeight1.setText("1279");
                curbWeight2.setText("1421");
                curbWeight3.setText("1437");
                // Dimensions go into one view as three numbers joined by slashes, for example
                // 4265, 1782 and 1447 here, rather than into three views.
                dimensions.setText("4265/1782/1447");
                fuelTank.setText("55");
            }


            if (item.equals("C70")) {
                // Every branch also sets btnNext's text to the gallery string, so the button label
                // only changes when a key matches.
                galleryDirectoryName = "Volvo/c70";
                toolbarTitle.setText("Volvo C70");

                country.setText(getString(R.string.sweden));
                btnNext.setText(getString(R.string.gallery));
                engine1.setText("  2.4MT");
                engine2.setText("  2.5AT");
                engine3.setText("  2.5MT");
                bodyType.setText(getString(R.string.cabrio));
                horsepower.setText("140");
                trunkVolume.setText("200");
                fuel1.setText(getString(R.string.benoil));
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                displacement1.setText("2435");
                displacement2.setText("2521");
                displacement3.setText("2521");
                cylinders1.setText("5");
                cylinders2.setText("5");
                cylinders3.setText("5");
                powerKw.setText("140");
                powerHp.setText("230");
                torqueNm.setText("230");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.pered));
                gearbox1.setText(getString(R.string.mkpp) + "/5");
                gearbox2.setText(getString(R.string.akpp) + "/5");
                gearbox3.setText(getString(R.string.mkpp) + "/6");
                topSpeed1.setText("205");
                topSpeed2.setText("235");
                topSpeed3.setText("240");
                acceleration1.setText("11");
                acceleration2.setText("8");
                // All values are plain strings handed straight to setText; nothing parses or
                // checks them, so any text can be shown.
                acceleration3.setText("1.0");
                consumption1.setText("8.9");
                consumption2.setText("10.1");
                consumption3.setText("9.6");
                curbWeight1.setText("1625");
                curbWeight2.setText("1638");
                curbWeight3.setText("1637");
                dimensions.setText("4582/1820/1400");
                fuelTank.setText("62");
            }


            if (item.equals("S40")) {
                galleryDirectoryName = "Volvo/s40";
                toolbarTitle.setText("Volvo S40");

                country.setText(getString(R.string.sweden));
                btnNext.setText(getString(R.string.gallery));
                engine1.setText("  1.6MT");
                engine2.setText("  2.0AT");
                engine3.setText("  2.5AT");
                bodyType.setText(getString(R.string.sedan));
                horsepower.setText("141");
                trunkVolume.setText("404");
                fuel1.setText(getString(R.string.benoil));
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                displacement1.setText("1596");
                displacement2.setText("1999");
                displacement3.setText("2521");
                cylinders1.setText("4");
                cylinders2.setText("4");
                cylinders3.setText("5");
                powerKw.setText("101");
                powerHp.setText("145");
                torqueNm.setText("220");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.poln));
                gearbox1.setText(getString(R.string.mkpp) + "/5");
                gearbox2.setText(getString(R.string.akpp) + "/6");
                gearbox3.setText(getString(R.string.akpp) + "/5");
                topSpeed1.setText("185");
                topSpeed2.setText("205");
                topSpeed3.setText("235");
                acceleration1.setText("11.9");
                acceleration2.setText("9.8");
                acceleration3.setText("7.2");
                consumption1.setText("7.2");
                consumption2.setText("8.1");
                consumption3.setText("9.4");
                curbWeight1.setText("1235");
                curbWeight2.setText("1359");
                curbWeight3.setText("1368");
                dimensions.setText("4468/1770/1452");
                fuelTank.setText("55");
            }


            if (item.equals("S60")) {
                galleryDirectoryName = "Volvo/s60";
                toolbarTitle.setText("Volvo S60");

                country.setText(getString(R.string.sweden));
                btnNext.setText(getString(R.string.gallery));
                engine1.setText("  1.6MT");
                engine2.setText("  2.4dAT");
                engine3.setText("  3.0AT");
                bodyType.setText(getString(R.string.sedan));
                horsepower.setText("130");
                trunkVolume.setText("380");
                fuel1.setText(getString(R.string.benoil));
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                displacement1.setText("1596");
                displacement2.setText("2400");
                displacement3.setText("2953");
                cylinders1.setText("4");
                cylinders2.setText("5");
                cylinders3.setText("6");
                powerKw.setText("150");
                powerHp.setText("205");
                torqueNm.setText("304");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.poln));
                gearbox1.setText(getString(R.string.mkpp) + "/6");
                gearbox2.setText(getString(R.string.akpp) + "/6");
                gearbox3.setText(getString(R.string.akpp) + "/6");
                topSpeed1.setText("210");
                topSpeed2.setText("225");
                topSpeed3.setText("250");
                acceleration1.setText("9.5");
                acceleration2.setText("8.1");
                acceleration3.setText("6.5");
                consumption1.setText("6.6");
                consumption2.setText("6.8");
                consumption3.setText("9.9");
                curbWeight1.setText("1581");
                curbWeight2.setText("1730");
                curbWeight3.setText("1750");
                dimensions.setText("4628/1865/1484");
                fuelTank.setText("67");
            }


            if (item.equals("S80")) {
                galleryDirectoryName = "Volvo/s80";
                toolbarTitle.setText("Volvo S80");

                country.setText(getString(R.string.sweden));
                btnNext.setText(getString(R.string.gallery));
                engine1.setText("  1.6MT");
                engine2.setText("  2.4dAT");
                engine3.setText("  3.2AT");
                bodyType.setText(getString(R.string.sedan));
                horsepower.setText("149");
                trunkVolume.setText("480");
                fuel1.setText(getString(R.string.benoil));
                fuel2.setText(getString(R.string.dizoil));
                fuel3.setText(getString(R.string.benoil));
                displacement1.setText("1595");
                displacement2.setText("2400");
                displacement3.setText("3192");
                cylinders1.setText("4");
                cylinders2.setText("5");
                cylinders3.setText("6");
                powerKw.setText("180");
                powerHp.setText("215");
                torqueNm.setText("238");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.poln));
                gearbox1.setText(getString(R.string.mkpp) + "/6");
                gearbox2.setText(getString(R.string.akpp) + "/6");
                gearbox3.setText(getString(R.string.akpp) + "/6");
                topSpeed1.setText("220");
                topSpeed2.setText("225");
                topSpeed3.setText("240");
                acceleration1.setText("8.5");
                acceleration2.setText("7.8");
                acceleration3.setText("8.2");
                consumption1.setText("6.9");
                consumption2.setText("6.4");
                consumption3.setText("9.4");
                curbWeight1.setText("1539");
                curbWeight2.setText("1795");
                curbWeight3.setText("1720");
                dimensions.setText("4851/1860/1490");
                fuelTank.setText("70");
            }


            // Keys with a year in brackets map to a folder with the space removed: "S90 (2016)"
            // becomes "Volvo/s90(2016)". The toolbar title leaves the year out, so this model and
            // any other with the same base name show the same heading.
            if (item.equals("S90 (2016)")) {
                galleryDirectoryName = "Volvo/s90(2016)";
                toolbarTitle.setText("Volvo S90");

                country.setText(getString(R.string.sweden));
                btnNext.setText(getString(R.string.gallery));
                engine1.setText("  2,0dMT");
                engine2.setText("  2.0AT");
                engine3.setText("  2.0hybAT");
                bodyType.setText(getString(R.string.sedan));
                horsepower.setText("152");
                trunkVolume.setText("500");
                fuel1.setText(getString(R.string.dizoil));
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.hybrid));
                displacement1.setText("1969");
                displacement2.setText("1969");
                displacement3.setText("1969");
                cylinders1.setText("4");
                cylinders2.setText("4");
                cylinders3.setText("4");
                powerKw.setText("190");
                powerHp.setText("320");
                torqueNm.setText("320");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.poln));
                gearbox1.setText(getString(R.string.mkpp) + "/6");
                gearbox2.setText(getString(R.string.akpp) + "/8");
                gearbox3.setText(getString(R.string.akpp) + "/8");
                topSpeed1.setText("230");
                topSpeed2.setText("250");
                // A dash is written where the branch has no figure for that engine.
                topSpeed3.setText("-");
                acceleration1.setText("8.2");
                acceleration2.setText("5.9");
                acceleration3.setText("5.2");
                consumption1.setText("4.4");
                consumption2.setText("7.2");
                consumption3.setText("1.9");
                curbWeight1.setText("1808");
                curbWeight2.setText("1892");
                curbWeight3.setText("1801");
                dimensions.setText("4963/1890/1443");
                fuelTank.setText("55");
            }


            if (item.equals("V40")) {
                galleryDirectoryName = "Volvo/v40";
                toolbarTitle.setText("Volvo V40");

                country.setText(getString(R.string.sweden));
                btnNext.setText(getString(R.string.gallery));
                engine1.setText("  1.6MT");
                engine2.setText("  2.0dAT");
                engine3.setText("  2.5AT");
                bodyType.setText(getString(R.string.hachback));
                horsepower.setText("133");
                trunkVolume.setText("335");
                fuel1.setText(getString(R.string.benoil));
                fuel2.setText(getString(R.string.dizoil));
                fuel3.setText(getString(R.string.benoil));
                displacement1.setText("1596");
                displacement2.setText("1984");
                displacement3.setText("2497");
                cylinders1.setText("4");
                cylinders2.setText("5");
                cylinders3.setText("5");
                powerKw.setText("120");
                powerHp.setText("177");
                torqueNm.setText("254");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.poln));
                gearbox1.setText(getString(R.string.mkpp) + "/6");
                gearbox2.setText(getString(R.string.akpp) + "/6");
                gearbox3.setText(getString(R.string.akpp) + "/6");
                topSpeed1.setText("195");
                topSpeed2.setText("215");
                topSpeed3.setText("250");
                acceleration1.setText("9.9");
                acceleration2.setText("8.3");
                acceleration3.setText("6.1");
                consumption1.setText("5.3");
                consumption2.setText("5.3");
                consumption3.setText("7.9");
                curbWeight1.setText("1463");
                curbWeight2.setText("1398");
                curbWeight3.setText("1570");
                dimensions.setText("4369/1802/1445");
                fuelTank.setText("60");
            }


            if (item.equals("V40 (2017)")) {
                // Same heading as the "V40" branch; only the key, the folder and the values tell
                // the two apart.
                galleryDirectoryName = "Volvo/v40(2017)";
                toolbarTitle.setText("Volvo V40");

                country.setText(getString(R.string.sweden));
                btnNext.setText(getString(R.string.gallery));
                engine1.setText("  1.5AT");
                engine2.setText("  2.0AT");
                engine3.setText("  2.0dMT");
                bodyType.setText(getString(R.string.hachback));
                horsepower.setText("133");
                trunkVolume.setText("324");
                fuel1.setText(getString(R.string.benoil));
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.dizoil));
                displacement1.setText("1498");
                displacement2.setText("1969");
                displacement3.setText("1969");
                cylinders1.setText("4");
                cylinders2.setText("4");
                cylinders3.setText("4");
                powerKw.setText("122");
                powerHp.setText("245");
                torqueNm.setText("150");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.pered));
                gearbox1.setText(getString(R.string.akpp) + "/6");
                gearbox2.setText(getString(R.string.akpp) + "/6");
                gearbox3.setText(getString(R.string.mkpp) + "/6");
                topSpeed1.setText("190");
                topSpeed2.setText("240");
                topSpeed3.setText("210");
                acceleration1.setText("9.8");
                acceleration2.setText("6.3");
                acceleration3.setText("8.4");
                consumption1.setText("5.5");
                consumption2.setText("5.9");
                consumption3.setText("3.8");
                curbWeight1.setText("1554");
                curbWeight2.setText("1582");
                curbWeight3.setText("1561");
                dimensions.setText("4369/1783/1420");
                fuelTank.setText("62");
            }

            if (item.equals("V50")) {
                galleryDirectoryName = "Volvo/v50";
                toolbarTitle.setText("Volvo V50");

                country.setText(getString(R.string.sweden));
                btnNext.setText(getString(R.string.gallery));
                engine1.setText("  1.6MT");
                engine2.setText("  2.0dMT");
                engine3.setText("  2.5AT");
                bodyType.setText(getString(R.string.universal));
                horsepower.setText("135");
                trunkVolume.setText("417");
                fuel1.setText(getString(R.string.benoil));
                fuel2.setText(getString(R.string.dizoil));
                fuel3.setText(getString(R.string.benoil));
                displacement1.setText("1596");
                displacement2.setText("1998");
                displacement3.setText("2521");
                cylinders1.setText("4");
                cylinders2.setText("4");
                cylinders3.setText("5");
                powerKw.setText("101");
                powerHp.setText("136");
                torqueNm.setText("220");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.poln));
                gearbox1.setText(getString(R.string.mkpp) + "/5");
                gearbox2.setText(getString(R.string.mkpp) + "/5");
                gearbox3.setText(getString(R.string.akpp) + "/5");
                topSpeed1.setText("185");
                topSpeed2.setText("210");
                topSpeed3.setText("235");
                acceleration1.setText("12");
                acceleration2.setText("9.6");
                acceleration3.setText("7.3");
                consumption1.setText("7.2");
                consumption2.setText("5.7");
                consumption3.setText("9.5");
                curbWeight1.setText("1260");
                curbWeight2.setText("1456");
                curbWeight3.setText("1472");
                dimensions.setText("4514/1770/1452");
                fuelTank.setText("55");
            }

            if (item.equals("V60")) {
                galleryDirectoryName = "Volvo/v60";
                toolbarTitle.setText("Volvo V60");

                country.setText(getString(R.string.sweden));
                btnNext.setText(getString(R.string.gallery));
                engine1.setText("  1.6dMT");
                engine2.setText("  2.4hybAT");
                engine3.setText("  3.0AT");
                bodyType.setText(getString(R.string.universal));
                horsepower.setText("124");
                trunkVolume.setText("430");
                fuel1.setText(getString(R.string.dizoil));
                fuel2.setText(getString(R.string.hybrid));
                fuel3.setText(getString(R.string.benoil));
                displacement1.setText("1560");
                displacement2.setText("2400");
                displacement3.setText("2953");
                cylinders1.setText("4");
                cylinders2.setText("5");
                cylinders3.setText("6");
                powerKw.setText("115");
                powerHp.setText("215");
                torqueNm.setText("304");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.poln));
                gearbox1.setText(getString(R.string.mkpp) + "/6");
                gearbox2.setText(getString(R.string.akpp) + "/6");
                gearbox3.setText(getString(R.string.akpp) + "/6");
                topSpeed1.setText("190");
                topSpeed2.setText("230");
                topSpeed3.setText("250");
                acceleration1.setText("11.3");
                acceleration2.setText("6.1");
                acceleration3.setText("6.6");
                consumption1.setText("4.1");
                consumption2.setText("1.8");
                consumption3.setText("10.2");
                curbWeight1.setText("1680");
                curbWeight2.setText("2044");
                curbWeight3.setText("1711");
                dimensions.setText("4628/2097/1484");
                fuelTank.setText("67");
            }


            if (item.equals("V60 (2016)")) {
                galleryDirectoryName = "Volvo/v60(2016)";
                toolbarTitle.setText("Volvo V60");

                country.setText(getString(R.string.sweden));
                btnNext.setText(getString(R.string.gallery));
                engine1.setText("  2.4AT");
                engine2.setText("  2.4AT");
                engine3.setText("  2.4AT");
                bodyType.setText(getString(R.string.universal));
                horsepower.setText("124");
                trunkVolume.setText("430");
                fuel1.setText(getString(R.string.hybrid));
                fuel2.setText(getString(R.string.hybrid));
                fuel3.setText(getString(R.string.hybrid));
                displacement1.setText("2400");
                displacement2.setText("2400");
                displacement3.setText("2400");
                cylinders1.setText("5");
                cylinders2.setText("5");
                cylinders3.setText("5");
                powerKw.setText("215");
                powerHp.setText("163");
                torqueNm.setText("220");
                drive1.setText(getString(R.string.poln));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.poln));
                gearbox1.setText(getString(R.string.akpp) + "/6");
                gearbox2.setText(getString(R.string.akpp) + "/6");
                gearbox3.setText(getString(R.string.akpp) + "/6");
                topSpeed1.setText("230");
                topSpeed2.setText("210");
                topSpeed3.setText("230");
                acceleration1.setText("6.1");
                acceleration2.setText("6.9");
                acceleration3.setText("6");
                consumption1.setText("5.9");
                consumption2.setText("1.8");
                consumption3.setText("1.8");
                curbWeight1.setText("2058");
                curbWeight2.setText("2056");
                curbWeight3.setText("2043");
                dimensions.setText("4635/1865/1484");
                fuelTank.setText("45");
            }

            if (item.equals("V70")) {
                galleryDirectoryName = "Volvo/v70";
                toolbarTitle.setText("Volvo V70");

                country.setText(getString(R.string.sweden));
                btnNext.setText(getString(R.string.gallery));
                engine1.setText("  1.6MT");
                engine2.setText("  2.4dMT");
                engine3.setText("  3.2AT");
                bodyType.setText(getString(R.string.universal));
                horsepower.setText("143");
                trunkVolume.setText("575");
                fuel1.setText(getString(R.string.benoil));
                fuel2.setText(getString(R.string.dizoil));
                fuel3.setText(getString(R.string.benoil));
                displacement1.setText("1595");
                displacement2.setText("2401");
                displacement3.setText("3192");
                cylinders1.setText("4");
                cylinders2.setText("5");
                cylinders3.setText("6");
                powerKw.setText("180");
                powerHp.setText("185");
                torqueNm.setText("238");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.poln));
                gearbox1.setText(getString(R.string.mkpp) + "/6");
                gearbox2.setText(getString(R.string.mkpp) + "/6");
                gearbox3.setText(getString(R.string.akpp) + "/6");
                topSpeed1.setText("215");
                topSpeed2.setText("220");
                topSpeed3.setText("230");
                acceleration1.setText("8.7");
                acceleration2.setText("9.1");
                acceleration3.setText("8.6");
                consumption1.setText("6.8");
                consumption2.setText("7.2");
                consumption3.setText("11.5");
                curbWeight1.setText("1713");
                // Like topSpeed3 for the S90, the last two curb weights hold a dash instead of a
                // number.
                curbWeight2.setText("-");
                curbWeight3.setText("-");
                dimensions.setText("4823/1861/1547");
                fuelTank.setText("70");
            }


            if (item.equals("V90 (2016)")) {
                galleryDirectoryName = "Volvo/v90(2016)";
                toolbarTitle.setText("Volvo V90");

                country.setText(getString(R.string.sweden));
                btnNext.setText(getString(R.string.gallery));
                engine1.setText("  2.0dAT");
                engine2.setText("  2.0AT");
                engine3.setText("  2.0hybAT");
                bodyType.setText(getString(R.string.universal));
                horsepower.setText("153");
                trunkVolume.setText("1526");
                fuel1.setText(getString(R.string.dizoil));
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.hybrid));
                displacement1.setText("1969");
                displacement2.setText("1969");
                displacement3.setText("1969");
                cylinders1.setText("4");
                cylinders2.setText("4");
                cylinders3.setText("4");
                powerKw.setText("190");
                powerHp.setText("320");
                torqueNm.setText("320");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.poln));
                gearbox1.setText(getString(R.string.akpp) + "/8");
                gearbox2.setText(getString(R.string.akpp) + "/8");
                gearbox3.setText(getString(R.string.akpp) + "/8");
                topSpeed1.setText("225");
                topSpeed2.setText("250");
                topSpeed3.setText("250");
                acceleration1.setText("8.5");
                acceleration2.setText("6.1");
                acceleration3.setText("5.2");
                consumption1.setText("4.5");
                consumption2.setText("7.4");
                consumption3.setText("2.1");
                curbWeight1.setText("1840");
                curbWeight2.setText("1924");
                curbWeight3.setText("1825");
                dimensions.setText("4936/1890/1475");
                fuelTank.setText("55");
            }


            if (item.equals("XC60")) {
                galleryDirectoryName = "Volvo/xc60";
                toolbarTitle.setText("Volvo XC60");

                country.setText(getString(R.string.sweden));
                btnNext.setText(getString(R.string.gallery));
                engine1.setText("  2.0AT");
                engine2.setText("  2.4dMT");
                engine3.setText("  3.0AT");
                bodyType.setText(getString(R.string.offroad));
                horsepower.setText("230");
                trunkVolume.setText("495");
                fuel1.setText(getString(R.string.benoil));
                fuel2.setText(getString(R.string.dizoil));
                fuel3.setText(getString(R.string.benoil));
                displacement1.setText("1999");
                displacement2.setText("2400");
                displacement3.setText("2953");
                cylinders1.setText("4");
                cylinders2.setText("5");
                cylinders3.setText("6");
                powerKw.setText("240");
                powerHp.setText("181");
                torqueNm.setText("304");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.poln));
                gearbox1.setText(getString(R.string.akpp) + "/6");
                gearbox2.setText(getString(R.string.mkpp) + "/6");
                gearbox3.setText(getString(R.string.akpp) + "/6");
                topSpeed1.setText("210");
                topSpeed2.setText("200");
                topSpeed3.setText("210");
                acceleration1.setText("8.1");
                acceleration2.setText("9.8");
                acceleration3.setText("7.3");
                consumption1.setText("8.5");
                consumption2.setText("5.3");
                consumption3.setText("10.7");
                curbWeight1.setText("1843");
                curbWeight2.setText("1892");
                curbWeight3.setText("1959");
                dimensions.setText("4628/2142/1713");
                fuelTank.setText("70");
            }


            if (item.equals("XC60 (2017)")) {
                galleryDirectoryName = "Volvo/xc60(2017)";
                toolbarTitle.setText("Volvo XC60");

                country.setText(getString(R.string.sweden));
                btnNext.setText(getString(R.string.gallery));
                engine1.setText("  2.0dAT");
                engine2.setText("  2.0AT");
                engine3.setText("  2.0hAT");
                bodyType.setText(getString(R.string.offroad));
                horsepower.setText("216");
                trunkVolume.setText("505");
                fuel1.setText(getString(R.string.dizoil));
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.hybrid));
                displacement1.setText("1969");
                displacement2.setText("1969");
                displacement3.setText("1969");
                cylinders1.setText("4");
                cylinders2.setText("4");
                cylinders3.setText("4");
                powerKw.setText("190");
                powerHp.setText("320");
                torqueNm.setText("407");
                drive1.setText(getString(R.string.poln));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.poln));
                gearbox1.setText(getString(R.string.akpp) + "/8");
                gearbox2.setText(getString(R.string.akpp) + "/8");
                gearbox3.setText(getString(R.string.akpp) + "/8");
                topSpeed1.setText("205");
                topSpeed2.setText("230");
                topSpeed3.setText("230");
                acceleration1.setText("8.4");
                acceleration2.setText("5.9");
                acceleration3.setText("5.3");
                consumption1.setText("5.2");
                consumption2.setText("7.7");
                consumption3.setText("2.1");
                curbWeight1.setText("2081");
                curbWeight2.setText("2081");
                curbWeight3.setText("2081");
                dimensions.setText("4688/1999/1658");
                fuelTank.setText("60");
            }


            if (item.equals("XC70")) {
                galleryDirectoryName = "Volvo/xc70";
                toolbarTitle.setText("Volvo XC70");

                country.setText(getString(R.string.sweden));
                btnNext.setText(getString(R.string.gallery));
                engine1.setText("  2.0dMT");
                engine2.setText("  2.4dAT");
                engine3.setText("  3.2AT");
                bodyType.setText(getString(R.string.universal));
                horsepower.setText("210");
                trunkVolume.setText("575");
                fuel1.setText(getString(R.string.dizoil));
                fuel2.setText(getString(R.string.dizoil));
                fuel3.setText(getString(R.string.benoil));
                displacement1.setText("1969");
                displacement2.setText("2400");
                displacement3.setText("3192");
                cylinders1.setText("5");
                cylinders2.setText("5");
                cylinders3.setText("6");
                powerKw.setText("181");
                powerHp.setText("215");
                torqueNm.setText("238");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.poln));
                gearbox1.setText(getString(R.string.akpp) + "/6");
                gearbox2.setText(getString(R.string.akpp) + "/6");
                gearbox3.setText(getString(R.string.akpp) + "/6");
                topSpeed1.setText("210");
                topSpeed2.setText("205");
                topSpeed3.setText("215");
                acceleration1.setText("8.8");
                acceleration2.setText("8.3");
                acceleration3.setText("8.6");
                consumption1.setText("4.5");
                consumption2.setText("6.8");
                consumption3.setText("11.4");
                curbWeight1.setText("1854");
                curbWeight2.setText("1880");
                curbWeight3.setText("1729");
                dimensions.setText("4838/1861/1604");
                fuelTank.setText("70");
            }


            if (item.equals("XC90")) {
                galleryDirectoryName = "Volvo/xc90";
                toolbarTitle.setText("Volvo XC90");

                country.setText(getString(R.string.sweden));
                btnNext.setText(getString(R.string.gallery));
                engine1.setText("  2.4dAT");
                engine2.setText("  3.2AT");
                engine3.setText("  4.4AT");
                bodyType.setText(getString(R.string.offroad));
                horsepower.setText("220");
                trunkVolume.setText("249");
                fuel1.setText(getString(R.string.dizoil));
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                displacement1.setText("2401");
                displacement2.setText("3192");
                displacement3.setText("4414");
                cylinders1.setText("5");
                cylinders2.setText("6");
                // The cylinders views hold text, so a value such as "V8" fits as well as a count.
                cylinders3.setText("V8");
                powerKw.setText("163");
                powerHp.setText("238");
                torqueNm.setText("315");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.poln));
                gearbox1.setText(getString(R.string.akpp) + "/6");
                gearbox2.setText(getString(R.string.akpp) + "/6");
                gearbox3.setText(getString(R.string.akpp) + "/6");
                topSpeed1.setText("190");
                topSpeed2.setText("210");
                topSpeed3.setText("210");
                acceleration1.setText("11.8");
                acceleration2.setText("9.5");
                acceleration3.setText("7.3");
                consumption1.setText("8.1");
                consumption2.setText("12.1");
                consumption3.setText("13.3");
                curbWeight1.setText("2127");
                curbWeight2.setText("2080");
                curbWeight3.setText("2080");
                dimensions.setText("4798/1898/1743");
                fuelTank.setText("80");
            }


            if (item.equals("XC90 (2015)")) {
                // This branch never writes trunkVolume, so that view keeps whatever text it had
                // from the layout when this model is shown.
                galleryDirectoryName = "Volvo/xc90(2015)";
                toolbarTitle.setText("Volvo XC90");

                country.setText(getString(R.string.sweden));
                btnNext.setText(getString(R.string.gallery));
                engine1.setText("  2.0AT");
                engine2.setText("  2.0dAT");
                engine3.setText("  2.0hybAT");
                bodyType.setText(getString(R.string.offroad));
                horsepower.setText("237");

                fuel1.setText(getString(R.string.benoil));
                fuel2.setText(getString(R.string.dizoil));
                fuel3.setText(getString(R.string.hybrid));

                displacement1.setText("1969");
                displacement2.setText("1969");
                displacement3.setText("1969");
                cylinders1.setText("4");
                cylinders2.setText("4");
                cylinders3.setText("4");
                powerKw.setText("249");
                powerHp.setText("190");
                torqueNm.setText("320");
                drive1.setText(getString(R.string.poln));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.poln));
                gearbox1.setText(getString(R.string.akpp) + "/8");
                gearbox2.setText(getString(R.string.akpp) + "/8");
                gearbox3.setText(getString(R.string.akpp) + "/8");
                topSpeed1.setText("215");
                topSpeed2.setText("205");
                topSpeed3.setText("230");
                acceleration1.setText("8.2");
                acceleration2.setText("9.2");
                acceleration3.setText("5.6");
                consumption1.setText("1.0");
                consumption2.setText("5.2");
                consumption3.setText("2.1");
                curbWeight1.setText("2052");
                curbWeight2.setText("2052");
                curbWeight3.setText("2350");
                dimensions.setText("4950/2140/1755");
                fuelTank.setText("71");
            }
        }

        // Each file in the model's asset folder is decoded and added as an ImageView in listing
        // order. An IOException from listing or opening stops the loop; views already added stay,
        // nothing is reported, and onCreate goes on to set title.
        try {
            // list gives the entry names inside the folder, not full paths, so the folder name is
            // prefixed again when each file is opened.
            String[] photos = getAssets().list(galleryDirectoryName);

            for (String photo : photos) {
                // The stream is closed in finally so it is released even when decoding throws; a
                // file that BitmapFactory cannot decode yields null, and the ImageView is then
                // added with no picture.
                InputStream in = getAssets().open(galleryDirectoryName + "/" + photo);
                Bitmap bitmap;
                try {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
                // Every thumbnail is 430 by 275 pixels, since ViewGroup.LayoutParams takes pixels,
                // not dp, so on-screen size changes with screen density.
                ImageView imageView = new ImageView(getApplicationContext());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        430, 275);
                imageView.setLayoutParams(layoutParams);
                // CENTER_CROP scales each photo until it covers the area inside the padding and
                // cuts off the overflow, so photos of any aspect ratio fill the same box.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                // Padding is left, top, right and bottom, so the picture is drawn in 430 − 20 =
                // 410 by 275 − 140 = 135 pixels, with 70-pixel bands above and below.
                imageView.setPadding(10, 70, 10, 70);
                mygallery.addView(imageView);
            }

        } catch (IOException ignored) {
        }


        // Set after the image loop so it is assigned even when loading the images failed.
        title = "Volvo";
    }


    /**
     * Only button1 is handled; a click from any other view reaching this listener does nothing.
     * The extra uses the same "item" name this activity reads, so ActivityVolvo gets the key
     * exactly as this screen received it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button1:
            Intent intent = new Intent(getApplicationContext(), ActivityVolvo.class);
            intent.putExtra("item", item);
            startActivity(intent);
            break;
        }
    }

    /**
     * Returning true makes the menu_main items, including favs and share, appear in the toolbar
     * set up in onCreate.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * The parameter item is the tapped MenuItem and hides the field of the same name, so the model
     * key is reached through this.item in the count query below. The favs icon and checked state
     * are only changed here, on a tap.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.favs) {
            // A new helper and writable database are made on each favs tap. The database is left
            // in dataBase and closed by addFavs or deleteFavs, so exactly one of them has to run
            // after this line.
            DBHelper dbHelper = new DBHelper(this);
            dataBase = dbHelper.getWritableDatabase();

                // Whether the carslist table holds a row for this model decides whether this tap
                // removes or adds.
                if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                    // The icon is switched before the database call, so it shows the new state
                    // whether or not the delete or insert succeeds.
                    item.setIcon(R.drawable.add_favs);
                    item.setChecked(false);
                    deleteFavs();
                } else {
                    item.setIcon(R.drawable.favs);
                    item.setChecked(true);
                    addFavs();
                }
        } else if (item.getItemId() == R.id.share) {
            // Sharing reads only llViews and needs no database, so this branch opens none.
            shareAsImage();
        }


        // Every selection, handled or not, also goes to the superclass, and its result is what the
        // menu system receives.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Needs dataBase to be open, which holds only straight after onOptionsItemSelected opened it;
     * the database is closed at the end, so any further use needs a fresh getWritableDatabase.
     */
    public void addFavs() {
        title = "Volvo";

        // A favourite row has two columns: the brand in title and the model key in item. The count
        // query in onOptionsItemSelected and deleteFavs match on item alone.
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", title);
        contentValues.put("item", item);
        System.out.println("");
        // Each call inserts a new row; onOptionsItemSelected calls this only when the model has
        // no row yet.
        dataBase.insert("carslist", null, contentValues);
        dataBase.close();

        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    public void deleteFavs() {
        // The where clause matches every row with this key, so if the same model was stored more
        // than once, all its rows go in one call. String.valueOf turns a null key into the text
        // "null".
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        // As in addFavs, dataBase is closed here and is not usable until onOptionsItemSelected
        // opens it again.
        dataBase.close();

        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Saves what llViews currently shows as a JPEG and offers it to other apps. The order matters:
     * capture, write the file, announce it to the media scanner, wrap it in a content URI, then
     * open the chooser.
     */
    public void shareAsImage() {
        // The drawing cache has to be switched on before getDrawingCache() is called, or there is
        // no bitmap of llViews to save. It is switched off after the bitmap has been compressed to
        // disk, or as soon as writing fails.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();
        // The folder sits at the root of external storage and is named after the app_name string
        // with a leading dot, so it becomes a dot-prefixed directory; mkdirs creates any missing
        // parents.
        File mediaStorage = new File(Environment.getExternalStorageDirectory().toString() + "/."+ getString(R.string.app_name));
        mediaStorage.mkdirs();
        // nextInt(10000) gives 0 to 9999, so the name is something like "photo-42.jpg". A name
        // that is already taken is drawn again, so the old file is kept.
        File savedImagePath = new File(mediaStorage, "photo-"+new Random().nextInt(10000)+".jpg");
        while (savedImagePath.exists()) savedImagePath = new File(mediaStorage, "photo-"+new Random().nextInt(10000)+".jpg");
        // If writing fails, a toast is shown and the scan broadcast and share chooser below are
        // skipped.
        try (FileOutputStream out = new FileOutputStream(savedImagePath)) {
            // Quality 100 is the highest JPEG setting. A false from compress is turned into an
            // IOException, and a null bitmap from getDrawingCache raises an exception when
            // compress is called, so both end in the catch below; try-with-resources closes the
            // stream on every path.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            llViews.setDrawingCacheEnabled(false);
            Toast.makeText(this, "ERROR. NOT SAVED", Toast.LENGTH_SHORT).show();
            return;
        }

        // The broadcast asks the media scanner to index the new file so that gallery apps can list
        // it; it is built from a plain file URI, unlike the share below.
        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(savedImagePath)));

        // The authority is the package name plus a fixed suffix and must equal the authority of
        // the FileProvider declared for this app, and the folder must be covered by that
        // provider's path setup; otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", savedImagePath);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // EXTRA_STREAM carries the content URI and the "image/jpeg" type restricts the chooser to
        // apps that accept JPEG images.
        sharingIntent.setType("image/jpeg");


        // Both branches set FLAG_ACTIVITY_NEW_DOCUMENT, so the intent carries the same flag on
        // every Android version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }


        // The chooser title is the share string; startActivity returns straight away, so the code
        // below runs while the chooser is still on screen.
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share)));

        // The cache is switched off only after the bitmap has been written to disk, so the cached
        // bitmap is not needed once the file exists.
        llViews.setDrawingCacheEnabled(false);
    }


    /**
     * Only calls the superclass; the screen is built once in onCreate and nothing is reloaded on
     * resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only calls the superclass; dataBase is closed in addFavs and deleteFavs, so nothing is left
     * to release here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
