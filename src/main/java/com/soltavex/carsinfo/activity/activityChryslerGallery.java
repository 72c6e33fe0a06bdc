/*
 * Builds an image gallery for one Chrysler model named by the "item" extra of the launching
 * intent. onCreate turns that string into an asset folder and toolbar title, decodes every file in
 * the folder into a tappable thumbnail, and a tap copies that thumbnail's bitmap into the large
 * preview. Save, wallpaper and share all work from the preview's drawing cache, not from the asset
 * files. Sharing through the menu is allowed only after isImageSeted has been set by a thumbnail
 * tap, and the same tap shows the save and wallpaper buttons.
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
import java.io.OutputStream;
import java.util.Random;

/**
 * One onClick in this class serves both the save and the wallpaper buttons, told apart by view id.
 */
public class activityChryslerGallery extends AppCompatActivity implements View.OnClickListener {

    Button btnsave, btnfon;
    String item;
    ImageView playImage;
    /**
     * Set in onCreate from the model name; when no name matches it keeps its default null.
     */
    private String galleryDirectoryName;
    AdView adView;
    Toolbar toolbar;
    /**
     * Only a thumbnail tap sets this, and nothing here clears it, so once true it stays true while
     * the activity lives.
     */
    private boolean isImageSeted = false;
    TextView toolbarTitle;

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

        // The navigation arrow finishes this activity and returns to the screen that started it.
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

