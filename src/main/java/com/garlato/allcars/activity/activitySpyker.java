/*
 * Shows a photo gallery for one Spyker model, chosen by the "item" string extra, with share, save
 * and wallpaper actions on the photo currently shown, plus banner and interstitial ads. onCreate
 * maps the extra to an assets folder and a title, decodes each file in that folder, and adds a
 * clickable thumbnail for each one. A thumbnail tap puts its bitmap into the large view and sets
 * isImageSeted, which gates sharing. Every resume tries to show the interstitial loaded in
 * onCreate.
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
import com.google.android.gms.ads.InterstitialAd;
import com.garlato.allcars.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class activitySpyker extends AppCompatActivity implements View.OnClickListener {
    Toolbar toolbar;
    TextView toolbarTitle;
    Button btnsave, btnfon;
    ImageView playImage;
    AdView adView;
    String item;
    /**
     * Created and loading in onCreate; read in displayInterstitial on every resume.
     */
    private InterstitialAd interstitial;
    private String galleryDirectoryName;
    /**
     * Turns true on the first thumbnail tap and stays true; onOptionsItemSelected checks it before
     * sharing.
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

        // The interstitial load starts here and completes asynchronously; displayInterstitial
        // shows the ad only once isLoaded reports true.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial));
        interstitial.loadAd(new AdRequest.Builder().build());

        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);
        final LinearLayout layout = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);

        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // Only "C12" and "C8" select a folder; the two checks are independent, but the strings
            // differ, so at most one applies.
            if (item.equals("C12")) {
                galleryDirectoryName = "Spyker/c12";
                toolbarTitle.setText("Spyker C12");
            }

            if (item.equals("C8")) {
                galleryDirectoryName = "Spyker/c8";
                toolbarTitle.setText("Spyker C8");
            }
        }

        try {
            // Bare names from list are re-joined to the folder path. An IOException stops the
            // loop, and earlier thumbnails remain.
            for (String image : getAssets().list(galleryDirectoryName)) {
                InputStream is;
                is = getAssets().open(galleryDirectoryName + "/" + image);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // Runs for each image, so the large view ends up showing the last listed one.
                playImage.setImageBitmap(bitmap);
                ImageView imageView = new ImageView(
                        getApplicationContext());
                // 350 x 225 px thumbnail; after 10 px side padding and 70 px vertical padding, 330
                // x 85 px of it is drawn, centre-cropped.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(350, 225);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each listener keeps its own iteration's bitmap. The new 5/0 px padding
                        // shows up in the drawing cache used by the actions.
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                layout.addView(imageView);
            }
        } catch (IOException e) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Until a thumbnail is tapped, share shows a toast instead, even though an image is
        // already displayed.
        if (id == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {
        playImage.setDrawingCacheEnabled(true);
        // Rendered view bitmap, padding included; the cache is disabled again on both exits.
        Bitmap bitmap = playImage.getDrawingCache();
        File file;
        file = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        file.mkdirs();
        // Names run from "photo-0.jpg" to "photo-9999.jpg". A name already in use is drawn again.
        String imgname = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(file, imgname).exists()) imgname = "photo-" + new Random().nextInt(10000) + ".jpg";
        file = new File(file, imgname);

        // Quality 100 JPEG. A false compress result becomes an IOException, so a failed write
        // returns before anything is shared.
        try (FileOutputStream finalSaver = new FileOutputStream(file)) {
            if (!bitmap.compress(
                    Bitmap.CompressFormat.JPEG, 100, finalSaver)) throw new IOException();
            finalSaver.flush();
        } catch (Exception ignored) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        this.sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(file.getPath()))));

        // The authority must match a FileProvider declared for this package that covers this
        // folder; otherwise getUriForFile throws IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName()
                        + ".my.package.name.provider", file);

        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, contentUri);
        share.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(share, getString(R.string.share)));
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // The save path writes to a folder without the leading dot, using the same random
                // naming as shareAsImage.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                File file;
                file = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                file.mkdirs();
                String imgname = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(file, imgname).exists()) imgname = "photo-" + new Random().nextInt(10000) + ".jpg";
                File imageFile = new File(file, imgname);

                try (FileOutputStream finalSaver = new FileOutputStream(imageFile)) {
                    if (!bitmap.compress(
                            Bitmap.CompressFormat.JPEG, 100, finalSaver)) throw new IOException();
                    finalSaver.flush();

                    // Reached only when compress and flush both succeed.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception ignored) {
                }

                // The scan request goes out after the try block regardless of how the write ended.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(
                        file, imgname)));
                this.sendBroadcast(intent);
                break;

            case R.id.btn_fon:
                // The wallpaper is the drawing cache, i.e. the shown image with its current
                // padding; the toast appears only when setBitmap succeeds.
                playImage.setDrawingCacheEnabled(true);
                WallpaperManager myWallpaperManager
                        = WallpaperManager.getInstance(getApplicationContext());
                try {
                    myWallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        // Runs before super.onResume on every resume, including the first one right after
        // onCreate, when the load started there may not have finished yet.
        displayInterstitial();
        super.onResume();
    }

    public void displayInterstitial() {
        // Shows nothing while the ad is still loading; a later resume, such as returning from the
        // share chooser, checks again.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
