/*
 * Shows one Dodge model's pictures from the app's assets and offers wallpaper, save and share
 * actions on the picture in the large view. onCreate maps the "item" extra to an asset folder and
 * toolbar title, fills a thumbnail strip from that folder, and gives each thumbnail a listener
 * that copies its bitmap into the large view. The shared isImageSeted flag makes the share menu
 * depend on a prior thumbnail tap. Every output path reads playImage's drawing cache and writes it
 * as a JPEG at quality 100 under external storage, then asks the media scanner to index the file.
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

public class ActivityDodgeGallery extends AppCompatActivity implements View.OnClickListener {
    String item;
    ImageView playImage;
    Button btnsave, btnfon;
    private String galleryDirectoryName;
    /**
     * Stays false until the first thumbnail tap, even though onCreate already shows a picture in
     * the large view; the share menu checks it.
     */
    private boolean isImageSeted = false;
    Toolbar toolbar;
    AdView adView;
    TextView toolbarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The toolbar's navigation icon finishes this activity.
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
        this.playImage = this.findViewById(R.id.displayImage);
        LinearLayout myGallery = findViewById(R.id.mygallery1);
        final LinearLayout ll = this.findViewById(R.id.ll_btn);
        Bundle extras = getIntent().getExtras();
        // Without extras, galleryDirectoryName keeps its default null before the asset listing
        // runs.
        if (extras != null) {
            item = extras.getString("item");
            if (item.equals("Avenger")) {
                galleryDirectoryName = "Dodge/avenger";
                toolbarTitle.setText("Dodge Avenger");
            }
            if (item.equals("Caliber")) {
                galleryDirectoryName = "Dodge/caliber";
                toolbarTitle.setText("Dodge Caliber");
            }
            if (item.equals("Caravan")) {
                galleryDirectoryName = "Dodge/caravan";
                toolbarTitle.setText("Dodge Caravan");
            }
            if (item.equals("Challenger")) {
                galleryDirectoryName = "Dodge/challenger";
                toolbarTitle.setText("Dodge Challenger");
            }
            if (item.equals("Charger")) {
                galleryDirectoryName = "Dodge/charger";
                toolbarTitle.setText("Dodge Charger");
            }
            // This item and plain "Charger" share the title "Dodge Charger" but read different
            // folders, so the title alone does not tell which set is shown.
            if (item.equals("Charger (2016)")) {
                galleryDirectoryName = "Dodge/charger(2016)";
                toolbarTitle.setText("Dodge Charger");
            }
            if (item.equals("Dakota")) {
                galleryDirectoryName = "Dodge/dacota";
                toolbarTitle.setText("Dodge Dakota");
            }
            if (item.equals("Dart")) {
                galleryDirectoryName = "Dodge/dart";
                toolbarTitle.setText("Dodge Dart");
            }
            if (item.equals("Durango")) {
                galleryDirectoryName = "Dodge/durango";
                toolbarTitle.setText("Dodge Durango");
            }
            if (item.equals("Grand Caravan")) {
                galleryDirectoryName = "Dodge/grandcar";
                toolbarTitle.setText("Dodge Grand Caravan");
            }
            if (item.equals("Journey")) {
                galleryDirectoryName = "Dodge/jorney";
                toolbarTitle.setText("Dodge Journey");
            }
            if (item.equals("Magnum")) {
                galleryDirectoryName = "Dodge/magnum";
                toolbarTitle.setText("Dodge Magnum");
            }
            if (item.equals("Nitro")) {
                galleryDirectoryName = "Dodge/nitro";
                toolbarTitle.setText("Dodge Nitro");
            }
            // The folder name keeps the parentheses: "RAM (2016)" maps to assets/Dodge/ram(2016).
            if (item.equals("RAM (2016)")) {
                galleryDirectoryName = "Dodge/ram(2016)";
                toolbarTitle.setText("Dodge RAM");
            }
            if (item.equals("Stratus")) {
                galleryDirectoryName = "Dodge/strat";
                toolbarTitle.setText("Dodge Stratus");
            }
            if (item.equals("Viper")) {
                galleryDirectoryName = "Dodge/viper";
                toolbarTitle.setText("Dodge Viper");
            }
        }

        try {
            // Each listed file becomes one bitmap, and that bitmap is used by both the large view
            // and the thumbnail, with no second decode.
            for (String image : getAssets().list(galleryDirectoryName)) {
                InputStream ims = getAssets().open(galleryDirectoryName + "/" + image);
                final Bitmap bitmap = BitmapFactory.decodeStream(ims);
                ims.close();
                // Overwritten on each pass, so the large view ends on the last file in list order.
                playImage.setImageBitmap(bitmap);
                ImageView imageView = new ImageView(getApplicationContext());
                imageView.setLayoutParams(new android.view.ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                // Padding of 70 px top and bottom inside the 225 px height leaves 85 px for the
                // cropped picture, and 10 px per side leaves 330 px of width.
                imageView.setPadding(10, 70, 10, 70);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The closure captures this iteration's bitmap, so each thumbnail restores
                        // its own picture.
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(05, 00, 05, 00);
                        // ll_btn stays hidden until a thumbnail is tapped; the preview set during
                        // loading does not reveal it.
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

        getMenuInflater().inflate(R.menu.gallery_main, menu);
        // Returning true makes the inflated gallery_main menu, including the share item, visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        // Without a selected thumbnail the user gets a toast and nothing is written.
        if (id == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }


        }

        // super is called for every item, including share after it has been handled.
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {
        Intent shareIntent;
        // Enabling the cache lets getDrawingCache return the view as drawn, with its padding,
        // rather than the original asset.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        // The folder is the app name with a leading dot, kept apart from the visible folder
        // btn_save uses.
        File root = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        root.mkdirs();
        // Random names from 0 to 9999 can repeat. A name already on disk is drawn again.
        String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(root, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        File file = new File(root, fname);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A false result from compress is raised as an IOException so the single catch handles
            // it.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // On any failure the cache is turned off and the method returns before any scan or
            // share.
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // The authority is the package name plus a fixed suffix; it must match the FileProvider
        // declared in the manifest or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // The MIME type tells the chooser to list only apps that accept JPEG images.
        shareIntent.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));

        // The cache is released only after the file is written and the chooser started.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        File file;
        switch (v.getId()) {
            case R.id.btn_fon: {
                // The cache is enabled here and never turned off in this branch.
                playImage.setDrawingCacheEnabled(true);
                WallpaperManager manager = WallpaperManager.getInstance(getApplicationContext());
                try {

                    Bitmap mbitmap = playImage.getDrawingCache();
                    // Sets the system wallpaper from what the large view shows. The success toast
                    // is skipped if setBitmap throws.
                    manager.setBitmap(mbitmap);
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();

                } catch (IOException e) {
                }
                break;
            }

            case R.id.btn_save: {
                playImage.setDrawingCacheEnabled(true);
                final Bitmap bitmap = playImage.getDrawingCache();
                // Save writes to a folder named after the app, without the leading dot used for
                // shares.
                final File root = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));

                root.mkdirs();
                // The same naming as shareAsImage. A name already on disk is drawn again.
                String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                file = new File(root, fname);
                // The success toast is reached only after compress returns true and flush
                // completes.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();

                } catch (Exception e) {

                }
                // Rebuilt from root and fname, the same path as file. This scan request is sent
                // even when writing failed.
                Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scanFileIntent.setData(Uri.fromFile(new File(root, fname)));
                sendBroadcast(scanFileIntent);
                break;
            }

        }
    }
}
