/*
 * Shows a strip of Ferrari car photos for one model and lets the user share the picked photo, save
 * it, or set it as wallpaper. onCreate maps the "item" extra to an asset folder and a title,
 * decodes every file in that folder and adds one tappable thumbnail per bitmap. The loading loop
 * also puts each bitmap into the large playImage view, so after onCreate it shows the last file
 * listed. isImageSeted still stays false until a thumbnail is tapped, and the share menu item
 * checks that flag. Share, save and wallpaper all work from a drawing-cache snapshot of playImage,
 * so output keeps its on-screen size and padding.
 */
package com.garlato.allcars.activity;

import android.annotation.SuppressLint;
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

public class ActivityFerrari extends AppCompatActivity implements View.OnClickListener {
    /**
     * Asset subfolder for the chosen model, such as "Ferrari/enzo". It stays null when the extras
     * are missing or the item matches no model.
     */
    private String galleryDirectoryName;
    ImageView playImage;
    Toolbar toolbar;
    TextView toolbarTitle;
    AdView adView;
    /**
     * Only a thumbnail tap sets this; the image preloaded by onCreate does not. So share says
     * "Image Not Selected" even while a picture is visible.
     */
    private boolean isImageSeted = false;
    Button btnsave, btnfon;
    String item;

    @Override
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
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);
        playImage = findViewById(R.id.displayImage);
        LinearLayout gallery = findViewById(R.id.mygallery1);
        // Final because every thumbnail's click listener captures it to show this button row.
        final LinearLayout ll = findViewById(R.id.ll_btn);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            item = extras.getString("item");
            // Each value is checked separately, and no two match. Folder and title need not follow
            // the item text: "FXX K (2016)" gives the folder "Ferrari/fxxk(2016)" and the title
            // "Ferrari FXX K", without the year. Unknown values leave the folder null and the
            // title as the layout set it.
            if (item.equals("360")) {
                galleryDirectoryName = "Ferrari/360";
                toolbarTitle.setText("Ferrari 360");
            }
            if (item.equals("458")) {
                galleryDirectoryName = "Ferrari/458";
                toolbarTitle.setText("Ferrari 458");
            }
            if (item.equals("488 GTB")) {
                galleryDirectoryName = "Ferrari/488_gtb";
                toolbarTitle.setText("Ferrari 488 GTB");
            }
            if (item.equals("575M")) {
                galleryDirectoryName = "Ferrari/575m";
                toolbarTitle.setText("Ferrari 575M");
            }
            if (item.equals("599")) {
                galleryDirectoryName = "Ferrari/599";
                toolbarTitle.setText("Ferrari 599");
            }
            if (item.equals("612")) {
                galleryDirectoryName = "Ferrari/612";
                toolbarTitle.setText("Ferrari 612");
            }
            if (item.equals("812 Superfast")) {
                galleryDirectoryName = "Ferrari/812";
                toolbarTitle.setText("Ferrari 812 Superfast");
            }
            if (item.equals("California")) {
                galleryDirectoryName = "Ferrari/california";
                toolbarTitle.setText("Ferrari California");
            }
            if (item.equals("Enzo")) {
                galleryDirectoryName = "Ferrari/enzo";
                toolbarTitle.setText("Ferrari Enzo");
            }
            if (item.equals("F12berlinetta")) {
                galleryDirectoryName = "Ferrari/f12b";
                toolbarTitle.setText("Ferrari F12berlinetta");
            }
            if (item.equals("F430")) {
                galleryDirectoryName = "Ferrari/f430";
                toolbarTitle.setText("Ferrari F430");
            }
            if (item.equals("FF")) {
                galleryDirectoryName = "Ferrari/ff";
                toolbarTitle.setText("Ferrari FF");
            }
            if (item.equals("FXX K (2016)")) {
                galleryDirectoryName = "Ferrari/fxxk(2016)";
                toolbarTitle.setText("Ferrari FXX K");
            }
            if (item.equals("GTC4 Lusso (2016)")) {
                galleryDirectoryName = "Ferrari/gtc4lusso(2016)";
                toolbarTitle.setText("Ferrari GTC4Lusso");
            }
            if (item.equals("LaFerrari")) {
                galleryDirectoryName = "Ferrari/laferr";
                toolbarTitle.setText("Ferrari LaFerrari");
            }
            if (item.equals("Portofino")) {
                galleryDirectoryName = "Ferrari/portofino";
                toolbarTitle.setText("Ferrari Portofino");
            }
        }

        AssetManager assetManager = getAssets();
        InputStream istr;

        // An IOException from list or open ends the loop early; thumbnails already added stay
        // visible.
        try {
            String[] files = assetManager.list(galleryDirectoryName);
            for (String fileName : files) {
                istr = assetManager.open(galleryDirectoryName + "/" + fileName);
                // Final so the click listener keeps this exact bitmap, which backs both the
                // thumbnail and the large view.
                final Bitmap bitmap1 = BitmapFactory.decodeStream(istr);
                istr.close();
                // Runs on every pass, so each file replaces the previous one. With files a, b and
                // c listed, the large view ends up showing c.
                playImage.setImageBitmap(bitmap1);

                ImageView imageView = new ImageView(getApplicationContext());
                // Raw pixels, not dp. The 10/70 padding leaves a 330 by 85 pixel picture area
                // (350-10-10 by 225-70-70), which CENTER_CROP fills by trimming the bitmap.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(350, 225);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap1);
                imageView.setPadding(10, 70, 10, 70);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tap swaps in this thumbnail's bitmap. The 5,0,5,0 padding set next
                        // is carried into every later drawing-cache snapshot.
                        playImage.setImageBitmap(bitmap1);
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
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the share item is handled; every other item id goes to the superclass.
        if (id == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("WrongConstant")
    public void shareAsImage() {
        // With the cache enabled, getDrawingCache returns playImage as currently drawn, padding
        // included, rather than the asset at its own resolution.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();

        File root = new File(Environment.getExternalStorageDirectory()
                .toString());
        // The leading dot keeps this share folder out of ordinary file listings. The save button
        // writes to the undotted folder instead. mkdirs leaves an existing folder unchanged.
        final File myDir = new File(root + "/." + getString(R.string.app_name));
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // Gives a number from 0 to 9999, such as "photo-317.jpg". A number whose file already
        // exists is drawn again.
        n = generator.nextInt(n);
        String fname = "photo-" + n + ".jpg";
        while (new File(myDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        final File file = new File(myDir, fname);

        // A false return from compress becomes an IOException, so every write or encoding failure
        // goes to the catch. There the cache is switched off and the method returns without
        // sharing.
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        final Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);

        Uri uri = FileProvider.getUriForFile(ActivityFerrari.this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sendIntent.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        else {
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        // The chooser lets the user pick the target app. The JPEG is already complete on disk, so
        // the cache can be released.
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share)));

        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Same snapshot-and-write steps as sharing, ending in a random photo-N.jpg in the
                // visible app folder.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                File root = new File(Environment.getExternalStorageDirectory().toString());
                // Without the dot, saved photos go to a folder named exactly after the app,
                // visible in file listings.
                final File myDir = new File(root + "/" + getString(R.string.app_name));
                myDir.mkdirs();
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String fname = "photo-" + n + ".jpg";
                while (new File(myDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
                final File file = new File(myDir, fname);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // Shown only after compress succeeded and the stream was flushed.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                // Tells the media scanner about the new file so it appears in gallery apps.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(file);
                mediaScanIntent.setData(contentUri);
                sendBroadcast(mediaScanIntent);
                break;

            case R.id.btn_fon:
                // The wallpaper is the same on-screen snapshot used for save and share, not the
                // asset at full size. Before any tap, that is the last image loaded by onCreate.
                playImage.setDrawingCacheEnabled(true);

                try {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    Bitmap bitmap1 = playImage.getDrawingCache();
                    // setBitmap replaces the system wallpaper and needs the SET_WALLPAPER
                    // permission. On IOException no toast appears and the wallpaper is unchanged.
                    wallpaperManager.setBitmap(bitmap1);
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
            default:
                break;
        }
    }
}
