/*
 * Shows a spec sheet and photo gallery for one Mercury model, chosen by the "item" string extra,
 * and lets the user favourite or share it. onCreate binds the toolbar, banner ad and spec
 * TextViews. It fills those views from the branch matching item, then loads every image under that
 * model's assets folder into the gallery layout. The gallery button forwards the same item to
 * ActivityMercury. The favourites menu action toggles a carslist row keyed by item, using a
 * database that is opened per tap and closed by addFavs or deleteFavs; the share action saves
 * llViews as a JPEG and hands it to a chooser through a FileProvider URI.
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

/**
 * Implements View.OnClickListener itself so the gallery button can be given this as its listener;
 * onClick then tells clicks apart by view id.
 */
public class MercuryActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The model name is written to this view, not through the toolbar's own setTitle.
     */
    TextView toolbarTitle;
    Toolbar toolbar;
    /**
     * Container that shareAsImage draws into a bitmap; whatever it shows at the moment of the tap
     * is what gets shared.
     */
    private LinearLayout llViews;
    /**
     * Opened anew on each favourites tap and closed by addFavs or deleteFavs, so it is only usable
     * between those calls.
     */
    private SQLiteDatabase dataBase;
    /**
     * Assets subfolder for the chosen model, set by the matching branch in onCreate and then
     * listed for gallery images.
     */
    private String galleryDirectoryName;
    AdView adView;
    /**
     * item is the model name from the intent extra: it picks the spec branch, keys the favourites
     * row and is forwarded by the gallery button. title is set only in addFavs.
     */
    String item, title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, which looks up ids inside this layout.
        setContentView(R.layout.main);


        // Ads

        adView = findViewById(R.id.adView_banner);
        // A default request with no extra options; the banner view itself comes from the layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button button = findViewById(R.id.button1);
        // Adds only an end drawable; the zeros mean no drawable at the start, top or bottom.
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        button.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back icon calls finish, which closes this screen and returns to whatever lies below
        // it on the back stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Styles the toolbar's built-in title; the visible model name goes to toolbarTitle.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // Receives the ImageViews built from asset images at the end of onCreate.
        final LinearLayout lm = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);


        // Only these ids are ever written. The ids come in runs of three, such as 3, 4, 5 or 27,
        // 28, 29, and a model with several variants fills one id per variant in each run. Views
        // that a branch skips keep whatever text the layout gives them.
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


        // Without extras no branch runs and the spec views keep their layout text.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");

            // Each model has its own if, not an else-if. Because the names are distinct literals,
            // at most one branch runs, and a name not listed here fills nothing.
            if (item.equals("Grand Marquis")) {
                galleryDirectoryName = "Mercury/grandmar";
                toolbarTitle.setText("Mercury Grand Marquis");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                // Variant labels keep their two leading spaces exactly as written.
                textView3.setText("  4.6AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("150");
                textView21.setText("585");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("4601");
                textView39.setText("V8");
                textView45.setText("242");
                textView51.setText(getString(R.string.zad));
                // Joins a string resource, a slash and a count, giving text such as the
                // R.string.akpp text followed by "/4".
                textView57.setText(getString(R.string.akpp) + "/" + "4");
                textView63.setText("177");
                textView81.setText("1890");
                // Three numbers are held in one string separated by slashes and shown as is.
                textView87.setText("5380/1980/1440");
                textView93.setText("72");
            }
            if (item.equals("Marauder")) {
                galleryDirectoryName = "Mercury/maradeur";
                toolbarTitle.setText("Mercury Marauder");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  4.6AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("150");
                textView21.setText("585");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("4601");
                textView39.setText("V8");
                textView45.setText("300");
                textView51.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.akpp) + "/" + "4");
                textView63.setText("220");
                textView69.setText("7");
                textView81.setText("1850");
                textView87.setText("5380/1980/1440");
                textView93.setText("72");
            }
            if (item.equals("Mariner")) {
                galleryDirectoryName = "Mercury/mariner";
                toolbarTitle.setText("Mercury Mariner");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  2.5AT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("213");
                textView21.setText("889");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("2544");
                textView39.setText("V6");
                textView45.setText("173");
                textView51.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/" + "4");
                textView81.setText("1515");
                textView87.setText("4450/1806/1748");
                textView93.setText("57");
            }
            if (item.equals("Milan")) {
                galleryDirectoryName = "Mercury/milan";
                toolbarTitle.setText("Mercury Milan");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  2.3AT");
                // Milan has three variants, so the second and third view of each run, such as 28
                // and 29 or 34 and 35, are filled as well.
                textView4.setText("  2.3MT");
                textView5.setText("  3.0AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("150");
                textView21.setText("442");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("2261");
                textView34.setText("2261");
                textView35.setText("2967");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("6");
                textView45.setText("162");
                textView46.setText("162");
                textView47.setText("212");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/" + "5");
                textView58.setText(getString(R.string.mkpp) + "/" + "5");
                textView59.setText(getString(R.string.akpp) + "/" + "6");
                textView63.setText("188");
                textView64.setText("188");
                textView65.setText("188");
                // A dash fills a cell that has no figure for that variant.
                textView69.setText("-");
                textView70.setText("-");
                textView71.setText("7.3");
                textView81.setText("-");
                textView82.setText("1450");
                textView83.setText("1535");
                textView87.setText("4862/1834/1417");
                textView93.setText("68");
            }
            if (item.equals("Montego")) {
                galleryDirectoryName = "Mercury/montego";
                toolbarTitle.setText("Mercury Montego");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  3.0AT");
                textView4.setText("  3.0CVT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("130");
                textView21.setText("595");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("2967");
                textView34.setText("2967");
                textView39.setText("V6");
                textView40.setText("V6");
                textView45.setText("200");
                textView46.setText("200");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/" + "6");
                // The suffix here is the letter V rather than a count, paired with the CVT label
                // in textView4.
                textView58.setText(getString(R.string.akpp) + "/" + "V");
                textView63.setText("200");
                textView64.setText("177");
                textView81.setText("1655");
                textView82.setText("1770");
                textView87.setText("5100/1870/1530");
                textView93.setText("72");
            }
            if (item.equals("Monterey")) {
                galleryDirectoryName = "Mercury/monterey";
                toolbarTitle.setText("Mercury Monterey");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  4.2AT");
                textView9.setText(getString(R.string.minivan));
                textView15.setText("150");
                textView21.setText("733");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("4195");
                textView39.setText("V6");
                textView45.setText("204");
                textView51.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/" + "4");
                textView63.setText("177");
                textView81.setText("2055");
                textView87.setText("5105/1946/1745");
                textView93.setText("98");
            }
            if (item.equals("Mountaineer")) {
                galleryDirectoryName = "Mercury/mountain";
                toolbarTitle.setText("Mercury Mountaineer");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  4.0AT");
                textView4.setText("  4.6AT");
                textView5.setText("  4.6AT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("170");
                textView21.setText("597");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("3996");
                textView34.setText("4601");
                textView35.setText("4601");
                textView39.setText("V6");
                textView40.setText("V8");
                textView41.setText("V8");
                textView45.setText("213");
                textView46.setText("295");
                textView47.setText("295");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/" + "6");
                textView58.setText(getString(R.string.akpp) + "/" + "6");
                textView59.setText(getString(R.string.akpp) + "/" + "6");
                textView81.setText("2080");
                textView82.setText("2080");
                textView83.setText("2125");
                textView87.setText("4845/1832/1821");
                textView93.setText("85");
            }
            // Sable fills fewer cells than the other models; textView21, 63, 81 and 93 keep the
            // text the layout gives them.
            if (item.equals("Sable")) {
                galleryDirectoryName = "Mercury/sable";
                toolbarTitle.setText("Mercury Sable");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  3.5AT");
                textView4.setText("  3.5AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("137");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("3496");
                textView34.setText("3496");
                textView39.setText("V6");
                textView40.setText("V6");
                textView45.setText("263");
                textView46.setText("263");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/" + "6");
                textView58.setText(getString(R.string.akpp) + "/" + "6");
                textView87.setText("5130/1890/1560");
            }

        }

        // An IOException from list, open or close ends the loop, and images already added stay in
        // the gallery.
        try {
            // Lists file names in the model's assets folder in the order AssetManager returns
            // them; each file becomes one image.
            for (String file : getAssets().list(galleryDirectoryName)) {

                String filePath = galleryDirectoryName + "/" + file;

                // Each image is decoded at full size, and its stream is closed before the next one
                // is opened.
                InputStream inputStream = getAssets().open(filePath);
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                ImageView iview = new ImageView(getApplicationContext());
                // 430 by 275 are raw pixels. With padding of 10 on each side and 70 at top and
                // bottom, the picture gets 410 by 135 pixels inside the view.
                ViewGroup.LayoutParams layoutParams = new
                        ViewGroup.LayoutParams(430, 275);
                iview.setLayoutParams(layoutParams);
                // CENTER_CROP fills that area and trims the edges that do not fit its aspect
                // ratio.
                iview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iview.setImageBitmap(bitmap);
                iview.setPadding(10, 70, 10, 70);
                lm.addView(iview);
            }
        } catch (IOException e) {
        }
    }

    @Override
    public void onClick(View v) {
        // Only button1 is handled; clicks from any other id fall through and do nothing.
        switch (v.getId()) {
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(), com.garlato.allcars.activity.ActivityMercury.class);
                // Passes the same model name on under the same key, "item".
                intent.putExtra("item", item);
                startActivity(intent);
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

        // Inside this method, item is the MenuItem parameter; the car name is reached as
        // this.item.
        if (item.getItemId() == R.id.favs) {

            // Opened on every tap. Both addFavs and deleteFavs use and then close this handle, so
            // it must be assigned before either of them runs.
            dataBase = new DBHelper(this).getWritableDatabase();

            // A carslist row for this car tells whether it is a favourite. A tap flips the state
            // and the icon, then writes the change to the database.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // The icon shows the state after the tap: add_favs once the row is removed, favs
                // once it is added.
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

        // Every selection, including favs and share, is passed on to the superclass after it is
        // handled here.
        return super.onOptionsItemSelected(item);
    }

    public void addFavs() {

        // Every favourite row gets the title "Mercury" and the item name. Each call inserts a new
        // row; onOptionsItemSelected calls this only when no row for the item exists.
        title = "Mercury";
        // Only the title and item columns are written.
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("item", this.item);

        System.out.println("");

        // A null nullColumnHack is acceptable because values always holds two entries here.
        dataBase.insert("carslist", null, values);
        // Because the handle is closed here, the next favourites tap must open the database again,
        // which onOptionsItemSelected does.
        dataBase.close();

        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    public void deleteFavs() {
        // Removes every row whose item equals the current name, so any duplicate rows go as well.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();

        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    public void shareAsImage() {
        // The drawing cache must be enabled before getDrawingCache returns the rendered llViews
        // bitmap. It is disabled again after the chooser is started, or when writing the file
        // fails.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();

        // The dot before the app name gives a hidden folder under the external storage root, for
        // example "/.<app_name>"; mkdirs creates it if it is missing.
        File filepath = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        filepath.mkdirs();
        // The file is photo-N.jpg, where N runs from 0 to 9999. A name already in use is drawn
        // again, so an old file is kept.
        File file = new File(filepath, "photo" + "-" + new Random().nextInt(10000) + ".jpg");
        while (file.exists()) file = new File(filepath, "photo" + "-" + new Random().nextInt(10000) + ".jpg");
        try {
            OutputStream fout = new FileOutputStream(file);
            try {
                // Quality 100 is the highest JPEG setting. Any failure while opening or writing
                // the stream ends the share here, and no file is sent.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout)) throw new IOException();
                fout.flush();
            } finally {
                // The finally block closes the stream even when compress fails or throws.
                fout.close();
            }
        } catch (Exception e) {
            // The cache is turned off before returning, so a later share draws llViews afresh.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // Asks the media scanner to index the new file through its file URI.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // Share in other application
        Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, photoURI);
        share.setType("image/jpeg");

        // FLAG_ACTIVITY_NEW_DOCUMENT needs API 21; older releases get
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET instead. setFlags replaces any flags set earlier on
        // share.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        // The chooser lets the user pick the receiving app, and its title comes from
        // R.string.share.
        startActivity(Intent.createChooser(share, getString(R.string.share)));

        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * Adds nothing to the superclass behaviour.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Adds nothing to the superclass behaviour.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
