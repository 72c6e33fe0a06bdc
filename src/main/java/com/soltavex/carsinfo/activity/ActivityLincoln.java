/*
 * Shows a gallery of bundled asset images for one Lincoln model, picked by the "item" extra. A
 * large preview can be shared, saved as a JPEG or set as wallpaper. onCreate maps the item to an
 * asset folder and a title, decodes every image in that folder into a thumbnail strip, and wires
 * each thumbnail to the preview. A thumbnail tap sets isImageSeted and shows the button row, and
 * the share menu item needs that flag. Share and save both snapshot the preview through its
 * drawing cache, write it under external storage with a random name, and ask the media scanner to
 * index the file.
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

public class ActivityLincoln extends AppCompatActivity implements View.OnClickListener {

    Button btnfon, btnsave;
    String item;
    ImageView playImage;

    /**
     * Asset-relative folder such as "Lincoln/mkc"; only the item match in onCreate sets it, so it
     * stays null when no label matches.
     */
    private String galleryDirectoryName;
    /**
     * False until a thumbnail is tapped; only the share menu item checks it.
     */
    private boolean isImageSeted = false;

    TextView toolbarTitle;
    Toolbar toolbar;

    AdView adView;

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
            public void onClick(View view) {
                finish();
            }
        });
        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);

        LinearLayout thumbnail_container = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);

        // Extras can be null when the activity starts without them, and then no folder is chosen;
        // when they exist they must hold a non-null "item" string, since equals is called on it.
        Bundle bun = getIntent().getExtras();
        if (bun != null) {
            item = bun.getString("item");

            // These are separate ifs, but the labels are distinct, so at most one matches. Folder
            // names do not always echo the label: "Mark LT" reads "Lincoln/markltd", and "MKX
            // (2016)" gets the same title as "MKX" but its own folder.
            if (item.equals("Aviator")) {
                galleryDirectoryName = "Lincoln/aviator";
                toolbarTitle.setText("Lincoln Aviator");
            }
            if (item.equals("Continental")) {
                galleryDirectoryName = "Lincoln/continental";
                toolbarTitle.setText("Lincoln Continental");
            }
            if (item.equals("L S")) {
                galleryDirectoryName = "Lincoln/ls";
                toolbarTitle.setText("Lincoln L S");
            }
            if (item.equals("Mark LT")) {
                galleryDirectoryName = "Lincoln/markltd";
                toolbarTitle.setText("Lincoln Mark LT");
            }
            if (item.equals("MKC")) {
                galleryDirectoryName = "Lincoln/mkc";
                toolbarTitle.setText("Lincoln MKC");
            }
            if (item.equals("MKS")) {
                galleryDirectoryName = "Lincoln/mks";
                toolbarTitle.setText("Lincoln MKS");
            }
            if (item.equals("MKT")) {
                galleryDirectoryName = "Lincoln/mkt";
                toolbarTitle.setText("Lincoln MKT");
            }
            if (item.equals("MKX")) {
                galleryDirectoryName = "Lincoln/mkx";
                toolbarTitle.setText("Lincoln MKX");
            }
            if (item.equals("MKX (2016)")) {
                galleryDirectoryName = "Lincoln/mkx(2016)";
                toolbarTitle.setText("Lincoln MKX");
            }
            if (item.equals("MKZ")) {
                galleryDirectoryName = "Lincoln/mkz";
                toolbarTitle.setText("Lincoln MKZ");
            }
            if (item.equals("MKZ (2017)")) {
                galleryDirectoryName = "Lincoln/mkz(2017)";
                toolbarTitle.setText("Lincoln MKZ");
            }
            if (item.equals("Navigator")) {
                galleryDirectoryName = "Lincoln/navigator";
                toolbarTitle.setText("Lincoln Navigator");
            }
            if (item.equals("Navigator (2016)")) {
                galleryDirectoryName = "Lincoln/navigator(2016)";
                toolbarTitle.setText("Lincoln Navigator");
            }


        }


        String[] strFileName;
        AssetManager mngr = getAssets();

        try {
            // list returns names relative to the folder, so each one is joined back with "/"
            // before opening.
            strFileName = mngr.list(galleryDirectoryName);

            for (String file : strFileName) {
                final InputStream inputStream = getAssets().open(galleryDirectoryName +
                        "/" + file);
                // The stream is closed right after decoding; the one bitmap is shared by the
                // preview and this thumbnail.
                final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // Each pass overwrites the preview, so after the loop it shows the last listed
                // image (with a, b, c listed it ends on c), while isImageSeted stays false.
                playImage.setImageBitmap(bitmap);

                ImageView imageView = new ImageView(getApplicationContext());
                // Sizes are in pixels: 350x225 minus padding of 10 left and right and 70 top and
                // bottom leaves a 330x85 area that CENTER_CROP fills.
                imageView.setLayoutParams(new android.view.ViewGroup.
                        LayoutParams(350, 225));

                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // Captures this pass's final bitmap, so each thumbnail puts its own image back
                // into the preview.
                imageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });

                thumbnail_container.addView(imageView);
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

        // Sharing needs a thumbnail tap; the last image that onCreate leaves in the preview does
        // not count.
        if (id == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected",
                        Toast.LENGTH_SHORT).show();
            }
        }

        // Super's result is returned even after the share branch has run.
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {

        // With the cache on, getDrawingCache returns the preview as drawn, padding and scaling
        // included, not the original asset bitmap.
        playImage.setDrawingCacheEnabled(true);

        Bitmap bitmap = playImage.getDrawingCache();
        File root = new File(Environment.getExternalStorageDirectory()
                .toString());

        // Shared files go into a folder named with a leading dot plus the app name at the storage
        // root, apart from the save folder.
        File myDir1 = new File(root + "/." + getString(R.string.app_name));
        myDir1.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) gives 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. A
        // name already in use is drawn again.
        n = generator.nextInt(n);
        String fname1 = "photo-" + n + ".jpg";
        while (new File(myDir1, fname1).exists()) fname1 = "photo-" + generator.nextInt(10000) + ".jpg";

        File localFile = new File(myDir1, fname1);
        try (FileOutputStream out = new FileOutputStream(localFile)) {
            // A false result from compress is turned into an IOException so that one catch handles
            // both failures; quality 100 is the maximum.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();

            out.flush();
        } catch (Exception e) {
            // On failure the cache is turned off and the method returns before the scan and the
            // chooser.
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(localFile)));

        // The authority must match a FileProvider declared for this app, and the folder must lie
        // within its paths, or getUriForFile throws IllegalArgumentException.
        Uri screenShotUri = FileProvider.getUriForFile(ActivityLincoln.this,
                getApplicationContext().getPackageName() + ".my.package.name.provider", localFile);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, screenShotUri);
        sharingIntent.setType("image/jpeg");

        // setFlags replaces every flag, so exactly one of the two is set, chosen by the API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share)));

        // The cache is turned off only after the chooser has been started.
        playImage.setDrawingCacheEnabled(false);
    }


    @Override
    public void onClick(View v) {

        int id = v.getId();
        switch (id) {
            case R.id.btn_save:
                // Same capture, naming and redraw rules as shareAsImage.
                playImage.setDrawingCacheEnabled(true);

                Bitmap bitmap = playImage.getDrawingCache();
                File root = new File(Environment.getExternalStorageDirectory()
                        .toString());

                // Saved files use the app name with no leading dot, so they land apart from the
                // shared copies.
                File myDir1 = new File(root + "/" + getString(R.string.app_name));
                myDir1.mkdirs();
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String fname1 = "photo-" + n + ".jpg";
                while (new File(myDir1, fname1).exists()) fname1 = "photo-" + generator.nextInt(10000) + ".jpg";

                File localFile = new File(myDir1, fname1);
                try (FileOutputStream out = new FileOutputStream(localFile)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();

                    out.flush();

                    // The toast appears only if the write completed without an
                    // exception.
                    Toast.makeText(ActivityLincoln.this, getString(R.string.saved),
                            Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                // Asks the media scanner to index the saved path so that gallery apps can list it.
                Intent intent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(myDir1, fname1)));
                sendBroadcast(intent);

                break;

            case R.id.btn_fon:
                // The wallpaper is the preview as drawn through its drawing cache, not the asset
                // bitmap.
                playImage.setDrawingCacheEnabled(true);

                WallpaperManager myWallpaperManager = WallpaperManager
                        .getInstance(getApplicationContext());
                try {
                    // The toast shows only when setBitmap returns without an IOException.
                    myWallpaperManager.setBitmap(playImage.getDrawingCache());

                    Toast.makeText(ActivityLincoln.this, getString(R.string.fonset),
                            Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
        }
    }
}
