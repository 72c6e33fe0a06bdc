/*
 * Shows a photo gallery for one model chosen by the "item" extra. The name is mapped to an asset
 * subfolder and a toolbar title. Every image in that folder is decoded into a thumbnail strip, and
 * tapping a thumbnail puts it into the large preview. The preview's rendered bitmap is the shared
 * state behind three actions: the save button writes it as a JPEG under external storage, the
 * share menu item writes it to a dot-prefixed folder and offers it through a FileProvider URI, and
 * the wallpaper button passes it to WallpaperManager. Sharing is allowed only after a thumbnail
 * tap has set isImageSeted, and that same tap reveals the button row.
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

public class ActivityMitsubishi extends AppCompatActivity implements View.OnClickListener {


    /**
     * Large preview whose drawing cache supplies the bitmap for saving, sharing and setting the
     * wallpaper.
     */
    ImageView playImage;
    Button btnsave, btnfon;
    /**
     * Raw value of the "item" extra, used only to pick the asset folder and the title.
     */
    String item;
    AdView adView;
    /**
     * Becomes true only in a thumbnail's click handler and is never reset, so once any thumbnail
     * is tapped the share action stays enabled for this activity instance.
     */
    private boolean isImageSeted = false;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Asset path relative to the assets root, e.g. "Mitsubishi/lancer"; stays null when no extra
     * or no matching name arrives.
     */
    private String galleryDirectoryName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);
        adView = findViewById(R.id.adView_banner);
        // A default request with no targeting; the banner loads asynchronously and does not block
        // the rest of setup.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation simply closes this screen; no result is returned to the caller.
                finish();
            }
        });

        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);
        playImage = findViewById(R.id.displayImage);
        final LinearLayout gallery = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);


        // The extras are read once here, and the title and folder are fixed for the lifetime of
        // the activity.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            item = extras.getString("item");
            // The checks are separate ifs rather than an else-if chain, but each compares against
            // a distinct string, so at most one branch assigns. The match is exact and
            // case-sensitive: "asx" would match nothing.
            if (item.equals("Airtrek")) {
                galleryDirectoryName = "Mitsubishi/airtek";
                toolbarTitle.setText("Mitsubishi Airtrek");
            }
            if (item.equals("ASX")) {
                galleryDirectoryName = "Mitsubishi/asx";
                toolbarTitle.setText("Mitsubishi ASX");
            }
            // Year variants get their own folder but reuse the base title. For example, "ASX
            // (2016)" loads "Mitsubishi/asx(2016)" yet shows the same "Mitsubishi ASX" title as
            // "ASX".
            if (item.equals("ASX (2016)")) {
                galleryDirectoryName = "Mitsubishi/asx(2016)";
                toolbarTitle.setText("Mitsubishi ASX");
            }
            if (item.equals("Colt")) {
                galleryDirectoryName = "Mitsubishi/colt";
                toolbarTitle.setText("Mitsubishi Colt");
            }
            if (item.equals("Eclipse")) {
                galleryDirectoryName = "Mitsubishi/eclipse";
                toolbarTitle.setText("Mitsubishi Eclipse");
            }
            if (item.equals("eK")) {
                galleryDirectoryName = "Mitsubishi/ek";
                toolbarTitle.setText("Mitsubishi eK");
            }
            if (item.equals("Endeavor")) {
                galleryDirectoryName = "Mitsubishi/endeavor";
                toolbarTitle.setText("Mitsubishi Endeavor");
            }
            if (item.equals("Galant")) {
                galleryDirectoryName = "Mitsubishi/galant";
                toolbarTitle.setText("Mitsubishi Galant");
            }
            if (item.equals("Grandis")) {
                galleryDirectoryName = "Mitsubishi/grandis";
                toolbarTitle.setText("Mitsubishi Grandis");
            }
            if (item.equals("i")) {
                galleryDirectoryName = "Mitsubishi/i";
                toolbarTitle.setText("Mitsubishi i");
            }
            if (item.equals("i-MiEV")) {
                galleryDirectoryName = "Mitsubishi/imiev";
                toolbarTitle.setText("Mitsubishi i-MiEV");
            }
            if (item.equals("L200")) {
                galleryDirectoryName = "Mitsubishi/l200";
                toolbarTitle.setText("Mitsubishi L200");
            }
            if (item.equals("L200 (2015)")) {
                galleryDirectoryName = "Mitsubishi/l200(2015)";
                toolbarTitle.setText("Mitsubishi L200");
            }
            if (item.equals("Lancer")) {
                galleryDirectoryName = "Mitsubishi/lancer";
                toolbarTitle.setText("Mitsubishi Lancer");
            }
            if (item.equals("Lancer (2016)")) {
                galleryDirectoryName = "Mitsubishi/lancer(2016)";
                toolbarTitle.setText("Mitsubishi Lancer");
            }
            if (item.equals("Lancer Cargo")) {
                galleryDirectoryName = "Mitsubishi/lancerc";
                toolbarTitle.setText("Mitsubishi Lancer Cargo");
            }
            if (item.equals("Lancer Evolution")) {
                galleryDirectoryName = "Mitsubishi/lancerevo";
                toolbarTitle.setText("Mitsubishi Lancer Evolution");
            }
            if (item.equals("Mirage (2016)")) {
                galleryDirectoryName = "Mitsubishi/mirage(2016)";
                toolbarTitle.setText("Mitsubishi Mirage");
            }
            if (item.equals("Montero")) {
                galleryDirectoryName = "Mitsubishi/montero";
                toolbarTitle.setText("Mitsubishi Montero");
            }
            if (item.equals("Outlander")) {
                galleryDirectoryName = "Mitsubishi/outlander";
                toolbarTitle.setText("Mitsubishi Outlander");
            }
            if (item.equals("Outlander (2015)")) {
                galleryDirectoryName = "Mitsubishi/outlander(2015)";
                toolbarTitle.setText("Mitsubishi Outlander");
            }
            if (item.equals("Pajero")) {
                galleryDirectoryName = "Mitsubishi/pajero";
                toolbarTitle.setText("Mitsubishi Pajero");
            }
            if (item.equals("Pajero Sport")) {
                galleryDirectoryName = "Mitsubishi/pajerosport";
                toolbarTitle.setText("Mitsubishi Pajero Sport");
            }
            if (item.equals("Pajero Sport (2015)")) {
                galleryDirectoryName = "Mitsubishi/pajerosport(2015)";
                toolbarTitle.setText("Mitsubishi Pajero Sport");
            }
            if (item.equals("Raider")) {
                galleryDirectoryName = "Mitsubishi/raider";
                toolbarTitle.setText("Mitsubishi Raider");
            }
            if (item.equals("RVR")) {
                galleryDirectoryName = "Mitsubishi/rvr";
                toolbarTitle.setText("Mitsubishi RVR");
            }
            if (item.equals("Space Star (2016)")) {
                galleryDirectoryName = "Mitsubishi/spacestar(2016)";
                toolbarTitle.setText("Mitsubishi Space Star");
            }
            if (item.equals("Toppo")) {
                galleryDirectoryName = "Mitsubishi/toppo";
                toolbarTitle.setText("Mitsubishi Toppo");
            }

        }
        try {
            // AssetManager.list returns the entry names in that folder, and each one is opened by
            // joining the folder and name with "/".
            for (String f : getAssets().list(galleryDirectoryName)) {
                InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + f);
                final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                // The stream is closed right after decoding because the Bitmap holds all pixel
                // data and the stream is not needed again.
                inputStream.close();
                // Runs on every pass, so when the loop ends the preview shows the last image
                // listed, even before the user taps anything.
                playImage.setImageBitmap(bitmap);
                final ImageView imageView = new ImageView(getApplicationContext());
                // These sizes are raw pixels, not density-independent units, so thumbnails look
                // smaller on denser screens.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // Each listener captures its own final bitmap, so a tap restores exactly the image
                // that this thumbnail was built from.
                imageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        // The save and wallpaper buttons live in this row and only become usable
                        // after a thumbnail has been chosen.
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                // An IOException from list or open leaves the loop, and any thumbnails already
                // added stay in the strip.
                gallery.addView(imageView);
            }
        } catch (IOException e1) {
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu, including the share item, appear in the toolbar.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.share) {
            // Without a tap on a thumbnail, nothing is written and only a toast is shown.
            if (isImageSeted) {
                shareAsImage();
            } else
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
        }

        // Every item, the share item included, is still passed to the superclass, whose return
        // value becomes the result.
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {
        // Turning the cache on makes getDrawingCache return what the view currently displays,
        // including the padding and scaling applied to the preview, rather than the original
        // decoded bitmap.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        File root = new File(Environment.getExternalStorageDirectory()
                .toString());
        // The leading dot gives this folder a hidden-style name, keeping share copies apart from
        // the visible folder that the save button uses.
        File myDir = new File(root + "/." + getString(R.string.app_name));

        // The mkdirs result is ignored; if the folder cannot be created, opening the stream fails
        // and the catch below returns.
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) yields 0 to 9999, giving names such as "photo-4821.jpg". A name already
        // in use is drawn again.
        n = generator.nextInt(n);
        String fname = "photo-" + n + ".jpg";
        while (new File(myDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        File file = new File(myDir, fname);
        // A write failure stops here, so the scan broadcast and the share below do not run.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress reports failure by returning false rather than throwing, so false is turned
            // into an IOException to reach the same catch.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();

        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // Asks the media scanner to index the new file so that gallery apps can see it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file)));
        // The authority is the package name plus a fixed suffix. It must equal the authority of a
        // FileProvider declared for this app, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(ActivityMitsubishi.this, getApplicationContext()
                        .getPackageName() + ".my.package.name.provider",
                file);
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_STREAM, uri);
        // The MIME type tells the chooser which apps can accept the stream; the URI is sent as
        // EXTRA_STREAM.
        i.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // createChooser shows a picker titled with the share string instead of opening a default
        // app directly.
        startActivity(Intent.createChooser(i, getString(R.string.share)));

        // The cache is turned off after compression, because turning it off discards the
        // cached bitmap.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {

        // The view id decides the action, since this activity is the listener for both buttons.
        switch (v.getId()) {
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                File root = new File(Environment.getExternalStorageDirectory()
                        .toString());
                // Unlike the share path, this folder has no leading dot, so saved photos sit in a
                // normally named folder under the storage root.
                File myDir = new File(root + "/" + getString(R.string.app_name));

                myDir.mkdirs();
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String fname = "photo-" + n + ".jpg";
                while (new File(myDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
                File file = new File(myDir, fname);
                // The toast is inside the try, so it appears only when the JPEG was written
                // without an exception.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                // The scan broadcast is sent whether or not the write succeeded, since the empty
                // catch lets execution fall through to here.
                Intent intent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(myDir, fname)));
                sendBroadcast(intent);

                // The drawing cache enabled above is left on in this case.
                break;

            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                // The bitmap is the preview as currently rendered, so the wallpaper matches what
                // the user sees in the preview.
                Bitmap croppedBitmap = playImage.getDrawingCache();
                WallpaperManager wallpaperManager = WallpaperManager
                        .getInstance(getApplicationContext());
                try {
                    // setBitmap replaces the system wallpaper. The confirmation toast appears only
                    // when no IOException is thrown, and a failure gives no message.
                    wallpaperManager.setBitmap(croppedBitmap);
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;

        }

    }

}
