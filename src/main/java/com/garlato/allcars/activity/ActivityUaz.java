/*
 * Shows an image gallery for one model chosen by the "item" intent extra. The extra selects an
 * asset folder and a toolbar title. Every image in that folder is decoded into a tappable
 * thumbnail, and tapping a thumbnail copies its bitmap into the large preview and shows the ll_btn
 * row. Sharing from the options menu, saving and setting the wallpaper all read the rendered
 * preview through its drawing cache, not the source bitmap. Sharing refuses to run until a
 * thumbnail tap has set isImageSeted.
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

public class ActivityUaz extends AppCompatActivity implements View.OnClickListener {
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Model key read from the intent extra and compared by exact string equality in onCreate.
     */
    String item;
    ImageView playImage;
    /**
     * Asset subfolder for the chosen model, relative to the assets root; it stays null when there
     * are no extras or no key matched.
     */
    private String galleryDirectoryName;
    /**
     * Set to true only by a thumbnail tap and never reset; onOptionsItemSelected checks it before
     * sharing.
     */
    private boolean isImageSeted = false;
    Button btnsave, btnfon;
    AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        adView = findViewById(R.id.adView_banner);
        // The banner request is built with default settings and loaded before the rest of the
        // screen is wired.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        // Installing the toolbar as the action bar is what lets the items inflated in
        // onCreateOptionsMenu appear on it.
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
        // Both buttons share this activity as their listener, and onClick tells them apart by view
        // id.
        btnsave.setOnClickListener(this);
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);
        playImage = findViewById(R.id.displayImage);
        LinearLayout mygallery = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // The checks are separate ifs on exact strings, so an unknown key leaves folder and
            // title unset; "Patriot (2016)" gets its own folder but the same title as "Patriot".
            if (item.equals("3160")) {
                galleryDirectoryName = "UAZ/3160";
                toolbarTitle.setText("UAZ 3160");
            }
            if (item.equals("Hunter")) {
                galleryDirectoryName = "UAZ/hunter";
                toolbarTitle.setText("UAZ Hunter");
            }
            if (item.equals("Patriot")) {
                galleryDirectoryName = "UAZ/patriot";
                toolbarTitle.setText("UAZ Patriot");
            }
            if (item.equals("Patriot (2016)")) {
                galleryDirectoryName = "UAZ/patriot(2016)";
                toolbarTitle.setText("UAZ Patriot");
            }
            if (item.equals("Pickup")) {
                galleryDirectoryName = "UAZ/pickup";
                toolbarTitle.setText("UAZ Pickup");
            }
        }

        // Add a clickable thumbnail for every image in the model's asset folder
        try {
            // Each decoded bitmap is also put into the preview, so after the loop the preview
            // shows the last listed image, yet isImageSeted is still false until a thumbnail is
            // tapped.
            for (String file : getAssets().list(galleryDirectoryName)) {
                InputStream is = this.getAssets().open(galleryDirectoryName + "/" + file);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                playImage.setImageBitmap(bitmap);
                ImageView imageView = new ImageView(getApplicationContext());
                // Thumbnails are 350 by 225 pixels; the 70-pixel top and bottom padding leaves 225
                // - 140 = 85 pixels of height for the cropped image.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350,
                        225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // The listener captures this iteration's final bitmap, so each thumbnail restores
                // its own image rather than the last one decoded.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });

                mygallery.addView(imageView);
            }

        } catch (IOException e1) {

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The gallery_main menu supplies the share item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menu_id = item.getItemId();
        if (menu_id == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        // The superclass result is returned for every item, the share item included.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes the rendered preview to a JPEG and offers it through a chooser. A failed write ends
     * the method before the scan and the share.
     */
    public void shareAsImage() {
        // With the cache on, getDrawingCache returns the view as drawn, including its padding and
        // scaling, rather than the bitmap set on it.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        File root = new File(Environment.getExternalStorageDirectory().toString());
        // Shares go to a dot-prefixed folder under external storage, separate from the folder the
        // save button uses.
        File myDir = new File(root + "/." + getString(R.string.app_name));
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) gives 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. A
        // repeated number is drawn again.
        n = generator.nextInt(n);
        String fname = "photo-" + n + ".jpg";
        while (new File(myDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        File file = new File(myDir, fname);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A false result from compress is turned into an IOException so it leaves through the
            // same exit as a write error.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // The media scanner broadcast asks the system to index the new JPEG.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file)));
        // FileProvider turns the file into a content URI whose authority is the package name plus
        // a fixed suffix, so the receiving app gets no raw file path.
        Uri uri = FileProvider.getUriForFile(ActivityUaz.this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("image/jpeg");
        // Lollipop and later use FLAG_ACTIVITY_NEW_DOCUMENT; older versions fall back to
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(share, getString(R.string.share)));
        // The cache is turned off only after the chooser is launched, because the bitmap came from
        // it.
        playImage.setDrawingCacheEnabled(false);
    }



    /**
     * Saving uses the same random naming as sharing. The toast appears only when the
     * write completed without an exception.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                File root = new File(Environment.getExternalStorageDirectory()
                        .toString());
                // The save folder has no leading dot, unlike the share folder, so saved and shared
                // copies are kept apart.
                File myDir = new File(root + "/" + getString(R.string.app_name));
                myDir.mkdirs();
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String sfname = "photo-" + n + ".jpg";
                while (new File(myDir, sfname).exists()) sfname = "photo-" + generator.nextInt(10000) + ".jpg";
                File file = new File(myDir, sfname);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    Toast.makeText(ActivityUaz.this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                // This scan broadcast runs even when the write above failed, since the catch block
                // is empty and does not return.
                Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scanFileIntent.setData(Uri.fromFile(new File(myDir, sfname)));
                sendBroadcast(scanFileIntent);
                break;
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                try {
                    // The wallpaper comes from the rendered preview; an IOException skips the
                    // toast with no message.
                    WallpaperManager.getInstance(getApplicationContext()).setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
        }
    }
}
