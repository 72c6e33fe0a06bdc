/*
 * Shows a data sheet for one Hyundai model and lets the user mark it as a favourite or share it.
 * The intent's "item" extra picks one of many hard-coded blocks in onCreate. That block fills a
 * fixed grid of TextViews, sets the toolbar title and names an asset folder, whose pictures then
 * become a row of thumbnails. The same item string keys the rest of the screen: the gallery button
 * forwards it to activityHyundai, the options menu looks it up in the carslist table, and the
 * favourites toggle inserts or deletes carslist rows by it. Sharing renders the screen_views
 * layout to a JPEG and offers it through a chooser.
 */
package com.garlato.allcars;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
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
import com.garlato.allcars.activity.activityHyundai;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Implements View.OnClickListener itself, so the gallery button can take this as its listener and
 * onClick can dispatch by view id. Nearly all screen state is filled in during onCreate. Later
 * callbacks only read it back, except title, which addFavs writes again, and dataBase, which
 * onOptionsItemSelected opens.
 */
public class Hyundai1Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Asset subfolder, such as "Hyundai/accent", whose files become the thumbnail row. It is
     * assigned only inside a matching model block, so it stays null when the intent has no extras
     * or no block's key equals item.
     */
    private String galleryDirectoryName;
    /**
     * The screen_views layout. shareAsImage captures this view alone, not the whole window, so
     * only what lies inside it appears in the shared picture.
     */
    private LinearLayout llViews;
    Toolbar toolbar;
    /**
     * The model name is written into this separate TextView, not into the toolbar's own title.
     */
    TextView toolbarTitle;
    /**
     * Writable handle opened by onOptionsItemSelected just before it calls addFavs or deleteFavs.
     * Each of those two closes it again, so neither may run unless the handle was reopened first.
     */
    private SQLiteDatabase dataBase;
    /**
     * item is the model key from the intent extra. It picks the data block, is matched against the
     * carslist item column, and is forwarded to the next screen. title is the fixed make name
     * stored next to it in carslist.
     */
    String title, item;
    /**
     * Banner view from the main layout; it is given one ad request in onCreate.
     */
    AdView adView;

    /**
     * Builds the screen in one pass: ad banner, gallery button, toolbar, grid views, the model
     * block chosen by the intent, then the thumbnails. The thumbnail step must stay after the
     * model blocks because it reads galleryDirectoryName, which only a block sets.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout. This must come before any findViewById call, or every lookup below
        // would return null.
        setContentView(R.layout.main);
        adView = this.findViewById(R.id.adView_banner);
        // The request carries no extra options. loadAd starts loading in the background and does
        // not hold up the rest of onCreate.
        AdRequest request = new AdRequest.Builder()
                .build();
        adView.loadAd(request);

        // The button's text is set per model below; every block sets it to R.string.gallery.
        Button btn = findViewById(R.id.button1);
        // The four arguments are the left, top, right and bottom drawables, so ic_right shows at
        // the button's trailing end and the other sides stay empty (0).
        btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // The activity is the listener, and onClick tells this button apart by its id
        // R.id.button1.
        btn.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the support action bar is what lets onCreateOptionsMenu place the
        // favourites and share items on it.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back icon simply finishes this activity, so the user returns to whichever screen
        // started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This style applies to the toolbar's built-in title text, not to toolbarTitle, which gets
        // its colour on the next lines.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

        toolbarTitle = findViewById(R.id.toolbar_title);
        // Setting the colour here overrides whatever colour the layout gives this view.
        toolbarTitle.setTextColor(Color.WHITE);

        // GALLERY
        LinearLayout myGallery = findViewById(R.id.mygallery);
        // myGallery, looked up just above, receives the thumbnails built at the end of onCreate.
        // llViews is kept in a field because shareAsImage needs it later.
        llViews = findViewById(R.id.screen_views);


        // textView1, textView9, textView15, textView21, textView87 and textView93 each hold one
        // value for the whole model. The other views form columns, one per variant.
        final TextView textView1 = findViewById(R.id.textView1);

        // textView3 to textView5 label up to three variants. Later rows come in runs of three
        // consecutive ids (27–29, 33–35, 39–41 and so on up to 81–83), and the first, second and
        // third id of each run belong to the variant in textView3, textView4 and textView5
        // respectively.
        final TextView textView3 = findViewById(R.id.textView3);
        final TextView textView4 = findViewById(R.id.textView4);
        final TextView textView5 = findViewById(R.id.textView5);
        final TextView textView9 = findViewById(R.id.textView9);
        final TextView textView15 = findViewById(R.id.textView15);
        final TextView textView21 = findViewById(R.id.textView21);
        final TextView textView27 = findViewById(R.id.textView27);
        final TextView textView28 = findViewById(R.id.textView28);
        final TextView textView29 = findViewById(R.id.textView29);
        final TextView textView33 = findViewById(R.id.textView33);
        final TextView textView34 = findViewById(R.id.textView34);
        final TextView textView35 = findViewById(R.id.textView35);
        final TextView textView39 = findViewById(R.id.textView39);
        final TextView textView40 = findViewById(R.id.textView40);
        final TextView textView41 = findViewById(R.id.textView41);
        final TextView textView45 = findViewById(R.id.textView45);
        final TextView textView46 = findViewById(R.id.textView46);
        final TextView textView47 = findViewById(R.id.textView47);
        final TextView textView51 = findViewById(R.id.textView51);
        final TextView textView52 = findViewById(R.id.textView52);
        final TextView textView53 = findViewById(R.id.textView53);
        final TextView textView57 = findViewById(R.id.textView57);
        final TextView textView58 = findViewById(R.id.textView58);
        final TextView textView59 = findViewById(R.id.textView59);
        final TextView textView63 = findViewById(R.id.textView63);
        final TextView textView64 = findViewById(R.id.textView64);
        final TextView textView65 = findViewById(R.id.textView65);
        final TextView textView69 = findViewById(R.id.textView69);
        final TextView textView70 = findViewById(R.id.textView70);
        final TextView textView71 = findViewById(R.id.textView71);
        final TextView textView75 = findViewById(R.id.textView75);
        final TextView textView76 = findViewById(R.id.textView76);
        final TextView textView77 = findViewById(R.id.textView77);
        final TextView textView81 = findViewById(R.id.textView81);
        final TextView textView82 = findViewById(R.id.textView82);
        final TextView textView83 = findViewById(R.id.textView83);
        final TextView textView87 = findViewById(R.id.textView87);
        final TextView textView93 = findViewById(R.id.textView93);

        Intent intent = getIntent();
        // getExtras returns null when the intent carries no extras. In that case no model block
        // runs and galleryDirectoryName stays null.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // The extra must be present as a String, because every block below calls equals on
            // item.
            item = bundle.getString("item");
            // The model blocks are separate if statements, not an else-if chain. Each compares
            // item by exact, case-sensitive equals. The keys are all distinct, so at most one
            // block runs. Any view that the running block does not set keeps the text it got from
            // the layout. Each key maps to a folder under Hyundai/, as "Accent" does to
            // "Hyundai/accent" here.
            if (item.equals("Accent")) {                                              // ACCENT
                galleryDirectoryName = "Hyundai/accent";
                toolbarTitle.setText("Hyundai Accent");
                // Every block sets textView1 to R.string.skorea and the button to
                // R.string.gallery.
                textView1.setText(getString(R.string.skorea));
                btn.setText(getString(R.string.gallery));
                // Each variant label begins with two spaces. In this block, column three reads
                // down as textView5 "  1.6dAT", textView29 dizoil, textView35 "1582", textView41
                // "4", textView47 "128", textView53 pered, and textView59 akpp followed by "/4".
                // The column ends with "-" in textView65, textView71 and textView77, then "1165"
                // in textView83.
                textView3.setText("  1.4AT");
                textView4.setText("  1.6MT");
                textView5.setText("  1.6dAT");
                // textView9 always receives a string resource: R.string.sedan, hachback, coupe or
                // offroad, depending on the block.
                textView9.setText(getString(R.string.sedan));
                textView15.setText("147");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.dizoil));
                textView33.setText("1396");
                textView34.setText("1591");
                textView35.setText("1582");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("107");
                textView46.setText("138");
                textView47.setText("128");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                // The cell is the translated resource text joined to a literal slash and count.
                // For example, akpp plus "/6" displays that text followed by "/6". Only the label
                // part changes with the locale; the count is fixed in code.
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.mkpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/4");
                textView63.setText("175");
                // "-" is a literal placeholder, shown as is, for a column that has no figure in
                // this row.
                textView64.setText("-");
                textView65.setText("-");
                textView69.setText("13.4");
                textView70.setText("-");
                textView71.setText("-");
                textView75.setText("6.4");
                textView76.setText("6.9");
                textView77.setText("-");
                textView81.setText("1135");
                textView82.setText("1087");
                textView83.setText("1165");
                // textView87 holds three numbers joined by slashes in one string, shared by all
                // variants of the model. This Accent block leaves textView21 unset.
                textView87.setText("4370/1705/1455");
                textView93.setText("43");

            }
            // Two variants only. This block sets just the first two ids of each run. It leaves
            // textView5, textView15 and textView21 untouched, along with every third-column view,
            // the whole 63–65 and 69–71 rows, and textView77 and textView83. The key "Aslan
            // (2016)" maps to the folder "Hyundai/aslan(2016)", while the title stays "Hyundai
            // Aslan".
            if (item.equals("Aslan (2016)")) {                                      // ASLAN 2016
                galleryDirectoryName = "Hyundai/aslan(2016)";
                toolbarTitle.setText("Hyundai Aslan");
                textView1.setText(getString(R.string.skorea));
                btn.setText(getString(R.string.gallery));
                textView3.setText("  3.0AT");
                textView4.setText("  3.3AT");
                textView9.setText(getString(R.string.sedan));
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("2999");
                textView34.setText("3342");
                textView39.setText("V6");
                textView40.setText("V6");
                textView45.setText("270");
                textView46.setText("294");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/8");
                textView58.setText(getString(R.string.akpp) + "/8");
                textView75.setText("10.5");
                textView76.setText("10.5");
                textView81.setText("1670");
                textView82.setText("1690");
                textView87.setText("4970/1860/1470");
                textView93.setText("70");

            }
            // Two variant columns. The whole third column (textView5 and textView29 through
            // textView83) is left to the layout. Both textView15 and textView21 are set. Column
            // one has "-" for textView63, textView69 and textView81, while column two carries
            // figures there.
            if (item.equals("Atos")) {                                              // ATOS
                galleryDirectoryName = "Hyundai/atos";
                toolbarTitle.setText("Hyundai Atos");
                textView1.setText(getString(R.string.skorea));
                btn.setText(getString(R.string.gallery));
                textView3.setText("  1.0AT");
                textView4.setText("  1.1MT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("160");
                textView21.setText("263");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("999");
                textView34.setText("1086");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("58");
                textView46.setText("59");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/4");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView63.setText("-");
                textView64.setText("152");
                textView69.setText("-");
                textView70.setText("15.4");
                textView75.setText("6.9");
                textView76.setText("5.9");
                textView81.setText("-");
                textView82.setText("859");
                textView87.setText("3495/1495/1615");
                textView93.setText("35");

            }

            // All three columns are filled; only textView21 is left unset. The title "Hyundai
            // Avante" is shared with the "Avante (2016)" block, so on screen the two differ only
            // in their figures and gallery folder. In carslist they differ only by their item
            // string.
            if (item.equals("Avante")) {                                              // AVANTE
                galleryDirectoryName = "Hyundai/avante";
                toolbarTitle.setText("Hyundai Avante");
                textView1.setText(getString(R.string.skorea));
                btn.setText(getString(R.string.gallery));
                textView3.setText("  1.6AT");
                textView4.setText("  1.6MT");
                textView5.setText("  1.8AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("150");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1591");
                textView34.setText("1591");
                textView35.setText("1797");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("130");
                textView46.setText("130");
                textView47.setText("150");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.mkpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView63.setText("195");
                textView64.setText("200");
                textView65.setText("202");
                textView69.setText("11.6");
                textView70.setText("10.7");
                textView71.setText("10.2");
                textView75.setText("6.7");
                textView76.setText("6.1");
                textView77.setText("7.1");
                textView81.setText("1266");
                textView82.setText("1236");
                textView83.setText("1267");
                textView87.setText("4530/1775/1435");
                textView93.setText("48");

            }
            // The key has a space before the parenthesis, "Avante (2016)", but the folder name has
            // none, "avante(2016)". The caller must put the key exactly as written into the extra,
            // or no block runs. textView21 is left unset.
            if (item.equals("Avante (2016)")) {                                   // AVANTE 2016
                galleryDirectoryName = "Hyundai/avante(2016)";
                toolbarTitle.setText("Hyundai Avante");
                textView1.setText(getString(R.string.skorea));
                btn.setText(getString(R.string.gallery));
                textView3.setText("  1.6MT");
                textView4.setText("  1.6AT");
                textView5.setText("  2.0AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("150");
                textView27.setText(getString(R.string.dizoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1582");
                textView34.setText("1591");
                textView35.setText("1999");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("136");
                textView46.setText("132");
                textView47.setText("149");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView63.setText("-");
                textView64.setText("200");
                textView65.setText("-");
                textView69.setText("-");
                textView70.setText("11");
                textView71.setText("-");
                textView75.setText("5.6");
                textView76.setText("1.0");
                textView77.setText("8");
                textView81.setText("1325");
                textView82.setText("1290");
                textView83.setText("1305");
                textView87.setText("4570/1800/1440");
                textView93.setText("50");

            }
            // Fills every view in the grid, including both textView15 and textView21. textView9
            // uses R.string.coupe. Column three pairs "  2.7AT" with "V6" in textView41 and akpp
            // "/4" in textView59.
            if (item.equals("Coupe")) {                                              // COUPE
                galleryDirectoryName = "Hyundai/coupe";
                toolbarTitle.setText("Hyundai Coupe");
                textView1.setText(getString(R.string.skorea));
                btn.setText(getString(R.string.gallery));
                textView3.setText("  1.6MT");
                textView4.setText("  2.0MT");
                textView5.setText("  2.7AT");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("150");
                textView21.setText("420");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1600");
                textView34.setText("1975");
                textView35.setText("2657");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("V6");
                textView45.setText("105");
                textView46.setText("143");
                textView47.setText("173");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView59.setText(getString(R.string.akpp) + "/4");
                textView63.setText("185");
                textView64.setText("208");
                textView65.setText("218");
                textView69.setText("11.6");
                textView70.setText("9.1");
                textView71.setText("8.5");
                textView75.setText("1.0");
                textView76.setText("8");
                textView77.setText("10.3");
                textView81.setText("1220");
                textView82.setText("1280");
                textView83.setText("1335");
                textView87.setText("4395/1760/1330");
                textView93.setText("55");

            }
            // Leaves textView81 to textView83 to the layout. The drive cells differ per column:
            // pered for the first two variants and R.string.poln for the third. This shows that
            // each run of three is read per variant, not per model.
            if (item.equals("Creta")) {                                              // CRETA
                galleryDirectoryName = "Hyundai/creta";
                toolbarTitle.setText("Hyundai Creta");
                textView1.setText(getString(R.string.skorea));
                btn.setText(getString(R.string.gallery));
                textView3.setText("  1.4dMT");
                textView4.setText("  1.6MT");
                textView5.setText("  2.0AT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("190");
                textView21.setText("402");
                textView27.setText(getString(R.string.dizoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1396");
                textView34.setText("1591");
                textView35.setText("1999");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("90");
                textView46.setText("123");
                textView47.setText("149");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView58.setText(getString(R.string.mkpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView63.setText("-");
                textView64.setText("169");
                textView65.setText("179");
                textView69.setText("-");
                textView70.setText("11.3");
                textView71.setText("8.5");
                textView75.setText("-");
                textView76.setText("7");
                textView77.setText("8");
                textView87.setText("4270/1780/1630");
                textView93.setText("55");

            }
            // Every view in the grid is set. Column three puts "-" in textView77 and textView83,
            // while its other rows carry figures.
            if (item.equals("Elantra")) {                                           // ELANTRA
                galleryDirectoryName = "Hyundai/elantra";
                toolbarTitle.setText("Hyundai Elantra");
                textView1.setText(getString(R.string.skorea));
                btn.setText(getString(R.string.gallery));
                textView3.setText("  1.6MT");
                textView4.setText("  1.8AT");
                textView5.setText("  1.8MT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("150");
                textView21.setText("420");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1591");
                textView34.setText("1797");
                textView35.setText("1797");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("132");
                textView46.setText("150");
                textView47.setText("150");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView59.setText(getString(R.string.mkpp) + "/6");
                textView63.setText("200");
                textView64.setText("202");
                textView65.setText("205");
                textView69.setText("10.7");
                textView70.setText("10.2");
                textView71.setText("9.3");
                textView75.setText("6.1");
                textView76.setText("7.1");
                textView77.setText("-");
                textView81.setText("1236");
                textView82.setText("1267");
                textView83.setText("-");
                textView87.setText("4530/1775/1445");
                textView93.setText("48");

            }
            // Sets textView21 but leaves textView15 to the layout. It shares the title "Hyundai
            // Elantra" with the "Elantra" block; the two are told apart by key and folder.
            if (item.equals("Elantra (2016)")) {                                      // ELANTRA 2016
                galleryDirectoryName = "Hyundai/elantra(2016)";
                toolbarTitle.setText("Hyundai Elantra");
                textView1.setText(getString(R.string.skorea));
                btn.setText(getString(R.string.gallery));
                textView3.setText("  1.6MT");
                textView4.setText("  1.6AT");
                textView5.setText("  2.0AT");
                textView9.setText(getString(R.string.sedan));
                textView21.setText("458");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1591");
                textView34.setText("1591");
                textView35.setText("1999");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("128");
                textView46.setText("128");
                textView47.setText("150");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView63.setText("200");
                textView64.setText("195");
                textView65.setText("202");
                textView69.setText("10.1");
                textView70.setText("11.6");
                textView71.setText("9.9");
                textView75.setText("6.6");
                textView76.setText("6.9");
                textView77.setText("7.2");
                textView81.setText("1295");
                textView82.setText("1325");
                textView83.setText("1250");
                textView87.setText("4570/1800/1450");
                textView93.setText("50");

            }
            // Leaves textView21 and textView93 unset. All three drive cells use R.string.zad. The
            // cells in textView39 to textView41 take text such as "V6" and "V8", which works
            // because every cell is a plain string, not a number.
            if (item.equals("Equus")) {                                              // EQUUS
                galleryDirectoryName = "Hyundai/equus";
                toolbarTitle.setText("Hyundai Equus");
                textView1.setText(getString(R.string.skorea));
                btn.setText(getString(R.string.gallery));
                textView3.setText("  3.8AT");
                textView4.setText("  4.6AT");
                textView5.setText("  5.0AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("145");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("3778");
                textView34.setText("4627");
                textView35.setText("5038");
                textView39.setText("V6");
                textView40.setText("V8");
                textView41.setText("V8");
                textView45.setText("290");
                textView46.setText("373");
                textView47.setText("394");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView53.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView63.setText("240");
                textView64.setText("240");
                textView65.setText("-");
                textView69.setText("7.3");
                textView70.setText("6.4");
                textView71.setText("-");
                textView75.setText("10");
                textView76.setText("10.7");
                textView77.setText("-");
                textView81.setText("1875");
                textView82.setText("2070");
                textView83.setText("1875");
                textView87.setText("5160/1900/1495");

            }
            // The second variant's label "  3.0AT4WD" differs from the first only by its suffix.
            // Its drive cell (textView52) is R.string.poln, where the first is zad. textView15 is
            // left unset.
            if (item.equals("Genesis")) {                                              // GENESIS
                galleryDirectoryName = "Hyundai/genesis";
                toolbarTitle.setText("Hyundai Genesis");
                textView1.setText(getString(R.string.skorea));
                btn.setText(getString(R.string.gallery));
                textView3.setText("  3.0AT");
                textView4.setText("  3.0AT4WD");
                textView5.setText("  3.8AT");
                textView9.setText(getString(R.string.sedan));
                textView21.setText("493");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("2999");
                textView34.setText("2999");
                textView35.setText("3778");
                textView39.setText("V6");
                textView40.setText("V6");
                textView41.setText("V6");
                textView45.setText("249");
                textView46.setText("249");
                textView47.setText("315");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/8");
                textView58.setText(getString(R.string.akpp) + "/8");
                textView59.setText(getString(R.string.akpp) + "/8");
                textView63.setText("230");
                textView64.setText("240");
                textView65.setText("240");
                textView69.setText("8.6");
                textView70.setText("9");
                textView71.setText("6.8");
                textView75.setText("11");
                textView76.setText("11.4");
                textView77.setText("11.6");
                textView81.setText("1965");
                textView82.setText("2045");
                textView83.setText("2055");
                textView87.setText("4990/1890/1480");
                textView93.setText("73");

            }
            // Sets every view in the grid. Column three pairs "  5.0AT" with "V8", zad drive and
            // akpp "/8". It puts "-" in textView65 and textView71 while textView77 and textView83
            // carry figures.
            if (item.equals("Genesis (2016)")) {                                   // GENESIS 2016
                galleryDirectoryName = "Hyundai/genesis(2016)";
                toolbarTitle.setText("Hyundai Genesis");
                textView1.setText(getString(R.string.skorea));
                btn.setText(getString(R.string.gallery));
                textView3.setText("  3.0AT");
                textView4.setText("  3.8AT");
                textView5.setText("  5.0AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("150");
                textView21.setText("493");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("2999");
                textView34.setText("3778");
                textView35.setText("5038");
                textView39.setText("V6");
                textView40.setText("V6");
                textView41.setText("V8");
                textView45.setText("249");
                textView46.setText("315");
                textView47.setText("420");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.akpp) + "/8");
                textView58.setText(getString(R.string.akpp) + "/8");
                textView59.setText(getString(R.string.akpp) + "/8");
                textView63.setText("230");
                textView64.setText("240");
                textView65.setText("-");
                textView69.setText("8.6");
                textView70.setText("6.8");
                textView71.setText("-");
                textView75.setText("11");
                textView76.setText("11.6");
                textView77.setText("13.1");
                textView81.setText("1965");
                textView82.setText("2055");
                textView83.setText("2060");
                textView87.setText("4990/1890/1480");
                textView93.setText("73");

            }
            // The key "Genesis Coupe" maps to the folder "Hyundai/genesiscoupe", all lower case
            // and without a space, so the folder name is not derived from the key by any rule.
            // textView21 is left unset.
            if (item.equals("Genesis Coupe")) {                                              // GENESIS COUPE
                galleryDirectoryName = "Hyundai/genesiscoupe";
                toolbarTitle.setText("Hyundai Genesis Coupe");
                textView1.setText(getString(R.string.skorea));
                btn.setText(getString(R.string.gallery));
                textView3.setText("  2.0AT");
                textView4.setText("  2.0MT");
                textView5.setText("  3.8AT");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("130");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1998");
                textView34.setText("1998");
                textView35.setText("3778");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("V6");
                textView45.setText("250");
                textView46.setText("260");
                textView47.setText("354");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView53.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.akpp) + "/8");
                textView58.setText(getString(R.string.mkpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/8");
                textView63.setText("235");
                textView64.setText("236");
                textView65.setText("-");
                textView69.setText("1.0");
                textView70.setText("7.4");
                textView71.setText("-");
                textView75.setText("10.3");
                textView76.setText("9.9");
                textView77.setText("12.4");
                textView81.setText("1515");
                textView82.setText("1515");
                textView83.setText("1580");
                textView87.setText("4630/1864/1379");
                textView93.setText("65");

            }
            // Sets every view in the grid, with R.string.hachback as the body label and pered
            // drive in all three columns.
            if (item.equals("Getz")) {                                              // GETZ
                galleryDirectoryName = "Hyundai/getz";
                toolbarTitle.setText("Hyundai Getz");
                textView1.setText(getString(R.string.skorea));
                btn.setText(getString(R.string.gallery));
                textView3.setText("  1.1MT");
                textView4.setText("  1.4MT");
                textView5.setText("  1.6AT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("135");
                textView21.setText("254");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1086");
                textView34.setText("1399");
                textView35.setText("1594");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("62");
                textView46.setText("97");
                textView47.setText("105");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView59.setText(getString(R.string.akpp) + "/4");
                textView63.setText("152");
                textView64.setText("174");
                textView65.setText("176");
                textView69.setText("16.1");
                textView70.setText("11.2");
                textView71.setText("12");
                textView75.setText("6");
                textView76.setText("5.9");
                textView77.setText("5.9");
                textView81.setText("930");
                textView82.setText("1000");
                textView83.setText("1005");
                textView87.setText("3810/1665/1495");
                textView93.setText("45");

            }
            // Leaves textView21 unset. Column one has "4" in textView39, while the other two
            // columns have "V6".
            if (item.equals("Grandeur")) {                                              // GRANDEUR
                galleryDirectoryName = "Hyundai/grandeur";
                toolbarTitle.setText("Hyundai Grandeur");
                textView1.setText(getString(R.string.skorea));
                btn.setText(getString(R.string.gallery));
                textView3.setText("  2.4AT");
                textView4.setText("  3.0AT");
                textView5.setText("  3.3AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("150");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("2359");
                textView34.setText("2999");
                textView35.setText("3342");
                textView39.setText("4");
                textView40.setText("V6");
                textView41.setText("V6");
                textView45.setText("180");
                textView46.setText("250");
                textView47.setText("294");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView63.setText("180");
                textView64.setText("223");
                textView65.setText("223");
                textView69.setText("9.8");
                textView70.setText("8.4");
                textView71.setText("8.4");
                textView75.setText("9.3");
                textView76.setText("9.6");
                textView77.setText("10");
                textView81.setText("1516");
                textView82.setText("1581");
                textView83.setText("1635");
                textView87.setText("4910/1860/1470");
                textView93.setText("70");

            }
            // The key and title use a lower-case "i", and equals is case-sensitive, so "I10" would
            // match no block. textView15 and textView81 to textView83 are left to the layout.
            if (item.equals("i10")) {                                              // i10
                galleryDirectoryName = "Hyundai/i10";
                toolbarTitle.setText("Hyundai i10");
                textView1.setText(getString(R.string.skorea));
                btn.setText(getString(R.string.gallery));
                textView3.setText("  1.0MT");
                textView4.setText("  1.3AT");
                textView5.setText("  1.3MT");
                textView9.setText(getString(R.string.hachback));
                textView21.setText("252");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("998");
                textView34.setText("1248");
                textView35.setText("1248");
                textView39.setText("3");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("67");
                textView46.setText("87");
                textView47.setText("87");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.akpp) + "/4");
                textView59.setText(getString(R.string.mkpp) + "/5");
                textView63.setText("155");
                textView64.setText("163");
                textView65.setText("175");
                textView69.setText("14.9");
                textView70.setText("13.8");
                textView71.setText("12.3");
                textView75.setText("4.7");
                textView76.setText("6.2");
                textView77.setText("4.9");
                textView87.setText("3665/1660/1500");
                textView93.setText("40");

            }
            // Column two's label "  1.0lpgAT" pairs with R.string.gazoil in textView28, while
            // columns one and three use benoil. So fuel is chosen per variant column. Every view
            // in the grid is set.
            if (item.equals("i10 (2016)")) {                                              // i10 2016
                galleryDirectoryName = "Hyundai/i10(2016)";
                toolbarTitle.setText("Hyundai i10");
                textView1.setText(getString(R.string.skorea));
                btn.setText(getString(R.string.gallery));
                textView3.setText("  1.0MT");
                textView4.setText("  1.0lpgAT");
                textView5.setText("  1.2AT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("149");
                textView21.setText("252");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.gazoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("998");
                textView34.setText("998");
                textView35.setText("1248");
                textView39.setText("3");
                textView40.setText("3");
                textView41.setText("4");
                textView45.setText("66");
                textView46.setText("67");
                textView47.setText("87");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView59.setText(getString(R.string.akpp) + "/4");
                textView63.setText("155");
                textView64.setText("153");
                textView65.setText("166");
                textView69.setText("14.9");
                textView70.setText("15");
                textView71.setText("13.8");
                textView75.setText("4");
                textView76.setText("6.5");
                textView77.setText("5.9");
                textView81.setText("933");
                textView82.setText("989");
                textView83.setText("961");
                textView87.setText("3665/1660/1500");
                textView93.setText("40");

            }
            // Mixes fuel per column: dizoil, benoil, dizoil, matching the "d" in labels one and
            // three. textView81 to textView83 are left to the layout.
            if (item.equals("i20")) {                                              // i20
                galleryDirectoryName = "Hyundai/i20";
                toolbarTitle.setText("Hyundai i20");
                textView1.setText(getString(R.string.skorea));
                btn.setText(getString(R.string.gallery));
                textView3.setText("  1.1dMT");
                textView4.setText("  1.4AT");
                textView5.setText("  1.6dMT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("150");
                textView21.setText("295");
                textView27.setText(getString(R.string.dizoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.dizoil));
                textView33.setText("1120");
                textView34.setText("1396");
                textView35.setText("1582");
                textView39.setText("3");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("75");
                textView46.setText("100");
                textView47.setText("116");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/4");
                textView59.setText(getString(R.string.mkpp) + "/6");
                textView63.setText("158");
                textView64.setText("170");
                textView65.setText("190");
                textView69.setText("15.9");
                textView70.setText("12.9");
                textView71.setText("10.7");
                textView75.setText("3.2");
                textView76.setText("6");
                textView77.setText("4.4");
                textView87.setText("3940/1710/1490");
                textView93.setText("45");

            }
            // Sets every view in the grid. Here the rows 63–65, 69–71 and 81–83 have figures in
            // all three columns.
            if (item.equals("i20 (2016)")) {                                                 // i20 2016
                galleryDirectoryName = "Hyundai/i20(2016)";
                toolbarTitle.setText("Hyundai i20");
                textView1.setText(getString(R.string.skorea));
                btn.setText(getString(R.string.gallery));
                textView3.setText("  1.1dMT");
                textView4.setText("  1.2MT");
                textView5.setText("  1.4AT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("150");
                textView21.setText("326");
                textView27.setText(getString(R.string.dizoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1120");
                textView34.setText("1248");
                textView35.setText("1368");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("75");
                textView46.setText("84");
                textView47.setText("100");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView59.setText(getString(R.string.akpp) + "/4");
                textView63.setText("159");
                textView64.setText("170");
                textView65.setText("170");
                textView69.setText("16");
                textView70.setText("13.1");
                textView71.setText("13.2");
                textView75.setText("4");
                textView76.setText("5.2");
                textView77.setText("6.7");
                textView81.setText("1143");
                textView82.setText("1040");
                textView83.setText("1079");
                textView87.setText("4035/1734/1474");
                textView93.setText("50");

            }
            // Sets every view in the grid. The diesel third column "  1.6dMT" uses dizoil and mkpp
            // "/6".
            if (item.equals("i30")) {                                              // i30
                galleryDirectoryName = "Hyundai/i30";
                toolbarTitle.setText("Hyundai i30");
                textView1.setText(getString(R.string.skorea));
                btn.setText(getString(R.string.gallery));
                textView3.setText("  1.4MT");
                textView4.setText("  1.6AT");
                textView5.setText("  1.6dMT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("150");
                textView21.setText("378");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.dizoil));
                textView33.setText("1396");
                textView34.setText("1591");
                textView35.setText("1582");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("100");
                textView46.setText("130");
                textView47.setText("128");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView59.setText(getString(R.string.mkpp) + "/6");
                textView63.setText("182");
                textView64.setText("192");
                textView65.setText("197");
                textView69.setText("13.2");
                textView70.setText("11.9");
                textView71.setText("10.9");
                textView75.setText("6.1");
                textView76.setText("6.8");
                textView77.setText("4.1");
                textView81.setText("1260");
                textView82.setText("1262");
                textView83.setText("1365");
                textView87.setText("4300/1780/1470");
                textView93.setText("53");

            }

            // Leaves textView75 to textView77 unset while setting textView81 to textView83. This
            // block sits before "i30 (2016)", but the order does not matter because the keys are
            // distinct and each block tests item on its own.
            if (item.equals("i30 (2017)")) {                                              // i30 2017
                galleryDirectoryName = "Hyundai/i30(2017)";
                toolbarTitle.setText("Hyundai i30");
                textView1.setText(getString(R.string.skorea));
                btn.setText(getString(R.string.gallery));
                textView3.setText("  1.0MT");
                textView4.setText("  1.4MT");
                textView5.setText("  1.6dAMT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("140");
                textView21.setText("395");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.dizoil));
                textView33.setText("998");
                textView34.setText("1368");
                textView35.setText("1582");
                textView39.setText("3");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("120");
                textView46.setText("100");
                textView47.setText("136");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView58.setText(getString(R.string.mkpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/7");
                textView63.setText("190");
                textView64.setText("183");
                textView65.setText("200");
                textView69.setText("11.1");
                textView70.setText("12.7");
                textView71.setText("10.6");
                textView81.setText("1342");
                textView82.setText("1316");
                textView83.setText("1441");
                textView87.setText("4340/1795/1455");
                textView93.setText("50");

            }

            // Sets every view in the grid. Column three's label "  1.6dCVT" pairs with dizoil and
            // akpp "/7".
            if (item.equals("i30 (2016)")) {                                   // i30 2016
                galleryDirectoryName = "Hyundai/i30(2016)";
                toolbarTitle.setText("Hyundai i30");
                textView1.setText(getString(R.string.skorea));
                btn.setText(getString(R.string.gallery));
                textView3.setText("  1.4MT");
                textView4.setText("  1.6MT");
                textView5.setText("  1.6dCVT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("150");
                textView21.setText("378");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.dizoil));
                textView33.setText("1396");
                textView34.setText("1591");
                textView35.setText("1582");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("100");
                textView46.setText("130");
                textView47.setText("130");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView58.setText(getString(R.string.mkpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/7");
                textView63.setText("183");
                textView64.setText("195");
                textView65.setText("200");
                textView69.setText("13.2");
                textView70.setText("10.9");
                textView71.setText("10.6");
                textView75.setText("6.1");
                textView76.setText("6.4");
                textView77.setText("4.4");
                textView81.setText("1254");
                textView82.setText("1282");
                textView83.setText("1282");
                textView87.setText("4300/1780/1470");
                textView93.setText("53");

            }


            // Sets every view in the grid. The diesel is the middle column here, so dizoil appears
            // in textView28 rather than textView29.
            if (item.equals("i40")) {                                   // i40
                galleryDirectoryName = "Hyundai/i40";
                toolbarTitle.setText("Hyundai i40");
                textView1.setText(getString(R.string.skorea));
                btn.setText(getString(R.string.gallery));
                textView3.setText("  1.6MT");
                textView4.setText("  1.7dMT");
                textView5.setText("  2.0AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("140");
                textView21.setText("503");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.dizoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1591");
                textView34.setText("1685");
                textView35.setText("1999");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("135");
                textView46.setText("134");
                textView47.setText("178");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView58.setText(getString(R.string.mkpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView63.setText("197");
                textView64.setText("198");
                textView65.setText("211");
                textView69.setText("11.6");
                textView70.setText("10.6");
                textView71.setText("10.6");
                textView75.setText("6.4");
                textView76.setText("4.7");
                textView77.setText("7.5");
                textView81.setText("1534");
                textView82.setText("1509");
                textView83.setText("1413");
                textView87.setText("4740/1815/1470");
                textView93.setText("70");

            }

            // Sets every view in the grid. Column two's label "  1.7dCVT" pairs with dizoil and
            // akpp "/7".
            if (item.equals("i40 (2016)")) {                                   // i40 2016
                galleryDirectoryName = "Hyundai/i40(2016)";
                toolbarTitle.setText("Hyundai i40");
                textView1.setText(getString(R.string.skorea));
                btn.setText(getString(R.string.gallery));
                textView3.setText("  1.6MT");
                textView4.setText("  1.7dCVT");
                textView5.setText("  2.0AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("147");
                textView21.setText("503");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.dizoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1591");
                textView34.setText("1685");
                textView35.setText("1999");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("135");
                textView46.setText("141");
                textView47.setText("150");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/7");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView63.setText("197");
                textView64.setText("203");
                textView65.setText("200");
                textView69.setText("11.5");
                textView70.setText("10.8");
                textView71.setText("10.9");
                textView75.setText("6.3");
                textView76.setText("5.1");
                textView77.setText("7.5");
                textView81.setText("1477");
                textView82.setText("1599");
                textView83.setText("1533");
                textView87.setText("4745/1815/1470");
                textView93.setText("70");

            }
            // The key is all lower case, "ioniq", and equals is case-sensitive. Two columns:
            // textView27 R.string.electro and textView28 hybrid. Column one has "-" in textView33,
            // textView39 and textView75, and akpp "/1" in textView57. The third column, textView21
            // and textView93 are left to the layout.
            if (item.equals("ioniq")) {                                   // ioniq
                galleryDirectoryName = "Hyundai/ioniq";
                toolbarTitle.setText("Hyundai ioniq");
                textView1.setText(getString(R.string.skorea));
                btn.setText(getString(R.string.gallery));
                textView3.setText("  AT");
                textView4.setText("  1.6hAMT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("140");
                textView27.setText(getString(R.string.electro));
                textView28.setText(getString(R.string.hybrid));
                textView33.setText("-");
                textView34.setText("1580");
                textView39.setText("-");
                textView40.setText("4");
                textView45.setText("120");
                textView46.setText("105");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/1");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView63.setText("165");
                textView64.setText("185");
                textView69.setText("9.9");
                textView70.setText("10.8");
                textView75.setText("-");
                textView76.setText("3.4");
                textView81.setText("1420");
                textView82.setText("1370");
                textView87.setText("4470/1820/1450");

            }
            // Leaves textView21 and textView93 unset. All three gearbox cells use mkpp, with
            // counts 5, 6 and 6.
            if (item.equals("ix20")) {                                   // ix20
                galleryDirectoryName = "Hyundai/ix20";
                toolbarTitle.setText("Hyundai ix20");
                textView1.setText(getString(R.string.skorea));
                btn.setText(getString(R.string.gallery));
                textView3.setText("  1.4MT");
                textView4.setText("  1.6MT");
                textView5.setText("  1.6dMT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("156");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.dizoil));
                textView33.setText("1396");
                textView34.setText("1591");
                textView35.setText("1582");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("90");
                textView46.setText("125");
                textView47.setText("116");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/6");
                textView59.setText(getString(R.string.mkpp) + "/6");
                textView63.setText("167");
                textView64.setText("184");
                textView65.setText("182");
                textView69.setText("12.9");
                textView70.setText("10.9");
                textView71.setText("11.5");
                textView75.setText("6");
                textView76.setText("6.4");
                textView77.setText("4.7");
                textView81.setText("1345");
                textView82.setText("1345");
                textView83.setText("1356");
                textView87.setText("4100/1765/1600");

            }

            // Column order differs from the "ix20" block: the two diesels come first and the
            // petrol third, so the fuel, size and gearbox runs follow that order. textView15 is
            // left unset.
            if (item.equals("ix20 (2016)")) {                                   // ix20 2016
                galleryDirectoryName = "Hyundai/ix20(2016)";
                toolbarTitle.setText("Hyundai ix20");
                textView1.setText(getString(R.string.skorea));
                btn.setText(getString(R.string.gallery));
                textView3.setText("  1.4dMT");
                textView4.setText("  1.6dMT");
                textView5.setText("  1.6AT");
                textView9.setText(getString(R.string.hachback));
                textView21.setText("440");
                textView27.setText(getString(R.string.dizoil));
                textView28.setText(getString(R.string.dizoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1396");
                textView34.setText("1582");
                textView35.setText("1591");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("77");
                textView46.setText("115");
                textView47.setText("125");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView58.setText(getString(R.string.mkpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView63.setText("160");
                textView64.setText("183");
                textView65.setText("180");
                textView69.setText("15.2");
                textView70.setText("11.4");
                textView71.setText("11.5");
                textView75.setText("4.4");
                textView76.setText("4.5");
                textView77.setText("6.5");
                textView81.setText("1270");
                textView82.setText("1281");
                textView83.setText("1222");
                textView87.setText("4115/1765/1600");
                textView93.setText("50");

            }
            // Column three is labelled "  2.4AT" and has figures in textView35 to textView59, but
            // "-" in textView65, textView71, textView77 and textView83. textView21 is left unset.
            if (item.equals("ix35")) {                                   // ix35
                galleryDirectoryName = "Hyundai/ix35";
                toolbarTitle.setText("Hyundai ix35");
                textView1.setText(getString(R.string.skorea));
                btn.setText(getString(R.string.gallery));
                textView3.setText("  2.0AT");
                textView4.setText("  2.0dMT");
                textView5.setText("  2.4AT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("170");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.dizoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1998");
                textView34.setText("1995");
                textView35.setText("2359");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("150");
                textView46.setText("184");
                textView47.setText("178");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.mkpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView63.setText("176");
                textView64.setText("195");
                textView65.setText("-");
                textView69.setText("11.3");
                textView70.setText("9.4");
                textView71.setText("-");
                textView75.setText("8.2");
                textView76.setText("5.9");
                textView77.setText("-");
                textView81.setText("1469");
                textView82.setText("1433");
                textView83.setText("-");
                textView87.setText("4410/1820/1655");
                textView93.setText("58");

            }
            // Column two is labelled "  3.8AT" and carries "-" in textView64, textView70,
            // textView76 and textView82. Columns one and three use R.string.poln drive, and column
            // two uses pered.
            if (item.equals("ix55")) {                                   // ix55
                galleryDirectoryName = "Hyundai/ix55";
                toolbarTitle.setText("Hyundai ix55");
                textView1.setText(getString(R.string.skorea));
                btn.setText(getString(R.string.gallery));
                textView3.setText("  3.0dAT");
                textView4.setText("  3.8AT");
                textView5.setText("  3.8AT4WD");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("205");
                textView21.setText("598");
                textView27.setText(getString(R.string.dizoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("2959");
                textView34.setText("3778");
                textView35.setText("3778");
                textView39.setText("V6");
                textView40.setText("V6");
                textView41.setText("V6");
                textView45.setText("239");
                textView46.setText("264");
                textView47.setText("264");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView63.setText("190");
                textView64.setText("-");
                textView65.setText("190");
                textView69.setText("10.7");
                textView70.setText("-");
                textView71.setText("8.3");
                textView75.setText("9.4");
                textView76.setText("-");
                textView77.setText("12.2");
                textView81.setText("2220");
                textView82.setText("-");
                textView83.setText("2220");
                textView87.setText("4840/1945/1750");
                textView93.setText("78");

            }


        }
        // Any IOException raised while listing, opening or closing ends the whole loop. Thumbnails
        // added before it stay in place, and onCreate goes on to set title.
        try {
            // The names returned are relative to the folder, so each one is joined back to it with
            // "/" before opening.
            String[] myGalleryArray = getAssets().list(galleryDirectoryName);

            for (String myImage : myGalleryArray) {
                InputStream in = getAssets().open(galleryDirectoryName + "/" + myImage);
                Bitmap thumbnail;
                // The finally block closes the stream even if decoding throws. decodeStream
                // returns null for data it cannot decode, and the ImageView is still added, just
                // without a picture.
                try {
                    thumbnail = BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
                // A new view is made for each asset file. It is built with the application
                // context, not the activity.
                ImageView image = new ImageView(getApplicationContext());
                // LayoutParams sizes are raw pixels, so each view is 430 by 275 pixels whatever
                // the screen density. After the padding set below, the picture area is 410 by 135
                // pixels (430 − 2×10 and 275 − 2×70).
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(430, 275);
                image.setLayoutParams(params);
                // CENTER_CROP scales each picture to cover the whole 410 by 135 area, keeping its
                // aspect ratio, and cuts off what overflows.
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageBitmap(thumbnail);
                image.setPadding(10, 70, 10, 70);
                // Views are appended in the order the asset list returns, so that order decides
                // the order of the strip.
                myGallery.addView(image);
            }
        } catch (IOException e) {
        }
        // Fixed make name that addFavs stores in the carslist title column. addFavs also sets it
        // again itself.
        title = "Hyundai";
    }


    /**
     * Only the button with id button1 is handled; a click from any other view does nothing. The
     * next screen gets the same "item" extra this screen was started with.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(), activityHyundai.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }

    /**
     * Inflates the menu, then counts the carslist rows whose item column equals the current key.
     * Any count above zero marks the model as a favourite. The cursor and the database are both
     * closed before the menu is touched, so no handle outlives this call. Returning true makes the
     * menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        SQLiteDatabase db = new DBHelper(this).getReadableDatabase();
        // "item=?" with an argument array binds the key as a value instead of pasting it into the
        // SQL. Only the row count is used, even though all columns are requested.
        Cursor c = db.query("carslist", null, "item=?", new String[]{String.valueOf(item)}, null, null, null);
        boolean isFav = c.getCount() > 0;
        c.close();
        db.close();
        MenuItem favs = menu.findItem(R.id.favs);
        // favs is null if menu_main has no item with that id; the icon and checked state are then
        // left alone.
        if (favs != null) {
            // onOptionsItemSelected reads this checked flag to choose between delete and add.
            // Setting it from the database here means the first tap does the right thing.
            favs.setChecked(isFav);
            favs.setIcon(isFav ? R.drawable.favs : R.drawable.add_favs);
        }
        return true;
    }

    /**
     * Favourites toggle. The menu item's checked state decides the next action: checked means the
     * entry is removed, unchecked means it is added, and the icon and checked flag flip to match.
     * The checked state is set from carslist when the menu is created.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The parameter named item shadows the String field item. Inside this method, item is the
        // MenuItem, while addFavs and deleteFavs read the field. Keep that in mind before renaming
        // either.
        if (item.getItemId() == R.id.favs) {
            // A fresh writable connection is stored in the field before either branch runs.
            // addFavs and deleteFavs rely on it and close it when they finish.
            dataBase = new DBHelper(this).getWritableDatabase();
            // The icon and checked flag flip before the database call, so the menu shows the new
            // state whatever that call returns. For example, a checked item becomes add_favs,
            // unchecked, and its rows are deleted.
            if (item.isChecked()) {
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (item.getItemId() == R.id.share) {
            // Renders screen_views to a file and opens the share chooser.
            shareAsImage();
        }

        // Every item, including favs and share, is also passed to the base class, and its result
        // is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Expects dataBase to be open and writable, which onOptionsItemSelected ensures. It inserts
     * one carslist row holding title "Hyundai" and the current item key. It does not check for an
     * existing row, so two calls store two rows; deleteFavs later removes both, because it matches
     * on item alone.
     */
    public void addFavs() {
        // Set again here so the stored title does not depend on onCreate having reached its last
        // line.
        title = "Hyundai";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        String v = "";
        System.out.println(v);
        // Both columns are always put, so cv is never empty, and passing null as the second
        // argument is enough.
        dataBase.insert("carslist", null, cv);
        // After closing, the field still refers to the closed database until the next tap replaces
        // it.
        dataBase.close();
        Toast toast = Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Removes every carslist row whose item column equals the current key, whatever its title,
     * then closes the handle and shows a toast. Like addFavs, it needs dataBase to have been
     * opened by onOptionsItemSelected.
     */
    public void deleteFavs() {
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast toast = Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Turns on the drawing cache to get a bitmap of llViews and writes it as a JPEG at quality 100
     * into a folder under the external storage root. It then announces the file to the media
     * scanner and hands it to other apps through a FileProvider URI and a chooser. The cache is
     * turned off again both on the failure path and after the chooser starts.
     */
    public void shareAsImage() {
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();
        File rootSdDirectory = Environment.getExternalStorageDirectory();
        // The folder name is a dot followed by the app_name string, placed directly under the
        // storage root.
        File dir = new File(rootSdDirectory.toString() + "/." + getString(R.string.app_name));
        // Creates the folder together with any missing parent folders; an existing folder is
        // simply reused.
        dir.mkdirs();
        // The random suffix runs from 0 to 9999. A name that an earlier share already used is
        // drawn again, so that share's file is kept.
        File file = new File(dir, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (file.exists()) file = new File(dir, "photo-" + new Random().nextInt(10000) + ".jpg");
        // Kept outside the try so that the finally block can close it.
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // compress returns false when it cannot write the image. Turning that into an
            // IOException sends it to the same catch as stream errors, so no share is offered for
            // an incomplete file.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // On failure, the cache is turned off and the method returns before any broadcast or
            // share, while finally still closes the stream.
            llViews.setDrawingCacheEnabled(false);
            return;
        } finally {
            // out is still null when the FileOutputStream constructor threw, so only a stream that
            // actually opened gets closed.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }
        // Tells the media scanner about the new file so gallery apps can list it.
        Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        sendBroadcast(scanFileIntent);
        // The authority string must equal the android:authorities of a FileProvider declared in
        // the manifest, and that provider's path configuration must cover this folder. Otherwise
        // getUriForFile throws IllegalArgumentException.
        Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The content URI goes in EXTRA_STREAM, and the "image/jpeg" type limits the chooser to
        // apps that accept JPEG images.
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
        shareIntent.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        // Wrapping the intent in a chooser titled with R.string.share makes the system ask every
        // time instead of using a default app.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // Turned off only after the file has been fully written and closed, since the bitmap came
        // from this cache.
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * Adds nothing beyond the base class.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Adds nothing beyond the base class; each database handle this screen opens is closed in the
     * method that uses it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
