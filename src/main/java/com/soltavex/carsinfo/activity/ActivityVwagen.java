/*
 * Shows a photo gallery for one model, chosen by the "item" string passed in the launching intent.
 * onCreate maps that label to an asset folder and a toolbar title, decodes every image in the
 * folder into a horizontal strip of thumbnails, and lets a tapped thumbnail fill the large
 * preview. The isImageSeted flag is set only by a thumbnail tap and gates just the toolbar share
 * action; the save and wallpaper buttons act on whatever the preview currently shows. Share and
 * save both render the preview to a JPEG with a random name on external storage and ask the media
 * scanner to index it. Share then offers the file to other apps through a FileProvider content
 * URI.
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

/**
 * Serves as the click listener for both the save and the wallpaper button; onClick dispatches on
 * the clicked view's id.
 */
public class ActivityVwagen extends AppCompatActivity implements View.OnClickListener {

    AdView adView;
    Button btnsave, btnfon;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Label taken from the intent extras, matched exactly and case-sensitively against the fixed
     * list in onCreate.
     */
    String item;
    ImageView playImage;
    /**
     * Asset-relative folder such as "Volkswagen/amarok", assigned only when the label matches a
     * known entry, then used for both listing and opening the images.
     */
    private String galleryDirectoryName;
    /**
     * Only ever assigned true, by a thumbnail tap; after the first tap, sharing stays enabled
     * until the activity is destroyed.
     */
    private boolean isImageSeted =false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls that follow, since they search this layout.
        setContentView(R.layout.activity_detail);

