/*
 * Builds a picture gallery for the model named by the "item" extra. The name picks an asset folder
 * and a toolbar title. Each image in that folder is decoded and added as a clickable thumbnail,
 * and the last one decoded fills the large view. A thumbnail tap swaps its bitmap into the large
 * view, shows the ll_btn row and sets isImageSeted, the flag the share menu item checks. Saving,
 * sharing and setting the wallpaper all read the large view's drawing cache, so they act on what
 * that view shows, not on the asset file.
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

public class ActivityGallery extends AppCompatActivity implements View.OnClickListener{

    /**
     * Null until one of the five names below matches the extra.
     */
    private String galleryDirectoryName;
    ImageView playImage;
    String item;
    Button btnsave, btnfon;
    Toolbar toolbar;
    TextView toolbarTitle;
    AdView adView;
    /**
     * Set to true by the first thumbnail tap and never reset while the activity lives.
     */
    private boolean isImageSeted = false;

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
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnsave =  findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);
        btnfon =  findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);
        playImage = findViewById(R.id.displayImage);
        LinearLayout gallery = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            // Names are compared exactly and case-sensitively, so "Mu-7" would match nothing and
            // leave the title as the layout set it.
            item = extras.getString("item");
            if(item.equals("Ascender")){
                galleryDirectoryName = "Isuzu/ascender";
                toolbarTitle.setText("Isuzu Ascender");
            }
            if(item.equals("Axiom")){
                galleryDirectoryName = "Isuzu/axiom";
                toolbarTitle.setText("Isuzu Axiom");
            }
            if(item.equals("D-Max")){
                galleryDirectoryName = "Isuzu/dmax";
                toolbarTitle.setText("Isuzu D-Max");
            }
            if(item.equals("MU")){
                galleryDirectoryName = "Isuzu/mu";
                toolbarTitle.setText("Isuzu MU");
            }
            if(item.equals("MU-7")){
                galleryDirectoryName = "Isuzu/mu7";
                toolbarTitle.setText("Isuzu MU-7");
            }

        }
        // The loading loop sits outside the extras check, so it runs with whatever folder name was
        // set above.
        try {
            String[] images = getAssets().list(galleryDirectoryName);
            // Thumbnails follow the asset listing order. An IOException from list or open ends the
            // loop early with no message, keeping the thumbnails already added.
            for (final String image : images) {
                InputStream is = getAssets().open(galleryDirectoryName +"/"+ image);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                // The stream is closed right after decoding; from here on the bitmap holds the
                // pixels.
                is.close();
                playImage.setImageBitmap(bitmap);

                ImageView imageView = new ImageView(getApplicationContext());
                // 350 by 225 pixels minus 10/70 padding leaves a 330 by 85 area for the
                // centre-cropped picture.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(350, 225);

                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10,70,10,70);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5,0,5,0);
                        ll.setVisibility(View.VISIBLE);
                        // Setting the flag here, not in the loop, makes the share action wait for
                        // an explicit pick.
                        isImageSeted = true;
                    }
                });
                gallery.addView(imageView);
            }

        } catch (IOException ex) {

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        if (id == R.id.share) {
            if (isImageSeted == true){
                shareAsImage();
            }
            else{
                Toast.makeText(this,"Image Not Selected",Toast.LENGTH_SHORT).show();
            }

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes the large view's current rendering to a randomly named JPEG, indexes it, then hands a
     * FileProvider content URI to a share chooser. A failed write returns early after turning the
     * drawing cache off.
     */
    @SuppressWarnings("deprecation")
    public void shareAsImage(){
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmaps = playImage.getDrawingCache();


        // The dot after the slash keeps shared copies in a folder apart from the one the save
        // button uses.
        File myDir = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // The range is 0..9999, so 731 gives "photo-731.jpg"; a repeated number is drawn again.
        n = generator.nextInt(n);
        String fname = "photo-"+ n +".jpg";
        while (new File(myDir, fname).exists()) fname = "photo-"+ generator.nextInt(10000) +".jpg";
        File file = new File(myDir, fname);

        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress returning false is turned into an IOException, so it takes the same
            // early-return path as a failing stream.
            if (!bitmaps.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();

        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }


        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // A content URI rather than a file URI is sent, so the receiving app reads through the
        // provider. The authority must match the provider's declared one, or getUriForFile throws.
        Uri bmpUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM,bmpUri);

        shareIntent.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        // The drawing cache is turned off only after the chooser launches; by then the pixels are
        // already on disk.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));

        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        // Ids other than btn_save and btn_fon are ignored.
        switch (v.getId()){
            case R.id.btn_save:

                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();

                // No leading dot here, so saved pictures land in a folder named exactly after the
                // app.
                File myDir = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                myDir.mkdirs();
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String fname = "photo-"+ n +".jpg";
                while (new File(myDir, fname).exists()) fname = "photo-"+ generator.nextInt(10000) +".jpg";
                File file = new File(myDir, fname);

                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // Reaching the toast means the JPEG was written and flushed; failures skip it
                    // silently.
                    Toast.makeText(this,getString(R.string.saved),Toast.LENGTH_SHORT).show();
                } catch (Exception e) {

                }


                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(new File(myDir,fname))));

                break;
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                try
                {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    // setBitmap receives the cached rendering of playImage, so the wallpaper
                    // matches the displayed image, padding included.
                    wallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this,getString(R.string.fonset),Toast.LENGTH_SHORT).show();
                } catch (IOException e)
                {
                }
                break;
        }
    }
}
