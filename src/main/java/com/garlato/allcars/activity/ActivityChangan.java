/*
 * Shows a gallery of Changan car photos read from an asset folder that the "item" intent extra
 * selects. Tapping a thumbnail puts its bitmap in the large preview, reveals the button row and
 * sets the flag that share needs. Save, share and wallpaper all read the preview's drawing cache,
 * so they act on what the preview currently shows. Save and share write a JPEG under external
 * storage and broadcast a media scan for it. Share then hands the file to a chooser through a
 * FileProvider.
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

public class ActivityChangan extends AppCompatActivity implements View.OnClickListener  {

    /**
     * Save writes the preview to a file; fon sets it as the device wallpaper. Both go through
     * onClick.
     */
    Button btnsave, btnfon;
    ImageView playImage;
    String item;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Asset folder for the chosen model. It is set only when the extra matches one of six known
     * names; otherwise it keeps its default of null.
     */
    private String galleryDirectoryName;
    /**
     * Becomes true only when a thumbnail is tapped. Showing the last decoded image in the preview
     * does not set it, so share stays refused until the user picks a photo.
     */
    private boolean isImageSeted = false;
    //Ads AdView
    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        //Ads AdView
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(),
                R.style.SmallTitle);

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

        final LinearLayout layout = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);

        // Each branch pairs an exact, case-sensitive extra value with an asset subfolder and a
        // display title. For example, "CS35" selects "Changan/cs35" and the title "Changan CS35".
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");

            if (item.equals("Benni")) {
                galleryDirectoryName = "Changan/benni";
                toolbarTitle.setText("Changan Benni");
            }

            if (item.equals("CM8")) {
                galleryDirectoryName = "Changan/cm8";
                toolbarTitle.setText("Changan CM-8");
            }

            if (item.equals("CS35")) {
                galleryDirectoryName = "Changan/cs35";
                toolbarTitle.setText("Changan CS35");
            }

            if (item.equals("Eado")) {
                galleryDirectoryName = "Changan/eado";
                toolbarTitle.setText("Changan Eado");
            }

            if (item.equals("Raeton")) {
                galleryDirectoryName = "Changan/raeton";
                toolbarTitle.setText("Changan Raeton");
            }

            if (item.equals("Z-Shine")) {
                galleryDirectoryName = "Changan/zshine";
                toolbarTitle.setText("Changan Z-Shine");
            }
        }
        try {
            String[] fileList = getAssets().list(galleryDirectoryName);
            // Each asset is decoded once, and its bitmap is shared by its thumbnail and, when
            // tapped, the preview. The preview is set on every pass, so it ends up showing the
            // last file listed.
            for (String filePath : fileList) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + filePath);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                playImage.setImageBitmap(bitmap);
                ImageView imageView = new ImageView(getApplicationContext());
                // Sizes are raw pixels, not dp. With padding of 10 on the sides and 70 on top and
                // bottom, a 350 by 225 box leaves a 330 by 85 area for the cropped image.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        // The button row is shown only after a first selection, so save and
                        // wallpaper become reachable only once the preview holds a user-chosen
                        // photo.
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
        // Only the share item is handled here. Every item, share included, is still passed on to
        // the superclass.
        if(item.getItemId()==R.id.share){
            if(isImageSeted){
                shareAsImage();
            }
            else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Captures the preview as rendered, padding included, and writes it as a full-quality JPEG. It
     * then offers the file to other apps.
     */
    public void shareAsImage(){
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        // The dot before the app name makes this a hidden folder, kept apart from the visible one
        // that save uses.
        File root = new File(Environment.getExternalStorageDirectory()
                .toString()+"/."+getString(R.string.app_name));
        root.mkdirs();
        // Names range over 0 to 9999; a name already in use is drawn again, so an earlier saved
        // photo is kept.
        String fname = "photo-"+ new Random().nextInt(10000) +".jpg";
        while (new File(root, fname).exists()) fname = "photo-"+ new Random().nextInt(10000) +".jpg";
        final File imageFile = new File(root, fname);
        // A false result from compress is turned into an exception. That way a failed encode takes
        // the same early return as a write error, and no chooser opens for a broken file.
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();

        } catch (Exception e) {
            // The cache is switched off on the failure path as well, so the next capture redraws
            // the current preview.
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        sendBroadcast(new Intent( Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        // The authority must match a provider declared for this package, or getUriForFile throws.
        // The content URI lets the receiving app read the file.
        Uri imageUri = FileProvider.getUriForFile(
                this,
                getApplicationContext().getPackageName() + ".my.package.name.provider",
                imageFile);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        intent.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT exists only from Lollipop (API 21) on, so older versions get
        // the older flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        playImage.setDrawingCacheEnabled(false);
     }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Same naming scheme as share, but into the visible app folder. The "saved" toast
            // appears only when encode and write both succeed.
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();

                File root = new File(Environment.getExternalStorageDirectory()
                        .toString()+"/"+getString(R.string.app_name));
                root.mkdirs();
                String fname = "photo-"+ new Random().nextInt(10000) +".jpg";
                while (new File(root, fname).exists()) fname = "photo-"+ new Random().nextInt(10000) +".jpg";
                File imageFile = new File(root, fname);
                try (FileOutputStream out = new FileOutputStream(imageFile)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                }

                // The scan is requested even after a failed write, for the same chosen path.
                Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

                Uri uri = Uri.fromFile(new File(root, fname));
                i.setData(uri);
                ActivityChangan.this.sendBroadcast(i);

                break;
            // Sets the wallpaper from the preview's drawing cache, so padding and scaling carry
            // over. The confirmation toast shows only if setBitmap returns without an IOException.
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager manager = WallpaperManager.getInstance(getApplicationContext());
                    manager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
        }
    }
}
