/*
 * Shows the spec table and image strip for one car model, picked by the text key in the launching
 * intent's "item" extra. onCreate compares that key with a fixed set of literals, writes the
 * matching model's hard-coded texts into the table views, records an asset folder and then fills
 * the gallery from it. The key stays in the item field for later use: button1 passes it to
 * ActivityInfiniti, and the favourites action counts, inserts or deletes carslist rows for it. The
 * share action renders screen_views to a JPEG. The dataBase field is opened in
 * onOptionsItemSelected and closed by addFavs or deleteFavs, so both need that open to have run
 * first.
 */
package com.soltavex.carsinfo;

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
import com.soltavex.carsinfo.activity.ActivityInfiniti;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Shows a spec table for one model chosen by the "item" extra, with a horizontal gallery of images
 * from that model's asset folder. Menu actions toggle the model in carslist and share a snapshot
 * of the screen_views layout. Clicks on button1 come to onClick in this class.
 */
public class InfinitiActivity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * item holds the model key read in onCreate and stays null when the intent had no extras.
     * title is the text addFavs stores in the title column of each favourites row.
     */
    String title, item;
    /**
     * The model name is written into this separate TextView from the layout, not through the
     * toolbar's own setTitle.
     */
    TextView toolbarTitle;
    Toolbar toolbar;
    /**
     * Asset path relative to the assets root, such as "Infiniti/ex". Only a matching model block
     * sets it, and the gallery loop at the end of onCreate reads it.
     */
    private String galleryDirectoryName;
    /**
     * Holds a handle only between the open in onOptionsItemSelected and the close in addFavs or
     * deleteFavs. Outside that span it is either null or a closed database.
     */
    private SQLiteDatabase dataBase;
    /**
     * The layout that shareAsImage captures. It is assigned in onCreate, which runs before any
     * menu item can be tapped.
     */
    private LinearLayout llViews;
    /**
     * Kept as a field although only onCreate uses it.
     */
    AdView adView;

    /**
     * Builds the whole screen in one pass: ad, button, toolbar, then the model texts, then the
     * gallery. Each step needs the layout set by setContentView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // AppCompatActivity sets up its delegate here, and setContentView and setSupportActionBar
        // below depend on that.
        super.onCreate(savedInstanceState);

        // Every findViewById below searches this inflated layout, so this call has to come before
        // all of them.
        setContentView(R.layout.main);

        // The banner view comes from the layout, so its ad unit and size are declared there and
        // not in code.
        adView = findViewById(R.id.adView_banner);
        // A plain request with no extra targeting options.
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns at once; the banner fills in when the request completes.
        adView.loadAd(adRequest);

        // Local only. The model blocks below change its text, and its click goes through the
        // listener set two lines down.
        Button btnAct = findViewById(R.id.button1);
        // Only a right-hand drawable is set; a 0 on the other sides means no drawable there.
        btnAct.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // Passing the activity itself sends the click to onClick in this class, which picks the
        // action by view id.
        btnAct.setOnClickListener(this);

        // The Toolbar from the layout replaces the default action bar. That requires a theme
        // without its own action bar.
        toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar makes this toolbar the action bar, so the menu from
        // onCreateOptionsMenu appears in it. It also installs its own navigation click handling,
        // which is why the navigation listener below is set after this call and not before.
        setSupportActionBar(toolbar);
        // Sets the icon shown at the navigation position. The listener below decides what a tap on
        // it does.
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // An anonymous listener that uses nothing from onCreate. It only ends the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            // Called on each tap of the navigation icon.
            @Override
            public void onClick(View v)
            {
                // Closes this screen and returns to whatever is below it on the back stack.
                finish();
            }
        });

        // The text appearance applies to the Toolbar's own title, not to toolbarTitle, whose only
        // styling in code is the colour set below.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        // Applied once here. The model blocks below change only the text.
        toolbarTitle.setTextColor(Color.WHITE);

        // The container the gallery loop appends ImageViews to, one per asset file.
        LinearLayout myGallery = findViewById(R.id.mygallery);
        // Stored in the field and not as a local, because shareAsImage reads it long after
        // onCreate has returned.
        llViews = findViewById(R.id.screen_views);
        // Views with suffix 1, 2 or 3 are written together with s1, s2 or s3 in each model block,
        // so each suffix forms one variant's column.
        TextView CollVal = findViewById(R.id.textView1);
        TextView s1 = findViewById(R.id.textView3);
        TextView s2 = findViewById(R.id.textView4);
        TextView s3 = findViewById(R.id.textView5);
        // Car1, Torg1, Dry1, Dim1 and Dim2 have no per-variant copies. Each block writes one value
        // into each of them for the whole model.
        TextView Car1 = findViewById(R.id.textView9);
        TextView Torg1 = findViewById(R.id.textView15);
        TextView Dry1 = findViewById(R.id.textView21);
        TextView Dist1 = findViewById(R.id.textView27);
        TextView Dist2 = findViewById(R.id.textView28);
        TextView Dist3 = findViewById(R.id.textView29);
        TextView Volume1 = findViewById(R.id.textView33);
        TextView Volume2 = findViewById(R.id.textView34);
        TextView Volume3 = findViewById(R.id.textView35);
        TextView Forma1 = findViewById(R.id.textView39);
        TextView Forma2 = findViewById(R.id.textView40);
        TextView Forma3 = findViewById(R.id.textView41);
        TextView Power1 = findViewById(R.id.textView45);
        TextView Power2 = findViewById(R.id.textView46);
        TextView Power3 = findViewById(R.id.textView47);
        TextView Puod1 = findViewById(R.id.textView51);
        TextView Puod2 = findViewById(R.id.textView52);
        TextView Puod3 = findViewById(R.id.textView53);
        TextView Rab1 = findViewById(R.id.textView57);
        TextView Rab2 = findViewById(R.id.textView58);
        TextView Rab3 = findViewById(R.id.textView59);
        TextView Dyn1 = findViewById(R.id.textView63);
        TextView Dyn2 = findViewById(R.id.textView64);
        TextView Dyn3 = findViewById(R.id.textView65);
        TextView Town1 = findViewById(R.id.textView69);
        TextView Town2 = findViewById(R.id.textView70);
        TextView Town3 = findViewById(R.id.textView71);
        TextView High1 = findViewById(R.id.textView75);
        TextView High2 = findViewById(R.id.textView76);
        TextView High3 = findViewById(R.id.textView77);
        // Every model block writes these as plain text, so any numeric content is shown as text
        // and never parsed or checked.
        TextView Razgon1 = findViewById(R.id.textView81);
        TextView Razgon2 = findViewById(R.id.textView82);
        TextView Razgon3 = findViewById(R.id.textView83);
        TextView Dim1 = findViewById(R.id.textView87);
        // The last lookup. Every view the model blocks write to is now a local of onCreate, so
        // nothing outside this method can change them.
        TextView Dim2 = findViewById(R.id.textView93);

        // getExtras returns null when the intent was started with no extras at all.
        Bundle extras = getIntent().getExtras();
        // Without extras none of the model blocks run, and every view keeps its layout text.
        if (extras != null)
        {
            // The key is stored in the field because onClick and the menu handlers read it long
            // after onCreate has finished.
            item = extras.getString("item");

            // Each key gets its own if rather than else-if. The keys are distinct literals, so at
            // most one block runs. A key must match exactly, including the space and parentheses
            // in the "(2016)" keys. A key that matches no block leaves every view with its layout
            // text and galleryDirectoryName unset.
            if (item.equals("EX"))
            {
                // A path inside the app's assets, with no leading slash. The gallery loop adds "/"
                // and each file name to it.
                galleryDirectoryName = "Infiniti/ex";
                toolbarTitle.setText("Infiniti EX");

                // This getString call, like every one in these blocks, resolves the resource text
                // for the current locale.
                CollVal.setText(getString(R.string.japan));

                // The same resource text is set in every block, so the button reads the same for
                // each matched model.
                btnAct.setText(getString(R.string.gallery));

                // The two leading spaces are part of the label and are shown as written.
                s1.setText("  EX35");
                s2.setText("  EX37");
                s3.setText("  EX30d");

                // Body type comes from a string resource and not a literal, so it follows the
                // locale like the other resource texts.
                Car1.setText(getString(R.string.offroad));

                // Torg1 and Dry1 are single values for the whole model, unlike the per-variant
                // rows below.
                Torg1.setText("149");
                Dry1.setText("309");

                // Variants can differ in fuel: here the third column uses the dizoil resource
                // while the first two use benoil.
                Dist1.setText(getString(R.string.benoil));
                Dist2.setText(getString(R.string.benoil));
                Dist3.setText(getString(R.string.dizoil));

                Volume1.setText("3500");
                Volume2.setText("3696");
                Volume3.setText("2993");

                Forma1.setText("V6");
                Forma2.setText("V6");
                Forma3.setText("V6");

                Power1.setText("302");
                Power2.setText("320");
                Power3.setText("238");

                Puod1.setText(getString(R.string.poln));
                Puod2.setText(getString(R.string.poln));
                Puod3.setText(getString(R.string.poln));

                // The part after the slash is appended to the resource text as it stands, so each
                // cell shows that text, a slash and the suffix.
                Rab1.setText(getString(R.string.akpp) + "/7");
                Rab2.setText(getString(R.string.akpp) + "/7");
                Rab3.setText(getString(R.string.akpp) + "/7");

                Dyn1.setText("231");
                Dyn2.setText("240");
                Dyn3.setText("221");

                Town1.setText("6.9");
                Town2.setText("6.4");
                Town3.setText("7.9");

                High1.setText("12.3");
                High2.setText("12.1");
                High3.setText("8.5");

                Razgon1.setText("1932");
                Razgon2.setText("1870");
                Razgon3.setText("1985");

                // Three numbers joined by slashes in a single string. Dim1 is never split into
                // separate views.
                Dim1.setText("4635/1800/1600");
                Dim2.setText("80");
            }

            // Uses the same per-column pattern as the EX block, with its own folder, title and
            // values.
            if (item.equals("FX"))
            {
                // Each model has its own lowercase folder name under Infiniti. Keys and folder
                // names differ in case, such as "FX" and "fx".
                galleryDirectoryName = "Infiniti/fx";
                toolbarTitle.setText("Infiniti FX");

                CollVal.setText(getString(R.string.japan));

                btnAct.setText(getString(R.string.gallery));

                s1.setText("  FX30d");
                s2.setText("  FX37");
                s3.setText("  FX50");

                Car1.setText(getString(R.string.offroad));

                Torg1.setText("184");
                Dry1.setText("376");

                Dist1.setText(getString(R.string.dizoil));
                Dist2.setText(getString(R.string.benoil));
                Dist3.setText(getString(R.string.benoil));

                Volume1.setText("2993");
                Volume2.setText("3696");
                Volume3.setText("5026");

                Forma1.setText("V6");
                Forma2.setText("V6");
                Forma3.setText("V8");

                Power1.setText("238");
                Power2.setText("333");
                Power3.setText("400");

                Puod1.setText(getString(R.string.poln));
                Puod2.setText(getString(R.string.poln));
                Puod3.setText(getString(R.string.poln));

                Rab1.setText(getString(R.string.akpp) + "/7");
                Rab2.setText(getString(R.string.akpp) + "/7");
                Rab3.setText(getString(R.string.akpp) + "/7");

                Dyn1.setText("212");
                Dyn2.setText("233");
                Dyn3.setText("250");

                Town1.setText("8.3");
                Town2.setText("6.8");
                Town3.setText("5.8");

                High1.setText("9");
                High2.setText("12.2");
                High3.setText("12.8");

                Razgon1.setText("2150");
                Razgon2.setText("2010");
                Razgon3.setText("2098");

                Dim1.setText("4859/1928/1678");
                Dim2.setText("90");
            }

            // Only two variants: s3 and every view with suffix 3 are left as the layout set them,
            // and so are Dry1 and Dim2.
            if (item.equals("G"))
            {
                galleryDirectoryName = "Infiniti/g";
                toolbarTitle.setText("Infiniti G");

                CollVal.setText(getString(R.string.japan));

                btnAct.setText(getString(R.string.gallery));

                s1.setText("  G35");
                s2.setText("  G37");

                Car1.setText(getString(R.string.sedan));

                Torg1.setText("132");

                Dist1.setText(getString(R.string.benoil));
                Dist2.setText(getString(R.string.benoil));

                Volume1.setText("3498");
                Volume2.setText("3696");

                Forma1.setText("V6");
                Forma2.setText("V6");

                Power1.setText("309");
                Power2.setText("333");

                Puod1.setText(getString(R.string.poln));
                // Drive can differ between the variants of one model: zad in the second column,
                // poln in the first.
                Puod2.setText(getString(R.string.zad));

                Rab1.setText(getString(R.string.akpp) + "/7");
                // A different gearbox resource and suffix from the first column, giving mkpp text
                // followed by "/6".
                Rab2.setText(getString(R.string.mkpp) + "/6");

                Dyn1.setText("250");
                Dyn2.setText("250");

                Town1.setText("6.2");
                Town2.setText("5.7");

                High1.setText("13");
                High2.setText("10.6");

                Razgon1.setText("1810");
                Razgon2.setText("1784");

                Dim1.setText("4755/1770/1470");
            }

            // Both s1 and s2 are given the same label, so two columns carry "  I30" and are told
            // apart only by their values.
            if (item.equals("I"))
            {
                galleryDirectoryName = "Infiniti/i";
                toolbarTitle.setText("Infiniti I");

                CollVal.setText(getString(R.string.japan));

                btnAct.setText(getString(R.string.gallery));

                s1.setText("  I30");
                s2.setText("  I30");
                s3.setText("  I35");

                Car1.setText(getString(R.string.sedan));

                Torg1.setText("140");
                Dry1.setText("454");

                Dist1.setText(getString(R.string.benoil));
                Dist2.setText(getString(R.string.benoil));
                Dist3.setText(getString(R.string.benoil));

                Volume1.setText("2988");
                Volume2.setText("2988");
                Volume3.setText("3498");

                Forma1.setText("V6");
                Forma2.setText("V6");
                Forma3.setText("V6");

                Power1.setText("230");
                Power2.setText("230");
                Power3.setText("255");

                Puod1.setText(getString(R.string.pered));
                Puod2.setText(getString(R.string.pered));
                Puod3.setText(getString(R.string.pered));

                Rab1.setText(getString(R.string.akpp) + "/4");
                // The mkpp resource with "/5" in the middle column, while both neighbouring
                // columns use akpp with "/4".
                Rab2.setText(getString(R.string.mkpp) + "/5");
                Rab3.setText(getString(R.string.akpp) + "/4");

                Dyn1.setText("210");
                Dyn2.setText("210");
                Dyn3.setText("210");

                Town1.setText("8.3");
                Town2.setText("8.3");
                Town3.setText("8.2");

                High1.setText("10.1");
                High2.setText("9.8");
                High3.setText("10.7");

                Razgon1.setText("1555");
                Razgon2.setText("1555");
                Razgon3.setText("1515");

                Dim1.setText("4920/1785/1430");
                Dim2.setText("70");
            }

            // The labels use a slash inside the text, "  JX35/4WD", which is shown as written and
            // not split.
            if (item.equals("JX"))
            {
                galleryDirectoryName = "Infiniti/jx";
                toolbarTitle.setText("Infiniti JX");

                CollVal.setText(getString(R.string.japan));

                btnAct.setText(getString(R.string.gallery));

                s1.setText("  JX35/4WD");
                s2.setText("  JX35");

                Car1.setText(getString(R.string.offroad));

                Torg1.setText("180");
                Dry1.setText("188");

                Dist1.setText(getString(R.string.benoil));
                Dist2.setText(getString(R.string.benoil));

                Volume1.setText("3498");
                Volume2.setText("3498");

                Forma1.setText("V6");
                Forma2.setText("V6");

                Power1.setText("265");
                Power2.setText("265");

                Puod1.setText(getString(R.string.poln));
                Puod2.setText(getString(R.string.pered));

                // The suffix here is the letter "V" rather than a number, so the cell shows the
                // akpp text followed by "/V".
                Rab1.setText(getString(R.string.akpp) + "/V");
                Rab2.setText(getString(R.string.akpp) + "/V");

                Dyn1.setText("190");
                Dyn2.setText("194");

                Town1.setText("8.4");
                Town2.setText("8");

                High1.setText("10.7");
                High2.setText("11.2");

                Razgon1.setText("2082");
                Razgon2.setText("1941");

                Dim1.setText("4989/1961/1722");
                Dim2.setText("74");
            }

            // Three variants with different engines. The V8 appears only in the third column.
            if (item.equals("M"))
            {
                galleryDirectoryName = "Infiniti/m";
                toolbarTitle.setText("Infiniti M");

                CollVal.setText(getString(R.string.japan));

                btnAct.setText(getString(R.string.gallery));

                s1.setText("  M25");
                s2.setText("  M37");
                s3.setText("  M56");

                Car1.setText(getString(R.string.sedan));

                Torg1.setText("149");
                Dry1.setText("500");

                Dist1.setText(getString(R.string.benoil));
                Dist2.setText(getString(R.string.benoil));
                Dist3.setText(getString(R.string.benoil));

                Volume1.setText("2496");
                Volume2.setText("3696");
                Volume3.setText("5552");

                Forma1.setText("V6");
                Forma2.setText("V6");
                Forma3.setText("V8");

                Power1.setText("222");
                Power2.setText("333");
                Power3.setText("408");

                Puod1.setText(getString(R.string.zad));
                Puod2.setText(getString(R.string.poln));
                Puod3.setText(getString(R.string.poln));

                Rab1.setText(getString(R.string.akpp) + "/7");
                Rab2.setText(getString(R.string.akpp) + "/7");
                Rab3.setText(getString(R.string.akpp) + "/7");

                Dyn1.setText("235");
                Dyn2.setText("246");
                Dyn3.setText("250");

                Town1.setText("9.2");
                Town2.setText("6.3");
                Town3.setText("5.4");

                High1.setText("9.9");
                High2.setText("10.9");
                High3.setText("12.5");

                Razgon1.setText("1745");
                // A "-" is set for this one cell, while the other two columns of the same row get
                // figures.
                Razgon2.setText("-");
                Razgon3.setText("1850");

                Dim1.setText("4945/1845/1500");
                Dim2.setText("80");
            }

            // A single-variant model: only s1 and the views with suffix 1 are written, so columns
            // two and three keep their layout text.
            if (item.equals("Q"))
            {
                galleryDirectoryName = "Infiniti/q";
                toolbarTitle.setText("Infiniti Q");

                CollVal.setText(getString(R.string.japan));

                btnAct.setText(getString(R.string.gallery));

                s1.setText("  Q45");

                Car1.setText(getString(R.string.sedan));

                Torg1.setText("140");
                Dry1.setText("355");

                Dist1.setText(getString(R.string.benoil));

                Volume1.setText("4494");

                Forma1.setText("V8");

                Power1.setText("340");

                Puod1.setText(getString(R.string.zad));

                Rab1.setText(getString(R.string.akpp) + "/5");

                Dyn1.setText("230");

                Town1.setText("5.9");

                High1.setText("11.5");

                Razgon1.setText("1820");

                Dim1.setText("5070/1840/1500");
                Dim2.setText("85");
            }

            // Keys with a year carry a space before the parenthesis, and the folder name drops
            // that space, giving "Infiniti/q30(2016)".
            if (item.equals("Q30 (2016)"))
            {
                galleryDirectoryName = "Infiniti/q30(2016)";
                toolbarTitle.setText("Infiniti Q30");

                CollVal.setText(getString(R.string.japan));

                btnAct.setText(getString(R.string.gallery));

                s1.setText("  1.5dMT");
                s2.setText("  1.6CVT");
                s3.setText("  2.0CVT");

                // The body-type resource name is used exactly as it is spelled in the resources.
                Car1.setText(getString(R.string.hachback));

                // Torg1 is not written in this block, so that cell keeps its layout text.
                Dry1.setText("368");

                Dist1.setText(getString(R.string.dizoil));
                Dist2.setText(getString(R.string.benoil));
                Dist3.setText(getString(R.string.benoil));

                Volume1.setText("1461");
                Volume2.setText("1595");
                Volume3.setText("1991");

                Forma1.setText("4");
                Forma2.setText("4");
                Forma3.setText("4");

                Power1.setText("109");
                Power2.setText("156");
                Power3.setText("211");

                Puod1.setText(getString(R.string.pered));
                Puod2.setText(getString(R.string.pered));
                Puod3.setText(getString(R.string.poln));

                Rab1.setText(getString(R.string.mkpp) + "/6");
                Rab2.setText(getString(R.string.akpp) + "/7");
                Rab3.setText(getString(R.string.akpp) + "/7");

                Dyn1.setText("188");
                Dyn2.setText("214");
                Dyn3.setText("228");

                Town1.setText("12");
                Town2.setText("8.9");
                Town3.setText("7.3");

                High1.setText("4.1");
                // "-" for the middle column only. Its Town2 value is still given as a figure just
                // above.
                High2.setText("-");
                High3.setText("6.7");

                Razgon1.setText("1434");
                Razgon2.setText("1470");
                Razgon3.setText("1545");

                Dim1.setText("4425/1805/1495");
                Dim2.setText("50");
            }

            // The title omits the year, so this screen shows the same "Infiniti Q40" text that any
            // other Q40 key would show.
            if (item.equals("Q40 (2016)"))
            {
                galleryDirectoryName = "Infiniti/q40(2016)";
                toolbarTitle.setText("Infiniti Q40");

                CollVal.setText(getString(R.string.japan));

                btnAct.setText(getString(R.string.gallery));

                s1.setText("  3.7AT4WD");
                s2.setText("  3.5AT");
                s3.setText("  3.5MT");

                Car1.setText(getString(R.string.sedan));

                Torg1.setText("132");
                Dry1.setText("430");

                Dist1.setText(getString(R.string.benoil));
                Dist2.setText(getString(R.string.benoil));
                Dist3.setText(getString(R.string.benoil));

                Volume1.setText("3696");
                Volume2.setText("3696");
                Volume3.setText("3696");

                Forma1.setText("V6");
                Forma2.setText("V6");
                Forma3.setText("V6");

                Power1.setText("333");
                Power2.setText("333");
                Power3.setText("333");

                Puod1.setText(getString(R.string.poln));
                Puod2.setText(getString(R.string.zad));
                Puod3.setText(getString(R.string.zad));

                Rab1.setText(getString(R.string.akpp) + "/7");
                Rab2.setText(getString(R.string.akpp) + "/7");
                Rab3.setText(getString(R.string.mkpp) + "/6");

                Dyn1.setText("240");
                Dyn2.setText("250");
                Dyn3.setText("250");

                Town1.setText("6");
                Town2.setText("6");
                Town3.setText("5.7");

                High1.setText("12.3");
                High2.setText("10.5");
                High3.setText("10.6");

                Razgon1.setText("1876");
                Razgon2.setText("1794");
                Razgon3.setText("1784");

                Dim1.setText("4755/1770/1470");
                Dim2.setText("76");
            }

            // The middle column takes the hybrid resource for its fuel cell instead of benoil or
            // dizoil.
            if (item.equals("Q50"))
            {
                galleryDirectoryName = "Infiniti/q50";
                toolbarTitle.setText("Infiniti Q50");

                CollVal.setText(getString(R.string.japan));

                btnAct.setText(getString(R.string.gallery));

                s1.setText("  2.0AT");
                s2.setText("  3.5hybAT");
                s3.setText("  3.7AT");

                Car1.setText(getString(R.string.sedan));

                Torg1.setText("130");
                Dry1.setText("510");

                Dist1.setText(getString(R.string.benoil));
                Dist2.setText(getString(R.string.hybrid));
                Dist3.setText(getString(R.string.benoil));

                Volume1.setText("1991");
                Volume2.setText("3498");
                Volume3.setText("3696");

                Forma1.setText("4");
                Forma2.setText("V6");
                Forma3.setText("V6");

                Power1.setText("211");
                Power2.setText("354");
                Power3.setText("328");

                Puod1.setText(getString(R.string.zad));
                Puod2.setText(getString(R.string.poln));
                Puod3.setText(getString(R.string.poln));

                Rab1.setText(getString(R.string.akpp) + "/7");
                Rab2.setText(getString(R.string.akpp) + "/7");
                Rab3.setText(getString(R.string.akpp) + "/7");

                Dyn1.setText("245");
                Dyn2.setText("250");
                Dyn3.setText("250");

                Town1.setText("7.3");
                Town2.setText("5.4");
                Town3.setText("5.8");

                High1.setText("7");
                High2.setText("6.8");
                High3.setText("10.7");

                Razgon1.setText("1621");
                Razgon2.setText("1901");
                Razgon3.setText("1700");

                Dim1.setText("4783/1824/1443");
                Dim2.setText("74");
            }

            // The title here is the same "Infiniti Q60" that the "Q60 (2016)" block sets. Only the
            // table values and the gallery folder tell the two apart.
            if (item.equals("Q60"))
            {
                galleryDirectoryName = "Infiniti/q60";
                toolbarTitle.setText("Infiniti Q60");

                CollVal.setText(getString(R.string.japan));

                btnAct.setText(getString(R.string.gallery));

                s1.setText("  3.7AT");
                s2.setText("  S3.7MT");
                s3.setText("  IPL3.7AT");

                Car1.setText(getString(R.string.coupe));

                Torg1.setText("134");
                Dry1.setText("242");

                Dist1.setText(getString(R.string.benoil));
                Dist2.setText(getString(R.string.benoil));
                Dist3.setText(getString(R.string.benoil));

                Volume1.setText("3696");
                Volume2.setText("3696");
                Volume3.setText("3696");

                Forma1.setText("V6");
                Forma2.setText("V6");
                Forma3.setText("V6");

                Power1.setText("333");
                Power2.setText("333");
                Power3.setText("348");

                Puod1.setText(getString(R.string.poln));
                Puod2.setText(getString(R.string.zad));
                Puod3.setText(getString(R.string.zad));

                Rab1.setText(getString(R.string.akpp) + "/7");
                Rab2.setText(getString(R.string.mkpp) + "/6");
                Rab3.setText(getString(R.string.akpp) + "/7");

                Dyn1.setText("250");
                Dyn2.setText("250");
                Dyn3.setText("250");

                Town1.setText("6");
                Town2.setText("6");
                Town3.setText("6");

                High1.setText("12");
                High2.setText("12");
                High3.setText("12");

                Razgon1.setText("1774");
                Razgon2.setText("1774");
                Razgon3.setText("1774");

                Dim1.setText("4651/1824/1392");
                Dim2.setText("76");
            }

            // A shorter block: Torg1, Dry1, Dim2 and the Dyn, Town and Razgon rows are not
            // written, so those cells keep their layout text.
            if (item.equals("Q60 (2016)"))
            {
                galleryDirectoryName = "Infiniti/q60(2016)";
                toolbarTitle.setText("Infiniti Q60");

                CollVal.setText(getString(R.string.japan));

                btnAct.setText(getString(R.string.gallery));

                s1.setText("  2.0AT");
                s2.setText("  3.0AT");
                s3.setText("  3.0AT");

                Car1.setText(getString(R.string.sedan));

                Dist1.setText(getString(R.string.benoil));
                Dist2.setText(getString(R.string.benoil));
                Dist3.setText(getString(R.string.benoil));

                Volume1.setText("1991");
                Volume2.setText("2997");
                Volume3.setText("2997");

                Forma1.setText("4");
                Forma2.setText("V6");
                Forma3.setText("V6");

                Power1.setText("211");
                Power2.setText("304");
                Power3.setText("405");

                Puod1.setText(getString(R.string.zad));
                Puod2.setText(getString(R.string.zad));
                Puod3.setText(getString(R.string.zad));

                Rab1.setText(getString(R.string.akpp) + "/7");
                Rab2.setText(getString(R.string.akpp) + "/7");
                Rab3.setText(getString(R.string.akpp) + "/7");

                High1.setText("9.8");
                High2.setText("10.2");
                High3.setText("10.7");

                Dim1.setText("4683/1850/1385");
            }

            // Two cells in the third column, Dyn3 and Town3, are set to "-", while its other rows
            // have values.
            if (item.equals("Q70 (2016)"))
            {
                galleryDirectoryName = "Infiniti/q70(2016)";
                toolbarTitle.setText("Infiniti Q70");

                CollVal.setText(getString(R.string.japan));

                btnAct.setText(getString(R.string.gallery));

                s1.setText("  2.5AT");
                s2.setText("  3.5hybAT");
                s3.setText("  5.6AT");

                Car1.setText(getString(R.string.sedan));

                Torg1.setText("151");
                Dry1.setText("500");

                Dist1.setText(getString(R.string.benoil));
                Dist2.setText(getString(R.string.hybrid));
                Dist3.setText(getString(R.string.benoil));

                Volume1.setText("2496");
                Volume2.setText("3498");
                Volume3.setText("5600");

                Forma1.setText("V6");
                Forma2.setText("V6");
                Forma3.setText("V8");

                Power1.setText("221");
                Power2.setText("306");
                Power3.setText("420");

                Puod1.setText(getString(R.string.zad));
                Puod2.setText(getString(R.string.poln));
                Puod3.setText(getString(R.string.zad));

                Rab1.setText(getString(R.string.akpp) + "/7");
                Rab2.setText(getString(R.string.akpp) + "/7");
                Rab3.setText(getString(R.string.akpp) + "/7");

                Dyn1.setText("231");
                Dyn2.setText("250");
                Dyn3.setText("-");

                Town1.setText("9.2");
                Town2.setText("5.3");
                Town3.setText("-");

                High1.setText("9.9");
                High2.setText("6.2");
                High3.setText("13.1");

                Razgon1.setText("1765");
                Razgon2.setText("1894");
                Razgon3.setText("1927");

                Dim1.setText("4980/1845/1515");
                Dim2.setText("80");
            }

            // Like the Q block, it fills only the first column.
            if (item.equals("QX"))
            {
                galleryDirectoryName = "Infiniti/qx";
                toolbarTitle.setText("Infiniti QX");

                CollVal.setText(getString(R.string.japan));

                btnAct.setText(getString(R.string.gallery));

                s1.setText("  QX56");

                Car1.setText(getString(R.string.offroad));

                Torg1.setText("261");
                Dry1.setText("546");

                Dist1.setText(getString(R.string.benoil));

                Volume1.setText("5551");

                Forma1.setText("V8");

                Power1.setText("405");

                Puod1.setText(getString(R.string.poln));

                Rab1.setText(getString(R.string.akpp) + "/7");

                Dyn1.setText("210");

                Town1.setText("6.5");

                High1.setText("14.5");

                Razgon1.setText("2654");

                Dim1.setText("5255/2015/1998");
                Dim2.setText("100");
            }

            // The key has a space before "(2016)", and the folder drops it. Both strings must be
            // kept in step when a model is added.
            if (item.equals("QX30 (2016)"))
            {
                galleryDirectoryName = "Infiniti/qx30(2016)";
                toolbarTitle.setText("Infiniti QX30");

                CollVal.setText(getString(R.string.japan));

                btnAct.setText(getString(R.string.gallery));

                s1.setText("  2.0AT");
                s2.setText("  2.1dCVT");

                Car1.setText(getString(R.string.offroad));

                Torg1.setText("202");
                Dry1.setText("430");

                Dist1.setText(getString(R.string.benoil));
                Dist2.setText(getString(R.string.dizoil));

                Volume1.setText("1991");
                Volume2.setText("2143");

                Forma1.setText("4");
                Forma2.setText("4");

                Power1.setText("211");
                Power2.setText("170");

                Puod1.setText(getString(R.string.poln));
                Puod2.setText(getString(R.string.poln));

                Rab1.setText(getString(R.string.akpp) + "/7");
                Rab2.setText(getString(R.string.akpp) + "/7");

                // A "-" is written where this variant has no figure, which is different from
                // leaving the view untouched. Untouched views show whatever the layout gives them.
                Dyn1.setText("-");
                Dyn2.setText("215");

                Town1.setText("-");
                Town2.setText("8.5");

                High1.setText("-");
                High2.setText("4.9");

                Razgon1.setText("-");
                Razgon2.setText("1610");

                Dim1.setText("4425/1815/1515");
                Dim2.setText("56");
            }

            // "QX50" and "QX50 (2016)" are distinct keys, so only one of the two blocks runs for a
            // given intent.
            if (item.equals("QX50"))
            {
                galleryDirectoryName = "Infiniti/qx50";
                toolbarTitle.setText("Infiniti QX50");

                CollVal.setText(getString(R.string.japan));

                btnAct.setText(getString(R.string.gallery));

                s1.setText("  2.5AT");
                s2.setText("  3.7AT");

                Car1.setText(getString(R.string.offroad));

                Torg1.setText("132");
                Dry1.setText("309");

                Dist1.setText(getString(R.string.benoil));
                Dist2.setText(getString(R.string.benoil));

                Volume1.setText("2496");
                Volume2.setText("3696");

                Forma1.setText("V6");
                Forma2.setText("V6");

                Power1.setText("222");
                Power2.setText("330");

                Puod1.setText(getString(R.string.poln));
                Puod2.setText(getString(R.string.poln));

                Rab1.setText(getString(R.string.akpp) + "/7");
                Rab2.setText(getString(R.string.akpp) + "/7");

                Dyn1.setText("210");
                Dyn2.setText("240");

                Town1.setText("9.4");
                Town2.setText("6.4");

                High1.setText("10.6");
                High2.setText("12.1");

                Razgon1.setText("1842");
                Razgon2.setText("1870");

                Dim1.setText("4630/1800/1575");
                Dim2.setText("80");
            }

            // Columns two and three have "-" in the Dyn, Town, High and Razgon rows, while the
            // first column has figures.
            if (item.equals("QX50 (2016)"))
            {
                galleryDirectoryName = "Infiniti/qx50(2016)";
                toolbarTitle.setText("Infiniti QX50");

                CollVal.setText(getString(R.string.japan));

                btnAct.setText(getString(R.string.gallery));

                s1.setText("  2.5AT");
                s2.setText("  3.7AT");
                s3.setText("  3.7AT");

                Car1.setText(getString(R.string.offroad));

                Torg1.setText("165");
                Dry1.setText("309");

                Dist1.setText(getString(R.string.benoil));
                Dist2.setText(getString(R.string.benoil));
                Dist3.setText(getString(R.string.benoil));

                Volume1.setText("2496");
                Volume2.setText("3696");
                Volume3.setText("3696");

                Forma1.setText("V6");
                Forma2.setText("V6");
                Forma3.setText("V6");

                Power1.setText("222");
                Power2.setText("222");
                Power3.setText("222");

                Puod1.setText(getString(R.string.poln));
                Puod2.setText(getString(R.string.poln));
                Puod3.setText(getString(R.string.zad));

                Rab1.setText(getString(R.string.akpp) + "/7");
                Rab2.setText(getString(R.string.akpp) + "/7");
                Rab3.setText(getString(R.string.akpp) + "/7");

                Dyn1.setText("206");
                Dyn2.setText("-");
                Dyn3.setText("-");

                Town1.setText("9.5");
                Town2.setText("-");
                Town3.setText("-");

                High1.setText("10.7");
                High2.setText("-");
                High3.setText("-");

                Razgon1.setText("1843");
                Razgon2.setText("-");
                Razgon3.setText("-");

                Dim1.setText("4745/1800/1613");
                Dim2.setText("80");
            }

            // Dry1 is not written in this block, so it keeps its layout text while Torg1 is set.
            if (item.equals("QX60"))
            {
                galleryDirectoryName = "Infiniti/qx60";
                toolbarTitle.setText("Infiniti QX60");

                CollVal.setText(getString(R.string.japan));

                btnAct.setText(getString(R.string.gallery));

                s1.setText("  2.5hybCVT");
                s2.setText("  3.5CVT");
                s3.setText("  3.5CVT");

                Car1.setText(getString(R.string.offroad));

                Torg1.setText("165");

                Dist1.setText(getString(R.string.hybrid));
                Dist2.setText(getString(R.string.benoil));
                Dist3.setText(getString(R.string.benoil));

                Volume1.setText("2488");
                Volume2.setText("3498");
                Volume3.setText("3498");

                Forma1.setText("4");
                Forma2.setText("V6");
                Forma3.setText("V6");

                Power1.setText("230");
                Power2.setText("265");
                Power3.setText("265");

                Puod1.setText(getString(R.string.poln));
                Puod2.setText(getString(R.string.pered));
                Puod3.setText(getString(R.string.poln));

                Rab1.setText(getString(R.string.akpp) + "/V");
                Rab2.setText(getString(R.string.akpp) + "/V");
                Rab3.setText(getString(R.string.akpp) + "/V");

                Dyn1.setText("190");
                Dyn2.setText("190");
                Dyn3.setText("190");

                Town1.setText("8.6");
                Town2.setText("8");
                Town3.setText("8.4");

                High1.setText("8.5");
                High2.setText("11.2");
                High3.setText("10.7");

                Razgon1.setText("2105");
                Razgon2.setText("1941");
                Razgon3.setText("2082");

                Dim1.setText("4989/1961/1722");
                Dim2.setText("74");
            }

            // Two columns only. The third column views, s3 included, are not written here.
            if (item.equals("QX60 (2016)"))
            {
                galleryDirectoryName = "Infiniti/qx60(2016)";
                toolbarTitle.setText("Infiniti QX60");

                CollVal.setText(getString(R.string.japan));

                btnAct.setText(getString(R.string.gallery));

                s1.setText("  3.5CVT");
                s2.setText("  3.5CVT");

                Car1.setText(getString(R.string.offroad));

                Torg1.setText("165");
                Dry1.setText("446");

                Dist1.setText(getString(R.string.benoil));
                Dist2.setText(getString(R.string.benoil));

                Volume1.setText("3498");
                Volume2.setText("3498");

                Forma1.setText("V6");
                Forma2.setText("V6");

                Power1.setText("265");
                Power2.setText("265");

                Puod1.setText(getString(R.string.poln));
                Puod2.setText(getString(R.string.pered));

                Rab1.setText(getString(R.string.akpp) + "/V");
                Rab2.setText(getString(R.string.akpp) + "/V");

                Dyn1.setText("190");
                Dyn2.setText("190");

                Town1.setText("8.4");
                Town2.setText("8");

                High1.setText("10.7");
                High2.setText("10.2");

                Razgon1.setText("2082");
                Razgon2.setText("1941");

                Dim1.setText("4990/1960/1742");
                Dim2.setText("74");
            }

            // Sets the same table values as the FX block, with its own title and folder
            // "Infiniti/qx70".
            if (item.equals("QX70"))
            {
                galleryDirectoryName = "Infiniti/qx70";
                toolbarTitle.setText("Infiniti QX70");

                CollVal.setText(getString(R.string.japan));

                btnAct.setText(getString(R.string.gallery));

                s1.setText("  3.0dAT");
                s2.setText("  3.7AT");
                s3.setText("  5.0AT");

                Car1.setText(getString(R.string.offroad));

                Torg1.setText("184");
                Dry1.setText("376");

                Dist1.setText(getString(R.string.dizoil));
                Dist2.setText(getString(R.string.benoil));
                Dist3.setText(getString(R.string.benoil));

                Volume1.setText("2993");
                Volume2.setText("3696");
                Volume3.setText("5026");

                Forma1.setText("V6");
                Forma2.setText("V6");
                Forma3.setText("V8");

                Power1.setText("238");
                Power2.setText("333");
                Power3.setText("400");

                Puod1.setText(getString(R.string.poln));
                Puod2.setText(getString(R.string.poln));
                Puod3.setText(getString(R.string.poln));

                Rab1.setText(getString(R.string.akpp) + "/7");
                Rab2.setText(getString(R.string.akpp) + "/7");
                Rab3.setText(getString(R.string.akpp) + "/7");

                Dyn1.setText("212");
                Dyn2.setText("233");
                Dyn3.setText("250");

                Town1.setText("8.3");
                Town2.setText("6.8");
                Town3.setText("5.8");

                High1.setText("9");
                High2.setText("12.2");
                High3.setText("12.8");

                Razgon1.setText("2150");
                Razgon2.setText("2010");
                Razgon3.setText("2098");

                Dim1.setText("4859/1928/1678");
                Dim2.setText("90");
            }

            // Both columns share most values. They differ in the label and in the drive resource,
            // zad and then poln.
            if (item.equals("QX80"))
            {
                galleryDirectoryName = "Infiniti/qx80";
                toolbarTitle.setText("Infiniti QX80");

                CollVal.setText(getString(R.string.japan));

                btnAct.setText(getString(R.string.gallery));

                s1.setText("  5.6AT");
                s2.setText("  5.6AT4WD");

                Car1.setText(getString(R.string.offroad));

                Torg1.setText("261");
                Dry1.setText("546");

                Dist1.setText(getString(R.string.benoil));
                Dist2.setText(getString(R.string.benoil));

                Volume1.setText("5552");
                Volume2.setText("5552");

                Forma1.setText("V8");
                Forma2.setText("V8");

                Power1.setText("405");
                Power2.setText("405");

                Puod1.setText(getString(R.string.zad));
                Puod2.setText(getString(R.string.poln));

                Rab1.setText(getString(R.string.akpp) + "/7");
                Rab2.setText(getString(R.string.akpp) + "/7");

                Dyn1.setText("210");
                Dyn2.setText("210");

                Town1.setText("6.5");
                Town2.setText("6.5");

                High1.setText("14.5");
                High2.setText("14.5");

                Razgon1.setText("2654");
                Razgon2.setText("2654");

                Dim1.setText("5255/2015/1998");
                Dim2.setText("100");
            }
        }

            // Fill the horizontal gallery with every image from the model's asset folder
            AssetManager assManag = getAssets();
            // An IOException from listing or opening an asset stops the loop at that entry. Images
            // already added stay in the gallery and the rest of onCreate carries on.
            try
            {
                // list returns the names of the entries directly inside the model's asset folder.
                // Each name is joined back onto that folder to open the file. An empty folder adds
                // no images. Images are added in the order list returns them.
                String[] files = assManag.list(galleryDirectoryName);
                // One pass per entry. Each entry is opened, decoded, wrapped in a new ImageView
                // and appended before the next one is read.
                for(String fileName: files)
                {
                    // The full asset path is rebuilt from the folder and the entry name, e.g.
                    // "Infiniti/ex" and "1.jpg" give "Infiniti/ex/1.jpg".
                    InputStream is = assManag.open(galleryDirectoryName + "/" + fileName);
                    // decodeStream returns null for data it cannot decode. setImageBitmap(null)
                    // then leaves that ImageView blank, but it still takes up its slot in the
                    // gallery.
                    Bitmap bitMap = BitmapFactory.decodeStream(is);
                    // The stream is closed right after decoding, because the bitmap holds all it
                    // needs from it.
                    is.close();

                    // A new ImageView per file, built with the application context rather than the
                    // activity.
                    ImageView imgView = new ImageView(getApplicationContext());
                    // LayoutParams take raw pixels. With the padding below, the drawable area is
                    // 430 - 10 - 10 = 410 px wide and 275 - 70 - 70 = 135 px tall. CENTER_CROP
                    // scales the image to cover that area and crops what overflows.
                    ViewGroup.LayoutParams layPar = new ViewGroup.LayoutParams(430, 275);
                    // The fixed 430 by 275 pixel size does not depend on screen density, so the
                    // images take the same pixel size on every device.
                    imgView.setLayoutParams(layPar);
                    // Works together with the padding below, which sets the area the crop fills.
                    imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // The bitmap is set as decoded, at full size. The view scales it only when
                    // drawing.
                    imgView.setImageBitmap(bitMap);
                    // Padding of 10 on the left and right and 70 on the top and bottom, which is
                    // where the 410 by 135 drawable area comes from.
                    imgView.setPadding(10, 70, 10, 70);
                    // addView with no index appends the view at the end, so the gallery keeps the
                    // order of the files array.
                    myGallery.addView(imgView);
                }
            }
            catch (IOException ex) {}
        // This value is overwritten by addFavs before anything is stored.
        title = "Infinity";
    }

    /**
     * Receives clicks from every view that registered this activity as its listener. In this class
     * only button1 does.
     */
    @Override
    public void onClick(View v)
    {
        // Declared outside the switch so the case can assign it without a block of its own.
        Intent intAct;

        // Dispatches on the clicked view's id. Ids without a case do nothing.
        switch (v.getId())
        {
            // The only case with an action, for the button whose text the model blocks set.
            case R.id.button1:
                // Passes the same key on, so the next screen works from the model chosen here. If
                // item was never set, a null extra is passed.
                intAct = new Intent(getApplicationContext(), ActivityInfiniti.class);
                // The extra key "item" is the same name this activity reads in onCreate.
                intAct.putExtra("item", item);
                // Starts the next screen on top of this one without finishing it, so returning
                // from there shows this table again.
                startActivity(intAct);
                break;

            // Any other clicked id is ignored.
            default:
                break;
        }
    }

    /**
     * Inflates the favourites and share items handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // menu_main has to declare the favs and share ids that onOptionsItemSelected tests.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what makes the inflated menu show.
        return true;
    }

    /**
     * Handles taps on menu items. The parameter named item shadows the field of the same name, so
     * the model key is reached as this.item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        // Ids other than favs and share, such as the toolbar's home item, go straight to the
        // superclass call at the end.
        switch (item.getItemId())
        {
            // Favourites toggle. The key is passed through String.valueOf, so a null key is
            // counted as the text "null". A count above zero means remove, and zero means add.
            case R.id.favs:
                // A new writable handle is opened on every tap of this item. addFavs and
                // deleteFavs each close it, so dataBase is only usable from here until that close.
                // It must be reassigned before any further use.
                dataBase = new DBHelper(this).getWritableDatabase();

                // A lookup in carslist tells whether the car is in favourites
                if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0)
                {
                    // Here item is the MenuItem parameter. Its icon and checked flag change in
                    // place, and onCreateOptionsMenu does not set them from the table, so a fresh
                    // menu shows whatever menu_main declares.
                    item.setIcon(R.drawable.add_favs);
                    item.setChecked(false);
                    // Runs after the count. The same open handle is used for both the lookup and
                    // the delete.
                    deleteFavs();

                }
                else
                {
                    // The add branch sets the opposite icon and checked state to the branch above.
                    item.setIcon(R.drawable.favs);
                    item.setChecked(true);
                    // Inserts a row, so the next tap finds a count above zero and takes the delete
                    // branch.
                    addFavs();
                }
                // The handle is already closed by addFavs or deleteFavs at this point.
                break;

            // Sharing needs no database, so this branch opens nothing.
            case R.id.share:
                // All the work, including error handling, happens inside shareAsImage, which
                // returns nothing.
                shareAsImage();
                break;
        }

        // The favourites and share branches fall through to the superclass result instead of
        // returning true themselves.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adds a carslist row holding the title and the current item key, then closes the handle
     * opened in onOptionsItemSelected.
     */
    public void addFavs()
    {
        // The title is set here, just before the insert, so the stored row does not depend on what
        // onCreate left in the field.
        title = "Infiniti";

        // Each key names a carslist column: title and item.
        ContentValues cv = new ContentValues();
        // Always the literal assigned just above, whatever the matched model.
        cv.put("title", title);
        // The model key from onCreate. If it is null, the column gets SQL NULL.
        cv.put("item", item);
        // Prints an empty line to standard output, which on Android goes to the log.
        System.out.println("");

        // insert returns -1 on failure, but the result is not checked. The "ADDED" toast shows
        // either way, and the handle is closed regardless.
        dataBase.insert("carslist", null, cv);
        // Closing here means the handle opened in onOptionsItemSelected cannot be reused. The next
        // tap opens a new one.
        dataBase.close();
        // Shown on this activity for a short time. The text is a literal and is not localised.
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Counterpart of addFavs; it also closes the handle opened in onOptionsItemSelected.
     */
    public void deleteFavs()
    {
        // Removes every carslist row whose item matches, whatever its title. Duplicate rows for
        // the same key all go in one call.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        // Closed right after the delete, mirroring addFavs, so each tap opens and closes exactly
        // one handle.
        dataBase.close();
        // The toast shows whatever delete returned, including when no row matched.
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Saves the current look of the screen_views layout as a JPEG in app-named external storage,
     * then offers it to other apps through a FileProvider URI.
     */
    public void shareAsImage()
    {
        // The drawing cache has to be switched on before getDrawingCache, otherwise there is no
        // cached bitmap to read. The bitmap belongs to the view's cache, so it must be fully
        // compressed to the file before the cache is switched off at the end of this method.
        llViews.setDrawingCacheEnabled(true);
        // The bitmap reflects screen_views as last drawn, at its current width and height.
        Bitmap bitmap = llViews.getDrawingCache();
        // The folder sits at the root of external storage, named with a leading dot followed by
        // the app name. mkdirs does nothing when the folder already exists.
        File folder = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        // The return value of mkdirs is ignored. If the folder cannot be made, opening the stream
        // below fails and the catch returns.
        folder.mkdirs();
        // nextInt(10000) returns 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. When
        // a number repeats, another one is drawn, so the older file is kept.
        File file = new File(folder, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (file.exists()) file = new File(folder, "photo-" + new Random().nextInt(10000) + ".jpg");
        // try-with-resources closes the stream on both the normal and the exception path, before
        // the catch block runs.
        try (FileOutputStream fos = new FileOutputStream(file))
        {
            // Writes JPEG at quality 100, the top of the 0 to 100 range, matching the .jpg name.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
            // Sends any buffered bytes before the automatic close.
            fos.flush();
        }
        catch (Exception e)
        {
            // On any failure the cache is switched off and the method returns quietly. Nothing is
            // shared, and no message is shown.
            llViews.setDrawingCacheEnabled(false);
            // Returning here skips the scan broadcast and the share intent, so a partly written
            // file is never offered.
            return;
        }
        // The scan request is sent only after the stream is closed, so the scanner sees the
        // finished file.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // The authority must equal the one declared for the FileProvider in the manifest: package
        // name followed by ".my.package.name.provider". getUriForFile throws
        // IllegalArgumentException when the file is not under a path that provider is configured
        // to serve, so the folder above and the provider's paths have to agree.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        // ACTION_SEND with one stream extra offers a single file to apps that accept JPEG images.
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The content URI from the provider is attached, not the file path.
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The MIME type decides which apps appear in the chooser.
        intent.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_DOCUMENT and FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET have the same value.
        // The branch only picks the constant name that matches the running API level; the intent
        // gets the same bit either way. setFlags replaces any flags set earlier on this intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
           intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        else
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        // createChooser shows the app picker on every share, even when the user has set a default
        // handler for this type.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        // Turning the cache off releases the captured bitmap. That is only harmless here because
        // the JPEG was already written to disk above, so the shared file no longer depends on the
        // bitmap.
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * Only calls the superclass. Nothing is reloaded when the screen comes back.
     */
    @Override
    public void onResume()
    {
        // The required superclass call. Android throws if an onResume override skips it.
        super.onResume();
    }

    /**
     * Adds nothing of its own. The dataBase handle is already closed after each favourites tap.
     */
    @Override
    public void onDestroy()
    {
        // The superclass call is required here as well, and it is the only thing this method does.
        super.onDestroy();
    }
}
