/*
 * Presents the bundled photo gallery for one BMW model, chosen by the "item" extra of the
 * launching intent, with buttons to save the shown photo or make it the wallpaper and a menu item
 * to share it. onCreate turns the extra into an asset folder and a title, fills a horizontal row
 * with one thumbnail per file in that folder, and makes each thumbnail push its bitmap into the
 * large playImage view. Tapping a thumbnail is also what sets isImageSeted, the only condition
 * shareAsImage is gated on. Every export path reads playImage's drawing cache, so it captures the
 * image exactly as drawn, with its padding. Saved files land in a visible app-named folder on
 * external storage, shared files in a dot-prefixed one, and both are handed to the media scanner.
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

public class ActivityBMW extends AppCompatActivity implements View.OnClickListener {
    TextView toolbarTitle;
    Toolbar toolbar;
    Button btnsave, btnfon;
    ImageView playImage;
    AdView adView;
    /**
     * Set only by a thumbnail tap; the share item shows "Image Not Selected" while it is false,
     * whereas Save and wallpaper ignore it.
     */
    private boolean isImageSeted = false;
    /**
     * Asset folder for the selected model; no branch in onCreate sets it when extras are absent or
     * the label is not listed, so it stays null.
     */
    private String galleryDirectoryName;
    /**
     * The "item" extra as received, matched verbatim against the model labels.
     */
    String item;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        adView = findViewById(R.id.adView_banner);
        // A plain request with no test device, so live ads are requested; loaded once each time
        // the activity is created.
        adView.loadAd(new AdRequest.Builder().build());
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        // The toolbar must be the support action bar for the inflated gallery_main menu to appear
        // on it.
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Back navigation just closes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Save and wallpaper clicks both arrive in onClick below, dispatched by view id.
        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);
        playImage = findViewById(R.id.displayImage);

        // Final so the anonymous thumbnail listeners can reference the row and the button bar.
        final LinearLayout layout = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);

        // Each check compares the whole string, case included, so only one branch can set the
        // folder and title. Year variants map to separate folders but reuse the base title, e.g.
        // "6er (2017)" reads "BMW/6er(2017)" and shows "BMW 6er".
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            if (item.equals("1er")) {
                galleryDirectoryName = "BMW/1er";
                toolbarTitle.setText("BMW 1er");
            }

            if (item.equals("1er (2016)")) {
                galleryDirectoryName = "BMW/1er(2016)";
                toolbarTitle.setText("BMW 1er");
            }

            if (item.equals("1er (2017)")) {
                galleryDirectoryName = "BMW/1er(2017)";
                toolbarTitle.setText("BMW 1er");
            }


            if (item.equals("2er")) {
                galleryDirectoryName = "BMW/2er";
                toolbarTitle.setText("BMW 2er");
            }
            if (item.equals("2er (2017)")) {
                galleryDirectoryName = "BMW/2er(2017)";
                toolbarTitle.setText("BMW 2er");
            }
            if (item.equals("2er Active Tourer")) {
                galleryDirectoryName = "BMW/2erat";
                toolbarTitle.setText("BMW 2er Active Tourer");
            }

            if (item.equals("3er")) {
                galleryDirectoryName = "BMW/3er";
                toolbarTitle.setText("BMW 3er");
            }
            if (item.equals("3er (2015)")) {
                galleryDirectoryName = "BMW/3er(2015)";
                toolbarTitle.setText("BMW 3er");
            }
            if (item.equals("4er")) {
                galleryDirectoryName = "BMW/4er";
                toolbarTitle.setText("BMW 4er");
            }
            if (item.equals("4er (2017)")) {
                galleryDirectoryName = "BMW/4er(2017)";
                toolbarTitle.setText("BMW 4er");
            }

            if (item.equals("5er")) {
                galleryDirectoryName = "BMW/5er";
                toolbarTitle.setText("BMW 5er");
            }

            if (item.equals("5er (2017)")) {
                galleryDirectoryName = "BMW/5er(2017)";
                toolbarTitle.setText("BMW 5er");
            }

            if (item.equals("6er")) {
                galleryDirectoryName = "BMW/6er";
                toolbarTitle.setText("BMW 6er");
            }
            if (item.equals("6er (2015)")) {
                galleryDirectoryName = "BMW/6er(2015)";
                toolbarTitle.setText("BMW 6er");
            }
            if (item.equals("6er (2017)")) {
                galleryDirectoryName = "BMW/6er(2017)";
                toolbarTitle.setText("BMW 6er");
            }
            if (item.equals("7er")) {
                galleryDirectoryName = "BMW/7er";
                toolbarTitle.setText("BMW 7er");
            }
            if (item.equals("7er (2015)")) {
                galleryDirectoryName = "BMW/7er(2015)";
                toolbarTitle.setText("BMW 7er");
            }


            if (item.equals("i3")) {
                galleryDirectoryName = "BMW/i3";
                toolbarTitle.setText("BMW i3");
            }
            if (item.equals("i3 (2017)")) {
                galleryDirectoryName = "BMW/i3(2017)";
                toolbarTitle.setText("BMW i3");
            }
            if (item.equals("i8")) {
                galleryDirectoryName = "BMW/i8";
                toolbarTitle.setText("BMW i8");
            }


            if (item.equals("X1")) {
                galleryDirectoryName = "BMW/x1";
                toolbarTitle.setText("BMW X1");
            }
            if (item.equals("X1 (2016)")) {
                galleryDirectoryName = "BMW/x1(2016)";
                toolbarTitle.setText("BMW X1");
            }
            if (item.equals("X2")) {
                galleryDirectoryName = "BMW/x2";
                toolbarTitle.setText("BMW X2");
            }
            if (item.equals("X3")) {
                galleryDirectoryName = "BMW/x3";
                toolbarTitle.setText("BMW X3");
            }
            if (item.equals("X3 (2017)")) {
                galleryDirectoryName = "BMW/x3(2017)";
                toolbarTitle.setText("BMW X3");
            }
            if (item.equals("X4")) {
                galleryDirectoryName = "BMW/x4";
                toolbarTitle.setText("BMW X4");
            }
            if (item.equals("X5")) {
                galleryDirectoryName = "BMW/x5";
                toolbarTitle.setText("BMW X5");
            }
            if (item.equals("X6")) {
                galleryDirectoryName = "BMW/x6";
                toolbarTitle.setText("BMW X6");
            }
            if (item.equals("X6 (2015)")) {
                galleryDirectoryName = "BMW/x6(2015)";
                toolbarTitle.setText("BMW X6");
            }
            if (item.equals("Z4")) {
                galleryDirectoryName = "BMW/z4";
                toolbarTitle.setText("BMW Z4");
            }
            if (item.equals("Z8")) {
                galleryDirectoryName = "BMW/z8";
                toolbarTitle.setText("BMW Z8");
            }


        }
        try {
            // list yields the names in the model folder, and each path is folder + "/" + name,
            // e.g. "BMW/x5/" followed by the file name. The first IOException stops loading;
            // thumbnails added before it remain.
            for (final String f : getAssets().list(galleryDirectoryName)) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + f);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // Overwritten on every pass, so after loading the large view holds the last listed
                // image while the button row stays hidden and sharing stays locked.
                playImage.setImageBitmap(bitmap);
                final ImageView iv = new ImageView(getApplicationContext());
                // Each thumbnail is 350x225 pixels; padding of 10 left/right and 70 top/bottom
                // leaves a 330x85 area, which CENTER_CROP fills.
                ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(350, 225);
                iv.setLayoutParams(param);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageBitmap(bitmap);
                iv.setPadding(10, 70, 10, 70);
                // Captures this pass's bitmap, so a tap enlarges that exact image, shows the
                // button bar and sets isImageSeted.
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                layout.addView(iv);
            }
        } catch (IOException e) {
            return;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true is what makes the inflated menu show.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {


            case R.id.share:
                // Sharing runs only after a thumbnail tap; otherwise a short toast explains why
                // nothing happens.
                if (isImageSeted)
                    shareAsImage();
                else
                    Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
                break;

            default:
                break;
        }

        // The base class result is returned even after handling the share item.
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {

        // The drawing cache holds the view's pixels as rendered, padding included, which is what
        // gets written out.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();

        // A folder whose name starts with a dot, separate from the visible folder the Save button
        // uses.
        File photoDirectory = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        photoDirectory.mkdirs();
        // Random suffix 0 to 9999; a name already in use is drawn again, so that file is kept.
        String nameimage = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(photoDirectory, nameimage).exists()) nameimage = "photo-" + new Random().nextInt(10000) + ".jpg";
        File file = new File(photoDirectory, nameimage);
        // The stream is closed by try-with-resources on both the success and the failure path.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A false return from compress (encoding failed) is rethrown as IOException so it
            // takes the same early exit as write errors; 100 is maximum JPEG quality.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();

        } catch (Exception e) {
            // Failure path: disable the cache and skip the scan and the share.
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // Tells the media scanner about the new file so gallery apps can list it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // getUriForFile throws IllegalArgumentException unless this authority belongs to a
        // declared FileProvider and the file is inside one of its paths.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent share = new Intent(Intent.ACTION_SEND);

        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("image/jpeg");
        // On API 21+ the intent gets FLAG_ACTIVITY_NEW_DOCUMENT; below that,
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET, which API 21 superseded with it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        else
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        // Opens a chooser titled with the share string so the user picks the target app.
        startActivity(Intent.createChooser(share, getString(R.string.share)));
        // Turned off only after the chooser starts, since the written bitmap came from the cache.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Runs without checking isImageSeted, so it saves whatever the large view holds, by
            // default the last image loaded in onCreate.
            case R.id.btn_save: {
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();

                // Visible folder: unlike shareAsImage there is no dot before the app name.
                File photoDirectory = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                photoDirectory.mkdirs();
                // Picks photo-N.jpg with N from 0 to 9999 and redraws while that name is taken, so
                // no existing photo is overwritten.
                String nameimage = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(photoDirectory, nameimage).exists()) nameimage = "photo-" + new Random().nextInt(10000) + ".jpg";
                File file = new File(photoDirectory, nameimage);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // Shown only when compress and flush both succeed; any exception is caught
                    // silently.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();

                } catch (Exception e) {

                }

                // This scan broadcast is sent even when the write above failed.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(photoDirectory, nameimage)));
                sendBroadcast(intent);
            }
            break;

            case R.id.btn_fon: {
                playImage.setDrawingCacheEnabled(true);
                // The wallpaper is set from the drawing cache, i.e. the picture as currently drawn
                // in playImage.
                WallpaperManager wpm = WallpaperManager.getInstance(getApplicationContext());
                try {
                    wpm.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    // If setBitmap throws, the click ends without a message and the wallpaper
                    // stays as it was.
                    return;
                }
            }
            break;
        }


    }
}
