/*
 * Shows a spec sheet for one BYD model, chosen by the "item" string extra. onCreate fills a fixed
 * grid of TextViews with hard-coded values for that model. It then picks an assets folder and adds
 * one ImageView for each image file in it to the gallery layout. The button opens ActivityBYD with
 * the same item. The favourites menu entry toggles a row in the carslist table:
 * onOptionsItemSelected opens the database, and addFavs or deleteFavs uses it and then closes it.
 * The share entry renders the screen_views layout into a JPEG on external storage and offers it
 * through a FileProvider URI in a chooser.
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

public class ActivityBYDActivity extends AppCompatActivity implements View.OnClickListener {

    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Model key read from the launching intent. It selects the spec block and the gallery folder,
     * is passed on to ActivityBYD, and is the value stored in and matched against the carslist
     * item column.
     */
    String item;
    /**
     * Assets subfolder holding the model's gallery images. It is assigned only inside a matching
     * model branch in onCreate.
     */
    private String galleryDirectoryName;
    /**
     * The screen_views layout, whose drawing cache becomes the shared image in shareAsImage.
     */
    private LinearLayout llViews;
    /**
     * Opened in onOptionsItemSelected on each favourites tap and closed by addFavs or deleteFavs,
     * so a new connection is made for every tap.
     */
    private SQLiteDatabase dataBase;



    /**
     * Brand name, set in onCreate and again in addFavs, and written as the title column of a
     * favourites row.
     */
    String title;

    /**
     * Brand, model key and the localized price string joined with single spaces, built at the end
     * of onCreate.
     */
    String search_title;
    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // The banner ad is requested with a default AdRequest before the rest of the screen is set
        // up.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // button1 gets a right-side arrow drawable, and its clicks go to onClick below, which
        // tells views apart by id.
        Button more = findViewById(R.id.button1);
        more.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        more.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Back navigation only finishes this activity, returning to whatever screen started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // mygallery receives the ImageViews built from assets further down, and screen_views is
        // the block captured when sharing.
        LinearLayout mainLayout = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // Each TextView is one cell of the spec grid. Unsuffixed cells belong to the variant named
        // in mod0, cells ending in 0 to mod1, and cells ending in 1 to mod2. For F6, mod1 "2.4AT"
        // lines up with engine0 "2378" and transmision0 akpp "/4". Cells a branch does not set
        // keep whatever the layout gives them.
        TextView country = findViewById(R.id.textView1);
        TextView mod0 = findViewById(R.id.textView3);
        TextView mod1 = findViewById(R.id.textView4);
        TextView mod2 = findViewById(R.id.textView5);
        TextView body = findViewById(R.id.textView9);
        TextView lenght = findViewById(R.id.textView15);
        TextView width = findViewById(R.id.textView21);
        TextView fuel = findViewById(R.id.textView27);
        TextView fuel0 = findViewById(R.id.textView28);
        TextView fuel1 = findViewById(R.id.textView29);
        TextView engine = findViewById(R.id.textView33);
        TextView engine0 = findViewById(R.id.textView34);
        TextView engine1 = findViewById(R.id.textView35);
        TextView cylindrs = findViewById(R.id.textView39);
        TextView cylindrs0 = findViewById(R.id.textView40);
        TextView cylindrs1 = findViewById(R.id.textView41);
        TextView engine_power = findViewById(R.id.textView45);
        TextView engine_power0 = findViewById(R.id.textView46);
        TextView engine_power1 = findViewById(R.id.textView47);
        TextView body_style = findViewById(R.id.textView51);
        TextView body_style0 = findViewById(R.id.textView52);
        TextView body_style1 = findViewById(R.id.textView53);
        TextView transmision = findViewById(R.id.textView57);
        TextView transmision0 = findViewById(R.id.textView58);
        TextView transmision1 = findViewById(R.id.textView59);
        TextView speed = findViewById(R.id.textView63);
        TextView speed0 = findViewById(R.id.textView64);
        TextView speed1 = findViewById(R.id.textView65);
        TextView acceleration = findViewById(R.id.textView69);
        TextView acceleration0 = findViewById(R.id.textView70);
        TextView acceleration1 = findViewById(R.id.textView71);
        TextView gas_mileage = findViewById(R.id.textView75);
        TextView gas_mileage0 = findViewById(R.id.textView76);
        TextView gas_mileage1 = findViewById(R.id.textView77);
        TextView weight = findViewById(R.id.textView81);
        TextView weight0 = findViewById(R.id.textView82);
        TextView weight1 = findViewById(R.id.textView83);
        TextView length = findViewById(R.id.textView87);
        TextView weedge = findViewById(R.id.textView93);

        // With no extras at all, no cell is filled and galleryDirectoryName stays null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // The model branches are separate if statements rather than else-ifs, but item can
            // equal only one key, so at most one runs. E6 fills only the mod0 and mod1 columns and
            // sets no engine, cylinder, gas_mileage or weedge cell.
            if(item.equals("E6")) {
                galleryDirectoryName = "BYD/e6";
                toolbarTitle.setText("BYD E6");
                country.setText(getString(R.string.china));
                more.setText(getString(R.string.gallery));
                // Model labels carry two leading spaces in every branch, so they sit indented in
                // their cells.
                mod0.setText("  Electro CVT");
                mod1.setText("  Electro CVT");
                body.setText(getString(R.string.hachback));
                lenght.setText("138");
                width.setText("385");
                fuel.setText(getString(R.string.electro));
                fuel0.setText(getString(R.string.electro));
                engine_power.setText("115");
                engine_power0.setText("159");
                body_style.setText(getString(R.string.pered));
                body_style0.setText(getString(R.string.poln));
                transmision.setText(getString(R.string.akpp));
                transmision0.setText(getString(R.string.akpp));
                speed.setText("140");
                speed0.setText("160");
                acceleration.setText("14");
                acceleration0.setText("8");
                weight.setText("2020");
                weight0.setText("-");
                length.setText("4554/1822/1630");
            }
            // Single-variant models such as F0 set only the unsuffixed cells. The gear count is
            // appended directly after the mkpp string, as in mkpp + "5", with no slash.
            if(item.equals("F0")) {
                galleryDirectoryName = "BYD/f0";
                toolbarTitle.setText("BYD F0");
                country.setText(getString(R.string.china));
                more.setText(getString(R.string.gallery));
                mod0.setText("  1.0MT");
                body.setText(getString(R.string.hachback));
                lenght.setText("120");
                width.setText("140");
                fuel.setText(getString(R.string.benoil));
                engine.setText("998");
                cylindrs.setText("3");
                engine_power.setText("68");
                body_style.setText(getString(R.string.pered));
                transmision.setText(getString(R.string.mkpp)+"5");
                speed.setText("151");
                acceleration.setText("12.8");
                gas_mileage.setText("5.2");
                weight.setText("870");
                length.setText("3460/1618/1465");
                weedge.setText("30");
            }
            if(item.equals("F3")) {
                galleryDirectoryName = "BYD/f3";
                toolbarTitle.setText("BYD F3");
                country.setText(getString(R.string.china));
                more.setText(getString(R.string.gallery));
                mod0.setText("  1.6MT");
                body.setText(getString(R.string.hachback));
                lenght.setText("160");
                width.setText("360");
                fuel.setText(getString(R.string.benoil));
                engine.setText("1584");
                cylindrs.setText("4");
                engine_power.setText("100");
                body_style.setText(getString(R.string.pered));
                transmision.setText(getString(R.string.mkpp)+"5");
                speed.setText("180");
                acceleration.setText("11.5");
                gas_mileage.setText("6.5");
                weight.setText("1170");
                length.setText("4325/1705/1490");
                weedge.setText("50");
            }
            // Three-variant models fill all three columns. "-" marks a value with no figure for
            // that variant. Transmission cells put a slash before the gear count, as in akpp +
            // "/4".
            if(item.equals("F6")) {
                galleryDirectoryName = "BYD/f6";
                toolbarTitle.setText("BYD F6");
                country.setText(getString(R.string.china));
                more.setText(getString(R.string.gallery));
                mod0.setText("  2.0MT");
                mod1.setText("  2.4AT");
                mod2.setText("  2.4MT");
                body.setText(getString(R.string.sedan));
                lenght.setText("150");
                width.setText("480");
                fuel.setText(getString(R.string.benoil));
                fuel0.setText(getString(R.string.benoil));
                fuel1.setText(getString(R.string.benoil));
                engine.setText("1991");
                engine0.setText("2378");
                engine1.setText("2378");
                cylindrs.setText("4");
                cylindrs0.setText("4");
                cylindrs1.setText("4");
                engine_power.setText("140");
                engine_power0.setText("165");
                engine_power1.setText("165");
                body_style.setText(getString(R.string.pered));
                body_style0.setText(getString(R.string.pered));
                body_style1.setText(getString(R.string.pered));
                transmision.setText(getString(R.string.mkpp)+"/5");
                transmision0.setText(getString(R.string.akpp)+"/4");
                transmision1.setText(getString(R.string.mkpp)+"/5");
                speed.setText("185");
                speed0.setText("-");
                speed1.setText("185");
                acceleration.setText("11");
                acceleration0.setText("-");
                acceleration1.setText("-");
                gas_mileage.setText("8.3");
                gas_mileage0.setText("-");
                gas_mileage1.setText("-");
                weight.setText("1435");
                weight0.setText("-");
                weight1.setText("1435");
                length.setText("4850/1822/1465");
            }
            // F8 sets no width, acceleration or gas_mileage cell, so those keep their layout
            // values.
            if(item.equals("F8")) {
                galleryDirectoryName = "BYD/f8";
                toolbarTitle.setText("BYD F8");
                country.setText(getString(R.string.china));
                more.setText(getString(R.string.gallery));
                mod0.setText("  2.0MT");
                body.setText(getString(R.string.cabrio));
                lenght.setText("140");
                fuel.setText(getString(R.string.benoil));
                engine.setText("1991");
                cylindrs.setText("4");
                engine_power.setText("140");
                body_style.setText(getString(R.string.pered));
                transmision.setText(getString(R.string.mkpp)+"5");
                speed.setText("180");
                weight.setText("1525");
                length.setText("4490/1780/1405");
                weedge.setText("50");
            }
            // Flyer sets no width or gas_mileage cell. Its transmission is mkpp + "4", with no
            // slash.
            if(item.equals("Flyer")) {
                galleryDirectoryName = "BYD/flyer";
                toolbarTitle.setText("BYD Flyer");
                country.setText(getString(R.string.china));
                more.setText(getString(R.string.gallery));
                mod0.setText("  0.8MT");
                body.setText(getString(R.string.hachback));
                lenght.setText("150");
                fuel.setText(getString(R.string.benoil));
                engine.setText("796");
                cylindrs.setText("3");
                engine_power.setText("40");
                body_style.setText(getString(R.string.pered));
                transmision.setText(getString(R.string.mkpp)+"4");
                speed.setText("120");
                acceleration.setText("25");
                weight.setText("720");
                length.setText("3605/1468/1470");
                weedge.setText("30");
            }
            // For the CVT variant, transmision0 gets "/V" after the akpp string instead of a gear
            // count.
            if(item.equals("G3")) {
                galleryDirectoryName = "BYD/g3";
                toolbarTitle.setText("BYD G3");
                country.setText(getString(R.string.china));
                more.setText(getString(R.string.gallery));
                mod0.setText("  1.5MT");
                mod1.setText("  1.8CVT");
                mod2.setText("  1.8MT");
                body.setText(getString(R.string.sedan));
                lenght.setText("170");
                width.setText("430");
                fuel.setText(getString(R.string.benoil));
                fuel0.setText(getString(R.string.benoil));
                fuel1.setText(getString(R.string.benoil));
                engine.setText("1468");
                engine0.setText("1800");
                engine1.setText("1800");
                cylindrs.setText("4");
                cylindrs0.setText("4");
                cylindrs1.setText("4");
                engine_power.setText("105");
                engine_power0.setText("121");
                engine_power1.setText("121");
                body_style.setText(getString(R.string.pered));
                body_style0.setText(getString(R.string.pered));
                body_style1.setText(getString(R.string.pered));
                transmision.setText(getString(R.string.mkpp)+"/5");
                transmision0.setText(getString(R.string.akpp)+"/V");
                transmision1.setText(getString(R.string.mkpp)+"/5");
                speed.setText("170");
                speed0.setText("175");
                speed1.setText("-");
                acceleration.setText("11");
                acceleration0.setText("12");
                acceleration1.setText("-");
                gas_mileage.setText("6.5");
                gas_mileage0.setText("8.2");
                gas_mileage1.setText("-");
                weight.setText("1210");
                weight0.setText("1200");
                weight1.setText("1200");
                length.setText("4600/1705/1490");
                weedge.setText("50");
            }
            // In G6 the automatic variant is listed first, so the unsuffixed column holds akpp
            // "/6" and the two manual variants follow.
            if(item.equals("G6")) {
                galleryDirectoryName = "BYD/g6";
                toolbarTitle.setText("BYD G6");
                country.setText(getString(R.string.china));
                more.setText(getString(R.string.gallery));
                mod0.setText("  1.5AT");
                mod1.setText("  1.5MT");
                mod2.setText("  2.0MT");
                body.setText(getString(R.string.sedan));
                lenght.setText("150");
                width.setText("465");
                fuel.setText(getString(R.string.benoil));
                fuel0.setText(getString(R.string.benoil));
                fuel1.setText(getString(R.string.benoil));
                engine.setText("1497");
                engine0.setText("1497");
                engine1.setText("1991");
                cylindrs.setText("4");
                cylindrs0.setText("4");
                cylindrs1.setText("4");
                engine_power.setText("152");
                engine_power0.setText("152");
                engine_power1.setText("140");
                body_style.setText(getString(R.string.pered));
                body_style0.setText(getString(R.string.pered));
                body_style1.setText(getString(R.string.pered));
                transmision.setText(getString(R.string.akpp)+"/6");
                transmision0.setText(getString(R.string.mkpp)+"/6");
                transmision1.setText(getString(R.string.mkpp)+"/5");
                speed.setText("152");
                speed0.setText("152");
                speed1.setText("140");
                acceleration.setText("9.7");
                acceleration0.setText("9.7");
                acceleration1.setText("12.5");
                gas_mileage.setText("6.7");
                gas_mileage0.setText("6.7");
                gas_mileage1.setText("8.3");
                weight.setText("1450");
                weight0.setText("1440");
                weight1.setText("1440");
                length.setText("4860/1825/1463");
                weedge.setText("65");
            }
            // L3 sets no width, acceleration, gas_mileage or weedge cell.
            if(item.equals("L3")) {
                galleryDirectoryName = "BYD/l3";
                toolbarTitle.setText("BYD L3");
                country.setText(getString(R.string.china));
                more.setText(getString(R.string.gallery));
                mod0.setText("  1.5MT");
                mod1.setText("  1.8CVT");
                mod2.setText("  1.8MT");
                body.setText(getString(R.string.sedan));
                lenght.setText("170");
                fuel.setText(getString(R.string.benoil));
                fuel0.setText(getString(R.string.benoil));
                fuel1.setText(getString(R.string.benoil));
                engine.setText("1468");
                engine0.setText("1800");
                engine1.setText("1800");
                cylindrs.setText("4");
                cylindrs0.setText("4");
                cylindrs1.setText("4");
                engine_power.setText("105");
                engine_power0.setText("121");
                engine_power1.setText("121");
                body_style.setText(getString(R.string.pered));
                body_style0.setText(getString(R.string.pered));
                body_style1.setText(getString(R.string.pered));
                transmision.setText(getString(R.string.mkpp)+"/5");
                transmision0.setText(getString(R.string.akpp)+"/V");
                transmision1.setText(getString(R.string.mkpp)+"/5");
                speed.setText("170");
                speed0.setText("-");
                speed1.setText("170");
                weight.setText("1180");
                weight0.setText("-");
                weight1.setText("1205");
                length.setText("4568/1716/1480");
            }
            // M6 uses the same three engine variants as F6, with its own speed, acceleration,
            // consumption and weight figures.
            if(item.equals("M6")) {
                galleryDirectoryName = "BYD/m6";
                toolbarTitle.setText("BYD M6");
                country.setText(getString(R.string.china));
                more.setText(getString(R.string.gallery));
                mod0.setText("  2.0MT");
                mod1.setText("  2.4AT");
                mod2.setText("  2.4MT");
                body.setText(getString(R.string.minivan));
                lenght.setText("179");
                width.setText("504");
                fuel.setText(getString(R.string.benoil));
                fuel0.setText(getString(R.string.benoil));
                fuel1.setText(getString(R.string.benoil));
                engine.setText("1991");
                engine0.setText("2378");
                engine1.setText("2378");
                cylindrs.setText("4");
                cylindrs0.setText("4");
                cylindrs1.setText("4");
                engine_power.setText("140");
                engine_power0.setText("165");
                engine_power1.setText("165");
                body_style.setText(getString(R.string.pered));
                body_style0.setText(getString(R.string.pered));
                body_style1.setText(getString(R.string.pered));
                transmision.setText(getString(R.string.mkpp)+"/5");
                transmision0.setText(getString(R.string.akpp)+"/4");
                transmision1.setText(getString(R.string.mkpp)+"/5");
                speed.setText("180");
                speed0.setText("-");
                speed1.setText("185");
                acceleration.setText("18");
                acceleration0.setText("-");
                acceleration1.setText("15");
                gas_mileage.setText("8.9");
                gas_mileage0.setText("-");
                gas_mileage1.setText("10.6");
                weight.setText("1710");
                weight0.setText("-");
                weight1.setText("1760");
                length.setText("4820/1810/1765");
                weedge.setText("65");
            }
            // S6 sets no width cell but fills every other column for all three variants.
            if(item.equals("S6")) {
                galleryDirectoryName = "BYD/s6";
                toolbarTitle.setText("BYD S6");
                country.setText(getString(R.string.china));
                more.setText(getString(R.string.gallery));
                mod0.setText("  2.0MT");
                mod1.setText("  2.4AT");
                mod2.setText("  2.4MT");
                body.setText(getString(R.string.offroad));
                lenght.setText("190");
                fuel.setText(getString(R.string.benoil));
                fuel0.setText(getString(R.string.benoil));
                fuel1.setText(getString(R.string.benoil));
                engine.setText("1991");
                engine0.setText("2378");
                engine1.setText("2378");
                cylindrs.setText("4");
                cylindrs0.setText("4");
                cylindrs1.setText("4");
                engine_power.setText("140");
                engine_power0.setText("165");
                engine_power1.setText("165");
                body_style.setText(getString(R.string.pered));
                body_style0.setText(getString(R.string.pered));
                body_style1.setText(getString(R.string.pered));
                transmision.setText(getString(R.string.mkpp)+"/5");
                transmision0.setText(getString(R.string.akpp)+"/4");
                transmision1.setText(getString(R.string.mkpp)+"/5");
                speed.setText("180");
                speed0.setText("-");
                speed1.setText("185");
                acceleration.setText("12.9");
                acceleration0.setText("-");
                acceleration1.setText("12.9");
                gas_mileage.setText("8.3");
                gas_mileage0.setText("-");
                gas_mileage1.setText("9.7");
                weight.setText("1620");
                weight0.setText("-");
                weight1.setText("1705");
                length.setText("4810/1855/1725");
                weedge.setText("65");
            }
        }

        // Every name returned for the model's assets folder is opened and decoded, and the
        // ImageViews are added in the order that list returns them.
        try {
            String[] files = getAssets().list(galleryDirectoryName);
            for (String file: files) {
                // The path is the folder and the file name joined with "/". Each stream is closed
                // right after decoding, so only the decoded bitmap is kept.
                InputStream inputstream = getAssets().open(galleryDirectoryName +"/" + file);
                Bitmap bit_map = BitmapFactory.decodeStream(inputstream);
                inputstream.close();
                // Views are built with the application context at a fixed 430 by 275 pixel size,
                // and CENTER_CROP fills that box and crops what overflows.
                ImageView imageView = new ImageView(getApplicationContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bit_map);
                // The padding sits inside the fixed size: 275 minus 70 top and 70 bottom leaves
                // 135 pixels of image height, and 430 minus 10 on each side leaves 410 pixels of
                // width.
                imageView.setPadding(10, 70, 10, 70);
                mainLayout.addView(imageView);
            }
        } catch (IOException e) {
        }

        // For item "G6", search_title becomes "BYD G6 " followed by the price string.
        title = "BYD";
        search_title = title + " " + item + " " + getString(R.string.price);

    }

    /**
     * Only button1 is handled. A click from any other view registered with this listener matches
     * no case and does nothing.
     */
    @Override
    public void onClick(View v){

        switch (v.getId()) {

            case R.id.button1:
                // ActivityBYD is started with the same "item" extra this activity received.
                Intent i = new Intent(getApplicationContext(), ActivityBYD.class);
                i.putExtra("item", item);
                startActivity(i);
                break;
        }
    }

    /**
     * No menu item is set up from the database here, so the favourites icon changes only when
     * onOptionsItemSelected runs.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    /**
     * The MenuItem parameter is also named item and shadows the field inside this method.
     * this.item is the model key, and item is the tapped menu entry.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.favs) {

            // A new DBHelper and writable database are created on each favourites tap. The addFavs
            // or deleteFavs call that follows closes them.
            DBHelper dbHelper = new DBHelper(ActivityBYDActivity.this);
            dataBase = dbHelper.getWritableDatabase();

            // A row for the model in carslist tells whether it is a favourite; the tap flips the
            // checked state and swaps the icon to match.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // A row already exists, so the icon goes back to add_favs, the entry is unchecked
                // and the row is removed.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                // No row exists, so the icon becomes favs, the entry is checked and a row is
                // inserted.
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (item.getItemId() == R.id.share) {
            // Share renders the current screen to a JPEG and opens a chooser. See shareAsImage.
            shareAsImage();
        }
        // Both handled cases still fall through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inserts one row (title "BYD", item = current model) and closes the database. Requires
     * dataBase to have been opened by onOptionsItemSelected, which calls this only when the model
     * has no row yet.
     */
    public void addFavs(){

        // title is set to "BYD" again here, and the item column gets the model key from the field.
        title = "BYD";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");

        // The database is closed right after the insert, so the next tap must open it again, as
        // onOptionsItemSelected does.
        dataBase.insert("carslist", null, cv);
        dataBase.close();
        Toast.makeText(ActivityBYDActivity.this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Deletes every carslist row whose item column equals the model key, so several matching rows
     * would all be removed. Like addFavs, it uses the dataBase opened by onOptionsItemSelected and
     * closes it.
     */
    public void deleteFavs(){

        dataBase.delete("carslist", "item=?", new String[]{item});
        dataBase.close();
        Toast.makeText(ActivityBYDActivity.this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    public void shareAsImage() {
        // The drawing cache must stay enabled until the bitmap is compressed, because bm belongs
        // to that cache; it is switched off at the end.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bm = llViews.getDrawingCache();

        // The folder is a dot-prefixed directory named after the app's app_name string, directly
        // under the external storage root. mkdirs creates it and any missing parents.
        File myDir = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        myDir.mkdirs();
        // A new Random is created on every share.
        Random generator = new Random();
        int n = 10000;
        // n is in 0..9999, so names run from "photo-0.jpg" to "photo-9999.jpg". A name already in
        // use is drawn again, so the old file is kept.
        n = generator.nextInt(n);

        // For n = 42, the first name tried is "photo-42.jpg".
        String share_filename = "photo-" + n + ".jpg";
        while (new File(myDir, share_filename).exists()) share_filename = "photo-" + generator.nextInt(10000) + ".jpg";
        // After the loop, file names a path that did not exist when it was checked.
        File file = new File(myDir, share_filename);

        // try-with-resources closes the stream on every path. A false result from compress is
        // turned into an IOException, so both kinds of failure leave through the same catch.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG quality that compress accepts.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // On any failure the drawing cache is switched off and the method returns without
            // sharing.
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        // A media scanner broadcast with a file URI asks the system to index the new JPEG.
        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // The share itself uses a FileProvider content URI. Its authority is the package name plus
        // ".my.package.name.provider", and it must match a provider declared for this app, or
        // getUriForFile fails.
        Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        // An ACTION_SEND intent carries the image URI as EXTRA_STREAM with MIME type image/jpeg.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
        shareIntent.setType("image/jpeg");
        // On both sides of the API-level check the intent gets
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser is titled with the share string, and the user picks the receiving app.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // startActivity returns without waiting for the user's choice, so the cache is released as
        // soon as the JPEG is on disk and the chooser is launched.
        llViews.setDrawingCacheEnabled(false);

    }

    /**
     * Only delegates to the superclass, as onDestroy below does.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
