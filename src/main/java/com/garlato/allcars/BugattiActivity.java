/*
 * Shows a specification screen for one Bugatti model picked by the string extra "item". onCreate
 * fills fixed text views with that model's figures and adds every image in a matching assets
 * folder to the gallery layout. The same item string is handed to ActivityBugatti by the gallery
 * button, and it is the key for the favorites table carslist, where the toolbar menu adds or
 * removes a row. The share entry renders the screen_views layout to a JPEG on external storage and
 * offers it through a FileProvider uri. The field dataBase is opened in onOptionsItemSelected and
 * closed inside addFavs or deleteFavs, which expect it open.
 */
package com.garlato.allcars;

import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetManager;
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
import com.garlato.allcars.activity.ActivityBugatti;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class BugattiActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assets subfolder whose files become the gallery images; it is set only when item matches one
     * of the two known model names.
     */
    private String galleryDirectoryName;
    /**
     * Model name from the launching intent. It picks the figures shown, is forwarded to
     * ActivityBugatti and is the value matched in the carslist item column.
     */
    String item;
    String title;
    /**
     * Opened for each menu toggle in onOptionsItemSelected and closed by addFavs or deleteFavs, so
     * it is not usable between toggles.
     */
    private SQLiteDatabase dataBase;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Layout that shareAsImage captures as a bitmap.
     */
    private LinearLayout llViews;
    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // R.layout.main must hold every view id looked up below; findViewById returns null for
            // a missing id, and the later calls on that view would then fail.
            setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
        adView.loadAd(new AdRequest.Builder().build());

        Button button = findViewById(R.id.button1);
        // Puts the arrow drawable at the right end of the button; the zeros leave the other three
        // sides empty.
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        button.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The toolbar back arrow just ends this activity and returns to whatever launched it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolbar.setTitleTextAppearance(this ,R.style.SmallTitle);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        LinearLayout linmain = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        final TextView textView1 = this.findViewById(R.id.textView1);
        final TextView textView3 = this.findViewById(R.id.textView3);
        final TextView textView4 = this.findViewById(R.id.textView4);
        final TextView textView5 = this.findViewById(R.id.textView5);
        final TextView textView9 = this.findViewById(R.id.textView9);
        final TextView textView15 = this.findViewById(R.id.textView15);
        final TextView textView21 = this.findViewById(R.id.textView21);
        final TextView textView27 = this.findViewById(R.id.textView27);
        final TextView textView28 = this.findViewById(R.id.textView28);
        final TextView textView29 = this.findViewById(R.id.textView29);
        final TextView textView33 = this.findViewById(R.id.textView33);
        final TextView textView34 = this.findViewById(R.id.textView34);
        final TextView textView35 = this.findViewById(R.id.textView35);
        final TextView textView39 = this.findViewById(R.id.textView39);
        final TextView textView40 = this.findViewById(R.id.textView40);
        final TextView textView41 = this.findViewById(R.id.textView41);
        final TextView textView45 = this.findViewById(R.id.textView45);
        final TextView textView46 = this.findViewById(R.id.textView46);
        final TextView textView47 = this.findViewById(R.id.textView47);
        final TextView textView51 = this.findViewById(R.id.textView51);
        final TextView textView52 = this.findViewById(R.id.textView52);
        final TextView textView53 = this.findViewById(R.id.textView53);
        final TextView textView57 = this.findViewById(R.id.textView57);
        final TextView textView58 = this.findViewById(R.id.textView58);
        final TextView textView59 = this.findViewById(R.id.textView59);
        final TextView textView63 = this.findViewById(R.id.textView63);
        final TextView textView64 = this.findViewById(R.id.textView64);
        final TextView textView65 = this.findViewById(R.id.textView65);
        final TextView textView69 = this.findViewById(R.id.textView69);
        final TextView textView70 = this.findViewById(R.id.textView70);
        final TextView textView71 = this.findViewById(R.id.textView71);
        final TextView textView75 = this.findViewById(R.id.textView75);
        final TextView textView76 = this.findViewById(R.id.textView76);
        final TextView textView77 = this.findViewById(R.id.textView77);
        final TextView textView81 = this.findViewById(R.id.textView81);
        final TextView textView82 = this.findViewById(R.id.textView82);
        final TextView textView83 = this.findViewById(R.id.textView83);
        final TextView textView87 = this.findViewById(R.id.textView87);
        final TextView textView93 = this.findViewById(R.id.textView93);

        // Without extras, item stays null and none of the text views below are filled in.
        Bundle extras = getIntent().getExtras();
        if ( extras != null ){
            item = extras.getString("item");

            // Views come in pairs by id (27/28, 33/34 and so on up to 81/82), each pair holding
            // the same row for the two versions labelled in textView3 and textView4.
            if (item.equals("EB 16.4 Veyron")) {
                galleryDirectoryName = "Bugatti/veyron";
                toolbarTitle.setText("Bugatti Veyron");
                textView1.setText((getString(R.string.france)));
                button.setText((getString(R.string.gallery)));
                textView3.setText("  8.0AT");
                textView4.setText("  SS 8.0AT");
                textView9.setText((getString(R.string.coupe)));
                textView15.setText("99");
                textView27.setText((getString(R.string.benoil)));
                textView28.setText((getString(R.string.benoil)));
                textView33.setText("7993");
                textView34.setText("7993");
                textView39.setText("V16");
                textView40.setText("V16");
                textView45.setText("1001");
                textView46.setText("1200");
                textView51.setText((getString(R.string.poln)));
                textView52.setText((getString(R.string.poln)));
                textView57.setText((getString(R.string.akpp)) + "/7");
                textView58.setText((getString(R.string.akpp)) + "/7");
                textView63.setText("407");
                textView64.setText("415");
                textView69.setText("2.5");
                textView70.setText("2.5");
                textView75.setText("24.1");
                textView76.setText("23.1");
                textView81.setText("1888");
                textView82.setText("-");
                textView87.setText("4465/2000/1205");
                textView93.setText("100");
            }
            // Only the first view of each pair is set here, so the second column keeps what the
            // layout gives it.
            if (item.equals("Chiron")) {
                galleryDirectoryName = "Bugatti/chiron(2016)";
                toolbarTitle.setText("Bugatti Chiron");
                textView1.setText((getString(R.string.france)));
                button.setText((getString(R.string.gallery)));
                textView3.setText("  8.0AT");
                textView9.setText((getString(R.string.coupe)));
                textView27.setText((getString(R.string.benoil)));
                textView33.setText("7993");
                textView39.setText("V16");
                textView45.setText("1500");
                textView51.setText((getString(R.string.poln)));
                textView57.setText((getString(R.string.akpp)) + "/7");
                textView63.setText("420");
                textView69.setText("2.5");
                textView87.setText("4544/2038/1212");
            }
        }
        // Each file in the chosen assets folder is decoded whole and added as a fixed-size view.
        // An IOException stops the loop quietly and keeps the images already added.
        try {
            AssetManager assetManager = getAssets();
            String[] files = assetManager.list(galleryDirectoryName);
            for(String filename : files) {
                InputStream inputStream = null;
                inputStream = assetManager.open(galleryDirectoryName + "/" + filename);
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                ImageView imageView=new ImageView(getApplicationContext());
                // Sizes are in pixels: the view is 430 by 275, and padding of 10 on the sides and
                // 70 top and bottom leaves 410 by 135 for the picture, cropped to fill.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                linmain.addView(imageView);
            }
        } catch (IOException ex) {
        }

        // Stored as the title column of each favorites row; addFavs sets the same value again
        // before inserting.
        title = "Bugatti";
    }

    @Override
    public void onClick(View v) {

        // Only button1 is handled; it opens ActivityBugatti with the same item extra this screen
        // received.
        switch (v.getId()) {

            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(), ActivityBugatti.class);
                intent.putExtra("item", item);
                startActivity(intent);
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

        // A lookup in carslist decides whether the row is added or removed. Each toggle
        // opens a new writable database, because addFavs and deleteFavs both close it.
        if (item.getItemId() == R.id.favs) {
            DBHelper dbHelper = new DBHelper(BugattiActivity.this);
            dataBase = dbHelper.getWritableDatabase();
            // queryNumEntries counts rows whose item column equals the model name, and any count
            // above zero means it is already a favorite. this.item is needed because the MenuItem
            // parameter named item shadows the field.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // The icon shows the state after the toggle: add_favs once the row is removed,
                // favs once it is added.
                item.setIcon(R.drawable.add_favs);
                item.setChecked (false);
                deleteFavs();
            }else{
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (item.getItemId() == R.id.share) {
            shareAsImage();
        }

        // The superclass call runs for every entry, handled or not, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

/**
 * Inserts one carslist row with title and item, then closes dataBase. It needs dataBase already
 * opened by onOptionsItemSelected, so a second call needs a freshly opened handle.
 */
public void addFavs(){
    title = "Bugatti";
    ContentValues contentValues = new ContentValues();
    contentValues.put("title", title);
    contentValues.put("item", item);
    System.out.println("");
    dataBase.insert("carslist", null, contentValues);
        dataBase.close();
    Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
            }

            /**
             * Removes every carslist row whose item equals the model name, so duplicate rows go
             * together, then closes dataBase. Like addFavs, it depends on the handle opened just
             * before.
             */
            public void deleteFavs(){
                final String MY_QUERY = "item=?";
                dataBase.delete("carslist", MY_QUERY, new String[]{String.valueOf(item)});
                dataBase.close();
                Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
}

/**
 * Renders llViews to a bitmap, writes it as a JPEG, registers it with the media scanner and opens
 * a share chooser. If the file cannot be written, it returns early without sharing.
 */
public void shareAsImage (){
    // Enabling the drawing cache makes getDrawingCache return a bitmap of the current layout. The
    // bitmap belongs to that cache, so the cache is disabled only after the file is written.
    llViews.setDrawingCacheEnabled(true);
    Bitmap bitmap = llViews.getDrawingCache();
    // A hidden dot-folder named after the app on external storage. The mkdirs result is ignored,
    // so an existing folder is fine.
    File folderGr = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
    folderGr.mkdirs();
    Random generator = new Random();
    int n = 10000;
    // n is in 0..9999, so names run from photo-0.jpg to photo-9999.jpg. A name already in use is
    // drawn again, so the old file is kept.
    n = generator.nextInt(n);
    String fname = "photo" + "-" + n+".jpg";
    while (new File(folderGr, fname).exists()) fname = "photo" + "-" + generator.nextInt(10000) + ".jpg";
    File file = new File (folderGr,fname);

    FileOutputStream fos = null;
    try {
        fos = new FileOutputStream(file);
        // A false return from compress becomes an IOException so it takes the same cleanup path as
        // a stream error; quality 100 is the highest JPEG setting.
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
        fos.flush();
        fos.close();
    } catch (Exception e) {
        // The stream is closed here too because the exception may have left it open, and the cache
        // is released before leaving.
        if (fos != null) {
            try {
                fos.close();
            } catch (IOException ignored) {
            }
        }
        llViews.setDrawingCacheEnabled(false);
        return;
    }

    // Asks the media scanner to index the new file so gallery apps can list it.
    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
    sendBroadcast(intent);

    // The authority string must match a provider declared for this app, or getUriForFile throws
    // IllegalArgumentException.
    Uri fileProviderData = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

    Intent share = new Intent(Intent.ACTION_SEND);
    share.putExtra(Intent.EXTRA_STREAM, fileProviderData);
    share.setType("image/jpeg");
    // The receiving app needs read access to the FileProvider uri
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // setFlags replaces any earlier flags. From Lollipop on, the target opens as a new
        // document; earlier versions use the clear-when-task-reset flag instead.
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    } else {
        share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
    startActivity(Intent.createChooser(share, getString(R.string.share)));
    // startActivity returns at once, so the cache is released while the share goes on with the
    // file already written.
    llViews.setDrawingCacheEnabled(false);
}

    /**
     * Both lifecycle overrides only call the superclass.
     */
    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }
}
