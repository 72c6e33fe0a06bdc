/*
 * Shows a gallery screen: it picks an asset folder from the "item" extra, loads every image in
 * that folder as a thumbnail, and keeps one large preview that the user can save, share or set as
 * wallpaper. onCreate builds the thumbnail strip. Tapping a thumbnail copies its bitmap into
 * playImage, makes ll visible and sets isImageSeted, which the share menu item checks before it
 * calls shareAsImage. Save, share and wallpaper all read the preview through its drawing cache, so
 * they capture the image as it is displayed, padding included. Saved and shared files go into
 * folders named after the app name string on external storage, and the media scanner is told about
 * each one.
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

/**
 * Serves as its own click listener, so btn_save and btn_fon both route into onClick, which tells
 * them apart by view id.
 */
public class ActivityLincoln extends AppCompatActivity implements View.OnClickListener {
    /**
     * Raw value of the "item" extra; only onCreate reads it, to choose the folder and the title.
     */
    String item;
    /**
     * Asset folder, relative to the assets root, whose files fill the gallery; it is set only when
     * the extra equals one of the keys tested in onCreate.
     */
    private String galleryDirectoryName;
    TextView toolbarTitle;
    Toolbar toolbar;
    ImageView playImage;
    AdView adView;
    Button btnfon, btnsave;
    /**
     * Becomes true on the first thumbnail tap and is never reset; the share item refuses to act
     * until then, even though onCreate already puts an image in the preview.
     */
    private boolean isImageSeted = false;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // Requests a banner ad with a default request as soon as the layout is inflated,
        // independent of the gallery.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The toolbar's back arrow just finishes the activity.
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
        playImage = findViewById(R.id.displayImage);
        LinearLayout myGallery = findViewById(R.id.mygallery1);
        // Final so that the thumbnail listeners below can capture it; only a thumbnail tap makes
        // it visible.
        final LinearLayout ll = findViewById(R.id.ll_btn);

