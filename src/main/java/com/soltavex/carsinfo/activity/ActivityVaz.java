/*
 * Shows a photo gallery for one VAZ model, chosen by the "item" extra, with save, wallpaper and
 * share actions for the photo the user picks. onCreate turns the extra into an asset folder and
 * toolbar title. It then decodes every image there into a thumbnail strip, and each image also
 * replaces the large view in turn. Tapping a thumbnail shows that photo large, makes the button
 * row visible and sets isImageSeted, which gates the share menu item. The save button, the
 * wallpaper button and shareAsImage all capture the large view through its drawing cache rather
 * than reading the asset file again.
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

public class ActivityVaz extends AppCompatActivity implements View.OnClickListener{

    ImageView playImage;
    /**
     * Only a thumbnail tap sets this, and no code clears it, so it stays true once any photo has
     * been picked.
     */
    private boolean isImageSeted = false;
    String item;
    /**
     * Relative asset path such as VAZ/granta, chosen in onCreate and used only to list and open
     * that folder's images.
     */
    private String galleryDirectoryName;
    Button btnsave,btnfon;
    Toolbar toolbar;
    TextView toolbarTitle;
    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        adView = findViewById(R.id.adView_banner);
        // Loads a banner ad on every creation of the activity.
        adView.loadAd(new AdRequest.Builder().build());

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The navigation arrow closes this activity instead of going to another screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);
        LinearLayout myGallery = findViewById(R.id.mygallery1);
        final LinearLayout buttonsLayout = findViewById(R.id.ll_btn);

        Bundle extras = getIntent().getExtras();
        // There are twelve independent if checks; since item can match only one string, at most
        // one folder and title are set, and an unknown value leaves both unchanged.
        if (extras != null) {

            item = extras.getString("item");

            if (item.equals("2113")) {
                galleryDirectoryName = "VAZ/2113";
                toolbarTitle.setText("VAZ 2113");
            }
            if (item.equals("2114")) {
                galleryDirectoryName = "VAZ/2114";
                toolbarTitle.setText("VAZ 2114");
            }
            if (item.equals("2115")) {
                galleryDirectoryName = "VAZ/2115";
                toolbarTitle.setText("VAZ 2115");
            }
            if (item.equals("2120")) {
                galleryDirectoryName = "VAZ/2120";
                toolbarTitle.setText("VAZ 2120");
            }
            if (item.equals("2123")) {
                galleryDirectoryName = "VAZ/2123";
                toolbarTitle.setText("VAZ 2123");
            }
            if (item.equals("Granta")) {
                galleryDirectoryName = "VAZ/granta";
                toolbarTitle.setText("VAZ Granta");
            }
            if (item.equals("Kalina")) {
                galleryDirectoryName = "VAZ/kalina";
                toolbarTitle.setText("VAZ Kalina");
            }
            if (item.equals("Largus")) {
                galleryDirectoryName = "VAZ/largus";
                toolbarTitle.setText("VAZ Largus");
            }
            if (item.equals("Priora")) {
                galleryDirectoryName = "VAZ/priora";
                toolbarTitle.setText("VAZ Priora");
            }
            if (item.equals("Revolution")) {
                // The display name Revolution maps to the shorter folder name revo.
                galleryDirectoryName = "VAZ/revo";
                toolbarTitle.setText("VAZ Revolution");
            }
            if (item.equals("Vesta")) {
                galleryDirectoryName = "VAZ/vesta";
                toolbarTitle.setText("VAZ Vesta");
            }
            if (item.equals("XRAY")) {
                galleryDirectoryName = "VAZ/xray";
                toolbarTitle.setText("VAZ XRAY");
            }

        }

        try {
            // Every file name in the folder is decoded; the loop expects them to be images.
            String[] images = getAssets().list(galleryDirectoryName);
            for (String strName : images) {


                InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + strName);
                final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // The large view is overwritten on each pass, so with five files it ends on the
                // fifth, while share remains blocked until a tap.
                playImage.setImageBitmap(bitmap);

                ImageView imageView = new ImageView(getApplicationContext());
                // Thumbnails are 350 by 225 pixels, and the top and bottom padding of 70 each
                // leaves 85 pixels of height for the centre-cropped photo.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // Each listener keeps its own final bitmap from this pass, so tapping it brings
                // back that exact photo.
                imageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        // The drawing cache covers the whole view, so this padding shows up in
                        // saved, shared and wallpaper images.
                        playImage.setPadding(5, 0, 5, 0);
                        buttonsLayout.setVisibility(View.VISIBLE);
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
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Without a prior thumbnail tap only a toast appears. The call falls through to the
        // superclass either way, and its result is returned.
        if(id == R.id.share) {
            if(isImageSeted)
                shareAsImage();
            else
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage(){
        // Enabling the cache lets getDrawingCache return the view as drawn; both exits below
        // disable it again.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bm=playImage.getDrawingCache();
        File file = new File(
                Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        file.mkdirs();
        // The number runs from 0 to 9999, giving names such as photo-4821.jpg, so a repeated
        // number is drawn again.
        String file_name = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(file, file_name).exists()) file_name = "photo-" + new Random().nextInt(10000) + ".jpg";
        File newFile = new File(file, file_name);
        try (FileOutputStream fos = new FileOutputStream(newFile)) {
            // compress returning false is treated as failure, and the method returns before any
            // broadcast or share.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
            fos.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // The media scanner is asked to index the new JPEG.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(newFile)));
        // The authority must match a FileProvider registered for this app, and the file must lie
        // in a path that provider exposes, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(ActivityVaz.this, getApplicationContext().getPackageName() + ".my.package.name.provider", newFile);

        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        // The chooser offers apps that accept an image/jpeg stream.
        startActivity(Intent.createChooser(share, getString(R.string.share)));
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:

                // Same capture as sharing, but the file goes into the visible app-named folder,
                // with numbers 0 to 9999 redrawn until unused.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bmp = playImage.getDrawingCache();
                File file = new File(
                        Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                file.mkdirs();
                String file_name = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(file, file_name).exists()) file_name = "photo-" + new Random().nextInt(10000) + ".jpg";
                File newFile = new File(file, file_name);
                try (FileOutputStream fos = new FileOutputStream(newFile)) {
                    // Turning a false compress result into an exception keeps the saved toast from
                    // showing.
                    if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
                    fos.flush();
                    // Shown only when compress and flush both completed without an
                    // exception.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {

                }

                // The scan request names the same folder and file name that the write used.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(file, file_name)));
                sendBroadcast(intent);
                break;
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                // The bitmap handed to WallpaperManager is the current large view capture, padding
                // included.
                Bitmap bMap = playImage.getDrawingCache();
                WallpaperManager myWallpaperManager
                        = WallpaperManager.getInstance(getApplicationContext());
                try {
                    myWallpaperManager.setBitmap(bMap);
                    // Shown only when setBitmap completes without an IOException.
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {

                }
                break;
        }
    }
}
