/*
 * Shows a picture gallery for one Geely model and lets the user share, save or set as wallpaper
 * the picture on display. The "item" string extra is mapped to an asset folder and a toolbar
 * title, and every image in that folder is decoded and added as a thumbnail to the mygallery1
 * layout. Tapping a thumbnail puts its bitmap into playImage, shows the ll_btn row and sets
 * isImageSeted, which the share menu item checks before calling shareAsImage. Save, share and
 * wallpaper all read playImage's drawing cache, so they use the picture as drawn in that view,
 * padding included.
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

public class ActivityGeely extends AppCompatActivity implements View.OnClickListener {

    AdView adView;
    Button btnfon;
    Button btnsave;
    /**
     * Asset-relative folder such as "Geely/mk", chosen from the "item" extra and read only by the
     * image loop in onCreate.
     */
    private String galleryDirectoryName;
    ImageView playImage;
    /**
     * Model name from the "item" extra; folder and title are picked by an exact, case-sensitive
     * match on it.
     */
    String item;
    TextView toolbarTitle;
    Toolbar toolbar;
    /**
     * Set to true by the first thumbnail tap and never reset; onOptionsItemSelected needs it
     * before sharing, and the picture that onCreate shows on its own does not set it.
     */
    private boolean isImageSeted = false;

    /**
     * Builds the screen in order: banner ad, toolbar whose back icon finishes the activity, save
     * and wallpaper buttons routed to onClick, then the gallery. playImage must be found before
     * the asset loop, because the loop writes into it.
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
                ActivityGeely.this.finish();
            }
        });
        this.btnsave = findViewById(R.id.btn_save);
        this.btnsave.setOnClickListener(this);
        this.btnfon = findViewById(R.id.btn_fon);
        this.btnfon.setOnClickListener(this);
        this.playImage = findViewById(R.id.displayImage);

        LinearLayout myGallery = findViewById(R.id.mygallery1);
        // Final because each thumbnail listener captures it and makes it visible on a tap.
        final LinearLayout ll = findViewById(R.id.ll_btn);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.item = extras.getString("item");
            // Each branch compares against a different whole string, so at most one runs; "MK
            // Cross" matches only its own branch and not "MK", because equals needs the full text
            // to match.
            if (this.item.equals("Beauty Leopard")) {
                this.galleryDirectoryName = "Geely/bleo";
                this.toolbarTitle.setText("Geely Beauty Leopard");
            }
            if (this.item.equals("CK (Otaka)")) {
                this.galleryDirectoryName = "Geely/ck";
                this.toolbarTitle.setText("Geely CK (Otaka)");
            }
            if (this.item.equals("Emgrand EC7")) {
                this.galleryDirectoryName = "Geely/emgrand";
                this.toolbarTitle.setText("Geely Emgrand EC7");
            }
            if (this.item.equals("Emgrand EC8")) {
                this.galleryDirectoryName = "Geely/emgrand8";
                this.toolbarTitle.setText("Geely Emgrand EC8");
            }
            if (this.item.equals("Emgrand X7")) {
                this.galleryDirectoryName = "Geely/emgrandx";
                this.toolbarTitle.setText("Geely Emgrand X7");
            }
            if (this.item.equals("FC (Vision)")) {
                this.galleryDirectoryName = "Geely/fc";
                this.toolbarTitle.setText("Geely FC (Vision)");
            }
            if (this.item.equals("LC (Panda)")) {
                this.galleryDirectoryName = "Geely/lcpanda";
                this.toolbarTitle.setText("Geely LC (Panda)");
            }
            if (this.item.equals("LC (Panda) Cross")) {
                this.galleryDirectoryName = "Geely/lcpandacr";
                this.toolbarTitle.setText("Geely LC (Panda) Cross");
            }
            if (this.item.equals("MK")) {
                this.galleryDirectoryName = "Geely/mk";
                this.toolbarTitle.setText("Geely MK");
            }
            if (this.item.equals("MK Cross")) {
                this.galleryDirectoryName = "Geely/mkcr";
                this.toolbarTitle.setText("Geely MK Cross");
            }
            if (this.item.equals("MR")) {
                this.galleryDirectoryName = "Geely/mr";
                this.toolbarTitle.setText("Geely MR");
            }
        }


        // An IOException from listing, opening or closing ends the loop without a message;
        // thumbnails added before it stay.
        try {
            // Files are handled in the order AssetManager.list returns them.
            for (String str : getAssets().list(this.galleryDirectoryName)) {
                InputStream is = getAssets().open(this.galleryDirectoryName + "/" + str);
                // A new final bitmap each pass, so each thumbnail's listener shows its own
                // picture.
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // Every decoded bitmap also goes into playImage, so when the loop ends the main
                // view shows the last file listed.
                playImage.setImageBitmap(bitmap);
                ImageView imageView = new ImageView(getApplicationContext());
                // Sizes are in pixels: a 350 by 225 box, and with 10 px left and right and 70 px
                // top and bottom padding the picture area is 330 by 85, filled by CENTER_CROP.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                imageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        playImage.setImageBitmap(bitmap);
                        // This padding becomes part of the drawing cache that save, share and
                        // wallpaper capture.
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
     * Sharing only goes ahead after a thumbnail tap, otherwise a toast is shown; every item, share
     * included, is still passed to super and its result returned.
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
     * Captures playImage as drawn, writes it as a quality-100 JPEG into a dot-prefixed folder
     * named after app_name at the external storage root, asks the media scanner to index it and
     * opens a chooser for ACTION_SEND. If compress returns false or the write throws, the cache is
     * turned off and nothing is shared.
     */
    public void shareAsImage() {
        this.playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = this.playImage.getDrawingCache();
        File root = new File(Environment.getExternalStorageDirectory().toString());
        File cachePath = new File(root.toString() + "/." + getString(R.string.app_name));
        // If the folder cannot be made, opening the stream fails and the catch below returns.
        cachePath.mkdirs();
        // nextInt(10000) gives 0..9999, e.g. "photo-4821.jpg". A name already in use is drawn
        // again.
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
        // IllegalArgumentException unless a provider with that exact authority is declared and its
        // paths cover this folder.
        Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Both branches set the same value, replacing any other flags.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // Ends the cache capture started at the top of this method.
        this.playImage.setDrawingCacheEnabled(false);
    }

    /**
     * Handles the two buttons registered in onCreate.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            // Same naming as shareAsImage. The toast shows only if the write finishes
            // without an exception.
            case R.id.btn_save:
                this.playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = this.playImage.getDrawingCache();
                File root = new File(Environment.getExternalStorageDirectory().toString());
                // No leading dot here, unlike shareAsImage, so saved pictures go to a separate
                // folder from the shared ones.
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
                // The scan request is sent whether or not the write above succeeded.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(cachePath, file_name)));
                sendBroadcast(intent);
                return;
            case R.id.btn_fon:
                this.playImage.setDrawingCacheEnabled(true);
                try {
                    // If setBitmap throws IOException the case returns with no toast.
                    WallpaperManager.getInstance(getApplicationContext()).setBitmap(this.playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                    return;
                } catch (IOException e2) {
                    return;
                }
            // Any other view id is ignored.
            default:
                return;
        }
    }
}
