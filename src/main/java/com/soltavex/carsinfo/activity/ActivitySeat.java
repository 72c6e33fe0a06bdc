/*
 * Shows a gallery of SEAT model photos read from the app's assets, with a banner ad and a toolbar
 * title. The model comes from the "item" extra of the launching intent. onCreate decodes every
 * image in the chosen asset folder and adds a thumbnail for each. Tapping a thumbnail puts its
 * bitmap into the large image view, shows the button row and marks an image as picked. The large
 * view's drawing cache is then the source for three actions: saving a JPEG to external storage,
 * sharing one through a chooser, or setting it as wallpaper. Sharing is refused until a thumbnail
 * has been tapped.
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

public class ActivitySeat extends AppCompatActivity implements View.OnClickListener {

    Toolbar toolbar;
    TextView toolbarTitle;

    Button btnsave;
    Button btnfon;

    /**
     * Relative asset folder for the chosen model, such as Seat/leon. It keeps its default null
     * when no extras arrive or no branch matches.
     */
    private String galleryDirectoryName;

    String item;

    ImageView playImage;

    /**
     * Becomes true only in a thumbnail tap handler and is never reset, so sharing stays allowed
     * once any thumbnail has been picked.
     */
    private boolean isImageSeted = false;

    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);


        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner requests an ad as soon as the screen is built, separately from the gallery
        // loading below.
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);

        // Back button
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow just finishes this activity, returning to whatever screen started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnsave = findViewById(R.id.btn_save);
        // Both buttons route to this activity's onClick, which tells them apart by view id.
        btnsave.setOnClickListener(this);

        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);



        LinearLayout myGallery1 = findViewById(R.id.mygallery1);
        // Declared final because each thumbnail's click handler reveals this row.
        final LinearLayout llBtn = findViewById(R.id.ll_btn);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");

            // Each known model name sets both the asset folder and the title, e.g. "Leon" gives
            // Seat/leon and "SEAT Leon". The checks are separate ifs, but since the names differ,
            // at most one matches.
            if (item.equals("Alhambra")) {
                galleryDirectoryName = "Seat/alhambra";
                toolbarTitle.setText("SEAT Alhambra");
                }

            if (item.equals("Altea")) {
                galleryDirectoryName = "Seat/altea";
                toolbarTitle.setText("SEAT Altea");
                }

            if (item.equals("Ateca (2016)")) {
                galleryDirectoryName = "Seat/ateca(2016)";
                toolbarTitle.setText("SEAT Ateca");
            }

            if (item.equals("Arona")) {
                galleryDirectoryName = "Seat/arona";
                toolbarTitle.setText("SEAT Arona");
                }

            if (item.equals("Cordoba")) {
                galleryDirectoryName = "Seat/cordoba";
                toolbarTitle.setText("SEAT Cordoba");
                }

            if (item.equals("Exeo")) {
                galleryDirectoryName = "Seat/exeo";
                toolbarTitle.setText("SEAT Exeo");
                }

            if (item.equals("Ibiza")) {
                galleryDirectoryName = "Seat/ibiza";
                toolbarTitle.setText("SEAT Ibiza");
                }

            // Shares the title of plain "Ibiza" but reads a different folder, so the two galleries
            // look alike in the toolbar.
            if (item.equals("Ibiza (2017)")) {
                galleryDirectoryName = "Seat/ibiza(2017)";
                toolbarTitle.setText("SEAT Ibiza");
                }

            if (item.equals("Leon")) {
                galleryDirectoryName = "Seat/leon";
                toolbarTitle.setText("SEAT Leon");
                }

            if (item.equals("Toledo")) {
                galleryDirectoryName = "Seat/toledo";
                toolbarTitle.setText("SEAT Toledo");
                }

        }

        // An IOException from listing or opening any asset ends the loop silently, leaving the
        // thumbnails added before it in place.
        try {
            String[] assetNames = getAssets().list(galleryDirectoryName);

            for (String assetName : assetNames) {
                InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + assetName);
                // Final so the tap handler below can keep this decoded bitmap.
                final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();

                // Each pass overwrites the large view, so after the loop it shows the last asset
                // listed, while isImageSeted stays false.
                playImage.setImageBitmap(bitmap);

                ImageView imageView = new ImageView(getApplicationContext());
                // Sizes are raw pixels. The 350 by 225 box, minus 10 px padding on each side and
                // 70 px top and bottom, leaves a 330 by 85 area that CENTER_CROP fills.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);


                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        // This padding on the large view is part of what the drawing cache
                        // captures for save, share and wallpaper.
                        playImage.setPadding(5, 0, 5, 0);
                        llBtn.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });

                // Thumbnails are added in the order getAssets().list returned the names.
                myGallery1.addView(imageView);

            }
        } catch (IOException e) {

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        // Returning true makes the inflated menu, with its share item, show.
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
        // The super result is returned even after share has been handled here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Captures the large view as shown, writes it as a JPEG into a dot-prefixed folder under
     * external storage, and offers it through the system share chooser. On a write failure it
     * returns without sharing.
     */
    public void shareAsImage() {
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();

        // The leading dot keeps these share copies in a hidden-by-convention folder, separate from
        // the one btn_save writes to.
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        if (!file.exists()) {
            file.mkdirs();
        }
        final Random generator = new Random();
        // nextInt(10000) gives 0 to 9999, for a name like photo-4821.jpg. A repeated number is
        // drawn again.
        int n = 10000;
        n = generator.nextInt(n);
        String fname = "photo-"+ n +".jpg";
        while (new File(file, fname).exists()) fname = "photo-"+ generator.nextInt(10000) +".jpg";
        // From here file names the new JPEG itself, not its folder.
        file = new File(file,fname);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress reports failure by returning false; turning that into an IOException sends
            // it to the same catch as a stream error.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // The cache is switched off on this early exit as on the normal path, so the next
            // capture redraws the view.
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri fileUri = Uri.fromFile(file);
        scanIntent.setData(fileUri);
        // Asks the media scanner to index the new file so gallery apps can list it.
        sendBroadcast(scanIntent);

        // Other apps get a content URI instead of the raw path. getUriForFile throws unless this
        // authority matches a FileProvider declared in the manifest whose paths cover the folder.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("image/jpeg");
        // setFlags replaces all flags. FLAG_ACTIVITY_NEW_DOCUMENT exists only from API 21, so
        // older releases get the earlier flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(share, getString(R.string.share)));

        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_fon :
                // Wallpaper takes the current drawing cache directly without writing a file; the
                // toast shows only if setBitmap did not throw.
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

                Bitmap bitmap = playImage.getDrawingCache();

                // Unlike in shareAsImage, this folder has no leading dot, so saved photos stay
                // apart from shared copies.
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
                    // As in shareAsImage, a false result becomes an IOException. The saved toast
                    // follows a completed write, and any exception is ignored.
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                // The scan request is sent after the try block, for the file path chosen above.
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scanIntent.setData(Uri.fromFile(file));
                sendBroadcast(scanIntent);

                break;
        }

    }
}
