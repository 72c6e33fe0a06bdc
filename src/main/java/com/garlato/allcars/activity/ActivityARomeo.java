/*
 * Shows a gallery of car photos bundled as app assets for one model chosen by the "item" intent
 * extra, and lets the user save, share or set one as wallpaper. onCreate maps the extra to an
 * asset folder and a toolbar title, decodes every file in that folder into a thumbnail strip, and
 * wires each thumbnail to the large preview. A thumbnail tap sets isImageSeted, which the share
 * menu checks. Save, share and wallpaper all read the preview's drawing cache, so they act on the
 * image as it is currently rendered, padding included.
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
import android.util.Log;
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
 * Registered as the click listener for both action buttons; onClick tells them apart by view id.
 */
public class ActivityARomeo extends AppCompatActivity implements View.OnClickListener {
    /**
     * Asset-relative folder for the chosen model, set only when the extra matches one of the keys
     * below and then listed in onCreate.
     */
    private String galleryDirectoryName;
    TextView toolbarTitle;
    Toolbar toolbar;
    AdView adView;
    Button btnsave, btnfon;
    ImageView playImage;
    String item;
    /**
     * Turns true on the first thumbnail tap and is never reset here, so it gates the share menu
     * item for the rest of the activity's life.
     */
    private boolean isImageSeted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // Loads a banner ad into the layout's ad view as soon as the screen is built.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow closes this activity rather than navigating up a hierarchy.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnsave = findViewById(R.id.btn_save);
        // Both buttons are routed to onClick below, which switches on the view id.
        btnsave.setOnClickListener(this);
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);

        final LinearLayout myGallery = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);

        // The key must match exactly and is case-sensitive, for example "8C Competizione" gives
        // folder "AR/8c" and title "Alfa Romeo 8C". The checks are separate ifs, but the keys are
        // distinct, so at most one branch runs.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            item = bundle.getString("item");
            if (item.equals("147")) {
                galleryDirectoryName = "AR/147";
                toolbarTitle.setText("Alfa Romeo 147");
            }
            if (item.equals("159")) {
                galleryDirectoryName = "AR/159";
                toolbarTitle.setText("Alfa Romeo 159");
            }
            if (item.equals("166")) {
                galleryDirectoryName = "AR/166";
                toolbarTitle.setText("Alfa Romeo 166");
            }
            if (item.equals("4C")) {
                galleryDirectoryName = "AR/4c";
                toolbarTitle.setText("Alfa Romeo 4C");
            }
            if (item.equals("8C Competizione")) {
                galleryDirectoryName = "AR/8c";
                toolbarTitle.setText("Alfa Romeo 8C");
            }
            if (item.equals("Brera")) {
                galleryDirectoryName = "AR/brera";
                toolbarTitle.setText("Alfa Romeo Brera");
            }
            if (item.equals("Disco Volante")) {
                galleryDirectoryName = "AR/disco_volante";
                toolbarTitle.setText("Disco Volante");
            }
            if (item.equals("Giulia")) {
                galleryDirectoryName = "AR/giulia";
                toolbarTitle.setText("Giulia");
            }
            if (item.equals("Giulietta")) {
                galleryDirectoryName = "AR/giulietta";
                toolbarTitle.setText("Giulietta");
            }
            if (item.equals("GT")) {
                galleryDirectoryName = "AR/gt";
                toolbarTitle.setText("Alfa Romeo GT");
            }
            if (item.equals("MiTo")) {
                galleryDirectoryName = "AR/mito";
                toolbarTitle.setText("Alfa Romeo MiTo");
            }
            if (item.equals("Spider")) {
                galleryDirectoryName = "AR/spider";
                toolbarTitle.setText("Alfa Romeo Spider");
            }
            if (item.equals("Stelvio")) {
                galleryDirectoryName = "AR/stelvio";
                toolbarTitle.setText("Alfa Romeo Stelvio");
            }
        }

        // Each listed file is decoded in full into its own Bitmap, shared by the thumbnail and, on
        // tap, the preview. An IOException from listing or opening ends the loop, and thumbnails
        // already added stay in the strip.
        try {
            final String[] images = getAssets().list(galleryDirectoryName);
            for (int i = 0; i < images.length; i++) {
                final String filename = images[i];
                InputStream is = getAssets().open(galleryDirectoryName + "/" + filename);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();

                // Every pass overwrites the preview, so after the loop it shows the last listed
                // image until a thumbnail is tapped.
                playImage.setImageBitmap(bitmap);
                ImageView imageView = new ImageView(getApplicationContext());
                // Sizes are pixels, not dp: a 350 by 225 px thumbnail minus 10 px side and 70 px
                // top and bottom padding leaves a 330 by 85 px area that CENTER_CROP fills.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(350, 225);
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);

                // The listener captures this iteration's final bitmap, so each thumbnail restores
                // its own image.
                imageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        // Shows the row holding the save and wallpaper buttons once an image has
                        // been picked.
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
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.share) {
            // Only a tapped thumbnail counts; the preview filled by the loading loop does not
            // enable sharing.
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(ActivityARomeo.this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        // Returns the superclass result, so the selection is still passed up after handling share.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes the current preview rendering to a JPEG in a hidden app folder, announces it to the
     * media scanner, then opens a share chooser with a content URI for that file.
     */
    public void shareAsImage() {
        // Enabling the cache makes getDrawingCache render the view, padding and scaling included,
        // into a bitmap.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();

        File file;
        // The "." prefix gives a hidden folder, separate from the visible folder the save button
        // writes to.
        File dir = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        dir.mkdirs();
        // nextInt(10000) gives 0 to 9999, for example "photo-4821.jpg". A name already in use is
        // drawn again, so an earlier file is kept.
        String fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(dir, fileName).exists()) fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
        file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {

            // compress returns false when it cannot encode; throwing sends that case to the same
            // early exit as a write error.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();

        } catch (Exception e) {
            // On any failure the cache is released and no share is offered.
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // The authority must match a FileProvider declared for this package, otherwise
        // getUriForFile throws IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        shareIntent.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // Releasing the cache makes the next capture rebuild from whatever the preview then shows.
        playImage.setDrawingCacheEnabled(false);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();

                File file;
                // Unlike sharing, saving uses a visible folder named after the app at the external
                // storage root.
                File dir = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                dir.mkdirs();
                // The name is drawn from 0 to 9999; a name already in use is drawn again, so an
                // older save is kept.
                String fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(dir, fileName).exists()) fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
                file = new File(dir, fileName);
                try (FileOutputStream out = new FileOutputStream(file)) {

                    // A false result from compress is turned into an exception so the success
                    // toast is skipped.
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();

                    Toast.makeText(ActivityARomeo.this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    // A failure is only logged; the media scan broadcast below still runs for the
                    // chosen name.
                    Log.e("Save", e.getMessage(), e);
                }

                Intent mediaScanIntent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri fileContentUri = Uri.fromFile(new File(dir, fileName));
                mediaScanIntent.setData(fileContentUri);
                // The scan broadcast lets gallery apps list the new file without waiting for a
                // full rescan.
                sendBroadcast(mediaScanIntent);
                break;

            case R.id.btn_fon:
                // The wallpaper is the preview as drawn, including the 5 px side padding set on
                // tap.
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager manager = WallpaperManager.getInstance(getApplicationContext());
                    manager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(ActivityARomeo.this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    // A wallpaper failure is logged and no toast is shown.
                    Log.e("Wallpaper", e.getMessage(), e);
                }
                break;

        }

    }
}
