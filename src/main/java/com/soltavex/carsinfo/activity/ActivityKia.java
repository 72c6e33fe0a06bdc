/*
 * Shows a picture gallery for one Kia model, picked by the "item" extra of the launching intent,
 * and lets the user set the chosen picture as wallpaper, save it or share it. onCreate maps the
 * extra to an asset folder and a toolbar title, decodes every file in that folder into a strip of
 * thumbnails, and wires each thumbnail to copy its bitmap into the large playImage view. The share
 * menu item, the save button and the wallpaper button all read the picture back from playImage's
 * drawing cache, not from the decoded bitmaps. The thumbnail listeners and onOptionsItemSelected
 * share isImageSeted, so sharing works only after a thumbnail has been tapped.
 */
package com.soltavex.carsinfo.activity;

import android.app.WallpaperManager;
import android.content.Intent;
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

import com.soltavex.carsinfo.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Acts as the click listener for both the save and the wallpaper buttons; onClick tells them apart
 * by view id.
 */
public class ActivityKia extends AppCompatActivity implements View.OnClickListener{

    TextView toolbarTitle;
    Toolbar toolbar;
    /**
     * Folder path relative to the assets root, such as "KIA/soul"; it stays null when the extra
     * matches none of the names tested in onCreate.
     */
    private String galleryDirectoryName;
    String item;

    ImageView playImage;
    Button btnsave,btnfon;

