/*
 * Shows a photo gallery for one car model, chosen by the "item" string in the launching intent.
 * The model selects an asset folder, and every image in that folder is decoded into a horizontal
 * strip of thumbnails and a large preview. Tapping a thumbnail puts its bitmap in the preview,
 * shows the button row and sets the flag that the share menu item checks. The save button, the
 * share action and the wallpaper button all capture the preview view through its drawing cache, so
 * they act on whatever the preview shows at that moment. Save and share write a random, unused
 * JPEG name under external storage and ask the media scanner to index it, and share then sends
 * that file through a FileProvider content URI.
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

public class ActivityToyota extends AppCompatActivity implements View.OnClickListener {

    /**
     * Asset-relative folder, such as "Toyota/camry", picked by the model chain in onCreate and
     * then listed for images. It stays null when there are no extras or when no key matches.
     */
    private String galleryDirectoryName;
    /**
     * False until a thumbnail is tapped, even though the preview already shows an image after
     * loading. Only this flag decides whether the share menu item may run.
     */
    private boolean isImageSeted = false;
    /**
     * Large preview, and the single source that save, share and wallpaper capture from.
     */
    ImageView playImage;
    Button btnsave;
    Button btnfon;
    /**
     * Raw "item" extra, compared exactly and case-sensitively against the model keys below.
     */
    String item;
    AdView adView;
    Toolbar toolbar;
    TextView toolbarTitle;

    /**
     * Builds the screen in a fixed order: ad banner, toolbar, buttons, views, then the folder
     * choice from the extras, and last the gallery fill. The gallery step needs
     * galleryDirectoryName, so it must stay after the model chain.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);

        adView = findViewById(R.id.adView_banner);
        // The banner is requested once with a default, untargeted request.
        adView.loadAd(new AdRequest.Builder().build());

        toolbarTitle = findViewById(R.id.toolbar_title) ;
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title text appearance is set from a style resource after the toolbar becomes the
        // support action bar.
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow only finishes this activity, which returns to whichever screen started
        // it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityToyota.this.finish();
            }
        });

        // Both buttons route to this activity's own onClick, which tells them apart by view id.
        btnsave = findViewById(R.id.btn_save);
        btnsave.setOnClickListener(this);

        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);

        LinearLayout myGallery = findViewById(R.id.mygallery1);
        // Declared final because the thumbnail click listeners, built later in a loop, capture it
        // to reveal the button row.
        final LinearLayout ll = findViewById(R.id.ll_btn);


        // getExtras returns null when the intent carries no extras, and then the whole chain is
        // skipped.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Precondition: when extras exist, the "item" key must be present, because equals is
            // called on the result with no null check.
            item = extras.getString("item");
            // Each branch is a separate if rather than else-if, so every test runs. The keys are
            // all distinct, so at most one branch assigns a folder and a title. Adding a model
            // needs both a branch here and a matching asset folder.
            if (item.equals("4Runner")) {
                galleryDirectoryName = "Toyota/4runner";
                toolbarTitle.setText("Toyota 4Runner");
            }
            if (item.equals("Allex")) {
                galleryDirectoryName = "Toyota/allex";
                toolbarTitle.setText("Toyota Allex");
            }
            if (item.equals("Allion")) {
                galleryDirectoryName = "Toyota/allion";
                toolbarTitle.setText("Toyota Allion");
            }
            if (item.equals("Alphard")) {
                galleryDirectoryName = "Toyota/alphard";
                toolbarTitle.setText("Toyota Alphard");
            }
            // Dated variants keep the base title but use their own folder. For example, "Alphard
            // (2016)" gives folder "Toyota/alphard(2016)" and the title "Toyota Alphard".
            if (item.equals("Alphard (2016)")) {
                galleryDirectoryName = "Toyota/alphard(2016)";
                toolbarTitle.setText("Toyota Alphard");
            }
            if (item.equals("Aurion")) {
                galleryDirectoryName = "Toyota/aurion";
                toolbarTitle.setText("Toyota Aurion");
            }
            if (item.equals("Auris")) {
                galleryDirectoryName = "Toyota/auris";
                toolbarTitle.setText("Toyota Auris");
            }
            if (item.equals("Auris (2016)")) {
                galleryDirectoryName = "Toyota/auris(2016)";
                toolbarTitle.setText("Toyota Auris");
            }
            if (item.equals("Avalon")) {
                galleryDirectoryName = "Toyota/avalon";
                toolbarTitle.setText("Toyota Avalon");
            }
            if (item.equals("Avensis")) {
                galleryDirectoryName = "Toyota/avensis";
                toolbarTitle.setText("Toyota Avensis");
            }
            if (item.equals("Avensis (2015)")) {
                galleryDirectoryName = "Toyota/avensis(2015)";
                toolbarTitle.setText("Toyota Avensis");
            }
            if (item.equals("Avensis Verso")) {
                galleryDirectoryName = "Toyota/avensisverso";
                toolbarTitle.setText("Toyota Avensis Verso");
            }
            if (item.equals("Aygo")) {
                galleryDirectoryName = "Toyota/aygo";
                toolbarTitle.setText("Toyota Aygo");
            }
            if (item.equals("Aygo (2016)")) {
                galleryDirectoryName = "Toyota/aygo(2016)";
                toolbarTitle.setText("Toyota Aygo");
            }
            if (item.equals("bB")) {
                galleryDirectoryName = "Toyota/bb";
                toolbarTitle.setText("Toyota bB");
            }
            if (item.equals("Belta")) {
                galleryDirectoryName = "Toyota/belta";
                toolbarTitle.setText("Toyota Belta");
            }
            if (item.equals("Blade")) {
                galleryDirectoryName = "Toyota/blade";
                toolbarTitle.setText("Toyota Blade");
            }
            if (item.equals("Brevis")) {
                galleryDirectoryName = "Toyota/brevis";
                toolbarTitle.setText("Toyota Brevis");
            }
            if (item.equals("C-HR")) {
                galleryDirectoryName = "Toyota/chr";
                toolbarTitle.setText("Toyota C-HR");
            }
            if (item.equals("Caldina")) {
                galleryDirectoryName = "Toyota/caldina";
                toolbarTitle.setText("Toyota Caldina");
            }
            if (item.equals("Camry")) {
                galleryDirectoryName = "Toyota/camry";
                toolbarTitle.setText("Toyota Camry");
            }
            if (item.equals("Camry (2016)")) {
                galleryDirectoryName = "Toyota/camry(2016)";
                toolbarTitle.setText("Toyota Camry");
            }
            if (item.equals("Corolla")) {
                galleryDirectoryName = "Toyota/corolla";
                toolbarTitle.setText("Toyota Corolla");
            }
            if (item.equals("Corolla (2016)")) {
                galleryDirectoryName = "Toyota/corolla(2016)";
                toolbarTitle.setText("Toyota Corolla");
            }
            // Folder names are abbreviations and are not derived from the key. "Corolla Rumion"
            // maps to "Toyota/corollarum", so the mapping has to be looked up here rather than
            // computed.
            if (item.equals("Corolla Rumion")) {
                galleryDirectoryName = "Toyota/corollarum";
                toolbarTitle.setText("Toyota Corolla Rumion");
            }
            if (item.equals("Corolla Verso")) {
                galleryDirectoryName = "Toyota/corollaver";
                toolbarTitle.setText("Toyota Corolla Verso");
            }
            if (item.equals("Crown")) {
                galleryDirectoryName = "Toyota/crown";
                toolbarTitle.setText("Toyota Crown");
            }
            if (item.equals("Crown Majesta")) {
                galleryDirectoryName = "Toyota/crownmajes";
                toolbarTitle.setText("Toyota Crown Majesta");
            }
            if (item.equals("Estima")) {
                galleryDirectoryName = "Toyota/estima";
                toolbarTitle.setText("Toyota Estima");
            }
            if (item.equals("FJ Cruiser")) {
                galleryDirectoryName = "Toyota/fjcruiser";
                toolbarTitle.setText("Toyota FJ Cruiser");
            }
            if (item.equals("Fortuner")) {
                galleryDirectoryName = "Toyota/fortuner";
                toolbarTitle.setText("Toyota Fortuner");
            }
            if (item.equals("Fortuner (2015)")) {
                galleryDirectoryName = "Toyota/fortuner(2015)";
                toolbarTitle.setText("Toyota Fortuner");
            }
            if (item.equals("GT 86")) {
                galleryDirectoryName = "Toyota/gt86";
                toolbarTitle.setText("Toyota GT 86");
            }
            if (item.equals("Harrier")) {
                galleryDirectoryName = "Toyota/harrier";
                toolbarTitle.setText("Toyota Harrier");
            }
            if (item.equals("Harrier (2017)")) {
                galleryDirectoryName = "Toyota/harrier(2017)";
                toolbarTitle.setText("Toyota Harrier");
            }
            if (item.equals("Hilux")) {
                galleryDirectoryName = "Toyota/hilux";
                toolbarTitle.setText("Toyota Hilux");
            }
            if (item.equals("Hilux (2015)")) {
                galleryDirectoryName = "Toyota/hilux(2015)";
                toolbarTitle.setText("Toyota Hilux");
            }
            if (item.equals("Hilux Surf")) {
                galleryDirectoryName = "Toyota/hiluxsurf";
                toolbarTitle.setText("Toyota Hilux Surf");
            }
            if (item.equals("Highlander")) {
                galleryDirectoryName = "Toyota/hlander";
                toolbarTitle.setText("Toyota Highlander");
            }
            if (item.equals("Highlander (2016)")) {
                galleryDirectoryName = "Toyota/hlander(2016)";
                toolbarTitle.setText("Toyota Highlander");
            }
            if (item.equals("Innova")) {
                galleryDirectoryName = "Toyota/innova";
                toolbarTitle.setText("Toyota Innova");
            }
            if (item.equals("Ipsum")) {
                galleryDirectoryName = "Toyota/ipsum";
                toolbarTitle.setText("Toyota Ipsum");
            }
            if (item.equals("iQ")) {
                galleryDirectoryName = "Toyota/iq";
                toolbarTitle.setText("Toyota iQ");
            }
            if (item.equals("ISis")) {
                galleryDirectoryName = "Toyota/isis";
                toolbarTitle.setText("Toyota ISis");
            }
            if (item.equals("Ist")) {
                galleryDirectoryName = "Toyota/ist";
                toolbarTitle.setText("Toyota Ist");
            }
            if (item.equals("Kluger")) {
                galleryDirectoryName = "Toyota/kluger";
                toolbarTitle.setText("Toyota Kluger");
            }
            if (item.equals("Land Cruiser")) {
                galleryDirectoryName = "Toyota/lc";
                toolbarTitle.setText("Toyota Land Cruiser");
            }
            if (item.equals("Land Cruiser (2015)")) {
                galleryDirectoryName = "Toyota/lc(2015)";
                toolbarTitle.setText("Toyota Land Cruiser");
            }
            // The short key "LC Prado" still shows the full title. The three Prado entries share
            // one title but use different folders, "prado", "lc_prado(2016)" and "lc_prado(2017)".
            if (item.equals("LC Prado")) {
                galleryDirectoryName = "Toyota/prado";
                toolbarTitle.setText("Toyota Land Cruiser Prado");
            }
            if (item.equals("LC Prado (2016)")) {
                galleryDirectoryName = "Toyota/lc_prado(2016)";
                toolbarTitle.setText("Toyota Land Cruiser Prado");
            }
            if (item.equals("LC Prado (2017)")) {
                galleryDirectoryName = "Toyota/lc_prado(2017)";
                toolbarTitle.setText("Toyota Land Cruiser Prado");
            }
            if (item.equals("Mark II")) {
                galleryDirectoryName = "Toyota/mark2";
                toolbarTitle.setText("Toyota Mark II");
            }
            if (item.equals("Mark X")) {
                galleryDirectoryName = "Toyota/markx";
                toolbarTitle.setText("Toyota Mark X");
            }
            if (item.equals("Mark X ZiO")) {
                galleryDirectoryName = "Toyota/markzio";
                toolbarTitle.setText("Toyota Mark X ZiO");
            }
            if (item.equals("Matrix")) {
                galleryDirectoryName = "Toyota/matrix";
                toolbarTitle.setText("Toyota Matrix");
            }
            if (item.equals("Mirai (2016)")) {
                galleryDirectoryName = "Toyota/mirai(2016)";
                toolbarTitle.setText("Toyota Mirai");
            }
            if (item.equals("Noah")) {
                galleryDirectoryName = "Toyota/noah";
                toolbarTitle.setText("Toyota Noah");
            }
            if (item.equals("Opa")) {
                galleryDirectoryName = "Toyota/opa";
                toolbarTitle.setText("Toyota Opa");
            }
            if (item.equals("Passo")) {
                galleryDirectoryName = "Toyota/passo";
                toolbarTitle.setText("Toyota Passo");
            }
            if (item.equals("Passo Sette")) {
                galleryDirectoryName = "Toyota/passosette";
                toolbarTitle.setText("Toyota Passo Sette");
            }
            if (item.equals("Picnic")) {
                galleryDirectoryName = "Toyota/picnic";
                toolbarTitle.setText("Toyota Picnic");
            }
            if (item.equals("Porte")) {
                galleryDirectoryName = "Toyota/porte";
                toolbarTitle.setText("Toyota Porte");
            }
            if (item.equals("Premio")) {
                galleryDirectoryName = "Toyota/premio";
                toolbarTitle.setText("Toyota Premio");
            }
            if (item.equals("Previa")) {
                galleryDirectoryName = "Toyota/previa";
                toolbarTitle.setText("Toyota Previa");
            }
            if (item.equals("Prius")) {
                galleryDirectoryName = "Toyota/prius";
                toolbarTitle.setText("Toyota Prius");
            }
            if (item.equals("Prius (2015)")) {
                galleryDirectoryName = "Toyota/prius(2015)";
                toolbarTitle.setText("Toyota Prius");
            }
            if (item.equals("Prius C")) {
                galleryDirectoryName = "Toyota/priusc";
                toolbarTitle.setText("Toyota Prius C");
            }
            if (item.equals("Prius V")) {
                galleryDirectoryName = "Toyota/priusv";
                toolbarTitle.setText("Toyota Prius V");
            }
            if (item.equals("Probox")) {
                galleryDirectoryName = "Toyota/probox";
                toolbarTitle.setText("Toyota Probox");
            }
            if (item.equals("Ractis")) {
                galleryDirectoryName = "Toyota/ractis";
                toolbarTitle.setText("Toyota Ractis");
            }
            if (item.equals("Raum")) {
                galleryDirectoryName = "Toyota/raum";
                toolbarTitle.setText("Toyota Raum");
            }
            // The base RAV4 folder is "rav" while its dated variant is "rav4(2015)", so the two
            // spellings differ.
            if (item.equals("RAV4")) {
                galleryDirectoryName = "Toyota/rav";
                toolbarTitle.setText("Toyota RAV4");
            }
            if (item.equals("RAV4 (2015)")) {
                galleryDirectoryName = "Toyota/rav4(2015)";
                toolbarTitle.setText("Toyota RAV4");
            }
            if (item.equals("Rush")) {
                galleryDirectoryName = "Toyota/rush";
                toolbarTitle.setText("Toyota Rush");
            }
            if (item.equals("Sai")) {
                galleryDirectoryName = "Toyota/sai";
                toolbarTitle.setText("Toyota Sai");
            }
            if (item.equals("Sequoia")) {
                galleryDirectoryName = "Toyota/sequoia";
                toolbarTitle.setText("Toyota Sequoia");
            }
            if (item.equals("Sienna")) {
                galleryDirectoryName = "Toyota/sienna";
                toolbarTitle.setText("Toyota Sienna");
            }
            if (item.equals("Sienta")) {
                galleryDirectoryName = "Toyota/sienta";
                toolbarTitle.setText("Toyota Sienta");
            }
            if (item.equals("Sienta (2015)")) {
                galleryDirectoryName = "Toyota/sienta(2015)";
                toolbarTitle.setText("Toyota Sienta");
            }
            if (item.equals("Soarer")) {
                galleryDirectoryName = "Toyota/soarer";
                toolbarTitle.setText("Toyota Soarer");
            }
            if (item.equals("Succeed")) {
                galleryDirectoryName = "Toyota/succeed";
                toolbarTitle.setText("Toyota Succeed");
            }
            if (item.equals("Tacoma")) {
                galleryDirectoryName = "Toyota/tacoma";
                toolbarTitle.setText("Toyota Tacoma");
            }
            if (item.equals("Tacoma (2015)")) {
                galleryDirectoryName = "Toyota/tacoma(2015)";
                toolbarTitle.setText("Toyota Tacoma");
            }
            if (item.equals("Tundra")) {
                galleryDirectoryName = "Toyota/tundra";
                toolbarTitle.setText("Toyota Tundra");
            }
            if (item.equals("Urban Cruiser")) {
                galleryDirectoryName = "Toyota/urbanc";
                toolbarTitle.setText("Toyota Urban Cruiser");
            }
            if (item.equals("Vanguard")) {
                galleryDirectoryName = "Toyota/vanguard";
                toolbarTitle.setText("Toyota Vanguard");
            }
            if (item.equals("Vellfire")) {
                galleryDirectoryName = "Toyota/vellfire";
                toolbarTitle.setText("Toyota Vellfire");
            }
            if (item.equals("Venza")) {
                galleryDirectoryName = "Toyota/venza";
                toolbarTitle.setText("Toyota Venza");
            }
            if (item.equals("Verso")) {
                galleryDirectoryName = "Toyota/verso";
                toolbarTitle.setText("Toyota Verso");
            }
            if (item.equals("Verso-S")) {
                galleryDirectoryName = "Toyota/versos";
                toolbarTitle.setText("Toyota Verso-S");
            }
            if (item.equals("Vios")) {
                galleryDirectoryName = "Toyota/vios";
                toolbarTitle.setText("Toyota Vios");
            }
            if (item.equals("Vitz")) {
                galleryDirectoryName = "Toyota/vitz";
                toolbarTitle.setText("Toyota Vitz");
            }
            if (item.equals("Voxy")) {
                galleryDirectoryName = "Toyota/voxy";
                toolbarTitle.setText("Toyota Voxy");
            }
            if (item.equals("WiLL")) {
                galleryDirectoryName = "Toyota/will";
                toolbarTitle.setText("Toyota WiLL");
            }
            if (item.equals("WiLL Cypha")) {
                galleryDirectoryName = "Toyota/willcyp";
                toolbarTitle.setText("Toyota WiLL Cypha");
            }
            if (item.equals("Wish")) {
                galleryDirectoryName = "Toyota/wish";
                toolbarTitle.setText("Toyota Wish");
            }
            if (item.equals("Yaris")) {
                galleryDirectoryName = "Toyota/yaris";
                toolbarTitle.setText("Toyota Yaris");
            }
            // Last mapping. Nothing after the chain resets the title, so a key that matches no
            // branch leaves the toolbar title as the layout set it.
            if (item.equals("Yaris (2017)")) {
                galleryDirectoryName = "Toyota/yaris(2017)";
                toolbarTitle.setText("Toyota Yaris");
            }


        }
        // Any IOException from listing or opening assets ends the loop, and the thumbnails added
        // before it stay on screen. The exception is dropped without a message.
        try {

            // AssetManager.list returns the entry names inside the folder. Each name is joined
            // back onto the folder to open the file.
            for (final String imgName : getAssets().list(galleryDirectoryName)) {
                InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + imgName);
                // decodeStream returns null for data it cannot decode, and that null then reaches
                // both image views.
                final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                // The stream is closed right after decoding because the Bitmap no longer needs it.
                inputStream.close();

                // Every iteration overwrites the preview, so once the loop ends it shows the last
                // listed image.
                playImage.setImageBitmap(bitmap);

                ImageView thumbnail = new ImageView(getApplicationContext());
                // The size is in raw pixels, 350 wide by 225 high. With the padding below (10 left
                // and right, 70 top and bottom), the drawn area is 330 by 85 pixels.
                thumbnail.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
                thumbnail.setImageBitmap(bitmap);
                thumbnail.setPadding(10, 70, 10, 70);

                // The bitmap is a final local made fresh on each iteration, so each listener
                // restores its own image and not the last one decoded.
                thumbnail.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        // Replaces any earlier preview padding, and the drawing-cache captures
                        // below include this padding.
                        playImage.setPadding(5, 0, 5, 0);
                        ll.setVisibility(View.VISIBLE);
                        // Enables the share menu item. Nothing in this file ever clears it again.
                        isImageSeted = true;
                    }
                });
                // Thumbnails are appended in the order that list returned the names.
                myGallery.addView(thumbnail);
            }
        } catch (IOException e) {
        }
    }

    /**
     * Adds the gallery menu to the action bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.gallery_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share runs only after a thumbnail has been tapped. Otherwise a short toast explains why
        // nothing happened.
        if (item.getItemId() == R.id.share) {
            if(isImageSeted) shareAsImage();
            else Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
        }
        // The event is passed to super even after share has been handled here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Captures the preview as rendered, writes it as a JPEG to a hidden app folder, has it
     * indexed, and opens a share chooser for it. The enable and disable of the drawing cache
     * bracket every exit path.
     */
    public void shareAsImage(){
        playImage.setDrawingCacheEnabled(true);
        // The drawing cache is the view as drawn, at its on-screen size and with padding. It is
        // not the original asset bitmap.
        Bitmap b =playImage.getDrawingCache();

        // The "/." prefix makes this folder name start with a dot, which differs from the plain
        // folder that the save button uses. mkdirs returns false when the folder already exists,
        // and that result is ignored.
        File sdCardDirectory = new File(Environment.getExternalStorageDirectory().toString()+"/."+getString(R.string.app_name));
        sdCardDirectory.mkdirs();

        Random generator=new Random();
        int n=10000;
        // nextInt(10000) yields 0 to 9999, e.g. 42 gives "photo-42.jpg". A repeated number is
        // drawn again.
        n=generator.nextInt(n);
        // The loop below draws again until it finds a name not yet on disk. It draws from the same
        // range of 10000 names.
        String fname="photo-"+n+".jpg";
        while (new File(sdCardDirectory, fname).exists()) fname="photo-"+generator.nextInt(10000)+".jpg";

        // Create a file to save the image
        File image = new File(sdCardDirectory, fname);

        // A write error stops here, so the scan and share below run only after a good write.
        try (FileOutputStream out = new FileOutputStream(image)) {
            // compress reports failure by returning false, so it is turned into an IOException to
            // share the catch with write errors. A quality of 100 gives the largest JPEG.
            if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // The cache is turned off on the failure path too, so the next capture starts again
            // from the current view.
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(image));

        sendBroadcast(intent);

        // The authority must match a FileProvider declared for this package, and the file must lie
        // under a path that the provider exposes. Otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri bmpUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", image);

        Intent shareintent = new Intent(Intent.ACTION_SEND);
        shareintent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        shareintent.setType("image/jpeg");
        // setFlags replaces every flag on the intent. Lollipop and newer get
        // FLAG_ACTIVITY_NEW_DOCUMENT, and older versions get FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareintent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // Wrapping in a chooser lets the user pick the target app, with the title taken from the
        // share string.
        startActivity(Intent.createChooser(shareintent, getString(R.string.share)));
        // The file is already written, so the cached bitmap is no longer needed once the chooser
        // has started.
        playImage.setDrawingCacheEnabled(false);

    }

    /**
     * Handles both buttons in the row revealed by a thumbnail tap, and switches on the clicked
     * view's id.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()) {

            // This uses the same capture and naming as shareAsImage, but the file is only
            // saved, not shared.
            case R.id.btn_save:
                playImage.setDrawingCacheEnabled(true);
                Bitmap b = playImage.getDrawingCache();

                // Unlike the share folder, this one has no leading dot, so it is a plain folder
                // named after the app.
                File sdCardDirectory = new File(Environment.getExternalStorageDirectory().toString()+"/"+getString(R.string.app_name));
                sdCardDirectory.mkdirs();

                Random generator = new Random();
                int n = 10000;
                n = generator.nextInt(n);
                String fname="photo-"+n+".jpg";
                while (new File(sdCardDirectory, fname).exists()) fname="photo-"+generator.nextInt(10000)+".jpg";

                // Create a file to save the image
                File image = new File(sdCardDirectory, fname);

                // The stream closes automatically on success and on failure.
                try (FileOutputStream out = new FileOutputStream(image)) {
                    if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();

                    // The toast appears only when compress and flush both complete, because any
                    // exception jumps straight past it.
                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();

                } catch (Exception e) {

                }

                // The URI is rebuilt from the same folder and chosen name, so it points to the
                // file that the write targeted.
                Intent intent=new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(sdCardDirectory,fname)));
                sendBroadcast(intent);

                break;

            // Sets the current preview, as drawn, as the device wallpaper.
            case R.id.btn_fon:

                // Enabled before the capture, so getDrawingCache below returns the preview as
                // currently rendered.
                playImage.setDrawingCacheEnabled(true);
                try {
                    WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    // WallpaperManager.setBitmap declares IOException, so the confirmation toast
                    // is reached only when it completes.
                    myWallpaperManager.setBitmap(playImage.getDrawingCache());
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();

                } catch (IOException e) {
                }
                // No other ids are handled, so taps from any other view routed here do nothing.
                break;


        }
    }
}
