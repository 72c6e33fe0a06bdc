/*
 * Shows a photo gallery for one JAC car model, picked by the "item" extra, with a banner ad above
 * it. onCreate maps that extra to an assets folder and a toolbar title. It then decodes every
 * image in the folder into a row of thumbnails. Tapping a thumbnail puts its bitmap in the large
 * view and sets isImageSeted. The large view's drawing cache is the source for all three outputs:
 * sharing from the menu, saving to external storage, and setting the wallpaper.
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
import java.util.Random;

public class ActivityJAC extends AppCompatActivity implements View.OnClickListener {

    private String galleryDirectoryName;
    /**
     * Starts false and is set true only by a thumbnail tap, never reset. Once any thumbnail is
     * tapped, sharing stays allowed for the life of the activity.
     */
    private boolean isImageSeted= false;
    ImageView playImage ;
    String item;
    Toolbar toolbar;
    TextView toolbarTitle;
    Button btnfon,btnsave;
    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);

        adView = findViewById(R.id.adView_banner);


        // A default request with no targeting. loadAd fetches the banner in the background.
        AdRequest adReques = new AdRequest.Builder()
                .build();

        adView.loadAd(adReques);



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
        LinearLayout myGalleryLinearLayout = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);

        Bundle extras = getIntent().getExtras();
        if(extras !=null) {
            item= extras.getString("item");

            // The checks are separate ifs, not else-if, but the strings differ, so at most one
            // matches. With no match the title keeps its layout text and the folder stays unset.
            if(item.equals("J2 (Yueyue)")){
                galleryDirectoryName = "JAC/j2" ;
                toolbarTitle.setText("JAC J2 (Yueyue)");
            }


            if(item.equals("J3 (Tojoy)")){
                galleryDirectoryName = "JAC/j3" ;
                toolbarTitle.setText("JAC J3 (Tojoy)");
            }


            if(item.equals("J5 (Heyue)")){
                galleryDirectoryName = "JAC/j5" ;
                toolbarTitle.setText("JAC J5 (Heyue)");
            }

            if(item.equals("J6 (Heyue RS)")){
                galleryDirectoryName = "JAC/j6" ;
                toolbarTitle.setText("JAC J6 (Heyue RS)");
            }

            if(item.equals("J7 (Binyue)")){
                galleryDirectoryName = "JAC/j7" ;
                toolbarTitle.setText("JAC J7 (Binyue)");
            }
            if(item.equals("Refine")){
                galleryDirectoryName = "JAC/refine" ;
                toolbarTitle.setText("JAC Refine");
            }


            if(item.equals("S1 (Rein)")){
                galleryDirectoryName = "JAC/s1" ;
                toolbarTitle.setText("JAC S1 (Rein)");
            }
            if(item.equals("S5 (Eagle)")){
                galleryDirectoryName = "JAC/s5" ;
                toolbarTitle.setText("JAC S5 (Eagle)");
            }

        }
        try {
            String[] files = null;
            // list returns bare names relative to the folder, so each one is prefixed with the
            // folder before opening.
            files = this.getAssets().list(galleryDirectoryName);
            for (String myfile : files) {
                InputStream ims = this.getAssets().open(galleryDirectoryName + "/" + myfile);

                final Bitmap bitmap = BitmapFactory.decodeStream(ims);
                ims.close();
                // This runs on every pass, so the last decoded image is what the large view shows
                // before any tap. That initial image does not set isImageSeted.
                playImage.setImageBitmap(bitmap);

                final ImageView imageView = new ImageView(getApplicationContext());
                // Sizes are in pixels. With 10 px side padding and 70 px top and bottom, the drawn
                // area is 350-20 = 330 by 225-140 = 85 pixels.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(350, 225);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // The bitmap is a final local of this pass, so each thumbnail's listener shows its
                // own image.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5,0,5,0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                myGalleryLinearLayout.addView(imageView);
            }

        } catch (IOException e) {

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only a tapped thumbnail allows sharing; otherwise a short toast is shown and nothing is
        // written.
        if (id == R.id.share) {
            if(isImageSeted) {
                shareAsImage();
            }else {
                Toast.makeText(this,"Image Not Selected",Toast.LENGTH_SHORT).show();
            }
        }

        // The superclass result is returned even after share is handled here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes what the large view currently draws, padding included, to a JPEG at quality 100. The
     * file goes in a dot-prefixed folder named after the app at the external storage root. It then
     * offers the file to other apps through a FileProvider content URI and a chooser.
     */
    public void shareAsImage() {
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        File root = new File(Environment.getExternalStorageDirectory()
                .toString() + "/." + getString(R.string.app_name));
        // The result of mkdirs is not checked. If the folder is missing, opening the stream fails
        // and the catch below returns.
        root.mkdirs();
        Random generator = new Random();
        // nextInt(10000) yields 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. A name
        // already taken is drawn again.
        int n = 10000;
        n = generator.nextInt(n);
        String fname = "photo-" + n + ".jpg";
        while (new File(root, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        File imageFile = new File(root, fname);

        try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
            // compress reports failure by returning false. Throwing turns that into the same exit
            // as a stream error.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) throw new IOException();
            fileOutputStream.flush();
        } catch (Exception error) {
            // The cache enabled at the start is turned off on this early return as well as at the
            // end.
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        // The authority is the package name plus this suffix and must match a provider declared
        // for the app. getUriForFile throws IllegalArgumentException for a file outside that
        // provider's configured paths.
        Uri contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        shareIntent.setType("image/jpeg");
        // setFlags replaces any flags rather than adding to them. FLAG_ACTIVITY_NEW_DOCUMENT is
        // the API 21 name for the same value as FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));

        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Uses the same random naming scheme as shareAsImage.
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                // The path differs from shareAsImage's only by the missing dot, so saved and
                // shared copies land in separate folders.
                File root = new File(Environment.getExternalStorageDirectory()
                        .toString() + "/" + getString(R.string.app_name));
                root.mkdirs();
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String fname = "photo-" + n + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";

                File imageFile = new File(root, fname);
                try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) throw new IOException();
                    fileOutputStream.flush();
                    // Reached only when compress succeeded and flush returned. A failed write
                    // shows no toast.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception error) {
                }
                // The scan broadcast is sent whether or not the write above succeeded.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(root, fname)));

                sendBroadcast(intent);
                break;


            // No isImageSeted check here, so the initially shown last image can also become the
            // wallpaper.
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    wallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
        }
    }
}
