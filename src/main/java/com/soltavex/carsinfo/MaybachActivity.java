/*
 * Shows the spec sheet and photo strip for one of two Maybach models, chosen by the "item" string
 * in the launch intent. onCreate fills the text views with fixed values for the matching model and
 * records its asset folder. It then decodes every image in that folder into the gallery layout.
 * The toolbar menu toggles a favourites row in the carslist table, keyed by the shared item field,
 * or saves the llViews area as a JPEG and offers it to other apps. The gallery button passes the
 * same item on to ActivityMaybach.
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

import com.soltavex.carsinfo.activity.ActivityMaybach;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class MaybachActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * item holds the "item" extra and is the model key used throughout: to pick the branch in
     * onCreate, as the carslist row key, and as the extra forwarded on the button click. title is
     * the value addFavs writes to the title column.
     */
    String title, item;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Opened on each favourites click in onOptionsItemSelected and closed again by addFavs or
     * deleteFavs, so it is usable only between those calls.
     */
    private SQLiteDatabase dataBase;
    /**
     * Asset folder of the chosen model; it stays null unless one of the item branches in onCreate
     * matches.
     */
    private String galleryDirectoryName;
    /**
     * The view whose drawing cache shareAsImage writes out as the shared picture.
     */
    private LinearLayout llViews;
    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        //Advertising
        adView = findViewById(R.id.adView_banner);
        // Starts loading a banner with a plain request; the rest of setup does not wait for the
        // ad.
        adView.loadAd(new AdRequest.Builder().build());

        Button btn = findViewById(R.id.button1);
        btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        btn.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        /*Gallery*/
        LinearLayout gallery = findViewById(R.id.mygallery);
        /*VIEWS FOR IMAGE*/
        llViews = findViewById(R.id.screen_views);

        // Most specs are set on two views, one per model variant. For item "57", objem gets 5513
        // and objem1 gets 5980, matching the names "57" and "57S". country, classesItem,
        // capacityItem, enginesItem, gabarits and clearance get a single value.
        TextView
                country = findViewById(R.id.textView1),
                names = findViewById(R.id.textView3),
                body = findViewById(R.id.textView4),
                classesItem = findViewById(R.id.textView9),
                capacityItem = findViewById(R.id.textView15),
                enginesItem = findViewById(R.id.textView21),
                onoroid = findViewById(R.id.textView27),
                onoro = findViewById(R.id.textView28),
                objem = findViewById(R.id.textView33),
                objem1 = findViewById(R.id.textView34),
                modelotype = findViewById(R.id.textView39),
                modelotype1 = findViewById(R.id.textView40),
                engine = findViewById(R.id.textView45),
                engine1 = findViewById(R.id.textView46),
                priz = findViewById(R.id.textView51),
                priz1 = findViewById(R.id.textView52),
                akpp = findViewById(R.id.textView57),
                akpp1 = findViewById(R.id.textView58),
                vmax = findViewById(R.id.textView63),
                vmax1 = findViewById(R.id.textView64),
                razgon100 = findViewById(R.id.textView69),
                razgon100_1 = findViewById(R.id.textView70),
                consumption560 = findViewById(R.id.textView75),
                consumption560_1 = findViewById(R.id.textView76),
                mass = findViewById(R.id.textView81),
                mass1 = findViewById(R.id.textView82),
                gabarits = findViewById(R.id.textView87),
                clearance = findViewById(R.id.textView93);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // The match is exact and case-sensitive. The two checks are separate ifs, but their
            // values differ, so at most one branch runs. When extras is null, item stays null and
            // neither branch runs.
            if (item.equals("57")) {
                galleryDirectoryName = "Maybach/57";
                toolbarTitle.setText("Maybach 57");
                country.setText(getString(R.string.germany));
                btn.setText(getString(R.string.gallery));
                names.setText("  57");
                body.setText("  57S");
                classesItem.setText(getString(R.string.sedan));
                capacityItem.setText("150");
                enginesItem.setText("605");
                onoroid.setText(getString(R.string.benoil));
                onoro.setText(getString(R.string.benoil));
                objem.setText("5513");
                objem1.setText("5980");
                modelotype.setText("V12");
                modelotype1.setText("V12");
                engine.setText("550");
                engine1.setText("612");
                priz.setText(getString(R.string.zad));
                priz1.setText(getString(R.string.zad));
                // Appends the gear count to the localised transmission label, giving "<label>/5".
                akpp.setText(getString(R.string.akpp)+"/5");
                akpp1.setText(getString(R.string.akpp)+"/5");
                vmax.setText("250");
                vmax1.setText("250");
                razgon100.setText("5.2");
                razgon100_1.setText("5");
                consumption560.setText("15.9");
                consumption560_1.setText("-");
                mass.setText("2735");
                mass1.setText("2665");
                gabarits.setText("5728/1980/1572");
                clearance.setText("110");
            }
            // Same view set as the "57" branch. Only the title, folder, model names, acceleration,
            // second consumption value, masses and dimensions differ.
            if (item.equals("62")) {
                galleryDirectoryName = "Maybach/62";
                toolbarTitle.setText("Maybach 62");
                country.setText(getString(R.string.germany));
                btn.setText(getString(R.string.gallery));
                names.setText("  62");
                body.setText("  62S");
                classesItem.setText(getString(R.string.sedan));
                capacityItem.setText("150");
                enginesItem.setText("605");
                onoroid.setText(getString(R.string.benoil));
                onoro.setText(getString(R.string.benoil));
                objem.setText("5513");
                objem1.setText("5980");
                modelotype.setText("V12");
                modelotype1.setText("V12");
                engine.setText("550");
                engine1.setText("612");
                priz.setText(getString(R.string.zad));
                priz1.setText(getString(R.string.zad));
                akpp.setText(getString(R.string.akpp)+"/5");
                akpp1.setText(getString(R.string.akpp)+"/5");
                vmax.setText("250");
                vmax1.setText("250");
                razgon100.setText("5.4");
                razgon100_1.setText("5.2");
                consumption560.setText("15.9");
                consumption560_1.setText("16.4");
                mass.setText("2855");
                mass1.setText("2885");
                gabarits.setText("6165/1980/1573");
                clearance.setText("110");
            }
        }
        // Runs after the branches because it reads the galleryDirectoryName set there. An
        // IOException ends the loop; images already added stay, and the screen shows without the
        // rest.
        try {
            String[] allImg = getAssets().list(galleryDirectoryName);
            for (String fileName : allImg) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + fileName);
                // The stream is closed right after decoding, since the bitmap no longer needs it.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                ImageView image_show = new ImageView(getApplicationContext());
                // Sizes are raw pixels, so the shown size varies with screen density. After the
                // 10/70 padding, each 430x275 view leaves a 410x135 px picture area.
                image_show.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                image_show.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image_show.setImageBitmap(bitmap);
                image_show.setPadding(10, 70, 10, 70);
                gallery.addView(image_show);
            }
        } catch (IOException ignored) {
        }
        // Fixed make name, set again in addFavs; the model itself is stored through item.
        title = "Maybach";
    }

    @Override
    public void onClick(View v) {
        // Only button1 has this activity as its click listener in onCreate; any other id falls to
        // default.
        switch (v.getId()) {
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(), ActivityMaybach.class);
                // Forwards the same key so the next screen shows the same model.
                intent.putExtra("item", item);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true keeps the inflated menu shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The parameter item shadows the field: plain item is the menu entry, while this.item is
        // the model key.
        if (item.getItemId() == R.id.favs) {
            DBHelper dbHelper = new DBHelper(this);
            // The connection opened here is closed inside addFavs or deleteFavs, whichever branch
            // runs.
            dataBase = dbHelper.getWritableDatabase();
            // Favourite state is read from carslist, not from the menu item's checked flag.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // A count above zero means the model is already a favourite. The icon switches to
                // the add state, and deleteFavs removes every matching row.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (item.getItemId() == R.id.share) {
            shareAsImage();
        }

        // Every item, handled or not, is still passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * dataBase must be open on entry and is closed on exit. It is called only when no row holds
     * the item, so no duplicates are inserted.
     */
    public void addFavs() {
        title = "Maybach";
        ContentValues carValues = new ContentValues();
        // вставляем запись
        carValues.put("title", title);
        // This key is what onOptionsItemSelected counts and deleteFavs matches on.
        carValues.put("item", item);
        System.out.println();
        dataBase.insert("carslist", null, carValues);
        // закрываем подключение
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Needs dataBase opened by onOptionsItemSelected. Deletes all carslist rows whose item equals
     * this model's key, then closes the connection, so each later use needs a fresh open.
     */
    public void deleteFavs() {
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Snapshots llViews and saves it as a JPEG in a dot-prefixed folder, which is hidden by
     * convention, under external storage. It then has the media scanner index the file and opens a
     * share chooser with a FileProvider Uri. The drawing cache is turned off again on both the
     * success and failure exits.
     */
    public void shareAsImage() {
        //ACTION_SEND IMAGE VIA FILEPROVIDER
        // image naming and path  to include sd card  appending name you choose for file
        String mPath = Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name);

        // create bitmap file
        llViews.setDrawingCacheEnabled(true);
        // The cache belongs to the view and is dropped when caching is turned off, so the bitmap
        // must be written before either setDrawingCacheEnabled(false) call.
        Bitmap bitmap = llViews.getDrawingCache();

        // The mkdirs result is not checked; an existing folder is fine, and a folder that cannot
        // be created shows up as a failure when the stream opens.
        File imageFile = new File(mPath);

        // создаём каталог, если его нет
        imageFile.mkdirs();
        // имя файла
        int n = 10000;
        Random generator = new Random();
        // nextInt(10000) yields 0 to 9999, giving names such as "photo-4821.jpg". A number whose
        // file already exists is drawn again, so no older file is replaced.
        n = generator.nextInt(n);

        imageFile = new File(imageFile, "photo-" + n + ".jpg");
        while (imageFile.exists()) imageFile = new File(mPath, "photo-" + generator.nextInt(10000) + ".jpg");

        // если файл существует, его нужно удалить
        // создаём файл
        // A write error ends the share here, so it never goes ahead with a missing or partial file.
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            // A false return from compress is turned into an IOException so it takes the same
            // exit. Catching Exception also covers a null bitmap.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        // The scanner broadcast gets a file Uri so galleries index the file; sharing uses the
        // content Uri below.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        // The authority must match a FileProvider declared for this package, or getUriForFile
        // throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sharingIntent.setType("image/jpeg");

// For Android 5.0 and later, add the FLAG_ACTIVITY_NEW_DOCUMENT flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setFlags replaces the whole flag set, so this is the only flag on the intent.
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            //noinspection deprecation
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        // startActivity returns at once, so the cache is turned off while the chooser is still
        // open; the file is already written by then.
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share)));
        llViews.setDrawingCacheEnabled(false);
    }

    @Override
    public void onResume() {
        // Only delegates to the framework; the database is closed in addFavs and deleteFavs, not
        // here.
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
