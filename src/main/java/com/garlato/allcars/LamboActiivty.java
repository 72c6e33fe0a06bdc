/*
 * Shows the detail screen for one Lamborghini model. onCreate reads the "item" extra from the
 * starting intent, fills a fixed set of text views with that model's values, sets the toolbar
 * title, loads the banner ad and adds every image from the matching assets folder to the gallery
 * layout. The item string is the key shared by the whole class: it picks the data branch, is
 * forwarded by the gallery button to ActivytLambo, and is the value looked up, stored or deleted
 * in the carslist table when the favorites menu entry is tapped. Each favorites tap opens a
 * writable database through DBHelper, and addFavs or deleteFavs must run right after that open
 * because each of them closes the connection. The share entry renders the screen_views layout to a
 * JPEG on external storage and offers it through a FileProvider URI in a share chooser.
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
import com.garlato.allcars.activity.ActivytLambo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Implements View.OnClickListener itself so the gallery button can register this as its listener;
 * onClick then dispatches by view id.
 */
public class LamboActiivty extends AppCompatActivity implements View.OnClickListener  {

    /**
     * Kept as a field, but only onCreate uses it, to load a single ad request.
     */
    AdView adView;

    /**
     * Label written to the title column of carslist; onCreate and addFavs both set it to the same
     * constant.
     */
    String title;
    TextView toolbarTitle;
    Toolbar toolbar;
    /**
     * The screen_views layout whose drawing cache shareAsImage saves as the shared picture.
     */
    private LinearLayout llViews;
    // path to the photo gallery directory
    private String galleryDirectoryName;
    /**
     * Model key from the "item" intent extra. It stays null when the activity is started without
     * extras, and it is the value onOptionsItemSelected looks up and the one onClick passes on.
     */
    String item;
    /**
     * Opened anew on each favorites tap and closed by addFavs or deleteFavs, so it is only usable
     * between those two points.
     */
    private SQLiteDatabase dataBase;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, since they search the view tree this
        // layout creates.
        setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

        // The right-hand icon is set here, but the text is set only by whichever model branch
        // matches; with no match the button keeps the layout's text.
        final Button btn = findViewById(R.id.button1);
        btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        btn.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        // Registering the toolbar as the action bar is what lets onCreateOptionsMenu place its
        // items in it.
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow closes this activity, returning to whichever screen started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        // The model name is shown in this separate TextView inside the toolbar, set per model
        // below.
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // a gallery
        LinearLayout gallery = findViewById(R.id.mygallery);

        llViews = findViewById(R.id.screen_views);


        // Value cells are looked up once here. The branches below write only the cells a model has
        // data for, and any cell a branch skips keeps whatever text the layout gives it. Many ids
        // come in runs such as textView3/4/5 and textView45/46/47: single-variant models write
        // only the first of a run, while models with several variants also write the second and
        // third.
        TextView lambo1 = findViewById(R.id.textView1);
        TextView lambo3 = findViewById(R.id.textView3);
        TextView lambo4 = findViewById(R.id.textView4);
        TextView lambo5 = findViewById(R.id.textView5);
        TextView lambo9 = findViewById(R.id.textView9);
        TextView lambo15 = findViewById(R.id.textView15);
        TextView lambo21 = findViewById(R.id.textView21);
        TextView lambo27 = findViewById(R.id.textView27);
        TextView lambo28 = findViewById(R.id.textView28);
        TextView lambo29 = findViewById(R.id.textView29);
        TextView lambo33 = findViewById(R.id.textView33);
        TextView lambo34 = findViewById(R.id.textView34);
        TextView lambo35 = findViewById(R.id.textView35);
        TextView lambo39 = findViewById(R.id.textView39);
        TextView lambo40 = findViewById(R.id.textView40);
        TextView lambo41 = findViewById(R.id.textView41);
        TextView lambo45 = findViewById(R.id.textView45);
        TextView lambo46 = findViewById(R.id.textView46);
        TextView lambo47 = findViewById(R.id.textView47);
        TextView lambo51 = findViewById(R.id.textView51);
        TextView lambo52 = findViewById(R.id.textView52);
        TextView lambo53 = findViewById(R.id.textView53);
        TextView lambo57 = findViewById(R.id.textView57);
        TextView lambo58 = findViewById(R.id.textView58);
        TextView lambo59 = findViewById(R.id.textView59);
        TextView lambo63 = findViewById(R.id.textView63);
        TextView lambo64 = findViewById(R.id.textView64);
        TextView lambo65 = findViewById(R.id.textView65);
        TextView lambo69 = findViewById(R.id.textView69);
        TextView lambo70 = findViewById(R.id.textView70);
        TextView lambo71 = findViewById(R.id.textView71);
        TextView lambo75 = findViewById(R.id.textView75);
        TextView lambo76 = findViewById(R.id.textView76);
        TextView lambo77 = findViewById(R.id.textView77);
        TextView lambo81 = findViewById(R.id.textView81);
        TextView lambo82 = findViewById(R.id.textView82);
        TextView lambo83 = findViewById(R.id.textView83);
        TextView lambo87 = findViewById(R.id.textView87);
        TextView lambo93 = findViewById(R.id.textView93);

