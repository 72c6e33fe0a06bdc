/*
 * Shows an image gallery for one entry picked through the "item" intent extra, loading every file
 * from a matching asset folder into a strip of thumbnails and a large view. onCreate maps the
 * extra to a folder and a toolbar title, then decodes each asset once; the decoded bitmap is
 * shared by the thumbnail and its tap handler. A thumbnail tap copies its bitmap into the large
 * view, shows the button row and sets the flag that the share menu item checks. Save, share and
 * wallpaper all capture the large view's drawing cache, so they act on whatever the view currently
 * shows.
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
import android.view.View.OnClickListener;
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

public class ActivityDaewoo extends AppCompatActivity implements OnClickListener {
    
    Toolbar toolbar;
    TextView toolbarTitle;
    Button btnsave, btnfon;
    /**
     * Large view whose rendered content is what save, share and wallpaper capture; it is filled
     * both while loading and by thumbnail taps.
     */
    ImageView playImage;
    AdView adView;
    
    String item;
    /**
     * Asset folder for the chosen entry, set only when the extra equals one of the names below;
     * the loading loop reads it right after.
     */
    private String galleryDirectoryName;
    
    /**
     * Set to true only by a thumbnail tap and never cleared in this class, so sharing stays
     * allowed once any thumbnail has been picked.
     */
    private boolean isImageSeted = false;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The banner request is built and loaded once per creation of the activity.
        adView.loadAd(adRequest);
        
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The toolbar's back arrow closes this activity.
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnsave = findViewById(R.id.btn_save);
        // Both buttons go to this activity's own onClick, which tells them apart by view id.
        btnsave.setOnClickListener(this);
        
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);
        
        playImage = findViewById(R.id.displayImage);
     
        LinearLayout mygallery = findViewById(R.id.mygallery1);
        // Declared final so the thumbnail tap handlers created in the loop can reach the button
        // row.
        final LinearLayout ll = findViewById(R.id.ll_btn);
        
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // Each check is a separate exact, case-sensitive equals with no else, and the names
            // differ, so at most one block runs; the folder names are lowercase, and the last one
            // uses a shortened folder name.
            if(item.equals("Evanda")){
                galleryDirectoryName = "Daewoo/evanda";
                toolbarTitle.setText("Daewoo Evanda");
            }
            if(item.equals("G2X")){
                galleryDirectoryName = "Daewoo/g2x";
                toolbarTitle.setText("Daewoo G2X");
            }
            if(item.equals("Gentra")){
                galleryDirectoryName = "Daewoo/gentra";
                toolbarTitle.setText("Daewoo Gentra");
            }
            if(item.equals("Kalos")){
                galleryDirectoryName = "Daewoo/kalos";
                toolbarTitle.setText("Daewoo Kalos");
            }
            if(item.equals("Lacetti")){
                galleryDirectoryName = "Daewoo/lacetti";
                toolbarTitle.setText("Daewoo Lacetti");
            }
            if(item.equals("Leganza")){
                galleryDirectoryName = "Daewoo/leganza";
                toolbarTitle.setText("Daewoo Leganza");
            }
            if(item.equals("Magnus")){
                galleryDirectoryName = "Daewoo/magnus";
                toolbarTitle.setText("Daewoo Magnus");
            }
            if(item.equals("Matiz")){
                galleryDirectoryName = "Daewoo/matiz";
                toolbarTitle.setText("Daewoo Matiz");
            }
            if(item.equals("Nexia")){
                galleryDirectoryName = "Daewoo/nexia";
                toolbarTitle.setText("Daewoo Nexia");
            }
            if(item.equals("Nubira")){
                galleryDirectoryName = "Daewoo/nubira";
                toolbarTitle.setText("Daewoo Nubira");
            }
            if(item.equals("Rezzo")){
                galleryDirectoryName = "Daewoo/rezzo";
                toolbarTitle.setText("Daewoo Rezzo");
            }
            if(item.equals("Tosca")){
                galleryDirectoryName = "Daewoo/tosca";
                toolbarTitle.setText("Daewoo Tosca");
            }
            if(item.equals("Winstorm")) {
                galleryDirectoryName = "Daewoo/win";
                toolbarTitle.setText("Daewoo Winstorm");
            }
            
        }
        try {
            // list returns entry names relative to the folder, which is why each one is joined
            // back with "/" before opening.
            String[] list = getAssets().list(galleryDirectoryName);
            for (String file : list) {
                InputStream is1 = getAssets().open(galleryDirectoryName+"/"+file);
                final Bitmap bitmap1 = BitmapFactory.decodeStream(is1);
                // The stream is closed straight after decoding; the bitmap already holds the
                // pixels.
                is1.close();
                
                // Every pass overwrites the large view, so when the loop ends it shows the last
                // file in list order even before any tap.
                playImage.setImageBitmap(bitmap1);
                
                ImageView imageView = new ImageView(getApplicationContext());
                // Sizes are raw pixels: 225 high with 70 padding top and bottom leaves 225 - 140 =
                // 85 pixels of height, into which the picture is centre-cropped.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350,225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap1);
                imageView.setPadding(10, 70, 10, 70);
                
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        
                        // The tap reuses the bitmap object decoded for this thumbnail, then
                        // reveals the button row and unlocks sharing.
                        playImage.setImageBitmap(bitmap1);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                        
                    }
                });
                // Thumbnails are appended in the same order the asset list returned them.
                mygallery.addView(imageView);
            }
        } catch (IOException e) {
        }
    
    }
  
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.share:
                // Sharing needs a thumbnail tap first; otherwise only a short notice is shown.
                if(isImageSeted)
                    shareAsImage();
                else
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
                break;
        
        }
        
        // The superclass is still called for every item, including share, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }
    
    public void shareAsImage() {
        
        // With the cache on, getDrawingCache returns the view as rendered, padding and scaling
        // included, not the source bitmap.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bm1 = playImage.getDrawingCache();
        
        // Save to a hidden folder on external storage
        File path = new File(Environment.getExternalStorageDirectory().toString()
                + "/." +getString(R.string.app_name));
        path.mkdirs();
        
        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) gives 0..9999, so names run from photo-0.jpg to photo-9999.jpg. A number
        // whose name is already in use is drawn again.
        n = generator.nextInt(n);
        while (new File(path, "photo-" + n + ".jpg").exists()) n = generator.nextInt(10000);
        final String fname = "photo-" + n + ".jpg";
        final File file1 = new File(path, fname);
        try (FileOutputStream out = new FileOutputStream(file1)) {
            // A false result from compress is turned into an IOException so it leaves through the
            // same catch as a write error.
            if (!bm1.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // On any failure the cache is switched off and nothing is shared.
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        
        // Asks the media scanner to index the new file.
        Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file1));
        sendBroadcast(scanFileIntent);
        // The authority is the package name plus a fixed suffix and has to match a FileProvider
        // the app registers, or getUriForFile throws IllegalArgumentException.
        final Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file1);
        
        // Share it
        final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/jpeg");
        // This flag will prevent the system from reusing a previous instance
        // of the share intent
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }else{
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        
        // The chooser makes the user pick a receiving app each time instead of reusing a default.
        final Intent chooserIntent = Intent.createChooser(shareIntent, getString(R.string.share));
        startActivity(chooserIntent);
        // Turned off after the JPEG is written, because the bitmap returned by
        // getDrawingCache belongs to the view's cache.
        playImage.setDrawingCacheEnabled(false);
        
    }
    
    @Override
    public void onClick(View v) {
        // Only the two buttons registered in onCreate reach this switch.
        switch (v.getId()) {
            
            case R.id.btn_save:
                // Saves the large view as drawn to a visible folder, not the one used for sharing.
                playImage.setDrawingCacheEnabled(true);
                // If no thumbnail was tapped yet, this is the last image loaded in onCreate.
                Bitmap bm = playImage.getDrawingCache();
                
                File path = new File(Environment.getExternalStorageDirectory().toString()
                        + "/" +getString(R.string.app_name));
                path.mkdirs();
                
                Random generator = new Random();
                int n = 10000;
                // Example: if photo-42.jpg already exists and the first draw is 42, the loop below
                // keeps drawing until it reaches a free name.
                n = generator.nextInt(n);
                while (new File(path, "photo-" + n + ".jpg").exists()) n = generator.nextInt(10000);
                final String fname = "photo-" + n + ".jpg";
                final File file = new File(path, fname);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    
                    // The toast is reached only after the JPEG has been fully written.
                    Toast.makeText(ActivityDaewoo.this,getString(R.string.saved),
                            Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                
                final Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(new File(path, fname)));
                sendBroadcast(scanFileIntent);
                break;
            
            // set as wallpaper
            case R.id.btn_fon: {
                
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager myWallpaperManager = WallpaperManager
                            .getInstance(getApplicationContext());
                    // The wallpaper is the large view as drawn, not the full-size decoded asset.
                    final Bitmap bitmap1 = playImage.getDrawingCache();
                    
                    // setBitmap may throw IOException; it is caught and then no toast appears.
                    myWallpaperManager.setBitmap(bitmap1);
                    
                    Toast.makeText(ActivityDaewoo.this,getString(R.string.fonset)
                            , Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    
                }
                
                break;
            }
            
        }
    }
    
    
}
