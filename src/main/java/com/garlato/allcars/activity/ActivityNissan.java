/*
 * Shows one car model's photos, which ship inside the app's assets, and lets the user preview one
 * large, save it to external storage, set it as wallpaper, or share it. onCreate reads the "item"
 * extra and maps it to an asset subfolder and a toolbar title. It then decodes every file in that
 * folder into a strip of tappable thumbnails, and tapping one swaps the large preview. A tap also
 * reveals the button row and sets isImageSeted, which the share menu action checks before sharing.
 * Save, wallpaper and share all read the preview view's drawing cache, not the original asset
 * bitmaps.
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

/**
 * Implementing View.OnClickListener lets onClick serve the save and wallpaper buttons registered
 * in onCreate; the toolbar's back arrow uses its own anonymous listener instead.
 */
public class ActivityNissan extends AppCompatActivity implements View.OnClickListener {

    /**
     * Banner loaded once in onCreate with a default request and not touched again.
     */
    AdView adView;
    /**
     * Large preview whose rendered pixels, read through its drawing cache, are the source for
     * saving, sharing and setting the wallpaper.
     */
    ImageView playImage;
    /**
     * Gates the share action; only a thumbnail tap sets it to true, and nothing sets it back to
     * false.
     */
    private boolean isImageSeted = false;
    /**
     * Raw "item" extra, matched below with exact, case-sensitive equals against each known name.
     */
    String item;
    /**
     * Asset subfolder relative to the assets root; assigned only when extras exist and item equals
     * one of the names checked in onCreate.
     */
    private String galleryDirectoryName;
    Toolbar toolbar;
    TextView toolbarTitle;
    Button btnsave, btnfon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view looked up below comes from this layout, so the ids must exist in it.
        setContentView(R.layout.activity_detail);
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This styles the toolbar's own title, while the model name shown to the user is written
        // into the separate toolbarTitle TextView.
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow just finishes this activity, returning to whatever screen started
                // it.
                finish();
            }
        });
        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);
        playImage = findViewById(R.id.displayImage);
        // Thumbnail container, final because the click listeners created inside the loop below
        // capture it.
        final LinearLayout layout = findViewById(R.id.mygallery1);
        // Button row made visible by the first thumbnail tap; final for the same capture reason as
        // layout.
        final LinearLayout ll = findViewById(R.id.ll_btn);

        // Without extras no branch runs, so item and galleryDirectoryName keep their initial null
        // values.
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            item = extras.getString("item");

            // Each check is a separate if rather than else-if, so every comparison runs, but the
            // names are distinct and at most one branch matches; folder names are lowercase and
            // sometimes shortened, e.g. "Pathfinder" maps to "pathf".
            if (item.equals("350Z"))
            {
                galleryDirectoryName = "Nissan/350z";
                toolbarTitle.setText("Nissan 350Z");

            }

            if (item.equals("370Z"))
            {
                galleryDirectoryName = "Nissan/370z";
                toolbarTitle.setText("Nissan 370Z");

            }

            if (item.equals("AD"))
            {
                galleryDirectoryName = "Nissan/ad";
                toolbarTitle.setText("Nissan AD");

            }

            if (item.equals("Almera"))
            {
                galleryDirectoryName = "Nissan/almera";
                toolbarTitle.setText("Nissan Almera");

            }

            if (item.equals("Almera Classic"))
            {
                galleryDirectoryName = "Nissan/almeracl";
                toolbarTitle.setText("Nissan Almera Classic");

            }

            if (item.equals("Almera Tino"))
            {
                galleryDirectoryName = "Nissan/almeratino";
                toolbarTitle.setText("Nissan Almera Tino");

            }

            if (item.equals("Altima"))
            {
                galleryDirectoryName = "Nissan/altima";
                toolbarTitle.setText("Nissan Altima");

            }

            // Year variants get their own folder but share the plain title: "Altima (2016)" loads
            // the "altima(2016)" subfolder while the title omits the year, the same as for
            // "Altima".
            if (item.equals("Altima (2016)"))
            {
                galleryDirectoryName = "Nissan/altima(2016)";
                toolbarTitle.setText("Nissan Altima");

            }

            if (item.equals("Armada"))
            {
                galleryDirectoryName = "Nissan/armada";
                toolbarTitle.setText("Nissan Armada");

            }

            if (item.equals("Armada (2016)"))
            {
                galleryDirectoryName = "Nissan/armada(2016)";
                toolbarTitle.setText("Nissan Armada");

            }

            if (item.equals("Bluebird Sylphy"))
            {
                galleryDirectoryName = "Nissan/bluebird";
                toolbarTitle.setText("Nissan Bluebird Sylphy");

            }

            if (item.equals("Cima"))
            {
                galleryDirectoryName = "Nissan/cima";
                toolbarTitle.setText("Nissan Cima");

            }

            if (item.equals("Clipper"))
            {
                galleryDirectoryName = "Nissan/clipper";
                toolbarTitle.setText("Nissan Clipper");

            }

            if (item.equals("Cube"))
            {
                galleryDirectoryName = "Nissan/cube";
                toolbarTitle.setText("Nissan Cube");

            }

            if (item.equals("Dualis"))
            {
                galleryDirectoryName = "Nissan/dualis";
                toolbarTitle.setText("Nissan Dualis");

            }

            if (item.equals("Elgrand"))
            {
                galleryDirectoryName = "Nissan/elgrand";
                toolbarTitle.setText("Nissan Elgrand");

            }

            if (item.equals("Fairlady Z"))
            {
                galleryDirectoryName = "Nissan/fairlady";
                toolbarTitle.setText("Nissan Fairlady Z");

            }

            if (item.equals("Fuga"))
            {
                galleryDirectoryName = "Nissan/fuga";
                toolbarTitle.setText("Nissan Fuga");

            }

            if (item.equals("GT-R"))
            {
                galleryDirectoryName = "Nissan/gtr";
                toolbarTitle.setText("Nissan GT-R");

            }

            if (item.equals("GT-R (2016)"))
            {
                galleryDirectoryName = "Nissan/gtr(2016)";
                toolbarTitle.setText("Nissan GT-R");

            }

            if (item.equals("Juke"))
            {
                galleryDirectoryName = "Nissan/juke";
                toolbarTitle.setText("Nissan Juke");

            }

            if (item.equals("Lafesta"))
            {
                galleryDirectoryName = "Nissan/lafesta";
                toolbarTitle.setText("Nissan Lafesta");

            }

            if (item.equals("March"))
            {
                galleryDirectoryName = "Nissan/march";
                toolbarTitle.setText("Nissan March");

            }

            if (item.equals("Maxima"))
            {
                galleryDirectoryName = "Nissan/maxima";
                toolbarTitle.setText("Nissan Maxima");

            }

            if (item.equals("Maxima (2016)"))
            {
                galleryDirectoryName = "Nissan/maxima(2016)";
                toolbarTitle.setText("Nissan Maxima");

            }

            if (item.equals("Micra"))
            {
                galleryDirectoryName = "Nissan/micra";
                toolbarTitle.setText("Nissan Micra");

            }

            if (item.equals("Micra (2017)"))
            {
                galleryDirectoryName = "Nissan/micra(2017)";
                toolbarTitle.setText("Nissan Micra");

            }

            if (item.equals("Moco"))
            {
                galleryDirectoryName = "Nissan/moco";
                toolbarTitle.setText("Nissan Moco");

            }

            if (item.equals("Murano"))
            {
                galleryDirectoryName = "Nissan/murano";
                toolbarTitle.setText("Nissan Murano");

            }

            if (item.equals("Murano (2015)"))
            {
                galleryDirectoryName = "Nissan/murano(2015)";
                toolbarTitle.setText("Nissan Murano");

            }

            if (item.equals("Navara"))
            {
                galleryDirectoryName = "Nissan/navara";
                toolbarTitle.setText("Nissan Navara");

            }

            if (item.equals("Note"))
            {
                galleryDirectoryName = "Nissan/note";
                toolbarTitle.setText("Nissan Note");

            }

            if (item.equals("NP300"))
            {
                galleryDirectoryName = "Nissan/np300";
                toolbarTitle.setText("Nissan NP300");

            }

            if (item.equals("NV200"))
            {
                galleryDirectoryName = "Nissan/nv200";
                toolbarTitle.setText("Nissan NV200");

            }

            if (item.equals("Otti (Dayz)"))
            {
                galleryDirectoryName = "Nissan/otti";
                toolbarTitle.setText("Nissan Otti (Dayz)");

            }

            if (item.equals("Pathfinder"))
            {
                galleryDirectoryName = "Nissan/pathf";
                toolbarTitle.setText("Nissan Pathfinder");

            }

            if (item.equals("Pathfinder (2017)"))
            {
                galleryDirectoryName = "Nissan/pathfinder(2017)";
                toolbarTitle.setText("Nissan Pathfinder");

            }

            if (item.equals("Patrol"))
            {
                galleryDirectoryName = "Nissan/patrol";
                toolbarTitle.setText("Nissan Patrol");

            }

            if (item.equals("Pixo"))
            {
                galleryDirectoryName = "Nissan/pixo";
                toolbarTitle.setText("Nissan Pixo");

            }

            if (item.equals("Presage"))
            {
                galleryDirectoryName = "Nissan/presage";
                toolbarTitle.setText("Nissan Presage");

            }

            if (item.equals("President"))
            {
                galleryDirectoryName = "Nissan/president";
                toolbarTitle.setText("Nissan President");

            }

            if (item.equals("Primera"))
            {
                galleryDirectoryName = "Nissan/primera";
                toolbarTitle.setText("Nissan Primera");

            }

            if (item.equals("Pulsar (2016)"))
            {
                galleryDirectoryName = "Nissan/pulsar(2016)";
                toolbarTitle.setText("Nissan Pulsar");

            }

            if (item.equals("Qashqai"))
            {
                galleryDirectoryName = "Nissan/qashqai";
                toolbarTitle.setText("Nissan Qashqai");

            }

            if (item.equals("Qashqai (2017)"))
            {
                galleryDirectoryName = "Nissan/qashqai(2017)";
                toolbarTitle.setText("Nissan Qashqai");

            }

            if (item.equals("Quest"))
            {
                galleryDirectoryName = "Nissan/quest";
                toolbarTitle.setText("Nissan Quest");

            }

            if (item.equals("Rogue"))
            {
                galleryDirectoryName = "Nissan/rogue";
                toolbarTitle.setText("Nissan Rogue");

            }

            if (item.equals("Roox"))
            {
                galleryDirectoryName = "Nissan/roox";
                toolbarTitle.setText("Nissan Roox");

            }

            if (item.equals("Sentra"))
            {
                galleryDirectoryName = "Nissan/sentra";
                toolbarTitle.setText("Nissan Sentra");

            }

            if (item.equals("Serena"))
            {
                galleryDirectoryName = "Nissan/serena";
                toolbarTitle.setText("Nissan Serena");

            }

            if (item.equals("Skyline"))
            {
                galleryDirectoryName = "Nissan/skyline";
                toolbarTitle.setText("Nissan Skyline");

            }

            if (item.equals("Skyline (2016)"))
            {
                galleryDirectoryName = "Nissan/skyline(2016)";
                toolbarTitle.setText("Nissan Skyline");

            }

            if (item.equals("Skyline Crossover"))
            {
                galleryDirectoryName = "Nissan/skylinecross";
                toolbarTitle.setText("Nissan Skyline Crossover");

            }

            if (item.equals("Stagea"))
            {
                galleryDirectoryName = "Nissan/stagea";
                toolbarTitle.setText("Nissan Stagea");

            }

            if (item.equals("Sunny"))
            {
                galleryDirectoryName = "Nissan/sunny";
                toolbarTitle.setText("Nissan Sunny");

            }

            if (item.equals("Teana"))
            {
                galleryDirectoryName = "Nissan/teana";
                toolbarTitle.setText("Nissan Teana");

            }

            if (item.equals("Terrano"))
            {
                galleryDirectoryName = "Nissan/terrano";
                toolbarTitle.setText("Nissan Terrano");

            }

            if (item.equals("Tiida"))
            {
                galleryDirectoryName = "Nissan/tiida";
                toolbarTitle.setText("Nissan Tiida");

            }

            if (item.equals("Tiida (2016)"))
            {
                galleryDirectoryName = "Nissan/tiida(2016)";
                toolbarTitle.setText("Nissan Tiida");

            }

            if (item.equals("Titan"))
            {
                galleryDirectoryName = "Nissan/titan";
                toolbarTitle.setText("Nissan Titan");

            }

            if (item.equals("Titan (2016)"))
            {
                galleryDirectoryName = "Nissan/titan(2016)";
                toolbarTitle.setText("Nissan Titan");

            }

            if (item.equals("Versa"))
            {
                galleryDirectoryName = "Nissan/versa";
                toolbarTitle.setText("Nissan Versa");

            }

            if (item.equals("Versa (2015)"))
            {
                galleryDirectoryName = "Nissan/versa(2015)";
                toolbarTitle.setText("Nissan Versa");

            }

            if (item.equals("Wingroad"))
            {
                galleryDirectoryName = "Nissan/wingroad";
                toolbarTitle.setText("Nissan Wingroad");

            }

            if (item.equals("X-Terra"))
            {
                galleryDirectoryName = "Nissan/xterra";
                toolbarTitle.setText("Nissan X-Terra");

            }

            if (item.equals("X-Trail"))
            {
                galleryDirectoryName = "Nissan/xtrail";
                toolbarTitle.setText("Nissan X-Trail");

            }

            if (item.equals("X-Trail (2016)"))
            {
                galleryDirectoryName = "Nissan/xtrail(2016)";
                toolbarTitle.setText("Nissan X-Trail");

            }




        }
        // An IOException partway through stops the loop and is ignored, so thumbnails already
        // added stay on screen and no message is shown.
        try {
            // AssetManager.list returns bare file names within the folder, which is why the folder
            // and a "/" are prefixed when opening each one.
            for (final String name : getAssets().list(galleryDirectoryName)) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + name);
                // Each bitmap is decoded at full size and stays referenced by its thumbnail and
                // its click listener for the life of the activity.
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // The preview is overwritten on every pass, so after the loop it shows the last
                // listed file, while isImageSeted is still false.
                playImage.setImageBitmap(bitmap);



                ImageView imageView = new ImageView(getApplicationContext());
                // These LayoutParams values are raw pixels, not density-independent units, so
                // every thumbnail is 350 by 225 px; the padding of 10 px left and right and 70 px
                // top and bottom falls inside that box.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // bitmap is final and new on each iteration, so every listener restores its own
                // thumbnail's image rather than the last one decoded.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);

                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;

                    }
                });
                // Thumbnails are appended in the order AssetManager.list returned the names.
                layout.addView(imageView);

            }
        } catch (IOException e) {
        }

    }







    public boolean onCreateOptionsMenu(Menu menu) {
        // The gallery_main menu supplies the share item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }



    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.share:
                // Until a thumbnail is tapped this branch shows the toast, even though the preview
                // already displays the last image from onCreate.
                if(isImageSeted){
                    shareAsImage();
                }
                else {
                    Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                break;
        }

        // Even after handling share, the call still passes to the superclass, and its return value
        // is the result.
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {
        // With the cache enabled, getDrawingCache returns a bitmap of the view as drawn, including
        // its padding and scaling, not the decoded asset.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        // The folder name starts with a dot, so shared copies land in a separate directory from
        // saved ones and are hidden by the usual file system convention; mkdirs reports false for
        // a folder that already exists, and that result is ignored.
        File folder = new File(Environment.getExternalStorageDirectory().toString() + "/."+getString(R.string.app_name));
        folder.mkdirs();

        Random random = new Random();
        // nextInt(10000) gives 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. With
        // only 10000 possible names, a repeated number is drawn again.
        final String fileName = "photo-" + random.nextInt(10000) + ".jpg";
        File file = new File(folder, fileName);
        while (file.exists()) file = new File(folder, "photo-" + random.nextInt(10000) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality is 100, the highest JPEG setting. A failed write ends the method before the
            // scan broadcast and share.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // The cache is switched off on this early return too, matching the normal path at the
            // end of the method.
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // Asks the media scanner to index the new file so gallery apps can see it.
        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // The authority is the package name plus a fixed suffix; it must equal the authority of a
        // FileProvider declared for the app, and the folder must lie within that provider's
        // configured paths, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("image/jpeg");

        // setFlags replaces any flags already set; API 21 and newer open the chooser as its own
        // document in recents, while older versions get the flag that clears the chooser when the
        // task is reset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // startActivity returns without waiting, which is fine because the file was fully written
        // and flushed above.
        startActivity(Intent.createChooser(share, getString(R.string.share)));
        playImage.setDrawingCacheEnabled(false);
    }


    @Override
    public void onClick(View v) {
        // Only the two button ids are handled; a click from any other view falls through and does
        // nothing.
        switch (v.getId()) {
            case R.id.btn_save:
                // Saving uses the same naming scheme as sharing.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                // Same layout as the share folder but without the leading dot, so saved photos sit
                // in a visible directory named after the app.
                File folder = new File(Environment.getExternalStorageDirectory().toString() + "/"+getString(R.string.app_name));
                folder.mkdirs();
                Random random = new Random();
                String fileName = "photo-" + random.nextInt(10000) + ".jpg";
                while (new File(folder, fileName).exists()) fileName = "photo-" + random.nextInt(10000) + ".jpg";
                // The File is built only after the loop, from whichever free name it settled on.
                File file = new File(folder, fileName);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // The toast appears only when writing finished without an exception.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {

                }

                // Unlike the share path, this scan request follows the try block, so it is sent
                // whether or not the write succeeded.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(folder, fileName)));
                sendBroadcast(intent);
                break;

            case R.id.btn_fon:

                // The wallpaper also comes from the drawing cache, so the preview's padding and
                // scaling are part of the image handed to WallpaperManager.
                playImage.setDrawingCacheEnabled(true);
                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());

                try {
                    // setBitmap reports failure by throwing IOException, which is ignored here, so
                    // the confirmation toast appears only on success.
                    myWallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {

                }


                break;

        }

    }
}
