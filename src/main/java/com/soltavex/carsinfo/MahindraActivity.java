/*
 * Shows a spec sheet for one Mahindra model chosen by the "item" string extra. It fills a fixed
 * set of text views and adds a strip of images loaded from an assets folder. The gallery button
 * passes the same item on to ActivityMahindra. The favourites menu item opens the writable
 * database into the dataBase field before addFavs or deleteFavs use and close it, so those two
 * rely on that call coming first. Sharing renders the spec layout llViews to a JPEG on external
 * storage and offers it in a chooser through a FileProvider URI.
 */
package com.soltavex.carsinfo;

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

import com.soltavex.carsinfo.activity.ActivityMahindra;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener, so onClick receives the gallery button's clicks and
 * dispatches them by view id.
 */
public class MahindraActivity extends AppCompatActivity implements View.OnClickListener {
    Toolbar toolbar;
    /**
     * item is the model key from the launching intent and is shared by onClick, the favourite
     * count query, addFavs and deleteFavs; title is assigned only in addFavs, just before it is
     * stored.
     */
    String item, title;
    TextView toolbarTitle;
    /**
     * Opened anew on each favourites click in onOptionsItemSelected and closed by whichever of
     * addFavs or deleteFavs runs, so it is open only during that one click.
     */
    private SQLiteDatabase dataBase;
    /**
     * Asset subfolder whose files fill the gallery strip; it is set only by the model branch that
     * matches item.
     */
    private String galleryDirectoryName;
    /**
     * Root of the spec layout; shareAsImage captures it as the bitmap to share.
     */
    private LinearLayout llViews;

    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // The banner ad is requested once per creation with a default AdRequest.
        adView = findViewById(R.id.adView_banner);
        AdRequest ar = new AdRequest.Builder().build();
        adView.loadAd(ar);

        Button btn = findViewById(R.id.button1);
        // The arguments are left, top, right and bottom, so the arrow drawable sits to the right
        // of the button text.
        btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        btn.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The navigation icon calls finish(), which returns to whatever screen is below this one
        // on the back stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // linLayout receives the gallery ImageViews; llViews is kept in a field because
        // shareAsImage needs it later.
        LinearLayout linLayout = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // Only these ids are written by the model branches, and each branch sets only some of
        // them; any view a branch skips keeps the text from the layout.
        TextView txtView1 = findViewById(R.id.textView1);
        TextView txtView3 = findViewById(R.id.textView3);
        TextView txtView4 = findViewById(R.id.textView4);
        TextView txtView5 = findViewById(R.id.textView5);
        TextView txtView9 = findViewById(R.id.textView9);
        TextView txtView15 = findViewById(R.id.textView15);
        TextView txtView21 = findViewById(R.id.textView21);
        TextView txtView27 = findViewById(R.id.textView27);
        TextView txtView28 = findViewById(R.id.textView28);
        TextView txtView29 = findViewById(R.id.textView29);
        TextView txtView33 = findViewById(R.id.textView33);
        TextView txtView34 = findViewById(R.id.textView34);
        TextView txtView35 = findViewById(R.id.textView35);
        TextView txtView39 = findViewById(R.id.textView39);
        TextView txtView40 = findViewById(R.id.textView40);
        TextView txtView41 = findViewById(R.id.textView41);
        TextView txtView45 = findViewById(R.id.textView45);
        TextView txtView46 = findViewById(R.id.textView46);
        TextView txtView47 = findViewById(R.id.textView47);
        TextView txtView51 = findViewById(R.id.textView51);
        TextView txtView52 = findViewById(R.id.textView52);
        TextView txtView53 = findViewById(R.id.textView53);
        TextView txtView57 = findViewById(R.id.textView57);
        TextView txtView58 = findViewById(R.id.textView58);
        TextView txtView59 = findViewById(R.id.textView59);
        TextView txtView63 = findViewById(R.id.textView63);
        TextView txtView64 = findViewById(R.id.textView64);
        TextView txtView65 = findViewById(R.id.textView65);
        TextView txtView69 = findViewById(R.id.textView69);
        TextView txtView70 = findViewById(R.id.textView70);
        TextView txtView71 = findViewById(R.id.textView71);
        TextView txtView75 = findViewById(R.id.textView75);
        TextView txtView76 = findViewById(R.id.textView76);
        TextView txtView77 = findViewById(R.id.textView77);
        TextView txtView81 = findViewById(R.id.textView81);
        TextView txtView82 = findViewById(R.id.textView82);
        TextView txtView83 = findViewById(R.id.textView83);
        TextView txtView87 = findViewById(R.id.textView87);
        TextView txtView93 = findViewById(R.id.textView93);

