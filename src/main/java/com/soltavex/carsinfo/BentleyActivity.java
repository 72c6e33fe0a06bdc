/*
 * Shows a spec sheet for one car model, chosen by the "item" string extra of the launching intent.
 * onCreate fills a grid of text views with hard-coded values for that model, sets the toolbar
 * title, and loads every image in the matching assets folder into the mygallery layout. The same
 * model name keys the other paths: the button forwards it to another activity, and the favourites
 * menu item adds or removes a carslist row for it through DBHelper. The share item renders the
 * screen_views layout to a JPEG on external storage and offers it through a FileProvider URI.
 * onOptionsItemSelected opens the writable database into a field that addFavs and deleteFavs then
 * use and close, so those two must run only after it.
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

import com.soltavex.carsinfo.activity.ActivityBentley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class BentleyActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * item holds the model name taken from the launching intent; it picks the branch in onCreate,
     * is the key of the favourites rows and is forwarded by the button. title is the fixed brand
     * string stored next to it in each favourites row.
     */
    String title, item;
    AdView adView;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Opened by onOptionsItemSelected and closed again by addFavs or deleteFavs, so it refers to
     * an open database only between those calls.
     */
    private SQLiteDatabase dataBase;
    /**
     * Asset subfolder for the current model, set by the matching branch in onCreate and read once
     * by the image loop at its end.
     */
    private String galleryDirectoryName;
    /**
     * Kept as a field, unlike mGallery, because shareAsImage captures this view later.
     */
    private LinearLayout llViews;
    private DBHelper mHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // The banner ad is requested while the screen is built, and the request does not depend on
        // which model is shown.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("4df18ff012806ffb")
                .build();
        adView.loadAd(adRequest);

        Button Next = findViewById(R.id.button1);
        // The zeros mean no drawable on those sides, so the button shows only the arrow icon on
        // its right.
        Next.setCompoundDrawablesWithIntrinsicBounds(0, // left
                0, // top
                R.drawable.ic_right, // right
                0); // bottom
        Next.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The navigation icon finishes this activity, returning to whatever started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The visible title is the separate toolbar_title text view; each model branch sets its
        // text below.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);


        LinearLayout mGallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // The text views form a grid in which variant cells come in id triples one apart (3/4/5,
        // 27/28/29, 33/34/35 and so on up to 81/82/83), one per engine variant. Tab1, Tab9, Tab15,
        // Tab21, Tab87 and Tab93 are set once per model. Any view a branch leaves out keeps the
        // text from the layout.
        final TextView Tab1 = findViewById(R.id.textView1);
        final TextView Tab3 = findViewById(R.id.textView3);
        final TextView Tab4 = findViewById(R.id.textView4);
        final TextView Tab5 = findViewById(R.id.textView5);

        final TextView Tab9 = findViewById(R.id.textView9);
        final TextView Tab15 = findViewById(R.id.textView15);
        final TextView Tab21 = findViewById(R.id.textView21);
        final TextView Tab27 = findViewById(R.id.textView27);
        final TextView Tab28 = findViewById(R.id.textView28);
        final TextView Tab29 = findViewById(R.id.textView29);
        final TextView Tab33 = findViewById(R.id.textView33);
        final TextView Tab34 = findViewById(R.id.textView34);
        final TextView Tab35 = findViewById(R.id.textView35);

        final TextView Tab39 = findViewById(R.id.textView39);
        final TextView Tab40 = findViewById(R.id.textView40);
        final TextView Tab41 = findViewById(R.id.textView41);
        final TextView Tab45 = findViewById(R.id.textView45);
        final TextView Tab46 = findViewById(R.id.textView46);
        final TextView Tab47 = findViewById(R.id.textView47);
        final TextView Tab51 = findViewById(R.id.textView51);
        final TextView Tab52 = findViewById(R.id.textView52);
        final TextView Tab53 = findViewById(R.id.textView53);
        final TextView Tab57 = findViewById(R.id.textView57);
        final TextView Tab58 = findViewById(R.id.textView58);
        final TextView Tab59 = findViewById(R.id.textView59);

        final TextView Tab63 = findViewById(R.id.textView63);
        final TextView Tab64 = findViewById(R.id.textView64);
        final TextView Tab65 = findViewById(R.id.textView65);
        final TextView Tab69 = findViewById(R.id.textView69);
        final TextView Tab70 = findViewById(R.id.textView70);
        final TextView Tab71 = findViewById(R.id.textView71);

        final TextView Tab75 = findViewById(R.id.textView75);
        final TextView Tab76 = findViewById(R.id.textView76);
        final TextView Tab77 = findViewById(R.id.textView77);
        final TextView Tab81 = findViewById(R.id.textView81);
        final TextView Tab82 = findViewById(R.id.textView82);
        final TextView Tab83 = findViewById(R.id.textView83);
        final TextView Tab87 = findViewById(R.id.textView87);
        final TextView Tab93 = findViewById(R.id.textView93);

        // извлекаем данные из Intent
        Bundle arguments = getIntent().getExtras();
        // Without extras no branch runs, so item and galleryDirectoryName keep their default null
        // and every view keeps its layout text.
        if (arguments != null) {
            item = arguments.getString("item");     // присваиваем его значение переменной
            // Each model has its own if rather than an else-if chain. Because equals is exact, at
            // most one branch matches; a name with a year in parentheses does not also match the
            // branch for the same name without it.
            if (item.equals("Arnage")) {
                // The path is relative to the assets root; the image loop at the end of onCreate
                // lists and opens files under it.
                galleryDirectoryName = "Bentley/arnage";
                toolbarTitle.setText("Bentley Arnage");
                Tab1.setText(getString(R.string.england));
                // Every branch sets the button text to the same string resource. Only a matched
                // model relabels the button.
                Next.setText(getString(R.string.gallery));
                // The leading spaces are part of the label and pad it inside its cell. This
                // two-variant branch fills the first and second column of each triple, and the
                // third keeps its layout text.
                Tab3.setText("  R 6.8AT");
                Tab4.setText("  T 6.8AT");
                Tab9.setText(getString(R.string.sedan));
                Tab15.setText("140");
                Tab21.setText("375");
                Tab27.setText(getString(R.string.benoil));
                Tab28.setText(getString(R.string.benoil));
                Tab33.setText("6750");
                Tab34.setText("6750");
                Tab39.setText("V8");
                Tab40.setText("V8");
                Tab45.setText("405");
                Tab46.setText("457");
                Tab51.setText(getString(R.string.zad));
                Tab52.setText(getString(R.string.zad));
                // The akpp string is followed by a slash and a count, so this cell reads as the
                // akpp text plus "/4".
                Tab57.setText(getString(R.string.akpp) + "/4");
                Tab58.setText(getString(R.string.akpp) + "/4");
                Tab63.setText("250");
                Tab64.setText("270");
                Tab69.setText("6.3");
                Tab70.setText("5.8");
                Tab75.setText("20.6");
                Tab76.setText("20.6");
                Tab81.setText("2585");
                Tab82.setText("2585");
                // A single cell holds three numbers joined by slashes; they are shared by all
                // variants of the model.
                Tab87.setText("5390/1932/1515");
                Tab93.setText("100");
            }
            if (item.equals("Azure")) {
                galleryDirectoryName = "Bentley/azure";
                toolbarTitle.setText("Bentley Azure");
                Tab1.setText(getString(R.string.england));
                Next.setText(getString(R.string.gallery));
                // With one variant, only the first cell of each triple is set (3, 27, 33, 39 and
                // so on), and the other two columns keep their layout text.
                Tab3.setText("   6.8AT");
                Tab9.setText(getString(R.string.cabrio));
                Tab15.setText("140");
                Tab27.setText(getString(R.string.benoil));
                Tab33.setText("6750");
                Tab39.setText("V8");
                Tab45.setText("457");
                Tab51.setText(getString(R.string.zad));
                Tab57.setText(getString(R.string.akpp) + "/4");
                Tab63.setText("270");
                Tab69.setText("6");
                Tab75.setText("19.5");
                Tab81.setText("2695");
                Tab87.setText("5400/1910/1485");
                Tab93.setText("100");
            }
            // This branch sets Tab21 but not Tab15, so Tab15 keeps its layout text here.
            if (item.equals("Bentayga")) {
                galleryDirectoryName = "Bentley/bentayga";
                toolbarTitle.setText("Bentley Bentayga");
                Tab1.setText(getString(R.string.england));
                Next.setText(getString(R.string.gallery));
                Tab3.setText("   6.0AT");
                Tab9.setText(getString(R.string.offroad));
                Tab21.setText("430");
                Tab27.setText(getString(R.string.benoil));
                Tab33.setText("5998");
                Tab39.setText("VV12");
                Tab45.setText("608");
                Tab51.setText(getString(R.string.poln));
                Tab57.setText(getString(R.string.akpp) + "/8");
                Tab63.setText("301");
                Tab69.setText("4.1");
                Tab75.setText("12.8");
                Tab81.setText("2422");
                Tab87.setText("5141/1998/1742");
                Tab93.setText("85");
            }
            if (item.equals("Brooklands")) {
                galleryDirectoryName = "Bentley/brooklands";
                toolbarTitle.setText("Bentley Brooklands");
                Tab1.setText(getString(R.string.england));
                Next.setText(getString(R.string.gallery));
                Tab3.setText("  6.8AT");
                Tab9.setText(getString(R.string.coupe));
                Tab15.setText("140");
                Tab27.setText(getString(R.string.benoil));
                Tab33.setText("6761");
                Tab39.setText("V8");
                Tab45.setText("537");
                Tab51.setText(getString(R.string.zad));
                Tab57.setText(getString(R.string.akpp) + "/6");
                Tab63.setText("296");
                Tab69.setText("5.3");
                Tab75.setText("19.5");
                Tab81.setText("2585");
                Tab87.setText("5411/1932/1437");
                Tab93.setText("96");
            }
            // Three variants fill all three cells of every triple, for example Tab33/34/35 all
            // read 6750 and Tab63/64/65 read 245, 273 and 273.
            if (item.equals("Continental")) {
                galleryDirectoryName = "Bentley/continental";
                toolbarTitle.setText("Bentley Continental");
                Tab1.setText(getString(R.string.england));
                Next.setText(getString(R.string.gallery));
                Tab3.setText("  R 6.8AT");
                Tab4.setText("  R 6.8AT");
                Tab5.setText("  T 6.8AT");
                Tab9.setText(getString(R.string.coupe));
                Tab15.setText("140");
                Tab21.setText("347");
                Tab27.setText(getString(R.string.benoil));
                Tab28.setText(getString(R.string.benoil));
                Tab29.setText(getString(R.string.benoil));
                Tab33.setText("6750");
                Tab34.setText("6750");
                Tab35.setText("6750");
                Tab39.setText("V8");
                Tab40.setText("V8");
                Tab41.setText("V4");
                Tab45.setText("406");
                Tab46.setText("426");
                Tab47.setText("426");
                Tab51.setText(getString(R.string.zad));
                Tab52.setText(getString(R.string.zad));
                Tab53.setText(getString(R.string.zad));
                Tab57.setText(getString(R.string.akpp) + "/4");
                Tab58.setText(getString(R.string.akpp) + "/4");
                Tab59.setText(getString(R.string.akpp) + "/4");
                Tab63.setText("245");
                Tab64.setText("273");
                Tab65.setText("273");
                Tab69.setText("6.3");
                Tab70.setText("6");
                Tab71.setText("5.9");
                Tab75.setText("18.7");
                Tab76.setText("19.6");
                // The third column of this row shows a dash instead of a number.
                Tab77.setText("-");
                Tab81.setText("2450");
                Tab82.setText("2610");
                Tab83.setText("2850");
                Tab87.setText("5240/1920/1450");
                Tab93.setText("108");
            }
            if (item.equals("Continental Flying Spur")) {
                galleryDirectoryName = "Bentley/continentalfs";
                toolbarTitle.setText("Bentley Continental Flying Spur");
                Tab1.setText(getString(R.string.england));
                Next.setText(getString(R.string.gallery));
                Tab3.setText("  6.0AT");
                Tab4.setText("  Speed 6.0AT");
                Tab9.setText(getString(R.string.sedan));
                Tab15.setText("140");
                Tab21.setText("475");
                Tab27.setText(getString(R.string.benoil));
                Tab28.setText(getString(R.string.benoil));
                Tab33.setText("5998");
                Tab34.setText("5998");
                Tab39.setText("V12");
                Tab40.setText("V12");
                Tab45.setText("560");
                Tab46.setText("610");
                Tab51.setText(getString(R.string.poln));
                Tab52.setText(getString(R.string.poln));
                Tab57.setText(getString(R.string.akpp) + "/6");
                Tab58.setText(getString(R.string.akpp) + "/6");
                Tab63.setText("312");
                Tab64.setText("322");
                Tab69.setText("5.2");
                Tab70.setText("4.8");
                // Tab75 and Tab76 are not set in this branch, so both keep their layout text.
                Tab81.setText("2475");
                Tab82.setText("2475");
                Tab87.setText("5307/1937/1479");
                Tab93.setText("90");
            }
            if (item.equals("Continental GT")) {
                galleryDirectoryName = "Bentley/continentalgt";
                toolbarTitle.setText("Bentley Continental GT");
                Tab1.setText(getString(R.string.england));
                Next.setText(getString(R.string.gallery));
                Tab3.setText("  4.0AT");
                Tab4.setText("  6.0AT");
                Tab5.setText(" Supersports6.0AT");
                Tab9.setText(getString(R.string.coupe));
                Tab15.setText("120");
                Tab21.setText("358");
                Tab27.setText(getString(R.string.benoil));
                Tab28.setText(getString(R.string.benoil));
                Tab29.setText(getString(R.string.benoil));
                Tab33.setText("4000");
                Tab34.setText("6998");
                Tab35.setText("6998");
                Tab39.setText("V8");
                Tab40.setText("V12");
                Tab41.setText("V12");
                Tab45.setText("507");
                Tab46.setText("575");
                Tab47.setText("630");
                Tab51.setText(getString(R.string.poln));
                Tab52.setText(getString(R.string.poln));
                Tab53.setText(getString(R.string.poln));
                Tab57.setText(getString(R.string.akpp) + "/8");
                Tab58.setText(getString(R.string.akpp) + "/8");
                Tab59.setText(getString(R.string.akpp) + "/8");
                Tab63.setText("303");
                Tab64.setText("318");
                Tab65.setText("329");
                Tab69.setText("4.8");
                Tab70.setText("4.6");
                Tab71.setText("3.9");
                Tab75.setText("10.5");
                Tab76.setText("16.5");
                Tab77.setText("16.7");
                Tab81.setText("2295");
                Tab82.setText("2320");
                Tab83.setText("2210");
                Tab87.setText("4806/2227/1404");
                Tab93.setText("90");
            }
            if (item.equals("Continental GT (2015)")) {
                // The folder name keeps the parentheses of the model name, so the assets folder
                // must be named exactly this way for its images to load.
                galleryDirectoryName = "Bentley/continental_gt(2015)";
                toolbarTitle.setText("Bentley Continental GT");
                Tab1.setText(getString(R.string.england));
                Next.setText(getString(R.string.gallery));
                Tab3.setText("  4.0AT");
                Tab4.setText("  6.0AT");
                Tab5.setText(" Speed6.0AT");
                Tab9.setText(getString(R.string.coupe));
                Tab15.setText("120");
                Tab21.setText("358");
                Tab27.setText(getString(R.string.benoil));
                Tab28.setText(getString(R.string.benoil));
                Tab29.setText(getString(R.string.benoil));
                Tab33.setText("3993");
                Tab34.setText("5998");
                Tab35.setText("5998");
                Tab39.setText("V8");
                Tab40.setText("VV12");
                Tab41.setText("VV12");
                Tab45.setText("507");
                Tab46.setText("590");
                Tab47.setText("635");
                Tab51.setText(getString(R.string.poln));
                Tab52.setText(getString(R.string.poln));
                Tab53.setText(getString(R.string.poln));
                Tab57.setText(getString(R.string.akpp) + "/8");
                Tab58.setText(getString(R.string.akpp) + "/8");
                Tab59.setText(getString(R.string.akpp) + "/8");
                Tab63.setText("303");
                Tab64.setText("319");
                Tab65.setText("331");
                Tab69.setText("4.8");
                Tab70.setText("4.5");
                Tab71.setText("4.2");
                Tab75.setText("10.5");
                Tab76.setText("14.1");
                Tab77.setText("14.5");
                Tab81.setText("2295");
                Tab82.setText("2320");
                Tab83.setText("2210");
                Tab87.setText("4806/1944/1404");
                Tab93.setText("90");
            }
            if (item.equals("Continental GT (2017)")) {
                galleryDirectoryName = "Bentley/continental_gt(2017)";
                toolbarTitle.setText("Bentley Continental GT");
                Tab1.setText(getString(R.string.england));
                Next.setText(getString(R.string.gallery));
                Tab3.setText("  6.0AT");
                Tab9.setText(getString(R.string.coupe));
                Tab15.setText("120");
                Tab21.setText("358");
                Tab27.setText(getString(R.string.benoil));
                Tab33.setText("5950");
                Tab39.setText("VV12");
                Tab45.setText("635");
                Tab51.setText(getString(R.string.poln));
                Tab57.setText(getString(R.string.akpp) + "/8");
                Tab63.setText("333");
                Tab69.setText("3.7");
                Tab75.setText("17.7");
                Tab81.setText("2244");
                Tab87.setText("4805/1954/1405");
                Tab93.setText("90");
            }
            if (item.equals("Flying Spur")) {
                galleryDirectoryName = "Bentley/flyingspur";
                toolbarTitle.setText("Bentley Flying Spur");
                Tab1.setText(getString(R.string.england));
                Next.setText(getString(R.string.gallery));
                Tab3.setText("  4.0AT");
                Tab4.setText("  6.0AT");
                Tab9.setText(getString(R.string.sedan));
                Tab15.setText("140");
                Tab21.setText("475");
                Tab27.setText(getString(R.string.benoil));
                Tab28.setText(getString(R.string.benoil));
                Tab33.setText("4000");
                Tab34.setText("5998");
                Tab39.setText("V8");
                Tab40.setText("V12");
                Tab45.setText("507");
                Tab46.setText("625");
                Tab51.setText(getString(R.string.poln));
                Tab52.setText(getString(R.string.poln));
                Tab57.setText(getString(R.string.akpp) + "/8");
                Tab58.setText(getString(R.string.akpp) + "/8");
                Tab63.setText("295");
                Tab64.setText("320");
                Tab69.setText("4.9");
                Tab70.setText("4.6");
                Tab75.setText("10.9");
                Tab76.setText("14.7");
                Tab81.setText("2425");
                Tab82.setText("2475");
                Tab87.setText("5299/1924/1488");
                Tab93.setText("90");
            }
            if (item.equals("Mulsanne")) {
                galleryDirectoryName = "Bentley/mulsanne";
                toolbarTitle.setText("Bentley Mulsanne");
                Tab1.setText(getString(R.string.england));
                Next.setText(getString(R.string.gallery));
                Tab3.setText("  6.8AT");
                Tab9.setText(getString(R.string.sedan));
                Tab15.setText("140");
                Tab21.setText("443");
                Tab27.setText(getString(R.string.benoil));
                Tab33.setText("6750");
                Tab39.setText("V8");
                Tab45.setText("512");
                Tab51.setText(getString(R.string.zad));
                Tab57.setText(getString(R.string.akpp) + "/8");
                Tab63.setText("296");
                Tab69.setText("5.3");
                Tab75.setText("16.9");
                Tab81.setText("3090");
                Tab87.setText("5575/2208/1521");
                Tab93.setText("96");
            }

            // This branch uses the same toolbar title as the earlier Mulsanne branch; only the
            // gallery folder and the grid values tell the two apart.
            if (item.equals("Mulsanne (2016)")) {
                galleryDirectoryName = "Bentley/mulsanne(2016)";
                toolbarTitle.setText("Bentley Mulsanne");
                Tab1.setText(getString(R.string.england));
                Next.setText(getString(R.string.gallery));
                Tab3.setText("  6.8AT");
                Tab4.setText("  6.8AT");
                Tab9.setText(getString(R.string.sedan));
                Tab15.setText("140");
                Tab21.setText("443");
                Tab27.setText(getString(R.string.benoil));
                Tab28.setText(getString(R.string.benoil));
                Tab33.setText("6752");
                Tab34.setText("6752");
                Tab39.setText("V8");
                Tab40.setText("V8");
                Tab45.setText("512");
                Tab46.setText("537");
                Tab51.setText(getString(R.string.zad));
                Tab52.setText(getString(R.string.zad));
                Tab57.setText(getString(R.string.akpp) + "/8");
                Tab58.setText(getString(R.string.akpp) + "/8");
                Tab63.setText("296");
                Tab64.setText("305");
                Tab69.setText("4.9");
                Tab70.setText("4.6");
                Tab75.setText("14.6");
                Tab76.setText("14.6");
                Tab81.setText("2685");
                Tab82.setText("2685");
                Tab87.setText("5575/1926/1521");
                Tab93.setText("96");
            }
        }

        // показываем изображения
        try {
            // Lists every file directly under the model's asset folder; each becomes one image
            // view, added in the order the list is returned.
            String[] files = getAssets().list(galleryDirectoryName);
            for (String fileName : files) {
                // Each stream is closed right after decoding, so only one asset stream is open at
                // a time.
                InputStream is = getAssets().open(
                        galleryDirectoryName + "/" + fileName);
                // decodeStream returns null for a file it cannot decode, which leaves that image
                // view empty rather than stopping the loop.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                is.close();
                ImageView photoView = new ImageView(getApplicationContext());
                // The size is in raw pixels, not density-independent units, so images look smaller
                // on denser screens.
                photoView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                photoView.setImageBitmap(bitmap);
                // The padding sits inside the fixed 430 by 275 box, so the picture gets 430 minus
                // 10 minus 10, which is 410 pixels wide, and 275 minus 70 minus 70, which is 135
                // pixels high.
                photoView.setPadding(10, 70, 10, 70);
                // An IOException ends the loop, but views already added stay in the gallery.
                mGallery.addView(photoView);
            }
        } catch (IOException e) {
        }
        // Set again here and in addFavs, so the stored brand string does not depend on which
        // branch ran.
        title = "Bentley";
    }

    @Override
    public void onClick(View v) {
        // Only button1 registers this activity as its click listener, so the default case is not
        // reached from the views set up in onCreate.
        switch (v.getId()) {
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(),
                        ActivityBentley.class);
                // Passes the same model name under the same "item" key this activity reads, so the
                // next screen can pick its own data for the model.
                intent.putExtra("item", item);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated as the resource declares it; the favourites icon is not set from
        // the database here and only changes when the item is tapped.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Inside this method the parameter item is the MenuItem and shadows the field, which is
        // why the query reads the model name as this.item.
        if (item.getItemId() == R.id.favs) {
            // A new helper is created and a writable database opened on every favourites tap;
            // addFavs or deleteFavs closes it before the method returns.
            dataBase = new DBHelper(this).getWritableDatabase();
            // A lookup of the model in carslist decides add or remove. The checked state is
            // flipped before the database change, so the icon changes even if the insert or
            // delete has no effect.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // String.valueOf in the query turns a null model name into the text "null" instead
                // of throwing, so the lookup still runs.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (item.getItemId() == R.id.share) {
            // The share item needs no database, so dataBase is left untouched on this path.
            shareAsImage();
        }

        // Both handled ids and any other id still pass through to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requires dataBase to be open, as onOptionsItemSelected leaves it, because it closes the
     * database after the insert.
     */
    public void addFavs() {
        title = "Bentley";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        // Each row pairs the brand string with the model name, and the model name is the value
        // later looked up and deleted.
        cv.put("item", item);
        System.out.println("");
        // Every call inserts a new row; onOptionsItemSelected calls this only when the model has
        // no row yet.
        dataBase.insert("carslist", null, cv);
        // Closing here means a second call without reopening the database would use a closed
        // handle.
        dataBase.close();
        // The toast text does not depend on the row id that insert returns.
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Like addFavs, this needs dataBase opened by the caller and closes it afterwards.
     */
    public void deleteFavs() {
        // Removes every row whose item equals the model name, so duplicate rows for the model are
        // all deleted together.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Captures llViews as a bitmap, saves it as a uniquely named JPEG in a folder on external
     * storage, and then offers it to other apps through a share chooser. It returns early, without
     * sharing, if the file cannot be written.
     */
    public void shareAsImage() {
        // The drawing cache must be enabled before getDrawingCache returns a bitmap of the current
        // screen content; it is turned off again after the chooser has been started.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();
        // The folder name is a dot followed by the app name, which marks it as hidden on Unix-like
        // file systems. For example, for an app name of X, the folder is the storage root plus
        // "/.X".
        File dir = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        // mkdirs has no effect when the folder already exists, so repeated shares reuse the same
        // folder.
        dir.mkdirs();
        // The name takes a random number from 0 to 9999; a name already in use is drawn again,
        // so an existing file is not overwritten.
        File file = new File(dir, "photo-" + new Random().nextInt(10000)
                + ".jpg");
        while (file.exists()) file = new File(dir, "photo-" + new Random().nextInt(10000) + ".jpg");
        // try-with-resources closes the stream on both the success and the failure path.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // The bitmap is written as JPEG at the highest quality setting, 100. If writing
            // fails, the method returns without sharing.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
            // Flushing before the automatic close makes sure the JPEG bytes reach the file before
            // the broadcast and share that follow.
            fos.flush();
        } catch (Exception e) {
            // The cache is switched off on this early return as well, so the view never stays in
            // caching mode after a failed write.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // чтобы фото появилось в галерее, отправляем broadcast на перезагрузку медиафайлов
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                .fromFile(file)));

        // The authority is the package name plus this fixed suffix and has to match a FileProvider
        // registered by the app. getUriForFile throws IllegalArgumentException for a file outside
        // that provider's configured paths.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent shareIntent;
        // ACTION_SEND with EXTRA_STREAM hands the content URI to the receiving app, and the JPEG
        // type limits the chooser to apps that accept images.
        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/jpeg");
        // setFlags replaces all flags. Both constants have the same value; the version check only
        // picks the name that is not deprecated on API 21 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // createChooser shows the app list under the share string resource, and startActivity
        // returns at once without waiting for a choice.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));

        // The bitmap is already saved to the file at this point, so dropping the drawing cache
        // does not affect what is shared.
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * Only delegates to the superclass; nothing on screen is refreshed when the activity returns
     * to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only delegates to the superclass; the database is already closed after each favourites
     * action, so there is nothing left to release here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
