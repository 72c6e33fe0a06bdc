/*
 * Shows a specification page for one UAZ model chosen by the "item" extra of the starting intent.
 * It fills a fixed set of text views with that model's figures and builds an image strip from a
 * matching assets folder. onCreate sets item and galleryDirectoryName, which the gallery loop, the
 * gallery button in onClick and the favourites handlers later read. The favourites menu entry
 * opens a writable database and hands it to addFavs or deleteFavs, which use and then close that
 * handle, so it must be opened just before either is called. The share entry renders the
 * screen_views layout to a JPEG on external storage and offers it through a chooser.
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
import com.garlato.allcars.activity.ActivityUaz;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Implements View.OnClickListener so the activity itself handles the gallery button wired up in
 * onCreate.
 */
public class UazActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Model key from the intent extra: it selects the data branch in onCreate, is passed on by
     * onClick, and is the key stored in or removed from the carslist table. It stays null when the
     * intent carries no extras.
     */
    String item;
    /**
     * Stored with each favourites row; set to "UAZ" at the end of onCreate and again in addFavs.
     */
    String title;
    Toolbar toolbar;
    TextView toolbarTitle;
    private LinearLayout llViews;
    /**
     * Opened afresh in onOptionsItemSelected each time favourites is toggled, and closed by
     * addFavs or deleteFavs, so it is not usable between those calls.
     */
    private SQLiteDatabase dataBase;
    /**
     * Assets subfolder holding this model's pictures, for example "UAZ/hunter" for the key
     * "Hunter". Only a matched model branch in onCreate sets it.
     */
    private String galleryDirectoryName;
    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         setContentView(R.layout.main);

//--Admob------------------------------------------------------------
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView_banner);
        // An ad request built with no extra options, loaded into the banner view from the main
        // layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
//-------------------------------------------------------------------

        Button btn = findViewById(R.id.button1);
        // Places the ic_right drawable at the button's right edge; each zero means no drawable on
        // the left, top or bottom.
        btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        btn.setOnClickListener(this);

        //    ToolBar--------------------------------------------------------------------------------------
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
//Back on close activity
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//Close current activity
                finish();
            }
        });
