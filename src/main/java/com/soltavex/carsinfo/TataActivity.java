/*
 * Shows a specification sheet for one Tata model chosen by the "item" extra, fills a horizontal
 * strip with that model's pictures from the assets, and offers a gallery button, a favourites
 * toggle and sharing of the sheet as an image. onCreate stores the model name in the item field
 * and picks the asset folder; onClick, the favourites code and shareAsImage all read that state
 * later. The favourites toggle opens a writable database in onOptionsItemSelected, and addFavs or
 * deleteFavs then writes to it and closes it, so those two methods need that opening step first.
 * Sharing renders the llViews layout to a JPEG on external storage and hands it out through a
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

import com.soltavex.carsinfo.activity.ActivityTata;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class TataActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * item holds the model name from the launching intent. It is the key for the favourites table
     * and is passed on to the gallery screen. title is the value stored in the title column.
     */
    String item, title;
    AdView adView;
    /**
     * Opened on each favourites tap in onOptionsItemSelected and closed again by addFavs or
     * deleteFavs.
     */
    private SQLiteDatabase dataBase;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * The specification layout that shareAsImage draws into a bitmap.
     */
    private LinearLayout llViews;
    /**
     * Asset folder whose files become the gallery pictures, such as Tata/nano. Only a matching
     * branch in onCreate sets it.
     */
    private String galleryDirectoryName;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        adView = this.findViewById(R.id.adView_banner);
        // The banner request is built with no extra options and is loaded as soon as the layout
        // exists.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The single button opens the gallery screen. This activity is its click listener, so
        // onClick handles the tap.
        Button button = findViewById(R.id.button1);
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        button.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow only finishes this activity and returns to whichever screen started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        // The visible title is this separate TextView inside the toolbar, and each model branch
        // below sets its text.
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        final LinearLayout mygallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);
        // The text views form a grid. Ids step by 6 from one row to the next and by 1 across the
        // columns of a row, so 3/4/5 hold up to three variant labels and, for example, 27/28/29
        // hold the matching entries of a later row. Cells that a branch does not set keep whatever
        // the layout gives them.
        TextView textView1 = findViewById(R.id.textView1);
        TextView textView3 = findViewById(R.id.textView3);
        TextView textView4 = findViewById(R.id.textView4);
        TextView textView5 = findViewById(R.id.textView5);
        TextView textView9 = findViewById(R.id.textView9);
        TextView textView15 = findViewById(R.id.textView15);
        TextView textView21 = findViewById(R.id.textView21);
        TextView textView27 = findViewById(R.id.textView27);
        TextView textView28 = findViewById(R.id.textView28);
        TextView textView29 = findViewById(R.id.textView29);
        TextView textView33 = findViewById(R.id.textView33);
        TextView textView34 = findViewById(R.id.textView34);
        TextView textView35 = findViewById(R.id.textView35);
        TextView textView39 = findViewById(R.id.textView39);
        TextView textView40 = findViewById(R.id.textView40);
        TextView textView41 = findViewById(R.id.textView41);
        TextView textView45 = findViewById(R.id.textView45);
        TextView textView46 = findViewById(R.id.textView46);
        TextView textView47 = findViewById(R.id.textView47);
        TextView textView51 = findViewById(R.id.textView51);
        TextView textView52 = findViewById(R.id.textView52);
        TextView textView53 = findViewById(R.id.textView53);
        TextView textView57 = findViewById(R.id.textView57);
        TextView textView58 = findViewById(R.id.textView58);
        TextView textView59 = findViewById(R.id.textView59);
        TextView textView63 = findViewById(R.id.textView63);
        TextView textView64 = findViewById(R.id.textView64);
        TextView textView69 = findViewById(R.id.textView69);
        TextView textView70 = findViewById(R.id.textView70);
        TextView textView75 = findViewById(R.id.textView75);
        TextView textView81 = findViewById(R.id.textView81);
        TextView textView82 = findViewById(R.id.textView82);
        TextView textView87 = findViewById(R.id.textView87);
        TextView textView93 = findViewById(R.id.textView93);

        // Each branch compares the extra with one model name. The names differ, so at most one
        // branch runs per launch. Values are either plain literals or localised strings from
        // resources.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            if (item.equals("Aria")) {
                galleryDirectoryName = "Tata/aria";
                toolbarTitle.setText("Tata Aria");
                textView1.setText(getString(R.string.india));
                button.setText(getString(R.string.gallery));
                textView3.setText("  2.2dMT");
                textView4.setText("  2.2dMT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("205");
                textView27.setText(getString(R.string.dizoil));
                textView28.setText(getString(R.string.dizoil));
                textView33.setText("2179");
                textView34.setText("2179");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("140");
                textView46.setText("140");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.poln));
                // A transmission cell joins a localised label with a slash and a count. For
                // example, the mkpp string followed by "/5".
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView63.setText("180");
                textView64.setText("180");
                textView69.setText("16.2");
                textView70.setText("16.2");
                textView81.setText("1920");
                textView82.setText("1920");
                textView87.setText("4780/1895/1780");
                textView93.setText("60");
            }
            if (item.equals("Indica")) {
                galleryDirectoryName = "Tata/indica";
                toolbarTitle.setText("Tata Indica");
                textView1.setText(getString(R.string.india));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.2MT");
                textView4.setText("  1.3dMT");
                textView5.setText("  1.4MT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("165");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.dizoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1172");
                textView34.setText("1248");
                textView35.setText("1368");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("65");
                textView46.setText("75");
                textView47.setText("90");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView59.setText(getString(R.string.mkpp) + "/5");
                textView87.setText("3795/1695/1550");
                textView93.setText("70");
            }
            if (item.equals("Indigo")) {
                galleryDirectoryName = "Tata/indigo";
                toolbarTitle.setText("Tata Indigo");
                textView1.setText(getString(R.string.india));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.3dMT");
                textView4.setText("  1.3dMT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("165");
                textView21.setText("460");
                textView27.setText(getString(R.string.dizoil));
                textView28.setText(getString(R.string.dizoil));
                textView33.setText("1248");
                textView34.setText("1248");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("75");
                textView46.setText("75");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView87.setText("4413/1703/1550");
            }
            // Nano fills only the first column of each row, so its sheet shows a single variant.
            if (item.equals("Nano")) {
                galleryDirectoryName = "Tata/nano";
                toolbarTitle.setText("Tata Nano");
                textView1.setText(getString(R.string.india));
                button.setText(getString(R.string.gallery));
                textView3.setText("  0.6MT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("180");
                textView21.setText("150");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("624");
                textView39.setText("2");
                textView45.setText("37");
                textView51.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.mkpp) + "/4");
                textView63.setText("105");
                textView75.setText("4.24");
                textView81.setText("600");
                textView87.setText("3099/1495/1652");
            }
            if (item.equals("Safari")) {
                galleryDirectoryName = "Tata/safari";
                toolbarTitle.setText("Tata Safari");
                textView1.setText(getString(R.string.india));
                button.setText(getString(R.string.gallery));
                textView3.setText("  2.2dMT");
                textView4.setText("  2.2dMT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("200");
                textView27.setText(getString(R.string.dizoil));
                textView28.setText(getString(R.string.dizoil));
                textView33.setText("2179");
                textView34.setText("2179");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("140");
                textView46.setText("140");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView81.setText("2000");
                textView82.setText("-");
                textView87.setText("4655/1965/1922");
            }
        }

        // One try covers the whole loop. An IOException from listing, opening or closing ends it,
        // any images already added stay in the strip, and onCreate still goes on to set title.
        try {
            // Every file in the model's asset folder becomes one ImageView, appended to mygallery
            // in the order list() returns the names. For Nano, each path is Tata/nano/ followed by
            // the file name.
            for (String fileName : getAssets().list(galleryDirectoryName)) {
                InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + fileName);
                Bitmap galleryImageBitmap = BitmapFactory.decodeStream(inputStream);
                // The stream can be closed right after decoding because the decoded bitmap no
                // longer needs it.
                inputStream.close();

                final ImageView galleryImageView = new ImageView(getApplicationContext());
                // Size and padding are in pixels. A 430 by 275 box, minus 10 on the left and right
                // and 70 on the top and bottom, leaves 410 by 135 for the picture. CENTER_CROP
                // fills that area by scaling the image and cutting off the overflow.
                galleryImageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                galleryImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                galleryImageView.setImageBitmap(galleryImageBitmap);
                galleryImageView.setPadding(10, 70, 10, 70);

                mygallery.addView(galleryImageView);
            }
        } catch (IOException e) {

        }
        // title gets its value here, so it holds one even before addFavs assigns it again.
        title = "Tata";
    }

    @Override
    public void onClick(View view) {
        // Only button1 registers this listener in onCreate. ActivityTata receives the same item
        // extra that this screen was started with.
        switch (view.getId()) {
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(), ActivityTata.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The parameter named item shadows the String field. Inside this method, item is the menu
        // entry and this.item is the model name.
        if (item.getItemId() == R.id.favs) {
            // A new helper and writable handle are created on every tap and stored in dataBase.
            // The add and delete methods below use that handle and close it.
            DBHelper dbHelper = new DBHelper(this);
            dataBase = dbHelper.getWritableDatabase();
            // A lookup of this model in the table decides add or remove; each tap flips the checked
            // state and the icon together.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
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
        // Both branches end here and return the superclass result rather than returning true
        // themselves.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requires dataBase to be open, as onOptionsItemSelected leaves it. After this call the handle
     * is closed, so any later write needs a new one.
     */
    public void addFavs() {
        title = "Tata";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        // Each call inserts a new row; onOptionsItemSelected calls this only when no row with
        // this item exists.
        cv.put("item", this.item);
        System.out.println("");
        dataBase.insert("carslist", null, cv);
        dataBase.close();
        String stringForToast = "OK. ADDED";
        Toast.makeText(TataActivity.this, stringForToast, Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes every row whose item equals the model name, so duplicate rows go as well. Like
     * addFavs, it relies on dataBase being open and closes it afterwards.
     */
    public void deleteFavs() {
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        String stringForToast = "OK. DELETED";
        Toast.makeText(TataActivity.this, stringForToast, Toast.LENGTH_SHORT).show();
    }

    public void shareAsImage() {
        // The drawing cache must be on before getDrawingCache() returns a bitmap of the spec
        // layout; it is switched off again after the chooser has been started.
        llViews.setDrawingCacheEnabled(true);
        Bitmap viewBitmap = llViews.getDrawingCache();
        String extr = Environment.getExternalStorageDirectory().toString();
        // The folder is named after the app with a leading dot and sits directly under external
        // storage. mkdirs creates it when it is missing and just returns false when it already
        // exists.
        File myPath = new File(extr + "/." + getString(R.string.app_name));
        myPath.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // The name takes a random number from 0 to 9999; a name already in use is drawn again,
        // so an older file is kept.
        n = generator.nextInt(n);
        // For example, if nextInt returns 427, the first name tried is photo-427.jpg.
        String fname = "photo-" + n + ".jpg";
        while (new File(myPath, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        File photo = new File(myPath, fname);
        // try-with-resources closes the stream. A false result from compress is turned into an
        // IOException, so a failed encode and an I/O error take the same exit. Quality 100 is the
        // highest JPEG setting.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            if (!viewBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // On any failure the cache is switched off and the method returns, so nothing is
            // scanned or shared.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // The media scanner broadcast lets gallery apps index the new file.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photo)));

        // The authority must match the one declared for the FileProvider in the manifest, or
        // getUriForFile throws. The resulting content URI is what the receiving app reads the
        // image through.
        Uri shareUri = FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName() + ".my.package.name.provider", photo);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, shareUri);
        intent.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT exists from Lollipop on, and older versions get
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET instead. Either flag is set on the wrapped send
        // intent, not on the chooser.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        // The cache is switched off only here, after the bitmap has already been written to the
        // file.
        llViews.setDrawingCacheEnabled(false);
    }




    /**
     * Both lifecycle overrides only call the superclass and add no behaviour of their own.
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
