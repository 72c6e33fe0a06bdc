/*
 * Shows fixed spec texts for one of two models chosen by the "item" extra, filling only the m- and
 * a-prefixed cells of each row, and loads that model's asset images into a horizontal strip. The
 * item field then drives the gallery button, which opens activitySpyker with it, and the favourite
 * toggle, which inserts into or deletes from carslist through DBHelper. Sharing renders
 * screen_views to a JPEG with a unique random name and hands it to a chooser through a
 * FileProvider. The handlers rely on item, galleryDirectoryName and llViews, which onCreate sets.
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

import com.soltavex.carsinfo.activity.activitySpyker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class Spykeractivity extends AppCompatActivity implements View.OnClickListener {
    AdView adView;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Model key from the intent, shared by onClick, the favourite toggle and both database
     * helpers; it stays null without extras.
     */
    String item;
    /**
     * Title stored with each favourite row; always set to the same fixed string.
     */
    String title;
    /**
     * Asset folder for the image strip, assigned only inside a matching key branch.
     */
    private String galleryDirectoryName;
    /**
     * Valid only from a favourite tap until addFavs or deleteFavs closes it.
     */
    private SQLiteDatabase dataBase;
    /**
     * Layout that shareAsImage draws into a bitmap.
     */
    private LinearLayout llViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        adView = findViewById(R.id.adView_banner);
        // Starts loading the banner with a default ad request.
        adView.loadAd(new AdRequest.Builder().build());
        Button gallery = findViewById(R.id.button1);
        gallery.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);

        // The button's taps reach onClick, which passes item on.
        gallery.setOnClickListener(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back icon finishes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        LinearLayout myGallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);
        // Only the m- and a-prefixed views are fetched, so the layout's d-column cells keep their
        // default text.
        TextView region = findViewById(R.id.textView1);
        TextView mkppn = findViewById(R.id.textView3);
        TextView akppn = findViewById(R.id.textView4);
        TextView carsbody = findViewById(R.id.textView9);
        TextView mpower = findViewById(R.id.textView15);
        TextView mfuel = findViewById(R.id.textView27);
        TextView afuel = findViewById(R.id.textView28);
        TextView mobj = findViewById(R.id.textView33);
        TextView aobj = findViewById(R.id.textView34);
        TextView mcil = findViewById(R.id.textView39);
        TextView acil = findViewById(R.id.textView40);
        TextView mmoment = findViewById(R.id.textView45);
        TextView amoment = findViewById(R.id.textView46);
        TextView mattach = findViewById(R.id.textView51);
        TextView aattach = findViewById(R.id.textView52);
        TextView mskppn = findViewById(R.id.textView57);
        TextView askppn = findViewById(R.id.textView58);
        TextView msrednee = findViewById(R.id.textView63);
        TextView asrednee = findViewById(R.id.textView64);
        TextView v100 = findViewById(R.id.textView69);
        TextView av100 = findViewById(R.id.textView70);
        TextView mmass = findViewById(R.id.textView81);
        TextView amass = findViewById(R.id.textView82);
        TextView submass = findViewById(R.id.textView87);
        TextView tatop = findViewById(R.id.textView93);

        // Without extras, item and galleryDirectoryName both stay null and no branch runs.
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            item = bundle.getString("item");

            // Exact, case-sensitive comparison; the two literals differ, so at most one branch
            // fills the views.
            if (item.equals("C12")) {
                galleryDirectoryName = "Spyker/c12";
                toolbarTitle.setText("Spyker C12");
                region.setText(getString(R.string.holland));
                gallery.setText(getString(R.string.gallery));
                mkppn.setText("  6.0AT");
                akppn.setText("  6.0MT");
                carsbody.setText(getString(R.string.coupe));
                mpower.setText("140");
                mfuel.setText(getString(R.string.benoil));
                afuel.setText(getString(R.string.benoil));
                mobj.setText("5998");
                aobj.setText("5998");
                mcil.setText("V12");
                acil.setText("V12");
                mmoment.setText("500");
                amoment.setText("500");
                mattach.setText(getString(R.string.zad));
                aattach.setText(getString(R.string.zad));
                // The two cells append "/6" to different localized strings.
                mskppn.setText(getString(R.string.akpp) + "/6");
                askppn.setText(getString(R.string.mkpp) + "/6");
                msrednee.setText("325");
                asrednee.setText("325");
                v100.setText("3.8");
                av100.setText("3.8");
                mmass.setText("1480");
                amass.setText("1480");
                submass.setText("4505/2031/1250");
                tatop.setText("70");
            }
            if (item.equals("C8")) {
                galleryDirectoryName = "Spyker/c8";
                toolbarTitle.setText("Spyker C8");
                region.setText(getString(R.string.holland));
                gallery.setText(getString(R.string.gallery));
                mkppn.setText("  4.2AT");
                akppn.setText("  4.2MT");
                carsbody.setText(getString(R.string.coupe));
                mpower.setText("147");
                mfuel.setText(getString(R.string.benoil));
                afuel.setText(getString(R.string.benoil));
                mobj.setText("4172");
                aobj.setText("4172");
                mcil.setText("V8");
                acil.setText("V8");
                mmoment.setText("400");
                amoment.setText("400");
                mattach.setText(getString(R.string.zad));
                aattach.setText(getString(R.string.zad));
                mskppn.setText(getString(R.string.akpp) + "/6");
                askppn.setText(getString(R.string.mkpp) + "/6");
                // Dashes mark cells that have no figure for this key.
                msrednee.setText("-");
                asrednee.setText("300");
                v100.setText("-");
                av100.setText("4.5");
                mmass.setText("-");
                amass.setText("1250");
                submass.setText("4185/1880/1080");
                tatop.setText("75");
            }
        }

        // list returns names inside the folder, so each file is reopened with the folder prefix
        // and decoded before its stream closes.
        try {
            String[] files = getAssets().list(galleryDirectoryName);
            for (String file : files) {
                InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + file);
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                ImageView imageView = new ImageView(getApplicationContext());
                // Pixel sizes; after the 10/70 padding below, 410 by 135 pixels remain for the
                // cropped image.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                myGallery.addView(imageView);

            }
        } catch (IOException e) {
            // a missing gallery just leaves the strip empty
        }
        // addFavs assigns this same string again before inserting.
        this.title = "Spyker";
    }

    @Override
    public void onClick(View v) {
        // button1 is the only view using this listener.
        switch (v.getId()) {
            case R.id.button1:
                Intent action = new Intent(getApplicationContext(), activitySpyker.class);
                // Reuses the "item" key, so the gallery screen gets the same model.
                action.putExtra("item", item);
                startActivity(action);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_main provides the favs and share entries handled below.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Whether the model's row is already stored decides between insert and delete. The parameter
     * item hides the field item used by addFavs and deleteFavs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.favs) {
            // Each tap opens a new handle, and the helper called next closes it.
            dataBase = new DBHelper(this).getWritableDatabase();
            // A positive count of rows matching the field means the model is already a favourite;
            // a null field is matched as the text "null".
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // Already stored: the icon is reset, then the rows are deleted.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                // Not stored: the icon is marked and a row is inserted.
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (item.getItemId() == R.id.share) {
            shareAsImage();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inserts title and item as one carslist row; it depends on dataBase having just been opened
     * by onOptionsItemSelected.
     */
    public void addFavs() {
        title = "Spyker";
        ContentValues cv = new ContentValues();

        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        dataBase.insert("carslist", null, cv);

        // Closed at once, so a later tap must reopen the database.
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    public void deleteFavs() {
        // Removes all rows with this key in one call.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }


    /**
     * Writes the rendered llViews to a JPEG in a dot-prefixed, app-named folder, announces the
     * file to the media scanner, and shares it through a content URI.
     */
    public void shareAsImage() {
        File file;
        // Enabled before capture and disabled after the file is written, because disabling
        // releases the cached bitmap.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();
        File root = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        // Creates the folder and any missing parents; does nothing if it already exists.
        root.mkdirs();
        // A random number from 0 to 9999 names the file, drawn again while that name is taken.
        String temp_file_name = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(root, temp_file_name).exists()) temp_file_name = "photo-" + new Random().nextInt(10000) + ".jpg";
        // Built after the loop, so it points to the name found free at the last check.
        file = new File(root, temp_file_name);
        // The stream closes on every path; a false result from compress is turned into an
        // IOException.
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // Any failure releases the cache and returns without opening a chooser.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // Lets the media scanner index the saved image through its file URI.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // The authority string must match a declared provider, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // Advertises the stream as a JPEG so that only matching apps appear.
        share.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        // createChooser shows the app picker with the localized share title.
        startActivity(Intent.createChooser(share, getString(R.string.share)));
        // The cache is released once the file exists and the chooser has started.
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
