/*
 * Shows a photo gallery for the two models this screen supports, with share, save and wallpaper
 * actions, plus an interstitial ad. onCreate maps the "item" extra to an asset folder, fills a
 * thumbnail strip, and starts loading a banner and an interstitial. Thumbnail taps pick the large
 * image and set isImageSeted, which the share menu item requires. onResume shows the interstitial
 * only if it has finished loading.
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
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Uses the same view ids and layout as the other gallery screens, so the save and wallpaper
 * buttons route to this class's onClick.
 */
public class activitySpyker extends AppCompatActivity implements View.OnClickListener {

    private boolean isImageSeted = false;

    Toolbar toolbar;
    TextView toolbarTitle;

    private String galleryDirectoryName;
    String item;

    ImageView playImage;

    //Реклама
    private InterstitialAd interstitial;
    /**
     * The banner is loaded in onCreate with a default request. The interstitial above is created
     * there too, before onResume can use it.
     */
    AdView adView;

    //Кнопка сохранения в галерею
    Button btnsave;
    Button btnfon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        //реклама
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //реклама

        //Импорт ToolBar
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(activitySpyker.this);

        //Реклама
        interstitial = new InterstitialAd(activitySpyker.this);
        // The unit id comes from a string resource. The ad loads asynchronously, so it may not be
        // ready at the first onResume.
        interstitial.setAdUnitId(getString(R.string.interstitial));
        interstitial.loadAd(new AdRequest.Builder().build());

        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(activitySpyker.this);

        playImage = findViewById(R.id.displayImage);
        final LinearLayout myGallery = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);


        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");

            // Exact, case-sensitive matches only. Any other value leaves the folder null and the
            // title unchanged.
            if(item.equals("C12")) {
                galleryDirectoryName = "Spyker/c12";
                toolbarTitle.setText("Spyker C12");
            }
            if(item.equals("C8")) {
                galleryDirectoryName = "Spyker/c8";
                toolbarTitle.setText("Spyker C8");
            }

        }

        try {
            // Decodes each asset once and shares the Bitmap between the thumbnail and the preview.
            // An IOException stops the loop but keeps the thumbnails already added.
            for (String file : getAssets().list(galleryDirectoryName)) {
                AssetManager assets = getAssets();
                InputStream in = null;

                // get input stream
                in = assets.open(galleryDirectoryName +"/" +file);
                final Bitmap bitmap = BitmapFactory.decodeStream(in);
                in.close();
                // Overwritten on each pass, so the last listed file ends up in the preview, while
                // isImageSeted stays false.
                playImage.setImageBitmap(bitmap);

                ImageView imgView = new ImageView(getApplicationContext());
                imgView.setLayoutParams(
                        new ViewGroup.LayoutParams(350, 225)
                );

                imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imgView.setImageBitmap(bitmap);
                imgView.setPadding(10, 70, 10, 70);
                imgView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Captures this thumbnail's bitmap, shows it enlarged, reveals the button
                        // row and enables sharing.
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    } });
                myGallery.addView(imgView);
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
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            case R.id.share:{
                if (isImageSeted) {
                    shareAsImage();
                }else {
                    Toast toast = Toast.makeText(this, "Image Not Selected",
                            Toast.LENGTH_SHORT);
                    toast.show();
                }
            }break;


            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Renders the preview through its drawing cache into a hidden dot-prefixed folder, and then
     * opens a chooser with a FileProvider URI. It returns early if the write fails.
     */
    public void shareAsImage () {
        playImage.setDrawingCacheEnabled(true);
//  получить растровое
        Bitmap bitmap =  playImage.getDrawingCache();

        File root = new File(Environment.getExternalStorageDirectory()
                .toString() + "/." + getString(R.string.app_name));
        root.mkdirs();
        // Names run from photo-0.jpg to photo-9999.jpg; a repeat is drawn again.
        String fname = "photo-" + (new Random().nextInt(10000)) + ".jpg";
        while (new File(root, fname).exists()) fname = "photo-" + (new Random().nextInt(10000)) + ".jpg";

        File imageFile = new File(root, fname);

        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            // A false result from compress is rethrown so that it takes the catch path, which
            // releases the cache and skips sharing.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();

        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                .fromFile(imageFile)));

        // The authority must match the provider entry in the manifest, or an
        // IllegalArgumentException is thrown.
        Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
        shareIntent.setType("image/jpeg");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        startActivity(Intent.createChooser(shareIntent,
                getString(R.string.share)));

        playImage.setDrawingCacheEnabled(false);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_fon:
                // The cache is enabled so getDrawingCache returns the current preview. On an
                // IOException nothing is shown.
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager myWallpaperManager
                            = WallpaperManager.getInstance(getApplicationContext());
                    myWallpaperManager.setBitmap( playImage.getDrawingCache());
                    Toast toast = Toast
                            .makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT);
                    toast.show();
                } catch (IOException e) {
                }
                break;
            case R.id.btn_save:
                //     меняем на true
                playImage.setDrawingCacheEnabled(true);
//             получить растровое
                Bitmap bitmap =  playImage.getDrawingCache();
                File root = new File(Environment.getExternalStorageDirectory()
                        .toString() + "/" + getString(R.string.app_name));
                root.mkdirs();
                String fname = "photo-" + (new Random().nextInt(10000)) + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + (new Random().nextInt(10000)) + ".jpg";
                File imageFile = new File(root, fname);
                try (FileOutputStream out = new FileOutputStream(imageFile)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    Toast toast = Toast
                            .makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT);
                    toast.show();
                }
                catch (Exception e) {
                }
                // Sent even if the write failed, for the same file name chosen above.
                Intent shareIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(new File(root, fname));
                shareIntent.setData(uri);
                sendBroadcast(shareIntent);
        }
    }
    /**
     * onCreate runs before the first onResume, so interstitial is set. Every resume, including a
     * return from the share chooser, checks the ad again.
     */
    @Override
    protected void onResume() {
        displayInterstitial();
        super.onResume();
    }

    // Вызываем Interstitial Ad
    public void displayInterstitial() {
        // Shows the ad only once loading has finished. If it has not, this resume skips it and a
        // later resume tries again.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
