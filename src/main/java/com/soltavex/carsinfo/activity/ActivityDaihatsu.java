/*
 * Shows a photo gallery for one car model of this brand, picked by the "item" string extra passed
 * in the launching Intent. onCreate turns that key into an asset subfolder and a toolbar title,
 * then fills a horizontal strip with one thumbnail per image found in the folder. A thumbnail tap
 * copies its bitmap into the large view and unlocks the button row and sharing. The save,
 * wallpaper and share actions all capture the large view's drawing cache, so they work on the
 * image shown at that moment. Save and share also write a JPEG to external storage and ask the
 * media scanner to index it.
 */
package com.soltavex.carsinfo.activity;

import android.annotation.SuppressLint;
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
import java.io.OutputStream;
import java.util.Random;

/**
 * Acts as the click listener for the save and wallpaper buttons; the back arrow and each thumbnail
 * have separate anonymous listeners.
 */
public class ActivityDaihatsu extends AppCompatActivity implements View.OnClickListener {
    /**
     * Asset path such as a brand folder plus a lowercase model folder, set by the matching branch
     * in onCreate and used only to list and open the images.
     */
    private String galleryDirectoryName;
    /**
     * Raw key from the extra, compared with exact, case-sensitive equals against each known model
     * name.
     */
    String item;
    ImageView playImage;
    AdView adView;

    TextView toolbarTitle;
    Toolbar toolbar;
    Button btnsave, btnfon;
    /**
     * Flag guarding the share menu item; only a thumbnail tap sets it, and nothing clears it
     * afterwards.
     */
    private boolean isImageSeted = false;

    /**
     * Wires the UI, picks the gallery from the extra, then decodes all assets in that folder on
     * the calling thread before the screen is shown.
     */
    @SuppressLint({"WrongViewCast", "SetTextI18n"})
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Tapping the navigation icon finishes this activity.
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
        final LinearLayout l = findViewById(R.id.mygallery1);
        final LinearLayout ll=findViewById(R.id.ll_btn);

