/*
 * Gallery screen for one model chosen through the "item" extra. onCreate turns that key into an
 * asset folder and a toolbar title, decodes each image in the folder, and adds a tappable
 * thumbnail for it. A tapped thumbnail goes into the large view, which then feeds three actions:
 * saving to a public folder, setting the system wallpaper, and sharing through a chooser after
 * writing to a dot-prefixed folder. The share item checks isImageSeted, which only a thumbnail tap
 * sets.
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

/**
 * One listener serves both action buttons; onClick dispatches on the clicked view's id.
 */
public class ActivitySuzuki extends AppCompatActivity implements View.OnClickListener {
    /**
     * Folder under the assets root picked by the key in onCreate. With an unknown key or no extras
     * it keeps its null default.
     */
    private String galleryDirectoryName;

    @Override
    public void onClick(View v) {
        // Both branches read the large view's drawing cache, so the saved or applied image is the
        // view as drawn, with padding and scaling, not the decoded asset.
        switch (v.getId()) {
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap b = playImage.getDrawingCache();
                // Folder named after the app in the external storage root
                File path = new File(Environment.getExternalStorageDirectory().toString()
                        + "/"
                        + getString(R.string.app_name));
                // A false return, meaning the folder already exists or could not be made, is not
                // checked; the file write decides the outcome.
                path.mkdirs();
                // Random number from 0 to 9999, giving names photo-0.jpg through photo-9999.jpg. A
                // clash draws the number again.
                int i = new Random().nextInt(10000);
                String fname = "photo-" + i + ".jpg";
                while (new File(path, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                File file = new File(path, fname);
                // try-with-resources closes the stream even when compress fails.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // compress returns false on failure rather than throwing, so the explicit
                    // IOException keeps the success toast from showing.
                    if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                // The scan request makes the new file visible to gallery apps. It runs after the
                // try block whether or not the write succeeded.
                Intent intent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(path, fname)));
                this.sendBroadcast(intent);
                break;

            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                // The wallpaper is replaced with the captured bitmap. The toast shows only when
                // setBitmap returns normally.
                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    myWallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
        }
    }

