/*
 * Shows a photo gallery for one Cadillac model named by the caller, with save, share and wallpaper
 * actions on a picked photo, plus banner and interstitial ads. onCreate loads both ads, then maps
 * the "item" extra to an asset subfolder and a toolbar title. It decodes each image there into a
 * thumbnail strip and a preview. A thumbnail tap shows that bitmap in playImage, reveals the
 * button row and unlocks sharing through isImageSeted. The actions capture playImage through its
 * drawing cache. Each onResume shows the interstitial, but only once it has finished loading.
 */
package com.soltavex.carsinfo.activity;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.res.AssetManager;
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

public class ActivityCadillac extends AppCompatActivity implements View.OnClickListener  {

    /**
     * Set by the first thumbnail tap and never cleared. The share menu item reads it because
     * playImage already holds the last decoded photo before any tap.
     */
    private boolean isImageSeted = false;
    String item;
    /**
     * Relative asset path for the chosen model. It remains null when there are no extras or no
     * branch matches the name.
     */
    private String galleryDirectoryName;
    Button btnsave, btnfon;
    ImageView playImage;


    AdView adView;

    Toolbar toolbar;
    TextView toolbarTitle;

    /**
     * Created and loaded in onCreate, then shown from onResume; it must exist before the first
     * onResume, which follows onCreate.
     */
    private InterstitialAd interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        //ads
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request uses default settings and fills in asynchronously when an ad arrives.
        adView.loadAd(adRequest);


        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        //adding toolbar to activity
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The navigation arrow just finishes the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });

        // Buttons Set Click Listener
        btnsave = this.findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);


        // This is built before onResume can run, because displayInterstitial dereferences it
        // without a null check.
        interstitial = new InterstitialAd(this);

        interstitial.setAdUnitId(getString(R.string.interstitial));
        // The ad unit id comes from a string resource. The load is asynchronous, so isLoaded stays
        // false until it completes.
        interstitial.loadAd(new AdRequest.Builder().build());

        btnfon = this.findViewById(R.id.btn_fon);
        // Both buttons route to this activity's onClick, which switches on the view id.
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);

        LinearLayout mgallery1 = findViewById(R.id.mygallery1);
        // Declared final so the thumbnail listeners created in the loop can capture it.
        final LinearLayout ll = findViewById(R.id.ll_btn);

        Bundle bundle = getIntent().getExtras();
        // With no extras, neither the folder nor the title is set.
        if (bundle != null) {
            item = bundle.getString("item");

            // The checks are separate ifs on distinct names, so at most one applies. For example,
            // "CTS-V (2016)" gives the folder Cadillac/cts-v(2016) and the title Cadillac CTS-V.
            if (item.equals("ATS")) {
                galleryDirectoryName ="Cadillac/ats";
                toolbarTitle.setText("Cadillac ATS");
            }

            if (item.equals("ATS-V (2016)")) {
                // The folder keeps the hyphen and year; the title drops the year.
                galleryDirectoryName ="Cadillac/ats-v(2016)";
                toolbarTitle.setText("Cadillac ATS-V");

            }

            if (item.equals("BLS")) {
                galleryDirectoryName ="Cadillac/bls";
                toolbarTitle.setText("Cadillac BLS");
            }

            if (item.equals("CT6")) {
                galleryDirectoryName ="Cadillac/ct6";
                toolbarTitle.setText("Cadillac CT6");
            }

            if (item.equals("CTS")) {
                galleryDirectoryName ="Cadillac/cts";
                toolbarTitle.setText("Cadillac CTS");
            }

            if (item.equals("CTS-V (2016)")) {
                galleryDirectoryName ="Cadillac/cts-v(2016)";
                toolbarTitle.setText("Cadillac CTS-V");
            }

            if (item.equals("DTS")) {
                galleryDirectoryName ="Cadillac/dts";
                toolbarTitle.setText("Cadillac DTS");
            }

            if (item.equals("ELR")) {
                galleryDirectoryName ="Cadillac/elr";
                toolbarTitle.setText("Cadillac ELR");
            }

            if (item.equals("Escalade")) {
                galleryDirectoryName ="Cadillac/escalade";
                toolbarTitle.setText("Cadillac Escalade");
            }


            if (item.equals("SRX")) {
                galleryDirectoryName ="Cadillac/srx";
                toolbarTitle.setText("Cadillac SRX");
            }
            if (item.equals("STS")) {
                galleryDirectoryName ="Cadillac/sts";
                toolbarTitle.setText("Cadillac STS");
            }

            if (item.equals("XLR")) {
                galleryDirectoryName ="Cadillac/xlr";
                toolbarTitle.setText("Cadillac XLR");
            }

            if (item.equals("XT5")) {
                galleryDirectoryName ="Cadillac/xt5";
                toolbarTitle.setText("Cadillac XT5");
            }


            if (item.equals("XTS")) {
                galleryDirectoryName ="Cadillac/xts";
                toolbarTitle.setText("Cadillac XTS");
            }


        }

        try {
            // list the images of the selected model
            String[] files;
            AssetManager assetManager = getAssets();
            // The listing yields file names only, so each is prefixed with the folder when it is
            // opened.
            files = assetManager.list(galleryDirectoryName);

            for (String name : files) {
                InputStream ims = getAssets().open(galleryDirectoryName+"/" + name);
                // load image as Bitmap
                final Bitmap bitmap = BitmapFactory.decodeStream(ims);
                // The stream is closed right after decoding, since the bitmap holds the pixels
                // from then on.
                ims.close();
                // set image to ImageView
                playImage.setImageBitmap(bitmap);
                // The preview assignment above repeats on every pass, so after the loop the last
                // listed photo is showing. Each file also gets its own 350 by 225 pixel thumbnail.
                ImageView imageView = new ImageView(getApplicationContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350,225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                imageView.setImageBitmap(bitmap);
                // With 70 pixels of padding above and below, only 225 - 140 = 85 pixels of
                // thumbnail height show the picture, and the width left is 350 - 20 = 330.
                imageView.setPadding(10, 70, 10, 70);
                // Each listener keeps the bitmap decoded on its own pass, so a tap needs no
                // further asset reads.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        playImage.setImageBitmap(bitmap);
                        // The drawing cache read by the actions includes this padding.
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(view.VISIBLE);

                        // Share stays refused until this line runs.
                        isImageSeted = true;
                    }
                });


                // The strip follows the asset listing order.
                mgallery1.addView(imageView);

            }
        } catch (IOException e) {
            // If listing or opening fails, loading ends here, and any thumbnails already added
            // remain.
            return;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        // true means the menu from gallery_main is shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {



        // Handle item selection
        switch (item.getItemId()) {

            case R.id.share:

                // The preview shows a photo from the start, but sharing needs an explicit
                // thumbnail pick.
                if (isImageSeted) {
                    shareAsImage();
                } else {
                    Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                break;
        }

        // The result of the share branch is still the superclass's return value.
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {
        playImage.setDrawingCacheEnabled(true);
        // This captures the view as rendered, padding included, rather than the source bitmap.
        Bitmap bitmap = playImage.getDrawingCache();
        // The dot-prefixed folder keeps shared files apart from the visible Save folder.
        File root = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        root.mkdirs();
        // nextInt(10000) yields 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. A name
        // already taken is drawn again.
        String randomString = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(root, randomString).exists()) randomString = "photo-" + new Random().nextInt(10000) + ".jpg";
        File imageFile = new File(root, randomString);

        try (FileOutputStream outputStream = new FileOutputStream(imageFile)) {
            // A false return from compress becomes an IOException, so both failures leave through
            // the catch.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) throw new IOException();
            outputStream.flush();
        } catch (Exception e) {
            // On failure the cache is turned off and the method returns without sharing.
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // The media scanner is told about the new file.
        Intent imageScanner = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile));
        sendBroadcast(imageScanner);

        // getUriForFile throws IllegalArgumentException unless this authority matches a
        // FileProvider declared for the app.
        Uri photoUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);
        Intent Sharingintent = new Intent(Intent.ACTION_SEND);
        Sharingintent.putExtra(Intent.EXTRA_STREAM, photoUri);
        Sharingintent.setType("image/jpeg");
        // Choose NEW_DOCUMENT on API 21 and later, and CLEAR_WHEN_TASK_RESET below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Sharingintent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            Sharingintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        startActivity(Intent.createChooser(Sharingintent, getString(R.string.share)));

        // The cache is released once the chooser has been started.
        playImage.setDrawingCacheEnabled(false);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // save bitmap image on sdcard
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmapsave = playImage.getDrawingCache();
                // A visible folder named after the app, without the dot used for shared files.
                File root = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                root.mkdirs();

                // The name is photo-N.jpg with N from 0 to 9999, redrawn while a file of that name
                // already exists.
                String randomString = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(root, randomString).exists()) randomString = "photo-" + new Random().nextInt(10000) + ".jpg";
                File imageFile = new File(root, randomString);

                try (FileOutputStream outputStream = new FileOutputStream(imageFile)) {
                    if (!bitmapsave.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) throw new IOException();
                    outputStream.flush();
                    // This confirmation is reached only when compress returned true.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                }


                // A scan broadcast so gallery apps list the saved file.
                Intent scanMedia = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(new File(root, randomString));
                scanMedia.setData(contentUri);
                sendBroadcast(scanMedia);

                break;

            case R.id.btn_fon:

                // set as wallpaper
                playImage.setDrawingCacheEnabled(true);

                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {

                    // The preview as drawn becomes the wallpaper, and the toast shows only when no
                    // IOException is thrown.
                    wallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(ActivityCadillac.this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();

                } catch (IOException e) {
                }

                break;



        }
    }
    @Override
    protected void onResume() {
        // The ad is shown before the superclass resume. On the first resume after onCreate the
        // load has usually not finished, so nothing appears; a later return to this screen can
        // show it.
        displayInterstitial();
        super.onResume();
    }

    public void displayInterstitial() {
        // Showing happens only once loading has completed; otherwise the call does nothing.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
