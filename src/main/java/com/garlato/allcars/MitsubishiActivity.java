/*
 * Shows a specification sheet for one car model, chosen by the "item" string in the launching
 * intent, and lets the user open a follow-up screen, add or remove a favourite, and share the
 * sheet as a picture. onCreate compares that string against a fixed set of model keys. The branch
 * that matches fills the pre-laid-out labels and the toolbar title, and records an asset folder
 * whose images are then decoded into the gallery strip. The same item string is later forwarded to
 * ActivityMitsubishi by the button, and is used from the options menu as the key of rows in the
 * "carslist" table. The menu actions therefore rely on onCreate having set item first.
 */
package com.garlato.allcars;

import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetManager;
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
import com.garlato.allcars.activity.ActivityMitsubishi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener. onCreate registers it only on button1, so onClick only
 * ever receives that view, and its switch has just that one case.
 */
public class MitsubishiActivity extends AppCompatActivity implements View.OnClickListener{
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Model key read from the "item" extra in onCreate. It selects the branch that fills the
     * screen, is forwarded by onClick, and is the value stored, counted and deleted in the
     * carslist table. It stays null when the intent carries no extras.
     */
    String item;
    /**
     * Written only in addFavs, just before it is stored in the title column, so it holds a value
     * only after the first add.
     */
    String title;
    /**
     * A connection opened on each favourites tap in onOptionsItemSelected and closed again by
     * addFavs or deleteFavs. Outside that short window it is either null or a connection that has
     * already been closed, so it must not be reused without reopening it.
     */
    private SQLiteDatabase dataBase;
    /**
     * The screen_views layout. shareAsImage renders only this view, not the whole window, into the
     * shared JPEG, so anything outside it, such as the toolbar or the ad banner, does not appear
     * in the picture.
     */
    private LinearLayout llViews;
    /**
     * Asset subfolder for the matched model, set by the same branch that fills the labels. It
     * stays null when no branch matches, and it is the only input the gallery loader at the end of
     * onCreate uses.
     */
    private String galleryDirectoryName;
    /**
     * Banner view found in the main layout. It is given one request in onCreate and is not touched
     * anywhere else in this class.
     */
    AdView  adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the main layout has to happen before every findViewById call below, since
        // those lookups search this content view and would find nothing before it exists.
        setContentView(R.layout.main);

        // The banner is looked up by its layout id; the request it loads is built on the next line
        // with no extra settings.
        adView = this.findViewById(R.id.adView_banner);
        AdRequest request =new AdRequest.Builder().build();;
        // loadAd starts the request and returns at once, so the labels and gallery below are
        // filled without waiting for the ad to arrive.
        adView.loadAd(request);

        Button button1 = findViewById(R.id.button1);
        // Places the ic_right drawable on the right-hand side of button1 at its intrinsic size.
        // The zeros in the other three positions mean no drawable on the left, top or bottom.
        button1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // Clicks go to onClick below, which acts on the view id. button1 is the only view wired to
        // this listener.
        button1.setOnClickListener(this);

// toolbar
        toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the support action bar is what lets the menu inflated in
        // onCreateOptionsMenu appear in it. Without this call the favourites and share items would
        // have no bar to show in.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The navigation icon just finishes the activity and returns to whatever launched it. No
        // result is set and no state is saved.
        toolbar.setNavigationOnClickListener(v ->
                finish()
        );
        // The toolbar's built-in title uses the SmallTitle style, while the model name goes into
        // the separate toolbar_title TextView. That view is made white on the next lines, and each
        // branch below sets its text.
        toolbar.setTitleTextAppearance(MitsubishiActivity.this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
// toolbar

        LinearLayout myGallery = findViewById(R.id.mygallery);
        // Kept in a field because shareAsImage needs this layout later, long after onCreate has
        // returned.
        llViews = findViewById(R.id.screen_views);

        // Every label handle below is local to onCreate, so the branches are the only code that
        // writes them. A branch that skips a label leaves the text defined in the layout in place.
        TextView header1 = findViewById(R.id.textView1);
        TextView col3_11 = findViewById(R.id.textView3);
        TextView col4_11 = findViewById(R.id.textView4);
        TextView col5_11 = findViewById(R.id.textView5);
        TextView col9_1 = findViewById(R.id.textView9);
        TextView col15_1 = findViewById(R.id.textView15);
        TextView col21_1 = findViewById(R.id.textView21);
        TextView col27_1 = findViewById(R.id.textView27);
        TextView col28_1 = findViewById(R.id.textView28);
        TextView col29_1 = findViewById(R.id.textView29);
        TextView col33_2 = findViewById(R.id.textView33);
        TextView col34_2 = findViewById(R.id.textView34);
        TextView col35_2 = findViewById(R.id.textView35);
        TextView col39_2 = findViewById(R.id.textView39);
        TextView col40_2 = findViewById(R.id.textView40);
        TextView col41_2 = findViewById(R.id.textView41);
        TextView col45_3 = findViewById(R.id.textView45);
        TextView col46_3 = findViewById(R.id.textView46);
        TextView col47_3 = findViewById(R.id.textView47);
        TextView col51_3 = findViewById(R.id.textView51);
        TextView col52_3 = findViewById(R.id.textView52);
        TextView col53_3 = findViewById(R.id.textView53);
        TextView col57_4 = findViewById(R.id.textView57);
        TextView col58_4 = findViewById(R.id.textView58);
        TextView col59_4 = findViewById(R.id.textView59);
        TextView col63_5 = findViewById(R.id.textView63);
        TextView col64_5 = findViewById(R.id.textView64);
        TextView col65_5 = findViewById(R.id.textView65);
        TextView col69_6 = findViewById(R.id.textView69);
        TextView col70_6 = findViewById(R.id.textView70);
        TextView col71_6 = findViewById(R.id.textView71);
        TextView col75_7 = findViewById(R.id.textView75);
        TextView col76_7 = findViewById(R.id.textView76);
        TextView col77_7 = findViewById(R.id.textView77);
        TextView col81_8 = findViewById(R.id.textView81);
        TextView col82_8 = findViewById(R.id.textView82);
        TextView col83_8 = findViewById(R.id.textView83);
        TextView col87_9 = findViewById(R.id.textView87);
        TextView col93_9 = findViewById(R.id.textView93);

        // The launching intent is read once. Values set here are not refreshed if the activity
        // later receives a different intent.
        Intent parentIntent = getIntent();
        // getExtras returns null when the launching intent has no extras at all. In that case no
        // branch runs, item and galleryDirectoryName stay null, and every label keeps its layout
        // text.
        Bundle data = parentIntent.getExtras();
        if(data != null) {
            // If extras exist but contain no "item" key, getString yields null, and the equals
            // call on the next line throws. Callers must therefore always include this extra
            // whenever they pass any extras.
            item = data.getString("item");
            // The model tests are separate ifs, not else-ifs, so the key is compared against every
            // literal in turn. Because all the literals differ, at most one branch runs. Matching
            // is exact and case-sensitive: for example, "airtrek" or "Airtrek " with a trailing
            // space selects nothing.
            if(item.equals("Airtrek")) {
                // The asset lookup uses this literal folder path exactly as written, not the item
                // text. Renaming either the folder or the string without the other leaves the
                // gallery empty.
                galleryDirectoryName = "Mitsubishi/airtek";
                toolbarTitle.setText("Mitsubishi Airtrek");
                header1.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));

                // The three header labels carry the variant names. The two leading spaces are part
                // of the displayed text, and every branch pads its headers the same way.
                col3_11.setText("  2.0AT");
                col4_11.setText("  2.0AT");
                col5_11.setText("  2.4AT");
                col9_1.setText(getString(R.string.offroad));

                col15_1.setText("195");
                col21_1.setText("402");

                // Cells 27 to 29 take string resources rather than literals, so their wording
                // comes from the resource files and can change by locale without touching this
                // code.
                col27_1.setText(getString(R.string.benoil));
                col28_1.setText(getString(R.string.benoil));
                col29_1.setText(getString(R.string.benoil));

                // Cells 33 to 35, like most numeric cells, are plain strings written as-is. No
                // units are appended here, so any units must come from the layout.
                col33_2.setText("1997");
                col34_2.setText("1997");
                col35_2.setText ("2350");

                col39_2.setText("4");
                col40_2.setText("4");
                col41_2.setText("4");

                col45_3.setText("126"); // power
                col46_3.setText("240"); // power
                col47_3.setText("139");

                col51_3.setText(getString(R.string.pered));
                col52_3.setText(getString(R.string.poln));
                col53_3.setText(getString(R.string.poln));
                // Cells 57 to 59 join the akpp or mkpp resource text with a slash and a suffix.
                // With "/4" appended, the cell shows the resource text immediately followed by
                // "/4".
                col57_4.setText(getString(R.string.akpp) + "/4");
                col58_4.setText(getString(R.string.akpp) + "/5");
                col59_4.setText(getString(R.string.akpp) + "/4");
                col63_5.setText("192");
                col64_5.setText ("192");
                col65_5.setText("194");
                col69_6.setText("11.4");
                col70_6.setText("11.4");
                col71_6.setText("11.2");
                col75_7.setText("9.4");
                col76_7.setText("10");
                col77_7.setText("10.1");
                col81_8.setText("1330");
                col82_8.setText("1330");
                col83_8.setText("1450");
                col87_9.setText ("4410/1750/1550");
                col93_9.setText("60");
            }


