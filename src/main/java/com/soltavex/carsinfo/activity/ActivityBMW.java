/*
 * Builds an image gallery for one model named by the "item" string extra. onCreate turns that
 * string into an asset folder and a title, then decodes each file there into a tappable thumbnail,
 * with the large view left on the last one decoded. A thumbnail tap shows its picture large,
 * reveals the save and wallpaper buttons and enables the share menu item through a shared flag.
 * Saving and sharing both compress the large view's drawing cache into a new randomly named JPEG
 * under external storage. Saving uses a visible folder and sharing uses a dot-prefixed one.
 * Setting the wallpaper hands the same cached render to WallpaperManager.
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

public class ActivityBMW extends AppCompatActivity implements View.OnClickListener {

    /**
     * Large picture view whose rendered pixels feed the save, share and wallpaper actions.
     */
    ImageView playImage;
    /**
     * Asset path listed in onCreate, set only when the extra equals one of the model strings
     * checked there.
     */
    private String galleryDirectoryName;
    Toolbar toolbar;
    TextView toolbarTitle;
    AdView adView;
    Button btnsave, btnfon;
    String item;
    /**
     * Flips to true on the first thumbnail tap and never back; onOptionsItemSelected reads it
     * before sharing.
     */
    private boolean isImageSeted = false;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        adView = findViewById(R.id.adView_banner);
        // Plain banner request, loaded right after the layout is inflated.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Back arrow in the toolbar finishes the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        btnsave = findViewById(R.id.btn_save);
        // This activity is the listener for both buttons; onClick switches on the view id.
        btnsave.setOnClickListener(this);

        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);


        playImage = findViewById(R.id.displayImage);
        final LinearLayout imgLayout = findViewById(R.id.mygallery1);
        // Button row that stays as the layout sets it until a thumbnail is tapped.
        final LinearLayout imgLayot = findViewById(R.id.ll_btn);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Each string gets its own independent if. Entries that differ only by a year in
            // parentheses load a separate folder but show the same title.
            item = extras.getString("item");
            if(item.equals("1er")){
                galleryDirectoryName = "BMW/1er";
                toolbarTitle.setText("BMW 1er");
            }

            if(item.equals("1er (2016)")){
                galleryDirectoryName = "BMW/1er(2016)";
                toolbarTitle.setText("BMW 1er");
            }

            if(item.equals("1er (2017)")){
                galleryDirectoryName = "BMW/1er(2017)";
                toolbarTitle.setText("BMW 1er");
            }

            if(item.equals("2er")){
                galleryDirectoryName = "BMW/2er";
                toolbarTitle.setText("BMW 2er");
            }

            if(item.equals("2er (2017)")){
                galleryDirectoryName = "BMW/2er(2017)";
                toolbarTitle.setText("BMW 2er");
            }

            if(item.equals("2er Active Tourer")){
                galleryDirectoryName = "BMW/2erat";
                toolbarTitle.setText("BMW 2er Active Tourer");
            }

            if(item.equals("3er")){
                galleryDirectoryName = "BMW/3er";
                toolbarTitle.setText("BMW 3er");
            }

            if(item.equals("3er (2015)")){
                galleryDirectoryName = "BMW/3er(2015)";
                toolbarTitle.setText("BMW 3er");
            }

            if(item.equals("4er")){
                galleryDirectoryName = "BMW/4er";
                toolbarTitle.setText("BMW 4er");
            }

            if(item.equals("4er (2017)")){
                galleryDirectoryName = "BMW/4er(2017)";
                toolbarTitle.setText("BMW 4er");
            }

            if(item.equals("5er")){
                galleryDirectoryName = "BMW/5er";
                toolbarTitle.setText("BMW 5er");
            }

            if(item.equals("5er (2017)")){
                galleryDirectoryName = "BMW/5er(2017)";
                toolbarTitle.setText("BMW 5er");
            }

            if(item.equals("6er")){
                galleryDirectoryName = "BMW/6er";
                toolbarTitle.setText("BMW 6er");
            }

            if(item.equals("6er (2015)")){
                galleryDirectoryName = "BMW/6er(2015)";
                toolbarTitle.setText("BMW 6er");
            }

            if(item.equals("6er (2017)")){
                galleryDirectoryName = "BMW/6er(2017)";
                toolbarTitle.setText("BMW 6er");
            }

            if(item.equals("7er")){
                galleryDirectoryName = "BMW/7er";
                toolbarTitle.setText("BMW 7er");
            }

            if(item.equals("7er (2015)")){
                galleryDirectoryName = "BMW/7er(2015)";
                toolbarTitle.setText("BMW 7er");
            }

            if(item.equals("i3")){
                galleryDirectoryName = "BMW/i3";
                toolbarTitle.setText("BMW i3");
            }

            if(item.equals("i3 (2017)")){
                galleryDirectoryName = "BMW/i3(2017)";
                toolbarTitle.setText("BMW i3");
            }

            if(item.equals("i8")){
                galleryDirectoryName = "BMW/i8";
                toolbarTitle.setText("BMW i8");
            }

            if(item.equals("X1")){
                galleryDirectoryName = "BMW/x1";
                toolbarTitle.setText("BMW X1");
            }

            if(item.equals("X1 (2016)")){
                galleryDirectoryName = "BMW/x1(2016)";
                toolbarTitle.setText("BMW X1");
            }

            if(item.equals("X2")){
                galleryDirectoryName = "BMW/x2";
                toolbarTitle.setText("BMW X2");
            }

            if(item.equals("X3")){
                galleryDirectoryName = "BMW/x3";
                toolbarTitle.setText("BMW X3");
            }

            if(item.equals("X3 (2017)")){
                galleryDirectoryName = "BMW/x3(2017)";
                toolbarTitle.setText("BMW X3");
            }

            if(item.equals("X4")){
                galleryDirectoryName = "BMW/x4";
                toolbarTitle.setText("BMW X4");
            }

            if(item.equals("X5")){
                galleryDirectoryName = "BMW/x5";
                toolbarTitle.setText("BMW X5");
            }

            if(item.equals("X6")){
                galleryDirectoryName = "BMW/x6";
                toolbarTitle.setText("BMW X6");
            }

            if(item.equals("X6 (2015)")){
                galleryDirectoryName = "BMW/x6(2015)";
                toolbarTitle.setText("BMW X6");
            }

            if(item.equals("Z4")){
                galleryDirectoryName = "BMW/z4";
                toolbarTitle.setText("BMW Z4");
            }

            if(item.equals("Z8")){
                galleryDirectoryName = "BMW/z8";
                toolbarTitle.setText("BMW Z8");
            }

        }

        // Listing, opening or closing can throw IOException; the catch ignores it, keeping
        // whatever thumbnails were added so far.
        try {
            // One pass per entry in the folder: decode, show large, then add a thumbnail to the
            // strip.
            for (String image : getAssets().list(galleryDirectoryName)) {

                InputStream is = getAssets().open(galleryDirectoryName + "/" + image);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // Each pass replaces the large image, so the last entry listed is the one on
                // screen when loading ends.
                playImage.setImageBitmap(bitmap);

                ImageView img = new ImageView(getApplicationContext());
                // Thumbnails are 350 by 225 pixels, cropped to fill, with 70 pixels of padding
                // above and below.
                img.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                img.setImageBitmap(bitmap);
                img.setPadding(10,70,10,70);
                // Captures this pass's bitmap, so a tap restores that thumbnail's picture and pads
                // the large view by 5 pixels on the left and right.
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5,0,5,0);
                        imgLayot.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                imgLayout.addView(img);
            }
        } catch (IOException e1) {
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The share id is the only case; all items then reach the superclass call.
        switch (item.getItemId()) {
            case R.id.share:
                if (isImageSeted) {
                    shareAsImage();
                } else {
                    Toast.makeText(ActivityBMW.this, "Image Not Selected", Toast.LENGTH_SHORT).show();
                }

                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Saves the current large picture as a JPEG in a dot-prefixed folder, asks the media scanner
     * to index it and opens a share chooser with a content URI for it.
     */
    public void shareAsImage() {
        playImage.setDrawingCacheEnabled(true);

        // The drawing cache holds the view as drawn, padding included, rather than the bitmap
        // given to setImageBitmap.
        Bitmap bm = playImage.getDrawingCache();

        File shareFile;
        String baseDir = Environment.getExternalStorageDirectory().toString();
        // Dot-prefixed so it differs from the folder the save button writes to.
        String rootDir = "/." + getString(R.string.app_name);

        shareFile = new File(baseDir + rootDir);
        shareFile.mkdirs();
        // nextInt(10000) gives 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. A
        // number whose file already exists is drawn again.
        String fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(shareFile, fileName).exists()) fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
        shareFile = new File(shareFile, fileName);

        try (FileOutputStream out = new FileOutputStream(shareFile)) {
            // compress returning false is turned into an IOException, so every write failure takes
            // the same catch path.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception ignore) {
            // Any failure switches the cache off and returns before the scan and share steps.
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        Intent bi = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(shareFile));
        sendBroadcast(bi);

        // The authority must equal the one declared for a FileProvider in the app, or
        // getUriForFile throws.
        Uri contentUri = FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName()+".my.package.name.provider", shareFile);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        shareIntent.setType("image/jpeg");

        // On API 21 and above the chooser gets FLAG_ACTIVITY_NEW_DOCUMENT; below that it gets
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // Turned off after the chooser has been started, by which point the file is already
        // written.
        playImage.setDrawingCacheEnabled(false);

    }

    @Override
    public void onClick(View v) {

        // Handles the two buttons registered in onCreate.
        switch (v.getId()) {
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);

                Bitmap bm = playImage.getDrawingCache();

                File shareFile;
                String baseDir = Environment.getExternalStorageDirectory().toString();
                // Visible folder named after the app, unlike the dot-prefixed one in shareAsImage.
                String rootDir = "/" + getString(R.string.app_name);
                shareFile = new File(baseDir + rootDir);
                shareFile.mkdirs();
                // Draws 0 to 9999 again until no file of that name exists in the folder.
                String fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(shareFile, fileName).exists()) fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
                shareFile = new File(shareFile, fileName);

                try (FileOutputStream out = new FileOutputStream(shareFile)) {
                    if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // Shown only when compress and flush both finish without an exception.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception ignore) {
                }

                // Broadcast even when the write failed, since it follows the try unconditionally.
                Intent bi = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                bi.setData(Uri.fromFile(shareFile));
                sendBroadcast(bi);
                break;

            case R.id.btn_fon:
                // Turns on the cache so getDrawingCache below returns the large view's current
                // render.
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager wm = WallpaperManager.getInstance(getApplicationContext());
                    wm.setBitmap(playImage.getDrawingCache());

                    // Skipped when setBitmap throws IOException; the failure is otherwise ignored.
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException ignore) {
                }
                break;

        }
    }
}
