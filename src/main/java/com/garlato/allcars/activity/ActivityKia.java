/*
 * Shows a photo gallery for one car model picked by the "item" string extra. onCreate maps that
 * string to an asset folder and a toolbar title, decodes every image in the folder, and adds a
 * tappable thumbnail for each one to a strip layout. Tapping a thumbnail puts its bitmap in the
 * large preview, reveals the button row and sets the flag that the share menu checks. Share, save
 * and wallpaper all read the preview through its drawing cache, so they act on whatever the
 * preview currently shows, padding included. Share writes a JPEG into a dot-prefixed folder and
 * hands it out through a FileProvider; save writes into a plain folder and only asks the media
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

public class ActivityKia extends AppCompatActivity implements View.OnClickListener {

    /**
     * Asset path relative to the assets root. It is set only when the extra matches one of the
     * cases in onCreate, and keeps its default null when the extras are missing or nothing
     * matches.
     */
    private String galleryDirectoryName;
    ImageView playImage;
    Button btnsave;
    Button btnfon;
    /**
     * Turns true on the first thumbnail tap and is never reset. Until then the share menu refuses,
     * even though the preview already shows the last decoded image.
     */
    private boolean isImageSeted = false;
    AdView adView;
    String item;
    Toolbar toolbar;
    TextView toolbarTitle;

    /**
     * Order matters here: the views must be looked up before the model mapping sets the title, and
     * the mapping must run before the asset loop reads galleryDirectoryName.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // SmallTitle styles the toolbar's built-in title; the visible model name is written to the
        // separate toolbarTitle view below.
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnsave = findViewById(R.id.btn_save);
        // Both buttons route to this activity's onClick, which tells them apart by view id.
        btnsave.setOnClickListener(this);
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);

        final LinearLayout layout = findViewById(R.id.mygallery1);
        // Captured as final so the anonymous thumbnail listeners can make this row visible later.
        final LinearLayout ll = findViewById(R.id.ll_btn);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");

            // Each case is an independent if with no else. Because the keys are distinct, at most
            // one assigns. For example, "Rio (2016)" gives folder "KIA/rio(2016)" and title "KIA
            // Rio", the same title as "Rio" and "Rio (2017)", so only the folder tells the years
            // apart.
            if(item.equals("Cadenza")) {
                galleryDirectoryName = "KIA/cadenza";
                toolbarTitle.setText("KIA Cadenza");
            }

            if(item.equals("Cadenza (2016)")) {
                galleryDirectoryName = "KIA/cadenza(2016)";
                toolbarTitle.setText("KIA Cadenza");
            }

            if(item.equals("Carens")) {
                galleryDirectoryName = "KIA/carens";
                toolbarTitle.setText("KIA Carens");
            }

            if(item.equals("Carnival")) {
                galleryDirectoryName = "KIA/carnival";
                toolbarTitle.setText("KIA Carnival");
            }

            // Folder names drop punctuation from the key: "Cee'd" reads from ceed, and "X-Trek"
            // further down reads from xtrek.
            if(item.equals("Cee'd")) {
                galleryDirectoryName = "KIA/ceed";
                toolbarTitle.setText("KIA Cee'd");
            }

            if(item.equals("Cerato")) {
                galleryDirectoryName = "KIA/cerato";
                toolbarTitle.setText("KIA Cerato");
            }

            if(item.equals("Cerato (2016)")) {
                galleryDirectoryName = "KIA/cerato(2016)";
                toolbarTitle.setText("KIA Cerato");
            }

            if(item.equals("Joice")) {
                galleryDirectoryName = "KIA/joice";
                toolbarTitle.setText("KIA Joice");
            }

            if(item.equals("Magentis")) {
                galleryDirectoryName = "KIA/magentis";
                toolbarTitle.setText("KIA Magentis");
            }

            if(item.equals("Mohave")) {
                galleryDirectoryName = "KIA/mohave";
                toolbarTitle.setText("KIA Mohave");
            }

            if(item.equals("Niro (2016)")) {
                galleryDirectoryName = "KIA/niro(2016)";
                toolbarTitle.setText("KIA Niro");
            }

            if(item.equals("Opirus")) {
                galleryDirectoryName = "KIA/opirus";
                toolbarTitle.setText("KIA Opirus");
            }

            if(item.equals("Optima")) {
                galleryDirectoryName = "KIA/optima";
                toolbarTitle.setText("KIA Optima");
            }

            if(item.equals("Optima (2016)")) {
                galleryDirectoryName = "KIA/optima(2016)";
                toolbarTitle.setText("KIA Optima");
            }

            if(item.equals("Picanto")) {
                galleryDirectoryName = "KIA/picanto";
                toolbarTitle.setText("KIA Picanto");
            }

            if(item.equals("Pride (2016)")) {
                galleryDirectoryName = "KIA/pride(2016)";
                toolbarTitle.setText("KIA Pride");
            }

            if(item.equals("Quoris")) {
                galleryDirectoryName = "KIA/quoris";
                toolbarTitle.setText("KIA Quoris");
            }

            if(item.equals("Quoris (2016)")) {
                galleryDirectoryName = "KIA/quoris(2016)";
                toolbarTitle.setText("KIA Quoris");
            }

            if(item.equals("Ray")) {
                galleryDirectoryName = "KIA/ray";
                toolbarTitle.setText("KIA Ray");
            }

            if(item.equals("Rio")) {
                galleryDirectoryName = "KIA/rio";
                toolbarTitle.setText("KIA Rio");
            }

            if(item.equals("Rio (2016)")) {
                galleryDirectoryName = "KIA/rio(2016)";
                toolbarTitle.setText("KIA Rio");
            }

            if(item.equals("Rio (2017)")) {
                galleryDirectoryName = "KIA/rio(2017)";
                toolbarTitle.setText("KIA Rio");
            }

            if(item.equals("Sedona (2016)")) {
                galleryDirectoryName = "KIA/sedona(2016)";
                toolbarTitle.setText("KIA Sedona");
            }

            if(item.equals("Shuma")) {
                galleryDirectoryName = "KIA/shuma";
                toolbarTitle.setText("KIA Shuma");
            }

            if(item.equals("Sorento")) {
                galleryDirectoryName = "KIA/sorento";
                toolbarTitle.setText("KIA Sorento");
            }

            if(item.equals("Sorento (2016)")) {
                galleryDirectoryName = "KIA/sorento(2016)";
                toolbarTitle.setText("KIA Sorento");
            }

            if(item.equals("Soul")) {
                galleryDirectoryName = "KIA/soul";
                toolbarTitle.setText("KIA Soul");
            }

            if(item.equals("Spectra")) {
                galleryDirectoryName = "KIA/spectra";
                toolbarTitle.setText("KIA Spectra");
            }

            if(item.equals("Sportage")) {
                galleryDirectoryName = "KIA/sportage";
                toolbarTitle.setText("KIA Sportage");
            }

            if(item.equals("Sportage (2016)")) {
                galleryDirectoryName = "KIA/sportage(2016)";
                toolbarTitle.setText("KIA Sportage");
            }

            if(item.equals("Stinger")) {
                galleryDirectoryName = "KIA/stinger";
                toolbarTitle.setText("KIA Stinger");
            }

            if(item.equals("Venga")) {
                galleryDirectoryName = "KIA/venga";
                toolbarTitle.setText("KIA Venga");
            }

            if(item.equals("Venga (2016)")) {
                galleryDirectoryName = "KIA/venga(2016)";
                toolbarTitle.setText("KIA Venga");
            }

            if(item.equals("X-Trek")) {
                galleryDirectoryName = "KIA/xtrek";
                toolbarTitle.setText("KIA X-Trek");
            }


        }
        // An IOException from listing, opening or closing ends the loop. Thumbnails added before
        // it stay, and onCreate still completes.
        try{
            // list returns bare file names, so each one is opened by joining the folder and the
            // name with "/".
            for (String file : getAssets().list(galleryDirectoryName)){
                InputStream is = getAssets().open(galleryDirectoryName + "/" +file);
                // The decoded bitmap is kept at full size and is shared by the preview and the
                // thumbnail; no scaled copy is made.
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // показываем изображение в ImageView (в итоге остаётся последнее)
                playImage.setImageBitmap(bitmap);
                final ImageView imageView = new ImageView(getApplicationContext());
                // These sizes are raw pixels, 350 wide and 225 tall. After the padding of 10 left
                // and right and 70 top and bottom, the drawn area is 330 by 85 pixels, which
                // CENTER_CROP fills by cropping the image.
                imageView.setLayoutParams(new android.view.ViewGroup.LayoutParams(350,225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10,70, 10,70);
                imageView.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        // Each loop pass captures its own final bitmap, so every thumbnail
                        // restores exactly the image it shows.
                        playImage.setImageBitmap(bitmap);
                        // This padding becomes part of the drawing cache that share, save and
                        // wallpaper capture.
                        playImage.setPadding(5,0,5,0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                // Добавляем ImageView в галлерею
                layout.addView(imageView);
            }
        }catch(IOException e){}
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated gallery_main menu appear.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if(id == R.id.share) {
            // The share item works only after a thumbnail tap; otherwise a toast explains why.
            if(isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        // Every item, share included, still falls through to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Share image as Image using default share dialog.
     */
    public void shareAsImage() {
        // With the cache enabled, getDrawingCache renders the preview into a bitmap. The cache is
        // switched off again on both exit paths, so the next capture renders afresh.
        playImage.setDrawingCacheEnabled(true);

        Bitmap bitmap = playImage.getDrawingCache();
        File root = new File(Environment.getExternalStorageDirectory().toString());
        // The folder name begins with a dot, which hides it from ordinary directory listings. The
        // save button uses the same name without the dot.
        File myDir = new File(root + "/." + getString(R.string.app_name));
        // The result of mkdirs is ignored. If the folder cannot be made, opening the stream fails
        // and the catch below returns early.
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) gives 0..9999, so names run from photo-0.jpg to photo-9999.jpg. A
        // repeated number is drawn again, so an earlier file is kept.
        n = generator.nextInt(n);
        String fname = "photo-"+ n +".jpg";
        while (new File(myDir, fname).exists()) fname = "photo-"+ generator.nextInt(10000) +".jpg";
        File file = new File (myDir, fname);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A false result from compress is turned into an IOException, so an encoding failure
            // also takes the early return. Quality 100 is the JPEG maximum.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // The scan broadcast and the share below follow only when the write above succeeded.
        Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file));
        sendBroadcast(scanFileIntent);
        // The authority must match a FileProvider declared for this package with a path that
        // covers the file; otherwise getUriForFile throws IllegalArgumentException.
        Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, imageUri);
        share.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT replaced the older flag from API 21 on, so devices below that
        // level get the older constant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser lets the user pick a target app each time instead of reusing a default.
        startActivity(Intent.createChooser(share, getString(R.string.share)));
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        // Only the two button ids are handled; any other view falls through the switch without
        // effect.
        switch (v.getId()) {
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    Bitmap bitmap = playImage.getDrawingCache();
                    // setBitmap replaces the system wallpaper with the preview capture at its
                    // on-screen size. The toast shows only if no IOException is thrown; a failure
                    // shows nothing.
                    myWallpaperManager.setBitmap(bitmap);
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) { }
                break;

            case R.id.btn_save:

                // Save writes the preview the same way shareAsImage does, with the same
                // name range, but opens no share dialog.
                playImage.setDrawingCacheEnabled(true);

                Bitmap bitmap = playImage.getDrawingCache();
                File root = new File(Environment.getExternalStorageDirectory().toString());
                // This folder has no leading dot, so it stays visible in ordinary listings, unlike
                // the share folder.
                File myDir = new File(root + "/" + getString(R.string.app_name));
                myDir.mkdirs();
                String fname;
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                fname = "photo-"+ n +".jpg";
                while (new File(myDir, fname).exists()) fname = "photo-"+ generator.nextInt(10000) +".jpg";
                File file = new File (myDir, fname);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // Reached only when both compress and flush succeed, so the toast confirms a
                    // complete file.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                // The scan request is rebuilt from the same folder and name as file, and it is
                // sent after the try block on every path.
                Intent media = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(new File(myDir, fname));
                media.setData(uri);
                sendBroadcast(media);
                break;
        }
    }

}
