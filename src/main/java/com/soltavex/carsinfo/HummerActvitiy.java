/*
 * Shows a fixed spec sheet for one of two models picked by the "item" intent extra, and fills a
 * gallery strip with images from that model's asset folder. onCreate sets item and
 * galleryDirectoryName, which the gallery button, the favorites entry and the share code read
 * later. The gallery button passes item on to ActivityHummer. The favorites entry opens a database
 * in onOptionsItemSelected, and addFavs or deleteFavs then uses it and closes it. Share renders
 * the screen_views layout to a JPEG on external storage and hands it to a chooser through a
 * FileProvider URI.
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

import com.soltavex.carsinfo.activity.ActivityHummer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class HummerActvitiy extends AppCompatActivity implements View.OnClickListener {

    /**
     * Opened anew in onOptionsItemSelected on each favorites press and closed by addFavs or
     * deleteFavs, so it is open only for the length of one press.
     */
    private SQLiteDatabase dataBase;
    private LinearLayout llViews;
    /**
     * Asset folder of the chosen model, set only when item matches one of the two accepted
     * strings; the gallery loop in onCreate lists this folder.
     */
    private String galleryDirectoryName;
    /**
     * item holds the intent extra and keys both the carslist row and the extra sent to
     * ActivityHummer; title is set again inside addFavs before each insert.
     */
    String item, title, search_title;
    AdView adView;
    Toolbar toolbar;
    TextView toolbarTitle;

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // A banner ad is requested with a default AdRequest on every onCreate.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Setup gallery button
        Button myButton = findViewById(R.id.button1);
        // The four arguments are drawable ids for left, top, right and bottom, where 0 means none,
        // so ic_right sits to the right of the button text.
        myButton.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_right, 0);
        myButton.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what lets the menu from onCreateOptionsMenu appear
        // on it.
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon finishes this activity rather than navigating to a parent.
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // Container that receives one ImageView for each asset file in the loop below.
        final LinearLayout myll = findViewById(R.id.mygallery);

        // Views for share function
        llViews = findViewById(R.id.screen_views);

        // Setup Views
        TextView carBrand = findViewById(R.id.textView1);
        // Each spec row has first, second and third column views, for example carFuel, carFuel2
        // and carFuel3, and each column holds one engine variant; a model with two variants never
        // sets the third column, so it keeps the layout's text.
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

        // Without extras, item stays null and none of the spec views is filled.
        if (extras != null) {
            item = extras.getString("item");
            // The two model checks are separate ifs; a value matching neither leaves every spec
            // view and galleryDirectoryName unset.
            if (item.equals("H2")) {
                galleryDirectoryName = "Hummer/h2";
                toolbarTitle.setText("Hummer H2");
                carBrand.setText(getString(R.string.usa));
                myButton.setText(getString(R.string.gallery));
                akpp.setText("  6.0AT");
                mkpp.setText("  6.2AT");
                carWheel.setText(getString(R.string.offroad));
                carHp.setText("254");
                carTork.setText("2451");
                carFuel.setText(getString(R.string.benoil));
                carFuel2.setText(getString(R.string.benoil));
                carWeight.setText("5967");
                carWeight2.setText("6162");
                carSeats.setText("V8");
                carSeats2.setText("V8");
                carHeight.setText("315");
                carHeight2.setText("409");
                carTurbo.setText(getString(R.string.poln));
                carTurbo2.setText(getString(R.string.poln));
                // A gearbox cell joins a string resource with the gear count, so here the cell
                // reads the akpp string followed by "/4".
                carCpp.setText(getString(R.string.akpp) + "/" + 4);
                carCpp2.setText(getString(R.string.akpp) + "/" + 6);
                carSpeedMax.setText("180");
                carSpeedMax2.setText("180");
                carMph.setText("12");
                carMph2.setText("7.8");
                carFuelC.setText("18.1");
                carFuelC2.setText("17.4");
                carBase.setText("2985");
                carBase2.setText("2985");
                carSize.setText("4820/2063/1977");
                carGc.setText("121");
            }
            // The second model has three variants, so this branch also fills the third column
            // views such as mkpp2, carFuel3 and carWeight3.
            if (item.equals("H3")) {
                galleryDirectoryName = "Hummer/h3";
                toolbarTitle.setText("Hummer H3");
                carBrand.setText(getString(R.string.usa));
                myButton.setText(getString(R.string.gallery));
                akpp.setText("  3.5MT");
                mkpp.setText("  3.7AT");
                mkpp2.setText("  5.3AT");
                carWheel.setText(getString(R.string.offroad));
                carHp.setText("230");
                carTork.setText("1575");
                carFuel.setText(getString(R.string.benoil));
                carFuel2.setText(getString(R.string.benoil));
                carFuel3.setText(getString(R.string.benoil));
                carWeight.setText("3465");
                carWeight2.setText("3653");
                carWeight3.setText("5328");
                carSeats.setText("5");
                carSeats2.setText("5");
                carEngine.setText("V8");
                carHeight.setText("223");
                carHeight2.setText("245");
                carHeight3.setText("300");
                carTurbo.setText(getString(R.string.poln));
                carTurbo2.setText(getString(R.string.poln));
                carTurbo3.setText(getString(R.string.poln));
                carCpp.setText(getString(R.string.mkpp) + "/" + 5);
                carCpp2.setText(getString(R.string.akpp) + "/" + 4);
                carCpp3.setText(getString(R.string.akpp) + "/" + 4);
                carSpeedMax.setText("156");
                carSpeedMax2.setText("160");
                // "-" fills a third-column cell that has no value for this variant.
                carSpeedMax3.setText("-");
                carMph.setText("9.3");
                carMph2.setText("9.3");
                carMph3.setText("-");
                carFuelC.setText("-");
                carFuelC2.setText("13.5");
                carFuelC3.setText("-");
                carBase.setText("2115");
                carBase2.setText("2231");
                carBase3.setText("-");
                carSize.setText("4742/1896/1893");
                carGc.setText("87");
            }
        }

        try {
            // Lists the file names directly inside the model's asset folder; each name is then
            // opened relative to that folder.
            String[] files = getAssets().list(galleryDirectoryName);
            for (String name : files) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + name);
                Bitmap bit = BitmapFactory.decodeStream(is);
                // The stream is closed once decoding is done, because the decoded Bitmap already
                // holds the pixels.
                is.close();
                ImageView i = new ImageView(getApplicationContext());
                // Each tile is 430 by 275 raw pixels, not dp, and CENTER_CROP scales the image to
                // fill the tile and crops whatever overflows.
                i.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                i.setScaleType(ImageView.ScaleType.CENTER_CROP);
                i.setImageBitmap(bit);
                // Padding is 10 pixels on the left and right and 70 on the top and bottom, which
                // shrinks the area the image is drawn into.
                i.setPadding(10, 70, 10, 70);
                // Tiles are appended in the order that list returns the names.
                myll.addView(i);
            }
        } catch (IOException e) {
        }

        title = "Hummer";
        // Joins title, item and the price string with single spaces, for example title + " " +
        // item + " " + price text.
        search_title = title + " " + item + " " + getString(R.string.price);

    }

    public void onClick(View v) {

        // Only button1 is handled; clicks from any other view are ignored.
        switch (v.getId()) {
            case R.id.button1:
                Intent myIntent = new Intent(getApplicationContext(), ActivityHummer.class);
                // item is passed on under the same "item" key that this activity reads in
                // onCreate.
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
        // Returning true makes the inflated menu visible.
        return true;
    }

    /**
     * The favorites entry toggles on whether item is stored, and the icon is swapped before the
     * database call. The database is opened here on every press and closed inside addFavs and
     * deleteFavs. Those two therefore depend on this open happening first.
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
                // Here item is the MenuItem parameter, which shadows the field; the car key is
                // reached as this.item in the count query above.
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
        // The superclass handler still runs for every selection, including the two handled here,
        // and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    public void addFavs() {
        // title is reset right before the insert, so every stored row carries this exact brand
        // string.
        title = "Hummer";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        // This runs only after the count in onOptionsItemSelected found no row for item, so on
        // this path each item gets at most one row.
        dataBase.insert("carslist", null, cv);
        // Once the database is closed here, the next favorites press has to open it again.
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    public void deleteFavs() {
        // Deletes every row whose item column equals the current item, so any duplicate rows are
        // removed together.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    public void shareAsImage() {

        // The drawing cache has to be enabled for getDrawingCache to return the rendered Bitmap of
        // llViews.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();
        // The target folder is the app name with a leading dot, placed at the root of external
        // storage; mkdirs creates it and any missing parents.
        File dir = new File(Environment.getExternalStorageDirectory()
                .toString() + "/." + getString(R.string.app_name));
        dir.mkdirs();
        Random ran = new Random();
        // nextInt(10000) gives 0 to 9999, so names run from "photo-0.jpg" to "photo-9999.jpg". A
        // name already in use is drawn again.
        int num = ran.nextInt(10000);
        String fileName = "photo-" + num + ".jpg";
        while (new File(dir, fileName).exists()) fileName = "photo-" + ran.nextInt(10000) + ".jpg";
        // The chosen name does not exist in dir at this point, so a new file is written and none
        // is overwritten.
        File image = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A false return from compress is turned into an IOException so that the same catch
            // handles it; quality 100 is the highest JPEG setting.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // On any write failure the cache is switched off and the method returns without
            // sending a broadcast or opening a chooser.
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        // Asks the media scanner to index the new file.
        sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(image)));
        // The authority is the package name plus a fixed suffix; getUriForFile throws
        // IllegalArgumentException if no provider with that authority covers the file's path.
        Uri uri = FileProvider.getUriForFile(
                this,
                getApplicationContext().getPackageName() + ".my.package.name.provider",
                image);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The content URI is attached as the stream extra, and the type tells receivers to expect
        // a JPEG.
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/jpeg");
        // Both branches set FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET, so the share intent carries that
        // flag at every SDK level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser is titled with the share string resource.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // The cache is released after the file is written and the chooser is started.
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * Only calls through to the superclass.
     */
    public void onResume() {
        super.onResume();
    }

    /**
     * Only calls through to the superclass; the database is already closed after each favorites
     * press.
     */
    public void onDestroy() {
        super.onDestroy();
    }

}
