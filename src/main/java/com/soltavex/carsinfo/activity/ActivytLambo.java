/*
 * Builds an image gallery for one Lamborghini model chosen by the "item" extra of the launching
 * intent. onCreate maps that string to an asset folder and a toolbar title, decodes each asset in
 * the folder into a thumbnail, and wires each tap so a thumbnail becomes the large preview. The
 * preview view is the single source for every action: save, wallpaper and share each render it
 * through its drawing cache rather than reading the asset again. The isImageSeted flag, set only
 * by a thumbnail tap, gates sharing from the menu, while a tap also makes the save and wallpaper
 * button row visible.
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
 * The save and wallpaper buttons both use this class's own onClick, which switches on the clicked
 * view's id.
 */
public class ActivytLambo extends AppCompatActivity implements View.OnClickListener {

    Button btnsave, btnfon;
    String item;
    ImageView playImage;
    /**
     * Asset-relative folder picked in onCreate; it stays null when the extras are missing or match
     * none of the model names.
     */
    private String galleryDirectoryName;
    AdView adView;
    Toolbar toolbar;
    /**
     * Becomes true on the first thumbnail tap and nothing here resets it, so sharing stays allowed
     * for the rest of the activity's life.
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

        // The toolbar's back arrow finishes the activity, returning to whatever launched it.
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
        // getExtras returns null when the intent carries no extras; then no folder or title is
        // chosen.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // item must be non-null here, since each test below calls equals on it.
            item = bundle.getString("item");

            // Each model has its own if with no else, so only an exact, case-sensitive match sets
            // the folder and title; for example "Aventador (2017)" gives folder
            // "Lamborghini/aventador(2017)" and title "Lamborghini Aventador", the same title as
            // plain "Aventador".
            if (item.equals("Aventador")) {
                galleryDirectoryName = "Lamborghini/aventador";
                toolbarTitle.setText("Lamborghini Aventador");
            }
            if (item.equals("Aventador (2017)")) {
                galleryDirectoryName = "Lamborghini/aventador(2017)";
                toolbarTitle.setText("Lamborghini Aventador");
            }
            if (item.equals("Centanario (2016)")) {
                galleryDirectoryName = "Lamborghini/centanario(2016)";
                toolbarTitle.setText("Lamborghini Centanario");
            }
            if (item.equals("Egoista")) {
                galleryDirectoryName = "Lamborghini/egoista";
                toolbarTitle.setText("Lamborghini Egoista");
            }
            if (item.equals("Gallardo")) {
                galleryDirectoryName = "Lamborghini/gallardo";
                toolbarTitle.setText("Lamborghini Gallardo");
            }
            if (item.equals("Huracan")) {
                galleryDirectoryName = "Lamborghini/huracan";
                toolbarTitle.setText("Lamborghini Huracan");
            }
            if (item.equals("Murcielago")) {
                galleryDirectoryName = "Lamborghini/murc";
                toolbarTitle.setText("Lamborghini Murcielago");
            }
            if (item.equals("Reventon")) {
                galleryDirectoryName = "Lamborghini/reventon";
                toolbarTitle.setText("Lamborghini Reventon");
            }
            if (item.equals("Sesto Elemento")) {
                galleryDirectoryName = "Lamborghini/s_elemento";
                toolbarTitle.setText("Sesto Elemento");
            }
            if (item.equals("Urus")) {
                galleryDirectoryName = "Lamborghini/urus";
                toolbarTitle.setText("Urus");
            }
            if (item.equals("Veneno")) {
                galleryDirectoryName = "Lamborghini/veneno";
                toolbarTitle.setText("Lamborghini Veneno");
            }

        }
        // This block runs even when no extras arrived, with galleryDirectoryName still null; an
        // IOException ends the loop quietly and thumbnails already added stay.
        try {
            // Thumbnails are appended in the order the asset manager lists the file names.
            String[] files = getAssets().list(galleryDirectoryName);
            for (String file : files) {
                final Bitmap bitmap;
                // The full asset path is folder, slash, file name, e.g. "Lamborghini/urus/"
                // followed by the listed name.
                InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + file);
                bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // Each pass replaces the preview, so after the loop it shows the last listed asset
                // while isImageSeted is still false.
                playImage.setImageBitmap(bitmap);
                final ImageView myImages = new ImageView(getApplicationContext());
                // These sizes are raw pixels, 350 wide by 225 high, not density-independent units.
                myImages.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                myImages.setScaleType(ImageView.ScaleType.CENTER_CROP);
                myImages.setImageBitmap(bitmap);
                myImages.setPadding(10, 70, 10, 70);
                // The listener captures this pass's final bitmap, so each thumbnail restores its
                // own picture.
                myImages.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        // Tapping a thumbnail reveals the button row holding save and wallpaper.
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                myGallery.addView(myImages);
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
        // Only the share item is handled here; every item, share included, is still passed to the
        // superclass.
        if (item.getItemId() == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            }else{
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {
        // The drawing cache is the view as rendered, with its padding and scaling, so the shared
        // JPEG matches the preview's on-screen size, not the asset's resolution.
        playImage.setDrawingCacheEnabled(true);

        Bitmap bm = playImage.getDrawingCache();
        // The leading dot keeps shared copies in a folder separate from the one the save button
        // writes to.
        File dirDest = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        dirDest.mkdirs();
        // Names run from photo-0.jpg to photo-9999.jpg. A repeated number is drawn again.
        File f = new File(dirDest, "photo" + "-" + new Random().nextInt(10000) + ".jpg");
        while (f.exists()) f = new File(dirDest, "photo" + "-" + new Random().nextInt(10000) + ".jpg");

        try (OutputStream fOut = new FileOutputStream(f)) {
            // Quality 100 is the highest JPEG setting; a false return from compress is turned into
            // an IOException so it takes the same exit path.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut)) throw new IOException();

            fOut.flush();
        } catch (Exception e) {
            // On any failure the cache is released and no share sheet opens.
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(f)));

        // The authority is the package name plus a fixed suffix; FileProvider throws unless it
        // matches a provider declared for this app whose paths cover this folder.
        Uri bmpUri = FileProvider.getUriForFile(ActivytLambo.this, getApplicationContext().getPackageName() + ".my.package.name.provider", f);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        shareIntent.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT exists from Lollipop on; older releases get
        // CLEAR_WHEN_TASK_RESET instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // The cache is released only after the chooser starts, since the file already holds the
        // image.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);

                // Same rendering as in shareAsImage, but written to the app-named folder without
                // the leading dot.
                Bitmap bm = playImage.getDrawingCache();
                File dirDest = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                dirDest.mkdirs();
                // Unlike shareAsImage, the name string is redrawn until no file of that name
                // exists, and the File is built once afterwards.
                String fileName = "photo" + "-" + new Random().nextInt(10000) + ".jpg";
                while (new File(dirDest, fileName).exists()) fileName = "photo" + "-" + new Random().nextInt(10000) + ".jpg";
                File f = new File(dirDest, fileName);

                try (OutputStream fOut = new FileOutputStream(f)) {
                    if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut)) throw new IOException();
                    fOut.flush();
                    // This is reached only when compress and flush succeed; on failure no message
                    // appears.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                // The scan request for this path is sent after the try block ends.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(f);
                intent.setData(uri);
                sendBroadcast(intent);
                break;

            case R.id.btn_fon:
                // The wallpaper comes from the preview's rendered cache, so its size is the view's
                // on-screen size.
                playImage.setDrawingCacheEnabled(true);
                WallpaperManager myWallpaperManager;
                myWallpaperManager
                        = WallpaperManager.getInstance(getApplicationContext());
                try {
                    // On IOException no toast is shown and the failure is not reported anywhere
                    // else.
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
