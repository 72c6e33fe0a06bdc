/*
 * Shows a specification page for one TVR model chosen by the "item" intent extra. onCreate fills a
 * fixed grid of TextViews with up to three engine variants per model and loads that model's photos
 * from an assets folder into the gallery layout. The model name in item and the folder in
 * galleryDirectoryName are set once in onCreate; the button handler, the favourites toggle and the
 * database methods all read them later. The favourites toggle opens the database in
 * onOptionsItemSelected and relies on addFavs or deleteFavs to close it. Sharing renders llViews
 * to a JPEG on external storage and offers it through a FileProvider URI.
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

import com.soltavex.carsinfo.activity.ActivityTVR;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Only button1 is routed to onClick; the toolbar's back arrow uses its own anonymous listener.
 */
public class TVRActivity extends AppCompatActivity implements View.OnClickListener{

    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * item is the model name from the intent, used as the favourites key and forwarded to
     * ActivityTVR; title is always "TVR" once onCreate ends.
     */
    String title, item;
    /**
     * Null until the first favourites tap; closed again by addFavs or deleteFavs, so it must not
     * be reused after either call.
     */
    private SQLiteDatabase dataBase;
    AdView adView;
    /**
     * Assets subfolder such as "TVR/cerbera"; stays null if item matches none of the four model
     * names.
     */
    private String galleryDirectoryName;
    /**
     * The area captured as an image by shareAsImage.
     */
    private LinearLayout llViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
        adView.loadAd(new AdRequest.Builder().build());

        // The icon goes in the right-hand compound slot (left, top, right, bottom order).
        final Button button = findViewById(R.id.button1);
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        button.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Back arrow ends this activity and returns to the previous screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        final LinearLayout gallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // The ids form a grid: three adjacent ids hold one row's values for up to three variants
        // (3/4/5 engine labels, 33/34/35 displacement, 45/46/47 and so on), and rows step by six
        // ids. Cells a model does not set keep whatever text the layout gives them.
        final TextView textView1 = findViewById(R.id.textView1);
        final TextView textView3 = findViewById(R.id.textView3);
        final TextView textView4 = findViewById(R.id.textView4);
        final TextView textView5 = findViewById(R.id.textView5);
        final TextView textView9 = findViewById(R.id.textView9);
        final TextView textView15 = findViewById(R.id.textView15);
        final TextView textView21 = findViewById(R.id.textView21);
        final TextView textView27 = findViewById(R.id.textView27);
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

