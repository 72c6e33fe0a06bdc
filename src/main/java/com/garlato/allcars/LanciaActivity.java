/*
 * Shows a spec sheet for one car model chosen by the "item" string extra, with three engine
 * variants side by side. It fills a horizontal strip of images from an asset folder and has a
 * button that opens ActivityLancia with the same item. The options menu toggles the model in the
 * "carslist" favourites table and shares a JPEG snapshot of the screen_views layout. onCreate must
 * run first, because it sets item, galleryDirectoryName and llViews, which onClick, the favourites
 * methods and shareAsImage read. Each favourites tap opens a writable database in
 * onOptionsItemSelected, and addFavs or deleteFavs then closes it, so those two methods only work
 * straight after that open.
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
import com.garlato.allcars.activity.ActivityLancia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener for button1, so onClick dispatches on the clicked view's
 * id rather than using one listener object per button.
 */
public class LanciaActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Model key from the "item" extra; it stays null when the intent has no extras. It is passed
     * on to ActivityLancia and used as the key of this model's rows in carslist.
     */
    String item;
    AdView adView;
    /**
     * Holds the database opened by the most recent favourites tap; addFavs and deleteFavs close
     * it, so it is not usable between taps.
     */
    private SQLiteDatabase dataBase;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * The layout rendered to a bitmap by shareAsImage; it is found in onCreate, so sharing relies
     * on onCreate having run.
     */
    private LinearLayout llViews;
    /**
     * Asset subfolder of gallery images; it is set only when item matches one of the six keys, and
     * otherwise stays null.
     */
    private String galleryDirectoryName;
    /**
     * Fixed value written to the title column of each favourites row.
     */
    String title;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        adView = findViewById(R.id.adView_banner);
        // A default ad request with no targeting options, loaded once per creation of the
        // activity.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        Button button = findViewById(R.id.button1);
        // The four arguments are start/left, top, end/right and bottom drawable ids, where 0 means
        // none, so only a trailing icon is shown.
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        button.setOnClickListener(this);
        toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what lets the items inflated in onCreateOptionsMenu
        // appear on it.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);

        // The navigation icon finishes this activity, returning to whichever screen started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        // The model name goes into this separate TextView inside the toolbar, not into the
        // toolbar's own title.
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        LinearLayout galleryLayout = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);
        // Views with no suffix, with 1 and with 2 form three columns, one per engine variant named
        // in model, model1 and model2; power, torque, bodyType, dimensions and trunk are single
        // cells.
        TextView country = findViewById(R.id.textView1);
        TextView model = findViewById(R.id.textView3);
        TextView model1 = findViewById(R.id.textView4);
        TextView model2 = findViewById(R.id.textView5);
        TextView bodyType = findViewById(R.id.textView9);
        TextView power = findViewById(R.id.textView15);
        TextView torque = findViewById(R.id.textView21);
        TextView fuel = findViewById(R.id.textView27);
        TextView fuel1 = findViewById(R.id.textView28);
        // Fuel cell of the third column, paired with model2.
        TextView dize2il = findViewById(R.id.textView29);
        TextView engdisp = findViewById(R.id.textView33);
        TextView engdisp1 = findViewById(R.id.textView34);
        TextView engdisp2 = findViewById(R.id.textView35);
        TextView nof = findViewById(R.id.textView39);
        TextView nof1 = findViewById(R.id.textView40);
        TextView nof2 = findViewById(R.id.textView41);
        TextView powt = findViewById(R.id.textView45);
        TextView powt1 = findViewById(R.id.textView46);
        TextView powt2 = findViewById(R.id.textView47);
        TextView driveType = findViewById(R.id.textView51);
        TextView driveType1 = findViewById(R.id.textView52);
        TextView driveType2 = findViewById(R.id.textView53);
        TextView gearbox = findViewById(R.id.textView57);
        TextView gearbox1 = findViewById(R.id.textView58);
        TextView gearbox2 = findViewById(R.id.textView59);
        TextView maxspeed = findViewById(R.id.textView63);
        TextView maxspeed1 = findViewById(R.id.textView64);
        TextView maxspeed2 = findViewById(R.id.textView65);
        TextView acceleration = findViewById(R.id.textView69);
        TextView acceleration1 = findViewById(R.id.textView70);
        TextView acceleration2 = findViewById(R.id.textView71);
        TextView consumption = findViewById(R.id.textView75);
        TextView consumption1 = findViewById(R.id.textView76);
        TextView consumption2 = findViewById(R.id.textView77);
        TextView curb = findViewById(R.id.textView81);
        TextView curb1 = findViewById(R.id.textView82);
        TextView curb2 = findViewById(R.id.textView83);
        TextView dimensions = findViewById(R.id.textView87);
        TextView trunk = findViewById(R.id.textView93);

        // With no extras nothing is filled in, and item and galleryDirectoryName stay null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            item = bundle.getString("item");
            // The keys are checked in separate ifs, but no two are equal, so at most one branch
            // runs. Each branch sets the asset folder, the toolbar title and every cell for its
            // model.
            if (item.equals("Delta")) {
                galleryDirectoryName = "Lancia/delta";
                toolbarTitle.setText("Lancia Delta");
                country.setText(getString(R.string.italy));
                button.setText(getString(R.string.gallery));
                model.setText("  1.4MT");
                model1.setText("  1.7AT");
                model2.setText("  2.0dMT");
                bodyType.setText(getString(R.string.hachback));
                power.setText("120");
                torque.setText("380");
                fuel.setText(getString(R.string.benoil));
                fuel1.setText(getString(R.string.benoil));
                dize2il.setText(getString(R.string.dizoil));
                engdisp.setText("1368");
                engdisp1.setText("1742");
                engdisp2.setText("1956");
                nof.setText("4");
                nof1.setText("4");
                nof2.setText("4");
                powt.setText("140");
                powt1.setText("200");
                powt2.setText("165");
                driveType.setText(getString(R.string.pered));
                driveType1.setText(getString(R.string.pered));
                driveType2.setText(getString(R.string.pered));
                // Gearbox text is the localized transmission-type string plus "/" and a gear
                // count, e.g. the mkpp string followed by "/6".
                gearbox.setText(getString(R.string.mkpp) + "/6");
                gearbox1.setText(getString(R.string.akpp) + "/6");
                gearbox2.setText(getString(R.string.mkpp) + "/6");
                maxspeed.setText("203");
                maxspeed1.setText("230");
                maxspeed2.setText("212");
                acceleration.setText("9.2");
                acceleration1.setText("7.4");
                acceleration2.setText("8.5");
                consumption.setText("5.7");
                consumption1.setText("7.8");
                consumption2.setText("5.3");
                curb.setText("1395");
                curb1.setText("1505");
                curb2.setText("1505");
                dimensions.setText("4510/1797/1497");
                trunk.setText("57");
            }
            if (item.equals("Musa")) {
                galleryDirectoryName = "Lancia/musa";
                toolbarTitle.setText("Lancia Musa");
                country.setText(getString(R.string.italy));
                button.setText(getString(R.string.gallery));
                model.setText("  1.3dMT");
                model1.setText("  1.4MT");
                model2.setText("  1.9dMT");
                bodyType.setText(getString(R.string.minivan));
                power.setText("150");
                torque.setText("320");
                fuel.setText(getString(R.string.dizoil));
                fuel1.setText(getString(R.string.benoil));
                dize2il.setText(getString(R.string.dizoil));
                engdisp.setText("1248");
                engdisp1.setText("1368");
                engdisp2.setText("1910");
                nof.setText("4");
                nof1.setText("4");
                nof2.setText("4");
                powt.setText("70");
                powt1.setText("77");
                powt2.setText("100");
                driveType.setText(getString(R.string.pered));
                driveType1.setText(getString(R.string.pered));
                driveType2.setText(getString(R.string.pered));
                gearbox.setText(getString(R.string.mkpp) + "/5");
                gearbox1.setText(getString(R.string.mkpp) + "/5");
                gearbox2.setText(getString(R.string.mkpp) + "/5");
                maxspeed.setText("172");
                maxspeed1.setText("163");
                maxspeed2.setText("179");
                acceleration.setText("12.5");
                acceleration1.setText("13.5");
                acceleration2.setText("11.5");
                consumption.setText("4.6");
                consumption1.setText("6.2");
                consumption2.setText("5.5");
                curb.setText("1200");
                curb1.setText("1130");
                curb2.setText("1275");
                dimensions.setText("3985/1700/1660");
                trunk.setText("47");
            }
            if (item.equals("Phedra")) {
                galleryDirectoryName = "Lancia/phedra";
                toolbarTitle.setText("Lancia Phedra");
                country.setText(getString(R.string.italy));
                button.setText(getString(R.string.gallery));
                model.setText("  2.0MT");
                model1.setText("  2.2dAT");
                model2.setText("  3.0AT");
                bodyType.setText(getString(R.string.minivan));
                power.setText("140");
                torque.setText("325");
                fuel.setText(getString(R.string.benoil));
                fuel1.setText(getString(R.string.dizoil));
                dize2il.setText(getString(R.string.benoil));
                engdisp.setText("1997");
                engdisp1.setText("2179");
                engdisp2.setText("2959");
                nof.setText("4");
                nof1.setText("4");
                // A cylinder cell holds either a count such as "4" or a layout label such as "V6",
                // so these cells are plain text rather than numbers.
                nof2.setText("V6");
                powt.setText("136");
                powt1.setText("170");
                powt2.setText("204");
                driveType.setText(getString(R.string.pered));
                driveType1.setText(getString(R.string.pered));
                driveType2.setText(getString(R.string.pered));
                gearbox.setText(getString(R.string.mkpp) + "/5");
                gearbox1.setText(getString(R.string.akpp) + "/6");
                gearbox2.setText(getString(R.string.akpp) + "/4");
                maxspeed.setText("185");
                maxspeed1.setText("197");
                maxspeed2.setText("205");
                acceleration.setText("11.2");
                acceleration1.setText("11.7");
                acceleration2.setText("10.2");
                consumption.setText("9.1");
                consumption1.setText("8.2");
                consumption2.setText("11.5");
                curb.setText("1575");
                // "-" fills a cell that has no value for that variant.
                curb1.setText("-");
                curb2.setText("1760");
                dimensions.setText("4750/1863/1760");
                trunk.setText("80");
            }
            if (item.equals("Thema")) {
                galleryDirectoryName = "Lancia/thema";
                toolbarTitle.setText("Lancia Thema");
                country.setText(getString(R.string.italy));
                button.setText(getString(R.string.gallery));
                model.setText("  3.0dAT");
                model1.setText("  3.0dAT");
                model2.setText("  3.6AT");
                bodyType.setText(getString(R.string.sedan));
                power.setText("119");
                torque.setText("462");
                fuel.setText(getString(R.string.dizoil));
                fuel1.setText(getString(R.string.dizoil));
                dize2il.setText(getString(R.string.benoil));
                engdisp.setText("2987");
                engdisp1.setText("2987");
                engdisp2.setText("3604");
                nof.setText("V6");
                nof1.setText("V6");
                nof2.setText("V6");
                powt.setText("190");
                powt1.setText("239");
                powt2.setText("286");
                driveType.setText(getString(R.string.zad));
                driveType1.setText(getString(R.string.zad));
                driveType2.setText(getString(R.string.zad));
                gearbox.setText(getString(R.string.akpp) + "/5");
                gearbox1.setText(getString(R.string.akpp) + "/5");
                gearbox2.setText(getString(R.string.akpp) + "/8");
                maxspeed.setText("220");
                maxspeed1.setText("230");
                maxspeed2.setText("240");
                acceleration.setText("9.7");
                acceleration1.setText("7.8");
                acceleration2.setText("7");
                consumption.setText("5.7");
                consumption1.setText("5.7");
                consumption2.setText("6.7");
                curb.setText("2038");
                curb1.setText("2038");
                curb2.setText("1876");
                dimensions.setText("5044/1908/1483");
                trunk.setText("72");
            }
            if (item.equals("Thesis")) {
                galleryDirectoryName = "Lancia/thesis";
                toolbarTitle.setText("Lancia Thesis");
                country.setText(getString(R.string.italy));
                button.setText(getString(R.string.gallery));
                model.setText("  2.0MT");
                model1.setText("  2.5AT");
                model2.setText("  3.2AT");
                bodyType.setText(getString(R.string.sedan));
                power.setText("125");
                torque.setText("480");
                fuel.setText(getString(R.string.benoil));
                fuel1.setText(getString(R.string.benoil));
                dize2il.setText(getString(R.string.benoil));
                engdisp.setText("1998");
                engdisp1.setText("2446");
                engdisp2.setText("3179");
                nof.setText("5");
                nof1.setText("5");
                nof2.setText("V6");
                powt.setText("185");
                powt1.setText("170");
                powt2.setText("230");
                driveType.setText(getString(R.string.pered));
                driveType1.setText(getString(R.string.pered));
                driveType2.setText(getString(R.string.pered));
                gearbox.setText(getString(R.string.mkpp) + "/6");
                gearbox1.setText(getString(R.string.akpp) + "/5");
                gearbox2.setText(getString(R.string.mkpp) + "/5");
                maxspeed.setText("224");
                maxspeed1.setText("215");
                maxspeed2.setText("240");
                acceleration.setText("8.9");
                acceleration1.setText("9.5");
                acceleration2.setText("8.8");
                consumption.setText("10.9");
                consumption1.setText("10.9");
                consumption2.setText("14.9");
                curb.setText("1695");
                curb1.setText("-");
                curb2.setText("1850");
                dimensions.setText("4890/1830/1470");
                trunk.setText("75");
            }
            if (item.equals("Ypsilon")) {
                // Unlike the other branches, this one sets no trunk value, so the trunk view keeps
                // the text it has in the layout.
                galleryDirectoryName = "Lancia/yps";
                toolbarTitle.setText("Lancia Ypsilon");
                country.setText(getString(R.string.italy));
                button.setText(getString(R.string.gallery));
                model.setText("  0.9MT");
                model1.setText("  1.2MT");
                model2.setText("  1.3dAT");
                bodyType.setText(getString(R.string.hachback));
                power.setText("150");
                torque.setText("246");
                fuel.setText(getString(R.string.benoil));
                fuel1.setText(getString(R.string.benoil));
                dize2il.setText(getString(R.string.dizoil));
                engdisp.setText("875");
                engdisp1.setText("1242");
                engdisp2.setText("1248");
                nof.setText("2");
                nof1.setText("4");
                nof2.setText("4");
                powt.setText("86");
                powt1.setText("69");
                powt2.setText("95");
                driveType.setText(getString(R.string.pered));
                driveType1.setText(getString(R.string.pered));
                driveType2.setText(getString(R.string.pered));
                gearbox.setText(getString(R.string.mkpp) + "/5");
                gearbox1.setText(getString(R.string.mkpp) + "/5");
                gearbox2.setText(getString(R.string.akpp) + "/5");
                maxspeed.setText("175");
                maxspeed1.setText("163");
                maxspeed2.setText("183");
                acceleration.setText("11.9");
                acceleration1.setText("14.5");
                acceleration2.setText("11.4");
                consumption.setText("4.2");
                consumption1.setText("4.9");
                consumption2.setText("3.8");
                curb.setText("975");
                curb1.setText("965");
                curb2.setText("1050");
                dimensions.setText("3843/1676/1516");
            }
        }

        // Every file listed in the asset folder is decoded and added as its own ImageView, in list
        // order.
        try {
            // Paths are relative to the assets root, so the folder is joined to each file name
            // with "/" before opening it.
            String[] mediaFiles = getAssets().list(galleryDirectoryName);
            for (String media : mediaFiles) {
                InputStream mediaStream = getAssets().open(galleryDirectoryName + "/" + media);
                Bitmap bitmap = BitmapFactory.decodeStream(mediaStream);
                // The stream is closed right after decoding. If open or list throws IOException,
                // the loop stops silently; images already added stay, and the rest are skipped.
                mediaStream.close();
                ImageView imageView = new ImageView(getApplicationContext());
                // Sizes are in raw pixels. With padding of 10 on the sides and 70 at the top and
                // bottom, a 430x275 view leaves a 410x135 area, which CENTER_CROP fills.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                galleryLayout.addView(imageView);
            }
        } catch (IOException ignored) {
        }
        // title is fixed after all branches, whichever model was chosen.
        title = "Lancia";
    }

    @Override
    public void onClick(View view) {

        // Only button1 is registered with this listener in this class, so other ids fall through
        // doing nothing.
        switch (view.getId()) {

            case R.id.button1:

                // Passing the same item makes the next screen show the same model.
                Intent intent = new Intent(getApplicationContext(), ActivityLancia.class);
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The parameter named item shadows the String field, so the model key is read as
        // LanciaActivity.this.item.
        if (item.getItemId() == R.id.favs) {

            // A new helper and writable database are created on every tap; the add or delete call
            // that follows closes the database.
            DBHelper favsHelper = new DBHelper(LanciaActivity.this);
            dataBase = favsHelper.getWritableDatabase();

            // The favourite state is read from the table on each tap. Each tap flips the
            // icon and the flag, then writes the matching change to the table.
            Cursor favsCursor = dataBase.query("carslist", null, "item=?",
                    new String[]{String.valueOf(LanciaActivity.this.item)}, null, null, null);
            // Any matching row counts as favourite. With a row present, the tap removes it; with
            // none, it adds one. Two taps therefore return to the starting state.
            boolean isFavourite = favsCursor.getCount() > 0;
            favsCursor.close();
            if (isFavourite) {
                // add_favs is the icon for the not-favourite state and favs for the favourite
                // state, so the icon shows the state after this tap.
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


        // The superclass result is returned for both handled items as well as unhandled ones.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Here item is the String field, as there is no shadowing parameter. The method inserts one
     * row with title and item, and needs dataBase to be open, as onOptionsItemSelected leaves it.
     * It closes dataBase afterwards, so a second call without reopening fails.
     */
    public void addFavs() {
        title = "Lancia";
        ContentValues values = new ContentValues();
        // The favourites row stores the fixed title and the model key, for example title set to
        // the brand string and item set to the key matched in onCreate.
        values.put("title", title);
        values.put("item", item);
        System.out.println("");
        dataBase.insert("carslist", null, values);
        dataBase.close();
        // The toast text is fixed and is shown after the insert call, whatever the insert
        // returned.
        Toast.makeText(LanciaActivity.this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    public void deleteFavs() {
        // The delete matches on item alone, so every row for this model is removed, duplicates
        // included. Like addFavs, it needs an open dataBase and closes it.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(LanciaActivity.this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }


    /**
     * Renders llViews to a JPEG under external storage, asks the media scanner to index it, and
     * opens a share chooser with a content URI for the file.
     */
    public void shareAsImage() {
        // Enabling the drawing cache makes getDrawingCache return a bitmap of the layout. The
        // cache is disabled again on both exit paths, so the next share takes a fresh snapshot.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();
        File file;
        // The folder sits at the external storage root and is named by a dot followed by the
        // app_name string. The mkdirs result is not checked; if the folder is missing, opening the
        // output stream throws, and the catch below returns.
        File saveDir = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        // nextInt(10000) gives 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. When a
        // name is already in use, another number is drawn, so the old file is kept.
        file = new File(saveDir, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (file.exists()) file = new File(saveDir, "photo-" + new Random().nextInt(10000) + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // 100 is the highest JPEG quality. A false return from compress is turned into an
            // IOException so it takes the same cleanup path as a write error.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
            out.close();
        } catch (Exception e) {
            // On any failure, the stream is closed if it was opened and the cache is disabled. The
            // method then returns without sharing or any message, leaving a possibly partial file
            // on disk.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // update the gallery
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // The authority is the package name plus a fixed suffix, and it must equal the authority
        // of a FileProvider the app declares, or getUriForFile throws IllegalArgumentException. A
        // content URI is used so the receiving app can open the file.
        Uri imageUri = FileProvider.getUriForFile(LanciaActivity.this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        // start the share Dialog
        Intent intent = new Intent(Intent.ACTION_SEND);
        // EXTRA_STREAM carries the image, and the "image/jpeg" type lets the chooser list only
        // apps that accept JPEG images.
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        intent.setType("image/jpeg");
        // setFlags replaces all flags. From API 21 the share opens as a new document task, and
        // below that the older clear-when-task-reset flag is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        // The chooser is titled with the share string, so the user picks the target app each time.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        // destroy current bitmap drawing cache
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * Only calls through to the superclass, adding no behaviour.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only calls through to the superclass; the ad view and database are not released here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