        // getExtras returns null when the intent carries no extras; then no branch runs and
        // galleryDirectoryName stays null.
        Bundle extras = getIntent().getExtras();
        if(extras!=null) {
         item = extras.getString("item");

         // Each model has a separate if rather than an else-if, but item is compared by equals
         // with distinct strings, so at most one branch runs. Matching is exact and
         // case-sensitive: "aventador" or "Aventador " would match nothing.
         if(item.equals("Aventador")){
             galleryDirectoryName = "Lamborghini/aventador";
             toolbarTitle.setText("Lamborghini Aventador");
             lambo1.setText(getString(R.string.italy));
             btn.setText(getString(R.string.gallery));
             lambo3.setText("  6.5AT");
             lambo4.setText("  6.5AT");
             lambo9.setText(getString(R.string.coupe));
             lambo15.setText("104");
             lambo27.setText(getString(R.string.benoil));
             lambo28.setText(getString(R.string.benoil));
             lambo33.setText("6498");
             lambo34.setText("6498");
             lambo39.setText("V12");
             lambo40.setText("V12");
             lambo45.setText("700");
             // Only textView45/46 and textView75/76 differ between the two Aventador variants; the
             // other second cells repeat the first.
             lambo46.setText("720");
             lambo51.setText(getString(R.string.poln));
             lambo52.setText(getString(R.string.poln));
             lambo57.setText(getString(R.string.akpp) + "/7");
             lambo58.setText(getString(R.string.akpp) + "/7");
             lambo63.setText("350");
             lambo64.setText("350");
             lambo69.setText("2.9");
             lambo70.setText("2.9");
             lambo75.setText("16.8");
             lambo76.setText("-");
             lambo81.setText("1575");
             lambo82.setText("1575");
             lambo87.setText("4780/2030/1136");
             lambo93.setText("90");



         }
            // This key contains a year in parentheses, so the extra must be exactly "Aventador
            // (2017)"; plain "Aventador" is taken by the branch above. Only the first cell of each
            // run is written.
            if(item.equals("Aventador (2017)")){
                galleryDirectoryName = "Lamborghini/aventador(2017)";
                toolbarTitle.setText("Lamborghini Aventador");
                lambo1.setText(getString(R.string.italy));
                btn.setText(getString(R.string.gallery));
                lambo3.setText("  6.5AT");
                lambo9.setText(getString(R.string.coupe));
                lambo15.setText("115");
                lambo27.setText(getString(R.string.benoil));
                lambo33.setText("6498");
                lambo39.setText("V12");
                lambo45.setText("740");
                lambo51.setText(getString(R.string.poln));
                lambo57.setText(getString(R.string.akpp) + "/7");
                lambo63.setText("350");
                lambo69.setText("2.9");
                lambo75.setText("16.9");
                lambo81.setText("1575");
                lambo87.setText("4797/2030/1136");
                lambo93.setText("85");
            }
            // textView15 and textView75 are not written here, so they keep the layout's text.
            if(item.equals("Centanario (2016)")){
                galleryDirectoryName = "Lamborghini/centanario(2016)";
                toolbarTitle.setText("Lamborghini Centanario");
                lambo1.setText(getString(R.string.italy));
                btn.setText(getString(R.string.gallery));
                lambo3.setText("  6.5CVT");
                lambo9.setText(getString(R.string.coupe));

                lambo27.setText(getString(R.string.benoil));
                lambo33.setText("6498");
                lambo39.setText("V12");
                lambo45.setText("770");
                lambo51.setText(getString(R.string.poln));
                lambo57.setText(getString(R.string.akpp) + "/7");
                lambo63.setText("350");
                lambo69.setText("2.8");

                lambo81.setText("1520");
                lambo87.setText("4924/2030/1143");
                lambo93.setText("90");
            }
            // Besides textView15 and textView75, this branch also leaves textView93 untouched.
            if(item.equals("Egoista")){
                galleryDirectoryName = "Lamborghini/egoista";
                toolbarTitle.setText("Lamborghini Egoista");
                lambo1.setText(getString(R.string.italy));
                btn.setText(getString(R.string.gallery));
                lambo3.setText("  5.2MT");
                lambo9.setText(getString(R.string.coupe));

                lambo27.setText(getString(R.string.benoil));
                lambo33.setText("5204");
                lambo39.setText("V10");
                lambo45.setText("608");
                lambo51.setText(getString(R.string.poln));
                lambo57.setText(getString(R.string.mkpp) + "/7");
                lambo63.setText("350");
                lambo69.setText("3");
                lambo81.setText("950");
                lambo87.setText("4345/1900/1165");

            }
            // This branch fills all three cells of every run and also textView21, so it writes
            // more cells than any other branch.
            if(item.equals("Gallardo")){
                galleryDirectoryName = "Lamborghini/gallardo";
                toolbarTitle.setText("Lamborghini Gallardo");
                lambo1.setText(getString(R.string.italy));
                btn.setText(getString(R.string.gallery));
                lambo3.setText("  5.0MT");
                lambo4.setText("  5.2AT");
                lambo5.setText("  5.2AT");
                lambo9.setText(getString(R.string.coupe));
                lambo15.setText("127");
                lambo21.setText("110");
                lambo27.setText(getString(R.string.benoil));
                lambo28.setText(getString(R.string.benoil));
                lambo29.setText(getString(R.string.benoil));
                lambo33.setText("4961");
                lambo34.setText("5204");
                lambo35.setText("5204");
                lambo39.setText("V10");
                lambo40.setText("V10");
                lambo41.setText("V10");
                lambo45.setText("530");
                lambo46.setText("550");
                lambo47.setText("570");
                lambo51.setText(getString(R.string.poln));
                lambo52.setText(getString(R.string.zad));
                lambo53.setText(getString(R.string.poln));
                lambo57.setText(getString(R.string.mkpp) + "/6");
                lambo58.setText(getString(R.string.akpp) + "/6");
                lambo59.setText(getString(R.string.akpp) + "/6");
                lambo63.setText("315");
                lambo64.setText("320");
                lambo65.setText("325");
                lambo69.setText("3.8");
                lambo70.setText("3.9");
                lambo71.setText("3.4");
                lambo75.setText("19.5");
                lambo76.setText("13.3");
                lambo77.setText("13.5");
                lambo81.setText("1405");
                lambo82.setText("1380");
                lambo83.setText("1340");
                lambo87.setText("4345/1900/1165");
                lambo93.setText("90");
            }
            if(item.equals("Huracan")){
                galleryDirectoryName = "Lamborghini/huracan";
                toolbarTitle.setText("Lamborghini Huracan");
                lambo1.setText(getString(R.string.italy));
                btn.setText(getString(R.string.gallery));
                lambo3.setText("  5.2AT");
                lambo9.setText(getString(R.string.coupe));

                lambo27.setText(getString(R.string.benoil));
                lambo33.setText("5204");
                lambo39.setText("V10");
                lambo45.setText("610");
                lambo51.setText(getString(R.string.poln));
                lambo57.setText(getString(R.string.akpp) + "/7");
                lambo63.setText("325");
                lambo69.setText("3.2");
                lambo75.setText("12.5");
                lambo81.setText("1422");
                lambo87.setText("4459/1924/1165");
            }
            if(item.equals("Murcielago")){
                // The asset folder is "Lamborghini/murc" rather than the model name, so renaming
                // either the folder or this string empties the gallery for this model only.
                galleryDirectoryName = "Lamborghini/murc";
                toolbarTitle.setText("Lamborghini Murcielago");
                lambo1.setText(getString(R.string.italy));
                btn.setText(getString(R.string.gallery));
                lambo3.setText("  6.2MT");
                lambo4.setText("  6.5AT");
                lambo5.setText("  6.5MT");
                lambo9.setText(getString(R.string.coupe));

                lambo15.setText("140");
                lambo27.setText(getString(R.string.benoil));
                lambo28.setText(getString(R.string.benoil));
                lambo29.setText(getString(R.string.benoil));
                lambo33.setText("6192");
                lambo34.setText("6496");
                lambo35.setText("6496");
                lambo39.setText("V12");
                lambo40.setText("V12");
                lambo41.setText("V12");
                lambo45.setText("580");
                lambo46.setText("640");
                lambo47.setText("640");
                lambo51.setText(getString(R.string.poln));
                lambo52.setText(getString(R.string.poln));
                lambo53.setText(getString(R.string.poln));
                lambo57.setText(getString(R.string.mkpp) + "/6");
                lambo58.setText(getString(R.string.akpp) + "/6");
                lambo59.setText(getString(R.string.mkpp) + "/6");
                lambo63.setText("330");
                lambo64.setText("342");
                lambo65.setText("338");
                lambo69.setText("3.9");
                lambo70.setText("3.2");
                lambo71.setText("3.4");
                // Here a "-" is written into cells without a value, while most other branches
                // simply skip such cells.
                lambo75.setText("-");
                lambo76.setText("20.6");
                lambo77.setText("21.3");
                lambo81.setText("1650");
                lambo82.setText("-");
                lambo83.setText("1830");
                lambo87.setText("4610/2058/1135");
                lambo93.setText("100");

            }
            if(item.equals("Reventon")){
                galleryDirectoryName = "Lamborghini/reventon";
                toolbarTitle.setText("Lamborghini Reventon");
                lambo1.setText(getString(R.string.italy));
                btn.setText(getString(R.string.gallery));
                lambo3.setText("  6.5AT");
                lambo9.setText(getString(R.string.coupe));

                lambo27.setText(getString(R.string.benoil));
                lambo33.setText("6496");
                lambo39.setText("V12");
                lambo45.setText("640");
                lambo51.setText(getString(R.string.poln));
                lambo57.setText(getString(R.string.akpp) + "/7");
                lambo63.setText("340");
                lambo69.setText("3.4");

                lambo87.setText("4700/2058/1135");

            }
            if(item.equals("Sesto Elemento")){
                galleryDirectoryName = "Lamborghini/s_elemento";
                // Unlike the other branches, the toolbar title here is the model name alone,
                // without "Lamborghini".
                toolbarTitle.setText("Sesto Elemento");
                lambo1.setText(getString(R.string.italy));
                btn.setText(getString(R.string.gallery));
                lambo3.setText("  5.2AT");
                lambo9.setText(getString(R.string.coupe));

                lambo27.setText(getString(R.string.benoil));
                lambo33.setText("5204");
                lambo39.setText("V10");
                lambo45.setText("570");
                lambo51.setText(getString(R.string.poln));
                lambo57.setText(getString(R.string.akpp) + "/7");
                lambo69.setText("2.5");

                lambo81.setText("999");
                lambo87.setText("4780/2030/1136");

            }
            if(item.equals("Urus")){
                galleryDirectoryName = "Lamborghini/urus";
                toolbarTitle.setText("Lamborghini Urus");
                lambo1.setText(getString(R.string.italy));
                btn.setText(getString(R.string.gallery));
                lambo3.setText("  4.0AT");
                // This is the only branch that writes the offroad string into textView9 instead of
                // coupe, and one of two that write textView21.
                lambo9.setText(getString(R.string.offroad));
                lambo15.setText("158");
                lambo21.setText("616");
                lambo27.setText(getString(R.string.benoil));
                lambo33.setText("3996");
                lambo39.setText("V8");
                lambo45.setText("650");
                lambo51.setText(getString(R.string.poln));
                lambo57.setText(getString(R.string.akpp) + "/8");
                lambo63.setText("305");
                lambo69.setText("3.6");
                lambo75.setText("12.7");
                lambo81.setText("2200");
                lambo87.setText("5112/2016/1638");
                lambo93.setText("85");

            }
            if(item.equals("Veneno")){
                galleryDirectoryName = "Lamborghini/veneno";
                toolbarTitle.setText("Lamborghini Veneno");
                lambo1.setText(getString(R.string.italy));
                btn.setText(getString(R.string.gallery));
                lambo3.setText("  6.5AT");
                lambo9.setText(getString(R.string.coupe));
                lambo15.setText("104");
                lambo27.setText(getString(R.string.benoil));
                lambo33.setText("6498");
                lambo39.setText("V12");
                lambo45.setText("750");
                lambo51.setText(getString(R.string.poln));
                lambo57.setText(getString(R.string.akpp) + "/7");
                lambo63.setText("355");
                lambo69.setText("2.8");
                lambo75.setText("16");
                lambo81.setText("1490");
                lambo87.setText("5020/2075/1165");
                lambo93.setText("90");

            }

        }


