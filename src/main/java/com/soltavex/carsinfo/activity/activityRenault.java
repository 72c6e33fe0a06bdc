/*
 * Shows a swipeable photo gallery for one car model and lets the user share a chosen photo, save
 * it or set it as wallpaper. onCreate reads the "item" extra and maps it to an asset folder and a
 * toolbar title. It then decodes every file in that folder into a thumbnail strip, and tapping a
 * thumbnail loads it into the large image and sets the isImageSeted flag. The share menu item
 * checks that flag before calling shareAsImage, while the save and wallpaper buttons go through
 * onClick. All three actions render the large ImageView through its drawing cache.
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
 * Acts as the click listener for its own save and wallpaper buttons, so onClick dispatches on view
 * id.
 */
public class activityRenault extends AppCompatActivity implements View.OnClickListener {

    /**
     * Starts false and becomes true only when a thumbnail is tapped, not when onCreate preloads
     * the large image. Share checks this flag.
     */
    private boolean isImageSeted = false;

    Toolbar toolbar;
    TextView toolbarTitle;

    /**
     * Stays null when the extras are missing or no model name matches, because only the matching
     * branches assign it.
     */
    private String galleryDirectoryName;
    /**
     * Holds the raw model name from the launching Intent. It is compared with equals, so it must
     * not be null when extras exist.
     */
    String item;

    /**
     * The large preview. Its drawing cache is the bitmap that is shared, saved or set as
     * wallpaper, so its padding is part of the output.
     */
    ImageView playImage;

    //реклама
    AdView adView;

    //Кнопка сохранения в галерею
    Button btnsave;
    /**
     * Sets the large preview as the device wallpaper; the save button beside it writes the same
     * image to storage.
     */
    Button btnfon;

