/*
 * Shows a photo gallery for one Suzuki model chosen by the "item" string extra, which picks both
 * an asset folder and the toolbar title. onCreate decodes each image in that folder into a
 * horizontal row of thumbnails and also puts it in a large preview. Tapping a thumbnail makes it
 * the preview, reveals the button row and sets the flag that the share menu action checks. Save,
 * share and wallpaper all read the preview through its drawing cache, so they act on what it
 * currently shows, padding included. Save and share store that capture as a JPEG under external
 * storage with a random unused name.
 */
package com.soltavex.carsinfo.activity;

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

import com.soltavex.carsinfo.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * One listener instance handles both the save and wallpaper buttons; onClick separates them by
 * view id.
 */
public class ActivitySuzuki extends AppCompatActivity implements  View.OnClickListener {

    String item;
    Button btnsave;
    Button btnfon;
    ImageView playImage;
    /**
     * Folder path under assets, assigned only when the extra exactly equals one of the model
     * strings below; the gallery loop lists it.
     */
    private String galleryDirectoryName;
    Toolbar toolbar;
    AdView adView;
    TextView toolbarTitle;
    /**
     * Set only by a thumbnail tap and never cleared; share is refused while it is false, even
     * though the preview already shows the last decoded image.
     */
    private boolean isImageSeted = false;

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
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow finishes this activity, returning to whichever screen launched it.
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

        this.playImage = this
                .findViewById(R.id.displayImage);



        // Both are final so the anonymous thumbnail listeners created in the loop can use them.
        final LinearLayout allGallery = findViewById(R.id.mygallery1);
        final LinearLayout ll_btn = findViewById(R.id.ll_btn);

