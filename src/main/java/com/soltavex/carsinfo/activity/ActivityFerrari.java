/*
 * Shows a photo gallery for one Ferrari model picked by the "item" string extra. onCreate maps the
 * extra to an asset folder and a title, then decodes every image in that folder. Each decoded
 * image becomes a thumbnail and is also placed in the large view, so the last file listed is on
 * screen once loading finishes. Tapping a thumbnail shows its image and the button row and sets
 * isImageSeted, which gates the share menu item. Share, save and wallpaper all read the large
 * view's drawing cache. Share and save write a numbered JPEG to external storage and request a
 * media scan; share then opens a chooser with a FileProvider URI.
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

/**
 * Handles clicks on the save and wallpaper buttons itself, while the back arrow and each thumbnail
 * use anonymous listeners.
 */
public class ActivityFerrari extends AppCompatActivity implements View.OnClickListener {
    TextView toolbarTitle;
    Toolbar toolbar;
    ImageView playImage;
    Button btnsave, btnfon;
    String item;
    /**
     * Set to true only by a thumbnail tap and read only when the share item is chosen. Loading the
     * gallery in onCreate does not set it, even though the loop puts an image in the large view.
     */
    private boolean isImageSeted = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // The banner request carries no extra options and is sent as soon as the layout exists.
        adView = (AdView) (findViewById(R.id.adView_banner));
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
        toolbarTitle  = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The toolbar's back arrow finishes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);
        playImage = findViewById(R.id.displayImage);
        LinearLayout ll_image_root = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);
        // Without extras, item and galleryDirectoryName stay unset and the title keeps the
        // layout's text.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The keys are distinct, so at most one of these separate checks matches. Comparison
            // is exact and case-sensitive. Some keys keep a year that only the folder uses: "FXX K
            // (2016)" maps to "Ferrari/fxxk(2016)" but is titled "Ferrari FXX K". "fxx k (2016)"
            // matches nothing and leaves the folder unset.
            item = extras.getString("item");
            if (item.equals("360")) {
                galleryDirectoryName = "Ferrari/360";
                toolbarTitle.setText("Ferrari 360");
            }
            if (item.equals("458")) {
                galleryDirectoryName = "Ferrari/458";
                toolbarTitle.setText("Ferrari 458");
            }
            if (item.equals("488 GTB")) {
                galleryDirectoryName = "Ferrari/488_gtb";
                toolbarTitle.setText("Ferrari 488 GTB");
            }
            if (item.equals("575M")) {
                galleryDirectoryName = "Ferrari/575m";
                toolbarTitle.setText("Ferrari 575M");
            }
            if (item.equals("599")) {
                galleryDirectoryName = "Ferrari/599";
                toolbarTitle.setText("Ferrari 599");
            }
            if (item.equals("612")) {
                galleryDirectoryName = "Ferrari/612";
                toolbarTitle.setText("Ferrari 612");
            }
            if (item.equals("812 Superfast")) {
                galleryDirectoryName = "Ferrari/812";
                toolbarTitle.setText("Ferrari 812 Superfast");
            }
            if (item.equals("California")) {
                galleryDirectoryName = "Ferrari/california";
                toolbarTitle.setText("Ferrari California");
            }
            if (item.equals("Enzo")) {
                galleryDirectoryName = "Ferrari/enzo";
                toolbarTitle.setText("Ferrari Enzo");
            }
            if (item.equals("F12berlinetta")) {
                galleryDirectoryName = "Ferrari/f12b";
                toolbarTitle.setText("Ferrari F12berlinetta");
            }
            if (item.equals("F430")) {
                galleryDirectoryName = "Ferrari/f430";
                toolbarTitle.setText("Ferrari F430");
            }
            if (item.equals("FF")) {
                galleryDirectoryName = "Ferrari/ff";
                toolbarTitle.setText("Ferrari FF");
            }
            if (item.equals("FXX K (2016)")) {
                galleryDirectoryName = "Ferrari/fxxk(2016)";
                toolbarTitle.setText("Ferrari FXX K");
            }
            if (item.equals("GTC4 Lusso (2016)")) {
                galleryDirectoryName = "Ferrari/gtc4lusso(2016)";
                toolbarTitle.setText("Ferrari GTC4Lusso");
            }
            if (item.equals("LaFerrari")) {
                galleryDirectoryName = "Ferrari/laferr";
                toolbarTitle.setText("Ferrari LaFerrari");
            }
            if (item.equals("Portofino")) {
                galleryDirectoryName = "Ferrari/portofino";
                toolbarTitle.setText("Ferrari Portofino");
            }
        }
        AssetManager as = getAssets();

        // Builds the thumbnail strip from the model's asset folder; an unreadable asset stops the strip there
        try {
            // list gives names relative to the folder, so each one is joined back onto the folder
            // path before opening.
            String[] filnames = as.list(galleryDirectoryName);
            for (String currentfile : filnames) {
                InputStream mystr = as.open(galleryDirectoryName + "/" + currentfile);
                // The bitmap is decoded fully before the stream closes. It is final so the tap
                // listener below can capture it.
                final Bitmap bitmap = BitmapFactory.decodeStream(mystr);
                mystr.close();
                // Every decoded image overwrites the large view in turn, so with files a, b and c
                // the view ends showing c. This does not change isImageSeted or the button row's
                // visibility.
                playImage.setImageBitmap(bitmap);
                ImageView cst_img = new ImageView(getApplicationContext());
                // Thumbnails are 350 by 225 pixels and cropped to fill. After the 10 and 70 pixel
                // padding, the drawing area is 330 by 85 pixels.
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(350, 225);
                cst_img.setLayoutParams(lp);
                cst_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cst_img.setImageBitmap(bitmap);
                cst_img.setPadding(10, 70, 10, 70);
                cst_img.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Showing the tapped bitmap and then setting the flag means share only
                        // runs once the user has picked an image.
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                ll_image_root.addView(cst_img);
            }
        } catch (IOException e) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu holding the share item. Returning true makes the menu appear.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int action_id = item.getItemId();
        // Without a tapped thumbnail, share only shows a toast. All items still reach the
        // superclass afterward.
        if (action_id == R.id.share) {
            if(isImageSeted){
                shareAsImage();
            }else{
                Toast.makeText(ActivityFerrari.this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }

        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Saves the displayed image into a dot-prefixed folder under external storage, which is hidden
     * from listings by the usual convention, then shares it. mkdirs leaves an existing folder
     * unchanged.
     */
    public void shareAsImage(){
        // The cache captures the view as drawn, padding and scaling included, not the asset file.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        File root = new File(Environment.getExternalStorageDirectory()
                .toString());
        File myDir = new File(root + "/."+getString(R.string.app_name));
        myDir.mkdirs();
        Random generator = new Random();
        // The name falls in the range photo-0.jpg to photo-9999.jpg. A number whose file already
        // exists is drawn again.
        int n = 10000;
        n = generator.nextInt(n);
        String fname = "photo-"+ n +".jpg";
        while (new File(myDir, fname).exists()) fname = "photo-"+ generator.nextInt(10000) +".jpg";
        File file = new File (myDir, fname);

        try (FileOutputStream out = new FileOutputStream(file)) {
            // A false return from compress becomes an exception, so an encoding failure takes the
            // same early exit as an I/O error.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        }catch(Exception e){
            // On failure the cache is released and the method returns before scanning or sharing.
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // Asking the media scanner to index the file makes it show up in gallery apps.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // The authority must match a FileProvider declared for the app, and the file must lie
        // under a path it exposes; otherwise getUriForFile throws.
        Uri  photoURI = FileProvider.getUriForFile(ActivityFerrari.this,
                getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, photoURI);
        share.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        // The chooser, titled by the share string resource, lets the user pick the receiving app.
        startActivity(Intent.createChooser(share, getString(R.string.share)));
        // Disabling the cache destroys it, so the next capture draws the view again.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        // One listener serves both buttons, so the clicked view's id selects the action.
        int id = v.getId();
        switch (id) {
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                try{
                    WallpaperManager myWallpaperManager= WallpaperManager.getInstance(getApplicationContext());
                    // The captured view replaces the system wallpaper. An IOException skips the
                    // confirmation toast and nothing else happens.
                    myWallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(ActivityFerrari.this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                }catch(IOException ioe){
                }
                break;
            case R.id.btn_save:
                // Same capture and file naming as shareAsImage. The saved toast appears only when
                // compressing and flushing the stream did not throw.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                File root = new File(Environment.getExternalStorageDirectory()
                        .toString());
                // Unlike shareAsImage, this folder has no leading dot, so saved photos stay
                // visible in a folder named after the app.
                File myDir = new File(root + "/"+getString(R.string.app_name));
                myDir.mkdirs();
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String fname = "photo-"+ n +".jpg";
                while (new File(myDir, fname).exists()) fname = "photo-"+ generator.nextInt(10000) +".jpg";
                File file = new File (myDir, fname);

                // Same encode-or-throw rule as shareAsImage. Here a failure only suppresses the
                // saved toast and does not return early.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    Toast.makeText(ActivityFerrari.this, getString(R.string.saved) , Toast.LENGTH_SHORT).show();
                }catch(Exception e){
                }
                // The scan request follows the try block, so it is sent for the chosen name
                // whether or not the file was written.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(new File(myDir, fname));
                intent.setData(contentUri);
                sendBroadcast(intent);
                break;
        }
    }

    /**
     * Declared after the methods but assigned in onCreate before any use. galleryDirectoryName is
     * read only by the asset loop there.
     */
    AdView adView;
    private String galleryDirectoryName;
}
