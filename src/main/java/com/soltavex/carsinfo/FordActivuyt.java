/*
 * Shows a specification screen for one Ford model picked by the "item" string extra, with a banner
 * ad, a horizontal strip of pictures from the app's assets, a favourites toggle in the menu and a
 * share action. onCreate binds the layout, runs the one if block whose key equals the extra to
 * fill the text views and pick an asset folder, then builds the picture strip from that folder.
 * The key stays in the item field, and the other methods read it from there: onClick passes it to
 * ActiivtyFord, and the favourites item looks it up in the carslist table before calling addFavs
 * or deleteFavs, which write through the dataBase connection opened just before and close it.
 * shareAsImage draws the screen_views layout into a JPEG on external storage and offers it through
 * a share chooser.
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

import com.soltavex.carsinfo.activity.ActiivtyFord;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Implements View.OnClickListener itself so that onCreate can register the activity as the gallery
 * button's listener; onClick then tells clicks apart by view id.
 */
public class FordActivuyt extends AppCompatActivity implements View.OnClickListener {

    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * item holds the model key read from the launching intent; it selects the data block in
     * onCreate, is forwarded by onClick and is the value matched in carslist's item column. title
     * is the text stored in the title column of a favourites row.
     */
    String item, title;
    AdView adView;
    /**
     * Connection opened by onOptionsItemSelected on each favourites tap and closed by addFavs or
     * deleteFavs, so it is only usable between those two calls.
     */
    private SQLiteDatabase dataBase;

    /**
     * Asset folder path, relative to the assets root, chosen by the matching model block and
     * listed by the picture loop at the end of onCreate; it stays null when no block matches.
     */
    private String galleryDirectoryName;

    /**
     * Layout captured as a bitmap by shareAsImage; kept as a field because that method runs long
     * after onCreate has returned.
     */
    private LinearLayout llViews;

