/*
 * Shows a specification sheet for one car model picked by the "item" string extra, with an ad
 * banner, a horizontal strip of photos and a toolbar menu for favourites and sharing. onCreate
 * compares the extra with a fixed set of model strings, fills numbered TextViews with hard-coded
 * values and sets galleryDirectoryName, which it then uses to list and decode asset images into
 * ImageViews. The item field is the key the rest of the class shares: onClick passes it on to
 * ActivityGWall, and the favourites toggle counts, inserts or deletes it in the carslist table.
 * The dataBase field is opened by onOptionsItemSelected and must be open before addFavs or
 * deleteFavs run, since each closes it. shareAsImage draws the screen_views layout into a JPEG in
 * a dot-prefixed folder on external storage and offers it through a share chooser.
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

import com.soltavex.carsinfo.activity.ActivityGWall;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Implements View.OnClickListener so the activity itself takes the clicks of the gallery button,
 * which are handled in onClick below.
 */
public class GWallActivity extends AppCompatActivity implements View.OnClickListener {
    Toolbar toolbar;
    TextView toolbarTitle;

    AdView adView;

    /**
     * Asset folder, relative to the assets root, whose files fill the photo strip. Only a matching
     * model branch in onCreate sets it.
     */
    private String galleryDirectoryName;
    /**
     * Model key taken from the launching intent. It is the value written to and matched in the
     * carslist item column, and also the extra passed to ActivityGWall, so one spelling serves
     * both.
     */
    String item;
    /**
     * Opened in onOptionsItemSelected and closed by addFavs or deleteFavs after their single
     * write, so it is usable only between those two points.
     */
    private SQLiteDatabase dataBase;
    /**
     * Set only by addFavs, just before it is written to the title column.
     */
    String title;

    /**
     * Layout that shareAsImage draws into a bitmap; the shared image holds whatever this view
     * shows.
     */
    private LinearLayout llViews;

    @Override
    public void onCreate(Bundle save) {
        // The superclass must run first so the activity is set up before the layout is inflated.
        super.onCreate(save);

        // Must come before every findViewById call below, because those lookups search the view
        // tree this call creates.
        setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);

