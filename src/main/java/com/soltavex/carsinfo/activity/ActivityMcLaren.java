/*
 * Shows a photo gallery for one McLaren model picked by the "item" extra, with share, save and
 * set-as-wallpaper actions on the picture in the large view. onCreate turns the extra into an
 * asset directory and toolbar title, decodes each file there, and adds a clickable thumbnail for
 * it. A thumbnail tap moves its bitmap into the large view, shows the button row and sets
 * isImageSeted, the flag the share menu needs. The three actions take their bitmap from the large
 * view's drawing cache, that is, the image as displayed.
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

public class ActivityMcLaren extends AppCompatActivity implements View.OnClickListener{
    ImageView playImage;

    TextView toolbarTitle;
    Toolbar toolbar;
    /**
     * Set only by a thumbnail tap; it gates the share menu item.
     */
    private boolean isImageSeted = false;
    private String galleryDirectoryName;

    String item;
    Button btnsave, btnfon;
    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        adView = this.findViewById(R.id.adView_banner);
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

        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);

        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);
        LinearLayout myGallery = findViewById(R.id.mygallery1);
        LinearLayout ll = findViewById(R.id.ll_btn);


        // Each label maps to one lower-case directory under McLaren; at most one if matches
        // because the labels differ.
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            if (item.equals("540C")){galleryDirectoryName = "McLaren/540c"; toolbarTitle.setText("McLaren 540C");}
            if (item.equals("570GT")){galleryDirectoryName = "McLaren/570gt"; toolbarTitle.setText("McLaren 570GT");}
            if (item.equals("570S")){galleryDirectoryName = "McLaren/570s"; toolbarTitle.setText("McLaren 570S");}
            if (item.equals("650S")){galleryDirectoryName = "McLaren/650s"; toolbarTitle.setText("McLaren 650S");}
            if (item.equals("675GT")){galleryDirectoryName = "McLaren/675gt"; toolbarTitle.setText("McLaren 675GT");}
            if (item.equals("720S")){galleryDirectoryName = "McLaren/720s"; toolbarTitle.setText("McLaren 720S");}
            // The MP4-12C label uses the shorter directory name mp4.
            if (item.equals("MP4-12C")){galleryDirectoryName = "McLaren/mp4"; toolbarTitle.setText("McLaren MP4-12C");}
            if (item.equals("P1")){galleryDirectoryName = "McLaren/p1"; toolbarTitle.setText("McLaren P1");}
        }
        // If listing or opening an asset throws, the loop stops silently and keeps the thumbnails
        // built so far.
        try {
            String[] list = getAssets().list(galleryDirectoryName);
            for (String temp: list) {
                InputStream inputStream = getAssets().open(galleryDirectoryName+"/"+temp);
                final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // After the loop, the large view holds the last listed photo without setting
                // isImageSeted.
                playImage.setImageBitmap(bitmap);

                ImageView imageView = new ImageView(getApplicationContext());
                // 350 by 225 px thumbnails, centre-cropped; the vertical padding of 70 px on each
                // side leaves 85 px for the picture.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(350, 225);
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // Each listener closes over its own iteration's bitmap, shared with the thumbnail
                // view.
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
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if( item.getItemId() == R.id.share ){
            if(isImageSeted){
                shareAsImage();
            }else{
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        // The superclass result is returned even after share is handled.
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage(){
        // The drawing cache gives a bitmap of the large view as rendered, padding included.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        String root = Environment.getExternalStorageDirectory().toString();
        // The dot-prefixed directory keeps shared copies apart from the saved ones.
        File myDir = new File(root + "/."+getString(R.string.app_name));
        myDir.mkdirs();
        Random generator = new Random();
        // Random name photo-0.jpg to photo-9999.jpg. A repeat is drawn again.
        int n = 10000;
        n = generator.nextInt(n);
        String fname = "photo"+ "-"+ n +".jpg";
        while (new File(myDir, fname).exists()) fname = "photo"+ "-"+ generator.nextInt(10000) +".jpg";
        File file = new File (myDir, fname);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A false return from compress becomes an exception, so nothing is scanned or shared
            // for a failed encode.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // Requests a media scan of the written JPEG.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file)));
        // FileProvider wraps the file in a content URI; the authority must match the provider's
        // registered one, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/jpeg");
        // Both flags share one value; the newer name exists from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        // The cache is turned off here and on the write-failure return above.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_save:
                // Same naming as shareAsImage, but into the directory without the dot.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                String root = Environment.getExternalStorageDirectory().toString();
                File myDir = new File(root + "/"+getString(R.string.app_name));
                myDir.mkdirs();
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String fname = "photo"+ "-"+ n +".jpg";
                while (new File(myDir, fname).exists()) fname = "photo"+ "-"+ generator.nextInt(10000) +".jpg";
                File file = new File (myDir, fname);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // Shown only after compress and flush succeed.
                    Toast.makeText(ActivityMcLaren.this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {

                }
                // The scan is requested whatever the write's outcome.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(new File(myDir,fname));
                intent.setData(uri);
                sendBroadcast(intent);
                break;
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    // Sets the rendered view, padding included, as wallpaper; the toast appears
                    // only if setBitmap does not throw.
                    wallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(ActivityMcLaren.this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {

                }
                break;
        }
    }
}