    /**
     * Builds the whole screen in one pass: layout, ad, toolbar, the model's text, then the
     * pictures, with no state restored from savedInstanceState beyond what super.onCreate does.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, because the views only exist once this layout is
        // inflated; without it every lookup returns null.
        setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
        // A default AdRequest with no targeting; loadAd runs asynchronously, so the rest of
        // onCreate does not wait for the banner.
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);


        Button b = findViewById(R.id.button1);
        // The arguments are drawable ids for left, top, right and bottom, and 0 means none, so
        // only the right side shows ic_right.
        b.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // The click is handled in onClick, which starts ActiivtyFord with the same model key.
        b.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Tapping the back arrow finishes this activity, which returns to whatever screen started
        // it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This style applies to the toolbar's own title, while the model name is written into the
        // separate toolbar_title TextView below.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        // All model blocks write the screen title into this view rather than calling
        // toolbar.setTitle.
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // mGallery is only needed inside onCreate, where the picture loop appends to it; llViews
        // is kept in a field for sharing.
        LinearLayout mGallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);


        // These views are local to onCreate, which is their only writer. Views whose name ends in
        // 1, 2 or 3 form columns matched to the labels in e1, e2 and e3; the fuel group is offset
        // by one, so fuel2, fuel3 and fuel4 hold the three columns and fuel1 holds a separate
        // number.
        TextView country = findViewById(R.id.textView1);
        TextView e1 = findViewById(R.id.textView3);
        TextView e2 = findViewById(R.id.textView4);
        TextView e3 = findViewById(R.id.textView5);
        TextView body1 = findViewById(R.id.textView9);
        TextView arrangement1 = findViewById(R.id.textView15);
        TextView fuel1 = findViewById(R.id.textView21);
        TextView fuel2 = findViewById(R.id.textView27);
        TextView fuel3 = findViewById(R.id.textView28);
        TextView fuel4 = findViewById(R.id.textView29);
        TextView volume1 = findViewById(R.id.textView33);
        TextView volume2 = findViewById(R.id.textView34);
        TextView volume3 = findViewById(R.id.textView35);
        TextView cyl1 = findViewById(R.id.textView39);
        TextView cyl2 = findViewById(R.id.textView40);
        TextView cyl3 = findViewById(R.id.textView41);
        TextView gp1 = findViewById(R.id.textView45);
        TextView gp2 = findViewById(R.id.textView46);
        TextView gp3 = findViewById(R.id.textView47);
        TextView drive1 = findViewById(R.id.textView51);
        TextView drive2 = findViewById(R.id.textView52);
        TextView drive3 = findViewById(R.id.textView53);
        TextView transm1 = findViewById(R.id.textView57);
        TextView transm2 = findViewById(R.id.textView58);
        TextView transm3 = findViewById(R.id.textView59);
        TextView accel1 = findViewById(R.id.textView63);
        TextView accel2 = findViewById(R.id.textView64);
        TextView accel3 = findViewById(R.id.textView65);
        TextView consum1 = findViewById(R.id.textView69);
        TextView consum2 = findViewById(R.id.textView70);
        TextView consum3 = findViewById(R.id.textView71);
        TextView consumcity1 = findViewById(R.id.textView75);
        TextView consumcity2 = findViewById(R.id.textView76);
        TextView consumcity3 = findViewById(R.id.textView77);
        TextView consumhw1 = findViewById(R.id.textView81);
        TextView consumhw2 = findViewById(R.id.textView82);
        TextView consumhw3 = findViewById(R.id.textView83);
        TextView size1 = findViewById(R.id.textView87);
        TextView clear1 = findViewById(R.id.textView93);

        // The model is chosen solely from this intent; a relaunch with another extra gives another
        // screen because every value below is set fresh in onCreate.
        Intent intent = getIntent();

        Bundle extras = intent.getExtras();
        // With no extras at all, no model block runs: every view keeps its layout text, the button
        // keeps its layout label and galleryDirectoryName stays null.
        if (extras != null) {
            // The same key drives onClick and the favourites lookup, so whatever value arrives
            // here is also what gets stored in carslist.
            item = extras.getString("item");

            // The model blocks are separate if statements, not else-if, but their keys are
            // distinct literals, so at most one of them runs per launch. Each block sets the asset
            // folder, the title, country and the button label, then only the views it has data
            // for; any view a block skips keeps the text from the layout. A new model needs its
            // own key here and an asset folder matching galleryDirectoryName.
            if (item.equals("B-MAX")) {
                // Listed later with getAssets().list, whose path is relative to the assets root,
                // so the pictures for this key must sit in that subfolder.
                galleryDirectoryName = "Ford/bmax";
                // The toolbar text is "Ford " followed by the model name. Keep the same
                // prefix for new entries.
                toolbarTitle.setText("Ford B-MAX");
                // Text from getString follows the app's string resources for the device locale,
                // while the label and number literals in these blocks are shown exactly as written
                // in every locale.
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                // B-MAX fills all three columns of every group; fuel1 and clear1 are the two views
                // it leaves at layout text. The two leading spaces of each label are part of the
                // displayed text, as in every block.
                e1.setText("  1.0MT");
                e2.setText("  1.4MT");
                e3.setText("  1.6AT");
                body1.setText(getString(R.string.minivan));
                arrangement1.setText("140");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                fuel4.setText(getString(R.string.benoil));
                volume1.setText("998");
                volume2.setText("1388");
                volume3.setText("1596");
                cyl1.setText("3");
                cyl2.setText("4");
                cyl3.setText("4");
                gp1.setText("100");
                gp2.setText("90");
                gp3.setText("105");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.pered));
                //new parameters
                transm1.setText(getString(R.string.mkpp) + "/5");
                transm2.setText(getString(R.string.mkpp) + "/5");
                transm3.setText(getString(R.string.akpp) + "/6");
                accel1.setText("175");
                accel2.setText("171");
                accel3.setText("182");
                consum1.setText("13.2");
                consum2.setText("13.8");
                consum3.setText("12.1");
                consumcity1.setText("4.9");
                consumcity2.setText("6");
                consumcity3.setText("6.4");
                consumhw1.setText("1279");
                consumhw2.setText("1275");
                consumhw3.setText("1308");
                // size1 receives three numbers joined by slashes as a single string, not three
                // separate views.
                size1.setText("4077/1751/1604");
            }


            // C-MAX writes every view except fuel1, and all three transm views get the same mkpp
            // text with "/6".
            if (item.equals("C-MAX")) {
                galleryDirectoryName = "Ford/cmax";
                toolbarTitle.setText("Ford C-MAX");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  1.0MT");
                e2.setText("  1.6MT");
                e3.setText("  2.0dMT");
                body1.setText(getString(R.string.minivan));
                arrangement1.setText("140");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                fuel4.setText(getString(R.string.dizoil));
                volume1.setText("998");
                volume2.setText("1600");
                volume3.setText("1997");
                cyl1.setText("3");
                cyl2.setText("4");
                cyl3.setText("4");
                gp1.setText("125");
                gp2.setText("182");
                gp3.setText("163");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.pered));
                //new parameters
                transm1.setText(getString(R.string.mkpp) + "/6");
                transm2.setText(getString(R.string.mkpp) + "/6");
                transm3.setText(getString(R.string.mkpp) + "/6");
                accel1.setText("187");
                accel2.setText("217");
                accel3.setText("210");
                consum1.setText("11.4");
                consum2.setText("8.5");
                consum3.setText("8.6");
                consumcity1.setText("5.1");
                consumcity2.setText("6.6");
                consumcity3.setText("5.1");
                consumhw1.setText("1391");
                consumhw2.setText("1385");
                consumhw3.setText("1488");
                size1.setText("4380/1828/1626");
                clear1.setText("55");
            }


            // EcoSport leaves arrangement1, fuel1, the three consumhw views and clear1 unset, so
            // those cells show the layout's own text instead of a value.
            if (item.equals("EcoSport")) {
                galleryDirectoryName = "Ford/ecosport";
                toolbarTitle.setText("Ford EcoSport");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  1.0MT");
                e2.setText("  1.5AT");
                e3.setText("  1.5dMT");
                body1.setText(getString(R.string.offroad));
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                fuel4.setText(getString(R.string.dizoil));
                volume1.setText("995");
                volume2.setText("1499");
                volume3.setText("1500");
                cyl1.setText("3");
                cyl2.setText("4");
                cyl3.setText("4");
                gp1.setText("125");
                gp2.setText("112");
                gp3.setText("90");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.pered));
                //new parameters
                transm1.setText(getString(R.string.mkpp) + "/5");
                transm2.setText(getString(R.string.akpp) + "/6");
                transm3.setText(getString(R.string.mkpp) + "/5");
                accel1.setText("180");
                accel2.setText("172");
                accel3.setText("160");
                consum1.setText("12.7");
                consum2.setText("14.1");
                consum3.setText("14");
                consumcity1.setText("5.3");
                consumcity2.setText("6.4");
                consumcity3.setText("4.6");
                size1.setText("4242/2057/1696");
            }


            // Edge writes every view including fuel1, and puts "-" into accel1, accel3, consum1,
            // consum3 and consumhw3, so those cells show a dash rather than layout text.
            if (item.equals("Edge")) {
                galleryDirectoryName = "Ford/edge";
                toolbarTitle.setText("Ford Edge");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  2.0AT");
                e2.setText("  3.5AT");
                e3.setText("  3.7AT");
                body1.setText(getString(R.string.offroad));
                arrangement1.setText("200");
                fuel1.setText("910");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                fuel4.setText(getString(R.string.benoil));
                volume1.setText("2000");
                volume2.setText("3496");
                volume3.setText("3721");
                cyl1.setText("V4");
                cyl2.setText("V6");
                cyl3.setText("V6");
                gp1.setText("240");
                gp2.setText("285");
                gp3.setText("305");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.poln));
                //new parameters
                transm1.setText(getString(R.string.akpp) + "/6");
                transm2.setText(getString(R.string.akpp) + "/6");
                transm3.setText(getString(R.string.akpp) + "/6");
                accel1.setText("-");
                accel2.setText("178");
                accel3.setText("-");
                consum1.setText("-");
                consum2.setText("7.7");
                consum3.setText("-");
                consumcity1.setText("9.8");
                consumcity2.setText("11.2");
                consumcity3.setText("12.4");
                consumhw1.setText("1813");
                consumhw2.setText("1935");
                consumhw3.setText("-");
                size1.setText("4679/1930/1702");
                clear1.setText("76");
            }

            // The "(2016)" key keeps the title "Ford Edge" and differs from the Edge block by its
            // asset folder and values; arrangement1, the accel, consum and consumcity groups and
            // clear1 are not written.
            if (item.equals("Edge (2016)")) {
                galleryDirectoryName = "Ford/edge(2016)";
                toolbarTitle.setText("Ford Edge");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  2.0AT");
                e2.setText("  2.7AT");
                e3.setText("  3.5AT");
                body1.setText(getString(R.string.offroad));
                fuel1.setText("1110");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                fuel4.setText(getString(R.string.benoil));
                volume1.setText("1999");
                volume2.setText("2720");
                volume3.setText("3496");
                cyl1.setText("4");
                cyl2.setText("V6");
                cyl3.setText("V6");
                gp1.setText("245");
                gp2.setText("315");
                gp3.setText("280");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.poln));
                //new parameters
                transm1.setText(getString(R.string.akpp) + "/6");
                transm2.setText(getString(R.string.akpp) + "/6");
                transm3.setText(getString(R.string.akpp) + "/6");
                consumhw1.setText("1774");
                consumhw2.setText("1850");
                consumhw3.setText("1850");
                size1.setText("4778/1928/1742");
            }

            // Escape writes arrangement1 and fuel1 and its consumcity values, but none of the
            // accel, consum or consumhw views.
            if (item.equals("Escape")) {
                galleryDirectoryName = "Ford/escape";
                toolbarTitle.setText("Ford Escape");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  1.6AT");
                e2.setText("  2.0AT");
                e3.setText("  2.5AT");
                body1.setText(getString(R.string.offroad));
                arrangement1.setText("201");
                fuel1.setText("963");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                fuel4.setText(getString(R.string.benoil));
                volume1.setText("1596");
                volume2.setText("1999");
                volume3.setText("2497");
                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("4");
                gp1.setText("180");
                gp2.setText("245");
                gp3.setText("168");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.pered));
                //new parameters
                transm1.setText(getString(R.string.akpp) + "/6");
                transm2.setText(getString(R.string.akpp) + "/6");
                transm3.setText(getString(R.string.akpp) + "/6");
                consumcity1.setText("9");
                consumcity2.setText("9.8");
                consumcity3.setText("9.4");
                size1.setText("4524/1838/1684");
                clear1.setText("57");
            }


            // Shares the Escape title, labels and consumcity text; it differs in arrangement1,
            // gp1, gp2, size1 and clear1, and leaves fuel1 unset.
            if (item.equals("Escape (2016)")) {
                galleryDirectoryName = "Ford/escape(2016)";
                toolbarTitle.setText("Ford Escape");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  1.6AT");
                e2.setText("  2.0AT");
                e3.setText("  2.5AT");
                body1.setText(getString(R.string.offroad));
                arrangement1.setText("198");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                fuel4.setText(getString(R.string.benoil));
                volume1.setText("1596");
                volume2.setText("1999");
                volume3.setText("2497");
                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("4");
                gp1.setText("178");
                gp2.setText("240");
                gp3.setText("168");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.pered));
                //new parameters
                transm1.setText(getString(R.string.akpp) + "/6");
                transm2.setText(getString(R.string.akpp) + "/6");
                transm3.setText(getString(R.string.akpp) + "/6");
                consumcity1.setText("9");
                consumcity2.setText("9.8");
                consumcity3.setText("9.4");
                size1.setText("4524/1839/1684");
                clear1.setText("61");
            }


            // Everest has two variants, so e3 and every third-column view stay at layout text;
            // fuel2 and fuel3 both get dizoil, and no accel, consum or consumcity view is written.
            if (item.equals("Everest")) {
                galleryDirectoryName = "Ford/everest";
                toolbarTitle.setText("Ford Everest");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  3.0dAT");
                e2.setText("  3.0dMT");
                body1.setText(getString(R.string.offroad));
                arrangement1.setText("208");
                fuel2.setText(getString(R.string.dizoil));
                fuel3.setText(getString(R.string.dizoil));
                volume1.setText("2953");
                volume2.setText("2953");
                cyl1.setText("4");
                cyl2.setText("4");
                gp1.setText("156");
                gp2.setText("156");
                drive1.setText(getString(R.string.poln));
                drive2.setText(getString(R.string.poln));
                //new parameters
                transm1.setText(getString(R.string.akpp) + "/5");
                transm2.setText(getString(R.string.mkpp) + "/5");
                consumhw1.setText("2026");
                consumhw2.setText("2026");
                size1.setText("5062/1788/1826");
                clear1.setText("71");
            }


            // Two variants that fill both columns of every group, plus fuel1, arrangement1 and
            // clear1.
            if (item.equals("Expedition")) {
                galleryDirectoryName = "Ford/exped";
                toolbarTitle.setText("Ford Expedition");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  5.4AT");
                e2.setText("  5.4AT4WD");
                body1.setText(getString(R.string.offroad));
                arrangement1.setText("225");
                fuel1.setText("571");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                volume1.setText("5398");
                volume2.setText("5398");
                cyl1.setText("V8");
                cyl2.setText("V8");
                gp1.setText("304");
                gp2.setText("304");
                drive1.setText(getString(R.string.zad));
                drive2.setText(getString(R.string.poln));
                //new parameters
                transm1.setText(getString(R.string.akpp) + "/6");
                transm2.setText(getString(R.string.akpp) + "/6");
                accel1.setText("180");
                accel2.setText("180");
                consum1.setText("10");
                consum2.setText("10");
                consumcity1.setText("14.7");
                consumcity2.setText("15.7");
                consumhw1.setText("2490");
                consumhw2.setText("2605");
                size1.setText("5245/2002/1989");
                clear1.setText("106");
            }

            // Three columns with "-" in accel1 and consum1; the consumhw group is not written.
            if (item.equals("Explorer")) {
                galleryDirectoryName = "Ford/explor";
                toolbarTitle.setText("Ford Explorer");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  2.0AT");
                e2.setText("  3.5AT");
                e3.setText("  Sport3.5AT");
                body1.setText(getString(R.string.offroad));
                arrangement1.setText("211");
                fuel1.setText("595");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                fuel4.setText(getString(R.string.benoil));
                volume1.setText("1999");
                volume2.setText("3497");
                volume3.setText("3496");
                cyl1.setText("4");
                cyl2.setText("V6");
                cyl3.setText("V6");
                gp1.setText("240");
                gp2.setText("294");
                gp3.setText("365");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.poln));
                //new parameters
                transm1.setText(getString(R.string.akpp) + "/6");
                transm2.setText(getString(R.string.akpp) + "/6");
                transm3.setText(getString(R.string.akpp) + "/6");
                accel1.setText("-");
                accel2.setText("183");
                accel3.setText("193");
                consum1.setText("-");
                consum2.setText("7.9");
                consum3.setText("6.4");
                consumcity1.setText("10.2");
                consumcity2.setText("12.4");
                consumcity3.setText("12.3");
                size1.setText("5006/2004/1803");
                clear1.setText("85");
            }

            // Two variants under the Explorer title; arrangement1 and fuel1 repeat the Explorer
            // block's text, and no consumhw view is written.
            if (item.equals("Explorer (2016)")) {
                galleryDirectoryName = "Ford/explorer(2016)";
                toolbarTitle.setText("Ford Explorer");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  3.5AT");
                e2.setText("  Sport3.5AT");
                body1.setText(getString(R.string.offroad));
                arrangement1.setText("211");
                fuel1.setText("595");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                volume1.setText("3496");
                volume2.setText("3497");
                cyl1.setText("V6");
                cyl2.setText("V6");
                gp1.setText("249");
                gp2.setText("345");
                drive1.setText(getString(R.string.poln));
                drive2.setText(getString(R.string.poln));
                //new parameters
                transm1.setText(getString(R.string.akpp) + "/6");
                transm2.setText(getString(R.string.akpp) + "/6");
                accel1.setText("183");
                accel2.setText("193");
                consum1.setText("8.7");
                consum2.setText("6.4");
                consumcity1.setText("11");
                consumcity2.setText("12.3");
                size1.setText("5019/1988/1788");
                clear1.setText("70");
            }

            // F-150 writes neither size1 nor any accel, consum, consumcity or consumhw view, and
            // leaves arrangement1 and fuel1 unset as well.
            if (item.equals("F-150")) {
                galleryDirectoryName = "Ford/f150";
                toolbarTitle.setText("Ford F-150");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  3.5AT");
                e2.setText("  4.6AT");
                e3.setText("  6.1AT");
                body1.setText(getString(R.string.pickap));
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                fuel4.setText(getString(R.string.benoil));
                volume1.setText("3496");
                volume2.setText("4601");
                volume3.setText("6110");
                cyl1.setText("V6");
                cyl2.setText("V8");
                cyl3.setText("V8");
                gp1.setText("365");
                gp2.setText("242");
                gp3.setText("411");
                drive1.setText(getString(R.string.poln));
                drive2.setText(getString(R.string.zad));
                drive3.setText(getString(R.string.poln));
                //new parameters
                transm1.setText(getString(R.string.akpp) + "/6");
                transm2.setText(getString(R.string.akpp) + "/6");
                transm3.setText(getString(R.string.akpp) + "/6");
                clear1.setText("136");
            }

            // Like F-150 it leaves size1 and the accel to consumhw groups unset, but it does write
            // arrangement1.
            if (item.equals("F-150 (2016)")) {
                galleryDirectoryName = "Ford/f150(2016)";
                toolbarTitle.setText("Ford F-150");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  2.7AT");
                e2.setText("  3.5AT");
                e3.setText("  4.9AT");
                body1.setText(getString(R.string.pickap));
                arrangement1.setText("224");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                fuel4.setText(getString(R.string.benoil));
                volume1.setText("2687");
                volume2.setText("3490");
                volume3.setText("4949");
                cyl1.setText("V6");
                cyl2.setText("V6");
                cyl3.setText("V8");
                gp1.setText("325");
                gp2.setText("365");
                gp3.setText("385");
                drive1.setText(getString(R.string.zad));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.poln));
                //new parameters
                transm1.setText(getString(R.string.akpp) + "/6");
                transm2.setText(getString(R.string.akpp) + "/6");
                transm3.setText(getString(R.string.akpp) + "/6");
                clear1.setText("87");
            }

            // Two variants; transm2 ends in "/V" instead of a digit, as in the Freestyle block,
            // and the consum group is not written.
            if (item.equals("Five Hundred")) {
                galleryDirectoryName = "Ford/fhund";
                toolbarTitle.setText("Ford Five Hundred");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  3.0AT");
                e2.setText("  3.0CVT");
                body1.setText(getString(R.string.sedan));
                arrangement1.setText("130");
                fuel1.setText("595");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                volume1.setText("2976");
                volume2.setText("2976");
                cyl1.setText("V6");
                cyl2.setText("V6");
                gp1.setText("203");
                gp2.setText("203");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.poln));
                //new parameters
                transm1.setText(getString(R.string.akpp) + "/5");
                transm2.setText(getString(R.string.akpp) + "/V");
                accel1.setText("200");
                accel2.setText("200");
                consumcity1.setText("10.2");
                consumcity2.setText("10.2");
                consumhw1.setText("1650");
                consumhw2.setText("1730");
                size1.setText("5100/1875/1530");
                clear1.setText("72");
            }

            // Fiesta fills all three columns of every group; fuel3 and fuel4, the second and third
            // columns, get dizoil.
            if (item.equals("Fiesta")) {
                galleryDirectoryName = "Ford/fiesta";
                toolbarTitle.setText("Ford Fiesta");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  1.0AT");
                e2.setText("  1.5dMT");
                e3.setText("  1.6dMT");
                body1.setText(getString(R.string.sedan));
                arrangement1.setText("140");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.dizoil));
                fuel4.setText(getString(R.string.dizoil));
                volume1.setText("998");
                volume2.setText("1500");
                volume3.setText("1560");
                cyl1.setText("3");
                cyl2.setText("4");
                cyl3.setText("4");
                gp1.setText("100");
                gp2.setText("75");
                gp3.setText("95");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.pered));
                //new parameters
                transm1.setText(getString(R.string.akpp) + "/6");
                transm2.setText(getString(R.string.mkpp) + "/5");
                transm3.setText(getString(R.string.mkpp) + "/5");
                accel1.setText("180");
                accel2.setText("167");
                accel3.setText("175");
                consum1.setText("10.8");
                consum2.setText("13.5");
                consum3.setText("11.7");
                consumcity1.setText("4.9");
                consumcity2.setText("3.7");
                consumcity3.setText("3.6");
                consumhw1.setText("1045");
                consumhw2.setText("1108");
                consumhw3.setText("1108");
                size1.setText("4077/1722/1495");
                clear1.setText("45");
            }

            // Only the labels, body1, the fuel strings, volume, cyl, gp, drive, transm and size1
            // are written; arrangement1, fuel1, the accel to consumhw groups and clear1 keep
            // layout text.
            if (item.equals("Fiesta (2017)")) {
                galleryDirectoryName = "Ford/fiesta(2017)";
                toolbarTitle.setText("Ford Fiesta");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  1.0AT");
                e2.setText("  1.0MT");
                e3.setText("  1.5dMT");
                body1.setText(getString(R.string.hachback));
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                fuel4.setText(getString(R.string.dizoil));
                volume1.setText("1000");
                volume2.setText("1000");
                volume3.setText("1500");
                cyl1.setText("3");
                cyl2.setText("4");
                cyl3.setText("4");
                gp1.setText("100");
                gp2.setText("140");
                gp3.setText("120");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.pered));
                //new parameters
                transm1.setText(getString(R.string.akpp) + "/6");
                transm2.setText(getString(R.string.mkpp) + "/6");
                transm3.setText(getString(R.string.mkpp) + "/6");
                size1.setText("4040/1734/1495");
            }

            // Two variants; accel and consumcity are written, while consum, consumhw, fuel1 and
            // clear1 are not.
            if (item.equals("Flex")) {
                galleryDirectoryName = "Ford/flex";
                toolbarTitle.setText("Ford Flex");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  3.5AT");
                e2.setText("  3.5AT4WD");
                body1.setText(getString(R.string.offroad));
                arrangement1.setText("150");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                volume1.setText("3496");
                volume2.setText("3496");
                cyl1.setText("V6");
                cyl2.setText("V6");
                gp1.setText("285");
                gp2.setText("285");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.poln));
                //new parameters
                transm1.setText(getString(R.string.akpp) + "/6");
                transm2.setText(getString(R.string.akpp) + "/6");
                accel1.setText("185");
                accel2.setText("185");
                consumcity1.setText("11.8");
                consumcity2.setText("12.4");
                size1.setText("5126/1928/1727");
            }

            // Focus writes every view on the screen, arrangement1 and fuel1 included.
            if (item.equals("Focus")) {
                galleryDirectoryName = "Ford/focus";
                toolbarTitle.setText("Ford Focus");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  1.0MT");
                e2.setText("  1.6AT");
                e3.setText("  2.0dMT");
                body1.setText(getString(R.string.sedan));
                arrangement1.setText("120");
                fuel1.setText("372");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                fuel4.setText(getString(R.string.dizoil));
                volume1.setText("998");
                volume2.setText("1596");
                volume3.setText("1997");
                cyl1.setText("3");
                cyl2.setText("4");
                cyl3.setText("4");
                gp1.setText("100");
                gp2.setText("105");
                gp3.setText("163");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.pered));
                //new parameters
                transm1.setText(getString(R.string.mkpp) + "/5");
                transm2.setText(getString(R.string.akpp) + "/6");
                transm3.setText(getString(R.string.mkpp) + "/6");
                accel1.setText("187");
                accel2.setText("184");
                accel3.setText("220");
                consum1.setText("12.6");
                consum2.setText("13.2");
                consum3.setText("8.7");
                consumcity1.setText("4.8");
                consumcity2.setText("6.4");
                consumcity3.setText("4.9");
                consumhw1.setText("1302");
                consumhw2.setText("1324");
                consumhw3.setText("1429");
                size1.setText("4534/1823/1484");
                clear1.setText("55");
            }


            // Writes every view except arrangement1; size1 and clear1 repeat the Focus block's
            // text.
            if (item.equals("Focus (2016)")) {
                galleryDirectoryName = "Ford/focus(2016)";
                toolbarTitle.setText("Ford Focus");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  1.6MT");
                e2.setText("  1.6CVT");
                e3.setText("  1.5AT");
                body1.setText(getString(R.string.sedan));
                fuel1.setText("372");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                fuel4.setText(getString(R.string.benoil));
                volume1.setText("1596");
                volume2.setText("1596");
                volume3.setText("1499");
                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("4");
                gp1.setText("105");
                gp2.setText("125");
                gp3.setText("182");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.pered));
                //new parameters
                transm1.setText(getString(R.string.mkpp) + "/5");
                transm2.setText(getString(R.string.akpp) + "/6");
                transm3.setText(getString(R.string.akpp) + "/6");
                accel1.setText("170");
                accel2.setText("193");
                accel3.setText("222");
                consum1.setText("12.4");
                consum2.setText("11.8");
                consum3.setText("9");
                consumcity1.setText("6");
                consumcity2.setText("6.3");
                consumcity3.setText("6.1");
                consumhw1.setText("1248");
                consumhw2.setText("1318");
                consumhw3.setText("1358");
                size1.setText("4534/1823/1484");
                clear1.setText("55");
            }

            // Two variants; consumcity2 is "-" and fuel1 is not written.
            if (item.equals("Freestar")) {
                galleryDirectoryName = "Ford/frestar";
                toolbarTitle.setText("Ford Freestar");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  3.9AT");
                e2.setText("  4.2AT");
                body1.setText(getString(R.string.minivan));
                arrangement1.setText("150");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                volume1.setText("3900");
                volume2.setText("4195");
                cyl1.setText("V6");
                cyl2.setText("V6");
                gp1.setText("195");
                gp2.setText("204");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                //new parameters
                transm1.setText(getString(R.string.akpp) + "/4");
                transm2.setText(getString(R.string.akpp) + "/4");
                accel1.setText("175");
                accel2.setText("205");
                consum1.setText("9.7");
                consum2.setText("9.7");
                consumcity1.setText("11.3");
                consumcity2.setText("-");
                consumhw1.setText("1995");
                consumhw2.setText("2005");
                size1.setText("5105/1941/1748");
                clear1.setText("98");
            }

            // Two variants with "/V" in transm2 and no consum values; its size1 and clear1 text
            // equal the Taurus X block's.
            if (item.equals("Freestyle")) {
                galleryDirectoryName = "Ford/frestyle";
                toolbarTitle.setText("Ford Freestyle");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  3.0AT");
                e2.setText("  3.0CVT");
                body1.setText(getString(R.string.offroad));
                arrangement1.setText("160");
                fuel1.setText("1340");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                volume1.setText("2967");
                volume2.setText("2967");
                cyl1.setText("V6");
                cyl2.setText("V6");
                gp1.setText("203");
                gp2.setText("203");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.poln));
                //new parameters
                transm1.setText(getString(R.string.akpp) + "/6");
                transm2.setText(getString(R.string.akpp) + "/V");
                accel1.setText("180");
                accel2.setText("180");
                consumcity1.setText("10.5");
                consumcity2.setText("10.5");
                consumhw1.setText("1795");
                consumhw2.setText("1865");
                size1.setText("5075/1855/1650");
                clear1.setText("72");
            }

            // Fusion writes every view; the second column's fuel cell, fuel3, gets dizoil.
            if (item.equals("Fusion")) {
                galleryDirectoryName = "Ford/fusion";
                toolbarTitle.setText("Ford Fusion");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  1.2MT");
                e2.setText("  1.4dAT");
                e3.setText("  1.6AT");
                body1.setText(getString(R.string.hachback));
                arrangement1.setText("160");
                fuel1.setText("337");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.dizoil));
                fuel4.setText(getString(R.string.benoil));
                volume1.setText("1242");
                volume2.setText("1399");
                volume3.setText("1596");
                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("4");
                gp1.setText("75");
                gp2.setText("68");
                gp3.setText("101");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.pered));
                //new parameters
                transm1.setText(getString(R.string.mkpp) + "/5");
                transm2.setText(getString(R.string.akpp) + "/5");
                transm3.setText(getString(R.string.akpp) + "/4");
                accel1.setText("159");
                accel2.setText("158");
                accel3.setText("176");
                consum1.setText("15.5");
                consum2.setText("16.6");
                consum3.setText("13.1");
                consumcity1.setText("6.5");
                consumcity2.setText("4.4");
                consumcity3.setText("1.0");
                consumhw1.setText("1075");
                consumhw2.setText("1105");
                consumhw3.setText("1080");
                size1.setText("4020/1708/1503");
                clear1.setText("45");
            }

            // Galaxy writes every view; fuel3, for the second column, gets dizoil.
            if (item.equals("Galaxy")) {
                galleryDirectoryName = "Ford/galaxy";
                toolbarTitle.setText("Ford Galaxy");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  1.6MT");
                e2.setText("  2.2dAT");
                e3.setText("  2.3AT");
                body1.setText(getString(R.string.minivan));
                arrangement1.setText("153");
                fuel1.setText("308");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.dizoil));
                fuel4.setText(getString(R.string.benoil));
                volume1.setText("1596");
                volume2.setText("2198");
                volume3.setText("2261");
                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("4");
                gp1.setText("160");
                gp2.setText("200");
                gp3.setText("161");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.pered));
                //new parameters
                transm1.setText(getString(R.string.mkpp) + "/6");
                transm2.setText(getString(R.string.akpp) + "/6");
                transm3.setText(getString(R.string.akpp) + "/6");
                accel1.setText("201");
                accel2.setText("210");
                accel3.setText("191");
                consum1.setText("9.9");
                consum2.setText("9.1");
                consum3.setText("11.6");
                consumcity1.setText("7.2");
                consumcity2.setText("7.1");
                consumcity3.setText("9.8");
                consumhw1.setText("1634");
                consumhw2.setText("1740");
                consumhw3.setText("1625");
                size1.setText("4820/1854/1723");
                clear1.setText("70");
            }


            // Two variants whose e1 and e2 text is identical; consumcity and fuel1 are not
            // written.
            if (item.equals("GT")) {
                galleryDirectoryName = "Ford/gt";
                toolbarTitle.setText("Ford GT");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  5.4MT");
                e2.setText("  5.4MT");
                body1.setText(getString(R.string.coupe));
                arrangement1.setText("127");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                volume1.setText("5409");
                volume2.setText("5409");
                cyl1.setText("V8");
                cyl2.setText("V8");
                gp1.setText("507");
                gp2.setText("557");
                drive1.setText(getString(R.string.zad));
                drive2.setText(getString(R.string.zad));
                //new parameters
                transm1.setText(getString(R.string.mkpp) + "/6");
                transm2.setText(getString(R.string.mkpp) + "/6");
                accel1.setText("322");
                accel2.setText("330");
                consum1.setText("3.8");
                consum2.setText("3.6");
                consumhw1.setText("1450");
                consumhw2.setText("1610");
                size1.setText("4645/1955/1125");
                clear1.setText("66");
            }


            // The only block with a single variant: just the first-column views, fuel2 and size1
            // are written, so e2, e3 and every second- and third-column view keep layout text, as
            // do arrangement1, fuel1 and clear1.
            if (item.equals("GT (2017)")) {
                galleryDirectoryName = "Ford/gt(2017)";
                toolbarTitle.setText("Ford GT");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  3.5AMT");
                body1.setText(getString(R.string.coupe));
                fuel2.setText(getString(R.string.benoil));
                volume1.setText("3500");
                cyl1.setText("V6");
                gp1.setText("655");
                drive1.setText(getString(R.string.zad));
                //new parameters
                transm1.setText(getString(R.string.akpp) + "/7");
                accel1.setText("347");
                consumhw1.setText("1360");
                size1.setText("4763/2045/1030");
            }

            // Two variants; both columns of every group are written, plus arrangement1, fuel1 and
            // clear1.
            if (item.equals("KA")) {
                galleryDirectoryName = "Ford/ka";
                toolbarTitle.setText("Ford KA");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  1.2MT");
                e2.setText("  1.3dMT");
                body1.setText(getString(R.string.hachback));
                arrangement1.setText("140");
                fuel1.setText("224");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.dizoil));
                volume1.setText("1242");
                volume2.setText("1248");
                cyl1.setText("4");
                cyl2.setText("4");
                gp1.setText("69");
                gp2.setText("75");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                //new parameters
                transm1.setText(getString(R.string.mkpp) + "/5");
                transm2.setText(getString(R.string.mkpp) + "/5");
                accel1.setText("159");
                accel2.setText("161");
                consum1.setText("13.1");
                consum2.setText("13.1");
                consumcity1.setText("6.3");
                consumcity2.setText("4.2");
                consumhw1.setText("940");
                consumhw2.setText("1055");
                size1.setText("3620/1894/1506");
                clear1.setText("35");
            }


            // Like KA but with no clear1, and with the same label text in e1 and e2.
            if (item.equals("KA (2016)")) {
                galleryDirectoryName = "Ford/ka(2016)";
                toolbarTitle.setText("Ford KA");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  1.2MT");
                e2.setText("  1.2MT");
                body1.setText(getString(R.string.hachback));
                arrangement1.setText("140");
                fuel1.setText("270");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                volume1.setText("1196");
                volume2.setText("1196");
                cyl1.setText("4");
                cyl2.setText("4");
                gp1.setText("70");
                gp2.setText("85");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                //new parameters
                transm1.setText(getString(R.string.mkpp) + "/5");
                transm2.setText(getString(R.string.mkpp) + "/5");
                accel1.setText("159");
                accel2.setText("169");
                consum1.setText("15.3");
                consum2.setText("13.3");
                consumcity1.setText("5");
                consumcity2.setText("5");
                consumhw1.setText("1009");
                consumhw2.setText("1009");
                size1.setText("3929/1695/1524");
            }


            // Three columns for every group, with clear1 not written.
            if (item.equals("Kuga")) {
                galleryDirectoryName = "Ford/kuga";
                toolbarTitle.setText("Ford Kuga");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  1.6AT");
                e2.setText("  2.0dMT");
                e3.setText("  2.5AT");
                body1.setText(getString(R.string.offroad));
                arrangement1.setText("197");
                fuel1.setText("456");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.dizoil));
                fuel4.setText(getString(R.string.benoil));
                volume1.setText("1600");
                volume2.setText("1997");
                volume3.setText("2500");
                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("4");
                gp1.setText("150");
                gp2.setText("163");
                gp3.setText("150");
                drive1.setText(getString(R.string.poln));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.pered));
                //new parameters
                transm1.setText(getString(R.string.akpp) + "/5");
                transm2.setText(getString(R.string.mkpp) + "/6");
                transm3.setText(getString(R.string.akpp) + "/6");
                accel1.setText("192");
                accel2.setText("198");
                accel3.setText("185");
                consum1.setText("10.7");
                consum2.setText("9.9");
                consum3.setText("9.7");
                consumcity1.setText("7.7");
                consumcity2.setText("5.9");
                consumcity3.setText("8.1");
                consumhw1.setText("1682");
                consumhw2.setText("1692");
                consumhw3.setText("1586");
                size1.setText("4524/1838/1745");
            }

            // The second column holds "-" in accel, consum, consumcity and consumhw, and
            // arrangement1 is not written.
            if (item.equals("Kuga (2017)")) {
                galleryDirectoryName = "Ford/kuga(2017)";
                toolbarTitle.setText("Ford Kuga");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  1.5MT");
                e2.setText("  2.5AT");
                e3.setText("  2.0dAMT");
                body1.setText(getString(R.string.offroad));
                fuel1.setText("456");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                fuel4.setText(getString(R.string.dizoil));
                volume1.setText("1498");
                volume2.setText("2488");
                volume3.setText("1997");
                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("4");
                gp1.setText("120");
                gp2.setText("150");
                gp3.setText("180");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.poln));
                //new parameters
                transm1.setText(getString(R.string.mkpp) + "/6");
                transm2.setText(getString(R.string.akpp) + "/6");
                transm3.setText(getString(R.string.akpp) + "/6");
                accel1.setText("180");
                accel2.setText("-");
                accel3.setText("200");
                consum1.setText("12.5");
                consum2.setText("-");
                consum3.setText("10");
                consumcity1.setText("6.3");
                consumcity2.setText("-");
                consumcity3.setText("5.2");
                consumhw1.setText("1579");
                consumhw2.setText("-");
                consumhw3.setText("1716");
                size1.setText("4531/1838/1694");
                clear1.setText("60");
            }


            // Maverick writes every view; consumcity2 is "-".
            if (item.equals("Maverick")) {
                galleryDirectoryName = "Ford/maverick";
                toolbarTitle.setText("Ford Maverick");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  2.0MT");
                e2.setText("  2.3MT");
                e3.setText("  3.0AT");
                body1.setText(getString(R.string.offroad));
                arrangement1.setText("200");
                fuel1.setText("985");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                fuel4.setText(getString(R.string.benoil));
                volume1.setText("1989");
                volume2.setText("2261");
                volume3.setText("2967");
                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("V6");
                gp1.setText("124");
                gp2.setText("150");
                gp3.setText("197");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.poln));
                //new parameters
                transm1.setText(getString(R.string.mkpp) + "/5");
                transm2.setText(getString(R.string.mkpp) + "/5");
                transm3.setText(getString(R.string.akpp) + "/4");
                accel1.setText("166");
                accel2.setText("171");
                accel3.setText("190");
                consum1.setText("13.5");
                consum2.setText("10.7");
                consum3.setText("10.5");
                consumcity1.setText("9.8");
                consumcity2.setText("-");
                consumcity3.setText("12.8");
                consumhw1.setText("1470");
                consumhw2.setText("1530");
                consumhw3.setText("1665");
                size1.setText("4394/1781/1722");
                clear1.setText("62");
            }

            // Three columns, with no accel or consum values written.
            if (item.equals("Mondeo")) {
                galleryDirectoryName = "Ford/mondeo";
                toolbarTitle.setText("Ford Mondeo");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  1.6AT");
                e2.setText("  2.0AT");
                e3.setText("  2.5AT");
                body1.setText(getString(R.string.sedan));
                arrangement1.setText("152");
                fuel1.setText("453");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                fuel4.setText(getString(R.string.benoil));
                volume1.setText("1596");
                volume2.setText("1999");
                volume3.setText("2488");
                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("4");
                gp1.setText("178");
                gp2.setText("240");
                gp3.setText("175");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.pered));
                //new parameters
                transm1.setText(getString(R.string.akpp) + "/6");
                transm2.setText(getString(R.string.akpp) + "/6");
                transm3.setText(getString(R.string.akpp) + "/6");
                consumcity1.setText("8.4");
                consumcity2.setText("9.4");
                consumcity3.setText("6.9");
                consumhw1.setText("1552");
                consumhw2.setText("1670");
                consumhw3.setText("1639");
                size1.setText("4869/1852/1476");
                clear1.setText("62");
            }

            // Mustang writes fuel1 but not arrangement1, and none of the accel, consum, consumcity
            // or consumhw views.
            if (item.equals("Mustang")) {
                galleryDirectoryName = "Ford/mustang";
                toolbarTitle.setText("Ford Mustang");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  2.3MT");
                e2.setText("  3.7AT");
                e3.setText("  5.0AT");
                body1.setText(getString(R.string.coupe));
                fuel1.setText("383");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                fuel4.setText(getString(R.string.benoil));
                volume1.setText("2264");
                volume2.setText("3720");
                volume3.setText("4951");
                cyl1.setText("4");
                cyl2.setText("V6");
                cyl3.setText("V8");
                gp1.setText("309");
                gp2.setText("305");
                gp3.setText("426");
                drive1.setText(getString(R.string.zad));
                drive2.setText(getString(R.string.zad));
                drive3.setText(getString(R.string.zad));
                //new parameters
                transm1.setText(getString(R.string.mkpp) + "/6");
                transm2.setText(getString(R.string.akpp) + "/6");
                transm3.setText(getString(R.string.akpp) + "/6");
                size1.setText("4784/1916/1381");
                clear1.setText("59");
            }


            // Every view is written; consumcity1 and consumcity3 are "-", and fuel2 and fuel4 get
            // dizoil.
            if (item.equals("Ranger")) {
                galleryDirectoryName = "Ford/ranger";
                toolbarTitle.setText("Ford Ranger");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  2.2dAT");
                e2.setText("  2.5MT");
                e3.setText("  3.2dAT");
                body1.setText(getString(R.string.pickap));
                arrangement1.setText("229");
                fuel1.setText("1450");
                fuel2.setText(getString(R.string.dizoil));
                fuel3.setText(getString(R.string.benoil));
                fuel4.setText(getString(R.string.dizoil));
                volume1.setText("2198");
                volume2.setText("2488");
                volume3.setText("3198");
                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("4");
                gp1.setText("150");
                gp2.setText("166");
                gp3.setText("200");
                drive1.setText(getString(R.string.poln));
                drive2.setText(getString(R.string.poln));
                drive3.setText(getString(R.string.poln));
                //new parameters
                transm1.setText(getString(R.string.akpp) + "/6");
                transm2.setText(getString(R.string.mkpp) + "/5");
                transm3.setText(getString(R.string.akpp) + "/6");
                accel1.setText("170");
                accel2.setText("175");
                accel3.setText("170");
                consum1.setText("12");
                consum2.setText("11.5");
                consum3.setText("10.8");
                consumcity1.setText("-");
                consumcity2.setText("10.8");
                consumcity3.setText("-");
                consumhw1.setText("1946");
                consumhw2.setText("2048");
                consumhw3.setText("2083");
                size1.setText("5359/1850/1706");
                clear1.setText("80");
            }

            // S-MAX writes every view; fuel4, the third column, gets dizoil.
            if (item.equals("S-MAX")) {
                galleryDirectoryName = "Ford/smax";
                toolbarTitle.setText("Ford S-MAX");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  1.6MT");
                e2.setText("  2.0AT");
                e3.setText("  2.2dAT");
                body1.setText(getString(R.string.minivan));
                arrangement1.setText("160");
                fuel1.setText("854");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                fuel4.setText(getString(R.string.dizoil));
                volume1.setText("1596");
                volume2.setText("1999");
                volume3.setText("2179");
                cyl1.setText("4");
                cyl2.setText("4");
                cyl3.setText("4");
                gp1.setText("160");
                gp2.setText("240");
                gp3.setText("200");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.pered));
                //new parameters
                transm1.setText(getString(R.string.mkpp) + "/6");
                transm2.setText(getString(R.string.akpp) + "/6");
                transm3.setText(getString(R.string.akpp) + "/6");
                accel1.setText("204");
                accel2.setText("235");
                accel3.setText("212");
                consum1.setText("9.8");
                consum2.setText("7.9");
                consum3.setText("8.9");
                consumcity1.setText("7");
                consumcity2.setText("8.3");
                consumcity3.setText("7.1");
                consumhw1.setText("1605");
                consumhw2.setText("1676");
                consumhw3.setText("1733");
                size1.setText("4801/1884/1658");
                clear1.setText("70");
            }

            // Two variants with "-" in accel1 and consumcity1; consum, consumhw, fuel1 and clear1
            // are not written.
            if (item.equals("Sport Trac")) {
                galleryDirectoryName = "Ford/strac";
                toolbarTitle.setText("Ford Sport Trac");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  4.0AT");
                e2.setText("  4.0MT");
                body1.setText(getString(R.string.pickap));
                arrangement1.setText("213");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                volume1.setText("3996");
                volume2.setText("3996");
                cyl1.setText("V6");
                cyl2.setText("V6");
                gp1.setText("213");
                gp2.setText("213");
                drive1.setText(getString(R.string.poln));
                drive2.setText(getString(R.string.poln));
                //new parameters
                transm1.setText(getString(R.string.akpp) + "/5");
                transm2.setText(getString(R.string.mkpp) + "/5");
                accel1.setText("-");
                accel2.setText("185");
                consumcity1.setText("-");
                consumcity2.setText("14.2");
                size1.setText("5339/1872/1819");
            }

            // Writes the labels, body1, arrangement1, volume, cyl, gp, drive, transm and size1 for
            // two columns only; the accel to consumhw groups, fuel1 and clear1 stay at layout
            // text.
            if (item.equals("Taurus")) {
                galleryDirectoryName = "Ford/taurus";
                toolbarTitle.setText("Ford Taurus");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  3.5AT");
                e2.setText("  SHO3.5AT");
                body1.setText(getString(R.string.sedan));
                arrangement1.setText("140");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                volume1.setText("3496");
                volume2.setText("3496");
                cyl1.setText("V6");
                cyl2.setText("V6");
                gp1.setText("263");
                gp2.setText("365");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                //new parameters
                transm1.setText(getString(R.string.akpp) + "/6");
                transm2.setText(getString(R.string.akpp) + "/6");
                size1.setText("5154/1953/1542");
            }

            // Two variants; accel and consumhw are written but consum and consumcity are not.
            if (item.equals("Taurus X")) {
                galleryDirectoryName = "Ford/taurusx";
                toolbarTitle.setText("Ford Taurus X");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  3.5AT");
                e2.setText("  3.5AT4WD");
                body1.setText(getString(R.string.offroad));
                arrangement1.setText("130");
                fuel1.setText("637");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                volume1.setText("3500");
                volume2.setText("3500");
                cyl1.setText("V6");
                cyl2.setText("V6");
                gp1.setText("260");
                gp2.setText("260");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.poln));
                //new parameters
                transm1.setText(getString(R.string.akpp) + "/6");
                transm2.setText(getString(R.string.akpp) + "/6");
                accel1.setText("185");
                accel2.setText("185");
                consumhw1.setText("1867");
                consumhw2.setText("1867");
                size1.setText("5075/1855/1650");
                clear1.setText("72");
            }

            // Two variants whose e1 and e2 text is identical; consumcity is the only group it
            // leaves unset.
            if (item.equals("Thunderbird")) {
                galleryDirectoryName = "Ford/tunderb";
                toolbarTitle.setText("Ford Thunderbird");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  4.0AT");
                e2.setText("  4.0AT");
                body1.setText(getString(R.string.cabrio));
                arrangement1.setText("140");
                fuel1.setText("190");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.benoil));
                volume1.setText("3950");
                volume2.setText("3950");
                cyl1.setText("V8");
                cyl2.setText("V8");
                gp1.setText("256");
                gp2.setText("283");
                drive1.setText(getString(R.string.zad));
                drive2.setText(getString(R.string.zad));
                //new parameters
                transm1.setText(getString(R.string.akpp) + "/5");
                transm2.setText(getString(R.string.akpp) + "/5");
                accel1.setText("210");
                accel2.setText("220");
                consum1.setText("7");
                consum2.setText("6.8");
                consumhw1.setText("1680");
                consumhw2.setText("1748");
                size1.setText("4730/1829/1323");
                clear1.setText("68");
            }

            // Two variants; every view except fuel1 is written, and fuel3 gets dizoil.
            if (item.equals("Tourneo Connect")) {
                galleryDirectoryName = "Ford/tconnect";
                toolbarTitle.setText("Ford Tourneo Connect");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  1.8MT");
                e2.setText("  1.8dMT");
                body1.setText(getString(R.string.minivan));
                arrangement1.setText("166");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.dizoil));
                volume1.setText("1796");
                volume2.setText("1753");
                cyl1.setText("4");
                cyl2.setText("4");
                gp1.setText("115");
                gp2.setText("90");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                //new parameters
                transm1.setText(getString(R.string.mkpp) + "/5");
                transm2.setText(getString(R.string.mkpp) + "/5");
                accel1.setText("165");
                accel2.setText("155");
                consum1.setText("12.5");
                consum2.setText("15.2");
                consumcity1.setText("6");
                consumcity2.setText("6.5");
                consumhw1.setText("1425");
                consumhw2.setText("1490");
                size1.setText("4278/1795/1814");
                clear1.setText("60");
            }

            // The key has no year but its asset folder ends in "(2016)", so the picture strip
            // reads that folder; arrangement1 is not written.
            if (item.equals("Tourneo Courier")) {
                galleryDirectoryName = "Ford/tourneo_courier(2016)";
                toolbarTitle.setText("Ford Tourneo Courier");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  1.0MT");
                e2.setText("  1.5MT");
                e3.setText("  1.6MT");
                body1.setText(getString(R.string.minivan));
                fuel1.setText("395");
                fuel2.setText(getString(R.string.benoil));
                fuel3.setText(getString(R.string.dizoil));
                fuel4.setText(getString(R.string.dizoil));
                volume1.setText("999");
                volume2.setText("1498");
                volume3.setText("1560");
                cyl1.setText("3");
                cyl2.setText("4");
                cyl3.setText("4");
                gp1.setText("100");
                gp2.setText("75");
                gp3.setText("95");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                drive3.setText(getString(R.string.pered));
                //new parameters
                transm1.setText(getString(R.string.mkpp) + "/5");
                transm2.setText(getString(R.string.mkpp) + "/5");
                transm3.setText(getString(R.string.mkpp) + "/5");
                accel1.setText("173");
                accel2.setText("157");
                accel3.setText("170");
                consum1.setText("12.3");
                consum2.setText("16");
                consum3.setText("14");
                consumcity1.setText("5.4");
                consumcity2.setText("4.1");
                consumcity3.setText("4");
                consumhw1.setText("1185");
                consumhw2.setText("1205");
                consumhw3.setText("1205");
                size1.setText("4157/1976/1723");
                clear1.setText("48");
            }

            // Both fuel cells get dizoil; arrangement1, fuel1 and the consum group are not
            // written.
            if (item.equals("Tourneo Custom")) {
                galleryDirectoryName = "Ford/tourneo_custom(2016)";
                toolbarTitle.setText("Ford Tourneo Custom");
                country.setText(getString(R.string.usa));
                b.setText(getString(R.string.gallery));
                e1.setText("  2.2MT");
                e2.setText("  2.2MT");
                body1.setText(getString(R.string.minivan));
                fuel2.setText(getString(R.string.dizoil));
                fuel3.setText(getString(R.string.dizoil));
                volume1.setText("2198");
                volume2.setText("2198");
                cyl1.setText("4");
                cyl2.setText("4");
                gp1.setText("155");
                gp2.setText("125");
                drive1.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                //new parameters
                transm1.setText(getString(R.string.mkpp) + "/6");
                transm2.setText(getString(R.string.mkpp) + "/6");
                accel1.setText("157");
                accel2.setText("157");
                consumcity1.setText("6.5");
                consumcity2.setText("6.8");
                consumhw1.setText("2085");
                consumhw2.setText("2174");
                size1.setText("5339/1986/1909");
                clear1.setText("80");
            }
        }

        // Fill the gallery strip with every picture of the model found in assets
        try {

            // list returns bare entry names inside the folder, not full paths, which is why the
            // loop joins each name back onto galleryDirectoryName; an empty listing adds no
            // pictures.
            String[] s = getAssets().list(galleryDirectoryName);

            // Pictures are appended in the order the listing returns, so file names in the folder
            // decide their order on screen.
            for (String f : s) {
                // An IOException from list or open jumps to the catch and stops the loop, so
                // pictures added before the failure stay on screen and the rest are skipped.
                InputStream ims = getAssets().open(galleryDirectoryName + "/" + f);
                // decodeStream returns null for a file it cannot decode; that null is passed to
                // setImageBitmap, which leaves the ImageView without an image.
                Bitmap myBitmap = BitmapFactory.decodeStream(ims);
                // Closed right after decoding, since the bitmap no longer needs the stream;
                // without it each picture would keep an asset stream open.
                ims.close();

                ImageView mview = new ImageView(this.getApplicationContext());
                // ViewGroup.LayoutParams sizes are in pixels, so each picture takes 430 by 275
                // pixels regardless of screen density.
                mview.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                // CENTER_CROP scales the bitmap to fill the view and trims the overflow, so
                // pictures of other aspect ratios fill the space rather than showing bars.
                mview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mview.setImageBitmap(myBitmap);
                // Padding sits inside the 275-pixel height: 70 top plus 70 bottom leaves 135
                // pixels for the image, and 10 on each side leaves 410 of the 430-pixel width.
                mview.setPadding(10, 70, 10, 70);
                mGallery.addView(mview);
            }
        } catch (IOException e) {
        }

        // Set after the blocks and again in addFavs, so the stored favourites title is "Ford"
        // whichever model is shown.
        title = "Ford";
    }


    /**
     * Clicks arrive here only from button1, the one view this activity registers itself on; any
     * other id falls through the switch and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case (R.id.button1):
                // Opens ActiivtyFord for the same model by passing the current key under the same
                // "item" extra name that onCreate reads.
                Intent intent = new Intent(getApplicationContext(), ActiivtyFord.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }


    /**
     * Returning true makes the inflated menu_main items, including favs and share, appear in the
     * action bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    /**
     * The parameter named item is the tapped MenuItem and hides the item field, so the model key
     * is reached only as this.item inside this method.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Each favourites tap decides afresh from the table, so the icon follows the stored state
        // after a tap, whatever icon the menu showed before it.
        if (id == R.id.favs) {
            // A new helper and writable connection per tap; addFavs or deleteFavs then closes that
            // connection, so both must be called only right after this line.
            DBHelper dbHelper = new DBHelper(this);
            dataBase = dbHelper.getWritableDatabase();
            // The toggle follows a lookup of the key in carslist. A stored key is unchecked and
            // deleted; any other is checked and inserted.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // After deletion the item shows add_favs and is unchecked; after insertion it
                // shows favs and is checked.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (item.getItemId() == R.id.share) {

            // The share action needs no database; it only captures and sends the screen.
            shareAsImage();

        }

        // Every tap, whichever branch ran, also goes through the superclass handling, and its
        // return value is passed back unchanged.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Inserts one row holding the title and the model key into carslist, closes the connection,
     * then shows a short toast. Precondition: dataBase has just been opened by
     * onOptionsItemSelected, which adds only when no row for the key exists.
     */
    public void addFavs() {
        // Reassigned here too, so every row this method inserts carries "Ford" in its title
        // column.
        title = "Ford";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", this.item);
        System.out.println("");
        dataBase.insert("carslist", null, cv);
        // Closing here means the next favourites tap must reopen the connection, which
        // onOptionsItemSelected does each time before calling this method.
        dataBase.close();
        Toast.makeText(this, "OK. " + "ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes every carslist row whose item column equals the current key, closes the connection
     * and shows a short toast. It relies on dataBase having been opened by onOptionsItemSelected
     * just before, which calls it only when the lookup found at least one row.
     */
    public void deleteFavs() {
        // The selection argument binds the key as a parameter rather than pasting it into SQL, and
        // any number of matching rows is deleted in one call.
        dataBase.delete("carslist", "item=?", new String[]{this.item});
        dataBase.close();
        Toast.makeText(this, "OK. " + "DELETED", Toast.LENGTH_SHORT).show();
    }


    /**
     * Saves the current look of llViews as a JPEG in a hidden folder on external storage, asks the
     * media scanner to index it, then starts a chooser to send it as image/jpeg through a
     * FileProvider content URI. Every path out of the method switches the drawing cache off again.
     */
    public void shareAsImage() {

        // The cache must be enabled before getDrawingCache, which then returns llViews drawn into
        // a bitmap. It is switched off at the end, after the chooser has been started.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bm = llViews.getDrawingCache();
        // The primary shared storage root; the folder below is created there, outside the app's
        // private storage.
        String root = Environment.getExternalStorageDirectory().toString();
        // The folder name is a dot followed by the app_name string, and names starting with a dot
        // are treated as hidden by file browsers.
        File myDir = new File(root + "/." + getString(R.string.app_name));
        // mkdirs returns false when the folder already exists, and the result is not checked, so
        // an existing folder is reused.
        myDir.mkdirs();
        Random generator = new Random();
        // n first holds the upper bound passed to nextInt, then is overwritten with the drawn
        // number.
        int n = 10000;
        // nextInt(10000) returns 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg; for
        // example, 4821 gives photo-4821.jpg. A name that already exists is drawn again, so an
        // old file is kept.
        n = generator.nextInt(n);
        String fname = "photo-" + n + ".jpg";
        while (new File(myDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        // If the file cannot be opened for writing, the FileOutputStream constructor below throws
        // inside the try and the catch ends the method.
        File file = new File(myDir, fname);
        // try-with-resources closes the stream before the catch block or the code after it runs,
        // so the file is complete on disk by the time it is scanned and shared.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 100, the top of the 0 to 100 scale. Any exception while writing
            // ends the method without sharing.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            // When getDrawingCache returned null, bm.compress throws a NullPointerException before
            // this line, which the catch below also handles.
            out.flush();
        } catch (Exception e) {
            // Undoes setDrawingCacheEnabled(true) on the failure path so the cache is not left on
            // after an early return.
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        // Asks the media scanner to index the new file by its file URI, so gallery apps can list
        // it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // The authority is the package name with a fixed suffix appended, and it must equal the
        // authority of a FileProvider declared for this app whose paths cover myDir; otherwise
        // getUriForFile throws IllegalArgumentException.
        Uri uriToImage = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uriToImage);
        shareIntent.setType("image/jpeg");

        // setFlags replaces any flags already on the intent, so on each API level the share intent
        // carries just FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        // createChooser wraps the intent so the system asks which app to send to, using the share
        // string as the chooser title.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // startActivity returns without waiting for the chooser, and the JPEG has already been
        // written, so turning the cache off here does not affect what is shared.
        llViews.setDrawingCacheEnabled(false);
    }


    /**
     * Only calls through to super, which Android requires from an onResume override.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only calls through to super; the dataBase connection is closed by addFavs and deleteFavs,
     * not here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
