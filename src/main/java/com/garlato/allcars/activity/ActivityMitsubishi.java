/*
 * Shows a row of bundled asset images for one Mitsubishi model chosen by the "item" extra, plus a
 * large preview, and lets the user save the preview as a JPEG, share it, or set it as the
 * wallpaper. onCreate maps the extra to an asset folder and a toolbar title, then decodes every
 * file in that folder into a thumbnail. Tapping a thumbnail copies its bitmap into the preview,
 * reveals the button row and sets isImageSeted, which gates sharing from the menu. Saving, sharing
 * and the wallpaper all read the preview's drawing cache, so they capture the view as rendered,
 * with its padding and scaling, rather than the asset file itself.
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
 * Registered as the click listener for both the save and wallpaper buttons, so onClick tells them
 * apart by view id.
 */
public class ActivityMitsubishi extends AppCompatActivity implements View.OnClickListener {
    Button btnsave, btnfon;
    ImageView playImage;
    String item;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Asset subfolder for the chosen model; it stays null when there are no extras or the item
     * matches none of the known names.
     */
    private String galleryDirectoryName;
    /**
     * Becomes true only after a thumbnail tap, even though the preview already shows an image once
     * onCreate finishes, so sharing is refused until the user picks one explicitly.
     */
    private boolean isImageSeted = false;

    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // The banner ad request is built with default settings and loaded once per activity
        // creation.
        adView = findViewById(R.id.adView_banner);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setTitleTextAppearance(this.getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The toolbar back arrow just closes this screen; there is no separate up
                        // navigation.
                        ActivityMitsubishi.this.finish();
                    }
                }
        );

        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);

        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);
        LinearLayout gallery = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);

        // Each comparison runs independently, but the names are distinct, so at most one branch
        // sets the folder and title. Some entries share a title but use different folders, e.g.
        // "ASX (2016)" loads Mitsubishi/asx(2016) yet is titled "Mitsubishi ASX".
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            if (item.equals("Airtrek")) {
                galleryDirectoryName = "Mitsubishi/airtek";
                toolbarTitle.setText("Mitsubishi Airtrek");
            }
            if (item.equals("ASX")) {
                galleryDirectoryName = "Mitsubishi/asx";
                toolbarTitle.setText("Mitsubishi ASX");
            }
            if (item.equals("ASX (2016)")) {
                galleryDirectoryName = "Mitsubishi/asx(2016)";
                toolbarTitle.setText("Mitsubishi ASX");
            }
            if (item.equals("Colt")) {
                galleryDirectoryName = "Mitsubishi/colt";
                toolbarTitle.setText("Mitsubishi Colt");
            }
            if (item.equals("Eclipse")) {
                galleryDirectoryName = "Mitsubishi/eclipse";
                toolbarTitle.setText("Mitsubishi Eclipse");
            }
            if (item.equals("eK")) {
                galleryDirectoryName = "Mitsubishi/ek";
                toolbarTitle.setText("Mitsubishi eK");
            }
            if (item.equals("Endeavor")) {
                galleryDirectoryName = "Mitsubishi/endeavor";
                toolbarTitle.setText("Mitsubishi Endeavor");
            }
            if (item.equals("Galant")) {
                galleryDirectoryName = "Mitsubishi/galant";
                toolbarTitle.setText("Mitsubishi Galant");
            }
            if (item.equals("Grandis")) {
                galleryDirectoryName = "Mitsubishi/grandis";
                toolbarTitle.setText("Mitsubishi Grandis");
            }
            if (item.equals("i")) {
                galleryDirectoryName = "Mitsubishi/i";
                toolbarTitle.setText("Mitsubishi i");
            }
            if (item.equals("i-MiEV")) {
                galleryDirectoryName = "Mitsubishi/imiev";
                toolbarTitle.setText("Mitsubishi i-MiEV");
            }
            if (item.equals("L200")) {
                galleryDirectoryName = "Mitsubishi/l200";
                toolbarTitle.setText("Mitsubishi L200");
            }
            if (item.equals("L200 (2015)")) {
                galleryDirectoryName = "Mitsubishi/l200(2015)";
                toolbarTitle.setText("Mitsubishi L200");
            }
            if (item.equals("Lancer")) {
                galleryDirectoryName = "Mitsubishi/lancer";
                toolbarTitle.setText("Mitsubishi Lancer");
            }
            if (item.equals("Lancer (2016)")) {
                galleryDirectoryName = "Mitsubishi/lancer(2016)";
                toolbarTitle.setText("Mitsubishi Lancer");
            }
            if (item.equals("Lancer Cargo")) {
                galleryDirectoryName = "Mitsubishi/lancerc";
                toolbarTitle.setText("Mitsubishi Lancer Cargo");
            }
            if (item.equals("Lancer Evolution")) {
                galleryDirectoryName = "Mitsubishi/lancerevo";
                toolbarTitle.setText("Mitsubishi Lancer Evolution");
            }
            if (item.equals("Mirage (2016)")) {
                galleryDirectoryName = "Mitsubishi/mirage(2016)";
                toolbarTitle.setText("Mitsubishi Mirage");
            }
            if (item.equals("Montero")) {
                galleryDirectoryName = "Mitsubishi/montero";
                toolbarTitle.setText("Mitsubishi Montero");
            }
            if (item.equals("Outlander")) {
                galleryDirectoryName = "Mitsubishi/outlander";
                toolbarTitle.setText("Mitsubishi Outlander");
            }
            if (item.equals("Outlander (2015)")) {
                galleryDirectoryName = "Mitsubishi/outlander(2015)";
                toolbarTitle.setText("Mitsubishi Outlander");
            }
            if (item.equals("Pajero")) {
                galleryDirectoryName = "Mitsubishi/pajero";
                toolbarTitle.setText("Mitsubishi Pajero");
            }
            if (item.equals("Pajero Sport")) {
                galleryDirectoryName = "Mitsubishi/pajerosport";
                toolbarTitle.setText("Mitsubishi Pajero Sport");
            }
            if (item.equals("Pajero Sport (2015)")) {
                galleryDirectoryName = "Mitsubishi/pajerosport(2015)";
                toolbarTitle.setText("Mitsubishi Pajero Sport");
            }
            if (item.equals("Raider")) {
                galleryDirectoryName = "Mitsubishi/raider";
                toolbarTitle.setText("Mitsubishi Raider");
            }
            if (item.equals("RVR")) {
                galleryDirectoryName = "Mitsubishi/rvr";
                toolbarTitle.setText("Mitsubishi RVR");
            }
            if (item.equals("Space Star (2016)")) {
                galleryDirectoryName = "Mitsubishi/spacestar(2016)";
                toolbarTitle.setText("Mitsubishi Space Star");
            }
            if (item.equals("Toppo")) {
                galleryDirectoryName = "Mitsubishi/toppo";
                toolbarTitle.setText("Mitsubishi Toppo");
            }
        }

        try {
            // Files are decoded in the order list returns them, and the preview is overwritten on
            // every pass, so it ends up showing the last one. An IOException stops the loop
            // silently, keeping any thumbnails already added.
            String names[] = getAssets().list(galleryDirectoryName);
            for (String name : names) {
                InputStream ims = getAssets().open(galleryDirectoryName + "/" + name);
                // Declared final so the thumbnail's click listener can capture this exact bitmap.
                final Bitmap bitmap = BitmapFactory.decodeStream(ims);
                ims.close();
                playImage.setImageBitmap(bitmap);

                ImageView imageView = new ImageView(getApplicationContext());
                // The size is in raw pixels, 350 by 225, not density-independent units, so
                // thumbnails look smaller on dense screens.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);

                imageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        // The save and wallpaper button row becomes visible on the first tap and
                        // is never hidden again here.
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
// Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share item is handled; the super call runs for every item, including after
        // sharing or showing the toast.
        if (item.getItemId() == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Method to share image to other application
     */

    public void shareAsImage() {

        // The cache must be enabled before getDrawingCache returns the rendered view. It is
        // switched off again on both the failure return and after the chooser starts.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();


        String filename = "";

        // The leading dot makes a hidden folder named after app_name at the external storage root.
        File sddir = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        File des;

        sddir.mkdirs();

        // The name is photo-N.jpg with N from 0 to 9999; a draw of 4217 gives photo-4217.jpg, and
        // if that file exists the loop draws again until it finds a free name.
        Random generator = new Random();
        int n = 10000;
        n = generator.nextInt(n);
        filename = "photo-" + n + ".jpg";
        while (new File(sddir, filename).exists()) filename = "photo-" + generator.nextInt(10000) + ".jpg";

        des = new File(sddir, filename);
        try (FileOutputStream out = new FileOutputStream(des)) {

            // A false result from compress is turned into an exception so the catch below aborts
            // the share before any broadcast or intent is sent.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();

            out.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // Asks the media scanner to index the new file so gallery apps can see it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(des)));


        // FileProvider turns the file into a content URI. The authority string must equal one
        // declared for a provider whose paths cover this folder, or getUriForFile throws.
        Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", des);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(android.content.Intent.EXTRA_STREAM, photoURI);
        intent.setType("image/jpeg");
        // Lollipop and later open the target in a new document; older versions use the
        // clear-when-task-reset flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // Wrapping the intent in a chooser lets the user pick the receiving app each time, with
        // the share string as title.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // Saves the rendered view, like shareAsImage, to a random name in the app
                // folder.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();

                String filename = "";

                // Unlike shareAsImage, this folder name has no leading dot, so saved and shared
                // files end up in different folders.
                File sddir = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                File des;

                sddir.mkdirs();

                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                filename = "photo-" + n + ".jpg";
                while (new File(sddir, filename).exists()) filename = "photo-" + generator.nextInt(10000) + ".jpg";

                des = new File(sddir, filename);
                try (FileOutputStream out = new FileOutputStream(des)) {

                    // As in shareAsImage, a false compress result becomes an exception; here the
                    // catch is empty, so a failed write only skips the success toast.
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();

                    out.flush();
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                // The scan request is sent whether or not the write succeeded, for the same name
                // chosen above.
                Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                i.setData(Uri.fromFile(new File(sddir, filename)));
                sendBroadcast(i);

                break;
            case R.id.btn_fon:

                playImage.setDrawingCacheEnabled(true);
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    // The wallpaper comes from the rendered preview, not the asset file. An
                    // IOException is swallowed, so the confirmation toast appears only on success.
                    wallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
        }
    }
}