    /**
     * Builds the whole screen in one pass: the ad, the toolbar, the button wiring, the folder
     * lookup from the extra, and then the gallery. The lookup must run before the asset loop,
     * which reads galleryDirectoryName.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        //реклама
        adView = findViewById(R.id.adView_banner);
        // A default request with no targeting options, loaded as soon as the view is found.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //реклама

        //Импорт ToolBar
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow closes this activity and returns to whatever launched it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });




        btnsave = findViewById(R.id.btn_save);
        // Both buttons share the activity's onClick, which tells them apart by R.id.btn_save and
        // R.id.btn_fon.
        btnsave.setOnClickListener(activityRenault.this);

        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(activityRenault.this);

        playImage = findViewById(R.id.displayImage);
        final LinearLayout myGallery = findViewById(R.id.mygallery1);
        // The button row is made visible from a thumbnail tap, so save and wallpaper appear only
        // after the user picks a photo.
        final LinearLayout ll = findViewById(R.id.ll_btn);


        // With no extras, item and the folder stay unset and the title keeps its layout text.
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");

            // Each check is independent and needs an exact, case-sensitive match. Folders are
            // paths relative to the assets root. Dated variants reuse the base title, so "Clio"
            // and "Clio (2017)" both show "Renault Clio" but load different folders.
            if(item.equals("Alaskan (2016)")) {
                galleryDirectoryName = "Renault/alaskan(2016)";
                toolbarTitle.setText("Renault Alaskan");
            }
            if(item.equals("Avantime")) {
                galleryDirectoryName = "Renault/avantime";
                toolbarTitle.setText("Renault Avantime");
            }
            if(item.equals("Captur")) {
                galleryDirectoryName = "Renault/captur";
                toolbarTitle.setText("Renault Captur");
            }
            if(item.equals("Clio")) {
                galleryDirectoryName = "Renault/clio";
                toolbarTitle.setText("Renault Clio");
            }
            if(item.equals("Clio (2017)")) {
                galleryDirectoryName = "Renault/clio(2017)";
                toolbarTitle.setText("Renault Clio");
            }
            if(item.equals("Duster")) {
                galleryDirectoryName = "Renault/duster";
                toolbarTitle.setText("Renault Duster");
            }
            if(item.equals("Duster (2016)")) {
                galleryDirectoryName = "Renault/duster(2016)";
                toolbarTitle.setText("Renault Duster");
            }
            if(item.equals("Espace")) {
                galleryDirectoryName = "Renault/espace";
                toolbarTitle.setText("Renault Espace");
            }
            if(item.equals("Espace (2016)")) {
                galleryDirectoryName = "Renault/espace(2016)";
                toolbarTitle.setText("Renault Espace");
            }
            if(item.equals("Fluence")) {
                galleryDirectoryName = "Renault/fluence";
                toolbarTitle.setText("Renault Fluence");
            }
            if(item.equals("Kadjar (2016)")) {
                galleryDirectoryName = "Renault/kadjar(2016)";
                toolbarTitle.setText("Renault Kadjar");
            }
            if(item.equals("Kangoo")) {
                galleryDirectoryName = "Renault/kangoo";
                toolbarTitle.setText("Renault Kangoo");
            }
            if(item.equals("Kaptur (2016)")) {
                galleryDirectoryName = "Renault/kaptur(2016)";
                toolbarTitle.setText("Renault Kaptur");
            }
            if(item.equals("Koleos")) {
                galleryDirectoryName = "Renault/koleos";
                toolbarTitle.setText("Renault Koleos");
            }
            if(item.equals("KWID (2016)")) {
                galleryDirectoryName = "Renault/kwid(2016)";
                toolbarTitle.setText("Renault KWID");
            }
            if(item.equals("Laguna")) {
                galleryDirectoryName = "Renault/laguna";
                toolbarTitle.setText("Renault Laguna");
            }
            if(item.equals("Latitude")) {
                galleryDirectoryName = "Renault/latitude";
                toolbarTitle.setText("Renault Latitude");
            }
            if(item.equals("Lodgy (2016)")) {
                galleryDirectoryName = "Renault/lodgy(2016)";
                toolbarTitle.setText("Renault Lodgy");
            }
            if(item.equals("Logan")) {
                galleryDirectoryName = "Renault/logan";
                toolbarTitle.setText("Renault Logan");
            }
            if(item.equals("Megane")) {
                galleryDirectoryName = "Renault/megane";
                toolbarTitle.setText("Renault Megane");
            }
            if(item.equals("Megane (2016)")) {
                galleryDirectoryName = "Renault/megane(2016)";
                toolbarTitle.setText("Renault Megane");
            }
            if(item.equals("Modus")) {
                galleryDirectoryName = "Renault/modus";
                toolbarTitle.setText("Renault Modus");
            }
            if(item.equals("Safrane")) {
                galleryDirectoryName = "Renault/safrane";
                toolbarTitle.setText("Renault Safrane");
            }
            if(item.equals("Sandero")) {
                galleryDirectoryName = "Renault/sandero";
                toolbarTitle.setText("Renault Sandero");
            }
            if(item.equals("Sandero (2016)")) {
                galleryDirectoryName = "Renault/sandero(2016)";
                toolbarTitle.setText("Renault Sandero");
            }
            if(item.equals("Scenic")) {
                galleryDirectoryName = "Renault/scenic";
                toolbarTitle.setText("Renault Scenic");
            }
            if(item.equals("Scenic (2017)")) {
                galleryDirectoryName = "Renault/scenic(2017)";
                toolbarTitle.setText("Renault Scenic");
            }
            if(item.equals("Symbol")) {
                galleryDirectoryName = "Renault/symbol";
                toolbarTitle.setText("Renault Symbol");
            }
            if(item.equals("Talisman (2016)")) {
                galleryDirectoryName = "Renault/talisman(2016)";
                toolbarTitle.setText("Renault Talisman");
            }
            if(item.equals("Trafic (2016)")) {
                galleryDirectoryName = "Renault/trafic(2016)";
                toolbarTitle.setText("Renault Trafic");
            }
            if(item.equals("Twingo")) {
                galleryDirectoryName = "Renault/twingo";
                toolbarTitle.setText("Renault Twingo");
            }
            if(item.equals("Twingo (2016)")) {
                galleryDirectoryName = "Renault/twingo(2016)";
                toolbarTitle.setText("Renault Twingo");
            }
            if(item.equals("Twizy")) {
                galleryDirectoryName = "Renault/twizy";
                toolbarTitle.setText("Renault Twizy");
            }
            if(item.equals("Vel Satis")) {
                galleryDirectoryName = "Renault/velsatis";
                toolbarTitle.setText("Renault Vel Satis");
            }
            if(item.equals("Wind")) {
                galleryDirectoryName = "Renault/wind";
                toolbarTitle.setText("Renault Wind");
            }
            if(item.equals("ZOE")) {
                galleryDirectoryName = "Renault/zoe";
                toolbarTitle.setText("Renault ZOE");
            }

        }

        // Lists the folder in AssetManager order and, for each file, decodes it once and uses the
        // same Bitmap for the thumbnail and the preview. An IOException ends the loop, but
        // thumbnails added before it stay on screen.
        try {
            for (String file : getAssets().list(galleryDirectoryName)) {
                AssetManager assets = getAssets();
                InputStream in = null;

                // get input stream
                in = assets.open(galleryDirectoryName +"/" +file);
                // Decodes at full size with no sampling; decodeStream returns null for a file it
                // cannot read as an image.
                final Bitmap bitmap = BitmapFactory.decodeStream(in);
                in.close();
                // Each pass replaces the preview, so after the loop the last listed file is shown.
                // isImageSeted still stays false at that point.
                playImage.setImageBitmap(bitmap);

                ImageView imgView = new ImageView(getApplicationContext());
                // Sizes are raw pixels, not dp, so a thumbnail is 350 by 225 px on every screen
                // density.
                imgView.setLayoutParams(
                        new ViewGroup.LayoutParams(350, 225)
                );

                imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imgView.setImageBitmap(bitmap);
                imgView.setPadding(10, 70, 10, 70);
                // The final bitmap is captured per thumbnail, so each tap shows its own image. The
                // preview padding becomes 5, 0, 5, 0 px.
                imgView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                                playImage.setImageBitmap(bitmap);
                                playImage.setPadding(5, 0, 5, 0);
                                ll.setVisibility(View.VISIBLE);
                                isImageSeted = true;
                    } });
                myGallery.addView(imgView);
            }
        } catch (IOException ex) {
        }

    }


    /**
     * Returning true shows the inflated gallery_main menu, which holds the share action.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            case R.id.share:{
                // Share works only after a thumbnail tap. Otherwise a short toast appears and
                // nothing is written.
                if (isImageSeted) {
                    shareAsImage();
                }else {
                    Toast toast = Toast.makeText(this, "Image Not Selected",
                            Toast.LENGTH_SHORT);
                    toast.show();
                }
            }break;


            default:
                break;
        }
        // Share is handled above, and the call still falls through to the superclass, which
        // returns its own result.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Captures the preview, writes it as a JPEG, and then offers it to other apps. The cache must
     * be enabled before getDrawingCache, and it is disabled again on both exit paths.
     */
    public void shareAsImage () {
        playImage.setDrawingCacheEnabled(true);
//  получить растровое
        Bitmap bitmap =  playImage.getDrawingCache();

        // The folder name starts with a dot, which marks it hidden by convention and keeps it
        // apart from the visible folder that save uses.
        File root = new File(Environment.getExternalStorageDirectory()
                .toString() + "/." + getString(R.string.app_name));
        root.mkdirs();
        // nextInt(10000) gives 0 to 9999, for example "photo-4821.jpg". A repeated number is
        // drawn again, so files accumulate.
        String fname = "photo-" + (new Random().nextInt(10000)) + ".jpg";
        while (new File(root, fname).exists()) fname = "photo-" + (new Random().nextInt(10000)) + ".jpg";

        File imageFile = new File(root, fname);

        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            // compress returns false instead of throwing when encoding fails, so the result is
            // turned into an IOException to reach the same early-return path.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();

        } catch (Exception e) {
            // On a write failure the cache is released and nothing is broadcast or shared.
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // Asks the media scanner to index the new file.
        sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                .fromFile(imageFile)));

        // The authority string must match a FileProvider declared in the manifest, or
        // getUriForFile throws IllegalArgumentException.
        Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
        shareIntent.setType("image/jpeg");

        // From API 21 the chooser target opens as its own document task; older versions use the
        // task-reset flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        startActivity(Intent.createChooser(shareIntent,
                getString(R.string.share)));

        // Runs after startActivity returns, so the cache is released while the chooser opens.
        playImage.setDrawingCacheEnabled(false);

    }

    /**
     * Dispatches on the clicked view id. Both branches re-enable the drawing cache first, because
     * that cache is the bitmap they read.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_fon:
                // Leaves the cache enabled afterwards. An IOException from setBitmap is swallowed
                // with no toast.
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager myWallpaperManager
                            = WallpaperManager.getInstance(getApplicationContext());
                    myWallpaperManager.setBitmap( playImage.getDrawingCache());
                    Toast toast = Toast
                            .makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT);
                    toast.show();
                } catch (IOException e) {
                }
                break;
            case R.id.btn_save:
                //     меняем на true
                playImage.setDrawingCacheEnabled(true);
//             получить растровое
                Bitmap bitmap =  playImage.getDrawingCache();
                // Uses a visible folder named after the app, unlike the dot-prefixed folder that
                // share uses.
                File root = new File(Environment.getExternalStorageDirectory()
                        .toString() + "/" + getString(R.string.app_name));
                root.mkdirs();
                // Save and share use the same naming; a name already in use is drawn
                // again.
                String fname = "photo-" + (new Random().nextInt(10000)) + ".jpg";
                while (new File(root, fname).exists()) fname = "photo-" + (new Random().nextInt(10000)) + ".jpg";
                File imageFile = new File(root, fname);
                try (FileOutputStream out = new FileOutputStream(imageFile)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // The toast is reached only when compress and flush succeed. Any exception
                    // skips it silently.
                    Toast toast = Toast
                            .makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT);
                    toast.show();
                }
                catch (Exception e) {
                }
                // The scan broadcast runs whether or not the write succeeded, and it points to the
                // same root and fname.
                Intent shareIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(new File(root, fname));
                shareIntent.setData(uri);
                sendBroadcast(shareIntent);
        }
    }
}
