/*
 * Displays a photo gallery for one Buick model, chosen by the "item" extra. onCreate maps that
 * string to an asset folder and a toolbar title. It then decodes every file in the folder into a
 * thumbnail strip, and tapping a thumbnail puts its bitmap in the large preview. The isImageSeted
 * flag is set only by a thumbnail tap, and it gates the share menu action. Save, wallpaper and
 * share all read the preview back through its drawing cache, so they capture the ImageView as
 * drawn rather than the decoded bitmap. Save writes a JPEG to a visible app-named folder on
 * external storage, while share writes to a dot-prefixed folder and hands the file out through a
 * FileProvider URI.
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
 * The activity is its own click listener, so the save and wallpaper buttons go through the single
 * onClick dispatcher below.
 */
public class ActivityBuick extends AppCompatActivity implements View.OnClickListener
{
    AdView adView;
    /**
     * Asset-relative folder such as "Buick/enclave", set once in onCreate from the item extra and
     * read only there.
     */
    private String galleryDirectoryName;
    String item;
    TextView toolbarTitle;
    Toolbar toolbar;
    Button btnsave;
    Button btnfon;
    ImageView playImage;
    /**
     * Stays false until a thumbnail is tapped; the preview filled while loading does not count, so
     * sharing is refused until then.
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
        // The back arrow just finishes this activity, returning to whatever started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);
        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);
        playImage = findViewById(R.id.displayImage);
        LinearLayout layout = findViewById(R.id.mygallery1);
        // Final because each thumbnail listener captures it; the button row becomes visible on the
        // first tap.
        final LinearLayout ll = findViewById(R.id.ll_btn);
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            item = extras.getString("item");
            // These are separate ifs, not else-if; the compared strings all differ, so at most one
            // branch sets the folder and title. Titles drop the year, e.g. "Envision (2016)" gives
            // the title "Buick Envision" but the folder "Buick/envision(2016)".
            if (item.equals("Enclave"))
            {
                galleryDirectoryName = "Buick/enclave";
                toolbarTitle.setText("Buick Enclave");
            }
            if (item.equals("Envision (2016)"))
            {
                galleryDirectoryName = "Buick/envision(2016)";
                toolbarTitle.setText("Buick Envision");
            }
            if (item.equals("Excelle"))
            {
                galleryDirectoryName = "Buick/excelle";
                toolbarTitle.setText("Buick Excelle");
            }
            if (item.equals("GL8"))
            {
                galleryDirectoryName = "Buick/gl8";
                toolbarTitle.setText("Buick GL8");
            }
            if (item.equals("LaCrosse"))
            {
                galleryDirectoryName = "Buick/lacrosse";
                toolbarTitle.setText("Buick LaCrosse");
            }
            if (item.equals("Lucerne"))
            {
                galleryDirectoryName = "Buick/lucerne";
                toolbarTitle.setText("Buick Lucerne");
            }
            if (item.equals("Park Avenue"))
            {
                galleryDirectoryName = "Buick/parkavenue";
                toolbarTitle.setText("Buick Park Avenue");
            }
            if (item.equals("Rainer"))
            {
                galleryDirectoryName = "Buick/rainer";
                toolbarTitle.setText("Buick Rainer");
            }
            if (item.equals("Regal"))
            {
                galleryDirectoryName = "Buick/regal";
                toolbarTitle.setText("Buick Regal");
            }
            if (item.equals("Rendezvous"))
            {
                galleryDirectoryName = "Buick/rend";
                toolbarTitle.setText("Buick Rendezvous");
            }
            if (item.equals("Terraza"))
            {
                galleryDirectoryName = "Buick/terraza";
                toolbarTitle.setText("Buick Terraza");
            }
            if (item.equals("Verano (2016)"))
            {
                galleryDirectoryName = "Buick/verano(2016)";
                toolbarTitle.setText("Buick Verano");
            }
        }
        try
        {
            // list returns bare file names, so each one is joined back onto the folder path before
            // it is opened.
            String[] list = getAssets().list(galleryDirectoryName);
            {
                for(String file : list)
                {
                    InputStream is = getAssets().open(galleryDirectoryName+"/"+file);
                    // Final so that this thumbnail's listener keeps a reference to this exact
                    // bitmap.
                    final Bitmap bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    // Set on every pass, so once the loop ends the preview shows the last listed
                    // file.
                    playImage.setImageBitmap(bitmap);
                    ImageView imageView = new ImageView(getApplicationContext());
                    // Thumbnail size is in raw pixels, 350 wide by 225 high, with no density
                    // scaling.
                    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(350, 225);
                    imageView.setLayoutParams(lp);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setImageBitmap(bitmap);
                    // A vertical padding of 70 on each side uses 140 of the 225 pixels, leaving an
                    // 85 by 330 pixel area for the centre-cropped image.
                    imageView.setPadding(10, 70, 10, 70);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v)
                        {
                            // The thumbnail's full decoded bitmap replaces the preview, the
                            // padding is narrowed, and both the button row and sharing are
                            // unlocked.
                            playImage.setImageBitmap(bitmap);
                            playImage.setPadding(5, 0, 5, 0);
                            ll.setVisibility(View.VISIBLE);
                            isImageSeted = true;
                        }
                    });
                    layout.addView(imageView);
                }
            }
        }
        catch (IOException e) {}
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share item is handled here; super's result is returned for every item, share
        // included.
        if (item.getItemId() == R.id.share) {
            if (isImageSeted){
                shareAsImage();
            }else {Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();}

        }
        return super.onOptionsItemSelected(item);
    }
    public void shareAsImage(){
        // With the cache enabled, getDrawingCache returns a bitmap of the view as drawn, padding
        // included.
        playImage.setDrawingCacheEnabled(true);
        Bitmap b = playImage.getDrawingCache();
        // The leading dot makes a hidden folder, kept apart from the visible folder that the save
        // button writes to.
        File dir = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        dir.mkdirs();
        Random n = new Random();
        // r is in 0 to 9999, so only 10000 names exist. A name already in use is drawn again, so
        // the earlier file with that name is kept.
        int r = n.nextInt(10000);
        String fileName = "photo-"+r+".jpg";
        while (new File(dir, fileName).exists()) fileName = "photo-"+n.nextInt(10000)+".jpg";
        File myFile = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(myFile)) {

            // compress reports failure by returning false; turning that into an IOException sends
            // it to the same cleanup as write errors.
            if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // On any failure the cache is released and nothing is scanned or shared.
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // The scan is requested only after the file was written.
        Intent intent1 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent1.setData(Uri.fromFile(myFile));
        sendBroadcast(intent1);


        // Receiving apps get a content URI from FileProvider instead of a raw file path; the
        // authority is the package name plus a fixed suffix.
        Uri U = FileProvider.getUriForFile(ActivityBuick.this,
                getApplicationContext().getPackageName() + ".my.package.name.provider", myFile);


        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        shareIntent.putExtra(Intent.EXTRA_STREAM, U);

        shareIntent.setType("image/jpeg");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser lets the user pick the receiving app, titled from the share string resource.
        startActivity (Intent.createChooser(shareIntent, getString(R.string.share)));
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
                // No leading dot here, so saved photos land in a visible folder named after the
                // app.
                File dir = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
                dir.mkdirs();
                Random n = new Random();
                int r = n.nextInt(10000);
                // Names follow the same scheme as sharing, e.g. nextInt returning 42 gives
                // photo-42.jpg, and a name is drawn again while it is already taken.
                String fileName = "photo-"+r+".jpg";
                while (new File(dir, fileName).exists()) fileName = "photo-"+n.nextInt(10000)+".jpg";
                File myFile = new File(dir, fileName);
                try (FileOutputStream out = new FileOutputStream(myFile)) {

                    if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // The toast appears only after a successful write; failures end silently in
                    // the empty catch.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                // The scan request goes out whether or not the write above succeeded.
                Intent intent1 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent1.setData(Uri.fromFile(new File(dir, fileName)));
                sendBroadcast(intent1);
                break;
            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                try {
                    // The wallpaper comes from the rendered preview, so it matches what the save
                    // button would write.
                    WallpaperManager.getInstance(getApplicationContext()).setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e)
                {
                }
        }
    }
}
