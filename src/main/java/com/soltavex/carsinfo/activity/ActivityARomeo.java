/*
 * Shows a picture gallery for one model chosen by the "item" string extra, and lets the user save,
 * share or set as wallpaper the picture shown in the large view. onCreate maps the extra to an
 * asset folder and a toolbar title. It then decodes every file in that folder into a thumbnail
 * strip, and each thumbnail copies its bitmap into playImage when tapped. Save, wallpaper and
 * share all read playImage's drawing cache rather than the original bitmap, so they capture the
 * view as it is drawn. Sharing checks isImageSeted, which only a thumbnail tap sets, so a picture
 * must be tapped before it can be shared.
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
import android.util.Log;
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

/**
 * Listens for clicks on the save and wallpaper buttons itself; onClick tells them apart by view
 * id.
 */
public class ActivityARomeo extends AppCompatActivity implements View.OnClickListener{
    /**
     * Asset folder path relative to the assets root, picked in onCreate from the item extra.
     */
    private String galleryDirectoryName;
    Toolbar toolbar;
    TextView toolbarTitle;
    AdView adView;
    ImageView playImage;
    String item;
    /**
     * Set only by a thumbnail tap and checked by onOptionsItemSelected. Showing the last decoded
     * picture during onCreate leaves it false.
     */
    private boolean isImageSeted = false;

