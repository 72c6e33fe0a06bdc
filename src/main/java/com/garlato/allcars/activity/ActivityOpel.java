/*
 * Shows a photo gallery for one Opel model chosen by the "item" intent extra, loading each image
 * in the matching asset folder as a thumbnail and into a large preview. onCreate sets up the
 * banner ad, toolbar and buttons, maps the key to a folder and title, then fills the thumbnail
 * strip. Tapping a thumbnail moves its bitmap into the preview, reveals the button bar and sets
 * the flag the share menu checks. Saving, setting the wallpaper and shareAsImage all read the
 * preview back through its drawing cache, so they act on whatever the preview currently shows.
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

/**
 * Acts as the click listener for its own save and wallpaper buttons; onClick tells them apart by
 * view id.
 */
public class ActivityOpel extends AppCompatActivity implements View.OnClickListener {

    /**
     * Model key copied from the "item" extra; it stays null when the activity starts without
     * extras.
     */
    String item;

    Toolbar toolbar;
    TextView toolbarTitle;
    Button btnfon, btnsave;
    /**
     * Set only by a thumbnail tap, so the image that onCreate leaves in the preview does not by
     * itself allow sharing.
     */
    private boolean isImageSeted = false;
    /**
     * Asset subfolder for the chosen model, e.g. "Opel/astra"; it stays null unless the key
     * matches one of the branches in onCreate.
     */
    private String galleryDirectoryName;
    ImageView playImage;


    AdView adView;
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
        toolbar.setTitleTextAppearance(getApplicationContext(),R.style.SmallTitle);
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


