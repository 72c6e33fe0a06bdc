/*
 * Displays images from an asset folder chosen by the "item" extra, with a large preview, a
 * thumbnail strip and actions to save, share or set the preview as wallpaper. onCreate maps the
 * key to a folder and toolbar title, decodes each asset into a thumbnail and wires taps to the
 * preview. Every action works from playImage's drawing cache, so what gets exported is the preview
 * as rendered. The share menu item depends on isImageSeted, and only a thumbnail tap sets that
 * flag; the save and wallpaper buttons sit in a row that a tap makes visible.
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
import android.util.Log;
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

public class ActivityAMartin extends AppCompatActivity implements View.OnClickListener {

    TextView toolbarTitle;
    Toolbar toolbar;
    AdView adView;

    String item;
    private String galleryDirectoryName;
    ImageView playImage;
    Button btnsave, btnfon;

    /**
     * Set only inside a thumbnail's click handler; the preview filled during onCreate does not
     * count as a selection.
     */
    private boolean isImageSeted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // The ad banner is requested before the gallery is built and does not depend on it.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The navigation icon closes the activity with finish.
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

        // layout is the container for thumbnails; ll is the button row revealed when a thumbnail
        // is tapped.
        final LinearLayout layout = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            item = bundle.getString("item");
            // Eleven independent if checks map the key to an asset subfolder and a title; no check
            // stops the others, and an unmatched key sets neither.
            if (item.equals("Cygnet")) {
                galleryDirectoryName = "AM/cygnet";
                toolbarTitle.setText("Aston Martin Cygnet");
            }
            if (item.equals("DB7")) {
                galleryDirectoryName = "AM/db7";
                toolbarTitle.setText("Aston Martin DB7");
            }
            if (item.equals("DB9")) {
                galleryDirectoryName = "AM/db9";
                toolbarTitle.setText("Aston Martin DB9");
            }
            if (item.equals("DB11")) {
                galleryDirectoryName = "AM/db11";
                toolbarTitle.setText("Aston Martin DB11");
            }
            if (item.equals("DBS")) {
                galleryDirectoryName = "AM/dbs";
                toolbarTitle.setText("Aston Martin DBS");
            }
            if (item.equals("One-77")) {
                galleryDirectoryName = "AM/one77";
                toolbarTitle.setText("Aston Martin One-77");
            }
            if (item.equals("Rapide")) {
                galleryDirectoryName = "AM/rapide";
                toolbarTitle.setText("Aston Martin Rapide");
            }
            if (item.equals("V12 Vanquish")) {
                galleryDirectoryName = "AM/v12vanquish";
                toolbarTitle.setText("Aston Martin Vanquish");
            }
            if (item.equals("V12 Vantage")) {
                galleryDirectoryName = "AM/v12vantage";
                toolbarTitle.setText("Aston Martin Vantage");
            }
            if (item.equals("V12 Zagato")) {
                galleryDirectoryName = "AM/v12zagato";
                toolbarTitle.setText("Aston Martin Zagato");
            }
            if (item.equals("Virage")) {
                galleryDirectoryName = "AM/virage";
                toolbarTitle.setText("Aston Martin Virage");
            }
        }

        AssetManager assetManager = getAssets();

        try {
            // Names from list are relative, so each is prefixed with the folder and "/" for open.
            String[] files = assetManager.list(galleryDirectoryName);
            for (String filename : files) {
                InputStream inputStream = assetManager.open(galleryDirectoryName + "/" + filename);
                final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // The preview is overwritten on every pass, leaving the last listed image shown
                // once the loop ends.
                playImage.setImageBitmap(bitmap);

                // A new thumbnail per file: 350 by 225 pixels, center-cropped, padded 10 pixels at
                // the sides and 70 at top and bottom.
                ImageView iv = new ImageView(this.getApplicationContext());
                iv.setLayoutParams(new android.view.ViewGroup.LayoutParams(350, 225));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageBitmap(bitmap);
                iv.setPadding(10, 70, 10, 70);
                // Because bitmap is final per iteration, each listener holds its own image, and
                // tapping swaps it into the preview with 5 pixels of side padding.
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);

                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                layout.addView(iv);
            }
        } catch (IOException e) {
            // the gallery stops filling at the first unreadable asset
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
        // Without a tapped thumbnail the share item only shows a toast.
        if (id == R.id.share) {
            if (isImageSeted)
                shareAsImage();
            else
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
        }
        // The superclass still gets the item after sharing is handled.
        return super.onOptionsItemSelected(item);
    }


    public void shareAsImage() {
        // Enabling the cache lets getDrawingCache return a rendering of the preview as drawn,
        // including its padding.
        playImage.setDrawingCacheEnabled(true);

        Bitmap bitmap = playImage.getDrawingCache();
        // A dot-prefixed folder under external storage holds share copies, apart from the save
        // folder.
        File root = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        root.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) yields 0 to 9999, giving names such as "photo-42.jpg". A number whose
        // file already exists is drawn again.
        n = generator.nextInt(n);
        String fname = "photo-" + n + ".jpg";
        while (new File(root, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        File imageFile = new File(root, fname);
        // The stream closes on every path; a false from compress is raised as an IOException so it
        // lands in the catch.
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();

            out.flush();

        } catch (Exception e) {
            // A failed write disables the cache and returns before any broadcast or chooser.
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        // getUriForFile needs the package name plus this suffix to match a declared provider; the
        // content URI it returns is what receivers get.
        Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() +
                ".my.package.name.provider", imageFile);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/jpeg");
        // On API 21 and above the chosen app opens as a new document; below that the
        // clear-when-task-reset flag is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));

        // The file is complete before the chooser opens, so disabling the cache after
        // startActivity is enough.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                // Saving captures the same rendered preview but writes it to the folder without
                // the dot.
                Bitmap bitmap = playImage.getDrawingCache();

                File root = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                root.mkdirs();
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String fname = "photo-" + n + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
                File imageFile = new File(root, fname);
                try (FileOutputStream out = new FileOutputStream(imageFile)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();

                    out.flush();
                    // The saved toast appears only after compress and flush succeed.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    // A failure is logged under the tag "Save" and execution falls through to the
                    // broadcast.
                    Log.e("Save", e.getMessage(), e);
                }
                // The media scan request goes out for the chosen name even when the write failed.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(root, fname)));
                sendBroadcast(intent);
                break;
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                try {
                    // The rendered preview becomes the wallpaper; only IOException is caught, and
                    // it is logged under "Fon" without a toast.
                    WallpaperManager.getInstance(getApplicationContext()).setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Log.e("Fon", e.getMessage(), e);
                }
                break;
        }
    }
}
