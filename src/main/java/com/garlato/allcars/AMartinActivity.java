/*
 * Shows a spec sheet for one car model chosen by the "item" string extra. onCreate fills a fixed
 * grid of TextViews from hard-coded values and builds an image strip from the asset folder that
 * the matching branch picks. The gallery button passes the same key on to ActivityAMartin. The
 * options menu either toggles a row for that key in the "carslist" table or shares a JPEG snapshot
 * of the screen_views layout. The fields item and galleryDirectoryName are set once in onCreate
 * and read later by the click, menu and favourites code, so that code depends on onCreate having
 * run first.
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
import android.view.MenuInflater;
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
import com.garlato.allcars.activity.ActivityAMartin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener, but only button1 is registered with it. The toolbar's
 * back arrow uses a separate anonymous listener.
 */
public class AMartinActivity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Model key taken from the launching intent. The favourites table is keyed by it, and it is
     * forwarded unchanged to ActivityAMartin. It stays null when the intent carries no extras.
     */
    String item;
    /**
     * Assigned only in addFavs, where it is stored next to item as a fixed brand label rather than
     * a per-model value.
     */
    private String title;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Root of the area that shareAsImage renders to a bitmap, so anything outside screen_views is
     * left out of the shared image.
     */
    private LinearLayout llViews;
    /**
     * Asset path relative to the assets root, for example "AM/db9". Only the model branch whose
     * key matches sets it, and the image loop at the end of onCreate reads it.
     */
    private String galleryDirectoryName;


    // Database connection
    private SQLiteDatabase dataBase;
    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, because those lookups search the view tree
        // that this call inflates.
        setContentView(R.layout.main);

        // Adview
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest;
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button btnGo = findViewById(R.id.button1);
        // The four arguments are left, top, right and bottom, and 0 means no drawable. So only the
        // right side gets the icon, placed after the button text.
        btnGo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        btnGo.setOnClickListener(this);

        // Init toolbar
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the support action bar is what lets onCreateOptionsMenu place the
        // favs and share items on it.
        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends this screen only; nothing is saved and no result is set before leaving.
                finish();
            }
        });

        // Kept local because only the asset loop at the end of this method adds children to it.
        LinearLayout mGallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // The cells form up to three parallel columns: textView3, 27, 33 and so on hold the first
        // variant, textView4, 28, 34 the second, and textView5, 29, 35 the third. Only the V12
        // Vanquish and V12 Vantage branches fill the third column. Any cell a branch skips keeps
        // whatever text the layout gives it.
        TextView textView1=findViewById(R.id.textView1);
        TextView textView3=findViewById(R.id.textView3);
        TextView textView4=findViewById(R.id.textView4);
        TextView textView5=findViewById(R.id.textView5);
        TextView textView9=findViewById(R.id.textView9);
        TextView textView15=findViewById(R.id.textView15);
        TextView textView21=findViewById(R.id.textView21);
        TextView textView27=findViewById(R.id.textView27);
        TextView textView28=findViewById(R.id.textView28);
        TextView textView29=findViewById(R.id.textView29);
        TextView textView33=findViewById(R.id.textView33);
        TextView textView34=findViewById(R.id.textView34);
        TextView textView35=findViewById(R.id.textView35);
        TextView textView39=findViewById(R.id.textView39);
        TextView textView40=findViewById(R.id.textView40);
        TextView textView41=findViewById(R.id.textView41);
        TextView textView45=findViewById(R.id.textView45);
        TextView textView46=findViewById(R.id.textView46);
        TextView textView47=findViewById(R.id.textView47);
        TextView textView51=findViewById(R.id.textView51);
        TextView textView52=findViewById(R.id.textView52);
        TextView textView53=findViewById(R.id.textView53);
        TextView textView57=findViewById(R.id.textView57);
        TextView textView58=findViewById(R.id.textView58);
        TextView textView59=findViewById(R.id.textView59);
        TextView textView63=findViewById(R.id.textView63);
        TextView textView64=findViewById(R.id.textView64);
        TextView textView65=findViewById(R.id.textView65);
        TextView textView69=findViewById(R.id.textView69);
        TextView textView70=findViewById(R.id.textView70);
        TextView textView71=findViewById(R.id.textView71);
        TextView textView75=findViewById(R.id.textView75);
        TextView textView76=findViewById(R.id.textView76);
        TextView textView77=findViewById(R.id.textView77);
        TextView textView81=findViewById(R.id.textView81);
        TextView textView82=findViewById(R.id.textView82);
        TextView textView83=findViewById(R.id.textView83);
        TextView textView87=findViewById(R.id.textView87);
        TextView textView93=findViewById(R.id.textView93);

        // Get items name from item list
        Bundle extras = getIntent().getExtras();
        // Without extras no branch runs, so item and galleryDirectoryName both remain null when
        // the gallery loop starts.
        if(extras != null){
            item = extras.getString("item");

            // Each model is a separate if, not an else-if, so every comparison runs. Because the
            // keys are distinct, at most one branch matches. Matching is exact and case-sensitive:
            // "db7" matches nothing, and "V12 Vanquish" must include its space.
            if (item.equals("Cygnet")) {
                galleryDirectoryName = "AM/cygnet";
                toolbarTitle.setText("Aston Martin Cygnet");
                textView1.setText(getString(R.string.england));
                btnGo.setText(getString(R.string.gallery));
                textView3.setText("   1.3 CVT");
                textView4.setText("   1.3 MT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("135");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("1329");
                textView34.setText("1329");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("98");
                textView46.setText("98");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                // Transmission cells join a localized string, a slash and a suffix that varies by
                // model. Here the first column gets the suffix "V" and the second gets "6".
                textView57.setText(getString(R.string.akpp)+"/V");
                textView58.setText(getString(R.string.mkpp)+"/6");
                textView63.setText("170");
                textView64.setText("170");
                textView69.setText("11.6");
                textView70.setText("11.8");
                textView75.setText("5.2");
                textView76.setText("5");
                textView81.setText("988");
                textView82.setText("988");
                // Three numbers are joined by slashes into one display string. No code parses it,
                // so its format is free text.
                textView87.setText("3078/1680/1500");
                textView93.setText("32");
            }

            // DB7 and DB9 fill the first two columns plus textView21, and leave the third column
            // untouched.
            if (item.equals("DB7")) {
                galleryDirectoryName = "AM/db7";
                toolbarTitle.setText("Aston Martin DB7");
                textView1.setText(getString(R.string.england));
                btnGo.setText(getString(R.string.gallery));
                textView3.setText("  GTA 5.9AT");
                textView4.setText("  GT 5.9MT");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("152");
                textView21.setText("180");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("5935");
                textView34.setText("5935");
                textView39.setText("V12");
                textView40.setText("V12");
                textView45.setText("440");
                textView46.setText("440");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.akpp)+"/5");
                textView58.setText(getString(R.string.mkpp)+"/6");
                textView63.setText("298");
                textView64.setText("298");
                textView69.setText("5");
                textView70.setText("4.9");
                textView75.setText("15.5");
                textView76.setText("15");
                textView81.setText("1780");
                textView82.setText("1780");
                textView87.setText("4666/1830/1240");
                textView93.setText("89");
            }

            if (item.equals("DB9")) {
                galleryDirectoryName = "AM/db9";
                toolbarTitle.setText("Aston Martin DB9");
                textView1.setText(getString(R.string.england));
                btnGo.setText(getString(R.string.gallery));
                textView3.setText("   5.9AT");
                textView4.setText("   5.9MT");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("105");
                textView21.setText("186");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("5935");
                textView34.setText("5935");
                textView39.setText("V12");
                textView40.setText("V12");
                // Some cells hold two values in one string, like "477/517". They are shown as-is,
                // with no splitting or arithmetic.
                textView45.setText("477/517");
                textView46.setText("477/517");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.akpp)+"/6");
                textView58.setText(getString(R.string.mkpp)+"/6");
                textView63.setText("306/295");
                textView64.setText("306/295");
                textView69.setText("4.9/4.6");
                textView70.setText("4.8/4.6");
                textView75.setText("14.6");
                textView76.setText("16.4");
                textView81.setText("1760");
                textView82.setText("1760");
                textView87.setText("4710/1875/1270");
                textView93.setText("80");
            }

            // DB11 fills only the first column, and leaves textView15 unset, unlike the other
            // single-column models.
            if (item.equals("DB11")) {
                galleryDirectoryName = "AM/db11";
                toolbarTitle.setText("Aston Martin DB11");
                textView1.setText(getString(R.string.england));
                btnGo.setText(getString(R.string.gallery));
                textView3.setText("   5.2AT");
                textView9.setText(getString(R.string.coupe));
                textView21.setText("270");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("5204");
                textView39.setText("V12");
                textView45.setText("608");
                textView51.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.akpp)+"/6");
                textView63.setText("322");
                textView69.setText("3.9");
                textView81.setText("1770");
                textView87.setText("4739/1940/1279");
                textView93.setText("78");
            }

            // DBS sets no textView21, so that cell keeps its layout text for this model.
            if (item.equals("DBS")) {
                galleryDirectoryName = "AM/dbs";
                toolbarTitle.setText("Aston Martin DBS");
                textView1.setText(getString(R.string.england));
                btnGo.setText(getString(R.string.gallery));
                textView3.setText("   5.9AT");
                textView4.setText("   5.9MT");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("110");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("5935");
                textView34.setText("5935");
                textView39.setText("V12");
                textView40.setText("V12");
                textView45.setText("517");
                textView46.setText("517");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.akpp)+"/6");
                textView58.setText(getString(R.string.mkpp)+"/6");
                textView63.setText("295");
                textView64.setText("307");
                textView69.setText("4.3");
                textView70.setText("4.3");
                textView75.setText("15.5");
                textView76.setText("16.4");
                textView81.setText("1695");
                textView82.setText("1695");
                textView87.setText("4721/2060/1280");
                textView93.setText("78");
            }

            // One-77 fills only the first column and sets neither textView21 nor textView93.
            if (item.equals("One-77")) {
                galleryDirectoryName = "AM/one77";
                toolbarTitle.setText("Aston Martin One-77");
                textView1.setText(getString(R.string.england));
                btnGo.setText(getString(R.string.gallery));
                textView3.setText("   7.3AT");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("108");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("7312");
                textView39.setText("V12");
                textView45.setText("760");
                textView51.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.akpp)+"/6");
                textView63.setText("354");
                textView69.setText("3.7");
                textView75.setText("20.7");
                textView81.setText("1630");
                textView87.setText("4601/2204/1222");
            }

            // The second column uses the same localized string as the first (akpp rather than
            // mkpp), unlike DB9 and DBS, where the second column differs.
            if (item.equals("Rapide")) {
                galleryDirectoryName = "AM/rapide";
                toolbarTitle.setText("Aston Martin Rapide");
                textView1.setText(getString(R.string.england));
                btnGo.setText(getString(R.string.gallery));
                textView3.setText("   5.9AT");
                textView4.setText("   5.9AT");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("108");
                textView21.setText("301");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("5935");
                textView34.setText("5935");
                textView39.setText("V12");
                textView40.setText("V12");
                textView45.setText("477");
                textView46.setText("558");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.akpp)+"/6");
                textView58.setText(getString(R.string.akpp)+"/6");
                textView63.setText("296");
                textView64.setText("306");
                textView69.setText("5.2");
                textView70.setText("4.9");
                textView75.setText("14.9");
                textView76.setText("14.3");
                textView81.setText("1990");
                textView82.setText("1990");
                textView87.setText("5020/1929/1360");
                textView93.setText("90");
            }

            if (item.equals("V12 Vanquish")) {
                galleryDirectoryName = "AM/v12vanquish";
                // The toolbar text is shorter than the key, so code that searches by the displayed
                // title would not find "V12 Vanquish".
                toolbarTitle.setText("Aston Martin Vanquish");
                textView1.setText(getString(R.string.england));
                btnGo.setText(getString(R.string.gallery));
                textView3.setText("   5.9AT");
                textView4.setText("   S 5.9AT");
                textView5.setText("   5.9AT");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("120");
                textView21.setText("240");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("5935");
                textView34.setText("5935");
                textView35.setText("5935");
                textView39.setText("V12");
                textView40.setText("V12");
                textView41.setText("V12");
                textView45.setText("460");
                textView46.setText("520");
                textView47.setText("573");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView53.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.akpp)+"/6");
                textView58.setText(getString(R.string.akpp)+"/6");
                textView59.setText(getString(R.string.akpp)+"/6");
                textView63.setText("306");
                textView64.setText("321");
                textView65.setText("295");
                textView69.setText("4.8");
                textView70.setText("4.8");
                textView71.setText("4.1");
                textView75.setText("16.7");
                // A dash fills cells that have no figure for this variant, so the cell shows a
                // visible placeholder instead of layout text.
                textView76.setText("-");
                textView77.setText("14.4");
                textView81.setText("1318");
                textView82.setText("1875");
                textView83.setText("1739");
                textView87.setText("4692/1912/1294");
                textView93.setText("78");
            }

            if (item.equals("V12 Vantage")) {
                galleryDirectoryName = "AM/v12vantage";
                toolbarTitle.setText("Aston Martin Vantage");
                textView1.setText(getString(R.string.england));
                btnGo.setText(getString(R.string.gallery));
                textView3.setText(" 5.9MT");
                textView4.setText(" RS5.9MT");
                textView5.setText(" S5.9AT");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("110");
                textView21.setText("300");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("5935");
                textView34.setText("5935");
                textView35.setText("5935");
                textView39.setText("V12");
                textView40.setText("V12");
                textView41.setText("V12");
                textView45.setText("517");
                textView46.setText("600");
                textView47.setText("573");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView53.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.mkpp)+"/6");
                textView58.setText(getString(R.string.mkpp)+"/6");
                textView59.setText(getString(R.string.akpp)+"/7");
                textView63.setText("305");
                // Vantage uses dashes for several second- and third-column cells, while still
                // setting the other rows of those columns.
                textView64.setText("-");
                textView65.setText("330");
                textView69.setText("4.2");
                textView70.setText("-");
                textView71.setText("3.7");
                textView75.setText("16.3");
                textView76.setText("-");
                textView77.setText("-");
                textView81.setText("1680");
                textView82.setText("1680");
                textView83.setText("1680");
                textView87.setText("4380/2025/1241");
                textView93.setText("80");
            }

            // V12 Zagato fills only the first column, and does set textView93 but not textView21.
            if (item.equals("V12 Zagato")) {
                galleryDirectoryName = "AM/v12zagato";
                toolbarTitle.setText("Aston Martin V12 Zagato");
                textView1.setText(getString(R.string.england));
                btnGo.setText(getString(R.string.gallery));
                textView3.setText("  5.9MT");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("120");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("5935");
                textView39.setText("V12");
                textView45.setText("517");
                textView51.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.mkpp)+"/6");
                textView63.setText("305");
                textView69.setText("4.2");
                textView75.setText("16.4");
                textView81.setText("1680");
                textView87.setText("4385/1865/1250");
                textView93.setText("80");
            }

            // Virage fills only the first column, setting textView21 but not textView93.
            if (item.equals("Virage")) {
                galleryDirectoryName = "AM/virage";
                toolbarTitle.setText("Aston Martin Virage");
                textView1.setText(getString(R.string.england));
                btnGo.setText(getString(R.string.gallery));
                textView3.setText("   5.9AT");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("102");
                textView21.setText("184");
                textView27.setText(getString(R.string.benoil));
                textView33.setText("5935");
                textView39.setText("V12");
                textView45.setText("497");
                textView51.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.akpp)+"/6");
                textView63.setText("299");
                textView69.setText("4.6");
                textView75.setText("15");
                textView81.setText("1785");
                textView87.setText("4720/1904/1282");
            }
        }

        // Loop for viewing images from assets folder
        try {
            // list returns the entry names inside the folder, and each one is opened by joining
            // folder, "/" and name. With the Cygnet key, an entry named x opens as "AM/cygnet/x".
            // Entries are added in the order list returns them.
            String[] files = getAssets().list(galleryDirectoryName);
            for (String name : files) {
                InputStream is = getAssets().open((galleryDirectoryName+"/" + name));
                // When the stream cannot be decoded, BitmapFactory returns null, and the ImageView
                // is added anyway with no image.
                Bitmap bit = BitmapFactory.decodeStream(is);
                is.close();
                ImageView imageView = new ImageView(getApplicationContext());
                // These sizes are raw pixels, not dp, so they look different across screen
                // densities. After 10 px side padding and 70 px top and bottom padding, a 430x275
                // view has a 410x135 area for the image, which CENTER_CROP fills.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(430, 275);
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bit);
                imageView.setPadding(10, 70, 10, 70);
                mGallery.addView(imageView);
            }
        } catch (IOException e) {
        }
    }

    @Override
    public void onClick(View v) {
        // Only button1 is handled; clicks from any other view that used this listener would do
        // nothing.
        switch (v.getId()) {

            case R.id.button1:
                Intent myIntent = new Intent(getApplicationContext(), ActivityAMartin.class);
                // Forwards the same key read in onCreate, so the next screen is driven by the same
                // model string.
                myIntent.putExtra("item", item);
                startActivity(myIntent);
                break;

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Returning true makes the inflated menu visible; the favs and share items from menu_main
        // are handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Here the parameter named item is the MenuItem and hides the String field, so the model
        // key must be written as this.item, as the lookup below does.
        if (item.getItemId() == R.id.favs) {
            // A new writable handle is opened on each click. Whichever of deleteFavs and addFavs
            // runs next closes it, so dataBase is only valid inside this branch. Calling those
            // methods from anywhere else would find it null or closed.
            DBHelper dbHelper = new DBHelper(this);
            dataBase = dbHelper.getWritableDatabase();

            // The add/remove choice follows a lookup of this key in the table. The icon and
            // checked flag flip before the table changes.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if(item.getItemId() == R.id.share){
            shareAsImage();
        }

        // Both handled items and all others fall through to the superclass, whose result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    public void addFavs() {
        // The title is the same fixed text for every model; only the item column tells the rows
        // apart.
        title = "Aston Martin";

        ContentValues val = new ContentValues();
        val.put("title", title);
        // Outside onOptionsItemSelected no parameter hides the field, so this is the model key.
        // Because addFavs only runs after the lookup found zero rows, this path adds at most one
        // row per key.
        val.put("item", item);

        System.out.println("");
        // The row id that insert returns is not checked, and the toast below appears in either
        // case. Closing here ends the handle opened in onOptionsItemSelected.
        dataBase.insert("carslist", null, val);
        dataBase.close();

        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    public void deleteFavs() {
        // Removes every row whose item column equals the key, so any duplicates added by other
        // code would also be dropped.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();

        Toast.makeText(AMartinActivity.this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    public void shareAsImage() {
        // The cache must be enabled before getDrawingCache returns a bitmap. The bitmap belongs to
        // the view, so the cache is disabled only on the two exit paths, after compress has
        // finished reading it.
        llViews.setDrawingCacheEnabled(true);
        // If the view has not been laid out this can be null. b.compress then throws
        // NullPointerException, which the catch below handles by returning without sharing.
        Bitmap b = llViews.getDrawingCache();

        // The folder name is a dot followed by the app name, under the external storage root.
        // mkdirs does nothing when the folder already exists, and its result is not checked.
        File myDir = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        myDir.mkdirs();

        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) yields 0 to 9999, for example "photo-42.jpg". If that file exists, the
        // loop below draws new numbers until it finds an unused name.
        n = generator.nextInt(n);
        String fname = "photo-" + n + ".jpg";
        while (new File(myDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        File file = new File(myDir, fname);

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting. A write failure ends this method without
            // launching the share below.
            if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
            out.close();
        } catch (Exception e) {
            llViews.setDrawingCacheEnabled(false);
            return;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }

        // The scan broadcast uses a file URI so the media store indexes the new JPEG. The share
        // itself uses a separate content URI built next.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        sendBroadcast(intent);
        // getUriForFile needs a FileProvider registered under exactly this authority, package name
        // plus ".my.package.name.provider", with paths covering myDir. Otherwise it throws
        // IllegalArgumentException, which nothing here catches.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        // The variable is reused; the broadcast intent has already been sent, so replacing it does
        // not affect the scan.
        intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The MIME type matches the JPEG format passed to compress above, so receiving apps treat
        // the stream as an image.
        intent.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser lets the user pick the receiving app, with the title taken from
        // R.string.share.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));

        // Releasing the cache here does not affect what gets shared, because the shared data is
        // the JPEG file, which was fully written and closed above.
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
