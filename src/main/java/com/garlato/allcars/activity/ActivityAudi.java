/*
 * Shows a gallery of bundled photos for one Audi model, picked by the "item" intent extra, and
 * lets the user save the selected photo, set it as wallpaper or share it. onCreate maps the extra
 * to an asset folder and a toolbar title, decodes each file in that folder into a thumbnail row,
 * and wires each thumbnail to copy its bitmap into the large playImage view. A thumbnail tap also
 * sets isImageSeted, which the share menu item checks before calling shareAsImage. Saving, sharing
 * and the wallpaper button all read playImage's drawing cache, so they capture whatever the large
 * view shows at that moment, padding included. Saved photos go to a visible folder named after the
 * app on external storage, shared ones to a dot-prefixed folder, and both are passed to the media
 * scanner.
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

public class ActivityAudi extends AppCompatActivity implements View.OnClickListener {
    TextView toolbarTitle;
    Toolbar toolbar;
    Button btnsave, btnfon;
    ImageView playImage;
    AdView adView;
    /**
     * Becomes true once the user taps a thumbnail; only the share menu item checks it, while the
     * Save and wallpaper buttons run without it.
     */
    private boolean isImageSeted = false;
    /**
     * Asset folder for the chosen model, set by the matching branch in onCreate; it stays null
     * when there are no extras or no branch matches.
     */
    private String galleryDirectoryName;
    /**
     * Raw value of the "item" extra, compared against the exact labels in onCreate.
     */
    String item;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        adView = findViewById(R.id.adView_banner);
        // The builder registers a test device, so requests from that device are served test ads;
        // the banner is loaded once per onCreate.
        adView.loadAd(new AdRequest.Builder().addTestDevice("TEST_DEVICE_ID").build());
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        // Installing the toolbar as the action bar is what lets onCreateOptionsMenu place the
        // share item on it.
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow only finishes this activity, returning to whichever screen launched it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both buttons share this activity's onClick, which tells them apart by view id.
        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);
        playImage = findViewById(R.id.displayImage);

        // Declared final because the thumbnail listeners created in the loop below capture both
        // layouts.
        final LinearLayout layout = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);

        // Each branch is an exact, case-sensitive match, so at most one applies. Dated variants
        // get their own folder but share the plain model title, e.g. "A5 (2016)" reads
        // "Audi/a5(2016)" and shows "Audi A5".
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            if (item.equals("A1")) {
                galleryDirectoryName = "Audi/a1";
                toolbarTitle.setText("Audi A1");
            }

            if (item.equals("A2")) {
                galleryDirectoryName = "Audi/a2";
                toolbarTitle.setText("Audi A2");
            }

            if (item.equals("A3")) {
                galleryDirectoryName = "Audi/a3";
                toolbarTitle.setText("Audi A3");
            }
            if (item.equals("A3 (2016)")) {
                galleryDirectoryName = "Audi/a3(2016)";
                toolbarTitle.setText("Audi A3");
            }
            if (item.equals("A4 Allroad")) {
                galleryDirectoryName = "Audi/a4all";
                toolbarTitle.setText("Audi A4 Allroad");
            }
            if (item.equals("A4")) {
                galleryDirectoryName = "Audi/a4";
                toolbarTitle.setText("Audi A4");
            }
            if (item.equals("A4 (2015)")) {
                galleryDirectoryName = "Audi/a4(2015)";
                toolbarTitle.setText("Audi A4");
            }
            if (item.equals("A5")) {
                galleryDirectoryName = "Audi/a5";
                toolbarTitle.setText("Audi A5");
            }
            if (item.equals("A5 (2016)")) {
                galleryDirectoryName = "Audi/a5(2016)";
                toolbarTitle.setText("Audi A5");
            }
            if (item.equals("A6")) {
                galleryDirectoryName = "Audi/a6";
                toolbarTitle.setText("Audi A6");
            }
            if (item.equals("A6 Allroad")) {
                galleryDirectoryName = "Audi/a6all";
                toolbarTitle.setText("Audi A6 Allroad");
            }

            if (item.equals("A7")) {
                galleryDirectoryName = "Audi/a7";
                toolbarTitle.setText("Audi A7");
            }
            if (item.equals("A7 (2015)")) {
                galleryDirectoryName = "Audi/a7(2015)";
                toolbarTitle.setText("Audi A7");
            }

            if (item.equals("A7 (2017)")) {
                galleryDirectoryName = "Audi/a7(2017)";
                toolbarTitle.setText("Audi A7");
            }

            if (item.equals("A8")) {
                galleryDirectoryName = "Audi/a8";
                toolbarTitle.setText("Audi A8");
            }
            if (item.equals("A8 (2017)")) {
                galleryDirectoryName = "Audi/a8(2017)";
                toolbarTitle.setText("Audi A8");
            }


            if (item.equals("Q2 (2016)")) {
                galleryDirectoryName = "Audi/q2(2016)";
                toolbarTitle.setText("Audi Q2");
            }
            if (item.equals("Q3")) {
                galleryDirectoryName = "Audi/q3";
                toolbarTitle.setText("Audi Q3");
            }

            if (item.equals("Q3 (2015)")) {
                galleryDirectoryName = "Audi/q3(2015)";
                toolbarTitle.setText("Audi Q3");
            }


            if (item.equals("Q5")) {
                galleryDirectoryName = "Audi/q5";
                toolbarTitle.setText("Audi Q5");
            }
            if (item.equals("Q5 (2017)")) {
                galleryDirectoryName = "Audi/q5(2017)";
                toolbarTitle.setText("Audi Q5");
            }
            if (item.equals("Q7")) {
                galleryDirectoryName = "Audi/q7";
                toolbarTitle.setText("Audi Q7");
            }

            if (item.equals("Q7 (2015)")) {
                galleryDirectoryName = "Audi/q7(2015)";
                toolbarTitle.setText("Audi Q7");
            }


            if (item.equals("R8")) {
                galleryDirectoryName = "Audi/r8";
                toolbarTitle.setText("Audi R8");
            }
            if (item.equals("R8 (2015)")) {
                galleryDirectoryName = "Audi/r8(2015)";
                toolbarTitle.setText("Audi R8");
            }
            if (item.equals("TT")) {
                galleryDirectoryName = "Audi/tt";
                toolbarTitle.setText("Audi TT");
            }
            if (item.equals("TT (2015)")) {
                galleryDirectoryName = "Audi/tt(2015)";
                toolbarTitle.setText("Audi TT");
            }

        }

        try {
            // getAssets().list gives the file names inside the model folder, and each is opened by
            // joining folder and name, e.g. "Audi/a1" + "/" + name. An IOException ends the loop
            // and onCreate, but thumbnails already added stay on screen.
            for (final String f : getAssets().list(galleryDirectoryName)) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + f);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // Each pass replaces the large image, so after the loop it shows the last listed
                // file, without revealing the button row or setting isImageSeted.
                playImage.setImageBitmap(bitmap);
                final ImageView iv = new ImageView(getApplicationContext());
                // Thumbnails are 350 by 225 pixels; with padding of 10, 70, 10, 70 the picture
                // area is 330 by 85 pixels, filled by center-cropping.
                ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(350, 225);
                iv.setLayoutParams(param);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageBitmap(bitmap);
                iv.setPadding(10, 70, 10, 70);
                // The listener keeps the bitmap decoded in this pass, so a tap shows exactly that
                // image large, reveals the button row and unlocks sharing.
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                layout.addView(iv);
            }
        } catch (IOException e) {
            return;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu comes from gallery_main; returning true makes it visible.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {


            case R.id.share:
                // Only the share item is handled; any other id goes to the default branch.
                if (isImageSeted)
                    shareAsImage();
                else
                    Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
                break;

            default:
                break;
        }

        // The superclass result is returned even when sharing was handled here.
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {

        // With the drawing cache on, getDrawingCache returns the view's rendered pixels, so the
        // file holds what playImage currently draws, padding included.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();

        // Shared copies go to a dot-prefixed folder, apart from the visible folder that Save
        // writes to.
        File photoDirectory = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        photoDirectory.mkdirs();
        // Names run from photo-0.jpg to photo-9999.jpg, and a name already in use is drawn
        // again, so the earlier file is kept.
        String nameimage = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(photoDirectory, nameimage).exists()) nameimage = "photo-" + new Random().nextInt(10000) + ".jpg";
        File file = new File(photoDirectory, nameimage);
        // Try-with-resources closes the stream whether the write succeeds or fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress returns false instead of throwing when encoding fails; turning that into an
            // IOException sends it to the same exit as write errors. Quality 100 is the highest
            // JPEG setting.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();

        } catch (Exception e) {
            // On any failure the cache is turned off again and nothing is shared.
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // The media scanner broadcast lets gallery apps pick up the new file.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // The authority must equal one declared for a FileProvider in the app, and the file must
        // lie under its configured paths, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this,  getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("image/jpeg");
        // API 21 and later get FLAG_ACTIVITY_NEW_DOCUMENT; older releases get
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET, the constant it superseded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
             share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        else
             share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        // The chooser lets the user pick the receiving app and uses the share string as its title.
        startActivity(Intent.createChooser(share,getString(R.string.share)));
        // The cache is switched off only after the chooser starts, because the saved bitmap was
        // taken from it.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Save does not check isImageSeted, so before any tap it writes whatever playImage
            // shows, which after onCreate is the last image loaded.
            case R.id.btn_save: {
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();

                // Unlike shareAsImage, this folder name has no leading dot.
                File photoDirectory = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                photoDirectory.mkdirs();
                // Same naming rule as shareAsImage: photo-0.jpg to photo-9999.jpg, drawn again
                // while a file of that name exists.
                String nameimage = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(photoDirectory, nameimage).exists()) nameimage = "photo-" + new Random().nextInt(10000) + ".jpg";
                File file = new File(photoDirectory, nameimage);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // The toast appears only after compress and flush both succeed; a failure is
                    // swallowed with no message.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();

                } catch (Exception e) {

                }

                // The scan request is sent whether or not the write succeeded.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(photoDirectory, nameimage)));
                sendBroadcast(intent);
            }
            break;

            case R.id.btn_fon: {
                playImage.setDrawingCacheEnabled(true);
                // setBitmap below takes the pixels in playImage's drawing cache, i.e. the image
                // currently shown large.
                WallpaperManager wpm = WallpaperManager.getInstance(getApplicationContext());
                try {
                    wpm.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    // An IOException from setBitmap ends the click with no message and the
                    // wallpaper unchanged.
                    return;
                }
            }
            break;
        }


    }
}
