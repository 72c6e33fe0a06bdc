/*
 * Shows a picture gallery for one Land Rover model, chosen by the "item" extra of the launching
 * intent, and lets the user set the picked picture as wallpaper, save it to storage or share it.
 * onCreate turns the extra into an asset folder and a toolbar title, then decodes each file in
 * that folder into a tappable thumbnail. A tap copies the thumbnail's bitmap into the large
 * playImage view. Saving, sharing and setting the wallpaper all capture playImage through its
 * drawing cache. Sharing also requires isImageSeted, which only a thumbnail tap sets.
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class ActivityLRover extends AppCompatActivity implements View.OnClickListener {

    TextView toolbarTitle;
    Toolbar toolbar;
    /**
     * Asset-relative folder such as "Land Rover/rr"; it stays null when the extra matches none of
     * the tested names.
     */
    private String galleryDirectoryName;
    String item;

    ImageView playImage;
    Button btnsave,btnfon;

    /**
     * Set to true by a thumbnail tap and never cleared.
     */
    private boolean isImageSeted = false;
    AdView adView;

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
        // The navigation arrow finishes the activity directly.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Save and wallpaper clicks are both handled in onClick.
        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);

        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);

        // Final so that the anonymous thumbnail listeners can use the strip and the button row.
        final LinearLayout myGallery = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            item = b.getString("item");

            // At most one branch matches because item equals at most one literal. Folder names are
            // shortened, for example "RR Evoque (2016)" reads "Land Rover/rre(2016)" and shows
            // "Range Rover Evoque". "Discovery Sport" and the Range Rover models show no "Land
            // Rover" prefix.
            if (item.equals("Defender")) {
                galleryDirectoryName = "Land Rover/defender";
                toolbarTitle.setText("Land Rover Defender");
            }
            if (item.equals("Discovery")) {
                galleryDirectoryName = "Land Rover/discovery";
                toolbarTitle.setText("Land Rover Discovery");
            }
            if (item.equals("Discovery (2017)")) {
                galleryDirectoryName = "Land Rover/discovery(2017)";
                toolbarTitle.setText("Land Rover Discovery");
            }
            if (item.equals("Discovery Sport")) {
                galleryDirectoryName = "Land Rover/discovery_sport";
                toolbarTitle.setText("Discovery Sport");
            }
            if (item.equals("Freelander")) {
                galleryDirectoryName = "Land Rover/freelander";
                toolbarTitle.setText("Land Rover Freelander");
            }
            if (item.equals("Range Rover")) {
                galleryDirectoryName = "Land Rover/rr";
                toolbarTitle.setText("Range Rover");
            }
            if (item.equals("Range Rover Evoque")) {
                galleryDirectoryName = "Land Rover/rre";
                toolbarTitle.setText("Range Rover Evoque");
            }
            if (item.equals("RR Evoque (2016)")) {
                galleryDirectoryName = "Land Rover/rre(2016)";
                toolbarTitle.setText("Range Rover Evoque");
            }
            if (item.equals("Range Rover Sport")) {
                galleryDirectoryName = "Land Rover/rrs";
                toolbarTitle.setText("Range Rover Sport");
            }
            if (item.equals("Range Rover Velar")) {
                galleryDirectoryName = "Land Rover/rrvelar";
                toolbarTitle.setText("Range Rover Velar");
            }

        }
        // An IOException stops the loop and is swallowed, keeping the thumbnails added so far.
        try {
            String[] files = this.getAssets().list(galleryDirectoryName);
            for (String fileName : files) {
                // Asset names come back without their folder, so the folder and "/" are put in
                // front of each one.
                InputStream is = this.getAssets().open(galleryDirectoryName + "/" + fileName);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // Each decoded picture replaces the previous one, so the large view ends up
                // showing the last file listed.
                playImage.setImageBitmap(bitmap);

                ImageView imageView = new ImageView(getApplicationContext());
                // Sizes are in pixels: 350 by 225, minus padding, leaves 330 by 85 for the
                // centre-cropped image.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);

                // Each listener holds its own final bitmap and, when tapped, also reveals the
                // button row and enables sharing.
                imageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5,0,5,0);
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

        // The menu provides the share item; returning true displays it.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Without a prior thumbnail tap, only a toast is shown.
        if (item.getItemId() == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(ActivityLRover.this, "Image Not Selected",
                        Toast.LENGTH_SHORT).show();
            }

        }
        // Every selection is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {
        // The cache is enabled so getDrawingCache returns the view's rendering, and it is turned
        // off again at the end.
        playImage.setDrawingCacheEnabled(true);
        Bitmap b = playImage.getDrawingCache();

        // Shared pictures are written to a dot-prefixed folder named after the app.
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        if (!file.exists()) {
            file.mkdirs();
        }
        // Names run from photo-0 to photo-9999. A name already in use is drawn again.
        File file1 = new File(file, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (file1.exists()) file1 = new File(file, "photo-" + new Random().nextInt(10000) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file1)) {
            // A false result from compress is thrown so the catch block handles it together with
            // stream errors.
            if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // The new file is handed to the media scanner before it is shared.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file1)));
        // The authority must match a FileProvider entry in the manifest, or the call throws.
        Uri uri = FileProvider.getUriForFile(ActivityLRover.this,
                getApplicationContext().getPackageName() + ".my.package.name.provider", file1);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/jpeg");
        // Both branches set the same flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        playImage.setDrawingCacheEnabled(false);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_fon:
                // The wallpaper comes from the drawing cache, so it includes the view's padding.
                playImage.setDrawingCacheEnabled(true);
                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    // A failed setBitmap shows no toast and no error.
                    myWallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(ActivityLRover.this, getString(R.string.fonset),
                            Toast.LENGTH_SHORT).show();

                } catch (IOException e) {
                }
                break;
            // Saving captures the current rendering of the large view.
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap b = playImage.getDrawingCache();

                // Saved files go to a visible folder named after the app, unlike the dot-prefixed
                // share folder.
                File file = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                if (!file.exists()) {
                    file.mkdirs();
                }
                // Draws a random name from photo-0.jpg to photo-9999.jpg until the name is unused
                // in this folder.
                String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(file, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                File file3 = new File(file, fname);
                // The toast appears only once the JPEG has been compressed and flushed; any
                // exception is ignored.
                try (FileOutputStream out = new FileOutputStream(file3)) {
                    if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    Toast.makeText(ActivityLRover.this, getString(R.string.saved),
                            Toast.LENGTH_SHORT).show();
                } catch (Exception e) {

                }

                // The scan broadcast runs after the try block, even if writing failed.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(file3);
                mediaScanIntent.setData(contentUri);
                this.sendBroadcast(mediaScanIntent);
                break;
        }
    }
}