    TextView toolbarTitle;
    Toolbar toolbar;
    ImageView playImage;
    Button btnsave;
    Button btnfon;
    String item;
    AdView adView;
    /**
     * Starts false and becomes true on the first thumbnail tap; onOptionsItemSelected checks it
     * before sharing.
     */
    private boolean isImageSeted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // Loads a banner ad with a default request right after the layout is set.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what places the options menu in it.
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Navigation taps close the activity directly.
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
        final LinearLayout myGallery1 = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);

        // Without extras no branch runs and the folder stays null before the asset listing below.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Each if below compares the key independently; since all keys differ, at most one
            // sets the folder and title. Year-suffixed keys load their own folder but show the
            // same title as the plain key.
            item = extras.getString("item");

            if (item.equals("Aerio")) {
                galleryDirectoryName = "Suzuki/aerio";
                toolbarTitle.setText("Suzuki Aerio");
            }

            if (item.equals("Alto")) {
                galleryDirectoryName = "Suzuki/alto";
                toolbarTitle.setText("Suzuki Alto");
            }

            if (item.equals("Baleno (2016)")) {
                galleryDirectoryName = "Suzuki/baleno(2016)";
                toolbarTitle.setText("Suzuki Baleno");
            }

            if (item.equals("Celerio (2016)")) {
                galleryDirectoryName = "Suzuki/celerio(2016)";
                toolbarTitle.setText("Suzuki Celerio");
            }

            if (item.equals("Cervo")) {
                galleryDirectoryName = "Suzuki/cervo";
                toolbarTitle.setText("Suzuki Cervo");
            }

            if (item.equals("Ertiga")) {
                galleryDirectoryName = "Suzuki/ertiga";
                toolbarTitle.setText("Suzuki Ertiga");
            }

            if (item.equals("Escudo")) {
                galleryDirectoryName = "Suzuki/escudo";
                toolbarTitle.setText("Suzuki Escudo");
            }

            if (item.equals("Forenza")) {
                galleryDirectoryName = "Suzuki/forenza";
                toolbarTitle.setText("Suzuki Forenza");
            }

            // Some folder names differ from the key spelling, so adding a model needs the folder
            // string to match the asset directory exactly, not the key.
            if (item.equals("Grand Vitara")) {
                galleryDirectoryName = "Suzuki/gv";
                toolbarTitle.setText("Suzuki Grand Vitara");
            }

            if (item.equals("Ignis")) {
                galleryDirectoryName = "Suzuki/ignis";
                toolbarTitle.setText("Suzuki Ignis");
            }

            if (item.equals("Ignis (2016)")) {
                galleryDirectoryName = "Suzuki/ignis(2016)";
                toolbarTitle.setText("Suzuki Ignis");
            }

            if (item.equals("Jimny")) {
                galleryDirectoryName = "Suzuki/jimmy";
                toolbarTitle.setText("Suzuki Jimny");
            }

            if (item.equals("Kizashi")) {
                galleryDirectoryName = "Suzuki/kizashi";
                toolbarTitle.setText("Suzuki Kizashi");
            }

            if (item.equals("Landy")) {
                galleryDirectoryName = "Suzuki/landy";
                toolbarTitle.setText("Suzuki Landy");
            }

            if (item.equals("Liana")) {
                galleryDirectoryName = "Suzuki/liana";
                toolbarTitle.setText("Suzuki Liana");
            }

            if (item.equals("MR Wagon")) {
                galleryDirectoryName = "Suzuki/mrwagon";
                toolbarTitle.setText("Suzuki MR Wagon");
            }

            if (item.equals("Palette")) {
                galleryDirectoryName = "Suzuki/palette";
                toolbarTitle.setText("Suzuki Palette");
            }

            if (item.equals("Reno")) {
                galleryDirectoryName = "Suzuki/reno";
                toolbarTitle.setText("Suzuki Reno");
            }

            if (item.equals("Solio")) {
                galleryDirectoryName = "Suzuki/solio";
                toolbarTitle.setText("Suzuki Solio");
            }

            if (item.equals("Spacia")) {
                galleryDirectoryName = "Suzuki/spacia";
                toolbarTitle.setText("Suzuki Spacia");
            }

            if (item.equals("Splash")) {
                galleryDirectoryName = "Suzuki/splash";
                toolbarTitle.setText("Suzuki Splash");
            }

            if (item.equals("Swift")) {
                galleryDirectoryName = "Suzuki/swift";
                toolbarTitle.setText("Suzuki Swift");
            }

            if (item.equals("Swift (2017)")) {
                galleryDirectoryName = "Suzuki/swift(2017)";
                toolbarTitle.setText("Suzuki Swift");
            }

            if (item.equals("SX4")) {
                galleryDirectoryName = "Suzuki/sx4";
                toolbarTitle.setText("Suzuki SX4");
            }

            if (item.equals("SX4 (2017)")) {
                galleryDirectoryName = "Suzuki/sx4(2017)";
                toolbarTitle.setText("Suzuki SX4");
            }

            if (item.equals("Vitara (2016)")) {
                galleryDirectoryName = "Suzuki/vitara(2016)";
                toolbarTitle.setText("Suzuki Vitara");
            }

            if (item.equals("Verona")) {
                galleryDirectoryName = "Suzuki/verona";
                toolbarTitle.setText("Suzuki Verona");
            }

            if (item.equals("Wagon R")) {
                galleryDirectoryName = "Suzuki/wagonr";
                toolbarTitle.setText("Suzuki Wagon R");
            }

            if (item.equals("Wagon R+")) {
                galleryDirectoryName = "Suzuki/wagonrr";
                toolbarTitle.setText("Suzuki Wagon R+");
            }

            if (item.equals("XL7")) {
                galleryDirectoryName = "Suzuki/xl70";
                toolbarTitle.setText("Suzuki XL7");
            }
        }

        try {

            // Walks the names returned for the chosen folder. Each decoded image is also set on
            // the large view, so the last listed image ends up displayed until a thumbnail is
            // tapped.
            for (String imgPath : getAssets().list(galleryDirectoryName)) {

                InputStream imgPathStream = getAssets().open(galleryDirectoryName + "/" + imgPath);

                // The bitmap is fully read here, which is why the stream is closed before the
                // bitmap is used for views.
                final Bitmap bitmap = BitmapFactory.decodeStream(imgPathStream);
                imgPathStream.close();

                playImage.setImageBitmap(bitmap);

                // To Dynamically add Imageview
                final ImageView thumbnailImageView = new ImageView(getApplicationContext());
                // Fixed size of 350 by 225 pixels. After padding of 10 on each side and 70 top and
                // bottom, the center-cropped image fills 330 by 85.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(350, 225);

                thumbnailImageView.setLayoutParams(layoutParams);
                thumbnailImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                thumbnailImageView.setImageBitmap(bitmap);
                thumbnailImageView.setPadding(10, 70, 10, 70);

                // Each listener holds the bitmap of its own iteration, so tapping a thumbnail
                // shows that image, reveals the button row and unlocks sharing.
                thumbnailImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        // This padding is part of what the drawing cache later captures for save,
                        // wallpaper and share.
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });

                // Thumbnails are appended in listing order.
                myGallery1.addView(thumbnailImageView);
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Provides the share item that onOptionsItemSelected reacts to.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Only the share id is handled; other ids reach the superclass unchanged.
        if(id == R.id.share){
            if (isImageSeted){
                shareAsImage();
            }else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        // The share item also returns the superclass result rather than true.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Saves the displayed image under a hidden folder with the random name scheme of the save
     * button, then hands a content URI to a share chooser.
     */
    public void shareAsImage(){

        // Same capture as the save and wallpaper actions, so the shared image is the view as
        // drawn.
        playImage.setDrawingCacheEnabled(true);
        Bitmap b = playImage.getDrawingCache();

        // A dot-prefixed sibling of the save folder, so saved and shared copies never collide on
        // name.
        File path = new File(Environment.getExternalStorageDirectory().toString()
                + "/."
                + getString(R.string.app_name));
        path.mkdirs();
        int i = new Random().nextInt(10000);
        String fname = "photo-" + i + ".jpg";
        while (new File(path, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";

        File imageFile = new File(path, fname);

        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            // A false return from compress is turned into an exception so the catch can stop
            // before sharing a partial file.
            if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();

        } catch (Exception e) {
            // Cache is switched off on this early return just as at the end of the method.
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        // getUriForFile throws IllegalArgumentException unless this authority names a FileProvider
        // declared for the app whose paths include this folder.
        Uri myPhotoUri = FileProvider.getUriForFile(ActivitySuzuki.this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);
        Intent imageShareIntent = new Intent(Intent.ACTION_SEND);
        // The content URI in EXTRA_STREAM, with a JPEG type, is what receiving apps read.
        imageShareIntent.putExtra(Intent.EXTRA_STREAM, myPhotoUri);
        imageShareIntent.setType("image/jpeg");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imageShareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            imageShareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        // createChooser asks the user for the target app each time instead of using a default.
        startActivity(Intent.createChooser(imageShareIntent, getString(R.string.share)));
        playImage.setDrawingCacheEnabled(false);
    }
}
