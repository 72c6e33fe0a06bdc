/*
 * Builds a picture gallery for one model named by the "item" extra. onCreate turns that label into
 * an asset folder and toolbar title, then decodes each file in the folder into a thumbnail added
 * to the gallery layout. It leaves the last decoded picture in the large view. A thumbnail tap
 * swaps its bitmap into the large view, shows the button row and sets isImageSeted; the share menu
 * item runs shareAsImage only after such a tap, while the save and wallpaper buttons run at any
 * time. All three read the large view's drawing cache, and the two file paths write full-quality
 * JPEGs with random names under external storage, then ask the media scanner to index them.
 */
package com.garlato.allcars.activity;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.garlato.allcars.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class ActivityChevroletGallery extends AppCompatActivity
        implements View.OnClickListener {
    /**
     * Wired to onClick in this class; that shared listener separates them by view id.
     */
    Button btnsave, btnfon;
    ImageView playImage;
    /**
     * Raw label from the intent's "item" extra; read only during onCreate.
     */
    String item;
    /**
     * Banner view; a fresh ad request is built and loaded on every onCreate.
     */
    AdView adView;
    /**
     * Relative path inside the app's assets; stays null when no label matches.
     */
    private String galleryDirectoryName;
    /**
     * Flipped to true by a thumbnail tap and never back; the share handler is its only reader.
     */
    private boolean isImageSeted = false;
    Toolbar toolbar;
    TextView toolbarTitle;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView = findViewById(R.id.adView_banner);
        adView.loadAd(adRequest);
        toolbarTitle=findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        // The SmallTitle style applies to the toolbar's own title; the separate toolbarTitle view
        // is colored white above.
        toolbar.setTitleTextAppearance(getApplicationContext(),R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);

        // The back icon finishes the activity rather than navigating up.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);

        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);
        LinearLayout gallery = findViewById(R.id.mygallery1);
        // Final so the thumbnail listeners can capture it; it becomes visible on the first tap.
        final LinearLayout ll = this.findViewById(R.id.ll_btn);

        Bundle extras = getIntent().getExtras();
        // Without extras no folder is chosen and the title keeps its layout text.
        if (extras != null) {
            item = extras.getString("item");
            // Each label is matched with exact, case-sensitive equals, so a label and the same
            // label with a suffix in parentheses select different folders, and at most one check
            // succeeds.
            if (item.equals("Avalanche")) {
                galleryDirectoryName = "Chevrolet/avalanche";
                toolbarTitle.setText("Chevrolet Avalanche");
            }
            if (item.equals("Aveo")) {
                galleryDirectoryName = "Chevrolet/aveo";
                toolbarTitle.setText("Chevrolet Aveo");
            }
            if (item.equals("Bolt")) {
                galleryDirectoryName = "Chevrolet/bolt";
                toolbarTitle.setText("Chevrolet Bolt");
            }
            if (item.equals("Camaro")) {
                galleryDirectoryName = "Chevrolet/camaro";
                toolbarTitle.setText("Chevrolet Camaro");
            }
            // Dated entries like this one use their own folder with the year in its name, but the
            // title leaves the year out, so it reads the same as for the undated entry.
            if (item.equals("Camaro (2016)")) {
                galleryDirectoryName = "Chevrolet/camaro(2016)";
                toolbarTitle.setText("Chevrolet Camaro");
            }
            if (item.equals("Caprise")) {
                galleryDirectoryName = "Chevrolet/caprise";
                toolbarTitle.setText("Chevrolet Caprise");
            }
            if (item.equals("Captiva")) {
                galleryDirectoryName = "Chevrolet/captiva";
                toolbarTitle.setText("Chevrolet Captiva");
            }
            if (item.equals("Celta")) {
                galleryDirectoryName = "Chevrolet/celta";
                toolbarTitle.setText("Chevrolet Celta");
            }
            if (item.equals("Classic")) {
                galleryDirectoryName = "Chevrolet/classic";
                toolbarTitle.setText("Chevrolet Classic");
            }
            if (item.equals("Cobalt")) {
                galleryDirectoryName = "Chevrolet/cobalt";
                toolbarTitle.setText("Chevrolet Cobalt");
            }
            if (item.equals("Colorado")) {
                galleryDirectoryName = "Chevrolet/colorado";
                toolbarTitle.setText("Chevrolet Colorado");
            }
            if (item.equals("Corvette")) {
                galleryDirectoryName = "Chevrolet/corvette";
                toolbarTitle.setText("Chevrolet Corvette");
            }
            // Here the folder name drops the space and parentheses of the label, unlike the dated
            // entries, which keep them.
            if (item.equals("Cruze (HR)")) {
                galleryDirectoryName = "Chevrolet/cruzehr";
                toolbarTitle.setText("Chevrolet Cruze (HR)");
            }
            if (item.equals("Cruze")) {
                galleryDirectoryName = "Chevrolet/cruze";
                toolbarTitle.setText("Chevrolet Cruze");
            }
            if (item.equals("Cruze (2016)")) {
                galleryDirectoryName = "Chevrolet/cruze(2016)";
                toolbarTitle.setText("Chevrolet Cruze");
            }
            if (item.equals("Epica")) {
                galleryDirectoryName = "Chevrolet/epica";
                toolbarTitle.setText("Chevrolet Epica");
            }
            if (item.equals("Equinox")) {
                galleryDirectoryName = "Chevrolet/equinox";
                toolbarTitle.setText("Chevrolet Equinox");
            }
            // Same pattern as the other dated entries: a separate folder, and a title without the
            // year.
            if (item.equals("Equinox (2017)")) {
                galleryDirectoryName = "Chevrolet/equinox(2017)";
                toolbarTitle.setText("Chevrolet Equinox");
            }
            if (item.equals("Evanda")) {
                galleryDirectoryName = "Chevrolet/evanda";
                toolbarTitle.setText("Chevrolet Evanda");
            }
            if (item.equals("Express")) {
                galleryDirectoryName = "Chevrolet/express";
                toolbarTitle.setText("Chevrolet Express");
            }
            if (item.equals("HHR")) {
                galleryDirectoryName = "Chevrolet/hhr";
                toolbarTitle.setText("Chevrolet HHR");
            }
            if (item.equals("Impala")) {
                galleryDirectoryName = "Chevrolet/impala";
                toolbarTitle.setText("Chevrolet impala");
            }
            if (item.equals("Kalos")) {
                galleryDirectoryName = "Chevrolet/kalos";
                toolbarTitle.setText("Chevrolet Kalos");
            }
            if (item.equals("Lacetti")) {
                galleryDirectoryName = "Chevrolet/lacetti";
                toolbarTitle.setText("Chevrolet Lacetti");
            }
            if (item.equals("Lanos")) {
                galleryDirectoryName = "Chevrolet/lanos";
                toolbarTitle.setText("Chevrolet Lanos");
            }
            // The folder name is shortened from the label rather than copied from it.
            if (item.equals("LUV D-MAX")) {
                galleryDirectoryName = "Chevrolet/luv";
                toolbarTitle.setText("Chevrolet LUV D-MAX");
            }
            if (item.equals("Malibu")) {
                galleryDirectoryName = "Chevrolet/malibu";
                toolbarTitle.setText("Chevrolet Malibu");
            }
            if (item.equals("Malibu (2016)")) {
                galleryDirectoryName = "Chevrolet/malibu(2016)";
                toolbarTitle.setText("Chevrolet Malibu");
            }
            if (item.equals("MW")) {
                galleryDirectoryName = "Chevrolet/mw";
                toolbarTitle.setText("Chevrolet MW");
            }
            if (item.equals("Niva")) {
                galleryDirectoryName = "Chevrolet/niva";
                toolbarTitle.setText("Chevrolet Niva");
            }
            if (item.equals("Nubira")) {
                galleryDirectoryName = "Chevrolet/nubira";
                toolbarTitle.setText("Chevrolet Nubira");
            }
            if (item.equals("Orlando")) {
                galleryDirectoryName = "Chevrolet/orlando";
                toolbarTitle.setText("Chevrolet Orlando");
            }
            if (item.equals("Rezzo")) {
                galleryDirectoryName = "Chevrolet/rezzo";
                toolbarTitle.setText("Chevrolet Rezzo");
            }
            if (item.equals("Sail")) {
                galleryDirectoryName = "Chevrolet/sail";
                toolbarTitle.setText("Chevrolet Sail");
            }
            if (item.equals("Sonic")) {
                galleryDirectoryName = "Chevrolet/sonic";
                toolbarTitle.setText("Chevrolet Sonic");
            }
            if (item.equals("Spark")) {
                galleryDirectoryName = "Chevrolet/spark";
                toolbarTitle.setText("Chevrolet Spark");
            }
            if (item.equals("Spark (2016)")) {
                galleryDirectoryName = "Chevrolet/spark(2016)";
                toolbarTitle.setText("Chevrolet Spark");
            }
            // This dated entry has no undated counterpart among the checks; its title is the brand
            // name and the short model name.
            if (item.equals("SS (2016)")) {
                galleryDirectoryName = "Chevrolet/ss(2016)";
                toolbarTitle.setText("Chevrolet SS");
            }
            if (item.equals("SSR")) {
                galleryDirectoryName = "Chevrolet/ssr";
                toolbarTitle.setText("Chevrolet SSR");
            }
            if (item.equals("Suburban")) {
                galleryDirectoryName = "Chevrolet/suburban";
                toolbarTitle.setText("Chevrolet Suburban");
            }
            if (item.equals("Tahoe")) {
                galleryDirectoryName = "Chevrolet/tahoe";
                toolbarTitle.setText("Chevrolet Tahoe");
            }
            if (item.equals("Tavera")) {
                galleryDirectoryName = "Chevrolet/tavera";
                toolbarTitle.setText("Chevrolet Tavera");
            }
            // Abbreviated folder names, here and for some other entries, mean the path cannot be
            // derived just by lowercasing the label.
            if (item.equals("TrailBlazer")) {
                galleryDirectoryName = "Chevrolet/tblazer";
                toolbarTitle.setText("Chevrolet TrailBlazer");
            }
            if (item.equals("Tracker")) {
                galleryDirectoryName = "Chevrolet/tracker";
                toolbarTitle.setText("Chevrolet Tracker");
            }
            if (item.equals("Traverse")) {
                galleryDirectoryName = "Chevrolet/traverse";
                toolbarTitle.setText("Chevrolet Traverse");
            }
            if (item.equals("Traverse (2017)")) {
                galleryDirectoryName = "Chevrolet/traverse(2017)";
                toolbarTitle.setText("Chevrolet Traverse");
            }
            if (item.equals("Uplander")) {
                galleryDirectoryName = "Chevrolet/upl";
                toolbarTitle.setText("Chevrolet Uplander");
            }
            if (item.equals("Viva")) {
                galleryDirectoryName = "Chevrolet/viva";
                toolbarTitle.setText("Chevrolet Viva");
            }
            if (item.equals("Volt")) {
                galleryDirectoryName = "Chevrolet/volt";
                toolbarTitle.setText("Chevrolet Volt");
            }
            if (item.equals("Volt (2016)")) {
                galleryDirectoryName = "Chevrolet/volt(2016)";
                toolbarTitle.setText("Chevrolet Volt");
            }
            if (item.equals("Zafira")) {
                galleryDirectoryName = "Chevrolet/zafira";
                toolbarTitle.setText("Chevrolet Zafira");
            }
        }

        try {
            // AssetManager.list gives bare names inside the folder; the loop joins each to the
            // folder path before opening.
            final String[] assets = getAssets().list(galleryDirectoryName);
            for (String st : assets) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + st);
                // Each image is decoded at full size, and the same bitmap backs both its thumbnail
                // and the large view.
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                // If opening a file throws, the catch below ends the whole loop, and the
                // thumbnails already added remain.
                is.close();
                // Repeated on every pass, so the large view ends on the last listed file.
                playImage.setImageBitmap(bitmap);
                ImageView imageView = new ImageView(getApplicationContext());
                // 350 by 225 raw pixels; the vertical padding of 70 on each side leaves 85 px of
                // image height, which CENTER_CROP fills by scaling and trimming.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // The listener closes over this pass's bitmap, so each thumbnail brings back its
                // own picture.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playImage.setImageBitmap(bitmap);
                        // This padding replaces the layout's value and is part of what the drawing
                        // cache later captures.
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                gallery.addView(imageView);
            }
        } catch (IOException e) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the share item handled below.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only share is handled; the call still falls through to the superclass for every item.
        if (item.getItemId() == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(ActivityChevroletGallery.this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {
        // Enabling the cache lets getDrawingCache render the view's current contents into a
        // bitmap.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        String fileName = "photo";
        // The leading dot on the folder name separates shared files from saved ones, whose folder
        // has no dot.
        File root = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        // mkdirs may fail without notice; the stream constructor then throws and the catch
        // returns.
        root.mkdirs();
        // Gives names from photo-0.jpg to photo-9999.jpg. A name an earlier file already uses is
        // drawn again, so that file is kept.
        int b = new Random().nextInt(10000);
        fileName = fileName + "-" + b + ".jpg";
        while (new File(root, fileName).exists()) fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
        File sdImage = new File(root, fileName);
        try (FileOutputStream out = new FileOutputStream(sdImage)) {
            // A false return from compress becomes an IOException, so both kinds of failure share
            // one exit.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // On this exit no scan broadcast and no chooser are sent.
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // The scan uses a plain file URI, while the share below uses a content URI from
        // FileProvider.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(sdImage)));
        // FileProvider turns the file into a content URI for the receiving app; it throws
        // IllegalArgumentException if no provider with this authority covers the folder.
        Uri bmpUri = FileProvider.getUriForFile(this, this.getApplicationContext().getPackageName() + ".my.package.name.provider", sdImage);
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        intent.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT exists from API 21; below that, the older task-reset flag is
        // set instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser's title comes from the share string resource.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        // The cache is turned off again here; the save and wallpaper paths leave it enabled.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener, so the clicked view's id picks the branch.
        switch (v.getId()) {
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);

                // setBitmap replaces the system wallpaper with the bitmap as rendered on screen;
                // on IOException no toast appears.
                WallpaperManager myWallpaperManager = WallpaperManager
                        .getInstance(getApplicationContext());
                try {
                    Bitmap bitmap = playImage.getDrawingCache();
                    myWallpaperManager.setBitmap(bitmap);
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                // Saved files go to a folder without a leading dot, unlike the share folder.
                File root = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                root.mkdirs();
                // The name is drawn at random as in shareAsImage and redrawn while it is taken.
                String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                File sdImage = new File(root, fname);
                // try-with-resources closes the stream even when compress fails and the exception
                // is thrown.
                try (FileOutputStream out = new FileOutputStream(sdImage)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // The toast is shown only on success; failures are dropped without notice.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                // The broadcast is sent even when writing failed, and it points at the intended
                // file name.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(new File(root, fname));
                mediaScanIntent.setData(contentUri);
                sendBroadcast(mediaScanIntent);
                break;
        }
    }
}
