/*
 * Shows a scrollable gallery of pictures for one vehicle model picked by the string extra "item".
 * onCreate maps that key to an asset directory and a toolbar title, decodes each image in the
 * directory into a thumbnail, and shows a tapped thumbnail in a large view. Tapping a thumbnail
 * sets a selection flag and reveals a button row: save writes the large view's rendering as a JPEG
 * to external storage, and the wallpaper button sets that rendering as the device wallpaper. The
 * share menu item works only after such a tap; it writes the same rendering to a dot-prefixed
 * folder and offers it to other apps through a FileProvider URI. The large ImageView is the shared
 * state that all three export paths read through its drawing cache.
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
 * The activity acts as the click listener for both buttons, so onClick tells them apart by view
 * id.
 */
public class ActivityNissan extends AppCompatActivity implements View.OnClickListener {
    Toolbar toolbar;
    TextView toolbarTitle;
    Button btnsave, btnfon;
    ImageView playImage;
    AdView adView;
    /**
     * An assets-relative path chosen in onCreate from the item key; it stays null when there are
     * no extras or when no key matches.
     */
    private String galleryDirectoryName;
    /**
     * Set to true only by a thumbnail tap and never reset, so sharing is refused until the user
     * picks an image, even though the large view already shows the last loaded one.
     */
    private boolean isImageSeted=false;

    /**
     * The raw key from the launching intent, compared verbatim, with case and spacing included,
     * against the fixed keys below.
     */
    String item;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls, which look up views in this layout.
        setContentView(R.layout.activity_detail);

        adView = findViewById(R.id.adView_banner);
        // Builds a default request with no extra targeting for the banner view.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        // The back arrow finishes this activity and returns to whichever screen launched it.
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

