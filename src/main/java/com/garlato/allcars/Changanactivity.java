/*
 * Shows a spec sheet for one car model picked by the "item" intent extra. onCreate fills fixed
 * TextViews with hard-coded values for that model, picks its asset folder and adds one ImageView
 * per asset image to the gallery layout. The button forwards the same key to ActivityChangan. The
 * options menu toggles a row for the key in the carslist table: onOptionsItemSelected opens the
 * writable database, then addFavs or deleteFavs writes to it and closes it. The menu also shares a
 * JPEG snapshot of the screen_views layout through a FileProvider URI.
 */
package com.garlato.allcars;

import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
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
import com.garlato.allcars.activity.ActivityChangan;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class Changanactivity extends AppCompatActivity implements View.OnClickListener {

    // Объявление переменных
    TextView toolbarTitle;
    /**
     * Model key read from the "item" extra in onCreate; it is reused as the favourites key in the
     * carslist queries and forwarded by onClick, so all of these act on the same model.
     */
    String item;
    /**
     * Asset folder for the chosen model, set only inside a matching model branch and then listed
     * to build the gallery.
     */
    private String galleryDirectoryName;
    /**
     * Opened by onOptionsItemSelected just before addFavs or deleteFavs runs; both of those close
     * it, so each favourites tap must open it again.
     */
    private SQLiteDatabase dataBase;
    /**
     * Written into the title column of carslist by addFavs.
     */
    String title;
    AdView adView;
    Toolbar toolbar;
    /**
     * Layout whose drawing cache becomes the shared image in shareAsImage.
     */
    private LinearLayout llViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // A new ad request is built and loaded each time the activity is created.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);


        Button b1 = findViewById(R.id.button1);
        // Places the arrow drawable on the right of the button text; zero ids mean no drawable on
        // the other sides.
        b1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        b1.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back icon ends this activity, which returns to whichever screen started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        // The title is shown in a separate TextView in the toolbar layout, so setText on it, not
        // setTitle, shows the model name.
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        final LinearLayout gallery = findViewById(R.id.mygallery);

        llViews = findViewById(R.id.screen_views);
        // The first engine variant fills ids 3, 27, 33, 39, 45, 51, 57, 63, 69, 75 and 81, and a
        // second variant fills the id one higher in each row. Ids 1, 9, 15, 21, 87 and 93 are
        // shared by both. The ids two higher are fetched, but no branch writes them, so they keep
        // their layout text.
        final TextView textView1 = findViewById(R.id.textView1);
        final TextView textView3 = findViewById(R.id.textView3);
        final TextView textView4 = findViewById(R.id.textView4);
        final TextView textView5 = findViewById(R.id.textView5);
        final TextView textView9 = findViewById(R.id.textView9);
        final TextView textView15 = findViewById(R.id.textView15);
        final TextView textView21 = findViewById(R.id.textView21);
        final TextView textView27 = findViewById(R.id.textView27);
        final TextView textView28 = findViewById(R.id.textView28);
        final TextView textView29 = findViewById(R.id.textView29);
        final TextView textView33 = findViewById(R.id.textView33);
        final TextView textView34 = findViewById(R.id.textView34);
        final TextView textView35 = findViewById(R.id.textView35);
        final TextView textView39 = findViewById(R.id.textView39);
        final TextView textView40 = findViewById(R.id.textView40);
        final TextView textView41 = findViewById(R.id.textView41);
        final TextView textView45 = findViewById(R.id.textView45);
        final TextView textView46 = findViewById(R.id.textView46);
        final TextView textView47 = findViewById(R.id.textView47);
        final TextView textView51 = findViewById(R.id.textView51);
        final TextView textView52 = findViewById(R.id.textView52);
        final TextView textView53 = findViewById(R.id.textView53);
        final TextView textView57 = findViewById(R.id.textView57);
        final TextView textView58 = findViewById(R.id.textView58);
        final TextView textView59 = findViewById(R.id.textView59);
        final TextView textView63 = findViewById(R.id.textView63);
        final TextView textView64 = findViewById(R.id.textView64);
        final TextView textView65 = findViewById(R.id.textView65);
        final TextView textView69 = findViewById(R.id.textView69);
        final TextView textView70 = findViewById(R.id.textView70);
        final TextView textView71 = findViewById(R.id.textView71);
        final TextView textView75 = findViewById(R.id.textView75);
        final TextView textView76 = findViewById(R.id.textView76);
        final TextView textView77 = findViewById(R.id.textView77);
        final TextView textView81 = findViewById(R.id.textView81);
        final TextView textView82 = findViewById(R.id.textView82);
        final TextView textView83 = findViewById(R.id.textView83);
        final TextView textView87 = findViewById(R.id.textView87);
        final TextView textView93 = findViewById(R.id.textView93);

        // With no extras no branch runs, and every field keeps the text from the layout.
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            item = arguments.getString("item");
            // Keys are compared exactly and are case-sensitive; each branch is a separate if, but
            // the keys differ, so at most one branch fills the screen.
            if (item.equals("Benni")) {
                galleryDirectoryName = "Changan/benni";
                toolbarTitle.setText("Changan Benni");
                textView1.setText(getString(R.string.china));
                b1.setText(getString(R.string.gallery));
                // Engine labels keep a leading space, so " 1.3MT" sits apart from the text before
                // it.
                textView3.setText(" 1.3MT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("155");
                textView21.setText("230");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("1301");
                textView39.setText("4");
                textView45.setText("86");
                textView51.setText(getString(R.string.pered));
                // The gearbox cell joins the localized gearbox-type string with a slash and a
                // digit, for example the mkpp string followed by "/5".
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView63.setText("145");
                textView75.setText("5");
                textView81.setText("1040");
                textView87.setText("3525/1650/1550");
                textView93.setText("41");

            }

            // This branch skips ids 15, 21, 63, 69, 75 and 93, so those cells keep their layout
            // text for this model.
            if (item.equals("CM8")) {
                galleryDirectoryName = "Changan/cm8";
                toolbarTitle.setText("Changan CM8");
                textView1.setText(getString(R.string.china));
                b1.setText(getString(R.string.gallery));
                textView3.setText(" 1.3MT");
                textView9.setText(getString(R.string.minivan));
                textView27.setText(getString(R.string.benoil));
                textView33.setText("1310");
                textView39.setText("4");
                textView45.setText("82");
                textView51.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView81.setText("1130");
                textView87.setText("3856/1568/1898");

            }

            // Two variants, so both columns are filled: for example 57 gets the akpp string plus
            // "/4" and 58 gets the mkpp string plus "/5".
            if (item.equals("CS35")) {
                galleryDirectoryName = "Changan/cs35";
                toolbarTitle.setText("Changan CS35");
                textView1.setText(getString(R.string.china));
                b1.setText(getString(R.string.gallery));
                textView3.setText(" 1.6AT");
                textView4.setText(" 1.6MT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("180");
                textView21.setText("337");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("1598");
                textView34.setText("1598");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("113");
                textView46.setText("113");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/4");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView63.setText("180");
                textView64.setText("180");
                textView69.setText("15");
                textView70.setText("14");
                textView75.setText("7.2");
                textView76.setText("6.8");
                textView81.setText("1365");
                textView82.setText("1345");
                textView87.setText("4160/1810/1670");
                textView93.setText("52");

            }

            if (item.equals("Eado")) {
                galleryDirectoryName = "Changan/eado";
                toolbarTitle.setText("Changan Eado");
                textView1.setText(getString(R.string.china));
                b1.setText(getString(R.string.gallery));
                textView3.setText(" 1.6AT");
                textView4.setText(" 1.6MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("160");
                textView21.setText("510");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("1598");
                textView34.setText("1598");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("113");
                textView46.setText("113");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/4");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView63.setText("175");
                textView64.setText("185");
                textView69.setText("13.5");
                textView70.setText("12.6");
                textView75.setText("7.2");
                textView76.setText("6.5");
                textView81.setText("1400");
                textView82.setText("1350");
                textView87.setText("4620/1820/1490");
                textView93.setText("52");

            }

            // A single variant, so only the first column and the shared ids are set.
            if (item.equals("Raeton")) {
                galleryDirectoryName = "Changan/raeton";
                toolbarTitle.setText("Changan Raeton");
                textView1.setText(getString(R.string.china));
                b1.setText(getString(R.string.gallery));
                textView3.setText(" 1.8AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("130");
                textView21.setText("510");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("1798");
                textView39.setText("5");
                textView45.setText("163");
                textView51.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView63.setText("210");
                textView69.setText("11.5");
                textView75.setText("8.4");
                textView81.setText("1670");
                textView87.setText("4900/1860/1500");
                textView93.setText("52");

            }

            // Two manual variants whose displacement and power differ: 33/34 hold 1590 and 1998,
            // and 45/46 hold 97 and 152.
            if (item.equals("Z-Shine")) {
                galleryDirectoryName = "Changan/zshine";
                toolbarTitle.setText("Changan Z-Shine");
                textView1.setText(getString(R.string.china));
                b1.setText(getString(R.string.gallery));
                textView3.setText(" 1.6MT");
                textView4.setText(" 2.0MT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("138");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("1590");
                textView34.setText("1998");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("97");
                textView46.setText("152");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView81.setText("1260");
                textView82.setText("1350");
                textView87.setText("4600/1800/1475");
                textView93.setText("58");

            }


        }

        String[] currentImageNames;
        AssetManager am = getAssets();
        try {
            // Lists the file names inside the model's asset folder; each name is opened relative
            // to that folder, decoded and added in list order.
            currentImageNames = am.list(galleryDirectoryName);
            for (String tempName : currentImageNames) {

                InputStream imageStream = getAssets().open(galleryDirectoryName + "/" + tempName);
                Bitmap bit;
                try {
                    // BitmapFactory returns null for a file it cannot decode, and the ImageView is
                    // then added with no image.
                    bit = BitmapFactory.decodeStream(imageStream);
                } finally {
                    // Closing in finally releases the asset stream even when decoding throws.
                    imageStream.close();
                }
                ImageView imageView = new ImageView(getApplicationContext());
                // Size is given in raw pixels, not density-independent units, so it looks
                // different on screens of different density.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bit);
                // Vertical padding of 70 inside a 275-pixel-high view leaves 135 pixels of height
                // for the cropped image.
                imageView.setPadding(10, 70, 10, 70);
                gallery.addView(imageView);
            }
        } catch (IOException io) {
            // gallery stays empty when the images can't be read
        }

        // Fixed maker label that addFavs later stores with the key.
        title = "Changan";

    }

    @Override
    public void onClick(View v) {
        // Only button1 is handled; it forwards the current key so the next screen opens on the
        // same model.
        switch (v.getId()) {
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(), ActivityChangan.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    // Действия для кнок меню
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.favs) {
            // A fresh writable handle is opened on every favourites tap because addFavs and
            // deleteFavs close it after their single write.
            dataBase = new DBHelper(this).getWritableDatabase();
            // Whether carslist already holds a row for this model decides whether this tap adds
            // or removes the favourite; onCreateOptionsMenu does not set the icon from carslist,
            // so each new screen starts from the icon in the menu resource.
            Cursor favCursor = dataBase.query("carslist", null, "item=?",
                    new String[]{String.valueOf(this.item)}, null, null, null);
            // Any matching row counts as saved, so more than one row for the key is still handled
            // as a single saved state.
            boolean saved = favCursor.getCount() > 0;
            favCursor.close();
            if (saved) {
                // The icon and checked state are switched to the state after this tap, before the
                // database write is made.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();

            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }

        } else if (item.getItemId() == R.id.share) {

            // Share writes a snapshot file first and only opens the chooser if that write worked.
            shareAsImage();

        }

        // Both handled actions still reach the base class, which receives the same menu item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inserts one row holding the maker label and the model key; it does not check for an existing
     * row, as onOptionsItemSelected does that check first.
     */
    public void addFavs() {

        title = "Changan";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        dataBase.insert("carslist", null, cv);
        // Closing here means dataBase cannot be used again until onOptionsItemSelected reopens it.
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    public void deleteFavs() {

        // Removes every carslist row whose item column equals the current key, so duplicates go as
        // well; the number of deleted rows is not checked.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    public void shareAsImage() {

        // Enabling the drawing cache lets getDrawingCache return a bitmap of the layout as
        // currently drawn; it is disabled again on both the error path and the success path.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bm = llViews.getDrawingCache();
        // The folder sits at the external storage root, named from the app_name string; the
        // leading dot makes it hidden under Unix naming. If the folder already exists, mkdirs does
        // nothing.
        File dir = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        dir.mkdirs();
        // Names run from photo-0 to photo-9999; a name an earlier share already used is drawn
        // again, so that file is kept.
        File imageFile = new File(dir, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (imageFile.exists()) imageFile = new File(dir, "photo-" + new Random().nextInt(10000) + ".jpg");
        try {
            FileOutputStream oStream = new FileOutputStream(imageFile);
            try {
                // compress reports failure by returning false, so it is turned into an IOException
                // to reach the same error handling as a failed open or write.
                if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, oStream)) {
                    throw new IOException("compress failed");
                }
                oStream.flush();
            } finally {
                oStream.close();
            }
        } catch (Exception e) {
            // Disabling the cache here lets the next share build a fresh snapshot.
            llViews.setDrawingCacheEnabled(false);
            Toast.makeText(this, "ERROR", Toast.LENGTH_SHORT).show();
            return;
        }
        // Asks the media scanner to index the new file so gallery apps can list it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        // Share  photo
        Uri phoTouri = FileProvider.getUriForFile(this, getApplicationContext()
                .getPackageName() + ".my.package.name.provider", imageFile);
        // The chooser receives a content URI from the FileProvider rather than the file path, for
        // the image/jpeg type.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, phoTouri);
        share.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // A chooser is shown each time, so the user picks the target app for every share.
        startActivity(Intent.createChooser(share, getString(R.string.share)));
        // The snapshot is already on disk by now, so the cached bitmap is no longer needed.
        llViews.setDrawingCacheEnabled(false);

    }


    @Override
    public void onResume() {
        // Nothing is reloaded on resume, so the screen keeps the values set in onCreate.
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // No extra cleanup runs here; the database is already closed after each favourites write.
        super.onDestroy();

    }

}
