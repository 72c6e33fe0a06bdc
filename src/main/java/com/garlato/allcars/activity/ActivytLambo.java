/*
 * Shows one gallery of bundled asset images chosen by the "item" extra, and lets the user set the
 * shown image as wallpaper, save it or share it. onCreate maps the item to an asset folder and a
 * toolbar title, then decodes every file in that folder into a tappable thumbnail in the strip
 * layout. Tapping a thumbnail shows it in the large view, reveals the button row and sets
 * isImageSeted, which the share menu checks. Wallpaper, save and share all read the large view's
 * drawing cache, so they capture the view as drawn, padding included, rather than the asset file.
 */
package com.garlato.allcars.activity;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest.Builder;
import com.google.android.gms.ads.AdView;
import com.garlato.allcars.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class ActivytLambo extends AppCompatActivity implements OnClickListener {
    String item;
    /**
     * Set only by a thumbnail tap. The decode loop also fills playImage but leaves this false, so
     * sharing is refused until the user picks an image.
     */
    private boolean isImageSeted = false;
    AdView adView;
    Button btnfon;
    Button btnsave;
    /**
     * Asset path relative to the asset root, set by the item match in onCreate and then listed and
     * opened there.
     */
    private String galleryDirectoryName;
    ImageView playImage;
    Toolbar toolbar;
    TextView toolbarTitle;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        this.adView = findViewById(R.id.adView_banner);
        this.adView.loadAd(new Builder().build());
        this.toolbarTitle = findViewById(R.id.toolbar_title);
        this.toolbarTitle.setTextColor(Color.WHITE);
        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        this.toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        this.toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow ends the activity, which returns to whatever started it.
        this.toolbar.setNavigationOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                ActivytLambo.this.finish();
            }
        });
        this.btnsave = findViewById(R.id.btn_save);
        // Both buttons share this activity's onClick, which branches on the view id.
        this.btnsave.setOnClickListener(this);
        this.btnfon = findViewById(R.id.btn_fon);
        this.btnfon.setOnClickListener(this);
        this.playImage = findViewById(R.id.displayImage);
        AssetManager asset = getAssets();
        LinearLayout layout1 = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.item = extras.getString("item");
            // Each check is a separate if rather than else-if, but the keys are distinct, so at
            // most one branch runs. Items that differ only by a year suffix get their own folder
            // but share the plain model's title.
            if (this.item.equals("Aventador")) {
                this.galleryDirectoryName = "Lamborghini/aventador";
                this.toolbarTitle.setText("Lamborghini Aventador");
            }
            if (this.item.equals("Aventador (2017)")) {
                this.galleryDirectoryName = "Lamborghini/aventador(2017)";
                this.toolbarTitle.setText("Lamborghini Aventador");
            }
            if (this.item.equals("Centanario (2016)")) {
                this.galleryDirectoryName = "Lamborghini/centanario(2016)";
                this.toolbarTitle.setText("Lamborghini Centanario");
            }
            if (this.item.equals("Egoista")) {
                this.galleryDirectoryName = "Lamborghini/egoista";
                this.toolbarTitle.setText("Lamborghini Egoista");
            }
            if (this.item.equals("Gallardo")) {
                this.galleryDirectoryName = "Lamborghini/gallardo";
                this.toolbarTitle.setText("Lamborghini Gallardo");
            }
            if (this.item.equals("Huracan")) {
                this.galleryDirectoryName = "Lamborghini/huracan";
                this.toolbarTitle.setText("Lamborghini Huracan");
            }
            if (this.item.equals("Murcielago")) {
                this.galleryDirectoryName = "Lamborghini/murc";
                this.toolbarTitle.setText("Lamborghini Murcielago");
            }
            if (this.item.equals("Reventon")) {
                this.galleryDirectoryName = "Lamborghini/reventon";
                this.toolbarTitle.setText("Lamborghini Reventon");
            }
            if (this.item.equals("Sesto Elemento")) {
                this.galleryDirectoryName = "Lamborghini/s_elemento";
                this.toolbarTitle.setText("Sesto Elemento");
            }
            if (this.item.equals("Urus")) {
                this.galleryDirectoryName = "Lamborghini/urus";
                this.toolbarTitle.setText("Urus");
            }
            if (this.item.equals("Veneno")) {
                this.galleryDirectoryName = "Lamborghini/veneno";
                this.toolbarTitle.setText("Lamborghini Veneno");
            }
        }
        // Any IOException from list, open or close ends the loop with no message; thumbnails added
        // before it stay in the strip.
        try {
            // list returns only the entry names, so each name is joined back onto the folder
            // before open. An empty folder adds no thumbnails.
            for (String filePath : asset.list(this.galleryDirectoryName)) {
                InputStream is = asset.open(this.galleryDirectoryName + "/" + filePath);
                // The whole image is decoded at full size, and the same Bitmap backs both the
                // thumbnail and, once tapped, the large view.
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // This runs on every pass, so after the loop the large view holds the last listed
                // image.
                playImage.setImageBitmap(bitmap);
                ImageView imageView = new ImageView(getApplicationContext());
                // The size is fixed at 350 x 225 px. With 10 px padding left and right and 70 px
                // top and bottom, the image area is 330 x 85 px, and it is center-cropped to fill
                // that area.
                imageView.setLayoutParams(new LayoutParams(350, 225));
                imageView.setScaleType(ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                imageView.setOnClickListener(new OnClickListener() {
                    public void onClick(View view) {
                        // bitmap is final, so each listener captures the image decoded for its own
                        // thumbnail.
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        // ll appears on the first tap.
                        ll.setVisibility(View.VISIBLE);
                        ActivytLambo.this.isImageSeted = true;
                    }
                });

                layout1.addView(imageView);
            }
        } catch (IOException iOException) {
        }
    }

    /**
     * Inflates the gallery menu whose share item onOptionsItemSelected handles; returning true
     * makes the menu show.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    /**
     * Only the share id is handled here. Every item, share included, is then passed to the
     * superclass, and its result is returned.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes the drawn view to a JPEG in a dot-prefixed folder under external storage, which is
     * separate from the save folder, then offers the file through a share chooser.
     */
    public void shareAsImage() {
        // The cache holds the view as rendered at its current size, so the shared image includes
        // the 5 px side padding set on tap.
        this.playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = this.playImage.getDrawingCache();
        File myDir = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        myDir.mkdirs();
        // The number is 0 to 9999, e.g. "photo-4821.jpg". A name already in use is drawn again.
        File file = new File(myDir, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (file.exists()) file = new File(myDir, "photo-" + new Random().nextInt(10000) + ".jpg");
        // A failed write ends here; the scan and share below do not run.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress returns false instead of throwing; turning that into an IOException sends
            // it to the same cleanup and early return.
            if (!bitmap.compress(CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // The cache is turned off on this early exit too, as at the end of the success path.
            this.playImage.setDrawingCacheEnabled(false);
            return;
        }
        // Asks the media scanner to index the new file.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // The authority must match a FileProvider declared for this package, and that provider
        // must cover this folder, or getUriForFile throws.
        Uri uriForFile = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uriForFile);
        shareIntent.setType("image/jpeg");
        // On API 21 and up the shared task opens as its own document; older versions use the flag
        // that clears it when the task is reset.
        if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        this.playImage.setDrawingCacheEnabled(false);
    }

    /**
     * Handles the two buttons registered in onCreate; any other id returns at once.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_fon:
                // Enabling the cache lets getDrawingCache return the view's current pixels as a
                // Bitmap.
                this.playImage.setDrawingCacheEnabled(true);
                try {
                    // setBitmap can throw IOException; in that case the branch returns with no
                    // toast.
                    WallpaperManager.getInstance(getApplicationContext()).setBitmap(this.playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                    return;
                } catch (IOException e) {
                    return;
                }
            case R.id.btn_save:
                this.playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = this.playImage.getDrawingCache();
                // Unlike shareAsImage, this folder has no dot prefix, so saves and shares land in
                // different places.
                File myDir = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                myDir.mkdirs();
                // Same naming as in shareAsImage: 0 to 9999, and a name in use is drawn again.
                String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(myDir, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                File file = new File(myDir, fname);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // A false return becomes an IOException, so the toast below shows only after a
                    // full write.
                    if (!bitmap.compress(CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e2) {
                }
                // The scan request runs after the try on both outcomes, and it uses the same name
                // the write used.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(myDir, fname)));
                sendBroadcast(intent);
                return;
            default:
                return;
        }
    }
}
