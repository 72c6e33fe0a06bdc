/*
 * Shows the wallpaper gallery for one Hyundai model and lets the user share a chosen picture, save
 * it or set it as the wallpaper. onCreate reads the "item" extra and maps it to an asset folder
 * and a toolbar title. It then decodes every image in that folder into both the large preview and
 * a clickable thumbnail strip. Clicking a thumbnail puts its bitmap in the preview, shows the
 * ll_btn layout and sets isImageSeted, which the share menu action checks before it runs. The
 * share, save and wallpaper actions all read the preview's drawing cache, so each one acts on
 * whatever the preview shows at that moment.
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
 * Handles its own save and wallpaper buttons through onClick, because onCreate registers this
 * activity as the listener for both.
 */
public class activityHyundai extends AppCompatActivity implements View.OnClickListener{
    AdView adView;
    ImageView playImage;
    Button btnsave;
    Button btnfon;
    /**
     * Asset folder path relative to the assets root, such as "Hyundai/accent". It stays null when
     * there are no extras or the extra matches none of the labels below.
     */
    private String galleryDirectoryName;
    String item;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Becomes true on the first thumbnail click and is never reset in this class. Only the share
     * menu action reads it.
     */
    private boolean isImageSeted = false;



    /**
     * Steps run in a fixed order: layout and banner ad, then toolbar, then buttons, then gallery.
     * The gallery loop writes into playImage and into the ll_btn layout looked up just before it,
     * so those lookups must come first.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        adView = findViewById(R.id.adView_banner);
        // A default request with no extra options loads the banner into the adView_banner slot.
        AdRequest adRequest = new AdRequest.Builder()
            .build();
        adView.loadAd(adRequest);

        //Toolbar.
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        // Makes this toolbar the action bar, so the gallery_main menu inflated in
        // onCreateOptionsMenu, with its share action, appears on it.
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow simply closes this activity and returns to whatever screen started it.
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

        this.playImage = findViewById(R.id.displayImage);
        LinearLayout myGallery = findViewById(R.id.mygallery1);
        // Declared final so the thumbnail click listeners created in the loop below can capture
        // it.
        final LinearLayout ll = findViewById(R.id.ll_btn);

        Bundle extras = getIntent().getExtras();
        // Each check below is a separate if, not else-if, so all of them are tested, and at most
        // one matches because the labels differ. For example, "Santa Fe (2016)" gives the folder
        // "Hyundai/santafe(2016)" and the title "Hyundai Santa Fe", so dated variants share the
        // undated title.
        if (extras != null) {
            item = extras.getString("item");
            if (item.equals("Accent")) {
                galleryDirectoryName = "Hyundai/accent";
                toolbarTitle.setText("Hyundai Accent");
            }

            if (item.equals("Aslan (2016)")) {
                galleryDirectoryName = "Hyundai/aslan(2016)";
                toolbarTitle.setText("Hyundai Aslan");
            }

            if (item.equals("Atos")) {
                galleryDirectoryName = "Hyundai/atos";
                toolbarTitle.setText("Hyundai Atos");
            }

            if (item.equals("Avante")) {
                galleryDirectoryName = "Hyundai/avante";
                toolbarTitle.setText("Hyundai Avante");
            }

            if (item.equals("Avante (2016)")) {
                galleryDirectoryName = "Hyundai/avante(2016)";
                toolbarTitle.setText("Hyundai Avante");
            }

            if (item.equals("Coupe")) {
                galleryDirectoryName = "Hyundai/coupe";
                toolbarTitle.setText("Hyundai Coupe");
            }

            if (item.equals("Creta")) {
                galleryDirectoryName = "Hyundai/creta";
                toolbarTitle.setText("Hyundai Creta");
            }

            if (item.equals("Elantra")) {
                galleryDirectoryName = "Hyundai/elantra";
                toolbarTitle.setText("Hyundai Elantra");
            }

            if (item.equals("Elantra (2016)")) {
                galleryDirectoryName = "Hyundai/elantra(2016)";
                toolbarTitle.setText("Hyundai Elantra");
            }

            if (item.equals("Equus")) {
                galleryDirectoryName = "Hyundai/equus";
                toolbarTitle.setText("Hyundai Equus");
            }

            if (item.equals("Genesis")) {
                galleryDirectoryName = "Hyundai/genesis";
                toolbarTitle.setText("Hyundai Genesis");
            }

            if (item.equals("Genesis (2016)")) {
                galleryDirectoryName = "Hyundai/genesis(2016)";
                toolbarTitle.setText("Hyundai Genesis");
            }

            if (item.equals("Genesis Coupe")) {
                galleryDirectoryName = "Hyundai/genesiscoupe";
                toolbarTitle.setText("Hyundai Genesis Coupe");
            }

            if (item.equals("Getz")) {
                galleryDirectoryName = "Hyundai/getz";
                toolbarTitle.setText("Hyundai Getz");
            }

            if (item.equals("Grandeur")) {
                galleryDirectoryName = "Hyundai/grandeur";
                toolbarTitle.setText("Hyundai Grandeur");
            }

            if (item.equals("i10")) {
                galleryDirectoryName = "Hyundai/i10";
                toolbarTitle.setText("Hyundai i10");
            }

            if (item.equals("i10 (2016)")) {
                galleryDirectoryName = "Hyundai/i10(2016)";
                toolbarTitle.setText("Hyundai i10");
            }

            if (item.equals("i20")) {
                galleryDirectoryName = "Hyundai/i20";
                toolbarTitle.setText("Hyundai i20");
            }

            if (item.equals("i20 (2016)")) {
                galleryDirectoryName = "Hyundai/i20(2016)";
                toolbarTitle.setText("Hyundai i20");
            }

            if (item.equals("i30")) {
                galleryDirectoryName = "Hyundai/i30";
                toolbarTitle.setText("Hyundai i30");
            }

            if (item.equals("i30 (2016)")) {
                galleryDirectoryName = "Hyundai/i30(2016)";
                toolbarTitle.setText("Hyundai i30");
            }

            if (item.equals("i30 (2017)")) {
                galleryDirectoryName = "Hyundai/i30(2017)";
                toolbarTitle.setText("Hyundai i30");
            }

            if (item.equals("i40")) {
                galleryDirectoryName = "Hyundai/i40";
                toolbarTitle.setText("Hyundai i40");
            }

            if (item.equals("i40 (2016)")) {
                galleryDirectoryName = "Hyundai/i40(2016)";
                toolbarTitle.setText("Hyundai i40");
            }

            // String.equals is case-sensitive, so this label must arrive as lowercase "ioniq"
            // exactly.
            if (item.equals("ioniq")) {
                galleryDirectoryName = "Hyundai/ioniq";
                toolbarTitle.setText("Hyundai ioniq");
            }

            if (item.equals("ix20")) {
                galleryDirectoryName = "Hyundai/ix20";
                toolbarTitle.setText("Hyundai ix20");
            }

            if (item.equals("ix20 (2016)")) {
                galleryDirectoryName = "Hyundai/ix20(2016)";
                toolbarTitle.setText("Hyundai ix20");
            }

            if (item.equals("ix35")) {
                galleryDirectoryName = "Hyundai/ix35";
                toolbarTitle.setText("Hyundai ix35");
            }

            if (item.equals("ix55")) {
                galleryDirectoryName = "Hyundai/ix55";
                toolbarTitle.setText("Hyundai ix55");
            }

            if (item.equals("Kona")) {
                galleryDirectoryName = "Hyundai/kona";
                toolbarTitle.setText("Hyundai Kona");
            }

            if (item.equals("Lavita")) {
                galleryDirectoryName = "Hyundai/lavita";
                toolbarTitle.setText("Hyundai Lavita");
            }

            if (item.equals("Matrix")) {
                galleryDirectoryName = "Hyundai/matrix";
                toolbarTitle.setText("Hyundai Matrix");
            }

            if (item.equals("Maxcruz")) {
                galleryDirectoryName = "Hyundai/maxcruz";
                toolbarTitle.setText("Hyundai Maxcruz");
            }

            if (item.equals("Santa Fe")) {
                galleryDirectoryName = "Hyundai/santafe";
                toolbarTitle.setText("Hyundai Santa Fe");
            }

            if (item.equals("Santa Fe (2016)")) {
                galleryDirectoryName = "Hyundai/santafe(2016)";
                toolbarTitle.setText("Hyundai Santa Fe");
            }

            if (item.equals("Solaris")) {
                galleryDirectoryName = "Hyundai/solaris";
                toolbarTitle.setText("Hyundai Solaris");
            }

            if (item.equals("Solaris (2016)")) {
                galleryDirectoryName = "Hyundai/solaris(2016)";
                toolbarTitle.setText("Hyundai Solaris");
            }

            if (item.equals("Solaris (2017)")) {
                galleryDirectoryName = "Hyundai/solaris(2017)";
                toolbarTitle.setText("Hyundai Solaris");
            }

            if (item.equals("Sonata")) {
                galleryDirectoryName = "Hyundai/sonata";
                toolbarTitle.setText("Hyundai Sonata");
            }

            if (item.equals("Sonata (2016)")) {
                galleryDirectoryName = "Hyundai/sonata(2016)";
                toolbarTitle.setText("Hyundai Sonata");
            }

            // Here the label, folder and title all differ: "Starex (H-1)" maps to the folder
            // "Hyundai/starex" and the title "Hyundai Starex (H1)".
            if (item.equals("Starex (H-1)")) {
                galleryDirectoryName = "Hyundai/starex";
                toolbarTitle.setText("Hyundai Starex (H1)");
            }

            if (item.equals("Terracan")) {
                galleryDirectoryName = "Hyundai/terracan";
                toolbarTitle.setText("Hyundai Terracan");
            }

            if (item.equals("Tiburon")) {
                galleryDirectoryName = "Hyundai/tiburon";
                toolbarTitle.setText("Hyundai Tiburon");
            }

            if (item.equals("Trajet")) {
                galleryDirectoryName = "Hyundai/trajet";
                toolbarTitle.setText("Hyundai Trajet");
            }

            if (item.equals("Tucson")) {
                galleryDirectoryName = "Hyundai/tucson";
                toolbarTitle.setText("Hyundai Tucson");
            }

            if (item.equals("Tucson (2016)")) {
                galleryDirectoryName = "Hyundai/tucson(2016)";
                toolbarTitle.setText("Hyundai Tucson");
            }

            if (item.equals("Tuscani")) {
                galleryDirectoryName = "Hyundai/tuscani";
                toolbarTitle.setText("Hyundai Tuscani");
            }

            if (item.equals("Veloster")) {
                galleryDirectoryName = "Hyundai/veloster";
                toolbarTitle.setText("Hyundai Veloster");
            }

            if (item.equals("Veloster (2016)")) {
                galleryDirectoryName = "Hyundai/veloster(2016)";
                toolbarTitle.setText("Hyundai Veloster");
            }

            if (item.equals("Veracruz")) {
                galleryDirectoryName = "Hyundai/veracruz";
                toolbarTitle.setText("Hyundai Veracruz");
            }

            if (item.equals("Verna")) {
                galleryDirectoryName = "Hyundai/verna";
                toolbarTitle.setText("Hyundai Verna");
            }

            if (item.equals("XG")) {
                galleryDirectoryName = "Hyundai/xg";
                toolbarTitle.setText("Hyundai XG");
            }
        }

            // An IOException from listing or opening assets ends the loop with no message, and any
            // thumbnails already added stay in place.
            try
            {
                // getAssets().list returns bare file names, so each one is joined to the folder
                // path before it is opened. Thumbnails follow the order that list returns.
                for (String file : getAssets().list(this.galleryDirectoryName))
                {
                    InputStream is = getAssets().open(this.galleryDirectoryName + "/" + file);
                    // Each image is decoded once at full size, and the same bitmap feeds both the
                    // preview and its thumbnail. Being final lets the click listener keep it.
                    final Bitmap bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    // This runs for every file, so after the loop the preview shows the last image
                    // listed, while isImageSeted stays false until a thumbnail is clicked.
                    playImage.setImageBitmap(bitmap);
                    ImageView thumb = new ImageView(getApplicationContext());
                    // Sizes are raw pixels, 350 wide by 225 tall. With the padding set below (10
                    // on each side, 70 top and bottom), the visible picture area is 330 by 85
                    // pixels.
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(350, 225);
                    thumb.setLayoutParams(layoutParams);
                    thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    thumb.setImageBitmap(bitmap);
                    thumb.setPadding(10, 70, 10, 70);
                    thumb.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            playImage.setImageBitmap(bitmap);
                            // The 5-pixel side padding is applied only on a click, so the preview
                            // filled by the loop keeps its default padding until then.
                            playImage.setPadding(5, 0, 5, 0);
                            ll.setVisibility(View.VISIBLE);
                            isImageSeted = true;
                        }
                    });
                    // Thumbnails are appended to the mygallery1 strip one per asset file.
                    myGallery.addView(thumb);
                }
            }
            catch (IOException e)
            {
            }
    }

    /**
     * Returning true lets the inflated gallery_main menu be shown.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Share runs only after a thumbnail click; otherwise a short toast appears. The super call
        // below still runs for every item, shared or not.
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
     * Writes the preview as a JPEG into a hidden folder on external storage, tells the media
     * scanner about it, then offers it to other apps through a chooser using a FileProvider
     * content URI.
     */
    public void shareAsImage(){
        // With the cache enabled, getDrawingCache returns the preview as it is drawn on screen,
        // including padding and scaling, not the source bitmap.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bm = playImage.getDrawingCache();
        String root = Environment.getExternalStorageDirectory().toString();
        // The leading dot makes this a hidden folder. The save button writes to the same name
        // without the dot.
        File newDir = new File(root + "/." + getString(R.string.app_name));
        // mkdirs returns false when the folder already exists; the result is not checked, and the
        // write below simply proceeds.
        newDir.mkdirs();
        Random gen = new Random();
        int n = 10000;
        // n falls in 0 to 9999, giving names from photo-0.jpg to photo-9999.jpg. A repeated number
        // is drawn again.
        n = gen.nextInt(n);
        String fotoname = "photo-" + n + ".jpg";
        while (new File(newDir, fotoname).exists()) fotoname = "photo-" + gen.nextInt(10000) + ".jpg";
        File file = new File(newDir, fotoname);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A false result from compress is turned into an exception, so it takes the same exit
            // as a write error: the cache is turned off and nothing is shared. Quality 100 is the
            // highest JPEG setting, and try-with-resources closes the stream on both paths.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();

        } catch (Exception e) {
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // Asks the media scanner to index the new file so gallery apps can list it.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        sendBroadcast(intent);

        // The authority is the package name plus ".my.package.name.provider". It must match a
        // FileProvider declared with that authority whose paths cover this folder, or
        // getUriForFile throws IllegalArgumentException.
        Uri uriForFile = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uriForFile);
        share.setType("image/jpeg");
        // NEW_DOCUMENT exists from API 21 (Lollipop). Older devices use CLEAR_WHEN_TASK_RESET to
        // keep the receiving app out of this task when it is reset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser lets the user pick the receiving app and uses the share string as its title.
        startActivity(Intent.createChooser(share, getString(R.string.share)));

