/*
 * Shows a spec sheet for one TagAZ model picked by the "item" intent extra, with an ad banner, a
 * horizontal photo gallery and favourite and share actions. onCreate matches the model name, fills
 * the TextViews and sets galleryDirectoryName, and the gallery loop then reads images from that
 * asset folder. The button hands the same item on to ActivityTagaz. The favourites menu action
 * opens a writable database into the dataBase field, and addFavs or deleteFavs use that handle and
 * close it. shareAsImage saves the screen_views layout as a JPEG and offers it to other apps
 * through a FileProvider URI.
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
import com.garlato.allcars.activity.ActivityTagaz;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Screen for a single model; the shared state is item, which keys the favourites table, and
 * galleryDirectoryName, which is set only when item matches one of the seven names in onCreate.
 */
public class TagazActivity extends AppCompatActivity implements View.OnClickListener {
	AdView adView;
    TextView toolbarTitle;
    Toolbar toolbar;
    private LinearLayout llViews;
    /**
     * Asset subfolder such as "TagAZ/aquila"; it stays null when no model name matches.
     */
    private String galleryDirectoryName;
    /**
     * Set only in onOptionsItemSelected and closed by addFavs or deleteFavs, so it is open only
     * between those calls.
     */
    private SQLiteDatabase dataBase;
    /**
     * Model key from the intent; it is also the favourites row key and the extra passed to
     * ActivityTagaz.
     */
    String item;
    /**
     * Brand stored in the title column of a favourites row; addFavs sets it again before
     * inserting.
     */
    String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // Looking for the View in the layout for ad
        adView = findViewById(R.id.adView_banner);
        // Calling the request adm method for the banner
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
        final Button button = findViewById(R.id.button1);
        // The three zeros leave the left, top and bottom sides without a drawable, so the arrow
        // appears only at the right end of the button.
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        button.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow closes this screen and returns to whatever started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this,R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        LinearLayout mygal = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // Only views a model sets get new text; any other view keeps the text it has in the
        // layout.
        final TextView textView1 = findViewById(R.id.textView1);

        final TextView textView3 = findViewById(R.id.textView3);
        final TextView textView4 = findViewById(R.id.textView4);
        final TextView textView5 = findViewById(R.id.textView5);

        final TextView textView9 = findViewById(R.id.textView9);

        final TextView textView15 = findViewById(R.id.textView15);
        
        final TextView textView21 = findViewById(R.id.textView21);
        
        final TextView textView27 = findViewById(R.id.textView27);
        // The ids come in groups of three, one value per engine variant: textView3/4/5 hold the
        // variant labels, and only Tager fills the second and third columns.
        final TextView textView28 = findViewById(R.id.textView28);
        final TextView textView29 = findViewById(R.id.textView29);

        final TextView textView33 = findViewById(R.id.textView33);
        final TextView textView34 = findViewById(R.id.textView34);
        final TextView textView35 = findViewById(R.id.textView35);

        final TextView textView39 = findViewById(R.id.textView39);
        final TextView textView40 = findViewById(R.id.textView40);
        final TextView textView41 = findViewById(R.id.textView41);

        final TextView textView45 = findViewById(R.id.textView45);
        final TextView textView46 = findViewById(R.id.textView46);
        final TextView textView47 = findViewById(R.id.textView47);

        final TextView textView51 = findViewById(R.id.textView51);
        final TextView textView52 = findViewById(R.id.textView52);
        final TextView textView53 = findViewById(R.id.textView53);

        final TextView textView57 = findViewById(R.id.textView57);
        final TextView textView58 = findViewById(R.id.textView58);
        final TextView textView59 = findViewById(R.id.textView59);

        final TextView textView63 = findViewById(R.id.textView63);
        final TextView textView64 = findViewById(R.id.textView64);
        final TextView textView65 = findViewById(R.id.textView65);

        final TextView textView69 = findViewById(R.id.textView69);
        final TextView textView70 = findViewById(R.id.textView70);
        final TextView textView71 = findViewById(R.id.textView71);

        final TextView textView75 = findViewById(R.id.textView75);
        final TextView textView76 = findViewById(R.id.textView76);
        final TextView textView77 = findViewById(R.id.textView77);

        final TextView textView81 = findViewById(R.id.textView81);
        final TextView textView82 = findViewById(R.id.textView82);
        final TextView textView83 = findViewById(R.id.textView83);

        final TextView textView87 = findViewById(R.id.textView87);

        final TextView textView93 = findViewById(R.id.textView93);

