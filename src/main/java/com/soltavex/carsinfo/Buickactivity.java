/*
 * Shows the specification sheet for one model of a single car brand: the "item" string from the
 * launching intent picks which branch fills the spec text views and which assets folder supplies
 * the photo gallery. The bottom button reopens a second activity with the same key, and the
 * options menu toggles a favourite row in the "carslist" table or shares the on-screen sheet as a
 * JPEG. The field item is the shared key for every one of these paths. dataBase is opened in
 * onOptionsItemSelected and closed by addFavs or deleteFavs, so those two methods work only after
 * that method has opened it.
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

import com.soltavex.carsinfo.activity.ActivityBuick;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class Buickactivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Mobile Ads banner; a request is loaded once in onCreate.
     */
    AdView adView;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * item is the model key read from the intent extras and reused by onClick and the favourite
     * methods; title is the brand label written into favourite rows.
     */
    String item, title;
    /**
     * Container that shareAsImage renders into a bitmap, so whatever it holds at tap time is what
     * gets shared.
     */
    private LinearLayout llViews;
    /**
     * Opened per favourite tap in onOptionsItemSelected and closed again by addFavs or deleteFavs;
     * it is not kept open between taps.
     */
    private SQLiteDatabase dataBase;
    /**
     * Assets subfolder holding the model's photos; only the branch that matches item assigns it,
     * and the gallery loop lists it after the branches run.
     */
    private String galleryDirectoryName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
        // The ad request is built with default settings, with no targeting or extras added.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        Button btnMore = findViewById(R.id.button1);
        // Only the right-hand drawable is set; a 0 resource id in the other three slots means no
        // drawable on the left, top or bottom.
        btnMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // The activity itself is the listener, so taps reach onClick below, which checks the view
        // id.
        btnMore.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow closes this activity, returning to whatever screen started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The visible title comes from the separate toolbarTitle view, which the matching model
        // branch fills; this style only affects the toolbar's own title text.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);


        // Target for the ImageViews built from the assets folder at the end of onCreate.
        LinearLayout ll = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // Spec rows have up to three columns, suffixes 1 to 3, one per engine variant; a view that
        // a branch does not set keeps whatever text the layout gives it.
        TextView country1 = findViewById(R.id.textView1);
        TextView engine1 = findViewById(R.id.textView3);
        TextView engine2 = findViewById(R.id.textView4);
        TextView engine3 = findViewById(R.id.textView5);
        TextView body_size1 = findViewById(R.id.textView9);
        TextView horsepower1 = findViewById(R.id.textView15);
        TextView l100km1 = findViewById(R.id.textView21);
        TextView type_fuel1 = findViewById(R.id.textView27);
        TextView type_fuel2 = findViewById(R.id.textView28);
        TextView type_fuel3 = findViewById(R.id.textView29);
        TextView engine_capacity1 = findViewById(R.id.textView33);
        TextView engine_capacity2 = findViewById(R.id.textView34);
        TextView engine_capacity3 = findViewById(R.id.textView35);
        TextView engine_format1 = findViewById(R.id.textView39);
        TextView engine_format2 = findViewById(R.id.textView40);
        TextView engine_format3 = findViewById(R.id.textView41);
        TextView torque1 = findViewById(R.id.textView45);
        TextView torque2 = findViewById(R.id.textView46);
        TextView torque3 = findViewById(R.id.textView47);
        TextView drive1 = findViewById(R.id.textView51);
        TextView drive2 = findViewById(R.id.textView52);
        TextView drive3 = findViewById(R.id.textView53);
        TextView typegb1 = findViewById(R.id.textView57);
        TextView typegb2 = findViewById(R.id.textView58);
        TextView typegb3 = findViewById(R.id.textView59);
        TextView speed1 = findViewById(R.id.textView63);
        TextView speed2 = findViewById(R.id.textView64);
        TextView speed3 = findViewById(R.id.textView65);
        TextView accel1 = findViewById(R.id.textView69);
        TextView accel2 = findViewById(R.id.textView70);
        TextView accel3 = findViewById(R.id.textView71);
        TextView cargo1 = findViewById(R.id.textView75);
        TextView cargo2 = findViewById(R.id.textView76);
        TextView cargo3 = findViewById(R.id.textView77);
        TextView clear1 = findViewById(R.id.textView81);
        TextView clear2 = findViewById(R.id.textView82);
        TextView clear3 = findViewById(R.id.textView83);
        TextView gabarity1 = findViewById(R.id.textView87);
        TextView busy = findViewById(R.id.textView93);


        // Extras are null when the activity is started without any, and then no branch runs and
        // galleryDirectoryName stays unset.
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            item = arguments.getString("item");
            // Each model is a separate if, not else-if, and equals is exact and case-sensitive, so
            // the key must match one label character for character for any text to appear.
            if (item.equals("Enclave")) {
                galleryDirectoryName = "Buick/enclave";
                toolbarTitle.setText("Buick Enclave");
                country1.setText(getString(R.string.usa));
                btnMore.setText(getString(R.string.gallery));
                // The two leading spaces are part of the displayed engine label; the suffix after
                // the volume is shown as given.
                engine1.setText("  3.6AT");
                engine2.setText("  3.6AT");
                body_size1.setText(getString(R.string.sedan));
                horsepower1.setText("182");
                l100km1.setText("535");
                type_fuel1.setText(getString(R.string.benoil));
                type_fuel2.setText(getString(R.string.benoil));
                engine_capacity1.setText("3564");
                engine_capacity2.setText("3564");
                engine_format1.setText("V6");
                engine_format2.setText("V6");
                torque1.setText("275");
                torque2.setText("286");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.poln));
                // Gearbox text joins the localized transmission-type string, a slash and a gear
                // count, so this cell reads as that string followed by "/6".
                typegb1.setText(getString(R.string.akpp) + "/6");
                typegb2.setText(getString(R.string.akpp) + "/6");
                speed1.setText("180");
                speed2.setText("180");
                accel1.setText("8.3");
                accel2.setText("8.3");
                // A dash is written where the sheet shows no value for that column.
                clear1.setText("-");
                clear2.setText("2261");
                // The three slash-separated numbers are shown as one string in a single view, not
                // split into columns.
                gabarity1.setText("5118/2006/1842");
                busy.setText("83");
            }
            // Only the first spec column is filled for this model, so columns 2 and 3 keep the
            // layout's text.
            if (item.equals("Envision (2016)")) {
                galleryDirectoryName = "Buick/envision(2016)";
                toolbarTitle.setText("Buick Envision");
                country1.setText(getString(R.string.usa));
                btnMore.setText(getString(R.string.gallery));
                engine1.setText("  2.0AT");
                body_size1.setText(getString(R.string.offroad));
                l100km1.setText("761");
                type_fuel1.setText(getString(R.string.benoil));
                engine_capacity1.setText("1998");
                engine_format1.setText("4");
                torque1.setText("252");
                drive1.setText( getString(R.string.poln));
                typegb1.setText(getString(R.string.akpp) + "/6");
                clear1.setText("1837");
                gabarity1.setText("4666/1839/1697");
                busy.setText("65");

            }

            // Both columns are filled here, including the cargo row, which several other branches
            // leave blank.
            if (item.equals("Excelle")) {
                galleryDirectoryName = "Buick/excelle";
                toolbarTitle.setText("Buick Excelle");
                country1.setText(getString(R.string.usa));
                btnMore.setText(getString(R.string.gallery));
                engine1.setText("  1.6AT");
                engine2.setText("  1.6MT");
                body_size1.setText(getString(R.string.sedan));
                horsepower1.setText("165");
                l100km1.setText("460");
                type_fuel1.setText(getString(R.string.benoil));
                type_fuel2.setText(getString(R.string.benoil));
                engine_capacity1.setText("1598");
                engine_capacity2.setText("1598");
                engine_format1.setText("4");
                engine_format2.setText("4");
                torque1.setText("180");
                torque2.setText("116");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                typegb1.setText(getString(R.string.akpp) + "/6");
                typegb2.setText(getString(R.string.mkpp) + "/5");
                speed1.setText("213");
                speed2.setText("193");
                accel1.setText("9.2");
                accel2.setText("11.9");
                cargo1.setText("7.2");
                cargo2.setText("6.6");
                clear1.setText("1470");
                clear2.setText("1400");
                gabarity1.setText("4658/1814/1500");
                busy.setText("56");

            }
            if (item.equals("GL8")) {
                galleryDirectoryName = "Buick/gl8";
                toolbarTitle.setText("Buick GL8");
                country1.setText(getString(R.string.usa));
                btnMore.setText(getString(R.string.gallery));
                engine1.setText("  2.4AT");
                engine2.setText("  3.0MT");
                body_size1.setText(getString(R.string.minivan));
                horsepower1.setText("144");
                type_fuel1.setText(getString(R.string.benoil));
                type_fuel2.setText(getString(R.string.benoil));
                engine_capacity1.setText("2360");
                engine_capacity2.setText("2997");
                engine_format1.setText("4");
                engine_format2.setText("V6");
                torque1.setText("167");
                torque2.setText("258");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                typegb1.setText(getString(R.string.akpp) + "/6");
                typegb2.setText(getString(R.string.akpp) + "/6");
                speed1.setText("175");
                speed2.setText("192");
                clear1.setText("1840");
                clear2.setText("1840");
                gabarity1.setText("5213/1847/1750");
                busy.setText("77");

            }
            // This branch fills all three engine columns but sets no speed, acceleration, cargo or
            // clearance values.
            if (item.equals("LaCrosse")) {
                galleryDirectoryName = "Buick/lacrosse";
                toolbarTitle.setText("Buick LaCrosse");
                country1.setText(getString(R.string.usa));
                btnMore.setText(getString(R.string.gallery));
                engine1.setText("  2.4AT");
                engine2.setText("  2.4hyb AT");
                engine3.setText("  3.6AT");
                body_size1.setText(getString(R.string.sedan));
                horsepower1.setText("165");
                type_fuel1.setText(getString(R.string.benoil));
                type_fuel2.setText(getString(R.string.hybrid));
                type_fuel3.setText(getString(R.string.benoil));
                engine_capacity1.setText("2384");
                engine_capacity2.setText("2384");
                engine_capacity3.setText("3564");
                engine_format1.setText("4");
                engine_format2.setText("4");
                engine_format3.setText("V6");
                torque1.setText("182");
                torque2.setText("182");
                torque3.setText("303");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.pered));
                typegb1.setText(getString(R.string.akpp) + "/6");
                typegb2.setText(getString(R.string.akpp) + "/6");
                typegb3.setText(getString(R.string.akpp) + "/6");
                gabarity1.setText("5001/1875/1504");

            }
            if (item.equals("Lucerne")) {
                galleryDirectoryName = "Buick/lucerne";
                toolbarTitle.setText("Buick Lucerne");
                country1.setText(getString(R.string.usa));
                btnMore.setText(getString(R.string.gallery));
                engine1.setText("  3.8AT");
                engine2.setText("  4.6AT");
                body_size1.setText(getString(R.string.sedan));
                l100km1.setText("481");
                type_fuel1.setText(getString(R.string.benoil));
                type_fuel2.setText(getString(R.string.benoil));
                engine_capacity1.setText("3791");
                engine_capacity2.setText("4565");
                engine_format1.setText("V6");
                engine_format2.setText("V8");
                torque1.setText("197");
                torque2.setText("279");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                typegb1.setText(getString(R.string.akpp) + "/4");
                typegb2.setText(getString(R.string.akpp) + "/4");
                speed1.setText("180");
                speed2.setText("-");
                clear1.setText("1745");
                clear2.setText("1855");
                gabarity1.setText("5182/1880/1473");
                busy.setText("70");
            }
            if (item.equals("Park Avenue")) {
                galleryDirectoryName = "Buick/parkavenue";
                toolbarTitle.setText("Buick Park Avenue");
                country1.setText(getString(R.string.usa));
                btnMore.setText(getString(R.string.gallery));
                engine1.setText("  2.8AT");
                engine2.setText("  3.6AT");
                body_size1.setText(getString(R.string.sedan));
                type_fuel1.setText(getString(R.string.benoil));
                type_fuel2.setText(getString(R.string.benoil));
                engine_capacity1.setText("2792");
                engine_capacity2.setText("3565");
                engine_format1.setText("V6");
                engine_format2.setText("V6");
                torque1.setText("201");
                torque2.setText("250");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                typegb1.setText(getString(R.string.akpp) + "/4");
                typegb2.setText(getString(R.string.akpp) + "/4");
                speed1.setText("205");
                speed2.setText("225");
                accel1.setText("9.9");
                accel2.setText("7.8");
                cargo1.setText("11.4");
                cargo2.setText("-");
                clear1.setText("-");
                clear2.setText("1780");
                gabarity1.setText("5175/1899/1480");
                busy.setText("70");

            }
            // All three columns are filled, with dashes marking the cells that have no figure.
            if (item.equals("Rainer")) {
                galleryDirectoryName = "Buick/rainer";
                toolbarTitle.setText("Buick Rainer");
                country1.setText(getString(R.string.usa));
                btnMore.setText(getString(R.string.gallery));
                engine1.setText("  4.2AT");
                engine2.setText("  5.3AT");
                engine3.setText("  5.3AT");
                body_size1.setText(getString(R.string.offroad));
                horsepower1.setText("196");
                l100km1.setText("1127");
                type_fuel1.setText(getString(R.string.benoil));
                type_fuel2.setText(getString(R.string.benoil));
                type_fuel3.setText(getString(R.string.benoil));
                engine_capacity1.setText("4157");
                engine_capacity2.setText("5327");
                engine_capacity3.setText("5327");
                engine_format1.setText("6");
                engine_format2.setText("V8");
                engine_format3.setText("V8");
                torque1.setText("295");
                torque2.setText("294");
                torque3.setText("304");
                drive1.setText(getString(R.string.poln));
                drive2.setText(getString(R.string.zad));
                drive3.setText(getString(R.string.poln));
                typegb1.setText(getString(R.string.akpp) + "/4");
                typegb2.setText(getString(R.string.akpp) + "/4");
                typegb3.setText(getString(R.string.akpp) + "/4");
                speed1.setText("175");
                speed2.setText("180");
                speed3.setText("177");
                accel1.setText("8.2");
                accel2.setText("-");
                accel3.setText("-");
                clear1.setText("2608");
                clear2.setText("-");
                clear3.setText("-");
                gabarity1.setText("4871/1894/1894");
                busy.setText("83");

            }
            if (item.equals("Regal")) {
                galleryDirectoryName = "Buick/regal";
                toolbarTitle.setText("Buick Regal");
                country1.setText(getString(R.string.usa));
                btnMore.setText(getString(R.string.gallery));
                engine1.setText("  1.6MT");
                engine2.setText("  2.0AT");
                engine3.setText("  2.0MT");
                body_size1.setText(getString(R.string.sedan));
                horsepower1.setText("160");
                l100km1.setText("500");
                type_fuel1.setText(getString(R.string.gazoil));
                type_fuel2.setText(getString(R.string.benoil));
                type_fuel3.setText(getString(R.string.benoil));
                engine_capacity1.setText("1598");
                engine_capacity2.setText("1998");
                engine_capacity3.setText("1998");
                engine_format1.setText("4");
                engine_format2.setText("4");
                engine_format3.setText("4");
                torque1.setText("112");
                torque2.setText("249");
                torque3.setText("249");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.poln));
                typegb1.setText(getString(R.string.mkpp) + "/6");
                typegb2.setText(getString(R.string.akpp) + "/6");
                typegb3.setText(getString(R.string.mkpp) + "/6");
                speed1.setText("192");
                speed2.setText("237");
                speed3.setText("240");
                accel1.setText("13.5");
                accel2.setText("7.9");
                accel3.setText("7.8");
                cargo1.setText("1.0");
                cargo2.setText("9.8");
                cargo3.setText("9.6");
                clear1.setText("1503");
                clear2.setText("1785");
                clear3.setText("1655");
                gabarity1.setText("4830/1858/1498");
                busy.setText("70");

            }
            if (item.equals("Rendezvous")) {
                galleryDirectoryName = "Buick/rend";
                toolbarTitle.setText("Buick Rendezvous");
                country1.setText(getString(R.string.usa));
                btnMore.setText(getString(R.string.gallery));
                engine1.setText("  3.4AT");
                engine2.setText("  3.5AT");
                engine3.setText("  3.6AT");
                body_size1.setText(getString(R.string.offroad));
                horsepower1.setText("177");
                l100km1.setText("280");
                type_fuel1.setText(getString(R.string.benoil));
                type_fuel2.setText(getString(R.string.benoil));
                type_fuel3.setText(getString(R.string.benoil));
                engine_capacity1.setText("3350");
                engine_capacity2.setText("3498");
                engine_capacity3.setText("3564");
                engine_format1.setText("V6");
                engine_format2.setText("V6");
                engine_format3.setText("V6");
                torque1.setText("187");
                torque2.setText("246");
                torque3.setText("249");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.poln));
                typegb1.setText(getString(R.string.akpp) + "/4");
                typegb2.setText(getString(R.string.akpp) + "/4");
                typegb3.setText(getString(R.string.akpp) + "/4");
                speed1.setText("180");
                speed2.setText("173");
                speed3.setText("-");
                accel1.setText("9.9");
                accel2.setText("-");
                accel3.setText("-");
                cargo1.setText("10.7");
                cargo2.setText("-");
                cargo3.setText("-");
                clear1.setText("1860");
                clear2.setText("1890");
                clear3.setText("1900");
                gabarity1.setText("4734/1871/1766");
                busy.setText("68");

            }
            // Column values are set out of row order here; each setText is independent, so the
            // order does not change what is shown.
            if (item.equals("Terraza")) {
                galleryDirectoryName = "Buick/terraza";
                toolbarTitle.setText("Buick Terraza");
                country1.setText(getString(R.string.usa));
                btnMore.setText(getString(R.string.gallery));
                engine1.setText("  3.5AT");
                engine2.setText("  3.5AT");
                engine3.setText("  3.9AT");
                body_size1.setText(getString(R.string.minivan));
                horsepower1.setText("165");
                l100km1.setText("915");
                type_fuel1.setText(getString(R.string.benoil));
                engine_capacity1.setText("3496");
                engine_capacity3.setText("3880");
                engine_format1.setText("V6");
                engine_format3.setText("V6");
                torque1.setText("203");
                torque2.setText("203");
                type_fuel2.setText(getString(R.string.benoil));
                type_fuel3.setText(getString(R.string.benoil));
                engine_capacity2.setText("3496");
                engine_format2.setText("V6");
                torque3.setText("237");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.pered));
                typegb1.setText(getString(R.string.akpp) + "/4");
                typegb2.setText(getString(R.string.akpp) + "/4");
                typegb3.setText(getString(R.string.akpp) + "/4");
                speed1.setText("180");
                speed2.setText("180");
                speed3.setText("175");
                accel1.setText("11");
                accel2.setText("11");
                accel3.setText("-");
                clear1.setText("1850");
                clear2.setText("1850");
                clear3.setText("2110");
                gabarity1.setText("5207/1830/1830");
                busy.setText("95");
            }
            // The folder name keeps the parentheses from the key, so the assets directory must be
            // named exactly the same.
            if (item.equals("Verano (2016)")) {
                galleryDirectoryName = "Buick/verano(2016)";
                toolbarTitle.setText("Buick Verano");
                country1.setText(getString(R.string.usa));
                btnMore.setText(getString(R.string.gallery));
                engine1.setText("  2.0MT");
                engine2.setText("  2.4AT");
                body_size1.setText(getString(R.string.sedan));
                l100km1.setText("405");
                type_fuel1.setText(getString(R.string.benoil));
                type_fuel2.setText(getString(R.string.benoil));
                engine_capacity1.setText("1998");
                engine_capacity2.setText("2384");
                engine_format1.setText("4");
                engine_format2.setText("4");
                torque1.setText("250");
                torque2.setText("180");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.poln));
                typegb1.setText(getString(R.string.akpp) + "/6");
                typegb2.setText(getString(R.string.akpp) + "/6");
                speed1.setText("180");
                speed2.setText("180");
                accel1.setText("6.2");
                accel2.setText("8.6");
                cargo1.setText("11.2");
                cargo2.setText("11.2");
                clear1.setText("1610");
                clear2.setText("1551");
                gabarity1.setText("4671/1814/1475");
                busy.setText("59");

            }

        }

        // Any IOException from listing the folder or opening a file ends the loop; images added
        // before it stay, and the empty catch lets the screen show without the rest.
        try {


            // list returns bare file names inside the folder, which is why the full asset path is
            // rebuilt on the next open.
            String[] imageFiles = getAssets().list(galleryDirectoryName);


            for (String fileName : imageFiles) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + fileName);
                // The stream is closed right after decoding, since the bitmap no longer needs it.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                ImageView imageView = new ImageView(getApplicationContext());
                // Size is given in raw pixels, not dp. With the 10/70 padding below, the image
                // area is 430 - 20 = 410 wide and 275 - 140 = 135 high, and CENTER_CROP fills that
                // area and cuts off any overflow.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(430, 275);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // Views are appended in the order list returned the names, one per file.
                ll.addView(imageView);
            }
        } catch (IOException e) {

        }


        // Brand label for favourite rows; addFavs assigns the same value again before inserting.
        title = "Buick";


    }

    /**
     * Only the gallery button is handled. It forwards the same model key so the next screen can
     * open that model's content.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(), ActivityBuick.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Whether the model is a favourite is looked up in the database; each tap flips the
        // checked state and runs the matching insert or delete.
        if (item.getItemId() == R.id.favs) {
            // A new helper is made on every tap, and getWritableDatabase opens a fresh connection
            // that addFavs or deleteFavs closes when done.
            DBHelper dbHelper = new DBHelper(this);
            dataBase = dbHelper.getWritableDatabase();
            // Inside this method the parameter named item shadows the field, so this.item is the
            // model key; any matching row counts as already favourite.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // After a delete the icon switches to the add image; after an insert it switches
                // to the filled one, so the icon tracks the new state.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();

            }
        } else if (item.getItemId() == R.id.share) {

            // Sharing does not touch the database, so dataBase is not opened on this path.
            shareAsImage();

        }

        // The superclass result is returned for both handled and unhandled items.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inserts one row pairing the brand title with the model key. It is called only when the
     * model has no row yet.
     */
    public void addFavs() {
        // Reassigned here so the inserted row carries the brand label whatever title held before.
        title = "Buick";
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", title);
        contentValues.put("item", item);
        System.out.println("");
        // The row id that insert returns is not used, and the toast below appears either way.
        dataBase.insert("carslist", null, contentValues);
        // Closing here pairs with the open in onOptionsItemSelected; the next tap opens a new
        // connection.
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes every row whose item column equals the model key, so duplicate rows for the same
     * model go too. It relies on dataBase having been opened by onOptionsItemSelected.
     */
    public void deleteFavs() {
        dataBase.delete("carslist", "item" + "=?", new String[]{item});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    public void shareAsImage() {
        // With the drawing cache on, getDrawingCache returns a bitmap of llViews as currently
        // drawn. Both exit paths turn it off again.
        llViews.setDrawingCacheEnabled(true);

        Bitmap bitmap = llViews.getDrawingCache();
        // The folder sits in the external storage root under the app name with a leading dot,
        // which marks it hidden by file-listing convention. mkdirs returns false when the folder
        // already exists, and that result is not checked.
        File dir = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        dir.mkdirs();

        // nextInt(10000) gives 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. A name
        // already in use is drawn again, so an existing file is kept.
        String filename = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(dir, filename).exists()) filename = "photo-" + new Random().nextInt(10000) + ".jpg";

        // The name chosen by the loop above is not in use in that folder at the time of the check.
        File file = new File(dir, filename);

        // try-with-resources closes the stream on both the success and the failure path.
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting. If an exception occurs here, no scan
            // broadcast or share follows.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) throw new IOException();
            // Flushed before the automatic close so the JPEG bytes are written before the scan and
            // share steps read the file.
            outputStream.flush();
        } catch (Exception e) {
            // The cache is turned off before the early return so a failed save does not leave it
            // enabled.
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        // Asks the media scanner to index the new file so gallery apps can list it.
        Intent intent1 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        sendBroadcast(intent1);

        // The authority is the package name plus a fixed suffix; FileProvider throws
        // IllegalArgumentException if it does not match a provider that covers this file's folder.
        Uri uriForFile = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        // A single-item send with the content URI as the stream and a JPEG MIME type, so receivers
        // filter on image/jpeg.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uriForFile);
        sharingIntent.setType("image/jpeg");
        // setFlags replaces all flags rather than adding to them; FLAG_ACTIVITY_NEW_DOCUMENT
        // exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // A chooser is always shown with the localized share title, even if one app could handle
        // the send.
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share)));

        // startActivity returns at once, so the cache is released here while the chooser is still
        // open; the file on disk is what gets shared.
        llViews.setDrawingCacheEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
