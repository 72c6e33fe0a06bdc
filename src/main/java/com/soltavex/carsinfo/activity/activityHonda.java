/*
 * Shows a picture gallery for one model, chosen by the "item" extra, and lets the user share, save
 * or set as wallpaper the picture in the large view. onCreate maps the extra to an asset folder
 * and toolbar title, decodes every file in that folder, and adds one tappable thumbnail per file
 * to a horizontal strip. Tapping a thumbnail copies its bitmap into the large view, shows the
 * button row and sets the flag that the share menu checks. Share, save and wallpaper all read the
 * large view's drawing cache, so they export the picture as currently drawn, padding included.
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

/**
 * The activity is its own click listener for the save and wallpaper buttons; onClick tells them
 * apart by view id.
 */
public class activityHonda extends AppCompatActivity implements View.OnClickListener {
    Toolbar toolbar;
    ImageView playImage;

    Button btnsave, btnfon;
    /**
     * Set to true only by a thumbnail tap, never reset; the share menu item refuses to act while
     * it is false.
     */
    private boolean isImageSeted = false;

    AdView adView;

    String item;
    TextView toolbarTitle;
    /**
     * Asset-relative folder chosen from the "item" extra; it stays null when the extra is missing
     * or matches none of the names below.
     */
    private String galleryDirectoryName;

