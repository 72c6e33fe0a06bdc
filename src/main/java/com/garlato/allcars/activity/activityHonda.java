/*
 * Shows a picture gallery for one car model, chosen by the "item" intent extra, and lets the user
 * share the picked picture, save it, or set it as wallpaper. onCreate maps the extra to an asset
 * subfolder and a toolbar title, then decodes every file in that folder into a row of thumbnails.
 * A thumbnail click copies its bitmap into the large preview, shows the button row and sets
 * isImageSeted. Sharing, saving and the wallpaper action all read the preview through its drawing
 * cache, so they act on whatever the preview shows at that moment. Sharing is refused with a toast
 * until a thumbnail has been clicked.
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

public class activityHonda extends AppCompatActivity implements View.OnClickListener {

    /**
     * Asset subfolder listed in onCreate. It stays null when there are no extras or when item
     * matches none of the names checked there.
     */
    private String galleryDirectoryName;

    AdView adView;

    TextView toolbarTitle;

    Toolbar toolbar;

    Button btnsave, btnfon;

    ImageView playImage;

    /**
     * Model name from the "item" extra, compared exactly and case-sensitively against the fixed
     * names in onCreate.
     */
    String item;

    /**
     * Set only by a thumbnail click and never cleared; it gates sharing in onOptionsItemSelected.
     */
    private boolean isImageSeted = false;

    /**
     * The thumbnail strip is built last because its click handlers capture playImage and
     * buttonLayout, so those views must be looked up first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        adView = findViewById(R.id.adView_banner);
        // A default request with no targeting; the banner loads on its own while the gallery is
        // built.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The toolbar's back arrow closes this screen instead of navigating up to a parent.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btnsave = findViewById(R.id.btn_save);
        // Both buttons share this activity's onClick, which tells them apart by view id.
        btnsave.setOnClickListener(this);

        btnfon =  findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);
        // layout gets one thumbnail per asset file; buttonLayout is made visible on a thumbnail
        // click.
        final LinearLayout layout = findViewById(R.id.mygallery1);
        final LinearLayout buttonLayout = findViewById(R.id.ll_btn);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {

            item = extras.getString("item");

            // These are separate ifs rather than else-ifs, but the names are distinct, so at most
            // one matches. Dated variants show the same title as the undated model but load their
            // own folder.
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

            // An IOException while listing or opening an asset ends the loop silently, keeping any
            // thumbnails already added.
            try {

                // list returns names relative to the folder, so each one is joined back with "/"
                // before it is opened.
                String locations[] = getAssets().list(galleryDirectoryName);

                for(String location : locations) {

                    InputStream is = getAssets().open(this.galleryDirectoryName + "/" + location);
                    // decodeStream returns null for data it cannot decode, which leaves that
                    // thumbnail and the preview blank.
                    final Bitmap bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    // Each pass overwrites the preview, so after the loop it shows the last asset
                    // listed, while isImageSeted is still false.
                    playImage.setImageBitmap(bitmap);

                    ImageView imageView = new ImageView(getApplicationContext());
                    // The size is in raw pixels, not dp. With 10 px side padding and 70 px top and
                    // bottom padding, the picture is cropped into 330 by 85 px, that is 350 minus
                    // 20 and 225 minus 140.
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setImageBitmap(bitmap);
                    imageView.setPadding(10, 70, 10, 70);
                    // The handler captures this iteration's final bitmap, so each thumbnail
                    // restores its own decoded image without reading the asset again.
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            playImage.setImageBitmap(bitmap);
                            playImage.setPadding(5, 0, 5, 0);
                            buttonLayout.setVisibility(View.VISIBLE);
                            isImageSeted = true;
                        }
                    });
                    layout.addView(imageView);
                }
            } catch (final IOException e) {
            }
        }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated gallery_main menu visible.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share item is handled here; every item, including share, still falls through to
        // the superclass.
        int id = item.getItemId();
        if (id == R.id.share) {
            if(isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes the current preview as a JPEG at quality 100 into a dot-prefixed folder named after
     * the app on external storage. It then offers the file through a chooser using a FileProvider
     * content URI. The drawing cache is turned on first and turned off again on both the failure
     * path and the success path.
     */
    public void shareAsImage() {

        playImage.setDrawingCacheEnabled(true);
        // The cache holds the preview as it is currently rendered, not the original asset bitmap.
        Bitmap bitmap = playImage.getDrawingCache();
        // The leading dot keeps shared copies in a different folder from the ones written by the
        // save button, which omits it.
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        // The result of mkdirs is not checked; it also returns false when the folder already
        // exists.
        file.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) yields 0 to 9999, for example "photo-42.jpg". A repeated name is drawn
        // again.
        n = generator.nextInt(n);
        String savePath = "photo-" + n + ".jpg";
        while (new File(file, savePath).exists()) savePath = "photo-" + generator.nextInt(10000) + ".jpg";
        File imageFile = new File(file, savePath);
        // try-with-resources closes the stream. A false result from compress is turned into an
        // IOException so the catch handles it like a write error.
        try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) throw new IOException();
            fileOutputStream.flush();
        } catch (Exception e) {
            // On any failure the method returns before scanning or sharing, so no chooser appears.
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // Asks the media scanner to index the new file so gallery apps can list it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        // The authority must equal the provider declared for this package with this suffix.
        // getUriForFile throws IllegalArgumentException if the file lies outside that provider's
        // configured paths.
        Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, imageUri);
        share.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }

        // The chooser lets the user pick a target app, with the share string as its title.
        startActivity(Intent.createChooser(share, getString(R.string.share)));

        // Disabling the cache discards the captured bitmap, so the next capture re-renders
        // whatever the preview shows then.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view id fall through both cases and do nothing.
        switch (v.getId()) {
            case R.id.btn_save:
                // Uses the same capture and naming scheme as shareAsImage.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                // Unlike shareAsImage, this path has no leading dot, so saved pictures go to a
                // separate folder.
                File file = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                file.mkdirs();
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String savePath = "photo-" + n + ".jpg";
                while (new File(file, savePath).exists()) savePath = "photo-" + generator.nextInt(10000) + ".jpg";
                File imageFile = new File(file, savePath);
                try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) throw new IOException();
                    fileOutputStream.flush();
                    // The toast appears only if compress and flush both succeeded; any exception
                    // skips it silently.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                // The scan target is rebuilt from the same folder and savePath, so it names the
                // same file as imageFile.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile((new File(file, savePath))));
                sendBroadcast(intent);

                break;

            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    // setBitmap needs the SET_WALLPAPER permission. If it throws IOException, the
                    // exception is swallowed and the confirmation toast is skipped.
                    myWallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
        }
    }
}
