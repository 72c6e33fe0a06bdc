/*
 * Shows a gallery of pictures for one car model picked by the caller, and lets the user save,
 * share or set as wallpaper whatever the large view shows. onCreate maps the "item" extra to an
 * asset folder and a toolbar title. It then decodes every image in that folder into a thumbnail
 * strip, and each thumbnail copies its bitmap into the large view when tapped. A tap also shows
 * the button row and sets isImageSeted, which the share menu item checks. Save and share both take
 * the large view's drawing cache, write it as a JPEG under external storage with a random name,
 * and broadcast a media scan for it.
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

public class activityHyundai extends AppCompatActivity implements View.OnClickListener {

    /**
     * Asset path relative to the assets root, set in onCreate from the "item" extra and read once
     * by the listing loop. It stays null when there are no extras or no name matches.
     */
    private String galleryDirectoryName;
    /**
     * The large view; its drawing cache is the bitmap used by save, share and wallpaper alike.
     */
    ImageView playImage;
    /**
     * Becomes true only when a thumbnail is tapped and is never reset; share refuses to run while
     * it is false.
     */
    private boolean isImageSeted = false;
    Button btnsave;
    Button btnfon;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Raw value of the "item" extra, matched case-sensitively and in full by the branches below.
     */
    String item;
    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // The banner loads an ad built with default request settings.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title appearance is set after setSupportActionBar, so it applies to the toolbar now
        // acting as the action bar.
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        // The back arrow just finishes this activity, returning to whatever screen started it.
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Both buttons route to this activity's onClick, which tells them apart by view id.
        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);

        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);

        LinearLayout thumbnail_image_container = findViewById(R.id.mygallery1);
        // The button row; it is final because each thumbnail listener captures it and makes it
        // visible on tap.
        final LinearLayout ll = findViewById(R.id.ll_btn);


        // getExtras returns null when the activity is started without extras, and then no title or
        // folder is set.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");

            // Each test is an independent if on the exact string, and the names are all distinct,
            // so at most one branch runs. For example "Avante (2016)" does not equal "Avante", so
            // only its own branch sets the folder ending "avante(2016)".
            if (item.equals("Accent"))
            {
                galleryDirectoryName = "Hyundai/accent";
                toolbarTitle.setText("Hyundai Accent");
            }

            if (item.equals("Aslan (2016)"))
            {
                galleryDirectoryName = "Hyundai/aslan(2016)";
                toolbarTitle.setText("Hyundai Aslan");
            }

            if (item.equals("Atos"))
            {
                galleryDirectoryName = "Hyundai/atos";
                toolbarTitle.setText("Hyundai Atos");
            }

            if (item.equals("Avante"))
            {
                galleryDirectoryName = "Hyundai/avante";
                toolbarTitle.setText("Hyundai Avante");
            }

            // Year variants share the base model's title but keep their own folder, so two screens
            // can look alike while showing different pictures.
            if (item.equals("Avante (2016)"))
            {
                galleryDirectoryName = "Hyundai/avante(2016)";
                toolbarTitle.setText("Hyundai Avante");
            }

            if (item.equals("Coupe"))
            {
                galleryDirectoryName = "Hyundai/coupe";
                toolbarTitle.setText("Hyundai Coupe");
            }

            if (item.equals("Creta"))
            {
                galleryDirectoryName = "Hyundai/creta";
                toolbarTitle.setText("Hyundai Creta");
            }

            if (item.equals("Elantra"))
            {
                galleryDirectoryName = "Hyundai/elantra";
                toolbarTitle.setText("Hyundai Elantra");
            }

            if (item.equals("Elantra (2016)"))
            {
                galleryDirectoryName = "Hyundai/elantra(2016)";
                toolbarTitle.setText("Hyundai Elantra");
            }

            if (item.equals("Equus"))
            {
                galleryDirectoryName = "Hyundai/equus";
                toolbarTitle.setText("Hyundai Equus");
            }

            if (item.equals("Genesis"))
            {
                galleryDirectoryName = "Hyundai/genesis";
                toolbarTitle.setText("Hyundai Genesis");
            }

            if (item.equals("Genesis (2016)"))
            {
                galleryDirectoryName = "Hyundai/genesis(2016)";
                toolbarTitle.setText("Hyundai Genesis");
            }

            if (item.equals("Genesis Coupe"))
            {
                galleryDirectoryName = "Hyundai/genesiscoupe";
                toolbarTitle.setText("Hyundai Genesis Coupe");
            }

            if (item.equals("Getz"))
            {
                galleryDirectoryName = "Hyundai/getz";
                toolbarTitle.setText("Hyundai Getz");
            }

            if (item.equals("Grandeur"))
            {
                galleryDirectoryName = "Hyundai/grandeur";
                toolbarTitle.setText("Hyundai Grandeur");
            }

            if (item.equals("i10"))
            {
                galleryDirectoryName = "Hyundai/i10";
                toolbarTitle.setText("Hyundai i10");
            }

            if (item.equals("i10 (2016)"))
            {
                galleryDirectoryName = "Hyundai/i10(2016)";
                toolbarTitle.setText("Hyundai i10");
            }

            if (item.equals("i20"))
            {
                galleryDirectoryName = "Hyundai/i20";
                toolbarTitle.setText("Hyundai i20");
            }

            if (item.equals("i20 (2016)"))
            {
                galleryDirectoryName = "Hyundai/i20(2016)";
                toolbarTitle.setText("Hyundai i20");
            }

            if (item.equals("i30"))
            {
                galleryDirectoryName = "Hyundai/i30";
                toolbarTitle.setText("Hyundai i30");
            }

            if (item.equals("i30 (2016)"))
            {
                galleryDirectoryName = "Hyundai/i30(2016)";
                toolbarTitle.setText("Hyundai i30");
            }

            // "i30 (2017)" selects the folder ending "i30(2017)", while the title is the same as
            // for plain "i30".
            if (item.equals("i30 (2017)"))
            {
                galleryDirectoryName = "Hyundai/i30(2017)";
                toolbarTitle.setText("Hyundai i30");
            }

            if (item.equals("i40"))
            {
                galleryDirectoryName = "Hyundai/i40";
                toolbarTitle.setText("Hyundai i40");
            }

            if (item.equals("i40 (2016)"))
            {
                galleryDirectoryName = "Hyundai/i40(2016)";
                toolbarTitle.setText("Hyundai i40");
            }

            // This name is matched in lowercase only, so "Ioniq" would select nothing.
            if (item.equals("ioniq"))
            {
                galleryDirectoryName = "Hyundai/ioniq";
                toolbarTitle.setText("Hyundai ioniq");
            }

            if (item.equals("ix20"))
            {
                galleryDirectoryName = "Hyundai/ix20";
                toolbarTitle.setText("Hyundai ix20");
            }

            if (item.equals("ix20 (2016)"))
            {
                galleryDirectoryName = "Hyundai/ix20(2016)";
                toolbarTitle.setText("Hyundai ix20");
            }

            if (item.equals("ix35"))
            {
                galleryDirectoryName = "Hyundai/ix35";
                toolbarTitle.setText("Hyundai ix35");
            }

            if (item.equals("ix55"))
            {
                galleryDirectoryName = "Hyundai/ix55";
                toolbarTitle.setText("Hyundai ix55");
            }

            if (item.equals("Kona"))
            {
                galleryDirectoryName = "Hyundai/kona";
                toolbarTitle.setText("Hyundai Kona");
            }

            if (item.equals("Lavita"))
            {
                galleryDirectoryName = "Hyundai/lavita";
                toolbarTitle.setText("Hyundai Lavita");
            }

            if (item.equals("Matrix"))
            {
                galleryDirectoryName = "Hyundai/matrix";
                toolbarTitle.setText("Hyundai Matrix");
            }

            if (item.equals("Maxcruz"))
            {
                galleryDirectoryName = "Hyundai/maxcruz";
                toolbarTitle.setText("Hyundai Maxcruz");
            }

            if (item.equals("Santa Fe"))
            {
                galleryDirectoryName = "Hyundai/santafe";
                toolbarTitle.setText("Hyundai Santa Fe");
            }

            if (item.equals("Santa Fe (2016)"))
            {
                galleryDirectoryName = "Hyundai/santafe(2016)";
                toolbarTitle.setText("Hyundai Santa Fe");
            }

            if (item.equals("Solaris"))
            {
                galleryDirectoryName = "Hyundai/solaris";
                toolbarTitle.setText("Hyundai Solaris");
            }

            if (item.equals("Solaris (2016)"))
            {
                galleryDirectoryName = "Hyundai/solaris(2016)";
                toolbarTitle.setText("Hyundai Solaris");
            }

            if (item.equals("Solaris (2017)"))
            {
                galleryDirectoryName = "Hyundai/solaris(2017)";
                toolbarTitle.setText("Hyundai Solaris");
            }

            if (item.equals("Sonata"))
            {
                galleryDirectoryName = "Hyundai/sonata";
                toolbarTitle.setText("Hyundai Sonata");
            }

            if (item.equals("Sonata (2016)"))
            {
                galleryDirectoryName = "Hyundai/sonata(2016)";
                toolbarTitle.setText("Hyundai Sonata");
            }

            // Here the folder name drops the parenthesised part of the extra, and the title writes
            // it as "(H1)" without the dash.
            if (item.equals("Starex (H-1)"))
            {
                galleryDirectoryName = "Hyundai/starex";
                toolbarTitle.setText("Hyundai Starex (H1)");
            }

            if (item.equals("Terracan"))
            {
                galleryDirectoryName = "Hyundai/terracan";
                toolbarTitle.setText("Hyundai Terracan");
            }

            if (item.equals("Tiburon"))
            {
                galleryDirectoryName = "Hyundai/tiburon";
                toolbarTitle.setText("Hyundai Tiburon");
            }

            if (item.equals("Trajet"))
            {
                galleryDirectoryName = "Hyundai/trajet";
                toolbarTitle.setText("Hyundai Trajet");
            }

            if (item.equals("Tucson"))
            {
                galleryDirectoryName = "Hyundai/tucson";
                toolbarTitle.setText("Hyundai Tucson");
            }

            if (item.equals("Tucson (2016)"))
            {
                galleryDirectoryName = "Hyundai/tucson(2016)";
                toolbarTitle.setText("Hyundai Tucson");
            }

            if (item.equals("Tuscani"))
            {
                galleryDirectoryName = "Hyundai/tuscani";
                toolbarTitle.setText("Hyundai Tuscani");
            }

            if (item.equals("Veloster"))
            {
                galleryDirectoryName = "Hyundai/veloster";
                toolbarTitle.setText("Hyundai Veloster");
            }

            if (item.equals("Veloster (2016)"))
            {
                galleryDirectoryName = "Hyundai/veloster(2016)";
                toolbarTitle.setText("Hyundai Veloster");
            }

            if (item.equals("Veracruz"))
            {
                galleryDirectoryName = "Hyundai/veracruz";
                toolbarTitle.setText("Hyundai Veracruz");
            }

            if (item.equals("Verna"))
            {
                galleryDirectoryName = "Hyundai/verna";
                toolbarTitle.setText("Hyundai Verna");
            }

            if (item.equals("XG"))
            {
                galleryDirectoryName = "Hyundai/xg";
                toolbarTitle.setText("Hyundai XG");
            }
        }


        // Any IOException from listing or opening ends loading quietly; thumbnails already added
        // before the failure stay in the strip.
        try {
            // The listing gives bare file names inside the folder, which is why each is joined
            // back to the folder with "/" when opened.
            String[] list = getAssets().list(galleryDirectoryName);
            // An empty folder adds no thumbnails and leaves the large view as the layout defines
            // it.
            if (list.length > 0) {
                for (String file_name : list) {
                    InputStream inputStream = getAssets().open(galleryDirectoryName
                            + "/" + file_name);
                    // decodeStream returns null for a file it cannot decode, and that null is then
                    // passed to both views.
                    final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    // The stream is closed right after decoding, since the bitmap already holds
                    // the pixels.
                    inputStream.close();
                    // Each pass overwrites the large view, so after the loop it shows the last
                    // file in listing order, yet isImageSeted is still false until a tap.
                    playImage.setImageBitmap(bitmap);

                    ImageView imageView = new ImageView(getApplicationContext());
                    // Layout params take raw pixels, so every thumbnail is 350 by 225 pixels
                    // whatever the screen density.
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setImageBitmap(bitmap);
                    // Padding is 10 pixels left and right and 70 top and bottom, inside the
                    // 225-pixel height.
                    imageView.setPadding(10, 70,10,70);
                    // The listener captures this pass's final bitmap, so each thumbnail restores
                    // its own picture rather than the last one loaded.
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            playImage.setImageBitmap(bitmap);
                            // The large view's padding changes to 5 pixels at the sides once a
                            // thumbnail has been picked.
                            playImage.setPadding(5,0,5,0);
                            ll.setVisibility(View.VISIBLE);
                            isImageSeted = true;
                        }
                    });
                    // Thumbnails are appended in listing order.
                    thumbnail_image_container.addView(imageView);
                }
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The share item runs only after a thumbnail tap; otherwise a short toast is shown
        // instead.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.share) {
            if (isImageSeted) {
                shareAsImage();
            }else
                Toast.makeText(this,"Image Not Selected",Toast.LENGTH_SHORT).show();
        }
        // Every item, share included, still falls through to the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Saves the large view's current picture to a hidden folder and opens a chooser to send it.
     * The drawing cache is enabled first so getDrawingCache returns a snapshot, and it is disabled
     * again both on the failure return and at the normal end.
     */
    public void shareAsImage() {
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();
        File root = new File(Environment.getExternalStorageDirectory()
                .toString());

        // The leading dot gives a folder apart from the one btn_save writes to. File(root,
        // "/.name") still resolves as a child of root, despite the leading slash.
        String fname = "/." + getString(R.string.app_name);

        File sdImageMainDirectory = new File(root, fname);
        // The mkdirs result is not checked; if the folder is missing, opening the stream below
        // throws and the method returns.
        sdImageMainDirectory.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // n is in 0..9999, so names run from "photo-0.jpg" to "photo-9999.jpg". A repeat of an
        // earlier number is drawn again.
        n = generator.nextInt(n);
        String fnamephoto = "photo-" + n + ".jpg";
        while (new File(sdImageMainDirectory, fnamephoto).exists()) fnamephoto = "photo-" + generator.nextInt(10000) + ".jpg";

        File photo = new File(sdImageMainDirectory, fnamephoto);
        // A failed write stops here, so the scan and share below run only after a good write.
        try (FileOutputStream out = new FileOutputStream(photo)) {

            // compress returns false when it fails, and turning that into an IOException lets one
            // catch handle both that and stream errors; quality 100 is the maximum.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            // Flushed here, and the try-with-resources block then closes the stream on every path.
            out.flush();
        } catch (Exception e) {
            // The failure path shows no message; it only turns the cache off and returns before
            // scan or share.
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // The scan broadcast asks the media scanner to index the new file so gallery apps can list
        // it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                .fromFile(photo)));

        // The authority is the package name plus a fixed suffix; FileProvider throws
        // IllegalArgumentException unless a provider with that authority, whose paths cover this
        // folder, is declared.
        Uri uri = FileProvider.getUriForFile(activityHyundai.this, getApplicationContext().getPackageName() + ".my.package.name.provider", photo);


        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM,uri);
        // The type matches the JPEG format written above.
        share.setType("image/jpeg");
            // API 21 and up open the share target as a new document; older versions use the
            // clear-when-task-reset flag. setFlags replaces any flags set before.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
      } else {
                share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser lets the user pick the receiving app, with the share string as its title.
        startActivity(Intent.createChooser(share,getString(R.string.share)));

        playImage.setDrawingCacheEnabled(false);
    }

    @Override
    public void onClick(View v) {

        // Only the two button ids are handled; any other view id does nothing.
        switch (v.getId()) {
            case R.id.btn_fon:
                // The wallpaper is the large view's drawing cache, so it is whatever picture that
                // view shows at the moment.
                playImage.setDrawingCacheEnabled(true);
                WallpaperManager myWallpaperManager
                        = WallpaperManager.getInstance(getApplicationContext());
                try {
                    // An IOException from setBitmap is swallowed, and then no toast appears.
                    myWallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset),
                            Toast.LENGTH_SHORT).show();
                } catch (IOException e) {

                }

                break;

            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();
                File root = new File(Environment.getExternalStorageDirectory()
                        .toString());

                // Unlike the share path, this folder name has no leading dot.
                String fname = "/" + getString(R.string.app_name);

                File sdImageMainDirectory = new File(root, fname);
                sdImageMainDirectory.mkdirs();
                Random generator = new Random();
                int n = 10000;
                // This uses the same random 0..9999 naming as the share path; a name already in
                // use is drawn again.
                n = generator.nextInt(n);
                String fnamephoto = "photo-" + n + ".jpg";
                while (new File(sdImageMainDirectory, fnamephoto).exists()) fnamephoto = "photo-" + generator.nextInt(10000) + ".jpg";


                File file = new File(sdImageMainDirectory, fnamephoto);
                // try-with-resources closes the stream whether or not the write succeeds.
                try (FileOutputStream out = new FileOutputStream(file)) {

                    // As in shareAsImage, a false return from compress becomes an IOException so
                    // that a single catch handles every failure.
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // The "saved" toast appears only after the stream flushes without error.
                    Toast.makeText(this, getString(R.string.saved),
                            Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

                // The scan request names the same folder and file name used for the write above.
                Intent intent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(sdImageMainDirectory,
                        fnamephoto)));

                sendBroadcast(intent);
                break;
        }

    }
}
