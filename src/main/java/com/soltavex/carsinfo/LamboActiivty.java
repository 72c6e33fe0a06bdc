/*
 * Shows a specification sheet for one Lamborghini model, chosen by the "item" string in the
 * launching intent, and fills a gallery row with that model's images from an asset folder.
 * onCreate loads a banner ad and wires the toolbar and gallery button. It then matches item
 * against fixed model names to set the title, the text cells and galleryDirectoryName, and reads
 * that folder to add one ImageView per file. The item field is shared by onClick, which passes it
 * on to ActivytLambo, and by the favourites methods, which use it as the key in the carslist
 * table. shareAsImage renders the screen_views layout to a JPEG on external storage and offers it
 * through a share chooser.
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

import com.soltavex.carsinfo.activity.ActivytLambo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener, so the gallery button's taps arrive in onClick and are
 * routed there by view id.
 */
public class LamboActiivty extends AppCompatActivity implements View.OnClickListener {

    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Fixed brand label written into the title column of every favourites row; onCreate sets it
     * and addFavs sets it again before inserting.
     */
    String title;
    /**
     * Model name taken from the intent extras; it is both the key for the favourites table and the
     * extra handed on to ActivytLambo.
     */
    String item;
    /**
     * Asset subfolder, relative to the assets root, that holds this model's images; only a branch
     * whose name matches item assigns it.
     */
    private String galleryDirectoryName;
    /**
     * Container whose drawn contents become the shared image in shareAsImage.
     */
    private LinearLayout llViews;
    /**
     * Opened afresh on each favourites tap and closed by addFavs or deleteFavs, so it holds no
     * connection between taps.
     */
    private SQLiteDatabase dataBase;
    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be inflated before any findViewById call below, or every lookup would
        // return null.
        setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads asynchronously; the rest of onCreate does not wait for it.
        adView.loadAd(adRequest);

        Button btn = findViewById(R.id.button1);
        // Zero ids mean no drawable on the left, top and bottom, so only ic_right appears, on the
        // right edge of the button.
        btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        btn.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow finishes this activity, returning to whichever screen started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Sets the size and style of the toolbar's built-in title, while the separate
        // toolbar_title view set below carries the model name.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // Receives one ImageView per image file found under galleryDirectoryName.
        LinearLayout myGallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // Layout ids skip numbers, so tvValueN is not textViewN. In the one three-variant entry
        // (Gallardo), cells 2-4 and every triple from 8-10 to 35-37 hold one column per variant.
        // Single-variant models set only the first cell of each triple, while tvValue1, tvValue38
        // and tvValue39 are single cells.
        TextView tvValue1 = findViewById(R.id.textView1);
        TextView tvValue2 = findViewById(R.id.textView3);
        TextView tvValue3 = findViewById(R.id.textView4);
        TextView tvValue4 = findViewById(R.id.textView5);
        TextView tvValue5 = findViewById(R.id.textView9);
        TextView tvValue6 = findViewById(R.id.textView15);
        TextView tvValue7 = findViewById(R.id.textView21);
        TextView tvValue8 = findViewById(R.id.textView27);
        TextView tvValue9 = findViewById(R.id.textView28);
        TextView tvValue10 = findViewById(R.id.textView29);
        TextView tvValue11 = findViewById(R.id.textView33);
        TextView tvValue12 = findViewById(R.id.textView34);
        TextView tvValue13 = findViewById(R.id.textView35);
        TextView tvValue14 = findViewById(R.id.textView39);
        TextView tvValue15 = findViewById(R.id.textView40);
        TextView tvValue16 = findViewById(R.id.textView41);
        TextView tvValue17 = findViewById(R.id.textView45);
        TextView tvValue18 = findViewById(R.id.textView46);
        TextView tvValue19 = findViewById(R.id.textView47);
        TextView tvValue20 = findViewById(R.id.textView51);
        TextView tvValue21 = findViewById(R.id.textView52);
        TextView tvValue22 = findViewById(R.id.textView53);
        TextView tvValue23 = findViewById(R.id.textView57);
        TextView tvValue24 = findViewById(R.id.textView58);
        TextView tvValue25 = findViewById(R.id.textView59);
        TextView tvValue26 = findViewById(R.id.textView63);
        TextView tvValue27 = findViewById(R.id.textView64);
        TextView tvValue28 = findViewById(R.id.textView65);
        TextView tvValue29 = findViewById(R.id.textView69);
        TextView tvValue30 = findViewById(R.id.textView70);
        TextView tvValue31 = findViewById(R.id.textView71);
        TextView tvValue32 = findViewById(R.id.textView75);
        TextView tvValue33 = findViewById(R.id.textView76);
        TextView tvValue34 = findViewById(R.id.textView77);
        TextView tvValue35 = findViewById(R.id.textView81);
        TextView tvValue36 = findViewById(R.id.textView82);
        TextView tvValue37 = findViewById(R.id.textView83);
        TextView tvValue38 = findViewById(R.id.textView87);
        TextView tvValue39 = findViewById(R.id.textView93);