//changing title color and font-size:
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        // The toolbar's own title appearance is set above, but the shown model name goes into this
        // separate text view, which is given white text.
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
//---------------------------------------------------------------------------------------------------
        LinearLayout mGallery = findViewById(R.id.mygallery);
        // This layout is the region that shareAsImage later captures as a bitmap.
        llViews = findViewById(R.id.screen_views);
        // Each text view is looked up once and filled by the model branches below. A branch sets
        // only the views that apply to it, so any view it skips keeps its layout text. For
        // example, Patriot fills speed3 and speed4 but not the third engine column, while 3160
        // leaves item_model_name_cur unset.
        final TextView group_model_name = findViewById(R.id.textView1);
        final TextView item_model_name1 = findViewById(R.id.textView3);
        final TextView item_model_name2 = findViewById(R.id.textView4);
        final TextView item_model_name3 = findViewById(R.id.textView5);
        final TextView item_model_name_car = findViewById(R.id.textView9);
        final TextView item_model_name_ground = findViewById(R.id.textView15);
        final TextView item_model_name_cur = findViewById(R.id.textView21);
        final TextView item_model_name_tank = findViewById(R.id.textView27);
        final TextView item_model_name_tank1 = findViewById(R.id.textView28);
        final TextView item_model_name_tank2 = findViewById(R.id.textView29);
        final TextView item_model_name_march = findViewById(R.id.textView33);
        final TextView item_model_name_widht = findViewById(R.id.textView34);
        final TextView item_model_name_height = findViewById(R.id.textView35);
        final TextView item_model_name_door = findViewById(R.id.textView39);
        final TextView item_model_name_seat = findViewById(R.id.textView40);
        final TextView item_model_name_wheel = findViewById(R.id.textView41);
        final TextView item_model_name_powerw = findViewById(R.id.textView45);
        final TextView item_model_name_powerm = findViewById(R.id.textView46);
        final TextView item_model_name_powero = findViewById(R.id.textView47);
        final TextView item_model_name_drive = findViewById(R.id.textView51);
        final TextView item_model_name_drive1 = findViewById(R.id.textView52);
        final TextView item_model_name_drive2 = findViewById(R.id.textView53);
        final TextView item_model_name_trans = findViewById(R.id.textView57);
        final TextView item_model_name_trans1 = findViewById(R.id.textView58);
        final TextView item_model_name_trans2 = findViewById(R.id.textView59);
        final TextView item_model_name_speed = findViewById(R.id.textView63);
        final TextView item_model_name_speed1 = findViewById(R.id.textView64);
        final TextView item_model_name_speed2 = findViewById(R.id.textView65);
        final TextView item_model_name_speed3 = findViewById(R.id.textView75);
        final TextView item_model_name_speed4 = findViewById(R.id.textView76);
        final TextView item_model_name_cur1 = findViewById(R.id.textView81);
        final TextView item_model_name_cur2 = findViewById(R.id.textView82);
        final TextView item_model_name_cur3 = findViewById(R.id.textView83);
        final TextView item_model_name_size = findViewById(R.id.textView87);
        final TextView item_model_name_size1 = findViewById(R.id.textView93);

        // With no extras, item and galleryDirectoryName stay null and no model branch runs.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // Keys are compared exactly and case-sensitively. The branches are separate if
            // statements, but every key differs, so at most one of them matches. An unknown key
            // leaves every view and galleryDirectoryName untouched.
            if (item.equals("3160")) {
                galleryDirectoryName = "UAZ/3160";
                toolbarTitle.setText("UAZ 3160");
                group_model_name.setText(getString(R.string.russia));
                btn.setText(getString(R.string.gallery));
                item_model_name1.setText("  2.2dMT");
                item_model_name2.setText("  2.5dMT");
                item_model_name3.setText("  2.7MT");
                item_model_name_car.setText(getString(R.string.offroad));
                item_model_name_ground.setText("220");
                item_model_name_tank.setText(getString(R.string.dizoil));
                item_model_name_tank1.setText(getString(R.string.dizoil));
                item_model_name_tank2.setText(getString(R.string.benoil));
                item_model_name_march.setText("2235");
                item_model_name_widht.setText("2500");
                item_model_name_height.setText("2700");
                item_model_name_door.setText("4");
                item_model_name_seat.setText("4");
                item_model_name_wheel.setText("4");
                item_model_name_powerw.setText("98");
                item_model_name_powerm.setText("105");
                item_model_name_powero.setText("133");
                item_model_name_drive.setText(getString(R.string.poln));
                item_model_name_drive1.setText(getString(R.string.poln));
                item_model_name_drive2.setText(getString(R.string.poln));
                // Transmission text is the mkpp resource string followed by "/5", the same value
                // in all three engine columns.
                item_model_name_trans.setText(getString(R.string.mkpp) + "/" + "5");
                item_model_name_trans1.setText(getString(R.string.mkpp) + "/" + "5");
                item_model_name_trans2.setText(getString(R.string.mkpp) + "/" + "5");
                item_model_name_speed.setText("-");
                item_model_name_speed1.setText("135");
                item_model_name_speed2.setText("150");
                item_model_name_cur1.setText("-");
                item_model_name_cur2.setText("1975");
                item_model_name_cur3.setText("1965");
                // Three dimensions are joined with slashes into a single view instead of being
                // spread over separate views.
                item_model_name_size.setText("4240/1828/1935");
                item_model_name_size1.setText("90");
            }
            if (item.equals("Hunter")) {
                galleryDirectoryName = "UAZ/hunter";
                toolbarTitle.setText("UAZ Hunter");
                group_model_name.setText(getString(R.string.russia));
                btn.setText(getString(R.string.gallery));
                item_model_name1.setText("  2.2dMT");
                item_model_name2.setText("  2.7MT");
                item_model_name3.setText("  2.9MT");
                item_model_name_car.setText(getString(R.string.offroad));
                item_model_name_ground.setText("210");
                item_model_name_cur.setText("1130");
                item_model_name_tank.setText(getString(R.string.dizoil));
                item_model_name_tank1.setText(getString(R.string.benoil));
                item_model_name_tank2.setText(getString(R.string.benoil));
                item_model_name_march.setText("2235");
                item_model_name_widht.setText("2693");
                item_model_name_height.setText("2890");
                item_model_name_door.setText("4");
                item_model_name_seat.setText("4");
                item_model_name_wheel.setText("4");
                item_model_name_powerw.setText("114");
                item_model_name_powerm.setText("128");
                item_model_name_powero.setText("84");
                item_model_name_drive.setText(getString(R.string.poln));
                item_model_name_drive1.setText(getString(R.string.poln));
                item_model_name_drive2.setText(getString(R.string.poln));
                item_model_name_trans.setText(getString(R.string.mkpp) + "/" + "5");
                item_model_name_trans1.setText(getString(R.string.mkpp) + "/" + "5");
                item_model_name_trans2.setText(getString(R.string.mkpp) + "/" + "5");
                item_model_name_speed.setText("120");
                item_model_name_speed1.setText("130");
                item_model_name_speed2.setText("120");
                item_model_name_cur1.setText("1770");
                item_model_name_cur2.setText("1770");
                item_model_name_cur3.setText("1770");
                item_model_name_size.setText("4100/2010/2025");
                item_model_name_size1.setText("78");
            }

            // Only two engine columns are filled here, so the third column's views keep their
            // layout text. Unlike 3160 and Hunter, this branch also fills speed3 and speed4.
            if (item.equals("Patriot")) {
                galleryDirectoryName = "UAZ/patriot";
                toolbarTitle.setText("UAZ Patriot");
                group_model_name.setText(getString(R.string.russia));
                btn.setText(getString(R.string.gallery));
                item_model_name1.setText("  2.2dMT");
                item_model_name2.setText("  2.7MT");
                item_model_name_car.setText(getString(R.string.offroad));
                item_model_name_ground.setText("210");
                item_model_name_tank.setText(getString(R.string.dizoil));
                item_model_name_tank1.setText(getString(R.string.benoil));
                item_model_name_march.setText("2235");
                item_model_name_widht.setText("2693");
                item_model_name_door.setText("4");
                item_model_name_seat.setText("4");
                item_model_name_powerw.setText("114");
                item_model_name_powerm.setText("128");
                item_model_name_drive.setText(getString(R.string.poln));
                item_model_name_drive1.setText(getString(R.string.poln));
                item_model_name_trans.setText(getString(R.string.mkpp) + "/" + "5");
                item_model_name_trans1.setText(getString(R.string.mkpp) + "/" + "5");
                item_model_name_speed.setText("135");
                item_model_name_speed1.setText("150");
                item_model_name_speed3.setText("9.5");
                item_model_name_speed4.setText("13.2");
                item_model_name_cur1.setText("2170");
                item_model_name_cur2.setText("2070");
                item_model_name_size.setText("4647/2080/2000");
                item_model_name_size1.setText("87");
            }

            // This branch shares the toolbar title "UAZ Patriot" with the Patriot branch. Only its
            // gallery folder and its figures tell the two apart.
            if (item.equals("Patriot (2016)")) {
                galleryDirectoryName = "UAZ/patriot(2016)";
                toolbarTitle.setText("UAZ Patriot");
                group_model_name.setText(getString(R.string.russia));
                btn.setText(getString(R.string.gallery));
                item_model_name1.setText("  2.2dMT");
                item_model_name2.setText("  2.7MT");
                item_model_name_car.setText(getString(R.string.offroad));
                item_model_name_ground.setText("210");
                item_model_name_cur.setText("1200");
                item_model_name_tank.setText(getString(R.string.dizoil));
                item_model_name_tank1.setText(getString(R.string.benoil));
                item_model_name_march.setText("2235");
                item_model_name_widht.setText("2693");
                item_model_name_door.setText("4");
                item_model_name_seat.setText("4");
                item_model_name_powerw.setText("114");
                item_model_name_powerm.setText("135");
                item_model_name_drive.setText(getString(R.string.poln));
                item_model_name_drive1.setText(getString(R.string.poln));
                item_model_name_trans.setText(getString(R.string.mkpp) + "/" + "5");
                item_model_name_trans1.setText(getString(R.string.mkpp) + "/" + "5");
                item_model_name_speed.setText("135");
                item_model_name_speed1.setText("150");
                item_model_name_speed3.setText("9.5");
                item_model_name_speed4.setText("11.5");
                item_model_name_cur1.setText("2165");
                item_model_name_cur2.setText("2125");
                item_model_name_size.setText("4750/1900/1910");
                item_model_name_size1.setText("72");
            }

            // The body-type view takes the pickap string here, where every other branch uses
            // offroad.
            if (item.equals("Pickup")) {
                galleryDirectoryName = "UAZ/pickup";
                toolbarTitle.setText("UAZ Pickup");
                group_model_name.setText(getString(R.string.russia));
                btn.setText(getString(R.string.gallery));
                item_model_name1.setText("  2.2dMT");
                item_model_name2.setText("  2.7MT");
                item_model_name_car.setText(getString(R.string.pickap));
                item_model_name_ground.setText("210");
                item_model_name_tank.setText(getString(R.string.dizoil));
                item_model_name_tank1.setText(getString(R.string.benoil));
                item_model_name_march.setText("2235");
                item_model_name_widht.setText("2693");
                item_model_name_door.setText("4");
                item_model_name_seat.setText("4");
                item_model_name_powerw.setText("114");
                item_model_name_powerm.setText("128");
                item_model_name_drive.setText(getString(R.string.poln));
                item_model_name_drive1.setText(getString(R.string.poln));
                item_model_name_trans.setText(getString(R.string.mkpp) + "/" + "5");
                item_model_name_trans1.setText(getString(R.string.mkpp) + "/" + "5");
                item_model_name_speed.setText("135");
                item_model_name_speed1.setText("140");
                item_model_name_cur1.setText("2215");
                item_model_name_cur2.setText("2090");
                item_model_name_size.setText("5200/2080/2000");
                item_model_name_size1.setText("87");

            }
        }