        //AdMob
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);

        // With the toolbar installed as the action bar, the menu from onCreateOptionsMenu shows on
        // it and its taps arrive in onOptionsItemSelected.
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(),R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Tapping the navigation arrow finishes this activity, going back to the screen that
        // launched it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener(){

            public void onClick(View view){
                finish();

            }
        });

        btnsave = findViewById(R.id.btn_save);
        // Both buttons share this activity as their listener; see onClick for the per-id behavior.
        btnsave.setOnClickListener(this);
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);

        playImage = findViewById(R.id.displayImage);
        LinearLayout myGallery = findViewById(R.id.mygallery1);
        // Final so the anonymous thumbnail listeners can capture it; the row stays in its layout
        // state until a thumbnail is tapped.
        final LinearLayout ll_btn=findViewById(R.id.ll_btn);
        Bundle extras = getIntent().getExtras();
        // When the intent carries no extras, none of the labels is checked and
        // galleryDirectoryName is left unassigned.
        if(extras !=null) {
            item = extras.getString("item");
            // Each label gets an independent if with no else; the labels are distinct, so at most
            // one matches. Folder names do not always follow the label: "Scirocco" reads
            // "sciroco", "Golf Sportsvan" reads "golfsv" and "XL1" reads "xl".
            if(item.equals("Amarok")){
                galleryDirectoryName = "Volkswagen/amarok";
                toolbarTitle.setText("VW Amarok");
            }
            if(item.equals("Arteon")){
                galleryDirectoryName = "Volkswagen/arteon";
                toolbarTitle.setText("VW Arteon");
            }
            if(item.equals("Beetle")){
                galleryDirectoryName = "Volkswagen/beetle";
                toolbarTitle.setText("VW Beetle");
            }
            if(item.equals("Caddy")){
                galleryDirectoryName = "Volkswagen/caddy";
                toolbarTitle.setText("VW Caddy");
            }
            // A dated label has its own folder but shares the title of the undated one: "Caddy
            // (2016)" loads "Volkswagen/caddy(2016)" and is titled "VW Caddy".
            if(item.equals("Caddy (2016)")){
                galleryDirectoryName = "Volkswagen/caddy(2016)";
                toolbarTitle.setText("VW Caddy");
            }
            // Some models, such as this one and "Transporter (2016)", exist only as a dated label
            // with no undated entry.
            if(item.equals("Caravelle (2016)")){
                galleryDirectoryName = "Volkswagen/caravelle(2016)";
                toolbarTitle.setText("VW Caravelle");
            }
            if(item.equals("Eos")){
                galleryDirectoryName = "Volkswagen/eos";
                toolbarTitle.setText("VW Eos");
            }
            if(item.equals("Fox")){
                galleryDirectoryName = "Volkswagen/fox";
                toolbarTitle.setText("VW Fox");
            }
            if(item.equals("Golf")){
                galleryDirectoryName = "Volkswagen/golf";
                toolbarTitle.setText("VW Golf");
            }
            if(item.equals("Golf (2017)")){
                galleryDirectoryName = "Volkswagen/golf(2017)";
                toolbarTitle.setText("VW Golf");
            }
            if(item.equals("Golf Plus")){
                galleryDirectoryName = "Volkswagen/golfplus";
                toolbarTitle.setText("VW Golf Plus");
            }
            if(item.equals("Golf Sportsvan")) {
                galleryDirectoryName = "Volkswagen/golfsv";
                toolbarTitle.setText("VW Golf Sportsvan");
            }
            if(item.equals("Jetta")){
                galleryDirectoryName = "Volkswagen/jetta";
                toolbarTitle.setText("VW Jetta");
            }
            if(item.equals("Jetta (2016)")){
                galleryDirectoryName = "Volkswagen/jetta(2016)";
                toolbarTitle.setText("VW Jetta");
            }
            if(item.equals("Multivan")){
                galleryDirectoryName = "Volkswagen/multivan";
                toolbarTitle.setText("VW Multivan");
            }
            if(item.equals("Multivan (2016)")){
                galleryDirectoryName = "Volkswagen/multivan(2016)";
                toolbarTitle.setText("VW Multivan");
            }
            if(item.equals("Passat")){
                galleryDirectoryName = "Volkswagen/passat";
                toolbarTitle.setText("VW Passat");
            }
            if(item.equals("Passat (2016)")){
                galleryDirectoryName = "Volkswagen/passat(2016)";
                toolbarTitle.setText("VW Passat");
            }
            if(item.equals("Passat CC")){
                galleryDirectoryName = "Volkswagen/passatcc";
                toolbarTitle.setText("VW Passat CC");
            }
            if(item.equals("Phaeton")){
                galleryDirectoryName = "Volkswagen/phaeton";
                toolbarTitle.setText("VW Phaeton");
            }
            if(item.equals("Pointer")){
                galleryDirectoryName = "Volkswagen/pointer";
                toolbarTitle.setText("VW Pointer");
            }
            if(item.equals("Polo")){
                galleryDirectoryName = "Volkswagen/polo";
                toolbarTitle.setText("VW Polo");
            }
            if(item.equals("Polo (2016)")){
                galleryDirectoryName = "Volkswagen/polo(2016)";
                toolbarTitle.setText("VW Polo");
            }

            if(item.equals("Routan")){
                galleryDirectoryName = "Volkswagen/routan";
                toolbarTitle.setText("VW Routan");
            }
            if(item.equals("Scirocco")){
                galleryDirectoryName = "Volkswagen/sciroco";
                toolbarTitle.setText("VW Scirocco");
            }
            if(item.equals("Sharan")){
                galleryDirectoryName = "Volkswagen/sharan";
                toolbarTitle.setText("VW Sharan");
            }
            if(item.equals("Teramont")){
                galleryDirectoryName = "Volkswagen/teramont";
                toolbarTitle.setText("VW Teramont");
            }
            if(item.equals("Tiguan")){
                galleryDirectoryName = "Volkswagen/tiguan";
                toolbarTitle.setText("VW Tiguan");
            }
            if(item.equals("Tiguan (2015)")){
                galleryDirectoryName = "Volkswagen/tiguan(2015)";
                toolbarTitle.setText("VW Tiguan");
            }
            if(item.equals("Touareg")){
                galleryDirectoryName = "Volkswagen/touareg";
                toolbarTitle.setText("VW Touareg");
            }
            if(item.equals("Touareg (2016)")){
                galleryDirectoryName = "Volkswagen/touareg(2016)";
                toolbarTitle.setText("VW Touareg");
            }
            if(item.equals("Touran")){
                galleryDirectoryName = "Volkswagen/touran";
                toolbarTitle.setText("VW Touran");
            }
            if(item.equals("Transporter (2016)")){
                galleryDirectoryName = "Volkswagen/transporter(2016)";
                toolbarTitle.setText("VW Transporter");
            }
            // The label here is lower case with an exclamation mark, so "Up!" or "up" matches no
            // branch.
            if(item.equals("up!")){
                galleryDirectoryName = "Volkswagen/up";
                toolbarTitle.setText("VW up!");
            }
            if(item.equals("up! (2017)")){
                galleryDirectoryName = "Volkswagen/up(2017)";
                toolbarTitle.setText("VW up!");
            }
            if(item.equals("XL1")){
                galleryDirectoryName = "Volkswagen/xl";
                toolbarTitle.setText("VW XL1");
            }

        }

        // Listing or opening can throw IOException. The catch stops the loop silently, and
        // thumbnails built before the failure remain.
        try {
            final String[] files = getAssets().list(galleryDirectoryName);
            // Every asset is decoded at full resolution, and one Bitmap instance is shared by the
            // thumbnail and the preview.
            for (String file : files) {

                InputStream inputStream = getAssets().open(galleryDirectoryName+"/"+file);
                final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // Set Default image...
                playImage.setImageBitmap(bitmap);
                // Because the preview is set on each pass, it ends on the last listed file. For
                // files a, b and c it shows c, but share stays locked until a tap.
                ImageView galleryImage = new ImageView(getApplicationContext());
                // The width of 350 and height of 225 are raw pixels, so the on-screen size shrinks
                // as screen density rises.
                galleryImage.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                galleryImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                galleryImage.setImageBitmap(bitmap);
                // The padding is 10 pixels left and right and 70 top and bottom, narrowing the
                // visible crop inside the fixed box.
                galleryImage.setPadding(10, 70, 10, 70);

                galleryImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap copies this thumbnail's bitmap into the preview, trims its
                        // padding, shows the button row and unlocks share.
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll_btn.setVisibility(View.VISIBLE);
                        isImageSeted =true;
                    }
                });

                // Thumbnails are added left to right in the asset listing's order.
                myGallery.addView(galleryImage);
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true below makes the inflated menu, including the share item, visible.
        getMenuInflater().inflate(R.menu.gallery_main, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Share needs a tapped thumbnail first; otherwise a short toast appears. The call still
        // falls through to the superclass for every item.
        if (id == R.id.share) {
           if(isImageSeted) {
               shareAsImage();
           }else {
               Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
           }
        }
        return super.onOptionsItemSelected(item);
    }

    //Share Image Action
    public void shareAsImage() {
        // Enabling the cache makes getDrawingCache return the view as rendered, with its current
        // padding and scale, not the source asset.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        File root =
                new File(
                        Environment.getExternalStorageDirectory()
                                .toString() + "/." + getString(R.string.app_name) );
        // The boolean result is not checked. If the folder cannot be created, opening the output
        // stream fails and the catch below returns.
        root.mkdirs();
        Random generator = new Random();

        int n = 10000;
        // nextInt(10000) returns 0..9999, so names run from photo-0.jpg to photo-9999.jpg. A name
        // already in use is drawn again.
        n = generator.nextInt(n);

        String fname = "photo" + "-" + n + ".jpg";
        while (new File(root, fname).exists()) fname = "photo" + "-" + generator.nextInt(10000) + ".jpg";
        File imageFile = new File(root, fname);

        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            // compress signals failure by returning false, so it is rethrown as an IOException to
            // share the single catch path, which turns off the cache and skips the scan and share.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // Asks the media scanner to index the new JPEG so gallery apps can list it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));

        //Share Image
        Uri uriToImage =
                FileProvider.getUriForFile(
                        this,
                        getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);

        // The content URI from FileProvider goes in EXTRA_STREAM. Its authority, the package name
        // plus a fixed suffix, has to match a provider declared in the manifest, or getUriForFile
        // throws IllegalArgumentException.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uriToImage);
        shareIntent.setType("image/jpeg");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser lists every app that accepts an image/jpeg send, under the share string as
        // its title.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // Clear
        playImage.setDrawingCacheEnabled(false);
    }
    public void onClick(View v) {
        final int id = v.getId();
        switch(id){
            case R.id.btn_save:
                // Saves the same way as shareAsImage: a random name in the app folder. The
                // "saved" toast shows only if the write completes, but the scan broadcast is sent
                // either way.
                playImage.setDrawingCacheEnabled(true);
                Bitmap b = playImage.getDrawingCache();
                // This path has no dot before the app name, so saved images sit in a visible
                // folder named after the app.
                File root = new File(
                        Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                root.mkdirs();
                Random generator = new Random();

                int n = 10000;
                n = generator.nextInt(n);
                String fname = "photo" + "-" + n + ".jpg";
                while (new File(root, fname).exists()) fname = "photo" + "-" + generator.nextInt(10000) + ".jpg";
                // Re-drawing on a collision keeps an existing photo from being overwritten. The
                // name space has 10000 values, so the loop slows as the folder fills.
                File imageFile = new File(root, fname);

                try (FileOutputStream out = new FileOutputStream(imageFile)) {
                    if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    Toast.makeText(ActivityVwagen.this, getString(R.string.saved), Toast.LENGTH_SHORT).show();

                } catch (final Exception e) {
                }

                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // Uses the same root and fname as imageFile, so the scan targets the file just
                // written, or attempted.
                intent.setData(Uri.fromFile(new File(root, fname)));
                sendBroadcast(intent);

                break;
            case R.id.btn_fon:
                // Whatever the preview shows, including the default image set in onCreate, becomes
                // the wallpaper.
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    // setBitmap can throw IOException. It is swallowed, and the confirmation toast
                    // appears only when the call returns normally.
                    wallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(ActivityVwagen.this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();


                } catch (IOException ignored) {

                }

                break;
        }

    }


}
