/*
 * Presents the picture gallery for a Maserati model, picked by the intent's "item" extra, with
 * share, save and set-as-wallpaper actions. onCreate turns the extra into an asset folder and a
 * toolbar title, then decodes every file in that folder into a thumbnail added to mygallery1. A
 * tap on a thumbnail shows its bitmap in playImage, reveals the ll_btn row and sets isImageSeted,
 * which the share menu action needs. Each of the three actions captures playImage's drawing cache,
 * so the output matches what is drawn on screen, not the original asset size.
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

public class ActivityMaserati extends AppCompatActivity implements View.OnClickListener {

    TextView toolbarTitle;
    Toolbar toolbar;
    ImageView playImage;
    Button btnsave, btnfon;
    /**
     * Only the thumbnail click listener sets this, and only onOptionsItemSelected reads it.
     */
    private boolean isImageSeted = false;
    String item;
    /**
     * Folder under assets holding this model's pictures. No branch below assigns it when the extra
     * is not one of the listed names.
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
        // Loads a banner into adView_banner using a plain AdRequest.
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
                // Closes the screen when the navigation icon is pressed.
                finish();
            }
        });

        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);
        btnfon = findViewById(R.id.btn_fon);
        // Both buttons go to onClick below, which switches on the view id.
        btnfon.setOnClickListener(this);

        this.playImage = findViewById(R.id.displayImage);
        final LinearLayout lm = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            item = b.getString("item");

            // At most one of these independent checks can match, since the names are distinct. Two
            // extras share a title but not a folder: "Quattroporte" reads from "Maserati/quattro",
            // while "Quattroporte (2016)" reads from "Maserati/quattroporte(2016)". Both show
            // "Maserati Quattroporte".
            if (item.equals("4200GT")) {
                galleryDirectoryName = "Maserati/4200";
                toolbarTitle.setText("Maserati" + " " + "4200GT");
            }
            if (item.equals("Ghibli")) {
                galleryDirectoryName = "Maserati/ghibli";
                toolbarTitle.setText("Maserati" + " " + "Ghibli");
            }
            if (item.equals("GranTurismo")) {
                galleryDirectoryName = "Maserati/grantur";
                toolbarTitle.setText("Maserati" + " " + "GranTurismo");
            }
            // The "(2016)" in the extra is kept in the folder name but left out of the title,
            // which reads "Maserati Levante".
            if (item.equals("Levante (2016)")) {
                galleryDirectoryName = "Maserati/levante(2016)";
                toolbarTitle.setText("Maserati" + " " + "Levante");
            }
            if (item.equals("MC12")) {
                galleryDirectoryName = "Maserati/mc12";
                toolbarTitle.setText("Maserati" + " " + "MC12");
            }
            if (item.equals("Quattroporte")) {
                galleryDirectoryName = "Maserati/quattro";
                toolbarTitle.setText("Maserati" + " " + "Quattroporte");
            }
            if (item.equals("Quattroporte (2016)")) {
                galleryDirectoryName = "Maserati/quattroporte(2016)";
                toolbarTitle.setText("Maserati" + " " + "Quattroporte");
            }
        }

        // If listing or opening throws IOException, the loop stops there. Thumbnails already added
        // remain, and nothing is reported.
        try {

            for (final String imageFileName : getAssets().list(galleryDirectoryName)) {
                // The asset path is the folder, a "/", then the listed entry name.
                InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + imageFileName);
                final Bitmap img = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // Leaves the last listed picture in the large view. Share still refuses until a
                // thumbnail is tapped.
                playImage.setImageBitmap(img);

                final ImageView imageView = new ImageView(getApplicationContext());
                // Thumbnails are a fixed 350 × 225 pixels. With 70 px of vertical padding on each
                // side, 85 px of height remain for the picture.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(350, 225);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(img);
                imageView.setPadding(10, 70, 10, 70);
                // Each listener captures its own final img, so a tap shows that thumbnail's
                // picture.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(img);
                        // Replaces the gallery-time padding with 5 px on the left and right and
                        // none at the top and bottom.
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
        // Inflates gallery_main, the menu that supplies the share id checked below.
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
        // The superclass sees every selection, including the share item already handled.
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {
        // Turning the cache on first makes getDrawingCache return playImage as it is drawn.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        // The folder begins with a dot, unlike the one used by the save button.
        File root = new File(Environment.getExternalStorageDirectory().toString() + "/." +
                getString(R.string.app_name));
        root.mkdirs();
        Random generator = new Random();
        // nextInt(10000) gives 0 to 9999, so at most ten thousand names exist. A repeat is drawn
        // again.
        int myRandomNumber = generator.nextInt(10000);
        String fname = "photo-" + myRandomNumber + ".jpg";
        while (new File(root, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        File imageFile = new File(root, fname);
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            // compress returning false becomes an IOException, so one catch covers both failures.
            // 100 is maximum JPEG quality.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception ignored) {
            // Any failure turns the cache back off and returns before anything is shared.
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // Asks the media scanner to index the new file.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        // The FileProvider authority is the package name plus a fixed suffix, which must match the
        // provider entry in the manifest.
        Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() +
                ".my.package.name.provider", imageFile);
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, photoURI);
        intent.setType("image/jpeg");
        // Chooses the task flag by platform level: NEW_DOCUMENT from Lollipop on,
        // CLEAR_WHEN_TASK_RESET before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        // Runs after startActivity, once the JPEG is already on disk.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                // This folder has no leading dot, unlike the one shareAsImage writes to.
                File root = new File(Environment.getExternalStorageDirectory().toString() + "/" +
                        getString(R.string.app_name));
                root.mkdirs();
                Random generator = new Random();
                int myRandomNumber = generator.nextInt(10000);
                // The number is drawn from 0 to 9999, and a name already taken is drawn again.
                String fname = "photo-" + myRandomNumber + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
                File imageFile = new File(root, fname);
                try (FileOutputStream out = new FileOutputStream(imageFile)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // The toast is reached only when compress succeeds and the flush does not
                    // throw.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception ignored) {

                }
                // Sent after the try block regardless of its result, pointing at the chosen file.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(imageFile);
                intent.setData(contentUri);
                this.sendBroadcast(intent);
                break;
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(this.getApplicationContext());
                try {
                    Bitmap bg_bitmap = playImage.getDrawingCache();
                    // The wallpaper comes from the rendered cache of playImage. The toast follows
                    // only when no IOException occurs.
                    myWallpaperManager.setBitmap(bg_bitmap);
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException ignored) {
                }
                break;
        }
    }
}
