/*
 * Shows a spec sheet for one Maserati model, chosen by the "item" string extra, and offers a
 * gallery, favourites and sharing. onCreate fills fixed text views with hard-coded values for the
 * matching model, then loads every image from that model's asset folder into the mygallery layout.
 * The gallery button passes the same item on to ActivityMaserati. The options menu toggles a row
 * for the item in the carslist table through the dataBase field, which addFavs and deleteFavs
 * close after each use. The share entry saves a JPEG snapshot of the screen_views layout and hands
 * it to a share chooser.
 */
package com.garlato.allcars;

import android.content.ContentValues;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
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
import com.garlato.allcars.activity.ActivityMaserati;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

/**
 * Acts as its own click listener; onClick handles button1, the one view registered with it in
 * onCreate.
 */
public class MaseratiActivity extends AppCompatActivity implements View.OnClickListener {

    Toolbar toolbar;
    TextView toolbarTitle;
    AdView adView;
    /**
     * item holds the model key read from the "item" extra: it selects the spec block, is passed to
     * the gallery screen and is the key of favourites rows. title is the brand text stored with
     * each favourite.
     */
    String item, title;
    /**
     * Asset subfolder for the model, assigned in the matching spec block and read by the gallery
     * loop that follows.
     */
    private String galleryDirectoryName;

    /**
     * The layout whose drawing cache becomes the shared image.
     */
    private LinearLayout llViews;
    /**
     * Opened on each favourites tap and closed again by addFavs or deleteFavs, so it is not held
     * open between taps.
     */
    private SQLiteDatabase dataBase;


