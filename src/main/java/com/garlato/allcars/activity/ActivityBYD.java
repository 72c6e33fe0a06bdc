/*
 * Shows a gallery of car photos that ship in the app's assets, for one model chosen by the caller.
 * The user can share the selected photo, save it as a JPEG, or set it as the wallpaper. onCreate
 * maps the "item" extra to an asset folder and a toolbar title, decodes every file in that folder
 * into a bitmap, and adds a clickable thumbnail for each one. Clicking a thumbnail copies its
 * bitmap into the large preview, shows the button row and sets the selection flag. Share, save and
 * wallpaper all read the preview's drawing cache rather than the asset, so they output the preview
 * as it is drawn.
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

/**
 * Acts as the click listener for the save and wallpaper buttons, while the navigation icon and
 * each thumbnail get their own anonymous listeners.
 */
public class ActivityBYD extends AppCompatActivity implements View.OnClickListener {

    /**
     * Asset-relative folder whose files make up the gallery; it is set only when the "item" extra
     * matches one of the model keys below.
     */
    private String galleryDirectoryName;
    TextView toolbarTitle;
    Toolbar toolbar;
    Button btnsave, btnfon;
    ImageView playImage;
    String item;

    /**
     * Becomes true only after a thumbnail is clicked, even though after onCreate the preview
     * already shows the last decoded bitmap; share checks this flag.
     */
    private boolean isImageSeted = false;

    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);

        // The banner ad is requested with a default request as soon as the layout is set.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new
                AdRequest.Builder().build();
        adView.loadAd(adRequest);


        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow closes this activity and returns to whatever started it.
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

        Bundle extras = getIntent().getExtras();
        // и получаем значения по ключам
        if (extras != null) {
            // Keys are compared case-sensitively, and each check below runs on its own; since the
            // keys all differ, at most one branch sets the folder and title.
            item = extras.getString("item");

            // используем полученные данные
            if (item.equals("E6")) {

                galleryDirectoryName = "BYD/e6";
                toolbarTitle.setText("BYD E6");

            }

            if (item.equals("F0")) {

                galleryDirectoryName = "BYD/f0";
                toolbarTitle.setText("BYD F0");
            }
            if (item.equals("F3")) {

                galleryDirectoryName = "BYD/f3";
                toolbarTitle.setText("BYD F3");
            }
            if (item.equals("F6")) {

                galleryDirectoryName = "BYD/f6";
                toolbarTitle.setText("BYD F6");
            }
            if (item.equals("F8")) {

                galleryDirectoryName = "BYD/f8";
                toolbarTitle.setText("BYD F8");
            }
            if (item.equals("Flyer")) {

                galleryDirectoryName = "BYD/flyer";
                toolbarTitle.setText("BYD Flyer");
            }
            if (item.equals("G3")) {

                galleryDirectoryName = "BYD/g3";
                toolbarTitle.setText("BYD G3");
            }
            if (item.equals("G6")) {

                galleryDirectoryName = "BYD/g6";
                toolbarTitle.setText("BYD G6");
            }
            if (item.equals("L3")) {

                galleryDirectoryName = "BYD/l3";
                toolbarTitle.setText("BYD L3");
            }
            if (item.equals("M6")) {

                galleryDirectoryName = "BYD/m6";
                toolbarTitle.setText("BYD M6");
            }
            if (item.equals("S6")) {

                galleryDirectoryName = "BYD/s6";
                toolbarTitle.setText("BYD S6");
            }

        }

        // The whole gallery is built inside one try, so an IOException on any file stops the loop
        // and leaves the thumbnails added so far.
        try {
            String[] files = getAssets().list(galleryDirectoryName);


            // Each decoded bitmap is captured by its thumbnail's listener, so every bitmap is held
            // in memory while its thumbnail exists.
            for (String fileName : files) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + fileName);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // This runs for every file, so after the loop the preview shows the last file
                // listed.
                playImage.setImageBitmap(bitmap);

                ImageView myimage1 = new ImageView(getApplicationContext());
                // Layout params are in pixels: 350x225, minus padding of 10+10 across and 70+70
                // down, leaves a 330x85 area for the cropped image.
                myimage1.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                myimage1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                myimage1.setImageBitmap(bitmap);
                myimage1.setPadding(10, 70, 10, 70);

                myimage1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        // This padding becomes part of the drawing cache that share, save and
                        // wallpaper read.
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        // Setting the flag here is what makes the share action write a file
                        // instead of showing the toast.
                        isImageSeted = true;
                    }
                });

                layout.addView(myimage1);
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
        // After handling share, this still returns the result of super rather than true.
        if (item.getItemId() == R.id.share) {

            if (isImageSeted) {

                shareAsImage();

            } else {

                Toast.makeText(ActivityBYD.this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Draws the preview into a bitmap and writes it as a JPEG into a hidden folder under external
     * storage, hidden because its name starts with a dot. It then offers the file through a
     * chooser using a FileProvider content URI. If writing fails, it returns without telling the
     * user.
     */
    public void shareAsImage() {


        playImage.setDrawingCacheEnabled(true);
        // getDrawingCache builds the bitmap from the view as drawn, so caching must be enabled
        // before the call.
        Bitmap b = playImage.getDrawingCache();

        final String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/." + (getString(R.string.app_name)));
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) gives 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. A
        // name already in use is drawn again.
        n = generator.nextInt(n);

        String fname = "photo-" + n + ".jpg";
        while (new File(myDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        final File image = new File(myDir, fname);
        try (FileOutputStream out = new FileOutputStream(image)) {
            // compress returns false when it cannot encode; throwing here sends that case to the
            // same early exit as a write error.
            if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // Asks the media scanner to index the new file.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(image)));

        // The authority must match a FileProvider declared for the app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(ActivityBYD.this, getApplicationContext().getPackageName()
                + ".my.package.name.provider", image);

        Intent intent = new Intent(Intent.ACTION_SEND);


        intent.putExtra(Intent.EXTRA_STREAM, uri);

        intent.setType("image/jpeg");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }

        // The chooser title comes from the share string resource, and the receiving app gets the
        // image through EXTRA_STREAM.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));

        // Turned off after the chooser has been started, once the bitmap has been written.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons registered in onCreate reach this method; any other id matches no
        // case and does nothing.
        int id = v.getId();
        switch (id) {
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);

                WallpaperManager myWallpaperManager
                        = WallpaperManager.getInstance(getApplicationContext());
                try {
                    // Sets the preview image, padding included, as the system wallpaper; the toast
                    // appears only if no IOException is thrown.
                    myWallpaperManager.setBitmap(playImage.getDrawingCache());

                    Toast.makeText(ActivityBYD.this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;


            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap b = playImage.getDrawingCache();

                String root = Environment.getExternalStorageDirectory().toString();
                // Unlike share, this folder name has no leading dot, so saved photos go into a
                // visible folder named after the app.
                File myDir = new File(root + "/" + (getString(R.string.app_name)));
                myDir.mkdirs();
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);

                // For example, if nextInt returns 42 the name is "photo-42.jpg"; if that file
                // exists, the loop keeps drawing until it finds a free name.
                String fname = "photo-" + n + ".jpg";
                while (new File(myDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";

                File file = new File(myDir, fname);
                try (FileOutputStream out = new FileOutputStream(file)) {


                    if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();

                    // The toast appears only after compress and flush succeed; any exception skips
                    // it.
                    Toast.makeText(ActivityBYD.this, getString(R.string.saved), Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                }

                // Tells the media scanner about the saved file so that gallery apps list it; the
                // path is rebuilt from myDir and fname, so it matches file.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(myDir, fname)));
                sendBroadcast(intent);
                break;


        }
    }
}
