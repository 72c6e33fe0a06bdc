/*
 * Shows a spec sheet for one Land Rover model chosen by the "item" intent extra, with up to three
 * variant columns, a horizontal strip of photos read from that model's assets folder, a banner ad,
 * and toolbar actions to toggle a favourite and share a screenshot. onCreate does all the filling:
 * the extra selects which if block sets the text views and galleryDirectoryName, and the asset
 * loop then reads that folder. The item field is shared state: onClick forwards it to
 * ActivityLRover, and the favourites toggle uses it as the key for rows in the carslist table. The
 * dataBase field is opened in onOptionsItemSelected and closed inside addFavs or deleteFavs, so
 * those two must run only after it has been opened there.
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
import com.garlato.allcars.activity.ActivityLRover;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity itself is the click listener for the gallery button, while the toolbar's navigation
 * icon gets its own anonymous listener in onCreate.
 */
public class LRoverActivty extends AppCompatActivity implements View.OnClickListener {

    /**
     * Banner ad view; it is read only in onCreate, where one request is loaded into it.
     */
    AdView adView;
    /**
     * Container that shareAsImage renders to a bitmap through its drawing cache; it is looked up
     * once in onCreate and kept for that later use.
     */
    private LinearLayout llViews;

    /**
     * Path of a folder inside the app's assets, set by whichever model block matches item; the
     * asset loop at the end of onCreate lists and opens files under it.
     */
    private String galleryDirectoryName;
    /**
     * item is the model name from the intent extra and also the key stored in carslist and passed
     * on to the gallery screen; title is the fixed brand text, and search_title joins brand, model
     * and a price string.
     */
    String item, title, search_title;

    Toolbar toolbar;
    TextView toolbarTitle;

    /**
     * Writable database handle, opened anew on each favourites click and closed by addFavs or
     * deleteFavs right after their single statement.
     */
    private SQLiteDatabase dataBase;