    Button btnsave,btnfon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what lets the menu from onCreateOptionsMenu, with
        // its share item, appear there.
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);

        // The back arrow closes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both buttons route to this activity's onClick.
        btnsave=findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);

        btnfon= findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);

        // ll receives one thumbnail per asset file; ll2 is made visible by a thumbnail tap.
        final LinearLayout ll= findViewById(R.id.mygallery1);



        final LinearLayout ll2= findViewById(R.id.ll_btn);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");

            // Every value is compared, because each check is a separate if rather than an else-if.
            // Matches must be exact and case-sensitive: for example, "147" selects folder AR/147
            // and sets the title text.
            if (item.equals("147")){
                galleryDirectoryName = "AR/147";
                toolbarTitle.setText("Alfa Romeo 147");
            }
            if (item.equals("159")){
                galleryDirectoryName = "AR/159";
                toolbarTitle.setText("Alfa Romeo 159");
            }
            if (item.equals("166")){
                galleryDirectoryName = "AR/166";
                toolbarTitle.setText("Alfa Romeo 166");
            }
            if (item.equals("4C")){
                galleryDirectoryName = "AR/4c";
                toolbarTitle.setText("Alfa Romeo 4C");
            }
            if (item.equals("8C Competizione")){
                galleryDirectoryName = "AR/8c";
                toolbarTitle.setText("Alfa Romeo 8C");
            }
            if (item.equals("Brera")){
                galleryDirectoryName = "AR/brera";
                toolbarTitle.setText("Alfa Romeo Brera");
            }
            if (item.equals("Disco Volante")){
                galleryDirectoryName = "AR/disco_volante";
                toolbarTitle.setText("Disco Volante");
            }
            if (item.equals("Giulia")){
                galleryDirectoryName = "AR/giulia";
                toolbarTitle.setText("Giulia");
            }
            if (item.equals("Giulietta")){
                galleryDirectoryName = "AR/giulietta";
                toolbarTitle.setText("Giulietta");
            }
            if (item.equals("GT")){
                galleryDirectoryName = "AR/gt";
                toolbarTitle.setText("Alfa Romeo GT");
            }
            if (item.equals("MiTo")){
                galleryDirectoryName = "AR/mito";
                toolbarTitle.setText("Alfa Romeo MiTo");
            }
            if (item.equals("Spider")){
                galleryDirectoryName = "AR/spider";
                toolbarTitle.setText("Alfa Romeo Spider");
            }
            if (item.equals("Stelvio")){
                galleryDirectoryName = "AR/stelvio";
                toolbarTitle.setText("Alfa Romeo Stelvio");
            }
        }


        // An IOException from listing or opening a file ends the loop silently, and any thumbnails
        // added before it stay.
        try {

            // Each file is decoded once, and the thumbnail and its click handler share that one
            // bitmap.
            for (final String fileName : getAssets().list(galleryDirectoryName)) {
                InputStream is = getAssets().open((galleryDirectoryName) + "/" + fileName);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // This runs for every file, so after the loop the large view shows the last
                // decoded picture.
                playImage.setImageBitmap(bitmap);

                final ImageView imageView = new ImageView(getApplicationContext());
                // These sizes are raw pixels, not dp, so the thumbnail's on-screen size depends on
                // screen density.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);

                // Tapping copies this thumbnail's bitmap into the large view, reveals ll2 and
                // enables sharing.
                imageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll2.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                ll.addView(imageView);
            }
        } catch (IOException ignored) {}


    }
    /**
     * Adds the share item from gallery_main; returning true makes the menu appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.share) {
            // Without a tapped thumbnail the user only sees a toast. The call to super runs in
            // every case, and its result is returned.
            if (isImageSeted)
                shareAsImage();
            else
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Writes the large view, as drawn, to a JPEG in a hidden folder under the external storage
     * root, then offers that file through the share chooser. If the write fails, it returns
     * without sharing.
     */
    public void shareAsImage(){
        // The drawing cache must be enabled before getDrawingCache returns a bitmap of the view.
        // Both exit paths switch it off again.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        File root = new File(Environment.getExternalStorageDirectory().toString());
        // The leading dot gives a hidden folder named after the app, separate from the visible
        // folder that onClick saves into.
        File myDir = new File(root + "/." + getString(R.string.app_name));
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) yields 0 to 9999, giving names like "photo-4821.jpg". A number whose
        // file already exists is drawn again.
        n = generator.nextInt(n);
        String fname = "photo-"+ n +".jpg";
        while (new File(myDir, fname).exists()) fname = "photo-"+ generator.nextInt(10000) +".jpg";
        File file = new File(myDir, fname);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress signals failure by returning false, so that case becomes an IOException and
            // lands in the same catch; try-with-resources closes the stream either way.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        Uri uri;
        // Asks the media scanner to index the new file.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // The authority must match the FileProvider authority declared for this package, or
        // getUriForFile throws. The content URI lets the receiving app read the file.
        uri = FileProvider.getUriForFile(ActivityARomeo.this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/jpeg");
        // setFlags replaces any earlier flags. NEW_DOCUMENT exists only from API 21, so older
        // releases get CLEAR_WHEN_TASK_RESET.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        playImage.setDrawingCacheEnabled(false);
    }

    /**
     * Handles only the two buttons; any other id matches no case and does nothing.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                File root = new File(Environment.getExternalStorageDirectory().toString());
                // Without a leading dot, saved files go to a visible folder named after the app.
                // File names are drawn the same way as in shareAsImage.
                File myDir = new File(root + "/"+ getString(R.string.app_name));
                myDir.mkdirs();
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String fname = "photo-"+ n +".jpg";
                while (new File(myDir, fname).exists()) fname = "photo-"+ generator.nextInt(10000) +".jpg";
                File file = new File(myDir, fname);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // The toast appears only after compress and flush both succeed; failures are
                    // logged under the tag "Save".
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Log.e( "Save", e.getMessage(), e );
                }
                // Requests a media scan of the saved path so the picture shows up in gallery apps.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(myDir, fname)));
                sendBroadcast(intent);
                break;

            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager wpm = WallpaperManager.getInstance(getApplicationContext());
                    // Reads the drawing cache enabled just above, so the wallpaper is the view as
                    // drawn, with its padding and scaling.
                    wpm.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this,getString(R.string.fonset), Toast.LENGTH_SHORT).show();

                } catch (IOException e) {
                    Log.e( "Wallpaper", e.getMessage(), e );
                }
                break;
        }
    }
}
