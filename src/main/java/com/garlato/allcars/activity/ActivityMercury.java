/*
 * Shows a photo gallery for one Mercury model, chosen by the "item" intent extra and loaded from
 * an app asset folder, with a large preview, a thumbnail strip, a banner ad and save, wallpaper
 * and share actions. onCreate maps the extra to an asset folder and a toolbar title, decodes every
 * image in that folder, and wires each thumbnail to put its bitmap in the preview and reveal the
 * button row. A thumbnail tap sets isImageSeted, which the share menu item checks before calling
 * shareAsImage. Save, share and wallpaper all take the preview as it is currently drawn, from its
 * drawing cache, rather than the original asset bitmap.
 */
package com.garlato.allcars.activity;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.garlato.allcars.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class ActivityMercury extends AppCompatActivity implements View.OnClickListener {

    Toolbar toolbar;
    TextView toolbarTitle;
    ImageView playImage;
    /**
     * Holds the value of the "item" extra, which is matched exactly, case included, against the
     * model names in onCreate.
     */
    String item;
    AdView adView;
    /**
     * Only a thumbnail tap sets this, and nothing resets it. The preview shown at start does not
     * count, so share refuses until the user taps a thumbnail.
     */
    private boolean isImageSeted = false;
    Button btnsave, btnfon;
    /**
     * Asset path relative to the assets root, such as "Mercury/sable". It stays null when the
     * extra is missing or matches none of the names below.
     */
    private String galleryDirectoryName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);

        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);


        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow closes this activity directly instead of going through
        // onOptionsItemSelected.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnsave = findViewById(R.id.btn_save);
        // Both buttons share this activity's onClick, which tells them apart by view id.
        btnsave.setOnClickListener(this);

        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);


        playImage = findViewById(R.id.displayImage);
        final LinearLayout mygallery = findViewById(R.id.mygallery1);

        // Thumbnail taps make this button row visible. Its starting visibility comes from the
        // layout.
        final LinearLayout ll = findViewById(R.id.ll_btn);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");

            // The names are distinct, so at most one of these independent ifs matches. Each match
            // sets both the folder and the title. For example, "Marauder" gives the folder
            // "Mercury/maradeur" and the title "Mercury Marauder".
            if (item.equals("Grand Marquis")) {
                galleryDirectoryName = "Mercury/grandmar";
                toolbarTitle.setText("Mercury Grand Marquis");
            }
            if (item.equals("Marauder")) {
                galleryDirectoryName = "Mercury/maradeur";
                toolbarTitle.setText("Mercury Marauder");
            }
            if (item.equals("Mariner")) {
                galleryDirectoryName = "Mercury/mariner";
                toolbarTitle.setText("Mercury Mariner");
            }
            if (item.equals("Milan")) {
                galleryDirectoryName = "Mercury/milan";
                toolbarTitle.setText("Mercury Milan");
            }
            if (item.equals("Montego")) {
                galleryDirectoryName = "Mercury/montego";
                toolbarTitle.setText("Mercury Montego");
            }
            if (item.equals("Monterey")) {
                galleryDirectoryName = "Mercury/monterey";
                toolbarTitle.setText("Mercury Monterey");
            }
            if (item.equals("Mountaineer")) {
                galleryDirectoryName = "Mercury/mountain";
                toolbarTitle.setText("Mercury Mountaineer");
            }
            if (item.equals("Sable")) {
                galleryDirectoryName = "Mercury/sable";
                toolbarTitle.setText("Mercury Sable");
            }

        }

        AssetManager assetManager = getAssets();

        try {
            // list returns bare entry names, so each one is joined to the folder before opening,
            // as in "Mercury/sable" + "/" + name. An IOException at any point ends the loop, and
            // the thumbnails already added stay in place.
            String[] files = assetManager.list(galleryDirectoryName);

            for (String filename : files) {
                InputStream inputStream = null;
                inputStream = assetManager
                        .open(galleryDirectoryName + "/" + filename);

                // decodeStream yields null for data it cannot decode. Each pass also sets the
                // preview, so after the loop the preview shows the last listed file.
                final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();

                //set choose image from gallery in ImageView
                playImage.setImageBitmap(bitmap);

                // Gallery images
                ImageView imageView = new ImageView(getApplicationContext());
                // These sizes are pixels, not dp. With 10 pixels of padding left and right and 70
                // top and bottom, the image area is 330 by 85 pixels, which CENTER_CROP fills by
                // scaling and trimming.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(350, 225);
                imageView.setLayoutParams(layoutParams);

                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);


                // The listener captures this pass's final bitmap, so each thumbnail restores its
                // own image. The padding set on the preview here becomes part of what the drawing
                // cache later captures.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }

                });
                // Thumbnails are appended in the order that list returned them.
                mygallery.addView(imageView);
            }
        } catch (IOException e) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the inflated menu, whose share item is handled below.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle action bar item clicks here

        if (item.getItemId() == R.id.share) {
            // Without a prior thumbnail tap, the user only gets a toast. In both cases the call
            // falls through to super, and its result is returned.
            if (isImageSeted) {
                //to share image from imageview
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes the drawn preview to a JPEG and offers it to other apps through a chooser. The cache
     * is enabled first so that getDrawingCache renders the view, and it is disabled again on both
     * the failure path and the success path.
     */
    public void shareAsImage() {
        //for share with other app

        playImage.setDrawingCacheEnabled(true);
        //get drawing cache from imageview

        Bitmap bm = playImage.getDrawingCache();

        String root = Environment.getExternalStorageDirectory().toString();

        // The folder name here has a leading dot, which keeps it apart from the save folder used
        // in onClick. mkdirs does nothing if the folder already exists.
        File myDir = new File(root + "/." + getString(R.string.app_name));
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) yields 0 to 9999, so names run from "photo-0.jpg" to "photo-9999.jpg". A
        // repeated number is drawn again, so the earlier file is kept.
        n = generator.nextInt(n);
        String fname = "photo-" + n + ".jpg";
        while (new File(myDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        File file = new File(myDir, fname);
        try (FileOutputStream out = new FileOutputStream(file)) {


            // Quality 100 is the highest JPEG setting. Any failure here ends the method before
            // the steps below.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // Asks the media scanner to index the new file through its file URI.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // The authority must match the one this FileProvider is registered under, and the file
        // must lie inside one of its configured paths; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);


        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // FLAG_GRANT_READ_URI_PERMISSION lets whichever app receives the intent read the
            // content URI.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // The chooser lets the user pick a target app, with R.string.share as its title.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));

        playImage.setDrawingCacheEnabled(false);

    }

    @Override
    public void onClick(View v) {
        // Dispatches by id between the two buttons wired up in onCreate.
        switch (v.getId()) {
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                //get drawing cache from imageview

                Bitmap bm = playImage.getDrawingCache();
                String root = Environment.getExternalStorageDirectory().toString();
                // Unlike in shareAsImage, this folder name has no leading dot.
                File myDir = new File(root + "/" + getString(R.string.app_name));
                myDir.mkdirs();
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String fname = "photo-" + n + ".jpg";
                while (new File(myDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
                File file = new File(myDir, fname);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // A false return from compress is turned into an exception, so the success
                    // toast is skipped. Any exception ends up in the empty catch.
                    if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();

                } catch (Exception e) {

                }

                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // This File has the same path as file above, and the broadcast asks the media
                // scanner to index it.
                Uri contentUri = Uri.fromFile(new File(root + "/" + getString(R.string.app_name), fname));
                intent.setData(contentUri);
                sendBroadcast(intent);

                break;

            case R.id.btn_fon:
                // Renders the preview as drawn, padding included, and installs it as the system
                // wallpaper. The toast comes after setBitmap, so it appears only when no
                // IOException was thrown.
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    myWallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();

                } catch (IOException e) {
                }
                break;
        }
    }
}
