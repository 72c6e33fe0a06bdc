/*
 * Shows a photo gallery for one Chevrolet model named by the "item" string extra and lets the user
 * share the preview, save it to storage or make it the wallpaper. onCreate turns the extra into an
 * asset folder and toolbar title, decodes each image in that folder and adds a tappable thumbnail
 * for it to the gallery layout. A thumbnail tap copies its bitmap into the large preview, reveals
 * the button row and sets isImageSeted, the flag the share menu item needs before it calls
 * shareAsImage. Share, save and wallpaper all take their bitmap from the preview's drawing cache,
 * so they use what the preview draws.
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

public class ActivityChevroletGallery extends AppCompatActivity implements View.OnClickListener {
    /**
     * Asset folder path such as "Chevrolet/aveo"; it stays null when there are no extras or the
     * extra matches none of the names below.
     */
    private String galleryDirectoryName;
    AdView adView;
    TextView toolbarTitle;
    String item;
    Button btnsave, btnfon;
    /**
     * Becomes true only when a thumbnail is tapped and is never set back to false here; it gates
     * the share menu item.
     */
    private boolean isImageSeted = false;
    /**
     * Large preview view; its drawing cache, not the asset file, is what gets shared, saved and
     * set as wallpaper, so its padding and scaling carry into those outputs.
     */
    ImageView playImage;
    Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);

        adView = findViewById(R.id.adView_banner);
        // The banner is loaded with a default request carrying no extra options.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow in the toolbar simply finishes this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btnsave = findViewById(R.id.btn_save);
        // Both buttons report to this activity's onClick, which branches on the view id.
        btnsave.setOnClickListener(this);

        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);


        final LinearLayout gallery = findViewById(R.id.mygallery1);

        // Row with the save and wallpaper buttons; it is made visible only from a thumbnail tap.
        final LinearLayout ll = findViewById(R.id.ll_btn);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            item = extras.getString("item");

            // Every test is an exact, case-sensitive equals and all names differ, so at most one
            // branch assigns the folder and title; for example "Bolt" gives "Chevrolet/bolt" and
            // "Chevrolet Bolt".
            if (item.equals("Avalanche")) {
                galleryDirectoryName = "Chevrolet/avalanche";
                toolbarTitle.setText("Chevrolet Avalanche");
            }
            if (item.equals("Aveo")) {
                galleryDirectoryName = "Chevrolet/aveo";
                toolbarTitle.setText("Chevrolet Aveo");
            }
            if (item.equals("Bolt")) {
                galleryDirectoryName = "Chevrolet/bolt";
                toolbarTitle.setText("Chevrolet Bolt");
            }
            if (item.equals("Camaro")) {
                galleryDirectoryName = "Chevrolet/camaro";
                toolbarTitle.setText("Chevrolet Camaro");
            }
            // The year sits only in the folder name, so "Camaro (2016)" and "Camaro" get the same
            // title "Chevrolet Camaro" but open different folders; the Cruze, Equinox, Malibu,
            // Spark, Traverse and Volt pairs below work the same way.
            if (item.equals("Camaro (2016)")) {
                galleryDirectoryName = "Chevrolet/camaro(2016)";
                toolbarTitle.setText("Chevrolet Camaro");
            }
            if (item.equals("Caprise")) {
                galleryDirectoryName = "Chevrolet/caprise";
                toolbarTitle.setText("Chevrolet Caprise");
            }
            if (item.equals("Captiva")) {
                galleryDirectoryName = "Chevrolet/captiva";
                toolbarTitle.setText("Chevrolet Captiva");
            }
            if (item.equals("Celta")) {
                galleryDirectoryName = "Chevrolet/celta";
                toolbarTitle.setText("Chevrolet Celta");
            }
            if (item.equals("Classic")) {
                galleryDirectoryName = "Chevrolet/classic";
                toolbarTitle.setText("Chevrolet Classic");
            }
            if (item.equals("Cobalt")) {
                galleryDirectoryName = "Chevrolet/cobalt";
                toolbarTitle.setText("Chevrolet Cobalt");
            }
            if (item.equals("Colorado")) {
                galleryDirectoryName = "Chevrolet/colorado";
                toolbarTitle.setText("Chevrolet Colorado");
            }
            if (item.equals("Corvette")) {
                galleryDirectoryName = "Chevrolet/corvette";
                toolbarTitle.setText("Chevrolet Corvette");
            }
            // "Cruze (HR)" and "Cruze" do not collide because equals compares the whole string, so
            // each reaches its own folder.
            if (item.equals("Cruze (HR)")) {
                galleryDirectoryName = "Chevrolet/cruzehr";
                toolbarTitle.setText("Chevrolet Cruze (HR)");
            }
            if (item.equals("Cruze")) {
                galleryDirectoryName = "Chevrolet/cruze";
                toolbarTitle.setText("Chevrolet Cruze");
            }
            if (item.equals("Cruze (2016)")) {
                galleryDirectoryName = "Chevrolet/cruze(2016)";
                toolbarTitle.setText("Chevrolet Cruze");
            }
            if (item.equals("Epica")) {
                galleryDirectoryName = "Chevrolet/epica";
                toolbarTitle.setText("Chevrolet Epica");
            }
            if (item.equals("Equinox")) {
                galleryDirectoryName = "Chevrolet/equinox";
                toolbarTitle.setText("Chevrolet Equinox");
            }
            if (item.equals("Equinox (2017)")) {
                galleryDirectoryName = "Chevrolet/equinox(2017)";
                toolbarTitle.setText("Chevrolet Equinox");
            }
            if (item.equals("Evanda")) {
                galleryDirectoryName = "Chevrolet/evanda";
                toolbarTitle.setText("Chevrolet Evanda");
            }
            if (item.equals("Express")) {
                galleryDirectoryName = "Chevrolet/express";
                toolbarTitle.setText("Chevrolet Express");
            }
            if (item.equals("HHR")) {
                galleryDirectoryName = "Chevrolet/hhr";
                toolbarTitle.setText("Chevrolet HHR");
            }
            if (item.equals("Impala")) {
                galleryDirectoryName = "Chevrolet/impala";
                toolbarTitle.setText("Chevrolet impala");
            }
            if (item.equals("Kalos")) {
                galleryDirectoryName = "Chevrolet/kalos";
                toolbarTitle.setText("Chevrolet Kalos");
            }
            if (item.equals("Lacetti")) {
                galleryDirectoryName = "Chevrolet/lacetti";
                toolbarTitle.setText("Chevrolet Lacetti");
            }
            if (item.equals("Lanos")) {
                galleryDirectoryName = "Chevrolet/lanos";
                toolbarTitle.setText("Chevrolet Lanos");
            }
            // Folder names are not always the lowercased item: "LUV D-MAX" maps to "luv",
            // "TrailBlazer" to "tblazer" and "Uplander" to "upl".
            if (item.equals("LUV D-MAX")) {
                galleryDirectoryName = "Chevrolet/luv";
                toolbarTitle.setText("Chevrolet LUV D-MAX");
            }
            if (item.equals("Malibu")) {
                galleryDirectoryName = "Chevrolet/malibu";
                toolbarTitle.setText("Chevrolet Malibu");
            }
            if (item.equals("Malibu (2016)")) {
                galleryDirectoryName = "Chevrolet/malibu(2016)";
                toolbarTitle.setText("Chevrolet Malibu");
            }
            if (item.equals("MW")) {
                galleryDirectoryName = "Chevrolet/mw";
                toolbarTitle.setText("Chevrolet MW");
            }
            if (item.equals("Niva")) {
                galleryDirectoryName = "Chevrolet/niva";
                toolbarTitle.setText("Chevrolet Niva");
            }
            if (item.equals("Nubira")) {
                galleryDirectoryName = "Chevrolet/nubira";
                toolbarTitle.setText("Chevrolet Nubira");
            }
            if (item.equals("Orlando")) {
                galleryDirectoryName = "Chevrolet/orlando";
                toolbarTitle.setText("Chevrolet Orlando");
            }
            if (item.equals("Rezzo")) {
                galleryDirectoryName = "Chevrolet/rezzo";
                toolbarTitle.setText("Chevrolet Rezzo");
            }
            if (item.equals("Sail")) {
                galleryDirectoryName = "Chevrolet/sail";
                toolbarTitle.setText("Chevrolet Sail");
            }
            if (item.equals("Sonic")) {
                galleryDirectoryName = "Chevrolet/sonic";
                toolbarTitle.setText("Chevrolet Sonic");
            }
            if (item.equals("Spark")) {
                galleryDirectoryName = "Chevrolet/spark";
                toolbarTitle.setText("Chevrolet Spark");
            }
            if (item.equals("Spark (2016)")) {
                galleryDirectoryName = "Chevrolet/spark(2016)";
                toolbarTitle.setText("Chevrolet Spark");
            }
            // "SS (2016)" has no plain "SS" counterpart here; its title drops the year like the
            // other dated entries.
            if (item.equals("SS (2016)")) {
                galleryDirectoryName = "Chevrolet/ss(2016)";
                toolbarTitle.setText("Chevrolet SS");
            }
            if (item.equals("SSR")) {
                galleryDirectoryName = "Chevrolet/ssr";
                toolbarTitle.setText("Chevrolet SSR");
            }
            if (item.equals("Suburban")) {
                galleryDirectoryName = "Chevrolet/suburban";
                toolbarTitle.setText("Chevrolet Suburban");
            }
            if (item.equals("Tahoe")) {
                galleryDirectoryName = "Chevrolet/tahoe";
                toolbarTitle.setText("Chevrolet Tahoe");
            }
            if (item.equals("Tavera")) {
                galleryDirectoryName = "Chevrolet/tavera";
                toolbarTitle.setText("Chevrolet Tavera");
            }
            if (item.equals("TrailBlazer")) {
                galleryDirectoryName = "Chevrolet/tblazer";
                toolbarTitle.setText("Chevrolet TrailBlazer");
            }
            if (item.equals("Tracker")) {
                galleryDirectoryName = "Chevrolet/tracker";
                toolbarTitle.setText("Chevrolet Tracker");
            }
            if (item.equals("Traverse")) {
                galleryDirectoryName = "Chevrolet/traverse";
                toolbarTitle.setText("Chevrolet Traverse");
            }
            if (item.equals("Traverse (2017)")) {
                galleryDirectoryName = "Chevrolet/traverse(2017)";
                toolbarTitle.setText("Chevrolet Traverse");
            }
            if (item.equals("Uplander")) {
                galleryDirectoryName = "Chevrolet/upl";
                toolbarTitle.setText("Chevrolet Uplander");
            }
            if (item.equals("Viva")) {
                galleryDirectoryName = "Chevrolet/viva";
                toolbarTitle.setText("Chevrolet Viva");
            }
            if (item.equals("Volt")) {
                galleryDirectoryName = "Chevrolet/volt";
                toolbarTitle.setText("Chevrolet Volt");
            }
            if (item.equals("Volt (2016)")) {
                galleryDirectoryName = "Chevrolet/volt(2016)";
                toolbarTitle.setText("Chevrolet Volt");
            }
            if (item.equals("Zafira")) {
                galleryDirectoryName = "Chevrolet/zafira";
                toolbarTitle.setText("Chevrolet Zafira");
            }
        }

        try {
            // list gives the bare file names inside the folder, which the loop joins back onto the
            // folder path, for example "Chevrolet/aveo/" plus the name.
            String[] files = getAssets().list(galleryDirectoryName);

            for (int i1 = 0; i1 < files.length; i1++) {
                InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + files[i1]);
                final Bitmap bitmap1 = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // Each decoded bitmap overwrites the preview, so after the loop it shows the last
                // image, though isImageSeted stays false until a thumbnail is tapped.
                playImage.setImageBitmap(bitmap1);

                ImageView imageView = new ImageView(getApplicationContext());
                // Thumbnails are a fixed 350 by 225 pixels, cropped to fill, with 70 pixels of
                // vertical padding.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap1);
                imageView.setPadding(10, 70, 10, 70);

                // This listener holds the bitmap decoded in its own iteration, so each thumbnail
                // puts its own picture back in the preview.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playImage.setImageBitmap(bitmap1);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });

                // Thumbnails appear in the same order as the names returned by list.
                gallery.addView(imageView);
            }
        } catch (IOException e1) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        // Only the share item gets special handling; it and every other item are still passed to
        // the superclass afterwards.
        if (id == R.id.share) {
            if (isImageSeted) {

                shareAsImage();

            } else {
                // Shown when share is chosen before any thumbnail has been tapped.
                Toast.makeText(this, "Image Not Selected",

                        Toast.LENGTH_SHORT).show();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {
        Bitmap image;
        // The cache has to be enabled before getDrawingCache, which can otherwise return null.
        playImage.setDrawingCacheEnabled(true);
        image = playImage.getDrawingCache();
        // The dot before the app name makes this folder hidden by Unix convention, separate from
        // the visible folder that the save button uses.
        File root = new File(Environment.getExternalStorageDirectory().toString() + "/." +
                getString(R.string.app_name));
        // The result of mkdirs is ignored; an existing folder is fine and a failed create shows up
        // later as a failed write.
        root.mkdirs();

        // nextInt(10000) yields 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. A
        // number whose file already exists is drawn again.
        final String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        File imageFile = new File(root, fname);
        while (imageFile.exists()) imageFile = new File(root, "photo-" + new Random().nextInt(10000) + ".jpg");


        // try-with-resources closes the stream on every path; a false return from compress is
        // thrown as IOException so it leaves by the same catch as a write error.
        try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
            if (!image.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) throw new IOException();
            fileOutputStream.flush();
        } catch (Exception e) {
            // After a failed write the cache is switched off and the method returns without
            // scanning or sharing.
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // The media scanner is asked to index the new file so it shows in media apps.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));

        // The authority is the package name plus a fixed suffix; FileProvider maps the file to a
        // content URI only if a provider with that authority is declared for the app.
        Uri uri = FileProvider.getUriForFile(
                ActivityChevroletGallery.this,
                getApplicationContext().getPackageName() + ".my.package.name.provider",
                imageFile);

        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("image/jpeg");
        // Lollipop and later get FLAG_ACTIVITY_NEW_DOCUMENT, earlier versions
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET; setFlags replaces whatever flags were set before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser lets the user pick the receiving app, titled with R.string.share.
        startActivity(Intent.createChooser(share, getString(R.string.share)));

        // The cache is turned off after the file has been written from the cached bitmap and
        // the chooser started.
        playImage.setDrawingCacheEnabled(false);

    }


    @Override
    public void onClick(View view) {
        // Any id other than the two buttons matches no case and nothing happens.
        switch (view.getId()) {
            case R.id.btn_save:
                // Save image to gallery
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();

                // No leading dot here, unlike shareAsImage, so saved photos go to a visible folder
                // named after the app.
                File root = new File(Environment.getExternalStorageDirectory().toString() + "/" +
                        getString(R.string.app_name));
                root.mkdirs();
                // Names follow the same photo-N.jpg scheme, with N from 0 to 9999 drawn again
                // while that file already exists.
                String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                File imageFile = new File(root, fname);

                try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) throw new IOException();
                    fileOutputStream.flush();
                    // The toast appears only if compress and flush both complete without
                    // throwing.
                    Toast.makeText(ActivityChevroletGallery.this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception error) {
                }
                Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // This rebuilds the same path as imageFile so the media scanner indexes
                // the new file.
                i.setData(Uri.fromFile(new File(root, fname)));
                sendBroadcast(i);

                break;
            case R.id.btn_fon:
                // Set image as device wallpaper
                playImage.setDrawingCacheEnabled(true);
                // WallpaperManager.setBitmap can throw IOException, so the toast shows only when
                // the wallpaper call returns normally.
                try {
                    WallpaperManager wm = WallpaperManager.getInstance(getApplicationContext());
                    wm.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(ActivityChevroletGallery.this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
        }
    }
}
