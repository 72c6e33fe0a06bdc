/*
 * Displays an image gallery for one car model, picked by the "item" extra, with a large preview
 * above a row of thumbnails built from app assets. onCreate maps the extra to an asset folder and
 * a toolbar title, decodes every file in that folder, and makes each thumbnail copy its own bitmap
 * into the preview when tapped. The save button, the wallpaper button and the share menu item all
 * read the preview's drawing cache, so they act on whatever the preview shows at that moment.
 * Sharing requires a thumbnail tap first, tracked in isImageSeted.
 */
package com.soltavex.carsinfo;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class KoenigseggGallery extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set to true only inside a thumbnail's click listener and never reset, so the share check
     * passes once any thumbnail has been tapped.
     */
    private boolean isImageSeted = false;

    ImageView playImage;
    Button btnsave, btnfon;
    /**
     * Asset path relative to the assets root, such as "Koenigsegg/ccr", assigned only when the
     * extra matches one of the five names below.
     */
    private String galleryDirectoryName;

    Toolbar toolbar;
    TextView toolbarTitle;
    AdView adView;

    String item;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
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
                KoenigseggGallery.this.finish();
            }
        });

        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);


        playImage = findViewById(R.id.displayImage);
        LinearLayout myGallery = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // Independent checks on exact, case-sensitive strings. For example "One:1" selects
            // folder "Koenigsegg/one" and the title "Koenigsegg One:1", while "one:1" selects
            // nothing.
            if (item.equals("Agera")) {
                galleryDirectoryName = "Koenigsegg/agera";
                toolbarTitle.setText("Koenigsegg Agera");
            }

            if (item.equals("CCR")) {
                galleryDirectoryName = "Koenigsegg/ccr";
                toolbarTitle.setText("Koenigsegg CCR");
            }
            if (item.equals("CCX")) {
                galleryDirectoryName = "Koenigsegg/ccx";
                toolbarTitle.setText("Koenigsegg CCX");
            }
            if (item.equals("One:1")) {
                galleryDirectoryName = "Koenigsegg/one";
                toolbarTitle.setText("Koenigsegg One:1");
            }
            if (item.equals("Regera")) {
                galleryDirectoryName = "Koenigsegg/regera";
                toolbarTitle.setText("Koenigsegg Regera");
            }
        }

        try {
            // The assets list returns bare file names, so each one is joined to the folder path
            // before it is opened. Each image is decoded at full size and then kept by its
            // thumbnail and its listener.
            for (String fileName : this.getAssets().list(galleryDirectoryName)){
                InputStream is = getAssets().open(galleryDirectoryName + "/" + fileName);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // Each decoded image replaces the preview in turn, so after the loop the preview
                // shows the last listed file even though isImageSeted is still false.
                playImage.setImageBitmap((bitmap));
                ImageView imageView = new ImageView(getApplicationContext());
                // These sizes are raw pixels, not dp. With 70 pixels of padding at the top and
                // bottom, the 225-pixel-high thumbnail draws its image in only 85 pixels.
                imageView.setLayoutParams(new android.view.ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // The listener captures this iteration's final bitmap, so each thumbnail restores
                // its own image and not the last one decoded.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap((bitmap));
                        playImage.setPadding(5, 0, 5, 0);
                        // Shows the row of action buttons once a real choice has been made.
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                myGallery.addView(imageView);
            }
        } catch (IOException ex) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            }else {
                Toast.makeText(KoenigseggGallery.this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        // Super is still called after handling share, so the base class also sees every item,
        // including the share item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Saves the preview as it is drawn, through the drawing cache, as a quality-100 JPEG in a
     * dot-prefixed folder named after the app. It then asks the media scanner to index the file
     * and offers it through a chooser using a FileProvider URI. The cache is turned off on both
     * exit paths so the next call renders the current image again.
     */
    public void shareAsImage() {
        // Создание пути, Bitmap и т.д.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        File f = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        f.mkdirs();
        // Сохраните свой образ
        String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(f, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        // The number is random from 0 to 9999, e.g. photo-4821.jpg. A number whose file already
        // exists is drawn again.
        File dest = new File(f, fname);

        try (FileOutputStream out = new FileOutputStream(dest)) {
            // compress reports failure by returning false. Throwing here sends that case to the
            // same cleanup-and-return path as a write error, so no share starts.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(dest)));
        // Запустить активность Intent с помощью SEND
        Uri U = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", dest);
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, U);
        intent.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT exists only from API 21. setFlags replaces all flags rather
        // than adding to them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        // startActivity returns without waiting for the chooser, and the JPEG stays on disk after
        // sharing.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; only the save and wallpaper buttons are registered with this
        // listener.
        switch (v.getId()) {
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                // Unlike sharing, this folder has no leading dot, so it is a visible folder named
                // after the app.
                File f = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                f.mkdirs();
                // Сохраните свой образ
                String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(f, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                File dest = new File(f, fname);

                try (FileOutputStream out = new FileOutputStream(dest)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // The confirmation toast appears only after compression and flush have both
                    // succeeded.
                    Toast.makeText(KoenigseggGallery.this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                // Tells the media scanner about the file so gallery apps can list it without a
                // rescan.
                Intent intent_refresh = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent_refresh.setData(Uri.fromFile(new File(f, fname)));
                sendBroadcast(intent_refresh);
                break;

            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager wpm = WallpaperManager
                            .getInstance(getApplicationContext());
                    // The wallpaper is the preview as rendered, with its padding and scaling, not
                    // the original asset bitmap.
                    wpm.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(KoenigseggGallery.this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;

            default:
                break;
        }
    }
}
