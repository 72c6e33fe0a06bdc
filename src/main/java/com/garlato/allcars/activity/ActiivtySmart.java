/*
 * Shows a strip of Smart car photos from the app's assets and lets the user share, save or set as
 * wallpaper the photo in the large view. onCreate uses the "item" extra to pick an asset folder
 * and a toolbar title. It decodes every file in that folder into a thumbnail, and tapping a
 * thumbnail puts its bitmap in playImage. The tap also sets isImageSeted, which the share menu
 * item checks before calling shareAsImage. Share, save and wallpaper all read playImage's drawing
 * cache, so they act on whatever the large view shows at that moment.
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

public class ActiivtySmart extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set to true only by a thumbnail tap. It stays false if the user never taps, even though the
     * loading loop already put a photo in playImage.
     */
    private boolean isImageSeted = false;
    ImageView playImage;
    TextView title;
    String item;
/**
 * Asset subfolder picked from the "item" extra. It stays null when there are no extras or the item
 * matches none of the names checked below.
 */
private String galleryDirectoryName;
    AdView mAdView;
    Toolbar toolbar;
    Button btnsave, btnfon;


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);


        mAdView = findViewById(R.id.adView_banner);

        AdRequest adRequest = new AdRequest.Builder()

                .build();

        mAdView.loadAd(adRequest);

        title = findViewById(R.id.toolbar_title);
        title.setTextColor(Color.WHITE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back icon finishes this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        btnsave = findViewById(R.id.btn_save);
        // Both buttons share this activity's onClick, which tells them apart by view id.
        btnsave.setOnClickListener((View.OnClickListener) this);
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener((View.OnClickListener) this);

        playImage = findViewById(R.id.displayImage);

        LinearLayout myGallery = findViewById(R.id
                .mygallery1);

        // Row that a thumbnail tap makes visible.
        LinearLayout ll = findViewById(R.id.ll_btn);


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // These are separate ifs rather than else-if, but the names differ, so at most one
            // matches. For example, "Fortwo" gives folder "Smart/fortwo" and title "Smart Fortwo".
            if (item.equals("Forfour")) {
                galleryDirectoryName = "Smart/fortour";
                title.setText("Smart Forfour");
            }

            if (item.equals("Fortwo")) {
                galleryDirectoryName = "Smart/fortwo";
                title.setText("Smart Fortwo");
            }


            if (item.equals("Roadster")) {
                galleryDirectoryName = "Smart/roadster";
                title.setText("Smart Roadster");
            }
        }


        // An IOException from listing or opening a file ends the loop without any message.
        // Thumbnails added before the failure stay in the strip.
        try {
            // list returns names relative to the folder, so each one is joined to the folder with
            // "/" before it is opened.
            for (final String file : this.getAssets().list(galleryDirectoryName)) {

                InputStream stream = null;
                stream = getAssets().open(galleryDirectoryName + "/" + file);

                // Each file is decoded once. The same Bitmap is used by the thumbnail and, after a
                // tap, by the large view.
                final Bitmap bitmap = BitmapFactory.decodeStream(stream);
                stream.close();

                // This runs on every pass, so after the loop the large view shows the last file in
                // the list.
                playImage.setImageBitmap(bitmap);

                ImageView imageView = new ImageView(getApplicationContext());
                // Sizes are in pixels. With 10 px of padding on each side and 70 px at top and
                // bottom, the picture area is 330 by 85 px inside the 350 by 225 box.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);

                imageView.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {

                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        // Captured from onCreate, so every thumbnail's listener shows the same
                        // button row.
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;

                    }

                });
                myGallery.addView(imageView);
            }
        } catch (IOException ex) {

        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {


        getMenuInflater().inflate(R.menu.gallery_main, menu);


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share) {
            // Sharing needs a thumbnail to have been tapped at least once since the activity was
            // created.
            if (isImageSeted){
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        // The superclass is called for every item, the share item included.
        return super.onOptionsItemSelected(item);
    }


    public void shareAsImage() {
        // The drawing cache renders the view as it appears on screen, padding included. So the
        // JPEG is a snapshot of the view, not the asset file itself.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();


        // The folder name starts with a dot, unlike the folder that btn_save writes to.
        File root = new File(Environment.getExternalStorageDirectory() + "/." + getString(R.string.app_name));
        root.mkdirs();
        // Names run from photo-0.jpg to photo-9999.jpg. A name already in use is drawn again, so
        // the existing file is kept.
        File imageFile = new File(root, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (imageFile.exists()) imageFile = new File(root, "photo-" + new Random().nextInt(10000) + ".jpg");
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(imageFile);
            // compress signals failure by returning false, so that case is turned into an
            // IOException and follows the same catch path.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)) throw new IOException();
            fOut.flush();
            fOut.close();
        } catch (Exception e) {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException ignored) {
                }
            }
            // The cache is switched off on the failure path as well, before returning.
            playImage.setDrawingCacheEnabled(false);
            Toast.makeText(this, "Image Not Saved", Toast.LENGTH_SHORT).show();
            return;
        }

        // The scan broadcast is sent only after the write succeeded.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));

        // The authority must match a FileProvider declared for this package, and the file must lie
        // under a path that provider exposes. Otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName()+ ".my.package.name.provider", imageFile);

        Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
        sendIntent.putExtra(android.content.Intent.EXTRA_STREAM, contentUri);
        sendIntent.setType("image/jpeg");

        // FLAG_ACTIVITY_NEW_DOCUMENT is used from API 21. Older versions get
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        // The chooser lets the user pick the receiving app. Its title comes from the share string.
        startActivity(Intent.createChooser(sendIntent,  getString(R.string.share)));
        playImage.setDrawingCacheEnabled(false);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);

                try {
                    WallpaperManager myWallpaperManager = WallpaperManager
                            .getInstance(getApplicationContext());
                    Bitmap bitmap = playImage.getDrawingCache();
                    // The wallpaper is whatever the large view currently shows. An IOException
                    // here is swallowed, and no toast appears.
                    myWallpaperManager.setBitmap(bitmap);
                    Toast.makeText(ActiivtySmart.this,  getString(R.string.fonset), Toast.LENGTH_SHORT).show();


                } catch (IOException e) {
                }
                break;

            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);

                Bitmap bitmap = playImage.getDrawingCache();

                // Saved copies go to a folder without the leading dot, separate from the share
                // folder.
                File root = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
                root.mkdirs();
                // The name is drawn from photo-0.jpg to photo-9999.jpg and drawn again while a
                // file with that name exists.
                String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                File imageFile = new File(root, fname);
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(imageFile);

                    // A false return from compress is raised as an IOException, and the catch then
                    // closes the stream.
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    out.close();
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();


                } catch (Exception e) {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException ignored) {
                        }
                    }
                }

                // This runs after the try block, so the scan request is sent on the success path
                // and the failure path alike.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

                mediaScanIntent.setData(Uri.fromFile(new File(root, fname)));
                this.sendBroadcast(mediaScanIntent);

                break;
        }
    }

}
