/*
 * Displays the photo gallery for one Porsche model, chosen from the "item" intent extra, which
 * maps to both an asset subfolder and a toolbar title. onCreate decodes each asset in that folder
 * into a thumbnail. A tap on a thumbnail moves its bitmap into the large view, shows the button
 * row and sets isImageSeted, which the share menu item requires. Saving, setting the wallpaper and
 * sharing all read the large view's drawing cache, so they act on the image last shown there.
 * Share writes to a hidden folder and hands the file out through a FileProvider URI. Save writes
 * to a visible folder and announces the file to the media scanner.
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

public class ActivityPorsche extends AppCompatActivity implements View.OnClickListener {
    /**
     * The model key from the launching intent, compared exactly against the names below.
     */
    String item;
    /**
     * Remains null when no name matches, because every assignment sits inside a match.
     */
    private String galleryDirectoryName;
    ImageView playImage;
    Button btnsave,btnfon;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Only the thumbnail listener sets this. onOptionsItemSelected reads it to decide between
     * sharing and a toast.
     */
    private boolean isImageSeted = false;
    AdView adView;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // Requests a banner ad with a default, untargeted request.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(),R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The toolbar's navigation arrow finishes the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnsave = findViewById(R.id.btn_save);
        // This activity is the click listener for both buttons, and onClick switches on their ids.
        btnsave.setOnClickListener(this);
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);
        playImage = findViewById(R.id.displayImage);
        final LinearLayout myGallery = findViewById(R.id.mygallery1);
        final LinearLayout buttonLayout = findViewById(R.id.ll_btn);
        String[] imagePaths;
        // With no extras bundle, none of the name checks run.
        Bundle b = getIntent().getExtras();
        if(b != null) {
            item = b.getString("item");
            // Several keys share a display title but not a folder. For example, "911" and "911
            // (2016)" both show "Porsche 911" but read "Porsche/911" and "Porsche/911(2016)".
            if (item.equals("718 Boxster (2016)")) {
                galleryDirectoryName = "Porsche/718boxster(2016)";
                toolbarTitle.setText("Porsche 718 Boxster");
            }
            if (item.equals("718 Cayman (2016)")) {
                galleryDirectoryName = "Porsche/718cayman(2016)";
                toolbarTitle.setText("Porsche 718 Cayman");
            }
            if (item.equals("911")) {
                galleryDirectoryName = "Porsche/911";
                toolbarTitle.setText("Porsche 911");
            }
            if (item.equals("911 (2016)")) {
                galleryDirectoryName = "Porsche/911(2016)";
                toolbarTitle.setText("Porsche 911");
            }
            if (item.equals("918")) {
                galleryDirectoryName = "Porsche/918";
                toolbarTitle.setText("Porsche 918");
            }
            // The key, folder and title all use the spelling "Boxter", separate from the "718
            // Boxster (2016)" entry.
            if (item.equals("Boxter")) {
                galleryDirectoryName = "Porsche/boxter";
                toolbarTitle.setText("Porsche Boxter");
            }
            if (item.equals("Carrera GT")) {
                galleryDirectoryName = "Porsche/carreragt";
                toolbarTitle.setText("Porsche Carrera GT");
            }
            if (item.equals("Cayenne")) {
                galleryDirectoryName = "Porsche/cayenne";
                toolbarTitle.setText("Porsche Cayenne");
            }
            if (item.equals("Cayenne (2016)")) {
                galleryDirectoryName = "Porsche/cayenne(2016)";
                toolbarTitle.setText("Porsche Cayenne");
            }
            if (item.equals("Cayenne (2017)")) {
                galleryDirectoryName = "Porsche/cayenne(2017)";
                toolbarTitle.setText("Porsche Cayenne");
            }
            if (item.equals("Cayman")) {
                galleryDirectoryName = "Porsche/cayman";
                toolbarTitle.setText("Porsche Cayman");
            }
            if (item.equals("Macan")) {
                galleryDirectoryName = "Porsche/macan";
                toolbarTitle.setText("Porsche Macan");
            }
            if (item.equals("Panamera")) {
                galleryDirectoryName = "Porsche/panamera";
                toolbarTitle.setText("Porsche Panamera");
            }
            if (item.equals("Panamera (2016)")) {
                galleryDirectoryName = "Porsche/panamera(2016)";
                toolbarTitle.setText("Porsche Panamera");
            }
        }
        AssetManager assetManager = getAssets();
        try {
            // Returns file names only, so each one is prefixed with the folder and "/" before
            // opening.
            imagePaths = assetManager.list(galleryDirectoryName);
            for(String path:imagePaths)
            {
                InputStream inputStream = assetManager.open(galleryDirectoryName+"/"+path);
                // Decodes the full asset. The same Bitmap object backs both the thumbnail and,
                // after a tap, the large view.
                final Bitmap bmp = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // Every decoded image replaces the previous one in the large view, leaving the
                // last listed file visible before any tap.
                playImage.setImageBitmap(bmp);
                final ImageView imageViewThumb = new ImageView(getApplicationContext());
                // A fixed 350×225 pixel box, center-cropped, with 10 pixels of side padding and 70
                // pixels of top and bottom padding.
                imageViewThumb.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageViewThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageViewThumb.setImageBitmap(bmp);
                imageViewThumb.setPadding(10, 70, 10, 70);
                // Each listener captures its own final bmp, so a tap shows the image that belongs
                // to that thumbnail.
                imageViewThumb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bmp);
                        playImage.setPadding(5,0,5,0);
                        // Makes the save and wallpaper buttons visible, since they are reachable
                        // only after a selection.
                        buttonLayout.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                // Thumbnails appear in the order that list returned the names.
                myGallery.addView(imageViewThumb);
            }
        }catch (IOException e)
        {

        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if(item.getItemId() == R.id.share){
            // Without a tapped thumbnail, a short toast is shown instead of sharing.
            if (isImageSeted){
                shareAsImage();
            }else{
                Toast.makeText(ActivityPorsche.this,"Image Not Selected", Toast.LENGTH_SHORT).show();
            }

        }

        // Every selection, share included, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Converts the large view's current rendering into a JPEG file, registers it with the media
     * scanner and opens a share chooser with a content URI for it.
     */
    public void shareAsImage() {

        // The cache must be enabled before getDrawingCache returns a bitmap. It is disabled again
        // on both the failure and the success path.
        playImage.setDrawingCacheEnabled(true);
        Bitmap b = playImage.getDrawingCache();
        // The dot before the app name puts the share copies in a separate, dot-prefixed folder
        // under external storage.
        File dir = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        dir.mkdirs();
        // The suffix is 0..9999, e.g. "photo-7310.jpg". A name already in use is drawn again.
        File file = new File(dir, "photo-"+new Random().nextInt(10000)+".jpg");
        while (file.exists()) file = new File(dir, "photo-"+new Random().nextInt(10000)+".jpg");

        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Turns a false from compress into an exception so the catch below handles it. 100 is
            // the maximum JPEG quality.
            if (!b.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
            fos.flush();

        } catch (Exception e) {
            // On any failure the cache is released and the method returns without sharing.
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // Notifies the media scanner of the new file's path.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // The authority is built from the package name plus ".my.package.name.provider".
        // getUriForFile throws unless a matching provider is declared and its paths include this
        // file.
        Uri imageUri = FileProvider.getUriForFile(ActivityPorsche.this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        Intent i = new Intent(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_STREAM, imageUri);
        i.setType("image/jpeg");

        // API 21 and above uses the new-document flag. Earlier versions fall back to
        // clear-when-task-reset.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser lets the user pick the receiving app, titled with the share string.
        startActivity(Intent.createChooser(i, getString(R.string.share)));
        playImage.setDrawingCacheEnabled(false);
    }

    public void onClick(View v) {
        // Tells the save and wallpaper buttons apart by view id.
        switch (v.getId())
        {

            case R.id.btn_fon:

                // Enables the cache so that getDrawingCache yields the view's rendered bitmap,
                // which then becomes the wallpaper.
                playImage.setDrawingCacheEnabled(true);
                try
                {
                    Context context = getApplicationContext();
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
                    Bitmap bitmap = playImage.getDrawingCache();
                    // May throw IOException, which skips the confirmation toast.
                    wallpaperManager.setBitmap(bitmap);
                    Toast.makeText(ActivityPorsche.this,getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                }
                catch (IOException e)
                {

                }



                break;
            case R.id.btn_save:

                // Save uses the same drawing-cache source as the wallpaper button.
                playImage.setDrawingCacheEnabled(true);
                Bitmap b = playImage.getDrawingCache();
                // A visible folder named after the app, unlike the dot-prefixed one used for
                // sharing.
                File dir = new File(Environment.getExternalStorageDirectory().toString() + "/"+ getString(R.string.app_name));
                dir.mkdirs();
                // Picks photo-N.jpg with N from 0 to 9999, redrawing N until the name is free in
                // the folder.
                String fname = "photo-"+new Random().nextInt(10000)+".jpg";
                while (new File(dir, fname).exists()) fname = "photo-"+new Random().nextInt(10000)+".jpg";
                File file = new File(dir, fname);
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    if (!b.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
                    fos.flush();
                    // Shown only when compress reports success and no exception occurs.
                    Toast.makeText(ActivityPorsche.this,getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {

                }
                // The scan intent is built from dir and fname again and is sent regardless of the
                // write outcome.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(Uri.fromFile(new File(dir, fname)));
                sendBroadcast(mediaScanIntent);
                break;
        }
    }
}
