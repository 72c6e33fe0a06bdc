/*
 * Shows a spec sheet for one model picked by the string extra "item", then lets the user favourite
 * or share it. onCreate compares that key with fixed literal names, writes the matching block's
 * values into a grid of up to three variant columns, and stores an assets subdirectory that it
 * then decodes into image views. The key, kept in the field item, is reused later: onClick
 * forwards it to ActivityNissan, and onOptionsItemSelected uses it as the row key when toggling a
 * carslist entry through DBHelper. The share item renders the screen_views layout to a JPEG and
 * hands it to a chooser through FileProvider. dataBase is opened in onOptionsItemSelected and
 * closed by addFavs or deleteFavs, so those two must run right after that opening.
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

import com.soltavex.carsinfo.activity.ActivityNissan;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * One activity handles every key this file knows, and the view ids come from the single layout
 * R.layout.main. Implementing View.OnClickListener lets the activity itself receive the
 * gallery-button click, which onClick routes by view id.
 */
public class Nissan1Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Null until the first tap on the favourites item. Each such tap reopens it through DBHelper,
     * and addFavs or deleteFavs closes it again, so no open handle survives between taps.
     */
    private SQLiteDatabase dataBase;
    /**
     * Path under the app's assets read by the image loop at the end of onCreate. It is assigned
     * only inside a matched model block, so with no extras or an unknown key it stays null.
     */
    private String galleryDirectoryName;
    Toolbar toolbar;
    TextView toolbarTitle;

    /**
     * Model key from the launching intent. It selects the block in onCreate, is passed on
     * unchanged by onClick, and is the value matched against the carslist item column. The
     * MenuItem parameter of onOptionsItemSelected shadows this field, which is why that method
     * writes this.item.
     */
    String item;
    /**
     * Assigned only in addFavs, just before it is written to the title column of the inserted row.
     */
    String title;
    AdView adView;

    /**
     * Container whose rendered pixels become the shared picture in shareAsImage. Whatever is laid
     * out inside R.id.screen_views is what the JPEG shows.
     */
    private LinearLayout llViews;
    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below. Each lookup depends on it,
        // and calling them first would return null and fail at the first method call on a view.
        setContentView(R.layout.main);

        // The banner starts loading as soon as the activity is created, with a default request
        // built by the Google Mobile Ads builder and no extra targeting.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button btnToCarsList = findViewById(R.id.button1);
        // The four arguments are left, top, right and bottom drawable resources. A 0 means none,
        // so only an ic_right icon appears on the right edge of the button.
        btnToCarsList.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_right, 0);
        // The activity itself is the listener. The click lands in onClick, which only acts when
        // the view id is R.id.button1.
        btnToCarsList.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the support action bar is what lets onCreateOptionsMenu inflate
        // menu_main into it. Without this call the favourites and share items would not appear on
        // this toolbar.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The toolbar's navigation icon closes only this screen through finish(), returning to
        // whatever activity started it, and starts nothing new.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        // This styles the toolbar's built-in title. The model name itself is written into the
        // separate toolbarTitle view, which is coloured white on the next lines.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // Empty container that the asset loop appends one ImageView to per file. Nothing else in
        // this file adds children to it.
        LinearLayout multiimagesgallery = findViewById(R.id.mygallery);

        llViews = findViewById(R.id.screen_views);

        // Each matched block writes the same R.string.japan text into this view, whichever model
        // is chosen.
        TextView cartitle = findViewById(R.id.textView1);

        // The lookups below come in groups: lev1 to lev3 hold the variant labels, and the other
        // views with suffix 1, 2 or 3 hold the same column for that variant. Single views such as
        // kyzov1, kol1 and upr1 carry one value for the whole model, and moc has only two views.
        TextView lev1 = findViewById(R.id.textView3);
        TextView lev2 = findViewById(R.id.textView4);
        TextView lev3 = findViewById(R.id.textView5);
        TextView kyzov1 = findViewById(R.id.textView9);
        TextView moc1 = findViewById(R.id.textView15);
        TextView moc2 = findViewById(R.id.textView21);
        TextView o1 = findViewById(R.id.textView27);
        TextView o2 = findViewById(R.id.textView28);
        TextView o3 = findViewById(R.id.textView29);
        TextView vol1 = findViewById(R.id.textView33);
        TextView vol2 = findViewById(R.id.textView34);
        TextView vol3 = findViewById(R.id.textView35);
        TextView typ1 = findViewById(R.id.textView39);
        TextView typ2 = findViewById(R.id.textView40);
        TextView typ3 = findViewById(R.id.textView41);
        TextView moment1 = findViewById(R.id.textView45);
        TextView moment2 = findViewById(R.id.textView46);
        TextView moment3 = findViewById(R.id.textView47);
        TextView bool1 = findViewById(R.id.textView51);
        TextView bool2 = findViewById(R.id.textView52);
        TextView bool3 = findViewById(R.id.textView53);
        TextView trans1 = findViewById(R.id.textView57);
        TextView trans2 = findViewById(R.id.textView58);
        TextView trans3 = findViewById(R.id.textView59);
        TextView kuz1 = findViewById(R.id.textView63);
        TextView kuz2 = findViewById(R.id.textView64);
        TextView kuz3 = findViewById(R.id.textView65);
        TextView rass1 = findViewById(R.id.textView69);
        TextView rass2 = findViewById(R.id.textView70);
        TextView rass3 = findViewById(R.id.textView71);
        TextView gor1 = findViewById(R.id.textView75);
        TextView gor2 = findViewById(R.id.textView76);
        TextView gor3 = findViewById(R.id.textView77);
        TextView ceny1 = findViewById(R.id.textView81);
        TextView ceny2 = findViewById(R.id.textView82);
        TextView ceny3 = findViewById(R.id.textView83);
        TextView kol1 = findViewById(R.id.textView87);
        TextView upr1 = findViewById(R.id.textView93);

        // Only the "item" extra is read. Any other extras in the bundle are ignored.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // With no extras at all, no block runs. The views then keep the text defined in the layout
        // and galleryDirectoryName stays null.
        if (extras != null) {
            // When extras exist, the "item" key must be present, because the equals calls below
            // are made on this value and Bundle.getString yields null for a missing key.
            item=extras.getString("item");

            // The blocks are separate if statements, not an else-if chain, so every test runs.
            // Since each key literal appears once, at most one block writes the views. The match
            // is exact and case-sensitive, so "350z" would fill nothing.
            if(item.equals("350Z")) {
                // Each block sets its own subdirectory. The string must equal a folder under
                // assets character for character, including parentheses such as
                // "Nissan/altima(2016)", or the image loop finds nothing to show.
                galleryDirectoryName="Nissan/350z";
                toolbarTitle.setText("Nissan 350Z");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                // The label strings start with two spaces. They are written as-is, so that leading
                // spacing appears in the column headers.
                lev1.setText("  3.5AT");
                lev2.setText("  3.5MT");
                lev3.setText("  3.5MT");
                kyzov1.setText(getString(R.string.coupe));
                moc1.setText("125");
                moc2.setText("130");
                o1.setText(getString(R.string.benoil));
                o2.setText(getString(R.string.benoil));
                o3.setText(getString(R.string.benoil));
                vol1.setText("3498");
                vol2.setText("3498");
                vol3.setText("3498");
                typ1.setText("V6");
                typ2.setText("V6");
                typ3.setText("V6");
                moment1.setText("283");
                moment2.setText("283");
                moment3.setText("300");
                bool1.setText(getString(R.string.zad));
                bool2.setText(getString(R.string.zad));
                bool3.setText(getString(R.string.zad));
                // The gearbox cell is a localized resource string joined with a literal suffix.
                // For example, the akpp string plus "/5" gives the text for column one, and the
                // suffix varies per variant.
                trans1.setText(getString(R.string.akpp)+"/5");
                trans2.setText(getString(R.string.mkpp)+"/6");
                trans3.setText(getString(R.string.mkpp)+"/6");
                // A "-" is written where a column has no figure. Cells a block never touches are
                // different: they keep the layout's own text, not "-".
                kuz1.setText("-");
                kuz2.setText("250");
                kuz3.setText("250");
                rass1.setText("-");
                rass2.setText("5.9");
                rass3.setText("5.8");
                gor1.setText("-");
                gor2.setText("11.4");
                gor3.setText("-");
                ceny1.setText("-");
                ceny2.setText("1545");
                ceny3.setText("1545");
                // kol1 gets three slash-separated figures as a single string, shown exactly as
                // written.
                kol1.setText("4310/1816/1316");
                upr1.setText("70");
            }

            // This block fills only two variant columns. It leaves lev3, o3, vol3, typ3, moment3,
            // bool3, trans3, kuz3, rass3 and gor3, as well as every ceny cell, with their layout
            // text.
            if(item.equals("370Z")) {
                galleryDirectoryName="Nissan/370z";
                toolbarTitle.setText("Nissan 370Z");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  3.7AT");
                lev2.setText("  3.7MT");
                kyzov1.setText(getString(R.string.coupe));
                moc1.setText("126");
                moc2.setText("235");
                o1.setText(getString(R.string.benoil));
                o2.setText(getString(R.string.benoil));
                vol1.setText("3699");
                vol2.setText("3699");
                typ1.setText("V6");
                typ2.setText("V6");
                moment1.setText("331");
                moment2.setText("331");
                bool1.setText(getString(R.string.zad));
                bool2.setText(getString(R.string.zad));
                trans1.setText(getString(R.string.akpp)+"/7");
                trans2.setText(getString(R.string.mkpp)+"/6");
                kuz1.setText("250");
                kuz2.setText("250");
                rass1.setText("5.3");
                rass2.setText("-");
                gor1.setText("10.4");
                gor2.setText("-");
                kol1.setText("4250/1845/1315");
                upr1.setText("72");
            }
            // Here only moc1 is set, and the kuz, rass, gor and ceny rows are not written at all,
            // so those cells show the layout's defaults for this model.
            if(item.equals("AD")) {
                galleryDirectoryName="Nissan/ad";
                toolbarTitle.setText("Nissan AD");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  1.2AT");
                lev2.setText("  1.5AT");
                lev3.setText("  1.6AT");
                kyzov1.setText(getString(R.string.universal));
                moc1.setText("150");
                o1.setText(getString(R.string.benoil));
                o2.setText(getString(R.string.benoil));
                o3.setText(getString(R.string.benoil));
                vol1.setText("1240");
                vol2.setText("1498");
                vol3.setText("1597");
                typ1.setText("4");
                typ2.setText("4");
                typ3.setText("4");
                moment1.setText("90");
                moment2.setText("109");
                moment3.setText("109");
                bool1.setText(getString(R.string.pered));
                bool2.setText(getString(R.string.pered));
                bool3.setText(getString(R.string.poln));
                trans1.setText(getString(R.string.akpp)+"/4");
                trans2.setText(getString(R.string.akpp)+"/4");
                trans3.setText(getString(R.string.akpp)+"/4");
                kol1.setText("4395/1695/1500");
                upr1.setText("41");
            }

            if(item.equals("Almera")) {
                galleryDirectoryName="Nissan/almera";
                toolbarTitle.setText("Nissan Almera");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  1.6AT");
                lev2.setText("  1.6MT");
                kyzov1.setText(getString(R.string.sedan));
                moc1.setText("160");
                moc2.setText("250");
                // Fuel type is chosen per column, so two variants of one model can carry different
                // strings. Here column one uses dizoil and column two uses benoil.
                o1.setText(getString(R.string.dizoil));
                o2.setText(getString(R.string.benoil));
                vol1.setText("1597");
                vol2.setText("1597");
                typ1.setText("4");
                typ2.setText("4");
                moment1.setText("102");
                moment2.setText("102");
                bool1.setText(getString(R.string.pered));
                bool2.setText(getString(R.string.pered));
                trans1.setText(getString(R.string.akpp)+"/4");
                trans2.setText(getString(R.string.mkpp)+"/5");
                kuz1.setText("185");
                kuz2.setText("185");
                rass1.setText("-");
                rass2.setText("10.9");
                gor1.setText("8.5");
                gor2.setText("7.2");
                ceny1.setText("1177");
                ceny2.setText("1177");
                kol1.setText("4656/1695/1522");
                upr1.setText("50");
            }

            if(item.equals("Almera Classic")) {
                galleryDirectoryName="Nissan/almeracl";
                toolbarTitle.setText("Nissan Almera Classic");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  1.6AT");
                lev2.setText("  1.6MT");
                kyzov1.setText(getString(R.string.sedan));
                moc1.setText("165");
                moc2.setText("460");
                o1.setText(getString(R.string.benoil));
                o2.setText(getString(R.string.benoil));
                vol1.setText("1597");
                vol2.setText("1597");
                typ1.setText("4");
                typ2.setText("4");
                moment1.setText("107");
                moment2.setText("107");
                bool1.setText(getString(R.string.pered));
                bool2.setText(getString(R.string.pered));
                trans1.setText(getString(R.string.akpp)+"/4");
                trans2.setText(getString(R.string.mkpp)+"/5");
                kuz1.setText("177");
                kuz2.setText("184");
                rass1.setText("13.9");
                rass2.setText("12.1");
                gor1.setText("1.0");
                gor2.setText("6.8");
                ceny1.setText("1160");
                ceny2.setText("1160");
                kol1.setText("4510/1710/1440");
                upr1.setText("55");
            }

            if(item.equals("Almera Tino")) {
                galleryDirectoryName="Nissan/almeratino";
                toolbarTitle.setText("Nissan Almera Tino");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  1.8AT");
                lev2.setText("  2.0CVT");
                lev3.setText("  2.2dMT");
                kyzov1.setText(getString(R.string.minivan));
                moc1.setText("150");
                moc2.setText("440");
                o1.setText(getString(R.string.benoil));
                o2.setText(getString(R.string.benoil));
                o3.setText(getString(R.string.dizoil));
                vol1.setText("1769");
                vol2.setText("1998");
                vol3.setText("2184");
                typ1.setText("4");
                typ2.setText("4");
                typ3.setText("4");
                moment1.setText("114");
                moment2.setText("136");
                moment3.setText("136");
                bool1.setText(getString(R.string.pered));
                bool2.setText(getString(R.string.pered));
                bool3.setText(getString(R.string.pered));
                trans1.setText(getString(R.string.akpp)+"/4");
                trans2.setText(getString(R.string.akpp)+"/V");
                trans3.setText(getString(R.string.mkpp)+"/6");
                kuz1.setText("167");
                kuz2.setText("180");
                kuz3.setText("187");
                rass1.setText("14.2");
                rass2.setText("12.6");
                rass3.setText("10.5");
                gor1.setText("8.2");
                gor2.setText("9.3");
                gor3.setText("6.6");
                ceny1.setText("1310");
                ceny2.setText("1510");
                ceny3.setText("1455");
                kol1.setText("4264/1758/1608");
                upr1.setText("60");
            }

            if(item.equals("Altima")) {
                galleryDirectoryName="Nissan/altima";
                toolbarTitle.setText("Nissan Altima");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  2.5CVT");
                lev2.setText("  3.5CVT");
                kyzov1.setText(getString(R.string.sedan));
                moc1.setText("132");
                moc2.setText("500");
                o1.setText(getString(R.string.benoil));
                o2.setText(getString(R.string.benoil));
                vol1.setText("2488");
                vol2.setText("3498");
                typ1.setText("4");
                typ2.setText("V6");
                moment1.setText("182");
                moment2.setText("270");
                bool1.setText(getString(R.string.pered));
                bool2.setText(getString(R.string.pered));
                trans1.setText(getString(R.string.akpp)+"/V");
                trans2.setText(getString(R.string.akpp)+"/V");
                ceny1.setText("-");
                ceny2.setText("1495");
                kol1.setText("4859/1829/1471");
                upr1.setText("70");
            }

            // The 2016 key reuses the plain "Nissan Altima" title. Only the gallery folder and the
            // figures tell it apart from the "Altima" block on screen.
            if(item.equals("Altima (2016)")) {
                galleryDirectoryName="Nissan/altima(2016)";
                toolbarTitle.setText("Nissan Altima");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  2.5CVT");
                lev2.setText("  3.5CVT");
                kyzov1.setText(getString(R.string.sedan));
                moc1.setText("137");
                moc2.setText("436");
                o1.setText(getString(R.string.benoil));
                o2.setText(getString(R.string.benoil));
                vol1.setText("2488");
                vol2.setText("3498");
                typ1.setText("4");
                typ2.setText("V6");
                moment1.setText("182");
                moment2.setText("270");
                bool1.setText(getString(R.string.pered));
                bool2.setText(getString(R.string.pered));
                trans1.setText(getString(R.string.akpp)+"/V");
                trans2.setText(getString(R.string.akpp)+"/V");
                ceny1.setText("1450");
                ceny2.setText("1550");
                kol1.setText("4874/1829/1468");
                upr1.setText("72");
            }

            // Drive type is also chosen per column. Here column one uses zad and column two uses
            // poln, matching the two labels set just above.
            if(item.equals("Armada")) {
                galleryDirectoryName="Nissan/armada";
                toolbarTitle.setText("Nissan Armada");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  5.6AT");
                lev2.setText("  5.6AT4WD");
                kyzov1.setText(getString(R.string.offroad));
                moc1.setText("250");
                moc2.setText("566");
                o1.setText(getString(R.string.benoil));
                o2.setText(getString(R.string.benoil));
                vol1.setText("5552");
                vol2.setText("5552");
                typ1.setText("V8");
                typ2.setText("V8");
                moment1.setText("305");
                moment2.setText("309");
                bool1.setText(getString(R.string.zad));
                bool2.setText(getString(R.string.poln));
                trans1.setText(getString(R.string.akpp)+"/5");
                trans2.setText(getString(R.string.akpp)+"/5");
                kuz1.setText("185");
                kuz2.setText("185");
                rass1.setText("-");
                rass2.setText("7.1");
                ceny1.setText("2340");
                ceny2.setText("2480");
                kol1.setText("5255/2005/1953");
                upr1.setText("106");
            }

            // Like Altima (2016), this key keeps the same toolbar title as the base model and
            // differs only in its folder and values.
            if(item.equals("Armada (2016)")) {
                galleryDirectoryName="Nissan/armada(2016)";
                toolbarTitle.setText("Nissan Armada");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  5.6AT");
                lev2.setText("  5.6AT4WD");
                kyzov1.setText(getString(R.string.offroad));
                moc1.setText("234");
                moc2.setText("470");
                o1.setText(getString(R.string.benoil));
                o2.setText(getString(R.string.benoil));
                vol1.setText("5552");
                vol2.setText("5552");
                typ1.setText("V8");
                typ2.setText("V8");
                moment1.setText("390");
                moment2.setText("390");
                bool1.setText(getString(R.string.zad));
                bool2.setText(getString(R.string.poln));
                trans1.setText(getString(R.string.akpp)+"/7");
                trans2.setText(getString(R.string.akpp)+"/7");
                ceny1.setText("2529");
                ceny2.setText("2641");
                kol1.setText("5306/2029/1925");
                upr1.setText("98");
            }

            if(item.equals("Bluebird Sylphy")) {
                galleryDirectoryName="Nissan/bluebird";
                toolbarTitle.setText("Nissan Bluebird Sylphy");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  1.5AT");
                lev2.setText("  1.5AT4WD");
                lev3.setText("  2.0CVT");
                kyzov1.setText(getString(R.string.sedan));
                moc1.setText("165");
                o1.setText(getString(R.string.benoil));
                o2.setText(getString(R.string.benoil));
                o3.setText(getString(R.string.benoil));
                vol1.setText("1498");
                vol2.setText("1498");
                vol3.setText("1997");
                typ1.setText("4");
                typ2.setText("4");
                typ3.setText("4");
                moment1.setText("109");
                moment2.setText("109");
                moment3.setText("133");
                bool1.setText(getString(R.string.pered));
                bool2.setText(getString(R.string.poln));
                bool3.setText(getString(R.string.pered));
                trans1.setText(getString(R.string.akpp)+"/4");
                trans2.setText(getString(R.string.akpp)+"/4");
                trans3.setText(getString(R.string.akpp)+"/V");
                ceny1.setText("1160");
                ceny2.setText("1250");
                ceny3.setText("1230");
                kol1.setText("4610/1695/1510");
                upr1.setText("52");
            }

            // A single-variant model. Only column one is written, and upr1 is not set, so every
            // other cell, including upr1, keeps the layout text.
            if(item.equals("Cima")) {
                galleryDirectoryName="Nissan/cima";
                toolbarTitle.setText("Nissan Cima");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  3.5hybAT");
                kyzov1.setText(getString(R.string.sedan));
                moc1.setText("145");
                o1.setText(getString(R.string.benoil));
                vol1.setText("3498");
                typ1.setText("V6");
                moment1.setText("306");
                bool1.setText(getString(R.string.zad));
                trans1.setText(getString(R.string.akpp)+"/7");
                kol1.setText("5110/1845/1510");
            }

            if(item.equals("Clipper")) {
                galleryDirectoryName="Nissan/clipper";
                toolbarTitle.setText("Nissan Clipper");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  0.7AT");
                lev2.setText("  0.7AT4WD");
                kyzov1.setText(getString(R.string.minivan));
                moc1.setText("150");
                o1.setText(getString(R.string.benoil));
                o2.setText(getString(R.string.benoil));
                vol1.setText("657");
                vol2.setText("657");
                typ1.setText("3");
                typ2.setText("3");
                moment1.setText("64");
                moment2.setText("64");
                bool1.setText(getString(R.string.zad));
                bool2.setText(getString(R.string.poln));
                trans1.setText(getString(R.string.akpp)+"/4");
                trans2.setText(getString(R.string.akpp)+"/4");
                ceny1.setText("1050");
                ceny2.setText("1050");
                kol1.setText("3395/1475/1890");
                upr1.setText("40");
            }

            if(item.equals("Cube")) {
                galleryDirectoryName="Nissan/cube";
                toolbarTitle.setText("Nissan Cube");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  1.5CVT");
                lev2.setText("  1.6MT");
                lev3.setText("  1.8MT");
                kyzov1.setText(getString(R.string.hachback));
                moc1.setText("160");
                o1.setText(getString(R.string.benoil));
                o2.setText(getString(R.string.benoil));
                o3.setText(getString(R.string.benoil));
                vol1.setText("1498");
                vol2.setText("1596");
                vol3.setText("1798");
                typ1.setText("4");
                typ2.setText("4");
                typ3.setText("4");
                moment1.setText("109");
                moment2.setText("110");
                moment3.setText("122");
                bool1.setText(getString(R.string.pered));
                bool2.setText(getString(R.string.pered));
                bool3.setText(getString(R.string.pered));
                trans1.setText(getString(R.string.akpp)+"/V");
                trans2.setText(getString(R.string.mkpp)+"/6");
                trans3.setText(getString(R.string.mkpp)+"/6");
                kuz1.setText("-");
                kuz2.setText("175");
                kuz3.setText("-");
                rass1.setText("-");
                rass2.setText("11.3");
                rass3.setText("-");
                gor1.setText("-");
                gor2.setText("8.1");
                gor3.setText("-");
                ceny1.setText("1170");
                ceny2.setText("1170");
                ceny3.setText("-");
                kol1.setText("3980/1695/1650");
                upr1.setText("50");
            }

            if(item.equals("Dualis")) {
                galleryDirectoryName="Nissan/dualis";
                toolbarTitle.setText("Nissan Dualis");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  2.0CVT");
                lev2.setText("  2.0CVT4WD");
                kyzov1.setText(getString(R.string.hachback));
                moc1.setText("205");
                o1.setText(getString(R.string.benoil));
                o2.setText(getString(R.string.benoil));
                vol1.setText("1998");
                vol2.setText("1998");
                typ1.setText("4");
                typ2.setText("4");
                moment1.setText("137");
                moment2.setText("137");
                bool1.setText(getString(R.string.pered));
                bool2.setText(getString(R.string.poln));
                trans1.setText(getString(R.string.akpp)+"/V");
                trans2.setText(getString(R.string.akpp)+"/V");
                gor1.setText("8.2");
                gor2.setText("8.4");
                ceny1.setText("1420");
                ceny2.setText("1520");
                kol1.setText("4315/1780/1615");
                upr1.setText("65");
            }

            if(item.equals("Elgrand")) {
                galleryDirectoryName="Nissan/elgrand";
                toolbarTitle.setText("Nissan Elgrand");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  2.5CVT");
                lev2.setText("  3.5CVT");
                lev3.setText("  3.5CVT4WD");
                kyzov1.setText(getString(R.string.minivan));
                moc1.setText("150");
                o1.setText(getString(R.string.benoil));
                o2.setText(getString(R.string.benoil));
                o3.setText(getString(R.string.benoil));
                vol1.setText("2488");
                vol2.setText("3498");
                vol3.setText("3498");
                typ1.setText("4");
                typ2.setText("V6");
                typ3.setText("V6");
                moment1.setText("169");
                moment2.setText("280");
                moment3.setText("280");
                bool1.setText(getString(R.string.pered));
                bool2.setText(getString(R.string.pered));
                bool3.setText(getString(R.string.poln));
                trans1.setText(getString(R.string.akpp)+"/V");
                trans2.setText(getString(R.string.akpp)+"/V");
                trans3.setText(getString(R.string.akpp)+"/V");
                ceny1.setText("1920");
                ceny2.setText("2000");
                ceny3.setText("2110");
                kol1.setText("4915/1850/1815");
                upr1.setText("73");
            }

            if(item.equals("Fairlady Z")) {
                galleryDirectoryName="Nissan/fairlady";
                toolbarTitle.setText("Nissan Fairlady Z");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  3.7AT");
                lev2.setText("  3.7MT");
                kyzov1.setText(getString(R.string.coupe));
                moc1.setText("125");
                o1.setText(getString(R.string.benoil));
                o2.setText(getString(R.string.benoil));
                vol1.setText("3696");
                vol2.setText("3696");
                typ1.setText("V6");
                typ2.setText("V6");
                moment1.setText("355");
                moment2.setText("355");
                bool1.setText(getString(R.string.zad));
                bool2.setText(getString(R.string.zad));
                trans1.setText(getString(R.string.akpp)+"/7");
                trans2.setText(getString(R.string.mkpp)+"/6");
                ceny1.setText("-");
                ceny2.setText("1600");
                kol1.setText("4250/1845/1315");
                upr1.setText("72");
            }

            if(item.equals("Fuga")) {
                galleryDirectoryName="Nissan/fuga";
                toolbarTitle.setText("Nissan Fuga");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  2.5AT");
                lev2.setText("  3.5AT");
                lev3.setText("  4.5AT");
                kyzov1.setText(getString(R.string.sedan));
                moc1.setText("130");
                o1.setText(getString(R.string.benoil));
                o2.setText(getString(R.string.benoil));
                o3.setText(getString(R.string.benoil));
                vol1.setText("2495");
                vol2.setText("3498");
                vol3.setText("4495");
                typ1.setText("V6");
                typ2.setText("V6");
                typ3.setText("V8");
                moment1.setText("223");
                moment2.setText("300");
                moment3.setText("333");
                bool1.setText(getString(R.string.zad));
                bool2.setText(getString(R.string.poln));
                bool3.setText(getString(R.string.zad));
                trans1.setText(getString(R.string.akpp)+"/5");
                trans2.setText(getString(R.string.akpp)+"/5");
                trans3.setText(getString(R.string.akpp)+"/5");
                ceny1.setText("1690");
                ceny2.setText("1760");
                ceny3.setText("1770");
                kol1.setText("4930/1805/1510");
                upr1.setText("80");
            }

            // All three column labels are the identical string "  3.8AT". The columns are told
            // apart only by the values written beneath them.
            if(item.equals("GT-R")) {
                galleryDirectoryName="Nissan/gtr";
                toolbarTitle.setText("Nissan GT-R");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  3.8AT");
                lev2.setText("  3.8AT");
                lev3.setText("  3.8AT");
                kyzov1.setText(getString(R.string.coupe));
                moc1.setText("110");
                moc2.setText("315");
                o1.setText(getString(R.string.benoil));
                o2.setText(getString(R.string.benoil));
                o3.setText(getString(R.string.benoil));
                vol1.setText("3799");
                vol2.setText("3799");
                vol3.setText("3799");
                typ1.setText("V6");
                typ2.setText("V6");
                typ3.setText("V6");
                moment1.setText("480");
                moment2.setText("550");
                moment3.setText("599");
                bool1.setText(getString(R.string.poln));
                bool2.setText(getString(R.string.poln));
                bool3.setText(getString(R.string.poln));
                trans1.setText(getString(R.string.akpp)+"/6");
                trans2.setText(getString(R.string.akpp)+"/6");
                trans3.setText(getString(R.string.akpp)+"/6");
                kuz1.setText("310");
                kuz2.setText("315");
                kuz3.setText("320");
                rass1.setText("3.5");
                rass2.setText("2.8");
                rass3.setText("2.6");
                ceny1.setText("1750");
                ceny2.setText("1740");
                ceny3.setText("1650");
                kol1.setText("4670/1895/1370");
                upr1.setText("74");
            }

            // Only column one is filled, yet moc2 is still written, because the two moc views are
            // set independently of the three variant columns.
            if(item.equals("GT-R (2016)")) {
                galleryDirectoryName="Nissan/gtr(2016)";
                toolbarTitle.setText("Nissan GT-R");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  3.8AT");
                kyzov1.setText(getString(R.string.coupe));
                moc1.setText("105");
                moc2.setText("315");
                o1.setText(getString(R.string.benoil));
                vol1.setText("3799");
                typ1.setText("V6");
                moment1.setText("570");
                bool1.setText(getString(R.string.poln));
                trans1.setText(getString(R.string.akpp)+"/6");
                kuz1.setText("315");
                rass1.setText("2.7");
                gor1.setText("12");
                ceny1.setText("1752");
                kol1.setText("4710/1895/1370");
                upr1.setText("74");
            }

            if(item.equals("Juke")) {
                galleryDirectoryName="Nissan/juke";
                toolbarTitle.setText("Nissan Juke");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  1.5dMT");
                lev2.setText("  1.6CVT");
                lev3.setText("  1.6MT");
                kyzov1.setText(getString(R.string.offroad));
                moc1.setText("170");
                moc2.setText("251");
                o1.setText(getString(R.string.dizoil));
                o2.setText(getString(R.string.benoil));
                o3.setText(getString(R.string.benoil));
                vol1.setText("1461");
                vol2.setText("1618");
                vol3.setText("1618");
                typ1.setText("4");
                typ2.setText("4");
                typ3.setText("4");
                moment1.setText("110");
                moment2.setText("190");
                moment3.setText("190");
                bool1.setText(getString(R.string.pered));
                bool2.setText(getString(R.string.poln));
                bool3.setText(getString(R.string.pered));
                trans1.setText(getString(R.string.mkpp)+"/5");
                trans2.setText(getString(R.string.akpp)+"/V");
                trans3.setText(getString(R.string.mkpp)+"/6");
                kuz1.setText("175");
                kuz2.setText("200");
                kuz3.setText("215");
                rass1.setText("11.2");
                rass2.setText("8.4");
                rass3.setText("8");
                gor1.setText("4");
                gor2.setText("1.0");
                gor3.setText("6.9");
                ceny1.setText("1285");
                ceny2.setText("1441");
                ceny3.setText("1441");
                kol1.setText("4135/1765/1570");
                upr1.setText("46");
            }

            if(item.equals("Lafesta")) {
                galleryDirectoryName="Nissan/lafesta";
                toolbarTitle.setText("Nissan Lafesta");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  2.0CVT4WD");
                lev2.setText("  2.0CVT");
                kyzov1.setText(getString(R.string.minivan));
                moc1.setText("150");
                o1.setText(getString(R.string.benoil));
                o2.setText(getString(R.string.benoil));
                vol1.setText("1997");
                vol2.setText("1997");
                typ1.setText("4");
                typ2.setText("4");
                moment1.setText("129");
                moment2.setText("137");
                bool1.setText(getString(R.string.poln));
                bool2.setText(getString(R.string.pered));
                trans1.setText(getString(R.string.akpp)+"/V");
                trans2.setText(getString(R.string.akpp)+"/V");
                gor1.setText("7");
                gor2.setText("7");
                ceny1.setText("1500");
                ceny2.setText("1500");
                kol1.setText("4495/1695/1615");
                upr1.setText("55");
            }

            if(item.equals("March")) {
                galleryDirectoryName="Nissan/march";
                toolbarTitle.setText("Nissan March");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  1.2CVT");
                lev2.setText("  1.5MT");
                kyzov1.setText(getString(R.string.hachback));
                moc1.setText("140");
                o1.setText(getString(R.string.benoil));
                o2.setText(getString(R.string.benoil));
                vol1.setText("1198");
                vol2.setText("1498");
                typ1.setText("4");
                typ2.setText("4");
                moment1.setText("79");
                moment2.setText("109");
                bool1.setText(getString(R.string.pered));
                bool2.setText(getString(R.string.pered));
                trans1.setText(getString(R.string.akpp)+"/V");
                trans2.setText(getString(R.string.mkpp)+"/5");
                kuz1.setText("170");
                kuz2.setText("170");
                ceny1.setText("1215");
                ceny2.setText("1215");
                kol1.setText("3780/1665/1515");
                upr1.setText("41");
            }

            // One column only, and upr1 is not written here, unlike most multi-variant blocks.
            if(item.equals("Maxima")) {
                galleryDirectoryName="Nissan/maxima";
                toolbarTitle.setText("Nissan Maxima");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  3.5CVT");
                kyzov1.setText(getString(R.string.sedan));
                moc1.setText("140");
                o1.setText(getString(R.string.benoil));
                vol1.setText("3498");
                typ1.setText("V6");
                moment1.setText("290");
                bool1.setText(getString(R.string.pered));
                trans1.setText(getString(R.string.akpp)+"/V");
                ceny1.setText("1617");
                kol1.setText("4841/1859/1468");
            }

            // This block writes moc2 but never moc1, so moc1 keeps the layout text while moc2
            // shows "405".
            if(item.equals("Maxima (2016)")) {
                galleryDirectoryName="Nissan/maxima(2016)";
                toolbarTitle.setText("Nissan Maxima");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  3.5CVT");
                kyzov1.setText(getString(R.string.sedan));
                moc2.setText("405");
                o1.setText(getString(R.string.benoil));
                vol1.setText("3498");
                typ1.setText("V6");
                moment1.setText("300");
                bool1.setText(getString(R.string.pered));
                trans1.setText(getString(R.string.akpp)+"/V");
                ceny1.setText("1574");
                kol1.setText("4897/1859/1435");
            }

            if(item.equals("Micra")) {
                galleryDirectoryName="Nissan/micra";
                toolbarTitle.setText("Nissan Micra");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  1.2CVT");
                lev2.setText("  1.2MT");
                lev3.setText("  1.2MT");
                kyzov1.setText(getString(R.string.hachback));
                moc1.setText("140");
                o1.setText(getString(R.string.benoil));
                o2.setText(getString(R.string.benoil));
                o3.setText(getString(R.string.benoil));
                vol1.setText("1198");
                vol2.setText("1198");
                vol3.setText("1198");
                typ1.setText("4");
                typ2.setText("4");
                typ3.setText("4");
                moment1.setText("80");
                moment2.setText("80");
                moment3.setText("98");
                bool1.setText(getString(R.string.pered));
                bool2.setText(getString(R.string.pered));
                bool3.setText(getString(R.string.pered));
                trans1.setText(getString(R.string.akpp)+"/V");
                trans2.setText(getString(R.string.mkpp)+"/5");
                trans3.setText(getString(R.string.mkpp)+"/5");
                kuz1.setText("161");
                kuz2.setText("170");
                kuz3.setText("-");
                rass1.setText("14.5");
                rass2.setText("13.7");
                rass3.setText("-");
                gor1.setText("5.4");
                gor2.setText("5.4");
                gor3.setText("-");
                ceny1.setText("-");
                ceny2.setText("885");
                ceny3.setText("885");
                kol1.setText("3780/1665/1525");
                upr1.setText("41");
            }

            if(item.equals("Micra (2017)")) {
                galleryDirectoryName="Nissan/micra(2017)";
                toolbarTitle.setText("Nissan Micra");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  0.9MT");
                lev2.setText("  1.0MT");
                lev3.setText("  1.5dMT");
                kyzov1.setText(getString(R.string.hachback));
                moc1.setText("145");
                o1.setText(getString(R.string.benoil));
                o2.setText(getString(R.string.benoil));
                o3.setText(getString(R.string.dizoil));
                vol1.setText("898");
                vol2.setText("998");
                vol3.setText("1461");
                typ1.setText("3");
                typ2.setText("3");
                typ3.setText("4");
                moment1.setText("86");
                moment2.setText("72");
                moment3.setText("89");
                bool1.setText(getString(R.string.pered));
                bool2.setText(getString(R.string.pered));
                bool3.setText(getString(R.string.pered));
                trans1.setText(getString(R.string.mkpp)+"/5");
                trans2.setText(getString(R.string.mkpp)+"/5");
                trans3.setText(getString(R.string.mkpp)+"/5");
                kuz1.setText("175");
                kuz2.setText("-");
                kuz3.setText("179");
                rass1.setText("12.1");
                rass2.setText("-");
                rass3.setText("11.9");
                gor1.setText("4.8");
                gor2.setText("-");
                gor3.setText("3.6");
                ceny1.setText("977");
                ceny2.setText("977");
                ceny3.setText("1082");
                kol1.setText("3999/1743/1455");
                upr1.setText("41");
            }

            if(item.equals("Moco")) {
                galleryDirectoryName="Nissan/moco";
                toolbarTitle.setText("Nissan Moco");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  0.7AT");
                lev2.setText("  0.7AT4WD");
                kyzov1.setText(getString(R.string.hachback));
                moc1.setText("150");
                o1.setText(getString(R.string.benoil));
                o2.setText(getString(R.string.benoil));
                vol1.setText("658");
                vol2.setText("658");
                typ1.setText("3");
                typ2.setText("3");
                moment1.setText("54");
                moment2.setText("60");
                bool1.setText(getString(R.string.pered));
                bool2.setText(getString(R.string.poln));
                trans1.setText(getString(R.string.akpp)+"/4");
                trans2.setText(getString(R.string.akpp)+"/4");
                kuz1.setText("130");
                kuz2.setText("-");
                ceny1.setText("850");
                ceny2.setText("900");
                kol1.setText("3395/1475/1600");
                upr1.setText("30");
            }

            if(item.equals("Murano")) {
                galleryDirectoryName="Nissan/murano";
                toolbarTitle.setText("Nissan Murano");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  2.5dAT");
                lev2.setText("  3.5CVT");
                kyzov1.setText(getString(R.string.offroad));
                moc1.setText("180");
                moc2.setText("838");
                o1.setText(getString(R.string.dizoil));
                o2.setText(getString(R.string.benoil));
                vol1.setText("2488");
                vol2.setText("3498");
                typ1.setText("4");
                typ2.setText("V6");
                moment1.setText("190");
                moment2.setText("256");
                bool1.setText(getString(R.string.poln));
                bool2.setText(getString(R.string.poln));
                trans1.setText(getString(R.string.akpp)+"/V");
                trans2.setText(getString(R.string.akpp)+"/6");
                kuz1.setText("196");
                kuz2.setText("210");
                rass1.setText("10.5");
                rass2.setText("-");
                gor1.setText("8");
                gor2.setText("10.9");
                ceny1.setText("1850");
                ceny2.setText("1818");
                kol1.setText("4788/1882/1702");
                upr1.setText("82");
            }

            // This is the only block that sets a fuel cell to R.string.hybrid. Column one uses it,
            // and the other two columns use benoil.
            if(item.equals("Murano (2015)")) {
                galleryDirectoryName="Nissan/murano(2015)";
                toolbarTitle.setText("Nissan Murano");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  2.5hybCVT");
                lev2.setText("  3.5CVT");
                lev3.setText("  3.5CVT4WD");
                kyzov1.setText(getString(R.string.offroad));
                moc1.setText("184");
                moc2.setText("454");
                o1.setText(getString(R.string.hybrid));
                o2.setText(getString(R.string.benoil));
                o3.setText(getString(R.string.benoil));
                vol1.setText("2488");
                vol2.setText("3498");
                vol3.setText("3498");
                typ1.setText("4");
                typ2.setText("V6");
                typ3.setText("V6");
                moment1.setText("234");
                moment2.setText("249");
                moment3.setText("249");
                bool1.setText(getString(R.string.poln));
                bool2.setText(getString(R.string.pered));
                bool3.setText(getString(R.string.poln));
                trans1.setText(getString(R.string.akpp)+"/V");
                trans2.setText(getString(R.string.akpp)+"/V");
                trans3.setText(getString(R.string.akpp)+"/V");
                kuz1.setText("210");
                kuz2.setText("210");
                kuz3.setText("210");
                rass1.setText("8.3");
                rass2.setText("7.9");
                rass3.setText("8.2");
                gor1.setText("8.3");
                gor2.setText("9.9");
                gor3.setText("10.2");
                ceny1.setText("1912");
                ceny2.setText("1737");
                ceny3.setText("1818");
                kol1.setText("4898/1915/1691");
                upr1.setText("72");
            }

            if(item.equals("Navara")) {
                galleryDirectoryName="Nissan/navara";
                toolbarTitle.setText("Nissan Navara");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  2.5MT");
                lev2.setText("  3.0dAT");
                lev3.setText("  4.0AT");
                kyzov1.setText(getString(R.string.pickap));
                moc1.setText("226");
                o1.setText(getString(R.string.benoil));
                o2.setText(getString(R.string.dizoil));
                o3.setText(getString(R.string.benoil));
                vol1.setText("2488");
                vol2.setText("2991");
                vol3.setText("3954");
                typ1.setText("4");
                typ2.setText("V6");
                typ3.setText("V6");
                moment1.setText("152");
                moment2.setText("231");
                moment3.setText("265");
                bool1.setText(getString(R.string.zad));
                bool2.setText(getString(R.string.poln));
                bool3.setText(getString(R.string.poln));
                trans1.setText(getString(R.string.mkpp)+"/5");
                trans2.setText(getString(R.string.akpp)+"/7");
                trans3.setText(getString(R.string.akpp)+"/7");
                kuz1.setText("-");
                kuz2.setText("195");
                kuz3.setText("195");
                gor1.setText("-");
                gor2.setText("1.0");
                gor3.setText("1.0");
                ceny1.setText("-");
                ceny2.setText("1990");
                ceny3.setText("1990");
                kol1.setText("5296/1848/1797");
                upr1.setText("80");
            }

            // This block fills the three label, fuel, volume, typ, moment, drive and gearbox rows
            // plus moc and kol1. It writes no kuz, rass, gor, ceny or upr1 cell.
            if(item.equals("Note")) {
                galleryDirectoryName = "Nissan/note";
                toolbarTitle.setText("Nissan Note");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  1.2MT");
                lev2.setText("  1.5dMT");
                lev3.setText("  1.6MT");
                kyzov1.setText(getString(R.string.hachback));
                moc1.setText("155");
                moc2.setText("280");
                o1.setText(getString(R.string.benoil));
                o2.setText(getString(R.string.dizoil));
                o3.setText(getString(R.string.benoil));
                vol1.setText("1198");
                vol2.setText("1461");
                vol3.setText("1597");
                typ1.setText("3");
                typ2.setText("4");
                typ3.setText("4");
                moment1.setText("98");
                moment2.setText("90");
                moment3.setText("109");
                bool1.setText(getString(R.string.pered));
                bool2.setText(getString(R.string.pered));
                bool3.setText(getString(R.string.pered));
                trans1.setText(getString(R.string.mkpp)+"/5");
                trans2.setText(getString(R.string.mkpp)+"/5");
                trans3.setText(getString(R.string.mkpp)+"/5");
                kol1.setText("4100/1695/1525");
            }

            // A one-column pickup entry. Column one carries all its values, and columns two and
            // three stay untouched.
            if(item.equals("NP300")) {
                galleryDirectoryName = "Nissan/np300";
                toolbarTitle.setText("Nissan NP300");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  2.5dMT");
                kyzov1.setText(getString(R.string.pickap));
                moc1.setText("220");
                o1.setText(getString(R.string.dizoil));
                vol1.setText("2488");
                typ1.setText("4");
                moment1.setText("133");
                bool1.setText(getString(R.string.poln));
                trans1.setText(getString(R.string.mkpp)+"/5");
                kuz1.setText("160");
                gor1.setText("9.2");
                ceny1.setText("1875");
                kol1.setText("4955/1825/1710");
                upr1.setText("75");
            }

            if(item.equals("NV200")) {
                galleryDirectoryName = "Nissan/nv200";
                toolbarTitle.setText("Nissan NV200");
                cartitle.setText(getString(R.string.japan));
                btnToCarsList.setText(getString(R.string.gallery));
                lev1.setText("  1.5dMT");
                lev2.setText("  1.6AT");
                lev3.setText("  2.0CVT");
                kyzov1.setText(getString(R.string.minivan));
                moc1.setText("160");
                o1.setText(getString(R.string.dizoil));
                o2.setText(getString(R.string.benoil));
                o3.setText(getString(R.string.benoil));
                vol1.setText("1461");
                vol2.setText("1597");
                vol3.setText("1997");
                typ1.setText("4");
                typ2.setText("4");
                typ3.setText("4");
                moment1.setText("90");
                moment2.setText("109");
                moment3.setText("133");
                bool1.setText(getString(R.string.pered));
                bool2.setText(getString(R.string.pered));
                bool3.setText(getString(R.string.pered));
                trans1.setText(getString(R.string.mkpp)+"/5");
                trans2.setText(getString(R.string.akpp)+"/4");
                trans3.setText(getString(R.string.akpp)+"/V");
                kuz1.setText("158");
                kuz2.setText("-");
                kuz3.setText("-");
                gor1.setText("5.3");
                gor2.setText("-");
                gor3.setText("-");
                ceny1.setText("1338");
                ceny2.setText("1340");
                ceny3.setText("-");
                kol1.setText("4400/1695/1850");
                upr1.setText("55");
            }

        }

        // Загрузка картинок из ассетов.
        String[] files;
        // Every file in the folder is decoded in list order, and each becomes one ImageView
        // appended to the gallery. An IOException from list or open ends the loop, but the images
        // already added stay on screen.
        try {
            files = getAssets().list(galleryDirectoryName);
            for(String name : files){
                // Asset names from list() are relative to the folder, so the folder path is
                // prefixed again with a "/" separator. For example, "Nissan/gtr" plus "/" plus the
                // file name gives the full asset path.
                InputStream is = getAssets().open(galleryDirectoryName+"/"+name);
                // BitmapFactory.decodeStream yields null for data it cannot decode. setImageBitmap
                // then leaves that view with no picture, but the view is still added and takes up
                // space.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                // The stream is closed right after decoding, so an open asset handle is not held
                // for every file in a large folder.
                is.close();
                ImageView imgView = new ImageView(getApplicationContext());
                int scalewidth = 430;
                int scaleheight = 275;
                // The layout parameters are in raw pixels, not dp, so each tile is exactly 430 by
                // 275 pixels whatever the screen density.
                imgView.setLayoutParams(new ViewGroup.LayoutParams(scalewidth, scaleheight));
                imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imgView.setImageBitmap(bitmap);
                // The padding shrinks the drawing area inside the fixed size. 430 minus 10 minus
                // 10 leaves 410 pixels of width, and 275 minus 70 minus 70 leaves 135 pixels of
                // height. CENTER_CROP then scales each bitmap to cover 410 by 135 and trims the
                // overflow.
                imgView.setPadding(10, 70, 10, 70);
                multiimagesgallery.addView(imgView);
            }
        } catch (IOException e) {
        }
    }
    @Override
    public void onClick(View v) {
        // Only R.id.button1 is handled, since it is the only view in this file given this
        // listener. Any other id falls to the default branch and does nothing.
        switch (v.getId()) {
            case R.id.button1:
                // The same "item" extra name carries the current key to ActivityNissan. If no key
                // was received, the value put is null.
                Intent intent = new Intent(getApplicationContext(), ActivityNissan.class);
                intent.putExtra("item", item); 	 startActivity(intent);
                break;
            default:
                break;
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Inflating menu_main supplies the R.id.favs and R.id.share items that
        // onOptionsItemSelected checks. Returning true makes the menu visible.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Here item is the tapped MenuItem, not the car key. The key is read through this.item,
        // and the favourites icon is changed only in this method, after a tap.
        if(item.getItemId() == R.id.favs) {
            // A fresh writable handle is opened on every tap. addFavs or deleteFavs closes it in
            // the same call, so this must stay the only place that opens it before either of them
            // runs.
            dataBase = new DBHelper(this).getWritableDatabase();
            // A lookup of the key in the carslist table decides between removing and adding.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0){
                // After removal the icon changes to add_favs and the check is cleared, so the next
                // tap on the same screen takes the adding branch.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                // When no row exists, the icon changes to favs before the insert. The next tap
                // will then find the new row and remove it.
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (item.getItemId() == R.id.share) {
            // Sharing does not touch the database, so dataBase stays as it was. Both branches then
            // fall through to the superclass call.
            shareAsImage();
        }
        // The superclass result is returned even for the two handled items, so this method does
        // not report them as consumed by itself.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Inserts one carslist row made of a fixed title and the current key, then closes the
     * database. onOptionsItemSelected calls it only when no row for the key exists yet.
     */
    public void addFavs() {
        // The title column always receives the literal "Nissan", whichever model key is being
        // stored.
        title = "Nissan";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        dataBase.insert("carslist", null, cv);
        // The handle is closed right after the insert. Calling addFavs without a fresh handle from
        // onOptionsItemSelected would use a null or already closed database.
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }
    /**
     * Removes every carslist row whose item column equals the key, so duplicate rows go together
     * in one call. It then closes the handle opened by onOptionsItemSelected and shows a short
     * toast. It has the same precondition as addFavs: dataBase must be open when it is called.
     */
    public void deleteFavs() {
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    public void  shareAsImage(){
        // With the drawing cache enabled, getDrawingCache returns the view's current rendering as
        // a bitmap. That bitmap stays tied to the cache until it is disabled again at the end of
        // the method.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();
        // The target folder is the external storage root plus "/." plus the app name, giving a
        // dot-prefixed folder. mkdirs creates it and any missing parents, and its result is not
        // checked.
        File file = new File(Environment.getExternalStorageDirectory()
                .toString() + "/." + getString(R.string.app_name));
        file.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) returns 0 to 9999, so names run from "photo-0.jpg" to "photo-9999.jpg";
        // a name already in use is drawn again.
        n = generator.nextInt(n);
        String fotoname = "photo-" + n + ".jpg";
        while (new File(file, fotoname).exists()) fotoname = "photo-" + generator.nextInt(10000) + ".jpg";
        // The folder variable is reused to point at the chosen photo inside it. From here on, file
        // means the JPEG, not the directory.
        file = new File(file, fotoname);
        // Try-with-resources closes the stream on every path. A false from compress is turned into
        // an IOException, so a failed encode takes the same catch path as a write error.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the top of compress's 0 to 100 range for JPEG output.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file)));
        // The authority is the package name plus ".my.package.name.provider". It must match a
        // FileProvider declared for this package whose paths cover the folder, otherwise
        // getUriForFile throws IllegalArgumentException, which this method does not catch.
        Uri uri = FileProvider
                .getUriForFile(Nissan1Activity.this,
                        getApplicationContext()
                                .getPackageName()
                                + ".my.package.name.provider",
                        file);
        // A single-stream ACTION_SEND typed image/jpeg, so the chooser offers apps that accept one
        // JPEG.
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/jpeg");
        // setFlags replaces any flags already on the intent. FLAG_ACTIVITY_NEW_DOCUMENT and
        // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET have the same value, and the branch just uses the
        // name meant for each API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // createChooser wraps the send intent so the user picks a target app every time, with
        // R.string.share as the chooser title.
        startActivity(Intent.createChooser(shareIntent,
                getString(R.string.share)));
        // The drawing cache is switched off after the snapshot has been written to the file
        // and the chooser started. Turning it off releases the captured bitmap, so this line must
        // stay after the compress call.
        llViews.setDrawingCacheEnabled(false);
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Only forwards to the base class. Nothing here closes dataBase, because addFavs and
     * deleteFavs already close it after each tap.
     */
    public void onDestroy(){
        super.onDestroy();
    }
}
