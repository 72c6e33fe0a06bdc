/*
 * Shows a photo gallery for one Mini model, picked by the "item" string in the launching intent,
 * decoding every image in the matching assets folder into a horizontal row of thumbnails. A
 * thumbnail tap puts that bitmap in the large preview, shows the button row and sets the flag that
 * the Share menu item checks. The save button, the wallpaper button and sharing all take the
 * preview's drawing cache, so they work on the picture as displayed rather than on the asset file.
 * Saving and sharing each write a JPEG under external storage and broadcast a media scan; sharing
 * then passes a FileProvider URI to a chooser.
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

/**
 * Handles clicks for the save and wallpaper buttons itself, while the back arrow and every
 * thumbnail use their own anonymous listeners.
 */
public class ActivityMini extends AppCompatActivity implements View.OnClickListener {
    TextView toolbarTitle;
    /**
     * Folder inside assets, e.g. "Mini/hatch(2016)", set in onCreate from the item extra and
     * listed to fill the gallery.
     */
    private String galleryDirectoryName;
    String item;
    /**
     * Large preview that thumbnails fill and whose drawing cache feeds saving, sharing and the
     * wallpaper.
     */
    ImageView playImage;
    Toolbar toolbar;
    Button btnfon, btnsave;
    AdView adView;
    /**
     * Becomes true only in a thumbnail's click listener; the automatic preview fill during
     * onCreate leaves it false, so sharing first needs a tap.
     */
    private boolean isImageSeted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // The ad loads asynchronously from a default request, and nothing in this activity depends
        // on it finishing.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Tapping the navigation arrow closes this activity and returns to the caller.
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

