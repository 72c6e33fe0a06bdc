/*
 * Shows a strip of Aston Martin photos from the app's assets and lets the user share, save or set
 * as wallpaper the photo in the large view. onCreate maps the "item" extra to an asset folder and
 * title, decodes each file into a thumbnail, and makes each thumbnail load its bitmap into
 * playImage on tap. A tap also sets isImageSeted, which the share menu item requires. shareAsImage
 * and the save and wallpaper buttons all take their bitmap from playImage's drawing cache.
 * Failures there are logged with Log.e under the tags "Share", "Fon" and "Save".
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
import android.util.Log;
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

public class ActivityAMartin extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set to true only by a thumbnail tap, and checked before sharing. It is not set by the image
     * the loading loop shows.
     */
    private boolean isImageSeted = false;
    ImageView playImage;
    TextView title;
    String item;
    AdView mAdView;
    Toolbar toolbar;
    /**
     * Asset subfolder chosen from the "item" extra. It is null if no extras arrive or no name
     * below matches.
     */
    private String galleryDirectoryName;
    Button btnsave, btnfon;


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);


        mAdView = findViewById(R.id.adView_banner);

        AdRequest adRequest = new AdRequest.Builder()

                .build();

        mAdView.loadAd(adRequest);

        title = findViewById(R.id.toolbar_title);
        title.setTextColor(Color.WHITE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Tapping the back icon finishes this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        btnsave = findViewById(R.id.btn_save);
        // Both buttons are routed to this activity's onClick, which switches on the view id.
        btnsave.setOnClickListener((View.OnClickListener) this);
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener((View.OnClickListener) this);

        playImage = findViewById(R.id.displayImage);

        LinearLayout myGallery = findViewById(R.id
                .mygallery1);

        // Button row that becomes visible after a thumbnail tap.
        LinearLayout ll = findViewById(R.id.ll_btn);


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // Each name has its own if. The names are distinct, so at most one branch runs. For
            // example, "DB9" gives folder "AM/db9" and title "Aston Martin DB9".
            if (item.equals("Cygnet")) {
                galleryDirectoryName = "AM/cygnet";

                title.setText("Aston Martin Cygnet");
            }

            if (item.equals("DB7")) {
                galleryDirectoryName = "AM/db7";
                title.setText("Aston Martin DB7");
            }

            if (item.equals("DB9")) {
                galleryDirectoryName = "AM/db9";
                title.setText("Aston Martin DB9");
            }
            if (item.equals("DB11")) {
                galleryDirectoryName = "AM/db11";
                title.setText("Aston Martin DB11");
            }

            if (item.equals("DBS")) {
                galleryDirectoryName = "AM/dbs";
                title.setText("Aston Martin DBS");
            }

            if (item.equals("One-77")) {
                galleryDirectoryName = "AM/one77";
                title.setText("Aston Martin One-77");
            }

            if (item.equals("Rapide")) {
                galleryDirectoryName = "AM/rapide";
                title.setText("Aston Martin Rapide");
            }

            // The title leaves out the "V12" that the item name has: "V12 Vanquish" shows as
            // "Aston Martin Vanquish". The same holds for the next two names.
            if (item.equals("V12 Vanquish")) {
                galleryDirectoryName = "AM/v12vanquish";
                title.setText("Aston Martin Vanquish");
            }

            if (item.equals("V12 Vantage")) {
                galleryDirectoryName = "AM/v12vantage";
                title.setText("Aston Martin Vantage");
            }
            if (item.equals("V12 Zagato")) {
                galleryDirectoryName = "AM/v12zagato";
                title.setText("Aston Martin Zagato");
            }
            if (item.equals("Virage")) {
                galleryDirectoryName = "AM/virage";
                title.setText("Aston Martin Virage");
            }
        }

        // If listing or opening a file throws IOException, the loop stops without notice.
        // Thumbnails added so far remain.
        try {
            // The listed names are relative to the folder, so the path is rebuilt with "/" before
            // opening.
            for (final String file : this.getAssets().list(galleryDirectoryName)) {

                InputStream stream = null;
                stream = getAssets().open(galleryDirectoryName + "/" + file);

                // One decoded Bitmap per file, shared by its thumbnail and, once tapped, the large
                // view.
                final Bitmap bitmap = BitmapFactory.decodeStream(stream);
                stream.close();

                // This is overwritten on each pass, so the large view ends up with the last listed
                // file.
                playImage.setImageBitmap(bitmap);

                ImageView imageView = new ImageView(getApplicationContext());
                // The size is in pixels. Padding of 10 px on the sides and 70 px at top and bottom
                // leaves a 330 by 85 px picture area in the 350 by 225 box.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);

                imageView.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {

                        playImage.setImageBitmap(bitmap);
                        // A 5 px side padding is applied to the large view whenever a thumbnail is
                        // tapped.
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;

                    }

                });
                myGallery.addView(imageView);
            }
        } catch (IOException ex) {

        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {


        getMenuInflater().inflate(R.menu.gallery_main, menu);


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share) {
            // With no thumbnail tapped yet, the user gets a toast instead of a share sheet.
            if (isImageSeted){
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        // Falls through to the superclass for every item, share included.
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {
        // The drawing cache is a render of the view as displayed, padding and scaling included.
        // That render, not the asset, is what gets shared.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();


        // A dot-prefixed folder, distinct from the folder the save button uses.
        File root = new File(Environment.getExternalStorageDirectory()
                + "/." + getString(R.string.app_name));
        root.mkdirs();
        // The random suffix is 0 to 9999, e.g. photo-4821.jpg. A name already in use is drawn
        // again, so an existing file is kept.
        File imageFile = new File(root, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (imageFile.exists()) imageFile = new File(root, "photo-" + new Random().nextInt(10000) + ".jpg");
        // try-with-resources closes the stream on both paths, so the catch block does not need to
        // close it.
        try (FileOutputStream fOut = new FileOutputStream(imageFile)) {
            // A false return from compress is turned into an IOException, so that case reaches the
            // catch.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)) throw new IOException();
            fOut.flush();
        } catch (Exception e) {
            // The failure is logged without a toast, and the cache is disabled before returning.
            Log.e("Share", e.getMessage(), e);
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // This is broadcast only after the write succeeded.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(imageFile)));
        // The authority has to match a FileProvider declared for this package, with the file
        // inside a path it exposes. If not, getUriForFile throws IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);

        Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
        sendIntent.putExtra(android.content.Intent.EXTRA_STREAM, contentUri);
        sendIntent.setType("image/jpeg");

        // On API 21 and above the chooser intent gets FLAG_ACTIVITY_NEW_DOCUMENT. Below that it
        // gets FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        // A chooser is shown so the user picks the target app. The cache is switched off
        // afterwards.
        startActivity(Intent.createChooser(sendIntent,  getString(R.string.share)));
        playImage.setDrawingCacheEnabled(false);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);

                try {
                    WallpaperManager myWallpaperManager = WallpaperManager
                            .getInstance(getApplicationContext());
                    Bitmap bitmap = playImage.getDrawingCache();
                    // The wallpaper comes from the current render of the large view. An
                    // IOException is only logged, and the success toast is skipped.
                    myWallpaperManager.setBitmap(bitmap);
                    Toast.makeText(ActivityAMartin.this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();


                } catch (IOException e) {
                    Log.e("Fon", e.getMessage(), e);
                }
                break;

            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);

                Bitmap bitmap = playImage.getDrawingCache();

                // A visible folder named after the app, without the dot that the share folder has.
                File root = new File(Environment.getExternalStorageDirectory()
                        + "/" + getString(R.string.app_name));
                root.mkdirs();
                // The name is picked at random from photo-0.jpg to photo-9999.jpg and re-picked
                // while a file with that name already exists.
                String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                File imageFile = new File(root, fname);
                // The stream is closed automatically, whether or not compress succeeds.
                try (FileOutputStream out = new FileOutputStream(imageFile)) {

                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // The toast appears only when compress and flush both finish without throwing.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();


                } catch (Exception e) {
                    Log.e("Save", e.getMessage(), e);
                }

                // This follows the try block, so the scan request for the chosen name goes out on
                // the success path and the failure path alike.
                Intent mediaScanIntent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

                mediaScanIntent.setData(Uri.fromFile(new File(root, fname)));
                this.sendBroadcast(mediaScanIntent);

                break;

        }

    }

}