    /**
     * Builds the whole screen in one pass: the layout and fixed widgets first, then the model's
     * values from the matching block, then one image view per asset file, and last the title
     * strings.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before every findViewById call below, because the views are looked up in this
        // layout.
        setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad is requested once per activity creation, so it is requested again whenever the
        // activity is recreated.
        adView.loadAd(adRequest);

        Button buttonOpenGallery = findViewById(R.id.button1);
        // The four arguments are left, top, right and bottom drawables, so the arrow icon sits at
        // the right end of the button and 0 leaves the other sides empty.
        buttonOpenGallery.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_right, 0);
        // Routes taps on this button to onClick below, which checks the view id.
        buttonOpenGallery.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, so the menu inflated in onCreateOptionsMenu and
        // handled in onOptionsItemSelected appears in it.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back icon just finishes the activity and does not start another screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

        // A separate text view inside the toolbar that holds the model name; each block below sets
        // it, and setTitleTextAppearance above styles only the toolbar's own title.
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // Horizontal container that receives one ImageView per image file in the asset loop below.
        LinearLayout mygallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // In each block the plain, 2 and 3 variants of a view are set in the same order as
        // textViewModel01, 02 and 03, so they form up to three columns; body type, the speed views
        // without a suffix, dimensions and ground clearance take a single value.
        TextView textViewCountryName = findViewById(R.id.textView1);
        TextView textViewModel01 = findViewById(R.id.textView3);
        TextView textViewModel02 = findViewById(R.id.textView4);
        TextView textViewModel03 = findViewById(R.id.textView5);
        TextView textViewBodyType = findViewById(R.id.textView9);
        TextView textViewSpeedMax = findViewById(R.id.textView15);
        TextView textViewSpeedCity = findViewById(R.id.textView21);
        TextView textViewFuelType = findViewById(R.id.textView27);
        TextView textViewFuelType2 = findViewById(R.id.textView28);
        TextView textViewFuelType3 = findViewById(R.id.textView29);
        TextView textViewEngineV = findViewById(R.id.textView33);
        TextView textViewEngineHp = findViewById(R.id.textView34);
        TextView textViewEngineHp2 = findViewById(R.id.textView35);
        TextView textViewEngineCylinders = findViewById(R.id.textView39);
        TextView textViewEngineCylinders2 = findViewById(R.id.textView40);
        TextView textViewEngineCylinders3 = findViewById(R.id.textView41);
        TextView textViewEngineTorque = findViewById(R.id.textView45);
        TextView textViewEngineTorque2 = findViewById(R.id.textView46);
        TextView textViewEngineTorque3 = findViewById(R.id.textView47);
        TextView textViewDrivenWheels = findViewById(R.id.textView51);
        TextView textViewDrivenWheels2 = findViewById(R.id.textView52);
        TextView textViewDrivenWheels3 = findViewById(R.id.textView53);
        TextView textViewTransmission = findViewById(R.id.textView57);
        TextView textViewTransmission2 = findViewById(R.id.textView58);
        TextView textViewTransmission3 = findViewById(R.id.textView59);
        TextView textViewSpeed60 = findViewById(R.id.textView63);
        TextView textViewSpeed60_2 = findViewById(R.id.textView64);
        TextView textViewSpeed60_3 = findViewById(R.id.textView65);
        TextView textViewSpeed100 = findViewById(R.id.textView69);
        TextView textViewSpeed100_2 = findViewById(R.id.textView70);
        TextView textViewSpeed100_3 = findViewById(R.id.textView71);
        TextView textViewFuelMix = findViewById(R.id.textView75);
        TextView textViewFuelMix2 = findViewById(R.id.textView76);
        TextView textViewFuelMix3 = findViewById(R.id.textView77);
        TextView textViewWeight = findViewById(R.id.textView81);
        TextView textViewWeight2 = findViewById(R.id.textView82);
        TextView textViewWeight3 = findViewById(R.id.textView83);
        TextView textViewDimensions = findViewById(R.id.textView87);
        TextView textViewGroundClearance = findViewById(R.id.textView93);

        // With no extras at all, no block runs, item stays null and galleryDirectoryName is never
        // set.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            // getString returns null when the intent has extras but no "item" key.
            item = extras.getString("item");

            // The matches are exact and case sensitive, and the blocks are separate ifs rather
            // than else-ifs, so every comparison runs; since the names all differ, at most one
            // block applies.
            if (item.equals("Defender")) {

                // Relative to the assets root; the loop at the end of onCreate lists this folder
                // and opens each file as this path plus a slash and the file name.
                galleryDirectoryName = "Land Rover/defender";
                toolbarTitle.setText("Land Rover Defender");
                textViewCountryName.setText(getString(R.string.england));

                buttonOpenGallery.setText(getString(R.string.gallery));

                // Every model label starts with two spaces; this block sets only two labels, so
                // the third-column views keep whatever text the layout gives them.
                textViewModel01.setText("  2.2dMT");
                textViewModel02.setText("  2.4dMT");

                textViewBodyType.setText(getString(R.string.offroad));

                textViewSpeedMax.setText("210");
                textViewFuelType.setText(getString(R.string.dizoil));
                textViewFuelType2.setText(getString(R.string.dizoil));

                textViewEngineV.setText("2198");
                textViewEngineHp.setText("2401");

                textViewEngineCylinders.setText("4");
                textViewEngineCylinders2.setText("4");

                textViewEngineTorque.setText("122");
                textViewEngineTorque2.setText("122");

                textViewDrivenWheels.setText(getString(R.string.poln));
                textViewDrivenWheels2.setText(getString(R.string.poln));

                // Transmission text is a string resource followed by a slash and a number, for
                // example the mkpp string plus "/6".
                textViewTransmission.setText(getString(R.string.mkpp) + "/6");
                textViewTransmission2.setText(getString(R.string.mkpp) + "/5");

                textViewSpeed60.setText("145");
                textViewSpeed60_2.setText("135");

                textViewSpeed100.setText("17");
                textViewSpeed100_2.setText("-");

                textViewFuelMix.setText("11.1");
                textViewFuelMix2.setText("11");

                textViewWeight.setText("2050");
                textViewWeight2.setText("1695");

                textViewDimensions.setText("4599/1790/2059");

                textViewGroundClearance.setText("93");

            }

            // Fills all three columns, so this block also sets textViewModel03 and every
            // third-column view.
            if (item.equals("Discovery")) {

                galleryDirectoryName = "Land Rover/discovery";
                toolbarTitle.setText("Land Rover Discovery");
                textViewCountryName.setText(getString(R.string.england));

                buttonOpenGallery.setText(getString(R.string.gallery));

                textViewModel01.setText("  2.7dMT");
                textViewModel02.setText("  3.0dAT");
                textViewModel03.setText("  5.0AT");

                textViewBodyType.setText(getString(R.string.offroad));

                textViewSpeedMax.setText("185");
                textViewFuelType.setText(getString(R.string.dizoil));
                textViewFuelType2.setText(getString(R.string.dizoil));
                textViewFuelType3.setText(getString(R.string.benoil));

                textViewEngineV.setText("2720");
                textViewEngineHp.setText("2993");
                textViewEngineHp2.setText("5000");

                textViewEngineCylinders.setText("V6");
                textViewEngineCylinders2.setText("V6");
                textViewEngineCylinders3.setText("V8");

                textViewEngineTorque.setText("190");
                textViewEngineTorque2.setText("249");
                textViewEngineTorque3.setText("375");

                textViewDrivenWheels.setText(getString(R.string.poln));
                textViewDrivenWheels2.setText(getString(R.string.poln));
                textViewDrivenWheels3.setText(getString(R.string.poln));

                textViewTransmission.setText(getString(R.string.mkpp) + "/6");
                textViewTransmission2.setText(getString(R.string.akpp) + "/8");
                textViewTransmission3.setText(getString(R.string.akpp) + "/6");

                textViewSpeed60.setText("180");
                textViewSpeed60_2.setText("180");
                textViewSpeed60_3.setText("195");

                textViewSpeed100.setText("11.7");
                textViewSpeed100_2.setText("9.6");
                textViewSpeed100_3.setText("7.9");

                textViewFuelMix.setText("9.2");
                textViewFuelMix2.setText("9.3");
                textViewFuelMix3.setText("14.1");

                textViewWeight.setText("2486");
                textViewWeight2.setText("2583");
                textViewWeight3.setText("2583");

                textViewDimensions.setText("4838/2022/1839");

                textViewGroundClearance.setText("82");

            }

            // Shares its toolbar title with the plain "Discovery" entry but reads its photos from
            // a separate folder, so the two entries are told apart only by item and the gallery.
            if (item.equals("Discovery (2017)")) {

                galleryDirectoryName = "Land Rover/discovery(2017)";
                toolbarTitle.setText("Land Rover Discovery");
                textViewCountryName.setText(getString(R.string.england));

                buttonOpenGallery.setText(getString(R.string.gallery));

                textViewModel01.setText("  2.0dAT");
                textViewModel02.setText("  3.0dAT");
                textViewModel03.setText("  3.0AT");

                textViewBodyType.setText(getString(R.string.offroad));

                textViewSpeedMax.setText("220");
                textViewFuelType.setText(getString(R.string.dizoil));
                textViewFuelType2.setText(getString(R.string.dizoil));
                textViewFuelType3.setText(getString(R.string.benoil));

                textViewEngineV.setText("1999");
                textViewEngineHp.setText("2993");
                textViewEngineHp2.setText("2995");

                textViewEngineCylinders.setText("4");
                textViewEngineCylinders2.setText("V6");
                textViewEngineCylinders3.setText("V6");

                textViewEngineTorque.setText("180");
                textViewEngineTorque2.setText("258");
                textViewEngineTorque3.setText("340");

                textViewDrivenWheels.setText(getString(R.string.poln));
                textViewDrivenWheels2.setText(getString(R.string.poln));
                textViewDrivenWheels3.setText(getString(R.string.poln));

                textViewTransmission.setText(getString(R.string.akpp) + "/8");
                textViewTransmission2.setText(getString(R.string.akpp) + "/8");
                textViewTransmission3.setText(getString(R.string.akpp) + "/8");

                textViewSpeed60.setText("189");
                textViewSpeed60_2.setText("209");
                textViewSpeed60_3.setText("215");

                textViewSpeed100.setText("10.5");
                textViewSpeed100_2.setText("8.1");
                textViewSpeed100_3.setText("7.1");

                textViewFuelMix.setText("6");
                textViewFuelMix2.setText("7.2");
                textViewFuelMix3.setText("10.9");

                textViewWeight.setText("2099");
                textViewWeight2.setText("2223");
                textViewWeight3.setText("2148");

                textViewDimensions.setText("4970/2073/1846");

                textViewGroundClearance.setText("77");

            }

            // Unlike the Defender and Discovery blocks, this one also sets textViewSpeedCity.
            if (item.equals("Discovery Sport")) {

                galleryDirectoryName = "Land Rover/discovery_sport";
                toolbarTitle.setText("Discovery Sport");
                textViewCountryName.setText(getString(R.string.england));

                buttonOpenGallery.setText(getString(R.string.gallery));

                textViewModel01.setText("  2.0AT");
                textViewModel02.setText("  2.2dAT");
                textViewModel03.setText("  2.2dAT");

                textViewBodyType.setText(getString(R.string.offroad));

                textViewSpeedMax.setText("212");
                textViewSpeedCity.setText("829");

                textViewFuelType.setText(getString(R.string.benoil));
                textViewFuelType2.setText(getString(R.string.dizoil));
                textViewFuelType3.setText(getString(R.string.dizoil));

                textViewEngineV.setText("1999");
                textViewEngineHp.setText("2179");
                textViewEngineHp2.setText("2179");

                textViewEngineCylinders.setText("4");
                textViewEngineCylinders2.setText("4");
                textViewEngineCylinders3.setText("4");

                textViewEngineTorque.setText("240");
                textViewEngineTorque2.setText("150");
                textViewEngineTorque3.setText("190");

                textViewDrivenWheels.setText(getString(R.string.poln));
                textViewDrivenWheels2.setText(getString(R.string.poln));
                textViewDrivenWheels3.setText(getString(R.string.poln));

                textViewTransmission.setText(getString(R.string.akpp) + "/9");
                textViewTransmission2.setText(getString(R.string.akpp) + "/9");
                textViewTransmission3.setText(getString(R.string.akpp) + "/9");

                textViewSpeed60.setText("200");
                textViewSpeed60_2.setText("180");
                textViewSpeed60_3.setText("188");

                textViewSpeed100.setText("8.2");
                textViewSpeed100_2.setText("10.3");
                textViewSpeed100_3.setText("8.9");

                textViewFuelMix.setText("8");
                textViewFuelMix2.setText("6");
                textViewFuelMix3.setText("6.1");

                textViewWeight.setText("1744");
                textViewWeight2.setText("1775");
                textViewWeight3.setText("1775");

                textViewDimensions.setText("4599/2069/1724");

                textViewGroundClearance.setText("65");

            }

            // Same layout of values as Discovery Sport, with six-step transmissions in all three
            // columns and a manual in the third.
            if (item.equals("Freelander")) {

                galleryDirectoryName = "Land Rover/freelander";
                toolbarTitle.setText("Land Rover Freelander");
                textViewCountryName.setText(getString(R.string.england));

                buttonOpenGallery.setText(getString(R.string.gallery));

                textViewModel01.setText("  2.0AT");
                textViewModel02.setText("  2.2dAT");
                textViewModel03.setText("  2.2ddMT");

                textViewBodyType.setText(getString(R.string.offroad));

                textViewSpeedMax.setText("220");
                textViewSpeedCity.setText("755");

                textViewFuelType.setText(getString(R.string.benoil));
                textViewFuelType2.setText(getString(R.string.dizoil));
                textViewFuelType3.setText(getString(R.string.dizoil));

                textViewEngineV.setText("2000");
                textViewEngineHp.setText("2179");
                textViewEngineHp2.setText("2179");

                textViewEngineCylinders.setText("6");
                textViewEngineCylinders2.setText("4");
                textViewEngineCylinders3.setText("4");

                textViewEngineTorque.setText("240");
                textViewEngineTorque2.setText("190");
                textViewEngineTorque3.setText("150");

                textViewDrivenWheels.setText(getString(R.string.poln));
                textViewDrivenWheels2.setText(getString(R.string.poln));
                textViewDrivenWheels3.setText(getString(R.string.poln));

                textViewTransmission.setText(getString(R.string.akpp) + "/6");
                textViewTransmission2.setText(getString(R.string.akpp) + "/6");
                textViewTransmission3.setText(getString(R.string.mkpp) + "/6");

                textViewSpeed60.setText("200");
                textViewSpeed60_2.setText("190");
                textViewSpeed60_3.setText("181");

                textViewSpeed100.setText("8.8");
                textViewSpeed100_2.setText("9.5");
                textViewSpeed100_3.setText("11.7");

                textViewFuelMix.setText("9.6");
                textViewFuelMix2.setText("7");
                textViewFuelMix3.setText("6.2");

                textViewWeight.setText("1775");
                textViewWeight2.setText("1880");
                textViewWeight3.setText("1860");

                textViewDimensions.setText("4500/1910/1740");

                textViewGroundClearance.setText("70");

            }

            // Range Rover and Range Rover Sport set the same engine volume, cylinder and torque
            // texts; they differ in speeds, acceleration, consumption, weight and dimensions.
            if (item.equals("Range Rover")) {

                galleryDirectoryName = "Land Rover/rr";
                toolbarTitle.setText("Range Rover");
                textViewCountryName.setText(getString(R.string.england));

                buttonOpenGallery.setText(getString(R.string.gallery));

                textViewModel01.setText("  3.0AT");
                textViewModel02.setText("  4.4dAT");
                textViewModel03.setText("  5.0AT");

                textViewBodyType.setText(getString(R.string.offroad));

                textViewSpeedMax.setText("220");
                textViewSpeedCity.setText("909");

                textViewFuelType.setText(getString(R.string.benoil));
                textViewFuelType2.setText(getString(R.string.dizoil));
                textViewFuelType3.setText(getString(R.string.benoil));

                textViewEngineV.setText("2995");
                textViewEngineHp.setText("4367");
                textViewEngineHp2.setText("4999");

                textViewEngineCylinders.setText("V6");
                textViewEngineCylinders2.setText("V8");
                textViewEngineCylinders3.setText("V8");

                textViewEngineTorque.setText("340");
                textViewEngineTorque2.setText("339");
                textViewEngineTorque3.setText("510");

                textViewDrivenWheels.setText(getString(R.string.poln));
                textViewDrivenWheels2.setText(getString(R.string.poln));
                textViewDrivenWheels3.setText(getString(R.string.poln));

                textViewTransmission.setText(getString(R.string.akpp) + "/8");
                textViewTransmission2.setText(getString(R.string.akpp) + "/8");
                textViewTransmission3.setText(getString(R.string.akpp) + "/8");

                textViewSpeed60.setText("210");
                textViewSpeed60_2.setText("217");
                textViewSpeed60_3.setText("225");

                textViewSpeed100.setText("7.4");
                textViewSpeed100_2.setText("6.9");
                textViewSpeed100_3.setText("5.4");

                textViewFuelMix.setText("11.3");
                textViewFuelMix2.setText("8.7");
                textViewFuelMix3.setText("13.8");

                textViewWeight.setText("2160");
                textViewWeight2.setText("2160");
                textViewWeight3.setText("2330");

                textViewDimensions.setText("4999/2220/1835");

                textViewGroundClearance.setText("85");

            }

            // This block sets no weight views, so those keep the layout's text for this model, as
            // does the city speed view.
            if (item.equals("Range Rover Evoque")) {

                galleryDirectoryName = "Land Rover/rre";
                toolbarTitle.setText("Range Rover Evoque");
                textViewCountryName.setText(getString(R.string.england));

                buttonOpenGallery.setText(getString(R.string.gallery));

                textViewModel01.setText("  2.0AT");
                textViewModel02.setText("  2.2dAT");
                textViewModel03.setText("  2.2dMT");

                textViewBodyType.setText(getString(R.string.offroad));

                textViewSpeedMax.setText("215");

                textViewFuelType.setText(getString(R.string.benoil));
                textViewFuelType2.setText(getString(R.string.dizoil));
                textViewFuelType3.setText(getString(R.string.dizoil));

                textViewEngineV.setText("2000");
                textViewEngineHp.setText("2179");
                textViewEngineHp2.setText("2179");

                textViewEngineCylinders.setText("6");
                textViewEngineCylinders2.setText("4");
                textViewEngineCylinders3.setText("4");

                textViewEngineTorque.setText("240");
                textViewEngineTorque2.setText("150");
                textViewEngineTorque3.setText("190");

                textViewDrivenWheels.setText(getString(R.string.poln));
                textViewDrivenWheels2.setText(getString(R.string.poln));
                textViewDrivenWheels3.setText(getString(R.string.poln));

                textViewTransmission.setText(getString(R.string.akpp) + "/6");
                textViewTransmission2.setText(getString(R.string.akpp) + "/6");
                textViewTransmission3.setText(getString(R.string.mkpp) + "/6");

                textViewSpeed60.setText("217");
                textViewSpeed60_2.setText("182");
                textViewSpeed60_3.setText("200");

                textViewSpeed100.setText("1.0");
                textViewSpeed100_2.setText("9.6");
                textViewSpeed100_3.setText("10");

                textViewFuelMix.setText("8.7");
                textViewFuelMix2.setText("5.7");
                textViewFuelMix3.setText("5.7");

                textViewDimensions.setText("4365/1965/1635");

                textViewGroundClearance.setText("60");

            }

            // Shares the "Range Rover Evoque" title with the entry above, and differs from it in
            // item, gallery folder and values.
            if (item.equals("RR Evoque (2016)")) {

                galleryDirectoryName = "Land Rover/rre(2016)";
                toolbarTitle.setText("Range Rover Evoque");
                textViewCountryName.setText(getString(R.string.england));

                buttonOpenGallery.setText(getString(R.string.gallery));

                textViewModel01.setText("  2.2dAT");
                textViewModel02.setText("  2.2dAT");
                textViewModel03.setText("  2.0AT");

                textViewBodyType.setText(getString(R.string.offroad));

                textViewSpeedMax.setText("215");
                textViewSpeedCity.setText("505");

                textViewFuelType.setText(getString(R.string.dizoil));
                textViewFuelType2.setText(getString(R.string.dizoil));
                textViewFuelType3.setText(getString(R.string.benoil));

                textViewEngineV.setText("2179");
                textViewEngineHp.setText("2179");
                textViewEngineHp2.setText("1999");

                textViewEngineCylinders.setText("4");
                textViewEngineCylinders2.setText("4");
                textViewEngineCylinders3.setText("4");

                textViewEngineTorque.setText("150");
                textViewEngineTorque2.setText("190");
                textViewEngineTorque3.setText("240");

                textViewDrivenWheels.setText(getString(R.string.poln));
                textViewDrivenWheels2.setText(getString(R.string.poln));
                textViewDrivenWheels3.setText(getString(R.string.poln));

                textViewTransmission.setText(getString(R.string.akpp) + "/9");
                textViewTransmission2.setText(getString(R.string.akpp) + "/9");
                textViewTransmission3.setText(getString(R.string.mkpp) + "/9");

                textViewSpeed60.setText("182");
                textViewSpeed60_2.setText("195");
                textViewSpeed60_3.setText("217");

                textViewSpeed100.setText("9.6");
                textViewSpeed100_2.setText("8.5");
                textViewSpeed100_3.setText("1.0");

                textViewFuelMix.setText("6");
                textViewFuelMix2.setText("6");
                textViewFuelMix3.setText("7.8");

                textViewWeight.setText("1675");
                textViewWeight2.setText("1675");
                textViewWeight3.setText("1658");

                textViewDimensions.setText("4371/1965/1660");

                textViewGroundClearance.setText("65");

            }

            // Sets the same three model labels as the Range Rover block, which can be compared
            // field by field.
            if (item.equals("Range Rover Sport")) {

                galleryDirectoryName = "Land Rover/rrs";
                toolbarTitle.setText("Range Rover Sport");
                textViewCountryName.setText(getString(R.string.england));

                buttonOpenGallery.setText(getString(R.string.gallery));

                textViewModel01.setText("  3.0AT");
                textViewModel02.setText("  4.4dAT");
                textViewModel03.setText("  5.0AT");

                textViewBodyType.setText(getString(R.string.offroad));

                textViewSpeedMax.setText("200");
                textViewSpeedCity.setText("784");

                textViewFuelType.setText(getString(R.string.benoil));
                textViewFuelType2.setText(getString(R.string.dizoil));
                textViewFuelType3.setText(getString(R.string.benoil));

                textViewEngineV.setText("2995");
                textViewEngineHp.setText("4367");
                textViewEngineHp2.setText("4999");

                textViewEngineCylinders.setText("V6");
                textViewEngineCylinders2.setText("V8");
                textViewEngineCylinders3.setText("V8");

                textViewEngineTorque.setText("340");
                textViewEngineTorque2.setText("339");
                textViewEngineTorque3.setText("510");

                textViewDrivenWheels.setText(getString(R.string.poln));
                textViewDrivenWheels2.setText(getString(R.string.poln));
                textViewDrivenWheels3.setText(getString(R.string.poln));

                textViewTransmission.setText(getString(R.string.akpp) + "/8");
                textViewTransmission2.setText(getString(R.string.akpp) + "/8");
                textViewTransmission3.setText(getString(R.string.akpp) + "/8");

                textViewSpeed60.setText("210");
                textViewSpeed60_2.setText("225");
                textViewSpeed60_3.setText("225");

                textViewSpeed100.setText("7.2");
                textViewSpeed100_2.setText("6.9");
                textViewSpeed100_3.setText("5.3");

                textViewFuelMix.setText("11.3");
                textViewFuelMix2.setText("8.7");
                textViewFuelMix3.setText("12.8");

                textViewWeight.setText("2144");
                textViewWeight2.setText("2398");
                textViewWeight3.setText("2310");

                textViewDimensions.setText("4850/2073/1780");

                textViewGroundClearance.setText("77");

            }

            // Last of the model blocks; any item matching none of the names leaves the layout's
            // default texts and galleryDirectoryName unset.
            if (item.equals("Range Rover Velar")) {

                galleryDirectoryName = "Land Rover/rrvelar";
                toolbarTitle.setText("Range Rover Velar");
                textViewCountryName.setText(getString(R.string.england));

                buttonOpenGallery.setText(getString(R.string.gallery));

                textViewModel01.setText("  2.0AT");
                textViewModel02.setText("  2.0dAT");
                textViewModel03.setText("  3.0AT");

                textViewBodyType.setText(getString(R.string.offroad));

                textViewSpeedMax.setText("213");
                textViewSpeedCity.setText("673");

                textViewFuelType.setText(getString(R.string.benoil));
                textViewFuelType2.setText(getString(R.string.dizoil));
                textViewFuelType3.setText(getString(R.string.benoil));

                textViewEngineV.setText("1997");
                textViewEngineHp.setText("1999");
                textViewEngineHp2.setText("2995");

                textViewEngineCylinders.setText("4");
                textViewEngineCylinders2.setText("4");
                textViewEngineCylinders3.setText("V6");

                textViewEngineTorque.setText("250");
                textViewEngineTorque2.setText("180");
                textViewEngineTorque3.setText("380");

                textViewDrivenWheels.setText(getString(R.string.poln));
                textViewDrivenWheels2.setText(getString(R.string.poln));
                textViewDrivenWheels3.setText(getString(R.string.poln));

                textViewTransmission.setText(getString(R.string.akpp) + "/8");
                textViewTransmission2.setText(getString(R.string.akpp) + "/8");
                textViewTransmission3.setText(getString(R.string.akpp) + "/8");

                textViewSpeed60.setText("217");
                textViewSpeed60_2.setText("209");
                textViewSpeed60_3.setText("250");

                textViewSpeed100.setText("6.7");
                textViewSpeed100_2.setText("8.9");
                textViewSpeed100_3.setText("5.7");

                textViewFuelMix.setText("1.0");
                textViewFuelMix2.setText("5.4");
                textViewFuelMix3.setText("9.4");

                textViewWeight.setText("1804");
                textViewWeight2.setText("1829");
                textViewWeight3.setText("1884");

                textViewDimensions.setText("4803/2032/1665");

                textViewGroundClearance.setText("60");

            }
        }

        // Any IOException from listing, opening or closing an asset ends the loop and is
        // swallowed, so the images added so far stay and the rest are skipped.
        try {
            // Lists only the names of the entries directly inside the folder, so each name has to
            // be joined with the folder path before it can be opened.
            String files[] = getAssets().list(galleryDirectoryName);

            for (String file : files) {
                InputStream is = null;
                is = getAssets().open(galleryDirectoryName + "/" + file);
                // Decodes the full image at its stored size, with no sampling, so each bitmap
                // takes memory in proportion to its pixel count.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                // The stream is closed right after decoding, before the view is built, so only one
                // asset stream is open at a time.
                is.close();
                ImageView imageView = new ImageView(getApplicationContext());
                // Layout params are in pixels; with 10 px side padding and 70 px top and bottom
                // padding, the picture area is 430 minus 20 = 410 wide and 275 minus 140 = 135
                // tall.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                // CENTER_CROP scales each image to fill that 410 by 135 area and crops what
                // overflows, keeping the aspect ratio.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // Images are appended in the order the listing returns them.
                mygallery.addView(imageView);
            }
        } catch (IOException e) {
        }

        // Brand name used in search_title; addFavs sets the same text again before it writes a
        // row.
        title = "Land Rover";

        // For the Discovery Sport entry this gives "Land Rover Discovery Sport " followed by the
        // price resource text.
        search_title = title + " " + item + " " + getString(R.string.price);

    }

    /**
     * Handles taps for every view registered with this activity as listener; in the code shown,
     * that is only the gallery button.
     */
    @Override
    public void onClick(View v) {

        // Ids other than button1 fall through the switch and do nothing.
        switch (v.getId()) {

            case R.id.button1:
                // The gallery screen receives the same "item" extra this activity was started
                // with, so it can pick the matching model.
                Intent intent = new Intent(getApplicationContext(), ActivityLRover.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what makes the inflated menu show.
        return true;
    }

    /**
     * The MenuItem parameter shadows the item field, so the model name has to be read as this.item
     * here, while addFavs and deleteFavs read the field directly.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Both branches change the database or share and then still fall through to the super call
        // at the end of the method.
        if (item.getItemId() == R.id.favs) {

            // A new helper and writable connection are made on every tap; the connection is closed
            // inside addFavs or deleteFavs.
            DBHelper dbHelper = new DBHelper(this);
            dataBase = dbHelper.getWritableDatabase();

            // The direction of the toggle comes from whether a row for the car name exists in
            // carslist. The flag and icon are flipped first, and then the table is changed to match.
            if(DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {

                // The icon and checked state are set only here, at the moment of the tap.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);

                // Removes the rows for the current model and closes the connection opened above.
                deleteFavs();

            } else {

                item.setIcon(R.drawable.favs);
                item.setChecked(true);

                // Writes the new row and closes the connection opened above.
                addFavs();

            }

        } else if (item.getItemId() == R.id.share) {

            // Builds a JPEG of the spec container and opens the system share chooser.
            shareAsImage();

        }

        // The super result is returned for both handled items and any other item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Needs dataBase to be open already; onOptionsItemSelected opens it just before calling this.
     */
    public void addFavs() {

        title = "Land Rover";

        // Only the title and item columns are filled here.
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", title);
        contentValues.put("item", item);

        System.out.println("");

        // Each call inserts a new row; onOptionsItemSelected calls this only when no row with the
        // same item exists.
        dataBase.insert("carslist", null, contentValues);
        // Closing here means the next favourites tap must open the database again, which
        // onOptionsItemSelected does.
        dataBase.close();

        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();

    }

    /**
     * Needs dataBase opened beforehand, as with addFavs; every row whose item equals the field is
     * removed, and String.valueOf turns a null field into the text "null".
     */
    public void deleteFavs() {

        dataBase.delete("carslist", "item" + "=?", new String[]{String.valueOf(item)});
        // Closed right after the delete, so dataBase is not usable again until the next tap opens
        // it.
        dataBase.close();

        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();

    }

    /**
     * Renders llViews to a JPEG in a hidden folder on external storage, registers the file with
     * the media scanner and offers it to other apps through a FileProvider URI.
     */
    public void shareAsImage() {

        // The drawing cache has to be enabled before getDrawingCache is read. It stays enabled
        // while the JPEG is written and is switched off at the end of this method, after the
        // chooser has started, or as soon as writing the JPEG fails.
        llViews.setDrawingCacheEnabled(true);
        // The bitmap comes from the view's own drawing cache and is used directly for the JPEG,
        // without being copied.
        Bitmap bitmap = llViews.getDrawingCache();

        // The folder name is a dot followed by the app name, at the root of external storage;
        // mkdirs reports false when the folder already exists, and that result is not checked.
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        file.mkdirs();

        Random random = new Random();
        // nextInt(10000) gives 0 to 9999, so the names run from photo-0.jpg to photo-9999.jpg. If
        // the chosen name is already taken, another number is drawn.
        int nrnd = random.nextInt(10000);
        while (new File(file, "photo-" + nrnd + ".jpg").exists()) nrnd = random.nextInt(10000);
        // The file object is made again from the last number drawn, which the loop above found
        // free.
        File mypath = new File(file, "photo-" + nrnd + ".jpg");

        // Declared outside the try so the finally block can close it whatever happened.
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(mypath);
            // compress returns false when it cannot encode; throwing here sends that case to the
            // same catch block as a write error.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) throw new IOException();
            fileOutputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // Removes the partly written file so that a failed attempt leaves no broken JPEG
            // behind.
            mypath.delete();
            llViews.setDrawingCacheEnabled(false);
            // Returning here skips the scan broadcast and the share, while the finally block below
            // still closes the stream.
            return;
        } finally {
            // Runs on success and on the early return above; an error from close is ignored.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignore) {
                }
            }
        }

        // Asks the media scanner to index the new file so gallery apps can show it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mypath)));

        // The authority has to match a provider declared for this package, and the file must sit
        // under a path that provider allows, or getUriForFile throws.
        Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", mypath);

        // A single JPEG sent as a stream extra, which the chooser offers to apps that accept that
        // type.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/jpeg");
        // Both branches set the same flag, so the intent ends up the same on every SDK level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser title comes from the share string resource.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));

        // startActivity does not wait for the chosen app, so the cache is turned off as soon as
        // the chooser has been launched, after the JPEG is already on disk.
        llViews.setDrawingCacheEnabled(false);

    }

    /**
     * Only forwards to the superclass; nothing is reloaded on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only forwards to the superclass; no state of this class is released here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