    /**
     * Only a thumbnail tap sets this to true, and nothing sets it back to false.
     */
    private boolean isImageSeted = false;
    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // The banner loads with a default request as soon as the screen is created.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The toolbar's back arrow closes this screen instead of going through the up-navigation
        // menu item.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both buttons route to onClick below.
        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);

        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);

        // Declared final so the thumbnail listeners created in the loop can capture the button
        // row.
        final LinearLayout myGallery = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);

        // With no extras at all, the mapping is skipped and galleryDirectoryName stays null.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            item = b.getString("item");

            // Each test is a separate if, but item equals at most one literal, so at most one
            // branch runs. Some keys share a title and differ only in folder: "Rio (2016)" and
            // "Rio (2017)" both show "KIA Rio" but read "KIA/rio(2016)" and "KIA/rio(2017)".
            if (item.equals("Cadenza")) {
                galleryDirectoryName = "KIA/cadenza";
                toolbarTitle.setText("KIA Cadenza");
            }
            if (item.equals("Cadenza (2016)")) {
                galleryDirectoryName = "KIA/cadenza(2016)";
                toolbarTitle.setText("KIA Cadenza");
            }
            if (item.equals("Carens")) {
                galleryDirectoryName = "KIA/carens";
                toolbarTitle.setText("KIA Carens");
            }
            if (item.equals("Carnival")) {
                galleryDirectoryName = "KIA/carnival";
                toolbarTitle.setText("KIA Carnival");
            }
            if (item.equals("Cee'd")) {
                galleryDirectoryName = "KIA/ceed";
                toolbarTitle.setText("KIA Cee'd");
            }
            if (item.equals("Cerato")) {
                galleryDirectoryName = "KIA/cerato";
                toolbarTitle.setText("KIA Cerato");
            }
            if (item.equals("Cerato (2016)")) {
                galleryDirectoryName = "KIA/cerato(2016)";
                toolbarTitle.setText("KIA Cerato");
            }
            if (item.equals("Joice")) {
                galleryDirectoryName = "KIA/joice";
                toolbarTitle.setText("KIA Joice");
            }
            if (item.equals("Magentis")) {
                galleryDirectoryName = "KIA/magentis";
                toolbarTitle.setText("KIA Magentis");
            }
            if (item.equals("Mohave")) {
                galleryDirectoryName = "KIA/mohave";
                toolbarTitle.setText("KIA Mohave");
            }
            if (item.equals("Niro (2016)")) {
                galleryDirectoryName = "KIA/niro(2016)";
                toolbarTitle.setText("KIA Niro");
            }
            if (item.equals("Opirus")) {
                galleryDirectoryName = "KIA/opirus";
                toolbarTitle.setText("KIA Opirus");
            }
            if (item.equals("Optima")) {
                galleryDirectoryName = "KIA/optima";
                toolbarTitle.setText("KIA Optima");
            }
            if (item.equals("Optima (2016)")) {
                galleryDirectoryName = "KIA/optima(2016)";
                toolbarTitle.setText("KIA Optima");
            }
            if (item.equals("Picanto")) {
                galleryDirectoryName = "KIA/picanto";
                toolbarTitle.setText("KIA Picanto");
            }
            if (item.equals("Pride (2016)")) {
                galleryDirectoryName = "KIA/pride(2016)";
                toolbarTitle.setText("KIA Pride");
            }
            if (item.equals("Quoris")) {
                galleryDirectoryName = "KIA/quoris";
                toolbarTitle.setText("KIA Quoris");
            }
            if (item.equals("Quoris (2016)")) {
                galleryDirectoryName = "KIA/quoris(2016)";
                toolbarTitle.setText("KIA Quoris");
            }
            if (item.equals("Ray")) {
                galleryDirectoryName = "KIA/ray";
                toolbarTitle.setText("KIA Ray");
            }
            if (item.equals("Rio")) {
                galleryDirectoryName = "KIA/rio";
                toolbarTitle.setText("KIA Rio");
            }
            if (item.equals("Rio (2016)")) {
                galleryDirectoryName = "KIA/rio(2016)";
                toolbarTitle.setText("KIA Rio");
            }
            if (item.equals("Rio (2017)")) {
                galleryDirectoryName = "KIA/rio(2017)";
                toolbarTitle.setText("KIA Rio");
            }
            if (item.equals("Sedona (2016)")) {
                galleryDirectoryName = "KIA/sedona(2016)";
                toolbarTitle.setText("KIA Sedona");
            }
            if (item.equals("Shuma")) {
                galleryDirectoryName = "KIA/shuma";
                toolbarTitle.setText("KIA Shuma");
            }
            if (item.equals("Sorento")) {
                galleryDirectoryName = "KIA/sorento";
                toolbarTitle.setText("KIA Sorento");
            }
            if (item.equals("Sorento (2016)")) {
                galleryDirectoryName = "KIA/sorento(2016)";
                toolbarTitle.setText("KIA Sorento");
            }
            if (item.equals("Soul")) {
                galleryDirectoryName = "KIA/soul";
                toolbarTitle.setText("KIA Soul");
            }
            if (item.equals("Spectra")) {
                galleryDirectoryName = "KIA/spectra";
                toolbarTitle.setText("KIA Spectra");
            }
            if (item.equals("Sportage")) {
                galleryDirectoryName = "KIA/sportage";
                toolbarTitle.setText("KIA Sportage");
            }
            if (item.equals("Sportage (2016)")) {
                galleryDirectoryName = "KIA/sportage(2016)";
                toolbarTitle.setText("KIA Sportage");
            }
            if (item.equals("Stinger")) {
                galleryDirectoryName = "KIA/stinger";
                toolbarTitle.setText("KIA Stinger");
            }
            if (item.equals("Venga")) {
                galleryDirectoryName = "KIA/venga";
                toolbarTitle.setText("KIA Venga");
            }
            if (item.equals("Venga (2016)")) {
                galleryDirectoryName = "KIA/venga(2016)";
                toolbarTitle.setText("KIA Venga");
            }
            if (item.equals("X-Trek")) {
                galleryDirectoryName = "KIA/xtrek";
                toolbarTitle.setText("KIA X-Trek");
            }

        }
        // An IOException from listing or opening ends the loop early and is ignored; any
        // thumbnails added before it stay in the strip.
        try {
            // list returns bare file names, so each one is joined to the folder with "/" before it
            // is opened.
            String[] files = this.getAssets().list(galleryDirectoryName);
            for (String fileName : files) {
                InputStream is = this.getAssets().open(galleryDirectoryName + "/" + fileName);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // Every decode overwrites the large view, so after the loop it shows the last file
                // listed, while isImageSeted is still false.
                playImage.setImageBitmap(bitmap);

                ImageView imageView = new ImageView(getApplicationContext());
                // ViewGroup.LayoutParams take pixels. Each thumbnail is 350 by 225, and the
                // padding below leaves 330 by 85 pixels for the cropped picture (350-10-10,
                // 225-70-70).
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);

                // bitmap is final per iteration, so each listener keeps the image decoded for its
                // own thumbnail.
                imageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        // The large view gets its own padding, and the drawing cache used later
                        // includes it.
                        playImage.setPadding(5,0,5,0);
                        // The button row becomes visible only here, once a picture has been
                        // chosen.
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                myGallery.addView(imageView);
            }
        } catch (IOException e) {

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The inflated menu supplies the share item that onOptionsItemSelected checks for.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share) {
            // A tap on a thumbnail is required first. The picture shown after loading is not
            // enough to enable sharing.
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(ActivityKia.this, "Image Not Selected",
                        Toast.LENGTH_SHORT).show();
            }

        }
        // Every item, including share, also passes to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {
        // Turning the cache on makes getDrawingCache return a bitmap of what the view currently
        // draws, padding included.
        playImage.setDrawingCacheEnabled(true);
        Bitmap b = playImage.getDrawingCache();

        // Shared copies go to a folder named with a leading dot plus the app name, separate from
        // the folder the save button uses.
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        if (!file.exists()) {
            file.mkdirs();
        }
        // The name is photo- followed by 0 to 9999. A name already taken is drawn again.
        File file1 = new File(file, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (file1.exists()) file1 = new File(file, "photo-" + new Random().nextInt(10000) + ".jpg");
        // The stream closes automatically. A failed compress is turned into an exception so that
        // it takes the same exit as an I/O error.
        try (FileOutputStream out = new FileOutputStream(file1)) {
            if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // On failure the cache is switched off and nothing is shared or scanned.
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // Asks the media scanner to index the new file.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file1)));
        // The authority must match a FileProvider declared in the manifest for this package, and
        // the file must lie under one of its configured paths, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file1);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/jpeg");
        // Both branches set the same flag, so the SDK level does not change the intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser lets the user pick the receiving app, titled with the share string.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // Turned off after the bitmap has been written, since that bitmap comes from this
        // cache.
        playImage.setDrawingCacheEnabled(false);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_fon:
                // The wallpaper is taken from the drawing cache, so it is the padded rendering of
                // the large view rather than the original asset bitmap.
                playImage.setDrawingCacheEnabled(true);
                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    // The toast shows only if setBitmap returns without an IOException; a failure
                    // is silent.
                    myWallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(ActivityKia.this, getString(R.string.fonset),
                            Toast.LENGTH_SHORT).show();

                } catch (IOException e) {
                }
                break;
            case R.id.btn_save:
                // The save path captures the view the same way the share path does.
                playImage.setDrawingCacheEnabled(true);
                Bitmap b = playImage.getDrawingCache();

                // Same naming scheme as shareAsImage, so saved and shared copies
                // draw from one pool of 10000 names.
                File file = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                // Saved copies go to a folder named with the app name and no leading dot.
                if (!file.exists()) {
                    file.mkdirs();
                }
                // Picks photo-N.jpg with N from 0 to 9999 and draws again while that name exists
                // in the save folder.
                String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(file, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                File file3 = new File(file, fname);
                try (FileOutputStream out = new FileOutputStream(file3)) {
                    // The saved toast appears only after a successful compress and flush.
                    if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    Toast.makeText(ActivityKia.this, getString(R.string.saved),
                            Toast.LENGTH_SHORT).show();
                } catch (Exception e) {

                }

                // The scan request is sent after the try block, whether or not the write
                // succeeded.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(file3);
                mediaScanIntent.setData(contentUri);
                this.sendBroadcast(mediaScanIntent);
                break;
        }
    }
}
