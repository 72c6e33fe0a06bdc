/*
 * Shows the specification sheet for one Saab model, chosen by the "item" string extra. onCreate
 * fills a fixed grid of TextViews with hard-coded figures for that model and loads the model's
 * asset images into a gallery strip. The gallery button forwards the same key to ActivitySaab. The
 * options menu either toggles a row for the model in the "carslist" table or shares the spec
 * layout as a JPEG. The favourite toggle relies on call order: onOptionsItemSelected opens the
 * shared dataBase field, and addFavs or deleteFavs uses it and then closes it.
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

import com.soltavex.carsinfo.activity.ActivitySaab;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class SaabActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Model key read from the intent extra. It picks the branch in onCreate, is forwarded to the
     * gallery screen and is the key of the favourite row.
     */
    String item;
    /**
     * Layout that shareAsImage renders into a bitmap.
     */
    private LinearLayout llViews;
    Toolbar toolbar;
    TextView toolbarTitle;

    AdView adView;


    /**
     * Asset subfolder for the gallery images, set only by a branch in onCreate that matches the
     * key.
     */
    private String galleryDirectoryName;
    /**
     * Opened in onOptionsItemSelected for each favourite toggle and closed again by addFavs or
     * deleteFavs, so it is open only during one toggle.
     */
    private SQLiteDatabase dataBase;
    /**
     * Brand text stored in the "title" column of a favourite row.
     */
    String  title;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // The banner requests an ad as soon as the screen is created, with a default request that
        // has no targeting.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button btnGallery = findViewById(R.id.button1);
        // The four arguments are drawable resource ids for left, top, right and bottom, and 0
        // means no drawable, so only a right-hand icon is shown.
        btnGallery.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        btnGallery.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The navigation icon finishes this activity and returns to whatever screen is beneath it
        // on the back stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();

            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        LinearLayout gallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // Each spec row has three cells, one per model variant. Cell 1 of every row (fuel1,
        // engine1, power1 and so on) belongs to the variant named in model1, and cells 2 and 3
        // follow the same pattern.
        TextView nameBrandC = findViewById(R.id.textView1);
        TextView model1 = findViewById(R.id.textView3);
        TextView model2 = findViewById(R.id.textView4);
        TextView model3 = findViewById(R.id.textView5);
        TextView type = findViewById(R.id.textView9);
        TextView year = findViewById(R.id.textView15);
        TextView price = findViewById(R.id.textView21);
        TextView fuel1 = findViewById(R.id.textView27);
        TextView fuel2 = findViewById(R.id.textView28);
        TextView fuel3 = findViewById(R.id.textView29);
        TextView engine1 = findViewById(R.id.textView33);
        TextView engine2 = findViewById(R.id.textView34);
        TextView engine3 = findViewById(R.id.textView35);
        TextView cylinder1 = findViewById(R.id.textView39);
        TextView cylinder2 = findViewById(R.id.textView40);
        TextView cylinder3 = findViewById(R.id.textView41);
        TextView power1 = findViewById(R.id.textView45);
        TextView power2 = findViewById(R.id.textView46);
        TextView power3 = findViewById(R.id.textView47);
        TextView driver1 = findViewById(R.id.textView51);
        TextView driver2 = findViewById(R.id.textView52);
        TextView driver3 = findViewById(R.id.textView53);
        TextView box1 = findViewById(R.id.textView57);
        TextView box2 = findViewById(R.id.textView58);
        TextView box3 = findViewById(R.id.textView59);
        TextView speed1 = findViewById(R.id.textView63);
        TextView speed2 = findViewById(R.id.textView64);
        TextView speed3 = findViewById(R.id.textView65);
        TextView fuel_per100_1 = findViewById(R.id.textView69);
        TextView fuel_per100_2 = findViewById(R.id.textView70);
        TextView fuel_per100_3 = findViewById(R.id.textView71);
        TextView seconds_to_100_1 = findViewById(R.id.textView75);
        TextView seconds_to_100_2 = findViewById(R.id.textView76);
        TextView seconds_to_100_3 = findViewById(R.id.textView77);
        TextView unladen_1 = findViewById(R.id.textView81);
        TextView unladen_2 = findViewById(R.id.textView82);
        TextView unladen_3 = findViewById(R.id.textView83);
        TextView measures = findViewById(R.id.textView87);
        TextView measures_trunk = findViewById(R.id.textView93);

        Bundle extras = getIntent().getExtras();
        // With no extras, item and galleryDirectoryName stay unset, and the gallery code below
        // then runs on a null folder name.
        if (extras != null) {
            item = extras.getString("item");



            // The branches are separate ifs with exact, case-sensitive matches on distinct keys,
            // so at most one runs. A key such as "9-3 " with a trailing space matches none, and
            // every cell keeps its layout text.
            if (item.equals("9-2X")) {
                galleryDirectoryName = "Saab/92x";
                toolbarTitle.setText("Saab 9-2X");
                nameBrandC.setText(getString(R.string.sweden));
                btnGallery.setText(getString(R.string.gallery));
                model1.setText("  2.0MT");
                model2.setText("  2.5AT");
                model3.setText("  2.5AT");
                type.setText(getString(R.string.universal));
                year.setText("155");
                price.setText("790");
                fuel1.setText(getString(R.string.benoil));
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                engine1.setText("1994");
                engine2.setText("2457");
                engine3.setText("2457");
                cylinder1.setText("4");
                cylinder2.setText("4");
                cylinder3.setText("4");
                power1.setText("227");
                power2.setText("165");
                power3.setText("230");
                driver1.setText(getString(R.string.poln));
                driver2.setText(getString(R.string.poln));
                driver3.setText(getString(R.string.poln));
                // The transmission cell joins the localized gearbox label with the gear count, for
                // example the mkpp string followed by "/5".
                box1.setText(getString(R.string.mkpp)+"/5");
                box2.setText(getString(R.string.akpp)+"/4");
                box3.setText(getString(R.string.akpp)+"/4");
                speed1.setText("235");
                // A dash fills cells with no figure for that variant. Cells a branch never sets
                // keep the layout's text instead.
                speed2.setText("-");
                speed3.setText("-");
                seconds_to_100_1.setText("10.7");
                seconds_to_100_2.setText("-");
                seconds_to_100_3.setText("-");
                unladen_1.setText("1445");
                unladen_2.setText("-");
                unladen_3.setText("-");
                // The three slash-separated figures go into one cell rather than into three
                // separate views.
                measures.setText("4460/1695/1465");
                measures_trunk.setText("60");
            }

            if (item.equals("9-3")) {
                galleryDirectoryName = "Saab/93";
                toolbarTitle.setText("Saab 9-3");
                nameBrandC.setText(getString(R.string.sweden));
                btnGallery.setText(getString(R.string.gallery));
                model1.setText("  1.8MT");
                model2.setText("  2.2dMT");
                model3.setText("  2.8AT");
                type.setText(getString(R.string.sedan));
                year.setText("145");
                price.setText("425");
                fuel1.setText(getString(R.string.benoil));
                fuel2.setText(getString(R.string.dizoil));
                fuel3.setText(getString(R.string.benoil));
                engine1.setText("1797");
                engine2.setText("2171");
                engine3.setText("2792");
                cylinder1.setText("4");
                cylinder2.setText("4");
                cylinder3.setText("V6");
                power1.setText("122");
                power2.setText("125");
                power3.setText("280");
                driver1.setText(getString(R.string.pered));
                driver2.setText(getString(R.string.pered));
                driver3.setText(getString(R.string.poln));
                box1.setText(getString(R.string.mkpp)+"/5");
                box2.setText(getString(R.string.mkpp)+"/5");
                box3.setText(getString(R.string.akpp)+"/6");
                speed1.setText("200");
                speed2.setText("200");
                speed3.setText("250");
                fuel_per100_1.setText("11.5");
                fuel_per100_2.setText("11");
                fuel_per100_3.setText("7.5");
                seconds_to_100_1.setText("-");
                seconds_to_100_2.setText("6.4");
                seconds_to_100_3.setText("10.8");
                unladen_1.setText("1380");
                unladen_2.setText("1610");
                unladen_3.setText("1530");
                measures.setText("4635/1762/1466");
                measures_trunk.setText("62");
            }

            // This branch sets no price and no speed, fuel-per-100 or 0–100 time cells, so those
            // keep their layout text.
            if (item.equals("9-4X")) {
                galleryDirectoryName = "Saab/94x";
                toolbarTitle.setText("Saab 9-4X");
                nameBrandC.setText(getString(R.string.sweden));
                btnGallery.setText(getString(R.string.gallery));
                model1.setText("  2.8AT");
                model2.setText("  3.0AT");
                model3.setText("  3.0AT");
                type.setText(getString(R.string.offroad));
                year.setText("200");
                fuel1.setText(getString(R.string.benoil));
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                engine1.setText("2792");
                engine2.setText("2997");
                engine3.setText("2997");
                cylinder1.setText("4");
                cylinder2.setText("V6");
                cylinder3.setText("V6");
                power1.setText("300");
                power2.setText("265");
                power3.setText("265");
                driver1.setText(getString(R.string.poln));
                driver2.setText(getString(R.string.pered));
                driver3.setText(getString(R.string.poln));
                box1.setText(getString(R.string.akpp)+"/6");
                box2.setText(getString(R.string.akpp)+"/6");
                box3.setText(getString(R.string.akpp)+"/6");
                unladen_1.setText("1928");
                unladen_2.setText("1928");
                unladen_3.setText("1928");
                measures.setText("4828/1905/1679");
                measures_trunk.setText("80");
            }

            // Unlike the other branches, this one sets the title before the gallery folder. The
            // order has no effect, since neither value is read until after the branches.
            if (item.equals("9-5")) {
                toolbarTitle.setText("Saab 9-5");
                galleryDirectoryName = "Saab/95";
                nameBrandC.setText(getString(R.string.sweden));
                btnGallery.setText(getString(R.string.gallery));
                model1.setText("  1.6MT");
                model2.setText("  2.0dMT");
                model3.setText("  2.8AT");
                type.setText(getString(R.string.sedan));
                year.setText("145");
                fuel1.setText(getString(R.string.benoil));
                fuel2.setText(getString(R.string.dizoil));
                fuel3.setText(getString(R.string.benoil));
                engine1.setText("1598");
                engine2.setText("1956");
                engine3.setText("2792");
                cylinder1.setText("4");
                cylinder2.setText("4");
                cylinder3.setText("V6");
                power1.setText("180");
                power2.setText("190");
                power3.setText("301");
                driver1.setText(getString(R.string.pered));
                driver2.setText(getString(R.string.poln));
                driver3.setText(getString(R.string.poln));
                box1.setText(getString(R.string.mkpp)+"/6");
                box2.setText(getString(R.string.mkpp)+"/6");
                box3.setText(getString(R.string.akpp)+"/6");
                speed1.setText("220");
                speed2.setText("230");
                speed3.setText("250");
                fuel_per100_1.setText("9.5");
                fuel_per100_2.setText("8.8");
                fuel_per100_3.setText("6.9");
                measures.setText("5008/1868/1467");
            }

            // Only two variants are listed here, so the third column of every row keeps its layout
            // text.
            if (item.equals("9-7X")) {
                galleryDirectoryName = "Saab/97x";
                toolbarTitle.setText("Saab 9-7X");
                nameBrandC.setText(getString(R.string.sweden));
                btnGallery.setText(getString(R.string.gallery));
                model1.setText("  4.2AT");
                model2.setText("  5.3AT");
                type.setText(getString(R.string.offroad));
                year.setText("196");
                price.setText("1127");
                fuel1.setText(getString(R.string.benoil));
                fuel2.setText(getString(R.string.benoil));
                engine1.setText("4157");
                engine2.setText("5327");
                cylinder1.setText("6");
                cylinder2.setText("V8");
                power1.setText("279");
                power2.setText("304");
                driver1.setText(getString(R.string.poln));
                driver2.setText(getString(R.string.poln));
                box1.setText(getString(R.string.akpp)+"/4");
                box2.setText(getString(R.string.akpp)+"/4");
                speed1.setText("191");
                speed2.setText("191");
                fuel_per100_1.setText("8.6");
                fuel_per100_2.setText("7.5");
                unladen_1.setText("2140");
                unladen_2.setText("2165");
                measures.setText("4922/1915/1791");
                measures_trunk.setText("83");
            }



        }





        // Any IOException from listing the folder or opening an image ends the loop. Images
        // already added stay in the strip, and the rest are skipped without a message.
        try {
            // Load the gallery images from the model's assets folder
            AssetManager asManager = getAssets();
            // list returns the entry names inside the asset folder, for example the files under
            // "Saab/93", without their folder prefix. That is why the prefix is added back when
            // each file is opened.
            String[] imageList = asManager.list(galleryDirectoryName);

            for (String imageName : imageList) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + imageName);
                // Each image is decoded at full size before display. The stream is closed right
                // after decoding, because the bitmap no longer needs it.
                Bitmap img = BitmapFactory.decodeStream(is);
                is.close();
                ImageView imageview = new ImageView(getApplicationContext());
                // Every thumbnail gets a fixed 430×275 pixel box with 10 px side and 70 px top and
                // bottom padding. CENTER_CROP fills what is left, so wider or taller images are
                // cut at the edges.
                imageview.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                imageview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageview.setImageBitmap(img);
                imageview.setPadding(10, 70, 10, 70);
                gallery.addView(imageview);
            }

        } catch (IOException e) {
        }



        // The brand label is set once here and again in addFavs before it is stored.
        title = "Saab";

    }

    // Buttons click listener
    @Override
    public void onClick(View v) {
        // Only the gallery button is handled, and any other view id falls through to default and
        // does nothing.
        switch (v.getId()) {
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(),
                        ActivitySaab.class);
                // The same model key is passed on under the same "item" extra name, so the gallery
                // screen opens the images of the model shown here.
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
        // Returning true makes the inflated menu appear in the toolbar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Inside this method, item is the MenuItem parameter, which shadows the field. The model
        // key is reached as this.item.
        if (item.getItemId() == R.id.favs)
        {
            // A new helper and a writable handle are made on each tap. The handle is left in the
            // field for addFavs or deleteFavs, and each of them closes it, so neither may be
            // called without this line having run first.
            dataBase = new DBHelper(this).getWritableDatabase();

            // The favourite state is read from the table, not from the menu item's checked flag.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0)
            {
                // A matching row exists, so the tap removes it, and the icon changes to the add
                // icon. When no row exists, the else branch below inserts one and shows the filled
                // icon.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            }
            else
            {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        }
        else if (item.getItemId() == R.id.share)
        {
            // Sharing needs no database, so the dataBase field is not touched on this path.
            shareAsImage();
        }
        // Both menu branches fall through to the superclass, whose result is returned for the
        // tapped item.
        return super.onOptionsItemSelected(item);
    }



    /**
     * Needs dataBase to be open and closes it afterwards. Calling it twice without reopening would
     * fail on the closed handle.
     */
    public void addFavs() {

        title = "Saab";
        ContentValues values = new ContentValues();
        values.put("title", title);
        // The model key is stored in the "item" column, the same column that the count in
        // onOptionsItemSelected and deleteFavs match on.
        values.put("item", item);
        System.out.println("");
        // This runs only when no row holds the model, so adding it twice does not store two rows.
        dataBase.insert("carslist", null, values);
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }


    /**
     * Deletes every row whose item column equals the key, so duplicate rows for one model would
     * all be removed at once. Like addFavs, it closes the handle it was given.
     */
    public void deleteFavs() {

        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});

        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }



    // Saves the spec view as an image and offers it to other apps
    public void shareAsImage() {


        // Turning on the drawing cache makes getDrawingCache return a bitmap of the layout as it
        // is drawn now. Each exit path below turns it off again.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();
        // The folder sits at the root of external storage. Its name starts with a dot, which file
        // browsers that follow the Unix convention treat as hidden. The result of mkdirs is
        // ignored, because the folder may already exist.
        File file =
                new File(Environment.getExternalStorageDirectory().toString() +
                        "/." + getString(R.string.app_name));
        file.mkdirs();
        // The file name takes a random number from 0 to 9999; on a clash with an existing name
        // another number is drawn.
        File shareFile = new File(file, "photo-" + new Random().nextInt
                (10000)+".jpg");
        while (shareFile.exists()) shareFile = new File(file, "photo-" + new Random().nextInt(10000) + ".jpg");
        // Try-with-resources closes the stream on every path. compress writes at quality 100, and
        // a false result is turned into an exception, so a failed write skips sharing.
        try (FileOutputStream fos = new FileOutputStream(shareFile)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
            fos.flush();
        } catch (Exception e) {
            // On failure the cache is turned off, and the method returns without scanning or
            // sharing the file.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // The media scanner gets the plain file Uri so the image can be indexed, while the share
        // intent uses the content Uri built next.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                (Uri.fromFile(shareFile))));
        // FileProvider serves the file through a content Uri. Its authority, the package name plus
        // a fixed suffix, has to match a provider declared for the app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName() + ".my.package.name.provider",
                shareFile);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT exists only from API 21. Older versions get
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser shows the share title from resources and lists the apps that accept an
        // image/jpeg stream.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        // Besides the catch above, this is the only place the cache is turned off. Any other early
        // return added above this line would leave it enabled.
        llViews.setDrawingCacheEnabled(false);
    }




    /**
     * Only the superclass runs here. The ad banner is not resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Only the superclass runs here. The ad banner is not destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }




}
