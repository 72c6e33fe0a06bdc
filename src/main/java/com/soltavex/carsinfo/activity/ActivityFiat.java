/*
 * Shows a photo gallery for one Fiat model chosen by the "item" string extra, with a banner ad, a
 * large preview and a horizontal strip of thumbnails. onCreate maps the extra to an asset folder
 * and a toolbar title, decodes every image in that folder and builds one thumbnail per image.
 * Tapping a thumbnail puts its bitmap in the large view and sets isImageSeted, which the share
 * menu item checks before it runs. Share, save and wallpaper all read the large view's drawing
 * cache, so they act on what it currently shows, padding included.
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Receives clicks for the save and wallpaper buttons through onClick; the toolbar back arrow and
 * the thumbnails use their own anonymous listeners.
 */
public class ActivityFiat extends AppCompatActivity implements View.OnClickListener{

    Toolbar toolbar;
    TextView toolbarTitle;
    Button btnsave, btnfon;
    String item;
    ImageView playImage;
    AdView adView;
    /**
     * Asset path such as Fiat/punto, relative to the assets root; stays null when the extra is
     * absent or matches none of the branches in onCreate.
     */
    private String galleryDirectoryName;

    /**
     * Becomes true only after a thumbnail tap and is never reset, so the preview that the loading
     * loop puts in the large view at startup does not count as a selection.
     */
    private boolean isImageSeted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // The banner request is built with default options, with no targeting or test devices.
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

        playImage=findViewById(R.id.displayImage);
        LinearLayout myGallery = findViewById(R.id.mygallery1);


        final LinearLayout ll_btn=findViewById(R.id.ll_btn);
        // The extra must match one of the keys below exactly and case-sensitively; a value like
        // "punto" sets neither the folder nor the title.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            item = bundle.getString("item");

