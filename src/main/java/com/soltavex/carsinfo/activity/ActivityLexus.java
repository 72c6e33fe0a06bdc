/*
 * Shows a photo gallery for one model of a car brand, chosen by the "item" string extra, and lets
 * the user set the shown photo as wallpaper, save it, or share it. onCreate maps the extra to an
 * assets folder and a title, decodes every file in that folder into a thumbnail row, and wires
 * each thumbnail tap to update the large preview. The preview ImageView and the isImageSeted flag
 * are the state the later handlers read. Save, wallpaper and share each capture the preview
 * through its drawing cache, and share refuses to run until a thumbnail has been tapped.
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
 * Acts as its own click listener for the save and wallpaper buttons; onClick tells them apart by
 * view id.
 */
public class ActivityLexus extends AppCompatActivity implements View.OnClickListener {
    Button btnfon;
    Button btnsave;
    String item;
    ImageView playImage;
    Toolbar toolbar;
    TextView toolbarTitle;

    /**
     * Asset path relative to the assets root, set once from the extra; it stays null when no key
     * below matches.
     */
    private String galleryDirectoryName;
    /**
     * Set only by a thumbnail tap, never by the preview filled during onCreate, so share needs an
     * explicit choice first.
     */
    private boolean isImageSeted = false;

    AdView adView;

    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        this.toolbarTitle = findViewById(R.id.toolbar_title);
        this.toolbarTitle.setTextColor(Color.WHITE);
        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        this.toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        this.toolbar.setNavigationIcon(R.drawable.ic_back);
        // The toolbar back arrow finishes the activity directly instead of going through
        // onOptionsItemSelected.
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ActivityLexus.this.finish();
            }
        });


        this.btnsave = findViewById(R.id.btn_save);
        this.btnsave.setOnClickListener(this);
        this.btnfon = findViewById(R.id.btn_fon);
        this.btnfon.setOnClickListener(this);
        this.playImage = findViewById(R.id.displayImage);
        LinearLayout mygallery = findViewById(R.id.mygallery1);
        final LinearLayout ll = findViewById(R.id.ll_btn);
        // Extras are null when the activity is launched without any; then no folder is chosen.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.item = extras.getString("item");
            // Separate ifs rather than else-if, but the keys are distinct, so at most one branch
            // runs. Example: "LX (2015)" selects lx(2015) and "LX" selects lx, yet both set the
            // same title, so two folders share one heading.
            if (this.item.equals("CT")) {
                this.galleryDirectoryName = "Lexus/ct";
                this.toolbarTitle.setText("Lexus CT");
            }
            if (this.item.equals("ES")) {
                this.galleryDirectoryName = "Lexus/es";
                this.toolbarTitle.setText("Lexus ES");
            }
            if (this.item.equals("GS")) {
                this.galleryDirectoryName = "Lexus/gs";
                this.toolbarTitle.setText("Lexus GS");
            }
            if (this.item.equals("GX")) {
                this.galleryDirectoryName = "Lexus/gx";
                this.toolbarTitle.setText("Lexus GX");
            }
            if (this.item.equals("HS")) {
                this.galleryDirectoryName = "Lexus/hs";
                this.toolbarTitle.setText("Lexus HS");
            }
            if (this.item.equals("IS")) {
                this.galleryDirectoryName = "Lexus/is";
                this.toolbarTitle.setText("Lexus IS");
            }
            if (this.item.equals("IS (2017)")) {
                this.galleryDirectoryName = "Lexus/is(2017)";
                this.toolbarTitle.setText("Lexus IS");
            }
            if (this.item.equals("LC (2016)")) {
                this.galleryDirectoryName = "Lexus/lc(2016)";
                this.toolbarTitle.setText("Lexus LC");
            }
            if (this.item.equals("LFA")) {
                this.galleryDirectoryName = "Lexus/lfa";
                this.toolbarTitle.setText("Lexus LFA");
            }
            if (this.item.equals("LS")) {
                this.galleryDirectoryName = "Lexus/ls";
                this.toolbarTitle.setText("Lexus LS");
            }
            if (this.item.equals("LX")) {
                this.galleryDirectoryName = "Lexus/lx";
                this.toolbarTitle.setText("Lexus LX");
            }
            if (this.item.equals("LX (2015)")) {
                this.galleryDirectoryName = "Lexus/lx(2015)";
                this.toolbarTitle.setText("Lexus LX");
            }
            if (this.item.equals("NX")) {
                this.galleryDirectoryName = "Lexus/nx";
                this.toolbarTitle.setText("Lexus NX");
            }
            if (this.item.equals("RC")) {
                this.galleryDirectoryName = "Lexus/rc";
                this.toolbarTitle.setText("Lexus RC");
            }
            if (this.item.equals("RX")) {
                this.galleryDirectoryName = "Lexus/rx";
                this.toolbarTitle.setText("Lexus RX");
            }
            if (this.item.equals("RX (2015)")) {
                this.galleryDirectoryName = "Lexus/rx(2015)";
                this.toolbarTitle.setText("Lexus RX");
            }
            if (this.item.equals("SC")) {
                this.galleryDirectoryName = "Lexus/sc";
                this.toolbarTitle.setText("Lexus SC");
            }
        }
        try {
            // An IOException from list or open jumps to the empty catch, which keeps any
            // thumbnails already added and skips the rest.
            for (String str : getAssets().list(this.galleryDirectoryName)) {
                InputStream is = getAssets().open(this.galleryDirectoryName + "/" + str);
                final Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // Overwritten on each pass, so after the loop the preview holds the last listed
                // image; with a.jpg and b.jpg it shows b.jpg.
                playImage.setImageBitmap(bitmap);
                ImageView imageView = new ImageView(getApplicationContext());
                // The size is 350 by 225 raw pixels, not density-scaled; the 70 px top and bottom
                // padding shrinks the visible image further.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // Captures this pass's final bitmap, so each thumbnail restores its own image; the
                // tap also shows the button row and sets the flag that share checks.
                imageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5,0,5,0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                mygallery.addView(imageView);
            }
        } catch (IOException e) {
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.share) {
            // Guards share because the preview already shows an image before any tap, but the flag
            // is still false.
            if(isImageSeted) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }

        }
        // Passes every item to super, including share after it has been handled here.
        return super.onOptionsItemSelected(menuItem);
    }

    public void shareAsImage() {
        // With the cache on, getDrawingCache returns the preview as drawn, with padding and
        // scaling, rather than the original asset bitmap.
        this.playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = this.playImage.getDrawingCache();
        // A dot-prefixed folder, hidden in Unix-style listings, kept apart from the visible folder
        // that the save button writes to.
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        file.mkdirs();
        // nextInt(10000) gives 0 to 9999, e.g. "photo-4821.jpg". A repeated name is drawn
        // again.
        File file2 = new File(file, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (file2.exists()) file2 = new File(file, "photo-" + new Random().nextInt(10000) + ".jpg");
        // A write error ends the method, so the scan and share below do not run.
        try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) throw new IOException();
            fileOutputStream.flush();
        } catch (Exception e) {
            this.playImage.setDrawingCacheEnabled(false);
            return;
        }
        // Reached only after a good write; asks the media scanner to index the new file.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file2)));
        // FileProvider turns the file path into a content URI that the receiving app can read; the
        // authority must match a provider the app declares.
        Uri uriForFile = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file2);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
        intent.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT exists from API 21 (LOLLIPOP); older releases get the earlier
        // flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        // The JPEG is already on disk, so the cached bitmap is no longer needed once the chooser
        // starts.
        this.playImage.setDrawingCacheEnabled(false);
    }

    public void onClick(View view) {
        int id = view.getId();
        // Takes the rendered preview, so before any tap this is the last image loaded in onCreate.
        if (id == R.id.btn_fon) {
            this.playImage.setDrawingCacheEnabled(true);
            try {
                WallpaperManager.getInstance(getApplicationContext()).setBitmap(this.playImage.getDrawingCache());
                // The toast shows only when setBitmap returns without an IOException.
                Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
            }
        } else if (id == R.id.btn_save) {
            this.playImage.setDrawingCacheEnabled(true);
            Bitmap bitmap = this.playImage.getDrawingCache();
            // A visible folder named after the app, unlike the dot-prefixed one that share uses.
            File file = new File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name));
            file.mkdirs();
            // Gives a name such as photo-37.jpg; a name already taken is drawn again until a free
            // one is found.
            String str = "photo-" + new Random().nextInt(10000) + ".jpg";
            while (new File(file, str).exists()) str = "photo-" + new Random().nextInt(10000) + ".jpg";
            File file2 = new File(file, str);
            try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
                // A false return from compress becomes an IOException, so the saved toast is
                // skipped.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) throw new IOException();
                fileOutputStream.flush();
                Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
            }
            // Sent after the try block on both outcomes, pointing at the same chosen name.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(new File(file, str)));
            sendBroadcast(intent);
        }
    }
}
