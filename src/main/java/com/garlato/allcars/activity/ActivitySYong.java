/*
 * Shows the pictures of one SsangYong model from the app's bundled assets and lets the user save
 * one, share it, or make it the wallpaper. onCreate turns the "item" extra into an asset folder
 * and a toolbar title. It decodes every file in that folder into a horizontal strip of thumbnails,
 * and tapping a thumbnail moves its bitmap into the large preview. The save and wallpaper buttons
 * (onClick) and the share menu item (shareAsImage) all take the preview's current look from its
 * drawing cache. A flag set by thumbnail taps gates sharing, so a picture must be chosen by hand
 * first.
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
 * Acts as the click listener for both buttons and separates them by view id. The back arrow and
 * the thumbnails get their own anonymous listeners.
 */
public class ActivitySYong extends AppCompatActivity implements View.OnClickListener {

    Button btnsave, btnfon;
    /**
     * Set to true only by a thumbnail tap and never reset. The preview filled during onCreate
     * leaves it false, so sharing stays refused until the user picks.
     */
    private boolean isImageSeted = false;
    /**
     * Asset subfolder for the chosen model, taken from the "item" extra. It stays null if the name
     * matches none of the known models.
     */
    private String galleryDirectoryName;
    /**
     * Large preview. Save, share and wallpaper all read their image from its drawing cache.
     */
    ImageView playImage;
    String item;
    Toolbar toolbar;
    TextView toolbarTitle;
    AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        adView = this.findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Pressing the back arrow ends this activity with no other work.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);

        // Перехват нажатия кнопки "Установить фоном" ------
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = this.findViewById(R.id.displayImage);

        // Save, share and wallpaper always act on whatever picture was last put in playImage.
        final LinearLayout container = this.findViewById(R.id.mygallery1);

        final LinearLayout ll = this.findViewById(R.id.ll_btn);


        // Every known name sets the folder and the title together. The ifs are not chained, but no
        // two names are equal, so at most one fires.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");

            // The folder name differs from the model name: "Actyon" maps to "SsangYong/action",
            // and "Actyon Sports" below maps to "SsangYong/actionsport".
            if (item.equals("Actyon")) {
                this.galleryDirectoryName = "SsangYong/action";
                toolbarTitle.setText("SsangYong Actyon");
            }
            if (item.equals("Actyon Sports")) {
                this.galleryDirectoryName = "SsangYong/actionsport";
                toolbarTitle.setText("SsangYong Actyon Sports");
            }
            if (item.equals("Chairman")) {
                this.galleryDirectoryName = "SsangYong/chair";
                toolbarTitle.setText("SsangYong Chairman");
            }
            if (item.equals("Kyron")) {
                this.galleryDirectoryName = "SsangYong/kyron";
                toolbarTitle.setText("SsangYong Kyron");
            }
            // The title drops the year, so "Nomad (2016)" shows as "SsangYong Nomad". The year
            // survives only in the folder name. "Tivoli (2016)" below works the same way.
            if (item.equals("Nomad (2016)")) {
                this.galleryDirectoryName = "SsangYong/nomad(2016)";
                toolbarTitle.setText("SsangYong Nomad");
            }
            if (item.equals("Rexton")) {
                this.galleryDirectoryName = "SsangYong/rexton";
                toolbarTitle.setText("SsangYong Rexton");
            }
            if (item.equals("Rodius")) {
                this.galleryDirectoryName = "SsangYong/rodius";
                toolbarTitle.setText("SsangYong Rodius");
            }
            if (item.equals("Stavic")) {
                this.galleryDirectoryName = "SsangYong/stavic";
                toolbarTitle.setText("SsangYong Stavic");
            }
            if (item.equals("Tivoli (2016)")) {
                this.galleryDirectoryName = "SsangYong/tivoli(2016)";
                toolbarTitle.setText("SsangYong Tivoli");
            }
            if (item.equals("XLV")) {
                this.galleryDirectoryName = "SsangYong/xlv";
                toolbarTitle.setText("SsangYong XLV");
            }
        }


        try {
            // Opens each listed name under the folder. For example, "SsangYong/kyron" and a file
            // y.jpg give "SsangYong/kyron/y.jpg". The first IOException ends the loop, and
            // thumbnails already added remain.
            for (String file : getAssets().list(this.galleryDirectoryName)) {


                InputStream is = getAssets().open(this.galleryDirectoryName + "/" + file);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                // Decoding has copied the pixels into the bitmap, so the stream can be closed
                // here.
                is.close();
                // Overwritten on each pass, so once the loop ends the preview holds the last file
                // in list order.
                playImage.setImageBitmap(bitmap);

                ImageView image = new ImageView(getApplicationContext());

                // Every thumbnail is 350 by 225 pixels. CENTER_CROP below scales the picture to
                // cover that box and trims the rest.
                image.setLayoutParams(new ViewGroup.LayoutParams(350, 225));

                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageBitmap(bitmap);
                image.setPadding(10, 70, 10, 70);
                // The anonymous listener keeps the bitmap from this pass, so each thumbnail brings
                // back its own picture.
                image.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);

                        // Shows the button row on the first pick. Later taps set it visible again
                        // with no change.
                        ll.setVisibility(View.VISIBLE);

                        isImageSeted = true;
                    }
                });
                container.addView(image);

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
        // Any other menu id skips straight to the superclass handler.
        if (id == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
        }
        // Reached after sharing too, so the superclass always decides the return value.
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {

        // With the cache on, getDrawingCache renders the view as displayed, padding included. What
        // is shared is the on-screen preview, not the raw asset.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        // The folder name starts with a dot, which keeps shared copies apart from the plain folder
        // the save button uses.
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        file.mkdirs();
        int n = 10000;
        Random generator = new Random();
        // nextInt(10000) gives 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. A name
        // already in use is drawn again.
        int i = generator.nextInt(n);
        String fname = "photo-" + i;
        String images = fname + ".jpg";
        while (new File(file, images).exists()) images = "photo-" + generator.nextInt(n) + ".jpg";
        file = new File(file, images);
        // The try-with-resources block closes the output stream whether the write succeeds or
        // fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress signals failure with false, not an exception. Throwing here routes that
            // case into the catch, which abandons the share.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // Turned off on the failure path as well, only after the cached bitmap is no longer
            // needed.
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // Tells the media scanner about the new file so it shows up in gallery apps.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        this.sendBroadcast(intent);
        // Wraps the file in a content URI through FileProvider so the receiving app can read it.
        // getUriForFile throws if no provider with this authority is declared for the package.
        Uri imgFileUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, imgFileUri);
        share.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT was added in Lollipop, so earlier versions fall back to
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        startActivity(Intent.createChooser(share, getString(R.string.share)));
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        // Only the save and wallpaper buttons were registered, so no other id arrives here with an
        // effect.
        switch (v.getId()) {
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                // Saves into a folder named after the app with no leading dot, unlike the share
                // folder.
                File file = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                file.mkdirs();
                int n = 10000;
                Random generator = new Random();
                int i = generator.nextInt(n);
                String fname = "photo-" + i;
                String images = fname + ".jpg";
                while (new File(file, images).exists()) images = "photo-" + generator.nextInt(n) + ".jpg";
                file = new File(file, images);
                // File names follow the same random photo-N.jpg scheme as sharing. The saved toast
                // appears only if compress and flush both complete without an exception.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                // This broadcast goes out even after a failed write, when the named file may be
                // absent.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(file));
                this.sendBroadcast(intent);
                break;

            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                // setBitmap takes the preview's rendered view, so the wallpaper matches what
                // playImage currently shows. If setBitmap throws an IOException, the success toast
                // is skipped.
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    wallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
        }
    }

}
