/*
 * Shows a photo gallery for one model of a car brand, picked by the "item" string extra, and
 * offers wallpaper, save and share for the photo on display. onCreate turns the extra into an
 * assets folder and a toolbar title, fills a thumbnail row from that folder and hooks each
 * thumbnail to the big preview. Later handlers read the preview ImageView and the isImageSeted
 * flag: each one captures the preview via its drawing cache, and share runs only after a thumbnail
 * tap has set the flag.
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

/**
 * Registered as the listener for both buttons; onClick branches on the clicked view's id.
 */
public class ActivityLifan extends AppCompatActivity implements View.OnClickListener {
    Button btnfon;
    Button btnsave;
    String item;
    ImageView playImage;
    Toolbar toolbar;
    TextView toolbarTitle;

    /**
     * Folder under the assets root picked from the extra; left null if the extra matches no key.
     */
    private String galleryDirectoryName;
    /**
     * Only a thumbnail tap turns this on; the preview image filled in during onCreate does not.
     */
    private boolean isImageSeted = false;

    AdView adView;

    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        this.toolbarTitle = findViewById(R.id.toolbar_title);
        this.toolbarTitle.setTextColor(Color.WHITE);
        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        this.toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        this.toolbar.setNavigationIcon(R.drawable.ic_back);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The back arrow closes the activity without passing through
                // onOptionsItemSelected.
                ActivityLifan.this.finish();
            }
        });
        this.btnsave = findViewById(R.id.btn_save);
        this.btnsave.setOnClickListener(this);
        this.btnfon = findViewById(R.id.btn_fon);
        this.btnfon.setOnClickListener(this);
        this.playImage = findViewById(R.id.displayImage);
        LinearLayout mygallery = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);
        Bundle extras = getIntent().getExtras();
        // With no extras at all, no folder or title is chosen.
        if (extras != null) {
            this.item = extras.getString("item");
            // The keys are distinct, so only one of these ifs can match. Example: "X60 (2016)"
            // selects x60(2016) and "X60" selects x60, yet both titles read the same.
            if (this.item.equals("Breez")) {
                this.galleryDirectoryName = "Lifan/breez";
                this.toolbarTitle.setText("Lifan Breez");
            }
            if (this.item.equals("Cebrium")) {
                this.galleryDirectoryName = "Lifan/cebrium";
                this.toolbarTitle.setText("Lifan Cebrium");
            }
            if (this.item.equals("Celliya")) {
                this.galleryDirectoryName = "Lifan/cellia";
                this.toolbarTitle.setText("Lifan Celliya");
            }
            if (this.item.equals("Smily")) {
                this.galleryDirectoryName = "Lifan/smily";
                this.toolbarTitle.setText("Lifan Smily");
            }
            if (this.item.equals("Solano")) {
                this.galleryDirectoryName = "Lifan/solano";
                this.toolbarTitle.setText("Lifan Solano");
            }
            if (this.item.equals("Solano (2016)")) {
                this.galleryDirectoryName = "Lifan/solano(2016)";
                this.toolbarTitle.setText("Lifan Solano");
            }
            if (this.item.equals("X60")) {
                this.galleryDirectoryName = "Lifan/x60";
                this.toolbarTitle.setText("Lifan X60");
            }
            if (this.item.equals("X60 (2016)")) {
                this.galleryDirectoryName = "Lifan/x60(2016)";
                this.toolbarTitle.setText("Lifan X60");
            }
        }
        try {
            // An IOException from list or open ends the loop in the empty catch; thumbnails added
            // so far stay in the row.
            for (String str : getAssets().list(this.galleryDirectoryName)) {
                InputStream inputStream = getAssets().open(this.galleryDirectoryName + "/" + str);
                final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // Each pass replaces the preview, so the last file listed is what shows when
                // onCreate returns.
                playImage.setImageBitmap(bitmap);
                ImageView imageView = new ImageView(getApplicationContext());
                // 350 by 225 raw pixels, not scaled for screen density; the 70 px vertical padding
                // leaves less room for the picture.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // Each listener holds its own pass's bitmap; a tap swaps it into the preview,
                // shows the button row and enables share.
                imageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5,0,5,0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                mygallery.addView(imageView);
            }
        } catch (IOException e) {
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.share) {
            // Without a tap the preview still shows an image, but share is refused until the flag
            // is set.
            if(isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }

        }
        // Every item, share included, is also handed to super.
        return super.onOptionsItemSelected(menuItem);
    }

    public void shareAsImage() {
        // getDrawingCache yields the preview as it is drawn, padding and scale included, rather
        // than the asset bitmap.
        this.playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = this.playImage.getDrawingCache();
        // A dot-prefixed folder, hidden in Unix-style listings, separate from the folder the save
        // button uses.
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        file.mkdirs();
        // The name ranges from photo-0.jpg to photo-9999.jpg. A name already in use is drawn
        // again.
        File file2 = new File(file, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (file2.exists()) file2 = new File(file, "photo-" + new Random().nextInt(10000) + ".jpg");
        // A write error stops here, so the scan and share run only after a good write.
        try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) throw new IOException();
            fileOutputStream.flush();
        } catch (Exception e) {
            this.playImage.setDrawingCacheEnabled(false);
            return;
        }
        // The media scanner is asked to index the file only after it was written.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file2)));
        // The content URI is granted through FileProvider; its authority must equal a provider the
        // app declares.
        Uri uriForFile = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file2);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
        intent.setType("image/jpeg");
        // The newer flag is available only from API 21 (LOLLIPOP); earlier releases use the older
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        this.playImage.setDrawingCacheEnabled(false);
    }

    public void onClick(View view) {
        int id = view.getId();
        // Sets the wallpaper from the preview as drawn, which before any tap is the last image
        // decoded in onCreate.
        if (id == R.id.btn_fon) {
            this.playImage.setDrawingCacheEnabled(true);
            try {
                WallpaperManager.getInstance(getApplicationContext()).setBitmap(this.playImage.getDrawingCache());
                // The toast shows only when setBitmap succeeds.
                Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
            }
        } else if (id == R.id.btn_save) {
            this.playImage.setDrawingCacheEnabled(true);
            Bitmap bitmap = this.playImage.getDrawingCache();
            // A visible folder named after the app, unlike the hidden one share writes to.
            File file = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
            file.mkdirs();
            // For example photo-512.jpg; the loop below redraws until no file by that name exists.
            String str = "photo-" + new Random().nextInt(10000) + ".jpg";
            while (new File(file, str).exists()) str = "photo-" + new Random().nextInt(10000) + ".jpg";
            File file2 = new File(file, str);
            try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
                // A failed compress throws, so the saved toast does not show.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) throw new IOException();
                fileOutputStream.flush();
                Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
            }
            // Broadcast after the try block on both outcomes, for the same name str.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(new File(file, str)));
            sendBroadcast(intent);
        }
    }
}