        // With no extras, item and galleryDirectoryName stay null and no spec text is set.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // Each model is checked with its own if, and the names are distinct, so at most one
            // block runs.
            if (item.equals("Aquila")){
                galleryDirectoryName = "TagAZ/aquila";
                toolbarTitle.setText("TagAZ Aquila");
                textView1.setText(getString(R.string.russia));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.6MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("145");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("1584");
                textView39.setText("4");
                textView45.setText("107");
                textView51.setText(getString(R.string.pered));
                // The gearbox text is the localized mkpp string plus "/5", giving the label
                // followed by "/5".
                textView57.setText(getString(R.string.mkpp)+"/5");
                textView81.setText("1410");
                textView87.setText("4683/1824/1388");

            }
            if (item.equals("C10")){
                galleryDirectoryName = "TagAZ/c10";
                toolbarTitle.setText("TagAZ C10");
                textView1.setText(getString(R.string.russia));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.3MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("165");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("1332");
                textView39.setText("4");
                textView45.setText("93");
                textView51.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp)+"/5");
                textView63.setText("160");
                textView75.setText("6.1");
                textView81.setText("1150");
                textView87.setText("4155/1650/1465");
            }
            if (item.equals("C190")){
                galleryDirectoryName = "TagAZ/c190";
                toolbarTitle.setText("TagAZ C190");
                textView1.setText(getString(R.string.russia));
                button.setText(getString(R.string.gallery));
                textView3.setText("  2.4MT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("207");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("2350");
                textView39.setText("4");
                textView45.setText("136");
                textView51.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.mkpp)+"/5");
                textView63.setText("170");
                textView69.setText("16");
                textView75.setText("10.5");
                textView81.setText("1810");
                textView87.setText("4500/1875/1730");
            }
            if (item.equals("C30")){
                galleryDirectoryName = "TagAZ/c30";
                toolbarTitle.setText("TagAZ C30");
                textView1.setText(getString(R.string.russia));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.5MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("155");
                // Only C30, Road Partner and Tager set textView21; the other models leave its
                // layout text.
                textView21.setText("510");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("1500");
                textView39.setText("4");
                textView45.setText("97");
                textView51.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp)+"/5");
                textView63.setText("175");
                textView75.setText("7.4");
                textView81.setText("1200");
                textView87.setText("4452/1705/1480");
            }
            if (item.equals("Road Partner")){
                galleryDirectoryName = "TagAZ/roadp";
                toolbarTitle.setText("TagAZ Road Partner");
                textView1.setText(getString(R.string.russia));
                button.setText(getString(R.string.gallery));
                textView3.setText("  2.6dMT");
                textView9.setText(getString(R.string.pickap));
                textView15.setText("195");
                textView21.setText("780");
                textView27.setText(getString(R.string.dizoil));
                textView33.setText("2607");
                textView39.setText("4");
                textView45.setText("118");
                textView51.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.mkpp)+"/5");
                textView87.setText("4935/1864/1760");
                textView93.setText("72");
            }
            // Tager is the one model with three variants, so it sets each group of three ids.
            if (item.equals("Tager")){
                galleryDirectoryName = "TagAZ/tager";
                toolbarTitle.setText("TagAZ Tager");
                textView1.setText(getString(R.string.russia));
                button.setText(getString(R.string.gallery));
                textView3.setText("  2.3MT");
                textView4.setText("  2.9dMT");
                textView5.setText("  3.2AT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("195");
                textView21.setText("350");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.dizoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("2295");
                textView34.setText("2874");
                textView35.setText("3199");
                textView39.setText("4");
                textView40.setText("5");
                textView41.setText("6");
                textView45.setText("150");
                textView46.setText("120");
                textView47.setText("220");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.mkpp)+"/5");
                textView58.setText(getString(R.string.mkpp)+"/5");
                textView59.setText(getString(R.string.akpp)+"/4");
                // A dash is shown where the first variant has no value for that row.
                textView63.setText("-");
                textView64.setText("150");
                textView65.setText("170");
                textView69.setText("-");
                textView70.setText("16.5");
                textView71.setText("10.9");
                textView75.setText("-");
                textView76.setText("8.3");
                textView77.setText("15.9");
                textView81.setText("-");
                textView82.setText("1830");
                textView83.setText("1935");
                textView87.setText("4330/1841/1840");
                textView93.setText("70");
            }
            if (item.equals("Vega")){
                galleryDirectoryName = "TagAZ/vega";
                toolbarTitle.setText("TagAZ Vega");
                textView1.setText(getString(R.string.russia));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.6MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("144");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("1597");
                textView39.setText("4");
                textView45.setText("124");
                textView51.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp)+"/5");
                textView81.setText("1300");
                textView87.setText("4514/1746/1436");
            }
        }

        // Any IOException from listing, opening or closing an asset ends the loop silently; images
        // added before the failure stay in the gallery.
        try {

            // Files are decoded in the order list returns them and appended to mygallery, one
            // ImageView per file.
            for (String image : getAssets().list(galleryDirectoryName)) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + image);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                // The stream is closed right after decoding, so the bitmap alone holds the image.
                is.close();
                ImageView iv = new ImageView(getApplicationContext());
                // ViewGroup.LayoutParams takes pixels, not dp, so each view is 430 by 275 px on
                // every screen density.
                iv.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageBitmap(bitmap);
                // With 70 px top and bottom padding and 10 px left and right, the image area is
                // 410 by 135 px (275 − 140 = 135, 430 − 20 = 410), center-cropped to fit.
                iv.setPadding(10, 70, 10, 70);
                mygal.addView(iv);
            }
        } catch (IOException e) {
        }

        title = "TagAZ";

    }
    /**
     * Only button1 is handled; it opens ActivityTagaz with the current item, which may be null
     * when onCreate had no extras.
     */
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(), ActivityTagaz.class);
                intent.putExtra("item",item);
                startActivity(intent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the menu from menu_main visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Whether carslist holds a row for the model decides whether to add or delete.
        if (item.getItemId() == R.id.favs){
            // A new helper and writable handle are made on every favourites tap and kept in
            // dataBase for addFavs or deleteFavs to use and close.
            DBHelper sqlHelper = new DBHelper(this);
            dataBase = sqlHelper.getWritableDatabase();

            // The parameter item is the MenuItem and this.item is the model key. String.valueOf
            // turns a null key into the text "null", so the query never gets a null argument.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // The icon and checked state move to "not a favourite" before the row is removed.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        }else if (item.getItemId() == R.id.share) {

            // Sharing does not touch the database, so dataBase is not opened on this path.
            shareAsImage();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inserts one row with title and item. It is called only when the model has no row yet.
     */
    public void addFavs(){
        // dataBase must already be open from onOptionsItemSelected; it is closed after the insert,
        // so a second call needs a new handle.
        title = "TagAZ";
        ContentValues cv = new ContentValues();
        cv.put("title",title);
        cv.put("item",this.item);
        String value = "";
        System.out.println(value);
        dataBase.insert("carslist", null, cv);
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes every carslist row whose item equals the model key, so duplicate rows go too, then
     * closes the handle from onOptionsItemSelected.
     */
    public void deleteFavs(){
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(this.item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }
    /**
     * Renders screen_views through its drawing cache, writes the bitmap as a full-quality JPEG,
     * then opens a share chooser for it.
     */
    public void shareAsImage(){
        // Enabling the cache lets getDrawingCache build a bitmap of the view as it is drawn now;
        // it is turned off again on both the error and success paths.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();


        // The folder name starts with a dot, so it is a hidden folder named after app_name under
        // external storage.
        File root = new File(Environment.getExternalStorageDirectory().toString()+"/."+getString(R.string.app_name));

        // The result of mkdirs is ignored; an existing folder is fine, and a folder that cannot be
        // made shows up later as a write error.
        root.mkdirs();
        // Names range from photo-0.jpg to photo-9999.jpg. A name that already exists is drawn
        // again, so an earlier share is kept.
        String fname = "photo-"+new Random().nextInt(10000)+".jpg";
        while (new File(root, fname).exists()) fname = "photo-"+new Random().nextInt(10000)+".jpg";
        File file = new File(root, fname);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // A false result from compress is turned into an IOException so it takes the same
            // cleanup path as a failed write.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
            out.close();
        } catch (Exception e) {
            // On any failure the stream is closed if it was opened, the partial file is deleted,
            // the cache is turned off, and the method returns before anything is shared.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            file.delete();
            llViews.setDrawingCacheEnabled(false);
            Toast.makeText(this, "ERROR", Toast.LENGTH_SHORT).show();
            return;
        }
        // Ask the media scanner to index the saved image
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // The authority is the package name plus a fixed suffix and must match the FileProvider
        // entry in the manifest, or getUriForFile throws.
        Uri myUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, myUri);
        intent.setType("image/jpeg");

        // FLAG_ACTIVITY_NEW_DOCUMENT exists only from Lollipop on; older versions get
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }else{
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(intent,getString(R.string.share)));
        // The cache is released after the chooser starts; the JPEG on disk is what the receiving
        // app reads.
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * onResume and onDestroy only call the superclass and keep no state of their own.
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
