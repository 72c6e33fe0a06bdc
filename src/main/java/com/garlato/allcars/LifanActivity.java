/*
 * Shows a detail screen for one car model, chosen by the "item" string extra, and lets the user
 * favourite or share it. onCreate fills a fixed set of numbered text views with hard-coded strings
 * for the matching model, records that model's asset subfolder in galleryDirectoryName, then
 * decodes each file in that folder into an ImageView in the mygallery layout. The options menu
 * toggles a row for the item in the carslist table and snapshots the screen_views layout as a JPEG
 * for a share chooser. The item field drives every step, and dataBase must be opened by
 * onOptionsItemSelected before addFavs or deleteFavs use and close it.
 */
package com.garlato.allcars;

import android.content.ContentValues;
import android.content.Intent;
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
import com.garlato.allcars.activity.ActivityLifan;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Registers itself as the click listener, but onClick only acts on button1; the toolbar arrow has
 * its own anonymous listener.
 */
public class LifanActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * The order matters: galleryDirectoryName is only assigned inside the item branches, so the
     * asset loop must run after the extras are read, and every view reference must be looked up
     * after setContentView.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main);
        // A new ad request is built and loaded once per onCreate, so a rotation or recreation
        // requests a fresh banner.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button button = findViewById(R.id.button1);
        // The zero arguments mean no drawable on the left, top and bottom, leaving the ic_right
        // icon only at the button's right end.
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        button.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //add Back arrow to toolbar
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow simply finishes this activity, returning to whichever screen started it
        // rather than to a fixed parent.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);


        // mygallery receives the decoded images, while llViews is kept in a field because
        // shareAsImage later draws it into a bitmap.
        LinearLayout mygallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);
        // The numbered views follow a step of six with up to three neighbours, for example
        // textView33, 34 and 35, one per engine variant; a model with fewer variants sets only the
        // first one or two of each group, and unset views keep their text from the layout.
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
        TextView textView65 = findViewById(R.id.textView65);
        TextView textView69 = findViewById(R.id.textView69);
        TextView textView70 = findViewById(R.id.textView70);
        TextView textView71 = findViewById(R.id.textView71);
        TextView textView75 = findViewById(R.id.textView75);
        TextView textView76 = findViewById(R.id.textView76);
        TextView textView77 = findViewById(R.id.textView77);
        TextView textView81 = findViewById(R.id.textView81);
        TextView textView82 = findViewById(R.id.textView82);
        TextView textView83 = findViewById(R.id.textView83);
        TextView textView87 = findViewById(R.id.textView87);
        TextView textView93 = findViewById(R.id.textView93);


        // With no extras, item stays null, so onCreateOptionsMenu skips its favourite lookup.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // Each branch needs an exact, case-sensitive match; the branches are separate ifs, but
            // since their strings all differ at most one of them runs for a given item.
            if (item.equals("Breez")) {
                galleryDirectoryName = "Lifan/breez";
                toolbarTitle.setText("Lifan Breez");
                textView1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.3MT");
                textView4.setText("  1.6MT");
                textView5.setText("  1.6MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("155");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1342");
                textView34.setText("1587");
                textView35.setText("1596");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("88");
                textView46.setText("101");
                textView47.setText("115");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                // The mkpp or akpp string gets a suffix appended, for example mkpp plus "/5", so
                // the suffix is not translated with the resource.
                textView57.setText(getString(R.string.mkpp)+"/5");
                textView58.setText(getString(R.string.mkpp)+"/5");
                textView59.setText(getString(R.string.mkpp)+"/5");
                textView63.setText("155");
                textView64.setText("176");
                textView65.setText("176");
                textView69.setText("14.5");
                textView70.setText("10.5");
                textView71.setText("-");
                textView75.setText("7");
                textView76.setText("7.1");
                textView77.setText("-");
                textView81.setText("1135");
                textView82.setText("1155");
                textView83.setText("1155");
                textView87.setText("4370/1700/1473");
                textView93.setText("51");
            }
            // A single-variant model: only the first view of each group is filled, so textView4
            // and 5, 28 and 29, and the other second and third views keep the layout's text.
            if (item.equals("Cebrium")) {
                galleryDirectoryName = "Lifan/cebrium";
                toolbarTitle.setText("Lifan Cebrium");
                textView1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.8MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("130");
                textView21.setText("620");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("1794");
                textView39.setText("4");
                textView45.setText("128");
                textView51.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp)+"/5");
                textView63.setText("180");
                textView69.setText("13.5");
                textView75.setText("7.9");
                textView81.setText("1265");
                textView87.setText("4700/1765/1490");
                textView93.setText("55");
            }
            if (item.equals("Celliya")) {
                galleryDirectoryName = "Lifan/cellia";
                toolbarTitle.setText("Lifan Celliya");
                textView1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.5MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("172");
                textView21.setText("475");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("1500");
                textView39.setText("4");
                textView45.setText("103");
                textView51.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp)+"/5");
                textView63.setText("175");
                textView69.setText("14.7");
                textView75.setText("6.4");
                textView81.setText("1140");
                textView87.setText("4300/1690/1490");
                textView93.setText("42");
            }
            if (item.equals("Smily")) {
                galleryDirectoryName = "Lifan/smily";
                toolbarTitle.setText("Lifan Smily");
                textView1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.3MT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("135");
                textView21.setText("300");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("1342");
                textView39.setText("4");
                textView45.setText("89");
                textView51.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp)+"/5");
                textView63.setText("155");
                textView69.setText("14.5");
                textView75.setText("6.3");
                textView81.setText("900");
                textView87.setText("3745/1620/1430");
                textView93.setText("37");
            }
            // Three variants: each group gets all three views, for example textView3, 4 and 5
            // become "  1.6CVT", "  1.6MT" and "  1.8MT", and textView33, 34 and 35 become "1587",
            // "1587" and "1794" in the same order.
            if (item.equals("Solano")) {
                galleryDirectoryName = "Lifan/solano";
                toolbarTitle.setText("Lifan Solano");
                textView1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.6CVT");
                textView4.setText("  1.6MT");
                textView5.setText("  1.8MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("150");
                textView21.setText("386");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1587");
                textView34.setText("1587");
                textView35.setText("1794");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("106");
                textView46.setText("106");
                textView47.setText("125");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp)+"/V");
                textView58.setText(getString(R.string.mkpp)+"/5");
                textView59.setText(getString(R.string.mkpp)+"/5");
                textView63.setText("170");
                textView64.setText("170");
                textView65.setText("200");
                textView69.setText("15.5");
                textView70.setText("15.5");
                textView71.setText("12.3");
                textView75.setText("7.8");
                textView76.setText("7.8");
                textView77.setText("8.2");
                textView81.setText("1225");
                textView82.setText("1150");
                textView83.setText("1230");
                textView87.setText("4550/1705/1495");
                textView93.setText("58");
            }
            // Shares its toolbar title with the "Solano" branch but reads a different asset
            // folder; textView21, 69 and 93 are not set here, so they keep their layout text.
            if (item.equals("Solano (2016)")) {
                galleryDirectoryName = "Lifan/solano(2016)";
                toolbarTitle.setText("Lifan Solano");
                textView1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.5MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("165");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("1498");
                textView39.setText("4");
                textView45.setText("100");
                textView51.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp)+"/5");
                textView63.setText("180");
                textView75.setText("6.5");
                textView81.setText("1155");
                textView87.setText("4620/1705/1495");
            }
            // Two variants: the first and second view of each group are set, and the third views
            // such as textView5 and 29 are left as laid out.
            if (item.equals("X60")) {
                galleryDirectoryName = "Lifan/x60";
                toolbarTitle.setText("Lifan X60");
                textView1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.8AT");
                textView4.setText("  1.8MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("179");
                textView21.setText("405");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("1794");
                textView34.setText("1794");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("128");
                textView46.setText("128");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp)+"/4");
                textView58.setText(getString(R.string.mkpp)+"/5");
                textView63.setText("170");
                textView64.setText("170");
                textView69.setText("-");
                textView70.setText("14.5");
                textView75.setText("-");
                textView76.setText("8.2");
                textView81.setText("-");
                textView82.setText("1330");
                textView87.setText("4325/1790/1690");
                textView93.setText("55");
            }
            // Also two variants, but the transmission order is reversed compared with the "X60"
            // branch: here textView57 holds mkpp and textView58 holds akpp.
            if (item.equals("X60 (2016)")) {
                galleryDirectoryName = "Lifan/x60(2016)";
                toolbarTitle.setText("Lifan X60");
                textView1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.8MT");
                textView4.setText("  1.8CVT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("179");
                textView21.setText("405");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("1794");
                textView34.setText("1794");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("128");
                textView46.setText("128");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp)+"/5");
                textView58.setText(getString(R.string.akpp)+"/V");
                textView63.setText("170");
                textView64.setText("170");
                textView75.setText("1.0");
                textView76.setText("1.0");
                textView81.setText("1405");
                textView82.setText("1425");
                textView87.setText("4405/1790/1690");
                textView93.setText("55");
            }
        }

        try {
            // Every file in the asset folder is decoded as an image.
            for (String file : getAssets().list(galleryDirectoryName)) {
                // list returns bare file names, so the folder prefix has to be joined back on
                // before opening each asset.
                InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + file);
                // decodeStream returns null for a file it cannot decode, which gives an ImageView
                // with no bitmap; an IOException instead ends the loop, leaving the images already
                // added in place.
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                ImageView image = new ImageView(getApplicationContext());
                // ViewGroup.LayoutParams sizes are raw pixels, so each image's 430 by 275 size,
                // and the padding below, look smaller on denser screens.
                image.setLayoutParams(new android.view.ViewGroup.LayoutParams(430, 275));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageBitmap(bitmap);
                image.setPadding(10, 70, 10, 70);
                mygallery.addView(image);
            }
        } catch (IOException ignored) {
        }
        // title is set to the brand string here and again in addFavs, so the stored value never
        // depends on onCreate having run.
        title = "Lifan";
    }


    @Override
    public void onClick(View v) {
        // Only button1 is handled; clicks from any other view that uses this listener do nothing.
        switch (v.getId()) {
            case R.id.button1:
                // Forwards the same item string, so the next activity can pick the same model
                // without another lookup.
                Intent go = new Intent(getApplicationContext(), ActivityLifan.class);
                go.putExtra("item", item);
                startActivity(go);
                break;
        }
    }

    /**
     * Fields shared between onCreate, the menu callbacks and shareAsImage; item is the key for
     * both the screen's content and the carslist rows.
     */
    AdView adView;
    private String galleryDirectoryName;
    private LinearLayout llViews;
    String item, title;
    /**
     * Opened by onOptionsItemSelected and closed by addFavs or deleteFavs, so those two methods
     * must only be called after that open.
     */
    private SQLiteDatabase dataBase;
    TextView toolbarTitle;
    Toolbar toolbar;

    //setup option menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated fresh, and the favourite state is read from carslist: any row whose
        // item column matches marks the menu item checked with the favs icon, and zero rows leave
        // the inflated default.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        if (item != null) {
            MenuItem favs = menu.findItem(R.id.favs);
            SQLiteDatabase db = new DBHelper(this).getReadableDatabase();
            Cursor cursor = db.query("carslist", null, "item=?", new String[]{item}, null, null, null);
            if (cursor.moveToFirst()) {
                favs.setIcon(R.drawable.favs);
                favs.setChecked(true);
            }
            // The cursor and database are closed on every call, whether or not a row was found.
            cursor.close();
            db.close();
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.favs) {
            dataBase = new DBHelper(this).getWritableDatabase();
            // The toggle follows the menu item's checked flag, which onCreateOptionsMenu sets from
            // what is stored in carslist.
            // Checked means the car counts as already saved, so this tap removes it.
            if (item.isChecked()) {
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }

        } else if (item.getItemId() == R.id.share) {
            // Sharing needs no database, so dataBase is only opened in the favs branch above.
            shareAsImage();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Inserts one row per call without checking for an existing row; if duplicates ever arise,
     * deleteFavs removes them all because it matches on item alone.
     */
    public void addFavs() {
        title = "Lifan";

        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        // The row carries only title and item; closing right after means a later tap must reopen
        // through onOptionsItemSelected.
        dataBase.insert("carslist", null, cv);
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes every carslist row whose item column equals the field, then closes the handle opened
     * by onOptionsItemSelected.
     */
    public void deleteFavs() {
        dataBase.delete("carslist", "item=?", new String[]{item});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Captures llViews as a JPEG on external storage, has the media scanner index it, and offers
     * it through a share chooser using a content URI.
     */
    public void shareAsImage() {
        // getDrawingCache returns a bitmap only while the cache is enabled; it is disabled again
        // on both the failure and the success exit.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bm = llViews.getDrawingCache();
        // The folder name begins with a dot, which file browsers following the Unix convention
        // hide; mkdirs' result is ignored, so an existing folder is fine.
        String storage_path = Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name);
        //Find the dir to save cached images
        File folder = new File(storage_path);
        folder.mkdirs();

        // Names run from photo-0.jpg to photo-9999.jpg, e.g. photo-42.jpg. A number already used
        // by an earlier share is drawn again, so that image is kept.
        File file = new File(folder, "photo-" + (new Random().nextInt(10000)) + ".jpg");
        while (file.exists()) file = new File(folder, "photo-" + (new Random().nextInt(10000)) + ".jpg");

        //Write file
        FileOutputStream fileOutputStream = null;
        try {
            // If the file cannot be written, the scan broadcast and the share below are skipped.
            fileOutputStream = new FileOutputStream(file);
            // A false return from compress is turned into an IOException so it shares the cleanup
            // path below.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) throw new IOException();
            fileOutputStream.flush();
            fileOutputStream.close();

        } catch (Exception ignored) {
            // The stream is only closed here when it was opened; an exception from the
            // FileOutputStream constructor leaves it null.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException closeIgnored) {
                }
            }
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        // Asks the media scanner to index the new file so galleries can list it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file)));

        // content:// style URI for the file
        Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
        shareIntent.setType("image/jpeg");
        // The two flag constants carry the same value; the check only chooses the name that exists
        // on the running API level, and setFlags replaces any flags set earlier.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // The cache is released after the chooser is started; the JPEG has already been written,
        // so the share does not depend on the cached bitmap.
        llViews.setDrawingCacheEnabled(false);
    }


    /**
     * onResume and onDestroy only call through to the superclass and add no behaviour of their
     * own.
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
