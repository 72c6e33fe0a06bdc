/*
 * Shows a photo gallery for the item named by the "item" extra, mapping the label to an assets
 * subfolder and toolbar title, then turning each file there into a tappable thumbnail. A tap moves
 * that bitmap into playImage, the large preview, reveals the ll_btn row and enables sharing
 * through isImageSeted. The menu share action, the save button and the wallpaper button all read
 * playImage's drawing cache, so they act on the picture as rendered, not on the asset file. Unlike
 * the label handling, thumbnail loading runs even when no extras arrive.
 */
package com.soltavex.carsinfo.activity;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

public class ActivityGallery extends AppCompatActivity implements View.OnClickListener {
    Button btnsave, btnfon;

    /**
     * Label passed in by the caller; only the five exact labels below are recognised.
     */
    String item;
    ImageView playImage;
    /**
     * Set only by the label checks; stays null if the label is unknown or no extras were passed.
     */
    private String galleryDirectoryName;
    /**
     * Becomes true on the first thumbnail tap and is never reset.
     */
    private boolean isImageSeted = false;
    AdView adView;
    TextView toolbarTitle;
    Toolbar toolbar;


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.activity_detail);

        // The banner ad loads with a default request right after the layout is set.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(getResources().getColor(android.R.color.white));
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

        final LinearLayout ll = findViewById(R.id.ll_btn);

        // When extras exist, "item" must be present, since it is dereferenced directly.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");

            // Labels must match exactly. The title text is the literal "Isuzu" followed by
            // the model name.
            if (item.equals("Ascender")) {
                galleryDirectoryName = "Isuzu/ascender";
                toolbarTitle.setText("Isuzu Ascender");
            }
            if (item.equals("Axiom")) {
                galleryDirectoryName = "Isuzu/axiom";
                toolbarTitle.setText("Isuzu Axiom");
            }
            if (item.equals("D-Max")) {
                galleryDirectoryName = "Isuzu/dmax";
                toolbarTitle.setText("Isuzu D-Max");
            }
            if (item.equals("MU")) {
                galleryDirectoryName = "Isuzu/mu";
                toolbarTitle.setText("Isuzu MU");
            }

            // equals is exact, so this hyphenated label never falls into the shorter label's
            // branch above, and each label picks one folder.
            if (item.equals("MU-7")) {
                galleryDirectoryName = "Isuzu/mu7";
                toolbarTitle.setText("Isuzu MU-7");
            }

        }
        // This block sits outside the extras check, so it runs with galleryDirectoryName still
        // null when nothing matched.
        try {
            // Names come back without the folder, hence the join when opening each one.
            String[] files = getAssets().list(galleryDirectoryName);

            for (String name : files) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + name);

                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // Each decoded image overwrites the preview, leaving the last listed file
                // displayed, but this does not count as a selection for sharing.
                playImage.setImageBitmap(bitmap);
                ImageView imageView1 = new ImageView(
                        getApplicationContext());
                // Raw pixel sizes: 225 high minus 70 + 70 of padding leaves 85 px, and 350 wide
                // minus 10 + 10 leaves 330 px for the center-cropped image.
                imageView1.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView1.setImageBitmap(bitmap);
                imageView1.setPadding(10, 70, 10, 70);
                // The listener closes over this iteration's final bitmap, so each thumbnail
                // restores its own image; it also sets the preview's side padding to 5 px.
                imageView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;

                    }
                });
                myGallery.addView(imageView1);
            }
        } catch (IOException e) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the gallery_main menu display.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.share) {

            // Share is refused with a toast until a thumbnail has been tapped; the call then goes
            // to the superclass for every item.
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }


        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes the rendered preview to a random photo-0.jpg to photo-9999.jpg under "." plus the app
     * name on external storage, skipping names already taken, then shares it.
     */
    public void shareAsImage() {
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();

        // The leading dot separates this folder from the save folder used in onClick.
        File root = new File(Environment.getExternalStorageDirectory()
                .toString() + "/." + getString(R.string.app_name));
        root.mkdirs();
        Random generator = new Random();
        int n = 10000;
        n = generator.nextInt(n);
        String fname = "photo-" + n + ".jpg";
        while (new File(root, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        File file = new File(root, fname);

        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100; a failed write ends the method before the share intent is sent.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();

        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        Intent i = new Intent(
                android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        sendBroadcast(i);

        // The authority is the package name plus ".my.package.name.provider"; getUriForFile
        // succeeds only when a FileProvider with that authority covers this folder.
        Uri mFileUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, mFileUri);
        shareIntent.setType("image/jpeg");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }

        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // The cache is released after the JPEG has been written from its bitmap.
        playImage.setDrawingCacheEnabled(false);
    }

    /**
     * Both buttons switch on playImage's drawing cache and use the bitmap it yields.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Save picks a name the same way as shareAsImage but uses the folder without the
                // dot; the toast shows only if compress and flush finish without an exception.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                File root = new File(Environment.getExternalStorageDirectory()
                        .toString() + "/" + getString(R.string.app_name));
                root.mkdirs();
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String fname = "photo-" + n + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
                File file = new File(root, fname);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    Toast.makeText(ActivityGallery.this,
                            getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                // The scan broadcast is built from root and fname again, giving the same path as
                // file, and is sent even if the write failed.
                Intent intent = new Intent(
                        android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(root, fname)));
                sendBroadcast(intent);
                break;

            case R.id.btn_fon:
                // setBitmap replaces the system wallpaper with the preview as rendered, padding
                // included; the toast is skipped on IOException.
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager wallpaperManager = WallpaperManager
                            .getInstance(getApplicationContext());
                    wallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(ActivityGallery.this,
                            getString(R.string.fonset), Toast.LENGTH_SHORT)
                            .show();
                } catch (IOException e) {
                }
                break;
        }
    }
}
