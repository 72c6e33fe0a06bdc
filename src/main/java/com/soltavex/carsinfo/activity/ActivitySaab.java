/*
 * Shows a photo gallery for one Saab model selected by the "item" extra. onCreate maps the model
 * name to an asset folder and toolbar title, decodes each file there into a thumbnail and the
 * preview, and lets a thumbnail tap bring its picture back into the preview. The save, share and
 * wallpaper actions all capture the preview through its drawing cache. Save writes a JPEG to a
 * visible folder, share writes one to a dot-prefixed folder and sends a FileProvider URI, and
 * wallpaper passes the bitmap to WallpaperManager. isImageSeted, set by a tap, is what allows
 * sharing.
 */
package com.soltavex.carsinfo.activity;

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

import com.soltavex.carsinfo.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * As the click listener for its own buttons, it routes btn_save and btn_fon to onClick by view id.
 */
public class ActivitySaab extends AppCompatActivity implements View.OnClickListener {

    Button btnsave, btnfon;
    ImageView playImage;
    Toolbar toolbar;
    /**
     * Asset folder such as "Saab/93"; it stays null if the item extra matches none of the five
     * names below.
     */
    private String galleryDirectoryName;
    String item;
    AdView adView;
    TextView toolbarTitle;
    /**
     * Set by the first thumbnail tap and never cleared; the preview loaded in onCreate does not
     * set it.
     */
    private boolean isImageSeted = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);
        // Fills the adView_banner view with an ad from a default AdRequest.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The navigation icon ends the activity through finish.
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

        this.playImage = findViewById(R.id.displayImage);
        LinearLayout myGallery   = findViewById(R.id.mygallery1);
        // Row with the save and wallpaper buttons, made VISIBLE when a thumbnail is tapped.
        final LinearLayout ll = findViewById(R.id.ll_btn);

        // When extras exist they must contain "item", since equals is called on it without a null
        // check. Each comparison is exact, so "9-2X" selects "Saab/92x" and no other branch.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");

            if (item.equals("9-2X")) {
                galleryDirectoryName = "Saab/92x";
                toolbarTitle.setText("Saab 9-2X");
            }
            if (item.equals("9-3")) {
                galleryDirectoryName = "Saab/93";
                toolbarTitle.setText("Saab 9-3");
            }
            if (item.equals("9-4X")) {
                galleryDirectoryName = "Saab/94x";
                toolbarTitle.setText("Saab 9-4X");
            }
            if (item.equals("9-5")) {
                galleryDirectoryName = "Saab/95";
                toolbarTitle.setText("Saab 9-5");
            }
            if (item.equals("9-7X")) {
                galleryDirectoryName = "Saab/97x";
                toolbarTitle.setText("Saab 9-7X");
            }
        }

        try {
            // Each name f listed in the folder is opened as galleryDirectoryName + "/" + f.
            for(final String f: getAssets().list(galleryDirectoryName)) {


                InputStream inputStream = getAssets().open(galleryDirectoryName+"/"+f);
                final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // The preview is replaced on each pass and ends up showing the last listed file.
                playImage.setImageBitmap(bitmap);
                final ImageView imageView = new ImageView(getApplicationContext());
                // In pixels, the view is 350 by 225. After 10 left and right and 70 top and bottom
                // padding, the cropped picture occupies 330 by 85.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // The listener keeps this pass's bitmap, so every thumbnail restores its own
                // picture. The 5,0,5,0 padding given to the preview is captured by the drawing
                // cache later.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });

                myGallery.addView(imageView);
            }
        } catch (IOException e) {
            // Unreadable assets leave the gallery as it is.
        }
    }
    /**
     * Inflates gallery_main; its share item is handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.share) {
            if(isImageSeted){
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Encodes the rendered preview into a new JPEG in the "." plus app-name folder on external
     * storage and starts a share chooser for it. If opening or compressing fails, it turns the
     * cache off and returns with no chooser.
     */
    public void shareAsImage() {
        // Enabling the drawing cache makes getDrawingCache return the view's current rendering.
        playImage.setDrawingCacheEnabled(true);
        Bitmap b = playImage.getDrawingCache();
        File file = new File( Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        // The mkdirs result is ignored; opening the output stream is where a missing folder would
        // fail.
        file.mkdirs();
        Random n = new Random();
        // Names run from photo-0 to photo-9999, so two writes can pick the same name. In that case
        // another name is drawn.
        String fname = "photo-" + n.nextInt(10000) + ".jpg";
        while (new File(file, fname).exists()) fname = "photo-" + n.nextInt(10000) + ".jpg";
        File file1 = new File(file, fname);

        try (FileOutputStream out = new FileOutputStream(file1)) {
            // compress returns false on failure, so that case is thrown as an IOException to reach
            // the catch; quality 100 is the maximum.
            if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // Has the media scanner index the new file through its file URI.
        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file1)));

        // getUriForFile needs a FileProvider declared with the package name plus
        // ".my.package.name.provider" as its authority and paths covering the file, or it throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file1);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/jpeg");
        // The same clear-when-task-reset flag is applied on every API level.
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {

            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser title is the share string, and the cache is disabled once the chooser is
        // launched.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        playImage.setDrawingCacheEnabled(false);
    }


    /**
     * Handles btn_save and btn_fon by id; any other view reaches default and nothing happens.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Save targets the visible app_name folder and captures whatever the preview shows,
            // tapped or not.
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap b = playImage.getDrawingCache();
                File file = new File(
                        Environment.getExternalStorageDirectory().toString()
                                + "/" + getString(R.string.app_name));
                file.mkdirs();
                Random n = new Random();
                // A new random name is tried until none of that name exists in this folder.
                String fname = "photo-" + n.nextInt(10000) + ".jpg";
                while (new File(file, fname).exists()) fname = "photo-" + n.nextInt(10000) + ".jpg";
                File file1 = new File(file, fname);

                try (FileOutputStream out = new FileOutputStream(file1)) {
                    if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // Shown only when compress succeeded and flush did not throw; a failed write
                    // is silent.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                // The scan broadcast is sent regardless of whether the file was written.
                Intent mediaScan = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScan.setData(Uri.fromFile(new File(file, fname)));
                this.sendBroadcast(mediaScan);

                break;
            case R.id.btn_fon:
                // Uses the preview as rendered, padding included, for the wallpaper. The toast
                // shows only if setBitmap does not throw IOException.
                playImage.setDrawingCacheEnabled(true);
                try {

                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());

                    wallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }

                break;

            default:
                break;
        }
    }
}