        // LLgallery receives the generated thumbnails, and ll is the button row that a thumbnail
        // tap makes visible.
        final LinearLayout LLgallery = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);

        // получаем данные Бандла
        Bundle extras = getIntent().getExtras();
        // проверяем, переданы ли данные
        if (extras != null) {
            item = extras.getString("item");
            // Each key has its own if rather than an else-if, and the keys are distinct, so at
            // most one block runs. When none matches, neither the directory nor the title is set.
            if (item.equals("350Z")) {
            // Paths are relative to the assets root and use a short lowercase form that does not
            // always equal the key, so adding a model needs both an assets folder and its exact
            // path here.
            galleryDirectoryName = "Nissan/350z";
                toolbarTitle.setText("Nissan 350Z");
        }
            if (item.equals("370Z")) {
                galleryDirectoryName = "Nissan/370z";
                toolbarTitle.setText("Nissan 370Z");
            }
            if (item.equals("AD")) {
                galleryDirectoryName = "Nissan/ad";
                toolbarTitle.setText("Nissan AD");
            }
            if (item.equals("Almera")) {
                galleryDirectoryName = "Nissan/almera";
                toolbarTitle.setText("Nissan Almera");
            }
            if (item.equals("Almera Classic")) {
                galleryDirectoryName = "Nissan/almeracl";
                toolbarTitle.setText("Nissan Almera Classic");
            }
            if (item.equals("Almera Tino")) {
                galleryDirectoryName = "Nissan/almeratino";
                toolbarTitle.setText("Nissan Almera Tino");
            }
            if (item.equals("Altima")) {
                galleryDirectoryName = "Nissan/altima";
                toolbarTitle.setText("Nissan Altima");
            }
            // A key with a year in parentheses gets its own directory but the same title as the
            // key without the year, so two entries can show identical titles.
            if (item.equals("Altima (2016)")) {
                galleryDirectoryName = "Nissan/altima(2016)";
                toolbarTitle.setText("Nissan Altima");
            }
            if (item.equals("Armada")) {
                galleryDirectoryName = "Nissan/armada";
                toolbarTitle.setText("Nissan Armada");
            }
            if (item.equals("Armada (2016)")) {
                galleryDirectoryName = "Nissan/armada(2016)";
                toolbarTitle.setText("Nissan Armada");
            }
            if (item.equals("Bluebird Sylphy")) {
                galleryDirectoryName = "Nissan/bluebird";
                toolbarTitle.setText("Nissan Bluebird Sylphy");
            }
            if (item.equals("Cima")) {
                galleryDirectoryName = "Nissan/cima";
                toolbarTitle.setText("Nissan Cima");
            }
            if (item.equals("Clipper")) {
                galleryDirectoryName = "Nissan/clipper";
                toolbarTitle.setText("Nissan Clipper");
            }
            if (item.equals("Cube")) {
                galleryDirectoryName = "Nissan/cube";
                toolbarTitle.setText("Nissan Cube");
            }
            if (item.equals("Dualis")) {
                galleryDirectoryName = "Nissan/dualis";
                toolbarTitle.setText("Nissan Dualis");
            }
            if (item.equals("Elgrand")) {
                galleryDirectoryName = "Nissan/elgrand";
                toolbarTitle.setText("Nissan Elgrand");
            }
            if (item.equals("Fairlady Z")) {
                galleryDirectoryName = "Nissan/fairlady";
                toolbarTitle.setText("Nissan Fairlady Z");
            }
            if (item.equals("Fuga")) {
                galleryDirectoryName = "Nissan/fuga";
                toolbarTitle.setText("Nissan Fuga");
            }
            if (item.equals("GT-R")) {
                galleryDirectoryName = "Nissan/gtr";
                toolbarTitle.setText("Nissan GT-R");
            }
            if (item.equals("GT-R (2016)")) {
                galleryDirectoryName = "Nissan/gtr(2016)";
                toolbarTitle.setText("Nissan GT-R");
            }
            if (item.equals("Juke")) {
                galleryDirectoryName = "Nissan/juke";
                toolbarTitle.setText("Nissan Juke");
            }
            if (item.equals("Lafesta")) {
                galleryDirectoryName = "Nissan/lafesta";
                toolbarTitle.setText("Nissan Lafesta");
            }
            if (item.equals("March")) {
                galleryDirectoryName = "Nissan/march";
                toolbarTitle.setText("Nissan March");
            }
            if (item.equals("Maxima")) {
                galleryDirectoryName = "Nissan/maxima";
                toolbarTitle.setText("Nissan Maxima");
            }
            if (item.equals("Maxima (2016)")) {
                galleryDirectoryName = "Nissan/maxima(2016)";
                toolbarTitle.setText("Nissan Maxima");
            }
            if (item.equals("Micra")) {
                galleryDirectoryName = "Nissan/micra";
                toolbarTitle.setText("Nissan Micra");
            }
            if (item.equals("Micra (2017)")) {
                galleryDirectoryName = "Nissan/micra(2017)";
                toolbarTitle.setText("Nissan Micra");
            }
            if (item.equals("Moco")) {
                galleryDirectoryName = "Nissan/moco";
                toolbarTitle.setText("Nissan Moco");
            }
            if (item.equals("Murano")) {
                galleryDirectoryName = "Nissan/murano";
                toolbarTitle.setText("Nissan Murano");
            }
            if (item.equals("Murano (2015)")) {
                galleryDirectoryName = "Nissan/murano(2015)";
                toolbarTitle.setText("Nissan Murano");
            }
            if (item.equals("Navara")) {
                galleryDirectoryName = "Nissan/navara";
                toolbarTitle.setText("Nissan Navara");
            }
            if (item.equals("Note")) {
                galleryDirectoryName = "Nissan/note";
                toolbarTitle.setText("Nissan Note");
            }
            if (item.equals("NP300")) {
                galleryDirectoryName = "Nissan/np300";
                toolbarTitle.setText("Nissan NP300");
            }
            if (item.equals("NV200")) {
                galleryDirectoryName = "Nissan/nv200";
                toolbarTitle.setText("Nissan NV200");
            }
            if (item.equals("Otti (Dayz)")) {
                galleryDirectoryName = "Nissan/otti";
                toolbarTitle.setText("Nissan Otti (Dayz)");
            }
            if (item.equals("Pathfinder")) {
                galleryDirectoryName = "Nissan/pathf";
                toolbarTitle.setText("Nissan Pathfinder");
            }
            if (item.equals("Pathfinder (2017)")) {
                galleryDirectoryName = "Nissan/pathfinder(2017)";
                toolbarTitle.setText("Nissan Pathfinder");
            }
            if (item.equals("Patrol")) {
                galleryDirectoryName = "Nissan/patrol";
                toolbarTitle.setText("Nissan Patrol");
            }
            if (item.equals("Pixo")) {
                galleryDirectoryName = "Nissan/pixo";
                toolbarTitle.setText("Nissan Pixo");
            }
            if (item.equals("Presage")) {
                galleryDirectoryName = "Nissan/presage";
                toolbarTitle.setText("Nissan Presage");
            }
            if (item.equals("President")) {
                galleryDirectoryName = "Nissan/president";
                toolbarTitle.setText("Nissan President");
            }
            if (item.equals("Primera")) {
                galleryDirectoryName = "Nissan/primera";
                toolbarTitle.setText("Nissan Primera");
            }
            if (item.equals("Pulsar (2016)")) {
                galleryDirectoryName = "Nissan/pulsar(2016)";
                toolbarTitle.setText("Nissan Pulsar");
            }
            if (item.equals("Qashqai")) {
                galleryDirectoryName = "Nissan/qashqai";
                toolbarTitle.setText("Nissan Qashqai");
            }
            if (item.equals("Qashqai (2017)")) {
                galleryDirectoryName = "Nissan/qashqai(2017)";
                toolbarTitle.setText("Nissan Qashqai");
            }
            if (item.equals("Quest")) {
                galleryDirectoryName = "Nissan/quest";
                toolbarTitle.setText("Nissan Quest");
            }
            if (item.equals("Rogue")) {
                galleryDirectoryName = "Nissan/rogue";
                toolbarTitle.setText("Nissan Rogue");
            }
            if (item.equals("Roox")) {
                galleryDirectoryName = "Nissan/roox";
                toolbarTitle.setText("Nissan Roox");
            }
            if (item.equals("Sentra")) {
                galleryDirectoryName = "Nissan/sentra";
                toolbarTitle.setText("Nissan Sentra");
            }
            if (item.equals("Serena")) {
                galleryDirectoryName = "Nissan/serena";
                toolbarTitle.setText("Nissan Serena");
            }
            if (item.equals("Skyline")) {
                galleryDirectoryName = "Nissan/skyline";
                toolbarTitle.setText("Nissan Skyline");
            }
            if (item.equals("Skyline (2016)")) {
                galleryDirectoryName = "Nissan/skyline(2016)";
                toolbarTitle.setText("Nissan Skyline");
            }
            if (item.equals("Skyline Crossover")) {
                galleryDirectoryName = "Nissan/skylinecross";
                toolbarTitle.setText("Nissan Skyline Crossover");
            }
            if (item.equals("Stagea")) {
                galleryDirectoryName = "Nissan/stagea";
                toolbarTitle.setText("Nissan Stagea");
            }
            if (item.equals("Sunny")) {
                galleryDirectoryName = "Nissan/sunny";
                toolbarTitle.setText("Nissan Sunny");
            }
            if (item.equals("Teana")) {
                galleryDirectoryName = "Nissan/teana";
                toolbarTitle.setText("Nissan Teana");
            }
            if (item.equals("Terrano")) {
                galleryDirectoryName = "Nissan/terrano";
                toolbarTitle.setText("Nissan Terrano");
            }
            if (item.equals("Tiida")) {
                galleryDirectoryName = "Nissan/tiida";
                toolbarTitle.setText("Nissan Tiida");
            }
            if (item.equals("Tiida (2016)")) {
                galleryDirectoryName = "Nissan/tiida(2016)";
                toolbarTitle.setText("Nissan Tiida");
            }
            if (item.equals("Titan")) {
                galleryDirectoryName = "Nissan/titan";
                toolbarTitle.setText("Nissan Titan");
            }
            if (item.equals("Titan (2016)")) {
                galleryDirectoryName = "Nissan/titan(2016)";
                toolbarTitle.setText("Nissan Titan");
            }
            if (item.equals("Versa")) {
                galleryDirectoryName = "Nissan/versa";
                toolbarTitle.setText("Nissan Versa");
            }
            if (item.equals("Versa (2015)")) {
                galleryDirectoryName = "Nissan/versa(2015)";
                toolbarTitle.setText("Nissan Versa");
            }
            if (item.equals("Wingroad")) {
                galleryDirectoryName = "Nissan/wingroad";
                toolbarTitle.setText("Nissan Wingroad");
            }
            if (item.equals("X-Terra")) {
                galleryDirectoryName = "Nissan/xterra";
                toolbarTitle.setText("Nissan X-Terra");
            }
            if (item.equals("X-Trail")) {
                galleryDirectoryName = "Nissan/xtrail";
                toolbarTitle.setText("Nissan X-Trail");
            }
            if (item.equals("X-Trail (2016)")) {
                galleryDirectoryName = "Nissan/xtrail(2016)";
                toolbarTitle.setText("Nissan X-Trail");
            }

        }

        // An IOException from listing or opening ends the loop and is swallowed; thumbnails added
        // before the failure stay in the row.
        try {
            for (final String image : getAssets().list(galleryDirectoryName)) {
                // Entry names are joined to the directory with a slash and treated as files
                // directly inside it, with no recursion into subfolders.
                InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + image);
                // Decodes at full size with no sampling. The one bitmap backs both the thumbnail
                // and, after a tap, the large view.
                final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // This is overwritten on every pass, so after the loop the large view shows the
                // last image in listing order; it does not set the selection flag.
                playImage.setImageBitmap(bitmap);
                ImageView images = new ImageView(getApplicationContext());
                // Each thumbnail is a fixed 350 by 225 pixel box. With 10 pixels of padding on the
                // left and right and 70 on the top and bottom, the image area is 330 by 85 pixels,
                // which CENTER_CROP fills by cropping the bitmap.
                images.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                images.setScaleType(ImageView.ScaleType.CENTER_CROP);
                images.setImageBitmap(bitmap);
                images.setPadding(10, 70, 10, 70);
                // The listener captures this iteration's final bitmap, so each thumbnail restores
                // its own image. The tap also replaces the large view's padding and reveals the
                // buttons.
                images.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5,0,5,0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                // Thumbnails are appended in the order the asset listing returns them.
                LLgallery.addView(images);
            }
        } catch (IOException ignored) {
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        // Returning true displays the inflated menu, which holds the share item checked below.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share id is handled here, and the request is turned down with a toast until a
        // thumbnail has been tapped.
        if (item.getItemId() == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        // The superclass result is returned even after share has been handled.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Renders the large view, writes it as a JPEG, asks the media scanner to index it, and then
     * opens a chooser to send it. It is called only from the share menu item, after the selection
     * flag is set.
     */
    public void shareAsImage() {
        // Enabling the cache before getDrawingCache makes the view render into a bitmap, so the
        // saved picture is the view as drawn, padding included, not the original asset.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();

        // The leading dot in front of the app name makes the folder hidden by the usual file-name
        // convention, unlike the folder the save button uses.
        File savePath = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        savePath.mkdirs();
        // nextInt(10000) gives 0 to 9999, for example "photo-42.jpg". If a name repeats, it is
        // drawn again.
        File file = new File(savePath, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (file.exists()) file = new File(savePath, "photo-" + new Random().nextInt(10000) + ".jpg");

        // Try-with-resources closes the stream on every exit path.
        try (FileOutputStream fos = new FileOutputStream(file)) {

            // compress reports failure by returning false, so this turns it into an exception to
            // reach the catch block. A quality of 100 is the JPEG maximum.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
            fos.flush();

        } catch (Exception e) {
            // After any write failure the cache is turned off and the method returns before
            // scanning or sharing.
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // Asks the media scanner to index the new file so gallery apps can find it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // Turns the file path into a content URI. The authority is the package name plus a fixed
        // suffix, and it must match the app's FileProvider declaration for the file to resolve.
        Uri imageUri = FileProvider.getUriForFile(ActivityNissan.this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/jpeg");
        // API 21 is the cut-off: from that level on the intent gets FLAG_ACTIVITY_NEW_DOCUMENT,
        // and below it FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET. setFlags replaces any flags already on
        // the intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // startActivity returns at once, so the cache is released right after the chooser opens,
        // while the file stays on disk for the app that receives it.
        playImage.setDrawingCacheEnabled(false);
    }


    /**
     * Handles the two buttons in the row that appears after a thumbnail tap; any other id does
     * nothing.
     */
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_save:
                // As in sharing, the bitmap is the view's rendering, including the padding set by
                // the thumbnail tap.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();

                // This folder is named after the app without a leading dot, so it is not hidden
                // and gallery apps can show it.
                File savePath = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                savePath.mkdirs();
                // The name is built once and used both for writing and for the scan below, so both
                // refer to the same file. The same 0 to 9999 range and redraw-on-repeat rule as
                // in sharing applies.
                String fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(savePath, fileName).exists()) fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
                File file = new File(savePath, fileName);

                try (FileOutputStream fos = new FileOutputStream(file)) {

                    // A false result from compress becomes an IOException, which skips the toast
                    // and is swallowed by the catch below.
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
                    fos.flush();
                    // The toast appears only when compress and flush both succeed.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                }

                // This runs after the try block however it ended, and it scans the same path that
                // was written.
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scanIntent.setData(Uri.fromFile(new File(savePath, fileName)));
                sendBroadcast(scanIntent);

                break;
            case R.id.btn_fon:
                // The cache is enabled again so getDrawingCache below returns the current
                // rendering of the large view.
                playImage.setDrawingCacheEnabled(true);
                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    Bitmap map = playImage.getDrawingCache();
                    // The view's rendering, not the asset bitmap, becomes the wallpaper. The
                    // success toast appears only when setBitmap does not throw an IOException.
                    myWallpaperManager.setBitmap(map);
                    Toast.makeText(ActivityNissan.this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }
                break;
        }

    }
}