        Bundle extras = getIntent().getExtras();
        if(extras != null){
            item = extras.getString("item");

            // Each key is tested by its own if rather than else-if; the keys are distinct, so at
            // most one branch assigns the folder and title. An item that matches none leaves
            // galleryDirectoryName unset.
            if(item.equals("Aviator")){
                galleryDirectoryName = "Lincoln/aviator";
                toolbarTitle.setText("Lincoln Aviator");
            }
            if(item.equals("Continental")){
                galleryDirectoryName = "Lincoln/continental";
                toolbarTitle.setText("Lincoln Continental");
            }
            if(item.equals("L S")){
                galleryDirectoryName = "Lincoln/ls";
                toolbarTitle.setText("Lincoln L S");
            }
            if(item.equals("Mark LT")){
                galleryDirectoryName = "Lincoln/markltd";
                toolbarTitle.setText("Lincoln Mark LT");
            }
            if(item.equals("MKC")){
                galleryDirectoryName = "Lincoln/mkc";
                toolbarTitle.setText("Lincoln MKC");
            }
            if(item.equals("MKS")){
                galleryDirectoryName = "Lincoln/mks";
                toolbarTitle.setText("Lincoln MKS");
            }
            if(item.equals("MKT")){
                galleryDirectoryName = "Lincoln/mkt";
                toolbarTitle.setText("Lincoln MKT");
            }
            if(item.equals("MKX")){
                galleryDirectoryName = "Lincoln/mkx";
                toolbarTitle.setText("Lincoln MKX");
            }
            // Year-suffixed keys map to their own asset folder but reuse the plain model title, so
            // two entries share a toolbar title while showing different images.
            if(item.equals("MKX (2016)")){
                galleryDirectoryName = "Lincoln/mkx(2016)";
                toolbarTitle.setText("Lincoln MKX");
            }
            if(item.equals("MKZ")){
                galleryDirectoryName = "Lincoln/mkz";
                toolbarTitle.setText("Lincoln MKZ");
            }
            if(item.equals("MKZ (2017)")){
                galleryDirectoryName = "Lincoln/mkz(2017)";
                toolbarTitle.setText("Lincoln MKZ");
            }
            if(item.equals("Navigator")){
                galleryDirectoryName = "Lincoln/navigator";
                toolbarTitle.setText("Lincoln Navigator");
            }
            if(item.equals("Navigator (2016)")){
                galleryDirectoryName = "Lincoln/navigator(2016)";
                toolbarTitle.setText("Lincoln Navigator");
            }
        }
        // An IOException from listing or opening any file ends the loop silently, keeping the
        // thumbnails added so far.
        try {
            // list returns the entry names inside the asset folder; each is joined back onto the
            // folder path to open the file.
            String[] imageNames = getAssets().list(galleryDirectoryName);
            for (String image : imageNames) {
                InputStream ims = getAssets().open(galleryDirectoryName+ "/" +image);
                // Each stream is decoded and closed before the next file is opened; one bitmap
                // object backs both the preview and this thumbnail.
                final Bitmap bitmap = BitmapFactory.decodeStream(ims);
                ims.close();
                // Overwritten on every pass, so before any tap the preview shows the last file the
                // listing returned.
                playImage.setImageBitmap(bitmap);

                ImageView imageView = new ImageView(getApplicationContext());
                // Thumbnails are fixed at 350 by 225 pixels with center crop, so images of any
                // shape fill the cell; the vertical padding of 70 shrinks the drawn area inside
                // that height.
                imageView.setLayoutParams(new android.view.ViewGroup.LayoutParams(350,225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // Captures this iteration's final bitmap, so each thumbnail restores exactly its
                // own image in the preview.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playImage.setImageBitmap(bitmap);
                        // Narrower padding than the thumbnails; the drawing cache later captures
                        // it along with the image.
                        playImage.setPadding(5,0,5,0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted =true;
                    }
                });
                myGallery.addView(imageView);
            }
        } catch (IOException ex) {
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


        // Only the share item is handled; every selection, handled or not, still returns the
        // superclass result.
        switch (item.getItemId()) {
            case R.id.share:
                if (isImageSeted){
                    shareAsImage();
                }else {
                    Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
                }

                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes the current preview to a JPEG in a hidden app folder and offers it to other apps
     * through a chooser.
     */
    public void shareAsImage(){
        // With the cache enabled, getDrawingCache returns a bitmap of the view as currently drawn;
        // the cache is turned off again on both the failure and the success path.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();

        // The dot before the app name makes this a hidden directory, unlike the visible one
        // btn_save writes to; mkdirs changes nothing if the folder already exists.
        File myDir = new File(Environment.getExternalStorageDirectory().toString() +"/."+ getString(R.string.app_name));
        myDir.mkdirs();

        Random generator = new Random();
        int n = 10000;
        // n runs from 0 to 9999, giving names from photo-0.jpg to photo-9999.jpg. A name already
        // on disk is drawn again.
        n = generator.nextInt(n);

        String fname = "photo-" + n + ".jpg";
        while (new File(myDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        File file = new File(myDir, fname);

        // try-with-resources closes the stream on every path, and a false result from compress is
        // turned into an IOException so that both failures reach the same catch.
        try (FileOutputStream out = new FileOutputStream(file)) {

            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();

            out.flush();


        } catch (Exception e) {
            // On any failure the method returns before scanning or sharing, so no chooser appears.
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));


        // The file is passed on as a content URI built by FileProvider; the authority string must
        // equal one declared for the app's provider, or getUriForFile throws
        // IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(ActivityLincoln.this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, contentUri);


        intent.setType("image/jpeg");
        // From Lollipop the older flag is deprecated, and FLAG_ACTIVITY_NEW_DOCUMENT carries the
        // same bit, so both branches set an equivalent flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        // The cache can be dropped here because the chooser receives only the URI of the file
        // already written.
        playImage.setDrawingCacheEnabled(false);


    }

    @Override
    public void onClick(View v) {
        // Only btn_fon and btn_save register this listener; the toolbar uses its own.
        switch (v.getId())
        {
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    // Sets the captured preview as the system wallpaper; an IOException is
                    // swallowed, so the toast appears only on success.
                    wallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(ActivityLincoln.this, getString(R.string.fonset),  Toast.LENGTH_SHORT).show();
                } catch (IOException e) {

                }
                break;

            case R.id.btn_save:

                playImage.setDrawingCacheEnabled(true);
                Bitmap b = playImage.getDrawingCache();
                // Unlike shareAsImage, this folder name has no leading dot, so saved images sit in
                // a visible directory.
                File myDir = new File(Environment.getExternalStorageDirectory().toString() +"/"+ getString(R.string.app_name));
                myDir.mkdirs();

                // Same naming as shareAsImage: photo-0.jpg to photo-9999.jpg, drawing again while
                // a file already uses the drawn name.
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String fname = "photo-"+ n +".jpg";
                while (new File(myDir, fname).exists()) fname = "photo-"+ generator.nextInt(10000) +".jpg";
                File file = new File (myDir, fname);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // Reached only if compress succeeds and flush returns; any exception skips the
                    // toast without notice.
                    Toast.makeText(ActivityLincoln.this, getString(R.string.saved), Toast.LENGTH_SHORT).show();

                } catch (Exception e) {}

                // Outside the try, so the scan request is sent for the chosen name whether or not
                // the write succeeded.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(new File(myDir, fname));
                intent.setData(uri);
                sendBroadcast(intent);
                break;
        }

    }
}
