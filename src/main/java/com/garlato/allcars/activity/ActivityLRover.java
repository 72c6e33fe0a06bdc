/*
 * Shows a photo gallery for one Land Rover model named by the "item" extra. onCreate turns that
 * name into an asset folder and a toolbar title, then decodes each image into both the large
 * preview and a tappable thumbnail. A thumbnail tap shows its image in the preview, reveals the
 * button row and enables sharing. Share, save and wallpaper each capture the preview's drawing
 * cache: share writes a JPEG to a dot-prefixed folder and offers it through a FileProvider
 * chooser, save writes to a plain folder and requests a media scan, and wallpaper applies the
 * capture directly.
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

public class ActivityLRover extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds the asset folder chosen in onCreate; it keeps its default null when the extras are
     * missing or no case matches.
     */
    private String galleryDirectoryName;
    ImageView playImage;
    Button btnsave;
    Button btnfon;
    /**
     * Set by the first thumbnail tap and never cleared; onOptionsItemSelected checks it before
     * sharing.
     */
    private boolean isImageSeted = false;
    AdView adView;
    String item;
    Toolbar toolbar;
    TextView toolbarTitle;

    /**
     * The lookups come first because the mapping writes toolbarTitle and the asset loop needs
     * playImage, layout and ll.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads the banner with a default request that has no targeting options.
        adView.loadAd(adRequest);


        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow ends this activity and returns to the previous screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnsave = findViewById(R.id.btn_save);
        // Both buttons share this activity's onClick, which branches on view id.
        btnsave.setOnClickListener(this);
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);

        final LinearLayout layout = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");

            // The cases are separate ifs with distinct keys, so at most one applies. For example,
            // "RR Evoque (2016)" reads from "Land Rover/rre(2016)" with the title "Range Rover
            // Evoque", the same title as "Range Rover Evoque". "Discovery Sport" and the Range
            // Rover cases omit the "Land Rover" prefix from the title.
            if(item.equals("Defender")) {
                galleryDirectoryName = "Land Rover/defender";
                toolbarTitle.setText("Land Rover Defender");
            }

            if(item.equals("Discovery")) {
                galleryDirectoryName = "Land Rover/discovery";
                toolbarTitle.setText("Land Rover Discovery");
            }

            if(item.equals("Discovery (2017)")) {
                galleryDirectoryName = "Land Rover/discovery(2017)";
                toolbarTitle.setText("Land Rover Discovery");
            }

            if(item.equals("Discovery Sport")) {
                galleryDirectoryName = "Land Rover/discovery_sport";
                toolbarTitle.setText("Discovery Sport");
            }

            if(item.equals("Freelander")) {
                galleryDirectoryName = "Land Rover/freelander";
                toolbarTitle.setText("Land Rover Freelander");
            }

            if(item.equals("Range Rover")) {
                galleryDirectoryName = "Land Rover/rr";
                toolbarTitle.setText("Range Rover");
            }

            if(item.equals("Range Rover Evoque")) {
                galleryDirectoryName = "Land Rover/rre";
                toolbarTitle.setText("Range Rover Evoque");
            }

            if(item.equals("RR Evoque (2016)")) {
                galleryDirectoryName = "Land Rover/rre(2016)";
                toolbarTitle.setText("Range Rover Evoque");
            }

            if(item.equals("Range Rover Sport")) {
                galleryDirectoryName = "Land Rover/rrs";
                toolbarTitle.setText("Range Rover Sport");
            }

            if(item.equals("Range Rover Velar")) {
                galleryDirectoryName = "Land Rover/rrvelar";
                toolbarTitle.setText("Range Rover Velar");
            }

        }
        // An IOException while listing, opening or closing stops the loop; thumbnails already
        // added remain.
        try{
            for (String file : getAssets().list(galleryDirectoryName)){
                InputStream is = getAssets().open(galleryDirectoryName + "/" +file);
                // The full-size bitmap goes into both the preview and the thumbnail without a
                // scaled copy.
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                playImage.setImageBitmap(bitmap);
                final ImageView imageView = new ImageView(getApplicationContext());
                // Raw pixels: 350 by 225 minus the padding below (10 per side horizontally, 70 per
                // side vertically) leaves 330 by 85 for the cropped image.
                imageView.setLayoutParams(new android.view.ViewGroup.LayoutParams(350,225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10,70, 10,70);
                imageView.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        // The per-iteration final bitmap makes each thumbnail restore its own
                        // image; the padding set next is included in later captures.
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5,0,5,0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                layout.addView(imageView);
            }
        }catch(IOException e){}
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true displays the gallery_main menu.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if(id == R.id.share) {
            // Sharing requires a prior thumbnail tap; otherwise a toast is shown instead.
            if(isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }

        // The superclass result is returned for every item, including share.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Share image as Image using default share dialog.
     */

    public void shareAsImage() {
        playImage.setDrawingCacheEnabled(true);   //Enable to get drawingCache as a bitmap
        Bitmap bitmap = playImage.getDrawingCache();
        // creating a new file and initiating the outputstream to write the bitmap data to file
        File root = new File(Environment.getExternalStorageDirectory().toString());
        // A leading dot hides this folder from ordinary listings; the save button writes to the
        // same name without the dot.
        File myDir = new File(root + "/." + getString(R.string.app_name));
        // If mkdirs fails, the stream open below fails and the catch returns early with the cache
        // disabled.
        myDir.mkdirs();
        // nextInt(10000) gives 0..9999, so names run from photo-0.jpg to photo-9999.jpg. A
        // number whose file already exists is drawn again.
        Random generator = new Random();
        int n = 10000;
        n = generator.nextInt(n);
        String fname = "photo-"+ n +".jpg";
        while (new File(myDir, fname).exists()) fname = "photo-"+ generator.nextInt(10000) +".jpg";
        File file = new File (myDir, fname);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Turning a false compress result into an IOException sends encoding failures down the
            // same early return.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // Calling the broadcast scan file and telling the media scanner that this new file needs to be scanned
        Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file));
        sendBroadcast(scanFileIntent);
        // Creating a file provider for accessing the file we have just created and automatically generate Uri for it and stores it in contentUri
        Uri contentUri = FileProvider.getUriForFile(ActivityLRover.this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        // creating the share intent object and setting  the type and the contentUri in the Intent's Extra
        final Intent share = new Intent(Intent.ACTION_SEND);
        // The authority used above must match a FileProvider declared for this package, or
        // getUriForFile throws IllegalArgumentException.
        share.putExtra(Intent.EXTRA_STREAM, contentUri);
        share.setType("image/jpeg");
        // From API 21 on, FLAG_ACTIVITY_NEW_DOCUMENT is the replacement for the older constant
        // used below that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // Launching dialog for the user to choose from the available activity to which the image can be shared
        startActivity(Intent.createChooser(share, getString(R.string.share)));
        //Disable to get drawingCache as a bitmap
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_fon:

                // With the cache enabled, the capture reflects the preview as currently drawn,
                // padding included.
                playImage.setDrawingCacheEnabled(true);

                try {
                    WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    Bitmap bitmap = playImage.getDrawingCache();
                    // The wallpaper is replaced with the capture; only a successful call reaches
                    // the toast, and an IOException shows nothing.
                    myWallpaperManager.setBitmap(bitmap);
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {

                }
                break;

            case R.id.btn_save:
                // Save writes the same capture with the same name range as
                // shareAsImage, but opens no share dialog.
                playImage.setDrawingCacheEnabled(true);

                Bitmap bitmap = playImage.getDrawingCache();
                File root = new File(Environment.getExternalStorageDirectory().toString());
                // Unlike share, this folder has no leading dot.
                File myDir = new File(root + "/" + getString(R.string.app_name));
                myDir.mkdirs();
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String fname = "photo-"+ n +".jpg";
                while (new File(myDir, fname).exists()) fname = "photo-"+ generator.nextInt(10000) +".jpg";
                File file = new File (myDir, fname);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // Shown only after compress and flush both succeed.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                // The scan targets the same folder and name as file and is sent after the try
                // block on every path.
                Intent media = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(new File(myDir, fname));
                media.setData(uri);
                sendBroadcast(media);
                break;
        }
    }
}
