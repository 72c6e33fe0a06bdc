/*
 * Shows a picture gallery for one MG model named by the "item" extra, and lets the user share,
 * save or set as wallpaper whichever picture is in the large preview. onCreate maps the extra to
 * an asset folder and a title, adds one thumbnail per file to the gallery, and links each tap to
 * the preview. All three actions capture the preview through its drawing cache. Share runs only
 * after a thumbnail tap has set isImageSeted.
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
 * The activity is itself the click listener for btn_save and btn_fon, dispatching on view id.
 */
public class ActivityMGAuto extends AppCompatActivity implements
        View.OnClickListener {

    Button btnfon;
    Button btnsave;


    ImageView playImage;
    /**
     * Asset folder such as "MG/zr", assigned only when the extra equals one of the names checked
     * in onCreate.
     */
    private String galleryDirectoryName;
    /**
     * Set by a thumbnail tap and never cleared; the share menu action checks it.
     */
    private boolean isImageSeted = false;
    AdView adView;
    Toolbar toolbar;
    TextView toolbarTitle;
    String item;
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
            public void onClick(View view) {
                finish();
            }
        });

        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);

        LinearLayout mygallery = findViewById(R.id.mygallery1);
        // Button row, hidden until a thumbnail is tapped. It is final so the anonymous listeners
        // can reach it.
        final LinearLayout ll = findViewById(R.id.ll_btn);

        //get data from previous activity
        Bundle extras = getIntent().getExtras();

        //if data is present
        if (extras != null) {

            item = extras.getString("item");
            // choose gallery folder and title by item name
         if(item.equals("3."))
            {
                // "3." including its dot maps to folder "MG/3". The same pattern holds for "5."
                // and "6." below.
                galleryDirectoryName = "MG/3";
                toolbarTitle.setText("MG 3");
            }
            if(item.equals("350"))
            {
                galleryDirectoryName = "MG/350";
                toolbarTitle.setText("MG 350");
            }
            if(item.equals("5."))
            {
                galleryDirectoryName = "MG/5";
                toolbarTitle.setText("MG 5");
            }
            if(item.equals("550"))
            {
                galleryDirectoryName = "MG/550";
                toolbarTitle.setText("MG 550");
            }
            if(item.equals("6."))
            {
                galleryDirectoryName = "MG/6";
                toolbarTitle.setText("MG 6");
            }
            if(item.equals("TF"))
            {
                galleryDirectoryName = "MG/tf";
                toolbarTitle.setText("MG TF");
            }
            if(item.equals("Xpower SV"))
            {
                galleryDirectoryName = "MG/xpower";
                toolbarTitle.setText("MG Xpower SV");
            }
            if(item.equals("ZR"))
            {
                galleryDirectoryName = "MG/zr";
                toolbarTitle.setText("MG ZR");
            }
            if(item.equals("ZS"))
            {
                galleryDirectoryName = "MG/zs";
                toolbarTitle.setText("MG ZS");
            }
            if(item.equals("ZT"))
            {
                galleryDirectoryName = "MG/zt";
                toolbarTitle.setText("MG ZT");
            }
        }

        try {

            // Lists the folder's asset names, and each is opened by joining folder, "/" and name.
            // An IOException here or while opening ends the loop but keeps the thumbnails added so
            // far.
            String[] list = getAssets().list(galleryDirectoryName);

            for (String file : list) {

                InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + file);
                // Bitmap object to set the images in scroll view
                final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // The preview is overwritten on each pass, so it ends on the last listed image
                // without counting as selected.
                playImage.setImageBitmap(bitmap);
                ImageView imageView = new ImageView(getApplicationContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                // setting padding
                imageView.setPadding(10, 70, 10, 70);
                // Each listener holds its own final bitmap. A tap shows that thumbnail's picture,
                // reveals the buttons and enables sharing.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // setting image when user click on any image
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });

                mygallery.addView(imageView);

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
        if (item.getItemId() == R.id.share) {
            // Without a tapped thumbnail, only a toast is shown and nothing is written.
            if(isImageSeted) {
                shareAsImage();
            }else{
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Follows the same steps as the save button but writes into the dot-prefixed folder: capture
     * the preview, write a JPEG, request a media scan, then share through a FileProvider URI and a
     * chooser. A failed write returns early with the cache turned off.
     */
    public void shareAsImage() {
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();

        File root = new File(Environment.getExternalStorageDirectory()
                .toString()
                + "/."
                + getString(R.string.app_name));
        root.mkdirs();

        Random generator = new Random();
        // nextInt(10000) gives 0 to 9999; for example, 42 becomes "photo-42.jpg". A name already
        // in use is drawn again.
        int n = 10000;
        n = generator.nextInt(n);
        String fname = "photo-" + n + ".jpg";
        while (new File(root, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        File file = new File(root, fname);
        try (FileOutputStream ostream = new FileOutputStream(file)) {
            // compress signals failure by returning false. Raising an IOException here lets the
            // catch handle it.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, ostream)) throw new IOException();
            ostream.flush();

        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file)));

        Uri bmpUri = null;

        // The authority must match this app's declared FileProvider, and its paths must include
        // this folder, or getUriForFile throws.
        bmpUri = FileProvider.getUriForFile(ActivityMGAuto.this,getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        final Intent shareIntent = new Intent(
                android.content.Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        shareIntent.setType("image/jpeg");

        // setFlags replaces any earlier flags; this branch picks the document-task flag from API
        // 21 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT); // for
            // 5.0+
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        startActivity(Intent.createChooser(shareIntent,
                getString(R.string.share)));
        // Turning the cache off discards this capture, so the next action renders a fresh one.
        playImage.setDrawingCacheEnabled(false);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                //get the current view
                Bitmap bitmap = playImage.getDrawingCache();

                // Saved copies go to the app-name folder without the leading dot.
                File root = new File(Environment.getExternalStorageDirectory()
                        .toString()
                        + "/"
                        + getString(R.string.app_name));
                root.mkdirs();
                // Random number generated
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String fname = "photo-" + n + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
                File file = new File(root, fname);
                try (FileOutputStream ostream = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, ostream)) throw new IOException();
                    ostream.flush();
                    // Shown only if the write completed without throwing. The scan below
                    // is sent either way.
                    Toast.makeText(this, getString(R.string.saved),
                            Toast.LENGTH_SHORT).show();
                } catch (Exception e) {

                }
                Intent intent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(root, fname)));
                this.sendBroadcast(intent);
                break;

            case R.id.btn_fon:
                // The wallpaper is the captured preview, padding included. The toast appears only
                // after setBitmap succeeds.
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager.getInstance(getApplicationContext())
                            .setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset),
                            Toast.LENGTH_SHORT).show();
                } catch (IOException ex) {
                }
                break;

        }

    }

}
