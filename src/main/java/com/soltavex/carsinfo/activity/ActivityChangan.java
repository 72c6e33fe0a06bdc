/*
 * Shows a gallery of bundled images from an asset folder chosen by the launching intent's "item"
 * extra, with a strip of thumbnails and one large view. Tapping a thumbnail puts its bitmap in the
 * large view, shows the button row and sets the flag that the share menu checks. The save button,
 * the wallpaper button and the share menu all capture the large view's drawing cache, not the
 * asset bitmap. Save and share both write that capture as a JPEG under external storage and
 * broadcast a media-scan request. Share then sends the file through a content URI.
 */
package com.soltavex.carsinfo.activity;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

public class ActivityChangan extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set to true only by a thumbnail tap and never reset. Only the share menu item reads it.
     */
    private boolean isImageSeted = false;
    ImageView playImage;
    Button btnsave;
    Button btnfon;
    AdView adView;
    /**
     * Asset subfolder listed in onCreate. It is assigned only when the "item" extra matches one of
     * the six names below.
     */
    private String galleryDirectoryName;
    String item;
    TextView toolbarTitle;
    Toolbar toolbar;
    /**
     * Sets up the toolbar, whose back arrow finishes the activity, and loads a banner ad. It
     * routes both buttons to this activity's onClick, then fills the thumbnail strip from the
     * assets.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);


        adView =  findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(android.graphics.Color.WHITE);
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

        playImage = findViewById(R.id.displayImage);

         final LinearLayout myGallery = findViewById(R.id.mygallery1);
         final LinearLayout ll = findViewById(R.id.ll_btn);
        Bundle extras = getIntent().getExtras();

        // The checks are separate ifs that each set the folder and the title, e.g. "CS35" selects
        // "Changan/cs35". A name that matches none leaves both unset.
        if (extras != null) {
            item = extras.getString("item");
            if (item.equals("Benni")) {
                galleryDirectoryName = "Changan/benni";
                toolbarTitle.setText("Changan Benni");
            }
            if (item.equals("CM8")) {
                galleryDirectoryName = "Changan/cm8";
                toolbarTitle.setText("Changan CM-8");}
            if (item.equals("CS35")) {
                galleryDirectoryName = "Changan/cs35";
                toolbarTitle.setText("Changan CS35");}
            if (item.equals("Eado")) {
                galleryDirectoryName = "Changan/eado";
                toolbarTitle.setText("Changan Eado");}
            if (item.equals("Raeton")) {
                galleryDirectoryName = "Changan/raeton";
                toolbarTitle.setText("Changan Raeton");}
            if (item.equals("Z-Shine")) {
                galleryDirectoryName = "Changan/zshine";
                toolbarTitle.setText("Changan Z-Shine");}
        }

        try {
            // Each listed file is decoded once. The same Bitmap goes to the thumbnail and, on tap,
            // to the large view. The large view is also set on every pass, so after the loop it
            // shows the last listed file before any tap.
            for( String fileName : getAssets().list(galleryDirectoryName)) {
                InputStream is = getAssets().open(galleryDirectoryName + '/' + fileName);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                playImage.setImageBitmap(bitmap);
                ImageView sm_img = new ImageView(getApplicationContext());
                 // Thumbnails are fixed at 350 by 225 pixels and cropped to fill. The 70-pixel top
                 // and bottom padding shrinks the visible image inside that box.
                 sm_img.setLayoutParams(new ViewGroup.LayoutParams(350,225));
                 sm_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                sm_img.setImageBitmap(bitmap);
                 sm_img.setPadding(10,70,10,70);
                // The listener captures this iteration's final bitmap, so each thumbnail restores
                // its own image rather than the last one decoded.
                sm_img.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5,0,5,0);

                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                myGallery.addView(sm_img);
            }}
        catch (IOException e) {
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Sharing is offered only after a thumbnail tap; otherwise a toast is shown. The
        // superclass result is returned in both cases.
        if (id == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            }
            else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {
            // The cache renders the view as drawn, including its padding, so the saved file
            // matches what is on screen. It is turned off again on both the failure and success
            // exits.
            playImage.setDrawingCacheEnabled(true);
            Bitmap bm = playImage.getDrawingCache();

            // This folder's name starts with a dot, which keeps it apart from the save button's
            // folder that uses the bare app name.
            final File dir = new File(Environment.getExternalStorageDirectory()
                    .toString()
                    +"/."
                    + getString(R.string.app_name));
            dir.mkdirs();
            Random generator = new Random();
            int n = 10000;
            // n is 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg, and a number whose
            // file already exists is drawn again.
            n = generator.nextInt(n);
            while (new File(dir, "photo-"+n+".jpg").exists()) n = generator.nextInt(10000);
            File file = new File(dir, "photo-"+n+".jpg");

            try (FileOutputStream out = new FileOutputStream(file)) {
                // A false return from compress is turned into an IOException, so the single catch
                // handles both kinds of failure. The method then returns without scanning or
                // sharing.
                if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                out.flush();
            } catch (Exception e) {
                playImage.setDrawingCacheEnabled(false);
                return;
            }

            // The scan broadcast asks the media store to index the new file so other apps can find
            // it.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            mediaScanIntent.setData(uri);
            this.sendBroadcast(mediaScanIntent);

            String pkgName = getApplicationContext().getPackageName();
            // The authority is the package name plus a fixed suffix. FileProvider resolves it only
            // if a provider with that exact authority is declared.
            Uri photoURI = FileProvider.getUriForFile(this, pkgName + ".my.package.name.provider", file);

            Intent share = new Intent(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, photoURI);
            share.setType("image/jpeg");
            // On Lollipop and above the chooser opens as a new document; older versions fall back
            // to clearing the task when it is reset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            }
            else {
                share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            }

            startActivity(Intent.createChooser(share, getString(R.string.share)));

            playImage.setDrawingCacheEnabled(false);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Captures the large view the same way as shareAsImage, but into the folder without
            // the leading dot. The toast appears only after compress and flush succeed.
            case R.id.btn_save: {
                playImage.setDrawingCacheEnabled(true);
                Bitmap bm = playImage.getDrawingCache();

                final File dir = new File(Environment.getExternalStorageDirectory()
                        .toString()
                        +"/"
                        + getString(R.string.app_name));
                dir.mkdirs();
                Random generator = new Random();
                int n = 10000;
                // This uses the same scheme as shareAsImage: a random number from 0 to 9999,
                // redrawn while photo-n.jpg already exists.
                n = generator.nextInt(n);
                while (new File(dir, "photo-"+n+".jpg").exists()) n = generator.nextInt(10000);
                String photoname= "photo-"+n+".jpg";
                File file = new File(dir, photoname);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();

                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                }

                // The scan is requested even when the write failed, because the catch above
                // swallows the exception and execution continues.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);
                sendBroadcast(intent);

                break;
            }
            // Sets the device wallpaper from the view's current drawing cache. The toast shows
            // only if setBitmap does not throw.
            case R.id.btn_fon: {
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    myWallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();

                } catch (IOException e) {
                }

                break;
            }}
    }
}
