/*
 * Shows a gallery of car photos read from an asset subfolder chosen by the "item" extra, with a
 * large preview and buttons to set, save or share the chosen photo. onCreate maps the extra to a
 * folder and title, decodes every asset in that folder and adds a thumbnail for each to a
 * horizontal strip. Tapping a thumbnail copies its bitmap into the preview, shows the button row
 * and sets isImageSeted, which only the share menu checks. Wallpaper, save and share all read the
 * preview through its drawing cache, so they capture the view as drawn, padding included.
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

public class ActivityTesla extends AppCompatActivity implements View.OnClickListener {
    Toolbar toolbar;
    TextView toolbarTitle;
    AdView adView;
    Button btnfon, btnsave;
    String item;
    ImageView playImage;
    /**
     * Asset path relative to the assets root, set only when the extra exactly matches one of the
     * five names checked in onCreate.
     */
    private String galleryDirectoryName;
    /**
     * Becomes true only in a thumbnail's click listener and is never reset.
     */
    private boolean isImageSeted = false;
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
        final LinearLayout ll_in = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);

        // The checks are separate exact-match ifs; for example "Model S (2016)" selects the
        // model_s(2016) folder but gets the same title as "Model S".
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            if (item.equals("Model 3")) {
                galleryDirectoryName = "Tesla/model_3";
                toolbarTitle.setText("Tesla Model 3");
            }
            if (item.equals("Model S")) {
                galleryDirectoryName = "Tesla/model_s";
                toolbarTitle.setText("Tesla Model S");
            }
            if (item.equals("Model S (2016)")) {
                galleryDirectoryName = "Tesla/model_s(2016)";
                toolbarTitle.setText("Tesla Model S");
            }
            if (item.equals("Model X")) {
                galleryDirectoryName = "Tesla/model_x";
                toolbarTitle.setText("Tesla Model X");
            }
            if (item.equals("Roadster")) {
                galleryDirectoryName = "Tesla/roadster";
                toolbarTitle.setText("Tesla Roadster");
            }
        }

        try {
            String[] list = getAssets().list(galleryDirectoryName);
            // Each file in the folder is decoded in full and kept both as a thumbnail and, through
            // the listener below, for the preview.
            for (String fileName : list) {

                InputStream is = getAssets().open(this.galleryDirectoryName + "/" + fileName);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // The preview receives each bitmap in turn, so before any tap it shows the last
                // file listed.
                playImage.setImageBitmap(bitmap);
                ImageView imageView = new ImageView(getApplicationContext());

                // Thumbnail size is in raw pixels (350 by 225), not scaled by screen density.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // The listener captures this iteration's final bitmap, so each thumbnail restores
                // its own image into the preview.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });



                ll_in.addView(imageView);

            }
        } catch (IOException ex) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Without a selected image a toast is shown instead; in both cases the call still falls
        // through to the superclass.
        if (item.getItemId() == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {

        // Enabling the cache makes getDrawingCache return a bitmap of the preview; it is disabled
        // again on both the failure and success paths.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        // Save this bitmap to a file.
        File cache = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        cache.mkdirs();
        // The random suffix gives only 10000 names (0 to 9999). A clash draws the suffix again.
        File sharefile = new File(cache, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (sharefile.exists()) sharefile = new File(cache, "photo-" + new Random().nextInt(10000) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(sharefile)) {
            // A false result from compress is turned into an IOException so it takes the same
            // abort path as a write error.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(sharefile)));
        // FileProvider only builds the content URI if this authority (package name plus the fixed
        // suffix) matches a provider declared for the app.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", sharefile);
        Intent share = new Intent(Intent.ACTION_SEND);

        share.putExtra(Intent.EXTRA_STREAM, uri);

        share.setType("image/jpeg");
        // NEW_DOCUMENT is used on API 21 and above; older versions get CLEAR_WHEN_TASK_RESET
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        startActivity(Intent.createChooser(share, getString(R.string.share)));
        //  clear the cache of bitmap
        playImage.setDrawingCacheEnabled(false);

    }

    @Override
    public void onClick(View v) {
        // Handles both the wallpaper and save buttons by view id.
        switch (v.getId()) {

            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);

                try {
                    // The toast appears only if setBitmap does not throw; an IOException is
                    // swallowed with no message.
                    WallpaperManager.getInstance(getApplicationContext()).setBitmap(playImage.getDrawingCache());
                    Toast.makeText(ActivityTesla.this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {

                }
                break;
            case R.id.btn_save:

                playImage.setDrawingCacheEnabled(true);

                Bitmap bitmap = playImage.getDrawingCache();

                // Saved photos go to a visible folder named after the app, unlike the hidden share
                // folder.
                File cache = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                cache.mkdirs();
                // The same 0 to 9999 random suffix is redrawn until no file of that name exists.
                String IMAGE_NAME = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(cache, IMAGE_NAME).exists()) IMAGE_NAME = "photo-" + new Random().nextInt(10000) + ".jpg";
                File file = new File(cache, IMAGE_NAME);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // The saved toast follows a successful compress and flush only.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {

                }
                // The media scan broadcast is sent whether or not the write succeeded, so the file
                // can appear in the device gallery.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(new File(cache, IMAGE_NAME));
                mediaScanIntent.setData(contentUri);
                this.sendBroadcast(mediaScanIntent);
                break;
        }
    }
}
