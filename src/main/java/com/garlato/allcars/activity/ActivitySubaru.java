/*
 * Shows a photo gallery for the model named by the "item" extra. onCreate maps that key to an
 * asset folder and a toolbar title, then decodes every image in the folder into a row of
 * thumbnails. Tapping a thumbnail puts its image in the large view. That large view is the shared
 * source for three actions: the save button writes it as a JPEG to a public folder, the wallpaper
 * button sets it as the system wallpaper, and the share menu item writes it to a dot-prefixed
 * folder and opens a chooser. Sharing works only after a thumbnail tap has set isImageSeted, and
 * nothing in the class resets that flag.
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
 * The activity itself is the click listener for both action buttons, so onClick tells them apart
 * by view id.
 */
public class ActivitySubaru extends AppCompatActivity implements View.OnClickListener {
    /**
     * Asset path relative to the assets root, set by the matching key in onCreate; it stays null
     * when no key matches.
     */
    private String galleryDirectoryName;

    @Override
    public void onClick(View v) {
        // Both cases capture what the large view currently draws through its drawing cache. The
        // result therefore includes the view's padding and scaling rather than the raw asset
        // bitmap.
        switch (v.getId()) {
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap b = playImage.getDrawingCache();
                // Folder named after the app in the external storage root
                File path = new File(Environment.getExternalStorageDirectory().toString()
                        + "/"
                        + getString(R.string.app_name));
                // mkdirs returns false when the folder already exists; the result is ignored, and
                // the write below decides success.
                path.mkdirs();
                // nextInt(10000) gives 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg.
                // A repeated number is drawn again.
                int i = new Random().nextInt(10000);
                String fname = "photo-" + i + ".jpg";
                while (new File(path, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                File file = new File(path, fname);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // compress reports an encoding failure by returning false rather than
                    // throwing, so that case is turned into an IOException to skip the saved
                    // toast.
                    if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                // Asks the media scanner to index the file so gallery apps list it. It is sent
                // after the try block whatever the write's outcome.
                Intent intent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(path, fname)));
                this.sendBroadcast(intent);
                break;

            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                // setBitmap replaces the system wallpaper with the captured bitmap. The toast
                // appears only when that call returns without an IOException.
                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    myWallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
        }
    }

