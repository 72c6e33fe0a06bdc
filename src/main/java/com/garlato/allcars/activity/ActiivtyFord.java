/*
 * Shows a photo gallery for one Ford model, picked by the exact text of the "item" extra, which
 * selects both an asset folder and the toolbar title. onCreate decodes every image in that folder
 * into a strip of thumbnails and a large playImage view. Tapping a thumbnail puts its bitmap in
 * playImage, reveals the button row and sets isImageSeted, which the share menu item requires.
 * Share, save and wallpaper each read pixels back from playImage, so they act on whatever it shows
 * at that moment. Share writes a JPEG to a dot-prefixed folder on external storage and sends it
 * through a FileProvider URI, while save writes to a folder without the dot and requests a media
 * scan.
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

/**
 * Serves as the click listener for both btnfon and btnsave; the toolbar back arrow gets its own
 * anonymous listener instead.
 */
public class ActiivtyFord extends AppCompatActivity implements View.OnClickListener {

    /**
     * Compared by exact, case-sensitive match, so "Edge" and "Edge (2016)" select different
     * folders.
     */
    String item;


    //ad
    AdView adView;

    //TOOLBAR
    Toolbar toolbar;
    TextView toolbarTitle;

    Button btnfon, btnsave;


    /**
     * Becomes true only when a thumbnail is tapped, never from the preview set while loading; it
     * gates sharing but not save or wallpaper.
     */
    private boolean isImageSeted = false;
    /**
     * Asset-relative folder such as "Ford/bmax"; it stays null when the extra is absent or matches
     * none of the names below.
     */
    private String galleryDirectoryName;

