/*
 * Shows a gallery of Bentley pictures bundled in the app's assets. onCreate maps the "item" extra
 * to an asset directory and toolbar title, then decodes every image in that directory into a strip
 * of thumbnails and a large preview. Tapping a thumbnail copies its bitmap into the preview,
 * reveals the button row and sets isImageSeted, which the share menu item checks. Save and share
 * both render the preview's drawing cache to a randomly named JPEG on external storage; share then
 * hands that file to other apps through a FileProvider URI. A banner ad loads once, and an
 * interstitial loaded in onCreate is shown on any onResume where it has finished loading.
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
import com.google.android.gms.ads.InterstitialAd;
import com.garlato.allcars.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class ActivityBentley extends AppCompatActivity implements View.OnClickListener {

    String item;
    AdView adView;
    ImageView playImage;
    Button btnsave;
    Button btnfon;
    Toolbar toolbar;
    /**
     * Asset subdirectory chosen from the "item" extra in onCreate, for example "Bentley/azure";
     * the asset loop lists and opens files under it.
     */
    private String galleryDirectoryName;
    /**
     * Becomes true only after a thumbnail tap, so sharing stays blocked until the user has picked
     * an image.
     */
    private boolean isImageSeted = false;
    /**
     * Loaded once in onCreate and shown later by displayInterstitial.
     */
    private InterstitialAd interstitial;
    TextView toolbarTitle;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);




        // The banner request is built with a test device id, so that device is served test ads
        // instead of live ones.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("4df18ff012806ffb")
                .build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);


        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial));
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
        LinearLayout moreImages = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);
        // Each name is checked with its own if rather than else-if, but the names differ, so at
        // most one branch runs. An unmatched name leaves the directory and title unset.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            item = bundle.getString("item");
            if (item.equals("Arnage")) {

                galleryDirectoryName = "Bentley/arnage";
                toolbarTitle.setText("Bentley Arnage");
            }
            if (item.equals("Azure")) {

                galleryDirectoryName = "Bentley/azure";
                toolbarTitle.setText("Bentley Azure");
            }
            if (item.equals("Bentayga")) {

                galleryDirectoryName = "Bentley/bentayga";
                toolbarTitle.setText("Bentley Bentayga");
            }
            if (item.equals("Brooklands")) {

                galleryDirectoryName = "Bentley/brooklands";
                toolbarTitle.setText("Bentley Brooklands");
            }
            if (item.equals("Continental")) {

                galleryDirectoryName = "Bentley/continental";
                toolbarTitle.setText("Bentley Continental");
            }
            if (item.equals("Continental Flying Spur")) {

                galleryDirectoryName = "Bentley/continentalfs";
                toolbarTitle.setText("Bentley Continental Flying Spur");
            }
            if (item.equals("Continental GT")) {

                galleryDirectoryName = "Bentley/continentalgt";
                toolbarTitle.setText("Bentley Continental GT");
            }
            // The 2015 and 2017 entries get the same title but separate asset folders, so the user
            // sees different pictures under one heading.
            if (item.equals("Continental GT (2015)")) {

                galleryDirectoryName = "Bentley/continental_gt(2015)";
                toolbarTitle.setText("Bentley Continental GT");
            }
            if (item.equals("Continental GT (2017)")) {

                galleryDirectoryName = "Bentley/continental_gt(2017)";
                toolbarTitle.setText("Bentley Continental GT");
            }


            if (item.equals("Flying Spur")) {

                galleryDirectoryName = "Bentley/flyingspur";
                toolbarTitle.setText("Bentley Flying Spur");
            }
            if (item.equals("Mulsanne")) {

                galleryDirectoryName = "Bentley/mulsanne";
                toolbarTitle.setText("Bentley Mulsanne");
            }
            // For example "Mulsanne (2016)" gives the directory "Bentley/mulsanne(2016)" and the
            // title "Bentley Mulsanne".
            if (item.equals("Mulsanne (2016)")) {

                galleryDirectoryName = "Bentley/mulsanne(2016)";
                toolbarTitle.setText("Bentley Mulsanne");

            }

        }
        // An IOException ends the loop, and thumbnails already added stay in the strip.
        try {
            for (String image : this.getAssets().list(galleryDirectoryName)) {
                InputStream is = this.getAssets().open(galleryDirectoryName + "/" + image);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // The preview is overwritten on each pass, so after the loop it shows the last
                // image that list returned.
                playImage.setImageBitmap(bitmap);
                ImageView imageView = new ImageView(this.getApplicationContext());
                // Fixed 350 by 225 pixel thumbnails; with CENTER_CROP and 70 pixels of top and
                // bottom padding, each picture is cropped into a short band.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // Each listener captures its own final bitmap, so a tap shows exactly the picture
                // that thumbnail was built from.
                imageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                moreImages.addView(imageView);
            }
        } catch (IOException e) {
        }
    }

    /**
     * Inflates the menu that holds the share item handled in onOptionsItemSelected.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    /**
     * Share runs only once an image has been chosen; otherwise a toast explains why nothing
     * happened. Every item, share included, is still passed on to the superclass, and its result
     * is returned.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(ActivityBentley.this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }


    public void shareAsImage() {
        // Enabling the cache makes getDrawingCache return a bitmap of the preview as drawn,
        // padding included, rather than the decoded asset.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        // The folder name starts with a dot, unlike the save folder, so file managers that hide
        // dot entries keep shared copies out of sight.
        File root = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        root.mkdirs();
        // nextInt(10000) gives 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. A
        // name already in use is drawn again, so the older file is kept.
        String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(root, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        File imageFile = new File(root, fname);
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            // A false return from compress becomes an IOException so a failed encode takes the
            // same exit as a failed write; try-with-resources closes the stream in both cases.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // On failure the method returns before the scan broadcast and the share intent, so
            // nothing is offered to other apps.
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // Asks the media scanner to index the new file so gallery apps can list it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        // FileProvider turns the file path into a content URI that other apps can read; the
        // authority string must match a provider declared with that name.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);
        Intent intent1 = new Intent(Intent.ACTION_SEND);
        intent1.putExtra(Intent.EXTRA_STREAM, uri);
        intent1.setType("image/jpeg");
        // Lollipop and later open the chooser as a separate document in recents; older versions
        // use the flag that clears it when the task is reset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(intent1, getString(R.string.share)));
        // The cache is turned off only after the file is written and the chooser started, since
        // both steps rely on the bitmap taken above.
        playImage.setDrawingCacheEnabled(false);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // Same capture and encode steps as shareAsImage, but into the visible app-named folder
            // and with a toast instead of a share.
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                File root = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                root.mkdirs();
                String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                File imageFile = new File(root, fname);
                try (FileOutputStream out = new FileOutputStream(imageFile)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // The toast appears only when every write step returned.
                    Toast.makeText(ActivityBentley.this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                // The scan broadcast goes out after the try block, so it runs whether or not the
                // write succeeded, for the same root and name.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(root, fname)));
                sendBroadcast(intent);
                return;
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                try {
                    // The wallpaper is set from the preview's drawing cache, so it matches the
                    // preview's current framing. The confirmation toast shows only when setBitmap
                    // returns.
                    WallpaperManager.getInstance(getApplicationContext()).setBitmap(playImage.getDrawingCache());
                    Toast.makeText(ActivityBentley.this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                    return;
                } catch (IOException e2) {
                    return;
                }
            default:
                return;
        }
    }


    /**
     * The ad is shown before super.onResume, and on every resume, not only the first, whenever the
     * load has completed.
     */
    @Override
    protected void onResume() {
        displayInterstitial();
        super.onResume();
    }


    /**
     * Does nothing while the interstitial is still loading or its load failed.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