        // With no extras, no branch runs: item stays null and every cell keeps the text from the
        // layout.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");

            // Each model is a separate if rather than an else-if. Because the names are distinct,
            // at most one branch matches and their order does not matter. Cells a branch skips
            // keep the layout's default text; for example, Egoista never sets tvValue39.
            if (item.equals("Aventador")) {
                galleryDirectoryName = "Lamborghini/aventador";
                toolbarTitle.setText("Lamborghini Aventador");
                tvValue1.setText(getString(R.string.italy));
                btn.setText(getString(R.string.gallery));
                tvValue2.setText("  6.5AT");
                tvValue3.setText("  6.5AT");
                tvValue5.setText(getString(R.string.coupe));
                tvValue6.setText("104");
                tvValue8.setText(getString(R.string.benoil));
                tvValue9.setText(getString(R.string.benoil));
                tvValue11.setText("6498");
                tvValue12.setText("6498");
                tvValue14.setText("V12");
                tvValue15.setText("V12");
                tvValue17.setText("700");
                tvValue18.setText("720");
                tvValue20.setText(getString(R.string.poln));
                tvValue21.setText(getString(R.string.poln));
                // The transmission cell joins a localized transmission-type string with the gear
                // count, so it reads as that type followed by "/7".
                tvValue23.setText(getString(R.string.akpp) + "/7");
                tvValue24.setText(getString(R.string.akpp) + "/7");
                tvValue26.setText("350");
                tvValue27.setText("350");
                tvValue29.setText("2.9");
                tvValue30.setText("2.9");
                tvValue32.setText("16.8");
                tvValue33.setText("-");
                tvValue35.setText("1575");
                tvValue36.setText("1575");
                tvValue38.setText("4780/2030/1136");
                tvValue39.setText("90");
            }

            // The name must match the intent string exactly, brackets and year included; this
            // model fills only the first column of each triple.
            if (item.equals("Aventador (2017)")) {
                galleryDirectoryName = "Lamborghini/aventador(2017)";
                toolbarTitle.setText("Lamborghini Aventador");
                tvValue1.setText(getString(R.string.italy));
                btn.setText(getString(R.string.gallery));
                tvValue2.setText("  6.5AT");
                tvValue5.setText(getString(R.string.coupe));
                tvValue6.setText("115");
                tvValue8.setText(getString(R.string.benoil));
                tvValue11.setText("6498");
                tvValue14.setText("V12");
                tvValue17.setText("740");
                tvValue20.setText(getString(R.string.poln));
                tvValue23.setText(getString(R.string.akpp) + "/7");
                tvValue26.setText("350");
                tvValue29.setText("2.9");
                tvValue32.setText("16.9");
                tvValue35.setText("1575");
                tvValue38.setText("4797/2030/1136");
                tvValue39.setText("85");
            }

            // The spelling "Centanario" is used as-is both for matching and in the asset path, so
            // renaming one side alone would break the match or the image lookup.
            if (item.equals("Centanario (2016)")) {
                galleryDirectoryName = "Lamborghini/centanario(2016)";
                toolbarTitle.setText("Lamborghini Centanario");
                tvValue1.setText(getString(R.string.italy));
                btn.setText(getString(R.string.gallery));
                tvValue2.setText("  6.5CVT");
                tvValue5.setText(getString(R.string.coupe));
                tvValue8.setText(getString(R.string.benoil));
                tvValue11.setText("6498");
                tvValue14.setText("V12");
                tvValue17.setText("770");
                tvValue20.setText(getString(R.string.poln));
                tvValue23.setText(getString(R.string.akpp) + "/7");
                tvValue26.setText("350");
                tvValue29.setText("2.8");
                tvValue35.setText("1520");
                tvValue38.setText("4924/2030/1143");
                tvValue39.setText("90");
            }

