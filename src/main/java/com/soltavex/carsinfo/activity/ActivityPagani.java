/*
 * Shows a photo gallery for one of two car models, chosen by the "item" intent extra and built
 * from image files in an asset subfolder. onCreate maps the extra to a folder and a toolbar title,
 * then decodes every file into a thumbnail strip. Each thumbnail is wired to the large preview,
 * and tapping one also reveals the button bar and sets isImageSeted. The share menu item, the save
 * button and the wallpaper button all read the preview through its drawing cache, so they act on
 * whatever the preview shows at that moment. Share and save both write a JPEG to external storage,
 * each in a different directory.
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

public class ActivityPagani extends AppCompatActivity implements View.OnClickListener{
    ImageView playImage;
    Button btnsave;
    Button btnfon;
    AdView adView;
    Toolbar toolbar;
    String item;
    /**
     * Becomes true only once a thumbnail is tapped and is never reset; the share menu checks it
     * before writing anything.
     */
    private boolean isImageSeted = false;
    /**
     * Path relative to the assets root, assigned only when the extra equals one of the two keys
     * below.
     */
    private String galleryDirectoryName;
    TextView toolbarTitle;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        adView = findViewById(R.id.adView_banner);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // finish() ends this activity, so the back arrow returns to the previous screen in the
        // back stack.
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

        playImage = findViewById(R.id.displayImage);
        final LinearLayout mygallery = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);

        // The two checks are independent ifs, not else-if, and each is an exact, case-sensitive
        // comparison, so a value such as "huayra" selects nothing.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            item = b.getString("item");
            if (item.equals("Huayra")) {
                galleryDirectoryName = "Pagani/huayra";
                toolbarTitle.setText("Pagani Huayra");
            }
            if (item.equals("Zonda")) {
                galleryDirectoryName = "Pagani/zonda";
                toolbarTitle.setText("Pagani Zonda");
            }
        }

            // An IOException from list or open ends the loop and is ignored; thumbnails added
            // before it stay in the strip.
            try {
                String[] fileList = getAssets().list(galleryDirectoryName);
                // Each pass also sets the preview, so after the loop the preview holds the last
                // file in the order list() returned; with an empty folder the preview is never set
                // here.
                for (String filePath : fileList) {
                    InputStream inputStream = getAssets().open(galleryDirectoryName+"/"+filePath);
                    final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                    playImage.setImageBitmap(bitmap);
                    ImageView imageView = new ImageView(getApplicationContext());
                    // Thumbnails are a fixed 350 by 225 pixels. The 10-pixel side padding and
                    // 70-pixel top and bottom padding leave a 330 by 85 pixel area for the
                    // centre-cropped image.
                    imageView.setLayoutParams(new android.view.ViewGroup.LayoutParams(350, 225));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setImageBitmap(bitmap);
                    imageView.setPadding(10, 70, 10, 70);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            playImage.setImageBitmap(bitmap);
                            playImage.setPadding(5, 0, 5, 0);
                            ll.setVisibility(View.VISIBLE);
                            isImageSeted = true;
                        }
                    });
                    mygallery.addView(imageView);
                }
            }catch(IOException e){
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu, which holds the share item, visible.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // super is called for every item, share included, so the method returns the superclass
        // result rather than true.
        int id = item.getItemId();
        if(id == R.id.share){
            if(isImageSeted) {
                shareAsImage();
            }
            else{
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }
    public void shareAsImage() {
        // The drawing cache renders the preview as it is drawn, padding included, so the JPEG
        // holds the view's on-screen content rather than the original asset bitmap.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bm = playImage.getDrawingCache();

        // The dot before the app name makes this a hidden directory, separate from the visible one
        // the save button uses.
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/."
                + getString(R.string.app_name));

        file.mkdirs();

        // Names range from photo-0.jpg to photo-9999.jpg. If a name clashes, another is drawn.
        String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(file, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";

        File file1 = new File(file, fname);

        try (FileOutputStream fileoutputstream = new FileOutputStream(file1)) {
            // A false return from compress is turned into an exception, so a failed encode takes
            // the same early-return path as a failed write and no share intent is sent.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fileoutputstream)) throw new IOException();
            fileoutputstream.flush();
        }catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file1)));
        // getUriForFile throws IllegalArgumentException unless this authority names a registered
        // FileProvider whose configured paths include this file.
        Uri uri1 = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file1);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri1);
        intent.setType("image/jpeg");
        // setFlags replaces any existing flags, so the intent carries exactly one of the two flags
        // depending on the API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        playImage.setDrawingCacheEnabled(false);
    }

    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_save:

                playImage.setDrawingCacheEnabled(true);
                Bitmap bm = playImage.getDrawingCache();

                // With no leading dot, saved photos go to a visible folder named after the app.
                File file = new File(Environment.getExternalStorageDirectory().toString() + "/"
                        + getString(R.string.app_name));

                file.mkdirs();

                String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(file, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";

                File file1 = new File(file, fname);

                try (FileOutputStream fileoutputstream = new FileOutputStream(file1)) {
                    if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fileoutputstream)) throw new IOException();
                    fileoutputstream.flush();
                    // The toast appears only if compress and flush complete without an exception.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                }catch (Exception e) {
                }
                // This broadcast sits after the try block, so the scan request is sent for the
                // chosen name whether or not the write succeeded.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri1 = Uri.fromFile(new File(file, fname));
                intent.setData(uri1);
                ActivityPagani.this.sendBroadcast(intent);

                break;
            case R.id.btn_fon:
                // The wallpaper is the preview's rendered bitmap. An IOException from setBitmap is
                // ignored, and only a successful call shows the toast.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bg = playImage.getDrawingCache();
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    wallpaperManager.setBitmap(bg);
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }

                break;
        }
    }
}
