/*
 * Shows a photo gallery for one Infiniti model, read from an asset folder chosen by the "item"
 * intent extra, and offers save, share and wallpaper actions for the large image view. onCreate
 * maps the extra to a folder and a toolbar title, decodes each asset in that folder into a Bitmap
 * and adds one preview per bitmap to the gallery layout. Tapping a preview shows its photo in the
 * large view, reveals the button row and sets isImageSeted, which gates the share menu item. All
 * three actions capture the large view through its drawing cache, so they use the image as drawn,
 * with its padding.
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
import android.view.MenuInflater;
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
import java.io.OutputStream;
import java.util.Random;

public class ActivityInfiniti extends AppCompatActivity implements View.OnClickListener {

    Button btnsave, btnfon;
    ImageView playImage;
    TextView toolbarTitle;
    Toolbar toolbar;
    /**
     * Turns true on the first preview tap and never goes back to false. Only the share menu item
     * reads it, while the save and wallpaper buttons stay hidden until that same tap.
     */
    private boolean isImageSeted = false;
    /**
     * Folder under the assets root, such as "Infiniti/qx80". It is set only when the extra exactly
     * matches one of the names below.
     */
    private String galleryDirectoryName;
    AdView adView;
    String item;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        //AdMob
        adView = findViewById(R.id.adView_banner);
        adView.loadAd(new AdRequest.Builder().build());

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
        final LinearLayout myGallery = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);

        // The title and folder are chosen only from the "item" string, and every comparison is
        // exact and case-sensitive.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // These are separate ifs, not else-if, so every check runs. Because the names differ,
            // at most one of them matches any given extra.
            if (item.equals("EX")) {
                galleryDirectoryName = "Infiniti/ex";
                toolbarTitle.setText("Infiniti EX");
            }
            if (item.equals("FX")) {
                galleryDirectoryName = "Infiniti/fx";
                toolbarTitle.setText("Infiniti FX");
            }
            if (item.equals("G")) {
                galleryDirectoryName = "Infiniti/g";
                toolbarTitle.setText("Infiniti G");
            }
            if (item.equals("I")) {
                galleryDirectoryName = "Infiniti/i";
                toolbarTitle.setText("Infiniti I");
            }
            if (item.equals("JX")) {
                galleryDirectoryName = "Infiniti/jx";
                toolbarTitle.setText("Infiniti JX");
            }
            if (item.equals("M")) {
                galleryDirectoryName = "Infiniti/m";
                toolbarTitle.setText("Infiniti M");
            }
            if (item.equals("Q")) {
                galleryDirectoryName = "Infiniti/q";
                toolbarTitle.setText("Infiniti Q");
            }
            // An item carrying a year maps to a lowercase folder with the space dropped and the
            // year kept, while the title drops the year. For example, "Q30 (2016)" reads
            // "Infiniti/q30(2016)" and shows "Infiniti Q30".
            if (item.equals("Q30 (2016)")) {
                galleryDirectoryName = "Infiniti/q30(2016)";
                toolbarTitle.setText("Infiniti Q30");
            }
            if (item.equals("Q40 (2016)")) {
                galleryDirectoryName = "Infiniti/q40(2016)";
                toolbarTitle.setText("Infiniti Q40");
            }
            if (item.equals("Q50")) {
                galleryDirectoryName = "Infiniti/q50";
                toolbarTitle.setText("Infiniti Q50");
            }
            if (item.equals("Q60")) {
                galleryDirectoryName = "Infiniti/q60";
                toolbarTitle.setText("Infiniti Q60");
            }
            // "Q60" and "Q60 (2016)" set the same title but read different folders, so the toolbar
            // does not tell them apart. "QX50" and "QX60" behave the same way with their 2016
            // variants.
            if (item.equals("Q60 (2016)")) {
                galleryDirectoryName = "Infiniti/q60(2016)";
                toolbarTitle.setText("Infiniti Q60");
            }
            if (item.equals("Q70 (2016)")) {
                galleryDirectoryName = "Infiniti/q70(2016)";
                toolbarTitle.setText("Infiniti Q70");
            }
            if (item.equals("QX")) {
                galleryDirectoryName = "Infiniti/qx";
                toolbarTitle.setText("Infiniti QX");
            }
            if (item.equals("QX30 (2016)")) {
                galleryDirectoryName = "Infiniti/qx30(2016)";
                toolbarTitle.setText("Infiniti QX30");
            }
            if (item.equals("QX50")) {
                galleryDirectoryName = "Infiniti/qx50";
                toolbarTitle.setText("Infiniti QX50");
            }
            if (item.equals("QX50 (2016)")) {
                galleryDirectoryName = "Infiniti/qx50(2016)";
                toolbarTitle.setText("Infiniti QX50");
            }
            if (item.equals("QX60")) {
                galleryDirectoryName = "Infiniti/qx60";
                toolbarTitle.setText("Infiniti QX60");
            }
            if (item.equals("QX60 (2016)")) {
                galleryDirectoryName = "Infiniti/qx60(2016)";
                toolbarTitle.setText("Infiniti QX60");
            }
            if (item.equals("QX70")) {
                galleryDirectoryName = "Infiniti/qx70";
                toolbarTitle.setText("Infiniti QX70");
            }
            if (item.equals("QX80")) {
                galleryDirectoryName = "Infiniti/qx80";
                toolbarTitle.setText("Infiniti QX80");
            }
        }

        try {
            // list gives bare file names, so each is rejoined with the folder to form the path
            // passed to open. The stream is closed right after decoding, so only the Bitmap is
            // kept.
            for (final String file : this.getAssets().list(galleryDirectoryName)) {
                InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + file);
                final Bitmap bitmap = BitmapFactory.decodeStream(inputStream); //load image as Bitmap
                inputStream.close();
                // Each pass overwrites the large view, leaving the last file in the folder on
                // screen once the loop ends. An IOException ends the loop, keeping the previews
                // already added.
                playImage.setImageBitmap(bitmap);

                ImageView imagePreview = new ImageView(getApplicationContext());
                // A fixed 350 by 225 pixel preview with CENTER_CROP, so each photo fills the box
                // and is cropped to it. The vertical padding of 70 on each side leaves 85 pixels
                // of image height.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(350, 225);
                imagePreview.setLayoutParams(layoutParams);
                imagePreview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imagePreview.setImageBitmap(bitmap);
                imagePreview.setPadding(10, 70, 10, 70);
                // Each listener keeps its own final bitmap, so tapping shows that exact photo with
                // no second decode.
                imagePreview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        // Setting the flag here, rather than when the loop fills the large view,
                        // is what lets share work only after the user has picked a photo.
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                myGallery.addView(imagePreview);
            }
        } catch (IOException e) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Without a tapped preview, a short toast is shown instead of sharing. The call to super
        // runs either way.
        if (item.getItemId() == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }


        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {
        // The drawing cache must be enabled before getDrawingCache, which then returns the view's
        // current rendering, padding included.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        // The "/." prefix puts the shared copies in a hidden folder named after the app at the
        // external storage root.
        File folder = new File(Environment.getExternalStorageDirectory().toString()
                + "/." + getString(R.string.app_name));

        folder.mkdirs();
        // The number runs from 0 to 9999. A number whose file already exists is drawn again.
        File file = new File(folder, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (file.exists()) file = new File(folder, "photo-" + new Random().nextInt(10000) + ".jpg");
        try (OutputStream fout = new FileOutputStream(file)) {
            // A false result from compress becomes an IOException. The catch then turns the cache
            // off and returns before any broadcast or share intent is built.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout)) throw new IOException();
            fout.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // The authority is the package name plus a fixed suffix, and getUriForFile works only if a
        // FileProvider with that authority lists a path covering this folder.
        final Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, photoURI);
        share.setType("image/jpeg");

        // setFlags overwrites rather than adds, so the share intent carries only the flag picked
        // for the running API level, with Lollipop (21) as the cut-off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        startActivity(Intent.createChooser(share, getString(R.string.share)));
        // The cache is turned off again only after the chooser has been started. The failure path
        // above turns it off too before returning.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                File folder = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                folder.mkdirs();
                // The name is redrawn until no file named photo-N.jpg, with N from 0 to 9999,
                // exists in the visible app folder.
                String filename = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(folder, filename).exists()) filename = "photo-" + new Random().nextInt(10000) + ".jpg";
                File file = new File(folder, filename);
                try (OutputStream fout = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout)) throw new IOException();
                    fout.flush();
                    Toast.makeText(ActivityInfiniti.this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                // The scan broadcast is built from folder and filename after the try block, so it
                // is sent even when compress or the write fails.
                Intent broadcastIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                broadcastIntent.setData(Uri.fromFile(new File(folder, filename)));
                sendBroadcast(broadcastIntent);
                break;
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    // setBitmap receives the large view's cached rendering. The "fonset" toast
                    // appears only when no IOException is thrown.
                    wallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(ActivityInfiniti.this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
        }
    }
}
