/*
 * Shows an image gallery for one car model chosen by the "item" string extra of the launching
 * intent. onCreate turns that string into an asset folder and a toolbar title, fills a thumbnail
 * strip from the folder, and a thumbnail tap moves its bitmap into the large preview and makes the
 * button row visible. Save, wallpaper and share all read the preview's drawing cache, so they act
 * on the image shown at that moment. Sharing is refused until a tap has set isImageSeted.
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

public class ActiivtyGMC extends AppCompatActivity implements View.OnClickListener{
    
    /**
     * Stays null if the extra matches none of the names checked in onCreate.
     */
    private String galleryDirectoryName;
    ImageView playImage;
    /**
     * Set by the first thumbnail tap and never cleared; the share menu item checks it.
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

            // The back arrow only closes this activity.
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
        final LinearLayout layout = findViewById(R.id.mygallery1);
        // Both layouts are final because the anonymous thumbnail listeners capture them.
        final LinearLayout ll=findViewById(R.id.ll_btn);
        
        Bundle extras = getIntent().getExtras();
        if(extras !=null)
        {

            item= extras.getString("item");
            // Each check is a separate if, so all run, and at most one can match. A name with a
            // year in brackets selects a folder with that year appended but keeps the plain name's
            // title.
            if( item.equals("Acadia")){
                galleryDirectoryName = "GMC/acadia";
                toolbarTitle.setText ("GMC Acadia");
            }
            if(item.equals("Acadia (2016)")){
                galleryDirectoryName="GMC/acadia(2016)";
                toolbarTitle.setText ("GMC Acadia");
            }
            if(item.equals("Canyon")){
                galleryDirectoryName="GMC/canyon";
                toolbarTitle.setText ("GMC Canyon");
            }

            if(item.equals("Canyon (2016)")){
                galleryDirectoryName="GMC/canyon(2016)";
                toolbarTitle.setText ("GMC Canyon");
            }
            if(item.equals("Envoy")){
                galleryDirectoryName="GMC/envoy";
                toolbarTitle.setText ("GMC Envoy");
            }
            if(item.equals("Sierra")){
                galleryDirectoryName="GMC/sierra";
                toolbarTitle.setText ("GMC Sierra");
            }
            if(item.equals("Sierra (2016)")){
                galleryDirectoryName="GMC/sierra(2016)";
                toolbarTitle.setText ("GMC Sierra");
            }
            if(item.equals("Terrain")){
                galleryDirectoryName="GMC/terrain";
                toolbarTitle.setText ("GMC Terrain");
            }

            if(item.equals("Terrain (2016)")){
                galleryDirectoryName="GMC/terrain(2016)";
                toolbarTitle.setText ("GMC Terrain");
            }
            if(item.equals("Yukon")){
                galleryDirectoryName="GMC/yukon";
                toolbarTitle.setText ("GMC Yukon");
            }
            if(item.equals("Yukon (2016)")){
                galleryDirectoryName="GMC/yukon(2016)";
                toolbarTitle.setText ("GMC Yukon");
            }

        }
        
        
        try {

            String[] files = null;
            // The returned names are bare, so the folder is prepended again for open().
            files = getAssets().list(galleryDirectoryName);

            for (String fileName : files) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + fileName);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // The preview is replaced on each pass and ends on the last listed file.
                playImage.setImageBitmap(bitmap);

                ImageView imageView = new ImageView(getApplicationContext());
                int width = 350;
                int height = 225;

                imageView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                // Padding of 70 px above and below leaves 85 px of the 225 px height for the
                // picture.
                imageView.setPadding(10, 70, 10, 70);
                imageView.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {
                        // Each listener holds the bitmap decoded on its own pass, so a tap shows
                        // that thumbnail's image.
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
            // A failure in list or open stops loading; any thumbnails already added remain.
            return;
        }
        
        
}
public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.gallery_main, menu);
    return true;
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    int id = item.getItemId();

    // Only share is handled; all ids still reach the superclass afterwards.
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
 * Writes the preview as a JPEG into a dot-prefixed app folder, asks the media scanner to index it,
 * then opens a share chooser with a FileProvider URI.
 */
public void shareAsImage(){

    playImage.setDrawingCacheEnabled(true);
    Bitmap b = playImage.getDrawingCache();
    File myDir = new File(Environment.getExternalStorageDirectory().toString()+"/."+getString(R.string.app_name));
    myDir.mkdirs();
    Random generator = new Random();
    // The name is chosen from 10000 values, for example "photo-7.jpg". A number whose file
    // already exists is drawn again.
    int i = generator.nextInt(10000);
    String uname = "photo-" + i + ".jpg";
    while (new File(myDir, uname).exists()) uname = "photo-" + generator.nextInt(10000) + ".jpg";
    File file = new File (myDir, uname);
    try (FileOutputStream out = new FileOutputStream(file)) {
        // compress returning false is raised as an exception so the catch also handles it.
        if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
        out.flush();

    } catch (Exception e) {
        // On any write failure the cache is switched off and no share is offered.
        playImage.setDrawingCacheEnabled(false);
        return;
    }
    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

    // getUriForFile needs a provider declared with this exact authority whose paths include the
    // file, or it throws.
    Uri bmpUri = FileProvider.getUriForFile(ActiivtyGMC.this,getApplicationContext().getPackageName() + ".my.package.name.provider", file);
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
    intent.setType("image/jpeg");
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
    }else {
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
    }
    startActivity(Intent.createChooser(intent, getString(R.string.share)));

    // Switched off last, after the JPEG has been encoded from the cache.
    playImage.setDrawingCacheEnabled(false);

}
public void onClick(View v) {
    switch (v.getId()) {
        case R.id.btn_save:
            // Save Image
            playImage.setDrawingCacheEnabled(true);
            Bitmap b = playImage.getDrawingCache();
            // Unlike the share folder, this one has no leading dot.
            File myDir = new File(Environment.getExternalStorageDirectory().toString()+"/"+getString(R.string.app_name));
            myDir.mkdirs();
            Random generator = new Random();
            int i = generator.nextInt(10000);
            String uname = "photo-" + i + ".jpg";
            while (new File(myDir, uname).exists()) uname = "photo-" + generator.nextInt(10000) + ".jpg";
            File file = new File (myDir, uname);
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                out.flush();
                // Shown only when compress and flush both finish without throwing.
                Toast.makeText(ActiivtyGMC.this, getString(R.string.saved), Toast.LENGTH_SHORT).show();

            } catch (Exception e) {
            }
            // Broadcast even after a failed write, since the empty catch lets control continue
            // here.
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
                // Uses the drawing cache, so the wallpaper matches the preview as shown, padding
                // included.
                myWallpaperManager.setBitmap(playImage.getDrawingCache());
                Toast.makeText(ActiivtyGMC.this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();

            }

            catch (IOException e)
            {
            }

            break;
    }

}
}