    /**
     * Sets up the ad banner, toolbar and buttons, then fills the gallery; the large view and the
     * thumbnails get the same decoded Bitmap objects.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        adView = findViewById(R.id.adView_banner);
        adView.loadAd(new AdRequest.Builder().build());

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The toolbar's back arrow closes this activity instead of opening a menu.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //end of self created toolbar

        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);

        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);

        LinearLayout myGallery = findViewById(R.id.mygallery1);
        final LinearLayout buttonLayout = findViewById(R.id.ll_btn);
        Bundle b = getIntent().getExtras();

        // Each test runs on its own, but the names are distinct, so at most one matches. Example:
        // "CR-V (2016)" gives folder "Honda/crv(2016)" and title "Honda CR-V", the same title as
        // plain "CR-V".
        if (b != null) {
            item = b.getString("item");
            if (item.equals("Accord")) {
                galleryDirectoryName = "Honda/accord";
                toolbarTitle.setText("Honda Accord");
            }
            if (item.equals("Accord (2016)")) {
                galleryDirectoryName = "Honda/accord(2016)";
                toolbarTitle.setText("Honda Accord");
            }
            if (item.equals("Airwave")) {
                galleryDirectoryName = "Honda/airwave";
                toolbarTitle.setText("Honda Airwave");
            }
            if (item.equals("City")) {
                galleryDirectoryName = "Honda/city";
                toolbarTitle.setText("Honda City");
            }
            if (item.equals("Civic")) {
                galleryDirectoryName = "Honda/civic";
                toolbarTitle.setText("Honda Civic");
            }
            if (item.equals("Civic (2016)")) {
                galleryDirectoryName = "Honda/civic(2016)";
                toolbarTitle.setText("Honda Civic");
            }
            if (item.equals("Civic Ferio")) {
                galleryDirectoryName = "Honda/civicferio";
                toolbarTitle.setText("Honda Civic Ferio");
            }
            if (item.equals("Crossroad")) {
                galleryDirectoryName = "Honda/crossroad";
                toolbarTitle.setText("Honda Crossroad");
            }
            if (item.equals("Crosstour")) {
                galleryDirectoryName = "Honda/crosstour";
                toolbarTitle.setText("Honda Crosstour");
            }
            if (item.equals("CR-V")) {
                galleryDirectoryName = "Honda/crv";
                toolbarTitle.setText("Honda CR-V");
            }
            if (item.equals("CR-V (2016)")) {
                galleryDirectoryName = "Honda/crv(2016)";
                toolbarTitle.setText("Honda CR-V");
            }
            if (item.equals("CR-V (2017)")) {
                galleryDirectoryName = "Honda/crv(2017)";
                toolbarTitle.setText("Honda CR-V");
            }
            if (item.equals("CR-Z")) {
                galleryDirectoryName = "Honda/crz";
                toolbarTitle.setText("Honda CR-Z");
            }
            if (item.equals("Edix")) {
                galleryDirectoryName = "Honda/edix";
                toolbarTitle.setText("Honda Edix");
            }
            if (item.equals("Element")) {
                galleryDirectoryName = "Honda/element";
                toolbarTitle.setText("Honda Element");
            }
            if (item.equals("Elysion")) {
                galleryDirectoryName = "Honda/elysion";
                toolbarTitle.setText("Honda Elysion");
            }
            if (item.equals("FCX Clarity")) {
                galleryDirectoryName = "Honda/fcx";
                toolbarTitle.setText("Honda FCX Clarity");
            }
            if (item.equals("Fit")) {
                galleryDirectoryName = "Honda/fit";
                toolbarTitle.setText("Honda Fit");
            }
            if (item.equals("Fit Aria")) {
                galleryDirectoryName = "Honda/fitaria";
                toolbarTitle.setText("Honda Fit Aria");
            }
            if (item.equals("Freed")) {
                galleryDirectoryName = "Honda/freed";
                toolbarTitle.setText("Honda Freed");
            }
            if (item.equals("FR-V")) {
                galleryDirectoryName = "Honda/frv";
                toolbarTitle.setText("Honda FR-V");
            }
            if (item.equals("HR-V")) {
                galleryDirectoryName = "Honda/hrv";
                toolbarTitle.setText("Honda HR-V");
            }
            if (item.equals("Insight")) {
                galleryDirectoryName = "Honda/insight";
                toolbarTitle.setText("Honda Insight");
            }
            if (item.equals("Inspire")) {
                galleryDirectoryName = "Honda/inspire";
                toolbarTitle.setText("Honda Inspire");
            }
            if (item.equals("Integra")) {
                galleryDirectoryName = "Honda/integra";
                toolbarTitle.setText("Honda Integra");
            }
            if (item.equals("Jazz")) {
                galleryDirectoryName = "Honda/jazz";
                toolbarTitle.setText("Honda Jazz");
            }
            if (item.equals("Jazz (2016)")) {
                galleryDirectoryName = "Honda/jazz(2016)";
                toolbarTitle.setText("Honda Jazz");
            }
            if (item.equals("Legend")) {
                galleryDirectoryName = "Honda/legend";
                toolbarTitle.setText("Honda Legend");
            }
            if (item.equals("Life")) {
                galleryDirectoryName = "Honda/life";
                toolbarTitle.setText("Honda Life");
            }
            if (item.equals("MDX")) {
                galleryDirectoryName = "Honda/mdx";
                toolbarTitle.setText("Honda MDX");
            }
            if (item.equals("Mobilio")) {
                galleryDirectoryName = "Honda/mobilo";
                toolbarTitle.setText("Honda Mobilio");
            }
            if (item.equals("Odyssey")) {
                galleryDirectoryName = "Honda/odyssey";
                toolbarTitle.setText("Honda Odyssey");
            }
            if (item.equals("Partner")) {
                galleryDirectoryName = "Honda/partner";
                toolbarTitle.setText("Honda Partner");
            }
            if (item.equals("Pilot")) {
                galleryDirectoryName = "Honda/pilot";
                toolbarTitle.setText("Honda Pilot");
            }
            if (item.equals("Pilot (2016)")) {
                galleryDirectoryName = "Honda/pilot(2016)";
                toolbarTitle.setText("Honda Pilot");
            }
            if (item.equals("Ridgeline")) {
                galleryDirectoryName = "Honda/ridgeline";
                toolbarTitle.setText("Honda Ridgeline");
            }
            if (item.equals("Ridgeline (2016)")) {
                galleryDirectoryName = "Honda/ridgeline(2016)";
                toolbarTitle.setText("Honda Ridgeline");
            }
            if (item.equals("S660 (2016)")) {
                galleryDirectoryName = "Honda/s660(2016)";
                toolbarTitle.setText("Honda S660");
            }
            if (item.equals("Stepwgn")) {
                galleryDirectoryName = "Honda/stepwgn";
                toolbarTitle.setText("Honda Stepwgn");
            }
            if (item.equals("Stream")) {
                galleryDirectoryName = "Honda/stream";
                toolbarTitle.setText("Honda Stream");
            }
            if (item.equals("That'S")) {
                galleryDirectoryName = "Honda/thats";
                toolbarTitle.setText("Honda That'S");
            }
            if (item.equals("Vezel (2016)")) {
                galleryDirectoryName = "Honda/vezel(2016)";
                toolbarTitle.setText("Honda Vezel");
            }
            if (item.equals("Zest")) {
                galleryDirectoryName = "Honda/zest";
                toolbarTitle.setText("Honda Zest");
            }
        }

        try {
            // The large view is set to each decoded file in turn, so after the loop it shows the
            // last listed file, while the button row stays hidden until a thumbnail is tapped.
            for (final String f : getAssets().list(galleryDirectoryName)) {
                InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + f);
                final Bitmap b1 = BitmapFactory.decodeStream(inputStream);
                // The stream is closed right after decoding, because the bitmap needs no further
                // reads from the asset.
                inputStream.close();
                playImage.setImageBitmap(b1);

                ImageView iv = new ImageView(getApplicationContext());
                // Thumbnails are 350 by 225 pixels; with the padding below, the picture area is
                // 350 - 20 = 330 wide and 225 - 140 = 85 tall.
                iv.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageBitmap(b1);
                iv.setPadding(10, 70, 10, 70);
                // Each listener keeps its own final bitmap b1, so tapping a thumbnail always shows
                // that thumbnail's picture.
                iv.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        playImage.setImageBitmap(b1);
                        // Gives the large view a 5-pixel side padding, which then appears in the
                        // shared, saved and wallpaper images taken from its drawing cache.
                        playImage.setPadding(5, 0, 5, 0);
                        buttonLayout.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                myGallery.addView(iv);
            }
        } catch (IOException e) {
            // An I/O error ends the loop; thumbnails added before it stay in the strip.
            return;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.share) {
            // Sharing needs a picture the user picked; before any thumbnail tap only a short toast
            // is shown.
            if(isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        // The share item is handled above, and the call still passes on to the superclass, so
        // other items get the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes the large view's current picture to a JPEG file, then offers it to other apps through
     * a share chooser built on a FileProvider URI.
     */
    public void shareAsImage() {
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        // The leading dot makes the folder hidden on Unix-style file listings, and it is separate
        // from the visible folder used by the save button.
        File root = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        root.mkdirs();
        // The number runs from 0 to 9999, so names can repeat, e.g. "photo-42.jpg" twice. A
        // repeated name is then drawn again.
        String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(root, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        File imageFile = new File(root, fname);
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            // A false return from compress is turned into an IOException, so a failed encode takes
            // the same exit as a failed write.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // On failure the cache is turned off and nothing is shared.
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // Asks the media scanner to index the new file so gallery apps can see it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        // The authority must match a FileProvider declared for this app that covers this folder;
        // otherwise getUriForFile throws.
        Uri bmpUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);

        shareIntent.setType("image/jpeg");
        // The share flags depend on the platform: Lollipop and later start the chooser as a new
        // document, older versions use clear-when-task-reset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // The cache is turned off only after the chooser has started, since the bitmap was already
        // written to disk.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        // Both buttons read the large view's drawing cache, so they act on whatever picture it
        // currently shows.
        switch (v.getId()) {
            case R.id.btn_save:

                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                // Saved copies go to a visible folder named after the app, unlike the hidden
                // folder used for sharing.
                File root = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                root.mkdirs();
                // Names are drawn from photo-0.jpg to photo-9999.jpg, redrawing while the name is
                // already taken, the same as in shareAsImage.
                String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                File imageFile = new File(root, fname);
                try (FileOutputStream out = new FileOutputStream(imageFile)) {
                    // Quality 100 asks for the highest JPEG quality; a false result skips the
                    // "saved" toast.
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                // The scan request is built from root and fname again and sent after the try block
                // in every case.
                final Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(root, fname)));
                sendBroadcast(intent);
                break;
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                // WallpaperManager replaces the device wallpaper with the bitmap drawn in the
                // large view.
                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    myWallpaperManager.setBitmap(playImage.getDrawingCache());
                    // The confirmation toast is shown only when setBitmap returns without an
                    // IOException.
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
        }
    }
}
