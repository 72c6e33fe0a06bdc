/*
 * Shows a swipeable gallery of bundled asset images for one model picked by an intent extra, and
 * lets the user share, save or set as wallpaper the image currently shown. onCreate maps the
 * "item" extra to an asset subfolder and a toolbar title, then decodes every file in that folder
 * into a tappable thumbnail. Tapping a thumbnail puts its bitmap in the large view, shows the
 * button row and sets isImageSeted, which gates the share menu action. Share, save and wallpaper
 * all read the large view's drawing cache, so they export what is on screen rather than the
 * original asset file.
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
 * Serves as its own click listener for the save and wallpaper buttons, so onClick dispatches on
 * the clicked view's id.
 */
public class ActivityMBenz extends AppCompatActivity implements View.OnClickListener{

    /**
     * Raw value of the "item" extra; it is compared by exact string equality, so spacing, case and
     * year suffixes must match a key below.
     */
    String item;
    ImageView playImage;
    Toolbar toolbar;
    TextView toolbarTitle;
    AdView adView;
    Button btnsave, btnfon;
    /**
     * Asset path relative to the assets root, built as brand folder plus model subfolder; stays
     * null if no extras arrived or no key matched.
     */
    private String galleryDirectoryName;
    /**
     * Set only by a thumbnail tap, never by the initial image the loop leaves in the large view,
     * so sharing requires an explicit choice.
     */
    private boolean isImageSeted = false;

