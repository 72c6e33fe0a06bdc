/*
 * Displays the photo gallery for one Dacia model picked by the "item" extra. onCreate resolves the
 * extra to an asset folder and a title, then fills a thumbnail strip and the large playImage view.
 * Choosing a thumbnail shows the ll layout and sets isImageSeted, which gates the share menu item.
 * Sharing, saving and setting the wallpaper each take playImage's drawing cache, and the written
 * JPEGs are passed to the media scanner.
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
import java.io.OutputStream;
import java.util.Random;

public class ActivityDacia extends AppCompatActivity implements View.OnClickListener {
    ImageView playImage;
    Toolbar toolbar;
    String item;
    AdView adView;
    Button btnsave, btnfon;
    TextView toolbarTitle;
    /**
     * False until a thumbnail is tapped; the share menu item refuses to share while it is false.
     */
    private boolean isImageSeted = false;
    /**
     * Dacia asset folder for the model, e.g. "Dacia/logan(2017)"; null if no branch in onCreate
     * matched.
     */
    private String galleryDirectoryName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        //advertising
        adView = findViewById(R.id.adView_banner);
        // A plain ad request with no test devices registered.
        AdRequest adRequest = new AdRequest.Builder()
                .build();


        adView.loadAd(adRequest);

        //toolbar
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //set font title
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);

        //button save
        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);

        //button fon
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);

        final LinearLayout layout = findViewById(R.id.mygallery1);
        // Made visible by the first thumbnail tap.
        final LinearLayout ll = findViewById(R.id.ll_btn);

        //get item from extras and set Title toolbar and string galleryDirectoryName
        Bundle extras = getIntent().getExtras();
        // item is compared with eight literals in turn. Calling equals on item means the extra
        // must be present when extras exist, and an unmatched name leaves the folder null.
        if (extras != null) {
            item = extras.getString("item");
            if (item.equals("Dokker")) {
                galleryDirectoryName = "Dacia/dokker";
                toolbarTitle.setText("Dacia Dokker");
            }
            if (item.equals("Duster")) {
                galleryDirectoryName = "Dacia/duster";
                toolbarTitle.setText("Dacia Duster");
            }
            if (item.equals("Lodgy")) {
                galleryDirectoryName = "Dacia/lodgy";
                toolbarTitle.setText("Dacia Lodgy");
            }
            if (item.equals("Logan")) {
                galleryDirectoryName = "Dacia/logan";
                toolbarTitle.setText("Dacia Logan");
            }
            // "Logan (2017)" maps to folder "Dacia/logan(2017)", while its title stays "Dacia
            // Logan", the same as plain Logan.
            if (item.equals("Logan (2017)")) {
                galleryDirectoryName = "Dacia/logan(2017)";
                toolbarTitle.setText("Dacia Logan");
            }
            if (item.equals("Sandero")) {
                galleryDirectoryName = "Dacia/sandero";
                toolbarTitle.setText("Dacia Sandero");
            }
            if (item.equals("Sandero (2017)")) {
                galleryDirectoryName = "Dacia/sandero(2017)";
                toolbarTitle.setText("Dacia Sandero");
            }
            if (item.equals("Solenza")) {
                galleryDirectoryName = "Dacia/solenza";
                toolbarTitle.setText("Dacia Solenza");
            }
        }
        //Set images in list
        try {
            // Each listed asset is decoded, shown large and given a thumbnail; an IOException
            // stops the loop, keeping the thumbnails added so far.
            for (String s : getAssets().list(galleryDirectoryName)) {

                InputStream is = getAssets().open(galleryDirectoryName + "/" + s);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // Leaves the last decoded image in playImage before any tap.
                playImage.setImageBitmap(bitmap);
                // Loop for each image, creating a new ImageView:
                ImageView thumbnail = new ImageView(getApplicationContext());
                thumbnail.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
                thumbnail.setImageBitmap(bitmap);
                thumbnail.setPadding(10, 70, 10, 70);
                // The listener captures this iteration's final bitmap, so each thumbnail restores
                // its own image.
                thumbnail.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                layout.addView(thumbnail);
            }
        } catch (IOException e) {
        }
    }
    //share button
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share) {
            // Sharing runs only once a thumbnail has been tapped; otherwise a toast says no image
            // is selected.
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    //share button metod
    public void shareAsImage() {
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        // Shared files go to a folder on the external storage root named after the app with a
        // leading dot, separate from the save folder.
        File root = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "." + this.getString(R.string.app_name));
        root.mkdirs();
        // The number is in 0..9999, e.g. "photo-317.jpg". A number whose file already exists is
        // drawn again.
        String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(root, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        final File imageFile = new File(root, fname);
        try (OutputStream outputStream = new FileOutputStream(imageFile)) {
            // A false return from compress is raised as an IOException so the catch handles it.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) throw new IOException();
            outputStream.flush();
        } catch (Exception e) {
            // Failure disables the cache and returns before any broadcast or chooser.
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // refresh gallery
        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));

        // getUriForFile needs a FileProvider declared with this authority and a path covering the
        // file, and throws IllegalArgumentException otherwise.
        Uri contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        shareIntent.setType("image/jpeg");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The drawing cache is turned off only after the chooser has been launched.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        playImage.setDrawingCacheEnabled(false);
    }
    //save and set fon
    @Override
    public void onClick(View v) {
        // Both buttons read playImage's drawing cache, so they act on whatever image it currently
        // shows.
        switch (v.getId()) {
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                try {
                    // A thrown IOException skips the confirmation toast.
                    WallpaperManager.getInstance(getApplicationContext()).setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                // Saved files go to a folder named exactly after the app, without the leading dot
                // used for sharing.
                File root = new File(Environment.getExternalStorageDirectory().toString() + File.separator + this.getString(R.string.app_name));
                root.mkdirs();
                // Uses the same name pool as shareAsImage.
                String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                final File imageFile = new File(root, fname);
                try (OutputStream outputStream = new FileOutputStream(imageFile)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) throw new IOException();
                    outputStream.flush();
                    // Shown only after the write succeeds.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                // refresh gallery
                Intent mediaScan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // Built from the same root and fname as the write, after the try block, so it is
                // sent whether or not the save succeeded.
                mediaScan.setData(Uri.fromFile(new File(root, fname)));
                this.sendBroadcast(mediaScan);


        }
    }
}
