/*
 * Shows a gallery for one Peugeot model, chosen by the "item" extra of the starting intent. The
 * extra is matched against a fixed list of names, and each name picks an asset subfolder and a
 * toolbar title. Every image in that subfolder becomes a thumbnail. Tapping one shows it in the
 * large view, sets isImageSeted and makes the button row visible. The share menu item, the save
 * button and the wallpaper button then act on the large view's drawing cache. Share and save both
 * write a randomly named JPEG under external storage, each to its own folder, and ask the media
 * scanner to index it.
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

public class ActivityPeugeot extends AppCompatActivity implements View.OnClickListener {

    AdView adView;
    Button btnsave, btnfon;
    ImageView playImage;
    Toolbar toolbar;
    TextView toolbarTitle;
    String item;

    /**
     * Asset subfolder for the chosen model. It remains null when there are no extras or the item
     * matches none of the names below.
     */
    private String galleryDirectoryName;

    /**
     * Only a thumbnail's click listener sets this, and the share menu checks it. The image shown
     * while loading does not count as selected.
     */
    private boolean isImageSeted = false;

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
        LinearLayout imageGallery = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            item = extras.getString("item");
            // Each name is tested by its own if rather than else-if. The names are all distinct,
            // so at most one branch runs and the order does not matter.
            if (item.equals("107")) {
                galleryDirectoryName = "Peugeot/107";
                toolbarTitle.setText("Peugeot" + " 107");
            }
            // Names with a year in parentheses map to a folder with the space removed, and the
            // title drops the year. For example, "108 (2016)" gives folder "Peugeot/108(2016)" and
            // title "Peugeot 108".
            if (item.equals("108 (2016)")) {
                galleryDirectoryName = "Peugeot/108(2016)";
                toolbarTitle.setText("Peugeot" + " 108");
            }
            if (item.equals("1007")) {
                galleryDirectoryName = "Peugeot/1007";
                toolbarTitle.setText("Peugeot" + " 1007");
            }
            if (item.equals("206")) {
                galleryDirectoryName = "Peugeot/206";
                toolbarTitle.setText("Peugeot" + " 206");
            }
            if (item.equals("207")) {
                galleryDirectoryName = "Peugeot/207";
                toolbarTitle.setText("Peugeot" + " 207");
            }
            if (item.equals("208")) {
                galleryDirectoryName = "Peugeot/208";
                toolbarTitle.setText("Peugeot" + " 208");
            }
            if (item.equals("2008")) {
                galleryDirectoryName = "Peugeot/2008";
                toolbarTitle.setText("Peugeot" + " 2008");
            }
            // "2008" and "2008 (2017)" share the title "Peugeot 2008" but read different folders,
            // so the title alone does not tell which set is shown. The same holds for 301, 3008,
            // 408, 5008 and Partner.
            if (item.equals("2008 (2017)")) {
                galleryDirectoryName = "Peugeot/2008(2017)";
                toolbarTitle.setText("Peugeot" + " 2008");
            }
            if (item.equals("301")) {
                galleryDirectoryName = "Peugeot/301";
                toolbarTitle.setText("Peugeot" + " 301");
            }
            if (item.equals("301 (2017)")) {
                galleryDirectoryName = "Peugeot/301(2017)";
                toolbarTitle.setText("Peugeot" + " 301");
            }
            if (item.equals("307")) {
                galleryDirectoryName = "Peugeot/307";
                toolbarTitle.setText("Peugeot" + " 307");
            }
            if (item.equals("308")) {
                galleryDirectoryName = "Peugeot/308";
                toolbarTitle.setText("Peugeot" + " 308");
            }
            if (item.equals("3008")) {
                galleryDirectoryName = "Peugeot/3008";
                toolbarTitle.setText("Peugeot" + " 3008");
            }
            if (item.equals("3008 (2016)")) {
                galleryDirectoryName = "Peugeot/3008(2016)";
                toolbarTitle.setText("Peugeot" + " 3008");
            }
            if (item.equals("407")) {
                galleryDirectoryName = "Peugeot/407";
                toolbarTitle.setText("Peugeot" + " 407");
            }
            if (item.equals("4007")) {
                galleryDirectoryName = "Peugeot/4007";
                toolbarTitle.setText("Peugeot" + " 4007");
            }
            if (item.equals("408")) {
                galleryDirectoryName = "Peugeot/408";
                toolbarTitle.setText("Peugeot" + " 408");
            }
            if (item.equals("408 (2017)")) {
                galleryDirectoryName = "Peugeot/408(2017)";
                toolbarTitle.setText("Peugeot" + " 408");
            }
            if (item.equals("4008")) {
                galleryDirectoryName = "Peugeot/4008";
                toolbarTitle.setText("Peugeot" + " 4008");
            }
            if (item.equals("508")) {
                galleryDirectoryName = "Peugeot/508";
                toolbarTitle.setText("Peugeot" + " 508");
            }
            if (item.equals("5008")) {
                galleryDirectoryName = "Peugeot/5008";
                toolbarTitle.setText("Peugeot" + " 5008");
            }
            if (item.equals("5008 (2017)")) {
                galleryDirectoryName = "Peugeot/5008(2017)";
                toolbarTitle.setText("Peugeot" + " 5008");
            }
            if (item.equals("607")) {
                galleryDirectoryName = "Peugeot/607";
                toolbarTitle.setText("Peugeot" + " 607");
            }
            if (item.equals("807")) {
                galleryDirectoryName = "Peugeot/807";
                toolbarTitle.setText("Peugeot" + " 807");
            }
            // Here the folder name is not derived from the item text: "Bipper Tepee" reads
            // "Peugeot/btep".
            if (item.equals("Bipper Tepee")) {
                galleryDirectoryName = "Peugeot/btep";
                toolbarTitle.setText("Peugeot" + " Bipper Tepee");
            }
            if (item.equals("Expert (2016)")) {
                galleryDirectoryName = "Peugeot/expert(2016)";
                toolbarTitle.setText("Peugeot" + " Expert");
            }
            // Folder names for lettered models are lower-case, for example "iOn (2016)" reads
            // "Peugeot/ion(2016)", and asset paths must match this case exactly.
            if (item.equals("iOn (2016)")) {
                galleryDirectoryName = "Peugeot/ion(2016)";
                toolbarTitle.setText("Peugeot" + " iOn");
            }
            if (item.equals("Partner")) {
                galleryDirectoryName = "Peugeot/partner";
                toolbarTitle.setText("Peugeot" + " Partner");
            }
            if (item.equals("Partner (2016)")) {
                galleryDirectoryName = "Peugeot/partner(2016)";
                toolbarTitle.setText("Peugeot" + " Partner");
            }
            if (item.equals("RCZ")) {
                galleryDirectoryName = "Peugeot/rcz";
                toolbarTitle.setText("Peugeot" + " RCZ");
            }
            if (item.equals("Traveller (2016)")) {
                galleryDirectoryName = "Peugeot/traveller(2016)";
                toolbarTitle.setText("Peugeot" + " Traveller");
            }
        }

        // An IOException from listing or opening assets is swallowed, so the loop stops and only
        // the thumbnails added so far remain.
        try {
            String[] files = getAssets().list(galleryDirectoryName);
            for (String file : files) {
                InputStream bitmapStream = getAssets().open(galleryDirectoryName + "/" + file);
                final Bitmap bitmap = BitmapFactory.decodeStream(bitmapStream);
                bitmapStream.close();
                // The large view takes each bitmap in turn as it is decoded, leaving the last
                // listed file on screen without marking it selected.
                playImage.setImageBitmap(bitmap);
                ImageView imageItem = new ImageView(getApplicationContext());
                // Thumbnail size is given in raw pixels, 350 wide and 225 high, and the padding
                // takes 140 of the height.
                imageItem.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageItem.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageItem.setImageBitmap(bitmap);
                imageItem.setPadding(10, 70, 10, 70);
                // The listener keeps a reference to this iteration's bitmap, so tapping shows that
                // exact image in the large view.
                imageItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        // Making the button row visible here means save and wallpaper are offered
                        // only after a tap.
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                imageGallery.addView(imageItem);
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

        // Share is refused with a toast until a thumbnail has been tapped.
        if (item.getItemId() == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }

        // The superclass result is returned for every item, including share.
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {
        // Reading the drawing cache captures the view as rendered, with the padding set on tap,
        // not the decoded bitmap.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        // The leading dot puts shared copies in a separate folder from the one the save button
        // writes to.
        File file = new File(Environment.getExternalStorageDirectory().toString()
                + "/." + getString(R.string.app_name));
        if (!file.exists()) {
            file.mkdirs();
        }
        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) gives 0 to 9999, so names run from "photo-0.jpg" to "photo-9999.jpg". A
        // repeated number is drawn again.
        n = generator.nextInt(n);
        String fname = "photo-" + n + ".jpg";
        while (new File(file, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        File myFile = new File(file, fname);
        try (FileOutputStream out = new FileOutputStream(myFile)) {
            // An IOException is thrown when compress reports failure, so a bad encode skips
            // sharing the same way a write error does.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // The cache is turned off before the early return, so a failed share does not leave it
            // enabled.
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // The scan request is sent only after a successful write, unlike the save button.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(myFile)));
        // The authority is built from the package name plus a fixed suffix. It must equal the
        // authority of a declared FileProvider whose paths include this folder, or getUriForFile
        // throws.
        Uri bmpUri = FileProvider.getUriForFile(ActivityPeugeot.this, getApplicationContext()
                .getPackageName() + ".my.package.name.provider", myFile);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        shareIntent.setType("image/jpeg");
        // The task flag depends on the API level: FLAG_ACTIVITY_NEW_DOCUMENT from Lollipop on,
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The share intent is wrapped in a chooser, so the user picks the target app each time.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Same random naming as shareAsImage. The toast appears only if writing
            // the file did not throw, but the scan request is sent either way.
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                // No dot in this folder name, so saved photos go to a different directory than
                // shared ones.
                File file = new File(Environment.getExternalStorageDirectory().toString() + "/"
                        + getString(R.string.app_name));
                if (!file.exists()) {
                    file.mkdirs();
                }
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String fname = "photo-" + n + ".jpg";
                while (new File(file, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
                File myFile = new File(file, fname);
                try (FileOutputStream out = new FileOutputStream(myFile)) {
                    // A false result from compress is raised as an IOException so the success
                    // toast is skipped.
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(file, fname)));
                sendBroadcast(intent);
                break;

            case R.id.btn_fon:
                // The cache is turned on so getDrawingCache yields the rendered view for the
                // wallpaper.
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    // An IOException from setBitmap is swallowed, and the only visible sign of
                    // failure is the missing toast.
                    myWallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
        }
    }
}
