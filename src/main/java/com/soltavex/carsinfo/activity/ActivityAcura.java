/*
 * Displays the pictures for one model, chosen by the "item" string extra, as a thumbnail strip
 * above a large view, and can save, share or set as wallpaper the picture in that view. onCreate
 * turns the extra into an asset folder and a title, decodes each asset in the folder, and adds a
 * thumbnail whose tap moves its bitmap into playImage. The three picture actions capture playImage
 * through its drawing cache, not the decoded bitmap. isImageSeted connects the two halves: a
 * thumbnail tap sets it, and the share menu item refuses to run until it is true.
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
 * Serves as the click listener for its own save and wallpaper buttons.
 */
public class ActivityAcura extends AppCompatActivity implements View.OnClickListener{
    /**
     * Asset-relative folder read by the gallery loop; assigned only when the item extra matches
     * one of the known values.
     */
    private String galleryDirectoryName;
    Toolbar toolbar;
    TextView toolbarTitle;
    AdView adView;
    ImageView playImage;
    String item;
    /**
     * Flipped to true by the first thumbnail tap and never reset; it gates sharing only.
     */
    private boolean isImageSeted = false;

    Button btnsave,btnfon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        toolbar = findViewById(R.id.toolbar);
        // Installing the toolbar as the action bar is what makes the inflated menu and its share
        // item visible.
        setSupportActionBar(toolbar);
        // The title style is applied using the application context.
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);

        // Navigation icon clicks finish the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both buttons share this activity's onClick, which switches on the view id.
        btnsave=findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);

        btnfon= findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);

        // ll is the thumbnail container; ll2 becomes visible once a thumbnail is tapped.
        final LinearLayout ll= findViewById(R.id.mygallery1);



        final LinearLayout ll2= findViewById(R.id.ll_btn);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");

            // Every condition is tested because none uses else, and each needs an exact,
            // case-sensitive match. For example, "CL" picks folder Acura/cl. Several values set
            // the same title text while reading different folders, such as "MDX (2015)" and "MDX
            // (2016)".
            if (item.equals("CL")){
                galleryDirectoryName = "Acura/cl";
                toolbarTitle.setText("Acura CL");
            }
            if (item.equals("CSX")){
                galleryDirectoryName = "Acura/csx";
                toolbarTitle.setText("Acura CSX");
            }
            if (item.equals("EL")){
                galleryDirectoryName = "Acura/el";
                toolbarTitle.setText("Acura EL");
            }
            if (item.equals("ILX")){
                galleryDirectoryName = "Acura/ilx";
                toolbarTitle.setText("Acura ILX");
            }
            if (item.equals("MDX")){
                galleryDirectoryName = "Acura/mdx";
                toolbarTitle.setText("Acura MDX");
            }
            if (item.equals("MDX (2015)")){
                galleryDirectoryName = "Acura/mdx(2015)";
                toolbarTitle.setText("Acura MDX");
            }
            if (item.equals("MDX (2016)")){
                galleryDirectoryName = "Acura/mdx(2016)";
                toolbarTitle.setText("Acura MDX");
            }
            if (item.equals("NSX")){
                galleryDirectoryName = "Acura/nsx";
                toolbarTitle.setText("Acura NSX");
            }
            if (item.equals("RDX")){
                galleryDirectoryName = "Acura/rdx";
                toolbarTitle.setText("Acura RDX");
            }
            if (item.equals("RL")){
                galleryDirectoryName = "Acura/rl";
                toolbarTitle.setText("Acura RL");
            }
            if (item.equals("RLX")){
                galleryDirectoryName = "Acura/rlx";
                toolbarTitle.setText("Acura RLX");
            }
            if (item.equals("RSX")){
                galleryDirectoryName = "Acura/rsx";
                toolbarTitle.setText("Acura RSX");
            }
            if (item.equals("TL")){
                galleryDirectoryName = "Acura/tl";
                toolbarTitle.setText("Acura TL");
            }
            if (item.equals("TLX")){
                galleryDirectoryName = "Acura/tlx";
                toolbarTitle.setText("Acura TLX");
            }
            if (item.equals("TSX")){
                galleryDirectoryName = "Acura/tsx";
                toolbarTitle.setText("Acura TSX");
            }
            if (item.equals("ZDX")){
                galleryDirectoryName = "Acura/zdx";
                toolbarTitle.setText("Acura ZDX");
            }
        }


        // Any IOException while listing or opening assets stops the loop quietly, keeping the
        // thumbnails already added.
        try {

            // Files are used in the order AssetManager lists them; each file's bitmap is decoded
            // once and then reused by its thumbnail and click handler.
            for (final String fileName : getAssets().list(galleryDirectoryName)) {
                InputStream is = getAssets().open((galleryDirectoryName) + "/" + fileName);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // Updated on each pass, so the large view ends up showing the final file's
                // picture.
                playImage.setImageBitmap(bitmap);

                final ImageView imageView = new ImageView(getApplicationContext());
                // Width 350 and height 225 are pixels, not dp, so the displayed size differs
                // between screen densities.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);

                // On tap, the large view takes this bitmap, ll2 is shown and isImageSeted allows
                // sharing.
                imageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll2.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                ll.addView(imageView);
            }
        } catch (IOException ignored) {}


    }
    /**
     * Inflates gallery_main, which holds the share item; returning true displays the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.share) {
            // If no thumbnail has been tapped, only a toast appears. Either way the superclass
            // handler runs and its return value is passed back.
            if (isImageSeted)
                shareAsImage();
            else
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Saves the large view's current rendering as a JPEG in a hidden folder on external storage
     * and opens a share chooser for it. A failed write skips the sharing steps.
     */
    public void shareAsImage(){
        // getDrawingCache yields a bitmap only while the cache is enabled; it is disabled again on
        // the failure return and after the chooser starts.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        File root = new File(Environment.getExternalStorageDirectory().toString());
        // The "/." prefix creates a hidden folder named after the app, distinct from the visible
        // one used by the save button.
        File myDir = new File(root + "/." + getString(R.string.app_name));
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // The range is 0 to 9999, giving names like "photo-317.jpg". A number whose file already
        // exists is drawn again.
        n = generator.nextInt(n);
        String fname = "photo-"+ n +".jpg";
        while (new File(myDir, fname).exists()) fname = "photo-"+ generator.nextInt(10000) +".jpg";
        File file = new File(myDir, fname);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A false result from compress is turned into an IOException so it reaches the catch.
            // The stream is closed by try-with-resources whether or not the write succeeds.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        Uri uri;
        // Tells the media scanner about the new file.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // getUriForFile throws unless this authority matches a FileProvider declared for the
        // package. The resulting content URI is what the target app reads the image through.
        uri = FileProvider.getUriForFile(ActivityAcura.this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/jpeg");
        // NEW_DOCUMENT is available from API 21; below that the intent uses CLEAR_WHEN_TASK_RESET.
        // setFlags overwrites rather than adds.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        playImage.setDrawingCacheEnabled(false);
    }

    /**
     * Only the save and wallpaper ids have cases; other views do nothing here.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                File root = new File(Environment.getExternalStorageDirectory().toString());
                // This folder has no dot prefix, so saved pictures stay visible. Unused file names
                // are drawn as in shareAsImage.
                File myDir = new File(root + "/"+ getString(R.string.app_name));
                myDir.mkdirs();
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String fname = "photo-"+ n +".jpg";
                while (new File(myDir, fname).exists()) fname = "photo-"+ generator.nextInt(10000) +".jpg";
                File file = new File(myDir, fname);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // Shown only when the JPEG was fully written; the empty catch drops any
                    // failure without a message.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                // A media scan request for the saved path lets gallery apps list it.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(myDir, fname)));
                sendBroadcast(intent);
                break;

            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager wpm = WallpaperManager.getInstance(getApplicationContext());
                    // The wallpaper is the drawing cache of the large view, so it matches what is
                    // on screen, including padding. An IOException here is ignored without
                    // feedback.
                    wpm.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this,getString(R.string.fonset), Toast.LENGTH_SHORT).show();

                } catch (IOException ignored) {
                }
                break;
        }
    }
}
