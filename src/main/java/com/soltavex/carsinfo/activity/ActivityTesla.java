/*
 * Shows a gallery of car photos stored in the app's assets, chosen by the "item" extra of the
 * launching intent, and lets the user save, share or set as wallpaper the photo in the large view.
 * onCreate maps the extra to an asset folder and decodes each image there into a thumbnail row.
 * Tapping a thumbnail copies its bitmap into the large ImageView, shows the button row and sets
 * the flag that the share menu checks. Saving and sharing both read the large view's drawing
 * cache, write it as a JPEG with a random name under external storage and ask the media scanner to
 * index it. Sharing then hands the file to a chooser through a FileProvider URI, and the wallpaper
 * button passes the same cache bitmap to WallpaperManager.
 */
package com.soltavex.carsinfo.activity;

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

import com.soltavex.carsinfo.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class ActivityTesla extends AppCompatActivity implements View.OnClickListener {
    Toolbar toolbar;
    TextView toolbarTitle;
    AdView adView;
    /**
     * Asset folder path relative to the assets root, set in onCreate from the "item" extra; it
     * stays null when no model name matches.
     */
    private String galleryDirectoryName;
    Button btnsave, btnfon;
    ImageView playImage;
    String item;
    /**
     * Becomes true once any thumbnail has been tapped; onOptionsItemSelected shares only when it
     * is set.
     */
    private boolean isImageSeted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        adView = this.findViewById(R.id.adView_banner);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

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


        playImage = findViewById(R.id.displayImage);

        LinearLayout myGallery = findViewById(R.id.mygallery1);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // Each model name maps to its own folder under "Tesla/" in assets. "Model S" and
            // "Model S (2016)" show the same toolbar title but read different folders. The checks
            // are separate ifs, but the names differ, so at most one branch runs.
            if (item.equals("Model 3")) {
                galleryDirectoryName = "Tesla/model_3";
                toolbarTitle.setText("Tesla Model 3");
            }

            if (item.equals("Model S")) {
                galleryDirectoryName = "Tesla/model_s";
                toolbarTitle.setText("Tesla Model S");
            }
            if (item.equals("Model S (2016)")) {
                galleryDirectoryName = "Tesla/model_s(2016)";
                toolbarTitle.setText("Tesla Model S");
            }
            if (item.equals("Model X")) {
                galleryDirectoryName = "Tesla/model_x";
                toolbarTitle.setText("Tesla Model X");
            }
            if (item.equals("Roadster")) {
                galleryDirectoryName = "Tesla/roadster";
                toolbarTitle.setText("Tesla Roadster");
            }

        }

        AssetManager assetManager = getAssets();

        try {

            // list returns bare entry names, so each one is joined with the folder path before it
            // is opened.
            String[] assetNames = assetManager.list(galleryDirectoryName);
            for (String a : assetNames) {

                InputStream inputStream = assetManager.open(galleryDirectoryName + "/" + a);
                final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // The large view receives every decoded bitmap in turn, so after the loop it shows
                // the folder's last image until a thumbnail is tapped.
                playImage.setImageBitmap(bitmap);

                final ImageView imageView = new ImageView(getApplicationContext());
                // Each thumbnail gets a fixed size of 350 by 225 raw pixels, not density-scaled
                // units.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(350, 225);

                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);

                final LinearLayout ll = findViewById(R.id.ll_btn);

                // The listener captures this iteration's final bitmap, so each thumbnail shows its
                // own image when tapped.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        // The ll_btn row holding the save and wallpaper buttons is revealed by a
                        // selection.
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });

                myGallery.addView(imageView);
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
        if (item.getItemId() == R.id.share) {
            if(isImageSeted){
                shareAsImage();
            } else {
                Toast.makeText(this,"Image Not Selected",Toast.LENGTH_SHORT).show();
            }
        }
        // The share item is handled above; every item is still passed on to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes into a folder whose name starts with a dot, "/." plus the app name, which is separate
     * from the folder that btn_save writes to.
     */
    public void shareAsImage() {



        // With the cache enabled, getDrawingCache returns a bitmap of what the view draws now,
        // including the padding set on selection. The cache is switched off again on both the
        // failure path and the success path.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();

        File root = new File(Environment.getExternalStorageDirectory()
                .toString() + "/." + getString(R.string.app_name));
        root.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) gives 0 to 9999, for example "photo-42.jpg", so names can repeat; a
        // repeated name is drawn again.
        n = generator.nextInt(n);
        String fname = "photo-" + n + ".jpg";
        while (new File(root, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        final File path = new File(root, fname);

        try (FileOutputStream out = new FileOutputStream(path)) {
            // A false result from compress becomes an IOException, so a failed encode leaves
            // through the same early return as a failed write. Quality 100 is the maximum JPEG
            // quality.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();

        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }


        // Asks the media scanner to index the new file so gallery apps can list it.
        sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(path)));

        // FileProvider resolves the authority, which is the package name plus
        // ".my.package.name.provider", against a provider declared in the manifest, and it throws
        // IllegalArgumentException if the authority or path is not configured there.
        Uri pathUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", path);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, pathUri);
        intent.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT exists only from API 21, so older devices get
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET instead.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        // startActivity returns without waiting for the chosen app, which is why the JPEG is fully
        // written beforehand.
        startActivity(Intent.createChooser(intent,getString(R.string.share)));
        playImage.setDrawingCacheEnabled(false);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();

                // Unlike shareAsImage, this folder name has no leading dot, so the saved photos
                // sit in a visible directory named after the app.
                File root = new File(Environment.getExternalStorageDirectory()
                        .toString() + "/" + getString(R.string.app_name));
                root.mkdirs();
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                // The file name is drawn the same way as in shareAsImage: a random number from 0
                // to 9999, drawn again while the name is taken.
                String fname = "photo-" + n + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
                File file = new File(root, fname);

                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();

                } catch (Exception e) {

                }
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // A new File built from the same root and fname points at the path just written.
                scanIntent.setData(Uri.fromFile(new File(root, fname)));
                sendBroadcast(scanIntent);
                break;


            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);

                WallpaperManager myWallpaperManager
                        = WallpaperManager.getInstance(getApplicationContext());
                try {
                    // setBitmap takes the bitmap of what the large view currently draws, so the
                    // wallpaper includes any padding around the photo.
                    myWallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(ActivityTesla.this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;


        }
    }


}
