/*
 * Shows a photo gallery for one Renault model, chosen by the "item" string extra, and lets the
 * user share, save or set as wallpaper the photo currently shown. onCreate maps the extra to an
 * assets subfolder and a toolbar title, decodes every file in that folder into a bitmap, and adds
 * a clickable thumbnail for each one to a strip. Tapping a thumbnail copies its bitmap into the
 * large view, reveals the button row and sets isImageSeted, which the share menu item checks
 * before it calls shareAsImage. Share, save and wallpaper all read the large view's drawing cache,
 * so they act on the image as it is displayed, padding included.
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

public class activityRenault extends AppCompatActivity implements View.OnClickListener {
    Toolbar toolbar;
    TextView toolbarTitle;
    Button btnsave, btnfon;
    ImageView playImage;
    AdView adView;
    /**
     * Raw "item" extra; only the exact strings compared in onCreate select a folder and a title.
     */
    String item;
    /**
     * Assets path relative to the assets root, e.g. "Renault/clio(2017)"; set once in onCreate and
     * read by the image loop.
     */
    private String galleryDirectoryName;
    /**
     * Becomes true on the first thumbnail tap and is never reset; only the share menu action reads
     * it.
     */
    private boolean isImageSeted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // The banner request uses default settings; loadAd fetches asynchronously, so the rest of
        // the setup does not wait for it.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        toolbar = findViewById(R.id.toolbar);

        // The toolbar must be installed as the action bar before onCreateOptionsMenu can put the
        // share item into it.
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow closes this screen with finish rather than navigating up to a parent
        // screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both buttons route to this activity's onClick, which tells them apart by view id.
        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);

        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);
        final LinearLayout layout = findViewById(R.id.mygallery1);
        // Row that holds the save and wallpaper buttons; a thumbnail tap sets it to VISIBLE.
        final LinearLayout ll = findViewById(R.id.ll_btn);

        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Each if below is independent rather than else-if, but the compared strings are all
            // distinct, so at most one matches. Dated and undated variants share a title but load
            // different folders: "Clio" gives "Renault/clio" and "Clio (2017)" gives
            // "Renault/clio(2017)", both titled "Renault Clio".
            item = extras.getString("item");
            if (item.equals("Alaskan (2016)")) {
                galleryDirectoryName = "Renault/alaskan(2016)";
                toolbarTitle.setText("Renault Alaskan");
            }

            if (item.equals("Avantime")) {
                galleryDirectoryName = "Renault/avantime";
                toolbarTitle.setText("Renault Avantime");
            }

            if (item.equals("Captur")) {
                galleryDirectoryName = "Renault/captur";
                toolbarTitle.setText("Renault Captur");
            }

            if (item.equals("Clio")) {
                galleryDirectoryName = "Renault/clio";
                toolbarTitle.setText("Renault Clio");
            }

            if (item.equals("Clio (2017)")) {
                galleryDirectoryName = "Renault/clio(2017)";
                toolbarTitle.setText("Renault Clio");
            }

            if (item.equals("Duster")) {
                galleryDirectoryName = "Renault/duster";
                toolbarTitle.setText("Renault Duster");
            }

            if (item.equals("Duster (2016)")) {
                galleryDirectoryName = "Renault/duster(2016)";
                toolbarTitle.setText("Renault Duster");
            }

            if (item.equals("Espace")) {
                galleryDirectoryName = "Renault/espace";
                toolbarTitle.setText("Renault Espace");
            }

            if (item.equals("Espace (2016)")) {
                galleryDirectoryName = "Renault/espace(2016)";
                toolbarTitle.setText("Renault Espace");
            }

            if (item.equals("Fluence")) {
                galleryDirectoryName = "Renault/fluence";
                toolbarTitle.setText("Renault Fluence");
            }

            if (item.equals("Kadjar (2016)")) {
                galleryDirectoryName = "Renault/kadjar(2016)";
                toolbarTitle.setText("Renault Kadjar");
            }

            if (item.equals("Kangoo")) {
                galleryDirectoryName = "Renault/kangoo";
                toolbarTitle.setText("Renault Kangoo");
            }

            if (item.equals("Kaptur (2016)")) {
                galleryDirectoryName = "Renault/kaptur(2016)";
                toolbarTitle.setText("Renault Kaptur");
            }

            if (item.equals("Koleos")) {
                galleryDirectoryName = "Renault/koleos";
                toolbarTitle.setText("Renault Koleos");
            }

            if (item.equals("KWID (2016)")) {
                galleryDirectoryName = "Renault/kwid(2016)";
                toolbarTitle.setText("Renault KWID");
            }

            if (item.equals("Laguna")) {
                galleryDirectoryName = "Renault/laguna";
                toolbarTitle.setText("Renault Laguna");
            }

            if (item.equals("Latitude")) {
                galleryDirectoryName = "Renault/latitude";
                toolbarTitle.setText("Renault Latitude");
            }

            if (item.equals("Lodgy (2016)")) {
                galleryDirectoryName = "Renault/lodgy(2016)";
                toolbarTitle.setText("Renault Lodgy");
            }

            if (item.equals("Logan")) {
                galleryDirectoryName = "Renault/logan";
                toolbarTitle.setText("Renault Logan");
            }

            if (item.equals("Megane")) {
                galleryDirectoryName = "Renault/megane";
                toolbarTitle.setText("Renault Megane");
            }

            if (item.equals("Megane (2016)")) {
                galleryDirectoryName = "Renault/megane(2016)";
                toolbarTitle.setText("Renault Megane");
            }

            if (item.equals("Modus")) {
                galleryDirectoryName = "Renault/modus";
                toolbarTitle.setText("Renault Modus");
            }

            if (item.equals("Safrane")) {
                galleryDirectoryName = "Renault/safrane";
                toolbarTitle.setText("Renault Safrane");
            }

            if (item.equals("Sandero")) {
                galleryDirectoryName = "Renault/sandero";
                toolbarTitle.setText("Renault Sandero");
            }

            if (item.equals("Sandero (2016)")) {
                galleryDirectoryName = "Renault/sandero(2016)";
                toolbarTitle.setText("Renault Sandero");
            }

            if (item.equals("Scenic")) {
                galleryDirectoryName = "Renault/scenic";
                toolbarTitle.setText("Renault Scenic");
            }

            if (item.equals("Scenic (2017)")) {
                galleryDirectoryName = "Renault/scenic(2017)";
                toolbarTitle.setText("Renault Scenic");
            }

            if (item.equals("Symbol")) {
                galleryDirectoryName = "Renault/symbol";
                toolbarTitle.setText("Renault Symbol");
            }

            if (item.equals("Talisman (2016)")) {
                galleryDirectoryName = "Renault/talisman(2016)";
                toolbarTitle.setText("Renault Talisman");
            }

            if (item.equals("Trafic (2016)")) {
                galleryDirectoryName = "Renault/trafic(2016)";
                toolbarTitle.setText("Renault Trafic");
            }

            if (item.equals("Twingo")) {
                galleryDirectoryName = "Renault/twingo";
                toolbarTitle.setText("Renault Twingo");
            }

            if (item.equals("Twingo (2016)")) {
                galleryDirectoryName = "Renault/twingo(2016)";
                toolbarTitle.setText("Renault Twingo");
            }

            if (item.equals("Twizy")) {
                galleryDirectoryName = "Renault/twizy";
                toolbarTitle.setText("Renault Twizy");
            }

            if (item.equals("Vel Satis")) {
                galleryDirectoryName = "Renault/velsatis";
                toolbarTitle.setText("Renault Vel Satis");
            }

            if (item.equals("Wind")) {
                galleryDirectoryName = "Renault/wind";
                toolbarTitle.setText("Renault Wind");
            }

            if (item.equals("ZOE")) {
                galleryDirectoryName = "Renault/zoe";
                toolbarTitle.setText("Renault ZOE");
            }
        }
        // list returns bare file names, so each one is joined back onto the folder path before it
        // is opened. An IOException from listing or from any open ends the loop, and the
        // thumbnails already added stay on screen.
        try {
            for (String image : getAssets().list(galleryDirectoryName)) {
                InputStream is;
                is = getAssets().open(galleryDirectoryName + "/" + image);
                // decodeStream consumes the whole stream, so the stream can be closed before the
                // bitmap is used.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // This runs for every image, so when the loop ends the large view shows the last
                // listed file.
                playImage.setImageBitmap(bitmap);
                ImageView imageView = new ImageView(
                        getApplicationContext());
                // Thumbnails are 350 x 225 px. With 10 px side padding and 70 px top and bottom
                // padding, the drawn area is 330 x 85 px (350 - 2*10, 225 - 2*70), cropped around
                // the centre.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(350, 225);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // bitmap is captured per iteration, so each thumbnail restores its own
                        // image. The padding becomes 5 px on the sides and 0 on top and bottom,
                        // and the drawing cache used later includes it.
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                layout.addView(imageView);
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
        // Share acts only once a thumbnail has been tapped. The loop in onCreate already puts the
        // last image into the large view, but isImageSeted stays false until a tap.
        int id = item.getItemId();
        if (id == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        // super is still called for every item, the handled share item included.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes the shown image into a dot-prefixed folder under external storage, then offers the
     * file to other apps through a chooser.
     */
    public void shareAsImage() {
        playImage.setDrawingCacheEnabled(true);
        // The drawing cache holds the view rendered to a bitmap, padding included. It is switched
        // off again on both the failure exit and the success exit.
        Bitmap bitmap = playImage.getDrawingCache();
        File file;
        file = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        file.mkdirs();
        // Names run from "photo-0.jpg" to "photo-9999.jpg". A repeated name is drawn again.
        String imgname = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(file, imgname).exists()) imgname = "photo-" + new Random().nextInt(10000) + ".jpg";
        file = new File(file, imgname);

        // JPEG at quality 100. A false result from compress is turned into an IOException, so
        // every write failure takes the same early return and nothing is shared.
        try (FileOutputStream finalSaver = new FileOutputStream(file)) {
            if (!bitmap.compress(
                    Bitmap.CompressFormat.JPEG, 100, finalSaver)) throw new IOException();
            finalSaver.flush();
        } catch (Exception ignored) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // Asks the media scanner to index the file that was just written.
        this.sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(file.getPath()))));

        // Other apps get a content URI instead of the file path. The authority must match a
        // FileProvider declared for this package, and the file's folder must be covered by that
        // provider's paths, or getUriForFile throws IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName()
                        + ".my.package.name.provider", file);

        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, contentUri);
        share.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser lets the user pick a target app; its title comes from R.string.share.
        startActivity(Intent.createChooser(share, getString(R.string.share)));
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View view) {
        // Only the save and wallpaper ids are handled; any other view passed here falls through
        // with no action.
        switch (view.getId()) {
            case R.id.btn_save:
                // Uses the same naming scheme as shareAsImage. The toast appears only
                // after the write finished without an exception.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                File file;
                // Unlike shareAsImage, this folder name has no leading dot, so saved photos go
                // into a separate folder.
                file = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                file.mkdirs();
                String imgname = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(file, imgname).exists()) imgname = "photo-" + new Random().nextInt(10000) + ".jpg";
                File imageFile = new File(file, imgname);

                try (FileOutputStream finalSaver = new FileOutputStream(imageFile)) {
                    if (!bitmap.compress(
                            Bitmap.CompressFormat.JPEG, 100, finalSaver)) throw new IOException();
                    finalSaver.flush();

                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception ignored) {
                }

                // The scan request is sent after the try block whichever way it ended, and it
                // points at the chosen file name.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(
                        file, imgname)));
                this.sendBroadcast(intent);
                break;

            case R.id.btn_fon:
                // The wallpaper comes from the drawing cache, so it is the shown image with its
                // current padding. The toast appears only if setBitmap returns without an
                // IOException.
                playImage.setDrawingCacheEnabled(true);
                WallpaperManager myWallpaperManager
                        = WallpaperManager.getInstance(getApplicationContext());
                try {
                    myWallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
        }
    }
}
