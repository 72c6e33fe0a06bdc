/*
 * Displays a gallery of bundled asset photos for one Mazda model chosen by the "item" intent
 * extra, and lets the user share, save or set as wallpaper the picture shown in the large image
 * view. onCreate maps the extra to an asset directory and a toolbar title, decodes every file in
 * that directory into a bitmap, and adds one clickable thumbnail per bitmap to the gallery layout.
 * Tapping a thumbnail copies its bitmap into the large view, reveals the button row and sets
 * isImageSeted, which the share menu item checks before calling shareAsImage. Share, save and
 * wallpaper all read the large view's drawing cache, so they act on the picture as rendered there
 * rather than on the asset file.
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

public class ActivityMazda extends AppCompatActivity implements View.OnClickListener{
    ImageView playImage;

    TextView toolbarTitle;
    Toolbar toolbar;
    /**
     * Becomes true only after a thumbnail tap; until then the share item answers with a toast,
     * even though the large view already shows the last decoded photo.
     */
    private boolean isImageSeted = false;
    /**
     * Asset-relative directory such as Mazda/cx5, chosen from the item extra and listed in
     * onCreate.
     */
    private String galleryDirectoryName;

    String item;
    Button btnsave, btnfon;
    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        adView = this.findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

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
        LinearLayout myGallery = findViewById(R.id.mygallery1);
        LinearLayout ll = findViewById(R.id.ll_btn);


        // The extra is compared with fixed labels; the ifs are independent, but the labels are
        // distinct, so at most one of them assigns the directory and title.
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // A label with a year, like "2 (2016)", gets the same title "Mazda 2" as the plain
            // label but loads its own directory, Mazda/2(2016).
            if (item.equals("2")){galleryDirectoryName = "Mazda/2"; toolbarTitle.setText("Mazda 2");}
            if (item.equals("2 (2016)")){galleryDirectoryName = "Mazda/2(2016)"; toolbarTitle.setText("Mazda 2");}
            if (item.equals("3")){galleryDirectoryName = "Mazda/3"; toolbarTitle.setText("Mazda 3");}
            if (item.equals("3 (2017)")){galleryDirectoryName = "Mazda/3(2017)"; toolbarTitle.setText("Mazda 3");}
            if (item.equals("5")){galleryDirectoryName = "Mazda/5"; toolbarTitle.setText("Mazda 5");}
            if (item.equals("6")){galleryDirectoryName = "Mazda/6"; toolbarTitle.setText("Mazda 6");}
            if (item.equals("6 (2016)")){galleryDirectoryName = "Mazda/6(2016)"; toolbarTitle.setText("Mazda 6");}
            if (item.equals("Atenza")){galleryDirectoryName = "Mazda/atenza"; toolbarTitle.setText("Mazda Atenza");}
            if (item.equals("Axela")){galleryDirectoryName = "Mazda/axela"; toolbarTitle.setText("Mazda Axela");}
            if (item.equals("Biante")){galleryDirectoryName = "Mazda/biante"; toolbarTitle.setText("Mazda Biante");}
            if (item.equals("BT-50")){galleryDirectoryName = "Mazda/bt50"; toolbarTitle.setText("Mazda BT-50");}
            if (item.equals("BT-50 (2016)")){galleryDirectoryName = "Mazda/bt50(2016)"; toolbarTitle.setText("Mazda BT-50");}
            if (item.equals("Carol")){galleryDirectoryName = "Mazda/carol"; toolbarTitle.setText("Mazda Carol");}
            // CX-3 has a single label here, and it loads the cx3(2016) directory.
            if (item.equals("CX-3")){galleryDirectoryName = "Mazda/cx3(2016)"; toolbarTitle.setText("Mazda CX-3");}
            if (item.equals("CX-5")){galleryDirectoryName = "Mazda/cx5"; toolbarTitle.setText("Mazda CX-5");}
            if (item.equals("CX-5 (2017)")){galleryDirectoryName = "Mazda/cx5(2017)"; toolbarTitle.setText("Mazda CX-5");}
            if (item.equals("CX-7")){galleryDirectoryName = "Mazda/cx7"; toolbarTitle.setText("Mazda CX-7");}
            if (item.equals("CX-9")){galleryDirectoryName = "Mazda/cx9"; toolbarTitle.setText("Mazda CX-9");}
            if (item.equals("CX-9 (2016)")){galleryDirectoryName = "Mazda/cx9(2016)"; toolbarTitle.setText("Mazda CX-9");}
            if (item.equals("Demio")){galleryDirectoryName = "Mazda/demio"; toolbarTitle.setText("Mazda Demio");}
            if (item.equals("Demio (2016)")){galleryDirectoryName = "Mazda/demio(2016)"; toolbarTitle.setText("Mazda Demio");}
            if (item.equals("MPV")){galleryDirectoryName = "Mazda/mpv"; toolbarTitle.setText("Mazda MPV");}
            if (item.equals("MX-5")){galleryDirectoryName = "Mazda/mx5"; toolbarTitle.setText("Mazda MX-5");}
            if (item.equals("MX-5 (2016)")){galleryDirectoryName = "Mazda/mx5(2016)"; toolbarTitle.setText("Mazda MX-5");}
            if (item.equals("Premacy")){galleryDirectoryName = "Mazda/premacy"; toolbarTitle.setText("Mazda Premacy");}
            if (item.equals("Roadster")){galleryDirectoryName = "Mazda/roadster"; toolbarTitle.setText("Mazda Roadster");}
            if (item.equals("RX-8")){galleryDirectoryName = "Mazda/rx8"; toolbarTitle.setText("Mazda RX-8");}
            if (item.equals("Spiano")){galleryDirectoryName = "Mazda/spiano"; toolbarTitle.setText("Mazda Spiano");}
            if (item.equals("Tribute")){galleryDirectoryName = "Mazda/tribute"; toolbarTitle.setText("Mazda Tribute");}
            if (item.equals("Verisa")){galleryDirectoryName = "Mazda/verisa"; toolbarTitle.setText("Mazda Verisa");}
        }
        // An IOException from list or open ends the loop; thumbnails already added stay and the
        // error is dropped.
        try {
            // list returns bare entry names, so each is joined back to the directory with "/"
            // before opening.
            String[] list = getAssets().list(galleryDirectoryName);
            for (String temp: list) {
                InputStream inputStream = getAssets().open(galleryDirectoryName+"/"+temp);
                final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // Setting the large view on every pass leaves it showing the last file in listing
                // order once the loop ends; this preview does not set isImageSeted.
                playImage.setImageBitmap(bitmap);

                ImageView imageView = new ImageView(getApplicationContext());
                // Thumbnails are a fixed 350 by 225 pixels, cropped to fill; the 70 px top and
                // bottom padding leaves 225 - 140 = 85 px of height for the picture.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(350, 225);
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // The listener captures this iteration's bitmap, so each thumbnail restores its
                // own photo, and the same Bitmap object backs both views.
                imageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                myGallery.addView(imageView);
            }
        } catch (IOException e) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share runs only after a thumbnail tap; any other item just goes to the superclass.
        if( item.getItemId() == R.id.share ){
            if(isImageSeted){
                shareAsImage();
            }else{
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage(){
        // With the cache enabled, getDrawingCache returns a bitmap of the view as drawn, padding
        // included.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        String root = Environment.getExternalStorageDirectory().toString();
        // The leading dot puts shared copies in a directory separate from the one btn_save writes
        // to.
        File myDir = new File(root + "/."+getString(R.string.app_name));
        myDir.mkdirs();
        Random generator = new Random();
        // n ranges from 0 to 9999, giving names photo-0.jpg to photo-9999.jpg. A name already in
        // use is drawn again.
        int n = 10000;
        n = generator.nextInt(n);
        String fname = "photo"+ "-"+ n +".jpg";
        while (new File(myDir, fname).exists()) fname = "photo"+ "-"+ generator.nextInt(10000) +".jpg";
        File file = new File (myDir, fname);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A false return from compress is turned into an exception, so a failed encode skips
            // the scan and the share.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }
        // Asks the media scanner to index the new file.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file)));
        // Share targets receive a content URI from FileProvider rather than the file path; the
        // authority string must match the provider's registered authority, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT is the API 21 name for the same flag value as
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET, so both branches request the same behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        // Like the failure path above, this exit turns the cache off again after the bitmap has
        // been used.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_save:
                // Save uses the same random-name scheme as shareAsImage, but its directory name
                // has no leading dot.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                String root = Environment.getExternalStorageDirectory().toString();
                File myDir = new File(root + "/"+getString(R.string.app_name));
                myDir.mkdirs();
                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String fname = "photo"+ "-"+ n +".jpg";
                while (new File(myDir, fname).exists()) fname = "photo"+ "-"+ generator.nextInt(10000) +".jpg";
                File file = new File (myDir, fname);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // The toast appears only when compress and flush both succeed.
                    Toast.makeText(ActivityMazda.this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {

                }
                // The scan request is sent after the try, whatever the write's outcome.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(new File(myDir,fname));
                intent.setData(uri);
                sendBroadcast(intent);
                break;
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    // The wallpaper is the large view's rendered image, including its 5 px side
                    // padding; the toast appears only if setBitmap does not throw.
                    wallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(ActivityMazda.this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {

                }
                break;
        }
    }
}
