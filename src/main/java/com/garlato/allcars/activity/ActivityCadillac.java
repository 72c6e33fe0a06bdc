/*
 * Displays a photo gallery for one Cadillac model, chosen by the "item" extra, and also loads an
 * interstitial ad that is shown on resume once ready. onCreate loads a banner ad, sets up the
 * toolbar and buttons, and starts the interstitial request. It then maps the item to an asset
 * folder and title and decodes each asset into a thumbnail that, when tapped, fills the large
 * preview and sets isImageSeted. The share menu action depends on that flag. Save, wallpaper and
 * share all capture the preview through its drawing cache and write a maximum-quality JPEG where a
 * file is needed, while onResume calls displayInterstitial on every return to the foreground.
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
import com.google.android.gms.ads.InterstitialAd;
import com.garlato.allcars.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener, so the save and wallpaper buttons share the single
 * onClick below.
 */
public class ActivityCadillac extends AppCompatActivity implements  View.OnClickListener
{
    AdView adView;
    /**
     * Asset-relative folder such as "Cadillac/ats", assigned once in onCreate from the item extra.
     */
    private String galleryDirectoryName;
    String item;
    TextView toolbarTitle;
    Toolbar toolbar;
    /**
     * Created and loaded in onCreate, then shown from onResume through displayInterstitial.
     */
    private InterstitialAd interstitial;
    Button btnsave;
    Button btnfon;
    ImageView playImage;
    /**
     * Only a thumbnail tap sets this; the preview filled during loading leaves it false, so
     * sharing is refused until a tap.
     */
    private boolean isImageSeted = false;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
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
        // The back arrow simply finishes the activity rather than navigating anywhere.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);
        // The request is made once, here; displayInterstitial only checks whether it has finished
        // loading.
        interstitial = new InterstitialAd(ActivityCadillac.this);
        // The ad unit comes from the interstitial string resource.
        interstitial.setAdUnitId(getString(R.string.interstitial));
        interstitial.loadAd(new AdRequest.Builder().build());
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);
        playImage = findViewById(R.id.displayImage);
        LinearLayout layout = findViewById(R.id.mygallery1);
        // Final because the thumbnail listeners capture it; the first tap makes this button row
        // visible.
        final LinearLayout ll = findViewById(R.id.ll_btn);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // Independent ifs rather than else-if; since every compared string differs, at most
            // one branch assigns the folder and title.
            if (item.equals("ATS")) {
                galleryDirectoryName = "Cadillac/ats";
                toolbarTitle.setText("Cadillac ATS");
            }
            // The year is kept in the folder but dropped from the title: "ATS-V (2016)" gives
            // "Cadillac/ats-v(2016)" and "Cadillac ATS-V".
            if (item.equals("ATS-V (2016)")) {
                galleryDirectoryName = "Cadillac/ats-v(2016)";
                toolbarTitle.setText("Cadillac ATS-V");
            }
            if (item.equals("BLS")) {
                galleryDirectoryName = "Cadillac/bls";
                toolbarTitle.setText("Cadillac BLS");
            }
            if (item.equals("CT6")) {
                galleryDirectoryName = "Cadillac/ct6";
                toolbarTitle.setText("Cadillac CT6");
            }
            if (item.equals("CTS")) {
                galleryDirectoryName = "Cadillac/cts";
                toolbarTitle.setText("Cadillac CTS");
            }
            if (item.equals("CTS-V (2016)")) {
                galleryDirectoryName = "Cadillac/cts-v(2016)";
                toolbarTitle.setText("Cadillac CTS-V");
            }
            if (item.equals("DTS")) {
                galleryDirectoryName = "Cadillac/dts";
                toolbarTitle.setText("Cadillac DTS");
            }
            if (item.equals("ELR")) {
                galleryDirectoryName = "Cadillac/elr";
                toolbarTitle.setText("Cadillac ELR");
            }
            if (item.equals("Escalade")) {
                galleryDirectoryName = "Cadillac/escalade";
                toolbarTitle.setText("Cadillac Escalade");
            }
            if (item.equals("SRX")) {
                galleryDirectoryName = "Cadillac/srx";
                toolbarTitle.setText("Cadillac SRX");
            }
            if (item.equals("STS")) {
                galleryDirectoryName = "Cadillac/sts";
                toolbarTitle.setText("Cadillac STS");
            }
            if (item.equals("XLR")) {
                galleryDirectoryName = "Cadillac/xlr";
                toolbarTitle.setText("Cadillac XLR");
            }
            if (item.equals("XT5")) {
                galleryDirectoryName = "Cadillac/xt5";
                toolbarTitle.setText("Cadillac XT5");
            }
            if (item.equals("XTS")) {
                galleryDirectoryName = "Cadillac/xts";
                toolbarTitle.setText("Cadillac XTS");
            }
        }
        try {

            // list yields bare file names, which are joined back onto the folder before each open.
            String[] list = getAssets().list(galleryDirectoryName);
            {
                for(String file : list)
                {
                    InputStream is = getAssets().open(galleryDirectoryName+"/"+file);
                    // Final so the click listener created below can hold on to this particular
                    // bitmap.
                    final Bitmap bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    // Every pass overwrites the preview, so after loading it shows the last listed
                    // file.
                    playImage.setImageBitmap(bitmap);
                    ImageView imageView = new ImageView(getApplicationContext());
                    // Fixed 350 by 225 raw pixels; the vertical padding of 70 on each side leaves
                    // an 85 pixel tall crop area.
                    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(350, 225);
                    imageView.setLayoutParams(lp);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setImageBitmap(bitmap);
                    imageView.setPadding(10, 70, 10, 70);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v)
                        {
                            // Swaps in the full decoded bitmap, tightens the padding, shows the
                            // buttons and enables sharing.
                            playImage.setImageBitmap(bitmap);
                            playImage.setPadding(5, 0, 5, 0);
                            ll.setVisibility(View.VISIBLE);
                            isImageSeted = true;
                        }
                    });
                    layout.addView(imageView);
                }
            }
        } catch (IOException e) {}
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share item is acted on here, and super's result is returned in every case.
        if (item.getItemId() == R.id.share) {
            if (isImageSeted){
                shareAsImage();
            }else {Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();}

        }
        return super.onOptionsItemSelected(item);
    }
    public void shareAsImage(){
        // The cache gives a bitmap of the preview as rendered, including its padding, rather than
        // the bitmap originally decoded.
        playImage.setDrawingCacheEnabled(true);
        Bitmap b = playImage.getDrawingCache();
        // The dot prefix hides the share folder and keeps it separate from the save folder.
        File dir = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        dir.mkdirs();
        Random n = new Random();
        // Only 10000 possible names, 0 to 9999. A name already in use is drawn again, so the older
        // file is kept.
        int r = n.nextInt(10000);
        String fileName = "photo-"+r+".jpg";
        while (new File(dir, fileName).exists()) fileName = "photo-"+n.nextInt(10000)+".jpg";
        File myFile = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(myFile)) {

            // A false return from compress is turned into an IOException so it takes the same exit
            // as a write error.
            if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // On failure the cache is disabled and the method returns before scanning or sharing.
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // This broadcast is sent only when the write succeeded.
        Intent intent1 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent1.setData(Uri.fromFile(myFile));
        sendBroadcast(intent1);


        // Receiving apps get a content URI from FileProvider, whose authority is the package name
        // plus a fixed suffix, instead of a file path.
        Uri U = FileProvider.getUriForFile(ActivityCadillac.this,
                getApplicationContext().getPackageName() + ".my.package.name.provider", myFile);


        Intent shareIntent = new Intent(Intent.ACTION_SEND);


        shareIntent.putExtra(Intent.EXTRA_STREAM, U);

        shareIntent.setType("image/jpeg");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser lets the user pick a target app and is titled from the share string
        // resource.
        startActivity (Intent.createChooser(shareIntent, getString(R.string.share)));
        // The cache is turned off after the file is written and the chooser has been started.
        playImage.setDrawingCacheEnabled(false);
    }
    @Override
    public void onClick(View v) {
        // Only the save and wallpaper buttons register this listener, so these are the only two
        // ids handled.
        switch (v.getId()) {
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap b = playImage.getDrawingCache();
                // No leading dot, so saved photos are visible in a folder named after the app.
                File dir = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                dir.mkdirs();
                Random n = new Random();
                int r = n.nextInt(10000);
                // For example, nextInt returning 7 gives photo-7.jpg, and the loop draws again
                // while that name exists.
                String fileName = "photo-"+r+".jpg";
                while (new File(dir, fileName).exists()) fileName = "photo-"+n.nextInt(10000)+".jpg";
                File myFile = new File(dir, fileName);
                try (FileOutputStream out = new FileOutputStream(myFile)) {

                    if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // The toast is reached only when the write succeeded; any exception is
                    // swallowed without a message.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                // This scan request is sent even when the write above failed.
                Intent intent1 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent1.setData(Uri.fromFile(new File(dir, fileName)));
                sendBroadcast(intent1);
                break;
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                try {
                    // The wallpaper is the rendered preview, the same image the save button would
                    // write.
                    WallpaperManager.getInstance(getApplicationContext()).setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e)
                {
                }
        }
    }
    @Override
    protected void onResume()
    {
        // Runs on every resume, the first one after onCreate included, before super.onResume, so
        // the ad can appear each time the screen comes back once it is ready.
        displayInterstitial();
        super.onResume();
    }
    public void displayInterstitial()
    {
        // show is called only after loading has completed; while the request is still pending or
        // has failed, nothing happens.
        if (interstitial.isLoaded())
        {
            interstitial.show();
        }
    }
}
