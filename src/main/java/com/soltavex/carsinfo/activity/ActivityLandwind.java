/*
 * Shows a picture gallery for one Landwind model, chosen by the "item" extra and loaded from a
 * folder of bundled assets. The large view can be shared through a chooser, saved as a JPEG on
 * external storage, or set as the system wallpaper. onCreate maps the key to an asset folder and
 * title, then decodes each file there into a tappable thumbnail. A tap copies that thumbnail's
 * bitmap into the large view and raises the flag that unlocks sharing. Each export path reads the
 * large view's drawing cache rather than the decoded bitmaps, so it exports whatever that view is
 * currently drawing.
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
 * Acts as the listener for the save and wallpaper buttons, told apart by view id in onClick.
 */
public class ActivityLandwind extends AppCompatActivity implements View.OnClickListener {
    ImageView playImage;
    Button btnsave, btnfon;
    String item;
    /**
     * Asset folder such as "Landwind/x5"; only onCreate reads it, to list and open the images.
     */
    private String galleryDirectoryName;
    /**
     * Becomes true on the first thumbnail tap and stays true. It gates only the share menu item.
     */
    private boolean isImageSeted = false;

    TextView toolbarTitle;
    Toolbar toolbar;
    AdView adView;
    /**
     * The back arrow finishes the activity. The gallery is built last because its tap handlers
     * need playImage and the button row found above.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);


        adView = findViewById(R.id.adView_banner);
        adView.loadAd(new AdRequest.Builder().build());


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

        playImage = findViewById(R.id.displayImage);

        LinearLayout myGallery1 = findViewById(R.id.mygallery1);
        final LinearLayout llbtn = findViewById(R.id.ll_btn);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // Exactly one folder is chosen per known key; for example "Forward" gives
            // "Landwind/forward" and title "Landwind Forward". With four keys, any other value or
            // no extras leaves the folder unset.
            if (item.equals("Fashion")) {
                galleryDirectoryName = "Landwind/fashion";
                toolbarTitle.setText("Landwind Fashion");
            }
            if (item.equals("Forward")) {
                galleryDirectoryName = "Landwind/forward";
                toolbarTitle.setText("Landwind Forward");
            }
            if(item.equals("X5")) {
                galleryDirectoryName = "Landwind/x5";
                toolbarTitle.setText("Landwind X5");
            }
            if(item.equals("X6")) {
                galleryDirectoryName = "Landwind/x6";
                toolbarTitle.setText("Landwind X6");
            }

        }


        try {
            // Lists the entries of the folder; each is then opened as folder + "/" + name.
            String[] strings = getAssets().list(galleryDirectoryName);
            for (String str : strings) {
                InputStream is = getAssets().open(galleryDirectoryName+"/"+str);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // The large view is overwritten on every pass, so before any tap it shows the last
                // listed picture while isImageSeted is still false.
                playImage.setImageBitmap(bitmap);
                ImageView iv = new ImageView(this.getApplicationContext());
                // 350 by 225 pixels with center-crop; the 70-pixel top and bottom padding shrinks
                // the drawn picture inside that box.
                iv.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageBitmap(bitmap);
                iv.setPadding(10, 70, 10, 70);
                iv.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // The listener keeps the bitmap decoded in its own pass, then shows it
                        // large with small side padding and makes the button row visible.
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        llbtn.setVisibility(view.VISIBLE);
                        isImageSeted = true;
                    }
                });
                myGallery1.addView(iv);
            }

        } catch (IOException e1) {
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
        // Handle action bar item clicks here.
        int id = item.getItemId();
        if (id == R.id.share) {

            if(isImageSeted) {

                shareAsImage();
            }else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }

        // Whether or not the share item matched, the call ends in super and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    // Share As Image

    public void shareAsImage() {

        // Create a hidden folder on external storage for the image
        playImage.setDrawingCacheEnabled(true);
        // getDrawingCache gives the view as rendered, with its padding, and the cache is disabled
        // again on every exit.
        Bitmap bitmap = playImage.getDrawingCache();

        // The dot-prefixed folder under the external storage root is separate from the plain one
        // used by the save button.
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        file.mkdirs();

        // Save the displayed image to the file system
        String fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(file, fileName).exists()) fileName = "photo-" + new Random().nextInt(10000) + ".jpg";

        File f = new File(file, fileName);
        // nextInt(10000) gives 0 to 9999, e.g. photo-42.jpg. A repeated name is drawn again.

        try (FileOutputStream fos = new FileOutputStream(f)) {
            // A JPEG at quality 100; a false return from compress becomes an IOException so
            // encoding and write failures both return early without sharing.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
            fos.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // The media scanner is asked to index the new file so gallery apps can list it.
        sendBroadcast(new Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(f)));


        // The authority is the package name plus a fixed suffix and must match a FileProvider
        // entry in the app's manifest. The receiver gets the content URI, not a file path.
        Uri bmpUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", f);

        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        intent.setType("image/jpeg");

        // The task flag depends on the API level: NEW_DOCUMENT from Lollipop on,
        // CLEAR_WHEN_TASK_RESET below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        startActivity(Intent.createChooser(intent, getString(R.string.share)));

        playImage.setDrawingCacheEnabled(false);
    }
    @Override
    public void onClick(View v) {
        // Only the save and wallpaper ids are handled; any other id leaves the switch without
        // effect.
        switch(v.getId()) {
            case R.id.btn_save:
                // Same capture and naming as shareAsImage, but the file is only kept, not
                // sent.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap1 =playImage.getDrawingCache();
                File file = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                file.mkdirs();

                String fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(file, fileName).exists()) fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
                File f = new File(file, fileName);

                try (FileOutputStream fos = new FileOutputStream(f)) {
                    if (!bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
                    fos.flush();
                    // Reached only when encoding and flushing succeed. Errors are swallowed
                    // silently, but the scan request below is sent either way.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                Intent myIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                myIntent.setData(Uri.fromFile(new File(file, fileName)));
                sendBroadcast(myIntent);
                break;

            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                try {
                    // The wallpaper is set from the large view's current cache, so it matches what
                    // the user sees. An IOException just skips the confirmation.
                    WallpaperManager.getInstance(getApplicationContext()).setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();

                } catch (IOException e) {

                }
                break;
        }

    }
}
