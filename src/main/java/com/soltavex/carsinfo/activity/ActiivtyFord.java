/*
 * Shows an image gallery for one car model chosen by the "item" string extra of the launching
 * intent. onCreate maps that string to an asset folder and a toolbar title, decodes every file in
 * that folder into a thumbnail strip, and tapping a thumbnail puts its bitmap in the large preview
 * and makes the button row visible. The save button, the wallpaper button and the share menu item
 * all read the preview's drawing cache, so each acts on whatever the preview shows at that moment.
 * Sharing is refused until a thumbnail tap has set isImageSeted.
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
 * The activity is itself the click listener for the save and wallpaper buttons; the toolbar back
 * arrow has its own listener that only calls finish().
 */
public class ActiivtyFord extends AppCompatActivity implements View.OnClickListener{
    
    /**
     * Asset-relative folder for the chosen model, set only inside onCreate's name checks; it stays
     * null when the extra matches none of them.
     */
    private String galleryDirectoryName;
    ImageView playImage;
    /**
     * Becomes true on the first thumbnail tap and is never reset. The preview already holds a
     * bitmap after loading, but sharing still waits for this flag.
     */
    private boolean isImageSeted = false;
    TextView toolbarTitle = null;
    Toolbar toolbar = null;

    Button btnsave, btnfon;
    String item;

    AdView adView ;
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // The banner ad request is built with default settings and loaded before any gallery work.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new
                AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor (Color.WHITE);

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
        // layout receives the generated thumbnails and ll is the button row; both are final
        // because the thumbnail click listeners capture them.
        final LinearLayout layout = findViewById(R.id.mygallery1);
        final LinearLayout ll=findViewById(R.id.ll_btn);
        
