/*
 * Shows a gallery of bundled asset images for one model chosen through the "item" extra, with
 * share, save and wallpaper actions on the image in the large view. onCreate resolves the extra to
 * an asset subfolder and title, decodes each file there into a thumbnail and wires taps to swap
 * the large image and reveal the button row. Share, save and wallpaper all export the large view's
 * drawing cache, and sharing is allowed only after a thumbnail tap.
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
 * Acts as its own listener for the save and wallpaper buttons, dispatching by view id in onClick.
 */
public class ActivityMGAuto extends AppCompatActivity implements View.OnClickListener {

    String item;
    ImageView playImage;
    Toolbar toolbar;
    TextView toolbarTitle;
    AdView adView;
    Button btnsave, btnfon;
    /**
     * Asset subfolder path; remains null when the extra is absent or matches none of the keys.
     */
    private String galleryDirectoryName;
    /**
     * Turned on only by tapping a thumbnail and checked before sharing.
     */
    private boolean isImageSeted = false;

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
            public void onClick(View view) {
                finish();
            }});

        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);
        playImage = findViewById(R.id.displayImage);

        LinearLayout myGallery = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);
        //set value from intent to galleryDirectoryName var
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // Keys are matched exactly, and single digits carry a trailing dot: a key such as "3."
            // maps to a folder ending in "/3", while "350" is a separate key with its own folder.
            if (item.equals("3.")) {
                galleryDirectoryName = "MG/3";
                toolbarTitle.setText("MG 3");
            }
            if (item.equals("350")) {
                galleryDirectoryName = "MG/350";
                toolbarTitle.setText("MG 350");
            }
            if (item.equals("5.")) {
                galleryDirectoryName = "MG/5";
                toolbarTitle.setText("MG 5");
            }
            if (item.equals("550")) {
                galleryDirectoryName = "MG/550";
                toolbarTitle.setText("MG 550");
            }
            if (item.equals("6.")) {
                galleryDirectoryName = "MG/6";
                toolbarTitle.setText("MG 6");
            }
            // Multi-letter keys map to lower-case folder names, so the folder spelling differs
            // from the key.
            if (item.equals("TF")) {
                galleryDirectoryName = "MG/tf";
                toolbarTitle.setText("MG TF");
            }
            if (item.equals("Xpower SV")) {
                galleryDirectoryName = "MG/xpower";
                toolbarTitle.setText("MG Xpower SV");
            }
            if (item.equals("ZR")) {
                galleryDirectoryName = "MG/zr";
                toolbarTitle.setText("MG ZR");
            }
            if (item.equals("ZS")) {
                galleryDirectoryName = "MG/zs";
                toolbarTitle.setText("MG ZS");
            }
            if (item.equals("ZT")) {
                galleryDirectoryName = "MG/zt";
                toolbarTitle.setText("MG ZT");
            }
        }
        // If the asset listing or an open fails, the loop stops and the gallery keeps whatever
        // thumbnails were added before.
        try {
            for (final String f : getAssets().list(galleryDirectoryName)) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + f);
                Bitmap bm = BitmapFactory.decodeStream(is);
                is.close();
                // After the loop the large view holds the last listed image, though isImageSeted
                // stays false until a tap.
                playImage.setImageBitmap(bm);
                ImageView imageView = new ImageView(getApplicationContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bm);
                imageView.setPadding(10, 70, 10, 70);
                // Each listener holds the bitmap decoded in its own iteration, so taps never show
                // a neighbouring image.
                imageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        playImage.setImageBitmap(bm);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                myGallery.addView(imageView);
            }
        } catch (IOException e) {
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    /**
     * Share shows a toast instead of exporting when no thumbnail was chosen; the superclass result
     * is returned either way.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemid = item.getItemId();
        if (itemid == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected",
                        Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes the displayed image as a JPEG at quality 100 to a dot-prefixed folder, then hands a
     * content URI to a share chooser.
     */
    public void shareAsImage() {

        playImage.setDrawingCacheEnabled(true);

        Bitmap bitmap = playImage.getDrawingCache();

        File root = new File(Environment.getExternalStorageDirectory()
                .toString() + "/." + getString(R.string.app_name));

        root.mkdirs();
        Random generator = new Random();
        int n = 10000;
        n = generator.nextInt(n);
        String fotoname = "photo-" + n + ".jpg";
        while (new File(root, fotoname).exists()) fotoname = "photo-" + generator.nextInt(10000) + ".jpg";
        File file = new File(root, fotoname);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress returning false is treated like an I/O error, which aborts before the media
            // scan and share.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        sendBroadcast(new Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file)));
        // Builds a content URI for the file from the package name plus a fixed authority suffix,
        // which FileProvider resolves.
        Uri fileUri = FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName() + ".my.package.name.provider",file);

        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_STREAM, fileUri);
        i.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // Cache is disabled after the chooser launches; the file on disk is what gets shared.
        startActivity(Intent.createChooser(i, getString(R.string.share)));
        playImage.setDrawingCacheEnabled(false);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save :

                playImage.setDrawingCacheEnabled(true);

                Bitmap bitmap = playImage.getDrawingCache();

                // Save uses a visible folder named after the app, separate from the dot-prefixed
                // share folder.
                File root = new File(Environment.getExternalStorageDirectory()
                        .toString() + "/" + getString(R.string.app_name));

                root.mkdirs();
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String fotoname = "photo-" + n + ".jpg";
                while (new File(root, fotoname).exists()) fotoname = "photo-" + generator.nextInt(10000) + ".jpg";
                File file = new File(root, fotoname);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // The toast confirms success only; a failed write ends in the empty catch with
                    // no message.
                    Toast.makeText(this, getString(R.string.saved),
                            Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                // The media scan is requested for the chosen name even if writing it failed.
                Intent i = new Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                i.setData(Uri.fromFile(new File(root, fotoname)));
                sendBroadcast(i);
                break;
            case R.id.btn_fon :

                playImage.setDrawingCacheEnabled(true);
                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    // Uses the rendered view, padding included, as the wallpaper; failures are
                    // swallowed without feedback.
                    myWallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset),
                            Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
        }
    }
}
