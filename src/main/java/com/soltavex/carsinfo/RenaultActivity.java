/*
 * Builds a details screen for one car model chosen by the "item" string extra, fills it with
 * hard-coded texts and adds a strip of pictures read from the app's assets. onCreate is the only
 * place the screen is filled. It matches item against a fixed list of model names, writes that
 * model's texts into fixed text views and records the asset folder that the gallery loop then
 * reads. The item field is shared by the later handlers: the button passes it on to
 * activityRenault, and the favourites menu entry looks it up in, adds it to or removes it from the
 * "carslist" table. Favourite changes open dataBase in onOptionsItemSelected and rely on addFavs
 * or deleteFavs to close it again. The share entry draws the llViews container into a JPEG file
 * and hands it to the system share chooser.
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

import com.soltavex.carsinfo.activity.activityRenault;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * All screen content is bound once in onCreate, and nothing later rebinds it. The class is its own
 * click listener, so onClick receives clicks only from the views that onCreate registers with
 * this.
 */
public class RenaultActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Container that shareAsImage draws into the shared picture. It is assigned in onCreate, which
     * must have run before the share menu entry can work.
     */
    private LinearLayout llViews;
    /**
     * Asset folder picked by the matching model branch in onCreate and read only by the gallery
     * loop. As an object field it starts as null and stays null when no branch matches the item
     * string.
     */
    private String galleryDirectoryName;
    /**
     * Assigned once in onCreate and made the support action bar there; the navigation icon on it
     * closes the screen.
     */
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Opened fresh in onOptionsItemSelected on every favourites tap and closed by addFavs or
     * deleteFavs. Between taps it refers to a database that is already closed, so every new use
     * must reopen it first.
     */
    private SQLiteDatabase dataBase;
    /**
     * item holds the model name taken from the intent extra. It is both the key stored in carslist
     * rows and the extra forwarded by onClick. title is set only inside addFavs, just before it is
     * written.
     */
    String item, title;
    /**
     * Banner view found in onCreate; an ad request is sent to it as soon as the screen is created.
     */
    AdView adView;

    /**
     * Runs the whole setup in a fixed order: ad, button, toolbar, view lookups, model branch, then
     * the gallery. The gallery must come after the branch, because the branch is what chooses
     * galleryDirectoryName.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // The request is built with default options and loaded immediately. AdView.loadAd returns
        // at once and the ad arrives later, so the rest of onCreate does not wait for it.
        adView = this.findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The zeros in the compound-drawable call mean no drawable on the left, top and bottom, so
        // only the arrow on the right is shown. Registering this as listener is what sends button
        // taps to onClick below.
        Button b = findViewById(R.id.button1);
        b.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.ic_right, 0);
        b.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        // The navigation listener is set after setSupportActionBar because AppCompat installs its
        // own navigation handler on the toolbar during that call. A listener set earlier would be
        // replaced, and the back icon would no longer call finish.
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The appearance is applied to the toolbar's own title, while the text the user reads is
        // the separate toolbar_title view. That view is set to white here, and each model branch
        // writes its text.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // Kept in a local variable because only the gallery loop at the end of onCreate adds
        // pictures to it.
        LinearLayout galleryLayout = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // The views fall into groups by how the branches below use them. txt1 to txt3 hold up to
        // three variant labels, and each later triple (txt7–9, txt10–12, txt13–15, txt16–18,
        // txt19–21, txt22–24, txt25–27, txt28–30, txt31–33, txt34–36) holds one value per variant
        // in the same order. txt, txt4, txt5, txt6, txt37 and txt38 each take a single value for
        // the whole model. For a model with two variants, the second variant's values go to the
        // middle view of each triple, such as txt8, txt11 and txt14.
        TextView txt = findViewById(R.id.textView1);
        TextView txt1 = findViewById(R.id.textView3);
        TextView txt2 = findViewById(R.id.textView4);
        TextView txt3 = findViewById(R.id.textView5);
        TextView txt4 = findViewById(R.id.textView9);
        TextView txt5 = findViewById(R.id.textView15);
        TextView txt6 = findViewById(R.id.textView21);
        TextView txt7 = findViewById(R.id.textView27);

        // The grouping above is by usage, not by resource number: the ids jump (textView28, 29,
        // then 33), so a new view id must be wired to the right triple by hand.
        TextView txt8 = findViewById(R.id.textView28);
        TextView txt9 = findViewById(R.id.textView29);
        TextView txt10 = findViewById(R.id.textView33);
        TextView txt11 = findViewById(R.id.textView34);
        TextView txt12 = findViewById(R.id.textView35);
        TextView txt13 = findViewById(R.id.textView39);
        TextView txt14 = findViewById(R.id.textView40);
        TextView txt15 = findViewById(R.id.textView41);

        TextView txt16 = findViewById(R.id.textView45);
        TextView txt17 = findViewById(R.id.textView46);
        TextView txt18 = findViewById(R.id.textView47);
        TextView txt19 = findViewById(R.id.textView51);
        TextView txt20 = findViewById(R.id.textView52);
        TextView txt21 = findViewById(R.id.textView53);
        TextView txt22 = findViewById(R.id.textView57);
        TextView txt23 = findViewById(R.id.textView58);

        TextView txt24 = findViewById(R.id.textView59);
        TextView txt25 = findViewById(R.id.textView63);
        TextView txt26 = findViewById(R.id.textView64);
        TextView txt27 = findViewById(R.id.textView65);
        TextView txt28 = findViewById(R.id.textView69);
        TextView txt29 = findViewById(R.id.textView70);
        TextView txt30 = findViewById(R.id.textView71);
        TextView txt31 = findViewById(R.id.textView75);
        TextView txt32 = findViewById(R.id.textView76);
        TextView txt33 = findViewById(R.id.textView77);

        // txt34 to txt36 form the last per-variant triple. txt37 and txt38 are single values for
        // the model, and txt38 is the last view a branch writes.
        TextView txt34 = findViewById(R.id.textView81);
        TextView txt35 = findViewById(R.id.textView82);
        TextView txt36 = findViewById(R.id.textView83);
        TextView txt37 = findViewById(R.id.textView87);
        TextView txt38 = findViewById(R.id.textView93);

        // Without extras the whole branch block is skipped. Every view then keeps the text from
        // the layout, and galleryDirectoryName stays null.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        if (extras != null) {
            // When extras exist they must carry a non-null "item" string, because item.equals is
            // called on it directly with no null check.
            item = extras.getString("item");

            // Each branch compares the whole string with equals, so a match is exact and
            // case-sensitive. The branches are separate if statements, not an else-if chain, but
            // every tested name is different, so at most one branch runs. This branch fills only
            // the first variant column plus txt, txt4, txt37 and txt38; txt5, txt6 and the other
            // views keep the layout's text.
            if (item.equals("Alaskan (2016)")) {
                // The folder is a path relative to the assets root. It must exist under exactly
                // this name, year suffix and parentheses included, or the gallery stays empty.
                galleryDirectoryName = "Renault/alaskan(2016)";
                toolbarTitle.setText("Renault Alaskan");
                // Every branch sets txt to R.string.france and the button text to
                // R.string.gallery. If no branch matches, both keep the layout text, so the button
                // label depends on the item matching.
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                // Variant labels start with two spaces, and those spaces are part of the shown
                // text. Any new label needs the same prefix to line up with the others.
                txt1.setText("  2.3dMT");
                txt4.setText(getString(R.string.pickap));
                txt7.setText(getString(R.string.dizoil));
                txt10.setText("2298");
                txt13.setText("4");
                txt16.setText("160");
                txt19.setText(getString(R.string.poln));
                // The transmission texts are built by joining a string resource with a suffix. If
                // R.string.mkpp resolves to some text S, the view shows S followed by "/6".
                txt22.setText(getString(R.string.mkpp)+ "/6");
                txt34.setText("1948");
                txt37.setText("5300/1850/1805");
                txt38.setText("80");
            }

            // Fills all three variant columns. txt13 and txt14 get a digit while txt15 gets "V6",
            // so these views hold any short text, not numbers only.
            if (item.equals("Avantime")) {
                galleryDirectoryName = "Renault/avantime";
                toolbarTitle.setText("Renault Avantime");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  2.0MT");
                txt2.setText("  2.2dMT");
                txt3.setText("  3.0AT");
                txt4.setText(getString(R.string.minivan));
                txt5.setText("140");
                txt6.setText("530");
                txt7.setText(getString(R.string.benoil));
                txt8.setText(getString(R.string.dizoil));
                txt9.setText(getString(R.string.benoil));
                txt10.setText("1998");
                txt11.setText("2188");
                txt12.setText("2946");
                txt13.setText("4");
                txt14.setText("4");
                txt15.setText("V6");
                txt16.setText("163");
                txt17.setText("150");
                txt18.setText("207");
                txt19.setText(getString(R.string.pered));
                txt20.setText(getString(R.string.pered));
                txt21.setText(getString(R.string.pered));
                txt22.setText(getString(R.string.mkpp) + "/6");
                txt23.setText(getString(R.string.mkpp) + "/6");
                txt24.setText(getString(R.string.akpp) + "/5");
                txt25.setText("210");
                txt26.setText("195");
                txt27.setText("215");

                txt28.setText("9.7");
                txt29.setText("11");
                txt30.setText("9.2");
                txt31.setText("9.2");
                // "-" is written as ordinary text where a branch has no value. Writing it, instead
                // of skipping the call, overwrites whatever the layout showed.
                txt32.setText("-");
                txt33.setText("-");

                txt34.setText("1680");
                txt35.setText("1755");
                txt36.setText("-");
                txt37.setText("4642/1835/1627");
                txt38.setText("80");
            }

            // Fills all three columns. The prefix differs per column (mkpp for the first, akpp for
            // the other two), so each view of a triple is chosen on its own and not copied from
            // its neighbour.
            if (item.equals("Captur")) {
                galleryDirectoryName = "Renault/captur";
                toolbarTitle.setText("Renault Captur");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  0.9MT");
                txt2.setText("  1.2AT");
                txt3.setText("  1.5dAT");
                txt4.setText(getString(R.string.offroad));
                txt5.setText("200");
                txt6.setText("377");
                txt7.setText(getString(R.string.benoil));
                txt8.setText(getString(R.string.benoil));
                txt9.setText(getString(R.string.dizoil));
                txt10.setText("899");
                txt11.setText("1197");
                txt12.setText("1461");
                txt13.setText("3");
                txt14.setText("4");
                txt15.setText("4");
                txt16.setText("90");
                txt17.setText("116");
                txt18.setText("90");
                txt19.setText(getString(R.string.pered));
                txt20.setText(getString(R.string.pered));
                txt21.setText(getString(R.string.pered));
                txt22.setText(getString(R.string.mkpp) + "/5");
                txt23.setText(getString(R.string.akpp) + "/6");
                txt24.setText(getString(R.string.akpp) + "/5");
                txt25.setText("171");
                txt26.setText("192");
                txt27.setText("170");

                txt28.setText("12.9");
                txt29.setText("10.9");
                txt30.setText("13.5");
                txt31.setText("4.9");
                txt32.setText("5.3");
                txt33.setText("4.1");

                txt34.setText("1101");
                txt35.setText("1180");
                txt36.setText("1288");
                txt37.setText("4122/1778/1566");
                txt38.setText("45");
            }

            // Gives the same toolbar title as the next branch. The two are told apart only by the
            // matched item string, the asset folder and the values, so a user can tell them apart
            // only from the data and pictures.
            if (item.equals("Clio")) {
                galleryDirectoryName = "Renault/clio";
                toolbarTitle.setText("Renault Clio");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  0.9MT");
                txt2.setText("  1.5dMT");
                // Labels are free text, and this one starts with letters before the numbers.
                // Nothing parses the labels; they are only shown.
                txt3.setText("  RS1.6AT");
                txt4.setText(getString(R.string.hachback));
                txt5.setText("120");
                txt6.setText("300");
                txt7.setText(getString(R.string.benoil));
                txt8.setText(getString(R.string.dizoil));
                txt9.setText(getString(R.string.benoil));
                txt10.setText("899");
                txt11.setText("1461");
                txt12.setText("1618");
                txt13.setText("3");
                txt14.setText("4");
                txt15.setText("4");
                txt16.setText("90");
                txt17.setText("90");
                txt18.setText("200");
                txt19.setText(getString(R.string.pered));
                txt20.setText(getString(R.string.pered));
                txt21.setText(getString(R.string.pered));
                txt22.setText(getString(R.string.mkpp) + "/5");
                txt23.setText(getString(R.string.mkpp) + "/5");
                txt24.setText(getString(R.string.akpp) + "/6");
                txt25.setText("185");
                txt26.setText("181");
                txt27.setText("230");

                txt28.setText("12.2");
                txt29.setText("11.9");
                txt30.setText("6.7");
                txt31.setText("4.5");
                txt32.setText("3.2");
                txt33.setText("6.3");

                txt34.setText("1009");
                txt35.setText("1071");
                txt36.setText("1204");
                txt37.setText("4062/1732/1448");
                txt38.setText("45");
            }

            // Matches the item with a year suffix. Its folder keeps the same suffix in
            // parentheses, which the asset directory name must repeat exactly.
            if (item.equals("Clio (2017)")) {
                galleryDirectoryName = "Renault/clio(2017)";
                toolbarTitle.setText("Renault Clio");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  0.9MT");
                txt2.setText("  1.2AMT");
                txt3.setText("  1.5dMT");
                txt4.setText(getString(R.string.hachback));
                txt5.setText("120");
                txt6.setText("300");
                txt7.setText(getString(R.string.benoil));
                txt8.setText(getString(R.string.benoil));
                txt9.setText(getString(R.string.dizoil));
                txt10.setText("898");
                txt11.setText("1197");
                txt12.setText("1461");
                txt13.setText("3");
                txt14.setText("4");
                txt15.setText("4");
                txt16.setText("90");
                txt17.setText("120");
                txt18.setText("110");
                txt19.setText(getString(R.string.pered));
                txt20.setText(getString(R.string.pered));
                txt21.setText(getString(R.string.pered));
                txt22.setText(getString(R.string.mkpp) + "/5");
                txt23.setText(getString(R.string.akpp) + "/6");
                txt24.setText(getString(R.string.mkpp) + "/6");
                txt25.setText("180");
                txt26.setText("199");
                txt27.setText("194");

                txt28.setText("13.1");
                txt29.setText("9.2");
                txt30.setText("11.2");
                txt31.setText("4.2");
                txt32.setText("5.4");
                txt33.setText("3.3");

                txt34.setText("1082");
                txt35.setText("1090");
                txt36.setText("1204");
                txt37.setText("4062/1731/1448");
                txt38.setText("45");
            }

            // The txt19–21 triple mixes resources per variant: poln for the first and third
            // variant, pered for the second.
            if (item.equals("Duster")) {
                galleryDirectoryName = "Renault/duster";
                toolbarTitle.setText("Renault Duster");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  1.5dMT");
                txt2.setText("  1.6MT");
                txt3.setText("  2.0AT");
                txt4.setText(getString(R.string.offroad));
                txt5.setText("210");
                txt6.setText("408");
                txt7.setText(getString(R.string.dizoil));
                txt8.setText(getString(R.string.benoil));
                txt9.setText(getString(R.string.benoil));
                txt10.setText("1461");
                txt11.setText("1598");
                txt12.setText("1998");
                txt13.setText("4");
                txt14.setText("4");
                txt15.setText("4");
                txt16.setText("90");
                txt17.setText("102");
                txt18.setText("135");
                txt19.setText(getString(R.string.poln));
                txt20.setText(getString(R.string.pered));
                txt21.setText(getString(R.string.poln));
                txt22.setText(getString(R.string.mkpp) + "/6");
                txt23.setText(getString(R.string.mkpp) + "/5");
                txt24.setText(getString(R.string.akpp) + "/4");
                txt25.setText("156");
                txt26.setText("163");
                txt27.setText("172");

                txt28.setText("15.6");
                txt29.setText("11.8");
                txt30.setText("10.4");
                txt31.setText("5.3");
                txt32.setText("1.0");
                txt33.setText("8.7");

                txt34.setText("1450");
                txt35.setText("1280");
                txt36.setText("1475");
                txt37.setText("4315/1822/1690");
                txt38.setText("50");
            }

            // Same title as the previous branch, but the variants come in a different order.
            // Column positions are fixed per branch, not per engine label, so values must be read
            // against txt1–txt3 of the same branch.
            if (item.equals("Duster (2016)")) {
                galleryDirectoryName = "Renault/duster(2016)";
                toolbarTitle.setText("Renault Duster");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  1.6MT");
                txt2.setText("  2.0AT");
                txt3.setText("  1.5dMT");
                txt4.setText(getString(R.string.offroad));
                txt5.setText("210");
                txt6.setText("408");
                txt7.setText(getString(R.string.benoil));
                txt8.setText(getString(R.string.benoil));
                txt9.setText(getString(R.string.dizoil));
                txt10.setText("1598");
                txt11.setText("1998");
                txt12.setText("1461");
                txt13.setText("4");
                txt14.setText("4");
                txt15.setText("4");
                txt16.setText("114");
                txt17.setText("143");
                txt18.setText("109");
                txt19.setText(getString(R.string.pered));
                txt20.setText(getString(R.string.poln));
                txt21.setText(getString(R.string.poln));
                txt22.setText(getString(R.string.mkpp) + "/5");
                txt23.setText(getString(R.string.akpp) + "/4");
                txt24.setText(getString(R.string.mkpp) + "/6");
                txt25.setText("167");
                txt26.setText("174");
                txt27.setText("167");

                txt28.setText("10.9");
                txt29.setText("11.5");
                txt30.setText("13.2");
                txt31.setText("7.4");
                txt32.setText("8.7");
                txt33.setText("5.3");

                txt34.setText("1190");
                txt35.setText("1394");
                txt36.setText("1390");
                txt37.setText("4315/1822/1695");
                txt38.setText("50");
            }

            // Fills all three columns. The first view of the last triple (txt34) gets "-" while
            // the other two get numbers.
            if (item.equals("Espace")) {
                galleryDirectoryName = "Renault/espace";
                toolbarTitle.setText("Renault Espace");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  1.8MT");
                txt2.setText("  2.2dMT");
                txt3.setText("  3.5AT");
                txt4.setText(getString(R.string.minivan));
                txt5.setText("120");
                txt6.setText("650");
                txt7.setText(getString(R.string.benoil));
                txt8.setText(getString(R.string.dizoil));
                txt9.setText(getString(R.string.benoil));
                txt10.setText("1810");
                txt11.setText("2188");
                txt12.setText("3498");
                txt13.setText("4");
                txt14.setText("4");
                txt15.setText("V6");
                txt16.setText("150");
                txt17.setText("170");
                txt18.setText("245");
                txt19.setText(getString(R.string.pered));
                txt20.setText(getString(R.string.pered));
                txt21.setText(getString(R.string.pered));
                txt22.setText(getString(R.string.mkpp) + "/6");
                txt23.setText(getString(R.string.mkpp) + "/6");
                txt24.setText(getString(R.string.akpp) + "/5");
                txt25.setText("205");
                txt26.setText("190");
                txt27.setText("225");

                txt28.setText("9.7");
                txt29.setText("11.5");
                txt30.setText("8.1");
                txt31.setText("9.1");
                txt32.setText("7.7");
                txt33.setText("12.4");

                // A placeholder in one column does not affect the others: txt35 and txt36 still
                // show their own values.
                txt34.setText("-");
                txt35.setText("1795");
                txt36.setText("1770");
                txt37.setText("4661/1860/1728");
                txt38.setText("83");
            }

            // The third transmission text ends in "/7". The suffix is simply appended, so any
            // number of characters works.
            if (item.equals("Espace (2016)")) {
                galleryDirectoryName = "Renault/espace(2016)";
                toolbarTitle.setText("Renault Espace");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  1.6dMT");
                txt2.setText("  1.6dCVT");
                txt3.setText("  1.6CVT");
                txt4.setText(getString(R.string.minivan));
                txt5.setText("160");
                txt6.setText("247");
                txt7.setText(getString(R.string.dizoil));
                txt8.setText(getString(R.string.dizoil));
                txt9.setText(getString(R.string.benoil));
                txt10.setText("1598");
                txt11.setText("1598");
                txt12.setText("1618");
                txt13.setText("4");
                txt14.setText("4");
                txt15.setText("4");
                txt16.setText("130");
                txt17.setText("160");
                txt18.setText("200");
                txt19.setText(getString(R.string.pered));
                txt20.setText(getString(R.string.pered));
                txt21.setText(getString(R.string.pered));
                txt22.setText(getString(R.string.mkpp) + "/6");
                txt23.setText(getString(R.string.akpp) + "/6");
                txt24.setText(getString(R.string.akpp) + "/7");
                txt25.setText("191");
                txt26.setText("202");
                txt27.setText("211");

                txt28.setText("10.7");
                txt29.setText("9.9");
                txt30.setText("8.6");
                txt31.setText("4.5");
                txt32.setText("4.7");
                txt33.setText("6.2");

                txt34.setText("1615");
                txt35.setText("1734");
                txt36.setText("1684");
                txt37.setText("4857/1888/1675");
                txt38.setText("58");
            }

            // The third transmission suffix is "/V", a letter rather than a digit. This confirms
            // the suffix is free text, not a count that code reads back.
            if (item.equals("Fluence")) {
                galleryDirectoryName = "Renault/fluence";
                toolbarTitle.setText("Renault Fluence");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  1.5dMT");
                txt2.setText("  1.6MT");
                txt3.setText("  2.0CVT");
                txt4.setText(getString(R.string.sedan));
                txt5.setText("170");
                txt6.setText("530");
                txt7.setText(getString(R.string.dizoil));
                txt8.setText(getString(R.string.benoil));
                txt9.setText(getString(R.string.benoil));
                txt10.setText("1461");
                txt11.setText("1598");
                txt12.setText("1997");
                txt13.setText("4");
                txt14.setText("4");
                txt15.setText("4");
                txt16.setText("86");
                txt17.setText("106");
                txt18.setText("138");
                txt19.setText(getString(R.string.pered));
                txt20.setText(getString(R.string.pered));
                txt21.setText(getString(R.string.pered));
                txt22.setText(getString(R.string.mkpp) + "/6");
                txt23.setText(getString(R.string.mkpp) + "/5");
                txt24.setText(getString(R.string.akpp) + "/V");
                txt25.setText("175");
                txt26.setText("183");
                txt27.setText("195");

                txt28.setText("13.1");
                txt29.setText("11.7");
                txt30.setText("10.1");
                txt31.setText("4.5");
                txt32.setText("6.7");
                txt33.setText("7.8");

                txt34.setText("1263");
                txt35.setText("1260");
                txt36.setText("1323");
                txt37.setText("4620/1802/1479");
                txt38.setText("60");
            }

            // Fills all three columns. In the txt19–21 triple only the third variant uses
            // R.string.poln.
            if (item.equals("Kadjar (2016)")) {
                galleryDirectoryName = "Renault/kadjar(2016)";
                toolbarTitle.setText("Renault Kadjar");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  1.MT");
                txt2.setText("  1.5dCVT");
                txt3.setText("  1.6dMT");
                txt4.setText(getString(R.string.offroad));
                txt5.setText("200");
                txt6.setText("472");
                txt7.setText(getString(R.string.benoil));
                txt8.setText(getString(R.string.dizoil));
                txt9.setText(getString(R.string.dizoil));
                txt10.setText("1197");
                txt11.setText("1461");
                txt12.setText("1598");
                txt13.setText("4");
                txt14.setText("4");
                txt15.setText("4");
                txt16.setText("130");
                txt17.setText("110");
                txt18.setText("130");
                txt19.setText(getString(R.string.pered));
                txt20.setText(getString(R.string.pered));
                txt21.setText(getString(R.string.poln));
                txt22.setText(getString(R.string.mkpp) + "/6");
                txt23.setText(getString(R.string.akpp) + "/6");
                txt24.setText(getString(R.string.mkpp) + "/6");
                txt25.setText("192");
                txt26.setText("181");
                txt27.setText("190");

                txt28.setText("10.1");
                txt29.setText("11.7");
                txt30.setText("10.5");
                txt31.setText("5.6");
                txt32.setText("3.8");
                txt33.setText("4.8");

                txt34.setText("1306");
                txt35.setText("1407");
                txt36.setText("1536");
                txt37.setText("4449/1836/1607");
                txt38.setText("55");
            }

            // Fills all three columns but never sets txt6. That view keeps the layout text, or the
            // text from an earlier view state, for this model.
            if (item.equals("Kangoo")) {
                galleryDirectoryName = "Renault/kangoo";
                toolbarTitle.setText("Renault Kangoo");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  1.2MT");
                txt2.setText("  1.5dMT");
                txt3.setText("  1.6AT");
                txt4.setText(getString(R.string.minivan));
                txt5.setText("158");
                txt7.setText(getString(R.string.benoil));
                txt8.setText(getString(R.string.dizoil));
                txt9.setText(getString(R.string.benoil));
                txt10.setText("1197");
                txt11.setText("1461");
                txt12.setText("1598");
                txt13.setText("4");
                txt14.setText("4");
                txt15.setText("4");
                txt16.setText("114");
                txt17.setText("86");
                txt18.setText("105");
                txt19.setText(getString(R.string.pered));
                txt20.setText(getString(R.string.pered));
                txt21.setText(getString(R.string.pered));
                txt22.setText(getString(R.string.mkpp) + "/5");
                txt23.setText(getString(R.string.mkpp) + "/5");
                txt24.setText(getString(R.string.akpp) + "/4");
                txt25.setText("173");
                txt26.setText("158");
                txt27.setText("155");

                txt28.setText("11.7");
                txt29.setText("16");
                txt30.setText("13.6");
                txt31.setText("6.1");
                txt32.setText("5.3");
                txt33.setText("8.2");

                txt34.setText("1368");
                txt35.setText("1368");
                txt36.setText("1350");
                txt37.setText("4304/1829/1803");
                txt38.setText("56");
            }

            // Every variant of this branch uses the same fuel resource. txt11 and txt12 both get
            // "1998", because columns may repeat values.
            if (item.equals("Kaptur (2016)")) {
                galleryDirectoryName = "Renault/kaptur(2016)";
                toolbarTitle.setText("Renault Kaptur");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  1.6MT");
                txt2.setText("  2.0MT");
                txt3.setText("  2.0AT");
                txt4.setText(getString(R.string.offroad));
                txt5.setText("204");
                txt6.setText("387");
                txt7.setText(getString(R.string.benoil));
                txt8.setText(getString(R.string.benoil));
                txt9.setText(getString(R.string.benoil));
                txt10.setText("1598");
                txt11.setText("1998");
                txt12.setText("1998");
                txt13.setText("4");
                txt14.setText("4");
                txt15.setText("4");
                txt16.setText("114");
                txt17.setText("143");
                txt18.setText("143");
                txt19.setText(getString(R.string.pered));
                txt20.setText(getString(R.string.poln));
                txt21.setText(getString(R.string.poln));
                txt22.setText(getString(R.string.mkpp) + "/5");
                txt23.setText(getString(R.string.mkpp) + "/6");
                txt24.setText(getString(R.string.akpp) + "/4");
                txt25.setText("171");
                txt26.setText("185");
                txt27.setText("180");

                txt28.setText("12.5");
                txt29.setText("10.5");
                txt30.setText("11.2");
                txt31.setText("7.4");
                txt32.setText("8");
                txt33.setText("8.9");

                txt34.setText("1262");
                txt35.setText("1390");
                txt36.setText("1405");
                txt37.setText("4333/1813/1613");
                txt38.setText("52");
            }

            // Here the first column gets the akpp prefix and the second gets mkpp. The third again
            // uses the "/V" suffix.
            if (item.equals("Koleos")) {
                galleryDirectoryName = "Renault/koleos";
                toolbarTitle.setText("Renault Koleos");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  2.0dAT");
                txt2.setText("  2.0dMT");
                txt3.setText("  2.5CVT");
                txt4.setText(getString(R.string.offroad));
                txt5.setText("188");
                txt6.setText("450");
                txt7.setText(getString(R.string.dizoil));
                txt8.setText(getString(R.string.dizoil));
                txt9.setText(getString(R.string.benoil));
                txt10.setText("1995");
                txt11.setText("1995");
                txt12.setText("2488");
                txt13.setText("4");
                txt14.setText("4");
                txt15.setText("4");
                txt16.setText("173");
                txt17.setText("150");
                txt18.setText("171");
                txt19.setText(getString(R.string.poln));
                txt20.setText(getString(R.string.pered));
                txt21.setText(getString(R.string.poln));
                txt22.setText(getString(R.string.akpp) + "/6");
                txt23.setText(getString(R.string.mkpp) + "/6");
                txt24.setText(getString(R.string.akpp) + "/V");
                txt25.setText("189");
                txt26.setText("183");
                txt27.setText("185");

                txt28.setText("11.9");
                txt29.setText("10");
                txt30.setText("10.3");
                txt31.setText("7.1");
                txt32.setText("5.7");
                txt33.setText("9.5");

                txt34.setText("1800");
                txt35.setText("1800");
                txt36.setText("1655");
                txt37.setText("4520/1865/1695");
                txt38.setText("65");
            }

            // Like the first branch it fills only the first variant column, but it also sets txt5
            // and txt6. txt2, txt3 and the second and third views of every triple are left
            // untouched.
            if (item.equals("KWID (2016)")) {
                galleryDirectoryName = "Renault/kwid(2016)";
                toolbarTitle.setText("Renault KWID");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  0.8MT");
                txt4.setText(getString(R.string.hachback));
                txt5.setText("180");
                txt6.setText("300");
                txt7.setText(getString(R.string.benoil));
                txt10.setText("799");
                txt13.setText("3");
                txt16.setText("54");
                txt19.setText(getString(R.string.pered));
                txt22.setText(getString(R.string.mkpp) + "/5");
                txt37.setText("3679/1579/1478");
                txt38.setText("28");
            }

            // txt4 takes R.string.coupe here. txt14 and txt15 both get "V6" while txt13 gets "4".
            if (item.equals("Laguna")) {
                galleryDirectoryName = "Renault/laguna";
                toolbarTitle.setText("Renault Laguna");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  2.0MT");
                txt2.setText("  3.0dAT");
                txt3.setText("  3.5AT");
                txt4.setText(getString(R.string.coupe));
                txt5.setText("120");
                txt6.setText("423");
                txt7.setText(getString(R.string.benoil));
                txt8.setText(getString(R.string.dizoil));
                txt9.setText(getString(R.string.benoil));
                txt10.setText("1998");
                txt11.setText("2958");
                txt12.setText("3498");
                txt13.setText("4");
                txt14.setText("V6");
                txt15.setText("V6");
                txt16.setText("204");
                txt17.setText("235");
                txt18.setText("238");
                txt19.setText(getString(R.string.pered));
                txt20.setText(getString(R.string.pered));
                txt21.setText(getString(R.string.pered));
                txt22.setText(getString(R.string.mkpp) + "/6");
                txt23.setText(getString(R.string.akpp) + "/6");
                txt24.setText(getString(R.string.akpp) + "/6");
                txt25.setText("236");
                txt26.setText("240");
                txt27.setText("245");

                txt28.setText("7.8");
                txt29.setText("7.3");
                txt30.setText("7.4");
                txt31.setText("8.2");
                txt32.setText("7.5");
                txt33.setText("10.2");

                txt34.setText("1503");
                txt35.setText("1705");
                txt36.setText("1597");
                txt37.setText("4643/1811/1400");
                txt38.setText("66");
            }

            // The first column has "-" in txt28 and txt34, while the later columns carry numbers
            // in the same rows.
            if (item.equals("Latitude")) {
                galleryDirectoryName = "Renault/latitude";
                toolbarTitle.setText("Renault Latitude");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  2.0dMT");
                txt2.setText("  2.5AT");
                txt3.setText("  3.5AT");
                txt4.setText(getString(R.string.sedan));
                txt5.setText("153");
                txt6.setText("477");
                txt7.setText(getString(R.string.dizoil));
                txt8.setText(getString(R.string.benoil));
                txt9.setText(getString(R.string.benoil));
                txt10.setText("1995");
                txt11.setText("2495");
                txt12.setText("3498");
                txt13.setText("4");
                txt14.setText("V6");
                txt15.setText("V6");
                txt16.setText("150");
                txt17.setText("177");
                txt18.setText("240");
                txt19.setText(getString(R.string.pered));
                txt20.setText(getString(R.string.pered));
                txt21.setText(getString(R.string.pered));
                txt22.setText(getString(R.string.mkpp) + "/6");
                txt23.setText(getString(R.string.akpp) + "/6");
                txt24.setText(getString(R.string.akpp) + "/6");
                txt25.setText("208");
                txt26.setText("209");
                txt27.setText("234");

                txt28.setText("-");
                txt29.setText("10.7");
                txt30.setText("8.4");
                txt31.setText("5.3");
                txt32.setText("9.7");
                txt33.setText("10.5");

                txt34.setText("-");
                txt35.setText("1600");
                txt36.setText("1615");
                txt37.setText("4897/1832/1483");
                txt38.setText("70");
            }

            // Fills two variant columns only. The third view of each triple (txt3, txt9, txt12, …,
            // txt36) is not written and keeps the layout text. txt4 takes R.string.universal.
            if (item.equals("Lodgy (2016)")) {
                galleryDirectoryName = "Renault/lodgy(2016)";
                toolbarTitle.setText("Renault Lodgy");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  1.5dMT");
                txt2.setText("  1.6MT");
                txt4.setText(getString(R.string.universal));
                txt5.setText("140");
                txt6.setText("207");
                txt7.setText(getString(R.string.dizoil));
                txt8.setText(getString(R.string.benoil));
                txt10.setText("1461");
                txt11.setText("1598");
                txt13.setText("4");
                txt14.setText("4");
                txt16.setText("85");
                txt17.setText("80");
                txt19.setText(getString(R.string.pered));
                txt20.setText(getString(R.string.pered));
                txt22.setText(getString(R.string.mkpp) + "/5");
                txt23.setText(getString(R.string.mkpp) + "/5");
                txt25.setText("163");
                txt26.setText("158");

                txt28.setText("13");
                txt29.setText("14.9");
                txt31.setText("4.7");
                txt32.setText("1.0");

                txt34.setText("1222");
                txt35.setText("1195");
                txt37.setText("4498/1751/1696");
                txt38.setText("50");
            }

            // Both variant labels are the same string. Nothing requires labels to be unique, so
            // the two columns differ only in their values.
            if (item.equals("Logan")) {
                galleryDirectoryName = "Renault/logan";
                toolbarTitle.setText("Renault Logan");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  1.6MT");
                txt2.setText("  1.6MT");
                txt4.setText(getString(R.string.sedan));
                txt5.setText("155");
                txt6.setText("510");
                txt7.setText(getString(R.string.benoil));
                txt8.setText(getString(R.string.benoil));
                txt10.setText("1598");
                txt11.setText("1598");
                txt13.setText("4");
                txt14.setText("4");
                txt16.setText("102");
                txt17.setText("82");
                txt19.setText(getString(R.string.pered));
                txt20.setText(getString(R.string.pered));
                txt22.setText(getString(R.string.mkpp) + "/5");
                txt23.setText(getString(R.string.mkpp) + "/5");
                txt25.setText("180");
                txt26.setText("172");

                txt28.setText("10.5");
                txt29.setText("11.9");
                txt31.setText("7.1");
                txt32.setText("7.2");

                txt34.setText("1127");
                txt35.setText("1106");
                txt37.setText("4346/1733/1517");
                txt38.setText("50");
            }

            // Fills all three columns; the third transmission text again ends in "/V".
            if (item.equals("Megane")) {
                galleryDirectoryName = "Renault/megane";
                toolbarTitle.setText("Renault Megane");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  1.2MT");
                txt2.setText("  1.6dMT");
                txt3.setText("  2.0CVT");
                txt4.setText(getString(R.string.hachback));
                txt5.setText("120");
                txt6.setText("405");
                txt7.setText(getString(R.string.benoil));
                txt8.setText(getString(R.string.dizoil));
                txt9.setText(getString(R.string.benoil));
                txt10.setText("1197");
                txt11.setText("1598");
                txt12.setText("1997");
                txt13.setText("4");
                txt14.setText("4");
                txt15.setText("4");
                txt16.setText("116");
                txt17.setText("130");
                txt18.setText("138");
                txt19.setText(getString(R.string.pered));
                txt20.setText(getString(R.string.pered));
                txt21.setText(getString(R.string.pered));
                txt22.setText(getString(R.string.mkpp) + "/6");
                txt23.setText(getString(R.string.mkpp) + "/6");
                txt24.setText(getString(R.string.akpp) + "/V");
                txt25.setText("190");
                txt26.setText("200");
                txt27.setText("195");

                txt28.setText("10.9");
                txt29.setText("9.8");
                txt30.setText("10.1");
                txt31.setText("5.3");
                txt32.setText("4");
                txt33.setText("7.8");

                txt34.setText("1215");
                txt35.setText("1320");
                txt36.setText("1283");
                txt37.setText("4295/1808/1471");
                txt38.setText("60");
            }

            // txt34 and txt35 both get "1205", another case where columns repeat a value.
            if (item.equals("Megane (2016)")) {
                galleryDirectoryName = "Renault/megane(2016)";
                toolbarTitle.setText("Renault Megane");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  1.2MT");
                txt2.setText("  1.5dMT");
                txt3.setText("  1.6CVT");
                txt4.setText(getString(R.string.hachback));
                txt5.setText("145");
                txt6.setText("384");
                txt7.setText(getString(R.string.benoil));
                txt8.setText(getString(R.string.dizoil));
                txt9.setText(getString(R.string.benoil));
                txt10.setText("1198");
                txt11.setText("1461");
                txt12.setText("1616");
                txt13.setText("4");
                txt14.setText("4");
                txt15.setText("4");
                txt16.setText("100");
                txt17.setText("110");
                txt18.setText("205");
                txt19.setText(getString(R.string.pered));
                txt20.setText(getString(R.string.pered));
                txt21.setText(getString(R.string.pered));
                txt22.setText(getString(R.string.mkpp) + "/6");
                txt23.setText(getString(R.string.mkpp) + "/6");
                txt24.setText(getString(R.string.akpp) + "/7");
                txt25.setText("179");
                txt26.setText("188");
                txt27.setText("230");

                txt28.setText("12.3");
                txt29.setText("11.2");
                txt30.setText("7.1");
                txt31.setText("5.4");
                txt32.setText("3.3");
                txt33.setText("6");

                txt34.setText("1205");
                txt35.setText("1205");
                txt36.setText("1392");
                txt37.setText("4359/1814/1447");
                txt38.setText("47");
            }

            // The third column is partly "-" (txt27, txt30 and txt36), and the second column's
            // txt32 is "-" as well. The placeholder may sit in any column, not only the last.
            if (item.equals("Modus")) {
                galleryDirectoryName = "Renault/modus";
                toolbarTitle.setText("Renault Modus");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  1.2MT");
                txt2.setText("  1.5dMT");
                txt3.setText("  1.6AT");
                txt4.setText(getString(R.string.minivan));
                txt5.setText("120");
                txt6.setText("410");
                txt7.setText(getString(R.string.benoil));
                txt8.setText(getString(R.string.dizoil));
                txt9.setText(getString(R.string.benoil));
                txt10.setText("1149");
                txt11.setText("1461");
                txt12.setText("1598");
                txt13.setText("4");
                txt14.setText("4");
                txt15.setText("4");
                txt16.setText("101");
                txt17.setText("88");
                txt18.setText("110");
                txt19.setText(getString(R.string.pered));
                txt20.setText(getString(R.string.pered));
                txt21.setText(getString(R.string.pered));
                txt22.setText(getString(R.string.mkpp) + "/5");
                txt23.setText(getString(R.string.mkpp) + "/5");
                txt24.setText(getString(R.string.akpp) + "/4");
                txt25.setText("182");
                txt26.setText("170");
                txt27.setText("-");

                txt28.setText("11.4");
                txt29.setText("13");
                txt30.setText("-");
                txt31.setText("5.9");
                txt32.setText("-");
                txt33.setText("7.7");

                txt34.setText("1160");
                txt35.setText("1185");
                txt36.setText("-");
                txt37.setText("4034/1695/1589");
                txt38.setText("50");
            }

            // Two columns, but far fewer views than other two-variant branches. Only labels, fuel,
            // txt10–11, txt13–14, txt16–17, txt19–20 and txt22–23 are written, and txt25 onward
            // keeps the layout text, except txt37. txt38 is not set either.
            if (item.equals("Safrane")) {
                galleryDirectoryName = "Renault/safrane";
                toolbarTitle.setText("Renault Safrane");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  2.0AT");
                txt2.setText("  2.4AT");
                txt4.setText(getString(R.string.sedan));
                txt5.setText("150");
                txt6.setText("476");
                txt7.setText(getString(R.string.benoil));
                txt8.setText(getString(R.string.benoil));
                txt10.setText("1997");
                txt11.setText("2349");
                txt13.setText("4");
                txt14.setText("V6");
                txt16.setText("143");
                txt17.setText("170");
                txt19.setText(getString(R.string.pered));
                txt20.setText(getString(R.string.pered));
                // Both columns here use the akpp prefix, with different suffixes: "/4" then "/5".
                txt22.setText(getString(R.string.akpp) + "/4");
                txt23.setText(getString(R.string.akpp) + "/5");

                txt37.setText("4895/1785/1475");
            }

            // Fills all three columns. The second column's txt32 gets "-" while the others have
            // numbers.
            if (item.equals("Sandero")) {
                galleryDirectoryName = "Renault/sandero";
                toolbarTitle.setText("Renault Sandero");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  1.4MT");
                txt2.setText("  1.5dMT");
                txt3.setText("  1.6AT");
                txt4.setText(getString(R.string.hachback));
                txt5.setText("155");
                txt6.setText("320");
                txt7.setText(getString(R.string.benoil));
                txt8.setText(getString(R.string.dizoil));
                txt9.setText(getString(R.string.benoil));
                txt10.setText("1390");
                txt11.setText("1461");
                txt12.setText("1598");
                txt13.setText("4");
                txt14.setText("4");
                txt15.setText("4");
                txt16.setText("75");
                txt17.setText("70");
                txt18.setText("103");
                txt19.setText(getString(R.string.pered));
                txt20.setText(getString(R.string.pered));
                txt21.setText(getString(R.string.pered));
                txt22.setText(getString(R.string.mkpp) + "/5");
                txt23.setText(getString(R.string.mkpp) + "/5");
                txt24.setText(getString(R.string.akpp) + "/4");
                txt25.setText("161");
                txt26.setText("158");
                txt27.setText("175");

                txt28.setText("13");
                txt29.setText("14.9");
                txt30.setText("11.7");
                txt31.setText("7");
                txt32.setText("-");
                txt33.setText("8.4");

                txt34.setText("1025");
                txt35.setText("1025");
                txt36.setText("1090");
                txt37.setText("4020/1746/1534");
                txt38.setText("50");
            }

            // The first and third labels are identical. Only the prefixes in txt22–24 and the
            // numeric values separate those two columns.
            if (item.equals("Sandero (2016)")) {
                galleryDirectoryName = "Renault/sandero(2016)";
                toolbarTitle.setText("Renault Sandero");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  1.6MT");
                txt2.setText("  1.6AT");
                txt3.setText("  1.6MT");
                txt4.setText(getString(R.string.hachback));
                txt5.setText("155");
                txt6.setText("320");
                txt7.setText(getString(R.string.benoil));
                txt8.setText(getString(R.string.benoil));
                txt9.setText(getString(R.string.benoil));
                txt10.setText("1598");
                txt11.setText("1598");
                txt12.setText("1598");
                txt13.setText("4");
                txt14.setText("4");
                txt15.setText("4");
                txt16.setText("82");
                txt17.setText("102");
                txt18.setText("113");
                txt19.setText(getString(R.string.pered));
                txt20.setText(getString(R.string.pered));
                txt21.setText(getString(R.string.pered));
                txt22.setText(getString(R.string.mkpp) + "/5");
                txt23.setText(getString(R.string.akpp) + "/4");
                txt24.setText(getString(R.string.mkpp) + "/5");
                txt25.setText("172");
                txt26.setText("171");
                txt27.setText("177");

                txt28.setText("11.9");
                txt29.setText("11.7");
                txt30.setText("10.7");
                txt31.setText("7.2");
                txt32.setText("8.3");
                txt33.setText("6.6");

                txt34.setText("1078");
                txt35.setText("1151");
                txt36.setText("1119");
                txt37.setText("4080/1733/1523");
                txt38.setText("50");
            }

            // Fills all three columns in full, with no "-" placeholders.
            if (item.equals("Scenic")) {
                galleryDirectoryName = "Renault/scenic";
                toolbarTitle.setText("Renault Scenic");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  1.2MT");
                txt2.setText("  1.6dMT");
                txt3.setText("  2.0dAT");
                txt4.setText(getString(R.string.minivan));
                txt5.setText("120");
                txt6.setText("437");
                txt7.setText(getString(R.string.benoil));
                txt8.setText(getString(R.string.dizoil));
                txt9.setText(getString(R.string.dizoil));
                txt10.setText("1197");
                txt11.setText("1598");
                txt12.setText("1995");
                txt13.setText("4");
                txt14.setText("4");
                txt15.setText("4");
                txt16.setText("115");
                txt17.setText("130");
                txt18.setText("150");
                txt19.setText(getString(R.string.pered));
                txt20.setText(getString(R.string.pered));
                txt21.setText(getString(R.string.pered));
                txt22.setText(getString(R.string.mkpp) + "/6");
                txt23.setText(getString(R.string.mkpp) + "/6");
                txt24.setText(getString(R.string.akpp) + "/6");
                txt25.setText("180");
                txt26.setText("195");
                txt27.setText("200");

                txt28.setText("11.7");
                txt29.setText("10.3");
                txt30.setText("9.7");
                txt31.setText("5.9");
                txt32.setText("4.4");
                txt33.setText("6.9");

                txt34.setText("1395");
                txt35.setText("1505");
                txt36.setText("1612");
                txt37.setText("4344/1845/1637");
                txt38.setText("60");
            }

            // txt9 uses R.string.hybrid, the only branch that uses that resource. txt27 and txt30
            // get "-".
            if (item.equals("Scenic (2017)")) {
                galleryDirectoryName = "Renault/scenic(2017)";
                toolbarTitle.setText("Renault Scenic");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  1.2MT");
                txt2.setText("  1.6dAMT");
                txt3.setText("  1.5hMT");
                txt4.setText(getString(R.string.minivan));
                txt5.setText("170");
                txt6.setText("506");
                txt7.setText(getString(R.string.benoil));
                txt8.setText(getString(R.string.dizoil));
                txt9.setText(getString(R.string.hybrid));
                txt10.setText("1198");
                txt11.setText("1600");
                txt12.setText("1461");
                txt13.setText("4");
                txt14.setText("4");
                txt15.setText("4");
                txt16.setText("115");
                txt17.setText("160");
                txt18.setText("110");
                txt19.setText(getString(R.string.pered));
                txt20.setText(getString(R.string.pered));
                txt21.setText(getString(R.string.pered));
                txt22.setText(getString(R.string.mkpp) + "/6");
                txt23.setText(getString(R.string.akpp) + "/6");
                txt24.setText(getString(R.string.mkpp) + "/6");
                txt25.setText("185");
                txt26.setText("200");
                txt27.setText("-");

                txt28.setText("12.3");
                txt29.setText("10.7");
                txt30.setText("-");
                txt31.setText("5.8");
                txt32.setText("4.5");
                txt33.setText("3.5");

                txt34.setText("1428");
                txt35.setText("1539");
                txt36.setText("1508");
                txt37.setText("4406/1866/1653");
                txt38.setText("52");
            }

            // Fills three columns but never sets txt6, and txt36 gets "-".
            if (item.equals("Symbol")) {
                galleryDirectoryName = "Renault/symbol";
                toolbarTitle.setText("Renault Symbol");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  1.4MT");
                txt2.setText("  1.5dMT");
                txt3.setText("  1.6AT");
                txt4.setText(getString(R.string.sedan));
                txt5.setText("140");
                txt7.setText(getString(R.string.benoil));
                txt8.setText(getString(R.string.dizoil));
                txt9.setText(getString(R.string.benoil));
                txt10.setText("1390");
                txt11.setText("1461");
                txt12.setText("1598");
                txt13.setText("4");
                txt14.setText("4");
                txt15.setText("4");
                txt16.setText("98");
                txt17.setText("86");
                txt18.setText("102");
                txt19.setText(getString(R.string.pered));
                txt20.setText(getString(R.string.pered));
                txt21.setText(getString(R.string.pered));
                txt22.setText(getString(R.string.mkpp) + "/5");
                txt23.setText(getString(R.string.mkpp) + "/5");
                txt24.setText(getString(R.string.akpp) + "/4");
                txt25.setText("186");
                txt26.setText("177");
                txt27.setText("185");

                txt28.setText("11.2");
                txt29.setText("12.3");
                txt30.setText("11.9");
                txt31.setText("7");
                txt32.setText("4.3");
                txt33.setText("7.7");

                txt34.setText("980");
                txt35.setText("1060");
                txt36.setText("-");
                txt37.setText("4261/1940/1439");
                txt38.setText("50");
            }

            // The third transmission text ends in "/7", as in the 2016 minivan branch.
            if (item.equals("Talisman (2016)")) {
                galleryDirectoryName = "Renault/talisman(2016)";
                toolbarTitle.setText("Renault Talisman");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  1.5dMT");
                txt2.setText("  1.6dCVT");
                txt3.setText("  1.6CVT");
                txt4.setText(getString(R.string.sedan));
                txt5.setText("145");
                txt6.setText("608");
                txt7.setText(getString(R.string.dizoil));
                txt8.setText(getString(R.string.dizoil));
                txt9.setText(getString(R.string.benoil));
                txt10.setText("1461");
                txt11.setText("1598");
                txt12.setText("1598");
                txt13.setText("4");
                txt14.setText("4");
                txt15.setText("4");
                txt16.setText("110");
                txt17.setText("160");
                txt18.setText("200");
                txt19.setText(getString(R.string.pered));
                txt20.setText(getString(R.string.pered));
                txt21.setText(getString(R.string.pered));
                txt22.setText(getString(R.string.mkpp) + "/6");
                txt23.setText(getString(R.string.akpp) + "/6");
                txt24.setText(getString(R.string.akpp) + "/7");
                txt25.setText("190");
                txt26.setText("215");
                txt27.setText("237");

                txt28.setText("11.9");
                txt29.setText("9.4");
                txt30.setText("1.0");
                txt31.setText("3.6");
                txt32.setText("4.4");
                txt33.setText("5.6");

                txt34.setText("1387");
                txt35.setText("1518");
                txt36.setText("1430");
                txt37.setText("4849/1868/1463");
                txt38.setText("51");
            }

            // Two columns with identical labels. txt6 gets "1800", a four-character value; it is
            // shown as text with no formatting.
            if (item.equals("Trafic (2016)")) {
                galleryDirectoryName = "Renault/trafic(2016)";
                toolbarTitle.setText("Renault Trafic");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  1.6dMT");
                txt2.setText("  1.6dMT");
                txt4.setText(getString(R.string.minivan));
                txt5.setText("160");
                txt6.setText("1800");
                txt7.setText(getString(R.string.dizoil));
                txt8.setText(getString(R.string.dizoil));
                txt10.setText("1598");
                txt11.setText("1598");
                txt13.setText("4");
                txt14.setText("4");
                txt16.setText("115");
                txt17.setText("140");
                txt19.setText(getString(R.string.pered));
                txt20.setText(getString(R.string.pered));
                txt22.setText(getString(R.string.mkpp) + "/6");
                txt23.setText(getString(R.string.mkpp) + "/6");
                txt25.setText("168");
                txt26.setText("181");

                txt28.setText("12.4");
                txt29.setText("10.8");
                txt31.setText("6.6");
                txt32.setText("6.2");

                txt34.setText("1901");
                txt35.setText("1901");
                txt37.setText("5399/1956/1971");
                txt38.setText("80");
            }

            // All three transmission texts use the mkpp prefix with "/5". The third label starts
            // with letters, as in the earlier hatchback branch.
            if (item.equals("Twingo")) {
                galleryDirectoryName = "Renault/twingo";
                toolbarTitle.setText("Renault Twingo");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  1.2MT");
                txt2.setText("  1.5dMT");
                txt3.setText("  RS1.6MT");
                txt4.setText(getString(R.string.hachback));
                txt5.setText("120");
                txt6.setText("230");
                txt7.setText(getString(R.string.benoil));
                txt8.setText(getString(R.string.dizoil));
                txt9.setText(getString(R.string.benoil));
                txt10.setText("1149");
                txt11.setText("1461");
                txt12.setText("1598");
                txt13.setText("4");
                txt14.setText("4");
                txt15.setText("4");
                txt16.setText("58");
                txt17.setText("86");
                txt18.setText("133");
                txt19.setText(getString(R.string.pered));
                txt20.setText(getString(R.string.pered));
                txt21.setText(getString(R.string.pered));
                txt22.setText(getString(R.string.mkpp) + "/5");
                txt23.setText(getString(R.string.mkpp) + "/5");
                txt24.setText(getString(R.string.mkpp) + "/5");
                txt25.setText("150");
                txt26.setText("185");
                txt27.setText("201");

                txt28.setText("15");
                txt29.setText("11.2");
                txt30.setText("8.7");
                txt31.setText("5.5");
                txt32.setText("3.3");
                txt33.setText("7");

                txt34.setText("1000");
                txt35.setText("1055");
                txt36.setText("1055");
                txt37.setText("3602/1665/1470");
                txt38.setText("40");
            }

            // Two columns. txt19 and txt20 use R.string.zad, and txt13 and txt14 get "3". The
            // first column uses akpp while the second uses mkpp.
            if (item.equals("Twingo (2016)")) {
                galleryDirectoryName = "Renault/twingo(2016)";
                toolbarTitle.setText("Renault Twingo");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  0.9CVT");
                txt2.setText("  1.0MT");
                txt4.setText(getString(R.string.hachback));
                txt5.setText("120");
                txt6.setText("230");
                txt7.setText(getString(R.string.benoil));
                txt8.setText(getString(R.string.benoil));
                txt10.setText("898");
                txt11.setText("999");
                txt13.setText("3");
                txt14.setText("3");
                txt16.setText("90");
                txt17.setText("71");
                txt19.setText(getString(R.string.zad));
                txt20.setText(getString(R.string.zad));
                txt22.setText(getString(R.string.akpp) + "/6");
                txt23.setText(getString(R.string.mkpp) + "/5");
                txt25.setText("165");
                txt26.setText("151");

                txt28.setText("10.8");
                txt29.setText("14.5");
                txt31.setText("4.8");
                txt32.setText("4.5");

                txt34.setText("993");
                txt35.setText("864");
                txt37.setText("3595/1646/1554");
                txt38.setText("35");
            }

            // Two columns with identical labels and the electro fuel resource. txt22 and txt23 use
            // akpp with no "/n" suffix. txt6, txt10–14, txt28 onward (except txt34, txt35 and
            // txt37) and txt38 are not written.
            if (item.equals("Twizy")) {
                galleryDirectoryName = "Renault/twizy";
                toolbarTitle.setText("Renault Twizy");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  ElectroAT");
                txt2.setText("  ElectroAT");
                txt4.setText(getString(R.string.coupe));
                txt5.setText("120");
                txt7.setText(getString(R.string.electro));
                txt8.setText(getString(R.string.electro));
                txt16.setText("17");
                txt17.setText("5");
                txt19.setText(getString(R.string.zad));
                txt20.setText(getString(R.string.zad));
                txt22.setText(getString(R.string.akpp));
                txt23.setText(getString(R.string.akpp));
                txt25.setText("80");
                txt26.setText("45");
                txt34.setText("450");
                txt35.setText("450");
                txt37.setText("2337/1191/1461");
            }

            // The folder name drops the space in the matched name and is lower case, so the asset
            // folder has to follow that spelling and not the item string.
            if (item.equals("Vel Satis")) {
                galleryDirectoryName = "Renault/velsatis";
                toolbarTitle.setText("Renault Vel Satis");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  2.0MT");
                txt2.setText("  3.0dAT");
                txt3.setText("  3.5AT");
                txt4.setText(getString(R.string.hachback));
                txt5.setText("140");
                txt6.setText("460");
                txt7.setText(getString(R.string.benoil));
                txt8.setText(getString(R.string.dizoil));
                txt9.setText(getString(R.string.benoil));
                txt10.setText("1998");
                txt11.setText("2958");
                txt12.setText("3498");
                txt13.setText("4");
                txt14.setText("V6");
                txt15.setText("V6");
                txt16.setText("163");
                txt17.setText("177");
                txt18.setText("245");
                txt19.setText(getString(R.string.pered));
                txt20.setText(getString(R.string.pered));
                txt21.setText(getString(R.string.pered));
                txt22.setText(getString(R.string.mkpp) + "/6");
                txt23.setText(getString(R.string.akpp) + "/5");
                txt24.setText(getString(R.string.akpp) + "/5");
                txt25.setText("210");
                txt26.setText("210");
                txt27.setText("235");

                txt28.setText("9.6");
                txt29.setText("10.5");
                txt30.setText("8.3");
                txt31.setText("9.4");
                txt32.setText("8.7");
                txt33.setText("11.5");

                txt34.setText("1640");
                txt35.setText("1740");
                txt36.setText("1720");
                txt37.setText("4860/1860/1575");
                txt38.setText("80");
            }

            // txt4 uses R.string.rodster. Only two columns are filled, and the third view of each
            // triple is left as it is.
            if (item.equals("Wind")) {
                galleryDirectoryName = "Renault/wind";
                toolbarTitle.setText("Renault Wind");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  1.2MT");
                txt2.setText("  1.6MT");
                txt4.setText(getString(R.string.rodster));
                txt5.setText("120");
                txt6.setText("270");
                txt7.setText(getString(R.string.benoil));
                txt8.setText(getString(R.string.benoil));
                txt10.setText("1149");
                txt11.setText("1598");
                txt13.setText("4");
                txt14.setText("4");
                txt16.setText("100");
                txt17.setText("133");
                txt19.setText(getString(R.string.pered));
                txt20.setText(getString(R.string.pered));
                txt22.setText(getString(R.string.mkpp) + "/5");
                txt23.setText(getString(R.string.mkpp) + "/5");
                txt25.setText("190");
                txt26.setText("201");

                txt28.setText("10.5");
                txt29.setText("9.2");
                txt31.setText("6.3");
                txt32.setText("7");

                txt34.setText("1131");
                txt35.setText("1173");
                txt37.setText("3828/1698/1415");
                txt38.setText("40");
            }

            // Only the first column is used, and even there txt10, txt13 and txt31 are skipped.
            // txt1 is a literal lower-case label, while txt7 comes from the electro resource.
            if (item.equals("ZOE")) {
                galleryDirectoryName = "Renault/zoe";
                toolbarTitle.setText("Renault ZOE");
                txt.setText(getString(R.string.france));
                b.setText(getString(R.string.gallery));
                txt1.setText("  electro");
                txt4.setText(getString(R.string.hachback));
                txt5.setText("120");
                txt7.setText(getString(R.string.electro));
                txt16.setText("88");
                txt19.setText(getString(R.string.pered));
                txt22.setText(getString(R.string.akpp));
                txt25.setText("135");
                txt28.setText("8.2");
                txt34.setText("1392");
                txt37.setText("4086/1788/1540");
            }
        }

        // Fill the gallery with the model's pictures from the assets
        try {
            // list resolves the name under the assets root, and an empty folder adds no pictures.
            // The empty catch means that an IOException on any file stops the loop: pictures added
            // before the failure stay, the rest are skipped, and the user sees no message.
            String[] files = getAssets().list(galleryDirectoryName);
            for (String file : files) {
                // Each entry is opened by joining the folder and the file name with "/". For
                // folder f and entry a.jpg the path is f/a.jpg. list returns plain names, so the
                // folder prefix is required.
                InputStream is = getAssets().open(galleryDirectoryName + "/" + file);
                // decodeStream returns null when the data is not a decodable image. The view is
                // still created and added, showing an empty padded area.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                // The stream is closed right after decoding and before the next file is opened, so
                // at most one asset stream is open at a time.
                is.close();
                ImageView iv = new ImageView(getApplicationContext());
                // ViewGroup.LayoutParams takes raw pixels, so each picture is 430 by 275 pixels,
                // whatever the screen density.
                iv.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                // CENTER_CROP keeps the picture's aspect ratio, scales it until it covers the
                // space inside the padding and cuts off what overflows.
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageBitmap(bitmap);
                // The padding is also in pixels. With 10 on each side and 70 top and bottom, the
                // picture is drawn in 430 − 20 = 410 by 275 − 140 = 135 pixels.
                iv.setPadding(10, 70, 10, 70);

                // Pictures are appended in the order that list returns the entries.
                galleryLayout.addView(iv);
            }
        } catch (IOException e) {
        }
    }

    /**
     * Only button1 is registered with this listener in onCreate, so only its clicks arrive here.
     * The default branch ignores any other id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.button1:
                // Starts the next screen with the same "item" key and the model string from the
                // field, so the receiver sees the same value this screen matched on.
                Intent intent = new Intent (getApplicationContext(), activityRenault.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    /**
     * Called by the framework to build the action bar menu. It holds the favs and share entries
     * handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true tells the framework that the menu should be shown.
        return true;
    }

    /**
     * The parameter named item hides the String field of the same name. Inside this method, a bare
     * item is the MenuItem, and the model name must be written this.item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.favs) {
            // A new helper and writable database are obtained on every favourites tap. Whichever
            // of addFavs or deleteFavs runs closes it, so this method never closes it itself.
            dataBase = new DBHelper(this).getWritableDatabase();
            // A stored row means this model is a favourite. Tapping then unchecks the item and
            // removes the rows. Otherwise the item switches to checked and inserts a row. The
            // icon change keeps the picture in step with the checked state.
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
            // The share path does not touch dataBase, so nothing opened here needs closing.
            shareAsImage();
        }
        // Both handled ids still fall through to the superclass call, and its result is what the
        // framework receives.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Needs dataBase to be open and leaves it closed. It is called only when no row holds this
     * model, so repeated adds create no duplicate rows. title is always set to the same constant
     * before the insert.
     */
    public void addFavs() {
        // Always the same constant for every row this class writes.
        title = "Renault";
        // Each row holds two columns: the constant title and the model string from the field.
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("item", item);
        System.out.println("");
        // Writes one row to carslist. onOptionsItemSelected calls this only after finding no row
        // for this model, which keeps rows from being duplicated.
        dataBase.insert("carslist", null, values);
        // Closing here ends the handle opened in onOptionsItemSelected. The next favourites tap
        // must open a new one.
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Needs dataBase to be open and leaves it closed. It removes every row whose item column
     * equals the model string, so any duplicate rows are removed in a single call.
     */
    public void deleteFavs() {
        dataBase.delete("carslist", "item=?", new String[]{item});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes a snapshot of llViews to a JPEG file, then offers it through the share chooser. The
     * steps run in a fixed order. The drawing cache is enabled first, so getDrawingCache returns a
     * bitmap. The bitmap is compressed to the file while the cache is still enabled, because
     * turning the cache off frees the bitmap. The cache is turned off after the chooser has
     * been started.
     */
    public void shareAsImage() {
        llViews.setDrawingCacheEnabled(true);
        Bitmap mBitmap = llViews.getDrawingCache();
        // The folder sits under the external storage root, and its name is a dot followed by the
        // app_name string. For an app_name of X, the path ends in /.X.
        File extStorageDirectory = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        // mkdirs also creates missing parent folders. Its result is ignored, which covers the case
        // where the folder already exists.
        extStorageDirectory.mkdirs();
        // The number is drawn from 0 to 9999, such as "photo-42.jpg". While the chosen name
        // already exists, another number is drawn, so no old file is replaced.
        File file = new File(extStorageDirectory, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (file.exists()) file = new File(extStorageDirectory, "photo-" + new Random().nextInt(10000) + ".jpg");
        // try-with-resources closes the stream on every path, including when compress fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress reports failure by returning false. Turning that into an IOException sends
            // it down the same path as a write error. Quality 100 is the highest JPEG quality
            // setting.
            if (!mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // On any failure the cache is turned off and nothing is shared. A partly written file
            // may remain in the folder.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // Asks the media scanner to index the new file by its file URI, so the picture can appear
        // in gallery apps.
        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // getUriForFile needs a FileProvider declared with exactly this authority (package name
        // plus the fixed suffix) and a path setting that covers the folder. Otherwise it throws
        // IllegalArgumentException, which is not caught here.
        Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        // The receiving app gets the content URI in EXTRA_STREAM, and the type tells the chooser
        // to offer apps that accept JPEG images.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/jpeg");
        // setFlags replaces any flags already on the intent instead of adding to them. Each branch
        // sets exactly one flag, chosen by the API level of the running device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            { shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT); } //API 21+
        else { shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET); } //API Less 21
            // The chooser is started after the file has been fully written and closed, so the
            // receiving app reads a complete JPEG.
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
            // Safe to disable only now, because the bitmap has already been compressed to the file
            // and is not needed again.
            llViews.setDrawingCacheEnabled(false);
    }

    /**
     * Only forwards to the superclass. The screen is not refilled on resume, so it keeps what
     * onCreate set.
     */
    public void onResume() {
        super.onResume();
    }

    /**
     * Only forwards to the superclass. dataBase was already closed by addFavs or deleteFavs after
     * each use, so there is nothing left to release here.
     */
    public void onDestroy() {
        super.onDestroy();
    }
}
