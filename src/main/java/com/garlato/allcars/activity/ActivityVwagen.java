/*
 * Shows a picture gallery for one model picked by the "item" string extra. onCreate turns that key
 * into an asset folder and a toolbar title, decodes every image in the folder into a row of
 * thumbnails, and wires each thumbnail to the large preview. A thumbnail tap reveals the save and
 * wallpaper buttons and sets isImageSeted, the flag the share menu item checks. The save button,
 * the wallpaper button and the share action all capture the preview through its drawing cache, so
 * each acts on what is on screen. Save and share write that capture as a JPEG on external storage
 * and ask the media scanner to index it.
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
 * Handles its own two buttons through the onClick switch below, while thumbnails and toolbar
 * navigation use anonymous listeners.
 */
public class ActivityVwagen extends AppCompatActivity implements View.OnClickListener {

    /**
     * The large preview. It is read only through its drawing cache when saving, sharing or setting
     * the wallpaper.
     */
    ImageView playImage;
    /**
     * Relative path inside the APK assets. It is assigned only by the key mapping in onCreate and
     * then used to list and open images.
     */
    private String galleryDirectoryName;
    AdView mAdView;
    TextView toolbarTitle;
    Button btnsave, btnfon;
    Toolbar toolbar;
    /**
     * Set only by a thumbnail tap, never by the loop in onCreate, which already puts an image in
     * the preview. Share is refused until the user picks one.
     */
    private boolean isImageSeted = false;
    /**
     * The raw extra, kept as a field after onCreate reads it.
     */
    String item;

