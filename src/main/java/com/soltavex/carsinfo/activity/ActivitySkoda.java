/*
 * Presents a photo gallery for one Skoda model, chosen by the "item" string in the launching
 * intent's extras, beside a banner ad. onCreate maps that string to an asset folder and toolbar
 * title, decodes each file in the folder and adds a tappable thumbnail for it to a row. A tap
 * copies the thumbnail's bitmap into the large display view, reveals the button row and sets
 * isImageSeted. The large view's drawing cache then feeds the save button, the wallpaper button
 * and the share menu item, and only the menu item checks isImageSeted.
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

public class ActivitySkoda extends AppCompatActivity implements View.OnClickListener {

    Toolbar toolbar;
    TextView toolbarTitle;

    Button btnsave;
    Button btnfon;

    /**
     * Asset path under the Skoda folder for the current model, e.g. Skoda/yeti. It is left null
     * when the extras are absent or the name is not one of the listed models.
     */
    private String galleryDirectoryName;

    String item;

    ImageView playImage;

    /**
     * Set in the thumbnail tap handler and never cleared; onOptionsItemSelected reads it before
     * sharing.
     */
    private boolean isImageSeted = false;

    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);


        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad load starts each time the screen is created, before the gallery is built.
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);

        // Back button
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Tapping the toolbar's back icon finishes the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnsave = findViewById(R.id.btn_save);
        // This activity is the listener for both buttons; onClick switches on the view id.
        btnsave.setOnClickListener(this);

        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);



        LinearLayout myGallery1 = findViewById(R.id.mygallery1);
        // Must be final because the anonymous tap handlers below make it visible.
        final LinearLayout llBtn = findViewById(R.id.ll_btn);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");

            // There is one if per model name, and a match sets both the folder and the title, e.g.
            // "Superb (2016)" gives Skoda/superb(2016) and "Skoda Superb". The names are distinct,
            // so at most one branch runs.
            if (item.equals("Citigo")) {
                galleryDirectoryName = "Skoda/citigo";
                toolbarTitle.setText("Skoda Citigo");
                }

            if (item.equals("Fabia")) {
                galleryDirectoryName = "Skoda/fabia";
                toolbarTitle.setText("Skoda Fabia");
                }

            if (item.equals("Karoq")) {
                galleryDirectoryName = "Skoda/karoq";
                toolbarTitle.setText("Skoda Karoq");
                }

            if (item.equals("Kodiaq")) {
                galleryDirectoryName = "Skoda/kodiaq";
                toolbarTitle.setText("Skoda Kodiaq");
                }

            if (item.equals("Octavia")) {
                galleryDirectoryName = "Skoda/octavia";
                toolbarTitle.setText("Skoda Octavia");
                }

            // The 2017 Octavia reads its own folder but shows the same title as plain "Octavia";
            // Rapid and Superb follow the same pattern.
            if (item.equals("Octavia (2017)")) {
                galleryDirectoryName = "Skoda/octavia(2017)";
                toolbarTitle.setText("Skoda Octavia");
            }

            if (item.equals("Rapid")) {
                galleryDirectoryName = "Skoda/rapid";
                toolbarTitle.setText("Skoda Rapid");
                }

            if (item.equals("Rapid (2017)")) {
                galleryDirectoryName = "Skoda/rapid(2017)";
                toolbarTitle.setText("Skoda Rapid");
                }

            if (item.equals("Roomster")) {
                galleryDirectoryName = "Skoda/roomster";
                toolbarTitle.setText("Skoda Roomster");
                }

            if (item.equals("Superb")) {
                galleryDirectoryName = "Skoda/superb";
                toolbarTitle.setText("Skoda Superb");
                }

            if (item.equals("Superb (2016)")) {
                galleryDirectoryName = "Skoda/superb(2016)";
                toolbarTitle.setText("Skoda Superb");
                }

            if (item.equals("Yeti")) {
                galleryDirectoryName = "Skoda/yeti";
                toolbarTitle.setText("Skoda Yeti");
            }

        }

        // Any IOException from list or open aborts the remaining images with no message;
        // thumbnails already added stay.
        try {
            // list returns the file names inside the folder, and each is then opened relative to
            // it.
            String[] assetNames = getAssets().list(galleryDirectoryName);

            for (String assetName : assetNames) {
                InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + assetName);
                // Declared final so the click handler can capture this decoded image.
                final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();

                // Overwritten on each pass, leaving the last listed image in the large view as a
                // preview until a thumbnail is tapped.
                playImage.setImageBitmap(bitmap);

                ImageView imageView = new ImageView(getApplicationContext());
                // Plain pixel sizes, not dp. 350 wide minus 10 + 10 padding leaves 330, and 225
                // tall minus 70 + 70 leaves 85 for the cropped image.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);


                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        llBtn.setVisibility(View.VISIBLE);
                        // Enables the share menu item's check; save and wallpaper rely on the now
                        // visible button row instead.
                        isImageSeted = true;
                    }
                });

                // Thumbnails follow the order of the names from list.
                myGallery1.addView(imageView);

            }
        } catch (IOException e) {

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        // Returns true so the gallery_main menu, which holds the share item, is displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share) {
            // Sharing needs an image picked from the gallery first
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Renders the large view to a bitmap via its drawing cache and stores it as a maximum-quality
     * JPEG under a random free name. It then notifies the media scanner and opens a share chooser
     * with a content URI. If writing fails, it just turns the cache off and returns.
     */
    public void shareAsImage() {
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();

        // The "/." prefix puts share copies in a dot folder apart from the one the save button
        // uses.
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        if (!file.exists()) {
            file.mkdirs();
        }
        final Random generator = new Random();
        // nextInt(10000) yields 0 to 9999, giving names such as photo-4821.jpg. When a number
        // repeats, another is drawn.
        int n = 10000;
        n = generator.nextInt(n);
        String fname = "photo-"+ n +".jpg";
        while (new File(file, fname).exists()) fname = "photo-"+ generator.nextInt(10000) +".jpg";
        // file is reassigned from the folder to the target JPEG inside it.
        file = new File(file,fname);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A false return from compress becomes an IOException, so both kinds of failure take
            // the catch below.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri fileUri = Uri.fromFile(file);
        scanIntent.setData(fileUri);
        sendBroadcast(scanIntent);

        // getUriForFile needs this authority to match a FileProvider in the manifest whose paths
        // include the folder above; otherwise it throws.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT was added in API 21; setFlags overwrites any flags already
        // set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(share, getString(R.string.share)));

        // Turning the cache off releases the captured bitmap, so a later capture reflects the view
        // again.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_fon :
                // The wallpaper is set straight from the drawing cache, with no file involved; the
                // confirmation toast is skipped if setBitmap throws.
                playImage.setDrawingCacheEnabled(true);
                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    myWallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;

            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);

                // This uses the same capture and naming as shareAsImage. The saved toast
                // appears only when the write completes without an exception.
                Bitmap bitmap = playImage.getDrawingCache();

                // The save folder is named after the app, without the dot used by shareAsImage.
                File file = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                if (!file.exists()) {
                    file.mkdirs();
                }
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String fname = "photo-"+ n +".jpg";
                while (new File(file, fname).exists()) fname = "photo-"+ generator.nextInt(10000) +".jpg";
                file = new File(file,fname);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // Quality 100 is the highest JPEG setting; a false result is rethrown as an
                    // IOException.
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                // Scanning the written path makes the saved photo show up in gallery apps.
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scanIntent.setData(Uri.fromFile(file));
                sendBroadcast(scanIntent);

                break;
        }

    }
}