//-------------------------------------------------------------------------------------------------------------------------------------------
        try {
            // Lists the file names in the model's assets folder. Each one becomes its own
            // ImageView, added to mGallery in listing order.
            String[] assets = getAssets().list(galleryDirectoryName);
            for (String asset : assets) {
                // take the image from assets
                InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + asset);
                // The stream is closed once the bitmap is decoded, so only one asset stream is
                // open at any time.
                Bitmap mBit = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                //  create an imageView dynamically and set the params
                ImageView iView = new ImageView(getApplicationContext());
//-----настраиваем ширину высоту галерреи-------------------------------------------
                iView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                iView.setScaleType(ImageView.ScaleType.CENTER_CROP);
//---------------------------------------------------------------------------------------------------------------
                //  set the bitmap on the imageView
                iView.setImageBitmap(mBit);
                // Padding is taken from inside the 275-pixel height: 70 on top plus 70 below
                // leaves 135 pixels for the picture itself.
                iView.setPadding(10, 70, 10, 70);
                //  add the imageView to the galery linear layout
                mGallery.addView(iView);
            }
        } catch (IOException e) {
            // it may be an error
        }

//-------------------------------------------------------------------------------------------------------------------------------------------
        title = "UAZ";
    }

    @Override
    public void onClick(View v) {
        // Only button1 is handled; clicks from any other view id do nothing.
        switch (v.getId()) {
            case R.id.button1:
                // Passes the same model key on, so the next screen receives the value this one was
                // started with.
                Intent intent = new Intent(getApplicationContext(), ActivityUaz.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Inside this method the parameter named item is the MenuItem, so the model key is reached
        // as this.item.
        if (item.getItemId() == R.id.favs) {
            // A new helper and writable database are opened on every toggle. The addFavs or
            // deleteFavs call below closes them.
            dataBase = new DBHelper(this).getWritableDatabase();
            // A stored row for the model key chooses between removing and adding; the icon is
            // swapped to match it.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // After the toggle, the icon and checked state show what the next tap will do:
                // add_favs once the row is removed, favs once it is added.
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
        // The favourites and share entries are handled above, and the superclass result is still
        // returned for every entry.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inserts one row holding title and item, then closes dataBase. It relies on
     * onOptionsItemSelected having opened that handle just before the call. The menu handler calls
     * it only when no row for the key exists, so it does not add duplicate rows.
     */
    public void addFavs() {
//-------------------
        title = "UAZ";
//-------------------
        ContentValues v1 = new ContentValues();
        v1.put("title", title);
        v1.put("item", item);
        System.out.println("");
        dataBase.insert("carslist", null, v1);
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes every row whose item column matches the key, so any duplicate rows go with it, then
     * closes the handle that the menu handler opened.
     */
    public void deleteFavs() {
        dataBase.delete("carslist", "item=?",
                new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Captures llViews through its drawing cache, writes the result as a JPEG and offers it to
     * other apps. The bitmap belongs to the view's cache, so the cache is switched off on both the
     * error path and the success path.
     */
    public void shareAsImage() {
        Bitmap mReturnBitMap;
        llViews.setDrawingCacheEnabled(true);
        mReturnBitMap = llViews.getDrawingCache();
        // The folder sits at the external storage root and is named with a leading dot followed by
        // the app name. mkdirs does nothing harmful when the folder already exists.
        File file = new File(Environment.getExternalStorageDirectory()
                .toString() + "/." + getString(R.string.app_name));
        file.mkdirs();

        // The name holds a random number from 0 to 9999, for example "photo-4821.jpg". A name
        // already in use is drawn again, so an earlier file is kept.
        File photo = new File(file, "photo-" + new Random().nextInt(10000)
                + ".jpg");
        while (photo.exists()) photo = new File(file, "photo-" + new Random().nextInt(10000) + ".jpg");

        // Declared outside the try block so the catch block can close a stream that opened before
        // the failure.
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(photo);
            // Quality 100 is the highest JPEG quality setting; the stream is flushed and closed
            // when writing succeeds, and closed in the catch when it fails.
            if (!mReturnBitMap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                // A false result from compress is turned into an exception so it takes the same
                // error path as a write failure.
                throw new IOException();
            }

            fos.flush();
            fos.close();
        } catch (Exception e) {
            // fos is still null here when the FileOutputStream constructor itself failed, so there
            // is nothing to close.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            // The error path switches off the drawing cache and returns before the media scan or
            // share intent, so nothing is offered when writing fails.
            llViews.setDrawingCacheEnabled(false);
            Toast.makeText(this, "ERROR", Toast.LENGTH_SHORT).show();
            return;
        }

        // Asks the media scanner to index the new file so it appears in gallery apps.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(photo)));
        // The authority is the package name plus ".my.package.name.provider" and must equal the
        // FileProvider authority declared for the app. The content URI lets the receiving app read
        // the file without a raw file path.
        Uri path = FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName() + ".my.package.name.provider", photo);
        Intent i = new Intent(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_STREAM, path);
        i.setType("image/jpeg");
        // Both branches set the same flag, so the device's SDK level does not change the intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // Wraps the send intent in a chooser titled with the share string, so the user picks the
        // receiving app each time.
        startActivity(Intent.createChooser(i, getString(R.string.share)));
        // The file is already written and the chooser started, so the cached bitmap is no longer
        // needed and the cache is released.
        llViews.setDrawingCacheEnabled(false);
    }

    @Override
    public void onResume() {
        // Adds nothing beyond the superclass behaviour; no state is refreshed on resume.
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // Only defers to the superclass.
        super.onDestroy();
    }
}
