/*
 * Shows a picture gallery for one model picked by the "item" string extra. onCreate maps that key
 * to an asset folder and a toolbar title. It then decodes every image in that folder into a strip
 * of thumbnails, and tapping a thumbnail puts its picture in the large preview. A tap also reveals
 * the button row and sets isImageSeted, which the share menu item checks. Save, wallpaper and
 * share all read the preview through its drawing cache, so they act on whatever it currently
 * displays; save and share first write it as a JPEG on external storage.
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

public class ActivityVolvo extends AppCompatActivity implements View.OnClickListener {

    ImageView playImage;
    /**
     * Relative path inside the APK assets, chosen from the "item" extra in onCreate and then used
     * to list and open the gallery images.
     */
    private String galleryDirectoryName;
    AdView mAdView;
    TextView toolbarTitle;
    Button btnsave, btnfon;
    Toolbar toolbar;
    /**
     * Set only by a thumbnail tap, never by the loop in onCreate. Share is therefore refused until
     * the user picks an image, even though the preview already shows one.
     */
    private boolean isImageSeted = false;
    String item;

    /**
     * Views are looked up before the extra is mapped, because the mapping writes the toolbar title
     * and the loop fills playImage and myGallery.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_detail);
        mAdView = findViewById(R.id.adView_banner);
        mAdView.loadAd(new AdRequest.Builder().build());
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
        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);
        this.playImage = findViewById(R.id.displayImage);
        LinearLayout myGallery = findViewById(R.id.mygallery1);
        final LinearLayout buttonLayout = findViewById(R.id.ll_btn);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // Keys are compared with equals, so only an exact match counts: "V40 (2017)" does not
            // select the "V40" branch. All keys differ, so at most one branch runs. Year variants
            // such as "XC60" and "XC60 (2017)" share a title but point to different folders.
            if (item.equals("C30")) {
                galleryDirectoryName = "Volvo/c30";
                toolbarTitle.setText("Volvo C30");
            }
            if (item.equals("C70")) {
                galleryDirectoryName = "Volvo/c70";
                toolbarTitle.setText("Volvo C70");
            }
            if (item.equals("S40")) {
                galleryDirectoryName = "Volvo/s40";
                toolbarTitle.setText("Volvo S40");
            }
            if (item.equals("S60")) {
                galleryDirectoryName = "Volvo/s60";
                toolbarTitle.setText("Volvo S60");
            }
            if (item.equals("S80")) {
                galleryDirectoryName = "Volvo/s80";
                toolbarTitle.setText("Volvo S80");
            }
            if (item.equals("S90 (2016)")) {
                galleryDirectoryName = "Volvo/s90(2016)";
                toolbarTitle.setText("Volvo S90");
            }
            if (item.equals("V40")) {
                galleryDirectoryName = "Volvo/v40";
                toolbarTitle.setText("Volvo V40");
            }
            if (item.equals("V40 (2017)")) {
                galleryDirectoryName = "Volvo/v40(2017)";
                toolbarTitle.setText("Volvo V40");
            }
            if (item.equals("V50")) {
                galleryDirectoryName = "Volvo/v50";
                toolbarTitle.setText("Volvo V50");
            }
            if (item.equals("V60")) {
                galleryDirectoryName = "Volvo/v60";
                toolbarTitle.setText("Volvo V60");
            }
            if (item.equals("V60 (2016)")) {
                galleryDirectoryName = "Volvo/v60(2016)";
                toolbarTitle.setText("Volvo V60");
            }
            if (item.equals("V70")) {
                galleryDirectoryName = "Volvo/v70";
                toolbarTitle.setText("Volvo V70");
            }
            if (item.equals("V90 (2016)")) {
                galleryDirectoryName = "Volvo/v90(2016)";
                toolbarTitle.setText("Volvo V90");
            }
            if (item.equals("XC60")) {
                galleryDirectoryName = "Volvo/xc60";
                toolbarTitle.setText("Volvo XC60");
            }
            if (item.equals("XC60 (2017)")) {
                galleryDirectoryName = "Volvo/xc60(2017)";
                toolbarTitle.setText("Volvo XC60");
            }
            if (item.equals("XC70")) {
                galleryDirectoryName = "Volvo/xc70";
                toolbarTitle.setText("Volvo XC70");
            }
            if (item.equals("XC90")) {
                galleryDirectoryName = "Volvo/xc90";
                toolbarTitle.setText("Volvo XC90");
            }
            if (item.equals("XC90 (2015)")) {
                galleryDirectoryName = "Volvo/xc90(2015)";
                toolbarTitle.setText("Volvo XC90");
            }
        }
        try {
            // File names are decoded fully into memory in listing order. An IOException ends the
            // loop and keeps the thumbnails already added.
            for (String imageName : getAssets().list(galleryDirectoryName)) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + imageName);
                final Bitmap bm = BitmapFactory.decodeStream(is);
                is.close();
                // The preview is overwritten on every pass, so after the loop it shows the last
                // image listed.
                playImage.setImageBitmap(bm);
                ImageView imagedisply = new ImageView(getApplicationContext());
                // The size is in pixels, not dp. With 70 pixels of padding at top and bottom, a
                // thumbnail 225 pixels high leaves 85 pixels for the cropped picture.
                imagedisply.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imagedisply.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imagedisply.setImageBitmap(bm);
                imagedisply.setPadding(10, 70, 10, 70);
                // bm is final and is declared inside the loop, so each listener keeps the bitmap
                // from its own pass.
                imagedisply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bm);
                        playImage.setPadding(5, 0, 5, 0);
                        buttonLayout.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });

                myGallery.addView(imagedisply);
            }

        } catch (IOException e) {
        }
    }

    //share

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Share runs only after a thumbnail tap. Every item, handled or not, is still passed on to
        // the superclass.
        if (id == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }



        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {
        // The drawing cache is a snapshot of the preview as drawn, including its 5-pixel side
        // padding, not the original asset bitmap.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        // Shared copies go to a folder whose name starts with a dot, separate from the folder the
        // save button uses.
        File root = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        root.mkdirs();
        // nextInt(10000) gives 0 to 9999, for example photo-42.jpg. A name that is already in
        // use is drawn again.
        String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(root, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        File imgFile = new File(root, fname);

        try (FileOutputStream out = new FileOutputStream(imgFile)) {
            // A false return from compress is turned into an exception, so both failures reach the
            // catch. The catch turns the cache off and gives up on sharing.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imgFile)));

        // The authority string must match a FileProvider declared in the manifest, or
        // getUriForFile throws IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", imgFile);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);

        shareIntent.setType("image/jpeg");

        // setFlags replaces all flags rather than adding to them, and the newer flag exists only
        // from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // Turning the cache off releases the snapshot. The receiving app reads the JPEG already on
        // disk.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                // Saved copies use the visible app-name folder, unlike the dot-prefixed folder
                // used for sharing.
                File root = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                root.mkdirs();
                // Naming follows the same rule as in shareAsImage: a number from 0 to 9999, and a
                // name already in use is drawn again.
                String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                File imageFile = new File(root, fname);

                try (FileOutputStream out = new FileOutputStream(imageFile)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // The toast is reached only if compress and flush both finish without an
                    // exception.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                // The scan request is sent whether or not the write succeeded, and it names the
                // same file as imageFile.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(new File(root, fname));
                mediaScanIntent.setData(contentUri);
                sendBroadcast(mediaScanIntent);
                break;
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                try {
                    // The wallpaper comes from the drawing cache, so it is the preview as drawn,
                    // padding included. An IOException from setBitmap skips the toast.
                    WallpaperManager.getInstance(getApplicationContext()).setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
        }
    }
}
