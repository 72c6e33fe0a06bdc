/*
 * Shows the images bundled in the assets folder for one model, chosen by the "item" intent extra,
 * and lets the user share, save or set as wallpaper the image they pick. onCreate maps the extra
 * to an asset folder and a toolbar title, fills the gallery layout with thumbnails, and wires each
 * thumbnail to the large image view. The picked picture lives only in that view: shareAsImage and
 * onClick both read it back through the view's drawing cache, not from the asset. A thumbnail tap
 * sets isImageSeted, which the share menu item checks before doing anything.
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
import android.view.MenuInflater;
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

public class ActivitySeat extends AppCompatActivity implements View.OnClickListener {

    ImageView playImage;
    /**
     * Asset subfolder relative to the assets root, e.g. "Seat/leon" for item "Leon". It stays null
     * when there are no extras or no branch matches.
     */
    private String galleryDirectoryName;
    Button btnfon, btnsave;
    AdView adView;

    String item;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Becomes true on the first thumbnail tap and is never cleared. The image that onCreate places
     * in the large view does not set it.
     */
    private boolean isImageSeted = false;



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
        // The toolbar's navigation icon closes this screen by finishing the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        btnsave= findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);
        btnfon= findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);
        LinearLayout myGallery = findViewById(R.id.mygallery1);

        // Button row that a thumbnail tap makes visible; until then its visibility is whatever the
        // layout gives it.
        final LinearLayout ll= findViewById(R.id.ll_btn);

        //Получаем передаваемы данные Бандлом
        Bundle extras = getIntent().getExtras();
        // Each branch is a separate if, but the labels differ, so at most one matches. "Ibiza" and
        // "Ibiza (2017)" get the same title but different folders.
        if (extras != null) {
            item = extras.getString("item");
            if (item.equals("Alhambra")){
                galleryDirectoryName = "Seat/alhambra";
                toolbarTitle.setText("SEAT Alhambra");
            }
            if (item.equals("Altea")){
                galleryDirectoryName = "Seat/altea";
                toolbarTitle.setText("SEAT Altea");
            }
            if (item.equals("Ateca (2016)")){
                galleryDirectoryName = "Seat/ateca(2016)";
                toolbarTitle.setText("SEAT Ateca");
            }
            if (item.equals("Arona")){
                galleryDirectoryName = "Seat/arona";
                toolbarTitle.setText("SEAT Arona");
            }
            if (item.equals("Cordoba")){
                galleryDirectoryName = "Seat/cordoba";
                toolbarTitle.setText("SEAT Cordoba");
            }
            if (item.equals("Exeo")){
                galleryDirectoryName = "Seat/exeo";
                toolbarTitle.setText("SEAT Exeo");
            }
            if (item.equals("Ibiza")){
                galleryDirectoryName = "Seat/ibiza";
                toolbarTitle.setText("SEAT Ibiza");
            }
            if (item.equals("Ibiza (2017)")){
                galleryDirectoryName = "Seat/ibiza(2017)";
                toolbarTitle.setText("SEAT Ibiza");
            }
            if (item.equals("Leon")){
                galleryDirectoryName = "Seat/leon";
                toolbarTitle.setText("SEAT Leon");
            }
            if (item.equals("Toledo")){
                galleryDirectoryName = "Seat/toledo";
                toolbarTitle.setText("SEAT Toledo");
            }
        }

        // An IOException from listing or opening ends the whole loop. Thumbnails already added
        // stay, the rest are skipped, and no message is shown.
        try {
            for (final String s : getAssets().list(galleryDirectoryName)) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + s);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // The large view is set on every pass, so after the loop it shows the last listed
                // image.
                playImage.setImageBitmap(bitmap);

                ImageView i = new ImageView(getApplicationContext());
                // ViewGroup.LayoutParams takes pixels, so each thumbnail is 350 by 225 px. The 70
                // px top and bottom padding leaves 225 - 140 = 85 px of height for the picture.
                i.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                i.setScaleType(ImageView.ScaleType.CENTER_CROP);
                i.setImageBitmap(bitmap);
                i.setPadding(10, 70, 10, 70);

                // The listener captures this pass's final bitmap, so each thumbnail restores its
                // own image.
                i.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                myGallery.addView(i);
            }
        } catch (IOException e) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // handle item selection
        switch (item.getItemId()) {
            case R.id.share:
                // Sharing needs a prior thumbnail tap; the image shown by onCreate alone is
                // refused with a toast.
                if (isImageSeted) {
                    shareAsImage();
                } else {
                    Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }

        // super is called for every item, share included, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {

        // The drawing cache holds the view as rendered, including the 5 px side padding a
        // thumbnail tap sets, not the original asset bitmap.
        playImage.setDrawingCacheEnabled(true);

        Bitmap mBitmap = playImage.getDrawingCache();

        // A dot-prefixed folder at the external storage root, separate from the visible folder the
        // save button uses.
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        file.mkdirs();

        // The name ends in a random number from 0 to 9999, e.g. "photo-4821.jpg". A name already
        // in use is drawn again.
        File f = new File(file, "photo" + "-" + new Random().nextInt(10000) + ".jpg");
        while (f.exists()) f = new File(file, "photo" + "-" + new Random().nextInt(10000) + ".jpg");

        try (FileOutputStream out = new FileOutputStream(f)) {

            // A false return from compress is turned into an IOException, so both kinds of failure
            // take the same exit.
            if (!mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();

        } catch (Exception e) {
            // On failure the cache is switched off and nothing is scanned or shared.
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // Asks the media scanner to index the new file so gallery apps can list it.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);

        // The authority is the package name plus a fixed suffix. It must match a FileProvider
        // declared for this app, and the file must lie under that provider's configured paths, or
        // getUriForFile throws IllegalArgumentException.
        final Uri U = FileProvider.getUriForFile(ActivitySeat.this,
                getApplicationContext().getPackageName()+".my.package.name.provider",
                f);

        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, U);
        shareIntent.setType("image/jpeg");

        // setFlags replaces any flags already on the intent; the branch picks one of two flags by
        // API level 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        else
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));

        // The cache is turned off only after the chooser is started, by which time the JPEG is
        // already on disk.
        playImage.setDrawingCacheEnabled(false);

    }

    /**
     * Handles the save and wallpaper buttons. Both read the current picture from playImage's
     * drawing cache.
     */
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap b = playImage.getDrawingCache();

                // A visible folder named after the app, unlike the dot-prefixed one in
                // shareAsImage.
                File dir = new File(Environment.getExternalStorageDirectory().toString()+"/"+ getString(R.string.app_name));
                dir.mkdirs();
                // Same naming as in shareAsImage: "photo-" plus a number from 0 to 9999, in the
                // app folder.
                String fileName = "photo" + "-" + new Random().nextInt(10000) + ".jpg";
                while (new File(dir, fileName).exists()) fileName = "photo" + "-" + new Random().nextInt(10000) + ".jpg";
                File f = new File(dir, fileName);
                try (FileOutputStream out = new FileOutputStream(f)) {
                    if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // The toast is reached only if compressing and flushing the file did not throw.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                }catch (Exception e) {
                }
                // This sits outside the try, so the scan request is sent even when the write
                // failed.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(Uri.fromFile(new File(dir,fileName)));
                sendBroadcast(mediaScanIntent);
                break;

            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    // An IOException from setBitmap is swallowed, so no toast appears and the user
                    // gets no feedback.
                    myWallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();

                } catch (IOException e) {
                }
                break;
        }

    }
}
