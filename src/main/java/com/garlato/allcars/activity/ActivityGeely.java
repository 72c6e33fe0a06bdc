/*
 * Shows a picture gallery for one Geely model, chosen by the "item" extra of the starting intent
 * and read from the matching assets folder. onCreate decodes every file in that folder and adds a
 * thumbnail for each to mygallery1. Tapping a thumbnail puts its bitmap in the large playImage
 * view, shows the ll_btn row and sets isImageSeted. The share menu item, the save button and the
 * wallpaper button all read the large view back through its drawing cache, so they act on what is
 * on screen rather than on the asset file.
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

public class ActivityGeely extends AppCompatActivity implements View.OnClickListener {

    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * The large view, shared state for the whole screen: each thumbnail tap replaces its bitmap,
     * and share, save and wallpaper each capture it.
     */
    ImageView playImage;
    Button btnsave,btnfon;
    String item;
    /**
     * Asset folder relative to the assets root, picked from the extra; it stays null when the
     * extras are missing or name no listed model.
     */
    private String galleryDirectoryName;
    /**
     * Set only by a thumbnail tap, never by the last image onCreate places in the large view, so
     * sharing stays blocked until the user picks one.
     */
    private boolean isImageSeted = false;
    AdView adView;

    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);

        adView = findViewById(R.id.adView_banner);
        adView.loadAd(new AdRequest.Builder().build());

        //custom Toolbar
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);

        toolbar.setNavigationIcon(R.drawable.ic_back);

        // The back arrow finishes this activity rather than navigating to a parent screen.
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
        final LinearLayout myGallery = findViewById(R.id.mygallery1);
        final LinearLayout ll_item=findViewById(R.id.ll_btn);

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            item = bundle.getString("item");

            // Each check stands alone and compares exactly, case included, so "mk" does not match
            // "MK" and leaves the folder and the title unset.
            if (item.equals("Beauty Leopard")){
                galleryDirectoryName = "Geely/bleo";
                toolbarTitle.setText("Geely Beauty Leopard");
            }

            if (item.equals("CK (Otaka)")){
                galleryDirectoryName = "Geely/ck";
                toolbarTitle.setText("Geely CK (Otaka)");
            }

            if (item.equals("Emgrand EC7")){
                galleryDirectoryName = "Geely/emgrand";
                toolbarTitle.setText("Geely Emgrand EC7");
            }
            if (item.equals("Emgrand EC8")){
                galleryDirectoryName = "Geely/emgrand8";
                toolbarTitle.setText("Geely Emgrand EC8");
            }

            if (item.equals("Emgrand X7")){
                galleryDirectoryName = "Geely/emgrandx";
                toolbarTitle.setText("Geely Emgrand X7");
            }
            if (item.equals("FC (Vision)")){
                galleryDirectoryName = "Geely/fc";
                toolbarTitle.setText("Geely FC (Vision)");
            }
            if (item.equals("LC (Panda)")){
                galleryDirectoryName = "Geely/lcpanda";
                toolbarTitle.setText("Geely LC (Panda)");
            }
            if (item.equals("LC (Panda) Cross")){
                galleryDirectoryName = "Geely/lcpandacr";
                toolbarTitle.setText("Geely LC (Panda) Cross");
            }

            if (item.equals("MK")){
                galleryDirectoryName = "Geely/mk";
                toolbarTitle.setText("Geely MK");
            }

            if (item.equals("MK Cross")){
                galleryDirectoryName = "Geely/mkcr";
                toolbarTitle.setText("Geely MK Cross");
            }
            if (item.equals("MR")){
                galleryDirectoryName = "Geely/mr";
                toolbarTitle.setText("Geely MR");
            }
        }

        // An IOException from listing or opening any asset ends the loop and is swallowed, which
        // keeps the thumbnails already added.
        try {
            //get a list of all files from image galleryDirectoryName
            String[] fileList = getAssets().list(galleryDirectoryName);

            for(String fileName : fileList)
            {
                //create bitmap from the next image from the array
                InputStream is = getAssets().open(galleryDirectoryName + "/" + fileName);
                // The stream can be closed at once because the decoded bitmap holds all the
                // pixels; that one bitmap backs both the thumbnail and, after a tap, the large
                // view.
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();

                // Every pass overwrites the large view, so after the loop it shows the last file
                // in listing order while isImageSeted is still false.
                playImage.setImageBitmap(bitmap);

                ImageView galleryItem = new ImageView(getApplicationContext());
                // With the padding set below, the drawable area of each 350 by 225 pixel thumbnail
                // is 330 by 85 (350-10-10, 225-70-70).
                galleryItem.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                galleryItem.setScaleType(ImageView.ScaleType.CENTER_CROP);
                galleryItem.setImageBitmap(bitmap);
                galleryItem.setPadding(10, 70, 10, 70);
                // The listener captures this pass's final bitmap, so each thumbnail brings back
                // its own image.
                galleryItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //show the tapped image in the main view
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll_item.setVisibility(LinearLayout.VISIBLE);
                        isImageSeted = true;
                    }
                });

                //add the new galleryItem to the layout
                myGallery.addView(galleryItem);
            }
        }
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
        if (id == R.id.share){
            // The guard reads the flag that only a thumbnail tap sets; without a tap the user gets
            // just a toast.
            if (isImageSeted){
                shareAsImage();
            }else {
                Toast.makeText(ActivityGeely.this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }
    public void shareAsImage(){
        // The cache must be enabled before getDrawingCache to get a bitmap of the view at its
        // current size. Both exits of this method turn it off again.
        playImage.setDrawingCacheEnabled(true);
        Bitmap b=playImage.getDrawingCache();
        // The dot before the app name makes this a hidden folder, apart from the visible folder
        // the save button writes to.
        File sddir=new File(Environment.getExternalStorageDirectory().toString()+"/."+getString(R.string.app_name));

        sddir.mkdirs();
        // Names run from photo-0.jpg to photo-9999.jpg. A name already taken is drawn again.
        String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(sddir, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";

        File file2 = new File(sddir, fname);

        try (FileOutputStream out = new FileOutputStream(file2)) {
            // A false return from compress becomes an IOException, so a failed encode takes the
            // same early return as a failed open. Quality 100 is the highest JPEG setting.
            if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();

        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // Asks the media scanner to index the new file so gallery apps can list it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file2)));

        // The authority must match a declared FileProvider whose paths cover this folder, or
        // getUriForFile throws IllegalArgumentException. The content URI lets the receiving app
        // read the file.
        Uri bmpUri = FileProvider.getUriForFile(ActivityGeely.this,  ActivityGeely.this.getApplicationContext().getPackageName() + ".my.package.name.provider", file2);
        Intent imageshare=new Intent(Intent.ACTION_SEND);
        imageshare.putExtra(Intent.EXTRA_STREAM, bmpUri);
        imageshare.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT exists from API 21; older releases get
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            imageshare.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            imageshare.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(imageshare,getString(R.string.share)));
        playImage.setDrawingCacheEnabled(false);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_save:
                // Saves the large view as drawn, using the same naming as shareAsImage.
                playImage.setDrawingCacheEnabled(true);
                // Captures the large view as it is drawn, with its padding and scaling, not the
                // original asset bitmap.
                Bitmap bitmap = playImage.getDrawingCache();
                File sdcard = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                sdcard.mkdirs();
                String fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(sdcard, fileName).exists()) fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
                File file = new File(sdcard, fileName);

                try (FileOutputStream out = new FileOutputStream(file)) {

                    // As in shareAsImage, a failed encode is turned into an IOException. The toast
                    // sits inside the try, so it appears only after a complete write.
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    Toast.makeText(ActivityGeely.this, getString(R.string.saved), Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                }
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(new File(sdcard, fileName));
                mediaScanIntent.setData(contentUri);
                sendBroadcast(mediaScanIntent);
                break;
            case R.id.btn_fon:
                // The wallpaper takes the rendered view, so it has the view's size and padding
                // rather than the asset's full resolution.
                playImage.setDrawingCacheEnabled(true);
                final WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    Bitmap bitmap2 = playImage.getDrawingCache();
                    // setBitmap can throw IOException; the toast follows the call inside the try,
                    // so no toast appears then.
                    myWallpaperManager.setBitmap(bitmap2);
                    Toast.makeText(ActivityGeely.this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }

                break;
        }
    }
}