        // A default request with no extra options; loadAd fetches the banner in the background, so
        // the rest of onCreate doesn't wait for it.
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        Button button1 = findViewById(R.id.button1);
        // The zeros mean no drawable on the left, top and bottom, so ic_right is drawn only at the
        // right end of the button.
        button1.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_right, 0);
        // Routes this button's clicks to onClick, which tells it apart by its id.
        button1.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar lets onCreateOptionsMenu put the favs and share items
        // on it.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow just finishes this activity, which returns to the screen that launched
        // it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        // The title is a separate TextView inside the toolbar; each model branch below writes its
        // text.
        toolbarTitle.setTextColor(Color.WHITE);

        // Container that gets one ImageView per asset file in the loop at the end of onCreate.
        LinearLayout myGallery = findViewById(R.id.mygallery);

        llViews = findViewById(R.id.screen_views);

        // Only these views are rewritten; any view not fetched here keeps the text the layout
        // gives it. Most come in triples (3–5, 27–29, 33–35 and so on up to 81–83) that the
        // branches fill side by side: a model that sets only opt3 fills only the first view of
        // each triple it sets, one that sets opt3 and opt4 fills at most the first two.
        TextView opt1 = findViewById(R.id.textView1);
        TextView opt3 = findViewById(R.id.textView3);
        TextView opt4 = findViewById(R.id.textView4);
        TextView opt5 = findViewById(R.id.textView5);

        TextView opt9 = findViewById(R.id.textView9);
        TextView opt15 = findViewById(R.id.textView15);
        TextView opt21 = findViewById(R.id.textView21);
        TextView opt27 = findViewById(R.id.textView27);
        TextView opt28 = findViewById(R.id.textView28);
        TextView opt29 = findViewById(R.id.textView29);
        TextView opt33 = findViewById(R.id.textView33);
        TextView opt34 = findViewById(R.id.textView34);
        TextView opt35 = findViewById(R.id.textView35);
        TextView opt39 = findViewById(R.id.textView39);
        TextView opt40 = findViewById(R.id.textView40);
        TextView opt41 = findViewById(R.id.textView41);
        TextView opt45 = findViewById(R.id.textView45);
        TextView opt46 = findViewById(R.id.textView46);
        TextView opt47 = findViewById(R.id.textView47);
        TextView opt51 = findViewById(R.id.textView51);
        TextView opt52 = findViewById(R.id.textView52);
        TextView opt53 = findViewById(R.id.textView53);
        TextView opt57 = findViewById(R.id.textView57);
        TextView opt58 = findViewById(R.id.textView58);
        TextView opt59 = findViewById(R.id.textView59);
        TextView opt63 = findViewById(R.id.textView63);
        TextView opt64 = findViewById(R.id.textView64);
        TextView opt65 = findViewById(R.id.textView65);
        TextView opt69 = findViewById(R.id.textView69);
        TextView opt70 = findViewById(R.id.textView70);
        TextView opt71 = findViewById(R.id.textView71);
        TextView opt75 = findViewById(R.id.textView75);
        TextView opt76 = findViewById(R.id.textView76);
        TextView opt77 = findViewById(R.id.textView77);
        TextView opt81 = findViewById(R.id.textView81);
        TextView opt82 = findViewById(R.id.textView82);
        TextView opt83 = findViewById(R.id.textView83);
        TextView opt87 = findViewById(R.id.textView87);
        TextView opt93 = findViewById(R.id.textView93);




        // getExtras() returns null when the intent carries no extras; then no branch runs and
        // every view keeps its layout text.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // Each model is a separate if, not else-if, so every comparison runs, but as the keys
            // are distinct at most one branch matches. equals is exact and case-sensitive, so
            // "coolbear" would match none.
            if (item.equals("Coolbear")) {
                // The folder name need not equal the key; this path is what the asset loop below
                // lists.
                galleryDirectoryName = "Great Wall/coolbear";
                toolbarTitle.setText("Great Wall " + "Coolbear");
                opt1.setText(getString(R.string.china));
                button1.setText(getString(R.string.gallery));
                // The leading spaces are part of the shown text, not trimmed anywhere.
                opt3.setText("  1.3MT");
                opt4.setText("  1.5CVT");
                opt5.setText("  1.5MT");
                opt9.setText(getString(R.string.hachback));
                opt15.setText("160");
                opt21.setText("600");
                opt27.setText(getString(R.string.benoil));
                opt28.setText(getString(R.string.benoil));
                opt29.setText(getString(R.string.benoil));
                opt33.setText("1298");
                opt34.setText("1497");
                opt35.setText("1497");
                opt39.setText("4");
                opt40.setText("4");
                opt41.setText("4");
                opt45.setText("92");
                opt46.setText("105");
                opt47.setText("105");
                opt51.setText(getString(R.string.pered));
                opt52.setText(getString(R.string.pered));
                opt53.setText(getString(R.string.pered));
                // The resource text is localized, but the "/5" after it is a literal, so it reads
                // the same in every language.
                opt57.setText(getString(R.string.mkpp) + "/5");
                opt58.setText(getString(R.string.akpp) + "/V");
                opt59.setText(getString(R.string.mkpp) + "/5");
                opt63.setText("160");
                // A "-" is written explicitly so the view shows a dash instead of keeping the
                // layout's own text.
                opt64.setText("-");
                opt65.setText("160");
                opt69.setText("17.1");
                opt70.setText("-");
                opt71.setText("12.6");
                opt75.setText("5");
                opt76.setText("-");
                opt77.setText("6");
                opt81.setText("1125");
                opt82.setText("-");
                opt83.setText("1185");
                opt87.setText("3968/1695/1634");
                opt93.setText("45");
            }

            // A model with one entry fills only opt3 and the first view of each triple; opt4, opt5
            // and the other later views of each triple keep the layout's text.
            if (item.equals("Cowry (V80)")) {
                galleryDirectoryName = "Great Wall/cowry";
                toolbarTitle.setText("Great Wall " + "Cowry (V80)");
                opt1.setText(getString(R.string.china));
                button1.setText(getString(R.string.gallery));
                opt3.setText("  2.0MT");
                opt9.setText(getString(R.string.minivan));
                opt15.setText("108");
                opt21.setText("809");
                opt27.setText(getString(R.string.benoil));
                opt33.setText("1997");
                opt39.setText("4");
                opt45.setText("143");
                opt51.setText(getString(R.string.pered));
                opt57.setText(getString(R.string.mkpp) + "/5");
                opt63.setText("170");
                opt69.setText("15.2");
                opt75.setText("9");
                opt81.setText("1510");
                opt87.setText("4574/1704/1845");
            }

            // This branch sets neither opt21 nor opt69 to opt76, so those views keep the layout's
            // text.
            if (item.equals("Deer")) {
                galleryDirectoryName = "Great Wall/deer";
                toolbarTitle.setText("Great Wall " + "Deer");
                opt1.setText(getString(R.string.china));
                button1.setText(getString(R.string.gallery));
                opt3.setText("  2.2MT4WD");
                opt4.setText("  2.2MT");
                opt9.setText(getString(R.string.pickap));
                opt15.setText("205");
                opt27.setText(getString(R.string.benoil));
                opt28.setText(getString(R.string.benoil));
                opt33.setText("2237");
                opt34.setText("2237");
                opt39.setText("4");
                opt40.setText("4");
                opt45.setText("105");
                opt46.setText("105");
                opt51.setText(getString(R.string.poln));
                opt52.setText(getString(R.string.zad));
                opt57.setText(getString(R.string.mkpp) + "/5");
                opt58.setText(getString(R.string.mkpp) + "/5");
                opt63.setText("120");
                opt64.setText("120");
                opt81.setText("1620");
                opt82.setText("1620");
                opt87.setText("5130/1750/1800");
                opt93.setText("60");
            }

            if (item.equals("Florid")) {
                galleryDirectoryName = "Great Wall/florid";
                toolbarTitle.setText("Great Wall " + "Florid");
                opt1.setText(getString(R.string.china));
                button1.setText(getString(R.string.gallery));
                opt3.setText("  1.3MT");
                opt4.setText("  1.5MT");
                opt9.setText(getString(R.string.hachback));
                opt15.setText("160");
                opt21.setText("330");
                opt27.setText(getString(R.string.benoil));
                opt28.setText(getString(R.string.benoil));
                opt33.setText("1298");
                opt34.setText("1497");
                opt39.setText("4");
                opt40.setText("4");
                opt45.setText("87");
                opt46.setText("105");
                opt51.setText(getString(R.string.pered));
                opt52.setText(getString(R.string.pered));
                opt57.setText(getString(R.string.mkpp) + "/5");
                opt58.setText(getString(R.string.mkpp) + "/5");
                opt63.setText("160");
                opt64.setText("170");
                opt69.setText("14.2");
                opt70.setText("12.7");
                opt75.setText("5");
                opt76.setText("6");
                opt81.setText("1195");
                opt82.setText("1195");
                opt87.setText("3907/1694/1521");
                opt93.setText("45");
            }

            if (item.equals("Hover")) {
                galleryDirectoryName = "Great Wall/hover";
                toolbarTitle.setText("Great Wall " + "Hover");
                opt1.setText(getString(R.string.china));
                button1.setText(getString(R.string.gallery));
                opt3.setText("  1.5MT");
                opt4.setText("  2.0dAT");
                opt5.setText("  2.4AT");
                opt9.setText(getString(R.string.offroad));
                opt15.setText("190");
                opt21.setText("808");
                opt27.setText(getString(R.string.benoil));
                opt28.setText(getString(R.string.dizoil));
                opt29.setText(getString(R.string.benoil));
                opt33.setText("1497");
                opt34.setText("1996");
                opt35.setText("2351");
                opt39.setText("4");
                opt40.setText("4");
                opt41.setText("4");
                opt45.setText("143");
                opt46.setText("150");
                opt47.setText("164");
                opt51.setText(getString(R.string.pered));
                opt52.setText(getString(R.string.poln));
                opt53.setText(getString(R.string.poln));
                opt57.setText(getString(R.string.mkpp) + "/6");
                opt58.setText(getString(R.string.akpp) + "/6");
                opt59.setText(getString(R.string.akpp) + "/4");
                opt63.setText("176");
                opt64.setText("-");
                opt65.setText("180");
                opt69.setText("12.1");
                opt70.setText("-");
                opt71.setText("-");
                opt75.setText("7.9");
                opt76.setText("-");
                opt77.setText("-");
                opt81.setText("1616");
                opt82.setText("-");
                opt83.setText("1690");
                opt87.setText("4640/1825/1690");
                opt93.setText("70");
            }

            // This branch sets no opt15 and no opt69 or opt70, unlike most two-variant models.
            if (item.equals("Hover M1")) {
                galleryDirectoryName = "Great Wall/hoverm1";
                toolbarTitle.setText("Great Wall " + "Hover M1");
                opt1.setText(getString(R.string.china));
                button1.setText(getString(R.string.gallery));
                opt3.setText("  1.3MT");
                opt4.setText("  1.3MT4WD");
                opt9.setText(getString(R.string.offroad));
                opt21.setText("206");
                opt27.setText(getString(R.string.benoil));
                opt28.setText(getString(R.string.benoil));
                opt33.setText("1342");
                opt34.setText("1342");
                opt39.setText("4");
                opt40.setText("4");
                opt45.setText("88");
                opt46.setText("88");
                opt51.setText(getString(R.string.pered));
                opt52.setText(getString(R.string.poln));
                opt57.setText(getString(R.string.mkpp) + "/5");
                opt58.setText(getString(R.string.mkpp) + "/5");
                opt63.setText("160");
                opt64.setText("160");
                opt75.setText("6.3");
                opt76.setText("6.3");
                opt81.setText("1065");
                opt82.setText("1130");
                opt87.setText("3645/1625/1620");
                opt93.setText("35");
            }

            if (item.equals("Hover M2")) {
                galleryDirectoryName = "Great Wall/hoverm2";
                toolbarTitle.setText("Great Wall " + "Hover M2");
                opt1.setText(getString(R.string.china));
                button1.setText(getString(R.string.gallery));
                opt3.setText("  1.5MT");
                opt4.setText("  1.5MT4WD");
                opt9.setText(getString(R.string.universal));
                opt15.setText("160");
                opt21.setText("330");
                opt27.setText(getString(R.string.benoil));
                opt28.setText(getString(R.string.benoil));
                opt33.setText("1497");
                opt34.setText("1497");
                opt39.setText("4");
                opt40.setText("4");
                opt45.setText("105");
                opt46.setText("105");
                opt51.setText(getString(R.string.pered));
                opt52.setText(getString(R.string.poln));
                opt57.setText(getString(R.string.mkpp) + "/5");
                opt58.setText(getString(R.string.mkpp) + "/5");
                opt63.setText("158");
                opt64.setText("158");
                opt69.setText("14.7");
                opt70.setText("14.7");
                opt75.setText("7.4");
                opt76.setText("7.4");
                opt81.setText("1170");
                opt82.setText("1170");
                opt87.setText("4011/1744/1720");
                opt93.setText("45");
            }

            if (item.equals("Hover M4")) {
                galleryDirectoryName = "Great Wall/hoverm4";
                toolbarTitle.setText("Great Wall " + "Hover M4");
                opt1.setText(getString(R.string.china));
                button1.setText(getString(R.string.gallery));
                opt3.setText("  1.5MT");
                opt9.setText(getString(R.string.offroad));
                opt15.setText("185");
                opt27.setText(getString(R.string.benoil));
                opt33.setText("1497");
                opt39.setText("4");
                opt45.setText("99");
                opt51.setText(getString(R.string.pered));
                opt57.setText(getString(R.string.mkpp) + "/5");
                opt63.setText("172");
                opt69.setText("13");
                opt75.setText("1.0");
                opt81.setText("1106");
                opt87.setText("3961/1728/1617");
                opt93.setText("45");
            }

            if (item.equals("Pegasus")) {
                // The folder "pegas" is shorter than the key "Pegasus"; the path must match the
                // real asset folder, not the key.
                galleryDirectoryName = "Great Wall/pegas";
                toolbarTitle.setText("Great Wall " + "Pegasus");
                opt1.setText(getString(R.string.china));
                button1.setText(getString(R.string.gallery));
                opt3.setText("  2.2MT");
                opt4.setText("  2.2MT4WD");
                opt9.setText(getString(R.string.offroad));
                opt15.setText("205");
                opt27.setText(getString(R.string.benoil));
                opt28.setText(getString(R.string.benoil));
                opt33.setText("2237");
                opt34.setText("2237");
                opt39.setText("4");
                opt40.setText("4");
                opt45.setText("105");
                opt46.setText("105");
                opt51.setText(getString(R.string.pered));
                opt52.setText(getString(R.string.poln));
                opt57.setText(getString(R.string.mkpp) + "/5");
                opt58.setText(getString(R.string.mkpp) + "/5");
                opt63.setText("160");
                opt64.setText("160");
                opt75.setText("10.5");
                opt76.setText("10.5");
                opt81.setText("1625");
                opt82.setText("1710");
                opt87.setText("4820/1870/1700");
                opt93.setText("64");
            }

            if (item.equals("Peri")) {
                // The key "Peri" maps to the folder "perl"; the two are separate strings, so
                // renaming one means updating this mapping.
                galleryDirectoryName = "Great Wall/perl";
                toolbarTitle.setText("Great Wall " + "Peri");
                opt1.setText(getString(R.string.china));
                button1.setText(getString(R.string.gallery));
                opt3.setText("  1.3MT");
                opt9.setText(getString(R.string.hachback));
                opt15.setText("145");
                opt27.setText(getString(R.string.benoil));
                opt33.setText("1342");
                opt39.setText("4");
                opt45.setText("88");
                opt51.setText(getString(R.string.pered));
                opt57.setText(getString(R.string.mkpp) + "/5");
                opt63.setText("160");
                opt69.setText("17");
                opt75.setText("6.3");
                opt81.setText("981");
                opt87.setText("3548/1580/1544");
                opt93.setText("35");
            }

            if (item.equals("Safe")) {
                galleryDirectoryName = "Great Wall/safe";
                toolbarTitle.setText("Great Wall " + "Safe");
                opt1.setText(getString(R.string.china));
                button1.setText(getString(R.string.gallery));
                opt3.setText("  2.2MT");
                opt4.setText("  2.2MT4WD");
                opt9.setText(getString(R.string.offroad));
                opt15.setText("205");
                opt27.setText(getString(R.string.benoil));
                opt28.setText(getString(R.string.benoil));
                opt33.setText("2237");
                opt34.setText("2237");
                opt39.setText("4");
                opt40.setText("4");
                opt45.setText("105");
                opt46.setText("105");
                opt51.setText(getString(R.string.zad));
                opt52.setText(getString(R.string.poln));
                opt57.setText(getString(R.string.mkpp) + "/5");
                opt58.setText(getString(R.string.mkpp) + "/5");
                opt63.setText("140");
                opt64.setText("140");
                opt75.setText("-");
                opt76.setText("7.9");
                opt81.setText("1640");
                opt82.setText("1760");
                opt87.setText("4860/1725/1820");
                opt93.setText("70");
            }

            if (item.equals("Sailor")) {
                galleryDirectoryName = "Great Wall/sailor";
                toolbarTitle.setText("Great Wall " + "Sailor");
                opt1.setText(getString(R.string.china));
                button1.setText(getString(R.string.gallery));
                opt3.setText("  2.2MT");
                opt4.setText("  2.2MT4WD");
                opt9.setText(getString(R.string.pickap));
                opt15.setText("205");
                opt27.setText(getString(R.string.benoil));
                opt28.setText(getString(R.string.benoil));
                opt33.setText("2237");
                opt34.setText("2237");
                opt39.setText("4");
                opt40.setText("4");
                opt45.setText("105");
                opt46.setText("105");
                opt51.setText(getString(R.string.zad));
                opt52.setText(getString(R.string.poln));
                opt57.setText(getString(R.string.mkpp) + "/5");
                opt58.setText(getString(R.string.mkpp) + "/5");
                opt63.setText("150");
                opt64.setText("150");
                opt75.setText("10.5");
                opt76.setText("10.5");
                opt81.setText("-");
                opt82.setText("1510");
                opt87.setText("5135/1690/1705");
                opt93.setText("60");
            }

            // Sets no opt63, opt69 or opt75, so those views keep the layout's text.
            if (item.equals("Sing RUV")) {
                galleryDirectoryName = "Great Wall/sing";
                toolbarTitle.setText("Great Wall " + "Sing RUV");
                opt1.setText(getString(R.string.china));
                button1.setText(getString(R.string.gallery));
                opt3.setText("  2.2MT");
                opt9.setText(getString(R.string.offroad));
                opt15.setText("205");
                opt27.setText(getString(R.string.benoil));
                opt33.setText("2237");
                opt39.setText("4");
                opt45.setText("105");
                opt51.setText(getString(R.string.zad));
                opt57.setText(getString(R.string.mkpp) + "/5");
                opt81.setText("1670");
                opt87.setText("5105/1785/1870");
                opt93.setText("64");
            }

            // No opt93 is set here, so that view keeps the layout's text for this model.
            if (item.equals("Socool")) {
                galleryDirectoryName = "Great Wall/socool";
                toolbarTitle.setText("Great Wall " + "Socool");
                opt1.setText(getString(R.string.china));
                button1.setText(getString(R.string.gallery));
                opt3.setText("  2.2MT");
                opt4.setText("  2.2MT4WD");
                opt9.setText(getString(R.string.pickap));
                opt15.setText("170");
                opt27.setText(getString(R.string.benoil));
                opt28.setText(getString(R.string.benoil));
                opt33.setText("2237");
                opt34.setText("2237");
                opt39.setText("4");
                opt40.setText("4");
                opt45.setText("105");
                opt46.setText("105");
                opt51.setText(getString(R.string.zad));
                opt52.setText(getString(R.string.poln));
                opt57.setText(getString(R.string.mkpp) + "/5");
                opt58.setText(getString(R.string.mkpp) + "/5");
                opt81.setText("1500");
                opt82.setText("-");
                opt87.setText("5095/1795/1710");
            }

            if (item.equals("Voleex C10 (Phenom)")) {
                galleryDirectoryName = "Great Wall/voleex";
                // The shown title drops "(Phenom)", but item keeps the full key, so favourites and
                // ActivityGWall still receive "Voleex C10 (Phenom)".
                toolbarTitle.setText("Great Wall " + "Voleex C10");
                opt1.setText(getString(R.string.china));
                button1.setText(getString(R.string.gallery));
                opt3.setText("  1.3MT");
                opt4.setText("  1.5MT");
                opt9.setText(getString(R.string.hachback));
                opt15.setText("114");
                opt27.setText(getString(R.string.benoil));
                opt28.setText(getString(R.string.benoil));
                opt33.setText("1342");
                opt34.setText("1497");
                opt39.setText("4");
                opt40.setText("4");
                opt45.setText("88");
                opt46.setText("109");
                opt51.setText(getString(R.string.pered));
                opt52.setText(getString(R.string.pered));
                opt57.setText(getString(R.string.mkpp) + "/5");
                opt58.setText(getString(R.string.mkpp) + "/5");
                opt81.setText("1078");
                opt82.setText("1078");
                opt87.setText("3810/1700/1541");
            }

            // Here opt63 is "-" while opt64 and opt65 hold values, so a dash can sit in any view
            // of a triple, not only in the later ones.
            if (item.equals("Wingle")) {
                galleryDirectoryName = "Great Wall/wingle";
                toolbarTitle.setText("Great Wall " + "Wingle");
                opt1.setText(getString(R.string.china));
                button1.setText(getString(R.string.gallery));
                opt3.setText("  2.2MT");
                opt4.setText("  2.8dMT");
                opt5.setText("  2.8dMT");
                opt9.setText(getString(R.string.pickap));
                opt15.setText("194");
                opt27.setText(getString(R.string.benoil));
                opt28.setText(getString(R.string.dizoil));
                opt29.setText(getString(R.string.dizoil));
                opt33.setText("2237");
                opt34.setText("2771");
                opt35.setText("2771");
                opt39.setText("4");
                opt40.setText("4");
                opt41.setText("4");
                opt45.setText("110");
                opt46.setText("95");
                opt47.setText("95");
                opt51.setText(getString(R.string.poln));
                opt52.setText(getString(R.string.zad));
                opt53.setText(getString(R.string.poln));
                opt57.setText(getString(R.string.mkpp) + "/5");
                opt58.setText(getString(R.string.mkpp) + "/5");
                opt59.setText(getString(R.string.mkpp) + "/5");
                opt63.setText("-");
                opt64.setText("140");
                opt65.setText("140");
                opt75.setText("9.7");
                opt76.setText("-");
                opt77.setText("-");
                opt81.setText("1780");
                opt82.setText("-");
                opt83.setText("1860");
                opt87.setText("5060/1800/1730");
                opt93.setText("70");
            }
        }

        try {
            // list returns bare file names in the folder, not full paths, so each name is joined
            // back to the folder below before opening.
            String[] fileNames = this.getAssets().list(galleryDirectoryName);

                // on below line we are creating a new bitmap and initializing it from assets.
                for (String filePath : fileNames) {

                    // The stream is closed right after decoding because the Bitmap holds its own
                    // pixels. An IOException from open or close ends the loop and leaves the
                    // images already added in place.
                    InputStream is = this.getAssets().open(galleryDirectoryName + "/" + filePath);
                    // decodeStream returns null for a file it can't decode as an image, and that
                    // ImageView then shows nothing.
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    is.close();

                    ImageView imageView = new ImageView(getApplicationContext());
                    // A fixed 430×275 pixel frame with CENTER_CROP, so any aspect ratio fills the
                    // frame by cropping, not stretching. The padding leaves a drawing area of
                    // 430−2×10 = 410 by 275−2×70 = 135 pixels.
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setImageBitmap(bitmap);
                    imageView.setPadding(10, 70, 10, 70);

                    // Images are appended in the order list() returned their names.
                    myGallery.addView(imageView);
                }
            }
            catch (IOException e) {
            }

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        // Only button1 is handled; a click from any other view using this listener does nothing.
        switch (id) {

            case R.id.button1:
                // Passes on the same key this screen was opened with, so the next screen deals
                // with the same model.
                Intent intent = new Intent(getApplicationContext(), ActivityGWall.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The MenuItem parameter hides the String field of the same name: below, this.item is the
        // model key and plain item is the menu entry.
        int id = item.getItemId();

        if (id == R.id.favs) {

            // A new helper and writable connection are made on every favs tap, because addFavs and
            // deleteFavs close the connection after their single write.
            DBHelper dbHelper = new DBHelper(this);
            dataBase = dbHelper.getWritableDatabase();


            // A lookup of the key in carslist decides the favourite state, so a stored model is
            // removed and any other is added.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // The icon shows the state after this tap: add_favs once the row is being removed,
                // favs once it is being stored.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);


                deleteFavs();

            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);

                addFavs();
            }
        }
        else if (id == R.id.share) {
            // Shares a picture of the screen_views layout; see shareAsImage.
            shareAsImage();

        }



        // Every item, favs and share included, also goes to the superclass, whose result is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    public void addFavs() {
        // Every row is stored under the same fixed brand title. The caller adds only when no row
        // for the item exists.
        title = "Great Wall";

        ContentValues cv = new ContentValues();
        // The column names title and item must match the carslist table that DBHelper creates.
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        dataBase.insert("carslist", null, cv);

        // Closes the connection opened in onOptionsItemSelected, so addFavs must not be called
        // when dataBase is closed or was never opened.
        dataBase.close();


        // The toast text is a fixed literal, not a string resource, so it isn't translated.
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    public void deleteFavs() {

        // Deletes every row whose item equals the key, so duplicate rows for one model all go in
        // one call.
        dataBase.delete("carslist", "item=?", new String[]{item});

        // As in addFavs, the connection ends here and the next favs tap opens a new one.
        dataBase.close();

        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }



    public void shareAsImage() {


        // The cache must stay enabled until the bitmap is compressed. It is switched off at
        // the very end, after the chooser has been started.
        llViews.setDrawingCacheEnabled(true);
        // The bitmap shows the view as it is laid out now. Called from the menu, the layout is
        // already on screen, so it has a real size to draw.
        Bitmap bmShar = llViews.getDrawingCache();


        // Builds a dot-prefixed folder named after the app under the external storage root, e.g.
        // <root>/.<app_name>. mkdirs leaves an existing folder as it is.
        File dir = new File(Environment.getExternalStorageDirectory().toString()
                + "/." + this.getString(R.string.app_name));
        dir.mkdirs();

        Random rand = new Random();
        // nextInt(10000) gives 0 to 9999, so the file is "photo-0.jpg" up to "photo-9999.jpg". A
        // name that already exists is drawn again, so the older file is kept.
        int pic_num = rand.nextInt(10000);
        File file = new File(dir, "photo-" + pic_num + ".jpg");
        while (file.exists()) file = new File(dir, "photo-" + rand.nextInt(10000) + ".jpg");
        // try-with-resources closes the stream on success and on failure. A false result from
        // compress is turned into an IOException, so both kinds of failure take the same exit.
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bmShar.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // The cache is switched off before the early return so the view doesn't keep caching;
            // nothing is shared in this case.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // Asks the media scanner to index the new JPEG so it shows up in gallery apps.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                .fromFile(file)));

        // The authority is the package name plus a fixed suffix, and it must equal the
        // FileProvider entry in the manifest, whose paths must cover this folder; otherwise
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(
                this,
                this.getApplicationContext().getPackageName() + ".my.package.name.provider",
                file);

        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        // The target app receives the JPEG through EXTRA_STREAM as a content URI, not as a file
        // path.
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sharingIntent.setType("image/jpeg");

        // setFlags replaces all flags, so exactly one is set: NEW_DOCUMENT from API 21 (Lollipop)
        // up, CLEAR_WHEN_TASK_RESET below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }

        // The chooser lets the user pick the receiving app and is titled with the share string.
        startActivity(Intent.createChooser(sharingIntent, this.getString(R.string.share)));

        // startActivity returns at once, but the JPEG is already on disk, so switching the cache
        // off here doesn't change what is shared.
        llViews.setDrawingCacheEnabled(false);
    }




    @Override
    public void onResume() {
        // Only calls the superclass; no work is done on resume.
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // Only calls the superclass; nothing of this class is released here.
        super.onDestroy();

    }
}