    TextView toolbarTitle;
    Toolbar toolbar;
    ImageView playImage;
    Button btnsave;
    Button btnfon;
    String item;
    /**
     * Set only by a thumbnail tap, so the share item stays refused until then, even though
     * onCreate already shows an image.
     */
    private boolean isImageSeted = false;
    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // Requests a banner ad with a default request as soon as the layout is inflated.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, which is where onCreateOptionsMenu puts the share
        // item.
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back icon finishes the activity instead of going through the options menu.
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
        final LinearLayout myGallery1 = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);

        // Each key is tested in its own if, and the keys are distinct strings, so at most one
        // branch runs. Keys with a year suffix pick their own folder but reuse the title of the
        // plain key.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");

            if (item.equals("BRZ")) {
                galleryDirectoryName = "Subaru/brz";
                toolbarTitle.setText("Subaru BRZ");
            }

            if (item.equals("Dex")) {
                galleryDirectoryName = "Subaru/dex";
                toolbarTitle.setText("Subaru Dex");
            }

            if (item.equals("Exiga")) {
                galleryDirectoryName = "Subaru/exiga";
                toolbarTitle.setText("Subaru Exiga");
            }

            if (item.equals("Forester")) {
                galleryDirectoryName = "Subaru/forester";
                toolbarTitle.setText("Subaru Forester");
            }

            if (item.equals("Impreza")) {
                galleryDirectoryName = "Subaru/impreza";
                toolbarTitle.setText("Subaru Impreza");
            }

            if (item.equals("Impreza (2017)")) {
                galleryDirectoryName = "Subaru/impreza(2017)";
                toolbarTitle.setText("Subaru Impreza");
            }

            if (item.equals("Justy")) {
                galleryDirectoryName = "Subaru/justy";
                toolbarTitle.setText("Subaru Justy");
            }

            if (item.equals("Justy (2017)")) {
                galleryDirectoryName = "Subaru/justy(2017)";
                toolbarTitle.setText("Subaru Justy");
            }

            if (item.equals("Legacy")) {
                galleryDirectoryName = "Subaru/legacy";
                toolbarTitle.setText("Subaru Legacy");
            }

            if (item.equals("Legacy (2016)")) {
                galleryDirectoryName = "Subaru/legacy(2016)";
                toolbarTitle.setText("Subaru Legacy");
            }

            if (item.equals("Levorg (2016)")) {
                galleryDirectoryName = "Subaru/levorg(2016)";
                toolbarTitle.setText("Subaru Levorg");
            }

            if (item.equals("Lucra")) {
                galleryDirectoryName = "Subaru/lucra";
                toolbarTitle.setText("Subaru Lucra");
            }

            if (item.equals("Outback")) {
                galleryDirectoryName = "Subaru/outb";
                toolbarTitle.setText("Subaru Outback");
            }

            if (item.equals("Outback (2016)")) {
                galleryDirectoryName = "Subaru/outback(2016)";
                toolbarTitle.setText("Subaru Outback");
            }

            if (item.equals("Pleo")) {
                galleryDirectoryName = "Subaru/pleo";
                toolbarTitle.setText("Subaru Pleo");
            }

            if (item.equals("R1")) {
                galleryDirectoryName = "Subaru/r1";
                toolbarTitle.setText("Subaru R1");
            }

            if (item.equals("R2")) {
                galleryDirectoryName = "Subaru/r2";
                toolbarTitle.setText("Subaru R2");
            }

            if (item.equals("Sambar")) {
                galleryDirectoryName = "Subaru/sambar";
                toolbarTitle.setText("Subaru Sambar");
            }

            if (item.equals("Stella")) {
                galleryDirectoryName = "Subaru/stella";
                toolbarTitle.setText("Subaru Stella");
            }

            if (item.equals("Traviq")) {
                galleryDirectoryName = "Subaru/traviq";
                toolbarTitle.setText("Subaru Traviq");
            }

            if (item.equals("Trezia")) {
                galleryDirectoryName = "Subaru/trezia";
                toolbarTitle.setText("Subaru Trezia");
            }

            if (item.equals("Tribeca")) {
                galleryDirectoryName = "Subaru/tribeca";
                toolbarTitle.setText("Subaru Tribeca");
            }

            if (item.equals("XV")) {
                galleryDirectoryName = "Subaru/xv";
                toolbarTitle.setText("Subaru XV");
            }

            if (item.equals("XV (2017)")) {
                galleryDirectoryName = "Subaru/xv(2017)";
                toolbarTitle.setText("Subaru XV");
            }

            if (item.equals("WRX")) {
                galleryDirectoryName = "Subaru/wrx";
                toolbarTitle.setText("Subaru WRX");
            }
        }

        try {

            // Lists the file names in the chosen folder. Each image is decoded and shown in the
            // large view in turn, so after the loop the view holds the last listed image.
            for (String imgPath : getAssets().list(galleryDirectoryName)) {

                InputStream imgPathStream = getAssets().open(galleryDirectoryName + "/" + imgPath);

                final Bitmap bitmap = BitmapFactory.decodeStream(imgPathStream);
                // decodeStream has already read the whole image, so the stream can be closed
                // before the bitmap is used.
                imgPathStream.close();

                playImage.setImageBitmap(bitmap);

                // To Dynamically add Imageview
                final ImageView thumbnailImageView = new ImageView(getApplicationContext());
                // Thumbnails are 350 by 225 pixels. With 10 pixels of side padding and 70 top and
                // bottom, each image is center-cropped into a 330 by 85 area.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(350, 225);

                thumbnailImageView.setLayoutParams(layoutParams);
                thumbnailImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                thumbnailImageView.setImageBitmap(bitmap);
                thumbnailImageView.setPadding(10, 70, 10, 70);

                // The listener captures this iteration's bitmap, so each thumbnail restores its
                // own image, reveals the button row and enables sharing.
                thumbnailImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });

                // Thumbnails are appended in the order list returned the names.
                myGallery1.addView(thumbnailImageView);
            }
        } catch (IOException ignored) {

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the share item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if(id == R.id.share){
            if (isImageSeted){
                shareAsImage();
            }else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        // Every item, share included, falls through to the superclass result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes the displayed image to a hidden folder with the naming scheme of save, then offers
     * it to other apps through a chooser.
     */
    public void shareAsImage(){

        // Captures the large view the same way the save button does.
        playImage.setDrawingCacheEnabled(true);
        Bitmap b = playImage.getDrawingCache();

        // The dot before the app name makes this a separate folder from the one the save button
        // uses, though file names follow the same random scheme.
        File path = new File(Environment.getExternalStorageDirectory().toString()
                + "/."
                + getString(R.string.app_name));
        path.mkdirs();
        int i = new Random().nextInt(10000);
        String fname = "photo-" + i + ".jpg";
        while (new File(path, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";

        File imageFile = new File(path, fname);

        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            // A false return from compress is turned into an exception, so the catch below ends
            // sharing before any intent is built.
            if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();

        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        // The authority must match a FileProvider declared for the app, and that provider's paths
        // must cover this folder; otherwise getUriForFile throws IllegalArgumentException.
        Uri myPhotoUri = FileProvider.getUriForFile(ActivitySubaru.this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);
        // ACTION_SEND with EXTRA_STREAM and a JPEG type lets receiving apps read the content URI.
        Intent imageShareIntent = new Intent(Intent.ACTION_SEND);
        imageShareIntent.putExtra(Intent.EXTRA_STREAM, myPhotoUri);
        imageShareIntent.setType("image/jpeg");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imageShareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            imageShareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        // The user picks the receiving app from the chooser. The drawing cache is switched off
        // here and on the failure path above.
        startActivity(Intent.createChooser(imageShareIntent, getString(R.string.share)));
        playImage.setDrawingCacheEnabled(false);
    }
}
