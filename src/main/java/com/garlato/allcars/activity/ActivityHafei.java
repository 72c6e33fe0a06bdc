/*
 * Shows a picture gallery for one Hafei model, named by the "item" extra, from the matching assets
 * folder. onCreate builds a thumbnail for every image there. A tap on a thumbnail moves that
 * bitmap into the large playImage view, reveals the ll_btn row and sets isImageSeted. Share, save
 * and wallpaper then capture the large view through its drawing cache, and sharing checks the flag
 * first.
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

public class ActivityHafei extends AppCompatActivity implements View.OnClickListener {

    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * The one view that thumbnail taps write to and that share, save and wallpaper read from.
     */
    ImageView playImage;
    Button btnsave,btnfon;
    String item;
    /**
     * Assets subfolder; for example "Sigma" gives "Hafei/sigma". It remains null if no extras
     * arrive or the name is not listed.
     */
    private String galleryDirectoryName;
    /**
     * Only a thumbnail tap sets this, so the image onCreate shows by default cannot be shared
     * until the user chooses one.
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

        // Tapping the navigation icon finishes the activity.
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

            // Exact, case-sensitive matches checked one after another; an unknown name sets
            // neither the folder nor the title.
            if (item.equals("Brio")){
                galleryDirectoryName = "Hafei/brio";
                toolbarTitle.setText("Hafei Brio");
            }

            if (item.equals("Princip")){
                galleryDirectoryName = "Hafei/princip";
                toolbarTitle.setText("Hafei Princip");
            }

            if (item.equals("Saibao")){
                galleryDirectoryName = "Hafei/saibao";
                toolbarTitle.setText("Hafei Saibao");
            }
            if (item.equals("Sigma")){
                galleryDirectoryName = "Hafei/sigma";
                toolbarTitle.setText("Hafei Sigma");
            }
            if (item.equals("Simbo")){
                galleryDirectoryName = "Hafei/simbo";
                toolbarTitle.setText("Hafei Simbo");
            }

        }

        // Any IOException while listing or opening files is swallowed, and the gallery keeps
        // whatever thumbnails were added before it.
        try {
            //get a list of all files from image galleryDirectoryName
            String[] fileList = getAssets().list(galleryDirectoryName);

            for(String fileName : fileList)
            {
                //create bitmap from the next image from the array
                InputStream is = getAssets().open(galleryDirectoryName + "/" + fileName);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();

                // Overwritten on every pass, so the large view ends up showing the last listed
                // file.
                playImage.setImageBitmap(bitmap);

                ImageView galleryItem = new ImageView(getApplicationContext());
                galleryItem.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                galleryItem.setScaleType(ImageView.ScaleType.CENTER_CROP);
                galleryItem.setImageBitmap(bitmap);
                // Top and bottom padding of 70 on a 225 pixel height leave 85 pixels for the
                // image, and the sides leave 330 of 350.
                galleryItem.setPadding(10, 70, 10, 70);
                // Each listener keeps its own pass's bitmap, so every thumbnail restores its own
                // picture.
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
            // Without an earlier thumbnail tap this shows a toast instead of sharing.
            if (isImageSeted){
                shareAsImage();
            }else {
                Toast.makeText(ActivityHafei.this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }
    public void shareAsImage(){
        // The view is rendered into the drawing cache at its current size; both the failure return
        // and the normal end disable the cache again.
        playImage.setDrawingCacheEnabled(true);
        Bitmap b=playImage.getDrawingCache();
        // The leading dot gives a hidden folder, distinct from the visible one used by the save
        // button.
        File sddir=new File(Environment.getExternalStorageDirectory().toString()+"/."+getString(R.string.app_name));

        sddir.mkdirs();
        // Names range from photo-0.jpg to photo-9999.jpg. A name already taken is drawn again.
        String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(sddir, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";

        File file2 = new File(sddir, fname);

        try (FileOutputStream out = new FileOutputStream(file2)) {
            // compress signals failure by returning false, so it is turned into an IOException to
            // reach the catch, which returns before anything is shared.
            if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();

        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // The media scanner broadcast makes the new JPEG visible to gallery apps.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file2)));

        // getUriForFile throws IllegalArgumentException unless this authority belongs to a
        // declared FileProvider whose paths include the file. The resulting content URI is what
        // the receiving app reads.
        Uri bmpUri = FileProvider.getUriForFile(ActivityHafei.this,  ActivityHafei.this.getApplicationContext().getPackageName() + ".my.package.name.provider", file2);
        Intent imageshare=new Intent(Intent.ACTION_SEND);
        imageshare.putExtra(Intent.EXTRA_STREAM, bmpUri);
        imageshare.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT is available from API 21; earlier releases use
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET.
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
                // Same naming as shareAsImage.
                playImage.setDrawingCacheEnabled(true);
                // The saved picture is the view as drawn, with padding and scaling, rather than
                // the asset file.
                Bitmap bitmap = playImage.getDrawingCache();
                File sdcard = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                sdcard.mkdirs();
                String fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(sdcard, fileName).exists()) fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
                File file = new File(sdcard, fileName);

                try (FileOutputStream out = new FileOutputStream(file)) {

                    // The toast is only reached when both the encode and the flush succeed.
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    Toast.makeText(ActivityHafei.this, getString(R.string.saved), Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                }
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(new File(sdcard, fileName));
                mediaScanIntent.setData(contentUri);
                sendBroadcast(mediaScanIntent);
                break;
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                final WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    // The wallpaper gets the view's rendered pixels at the view's size, not the
                    // asset at full resolution.
                    Bitmap bitmap2 = playImage.getDrawingCache();
                    myWallpaperManager.setBitmap(bitmap2);
                    Toast.makeText(ActivityHafei.this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }

                break;
        }
    }

}
