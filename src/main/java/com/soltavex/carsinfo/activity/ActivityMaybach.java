/*
 * Displays the pictures of a Maybach model named by the "item" extra, and offers share, save and
 * set-as-wallpaper for the picture in the large view. It also loads an interstitial ad in onCreate
 * and tries to show it each time the activity resumes. onCreate maps the extra to an asset folder
 * and a title, and builds one tappable thumbnail per asset in mygallery1. A tap puts that bitmap
 * into playImage, shows the button row and sets isImageSeted, which the share menu item requires.
 * All three actions use playImage's drawing cache as their bitmap.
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

public class ActivityMaybach extends AppCompatActivity implements View.OnClickListener {

    TextView toolbarTitle;
    Toolbar toolbar;
    ImageView playImage;
    Button btnsave, btnfon;
    /**
     * Becomes true on the first thumbnail tap and is read only by the share menu handler.
     */
    private boolean isImageSeted = false;
    String item;
    /**
     * Relative asset folder for the chosen model. It is left null when the extra is neither "57"
     * nor "62".
     */
    private String galleryDirectoryName;

    /**** AdMod ****/
    AdView adView;

    /**
     * Created and given its load request in onCreate, and shown from onResume by
     * displayInterstitial.
     */
    private InterstitialAd interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        /**** AdMod Initialize ****/
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner uses a default AdRequest without extra parameters.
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
                // Tapping the navigation icon finishes the activity.
                finish();
            }
        });

        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);
        btnfon = findViewById(R.id.btn_fon);
        // Both buttons send their clicks to this activity's onClick.
        btnfon.setOnClickListener(this);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial));
        // The load starts here, before the gallery is built. isLoaded is checked later in
        // displayInterstitial.
        interstitial.loadAd(new AdRequest.Builder().build());

        this.playImage = findViewById(R.id.displayImage);
        final LinearLayout lm = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            item = b.getString("item");

            // The extras are compared with numeric model names as strings. "57" selects
            // "Maybach/57" with the title "Maybach 57", and "62" likewise.
            if (item.equals("57")) {
                galleryDirectoryName = "Maybach/57";
                toolbarTitle.setText("Maybach" + " " + "57");
            }
            if (item.equals("62")) {
                galleryDirectoryName = "Maybach/62";
                toolbarTitle.setText("Maybach" + " " + "62");
            }
        }

        // An IOException while listing or opening ends the loop, keeping thumbnails added so far
        // and dropping the error.
        try {

            for (final String imageFileName : getAssets().list(galleryDirectoryName)) {
                // The asset path is folder + "/" + entry name, as in "Maybach/62/" followed by the
                // listed file.
                InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + imageFileName);
                final Bitmap img = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // After the loop the large view holds the last listed picture, though sharing
                // waits for a tap.
                playImage.setImageBitmap(img);

                final ImageView imageView = new ImageView(getApplicationContext());
                // 350 by 225 raw pixels each. The 70 px top and bottom padding leaves 85 px for
                // the centre-cropped image.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(350, 225);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(img);
                imageView.setPadding(10, 70, 10, 70);
                // Because img is final inside the loop, each listener shows its own picture.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(img);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                lm.addView(imageView);
            }
        } catch (IOException ignored) {

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Supplies the menu holding the share item.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        // Every selection also reaches the superclass.
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {
        // The cache is enabled before reading it, so the bitmap matches what is drawn on screen.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        // The dot-prefixed folder for shared copies is kept apart from the save folder.
        File root = new File(Environment.getExternalStorageDirectory().toString() + "/." +
                getString(R.string.app_name));
        root.mkdirs();
        Random generator = new Random();
        // File names span photo-0.jpg to photo-9999.jpg; a name already in use is drawn again.
        int myRandomNumber = generator.nextInt(10000);
        String fname = "photo-" + myRandomNumber + ".jpg";
        while (new File(root, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        File imageFile = new File(root, fname);
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            // compress failing is rethrown as IOException for the shared catch. Quality is 100.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception ignored) {
            // If the write fails, the cache is disabled and nothing is sent.
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        // The authority must match the FileProvider declared in the manifest, or getUriForFile
        // throws.
        Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() +
                ".my.package.name.provider", imageFile);
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, photoURI);
        intent.setType("image/jpeg");
        // Lollipop and newer open the target as a new document. Older versions use
        // CLEAR_WHEN_TASK_RESET.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        // The cache is released only after the chooser has been started.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                // Saves go to a folder named after the app, with no leading dot.
                File root = new File(Environment.getExternalStorageDirectory().toString() + "/" +
                        getString(R.string.app_name));
                root.mkdirs();
                Random generator = new Random();
                // A random number from 0 to 9999 forms the name, redrawn while that file exists.
                int myRandomNumber = generator.nextInt(10000);
                String fname = "photo-" + myRandomNumber + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
                File imageFile = new File(root, fname);
                try (FileOutputStream out = new FileOutputStream(imageFile)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // Shown only when the JPEG was written without an exception.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception ignored) {

                }
                // Sent after the try block whatever its result, naming the chosen file.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(imageFile);
                intent.setData(contentUri);
                this.sendBroadcast(intent);
                break;
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(this.getApplicationContext());
                try {
                    Bitmap bg_bitmap = playImage.getDrawingCache();
                    // The wallpaper is set from playImage's rendered cache. The toast appears only
                    // if no IOException is thrown.
                    myWallpaperManager.setBitmap(bg_bitmap);
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException ignored) {
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the first one right after onCreate, before the
        // superclass's own onResume.
        displayInterstitial();
        super.onResume();
    }

    public void displayInterstitial() {
        // The ad is shown only if its load has finished by now; otherwise the call does nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
