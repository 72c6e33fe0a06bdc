/*
 * Shows one model's details screen, picked by the "item" string extra. onCreate compares that key
 * with a fixed set of model names, fills the toolbar title and a grid of text views with literals
 * and string resources, and records an asset folder name. A loop then uses that folder name to
 * decode each image in the folder into an ImageView in the gallery layout. The options menu adds
 * or removes the key in the "carslist" SQLite table through DBHelper: onOptionsItemSelected opens
 * the database and addFavs or deleteFavs closes it. The menu can also render the screen_views
 * layout to a JPEG for a share chooser, and the gallery button passes the same key on to
 * ActivityCheryGallery.
 */
package com.soltavex.carsinfo.activity;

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

import com.soltavex.carsinfo.DBHelper;
import com.soltavex.carsinfo.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener, so the gallery button's taps arrive in onClick below.
 */
public class ActivityChery extends AppCompatActivity implements View.OnClickListener{

    /**
     * Opened afresh on each favourites tap in onOptionsItemSelected and closed again by whichever
     * of addFavs or deleteFavs that tap calls.
     */
    private SQLiteDatabase dataBase;
    /**
     * Asset subfolder chosen in onCreate by the model key and read once by the gallery loop at the
     * end of onCreate.
     */
    private String galleryDirectoryName;
    /**
     * The layout that shareAsImage renders to a bitmap.
     */
    private LinearLayout llViews;
    /**
     * Written to the "title" column by addFavs, which sets it to "Chery" again before each insert.
     */
    String title;
    /**
     * Model key from the launching intent; it selects the values shown, is the favourites key in
     * carslist, and is passed to the gallery activity.
     */
    String item;
    TextView toolbarTitle;
    Toolbar toolbar;
    AdView adView;

