/*
 * Shows a gallery of bundled images for one of two labels passed in the "item" extra, with share,
 * save-as-JPEG and wallpaper actions that all read the large playImage view. onCreate picks the
 * asset folder and title, then decodes each file in that folder into a thumbnail. Tapping a
 * thumbnail copies its bitmap into the large view and sets isImageSeted. Sharing is refused until
 * that flag is set, while save and wallpaper act on whatever the large view draws. Only a banner
 * ad is loaded here.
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

public class ActivityBugatti extends AppCompatActivity implements View.OnClickListener {
    Button btnsave, btnfon;
    private String galleryDirectoryName;
    String item;
    ImageView playImage;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Set only by a thumbnail tap and never cleared; it gates the menu share action.
     */
    private boolean isImageSeted = false;

    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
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

        this.btnsave = findViewById(R.id.btn_save);
        this.btnsave.setOnClickListener(this);
        this.btnfon = findViewById(R.id.btn_fon);
        this.btnfon.setOnClickListener(this);
        this.playImage = findViewById(R.id.displayImage);
        LinearLayout myGallery = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);
        Bundle extras = getIntent().getExtras();
        // Only the two labels shown set a folder and a title, each tested by its own if.
        if (extras != null) {
            this.item = extras.getString("item");
            if (this.item.equals("EB 16.4 Veyron")) {
                this.galleryDirectoryName = "Bugatti/veyron";
                this.toolbarTitle.setText("Bugatti Veyron");
            }
            if (this.item.equals("Chiron")) {
                this.galleryDirectoryName = "Bugatti/chiron(2016)";
                this.toolbarTitle.setText("Bugatti Chiron");
            }
        }

        // Each asset is decoded once, and the same Bitmap feeds both its thumbnail and playImage.
        // Because playImage is set on every pass, it ends showing the last file listed. An
        // IOException stops the loop silently, keeping the thumbnails already added.
        try {
            for (final String str : getAssets().list(this.galleryDirectoryName)) {

                InputStream is = getAssets().open(galleryDirectoryName + "/" + str);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                this.playImage.setImageBitmap(bitmap);
                ImageView imgView = new ImageView(getApplicationContext());
                // Raw pixels with 10/70 padding leave the cropped picture 330 by 85 px (350 - 20,
                // 225 - 140).
                imgView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imgView.setImageBitmap(bitmap);
                imgView.setPadding(10, 70, 10, 70);
                imgView.setOnClickListener(new View.OnClickListener() {
                    // Tapping shows the thumbnail's bitmap large with 5 px side padding, reveals
                    // the ll_btn row and unlocks sharing.
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                myGallery.addView(imgView);
            }
        } catch (IOException e2) {
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    /**
     * Without a prior thumbnail tap, the share item only shows a toast. Every item is still passed
     * to the superclass.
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
     * Captures the large view as drawn and writes a quality-100 JPEG into a dot-prefixed app
     * folder at the external storage root. Any failure while writing, including a null cache,
     * disables the cache and returns quietly.
     */
    public void shareAsImage() {
        this.playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = this.playImage.getDrawingCache();
        File root = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        root.mkdirs();
        // The random suffix is from 0 to 9999, e.g. "photo-37.jpg"; a collision is drawn
        // again.
        File imageFile = new File(root, "photo-" + new Random().nextInt(10000) +
                ".jpg");
        while (imageFile.exists()) imageFile = new File(root, "photo-" + new Random().nextInt(10000) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            this.playImage.setDrawingCacheEnabled(false);
            return;
        }
        // The scanner gets a file Uri, while the share intent gets a FileProvider content Uri. Its
        // authority, the package name plus a fixed suffix, must match a declared provider, or
        // getUriForFile throws.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        Uri bmpUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        shareIntent.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        this.playImage.setDrawingCacheEnabled(false);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // Sets the wallpaper from the drawing cache. An IOException returns without a message,
            // and the cache stays enabled on both paths.
            case R.id.btn_fon:
                this.playImage.setDrawingCacheEnabled(true);
                try {
                    android.app.WallpaperManager.getInstance(getApplicationContext()).setBitmap(this.playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                    return;
                } catch (IOException e) {
                    return;
                }
            case R.id.btn_save:
                // Unlike shareAsImage, the folder has no leading dot. The file name is redrawn
                // from 0 to 9999 until unused, e.g. photo-512.jpg if that name is free.
                this.playImage.setDrawingCacheEnabled(true);
                Bitmap bmp = this.playImage.getDrawingCache();
                File root = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                root.mkdirs();
                String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                File imageFile = new File(root, fname);
                try (FileOutputStream out = new FileOutputStream(imageFile)) {
                    if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // Reached only when compress returned true and flush did not throw. Any
                    // failure is swallowed with no message.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e2) {
                }
                // Sent after the try regardless of its outcome, for the root and fname chosen
                // above.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(root, fname)));
                sendBroadcast(intent);
                return;
            default:
                return;
        }
    }
}
