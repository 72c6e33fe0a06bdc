/*
 * Shows a spec sheet for one car model chosen by the "item" string extra. onCreate compares that
 * key with a fixed set of model keys, writes hard-coded values into a grid of up to three trim
 * columns, picks an asset subfolder, and fills a horizontal strip with every image found there.
 * The same key drives the other actions: the button passes it to ActivityFaw, the favourites menu
 * entry adds or removes a row for it in the "carslist" table, and the share entry saves a JPEG of
 * the screen_views layout and offers it through a chooser. item and galleryDirectoryName are
 * written only in onCreate and read later. dataBase is opened in onOptionsItemSelected and closed
 * by addFavs or deleteFavs, so those two expect to run right after that open.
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
import com.garlato.allcars.activity.ActivityFaw;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Listens for its own button through onClick. The toolbar's back arrow uses a separate anonymous
 * listener.
 */
public class FAWactivity extends AppCompatActivity implements View.OnClickListener {

    Toolbar toolbar;
    TextView toolbarTitle;

    AdView adView;

    /**
     * Model key read from the intent in onCreate. It picks the branch that fills the sheet, is
     * forwarded to ActivityFaw, and is the value stored and matched in the "carslist" table. It
     * stays null when the intent carries no extras.
     */
    String item;
    /**
     * Value written to the "title" column of each favourites row. It is reassigned to the same
     * constant in onCreate and addFavs.
     */
    String title;
    /**
     * Opened anew on every favourites tap and closed inside addFavs or deleteFavs. Outside that
     * short span it is either null or closed.
     */
    private SQLiteDatabase dataBase;
    /**
     * Container whose drawing cache becomes the shared image. It is looked up once in onCreate so
     * shareAsImage can reach it later.
     */
    private LinearLayout llViews;

    /**
     * Asset subfolder for the gallery. Only a branch that matches the key sets it, so an unknown
     * key or missing extras leave it null before the image loop.
     */
    private String galleryDirectoryName;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being set first. Calling them earlier
        // would return null.
        setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request is built with default settings. loadAd starts it asynchronously, so
        // the rest of onCreate does not wait for it.
        adView.loadAd(adRequest);

        Button btnActivity = findViewById(R.id.button1);
        // The arguments are left, top, right and bottom resource ids, and 0 means no drawable.
        // Only a right-hand arrow icon is shown.
        btnActivity.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        btnActivity.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar here, so onCreateOptionsMenu inflates its entries
        // into it.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation only closes this activity. No result is set for the caller.
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // Receives one ImageView per gallery image in the loop near the end of onCreate.
        final LinearLayout llMain = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // Header cell that every model branch sets to the same R.string.china text.
        TextView tvComplect = findViewById(R.id.textView1);

        // The suffixes 1, 2 and 3 mark the trim column, and each row of the grid has one view per
        // column. A model with fewer trims leaves the later columns untouched, so they keep the
        // text defined in R.layout.main.
        TextView tvComplect1 = findViewById(R.id.textView3);
        TextView tvComplect2 = findViewById(R.id.textView4);
        TextView tvComplect3 = findViewById(R.id.textView5);

        TextView tvBodyType = findViewById(R.id.textView9);
        TextView tvEnginePower = findViewById(R.id.textView15);
        TextView tvEngineTorque = findViewById(R.id.textView21);
        TextView tvFuel1 = findViewById(R.id.textView27);
        TextView tvFuel2 = findViewById(R.id.textView28);
        TextView tvFuel3 = findViewById(R.id.textView29);

        TextView tvVolume1 = findViewById(R.id.textView33);
        TextView tvVolume2 = findViewById(R.id.textView34);
        TextView tvVolume3 = findViewById(R.id.textView35);

        TextView tvSilinder1 = findViewById(R.id.textView39);
        TextView tvSilinder2 = findViewById(R.id.textView40);
        TextView tvSilinder3 = findViewById(R.id.textView41);

        TextView tvPower1 = findViewById(R.id.textView45);
        TextView tvPower2 = findViewById(R.id.textView46);
        TextView tvPower3 = findViewById(R.id.textView47);

        TextView tvGear1 = findViewById(R.id.textView51);
        TextView tvGear2 = findViewById(R.id.textView52);
        TextView tvGear3 = findViewById(R.id.textView53);

