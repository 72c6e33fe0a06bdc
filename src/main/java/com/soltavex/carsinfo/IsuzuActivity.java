/*
 * Shows a spec sheet for one model chosen by the "item" intent extra. onCreate loads a banner ad,
 * wires the toolbar and the gallery button, and fills a fixed grid of TextViews from a hard-coded
 * block for each model key. It then adds one ImageView per image in the asset folder that the
 * block picked. The item string is the shared key: the gallery button passes it to
 * ActivityGallery, and the favourites menu uses it to add or delete rows in the "carslist" table.
 * Sharing draws the screen_views layout to a bitmap, saves it as a JPEG on external storage and
 * offers it through a FileProvider URI.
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

import com.soltavex.carsinfo.activity.ActivityGallery;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Implements View.OnClickListener so that onCreate can register the activity itself on the gallery
 * button; onClick then picks the action by view id.
 */
public class IsuzuActivity extends AppCompatActivity implements View.OnClickListener {

    AdView adView;

    Toolbar toolbar;
    TextView toolbarTitle;

    /**
     * Opened afresh on every favourites tap in onOptionsItemSelected and closed by addFavs or
     * deleteFavs, so it is only usable between those two calls.
     */
    private SQLiteDatabase dataBase;
    /**
     * item stays null when the intent has no extras; title is set to a fixed brand string at the
     * end of onCreate and again in addFavs, where it fills the title column.
     */
    String  item, title;

    /**
     * Asset subfolder for the gallery, assigned only inside the model branches of onCreate.
     */
    private String galleryDirectoryName;

    /**
     * Root of the content that shareAsImage captures; its drawing cache becomes the shared JPEG.
     */
    private LinearLayout llViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must run before any findViewById below, since the views only exist once this layout is
        // inflated.
        setContentView(R.layout.main);

        // Banner
        adView = findViewById(R.id.adView_banner);
        // A default request with no targeting; the banner loads on its own once loadAd is called.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Gallery button
        Button btn = findViewById(R.id.button1);
        // The four ints are drawable resource ids for start, top, end and bottom; 0 means no
        // drawable, so only the right-side arrow is shown.
        btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        btn.setOnClickListener(this);

        // Cool toolbar
        toolbar = findViewById(R.id.toolbar);
        // Registering the toolbar as the action bar is what lets onCreateOptionsMenu inflate the
        // favourites and share items into it.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The navigation icon finishes this activity, returning to whatever screen started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        // The visible title is this separate TextView, which each model branch sets;
        // setTitleTextAppearance above only styles the toolbar's own title.
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // parent view for all screen (share image)
        llViews = findViewById(R.id.screen_views);

        // Gallery Layout
        LinearLayout ll = findViewById(R.id.mygallery);

        // text
        TextView comTitle = findViewById(R.id.textView1);

        // The grid has three variant columns, suffixes 3, 4 and 5, one per engine label here;
        // every row below keeps the same suffix, so pow4 or gear4 describe the variant named in
        // engTitle4.
        TextView engTitle3 = findViewById(R.id.textView3);
        TextView engTitle4 = findViewById(R.id.textView4);
        TextView engTitle5 = findViewById(R.id.textView5);

        TextView clearn = findViewById(R.id.textView9);
        TextView grtod = findViewById(R.id.textView15);
        TextView m2 = findViewById(R.id.textView21);

        TextView oil3 = findViewById(R.id.textView27);
        TextView oil4 = findViewById(R.id.textView28);
        TextView oil5 = findViewById(R.id.textView29);

        TextView eng3 = findViewById(R.id.textView33);
        TextView eng4 = findViewById(R.id.textView34);
        TextView eng5 = findViewById(R.id.textView35);

        TextView eng3t = findViewById(R.id.textView39);
        TextView eng4t = findViewById(R.id.textView40);
        TextView eng5t = findViewById(R.id.textView41);

        TextView pow3 = findViewById(R.id.textView45);
        TextView pow4 = findViewById(R.id.textView46);
        TextView pow5 = findViewById(R.id.textView47);

        TextView mov3 = findViewById(R.id.textView51);
        TextView mov4 = findViewById(R.id.textView52);
        TextView mov5 = findViewById(R.id.textView53);

        TextView gear3 = findViewById(R.id.textView57);
        TextView gear4 = findViewById(R.id.textView58);
        TextView gear5 = findViewById(R.id.textView59);

        TextView speed3 = findViewById(R.id.textView63);
        TextView speed4 = findViewById(R.id.textView64);
        TextView speed5 = findViewById(R.id.textView65);

        TextView fuel3 = findViewById(R.id.textView69);
        TextView fuel4 = findViewById(R.id.textView70);
        TextView fuel5 = findViewById(R.id.textView71);