    /**
     * Builds the whole screen in one pass: ad, button, toolbar, the model's values, then the image
     * strip, which needs galleryDirectoryName from the model step.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The superclass must run first so the activity is set up before any view work.
        super.onCreate(savedInstanceState);
        // Inflating the layout must come before every findViewById below, which only finds views
        // in the content already set.
        setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
        // A default request with no targeting; loadAd fetches the banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        int imgResource = R.drawable.ic_right;

        Button button = findViewById(R.id.button1);
        // The four arguments are left, top, right and bottom drawables, with 0 meaning none, so
        // the arrow icon sits to the right of the button text.
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, imgResource, 0);
        // Taps go to this activity's onClick, which starts the gallery screen.
        button.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what lets onCreateOptionsMenu place its menu in it.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow closes this screen and returns to whatever activity launched it.
                finish();
            }
        });

        // This style applies to the toolbar's own title; the model name is written into the
        // separate toolbar_title view instead.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        //Galeria
        LinearLayout gallery = findViewById(R.id.mygallery);
        //Views
        llViews = findViewById(R.id.screen_views);

        //Controles
        TextView tv1 = findViewById(R.id.textView1);
        // The views fall into groups of three, one per engine variant: tv35/tv45/tv55 get the
        // variant labels, and each later triple (such as tv337/tv347/tv357) gets that figure for
        // those same variants in order. A model with fewer variants sets only the leading views of
        // each group, and the rest keep their layout text.
        TextView tv35 = findViewById(R.id.textView3);
        TextView tv45 = findViewById(R.id.textView4);
        TextView tv55 = findViewById(R.id.textView5);
        TextView tv96 = findViewById(R.id.textView9);
        TextView tv156 = findViewById(R.id.textView15);
        TextView tv212 = findViewById(R.id.textView21);
        TextView tv276 = findViewById(R.id.textView27);
        TextView tv282 = findViewById(R.id.textView28);
        TextView tv293 = findViewById(R.id.textView29);
        TextView tv337 = findViewById(R.id.textView33);
        TextView tv347 = findViewById(R.id.textView34);
        TextView tv357 = findViewById(R.id.textView35);
        TextView tv398 = findViewById(R.id.textView39);
        TextView tv408 = findViewById(R.id.textView40);
        TextView tv418 = findViewById(R.id.textView41);
        TextView tv459 = findViewById(R.id.textView45);
        TextView tv469 = findViewById(R.id.textView46);
        TextView tv479 = findViewById(R.id.textView47);
        TextView tv519 = findViewById(R.id.textView51);
        TextView tv529 = findViewById(R.id.textView52);
        TextView tv539 = findViewById(R.id.textView53);
        TextView tv579 = findViewById(R.id.textView57);
        TextView tv589 = findViewById(R.id.textView58);
        TextView tv599 = findViewById(R.id.textView59);
        TextView tv639 = findViewById(R.id.textView63);
        TextView tv649 = findViewById(R.id.textView64);
        TextView tv659 = findViewById(R.id.textView65);
        TextView tv699 = findViewById(R.id.textView69);
        TextView tv709 = findViewById(R.id.textView70);
        TextView tv719 = findViewById(R.id.textView71);
        TextView tv759 = findViewById(R.id.textView75);
        TextView tv769 = findViewById(R.id.textView76);
        TextView tv779 = findViewById(R.id.textView77);
        TextView tv819 = findViewById(R.id.textView81);
        TextView tv829 = findViewById(R.id.textView82);
        TextView tv839 = findViewById(R.id.textView83);
        TextView tv879 = findViewById(R.id.textView87);
        TextView tv939 = findViewById(R.id.textView93);

        // Without extras nothing is filled in, and item and galleryDirectoryName keep their
        // defaults.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Each key is tested by its own if rather than else-if, so all twelve comparisons run.
            // Only one can match, because the literals differ. equals is exact and case-sensitive,
            // so the key must match a literal character for character, spaces and brackets
            // included.
            item = extras.getString("item");
            //Chery
            if (item.equals("A3 (M11)")) {
                // The asset path is relative to the app's assets root; the gallery loop lists the
                // images in this folder.
                galleryDirectoryName = "Chery/a3";
                toolbarTitle.setText("Chery A3 (M11)");
                tv1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
                // Variant labels keep a leading space inside the literal, and every model writes
                // them the same way.
                tv35.setText(" 1.6MT");
                tv45.setText(" 1.6MT");
                tv55.setText(" 1.8MT");
                tv96.setText(getString(R.string.sedan));
                tv156.setText("127");
                tv276.setText(getString(R.string.benoil));
                tv282.setText(getString(R.string.benoil));
                tv293.setText(getString(R.string.benoil));
                tv337.setText("1597");
                tv347.setText("1598");
                tv357.setText("1791");
                tv398.setText("4");
                tv408.setText("4");
                tv418.setText("4");
                tv459.setText("117");
                tv469.setText("126");
                tv479.setText("136");
                tv519.setText(getString(R.string.pered));
                tv529.setText(getString(R.string.pered));
                tv539.setText(getString(R.string.pered));
                // Gearbox text is a string resource with "/5" appended; the same pattern with
                // "/4", "/5" or "/V" appears for every model.
                tv579.setText(getString(R.string.mkpp) + "/5");
                tv589.setText(getString(R.string.mkpp) + "/5");
                tv599.setText(getString(R.string.mkpp) + "/5");
                tv639.setText("180");
                tv649.setText("180");
                tv659.setText("181");
                tv699.setText("14.8");
                tv709.setText("14.1");
                // "-" marks a figure with no value for that variant; the other models use it the
                // same way.
                tv719.setText("-");
                tv759.setText("6.5");
                tv769.setText("6.5");
                tv779.setText("-");
                tv819.setText("1395");
                tv829.setText("1470");
                tv839.setText("-");
                // One view holds three numbers joined by slashes rather than three separate views.
                tv879.setText("4352/1794/1464");
                tv939.setText("57");
            }
            // Besides the shared groups, this model also sets tv212, which only it and Tiggo fill.
            if (item.equals("Amulet (A15)")) {
                galleryDirectoryName = "Chery/amulet";
                toolbarTitle.setText("Chery Amulet (A15)");
                tv1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
                tv35.setText(" 1.6AT");
                tv45.setText(" 1.6MT");
                tv55.setText(" 1.6MT");
                tv96.setText(getString(R.string.sedan));
                tv156.setText("172");
                tv212.setText("420");
                tv276.setText(getString(R.string.benoil));
                tv282.setText(getString(R.string.benoil));
                tv293.setText(getString(R.string.benoil));
                tv337.setText("1596");
                tv347.setText("1596");
                tv357.setText("1596");
                tv398.setText("4");
                tv408.setText("4");
                tv418.setText("4");
                tv459.setText("88");
                tv469.setText("88");
                tv479.setText("94");
                tv519.setText(getString(R.string.pered));
                tv529.setText(getString(R.string.pered));
                tv539.setText(getString(R.string.pered));
                tv579.setText(getString(R.string.akpp) + "/4");
                tv589.setText(getString(R.string.mkpp) + "/5");
                tv599.setText(getString(R.string.mkpp) + "/5");
                tv639.setText("-");
                tv649.setText("172");
                tv659.setText("172");
                tv699.setText("-");
                tv709.setText("11.6");
                tv719.setText("11.5");
                tv759.setText("-");
                tv769.setText("7.5");
                tv779.setText("8.2");
                tv819.setText("-");
                tv829.setText("1100");
                tv839.setText("1100");
                tv879.setText("4393/1682/1424");
                tv939.setText("55");
            }
            // A single-variant model: only the first view of each group is set.
            if (item.equals("Bonus (A13)")) {
                galleryDirectoryName = "Chery/bonus";
                toolbarTitle.setText("Chery Bonus (A13)");
                tv1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
                tv35.setText(" 1.5MT");
                tv96.setText(getString(R.string.sedan));
                tv156.setText("162");
                tv276.setText(getString(R.string.benoil));
                tv337.setText("1497");
                tv398.setText("4");
                tv459.setText("109");
                tv519.setText(getString(R.string.pered));
                tv579.setText(getString(R.string.mkpp) + "/5");
                tv639.setText("160");
                tv699.setText("16");
                tv759.setText("7.2");
                tv819.setText("1200");
                tv879.setText("4269/1686/1492");
                tv939.setText("57");
            }
            // Besides the second and third views of each group, this model also leaves tv699 and
            // tv939 unset, so they show their layout text.
            if (item.equals("CrossEastar (B14)")) {
                galleryDirectoryName = "Chery/ce";
                toolbarTitle.setText("Chery CrossEastar (B14)");
                tv1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
                tv35.setText(" 2.0MT");
                tv96.setText(getString(R.string.minivan));
                tv156.setText("164");
                tv276.setText(getString(R.string.benoil));
                tv337.setText("1971");
                tv398.setText("4");
                tv459.setText("136");
                tv519.setText(getString(R.string.pered));
                tv579.setText(getString(R.string.mkpp) + "/5");
                tv639.setText("170");
                tv759.setText("7.5");
                tv819.setText("1505");
                tv879.setText("4662/1820/1590");
            }
            // Two variants, so the first two views of each group are filled and the third is left
            // alone.
            if (item.equals("Fora (A21)")) {
                galleryDirectoryName = "Chery/fora";
                toolbarTitle.setText("Chery Fora (A21)");
                tv1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
                tv35.setText(" 1.6MT");
                tv45.setText(" 2.0MT");
                tv96.setText(getString(R.string.sedan));
                tv156.setText("130");
                tv276.setText(getString(R.string.benoil));
                tv282.setText(getString(R.string.benoil));
                tv337.setText("1597");
                tv347.setText("1971");
                tv398.setText("4");
                tv408.setText("4");
                tv459.setText("119");
                tv469.setText("130");
                tv519.setText(getString(R.string.pered));
                tv529.setText(getString(R.string.pered));
                tv579.setText(getString(R.string.mkpp) + "/5");
                tv589.setText(getString(R.string.mkpp) + "/5");
                tv639.setText("180");
                tv649.setText("185");
                tv699.setText("16");
                tv709.setText("11");
                tv759.setText("7.5");
                tv769.setText("9.2");
                tv819.setText("1285");
                tv829.setText("1290");
                tv879.setText("4552/1750/1483");
                tv939.setText("52");
            }
            // The first variant uses R.string.akpp with "/5" and the second R.string.mkpp, so the
            // gearbox resource differs within one model.
            if (item.equals("IndiS (S18D)")) {
                galleryDirectoryName = "Chery/indis";
                toolbarTitle.setText("Chery IndiS (S18D)");
                tv1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
                tv35.setText(" 1.3AT");
                tv45.setText(" 1.3MT");
                tv96.setText(getString(R.string.hachback));
                tv156.setText("180");
                tv276.setText(getString(R.string.benoil));
                tv282.setText(getString(R.string.benoil));
                tv337.setText("1297");
                tv347.setText("1297");
                tv398.setText("4");
                tv408.setText("4");
                tv459.setText("83");
                tv469.setText("83");
                tv519.setText(getString(R.string.pered));
                tv529.setText(getString(R.string.pered));
                tv579.setText(getString(R.string.akpp) + "/5");
                tv589.setText(getString(R.string.mkpp) + "/5");
                tv639.setText("150");
                tv649.setText("150");
                tv699.setText("17");
                tv709.setText("15");
                tv759.setText("7.1");
                tv769.setText("7");
                tv819.setText("1183");
                tv829.setText("1100");
                tv879.setText("3866/1851/1501");
            }
            // Single variant, and tv759 is not set for this model.
            if (item.equals("Kimo (A1)")) {
                galleryDirectoryName = "Chery/kimo";
                toolbarTitle.setText("Chery Kimo (A1)");
                tv1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
                tv35.setText(" 1.3MT");
                tv96.setText(getString(R.string.hachback));
                tv156.setText("175");
                tv276.setText(getString(R.string.benoil));
                tv337.setText("1297");
                tv398.setText("4");
                tv459.setText("83");
                tv519.setText(getString(R.string.pered));
                tv579.setText(getString(R.string.mkpp) + "/5");
                tv639.setText("156");
                tv699.setText("16");
                tv819.setText("1040");
                tv879.setText("3700/1578/1527");
                tv939.setText("43");
            }
            // The first and third variants use R.string.akpp with "/4", the middle one
            // R.string.mkpp with "/5".
            if (item.equals("Oriental Son (B11)")) {
                galleryDirectoryName = "Chery/os";
                toolbarTitle.setText("Chery Oriental Son (B11)");
                tv1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
                tv35.setText(" 2.0AT");
                tv45.setText(" 2.0MT");
                tv55.setText(" 2.4AT");
                tv96.setText(getString(R.string.sedan));
                tv156.setText("125");
                tv276.setText(getString(R.string.benoil));
                tv282.setText(getString(R.string.benoil));
                tv293.setText(getString(R.string.benoil));
                tv337.setText("1997");
                tv347.setText("1997");
                tv357.setText("2350");
                tv398.setText("4");
                tv408.setText("4");
                tv418.setText("4");
                tv459.setText("125");
                tv469.setText("125");
                tv479.setText("129");
                tv519.setText(getString(R.string.pered));
                tv529.setText(getString(R.string.pered));
                tv539.setText(getString(R.string.pered));
                tv579.setText(getString(R.string.akpp) + "/4");
                tv589.setText(getString(R.string.mkpp) + "/5");
                tv599.setText(getString(R.string.akpp) + "/4");
                tv639.setText("190");
                tv649.setText("190");
                tv659.setText("210");
                tv699.setText("-");
                tv709.setText("10.5");
                tv719.setText("-");
                tv759.setText("8.7");
                tv769.setText("8.5");
                tv779.setText("9.5");
                tv819.setText("1460");
                tv829.setText("1440");
                tv839.setText("1470");
                tv879.setText("4785/1815/1445");
                tv939.setText("60");
            }
            if (item.equals("QQ6 (S21)")) {
                galleryDirectoryName = "Chery/qq6";
                toolbarTitle.setText("Chery QQ6 (S21)");
                tv1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
                tv35.setText(" 1.1MT");
                tv45.setText(" 1.3MT");
                tv96.setText(getString(R.string.sedan));
                tv156.setText("130");
                tv276.setText(getString(R.string.benoil));
                tv282.setText(getString(R.string.benoil));
                tv337.setText("1051");
                tv347.setText("1297");
                tv398.setText("4");
                tv408.setText("4");
                tv459.setText("67");
                tv469.setText("83");
                tv519.setText(getString(R.string.pered));
                tv529.setText(getString(R.string.pered));
                tv579.setText(getString(R.string.mkpp) + "/5");
                tv589.setText(getString(R.string.mkpp) + "/5");
                tv639.setText("130");
                tv649.setText("164");
                tv699.setText("17");
                tv709.setText("14.5");
                tv759.setText("7.2");
                tv769.setText("7.3");
                tv819.setText("990");
                tv829.setText("1050");
                tv879.setText("3995/1640/1520");
                tv939.setText("45");
            }
            // Three variants, each gearbox view set on its own; the first two use R.string.akpp.
            if (item.equals("Sweet (QQ)")) {
                galleryDirectoryName = "Chery/sweet";
                toolbarTitle.setText("Chery Sweet (QQ)");
                tv1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
                tv35.setText(" 0.8AT");
                tv45.setText(" 1.1AT");
                tv55.setText(" 1.1MT");
                tv96.setText(getString(R.string.hachback));
                tv156.setText("160");
                tv276.setText(getString(R.string.benoil));
                tv282.setText(getString(R.string.benoil));
                tv293.setText(getString(R.string.benoil));
                tv337.setText("812");
                tv347.setText("1051");
                tv357.setText("1051");
                tv398.setText("4");
                tv408.setText("4");
                tv418.setText("4");
                tv459.setText("52");
                tv469.setText("53");
                tv479.setText("53");
                tv519.setText(getString(R.string.pered));
                tv529.setText(getString(R.string.pered));
                tv539.setText(getString(R.string.pered));
                tv579.setText(getString(R.string.akpp) + "/5");
                tv589.setText(getString(R.string.akpp) + "/5");
                tv599.setText(getString(R.string.mkpp) + "/5");
                tv639.setText("148");
                tv649.setText("140");
                tv659.setText("140");
                tv699.setText("11");
                tv709.setText("10.5");
                tv719.setText("10.5");
                tv759.setText("5.2");
                tv769.setText("6.2");
                tv779.setText("6");
                tv819.setText("900");
                tv829.setText("930");
                tv839.setText("910");
                tv879.setText("3550/1508/1491");
                tv939.setText("35");
            }
            // Besides the shared groups, this model sets tv212.
            if (item.equals("Tiggo (T11)")) {
                galleryDirectoryName = "Chery/tiggo";
                toolbarTitle.setText("Chery Tiggo (T11)");
                tv1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
                tv35.setText(" 1.6CVT");
                tv45.setText(" 1.6MT");
                tv55.setText(" 2.0MT");
                tv96.setText(getString(R.string.offroad));
                tv156.setText("190");
                tv212.setText("520");
                tv276.setText(getString(R.string.benoil));
                tv282.setText(getString(R.string.benoil));
                tv293.setText(getString(R.string.benoil));
                tv337.setText("1598");
                tv347.setText("1598");
                tv357.setText("1971");
                tv398.setText("4");
                tv408.setText("4");
                tv418.setText("4");
                tv459.setText("126");
                tv469.setText("126");
                tv479.setText("136");
                tv519.setText(getString(R.string.pered));
                tv529.setText(getString(R.string.pered));
                // The third variant uses R.string.poln where every other variant in the file uses
                // R.string.pered.
                tv539.setText(getString(R.string.poln));
                // The suffix here is the letter "/V" rather than a gear count.
                tv579.setText(getString(R.string.akpp) + "/V");
                tv589.setText(getString(R.string.mkpp) + "/5");
                tv599.setText(getString(R.string.mkpp) + "/5");
                tv639.setText("175");
                tv649.setText("175");
                tv659.setText("170");
                tv699.setText("15");
                tv709.setText("14");
                tv719.setText("15");
                tv759.setText("1.0");
                tv769.setText("6.7");
                tv779.setText("9.1");
                tv819.setText("1418");
                tv829.setText("1365");
                tv839.setText("1530");
                tv879.setText("4390/1765/1705");
            }
            // Single-variant model that, like CrossEastar, does not set tv939.
            if (item.equals("Very")) {
                galleryDirectoryName = "Chery/very";
                toolbarTitle.setText("Chery Very");
                tv1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
                tv35.setText(" 1.5MT");
                tv96.setText(getString(R.string.hachback));
                tv156.setText("160");
                tv276.setText(getString(R.string.benoil));
                tv337.setText("1497");
                tv398.setText("4");
                tv459.setText("109");
                tv519.setText(getString(R.string.pered));
                tv579.setText(getString(R.string.mkpp) + "/5");
                tv639.setText("160");
                tv699.setText("13");
                tv759.setText("7.2");
                tv819.setText("1275");
                tv879.setText("4139/1686/1492");
            }
        }

        //GAllery
        try {
            // list returns the entry names in the folder, and images are added to the gallery in
            // that order.
            for (String s : getAssets().list(galleryDirectoryName)) {

                // The entry name is joined to the folder with "/" because list returns bare names,
                // not full paths.
                InputStream is = getAssets().open(galleryDirectoryName + "/" + s);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                // The stream is closed as soon as decoding is done, before the view is built. If
                // open or decode throws, this close is skipped for that file.
                is.close();
                // The ImageView is built in code, one per asset file, since the number of images
                // is only known at run time.
                ImageView iv = new ImageView(getApplicationContext());
                // устанавливаем высоту и ширину изображения
                iv.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                // CENTER_CROP scales the bitmap to fill the content box and trims the overflow
                // instead of letterboxing.
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageBitmap(bitmap);
                // With the 430 by 275 pixel size, this padding leaves a content box of 430 - 20 =
                // 410 wide by 275 - 140 = 135 tall for the cropped image.
                iv.setPadding(10, 70, 10, 70);
                // An IOException from list or open stops the loop in the catch below, and the
                // gallery keeps the images added before it.
                gallery.addView(iv);
            }
        } catch (IOException e) {
        }
        // title is set to "Chery" for every model key.
        title = "Chery";
    }

    /**
     * Starts the gallery screen for the current model key.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button1:
                // Uses the application context, and the intent targets ActivityCheryGallery
                // explicitly.
                Intent intent = new Intent(getApplicationContext(), ActivityCheryGallery.class);
                // The extra uses the same "item" key this activity read its model from, so the
                // gallery receives the key unchanged.
                intent.putExtra("item", item);
                startActivity(intent);
        }
    }

    /**
     * Returning true makes the inflated menu appear.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Inside this method, item is the tapped MenuItem, so the model key must be reached as
     * this.item; the plain item refers to the menu entry.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.favs:
                // The database is opened on every favourites tap, and addFavs or deleteFavs closes
                // it, so those two methods depend on this step having run first.
                dataBase = new DBHelper(this).getWritableDatabase();
                // Whether carslist holds a row for the model key decides whether the tap deletes
                // or adds.
                if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                    // The icon and checked state are changed before the database call, so they
                    // update even while the row is being removed.
                    item.setIcon(R.drawable.add_favs);
                    item.setChecked(false);
                    deleteFavs();
                } else {
                    item.setIcon(R.drawable.favs);
                    item.setChecked(true);
                    addFavs();
                }
                // Without break, a favourites tap would fall through into sharing.
                break;
            case R.id.share:
                // Renders the details layout to an image and opens the share chooser.
                shareAsImage();
                break;
        }
        // Every id, handled or not, is also passed to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stores the current model as a favourite row and closes the connection opened in
     * onOptionsItemSelected.
     */
    public void addFavs() {
        title = "Chery";
        ContentValues cv = new ContentValues();
        // The row has a "title" column holding the brand text and an "item" column holding the
        // model key.
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        // Inserts a new row; onOptionsItemSelected calls this only when no row for the model is
        // stored.
        dataBase.insert("carslist", null, cv);
        // Closing here ends the connection for this tap; the next tap opens a new one.
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes every row whose item column matches the key, so duplicate rows for one model go
     * together.
     */
    public void deleteFavs() {
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        // Closes the connection opened in onOptionsItemSelected for this tap.
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Saves the screen_views layout as a JPEG under external storage and offers it through a share
     * chooser.
     */
    public void shareAsImage() {
        // The drawing cache has to be on for getDrawingCache to return a bitmap of the layout; it
        // is turned off again on both the failure and success paths.
        llViews.setDrawingCacheEnabled(true);

        Bitmap bm = llViews.getDrawingCache();

        // The folder name is the app name with a leading dot, directly under the external storage
        // root.
        File appdir = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        // mkdirs returns false when the folder already exists, and that result is ignored, so an
        // existing folder is reused.
        appdir.mkdirs();

        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) gives 0 to 9999, so names run from "photo-0.jpg" to "photo-9999.jpg"; a
        // name already taken is drawn again.
        n = generator.nextInt(n);

        // The name is checked against existing files; the loop on the next line keeps drawing new
        // numbers until it finds a free name.
        String imageName = "photo-" + n + ".jpg";
        while (new File(appdir, imageName).exists()) imageName = "photo-" + generator.nextInt(10000) + ".jpg";
        File mPath = new File(appdir, imageName);
        // Try-with-resources closes the stream whether the write succeeds or throws.
        try (FileOutputStream outputStream = new FileOutputStream(mPath)) {
            // compress reports failure by returning false, so that case is turned into an
            // exception to reach the same exit as real errors.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) throw new IOException();

            outputStream.flush();
        } catch (Exception e) {
            // Any exception here, including one from a null cache bitmap, ends sharing with no
            // message to the user.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // Asks the media scanner to index the new file so gallery apps can list it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mPath)));

        // The authority must match a FileProvider declared in the manifest, and the file's folder
        // must be covered by that provider's path configuration, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name" + ".provider", mPath);

        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // The MIME type matches the JPEG format passed to compress above.
        share.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser lets the user pick a target app, with R.string.share as its title.
        startActivity(Intent.createChooser(share, getString(R.string.share)));
        // The file is already written, so freeing the cache here does not affect the image being
        // shared.
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * Only defers to the superclass; nothing is refreshed on resume.
     */
    public void onResume() {
        super.onResume();
    }

    /**
     * Only defers to the superclass; no resources are released here.
     */
    public void onDestroy() {
        super.onDestroy();
    }
}
