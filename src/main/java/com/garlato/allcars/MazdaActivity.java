/*
 * Shows a specification sheet for one Mazda model and lets the user browse its pictures, open a
 * related screen, mark the model as a favourite or share a snapshot of the sheet. The model is
 * chosen by the "item" string in the launching intent's extras. onCreate does all setup in one
 * pass: it loads the banner ad, wires the toolbar and the button, and looks up thirty-nine text
 * views. It then runs the item through a chain of exact string comparisons that fills those views
 * and picks an asset folder, and finally decodes every image in that folder into the gallery
 * layout. The fields item and galleryDirectoryName carry that choice to the click, menu and
 * gallery code. The favourites toggle opens a writable database in onOptionsItemSelected and
 * relies on addFavs or deleteFavs to close it, so those two only work right after that open.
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
import com.garlato.allcars.activity.ActivityMazda;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Acts as its own click listener for button1, which onClick handles. It keeps per-screen state in
 * fields that onCreate sets once and the menu handlers read later.
 */
public class MazdaActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The label written into the title column of every favourite row. onCreate sets it to "Mazda"
     * after the gallery loads, and addFavs sets it again before each insert.
     */
    String title;
    /**
     * The model key taken from the intent extras. It selects the branch in onCreate, is passed to
     * ActivityMazda under the same "item" key, and is the match value for rows in the carslist
     * table. It stays null when the intent has no extras.
     */
    String item;

    /**
     * Only onCreate touches this field. It holds the banner view so the ad request can be issued
     * on it.
     */
    AdView adView;

    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Opened on each favourite tap in onOptionsItemSelected and closed by addFavs or deleteFavs.
     * Between taps it refers to a closed database, so any new use must open it again first.
     */
    private SQLiteDatabase dataBase;
    /**
     * The asset path chosen by the matching branch, such as "Mazda/2(2016)". The gallery loop
     * lists it and opens each file as galleryDirectoryName + "/" + name. It stays null when no
     * branch matched.
     */
    private String galleryDirectoryName;
    /**
     * The container captured by shareAsImage. Whatever is drawn inside it at the moment of sharing
     * is exactly what the shared JPEG shows.
     */
    private LinearLayout llViews;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // super.onCreate has to run before setContentView. Every findViewById below depends on
        // R.layout.main having been inflated by the next line.
        super.onCreate(savedInstanceState);
        // All the lookups below search this inflated layout. An id absent from R.layout.main gives
        // back null, and the first call made on that view then fails.
        setContentView(R.layout.main);

        // Banner from admob
        adView = findViewById(R.id.adView_banner);
        // A plain request with no extra targeting. loadAd works asynchronously, so the rest of
        // onCreate does not wait for the banner to arrive.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The button's label is written only inside a matching branch. With no match it keeps
        // whatever text the layout gives it.
        Button btn= findViewById(R.id.button1);
        // The argument order is left, top, right, bottom, so the only non-zero drawable places the
        // arrow icon on the right-hand side of the text.
        btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // Routes taps to onClick in this class, where the switch on the view id picks the button1
        // case.
        btn.setOnClickListener(this);
        //initialization ActionBar
        toolbar = findViewById(R.id.toolbar);
        // Registering the toolbar as the action bar is what makes the framework call
        // onCreateOptionsMenu. That call puts the favourite and share entries from menu_main onto
        // this bar.
        setSupportActionBar(toolbar);

        // Sets the icon only. Its tap handler is attached separately on the next statement.
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Just finishes the activity. Nothing is saved and no result is returned to the
                // caller.
                finish();
            }
        });

        //changing font
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        // Set title
        toolbarTitle = findViewById(R.id.toolbar_title);
        // The visible model name lives in this separate TextView rather than in the toolbar's own
        // title. Each branch writes into it, and with no match it keeps its layout text.
        toolbarTitle.setTextColor(Color.WHITE);

        // Receives one ImageView per asset file from the gallery loop at the end of onCreate. The
        // views are appended in the order the folder listing returns the files.
        LinearLayout mygallery = findViewById(R.id.mygallery);
        // Kept in a field because shareAsImage, which runs long after onCreate, needs the same
        // container.
        llViews = findViewById(R.id.screen_views);

        //local(content)
        TextView tv_1 = findViewById(R.id.textView1);
        // The layout ids are not consecutive (textView1, 3, 4, 5, 9, 15 and so on). tv_N is simply
        // the Nth view the branches write to. Adding a row to the sheet means adding a lookup here
        // and a setText in every branch that should fill it.
        TextView tv_2 = findViewById(R.id.textView3);
        TextView tv_3 = findViewById(R.id.textView4);
        TextView tv_4 = findViewById(R.id.textView5);
        TextView tv_5 = findViewById(R.id.textView9);
        TextView tv_6 = findViewById(R.id.textView15);
        TextView tv_7 = findViewById(R.id.textView21);
        TextView tv_8 = findViewById(R.id.textView27);
        TextView tv_9 = findViewById(R.id.textView28);
        TextView tv_10 = findViewById(R.id.textView29);
        // From tv_8 to tv_37 the views come in ten groups of three: tv_8 to tv_10, tv_11 to tv_13,
        // up to tv_35 to tv_37. The branches treat the groups in parallel: a branch that leaves
        // tv_4 unset, such as Atenza, also leaves tv_10, tv_13 and the third view of every later
        // group unset.
        TextView tv_11 = findViewById(R.id.textView33);
        TextView tv_12 = findViewById(R.id.textView34);
        TextView tv_13 = findViewById(R.id.textView35);
        TextView tv_14 = findViewById(R.id.textView39);
        TextView tv_15 = findViewById(R.id.textView40);
        TextView tv_16 = findViewById(R.id.textView41);
        TextView tv_17 = findViewById(R.id.textView45);
        TextView tv_18 = findViewById(R.id.textView46);
        TextView tv_19 = findViewById(R.id.textView47);
        TextView tv_20 = findViewById(R.id.textView51);
        TextView tv_21 = findViewById(R.id.textView52);
        TextView tv_22 = findViewById(R.id.textView53);
        TextView tv_23 = findViewById(R.id.textView57);
        TextView tv_24 = findViewById(R.id.textView58);
        TextView tv_25 = findViewById(R.id.textView59);
        TextView tv_26 = findViewById(R.id.textView63);
        TextView tv_27 = findViewById(R.id.textView64);
        TextView tv_28 = findViewById(R.id.textView65);
        TextView tv_29 = findViewById(R.id.textView69);
        TextView tv_30 = findViewById(R.id.textView70);
        TextView tv_31 = findViewById(R.id.textView71);
        TextView tv_32 = findViewById(R.id.textView75);
        TextView tv_33 = findViewById(R.id.textView76);
        TextView tv_34 = findViewById(R.id.textView77);
        TextView tv_35 = findViewById(R.id.textView81);
        TextView tv_36 = findViewById(R.id.textView82);
        TextView tv_37 = findViewById(R.id.textView83);
        TextView tv_38 = findViewById(R.id.textView87);
        // tv_38 and tv_39 stand alone outside the groups of three. Most branches fill tv_38 with
        // one slash-separated string and tv_39 with a short number.
        TextView tv_39 = findViewById(R.id.textView93);

        // Extras are optional. With none, the whole block below is skipped, item and
        // galleryDirectoryName stay null, and every text view keeps its layout text.
        Intent i = getIntent();
        Bundle extras = i.getExtras();
        if (extras != null)
        {
            // Precondition: when extras exist they are expected to hold an "item" string, because
            // each comparison below calls equals on this value directly.
            item = extras.getString("item");

            // The comparisons are separate if statements, not an else-if chain, so every one of
            // them is evaluated. Because equals is exact and case-sensitive, at most one matches.
            // For the key "2 (2016)" the test against "2" fails and only the "2 (2016)" branch
            // runs. A key such as "atenza" in lower case matches nothing.
            if (item.equals("2"))
            {
                // Each branch starts the same way: it sets the asset folder, the toolbar title and
                // the button text from R.string.gallery. The folder, not the title, tells related
                // keys apart: "2" and "2 (2016)" both show "Mazda 2" but read different folders
                // and write different figures.
                galleryDirectoryName="Mazda/2";
                toolbarTitle.setText("Mazda 2");
                tv_1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                // The two leading spaces are part of the displayed text, so "  1.4MT" appears
                // indented. New labels should keep the same form so they line up with the existing
                // ones.
                tv_2.setText("  1.4MT");
                tv_3.setText("  1.5AT");
                tv_4.setText("  1.5MT");
                // Text that reads as words comes from string resources, so it follows the device
                // locale. The numbers are literals and stay the same in every language.
                tv_5.setText(getString(R.string.sedan));
                tv_6.setText("150");
                tv_7.setText("450");
                tv_8.setText(getString(R.string.benoil));
                tv_9.setText(getString(R.string.benoil));
                tv_10.setText(getString(R.string.benoil));
                tv_11.setText("1348");
                tv_12.setText("1498");
                tv_13.setText("1498");
                tv_14.setText("4");
                tv_15.setText("4");
                tv_16.setText("4");
                tv_17.setText("86");
                tv_18.setText("103");
                tv_19.setText("103");
                // R.string.pered is written into all three views of this group here. Other
                // branches mix pered, poln and zad, one resource per view.
                tv_20.setText(getString(R.string.pered));
                tv_21.setText(getString(R.string.pered));
                tv_22.setText(getString(R.string.pered));
                // Three views are built by concatenation: the resolved text of R.string.mkpp or
                // R.string.akpp, followed by a literal suffix. Here the view shows the mkpp text
                // with "/5" appended.
                tv_23.setText(getString(R.string.mkpp)+"/5");
                tv_24.setText(getString(R.string.akpp)+"/4");
                tv_25.setText(getString(R.string.mkpp)+"/5");
                tv_26.setText("168");
                tv_27.setText("168");
                tv_28.setText("188");
                // Every value is a literal string and nothing is parsed or computed. "13.2" and
                // "1030" appear exactly as written, so any formatting change has to be made by
                // hand in each branch.
                tv_29.setText("13.2");
                tv_30.setText("12.1");
                tv_31.setText("10.4");
                tv_32.setText("5.4");
                tv_33.setText("6.8");
                tv_34.setText("5.9");
                tv_35.setText("1030");
                tv_36.setText("1035");
                tv_37.setText("1035");
                // One view takes a single literal made of three slash-separated numbers,
                // "4270/1695/1475" here, instead of three separate views.
                tv_38.setText("4270/1695/1475");
                tv_39.setText("43");
            }

            if (item.equals("2 (2016)"))
            {
                // Folder names put the year in parentheses with no space ("Mazda/2(2016)"), while
                // the key has one ("2 (2016)"). The asset folder has to carry exactly the name
                // written here, or listing it finds nothing.
                galleryDirectoryName="Mazda/2(2016)";
                toolbarTitle.setText("Mazda 2");
                tv_1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tv_2.setText("  1.5MT");
                tv_3.setText("  1.5AT");
                tv_4.setText("  1.5dMT");
                tv_5.setText(getString(R.string.sedan));
                tv_6.setText("143");
                tv_7.setText("280");
                tv_8.setText(getString(R.string.benoil));
                tv_9.setText(getString(R.string.benoil));
                tv_10.setText(getString(R.string.dizoil));
                tv_11.setText("1496");
                tv_12.setText("1496");
                tv_13.setText("1499");
                tv_14.setText("4");
                tv_15.setText("4");
                tv_16.setText("4");
                tv_17.setText("75");
                tv_18.setText("90");
                tv_19.setText("105");
                tv_20.setText(getString(R.string.pered));
                tv_21.setText(getString(R.string.pered));
                tv_22.setText(getString(R.string.pered));
                tv_23.setText(getString(R.string.mkpp)+"/5");
                tv_24.setText(getString(R.string.akpp)+"/6");
                // The extra pair of parentheses around the argument, repeated in many branches for
                // tv_25, changes nothing about the concatenated string.
                tv_25.setText((getString(R.string.mkpp)+"/6"));
                tv_26.setText("171");
                tv_27.setText("177");
                tv_28.setText("178");
                tv_29.setText("12.1");
                tv_30.setText("12");
                tv_31.setText("10.1");
                tv_32.setText("4.7");
                tv_33.setText("4.8");
                tv_34.setText("3.4");
                tv_35.setText("970");
                tv_36.setText("1000");
                tv_37.setText("1040");
                tv_38.setText("4060/1695/1495");
                tv_39.setText("44");
            }

            // This is a full branch: all three labels tv_2 to tv_4 and every view of all ten
            // groups are set, so no view in the sheet keeps layout text.
            if (item.equals("3"))
            {
                galleryDirectoryName="Mazda/3";
                toolbarTitle.setText("Mazda 3");
                tv_1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tv_2.setText("  1.5MT");
                tv_3.setText("  2.0AT");
                tv_4.setText("  2.2dAT");
                tv_5.setText(getString(R.string.sedan));
                tv_6.setText("155");
                tv_7.setText("408");
                tv_8.setText(getString(R.string.benoil));
                tv_9.setText(getString(R.string.benoil));
                tv_10.setText(getString(R.string.dizoil));
                tv_11.setText("1496");
                tv_12.setText("1998");
                tv_13.setText("2191");
                tv_14.setText("4");
                tv_15.setText("4");
                tv_16.setText("4");
                tv_17.setText("100");
                tv_18.setText("150");
                tv_19.setText("150");
                tv_20.setText(getString(R.string.pered));
                tv_21.setText(getString(R.string.pered));
                tv_22.setText(getString(R.string.pered));
                tv_23.setText(getString(R.string.mkpp)+"/6");
                tv_24.setText(getString(R.string.akpp)+"/6");
                tv_25.setText((getString(R.string.akpp)+"/6"));
                tv_26.setText("182");
                tv_27.setText("210");
                tv_28.setText("201");
                tv_29.setText("10.8");
                tv_30.setText("8.9");
                tv_31.setText("9.7");
                tv_32.setText("5.1");
                tv_33.setText("6.2");
                tv_34.setText("4.8");
                tv_35.setText("1190");
                tv_36.setText("1235");
                tv_37.setText("1405");
                tv_38.setText("4585/1795/1450");
                tv_39.setText("51");

            }

            if (item.equals("3 (2017)"))
            {
                // Nothing sorts the variants. Each branch writes them in its own order, here 1.6AT
                // before 1.5MT, and every group's views follow that same listing.
                galleryDirectoryName="Mazda/3(2017)";
                toolbarTitle.setText("Mazda 3");
                tv_1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tv_2.setText("  1.6AT");
                tv_3.setText("  1.5MT");
                tv_4.setText("  2.2dMT");
                tv_5.setText(getString(R.string.sedan));
                tv_6.setText("155");
                tv_7.setText("419");
                tv_8.setText(getString(R.string.benoil));
                tv_9.setText(getString(R.string.benoil));
                tv_10.setText(getString(R.string.dizoil));
                tv_11.setText("1598");
                tv_12.setText("1496");
                tv_13.setText("2191");
                tv_14.setText("4");
                tv_15.setText("4");
                tv_16.setText("4");
                tv_17.setText("104");
                tv_18.setText("100");
                tv_19.setText("150");
                tv_20.setText(getString(R.string.pered));
                tv_21.setText(getString(R.string.pered));
                tv_22.setText(getString(R.string.pered));
                tv_23.setText(getString(R.string.akpp)+"/4");
                tv_24.setText(getString(R.string.mkpp)+"/6");
                tv_25.setText((getString(R.string.mkpp)+"/6"));
                tv_26.setText("177");
                tv_27.setText("185");
                tv_28.setText("213");
                tv_29.setText("13.5");
                tv_30.setText("10.5");
                tv_31.setText("9.7");
                tv_32.setText("6.3");
                tv_33.setText("5");
                tv_34.setText("3.9");
                tv_35.setText("1296");
                tv_36.setText("1185");
                tv_37.setText("1320");
                tv_38.setText("4580/1795/1450");
                tv_39.setText("51");
            }

            // Here the third view of several groups (tv_28, tv_31, tv_34, tv_37) gets a literal
            // "-" instead of being left unset. Those views therefore show a dash rather than the
            // layout's text.
            if (item.equals("5"))
            {
                galleryDirectoryName="Mazda/5";
                toolbarTitle.setText("Mazda 5");
                tv_1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tv_2.setText("  1.6dMT");
                tv_3.setText("  2.0AT");
                tv_4.setText("  2.5AT");
                tv_5.setText(getString(R.string.minivan));
                tv_6.setText("130");
                tv_7.setText("158");
                tv_8.setText(getString(R.string.dizoil));
                tv_9.setText(getString(R.string.benoil));
                tv_10.setText(getString(R.string.benoil));
                tv_11.setText("1560");
                tv_12.setText("1999");
                tv_13.setText("2489");
                tv_14.setText("4");
                tv_15.setText("4");
                tv_16.setText("4");
                tv_17.setText("115");
                tv_18.setText("144");
                tv_19.setText("157");
                tv_20.setText(getString(R.string.pered));
                tv_21.setText(getString(R.string.pered));
                tv_22.setText(getString(R.string.pered));
                tv_23.setText(getString(R.string.mkpp)+"/6");
                tv_24.setText(getString(R.string.akpp)+"/5");
                tv_25.setText((getString(R.string.akpp)+"/5"));
                tv_26.setText("179");
                tv_27.setText("186");
                tv_28.setText("-");
                tv_29.setText("13.7");
                tv_30.setText("13.1");
                tv_31.setText("-");
                tv_32.setText("5.2");
                tv_33.setText("8.3");
                tv_34.setText("-");
                tv_35.setText("1490");
                tv_36.setText("1485");
                tv_37.setText("-");
                tv_38.setText("4585/1750/1615");
                tv_39.setText("60");
            }

            if (item.equals("6"))
            {
                // Another full branch. The "6 (2016)" branch below is nearly a copy of this one.
                galleryDirectoryName="Mazda/6";
                toolbarTitle.setText("Mazda 6");
                tv_1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tv_2.setText("  2.0MT");
                tv_3.setText("  2.2dAT");
                tv_4.setText("  2.5AT");
                tv_5.setText(getString(R.string.sedan));
                tv_6.setText("165");
                tv_7.setText("483");
                tv_8.setText(getString(R.string.benoil));
                tv_9.setText(getString(R.string.dizoil));
                tv_10.setText(getString(R.string.benoil));
                tv_11.setText("1998");
                tv_12.setText("2191");
                tv_13.setText("2488");
                tv_14.setText("4");
                tv_15.setText("4");
                tv_16.setText("4");
                tv_17.setText("165");
                tv_18.setText("150");
                tv_19.setText("192");
                tv_20.setText(getString(R.string.pered));
                tv_21.setText(getString(R.string.pered));
                tv_22.setText(getString(R.string.pered));
                tv_23.setText(getString(R.string.mkpp)+"/6");
                tv_24.setText(getString(R.string.akpp)+"/6");
                tv_25.setText((getString(R.string.akpp)+"/6"));
                tv_26.setText("208");
                tv_27.setText("205");
                tv_28.setText("223");
                tv_29.setText("9.7");
                tv_30.setText("9.8");
                tv_31.setText("7.8");
                tv_32.setText("6");
                tv_33.setText("4.8");
                tv_34.setText("6.5");
                tv_35.setText("1476");
                tv_36.setText("1569");
                tv_37.setText("1360");
                tv_38.setText("4870/1840/1450");
                tv_39.setText("62");
            }

            if (item.equals("6 (2016)"))
            {
                // Differs from the "6" branch only in the folder and in tv_17, tv_18, tv_27, tv_29
                // and tv_35 to tv_37. A change meant for both has to be made in both places.
                galleryDirectoryName="Mazda/6(2016)";
                toolbarTitle.setText("Mazda 6");
                tv_1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tv_2.setText("  2.0MT");
                tv_3.setText("  2.2dAT");
                tv_4.setText("  2.5AT");
                tv_5.setText(getString(R.string.sedan));
                tv_6.setText("165");
                tv_7.setText("483");
                tv_8.setText(getString(R.string.benoil));
                tv_9.setText(getString(R.string.dizoil));
                tv_10.setText(getString(R.string.benoil));
                tv_11.setText("1998");
                tv_12.setText("2191");
                tv_13.setText("2488");
                tv_14.setText("4");
                tv_15.setText("4");
                tv_16.setText("4");
                tv_17.setText("150");
                tv_18.setText("175");
                tv_19.setText("192");
                tv_20.setText(getString(R.string.pered));
                tv_21.setText(getString(R.string.pered));
                tv_22.setText(getString(R.string.pered));
                tv_23.setText(getString(R.string.mkpp)+"/6");
                tv_24.setText(getString(R.string.akpp)+"/6");
                tv_25.setText((getString(R.string.akpp)+"/6"));
                tv_26.setText("208");
                tv_27.setText("204");
                tv_28.setText("223");
                tv_29.setText("9.5");
                tv_30.setText("9.8");
                tv_31.setText("7.8");
                tv_32.setText("6");
                tv_33.setText("4.8");
                tv_34.setText("6.5");
                tv_35.setText("1340");
                tv_36.setText("1420");
                tv_37.setText("1400");
                tv_38.setText("4870/1840/1450");
                tv_39.setText("62");
            }

            if (item.equals("Atenza"))
            {
                // Two labels only. tv_4 and the third view of every group are left unset and keep
                // their layout text, while tv_7, tv_38 and tv_39 are still written.
                galleryDirectoryName="Mazda/atenza";
                toolbarTitle.setText("Mazda Atenza");
                tv_1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tv_2.setText("  2.0AT");
                tv_3.setText("  2.3AT");
                tv_5.setText(getString(R.string.sedan));
                tv_6.setText("135");
                tv_7.setText("430");
                tv_8.setText(getString(R.string.benoil));
                tv_9.setText(getString(R.string.benoil));
                tv_11.setText("1999");
                tv_12.setText("2261");
                tv_14.setText("4");
                tv_15.setText("4");
                tv_17.setText("145");
                tv_18.setText("178");
                tv_20.setText(getString(R.string.pered));
                tv_21.setText(getString(R.string.pered));
                tv_23.setText(getString(R.string.akpp)+"/4");
                tv_24.setText(getString(R.string.akpp)+"/4");
                tv_26.setText("170");
                tv_27.setText("180");
                tv_29.setText("9.5");
                tv_30.setText("9.2");
                tv_32.setText("8.6");
                tv_33.setText("9.1");
                tv_35.setText("1375");
                tv_36.setText("1440");
                tv_38.setText("4745/1780/1440");
                tv_39.setText("64");
            }

            if (item.equals("Axela"))
            {
                // Shares many literal values with the "3" branch but is a separate copy. Editing
                // one does not affect the other.
                galleryDirectoryName="Mazda/axela";
                toolbarTitle.setText("Mazda Axela");
                tv_1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tv_2.setText("  1.5AT");
                tv_3.setText("  2.0AT");
                tv_4.setText("  2.2dAT");
                tv_5.setText(getString(R.string.sedan));
                tv_6.setText("155");
                tv_7.setText("408");
                tv_8.setText(getString(R.string.benoil));
                tv_9.setText(getString(R.string.benoil));
                tv_10.setText(getString(R.string.dizoil));
                tv_11.setText("1496");
                tv_12.setText("1998");
                tv_13.setText("2191");
                tv_14.setText("4");
                tv_15.setText("4");
                tv_16.setText("4");
                tv_17.setText("120");
                tv_18.setText("150");
                tv_19.setText("150");
                tv_20.setText(getString(R.string.pered));
                tv_21.setText(getString(R.string.pered));
                tv_22.setText(getString(R.string.pered));
                tv_23.setText(getString(R.string.akpp)+"/6");
                tv_24.setText(getString(R.string.akpp)+"/6");
                tv_25.setText((getString(R.string.akpp)+"/6"));
                tv_26.setText("191");
                tv_27.setText("210");
                tv_28.setText("201");
                tv_29.setText("11.6");
                tv_30.setText("8.9");
                tv_31.setText("9.7");
                tv_32.setText("5.8");
                tv_33.setText("6.2");
                tv_34.setText("4.8");
                tv_35.setText("1190");
                tv_36.setText("1235");
                tv_37.setText("1405");
                tv_38.setText("4585/1795/1450");
                tv_39.setText("51");
            }

            if (item.equals("Biante"))
            {
                // All three labels are set, but tv_7, tv_29 to tv_31 and tv_39 are never written
                // here, so those views show layout text. The first drive view uses R.string.poln
                // while the other two use pered.
                galleryDirectoryName="Mazda/biante";
                toolbarTitle.setText("Mazda Biante");
                tv_1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tv_2.setText("  2.0AT");
                tv_3.setText("  2.0AT");
                tv_4.setText("  2.3AT");
                tv_5.setText(getString(R.string.minivan));
                tv_6.setText("150");
                tv_8.setText(getString(R.string.benoil));
                tv_9.setText(getString(R.string.benoil));
                tv_10.setText(getString(R.string.benoil));
                tv_11.setText("1998");
                tv_12.setText("1998");
                tv_13.setText("2260");
                tv_14.setText("4");
                tv_15.setText("4");
                tv_16.setText("4");
                tv_17.setText("144");
                tv_18.setText("151");
                tv_19.setText("165");
                tv_20.setText(getString(R.string.poln));
                tv_21.setText(getString(R.string.pered));
                tv_22.setText(getString(R.string.pered));
                tv_23.setText(getString(R.string.akpp)+"/4");
                tv_24.setText(getString(R.string.akpp)+"/5");
                tv_25.setText((getString(R.string.akpp)+"/5"));
                tv_26.setText("198");
                tv_27.setText("198");
                tv_28.setText("210");
                tv_32.setText("9.4");
                tv_33.setText("9.5");
                tv_34.setText("10.2");
                tv_35.setText("1650");
                tv_36.setText("1640");
                tv_37.setText("1750");
                tv_38.setText("4715/1770/1835");
            }

            if (item.equals("BT-50"))
            {
                // tv_7 is not set. In the groups from tv_26 to tv_37 the first two views get a
                // literal "-" and only the third gets a figure, such as "158" and "1855".
                galleryDirectoryName="Mazda/bt50";
                toolbarTitle.setText("Mazda BT-50");
                tv_1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tv_2.setText("  2.5dAT");
                tv_3.setText("  2.5dAT");
                tv_4.setText("  2.5dMT");
                tv_5.setText(getString(R.string.pickap));
                tv_6.setText("200");
                tv_8.setText(getString(R.string.dizoil));
                tv_9.setText(getString(R.string.dizoil));
                tv_10.setText(getString(R.string.dizoil));
                tv_11.setText("2499");
                tv_12.setText("2499");
                tv_13.setText("2499");
                tv_14.setText("4");
                tv_15.setText("4");
                tv_16.setText("4");
                tv_17.setText("143");
                tv_18.setText("143");
                tv_19.setText("143");
                tv_20.setText(getString(R.string.zad));
                tv_21.setText(getString(R.string.poln));
                tv_22.setText(getString(R.string.poln));
                tv_23.setText(getString(R.string.akpp)+"/5");
                tv_24.setText(getString(R.string.akpp)+"/5");
                tv_25.setText((getString(R.string.mkpp)+"/5"));
                tv_26.setText("-");
                tv_27.setText("-");
                tv_28.setText("158");
                tv_29.setText("-");
                tv_30.setText("-");
                tv_31.setText("12.5");
                tv_32.setText("-");
                tv_33.setText("-");
                tv_34.setText("8.9");
                tv_35.setText("-");
                tv_36.setText("-");
                tv_37.setText("1855");
                tv_38.setText("5075/1805/1755");
                tv_39.setText("70");
            }

            if (item.equals("BT-50 (2016)"))
            {
                // Leaves tv_7, tv_26 to tv_31 and tv_35 to tv_37 unwritten, yet fills tv_32 to
                // tv_34, tv_38 and tv_39. Unset views show layout text rather than a dash.
                galleryDirectoryName="Mazda/bt50(2016)";
                toolbarTitle.setText("Mazda BT-50");
                tv_1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tv_2.setText("  2.2dMT");
                tv_3.setText("  3.2dMT");
                tv_4.setText("  3.2dAT");
                tv_5.setText(getString(R.string.pickap));
                tv_6.setText("200");
                tv_8.setText(getString(R.string.dizoil));
                tv_9.setText(getString(R.string.dizoil));
                tv_10.setText(getString(R.string.dizoil));
                tv_11.setText("2198");
                tv_12.setText("3198");
                tv_13.setText("3198");
                tv_14.setText("4");
                tv_15.setText("4");
                tv_16.setText("4");
                tv_17.setText("150");
                tv_18.setText("200");
                tv_19.setText("200");
                tv_20.setText(getString(R.string.zad));
                tv_21.setText(getString(R.string.zad));
                tv_22.setText(getString(R.string.poln));
                tv_23.setText(getString(R.string.mkpp)+"/6");
                tv_24.setText(getString(R.string.mkpp)+"/6");
                tv_25.setText((getString(R.string.akpp)+"/6"));
                tv_32.setText("8.4");
                tv_33.setText("8.4");
                tv_34.setText("9.2");
                tv_38.setText("5373/1850/1821");
                tv_39.setText("80");
            }

            if (item.equals("Carol"))
            {
                // The first branch using R.string.hachback. It skips tv_7 and every view from
                // tv_26 to tv_34 but writes tv_35 to tv_39. tv_14 to tv_16 get "3" where most
                // branches write "4".
                galleryDirectoryName="Mazda/carol";
                toolbarTitle.setText("Mazda Carol");
                tv_1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tv_2.setText("  0.7AT");
                tv_3.setText("  0.7AT");
                tv_4.setText("  0.7MT");
                tv_5.setText(getString(R.string.hachback));
                tv_6.setText("155");
                tv_8.setText(getString(R.string.benoil));
                tv_9.setText(getString(R.string.benoil));
                tv_10.setText(getString(R.string.benoil));
                tv_11.setText("658");
                tv_12.setText("658");
                tv_13.setText("658");
                tv_14.setText("3");
                tv_15.setText("3");
                tv_16.setText("3");
                tv_17.setText("54");
                tv_18.setText("54");
                tv_19.setText("54");
                tv_20.setText(getString(R.string.pered));
                tv_21.setText(getString(R.string.poln));
                tv_22.setText(getString(R.string.pered));
                tv_23.setText(getString(R.string.akpp)+"/4");
                tv_24.setText(getString(R.string.akpp)+"/4");
                tv_25.setText((getString(R.string.mkpp)+"/5"));
                tv_35.setText("730");
                tv_36.setText("730");
                tv_37.setText("730");
                tv_38.setText("3395/1475/1535");
                tv_39.setText("20");
            }

            if (item.equals("CX-3"))
            {
                // The key is "CX-3" but the folder is "Mazda/cx3(2016)". Key and folder name are
                // linked only by this assignment, so renaming either means changing this line.
                galleryDirectoryName="Mazda/cx3(2016)";
                toolbarTitle.setText("Mazda CX-3");
                tv_1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tv_2.setText("  1.5dMT");
                tv_3.setText("  2.0AT");
                tv_4.setText("  2.0AT");
                tv_5.setText(getString(R.string.offroad));
                tv_6.setText("155");
                tv_7.setText("350");
                tv_8.setText(getString(R.string.dizoil));
                tv_9.setText(getString(R.string.benoil));
                tv_10.setText(getString(R.string.benoil));
                tv_11.setText("1499");
                tv_12.setText("1998");
                tv_13.setText("1998");
                tv_14.setText("4");
                tv_15.setText("4");
                tv_16.setText("4");
                tv_17.setText("105");
                tv_18.setText("120");
                tv_19.setText("150");
                tv_20.setText(getString(R.string.pered));
                tv_21.setText(getString(R.string.pered));
                tv_22.setText(getString(R.string.poln));
                tv_23.setText(getString(R.string.mkpp)+"/6");
                tv_24.setText(getString(R.string.akpp)+"/6");
                tv_25.setText((getString(R.string.akpp)+"/6"));
                tv_26.setText("177");
                tv_27.setText("187");
                tv_28.setText("195");
                tv_29.setText("10.1");
                tv_30.setText("9.9");
                tv_31.setText("9.6");
                tv_32.setText("6.3");
                tv_33.setText("5.8");
                tv_34.setText("7.3");
                tv_35.setText("1200");
                tv_36.setText("1195");
                tv_37.setText("1785");
                tv_38.setText("4540/1840/1670");
                tv_39.setText("44");
            }

            if (item.equals("CX-5"))
            {
                // A full branch that sets every view from tv_2 to tv_39. It mixes pered and poln
                // in the tv_20 to tv_22 group.
                galleryDirectoryName="Mazda/cx5";
                toolbarTitle.setText("Mazda CX-5");
                tv_1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tv_2.setText("  2.0AT");
                tv_3.setText("  2.2dMT");
                tv_4.setText("  2.5AT");
                tv_5.setText(getString(R.string.offroad));
                tv_6.setText("215");
                tv_7.setText("463");
                tv_8.setText(getString(R.string.benoil));
                tv_9.setText(getString(R.string.dizoil));
                tv_10.setText(getString(R.string.benoil));
                tv_11.setText("1998");
                tv_12.setText("2191");
                tv_13.setText("2488");
                tv_14.setText("4");
                tv_15.setText("4");
                tv_16.setText("4");
                tv_17.setText("150");
                tv_18.setText("175");
                tv_19.setText("192");
                tv_20.setText(getString(R.string.pered));
                tv_21.setText(getString(R.string.poln));
                tv_22.setText(getString(R.string.poln));
                tv_23.setText(getString(R.string.akpp)+"/6");
                tv_24.setText(getString(R.string.mkpp)+"/6");
                tv_25.setText((getString(R.string.akpp)+"/6"));
                tv_26.setText("191");
                tv_27.setText("207");
                tv_28.setText("194");
                tv_29.setText("9.3");
                tv_30.setText("8.8");
                tv_31.setText("7.9");
                tv_32.setText("6.3");
                tv_33.setText("5.2");
                tv_34.setText("7.3");
                tv_35.setText("1400");
                tv_36.setText("1550");
                tv_37.setText("1495");
                tv_38.setText("4540/1840/1670");
                tv_39.setText("58");
            }

            if (item.equals("CX-5 (2017)"))
            {
                // Skips tv_7 and everything from tv_26 to tv_34, and writes tv_35 to tv_39. The
                // diesel label sits third here, and tv_10 uses R.string.dizoil to match.
                galleryDirectoryName="Mazda/cx5(2017)";
                toolbarTitle.setText("Mazda CX-5");
                tv_1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tv_2.setText("  2.0AT");
                tv_3.setText("  2.5AT");
                tv_4.setText("  2.2dAT");
                tv_5.setText(getString(R.string.offroad));
                tv_6.setText("210");
                tv_8.setText(getString(R.string.benoil));
                tv_9.setText(getString(R.string.benoil));
                tv_10.setText(getString(R.string.dizoil));
                tv_11.setText("1998");
                tv_12.setText("2488");
                tv_13.setText("2189");
                tv_14.setText("4");
                tv_15.setText("4");
                tv_16.setText("4");
                tv_17.setText("155");
                tv_18.setText("184");
                tv_19.setText("175");
                tv_20.setText(getString(R.string.pered));
                tv_21.setText(getString(R.string.poln));
                tv_22.setText(getString(R.string.poln));
                tv_23.setText(getString(R.string.akpp)+"/6");
                tv_24.setText(getString(R.string.akpp)+"/6");
                tv_25.setText((getString(R.string.akpp)+"/6"));
                tv_35.setText("1510");
                tv_36.setText("1590");
                tv_37.setText("1650");
                tv_38.setText("4550/1840/1690");
                tv_39.setText("56");
            }

            if (item.equals("CX-7"))
            {
                // A full branch apart from tv_37, which gets a literal "-".
                galleryDirectoryName="Mazda/cx7";
                toolbarTitle.setText("Mazda CX-7");
                tv_1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tv_2.setText("  2.2dMT");
                tv_3.setText("  2.3MT");
                tv_4.setText("  2.5AT");
                tv_5.setText(getString(R.string.offroad));
                tv_6.setText("206");
                tv_7.setText("400");
                tv_8.setText(getString(R.string.dizoil));
                tv_9.setText(getString(R.string.benoil));
                tv_10.setText(getString(R.string.benoil));
                tv_11.setText("2184");
                tv_12.setText("2260");
                tv_13.setText("2488");
                tv_14.setText("4");
                tv_15.setText("4");
                tv_16.setText("4");
                tv_17.setText("173");
                tv_18.setText("260");
                tv_19.setText("163");
                tv_20.setText(getString(R.string.poln));
                tv_21.setText(getString(R.string.poln));
                tv_22.setText(getString(R.string.pered));
                tv_23.setText(getString(R.string.mkpp)+"/6");
                tv_24.setText(getString(R.string.mkpp)+"/6");
                tv_25.setText((getString(R.string.akpp)+"/5"));
                tv_26.setText("200");
                tv_27.setText("210");
                tv_28.setText("173");
                tv_29.setText("11.3");
                tv_30.setText("7.9");
                tv_31.setText("10.3");
                tv_32.setText("7.5");
                tv_33.setText("11");
                tv_34.setText("9.4");
                tv_35.setText("1875");
                tv_36.setText("1745");
                tv_37.setText("-");
                tv_38.setText("4680/1870/1645");
                tv_39.setText("69");
            }

            if (item.equals("CX-9"))
            {
                // A single-variant branch. Only tv_2 and the first view of each group are written,
                // plus tv_5 to tv_7 and tv_38; tv_3, tv_4, the second and third views of every
                // group, and tv_39 keep layout text. tv_14 takes "V6", since the views accept any
                // text.
                galleryDirectoryName="Mazda/cx9";
                toolbarTitle.setText("Mazda CX-9");
                tv_1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tv_2.setText("  3.7AT");
                tv_5.setText(getString(R.string.offroad));
                tv_6.setText("204");
                tv_7.setText("267");
                tv_8.setText(getString(R.string.benoil));
                tv_11.setText("3726");
                tv_14.setText("V6");
                tv_17.setText("277");
                tv_20.setText(getString(R.string.poln));
                tv_23.setText(getString(R.string.akpp)+"/6");
                tv_26.setText("192");
                tv_29.setText("10.1");
                tv_32.setText("11.3");
                tv_35.setText("2115");
                tv_38.setText("5096/1936/1728");
            }

            if (item.equals("CX-9 (2016)"))
            {
                // Two labels. The tv_4 column is left unset, as are tv_29 to tv_31. tv_26 and
                // tv_27 and the later first and second views are filled.
                galleryDirectoryName="Mazda/cx9(2016)";
                toolbarTitle.setText("Mazda CX-7");
                tv_1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tv_2.setText("  2.5AT");
                tv_3.setText("  2.5AT");
                tv_5.setText(getString(R.string.offroad));
                tv_6.setText("224");
                tv_7.setText("408");
                tv_8.setText(getString(R.string.benoil));
                tv_9.setText(getString(R.string.benoil));
                tv_11.setText("2488");
                tv_12.setText("2488");
                tv_14.setText("4");
                tv_15.setText("4");
                tv_17.setText("250");
                tv_18.setText("250");
                tv_20.setText(getString(R.string.pered));
                tv_21.setText(getString(R.string.poln));
                tv_23.setText(getString(R.string.mkpp)+"/6");
                tv_24.setText(getString(R.string.mkpp)+"/6");
                tv_26.setText("208");
                tv_27.setText("208");
                tv_32.setText("8.4");
                tv_33.setText("8.7");
                tv_35.setText("1841");
                tv_36.setText("2640");
                tv_38.setText("5065/1961/1717");
                tv_39.setText("72");
            }

            if (item.equals("Demio"))
            {
                // Several second and third views get a literal "-". tv_34 still gets "5" while
                // tv_28 and tv_31 are dashes, so each view is decided on its own, not by group.
                galleryDirectoryName="Mazda/demio";
                toolbarTitle.setText("Mazda Demio");
                tv_1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tv_2.setText("  1.3MT");
                tv_3.setText("  1.4AT");
                tv_4.setText("  1.5MT");
                tv_5.setText(getString(R.string.hachback));
                tv_6.setText("140");
                tv_7.setText("250");
                tv_8.setText(getString(R.string.benoil));
                tv_9.setText(getString(R.string.benoil));
                tv_10.setText(getString(R.string.benoil));
                tv_11.setText("1298");
                tv_12.setText("1348");
                tv_13.setText("1498");
                tv_14.setText("4");
                tv_15.setText("4");
                tv_16.setText("4");
                tv_17.setText("84");
                tv_18.setText("91");
                tv_19.setText("113");
                tv_20.setText(getString(R.string.pered));
                tv_21.setText(getString(R.string.pered));
                tv_22.setText(getString(R.string.pered));
                tv_23.setText(getString(R.string.mkpp)+"/5");
                tv_24.setText(getString(R.string.akpp)+"/4");
                tv_25.setText((getString(R.string.mkpp)+"/5"));
                tv_26.setText("168");
                tv_27.setText("-");
                tv_28.setText("-");
                tv_29.setText("13.2");
                tv_30.setText("-");
                tv_31.setText("-");
                tv_32.setText("5.4");
                tv_33.setText("4.8");
                tv_34.setText("5");
                tv_35.setText("1030");
                tv_36.setText("-");
                tv_37.setText("-");
                tv_38.setText("3885/1695/1475");
                tv_39.setText("43");
            }

            if (item.equals("Demio (2016)"))
            {
                // Skips tv_7 and tv_26 to tv_31. It writes tv_32 and tv_33 with figures and tv_34
                // with "-".
                galleryDirectoryName="Mazda/demio(2016)";
                toolbarTitle.setText("Mazda Demio");
                tv_1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tv_2.setText("  1.3MT");
                tv_3.setText("  1.5dAT");
                tv_4.setText("  1.5dAT");
                tv_5.setText(getString(R.string.hachback));
                tv_6.setText("145");
                tv_8.setText(getString(R.string.benoil));
                tv_9.setText(getString(R.string.dizoil));
                tv_10.setText(getString(R.string.dizoil));
                tv_11.setText("1298");
                tv_12.setText("1497");
                tv_13.setText("1497");
                tv_14.setText("4");
                tv_15.setText("4");
                tv_16.setText("4");
                tv_17.setText("92");
                tv_18.setText("105");
                tv_19.setText("105");
                tv_20.setText(getString(R.string.pered));
                tv_21.setText(getString(R.string.pered));
                tv_22.setText(getString(R.string.poln));
                tv_23.setText(getString(R.string.mkpp)+"/5");
                tv_24.setText(getString(R.string.akpp)+"/6");
                tv_25.setText((getString(R.string.akpp)+"/6"));
                tv_32.setText("4.6");
                tv_33.setText("3.8");
                tv_34.setText("-");
                tv_35.setText("1010");
                tv_36.setText("1130");
                tv_37.setText("1220");
                tv_38.setText("4060/1695/1500");
                tv_39.setText("44");
            }

            if (item.equals("MPV"))
            {
                // Writes tv_26 to tv_28, then jumps to tv_38 and tv_39. tv_7 and tv_29 to tv_37
                // keep layout text.
                galleryDirectoryName="Mazda/mpv";
                toolbarTitle.setText("Mazda MPV");
                tv_1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tv_2.setText("  2.3AT");
                tv_3.setText("  2.3AT");
                tv_4.setText("  2.3AT");
                tv_5.setText(getString(R.string.minivan));
                tv_6.setText("155");
                tv_8.setText(getString(R.string.benoil));
                tv_9.setText(getString(R.string.benoil));
                tv_10.setText(getString(R.string.benoil));
                tv_11.setText("2261");
                tv_12.setText("2261");
                tv_13.setText("2261");
                tv_14.setText("4");
                tv_15.setText("4");
                tv_16.setText("4");
                tv_17.setText("163");
                tv_18.setText("163");
                tv_19.setText("245");
                tv_20.setText(getString(R.string.pered));
                tv_21.setText(getString(R.string.poln));
                tv_22.setText(getString(R.string.poln));
                tv_23.setText(getString(R.string.akpp)+"/4");
                tv_24.setText(getString(R.string.akpp)+"/4");
                tv_25.setText((getString(R.string.akpp)+"/6"));
                tv_26.setText("180");
                tv_27.setText("180");
                tv_28.setText("180");
                tv_38.setText("4870/1850/1685");
                tv_39.setText("75");
            }

            if (item.equals("MX-5"))
            {
                // Uses R.string.rodster for the type view and R.string.zad for all three drive
                // views. The second view of two groups (tv_30, tv_33) gets "-".
                galleryDirectoryName="Mazda/mx5";
                toolbarTitle.setText("Mazda MX-5");
                tv_1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tv_2.setText("  1.8MT");
                tv_3.setText("  2.0AT");
                tv_4.setText("  2.0MT");
                tv_5.setText(getString(R.string.rodster));
                tv_6.setText("135");
                tv_7.setText("150");
                tv_8.setText(getString(R.string.benoil));
                tv_9.setText(getString(R.string.benoil));
                tv_10.setText(getString(R.string.benoil));
                tv_11.setText("1798");
                tv_12.setText("1999");
                tv_13.setText("1999");
                tv_14.setText("4");
                tv_15.setText("4");
                tv_16.setText("4");
                tv_17.setText("125");
                tv_18.setText("167");
                tv_19.setText("160");
                tv_20.setText(getString(R.string.zad));
                tv_21.setText(getString(R.string.zad));
                tv_22.setText(getString(R.string.zad));
                tv_23.setText(getString(R.string.mkpp)+"/5");
                tv_24.setText(getString(R.string.akpp)+"/6");
                tv_25.setText((getString(R.string.mkpp)+"/5"));
                tv_26.setText("196");
                tv_27.setText("210");
                tv_28.setText("210");
                tv_29.setText("9.4");
                tv_30.setText("-");
                tv_31.setText("7.9");
                tv_32.setText("7.3");
                tv_33.setText("-");
                tv_34.setText("7.7");
                tv_35.setText("1055");
                tv_36.setText("1146");
                tv_37.setText("1055");
                tv_38.setText("4020/1720/1245");
                tv_39.setText("50");
            }
            if (item.equals("MX-5 (2016)"))
            {
                // A full branch. Compared with "MX-5", only the folder and the figures differ; the
                // text resources used are the same.
                galleryDirectoryName="Mazda/mx5(2016)";
                toolbarTitle.setText("Mazda MX-5");
                tv_1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tv_2.setText("  1.5MT");
                tv_3.setText("  2.0MT");
                tv_4.setText("  2.0MT");
                tv_5.setText(getString(R.string.rodster));
                tv_6.setText("141");
                tv_7.setText("130");
                tv_8.setText(getString(R.string.benoil));
                tv_9.setText(getString(R.string.benoil));
                tv_10.setText(getString(R.string.benoil));
                tv_11.setText("1496");
                tv_12.setText("1998");
                tv_13.setText("1998");
                tv_14.setText("4");
                tv_15.setText("4");
                tv_16.setText("4");
                tv_17.setText("131");
                tv_18.setText("160");
                tv_19.setText("160");
                tv_20.setText(getString(R.string.zad));
                tv_21.setText(getString(R.string.zad));
                tv_22.setText(getString(R.string.zad));
                tv_23.setText(getString(R.string.mkpp)+"/6");
                tv_24.setText(getString(R.string.akpp)+"/6");
                tv_25.setText((getString(R.string.mkpp)+"/6"));
                tv_26.setText("204");
                tv_27.setText("214");
                tv_28.setText("214");
                tv_29.setText("8.3");
                tv_30.setText("7");
                tv_31.setText("7.3");
                tv_32.setText("6");
                tv_33.setText("6.9");
                tv_34.setText("6.6");
                tv_35.setText("975");
                tv_36.setText("1000");
                tv_37.setText("1015");
                tv_38.setText("3915/1735/1235");
                tv_39.setText("45");
            }
            if (item.equals("Premacy"))
            {
                // Two labels. Besides the tv_4 column, it leaves tv_7 and the first two views of
                // tv_26 to tv_34 unset, while tv_35, tv_36, tv_38 and tv_39 are written.
                galleryDirectoryName="Mazda/premacy";
                toolbarTitle.setText("Mazda Premacy");
                tv_1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tv_2.setText("  2.0AT");
                tv_3.setText("  2.0AT");
                tv_5.setText(getString(R.string.minivan));
                tv_6.setText("140");
                tv_8.setText(getString(R.string.benoil));
                tv_9.setText(getString(R.string.benoil));
                tv_11.setText("1991");
                tv_12.setText("1998");
                tv_14.setText("4");
                tv_15.setText("4");
                tv_17.setText("139");
                tv_18.setText("150");
                tv_20.setText(getString(R.string.poln));
                tv_21.setText(getString(R.string.pered));
                tv_23.setText(getString(R.string.akpp)+"/4");
                tv_24.setText(getString(R.string.akpp)+"/5");
                tv_35.setText("1580");
                tv_36.setText("1470");
                tv_38.setText("4585/1750/1615");
                tv_39.setText("55");
            }
            if (item.equals("Roadster"))
            {
                // Uses R.string.cabrio for the type view, a different resource from the rodster
                // used by the MX-5 branches. Only two labels are written, so the third view of
                // every group is left unset.
                galleryDirectoryName="Mazda/roadster";
                toolbarTitle.setText("Mazda Roadster");
                tv_1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tv_2.setText("  2.0MT");
                tv_3.setText("  2.0MT");
                tv_5.setText(getString(R.string.cabrio));
                tv_6.setText("135");
                tv_8.setText(getString(R.string.benoil));
                tv_9.setText(getString(R.string.benoil));
                tv_11.setText("1999");
                tv_12.setText("1998");
                tv_14.setText("4");
                tv_15.setText("4");
                tv_17.setText("167");
                tv_18.setText("170");
                tv_20.setText(getString(R.string.zad));
                tv_21.setText(getString(R.string.zad));
                tv_23.setText(getString(R.string.mkpp)+"/5");
                tv_24.setText(getString(R.string.mkpp)+"/5");
                tv_26.setText("210");
                tv_27.setText("210");
                tv_29.setText("7.9");
                tv_30.setText("7.9");
                tv_32.setText("7.7");
                tv_33.setText("7.7");
                tv_35.setText("1055");
                tv_36.setText("1055");
                tv_38.setText("3995/1720/1245");
                tv_39.setText("50");
            }
            if (item.equals("RX-8"))
            {
                // Labels carry an "r" before the gearbox letters ("1.3rAT"), and tv_14 to tv_16
                // get "2". Like every other value, these are shown as written.
                galleryDirectoryName="Mazda/rx8";
                toolbarTitle.setText("Mazda RX-8");
                tv_1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tv_2.setText("  1.3rAT");
                tv_3.setText("  1.3rMT");
                tv_4.setText("  1.3rMT");
                tv_5.setText(getString(R.string.coupe));
                tv_6.setText("135");
                tv_7.setText("290");
                tv_8.setText(getString(R.string.benoil));
                tv_9.setText(getString(R.string.benoil));
                tv_10.setText(getString(R.string.benoil));
                tv_11.setText("1308");
                tv_12.setText("1308");
                tv_13.setText("1308");
                tv_14.setText("2");
                tv_15.setText("2");
                tv_16.setText("2");
                tv_17.setText("210");
                tv_18.setText("192");
                tv_19.setText("250");
                tv_20.setText(getString(R.string.zad));
                tv_21.setText(getString(R.string.zad));
                tv_22.setText(getString(R.string.zad));
                tv_23.setText(getString(R.string.akpp)+"/4");
                tv_24.setText(getString(R.string.mkpp)+"/5");
                tv_25.setText((getString(R.string.mkpp)+"/6"));
                tv_26.setText("220");
                tv_27.setText("223");
                tv_28.setText("250");
                tv_29.setText("7.5");
                tv_30.setText("7.2");
                tv_31.setText("6.5");
                tv_32.setText("11.1");
                tv_33.setText("10.8");
                tv_34.setText("11.4");
                tv_35.setText("1330");
                tv_36.setText("1330");
                tv_37.setText("1345");
                tv_38.setText("4325/1780/1330");
                tv_39.setText("61");
            }
            if (item.equals("Spiano"))
            {
                // Two labels. Skips tv_7 and tv_26 to tv_34; only tv_35, tv_36, tv_38 and tv_39
                // are written after the drive and gearbox groups.
                galleryDirectoryName="Mazda/spiano";
                toolbarTitle.setText("Mazda Spiano");
                tv_1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tv_2.setText("  0.7AT");
                tv_3.setText("  0.7AT");
                tv_5.setText(getString(R.string.hachback));
                tv_6.setText("150");
                tv_8.setText(getString(R.string.benoil));
                tv_9.setText(getString(R.string.benoil));
                tv_11.setText("658");
                tv_12.setText("658");
                tv_14.setText("3");
                tv_15.setText("3");
                tv_17.setText("54");
                tv_18.setText("54");
                tv_20.setText(getString(R.string.pered));
                tv_21.setText(getString(R.string.poln));
                tv_23.setText(getString(R.string.akpp)+"/4");
                tv_24.setText(getString(R.string.akpp)+"/4");
                tv_35.setText("780");
                tv_36.setText("820");
                tv_38.setText("3395/1475/1515");
                tv_39.setText("30");
            }
            if (item.equals("Tribute"))
            {
                // tv_15 and tv_16 get "V6" while tv_14 gets "4". A view in this group may hold
                // either form.
                galleryDirectoryName="Mazda/tribute";
                toolbarTitle.setText("Mazda Tribute");
                tv_1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tv_2.setText("  2.3MT");
                tv_3.setText("  2.5AT");
                tv_4.setText("  3.0AT");
                tv_5.setText(getString(R.string.offroad));
                tv_6.setText("213");
                tv_7.setText("368");
                tv_8.setText(getString(R.string.benoil));
                tv_9.setText(getString(R.string.benoil));
                tv_10.setText(getString(R.string.benoil));
                tv_11.setText("2261");
                tv_12.setText("2495");
                tv_13.setText("2954");
                tv_14.setText("4");
                // A dash marks the second view of several groups (tv_27, tv_30, tv_33, tv_36),
                // while the third view gets a figure or a dash case by case.
                tv_15.setText("V6");
                tv_16.setText("V6");
                tv_17.setText("150");
                tv_18.setText("171");
                tv_19.setText("240");
                tv_20.setText(getString(R.string.pered));
                tv_21.setText(getString(R.string.poln));
                tv_22.setText(getString(R.string.poln));
                tv_23.setText(getString(R.string.mkpp)+"/5");
                tv_24.setText(getString(R.string.akpp)+"/6");
                tv_25.setText((getString(R.string.akpp)+"/6"));
                tv_26.setText("171");
                tv_27.setText("-");
                tv_28.setText("-");
                tv_29.setText("10.7");
                tv_30.setText("-");
                tv_31.setText("-");
                tv_32.setText("10.4");
                tv_33.setText("-");
                tv_34.setText("-");
                tv_35.setText("1455");
                tv_36.setText("-");
                tv_37.setText("1613");
                tv_38.setText("4442/1806/1783");
                tv_39.setText("66");
            }
            if (item.equals("Verisa"))
            {
                // Two labels. The second view of two groups (tv_30, tv_33) gets "-", and the tv_4
                // column stays unset.
                galleryDirectoryName="Mazda/verisa";
                toolbarTitle.setText("Mazda Verisa");
                tv_1.setText(getString(R.string.japan));
                btn.setText(getString(R.string.gallery));
                tv_2.setText("  1.5AT");
                tv_3.setText("  1.5AT");
                tv_5.setText(getString(R.string.hachback));
                tv_6.setText("155");
                tv_7.setText("335");
                tv_8.setText(getString(R.string.benoil));
                tv_9.setText(getString(R.string.benoil));
                tv_11.setText("1498");
                tv_12.setText("1498");
                tv_14.setText("4");
                tv_15.setText("4");
                tv_17.setText("113");
                tv_18.setText("113");
                tv_20.setText(getString(R.string.pered));
                tv_21.setText(getString(R.string.poln));
                tv_23.setText(getString(R.string.akpp)+"/4");
                tv_24.setText(getString(R.string.akpp)+"/4");
                tv_26.setText("180");
                tv_27.setText("180");
                tv_29.setText("11.7");
                tv_30.setText("-");
                tv_32.setText("7.4");
                tv_33.setText("-");
                tv_35.setText("1100");
                tv_36.setText("1100");
                tv_38.setText("3975/1695/1530");
                tv_39.setText("45");
            }


        }
        // The gallery runs whether or not a branch matched, using whatever galleryDirectoryName
        // holds at this point.
        try {
            // AssetManager.list returns bare file names directly under the folder, not full paths,
            // which is why open below rebuilds the path with a "/" separator. An empty folder
            // gives an empty array and adds no images.
            String[] list = getAssets().list(galleryDirectoryName);
            for (String file : list)
            {
                // Every file in the folder is treated as an image. Each one is opened, decoded and
                // closed in turn, so only one asset stream is open at a time.
                InputStream ims = getAssets().open(galleryDirectoryName+"/"+file);
                // decodeStream returns null for data it cannot decode. setImageBitmap(null) then
                // leaves that tile empty instead of failing.
                Bitmap b = BitmapFactory.decodeStream(ims);
                ims.close();
                // Built with the application context rather than the activity. One view is made
                // per file and appended after the previous one.
                ImageView iv = new ImageView(getApplicationContext());
                // The sizes are raw pixels, not dp, so tiles have the same pixel size on every
                // screen density. A 430 by 275 box with 10 pixels of padding on the sides and 70
                // at top and bottom leaves a 410 by 135 area for the picture.
                iv.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                // CENTER_CROP scales the bitmap until it covers the padded area and trims the
                // overflow evenly. A tall photo loses its top and bottom instead of being shrunk
                // with empty bands.
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageBitmap(b);
                iv.setPadding(10, 70, 10, 70);
                // Tiles appear in the order the asset listing returned the names. No sorting is
                // applied here.
                mygallery.addView(iv);
            }
        } catch (IOException e) {}
        // Reached whether or not the gallery loaded, because the catch above swallows an
        // IOException from listing or opening and continues. Images added before such an error
        // stay in place.
        title="Mazda";
    }

    //OnClick mthod
    @Override
    public void onClick(View v)
    {
        // Only button1 is handled. Any other view routed here falls through the switch and nothing
        // happens.
        switch(v.getId())
        {
            case R.id.button1:
                // Passes the model key on under the same "item" name. With no extras at launch,
                // the extra sent is null.
                Intent intent = new Intent(getApplicationContext(), ActivityMazda.class);
                intent.putExtra("item",item);
                startActivity(intent);
                break;

        }
    }

    //--------------- Menu --------------
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Fills the bar with the entries from menu_main. Returning true is what makes the menu
        // display.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The parameter named item shadows the field. Here it is the MenuItem, while this.item,
        // and the item used inside addFavs and deleteFavs, is the model key.
        if (item.getItemId() == R.id.favs)
        {
            // A new helper and a new writable connection are created on every tap. The branch
            // below always hands the connection to addFavs or deleteFavs, and each of those closes
            // it.
            DBHelper dbHelper = new DBHelper(this);
            dataBase = dbHelper.getWritableDatabase();
            // Whether the database holds a row for the key decides the toggle. Each tap flips the
            // icon, the flag and the stored row together.
            if(DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0)
            {
                item.setIcon(R.drawable.add_favs);
                // The checked state is recorded only on the MenuItem. Nothing in this class reads
                // it back, so the database query alone decides the next toggle.
                item.setChecked(false);
                deleteFavs();

            }
            else
            {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }

        }
        else if (item.getItemId() == R.id.share)
        {
            // All sharing work, including the error message on failure, happens inside
            // shareAsImage.
            shareAsImage();
        }
        // Every selection, including the two handled above, also goes to the superclass, and its
        // result is returned.
        return super.onOptionsItemSelected(item);
    }

    public void addFavs()
    {
        // Reassigned before each insert, so every row carries "Mazda" whatever title held before.
        title = "Mazda";
        // The row has two columns, title and item. carslist is expected to have columns with
        // exactly these names, because the existence check in onOptionsItemSelected filters on
        // item.
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        // Prints an empty line to standard output. It has no effect on the row or the database.
        System.out.println("");
        // Each call inserts a new row. onOptionsItemSelected calls this only when no row for the
        // item exists.
        dataBase.insert("carslist", null, cv);
        // Closes the connection opened in onOptionsItemSelected. Calling addFavs without that step
        // first would find dataBase unset or already closed.
        dataBase.close();
        // Fixed English text, not a string resource. It appears after the insert call returns.
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    public void deleteFavs()
    {
        // Removes every row whose item equals the key, so a tap clears all matches at once.
        // String.valueOf turns a null key into the text "null" rather than passing null.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        // Closes the connection from onOptionsItemSelected, the same hand-off addFavs relies on.
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }


    //--------------- Menu - Share --------------------------------------
    public void shareAsImage() {
        // Enabling the drawing cache is what makes getDrawingCache return a bitmap of llViews's
        // current pixels. The cache is disabled again on the error path and after the chooser has
        // been started.
        llViews.setDrawingCacheEnabled(true);
        // The bitmap belongs to the view's cache and stays valid only while caching is enabled.
        // That is why the cache is turned off only after compress has finished.
        Bitmap bitmap = llViews.getDrawingCache();
        // The folder sits directly under the external storage root, named a dot followed by the
        // app_name string, so it moves if that resource changes.
        File storageLocation = new File(Environment.getExternalStorageDirectory().toString() + "/."+ getString(R.string.app_name));
        // mkdirs returns false when the folder already exists, the usual case after the first
        // share. Its result is ignored; a folder that truly could not be made shows up as a
        // failure when the file is opened for writing below.
        storageLocation.mkdirs();
        // nextInt(10000) yields 0 to 9999, so file names run from photo-0.jpg to photo-9999.jpg; a
        // draw of 42 gives "photo-42.jpg". A name already in use is drawn again.
        String randomStr = String.valueOf(new Random().nextInt(10000));
        File imageFile = new File(storageLocation, "photo-"+ randomStr + ".jpg");
        while (imageFile.exists()) imageFile = new File(storageLocation, "photo-"+ new Random().nextInt(10000) + ".jpg");
        // A failed write stops the share, releases the snapshot and tells the user.
        try (FileOutputStream output = new FileOutputStream(imageFile)) {
            // compress returns false on failure instead of throwing. Turning that into an
            // IOException sends it to the same catch as a write error. Quality 100 is the highest
            // JPEG setting, giving the largest files.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)) throw new IOException();
            // Pushes buffered bytes out before the try-with-resources block closes the stream,
            // which happens on both success and failure.
            output.flush();
        } catch (Exception e) {
            llViews.setDrawingCacheEnabled(false);
            Toast.makeText(this, "Could not save image", Toast.LENGTH_SHORT).show();
            return;
        }
        // Asks the media scanner to index the new file so it shows up in the device's media
        // collections. This uses a file Uri, separate from the content Uri created for sharing
        // below.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        // FileProvider turns the file into a content Uri that a receiving app can read. The
        // authority string must equal the one declared for the provider in the manifest, and the
        // folder must be covered by the provider's path configuration; otherwise getUriForFile
        // throws IllegalArgumentException.
        Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The content Uri travels in EXTRA_STREAM, the standard slot for an attached file in an
        // ACTION_SEND intent.
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // Declaring image/jpeg limits the chooser to apps that accept JPEG images.
        shareIntent.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        // The chooser is titled with R.string.share. startActivity returns at once, so the next
        // line runs while the chooser is still open; the file is already complete on disk by then.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // Releases the cached snapshot. The JPEG file stays in storage after the share.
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
