/*
 * Shows a spec sheet for one car model picked by the "item" string extra: onCreate fills a fixed
 * set of text views with hard-coded values for that model, picks an asset folder, and adds every
 * image in it to the gallery layout. The item string is kept in a field that the later handlers
 * share. The button passes it on to ActivityNoble, and the favourites menu action looks it up in
 * the carslist table, then deletes or inserts its row. The share action saves the screen_views
 * layout as a JPEG on external storage and offers it through a chooser.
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

import com.soltavex.carsinfo.activity.ActivityNoble;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class NobleActivity extends AppCompatActivity implements View.OnClickListener {
    AdView adView;
    TextView toolbarTitle;
    Toolbar toolbar;
    /**
     * Model key from the launching intent; it picks the spec values in onCreate, is forwarded by
     * onClick, and is the key of the favourites row.
     */
    String item;
    private LinearLayout llViews;
    /**
     * Asset-relative folder such as "Noble/m12", set by the matching item branch and listed in
     * onCreate to build the gallery.
     */
    private String galleryDirectoryName;
    /**
     * Opened in onOptionsItemSelected and closed by addFavs or deleteFavs, so those two methods
     * need it opened first.
     */
    private SQLiteDatabase dataBase;
    /**
     * Value written to the title column of a favourites row; addFavs sets it again right before
     * the insert.
     */
    String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main);

        // A banner ad request with default settings is built and loaded into the layout's ad view.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        final Button btn = findViewById(R.id.button1);
        btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // Clicks reach this activity's onClick, which starts the gallery screen for the same item.
        btn.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow only finishes this activity, returning to whichever screen started it.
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

        // Views whose names end in 1, 2 and 3 form three columns, one per engine variant; a model
        // with one variant fills only column 1.
        final TextView classtxt = findViewById(R.id.textView1);
        final TextView typetxt1 = findViewById(R.id.textView3);
        final TextView typetxt2 = findViewById(R.id.textView4);
        final TextView typetxt3 = findViewById(R.id.textView5);
        final TextView bodytxt = findViewById(R.id.textView9);
        final TextView soplotxt = findViewById(R.id.textView15);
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
            // With "M12 GTO" all three columns are filled, for example engine volume 2522, 2968
            // and 2968 in columns 1 to 3.
            if(item.equals("M12 GTO")) {
                galleryDirectoryName = "Noble/m12";
                toolbarTitle.setText("Noble M12 GTO");
                classtxt.setText(getString(R.string.england));
                btn.setText(getString(R.string.gallery));
                typetxt1.setText("  2.5MT");
                typetxt2.setText("  3.0MT");
                typetxt3.setText("  3.0MT");
                bodytxt.setText(getString(R.string.coupe));
                soplotxt.setText("120");
                driverstxt1.setText(getString(R.string.benoil));
                driverstxt2.setText(getString(R.string.benoil));
                driverstxt3.setText(getString(R.string.benoil));
                volumetxt1.setText("2522");
                volumetxt2.setText("2968");
                volumetxt3.setText("2968");
                cyltxt1.setText("5");
                cyltxt2.setText("V6");
                cyltxt3.setText("V6");
                enginetxt1.setText("310");
                enginetxt2.setText("352");
                enginetxt3.setText("425");
                fueltxt1.setText(getString(R.string.zad));
                fueltxt2.setText(getString(R.string.zad));
                fueltxt3.setText(getString(R.string.zad));
                // Gear text is a localized string followed by "/" and the gear count, giving "/5"
                // for the first variant and "/6" for the other two.
                gearstxt1.setText(getString(R.string.mkpp) + "/5");
                gearstxt2.setText(getString(R.string.mkpp) + "/6");
                gearstxt3.setText(getString(R.string.mkpp) + "/6");
                torquetxt1.setText("258");
                torquetxt2.setText("265");
                torquetxt3.setText("298");
                accelertxt1.setText("4.1");
                accelertxt2.setText("3.9");
                accelertxt3.setText("3.5");
                weighttxt1.setText("980");
                weighttxt2.setText("1050");
                weighttxt3.setText("1060");
                dimentxt.setText("4089/1885/1143");
            }
            // A separate if rather than else-if; the two names differ, so at most one branch runs
            // for a given item.
            if(item.equals("M600")) {
                galleryDirectoryName = "Noble/m600";
                toolbarTitle.setText("Noble M600");
                classtxt.setText(getString(R.string.england));
                btn.setText(getString(R.string.gallery));
                // Only column 1 is set here, so columns 2 and 3 keep whatever the layout gives
                // them.
                typetxt1.setText("  4.4MT");
                bodytxt.setText(getString(R.string.hachback));
                driverstxt1.setText(getString(R.string.benoil));
                volumetxt1.setText("4414");
                cyltxt1.setText("V8");
                enginetxt1.setText("660");
                fueltxt1.setText(getString(R.string.zad));
                gearstxt1.setText(getString(R.string.mkpp) + "/6");
                torquetxt1.setText("362");
                accelertxt1.setText("3.1");
                weighttxt1.setText("1250");
                dimentxt.setText("4360/1910/1140");
            }
        }

        // Each file in the chosen asset folder becomes one image view, in the order list returns
        // the names. An IOException ends the loop; images added before it stay, and onCreate
        // carries on.
        try {
            String[] imageNames = getAssets().list(galleryDirectoryName);
            for (String image : imageNames) {
                // Each stream is closed right after decoding, and the view keeps the decoded
                // bitmap.
                InputStream is = getAssets().open(galleryDirectoryName + "/" + image);
                Bitmap image_bitmap = BitmapFactory.decodeStream(is);
                is.close();
                ImageView imageView = new ImageView(getApplicationContext());
                // Every image gets a fixed 430 by 275 pixel box with CENTER_CROP, so pictures are
                // cut to fill it; the 70-pixel top and bottom padding shrinks the area the picture
                // fills.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(image_bitmap);
                imageView.setPadding(10, 70, 10, 70);
                gallery.addView(imageView);
            }
        } catch (IOException e) {
        }

        // Default title for the favourites row, set after the views are filled.
        title = "Noble";
    }

    @Override
    public void onClick(View v) {
        // Only button1 is handled; the next activity receives the same item string under the
        // "item" key.
        int id = v.getId();
        switch (id) {
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(),
                        ActivityNoble.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
            default:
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
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The favourite state is read from the database: a tap deletes the row if one is stored
        // and inserts it otherwise, and toggles the menu item's checked flag to match.
        if(menuItem.getItemId() == R.id.favs) {
            // A new writable database is opened on each favourites tap and stored in the field;
            // addFavs or deleteFavs closes it.
            dataBase = new DBHelper(this).getWritableDatabase();
            // String.valueOf turns a null item into "null", so the count query always gets a
            // non-null argument.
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
        // The superclass result is returned for every item, favourites and share included.
        return super.onOptionsItemSelected(menuItem);
    }

    public void addFavs() {
        // Inserts a row built from the title and item fields; it needs dataBase already opened by
        // onOptionsItemSelected.
        title = "Noble";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        // This is called only when no row holds the item, so no second row is left for it.
        dataBase.insert("carslist", null, cv);
        // Closing here means the next favourites tap has to open the database again.
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    public void deleteFavs() {
        // Removes every row whose item column matches, so any duplicates would all go in one call.
        dataBase.delete("carslist", "item" + "=?", new String[]{item});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    public void shareAsImage() {
        // With the drawing cache on, getDrawingCache returns a bitmap of the layout as it is drawn
        // now.
        llViews.setDrawingCacheEnabled(true);
        Bitmap imgbit = llViews.getDrawingCache();
        // The target folder is a dot followed by the app name under the external storage root;
        // mkdirs creates it on first use and leaves an existing one alone.
        File sdcard = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        sdcard.mkdirs();
        Random random = new Random();
        // The file number is in the range 0–9999. For example, 4271 gives "photo-4271.jpg". A
        // number whose name a file already uses is drawn again.
        int i = random.nextInt(10000);
        File ImageFile = new File(sdcard, "photo-" + i + ".jpg");
        while (ImageFile.exists()) ImageFile = new File(sdcard, "photo-" + random.nextInt(10000) + ".jpg");
        // try-with-resources closes the stream on both paths; a false result from compress is
        // turned into an IOException so it takes the same path as a write error.
        try (FileOutputStream out = new FileOutputStream(ImageFile)) {
            if (!imgbit.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // On any failure the cache is turned off and nothing is shared.
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        // The media scanner is told about the new file so it can be listed by media apps.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                .fromFile(ImageFile)));

        // The share target gets a content URI rather than a file path; the authority is the
        // package name plus ".my.package.name.provider" and has to match the FileProvider the app
        // declares.
        final Uri uri = FileProvider.getUriForFile(this, getApplicationContext()
                        .getPackageName() + ".my.package.name.provider", ImageFile);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The JPEG type lets the chooser list apps that accept images.
        intent.setType("image/jpeg");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        // The chooser's title comes from the share string.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));

        // The cache is turned off only after the file has been written and the chooser started.
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * Only calls the superclass; nothing on screen is refreshed when the activity comes back.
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