            if (item.equals("Egoista")) {
                galleryDirectoryName = "Lamborghini/egoista";
                toolbarTitle.setText("Lamborghini Egoista");
                tvValue1.setText(getString(R.string.italy));
                btn.setText(getString(R.string.gallery));
                tvValue2.setText("  5.2MT");
                tvValue5.setText(getString(R.string.coupe));
                tvValue8.setText(getString(R.string.benoil));
                tvValue11.setText("5204");
                tvValue14.setText("V10");
                tvValue17.setText("608");
                tvValue20.setText(getString(R.string.poln));
                tvValue23.setText(getString(R.string.mkpp) + "/7");
                tvValue26.setText("350");
                tvValue29.setText("3");
                tvValue35.setText("950");
                tvValue38.setText("4345/1900/1165");
            }

            // Three variants: a manual and two automatics, one with rear drive (zad) and the
            // others with all-wheel drive (poln), so every triple from tvValue2 through tvValue37
            // is filled.
            if (item.equals("Gallardo")) {
                galleryDirectoryName = "Lamborghini/gallardo";
                toolbarTitle.setText("Lamborghini Gallardo");
                tvValue1.setText(getString(R.string.italy));
                btn.setText(getString(R.string.gallery));
                tvValue2.setText("  5.0MT");
                tvValue3.setText("  5.2AT");
                tvValue4.setText("  5.2AT");
                tvValue5.setText(getString(R.string.coupe));
                tvValue6.setText("127");
                tvValue7.setText("110");
                tvValue8.setText(getString(R.string.benoil));
                tvValue9.setText(getString(R.string.benoil));
                tvValue10.setText(getString(R.string.benoil));
                tvValue11.setText("4961");
                tvValue12.setText("5204");
                tvValue13.setText("5204");
                tvValue14.setText("V10");
                tvValue15.setText("V10");
                tvValue16.setText("V10");
                tvValue17.setText("530");
                tvValue18.setText("550");
                tvValue19.setText("570");
                tvValue20.setText(getString(R.string.poln));
                tvValue21.setText(getString(R.string.zad));
                tvValue22.setText(getString(R.string.poln));
                tvValue23.setText(getString(R.string.mkpp) + "/6");
                tvValue24.setText(getString(R.string.akpp) + "/6");
                tvValue25.setText(getString(R.string.akpp) + "/6");
                tvValue26.setText("315");
                tvValue27.setText("320");
                tvValue28.setText("325");
                tvValue29.setText("3.8");
                tvValue30.setText("3.9");
                tvValue31.setText("3.4");
                tvValue32.setText("19.5");
                tvValue33.setText("13.3");
                tvValue34.setText("13.5");
                tvValue35.setText("1405");
                tvValue36.setText("1380");
                tvValue37.setText("1340");
                tvValue38.setText("4345/1900/1165");
                tvValue39.setText("90");
            }

            if (item.equals("Huracan")) {
                galleryDirectoryName = "Lamborghini/huracan";
                toolbarTitle.setText("Lamborghini Huracan");
                tvValue1.setText(getString(R.string.italy));
                btn.setText(getString(R.string.gallery));
                tvValue2.setText("  5.2AT");
                tvValue5.setText(getString(R.string.coupe));
                tvValue8.setText(getString(R.string.benoil));
                tvValue11.setText("5204");
                tvValue14.setText("V10");
                tvValue17.setText("610");
                tvValue20.setText(getString(R.string.poln));
                tvValue23.setText(getString(R.string.akpp) + "/7");
                tvValue26.setText("325");
                tvValue29.setText("3.2");
                tvValue32.setText("12.5");
                tvValue35.setText("1422");
                tvValue38.setText("4459/1924/1165");
            }

            if (item.equals("Murcielago")) {
                // The folder name "murc" differs from the model name; the displayed title and the
                // asset path are set independently.
                galleryDirectoryName = "Lamborghini/murc";
                toolbarTitle.setText("Lamborghini Murcielago");
                tvValue1.setText(getString(R.string.italy));
                btn.setText(getString(R.string.gallery));
                tvValue2.setText("  6.2MT");
                tvValue3.setText("  6.5AT");
                tvValue4.setText("  6.5MT");
                tvValue5.setText(getString(R.string.coupe));
                tvValue6.setText("140");
                tvValue8.setText(getString(R.string.benoil));
                tvValue9.setText(getString(R.string.benoil));
                tvValue10.setText(getString(R.string.benoil));
                tvValue11.setText("6192");
                tvValue12.setText("6496");
                tvValue13.setText("6496");
                tvValue14.setText("V12");
                tvValue15.setText("V12");
                tvValue16.setText("V12");
                tvValue17.setText("580");
                tvValue18.setText("640");
                tvValue19.setText("640");
                tvValue20.setText(getString(R.string.poln));
                tvValue21.setText(getString(R.string.poln));
                tvValue22.setText(getString(R.string.poln));
                tvValue23.setText(getString(R.string.mkpp) + "/6");
                tvValue24.setText(getString(R.string.akpp) + "/6");
                tvValue25.setText(getString(R.string.mkpp) + "/6");
                tvValue26.setText("330");
                tvValue27.setText("342");
                tvValue28.setText("338");
                tvValue29.setText("3.9");
                tvValue30.setText("3.2");
                tvValue31.setText("3.4");
                tvValue32.setText("-");
                tvValue33.setText("20.6");
                tvValue34.setText("21.3");
                tvValue35.setText("1650");
                // A dash marks a value with no data, shown in place of a number.
                tvValue36.setText("-");
                tvValue37.setText("1830");
                tvValue38.setText("4610/2058/1135");
                tvValue39.setText("100");
            }