        TextView fuel3h = findViewById(R.id.textView75);
        TextView fuel4h = findViewById(R.id.textView76);
        TextView fuel5h = findViewById(R.id.textView77);

        TextView weight3 = findViewById(R.id.textView81);
        TextView weight4 = findViewById(R.id.textView82);
        TextView weight5 = findViewById(R.id.textView83);

        // Size and price take one cell for the whole model, not one per variant.
        TextView size3 = findViewById(R.id.textView87);

        TextView pri3 = findViewById(R.id.textView93);

        // data
        Bundle extras = getIntent().getExtras();
        // Without extras no branch runs, so every cell keeps its layout text and item stays null.
        if (extras != null) {
            item = extras.getString("item");

            // The keys are distinct strings, so at most one of these separate if blocks runs. Each
            // block sets only the cells it has data for; any other cell keeps the text from the
            // layout.
            if (item.equals("Ascender")) {
                // load image
                galleryDirectoryName = "Isuzu/ascender";
                // header
                toolbarTitle.setText("Isuzu Ascender");
                // car title
                comTitle.setText(getString(R.string.japan));
                // gallery button
                btn.setText(getString(R.string.gallery));
                // engine
                engTitle3.setText("  4.2AT");
                engTitle4.setText("  4.2AT4WD");
                engTitle5.setText("  5.3AT");
                // body
                clearn.setText(getString(R.string.offroad));
                m2.setText("630");
                grtod.setText("200");
                // oil
                oil3.setText(getString(R.string.benoil));
                oil4.setText(getString(R.string.benoil));
                oil5.setText(getString(R.string.benoil));
                // volume 1
                eng3.setText("4157");
                eng4.setText("4157");
                eng5.setText("5327");
                // volume 2
                eng3t.setText("6");
                eng4t.setText("6");
                eng5t.setText("V8");
                // power
                pow3.setText("279");
                pow4.setText("279");
                pow5.setText("304");
                // move
                mov3.setText(getString(R.string.zad));
                mov4.setText(getString(R.string.poln));
                mov5.setText(getString(R.string.poln));
                // gear
                gear3.setText(getString(R.string.akpp) + "/4");
                gear4.setText(getString(R.string.akpp) + "/4");
                gear5.setText(getString(R.string.akpp) + "/4");
                // speed
                speed3.setText("175");
                speed4.setText("175");
                // "-" fills a cell that has no figure for that variant.
                speed5.setText("-");
                //weight1
                weight3.setText("2330");
                weight4.setText("2245");
                weight5.setText("2325");
                // size
                size3.setText("4867/1933/1926");
                //price
                pri3.setText("95");
            }

            // This block fills only columns 3 and 4, so the column 5 cells keep their layout text.
            if (item.equals("Axiom")) {
                // load image
                galleryDirectoryName = "Isuzu/axiom";
                // header
                toolbarTitle.setText("Isuzu Axiom");
                // car title
                comTitle.setText(getString(R.string.japan));
                // gallery button
                btn.setText(getString(R.string.gallery));
                // engine
                engTitle3.setText("  3.5AT");
                engTitle4.setText("  3.5AT4WD");
                // body
                clearn.setText(getString(R.string.offroad));
                m2.setText("997");
                grtod.setText("200");
                // oil
                oil3.setText(getString(R.string.benoil));
                oil4.setText(getString(R.string.benoil));
                // volume 1
                eng3.setText("3494");
                eng4.setText("3494");
                // volume 2
                eng3t.setText("V6");
                eng4t.setText("V6");
                // power
                pow3.setText("233");
                pow4.setText("233");
                // move
                mov3.setText(getString(R.string.zad));
                mov4.setText(getString(R.string.poln));
                // gear
                gear3.setText(getString(R.string.akpp) + "/4");
                gear4.setText(getString(R.string.akpp) + "/4");
                // speed
                speed3.setText("180");
                speed4.setText("180");
                // fuel
                fuel3.setText("-");
                fuel4.setText("8.1");
                //weight1
                weight3.setText("1820");
                weight4.setText("1935");
                // size
                size3.setText("4638/1796/1707");
                //price
                pri3.setText("74");
            }


            // This block sets no m2, speed or weight cells, but it fills the fuel3h to fuel5h row.
            if (item.equals("D-Max")) {
                // load image
                galleryDirectoryName = "Isuzu/dmax";
                // header
                toolbarTitle.setText("Isuzu D-Max");
                // car title
                comTitle.setText(getString(R.string.japan));
                // gallery button
                btn.setText(getString(R.string.gallery));
                // engine
                engTitle3.setText("  2.5dMT");
                engTitle4.setText("  3.0dAT");
                engTitle5.setText("  3.0dMT");
                // body
                clearn.setText(getString(R.string.pickap));
                grtod.setText("235");
                // oil
                oil3.setText(getString(R.string.dizoil));
                oil4.setText(getString(R.string.dizoil));
                oil5.setText(getString(R.string.dizoil));
                // volume 1
                eng3.setText("2499");
                eng4.setText("2999");
                eng5.setText("2999");
                // volume 2
                eng3t.setText("4");
                eng4t.setText("4");
                eng5t.setText("4");
                // power
                pow3.setText("136");
                pow4.setText("177");
                pow5.setText("177");
                // move
                mov3.setText(getString(R.string.poln));
                mov4.setText(getString(R.string.poln));
                mov5.setText(getString(R.string.poln));
                // gear
                gear3.setText(getString(R.string.mkpp) + "/5");
                gear4.setText(getString(R.string.akpp) + "/6");
                gear5.setText(getString(R.string.mkpp) + "/5");
                //hot
                fuel3h.setText("8.1");
                fuel4h.setText("8.1");
                fuel5h.setText("8.1");
                // size
                size3.setText("5190/1859/1791");
                //price
                pri3.setText("76");
            }

            if (item.equals("MU")) {
                // load image
                galleryDirectoryName = "Isuzu/mu";
                // header
                toolbarTitle.setText("Isuzu MU");
                // car title
                comTitle.setText(getString(R.string.japan));
                // gallery button
                btn.setText(getString(R.string.gallery));
                // engine
                engTitle3.setText("  3.0dAT");
                engTitle4.setText("  3.0dMT");
                engTitle5.setText("  3.2AT");
                // body
                clearn.setText(getString(R.string.offroad));
                m2.setText("569");
                grtod.setText("205");
                // oil
                oil3.setText(getString(R.string.dizoil));
                oil4.setText(getString(R.string.dizoil));
                oil5.setText(getString(R.string.benoil));
                // volume 1
                eng3.setText("2999");
                eng4.setText("2999");
                eng5.setText("3165");
                // volume 2
                eng3t.setText("4");
                eng4t.setText("4");
                eng5t.setText("V6");
                // power
                pow3.setText("145");
                pow4.setText("145");
                pow5.setText("208");
                // move
                mov3.setText(getString(R.string.zad));
                mov4.setText(getString(R.string.poln));
                mov5.setText(getString(R.string.poln));
                // gear
                gear3.setText(getString(R.string.akpp) + "/4");
                gear4.setText(getString(R.string.mkpp) + "/5");
                gear5.setText(getString(R.string.akpp) + "/4");
                // speed
                speed3.setText("-");
                speed4.setText("-");
                speed5.setText("180");
                //weight1
                weight3.setText("-");
                weight4.setText("1545");
                weight5.setText("1680");
                // size
                size3.setText("4267/1814/1702");
                //price
                pri3.setText("67");
            }

            // This block sets no price, speed or weight cells, so those keep their layout text.
            if (item.equals("MU-7")) {
                // load image
                galleryDirectoryName = "Isuzu/mu7";
                // header
                toolbarTitle.setText("Isuzu MU-7");
                // car title
                comTitle.setText(getString(R.string.japan));
                // gallery button
                btn.setText(getString(R.string.gallery));
                // engine
                engTitle3.setText("  3.0dAT");
                engTitle4.setText("  3.0dAT");
                engTitle5.setText("  3.0dMT");
                // body
                clearn.setText(getString(R.string.offroad));
                grtod.setText("210");
                // oil
                oil3.setText(getString(R.string.dizoil));
                oil4.setText(getString(R.string.dizoil));
                oil5.setText(getString(R.string.dizoil));
                // volume 1
                eng3.setText("2999");
                eng4.setText("2999");
                eng5.setText("2999");
                // volume 2
                eng3t.setText("4");
                eng4t.setText("4");
                eng5t.setText("4");
                // power
                pow3.setText("177");
                pow4.setText("177");
                pow5.setText("177");
                // move
                mov3.setText(getString(R.string.zad));
                mov4.setText(getString(R.string.poln));
                mov5.setText(getString(R.string.poln));
                // gear
                gear3.setText(getString(R.string.akpp) + "/5");
                gear4.setText(getString(R.string.akpp) + "/5");
                gear5.setText(getString(R.string.mkpp) + "/5");
                // size
                size3.setText("4955/1800/1805");
            }

        }



