/*
 * Shows a picture gallery for one Mercedes-Benz model, chosen by the "item" extra and loaded from
 * a matching asset folder, and lets the user share, save or set as wallpaper the picture in the
 * large preview. onCreate maps the extra to an asset folder and a toolbar title, decodes each file
 * in that folder into a thumbnail in the mygallery1 layout, and links every thumbnail to the
 * preview. Share (options menu), save (btn_save) and wallpaper (btn_fon) all read the preview
 * through its drawing cache, so they act on the image as shown on screen, not on the asset file.
 * Sharing is allowed only after isImageSeted is set, and only a thumbnail tap sets it.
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
 * The activity is also the click listener for the save and wallpaper buttons; onClick tells them
 * apart by view id.
 */
public class ActivityMBenz extends AppCompatActivity implements
        View.OnClickListener {

    Button btnfon;
    Button btnsave;


    ImageView playImage;
    /**
     * Asset sub-folder such as "Mercedes-Benz/cla". It is assigned only when the extra equals one
     * of the names checked in onCreate.
     */
    private String galleryDirectoryName;
    /**
     * Becomes true on the first thumbnail tap and is never reset. The share menu action refuses to
     * run while it is false, even though the preview already shows the last decoded image.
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

        // Requests a banner ad with default request settings for the adView_banner slot.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow only finishes this activity, which returns to the screen that started it.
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
        // Row holding the action buttons. It is made visible only from a thumbnail tap, and it is
        // final so the anonymous click listeners can capture it.
        final LinearLayout ll = findViewById(R.id.ll_btn);

        //get data from previous activity
        Bundle extras = getIntent().getExtras();

        //if data is present
        if (extras != null) {

            // The "item" extra is the model name chosen on the previous screen. Each check below
            // needs an exact, case-sensitive match, so the sender must use these strings verbatim,
            // for example "Maybach S".
            item = extras.getString("item");
            // choose gallery folder and title by item name
         if(item.equals("A-klasse"))
            {
                galleryDirectoryName = "Mercedes-Benz/a";
                toolbarTitle.setText("Mercedes-Benz A-klasse");
            }
            if(item.equals("B-klasse"))
            {
                galleryDirectoryName = "Mercedes-Benz/b";
                toolbarTitle.setText("Mercedes-Benz B-klasse");
            }
            if(item.equals("C-klasse"))
            {
                galleryDirectoryName = "Mercedes-Benz/c";
                toolbarTitle.setText("Mercedes-Benz C-klasse");
            }
            if(item.equals("Citan"))
            {
                galleryDirectoryName = "Mercedes-Benz/citan";
                toolbarTitle.setText("Mercedes-Benz Citan");
            }
            if(item.equals("CL-klasse"))
            {
                galleryDirectoryName = "Mercedes-Benz/cl";
                toolbarTitle.setText("Mercedes-Benz CL-klasse");
            }
            if(item.equals("CLA-klasse"))
            {
                galleryDirectoryName = "Mercedes-Benz/cla";
                toolbarTitle.setText("Mercedes-Benz CLA-klasse");
            }
            if(item.equals("CLC-klasse"))
            {
                galleryDirectoryName = "Mercedes-Benz/clc";
                toolbarTitle.setText("Mercedes-Benz CLC-klasse");
            }
            if(item.equals("CLK-klasse"))
            {
                galleryDirectoryName = "Mercedes-Benz/clk";
                toolbarTitle.setText("Mercedes-Benz CLK-klasse");
            }
            if(item.equals("CLS-klasse"))
            {
                galleryDirectoryName = "Mercedes-Benz/cls";
                toolbarTitle.setText("Mercedes-Benz CLS-klasse");
            }
            if(item.equals("E-klasse"))
            {
                galleryDirectoryName = "Mercedes-Benz/e";
                toolbarTitle.setText("Mercedes-Benz E-klasse");
            }
            // Dated variants get their own folder but the same title as the plain model: "E-klasse
            // (2017)" loads "Mercedes-Benz/e(2017)" and shows "Mercedes-Benz E-klasse".
            if(item.equals("E-klasse (2017)"))
            {
                galleryDirectoryName = "Mercedes-Benz/e(2017)";
                toolbarTitle.setText("Mercedes-Benz E-klasse");
            }
            if(item.equals("G-klasse"))
            {
                galleryDirectoryName = "Mercedes-Benz/g";
                toolbarTitle.setText("Mercedes-Benz G-klasse");
            }
            if(item.equals("GL-klasse"))
            {
                galleryDirectoryName = "Mercedes-Benz/gl";
                toolbarTitle.setText("Mercedes-Benz GL-klasse");
            }
            if(item.equals("GLA-klasse"))
            {
                galleryDirectoryName = "Mercedes-Benz/gla";
                toolbarTitle.setText("Mercedes-Benz GLA-klasse");
            }
            if(item.equals("GLA-klasse (2017)"))
            {
                galleryDirectoryName = "Mercedes-Benz/gla(2017)";
                toolbarTitle.setText("Mercedes-Benz GLA-klasse");
            }
            if(item.equals("GLC-klasse"))
            {
                galleryDirectoryName = "Mercedes-Benz/glc";
                toolbarTitle.setText("Mercedes-Benz GLC-klasse");
            }
            if(item.equals("GLC coupe (2016)"))
            {
                galleryDirectoryName = "Mercedes-Benz/glc_coupe(2016)";
                toolbarTitle.setText("Mercedes-Benz GLC-Coupe");
            }
            if(item.equals("GLE-klasse"))
            {
                galleryDirectoryName = "Mercedes-Benz/gle";
                toolbarTitle.setText("Mercedes-Benz GLE-klasse");
            }
            if(item.equals("GLE coupe (2016)"))
            {
                galleryDirectoryName = "Mercedes-Benz/gle_coupe(2016)";
                toolbarTitle.setText("Mercedes-Benz GLE-coupe");
            }
            if(item.equals("GLK-klasse"))
            {
                galleryDirectoryName = "Mercedes-Benz/glk";
                toolbarTitle.setText("Mercedes-Benz GLK-klasse");
            }
            if(item.equals("GLS-klasse"))
            {
                galleryDirectoryName = "Mercedes-Benz/gls";
                toolbarTitle.setText("Mercedes-Benz GLS-klasse");
            }
            if(item.equals("M-klasse"))
            {
                galleryDirectoryName = "Mercedes-Benz/m";
                toolbarTitle.setText("Mercedes-Benz M-klasse");
            }
            if(item.equals("Maybach S"))
            {
                galleryDirectoryName = "Mercedes-Benz/maybach_s";
                toolbarTitle.setText("Mercedes-Benz Maybach S");
            }
         if(item.equals("Maybach S (2017)"))
            {
                galleryDirectoryName = "Mercedes-Benz/maybach_s(2017)";
                toolbarTitle.setText("Mercedes-Benz Maybach S");
            }
         // Unlike the other titles, this one has no "Mercedes-Benz" prefix.
         if(item.equals("Maybach S Cabrio"))
            {
                galleryDirectoryName = "Mercedes-Benz/maybach_s_cabrio";
                toolbarTitle.setText("Maybach S Cabrio");
            }
            if(item.equals("R-klasse"))
            {
                galleryDirectoryName = "Mercedes-Benz/r";
                toolbarTitle.setText("Mercedes-Benz R-klasse");
            }
            if(item.equals("S-klasse"))
            {
                galleryDirectoryName = "Mercedes-Benz/s";
                toolbarTitle.setText("Mercedes-Benz S-klasse");
            }
            if(item.equals("S-klasse (2017)"))
            {
                galleryDirectoryName = "Mercedes-Benz/s(2017)";
                toolbarTitle.setText("Mercedes-Benz S-klasse");
            }
            if(item.equals("SL-klasse"))
            {
                galleryDirectoryName = "Mercedes-Benz/sl";
                toolbarTitle.setText("Mercedes-Benz SL-klasse");
            }
            if(item.equals("SL-klasse (2016)"))
            {
                galleryDirectoryName = "Mercedes-Benz/sl(2016)";
                toolbarTitle.setText("Mercedes-Benz SL-klasse");
            }
            if(item.equals("SLC-klasse (2016)"))
            {
                galleryDirectoryName = "Mercedes-Benz/slc(2016)";
                toolbarTitle.setText("Mercedes-Benz SLC-klasse");
            }
            if(item.equals("SLK-klasse"))
            {
                galleryDirectoryName = "Mercedes-Benz/slk";
                toolbarTitle.setText("Mercedes-Benz SLK-klasse");
            }
            if(item.equals("SLR McLaren"))
            {
                galleryDirectoryName = "Mercedes-Benz/slrmclaren";
                toolbarTitle.setText("Mercedes-Benz SLR McLaren");
            }
          if(item.equals("SLS AMG"))
            {
                galleryDirectoryName = "Mercedes-Benz/slsamg";
                toolbarTitle.setText("Mercedes-Benz SLS AMG");
            }
          if(item.equals("V-klasse"))
            {
                galleryDirectoryName = "Mercedes-Benz/v";
                toolbarTitle.setText("Mercedes-Benz V-klasse");
            }
          if(item.equals("Vaneo"))
            {
                galleryDirectoryName = "Mercedes-Benz/vaneo";
                toolbarTitle.setText("Mercedes-Benz Vaneo");
            }
            if(item.equals("Viano"))
            {
                galleryDirectoryName = "Mercedes-Benz/viano";
                toolbarTitle.setText("Mercedes-Benz Viano");
            }
           if(item.equals("Vito (2016)"))
            {
                galleryDirectoryName = "Mercedes-Benz/vito(2016)";
                toolbarTitle.setText("Mercedes-Benz Vito");
            }
            if(item.equals("X-klasse"))
            {
                galleryDirectoryName = "Mercedes-Benz/x";
                toolbarTitle.setText("Mercedes-Benz X-klasse");
            }
        }

        // An IOException from listing or opening ends the loop silently. Thumbnails already added
        // stay, and the remaining files are skipped.
        try {

            // Returns entry names relative to the folder. Each is opened by joining folder, "/"
            // and name, for example "Mercedes-Benz/c" + "/" + the file name.
            String[] list = getAssets().list(galleryDirectoryName);

            for (String file : list) {

                InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + file);
                // Bitmap object to set the images in scroll view
                final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                // The stream can be closed right after decoding because the bitmap already holds
                // the decoded pixels.
                inputStream.close();
                // Each pass replaces the preview, so after the loop it shows the last listed file.
                // That does not count as a selection; isImageSeted stays false.
                playImage.setImageBitmap(bitmap);
                ImageView imageView = new ImageView(getApplicationContext());
                // Thumbnails are 350 by 225 pixels. CENTER_CROP fills that box and trims whatever
                // overflows.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                // setting padding
                imageView.setPadding(10, 70, 10, 70);
                // Each listener captures its own final bitmap, so a tap shows that thumbnail's
                // picture rather than the last one decoded.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // setting image when user click on any image
                        playImage.setImageBitmap(bitmap);
                        // The 5 px side padding set here becomes part of the image that the
                        // drawing cache captures later.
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
        // Returning true shows the gallery_main menu; its share item is handled in
        // onOptionsItemSelected.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share) {
            // Share requires a tapped thumbnail. The preview filled while loading does not count,
            // so the user gets a toast instead and no file is written.
            if(isImageSeted) {
                shareAsImage();
            }else{
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }

        // The super call runs for every item, including share, so other items keep their default
        // handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes the preview as a JPEG into a dot-prefixed app-name folder on external storage,
     * registers the file with the media scanner, then offers it to other apps through a chooser.
     * If writing fails, it turns the drawing cache off and returns without sharing.
     */
    public void shareAsImage() {
        playImage.setDrawingCacheEnabled(true);
        // The drawing cache renders the view as displayed, so the shared file is the preview at
        // its on-screen size and padding, not the original asset.
        Bitmap bitmap = playImage.getDrawingCache();

        // This folder name puts a dot before the app name, unlike the save button's folder, so
        // shared and saved copies end up in different directories.
        File root = new File(Environment.getExternalStorageDirectory()
                .toString()
                + "/."
                + getString(R.string.app_name));
        root.mkdirs();

        Random generator = new Random();
        // nextInt(10000) yields 0 to 9999, so names run from "photo-0.jpg" to "photo-9999.jpg". A
        // name already in use is drawn again.
        int n = 10000;
        n = generator.nextInt(n);
        String fname = "photo-" + n + ".jpg";
        while (new File(root, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        File file = new File(root, fname);
        try (FileOutputStream ostream = new FileOutputStream(file)) {
            // compress reports failure by returning false rather than throwing. Converting that
            // into an IOException sends it to the same early return. Quality 100 is the highest
            // JPEG setting.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, ostream)) throw new IOException();
            ostream.flush();

        } catch (Exception e) {
            // This early return skips the end of the method, so the cache is turned off here as
            // well.
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // Asks the media scanner to index the new file so that gallery apps can list it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file)));

        Uri bmpUri = null;

        // The authority string must match a FileProvider declared for this app, and that
        // provider's paths must cover this folder, or getUriForFile throws. The resulting content
        // URI is what the receiving app reads.
        bmpUri = FileProvider.getUriForFile(ActivityMBenz.this,getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        final Intent shareIntent = new Intent(
                android.content.Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        shareIntent.setType("image/jpeg");

        // setFlags replaces any earlier flags. From API 21 on, the chooser target opens as its own
        // document task.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT); // for
            // 5.0+
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        startActivity(Intent.createChooser(shareIntent,
                getString(R.string.share)));
        // Turning the cache off discards this capture, so the next action enables it again and
        // renders a fresh one.
        playImage.setDrawingCacheEnabled(false);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_save:
                // Same capture as in shareAsImage: the bitmap is the rendered preview, stored
                // under a random name from 0 to 9999 in the app folder.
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
                    // Shown only when writing and flushing the stream finished without throwing.
                    Toast.makeText(this, getString(R.string.saved),
                            Toast.LENGTH_SHORT).show();
                } catch (Exception e) {

                }
                // This broadcast is sent even when the write failed, because the empty catch falls
                // through to it.
                Intent intent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(root, fname)));
                this.sendBroadcast(intent);
                break;

            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                try {
                    // The wallpaper is the captured preview, padding included. The toast follows
                    // only a successful setBitmap; an IOException is silently ignored.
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