            if (item.equals("Reventon")) {
                galleryDirectoryName = "Lamborghini/reventon";
                toolbarTitle.setText("Lamborghini Reventon");
                tvValue1.setText(getString(R.string.italy));
                btn.setText(getString(R.string.gallery));
                tvValue2.setText("  6.5AT");
                tvValue5.setText(getString(R.string.coupe));
                tvValue8.setText(getString(R.string.benoil));
                tvValue11.setText("6496");
                tvValue14.setText("V12");
                tvValue17.setText("640");
                tvValue20.setText(getString(R.string.poln));
                tvValue23.setText(getString(R.string.akpp) + "/7");
                tvValue26.setText("340");
                tvValue29.setText("3.4");
                tvValue38.setText("4700/2058/1135");
            }

            if (item.equals("Sesto Elemento")) {
                galleryDirectoryName = "Lamborghini/s_elemento";
                // Unlike the other entries, this title has no "Lamborghini" prefix.
                toolbarTitle.setText("Sesto Elemento");
                tvValue1.setText(getString(R.string.italy));
                btn.setText(getString(R.string.gallery));
                tvValue2.setText("  5.2AT");
                tvValue5.setText(getString(R.string.coupe));
                tvValue8.setText(getString(R.string.benoil));
                tvValue11.setText("5204");
                tvValue14.setText("V10");
                tvValue17.setText("570");
                tvValue20.setText(getString(R.string.poln));
                tvValue23.setText(getString(R.string.akpp) + "/7");
                tvValue29.setText("2.5");
                tvValue35.setText("999");
                tvValue38.setText("4780/2030/1136");
            }

            if (item.equals("Urus")) {
                galleryDirectoryName = "Lamborghini/urus";
                toolbarTitle.setText("Lamborghini Urus");
                tvValue1.setText(getString(R.string.italy));
                btn.setText(getString(R.string.gallery));
                tvValue2.setText("  4.0AT");
                // The only entry whose body type uses the offroad string rather than coupe.
                tvValue5.setText(getString(R.string.offroad));
                tvValue6.setText("158");
                tvValue7.setText("616");
                tvValue8.setText(getString(R.string.benoil));
                tvValue11.setText("3996");
                tvValue14.setText("V8");
                tvValue17.setText("650");
                tvValue20.setText(getString(R.string.poln));
                tvValue23.setText(getString(R.string.akpp) + "/8");
                tvValue26.setText("305");
                tvValue29.setText("3.6");
                tvValue32.setText("12.7");
                tvValue35.setText("2200");
                tvValue38.setText("5112/2016/1638");
                tvValue39.setText("85");
            }

