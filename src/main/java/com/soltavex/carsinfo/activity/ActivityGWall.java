/*
 * Shows a photo gallery for the item named by the "item" extra: onCreate maps that label to an
 * assets subfolder and a toolbar title, decodes every file in the folder into a row of thumbnails,
 * and a thumbnail tap copies its bitmap into the large preview, playImage, and reveals the ll_btn
 * row. playImage is the state the other paths share, because menu sharing, the save button and the
 * wallpaper button all capture what it currently renders through its drawing cache. Sharing waits
 * for isImageSeted, which only a thumbnail tap sets. Saved copies go to a folder named after the
 * app on external storage, and shared copies go to a dot-prefixed folder of the same name.
 */
package com.soltavex.carsinfo.activity;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

public class ActivityGWall extends AppCompatActivity implements View.OnClickListener {
    Button btnsave, btnfon;

    /**
     * Label taken from the launching intent; it selects both the assets folder and the toolbar
     * title.
     */
    String item;
    ImageView playImage;
    /**
     * Relative assets path for the chosen label, always a brand folder plus a lower-case short
     * name; stays null when no label matches.
     */
    private String galleryDirectoryName;
    /**
     * Set to true only inside a thumbnail's click listener and never cleared, so once any
     * thumbnail is tapped, sharing stays allowed for the life of the activity.
     */
    private boolean isImageSeted = false;
    AdView adView;
    TextView toolbarTitle;
    Toolbar toolbar;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.activity_detail);


        // A banner ad is requested with default settings as soon as the layout exists.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(getResources().getColor(android.R.color.white));
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);

        // The toolbar's back arrow finishes this activity rather than relying on up navigation.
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

        LinearLayout myGallery = findViewById(R.id.mygallery1);

        final LinearLayout ll = findViewById(R.id.ll_btn);

        // Without extras, no title or thumbnails are set up and the screen keeps its layout
        // defaults. When extras exist they must carry "item", because item is dereferenced without
        // a null check.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // Each label is tested by its own exact, case-sensitive if, so testing continues after
            // a hit; the labels are all distinct, so at most one branch runs.
            if (item.equals("Coolbear")) {
                galleryDirectoryName = "Great Wall/coolbear";
                toolbarTitle.setText("Great Wall Coolbear");
            }
            if (item.equals("Cowry (V80)")) {
                galleryDirectoryName = "Great Wall/cowry";
                toolbarTitle.setText("Great Wall Cowry (V80)");
            }
            if (item.equals("Deer")) {
                galleryDirectoryName = "Great Wall/deer";
                toolbarTitle.setText("Great Wall Deer");
            }
            if (item.equals("Florid")) {
                galleryDirectoryName = "Great Wall/florid";
                toolbarTitle.setText("Great Wall Florid");
            }
            if (item.equals("Hover")) {
                galleryDirectoryName = "Great Wall/hover";
                toolbarTitle.setText("Great Wall Hover");
            }
            if (item.equals("Hover M1")) {
                galleryDirectoryName = "Great Wall/hoverm1";
                toolbarTitle.setText("Great Wall Hover M1");
            }
            if (item.equals("Hover M2")) {
                galleryDirectoryName = "Great Wall/hoverm2";
                toolbarTitle.setText("Great Wall Hover M2");
            }
            if (item.equals("Hover M4")) {
                galleryDirectoryName = "Great Wall/hoverm4";
                toolbarTitle.setText("Great Wall Hover M4");
            }
            if (item.equals("Pegasus")) {
                galleryDirectoryName = "Great Wall/pegas";
                toolbarTitle.setText("Great Wall Pegasus");
            }
            if (item.equals("Peri")) {
                galleryDirectoryName = "Great Wall/perl";
                toolbarTitle.setText("Great Wall Peri");
            }
            if (item.equals("Safe")) {
                galleryDirectoryName = "Great Wall/safe";
                toolbarTitle.setText("Great Wall Safe");
            }
            if (item.equals("Sailor")) {
                galleryDirectoryName = "Great Wall/sailor";
                toolbarTitle.setText("Great Wall Sailor");
            }
            if (item.equals("Sing RUV")) {
                galleryDirectoryName = "Great Wall/sing";
                toolbarTitle.setText("Great Wall Sing RUV");
            }
            if (item.equals("Socool")) {
                galleryDirectoryName = "Great Wall/socool";
                toolbarTitle.setText("Great Wall Socool");
            }
            if (item.equals("Voleex C10 (Phenom)")) {
                galleryDirectoryName = "Great Wall/voleex";
                toolbarTitle.setText("Great Wall Voleex");
            }
            if (item.equals("Wingle")) {
                galleryDirectoryName = "Great Wall/wingle";
                toolbarTitle.setText("Great Wall Wingle");
            }

            try {
                // list returns bare file names, so each is joined back onto the folder before
                // opening.
                String[] files = getAssets().list(galleryDirectoryName);

                for (String name : files) {
                    InputStream is = getAssets().open(galleryDirectoryName + "/" + name);

                    final Bitmap bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    // Every decoded bitmap also replaces the preview, so after the loop it shows
                    // the folder's last listed file even though no thumbnail has been tapped and
                    // sharing is still refused.
                    playImage.setImageBitmap(bitmap);
                    ImageView imageView1 = new ImageView(
                            getApplicationContext());
                    // Sizes are raw pixels. With 70 px of padding top and bottom in a 225 px
                    // height, only 225 - 140 = 85 px of height and 350 - 20 = 330 px of width
                    // remain for the cropped image.
                    imageView1.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                    imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView1.setImageBitmap(bitmap);
                    imageView1.setPadding(10, 70, 10, 70);
                    // Each listener captures its own final bitmap, so a tap shows exactly that
                    // thumbnail's image.
                    imageView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            playImage.setImageBitmap(bitmap);
                            playImage.setPadding(5, 0, 5, 0);
                            // Reveals the ll_btn row; nothing in this class hides it again.
                            ll.setVisibility(View.VISIBLE);
                            isImageSeted = true;

                        }
                    });
                    myGallery.addView(imageView1);
                }
            } catch (IOException e) {
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated gallery_main menu be shown.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.share) {

            // Only a thumbnail tap counts as a selection; the image left in the preview by
            // onCreate's loop does not. Every item, share included, still goes on to the
            // superclass.
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }


        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Captures playImage as drawn, padding and scaling included, saves it as a JPEG in the hidden
     * folder, tells the media scanner about it and opens a share chooser with a content URI.
     */
    public void shareAsImage() {
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();

        // The dot before the app name keeps this share folder apart from the save folder used by
        // onClick.
        File root = new File(Environment.getExternalStorageDirectory()
                .toString() + "/." + getString(R.string.app_name));
        root.mkdirs();
        // nextInt(10000) gives 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. A
        // number whose file already exists is drawn again.
        Random generator = new Random();
        int n = 10000;
        n = generator.nextInt(n);
        String fname = "photo-" + n + ".jpg";
        while (new File(root, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        File file = new File(root, fname);

        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the maximum JPEG setting. A write error ends the method without
            // sharing.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();

        } catch (Exception e) {
            // The cache is switched off on this early exit as well, so a failed write leaves the
            // view as it was before the capture.
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        Intent i = new Intent(
                android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        sendBroadcast(i);

        // The authority is the package name plus a fixed suffix; FileProvider only resolves it if
        // a provider with exactly that authority and a path covering this folder is declared for
        // the app.
        Uri mFileUri = FileProvider.getUriForFile(ActivityGWall.this,
                getApplicationContext().getPackageName() + ".my.package.name.provider",
                file);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, mFileUri);
        shareIntent.setType("image/jpeg");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }

        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // The cache is released after the JPEG has been written from its bitmap.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Uses the same capture and naming as shareAsImage. The "saved" toast
                // shows only when the write finishes without an exception.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                // No leading dot here, so saved images land in a different folder from the
                // dot-prefixed share folder.
                File root = new File(Environment.getExternalStorageDirectory()
                        .toString() + "/" + getString(R.string.app_name));
                root.mkdirs();
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String fname = "photo-" + n + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
                File file = new File(root, fname);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    Toast.makeText(ActivityGWall.this,
                            getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                // The scan broadcast for the same path is sent whether or not the write succeeded.
                Intent intent = new Intent(
                        android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(root, fname)));
                sendBroadcast(intent);
                break;

            // Sets the system wallpaper from whatever playImage currently renders; the toast
            // appears only if setBitmap returns without an IOException.
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager wallpaperManager = WallpaperManager
                            .getInstance(getApplicationContext());
                    wallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(ActivityGWall.this,
                            getString(R.string.fonset), Toast.LENGTH_SHORT)
                            .show();
                } catch (IOException e) {
                }
                break;
        }
    }
}
