/*
 * Presents an image gallery for one McLaren model, chosen by the "item" string extra and loaded
 * from an assets folder. onCreate matches the extra to a folder and title, decodes each file there
 * into the large playImage view and into a thumbnail; a thumbnail tap displays it large, shows the
 * button row and sets isImageSeted. The share menu item runs only after such a tap, while the save
 * and wallpaper buttons act on whatever playImage shows. All three read playImage through its
 * drawing cache: share and save write a JPEG to external storage and ping the media scanner, share
 * also sends it through a FileProvider chooser, and wallpaper hands it to WallpaperManager.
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

public class ActivityMcLaren extends AppCompatActivity implements View.OnClickListener {

    Button btnsave, btnfon;
    String item;
    Toolbar toolbar;
    ImageView playImage;
    TextView toolbarTitle;
    AdView adView;
    private String galleryDirectoryName;
    /**
     * Set to true only by a thumbnail tap and checked only by the share menu handler.
     */
    private boolean isImageSeted = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);


        adView =  findViewById(R.id.adView_banner);
        adView.loadAd(new AdRequest.Builder().build());

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        toolbar   = findViewById(R.id.toolbar);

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

        final LinearLayout layout = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);


        // Each label is tested by its own if and all eight labels differ, so at most one matches;
        // for example "MP4-12C" selects folder "McLaren/mp4" and title "McLaren MP4-12C". An
        // unmatched label leaves the folder null and the title unchanged.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");

            if (item.equals("540C")){
                galleryDirectoryName = "McLaren/540c";
                toolbarTitle.setText("McLaren 540C");
            }

            if (item.equals("570GT")){
                galleryDirectoryName = "McLaren/570gt";
                toolbarTitle.setText("McLaren 570GT");
            }

            if (item.equals("570S")){
                galleryDirectoryName = "McLaren/570s";
                toolbarTitle.setText("McLaren 570S");
            }

            if (item.equals("650S")){
                galleryDirectoryName = "McLaren/650s";
                toolbarTitle.setText("McLaren 650S");
            }

            if (item.equals("675GT")){
                galleryDirectoryName = "McLaren/675gt";
                toolbarTitle.setText("McLaren 675GT");
            }

            if (item.equals("720S")){
                galleryDirectoryName = "McLaren/720s";
                toolbarTitle.setText("McLaren 720S");
            }



            if (item.equals("MP4-12C")){
                galleryDirectoryName = "McLaren/mp4";
                toolbarTitle.setText("McLaren MP4-12C");
            }

            if (item.equals("P1")){
                galleryDirectoryName = "McLaren/p1";
                toolbarTitle.setText("McLaren P1");
            }



        }


        try {
            // Every listed file is decoded once and reused for both the large view and its
            // thumbnail, so the large view finishes on the last file listed.
            for (String filesFromDir : getAssets().list(this.galleryDirectoryName)) {
                InputStream is = getAssets().open(this.galleryDirectoryName
                        + "/" + filesFromDir);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                playImage.setImageBitmap(bitmap);
                ImageView imageView = new ImageView(getApplicationContext());
                imageView.setLayoutParams(new android.view.ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // The listener closes over this iteration's bitmap, so each thumbnail restores its
                // own image.
                imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playImage.setImageBitmap(bitmap);
                    playImage.setPadding(5, 0, 5, 0);
                    ll.setVisibility(View.VISIBLE);
                    isImageSeted = true;
                }
                });
                layout.addView(imageView);
            }
        } catch (IOException e3) {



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
            if(isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        // Returning the superclass result lets unhandled menu items get default behaviour.
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage(){
        playImage.setDrawingCacheEnabled(true);

        // The captured bitmap reflects playImage's on-screen size and padding rather than the
        // original asset.
        Bitmap bitmap = playImage.getDrawingCache();

        // The dot-prefixed folder keeps shared copies apart from the visible save folder.
        File root = new File(Environment.getExternalStorageDirectory()
                .toString() + "/."+getString(R.string.app_name));
        root.mkdirs();
        // Names run from photo-0.jpg to photo-9999.jpg, and a name already on disk is drawn
        // again.
        String fname = "photo-"+ new Random().nextInt(10000) +".jpg";
        while (new File(root, fname).exists()) fname = "photo-"+ new Random().nextInt(10000) +".jpg";
        File imageFile = new File(root, fname);

        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // A failed write releases the cache and returns before broadcasting or sharing
            // anything.
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // Tell the media scanner about the new file so that it is
        // immediately available to the user.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));

        // The authority string must equal a FileProvider authority declared for this package with
        // paths covering the folder, or getUriForFile throws IllegalArgumentException.
        Uri uris = FileProvider.getUriForFile(ActivityMcLaren.this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uris);
        share.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        startActivity(Intent.createChooser(share, getString(R.string.share)));
        // The chooser is launched asynchronously, so the cache can be released as soon as the file
        // is on disk.
        playImage.setDrawingCacheEnabled(false);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                android.graphics.Bitmap bitmap = playImage.getDrawingCache();
                // Saved photos go to a folder named after the app with no leading dot, separate
                // from the share folder.
                File root = new File(Environment.getExternalStorageDirectory().toString() + "/"+getString(R.string.app_name));
                root.mkdirs();
                String fname = "photo-"+ new Random().nextInt(10000) +".jpg";
                while (new File(root, fname).exists()) fname = "photo-"+ new Random().nextInt(10000) +".jpg";
                File imageFile = new File(root, fname);

                try (FileOutputStream out = new FileOutputStream(imageFile)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // Only a successful write shows the saved toast; failures are swallowed
                    // silently.
                    Toast.makeText(ActivityMcLaren.this, getString(R.string.saved), Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                }

                // The scan request is sent even when writing failed, pointing at the generated
                // file name.
                Intent media = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(new File(root, fname));
                media.setData(uri);
                sendBroadcast(media);

                break;

            case R.id.btn_fon:
                // The current drawing of playImage becomes the wallpaper; an IOException is
                // ignored and only success shows the toast.
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    wallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(ActivityMcLaren.this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException ioe) {
                }
                break;


            default:
                break;
        }
    }


}