    /**
     * Order matters: views must be looked up before the extra sets the title, and
     * galleryDirectoryName must be set before the asset loop reads it.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // Loads a banner ad with a default request; the result does not affect the gallery.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The toolbar back arrow closes this activity instead of navigating up through a parent.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }});

        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);
        playImage = findViewById(R.id.displayImage);

        LinearLayout myGallery = findViewById(R.id.mygallery1);
        // Button row that becomes visible once the user taps a thumbnail; it is final so the
        // anonymous listeners below can capture it.
        final LinearLayout ll = findViewById(R.id.ll_btn);
        //set value from intent to galleryDirectoryName var
        Bundle extras = this.getIntent().getExtras();
        // Without extras, item and the folder stay null and the title keeps its layout text.
        if (extras != null) {
            item = extras.getString("item");
            // Separate ifs rather than else-if, but every key is distinct, so at most one branch
            // assigns the folder and title; for example, a key with " (2016)" selects the matching
            // folder ending in "(2016)" while the title carries no year.
            if (item.equals("A-klasse")) {
                galleryDirectoryName = "Mercedes-Benz/a";
                toolbarTitle.setText("Mercedes-Benz A-klasse");
            }
            if (item.equals("B-klasse")) {
                galleryDirectoryName = "Mercedes-Benz/b";
                toolbarTitle.setText("Mercedes-Benz B-klasse");
            }
            if (item.equals("C-klasse")) {
                galleryDirectoryName = "Mercedes-Benz/c";
                toolbarTitle.setText("Mercedes-Benz C-klasse");
            }
            if (item.equals("Citan")) {
                galleryDirectoryName = "Mercedes-Benz/citan";
                toolbarTitle.setText("Mercedes-Benz Citan");
            }
            if (item.equals("CL-klasse")) {
                galleryDirectoryName = "Mercedes-Benz/cl";
                toolbarTitle.setText("Mercedes-Benz CL-klasse");
            }
            if (item.equals("CLA-klasse")) {
                galleryDirectoryName = "Mercedes-Benz/cla";
                toolbarTitle.setText("Mercedes-Benz CLA-klasse");
            }
            if (item.equals("CLC-klasse")) {
                galleryDirectoryName = "Mercedes-Benz/clc";
                toolbarTitle.setText("Mercedes-Benz CLC-klasse");
            }
            if (item.equals("CLK-klasse")) {
                galleryDirectoryName = "Mercedes-Benz/clk";
                toolbarTitle.setText("Mercedes-Benz CLK-klasse");
            }
            if (item.equals("CLS-klasse")) {
                galleryDirectoryName = "Mercedes-Benz/cls";
                toolbarTitle.setText("Mercedes-Benz CLS-klasse");
            }
            if (item.equals("E-klasse")) {
                galleryDirectoryName = "Mercedes-Benz/e";
                toolbarTitle.setText("Mercedes-Benz E-klasse");
            }
            // Year-suffixed keys point to their own folder but reuse the title of the plain key,
            // so two gallery screens can look identical in the toolbar.
            if (item.equals("E-klasse (2017)")) {
                galleryDirectoryName = "Mercedes-Benz/e(2017)";
                toolbarTitle.setText("Mercedes-Benz E-klasse");
            }
            if (item.equals("G-klasse")) {
                galleryDirectoryName = "Mercedes-Benz/g";
                toolbarTitle.setText("Mercedes-Benz G-klasse");
            }
            if (item.equals("GL-klasse")) {
                galleryDirectoryName = "Mercedes-Benz/gl";
                toolbarTitle.setText("Mercedes-Benz GL-klasse");
            }
            if (item.equals("GLA-klasse")) {
                galleryDirectoryName = "Mercedes-Benz/gla";
                toolbarTitle.setText("Mercedes-Benz GLA-klasse");
            }
            if (item.equals("GLA-klasse (2017)")) {
                galleryDirectoryName = "Mercedes-Benz/gla(2017)";
                toolbarTitle.setText("Mercedes-Benz GLA-klasse");
            }
            if (item.equals("GLC-klasse")) {
                galleryDirectoryName = "Mercedes-Benz/glc";
                toolbarTitle.setText("Mercedes-Benz GLC-klasse");
            }
            if (item.equals("GLC coupe (2016)")) {
                galleryDirectoryName = "Mercedes-Benz/glc_coupe(2016)";
                toolbarTitle.setText("Mercedes-Benz GLC-Coupe");
            }
            if (item.equals("GLE-klasse")) {
                galleryDirectoryName = "Mercedes-Benz/gle";
                toolbarTitle.setText("Mercedes-Benz GLE-klasse");
            }
            if (item.equals("GLE coupe (2016)")) {
                galleryDirectoryName = "Mercedes-Benz/gle_coupe(2016)";
                toolbarTitle.setText("Mercedes-Benz GLE-coupe");
            }
            if (item.equals("GLK-klasse")) {
                galleryDirectoryName = "Mercedes-Benz/glk";
                toolbarTitle.setText("Mercedes-Benz GLK-klasse");
            }
            if (item.equals("GLS-klasse")) {
                galleryDirectoryName = "Mercedes-Benz/gls";
                toolbarTitle.setText("Mercedes-Benz GLS-klasse");
            }
            if (item.equals("M-klasse")) {
                galleryDirectoryName = "Mercedes-Benz/m";
                toolbarTitle.setText("Mercedes-Benz M-klasse");
            }
            if (item.equals("Maybach S")) {
                galleryDirectoryName = "Mercedes-Benz/maybach_s";
                toolbarTitle.setText("Mercedes-Benz MaybachActivity S");
            }
            if (item.equals("Maybach S (2017)")) {
                galleryDirectoryName = "Mercedes-Benz/maybach_s(2017)";
                toolbarTitle.setText("Mercedes-Benz MaybachActivity S");
            }
            if (item.equals("Maybach S Cabrio")) {
                galleryDirectoryName = "Mercedes-Benz/maybach_s_cabrio";
                toolbarTitle.setText("Maybach S Cabrio");
            }
            if (item.equals("R-klasse")) {
                galleryDirectoryName = "Mercedes-Benz/r";
                toolbarTitle.setText("Mercedes-Benz R-klasse");
            }
            if (item.equals("S-klasse")) {
                galleryDirectoryName = "Mercedes-Benz/s";
                toolbarTitle.setText("Mercedes-Benz S-klasse");
            }
            if (item.equals("S-klasse (2017)")) {
                galleryDirectoryName = "Mercedes-Benz/s(2017)";
                toolbarTitle.setText("Mercedes-Benz S-klasse");
            }
            if (item.equals("SL-klasse")) {
                galleryDirectoryName = "Mercedes-Benz/sl";
                toolbarTitle.setText("Mercedes-Benz SL-klasse");
            }
            if (item.equals("SL-klasse (2016)")) {
                galleryDirectoryName = "Mercedes-Benz/sl(2016)";
                toolbarTitle.setText("Mercedes-Benz SL-klasse");
            }
            if (item.equals("SLC-klasse (2016)")) {
                galleryDirectoryName = "Mercedes-Benz/slc(2016)";
                toolbarTitle.setText("Mercedes-Benz SLC-klasse");
            }
            if (item.equals("SLK-klasse")) {
                galleryDirectoryName = "Mercedes-Benz/slk";
                toolbarTitle.setText("Mercedes-Benz SLK-klasse");
            }
            if (item.equals("SLR McLarenActivity")) {
                galleryDirectoryName = "Mercedes-Benz/slrmclaren";
                toolbarTitle.setText("Mercedes-Benz SLR McLarenActivity");
            }
            if (item.equals("SLS AMG")) {
                galleryDirectoryName = "Mercedes-Benz/slsamg";
                toolbarTitle.setText("Mercedes-Benz SLS AMG");
            }
            if (item.equals("V-klasse")) {
                galleryDirectoryName = "Mercedes-Benz/v";
                toolbarTitle.setText("Mercedes-Benz V-klasse");
            }
            if (item.equals("Vaneo")) {
                galleryDirectoryName = "Mercedes-Benz/vaneo";
                toolbarTitle.setText("Mercedes-Benz Vaneo");
            }
            if (item.equals("Viano")) {
                galleryDirectoryName = "Mercedes-Benz/viano";
                toolbarTitle.setText("Mercedes-Benz Viano");
            }
            if (item.equals("Vito (2016)")) {
                galleryDirectoryName = "Mercedes-Benz/vito(2016)";
                toolbarTitle.setText("Mercedes-Benz Vito");
            }
            if (item.equals("X-klasse")) {
                galleryDirectoryName = "Mercedes-Benz/x";
                toolbarTitle.setText("Mercedes-Benz X-klasse");
            }
        }
        // An IOException from listing or opening assets ends the loop silently; thumbnails already
        // added remain on screen.
        try {
            // Visits each entry listed by AssetManager for the folder, in the order it returns
            // them.
            for (final String f : getAssets().list(galleryDirectoryName)) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + f);
                Bitmap bm = BitmapFactory.decodeStream(is);
                // The stream is closed right after decoding because the decoded bitmap no longer
                // depends on it.
                is.close();
                // Each pass overwrites the large view, so after the loop it shows the last listed
                // file until a thumbnail is tapped.
                playImage.setImageBitmap(bm);
                ImageView imageView = new ImageView(getApplicationContext());
                // Thumbnail size is fixed in raw pixels (350 by 225), not density-scaled units, so
                // it appears smaller on denser screens.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bm);
                imageView.setPadding(10, 70, 10, 70);
                // The listener captures this iteration's bitmap, so each thumbnail restores its
                // own image when tapped.
                imageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        playImage.setImageBitmap(bm);
                        playImage.setPadding(5, 0, 5, 0);
                        // Reveals the save and wallpaper buttons and enables sharing only after a
                        // deliberate selection.
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                myGallery.addView(imageView);
            }
        } catch (IOException e) {
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    /**
     * Only the share item is handled here; any other id falls through to the superclass result.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemid = item.getItemId();
        if (itemid == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected",
                        Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Renders the large view to a JPEG in a dot-prefixed folder under external storage, registers
     * it with the media scanner and offers it through a share chooser.
     */
    public void shareAsImage() {

        playImage.setDrawingCacheEnabled(true);

        // The drawing cache includes the view's padding, so the exported image has the 5-pixel
        // side margins set on tap.
        Bitmap bitmap = playImage.getDrawingCache();

        // The "/." prefix gives the folder a name that starts with a dot, unlike the save path in
        // onClick, which has no dot.
        File root = new File(Environment.getExternalStorageDirectory()
                .toString() + "/." + getString(R.string.app_name));

        root.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) yields 0..9999, so names run from photo-0.jpg to photo-9999.jpg. A
        // repeated number is drawn again.
        n = generator.nextInt(n);
        String fotoname = "photo-" + n + ".jpg";
        while (new File(root, fotoname).exists()) fotoname = "photo-" + generator.nextInt(10000) + ".jpg";
        File file = new File(root, fotoname);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A false return from compress is turned into an IOException so write failure and
            // stream errors share one path: the cache is released and no share is attempted.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // Asks the media scanner to index the new file so it shows up in gallery apps.
        sendBroadcast(new Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file)));
        // The file is exposed via a content URI built from the package name plus a fixed suffix;
        // FileProvider throws if no provider with that authority is declared or the path is not
        // covered by its configuration.
        Uri fileUri = FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName() + ".my.package.name.provider",file);

        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_STREAM, fileUri);
        i.setType("image/jpeg");
        // Chooses the task flag by platform level; the document flag only exists from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(i, getString(R.string.share)));
        // The cache is released only after the chooser has been started, since the file was
        // already written from it.
        playImage.setDrawingCacheEnabled(false);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save :

                // Enabling the cache before reading it ensures getDrawingCache returns a rendered
                // bitmap of the current image.
                playImage.setDrawingCacheEnabled(true);

                Bitmap bitmap = playImage.getDrawingCache();

                // Uses the same naming as shareAsImage, so saved and shared
                // files draw from one pool of 10000 names.
                File root = new File(Environment.getExternalStorageDirectory()
                        .toString() + "/" + getString(R.string.app_name));

                root.mkdirs();
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                // With 10000 possible names, a run of existing files just causes more redraws
                // until a free name appears.
                String fotoname = "photo-" + n + ".jpg";
                while (new File(root, fotoname).exists()) fotoname = "photo-" + generator.nextInt(10000) + ".jpg";
                File file = new File(root, fotoname);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // The confirmation toast runs only if compress and flush both succeeded; any
                    // exception skips it silently.
                    Toast.makeText(this, getString(R.string.saved),
                            Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                // The scan request goes out whether or not the write above succeeded.
                Intent i = new Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                i.setData(Uri.fromFile(new File(root, fotoname)));
                sendBroadcast(i);
                break;
            case R.id.btn_fon :

                playImage.setDrawingCacheEnabled(true);
                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    // Sets the system wallpaper from the on-screen bitmap; on IOException nothing
                    // is shown to the user.
                    myWallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset),
                            Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
        }
    }
}
