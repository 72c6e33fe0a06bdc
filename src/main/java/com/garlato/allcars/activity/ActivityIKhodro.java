/*
 * Shows the picture gallery for one Iran Khodro model. An "item" string from the starting intent
 * picks an asset folder and a toolbar title. Every image in that folder is decoded into a tappable
 * thumbnail row and into the large preview playImage. The save button, the wallpaper button and
 * the share menu item each read the picture back from playImage's drawing cache, not from the
 * decoded bitmaps. onCreate binds every view field the handlers use, so it has to run before any
 * of them. A thumbnail tap sets isImageSeted, which lets sharing go ahead.
 */
package com.garlato.allcars.activity;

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

/**
 * Acts as its own click listener for the save and wallpaper buttons, and onClick tells them apart
 * by view id.
 */
public class ActivityIKhodro extends AppCompatActivity implements View.OnClickListener {

   /**
    * Model key from the intent extras; only "Samand" and "Soren" map to a folder.
    */
   String item;
    TextView toolbarTitle;
    /**
     * Asset-relative folder such as "Iran Khodro/samand"; it stays null when item matches neither
     * key.
     */
    private String galleryDirectoryName;
    Button btnfon,btnsave;
    ImageView playImage;
    Toolbar toolbar;

    AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // The banner ad is requested once, when the screen is created.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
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
                // Closing the activity returns to whichever screen started it.
                finish();
            }
        });

         btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);

         btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);
        LinearLayout myGallery = findViewById(R.id.mygallery1);
        final LinearLayout ll_btn = findViewById(R.id.ll_btn);
        Bundle extras = getIntent().getExtras();

        // The two checks are independent, so for "Soren" only the second one matches, giving
        // folder "Iran Khodro/soren" and title "Iran Khodro Soren".
        if (extras != null) {
            item = extras.getString("item");

            if (item.equals("Samand"))
            {
                galleryDirectoryName = "Iran Khodro/samand";
                toolbarTitle.setText("Iran Khodro Samand");
            }

            if (item.equals("Soren"))
            {
                galleryDirectoryName = "Iran Khodro/soren";
                toolbarTitle.setText("Iran Khodro Soren");
            }

        }
        AssetManager mgr = getAssets();
        try {
            // list gives names relative to the folder, which is why the next line joins them to it
            // with "/".
            String[] list = mgr.list(galleryDirectoryName);
            for (String fileName:list){
                InputStream is = mgr.open(galleryDirectoryName+"/"+fileName);
                // The bitmap is final so that the tap listener below can capture it, and each
                // thumbnail then brings back its own image.
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // Each pass overwrites the preview, so after the loop it shows the last file
                // listed, even though isImageSeted is still false.
                playImage.setImageBitmap(bitmap);
                ImageView imageView = new ImageView(getApplicationContext());
                // Sizes are raw pixels: 350 wide by 225 high per thumbnail.
                imageView.setLayoutParams(new android.view.ViewGroup.LayoutParams(350,225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                // Padding of 70 above and 70 below leaves 225 − 140 = 85 pixels of height for the
                // cropped image.
                imageView.setPadding(10,70,10,70);

                imageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5,0,5,0);

                        // Makes the container of the save and wallpaper buttons visible once the
                        // user has picked a picture.
                        ll_btn.setVisibility(View.VISIBLE);
                        // onOptionsItemSelected reads this to decide whether to share.
                        isImageSeted = true;
                    }

                });

                myGallery.addView(imageView);

            }

        } catch (IOException e) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the share item is acted on here, but every id still reaches super, and its result
        // is what gets returned.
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
     * False until a thumbnail tap sets it, and nothing shown sets it back.
     */
    private boolean isImageSeted = false;

    /**
     * Writes the preview's rendered pixels as a JPEG to a dot-prefixed folder named after the app
     * at the external storage root. It then tells the media scanner about the file and offers it
     * to other apps through a FileProvider content Uri inside a chooser.
     */
    public void shareAsImage() {
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        // The "." prefix keeps shared files apart from the folder btn_save writes to.
        File root = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        root.mkdirs();
        // Names run from photo-0.jpg to photo-9999.jpg; a name already on disk is drawn again.
        String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(root, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        final File imageFile = new File(root, fname);

        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            // compress reports failure by returning false, and throwing here sends that case to
            // the catch, so nothing is shared.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();

        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(imageFile)));

        // getUriForFile resolves the file against the provider registered under this authority
        // (package name plus the fixed suffix), and the receiving app gets this content Uri
        // instead of a file path.
        final Uri phototUri = FileProvider.getUriForFile(
                this,
                getApplicationContext().getPackageName() + ".my.package.name.provider",
                imageFile);


        final Intent shareImageIntent = new Intent(Intent.ACTION_SEND);
        shareImageIntent.putExtra(Intent.EXTRA_STREAM, phototUri);
        shareImageIntent.setType("image/jpeg");
        // From API 21 (Lollipop) the chooser target opens as a new document, and older versions
        // use the clear-when-task-reset flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareImageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareImageIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        startActivity(Intent.createChooser(shareImageIntent, getString(R.string.share)));
        playImage.setDrawingCacheEnabled(false);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.btn_fon:

                // The wallpaper comes from the view's rendered cache, so it carries playImage's
                // padding and scaling rather than the original asset.
                playImage.setDrawingCacheEnabled(true);
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    // If setBitmap throws IOException, no confirmation toast is shown.
                    wallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(ActivityIKhodro.this,getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }


                break;

            case R.id.btn_save:

                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();

                // Same random naming as shareAsImage, so saved and shared files
                // draw from one pool of names.
                File root = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                // Visible folder named after the app, next to the hidden one that shareAsImage
                // uses.
                root.mkdirs();
                String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                File imageFile = new File(root, fname);

                try (FileOutputStream out = new FileOutputStream(imageFile)) {
                    //compress the bitmap and save in jpg format
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // Reached only when compress returned true and the flush succeeded.
                    Toast.makeText(ActivityIKhodro.this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                final Intent intent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // Rebuilds the same path from root and fname so the media scanner indexes the
                // saved file.
                intent.setData(Uri.fromFile(new File(root, fname)));
                sendBroadcast(intent);


                break;
        }

    }
}