        // The branches are independent ifs; equals is exact, so the key with a space is not
        // confused with the shorter key it begins with, and at most one branch matches.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            if (item.equals("Altis")) {
                galleryDirectoryName = "Daihatsu/altis";
                toolbarTitle.setText("Daihatsu Altis");
            }
            if (item.equals("be_Go")) {
                galleryDirectoryName = "Daihatsu/bego";
                toolbarTitle.setText("Daihatsu be_Go");
            }
            if (item.equals("Boon")) {
                galleryDirectoryName = "Daihatsu/boon";
                toolbarTitle.setText("Daihatsu Boon");
            }
            if (item.equals("Coo")) {
                galleryDirectoryName = "Daihatsu/coo";
                toolbarTitle.setText("Daihatsu Coo");
            }
            if (item.equals("Copen")) {
                galleryDirectoryName = "Daihatsu/copen";
                toolbarTitle.setText("Daihatsu Copen");
            }
            if (item.equals("Cuore")) {
                galleryDirectoryName = "Daihatsu/cuore";
                toolbarTitle.setText("Daihatsu Cuore");
            }
            if (item.equals("Esse")) {
                galleryDirectoryName = "Daihatsu/esse";
                toolbarTitle.setText("Daihatsu Esse");
            }
            if (item.equals("Materia")) {
                galleryDirectoryName = "Daihatsu/materia";
                toolbarTitle.setText("Daihatsu Materia");
            }
            if (item.equals("MAX")) {
                galleryDirectoryName = "Daihatsu/max";
                toolbarTitle.setText("Daihatsu MAX");
            }
            if (item.equals("Mira Gino")) {
                galleryDirectoryName = "Daihatsu/miragino";
                toolbarTitle.setText("Daihatsu Mira Gino");
            }
            if (item.equals("Mira")) {
                galleryDirectoryName = "Daihatsu/mira";
                toolbarTitle.setText("Daihatsu Mira");
            }
            if (item.equals("Move")) {
                galleryDirectoryName = "Daihatsu/move";
                toolbarTitle.setText("Daihatsu Move");
            }
            if (item.equals("Naked")) {
                galleryDirectoryName = "Daihatsu/naked";
                toolbarTitle.setText("Daihatsu Naked");
            }
            if (item.equals("Sirion")) {
                galleryDirectoryName = "Daihatsu/sirion";
                toolbarTitle.setText("Daihatsu Sirion");
            }
            if (item.equals("Sonica")) {
                galleryDirectoryName = "Daihatsu/sonica";
                toolbarTitle.setText("Daihatsu Sonica");
            }
            if (item.equals("Tanto")) {
                galleryDirectoryName = "Daihatsu/tanto";
                toolbarTitle.setText("Daihatsu Tanto");
            }
            if (item.equals("Terios")) {
                galleryDirectoryName = "Daihatsu/terios";
                toolbarTitle.setText("Daihatsu Terios");
            }
            if (item.equals("Trevis")) {
                galleryDirectoryName = "Daihatsu/trevis";
                toolbarTitle.setText("Daihatsu Trevis");
            }
            if (item.equals("Xenia")) {
                galleryDirectoryName = "Daihatsu/xenia";
                toolbarTitle.setText("Daihatsu Xenia");
            }
            if (item.equals("YRV")) {
                galleryDirectoryName = "Daihatsu/yrv";
                toolbarTitle.setText("Daihatsu YRV");
            }
        }
        try {
            // Returns only the entry names, not full paths, which is why the folder is joined back
            // on when opening each stream.
            String[] files = this.getAssets().list(galleryDirectoryName);
            for (String name : files) {
                InputStream is = this.getAssets().open(galleryDirectoryName + "/" + "" + name);
                // Each stream is closed right after decoding; the decoded bitmap is then shared by
                // the large view and its thumbnail.
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // Reassigned for every file, so once the loop ends the large view holds the last
                // image listed, without setting the selection flag.
                playImage.setImageBitmap(bitmap);
                ImageView imageView1 = new ImageView(getApplicationContext());
                // Values are raw pixels: 350 wide by 225 high, minus 20 px of side padding and 140
                // px of vertical padding, leaves 330x85 for the cropped picture.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(350, 225);
                imageView1.setLayoutParams(layoutParams);
                imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView1.setImageBitmap(bitmap);
                imageView1.setPadding(10, 70, 10, 70);
                // The captured final bitmap ties each tile to its own image; a tap also resets the
                // large view's padding to 5 px on the sides and none vertically.
                imageView1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted =true;
                    }
                });
                l.addView(imageView1);
            }



        } catch (IOException ex) {
            // On an IOException the rest of onCreate is skipped; thumbnails already added remain
            // visible.
            return;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu holding the share item checked in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Sharing before any thumbnail tap shows a short toast instead; either way the call falls
        // through to the superclass.
        if (id == R.id.share) {
            if (isImageSeted){
                shareAsImage();
            }
            else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes the large view's current rendering to a uniquely named JPEG in a hidden app folder,
     * then opens a chooser so another app can receive it.
     */
    public void shareAsImage() {
        // The cache must be enabled before getDrawingCache returns the rendered bitmap; both exits
        // below disable it again.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bm = playImage.getDrawingCache();
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        // mkdirs creates any missing parent folders; its result is ignored, so a folder that
        // already exists causes no trouble.
        file.mkdirs();
        // Names are drawn from 0 to 9999. A number whose file already exists is drawn again.
        File imageFile = new File(file, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (imageFile.exists()) imageFile = new File(file, "photo-" + new Random().nextInt(10000) + ".jpg");
        try (OutputStream fOut = new FileOutputStream(imageFile)) {
            // A false result from compress is raised as an IOException, so the catch treats an
            // unfinished encode the same as a failed stream.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut)) throw new IOException();
            fOut.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // A failed write returns above, so the scan and share follow only a full write. The
        // scanner gets a plain file Uri, while the share below uses a content Uri.
        Intent scaner = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile));
        sendBroadcast(scaner);

        // The content Uri comes from FileProvider with an authority of the package name plus a
        // fixed suffix, which must equal a provider authority declared for the app.
        Uri uri = FileProvider.getUriForFile(this,getApplicationContext().getPackageName()+".my.package.name.provider",imageFile);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/jpeg");
        // The flag depends on the OS level: NEW_DOCUMENT from API 21 onward, CLEAR_WHEN_TASK_RESET
        // below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        playImage.setDrawingCacheEnabled(false);
    }

    /**
     * Dispatches on the view id: one branch saves a JPEG, the other sets the wallpaper, both from
     * the large view's drawing cache.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap bm = playImage.getDrawingCache();
                // The save folder lacks the leading dot used by sharing, so the files saved here
                // stay visible to other apps.
                File file = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                file.mkdirs();
                // The name is drawn from 0 to 9999, so a draw of 37 yields "photo-37.jpg"; taken
                // names are skipped by drawing again.
                String str = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(file, str).exists()) str = "photo-" + new Random().nextInt(10000) + ".jpg";
                File imageFile = new File(file, str);
                try (OutputStream fOut = new FileOutputStream(imageFile)) {
                    if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut)) throw new IOException();
                    fOut.flush();
                    // The toast appears only when compress and flush both finish without
                    // throwing.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                // Built after the try block, so the scan request goes out whether or not the write
                // above succeeded.
                Intent scaner = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scaner.setData(Uri.fromFile(new File(file, str)));
                sendBroadcast(scaner);
                break;
            case R.id.btn_fon:

                // The wallpaper uses the same drawing cache as saving, so it is exactly what the
                // large view shows; the toast appears only if setBitmap does not throw.
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());

                    myWallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
        }
    }
}
