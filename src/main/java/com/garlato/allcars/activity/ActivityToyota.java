/*
 * Shows a gallery screen for one car model, picked by the "item" string extra. onCreate maps that
 * key to an asset folder and a toolbar title, decodes each image in the folder into a tappable
 * thumbnail, and shows the last decoded image in the large preview. Tapping a thumbnail puts its
 * bitmap in the preview, reveals the button row and sets isImageSeted, which the share menu item
 * checks before calling shareAsImage. Save and share both render the preview's drawing cache to a
 * JPEG with a random photo-N name under external storage. Share then sends the file through a
 * FileProvider URI and a chooser, save notifies the media scanner, and the wallpaper button
 * applies the same cached bitmap.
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
 * Serves as the click listener for its own save and wallpaper buttons, so onClick tells them apart
 * by view id.
 */
public class ActivityToyota extends AppCompatActivity implements View.OnClickListener{

    /**
     * Banner ad view, loaded once in onCreate and not touched afterwards.
     */
    AdView adView;
    Button btnsave, btnfon;
    /**
     * Large preview image; save, share and wallpaper all read its rendered drawing cache rather
     * than a stored bitmap.
     */
    ImageView playImage;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Asset-relative folder picked in onCreate. It stays null when there are no extras or the key
     * matches no branch, and every image path is built from it.
     */
    private String galleryDirectoryName;
    /**
     * Raw model key from the launching intent; matched by exact, case-sensitive equals.
     */
    String item;
    /**
     * Set to true only by a thumbnail tap and never reset, so after the first tap sharing stays
     * allowed for the life of the activity.
     */
    private boolean isImageSeted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.activity_detail);

        adView = findViewById(R.id.adView_banner);
        // A default request with no extra targeting options; the banner fills itself once the load
        // completes.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        toolbar = findViewById(R.id.toolbar);
        // The toolbar must become the action bar before the options menu can be inflated into it.
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Back navigation simply finishes this activity and returns to whatever screen launched
        // it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnsave = findViewById(R.id.btn_save);
        // Both buttons share this activity as listener; onClick dispatches on R.id.btn_save and
        // R.id.btn_fon.
        btnsave.setOnClickListener(this);

        btnfon = findViewById(R.id.btn_fon);
        btnfon.setOnClickListener(this);

        playImage = findViewById(R.id.displayImage);


        // Container that receives one generated thumbnail per asset file, in the order the asset
        // list returns them.
        final LinearLayout mGallery1 = findViewById(R.id.mygallery1);

        // Declared final because the thumbnail click listeners capture it to make the button row
        // visible.
        final LinearLayout ll = findViewById(R.id.ll_btn);

        // With no extras the whole mapping block is skipped and galleryDirectoryName stays null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");

            // The chain uses separate ifs, not else-if, so every comparison runs even after a
            // match. The keys are all distinct, so at most one branch assigns. Matching is
            // case-sensitive, so keys with mixed casing must arrive exactly as written here.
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
            // A key with a year suffix gets its own folder with the same suffix in parentheses,
            // but the title drops the year. For example, this key and the one above show the same
            // title while loading different image sets.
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

            // Folder names are shortened forms, not the key lowercased, so each string must match
            // the asset folder name exactly. A mismatch makes the asset listing come back empty or
            // fail.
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
            // The title expands the short key to the full model name, and the folder name does not
            // follow the pattern of its year-suffixed siblings below, which use an underscore
            // form.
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
            // This key exists only with a year suffix; no plain key maps to a folder of the same
            // model.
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
            if (item.equals("Yaris (2017)")) {
                galleryDirectoryName = "Toyota/yaris(2017)";
                toolbarTitle.setText("Toyota Yaris");
            }



        }

        // ------------------ gallery view ---------------------------

        try {
            // Lists the file names inside the chosen asset folder. Each file is then opened and
            // decoded in full, so a large folder means many full-size bitmaps kept in memory by
            // the thumbnails.
            String[] fList = getAssets().list(galleryDirectoryName);
            for (String file_name : fList) {
                // Paths are relative to the assets root, so the folder and file name are joined
                // with a slash.
                InputStream is = getAssets().open(galleryDirectoryName+"/" + file_name);
                // BitmapFactory returns null for data it cannot decode; that null is then set on
                // both views, which just show nothing.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                // Runs on every pass, so after the loop the preview shows the last file's image.
                // isImageSeted still stays false, so sharing needs a tap even though something is
                // already visible.
                playImage.setImageBitmap(bitmap);

                // Thumbnails are built in code with the application context, one per file, and
                // each keeps a reference to its own decoded bitmap.
                final ImageView imageView = new ImageView(getApplicationContext());
                // These sizes are raw pixels, not density-scaled. With the 70-pixel top and bottom
                // padding set below, the image area inside a 225-pixel-tall thumbnail is 225 - 140
                // = 85 pixels high.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(350, 225));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // The listener captures this iteration's bitmap, so each thumbnail restores its
                // own image into the preview.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playImage.setImageBitmap(bitmap);
                        // This padding becomes part of the rendered drawing cache, so saved and
                        // shared images include the 5-pixel side margins.
                        playImage.setPadding(5, 0, 5, 0);
                        // The tap reveals the button row and marks an image as chosen; these two
                        // together gate the save and wallpaper buttons and the share item.
                        ll.setVisibility(View.VISIBLE);
                        isImageSeted = true;
                    }
                });
                mGallery1.addView(imageView);
            }
        } catch (
                IOException e) {
            // On a listing or read error onCreate stops here. Thumbnails added before the failing
            // file remain, and later files are skipped.
            return;
        }

        // --------------------  gallery view  -----------------------------------
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that contains the share item; returning true makes the menu show.
        getMenuInflater().inflate(R.menu.gallery_main, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the share item is handled here. Every item, share included, still falls through to
        // the superclass, whose result is returned.
        switch (item.getItemId()) {

            case R.id.share:

                // Sharing needs an image that was explicitly tapped; the preview filled during
                // loading does not count.
                if(isImageSeted){
                    shareAsImage();

                }
                else {
                    Toast.makeText(this, "Image Not Selected", Toast.LENGTH_SHORT).show();
                }

                break;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes the preview to a JPEG in a dot-prefixed folder under external storage, then offers it
     * to other apps through a content URI and a chooser. The file stays on disk after sharing.
     */
    public void shareAsImage()
    {
        // Enabling the drawing cache makes getDrawingCache return the view as currently rendered,
        // padding included. It is turned off again on both exits, which discards the cache so the
        // next call renders afresh.
        playImage.setDrawingCacheEnabled(true);
        Bitmap bitmap = playImage.getDrawingCache();

        File root = new File(Environment.getExternalStorageDirectory()
                .toString());

        // The leading dot keeps the share copies apart from the visible folder that save writes
        // to; by convention, dot-prefixed folders are hidden from normal listings.
        File myDir = new File(root + "/."+getString(R.string.app_name));

        // The result is not checked; when the folder already exists mkdirs returns false and the
        // code carries on.
        myDir.mkdirs();
        Random generator = new Random();

        int n = 10000;
        // nextInt(10000) returns 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. A
        // repeated number is drawn again.
        n = generator.nextInt(n);

        String fname = "photo-" + n + ".jpg";
        while (new File(myDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";

        File file = new File(myDir, fname);

        // try-with-resources closes the stream on every path. A failed compress is turned into an
        // IOException so it takes the same exit as a write error.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the maximum JPEG quality the compress call accepts.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // On any failure the cache is released and nothing is shared, with no message shown.
            playImage.setDrawingCacheEnabled(false);
            return;
        }

        // Asks the media scanner to index the new file by its plain file URI.
        this.sendBroadcast(new Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file)));

        // The authority is the package name plus a fixed suffix. FileProvider throws if no
        // provider with exactly that authority is declared for the app, or if the file lies
        // outside its configured paths.
        Uri bmpUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);


        // ACTION_SEND with EXTRA_STREAM and a JPEG type lets any receiving app read the image
        // through the content URI.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        shareIntent.setType("image/jpeg");
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        else{
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // A chooser is always shown, titled from a string resource, even if the user has a default
        // share target.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));

        playImage.setDrawingCacheEnabled(false);
    }

    /**
     * Handles the save and wallpaper buttons, which work on whatever the preview currently
     * renders.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_save:
                // Save renders the preview the same way share does, but its cache is left enabled
                // after the method ends.
                playImage.setDrawingCacheEnabled(true);
                Bitmap bitmap = playImage.getDrawingCache();

                File root = new File(Environment.getExternalStorageDirectory()
                        .toString());

                // Unlike share, this folder has no leading dot and is named exactly after the app,
                // so the saved files show up in ordinary file listings.
                File myDir = new File(root + "/"+getString(R.string.app_name));

                myDir.mkdirs();
                Random generator = new Random();

                // Same naming as sharing: photo-0.jpg to photo-9999.jpg in the app folder.
                // A repeated number is drawn again.
                int n = 10000;
                n = generator.nextInt(n);

                String fname = "photo-" + n + ".jpg";
                while (new File(myDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";

                File file = new File(myDir, fname);

                // The stream is closed by try-with-resources. Only a successful compress reaches
                // the "saved" toast, and a failure produces no message.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
                    out.flush();

                    Toast.makeText(this, getString(R.string.saved), Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                }

                // This scan request runs after the try block whether or not the write succeeded,
                // and it rebuilds the path from myDir and fname.
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scanIntent.setData(Uri.fromFile(new File(myDir, fname)));
                sendBroadcast(scanIntent);
                break;
            case R.id.btn_fon:
                // The cache is enabled so that getDrawingCache below returns the rendered preview
                // for the wallpaper.
                playImage.setDrawingCacheEnabled(true);

                try {
                    // WallpaperManager is taken from the application context, and setBitmap
                    // replaces the current wallpaper with the rendered preview.
                    WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    myWallpaperManager.setBitmap(playImage.getDrawingCache());
                    // The confirmation shows only if setBitmap returns normally; an IOException
                    // skips it silently.
                    Toast.makeText(this, getString(R.string.fonset), Toast.LENGTH_SHORT).show();
                } catch (
                        IOException e) {

                }
                break;

        }

    }
}