        /*********************************Run Gallery************************************/
        try {
            // Get names of all pictures from the folder in assets
            String[] files = getAssets().list(galleryDirectoryName);

            // Reused across iterations; each file decodes into a new bitmap that is handed to its
            // own ImageView.
            Bitmap bitmap = null;
            //Add each picture to the gallery
            for (String name : files) {

                //Get Iput Srteam of each file
                InputStream is = getAssets().open(galleryDirectoryName+"/"+name);

                //Set image resourse as a bitmap from stream
                bitmap = BitmapFactory.decodeStream(is);
                // Each stream is closed right after decoding, before the next file is opened.
                // BitmapFactory.decodeStream returns null for a file it cannot decode, and that
                // ImageView then shows nothing.
                is.close();

                //Set new view shows the image
                ImageView image = new ImageView(getApplicationContext());
                // LayoutParams sizes are in pixels, not dp, so the images look smaller on denser
                // screens.
                image.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);

                image.setImageBitmap(bitmap);
                // Padding of 10 on the sides and 70 above and below leaves 430−20 = 410 by 275−140
                // = 135 pixels for the picture, which CENTER_CROP fills.
                image.setPadding(10, 70, 10, 70);

                //Add view to layout "mygallery", that created in xml documet
                ll.addView(image);
            }

        } catch (IOException except) {}

    /*********************************Gallery************************************/

        title = "Isuzu";
    }

    /**
     * Only button1 is handled. It passes the current model key so that the gallery screen can show
     * the same model.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.button1: {
                Intent intent = new Intent(getApplicationContext(), ActivityGallery.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
            }
        }
    }


    /**
     * Returning true makes the inflated menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Whether the table holds a row for this model decides between delete and add.
        // The icon and the check are flipped before the database call. A new writable database is
        // opened on each tap, and addFavs or deleteFavs closes it.
        if (item.getItemId() == R.id.favs) {
            DBHelper sqlHelper = new DBHelper(this);
            dataBase = sqlHelper.getWritableDatabase();
            // The MenuItem parameter hides the field of the same name, so this.item is the model
            // key. String.valueOf turns a null key into the text "null".
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            }
            else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (item.getItemId() == R.id.share) {
            shareAsImage();
        }

        // Both handled ids fall through to the superclass, which also handles items this method
        // doesn't know.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Needs dataBase to be open, as onOptionsItemSelected leaves it. It writes one row pairing the
     * brand title with the model key and then closes the handle.
     */
    public void addFavs() {
        title = "Isuzu";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", this.item);
        System.out.println("");
        dataBase.insert("carslist", null, cv);
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }


    /**
     * Needs dataBase to be open. It removes every row whose item matches, so duplicate rows for a
     * model all go at once, and then closes the handle.
     */
    public void deleteFavs() {
        dataBase.delete("carslist", "item=?", new String[]{this.item});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }


    /**
     * Captures llViews as a bitmap, saves it, has the media scanner index it and opens a share
     * chooser. If the save fails it returns early without sharing.
     */
    public void shareAsImage() {

        // enable drawing cache
        llViews.setDrawingCacheEnabled(true);

        // create bitmap from view
        Bitmap screen = llViews.getDrawingCache();

        // The folder name starts with a dot after the app name, which hides it in most file
        // browsers. mkdirs does nothing if the folder already exists.
        File dirPath = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        dirPath.mkdirs();
        // The file name is "photo-" plus a random number from 0 to 9999, e.g. "photo-4821.jpg"; a
        // name already in use is drawn again, so an earlier file is kept.
        File filePath = new File(dirPath, "photo-"+(new Random().nextInt(10000))+ ".jpg");
        while (filePath.exists()) filePath = new File(dirPath, "photo-"+(new Random().nextInt(10000))+ ".jpg");

        // The try-with-resources block closes the stream whether the write succeeds or fails.
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            // Quality 100 is the highest JPEG setting, so the only loss is from the JPEG format
            // itself.
            // Compress bitmap to jpeg format with 100% quality

            if (!screen.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // The cache is turned off on this early return as well, so the next share draws a
            // fresh bitmap.
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        // Asks the media scanner to index the new file so that gallery apps can list it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(filePath)));

        // The authority must match a FileProvider declared for this package. getUriForFile throws
        // IllegalArgumentException if the file lies outside the paths set up for that provider.
        Uri fileUri = FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName() + ".my.package.name.provider",
                filePath);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        shareIntent.setType("image/jpeg");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }

        // The chooser lets the user pick the target app, titled with the share string.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));

        // desable drawing cache
        llViews.setDrawingCacheEnabled(false);

    }


    /**
     * Only defers to the superclass; there is no state here to restore.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only defers to the superclass; the database handle is already closed after each favourites
     * tap.
     */
    @Override
    public void onDestroy () {
        super.onDestroy();
    }


}