        // Without extras, no branch runs, so item stays null and galleryDirectoryName is never
        // set.
        Bundle parameters = getIntent().getExtras();
        if (parameters != null) {
            item = parameters.getString("item");

            // The comparisons are exact and case-sensitive, and the five literals differ, so at
            // most one branch runs; "bolero" matches none of them.
            if(item.equals("Bolero")) {
                galleryDirectoryName = "Mahindra/bolero";
                toolbarTitle.setText("Mahindra Bolero");
                txtView1.setText(getString(R.string.india));
                btn.setText(getString(R.string.gallery));
                // Views ending in 3, 9, 15, 21 and so on form the first column; models with more
                // variants also fill the views ending in 4 and 5, as Scorpio does with three
                // columns.
                txtView3.setText("  2.5dMT");
                txtView9.setText(getString(R.string.offroad));
                txtView15.setText("180");
                txtView27.setText(getString(R.string.benoil));
                txtView33.setText("2498");
                txtView39.setText("4");
                txtView45.setText("72");
                txtView51.setText(getString(R.string.poln));
                // The string resource is concatenated with the literal "/5", so the view shows the
                // resource text followed by "/5".
                txtView57.setText(getString(R.string.mkpp)+"/5");
                txtView63.setText("115");
                txtView81.setText("1695");
                txtView87.setText("4285/1815/1810");
                txtView93.setText("60");
            }
            if(item.equals("Marshal")) {
                galleryDirectoryName = "Mahindra/marsh";
                toolbarTitle.setText("Mahindra Marshal");

                txtView1.setText(getString(R.string.india));
                btn.setText(getString(R.string.gallery));
                txtView3.setText("  2.0MT");
                txtView9.setText(getString(R.string.offroad));
                txtView15.setText("180");
                txtView21.setText("460");
                txtView27.setText(getString(R.string.benoil));
                txtView33.setText("1998");
                txtView39.setText("4");
                txtView45.setText("116");
                txtView51.setText(getString(R.string.poln));
                txtView57.setText(getString(R.string.mkpp)+"/5");
                txtView63.setText("150");
                txtView69.setText("20");
                txtView81.setText("1810");
                txtView87.setText("4475/1916/1916");
                txtView93.setText("55");
            }
            // Scorpio fills three parallel columns (views ending in 3, 4 and 5, then 27 to 29, 33
            // to 35 and so on) and leaves views 21, 63 and 69 with their layout text.
            if(item.equals("Scorpio")) {
                galleryDirectoryName = "Mahindra/scorp";
                toolbarTitle.setText("Mahindra Scorpio");

                txtView1.setText(getString(R.string.india));
                btn.setText(getString(R.string.gallery));
                txtView3.setText("  2.0MT");
                txtView4.setText("  2.0MT");
                txtView5.setText("  2.6dMT");
                txtView9.setText(getString(R.string.offroad));
                txtView15.setText("180");
                txtView27.setText(getString(R.string.benoil));
                txtView28.setText(getString(R.string.benoil));
                txtView29.setText(getString(R.string.dizoil));
                txtView33.setText("1998");
                txtView34.setText("1998");
                txtView35.setText("2609");
                txtView39.setText("4");
                txtView40.setText("4");
                txtView41.setText("4");
                txtView45.setText("116");
                txtView46.setText("116");
                txtView47.setText("109");
                txtView51.setText(getString(R.string.zad));
                txtView52.setText(getString(R.string.poln));
                txtView53.setText(getString(R.string.poln));
                txtView57.setText(getString(R.string.mkpp)+"/5");
                txtView58.setText(getString(R.string.mkpp)+"/5");
                txtView59.setText(getString(R.string.mkpp)+"/5");
                txtView81.setText("1730");
                txtView82.setText("1850");
                txtView83.setText("1990");
                txtView87.setText("4475/1774/1916");
                txtView93.setText("55");
            }
            if(item.equals("Verito")) {
                galleryDirectoryName = "Mahindra/verito";
                toolbarTitle.setText("Mahindra Verito");

                txtView1.setText(getString(R.string.india));
                btn.setText(getString(R.string.gallery));
                txtView3.setText("  1.4MT");
                txtView4.setText("  1.5dMT");
                txtView9.setText(getString(R.string.sedan));
                txtView15.setText("172");
                txtView21.setText("510");
                txtView27.setText(getString(R.string.benoil));
                txtView28.setText(getString(R.string.dizoil));
                txtView33.setText("1390");
                txtView34.setText("1461");
                txtView39.setText("4");
                txtView40.setText("4");
                txtView45.setText("75");
                txtView46.setText("65");
                txtView51.setText(getString(R.string.pered));
                txtView52.setText(getString(R.string.pered));
                txtView57.setText(getString(R.string.mkpp)+"/5");
                txtView58.setText(getString(R.string.mkpp)+"/5");
                txtView63.setText("164");
                // A dash is written into the second column where this model gives no value, so
                // those views do not keep their layout text.
                txtView64.setText("-");
                txtView69.setText("13");
                txtView70.setText("-");
                txtView81.setText("1080");
                txtView82.setText("1140");
                txtView87.setText("4277/1740/1540");
                txtView93.setText("50");
            }
            if(item.equals("Xylo")) {
                galleryDirectoryName = "Mahindra/xylo";
                toolbarTitle.setText("Mahindra Xylo");

                txtView1.setText(getString(R.string.india));
                btn.setText(getString(R.string.gallery));
                txtView3.setText("  2.2dMT");
                txtView4.setText("  2.5dMT");
                txtView9.setText(getString(R.string.minivan));
                txtView15.setText("186");
                txtView27.setText(getString(R.string.dizoil));
                txtView28.setText(getString(R.string.dizoil));
                txtView33.setText("2179");
                txtView34.setText("2489");
                txtView39.setText("4");
                txtView40.setText("4");
                txtView45.setText("120");
                txtView46.setText("95");
                txtView51.setText(getString(R.string.pered));
                txtView52.setText(getString(R.string.pered));
                txtView57.setText(getString(R.string.mkpp)+"/5");
                txtView58.setText(getString(R.string.mkpp)+"/5");
                txtView87.setText("4520/1850/1895");
                txtView93.setText("55");
            }
        }

