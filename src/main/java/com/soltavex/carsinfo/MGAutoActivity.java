/*
 * Shows a specification sheet for one MG model, chosen by the "item" string in the launching
 * intent. It fills up to three engine columns of text views, loads that model's photos from an
 * assets folder into a gallery strip, and offers three actions: open a further activity, toggle
 * the model in a favourites table, or share a screenshot. onCreate sets the fields item and
 * galleryDirectoryName, which the gallery loop, onClick and the menu handler then read. For
 * favourites, onOptionsItemSelected opens the database, and addFavs or deleteFavs writes to it and
 * then closes it. Sharing renders llViews to a JPEG on external storage and hands it to a chooser
 * through a FileProvider content URI.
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

import com.soltavex.carsinfo.activity.ActivityMGAuto;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Serves as the click listener for the gallery button only; the toolbar back arrow has its own
 * anonymous listener, and menu taps arrive through onOptionsItemSelected.
 */
public class MGAutoActivity extends AppCompatActivity implements View.OnClickListener{
    AdView adView;
    Toolbar toolbar;
    /**
     * Asset folder for the chosen model, relative to the assets root, for example "MG/tf" for the
     * key "TF". Only a matching branch in onCreate sets it; if no branch runs, it is still null
     * when the gallery loop reads it.
     */
    private String galleryDirectoryName;
    private LinearLayout llViews;
    /**
     * Opened anew on each favourites tap in onOptionsItemSelected and closed by addFavs or
     * deleteFavs, so it is not held open between taps.
     */
    private SQLiteDatabase dataBase;
    /**
     * title is set to "MG" in onCreate and again in addFavs, where it becomes the title column.
     * item is the model key from the intent; it picks the branch in onCreate, is forwarded by
     * onClick, and is the favourites key.
     */
    String title, item;
    TextView toolbarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // The banner loads a fresh ad request each time the activity is created.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        final Button link = findViewById(R.id.button1);
        // Puts the arrow drawable at the right end of the button; the zeros leave the left, top
        // and bottom sides without a drawable.
        link.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        link.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The back arrow just finishes this activity, which returns to whichever screen started
        // it.
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        // The model name is written into this separate TextView rather than into the action bar
        // title, so each branch below sets toolbarTitle.
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // myGallery receives the gallery images, and llViews is the area that shareAsImage captures.
        final LinearLayout myGallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);
        // The numbered ids are cells of the spec table. Names ending in 1, 2 or 3 are the first,
        // second or third engine column, matching engine1 to engine3. A cell that no branch sets
        // keeps whatever text the layout gives it.
        final TextView yearIssue1 = findViewById(R.id.textView1);
        final TextView engine1 = findViewById(R.id.textView3);
        final TextView engine2 = findViewById(R.id.textView4);
        final TextView engine3 = findViewById(R.id.textView5);
        final TextView typeStyle1 = findViewById(R.id.textView9);
        final TextView power1 = findViewById(R.id.textView15);
        final TextView torque1 = findViewById(R.id.textView21);
        final TextView fuel11 = findViewById(R.id.textView27);
        final TextView fuel12 = findViewById(R.id.textView28);
        final TextView fuel13 = findViewById(R.id.textView29);
        final TextView capacity1 = findViewById(R.id.textView33);
        final TextView capacity2 = findViewById(R.id.textView34);
        final TextView capacity3 = findViewById(R.id.textView35);
        final TextView cylinder1 = findViewById(R.id.textView39);
        final TextView cylinder2 = findViewById(R.id.textView40);
        final TextView cylinder3 = findViewById(R.id.textView41);
        final TextView complec1 = findViewById(R.id.textView45);
        final TextView complec2 = findViewById(R.id.textView46);
        final TextView complec3 = findViewById(R.id.textView47);
        final TextView driveWheel1 = findViewById(R.id.textView51);
        final TextView driveWheel2 = findViewById(R.id.textView52);
        final TextView driveWheel3 = findViewById(R.id.textView53);
        final TextView gearbox1 = findViewById(R.id.textView57);
        final TextView gearbox2 = findViewById(R.id.textView58);
        final TextView gearbox3 = findViewById(R.id.textView59);
        final TextView speed1 = findViewById(R.id.textView63);
        final TextView speed2 = findViewById(R.id.textView64);
        final TextView speed3 = findViewById(R.id.textView65);
        final TextView acceleration1 = findViewById(R.id.textView69);
        final TextView acceleration2 = findViewById(R.id.textView70);
        final TextView acceleration3 = findViewById(R.id.textView71);
        final TextView fuelCity1 = findViewById(R.id.textView75);
        final TextView fuelCity2 = findViewById(R.id.textView76);
        final TextView fuelCity3 = findViewById(R.id.textView77);
        final TextView weight1 = findViewById(R.id.textView81);
        final TextView weight2 = findViewById(R.id.textView82);
        final TextView weight3 = findViewById(R.id.textView83);
        final TextView dimGabarits = findViewById(R.id.textView87);
        final TextView volumeBak1 = findViewById(R.id.textView93);

        // With no extras, item stays null, no branch runs, and every table cell keeps its layout
        // text.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Keys must match exactly and case-sensitively; some carry a trailing dot, such as
            // "3.", "5." and "6.". Each branch is a separate if, but the keys differ, so at most
            // one of them runs.
            item = extras.getString("item");

            // MG 3 fills only the first column. fuelCity1 is not set here, so that cell keeps its
            // layout text.
            if (item.equals("3.")) {
                galleryDirectoryName = "MG/3";
                toolbarTitle.setText("MG 3");
                yearIssue1.setText(getString(R.string.england));
                link.setText(getString(R.string.gallery));
                engine1.setText("  1.5MT");
                typeStyle1.setText(getString(R.string.hachback));
                power1.setText("140");
                torque1.setText("256");
                fuel11.setText(getString(R.string.benoil));
                capacity1.setText("1498");
                cylinder1.setText("4");
                complec1.setText("106");
                driveWheel1.setText(getString(R.string.zad));
                // Gearbox text is the localized gearbox-type string, a slash, and the gear count,
                // for example the mkpp string followed by "/5".
                gearbox1.setText(getString(R.string.mkpp)+"/5");
                speed1.setText("175");
                acceleration1.setText("10.9");
                weight1.setText("1125");
                dimGabarits.setText("4018/1729/1507");
                volumeBak1.setText("45");
            }

            // In a two-column model, the body type, power, torque, dimensions and tank volume are
            // set once per model. Engine-dependent rows get one value for each column.
            if (item.equals("350")) {
                galleryDirectoryName = "MG/350";
                toolbarTitle.setText("MG 350");
                yearIssue1.setText(getString(R.string.england));
                link.setText(getString(R.string.gallery));
                engine1.setText("  1.5AT");
                engine2.setText("  1.5MT");
                typeStyle1.setText(getString(R.string.sedan));
                power1.setText("121");
                torque1.setText("458");
                fuel11.setText(getString(R.string.benoil));
                fuel12.setText(getString(R.string.benoil));
                capacity1.setText("1498");
                capacity2.setText("1498");
                cylinder1.setText("4");
                cylinder2.setText("4");
                complec1.setText("106");
                complec2.setText("106");
                driveWheel1.setText(getString(R.string.pered));
                driveWheel2.setText(getString(R.string.pered));
                gearbox1.setText(getString(R.string.akpp)+"/4");
                gearbox2.setText(getString(R.string.mkpp)+"/5");
                speed1.setText("170");
                speed2.setText("180");
                acceleration1.setText("12.5");
                acceleration2.setText("11.4");
                fuelCity1.setText("7.1");
                fuelCity2.setText("6.8");
                weight1.setText("1280");
                weight2.setText("1265");
                dimGabarits.setText("4521/1788/1492");
                volumeBak1.setText("55");
            }

            // For MG 5, acceleration and weight are left unset in both columns.
            if (item.equals("5.")) {
                galleryDirectoryName = "MG/5";
                toolbarTitle.setText("MG 5");
                yearIssue1.setText(getString(R.string.england));
                link.setText(getString(R.string.gallery));
                engine1.setText("  1.5AT");
                engine2.setText("  1.5MT");
                typeStyle1.setText(getString(R.string.hachback));
                power1.setText("118");
                torque1.setText("327");
                fuel11.setText(getString(R.string.benoil));
                fuel12.setText(getString(R.string.benoil));
                capacity1.setText("1498");
                capacity2.setText("1498");
                cylinder1.setText("4");
                cylinder2.setText("4");
                complec1.setText("106");
                complec2.setText("106");
                driveWheel1.setText(getString(R.string.pered));
                driveWheel2.setText(getString(R.string.pered));
                gearbox1.setText(getString(R.string.akpp)+"/5");
                gearbox2.setText(getString(R.string.mkpp)+"/5");
                speed1.setText("170");
                speed2.setText("180");
                fuelCity1.setText("5.8");
                fuelCity2.setText("5.5");
                dimGabarits.setText("4363/1800/1492");
                volumeBak1.setText("55");
            }

            if (item.equals("550")) {
                galleryDirectoryName = "MG/550";
                toolbarTitle.setText("MG 550");
                yearIssue1.setText(getString(R.string.england));
                link.setText(getString(R.string.gallery));
                engine1.setText("  1.8AT");
                engine2.setText("  1.8MT");
                typeStyle1.setText(getString(R.string.sedan));
                power1.setText("143");
                torque1.setText("452");
                fuel11.setText(getString(R.string.benoil));
                fuel12.setText(getString(R.string.benoil));
                capacity1.setText("1796");
                capacity2.setText("1796");
                cylinder1.setText("4");
                cylinder2.setText("4");
                complec1.setText("131");
                complec2.setText("131");
                driveWheel1.setText(getString(R.string.pered));
                driveWheel2.setText(getString(R.string.pered));
                gearbox1.setText(getString(R.string.akpp)+"/5");
                gearbox2.setText(getString(R.string.mkpp)+"/5");
                // "-" is written where a column has no value to show.
                speed1.setText("-");
                speed2.setText("188");
                acceleration1.setText("15");
                acceleration2.setText("13.2");
                fuelCity1.setText("7.8");
                fuelCity2.setText("7.4");
                weight1.setText("1519");
                weight2.setText("1473");
                dimGabarits.setText("4624/1827/1480");
                volumeBak1.setText("62");
            }

            // MG 6 does not set volumeBak1, so the tank cell keeps its layout text.
            if (item.equals("6.")) {
                galleryDirectoryName = "MG/6";
                toolbarTitle.setText("MG 6");
                yearIssue1.setText(getString(R.string.england));
                link.setText(getString(R.string.gallery));
                engine1.setText("  1.8MT");
                engine2.setText("  1.9dMT");
                typeStyle1.setText(getString(R.string.sedan));
                power1.setText("150");
                torque1.setText("498");
                fuel11.setText(getString(R.string.benoil));
                fuel12.setText(getString(R.string.dizoil));
                capacity1.setText("1796");
                capacity2.setText("1849");
                cylinder1.setText("4");
                cylinder2.setText("4");
                complec1.setText("160");
                complec2.setText("150");
                driveWheel1.setText(getString(R.string.pered));
                driveWheel2.setText(getString(R.string.pered));
                gearbox1.setText(getString(R.string.mkpp)+"/5");
                gearbox2.setText(getString(R.string.mkpp)+"/6");
                speed1.setText("193");
                speed2.setText("193");
                acceleration1.setText("8.4");
                acceleration2.setText("8.9");
                fuelCity1.setText("7");
                fuelCity2.setText("4.4");
                weight1.setText("1485");
                weight2.setText("1615");
                dimGabarits.setText("4651/2008/1472");
            }

            // TF is a three-column model, so every row with a third cell is filled here, including
            // engine3 and fuel13.
            if (item.equals("TF")) {
                galleryDirectoryName = "MG/tf";
                toolbarTitle.setText("MG TF");
                yearIssue1.setText(getString(R.string.england));
                link.setText(getString(R.string.gallery));
                engine1.setText("  1.6MT");
                engine2.setText("  1.8MT");
                engine3.setText("  1.8MT");
                typeStyle1.setText(getString(R.string.rodster));
                power1.setText("125");
                torque1.setText("210");
                fuel11.setText(getString(R.string.benoil));
                fuel12.setText(getString(R.string.benoil));
                fuel13.setText(getString(R.string.benoil));
                capacity1.setText("1588");
                capacity2.setText("1796");
                capacity3.setText("1796");
                cylinder1.setText("4");
                cylinder2.setText("4");
                cylinder3.setText("4");
                complec1.setText("116");
                complec2.setText("136");
                complec3.setText("160");
                driveWheel1.setText(getString(R.string.zad));
                driveWheel2.setText(getString(R.string.zad));
                driveWheel3.setText(getString(R.string.zad));
                gearbox1.setText(getString(R.string.mkpp)+"/5");
                gearbox2.setText(getString(R.string.mkpp)+"/5");
                gearbox3.setText(getString(R.string.mkpp)+"/5");
                speed1.setText("190");
                speed2.setText("205");
                speed3.setText("220");
                acceleration1.setText("9.8");
                acceleration2.setText("8.8");
                acceleration3.setText("1.0");
                fuelCity1.setText("7.1");
                fuelCity2.setText("7.9");
                fuelCity3.setText("7.5");
                weight1.setText("1095");
                weight2.setText("1105");
                weight3.setText("1115");
                dimGabarits.setText("3943/1630/1261");
                volumeBak1.setText("50");
            }

            if (item.equals("Xpower SV")) {
                galleryDirectoryName = "MG/xpower";
                toolbarTitle.setText("MG Xpower SV");
                yearIssue1.setText(getString(R.string.england));
                link.setText(getString(R.string.gallery));
                engine1.setText("  4.6MT");
                engine2.setText("  5.0MT");
                typeStyle1.setText(getString(R.string.coupe));
                power1.setText("127");
                torque1.setText("250");
                fuel11.setText(getString(R.string.benoil));
                fuel12.setText(getString(R.string.benoil));
                capacity1.setText("4600");
                capacity2.setText("4996");
                // Cylinder cells hold free text, so an arrangement such as "V8" can sit beside
                // plain counts such as "4" in other models.
                cylinder1.setText("V8");
                cylinder2.setText("V8");
                complec1.setText("320");
                complec2.setText("390");
                driveWheel1.setText(getString(R.string.pered));
                driveWheel2.setText(getString(R.string.pered));
                gearbox1.setText(getString(R.string.mkpp)+"/5");
                gearbox2.setText(getString(R.string.mkpp)+"/5");
                speed1.setText("254");
                speed2.setText("282");
                acceleration1.setText("5.4");
                acceleration2.setText("4.9");
                weight1.setText("1540");
                weight2.setText("-");
                dimGabarits.setText("4480/1900/1320");
                volumeBak1.setText("80");
            }

            if (item.equals("ZR")) {
                galleryDirectoryName = "MG/zr";
                toolbarTitle.setText("MG ZR");
                yearIssue1.setText(getString(R.string.england));
                link.setText(getString(R.string.gallery));
                engine1.setText("  1.4MT");
                engine2.setText("  1.8MT");
                engine3.setText("  2.0dMT");
                typeStyle1.setText(getString(R.string.hachback));
                power1.setText("120");
                torque1.setText("304");
                fuel11.setText(getString(R.string.benoil));
                fuel12.setText(getString(R.string.benoil));
                fuel13.setText(getString(R.string.dizoil));
                capacity1.setText("1396");
                capacity2.setText("1796");
                capacity3.setText("1994");
                cylinder1.setText("4");
                cylinder2.setText("4");
                cylinder3.setText("4");
                complec1.setText("103");
                complec2.setText("160");
                complec3.setText("113");
                driveWheel1.setText(getString(R.string.pered));
                driveWheel2.setText(getString(R.string.pered));
                driveWheel3.setText(getString(R.string.pered));
                gearbox1.setText(getString(R.string.mkpp)+"/5");
                gearbox2.setText(getString(R.string.mkpp)+"/5");
                gearbox3.setText(getString(R.string.mkpp)+"/5");
                speed1.setText("179");
                speed2.setText("210");
                speed3.setText("185");
                acceleration1.setText("11");
                acceleration2.setText("7.8");
                acceleration3.setText("10");
                fuelCity1.setText("6.8");
                fuelCity2.setText("7.5");
                fuelCity3.setText("5.6");
                weight1.setText("1060");
                weight2.setText("1090");
                weight3.setText("1155");
                dimGabarits.setText("4011/1690/1400");
                volumeBak1.setText("50");
            }

            if (item.equals("ZS")) {
                galleryDirectoryName = "MG/zs";
                toolbarTitle.setText("MG ZS");
                yearIssue1.setText(getString(R.string.england));
                link.setText(getString(R.string.gallery));
                engine1.setText("  1.8MT");
                engine2.setText("  2.0dMT");
                engine3.setText("  2.5MT");
                typeStyle1.setText(getString(R.string.sedan));
                power1.setText("150");
                torque1.setText("470");
                fuel11.setText(getString(R.string.benoil));
                fuel12.setText(getString(R.string.dizoil));
                fuel13.setText(getString(R.string.benoil));
                capacity1.setText("1795");
                capacity2.setText("1994");
                capacity3.setText("2497");
                cylinder1.setText("4");
                cylinder2.setText("4");
                // ZS mixes layouts across columns: two four-cylinder engines, then a V6 in the
                // third column.
                cylinder3.setText("V6");
                complec1.setText("117");
                complec2.setText("113");
                complec3.setText("177");
                driveWheel1.setText(getString(R.string.pered));
                driveWheel2.setText(getString(R.string.pered));
                driveWheel3.setText(getString(R.string.pered));
                gearbox1.setText(getString(R.string.mkpp)+"/5");
                gearbox2.setText(getString(R.string.mkpp)+"/5");
                gearbox3.setText(getString(R.string.mkpp)+"/5");
                speed1.setText("197");
                speed2.setText("193");
                speed3.setText("224");
                acceleration1.setText("9");
                acceleration2.setText("9.5");
                acceleration3.setText("7.3");
                fuelCity1.setText("7.3");
                fuelCity2.setText("-");
                fuelCity3.setText("9.5");
                weight1.setText("1125");
                weight2.setText("1225");
                weight3.setText("1235");
                dimGabarits.setText("4520/1700/1390");
                volumeBak1.setText("55");
            }

            if (item.equals("ZT")) {
                galleryDirectoryName = "MG/zt";
                toolbarTitle.setText("MG ZT");
                yearIssue1.setText(getString(R.string.england));
                link.setText(getString(R.string.gallery));
                engine1.setText("  1.8MT");
                engine2.setText("  2.5AT");
                engine3.setText("  4.6MT");
                typeStyle1.setText(getString(R.string.sedan));
                power1.setText("120");
                torque1.setText("432");
                fuel11.setText(getString(R.string.benoil));
                fuel12.setText(getString(R.string.benoil));
                fuel13.setText(getString(R.string.benoil));
                capacity1.setText("1795");
                capacity2.setText("2497");
                capacity3.setText("4601");
                cylinder1.setText("4");
                cylinder2.setText("V6");
                cylinder3.setText("V8");
                complec1.setText("120");
                complec2.setText("177");
                complec3.setText("260");
                driveWheel1.setText(getString(R.string.pered));
                driveWheel2.setText(getString(R.string.pered));
                // ZT is the only three-column model here whose third column has a different drive
                // wheel (zad) from the first two (pered).
                driveWheel3.setText(getString(R.string.zad));
                gearbox1.setText(getString(R.string.mkpp)+"/5");
                gearbox2.setText(getString(R.string.akpp)+"/5");
                gearbox3.setText(getString(R.string.mkpp)+"/5");
                speed1.setText("191");
                speed2.setText("215");
                speed3.setText("250");
                acceleration1.setText("11.6");
                acceleration2.setText("9.4");
                acceleration3.setText("6.5");
                fuelCity1.setText("7.8");
                fuelCity2.setText("10.9");
                fuelCity3.setText("13.2");
                weight1.setText("-");
                weight2.setText("1510");
                weight3.setText("1595");
                dimGabarits.setText("4740/1780/1430");
                volumeBak1.setText("50");
            }
        }

        try {
            // Lists the file names in the model's asset folder. Each name is decoded as a bitmap
            // and becomes one gallery image, added in the order list returns them.
            String[] files = getAssets().list(galleryDirectoryName);
            for (String image : files){
                // The asset path joins folder and file name, for example "MG/tf" + "/" + the
                // listed name.
                InputStream is = getAssets().open(galleryDirectoryName + "/" + image);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                // The stream is closed right after decoding, because the bitmap holds the pixels
                // from then on.
                is.close();
                ImageView imageView = new ImageView(getApplicationContext());
                // The size is fixed at 430 by 275 raw pixels, not density-independent units, so
                // images take more or less screen space depending on the device. CENTER_CROP fills
                // that box and trims whatever overflows.
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(430, 275);
                imageView.setLayoutParams(lp);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                // Padding of 10 on the sides and 70 above and below lies inside the fixed box, so
                // the visible picture is only 410 by 135 pixels.
                imageView.setPadding(10, 70, 10, 70);
                // Each image is appended after the previous one in myGallery.
                myGallery.addView(imageView);
            }
        } catch (IOException e) {
        }

        // Sets title for the favourites row; addFavs assigns the same value again before
        // inserting.
        title = "MG";

    }

    @Override
    public void onClick(View v) {
        // Only button1 is given this listener in onCreate. Any other id falls to default and does
        // nothing.
        switch (v.getId()) {
            case R.id.button1:
                // The same model key is forwarded, so the next activity receives the model shown
                // here.
                Intent i = new Intent(getApplicationContext(), ActivityMGAuto.class);
                i.putExtra("item", item);
                startActivity(i);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_main, which holds the favs and share items handled below; returning true
        // makes the menu visible.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Inside this method the parameter item is the tapped MenuItem and shadows the field. The
        // model key is reached through this.item.
        if (item.getItemId() == R.id.favs) {
            DBHelper dbHelper = new DBHelper(this);
            // The database must be open before the count query, and addFavs or deleteFavs relies
            // on this field being set here.
            dataBase = dbHelper.getWritableDatabase();
            // Whether carslist already holds a row for this car decides between delete and insert.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // Icon and checked state change to show the new state: after deletion the item
                // shows add_favs, after insertion it shows favs.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (item.getItemId() == R.id.share) {
            // The share item renders the spec area to an image and opens the chooser; no database
            // is touched on this path.
            shareAsImage();
        }
        // Handled or not, the event is passed on to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Needs dataBase opened just before by onOptionsItemSelected, and closes it itself once the
     * insert is done.
     */
    public void addFavs() {
        title = "MG";
        ContentValues cv = new ContentValues();
        // Each row pairs the brand title with the model key, for example title "MG" and item "ZT".
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        // This is called only when no row holds this item, so no duplicate is stored. insert
        // returns -1 on failure, and the toast shows either way.
        dataBase.insert("carslist", null, cv);
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    public void deleteFavs() {
        // Binds the key as a query argument instead of splicing it into the SQL text, and removes
        // every row whose item equals it. String.valueOf turns a null key into the text "null".
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        // Closing here ends the connection opened in onOptionsItemSelected; the next tap opens a
        // new one.
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    public void shareAsImage() {
        // The drawing cache has to be on before getDrawingCache returns a rendered bitmap of
        // llViews. The cache is turned off again on both the failure exit and the success exit.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();
        File rootSdDirectory = Environment.getExternalStorageDirectory();
        // The folder sits at the root of external storage, and its name is the app name with a
        // leading dot, which makes it a hidden directory on Unix-style file systems.
        File dirPictures = new File(rootSdDirectory.toString() + "/." + this.getString(R.string.app_name));
        // mkdirs creates any missing parent folders. Its result is not checked, and an already
        // existing folder is fine.
        dirPictures.mkdirs();
        Random rand = new Random();
        // nextInt(10000) gives 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. A
        // number whose file already exists is drawn again, so no earlier file is replaced.
        int randomNumber = rand.nextInt(10000);
        File imageFile = new File(dirPictures, "photo-" + randomNumber + ".jpg");
        while (imageFile.exists()) imageFile = new File(dirPictures, "photo-" + rand.nextInt(10000) + ".jpg");
        // A write failure ends the share here, so the chooser never gets an empty or absent file.
        try (FileOutputStream outputStream = new FileOutputStream(imageFile)) {
            // 100 is the highest JPEG quality that compress accepts, so the least detail is lost.
            int quality = 100;
            // A false result from compress is turned into an IOException, so it takes the same
            // catch path as a write error.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)) throw new IOException();
            outputStream.flush();
        } catch (Exception e) {
            // The cache is switched off before the early return, so no cached bitmap stays
            // enabled.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // The scanner broadcast asks the media store to index the new file so other apps can find
        // it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        // FileProvider turns the file into a content URI. The authority is the package name plus a
        // fixed suffix, and it must match a provider declared in the app manifest, or
        // getUriForFile throws.
        Uri contentUri = FileProvider.getUriForFile(MGAutoActivity.this, this.getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);
        Intent intentShareFile = new Intent(Intent.ACTION_SEND);
        intentShareFile.putExtra(Intent.EXTRA_STREAM, contentUri);
        // The JPEG MIME type limits the chooser to apps that accept images.
        intentShareFile.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Both API branches set FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET on the share intent.
            intentShareFile.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            intentShareFile.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser lets the user pick the receiving app, titled with the share string resource.
        startActivity(Intent.createChooser(intentShareFile, getString(R.string.share)));
        // The cache is released only after the chooser has started, because the file has already
        // been written by then.
        llViews.setDrawingCacheEnabled(false);
    }

    @Override
    public void onResume() {
        // Only defers to the superclass; no state is refreshed on resume.
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Only defers to the superclass; the database is closed inside addFavs and deleteFavs, so
        // nothing is released here.
        super.onDestroy();
    }

}
