/*
 * Shows a photo gallery for one Maybach model and puts an interstitial ad on top of it. The "item"
 * extra picks an asset folder and a title, and every image there becomes a thumbnail that loads
 * into the large view when tapped. A tap also reveals the save and wallpaper buttons and enables
 * sharing. Share, save and wallpaper all capture the large view through its drawing cache. The
 * interstitial starts loading in onCreate, and onResume shows it only once it has finished
 * loading.
 */
package com.garlato.allcars.activity;

import android.annotation.TargetApi;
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

public class ActivityMaybach extends AppCompatActivity implements View.OnClickListener {

    ImageView playImage;
    TextView toolbarTitle;
    Button btnsave, btnfon;
    AdView adView;
    String item;
    Toolbar toolbar;
    /**
     * True after any thumbnail tap and never cleared in this class. It gates the share menu item.
     */
    private boolean isImageSeted = false;
    /**
     * Asset folder such as Maybach/57. It stays null if the extra is missing or matches neither
     * model.
     */
    private String galleryDirectoryName;
    /**
     * Created and loaded in onCreate, then read by displayInterstitial.
     */
    private InterstitialAd interstitial;

    /**
     * Order matters at the end: galleryDirectoryName has to be set from the extras before the
     * asset listing that uses it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // The banner request is sent with no listener, so load failures go unnoticed here.
        adView.loadAd(adRequest1);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        //Toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Back arrow simply finishes the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btnsave = findViewById(R.id.btn_save);
        // Both buttons route to onClick, which distinguishes them by id.
        btnsave.setOnClickListener(this);
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        interstitial = new InterstitialAd(ActivityMaybach.this);
        interstitial.setAdUnitId(getString(R.string.interstitial));
        // Loading is asynchronous. onResume runs right after onCreate, so the ad is shown then
        // only if it has already loaded.
        interstitial.loadAd(new AdRequest.Builder().build());

        playImage = findViewById(R.id.displayImage);
        final LinearLayout layout = findViewById(R.id.mygallery1);
        // Row with the save and wallpaper buttons, shown on the first thumbnail tap.
        final LinearLayout ll = findViewById(R.id.ll_btn);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // Exact string matches: "57" gives folder Maybach/57 and the title Maybach 57, and
            // "62" gives Maybach/62. Any other value leaves the folder null.
            if (item.equals("57")) {
                galleryDirectoryName = "Maybach/57";
                toolbarTitle.setText("Maybach 57");
            }
            if (item.equals("62")) {
                galleryDirectoryName = "Maybach/62";
                toolbarTitle.setText("Maybach 62");
            }
        }

        InputStream inputStream = null;
        // An IOException from listing or opening stops the loop silently, keeping any thumbnails
        // already added.
        try {
            // Each image is decoded in full and put in the large view in turn, so a folder of
            // three images leaves the third one showing behind three thumbnails.
            for (String imageName : getAssets().list(galleryDirectoryName)) {
                inputStream = getAssets().open(this.galleryDirectoryName + "/" + imageName);
                Bitmap b = BitmapFactory.decodeStream(inputStream);
                // The stream is no longer needed once the bitmap has been decoded.
                inputStream.close();
                playImage.setImageBitmap(b);
                ImageView thumbnail = new ImageView(getApplicationContext());
                // Fixed 350 by 225 pixel thumbnails, center-cropped.
                thumbnail.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
                thumbnail.setImageBitmap(b);
                thumbnail.setPadding(10, 70, 10, 70);
                // Each listener keeps its own bitmap b, so a tap shows exactly the picture on that
                // thumbnail.
                thumbnail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(b);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        // From here on, the share item is allowed to run.
                        isImageSeted = true;
                    }
                });
                layout.addView(thumbnail);
            }
        } catch (IOException e) {
        }
    }
    /**
     * Creates menu to share images
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    /**
     * Responds to users's click for share
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share item is acted on; every selection still reaches the superclass.
        if (item.getItemId() == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Share as image
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void shareAsImage() {
        // The cache captures the view as drawn, padding included, rather than the asset bitmap
        // itself.
        playImage.setDrawingCacheEnabled(true);

        Bitmap bm = playImage.getDrawingCache();

        // Dot-prefixed, conventionally hidden folder; save writes to the same name without the
        // dot.
        File myDir = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // n runs from 0 to 9999. A repeated number is drawn again.
        n = generator.nextInt(n);
        while (new File(myDir, "photo-" + n + ".jpg").exists()) n = generator.nextInt(10000);
        File mediaFile = new File(myDir, "photo-" + n + ".jpg");
        try (FileOutputStream out = new FileOutputStream(mediaFile)) {
            // A false result from compress is raised as an IOException, so the catch turns the
            // cache off and returns without sharing.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // Sent only when writing succeeded.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mediaFile)));

        // The authority has to match a FileProvider in the manifest whose paths include this
        // folder, or getUriForFile throws.
        Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", mediaFile);
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        intent.setType("image/jpeg");
        // Both branches set the same flag, so the version check changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }

        // The user picks the receiving app from the chooser. The file is kept on storage.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));

        // Disabling the cache drops the captured bitmap, so the next capture shows the current
        // picture.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);

                // Save captures the large view without checking isImageSeted.
                Bitmap bm = playImage.getDrawingCache();
                // Visible folder: the app name without a leading dot.
                File myDir = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                myDir.mkdirs();
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String fileName = "photo-" + n + ".jpg";
                while (new File(myDir, fileName).exists()) fileName = "photo-" + generator.nextInt(10000) + ".jpg";
                File filei = new File(myDir, fileName);
                // Errors, including a false result from compress, are swallowed; the toast appears
                // only on a complete write.
                try (FileOutputStream out = new FileOutputStream(filei)) {
                    if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    Toast.makeText(ActivityMaybach.this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                // Sent regardless of whether the write succeeded.
                Intent scanf = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scanf.setData(Uri.fromFile(new File(myDir, fileName)));
                sendBroadcast(scanf);
                break;
            case R.id.btn_fon:
                // Uses the same drawing-cache capture for the wallpaper. An IOException is ignored
                // and then no toast is shown.
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    wallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(ActivityMaybach.this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {

                }
        }
    }

    /**
     * The ad is tried before the superclass resume on every resume, including returns from the
     * share chooser.
     */
    @Override
    protected void onResume() {
        displayInterstitial();
        super.onResume();
    }

    // Invoke displayInterstitial() when you are ready to display an interstitial.
    public void displayInterstitial() {
        // When the ad is still loading or failed to load, nothing is shown.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