            // This branch and the "ASX (2016)" one set the same toolbar text. Only the asset
            // folder and some of the cell values tell the two entries apart on screen.
            if(item.equals("ASX")) {
                galleryDirectoryName = "Mitsubishi/asx";
                toolbarTitle.setText("Mitsubishi ASX");
                header1.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));

                col3_11.setText("  1.6MT");
                col4_11.setText("  2.0MT");
                col5_11.setText("  2.3dAT");
                col9_1.setText(getString(R.string.offroad));

                col15_1.setText("180");
                col21_1.setText("384");

                col27_1.setText(getString(R.string.benoil));
                col28_1.setText(getString(R.string.benoil));
                // Here the third column uses the dizoil resource while the first two use benoil,
                // matching the "d" in the third header label "  2.3dAT".
                col29_1.setText(getString(R.string.dizoil));

                col33_2.setText("1590");
                col34_2.setText("1998");
                col35_2.setText ("2268");

                col39_2.setText("4");
                col40_2.setText("4");
                col41_2.setText("4");

                col45_3.setText("117"); // power
                col46_3.setText("150"); // power
                col47_3.setText("150");

                col51_3.setText(getString(R.string.pered));
                col52_3.setText(getString(R.string.poln));
                col53_3.setText(getString(R.string.poln));
                col57_4.setText(getString(R.string.mkpp) + "/5");
                col58_4.setText(getString(R.string.mkpp) + "/5");
                col59_4.setText(getString(R.string.akpp) + "/6");
                col63_5.setText("183");
                col64_5.setText ("192");
                col65_5.setText("190");
                col69_6.setText("11.4");
                col70_6.setText("10");
                col71_6.setText("10.8");
                col75_7.setText("6.1");
                col76_7.setText("7.9");
                col77_7.setText("5.8");
                col81_8.setText("1300");
                col82_8.setText("1410");
                col83_8.setText("1645");
                col87_9.setText ("4295/1770/1625");
                col93_9.setText("60");
            }

            // The key carries a space and parentheses, and the asset folder name keeps the
            // parentheses. Both have to match character for character for the branch to run and
            // for its images to load.
            if(item.equals("ASX (2016)")) {
                galleryDirectoryName = "Mitsubishi/asx(2016)";
                toolbarTitle.setText("Mitsubishi ASX");
                header1.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));

                col3_11.setText("  1.6MT");
                col4_11.setText("  2.0CVT");
                col5_11.setText("  2.3dAT");
                col9_1.setText(getString(R.string.offroad));

                col15_1.setText("195");
                col21_1.setText("384");

                col27_1.setText(getString(R.string.benoil));
                col28_1.setText(getString(R.string.benoil));
                col29_1.setText(getString(R.string.dizoil));

                col33_2.setText("1590");
                col34_2.setText("1998");
                col35_2.setText ("2268");

                col39_2.setText("4");
                col40_2.setText("4");
                col41_2.setText("4");

                col45_3.setText("117"); // power
                col46_3.setText("150"); // power
                col47_3.setText("150");

                col51_3.setText(getString(R.string.pered));
                col52_3.setText(getString(R.string.poln));
                col53_3.setText(getString(R.string.poln));
                col57_4.setText(getString(R.string.mkpp) + "/5");
                // Unlike its neighbours, this cell has no slash suffix, so it shows the bare akpp
                // resource text.
                col58_4.setText(getString(R.string.akpp));
                col59_4.setText(getString(R.string.akpp) + "/6");
                col63_5.setText("183");
                col64_5.setText (("191"));
                col65_5.setText("190");
                col69_6.setText("11.4");
                col70_6.setText("11.7");
                col71_6.setText("10.8");
                col75_7.setText("6.1");
                col76_7.setText("7.7");
                col77_7.setText("5.8");
                col81_8.setText("1300");
                col82_8.setText("1455");
                col83_8.setText("1595");
                col87_9.setText ("4295/1770/1615");
                col93_9.setText("60");
            }

            // Where this entry has no value, it writes "-" rather than skipping the cell. For
            // example, col82_8 shows a dash instead of whatever text the layout supplies.
            if(item.equals("Colt")) {
                galleryDirectoryName = "Mitsubishi/colt";
                toolbarTitle.setText("Mitsubishi Colt");
                header1.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));

                col3_11.setText("  1.1MT");
                col4_11.setText("  1.3AT");
                col5_11.setText("  1.5dMT");
                // The body-style cell uses the hachback resource here. Other entries pick offroad,
                // sedan, coupe, minivan, pickap or universal.
                col9_1.setText(getString(R.string.hachback));

                col15_1.setText("154");
                col21_1.setText("155");

                col27_1.setText(getString(R.string.benoil));
                col28_1.setText(getString(R.string.benoil));
                col29_1.setText(getString(R.string.dizoil));

                col33_2.setText("1124");
                col34_2.setText("1332");
                col35_2.setText ("1493");

                col39_2.setText("3");
                col40_2.setText("4");
                col41_2.setText("3");

                col45_3.setText("75"); // power
                col46_3.setText("75"); // power
                col47_3.setText("75");

                col51_3.setText(getString(R.string.pered));
                col52_3.setText(getString(R.string.pered));
                col53_3.setText(getString(R.string.pered));
                col57_4.setText(getString(R.string.mkpp) + "/5");
                col58_4.setText(getString(R.string.akpp) + "/6");
                col59_4.setText(getString(R.string.mkpp) + "/5");

                col63_5.setText("165");
                col64_5.setText ("180");
                col65_5.setText("180");

                col69_6.setText("13.3");
                col70_6.setText("12");
                col71_6.setText("9.9");

                col75_7.setText("5.5");
                col76_7.setText("5.6");
                col77_7.setText("4.6");

                col81_8.setText("965");
                col82_8.setText("-");
                col83_8.setText("1085");

                col87_9.setText ("3870/1695/1550");
                col93_9.setText("47");
            }

            // This entry sets the headers, fuel, volume and count cells, power, drive and
            // transmission cells, plus col15_1 and col87_9. It leaves col21_1, cells 63 to 83 and
            // col93_9 untouched, so those show their layout text.
            if(item.equals("Eclipse")) {
                galleryDirectoryName = "Mitsubishi/eclipse";
                toolbarTitle.setText("Mitsubishi Eclipse");
                header1.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));

                col3_11.setText("  2.4AT");
                col4_11.setText("  2.4MT");
                col5_11.setText("  3.8AT");
                col9_1.setText(getString(R.string.coupe));

                col15_1.setText("148");

                col27_1.setText(getString(R.string.benoil));
                col28_1.setText(getString(R.string.benoil));
                col29_1.setText(getString(R.string.benoil));

                col33_2.setText("2378");
                col34_2.setText("2378");
                col35_2.setText("3828");

                col39_2.setText("4");
                col40_2.setText("4");
                // Cells 39 to 41 take free text, which is why "V6" can sit next to plain counts
                // such as "4".
                col41_2.setText("V6");

                col45_3.setText("162"); // power
                col46_3.setText("162"); // power
                col47_3.setText("265");

                col51_3.setText(getString(R.string.pered));
                col52_3.setText(getString(R.string.pered));
                col53_3.setText(getString(R.string.pered));
                col57_4.setText(getString(R.string.akpp) + "/4");
                col58_4.setText(getString(R.string.mkpp) + "/5");
                col59_4.setText(getString(R.string.akpp) + "/5");
                col87_9.setText ("4583/1835/1351");
            }

            // Only two header labels are set, and only the first two cells of each triple. col5_11
            // and every third-column cell keep their layout text for this model.
            if(item.equals("eK")) {
                galleryDirectoryName = "Mitsubishi/ek";
                toolbarTitle.setText("Mitsubishi eK");
                header1.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));

                col3_11.setText("  0.7AT");
                // The "4WD" ending is just part of the header string. Nothing in this code reads
                // it, and the drive cells are set separately below.
                col4_11.setText("  0.7AT4WD");
                col9_1.setText(getString(R.string.hachback));

                col15_1.setText("155");

                col27_1.setText(getString(R.string.benoil));
                col28_1.setText(getString(R.string.benoil));

                col33_2.setText("657");
                col34_2.setText("657");

                col39_2.setText("3");
                col40_2.setText("3");

                col45_3.setText("50"); // power
                col46_3.setText("50"); // power

                col51_3.setText(getString(R.string.pered));
                col52_3.setText(getString(R.string.poln));
                col57_4.setText(getString(R.string.akpp) + "/3");
                col58_4.setText(getString(R.string.akpp) + "/3");

                col81_8.setText("790");
                col82_8.setText("790");
                col87_9.setText("3395/1475/1550");

                col93_9.setText ("30");
            }


            // This entry fills two columns. col70_6 gets "-" for a missing value, while cells 75
            // and 76 are not set at all, so those show layout text rather than a dash.
            if(item.equals("Endeavor")) {
                galleryDirectoryName = "Mitsubishi/endeavor";
                toolbarTitle.setText("Mitsubishi Endeavor");
                header1.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));

                col3_11.setText("  3.8AT");
                col4_11.setText("  3.8AT4WD");
                col9_1.setText(getString(R.string.offroad));

                col15_1.setText("211");
                col21_1.setText("1153");

                col27_1.setText(getString(R.string.benoil));
                col28_1.setText(getString(R.string.benoil));

                col33_2.setText("3828");
                col34_2.setText("3828");

                col39_2.setText("V6");
                col40_2.setText("V6");

                col45_3.setText("218"); // power
                col46_3.setText("218"); // power

                col51_3.setText(getString(R.string.pered));
                col52_3.setText(getString(R.string.poln));
                col57_4.setText(getString(R.string.akpp) + "/4");
                col58_4.setText(getString(R.string.akpp) + "/4");

                col63_5.setText("180");
                col64_5.setText("180");

                col69_6.setText("9.4");
                col70_6.setText("-");

                col81_8.setText("1795");
                col82_8.setText("1920");
                col87_9.setText("4830/1870/1768");

                col93_9.setText ("81");
            }

            // The second and third columns carry "-" throughout cells 64 to 77, so only the first
            // column shows figures in that block.
            if(item.equals("Galant")) {
                galleryDirectoryName = "Mitsubishi/galant";
                toolbarTitle.setText("Mitsubishi Galant");
                header1.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));

                col3_11.setText("  2.4AT");
                col4_11.setText("  3.8AT");
                col5_11.setText("  3.8AT");
                col9_1.setText(getString(R.string.sedan));

                col15_1.setText("165");

                col27_1.setText(getString(R.string.benoil));
                col28_1.setText(getString(R.string.benoil));
                col29_1.setText(getString(R.string.benoil));

                col33_2.setText("2378");
                col34_2.setText("3828");
                col35_2.setText("3828");

                col39_2.setText("4");
                col40_2.setText("V6");
                col41_2.setText("V6");
                col45_3.setText("160"); // power
                col46_3.setText("230"); // power
                col47_3.setText("250");

                col51_3.setText(getString(R.string.pered));
                col52_3.setText(getString(R.string.pered));
                col53_3.setText(getString(R.string.pered));
                col57_4.setText(getString(R.string.akpp) + "/4");
                col58_4.setText(getString(R.string.akpp) + "/5");
                col59_4.setText(getString(R.string.akpp) + "/5");

                col63_5.setText("200");
                col64_5.setText("-");
                col65_5.setText("-");

                col69_6.setText("11.5");
                col70_6.setText("-");
                col71_6.setText("-");

                col75_7.setText("9.5");
                col76_7.setText("-");
                col77_7.setText("-");

                col81_8.setText("1560");
                col82_8.setText("1560");
                col83_8.setText("1560");
                col87_9.setText ("4865/1840/1485");
                col93_9.setText("67");
            }

            // The first column is a diesel variant (dizoil) and the other two use benoil. Missing
            // figures are written as "-", for example col75_7 and col76_7.
            if(item.equals("Grandis")) {
                galleryDirectoryName = "Mitsubishi/grandis";
                toolbarTitle.setText("Mitsubishi Grandis");
                header1.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));

                col3_11.setText("  2.0dMT");
                col4_11.setText("  2.4AT");
                col5_11.setText("  2.4MT");
                col9_1.setText(getString(R.string.minivan));

                col15_1.setText("165");

                col27_1.setText(getString(R.string.dizoil));
                col28_1.setText(getString(R.string.benoil));
                col29_1.setText(getString(R.string.benoil));

                col33_2.setText("1968");
                col34_2.setText("2378");
                col35_2.setText("2378");

                col39_2.setText("4");
                col40_2.setText("4");
                col41_2.setText("4");
                col45_3.setText("136"); // power
                col46_3.setText("165"); // power
                col47_3.setText("165");

                col51_3.setText(getString(R.string.pered));
                col52_3.setText(getString(R.string.poln));
                col53_3.setText(getString(R.string.pered));
                col57_4.setText(getString(R.string.mkpp) + "/5");
                col58_4.setText(getString(R.string.akpp) + "/4");
                col59_4.setText(getString(R.string.mkpp) + "/5");

                col63_5.setText("197");
                col64_5.setText("-");
                col65_5.setText("-");

                col69_6.setText("10.8");
                col70_6.setText("-");
                col71_6.setText("10");

                col75_7.setText("-");
                col76_7.setText("-");
                col77_7.setText("9.3");

                col81_8.setText("1740");
                col82_8.setText("-");
                col83_8.setText("1645");
                col87_9.setText ("4765/1795/1655");
                col93_9.setText("65");
            }


            // The key is the single letter "i". Because equals is exact, an upper-case "I" or a
            // surrounding space would not select this branch.
            if(item.equals("i")) {
                galleryDirectoryName = "Mitsubishi/i";
                toolbarTitle.setText("Mitsubishi i");
                header1.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));

                col3_11.setText("  0.7AT");
                col4_11.setText("  0.7AT4WD");
                col9_1.setText(getString(R.string.hachback));

                col15_1.setText("150");

                col27_1.setText(getString(R.string.benoil));
                col28_1.setText(getString(R.string.benoil));

                col33_2.setText("659");
                col34_2.setText("659");

                col39_2.setText("3");
                col40_2.setText("3");

                col45_3.setText("64"); // power
                col46_3.setText("64"); // power

                col51_3.setText(getString(R.string.pered));
                col52_3.setText(getString(R.string.poln));
                col57_4.setText(getString(R.string.akpp) + "/4");
                col58_4.setText(getString(R.string.akpp) + "/4");

                col81_8.setText("900");
                col82_8.setText("-");
                col87_9.setText ("3395/1475/1600");
                col93_9.setText("35");
            }

            // This entry sets just one header and a handful of cells. Most other cells, including
            // col33_2, col39_2, cells 69 to 83 and col93_9, keep their layout text.
            if(item.equals("i-MiEV")) {
                galleryDirectoryName = "Mitsubishi/imiev";
                toolbarTitle.setText("Mitsubishi i-MiEV");
                header1.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));

                // The header text holds a word instead of a volume figure, and the fuel cell below
                // uses the electro resource instead of benoil or dizoil.
                col3_11.setText("  Electro AT");
                col9_1.setText(getString(R.string.hachback));

                col15_1.setText("150");

                col27_1.setText(getString(R.string.electro));

                col45_3.setText("67"); // power

                // The drive cell uses the zad resource. The only other entries that use it are
                // "Pajero Sport (2015)" and "Raider".
                col51_3.setText(getString(R.string.zad));
                // As in "ASX (2016)", the transmission cell has no slash suffix and shows only the
                // akpp text.
                col57_4.setText(getString(R.string.akpp));
                col63_5.setText("130");

                col87_9.setText ("3475/1475/1610");
            }

            // Two diesel columns. The drive cells use poln for both, and each column sets its own
            // cells 63 to 82.
            if(item.equals("L200")) {
                galleryDirectoryName = "Mitsubishi/l200";
                toolbarTitle.setText("Mitsubishi L200");
                header1.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));

                col3_11.setText("  2.5dAT");
                col4_11.setText("  2.5dMT");
                col9_1.setText(getString(R.string.pickap));

                col15_1.setText("200");

                col27_1.setText(getString(R.string.dizoil));
                col28_1.setText(getString(R.string.dizoil));

                col33_2.setText("2477");
                col34_2.setText("2477");

                col39_2.setText("4");
                col40_2.setText("4");

                col45_3.setText("136"); // power
                col46_3.setText("136"); // power

                col51_3.setText(getString(R.string.poln));
                col52_3.setText(getString(R.string.poln));
                col57_4.setText(getString(R.string.akpp) + "/4");
                col58_4.setText(getString(R.string.mkpp) + "/5");

                col63_5.setText("165");
                col64_5.setText("167");

                col69_6.setText("17.8");
                col70_6.setText("14.6");

                col75_7.setText("8.7");
                col76_7.setText("8.6");

                col81_8.setText("1935");
                col82_8.setText("1935");
                col87_9.setText("5040/1750/1775");
                col93_9.setText("75");
            }


            // Three columns, but cells 69 to 71 are never set in this branch, so they keep their
            // layout text, while cells 75 to 77 are filled.
            if(item.equals("L200 (2015)")) {
                galleryDirectoryName = "Mitsubishi/l200(2015)";
                toolbarTitle.setText("Mitsubishi L200");
                header1.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));

                col3_11.setText("  2.4dAT");
                col4_11.setText("  2.0dAT");
                col5_11.setText("  2.4dMT");
                col9_1.setText(getString(R.string.pickap));

                col15_1.setText("205");

                col21_1.setText("1061");

                col27_1.setText(getString(R.string.dizoil));
                col28_1.setText(getString(R.string.dizoil));
                col29_1.setText(getString(R.string.dizoil));

                col33_2.setText("2442");
                col34_2.setText("2442");
                col35_2.setText("2442");

                col39_2.setText("4");
                col40_2.setText("4");
                col41_2.setText("4");

                col45_3.setText("154"); // power
                col46_3.setText("181"); // power
                col47_3.setText("154");

                col51_3.setText(getString(R.string.poln));
                col52_3.setText(getString(R.string.poln));
                col53_3.setText(getString(R.string.poln));
                col57_4.setText(getString(R.string.akpp) + "/5");
                col58_4.setText(getString(R.string.akpp) + "/5");
                col59_4.setText(getString(R.string.mkpp) + "/6");

                col63_5.setText("173");
                col64_5.setText("177");
                col65_5.setText ("169");

                col75_7.setText("7.5");
                col76_7.setText("7.5");
                col77_7.setText("7.1");

                col81_8.setText("1930");
                col82_8.setText("1930");
                col83_8.setText("1915");

                col87_9.setText("5205/1785/1775");
                col93_9.setText("75");
            }

            // Three columns in which the third has "-" for cells 65, 71 and 77, while its header,
            // volume, power and cell 83 are filled.
            if(item.equals("Lancer")) {
                galleryDirectoryName = "Mitsubishi/lancer";
                toolbarTitle.setText("Mitsubishi Lancer");
                header1.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));

                col3_11.setText("  1.5AT");
                col4_11.setText("  2.0dMT");
                col5_11.setText ("  2.4AT");
                col9_1.setText(getString(R.string.sedan));

                col15_1.setText("165");
                col27_1.setText(getString(R.string.benoil));
                col28_1.setText(getString(R.string.dizoil));
                col29_1.setText(getString(R.string.benoil));

                col33_2.setText("1499");
                col34_2.setText("1968");
                col35_2.setText("2360");

                col39_2.setText("4");
                col40_2.setText("4");
                col41_2.setText("4");

                col45_3.setText("109"); // power
                col46_3.setText("140"); // power
                col47_3.setText("168");

                col51_3.setText(getString(R.string.pered));
                col52_3.setText(getString(R.string.pered));
                col53_3.setText(getString(R.string.pered));
                col57_4.setText(getString(R.string.akpp) + "/4");
                col58_4.setText(getString(R.string.mkpp) + "/5");
                col59_4.setText(getString(R.string.akpp) + "/6");

                col63_5.setText("178");
                col64_5.setText("207");
                col65_5.setText ("-");

                col69_6.setText("14.3");
                col70_6.setText("9.6");
                col71_6.setText("-");

                col75_7.setText("7");
                col76_7.setText("6.1");
                col77_7.setText("-");

                col81_8.setText("1275");
                col82_8.setText("1365");
                col83_8.setText ("1415");
                col87_9.setText ("4570/1760/1505");
                col93_9.setText("59");
            }

            // Cells 63 to 71 are skipped here, so, unlike in the Lancer entry above, they show
            // layout text rather than dashes.
            if(item.equals("Lancer (2016)")) {
                galleryDirectoryName = "Mitsubishi/lancer(2016)";
                toolbarTitle.setText("Mitsubishi Lancer");
                header1.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));

                col3_11.setText("  2.0MT");
                col4_11.setText("  2.4MT");
                col5_11.setText ("  2.4CVT");
                col9_1.setText(getString(R.string.sedan));

                col15_1.setText("140");
                col21_1.setText("348");
                col27_1.setText(getString(R.string.benoil));
                col28_1.setText(getString(R.string.benoil));
                col29_1.setText(getString(R.string.benoil));

                col33_2.setText("1998");
                col34_2.setText("2360");
                col35_2.setText("2360");

                col39_2.setText("4");
                col40_2.setText("4");
                col41_2.setText("4");

                col45_3.setText("148"); // power
                col46_3.setText("168"); // power
                col47_3.setText("168");

                col51_3.setText(getString(R.string.pered));
                col52_3.setText(getString(R.string.pered));
                col53_3.setText(getString(R.string.poln));
                col57_4.setText(getString(R.string.mkpp) + "/5");
                col58_4.setText(getString(R.string.mkpp) + "/5");
                // The suffix here is the letter "V", not a count. It is joined to the akpp text
                // exactly as the numeric suffixes are.
                col59_4.setText(getString(R.string.akpp) + "/V");

                col75_7.setText("8.4");
                col76_7.setText("9.4");
                col77_7.setText("9");

                col81_8.setText("1310");
                col82_8.setText("1350");
                col83_8.setText("1425");
                col87_9.setText("4625/1763/1481");
                col93_9.setText("58");
            }

            // Three columns. Cells 63 to 77 are not set, while cells 81 to 83 and the size and
            // col93_9 values are.
            if(item.equals("Lancer Cargo")) {
                galleryDirectoryName = "Mitsubishi/lancerc";
                toolbarTitle.setText("Mitsubishi Lancer Cargo");
                header1.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));

                col3_11.setText("  1.2AT");
                col4_11.setText("  1.5AT");
                col5_11.setText ("  1.8AT");
                col9_1.setText(getString(R.string.universal));

                col15_1.setText("150");
                col27_1.setText(getString(R.string.benoil));
                col28_1.setText(getString(R.string.benoil));
                col29_1.setText(getString(R.string.benoil));

                col33_2.setText("1240");
                col34_2.setText("1468");
                col35_2.setText("1797");

                col39_2.setText("4");
                col40_2.setText("4");
                col41_2.setText("4");

                col45_3.setText("90"); // power
                col46_3.setText("91"); // power
                col47_3.setText("124");

                col51_3.setText(getString(R.string.pered));
                col52_3.setText(getString(R.string.poln));
                col53_3.setText(getString(R.string.pered));
                col57_4.setText(getString(R.string.akpp) + "/4");
                col58_4.setText(getString(R.string.akpp) + "/4");
                col59_4.setText(getString(R.string.akpp) + "/4");
                col81_8.setText("1120");
                col82_8.setText("1250");
                col83_8 .setText("1170");

                col87_9.setText("4395/1695/1500");
                col93_9.setText("48");
            }

            // Two columns. The drive cells use poln, and cells 63 to 82 are set for both columns.
            if(item.equals("Lancer Evolution")) {
                galleryDirectoryName = "Mitsubishi/lancerevo";
                toolbarTitle.setText("Mitsubishi Lancer Evolution");
                header1.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));

                col3_11.setText("  2.0AT");
                col4_11.setText("  2.0MT");
                col9_1.setText(getString(R.string.sedan));

                col15_1.setText("140");
                col27_1.setText(getString(R.string.benoil));
                col28_1.setText(getString(R.string.benoil));

                col33_2.setText("1998");
                col34_2.setText("1998");

                col39_2.setText("4");
                col40_2.setText("4");

                col45_3.setText("295"); // power
                col46_3.setText("295"); // power

                col51_3.setText(getString(R.string.poln));
                col52_3.setText(getString(R.string.poln));
                col57_4.setText(getString(R.string.akpp) + "/6");
                col58_4.setText(getString(R.string.mkpp) + "/5");
                col63_5.setText("242");
                col64_5.setText("240");
                col69_6.setText("6.3");

                col70_6.setText("5.4");
                col75_7.setText("10.5");
                col76_7.setText("10.2");
                col81_8.setText("1590");
                col82_8.setText("1560");

                col87_9.setText("4505/1810/1480");
                col93_9.setText("55");
            }

            // Two columns, with col21_1 set, but cells 63 to 77 are not set.
            if(item.equals("Mirage (2016)")) {
                galleryDirectoryName = "Mitsubishi/mirage(2016)";
                toolbarTitle.setText("Mitsubishi Mirage");
                header1.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));

                col3_11.setText("  1.2MT");
                col4_11.setText("  1.2CVT");
                col9_1.setText(getString(R.string.hachback));

                col15_1.setText("160");
                col21_1.setText("487");
                col27_1.setText(getString(R.string.benoil));
                col28_1.setText(getString(R.string.benoil));
                col33_2.setText("1193");
                col34_2.setText("1193");

                col39_2.setText("3");
                col40_2.setText("3");

                col45_3.setText("78"); // power
                col46_3.setText("78"); // power

                col51_3.setText(getString(R.string.pered));
                col52_3.setText(getString(R.string.pered));
                col57_4.setText(getString(R.string.mkpp) + "/5");
                col58_4.setText(getString(R.string.akpp) + "/V");

                col81_8.setText("915");
                col82_8.setText("940");
                col87_9.setText ("3795/1666/1509");
                col93_9.setText("34");
            }

            // Three columns with mixed fuels, and cells 63 to 83 filled for all of them. Its
            // col15_1, col21_1 and col93_9 values equal those of "Pajero" below.
            if(item.equals("Montero")) {
                galleryDirectoryName = "Mitsubishi/montero";
                toolbarTitle.setText("Mitsubishi Montero");
                header1.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));

                col3_11.setText("  3.0MT");
                col4_11.setText("  3.2dAT");
                col5_11.setText("  3.8AT");
                col9_1.setText(getString(R.string.offroad));

                col15_1.setText("220");
                col21_1.setText("215");

                col27_1.setText(getString(R.string.benoil));
                col28_1.setText(getString(R.string.dizoil));
                col29_1.setText(getString(R.string.benoil));

                col33_2.setText("2972");
                col34_2.setText("3200");
                col35_2.setText("3828");

                col39_2.setText("V6");
                col40_2.setText("4");
                col41_2.setText("V6");

                col45_3.setText("178"); // power
                col46_3.setText("165"); // power
                col47_3.setText("250");

                col51_3.setText(getString(R.string.poln));
                col52_3.setText(getString(R.string.poln));
                col53_3.setText(getString(R.string.poln));
                col57_4.setText(getString(R.string.mkpp) + "/5");
                col58_4.setText(getString(R.string.akpp) + "/5");
                col59_4.setText(getString(R.string.akpp) + "/5");

                col63_5.setText("175");
                col64_5.setText("177");
                col65_5.setText("200");

                col69_6.setText("12.6");
                col70_6.setText("14");
                col71_6.setText("10.8");

                col75_7.setText("12.2");
                col76_7.setText("10.6");
                col77_7.setText("13.5");

                col81_8.setText("2310");
                col82_8.setText("2310");
                col83_8.setText("2215");
                col87_9.setText("4900/1875/1890");
                col93_9.setText("88");
            }


            // This entry does not set col21_1, while "Outlander (2015)" below does. Its headers
            // match the 2015 entry exactly.
            if(item.equals("Outlander")) {
                galleryDirectoryName = "Mitsubishi/outlander";
                toolbarTitle.setText("Mitsubishi Outlander");
                header1.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));

                col3_11.setText("  2.0CVT");
                col4_11.setText("  2.4CVT");
                col5_11.setText("  3.0AT");
                col9_1.setText(getString(R.string.offroad));

                col15_1.setText("215");
                col27_1.setText(getString(R.string.benoil));
                col28_1.setText(getString(R.string. benoil));
                col29_1.setText(getString(R.string.benoil));

                col33_2.setText("1998");
                col34_2.setText("2350");
                col35_2.setText("2998");

                col39_2.setText("4");
                col40_2.setText("4");
                col41_2.setText("V6");

                col45_3.setText("146"); // power
                col46_3.setText("167"); // power
                col47_3.setText("230");

                col51_3.setText(getString(R.string.pered));
                col52_3.setText(getString(R.string.poln));
                col53_3.setText(getString(R.string.poln));
                col57_4.setText(getString(R.string.akpp) + "/V");
                col58_4.setText(getString(R.string.akpp) + "/V");
                col59_4.setText(getString(R.string.akpp) + "/6");

                col63_5.setText("190");
                col64_5.setText("195");
                col65_5.setText("205");

                col69_6.setText("11.5");
                col70_6.setText("10.5");
                col71_6.setText("8.7");

                col75_7.setText("7.7");
                col76_7.setText("8.1");
                col77_7.setText("8.9");

                col81_8.setText("1415");
                col82_8.setText("1495");
                col83_8.setText("1570");
                col87_9.setText("4655/1800/1680");

                col93_9.setText("60");
            }

            // The same header texts as "Outlander", but several figures differ. For example,
            // col63_5 reads "193" here against "190" there, and col93_9 reads "63" against "60".
            if(item.equals("Outlander (2015)")) {
                galleryDirectoryName = "Mitsubishi/outlander(2015)";
                toolbarTitle.setText("Mitsubishi Outlander");
                header1.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));

                col3_11.setText("  2.0CVT");
                col4_11.setText("  2.4CVT");
                col5_11.setText("  3.0AT");
                col9_1.setText(getString(R.string.offroad));

                col15_1.setText("215");
                col21_1.setText("477");
                col27_1.setText(getString(R.string.benoil));
                col28_1.setText(getString(R.string.benoil));
                col29_1.setText(getString(R.string.benoil));

                col33_2.setText("1998");
                col34_2.setText("2360");
                col35_2.setText("2998");

                col39_2.setText("4");
                col40_2.setText("4");
                col41_2.setText("V6");

                col45_3.setText("146"); // power
                col46_3.setText("167"); // power
                col47_3.setText("230");

                col51_3.setText(getString(R.string.pered));
                col52_3.setText(getString(R.string.poln));
                col53_3.setText(getString(R.string.poln));
                col57_4.setText(getString(R.string.akpp) + "/V");
                col58_4.setText(getString(R.string.akpp) + "/V");
                col59_4.setText(getString(R.string.akpp) + "/6");

                col63_5.setText("193");
                col64_5.setText("198");
                col65_5.setText("205");

                col69_6.setText("11.1");
                col70_6.setText("10.2");
                col71_6.setText("8.7");

                col75_7.setText("7.3");
                col76_7.setText("7.7");
                col77_7.setText("8.9");

                col81_8.setText("1425");
                col82_8.setText("1505");
                col83_8.setText("1580");
                col87_9.setText("4695/1800/1680");

                col93_9.setText("63");
            }

            // The first column has "-" for cells 63, 69 and 75, so only the second and third
            // columns show figures in that block.
            if(item.equals("Pajero")) {
                galleryDirectoryName = "Mitsubishi/pajero";
                toolbarTitle.setText("Mitsubishi Pajero");
                header1.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));

                col3_11.setText("  2.5dAT");
                col4_11.setText("  3.2dAT");
                col5_11.setText("  3.8AT");
                col9_1.setText(getString(R.string.offroad));

                col15_1.setText("220");
                col21_1.setText("215");
                col27_1.setText(getString(R.string.dizoil));
                col28_1.setText(getString(R.string.dizoil));
                col29_1.setText(getString(R.string.benoil));

                col33_2.setText("2477");
                col34_2.setText("3200");
                col35_2.setText("3828");

                col39_2.setText("4");
                col40_2.setText("4");
                col41_2.setText("V6");

                col45_3.setText("136"); // power
                col46_3.setText("200"); // power
                col47_3.setText("250");

                col51_3.setText(getString(R.string.poln));
                col52_3.setText(getString(R.string.poln));
                col53_3.setText(getString(R.string.poln));
                col57_4.setText(getString(R.string.akpp) + "/4");
                col58_4.setText(getString(R.string.akpp) + "/5");
                col59_4.setText(getString(R.string.akpp) + "/5");

                col63_5.setText("-");
                col64_5.setText("185");
                col65_5.setText ("200");

                col69_6.setText("-");
                col70_6.setText("11.1");
                col71_6.setText("10.8");

                col75_7.setText("-");
                col76_7.setText("9.3");
                col77_7.setText("13.5");

                col81_8.setText("2310");
                col82_8.setText("2315");
                col83_8.setText("2215");

                col87_9.setText ("4900/1875/1900");

                col93_9.setText("88");
            }


            // Three columns, with col83_8 set to "-" and col21_1 left unset.
            if(item.equals("Pajero Sport")) {
                galleryDirectoryName = "Mitsubishi/pajerosport";
                toolbarTitle.setText("Mitsubishi Pajero Sport");
                header1.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));

                col3_11.setText("  2.5dAT");
                col4_11.setText("  3.2dAT");
                col5_11.setText("  3.5MT");
                col9_1.setText(getString(R.string.offroad));

                col15_1.setText("215");
                col27_1.setText(getString(R.string.dizoil));
                col28_1.setText(getString(R.string.dizoil));
                col29_1.setText(getString(R.string.benoil));

                col33_2.setText("2477");
                col34_2.setText("3200");
                col35_2.setText("3497");

                col39_2.setText("4");
                col40_2.setText("4");
                col41_2.setText("V6");

                col45_3.setText("178"); // power
                col46_3.setText("160"); // power
                col47_3.setText("186");

                col51_3.setText(getString(R.string.poln));
                col52_3.setText(getString(R.string.poln));
                col53_3.setText(getString(R.string.poln));
                col57_4.setText(getString(R.string.akpp) + "/4");
                col58_4.setText(getString(R.string.akpp) + "/4");
                col59_4.setText(getString(R.string.mkpp) + "/5");

                col63_5.setText("179");
                col64_5.setText("178");
                col65_5.setText ("179");

                col69_6.setText("12.4");
                col70_6.setText("12.3");
                col71_6.setText("10.4");

                col75_7.setText("9.4");
                col76_7.setText("12.4");
                col77_7.setText("7.9");

                col81_8.setText("2045");
                col82_8.setText("2195");
                col83_8.setText("-");

                col87_9.setText ("4695/1815/1800");
                col93_9.setText("70");
            }


            // Both header labels hold the same text, "  2.4dAT". On screen the two columns are
            // told apart only by the drive cells: zad in the first and poln in the second.
            if(item.equals("Pajero Sport (2015)")) {
                galleryDirectoryName = "Mitsubishi/pajerosport(2015)";
                toolbarTitle.setText("Mitsubishi Pajero Sport");
                header1.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));

                col3_11.setText("  2.4dAT");
                col4_11.setText("  2.4dAT");
                col9_1.setText(getString(R.string.offroad));

                col15_1.setText("215");

                col21_1.setText("430");
                col27_1.setText(getString(R.string.dizoil));
                col28_1.setText(getString(R.string.dizoil));

                col33_2.setText("2442");
                col34_2.setText("2442");

                col39_2.setText("4");
                col40_2.setText("4");

                col45_3.setText("181"); // power
                col46_3.setText("181"); // power

                col51_3.setText(getString(R.string.zad));
                col52_3.setText(getString(R.string.poln));
                col57_4.setText(getString(R.string.akpp) + "/8");
                col58_4.setText(getString(R.string.akpp) + "/8");

                col87_9.setText("4785/1815/1800");
                col93_9.setText("68");
            }


            // Two columns, with col93_9 and cells 63 to 83 left unset.
            if(item.equals("Raider")) {
                galleryDirectoryName = "Mitsubishi/raider";
                toolbarTitle.setText("Mitsubishi Raider");
                header1.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));

                col3_11.setText("  3.7AT");
                col4_11.setText("  3.7MT");
                col9_1.setText(getString(R.string.pickap));

                col15_1.setText("201");

                col27_1.setText(getString(R.string.benoil));
                col28_1.setText(getString(R.string.benoil));

                col33_2.setText("3701");
                col34_2.setText("3701");

                col39_2.setText("V6");
                col40_2.setText("V6");

                col45_3.setText("210"); // power
                col46_3.setText("210"); // power

                col51_3.setText(getString(R.string.zad));
                col52_3.setText(getString(R.string.zad));
                col57_4.setText(getString(R.string.akpp) + "/4");
                col58_4.setText(getString(R.string.mkpp) + "/6");

                col87_9.setText("5585/1826/1742");
            }

            // Two columns with the same header volume. The second header adds "4WD", and the drive
            // cells differ (pered against poln).
            if(item.equals("RVR")) {
                galleryDirectoryName = "Mitsubishi/rvr";
                toolbarTitle.setText("Mitsubishi RVR");
                header1.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));

                col3_11.setText("  1.8CVT");
                col4_11.setText("  1.8CVT4WD");
                col9_1.setText(getString(R.string.offroad));

                col15_1.setText("195");
                col27_1.setText(getString(R.string.benoil));
                col28_1.setText(getString(R.string.benoil));

                col33_2.setText("1798");
                col34_2.setText("1798");

                col39_2.setText("4");
                col40_2.setText("4");

                col45_3.setText("139"); // power
                col46_3.setText("139"); // power

                col51_3.setText(getString(R.string.pered));
                col52_3.setText(getString(R.string.poln));
                col57_4.setText(getString(R.string.akpp) + "/V");
                col58_4.setText(getString(R.string.akpp) + "/V");

                col81_8.setText("1350");
                col82_8.setText("1350");
                col87_9.setText("4295/1770/1615");
                col93_9.setText ("63");
            }


            // Three columns, with every cell from 63 to 83 filled and col21_1 set.
            if(item.equals("Space Star (2016)")) {
                galleryDirectoryName = "Mitsubishi/spacestar(2016)";
                toolbarTitle.setText("Mitsubishi Space Star");
                header1.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));

                col3_11.setText("  1.0MT");
                col4_11.setText("  1.2MT");
                col5_11.setText("  1.2CVT");
                col9_1.setText(getString(R.string.hachback));

                col15_1.setText("150");
                col21_1.setText("235");
                col27_1.setText(getString(R.string.benoil));
                col28_1.setText(getString(R.string.benoil));
                col29_1.setText(getString(R.string.benoil));

                col33_2.setText("999");
                col34_2.setText("1193");
                col35_2.setText("1193");

                col39_2.setText("3");
                col40_2.setText("3");
                col41_2.setText("3");

                col45_3.setText("71"); // power
                col46_3.setText("80"); // power
                col47_3.setText("80");

                col51_3.setText(getString(R.string.pered));
                col52_3.setText(getString(R.string.pered));
                col53_3.setText(getString(R.string.pered));
                col57_4.setText(getString(R.string.mkpp) + "/5");
                col58_4.setText(getString(R.string.mkpp) + "/5");
                col59_4.setText(getString(R.string.akpp) + "/V");

                col63_5.setText("172");
                col64_5.setText("180");
                col65_5.setText("173");

                col69_6.setText("13.6");
                col70_6.setText("11.7");
                col71_6.setText("12.8");

                col75_7.setText("4.2");
                col76_7.setText("4.1");
                col77_7.setText("4.1");

                col81_8.setText("920");
                col82_8.setText("920");
                col83_8.setText ("945");
                col87_9.setText("3795/1665/1505");
                col93_9.setText("35");
            }


            // The last model test. Any key not matched by this or an earlier branch leaves the
            // screen with layout text and no gallery folder.
            if(item.equals("Toppo")) {
                galleryDirectoryName = "Mitsubishi/toppo";
                toolbarTitle.setText("Mitsubishi Toppo");
                header1.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));

                col3_11.setText("  0.7AT");
                col4_11.setText("  0.7MT4WD");
                col5_11.setText("  0.7MT");
                col9_1.setText(getString(R.string.minivan));

                col15_1.setText("160");

                col27_1.setText(getString(R.string.benoil));
                col28_1.setText(getString(R.string.benoil));
                col29_1.setText(getString(R.string.benoil));

                col33_2.setText("657");
                col34_2.setText("657");
                col35_2.setText("657");

                col39_2.setText("3");
                col40_2.setText("3");
                col41_2.setText("3");

                col45_3.setText("50"); // power
                col46_3.setText("50"); // power
                col47_3.setText("64");

                col51_3.setText(getString(R.string.pered));
                col52_3.setText(getString(R.string.poln));
                col53_3.setText(getString(R.string.pered));
                col57_4.setText(getString(R.string.akpp) + "/4");
                col58_4.setText(getString(R.string.mkpp) + "/5");
                col59_4.setText(getString(R.string.mkpp) + "/5");

                col81_8.setText("790");
                col82_8.setText("830");
                col83_8.setText("840");

                col87_9.setText("3395/1475/1740");
                col93_9.setText ("30");
            }

        }


        // This runs whether or not a branch matched. galleryDirectoryName alone decides which
        // asset folder is listed.
        AssetManager mg = getAssets();

        // Any IOException from listing, opening or reading ends the whole loop without a message.
        // Images added before the failure stay in the gallery, and the labels are unaffected.
        try {
            // list returns bare entry names relative to the folder, which is why the next lines
            // rebuild the full path as folder plus "/" plus name.
            String[] files = mg.list(galleryDirectoryName);
            // Images are added in the order list returns them. No sorting is done here.
            for(String filename : files) {
                InputStream is = mg.open(galleryDirectoryName + "/" + filename);
                // decodeStream returns null for data it cannot decode. Such a file still gets an
                // ImageView below, which shows nothing but takes up its space.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                // The stream is closed right after decoding, because the bitmap no longer needs it
                // once it has been built.
                is.close();
                // A fresh view is created for each file and built with the application context.
                ImageView iv = new ImageView(getApplicationContext());
                // Both sizes are raw pixels, so each tile is 430 by 275 px on every screen and
                // looks smaller on denser displays.
                ViewGroup.LayoutParams llParams
                        = new ViewGroup.LayoutParams(430, 275);

                iv.setLayoutParams(llParams);
                // CENTER_CROP keeps the aspect ratio, scales until the image covers the padded
                // area, and crops the overflow. For example, an 800 by 600 image in a 410 by 135
                // area is scaled by max(410/800, 135/600) = 0.5125 to about 410 by 307, and then
                // cropped to its middle 135 rows.
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);

                iv.setImageBitmap(bitmap);
                // The padding is 10 px on the left and right and 70 px on the top and bottom. That
                // leaves 430 - 20 = 410 by 275 - 140 = 135 px for the image itself.
                iv.setPadding(10, 70, 10, 70);
                // Each tile is appended to the end of the gallery container in listing order.
                myGallery.addView(iv);
            }

        }catch (IOException e) {}

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id. Any id other than button1 falls through the switch and does
        // nothing.
        switch (v.getId()) {
            case R.id.button1:
                // The next screen receives the same item key, so it works on the model shown here.
                // If item is null, the extra is null as well.
                Intent i = new Intent(getApplicationContext(), ActivityMitsubishi.class);
                i.putExtra("item", item);
                // The new activity is started on top of this one. This screen stays in the back
                // stack, so returning from it shows the same sheet.
                startActivity(i);
                break;

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The menu_main resource supplies the favs and share items handled in
        // onOptionsItemSelected. The icon the favs item starts with is whatever that resource
        // defines, because the table is not checked here.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the menu visible. Returning false would hide both actions.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId() == R.id.favs) {
            // Each tap creates a new helper and a new writable connection. addFavs and deleteFavs
            // both close it, so each of them must stay paired with this open.
            dataBase = new DBHelper(this).getWritableDatabase();

            // The table decides the direction: a stored row for the item is removed, otherwise one
            // is added.
            if(DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // A row already exists, so the favs icon switches to add_favs and is unchecked
                // before the row is removed. For example, on a model with no row, a first tap
                // inserts one and a second tap deletes it.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();

            } else {
                // No row exists, so the icon switches to favs and is checked, and addFavs inserts
                // a row using the connection opened above.
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }

        } else if(item.getItemId() == R.id.share) {
            // Sharing does not touch the database, so no connection is opened on this path.
            shareAsImage();
        }

        // The superclass call runs for every id, including the two handled above, and its value is
        // what this method returns.
        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("deprecation")
    public void addFavs() {
        // The same fixed title string is stored in every row that this screen adds.
        title = "Mitsubishi";

        ContentValues values = new ContentValues();
        values.put("title", title);
        // The item column gets the model key, the same value that onOptionsItemSelected counted
        // and that deleteFavs matches.
        values.put("item", item);
        System.out.println("");
        // onOptionsItemSelected calls this only when no row for the item exists. The row id
        // returned by insert is not checked, and the toast shows either way.
        dataBase.insert("carslist", null, values);
        // Closing the connection here ends its life. The dataBase field keeps a reference to the
        // closed connection until the next tap reopens it.
        dataBase.close();
        // The toast shows whatever the insert returned, so it does not confirm that a row was
        // actually written.
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    public void deleteFavs() {
        // A bound "?" parameter is used, so a key containing quotes or other SQL characters is
        // passed as a plain value and is not parsed as SQL.
        String deleteQuery = "item=?";
        // Deletes every row whose item equals the key, so any duplicate rows for the model are
        // removed together. The number of rows removed is not used.
        dataBase.delete("carslist", deleteQuery, new String[]{String.valueOf(item)});
        // Closes the connection opened in onOptionsItemSelected, in the same way as addFavs.
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    public void shareAsImage() {
        // Turning the drawing cache on makes getDrawingCache below return a bitmap of llViews as
        // it currently looks. The cache is turned off again on both ways out of this method.
        llViews.setDrawingCacheEnabled(true);

        // The bitmap belongs to the view and stays usable only while the cache is on, so it has to
        // be compressed before the cache is turned off again.
        Bitmap screen = llViews.getDrawingCache();

        // The folder sits directly under the external storage root and is named with a dot
        // followed by the app_name string. For an app name X, the path ends in "/.X".
        File folder = new File(Environment.getExternalStorageDirectory().toString()+"/."+getString(R.string.app_name));
        // The return value of mkdirs is ignored. A folder that already exists is fine, and a
        // folder that could not be created surfaces later, as the write failing.
        folder.mkdirs();
        Random random = new Random();

        // nextInt(10000) yields 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. A
        // name already in use is drawn again, so the older file is kept.
        File mainFile = new File(folder, "photo-" + random.nextInt(10000) + ".jpg");
        while (mainFile.exists()) mainFile = new File(folder, "photo-" + random.nextInt(10000) + ".jpg");
        // Any exception while writing ends this method early, so the scan broadcast and the share
        // below do not run with an empty or missing file.
        try (FileOutputStream out = new FileOutputStream(mainFile)) {
            // The JPEG is written at quality 100. A false result from compress is turned into an
            // IOException so that the single catch handles both kinds of failure.
            if (!screen.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            // The stream is flushed here, and try-with-resources closes it before the catch or the
            // code after the block runs.
            out.flush();
        } catch (Exception e) {
            // The failure path also turns the cache off, so the view is left in the same state
            // whichever way the method exits.
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        // The scan request names the new file by a file URI, so that media apps can pick up the
        // saved picture.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mainFile)));
        // The authority must match a FileProvider declared for this package, and the file must lie
        // under one of that provider's configured paths. Otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri myImageUri = FileProvider.getUriForFile(
                MitsubishiActivity.this,
                getApplicationContext()
                        .getPackageName() + ".my.package.name.provider", mainFile);

        // A send intent carrying the content URI as its stream extra. The receiving app reads the
        // JPEG through the provider rather than through the file path.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, myImageUri);
        share.setType("image/jpeg");

        // Both branches set the same flag, so the outcome does not depend on the SDK level.
        // setFlags also replaces any flags that were set on the intent before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser's title is the share string resource. startActivity returns as soon as the
        // chooser is launched.
        startActivity(Intent.createChooser(share, getString(R.string.share)));

        // The cache is released only after the chooser has started. By then the data lives in the
        // JPEG on disk, so the cached bitmap is no longer needed.
        llViews.setDrawingCacheEnabled(false);
    }

    @Override
    public void onResume() {
        // Only the superclass runs. This class does no extra work on resume, including for the ad
        // banner.
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // Only the superclass runs. No connection is closed here, because addFavs and deleteFavs
        // already close the one each tap opens.
        super.onDestroy();

    }

}