        Bundle extras = getIntent().getExtras();
        // With no extras, neither the title nor the folder is set before the gallery loop reads
        // the folder.
        if (extras != null) {


            this.item = extras.getString("item");

            // Every if is evaluated because none is an else-if; since the keys are distinct, at
            // most one assigns the folder and title. Comparison is exact and case-sensitive.
            if (this.item.equals("Aerio")) {
                galleryDirectoryName = "Suzuki/aerio";
                toolbarTitle.setText("Suzuki Aerio");
            }
            if (this.item.equals("Alto")) {
                galleryDirectoryName = "Suzuki/alto";
                toolbarTitle.setText("Suzuki Alto");
            }
            if (this.item.equals("Baleno (2016)")) {
                galleryDirectoryName = "Suzuki/baleno(2016)";
                toolbarTitle.setText("Suzuki Baleno");
            }
            if (this.item.equals("Celerio (2016)")) {
                galleryDirectoryName = "Suzuki/celerio(2016)";
                toolbarTitle.setText("Suzuki Celerio");
            }
            if (this.item.equals("Cervo")) {
                galleryDirectoryName = "Suzuki/cervo";
                toolbarTitle.setText("Suzuki Cervo");
            }
            if (this.item.equals("Ertiga")) {
                galleryDirectoryName = "Suzuki/ertiga";
                toolbarTitle.setText("Suzuki Ertiga");
            }
            if (this.item.equals("Escudo")) {
                galleryDirectoryName = "Suzuki/escudo";
                toolbarTitle.setText("Suzuki Escudo");
            }
            if (this.item.equals("Forenza")) {
                galleryDirectoryName = "Suzuki/forenza";
                toolbarTitle.setText("Suzuki Forenza");
            }
            // Folder names do not follow the keys: "Grand Vitara" reads "Suzuki/gv", "Jimny" reads
            // "Suzuki/jimmy" and "XL7" reads "Suzuki/xl70", so each pair has to be kept in step
            // with the asset folders by hand.
            if (this.item.equals("Grand Vitara")) {
                galleryDirectoryName = "Suzuki/gv";
                toolbarTitle.setText("Suzuki Grand Vitara");
            }
            if (this.item.equals("Ignis")) {
                galleryDirectoryName = "Suzuki/ignis";
                toolbarTitle.setText("Suzuki Ignis");
            }
            // A dated key shares the base model's title but has its own folder: "Ignis (2016)"
            // loads "Suzuki/ignis(2016)" while the toolbar still shows "Suzuki Ignis".
            if (this.item.equals("Ignis (2016)")) {
                galleryDirectoryName = "Suzuki/ignis(2016)";
                toolbarTitle.setText("Suzuki Ignis");
            }
            if (this.item.equals("Jimny")) {
                galleryDirectoryName = "Suzuki/jimmy";
                toolbarTitle.setText("Suzuki Jimny");
            }
            if (this.item.equals("Kizashi")) {
                galleryDirectoryName = "Suzuki/kizashi";
                toolbarTitle.setText("Suzuki Kizashi");
            }
            if (this.item.equals("Landy")) {
                galleryDirectoryName = "Suzuki/landy";
                toolbarTitle.setText("Suzuki Landy");
            }
            if (this.item.equals("Liana")) {
                galleryDirectoryName = "Suzuki/liana";
                toolbarTitle.setText("Suzuki Liana");
            }
            if (this.item.equals("MR Wagon")) {
                galleryDirectoryName = "Suzuki/mrwagon";
                toolbarTitle.setText("Suzuki MR Wagon");
            }
            if (this.item.equals("Palette")) {
                galleryDirectoryName = "Suzuki/palette";
                toolbarTitle.setText("Suzuki Palette");
            }
            if (this.item.equals("Reno")) {
                galleryDirectoryName = "Suzuki/reno";
                toolbarTitle.setText("Suzuki Reno");
            }
            if (this.item.equals("Solio")) {
                galleryDirectoryName = "Suzuki/solio";
                toolbarTitle.setText("Suzuki Solio");
            }
            if (this.item.equals("Spacia")) {
                galleryDirectoryName = "Suzuki/spacia";
                toolbarTitle.setText("Suzuki Spacia");
            }
            if (this.item.equals("Splash")) {
                galleryDirectoryName = "Suzuki/splash";
                toolbarTitle.setText("Suzuki Splash");
            }
            if (this.item.equals("Swift")) {
                galleryDirectoryName = "Suzuki/swift";
                toolbarTitle.setText("Suzuki Swift");
            }
            if (this.item.equals("Swift (2017)")) {
                galleryDirectoryName = "Suzuki/swift(2017)";
                toolbarTitle.setText("Suzuki Swift");
            }
            if (this.item.equals("SX4")) {
                galleryDirectoryName = "Suzuki/sx4";
                toolbarTitle.setText("Suzuki SX4");
            }
            if (this.item.equals("SX4 (2017)")) {
                galleryDirectoryName = "Suzuki/sx4(2017)";
                toolbarTitle.setText("Suzuki SX4");
            }
            if (this.item.equals("Vitara (2016)")) {
                galleryDirectoryName = "Suzuki/vitara(2016)";
                toolbarTitle.setText("Suzuki Vitara");
            }
            if (this.item.equals("Verona")) {
                galleryDirectoryName = "Suzuki/verona";
                toolbarTitle.setText("Suzuki Verona");
            }
            if (this.item.equals("Wagon R")) {
                galleryDirectoryName = "Suzuki/wagonr";
                toolbarTitle.setText("Suzuki Wagon R");
            }
            // Because equals is exact, "Wagon R" never matches here and "Wagon R+" never matches
            // the branch above, so the two open "wagonr" and "wagonrr" respectively.
            if (this.item.equals("Wagon R+")) {
                galleryDirectoryName = "Suzuki/wagonrr";
                toolbarTitle.setText("Suzuki Wagon R+");
            }
            if (this.item.equals("XL7")) {
                galleryDirectoryName = "Suzuki/xl70";
                toolbarTitle.setText("Suzuki XL7");
            }


        }


