/*
 * Shows a spec sheet for one of five Saab models, picked by the "item" string in the launching
 * intent, and fills a horizontal strip with photos read from an asset folder named for that model.
 * It offers three actions: the button opens ActivitySaab with the same item, the favourites menu
 * entry adds or removes rows for the item in the carslist table through DBHelper, and the share
 * entry saves a JPEG snapshot of the spec layout and offers it to other apps. onCreate sets item
 * and galleryDirectoryName, and every later handler reads them. The menu builder reads carslist to
 * set the favourite state. The menu handler opens the writable database that addFavs or deleteFavs
 * then use and close.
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
import com.garlato.allcars.activity.ActivitySaab;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Acts as its own click listener, but onClick only reacts to button1; the toolbar back arrow has
 * its own anonymous listener.
 */
public class SaabActivity extends AppCompatActivity implements View.OnClickListener

{
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * The container that shareAsImage renders into a bitmap; only its contents appear in the
     * shared image.
     */
    private LinearLayout llViews;
    /**
     * item is the model key from the intent extras. It also serves as the lookup key in carslist
     * and is passed on to ActivitySaab. title is always "Saab" when read.
     */
    String title, item;
    /**
     * Holds a writable connection only between a favourites tap in onOptionsItemSelected and the
     * addFavs or deleteFavs call that closes it; each tap opens a new one.
     */
    private SQLiteDatabase dataBase;
    AdView adView;
    /**
     * Asset folder for the model's photos. It is assigned only inside the five model branches of
     * onCreate.
     */
    private String galleryDirectoryName;

     @Override
     public void onCreate(Bundle savedInstanceState)
     {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.main);

         // Requests a banner ad with a default AdRequest each time the screen is created.
         adView = findViewById(R.id.adView_banner);
         AdRequest adRequest = new AdRequest.Builder().build();
         adView.loadAd(adRequest);

         Button b = findViewById(R.id.button1);
         // Puts the right-arrow drawable at the end of the button; the zeros mean no drawable on
         // the other three sides.
         b.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
         b.setOnClickListener(this);

         toolbar = findViewById(R.id.toolbar);
         setSupportActionBar(toolbar);
         // The navigation icon closes this screen with finish() instead of going up to a parent
         // screen.
         toolbar.setNavigationIcon(R.drawable.ic_back);
         toolbar.setNavigationOnClickListener(new View.OnClickListener()
         {
             @Override
             public void onClick(View view)
             {
                 finish();
             }
         });
         toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
         toolbarTitle = findViewById(R.id.toolbar_title);
         toolbarTitle.setTextColor(Color.WHITE);

         LinearLayout gallery = findViewById(R.id.mygallery);
         // llViews is kept as a field because shareAsImage needs it after onCreate returns;
         // gallery is only used below.
         llViews = findViewById(R.id.screen_views);
         // Most spec rows use three views in a row, one for each engine variant column, for
         // example textView3/4/5 for the variant labels and textView33/34/35 for the matching
         // figures. textView1, 9, 15, 21, 87 and 93 hold one value for the whole model.
         TextView textView1 = findViewById(R.id.textView1), textView3 = findViewById(R.id.textView3),
                 textView4 = findViewById(R.id.textView4), textView5 = findViewById(R.id.textView5),
                 textView9 = findViewById(R.id.textView9), textView15 = findViewById(R.id.textView15),
                 textView21 = findViewById(R.id.textView21), textView27 = findViewById(R.id.textView27),
                 textView28 = findViewById(R.id.textView28), textView29 = findViewById(R.id.textView29),
                 textView33 = findViewById(R.id.textView33), textView34 = findViewById(R.id.textView34),
                 textView35 = findViewById(R.id.textView35), textView39 = findViewById(R.id.textView39),
                 textView40 = findViewById(R.id.textView40), textView41 = findViewById(R.id.textView41),
                 textView45 = findViewById(R.id.textView45), textView46 = findViewById(R.id.textView46),
                 textView47 = findViewById(R.id.textView47), textView51 = findViewById(R.id.textView51),
                 textView52 = findViewById(R.id.textView52), textView53 = findViewById(R.id.textView53),
                 textView57 = findViewById(R.id.textView57), textView58 = findViewById(R.id.textView58),
                 textView59 = findViewById(R.id.textView59), textView63 = findViewById(R.id.textView63),
                 textView64 = findViewById(R.id.textView64), textView65 = findViewById(R.id.textView65),
                 textView69 = findViewById(R.id.textView69), textView70 = findViewById(R.id.textView70),
                 textView71 = findViewById(R.id.textView71), textView75 = findViewById(R.id.textView75),
                 textView76 = findViewById(R.id.textView76), textView77 = findViewById(R.id.textView77),
                 textView81 = findViewById(R.id.textView81), textView82 = findViewById(R.id.textView82),
                 textView83 = findViewById(R.id.textView83), textView87 = findViewById(R.id.textView87),
                 textView93 = findViewById(R.id.textView93);

