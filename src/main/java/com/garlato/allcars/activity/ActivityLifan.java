/*
 * Lists the pictures of one model picked by the "item" extra. onCreate turns that key into an
 * asset folder and a toolbar title, then decodes each image in the folder into a clickable
 * thumbnail, loading each one into the large preview as well. A thumbnail tap shows its bitmap in
 * the preview, makes ll visible and sets isImageSeted, and the share menu item requires that flag.
 * Saving, sharing and setting the wallpaper all take the preview's drawing cache, so they use the
 * bitmap on screen at that moment.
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

public class ActivityLifan  extends AppCompatActivity implements View.OnClickListener {

    Toolbar toolbar;
    /**
     * Path under the assets root, set only when the "item" extra equals one of the keys tested in
     * onCreate.
     */
    private String galleryDirectoryName;
    ImageView playImage;
    /**
     * Set by the first thumbnail tap and never cleared; before that the share item only shows a
     * toast.
     */
    private boolean isImageSeted = false;
    AdView adView;
    String item;
    Button btnsave,btnfon;
    TextView toolbarTitle;

    /**
     * Views are looked up before the extras are read, since the folder loop below needs playImage,
     * mygallery and ll.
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

            // The literals are all different, so at most one of these separate if blocks matches.
            if(item.equals("Breez"))
            {
                galleryDirectoryName = "Lifan/breez";
                toolbarTitle.setText("Lifan Breez");
            }
            if(item.equals("Cebrium"))
            {
                galleryDirectoryName = "Lifan/cebrium";
                toolbarTitle.setText("Lifan Cebrium");
            }
            if(item.equals("Celliya"))
            {
                galleryDirectoryName = "Lifan/cellia";
                toolbarTitle.setText("Lifan Celliya");
            }
            if(item.equals("Smily"))
            {
                galleryDirectoryName = "Lifan/smily";
                toolbarTitle.setText("Lifan Smily");
            }
            if(item.equals("Solano"))
            {
                galleryDirectoryName = "Lifan/solano";
                toolbarTitle.setText("Lifan Solano");
            }
            // A dated key keeps the plain title: "Solano (2016)" loads Lifan/solano(2016) but
            // shows "Lifan Solano".
            if(item.equals("Solano (2016)"))
            {
                galleryDirectoryName = "Lifan/solano(2016)";
                toolbarTitle.setText("Lifan Solano");
            }
            if(item.equals("X60"))
            {
                galleryDirectoryName = "Lifan/x60";
                toolbarTitle.setText("Lifan X60");
            }
            if(item.equals("X60 (2016)"))
            {
                galleryDirectoryName = "Lifan/x60(2016)";
                toolbarTitle.setText("Lifan X60");
            }
        }

        {
            try {

                // Each name from list is joined to the folder path with "/" before opening, for
                // example "Lifan/x60/" followed by the file name.
                String[] files = getAssets().list(galleryDirectoryName);
                for (String file : files) {
                    InputStream stream = getAssets().open(galleryDirectoryName + "/" + file);
                    final Bitmap bitmap = BitmapFactory.decodeStream(stream);
                    stream.close();
                    // The preview is overwritten on every pass, so it ends up showing the last
                    // file listed.
                    playImage.setImageBitmap(bitmap);
                    ImageView img = new ImageView(getApplicationContext());

                    // Fixed 350 by 225 pixel thumbnails; 70 pixels of vertical padding on each
                    // side leaves 85 pixels for the cropped picture.
                    img.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                    img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    img.setImageBitmap(bitmap);
                    img.setPadding(10, 70, 10, 70);
                    img.setOnClickListener(new View.OnClickListener() {
                        // This thumbnail's captured bitmap becomes the preview that the buttons
                        // and share action capture.
                        @Override
                        public void onClick(View v) {
                            playImage.setImageBitmap(bitmap);
                            playImage.setPadding(5, 0, 5, 0);

                            ll.setVisibility(View.VISIBLE);
                            isImageSeted = true;
                        }
                    });
                    mygallery.addView(img);
                }

            } catch (IOException e) {

            }

        }
    }

    /**
     * Returning true shows the gallery_main menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Share is the only item handled here; the superclass result is returned for every item.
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
     * Writes the preview's drawing cache as a JPEG into a directory named "." plus the app name,
     * tells the media scanner, then offers it through a share chooser. A failed write disables the
     * cache and returns before any broadcast or chooser.
     */
    public void shareAsImage() {
        playImage.setDrawingCacheEnabled(true);
        Bitmap bm = playImage.getDrawingCache();
        File file1 = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        file1.mkdirs();
        Random rand = new Random();
        // Random suffix from 0 to 9999. On a clash another suffix is drawn.
        File file = new File(file1, "photo" + "-" + rand.nextInt(10000) + ".jpg");
        while (file.exists()) file = new File(file1, "photo" + "-" + rand.nextInt(10000) + ".jpg");
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            // A false result from compress becomes an IOException, so it shares the early return
            // with stream errors.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) throw new IOException();
            fileOutputStream.flush();

        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        sendBroadcast(intent);

        // The authority string must match a FileProvider declared for the app that covers this
        // directory, or getUriForFile fails.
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
        // The drawing cache stays on until the chooser has been launched.
        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            // The save path has no leading dot, unlike the share directory; for example, a draw of
            // 7 writes photo-7.jpg.
            case R.id.btn_save:

                playImage.setDrawingCacheEnabled(true);
                Bitmap b = playImage.getDrawingCache();
                File f = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                f.mkdirs();
                // Up to 10000 distinct names; a name already on disk is drawn again.
                String PicName=  "photo" + "-" + new Random().nextInt(10000) + ".jpg";
                while (new File(f, PicName).exists()) PicName = "photo" + "-" + new Random().nextInt(10000) + ".jpg";
                File f1 = new File(f, PicName);
                try (FileOutputStream fout = new FileOutputStream(f1)) {
                    if (!b.compress(Bitmap.CompressFormat.JPEG, 100, fout)) throw new IOException();
                    fout.flush();

                    // Shown only if compress and flush succeed; the scan broadcast after the catch
                    // runs in every case.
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
                    // Hands the preview's drawing cache to WallpaperManager; the toast follows
                    // only if setBitmap does not throw.
                    manager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this,getString(R.string.fonset),Toast.LENGTH_SHORT).show();
                } catch (IOException e) {}
                break;
        }

    }
}
