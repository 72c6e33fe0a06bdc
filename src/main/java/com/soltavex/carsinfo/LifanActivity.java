/*
 * Shows a spec sheet for one car model chosen by the "item" string extra. onCreate matches that
 * string against fixed literals, fills the table's text views and picks an asset folder whose
 * images are loaded into the gallery. The same string, kept in a field, is passed on by the
 * gallery button to ActivityLifan and is the key of the favorites rows in the carslist table. A
 * favorites tap opens the database, and addFavs or deleteFavs then write to it and close it, so
 * those two must run only after that open. The share action turns the screen_views layout into a
 * JPEG and offers it through a FileProvider URI.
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

import com.soltavex.carsinfo.activity.ActivityLifan;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Acts as its own click listener, which onCreate registers only on button1.
 */
public class LifanActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Model key read from the intent. onClick sends it on, and the favorites table uses it as the
     * item column value. It stays null if the intent had no extras.
     */
    String item;
    AdView adView;
    TextView toolbarTitle;
    Toolbar toolbar;
    /**
     * Asset subfolder for the gallery, set only by the branch that matches item and read once at
     * the end of onCreate.
     */
    private String galleryDirectoryName;
    /**
     * The layout that shareAsImage captures as an image.
     */
    private LinearLayout llViews;
    /**
     * Fixed value written to the title column of each favorites row. onCreate sets it, and addFavs
     * sets it again.
     */
    String title;
    /**
     * Opened anew on each favorites tap in onOptionsItemSelected and closed by addFavs or
     * deleteFavs, so it is open only between those calls.
     */
    private SQLiteDatabase dataBase;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
        // A fresh request with no extra settings is sent once each time the activity is created.
        adView.loadAd(new AdRequest.Builder().build());

        Button button = findViewById(R.id.button1);
        button.setOnClickListener(this);
        // The zeros mean no drawable on the left, top and bottom, so only the right side gets
        // ic_right.
        button.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_right, 0);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The navigation icon closes this screen rather than opening a parent activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // Container that receives one ImageView per asset image in the loop after the branches.
        LinearLayout myGallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        TextView textView1 = findViewById(R.id.textView1);

        // Ids 3 to 5 take one label per variant. The rows below use ids in threes (27-29, 33-35
        // and so on up to 81-83), one id per variant column, while 9, 15, 21, 87 and 93 hold a
        // single value for the whole model.
        TextView textView3= findViewById(R.id.textView3);
        TextView textView4= findViewById(R.id.textView4);
        TextView textView5= findViewById(R.id.textView5);

        TextView textView9 = findViewById(R.id.textView9);

        TextView textView15 = findViewById(R.id.textView15);
        TextView textView21 = findViewById(R.id.textView21);

        TextView textView27 = findViewById(R.id.textView27);
        TextView textView28 = findViewById(R.id.textView28);
        TextView textView29 = findViewById(R.id.textView29);

        TextView textView33 = findViewById(R.id.textView33);
        TextView textView34 = findViewById(R.id.textView34);
        TextView textView35 = findViewById(R.id.textView35);

        TextView textView39 = findViewById(R.id.textView39);
        TextView textView40 = findViewById(R.id.textView40);
        TextView textView41 = findViewById(R.id.textView41);

        TextView textView45= findViewById(R.id.textView45);
        TextView textView46 = findViewById(R.id.textView46);
        TextView textView47= findViewById(R.id.textView47);

        TextView textView51 = findViewById(R.id.textView51);
        TextView textView52 = findViewById(R.id.textView52);
        TextView textView53 = findViewById(R.id.textView53);

        TextView textView57 = findViewById(R.id.textView57);
        TextView textView58 = findViewById(R.id.textView58);
        TextView textView59 = findViewById(R.id.textView59);

        TextView textView63 = findViewById(R.id.textView63);
        TextView textView64 = findViewById(R.id.textView64);
        TextView textView65 = findViewById(R.id.textView65);

        TextView textView69 = findViewById(R.id.textView69);
        TextView textView70 = findViewById(R.id.textView70);
        TextView textView71 = findViewById(R.id.textView71);

        TextView textView75 = findViewById(R.id.textView75);
        TextView textView76 = findViewById(R.id.textView76);
        TextView textView77 = findViewById(R.id.textView77);

        TextView textView81 = findViewById(R.id.textView81);
        TextView textView82 = findViewById(R.id.textView82);
        TextView textView83 = findViewById(R.id.textView83);

        TextView textView87 = findViewById(R.id.textView87);
        TextView textView93 = findViewById(R.id.textView93);

        // getExtras returns null when the intent carries no extras; then no branch runs, and item
        // and galleryDirectoryName stay null.
        Bundle extras = getIntent().getExtras();

        // The branches are separate ifs, not else-ifs, but all the literals differ, so at most one
        // matches. A string that matches none leaves every text view with its layout text.
        if (extras != null) {
            item = extras.getString("item");
            // A three-variant model fills every id in each group. For example, this branch sets
            // 33, 34 and 35 to "1342", "1587" and "1596", one value per column.
            if (item.equals("Breez")) {
                galleryDirectoryName = "Lifan/breez";
                toolbarTitle.setText("Lifan Breez");
                textView1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.3MT");
                textView4.setText("  1.6MT");
                textView5.setText("  1.6MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("155");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1342");
                textView34.setText("1587");
                textView35.setText("1596");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("88");
                textView46.setText("101");
                textView47.setText("115");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp)+"/5");
                textView58.setText(getString(R.string.mkpp)+"/5");
                textView59.setText(getString(R.string.mkpp)+"/5");
                textView63.setText("155");
                textView64.setText("176");
                textView65.setText("176");
                textView69.setText("14.5");
                textView70.setText("10.5");
                textView71.setText("-");
                textView75.setText("7");
                textView76.setText("7.1");
                textView77.setText("-");
                textView81.setText("1135");
                textView82.setText("1155");
                textView83.setText("1155");
                textView87.setText("4370/1700/1473");
                textView93.setText("51");
            }
            // A single-variant model sets only the first id of each group, so ids such as 34 or 46
            // keep whatever the layout gives them.
            if (item.equals("Cebrium")) {
                galleryDirectoryName = "Lifan/cebrium";
                toolbarTitle.setText("Lifan Cebrium");
                textView1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.8MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("130");
                textView21.setText("620");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("1794");
                textView39.setText("4");
                textView45.setText("128");
                textView51.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp)+"/5");
                textView63.setText("180");
                textView69.setText("13.5");
                textView75.setText("7.9");
                textView81.setText("1265");
                textView87.setText("4700/1765/1490");
                textView93.setText("55");
            }
            if (item.equals("Celliya")) {
                galleryDirectoryName = "Lifan/cellia";
                toolbarTitle.setText("Lifan Celliya");
                textView1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.5MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("172");
                textView21.setText("475");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("1500");
                textView39.setText("4");
                textView45.setText("103");
                textView51.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp)+"/5");
                textView63.setText("175");
                textView69.setText("14.7");
                textView75.setText("6.4");
                textView81.setText("1140");
                textView87.setText("4300/1690/1490");
                textView93.setText("42");
            }
            if (item.equals("Smily")) {
                galleryDirectoryName = "Lifan/smily";
                toolbarTitle.setText("Lifan Smily");
                textView1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.3MT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("135");
                textView21.setText("300");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("1342");
                textView39.setText("4");
                textView45.setText("89");
                textView51.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp)+"/5");
                textView63.setText("155");
                textView69.setText("14.5");
                textView75.setText("6.3");
                textView81.setText("900");
                textView87.setText("3745/1620/1430");
                textView93.setText("37");
            }
            // Columns may combine different string resources: the first gets R.string.akpp plus
            // "/V", the other two R.string.mkpp plus "/5".
            if (item.equals("Solano")) {
                galleryDirectoryName = "Lifan/solano";
                toolbarTitle.setText("Lifan Solano");
                textView1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.6CVT");
                textView4.setText("  1.6MT");
                textView5.setText("  1.8MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("150");
                textView21.setText("386");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1587");
                textView34.setText("1587");
                textView35.setText("1794");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("106");
                textView46.setText("106");
                textView47.setText("125");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp)+"/V");
                textView58.setText(getString(R.string.mkpp)+"/5");
                textView59.setText(getString(R.string.mkpp)+"/5");
                textView63.setText("170");
                textView64.setText("170");
                textView65.setText("200");
                textView69.setText("15.5");
                textView70.setText("15.5");
                textView71.setText("12.3");
                textView75.setText("7.8");
                textView76.setText("7.8");
                textView77.setText("8.2");
                textView81.setText("1225");
                textView82.setText("1150");
                textView83.setText("1230");
                textView87.setText("4550/1705/1495");
                textView93.setText("58");
            }
            // This branch sets no value for ids 21, 69 or 93, so those keep their layout text.
            if (item.equals("Solano (2016)")) {
                galleryDirectoryName = "Lifan/solano(2016)";
                toolbarTitle.setText("Lifan Solano");
                textView1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.5MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("165");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("1498");
                textView39.setText("4");
                textView45.setText("100");
                textView51.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp)+"/5");
                textView63.setText("180");
                textView75.setText("6.5");
                textView81.setText("1155");
                textView87.setText("4620/1705/1495");

            }
            // A two-variant model fills the first two ids of each group and leaves the third, such
            // as 35 or 47, untouched. A "-" is written where the first column has no figure.
            if (item.equals("X60")) {
                galleryDirectoryName = "Lifan/x60";
                toolbarTitle.setText("Lifan X60");
                textView1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.8AT");
                textView4.setText("  1.8MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("179");
                textView21.setText("405");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("1794");
                textView34.setText("1794");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("128");
                textView46.setText("128");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp)+"/4");
                textView58.setText(getString(R.string.mkpp)+"/5");
                textView63.setText("170");
                textView64.setText("170");
                textView69.setText("-");
                textView70.setText("14.5");
                textView75.setText("-");
                textView76.setText("8.2");
                textView81.setText("-");
                textView82.setText("1330");
                textView87.setText("4325/1790/1690");
                textView93.setText("55");
            }
            // The toolbar title here is the same as in the previous branch, so only
            // galleryDirectoryName and the figures tell the two apart.
            if (item.equals("X60 (2016)")) {
                galleryDirectoryName = "Lifan/x60(2016)";
                toolbarTitle.setText("Lifan X60");
                textView1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.8MT");
                textView4.setText("  1.8CVT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("179");
                textView21.setText("405");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("1794");
                textView34.setText("1794");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("128");
                textView46.setText("128");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp)+"/5");
                textView58.setText(getString(R.string.akpp)+"/V");
                textView63.setText("170");
                textView64.setText("170");
                textView75.setText("1.0");
                textView76.setText("1.0");
                textView81.setText("1405");
                textView82.setText("1425");
                textView87.setText("4405/1790/1690");
                textView93.setText("55");
            }
        }

        // Each file in the chosen asset folder becomes one ImageView, in the order list returns
        // the names. An IOException from listing or opening ends the loop, and the images already
        // added stay in the gallery.
        try {
            String[] list = getAssets().list(galleryDirectoryName);
            for (String name : list) {
                // Each stream is closed right after decoding, before the next file is opened.
                InputStream is = getAssets().open(galleryDirectoryName + "/" + name);
                // decodeStream returns null for data it cannot decode, and setImageBitmap(null)
                // then leaves that view empty.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                ImageView image = new ImageView(getApplicationContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // 430 by 275 are raw pixels, not dp, so the tile's physical size changes with
                // screen density.
                image.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                image.setImageBitmap(bitmap);
                // The padding leaves an image area of 410 by 135 pixels inside the 430 by 275 tile
                // (430 - 2 × 10 and 275 - 2 × 70), which CENTER_CROP fills.
                image.setPadding(10, 70, 10, 70);
                myGallery.addView(image);
            }
        } catch (IOException e1) {
        }
        // Reached whether or not the gallery loaded, because the catch above swallows the
        // IOException. addFavs writes the same constant again.
        title = "Lifan";
    }

    /**
     * Only button1 uses this listener. Its case forwards the model string under the same "item"
     * key to ActivityLifan.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(), ActivityLifan.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true shows the inflated menu. The favorites icon starts as defined in the menu
        // resource, because the database is not checked here.
        return true;
    }

    /**
     * The MenuItem parameter hides the item field, so the model key is reached below as this.item,
     * while item.setIcon acts on the menu entry.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Whether this model was added is read back from the database on each tap.
        if(item.getItemId() == R.id.favs)
        {
            // A new helper and connection are opened on each tap. The addFavs or deleteFavs call
            // below closes the connection.
            dataBase = new DBHelper(LifanActivity.this).getWritableDatabase();

            // A stored model is removed by the tap; any other is added.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // The icon and checked state change before the database write.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            }
            else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        }else if(item.getItemId() == R.id.share) {
            // Sharing needs no database, so dataBase is not opened on this path.
            shareAsImage();
        }

        // Both handled ids still reach the superclass, which decides the returned value.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Precondition: dataBase must be the connection opened in onOptionsItemSelected. It is closed
     * before the method returns.
     */
    public void addFavs() {
        title = "Lifan";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        // The item column holds the intent's model key, the same value that deleteFavs and the
        // count query match on.
        cv.put("item", item);
        System.out.println();
        // The insert does no duplicate check of its own. The count test in onOptionsItemSelected
        // sends a tap on an already stored model to deleteFavs instead.
        dataBase.insert("carslist", null, cv);
        dataBase.close();
	
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes every row whose item matches, so duplicate rows for this model go in one call. Like
     * addFavs, it needs dataBase open and closes it.
     */
    public void deleteFavs() {
        dataBase.delete("carslist", "item=?", new String[]{item});
        dataBase.close();
	
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    //SHARE IMAGE
    public void shareAsImage() {
        // Captures the spec table (screen_views) as a bitmap from the view's drawing cache. The
        // bitmap belongs to that cache, so the cache is switched off after the file has been
        // written.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();
        // The picture goes to a folder in the root of external storage, named with a dot followed
        // by the app name. mkdirs leaves a folder that already exists as it is.
        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/." + getString(R.string.app_name));
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) returns 0..9999, so the name is "photo-0.jpg" up to "photo-9999.jpg". For
        // example, n = 42 gives "photo-42.jpg". A name that is already taken is drawn again.
        n = generator.nextInt(n);
        String fname = "photo-"+ n +".jpg";
        while (new File(myDir, fname).exists()) fname = "photo-"+ generator.nextInt(10000) +".jpg";
        File file = new File (myDir, fname);
        // try-with-resources closes the stream both on success and on failure.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress returns false when it cannot write the image. Throwing an IOException then
            // sends that case to the same catch as a write error. Quality 100 is the highest JPEG
            // setting.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // On any failure the drawing cache is released and nothing is shared.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // The authority must equal the one declared for the FileProvider in the manifest, and the
        // folder must be covered by that provider's paths; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri myUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, myUri);
        // The MIME type tells receiving apps that EXTRA_STREAM holds a JPEG.
        shareIntent.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setFlags replaces any flags already on the intent instead of adding to them.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        // The chooser title comes from R.string.share.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * Only forwards to the superclass, so the favorites state is not read again when the activity
     * resumes. It is looked up only on a favorites tap.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only forwards to the superclass. dataBase is closed by addFavs or deleteFavs, not here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
