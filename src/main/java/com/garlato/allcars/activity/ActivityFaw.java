/*
 * Shows a strip of FAW car photos for one model and lets the user share the picked photo, save it,
 * or set it as wallpaper. onCreate reads the "item" extra and maps it to an asset folder and a
 * toolbar title. It then decodes every file in that folder and adds one tappable thumbnail per
 * bitmap. Tapping a thumbnail copies its bitmap into the large playImage view, shows the button
 * row and sets isImageSeted, which the share menu item checks before it runs. Share, save and
 * wallpaper all use a drawing-cache snapshot of playImage, not the asset file, so the output has
 * the view's on-screen size and padding.
 */
package com.garlato.allcars.activity;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.res.AssetManager;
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

public class ActivityFaw extends AppCompatActivity implements View.OnClickListener {
    /**
     * Asset subfolder for the chosen model, such as "FAW/jinn". It stays null when the extras are
     * missing or the item matches no model.
     */
    private String galleryDirectoryName;
    ImageView playImage;
    Toolbar toolbar;
    TextView toolbarTitle;
    AdView adView;
    /**
     * Set to true on the first thumbnail tap and never reset. Share refuses to run until then.
     */
    private boolean isImageSeted = false;
    Button btnsave, btnfon;
    String item;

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
            public void onClick(View view) {
                finish();
            }
        });

        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);
        playImage = findViewById(R.id.displayImage);
        LinearLayout gallery = findViewById(R.id.mygallery1);
        // Final because each thumbnail's click listener below captures it to reveal this button
        // row.
        final LinearLayout ll = findViewById(R.id.ll_btn);
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            item = extras.getString("item");
            // The checks are independent, and the values are distinct, so at most one matches. For
            // example, "Besturn B50" sets the folder "FAW/bestb50" and the title "FAW Besturn
            // B50". A value not listed leaves the folder null and the title as the layout set it.
            if (item.equals("A6")) {
                galleryDirectoryName = "FAW/a6";
                toolbarTitle.setText("FAW A6");
            }
            if (item.equals("Besturn B50")) {
                galleryDirectoryName = "FAW/bestb50";
                toolbarTitle.setText("FAW Besturn B50");
            }
            if (item.equals("Besturn B70")) {
                galleryDirectoryName = "FAW/bestb70";
                toolbarTitle.setText("FAW Besturn B70");
            }
            if (item.equals("Bora")) {
                galleryDirectoryName = "FAW/bora";
                toolbarTitle.setText("FAW Bora");
            }
            if (item.equals("Jetta")) {
                galleryDirectoryName = "FAW/jetta";
                toolbarTitle.setText("FAW Jetta");
            }
            if (item.equals("Jinn")) {
                galleryDirectoryName = "FAW/jinn";
                toolbarTitle.setText("FAW Jinn");
            }
            if (item.equals("Oley")) {
                galleryDirectoryName = "FAW/oley";
                toolbarTitle.setText("FAW Oley");
            }
            if (item.equals("V2")) {
                galleryDirectoryName = "FAW/v2";
                toolbarTitle.setText("FAW V2");
            }
            if (item.equals("V5")) {
                galleryDirectoryName = "FAW/v5";
                toolbarTitle.setText("FAW V5");
            }
            if (item.equals("Vita")) {
                galleryDirectoryName = "FAW/vita";
                toolbarTitle.setText("FAW Vita");
            }
        }

        AssetManager assetManager = getAssets();
        InputStream istr;

        // If list or any open throws, the remaining files are skipped and the thumbnails already
        // added stay on screen.
        try {
            String[] files = assetManager.list(galleryDirectoryName);
            for (String fileName : files) {
                istr = assetManager.open(galleryDirectoryName + "/" + fileName);
                // Final so the listener below can keep this exact bitmap. The same decoded bitmap
                // backs both the thumbnail and, after a tap, the large view.
                final Bitmap bitmap1 = BitmapFactory.decodeStream(istr);
                istr.close();

                ImageView imageView = new ImageView(getApplicationContext());
                // Sizes are raw pixels, not dp. With the 10/70 padding below, the picture area is
                // 330 by 85 pixels (350-10-10 by 225-70-70), and CENTER_CROP fills it and trims
                // the rest.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(350, 225);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap1);
                imageView.setPadding(10, 70, 10, 70);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The large view gets the thumbnail's full bitmap. Its 5,0,5,0 padding
                        // becomes part of every later snapshot taken from the drawing cache.
                        playImage.setImageBitmap(bitmap1);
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
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the share item is handled here; every other item id goes to the superclass.
        if (id == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("WrongConstant")
    public void shareAsImage() {
        // With the cache enabled, getDrawingCache returns a bitmap of playImage as currently
        // drawn, padding included, rather than the original asset.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();

        File root = new File(Environment.getExternalStorageDirectory()
                .toString());
        // The share copy goes to a folder whose name starts with a dot, unlike the save folder, so
        // ordinary file listings hide it. mkdirs leaves an existing folder as it is.
        final File myDir = new File(root + "/." + getString(R.string.app_name));
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) gives 0..9999, for example "photo-4821.jpg". A number whose file
        // already exists is drawn again.
        n = generator.nextInt(n);
        String fname = "photo-" + n + ".jpg";
        while (new File(myDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        final File file = new File(myDir, fname);

        // A false return from compress is turned into an IOException. That way both stream errors
        // and encoding failures take the catch path, which switches the cache off and shares
        // nothing.
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        Intent mediaScanIntent = new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        final Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);

        Uri uri = FileProvider.getUriForFile(
                ActivityFaw.this,
                getApplicationContext().getPackageName()
                        + ".my.package.name.provider", file);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sendIntent.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        else {
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        // The chooser lets the user pick the receiving app. By this point the JPEG is fully
        // written, so the cache can be switched off.
        startActivity(Intent.createChooser(sendIntent,
                getString(R.string.share)));

        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Saves the same way as sharing: a snapshot of the main view goes to a random
                // photo-N.jpg in the visible app folder.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                File root = new File(Environment.getExternalStorageDirectory().toString());
                // No dot here, so saved photos land in a folder named exactly after the app and
                // show in file listings.
                final File myDir = new File(root + "/" + getString(R.string.app_name));
                myDir.mkdirs();
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String fname = "photo-" + n + ".jpg";
                while (new File(myDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
                final File file = new File(myDir, fname);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // Reached only when compress succeeded, so the toast means the file was
                    // written.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(file);
                mediaScanIntent.setData(contentUri);
                sendBroadcast(mediaScanIntent);
                break;

            case R.id.btn_fon:
                // The wallpaper is the same on-screen snapshot of playImage, not the asset at full
                // resolution.
                playImage.setDrawingCacheEnabled(true);

                try {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    Bitmap bitmap1 = playImage.getDrawingCache();
                    // setBitmap replaces the system wallpaper and needs the SET_WALLPAPER
                    // permission. An IOException skips the toast and leaves the old wallpaper.
                    wallpaperManager.setBitmap(bitmap1);
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
            default:
                break;
        }
    }
}