         // Without extras, item stays null, none of the model branches run, and the views keep
         // their layout defaults.
         Bundle extras = getIntent().getExtras();
         if (extras != null) {
             item = extras.getString("item");

             // The branches are separate ifs rather than else-ifs, but at most one can match
             // because each tests a different key. A branch sets only the views it has data for;
             // the rest keep their layout text. For example, 9-7X fills only two variant columns
             // (views 3/4, 27/28 and so on), so the third column is never set.
             if (item.equals("9-2X"))
             {
                 galleryDirectoryName = "Saab/92x";
                 toolbarTitle.setText("Saab 9-2X");
                 textView1.setText(getString(R.string.sweden));
                 b.setText(getString(R.string.gallery));
                 // Labels start with two spaces and join displacement with transmission, e.g.
                 // "2.0MT". The matching gearbox cell below reads the mkpp string plus "/5".
                 textView3.setText("  2.0MT"); textView4.setText("  2.5AT");
                 textView5.setText("  2.5AT");
                 textView9.setText(getString(R.string.universal));
                 textView15.setText("155"); textView21.setText("790");
                 textView27.setText(getString(R.string.benoil)); textView28.setText(getString(R.string.benoil)); textView29.setText(getString(R.string.benoil));
                 textView33.setText("1994"); textView34.setText("2457"); textView35.setText("2457");
                 textView39.setText("4"); textView40.setText("4"); textView41.setText("4");
                 textView45.setText("227"); textView46.setText("165"); textView47.setText("230");
                 textView51.setText(getString(R.string.poln)); textView52.setText(getString(R.string.poln)); textView53.setText(getString(R.string.poln));
                 // Each transmission cell is a localized type string followed by "/" and a gear
                 // count, e.g. akpp + "/4".
                 textView57.setText(getString(R.string.mkpp) + "/5"); textView58.setText(getString(R.string.akpp) + "/4"); textView59.setText(getString(R.string.akpp) + "/4");
                 // "-" marks a figure that has no data for that variant column.
                 textView63.setText("235"); textView64.setText("-"); textView65.setText("-");
                 textView75.setText("10.7"); textView76.setText("-"); textView77.setText("-");
                 textView81.setText("1445"); textView82.setText("-"); textView83.setText("-");
                 // A single string of three slash-separated figures, not three separate views.
                 textView87.setText("4460/1695/1465");
                 textView93.setText("60");
             }
             if (item.equals("9-3"))
             {
                 galleryDirectoryName = "Saab/93";
                 toolbarTitle.setText("Saab 9-3");
                 textView1.setText(getString(R.string.sweden));
                 b.setText(getString(R.string.gallery));
                 textView3.setText("  1.8MT"); textView4.setText("  2.2dMT");
                 textView5.setText("  2.8AT");
                 textView9.setText(getString(R.string.sedan));
                 textView15.setText("145"); textView21.setText("425");
                 textView27.setText(getString(R.string.benoil)); textView28.setText(getString(R.string.dizoil)); textView29.setText(getString(R.string.benoil));
                 textView33.setText("1797"); textView34.setText("2171"); textView35.setText("2792");
                 textView39.setText("4"); textView40.setText("4"); textView41.setText("V6");
                 textView45.setText("122"); textView46.setText("125"); textView47.setText("280");
                 textView51.setText(getString(R.string.pered)); textView52.setText(getString(R.string.pered)); textView53.setText(getString(R.string.poln));
                 textView57.setText(getString(R.string.mkpp) + "/5"); textView58.setText(getString(R.string.mkpp) + "/5"); textView59.setText(getString(R.string.akpp) + "/6");
                 textView63.setText("200"); textView64.setText("200"); textView65.setText("250");
                 textView69.setText("11.5"); textView70.setText("11"); textView71.setText("7.5");
                 textView75.setText("-"); textView76.setText("6.4"); textView77.setText("10.8");
                 textView81.setText("1380"); textView82.setText("1610"); textView83.setText("1530");
                 textView87.setText("4635/1762/1466");
                 textView93.setText("62");
             }
             if (item.equals("9-4X"))
             {
                 // 9-4X sets no value for views 21 or 63 through 77, so those keep their layout
                 // text.
                 galleryDirectoryName = "Saab/94x";
                 toolbarTitle.setText("Saab 9-4X");
                 textView1.setText(getString(R.string.sweden));
                 b.setText(getString(R.string.gallery));
                 textView3.setText("  2.8AT"); textView4.setText("  3.0AT");
                 textView5.setText("  3.0AT");
                 textView9.setText(getString(R.string.offroad));
                 textView15.setText("200");
                 textView27.setText(getString(R.string.benoil)); textView28.setText(getString(R.string.benoil)); textView29.setText(getString(R.string.benoil));
                 textView33.setText("2792"); textView34.setText("2997"); textView35.setText("2997");
                 textView39.setText("4"); textView40.setText("V6"); textView41.setText("V6");
                 textView45.setText("300"); textView46.setText("265"); textView47.setText("265");
                 textView51.setText(getString(R.string.poln)); textView52.setText(getString(R.string.pered)); textView53.setText(getString(R.string.poln));
                 textView57.setText(getString(R.string.akpp) + "/6"); textView58.setText(getString(R.string.akpp) + "/6"); textView59.setText(getString(R.string.akpp) + "/6");
                 textView81.setText("1928"); textView82.setText("1928"); textView83.setText("1928");
                 textView87.setText("4828/1905/1679");
                 textView93.setText("80");
             }
             if (item.equals("9-5"))
             {
                 // 9-5 sets no value for views 21, 81 to 83 or 93.
                 galleryDirectoryName = "Saab/95";
                 toolbarTitle.setText("Saab 9-5");
                 textView1.setText(getString(R.string.sweden));
                 b.setText(getString(R.string.gallery));
                 textView3.setText("  1.6MT"); textView4.setText("  2.0dMT");
                 textView5.setText("  2.8AT");
                 textView9.setText(getString(R.string.sedan));
                 textView15.setText("145");
                 textView27.setText(getString(R.string.benoil)); textView28.setText(getString(R.string.dizoil)); textView29.setText(getString(R.string.benoil));
                 textView33.setText("1598"); textView34.setText("1956"); textView35.setText("2792");
                 textView39.setText("4"); textView40.setText("4"); textView41.setText("V6");
                 textView45.setText("180"); textView46.setText("190"); textView47.setText("301");
                 textView51.setText(getString(R.string.pered)); textView52.setText(getString(R.string.poln)); textView53.setText(getString(R.string.poln));
                 textView57.setText(getString(R.string.mkpp) + "/6"); textView58.setText(getString(R.string.mkpp) + "/6"); textView59.setText(getString(R.string.akpp) + "/6");
                 textView63.setText("220"); textView64.setText("230"); textView65.setText("250");
                 textView69.setText("9.5"); textView70.setText("8.8"); textView71.setText("6.9");
                 textView87.setText("5008/1868/1467");
             }
             if (item.equals("9-7X"))
             {
                 galleryDirectoryName = "Saab/97x";
                 toolbarTitle.setText("Saab 9-7X");
                 textView1.setText(getString(R.string.sweden));
                 b.setText(getString(R.string.gallery));
                 textView3.setText("  4.2AT"); textView4.setText("  5.3AT");
                 textView9.setText(getString(R.string.offroad));
                 textView15.setText("196"); textView21.setText("1127");
                 textView27.setText(getString(R.string.benoil)); textView28.setText(getString(R.string.benoil));
                 textView33.setText("4157"); textView34.setText("5327");
                 textView39.setText("6"); textView40.setText("V8");
                 textView45.setText("279"); textView46.setText("304");
                 textView51.setText(getString(R.string.poln)); textView52.setText(getString(R.string.poln));
                 textView57.setText(getString(R.string.akpp) + "/4"); textView58.setText(getString(R.string.akpp) + "/4");
                 textView63.setText("191"); textView64.setText("191");
                 textView69.setText("8.6"); textView70.setText("7.5");
                 textView81.setText("2140"); textView82.setText("2165");
                 textView87.setText("4922/1915/1791");
                 textView93.setText("83");
             }
         }
         try {
             // Lists every file in the model's asset folder and adds one image view per file to
             // the gallery strip.
             String[] list = getAssets().list(galleryDirectoryName);

             for (String file : list) {
                 // The stream is closed in finally, so it is released even if decoding throws.
                 InputStream in = getAssets().open(galleryDirectoryName + "/" + file);
                 Bitmap bitmap;
                 try {
                     bitmap = BitmapFactory.decodeStream(in);
                 } finally {
                     in.close();
                 }

                 ImageView iv = new ImageView(getApplicationContext());
                 // Every thumbnail is 430 by 275 pixels regardless of the source size. CENTER_CROP
                 // fills that box and trims the overflow, and the padding insets the picture
                 // inside it.
                 iv.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                 iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                 iv.setImageBitmap(bitmap);
                 iv.setPadding(10, 70, 10, 70);
                 gallery.addView(iv);
             }
         } catch (IOException e) {
         }
         // title is set here as well as in addFavs, so it holds "Saab" before any favourite is
         // saved.
         title = "Saab";
     }

    @Override
    public void onClick(View v)
    {
        // Only button1 is handled here. It opens ActivitySaab with the same item so the next
        // screen shows the same model.
        switch(v.getId())
        {
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(), ActivitySaab.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Runs each time the menu is built. It counts carslist rows whose item column equals this
        // model's key.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        SQLiteDatabase db = new DBHelper(this).getReadableDatabase();
        Cursor cursor = db.query("carslist", null, "item=?", new String[]{String.valueOf(item)}, null, null, null);
        // Any matching row, even more than one, counts as saved. The checked flag and icon are
        // then set to match, and onOptionsItemSelected later reads that flag.
        boolean saved = cursor.getCount() > 0;
        cursor.close();
        db.close();
        MenuItem favs = menu.findItem(R.id.favs);
        favs.setChecked(saved);
        favs.setIcon(saved ? R.drawable.favs : R.drawable.add_favs);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The checked flag lives on the menu item. It is set from carslist each time the menu is
        // built.
        if (item.getItemId() == R.id.favs)
        {
            // The connection is opened here and closed inside addFavs or deleteFavs, so both need
            // this line to run first.
            dataBase = new DBHelper(this).getWritableDatabase();
            if (item.isChecked())
            {
                // A checked item means the model is saved: the icon switches back to "add" and
                // every row for the item is deleted.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            }
            else
            {
                // An unchecked item means not saved: the icon switches to "saved" and one row is
                // inserted.
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        }
        else
        if (item.getItemId() == R.id.share)
        {
            shareAsImage();
        }
        return super.onOptionsItemSelected(item);
    }

    public void addFavs()
    {
        title = "Saab";
        ContentValues favs = new ContentValues();
        favs.put("title", title);
        favs.put("item", this.item);
        System.out.println("");
        // Inserts a row holding title and item. Nothing here checks for an existing row; only the
        // menu check state stands between a second tap and a second row.
        dataBase.insert("carslist", null, favs);
        // Closing here ends the connection opened by onOptionsItemSelected; a later tap opens a
        // new one.
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    public void deleteFavs()
    {
        // The where clause matches on item alone, so a delete removes every row for this model,
        // duplicates included.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(this.item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    public void shareAsImage()
    {
        llViews.setDrawingCacheEnabled(true); // render the layout into a bitmap
        // getDrawingCache returns the rendered bitmap only while caching is enabled. Caching is
        // turned off again on both exit paths, after a failed write and after the chooser starts.
        Bitmap bitmap = llViews.getDrawingCache();
        File file;
        String root = Environment.getExternalStorageDirectory().toString();
        // The folder name is the app name with a leading dot, placed at the root of external
        // storage. mkdirs creates it on the first share and leaves it as it is after that.
        File myDir = new File(root + "/." + getString(R.string.app_name));
        myDir.mkdirs();
        Random generator = new Random();
        // nextInt(10000) gives 0 to 9999, so names look like "photo-42.jpg". A name already used
        // by an earlier share is drawn again.
        int n = 10000; n = generator.nextInt(n);
        String fname = "photo-" + n +".jpg";
        while (new File(myDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) +".jpg";
        file = new File (myDir, fname);
        try
        {
            // JPEG at quality 100. A failure while writing ends the share here.
            FileOutputStream out = new FileOutputStream(file);
            try
            {
                // compress returns false when it cannot encode. Turning that into an IOException
                // sends it to the same catch block as a stream failure.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                out.flush();
            }
            finally
            {
                out.close();
            }
        }
        catch (Exception e)
        {
            llViews.setDrawingCacheEnabled(false);
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Asks the media scanner to index the new file so gallery apps can see it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // The authority is the package name plus a fixed suffix. It has to match a FileProvider
        // declared for the app, or getUriForFile throws.
        Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() +
                ".my.package.name.provider", file);
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        intent.setType("image/jpeg");
        // setFlags replaces any earlier flags. On API 21 and later the chooser opens as a new
        // document; older versions get the deprecated task-reset flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        else
        {
            //noinspection deprecation
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        // startActivity returns without waiting, so the cache is released as soon as the chooser
        // is launched. The JPEG on disk is unaffected.
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * Only calls the superclass; nothing is refreshed on resume. The favourite state is set only
     * when the menu is built.
     */
    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * Only calls the superclass. Database connections are opened and closed inside the handlers,
     * so none is left open here.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
