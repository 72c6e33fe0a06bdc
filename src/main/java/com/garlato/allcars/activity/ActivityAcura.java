/*
 * Shows a model's photo gallery loaded from app assets, where the model comes from the "item"
 * intent extra, and lets the user save, share or set a photo as wallpaper. onCreate turns the
 * extra into an asset folder plus toolbar title, decodes each image in that folder into a
 * thumbnail strip, and makes each thumbnail load its bitmap into the large preview. Tapping a
 * thumbnail sets isImageSeted, which gates sharing from the menu. Save, share and wallpaper each
 * capture the preview through its drawing cache, so they use the image exactly as displayed.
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

/**
 * Serves as the click listener for the save and wallpaper buttons; onClick picks the action by
 * view id.
 */
public class ActivityAcura extends AppCompatActivity implements View.OnClickListener {
    /**
     * Asset folder for the selected model, assigned only when the extra equals one of the keys
     * below.
     */
    private String galleryDirectoryName;
    TextView toolbarTitle;
    Toolbar toolbar;
    AdView adView;
    Button btnsave, btnfon;
    ImageView playImage;
    String item;
    /**
     * Set on the first thumbnail tap and not cleared, so sharing stays enabled afterwards.
     */
    private boolean isImageSeted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // Requests a banner ad for the layout's ad slot when the screen is created.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title style is applied through the application context rather than the activity.
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Tapping the navigation arrow just finishes this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnsave = findViewById(R.id.btn_save);
        // Both action buttons share this activity as listener.
        btnsave.setOnClickListener(this);
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);

        final LinearLayout myGallery = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);
        // Keys are compared exactly and case-sensitively. "MDX", "MDX (2015)" and "MDX (2016)"
        // load different folders, such as "Acura/mdx(2015)", but all show the same title. Only one
        // of these distinct keys can match.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            item = bundle.getString("item");
            if (item.equals("CL")) {
                galleryDirectoryName = "Acura/cl";
                toolbarTitle.setText("Acura CL");
            }
            if (item.equals("CSX")) {
                galleryDirectoryName = "Acura/csx";
                toolbarTitle.setText("Acura CSX");
            }
            if (item.equals("EL")) {
                galleryDirectoryName = "Acura/el";
                toolbarTitle.setText("Acura EL");
            }
            if (item.equals("ILX")) {
                galleryDirectoryName = "Acura/ilx";
                toolbarTitle.setText("Acura ILX");
            }
            if (item.equals("MDX")) {
                galleryDirectoryName = "Acura/mdx";
                toolbarTitle.setText("Acura MDX");
            }
            if (item.equals("MDX (2015)")) {
            galleryDirectoryName = "Acura/mdx(2015)";
            toolbarTitle.setText("Acura MDX");
            }
            if (item.equals("MDX (2016)")) {
                galleryDirectoryName = "Acura/mdx(2016)";
                toolbarTitle.setText("Acura MDX");
            }
            if (item.equals("NSX")) {
                galleryDirectoryName = "Acura/nsx";
                toolbarTitle.setText("Acura NSX");
            }
            if (item.equals("RDX")) {
                galleryDirectoryName = "Acura/rdx";
                toolbarTitle.setText("Acura RDX");
            }
            if (item.equals("RL")) {
                galleryDirectoryName = "Acura/rl";
                toolbarTitle.setText("Acura RL");
            }
            if (item.equals("RLX")) {
                galleryDirectoryName = "Acura/rlx";
                toolbarTitle.setText("Acura RLX");
            }
            if (item.equals("RSX")) {
                galleryDirectoryName = "Acura/rsx";
                toolbarTitle.setText("Acura RSX");
            }
            if (item.equals("TL")) {
                galleryDirectoryName = "Acura/tl";
                toolbarTitle.setText("Acura TL");
            }
            if (item.equals("TLX")) {
                galleryDirectoryName = "Acura/tlx";
                toolbarTitle.setText("Acura TLX");
            }
            if (item.equals("TSX")) {
                galleryDirectoryName = "Acura/tsx";
                toolbarTitle.setText("Acura TSX");
            }
            if (item.equals("ZDX")) {
                galleryDirectoryName = "Acura/zdx";
                toolbarTitle.setText("Acura ZDX");
            }
        }

        // Every asset in the folder becomes one Bitmap used for its thumbnail and, when tapped,
        // for the preview. An IOException stops the loop but leaves earlier thumbnails in place.
        try {
            final String[] images = getAssets().list(galleryDirectoryName);
            for (int i = 0; i < images.length; i++) {
                final String filename = images[i];
                InputStream is = getAssets().open(galleryDirectoryName + "/" + filename);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();

                // The preview is replaced on each pass, so once the loop ends it holds the last
                // listed image.
                playImage.setImageBitmap(bitmap);
                ImageView imageView = new ImageView(getApplicationContext());
                // Dimensions are raw pixels: 350 by 225 px, less padding of 10 px per side and 70
                // px top and bottom, gives a 330 by 85 px cropped image area.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(350, 225);
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);

                // The closure keeps this pass's bitmap, so every thumbnail brings back its own
                // photo.
                imageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        // Reveals the button row once the user has chosen an image.
                        ll.setVisibility(View.VISIBLE);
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
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.share) {
            // Sharing needs a thumbnail tap; the image left in the preview by loading does not
            // count.
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(ActivityAcura.this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        // The superclass result is still returned after share is handled.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Captures the preview into a JPEG inside a hidden app folder, tells the media scanner, and
     * opens a chooser sharing it through a content URI.
     */
    public void shareAsImage() {
        // With the cache on, getDrawingCache returns a bitmap of the view as drawn, padding
        // included.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();

        File file;
        // The leading dot makes this a hidden folder, kept apart from the visible save folder.
        File dir = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        dir.mkdirs();
        // The name uses a number from 0 to 9999, for example "photo-317.jpg". A name already in
        // use is drawn again, so an existing file is kept.
        String fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(dir, fileName).exists()) fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
        file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {

            // A false return from compress means encoding failed; it is thrown so the method exits
            // like any write error.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();

        } catch (Exception e) {
            // When writing fails the cache is turned off and nothing is shared.
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // getUriForFile throws IllegalArgumentException unless this authority matches a
        // FileProvider registered for the package.
        Uri contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        shareIntent.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // Turning the cache off discards it, so the next capture reflects the preview's current
        // image.
        playImage.setDrawingCacheEnabled(false);
    }


    @Override
    public void onClick(View v) {
        // The button id chooses between saving the preview and making it the wallpaper.
        switch (v.getId()){
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();

                File file;
                // Saved copies go to a visible folder named after the app at the external storage
                // root.
                File dir = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                dir.mkdirs();
                // Because the number only ranges from 0 to 9999, a repeated value is drawn again,
                // so an earlier saved file is kept.
                String fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(dir, fileName).exists()) fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
                file = new File(dir, fileName);
                try (FileOutputStream out = new FileOutputStream(file)) {

                    // Converts a failed compress into an exception so no success toast appears.
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();

                    Toast.makeText(ActivityAcura.this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                // The scan broadcast is sent for the chosen name whether or not the write
                // succeeded.
                Intent mediaScanIntent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri fileContentUri = Uri.fromFile(new File(dir, fileName));
                mediaScanIntent.setData(fileContentUri);
                sendBroadcast(mediaScanIntent);
                break;

            case R.id.btn_fon:
                // The wallpaper bitmap is the preview rendering, with the 5 px side padding added
                // on tap.
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager manager = WallpaperManager.getInstance(getApplicationContext());
                    // The wallpaper is set from the freshly built cache; on IOException no toast
                    // is shown and nothing is reported.
                    manager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(ActivityAcura.this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;

        }

    }
}
