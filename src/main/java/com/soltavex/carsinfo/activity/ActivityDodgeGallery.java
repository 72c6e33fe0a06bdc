/*
 * Shows a picture gallery for one Dodge model named by the "item" extra, with share, save and
 * wallpaper actions on the picture in the large view. onCreate turns the extra into an asset
 * folder and a title, then decodes every asset in that folder into a row of thumbnails. A
 * thumbnail tap puts its bitmap into the large view, shows the ll_btn row and records that a
 * picture was chosen, which the share menu checks. All three actions capture what the large view
 * renders through its drawing cache. Share writes a JPEG to a hidden folder and offers it through
 * a FileProvider URI; save writes to a visible folder and asks the media scanner to index it.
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

public class ActivityDodgeGallery extends AppCompatActivity implements View.OnClickListener {
    Toolbar toolbar;
    TextView toolbarTitle;
    Button btnsave, btnfon;
    ImageView playImage;

    /**
     * Becomes true on the first thumbnail tap and stays true. Until then the share menu refuses,
     * even though the large view already shows the last loaded picture.
     */
    private boolean isImageSeted = false;
    String item;
    /**
     * Asset-relative folder like Dodge/avenger, set in onCreate from the item extra and reused for
     * listing and opening files.
     */
    private String galleryDirectoryName;
    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);


        // The ad request uses default settings and is loaded before the toolbar and gallery are
        // set up.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The navigation arrow finishes this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Save and wallpaper buttons share this activity's onClick, which switches on the view id.
        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);

        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);


        final LinearLayout layout = findViewById(R.id.mygallery1);

        final LinearLayout ll = findViewById(R.id.ll_btn);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            item = bundle.getString("item");


            // Matching uses exact equals, so "Charger" and "Charger (2016)" pick different
            // folders. A value matching none of the sixteen keys leaves folder and title unset.
            if (item.equals("Avenger")) {
                galleryDirectoryName = "Dodge/avenger";
                toolbarTitle.setText("Dodge Avenger");

            }
            if (item.equals("Caliber")) {
                galleryDirectoryName = "Dodge/caliber";
                toolbarTitle.setText("Dodge Caliber");

            }
            if (item.equals("Caravan")) {
                galleryDirectoryName = "Dodge/caravan";
                toolbarTitle.setText("Dodge Caravan");

            }
            if (item.equals("Challenger")) {
                galleryDirectoryName = "Dodge/challenger";
                toolbarTitle.setText("Dodge Challenger");

            }

            if (item.equals("Charger")) {
                galleryDirectoryName = "Dodge/charger";
                toolbarTitle.setText("Dodge Charger");

            }
            // Gives the same title as the plain Charger branch; only the asset folder tells the
            // two apart.
            if (item.equals("Charger (2016)")) {
                galleryDirectoryName = "Dodge/charger(2016)";
                toolbarTitle.setText("Dodge Charger");

            }
            if (item.equals("Dakota")) {
                galleryDirectoryName = "Dodge/dacota";
                toolbarTitle.setText("Dodge Dakota");

            }

            if (item.equals("Dart")) {
                galleryDirectoryName = "Dodge/dart";
                toolbarTitle.setText("Dodge Dart");

            }
            if (item.equals("Durango")) {
                galleryDirectoryName = "Dodge/durango";
                toolbarTitle.setText("Dodge Durango");

            }
            if (item.equals("Grand Caravan")) {
                galleryDirectoryName = "Dodge/grandcar";
                toolbarTitle.setText("Dodge Grand Caravan");

            }
            if (item.equals("Journey")) {
                galleryDirectoryName = "Dodge/jorney";
                toolbarTitle.setText("Dodge Journey");

            }

            if (item.equals("Magnum")) {
                galleryDirectoryName = "Dodge/magnum";
                toolbarTitle.setText("Dodge Magnum");

            }
            if (item.equals("Nitro")) {
                galleryDirectoryName = "Dodge/nitro";
                toolbarTitle.setText("Dodge Nitro");

            }

            // The title drops the "(2016)" that both the key and the folder keep.
            if (item.equals("RAM (2016)")) {
                galleryDirectoryName = "Dodge/ram(2016)";
                toolbarTitle.setText("Dodge RAM");

            }

            if (item.equals("Stratus")) {
                galleryDirectoryName = "Dodge/strat";
                toolbarTitle.setText("Dodge Stratus");

            }
            if (item.equals("Viper")) {
                galleryDirectoryName = "Dodge/viper";
                toolbarTitle.setText("Dodge Viper");

            }


        }

        try {

            // Names come back relative to the folder and are joined with a slash to open each one.
            // An IOException from listing or from any file stops the loop, and thumbnails already
            // added remain.
            String[] fileNames = getAssets().list(galleryDirectoryName);

            for (String string : fileNames) {

                InputStream inputLocalImage = null;
                Bitmap bitmap;


                // The stream is closed right after decoding, since the bitmap no longer needs it.
                inputLocalImage = getAssets().open(galleryDirectoryName + "/" + string);
                bitmap = BitmapFactory.decodeStream(inputLocalImage);
                inputLocalImage.close();
                // Overwritten on each pass, leaving the final listed picture in the large view
                // after loading.
                playImage.setImageBitmap(bitmap);

                final ImageView btImage = new ImageView(getApplicationContext());

                // Pixel sizes: a 350x225 box with 10-pixel side padding and 70-pixel top and
                // bottom padding crops each picture into a 330x85 area.
                btImage.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                btImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                btImage.setImageBitmap(bitmap);
                btImage.setPadding(10, 70, 10, 70);

                // The listener captures this pass's bitmap, so every thumbnail keeps its own
                // picture.
                btImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        // Five pixels of side padding, which the drawing cache later captures
                        // along with the picture.
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        // This is the only place the flag is set.
                        isImageSeted = true;
                    }
                });

                // Thumbnails are appended in the order the asset listing returned the names.
                layout.addView(btImage);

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
        if (item.getItemId() == R.id.share) {
            // Without a prior thumbnail tap a short toast is shown and nothing is written.
            if (isImageSeted)
                shareAsImage();
            else
                Toast.makeText(ActivityDodgeGallery.this, "Image Not Selected", Toast.LENGTH_SHORT).show();
        }
        // Every menu item, share included, still falls through to the superclass result.
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {
        // Enabling the cache lets getDrawingCache return a bitmap of the view as shown, not the
        // decoded asset.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        // The dot before the app name makes this a separate, hidden folder from the one the save
        // button uses.
        File root = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));

        root.mkdirs();
        Random generator = new Random();

        // nextInt(10000) gives 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. A
        // number whose file already exists is drawn again.
        int n = 10000;
        n = generator.nextInt(n);

        String fname = "photo-" + n + ".jpg";
        while (new File(root, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        File file = new File(root, fname);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress returning false is turned into an IOException so it leaves through the same
            // catch as a write error.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // Any failure turns the cache off and returns before the scan and the share.
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // The media scanner is asked to index the written file before it is shared.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // The authority must match a FileProvider declared in the manifest; it is the package name
        // followed by a fixed suffix.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/jpeg");
        // setFlags replaces all flags, so exactly one flag is set, chosen by whether the device
        // runs API 21 or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser lets the user pick the receiving app each time.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));

        // Switching the cache off releases the capture, so the next action renders the view again.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        // Only the two button ids are handled; any other view falls to default and does nothing.
        switch (v.getId()) {

            // Uses the same naming as shareAsImage. The toast appears only if the write
            // finished without an exception.
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                // Saved files go to a folder named after the app without a leading dot, so they
                // are not hidden.
                File root = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));

                root.mkdirs();
                Random generator = new Random();

                int n = 10000;
                n = generator.nextInt(n);

                String fname = "photo-" + n + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
                File file = new File(root, fname);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    Toast.makeText(ActivityDodgeGallery.this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                // Built outside the try, so the scan request goes out even when the write threw.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(new File(root, fname));
                intent.setData(contentUri);
                sendBroadcast(intent);
                break;

            case R.id.btn_fon:
                // The view's rendered cache is what becomes the wallpaper, so the tapped picture
                // and its padding are applied.
                playImage.setDrawingCacheEnabled(true);

                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    // The confirmation toast appears only when setBitmap returns without throwing.
                    myWallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(ActivityDodgeGallery.this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }

                break;

            default:
                break;
        }
    }
}