        // Gallery loading runs after the branches because it needs galleryDirectoryName. Files are
        // taken in the order AssetManager.list returns them. An IOException ends the loop, so
        // images already added stay and the rest are skipped without notice.
        try {
            for (String file : getAssets().list(galleryDirectoryName)) {
                InputStream input = getAssets().open(galleryDirectoryName + "/" + file);
                // decodeStream reads the full image; the ImageView then center-crops it into the
                // fixed box set below.
                Bitmap bm = BitmapFactory.decodeStream(input);
                input.close();
                ImageView image = new ImageView(getApplicationContext());
                // LayoutParams sizes are in pixels, so each image is 430 by 275 pixels whatever
                // the screen density.
                image.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageBitmap(bm);
                // Padding lies inside the fixed size, so the visible picture area is 430 - 20 =
                // 410 by 275 - 140 = 135 pixels.
                image.setPadding(10, 70, 10, 70);
                gallery.addView(image);
            }
        } catch (IOException e) {
        }

        // Set again after setup; addFavs also assigns the same value before inserting.
        title = "Lamborghini";

    }

    @Override
    public void onClick(View view) {
        // Only button1 is handled; any other view that reaches this listener is ignored.
        switch(view.getId()) {
            case R.id.button1:
                Intent i = new Intent(getApplicationContext(), ActivytLambo.class);
                // Passes on the same key this screen received, so the next screen sees exactly
                // that string, or null if none was given.
                i.putExtra("item", item);
                startActivity(i);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // A lookup of item in carslist decides between removing and adding. The database is
        // opened here because addFavs and deleteFavs both expect an open connection and both close
        // it.
        if (item.getItemId() == R.id.favs) {
            // A new helper and connection are created on every favorites tap, and only addFavs or
            // deleteFavs closes them.
            dataBase = new DBHelper(this).getWritableDatabase();
            // A stored row means the model is a favorite already, so this tap reverts the icon and
            // deletes the row.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // Inside this method item is the MenuItem parameter, which hides the String field.
                // The lookup above therefore uses this.item, and String.valueOf turns a null field
                // into the text "null" instead of failing.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                // Example: the first tap on Huracan counts 0 rows and inserts one; the next tap
                // counts 1 and deletes it, so taps alternate between adding and removing.
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();

            }
        } else if (item.getItemId() == R.id.share) {
            // Sharing does not depend on the favorites state.
            shareAsImage();
        }

        // Both handled entries still reach the superclass, and its result is what this method
        // returns.
        return super.onOptionsItemSelected(item);
    }



    /**
     * Inserts one (title, item) row into carslist and closes the connection. It needs dataBase
     * opened just before. It is called only when no row with the same item exists.
     */
    public void addFavs(){
        title = "Lamborghini";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        dataBase.insert("carslist", null, cv);
        // After this close, dataBase must be reopened before another insert or delete;
        // onOptionsItemSelected reopens it on each tap.
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }


    /**
     * Deletes every carslist row whose item column equals the field, using the same String.valueOf
     * conversion as the lookup so both compare the same text, then closes the connection. Like
     * addFavs, it needs dataBase opened just before the call.
     */
    public void deleteFavs(){
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close(); //Закрываем соединение сSQL базой
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Captures llViews as it is currently drawn, writes it as a JPEG with a random name into a
     * folder on external storage, asks the media scanner to index it, and opens a share chooser
     * with a content URI for the file. If anything fails while writing, it turns the drawing cache
     * off and returns without sharing.
     */
    public void shareAsImage(){
        llViews.setDrawingCacheEnabled(true);
        // If getDrawingCache returns null, the compress call below throws inside the try and
        // reaches the same catch, so no chooser appears.
        Bitmap bm = llViews.getDrawingCache();
        // The folder is the external storage root plus "/." and the app_name string, so its name
        // starts with a dot. If it cannot be created, the FileOutputStream below fails and the
        // catch ends the method.
        File folder = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        folder.mkdirs();
        Random randomGenerator = new Random();
        // nextInt(10000) gives 0..9999, so names run from photo-0.jpg to photo-9999.jpg. A number
        // whose file already exists is drawn again, so an older file is kept.
        int randomInt = randomGenerator.nextInt(10000);
        while (new File(folder, "photo" + "-" + randomInt+".jpg").exists()) randomInt = randomGenerator.nextInt(10000);
        final File file = new File(folder, "photo" + "-" + randomInt+".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // compress at quality 100 returns false when it cannot encode. Throwing an IOException
            // sends that case through the same cleanup as a write error, and try-with-resources
            // closes the stream on both paths.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
            fos.flush();
        } catch (Exception e) {
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        // The scan broadcast carries a file URI only so the image gets indexed; the share itself
        // uses the content URI built next.
        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file)));

        // The authority must match, character for character, a FileProvider declared in the
        // manifest, and the file must lie under one of that provider's configured paths; otherwise
        // getUriForFile throws IllegalArgumentException.
        Uri URI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, URI);
        // image/jpeg matches the format written above, so receiving apps treat the stream as a
        // JPEG.
        shareIntent.setType("image/jpeg");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }

        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // The cache is turned off only after the chooser has started; by then the bitmap has
        // already been written to the file.
        llViews.setDrawingCacheEnabled(false);
    }

    @Override
    public void onResume() {
        // Only forwards to the superclass; nothing is refreshed on resume.
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Releases nothing itself; the database opened on a favorites tap is closed only by
        // addFavs or deleteFavs.
        super.onDestroy();
    }

}
