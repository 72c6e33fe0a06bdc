/*
 * Shows a photo gallery for one Subaru model chosen by the "item" string extra, which selects an
 * asset folder and a toolbar title. onCreate decodes every image in that folder into a row of
 * thumbnails and a large preview. Tapping a thumbnail makes it the preview, shows the button row
 * and sets the flag that sharing checks. Save, share and wallpaper all capture the preview through
 * its drawing cache, so they act on whatever it shows at that moment, padding included. Save and
 * share write that capture as a JPEG under external storage with a random unused name.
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

/**
 * Serves as the click listener for both the save and the wallpaper buttons; onClick tells them
 * apart by view id.
 */
public class ActivitySubaru extends AppCompatActivity implements  View.OnClickListener {

    String item;
    Button btnsave;
    Button btnfon;
    ImageView playImage;
    /**
     * Asset path relative to the assets root, set only when the extra exactly matches one of the
     * model strings below; the gallery loop lists this folder.
     */
    private String galleryDirectoryName;
    Toolbar toolbar;
    AdView adView;
    TextView toolbarTitle;
    /**
     * Becomes true only after a thumbnail tap, and the share action refuses to run until then,
     * even though the preview already shows an image once onCreate finishes.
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
        // The back arrow just finishes this activity, returning to whichever screen started it.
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

        this.playImage = this
                .findViewById(R.id.displayImage);



        // Declared final so the thumbnail click listeners created inside the loop below can reach
        // these two layouts.
        final LinearLayout allGallery = findViewById(R.id.mygallery1);
        final LinearLayout ll_btn = findViewById(R.id.ll_btn);

        Bundle extras = getIntent().getExtras();
        // Without extras no title is set and the folder stays unassigned before the gallery loop
        // reads it.
        if (extras != null) {


            this.item = extras.getString("item");

            // Each check is a separate if rather than else-if, so every string is compared, and at
            // most one can match because the strings differ. Matching is exact and case-sensitive:
            // "Brz" sets nothing.
            if (this.item.equals("BRZ")) {
                galleryDirectoryName = "Subaru/brz";
                toolbarTitle.setText("Subaru BRZ");
            }
            if (this.item.equals("Dex")) {
                galleryDirectoryName = "Subaru/dex";
                toolbarTitle.setText("Subaru Dex");
            }
            if (this.item.equals("Exiga")) {
                galleryDirectoryName = "Subaru/exiga";
                toolbarTitle.setText("Subaru Exiga");
            }
            if (this.item.equals("Forester")) {
                galleryDirectoryName = "Subaru/forester";
                toolbarTitle.setText("Subaru Forester");
            }
            if (this.item.equals("Impreza")) {
                galleryDirectoryName = "Subaru/impreza";
                toolbarTitle.setText("Subaru Impreza");
            }
            // Dated variants keep the base model's title but read their own folder: "Impreza
            // (2017)" loads "Subaru/impreza(2017)" while the toolbar still reads "Subaru Impreza".
            if (this.item.equals("Impreza (2017)")) {
                galleryDirectoryName = "Subaru/impreza(2017)";
                toolbarTitle.setText("Subaru Impreza");
            }
            if (this.item.equals("Justy")) {
                galleryDirectoryName = "Subaru/justy";
                toolbarTitle.setText("Subaru Justy");
            }
            if (this.item.equals("Justy (2017)")) {
                galleryDirectoryName = "Subaru/justy(2017)";
                toolbarTitle.setText("Subaru Justy");
            }
            if (this.item.equals("Legacy")) {
                galleryDirectoryName = "Subaru/legacy";
                toolbarTitle.setText("Subaru Legacy");
            }
            if (this.item.equals("Legacy (2016)")) {
                galleryDirectoryName = "Subaru/legacy(2016)";
                toolbarTitle.setText("Subaru Legacy");
            }
            if (this.item.equals("Levorg (2016)")) {
                galleryDirectoryName = "Subaru/levorg(2016)";
                toolbarTitle.setText("Subaru Levorg");
            }
            if (this.item.equals("Lucra")) {
                galleryDirectoryName = "Subaru/lucra";
                toolbarTitle.setText("Subaru Lucra");
            }
            // The folder here is "outb", not the lowercased model name, so key and folder follow
            // no fixed pattern and each pair must be kept by hand.
            if (this.item.equals("Outback")) {
                galleryDirectoryName = "Subaru/outb";
                toolbarTitle.setText("Subaru Outback");
            }
            if (this.item.equals("Outback (2016)")) {
                galleryDirectoryName = "Subaru/outback(2016)";
                toolbarTitle.setText("Subaru Outback");
            }
            if (this.item.equals("Pleo")) {
                galleryDirectoryName = "Subaru/pleo";
                toolbarTitle.setText("Subaru Pleo");
            }
            if (this.item.equals("R1")) {
                galleryDirectoryName = "Subaru/r1";
                toolbarTitle.setText("Subaru R1");
            }
            if (this.item.equals("R2")) {
                galleryDirectoryName = "Subaru/r2";
                toolbarTitle.setText("Subaru R2");
            }
            if (this.item.equals("Sambar")) {
                galleryDirectoryName = "Subaru/sambar";
                toolbarTitle.setText("Subaru Sambar");
            }
            if (this.item.equals("Stella")) {
                galleryDirectoryName = "Subaru/stella";
                toolbarTitle.setText("Subaru Stella");
            }
            if (this.item.equals("Traviq")) {
                galleryDirectoryName = "Subaru/traviq";
                toolbarTitle.setText("Subaru Traviq");
            }
            if (this.item.equals("Trezia")) {
                galleryDirectoryName = "Subaru/trezia";
                toolbarTitle.setText("Subaru Trezia");
            }
            if (this.item.equals("Tribeca")) {
                galleryDirectoryName = "Subaru/tribeca";
                toolbarTitle.setText("Subaru Tribeca");
            }
            if (this.item.equals("XV")) {
                galleryDirectoryName = "Subaru/xv";
                toolbarTitle.setText("Subaru XV");
            }
            if (this.item.equals("XV (2017)")) {
                galleryDirectoryName = "Subaru/xv(2017)";
                toolbarTitle.setText("Subaru XV");
            }
            if (this.item.equals("WRX")) {
                galleryDirectoryName = "Subaru/wrx";
                toolbarTitle.setText("Subaru WRX");
            }




        }


        AssetManager am = this.getAssets();
        try {
            // a failed asset read ends the gallery at that image
            for (String s : am.list(galleryDirectoryName)) {
                // list returns bare file names, so the folder path is prefixed to open each one.
                InputStream istr = this.getAssets().open(galleryDirectoryName + "/" +  s);
                final Bitmap bitmap = BitmapFactory.decodeStream(istr);
                istr.close();
                // Setting the preview on every pass leaves it showing the last listed image once
                // the loop ends.
                playImage.setImageBitmap(bitmap);
                ImageView imgView = new ImageView(this.getApplicationContext());


                // Sizes are raw pixels, not dp, so thumbnails take up less of the screen on denser
                // displays.
                ViewGroup.LayoutParams vp = new ViewGroup.LayoutParams(350, 225);
                imgView.setLayoutParams(vp);

                imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                imgView.setImageBitmap(bitmap);

                // Padding sits inside the 350 by 225 box, so the image itself gets 330 by 85
                // pixels (225 minus 70 top and 70 bottom).
                imgView.setPadding(10, 70, 10, 70);

                // The listener captures this iteration's final bitmap, so each thumbnail restores
                // its own image rather than the last one decoded.
                imgView.setOnClickListener( new View.OnClickListener() {

                    public void onClick(View v) {

                        playImage.setImageBitmap(bitmap);

                        // The drawing cache covers the whole view, so this padding becomes part of
                        // what save, share and wallpaper capture.
                        playImage.setPadding(5, 0, 5, 0);


                        ll_btn.setVisibility(View.VISIBLE);
                        // Unlocks the share menu action for the rest of this activity's life;
                        // nothing resets it.
                        isImageSeted = true;
                    }
                });
                allGallery.addView(imgView);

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
        // Whether or not the share item was handled, the item is still passed on to the
        // superclass, whose result is returned.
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
     * Writes the preview's current pixels into a folder whose name starts with a dot under
     * external storage, asks the media scanner to index it, then offers it to other apps through a
     * chooser.
     */
    public void shareAsImage() {

        // Enabling the cache lets getDrawingCache build a bitmap of the view; both the failure
        // return and the normal end disable it again.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bm = playImage.getDrawingCache();
        File dir = new File(Environment.getExternalStorageDirectory().toString()
                + "/." + getString(R.string.app_name));
        dir.mkdirs();
        // nextInt(10000) gives 0 to 9999, so a name like "photo-4821.jpg" can repeat. A repeated
        // name is drawn again.
        Random generator = new Random();
        int n = 10000;
        n = generator.nextInt(n);
        String fname = "photo-" + n + ".jpg";
        while (new File(dir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        File file = new File(dir, fname);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress reports failure by returning false rather than throwing, so turning that
            // into an IOException sends it to the same cleanup and early return as a stream error.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // This runs only when the write above succeeded.
        sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // Other apps receive a content URI from the support library's FileProvider, not the raw
        // file path; the authority is the package name plus a fixed suffix, and getUriForFile
        // throws IllegalArgumentException when the file lies outside the provider's configured
        // paths.
        Uri fileUri = FileProvider.getUriForFile(
                this,
                this.getApplicationContext()
                        .getPackageName()
                        + ".my.package.name.provider",
                file);

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        shareIntent.setType("image/jpeg");

        // API 21 and later get FLAG_ACTIVITY_NEW_DOCUMENT; earlier versions get
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        else
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);


        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // Disabling the cache drops the captured bitmap, so the next capture is rebuilt from
        // whatever the preview shows then.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // Save uses the same capture and naming as shareAsImage.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bm = playImage.getDrawingCache();
                // Unlike share, this folder name has no leading dot, so saved photos land in a
                // folder with a plain name.
                File dir = new File(Environment.getExternalStorageDirectory().toString()
                        + "/" + getString(R.string.app_name));
                dir.mkdirs();
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String fname = "photo-" + n + ".jpg";
                while (new File(dir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
                File file = new File(dir, fname);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // The toast appears only when the write finishes without an exception.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                // The scan request is built from the chosen name after the try block, so it is
                // sent whether or not the write succeeded.
                Intent intent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(dir, fname)));
                sendBroadcast(intent);

                break;

            case R.id.btn_fon:
                // The wallpaper comes from the same drawing-cache capture of the preview; this
                // branch and the save branch leave the cache enabled.
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    // setBitmap can throw IOException, which is caught without a message, so the
                    // toast below appears only when the wallpaper was set.
                    myWallpaperManager.setBitmap(playImage.getDrawingCache());

                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {

                }
                break;

            default:
                break;
        }
    }
}
