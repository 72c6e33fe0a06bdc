/*
 * Shows one Derways model's pictures from the app's assets and lets the user set the large picture
 * as wallpaper, save it, or share it. onCreate chooses the asset folder and toolbar title from the
 * "item" extra, decodes every file in that folder into a thumbnail, and wires each thumbnail to
 * fill the large view and reveal the ll_btn layout. The isImageSeted flag ties a thumbnail tap to
 * the share menu, which refuses until it is set. Save, share and wallpaper all read the large
 * view's drawing cache, so they capture what the view renders, not the asset file.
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

public class ActivityDerways extends AppCompatActivity implements View.OnClickListener {
    String item;
    ImageView playImage;
    Button btnsave, btnfon;
    private String galleryDirectoryName;
    /**
     * Set to true only by a thumbnail tap; the preview shown while loading leaves it false, so
     * sharing stays blocked until the user picks a picture.
     */
    private boolean isImageSeted = false;
    Toolbar toolbar;
    AdView adView;
    TextView toolbarTitle;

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
        // The back arrow finishes this activity.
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
        this.playImage = this.findViewById(R.id.displayImage);
        LinearLayout myGallery = findViewById(R.id.mygallery1);
        final LinearLayout ll = this.findViewById(R.id.ll_btn);
        Bundle extras = getIntent().getExtras();
        // Each if is tested in turn, and the names differ, so at most one matches. Example: "Land
        // Crown" selects assets/Derways/lc and the title "Derways Land Crown". An item matching
        // none leaves galleryDirectoryName null.
        if (extras != null) {
            item = extras.getString("item");
            if (item.equals("Aurora")) {
                galleryDirectoryName = "Derways/aurora";
                toolbarTitle.setText("Derways Aurora");
            }
            if (item.equals("Cowboy")) {
                galleryDirectoryName = "Derways/cowboy";
                toolbarTitle.setText("Derways Cowboy");
            }
            if (item.equals("Land Crown")) {
                galleryDirectoryName = "Derways/lc";
                toolbarTitle.setText("Derways Land Crown");
            }
            if (item.equals("Plutus")) {
                galleryDirectoryName = "Derways/plutus";
                toolbarTitle.setText("Derways Plutus");
            }
            if (item.equals("Saladin")) {
                galleryDirectoryName = "Derways/saladin";
                toolbarTitle.setText("Derways Saladin");
            }
            if (item.equals("Shuttle")) {
                galleryDirectoryName = "Derways/shuttl";
                toolbarTitle.setText("Derways Shuttle");
            }
        }

        try {
            // Files are decoded in the order the asset list returns them, and each one replaces
            // the large image, so after the loop the last listed picture is showing.
            for (String image : getAssets().list(galleryDirectoryName)) {
                InputStream ims = getAssets().open(galleryDirectoryName + "/" + image);
                final Bitmap bitmap = BitmapFactory.decodeStream(ims);
                ims.close();
                playImage.setImageBitmap(bitmap);
                ImageView imageView = new ImageView(getApplicationContext());
                // The thumbnail box is 350x225 px. With 10 px side padding and 70 px top and
                // bottom padding, the picture is cropped into 330x85 px.
                imageView.setLayoutParams(new android.view.ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The large view gets 5 px side padding and none on top or bottom. The tap
                        // also reveals ll_btn and enables sharing.
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(05, 00, 05, 00);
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
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Share runs only after a thumbnail tap. Every item, share or not, is still passed on to
        // super.
        if (id == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {
        Intent shareIntent;
        // The drawing cache holds the view as rendered, padding included, so the JPEG matches the
        // screen rather than the source asset.
        playImage.setDrawingCacheEnabled(true);

        Bitmap bitmap = playImage.getDrawingCache();
        // The leading dot marks this share folder as hidden by the usual convention, unlike the
        // visible folder Save writes to.
        File root = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        root.mkdirs();
        // Names run from photo-0.jpg to photo-9999.jpg. A name already on disk is drawn again.
        String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(root, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        File file = new File(root, fname);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A false result from compress is turned into an exception, so both kinds of failure
            // take the same exit and no share starts.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // The authority must equal the one declared for the FileProvider in the manifest, or
        // getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT exists from API 21; older devices get CLEAR_WHEN_TASK_RESET.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // The cache is switched off only after compress has finished, on both the failure and
        // success paths.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        File file;
        switch (v.getId()) {
            case R.id.btn_fon: {
                playImage.setDrawingCacheEnabled(true);
                // setBitmap receives the view's cached rendering. The toast appears only if it did
                // not throw, and the cache is left enabled.
                WallpaperManager manager = WallpaperManager.getInstance(getApplicationContext());
                try {

                    Bitmap mbitmap = playImage.getDrawingCache();
                    manager.setBitmap(mbitmap);
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();

                } catch (IOException e) {
                }
                break;
            }

            case R.id.btn_save: {
                playImage.setDrawingCacheEnabled(true);
                final Bitmap bitmap = playImage.getDrawingCache();
                // With no leading dot, Save writes to a folder named after the app.
                final File root = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));

                root.mkdirs();
                String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                file = new File(root, fname);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();

                } catch (Exception e) {

                }
                // The scan request for this name is sent whether or not the write succeeded.
                Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scanFileIntent.setData(Uri.fromFile(new File(root, fname)));
                sendBroadcast(scanFileIntent);
                break;
            }

        }
    }
}