    /**
     * Views are looked up before the extra is mapped, because the mapping writes toolbarTitle and
     * the loop fills playImage and myGallery.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_detail);
        mAdView = findViewById(R.id.adView_banner);
        mAdView.loadAd(new AdRequest.Builder().build());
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
        this.playImage = findViewById(R.id.displayImage);
        LinearLayout myGallery = findViewById(R.id.mygallery1);
        final LinearLayout buttonLayout = findViewById(R.id.ll_btn);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // Each key is compared with equals, so "Golf" does not match "Golf (2017)". All keys
            // are distinct, so at most one branch assigns the folder and title.
            if (item.equals("Amarok")) {
                galleryDirectoryName = "Volkswagen/amarok";
                toolbarTitle.setText("VW Amarok");
            }
            if (item.equals("Arteon")) {
                galleryDirectoryName = "Volkswagen/arteon";
                toolbarTitle.setText("VW Arteon");
            }
            if (item.equals("Beetle")) {
                galleryDirectoryName = "Volkswagen/beetle";
                toolbarTitle.setText("VW Beetle");
            }
            if (item.equals("Caddy")) {
                galleryDirectoryName = "Volkswagen/caddy";
                toolbarTitle.setText("VW Caddy");
            }
            // Year variants keep the plain title and differ only in folder: "Caddy (2016)" gives
            // the folder caddy(2016) but the same title as "Caddy".
            if (item.equals("Caddy (2016)")) {
                galleryDirectoryName = "Volkswagen/caddy(2016)";
                toolbarTitle.setText("VW Caddy");
            }
            if (item.equals("Caravelle (2016)")) {
                galleryDirectoryName = "Volkswagen/caravelle(2016)";
                toolbarTitle.setText("VW Caravelle");
            }
            if (item.equals("Eos")) {
                galleryDirectoryName = "Volkswagen/eos";
                toolbarTitle.setText("VW Eos");
            }
            if (item.equals("Fox")) {
                galleryDirectoryName = "Volkswagen/fox";
                toolbarTitle.setText("VW Fox");
            }
            if (item.equals("Golf")) {
                galleryDirectoryName = "Volkswagen/golf";
                toolbarTitle.setText("VW Golf");
            }
            if (item.equals("Golf (2017)")) {
                galleryDirectoryName = "Volkswagen/golf(2017)";
                toolbarTitle.setText("VW Golf");
            }
            if (item.equals("Golf Plus")) {
                galleryDirectoryName = "Volkswagen/golfplus";
                toolbarTitle.setText("VW Golf Plus");
            }
            // Folder names are not always the key in lower case: "Golf Sportsvan" maps to golfsv,
            // and "Scirocco", "up!" and "XL1" below map to sciroco, up and xl. Renaming an asset
            // folder means changing its branch to match.
            if (item.equals("Golf Sportsvan")) {
                galleryDirectoryName = "Volkswagen/golfsv";
                toolbarTitle.setText("VW Golf Sportsvan");
            }
            if (item.equals("Jetta")) {
                galleryDirectoryName = "Volkswagen/jetta";
                toolbarTitle.setText("VW Jetta");
            }
            if (item.equals("Jetta (2016)")) {
                galleryDirectoryName = "Volkswagen/jetta(2016)";
                toolbarTitle.setText("VW Jetta");
            }
            if (item.equals("Multivan")) {
                galleryDirectoryName = "Volkswagen/multivan";
                toolbarTitle.setText("VW Multivan");
            }
            if (item.equals("Multivan (2016)")) {
                galleryDirectoryName = "Volkswagen/multivan(2016)";
                toolbarTitle.setText("VW Multivan");
            }
            if (item.equals("Passat")) {
                galleryDirectoryName = "Volkswagen/passat";
                toolbarTitle.setText("VW Passat");
            }
            if (item.equals("Passat (2016)")) {
                galleryDirectoryName = "Volkswagen/passat(2016)";
                toolbarTitle.setText("VW Passat");
            }
            if (item.equals("Passat CC")) {
                galleryDirectoryName = "Volkswagen/passatcc";
                toolbarTitle.setText("VW Passat CC");
            }
            if (item.equals("Phaeton")) {
                galleryDirectoryName = "Volkswagen/phaeton";
                toolbarTitle.setText("VW Phaeton");
            }
            if (item.equals("Pointer")) {
                galleryDirectoryName = "Volkswagen/pointer";
                toolbarTitle.setText("VW Pointer");
            }
            if (item.equals("Polo")) {
                galleryDirectoryName = "Volkswagen/polo";
                toolbarTitle.setText("VW Polo");
            }
            if (item.equals("Polo (2016)")) {
                galleryDirectoryName = "Volkswagen/polo(2016)";
                toolbarTitle.setText("VW Polo");
            }
            if (item.equals("Routan")) {
                galleryDirectoryName = "Volkswagen/routan";
                toolbarTitle.setText("VW Routan");
            }
            if (item.equals("Scirocco")) {
                galleryDirectoryName = "Volkswagen/sciroco";
                toolbarTitle.setText("VW Scirocco");
            }
            if (item.equals("Sharan")) {
                galleryDirectoryName = "Volkswagen/sharan";
                toolbarTitle.setText("VW Sharan");
            }
            if (item.equals("Teramont")) {
                galleryDirectoryName = "Volkswagen/teramont";
                toolbarTitle.setText("VW Teramont");
            }
            if (item.equals("Tiguan")) {
                galleryDirectoryName = "Volkswagen/tiguan";
                toolbarTitle.setText("VW Tiguan");
            }
            if (item.equals("Tiguan (2015)")) {
                galleryDirectoryName = "Volkswagen/tiguan(2015)";
                toolbarTitle.setText("VW Tiguan");
            }
            if (item.equals("Touareg")) {
                galleryDirectoryName = "Volkswagen/touareg";
                toolbarTitle.setText("VW Touareg");
            }
            if (item.equals("Touareg (2016)")) {
                galleryDirectoryName = "Volkswagen/touareg(2016)";
                toolbarTitle.setText("VW Touareg");
            }
            if (item.equals("Touran")) {
                galleryDirectoryName = "Volkswagen/touran";
                toolbarTitle.setText("VW Touran");
            }
            if (item.equals("Transporter (2016)")) {
                galleryDirectoryName = "Volkswagen/transporter(2016)";
                toolbarTitle.setText("VW Transporter");
            }
            if (item.equals("up!")) {
                galleryDirectoryName = "Volkswagen/up";
                toolbarTitle.setText("VW up!");
            }
            if (item.equals("up! (2017)")) {
                galleryDirectoryName = "Volkswagen/up(2017)";
                toolbarTitle.setText("VW up!");
            }
            if (item.equals("XL1")) {
                galleryDirectoryName = "Volkswagen/xl";
                toolbarTitle.setText("VW XL1");
            }
        }
        // Asset names are listed and each file is decoded whole into memory in listing order. An
        // IOException from list, open or close ends the loop and keeps the thumbnails already
        // added.
        try {
            for (String imageName : getAssets().list(galleryDirectoryName)) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + imageName);
                final Bitmap bm = BitmapFactory.decodeStream(is);
                // The stream is closed right after decoding because only the Bitmap is needed from
                // here on.
                is.close();
                // The preview is overwritten on every pass, so when the loop ends it shows the
                // last image listed.
                playImage.setImageBitmap(bm);
                ImageView imagedisply = new ImageView(getApplicationContext());
                // The size is in pixels, not dp. Top and bottom padding of 70 each leave 225 - 140
                // = 85 pixels of height for the centre-cropped picture.
                imagedisply.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imagedisply.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imagedisply.setImageBitmap(bm);
                imagedisply.setPadding(10, 70, 10, 70);
                // bm is final and is declared inside the loop, so each listener shows the bitmap
                // from its own pass, not the last one decoded.
                imagedisply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bm);
                        playImage.setPadding(5, 0, 5, 0);
                        buttonLayout.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });

                myGallery.addView(imagedisply);
            }

        } catch (IOException e) {
        }
    }

    //share

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Share runs only once a thumbnail has been tapped. Every item still falls through to the
        // superclass, including the share item.
        if (id == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }



        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {
        // The drawing cache snapshots the preview as drawn, including its 5-pixel side padding,
        // rather than the asset bitmap at full size.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        // Shared copies go to a folder whose name starts with a dot, separate from the visible
        // folder the save button writes to.
        File root = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        root.mkdirs();
        // nextInt(10000) yields 0 to 9999, for example photo-731.jpg. If that name already exists,
        // another number is drawn.
        String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(root, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        File imgFile = new File(root, fname);

        try (FileOutputStream out = new FileOutputStream(imgFile)) {
            // A false return from compress becomes an IOException, so a failed encode and a failed
            // write both reach the catch, which turns the cache off and skips sharing.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // The media scanner is asked to index the file only after the write has succeeded.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imgFile)));

        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws IllegalArgumentException. The content URI, not a file URI, is what goes to the
        // receiver.
        Uri contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", imgFile);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);

        shareIntent.setType("image/jpeg");

        // setFlags replaces every flag instead of adding one, and FLAG_ACTIVITY_NEW_DOCUMENT
        // exists only from API 21, hence the older flag below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // The cache is turned off after the chooser starts, which frees the snapshot. The
        // receiving app reads the JPEG already on disk.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Save mirrors shareAsImage but writes to the visible app-name folder and reports
            // success with a toast.
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                File root = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                root.mkdirs();
                // Names are picked the same way as in shareAsImage: 0 to 9999, with a name already
                // in use drawn again.
                String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                File imageFile = new File(root, fname);

                try (FileOutputStream out = new FileOutputStream(imageFile)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // Shown only when compress and flush both complete without an exception.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                // This scan request goes out whether or not the write above succeeded, and it
                // names the same file as imageFile.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(new File(root, fname));
                mediaScanIntent.setData(contentUri);
                sendBroadcast(mediaScanIntent);
                break;
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                try {
                    // The wallpaper is the preview as drawn, padding included. An IOException from
                    // setBitmap skips the toast.
                    WallpaperManager.getInstance(getApplicationContext()).setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
        }
    }
}
