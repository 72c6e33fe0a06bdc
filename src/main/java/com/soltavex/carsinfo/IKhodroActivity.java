/*
 * Shows a fixed spec sheet for one of two models chosen by the "item" intent extra, and lists that
 * model's asset images in a gallery strip. onCreate sets item and galleryDirectoryName, which are
 * read by the gallery button, the favorites toggle and the share code. The gallery button sends
 * item to ActivityIKhodro. The favorites entry opens a writable database that addFavs or
 * deleteFavs uses and then closes. Share draws the screen_views layout into a JPEG on external
 * storage and offers it through a chooser using a FileProvider URI.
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

import com.soltavex.carsinfo.activity.ActivityIKhodro;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class IKhodroActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set on each favorites press and closed again inside addFavs or deleteFavs, so it is never
     * kept open between presses.
     */
    private SQLiteDatabase dataBase;
    private LinearLayout llViews;
    /**
     * Asset folder for the chosen model, assigned only when item matches one of the two accepted
     * strings, and then listed by the gallery loop.
     */
    private String galleryDirectoryName;
    /**
     * item is the extra read in onCreate and serves as the carslist key and the forwarded extra;
     * title is also written inside addFavs.
     */
    String item, title;
    AdView adView;
    Toolbar toolbar;
    TextView toolbarTitle;

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Each onCreate requests one banner ad with a default request.
        adView.loadAd(adRequest);

        // Setup gallery button
        Button myButton = findViewById(R.id.button1);
        // The arguments are left, top, right and bottom drawable ids, and 0 means no drawable, so
        // ic_right goes to the right of the text.
        myButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        myButton.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, which is where the menu from onCreateOptionsMenu is
        // shown.
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation icon simply finishes this activity.
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);


        // One ImageView per asset file is appended to this container below.
        final LinearLayout myll = findViewById(R.id.mygallery);

        // Views for share function
        llViews = findViewById(R.id.screen_views);

        // Setup Views
        TextView carBrand = findViewById(R.id.textView1);
        // Spec rows use first, second and third column views for up to three variants; both models
        // here set only the first two columns, so third-column views such as mkpp2 and carFuel3
        // keep the layout's text.
        TextView akpp = findViewById(R.id.textView3);
        TextView mkpp = findViewById(R.id.textView4);
        TextView mkpp2 = findViewById(R.id.textView5);
        TextView carWheel = findViewById(R.id.textView9);
        TextView carHp = findViewById(R.id.textView15);
        TextView carTork = findViewById(R.id.textView21);
        TextView carFuel = findViewById(R.id.textView27);
        TextView carFuel2 = findViewById(R.id.textView28);
        TextView carFuel3 = findViewById(R.id.textView29);
        TextView carWeight = findViewById(R.id.textView33);
        TextView carWeight2 = findViewById(R.id.textView34);
        TextView carWeight3 = findViewById(R.id.textView35);
        TextView carSeats = findViewById(R.id.textView39);
        TextView carSeats2 = findViewById(R.id.textView40);
        TextView carEngine = findViewById(R.id.textView41);
        TextView carHeight = findViewById(R.id.textView45);
        TextView carHeight2 = findViewById(R.id.textView46);
        TextView carHeight3 = findViewById(R.id.textView47);
        TextView carTurbo = findViewById(R.id.textView51);
        TextView carTurbo2 = findViewById(R.id.textView52);
        TextView carTurbo3 = findViewById(R.id.textView53);
        TextView carCpp = findViewById(R.id.textView57);
        TextView carCpp2 = findViewById(R.id.textView58);
        TextView carCpp3 = findViewById(R.id.textView59);
        TextView carSpeedMax = findViewById(R.id.textView63);
        TextView carSpeedMax2 = findViewById(R.id.textView64);
        TextView carSpeedMax3 = findViewById(R.id.textView65);
        TextView carMph = findViewById(R.id.textView69);
        TextView carMph2 = findViewById(R.id.textView70);
        TextView carMph3 = findViewById(R.id.textView71);
        TextView carFuelC = findViewById(R.id.textView75);
        TextView carFuelC2 = findViewById(R.id.textView76);
        TextView carFuelC3 = findViewById(R.id.textView77);
        TextView carBase = findViewById(R.id.textView81);
        TextView carBase2 = findViewById(R.id.textView82);
        TextView carBase3 = findViewById(R.id.textView83);
        TextView carSize = findViewById(R.id.textView87);
        TextView carGc = findViewById(R.id.textView93);

        //Get Bundle
        Bundle extras = getIntent().getExtras();

        // When there are no extras, item stays null and the spec views are not filled.
        if (extras != null) {
            item = extras.getString("item");
            // The model checks are two independent ifs, so an unmatched value leaves the views and
            // galleryDirectoryName unset.
            if (item.equals("Samand")) {
                galleryDirectoryName = "Iran Khodro/samand";
                toolbarTitle.setText("Iran Khodro Samand");
                carBrand.setText(getString(R.string.iran));
                myButton.setText(getString(R.string.gallery));
                akpp.setText("  1.6MT");
                mkpp.setText("  1.8MT");
                carWheel.setText(getString(R.string.sedan));
                carHp.setText("180");
                carTork.setText("500");
                carFuel.setText(getString(R.string.benoil));
                carFuel2.setText(getString(R.string.benoil));
                carWeight.setText("1561");
                carWeight2.setText("1761");
                carSeats.setText("4");
                carSeats2.setText("4");
                carHeight.setText("110");
                carHeight2.setText("100");
                carTurbo.setText(getString(R.string.pered));
                carTurbo2.setText(getString(R.string.pered));
                // Gearbox text is a string resource plus "/" plus the gear count, so this cell
                // reads the mkpp string followed by "/5".
                carCpp.setText(getString(R.string.mkpp) + "/" + 5);
                carCpp2.setText(getString(R.string.mkpp) + "/" + 5);
                carSpeedMax.setText("185");
                carSpeedMax2.setText("185");
                carMph.setText("11.9");
                carMph2.setText("11.9");
                carFuelC.setText("8.5");
                carFuelC2.setText("8.5");
                carBase.setText("1200");
                carBase2.setText("1200");
                carSize.setText("4410/1720/1460");
                carGc.setText("70");
            }
            // This branch repeats the first one apart from the folder, title, acceleration and
            // size values.
            if (item.equals("Soren")) {
                galleryDirectoryName = "Iran Khodro/soren";
                toolbarTitle.setText("Iran Khodro Soren");
                carBrand.setText(getString(R.string.iran));
                myButton.setText(getString(R.string.gallery));
                akpp.setText("  1.6MT");
                mkpp.setText("  1.8MT");
                carWheel.setText(getString(R.string.sedan));
                carHp.setText("180");
                carTork.setText("500");
                carFuel.setText(getString(R.string.benoil));
                carFuel2.setText(getString(R.string.benoil));
                carWeight.setText("1561");
                carWeight2.setText("1761");
                carSeats.setText("4");
                carSeats2.setText("4");
                carHeight.setText("110");
                carHeight2.setText("100");
                carTurbo.setText(getString(R.string.pered));
                carTurbo2.setText(getString(R.string.pered));
                carCpp.setText(getString(R.string.mkpp) + "/" + 5);
                carCpp2.setText(getString(R.string.mkpp) + "/" + 5);
                carSpeedMax.setText("185");
                carSpeedMax2.setText("185");
                carMph.setText("11");
                carMph2.setText("11");
                carFuelC.setText("8.5");
                carFuelC2.setText("8.5");
                carBase.setText("1200");
                carBase2.setText("1200");
                carSize.setText("4527/1720/1460");
                carGc.setText("70");
            }
        }

        try {
            // Lists the file names inside the model folder, and each name is then joined back onto
            // the folder path to open it.
            String[] files = getAssets().list(galleryDirectoryName);
            for (String name : files) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + name);
                Bitmap bit = BitmapFactory.decodeStream(is);
                // Closing right after decoding is enough, since the Bitmap already holds the
                // image.
                is.close();
                ImageView i = new ImageView(getApplicationContext());
                // Tiles measure 430 by 275 raw pixels, not dp, and CENTER_CROP fills each tile by
                // cropping the overflow.
                i.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                i.setScaleType(ImageView.ScaleType.CENTER_CROP);
                i.setImageBitmap(bit);
                // Vertical padding of 70 pixels and side padding of 10 shrink the area the image
                // is drawn into.
                i.setPadding(10, 70, 10, 70);
                // Tiles follow the order of the names returned by list.
                myll.addView(i);
            }
        } catch (IOException e) {
        }

        // This title matches the "Iran Khodro" that addFavs writes, but only addFavs's value
        // reaches the database.
        title = "Iran Khodro";
    }

    @Override
    public void onClick(View v) {

        // Only button1 starts an action; any other id falls to the empty default.
        switch (v.getId()) {
            case R.id.button1:
                Intent myIntent = new Intent(getApplicationContext(), ActivityIKhodro.class);
                // The forwarded extra reuses the "item" key that this activity reads itself.
                myIntent.putExtra("item", item);
                startActivity(myIntent);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    /**
     * Whether item is stored in carslist picks between delete and add, and the icon flips
     * first. A writable database is opened on every press. addFavs and deleteFavs close it, so
     * they rely on this open.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // /Handle presses on the action bar items

        // FAVORITES
        if (item.getItemId() == R.id.favs) {
            // Open database
            dataBase = new DBHelper(this).getWritableDatabase();
            // Check for App in favorites
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // item here is the MenuItem parameter, which hides the field, so the query above
                // uses this.item for the car key.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }

            // SHARE
        } else if (item.getItemId() == R.id.share) {
            shareAsImage();
        }
        // The superclass handler is called for every selection, whether or not it was handled
        // above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Overwrites title with "Iran Khodro", stores it with the current item in carslist, then closes
     * the database. It must follow the open in onOptionsItemSelected.
     */
    public void addFavs() {
        title = "Iran Khodro";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        // Reached only after the count found no row for item, so this path never inserts a second
        // row for the same item.
        dataBase.insert("carslist", null, cv);
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    public void deleteFavs() {
        // Every row whose item column equals the current item is deleted, so duplicates are
        // removed together.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    public void shareAsImage() {

        // getDrawingCache returns the rendered layout only while the drawing cache is enabled.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();
        // The folder is a dot followed by the app name, at the root of external storage; mkdirs
        // creates any missing folders.
        File dir = new File(Environment.getExternalStorageDirectory()
                .toString() + "/." + getString(R.string.app_name));
        dir.mkdirs();
        Random ran = new Random();
        // Values run 0 to 9999, e.g. "photo-315.jpg". A name already in use is drawn again.
        int num = ran.nextInt(10000);
        String fileName = "photo-" + num + ".jpg";
        while (new File(dir, fileName).exists()) fileName = "photo-" + ran.nextInt(10000) + ".jpg";
        // The name was checked to be unused in dir, so writing here creates a new file.
        File image = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A false return from compress is raised as an IOException so the catch below handles
            // it too; quality 100 is the maximum.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // Any failure turns the cache off and returns before the scanner broadcast and the
            // chooser.
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        // Notifies the media scanner so that the saved image gets indexed.
        sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(image)));
        // The authority is the package name plus a fixed suffix; getUriForFile throws
        // IllegalArgumentException when no matching provider covers this path.
        Uri uri = FileProvider.getUriForFile(
                this,
                getApplicationContext().getPackageName() + ".my.package.name.provider",
                image);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The stream extra carries the content URI, and the type tells receivers it is a JPEG.
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/jpeg");
        // Both branches set FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET, so the flag is the same on every
        // SDK level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser title comes from the share string resource.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // The cache is turned off after the file is written and the chooser has been started.
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * Does nothing beyond calling the superclass.
     */
    public void onResume() {
        super.onResume();
    }

    /**
     * Does nothing beyond calling the superclass; no database stays open here because each
     * favorites press closes its own.
     */
    public void onDestroy() {
        super.onDestroy();
    }
}
