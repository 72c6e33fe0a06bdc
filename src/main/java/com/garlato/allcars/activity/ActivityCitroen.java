/*
 * Shows a photo gallery for one Citroen model, chosen by the "item" string extra, and lets the
 * user share, save or set as wallpaper the photo in the large view. onCreate maps the extra to an
 * asset folder and a toolbar title, decodes every image in that folder, and adds one thumbnail per
 * image. Tapping a thumbnail copies its bitmap into playImage, shows the button bar and sets
 * isImageSeted. Share, save and wallpaper all read playImage through its drawing cache, so they
 * act on the view as rendered, not on the asset file. Sharing waits on isImageSeted; the save and
 * wallpaper buttons sit in the bar that a tap reveals.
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

public class ActivityCitroen extends AppCompatActivity implements View.OnClickListener {


    /**
     * Asset path relative to the assets root, such as "Citroen/c4cactus". It is assigned only when
     * item equals one of the names listed in onCreate.
     */
    private String galleryDirectoryName;
    String item;
    ImageView playImage;
    /**
     * Starts false, becomes true on the first thumbnail tap and is never reset.
     * onOptionsItemSelected checks it before sharing.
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
        // Builds the banner request with a test device registered on it.
        AdRequest adRequest = new AdRequest.Builder().
                addTestDevice("TEST_DEVICE_ID").build();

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
        // Declared final because each thumbnail's click listener captures it.
        final LinearLayout buttonLayout = findViewById(R.id.ll_btn);

        Bundle extras = getIntent().getExtras();
        if(extras !=null)
        {
            item = extras.getString("item");

            // The checks are separate ifs with exact, case-sensitive matches, so at most one
            // branch runs. A value like "c4" or "C4 " matches none of them.
            if (item.equals("Berlingo")) {
                galleryDirectoryName = "Citroen/berlingo";
                toolbarTitle.setText("Citroen Berlingo");
            }
            // Year variants keep the base model's title but read their own folder. For example,
            // "Berlingo (2015)" loads "Citroen/berlingo(2015)" and still shows the title "Citroen
            // Berlingo".
            if (item.equals("Berlingo (2015)")) {
                galleryDirectoryName = "Citroen/berlingo(2015)";
                toolbarTitle.setText("Citroen Berlingo");
            }
            if (item.equals("C1")) {
                galleryDirectoryName = "Citroen/c1";
                toolbarTitle.setText("Citroen C1");
            }
            if (item.equals("C1 (2015)")) {
                galleryDirectoryName = "Citroen/c1(2015)";
                toolbarTitle.setText("Citroen C1");
            }
            if (item.equals("C2")) {
                galleryDirectoryName = "Citroen/c2";
                toolbarTitle.setText("Citroen C2");
            }
            if (item.equals("C3")) {
                galleryDirectoryName = "Citroen/c3";
                toolbarTitle.setText("Citroen C3");
            }
            if (item.equals("C3 (2017)")) {
                galleryDirectoryName = "Citroen/c3(2017)";
                toolbarTitle.setText("Citroen C3");
            }
            if (item.equals("C3 Picasso")) {
                galleryDirectoryName = "Citroen/c3pic";
                toolbarTitle.setText("Citroe C3 Picasso");
            }
            if (item.equals("C4")) {
                galleryDirectoryName = "Citroen/c4";
                toolbarTitle.setText("Citroen C4");
            }
            if (item.equals("C4 (2016)")) {
                galleryDirectoryName = "Citroen/c4(2016)";
                toolbarTitle.setText("Citroen C4");
            }
            if (item.equals("C4 Aircross")) {
                galleryDirectoryName = "Citroen/c4air";
                toolbarTitle.setText("Citroen C4 Aircross");
            }
            if (item.equals("C4 Cactus")) {
                galleryDirectoryName = "Citroen/c4cactus";
                toolbarTitle.setText("Citroen C4 Cactus");
            }
            if (item.equals("C4 Picasso")) {
                galleryDirectoryName = "Citroen/c4pic";
                toolbarTitle.setText("Citroen C4 Picasso");
            }
            if (item.equals("C5")) {
                galleryDirectoryName = "Citroen/c5";
                toolbarTitle.setText("Citroen C5");
            }
            if (item.equals("C6")) {
                galleryDirectoryName = "Citroen/c6";
                toolbarTitle.setText("Citroen C6");
            }
            if (item.equals("C8")) {
                galleryDirectoryName = "Citroen/c8";
                toolbarTitle.setText("Citroen C8");
            }
            if (item.equals("C-Crosser")) {
                galleryDirectoryName = "Citroen/ccrosse";
                toolbarTitle.setText("Citroen C-Crosser");
            }
            if (item.equals("C-Elysee")) {
                galleryDirectoryName = "Citroen/celysee";
                toolbarTitle.setText("Citroen C-Elysee");
            }
            if (item.equals("C-Zero")) {
                galleryDirectoryName = "Citroen/czero";
                toolbarTitle.setText("Citroen C-Zero");
            }
            if (item.equals("DS3")) {
                galleryDirectoryName = "Citroen/ds3";
                toolbarTitle.setText("Citroen DS3");
            }
            if (item.equals("DS4")) {
                galleryDirectoryName = "Citroen/ds4";
                toolbarTitle.setText("Citroen DS4");
            }
            if (item.equals("DS5")) {
                galleryDirectoryName = "Citroen/ds5";
                toolbarTitle.setText("Citroen DS5");
            }
            if (item.equals("Spacetourer")) {
                galleryDirectoryName = "Citroen/spacetourer";
                toolbarTitle.setText("Citroen Spacetourer");
            }
            if (item.equals("Xsara Picasso")) {
                galleryDirectoryName = "Citroen/xsarapic";
                toolbarTitle.setText("Citroen Xsara Picasso");
            }
        }

        try {
            // list gives the file names inside the folder, and each one is opened by joining
            // folder and name with "/". Every file is decoded in full on the UI thread before the
            // screen appears.
            for (String fileName : getAssets().list(galleryDirectoryName)) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + fileName);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // This runs on every pass, so once the loop ends the large view shows the last
                // listed image. isImageSeted still stays false and the button bar stays in its
                // layout state until a thumbnail is tapped.
                playImage.setImageBitmap(bitmap);

                ImageView iv = new ImageView(getApplicationContext());
                // 350 by 225 are raw pixels, not dp, so thumbnails look smaller on denser screens.
                // Together with the padding, the bitmap is drawn into about 330 by 85 pixels and
                // centre-cropped.
                iv.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageBitmap(bitmap);
                iv.setPadding(10, 70, 10, 70);
                iv.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        // Reuses the bitmap decoded for this thumbnail, so a tap loads nothing
                        // again. Large view and thumbnail share one Bitmap object.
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
        // Only the share item is handled here. Every item, share included, still goes on to the
        // superclass, and its result is returned.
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
     * Captures playImage, writes it as a JPEG to a folder named after the app with a leading dot,
     * then offers it through a share chooser. If writing fails, the method turns the cache off and
     * returns without sharing.
     */
    public void shareAsImage() {
        playImage.setDrawingCacheEnabled(true);
        Bitmap visibleBitmap = playImage.getDrawingCache();
        // The "/." prefix gives a dot-named folder, unlike the save button's folder, which has no
        // dot.
        File root = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        root.mkdirs();
        // nextInt(10000) gives 0 to 9999, e.g. "photo-42.jpg". A name already in use is drawn
        // again, so the older file is kept.
        String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(root, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        File file = new File(root, fname);

        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress returns false instead of throwing when encoding fails. Throwing here sends
            // that case down the same catch path as a stream error. Quality 100 is the highest
            // JPEG setting.
            if (!visibleBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // Asks the media scanner to index the new file so gallery apps can list it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // Other apps receive a content URI built from this authority, not a file URI. The provider
        // declared with this exact authority must cover the dot-named folder, or getUriForFile
        // throws.
        Uri bmpUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);


        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, bmpUri);
        share.setType("image/jpeg");

        // From Lollipop on, the chooser opens as its own document in recents. Older versions use
        // the flag that clears it when the task is reset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(share, getString(R.string.share)));
        // The cache is turned off after the file was written, because the cached bitmap is
        // what got compressed.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Saves into a visible folder named after the app. It does not check isImageSeted,
            // because the button only becomes reachable once a thumbnail has been tapped.
            case R.id.btn_save:
                // Uses the same capture and file naming as shareAsImage.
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
                    // The toast appears only if both compress and flush succeeded. Any exception
                    // skips it silently.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                // The scan request is sent after the try, whether or not the write succeeded. It
                // uses the same path as the file that was written.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(new File(root, fname));
                intent.setData(uri);
                sendBroadcast(intent);
                break;

            case R.id.btn_fon:
                // Sets the wallpaper from the view's rendered bitmap rather than the asset. That
                // bitmap includes the padding applied on tap.
                playImage.setDrawingCacheEnabled(true);

                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());

                try {
                    // setBitmap can throw IOException. When it does, no toast is shown and nothing
                    // else reports the failure.
                    wallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {

                }

                break;
        }
    }
}
