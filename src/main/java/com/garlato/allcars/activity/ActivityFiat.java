/*
 * Shows a picture gallery for one Fiat model, chosen by the "item" extra. onCreate maps that extra
 * to an asset folder and a toolbar title, then decodes every image in the folder into a thumbnail
 * strip and fills the large view. Tapping a thumbnail puts its bitmap in the large view, shows the
 * button row and sets the selected flag that the share menu checks. The share action, the
 * wallpaper button and the save button all read the large view's drawing cache, so they act on
 * whatever it currently shows. Shared copies go to a dot-prefixed folder under external storage,
 * and saved copies go to a folder named after the app.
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

public class ActivityFiat extends AppCompatActivity implements View.OnClickListener {
    AdView adView;
    Button btnsave, btnfon;
    /**
     * Only a thumbnail tap sets this to true. onOptionsItemSelected refuses to share until then,
     * even though the large view already shows the last picture loaded.
     */
    private boolean isImageSeted = false;
    String item;
    ImageView playImage;
    /**
     * Asset path relative to the assets root, such as "Fiat/500l". It stays null if the extra is
     * missing or matches no branch below.
     */
    private String galleryDirectoryName;
    Toolbar toolbar;
    TextView toolbarTitle;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        this.adView = findViewById(R.id.adView_banner);
        this.adView.loadAd(new AdRequest.Builder().build());
        this.toolbarTitle = findViewById(R.id.toolbar_title);
        this.toolbarTitle.setTextColor(Color.WHITE);
        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        this.toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        this.toolbar.setNavigationIcon(R.drawable.ic_back);
        // The toolbar's back arrow just closes this screen.
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ActivityFiat.this.finish();
            }
        });
        this.btnsave = findViewById(R.id.btn_save);
        this.btnsave.setOnClickListener(this);
        this.btnfon = findViewById(R.id.btn_fon);
        this.btnfon.setOnClickListener(this);
        this.playImage = findViewById(R.id.displayImage);
        final LinearLayout layout = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);
        // Each "if" is tested on its own, and the strings are distinct, so at most one branch sets
        // the folder and title. For example, "Qubo (2016)" gives the folder "Fiat/qubo(2016)" and
        // the title "Fiat Qubo", the same title that plain "Qubo" gets.
        Bundle bundle_for_get = getIntent().getExtras();
        if (bundle_for_get != null) {
            this.item = bundle_for_get.getString("item");
            if (this.item.equals("500")) {
                this.galleryDirectoryName = "Fiat/500";
                this.toolbarTitle.setText("Fiat 500");

            }
            if (this.item.equals("500L")) {
                this.galleryDirectoryName = "Fiat/500l";
                this.toolbarTitle.setText("Fiat 500L");
            }
            if (this.item.equals("600")) {
                this.galleryDirectoryName = "Fiat/600";
                this.toolbarTitle.setText("Fiat 600");
            }
            if (this.item.equals("Albea")) {
                this.galleryDirectoryName = "Fiat/albea";
                this.toolbarTitle.setText("Fiat Albea");
            }
            if (this.item.equals("Bravo")) {
                this.galleryDirectoryName = "Fiat/bravo";
                this.toolbarTitle.setText("Fiat Bravo");
            }
            if (this.item.equals("Croma")) {
                this.galleryDirectoryName = "Fiat/croma";
                this.toolbarTitle.setText("Fiat Croma");
            }
            if (this.item.equals("Doblo")) {
                this.galleryDirectoryName = "Fiat/doblo";
                this.toolbarTitle.setText("Fiat Doblo");
            }
            if (this.item.equals("Fiorio")) {
                this.galleryDirectoryName = "Fiat/fiorio";
                this.toolbarTitle.setText("Fiat Fiorio");
            }
            if (this.item.equals("Freemont")) {
                this.galleryDirectoryName = "Fiat/freemont";
                this.toolbarTitle.setText("Fiat Freemont");
            }
            if (this.item.equals("Fullback (2016)")) {
                this.galleryDirectoryName = "Fiat/fullback(2016)";
                this.toolbarTitle.setText("Fiat Fullback");
            }
            if (this.item.equals("Idea")) {
                this.galleryDirectoryName = "Fiat/idea";
                this.toolbarTitle.setText("Fiat Idea");
            }
            if (this.item.equals("Linea")) {
                this.galleryDirectoryName = "Fiat/linea";
                this.toolbarTitle.setText("Fiat Linea");
            }
            if (this.item.equals("Multipla")) {
                this.galleryDirectoryName = "Fiat/multipla";
                this.toolbarTitle.setText("Fiat Multipla");
            }
            if (this.item.equals("Panda")) {
                this.galleryDirectoryName = "Fiat/panda";
                this.toolbarTitle.setText("Fiat Panda");
            }
            if (this.item.equals("Punto")) {
                this.galleryDirectoryName = "Fiat/punto";
                this.toolbarTitle.setText("Fiat Punto");
            }
            if (this.item.equals("Qubo")) {
                this.galleryDirectoryName = "Fiat/qubo";
                this.toolbarTitle.setText("Fiat Qubo");
            }
            if (this.item.equals("Qubo (2016)")) {
                this.galleryDirectoryName = "Fiat/qubo(2016)";
                this.toolbarTitle.setText("Fiat Qubo");
            }
            if (this.item.equals("Sedici")) {
                this.galleryDirectoryName = "Fiat/sedici";
                this.toolbarTitle.setText("Fiat Sedici");
            }
            if (this.item.equals("Stilo")) {
                this.galleryDirectoryName = "Fiat/stilo";
                this.toolbarTitle.setText("Fiat Stilo");
            }
            if (this.item.equals("Tipo (2016)")) {
                this.galleryDirectoryName = "Fiat/tipo(2016)";
                this.toolbarTitle.setText("Fiat Tipo");
            }
            if (this.item.equals("Ulysse")) {
                this.galleryDirectoryName = "Fiat/ulisse";
                this.toolbarTitle.setText("Fiat Ulysse");
            }
        }
        try {
            // Makes one pass per asset name in the folder, in the order the list returns them.
            // Each file is decoded once, and the same Bitmap backs both its thumbnail and, through
            // the tap handler, the large view.
            for (String file : getAssets().list(this.galleryDirectoryName)) {
                InputStream is = getAssets().open(this.galleryDirectoryName + "/" + file);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // The large view is overwritten on every pass, so after the loop it shows the last
                // file listed.
                playImage.setImageBitmap(bitmap);
                ImageView image = new ImageView(getApplicationContext());
                // The box is 350 by 225 pixels. The 70-pixel top and bottom padding leaves 225 -
                // 140 = 85 pixels of height for the cropped picture.
                image.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageBitmap(bitmap);
                image.setPadding(10, 70, 10, 70);
                image.setOnClickListener(new View.OnClickListener() {
                    // Runs later, on a tap. It uses the bitmap and the button row captured from
                    // this pass of the loop.
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                layout.addView(image);
            }
        } catch (IOException e) {
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    /**
     * Only the share item is handled here. Every item, share included, is still passed on to the
     * superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share) {
            if (this.isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Caching is switched on before getDrawingCache, so the image captured is the large view as
     * rendered at its on-screen size, not the decoded asset. Caching is switched off again on the
     * failure return and after the chooser starts.
     */
    public void shareAsImage() {
        this.playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = this.playImage.getDrawingCache();
        // The dot prefix keeps shared copies in a separate folder from the one the save button
        // writes to.
        File direct = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        direct.mkdirs();
        // The number runs from 0 to 9999. A name that is already taken is drawn again.
        File file = new File(direct, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (file.exists()) file = new File(direct, "photo-" + new Random().nextInt(10000) + ".jpg");
        // A failed write ends the method without the scan and the share below.
        try (FileOutputStream outStream = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)) throw new IOException();
            outStream.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // Asks the media scanner to index the newly written file.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // The authority is the package name plus a fixed suffix. It must match a provider declared
        // for this app, and the file must lie under a path that provider exposes, or getUriForFile
        // throws.
        Uri bmpUri = FileProvider.getUriForFile(this, getApplicationContext()
                .getPackageName() + ".my.package.name.provider", file);

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        sharingIntent.setType("image/jpeg");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser lets the user pick the receiving app, with its title taken from a string
        // resource.
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share)));

        playImage.setDrawingCacheEnabled(false);
    }

    /**
     * Handles the wallpaper and save buttons. Any other view id returns without doing anything.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_fon:
                // The wallpaper gets the large view's rendered drawing cache. An IOException from
                // the wallpaper manager ends the case without any message.
                this.playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager.getInstance(getApplicationContext()).setBitmap(this.playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                    return;
                } catch (IOException e) {
                    return;
                }
            // Uses the same random naming as shareAsImage. The toast shows only
            // when the write finishes without an exception.
            case R.id.btn_save:

                this.playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = this.playImage.getDrawingCache();
                // Unlike shareAsImage, this folder has no dot prefix.
                File direct = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                direct.mkdirs();
                String fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(direct, fileName).exists()) fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
                File file = new File(direct, fileName);
                try (FileOutputStream outStream = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)) throw new IOException();
                    outStream.flush();
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e2) {
                }
                // Sent after the try block, for the same path as the file written above.
                Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scan.setData(Uri.fromFile(new File(direct, fileName)));
                sendBroadcast(scan);
                return;
            default:
                return;
        }
    }
}
