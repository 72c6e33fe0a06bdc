/*
 * Shows a photo gallery for one model picked by the "item" string extra. onCreate maps that string
 * to an asset subfolder and a toolbar title, decodes every file in the folder into a strip of
 * thumbnails, and leaves the large view on the last decoded image. Tapping a thumbnail moves its
 * bitmap into the large view, reveals the button row and sets the flag the share menu item checks.
 * Save, wallpaper and share all read the large view's drawing cache, so they act on whatever
 * picture it shows at that moment.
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

public class ActivityAudi extends AppCompatActivity implements View.OnClickListener {

    /**
     * The large view; its drawing cache is the only source of pixels for saving, sharing and
     * setting the wallpaper.
     */
    ImageView playImage;
    /**
     * Asset subfolder that onCreate lists; it is assigned only when the extra matches one of the
     * known model strings.
     */
    private String galleryDirectoryName;
    Toolbar toolbar;
    TextView toolbarTitle;
    AdView adView;
    Button btnsave, btnfon;
    String item;
    /**
     * Set only by a thumbnail tap, not by the image shown on load, so sharing is refused until the
     * user picks a picture.
     */
    private boolean isImageSeted = false;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // The banner request is built with a test-device id and loaded as soon as the layout is
        // set.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("TEST_DEVICE_ID")
                .build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The navigation arrow closes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnsave = findViewById(R.id.btn_save);
        // Both buttons go to this class's onClick, which tells them apart by view id.
        btnsave.setOnClickListener(this);

        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);


        playImage = findViewById(R.id.displayImage);
        final LinearLayout imgLayout = findViewById(R.id.mygallery1);
        // Row holding the save and wallpaper buttons; a thumbnail tap makes it visible.
        final LinearLayout imgLayot = findViewById(R.id.ll_btn);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The checks below are separate ifs, not else-ifs, but the strings differ, so at most
            // one matches. Dated variants get their own folder yet reuse the plain model title.
            item = extras.getString("item");
            if(item.equals("A1")){
                galleryDirectoryName = "Audi/a1";
                toolbarTitle.setText("Audi A1");
            }

            if(item.equals("A2")){
                galleryDirectoryName = "Audi/a2";
                toolbarTitle.setText("Audi A2");
            }

            if(item.equals("A3")){
                galleryDirectoryName = "Audi/a3";
                toolbarTitle.setText("Audi A3");
            }

            if(item.equals("A3 (2016)")){
                galleryDirectoryName = "Audi/a3(2016)";
                toolbarTitle.setText("Audi A3");
            }

            if(item.equals("A4 Allroad")){
                galleryDirectoryName = "Audi/a4all";
                toolbarTitle.setText("Audi A4 Allroad");
            }

            if(item.equals("A4")){
                galleryDirectoryName = "Audi/a4";
                toolbarTitle.setText("Audi A4");
            }

            if(item.equals("A4 (2015)")){
                galleryDirectoryName = "Audi/a4(2015)";
                toolbarTitle.setText("Audi A4");
            }

            if(item.equals("A5")){
                galleryDirectoryName = "Audi/a5";
                toolbarTitle.setText("Audi A5");
            }

            if(item.equals("A5 (2016)")){
                galleryDirectoryName = "Audi/a5(2016)";
                toolbarTitle.setText("Audi A5");
            }

            if(item.equals("A6")){
                galleryDirectoryName = "Audi/a6";
                toolbarTitle.setText("Audi A6");
            }

            if(item.equals("A6 Allroad")){
                galleryDirectoryName = "Audi/a6all";
                toolbarTitle.setText("Audi A6 Allroad");
            }

            if(item.equals("A7")){
                galleryDirectoryName = "Audi/a7";
                toolbarTitle.setText("Audi A7");
            }

            if(item.equals("A7 (2015)")){
                galleryDirectoryName = "Audi/a7(2015)";
                toolbarTitle.setText("Audi A7");
            }

            if(item.equals("A7 (2017)")){
                galleryDirectoryName = "Audi/a7(2017)";
                toolbarTitle.setText("Audi A7");
            }

            if(item.equals("A8")){
                galleryDirectoryName = "Audi/a8";
                toolbarTitle.setText("Audi A8");
            }

            if(item.equals("A8 (2017)")){
                galleryDirectoryName = "Audi/a8(2017)";
                toolbarTitle.setText("Audi A8");
            }

            if(item.equals("Q2 (2016)")){
                galleryDirectoryName = "Audi/q2(2016)";
                toolbarTitle.setText("Audi Q2");
            }

            if(item.equals("Q3")){
                galleryDirectoryName = "Audi/q3";
                toolbarTitle.setText("Audi Q3");
            }

            if(item.equals("Q3 (2015)")){
                galleryDirectoryName = "Audi/q3(2015)";
                toolbarTitle.setText("Audi Q3");
            }

            if(item.equals("Q5")){
                galleryDirectoryName = "Audi/q5";
                toolbarTitle.setText("Audi Q5");
            }

            if(item.equals("Q5 (2017)")){
                galleryDirectoryName = "Audi/q5(2017)";
                toolbarTitle.setText("Audi Q5");
            }

            if(item.equals("Q7")){
                galleryDirectoryName = "Audi/q7";
                toolbarTitle.setText("Audi Q7");
            }

            if(item.equals("Q7 (2015)")){
                galleryDirectoryName = "Audi/q7(2015)";
                toolbarTitle.setText("Audi Q7");
            }

            if(item.equals("R8")){
                galleryDirectoryName = "Audi/r8";
                toolbarTitle.setText("Audi R8");
            }

            if(item.equals("R8 (2015)")){
                galleryDirectoryName = "Audi/r8(2015)";
                toolbarTitle.setText("Audi R8");
            }

            if(item.equals("TT")){
                galleryDirectoryName = "Audi/tt";
                toolbarTitle.setText("Audi TT");
            }

            if(item.equals("TT (2015)")){
                galleryDirectoryName = "Audi/tt(2015)";
                toolbarTitle.setText("Audi TT");
            }

        }

        // Any IOException from listing, opening or closing ends the loop silently; thumbnails
        // already added stay on screen.
        try {
            // Decodes each listed file in turn; for example, three files give three thumbnails and
            // leave the large view on the third bitmap.
            for (String image : getAssets().list(galleryDirectoryName)) {

                InputStream is = getAssets().open(galleryDirectoryName + "/" + image);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // Overwritten on every pass, so after the loop the large view shows the last file
                // listed.
                playImage.setImageBitmap(bitmap);

                ImageView img = new ImageView(getApplicationContext());
                // Fixed 350 by 225 pixel box; CENTER_CROP fills it and trims the edges that don't
                // fit.
                img.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                img.setImageBitmap(bitmap);
                img.setPadding(10,70,10,70);
                // The listener keeps this pass's final bitmap, so each thumbnail restores its own
                // picture.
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

        // Only the share item is handled here; every selection is still passed on to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.share:
                if (isImageSeted) {
                    shareAsImage();
                } else {
                    Toast.makeText(ActivityAudi.this, "Image Not Selected", Toast.LENGTH_SHORT).show();
                }

                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes the large view's picture to a hidden folder, tells the media scanner about it, then
     * opens a chooser that shares it through a content URI.
     */
    public void shareAsImage() {
        playImage.setDrawingCacheEnabled(true);

        // The cache is a render of the view itself, so the padding set on a thumbnail tap is part
        // of the written picture.
        Bitmap bm = playImage.getDrawingCache();

        File shareFile;
        String baseDir = Environment.getExternalStorageDirectory().toString();
        // The leading dot keeps this folder apart from the visible one the save button uses.
        String rootDir = "/." + getString(R.string.app_name);

        shareFile = new File(baseDir + rootDir);
        shareFile.mkdirs();
        // nextInt(10000) gives 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. A
        // number whose file already exists is drawn again.
        String fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(shareFile, fileName).exists()) fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
        shareFile = new File(shareFile, fileName);

        try (FileOutputStream out = new FileOutputStream(shareFile)) {
            // Quality 100 is the highest JPEG setting. A false return from compress is turned into
            // an exception so the same catch handles it.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception ignore) {
            // On failure the cache is switched off and no share is started.
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        Intent bi = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(shareFile));
        sendBroadcast(bi);

        // getUriForFile throws unless a FileProvider is declared with exactly this authority
        // (package name plus the fixed suffix) and its paths cover this folder.
        Uri contentUri = FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName()+".my.package.name.provider", shareFile);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        shareIntent.setType("image/jpeg");

        // FLAG_ACTIVITY_NEW_DOCUMENT needs API 21; older devices get
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // Turned off after the chooser is started, once the file has been written.
        playImage.setDrawingCacheEnabled(false);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);

                Bitmap bm = playImage.getDrawingCache();

                File shareFile;
                String baseDir = Environment.getExternalStorageDirectory().toString();
                // No leading dot here, so saved pictures go to a visible folder named after the
                // app.
                String rootDir = "/" + getString(R.string.app_name);
                shareFile = new File(baseDir + rootDir);
                shareFile.mkdirs();
                // Same 0 to 9999 draw as in shareAsImage, repeated until an unused name turns up.
                String fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(shareFile, fileName).exists()) fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
                shareFile = new File(shareFile, fileName);

                try (FileOutputStream out = new FileOutputStream(shareFile)) {
                    if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // Shown only when compress and flush both succeed; a failure is swallowed with
                    // no message.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception ignore) {
                }

                // Sent after the try whether or not the write succeeded.
                Intent bi = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                bi.setData(Uri.fromFile(shareFile));
                sendBroadcast(bi);
                break;

            case R.id.btn_fon:
                // The wallpaper is the large view's current render, read from its drawing cache.
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager wm = WallpaperManager.getInstance(getApplicationContext());
                    wm.setBitmap(playImage.getDrawingCache());

                    // Reached only if setBitmap did not throw; an IOException just skips the
                    // toast.
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException ignore) {
                }
                break;

        }
    }
}