        // With no extras, item stays null and no folder is chosen.
        Bundle extras = getIntent().getExtras();
        if(extras !=null)
        {

            item= extras.getString("item");
            // Each name is tested by its own if, not else-if, so every check runs; since the names
            // differ, at most one matches. A name with a year in brackets maps to a folder with
            // that year appended but gets the same toolbar title as the plain name.
            if( item.equals("B-MAX")){
                galleryDirectoryName = "Ford/bmax";
                toolbarTitle.setText ("Ford B-MAX");
            }
            if(item.equals("C-MAX")){
                galleryDirectoryName="Ford/cmax";
                toolbarTitle.setText ("Ford C-MAX");
            }
            if(item.equals("EcoSport")){
                galleryDirectoryName="Ford/ecosport";
                toolbarTitle.setText ("Ford EcoSport");
            }

            if(item.equals("Edge")){
                galleryDirectoryName="Ford/edge";
                toolbarTitle.setText ("Ford Edge");
            }
            if(item.equals("Edge (2016)")){
                galleryDirectoryName="Ford/edge(2016)";
                toolbarTitle.setText ("Ford Edge");
            }
            if(item.equals("Escape")){
                galleryDirectoryName="Ford/escape";
                toolbarTitle.setText ("Ford Escape");
            }
            if(item.equals("Escape (2016)")){
                galleryDirectoryName="Ford/escape(2016)";
                toolbarTitle.setText ("Ford Escape");
            }
            if(item.equals("Everest")){
                galleryDirectoryName="Ford/everest";
                toolbarTitle.setText ("Ford Everest");
            }
            if(item.equals("Expedition")){
                galleryDirectoryName="Ford/exped";
                toolbarTitle.setText ("Ford Expedition");
            }
            if(item.equals("Explorer")){
                galleryDirectoryName="Ford/explor";
                toolbarTitle.setText ("Ford Explorer");
            }

            if(item.equals("Explorer (2016)")){
                galleryDirectoryName="Ford/explorer(2016)";
                toolbarTitle.setText ("Ford Explorer");
            }
            if(item.equals("F-150")){
                galleryDirectoryName="Ford/f150";
                toolbarTitle.setText ("Ford F-150");
            }
            if(item.equals("F-150 (2016)")){
                galleryDirectoryName="Ford/f150(2016)";
                toolbarTitle.setText ("Ford F-150");
            }
            if(item.equals("Five Hundred")){
                galleryDirectoryName="Ford/fhund";
                toolbarTitle.setText ("Ford Five Hundred");
            }
            if(item.equals("Fiesta")){
                galleryDirectoryName="Ford/fiesta";
                toolbarTitle.setText ("Ford Fiesta");
            }
            if(item.equals("Fiesta (2017)")){
                galleryDirectoryName="Ford/fiesta(2017)";
                toolbarTitle.setText ("Ford Fiesta");
            }
            if(item.equals("Flex")){
                galleryDirectoryName="Ford/flex";
                toolbarTitle.setText ("Ford Flex");
            }
            if(item.equals("Focus")){
                galleryDirectoryName="Ford/focus";
                toolbarTitle.setText ("Ford Focus");
            }
            if(item.equals("Focus (2016)")){
                galleryDirectoryName="Ford/focus(2016)";
                toolbarTitle.setText ("Ford Focus");
            }
            if(item.equals("Freestar")){
                galleryDirectoryName="Ford/frestar";
                toolbarTitle.setText ("Ford Freestar");
            }
            if(item.equals("Freestyle")){
                galleryDirectoryName="Ford/frestyle";
                toolbarTitle.setText ("Ford Freestyle");
            }


            if(item.equals("Fusion")){
                galleryDirectoryName="Ford/fusion";
                toolbarTitle.setText ("Ford Fusion");
            }
            if(item.equals("Galaxy")){
                galleryDirectoryName="Ford/galaxy";
                toolbarTitle.setText ("Ford Galaxy");
            }
            if(item.equals("GT")){
                galleryDirectoryName="Ford/gt";
                toolbarTitle.setText ("Ford GT");
            }
            if(item.equals("GT (2017)")){
                galleryDirectoryName="Ford/gt(2017)";
                toolbarTitle.setText ("Ford GT");
            }
            if(item.equals("KA")){
                galleryDirectoryName="Ford/ka";
                toolbarTitle.setText ("Ford KA");
            }
            if(item.equals("KA (2016)")){
                galleryDirectoryName="Ford/ka(2016)";
                toolbarTitle.setText ("Ford KA");
            }
            if(item.equals("Kuga")){
                galleryDirectoryName="Ford/kuga";
                toolbarTitle.setText ("Ford Kuga");
            }
            if(item.equals("Kuga (2017)")){
                galleryDirectoryName="Ford/kuga(2017)";
                toolbarTitle.setText ("Ford Kuga");
            }
            if(item.equals("Maverick")){
                galleryDirectoryName="Ford/maverick";
                toolbarTitle.setText ("Ford Maverick");
            }

            if(item.equals("Mondeo")){
                galleryDirectoryName="Ford/mondeo";
                toolbarTitle.setText ("Ford Mondeo");
            }
            if(item.equals("Mustang")){
                galleryDirectoryName="Ford/mustang";
                toolbarTitle.setText ("Ford Mustang");
            }
            if(item.equals("Ranger")){
                galleryDirectoryName="Ford/ranger";
                toolbarTitle.setText ("Ford Ranger");
            }
            if(item.equals("S-MAX")){
                galleryDirectoryName="Ford/smax";
                toolbarTitle.setText ("Ford S-MAX");
            }

            if(item.equals("Sport Trac")){
                galleryDirectoryName="Ford/strac";
                toolbarTitle.setText ("Ford Sport Trac");
            }
            if(item.equals("Taurus")){
                galleryDirectoryName="Ford/taurus";
                toolbarTitle.setText ("Ford Taurus");
            }

            if(item.equals("Taurus X")){
                galleryDirectoryName="Ford/taurusx";
                toolbarTitle.setText ("Ford Taurus X");
            }
            if(item.equals("Thunderbird")){
                galleryDirectoryName="Ford/tunderb";
                toolbarTitle.setText ("Ford Thunderbird");
            }
            if(item.equals("Tourneo Connect")){
                galleryDirectoryName="Ford/tconnect";
                toolbarTitle.setText ("Ford Tourneo Connect");
            }
            if(item.equals("Tourneo Courier")){
                // These two plain names map to folders whose names carry a year suffix.
                galleryDirectoryName="Ford/tourneo_courier(2016)";
                toolbarTitle.setText ("Ford Tourneo Courier");
            }
            if(item.equals("Tourneo Custom")){
                galleryDirectoryName="Ford/tourneo_custom(2016)";
                toolbarTitle.setText ("Ford Tourneo Custom");
            }
        }
        
        
        try {

            String[] files = null;
            // list() returns bare file names, so the folder is prefixed again when each file is
            // opened.
            files = getAssets().list(galleryDirectoryName);

            // For a folder of three images, three thumbnails are appended in listing order, and
            // the preview ends on the third.
            for (String fileName : files) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + fileName);
                // The stream is closed right after decoding; the bitmap no longer needs it.
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // The preview is overwritten on every pass, so after loading it shows the last
                // listed image.
                playImage.setImageBitmap(bitmap);

                ImageView imageView = new ImageView(getApplicationContext());
                // These sizes are raw pixels, not density-independent units.
                int width = 350;
                int height = 225;

