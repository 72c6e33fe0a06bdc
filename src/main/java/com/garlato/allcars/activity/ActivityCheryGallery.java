/*
 * Shows the photo set for one model chosen by the "item" extra. onCreate maps that extra to an
 * asset folder and a toolbar title. It then decodes every image in the folder into a tappable
 * thumbnail and leaves the last one in the large view. Tapping a thumbnail puts its bitmap in the
 * large view, shows the button row and sets isImageSeted, which the share menu item checks before
 * shareAsImage runs. Saving, sharing and setting the wallpaper all read the large view through its
 * drawing cache, so they capture what is drawn on screen rather than the asset file.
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

public class ActivityCheryGallery extends AppCompatActivity
        implements View.OnClickListener {
    /**
     * Both buttons send clicks to onClick below, which tells them apart by view id.
     */
    Button btnsave, btnfon;
    ImageView playImage;
    String item;
    AdView adView;
    /**
     * Asset subfolder for the chosen model; it keeps its default null unless the extra matches one
     * of the labels below.
     */
    private String galleryDirectoryName;

    /**
     * Set true by the first thumbnail tap and never reset; only the share menu item checks it, and
     * the save and wallpaper buttons do not.
     */
    private boolean isImageSeted = false;
    Toolbar toolbar;
    TextView toolbarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView = findViewById(R.id.adView_banner);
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

        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);
        LinearLayout gallery = findViewById(R.id.mygallery1);
        // Final because the thumbnail listeners capture it; a tap makes it visible, and before
        // that its visibility is whatever the layout gives.
        final LinearLayout ll = this.findViewById(R.id.ll_btn);

        Bundle extras = getIntent().getExtras();
        // The checks are separate ifs rather than else-if, so every label is compared, but since
        // the labels differ at most one matches; each match sets a folder under one brand
        // directory and a title of the brand name followed by the label.
        if (extras != null) {
            item = extras.getString("item");

            if (item.equals("A3 (M11)")) {
                galleryDirectoryName = "Chery/a3";
                toolbarTitle.setText("Chery A3 (M11)");
            }
            if (item.equals("Amulet (A15)")) {
                galleryDirectoryName = "Chery/amulet";
                toolbarTitle.setText("Chery Amulet (A15)");
            }
            if (item.equals("Bonus (A13)")) {
                galleryDirectoryName = "Chery/bonus";
                toolbarTitle.setText("Chery Bonus (A13)");
            }
            if (item.equals("CrossEastar (B14)")) {
                galleryDirectoryName = "Chery/ce";
                toolbarTitle.setText("Chery CrossEastar (B14)");
            }
            if (item.equals("Fora (A21)")) {
                galleryDirectoryName = "Chery/fora";
                toolbarTitle.setText("Chery Fora (A21)");
            }
            if (item.equals("IndiS (S18D)")) {
                galleryDirectoryName = "Chery/indis";
                toolbarTitle.setText("Chery IndiS (S18D)");
            }
            if (item.equals("Kimo (A1)")) {
                galleryDirectoryName = "Chery/kimo";
                toolbarTitle.setText("Chery Kimo (A1)");
            }
            if (item.equals("Oriental Son (B11)")) {
                galleryDirectoryName = "Chery/os";
                toolbarTitle.setText("Chery Oriental Son (B11)");
            }
            if (item.equals("QQ6 (S21)")) {
                galleryDirectoryName = "Chery/qq6";
                toolbarTitle.setText("Chery QQ6 (S21)");
            }
            if (item.equals("Sweet (QQ)")) {
                galleryDirectoryName = "Chery/sweet";
                toolbarTitle.setText("Chery Sweet (QQ)");
            }
            if (item.equals("Tiggo (T11)")) {
                galleryDirectoryName = "Chery/tiggo";
                toolbarTitle.setText("Chery Tiggo (T11)");
            }
            if (item.equals("Very")) {
                galleryDirectoryName = "Chery/very";
                toolbarTitle.setText("Chery Very");
            }
        }

        try {

            // list returns bare file names, so each is joined to the folder path before opening;
            // an empty folder adds no thumbnails and leaves the large view unchanged.
            final String[] assets = getAssets().list(galleryDirectoryName);

            for (String st : assets) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + st);
                // The full-size decoded bitmap is shared by the thumbnail and the large view, with
                // no downsampling.
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // Every pass overwrites the large view, so after the loop it shows the last listed
                // image even though isImageSeted is still false.
                playImage.setImageBitmap(bitmap);

                ImageView imageView = new ImageView(getApplicationContext());
                // Sizes are raw pixels; with 70 px padding top and bottom, a 225 px tall thumbnail
                // leaves 85 px for the cropped image.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                imageView.setImageBitmap(bitmap);

                imageView.setPadding(10, 70, 10, 70);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the bitmap captured in this pass of the loop, so each thumbnail
                        // restores its own image.
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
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

        // Only the share item is handled here; every selection, share included, still goes on to
        // the superclass, whose result is returned.
        if (item.getItemId() == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(ActivityCheryGallery.this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {

        // The drawing cache renders the view as displayed, so the file carries the view's scaling
        // and the 5 px side padding set on tap.
        playImage.setDrawingCacheEnabled(true);

        Bitmap bitmap = playImage.getDrawingCache();

        String fileName = "photo";
        // The dot-prefixed folder keeps shared copies apart from the folder the save button writes
        // to, which has no dot.
        File root = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));

        // The mkdirs result is not checked; if the folder is missing, the FileOutputStream
        // constructor throws and the method returns early.
        root.mkdirs();
        // Names run from photo-0.jpg to photo-9999.jpg. A name already in use is drawn again.
        int b = new Random().nextInt(10000);
        fileName = fileName + "-" + b + ".jpg";
        while (new File(root, fileName).exists()) fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
        File sdImage = new File(root, fileName);
        try (FileOutputStream out = new FileOutputStream(sdImage)) {
            // A false result from compress is turned into an exception so it takes the same early
            // return; quality 100 is the highest JPEG setting.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // On this exit neither the media scan nor the share chooser happens.
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(sdImage)));

        // getUriForFile throws IllegalArgumentException unless a provider with this authority is
        // configured to cover the file's folder.
        Uri bmpUri = FileProvider.getUriForFile(this, this.getApplicationContext().getPackageName() + ".my.package.name.provider", sdImage);
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        intent.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT needs API 21, so older systems get the earlier flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);

                // The wallpaper gets the view's rendering at its on-screen size, not the asset at
                // full resolution; on IOException no toast is shown.
                WallpaperManager myWallpaperManager = WallpaperManager
                        .getInstance(getApplicationContext());
                try {
                    Bitmap bitmap = playImage.getDrawingCache();
                    myWallpaperManager.setBitmap(bitmap);
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();

                } catch (IOException e) {
                }
                break;

            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);

                Bitmap bitmap = playImage.getDrawingCache();
                // Unlike the share path, this folder name has no leading dot.
                File root = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                root.mkdirs();

                String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                File sdImage = new File(root, fname);

                try (FileOutputStream out = new FileOutputStream(sdImage)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // The toast appears only after a successful write; a failed write is silent.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                // The scan broadcast is sent whether or not the write succeeded.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(new File(root, fname));
                mediaScanIntent.setData(contentUri);
                sendBroadcast(mediaScanIntent);
                break;
        }
    }
}
