/*
 * Shows a photo gallery for one of many car models, selected by the "item" intent extra, with
 * images loaded from an asset subfolder. onCreate runs the extra through a chain of string
 * comparisons to pick the folder and the toolbar title. It then decodes each file into a clickable
 * thumbnail, which copies its bitmap into the large preview and reveals the button bar.
 * isImageSeted, set by those taps, is the only state the share menu checks. Sharing, saving and
 * setting the wallpaper all snapshot the preview through its drawing cache, and sharing and saving
 * each write a randomly named JPEG to external storage.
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

public class ActivityPeugeot extends AppCompatActivity implements View.OnClickListener {
    /**
     * The large preview; every export path reads its drawing cache rather than a stored bitmap.
     */
    ImageView playImage;
    Button btnsave;
    Button btnfon;
    AdView adView;
    Toolbar toolbar;
    /**
     * The raw value of the "item" extra, kept in a field although only onCreate reads it.
     */
    String item;
    /**
     * Set to true by any thumbnail tap and never reset, so a single tap enables sharing for the
     * rest of the activity's life.
     */
    private boolean isImageSeted = false;
    /**
     * Path relative to the assets root, made of a brand folder plus a model subfolder, and
     * assigned only when the extra equals one of the keys below.
     */
    private String galleryDirectoryName;
    TextView toolbarTitle;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        adView = findViewById(R.id.adView_banner);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // finish() ends this activity, so the back arrow returns to the previous screen in the
        // back stack.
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
        final LinearLayout mygallery = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);

        // getExtras returns null when the intent carries no extras; then no key is matched and no
        // folder is chosen here.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            item = b.getString("item");
            // Every key is tested by its own if, not else-if, so all 31 comparisons run; at most
            // one can match because the keys are distinct strings. Matching is exact, so "108"
            // alone matches nothing, since only "108 (2016)" is listed.
            if (item.equals("107")) {
                galleryDirectoryName = "Peugeot/107";
                toolbarTitle.setText("Peugeot 107");
            }
            // The key has a space before the year but the folder name does not, so "108 (2016)"
            // maps to the "108(2016)" subfolder, and the title leaves the year out.
            if (item.equals("108 (2016)")) {
                galleryDirectoryName = "Peugeot/108(2016)";
                toolbarTitle.setText("Peugeot 108");
            }
            if (item.equals("1007")) {
                galleryDirectoryName = "Peugeot/1007";
                toolbarTitle.setText("Peugeot 1007");
            }
            if (item.equals("206")) {
                galleryDirectoryName = "Peugeot/206";
                toolbarTitle.setText("Peugeot 206");
            }
            if (item.equals("207")) {
                galleryDirectoryName = "Peugeot/207";
                toolbarTitle.setText("Peugeot 207");
            }
            if (item.equals("208")) {
                galleryDirectoryName = "Peugeot/208";
                toolbarTitle.setText("Peugeot 208");
            }
            if (item.equals("2008")) {
                galleryDirectoryName = "Peugeot/2008";
                toolbarTitle.setText("Peugeot 2008");
            }
            // A year-suffixed key and its plain twin, here "2008" and "2008 (2017)", get the same
            // toolbar title but separate asset folders, so only the folder tells them apart.
            if (item.equals("2008 (2017)")) {
                galleryDirectoryName = "Peugeot/2008(2017)";
                toolbarTitle.setText("Peugeot 2008");
            }
            if (item.equals("301")) {
                galleryDirectoryName = "Peugeot/301";
                toolbarTitle.setText("Peugeot 301");
            }
            if (item.equals("301 (2017)")) {
                galleryDirectoryName = "Peugeot/301(2017)";
                toolbarTitle.setText("Peugeot 301");
            }
            if (item.equals("307")) {
                galleryDirectoryName = "Peugeot/307";
                toolbarTitle.setText("Peugeot 307");
            }
            if (item.equals("308")) {
                galleryDirectoryName = "Peugeot/308";
                toolbarTitle.setText("Peugeot 308");
            }
            if (item.equals("3008")) {
                galleryDirectoryName = "Peugeot/3008";
                toolbarTitle.setText("Peugeot 3008");
            }
            if (item.equals("3008 (2016)")) {
                galleryDirectoryName = "Peugeot/3008(2016)";
                toolbarTitle.setText("Peugeot 3008");
            }
            if (item.equals("407")) {
                galleryDirectoryName = "Peugeot/407";
                toolbarTitle.setText("Peugeot 407");
            }
            if (item.equals("4007")) {
                galleryDirectoryName = "Peugeot/4007";
                toolbarTitle.setText("Peugeot 4007");
            }
            if (item.equals("408")) {
                galleryDirectoryName = "Peugeot/408";
                toolbarTitle.setText("Peugeot 408");
            }
            if (item.equals("408 (2017)")) {
                galleryDirectoryName = "Peugeot/408(2017)";
                toolbarTitle.setText("Peugeot 408");
            }
            if (item.equals("4008")) {
                galleryDirectoryName = "Peugeot/4008";
                toolbarTitle.setText("Peugeot 4008");
            }
            if (item.equals("508")) {
                galleryDirectoryName = "Peugeot/508";
                toolbarTitle.setText("Peugeot 508");
            }
            if (item.equals("5008")) {
                galleryDirectoryName = "Peugeot/5008";
                toolbarTitle.setText("Peugeot 5008");
            }
            if (item.equals("5008 (2017)")) {
                galleryDirectoryName = "Peugeot/5008(2017)";
                toolbarTitle.setText("Peugeot 5008");
            }
            if (item.equals("607")) {
                galleryDirectoryName = "Peugeot/607";
                toolbarTitle.setText("Peugeot 607");
            }
            if (item.equals("807")) {
                galleryDirectoryName = "Peugeot/807";
                toolbarTitle.setText("Peugeot 807");
            }
            // Named models use lowercase folder names, and this one an abbreviated "btep", so a
            // new key's folder must be spelled exactly as its asset directory is.
            if (item.equals("Bipper Tepee")) {
                galleryDirectoryName = "Peugeot/btep";
                toolbarTitle.setText("Peugeot Bipper Tepee");
            }
            if (item.equals("Expert (2016)")) {
                galleryDirectoryName = "Peugeot/expert(2016)";
                toolbarTitle.setText("Peugeot Expert");
            }
            // Keys are compared case-sensitively, so "iOn (2016)" must arrive with exactly this
            // capitalisation.
            if (item.equals("iOn (2016)")) {
                galleryDirectoryName = "Peugeot/ion(2016)";
                toolbarTitle.setText("Peugeot iOn");
            }
            if (item.equals("Partner")) {
                galleryDirectoryName = "Peugeot/partner";
                toolbarTitle.setText("Peugeot Partner");
            }
            if (item.equals("Partner (2016)")) {
                galleryDirectoryName = "Peugeot/partner(2016)";
                toolbarTitle.setText("Peugeot Partner");
            }
            if (item.equals("RCZ")) {
                galleryDirectoryName = "Peugeot/rcz";
                toolbarTitle.setText("Peugeot RCZ");
            }
            if (item.equals("Traveller (2016)")) {
                galleryDirectoryName = "Peugeot/traveller(2016)";
                toolbarTitle.setText("Peugeot Traveller");
            }
        }

        // list and open throw IOException on a read failure; the empty catch ends the loop there
        // and keeps any thumbnails already added.
        try {
            String[] fileList = getAssets().list(galleryDirectoryName);
            for (String filePath : fileList) {
                InputStream inputStream = getAssets().open(galleryDirectoryName+"/"+filePath);
                final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // Setting the preview on every pass leaves it showing the last file list()
                // returned once the loop finishes.
                playImage.setImageBitmap(bitmap);
                ImageView imageView = new ImageView(getApplicationContext());
                // The fixed 350 by 225 pixel size, less 10 pixels of padding per side and 70 at
                // top and bottom, leaves a 330 by 85 pixel area for the centre-cropped image.
                imageView.setLayoutParams(new android.view.ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // Each listener closes over its own final bitmap, so tapping the nth thumbnail
                // always shows the nth image, whatever later loop passes assign.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        // Once the user picks an image, the preview's padding becomes 5 pixels
                        // left and right, with none top and bottom.
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                mygallery.addView(imageView);
            }
        }catch(IOException e){
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu, which holds the share item, visible.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The share branch does not return early; the superclass result is returned for every
        // item.
        int id = item.getItemId();
        if(id == R.id.share){
            if(isImageSeted) {
                shareAsImage();
            }
            else{
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {
        // With the cache enabled, getDrawingCache renders the preview at its current on-screen
        // size, so the output reflects the view and not the asset's original resolution.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bm = playImage.getDrawingCache();

        // Sharing writes into a dot-prefixed, hidden folder on external storage, apart from the
        // visible folder the save button uses.
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/."
                + getString(R.string.app_name));

        file.mkdirs();

        // Names range from photo-0.jpg to photo-9999.jpg. If a name clashes, another is drawn.
        String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(file, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";

        File file1 = new File(file, fname);

        try (FileOutputStream fileoutputstream = new FileOutputStream(file1)) {
            // A false return from compress is rethrown as IOException, so an encode failure and a
            // write failure both disable the cache and return without sharing.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fileoutputstream)) throw new IOException();
            fileoutputstream.flush();
        }catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // The scan request lets gallery apps index the new file. It is sent only after the write
        // succeeded.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file1)));
        // The authority is the package name plus a fixed suffix; getUriForFile throws
        // IllegalArgumentException unless it names a registered FileProvider whose paths include
        // this file.
        Uri uri1 = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file1);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri1);
        intent.setType("image/jpeg");
        // setFlags overwrites rather than adds, so exactly one of the two flags is set, chosen by
        // the running API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        // The cache is turned off after the chooser has been started. By then the file has
        // already been written.
        playImage.setDrawingCacheEnabled(false);
    }

    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.btn_save:

                // Saving snapshots the preview the same way sharing does, but it writes to a
                // folder without the leading dot.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bm = playImage.getDrawingCache();

                File file = new File(Environment.getExternalStorageDirectory().toString() + "/"
                        + getString(R.string.app_name));

                file.mkdirs();

                // Names use the same random range as sharing; a name already in use is
                // drawn again.
                String fname = "photo-" + new Random().nextInt(10000) + ".jpg";
                while (new File(file, fname).exists()) fname = "photo-" + new Random().nextInt(10000) + ".jpg";

                File file1 = new File(file, fname);

                // try-with-resources closes the stream on every path, and any exception, including
                // the one thrown for a failed compress, is swallowed.
                try (FileOutputStream fileoutputstream = new FileOutputStream(file1)) {
                    if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fileoutputstream)) throw new IOException();
                    fileoutputstream.flush();
                    // The toast appears only if compress and flush complete without an exception.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                }catch (Exception e) {
                }
                // This broadcast lies outside the try, so the scan request goes out for the chosen
                // name even when writing failed.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // Built from the same directory and name as file1, so the scan request names that
                // same path.
                Uri uri1 = Uri.fromFile(new File(file, fname));
                intent.setData(uri1);
                ActivityPeugeot.this.sendBroadcast(intent);

                break;
            case R.id.btn_fon:
                // The wallpaper gets the preview's rendered bitmap. An IOException from setBitmap
                // is ignored, and only a successful call shows the toast.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bg = playImage.getDrawingCache();
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    wallpaperManager.setBitmap(bg);
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                }

                break;
        }
    }
}