                imageView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                // With 70 px top and bottom padding inside a 225 px height, 85 px are left for the
                // image itself.
                imageView.setPadding(10, 70, 10, 70);
                imageView.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {
                        // bitmap is a fresh final local on each pass, so every thumbnail restores
                        // its own image, not the last one decoded.
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                layout.addView(imageView);
            }

        }

        catch (IOException e) {
            // An IOException from list or open ends the loop; thumbnails added before the failure
            // stay on screen.
            return;
        }
        
        
}
public boolean onCreateOptionsMenu(Menu menu) {
    // Inflating the share item here is what lets onOptionsItemSelected receive its id.
    getMenuInflater().inflate(R.menu.gallery_main, menu);
    return true;
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    int id = item.getItemId();

    // Only the share id is handled here; every id, share included, is still passed on to the
    // superclass.
    if(id == R.id.share){
        if(isImageSeted){
            shareAsImage();
        }else{
            Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
        }
    }
    return super.onOptionsItemSelected(item);

}


/**
 * Encodes the preview to a JPEG, announces it to the media scanner and offers it through a share
 * chooser. On a write failure it disables the cache and returns without sharing.
 */
public void shareAsImage(){

    playImage.setDrawingCacheEnabled(true);
    Bitmap b = playImage.getDrawingCache();
    // The "/." prefix gives shared copies a folder separate from the one the save button uses,
    // which lacks the dot.
    File myDir = new File(Environment.getExternalStorageDirectory().toString()+"/."+getString(R.string.app_name));
    myDir.mkdirs();
    Random generator = new Random();
    // nextInt(10000) yields 0 to 9999, so the name is, for example, "photo-42.jpg". A number
    // whose file already exists is drawn again.
    int i = generator.nextInt(10000);
    String uname = "photo-" + i + ".jpg";
    while (new File(myDir, uname).exists()) uname = "photo-" + generator.nextInt(10000) + ".jpg";
    File file = new File (myDir, uname);
    try (FileOutputStream out = new FileOutputStream(file)) {
        // A false result from compress is turned into an exception so that one catch covers every
        // write failure.
        if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
        out.flush();

    } catch (Exception e) {
        playImage.setDrawingCacheEnabled(false);
        return;
    }
    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

    // The authority is the package name plus a fixed suffix; FileProvider throws
    // IllegalArgumentException unless a provider with that authority is declared and its paths
    // cover this file.
    Uri bmpUri = FileProvider.getUriForFile(ActiivtyFord.this,getApplicationContext().getPackageName() + ".my.package.name.provider", file);
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
    intent.setType("image/jpeg");
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
    }else {
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
    }
    // The chooser title comes from the share string resource.
    startActivity(Intent.createChooser(intent, getString(R.string.share)));

    // The cache is switched off after the file is written, because the JPEG was encoded from
    // it above.
    playImage.setDrawingCacheEnabled(false);

}
/**
 * Dispatches on the id of the tapped view; other ids do nothing.
 */
public void onClick(View v) {
    switch (v.getId()) {
        case R.id.btn_save:
            // Save Image
            playImage.setDrawingCacheEnabled(true);
            // The bitmap comes from the drawing cache, not the decoded asset, so it reflects the
            // view's current size and padding.
            Bitmap b = playImage.getDrawingCache();
            // Saved copies go to a folder named after the app under the external storage root.
            File myDir = new File(Environment.getExternalStorageDirectory().toString()+"/"+getString(R.string.app_name));
            myDir.mkdirs();
            Random generator = new Random();
            int i = generator.nextInt(10000);
            String uname = "photo-" + i + ".jpg";
            while (new File(myDir, uname).exists()) uname = "photo-" + generator.nextInt(10000) + ".jpg";
            File file = new File (myDir, uname);
            // Same naming rule as in shareAsImage: 0 to 9999 in the app folder, drawn again
            // while a file of that name exists.
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                out.flush();
                // This toast appears only if compress and flush both completed without
                // throwing.
                Toast.makeText(ActiivtyFord.this, getString(R.string.saved), Toast.LENGTH_SHORT).show();

            } catch (Exception e) {
            }
            // The scan broadcast is sent even if the write failed, because the empty catch lets
            // execution fall through to here.
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanIntent.setData(Uri.fromFile(new File(myDir, uname)));
            sendBroadcast(scanIntent);
            break;

        case R.id.btn_fon:
            // Set as wallpaper
            playImage.setDrawingCacheEnabled(true);

            try
            {
                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                // The wallpaper is taken from the same drawing cache; the success toast only
                // appears if setBitmap returns without an IOException.
                myWallpaperManager.setBitmap(playImage.getDrawingCache());
                Toast.makeText(ActiivtyFord.this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();

            }

            catch (IOException e)
            {
            }

            break;
    }

}
}
