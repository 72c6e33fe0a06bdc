/*
 * Shows the bundled asset pictures for one model, picked by the "item" string extra, and lets the
 * user save, share or set as wallpaper the large preview. onCreate maps the extra to an asset
 * folder and a toolbar title, then decodes every file in that folder into a thumbnail in a row.
 * Tapping a thumbnail copies its bitmap into the preview and reveals the button panel. Save,
 * wallpaper and share all read the preview through its drawing cache, so they capture what the
 * preview currently renders. Only sharing checks isImageSeted first.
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

public class ActivityBYD extends AppCompatActivity implements View.OnClickListener {


    /**
     * Asset subfolder listed in onCreate. It stays null when there are no extras or the item
     * matches none of the known names.
     */
    private String galleryDirectoryName;
    Button btnfon, btnsave;
    String item;
    Toolbar toolbar;
    ImageView playImage;
    TextView toolbarTitle;

    AdView adView;
    /**
     * Set true by the first thumbnail tap and never reset. Only the share menu action checks it.
     */
    private boolean isImageSeted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // The banner ad is requested once, when the activity is created.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest_banner = new AdRequest.Builder().build();
        adView.loadAd(adRequest_banner);

        toolbarTitle = findViewById(R.id.toolbar_title);

        toolbarTitle.setTextColor(Color.WHITE);
        /*Toolbar*/
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The navigation icon closes this screen rather than going to a parent activity.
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




        LinearLayout mainlayout1 = findViewById(R.id.mygallery1);

        final LinearLayout ll = findViewById(R.id.ll_btn);


        // Each if runs on its own and the match is exact and case-sensitive. For example, "F3"
        // gives folder "BYD/f3" and title "BYD F3", while "f3" changes neither.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");

            if (item.equals("E6")) {
                this.galleryDirectoryName = "BYD/e6";

                toolbarTitle.setText("BYD E6");
            }

            if (item.equals("F0")) {
                this.galleryDirectoryName = "BYD/f0";

                toolbarTitle.setText("BYD F0");
            }

            if (item.equals("F3")) {
                this.galleryDirectoryName = "BYD/f3";

                toolbarTitle.setText("BYD F3");
            }

            if (item.equals("F6")) {
                this.galleryDirectoryName = "BYD/f6";
                toolbarTitle.setText("BYD F6");
            }

            if (item.equals("F8")) {
                this.galleryDirectoryName = "BYD/f8";
                toolbarTitle.setText("BYD F8");
            }

            if (item.equals("Flyer")) {
                this.galleryDirectoryName = "BYD/flyer";
                toolbarTitle.setText("BYD Flyer");
            }

            if (item.equals("G3")) {
                this.galleryDirectoryName = "BYD/g3";
                toolbarTitle.setText("BYD G3");
            }

            if (item.equals("G6")) {
                this.galleryDirectoryName = "BYD/g6";
                toolbarTitle.setText("BYD G6");
            }

            if (item.equals("L3")) {
                this.galleryDirectoryName = "BYD/l3";
                toolbarTitle.setText("BYD L3");
            }

            if (item.equals("M6")) {
                this.galleryDirectoryName = "BYD/m6";
                toolbarTitle.setText("BYD M6");
            }

            if (item.equals("S6")) {
                this.galleryDirectoryName = "BYD/s6";
                toolbarTitle.setText("BYD S6");
            }
        }

        // An IOException from listing or opening a file ends the loop silently. Any thumbnails
        // added before it stay on screen.
        try {

            for (String f : getAssets().list(galleryDirectoryName)) {

                InputStream istr = getAssets().open(galleryDirectoryName + "/" + f);
                // One decoded bitmap per file is shared by the thumbnail and by the preview when
                // that thumbnail is tapped.
                final Bitmap bitmap = BitmapFactory.decodeStream(istr);
                istr.close();

                // The preview is overwritten on every pass, so after loading it shows the last
                // file in listing order. isImageSeted still stays false, so sharing is refused
                // until a thumbnail is tapped.
                playImage.setImageBitmap(bitmap);
                ImageView imageView;
                imageView = new ImageView(getApplicationContext());
                // Thumbnails use a fixed 350x225 pixel size, with 70 pixels of top and bottom
                // padding inside it.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // The listener captures this iteration's final bitmap, so each thumbnail restores
                // its own image.
                imageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        playImage.setImageBitmap(bitmap);

                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                mainlayout1.addView(imageView);
            }

        } catch (IOException e) {

        }

    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    /**
     * Only the share item is handled here. The result always comes from the superclass call.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.share) {

            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }

        }
        return super.onOptionsItemSelected(item);
    }




    /**
     * Saves the rendered preview as a JPEG at quality 100 and offers it to other apps through a
     * chooser. The file is exposed through a FileProvider content URI. getUriForFile throws if the
     * authority built here is not declared for a provider.
     */
    public void shareAsImage() {
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        // The leading dot makes this a hidden folder, separate from the visible folder used by the
        // save button.
        File root = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        root.mkdirs();
        Random random = new Random();
        // Names run from photo-0.jpg to photo-9999.jpg. A number whose file already exists is
        // drawn again.
        File shareFile = new File(root, "photo-" + random.nextInt(10000) + ".jpg");
        while (shareFile.exists()) shareFile = new File(root, "photo-" + random.nextInt(10000) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(shareFile)) {
            // A failed compress is turned into an IOException. The catch then turns off the cache
            // and returns without broadcasting or sharing.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception ex) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // Asks the media scanner to index the new file, so it appears in gallery apps.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(shareFile)));

        Uri uri = FileProvider.getUriForFile(ActivityBYD.this, getApplicationContext().getPackageName() + ".my.package.name.provider", shareFile);

        Intent i = new Intent(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_STREAM, uri);
        i.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT is used from Lollipop on. Older versions get
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        else
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        startActivity(Intent.createChooser(i, getString(R.string.share)));
        // The cache is turned off only after the chooser is started, once the bitmap has been
        // written.
        playImage.setDrawingCacheEnabled(false);
    }


    @Override
    public void onClick(View v) {
        // Handles the two buttons registered in onCreate. Neither branch checks isImageSeted, so
        // both act on whatever the preview shows, including the last image loaded.
        int j = v.getId();
        switch (j) {
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                // Saved copies go to a visible folder named after the app at the root of external
                // storage.
                File root = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                root.mkdirs();
                Random generator = new Random();
                // A random name from photo-0.jpg to photo-9999.jpg is tried, and drawn again while
                // a file with that name exists.
                String filename = "photo-" + generator.nextInt(10000) + ".jpg";
                while (new File(root, filename).exists()) filename = "photo-" + generator.nextInt(10000) + ".jpg";
                File imageFile = new File(root, filename);
                try (FileOutputStream out = new FileOutputStream(imageFile)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // The toast appears only after a successful write. A failure is silent, but
                    // the scan broadcast below is still sent for the same path.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {

                }
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(new File(root, filename));
                mediaScanIntent.setData(contentUri);
                sendBroadcast(mediaScanIntent);
                break;


            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager manger = WallpaperManager.getInstance(this.getApplicationContext());
                    // The wallpaper gets the preview as rendered, including its padding and
                    // scaling, not the original asset bitmap.
                    manger.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {

                }
                break;
        }


    }

}
