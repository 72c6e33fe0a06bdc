/*
 * Shows a photo gallery for one Chery model picked by the "item" string extra, and lets the user
 * share, save or set as wallpaper the picture in the large preview. onCreate maps the extra to an
 * asset folder and toolbar title, decodes each file in that folder and adds one tappable thumbnail
 * per file to the gallery layout. Tapping a thumbnail puts its bitmap in the preview, shows the
 * button row and sets isImageSeted, which the share menu item checks before calling shareAsImage.
 * Share, save and wallpaper all read the preview's drawing cache, so they act on what the preview
 * draws, not on the asset file.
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

public class ActivityCheryGallery extends AppCompatActivity implements View.OnClickListener {
    /**
     * Asset folder relative to the assets root, such as "Chery/a3"; it stays null when there are
     * no extras or no name matches.
     */
    private String galleryDirectoryName;
    AdView adView;
    TextView toolbarTitle;
    Toolbar toolbar;
    String item;
    Button btnsave, btnfon;
    /**
     * Set to true only by a thumbnail tap and never cleared here, so once any thumbnail is tapped
     * the share item works for the rest of the activity's life.
     */
    private boolean isImageSeted = false;
    /**
     * Large preview whose drawing cache is the source bitmap for sharing, saving and the
     * wallpaper, so padding and scaling applied to this view show up in the output.
     */
    ImageView playImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);

        adView = findViewById(R.id.adView_banner);
        // A default request with no targeting options.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The toolbar's back arrow closes the activity instead of going through the options menu.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btnsave = findViewById(R.id.btn_save);
        // Both buttons use this activity's onClick, which tells them apart by view id.
        btnsave.setOnClickListener(this);

        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);


        final LinearLayout gallery = findViewById(R.id.mygallery1);

        // Row holding the save and wallpaper buttons; only a thumbnail tap makes it visible.
        final LinearLayout ll = findViewById(R.id.ll_btn);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            item = extras.getString("item");

            // Each check is an exact, case-sensitive match and the names are distinct, so at most
            // one branch runs; for example "Kimo (A1)" gives folder "Chery/kimo" and title "Chery
            // Kimo (A1)".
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
            // list returns the bare file names inside the folder, which are joined back to the
            // folder path below to open each one.
            String[] files = getAssets().list(galleryDirectoryName);

            for (int i1 = 0; i1 < files.length; i1++) {
                InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + files[i1]);
                final Bitmap bitmap1 = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // Every decoded bitmap replaces the preview, so after the loop the preview shows
                // the last file, while isImageSeted is still false until a thumbnail is tapped.
                playImage.setImageBitmap(bitmap1);

                ImageView imageView = new ImageView(getApplicationContext());
                // Fixed 350 by 225 pixel thumbnails, cropped to fill, with 70 pixels of padding
                // above and below.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap1);
                imageView.setPadding(10, 70, 10, 70);

                // The listener captures this iteration's final bitmap, so each thumbnail restores
                // its own picture in the preview.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playImage.setImageBitmap(bitmap1);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });

                // Thumbnails are appended in the order list returned the names.
                gallery.addView(imageView);
            }
        } catch (IOException e1) {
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


        // Only the share item is handled here; every item, share included, is still passed on to
        // the superclass.
        if (id == R.id.share) {
            if (isImageSeted) {

                shareAsImage();

            } else {
                Toast.makeText(this, "Image Not Selected",

                        Toast.LENGTH_SHORT).show();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {
        Bitmap image;
        // The cache must be enabled before getDrawingCache, which otherwise may return null.
        playImage.setDrawingCacheEnabled(true);
        image = playImage.getDrawingCache();
        // The leading dot makes the folder hidden by Unix naming convention, keeping shared copies
        // apart from the visible folder the save button writes to.
        File root = new File(Environment.getExternalStorageDirectory().toString() + "/." +
                getString(R.string.app_name));
        root.mkdirs();

        // nextInt(10000) yields 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. A
        // number whose file already exists is drawn again.
        final String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        File imageFile = new File(root, fname);
        while (imageFile.exists()) imageFile = new File(root, "photo-" + new Random().nextInt(10000) + ".jpg");


        // A false result from compress is turned into an IOException so that a failed encode takes
        // the same exit as a failed write.
        try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
            if (!image.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) throw new IOException();
            fileOutputStream.flush();
        } catch (Exception e) {
            // On failure the cache is turned off and nothing is scanned or shared.
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));

        // The authority is the package name plus a fixed suffix, and FileProvider resolves it only
        // if a provider with that exact authority is declared for the app.
        Uri uri = FileProvider.getUriForFile(
                ActivityCheryGallery.this,
                getApplicationContext().getPackageName() + ".my.package.name.provider",
                imageFile);

        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("image/jpeg");
        // From Lollipop on the chooser gets FLAG_ACTIVITY_NEW_DOCUMENT; older versions get
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET. setFlags replaces any flags already set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(share, getString(R.string.share)));

        playImage.setDrawingCacheEnabled(false);

    }


    @Override
    public void onClick(View view) {
        // Ids other than the two buttons fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.btn_save:
                // Save image to gallery
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();

                // Unlike shareAsImage this folder has no leading dot, so saved photos land in a
                // visible folder named after the app.
                File root = new File(Environment.getExternalStorageDirectory().toString() + "/" +
                        getString(R.string.app_name));
                root.mkdirs();
                // Same scheme as sharing: a random number from 0 to 9999 is drawn again while a
                // file of that name exists.
                String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                File imageFile = new File(root, fname);

                try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) throw new IOException();
                    fileOutputStream.flush();
                    // The toast appears only if compress and flush both complete without
                    // throwing.
                    Toast.makeText(ActivityCheryGallery.this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception error) {

                }
                Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // This rebuilds the same path as imageFile so the media scanner indexes
                // the new file.
                i.setData(Uri.fromFile(new File(root, fname)));
                sendBroadcast(i);

                break;
            case R.id.btn_fon:
                // Set image as device wallpaper
                playImage.setDrawingCacheEnabled(true);
                // WallpaperManager.setBitmap can throw IOException; the toast is reached only when
                // it returns normally.
                try {
                    WallpaperManager wm = WallpaperManager.getInstance(getApplicationContext());
                    wm.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(ActivityCheryGallery.this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
        }
    }
}
