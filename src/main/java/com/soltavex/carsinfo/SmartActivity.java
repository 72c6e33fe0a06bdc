/*
 * Shows a fixed spec sheet for one of three models picked by the "item" string extra, then fills a
 * horizontal image strip from an asset folder chosen by that same key. The item field ties the
 * later handlers together: the gallery button forwards it to ActiivtySmart, and the favourite
 * action counts, inserts or deletes carslist rows keyed by it through a DBHelper database opened
 * on each tap. The share action renders the screen_views layout to a JPEG on external storage and
 * offers it through a FileProvider URI. onCreate has to run first, because it sets item,
 * galleryDirectoryName and llViews, which the handlers read.
 */
package com.soltavex.carsinfo;

import android.content.ContentValues;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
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

import com.soltavex.carsinfo.activity.ActiivtySmart;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class SmartActivity extends AppCompatActivity implements View.OnClickListener {
    AdView adView;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Key taken from the launching intent and read by onClick, the favourite toggle, addFavs and
     * deleteFavs; it stays null when no extras arrive.
     */
    String item;
    /**
     * Written to the title column of carslist; onCreate and addFavs both set it to the same fixed
     * string, so every row this screen writes carries one title.
     */
    String title;
    /**
     * Asset subfolder whose files become the image strip; only a matching branch in onCreate sets
     * it.
     */
    private String galleryDirectoryName;
    /**
     * Reopened by each favourite tap and closed by addFavs or deleteFavs, so it is usable only
     * between those two calls.
     */
    private SQLiteDatabase dataBase;
    /**
     * The screen_views container that shareAsImage captures as a bitmap.
     */
    private LinearLayout llViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        adView = findViewById(R.id.adView_banner);
        // Requests a banner for the ad view with a default request.
        adView.loadAd(new AdRequest.Builder().build());

        Button gallery = findViewById(R.id.button1);
        // Puts the ic_right drawable at the button's end; the button's text is set later, inside
        // each key branch.
        gallery.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);

        // Taps reach onClick below, which forwards item to the gallery screen.
        gallery.setOnClickListener(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The navigation icon closes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        // Receives one ImageView for each asset file in the loop after the key branches.
        LinearLayout myGallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);
        // Each view is fetched by id and filled in the branches below; triples such as mfuel,
        // afuel and dfuel are always set together, one value each.
        TextView region = findViewById(R.id.textView1);
        TextView mkppn = findViewById(R.id.textView3);
        TextView akppn = findViewById(R.id.textView4);
        TextView dakppn = findViewById(R.id.textView5);
        TextView carsbody = findViewById(R.id.textView9);
        TextView mpower = findViewById(R.id.textView15);
        TextView upower = findViewById(R.id.textView21);
        TextView mfuel = findViewById(R.id.textView27);
        TextView afuel = findViewById(R.id.textView28);
        TextView dfuel = findViewById(R.id.textView29);
        TextView mobj = findViewById(R.id.textView33);
        TextView aobj = findViewById(R.id.textView34);
        TextView doobj = findViewById(R.id.textView35);
        TextView mcil = findViewById(R.id.textView39);
        TextView acil = findViewById(R.id.textView40);
        TextView dacil = findViewById(R.id.textView41);
        TextView mmoment = findViewById(R.id.textView45);
        TextView amoment = findViewById(R.id.textView46);
        TextView damoment = findViewById(R.id.textView47);
        TextView mattach = findViewById(R.id.textView51);
        TextView aattach = findViewById(R.id.textView52);
        TextView daattach = findViewById(R.id.textView53);
        TextView mskppn = findViewById(R.id.textView57);
        TextView askppn = findViewById(R.id.textView58);
        TextView dakppnn = findViewById(R.id.textView59);
        TextView msrednee = findViewById(R.id.textView63);
        TextView asrednee = findViewById(R.id.textView64);
        TextView dsrednee = findViewById(R.id.textView65);
        TextView v100 = findViewById(R.id.textView69);
        TextView av100 = findViewById(R.id.textView70);
        TextView dv100 = findViewById(R.id.textView71);
        TextView mgorod = findViewById(R.id.textView75);
        TextView agorod = findViewById(R.id.textView76);
        TextView dgorod = findViewById(R.id.textView77);
        TextView mmass = findViewById(R.id.textView81);
        TextView amass = findViewById(R.id.textView82);
        TextView damass = findViewById(R.id.textView83);
        // submass takes one slash-joined triple and tatop a single value; neither has sibling
        // views.
        TextView submass = findViewById(R.id.textView87);
        TextView tatop = findViewById(R.id.textView93);

        // With no extras, no branch runs, item stays null and galleryDirectoryName is left unset.
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Every text below depends on this key, and only exact, case-sensitive matches of the
            // three literals fill the views.
            item = bundle.getString("item");
            // Each branch sets the asset folder first, then the toolbar title, then all spec
            // views; a key outside the three leaves the layout's default texts in place.
            if (item.equals("Forfour")) {
                galleryDirectoryName = "Smart/fortour";
                toolbarTitle.setText("Smart Forfour");
                region.setText(getString(R.string.germany));
                gallery.setText(getString(R.string.gallery));
                mkppn.setText("  1.1MT");
                akppn.setText("  1.3AT");
                dakppn.setText("  1.5dAT");
                carsbody.setText(getString(R.string.hachback));
                mpower.setText("120");
                upower.setText("268");
                mfuel.setText(getString(R.string.benoil));
                afuel.setText(getString(R.string.benoil));
                dfuel.setText(getString(R.string.dizoil));
                mobj.setText("1124");
                aobj.setText("1332");
                doobj.setText("1493");
                mcil.setText("3");
                acil.setText("4");
                dacil.setText("3");
                mmoment.setText("64");
                amoment.setText("95");
                damoment.setText("95");
                mattach.setText(getString(R.string.pered));
                aattach.setText(getString(R.string.pered));
                daattach.setText(getString(R.string.pered));
                // These cells join a localized string with a slash and a count, for example the
                // mkpp string followed by "/5".
                mskppn.setText(getString(R.string.mkpp) + "/5");
                askppn.setText(getString(R.string.akpp) + "/6");
                dakppnn.setText(getString(R.string.akpp) + "/6");
                msrednee.setText("158");
                asrednee.setText("180");
                dsrednee.setText("180");
                v100.setText("15.3");
                av100.setText("10.8");
                dv100.setText("10.5");
                mgorod.setText("5.4");
                agorod.setText("5.6");
                dgorod.setText("4.6");
                mmass.setText("965");
                amass.setText("950");
                damass.setText("1065");
                submass.setText("3752/1684/1450");
                tatop.setText("47");
            }
            // Separate ifs rather than else-if; because the literals differ, at most one branch
            // matches a given key.
            if (item.equals("Fortwo")) {
                galleryDirectoryName = "Smart/fortwo";
                toolbarTitle.setText("Smart Fortwo");
                region.setText(getString(R.string.germany));
                gallery.setText(getString(R.string.gallery));
                mkppn.setText("  0.8dAT");
                akppn.setText("  1.0AT");
                dakppn.setText("  1.0AT");
                carsbody.setText(getString(R.string.hachback));
                mpower.setText("130");
                upower.setText("220");
                mfuel.setText(getString(R.string.dizoil));
                afuel.setText(getString(R.string.benoil));
                dfuel.setText(getString(R.string.benoil));
                mobj.setText("799");
                aobj.setText("999");
                doobj.setText("999");
                mcil.setText("3");
                acil.setText("3");
                dacil.setText("3");
                mmoment.setText("45");
                amoment.setText("61");
                damoment.setText("98");
                mattach.setText(getString(R.string.zad));
                aattach.setText(getString(R.string.zad));
                daattach.setText(getString(R.string.zad));
                mskppn.setText(getString(R.string.akpp) + "/5");
                askppn.setText(getString(R.string.akpp) + "/5");
                dakppnn.setText(getString(R.string.akpp) + "/5");
                msrednee.setText("135");
                asrednee.setText("145");
                dsrednee.setText("155");
                // A dash fills a cell that has no figure for this key.
                v100.setText("-");
                av100.setText("16.7");
                dv100.setText("9.9");
                mgorod.setText("3.3");
                agorod.setText("4.7");
                dgorod.setText("5.2");
                mmass.setText("780");
                amass.setText("750");
                damass.setText("780");
                submass.setText("2695/1559/1542");
                tatop.setText("33");
            }
            if (item.equals("Roadster")) {
                galleryDirectoryName = "Smart/roadster";
                toolbarTitle.setText("Smart Roadster");
                region.setText(getString(R.string.germany));
                gallery.setText(getString(R.string.gallery));
                mkppn.setText("  0.7AT");
                akppn.setText("  0.7AT");
                dakppn.setText("  1.4AT");
                carsbody.setText(getString(R.string.rodster));
                mpower.setText("126");
                upower.setText("104");
                mfuel.setText(getString(R.string.benoil));
                afuel.setText(getString(R.string.benoil));
                dfuel.setText(getString(R.string.benoil));
                mobj.setText("698");
                aobj.setText("698");
                doobj.setText("1396");
                mcil.setText("3");
                acil.setText("3");
                dacil.setText("V6");
                mmoment.setText("101");
                amoment.setText("82");
                damoment.setText("170");
                mattach.setText(getString(R.string.zad));
                aattach.setText(getString(R.string.zad));
                daattach.setText(getString(R.string.zad));
                mskppn.setText(getString(R.string.akpp) + "/6");
                askppn.setText(getString(R.string.akpp) + "/6");
                dakppnn.setText(getString(R.string.akpp) + "/6");
                msrednee.setText("180");
                asrednee.setText("180");
                dsrednee.setText("220");
                v100.setText("10.9");
                av100.setText("10.9");
                dv100.setText("6");
                mgorod.setText("5.1");
                agorod.setText("5.1");
                dgorod.setText("-");
                mmass.setText("815");
                amass.setText("815");
                damass.setText("840");
                submass.setText("3427/1615/1192");
                tatop.setText("35");
            }
        }

        // Lists the chosen folder and adds one cropped ImageView per file, in the order that list
        // returns the names.
        try {
            String[] files = getAssets().list(galleryDirectoryName);
            for (String file : files) {
                // Each name from list is relative to the folder, so the folder prefix is added
                // back; each stream is decoded and closed before the next file is opened.
                InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + file);
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                ImageView imageView = new ImageView(getApplicationContext());
                // Sizes are raw pixels, not dp; with the padding set below, the image area is 410
                // by 135 pixels (430 - 2*10, 275 - 2*70).
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // Views are appended, so the strip shows the files in listing order.
                myGallery.addView(imageView);

            }
        } catch (IOException e) {
            // a missing gallery just leaves the strip empty
        }
        // addFavs writes this same string again before each insert.
        this.title = "Smart";
    }

    @Override
    public void onClick(View v) {
        // Only the gallery button registers this listener, so button1 is the only case handled.
        switch (v.getId()) {
            case R.id.button1:
                Intent action = new Intent(getApplicationContext(), ActiivtySmart.class);
                // Sent under the same "item" key, so the gallery screen sees the same model.
                action.putExtra("item", item);
                startActivity(action);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_main, which supplies the favs and share items handled below.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * The favourite toggle follows carslist, not the menu item's checked flag, so each new screen
     * respects rows that already exist. The parameter item shadows the field, and addFavs and
     * deleteFavs read the field.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.favs) {
            // Opens a new writable handle on each tap; whichever of addFavs or deleteFavs runs
            // next closes it.
            dataBase = new DBHelper(this).getWritableDatabase();
            // Counts rows whose item column equals the field; String.valueOf turns a null field
            // into the text "null". A count of 1 takes the delete path and a count of 0 the insert
            // path.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // Found: the icon goes back to add_favs before the rows are removed.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                // Not found: the icon switches to favs and one row is inserted.
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (item.getItemId() == R.id.share) {
            shareAsImage();
        }
        // Both actions still fall through to the superclass call, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inserts one row of title and item into carslist, then closes the handle;
     * onOptionsItemSelected must open dataBase first.
     */
    public void addFavs() {
        title = "Smart";

        ContentValues cv = new ContentValues();

        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        dataBase.insert("carslist", null, cv);

        // After this close, the next tap needs a fresh handle, which onOptionsItemSelected opens.
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    public void deleteFavs() {
        // Deletes every row with this key, so any duplicate rows go in the same call.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Renders llViews into a JPEG in an app-named folder on external storage, tells the media
     * scanner about it and opens a share chooser with a content URI.
     */
    public void shareAsImage() {
        File file;
        llViews.setDrawingCacheEnabled(true);

        // Returns the layout as rendered while the cache is on.
        Bitmap bitmap = llViews.getDrawingCache();
        // The folder name begins with a dot after the storage root, giving a dot-prefixed
        // directory named after the app.
        File root = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        // mkdirs creates any missing parents and has no effect when the folder already exists.
        root.mkdirs();
        // nextInt(10000) yields 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. A
        // number whose file already exists is drawn again, so no older file is deleted.
        final String temp_file_name = "photo-" + new Random().nextInt(10000) + ".jpg";
        file = new File(root, temp_file_name);
        while (file.exists()) file = new File(root, "photo-" + new Random().nextInt(10000) + ".jpg");
        // try-with-resources closes the stream on every path; 100 is the top JPEG quality, and a
        // false result from compress becomes an IOException so that the catch runs.
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // On any failure the cache is turned off and no share is offered.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // Asks the media scanner to index the new file through its file URI.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // The authority is the package name plus a fixed suffix; it has to match a provider
        // declared for the app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // The JPEG MIME type limits the chooser to apps that accept such images.
        share.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } startActivity(Intent.createChooser(share, getString(R.string.share)));
        // Turned off only after the chooser starts, once the file has been written.
        llViews.setDrawingCacheEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
