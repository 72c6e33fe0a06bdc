/*
 * Shows a specification sheet and a row of photos for one vehicle model, chosen by the "item"
 * string extra that starts the activity. onCreate matches that key against a fixed set of strings.
 * The matching branch sets the toolbar title, an asset folder name and the texts of numbered
 * TextViews, and then every image in that asset folder is decoded into an ImageView in the gallery
 * container. The gallery button passes the same key to the gallery activity. The options menu
 * either toggles a row for the key in the carslist SQLite table, or captures the spec layout as a
 * JPEG and offers it through a share chooser. The item and galleryDirectoryName fields are set
 * once in onCreate and carry the key to these later handlers.
 */
package com.garlato.allcars.activity;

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
import com.garlato.allcars.DBHelper;
import com.garlato.allcars.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Turns off deprecation warnings for the whole class, which covers calls such as the view
 * drawing-cache methods and the external-storage directory lookup in shareAsImage.
 */
@SuppressWarnings("deprecation")
public class activityChrysler extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set as the support action bar in onCreate; its navigation icon closes the activity.
     */
    Toolbar toolbar;
    /**
     * Model key read from the "item" extra. It selects the branch in onCreate, is passed on to the
     * gallery activity, and is the value stored in and matched against the carslist item column.
     * It stays null when the activity starts without extras.
     */
    String item;
    /**
     * Separate title view inside the toolbar layout; each branch writes the model's display name
     * into it.
     */
    TextView toolbarTitle;
    /**
     * Brand label written to the title column of carslist by addFavs; it is set at the end of
     * onCreate and again inside addFavs.
     */
    String title;
    /**
     * Layout region that shareAsImage renders into a bitmap and saves as a JPEG.
     */
    private LinearLayout llViews;
    /**
     * Asset folder path for the current model, assigned by the matching branch in onCreate and
     * listed to build the photo row; it stays null when no branch matched.
     */
    private String galleryDirectoryName;
    /**
     * Writable handle opened in onOptionsItemSelected, then used and closed by addFavs or
     * deleteFavs, so those two methods need it to be opened first.
     */
    private SQLiteDatabase dataBase;
    /**
     * Banner view that is given a single ad request during onCreate.
     */
    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView has to run before any findViewById below, because every lookup searches
        // this inflated layout.
        setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
        // Requests a banner with a default request that adds no extra parameters.
        adView.loadAd(new AdRequest.Builder().build());
        
        Button buttonGallery = findViewById(R.id.button1);
        // Places the ic_right drawable after the button text; the three zeros mean no drawable on
        // the other sides.
        buttonGallery.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // This activity is the listener, so taps reach onClick below, which switches on the view
        // id.
        buttonGallery.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The navigation arrow just finishes this screen, returning to whatever activity lies
        // beneath it on the back stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

        toolbarTitle = findViewById(R.id.toolbar_title);
        // The colour is set in code, so it overrides any colour the layout gives this view.
        toolbarTitle.setTextColor(Color.WHITE);

        // Container that receives one ImageView per asset file further down.
        LinearLayout gallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // txt3 to txt5 hold up to three variant labels. Most later ids come in runs of three
        // (27–29, 33–35, 39–41 and so on) whose members line up with those labels. txt9, txt15,
        // txt21, txt87 and txt93 take one value per model. Any view a branch does not set keeps
        // its layout text.
        TextView txt1 = findViewById(R.id.textView1);
        TextView txt3 = findViewById(R.id.textView3);
        TextView txt4 = findViewById(R.id.textView4);
        TextView txt5 = findViewById(R.id.textView5);
        TextView txt9 = findViewById(R.id.textView9);
        TextView txt15 = findViewById(R.id.textView15);
        TextView txt21 = findViewById(R.id.textView21);
        TextView txt27 = findViewById(R.id.textView27);
        TextView txt28 = findViewById(R.id.textView28);
        TextView txt29 = findViewById(R.id.textView29);
        TextView txt33 = findViewById(R.id.textView33);
        TextView txt34 = findViewById(R.id.textView34);
        TextView txt35 = findViewById(R.id.textView35);
        TextView txt39 = findViewById(R.id.textView39);
        TextView txt40 = findViewById(R.id.textView40);
        TextView txt41 = findViewById(R.id.textView41);
        TextView txt45 = findViewById(R.id.textView45);
        TextView txt46 = findViewById(R.id.textView46);
        TextView txt47 = findViewById(R.id.textView47);
        TextView txt51 = findViewById(R.id.textView51);
        TextView txt52 = findViewById(R.id.textView52);
        TextView txt53 = findViewById(R.id.textView53);
        TextView txt57 = findViewById(R.id.textView57);
        TextView txt58 = findViewById(R.id.textView58);
        TextView txt59 = findViewById(R.id.textView59);
        TextView txt63 = findViewById(R.id.textView63);
        TextView txt64 = findViewById(R.id.textView64);
        TextView txt65 = findViewById(R.id.textView65);
        TextView txt69 = findViewById(R.id.textView69);
        TextView txt70 = findViewById(R.id.textView70);
        TextView txt71 = findViewById(R.id.textView71);
        TextView txt75 = findViewById(R.id.textView75);
        TextView txt76 = findViewById(R.id.textView76);
        TextView txt77 = findViewById(R.id.textView77);
        TextView txt81 = findViewById(R.id.textView81);
        TextView txt82 = findViewById(R.id.textView82);
        TextView txt83 = findViewById(R.id.textView83);
        TextView txt87 = findViewById(R.id.textView87);
        TextView txt93 = findViewById(R.id.textView93);

        // getExtras returns null when the starting intent carries no extras; then no branch runs,
        // and item and galleryDirectoryName stay null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // The branches are separate ifs, not an else-if chain, but the keys are distinct
            // strings, so at most one of them matches. A key must match exactly, including case,
            // spaces and any year suffix in parentheses.
            if(item.equals("200")){
                // Asset folder names do not always equal the key. A key with a suffix in
                // parentheses maps to a folder without the space before the parenthesis, and
                // several keys map to lowercase folder names.
                galleryDirectoryName = "Chrysler/200";

                toolbarTitle.setText("Chrysler 200");

                txt1.setText(getString(R.string.usa));
                // The gallery button label is set only inside a matching branch, so with an
                // unknown key the button keeps its layout text.
                buttonGallery.setText(getString(R.string.gallery));

                // This branch has two variants, so it fills txt3 and txt4 and only the first two
                // ids of each later run; the third member of each run keeps its layout text.
                txt3.setText(" 2.0AT");
                txt4.setText(" 3.6AT");

                txt9.setText(getString(R.string.sedan));

                // Every value is a literal string placed straight into its view; nothing is
                // parsed, computed or converted.
                txt15.setText("155");
                txt27.setText(getString(R.string.benoil));
                txt28.setText(getString(R.string.benoil));
                txt33.setText("2360");
                txt34.setText("3600");
                txt39.setText("4");
                txt40.setText("V6");
                txt45.setText("173");
                txt46.setText("283");
                txt51.setText(getString(R.string.pered));
                txt52.setText(getString(R.string.pered));
                // Texts in the 57–59 run join the akpp or mkpp resource string with a slash and a
                // digit, so the word follows the device language while the digit stays fixed.
                txt57.setText(getString(R.string.akpp)+"/6");
                txt58.setText(getString(R.string.akpp)+"/6");
                txt81.setText("1543");
                txt82.setText("1622");
                // txt87 takes one string of three slash-separated numbers, shown as a single text.
                txt87.setText("4869/1842/1483");
                txt93.setText("64");
            }
            if(item.equals("200 (2016)")){
                galleryDirectoryName = "Chrysler/200(2016)";

                toolbarTitle.setText("Chrysler 200");

                txt1.setText(getString(R.string.usa));
                buttonGallery.setText(getString(R.string.gallery));

                txt3.setText(" 2.4AT");
                txt4.setText(" 3.6AT");
                // This branch has three variants, so every member of each run is set, txt5 and the
                // third ids included.
                txt5.setText(" 3.6AT4WD");

                txt9.setText(getString(R.string.sedan));

                txt15.setText("147");
                txt27.setText(getString(R.string.benoil));
                txt28.setText(getString(R.string.benoil));
                txt29.setText(getString(R.string.benoil));
                txt33.setText("2360");
                txt34.setText("3600");
                txt35.setText("3600");
                txt39.setText("4");
                txt40.setText("V6");
                txt41.setText("V6");
                txt45.setText("184");
                txt46.setText("295");
                txt47.setText("295");
                txt51.setText(getString(R.string.pered));
                txt52.setText(getString(R.string.pered));
                txt53.setText(getString(R.string.poln));
                txt57.setText(getString(R.string.akpp)+"/9");
                txt58.setText(getString(R.string.akpp)+"/9");
                txt59.setText(getString(R.string.akpp)+"/9");
                txt81.setText("1575");
                // A "-" is written where a branch has no value for that column, so the cell shows
                // a dash instead of keeping its layout text.
                txt82.setText("-");
                txt83.setText("1791");
                txt87.setText("4884/1869/1394");
                txt93.setText("60");
            }
            if(item.equals("300C")){
                galleryDirectoryName = "Chrysler/300c";

                toolbarTitle.setText("Chrysler 300C");

                txt1.setText(getString(R.string.usa));
                buttonGallery.setText(getString(R.string.gallery));

                txt3.setText(" 3.6AT");
                txt4.setText(" 3.6AT4WD");
                txt5.setText(" 5.7AT4WD");

                txt9.setText(getString(R.string.sedan));

                txt15.setText("119");
                txt27.setText(getString(R.string.benoil));
                txt28.setText(getString(R.string.benoil));
                txt29.setText(getString(R.string.benoil));
                txt33.setText("3604");
                txt34.setText("3604");
                txt35.setText("5654");
                txt39.setText("V6");
                txt40.setText("V6");
                txt41.setText("V8");
                txt45.setText("292");
                txt46.setText("292");
                txt47.setText("363");
                txt51.setText(getString(R.string.zad));
                txt52.setText(getString(R.string.poln));
                txt53.setText(getString(R.string.poln));
                txt57.setText(getString(R.string.akpp)+"/8");
                txt58.setText(getString(R.string.akpp)+"/8");
                // Members of a run need not share a value; here the third column differs from the
                // first two.
                txt59.setText(getString(R.string.akpp)+"/5");
                txt63.setText("240");
                txt64.setText("240");
                txt65.setText("-");
                txt69.setText("7");
                txt70.setText("7.4");
                txt71.setText("-");
                txt75.setText("9.7");
                txt76.setText("-");
                txt77.setText("-");
                txt81.setText("1828");
                txt82.setText("-");
                txt83.setText("1937");
                txt87.setText("5044/1882/1483");
                txt93.setText("72");
            }
            if(item.equals("300C (2016)")){
                galleryDirectoryName = "Chrysler/300c(2016)";

                toolbarTitle.setText("Chrysler 300C");

                txt1.setText(getString(R.string.usa));
                buttonGallery.setText(getString(R.string.gallery));

                txt3.setText(" 3.6AT4WD");
                txt4.setText(" 5.7AT");

                txt9.setText(getString(R.string.sedan));

                txt15.setText("122");
                // txt21 is set only in some branches; the first two branches, for example, leave
                // it at its layout text.
                txt21.setText("462");
                txt27.setText(getString(R.string.benoil));
                txt28.setText(getString(R.string.benoil));
                txt33.setText("3604");
                txt34.setText("5654");
                txt39.setText("V6");
                txt40.setText("V8");
                txt45.setText("296");
                txt46.setText("367");
                txt51.setText(getString(R.string.poln));
                txt52.setText(getString(R.string.zad));
                txt57.setText(getString(R.string.akpp)+"/8");
                txt58.setText(getString(R.string.akpp)+"/8");
                txt75.setText("8.7");
                txt76.setText("9.4");
                txt81.setText("1921");
                txt82.setText("1962");
                txt87.setText("5044/1902/1485");
                txt93.setText("72");
            }
            if(item.equals("Aspen")){
                galleryDirectoryName = "Chrysler/aspen";

                toolbarTitle.setText("Chrysler Aspen");

                txt1.setText(getString(R.string.usa));
                buttonGallery.setText(getString(R.string.gallery));

                txt3.setText(" 4.7AT");
                txt4.setText(" 4.7AT4WD");
                txt5.setText(" 5.7AT4WD");

                txt9.setText(getString(R.string.offroad));

                txt15.setText("220");
                txt21.setText("538");
                txt27.setText(getString(R.string.benoil));
                txt28.setText(getString(R.string.benoil));
                txt29.setText(getString(R.string.benoil));
                txt33.setText("4701");
                txt34.setText("4701");
                txt35.setText("5654");
                txt39.setText("V8");
                txt40.setText("V8");
                txt41.setText("V8");
                txt45.setText("234");
                txt46.setText("234");
                txt47.setText("340");
                txt51.setText(getString(R.string.zad));
                txt52.setText(getString(R.string.poln));
                txt53.setText(getString(R.string.poln));
                txt57.setText(getString(R.string.akpp)+"/5");
                txt58.setText(getString(R.string.akpp)+"/5");
                txt59.setText(getString(R.string.akpp)+"/5");
                txt63.setText("180");
                txt64.setText("180");
                txt65.setText("180");
                txt75.setText("12.3");
                txt76.setText("13.1");
                txt77.setText("12.4");
                txt81.setText("2205");
                txt82.setText("2280");
                txt83.setText("2325");
                txt87.setText("5100/1930/1887");
                txt93.setText("102");
            }
            if(item.equals("Crossfire")){
                galleryDirectoryName = "Chrysler/crossfire";

                toolbarTitle.setText("Chrysler Crossfire");

                txt1.setText(getString(R.string.usa));
                buttonGallery.setText(getString(R.string.gallery));

                txt3.setText(" 3.2AT");
                txt4.setText(" 3.2AT");
                txt5.setText(" 3.2MT");

                txt9.setText(getString(R.string.coupe));

                txt15.setText("124");
                txt21.setText("190");
                txt27.setText(getString(R.string.benoil));
                txt28.setText(getString(R.string.benoil));
                txt29.setText(getString(R.string.benoil));
                txt33.setText("3199");
                txt34.setText("3199");
                txt35.setText("3199");
                txt39.setText("V6");
                txt40.setText("V6");
                txt41.setText("V6");
                txt45.setText("215");
                txt46.setText("335");
                txt47.setText("215");
                txt51.setText(getString(R.string.zad));
                txt52.setText(getString(R.string.zad));
                txt53.setText(getString(R.string.zad));
                txt57.setText(getString(R.string.akpp)+"/5");
                txt58.setText(getString(R.string.akpp)+"/5");
                txt59.setText(getString(R.string.mkpp)+"/6");
                txt63.setText("242");
                txt64.setText("250");
                txt65.setText("250");
                txt69.setText("6.5");
                txt70.setText("5.1");
                txt71.setText("6.8");
                txt75.setText("10.1");
                txt76.setText("11");
                txt77.setText("10.4");
                txt81.setText("-");
                txt82.setText("1470");
                txt83.setText("1388");
                txt87.setText("4059/1766/1305");
                txt93.setText("60");
            }
            if(item.equals("Nassau")){
                galleryDirectoryName = "Chrysler/nassau";

                toolbarTitle.setText("Chrysler Nassau");

                txt1.setText(getString(R.string.usa));
                buttonGallery.setText(getString(R.string.gallery));

                // This branch has one variant, so only txt3 and the first id of each run are set;
                // txt15, txt21 and txt93 are left untouched as well.
                txt3.setText(" 6.1MT");

                txt9.setText(getString(R.string.hachback));

                txt27.setText(getString(R.string.benoil));
                txt33.setText("6059");
                txt39.setText("V8");
                txt45.setText("425");
                txt51.setText(getString(R.string.zad));
                txt57.setText(getString(R.string.mkpp)+"/5");
                txt87.setText("4981/1885/1496");
            }
            if(item.equals("Pacifica")){
                galleryDirectoryName = "Chrysler/pacifica";

                toolbarTitle.setText("Chrysler Pacifica");

                txt1.setText(getString(R.string.usa));
                buttonGallery.setText(getString(R.string.gallery));

                txt3.setText(" 3.5AT");
                txt4.setText(" 3.8AT");
                txt5.setText(" 4.0AT4WD");

                txt9.setText(getString(R.string.universal));

                txt15.setText("150");
                txt21.setText("369");
                txt27.setText(getString(R.string.benoil));
                txt28.setText(getString(R.string.benoil));
                txt29.setText(getString(R.string.benoil));
                txt33.setText("3518");
                txt34.setText("3778");
                txt35.setText("3952");
                txt39.setText("V6");
                txt40.setText("V6");
                txt41.setText("V6");
                txt45.setText("253");
                txt46.setText("218");
                txt47.setText("255");
                txt51.setText(getString(R.string.pered));
                txt52.setText(getString(R.string.pered));
                txt53.setText(getString(R.string.poln));
                txt57.setText(getString(R.string.akpp)+"/4");
                txt58.setText(getString(R.string.akpp)+"/4");
                txt59.setText(getString(R.string.akpp)+"/6");
                txt63.setText("190");
                txt64.setText("-");
                txt65.setText("-");
                txt69.setText("10");
                txt70.setText("10");
                txt71.setText("-");
                txt81.setText("2015");
                txt82.setText("2015");
                txt83.setText("-");
                txt87.setText("5052/2013/1688");
                txt93.setText("87");
            }
            if(item.equals("Pacifica (2017)")){
                galleryDirectoryName = "Chrysler/pacifica(2017)";

                toolbarTitle.setText("Chrysler Pacifica");

                txt1.setText(getString(R.string.usa));
                buttonGallery.setText(getString(R.string.gallery));

                txt3.setText(" 3.6h AT");
                txt4.setText(" 3.8AT");

                txt9.setText(getString(R.string.universal));

                txt21.setText("915");
                // Here the first column takes the hybrid string instead of benoil, so the texts in
                // the 27–29 run can differ between columns of one model.
                txt27.setText(getString(R.string.hybrid));
                txt28.setText(getString(R.string.benoil));
                txt33.setText("3605");
                txt34.setText("3605");
                txt39.setText("V6");
                txt40.setText("V6");
                txt45.setText("248");
                txt46.setText("287");
                txt51.setText(getString(R.string.pered));
                txt52.setText(getString(R.string.pered));
                txt57.setText(getString(R.string.akpp)+"/9");
                txt58.setText(getString(R.string.akpp)+"/9");
                txt81.setText("2242");
                txt82.setText("1964");
                txt87.setText("5172/2022/1777");
                txt93.setText("71");
            }
            if(item.equals("PT Cruiser")){
                galleryDirectoryName = "Chrysler/ptcruiser";

                toolbarTitle.setText("Chrysler PT Cruiser");

                txt1.setText(getString(R.string.usa));
                buttonGallery.setText(getString(R.string.gallery));

                txt3.setText(" 1.6MT");
                txt4.setText(" 2.2dMT");
                txt5.setText(" 2.4AT");

                txt9.setText(getString(R.string.universal));

                txt15.setText("150");
                txt21.setText("520");
                txt27.setText(getString(R.string.benoil));
                txt28.setText(getString(R.string.dizoil));
                txt29.setText(getString(R.string.benoil));
                txt33.setText("1598");
                txt34.setText("2148");
                txt35.setText("2429");
                txt39.setText("4");
                txt40.setText("4");
                txt41.setText("4");
                txt45.setText("115");
                txt46.setText("150");
                txt47.setText("223");
                txt51.setText(getString(R.string.pered));
                txt52.setText(getString(R.string.pered));
                txt53.setText(getString(R.string.pered));
                txt57.setText(getString(R.string.mkpp)+"/5");
                txt58.setText(getString(R.string.mkpp)+"/5");
                txt59.setText(getString(R.string.akpp)+"/4");
                txt63.setText("176");
                txt64.setText("183");
                txt65.setText("193");
                txt69.setText("13.5");
                txt70.setText("10.3");
                txt71.setText("7.5");
                txt75.setText("8");
                txt76.setText("6.9");
                txt77.setText("-");
                txt81.setText("1370");
                txt82.setText("1515");
                txt83.setText("-");
                txt87.setText("4290/1705/1600");
                txt93.setText("57");
            }
            if(item.equals("Sebring")){
                galleryDirectoryName = "Chrysler/sebring";

                toolbarTitle.setText("Chrysler Sebring");

                txt1.setText(getString(R.string.usa));
                buttonGallery.setText(getString(R.string.gallery));

                txt3.setText(" 2.0AT");
                txt4.setText(" 2.7MT");
                txt5.setText(" 3.5AT");

                txt9.setText(getString(R.string.sedan));

                txt15.setText("140");
                txt21.setText("441");
                txt27.setText(getString(R.string.benoil));
                txt28.setText(getString(R.string.benoil));
                txt29.setText(getString(R.string.benoil));
                txt33.setText("1996");
                txt34.setText("2736");
                txt35.setText("3518");
                txt39.setText("4");
                txt40.setText("V6");
                txt41.setText("V6");
                txt45.setText("156");
                txt46.setText("188");
                txt47.setText("235");
                txt51.setText(getString(R.string.pered));
                txt52.setText(getString(R.string.pered));
                txt53.setText(getString(R.string.pered));
                txt57.setText(getString(R.string.akpp)+"/4");
                txt58.setText(getString(R.string.mkpp)+"/6");
                txt59.setText(getString(R.string.akpp)+"/4");
                txt63.setText("-");
                txt64.setText("206");
                txt65.setText("-");
                txt69.setText("-");
                txt70.setText("10.3");
                txt71.setText("-");
                txt75.setText("-");
                txt76.setText("9.9");
                txt77.setText("-");
                txt81.setText("-");
                txt82.setText("1615");
                txt83.setText("-");
                txt87.setText("4850/1843/1497");
                txt93.setText("64");
            }
            if(item.equals("Town & Country")){
                // This folder name contains an ampersand, which is joined into asset paths exactly
                // as written.
                galleryDirectoryName = "Chrysler/t&c";

                toolbarTitle.setText("Chrysler Town & Country");

                txt1.setText(getString(R.string.usa));
                buttonGallery.setText(getString(R.string.gallery));

                txt3.setText(" 3.3AT");
                txt4.setText(" 3.6AT");
                txt5.setText(" 4.0AT");

                txt9.setText(getString(R.string.minivan));

                txt15.setText("140");
                txt27.setText(getString(R.string.benoil));
                txt28.setText(getString(R.string.benoil));
                txt29.setText(getString(R.string.benoil));
                txt33.setText("3301");
                txt34.setText("3600");
                txt35.setText("4000");
                txt39.setText("V6");
                txt40.setText("V6");
                txt41.setText("V6");
                txt45.setText("174");
                txt46.setText("283");
                txt47.setText("251");
                txt51.setText(getString(R.string.pered));
                txt52.setText(getString(R.string.pered));
                txt53.setText(getString(R.string.pered));
                txt57.setText(getString(R.string.akpp)+"/4");
                txt58.setText(getString(R.string.akpp)+"/6");
                txt59.setText(getString(R.string.akpp)+"/6");
                txt63.setText("198");
                txt64.setText("209");
                txt65.setText("-");
                txt69.setText("10");
                txt70.setText("9.5");
                txt71.setText("-");
                txt75.setText("-");
                txt76.setText("10.8");
                txt77.setText("-");
                txt81.setText("1966");
                txt82.setText("2115");
                txt83.setText("2096");
                txt87.setText("5144/1953/1750");
                txt93.setText("76");
            }
            if(item.equals("Voyager")){
                galleryDirectoryName = "Chrysler/voyager";

                toolbarTitle.setText("Chrysler Voyager");

                txt1.setText(getString(R.string.usa));
                buttonGallery.setText(getString(R.string.gallery));

                txt3.setText(" 3.6AT");

                txt9.setText(getString(R.string.minivan));

                txt15.setText("140");
                txt21.setText("934");
                txt27.setText(getString(R.string.benoil));
                txt33.setText("3600");
                txt39.setText("V6");
                txt45.setText("283");
                txt51.setText(getString(R.string.pered));
                txt57.setText(getString(R.string.akpp)+"/6");
                txt63.setText("209");
                txt69.setText("9.5");
                txt75.setText("10.8");
                txt81.setText("2016");
                txt87.setText("5175/1998/1750");
                txt93.setText("76");
            }
        }
        
        // Builds the photo row. Each name returned by list is opened relative to the model folder,
        // decoded, and wrapped in a new ImageView that is added to gallery in the order list
        // returned the names.
        try {
            String[] files = getAssets().list(galleryDirectoryName);
            for (String file : files) {
                // The stream is closed right after decoding because the Bitmap holds its own pixel
                // data and the stream is not used again.
                InputStream is = getAssets().open(galleryDirectoryName + "/" + file);
                // decodeStream returns null for data it cannot decode; the ImageView is then still
                // added, just with no image.
                Bitmap image = BitmapFactory.decodeStream(is);
                is.close();
                ImageView imageExtra = new ImageView(getApplicationContext());
                // 430 by 275 are raw pixels, not dp, so the thumbnails' physical size changes with
                // screen density.
                imageExtra.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                // CENTER_CROP scales the picture to fill the whole box and trims whatever
                // overflows, keeping the aspect ratio.
                imageExtra.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageExtra.setImageBitmap(image);
                // With the 275-pixel height, 70 pixels of padding top and bottom leave 135 pixels
                // for the picture, and 10 on each side leave 410 of the 430 width.
                imageExtra.setPadding(10, 70, 10, 70);
                gallery.addView(imageExtra);
            }
        } catch (IOException e) {

        }
        // Set after the try block, so title is assigned whether or not loading the assets threw.
        title = "Chrysler";
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // In this class only button1 is given this listener; any other id falls to default and
            // does nothing.
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(), activityChryslerGallery.class);
                // The gallery activity gets the same key under the same "item" name; a null key is
                // passed on as null.
                intent.putExtra("item", item);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
    /**
     * Only forwards to the superclass; nothing is saved, restored or released here or in
     * onDestroy.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the favs and share entries handled below. The favs icon
        // starts as the menu resource defines it; the table is only checked when the entry is
        // tapped.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The MenuItem parameter shadows the item field: in this method item means the menu entry,
        // and this.item means the model key. String.valueOf turns a null key into the text "null"
        // for the query.
        if (item.getItemId() == R.id.favs) {
            // A new helper and a writable database are opened on every favs tap; addFavs or
            // deleteFavs closes that database afterwards.
            DBHelper dbHelper = new DBHelper(this);
            dataBase = dbHelper.getWritableDatabase();
            // The favourite state is whether carslist holds a row for this model's key. The icon
            // and the flag are flipped before the row is inserted or deleted.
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
            // Share does not touch the database, so no connection is opened on this path.
            shareAsImage();
        }
        // Both handled ids still fall through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    public void addFavs() {

        title = "Chrysler";
        // Each call inserts one row pairing the brand label with the model key. On the menu path
        // this runs only after the count for the key was zero.
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("item", item);
        System.out.println("");
        dataBase.insert("carslist", null, values);
        // Closing here means dataBase has to be reopened before the next insert or delete, which
        // onOptionsItemSelected does on each tap.
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    public void deleteFavs() {

        // Deletes every row whose item equals the key, so any duplicate rows for that key go in
        // the same call.
        dataBase.delete("carslist", "item=?", new String[]{item});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    public void shareAsImage() {
        // Enabling the cache makes getDrawingCache render llViews into a bitmap owned by the view.
        // The cache must stay enabled until compress finishes, because disabling it releases that
        // bitmap.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();
        // The target folder is the external storage root plus a dot and the app_name string; for
        // an app name of X that is root/.X. mkdirs creates the folder when missing, and an
        // existing folder is used as is.
        File dirPath = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        dirPath.mkdirs();
        Random random = new Random();
        // nextInt(10000) gives 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. A
        // repeated number is drawn again.
        File file = new File(dirPath, "photo-" + random.nextInt(10000) + ".jpg");
        while (file.exists()) file = new File(dirPath, "photo-" + random.nextInt(10000) + ".jpg");
        // try-with-resources closes the stream whether compress succeeds or throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress returns false instead of throwing when it fails. Turning that into an
            // IOException sends it to the same catch, which releases the cache and returns without
            // sharing. Quality 100 is the highest JPEG setting.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        // Asks the media scanner to index the new file, addressed by its plain file Uri.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // The share intent carries a FileProvider content Uri instead. Its authority is the
        // package name plus a fixed suffix, and it must match a provider declared for the app
        // whose configured paths cover this folder, or getUriForFile throws
        // IllegalArgumentException.
        Uri imageUri = FileProvider.getUriForFile(
                this,
                getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        // ACTION_SEND with EXTRA_STREAM and the image/jpeg type lets the chooser list apps that
        // accept a single JPEG stream.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, imageUri);
        share.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        // createChooser shows the picker, titled with the share string, on every share instead of
        // using a remembered default app.
        startActivity(Intent.createChooser(share, getString(R.string.share)));
        // Releasing the cache here also means the next share renders llViews again instead of
        // reusing an old capture.
        llViews.setDrawingCacheEnabled(false);
    }
}
