/*
 * Shows a photo gallery for one GMC model named by the "item" extra, mapping it to an asset folder
 * under "GMC/" and a toolbar title. Every asset image becomes a thumbnail whose tap copies its
 * bitmap into playImage, reveals the button row and sets isImageSeted, which gates the share menu
 * item. Save, share and wallpaper read playImage back as rendered. Share writes a JPEG to a
 * dot-prefixed external folder and hands it out through a FileProvider URI, while save writes to a
 * folder without the dot.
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

public class ActiivtyGMC extends AppCompatActivity implements View.OnClickListener {

    /**
     * Matched exactly against each model name below, including the year suffix.
     */
    String item;

    //ad
    AdView adView;

    //TOOLBAR
    Toolbar toolbar;
    TextView toolbarTitle;

    Button btnfon, btnsave;


    /**
     * Set only by a thumbnail tap; the preview shown after loading leaves it false.
     */
    private boolean isImageSeted = false;
    /**
     * Stays null when there is no extras bundle or the name matches no branch.
     */
    private String galleryDirectoryName;

    ImageView playImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_detail);
        //ad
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
            public void onClick(View view) {
                finish();
            }
        });

        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);

        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        // Its drawing cache is the source for save, share and wallpaper.
        this.playImage = findViewById(R.id.displayImage);

        final LinearLayout gallery = findViewById(R.id.mygallery1);
        final LinearLayout l = findViewById(R.id.ll_btn);


        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            item = bundle.getString("item");
            // The ifs are independent, but each name is distinct so at most one runs. "Sierra
            // (2016)" selects folder "GMC/sierra(2016)" with the same title "GMC Sierra" as plain
            // "Sierra".
            if (item.equals("Acadia")) {
                galleryDirectoryName = "GMC/acadia";
                toolbarTitle.setText("GMC Acadia");
            }
            if (item.equals("Acadia (2016)")) {
                galleryDirectoryName = "GMC/acadia(2016)";
                toolbarTitle.setText("GMC Acadia");
            }
            if (item.equals("Canyon")) {
                galleryDirectoryName = "GMC/canyon";
                toolbarTitle.setText("GMC Canyon");
            }
            if (item.equals("Canyon (2016)")) {
                galleryDirectoryName = "GMC/canyon(2016)";
                toolbarTitle.setText("GMC Canyon");
            }
            if (item.equals("Envoy")) {
                galleryDirectoryName = "GMC/envoy";
                toolbarTitle.setText("GMC Envoy");
            }
            if (item.equals("Sierra")) {
                galleryDirectoryName = "GMC/sierra";
                toolbarTitle.setText("GMC Sierra");
            }
            if (item.equals("Sierra (2016)")) {
                galleryDirectoryName = "GMC/sierra(2016)";
                toolbarTitle.setText("GMC Sierra");
            }
            if (item.equals("Terrain")) {
                galleryDirectoryName = "GMC/terrain";
                toolbarTitle.setText("GMC Terrain");
            }
            if (item.equals("Terrain (2016)")) {
                galleryDirectoryName = "GMC/terrain(2016)";
                toolbarTitle.setText("GMC Terrain");
            }
            if (item.equals("Yukon")) {
                galleryDirectoryName = "GMC/yukon";
                toolbarTitle.setText("GMC Yukon");
            }
            if (item.equals("Yukon (2016)")) {
                galleryDirectoryName = "GMC/yukon(2016)";
                toolbarTitle.setText("GMC Yukon");
            }
        }


        try {

            // Names come back relative to the folder and are joined to its path for open.
            String[] files = getAssets().list(galleryDirectoryName);

            for (String fileName : files) {
                InputStream inputStream = getAssets()
                        .open(galleryDirectoryName + "/" + fileName);

                final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // Replaced on each pass, so the last listed image remains as the preview.
                playImage.setImageBitmap(bitmap);

                ImageView imageView = new ImageView(getApplicationContext());
                imageView.setLayoutParams(new
                        ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                // The 350 by 225 px cell minus 20 px horizontal and 140 px vertical padding leaves
                // a 330 by 85 px drawing area.
                imageView.setPadding(10, 70, 10, 70);

                // Each listener captures its own loop pass's bitmap.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);

                        l.setVisibility(View.VISIBLE);

                        isImageSeted = true;

                    }

                });

                gallery.addView(imageView);

            }

        } catch (IOException e) {
            // An IOException while listing, opening or closing stops loading silently; thumbnails
            // already added remain.
            ;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Unhandled ids and the share id alike fall through to the superclass.
        if (item.getItemId() == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called from finally blocks, so it must accept null, the value left when the FileOutputStream
     * constructor throws.
     */
    private static void closeQuietly(FileOutputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Captures playImage through its drawing cache, writes it as a JPEG and offers it to other
     * apps through a chooser.
     */
    public void shareAsImage() {

        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();


        String ex = Environment.getExternalStorageDirectory().toString();
        // Leading dot keeps shared copies apart from the save button's folder.
        File file = new File(ex + "/." + getString(R.string.app_name));
        file.mkdirs();


        // Names range from photo-0 to photo-9999. A name already in use is drawn again.
        int rnd = new Random().nextInt(10000);
        String photoName = "photo-" + rnd + ".jpg";
        while (new File(file, photoName).exists()) photoName = "photo-" + new Random().nextInt(10000) + ".jpg";
        File mypath = new File(file, photoName);

        FileOutputStream fos = null;
        try {

            fos = new FileOutputStream(mypath);

            // A false return from compress is converted to an exception so it takes the catch
            // path; 100 is the highest JPEG quality.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
            fos.flush();
            fos.close();
        } catch (Exception e) {
            // The cache is released before leaving, as at the end of the success path.
            Toast.makeText(this, "Image could not be saved", Toast.LENGTH_SHORT).show();
            playImage.setDrawingCacheEnabled(false);
            return;
        } finally {
            // finally runs even after the return in the catch block, so the stream is closed on
            // both paths; on success it meets an already closed FileOutputStream, where a second
            // close has no effect.
            closeQuietly(fos);
        }

        // Media scanner request for the newly written file.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mypath));
        sendBroadcast(intent);

        // getUriForFile throws IllegalArgumentException unless this authority and the folder match
        // the app's FileProvider configuration.
        Uri uri = FileProvider.getUriForFile(ActiivtyGMC.this, ActiivtyGMC.this.getApplicationContext().getPackageName() + ".my.package.name.provider", mypath);

        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("image/jpeg");

        // Sets FLAG_ACTIVITY_NEW_DOCUMENT from Lollipop on and its earlier name before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        else
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        startActivity(Intent.createChooser(share, getString(R.string.share)));


        // Frees the cached bitmap; the chooser target reads the written file instead.
        playImage.setDrawingCacheEnabled(false);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_fon:
                // Wallpaper needs no tapped thumbnail and uses whatever playImage shows.
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    // An IOException here skips the toast and shows no message.
                    wallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
            case R.id.btn_save:

                playImage.setDrawingCacheEnabled(true);

                Bitmap bitmap = playImage.getDrawingCache();

// get path to the app's directory on external storage
                String ex = Environment.getExternalStorageDirectory().toString();
                // No dot here, unlike shareAsImage.
                File file = new File(ex + "/" + getString(R.string.app_name));
                file.mkdirs();

                String photoName = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(file, photoName).exists()) photoName = "photo-" + new Random().nextInt(10000) + ".jpg";
                File mypath = new File(file, photoName);


                FileOutputStream fos = null;
                try {

                    fos = new FileOutputStream(mypath);

                    // The same false-to-exception conversion as in shareAsImage, so both failures
                    // end in the empty catch.
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
                    fos.flush();
                    fos.close();
                    Toast.makeText(ActiivtyGMC.this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                } finally {
                    // Closes the stream on success and failure alike; the empty catch means a
                    // failed save shows no message.
                    closeQuietly(fos);
                }

                // The scan is requested for the chosen name after the try block finishes.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(new File(file, photoName));
                intent.setData(uri);
                sendBroadcast(intent);
        }
    }
}