        // With no extras, item and galleryDirectoryName stay null and no specification text is
        // filled in.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // An extras bundle without "item" makes item null, and item.equals then throws
            // NullPointerException.
            item = bundle.getString("item");
            // Cerbera fills all three columns, one per engine: 4.0, 4.2 and 4.5 litres.
            if (item.equals("Cerbera")) { galleryDirectoryName = "TVR/cerbera";
                toolbarTitle.setText("TVR Cerbera");
                textView1.setText(getString(R.string.england));                      button.setText(getString(R.string.gallery));
                textView3.setText("  4.0MT");                                        textView4.setText("  4.2MT");                                               textView5.setText("  4.5MT");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("130");
                textView21.setText("390");
                textView27.setText(getString(R.string.benoil));                      textView28.setText(getString(R.string.benoil));                      textView29.setText(getString(R.string.benoil));
                textView33.setText("3966");                                          textView34.setText("4185");                                          textView35.setText("4475");
                textView39.setText("6");                                             textView40.setText("V8");                                            textView41.setText("V8");
                textView45.setText("350");                                           textView46.setText("360");                                           textView47.setText("426");
                textView51.setText(getString(R.string.zad));                         textView52.setText(getString(R.string.zad));                  textView53.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.mkpp) + "/5");                 textView58.setText(getString(R.string.mkpp) + "/5");                 textView59.setText(getString(R.string.mkpp) + "/5");
                textView63.setText("273");                                           textView64.setText("289");                                      textView65.setText("257");
                textView69.setText("4.4");                                           textView70.setText("4.2");                                         textView71.setText("3.9");
                textView75.setText("15");                                            textView76.setText("13");                                                    textView77.setText("15");
                textView81.setText("1130");                                          textView82.setText("1100");                                          textView83.setText("1100");
                textView87.setText("4280/1860/1220");                                                                                       textView93.setText("65");
            }
            // These are separate ifs rather than else-ifs; since equals is an exact match, at most
            // one block runs. Sagaris has a single variant, so only the first column is filled.
            if (item.equals("Sagaris")) { galleryDirectoryName = "TVR/sagaris";
                toolbarTitle.setText("TVR Sagaris");
                textView1.setText(getString(R.string.england));                                      button.setText(getString(R.string.gallery));
                textView3.setText("  4.0MT");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("85");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("3966");
                textView39.setText("V8");
                textView45.setText("400");
                textView51.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView63.setText("300");
                textView69.setText("3.9");
                textView81.setText("1215");
                textView87.setText("4035/1895/1135");
                textView93.setText("65");
            }
            // Tamora leaves textView63, textView69 and textView93 unset, so those rows show the
            // layout's own text.
            if (item.equals("Tamora")) { galleryDirectoryName = "TVR/tamora";
                toolbarTitle.setText("TVR Tamora");
                textView1.setText(getString(R.string.england));                                      button.setText(getString(R.string.gallery));
                textView3.setText("  3.6MT");
                textView9.setText(getString(R.string.rodster));
                textView15.setText("102");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("3605");
                textView39.setText("V6");
                textView45.setText("360");
                textView51.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView81.setText("1060");
                textView87.setText("3925/1715/1204");
            }
            // Tuscan has two variants, so the first and second columns are filled and the third is
            // left alone.
            if (item.equals("Tuscan")) { galleryDirectoryName = "TVR/tuscan";
                toolbarTitle.setText("TVR Tuscan");
                textView1.setText(getString(R.string.england));                                      button.setText(getString(R.string.gallery));
                textView3.setText("  3.6MT");                   textView4.setText("  4.0MT");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("102");                                                  textView21.setText("275");
                textView27.setText(getString(R.string.benoil));  textView28.setText(getString(R.string.benoil));
                textView33.setText("3605");                                                 textView34.setText("3996");
                textView39.setText("6");                              textView40.setText("6");
                textView45.setText("355");                                               textView46.setText("396");
                textView51.setText(getString(R.string.zad));                          textView52.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.mkpp) + "/5");                textView58.setText(getString(R.string.mkpp) + "/5");
                textView63.setText("282");                                             textView64.setText("314");
                textView69.setText("4.3");                                              textView70.setText("3.9");
                textView81.setText("-");                                              textView82.setText("1100");
                textView87.setText("4235/1810/1200");
                textView93.setText("65");
            }
        }

        // Each file in the model's assets folder becomes one ImageView. An IOException from
        // listing or opening stops the loop, keeping the images added so far, and is otherwise
        // ignored.
        try {
            // Entries come back in whatever order the asset manager lists them, and that order
            // becomes the gallery order.
            String[] files = getAssets().list(galleryDirectoryName);
            for (String file : files) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + file);
                // The full-size image is decoded; a file that is not a decodable image gives a
                // null bitmap and therefore an empty view.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();

                ImageView imageView = new ImageView(getApplicationContext());

                // These LayoutParams dimensions are raw pixels, so the size on screen varies with
                // display density.
                ViewGroup.LayoutParams layoutParams =
                        new ViewGroup.LayoutParams(
                                430,
                                275
                        );
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);

                // The 70-pixel top and bottom padding inside a 275-pixel height leaves 275 − 140 =
                // 135 pixels for the cropped picture.
                imageView.setPadding(10, 70, 10, 70);
                gallery.addView(imageView);
            }
        } catch (IOException e) {}

        // addFavs assigns the same value again before inserting.
        title = "TVR";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button1:
                // The gallery screen receives the same model name so it can choose which model's
                // images to show.
                Intent intent = new Intent(getApplicationContext(), ActivityTVR.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each tap opens a new writable database. addFavs and deleteFavs close it, so dataBase is
        // usable only between this line and those calls. Whether a row for the model is stored
        // decides whether the row is removed or added.
        if (item.getItemId() == R.id.favs) {
            DBHelper dbHelper;
            dbHelper = new DBHelper(this);
            dataBase = dbHelper.getWritableDatabase();
            // Inside this method item is the MenuItem, so this.item is used for the model name. A
            // count above zero means the model is already a favourite and gets removed; the icon
            // then switches to add_favs, so the icon always shows what the next tap will do.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) { item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else { item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (item.getItemId() == R.id.share) {
            shareAsImage();
        }
        // Handled items still fall through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requires dataBase to have just been opened by onOptionsItemSelected; it is closed before the
     * toast.
     */
    public void addFavs() {
        title = "TVR";
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("item", item);
        System.out.println("");
        // Each row holds the fixed title "TVR" and the model name.
        dataBase.insert("carslist", null, values);
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    public void deleteFavs() {
        // Removes every row with this model name, so any duplicate rows are dropped together.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    public void shareAsImage() {
        Intent intent;
        // The drawing cache has to be on before getDrawingCache returns a bitmap of llViews'
        // current contents.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();
        // The folder sits at the external storage root and its name starts with a dot followed by
        // the app name; the result of mkdirs is not checked.
        File baseDir = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        baseDir.mkdirs();
        // The name has a random suffix from 0 to 9999, drawn again while a file of that name
        // exists.
        File photoFile = new File(baseDir, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (photoFile.exists()) photoFile = new File(baseDir, "photo-" + new Random().nextInt(10000) + ".jpg");

        // try-with-resources closes the stream on every path. A false result from compress is
        // turned into an IOException, so a failed encode and any other exception both end the same
        // way: the cache is released and nothing is shared.
        try (final FileOutputStream fos = new FileOutputStream(photoFile)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
            fos.flush();
        } catch (Exception e) {
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        // Asks the media scanner to index the new JPEG so other apps can list it.
        Intent newIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photoFile));
        sendBroadcast(newIntent);

        // The authority is the package name plus ".my.package.name.provider"; FileProvider needs
        // it to match a provider declared for this app.
        Uri screenshotUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + "." + "my.package.name.provider", photoFile);
        intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, screenshotUri);  intent.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT exists only from Lollipop (API 21), so older releases get
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT); }
        else { intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET); }
        // The chooser lets the user pick the receiving app, and it is titled with the share string
        // resource.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        // The cache is released after the chooser is started. The JPEG is already on disk by
        // then, so the bitmap is no longer needed.
        llViews.setDrawingCacheEnabled(false);
    }

    public void onResume () {
        super.onResume();
    }

    public void onDestroy() {
        super.onDestroy();
    }
}