        // mygallery1 collects the thumbnails; ll_btn is the button row shown once the user picks
        // one.
        LinearLayout myGallery = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);

        // Each branch maps the "item" extra to a folder and a title. Several names share one title
        // but not one folder: "Cabrio" gives "Mini/cabrio" and "Cabrio (2016)" gives
        // "Mini/cabrio(2016)", both titled "Mini Cabrio". Folder spellings can differ from the
        // model name, as "Paceman" uses "Mini/pacem".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            item = bundle.getString("item");
            if (item.equals("Cabrio")) {
                galleryDirectoryName = "Mini/cabrio";
                toolbarTitle.setText("Mini Cabrio") ;
            }
            if (item.equals("Cabrio (2016)")) {
                galleryDirectoryName = "Mini/cabrio(2016)";
                toolbarTitle.setText("Mini Cabrio") ;
            }
            if (item.equals("Clubman")) {
                galleryDirectoryName = "Mini/clubman";
                toolbarTitle.setText("Mini Clubman") ;
            }
            if (item.equals("Clubman (2016)")) {
                galleryDirectoryName = "Mini/clubman(2016)";
                toolbarTitle.setText("Mini Clubman") ;
            }
            if (item.equals("Clubvan")) {
                galleryDirectoryName = "Mini/clubvan";
                toolbarTitle.setText("Mini Clubvan") ;
            }
            if (item.equals("Countryman")) {
                galleryDirectoryName = "Mini/countryman";
                toolbarTitle.setText("Mini Countryman") ;
            }
            if (item.equals("Countryman (2017)")) {
                galleryDirectoryName = "Mini/countryman(2017)";
                toolbarTitle.setText("Mini Countryman") ;
            }
            if (item.equals("Coupe")) {
                galleryDirectoryName = "Mini/coupe";
                toolbarTitle.setText("Mini Coupe") ;
            }
            if (item.equals("Hatch")) {
                galleryDirectoryName = "Mini/hatch";
                toolbarTitle.setText("Mini Hatch") ;
            }
            if (item.equals("Hatch (2016)")) {
                galleryDirectoryName = "Mini/hatch(2016)";
                toolbarTitle.setText("Mini Hatch") ;
            }
            if (item.equals("Paceman")) {
                galleryDirectoryName = "Mini/pacem";
                toolbarTitle.setText("Mini Paceman") ;
            }
            if (item.equals("Roadster")) {
                galleryDirectoryName = "Mini/roadster";
                toolbarTitle.setText("Mini Roadster") ;
            }
        }

        try {
            // For each listed asset: decode, show in the preview, then add a thumbnail. The
            // preview ends up holding the last listed file. Any IOException while listing or
            // opening stops the loop, and the thumbnails already added remain.
            for (String tmpFilePath : getAssets().list(galleryDirectoryName)) {
                InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + tmpFilePath);
                // Kept final so that the click listener below can reuse this exact decoded bitmap
                // for the preview.
                final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                playImage.setImageBitmap(bitmap);
                int imgPadding = 10;
                ImageView imgView = new ImageView(getApplicationContext());
                // Each thumbnail is 350 by 225 pixels. Subtracting the padding of 10 on each side
                // and 70 above and below leaves a 330 by 85 image area, filled by center cropping.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(350, 225);
                imgView.setLayoutParams(layoutParams);
                imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imgView.setImageBitmap(bitmap);
                imgView.setPadding(imgPadding, imgPadding * 7, imgPadding, imgPadding * 7);
                // Selecting a thumbnail sets the preview to its bitmap with 5 pixels of horizontal
                // padding, shows the buttons and allows sharing.
                imgView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                myGallery.addView(imgView);
            }
        } catch (IOException e) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the gallery_main menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share is the only item acted on; every item still falls through to the superclass, whose
        // result is returned.
        if (item.getItemId() == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Saves the preview as a JPEG in a dot-prefixed folder named after the app, then opens a share
     * chooser for it. This folder differs from the one the save button uses. On any compress or
     * write failure, the cache is disabled and the method returns without sharing.
     */
    public void shareAsImage() {
        // Enabling the drawing cache yields a bitmap of the view as rendered, so padding and
        // scaling are part of the shared image.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        File root = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        root.mkdirs();
        // The number runs from 0 to 9999, giving names like "photo-4821.jpg". A name already in
        // use is drawn again.
        String sfname = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(root, sfname).exists()) sfname = "photo-" + new Random().nextInt(10000) + ".jpg";
        File imageFile = new File(root, sfname);

        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            // A false return from compress means the JPEG could not be written; throwing turns it
            // into the same failure path as an I/O error. 100 is maximum JPEG quality.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // Tells the media scanner about the new file so that it appears to other apps.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        // getUriForFile needs this exact authority to match a FileProvider declared in the
        // manifest and the file to sit under one of its configured paths; otherwise it throws.
        Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, photoURI);
        share.setType("image/jpeg");

        // setFlags overwrites any existing flags. From Lollipop on, the chosen share target opens
        // in its own document task.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(share, getString(R.string.share)));
        // Frees the cached bitmap after the chooser is launched.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        // Routes by view id; this listener is attached only to the save and wallpaper buttons.
        switch (v.getId()) {
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                // Unlike shareAsImage, the folder name has no leading dot; file names follow the
                // same random photo-N.jpg scheme with a retry while a name exists.
                File root = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                root.mkdirs();
                String sfname = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(root, sfname).exists()) sfname = "photo-" + new Random().nextInt(10000) + ".jpg";
                File imageFile = new File(root, sfname);

                try (FileOutputStream out = new FileOutputStream(imageFile)) {
                    // A false return is turned into an exception so that the success toast is
                    // skipped; failures show no message at all.
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                // Broadcasts a scan of the saved file so that the gallery picks it up.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(Uri.fromFile(new File(root, sfname)));
                sendBroadcast(mediaScanIntent);
                break;
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                WallpaperManager wpm = WallpaperManager.getInstance(getApplicationContext());
                try {
                    // Uses the preview as rendered, from the drawing cache just enabled, as the
                    // device wallpaper; the confirmation appears only if setBitmap does not throw.
                    wpm.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
        }
    }
}
