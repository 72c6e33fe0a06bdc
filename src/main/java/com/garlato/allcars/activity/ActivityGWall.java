/*
 * Shows a gallery of pictures for the model named by the "item" extra. onCreate maps that name to
 * an asset folder and a toolbar title, decodes every image in the folder, and adds each as a
 * clickable thumbnail to the mygallery1 layout. Each decoded image also fills the large view, so
 * the last one stays there. Tapping a thumbnail moves its bitmap into the large view, reveals the
 * ll_btn row and sets isImageSeted, which the share menu item checks before calling shareAsImage.
 * Save, share and the btnfon wallpaper action all read the large view's drawing cache, so they act
 * on whatever that view currently shows.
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

public class ActivityGWall extends AppCompatActivity implements View.OnClickListener{

    /**
     * Asset-relative folder chosen by the "item" extra; stays null when the extra matches none of
     * the listed names.
     */
    private String galleryDirectoryName;
    ImageView playImage;
    String item;
    Button btnsave, btnfon;
    Toolbar toolbar;
    TextView toolbarTitle;
    AdView adView;
    /**
     * Becomes true only after a thumbnail tap. Until then the share action refuses with a toast,
     * even though the large view already shows the last decoded image.
     */
    private boolean isImageSeted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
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
                finish();
            }
        });
        btnsave =  findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);
        btnfon =  findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);
        playImage = findViewById(R.id.displayImage);
        LinearLayout gallery = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);


        // Without extras no folder is listed, so the large view and the thumbnail strip stay
        // empty.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            // The checks are separate ifs rather than else-if, but the names are distinct, so at
            // most one matches. An unknown name leaves both the folder and the title unchanged.
            item = extras.getString("item");
            if(item.equals("Coolbear")){
                galleryDirectoryName = "Great Wall/coolbear";
                toolbarTitle.setText("Great Wall Coolbear");
            }
            if(item.equals("Cowry (V80)")){
                galleryDirectoryName = "Great Wall/cowry";
                toolbarTitle.setText("Great Wall Cowry (V80)");
            }
            if(item.equals("Deer")){
                galleryDirectoryName = "Great Wall/deer";
                toolbarTitle.setText("Great Wall Deer");
            }
            if(item.equals("Florid")){
                galleryDirectoryName = "Great Wall/florid";
                toolbarTitle.setText("Great Wall Florid");
            }
            if(item.equals("Hover")){
                galleryDirectoryName = "Great Wall/hover";
                toolbarTitle.setText("Great Wall Hover");
            }
            if(item.equals("Hover M1")){
                galleryDirectoryName = "Great Wall/hoverm1";
                toolbarTitle.setText("Great Wall Hover M1");
            }
            if(item.equals("Hover M2")){
                galleryDirectoryName = "Great Wall/hoverm2";
                toolbarTitle.setText("Great Wall Hover M2");
            }
            if(item.equals("Hover M4")){
                galleryDirectoryName = "Great Wall/hoverm4";
                toolbarTitle.setText("Great Wall Hover M4");
            }
            if(item.equals("Pegasus")){
                galleryDirectoryName = "Great Wall/pegas";
                toolbarTitle.setText("Great Wall Pegasus");
            }
            if(item.equals("Peri")){
                galleryDirectoryName = "Great Wall/perl";
                toolbarTitle.setText("Great Wall Peri");
            }
            if(item.equals("Safe")){
                galleryDirectoryName = "Great Wall/safe";
                toolbarTitle.setText("Great Wall Safe");
            }
            if(item.equals("Sailor")){
                galleryDirectoryName = "Great Wall/sailor";
                toolbarTitle.setText("Great Wall Sailor");
            }
            if(item.equals("Sing RUV")){
                galleryDirectoryName = "Great Wall/sing";
                toolbarTitle.setText("Great Wall Sing RUV");
            }
            if(item.equals("Socool")){
                galleryDirectoryName = "Great Wall/socool";
                toolbarTitle.setText("Great Wall Socool");
            }
            if(item.equals("Voleex C10 (Phenom)")){
                galleryDirectoryName = "Great Wall/voleex";
                toolbarTitle.setText("Great Wall Voleex");
            }
            if(item.equals("Wingle")){
                galleryDirectoryName = "Great Wall/wingle";
                toolbarTitle.setText("Great Wall Wingle");
            }

            // Every listed file is decoded at full size and kept alive by its thumbnail and click
            // listener. An IOException ends the loop without a message, keeping the thumbnails
            // already added.
            try {
                String[] images = getAssets().list(galleryDirectoryName);
                for (final String image : images) {
                    InputStream is = getAssets().open(galleryDirectoryName +"/"+ image);
                    final Bitmap bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    // Each pass overwrites the large view, so after the loop it shows the last
                    // image in listing order.
                    playImage.setImageBitmap(bitmap);

                    ImageView imageView = new ImageView(getApplicationContext());
                    // These sizes are raw pixels, not dp, so thumbnails appear physically smaller
                    // on denser screens.
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(350, 225);

                    imageView.setLayoutParams(layoutParams);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setImageBitmap(bitmap);
                    // With 70 px taken from the top and bottom of a 225 px height, 85 px of height
                    // remain for the centre-cropped picture.
                    imageView.setPadding(10,70,10,70);

                    // The listener captures this iteration's bitmap, so each thumbnail shows its
                    // own image when tapped.
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            playImage.setImageBitmap(bitmap);
                            playImage.setPadding(5,0,5,0);
                            ll.setVisibility(View.VISIBLE);
                            isImageSeted = true;
                        }
                    });
                    gallery.addView(imageView);
                }

            } catch (IOException ex) {
            }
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


        if (id == R.id.share) {
            if (isImageSeted == true){
                shareAsImage();
            }
            else{
                Toast.makeText(this,"Image Not Selected",Toast.LENGTH_SHORT).show();
            }

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Renders the large view to a bitmap, writes it as a quality-100 JPEG and asks the media
     * scanner to index it. It then opens a chooser with an ACTION_SEND intent that carries a
     * FileProvider content URI. If the write fails, including compress returning false, it turns
     * the drawing cache off and returns without sharing.
     */
    @SuppressWarnings("deprecation")
    public void shareAsImage(){
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmaps = playImage.getDrawingCache();


        // The "/." prefix gives shared copies a folder apart from the one the save button writes
        // to, which has no dot.
        File myDir = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) yields 0..9999, so n = 42 gives "photo-42.jpg". A number whose file
        // already exists is drawn again.
        n = generator.nextInt(n);
        String fname = "photo-"+ n +".jpg";
        while (new File(myDir, fname).exists()) fname = "photo-"+ generator.nextInt(10000) +".jpg";
        File file = new File(myDir, fname);

        // try-with-resources closes the stream on success and on failure. Throwing when compress
        // returns false sends that case to the same catch.
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmaps.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();

        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }


        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // getUriForFile throws IllegalArgumentException unless this authority matches a declared
        // FileProvider whose paths cover myDir.
        Uri bmpUri = FileProvider.getUriForFile(ActivityGWall.this, getApplicationContext().getPackageName() +".my.package.name.provider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM,bmpUri);

        shareIntent.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        // createChooser makes the user pick a target app each time, under the R.string.share
        // title.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));

        // Turning the cache off is safe here because the pixels were already written to disk
        // before the chooser opened.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_save:

                // Enabling the drawing cache lets getDrawingCache return the view as drawn,
                // padding included, rather than the original asset bitmap.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();

                // Saved files go to a folder named exactly after the app. They use the same random
                // photo-N.jpg naming as shareAsImage, redrawing N while the name is taken.
                File myDir = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                myDir.mkdirs();
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String fname = "photo-"+ n +".jpg";
                while (new File(myDir, fname).exists()) fname = "photo-"+ generator.nextInt(10000) +".jpg";
                File file = new File(myDir, fname);

                // The toast appears only after compress succeeds and the stream is flushed. Any
                // exception skips it without a message.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    Toast.makeText(this,getString(R.string.saved),Toast.LENGTH_SHORT).show();
                } catch (Exception e) {

                }


                // Points the media scanner at the same path as file so the new JPEG shows up in
                // media apps.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(new File(myDir,fname))));

                break;
            case R.id.btn_fon:
                // The wallpaper comes from the drawing cache, so it matches the large view's
                // current rendering, not the asset file. An IOException from setBitmap skips the
                // toast.
                playImage.setDrawingCacheEnabled(true);
                try
                {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    wallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this,getString(R.string.fonset),Toast.LENGTH_SHORT).show();
                } catch (IOException e)
                {
                }
                break;
        }
    }
}
