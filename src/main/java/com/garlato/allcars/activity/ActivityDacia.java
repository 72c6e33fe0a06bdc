/*
 * Same gallery screen as the other brand activities, for Dacia models: the "item" extra picks an
 * asset folder and a toolbar title. Thumbnails built from that folder load the large view when
 * tapped. Share, save and wallpaper then work on playImage's drawing cache. isImageSeted links a
 * thumbnail tap to the share menu item.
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

public class ActivityDacia extends AppCompatActivity implements View.OnClickListener {


    /**
     * Asset folder such as "Dacia/logan(2017)". It stays unassigned unless item exactly equals one
     * of the eight names checked in onCreate.
     */
    private String galleryDirectoryName;
    String item;
    ImageView playImage;
    /**
     * Set to true by any thumbnail tap and never cleared. Share refuses with a toast until then.
     */
    private boolean isImageSeted = false;
    Toolbar toolbar;
    TextView toolbarTitle;
    Button btnsave, btnfon;

    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        adView = findViewById(R.id.adView_banner);
        // Unlike the Citroen screen, the banner request here registers no test device.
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
        LinearLayout galleryLayout = findViewById(R.id.mygallery1);
        // Final so that the thumbnail listeners created in the loop below can reach it.
        final LinearLayout buttonLayout = findViewById(R.id.ll_btn);

        Bundle extras = getIntent().getExtras();
        if(extras !=null)
        {
            item = extras.getString("item");

            // Independent ifs with exact string equality. "Logan" and "Logan (2017)" are different
            // keys that share the title "Dacia Logan" but use separate folders.
            if (item.equals("Dokker")) {
                galleryDirectoryName = "Dacia/dokker";
                toolbarTitle.setText("Dacia Dokker");
            }
            if (item.equals("Duster")) {
                galleryDirectoryName = "Dacia/duster";
                toolbarTitle.setText("Dacia Duster");
            }
            if (item.equals("Lodgy")) {
                galleryDirectoryName = "Dacia/lodgy";
                toolbarTitle.setText("Dacia Lodgy");
            }
            if (item.equals("Logan")) {
                galleryDirectoryName = "Dacia/logan";
                toolbarTitle.setText("Dacia Logan");
            }
            if (item.equals("Logan (2017)")) {
                galleryDirectoryName = "Dacia/logan(2017)";
                toolbarTitle.setText("Dacia Logan");
            }
            if (item.equals("Sandero")) {
                galleryDirectoryName = "Dacia/sandero";
                toolbarTitle.setText("Dacia Sandero");
            }
            if (item.equals("Sandero (2017)")) {
                galleryDirectoryName = "Dacia/sandero(2017)";
                toolbarTitle.setText("Dacia Sandero");
            }
            if (item.equals("Solenza")) {
                galleryDirectoryName = "Dacia/solenza";
                toolbarTitle.setText("Dacia Solenza");
            }
        }

        try {
            // Lists the chosen folder and decodes each entry in full on the UI thread.
            for (String fileName : getAssets().list(galleryDirectoryName)) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + fileName);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // Overwritten on each pass, so after loading the large view holds the last listed
                // image. Sharing stays blocked until a tap.
                playImage.setImageBitmap(bitmap);

                ImageView iv = new ImageView(getApplicationContext());
                // Fixed pixel size; after padding of 10 on each side and 70 top and bottom, the
                // image area is about 330 by 85 pixels.
                iv.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageBitmap(bitmap);
                iv.setPadding(10, 70, 10, 70);
                iv.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        // The tapped thumbnail's bitmap becomes the large image directly, without
                        // decoding it again.
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        buttonLayout.setVisibility(LinearLayout.VISIBLE);
                        isImageSeted = true;
                    }
                });
                galleryLayout.addView(iv);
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
        // Handles only the share item. The result of the superclass call is always returned.
        if (item.getItemId() == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes the rendered large image to a dot-prefixed app folder as a JPEG, asks the media
     * scanner to index it, and opens a share chooser with a provider URI. On a write failure it
     * stops before the chooser.
     */
    public void shareAsImage() {
        playImage.setDrawingCacheEnabled(true);
        Bitmap visibleBitmap = playImage.getDrawingCache();
        File root = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        root.mkdirs();
        // The name is "photo-" plus 0 to 9999. On a repeat, another number is drawn, so the older
        // file is kept.
        String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(root, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        File file = new File(root, fname);

        try (FileOutputStream out = new FileOutputStream(file)) {
            // A false return from compress is turned into an exception so that the catch below
            // also covers it.
            if (!visibleBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // Turns the cache off on the failure path too, because this path returns before the
            // final disable.
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // The authority must match a provider declared by the app. Its paths must include the
        // dot-prefixed folder for this call to succeed.
        Uri bmpUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);


        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, bmpUri);
        share.setType("image/jpeg");

        // Picks the recents behaviour flag by API level. Lollipop and later get a separate
        // document entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(share, getString(R.string.share)));
        // Turns the cache off only after the chooser has started, since the cached bitmap was the
        // source of the JPEG.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Saves to the app folder without a dot and picks its name the same way as
            // shareAsImage.
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap visibleBitmap = playImage.getDrawingCache();
                File root = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                root.mkdirs();
                String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                File file = new File(root, fname);

                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!visibleBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // Shown only when encoding and flushing finished without an exception.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                // Sent even when the try block failed, and for the same path that was attempted.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(new File(root, fname));
                intent.setData(uri);
                sendBroadcast(intent);
                break;

            case R.id.btn_fon:
                // The wallpaper comes from the view's cached rendering, not from the original
                // asset.
                playImage.setDrawingCacheEnabled(true);

                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());

                try {
                    // An IOException from setBitmap is caught and nothing reports it. The toast
                    // only follows success.
                    wallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {

                }

                break;
        }
    }
}
