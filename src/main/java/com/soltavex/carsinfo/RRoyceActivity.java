/*
 * Shows a specification sheet for one Rolls-Royce model chosen by the "item" string extra. It also
 * fills a horizontal row of photos from an asset folder picked by the same string, and offers a
 * favourites toggle and a share-as-image action. onCreate reads item, fills the text views, sets
 * galleryDirectoryName, and only then loads that folder's images, so the folder must be chosen
 * before the loop. The menu handler opens dataBase and hands it to addFavs or deleteFavs, which
 * close it. shareAsImage renders llViews to a JPEG on external storage and offers it through a
 * chooser via a FileProvider uri.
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

import com.soltavex.carsinfo.activity.ActivityRRoyce;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

/**
 * Besides being the activity, it is its own click listener, and only button1 is registered with
 * it. The item field links onCreate, the favourites methods and onClick.
 */
public class RRoyceActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Container whose rendered pixels shareAsImage captures and saves as the shared picture.
     */
    private LinearLayout llViews;
    /**
     * Asset-relative folder of gallery images, such as "Rolls-Royce/dawn". It is assigned only
     * inside the model branches, so it is still null when item matches none of them.
     */
    private String galleryDirectoryName;
    /**
     * Written to the title column of each favourites row; onCreate and addFavs both set it to
     * "Rolls-Royce".
     */
    String title;
    /**
     * Model key from the intent extra. It picks the text branch, serves as the carslist key for
     * favourites and is forwarded to ActivityRRoyce.
     */
    String item;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Opened anew on each favourites tap and closed by addFavs or deleteFavs, so it is open only
     * during one toggle.
     */
    private SQLiteDatabase dataBase;
    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        adView = findViewById(R.id.adView_banner);
        // A default request with no targeting options; the banner loads asynchronously.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        Button btnActivity = findViewById(R.id.button1);
        // The four arguments are left, top, right and bottom drawable resource ids, where 0 means
        // none, so only an arrow on the right side is shown.
        btnActivity.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        btnActivity.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow closes this screen instead of navigating up the hierarchy.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        final LinearLayout myGallery = findViewById(R.id.mygallery);

        llViews = findViewById(R.id.screen_views);

        // Each branch fills only some of these views, and any view a branch skips keeps its layout
        // text. For example, Dawn sets neither textView15 nor textView93. Among the branches
        // shown, only Ghost fills the second column (textView4, 28, 34 and so on up to 82).
        TextView textView1 = findViewById(R.id.textView1);
        TextView textView3 = findViewById(R.id.textView3);
        TextView textView4 = findViewById(R.id.textView4);
        TextView textView9 = findViewById(R.id.textView9);
        TextView textView15 = findViewById(R.id.textView15);
        TextView textView21 = findViewById(R.id.textView21);
        TextView textView27 = findViewById(R.id.textView27);
        TextView textView28 = findViewById(R.id.textView28);
        TextView textView33 = findViewById(R.id.textView33);
        TextView textView34 = findViewById(R.id.textView34);
        TextView textView39 = findViewById(R.id.textView39);
        TextView textView40 = findViewById(R.id.textView40);
        TextView textView45 = findViewById(R.id.textView45);
        TextView textView46 = findViewById(R.id.textView46);
        TextView textView51 = findViewById(R.id.textView51);
        TextView textView52 = findViewById(R.id.textView52);
        TextView textView57 = findViewById(R.id.textView57);
        TextView textView58 = findViewById(R.id.textView58);
        TextView textView63 = findViewById(R.id.textView63);
        TextView textView64 = findViewById(R.id.textView64);
        TextView textView69 = findViewById(R.id.textView69);
        TextView textView70 = findViewById(R.id.textView70);
        TextView textView75 = findViewById(R.id.textView75);
        TextView textView81 = findViewById(R.id.textView81);
        TextView textView82 = findViewById(R.id.textView82);
        TextView textView87 = findViewById(R.id.textView87);
        TextView textView93 = findViewById(R.id.textView93);

        // Without extras no branch runs and item stays null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");

            // These are separate ifs on exact, case-sensitive matches, so at most one block runs.
            // "Phantom" does not match "Phantom (2017)", so the two Phantom branches never both
            // fire.
            if (item.equals("Corniche")) {
                galleryDirectoryName = "Rolls-Royce/corniche";
                toolbarTitle.setText("Rolls-Royce Corniche");
                textView1.setText(getString(R.string.england));
                btnActivity.setText(getString(R.string.gallery));
                textView3.setText("  6.8AT");
                textView9.setText(getString(R.string.cabrio));
                textView15.setText("140");
                textView21.setText("187");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("6748");
                textView39.setText("V8");
                textView45.setText("329");
                textView51.setText(getString(R.string.zad));
                // The suffix is appended as plain text to the localized string, giving for example
                // "<akpp text>/4".
                textView57.setText(getString(R.string.akpp) + "/4");
                textView63.setText("225");
                textView69.setText("8.5");
                textView75.setText("19.1");
                textView81.setText("2735");
                textView87.setText("5405/1910/1475");
                textView93.setText("100");
            }

            if (item.equals("Dawn")) {
                galleryDirectoryName = "Rolls-Royce/dawn";
                toolbarTitle.setText("Rolls-Royce Dawn");
                textView1.setText(getString(R.string.england));
                btnActivity.setText(getString(R.string.gallery));
                textView3.setText("  6.6AT");
                textView9.setText(getString(R.string.cabrio));
                textView21.setText("244");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("6592");
                textView39.setText("V12");
                textView45.setText("570");
                textView51.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.akpp) + "/8");
                textView63.setText("250");
                textView69.setText("4.9");
                textView75.setText("14.2");
                textView81.setText("2560");
                textView87.setText("5285/1947/1502");
            }

            if (item.equals("Ghost")) {
                galleryDirectoryName = "Rolls-Royce/ghost";
                toolbarTitle.setText("Rolls-Royce Ghost");
                textView1.setText(getString(R.string.england));
                btnActivity.setText(getString(R.string.gallery));
                textView3.setText("  6.6AT");
                textView4.setText("  6.6AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("135");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("6600");
                textView34.setText("6600");
                textView39.setText("V12");
                textView40.setText("V12");
                textView45.setText("570");
                textView46.setText("601");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.akpp) + "/8");
                textView58.setText(getString(R.string.akpp) + "/8");
                textView63.setText("250");
                textView64.setText("250");
                textView69.setText("4.9");
                textView70.setText("4.7");
                textView81.setText("2360");
                textView82.setText("2360");
                textView87.setText("5399/1948/1550");
            }

            if (item.equals("Park Ward")) {
                galleryDirectoryName = "Rolls-Royce/parkward";
                toolbarTitle.setText("Rolls-Royce Park Ward");
                textView1.setText(getString(R.string.england));
                btnActivity.setText(getString(R.string.gallery));
                textView3.setText("  5.4AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("140");
                textView21.setText("374");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("5379");
                textView39.setText("V12");
                textView45.setText("326");
                textView51.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.akpp) + "/5");
                textView63.setText("225");
                textView69.setText("7.3");
                textView75.setText("17.4");
                textView81.setText("2435");
                textView87.setText("5640/1930/1515");
                textView93.setText("100");
            }

            if (item.equals("Phantom")) {
                galleryDirectoryName = "Rolls-Royce/phantom";
                toolbarTitle.setText("Rolls-Royce Phantom");
                textView1.setText(getString(R.string.england));
                btnActivity.setText(getString(R.string.gallery));
                textView3.setText("  6.8AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("135");
                textView21.setText("460");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("6749");
                textView39.setText("V12");
                textView45.setText("460");
                textView51.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView63.setText("240");
                textView69.setText("5.9");
                textView75.setText("15.9");
                textView81.setText("2480");
                textView87.setText("5834/1990/1632");
                textView93.setText("100");
            }

            if (item.equals("Phantom (2017)")) {
                // The folder name, parentheses included, must equal the asset folder's name
                // exactly, or list finds nothing there.
                galleryDirectoryName = "Rolls-Royce/phantom(2017)";
                toolbarTitle.setText("Rolls-Royce Phantom");
                textView1.setText(getString(R.string.england));
                btnActivity.setText(getString(R.string.gallery));
                textView3.setText("  6.7AT");
                textView9.setText(getString(R.string.sedan));
                textView27.setText(getString(R.string.benoil));
                textView33.setText("6749");
                textView39.setText("V12");
                textView45.setText("571");
                textView51.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.akpp) + "/8");
                textView63.setText("250");
                textView69.setText("5.3");
                textView81.setText("2625");
                textView87.setText("5762/2018/1646");
            }

            if (item.equals("Wraith")) {
                galleryDirectoryName = "Rolls-Royce/wraith";
                toolbarTitle.setText("Rolls-Royce Wraith");
                textView1.setText(getString(R.string.england));
                btnActivity.setText(getString(R.string.gallery));
                textView3.setText("  6.6AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("135");
                textView21.setText("470");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("6592");
                textView39.setText("V12");
                textView45.setText("624");
                textView51.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.akpp) + "/8");
                textView63.setText("250");
                textView69.setText("4.6");
                textView75.setText("14");
                textView81.setText("2360");
                textView87.setText("5269/1947/1507");
            }

        }

        // add images to gallery
        try {
            // list returns the bare entry names in the folder, so each one is joined back to the
            // folder path before open.
            String[] bitmapnames = getAssets().list(galleryDirectoryName);
            for (String file : bitmapnames) {
                InputStream istr = getAssets().open(galleryDirectoryName + "/" + file);
                // Each asset is decoded at full size. decodeStream returns null for data it cannot
                // decode as an image.
                Bitmap bitmap = BitmapFactory.decodeStream(istr);
                istr.close();
                ImageView iv = new ImageView(getApplicationContext());
                // The size is in raw pixels, not dp. With 10 px side padding and 70 px top and
                // bottom padding, the drawable area is 430−20 = 410 by 275−140 = 135 px, and
                // CENTER_CROP fills that area by cropping the overflow.
                iv.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageBitmap(bitmap);
                iv.setPadding(10, 70, 10, 70);
                myGallery.addView(iv);
            }
        } catch (IOException e) {
        }
        // Set after the gallery so title is filled even when no branch matched.
        title = "Rolls-Royce";
    }

    @Override
    public void onClick(View v) {

        Intent intent;

        switch (v.getId()) {
            case R.id.button1:
                // Forwards the same model key so the next screen can show the matching data.
                intent = new Intent(getApplicationContext(), ActivityRRoyce.class);
                intent.putExtra("item", item);
                startActivity(intent);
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // A carslist row for the item stands for "is a favourite". A database is opened on every
        // tap, and addFavs or deleteFavs closes it, so each toggle works on a fresh handle.
        if (item.getItemId() == R.id.favs) {
            dataBase = new DBHelper(this).getWritableDatabase();
            // this.item is the model string field; the bare item here is the tapped MenuItem
            // parameter, which shadows it. A count above zero means the model is already a
            // favourite.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // The icon shows the state after the toggle, so add_favs appears once the
                // favourite has been removed.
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
        // Both handled ids still fall through to the superclass, which decides the returned value.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inserts one (title, item) row into carslist, only ever when no row holds the item. It
     * closes dataBase, so dataBase must be reopened before the next call.
     */
    public void addFavs() {
        title = "Rolls-Royce";
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("item", this.item);
        System.out.println("");
        dataBase.insert("carslist", null, values);
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes every carslist row whose item matches, duplicates included, then closes dataBase,
     * which must be reopened before any further use.
     */
    public void deleteFavs() {
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(this.item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Saves a snapshot of llViews as a JPEG under a hidden app folder, asks the media scanner to
     * index it and opens a share chooser for it. On a write failure it returns without sharing.
     */
    public void shareAsImage() {
        // The drawing cache supplies a bitmap of llViews as currently rendered. It is turned off
        // again on both the failure path and the success path.
        llViews.setDrawingCacheEnabled(true); // enable caching
        Bitmap bitmap = llViews.getDrawingCache();
        // The leading dot in the folder name follows the Unix convention that hides it from
        // ordinary directory listings.
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));

        // mkdirs creates any missing parent folders. Its result is not checked, and it returns
        // false when the folder already exists.
        file.mkdirs();
        // The random number is 0 to 9999, giving names such as "photo-4821.jpg". A number whose
        // file already exists is drawn again.
        File newFile = new File(file, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (newFile.exists()) newFile = new File(file, "photo-" + new Random().nextInt(10000) + ".jpg");

        // try-with-resources closes the stream on both success and failure. A false result from
        // compress is turned into an IOException, so it takes the same exit as a write error.
        try (OutputStream fos = new FileOutputStream(newFile)) {
            // Quality 100 is the highest JPEG setting on the 0–100 scale.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
            fos.flush();
        } catch (Exception e) {
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        // Asks the media scanner to index the new file so gallery apps can list it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(newFile)));

        // The authority is the package name plus ".my.package.name.provider". It must equal a
        // provider authority declared for the app, otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(RRoyceActivity.this, getApplicationContext().getPackageName() + ".my.package.name.provider", newFile);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The receiving app gets the content uri instead of a raw file path.
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // With this flag, the activity launched for sharing is cleared from the task whenever
            // the task is reset.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser always asks the user to pick a target, titled with the share string.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // Disabling the cache releases the captured bitmap after the chooser has been launched.
        llViews.setDrawingCacheEnabled(false); // disable caching
    }

    /**
     * Adds no behaviour beyond the superclass call.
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
