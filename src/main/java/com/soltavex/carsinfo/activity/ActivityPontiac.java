/*
 * Shows a photo gallery for one Pontiac model, chosen by the "item" string extra, and lets the
 * user share, save or set as wallpaper the photo in the large view. onCreate maps the extra to an
 * asset folder and a toolbar title, decodes every image in that folder into a thumbnail, and wires
 * each thumbnail to fill the shared playImage view. The isImageSeted flag is set only by a
 * thumbnail tap and gates sharing from the menu, while the save and wallpaper buttons sit in a row
 * that a tap makes visible. Share, save and wallpaper all capture what playImage currently draws,
 * through its drawing cache, rather than the source bitmap.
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

public class ActivityPontiac extends AppCompatActivity implements View.OnClickListener {
    Toolbar toolbar;
    TextView toolbarTitle;
    String item;
    AdView adView;
    Button btnfon, btnsave;
    /**
     * Becomes true on the first thumbnail tap and is never reset; onOptionsItemSelected reads it
     * to decide whether sharing may run.
     */
    private boolean isImageSeted = false;
    ImageView playImage;
    /**
     * Asset folder path relative to the assets root, set in onCreate from the item extra and then
     * used to list and open the gallery files.
     */
    private String galleryDirectoryName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // The banner ad request is built with default settings and loaded once per creation of the
        // activity.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        toolbarTitle =  findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The toolbar's back arrow finishes this activity, returning to whichever screen started
        // it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityPontiac.this.finish();
            }
        });

        btnsave =  findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);
        LinearLayout gallery = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);
        // Each if tests a separate name rather than forming an else chain; the names all differ,
        // so at most one matches. For example "G6" sets the folder Pontiac/g6 and the title
        // Pontiac G6, while a name outside the list leaves both the folder and the title unset.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");

            if (item.equals("Aztec")) {
                galleryDirectoryName = "Pontiac/aztec";
                toolbarTitle.setText("Pontiac Aztec");
            }
            if (item.equals("Bonneville")) {
                galleryDirectoryName = "Pontiac/bonnevill";
                toolbarTitle.setText("Pontiac Bonneville");
            }
            if (item.equals("G4")) {
                galleryDirectoryName = "Pontiac/g4";
                toolbarTitle.setText("Pontiac G4");
            }
            if (item.equals("G5")) {
                galleryDirectoryName = "Pontiac/g5";
                toolbarTitle.setText("Pontiac G5");
            }
            if (item.equals("G6")) {
                galleryDirectoryName = "Pontiac/g6";
                toolbarTitle.setText("Pontiac G6");
            }
            if (item.equals("G8")) {
                galleryDirectoryName = "Pontiac/g8";
                toolbarTitle.setText("Pontiac G8");
            }
            if (item.equals("Grand Prix")) {
                galleryDirectoryName = "Pontiac/gprix";
                toolbarTitle.setText("Pontiac Grand Prix");
            }

            if (item.equals("GTO")) {
                galleryDirectoryName = "Pontiac/gto";
                toolbarTitle.setText("Pontiac GTO");
            }
            if (item.equals("Montana")) {
                galleryDirectoryName = "Pontiac/montana";
                toolbarTitle.setText("Pontiac Montana");
            }
            if (item.equals("Solstice")) {
                galleryDirectoryName = "Pontiac/solstice";
                toolbarTitle.setText("Pontiac Solstice");
            }
            if (item.equals("Torrent")) {
                galleryDirectoryName = "Pontiac/torrent";
                toolbarTitle.setText("Pontiac Torrent");
            }
            if (item.equals("Vibe")) {
                galleryDirectoryName = "Pontiac/vibe";
                toolbarTitle.setText("Pontiac Vibe");
            }


        }
        // An IOException from listing or opening ends the whole loop; thumbnails added before it
        // stay in place, and nothing is shown to the user.
        try {
            String[] files = getAssets().list(galleryDirectoryName);

            for (String file : files) {
                // Each path is the folder, a slash and the listed name, e.g. Pontiac/g6/ followed
                // by the file name; the stream is closed right after decoding because the bitmap
                // already holds the pixels.
                InputStream istr = getAssets().open(galleryDirectoryName +"/"+file);
                final Bitmap bitmap = BitmapFactory.decodeStream(istr);
                istr.close();
                // Each pass replaces the large image, so once the loop ends it shows the last
                // listed file, although isImageSeted stays false until a thumbnail is tapped.
                playImage.setImageBitmap(bitmap);

                ImageView imageView = new ImageView(getApplicationContext());
                // Thumbnails are fixed at 350 by 225 pixels and cropped to fill; the 70-pixel top
                // and bottom padding leaves 85 pixels of drawn height.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(350, 225);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);

                imageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Each listener holds its own bitmap through the final local, so a tap
                        // shows that thumbnail's image; the padding change and the visible button
                        // row are applied again on every tap.
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });

                gallery.addView(imageView);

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
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();

        // Sharing runs only after a thumbnail tap; otherwise a short toast is shown. In both cases
        // the item is passed on to the superclass, whose result is returned.
        if (id == R.id.share) {
            if (isImageSeted)
                shareAsImage();
            else
                Toast.makeText(ActivityPontiac.this, "Image Not Selected", Toast.LENGTH_SHORT).show();
        }

        return super.onOptionsItemSelected(menuItem);
    }

    public void shareAsImage() {
        // Enabling the drawing cache lets getDrawingCache return a bitmap of the view as drawn,
        // padding included, instead of the decoded asset.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        // The folder name starts with a dot, giving a hidden directory under the external storage
        // root that is kept apart from the visible folder the save button writes to.
        File filepath = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        filepath.mkdirs();

        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) yields 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. A
        // repeated number is drawn again.
        n = generator.nextInt(n);
        String fname = "photo" + "-" + n + ".jpg";
        while (new File(filepath, fname).exists()) fname = "photo" + "-" + generator.nextInt(10000) + ".jpg";
        File file = new File(filepath, fname);
        try (OutputStream fout = new FileOutputStream(file)) {
            // A false return from compress is turned into an IOException so that the single catch
            // covers it; quality 100 is the highest JPEG setting. On any failure the cache is
            // released and no share is offered.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout)) throw new IOException();
            fout.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // The media scan broadcast asks the system to index the new file.
        ActivityPontiac.this.sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // The authority is the package name plus a fixed suffix; FileProvider accepts it only if a
        // provider with exactly that authority is declared and its paths cover this folder.
        Uri imageUri = FileProvider.getUriForFile(
                ActivityPontiac.this, getApplicationContext().getPackageName()+".my.package.name.provider",file);
        Intent shareintent = new Intent(Intent.ACTION_SEND);
        shareintent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareintent.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT exists from API 21, so older devices get
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET instead; setFlags replaces any flags already on the
        // intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareintent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(shareintent, getString(R.string.share)));
        // Disabling the cache discards the captured bitmap, so the next capture reflects whatever
        // image is shown at that time.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_fon:
                // Sets the device wallpaper to the captured view; the confirmation toast appears
                // only if setBitmap does not throw.
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    Bitmap mBitmap = playImage.getDrawingCache();
                    myWallpaperManager.setBitmap(mBitmap);
                    Toast toast = Toast.makeText(ActivityPontiac.this, getString(R.string.fonset), Toast.LENGTH_SHORT);
                    toast.show();
                } catch (IOException e) {
                }
                break;
            case R.id.btn_save:
                // Capture and naming follow shareAsImage, e.g. photo-4821.jpg in the app
                // folder.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                // Unlike in shareAsImage, this folder name has no leading dot. The toast shows
                // only when writing succeeds, but the scan broadcast below is sent in every case.
                File filepath = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                filepath.mkdirs();

                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String fname = "photo" + "-" + n + ".jpg";
                while (new File(filepath, fname).exists()) fname = "photo" + "-" + generator.nextInt(10000) + ".jpg";

                File file = new File(filepath, fname);

                try (OutputStream fout = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout)) throw new IOException();
                    fout.flush();
                    Toast toast = Toast.makeText(ActivityPontiac.this, getString(R.string.saved), Toast.LENGTH_SHORT);
                    toast.show();
                } catch (Exception e) {
                }
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(new File(filepath, fname));
                intent.setData(contentUri);
                ActivityPontiac.this.sendBroadcast(intent);
                break;

        }
    }
}