            // Each key is a distinct string, so at most one of these independent ifs fires even
            // though none is an else-if.
            if (item.equals("500")) {
                galleryDirectoryName = "Fiat/500";
                toolbarTitle.setText("Fiat 500");
            }
            if (item.equals("500L")) {
                galleryDirectoryName = "Fiat/500l";
                toolbarTitle.setText("Fiat 500L");
            }
            if (item.equals("600")) {
                galleryDirectoryName = "Fiat/600";
                toolbarTitle.setText("Fiat 600");
            }
            if (item.equals("Albea")) {
                galleryDirectoryName = "Fiat/albea";
                toolbarTitle.setText("Fiat Albea");
            }
            if (item.equals("Bravo")) {
                galleryDirectoryName = "Fiat/bravo";
                toolbarTitle.setText("Fiat Bravo");
            }
            if (item.equals("Croma")) {
                galleryDirectoryName = "Fiat/croma";
                toolbarTitle.setText("Fiat Croma");
            }
            if (item.equals("Doblo")) {
                galleryDirectoryName = "Fiat/doblo";
                toolbarTitle.setText("Fiat Doblo");
            }
            if (item.equals("Fiorio")) {
                galleryDirectoryName = "Fiat/fiorio";
                toolbarTitle.setText("Fiat Fiorio");
            }
            if (item.equals("Freemont")) {
                galleryDirectoryName = "Fiat/freemont";
                toolbarTitle.setText("Fiat Freemont");
            }
            // The space is dropped in the folder name: "Fullback (2016)" opens
            // Fiat/fullback(2016), while the title leaves out the year.
            if (item.equals("Fullback (2016)")) {
                galleryDirectoryName = "Fiat/fullback(2016)";
                toolbarTitle.setText("Fiat Fullback");
            }
            if (item.equals("Idea")) {
                galleryDirectoryName = "Fiat/idea";
                toolbarTitle.setText("Fiat Idea");
            }
            if (item.equals("Linea")) {
                galleryDirectoryName = "Fiat/linea";
                toolbarTitle.setText("Fiat Linea");
            }
            if (item.equals("Multipla")) {
                galleryDirectoryName = "Fiat/multipla";
                toolbarTitle.setText("Fiat Multipla");
            }
            if (item.equals("Panda")) {
                galleryDirectoryName = "Fiat/panda";
                toolbarTitle.setText("Fiat Panda");
            }
            if (item.equals("Punto")) {
                galleryDirectoryName = "Fiat/punto";
                toolbarTitle.setText("Fiat Punto");
            }
            if (item.equals("Qubo")) {
                galleryDirectoryName = "Fiat/qubo";
                toolbarTitle.setText("Fiat Qubo");
            }
            // Shares the title "Fiat Qubo" with the plain Qubo key but reads the separate folder
            // Fiat/qubo(2016).
            if (item.equals("Qubo (2016)")) {
                galleryDirectoryName = "Fiat/qubo(2016)";
                toolbarTitle.setText("Fiat Qubo");
            }
            if (item.equals("Sedici")) {
                galleryDirectoryName = "Fiat/sedici";
                toolbarTitle.setText("Fiat Sedici");
            }
            if (item.equals("Stilo")) {
                galleryDirectoryName = "Fiat/stilo";
                toolbarTitle.setText("Fiat Stilo");
            }
            if (item.equals("Tipo (2016)")) {
                galleryDirectoryName = "Fiat/tipo(2016)";
                toolbarTitle.setText("Fiat Tipo");
            }
            if (item.equals("Ulysse")) {
                // The folder is spelled ulisse while the key and title use Ulysse.
                galleryDirectoryName = "Fiat/ulisse";
                toolbarTitle.setText("Fiat Ulysse");
            }
        }

        // Any IOException from listing, opening or closing ends the loop and is swallowed:
        // thumbnails already added stay and the rest are skipped.
        try {
            String[] fileList = getAssets().list(galleryDirectoryName);
            for (final String fileName : fileList) {
                AssetManager assetManager = getAssets();
                InputStream istr = assetManager.open(galleryDirectoryName+"/"+fileName);

                Bitmap bitmap = BitmapFactory.decodeStream(istr);
                istr.close();
                // Each pass overwrites the large view, so after the loop it shows the last file in
                // list order.
                playImage.setImageBitmap(bitmap);

                ImageView thumbnail = new ImageView(getApplicationContext());
                // Sizes are raw pixels, not dp, so a thumbnail is 350 by 225 px on every screen
                // density.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(350, 225);
                thumbnail.setLayoutParams(params);

                thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
                thumbnail.setImageBitmap(bitmap);
                // With 10 px left and right and 70 px top and bottom, the cropped picture fills
                // 330 by 85 px of the 350 by 225 box.
                thumbnail.setPadding(10, 70, 10, 70);
                // The listener captures this iteration's bitmap, so each thumbnail restores its
                // own picture rather than the last one decoded.
                thumbnail.setOnClickListener(new View.OnClickListener()
                {
                    public void onClick(View v)
                    {
                        playImage.setImageBitmap(bitmap);
                        // This padding replaces the view's earlier padding and becomes part of the
                        // drawing cache that share, save and wallpaper later capture.
                        playImage.setPadding(5, 0, 5, 0);
                        ll_btn.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });

                myGallery.addView(thumbnail);
            }
        } catch (IOException e1) {
        }

    }

    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    /**
     * Share needs a thumbnail tap first; otherwise a toast is shown and nothing is written.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            }else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }

        // The superclass result is returned even when share was handled here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes the large view's current rendering as a JPEG, registers it with the media scanner and
     * offers it to other apps through a chooser.
     */
    public void shareAsImage() {
        playImage.setDrawingCacheEnabled(true);

        Bitmap bitmap = playImage.getDrawingCache();
        // The leading dot makes a hidden folder beside the visible one used by save, e.g. /.<app
        // name> rather than /<app name>.
        File file = new File(Environment.getExternalStorageDirectory()
                .toString()
                + "/."
                + getString(R.string.app_name));
        file.mkdirs();

        // Names run from photo-0.jpg to photo-9999.jpg. A number whose file already exists is
        // drawn again.
        File file2 = new File(file, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (file2.exists()) file2 = new File(file, "photo-" + new Random().nextInt(10000) + ".jpg");

        try (FileOutputStream output = new FileOutputStream(file2)) {

            // Quality 100 is the highest JPEG setting; a false return is turned into an exception
            // so it takes the same failure path.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)) throw new IOException();
            output.flush();
        } catch (Exception e) {
            // On any failure the cache is switched off and no broadcast or chooser follows, so the
            // user sees no message.
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file2)));

        // The authority string must equal a FileProvider authority declared for this app, and the
        // file must lie in a path that provider exposes, or getUriForFile throws.
        Uri imageUri = FileProvider.getUriForFile(
                ActivityFiat.this,
                getApplicationContext().getPackageName() + ".my.package.name.provider",
                file2);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        intent.setType("image/jpeg");

        // NEW_DOCUMENT exists from API 21; older releases get CLEAR_WHEN_TASK_RESET instead.
        // setFlags replaces all flags rather than adding one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        // Turned off once the chooser is launched; the JPEG was already closed when the try block
        // ended.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // Save writes the same capture of the large view as sharing, into a visible
                // folder with the same naming range.
                playImage.setDrawingCacheEnabled(true);


                Bitmap bitmap = playImage.getDrawingCache();
                File file = new File(Environment.getExternalStorageDirectory()
                        .toString()
                        + "/"
                        + getString(R.string.app_name));
                file.mkdirs();

                String fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(file, fileName).exists()) fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
                File file2 = new File(file, fileName);

                try (FileOutputStream output = new FileOutputStream(file2)) {

                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)) throw new IOException();
                    output.flush();
                    // This is reached only when compress and flush raised no exception.
                    Toast.makeText(ActivityFiat.this, getString(R.string.saved), Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                }

                // The scan broadcast is sent even when writing failed; the path is rebuilt from
                // fileName and equals file2.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(file, fileName)));
                sendBroadcast(intent);
                break;
            // The wallpaper gets the drawing cache bitmap as is, with no scaling here; the success
            // toast shows only if setBitmap throws no IOException.
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);

                try {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    Bitmap bitmap1 = playImage.getDrawingCache();
                    wallpaperManager.setBitmap(bitmap1);
                    Toast.makeText(ActivityFiat.this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
            default:
                break;
        }
    }
}