        // Show Gallery Images
        playImage = findViewById(R.id.displayImage);
        LinearLayout myGallery = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);
        // With no extras, getExtras returns null and the whole gallery block below is skipped, so
        // no thumbnails are loaded.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // item has to be non-null, because every comparison below calls equals on it.
            item = bundle.getString("item");

            // The checks are separate ifs without else, and only an exact, case-sensitive match
            // applies; "Town & Country" selects folder "Chrysler/t&c", and both "200" and "200
            // (2016)" show the title "Chrysler 200".
            if (item.equals("200")) {
                galleryDirectoryName = "Chrysler/200";
                toolbarTitle.setText("Chrysler 200");
            }
            if (item.equals("200 (2016)")) {
                galleryDirectoryName = "Chrysler/200(2016)";
                toolbarTitle.setText("Chrysler 200");
            }
            if (item.equals("300C")) {
                galleryDirectoryName = "Chrysler/300c";
                toolbarTitle.setText("Chrysler 300C");
            }
            if (item.equals("300C (2016)")) {
                galleryDirectoryName = "Chrysler/300c(2016)";
                toolbarTitle.setText("Chrysler 300C");
            }
            if (item.equals("Aspen")) {
                galleryDirectoryName = "Chrysler/aspen";
                toolbarTitle.setText("Chrysler Aspen");
            }
            if (item.equals("Crossfire")) {
                galleryDirectoryName = "Chrysler/crossfire";
                toolbarTitle.setText("Chrysler Crossfire");
            }
            if (item.equals("Nassau")) {
                galleryDirectoryName = "Chrysler/nassau";
                toolbarTitle.setText("Chrysler Nassau");
            }
            if (item.equals("Pacifica")) {
                galleryDirectoryName = "Chrysler/pacifica";
                toolbarTitle.setText("Chrysler Pacifica");
            }
            if (item.equals("Pacifica (2017)")) {
                galleryDirectoryName = "Chrysler/pacifica(2017)";
                toolbarTitle.setText("Chrysler Pacifica");
            }
            if (item.equals("PT Cruiser")) {
                galleryDirectoryName = "Chrysler/ptcruiser";
                toolbarTitle.setText("Chrysler PT Cruiser");
            }
            if (item.equals("Sebring")) {
                galleryDirectoryName = "Chrysler/sebring";
                toolbarTitle.setText("Chrysler Sebring");
            }
            if (item.equals("Town & Country")) {
                galleryDirectoryName = "Chrysler/t&c";
                toolbarTitle.setText("Chrysler Town & Country");
            }
            if (item.equals("Voyager")) {
                galleryDirectoryName = "Chrysler/voyager";
                toolbarTitle.setText("Chrysler Voyager");
            }
            // Unlike a version that lists assets regardless, this try sits inside the extras
            // check; an IOException stops the loop silently and keeps thumbnails already added.
            try {
                // Thumbnails follow the order in which the asset manager returns the names.
                String[] files = getAssets().list(galleryDirectoryName);
                for (String file : files) {
                    final Bitmap bitmap;
                    // The asset path joins folder and name with a slash, e.g. "Chrysler/voyager/"
                    // plus the listed file.
                    InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + file);
                    bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                    // The preview is overwritten on each pass, so the last listed asset is what
                    // shows first, without enabling share.
                    playImage.setImageBitmap(bitmap);
                    final ImageView myImages = new ImageView(getApplicationContext());
                    // Width 350 and height 225 are pixels, not density-independent units.
                    myImages.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                    myImages.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    myImages.setImageBitmap(bitmap);
                    myImages.setPadding(10, 70, 10, 70);
                    // Each listener holds the bitmap decoded in its own pass, so tapping a
                    // thumbnail shows exactly that picture.
                    myImages.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            playImage.setImageBitmap(bitmap);
                            playImage.setPadding(5, 0, 5, 0);
                            // The button row with save and wallpaper appears on the first tap.
                            ll.setVisibility(View.VISIBLE);
                            isImageSeted = true;
                        }
                    });
                    myGallery.addView(myImages);
                }
            } catch (IOException e) {
            }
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
        // Share is the only item handled; the superclass still receives every item afterwards.
        if (item.getItemId() == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            }else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {
        // getDrawingCache yields the view as drawn, padding and scaling included, so the shared
        // JPEG has the preview's on-screen size rather than the asset's.
        playImage.setDrawingCacheEnabled(true);

        Bitmap bm = playImage.getDrawingCache();
        // The dot prefix separates shared copies from saved ones, which go to the same name
        // without the dot.
        File dirDest = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        dirDest.mkdirs();
        // A random number below 10000 names the file. When it repeats, another is drawn.
        File f = new File(dirDest, "photo" + "-" + new Random().nextInt(10000) + ".jpg");
        while (f.exists()) f = new File(dirDest, "photo" + "-" + new Random().nextInt(10000) + ".jpg");

        try (OutputStream fOut = new FileOutputStream(f)) {
            // JPEG quality 100 is the top setting; a false result from compress becomes an
            // IOException so failure has one path.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut)) throw new IOException();

            fOut.flush();
        } catch (Exception e) {
            // Any failure releases the cache and returns before the share sheet.
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // The media scanner is asked to index the written file.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(f)));

        // The authority is the package name plus a fixed suffix; getUriForFile throws unless a
        // FileProvider with that authority is declared and its paths include this folder.
        Uri bmpUri = FileProvider.getUriForFile(activityChryslerGallery.this, getApplicationContext().getPackageName() + ".my.package.name.provider", f);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        shareIntent.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT is available from Lollipop; earlier releases use
        // CLEAR_WHEN_TASK_RESET.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // The cache is released once the chooser is started, since the image already sits in the
        // file.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);

                // Saving renders the preview exactly as sharing does, but into the app-named
                // folder without a dot.
                Bitmap bm = playImage.getDrawingCache();
                File dirDest = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                dirDest.mkdirs();
                // The name string is redrawn until no file with that name exists, and only then is
                // the File created.
                String fileName = "photo" + "-" + new Random().nextInt(10000) + ".jpg";
                while (new File(dirDest, fileName).exists()) fileName = "photo" + "-" + new Random().nextInt(10000) + ".jpg";
                File f = new File(dirDest, fileName);

                try (OutputStream fOut = new FileOutputStream(f)) {
                    if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut)) throw new IOException();
                    fOut.flush();
                    // The toast runs only after compress and flush succeed; any exception skips
                    // it.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                // The scan request for this path is sent once the try block is done.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(f);
                intent.setData(uri);
                sendBroadcast(intent);
                break;

            case R.id.btn_fon:
                // The wallpaper is taken from the preview's drawing cache, so it has the view's
                // on-screen size.
                playImage.setDrawingCacheEnabled(true);
                WallpaperManager myWallpaperManager;
                myWallpaperManager
                        = WallpaperManager.getInstance(getApplicationContext());
                try {
                    // If setBitmap throws IOException, no toast appears and nothing else reports
                    // it.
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
