/*
 * Shows a strip of bundled images picked by the launching intent's "item" extra. The user taps one
 * into a large preview, then can share it, save it or set it as the wallpaper. onCreate maps the
 * extra to an asset folder and a toolbar title, decodes each asset in that folder into a
 * thumbnail, and gives each thumbnail a click that copies its bitmap into playImage, shows the
 * button row and sets isImageSeted. Share, save and wallpaper all read the preview's drawing
 * cache, so they act on whatever playImage currently shows.
 */
package com.garlato.allcars;

import android.app.WallpaperManager;
import android.content.Context;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class KoenigseggGallery extends AppCompatActivity implements View.OnClickListener {
    TextView toolbarTitle;

    ImageView playImage;
    Button btnsave;
    Button btnfon;
    /**
     * Asset path relative to the assets root, set from the item extra; it stays unset when no
     * known value matches.
     */
    private String galleryDirectoryName;
    /**
     * Set true by a thumbnail click and never reset; sharing from the menu is refused while it is
     * false.
     */
    private boolean isImageSeted = false;
    Toolbar toolbar;
    AdView adView;
    /**
     * Only five exact, case-sensitive values select a folder; any other value leaves the default
     * title.
     */
    String item;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // The banner starts loading before the rest of the screen is wired up, with a default
        // request that has no targeting.
        adView = this.findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Context context = getApplicationContext();
        toolbar.setTitleTextAppearance(context, R.style.SmallTitle);


        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow closes this activity rather than navigating to a parent.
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

        final LinearLayout layout = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");

            // These are separate ifs rather than else-ifs, but since the values are distinct at
            // most one of them matches.
            if (item.equals("Agera")) {
                galleryDirectoryName = "Koenigsegg/agera";
                toolbarTitle.setText("Koenigsegg Agera");
            }
            if (item.equals("CCR")) {
                galleryDirectoryName = "Koenigsegg/ccr";
                toolbarTitle.setText("Koenigsegg CCR");
            }
            if (item.equals("CCX")) {
                galleryDirectoryName = "Koenigsegg/ccx";
                toolbarTitle.setText("Koenigsegg CCX");
            }
            if (item.equals("One:1")) {
                galleryDirectoryName = "Koenigsegg/one";
                toolbarTitle.setText("Koenigsegg One:1");
            }
            if (item.equals("Regera")) {
                galleryDirectoryName = "Koenigsegg/regera";
                toolbarTitle.setText("Koenigsegg Regera");
            }
        }
        try {
            // Each asset is opened, decoded and closed before the next name is handled, so only
            // one stream is open at a time.
            for (final String fileName : this.getAssets().list(galleryDirectoryName)) {
                final InputStream assetStream = this.getAssets().open(galleryDirectoryName + "/" + fileName);
                final Bitmap bitmap;
                try {
                    bitmap = BitmapFactory.decodeStream(assetStream);
                } finally {
                    assetStream.close();
                }
                // Each decoded image replaces the preview, so after the loop it shows the last
                // asset listed, while isImageSeted stays false until a thumbnail is tapped.
                playImage.setImageBitmap(bitmap);
                ImageView imageView = new ImageView(this.getApplicationContext());
                // These sizes are raw pixels. With padding of 10 on each side and 70 above and
                // below, the picture area is 350-20=330 by 225-140=85 pixels.
                final int convertWidth = 350;
                final int convertHeight = 225;
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(convertWidth, convertHeight);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // The listener captures this iteration's final bitmap, so each thumbnail restores
                // exactly the image it displays.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                layout.addView(imageView);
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

        // Only the share item is handled here, and every selection, share included, is still
        // passed on to the superclass.
        switch (item.getItemId()) {
            case R.id.share:
                if (isImageSeted) {
                    shareAsImage();
                } else {
                    Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
                }
                break;
        }

        return super.onOptionsItemSelected(item);

    }

    public void shareAsImage() {


        // With the cache enabled, getDrawingCache returns the view as rendered, with its padding
        // and scaling, rather than the decoded asset. Both exit paths below switch it off again.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();


        // The leading dot gives a hidden folder in the storage root, separate from the visible
        // folder that saving uses.
        File folder = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        folder.mkdirs();


        // Names run from photo-0.jpg to photo-9999.jpg. A number whose file already exists is
        // drawn again.
        String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(folder, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        File file = new File(folder, fname);

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // A false return from compress is turned into an exception so that the same catch
            // handles it.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
            out.close();
        } catch (Exception e) {
            // On failure the method returns before the scan and the share, so no chooser opens.
            playImage.setDrawingCacheEnabled(false);
            Toast.makeText(this, "Image Not Shared", Toast.LENGTH_SHORT).show();
            return;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        // The scan is requested only after the write above succeeded.
        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // The authority string has to equal that of a FileProvider registered for this package,
        // and the file must sit under one of that provider's configured paths for a content URI to
        // be produced.
        Uri shareUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
        shareIntent.setType("image/jpeg");
        // On Lollipop and later the share target opens as its own document task; on older versions
        // the older reset-on-relaunch flag is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // The cache is switched off only after the chooser has been started, because the
        // compressed file no longer depends on it.
        playImage.setDrawingCacheEnabled(false);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_fon:

                // The wallpaper comes from the preview's rendered cache. An IOException is
                // swallowed, so no toast appears when setting the wallpaper fails.
                playImage.setDrawingCacheEnabled(true);

                try {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    wallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(KoenigseggGallery.this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }

                break;

            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);

                Bitmap bitmap = playImage.getDrawingCache();

                // Saving uses a visible folder named after the app, unlike the hidden folder used
                // for sharing.
                File folder = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                folder.mkdirs();


                // File names follow the same random 0 to 9999 scheme as sharing, checked only
                // against this folder.
                String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(folder, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                File file = new File(folder, fname);

                FileOutputStream saveOut = null;
                try {
                    saveOut = new FileOutputStream(file);
                    // A false return from compress is raised as an IOException so that the success
                    // toast is skipped.
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, saveOut)) throw new IOException();
                    saveOut.flush();
                    saveOut.close();
                    // The toast appears only after the flush and close succeed.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                } finally {
                    if (saveOut != null) {
                        try {
                            saveOut.close();
                        } catch (IOException ignored) {
                        }
                    }
                }

                // The scan request is built from the same folder and name, so the gallery indexes
                // the file just written.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(folder, fname)));
                sendBroadcast(intent);


                break;

        }
    }


}