    ImageView playImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_detail);
        //ad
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
            public void onClick(View view) {
                // The back arrow closes the activity directly rather than going through
                // onOptionsItemSelected.
                finish();
            }
        });

        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);

        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        // Save, share and wallpaper all take their pixels from this view through its drawing
        // cache.
        this.playImage = findViewById(R.id.displayImage);

        final LinearLayout gallery = findViewById(R.id.mygallery1);
        // Button row made visible from each thumbnail's click handler below.
        final LinearLayout l = findViewById(R.id.ll_btn);


        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            item = bundle.getString("item");
            // These are separate ifs rather than else-if, but the names are distinct, so at most
            // one branch runs. For example "Edge (2016)" picks folder "Ford/edge(2016)" yet the
            // same title "Ford Edge" as plain "Edge".
            if (item.equals("B-MAX")) {
                galleryDirectoryName = "Ford/bmax";
                toolbarTitle.setText("Ford B-MAX");
            }
            if (item.equals("C-MAX")) {
                galleryDirectoryName = "Ford/cmax";
                toolbarTitle.setText("Ford C-MAX");
            }
            if (item.equals("EcoSport")) {
                galleryDirectoryName = "Ford/ecosport";
                toolbarTitle.setText("Ford EcoSport");
            }
            if (item.equals("Edge")) {
                galleryDirectoryName = "Ford/edge";
                toolbarTitle.setText("Ford Edge");
            }
            if (item.equals("Edge (2016)")) {
                galleryDirectoryName = "Ford/edge(2016)";
                toolbarTitle.setText("Ford Edge");
            }
            if (item.equals("Escape")) {
                galleryDirectoryName = "Ford/escape";
                toolbarTitle.setText("Ford Escape");
            }
            if (item.equals("Escape (2016)")) {
                galleryDirectoryName = "Ford/escape(2016)";
                toolbarTitle.setText("Ford Escape");
            }
            if (item.equals("Everest")) {
                galleryDirectoryName = "Ford/everest";
                toolbarTitle.setText("Ford Everest");
            }
            if (item.equals("Expedition")) {
                galleryDirectoryName = "Ford/exped";
                toolbarTitle.setText("Ford Expedition");
            }
            if (item.equals("Explorer")) {
                galleryDirectoryName = "Ford/explor";
                toolbarTitle.setText("Ford Explorer");
            }
            if (item.equals("Explorer (2016)")) {
                galleryDirectoryName = "Ford/explorer(2016)";
                toolbarTitle.setText("Ford Explorer");
            }
            if (item.equals("F-150")) {
                galleryDirectoryName = "Ford/f150";
                toolbarTitle.setText("Ford F-150");
            }
            if (item.equals("F-150 (2016)")) {
                galleryDirectoryName = "Ford/f150(2016)";
                toolbarTitle.setText("Ford F-150");
            }
            if (item.equals("Five Hundred")) {
                galleryDirectoryName = "Ford/fhund";
                toolbarTitle.setText("Ford Five Hundred");
            }
            if (item.equals("Fiesta")) {
                galleryDirectoryName = "Ford/fiesta";
                toolbarTitle.setText("Ford Fiesta");
            }
            if (item.equals("Fiesta (2017)")) {
                galleryDirectoryName = "Ford/fiesta(2017)";
                toolbarTitle.setText("Ford Fiesta");
            }
            if (item.equals("Flex")) {
                galleryDirectoryName = "Ford/flex";
                toolbarTitle.setText("Ford Flex");
            }
            if (item.equals("Focus")) {
                galleryDirectoryName = "Ford/focus";
                toolbarTitle.setText("Ford Focus");
            }
            if (item.equals("Focus (2016)")) {
                galleryDirectoryName = "Ford/focus(2016)";
                toolbarTitle.setText("Ford Focus");
            }
            if (item.equals("Freestar")) {
                galleryDirectoryName = "Ford/frestar";
                toolbarTitle.setText("Ford Freestar");
            }
            if (item.equals("Freestyle")) {
                galleryDirectoryName = "Ford/frestyle";
                toolbarTitle.setText("Ford Freestyle");
            }
            if (item.equals("Fusion")) {
                galleryDirectoryName = "Ford/fusion";
                toolbarTitle.setText("Ford Fusion");
            }
            if (item.equals("Galaxy")) {
                galleryDirectoryName = "Ford/galaxy";
                toolbarTitle.setText("Ford Galaxy");
            }
            if (item.equals("GT")) {
                galleryDirectoryName = "Ford/gt";
                toolbarTitle.setText("Ford GT");
            }
            if (item.equals("GT (2017)")) {
                galleryDirectoryName = "Ford/gt(2017)";
                toolbarTitle.setText("Ford GT");
            }
            if (item.equals("KA")) {
                galleryDirectoryName = "Ford/ka";
                toolbarTitle.setText("Ford KA");
            }
            if (item.equals("KA (2016)")) {
                galleryDirectoryName = "Ford/ka(2016)";
                toolbarTitle.setText("Ford KA");
            }
            if (item.equals("Kuga")) {
                galleryDirectoryName = "Ford/kuga";
                toolbarTitle.setText("Ford Kuga");
            }
            if (item.equals("Kuga (2017)")) {
                galleryDirectoryName = "Ford/kuga(2017)";
                toolbarTitle.setText("Ford Kuga");
            }
            if (item.equals("Maverick")) {
                galleryDirectoryName = "Ford/maverick";
                toolbarTitle.setText("Ford Maverick");
            }
            if (item.equals("Mondeo")) {
                galleryDirectoryName = "Ford/mondeo";
                toolbarTitle.setText("Ford Mondeo");
            }
            if (item.equals("Mustang")) {
                galleryDirectoryName = "Ford/mustang";
                toolbarTitle.setText("Ford Mustang");
            }
            if (item.equals("Ranger")) {
                galleryDirectoryName = "Ford/ranger";
                toolbarTitle.setText("Ford Ranger");
            }
            if (item.equals("S-MAX")) {
                galleryDirectoryName = "Ford/smax";
                toolbarTitle.setText("Ford S-MAX");
            }
            if (item.equals("Sport Trac")) {
                galleryDirectoryName = "Ford/strac";
                toolbarTitle.setText("Ford Sport Trac");
            }
            if (item.equals("Taurus")) {
                galleryDirectoryName = "Ford/taurus";
                toolbarTitle.setText("Ford Taurus");
            }
            if (item.equals("Taurus X")) {
                galleryDirectoryName = "Ford/taurusx";
                toolbarTitle.setText("Ford Taurus X");
            }

            if (item.equals("Thunderbird")) {
                galleryDirectoryName = "Ford/tunderb";
                toolbarTitle.setText("Ford Thunderbird");
            }
            if (item.equals("Tourneo Connect")) {
                galleryDirectoryName = "Ford/tconnect";
                toolbarTitle.setText("Ford Tourneo Connect");
            }
            // Courier and Custom have no plain-name entry; their only folders carry the (2016)
            // suffix.
            if (item.equals("Tourneo Courier")) {
                galleryDirectoryName = "Ford/tourneo_courier(2016)";
                toolbarTitle.setText("Ford Tourneo Courier");
            }
            if (item.equals("Tourneo Custom")) {
                galleryDirectoryName = "Ford/tourneo_custom(2016)";
                toolbarTitle.setText("Ford Tourneo Custom");
            }
        }


        try {

            // list returns bare names relative to the folder, so each name is joined back onto the
            // folder path before opening.
            String[] files = getAssets().list(galleryDirectoryName);

            for (String fileName : files) {
                InputStream inputStream = getAssets()
                        .open(galleryDirectoryName + "/" + fileName);

                // Each image is decoded at full size and kept by its thumbnail for the life of the
                // activity; the stream is closed as soon as decoding returns.
                final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // Overwritten on every pass, so after the loop the large view shows the last
                // listed image, without setting isImageSeted.
                playImage.setImageBitmap(bitmap);

                ImageView imageView = new ImageView(getApplicationContext());
                // 350 by 225 are raw pixels, not density-independent units, so thumbnails look
                // smaller on denser screens.
                imageView.setLayoutParams(new
                        ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                // With 70 px above and below and 10 px at each side, the image draws in a 330 by
                // 85 px area inside the 350 by 225 cell.
                imageView.setPadding(10, 70, 10, 70);

                // Each listener captures the final bitmap of its own loop pass, so a tap shows
                // exactly that thumbnail's image.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        playImage.setImageBitmap(bitmap);
                        // The 5 px side padding is part of the drawing cache that save, share and
                        // wallpaper capture.
                        playImage.setPadding(5, 0, 5, 0);

                        l.setVisibility(View.VISIBLE);

                        // This is the only place the flag becomes true; nothing resets it while
                        // the activity lives.
                        isImageSeted = true;

                    }

                });

                gallery.addView(imageView);

            }

        } catch (IOException e) {
            // An IOException from listing, opening or closing ends the loop without a message;
            // thumbnails added before it stay in the strip.
            ;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share id is handled here; every id, handled or not, still reaches the
        // superclass, whose result is returned.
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
     * Exports what playImage currently renders as a JPEG, then opens a chooser to send it.
     * Enabling the drawing cache first makes getDrawingCache return the view as drawn, padding and
     * scaling included, rather than the decoded source bitmap.
     */
    public void shareAsImage() {

        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();

        String ex = Environment.getExternalStorageDirectory().toString();
        // The dot after the slash keeps shared copies in a different folder from the one the save
        // button uses. The mkdirs result is not checked, so a failure to create the folder only
        // surfaces when the stream is opened.
        File file = new File(ex + "/." + getString(R.string.app_name));
        file.mkdirs();

        // Names run from photo-0.jpg to photo-9999.jpg. A name already in use is drawn again, so
        // the older file is kept.
        int rnd = new Random().nextInt(10000);
        String photoName = "photo-" + rnd + ".jpg";
        while (new File(file, photoName).exists()) photoName = "photo-" + new Random().nextInt(10000) + ".jpg";

        File mypath = new File(file, photoName);


        FileOutputStream fos = null;
        try {

            fos = new FileOutputStream(mypath);

            // compress reports an encoding failure by returning false rather than throwing, so it
            // is turned into an exception to reach the same cleanup path; 100 is the highest JPEG
            // quality.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
            fos.flush();
            fos.close();

        } catch (Exception e) {
            // fos is still null if the FileOutputStream constructor itself threw, a case
            // closeQuietly allows for.
            closeQuietly(fos);
            Toast.makeText(this, "Image Not Saved", Toast.LENGTH_SHORT).show();
            // The cache is also released on this early return, as at the end of the success path.
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // Asks the media scanner to index the new file by its file URI.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mypath));
        sendBroadcast(intent);

        // Receiving apps get a content URI instead of the file path; getUriForFile throws
        // IllegalArgumentException unless this authority and folder match the app's FileProvider
        // configuration.
        Uri uri = FileProvider.getUriForFile(ActiivtyFord.this, ActiivtyFord.this.getApplicationContext().getPackageName() + ".my.package.name.provider", mypath);

        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("image/jpeg");

        // FLAG_ACTIVITY_NEW_DOCUMENT took over from FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET at
        // Lollipop, so each branch sets the constant named for the running release.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        else
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        startActivity(Intent.createChooser(share, getString(R.string.share)));


        // Disabling the cache discards the captured bitmap; the receiving app reads the saved
        // file, not this bitmap, so it can go before the chooser finishes.
        playImage.setDrawingCacheEnabled(false);
    }


    /**
     * Closes a stream on an error path without letting another IOException escape; a null argument
     * means the stream was never opened.
     */
    private static void closeQuietly(FileOutputStream fos) {
        if (fos != null) {
            try {
                fos.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_fon:
                // The wallpaper branch does not check isImageSeted, so before any tap it uses the
                // preview image left by onCreate.
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    // Sets the system wallpaper from the view's rendered pixels; on IOException
                    // the toast is skipped and the user sees nothing.
                    wallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
            // Same file naming as shareAsImage, without the share step. The "saved" toast
            // appears only if the write completes without an exception.
            case R.id.btn_save:

                playImage.setDrawingCacheEnabled(true);

                Bitmap bitmap = playImage.getDrawingCache();

// get path to the app's directory on external storage
                String ex = Environment.getExternalStorageDirectory().toString();
                // No dot before the app name, so saved photos land in a different folder from
                // shared copies.
                File file = new File(ex + "/" + getString(R.string.app_name));
                file.mkdirs();

                String photoName = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(file, photoName).exists()) photoName = "photo-" + new Random().nextInt(10000) + ".jpg";
                File mypath = new File(file, photoName);


                FileOutputStream fos = null;
                try {

                    fos = new FileOutputStream(mypath);

                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
                    fos.flush();
                    fos.close();
                    Toast.makeText(ActiivtyFord.this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    // Only the stream is closed here; failure shows no message, unlike
                    // shareAsImage.
                    closeQuietly(fos);
                }

                // The scan URI is rebuilt from the same folder and name as mypath and sent once
                // the try block is left.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(new File(file, photoName));
                intent.setData(uri);
                sendBroadcast(intent);
        }
    }
}
