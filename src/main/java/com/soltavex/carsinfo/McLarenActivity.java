/*
 * Shows the spec sheet and photo strip for one of eight McLaren models, chosen by the "item"
 * string in the launch intent. onCreate writes one value per spec view for the matching model,
 * then decodes every image in that model's asset folder into the gallery layout. The toolbar menu
 * checks carslist for a row with the same item key: it deletes the row if one exists and inserts
 * one otherwise. The menu can also save the llViews area as a JPEG and offer it through a share
 * chooser. The gallery button forwards the item key to ActivityMcLaren.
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

import com.soltavex.carsinfo.activity.ActivityMcLaren;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class McLarenActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * item is the model key: it picks the branch in onCreate, keys the carslist row, and is
     * forwarded on the button click. title is the value addFavs stores in the title column.
     */
    String title, item, search_title;
    /**
     * Set only inside a matching item branch and read by the gallery loop; with no match it
     * remains null.
     */
    private String galleryDirectoryName;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Opened per favourites click in onOptionsItemSelected and closed by addFavs or deleteFavs, so
     * it is usable only between those calls.
     */
    private SQLiteDatabase dataBase;
    AdView adView;
    /**
     * Its drawing cache is the picture shareAsImage saves and shares.
     */
    private LinearLayout llViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        //Advertising
        adView = findViewById(R.id.adView_banner);
        // Starts an asynchronous banner load; setup continues without waiting.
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

        // One view per spec here. Each branch sets only some of them, and views a branch skips
        // keep what the layout gives them. For example, capacityItem is set only for 650S, MP4-12C
        // and P1, and clearance only for MP4-12C.
        TextView country = findViewById(R.id.textView1),
                names = findViewById(R.id.textView3),
                classesItem = findViewById(R.id.textView9),
                capacityItem = findViewById(R.id.textView15),
                onoroid = findViewById(R.id.textView27),
                objem = findViewById(R.id.textView33),
                modelotype = findViewById(R.id.textView39),
                engine = findViewById(R.id.textView45),
                priz = findViewById(R.id.textView51),
                akpp = findViewById(R.id.textView57),
                vmax = findViewById(R.id.textView63),
                razgon100 = findViewById(R.id.textView69),
                consumption560 = findViewById(R.id.textView75),
                mass = findViewById(R.id.textView81),
                gabarits = findViewById(R.id.textView87),
                clearance = findViewById(R.id.textView93);
        // With no extras, item stays null, no branch runs and no text is set from code.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // Separate ifs with exact, case-sensitive matches, so "570s" selects nothing. Asset
            // folder names are lower-case while the keys are not, so each branch spells its folder
            // out, as "540C" maps to "McLaren/540c".
            if (item.equals("540C")) {
                galleryDirectoryName = "McLaren/540c";
                toolbarTitle.setText("McLaren 540C");
                country.setText(getString(R.string.england));
                btn.setText(getString(R.string.gallery));
                names.setText("  3.8AT");
                classesItem.setText(getString(R.string.coupe));
                onoroid.setText(getString(R.string.benoil));
                objem.setText("3799");
                modelotype.setText("V8");
                engine.setText("540");
                priz.setText(getString(R.string.zad));
                // Adds the gear count to the localised transmission label; every branch here uses
                // "/7".
                akpp.setText(getString(R.string.akpp)+"/7");
                vmax.setText("320");
                razgon100.setText("3.5");
                consumption560.setText("9.2");
                mass.setText("1311");
                gabarits.setText("4530/2095/1202");
            }
            // Differs from 540C in the names text, engine, top speed, acceleration, consumption,
            // mass and the last dimension (1201 against 1202).
            if (item.equals("570GT")) {
                galleryDirectoryName = "McLaren/570gt";
                toolbarTitle.setText("McLaren 570GT");
                country.setText(getString(R.string.england));
                btn.setText(getString(R.string.gallery));
                names.setText("  3.8CVT");
                classesItem.setText(getString(R.string.coupe));
                onoroid.setText(getString(R.string.benoil));
                objem.setText("3799");
                modelotype.setText("V8");
                engine.setText("570");
                priz.setText(getString(R.string.zad));
                akpp.setText(getString(R.string.akpp)+"/7");
                vmax.setText("328");
                razgon100.setText("3.4");
                consumption560.setText("10.7");
                mass.setText("1350");
                gabarits.setText("4530/2095/1201");
            }
            // Shares the names text, displacement and dimensions of 540C, with its own figures of
            // 570 engine, 328 top speed, 3.2, 9.4 and 1313.
            if (item.equals("570S")) {
                galleryDirectoryName = "McLaren/570s";
                toolbarTitle.setText("McLaren 570S");
                country.setText(getString(R.string.england));
                btn.setText(getString(R.string.gallery));
                names.setText("  3.8AT");
                classesItem.setText(getString(R.string.coupe));
                onoroid.setText(getString(R.string.benoil));
                objem.setText("3799");
                modelotype.setText("V8");
                engine.setText("570");
                priz.setText(getString(R.string.zad));
                akpp.setText(getString(R.string.akpp)+"/7");
                vmax.setText("328");
                razgon100.setText("3.2");
                consumption560.setText("9.4");
                mass.setText("1313");
                gabarits.setText("4530/2095/1202");
            }
            // First branch to set capacityItem, here to 120.
            if (item.equals("650S")) {
                galleryDirectoryName = "McLaren/650s";
                toolbarTitle.setText("McLaren 650S");
                country.setText(getString(R.string.england));
                btn.setText(getString(R.string.gallery));
                names.setText("  3.8AT");
                classesItem.setText(getString(R.string.coupe));
                capacityItem.setText("120");
                onoroid.setText(getString(R.string.benoil));
                objem.setText("3799");
                modelotype.setText("V8");
                engine.setText("650");
                priz.setText(getString(R.string.zad));
                akpp.setText(getString(R.string.akpp)+"/7");
                vmax.setText("333");
                razgon100.setText("3");
                consumption560.setText("9.7");
                mass.setText("1330");
                gabarits.setText("4512/2093/1199");
            }
            // Same names text as 570GT, with the lowest mass of the branches (1230) and a
            // 4546/2095/1188 dimension set.
            if (item.equals("675GT")) {
                galleryDirectoryName = "McLaren/675gt";
                toolbarTitle.setText("McLaren 675GT");
                country.setText(getString(R.string.england));
                btn.setText(getString(R.string.gallery));
                names.setText("  3.8CVT");
                classesItem.setText(getString(R.string.coupe));
                onoroid.setText(getString(R.string.benoil));
                objem.setText("3799");
                modelotype.setText("V8");
                engine.setText("675");
                priz.setText(getString(R.string.zad));
                akpp.setText(getString(R.string.akpp)+"/7");
                vmax.setText("330");
                razgon100.setText("2.9");
                consumption560.setText("11.7");
                mass.setText("1230");
                gabarits.setText("4546/2095/1188");
            }
            // The only branch with displacement 3994 and names "  4.0AMT". It sets no gabarits, so
            // that view keeps its layout text.
            if (item.equals("720S")) {
                galleryDirectoryName = "McLaren/720s";
                toolbarTitle.setText("McLaren 720S");
                country.setText(getString(R.string.england));
                btn.setText(getString(R.string.gallery));
                names.setText("  4.0AMT");
                classesItem.setText(getString(R.string.coupe));
                onoroid.setText(getString(R.string.benoil));
                objem.setText("3994");
                modelotype.setText("V8");
                engine.setText("720");
                priz.setText(getString(R.string.zad));
                akpp.setText(getString(R.string.akpp)+"/7");
                vmax.setText("341");
                razgon100.setText("2.9");
                consumption560.setText("10.7");
                mass.setText("1283");
            }
            // Uses the folder "McLaren/mp4". It sets capacityItem and clearance (72) but not mass.
            if (item.equals("MP4-12C")) {
                galleryDirectoryName = "McLaren/mp4";
                toolbarTitle.setText("McLaren MP4-12C");
                country.setText(getString(R.string.england));
                btn.setText(getString(R.string.gallery));
                names.setText("  3.8AT");
                classesItem.setText(getString(R.string.coupe));
                capacityItem.setText("120");
                onoroid.setText(getString(R.string.benoil));
                objem.setText("3799");
                modelotype.setText("V8");
                engine.setText("625");
                priz.setText(getString(R.string.zad));
                akpp.setText(getString(R.string.akpp)+"/7");
                vmax.setText("333");
                razgon100.setText("3.1");
                consumption560.setText("11.7");
                gabarits.setText("4509/1908/1199");
                clearance.setText("72");
            }
            // The fuel view gets R.string.hybrid here, where every other branch uses
            // R.string.benoil.
            if (item.equals("P1")) {
                galleryDirectoryName = "McLaren/p1";
                toolbarTitle.setText("McLaren P1");
                country.setText(getString(R.string.england));
                btn.setText(getString(R.string.gallery));
                names.setText("  3.8hybAT");
                classesItem.setText(getString(R.string.coupe));
                capacityItem.setText("120");
                onoroid.setText(getString(R.string.hybrid));
                objem.setText("3799");
                modelotype.setText("V8");
                engine.setText("737");
                priz.setText(getString(R.string.zad));
                akpp.setText(getString(R.string.akpp)+"/7");
                vmax.setText("350");
                razgon100.setText("2.8");
                consumption560.setText("8.3");
                mass.setText("1400");
                gabarits.setText("4578/1946/1189");
            }
        }
        // Placed after the branches because the folder name is chosen there. An IOException stops
        // the loop silently; images already added remain in the gallery.
        try {
            String[] allImg = getAssets().list(galleryDirectoryName);
            for (String fileName : allImg) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + fileName);
                // The bitmap is fully decoded before the stream is closed on the next line.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                ImageView image_show = new ImageView(getApplicationContext());
                // Raw pixel sizes, not density-scaled. With padding 10 left/right and 70
                // top/bottom, each 430x275 view shows its picture in 410x135 px, cropped to fill
                // by CENTER_CROP.
                image_show.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                image_show.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image_show.setImageBitmap(bitmap);
                image_show.setPadding(10, 70, 10, 70);
                gallery.addView(image_show);
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    public void onClick(View v) {
        // onCreate registers this listener only on button1; other ids do nothing.
        switch (v.getId()) {
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(), ActivityMcLaren.class);
                // Passes the unchanged key so the gallery screen opens for the same model.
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
        // true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The parameter item shadows the field: this.item is the model key, and plain item is the
        // clicked menu entry.
        if (item.getItemId() == R.id.favs) {
            DBHelper dbHelper = new DBHelper(this);
            // A new helper and connection on every click; the branch taken below closes the
            // connection.
            dataBase = dbHelper.getWritableDatabase();
            // Favourite state is read from carslist, not from the checked flag on the menu item.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // More than zero rows means the model is already saved, so the icon flips to the
                // add state and deleteFavs removes all rows with this key.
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

        // The superclass still receives every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }
    /**
     * dataBase must be open on entry and is closed on exit. It is called only when no row holds
     * the item, so no duplicates with the same item are inserted.
     */
    public void addFavs() {
        title = "McLaren";
        ContentValues carValues = new ContentValues();
        // вставляем запись
        carValues.put("title", title);
        // The key that later counts and deletes match against.
        carValues.put("item", item);
        System.out.println();
        dataBase.insert("carslist", null, carValues);
        // закрываем подключение
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }
    /**
     * Requires dataBase opened by onOptionsItemSelected. Deletes every carslist row with this
     * model's key, then closes the connection, so a later favourites click has to reopen it.
     */
    public void deleteFavs() {
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }
    /**
     * Copies llViews into a JPEG inside a dot-prefixed folder under external storage and asks the
     * media scanner to index it. It then opens a chooser with a FileProvider content Uri. Both the
     * failure and success paths turn the drawing cache off again.
     */
    public void shareAsImage() {
        //ACTION_SEND IMAGE VIA FILEPROVIDER
        // image naming and path  to include sd card  appending name you choose for file
        String mPath = Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name);

        // create bitmap file
        llViews.setDrawingCacheEnabled(true);
        // The cached bitmap belongs to the view and is released when caching is turned off, so
        // compress has to run before either setDrawingCacheEnabled(false) call.
        Bitmap bitmap = llViews.getDrawingCache();

        // mkdirs returns false when the folder already exists; the result is ignored, and a real
        // failure shows up when the output stream opens.
        File imageFile = new File(mPath);

        // создаём каталог, если его нет
        imageFile.mkdirs();
        // имя файла
        int n = 10000;
        Random generator = new Random();
        // nextInt(10000) yields 0 to 9999, giving names such as "photo-357.jpg". A number whose
        // file already exists is drawn again, so no older file is replaced.
        n = generator.nextInt(n);

        imageFile = new File(imageFile, "photo-" + n + ".jpg");
        while (imageFile.exists()) imageFile = new File(mPath, "photo-" + generator.nextInt(10000) + ".jpg");

        // создаём файл
        // A write error ends the share here, so it never goes ahead with a missing or partial file.
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            // A false compress result becomes an IOException so the single catch handles it.
            // Catching Exception also routes a null bitmap to the same exit.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        // The scanner broadcast takes a file Uri so galleries list the new image; the share below
        // uses a content Uri instead.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        // The authority is the package name plus a fixed suffix and must match a declared
        // FileProvider, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sharingIntent.setType("image/jpeg");

// For Android 5.0 and later, add the FLAG_ACTIVITY_NEW_DOCUMENT flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setFlags overwrites any earlier flags, so this is the intent's only flag.
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            //noinspection deprecation
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        // The chooser opens asynchronously, so the cache is turned off straight after; the JPEG
        // was already written above.
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share)));
        llViews.setDrawingCacheEnabled(false);
    }
    @Override
    public void onResume() {
        // Only delegates; this activity keeps no connection open between menu clicks.
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
