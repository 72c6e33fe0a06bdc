/*
 * Shows a photo gallery for one TVR model, chosen by the "item" extra of the launching intent.
 * onCreate maps that name to an assets folder and decodes each image in it into a thumbnail added
 * to the mygallery1 layout. Tapping a thumbnail copies its bitmap into the large playImage view,
 * reveals the button row and sets isImageSeted. Saving, setting the wallpaper and sharing all read
 * what playImage currently draws through its drawing cache, not the original asset file. Save and
 * share each write a JPEG with a random photo-N.jpg name under external storage and ask the media
 * scanner to index it. Share then passes a FileProvider URI to a chooser.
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
import java.io.OutputStream;
import java.util.Random;

/**
 * Handles its own save and wallpaper buttons through onClick, while the toolbar back arrow and
 * each thumbnail get their own anonymous listeners.
 */
public class ActivityTVR extends AppCompatActivity implements View.OnClickListener {

    AdView adView;
    Button btnsave, btnfon;
    TextView toolbarTitle;
    Toolbar toolbar;
    /**
     * Model name read from the "item" extra; only the four names tested in onCreate select a
     * gallery folder.
     */
    String item;
    /**
     * Assets-relative folder, such as "TVR/cerbera", whose files fill the gallery; it is set only
     * when item matches a known model.
     */
    private String galleryDirectoryName;
    ImageView playImage;
    /**
     * Becomes true on the first thumbnail tap and is never set back to false, so sharing stays
     * allowed for the rest of this activity instance.
     */
    private boolean isImageSeted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // The banner ad request is built with default options and loads on its own, apart from the
        // gallery.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow simply finishes this activity, returning to whichever screen started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btnsave = findViewById(R.id.btn_save);
        // Both buttons go to this activity's onClick, which tells them apart by view id.
        btnsave.setOnClickListener(this);

        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);
        final LinearLayout myGallery = findViewById(R.id.mygallery1);
        // ll is the row that a thumbnail tap makes visible; it is declared final so the thumbnail
        // listeners created in the loop can use it.
        final LinearLayout ll = findViewById(R.id.ll_btn);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            item = bundle.getString("item");

            // Each name maps to one folder and one title; for example "Sagaris" gives the folder
            // TVR/sagaris and the title "TVR Sagaris".
            if (item.equals("Cerbera")) {
                galleryDirectoryName = "TVR/cerbera";
                toolbarTitle.setText("TVR Cerbera");
            }
            if (item.equals("Sagaris")) {
                galleryDirectoryName = "TVR/sagaris";
                toolbarTitle.setText("TVR Sagaris");
            }
            if (item.equals("Tamora")) {
                galleryDirectoryName = "TVR/tamora";
                toolbarTitle.setText("TVR Tamora");
            }
            if (item.equals("Tuscan")) {
                galleryDirectoryName = "TVR/tuscan";
                toolbarTitle.setText("TVR Tuscan");
            }
        }

        try {
            // Walks the files of the chosen folder in the order the asset manager lists them; each
            // file is decoded once, and the thumbnail and the large view share that bitmap.
            for (String f : getAssets().list(galleryDirectoryName)) {

                InputStream inputStream = this.getAssets().open(galleryDirectoryName + "/" + f);
                final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // The large view is overwritten on every pass, so after the loop it shows the last
                // listed image even before any tap.
                playImage.setImageBitmap(bitmap);

                ImageView iv = new ImageView(getApplicationContext());
                // The thumbnail box is 350 by 225 pixels; with 10 px padding on each side and 70
                // px at top and bottom, the picture area is 330 by 85 px, which CENTER_CROP fills
                // by cropping.
                iv.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageBitmap(bitmap);
                iv.setPadding(10, 70, 10, 70);

                // The bitmap is captured as a final local on each iteration, so each listener
                // shows its own image; the tap also reveals ll and unlocks sharing.
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                myGallery.addView(iv);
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
        int id = item.getItemId();

        switch (id) {
            case R.id.share:
                // Only a tapped thumbnail allows sharing; the image placed in the large view
                // automatically during loading does not count.
                if (isImageSeted) {
                    shareAsImage();
                } else {
                    Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes what playImage draws to a dot-prefixed folder and opens a share chooser for that
     * file; if the write fails it returns without sharing.
     */
    public void shareAsImage() {
        // With the drawing cache enabled, getDrawingCache returns a bitmap of the view as laid
        // out, padding included, so the JPEG has the view's on-screen size rather than the
        // asset's.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bm = playImage.getDrawingCache();
        // The "/." prefix makes the folder name start with a dot, which Unix-style file listings
        // hide; this keeps shared copies apart from the visible folder that the save button uses.
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        file.mkdirs();

        File saveFile = new File(file, "photo-" + new Random().nextInt(10000) + ".jpg"); // the file to save, under a random name
        while (saveFile.exists()) saveFile = new File(file, "photo-" + new Random().nextInt(10000) + ".jpg");

        // Names run from photo-0.jpg to photo-9999.jpg, so an existing number is drawn again
        // above.
        try (OutputStream fOutputStream = new FileOutputStream(saveFile)) {
            // compress signals failure by returning false, so that case becomes an IOException and
            // reaches the same cleanup as a stream error; quality 100 is the highest JPEG setting.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream)) throw new IOException();
            fOutputStream.flush();
        } catch (Exception e) {
            // Disabling the cache on failure releases the captured bitmap before the early return.
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // The scan broadcast asks the system to index the new file so that gallery apps can list
        // it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(saveFile)));
        // The authority string must match a FileProvider declared for this package, and the file
        // must lie under one of its configured paths, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", saveFile);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT exists from Lollipop (API 21); older releases get
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        startActivity(Intent.createChooser(share, getString(R.string.share)));
        // The receiving app reads the JPEG file, not the view, so the cache can be dropped as soon
        // as startActivity returns.
        playImage.setDrawingCacheEnabled(false);   // clear Drawing cache
    }

    @Override
    public void onClick(View v) {

        // Only the save and wallpaper ids are handled; any other id does nothing.
        switch (v.getId()) {
            case R.id.btn_save:

                playImage.setDrawingCacheEnabled(true);
                Bitmap bm1 = playImage.getDrawingCache();
                // This folder name has no leading dot, unlike the one in shareAsImage, so saved
                // photos stay visible in file listings.
                File dir = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));

                dir.mkdirs();
                // A draw of, say, 4821 gives photo-4821.jpg; the loop draws again while a file of
                // that name already exists in dir.
                String fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(dir, fileName).exists()) fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
                File saveFile = new File(dir, fileName); // the file to save, under a random name

                try (OutputStream fOutputStream = new FileOutputStream(saveFile)) {
                    if (!bm1.compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream)) throw new IOException();
                    fOutputStream.flush();

                    // The toast appears only after compress succeeded and the stream wrote without
                    // error.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                // Scanning the saved path lets gallery apps list the new photo.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri1 = Uri.fromFile(new File(dir, fileName));
                mediaScanIntent.setData(uri1);
                this.sendBroadcast(mediaScanIntent);
                break;
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                // The wallpaper comes from the drawing cache, so it is the image as currently
                // shown, at the view's size; the toast appears only if setBitmap did not throw.
                WallpaperManager wallManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    wallManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
        }

    }
}