            if (item.equals("Veneno")) {
                galleryDirectoryName = "Lamborghini/veneno";
                toolbarTitle.setText("Lamborghini Veneno");
                tvValue1.setText(getString(R.string.italy));
                btn.setText(getString(R.string.gallery));
                tvValue2.setText("  6.5AT");
                tvValue5.setText(getString(R.string.coupe));
                tvValue6.setText("104");
                tvValue8.setText(getString(R.string.benoil));
                tvValue11.setText("6498");
                tvValue14.setText("V12");
                tvValue17.setText("750");
                tvValue20.setText(getString(R.string.poln));
                tvValue23.setText(getString(R.string.akpp) + "/7");
                tvValue26.setText("355");
                tvValue29.setText("2.8");
                tvValue32.setText("16");
                tvValue35.setText("1490");
                tvValue38.setText("5020/2075/1165");
                tvValue39.setText("90");
            }

        }

        // list returns the file names inside the folder; each one is opened by joining folder and
        // name with "/". An IOException anywhere ends the loop silently, keeping the images
        // already added.
        try {
            for (String str : getAssets().list(galleryDirectoryName)) {
                InputStream inputStream = getAssets().open(galleryDirectoryName + "/" +str);
                // The stream is decoded completely and closed before the view is built, so no
                // asset stays open after its image is shown.
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                ImageView imageView = new ImageView(getApplicationContext());
                // The size is in raw pixels, not dp. With 70 px of top and bottom padding, only
                // 275 - 140 = 135 px of height and 430 - 20 = 410 px of width remain for the
                // image, which CENTER_CROP fills by cropping the overflow.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                myGallery.addView(imageView);
            }
        }catch (IOException e){}

        // Set after the gallery loop so title is ready for addFavs whatever happens above.
        title = "Lamborghini";
    }

    /**
     * Only button1 is handled; the same model name is forwarded under the "item" key so
     * ActivytLambo can tell which model to show.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(), ActivytLambo.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that supplies the favs and share items handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Favourite state comes from a lookup of item in carslist. A writable database is opened on
     * every tap and addFavs or deleteFavs close it, so dataBase must be assigned before either
     * runs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The parameter named item shadows the field, so this.item is the model name and item is
        // the menu entry.
        if (item.getItemId() == R.id.favs) {
            dataBase = new DBHelper(this).getWritableDatabase();
            // The count is taken on each tap, so the action toggles against the stored rows. On an
            // empty table the first tap counts 0 and adds the model; the next tap counts 1 and
            // deletes it.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0){
                // The icon and checked state are switched to the new state before the database
                // change is made.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            }else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (item.getItemId() == R.id.share) {
            // Sharing needs no database, so dataBase is neither opened nor closed on this path.
            shareAsImage();
        }
        // Handled items still fall through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inserts one row with the brand and model name. No duplicate check happens here; the count in
     * onOptionsItemSelected decides whether this runs at all.
     */
    public void addFavs() {
        title = "Lamborghini";
        ContentValues mContentValues = new ContentValues();
        mContentValues.put("title", title);
        mContentValues.put("item", item);

        System.out.println("");

        // dataBase must already be open; it is assigned in onOptionsItemSelected just before this
        // call.
        dataBase.insert("carslist", null, mContentValues);
        // закрываем соединение с бд
        dataBase.close();
        // A short toast confirms the addition once the connection has been closed.
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    public void deleteFavs() {
        // Removes every row whose item equals the model name, so any duplicate rows for that model
        // go in one call.
        dataBase.delete("carslist", "item=?", new String[]{item});
        // закрываем соединение с бд
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Turning on the drawing cache lets getDrawingCache return a bitmap of the layout as it is
     * drawn. Both exit paths turn it off again.
     */
    public void shareAsImage() {
        llViews.setDrawingCacheEnabled(true);
        Bitmap b = llViews.getDrawingCache();

        File sdCard = Environment.getExternalStorageDirectory();
        // The dot prefix names a hidden folder, called after the app, under the external storage
        // root; mkdirs is harmless when the folder already exists.
        File dir = new File(sdCard.toString() + "/." + getString(R.string.app_name));
        dir.mkdirs();
        // The random suffix gives names from photo-0.jpg to photo-9999.jpg; a clash with an
        // earlier share draws again, so that older file is kept.
        File file = new File(dir, "photo-" + (new Random().nextInt(10000)) + ".jpg");
        while (file.exists()) file = new File(dir, "photo-" + (new Random().nextInt(10000)) + ".jpg");
        // try-with-resources closes the stream on both paths. A false result from compress is
        // turned into an IOException, so every write failure takes the same early return and no
        // share is started.
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        // Asks the media scanner to index the new file so it can appear in gallery apps.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file)));

        // The authority is the package name plus a fixed suffix. FileProvider accepts it only if
        // it matches a provider declared in the manifest whose paths cover this folder.
        Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        // The file is passed as a content URI in EXTRA_STREAM and labelled image/jpeg, so only
        // apps that accept JPEG images are offered in the chooser.
        share.putExtra(Intent.EXTRA_STREAM, photoURI);
        share.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT exists from API 21 on; older versions get
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        else
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        startActivity(Intent.createChooser(share, getString(R.string.share)));
        // startActivity returns without waiting for the chooser; by then the JPEG is already
        // written, so the cache can be turned off.
        llViews.setDrawingCacheEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Nothing needs releasing here: each favourites tap closes its own connection, and the share
     * path opens none.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
