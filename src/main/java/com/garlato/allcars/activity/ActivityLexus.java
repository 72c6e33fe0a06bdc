/*
 * Shows a picture gallery for one model chosen by the "item" extra. onCreate maps that key to an
 * asset folder and a toolbar title, decodes every image in the folder into a row of thumbnails,
 * and puts each one into the large preview as it loads. Tapping a thumbnail puts its bitmap in the
 * preview, makes ll visible and sets isImageSeted, which the share menu item checks before
 * shareAsImage runs. The save and wallpaper buttons and sharing all read the preview through its
 * drawing cache, so they act on whatever bitmap the preview currently shows.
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

public class ActivityLexus  extends AppCompatActivity implements View.OnClickListener {

    Toolbar toolbar;
    /**
     * Asset folder path relative to the assets root, assigned only when the "item" extra matches
     * one of the keys checked in onCreate.
     */
    private String galleryDirectoryName;
    ImageView playImage;
    /**
     * Becomes true on the first thumbnail tap and is never reset; until then the share action only
     * shows a toast.
     */
    private boolean isImageSeted = false;
    AdView adView;
    String item;
    Button btnsave,btnfon;
    TextView toolbarTitle;

    /**
     * The toolbar, ad banner, buttons and views are found before the extras are read, because the
     * folder loop at the end needs playImage, mygallery and ll already set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        //google ads
        adView = findViewById(R.id.adView_banner);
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

        btnsave=findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);

        btnfon=findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);

        final LinearLayout mygallery = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);

        Bundle bundle = getIntent().getExtras();
        if(bundle!=null)
        {
            item= bundle.getString("item");

            // Each if compares against a different literal, so at most one branch runs even though
            // they are not chained with else.
            if(item.equals("CT"))
            {
                galleryDirectoryName = "Lexus/ct";
                toolbarTitle.setText("Lexus CT");
            }
            if(item.equals("ES"))
            {
                galleryDirectoryName = "Lexus/es";
                toolbarTitle.setText("Lexus ES");
            }
            if(item.equals("GS"))
            {
                galleryDirectoryName = "Lexus/gs";
                toolbarTitle.setText("Lexus GS");
            }
            if(item.equals("GX"))
            {
                galleryDirectoryName = "Lexus/gx";
                toolbarTitle.setText("Lexus GX");
            }
            if(item.equals("HS"))
            {
                galleryDirectoryName = "Lexus/hs";
                toolbarTitle.setText("Lexus HS");
            }
            if(item.equals("IS"))
            {
                galleryDirectoryName = "Lexus/is";
                toolbarTitle.setText("Lexus IS");
            }
            // Dated keys share a title with the plain model: "IS (2017)" loads Lexus/is(2017), but
            // the toolbar still reads "Lexus IS".
            if(item.equals("IS (2017)"))
            {
                galleryDirectoryName = "Lexus/is(2017)";
                toolbarTitle.setText("Lexus IS");
            }
            if(item.equals("LC (2016)"))
            {
                galleryDirectoryName = "Lexus/lc(2016)";
                toolbarTitle.setText("Lexus LC");
            }
            if(item.equals("LFA"))
            {
                galleryDirectoryName = "Lexus/lfa";
                toolbarTitle.setText("Lexus LFA");
            }
            if(item.equals("LS"))
            {
                galleryDirectoryName = "Lexus/ls";
                toolbarTitle.setText("Lexus LS");
            }
            if(item.equals("LX"))
            {
                galleryDirectoryName = "Lexus/lx";
                toolbarTitle.setText("Lexus LX");
            }
            if(item.equals("LX (2015)"))
            {
                galleryDirectoryName = "Lexus/lx(2015)";
                toolbarTitle.setText("Lexus LX");
            }
            if(item.equals("NX"))
            {
                galleryDirectoryName = "Lexus/nx";
                toolbarTitle.setText("Lexus NX");
            }
            if(item.equals("RC"))
            {
                galleryDirectoryName = "Lexus/rc";
                toolbarTitle.setText("Lexus RC");
            }
            if(item.equals("RX"))
            {
                galleryDirectoryName = "Lexus/rx";
                toolbarTitle.setText("Lexus RX");
            }
            if(item.equals("RX (2015)"))
            {
                galleryDirectoryName = "Lexus/rx(2015)";
                toolbarTitle.setText("Lexus RX");
            }
            if(item.equals("SC"))
            {
                galleryDirectoryName = "Lexus/sc";
                toolbarTitle.setText("Lexus SC");
            }
        }

        {
            try {

                // AssetManager.list gives the entry names in the folder, and each is opened as
                // galleryDirectoryName + "/" + name, for example "Lexus/ct/" followed by the file
                // name.
                String[] files = getAssets().list(galleryDirectoryName);
                for (String file : files) {
                    InputStream stream = getAssets().open(galleryDirectoryName + "/" + file);
                    final Bitmap bitmap = BitmapFactory.decodeStream(stream);
                    stream.close();
                    // Every decoded image replaces the preview, so after the loop it shows the
                    // last file listed, while isImageSeted stays false until a tap.
                    playImage.setImageBitmap(bitmap);
                    ImageView img = new ImageView(getApplicationContext());

                    // Thumbnails are fixed at 350 by 225 pixels; with 70 pixels of padding at top
                    // and bottom, only 85 pixels of height remain for the cropped image.
                    img.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                    img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    img.setImageBitmap(bitmap);
                    img.setPadding(10, 70, 10, 70);
                    img.setOnClickListener(new View.OnClickListener() {
                        // The bitmap captured for this thumbnail becomes the preview, which is
                        // what save, wallpaper and share will then capture.
                        @Override
                        public void onClick(View v) {
                            playImage.setImageBitmap(bitmap);
                            playImage.setPadding(5, 0, 5, 0);

                            ll.setVisibility(View.VISIBLE);
                            isImageSeted = true;
                        }
                    });
                    // Thumbnails are appended in the order list returned the names.
                    mygallery.addView(img);
                }

            } catch (IOException e) {

            }

        }
    }

    /**
     * Returning true makes the gallery_main menu appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the share item is handled here; every item still goes on to the superclass, whose
        // result is returned.
        int id = item.getItemId();

        if (id == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Captures the preview from its drawing cache and writes it as a JPEG into a directory named
     * "." plus the app name on external storage. It then announces the file to the media scanner
     * and opens a chooser with a content URI for it. On any write failure it turns the cache off
     * and returns before any broadcast or chooser.
     */
    public void shareAsImage() {
        playImage.setDrawingCacheEnabled(true);
        Bitmap bm = playImage.getDrawingCache();
        File file1 = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        file1.mkdirs();
        Random rand = new Random();
        // N ranges from 0 to 9999. A repeated number is drawn again, so an earlier picture is
        // kept.
        File file = new File(file1, "photo" + "-" + rand.nextInt(10000) + ".jpg");
        while (file.exists()) file = new File(file1, "photo" + "-" + rand.nextInt(10000) + ".jpg");
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            // A false result from compress is turned into an IOException, so it takes the same
            // early return as a stream error.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) throw new IOException();
            fileOutputStream.flush();

        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // The scan broadcast uses a plain file URI, while the share intent below carries a content
        // URI.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        sendBroadcast(intent);

        // FileProvider.getUriForFile only succeeds when this authority and the file's directory
        // are declared for a FileProvider in the app.
        Uri uriImage = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uriImage);
        shareIntent.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // The cache is turned off only after the chooser has been started.
        playImage.setDrawingCacheEnabled(false);
    }

    /**
     * Handles both buttons. btn_save writes into a directory named after the app with no leading
     * dot, separate from the copies made for sharing.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            case R.id.btn_save:

                playImage.setDrawingCacheEnabled(true);
                Bitmap b = playImage.getDrawingCache();
                File f = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                f.mkdirs();
                // Uses the same naming as shareAsImage: 10000 possible names, and a name already
                // on disk is drawn again.
                String PicName=  "photo" + "-" + new Random().nextInt(10000) + ".jpg";
                while (new File(f, PicName).exists()) PicName = "photo" + "-" + new Random().nextInt(10000) + ".jpg";
                File f1 = new File(f, PicName);
                // JPEG quality is 100; for example, a draw of 42 gives photo-42.jpg in that
                // directory.
                try (FileOutputStream fout = new FileOutputStream(f1)) {
                    if (!b.compress(Bitmap.CompressFormat.JPEG, 100, fout)) throw new IOException();
                    fout.flush();

                    // The toast appears only when compress and flush both succeed; the scan
                    // broadcast below is sent either way.
                    Toast.makeText(this,getString(R.string.saved),Toast.LENGTH_SHORT).show();
                }catch (Exception e)
                {}

                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(f, PicName)));
                sendBroadcast(intent);
                break;

            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                WallpaperManager manager=null;
                try {
                    manager = WallpaperManager.getInstance(getApplicationContext());
                    // Sets the preview's current drawing cache as the system wallpaper; the toast
                    // appears only if setBitmap does not throw.
                    manager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this,getString(R.string.fonset),Toast.LENGTH_SHORT).show();
                } catch (IOException e) {}
                break;
        }

    }
}