        AssetManager am = this.getAssets();
        try {
            // a failed asset read ends the gallery at that image
            for (String s : am.list(galleryDirectoryName)) {
                // list yields names relative to the folder, so the folder path is prepended before
                // opening each asset.
                InputStream istr = this.getAssets().open(galleryDirectoryName + "/" +  s);
                final Bitmap bitmap = BitmapFactory.decodeStream(istr);
                istr.close();
                // Assigning the preview on each pass means it ends up showing the last listed
                // image when the loop finishes.
                playImage.setImageBitmap(bitmap);
                ImageView imgView = new ImageView(this.getApplicationContext());


                // The values are raw pixels rather than dp, so thumbnails appear smaller on
                // higher-density screens.
                ViewGroup.LayoutParams vp = new ViewGroup.LayoutParams(350, 225);
                imgView.setLayoutParams(vp);

                imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                imgView.setImageBitmap(bitmap);

                // This padding is inside the 350 by 225 pixel box, leaving 330 by 85 pixels for
                // the image (225 minus 70 top and 70 bottom).
                imgView.setPadding(10, 70, 10, 70);

                // Each listener keeps the bitmap decoded on its own pass, so tapping a thumbnail
                // shows that image and not the last one.
                imgView.setOnClickListener( new View.OnClickListener() {

                    public void onClick(View v) {

                        playImage.setImageBitmap(bitmap);

                        // The drawing cache includes padding, so these margins become part of any
                        // saved, shared or wallpaper image.
                        playImage.setPadding(5, 0, 5, 0);


                        ll_btn.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                allGallery.addView(imgView);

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
        // The share item is handled here, and every item, share included, is then passed to the
        // superclass, whose result is returned.
        if (item.getItemId() == R.id.share) {

            if (isImageSeted) {

                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Captures the preview, writes it into a folder whose name starts with a dot under external
     * storage, requests a media scan for it and opens a share chooser with a content URI to the
     * file.
     */
    public void shareAsImage() {

        // getDrawingCache builds a bitmap only while caching is enabled; the early return and the
        // normal end both disable it again.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bm = playImage.getDrawingCache();
        File dir = new File(Environment.getExternalStorageDirectory().toString()
                + "/." + getString(R.string.app_name));
        dir.mkdirs();
        // nextInt(10000) gives 0 to 9999, so a name like "photo-4821.jpg" can repeat. A repeated
        // name is drawn again.
        Random generator = new Random();
        int n = 10000;
        n = generator.nextInt(n);
        String fname = "photo-" + n + ".jpg";
        while (new File(dir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        File file = new File(dir, fname);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A false return from compress becomes an IOException, so it takes the same cleanup
            // and early return as a failed stream.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // This runs only when the write above succeeded.
        sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // The file is handed out as a FileProvider content URI rather than a file path; the
        // authority is the package name plus a fixed suffix, and getUriForFile throws
        // IllegalArgumentException for a file outside the provider's configured paths.
        Uri fileUri = FileProvider.getUriForFile(
                this,
                this.getApplicationContext()
                        .getPackageName()
                        + ".my.package.name.provider",
                file);

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        shareIntent.setType("image/jpeg");

        // API 21 and above use FLAG_ACTIVITY_NEW_DOCUMENT; older versions use
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        else
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);


        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // Turning the cache off drops the captured bitmap, so a later capture is rebuilt from
        // whatever the preview shows then.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // Save uses the same capture and naming as shareAsImage.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bm = playImage.getDrawingCache();
                // The folder here has no leading dot, unlike the one share writes to, so saved
                // photos go into a folder with a plain name.
                File dir = new File(Environment.getExternalStorageDirectory().toString()
                        + "/" + getString(R.string.app_name));
                dir.mkdirs();
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String fname = "photo-" + n + ".jpg";
                while (new File(dir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
                File file = new File(dir, fname);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // The toast appears only when the write finishes without an exception.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
                // The scan request is made from the chosen name outside the try block, so it is
                // broadcast even when the write threw.
                Intent intent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(dir, fname)));
                sendBroadcast(intent);

                break;


            case R.id.btn_fon:
                // The wallpaper uses the same drawing-cache capture as save and share; this branch
                // and the save branch leave caching enabled afterwards.
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    // An IOException from setBitmap is caught with no message, so the toast below
                    // is shown only when the wallpaper was actually set.
                    myWallpaperManager.setBitmap(playImage.getDrawingCache());

                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {

                }
                break;

            default:
                break;
        }
    }
}
