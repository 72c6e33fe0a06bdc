/*
 * Displays the gallery for one GAZ model: the "item" extra selects an asset folder and toolbar
 * title, and each image in that folder becomes a tappable thumbnail above a banner ad. The image
 * loop leaves the last decoded picture in the large view, and a thumbnail tap swaps in its own
 * bitmap and enables sharing through isImageSeted. Share writes a JPEG to a hidden folder and
 * sends it through a chooser, save writes one to a visible folder, and the wallpaper button hands
 * the same captured bitmap to WallpaperManager.
 */
package com.soltavex.carsinfo.activity;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.res.AssetManager;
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

public class ActivityGAZ extends AppCompatActivity implements View.OnClickListener{

    Toolbar toolbar;
    TextView toolbarTitle;
    Button btnsave, btnfon;
    String item;
    ImageView playImage;
    AdView adView;
    /**
     * Stays null unless one of the three keys in onCreate matches, e.g. "Volga Siber" gives
     * GAZ/volgas.
     */
    private String galleryDirectoryName;

    /**
     * Gate for the share menu item, set only by a thumbnail tap and never cleared afterwards.
     */
    private boolean isImageSeted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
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
                finish();
            }
        });

        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);

        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage=findViewById(R.id.displayImage);
        LinearLayout myGallery = findViewById(R.id.mygallery1);


        final LinearLayout ll_btn=findViewById(R.id.ll_btn);
        // Keys are compared exactly, so "volga siber" or "2330 " leaves the folder and title
        // unset.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            item = bundle.getString("item");

            if (item.equals("2330")) {
                galleryDirectoryName = "GAZ/2330";
                toolbarTitle.setText("GAZ 2330");
            }
            if (item.equals("31105")) {
                galleryDirectoryName = "GAZ/31105";
                toolbarTitle.setText("GAZ 31105");
            }
            // The key contains a space but the folder name is shortened to volgas.
            if (item.equals("Volga Siber")) {
                galleryDirectoryName = "GAZ/volgas";
                toolbarTitle.setText("GAZ Volga Siber");
            }
        }

        // Listing, decoding and closing share one try, so the first IOException silently stops
        // building thumbnails.
        try {
            String[] fileList = getAssets().list(galleryDirectoryName);
            for (final String fileName : fileList) {
                AssetManager assetManager = getAssets();
                InputStream istr = assetManager.open(galleryDirectoryName+"/"+fileName);

                Bitmap bitmap = BitmapFactory.decodeStream(istr);
                istr.close();
                playImage.setImageBitmap(bitmap);

                ImageView thumbnail = new ImageView(getApplicationContext());
                // 350 by 225 are pixels; with the 10 and 70 px paddings below, the image area is
                // 330 by 85 px.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(350, 225);
                thumbnail.setLayoutParams(params);

                thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
                thumbnail.setImageBitmap(bitmap);
                thumbnail.setPadding(10, 70, 10, 70);
                // Captures the bitmap decoded in this pass, so each tap shows the matching
                // picture.
                thumbnail.setOnClickListener(new View.OnClickListener()
                {
                    public void onClick(View v)
                    {
                        playImage.setImageBitmap(bitmap);
                        // This padding replaces any earlier padding and is included in later
                        // captures of the view.
                        playImage.setPadding(5, 0, 5, 0);
                        ll_btn.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });

                myGallery.addView(thumbnail);
            }
        } catch (IOException e1) {
        }

    }

    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Without a prior thumbnail tap only a toast appears; the startup preview alone cannot be
        // shared.
        if (item.getItemId() == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            }else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Capture, write, scan and share run in that order; the chooser starts only after the JPEG is
     * fully written and closed.
     */
    public void shareAsImage() {
        playImage.setDrawingCacheEnabled(true);

        Bitmap bitmap = playImage.getDrawingCache();
        // The dot-prefixed folder name keeps shared copies apart from the saved ones in the
        // visible folder.
        File file = new File(Environment.getExternalStorageDirectory()
                .toString()
                + "/."
                + getString(R.string.app_name));
        file.mkdirs();

        // A random number from 0 to 9999 names the file. A number whose file already exists is
        // drawn again.
        File file2 = new File(file, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (file2.exists()) file2 = new File(file, "photo-" + new Random().nextInt(10000) + ".jpg");

        try (FileOutputStream output = new FileOutputStream(file2)) {

            // compress reports failure by returning false, which is rethrown so the catch below
            // handles it with the other errors.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)) throw new IOException();
            output.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file2)));

        // getUriForFile throws unless the authority matches a FileProvider declared for this
        // package whose paths cover file2.
        Uri imageUri = FileProvider.getUriForFile(
                ActivityGAZ.this,
                getApplicationContext().getPackageName() + ".my.package.name.provider",
                file2);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        intent.setType("image/jpeg");

        // One flag replaces the rest: API 21 and later use NEW_DOCUMENT, earlier releases
        // CLEAR_WHEN_TASK_RESET.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Save and wallpaper both read the drawing cache, so the bitmap written is the view as
            // rendered, padding included.
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);


                Bitmap bitmap = playImage.getDrawingCache();
                File file = new File(Environment.getExternalStorageDirectory()
                        .toString()
                        + "/"
                        + getString(R.string.app_name));
                file.mkdirs();

                // A random name from photo-0.jpg to photo-9999.jpg is redrawn until no file with
                // it exists, e.g. photo-731.jpg.
                String fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(file, fileName).exists()) fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
                File file2 = new File(file, fileName);

                try (FileOutputStream output = new FileOutputStream(file2)) {

                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)) throw new IOException();
                    output.flush();
                    // Shown only if writing the file threw nothing.
                    Toast.makeText(ActivityGAZ.this, getString(R.string.saved), Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                }

                // Sent whether or not the write succeeded, for the same path as file2.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(file, fileName)));
                sendBroadcast(intent);
                break;
            // setBitmap can throw IOException, which is swallowed, so the toast appears only on
            // success.
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);

                try {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    Bitmap bitmap1 = playImage.getDrawingCache();
                    wallpaperManager.setBitmap(bitmap1);
                    Toast.makeText(ActivityGAZ.this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
            default:
                break;
        }
    }
}
