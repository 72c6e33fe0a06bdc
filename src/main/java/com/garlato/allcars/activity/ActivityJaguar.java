/*
 * Shows the photo gallery for one Jaguar model, chosen by the "item" string extra, and adds a
 * full-screen interstitial ad. onCreate starts a banner load and an interstitial load, maps the
 * extra to an assets folder and title, and builds one tappable thumbnail per asset. A thumbnail
 * tap fills the large view, reveals the save and wallpaper buttons and sets isImageSeted, which
 * the share menu item checks. Sharing, saving and setting the wallpaper all capture the large
 * view's drawing cache. Each onResume shows the interstitial if its load has finished.
 */
package com.garlato.allcars.activity;

import android.app.WallpaperManager;
import android.content.Context;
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

public class ActivityJaguar extends AppCompatActivity implements View.OnClickListener {

    AdView adView;
    String item;
    ImageView playImage;
    /**
     * Becomes true only through a thumbnail tap. Until then the share menu shows "Image Not
     * Selected", even though the large view already holds the last decoded asset.
     */
    private boolean isImageSeted = false;
    /**
     * Path under the assets root, for example "Jaguar/xe", set once from the item extra.
     */
    private String galleryDirectoryName;
    Button btnsave, btnfon;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Full-screen ad, created and loaded in onCreate, and shown from onResume only after it
     * reports loaded.
     */
    private InterstitialAd interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        //Banner Admob
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        //Interstitial Admob
        interstitial = new InterstitialAd(this);
        // The ad unit id has to be set before loadAd is called. It comes from
        // R.string.interstitial.
        interstitial.setAdUnitId(getString(R.string.interstitial));
        interstitial.loadAd(new AdRequest.Builder().build());

        //Toolbar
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

        //Buttons
        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);

        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        //Image in zoom
        playImage = findViewById(R.id.displayImage);
        LinearLayout gallery = findViewById(R.id.mygallery1);

        //Linear with buttons
        final LinearLayout ll = findViewById(R.id.ll_btn);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // Independent ifs with distinct labels, so at most one assignment happens. An unlisted
            // label leaves the folder and the title as they were.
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
            // "XF (2015)" has its own folder but shares the title "Jaguar XF" with "XF".
            // The folder name includes the parentheses and must match the asset path exactly.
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
        //Scrolling gallery and zoom
        try {
            // Each asset becomes one bitmap shared by its thumbnail and by the large view. Since
            // the large view is updated on every pass, it ends up showing the last listed asset.
            for (String image : getAssets().list(galleryDirectoryName)) {
                InputStream istr = getAssets().open(galleryDirectoryName + "/" + image);
                final Bitmap bitmap = BitmapFactory.decodeStream(istr);
                istr.close();
                playImage.setImageBitmap(bitmap);

                ImageView imageView = new ImageView(this.getApplicationContext());
                // Pixel size of 350 by 225. After padding of 10 at left and right and 70 at top
                // and bottom, the image is cropped into 330 by 85.
                ViewGroup.LayoutParams layoutParam = new ViewGroup.LayoutParams(350, 225);
                imageView.setLayoutParams(layoutParam);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }

                });
                gallery.addView(imageView);

            }
        } catch (IOException e1) {

        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The share item needs a prior thumbnail tap. The method always returns super's result, so
        // other items keep the default behavior.
        if (item.getItemId() == R.id.share) {
            if (isImageSeted == true) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {

        // The cache must be enabled before getDrawingCache returns the rendered view. It is
        // switched off on both exits of this method.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();


        // Share copies go to a dot-prefixed, conventionally hidden folder. Saved copies go to the
        // same name without the dot.
        File location = new File(Environment.getExternalStorageDirectory()
                .toString() + "/." + getString(R.string.app_name));
        location.mkdirs();
        Random gen = new Random();
        int n = 10000;
        // n is 0..9999, for example photo-4821.jpg. A name already on disk is drawn again.
        n = gen.nextInt(n);
        String fotoname = "photo-" + n + ".jpg";
        while (new File(location, fotoname).exists()) fotoname = "photo-" + gen.nextInt(10000) + ".jpg";
        File file = new File(location, fotoname);

        try (FileOutputStream out = new FileOutputStream(file)) {
            // A false return from compress is raised as an IOException, so an encoding failure and
            // a write failure both take the early return. Quality 100 is the maximum.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();

        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));


        // Builds a content URI for other apps. getUriForFile throws unless the authority, the
        // package name plus the fixed suffix, matches a declared FileProvider that covers this
        // path.
        final Uri contentUri = FileProvider.getUriForFile(
                this,
                this.getApplicationContext().getPackageName() + ".my.package.name.provider",
                file);

        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, contentUri);
        share.setType("image/jpeg");
        // setFlags overwrites the intent's flags. API 21 and later use FLAG_ACTIVITY_NEW_DOCUMENT;
        // earlier versions use FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else{
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        }
        // Wrapping the intent in a chooser shows the app picker every time, titled with
        // R.string.share.
        startActivity(Intent.createChooser(share, getString(R.string.share)));

        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_save:

                // Same random naming as shareAsImage. The toast below appears only if
                // writing completes without an exception.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();


                // Visible folder with the app's name. mkdirs returns false when the folder already
                // exists, and the result is not checked.
                File location = new File(Environment.getExternalStorageDirectory()
                        .toString() + "/" + getString(R.string.app_name));
                location.mkdirs();
                Random gen = new Random();
                int n = 10000;
                n = gen.nextInt(n);
                String fotoname = "photo-" + n + ".jpg";
                while (new File(location, fotoname).exists()) fotoname = "photo-" + gen.nextInt(10000) + ".jpg";
                File file = new File(location, fotoname);

                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();

                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                }

                // Asks the media scanner to index the saved file, so that gallery apps can list
                // it.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(new File(location, fotoname));
                intent.setData(contentUri);
                sendBroadcast(intent);
                break;


            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                Context context = getApplicationContext();
                WallpaperManager wmanager = WallpaperManager.getInstance(context);
                try {
                    // Writes the large view's current bitmap as the wallpaper. The toast follows
                    // only when setBitmap does not throw, and an IOException is ignored.
                    wmanager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {

                }

                break;
        }

    }

    @Override
    protected void onResume() {
        // displayInterstitial runs before super.onResume. The load started in onCreate finishes
        // asynchronously, so on the first resume isLoaded may still be false, and the ad then
        // appears on a later resume, such as returning from the share chooser.
        displayInterstitial();
        super.onResume();
    }

    public void displayInterstitial() {
        // show is called only when isLoaded is true; otherwise nothing happens. No new load is
        // requested anywhere in this class.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
