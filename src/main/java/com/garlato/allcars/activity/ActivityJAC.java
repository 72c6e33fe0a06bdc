/*
 * Shows a row of photos for one JAC model, chosen by the "item" string extra, and lets the user
 * share the photo in the large view, save it, or set it as wallpaper. onCreate maps the extra to
 * an assets folder and a toolbar title. It then decodes every asset in that folder into a
 * thumbnail, and tapping a thumbnail puts its bitmap into the large view. A tap also sets
 * isImageSeted and reveals the button row. The share menu item and the save and wallpaper buttons
 * all read the large view's drawing cache, so each acts on whatever bitmap that view shows at the
 * moment.
 */
package com.garlato.allcars.activity;

import android.app.WallpaperManager;
import android.content.Context;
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

public class ActivityJAC extends AppCompatActivity implements View.OnClickListener {

    AdView adView;
    String item;
    ImageView playImage;
    /**
     * Set only by a thumbnail tap. The share menu refuses to run until it is true, even though the
     * large view already shows the last decoded asset once onCreate finishes.
     */
    private boolean isImageSeted = false;
    /**
     * Asset folder relative to the assets root, for example "JAC/j5", chosen once in onCreate from
     * the item extra.
     */
    private String galleryDirectoryName;
    Button btnsave, btnfon;
    Toolbar toolbar;
    TextView toolbarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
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
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);

        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);
        LinearLayout gallery = findViewById(R.id.mygallery1);

        // Row that holds the save and wallpaper buttons; only a thumbnail tap makes it visible, so
        // those buttons appear after a photo is chosen.
        final LinearLayout ll = findViewById(R.id.ll_btn);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // These are separate ifs rather than an else-if chain, but the labels differ, so at
            // most one matches. A label not listed here leaves both the folder and the title
            // unchanged.
            if (item.equals("J2 (Yueyue)")) {
                galleryDirectoryName = "JAC/j2";
                toolbarTitle.setText("JAC J2 (Yueyue)");
            }
            if (item.equals("J3 (Tojoy)")) {
                galleryDirectoryName = "JAC/j3";
                toolbarTitle.setText("JAC J3 (Tojoy)");
            }
            if (item.equals("J5 (Heyue)")) {
                galleryDirectoryName = "JAC/j5";
                toolbarTitle.setText("JAC J5 (Heyue)");
            }
            if (item.equals("J6 (Heyue RS)")) {
                galleryDirectoryName = "JAC/j6";
                toolbarTitle.setText("JAC J6 (Heyue RS)");
            }
            if (item.equals("J7 (Binyue)")) {
                galleryDirectoryName = "JAC/j7";
                toolbarTitle.setText("JAC J7 (Binyue)");
            }
            if (item.equals("Refine")) {
                galleryDirectoryName = "JAC/refine";
                toolbarTitle.setText("JAC Refine");
            }
            if (item.equals("S1 (Rein)")) {
                galleryDirectoryName = "JAC/s1";
                toolbarTitle.setText("JAC S1 (Rein)");
            }
            if (item.equals("S5 (Eagle)")) {
                galleryDirectoryName = "JAC/s5";
                toolbarTitle.setText("JAC S5 (Eagle)");
            }
        }


        try {
            // Each asset is decoded into one bitmap that its thumbnail and, on tap, the large view
            // share. Because the large view is also set inside the loop, the last listed image is
            // the one displayed when the loop ends.
            for (String image : getAssets().list(galleryDirectoryName)) {
                InputStream istr = getAssets().open(galleryDirectoryName + "/" + image);
                final Bitmap bitmap = BitmapFactory.decodeStream(istr);
                istr.close();
                playImage.setImageBitmap(bitmap);

                ImageView imageView = new ImageView(this.getApplicationContext());
                // The size is in pixels, 350 by 225. The padding of 10 on each side and 70 at top
                // and bottom leaves a content area of 330 by 85, which CENTER_CROP fills by
                // cropping the bitmap.
                ViewGroup.LayoutParams layoutParam = new ViewGroup.LayoutParams(350, 225);
                imageView.setLayoutParams(layoutParam);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playImage.setImageBitmap(bitmap);
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }

                });
                gallery.addView(imageView);

            }
        } catch (IOException e1) {

        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The share entry runs only after a thumbnail tap. The call always falls through to super,
        // so other menu items get the default handling.
        if (item.getItemId() == R.id.share) {
            if (isImageSeted == true) {
                shareAsImage();
            } else {
                Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void shareAsImage() {

        // Enabling the cache before getDrawingCache makes the view render its current content into
        // a bitmap. The cache is disabled again on both the failure path and the success path.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();


        // Shared copies go to a dot-prefixed folder named after the app, which file browsers treat
        // as hidden. The save button writes to the same name without the dot.
        File location = new File(Environment.getExternalStorageDirectory()
                .toString() + "/." + getString(R.string.app_name));
        location.mkdirs();
        Random gen = new Random();
        int n = 10000;
        // n is 0..9999, giving names like photo-4821.jpg. A name that is already taken is drawn
        // again.
        n = gen.nextInt(n);
        String fotoname = "photo-" + n + ".jpg";
        while (new File(location, fotoname).exists()) fotoname = "photo-" + gen.nextInt(10000) + ".jpg";
        File file = new File(location, fotoname);

        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress reports failure by returning false instead of throwing, so the false result
            // is turned into an IOException to reach the same early return as a write error.
            // Quality 100 is the highest JPEG setting.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();

        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));


        // FileProvider turns the file into a content URI under the authority built from the
        // package name. getUriForFile throws unless that authority belongs to a declared
        // FileProvider whose configured paths include this folder.
        final Uri contentUri = FileProvider.getUriForFile(
                this,
                this.getApplicationContext().getPackageName() + ".my.package.name.provider",
                file);

        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, contentUri);
        share.setType("image/jpeg");
        // setFlags replaces any earlier flags. On API 21 and later the target opens as its own
        // document task; older versions get FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else{
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        }
        // The chooser makes the app picker appear on every share, titled with R.string.share.
        startActivity(Intent.createChooser(share, getString(R.string.share)));

        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_save:

                // Uses the same random naming as shareAsImage.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();


                // Visible folder named after the app. mkdirs returns false when the folder already
                // exists, and that result is ignored.
                File location = new File(Environment.getExternalStorageDirectory()
                        .toString() + "/" + getString(R.string.app_name));
                location.mkdirs();
                Random gen = new Random();
                int n = 10000;
                n = gen.nextInt(n);
                String fotoname = "photo-" + n + ".jpg";
                while (new File(location, fotoname).exists()) fotoname = "photo-" + gen.nextInt(10000) + ".jpg";
                File file = new File(location, fotoname);

                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();

                    // A failed compress or write is caught without any message, so this toast is
                    // skipped, but the scan broadcast below still runs for the chosen name.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                }

                // Same media scanner request as shareAsImage, built with setData rather than the
                // two-argument constructor.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(new File(location, fotoname));
                intent.setData(contentUri);
                sendBroadcast(intent);
                break;


            case R.id.btn_fon:
                playImage.setDrawingCacheEnabled(true);
                Context context = getApplicationContext();
                WallpaperManager wmanager = WallpaperManager.getInstance(context);
                try {
                    // Sets the large view's current bitmap as the wallpaper. The toast shows only
                    // if setBitmap returns without an IOException, which is otherwise swallowed.
                    wmanager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (IOException e) {

                }

                break;
        }

    }

}