        LinearLayout horizontalLayout = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);
        // With no extras, neither the folder nor the title is set, and the asset listing below
        // runs with a null folder.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // Each key is tested in its own if, not an else-if chain, so every comparison runs.
            // The keys are distinct, so at most one branch sets the folder and title. Matching is
            // exact and case-sensitive: "adam" would match nothing.
            if(item.equals("Adam")){
                galleryDirectoryName = "Opel/adam" ;
                toolbarTitle.setText("Opel Adam");
            }
            if(item.equals("Agila")){
                galleryDirectoryName = "Opel/agila" ;
                toolbarTitle.setText("Opel Agila");
            }
            if(item.equals("Ampera")){
                galleryDirectoryName = "Opel/ampera" ;
                toolbarTitle.setText("Opel Ampera");
            }
            // Keys with a year in parentheses map to their own folder, e.g. "Ampera (2017)" reads
            // from "Opel/ampera(2017)". They reuse the plain model title, so both Ampera entries
            // show "Opel Ampera".
            if(item.equals("Ampera (2017)")){
                galleryDirectoryName = "Opel/ampera(2017)" ;
                toolbarTitle.setText("Opel Ampera");
            }
            if(item.equals("Antara")){
                galleryDirectoryName = "Opel/antara" ;
                toolbarTitle.setText("Opel Antara");
            }
            if(item.equals("Astra")){
                galleryDirectoryName = "Opel/astra" ;
                toolbarTitle.setText("Opel Astra");
            }
            if(item.equals("Cascada")){
                galleryDirectoryName = "Opel/cascada" ;
                toolbarTitle.setText("Opel Cascada");
            }
            if(item.equals("Combo")){
                galleryDirectoryName = "Opel/combo" ;
                toolbarTitle.setText("Opel Combo");
            }
            if(item.equals("Corsa")){
                galleryDirectoryName = "Opel/corsa" ;
                toolbarTitle.setText("Opel Corsa");
            }
            // Spaces in a model name become underscores in the folder, e.g. "Crossland X" reads
            // from "Opel/crossland_x" while the title keeps the space.
            if(item.equals("Crossland X")){
                galleryDirectoryName = "Opel/crossland_x" ;
                toolbarTitle.setText("Opel Crossland X");
            }
            if(item.equals("Grandland X")){
                galleryDirectoryName = "Opel/grandland_x" ;
                toolbarTitle.setText("Opel Grandland X");
            }
            if(item.equals("GT")){
                galleryDirectoryName = "Opel/gt" ;
                toolbarTitle.setText("Opel GT");
            }
            if(item.equals("Insignia")){
                galleryDirectoryName = "Opel/insignia" ;
                toolbarTitle.setText("Opel Insignia");
            }
            if(item.equals("Insignia (2017)")){
                galleryDirectoryName = "Opel/insignia(2017)" ;
                toolbarTitle.setText("Opel Insignia");
            }
            // Karl has only this year-tagged key and no plain "Karl" entry, so "Karl (2016)" is
            // the one way to reach "Opel/karl(2016)".
            if(item.equals("Karl (2016)")){
                galleryDirectoryName = "Opel/karl(2016)" ;
                toolbarTitle.setText("Opel Karl");
            }
            if(item.equals("Meriva")){
                galleryDirectoryName = "Opel/meriva" ;
                toolbarTitle.setText("Opel Meriva");
            }
            if(item.equals("Mokka")){
                galleryDirectoryName = "Opel/mokka" ;
                toolbarTitle.setText("Opel Mokka");
            }
            if(item.equals("Mokka (2016)")){
                galleryDirectoryName = "Opel/mokka(2016)" ;
                toolbarTitle.setText("Opel Mokka");
            }
            if(item.equals("Signum")){
                galleryDirectoryName = "Opel/signum" ;
                toolbarTitle.setText("Opel Signum");
            }
            if(item.equals("Speedster")){
                galleryDirectoryName = "Opel/speedster" ;
                toolbarTitle.setText("Opel Speedster");
            }
            if(item.equals("Tigra")){
                galleryDirectoryName = "Opel/tigra" ;
                toolbarTitle.setText("Opel Tigra");
            }
            if(item.equals("Vectra")){
                galleryDirectoryName = "Opel/vectra" ;
                toolbarTitle.setText("Opel Vectra");
            }
            // Like Karl, Vivaro exists only in its year-tagged form, reading from
            // "Opel/vivaro(2016)" under the title "Opel Vivaro".
            if(item.equals("Vivaro (2016)")){
                galleryDirectoryName = "Opel/vivaro(2016)" ;
                toolbarTitle.setText("Opel Vivaro");
            }
            if(item.equals("Zafira")){
                galleryDirectoryName = "Opel/zafira" ;
                toolbarTitle.setText("Opel Zafira");
            }
            if(item.equals("Zafira (2016)")){
                galleryDirectoryName = "Opel/zafira(2016)" ;
                toolbarTitle.setText("Opel Zafira");
            }

        }

        try {
            // Each listed file is decoded in full and used twice, in the preview and as a
            // thumbnail. Every pass overwrites the preview, so after the loop it shows the last
            // listed file.
            String[] fileNames = getAssets().list(galleryDirectoryName);
            for (String fileName : fileNames) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + fileName);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                playImage.setImageBitmap(bitmap);

                ImageView imageView = new ImageView(getApplicationContext());
                // Thumbnails are 350 by 225 pixels and center-cropped; the 70-pixel top and bottom
                // padding shrinks the visible image inside that box.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener captures this iteration's bitmap, so each thumbnail
                        // restores its own image; the button bar ll becomes visible only here.
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                horizontalLayout.addView(imageView);
            }
        } catch (IOException ex) {
            // An IOException from listing or opening assets ends onCreate, and thumbnails added
            // before the failure stay in the strip.
            return;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true keeps the inflated gallery_main menu, which holds the share item, on
        // screen.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item) {

        int id = item.getItemId();

        // Sharing is refused with a toast until a thumbnail has been tapped. Every selection,
        // shared or not, still goes to the superclass, whose result is returned.
        if (id == R.id.share) {
            if (isImageSeted)
                shareAsImage();
            else
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
        }

        return super.onOptionsItemSelected(item);
    }



    public void shareAsImage(){
        // The drawing cache holds the preview as drawn on screen, padding included, and is the
        // bitmap written to the file.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();

        File photo;
        // Shared copies go to a dot-prefixed folder named after the app on external storage,
        // separate from the visible folder the save button writes to.
        File exportDir = new File(Environment.getExternalStorageDirectory().toString() + "/."+getString(R.string.app_name));

        if(!exportDir.exists()) {
            exportDir.mkdirs();
        }

        // The number is drawn from 0 to 9999, e.g. "photo-4821.jpg". A name already in use is
        // drawn again.
        photo=new File(exportDir, "photo-"+new Random().nextInt(10000)+".jpg");
        while (photo.exists()) photo=new File(exportDir, "photo-"+new Random().nextInt(10000)+".jpg");

        // JPEG at quality 100. A false return from compress becomes an IOException, so the catch
        // turns the cache off and returns before any broadcast or share.
        try (FileOutputStream fos = new FileOutputStream(photo)){
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
            fos.flush();
        }
        catch (Exception error){
            playImage.setDrawingCacheEnabled(false);
            return;
        }


        // Asks the media scanner to index the new file.
        Intent bIntent=new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photo));
        sendBroadcast(bIntent);

        // Image location URL
        Uri imageUri = FileProvider.getUriForFile(
                ActivityOpel.this,
                getApplicationContext().getPackageName() + ".my.package.name.provider", photo);
        // The URI above comes from FileProvider under the package name plus
        // ".my.package.name.provider"; getUriForFile throws if no provider with that authority
        // covers the export folder.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT exists from API 21; older versions get
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET instead.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags (Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // The cache is turned off only after the chooser has been started.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Writes the preview to a visible folder named after the app, drawing random names
                // from photo-0 to photo-9999 until one is free.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();

                File photo;
                File exportDir = new File(Environment.getExternalStorageDirectory().toString() + "/"+getString(R.string.app_name));

                if(!exportDir.exists()) {
                    exportDir.mkdirs();
                }

                String name="photo-"+new Random().nextInt(10000)+".jpg";
                while (new File(exportDir, name).exists()) name="photo-"+new Random().nextInt(10000)+".jpg";

                photo=new File(exportDir, name);

                try (FileOutputStream fos = new FileOutputStream(photo)){
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
                    fos.flush();
                    // The toast appears only when compressing and flushing both finished without
                    // an exception.
                    Toast.makeText(ActivityOpel.this, getString(R.string.saved),Toast.LENGTH_SHORT).show();
                }
                catch (Exception error){
                }


                // This scan request is sent for the chosen name whether the write succeeded or
                // not.
                Intent bIntent=new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                bIntent.setData(Uri.fromFile(new File(exportDir,name)));
                sendBroadcast(bIntent);
                break;

            case R.id.btn_fon:
                // Sets the system wallpaper from the preview as drawn; an IOException from
                // setBitmap skips the toast and is otherwise ignored.
                playImage.setDrawingCacheEnabled(true);
                WallpaperManager myWallpaperManager = WallpaperManager
                        .getInstance(getApplicationContext());
                try {

                    myWallpaperManager.setBitmap(playImage.getDrawingCache());
                    //Setting wallpaper complete
                    //Display Toast that wall paper change successfully
                    Toast.makeText(ActivityOpel.this,
                            getString(R.string.fonset), Toast.LENGTH_SHORT).show();

                } catch (IOException e) {
                }


                break;
        }
    }


}