        TextView tvGearbox1 = findViewById(R.id.textView57);
        TextView tvGearbox2 = findViewById(R.id.textView58);
        TextView tvGearbox3 = findViewById(R.id.textView59);

        TextView tvMax1 = findViewById(R.id.textView63);
        TextView tvMax2 = findViewById(R.id.textView64);
        TextView tvMax3 = findViewById(R.id.textView65);

        TextView tvA1 = findViewById(R.id.textView69);
        TextView tvA2 = findViewById(R.id.textView70);
        TextView tvA3 = findViewById(R.id.textView71);

        TextView tvFlow1 = findViewById(R.id.textView75);
        TextView tvFlow2 = findViewById(R.id.textView76);
        TextView tvFlow3 = findViewById(R.id.textView77);

        TextView tvMass1 = findViewById(R.id.textView81);
        TextView tvMass2 = findViewById(R.id.textView82);
        TextView tvMass3 = findViewById(R.id.textView83);

        // Single cell that takes three numbers joined by "/", for example "4415/1674/1415" in the
        // first branch.
        TextView tvDim = findViewById(R.id.textView87);
        TextView tvVolumeF = findViewById(R.id.textView93);

        // Without extras none of the branches run, and item and galleryDirectoryName stay null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // These are separate if statements, not else-if. Each one compares item exactly and
            // case-sensitively, and since the keys differ, at most one branch runs. A key outside
            // the list fills nothing.
            if (item.equals("Jetta")) {
                // This folder is relative to the app's assets and is the one the gallery loop
                // lists.
                galleryDirectoryName = "FAW/jetta";
                toolbarTitle.setText("FAW Jetta");
                tvComplect.setText(getString(R.string.china));
                btnActivity.setText(getString(R.string.gallery));

                // The two leading spaces are part of the label text and indent it inside its cell.
                tvComplect1.setText("  1.6MT");
                tvComplect2.setText("  1.9dMT");

                tvBodyType.setText(getString(R.string.sedan));
                tvEnginePower.setText("130");

                tvFuel1.setText(getString(R.string.benoil));
                tvFuel2.setText(getString(R.string.dizoil));

                tvVolume1.setText("1600");
                tvVolume2.setText("1896");

                tvSilinder1.setText("4");
                tvSilinder2.setText("4");

                tvPower1.setText("95");
                tvPower2.setText("65");

                tvGear1.setText(getString(R.string.pered));
                tvGear2.setText(getString(R.string.pered));

                // Gearbox cells join a resource string with "/" and a digit. Here the
                // R.string.mkpp text is followed by "/5".
                tvGearbox1.setText(getString(R.string.mkpp) + "/5");
                tvGearbox2.setText(getString(R.string.mkpp) + "/5");

                tvDim.setText("4415/1674/1415");

            }
            // Unlike the branch above, this one fills all three columns and also sets
            // tvEngineTorque and tvVolumeF.
            if (item.equals("Bora")) {
                galleryDirectoryName = "FAW/bora";
                toolbarTitle.setText("FAW Bora");
                tvComplect.setText(getString(R.string.china));
                btnActivity.setText(getString(R.string.gallery));

                tvComplect1.setText("  1.8AT");
                tvComplect2.setText("  1.8MT");
                tvComplect3.setText("  1.8MT");

                tvBodyType.setText(getString(R.string.sedan));
                tvEnginePower.setText("130");
                tvEngineTorque.setText("455");

                tvFuel1.setText(getString(R.string.benoil));
                tvFuel2.setText(getString(R.string.benoil));
                tvFuel3.setText(getString(R.string.benoil));

                tvVolume1.setText("1781");
                tvVolume2.setText("1781");
                tvVolume3.setText("1781");

                tvSilinder1.setText("4");
                tvSilinder2.setText("4");
                tvSilinder3.setText("4");

                tvPower1.setText("150");
                tvPower2.setText("125");
                tvPower3.setText("150");

                tvGear1.setText(getString(R.string.pered));
                tvGear2.setText(getString(R.string.pered));
                tvGear3.setText(getString(R.string.pered));

                tvGearbox1.setText(getString(R.string.akpp) + "/4");
                tvGearbox2.setText(getString(R.string.mkpp) + "/5");
                tvGearbox3.setText(getString(R.string.mkpp) + "/5");

                // "-" is written explicitly into cells that have no figure for this trim, so they
                // do not fall back to the layout's text.
                tvMax1.setText("-");
                tvMax2.setText("206");
                tvMax3.setText("216");

                tvA1.setText("-");
                tvA2.setText("11.1");
                tvA3.setText("10.5");

                tvFlow1.setText("-");
                tvFlow2.setText("-");
                tvFlow3.setText("7.9");

                tvMass1.setText("-");
                tvMass2.setText("1310");
                tvMass3.setText("1380");

                tvDim.setText("4376/1735/1446");
                tvVolumeF.setText("55");
            }
            if (item.equals("Besturn B50")) {
                galleryDirectoryName = "FAW/bestb50";
                toolbarTitle.setText("FAW Besturn B50");
                tvComplect.setText(getString(R.string.china));
                btnActivity.setText(getString(R.string.gallery));

                tvComplect1.setText("  1.6AT");
                tvComplect2.setText("  1.6MT");

                tvBodyType.setText(getString(R.string.sedan));
                tvEnginePower.setText("145");

                tvFuel1.setText(getString(R.string.benoil));
                tvFuel2.setText(getString(R.string.benoil));

                tvVolume1.setText("1598");
                tvVolume2.setText("1598");

                tvSilinder1.setText("4");
                tvSilinder2.setText("4");

                tvPower1.setText("103");
                tvPower2.setText("103");

                tvGear1.setText(getString(R.string.pered));
                tvGear2.setText(getString(R.string.pered));

                tvGearbox1.setText(getString(R.string.akpp) + "/6");
                tvGearbox2.setText(getString(R.string.mkpp) + "/5");

                tvMax1.setText("185");
                tvMax2.setText("190");

                tvFlow1.setText("8.2");
                tvFlow2.setText("7.5");

                tvMass1.setText("1285");
                tvMass2.setText("1285");

                tvDim.setText("4600/1785/1435");
                tvVolumeF.setText("58");
            }
            if (item.equals("Besturn B70")) {
                galleryDirectoryName = "FAW/bestb70";
                toolbarTitle.setText("FAW Besturn B70");
                tvComplect.setText(getString(R.string.china));
                btnActivity.setText(getString(R.string.gallery));

                tvComplect1.setText("  2.0AT");
                tvComplect2.setText("  2.0MT");
                tvComplect3.setText("  2.3AT");

                tvBodyType.setText(getString(R.string.sedan));
                tvEnginePower.setText("145");
                tvEngineTorque.setText("480");

                tvFuel1.setText(getString(R.string.benoil));
                tvFuel2.setText(getString(R.string.benoil));
                tvFuel3.setText(getString(R.string.benoil));

                tvVolume1.setText("1998");
                tvVolume2.setText("1998");
                tvVolume3.setText("2261");

                tvSilinder1.setText("4");
                tvSilinder2.setText("4");
                tvSilinder3.setText("4");

                tvPower1.setText("147");
                tvPower2.setText("147");
                tvPower3.setText("163");

                tvGear1.setText(getString(R.string.pered));
                tvGear2.setText(getString(R.string.pered));
                tvGear3.setText(getString(R.string.pered));

                tvGearbox1.setText(getString(R.string.akpp) + "/6");
                tvGearbox2.setText(getString(R.string.mkpp) + "/6");
                tvGearbox3.setText(getString(R.string.akpp) + "/5");

                tvMax1.setText("199");
                tvMax2.setText("200");
                tvMax3.setText("207");

                tvA1.setText("12");
                tvA2.setText("11");
                tvA3.setText("8.9");

                tvFlow1.setText("8.3");
                tvFlow2.setText("8.2");
                tvFlow3.setText("6.4");

                tvMass1.setText("1440");
                tvMass2.setText("1405");
                tvMass3.setText("1470");

                tvDim.setText("4705/1782/1465");
                tvVolumeF.setText("60");
            }
            if (item.equals("A6")) {
                galleryDirectoryName = "FAW/a6";
                toolbarTitle.setText("FAW A6");
                tvComplect.setText(getString(R.string.china));
                btnActivity.setText(getString(R.string.gallery));

                tvComplect1.setText("  1.8MT");
                tvComplect2.setText("  1.8MT");
                tvComplect3.setText("  2.8AT");

                tvBodyType.setText(getString(R.string.sedan));
                tvEnginePower.setText("120");
                tvEngineTorque.setText("551");

                tvFuel1.setText(getString(R.string.benoil));
                tvFuel2.setText(getString(R.string.benoil));
                tvFuel3.setText(getString(R.string.benoil));

                tvVolume1.setText("1781");
                tvVolume2.setText("1781");
                tvVolume3.setText("2771");

                tvSilinder1.setText("4");
                tvSilinder2.setText("4");
                // The cylinder column holds free text, so "V6" can sit where the other trims show
                // a count.
                tvSilinder3.setText("V6");

                tvPower1.setText("125");
                tvPower2.setText("150");
                tvPower3.setText("193");

                tvGear1.setText(getString(R.string.pered));
                tvGear2.setText(getString(R.string.pered));
                tvGear3.setText(getString(R.string.pered));

                tvGearbox1.setText(getString(R.string.mkpp) + "/5");
                tvGearbox2.setText(getString(R.string.mkpp) + "/5");
                tvGearbox3.setText(getString(R.string.akpp) + "/5");

                tvMax1.setText("198");
                tvMax2.setText("216");
                tvMax3.setText("226");

                tvA1.setText("12");
                tvA2.setText("9.7");
                tvA3.setText("9.8");

                tvFlow1.setText("-");
                tvFlow2.setText("-");
                tvFlow3.setText("9.8");

                tvMass1.setText("1440");
                tvMass2.setText("1465");
                tvMass3.setText("1560");

                tvDim.setText("4886/1810/1475");
                tvVolumeF.setText("70");
            }
            // Single-trim models set only column 1. Columns 2 and 3 keep the layout's text.
            if (item.equals("V2")) {
                galleryDirectoryName = "FAW/v2";
                toolbarTitle.setText("FAW V2");
                tvComplect.setText(getString(R.string.china));
                btnActivity.setText(getString(R.string.gallery));

                tvComplect1.setText("  1.3MT");

                tvBodyType.setText(getString(R.string.hachback));
                tvEnginePower.setText("143");
                tvEngineTorque.setText("320");

                tvFuel1.setText(getString(R.string.benoil));

                tvVolume1.setText("1300");

                tvSilinder1.setText("4");

                tvPower1.setText("91");

                tvGear1.setText(getString(R.string.pered));

                tvGearbox1.setText(getString(R.string.mkpp) + "/5");

                tvMax1.setText("166");

                tvMass1.setText("981");

                tvDim.setText("3760/1680/1530");
                tvVolumeF.setText("37");
            }
            if (item.equals("V5")) {
                galleryDirectoryName = "FAW/v5";
                toolbarTitle.setText("FAW V5");
                tvComplect.setText(getString(R.string.china));
                btnActivity.setText(getString(R.string.gallery));

                tvComplect1.setText("  1.5MT");

                tvBodyType.setText(getString(R.string.sedan));
                tvEnginePower.setText("130");

                tvFuel1.setText(getString(R.string.benoil));

                tvVolume1.setText("1500");

                tvSilinder1.setText("4");

                tvPower1.setText("102");

                tvGear1.setText(getString(R.string.pered));

                tvGearbox1.setText(getString(R.string.mkpp) + "/5");

                tvMax1.setText("180");

                tvMass1.setText("995");

                tvDim.setText("4245/1680/1500");
                tvVolumeF.setText("45");
            }
            if (item.equals("Vita")) {
                galleryDirectoryName = "FAW/vita";
                toolbarTitle.setText("FAW Vita");
                tvComplect.setText(getString(R.string.china));
                btnActivity.setText(getString(R.string.gallery));

                tvComplect1.setText("  1.5MT");

                tvBodyType.setText(getString(R.string.sedan));
                tvEnginePower.setText("125");

                tvFuel1.setText(getString(R.string.benoil));

                tvVolume1.setText("1498");

                tvSilinder1.setText("4");

                tvPower1.setText("100");

                tvGear1.setText(getString(R.string.pered));

                tvGearbox1.setText(getString(R.string.mkpp) + "/5");

                tvMax1.setText("178");

                tvA1.setText("14.2");

                tvMass1.setText("1020");

                tvDim.setText("4245/1680/1500");
                tvVolumeF.setText("45");
            }
            if (item.equals("Jinn")) {
                galleryDirectoryName = "FAW/jinn";
                toolbarTitle.setText("FAW Jinn");
                tvComplect.setText(getString(R.string.china));
                btnActivity.setText(getString(R.string.gallery));

                tvComplect1.setText("  1.1MT");

                tvBodyType.setText(getString(R.string.hachback));
                tvEnginePower.setText("160");
                tvEngineTorque.setText("450");

                tvFuel1.setText(getString(R.string.benoil));

                tvVolume1.setText("1052");

                tvSilinder1.setText("4");

                tvPower1.setText("52");

                tvGear1.setText(getString(R.string.pered));

                tvGearbox1.setText(getString(R.string.mkpp) + "/5");

                tvMax1.setText("130");

                tvFlow1.setText("6");

                tvMass1.setText("860");

                tvDim.setText("3395/1590/1695");
                tvVolumeF.setText("37");
            }
            if (item.equals("Oley")) {
                galleryDirectoryName = "FAW/oley";
                toolbarTitle.setText("FAW Oley");
                tvComplect.setText(getString(R.string.china));
                btnActivity.setText(getString(R.string.gallery));

                tvComplect1.setText("  1.5AT");
                tvComplect2.setText("  1.5MT");

                tvBodyType.setText(getString(R.string.sedan));
                tvEnginePower.setText("130");
                tvEngineTorque.setText("450");

                tvFuel1.setText(getString(R.string.benoil));
                tvFuel2.setText(getString(R.string.benoil));

                tvVolume1.setText("1500");
                tvVolume2.setText("1500");

                tvSilinder1.setText("4");
                tvSilinder2.setText("4");

                tvPower1.setText("102");
                tvPower2.setText("102");

                tvGear1.setText(getString(R.string.pered));
                tvGear2.setText(getString(R.string.pered));

                tvGearbox1.setText(getString(R.string.akpp) + "/4");
                tvGearbox2.setText(getString(R.string.mkpp) + "/5");

                tvMass1.setText("1115");
                tvMass2.setText("1115");

                tvDim.setText("4485/1660/1465");
                tvVolumeF.setText("48");
            }

        }

        // Sizes in pixels as LayoutParams takes them, not scaled for screen density.
        int imageWidth = 430;
        int imageHeight = 275;

        // fill the gallery strip with every image from the model's asset folder
        try {
            // Lists the entries of the model folder in the order AssetManager returns them. An
            // empty folder adds no views. An IOException ends the loop and keeps the images
            // already added.
            String[] images = getAssets().list(galleryDirectoryName);
            for (String filename : images) {
                // The asset path is the folder, a "/" and the file name, for example the folder
                // value followed by "/" and one listed name.
                InputStream istr = getAssets().open(galleryDirectoryName + "/" + filename);
                // The whole file is decoded at its full size. If it cannot be decoded,
                // BitmapFactory returns null and the ImageView is left empty.
                Bitmap bitmap = BitmapFactory.decodeStream(istr);
                // The stream is closed right after decoding because the bitmap no longer needs it.
                istr.close();
                ImageView iv = new ImageView(getApplicationContext());
                iv.setLayoutParams(new ViewGroup.LayoutParams(imageWidth, imageHeight));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageBitmap(bitmap);
                // Padding sits inside the 430 by 275 box. 430 − 2·10 = 410 wide and 275 − 2·70 =
                // 135 high remain for the center-cropped image.
                iv.setPadding(10, 70, 10, 70);
                // Views are appended in listing order, so the strip shows the images in that
                // order.
                llMain.addView(iv);
            }
        } catch (IOException e) {
        }

        title = "FAW";
    }

    /**
     * Only button1 registers this listener, so the default case is reached only if another view is
     * hooked up later.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button1:
                // Opens ActivityFaw and passes the same key under the same "item" extra name. That
                // screen then receives whichever model this one shows.
                Intent intent = new Intent(getApplicationContext(), ActivityFaw.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    /**
     * Returning true shows the inflated entries. Their clicks arrive in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Here the parameter item is the MenuItem and hides the String field of the same name. Inside
     * this method the model key must be reached as this.item, while addFavs and deleteFavs see the
     * field directly.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.favs) {
            // Each of the two branches below calls addFavs or deleteFavs, and both close this
            // connection, so every open here is paired with one close.
            dataBase = new DBHelper(this).getWritableDatabase();
            // A lookup of the model in the table decides add versus delete. Each tap flips the
            // checked state and pairs the icon change with the matching table change.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // Icon and checked state are changed on the tapped MenuItem only. Nothing restores
                // them when the menu is inflated again.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (id == R.id.share) {
            // Saves and shares a snapshot of llViews. Nothing is written to the database on this
            // path.
            shareAsImage();

        }
        // Both handled entries fall through to the superclass, and its result is what the
        // framework receives.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Inserts one row per call. It is called only when no row holds the model yet.
     */
    public void addFavs() {
        // Precondition: dataBase must already be open from onOptionsItemSelected. This method
        // closes it, so a second call without a new open would reach a closed connection.
        title = "FAW";
        ContentValues cv = new ContentValues();
        // The row holds two columns. "title" is the constant above and "item" is the model key the
        // existence query and delete match on.
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        // insert is called without a conflict strategy, and its returned row id is not read.
        dataBase.insert("carslist", null, cv);
        dataBase.close();
        // The toast is shown after the close, whatever insert returned.
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * The delete removes every row whose item equals the key, so duplicate rows go together.
     * String.valueOf turns a null key into the text "null". Like addFavs, it expects dataBase to
     * be open and closes it.
     */
    public void deleteFavs() {
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    public void shareAsImage() {

        // The cache must be enabled before getDrawingCache returns a bitmap of the view. It is
        // disabled again on both exit paths below.
        llViews.setDrawingCacheEnabled(true);
        Bitmap drawingCache = llViews.getDrawingCache();

        // The folder is the external storage root plus "/." and the app name, so the app name
        // appears with a leading dot. mkdirs also returns false when the folder already exists,
        // and its result is not read.
        File fileImage = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        fileImage.mkdirs();
        // nextInt(10000) gives 0 to 9999, so names run from "photo-0.jpg" to "photo-9999.jpg". A
        // name already in use is drawn again, so the older file is kept.
        fileImage = new File(fileImage, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (fileImage.exists()) fileImage = new File(fileImage.getParentFile(), "photo-" + new Random().nextInt(10000) + ".jpg");
        // It starts as null so the finally block can tell whether the stream was ever opened.
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(fileImage);
            // JPEG at quality 100. A false return from compress is turned into an IOException so
            // it reaches the same catch as a write failure.
            if (!drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();

            out.flush();

        } catch (Exception e) {
            // On any failure the cache is released and the method returns before the media scan
            // and the share. The finally block still closes the stream.
            llViews.setDrawingCacheEnabled(false);
            return;
        } finally {
            // Runs after both the normal and the failing path. A close error is ignored because
            // the file has already been written or abandoned.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Asks the media scanner to index the new file through a file: Uri. The shared Uri built
        // next comes from FileProvider instead.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(fileImage)));

        // share with FileProvider
        Uri uri = FileProvider.getUriForFile(FAWactivity.this, (getApplicationContext().getPackageName() + ".my.package.name.provider"), fileImage);

        // The authority built above is the package name plus ".my.package.name.provider", for
        // example "com.garlato.allcars.my.package.name.provider". It must equal the provider
        // authority declared in the manifest, and the file must lie under one of that provider's
        // configured paths, or getUriForFile throws.
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        // The image reaches the receiving app only through the content Uri in EXTRA_STREAM.
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // The MIME type matches the JPEG format passed to compress above.
        shareIntent.setType("image/jpeg");

        // setFlags replaces any flags already on the intent with
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET on either side of the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        // The chooser lists apps that accept image/jpeg and uses R.string.share as its title.
        startActivity(android.content.Intent.createChooser(shareIntent, getString(R.string.share)));

        // startActivity returns at once. This is safe because the bitmap is already on disk, so
        // the cache can be released before the user picks an app.
        llViews.setDrawingCacheEnabled(false);

    }


    @Override
    public void onResume() {
        // Only delegates. There is no state to refresh on return.
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Only delegates. The database connection is closed by addFavs or deleteFavs, not here.
        super.onDestroy();
    }


}
