/*
 * Shows a picture gallery for the Hummer H2 or H3, picked by the "item" extra, with share, save
 * and wallpaper actions, and displays an interstitial ad on resume once it has loaded. onCreate
 * maps the name to an asset folder and toolbar title, starts loading the interstitial and decodes
 * every image in the folder into a thumbnail inside mygallery1. Tapping a thumbnail moves its
 * bitmap into playImage, shows ll_btn and sets isImageSeted, which the share menu item requires.
 * Each action works on playImage's drawing cache, so the output matches the view as drawn.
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
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class ActivityHummer extends AppCompatActivity implements View.OnClickListener {

    AdView adView;
    Button btnfon;
    Button btnsave;
    /**
     * Folder under assets, "Hummer/h2" or "Hummer/h3", read only by the image loop in onCreate.
     */
    private String galleryDirectoryName;
    /**
     * Created and loaded once in onCreate; onResume shows it through displayInterstitial.
     */
    private InterstitialAd interstitial;
    ImageView playImage;
    String item;
    TextView toolbarTitle;
    Toolbar toolbar;

    /**
     * Set true by the first thumbnail tap and never cleared; required for sharing.
     */
    private boolean isImageSeted = false;


    /**
     * Builds banner, toolbar, buttons and interstitial before the gallery; playImage has to be
     * found before the loop that fills it.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        this.adView = findViewById(R.id.adView_banner);
        this.adView.loadAd(new AdRequest.Builder().build());

        this.toolbarTitle = findViewById(R.id.toolbar_title);
        this.toolbarTitle.setTextColor(Color.WHITE);

        this.toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(this.toolbar);
        this.toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        this.toolbar.setNavigationIcon(R.drawable.ic_back);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ActivityHummer.this.finish();
            }
        });
        this.btnsave = findViewById(R.id.btn_save);
        this.btnsave.setOnClickListener(this);
        this.btnfon = findViewById(R.id.btn_fon);
        this.btnfon.setOnClickListener(this);
        this.interstitial = new InterstitialAd(this);
        this.interstitial.setAdUnitId(getString(R.string.interstitial));
        // Loading runs asynchronously, so the ad may not be ready at the first onResume.
        this.interstitial.loadAd(new AdRequest.Builder().build());
        this.playImage = findViewById(R.id.displayImage);

        LinearLayout myGallery = findViewById(R.id.mygallery1);
        // Final because the thumbnail listeners capture it and make it visible.
        final LinearLayout ll = findViewById(R.id.ll_btn);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.item = extras.getString("item");
            // Exact, case-sensitive matches; "H2" and "H3" exclude each other.
            if (this.item.equals("H2")) {
                this.galleryDirectoryName = "Hummer/h2";
                this.toolbarTitle.setText("Hummer H2");
            }
            if (this.item.equals("H3")) {
                this.galleryDirectoryName = "Hummer/h3";
                this.toolbarTitle.setText("Hummer H3");
            }
        }


        // An IOException while listing or reading ends the loop without notice; earlier thumbnails
        // stay.
        try {
            for (String str : getAssets().list(this.galleryDirectoryName)) {
                InputStream is = getAssets().open(this.galleryDirectoryName + "/" + str);
                // A fresh final bitmap per pass, so each listener keeps its own picture.
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // Every bitmap is shown in playImage in turn, so the last listed file is on
                // display afterwards.
                playImage.setImageBitmap(bitmap);
                ImageView imageView = new ImageView(getApplicationContext());
                // Pixel sizes: 350 by 225 minus 20 px horizontal and 140 px vertical padding
                // leaves 330 by 85 for the CENTER_CROP picture.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                imageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        playImage.setImageBitmap(bitmap);
                        // This padding ends up in the drawing cache captured by the actions.
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                myGallery.addView(imageView);
            }
        } catch (IOException e) {
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    /**
     * Sharing needs a prior thumbnail tap, else a toast is shown; super still gets the item and
     * its result is returned.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share) {
            if (this.isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes playImage's drawing cache as a quality-100 JPEG into a dot-prefixed folder named
     * after app_name at the external storage root, requests a media scan and opens a chooser for
     * ACTION_SEND. On a false compress result or any exception the cache is turned off and the
     * method returns.
     */
    public void shareAsImage() {
        this.playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = this.playImage.getDrawingCache();
        File root = new File(Environment.getExternalStorageDirectory().toString());
        File cachePath = new File(root.toString() + "/." + getString(R.string.app_name));
        cachePath.mkdirs();
        // nextInt(10000) yields 0..9999. A number whose file already exists is drawn again.
        File file = new File(cachePath, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (file.exists()) file = new File(cachePath, "photo-" + new Random().nextInt(10000) + ".jpg");
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) throw new IOException();
            fileOutputStream.flush();
        } catch (Exception e) {
            this.playImage.setDrawingCacheEnabled(false);
            return;
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // FileProvider throws IllegalArgumentException unless a provider with this exact authority
        // is declared and its paths cover the folder.
        Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The value is the same in both branches.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        this.playImage.setDrawingCacheEnabled(false);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // Same naming as shareAsImage. The toast appears only after an
            // exception-free write.
            case R.id.btn_save:
                this.playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = this.playImage.getDrawingCache();
                File root = new File(Environment.getExternalStorageDirectory().toString());
                // Lacks the dot used for sharing, so saves go to their own folder.
                File cachePath = new File(root.toString() + "/" + getString(R.string.app_name));
                cachePath.mkdirs();
                String file_name = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(cachePath, file_name).exists()) file_name = "photo-" + new Random().nextInt(10000) + ".jpg";
                File file2 = new File(cachePath, file_name);
                try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) throw new IOException();
                    fileOutputStream.flush();
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                // Sent whether or not the write succeeded.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(cachePath, file_name)));
                sendBroadcast(intent);
                return;
            case R.id.btn_fon:
                this.playImage.setDrawingCacheEnabled(true);
                try {
                    // On IOException the case returns without a toast.
                    WallpaperManager.getInstance(getApplicationContext()).setBitmap(this.playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                    return;
                } catch (IOException e2) {
                    return;
                }
            default:
                return;
        }
    }

    @Override
    protected void onResume() {
        // Called on every resume, including the return from the share chooser, so a loaded ad can
        // show then.
        displayInterstitial();
        super.onResume();
    }

    public void displayInterstitial() {
        // isLoaded guards show, so nothing appears while the ad is still loading or failed to
        // load.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
