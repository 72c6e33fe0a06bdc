/*
 * Shows a picture gallery for one Hafei model, chosen by the "item" extra, with share, save and
 * wallpaper actions on the picture on display. onCreate turns the model name into an asset folder
 * and a toolbar title, then decodes each image there into a thumbnail added to mygallery1. A tap
 * on a thumbnail copies its bitmap into playImage, reveals the ll_btn row and sets isImageSeted,
 * which gates the share menu item. The three actions each take playImage's drawing cache, so what
 * is written or set is the view's rendering, padding included.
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

public class ActivityHafei extends AppCompatActivity implements View.OnClickListener {

    AdView adView;
    Button btnfon;
    Button btnsave;
    /**
     * Folder under assets such as "Hafei/brio"; only the image loop in onCreate reads it.
     */
    private String galleryDirectoryName;
    ImageView playImage;
    /**
     * Model name from the "item" extra, matched exactly against five names.
     */
    String item;
    TextView toolbarTitle;
    Toolbar toolbar;

    /**
     * Turns true on the first thumbnail tap and stays true; the share item checks it, and the
     * picture shown by onCreate alone leaves it false.
     */
    private boolean isImageSeted = false;


    /**
     * Order matters: playImage is looked up before the asset loop that writes into it, and the
     * buttons are wired to this activity's onClick.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        this.adView = findViewById(R.id.adView_banner);
        this.adView.loadAd(new AdRequest.Builder().build());

        this.toolbarTitle = findViewById(R.id.toolbar_title);
        this.toolbarTitle.setTextColor(Color.WHITE);

        this.toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(this.toolbar);
        this.toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        this.toolbar.setNavigationIcon(R.drawable.ic_back);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ActivityHafei.this.finish();
            }
        });
        this.btnsave = findViewById(R.id.btn_save);
        this.btnsave.setOnClickListener(this);
        this.btnfon = findViewById(R.id.btn_fon);
        this.btnfon.setOnClickListener(this);
        this.playImage = findViewById(R.id.displayImage);

        LinearLayout myGallery = findViewById(R.id.mygallery1);
        // Final so the thumbnail listeners can capture it and show it on a tap.
        final LinearLayout ll = findViewById(R.id.ll_btn);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.item = extras.getString("item");
            // The names are all distinct, so at most one branch sets the folder and title.
            if (this.item.equals("Brio")) {
                this.galleryDirectoryName = "Hafei/brio";
                this.toolbarTitle.setText("Hafei Brio");
            }
            if (this.item.equals("Princip")) {
                this.galleryDirectoryName = "Hafei/princip";
                this.toolbarTitle.setText("Hafei Princip");
            }
            if (this.item.equals("Saibao")) {
                this.galleryDirectoryName = "Hafei/saibao";
                this.toolbarTitle.setText("Hafei Saibao");
            }
            if (this.item.equals("Sigma")) {
                this.galleryDirectoryName = "Hafei/sigma";
                this.toolbarTitle.setText("Hafei Sigma");
            }
            if (this.item.equals("Simbo")) {
                this.galleryDirectoryName = "Hafei/simbo";
                this.toolbarTitle.setText("Hafei Simbo");
            }
        }



// An IOException while listing or reading stops the loop silently; thumbnails already added
// remain.
try {
            for (String str : getAssets().list(this.galleryDirectoryName)) {
                InputStream is = getAssets().open(this.galleryDirectoryName + "/" + str);
                // Final and new per pass, so each listener keeps the bitmap of its own thumbnail.
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // Each bitmap is also shown in playImage, leaving the last listed file on display
                // after the loop.
                playImage.setImageBitmap(bitmap);
                ImageView imageView = new ImageView(getApplicationContext());
                // Pixel sizes: a 350 by 225 box minus 20 px horizontal and 140 px vertical padding
                // leaves a 330 by 85 area, filled by CENTER_CROP.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                imageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        playImage.setImageBitmap(bitmap);
                        // This padding is captured along with the picture by the drawing cache.
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                myGallery.addView(imageView);
            }
        } catch (IOException e) {
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    /**
     * Without a prior thumbnail tap a toast replaces sharing; the item is passed to super either
     * way and its result returned.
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
     * Captures playImage, writes a quality-100 JPEG into a hidden, dot-prefixed folder named after
     * app_name at the external storage root, requests a media scan and starts a chooser for
     * ACTION_SEND. A false compress result or any write exception turns the cache off and returns
     * before sharing.
     */
    public void shareAsImage() {
        this.playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = this.playImage.getDrawingCache();
        File root = new File(Environment.getExternalStorageDirectory().toString());
        File cachePath = new File(root.toString() + "/." + getString(R.string.app_name));
        cachePath.mkdirs();
        // The number is 0..9999. If that file already exists the number is drawn again.
        File file = new File(cachePath, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (file.exists()) file = new File(cachePath, "photo-" + new Random().nextInt(10000) + ".jpg");
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) throw new IOException();
            fileOutputStream.flush();
        } catch (Exception e) {
            this.playImage.setDrawingCacheEnabled(false);
            return;
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // The authority is the package name plus ".my.package.name.provider"; FileProvider throws
        // IllegalArgumentException unless a provider with that authority is declared and its paths
        // cover this folder.
        Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Both branches set the same value, and setFlags replaces any earlier flags.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // Ends the cache capture begun at the start of this method.
        this.playImage.setDrawingCacheEnabled(false);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // Uses the naming of shareAsImage. The toast follows only a write without
            // exceptions.
            case R.id.btn_save:
                this.playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = this.playImage.getDrawingCache();
                File root = new File(Environment.getExternalStorageDirectory().toString());
                // Without the dot used by shareAsImage, saved pictures land in a different folder
                // from shared ones.
                File cachePath = new File(root.toString() + "/" + getString(R.string.app_name));
                cachePath.mkdirs();
                String file_name = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(cachePath, file_name).exists()) file_name = "photo-" + new Random().nextInt(10000) + ".jpg";
                File file2 = new File(cachePath, file_name);
                try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) throw new IOException();
                    fileOutputStream.flush();
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                // This broadcast goes out even when the write above failed.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(cachePath, file_name)));
                sendBroadcast(intent);
                return;
            case R.id.btn_fon:
                this.playImage.setDrawingCacheEnabled(true);
                try {
                    // An IOException from setBitmap makes the case return without a toast.
                    WallpaperManager.getInstance(getApplicationContext()).setBitmap(this.playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                    return;
                } catch (IOException e2) {
                    return;
                }
            // Views other than the two buttons are ignored.
            default:
                return;
        }
    }
}