    /**
     * Builds the screen in one pass: ad, toolbar, spec values for the item, then gallery images.
     * The gallery loop reads galleryDirectoryName, so it must run after the model blocks that set
     * it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which search this content
        // view.
        setContentView(R.layout.main);

        // The banner requests an ad as soon as the screen is created.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button button1 = findViewById(R.id.button1);
        // Puts ic_right on the right side of the button text; the zeros mean no drawable on the
        // left, top or bottom.
        button1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        button1.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar lets it host the menu built in onCreateOptionsMenu.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow simply closes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        // The visible title is the separate toolbar_title view, drawn white, whose text each model
        // block sets.
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);


        // myLayout receives the gallery images; llViews is the area that shareAsImage captures.
        LinearLayout myLayout = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        TextView stran1 = findViewById(R.id.textView1);

        // ser3, ser4 and ser5 take the variant labels. Most rows below have three views, with no
        // suffix, 1 and 2, filled in that same order; single views such as tip, lsmm and lobyem
        // take one value for the whole model.
        TextView ser3 = findViewById(R.id.textView3);
        TextView ser4 = findViewById(R.id.textView4);
        TextView ser5 = findViewById(R.id.textView5);

        TextView tip = findViewById(R.id.textView9);

        TextView lsmm = findViewById(R.id.textView15);
        TextView lobyem = findViewById(R.id.textView21);

        TextView tipdvs = findViewById(R.id.textView27);
        TextView tipdvs1 = findViewById(R.id.textView28);
        TextView tipdvs2 = findViewById(R.id.textView29);

        TextView kubatura = findViewById(R.id.textView33);
        TextView kubatura1 = findViewById(R.id.textView34);
        TextView kubatura2 = findViewById(R.id.textView35);

        TextView kolokil = findViewById(R.id.textView39);
        TextView kolokil1 = findViewById(R.id.textView40);
        TextView kolokil2 = findViewById(R.id.textView41);

        TextView moshh = findViewById(R.id.textView45);
        TextView moshh1 = findViewById(R.id.textView46);
        TextView moshh2 = findViewById(R.id.textView47);

        TextView perdprivod = findViewById(R.id.textView51);
        TextView perdprivod1 = findViewById(R.id.textView52);
        TextView perdprivod2 = findViewById(R.id.textView53);

        TextView koppp = findViewById(R.id.textView57);
        TextView koppp1 = findViewById(R.id.textView58);
        TextView koppp2 = findViewById(R.id.textView59);

        TextView skor = findViewById(R.id.textView63);
        TextView skor1 = findViewById(R.id.textView64);
        TextView skor2 = findViewById(R.id.textView65);

        TextView razgon = findViewById(R.id.textView69);
        TextView razgon1 = findViewById(R.id.textView70);
        TextView razgon2 = findViewById(R.id.textView71);

        TextView zhprobeg = findViewById(R.id.textView75);
        TextView zhprobeg1 = findViewById(R.id.textView76);
        TextView zhprobeg2 = findViewById(R.id.textView77);

        TextView mass = findViewById(R.id.textView81);
        TextView mass1 = findViewById(R.id.textView82);
        TextView mass2 = findViewById(R.id.textView83);

        TextView ddd = findViewById(R.id.textView87);

        TextView podklirenie = findViewById(R.id.textView93);

        // With no extras no model block runs, and every view keeps its layout text.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The key must equal one of the strings tested below exactly, case and the " (2016)"
            // suffixes included; for example, "Levante (2016)" selects the Maserati/levante(2016)
            // assets.
            item = extras.getString("item");
            // The model checks are separate ifs rather than else-ifs, but each compares against a
            // different string, so at most one block runs.
            if (item.equals("4200GT")) {
                galleryDirectoryName = "Maserati/4200";
                toolbarTitle.setText("Maserati 4200GT");
                stran1.setText(getString(R.string.italy));
                button1.setText(getString(R.string.gallery));

                ser3.setText("  4.2AT");
                ser4.setText("  4.2MT");
                ser5.setText("  GS4.2AT");

                tip.setText(getString(R.string.coupe));

                lsmm.setText("120");
                lobyem.setText("315");

                tipdvs.setText(getString(R.string.benoil));
                tipdvs1.setText(getString(R.string.benoil));
                tipdvs2.setText(getString(R.string.benoil));

                kubatura.setText("4244");
                kubatura1.setText("4244");
                kubatura2.setText("4244");

                kolokil.setText("V8");
                kolokil1.setText("V8");
                kolokil2.setText("V8");

                moshh.setText("390");
                moshh1.setText("390");
                moshh2.setText("400");

                perdprivod.setText(getString(R.string.zad));
                perdprivod1.setText(getString(R.string.zad));
                perdprivod2.setText(getString(R.string.zad));

                // These cells join a localized string with a suffix, for example the akpp string
                // followed by "/6".
                koppp.setText(getString(R.string.akpp) + "/6");
                koppp1.setText(getString(R.string.mkpp) + "/6");
                koppp2.setText(getString(R.string.akpp) + "/6");

                skor.setText("285");
                skor1.setText("285");
                skor2.setText("290");

                razgon.setText("4.9");
                razgon1.setText("4.9");
                razgon2.setText("4.9");

                zhprobeg.setText("15.9");
                // A dash fills a cell that has no value for that variant.
                zhprobeg1.setText("-");
                zhprobeg2.setText("-");

                mass.setText("1670");
                mass1.setText("1670");
                mass2.setText("1680");

                ddd.setText("4523/1822/1295");
                podklirenie.setText("88");
            }
            if (item.equals("Ghibli")) {
                galleryDirectoryName = "Maserati/ghibli";
                toolbarTitle.setText("Maserati Ghibli");
                stran1.setText(getString(R.string.italy));
                button1.setText(getString(R.string.gallery));

                ser3.setText("  3.0AT");
                ser4.setText("  SQ4 3.0AT");
                ser5.setText("  3.0dAT");

                tip.setText(getString(R.string.sedan));

                // This block sets no lsmm value, so that view keeps its layout text.
                lobyem.setText("500");

                tipdvs.setText(getString(R.string.benoil));
                tipdvs1.setText(getString(R.string.benoil));
                tipdvs2.setText(getString(R.string.dizoil));

                kubatura.setText("2979");
                kubatura1.setText("2979");
                kubatura2.setText("2987");

                kolokil.setText("V6");
                kolokil1.setText("V6");
                kolokil2.setText("V6");

                moshh.setText("330");
                moshh1.setText("410");
                moshh2.setText("275");

                perdprivod.setText(getString(R.string.zad));
                perdprivod1.setText(getString(R.string.poln));
                perdprivod2.setText(getString(R.string.zad));

                koppp.setText(getString(R.string.akpp) + "/8");
                koppp1.setText(getString(R.string.akpp) + "/8");
                koppp2.setText(getString(R.string.akpp) + "/8");

                skor.setText("263");
                skor1.setText("284");
                skor2.setText("250");

                razgon.setText("5.6");
                razgon1.setText("4.8");
                razgon2.setText("6.3");

                zhprobeg.setText("9.6");
                zhprobeg1.setText("10.5");
                zhprobeg2.setText("6");

                mass.setText("1810");
                mass1.setText("1870");
                mass2.setText("1835");

                ddd.setText("4971/1945/1461");
                podklirenie.setText("80");
            }
            if (item.equals("GranTurismo")) {
                galleryDirectoryName = "Maserati/grantur";
                toolbarTitle.setText("Maserati GranTurismo");
                stran1.setText(getString(R.string.italy));
                button1.setText(getString(R.string.gallery));

                ser3.setText("  4.2AT");
                ser4.setText("  S4.7AT");
                ser5.setText("  Stradale4.7AT");

                tip.setText(getString(R.string.coupe));

                lsmm.setText("120");
                lobyem.setText("260");

                tipdvs.setText(getString(R.string.benoil));
                tipdvs1.setText(getString(R.string.benoil));
                tipdvs2.setText(getString(R.string.benoil));

                kubatura.setText("4244");
                kubatura1.setText("4691");
                kubatura2.setText("4691");

                kolokil.setText("V8");
                kolokil1.setText("V8");
                kolokil2.setText("V8");

                moshh.setText("405");
                moshh1.setText("440");
                moshh2.setText("450");

                perdprivod.setText(getString(R.string.zad));
                perdprivod1.setText(getString(R.string.zad));
                perdprivod2.setText(getString(R.string.zad));

                koppp.setText(getString(R.string.akpp) + "/6");
                koppp1.setText(getString(R.string.akpp) + "/6");
                koppp2.setText(getString(R.string.akpp) + "/6");

                skor.setText("285");
                skor1.setText("295");
                skor2.setText("295");

                razgon.setText("5.2");
                razgon1.setText("4.9");
                razgon2.setText("4.9");

                zhprobeg.setText("14.7");
                zhprobeg1.setText("14.7");
                zhprobeg2.setText("15.5");

                mass.setText("1780");
                mass1.setText("1880");
                mass2.setText("1880");

                ddd.setText("4881/1847/1353");
                podklirenie.setText("86");
            }
            if (item.equals("Levante (2016)")) {
                galleryDirectoryName = "Maserati/levante(2016)";
                toolbarTitle.setText("Maserati Levante");
                stran1.setText(getString(R.string.italy));
                button1.setText(getString(R.string.gallery));

                ser3.setText("  3.0AT");
                ser4.setText("  3.0AT");
                ser5.setText("  3.0dAT");

                tip.setText(getString(R.string.offroad));

                // A cell can hold a range as plain text, as "162-247" here.
                lsmm.setText("162-247");
                lobyem.setText("580");

                tipdvs.setText(getString(R.string.benoil));
                tipdvs1.setText(getString(R.string.benoil));
                tipdvs2.setText(getString(R.string.dizoil));

                kubatura.setText("2979");
                kubatura1.setText("2979");
                kubatura2.setText("2987");

                kolokil.setText("V6");
                kolokil1.setText("V6");
                kolokil2.setText("V6");

                moshh.setText("350");
                moshh1.setText("430");
                moshh2.setText("275");

                perdprivod.setText(getString(R.string.poln));
                perdprivod1.setText(getString(R.string.poln));
                perdprivod2.setText(getString(R.string.poln));

                koppp.setText(getString(R.string.akpp) + "/8");
                koppp1.setText(getString(R.string.akpp) + "/8");
                koppp2.setText(getString(R.string.akpp) + "/8");

                skor.setText("251");
                skor1.setText("264");
                skor2.setText("230");

                razgon.setText("6");
                razgon1.setText("5.2");
                razgon2.setText("6.9");

                zhprobeg.setText("10.7");
                zhprobeg1.setText("10.9");
                zhprobeg2.setText("7.2");

                mass.setText("2109");
                mass1.setText("2109");
                mass2.setText("2205");

                ddd.setText("5003/1968/1679");
                podklirenie.setText("80");
            }
            if (item.equals("MC12")) {
                galleryDirectoryName = "Maserati/mc12";
                toolbarTitle.setText("Maserati MC12");
                stran1.setText(getString(R.string.italy));
                button1.setText(getString(R.string.gallery));

                // MC12 has one variant. Only ser3 and the first view of each row are set, and
                // lobyem and the zhprobeg row keep their layout text.
                ser3.setText("  6.0AT");

                tip.setText(getString(R.string.coupe));

                lsmm.setText("100");

                tipdvs.setText(getString(R.string.benoil));

                kubatura.setText("5998");

                kolokil.setText("V12");

                moshh.setText("624");

                perdprivod.setText(getString(R.string.zad));

                koppp.setText(getString(R.string.akpp) + "/6");

                skor.setText("330");

                razgon.setText("3.8");

                mass.setText("1335");

                ddd.setText("5143/2100/1205");
                podklirenie.setText("115");
            }
            if (item.equals("Quattroporte")) {
                galleryDirectoryName = "Maserati/quattro";
                toolbarTitle.setText("Maserati Quattroporte");
                stran1.setText(getString(R.string.italy));
                button1.setText(getString(R.string.gallery));

                ser3.setText("  SQ4 3.0AT");
                ser4.setText("  S3.0dAT");
                ser5.setText("  GTS3.8AT");

                tip.setText(getString(R.string.sedan));

                lsmm.setText("145");
                lobyem.setText("530");

                tipdvs.setText(getString(R.string.benoil));
                tipdvs1.setText(getString(R.string.dizoil));
                tipdvs2.setText(getString(R.string.benoil));

                kubatura.setText("2979");
                kubatura1.setText("2987");
                kubatura2.setText("3799");

                kolokil.setText("V6");
                kolokil1.setText("V6");
                kolokil2.setText("V8");

                moshh.setText("410");
                moshh1.setText("275");
                moshh2.setText("530");

                perdprivod.setText(getString(R.string.poln));
                perdprivod1.setText(getString(R.string.zad));
                perdprivod2.setText(getString(R.string.zad));

                koppp.setText(getString(R.string.akpp) + "/8");
                koppp1.setText(getString(R.string.akpp) + "/8");
                koppp2.setText(getString(R.string.akpp) + "/8");

                skor.setText("283");
                skor1.setText("250");
                skor2.setText("307");

                razgon.setText("4.9");
                razgon1.setText("6.4");
                razgon2.setText("4.7");

                zhprobeg.setText("10.6");
                zhprobeg1.setText("6.2");
                zhprobeg2.setText("11.8");

                mass.setText("1920");
                mass1.setText("1860");
                mass2.setText("1900");

                ddd.setText("5262/1948/1481");
                podklirenie.setText("70");
            }
            // This key shows the same title as "Quattroporte"; its asset folder and some of its
            // values differ.
            if (item.equals("Quattroporte (2016)")) {
                galleryDirectoryName = "Maserati/quattroporte(2016)";
                toolbarTitle.setText("Maserati Quattroporte");
                stran1.setText(getString(R.string.italy));
                button1.setText(getString(R.string.gallery));

                ser3.setText("  3.0AT");
                ser4.setText("  3.0dAT");
                ser5.setText("  3.8AT");

                tip.setText(getString(R.string.sedan));

                lsmm.setText("145");
                lobyem.setText("530");

                tipdvs.setText(getString(R.string.benoil));
                tipdvs1.setText(getString(R.string.dizoil));
                tipdvs2.setText(getString(R.string.benoil));

                kubatura.setText("2979");
                kubatura1.setText("2987");
                kubatura2.setText("3799");

                kolokil.setText("V6");
                kolokil1.setText("V6");
                kolokil2.setText("V8");

                moshh.setText("410");
                moshh1.setText("275");
                moshh2.setText("530");

                perdprivod.setText(getString(R.string.poln));
                perdprivod1.setText(getString(R.string.zad));
                perdprivod2.setText(getString(R.string.zad));

                koppp.setText(getString(R.string.akpp) + "/8");
                koppp1.setText(getString(R.string.akpp) + "/8");
                koppp2.setText(getString(R.string.akpp) + "/8");

                skor.setText("286");
                skor1.setText("252");
                skor2.setText("310");

                razgon.setText("4.9");
                razgon1.setText("6.4");
                razgon2.setText("4.7");

                zhprobeg.setText("9.7");
                zhprobeg1.setText("6.2");
                zhprobeg2.setText("10.7");

                mass.setText("1920");
                mass1.setText("1625");
                mass2.setText("1900");

                ddd.setText("5264/1948/1481");
                podklirenie.setText("70");
            }
        }
            // Fill the horizontal gallery with every image in the model's asset folder
            try {
                // list gives names relative to the folder, so each one is joined back onto the
                // folder path. For item "Ghibli", a file "a.jpg" opens as "Maserati/ghibli/a.jpg".
                String[] images = getAssets().list(galleryDirectoryName);
                for (String image : images) {
                    InputStream stream = getAssets().open(galleryDirectoryName + "/" + image);
                    // Each image is decoded at full size, and the stream is closed once the bitmap
                    // exists. If decodeStream returns null, that ImageView shows nothing.
                    Bitmap bitmap = BitmapFactory.decodeStream(stream);
                    stream.close();
                    ImageView imageView1 = new ImageView(getApplicationContext());
                    // Size and padding are raw pixels, not dp. With 10 px side padding and 70 px
                    // top and bottom padding, the picture area inside the 430 by 275 box is 410 by
                    // 135, and CENTER_CROP fills it and trims the overflow.
                    imageView1.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                    imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView1.setImageBitmap(bitmap);
                    imageView1.setPadding(10, 70, 10, 70);
                    myLayout.addView(imageView1);
                }
            } catch (IOException e) {
            }
            // Sets the brand title whatever the item; addFavs sets the same value again before
            // storing it.
            title = "Maserati";
        }

    @Override
    public void onClick(View v) {
        // Only button1 is registered with this listener in onCreate.
        switch (v.getId()) {
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(), ActivityMaserati.class);
                // Forwards the current model key under the same "item" extra name that this screen
                // reads.
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu show.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Inside this method, item is the tapped MenuItem and shadows the field, so the model key
        // is read as this.item.
        int id = item.getItemId();
        if (id == R.id.favs) {
            // A new helper is created on every tap, and its writable database stays in dataBase
            // until addFavs or deleteFavs closes it. For example, a first tap on MC12 finds no
            // row, sets the favs icon and inserts ("Maserati", "MC12"); a second tap finds one row
            // and removes it.
            dataBase = new DBHelper(this).getWritableDatabase();

            // Whether carslist holds a row for the key decides the toggle. A tap flips the checked
            // flag, then adds or removes the row to match.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (id == R.id.share) {
            shareAsImage();
        }
        // Handled items still go on to the base class, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inserts one (title, item) row into carslist, then closes dataBase. It must be opened right
     * before each call. onOptionsItemSelected calls it only when no row for the key exists.
     */
    public void addFavs() {
        title = "Maserati";
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", title);
        contentValues.put("item", item);

        System.out.println("");

        dataBase.insert("carslist", null, contentValues);
        // Closing here pairs with the open in onOptionsItemSelected, so any later call needs a
        // fresh open first.
        dataBase.close();

        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes every carslist row whose item equals the model key, so duplicate rows go together,
     * then closes dataBase. dataBase must be open on entry, as onOptionsItemSelected arranges
     * before calling it.
     */
    public void deleteFavs() {
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();

        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Draws llViews into a bitmap through its drawing cache and writes it as a JPEG into a
     * dot-prefixed folder named after the app under external storage. It then registers the file
     * with the media scanner and offers it through a share chooser using a FileProvider URI. The
     * cache is turned off again on both the error exit and the normal exit.
     */
    public void shareAsImage() {
        // Enabling the cache makes getDrawingCache build a bitmap of what the view currently
        // draws.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bm = llViews.getDrawingCache();
        OutputStream fOut;

        // The folder is the external storage root plus "/." and the app name; mkdirs changes
        // nothing when that folder already exists.
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        file.mkdirs();

        Random random = new Random();
        // The name uses a random number from 0 to 9999, for example "photo-4821.jpg". A number
        // whose file already exists is drawn again, so an older share is kept.
        File f = new File(file, "photo-" + random.nextInt(10000) + ".jpg");
        while (f.exists()) f = new File(file, "photo-" + random.nextInt(10000) + ".jpg");

        try {
            fOut = new FileOutputStream(f);
            try {
                // Quality 100 is the highest JPEG setting. A false return is turned into an
                // IOException so it follows the same error path as a failed write, and a null
                // cache bitmap also fails here and lands in the catch.
                if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut))
                    throw new IOException();

                fOut.flush();
            } finally {
                // The stream is closed even when compress or flush throws.
                fOut.close();
            }

        } catch (Exception e) {
            // The error path turns the cache off before returning, so the bitmap is not kept.
            llViews.setDrawingCacheEnabled(false);
            Toast.makeText(this, "ERROR", Toast.LENGTH_SHORT).show();
            return;
        }
        // Asks the media scanner to index the new file so gallery apps can see it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(f)));

        // getUriForFile resolves this authority only if a FileProvider is declared with the same
        // string, and the file must lie under a path that provider exposes; otherwise it throws
        // IllegalArgumentException.
        Uri fileUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", f);

        // The JPEG goes out as EXTRA_STREAM with an image/jpeg type, so receivers that accept
        // images are offered.
        Intent bmpShareIntent = new Intent(android.content.Intent.ACTION_SEND);
        bmpShareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        bmpShareIntent.setType("image/jpeg");

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            bmpShareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            bmpShareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }

        // createChooser wraps the send intent so the user picks the receiving app, under the share
        // string as the title.
        startActivity(Intent.createChooser(bmpShareIntent, getString(R.string.share)));
        // The cache is released once the chooser has started, since the file already holds the
        // image.
        llViews.setDrawingCacheEnabled(false);
    }
    /**
     * Both lifecycle overrides only call the base class; nothing is saved, refreshed or released
     * in them.
     */
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
