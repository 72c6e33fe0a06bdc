/*
 * Shows a spec sheet for one UAZ model, picked by the "item" string extra, by writing hard-coded
 * figures into fixed text views and loading every image from a matching assets folder into a
 * horizontal strip. The gallery button passes the same item on to ActivityUaz. The favourites menu
 * action opens the database through DBHelper and leaves it in the dataBase field, and addFavs or
 * deleteFavs then writes to the "carslist" table and closes it. The share action renders llViews
 * to a JPEG on external storage and offers it through a FileProvider URI.
 */
package com.soltavex.carsinfo;

import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetManager;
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

import com.soltavex.carsinfo.activity.ActivityUaz;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class UazActivity extends AppCompatActivity implements View.OnClickListener {
    Toolbar toolbar;
    /**
     * Open only between the favourites branch of onOptionsItemSelected and the addFavs or
     * deleteFavs call that closes it; no other method uses it.
     */
    private SQLiteDatabase dataBase;
    /**
     * Written to the title column of carslist; set to "UAZ" at the end of onCreate and again in
     * addFavs.
     */
    String title;
    /**
     * Model key from the launching intent, such as "Hunter" or "Patriot (2016)"; it picks the spec
     * branch, is the carslist key and is forwarded to the gallery screen.
     */
    String item;
    TextView toolbarTitle;
    /**
     * Assets subfolder for the current model, such as "UAZ/hunter"; it is assigned only inside the
     * branch that matches item.
     */
    private String galleryDirectoryName;
    /**
     * The view that shareAsImage captures as a bitmap.
     */
    private LinearLayout llViews;
    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main);

        // One banner request is built and loaded for each creation of the activity.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button button1 = findViewById(R.id.button1);
        button1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // The activity is its own listener, and onClick dispatches by view id.
        button1.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes this screen and returns to whatever started it.
                UazActivity.this.finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // Each model branch below writes only some of these views; views a branch does not touch
        // keep the text from the layout.
        TextView tv1 = findViewById(R.id.textView1);
        TextView tv3 = findViewById(R.id.textView3);
        TextView tv4 = findViewById(R.id.textView4);
        TextView tv5 = findViewById(R.id.textView5);
        TextView tv9 = findViewById(R.id.textView9);
        TextView tv15 = findViewById(R.id.textView15);
        TextView tv21 = findViewById(R.id.textView21);
        TextView tv27 = findViewById(R.id.textView27);
        TextView tv28 = findViewById(R.id.textView28);
        TextView tv29 = findViewById(R.id.textView29);
        TextView tv33 = findViewById(R.id.textView33);
        TextView tv34 = findViewById(R.id.textView34);
        TextView tv35 = findViewById(R.id.textView35);
        TextView tv39 = findViewById(R.id.textView39);
        TextView tv40 = findViewById(R.id.textView40);
        TextView tv41 = findViewById(R.id.textView41);
        TextView tv45 = findViewById(R.id.textView45);
        TextView tv46 = findViewById(R.id.textView46);
        TextView tv47 = findViewById(R.id.textView47);
        TextView tv51 = findViewById(R.id.textView51);
        TextView tv52 = findViewById(R.id.textView52);
        TextView tv53 = findViewById(R.id.textView53);
        TextView tv57 = findViewById(R.id.textView57);
        TextView tv58 = findViewById(R.id.textView58);
        TextView tv59 = findViewById(R.id.textView59);
        TextView tv63 = findViewById(R.id.textView63);
        TextView tv64 = findViewById(R.id.textView64);
        TextView tv65 = findViewById(R.id.textView65);
        TextView tv75 = findViewById(R.id.textView75);
        TextView tv76 = findViewById(R.id.textView76);
        TextView tv81 = findViewById(R.id.textView81);
        TextView tv82 = findViewById(R.id.textView82);
        TextView tv83 = findViewById(R.id.textView83);
        TextView tv87 = findViewById(R.id.textView87);
        TextView tv93 = findViewById(R.id.textView93);

        LinearLayout llHorizontal = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // getExtras is null when the intent carries no extras, and then no spec, gallery folder or
        // item is set.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // These are separate ifs rather than else-if, but item can equal at most one of the
            // strings, so at most one branch runs.
            if (item.equals("3160")) {
                galleryDirectoryName="UAZ/3160";
                toolbarTitle.setText("UAZ 3160");
                tv1.setText(getString(R.string.russia));
                button1.setText(getString(R.string.gallery));
                // The values are laid out in triples that match the variant labels tv3 to tv5,
                // such as 27–29, 33–35, 39–41 and 45–47; two-variant models like Patriot fill only
                // the first two of each triple.
                tv3.setText("  2.2dMT");
                tv4.setText("  2.5dMT");
                tv5.setText("  2.7MT");
                tv9.setText(getString(R.string.offroad));
                tv15.setText("220");
                tv27.setText(getString(R.string.dizoil));
                tv28.setText(getString(R.string.dizoil));
                tv29.setText(getString(R.string.benoil));
                tv33.setText("2235");
                tv34.setText("2500");
                tv35.setText("2700");
                tv39.setText("4");
                tv40.setText("4");
                tv41.setText("4");
                tv45.setText("98");
                tv46.setText("105");
                tv47.setText("133");
                tv51.setText(getString(R.string.poln));
                tv52.setText(getString(R.string.poln));
                tv53.setText(getString(R.string.poln));
                // The mkpp string with "/5" appended, giving "<mkpp text>/5" in each gearbox cell.
                tv57.setText(getString(R.string.mkpp)+"/5");
                tv58.setText(getString(R.string.mkpp)+"/5");
                tv59.setText(getString(R.string.mkpp)+"/5");
                tv63.setText("-");
                tv64.setText("135");
                tv65.setText("150");
                tv81.setText("-");
                tv82.setText("1975");
                tv83.setText("1965");
                tv87.setText("4240/1828/1935");
                tv93.setText("90");
            } if (item.equals("Hunter")) {
                galleryDirectoryName="UAZ/hunter";
                toolbarTitle.setText("UAZ Hunter");
                tv1.setText(getString(R.string.russia));
                button1.setText(getString(R.string.gallery));
                tv3.setText("  2.2dMT");
                tv4.setText("  2.7MT");
                tv5.setText("  2.9MT");
                tv9.setText(getString(R.string.offroad));
                tv15.setText("210");
                // Hunter also fills tv21, which the 3160 branch leaves at its layout text.
                tv21.setText("1130");
                tv27.setText(getString(R.string.dizoil));
                tv28.setText(getString(R.string.benoil));
                tv29.setText(getString(R.string.benoil));
                tv33.setText("2235");
                tv34.setText("2693");
                tv35.setText("2890");
                tv39.setText("4");
                tv40.setText("4");
                tv41.setText("4");
                tv45.setText("114");
                tv46.setText("128");
                tv47.setText("84");
                tv51.setText(getString(R.string.poln));
                tv52.setText(getString(R.string.poln));
                tv53.setText(getString(R.string.poln));
                tv57.setText(getString(R.string.mkpp)+"/5");
                tv58.setText(getString(R.string.mkpp)+"/5");
                tv59.setText(getString(R.string.mkpp)+"/5");
                tv63.setText("120");
                tv64.setText("130");
                tv65.setText("120");
                tv81.setText("1770");
                tv82.setText("1770");
                tv83.setText("1770");
                tv87.setText("4100/2010/2025");
                tv93.setText("78");
            } if (item.equals("Patriot")) {
                // Only two variants here, so tv5, tv29, tv35, tv41, tv47, tv53, tv59, tv65 and
                // tv83 keep their layout text; tv75 and tv76 are filled only by the two Patriot
                // branches.
                galleryDirectoryName="UAZ/patriot";
                toolbarTitle.setText("UAZ Patriot");
                tv1.setText(getString(R.string.russia));
                button1.setText(getString(R.string.gallery));
                tv3.setText("  2.2dMT");
                tv4.setText("  2.7MT");
                tv9.setText(getString(R.string.offroad));
                tv15.setText("210");
                tv27.setText(getString(R.string.dizoil));
                tv28.setText(getString(R.string.benoil));
                tv33.setText("2235");
                tv34.setText("2693");
                tv39.setText("4");
                tv40.setText("4");
                tv45.setText("114");
                tv46.setText("128");
                tv51.setText(getString(R.string.poln));
                tv52.setText(getString(R.string.poln));
                tv57.setText(getString(R.string.mkpp)+"/5");
                tv58.setText(getString(R.string.mkpp)+"/5");
                tv63.setText("135");
                tv64.setText("150");
                tv75.setText("9.5");
                tv76.setText("13.2");
                tv81.setText("2170");
                tv82.setText("2070");
                tv87.setText("4647/2080/2000");
                tv93.setText("87");
            } if (item.equals("Patriot (2016)")) {
                // This branch shows the same toolbar title as "Patriot"; only the gallery folder
                // and several figures differ.
                galleryDirectoryName="UAZ/patriot(2016)";
                toolbarTitle.setText("UAZ Patriot");
                tv1.setText(getString(R.string.russia));
                button1.setText(getString(R.string.gallery));
                tv3.setText("  2.2dMT");
                tv4.setText("  2.7MT");
                tv9.setText(getString(R.string.offroad));
                tv15.setText("210");
                tv21.setText("1200");
                tv27.setText(getString(R.string.dizoil));
                tv28.setText(getString(R.string.benoil));
                tv33.setText("2235");
                tv34.setText("2693");
                tv39.setText("4");
                tv40.setText("4");
                tv45.setText("114");
                tv46.setText("135");
                tv51.setText(getString(R.string.poln));
                tv52.setText(getString(R.string.poln));
                tv57.setText(getString(R.string.mkpp)+"/5");
                tv58.setText(getString(R.string.mkpp)+"/5");
                tv63.setText("135");
                tv64.setText("150");
                tv75.setText("9.5");
                tv76.setText("11.5");
                tv81.setText("2165");
                tv82.setText("2125");
                tv87.setText("4750/1900/1910");
                tv93.setText("72");
            } if (item.equals("Pickup")) {
                galleryDirectoryName="UAZ/pickup";
                toolbarTitle.setText("UAZ Pickup");
                tv1.setText(getString(R.string.russia));
                button1.setText(getString(R.string.gallery));
                tv3.setText("  2.2dMT");
                tv4.setText("  2.7MT");
                // The only branch that uses the pickap body-type string instead of offroad.
                tv9.setText(getString(R.string.pickap));
                tv15.setText("210");
                tv27.setText(getString(R.string.dizoil));
                tv28.setText(getString(R.string.benoil));
                tv33.setText("2235");
                tv34.setText("2693");
                tv39.setText("4");
                tv40.setText("4");
                tv45.setText("114");
                tv46.setText("128");
                tv51.setText(getString(R.string.poln));
                tv52.setText(getString(R.string.poln));
                tv57.setText(getString(R.string.mkpp)+"/5");
                tv58.setText(getString(R.string.mkpp)+"/5");
                tv63.setText("135");
                tv64.setText("140");
                tv81.setText("2215");
                tv82.setText("2090");
                tv87.setText("5200/2080/2000");
                tv93.setText("87");
            }
        }
        // An IOException from listing or opening any file ends the loop; images added before it
        // stay in the strip and no message is shown.
        try {
            AssetManager assetManager = getAssets();
            // list returns names relative to the folder, so each name is joined to the folder with
            // "/" before opening.
            String[] files = assetManager.list(galleryDirectoryName);
            for (String filename : files) {
                InputStream inputStream = assetManager.open(galleryDirectoryName + "/" + filename);
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();

                ImageView imageView = new ImageView(getApplicationContext());
                // The size is in raw pixels, not dp. With the padding below, the drawn area is
                // 430−20 = 410 wide and 275−140 = 135 high, and CENTER_CROP fills that box by
                // cropping.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                llHorizontal.addView(imageView);
            }
        } catch (IOException e) {
        }


        // Set only after the spec and gallery are built; addFavs sets the same value again before
        // inserting.
        title = "UAZ";
    }

    @Override
    public void onClick(View v) {
        // Only button1 is handled; clicks from any other view that uses this listener do nothing.
        switch (v.getId()) {
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(), ActivityUaz.class);
                // Forwards the same model key so the gallery screen shows the same car; it is null
                // when this activity got no extras.
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_main supplies the favs and share items handled in onOptionsItemSelected; returning
        // true makes the menu visible.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Whether a row for the model is stored decides remove or add. The database is opened on
        // every tap and closed by addFavs or deleteFavs.
        if (item.getItemId() == R.id.favs) {
            DBHelper dbHelper = new DBHelper(this);
            // подключаемся к БД
            dataBase = dbHelper.getWritableDatabase();
            // this.item is the model-key field, because the MenuItem parameter named item shadows
            // it. String.valueOf turns a null key into "null", and the count is the number of rows
            // whose item column equals the key.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                //установлен флажок кнопкой, сняли флажок
                item.setIcon(R.drawable.add_favs);
                // The add_favs icon after a removal shows the model can be added again.
                item.setChecked(false);
                deleteFavs();
            } else {
                //снят флажок кнопкой, установили флажок
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else {
            if (item.getItemId() == R.id.share) {
                shareAsImage();
            }
        }
        // Reached for every menu item, handled or not, so the return value always comes from the
        // superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Expects dataBase to have just been opened, and closes it before returning. It is called only
     * when no row for item is stored, and inserts title and item.
     */
    public void addFavs() {
        title = "UAZ";
        // подготовим данные для вставки в виде пар: наименование столбца - значение
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        // Writes an empty line to standard output.
        System.out.println("");
        // вставляем запись
        dataBase.insert("carslist", null, cv);
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Has the same contract as addFavs: dataBase must already be open and is closed here. Every
     * row whose item equals the key is removed, so duplicate rows all go in one call.
     */
    public void deleteFavs() {
        // удаляем по условию
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    public void shareAsImage() {
        // The cache must be on before getDrawingCache, so the bitmap holds llViews as currently
        // drawn. It is switched off after the chooser is started.
        llViews.setDrawingCacheEnabled(true);
        Bitmap b = llViews.getDrawingCache();
        // The folder is "." plus the app name under the external storage root; a leading dot marks
        // it hidden on Unix-like systems. mkdirs returns false when the folder already exists, and
        // that result is ignored.
        File sdcard = new File((Environment.getExternalStorageDirectory().toString()) + "/." + getString(R.string.app_name));
        sdcard.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // n is in 0..9999, giving names like "photo-4821.jpg". A name already taken is drawn
        // again.
        n = generator.nextInt(n);
        String fname = "photo-" + n + ".jpg";
        while (new File(sdcard, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        File file = new File(sdcard, fname);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting. A false result from compress becomes an
            // IOException, so failed encoding takes the same catch path as a failed write.
            if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();

        } catch (Exception e) {
            // On any failure the cache is switched off and nothing is shared.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // Asks the media scanner to index the new file.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // getUriForFile needs this authority to match a provider declared for the app, and the
        // file's folder to be among that provider's paths; otherwise it throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(UazActivity.this, getApplicationContext().getPackageName() + ".my.package.name.provider",  file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser lets the user pick the receiving app, with the share string as its title.
        startActivity(Intent.createChooser(share, getString(R.string.share)));
        // The JPEG is already on disk, so switching the cache off after startActivity returns does
        // not affect what is shared.
        llViews.setDrawingCacheEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // Only the superclass teardown runs; dataBase is already closed by addFavs or deleteFavs
        // after each favourites tap.
        super.onDestroy();


    }
}
