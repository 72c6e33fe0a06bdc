/*
 * Shows a detail screen for one Spyker model chosen by the "item" string extra, filling the shared
 * main layout with fixed per-model values and loading that model's asset images into mygallery.
 * The item string then drives button1, which passes it to activitySpyker, the favourites toggle,
 * which adds or removes a carslist row keyed by it, and sharing, which saves a JPEG snapshot of
 * screen_views and offers it through a chooser. dataBase is opened in onOptionsItemSelected and
 * closed by addFavs or deleteFavs, so those two depend on that open having happened first.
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
import com.garlato.allcars.activity.activitySpyker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class Spykeractivity extends AppCompatActivity implements View.OnClickListener {

    private SQLiteDatabase dataBase;
    AdView adView;
    Toolbar toolbar;
    /**
     * Model name from the "item" extra; it picks the data in onCreate and keys the carslist rows.
     */
    String item;
    String title;
    TextView toolbarTitle;
    private LinearLayout llViews;
    /**
     * Asset folder of the chosen model; it stays null when item matches neither name.
     */
    private String galleryDirectoryName;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        adView=findViewById(R.id.adView_banner);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button btn1=findViewById(R.id.button1);
        btn1.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_right,0);
        btn1.setOnClickListener(this);

        toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        final LinearLayout ll = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // Only views with a value here are looked up; paired ids such as 27 and 28 take one value
        // for each of two entries, while 1, 9, 15, 87 and 93 take one value.
        TextView tv_list1 = findViewById(R.id.textView1);
        TextView tv_list3 = findViewById(R.id.textView3);
        TextView tv_list4 = findViewById(R.id.textView4);
        TextView tv_list9 = findViewById(R.id.textView9);
        TextView tv_list15 = findViewById(R.id.textView15);
        TextView tv_list27 = findViewById(R.id.textView27);
        TextView tv_list28 = findViewById(R.id.textView28);
        TextView tv_list33 = findViewById(R.id.textView33);
        TextView tv_list34 = findViewById(R.id.textView34);
        TextView tv_list39 = findViewById(R.id.textView39);
        TextView tv_list40 = findViewById(R.id.textView40);
        TextView tv_list45 = findViewById(R.id.textView45);
        TextView tv_list46 = findViewById(R.id.textView46);
        TextView tv_list51 = findViewById(R.id.textView51);
        TextView tv_list52 = findViewById(R.id.textView52);
        TextView tv_list57 = findViewById(R.id.textView57);
        TextView tv_list58 = findViewById(R.id.textView58);
        TextView tv_list63 = findViewById(R.id.textView63);
        TextView tv_list64 = findViewById(R.id.textView64);
        TextView tv_list69 = findViewById(R.id.textView69);
        TextView tv_list70 = findViewById(R.id.textView70);
        TextView tv_list81 = findViewById(R.id.textView81);
        TextView tv_list82 = findViewById(R.id.textView82);
        TextView tv_list87 = findViewById(R.id.textView87);
        TextView tv_list93 = findViewById(R.id.textView93);

        // Without extras, item stays null and no text or folder is set.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            item = extras.getString("item");

            // Separate ifs; the names differ, so at most one branch runs.
            if (item.equals("C12")) {
                galleryDirectoryName = "Spyker/c12";
                toolbarTitle.setText("Spyker C12");

                tv_list1.setText(getString(R.string.holland));
                btn1.setText(getString(R.string.gallery));
                tv_list3.setText("  6.0AT");
                tv_list4.setText("  6.0MT");
                tv_list9.setText(getString(R.string.coupe));
                tv_list15.setText("140");
                tv_list27.setText(getString(R.string.benoil));
                tv_list28.setText(getString(R.string.benoil));
                tv_list33.setText("5998");
                tv_list34.setText("5998");
                tv_list39.setText("V12");
                tv_list40.setText("V12");
                tv_list45.setText("500");
                tv_list46.setText("500");
                tv_list51.setText(getString(R.string.zad));
                tv_list52.setText(getString(R.string.zad));
                tv_list57.setText(getString(R.string.akpp) + "/6");
                tv_list58.setText(getString(R.string.mkpp) + "/6");
                tv_list63.setText("325");
                tv_list64.setText("325");
                tv_list69.setText("3.8");
                tv_list70.setText("3.8");
                tv_list81.setText("1480");
                tv_list82.setText("1480");
                tv_list87.setText("4505/2031/1250");
                tv_list93.setText("70");
            }

            if (item.equals("C8")) {
                galleryDirectoryName = "Spyker/c8";
                toolbarTitle.setText("Spyker C8");

                tv_list1.setText(getString(R.string.holland));
                btn1.setText(getString(R.string.gallery));
                tv_list3.setText("  4.2AT");
                tv_list4.setText("  4.2MT");
                tv_list9.setText(getString(R.string.coupe));
                tv_list15.setText("147");
                tv_list27.setText(getString(R.string.benoil));
                tv_list28.setText(getString(R.string.benoil));
                tv_list33.setText("4172");
                tv_list34.setText("4172");
                tv_list39.setText("V8");
                tv_list40.setText("V8");
                tv_list45.setText("400");
                tv_list46.setText("400");
                tv_list51.setText(getString(R.string.zad));
                tv_list52.setText(getString(R.string.zad));
                tv_list57.setText(getString(R.string.akpp) + "/6");
                tv_list58.setText(getString(R.string.mkpp) + "/6");
                // A "-" marks a cell that has no value for that entry.
                tv_list63.setText("-");
                tv_list64.setText("300");
                tv_list69.setText("-");
                tv_list70.setText("4.5");
                tv_list81.setText("-");
                tv_list82.setText("1250");
                tv_list87.setText("4185/1880/1080");
                tv_list93.setText("75");
            }

        }

        // Adds one ImageView to ll for each file in the model's asset folder, in listing order; an
        // IOException stops the loop and keeps images already added.
        try {
            String[] arFiles = getAssets().list(galleryDirectoryName);
            for (String f : arFiles) {
                InputStream inputStream = getAssets().open(galleryDirectoryName+"/"+f);
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();

                ImageView imageView = new ImageView(getApplicationContext());
                // Each image is 430 by 275 pixels, cropped to fill, with padding of 10 at the
                // sides and 70 at top and bottom.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10,70,10,70);
                ll.addView(imageView);
            }
        } catch (IOException e) {}
        // Set whether or not image loading succeeded.
        title="Spyker";
    }

    @Override
    public void onClick(View v) {
        Intent i;
        // Only button1 is handled; activitySpyker receives the same item string.
        switch (v.getId()) {

            case R.id.button1:
                i = new Intent(getApplicationContext(), activitySpyker.class);
                i.putExtra("item",item);
                startActivity(i);
                break;

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toggle follows a lookup in carslist. The database is opened here and closed in
        // addFavs or deleteFavs.
        if (item.getItemId() == R.id.favs) {
            // A new helper is made on each tap, and its writable database is kept in dataBase for
            // addFavs or deleteFavs.
            DBHelper sqlHelper = new DBHelper(this);
            dataBase=sqlHelper.getWritableDatabase();

            // this.item is the model name, since the parameter item is the MenuItem; a stored row
            // means the model is marked, so this tap unmarks it.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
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

        // Both handled entries still reach the superclass call, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    public void addFavs() {
        // Rows written here always carry "Spyker" in the title column.
        title="Spyker";

        ContentValues contentValues = new ContentValues();
        contentValues.put("title",title);
        contentValues.put("item",item);

        String str = "";
        System.out.println(str);
        dataBase.insert("carslist", null, contentValues);
        // Closed right after the insert, so the next tap must open it again.
        dataBase.close();
        Toast.makeText(this,"OK. ADDED",Toast.LENGTH_SHORT).show();
    }

    public void deleteFavs() {
        // Removes every row with this item, whatever its title, so duplicates go in one call.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this,"OK. DELETED",Toast.LENGTH_SHORT).show();
    }

    public void shareAsImage(){
        // getDrawingCache returns a bitmap of llViews as drawn now; the flag is reset on both the
        // error return and the normal end.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bm = llViews.getDrawingCache();

        // Hidden-style folder in the external storage root, named with a dot and the app name;
        // mkdirs creates it only when missing.
        File folder = new File(String.valueOf(Environment.getExternalStorageDirectory()+"/."+getString(R.string.app_name)));
        folder.mkdirs();

        Random generator = new Random();
        int n = 10000;
        // The file number is 0 to 9999. A number whose file already exists is drawn again.
        n = generator.nextInt(n);
        while (new File(folder, "photo-" + n + ".jpg").exists()) n = generator.nextInt(10000);

        File file = new File(folder, "photo-" + n + ".jpg");
        // try-with-resources closes the stream on both success and failure; a false result from
        // compress is turned into an IOException so it takes the error path.
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();

        }catch (Exception e){
            // On any failure an "ERROR" toast shows and nothing is shared; the file created so far
            // stays on disk.
            llViews.setDrawingCacheEnabled(false);
            Toast.makeText(this,"ERROR",Toast.LENGTH_SHORT).show();
            return;
        }

        // Asks the media scanner to index the saved file.
        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // The authority has to match a FileProvider declared for this app, or getUriForFile throws
        // IllegalArgumentException.
        Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, photoURI);
        share.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        else    share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        startActivity(Intent.createChooser(share,getString(R.string.share)));
        // Turning the cache off after the chooser starts frees the snapshot; the saved file does
        // not depend on it.
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * No work beyond the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Nothing to release; the database is closed in addFavs or deleteFavs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
