/*
 * Shows a spec sheet for one JAC car model, chosen by the "item" string extra, and fills fixed
 * text views with hard-coded values for that model. It also loads the model's photos from an asset
 * folder into a gallery row. The item field is the thread through the class: onCreate sets it, the
 * gallery button forwards it to ActivityJAC, and the favorites menu uses it as the key for rows in
 * the carslist table of the DBHelper database. The share menu renders the screen_views layout into
 * a JPEG on external storage and offers it through a share chooser.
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

import com.soltavex.carsinfo.activity.ActivityJAC;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener, and only the gallery button is registered with it.
 */
public class JACActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * item is the model name from the launching intent and serves as the favorites key. title is
     * always "JAC" and is stored next to item in each favorites row.
     */
    String item, title;
    /**
     * The database is opened anew on each favorites tap and closed by addFavs or deleteFavs, so
     * between taps this holds a closed reference.
     */
    private SQLiteDatabase dataBase;
    AdView adView;
    /**
     * Asset subfolder holding this model's photos; it is set only when item matches one of the
     * known model names and stays null otherwise.
     */
    private String galleryDirectoryName;
    /**
     * Layout captured as a bitmap by shareAsImage.
     */
    private LinearLayout llViews;
    Toolbar toolbar;
    TextView toolbarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // A banner ad request is made once, when the activity is created.
        adView = findViewById(R.id.adView_banner);
        adView.loadAd(new AdRequest.Builder().build());

        Button b = findViewById(R.id.button1);
        // Puts the arrow drawable at the right end of the button; a zero in the other positions
        // means no drawable there.
        b.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        b.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The toolbar's back arrow finishes this activity instead of navigating up.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        LinearLayout linearLayoutGallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // The ids come in groups with one view per engine variant: 3/4/5 for engine labels,
        // 27/28/29 for fuel, 33/34/35, 39/40/41, 45/46/47, 51/52/53, 57/58/59, 63/64/65, 75/76/77
        // and 81/82/83. Positions in each group line up with textView3, textView4 and textView5.
        // Single ids such as 9, 15, 21, 87 and 93 hold one value for the whole model, and 69 is
        // filled only for J3 and Refine.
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


        // With no extras, no field is filled: the views keep the layout's text and
        // galleryDirectoryName stays null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");

            // The model blocks are separate ifs rather than else-ifs, but at most one runs because
            // the names differ. Matching is exact and case-sensitive. For example, "J2 (Yueyue)"
            // picks the asset folder "JAC/j2" and the toolbar title "JAC J2 (Yueyue)". A name
            // outside the list leaves every view as laid out.
            if (item.equals("J2 (Yueyue)")) {
                galleryDirectoryName = "JAC/j2";
                toolbarTitle.setText("JAC J2 (Yueyue)");
                textView1.setText(getString(R.string.china));
                b.setText(getString(R.string.gallery));

                // Engine labels carry two leading spaces, and each one sets the column that the
                // groups below follow. J2 has two variants, so only the first two views of each
                // group are filled.
                textView3.setText("  1.0MT");
                textView4.setText("  1.1AT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("135");
                textView21.setText("125");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("999");
                textView34.setText("1075");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("50");
                textView46.setText("50");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                // Gearbox text is a localized string plus a slash and the gear count, so the first
                // J2 variant reads as the mkpp string followed by "/5".
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.akpp) + "/5");
                textView63.setText("150");
                textView64.setText("150");
                textView75.setText("5.3");
                textView76.setText("5.3");
                textView81.setText("915");
                textView82.setText("915");
                // Three dimensions in one string, separated by slashes.
                textView87.setText("3535/1640/1475");
                textView93.setText("35");
            }

            // J3 has a single engine, so only the first view of each group is set, plus
            // textView69, which the J2 block leaves untouched.
            if (item.equals("J3 (Tojoy)")) {
                galleryDirectoryName = "JAC/j3";
                toolbarTitle.setText("JAC J3 (Tojoy)");
                textView1.setText(getString(R.string.china));
                b.setText(getString(R.string.gallery));

                textView3.setText("  1.3MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("125");
                textView21.setText("458");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("1332");
                textView39.setText("4");
                textView45.setText("73");
                textView51.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView63.setText("160");
                textView69.setText("16");
                textView81.setText("1100");
                textView87.setText("4155/1650/1445");
                textView93.setText("45");
            }

            // J5 lists three engine variants and fills all three columns of every group.
            if (item.equals("J5 (Heyue)")) {
                galleryDirectoryName = "JAC/j5";
                toolbarTitle.setText("JAC J5 (Heyue)");
                textView1.setText(getString(R.string.china));
                b.setText(getString(R.string.gallery));

                textView3.setText("  1.5MT");
                textView4.setText("  1.8AT");
                textView5.setText("  1.8MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("170");
                textView21.setText("430");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1499");
                textView34.setText("1834");
                textView35.setText("1800");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("112");
                textView46.setText("142");
                textView47.setText("105");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.akpp) + "/4");
                textView59.setText(getString(R.string.mkpp) + "/5");
                textView63.setText("180");
                textView64.setText("180");
                textView65.setText("175");
                textView75.setText("6.7");
                textView76.setText("1.0");
                textView77.setText("6.6");
                textView81.setText("1325");
                textView82.setText("1325");
                textView83.setText("1325");
                textView87.setText("4595/1765/1465");
                textView93.setText("55");
            }

            // J6 fills three columns but sets neither textView21 nor the 75/76/77 group, so those
            // keep the layout's text.
            if (item.equals("J6 (Heyue RS)")) {
                galleryDirectoryName = "JAC/j6";
                toolbarTitle.setText("JAC J6 (Heyue RS)");
                textView1.setText(getString(R.string.china));
                b.setText(getString(R.string.gallery));

                textView3.setText("  1.5MT");
                textView4.setText("  1.8AT");
                textView5.setText("  2.0MT");
                textView9.setText(getString(R.string.minivan));
                textView15.setText("170");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1500");
                textView34.setText("1834");
                textView35.setText("1997");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("83");
                textView46.setText("105");
                textView47.setText("100");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.akpp) + "/4");
                textView59.setText(getString(R.string.mkpp) + "/5");
                textView63.setText("175");
                textView64.setText("175");
                textView65.setText("175");
                textView81.setText("1500");
                textView82.setText("1500");
                textView83.setText("1500");
                textView87.setText("4550/1775/1660");
                textView93.setText("55");
            }

            // J7 has two variants and sets no textView93, textView21 or 75/76 values.
            if (item.equals("J7 (Binyue)")) {
                galleryDirectoryName = "JAC/j7";
                toolbarTitle.setText("JAC J7 (Binyue)");
                textView1.setText(getString(R.string.china));
                b.setText(getString(R.string.gallery));

                textView3.setText("  2.0MT");
                textView4.setText("  2.4MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("125");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("1997");
                textView34.setText("2350");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("95");
                textView46.setText("100");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView63.setText("175");
                textView64.setText("185");
                textView81.setText("1470");
                textView82.setText("1470");
                textView87.setText("4865/1805/1450");
            }

            // Refine has one variant and uses the zad string for textView51, where the other
            // models use pered or poln.
            if (item.equals("Refine")) {
                galleryDirectoryName = "JAC/refine";
                toolbarTitle.setText("JAC Refine");
                textView1.setText(getString(R.string.china));
                b.setText(getString(R.string.gallery));

                textView3.setText("  2.4MT");
                textView9.setText(getString(R.string.minivan));
                textView15.setText("200");
                textView21.setText("776");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("2351");
                textView39.setText("4");
                textView45.setText("136");
                textView51.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView63.setText("160");
                textView69.setText("16");
                textView75.setText("11");
                textView87.setText("4740/1820/1950");
                textView93.setText("65");
            }

            // S1 has two variants, and both use the poln string in textView51 and textView52.
            if (item.equals("S1 (Rein)")) {
                galleryDirectoryName = "JAC/s1";
                toolbarTitle.setText("JAC S1 (Rein)");
                textView1.setText(getString(R.string.china));
                b.setText(getString(R.string.gallery));

                textView3.setText("  2.0MT");
                textView4.setText("  2.4MT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("205");
                textView21.setText("776");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("1997");
                textView34.setText("2351");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("129");
                textView46.setText("136");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView63.setText("170");
                textView64.setText("160");
                textView75.setText("10.5");
                textView76.setText("10.5");
                textView81.setText("1810");
                textView82.setText("1810");
                textView87.setText("4500/1875/1730");
                textView93.setText("65");
            }

            // S5 has three variants with different gear counts per column, for example "/6" for
            // the first and third and "/5" for the second.
            if (item.equals("S5 (Eagle)")) {
                galleryDirectoryName = "JAC/s5";
                toolbarTitle.setText("JAC S5 (Eagle)");
                textView1.setText(getString(R.string.china));
                b.setText(getString(R.string.gallery));

                textView3.setText("  1.8MT");
                textView4.setText("  2.0MT");
                textView5.setText("  2.0MT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("210");
                textView21.setText("1100");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1795");
                textView34.setText("1997");
                textView35.setText("1997");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("160");
                textView46.setText("136");
                textView47.setText("176");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView59.setText(getString(R.string.mkpp) + "/6");
                textView63.setText("190");
                textView64.setText("180");
                textView65.setText("190");
                textView75.setText("7.8");
                textView76.setText("7.7");
                textView77.setText("7.1");
                textView87.setText("4475/1840/1670");
            }

        }


        // Every file in the model's asset folder is decoded and added to the gallery in the order
        // the listing returns. An IOException from listing or opening ends the loop quietly, and
        // images already added stay on screen.
        try {
            AssetManager assetManager = getAssets();
            String[] files = assetManager.list(galleryDirectoryName);
            for (String name : files) {
                InputStream is = assetManager.open(galleryDirectoryName + "/" + name);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                // The stream is closed right after decoding; the bitmap does not need it
                // afterwards.
                is.close();
                ImageView imageView = new ImageView(getApplicationContext());
                // Size is in raw pixels, not density-independent units. With the padding below,
                // the image area is 430-20 = 410 wide and 275-140 = 135 high, and CENTER_CROP
                // fills it.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                linearLayoutGallery.addView(imageView);
            }
        } catch (IOException ignored) {
        }

        // title is fixed to "JAC" whatever model was chosen.
        title = "JAC";

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Any id other than button1 falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.button1:
                intent = new Intent(getApplicationContext(), ActivityJAC.class);
                // The same model string goes forward, so the next screen receives the exact text
                // this one matched on.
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

    /**
     * Inside this method, item is the MenuItem parameter and shadows the field, so the model key
     * is read as this.item. String.valueOf turns a null model into the text "null".
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // A lookup of the model in the database decides between add and delete. A writable
        // database is opened here on every tap because addFavs and deleteFavs close it after one
        // use.
        if (item.getItemId() == R.id.favs) {
            // A new helper and writable connection are created for each tap.
            DBHelper sqlHelper = new DBHelper(this);
            dataBase = sqlHelper.getWritableDatabase();
            // A stored model is removed by the tap, which restores the "add" icon.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // The icon and checked state change before the database call, so they flip even
                // though the call result is not examined.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }

        } else if (item.getItemId() == R.id.share) {
            // Sharing needs no database access and leaves dataBase as it was.
            shareAsImage();
        }

        // The superclass result is returned for every menu item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Precondition: dataBase must be open, as onOptionsItemSelected ensures, and it is closed on
     * return. Each call inserts a new row; the caller adds only when the model is not stored.
     */
    public void addFavs() {

        // Reassigned so the stored row always carries "JAC" as its title.
        title = "JAC";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        // The row id returned by insert is not checked, so the toast appears either way.
        dataBase.insert("carslist", null, cv);
        dataBase.close();

        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes every row whose item equals the model, so duplicate rows go in one call. Like
     * addFavs, it needs dataBase open and closes it before returning.
     */
    public void deleteFavs() {

        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Turns the drawing cache of llViews on, writes that bitmap as a JPEG under a dot-prefixed
     * folder named after the app, asks the media scanner to index it, and sends a content URI to a
     * share chooser. The cache is turned off again on both the failure and the success path.
     */
    public void shareAsImage() {

        llViews.setDrawingCacheEnabled(true);
        // If the cache cannot be built, getDrawingCache returns null; b.compress then throws, and
        // the catch below returns.
        Bitmap b = llViews.getDrawingCache();
        final File parent = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        // The result of mkdirs is ignored, so an existing folder is no problem.
        parent.mkdirs();
        Random rand = new Random();
        // The random suffix is 0 to 9999, so names can repeat between shares. A name already in
        // use is drawn again.
        File f = new File(parent, "photo-" + rand.nextInt(10000) + ".jpg");
        while (f.exists()) f = new File(parent, "photo-" + rand.nextInt(10000) + ".jpg");
        // A write error ends the method, so nothing is shared.
        try (final FileOutputStream out = new FileOutputStream(f)) {
            // Quality 100 is the highest JPEG setting. A false return from compress is turned into
            // an IOException so that it takes the same exit as a write error.
            if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception ignored) {
            // The cache is released here too, so a failed share does not leave it enabled.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // The broadcast uses a file URI, while the share below needs a content URI.
        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(f)));

        // FileProvider builds the content URI from an authority made of the package name plus a
        // fixed suffix. The suffix must match a provider declared with that authority, or the call
        // throws IllegalArgumentException.
        Uri uriImage = FileProvider.getUriForFile(JACActivity.this,
                getApplicationContext().getPackageName() + ".my.package.name.provider", f);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uriImage);

        // The MIME type lets the chooser offer only apps that accept JPEG images.
        shareIntent.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setFlags replaces any flags set earlier on the intent.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        // The chooser title comes from the share string resource.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // The cache is turned off after the file is written and the chooser has started,
        // because the bitmap comes from that cache.
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * Adds nothing beyond the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Adds nothing beyond the superclass.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
