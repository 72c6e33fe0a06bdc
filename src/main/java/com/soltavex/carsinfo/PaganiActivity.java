/*
 * Shows a spec sheet for one car model picked by the "item" string extra. onCreate writes
 * hard-coded values for that model into a fixed grid of text views, picks an asset folder, and
 * turns each image in it into a view in the gallery layout. The item field is shared by the later
 * handlers: the button forwards it to ActivityPagani, and the favourites action counts matching
 * rows in the carslist table to decide between delete and insert. Share draws the screen_views
 * layout into a JPEG file and hands it to a chooser through a FileProvider URI.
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

import com.soltavex.carsinfo.activity.ActivityPagani;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class PaganiActivity extends AppCompatActivity implements View.OnClickListener {
    AdView adView;
    TextView toolbarTitle;
    Toolbar toolbar;
    /**
     * Key taken from the intent extra; it picks the branch in onCreate, travels on to the gallery
     * screen, and is the key of the favourites row.
     */
    String item;
    private LinearLayout llViews;
    /**
     * Folder inside the app's assets, for example "Pagani/zonda", chosen by the item branch and
     * read by the gallery loop.
     */
    private String galleryDirectoryName;
    /**
     * Shared between onOptionsItemSelected, which opens it, and addFavs or deleteFavs, which write
     * and close it.
     */
    private SQLiteDatabase dataBase;
    /**
     * Goes into the title column of a favourites row.
     */
    String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main);

        // The ad view gets a default request and loads its banner as the screen is built.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        final Button btn = findViewById(R.id.button1);
        btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // This activity handles the button click itself in onClick.
        btn.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Navigation tap finishes the activity and returns to the previous screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        LinearLayout gallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // The three numbered views of each property are one column per variant; "Huayra" fills
        // only column 1, "Zonda" fills all three.
        final TextView classtxt = findViewById(R.id.textView1);
        final TextView typetxt1 = findViewById(R.id.textView3);
        final TextView typetxt2 = findViewById(R.id.textView4);
        final TextView typetxt3 = findViewById(R.id.textView5);
        final TextView bodytxt = findViewById(R.id.textView9);
        final TextView driverstxt1 = findViewById(R.id.textView27);
        final TextView driverstxt2 = findViewById(R.id.textView28);
        final TextView driverstxt3 = findViewById(R.id.textView29);
        final TextView volumetxt1 = findViewById(R.id.textView33);
        final TextView volumetxt2 = findViewById(R.id.textView34);
        final TextView volumetxt3 = findViewById(R.id.textView35);
        final TextView cyltxt1 = findViewById(R.id.textView39);
        final TextView cyltxt2 = findViewById(R.id.textView40);
        final TextView cyltxt3 = findViewById(R.id.textView41);
        final TextView enginetxt1 = findViewById(R.id.textView45);
        final TextView enginetxt2 = findViewById(R.id.textView46);
        final TextView enginetxt3 = findViewById(R.id.textView47);
        final TextView fueltxt1 = findViewById(R.id.textView51);
        final TextView fueltxt2 = findViewById(R.id.textView52);
        final TextView fueltxt3 = findViewById(R.id.textView53);
        final TextView gearstxt1 = findViewById(R.id.textView57);
        final TextView gearstxt2 = findViewById(R.id.textView58);
        final TextView gearstxt3 = findViewById(R.id.textView59);
        final TextView torquetxt1 = findViewById(R.id.textView63);
        final TextView torquetxt2 = findViewById(R.id.textView64);
        final TextView torquetxt3 = findViewById(R.id.textView65);
        final TextView accelertxt1 = findViewById(R.id.textView69);
        final TextView accelertxt2 = findViewById(R.id.textView70);
        final TextView accelertxt3 = findViewById(R.id.textView71);
        final TextView weighttxt1 = findViewById(R.id.textView81);
        final TextView weighttxt2 = findViewById(R.id.textView82);
        final TextView weighttxt3 = findViewById(R.id.textView83);
        final TextView dimentxt = findViewById(R.id.textView87);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // With "Huayra" one variant is shown, e.g. volume 5980 and the gear string followed by
            // "/7".
            if (item.equals("Huayra")) {
                galleryDirectoryName = "Pagani/huayra";
                toolbarTitle.setText("Pagani Huayra");
                classtxt.setText(getString(R.string.italy));
                btn.setText(getString(R.string.gallery));
                typetxt1.setText("  6.0MT");
                bodytxt.setText(getString(R.string.coupe));
                driverstxt1.setText(getString(R.string.benoil));
                volumetxt1.setText("5980");
                cyltxt1.setText("V12");
                enginetxt1.setText("730");
                fueltxt1.setText(getString(R.string.zad));
                gearstxt1.setText(getString(R.string.mkpp) + "/7");
                torquetxt1.setText("370");
                accelertxt1.setText("3.3");
                weighttxt1.setText("1350");
                dimentxt.setText("4605/2036/1169");
            }
            // An independent if; since the names differ, only one of the two branches can apply.
            if(item.equals("Zonda")) {
                galleryDirectoryName = "Pagani/zonda";
                toolbarTitle.setText("Pagani Zonda");
                classtxt.setText(getString(R.string.italy));
                btn.setText(getString(R.string.gallery));
                // The leading spaces are part of the shown label.
                typetxt1.setText("  F7.3MT");
                typetxt2.setText("  R6.0MT");
                typetxt3.setText("  Revo6.0MT");
                bodytxt.setText(getString(R.string.coupe));
                driverstxt1.setText(getString(R.string.benoil));
                driverstxt2.setText(getString(R.string.benoil));
                driverstxt3.setText(getString(R.string.benoil));
                volumetxt1.setText("7291");
                volumetxt2.setText("5987");
                volumetxt3.setText("5987");
                cyltxt1.setText("V12");
                cyltxt2.setText("V12");
                cyltxt3.setText("V12");
                // Three variants with rising power: 602, 750 and 800 in columns 1 to 3.
                enginetxt1.setText("602");
                enginetxt2.setText("750");
                enginetxt3.setText("800");
                fueltxt1.setText(getString(R.string.zad));
                fueltxt2.setText(getString(R.string.zad));
                fueltxt3.setText(getString(R.string.zad));
                gearstxt1.setText(getString(R.string.mkpp) + "/6");
                gearstxt2.setText(getString(R.string.mkpp) + "/6");
                gearstxt3.setText(getString(R.string.mkpp) + "/6");
                torquetxt1.setText("346");
                torquetxt2.setText("390");
                // Column 3 torque shows "-" instead of a number.
                torquetxt3.setText("-");
                accelertxt1.setText("3.6");
                accelertxt2.setText("2.7");
                accelertxt3.setText("2.6");
                weighttxt1.setText("1250");
                weighttxt2.setText("1070");
                weighttxt3.setText("1070");
                dimentxt.setText("4886/2014/1141");
            }
        }

        // Every asset in the folder is decoded and added to the gallery in listing order. If an
        // IOException occurs the loop stops, already added images stay, and the rest of onCreate
        // still runs.
        try {
            String[] imageNames = getAssets().list(galleryDirectoryName);
            for (String image : imageNames) {
                // The stream is closed once decoding ends; only the bitmap is kept.
                InputStream is = getAssets().open(galleryDirectoryName + "/" + image);
                Bitmap image_bitmap = BitmapFactory.decodeStream(is);
                is.close();
                ImageView imageView = new ImageView(getApplicationContext());
                // Size is fixed at 430 by 275 pixels and CENTER_CROP fills the box, cutting off
                // the edges; 70 pixels of top and bottom padding narrow the picture area.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(image_bitmap);
                imageView.setPadding(10, 70, 10, 70);
                gallery.addView(imageView);
            }
        } catch (IOException e) {
        }

        // Title stored with a favourites row.
        title = "Pagani";
    }

    @Override
    public void onClick(View v) {
        // Only button1 is handled; the item string is passed on under the key "item".
        int id = v.getId();
        switch (id) {
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(),
                        ActivityPagani.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true is what lets the menu appear.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Favourite state is read from the table, not from the menu item's checked flag. Each tap
        // flips the flag and writes the matching change.
        if(menuItem.getItemId() == R.id.favs) {
            // Each favourites tap opens a new writable database into the field; the helper method
            // that runs next closes it.
            dataBase = new DBHelper(this).getWritableDatabase();
            // A null item becomes the string "null" through String.valueOf, so the query argument
            // is never null.
            if(DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                menuItem.setIcon(R.drawable.add_favs);
                menuItem.setChecked(false);
                deleteFavs();
            } else {
                menuItem.setIcon(R.drawable.favs);
                menuItem.setChecked(true);
                addFavs();
            }
        } else
        if(menuItem.getItemId() == R.id.share) {
            shareAsImage();
        }
        // The superclass result is returned whichever item was tapped.
        return super.onOptionsItemSelected(menuItem);
    }

    public void addFavs() {
        // Needs dataBase opened by onOptionsItemSelected; the row holds this title and the current
        // item.
        title = "Pagani";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        // This runs only when no row holds the item, so adding twice does not insert two rows.
        dataBase.insert("carslist", null, cv);
        // After this the field holds a closed database until the next favourites tap opens one.
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    public void deleteFavs() {
        // Deletes all rows with this item, not just one.
        dataBase.delete("carslist", "item" + "=?", new String[]{item});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    public void shareAsImage() {
        // The drawing cache must be on before getDrawingCache can return the layout's current
        // picture.
        llViews.setDrawingCacheEnabled(true);
        Bitmap imgbit = llViews.getDrawingCache();
        // Files go to a folder named with a leading dot and the app name, under the external
        // storage root; mkdirs leaves an existing folder alone.
        File sdcard = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        sdcard.mkdirs();
        Random random = new Random();
        // The name uses a random number from 0 to 9999, such as "photo-37.jpg". The number is
        // drawn again while a file with the same name exists.
        int i = random.nextInt(10000);
        File ImageFile = new File(sdcard, "photo-" + i + ".jpg");
        while (ImageFile.exists()) ImageFile = new File(sdcard, "photo-" + random.nextInt(10000) + ".jpg");
        // The stream is closed by try-with-resources; a false from compress is turned into an
        // IOException so both failures end in the catch.
        try (FileOutputStream out = new FileOutputStream(ImageFile)) {
            if (!imgbit.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // A failed write turns the cache off and returns before anything is shared.
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        // Tells the media scanner about the new file so media apps can find it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                .fromFile(ImageFile)));

        // Other apps get a content URI; the authority, the package name plus
        // ".my.package.name.provider", has to match the app's FileProvider.
        final Uri uri = FileProvider.getUriForFile(this, getApplicationContext()
                        .getPackageName() + ".my.package.name.provider", ImageFile);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/jpeg");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        // The chooser lets the user pick an app that accepts a JPEG stream, titled by the share
        // string.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));

        // Disabled after the file has been written, so the capture is complete.
        llViews.setDrawingCacheEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
