/*
 * Shows the picture gallery for one Mahindra model, chosen by the "item" extra of the starting
 * intent, and lets the user share the large picture, save it, or set it as wallpaper. onCreate
 * maps the extra to an asset folder and a title, then decodes each asset in that folder into a
 * thumbnail inside mygallery1. Tapping a thumbnail copies its bitmap into playImage, shows the
 * button row and sets isImageSeted, which the share menu item checks. Sharing, saving and the
 * wallpaper button all read the rendered pixels from playImage's drawing cache, not the decoded
 * asset.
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

public class ActivityMahindra extends AppCompatActivity implements View.OnClickListener {

    TextView toolbarTitle;
    Toolbar toolbar;
    ImageView playImage;
    Button btnsave, btnfon;
    /**
     * Set to true only by a thumbnail's click listener and read only by onOptionsItemSelected, so
     * it gates sharing but not the two buttons.
     */
    private boolean isImageSeted = false;
    String item;
    /**
     * Asset path relative to the assets root, such as "Mahindra/bolero". It stays null when the
     * extra matches none of the names below.
     */
    private String galleryDirectoryName;

    /**** AdMod ****/
    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        /**** AdMod Initialize ****/
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests a banner for the adView_banner slot with a default request that has no
        // targeting.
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
                // The toolbar's back arrow ends this activity and returns to whatever screen
                // started it.
                finish();
            }
        });

        btnsave = findViewById(R.id.btn_save);
        // Both buttons share this activity's onClick, which tells them apart by view id.
        btnsave.setOnClickListener(this);
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        this.playImage = findViewById(R.id.displayImage);
        final LinearLayout lm = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            item = b.getString("item");

            // These are separate ifs, not else-ifs, but the names differ, so at most one branch
            // runs. For example, "Scorpio" selects folder "Mahindra/scorp" and title "Mahindra
            // Scorpio".
            if (item.equals("Bolero")) {
                galleryDirectoryName = "Mahindra/bolero";
                toolbarTitle.setText("Mahindra" + " " + "Bolero");
            }
            if (item.equals("Marshal")) {
                galleryDirectoryName = "Mahindra/marsh";
                toolbarTitle.setText("Mahindra" + " " + "Marshal");
            }
            if (item.equals("Scorpio")) {
                galleryDirectoryName = "Mahindra/scorp";
                toolbarTitle.setText("Mahindra" + " " + "Scorpio");
            }
            if (item.equals("Verito")) {
                galleryDirectoryName = "Mahindra/verito";
                toolbarTitle.setText("Mahindra" + " " + "Verito");
            }
            if (item.equals("Xylo")) {
                galleryDirectoryName = "Mahindra/xylo";
                toolbarTitle.setText("Mahindra" + " " + "Xylo");
            }
        }

        // An IOException from listing or opening an asset ends the loop at that point. Thumbnails
        // added before it stay on screen, and the error is dropped.
        try {

            // The entry names are joined to the folder with "/" to form each asset path, such as
            // "Mahindra/xylo/" plus the name.
            for (final String imageFileName : getAssets().list(galleryDirectoryName)) {
                InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + imageFileName);
                final Bitmap img = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // Each pass replaces the large picture, so after the loop it shows the last asset
                // listed. isImageSeted stays false until a thumbnail is tapped.
                playImage.setImageBitmap(img);

                final ImageView imageView = new ImageView(getApplicationContext());
                // The sizes are raw pixels: each thumbnail is 350 wide and 225 high, whatever the
                // screen density.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(350, 225);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(img);
                // 70 px of padding at the top and 70 px at the bottom leave 225 − 140 = 85 px of
                // height for the cropped picture.
                imageView.setPadding(10, 70, 10, 70);
                // img is final per pass, so each listener holds its own bitmap, not the last one
                // decoded.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(img);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                lm.addView(imageView);
            }
        } catch (IOException ignored) {

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the gallery_main menu, which holds the share item handled below.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        // Every item, including share, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {
        // The cache must be enabled before getDrawingCache, so that the bitmap reflects playImage
        // as drawn, padding and scaling included.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        // The leading dot in the folder name keeps shared copies apart from the folder the save
        // button uses.
        File root = new File(Environment.getExternalStorageDirectory().toString() + "/." +
                getString(R.string.app_name));
        root.mkdirs();
        Random generator = new Random();
        // Names run from photo-0.jpg to photo-9999.jpg. A name already in use is drawn again.
        int myRandomNumber = generator.nextInt(10000);
        String fname = "photo-" + myRandomNumber + ".jpg";
        while (new File(root, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        File imageFile = new File(root, fname);
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            // A false result from compress is turned into an IOException, so the same catch
            // handles it. Quality 100 is the highest JPEG setting.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception ignored) {
            // On any failure, the cache is turned off and no share is offered.
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        // The authority is the package name plus a fixed suffix. It has to match a FileProvider
        // declared in the manifest, or getUriForFile throws.
        Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() +
                ".my.package.name.provider", imageFile);
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, photoURI);
        intent.setType("image/jpeg");
        // From Lollipop on, the target opens as a separate document task. Older versions get the
        // flag that clears it when the task is reset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        // Switched off after the JPEG is written and the chooser is started.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                // Saved pictures go into a folder named after the app, without the dot used for
                // shared copies.
                File root = new File(Environment.getExternalStorageDirectory().toString() + "/" +
                        getString(R.string.app_name));
                root.mkdirs();
                Random generator = new Random();
                int myRandomNumber = generator.nextInt(10000);
                String fname = "photo-" + myRandomNumber + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
                File imageFile = new File(root, fname);
                try (FileOutputStream out = new FileOutputStream(imageFile)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // The toast appears only after the JPEG was fully written.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception ignored) {

                }
                // This broadcast comes after the try block, so it is sent whatever the write's
                // outcome, naming the chosen file.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(imageFile);
                intent.setData(contentUri);
                this.sendBroadcast(intent);
                break;
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                // setBitmap takes the drawing cache of playImage, so the wallpaper is the picture
                // as rendered on screen.
                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(this.getApplicationContext());
                try {
                    Bitmap bg_bitmap = playImage.getDrawingCache();
                    myWallpaperManager.setBitmap(bg_bitmap);
                    // The confirmation shows only if setBitmap returned without an IOException.
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException ignored) {
                }
                break;
        }
    }
}
