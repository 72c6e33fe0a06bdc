/*
 * Shows a picture gallery for one GAZ model, chosen by the "item" extra. The extra picks an asset
 * folder and a toolbar title, and onCreate decodes each image in that folder into a thumbnail and
 * also into the large view. A thumbnail tap shows its bitmap large, reveals the button row and
 * marks a picture as selected. Sharing, setting the wallpaper and saving all capture the large
 * view's drawing cache, so they use the picture currently displayed.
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

public class ActivityGAZ  extends AppCompatActivity implements View.OnClickListener {
    AdView adView;
    Button btnsave, btnfon;
    /**
     * Becomes true only after a thumbnail tap. Until then the share menu item shows a toast
     * instead of sharing.
     */
    private boolean isImageSeted = false;
    String item;
    ImageView playImage;
    /**
     * For example, "Volga Siber" maps to "GAZ/volgas". An extra that matches none of the three
     * branches leaves this null.
     */
    private String galleryDirectoryName;
    Toolbar toolbar;
    TextView toolbarTitle;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        adView = findViewById(R.id.adView_banner);
        adView.loadAd(new AdRequest.Builder().build());
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View view) {
                        ActivityGAZ.this.finish();
                    }
                });
        this.btnsave = findViewById(R.id.btn_save);
        this.btnsave.setOnClickListener(this);
        this.btnfon = findViewById(R.id.btn_fon);
        this.btnfon.setOnClickListener(this);
        this.playImage = findViewById(R.id.displayImage);
        final LinearLayout layout = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);
        Bundle bundle_for_get = getIntent().getExtras();
        if (bundle_for_get != null) {
            this.item = bundle_for_get.getString("item");
            // The three tests are independent, and their strings differ, so at most one sets the
            // folder and title.
            if (this.item.equals("2330")) {
                this.galleryDirectoryName = "GAZ/2330";
                this.toolbarTitle.setText("GAZ 2330");

            }
            if (this.item.equals("31105")) {
                this.galleryDirectoryName = "GAZ/31105";
                this.toolbarTitle.setText("GAZ 31105");
            }
            if (this.item.equals("Volga Siber")) {
                this.galleryDirectoryName = "GAZ/volgas";
                this.toolbarTitle.setText("GAZ Volga Siber");
            }
        }
        try {
            // Decodes each listed asset once. The resulting Bitmap is shared by the thumbnail and
            // its tap handler.
            for (String file : getAssets().list(this.galleryDirectoryName)) {
                InputStream is = getAssets().open(this.galleryDirectoryName + "/" + file);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // Replaced on every pass, so the large view ends up showing the last file in the
                // listing.
                playImage.setImageBitmap(bitmap);
                ImageView image = new ImageView(getApplicationContext());
                // A 350 by 225 pixel box with 70 pixels of vertical padding leaves 85 pixels of
                // height for the cropped image.
                image.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageBitmap(bitmap);
                image.setPadding(10, 70, 10, 70);
                image.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        ActivityGAZ.this.isImageSeted = true;
                    }
                });
                layout.addView(image);
            }
        } catch (IOException e) {
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    /**
     * Calls super for every item, including share after it has been handled.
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
     * Captures the large view as rendered, writes it as a JPEG at quality 100, then offers it
     * through a share chooser. The drawing cache is switched off on both the early return and the
     * normal end.
     */
    public void shareAsImage() {
        this.playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = this.playImage.getDrawingCache();
        // This is a dot-prefixed folder, separate from the one the save button uses.
        File direct = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        direct.mkdirs();
        // The suffix is 0 to 9999, and a suffix whose file already exists is drawn again.
        File file = new File(direct, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (file.exists()) file = new File(direct, "photo-" + new Random().nextInt(10000) + ".jpg");
        // A write error ends the method without the scan and share.
        try (FileOutputStream outStream = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)) throw new IOException();
            outStream.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // getUriForFile throws unless this authority matches a declared provider that exposes the
        // file's folder.
        Uri bmpUri = FileProvider.getUriForFile(this, getApplicationContext()
                .getPackageName() + ".my.package.name.provider", file);

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        sharingIntent.setType("image/jpeg");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share)));

        playImage.setDrawingCacheEnabled(false);
    }

    /**
     * Only the wallpaper and save buttons do anything here.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_fon:
                // On an IOException the wallpaper stays unchanged and no toast appears.
                this.playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager.getInstance(getApplicationContext()).setBitmap(this.playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                    return;
                } catch (IOException e) {
                    return;
                }
            case R.id.btn_save:

                this.playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = this.playImage.getDrawingCache();
                // The save folder has no dot prefix, so saved copies are kept apart from shared
                // ones.
                File direct = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                direct.mkdirs();
                String fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(direct, fileName).exists()) fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
                File file = new File(direct, fileName);
                try (FileOutputStream outStream = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)) throw new IOException();
                    outStream.flush();
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e2) {
                }
                // Built from fileName again, so it names the same file that the try block wrote.
                Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scan.setData(Uri.fromFile(new File(direct, fileName)));
                sendBroadcast(scan);
                return;
            default:
                return;
        }
    }
}
