/*
 * Displays a photo gallery for one Opel model picked by the "item" extra, mapping 25 model names
 * to asset folders under Opel/ and a toolbar title. onCreate decodes each file in that folder into
 * a thumbnail whose tap copies its bitmap into the large playImage view, reveals the ll_btn row
 * and sets isImageSeted. The share menu item checks that flag, then writes playImage's drawing
 * cache to a hidden JPEG and offers it through a chooser. The save and wallpaper buttons read the
 * same cache, so each acts on what playImage draws at that moment.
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
 * Registered as the click listener for btn_save and btn_fon; onClick switches on the view id.
 */
public class ActivityOpel extends AppCompatActivity implements View.OnClickListener {
    AdView adView;
    TextView toolbarTitle;
    Toolbar toolbar;
    Button btnsave, btnfon;
    /**
     * Exact model name from the intent; besides the shared layout, it alone decides which folder
     * and title this screen shows.
     */
    String item;
    ImageView playImage;
    /**
     * Set only by a thumbnail tap and never reset, so once any image has been tapped, sharing
     * stays allowed for the life of this activity.
     */
    private boolean isImageSeted = false;

    /**
     * Asset-relative folder such as "Opel/corsa"; stays null when the extras are missing or no
     * model name matches.
     */
    private String galleryDirectoryName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        //banner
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
        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);
        playImage = findViewById(R.id.displayImage);
        String[] albums = null;
        LinearLayout myGallery = findViewById(R.id.mygallery1);

        final LinearLayout ll = findViewById(R.id.ll_btn);
        AssetManager assManager = getAssets();
        // The checks below are separate ifs on exact strings, so at most one matches, and a name
        // like "Ampera" does not match "Ampera (2017)".
        Bundle extr = getIntent().getExtras();
        if (extr != null) {
            item = extr.getString("item");

            if(item.equals("Adam")) {
                galleryDirectoryName = "Opel/adam";
                toolbarTitle.setText("Opel Adam");
            }
            if(item.equals("Agila")) {
                galleryDirectoryName = "Opel/agila";
                toolbarTitle.setText("Opel Agila");
            }
            if(item.equals("Ampera")) {
                galleryDirectoryName = "Opel/ampera";
                toolbarTitle.setText("Opel Ampera");
            }
            // Year-suffixed names get their own folder but share the plain model's title, so
            // "Ampera (2017)" loads Opel/ampera(2017) under the title "Opel Ampera"; Insignia,
            // Mokka, Zafira, Karl and Vivaro follow the same pattern.
            if(item.equals("Ampera (2017)")) {
                galleryDirectoryName = "Opel/ampera(2017)";
                toolbarTitle.setText("Opel Ampera");
            }
            if(item.equals("Antara")) {
                galleryDirectoryName = "Opel/antara";
                toolbarTitle.setText("Opel Antara");
            }
            if(item.equals("Astra")) {
                galleryDirectoryName = "Opel/astra";
                toolbarTitle.setText("Opel Astra");
            }
            if(item.equals("Cascada")) {
                galleryDirectoryName = "Opel/cascada";
                toolbarTitle.setText("Opel Cascada");
            }
            if(item.equals("Combo")) {
                galleryDirectoryName = "Opel/combo";
                toolbarTitle.setText("Opel Combo");
            }
            if(item.equals("Corsa")) {
                galleryDirectoryName = "Opel/corsa";
                toolbarTitle.setText("Opel Corsa");
            }
            // Multi-word names map to underscore folder names, e.g. "Crossland X" to
            // Opel/crossland_x.
            if(item.equals("Crossland X")) {
                galleryDirectoryName = "Opel/crossland_x";
                toolbarTitle.setText("Opel Crossland X");
            }
            if(item.equals("Grandland X")) {
                galleryDirectoryName = "Opel/grandland_x";
                toolbarTitle.setText("Opel Grandland X");
            }
            if(item.equals("GT")) {
                galleryDirectoryName = "Opel/gt";
                toolbarTitle.setText("Opel GT");
            }
            if(item.equals("Insignia")) {
                galleryDirectoryName = "Opel/insignia";
                toolbarTitle.setText("Opel Insignia");
            }
            if(item.equals("Insignia (2017)")) {
                galleryDirectoryName = "Opel/insignia(2017)";
                toolbarTitle.setText("Opel Insignia");
            }
            if(item.equals("Karl (2016)")) {
                galleryDirectoryName = "Opel/karl(2016)";
                toolbarTitle.setText("Opel Karl");
            }
            if(item.equals("Meriva")) {
                galleryDirectoryName = "Opel/meriva";
                toolbarTitle.setText("Opel Meriva");
            }
            if(item.equals("Mokka")) {
                galleryDirectoryName = "Opel/mokka";
                toolbarTitle.setText("Opel Mokka");
            }
            if(item.equals("Mokka (2016)")) {
                galleryDirectoryName = "Opel/mokka(2016)";
                toolbarTitle.setText("Opel Mokka");
            }
            if(item.equals("Signum")) {
                galleryDirectoryName = "Opel/signum";
                toolbarTitle.setText("Opel Signum");
            }
            if(item.equals("Speedster")) {
                galleryDirectoryName = "Opel/speedster";
                toolbarTitle.setText("Opel Speedster");
            }
            if(item.equals("Tigra")) {
                galleryDirectoryName = "Opel/tigra";
                toolbarTitle.setText("Opel Tigra");
            }
            if(item.equals("Vectra")) {
                galleryDirectoryName = "Opel/vectra";
                toolbarTitle.setText("Opel Vectra");
            }
            if(item.equals("Vivaro (2016)")) {
                galleryDirectoryName = "Opel/vivaro(2016)";
                toolbarTitle.setText("Opel Vivaro");
            }
            if(item.equals("Zafira")) {
                galleryDirectoryName = "Opel/zafira";
                toolbarTitle.setText("Opel Zafira");
            }
            if(item.equals("Zafira (2016)")) {
                galleryDirectoryName = "Opel/zafira(2016)";
                toolbarTitle.setText("Opel Zafira");
            }

        }
        try {
            // Thumbnails are added in the order assManager.list returns the names; an IOException
            // from listing or opening skips the rest with no message.
            albums = assManager.list(galleryDirectoryName);
            for (String string : albums) {
                InputStream ims = assManager.open(galleryDirectoryName + "/" + string);
                final Bitmap bitmap = BitmapFactory.decodeStream(ims);
                // The stream is closed as soon as the bitmap is decoded, before the views are
                // built.
                ims.close();
                // Each pass replaces the large image, so before any tap playImage shows the last
                // file listed.
                playImage.setImageBitmap(bitmap);
                ImageView imageView = new ImageView(this.getApplicationContext());
                // Fixed 350×225 pixel size; the 10/70 padding below leaves a 330×85 pixel area for
                // the CENTER_CROP image.
                imageView.setLayoutParams(new android.view.ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
//changing what tou set to image
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shows the bitmap captured for this particular thumbnail, since each loop
                        // pass declares its own final variable.
                        playImage.setImageBitmap(bitmap);
                        // Sets playImage's padding to 5/0, which also ends up in the drawing cache
                        // that share, save and wallpaper read.
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        // Unlocks the share item; the save and wallpaper buttons do not check this
                        // flag.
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
        // Share requires a tapped thumbnail; otherwise a short toast explains why nothing happens.
        if (item.getItemId() == R.id.share) {
            if (isImageSeted)
                shareAsImage();
            else
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
        }
        // Every item, share included, returns the superclass result.
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {
        // Turning the cache on lets getDrawingCache return playImage's current rendering as a
        // bitmap for compressing.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bm = playImage.getDrawingCache();
        // This is a dot-prefixed folder named after the app under the external storage root.
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        file.mkdirs();
        // The number runs from 0 to 9999, giving names like photo-4821.jpg. A name already in use
        // is drawn again.
        file = new File(file, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (file.exists()) file = new File(file.getParentFile(), "photo-" + new Random().nextInt(10000) + ".jpg");
        try (OutputStream fOut = new FileOutputStream(file)) {
            // A false return from compress is turned into an IOException, so failed encoding and
            // failed writing both reach the catch below.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut)) throw new IOException();
            fOut.flush();
        } catch (Exception e) {
            // On failure the cache is released and the method returns before any scan broadcast or
            // chooser.
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // Lets the media scanner pick up the JPEG just written.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // The authority is the package name plus a fixed suffix; getUriForFile throws unless a
        // FileProvider with that authority is declared and its paths include this folder.
        Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, photoURI);
        intent.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT is available from Lollipop; earlier versions use
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET instead. setFlags overwrites rather than adds.
        if (Build.VERSION_CODES.LOLLIPOP <= Build.VERSION.SDK_INT) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        // The cache is released after the chooser has started, since the JPEG was already
        // written from it.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // Writes the image shown in playImage to a visible folder named after the app,
                // unlike the dot-prefixed one sharing uses.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bm = playImage.getDrawingCache();
                File file = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                file.mkdirs();
                // Draws a name from photo-0.jpg to photo-9999.jpg and redraws while that file
                // already exists.
                String f = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(file, f).exists()) f = "photo-" + new Random().nextInt(10000) + ".jpg";
                File photo = new File(file, f);
                try (OutputStream fOut = new FileOutputStream(photo)) {
                    // JPEG at quality 100; the saved toast is reached only if compress returns
                    // true and flush does not throw.
                    if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut)) throw new IOException();
                    fOut.flush();
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {

                }
                // Rebuilds the path from folder and name so the media scanner indexes the saved
                // file.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(new File(file, f));
                mediaScanIntent.setData(contentUri);
                sendBroadcast(mediaScanIntent);
                break;
            case R.id.btn_fon:
                // Sets playImage's current rendering as the device wallpaper; the confirmation
                // toast appears only if setBitmap completes without an IOException.
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(this.getApplicationContext());
                    wallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e1) {
                }
        }
    }
}
