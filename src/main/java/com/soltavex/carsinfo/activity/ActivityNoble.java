/*
 * Builds a photo gallery for one Noble model picked by the "item" extra: each file listed in the
 * matching asset folder becomes a tappable thumbnail, and tapping one shows its bitmap in the
 * large playImage view. That tap also sets isImageSeted and reveals the ll_btn row, and the share
 * menu item refuses until the flag is set. Share, save and wallpaper all read playImage's drawing
 * cache, so they act on whatever that view currently draws, padding included. A banner ad is
 * requested during creation.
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
 * Acts as the click listener for both btn_save and btn_fon; onClick tells them apart by view id.
 */
public class ActivityNoble extends AppCompatActivity implements View.OnClickListener {
    AdView adView;
    TextView toolbarTitle;
    Toolbar toolbar;
    Button btnsave, btnfon;
    /**
     * Model key from the launching intent's "item" extra; only "M12 GTO" and "M600" are mapped to
     * an asset folder and a title.
     */
    String item;
    ImageView playImage;
    /**
     * Stays false until a thumbnail is tapped, even though the loading loop already puts the last
     * image into playImage.
     */
    private boolean isImageSeted = false;
    /**
     * Folder path relative to the assets root, such as "Noble/m600"; each listed file name is
     * appended after a "/" to open it.
     */
    private String galleryDirectoryName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        //banner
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
            public void onClick(View v) {
                finish();
            }
        });
        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);
        playImage = findViewById(R.id.displayImage);
        String[] albums = null;
        LinearLayout myGallery = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);
        AssetManager assManager = getAssets();
        Bundle extr = getIntent().getExtras();
        if (extr != null) {
            item = extr.getString("item");


            // Exact, case-sensitive matches; a key matching neither leaves galleryDirectoryName
            // null and the title as the layout set it.
            if(item.equals("M12 GTO")){
                galleryDirectoryName = "Noble/m12";
                toolbarTitle.setText("Noble M12 GTO");
            }
            if(item.equals("M600")){
                galleryDirectoryName = "Noble/m600";
                toolbarTitle.setText("Noble M600");
            }
        }
        try {
            // Decodes and adds thumbnails in listing order; an IOException at any point ends the
            // loop, keeping the thumbnails already added.
            albums = assManager.list(galleryDirectoryName);
            for (String string : albums) {
                InputStream ims = assManager.open(galleryDirectoryName + "/" + string);
                final Bitmap bitmap = BitmapFactory.decodeStream(ims);
                ims.close();
                // Every pass overwrites the large view, so after the loop it shows the last listed
                // image, e.g. the third of three.
                playImage.setImageBitmap(bitmap);
                ImageView imageView = new ImageView(this.getApplicationContext());
                // Fixed 350×225 pixel thumbnail; with the 10/70 padding below, the image is
                // cropped into a 330×85 pixel area.
                imageView.setLayoutParams(new android.view.ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
//changing what tou set to image
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Captures this iteration's final bitmap, so each thumbnail restores its
                        // own image.
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        // Reveals the ll_btn row and marks an image as chosen, which unlocks
                        // sharing.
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
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share item is handled here; with no thumbnail tapped yet, a toast appears
        // instead.
        if (item.getItemId() == R.id.share) {
            if (isImageSeted)
                shareAsImage();
            else
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {
        // With the cache enabled, getDrawingCache returns a bitmap of playImage as drawn, padding
        // included; both exit paths below disable it again.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bm = playImage.getDrawingCache();
        // Dot-prefixed folder named after the app, separate from the folder btn_save writes to.
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        file.mkdirs();
        // nextInt(10000) gives names from photo-0.jpg to photo-9999.jpg. A repeated number is
        // drawn again.
        file = new File(file, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (file.exists()) file = new File(file.getParentFile(), "photo-" + new Random().nextInt(10000) + ".jpg");
        try (OutputStream fOut = new FileOutputStream(file)) {
            // A false return from compress becomes an IOException so the single catch handles it:
            // the cache is released and nothing is shared.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut)) throw new IOException();
            fOut.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // Asks the media scanner to index the new JPEG.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // getUriForFile throws unless this authority matches a FileProvider declared for the app
        // whose paths cover this folder.
        Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, photoURI);
        intent.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT exists from Lollipop on, and older versions get
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET; setFlags replaces any flags already set.
        if (Build.VERSION_CODES.LOLLIPOP <= Build.VERSION.SDK_INT) {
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
            case R.id.btn_save:
                // Saves what playImage currently draws into the app-named folder, using the same
                // 0–9999 random name draw as sharing.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bm = playImage.getDrawingCache();
                File file = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                file.mkdirs();
                String f = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(file, f).exists()) f = "photo-" + new Random().nextInt(10000) + ".jpg";
                File photo = new File(file, f);
                try (OutputStream fOut = new FileOutputStream(photo)) {
                    // Quality 100 is the highest JPEG setting; the toast shows only when compress
                    // and flush both succeed.
                    if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut)) throw new IOException();
                    fOut.flush();
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {

                }
                // Rebuilds the same path from folder and name so the media scanner indexes the
                // saved photo.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(new File(file, f));
                mediaScanIntent.setData(contentUri);
                sendBroadcast(mediaScanIntent);
                break;
            case R.id.btn_fon:
                // Uses playImage's drawing cache as the wallpaper; the toast shows only if
                // setBitmap does not throw. As the last case, it needs no break.
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(this.getApplicationContext());
                    wallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e1) {
                }
        }
    }
}
