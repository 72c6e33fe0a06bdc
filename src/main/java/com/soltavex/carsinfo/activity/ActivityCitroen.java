/*
 * Shows a photo gallery for one Citroen model. onCreate maps the "item" intent extra to an asset
 * folder and a toolbar title, then decodes every image in that folder into both a thumbnail strip
 * and the large playImage view. Tapping a thumbnail puts its bitmap into playImage, makes the ll
 * layout visible and sets isImageSeted. The share menu item checks that flag before shareAsImage
 * runs. Sharing, saving and setting the wallpaper all read playImage's drawing cache, so each acts
 * on whatever bitmap it currently holds. Shared and saved JPEGs go to separate folders on external
 * storage and are passed to the media scanner.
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

public class ActivityCitroen extends AppCompatActivity implements View.OnClickListener {
    ImageView playImage;
    Toolbar toolbar;
    String item;
    AdView adView;
    Button btnsave, btnfon;
    TextView toolbarTitle;
    /**
     * Starts false and becomes true only when a thumbnail is tapped; onOptionsItemSelected checks
     * it, so nothing can be shared until the user picks a picture.
     */
    private boolean isImageSeted = false;
    /**
     * Asset folder for the chosen model, set from the item extra in onCreate; it stays null when
     * no extras arrive or the item matches no branch.
     */
    private String galleryDirectoryName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        //advertising
        adView = findViewById(R.id.adView_banner);
        // Requests a banner ad, registering one device as a test device so that device is served
        // test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("4df18ff012806ffb")
                .build();
        adView.loadAd(adRequest);

        //toolbar
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The navigation icon ends this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //button save
        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);

        //button fon
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);


        playImage = findViewById(R.id.displayImage);

        // Receives one thumbnail ImageView per asset image.
        final LinearLayout layout = findViewById(R.id.mygallery1);

        // A thumbnail tap makes this layout visible; until then its visibility is whatever the
        // layout file gives it.
        final LinearLayout ll = findViewById(R.id.ll_btn);

        //get item from extras and set Title toolbar and string galleryDirectoryName
        Bundle extras = getIntent().getExtras();
        // Each branch compares item against one literal, and the literals are distinct, so at most
        // one branch sets the folder and title. Calling equals on item requires the extra to be
        // present whenever extras exist.
        if (extras != null) {
            item = extras.getString("item");
            if (item.equals("Berlingo")) {
                galleryDirectoryName = "Citroen/berlingo";
                toolbarTitle.setText("Citroen Berlingo");
            }
            // Dated variants share the plain title but use their own folder, e.g. "Berlingo
            // (2015)" gives folder "Citroen/berlingo(2015)" and title "Citroen Berlingo".
            if (item.equals("Berlingo (2015)")) {
                galleryDirectoryName = "Citroen/berlingo(2015)";
                toolbarTitle.setText("Citroen Berlingo");
            }
            if (item.equals("C1")) {
                galleryDirectoryName = "Citroen/c1";
                toolbarTitle.setText("Citroen C1");
            }
            if (item.equals("C1 (2015)")) {
                galleryDirectoryName = "Citroen/c1(2015)";
                toolbarTitle.setText("Citroen C1");
            }
            if (item.equals("C2")) {
                galleryDirectoryName = "Citroen/c2";
                toolbarTitle.setText("Citroen C2");
            }
            if (item.equals("C3")) {
                galleryDirectoryName = "Citroen/c3";
                toolbarTitle.setText("Citroen C3");
            }
            if (item.equals("C3 (2017)")) {
                galleryDirectoryName = "Citroen/c3(2017)";
                toolbarTitle.setText("Citroen C3");
            }
            if (item.equals("C3 Picasso")) {
                galleryDirectoryName = "Citroen/c3pic";
                toolbarTitle.setText("Citroen C3 Picasso");
            }
            if (item.equals("C4")) {
                galleryDirectoryName = "Citroen/c4";
                toolbarTitle.setText("Citroen C4");
            }
            if (item.equals("C4 (2016)")) {
                galleryDirectoryName = "Citroen/c4(2016)";
                toolbarTitle.setText("Citroen C4");
            }
            if (item.equals("C4 Aircross")) {
                galleryDirectoryName = "Citroen/c4air";
                toolbarTitle.setText("Citroen C4 Aircross");
            }
            if (item.equals("C4 Cactus")) {
                galleryDirectoryName = "Citroen/c4cactus";
                toolbarTitle.setText("Citroen C4 Cactus");
            }
            if (item.equals("C4 Picasso")) {
                galleryDirectoryName = "Citroen/c4pic";
                toolbarTitle.setText("Citroen C4 Picasso");
            }
            if (item.equals("C5")) {
                galleryDirectoryName = "Citroen/c5";
                toolbarTitle.setText("Citroen C5");
            }
            if (item.equals("C6")) {
                galleryDirectoryName = "Citroen/c6";
                toolbarTitle.setText("Citroen C6");
            }
            if (item.equals("C8")) {
                galleryDirectoryName = "Citroen/c8";
                toolbarTitle.setText("Citroen C8");
            }
            if (item.equals("C-Crosser")) {
                galleryDirectoryName = "Citroen/ccrosse";
                toolbarTitle.setText("Citroen C-Crosser");
            }
            if (item.equals("C-Elysee")) {
                galleryDirectoryName = "Citroen/celysee";
                toolbarTitle.setText("Citroen C-Elysee");
            }
            if (item.equals("C-Zero")) {
                galleryDirectoryName = "Citroen/czero";
                toolbarTitle.setText("Citroen C-Zero");
            }
            if (item.equals("DS3")) {
                galleryDirectoryName = "Citroen/ds3";
                toolbarTitle.setText("Citroen DS3");
            }
            if (item.equals("DS4")) {
                galleryDirectoryName = "Citroen/ds4";
                toolbarTitle.setText("Citroen DS4");
            }
            if (item.equals("DS5")) {
                galleryDirectoryName = "Citroen/ds5";
                toolbarTitle.setText("Citroen DS5");
            }
            if (item.equals("Spacetourer")) {
                galleryDirectoryName = "Citroen/spacetourer";
                toolbarTitle.setText("Citroen Spacetourer");
            }
            if (item.equals("Xsara Picasso")) {
                galleryDirectoryName = "Citroen/xsarapic";
                toolbarTitle.setText("Citroen Xsara Picasso");
            }
        }
        //Set images in list
        try {
            // Lists the model's asset folder and handles each file in listing order; an
            // IOException from listing or opening ends the loop, leaving the thumbnails added so
            // far.
            for (String s : getAssets().list(galleryDirectoryName)) {

                InputStream is = getAssets().open(galleryDirectoryName + "/" + s);
                // Held in a final local so the thumbnail's click listener can put this same bitmap
                // into playImage.
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // playImage is overwritten on each pass, so after the loop it shows the last
                // listed image even though no thumbnail has been tapped.
                playImage.setImageBitmap(bitmap);
                // Loop for each image, creating a new ImageView:
                ImageView thumbnail = new ImageView(getApplicationContext());
                // Fixed 350 by 225 pixel thumbnails; CENTER_CROP fills that box and trims the
                // overflow.
                thumbnail.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
                thumbnail.setImageBitmap(bitmap);
                thumbnail.setPadding(10, 70, 10, 70);
                // Tapping swaps the large image, shows the ll layout and enables sharing through
                // isImageSeted.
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
        // Returning true lets the inflated menu, with its share item, be shown.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share) {
            // Without a tapped thumbnail, a toast is shown instead of sharing.
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        // Handled or not, the selection is passed on to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    //share button metod
    public void shareAsImage() {
        // The drawing cache gives a bitmap of the view as currently drawn, so the shared picture
        // is what is on screen rather than the asset file itself.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        // Shared copies go to a folder on the external storage root named after the app with a
        // leading dot; mkdirs returns false and changes nothing when the folder already exists.
        File root = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "." + this.getString(R.string.app_name));
        root.mkdirs();
        // The number is in 0..9999, e.g. "photo-4821.jpg". A number whose file already exists is
        // drawn again.
        String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(root, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        final File imageFile = new File(root, fname);
        try (OutputStream outputStream = new FileOutputStream(imageFile)) {
            // compress reports failure by returning false; turning that into an IOException sends
            // it down the same catch path as a write error.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) throw new IOException();
            outputStream.flush();
        } catch (Exception e) {
            // On any failure the cache is turned off and the share is abandoned, so no chooser
            // opens for a missing file.
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // refresh gallery
        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        // The authority is the package name plus a fixed suffix and must match a FileProvider the
        // app declares, with paths covering this folder; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        // The image/jpeg type limits the chooser to apps that accept JPEG images.
        shareIntent.setType("image/jpeg");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        // The chooser makes the system ask which app to send to each time; the cache is turned off
        // only after the chooser has been started.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        playImage.setDrawingCacheEnabled(false);
    }
    //save and set fon
    @Override
    public void onClick(View v) {
        // Both buttons act on playImage's current drawing cache, so they use whatever image it
        // shows.
        switch (v.getId()) {
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                try {
                    // Sets the view snapshot as the system wallpaper; the confirmation toast is
                    // skipped when setBitmap throws IOException.
                    WallpaperManager.getInstance(getApplicationContext()).setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                // Saved copies go to a visible folder named after the app, unlike the dot-prefixed
                // folder used for sharing.
                File root = new File(Environment.getExternalStorageDirectory().toString() + File.separator + this.getString(R.string.app_name));
                root.mkdirs();
                // Same naming as in shareAsImage, so saved and shared files draw from one pool of
                // 10000 names.
                String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                final File imageFile = new File(root, fname);
                try (OutputStream outputStream = new FileOutputStream(imageFile)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) throw new IOException();
                    outputStream.flush();
                    // Reached only after compress and flush succeed.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                // refresh gallery
                Intent mediaScan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // The scan request comes after the try block, so it is sent whatever the write's
                // outcome, for the same root and fname the write used.
                mediaScan.setData(Uri.fromFile(new File(root, fname)));
                this.sendBroadcast(mediaScan);
        }
    }
}
