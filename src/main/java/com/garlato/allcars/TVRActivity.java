/*
 * Shows a specification sheet for one of four TVR models, chosen by the "item" string in the
 * launching intent. onCreate fills a fixed grid of text views with that model's values and picks
 * an asset folder, then loads every image in that folder into the gallery layout. The button opens
 * ActivityTVR for the same model. The options menu either toggles a favourites row in the
 * "carslist" table through DBHelper, or saves a JPEG snapshot of the screen_views area and offers
 * it to a share chooser. The fields item and galleryDirectoryName are set in onCreate and read
 * later. dataBase is opened in onOptionsItemSelected just before addFavs or deleteFavs, and each
 * of those closes it.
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
import android.view.MenuInflater;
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
import com.garlato.allcars.activity.ActivityTVR;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Registers itself as the click listener, so taps on button1 reach onClick below.
 */
public class TVRActivity extends AppCompatActivity implements View.OnClickListener{

    TextView toolbarTitle;
    Toolbar toolbar;
    AdView adView;
    /**
     * The part of the screen that shareAsImage turns into a bitmap.
     */
    private LinearLayout llViews;
    /**
     * Opened only by onOptionsItemSelected. addFavs and deleteFavs use it and close it, so they
     * must run right after that method opens it.
     */
    private SQLiteDatabase dataBase;
    /**
     * title is the constant "TVR" written with each favourite row; item is the model key taken
     * from the intent and reused for the gallery, favourites and button extra.
     */
    String title, item;
    /**
     * Asset subfolder holding this model's photos, for example "TVR/cerbera" for Cerbera.
     */
    private String galleryDirectoryName;

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);

        setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Starts loading the banner ad with a default request.
        adView.loadAd(adRequest1);

        Button button1 = findViewById( R.id.button1 );
        // Puts the ic_right drawable at the end of the button, with no other compound drawables.
        button1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);

        button1.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back icon closes this screen instead of going up a hierarchy.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        // The ids form rows six apart (3, 9, 15, 21, 27, 33 …), and within a row the ids count up
        // by one for each engine variant. For example, Cerbera's second variant "  4.2MT" goes in
        // textView4, its "4185" in textView34 and its "360" in textView46. A view that a model
        // does not set keeps its layout text.
        TextView textView1 = findViewById( R.id.textView1 );
        TextView textView3 = findViewById( R.id.textView3 );
        TextView textView4 = findViewById( R.id.textView4 );
        TextView textView5 = findViewById( R.id.textView5 );
        TextView textView9 = findViewById( R.id.textView9 );
        TextView textView15 = findViewById( R.id.textView15 );
        TextView textView21 = findViewById( R.id.textView21 );
        TextView textView27 = findViewById( R.id.textView27 );
        TextView textView28 = findViewById( R.id.textView28 );
        TextView textView29 = findViewById( R.id.textView29 );
        TextView textView33 = findViewById( R.id.textView33 );
        TextView textView34 = findViewById( R.id.textView34 );
        TextView textView35 = findViewById( R.id.textView35 );
        TextView textView39 = findViewById( R.id.textView39 );
        TextView textView40 = findViewById( R.id.textView40 );
        TextView textView41 = findViewById( R.id.textView41 );
        TextView textView45 = findViewById( R.id.textView45 );
        TextView textView46 = findViewById( R.id.textView46 );
        TextView textView47 = findViewById( R.id.textView47 );
        TextView textView51 = findViewById( R.id.textView51 );
        TextView textView52 = findViewById( R.id.textView52 );
        TextView textView53 = findViewById( R.id.textView53 );
        TextView textView57 = findViewById( R.id.textView57 );
        TextView textView58 = findViewById( R.id.textView58 );
        TextView textView59 = findViewById( R.id.textView59 );
        TextView textView63 = findViewById( R.id.textView63 );
        TextView textView64 = findViewById( R.id.textView64 );
        TextView textView65 = findViewById( R.id.textView65 );
        TextView textView69 = findViewById( R.id.textView69 );
        TextView textView70 = findViewById( R.id.textView70 );
        TextView textView71 = findViewById( R.id.textView71 );
        TextView textView75 = findViewById( R.id.textView75 );
        TextView textView76 = findViewById( R.id.textView76 );
        TextView textView77 = findViewById( R.id.textView77 );
        TextView textView81 = findViewById( R.id.textView81 );
        TextView textView82 = findViewById( R.id.textView82 );
        TextView textView83 = findViewById( R.id.textView83 );
        TextView textView87 = findViewById( R.id.textView87 );
        TextView textView93 = findViewById( R.id.textView93 );

        // Only the four names below are handled. Any other name leaves every view at its layout
        // text and galleryDirectoryName unset.
        Bundle i = getIntent().getExtras();
        if (i!= null) {
            item  = i.getString("item");
            // Cerbera is the only model here that fills all three variant columns (ids ending in
            // …3/…4/…5 offsets).
            if (item.equals("Cerbera")) {
                galleryDirectoryName = "TVR/cerbera";
                toolbarTitle.setText("TVR Cerbera");
                textView1.setText( getString( R.string.england ) );
                button1.setText( getString( R.string.gallery ) );
                textView3.setText( "  4.0MT" );
                textView4.setText( "  4.2MT" );
                textView5.setText( "  4.5MT" );
                textView9.setText( getString( R.string.coupe ) );
                textView15.setText( "130" );
                textView21.setText( "390" );
                textView27.setText( getString( R.string.benoil ) );
                textView28.setText( getString( R.string.benoil ) );
                textView29.setText( getString( R.string.benoil ) );
                textView33.setText( "3966" );
                textView34.setText( "4185" );
                textView35.setText( "4475" );
                textView39.setText( "6" );
                textView40.setText( "V8" );
                textView41.setText( "V8" );
                textView45.setText( "350" );
                textView46.setText( "360" );
                textView47.setText( "426" );
                textView51.setText( getString( R.string.zad ) );
                textView52.setText( getString( R.string.zad ) );
                textView53.setText( getString( R.string.zad ) );
                textView57.setText( getString( R.string.mkpp ) + "/5" );
                textView58.setText( getString( R.string.mkpp ) + "/5" );
                textView59.setText( getString( R.string.mkpp ) + "/5" );
                textView63.setText( "273" );
                textView64.setText( "289" );
                textView65.setText( "257" );
                textView69.setText( "4.4" );
                textView70.setText( "4.2" );
                textView71.setText( "3.9" );
                textView75.setText( "15" );
                textView76.setText( "13" );
                textView77.setText( "15" );
                textView81.setText( "1130" );
                textView82.setText( "1100" );
                textView83.setText( "1100" );
                textView87.setText( "4280/1860/1220" );
                textView93.setText( "65" );
            }
            // Sagaris has one variant, so only the first id of each row is filled.
            if (item.equals("Sagaris")) {
                galleryDirectoryName = "TVR/sagaris";
                toolbarTitle.setText("TVR Sagaris");
                textView1.setText( getString( R.string.england ) );
                button1.setText( getString( R.string.gallery ) );
                textView3.setText( "  4.0MT" );
                textView9.setText( getString( R.string.coupe ) );
                textView15.setText( "85" );
                textView27.setText( getString( R.string.benoil ) );
                textView33.setText( "3966" );
                textView39.setText( "V8" );
                textView45.setText( "400" );
                textView51.setText( getString( R.string.zad ) );
                textView57.setText( getString( R.string.mkpp ) + "/5" );
                textView63.setText( "300" );
                textView69.setText( "3.9" );
                textView81.setText( "1215" );
                textView87.setText( "4035/1895/1135" );
                textView93.setText( "65" );
            }
            // Tamora fills one column and leaves textView63, textView69 and textView93 at their
            // layout text.
            if (item.equals("Tamora")) {
                galleryDirectoryName = "TVR/tamora";
                toolbarTitle.setText("TVR Tamora");
                textView1.setText( getString( R.string.england ) );
                button1.setText( getString( R.string.gallery ) );
                textView3.setText( "  3.6MT" );
                textView9.setText( getString( R.string.rodster ) );
                textView15.setText( "102" );
                textView27.setText( getString( R.string.benoil ) );
                textView33.setText( "3605" );
                textView39.setText( "V6" );
                textView45.setText( "360" );
                textView51.setText( getString( R.string.zad ) );
                textView57.setText( getString( R.string.mkpp ) + "/5" );
                textView81.setText( "1060" );
                textView87.setText( "3925/1715/1204" );
            }
            // Tuscan fills two columns. Its first variant shows "-" in textView81 because no
            // number is given there.
            if (item.equals("Tuscan")) {
                galleryDirectoryName = "TVR/tuscan";
                toolbarTitle.setText("TVR Tuscan");
                textView1.setText( getString( R.string.england ) );
                button1.setText( getString( R.string.gallery ) );
                textView3.setText( "  3.6MT" );
                textView4.setText( "  4.0MT" );
                textView9.setText( getString( R.string.coupe ) );
                textView15.setText( "102" );
                textView21.setText( "275" );
                textView27.setText( getString( R.string.benoil ) );
                textView28.setText( getString( R.string.benoil ) );
                textView33.setText( "3605" );
                textView34.setText( "3996" );
                textView39.setText( "6" );
                textView40.setText( "6" );
                textView45.setText( "355" );
                textView46.setText( "396" );
                textView51.setText( getString( R.string.zad ) );
                textView52.setText( getString( R.string.zad ) );
                textView57.setText( getString( R.string.mkpp ) + "/5" );
                textView58.setText( getString( R.string.mkpp ) + "/5" );
                textView63.setText( "282" );
                textView64.setText( "314" );
                textView69.setText( "4.3" );
                textView70.setText( "3.9" );
                textView81.setText( "-" );
                textView82.setText( "1100" );
                textView87.setText( "4235/1810/1200" );
                textView93.setText( "65" );
            }
        }
        // добавляю фотки в галлерею
        LinearLayout imageGallery = findViewById(R.id.mygallery);
        // область экрана, которая отправляется картинкой
        llViews = findViewById(R.id.screen_views);
        try {
            // Files are added in the order the asset list returns them. An IOException stops the
            // loop, so images already added stay and the rest are skipped.
            for (String ss : getAssets().list(galleryDirectoryName)) {
                // получаю bitmap изображения из assets
                InputStream is = getAssets().open(galleryDirectoryName + "/" + ss);
                // The stream is closed right after decoding, because the bitmap no longer needs
                // it.
                Bitmap bmp = BitmapFactory.decodeStream(is);
                is.close();
                // создаю image view из bitmap
                ImageView imageView = new ImageView(getApplicationContext());
                // Установка конкретных параметров ImageView
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                // установка типа масштабирования
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // установка bitmap в image view
                imageView.setImageBitmap(bmp);
                // установка отступов image view
                imageView.setPadding(10, 70, 10, 70);
                // добавляю image view в галлерею
                imageGallery.addView(imageView);
            }
        } catch (IOException e) {
        }

        // Set here so title already holds "TVR" if it is read before addFavs runs.
        title = "TVR";
    }

    @Override
    public void onClick(View v) {
        // Only button1 is handled; clicks on any other view fall through the switch and do
        // nothing.
        switch (v.getId()) {
            // переходы
            case R.id.button1:
                Intent in1 = new Intent(getApplicationContext(), ActivityTVR.class);
                // Passes the same model key, so the gallery screen shows photos of this model.
                in1.putExtra("item", item);
                startActivity(in1);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // menu_main supplies the favs and share items handled below; returning true makes the menu
        // visible.
        menuInflater.inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        DBHelper dbHelper;
        // Rows are matched on item alone, not on title. A new DBHelper and a new writable handle
        // are created on every tap, because the previous handle was closed.
        if (item.getItemId() == R.id.favs) {
            dbHelper = new DBHelper(this);
            dataBase = dbHelper.getWritableDatabase();
            // The table is queried for the item: a missing row is inserted, and stored rows are
            // deleted.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // The icon and checked state show the new status, and they change before the row
                // is deleted.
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
        // Always passes the item on to the superclass and returns its result, even after handling
        // favs or share.
        return super.onOptionsItemSelected(item);
    }

    public void addFavs(){
        // Resets title so the stored row always carries "TVR".
        title = "TVR";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        dataBase.insert("carslist", null, cv);
        // Closing here keeps the handle from staying open between taps; the next tap reopens it.
        dataBase.close();
        Toast.makeText(TVRActivity.this,"OK. ADDED",Toast.LENGTH_SHORT).show();
    }

    public void deleteFavs(){
        // Deletes every row with this item, so a duplicate entry is removed along with the first.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(TVRActivity.this,"OK. DELETED",Toast.LENGTH_SHORT).show();
    }

    public void shareAsImage(){
        // The drawing cache holds the current rendered pixels of llViews; bmp refers to that
        // cache, which stays enabled until the file is written.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bmp = llViews.getDrawingCache();

        // The folder sits at the external storage root and its name is a dot followed by the app
        // name.
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString( R.string.app_name));
        // mkdirs returns false when the folder already exists; that result is not checked, and the
        // write below fails if the folder is still missing.
        file.mkdirs();
        // Names use a random number from 0 to 9999, such as photo-4821.jpg. A name already used
        // by an earlier share is drawn again, so that file is kept.
        File file1 = new File(file, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (file1.exists()) file1 = new File(file, "photo-" + new Random().nextInt(10000) + ".jpg");
        // try-with-resources closes the stream on every path. A false result from compress is
        // turned into an IOException, so both failure kinds share one error branch.
        try (FileOutputStream foStream = new FileOutputStream(file1)) {
            if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, foStream)) throw new IOException();
            foStream.flush();
        } catch (Exception e) {
            // Turns the cache off on failure as well, so the view does not keep its cached bitmap.
            llViews.setDrawingCacheEnabled(false);
            Toast.makeText(TVRActivity.this,"ERROR",Toast.LENGTH_SHORT).show();
            return;
        }
        // Asks the media scanner to index the new file so gallery apps can list it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file1)));
        // The authority string must match a FileProvider declared in the manifest; receiving apps
        // get a content URI instead of a file path.
        Uri uri = FileProvider.getUriForFile (TVRActivity.this, getApplicationContext().getPackageName() + ".my.package.name.provider", file1);
        Intent iShare = new Intent(Intent.ACTION_SEND);
        iShare.putExtra(Intent.EXTRA_STREAM, uri);
        iShare.setType("image/jpeg");
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            iShare.setFlags (Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            iShare.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        // Shows the system chooser titled with R.string.share so the user picks the target app.
        startActivity(Intent.createChooser(iShare, getString(R.string.share)));
        // Safe to release the cache here, since the image has already been written to the file.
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
