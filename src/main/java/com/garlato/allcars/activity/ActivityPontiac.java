/*
 * Shows a gallery of car photos bundled in the app's assets, choosing the asset folder and toolbar
 * title from the "item" string in the launching intent. onCreate decodes every file in that folder
 * and adds a tappable thumbnail for each to a strip. Tapping a thumbnail shows it in the large
 * view, reveals the button row and sets isImageSeted. The share menu item checks that flag before
 * calling shareAsImage. The wallpaper and save buttons, the share action and the large view all
 * use one image source: the drawing cache of playImage, which holds whatever the large view
 * currently draws.
 */
package com.garlato.allcars.activity;

import android.app.WallpaperManager;
import android.content.Context;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.garlato.allcars.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class ActivityPontiac extends AppCompatActivity implements View.OnClickListener {

    /**
     * Receives the "item" extra, which is compared exactly (case-sensitive) against a fixed set of
     * model names.
     */
    String item;
    /**
     * Asset folder relative to the assets root. It is set only when item matches one of the names
     * below, for example "G6" gives "Pontiac/g6".
     */
    private String galleryDirectoryName;
    ImageView playImage;
    Button btnsave, btnfon;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Set to true only by a thumbnail tap and never reset here. Sharing is refused while it is
     * false.
     */
    private boolean isImageSeted = false;
    AdView adView;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // Loads the banner with a default ad request that has no extra targeting.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow in the toolbar closes this screen.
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
        final LinearLayout myGallery = findViewById(R.id.mygallery1);
        final LinearLayout buttonLayout = findViewById(R.id.ll_btn);
        String[] imagePaths;
        // Without extras, no folder or title is chosen here.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            item = b.getString("item");
            // The names are distinct, so at most one of these independent checks matches. Each
            // match sets the folder and a display title, for example "Grand Prix" gives
            // "Pontiac/gprix" and "Pontiac Grand Prix".
            if (item.equals("Aztec")) {
                galleryDirectoryName = "Pontiac/aztec";
                toolbarTitle.setText("Pontiac Aztec");
            }
            if (item.equals("Bonneville")) {
                galleryDirectoryName = "Pontiac/bonnevill";
                toolbarTitle.setText("Pontiac Bonneville");
            }
            if (item.equals("G4")) {
                galleryDirectoryName = "Pontiac/g4";
                toolbarTitle.setText("Pontiac G4");
            }
            if (item.equals("G5")) {
                galleryDirectoryName = "Pontiac/g5";
                toolbarTitle.setText("Pontiac G5");
            }
            if (item.equals("G6")) {
                galleryDirectoryName = "Pontiac/g6";
                toolbarTitle.setText("Pontiac G6");
            }
            if (item.equals("G8")) {
                galleryDirectoryName = "Pontiac/g8";
                toolbarTitle.setText("Pontiac G8");
            }
            if (item.equals("Grand Prix")) {
                galleryDirectoryName = "Pontiac/gprix";
                toolbarTitle.setText("Pontiac Grand Prix");
            }
            if (item.equals("GTO")) {
                galleryDirectoryName = "Pontiac/gto";
                toolbarTitle.setText("Pontiac GTO");
            }
            if (item.equals("Montana")) {
                galleryDirectoryName = "Pontiac/montana";
                toolbarTitle.setText("Pontiac Montana");
            }
            if (item.equals("Solstice")) {
                galleryDirectoryName = "Pontiac/solstice";
                toolbarTitle.setText("Pontiac Solstice");
            }
            if (item.equals("Torrent")) {
                galleryDirectoryName = "Pontiac/torrent";
                toolbarTitle.setText("Pontiac Torrent");
            }
            if (item.equals("Vibe")) {
                galleryDirectoryName = "Pontiac/vibe";
                toolbarTitle.setText("Pontiac Vibe");
            }
        }
        AssetManager assetManager = getAssets();
        try {
            // list returns the bare file names inside the folder. Each is opened by joining it to
            // the folder with "/".
            imagePaths = assetManager.list(galleryDirectoryName);
            for (String path : imagePaths) {
                InputStream inputStream = assetManager.open(galleryDirectoryName + "/" + path);
                // Each image is decoded at full size, and the thumbnail and its listener keep that
                // same Bitmap in memory.
                final Bitmap bmp = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // The large view is overwritten on every pass, so after the loop it shows the last
                // listed image. isImageSeted is still false at that point, so sharing waits for a
                // tap.
                playImage.setImageBitmap(bmp);
                final ImageView imageViewThumb = new ImageView(getApplicationContext());
                // The thumbnail size is 350×225 pixels, cropped to fill. Padding of 10 on the
                // sides and 70 on the top and bottom narrows the drawn area inside that box.
                imageViewThumb.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageViewThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageViewThumb.setImageBitmap(bmp);
                imageViewThumb.setPadding(10, 70, 10, 70);
                // bmp is final and local to this iteration, so each thumbnail's listener shows its
                // own image.
                imageViewThumb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bmp);
                        playImage.setPadding(5, 0, 5, 0);
                        // The wallpaper and save buttons become reachable only after the first
                        // tap.
                        buttonLayout.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                // Thumbnails are appended in the order that list returned them.
                myGallery.addView(imageViewThumb);
            }
        }catch (IOException e) {}
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The gallery_main menu supplies the share item checked below.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share id is handled here. Every selection, share included, is still passed to
        // the superclass, and its result is returned.
        if(item.getItemId() == R.id.share){
            if (isImageSeted){
                shareAsImage();
            }else{
                Toast.makeText(ActivityPontiac.this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Renders what the large view currently draws into a JPEG in a hidden folder (the app name
     * prefixed with ".") under external storage. It then offers the file to other apps through a
     * chooser.
     */
    public void shareAsImage() {
        // getDrawingCache returns a bitmap only while caching is enabled. Both exit paths disable
        // caching again.
        playImage.setDrawingCacheEnabled(true);
        Bitmap b = playImage.getDrawingCache();
        File dir = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        dir.mkdirs();
        // nextInt(10000) gives 0..9999, e.g. "photo-42.jpg". A name already in use is drawn
        // again.
        File file = new File(dir, "photo-"+new Random().nextInt(10000)+".jpg");
        while (file.exists()) file = new File(dir, "photo-"+new Random().nextInt(10000)+".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // A false result from compress is turned into an exception so the failure path runs.
            // Quality 100 is the highest JPEG setting.
            if (!b.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
            fos.flush();
        } catch (Exception e) {
            // If the write fails, the cache is released and nothing is scanned or shared.
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // Asks the media scanner to index the new file.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // The authority is the package name plus ".my.package.name.provider". It must equal a
        // provider declared for this app whose configured paths cover the hidden folder, or
        // getUriForFile throws.
        Uri imageUri = FileProvider.getUriForFile(ActivityPontiac.this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent i = new Intent(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_STREAM, imageUri);
        i.setType("image/jpeg");
        // On API 21 and above the share target opens as a new document. Older versions use the
        // clear-when-task-reset flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(i, getString(R.string.share)));
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        // Shared click handler for the two buttons in the button row.
        switch (v.getId()) {
            case R.id.btn_fon:
                // The wallpaper comes from the drawing cache, so it has the view's rendered size
                // and padding, not the decoded asset's.
                playImage.setDrawingCacheEnabled(true);
                try {
                    Context c = getApplicationContext();
                    WallpaperManager wpm = WallpaperManager.getInstance(c);
                    Bitmap bmp = playImage.getDrawingCache();
                    // setBitmap can throw IOException. In that case the toast is skipped and
                    // nothing else happens.
                    wpm.setBitmap(bmp);
                    Toast.makeText(ActivityPontiac.this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap b = playImage.getDrawingCache();
                // Saves go to a visible folder named after the app, unlike the dot-prefixed folder
                // that share uses.
                File dir = new File(Environment.getExternalStorageDirectory().toString() + "/"+ getString(R.string.app_name));
                dir.mkdirs();
                // The name is drawn from photo-0.jpg to photo-9999.jpg and redrawn until no file
                // with that name exists in the folder.
                String fname = "photo-"+new Random().nextInt(10000)+".jpg";
                while (new File(dir, fname).exists()) fname = "photo-"+new Random().nextInt(10000)+".jpg";
                File file = new File(dir, fname);
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    if (!b.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
                    fos.flush();
                    // The confirmation appears only after compress succeeds.
                    Toast.makeText(ActivityPontiac.this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                // The scan request is sent after the write block whether or not the write
                // succeeded.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(Uri.fromFile(new File(dir, fname)));
                sendBroadcast(mediaScanIntent);
                break;
        }
    }

}
