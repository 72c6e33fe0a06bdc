/*
 * Shows the images bundled under one model's asset folder, picked by the "item" intent extra, and
 * lets the user share, save or set as wallpaper the image they pick. onCreate turns the extra into
 * a folder and a title, then adds one clickable thumbnail per asset file. A tapped thumbnail's
 * bitmap goes into the large view, and isImageSeted records that a tap happened. Every output
 * path, share, save and wallpaper, captures that view through its drawing cache instead of
 * reopening the asset.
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
import android.view.MenuInflater;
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

public class ActivitySkoda extends AppCompatActivity implements View.OnClickListener {


    ImageView playImage;
    /**
     * Asset path such as "Skoda/yeti" for item "Yeti". It remains null if the extras are missing
     * or no label matches.
     */
    private String galleryDirectoryName;
    Button btnfon, btnsave;
    AdView adView;
    String item;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Set only in the thumbnail click handler and never reset. It gates sharing but not the save
     * or wallpaper buttons.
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
        // Tapping the back icon in the toolbar finishes the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        btnsave= findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);
        btnfon= findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);


        playImage = findViewById(R.id.displayImage);
        LinearLayout myGallery = findViewById(R.id.mygallery1);

        // Row shown when a thumbnail is tapped; its initial state comes from the layout.
        final LinearLayout ll= findViewById(R.id.ll_btn);

        //Получаем передаваемы данные
        Bundle extras = getIntent().getExtras();
        // Independent ifs with distinct labels, so at most one runs. Paired labels share a title
        // but not a folder: "Octavia" and "Octavia (2017)" both read "Skoda Octavia" yet load
        // "Skoda/octavia" and "Skoda/octavia(2017)".
        if (extras != null) {
            item = extras.getString("item");

            if (item.equals("Citigo")){
                galleryDirectoryName = "Skoda/citigo";
                toolbarTitle.setText("Skoda Citigo");
            }
            if (item.equals("Fabia")){
                galleryDirectoryName = "Skoda/fabia";
                toolbarTitle.setText("Skoda Fabia");
            }
            if (item.equals("Karoq")){
                galleryDirectoryName = "Skoda/karoq";
                toolbarTitle.setText("Skoda Karoq");
            }
            if (item.equals("Kodiaq")){
                galleryDirectoryName = "Skoda/kodiaq";
                toolbarTitle.setText("Skoda Kodiaq");
            }
            if (item.equals("Octavia")){
                galleryDirectoryName = "Skoda/octavia";
                toolbarTitle.setText("Skoda Octavia");
            }
            if (item.equals("Octavia (2017)")){
                galleryDirectoryName = "Skoda/octavia(2017)";
                toolbarTitle.setText("Skoda Octavia");
            }
            if (item.equals("Rapid")){
                galleryDirectoryName = "Skoda/rapid";
                toolbarTitle.setText("Skoda Rapid");
            }
            if (item.equals("Rapid (2017)")){
                galleryDirectoryName = "Skoda/rapid(2017)";
                toolbarTitle.setText("Skoda Rapid");
            }
            if (item.equals("Roomster")){
                galleryDirectoryName = "Skoda/roomster";
                toolbarTitle.setText("Skoda Roomster");
            }
            if (item.equals("Superb")){
                galleryDirectoryName = "Skoda/superb";
                toolbarTitle.setText("Skoda Superb");
            }
            if (item.equals("Superb (2016)")){
                galleryDirectoryName = "Skoda/superb(2016)";
                toolbarTitle.setText("Skoda Superb");
            }
            if (item.equals("Yeti")){
                galleryDirectoryName = "Skoda/yeti";
                toolbarTitle.setText("Skoda Yeti");
            }
        }

        // If listing or opening throws an IOException, the loop stops there. Thumbnails built so
        // far remain and the error is not reported.
        try {
            for (final String s : getAssets().list(galleryDirectoryName)) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + s);
                // Each asset is decoded at full size, and the same bitmap backs both the thumbnail
                // and, when tapped, the large view.
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // Overwritten on each pass; after the loop the large view shows the last file in
                // listing order.
                playImage.setImageBitmap(bitmap);

                ImageView i = new ImageView(getApplicationContext());
                // The sizes are raw pixels: 350 by 225. With 70 px of padding above and below, the
                // image gets 225 - 140 = 85 px of height.
                i.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                i.setScaleType(ImageView.ScaleType.CENTER_CROP);
                i.setImageBitmap(bitmap);
                i.setPadding(10, 70, 10, 70);

                // Captures this iteration's final bitmap, so a tap shows the image belonging to
                // that thumbnail.
                i.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                myGallery.addView(i);
            }
        } catch (IOException e) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // handle item selection
        switch (item.getItemId()) {
            case R.id.share:
                // Without an earlier thumbnail tap, the share item only shows a toast.
                if (isImageSeted) {
                    shareAsImage();
                } else {
                    Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                break;
        }

        // Every menu item, share included, still goes through super, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {

        // The cache is the rendered view, including the 5 px left and right padding a thumbnail
        // tap applies.
        playImage.setDrawingCacheEnabled(true);

        Bitmap mBitmap = playImage.getDrawingCache();

        // Share output goes to a folder whose name starts with a dot, while the save button writes
        // to the undotted app-named folder.
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        file.mkdirs();

        // A random suffix from 0 to 9999, e.g. "photo-37.jpg". A number already in use is drawn
        // again.
        File f = new File(file, "photo" + "-" + new Random().nextInt(10000) + ".jpg");
        while (f.exists()) f = new File(file, "photo" + "-" + new Random().nextInt(10000) + ".jpg");

        try (FileOutputStream out = new FileOutputStream(f)) {

            // Turning a false result from compress into an IOException lets one catch handle both
            // a write error and a failed compress.
            if (!mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();

        } catch (Exception e) {
            // The early return skips the scan and the share when the file could not be written.
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // The media scan broadcast lets gallery apps find the new JPEG.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
        // The authority string must equal that of a FileProvider registered for this package, and
        // the file must fall inside its configured paths; otherwise getUriForFile throws
        // IllegalArgumentException.
        final Uri U = FileProvider.getUriForFile(ActivitySkoda.this,
                getApplicationContext().getPackageName()+".my.package.name.provider",
                f);

        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, U);
        shareIntent.setType("image/jpeg");

        // Chooses the flag by API level 21. setFlags overwrites rather than adds to existing
        // flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        else
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));

        // Disabled after startActivity returns; the shared file was written before this point.
        playImage.setDrawingCacheEnabled(false);

    }

    /**
     * Click handler for the save and wallpaper buttons, each of which grabs playImage's drawing
     * cache.
     */
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap b = playImage.getDrawingCache();

                // Saved copies go to a visible folder named after the app at the external storage
                // root.
                File dir = new File(Environment.getExternalStorageDirectory().toString()+"/"+ getString(R.string.app_name));
                dir.mkdirs();
                // The name format matches shareAsImage.
                String fileName = "photo" + "-" + new Random().nextInt(10000) + ".jpg";
                while (new File(dir, fileName).exists()) fileName = "photo" + "-" + new Random().nextInt(10000) + ".jpg";
                File f = new File(dir, fileName);
                try (FileOutputStream out = new FileOutputStream(f)) {
                    if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // Reached only when the write succeeds.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                }catch (Exception e) {
                }
                // Outside the try, so the scan is requested even if writing the file threw.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(Uri.fromFile(new File(dir,fileName)));
                sendBroadcast(mediaScanIntent);
                break;

            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    // Failures here are swallowed; the toast only shows when setBitmap returns
                    // without throwing.
                    myWallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();

                } catch (IOException e) {
                }
                break;
        }

    }
}
