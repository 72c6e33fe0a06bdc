/*
 * Shows a thumbnail gallery of bundled asset images for one Lotus model, chosen by the "item"
 * extra, with a large preview. The preview can be shared through a chooser, saved to external
 * storage, or made the wallpaper. onCreate turns the label into an asset folder and a title,
 * decodes each file in that folder once, and adds a tappable thumbnail per file. Tapping one fills
 * the preview, reveals the button row and sets the flag that the share action checks. Share and
 * save capture the preview's drawing cache, compress it to a randomly named JPEG, and broadcast a
 * media scan for it.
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

public class ActivityLotus extends AppCompatActivity implements View.OnClickListener {

    Button btnfon, btnsave;
    String item;
    ImageView playImage;

    /**
     * Folder under assets, set only when the label matches; for example "340R" maps to
     * "Lotus/340".
     */
    private String galleryDirectoryName;
    /**
     * Becomes true on the first thumbnail tap and never resets; sharing requires it.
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

        // Null extras skip the matching and leave the folder null; otherwise "item" must be
        // present, because equals is called on it directly.
        Bundle bun = getIntent().getExtras();
        if (bun != null) {
            item = bun.getString("item");

            // Each label is tested on its own, but no two are equal, so a single branch fires at
            // most; "Europa S" reads the folder "Lotus/euros".
            if (item.equals("340R")) {
                galleryDirectoryName = "Lotus/340";
                toolbarTitle.setText("Lotus 340R");
            }
            if (item.equals("Elise")) {
                galleryDirectoryName = "Lotus/elise";
                toolbarTitle.setText("Lotus Elise");
            }
            if (item.equals("Europa S")) {
                galleryDirectoryName = "Lotus/euros";
                toolbarTitle.setText("Lotus Europa S");
            }
            if (item.equals("Evora")) {
                galleryDirectoryName = "Lotus/evora";
                toolbarTitle.setText("Lotus Evora");
            }
            if (item.equals("Exige")) {
                galleryDirectoryName = "Lotus/exige";
                toolbarTitle.setText("Lotus Exige");
            }
        }

        String[] strFileName;
        AssetManager mngr = getAssets();

        try {
            // Entry names come back without the folder prefix, which is why the path is rebuilt
            // with "/".
            strFileName = mngr.list(galleryDirectoryName);

            for (String file : strFileName) {
                final InputStream inputStream = getAssets().open(galleryDirectoryName +
                        "/" + file);
                final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // Overwritten on every pass, so the preview ends on the last listed file before
                // any tap.
                playImage.setImageBitmap(bitmap);

                ImageView imageView = new ImageView(getApplicationContext());
                // Pixel sizes; the 10 and 70 paddings shrink the image area to 330 by 85, cropped
                // to fill.
                imageView.setLayoutParams(new android.view.ViewGroup.
                        LayoutParams(350, 225));

                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // Each listener holds its own bitmap, so a tap restores exactly that thumbnail's
                // image.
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

        // Without a prior tap this shows a toast instead of sharing.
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

        // The drawing cache yields the rendered view, so the shared file matches what is on
        // screen.
        playImage.setDrawingCacheEnabled(true);

        Bitmap bitmap = playImage.getDrawingCache();
        File root = new File(Environment.getExternalStorageDirectory()
                .toString());

        // Shares go into a dot-prefixed app folder, separate from the one that save uses.
        File myDir1 = new File(root + "/." + getString(R.string.app_name));
        myDir1.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // A random number from 0 to 9999 names the file. A clash draws again.
        n = generator.nextInt(n);
        String fname1 = "photo-" + n + ".jpg";
        while (new File(myDir1, fname1).exists()) fname1 = "photo-" + generator.nextInt(10000) + ".jpg";

        File localFile = new File(myDir1, fname1);
        try (FileOutputStream out = new FileOutputStream(localFile)) {
            // Maps a failed compress to an IOException so that it reaches the same catch.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();

            out.flush();
        } catch (Exception e) {
            // Any failure ends here with the cache disabled, before the scan or the chooser.
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(localFile)));

        // getUriForFile works only when this authority and folder match a FileProvider configured
        // for the app; otherwise it throws.
        Uri screenShotUri = FileProvider.getUriForFile(ActivityLotus.this,
                getApplicationContext().getPackageName() + ".my.package.name.provider", localFile);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, screenShotUri);
        sharingIntent.setType("image/jpeg");

        // setFlags overwrites, so only one flag ends up on the intent, picked by the API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share)));

        playImage.setDrawingCacheEnabled(false);
    }


    @Override
    public void onClick(View v) {

        int id = v.getId();
        switch (id) {
            case R.id.btn_save:
                // Capture, naming and redraw work as in shareAsImage.
                playImage.setDrawingCacheEnabled(true);

                Bitmap bitmap = playImage.getDrawingCache();
                File root = new File(Environment.getExternalStorageDirectory()
                        .toString());

                // The same name rules as share, but inside the app folder with no dot.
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

                    Toast.makeText(ActivityLotus.this, getString(R.string.saved),
                            Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                // Broadcasts a scan for the saved path so that media apps pick the file up.
                Intent intent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(myDir1, fname1)));
                sendBroadcast(intent);

                break;

            case R.id.btn_fon:
                // The drawing cache supplies the on-screen preview as the wallpaper bitmap.
                playImage.setDrawingCacheEnabled(true);

                WallpaperManager myWallpaperManager = WallpaperManager
                        .getInstance(getApplicationContext());
                try {
                    // The confirmation toast follows only when the wallpaper call succeeds.
                    myWallpaperManager.setBitmap(playImage.getDrawingCache());

                    Toast.makeText(ActivityLotus.this, getString(R.string.fonset),
                            Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
        }
    }
}
