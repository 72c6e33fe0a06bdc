/*
 * Shows a swipeable-free photo gallery for one Mazda model, picked by the "item" string extra and
 * read from a folder under the app's assets. onCreate maps that extra to an asset folder and
 * toolbar title, then decodes every file in the folder into both the large playImage view and a
 * tappable thumbnail added to the gallery layout. Tapping a thumbnail shows it large, reveals the
 * button row and sets isImageSeted, which the share menu item requires. Share, save and wallpaper
 * all capture playImage through its drawing cache; share and save write that capture as a JPEG to
 * external storage and notify the media scanner, share then hands it to a chooser through a
 * FileProvider URI, and wallpaper passes it to WallpaperManager.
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

public class ActivityMazda extends AppCompatActivity implements View.OnClickListener {

    Button btnsave, btnfon;
    String item;
    Toolbar toolbar;
    ImageView playImage;
    TextView toolbarTitle;
    AdView adView;
    /**
     * Asset-relative folder for the chosen model, assigned only inside the label checks in
     * onCreate; it stays null when there are no extras or no label matches.
     */
    private String galleryDirectoryName;
    /**
     * Turns true only when a thumbnail is tapped, never when the loop in onCreate fills playImage,
     * so sharing needs a tap while save and wallpaper do not check it.
     */
    private boolean isImageSeted = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);


        // The banner loads as soon as the screen is created, independent of which model is shown.
        adView =  findViewById(R.id.adView_banner);
        adView.loadAd(new AdRequest.Builder().build());

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        toolbar   = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow simply finishes this activity, returning to whatever screen started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        btnsave = findViewById(R.id.btn_save);
        // Both buttons share this activity as listener; onClick below tells them apart by view id.
        btnsave.setOnClickListener(this);


        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);


        playImage = findViewById(R.id.displayImage);

        // layout receives one thumbnail per asset file; ll is the button row that a thumbnail tap
        // makes visible.
        final LinearLayout layout = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);


        // The "item" extra chooses the asset folder and the title. Each check is a separate if on
        // a distinct label, so at most one matches. A label that matches none leaves both unset.
        // Labels with a year suffix get their own folder but share the base title. For example,
        // "CX-5 (2017)" reads "Mazda/cx5(2017)" and is titled "Mazda CX-5".
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");

            if (item.equals("2")){
                galleryDirectoryName = "Mazda/2";
                toolbarTitle.setText("Mazda 2");
            }

            if (item.equals("2 (2016)")){
                galleryDirectoryName = "Mazda/2(2016)";
                toolbarTitle.setText("Mazda 2");
            }

            if (item.equals("3")){
                galleryDirectoryName = "Mazda/3";
                toolbarTitle.setText("Mazda 3");
            }

            if (item.equals("3 (2017)")){
                galleryDirectoryName = "Mazda/3(2017)";
                toolbarTitle.setText("Mazda 3");
            }

            if (item.equals("5")){
                galleryDirectoryName = "Mazda/5";
                toolbarTitle.setText("Mazda 5");
            }

            if (item.equals("6")){
                galleryDirectoryName = "Mazda/6";
                toolbarTitle.setText("Mazda 6");
            }

            if (item.equals("6 (2016)")){
                galleryDirectoryName = "Mazda/6(2016)";
                toolbarTitle.setText("Mazda 6");
            }

            if (item.equals("Atenza")){
                galleryDirectoryName = "Mazda/atenza";
                toolbarTitle.setText("Mazda Atenza");
            }

            if (item.equals("Axela")){
                galleryDirectoryName = "Mazda/axela";
                toolbarTitle.setText("Mazda Axela");
            }

            if (item.equals("Biante")){
                galleryDirectoryName = "Mazda/biante";
                toolbarTitle.setText("Mazda Biante");
            }

            if (item.equals("BT-50")){
                galleryDirectoryName = "Mazda/bt50";
                toolbarTitle.setText("Mazda BT-50");
            }

            if (item.equals("BT-50 (2016)")){
                galleryDirectoryName = "Mazda/bt50(2016)";
                toolbarTitle.setText("Mazda BT-50");
            }

            if (item.equals("Carol")){
                galleryDirectoryName = "Mazda/carol";
                toolbarTitle.setText("Mazda Carol");
            }

            if (item.equals("CX-3")){
                // The plain "CX-3" label is the only label without a year suffix that reads a
                // year-suffixed folder.
                galleryDirectoryName = "Mazda/cx3(2016)";
                toolbarTitle.setText("Mazda CX-3");
            }

            if (item.equals("CX-5")){
                galleryDirectoryName = "Mazda/cx5";
                toolbarTitle.setText("Mazda CX-5");
            }

            if (item.equals("CX-5 (2017)")){
                galleryDirectoryName = "Mazda/cx5(2017)";
                toolbarTitle.setText("Mazda CX-5");
            }

            if (item.equals("CX-7")){
                galleryDirectoryName = "Mazda/cx7";
                toolbarTitle.setText("Mazda CX-7");
            }

            if (item.equals("CX-9")){
                galleryDirectoryName = "Mazda/cx9";
                toolbarTitle.setText("Mazda CX-9");
            }

            if (item.equals("CX-9 (2016)")){
                galleryDirectoryName = "Mazda/cx9(2016)";
                toolbarTitle.setText("Mazda CX-9");
            }

            if (item.equals("Demio")){
                galleryDirectoryName = "Mazda/demio";
                toolbarTitle.setText("Mazda Demio");
            }

            if (item.equals("Demio (2016)")){
                galleryDirectoryName = "Mazda/demio(2016)";
                toolbarTitle.setText("Mazda Demio");
            }

            if (item.equals("MPV")){
                galleryDirectoryName = "Mazda/mpv";
                toolbarTitle.setText("Mazda MPV");
            }

            if (item.equals("MX-5")){
                galleryDirectoryName = "Mazda/mx5";
                toolbarTitle.setText("Mazda MX-5");
            }

            if (item.equals("MX-5 (2016)")){
                galleryDirectoryName = "Mazda/mx5(2016)";
                toolbarTitle.setText("Mazda MX-5");
            }

            if (item.equals("Premacy")){
                galleryDirectoryName = "Mazda/premacy";
                toolbarTitle.setText("Mazda Premacy");
            }

            if (item.equals("Roadster")){
                galleryDirectoryName = "Mazda/roadster";
                toolbarTitle.setText("Mazda Roadster");
            }

            if (item.equals("RX-8")){
                galleryDirectoryName = "Mazda/rx8";
                toolbarTitle.setText("Mazda RX-8");
            }

            if (item.equals("Spiano")){
                galleryDirectoryName = "Mazda/spiano";
                toolbarTitle.setText("Mazda Spiano");
            }

            if (item.equals("Tribute")){
                galleryDirectoryName = "Mazda/tribute";
                toolbarTitle.setText("Mazda Tribute");
            }

            if (item.equals("Verisa")){
                galleryDirectoryName = "Mazda/verisa";
                toolbarTitle.setText("Mazda Verisa");
            }


        }


        try {
            // Files are handled in the order the asset listing returns them. Because playImage is
            // set on every pass, the large view ends up showing the last decoded file while
            // isImageSeted is still false.
            for (String filesFromDir : getAssets().list(this.galleryDirectoryName)) {
                InputStream is = getAssets().open(this.galleryDirectoryName
                        + "/" + filesFromDir);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                // decodeStream has consumed the stream by this point, so closing it here does not
                // affect the bitmap.
                is.close();
                playImage.setImageBitmap(bitmap);
                ImageView imageView = new ImageView(getApplicationContext());
                // Width and height are 350 by 225 raw pixels, not density-scaled units, so
                // thumbnails look smaller on denser screens.
                imageView.setLayoutParams(new android.view.ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // Each listener captures its own final bitmap, so tapping a thumbnail always shows
                // that thumbnail's image, not the last one decoded.
                imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playImage.setImageBitmap(bitmap);
                    // This padding matters for save, share and wallpaper, because the drawing
                    // cache captures the view as drawn, padding included.
                    playImage.setPadding(5, 0, 5, 0);
                    ll.setVisibility(View.VISIBLE);
                    isImageSeted = true;
                }
                });
                layout.addView(imageView);
            }
        } catch (IOException e3) {



        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the share item that onOptionsItemSelected checks for.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.share) {
            if(isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        // The superclass result is returned even after the share item is handled, so any other
        // menu item gets default handling.
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage(){
        // The drawing cache yields the view as currently rendered, at its on-screen size and with
        // its padding, not the asset at full resolution.
        playImage.setDrawingCacheEnabled(true);

        Bitmap bitmap = playImage.getDrawingCache();

        // The leading dot makes this share folder separate from the visible folder the save button
        // writes to.
        File root = new File(Environment.getExternalStorageDirectory()
                .toString() + "/."+getString(R.string.app_name));
        root.mkdirs();
        // Names range from photo-0.jpg to photo-9999.jpg. A name that already exists is drawn
        // again, so an earlier saved file is kept.
        String fname = "photo-"+ new Random().nextInt(10000) +".jpg";
        while (new File(root, fname).exists()) fname = "photo-"+ new Random().nextInt(10000) +".jpg";
        File imageFile = new File(root, fname);

        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            // A false return from compress is turned into an IOException so both kinds of failure
            // take the same catch path.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // On failure the cache is switched off and the method returns before the scanner
            // broadcast and before any share intent is built.
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // Tell the media scanner about the new file so that it is
        // immediately available to the user.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));

        // The authority is the package name plus a fixed suffix; FileProvider throws
        // IllegalArgumentException unless a provider with exactly that authority is declared and
        // its paths cover this folder.
        Uri uris = FileProvider.getUriForFile(ActivityMazda.this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uris);
        share.setType("image/jpeg");
        // Both branches set FLAG_ACTIVITY_NEW_DOCUMENT, so the share intent behaves the same on
        // every API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        startActivity(Intent.createChooser(share, getString(R.string.share)));
        // startActivity returns without waiting for the chooser, so the cache is released right
        // after the file has been written.
        playImage.setDrawingCacheEnabled(false);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Saving does not check isImageSeted, so it stores whatever playImage currently shows,
            // by default the last file decoded in onCreate.
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                android.graphics.Bitmap bitmap = playImage.getDrawingCache();
                // Unlike the share folder, this path has no leading dot, so saved photos go to a
                // visible folder named after the app.
                File root = new File(Environment.getExternalStorageDirectory().toString() + "/"+getString(R.string.app_name));
                root.mkdirs();
                String fname = "photo-"+ new Random().nextInt(10000) +".jpg";
                while (new File(root, fname).exists()) fname = "photo-"+ new Random().nextInt(10000) +".jpg";
                File imageFile = new File(root, fname);

                try (FileOutputStream out = new FileOutputStream(imageFile)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // The toast appears only after a successful write; any exception is swallowed
                    // with no message to the user.
                    Toast.makeText(ActivityMazda.this, getString(R.string.saved), Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                }

                // This broadcast runs whether or not the write above succeeded, naming the same
                // generated file.
                Intent media = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(new File(root, fname));
                media.setData(uri);
                sendBroadcast(media);

                break;

            case R.id.btn_fon:
                // The wallpaper is the same drawing-cache capture used for saving; an IOException
                // from setBitmap is ignored and only success shows a toast.
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    wallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(ActivityMazda.this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException ioe) {
                }
                break;


            default:
                break;
        }
    }


}
