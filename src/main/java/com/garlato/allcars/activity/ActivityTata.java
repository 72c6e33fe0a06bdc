/*
 * Builds an image gallery for one model, chosen by the "item" extra. onCreate maps that string to
 * an assets subfolder and a toolbar title, decodes every image there into a thumbnail strip, and
 * gives each thumbnail a listener that puts its bitmap into the large view. That tap also reveals
 * the button row and sets isImageSeted, which share checks before doing anything. Save, share and
 * wallpaper read the large view through its drawing cache, so they act on what is drawn rather
 * than on the asset file. Save and share write a randomly numbered JPEG to external storage and
 * notify the media scanner.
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

public class ActivityTata extends AppCompatActivity implements View.OnClickListener {


    /**
     * Asset subfolder listed in onCreate; it is set only when the item extra equals one of the
     * five known strings.
     */
    private String galleryDirectoryName;
    /**
     * False until the user taps a thumbnail, even though loading has already put the last decoded
     * image in playImage; only the share menu path tests it.
     */
    private boolean isImageSeted = false;
    String item;
    AdView adView;
    TextView toolbarTitle;
    Toolbar toolbar;
    ImageView playImage;
    Button btnsave,btnfon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        adView = findViewById(R.id.adView_banner);
        // A default request with no extra options; after loadAd the banner fetches and displays
        // the ad by itself.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow ends this screen directly, bypassing onOptionsItemSelected.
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

        // Save, share and wallpaper all read whatever a thumbnail tap last put in playImage.
        playImage = findViewById(R.id.displayImage);
        LinearLayout mygallery = findViewById(R.id.mygallery1);

        final LinearLayout ll = findViewById(R.id.ll_btn);




        // Independent ifs on distinct literals, so at most one fires; each match sets the folder
        // and the title together.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            if (item.equals("Aria")) {
                galleryDirectoryName = "Tata/aria";
                toolbarTitle.setText("Tata Aria");
            }
            if (item.equals("Indica")) {
                galleryDirectoryName = "Tata/indica";
                toolbarTitle.setText("Tata Indica");
            }
            if (item.equals("Indigo")) {
                galleryDirectoryName = "Tata/indigo";
                toolbarTitle.setText("Tata Indigo");
            }
            if (item.equals("Nano")) {
                galleryDirectoryName = "Tata/nano";
                toolbarTitle.setText("Tata Nano");
            }
            if (item.equals("Safari")) {
                galleryDirectoryName = "Tata/safari";
                toolbarTitle.setText("Tata Safari");
            }

        }
        // Files are read in the order list returns them; any IOException while listing or opening
        // stops the loop, keeping the thumbnails already in the strip.
        try {

            for (String image : getAssets().list(galleryDirectoryName)) {

                InputStream is = getAssets().open(galleryDirectoryName + "/" + image);
                // Decoded at full size; this single Bitmap object is shared by the thumbnail and,
                // after a tap, the large view.
                final Bitmap bmp = BitmapFactory.decodeStream(is);
                is.close();
                // Set again on every pass, so when loading ends the large view shows the last
                // image listed.
                playImage.setImageBitmap(bmp);

                ImageView galleryImage = new ImageView(getApplicationContext());
                // Fixed at 350 by 225 pixels; minus the padding below, the image area is 330 by 85
                // (350 - 10 - 10, 225 - 70 - 70), center-cropped.
                galleryImage.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                galleryImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                galleryImage.setImageBitmap(bmp);
                galleryImage.setPadding(10, 70, 10, 70);

                galleryImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Because bmp is a final local of this pass, every thumbnail's listener
                        // shows its own image.
                        playImage.setImageBitmap(bmp);
                        // The later drawing-cache capture covers the whole view, so this 5-pixel
                        // left and right padding appears in saved, shared and wallpaper images.
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });

                mygallery.addView(galleryImage);
            }
        } catch (IOException e) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The return value is the superclass result in every case, share included.
        int id = item.getItemId();
        if (id == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes the rendered view as a JPEG into a dot-prefixed folder named from the app_name string
     * (for an app_name of Gallery, external storage root plus /.Gallery) and shares it through a
     * content URI.
     */
    public void shareAsImage() {
        playImage.setDrawingCacheEnabled(true);
        // Holds the view as drawn, scaling and padding included, not the asset's own bitmap.
        Bitmap bm = playImage.getDrawingCache();
        File folder = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        // The return value is not used: mkdirs gives false when the folder already exists, and the
        // method carries on regardless.
        folder.mkdirs();
        Random r = new Random();
        // Names run from photo-0.jpg to photo-9999.jpg. A name already taken is drawn again.
        int number = r.nextInt(10000);
        File file = new File(folder, "photo-" + number + ".jpg");
        while (file.exists()) file = new File(folder, "photo-" + r.nextInt(10000) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress signals failure with false, which is turned into an IOException so one
            // catch handles both; try-with-resources closes the stream on either path.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // Disabling the cache on failure too means the next capture draws the current image
            // afresh.
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // Lets the media scanner index the new file so gallery apps pick it up.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // A content URI gives the receiving app read access to the file; the authority must match
        // a manifest-declared provider, and a file outside its configured paths makes this throw
        // IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        shareIntent.setType("image/jpeg");
        // From API 21 the target activity opens as its own document in recents; older releases use
        // the flag that clears it when the task is reset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // A chooser, titled with the share string, lets the user choose the receiving app.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Same capture as shareAsImage but into a folder without the leading dot; the saved
            // toast appears only after compress succeeds.
            case R.id.btn_save:

                // Same name range as shareAsImage.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bm = playImage.getDrawingCache();
                File folder = new File(Environment.getExternalStorageDirectory().toString()+ "/" + getString(R.string.app_name));
                folder.mkdirs();
                Random r = new Random();
                int number = r.nextInt(10000);
                String photoname = "photo-" + number + ".jpg";
                while (new File(folder, photoname).exists()) photoname = "photo-" + r.nextInt(10000) + ".jpg";

                File file = new File (folder, photoname);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                // Reports the chosen file to the media scanner so the photo is listed by gallery
                // apps.
                Intent intent =  new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(new File(folder, photoname));
                intent.setData(uri);
                sendBroadcast(intent);
                break;

            // Sets the system wallpaper from the view's rendered bitmap; the toast is shown only
            // when setBitmap throws no IOException.
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                WallpaperManager wManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    wManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }

        }
    }
}