        // Turning the cache off releases it, so the next share renders whatever image the preview
        // then shows.
        playImage.setDrawingCacheEnabled(false);
    }

    /**
     * Serves only the two buttons registered in onCreate; any other view id falls through the
     * switch and does nothing.
     */
    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.btn_save:
                // The save path repeats the naming rules of shareAsImage:
                // a random number from 0 to 9999.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bm = playImage.getDrawingCache();
                String root = Environment.getExternalStorageDirectory().toString();
                // No leading dot here, so saved photos go to a visible folder named after the app.
                File newDir = new File(root + "/" + getString(R.string.app_name));
                newDir.mkdirs();
                Random gen = new Random();
                int n = 10000;
                n = gen.nextInt(n);
                String fotoname = "photo-" + n + ".jpg";
                while (new File(newDir, fotoname).exists()) fotoname = "photo-" + gen.nextInt(10000) + ".jpg";
                File file = new File (newDir, fotoname);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();
                    // The toast is reached only when compress succeeds, since a false result jumps
                    // to the catch.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {

                }
                // Tells the media scanner about the file so it appears in gallery apps.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(newDir, fotoname)));
                sendBroadcast(intent);
                break;
            case R.id.btn_fon:
                // Builds the cache so the wallpaper matches the preview as drawn, with its scaling
                // and padding.
                playImage.setDrawingCacheEnabled(true);
                WallpaperManager wpm = WallpaperManager.getInstance(getApplicationContext());
                try
                {
                    // setBitmap replaces the home screen wallpaper and throws IOException on
                    // failure, in which case no toast is shown.
                    wpm.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                }
                catch (IOException e)
                {
                }
                break;
        }
    }
}
