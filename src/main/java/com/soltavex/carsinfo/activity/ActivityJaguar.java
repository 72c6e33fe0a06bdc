/*
 * Shows a photo gallery for one Jaguar model, picked by the "item" extra. It carries a banner ad
 * and an interstitial ad that is offered on each resume. onCreate maps that extra to an assets
 * folder and a toolbar title. It then decodes every image there into a row of thumbnails, and a
 * tap on one shows it large and sets isImageSeted. Sharing from the menu, saving and setting the
 * wallpaper all read the large view's drawing cache.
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
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class ActivityJaguar extends AppCompatActivity implements View.OnClickListener {

    private String galleryDirectoryName;
    /**
     * False until a thumbnail tap sets it, with no reset. It gates only the share menu item.
     */
    private boolean isImageSeted = false;
    ImageView playImage;
    String item;
    Toolbar toolbar;
    TextView toolbarTitle;
    Button btnfon, btnsave;
    AdView adView;
    /**
     * Created and told to load in onCreate, then shown from onResume once loaded.
     */
    private InterstitialAd interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);

        adView = findViewById(R.id.adView_banner);


        // A plain request with no extras for the banner. Loading runs in the background.
        AdRequest adReques = new AdRequest.Builder()
                .build();

        adView.loadAd(adReques);


        toolbarTitle = findViewById(R.id.toolbar_title);

        toolbarTitle.setTextColor(Color.WHITE);

// Create the interstitial.
        interstitial = new InterstitialAd(this);
        // The ad unit ID comes from a string resource.
        interstitial.setAdUnitId(getString(R.string.interstitial));
        // Loading is asynchronous, so the onResume that directly follows onCreate finds the ad
        // loaded only if loading has already finished.
        interstitial.loadAd(new AdRequest.Builder().build());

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
        LinearLayout myGalleryLinearLayout = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");

            // Independent ifs, but since the keys are distinct strings at most one branch runs. An
            // unmatched key leaves the layout's title and no folder.
            if (item.equals("E-Pace")) {
                galleryDirectoryName = "Jaguar/e_pace";
                toolbarTitle.setText("Jaguar E-Pace");
            }


            if (item.equals("F-Pace")) {
                galleryDirectoryName = "Jaguar/f_pace";
                toolbarTitle.setText("Jaguar F-Pace");
            }


            if (item.equals("F-type")) {
                galleryDirectoryName = "Jaguar/ftype";
                toolbarTitle.setText("Jaguar F-type");
            }


            if (item.equals("S-type")) {
                galleryDirectoryName = "Jaguar/stype";
                toolbarTitle.setText("Jaguar S-type");
            }
            if (item.equals("X-type")) {
                galleryDirectoryName = "Jaguar/xtype";
                toolbarTitle.setText("Jaguar X-type");
            }


            if (item.equals("XE")) {
                galleryDirectoryName = "Jaguar/xe";
                toolbarTitle.setText("Jaguar XE");
            }


            if (item.equals("XF")) {
                galleryDirectoryName = "Jaguar/xf";
                toolbarTitle.setText("Jaguar XF");
            }

            // Compared with equals, so "XF" and "XF (2015)" never both match. They use different
            // folders but show the same title.
            if (item.equals("XF (2015)")) {
                galleryDirectoryName = "Jaguar/xf(2015)";
                toolbarTitle.setText("Jaguar XF");
            }

            if (item.equals("XJ")) {
                galleryDirectoryName = "Jaguar/xj";
                toolbarTitle.setText("Jaguar XJ");
            }

            if (item.equals("XK")) {
                galleryDirectoryName = "Jaguar/xk";
                toolbarTitle.setText("Jaguar XK");
            }
        }
        try {
            String[] files = null;
            // Names come back relative to the folder, so the folder is joined back on before each
            // open.
            files = this.getAssets().list(galleryDirectoryName);
            for (String myfile : files) {
                InputStream ims = this.getAssets().open(galleryDirectoryName + "/" + myfile);

                final Bitmap bitmap = BitmapFactory.decodeStream(ims);
                ims.close();
                // Repeated for every file, leaving the last decoded image in the large view until
                // a thumbnail is tapped.
                playImage.setImageBitmap(bitmap);

                final ImageView imageView = new ImageView(getApplicationContext());
                // Pixel sizes. After 10 px left and right and 70 px top and bottom padding, the
                // image is cropped into a 330 by 85 pixel area.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(350, 225);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // Each listener keeps the final bitmap of its own pass, so tapping shows that
                // thumbnail's picture.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        // Large-view padding is 5 px left and right only.
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                myGalleryLinearLayout.addView(imageView);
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
        if (id == R.id.share) {
            // The image shown by default after loading does not count as selected.
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }

        // The call still reaches the superclass after share is handled, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Captures the large view's drawing cache as a JPEG at quality 100 in a dot-prefixed app
     * folder at the external storage root. It asks the media scanner to index the file, wraps the
     * file in a FileProvider content URI and opens a share chooser.
     */
    public void shareAsImage() {
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        File root = new File(Environment.getExternalStorageDirectory()
                .toString() + "/." + getString(R.string.app_name));
        // If mkdirs fails, opening the stream below throws and the method returns early.
        root.mkdirs();
        Random generator = new Random();
        // nextInt(10000) gives 0 to 9999, for example photo-4821.jpg. A name already taken is
        // drawn again.
        int n = 10000;
        n = generator.nextInt(n);
        String fname = "photo-" + n + ".jpg";
        while (new File(root, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        File imageFile = new File(root, fname);

        try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
            // compress returns false on failure, so throwing sends that case to the same catch as
            // stream errors.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) throw new IOException();
            fileOutputStream.flush();
        } catch (Exception error) {
            // Disabling the cache here matches the enable at the start, since this path skips the
            // final disable.
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        // The provider authority is the package name joined with this fixed suffix. It must be
        // declared for the app, and the file must lie under one of its configured paths, or
        // getUriForFile throws.
        Uri contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        shareIntent.setType("image/jpeg");
        // setFlags overwrites all flags. On API 21 and up FLAG_ACTIVITY_NEW_DOCUMENT carries the
        // same value as the older FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));

        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // Uses the same random naming as shareAsImage.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                // No dot here, unlike shareAsImage, so saves go to a visible folder separate from
                // shared copies.
                File root = new File(Environment.getExternalStorageDirectory()
                        .toString() + "/" + getString(R.string.app_name));
                root.mkdirs();
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String fname = "photo-" + n + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";

                File imageFile = new File(root, fname);
                try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) throw new IOException();
                    fileOutputStream.flush();
                    // Shown only after compress succeeds and flush returns.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception error) {
                }
                // The media scan is requested even when the write failed.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(root, fname)));

                sendBroadcast(intent);
                break;


            // Unlike sharing, this needs no tapped thumbnail: whatever the large view draws,
            // including the initial last image, becomes the wallpaper.
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    wallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        // onResume also runs when returning from the share chooser or from another app, so the
        // interstitial can appear then if loaded.
        displayInterstitial();
        super.onResume();
    }

    // Invoke displayInterstitial() when you are ready to display an interstitial.
    public void displayInterstitial() {
        // isLoaded is false while a load is still running, so nothing is shown until the request
        // from onCreate completes.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