        // Each file in the folder is decoded and added as a 430 by 275 pixel view. The padding of
        // 10 left and right and 70 top and bottom leaves a 410 by 135 pixel area for the
        // center-cropped image. An IOException from list or open ends the loop silently, and any
        // images already added stay.
        try {
            for(String fileName : getAssets().list(galleryDirectoryName)){
                AssetManager am = getAssets();
                InputStream is = am.open(galleryDirectoryName+"/"+fileName);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                // The stream is closed right after decoding because the bitmap no longer needs it.
                is.close();
                ImageView imgView = new ImageView(getApplicationContext());
                imgView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imgView.setImageBitmap(bitmap);
                imgView.setPadding(10, 70, 10, 70);
                linLayout.addView(imgView);
            }
        } catch (IOException e) {
        }
    }

    /**
     * Only button1 is handled; clicks from any other id fall through the switch and do nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button1:
                // The item extra lets ActivityMahindra open the gallery for the same model.
                Intent t = new Intent(getApplicationContext(), ActivityMahindra.class);
                t.putExtra("item",item);
                startActivity(t);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The favourite state is read from the database, so rows saved earlier are reflected.
        if (item.getItemId() == R.id.favs) {
            // A new helper is created on every click, and the writable database goes into the
            // field for addFavs or deleteFavs to close.
            DBHelper dbHelper = new DBHelper(this);
            dataBase = dbHelper.getWritableDatabase();
            // this.item is needed because the parameter named item shadows the field. The query
            // counts rows whose item equals the model key; for example, one existing "Bolero" row
            // gives a count of 1, which is above 0, so the delete branch runs.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                //Действие, если чекбокс отмечен
                item.setIcon(R.drawable.add_favs);
                // The icon and checked state change before the database does, and they change
                // whatever the insert or delete returns.
                item.setChecked(false);
                deleteFavs();
            } else {
                //Действие, если чекбокс не отмечен
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (item.getItemId() == R.id.share) {
            shareAsImage();
        }

        // Passing the call to super gives any other menu id its default handling; its result is
        // returned for both handled ids as well.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Precondition: dataBase must be open, as set up in onOptionsItemSelected. It is called only
     * when no row holds this item, so no duplicate rows are left.
     */
    public void addFavs() {
        // Every row saved from this screen gets the same brand title, with the model key in item.
        title = "Mahindra";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        // insert returns a row id, or -1 on failure, and that result is ignored, so the toast
        // below appears either way.
        dataBase.insert("carslist", null, cv);
        // The connection is closed here, so the next menu click must open it again through
        // DBHelper.
        dataBase.close();

        Toast.makeText(MahindraActivity.this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    public void deleteFavs(){
        // All rows whose item matches are removed, so duplicate rows for the same model would all
        // be deleted together.
        dataBase.delete("carslist", "item=?", new String[]{item});
        dataBase.close();

        Toast.makeText(MahindraActivity.this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    public void shareAsImage() {
        // The drawing cache must be enabled before getDrawingCache() for it to return a bitmap of
        // the spec layout. It is turned off again after the chooser has been started.
        llViews.setDrawingCacheEnabled(true);
        // The bitmap covers llViews at its current drawn size, including only what the layout has
        // rendered.
        Bitmap bitmap = llViews.getDrawingCache();
        // The folder sits under the external storage root with a leading dot in its name; mkdirs
        // returns false when the folder already exists, and that result is not checked.
        File path = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        path.mkdirs();
        // The name uses a random number from 0 to 9999, drawn again while a file of that name
        // exists.
        File imageFile = new File(path, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (imageFile.exists()) imageFile = new File(path, "photo-" + new Random().nextInt(10000) + ".jpg");
        // try-with-resources closes the stream on both success and failure.
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            // Quality 100 is the highest JPEG setting. A false result from compress is turned into
            // an IOException so that the catch path disables the cache and returns without
            // sharing.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        // Notify the media store about the changes we made to the phone so that the file will show in the gallery
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));

        // The authority string must match a FileProvider declared for the app, or getUriForFile
        // throws and the share is not offered.
        Uri screenshotUri = FileProvider.getUriForFile(MahindraActivity.this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);

        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, screenshotUri);
        share.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT is set on every API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        // The chooser title comes from the share string, and the JPEG is sent as the stream extra.
        startActivity(Intent.createChooser(share, getString(R.string.share)));
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * This only calls the superclass; it adds no behavior of its own.
     */
    public void onResume() {
        super.onResume();
    }

    /**
     * This only calls the superclass; the database is already closed by addFavs or deleteFavs
     * after each use.
     */
    public void onDestroy() {
        super.onDestroy();
    }
}
