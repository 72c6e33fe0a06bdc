/*
 * Shows a gallery of Bugatti pictures from the app's assets. The "item" extra picks one asset
 * folder and a toolbar title, and every file in that folder becomes a thumbnail in a horizontal
 * strip and, in turn, the large preview. A thumbnail tap puts its picture in the preview, shows
 * the button row and unlocks sharing through isImageSeted. Save and share capture the preview's
 * drawing cache as a JPEG on external storage; share passes it on through a FileProvider URI and a
 * chooser, and the wallpaper button hands the same capture to WallpaperManager. Only a banner ad
 * is loaded here.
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

public class ActivityBugatti extends AppCompatActivity implements View.OnClickListener {




    String item;
    AdView adView;
    ImageView playImage;
    Button btnsave;
    Button btnfon;
    Toolbar toolbar;
    /**
     * Set from the "item" extra; the asset loop lists and opens files relative to this folder.
     */
    private String galleryDirectoryName;
    /**
     * Gate for the share menu item; only a thumbnail tap sets it.
     */
    private boolean isImageSeted = false;
    TextView toolbarTitle;





    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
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
                finish();
            }
        });
        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);
        playImage = findViewById(R.id.displayImage);
        LinearLayout moreImages = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            item = bundle.getString("item");
            // "EB 16.4 Veyron" maps to "Bugatti/veyron" with the shorter title "Bugatti Veyron",
            // and "Chiron" maps to "Bugatti/chiron(2016)". Any other name sets neither field.
            if (item.equals("EB 16.4 Veyron")) {

                galleryDirectoryName = "Bugatti/veyron";
                toolbarTitle.setText("Bugatti Veyron");
            }
            if (item.equals("Chiron")) {

                galleryDirectoryName = "Bugatti/chiron(2016)";
                toolbarTitle.setText("Bugatti Chiron");
            }

        }
        // The first IOException stops the loop, and thumbnails added before it remain.
        try {
            for (String image : this.getAssets().list(galleryDirectoryName)) {
                InputStream is = this.getAssets().open(galleryDirectoryName + "/" + image);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // Each decoded image replaces the preview, so the last file listed is what shows
                // first.
                playImage.setImageBitmap(bitmap);
                ImageView imageView = new ImageView(this.getApplicationContext());
                // Thumbnails are 350 by 225 pixels and center-cropped, and their 70 pixel top and
                // bottom padding shrinks the visible picture further.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // The tap copies this thumbnail's own bitmap into the preview and reveals the
                // hidden button row held in ll.
                imageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                moreImages.addView(imageView);
            }
        } catch (IOException e) {
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    /**
     * Without a selected image the share item only shows a toast. The item is handed to the
     * superclass either way.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(ActivityBugatti.this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }


    public void shareAsImage() {
        // The drawing cache holds the preview as rendered, so the shared file includes the 5 pixel
        // side padding set on thumbnail tap.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        // The leading dot keeps this folder apart from the visible one used by the save button.
        File root = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        root.mkdirs();
        // Names run from photo-0.jpg to photo-9999.jpg. A number whose file already exists is
        // drawn again, so that file is kept.
        String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(root, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        File imageFile = new File(root, fname);
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            // A false result from compress is thrown as IOException so encode and write failures
            // share one exit, with the stream closed by try-with-resources.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // A failed write disables the cache and returns before any broadcast or share.
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        // The content URI comes from FileProvider under this authority, which must match a
        // declared provider.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);
        Intent intent1 = new Intent(Intent.ACTION_SEND);
        intent1.putExtra(Intent.EXTRA_STREAM, uri);
        intent1.setType("image/jpeg");
        // Newer versions start the chooser as its own document in recents; older ones use the
        // reset-clearing flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(intent1, getString(R.string.share)));
        // Turned off only after the file and the chooser no longer need the captured bitmap.
        playImage.setDrawingCacheEnabled(false);
    }

    /**
     * Save writes the drawing cache to the app folder. The wallpaper button passes the
     * cache straight to WallpaperManager.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                File root = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                root.mkdirs();
                // Same random name scheme as shareAsImage, within the app-named folder.
                String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                File imageFile = new File(root, fname);
                try (FileOutputStream out = new FileOutputStream(imageFile)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // Reached only when compress and flush both succeed, so the toast confirms a
                    // written file.
                    Toast.makeText(ActivityBugatti.this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                // This scan request is sent after the try block, whether or not the save
                // succeeded.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(root, fname)));
                sendBroadcast(intent);
                return;
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                try {
                    // The wallpaper gets the preview as drawn, and the toast shows only if
                    // setBitmap returns without an IOException.
                    WallpaperManager.getInstance(getApplicationContext()).setBitmap(playImage.getDrawingCache());
                    Toast.makeText(ActivityBugatti.this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                    return;
                } catch (IOException e2) {
                    return;
                }
            default:
                return;
        }
    }



}
