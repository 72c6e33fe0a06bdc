/*
 * Shows a spec sheet for one car model, chosen by the string under "item" in the launching Intent.
 * onCreate loads a banner ad, wires the toolbar and the gallery button, then compares that key
 * against a run of literal model names; the matching block fills a fixed set of TextViews and
 * records an asset folder, whose images are then decoded into a row of ImageViews. The `item`
 * field is shared afterwards: onClick forwards it to ActiivtyFord, and the favourites menu action
 * uses it as the key of a row in the carslist table. For that action, onOptionsItemSelected opens
 * `dataBase` and addFavs or deleteFavs uses and closes it, so those two depend on being called
 * from there. The share action renders `llViews` into a JPEG on external storage and hands it to a
 * system chooser through a FileProvider URI.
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
import com.garlato.allcars.activity.ActiivtyFord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Activity that is also the click listener for its gallery button, so onClick must tell views
 * apart by id. All of the screen's content is set once in onCreate; nothing here refreshes it
 * later.
 */
public class FordActivuyt extends AppCompatActivity implements View.OnClickListener {
    /**
     * TextView that receives the model title, such as "Ford B-MAX". The Toolbar's own title is
     * only restyled, never given the model name.
     */
    TextView toolbarTitle;
    Toolbar toolbar;
    /**
     * Model key read from the Intent extras, such as "B-MAX" or "Edge (2016)". onCreate compares
     * it against the block keys, onClick forwards it unchanged, and the favourites code stores it
     * in the carslist "item" column. It stays null when the Intent carries no extras.
     */
    String item;
    /**
     * Opened anew on each favourites tap in onOptionsItemSelected and closed by addFavs or
     * deleteFavs. It is usable only between those two steps.
     */
    private SQLiteDatabase dataBase;
    /**
     * Asset path relative to the assets root, in the form "Ford/<folder>", e.g. "Ford/bmax". It is
     * null when the Intent has no extras or its key matches no block, and the gallery loop then
     * uses it as it stands.
     */
    private String galleryDirectoryName;
    /**
     * The layout section that shareAsImage renders into a bitmap. It is kept as a field because it
     * is read outside onCreate.
     */
    private LinearLayout llViews;
    /**
     * Value of the carslist "title" column. onCreate and addFavs both set it to "Ford" before any
     * insert can run.
     */
    String title;

    AdView adView;
    /**
     * Builds the whole screen in one pass. Order: inflate the layout, start the ad, style the
     * toolbar, fill the text from the chosen model block, then load that model's gallery images.
     * The gallery step must come last because it reads galleryDirectoryName, which only a model
     * block sets.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this inflation having happened first. Calling them
        // earlier would return null.
        setContentView(R.layout.main);

        adView =  findViewById(R.id.adView_banner);
        // The banner request is started once per activity creation, with no targeting options on
        // the builder.
        adView.loadAd(new AdRequest.Builder().build());
        Button button = findViewById(R.id.button1);
        // Resource id 0 means "no drawable" for the left, top and bottom slots. Only the right
        // side gets ic_right, drawn at its intrinsic size.
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // Routes clicks to this activity's onClick, which launches the next screen only for the id
        // R.id.button1.
        button.setOnClickListener(this);

            // The Toolbar is made the support action bar first. The navigation icon and its
            // listener are then set on the same Toolbar, so the listener below is the one in place
            // when the back icon is tapped.
            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                // Closes only this activity. The user returns to whatever was beneath it in the
                // back stack, and any unsaved state goes with it.
                FordActivuyt.this.finish();
                }
            });
        // Restyles the Toolbar's built-in title text with SmallTitle. The model name itself goes
        // to the separate toolbarTitle view below.
        toolbar.setTitleTextAppearance(FordActivuyt.this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        // Set in code, so this white overrides any text colour the layout gives toolbar_title.
        toolbarTitle.setTextColor(Color.WHITE);
        // Local because only the gallery loop at the end of onCreate uses it. Each decoded image
        // becomes a child of this container.
        LinearLayout container = findViewById(R.id.mygallery);

        // Kept in a field, unlike the TextViews, because shareAsImage needs it long after onCreate
        // returns.
        llViews = findViewById(R.id.screen_views);
        // Most ids below come in runs of three (3–5, 27–29, 33–35, 39–41, 45–47, 51–53, 57–59,
        // 63–65, 69–71, 75–77, 81–83), and the model blocks fill them as columns. The first of
        // each run pairs with the label in textView3, the second with textView4, the third with
        // textView5. Ids 1, 9, 15, 21, 87 and 93 are single cells. Any view a block leaves alone
        // keeps whatever text the layout gives it.
        TextView textView1 = findViewById(R.id.textView1);
        TextView textView3 = findViewById(R.id.textView3);
        TextView textView4 = findViewById(R.id.textView4);
        TextView textView5 = findViewById(R.id.textView5);
        TextView textView9 = findViewById(R.id.textView9);
        TextView textView15 = findViewById(R.id.textView15);
        TextView textView21 = findViewById(R.id.textView21);
        TextView textView27 = findViewById(R.id.textView27);
        TextView textView28 = findViewById(R.id.textView28);
        TextView textView29 = findViewById(R.id.textView29);
        TextView textView33 = findViewById(R.id.textView33);
        TextView textView34 = findViewById(R.id.textView34);
        TextView textView35 = findViewById(R.id.textView35);
        TextView textView39 = findViewById(R.id.textView39);
        TextView textView40 = findViewById(R.id.textView40);
        TextView textView41 = findViewById(R.id.textView41);
        TextView textView45 = findViewById(R.id.textView45);
        TextView textView46 = findViewById(R.id.textView46);
        TextView textView47 = findViewById(R.id.textView47);
        TextView textView51 = findViewById(R.id.textView51);
        TextView textView52 = findViewById(R.id.textView52);
        TextView textView53 = findViewById(R.id.textView53);
        TextView textView57 = findViewById(R.id.textView57);
        TextView textView58 = findViewById(R.id.textView58);
        TextView textView59 = findViewById(R.id.textView59);
        TextView textView63 = findViewById(R.id.textView63);
        TextView textView64 = findViewById(R.id.textView64);
        TextView textView65 = findViewById(R.id.textView65);
        TextView textView69 = findViewById(R.id.textView69);
        TextView textView70 = findViewById(R.id.textView70);
        TextView textView71 = findViewById(R.id.textView71);
        TextView textView75 = findViewById(R.id.textView75);
        TextView textView76 = findViewById(R.id.textView76);
        TextView textView77 = findViewById(R.id.textView77);
        TextView textView81 = findViewById(R.id.textView81);
        TextView textView82 = findViewById(R.id.textView82);
        TextView textView83 = findViewById(R.id.textView83);
        TextView textView87 = findViewById(R.id.textView87);
        TextView textView93 = findViewById(R.id.textView93);

        // The launching Intent is read once here. If the activity is re-created later, this runs
        // again and rebuilds every view from the same extras.
        Intent myIntent = getIntent();

        // getExtras returns null when the Intent has no extras at all. The check below then skips
        // every model block, leaving item and galleryDirectoryName null.
        Bundle extras = myIntent.getExtras();



        // Only the extras bundle itself is checked here. A bundle that lacks the "item" key still
        // enters the block.
        if (extras != null) {
            // Precondition: callers must put a String under "item", and it must equal one of the
            // keys below character for character. Matching is case-sensitive and includes the year
            // suffix, so "Focus" and "Focus (2016)" select different blocks.
            item = extras.getString("item");

            // Each model is a separate if, not an else-if, so every comparison below runs even
            // after a match. Only one block can fill the views, because the keys are all distinct.
            // A new model needs its own block with a new key. It must also set
            // galleryDirectoryName to an existing asset folder, or the gallery ends up empty.
            if (item.equals("B-MAX")) {
                // Folder names need not match the key: "B-MAX" maps to "bmax" and "Everest" to
                // "everest". Each mapping is written out in its block.
                galleryDirectoryName = "Ford/bmax";
                // Each block writes a title "Ford <model>". The year-suffixed keys drop the
                // suffix, so "Edge" and "Edge (2016)" show the same title while pointing at
                // different asset folders.
                toolbarTitle.setText("Ford B-MAX");
                // Each block sets textView1 from R.string.usa and the button text from
                // R.string.gallery. If no block matches, both keep their layout text.
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                // Column labels start with two spaces. Every block keeps this prefix, so new
                // labels should follow it to stay aligned with the existing ones.
                textView3.setText("  1.0MT");
                textView4.setText("  1.4MT");
                textView5.setText("  1.6AT");
                textView9.setText(getString(R.string.minivan));
                // B-MAX sets textView15 but not textView21 or textView93. Those two keep their
                // layout text for this model.
                textView15.setText("140");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("998");
                textView34.setText("1388");
                textView35.setText("1596");
                textView39.setText("3");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("100");
                textView46.setText("90");
                textView47.setText("105");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                // The cell text is the resolved mkpp string with "/5" appended. For example, if
                // that resource held "X", the view would read "X/5". The same resource-plus-suffix
                // form is used for every cell in the 57–59 run.
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView63.setText("175");
                textView64.setText("171");
                textView65.setText("182");
                textView69.setText("13.2");
                textView70.setText("13.8");
                textView71.setText("12.1");
                textView75.setText("4.9");
                textView76.setText("6");
                textView77.setText("6.4");
                textView81.setText("1279");
                textView82.setText("1275");
                textView83.setText("1308");
                // textView87 always gets three figures joined by slashes, e.g. "4077/1751/1604".
                // It is plain text, and nothing in this class parses it back.
                textView87.setText("4077/1751/1604");
            }
            // C-MAX fills all three columns in every run and also sets textView93. Its only unset
            // cell is textView21.
            if (item.equals("C-MAX")) {
                galleryDirectoryName = "Ford/cmax";
                toolbarTitle.setText("Ford C-MAX");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.0MT");
                textView4.setText("  1.6MT");
                textView5.setText("  2.0dMT");
                textView9.setText(getString(R.string.minivan));
                textView15.setText("140");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                // For C-MAX only the third column gets dizoil. The run reads benoil, benoil,
                // dizoil, in line with its third label "  2.0dMT".
                textView29.setText(getString(R.string.dizoil));
                textView33.setText("998");
                textView34.setText("1600");
                textView35.setText("1997");
                textView39.setText("3");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("125");
                textView46.setText("182");
                textView47.setText("163");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView58.setText(getString(R.string.mkpp) + "/6");
                textView59.setText(getString(R.string.mkpp) + "/6");
                textView63.setText("187");
                textView64.setText("217");
                textView65.setText("210");
                textView69.setText("11.4");
                textView70.setText("8.5");
                textView71.setText("8.6");
                textView75.setText("5.1");
                textView76.setText("6.6");
                textView77.setText("5.1");
                textView81.setText("1391");
                textView82.setText("1385");
                textView83.setText("1488");
                textView87.setText("4380/1828/1626");
                textView93.setText("55");
            }
            // EcoSport sets no textView15, textView21, textView93 or any of 81–83. Those cells
            // show layout text for this model.
            if (item.equals("EcoSport")) {
                galleryDirectoryName = "Ford/ecosport";
                toolbarTitle.setText("Ford EcoSport");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.0MT");
                textView4.setText("  1.5AT");
                textView5.setText("  1.5dMT");
                textView9.setText(getString(R.string.offroad));
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.dizoil));
                // Values in the 33–35 run are plain digit strings, here "995", "1499" and "1500".
                // No formatting or units are added in code.
                textView33.setText("995");
                textView34.setText("1499");
                textView35.setText("1500");
                textView39.setText("3");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("125");
                textView46.setText("112");
                textView47.setText("90");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView59.setText(getString(R.string.mkpp) + "/5");
                textView63.setText("180");
                textView64.setText("172");
                textView65.setText("160");
                textView69.setText("12.7");
                textView70.setText("14.1");
                textView71.setText("14");
                textView75.setText("5.3");
                textView76.setText("6.4");
                textView77.setText("4.6");
                textView87.setText("4242/2057/1696");
            }
            // Edge is the first block to use "-" as a cell value, meaning a column that has a row
            // but no figure. Blocks use either "-" or simply skip the view, and these show
            // differently: a dash, or the layout's own text.
            if (item.equals("Edge")) {
                galleryDirectoryName = "Ford/edge";
                toolbarTitle.setText("Ford Edge");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  2.0AT");
                textView4.setText("  3.5AT");
                textView5.setText("  3.7AT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("200");
                textView21.setText("910");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("2000");
                textView34.setText("3496");
                textView35.setText("3721");
                // The 39–41 run mixes plain digits and prefixed values, e.g. "V4", "V6", "V6" here
                // against "3", "4", "4" in B-MAX. Any text is accepted.
                textView39.setText("V4");
                textView40.setText("V6");
                textView41.setText("V6");
                textView45.setText("240");
                textView46.setText( "285");
                textView47.setText("305");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView63.setText("-");
                textView64.setText("178");
                textView65.setText("-");
                textView69.setText("-");
                textView70.setText("7.7");
                textView71.setText("-");
                textView75.setText("9.8");
                textView76.setText("11.2");
                textView77.setText("12.4");
                textView81.setText("1813");
                textView82.setText("1935");
                textView83.setText("-");
                textView87.setText("4679/1930/1702");
                textView93.setText("76");
            }
            // "Edge (2016)" sets textView21 but not textView15, and leaves the whole 63–77 range
            // and textView93 unset.
            if (item.equals("Edge (2016)")) {
                galleryDirectoryName = "Ford/edge(2016)";
                toolbarTitle.setText("Ford Edge");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  2.0AT");
                textView4.setText("  2.7AT");
                textView5.setText("  3.5AT");
                textView9.setText(getString(R.string.offroad));
                textView21.setText("1110");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1999");
                textView34.setText("2720");
                textView35.setText("3496");
                textView39.setText("4");
                textView40.setText("V6");
                textView41.setText("V6");
                textView45.setText("245");
                textView46.setText( "315");
                textView47.setText("280");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView81.setText("1774");
                textView82.setText("1850");
                textView83.setText("1850");
                textView87.setText("4778/1928/1742");
            }
            // Escape skips the 63–65 and 69–71 runs but fills 75–77. A row can therefore appear
            // for one model and hold layout text in the next.
            if (item.equals("Escape")) {
                galleryDirectoryName = "Ford/escape";
                toolbarTitle.setText("Ford Escape");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.6AT");
                textView4.setText("  2.0AT");
                textView5.setText("  2.5AT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("201");
                textView21.setText("963");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1596");
                textView34.setText("1999");
                textView35.setText("2497");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("180");
                textView46.setText( "245");
                textView47.setText("168");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView75.setText("9");
                textView76.setText("9.8");
                textView77.setText("9.4");
                textView87.setText("4524/1838/1684");
                textView93.setText("57");
            }
            // "Escape (2016)" repeats most of Escape's cells. It differs in textView15 ("198" vs
            // "201"), the 45–46 values, textView87 and textView93, and it drops textView21.
            if (item.equals("Escape (2016)")) {
                galleryDirectoryName = "Ford/escape(2016)";
                toolbarTitle.setText("Ford Escape");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.6AT");
                textView4.setText("  2.0AT");
                textView5.setText("  2.5AT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("198");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1596");
                textView34.setText("1999");
                textView35.setText("2497");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("178");
                textView46.setText( "240");
                textView47.setText("168");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView75.setText("9");
                textView76.setText("9.8");
                textView77.setText("9.4");
                textView87.setText("4524/1839/1684");
                textView93.setText("61");
            }
            // Everest has only two labels, so it fills just the first two cells of each run.
            // textView5 and every third-column view keep their layout text.
            if (item.equals("Everest")) {
                galleryDirectoryName = "Ford/everest";
                toolbarTitle.setText("Ford Everest");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  3.0dAT");
                textView4.setText("  3.0dMT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("208");
                textView27.setText(getString(R.string.dizoil));
                textView28.setText(getString(R.string.dizoil));
                textView33.setText("2953");
                textView34.setText("2953");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("156");
                textView46.setText( "156");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView81.setText("2026");
                textView82.setText("2026");
                textView87.setText("5062/1788/1826");
                textView93.setText("71");
            }
            // Expedition lists the same engine twice, "  5.4AT" and "  5.4AT4WD". The two columns
            // are told apart only by the zad and poln drive cells and a few figures.
            if (item.equals("Expedition")) {
                galleryDirectoryName = "Ford/exped";
                toolbarTitle.setText("Ford Expedition");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  5.4AT");
                textView4.setText("  5.4AT4WD");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("225");
                textView21.setText("571");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("5398");
                textView34.setText("5398");
                textView39.setText("V8");
                textView40.setText("V8");
                textView45.setText("304");
                textView46.setText( "304");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView63.setText("180");
                textView64.setText("180");
                textView69.setText("10");
                textView70.setText("10");
                textView75.setText("14.7");
                textView76.setText("15.7");
                textView81.setText("2490");
                textView82.setText("2605");
                textView87.setText("5245/2002/1989");
                textView93.setText("106");
            }
            // Explorer's third label carries a prefix, "  Sport3.5AT". Labels are free text and
            // are not parsed anywhere.
            if (item.equals("Explorer")) {
                galleryDirectoryName = "Ford/explor";
                toolbarTitle.setText("Ford Explorer");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  2.0AT");
                textView4.setText("  3.5AT");
                textView5.setText("  Sport3.5AT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("211");
                textView21.setText("595");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1999");
                textView34.setText("3497");
                textView35.setText("3496");
                textView39.setText("4");
                textView40.setText("V6");
                textView41.setText("V6");
                textView45.setText("240");
                textView46.setText( "294");
                textView47.setText("365");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView63.setText("-");
                textView64.setText("183");
                textView65.setText("193");
                textView69.setText("-");
                textView70.setText("7.9");
                textView71.setText("6.4");
                textView75.setText("10.2");
                textView76.setText("12.4");
                textView77.setText("12.3");
                textView87.setText("5006/2004/1803");
                textView93.setText("85");
            }
            // "Explorer (2016)" fills two columns. Its first column repeats the third-column Sport
            // label layout of Explorer, shifted left.
            if (item.equals("Explorer (2016)")) {
                galleryDirectoryName = "Ford/explorer(2016)";
                toolbarTitle.setText("Ford Explorer");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  3.5AT");
                textView4.setText("  Sport3.5AT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("211");
                textView21.setText("595");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("3496");
                textView34.setText("3497");
                textView39.setText("V6");
                textView40.setText("V6");
                textView45.setText("249");
                textView46.setText( "345");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView63.setText("183");
                textView64.setText("193");
                textView69.setText("8.7");
                textView70.setText("6.4");
                textView75.setText("11");
                textView76.setText("12.3");
                textView87.setText("5019/1988/1788");
                textView93.setText("70");
            }
            // F-150 sets none of textView15, textView21 or 63–83, so only the first runs and
            // textView93 carry model text.
            if (item.equals("F-150")) {
                galleryDirectoryName = "Ford/f150";
                toolbarTitle.setText("Ford F-150");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  3.5AT");
                textView4.setText("  4.6AT");
                textView5.setText("  6.1AT");
                textView9.setText(getString(R.string.pickap));
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("3496");
                textView34.setText("4601");
                textView35.setText("6110");
                textView39.setText("V6");
                textView40.setText("V8");
                textView41.setText("V8");
                textView45.setText("365");
                textView46.setText( "242");
                textView47.setText("411");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.zad));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView93.setText("136");
            }
            // "F-150 (2016)" sets textView15 but not textView21. Its column order is zad, poln,
            // poln in the 51–53 run.
            if (item.equals("F-150 (2016)")) {
                galleryDirectoryName = "Ford/f150(2016)";
                toolbarTitle.setText("Ford F-150");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  2.7AT");
                textView4.setText("  3.5AT");
                textView5.setText("  4.9AT");
                textView9.setText(getString(R.string.pickap));
                textView15.setText("224");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("2687");
                textView34.setText("3490");
                textView35.setText("4949");
                textView39.setText("V6");
                textView40.setText("V6");
                textView41.setText("V8");
                textView45.setText("325");
                textView46.setText( "365");
                textView47.setText("385");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView93.setText("87");
            }
            // Five Hundred is one of two blocks whose transmission suffix is "/V" rather than a
            // number. The resource text is still prefixed, giving the akpp string followed by
            // "/V".
            if (item.equals("Five Hundred")) {
                galleryDirectoryName = "Ford/fhund";
                toolbarTitle.setText("Ford Five Hundred");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  3.0AT");
                textView4.setText("  3.0CVT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("130");
                textView21.setText("595");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("2976");
                textView34.setText("2976");
                textView39.setText("V6");
                textView40.setText("V6");
                textView45.setText("203");
                textView46.setText( "203");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/5");
                textView58.setText(getString(R.string.akpp) + "/V");
                textView63.setText("200");
                textView64.setText("200");
                textView75.setText("10.2");
                textView76.setText("10.2");
                textView81.setText("1650");
                textView82.setText("1730");
                textView87.setText("5100/1875/1530");
                textView93.setText("72");
            }
            // Fiesta's textView9 gets the sedan string. The Fiesta (2017) block below uses
            // hachback instead, so the two keys show different body text.
            if (item.equals("Fiesta")) {
                galleryDirectoryName = "Ford/fiesta";
                toolbarTitle.setText("Ford Fiesta");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.0AT");
                textView4.setText("  1.5dMT");
                textView5.setText("  1.6dMT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("140");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.dizoil));
                textView29.setText(getString(R.string.dizoil));
                textView33.setText("998");
                textView34.setText("1500");
                textView35.setText("1560");
                textView39.setText("3");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("100");
                textView46.setText( "75");
                textView47.setText("95");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView59.setText(getString(R.string.mkpp) + "/5");
                textView63.setText("180");
                textView64.setText("167");
                textView65.setText("175");
                textView69.setText("10.8");
                textView70.setText("13.5");
                textView71.setText("11.7");
                textView75.setText("4.9");
                textView76.setText("3.7");
                textView77.setText("3.6");
                textView81.setText("1045");
                textView82.setText("1108");
                textView83.setText("1108");
                textView87.setText("4077/1722/1495");
                textView93.setText("45");
            }
            // "Fiesta (2017)" fills the first eleven runs only. It sets no textView15, textView21,
            // 63–83 or textView93.
            if (item.equals("Fiesta (2017)")) {
                galleryDirectoryName = "Ford/fiesta(2017)";
                toolbarTitle.setText("Ford Fiesta");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.0AT");
                textView4.setText("  1.0MT");
                textView5.setText("  1.5dMT");
                textView9.setText(getString(R.string.hachback));
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.dizoil));
                textView33.setText("1000");
                textView34.setText("1000");
                textView35.setText("1500");
                textView39.setText("3");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("100");
                textView46.setText( "140");
                textView47.setText("120");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.mkpp) + "/6");
                textView59.setText(getString(R.string.mkpp) + "/6");
                textView87.setText("4040/1734/1495");
            }
            // Flex has two columns and sets 63–64 and 75–76 but not 69–70, 81–82, textView21 or
            // textView93.
            if (item.equals("Flex")) {
                galleryDirectoryName = "Ford/flex";
                toolbarTitle.setText("Ford Flex");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  3.5AT");
                textView4.setText("  3.5AT4WD");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("150");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("3496");
                textView34.setText("3496");
                textView39.setText("V6");
                textView40.setText("V6");
                textView45.setText("285");
                textView46.setText( "285");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView63.setText("185");
                textView64.setText("185");
                textView75.setText("11.8");
                textView76.setText("12.4");
                textView87.setText("5126/1928/1727");
            }
            // Focus is one of the fullest blocks: every run has three values, plus textView15,
            // textView21, textView87 and textView93.
            if (item.equals("Focus")) {
                galleryDirectoryName = "Ford/focus";
                toolbarTitle.setText("Ford Focus");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.0MT");
                textView4.setText("  1.6AT");
                textView5.setText("  2.0dMT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("120");
                textView21.setText("372");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.dizoil));
                textView33.setText("998");
                textView34.setText("1596");
                textView35.setText("1997");
                textView39.setText("3");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("100");
                textView46.setText( "105");
                textView47.setText("163");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView59.setText(getString(R.string.mkpp) + "/6");
                textView63.setText("187");
                textView64.setText("184");
                textView65.setText("220");
                textView69.setText("12.6");
                textView70.setText("13.2");
                textView71.setText("8.7");
                textView75.setText("4.8");
                textView76.setText("6.4");
                textView77.setText("4.9");
                textView81.setText("1302");
                textView82.setText("1324");
                textView83.setText("1429");
                textView87.setText("4534/1823/1484");
                textView93.setText("55");
            }
            // "Focus (2016)" shares textView87 "4534/1823/1484" and textView93 "55" with Focus.
            // Its other figures differ, and it sets textView21 but not textView15.
            if (item.equals("Focus (2016)")) {
                galleryDirectoryName = "Ford/focus(2016)";
                toolbarTitle.setText("Ford Focus");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.6MT");
                textView4.setText("  1.6CVT");
                textView5.setText("  1.5AT");
                textView9.setText(getString(R.string.sedan));
                textView21.setText("372");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1596");
                textView34.setText("1596");
                textView35.setText("1499");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("105");
                textView46.setText( "125");
                textView47.setText("182");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView63.setText("170");
                textView64.setText("193");
                textView65.setText("222");
                textView69.setText("12.4");
                textView70.setText("11.8");
                textView71.setText("9");
                textView75.setText("6");
                textView76.setText("6.3");
                textView77.setText("6.1");
                textView81.setText("1248");
                textView82.setText("1318");
                textView83.setText("1358");
                textView87.setText("4534/1823/1484");
                textView93.setText("55");
            }
            // Freestar's textView76 is "-" while textView75 has "11.3". It is a mixed row within a
            // single model.
            if (item.equals("Freestar")) {
                galleryDirectoryName = "Ford/frestar";
                toolbarTitle.setText("Ford Freestar");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  3.9AT");
                textView4.setText("  4.2AT");
                textView9.setText(getString(R.string.minivan));
                textView15.setText("150");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("3900");
                textView34.setText("4195");
                textView39.setText("V6");
                textView40.setText("V6");
                textView45.setText("195");
                textView46.setText( "204");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/4");
                textView58.setText(getString(R.string.akpp) + "/4");
                textView63.setText("175");
                textView64.setText("205");
                textView69.setText("9.7");
                textView70.setText("9.7");
                textView75.setText("11.3");
                textView76.setText("-");
                textView81.setText("1995");
                textView82.setText("2005");
                textView87.setText("5105/1941/1748");
                textView93.setText("98");
            }
            // Freestyle pairs "/6" with "/V" in the 57–58 run, matching its labels "  3.0AT" and "
            // 3.0CVT".
            if (item.equals("Freestyle")) {
                galleryDirectoryName = "Ford/frestyle";
                toolbarTitle.setText("Ford Freestyle");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  3.0AT");
                textView4.setText("  3.0CVT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("160");
                textView21.setText("1340");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("2967");
                textView34.setText("2967");
                textView39.setText("V6");
                textView40.setText("V6");
                textView45.setText("203");
                textView46.setText( "203");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/V");
                textView63.setText("180");
                textView64.setText("180");
                textView75.setText("10.5");
                textView76.setText("10.5");
                textView81.setText("1795");
                textView82.setText("1865");
                textView87.setText("5075/1855/1650");
                textView93.setText("72");
            }
            // In Fusion the fuel column order is benoil, dizoil, benoil, tracking its middle label
            // "  1.4dAT". The order of cells in a run always follows the label order.
            if (item.equals("Fusion")) {
                galleryDirectoryName = "Ford/fusion";
                toolbarTitle.setText("Ford Fusion");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.2MT");
                textView4.setText("  1.4dAT");
                textView5.setText("  1.6AT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("160");
                textView21.setText("337");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.dizoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1242");
                textView34.setText("1399");
                textView35.setText("1596");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("75");
                textView46.setText( "68");
                textView47.setText("101");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.akpp) + "/5");
                textView59.setText(getString(R.string.akpp) + "/4");
                textView63.setText("159");
                textView64.setText("158");
                textView65.setText("176");
                textView69.setText("15.5");
                textView70.setText("16.6");
                textView71.setText("13.1");
                textView75.setText("6.5");
                textView76.setText("4.4");
                textView77.setText("1.0");
                textView81.setText("1075");
                textView82.setText("1105");
                textView83.setText("1080");
                textView87.setText("4020/1708/1503");
                textView93.setText("45");
            }
            // Galaxy fills all three columns of every run, plus textView15, textView21, textView87
            // and textView93.
            if (item.equals("Galaxy")) {
                galleryDirectoryName = "Ford/galaxy";
                toolbarTitle.setText("Ford Galaxy");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.6MT");
                textView4.setText("  2.2dAT");
                textView5.setText("  2.3AT");
                textView9.setText(getString(R.string.minivan));
                textView15.setText("153");
                textView21.setText("308");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.dizoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1596");
                textView34.setText("2198");
                textView35.setText("2261");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("160");
                textView46.setText("200");
                textView47.setText("161");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView63.setText("201");
                textView64.setText("210");
                textView65.setText("191");
                textView69.setText("9.9");
                textView70.setText("9.1");
                textView71.setText("11.6");
                textView75.setText("7.2");
                textView76.setText("7.1");
                textView77.setText("9.8");
                textView81.setText("1634");
                textView82.setText("1740");
                textView83.setText("1625");
                textView87.setText("4820/1854/1723");
                textView93.setText("70");
            }
            // GT has two labels with identical text, "  5.4MT". The cells beside them differ, for
            // example "507" and "557" in textView45 and textView46.
            if (item.equals("GT")) {
                galleryDirectoryName = "Ford/gt";
                toolbarTitle.setText("Ford GT");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  5.4MT");
                textView4.setText("  5.4MT");
                textView9.setText(getString(R.string.coupe));
                textView15.setText("127");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("5409");
                textView34.setText("5409");
                textView39.setText("V8");
                textView40.setText("V8");
                textView45.setText("507");
                textView46.setText( "557");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView58.setText(getString(R.string.mkpp) + "/6");
                textView63.setText("322");
                textView64.setText("330");
                textView69.setText("3.8");
                textView70.setText("3.6");
                textView81.setText("1450");
                textView82.setText("1610");
                textView87.setText("4645/1955/1125");
                textView93.setText("66");
            }
            // "GT (2017)" has a single label, so only the first cell of each run is set.
            // textView4, textView5 and every second and third column keep their layout text.
            if (item.equals("GT (2017)")) {
                galleryDirectoryName = "Ford/gt(2017)";
                toolbarTitle.setText("Ford GT");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  3.5AMT");
                textView9.setText(getString(R.string.coupe));
                textView27.setText(getString(R.string.benoil));
                textView33.setText("3500");
                textView39.setText("V6");
                textView45.setText("655");
                textView51.setText(getString(R.string.zad));
                // This cell reads the akpp string plus "/7", while its label is "  3.5AMT". Label
                // and cell text are set independently and never cross-checked.
                textView57.setText(getString(R.string.akpp) + "/7");
                textView63.setText("347");
                textView81.setText("1360");
                textView87.setText("4763/2045/1030");
            }
            // KA has two columns and no third. Both fuel values differ (benoil, dizoil), matching
            // its "d" label.
            if (item.equals("KA")) {
                galleryDirectoryName = "Ford/ka";
                toolbarTitle.setText("Ford KA");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.2MT");
                textView4.setText("  1.3dMT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("140");
                textView21.setText("224");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.dizoil));
                textView33.setText("1242");
                textView34.setText("1248");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("69");
                textView46.setText( "75");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView63.setText("159");
                textView64.setText("161");
                textView69.setText("13.1");
                textView70.setText("13.1");
                textView75.setText("6.3");
                textView76.setText("4.2");
                textView81.setText("940");
                textView82.setText("1055");
                textView87.setText("3620/1894/1506");
                textView93.setText("35");
            }
            // "KA (2016)" repeats "  1.2MT" in both labels. Only the figures in textView45–46,
            // 63–64 and 69–70 tell the columns apart.
            if (item.equals("KA (2016)")) {
                galleryDirectoryName = "Ford/ka(2016)";
                toolbarTitle.setText("Ford KA");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.2MT");
                textView4.setText("  1.2MT");
                textView9.setText(getString(R.string.hachback));
                textView15.setText("140");
                textView21.setText("270");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("1196");
                textView34.setText("1196");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("70");
                textView46.setText( "85");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView63.setText("159");
                textView64.setText("169");
                textView69.setText("15.3");
                textView70.setText("13.3");
                textView75.setText("5");
                textView76.setText("5");
                textView81.setText("1009");
                textView82.setText("1009");
                textView87.setText("3929/1695/1524");
            }
            // Kuga's drive run is poln, poln, pered, and its transmission run mixes akpp "/5",
            // mkpp "/6" and akpp "/6".
            if (item.equals("Kuga")) {
                galleryDirectoryName = "Ford/kuga";
                toolbarTitle.setText("Ford Kuga");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.6AT");
                textView4.setText("  2.0dMT");
                textView5.setText("  2.5AT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("197");
                textView21.setText("456");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.dizoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1600");
                textView34.setText("1997");
                textView35.setText("2500");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("150");
                textView46.setText( "163");
                textView47.setText("150");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView63.setText("192");
                textView64.setText("198");
                textView65.setText("185");
                textView69.setText("10.7");
                textView70.setText("9.9");
                textView71.setText("9.7");
                textView75.setText("7.7");
                textView76.setText("5.9");
                textView77.setText("8.1");
                textView81.setText("1682");
                textView82.setText("1692");
                textView83.setText("1586");
                textView87.setText("4524/1838/1745");
            }
            // In "Kuga (2017)" the whole middle column of the 63–83 runs is "-". Only the 57–59
            // and earlier runs have values in that column.
            if (item.equals("Kuga (2017)")) {
                galleryDirectoryName = "Ford/kuga(2017)";
                toolbarTitle.setText("Ford Kuga");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.5MT");
                textView4.setText("  2.5AT");
                textView5.setText("  2.0dAMT");
                textView9.setText(getString(R.string.offroad));
                textView21.setText("456");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.dizoil));
                textView33.setText("1498");
                textView34.setText("2488");
                textView35.setText("1997");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("120");
                textView46.setText( "150");
                textView47.setText("180");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView63.setText("180");
                textView64.setText("-");
                textView65.setText("200");
                textView69.setText("12.5");
                textView70.setText("-");
                textView71.setText("10");
                textView75.setText("6.3");
                textView76.setText("-");
                textView77.setText("5.2");
                textView81.setText("1579");
                textView82.setText("-");
                textView83.setText("1716");
                textView87.setText("4531/1838/1694");
                textView93.setText("60");
            }
            // In Maverick's 75–77 run the middle cell is "-". It also sets textView15, textView21,
            // textView87 and textView93.
            if (item.equals("Maverick")) {
                galleryDirectoryName = "Ford/maverick";
                toolbarTitle.setText("Ford Maverick");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  2.0MT");
                textView4.setText("  2.3MT");
                textView5.setText("  3.0AT");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("200");
                textView21.setText("985");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1989");
                textView34.setText("2261");
                textView35.setText("2967");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("V6");
                textView45.setText("124");
                textView46.setText( "150");
                textView47.setText("197");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView59.setText(getString(R.string.akpp) + "/4");
                textView63.setText("166");
                textView64.setText("171");
                textView65.setText("190");
                textView69.setText("13.5");
                textView70.setText("10.7");
                textView71.setText("10.5");
                textView75.setText("9.8");
                textView76.setText("-");
                textView77.setText("12.8");
                textView81.setText("1470");
                textView82.setText("1530");
                textView83.setText("1665");
                textView87.setText("4394/1781/1722");
                textView93.setText("62");
            }
            // Mondeo skips the 63–65 and 69–71 runs but fills 75–77 and 81–83.
            if (item.equals("Mondeo")) {
                galleryDirectoryName = "Ford/mondeo";
                toolbarTitle.setText("Ford Mondeo");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.6AT");
                textView4.setText("  2.0AT");
                textView5.setText("  2.5AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("152");
                textView21.setText("453");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("1596");
                textView34.setText("1999");
                textView35.setText("2488");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("178");
                textView46.setText( "240");
                textView47.setText("175");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView75.setText("8.4");
                textView76.setText("9.4");
                textView77.setText("6.9");
                textView81.setText("1552");
                textView82.setText("1670");
                textView83.setText("1639");
                textView87.setText("4869/1852/1476");
                textView93.setText("62");
            }
            // Mustang sets textView21 but not textView15, and sets none of 63–83. Those rows show
            // layout text for this model.
            if (item.equals("Mustang")) {
                galleryDirectoryName = "Ford/mustang";
                toolbarTitle.setText("Ford Mustang");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  2.3MT");
                textView4.setText("  3.7AT");
                textView5.setText("  5.0AT");
                textView9.setText(getString(R.string.coupe));
                textView21.setText("383");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.benoil));
                textView33.setText("2264");
                textView34.setText("3720");
                textView35.setText("4951");
                textView39.setText("4");
                textView40.setText("V6");
                textView41.setText("V8");
                textView45.setText("309");
                textView46.setText( "305");
                textView47.setText("426");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView53.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView87.setText("4784/1916/1381");
                textView93.setText("59");
            }
            // Ranger uses dizoil in the first and third columns and benoil in the middle, matching
            // "  2.2dAT", "  2.5MT", "  3.2dAT". Its 75–77 run has "-" in the outer two cells.
            if (item.equals("Ranger")) {
                galleryDirectoryName = "Ford/ranger";
                toolbarTitle.setText("Ford Ranger");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  2.2dAT");
                textView4.setText("  2.5MT");
                textView5.setText("  3.2dAT");
                textView9.setText(getString(R.string.pickap));
                textView15.setText("229");
                textView21.setText("1450");
                textView27.setText(getString(R.string.dizoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.dizoil));
                textView33.setText("2198");
                textView34.setText("2488");
                textView35.setText("3198");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("150");
                textView46.setText( "166");
                textView47.setText("200");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.poln));
                textView53.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView63.setText("170");
                textView64.setText("175");
                textView65.setText("170");
                textView69.setText("12");
                textView70.setText("11.5");
                textView71.setText("10.8");
                textView75.setText("-");
                textView76.setText("10.8");
                textView77.setText("-");
                textView81.setText("1946");
                textView82.setText("2048");
                textView83.setText("2083");
                textView87.setText("5359/1850/1706");
                textView93.setText("80");
            }
            // S-MAX fills every run across three columns, plus textView15, textView21, textView87
            // and textView93.
            if (item.equals("S-MAX")) {
                galleryDirectoryName = "Ford/smax";
                toolbarTitle.setText("Ford S-MAX");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.6MT");
                textView4.setText("  2.0AT");
                textView5.setText("  2.2dAT");
                textView9.setText(getString(R.string.minivan));
                textView15.setText("160");
                textView21.setText("854");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView29.setText(getString(R.string.dizoil));
                textView33.setText("1596");
                textView34.setText("1999");
                textView35.setText("2179");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("160");
                textView46.setText( "240");
                textView47.setText("200");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView59.setText(getString(R.string.akpp) + "/6");
                textView63.setText("204");
                textView64.setText("235");
                textView65.setText("212");
                textView69.setText("9.8");
                textView70.setText("7.9");
                textView71.setText("8.9");
                textView75.setText("7");
                textView76.setText("8.3");
                textView77.setText("7.1");
                textView81.setText("1605");
                textView82.setText("1676");
                textView83.setText("1733");
                textView87.setText("4801/1884/1658");
                textView93.setText("70");
            }
            // In Sport Trac the first cells of the 63 and 75 rows are "-" and the second cells
            // hold values. It sets no textView93.
            if (item.equals("Sport Trac")) {
                galleryDirectoryName = "Ford/strac";
                toolbarTitle.setText("Ford Sport Trac");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  4.0AT");
                textView4.setText("  4.0MT");
                textView9.setText(getString(R.string.pickap));
                textView15.setText("213");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("3996");
                textView34.setText("3996");
                textView39.setText("V6");
                textView40.setText("V6");
                textView45.setText("213");
                textView46.setText( "213");
                textView51.setText(getString(R.string.poln));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView63.setText("-");
                textView64.setText("185");
                textView75.setText("-");
                textView76.setText("14.2");
                textView87.setText("5339/1872/1819");
            }
            // Taurus sets only the label, fuel, size, count, figure, drive and transmission runs
            // and textView87. Every later run keeps layout text.
            if (item.equals("Taurus")) {
                galleryDirectoryName = "Ford/taurus";
                toolbarTitle.setText("Ford Taurus");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  3.5AT");
                textView4.setText("  SHO3.5AT");
                textView9.setText(getString(R.string.sedan));
                textView15.setText("140");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("3496");
                textView34.setText("3496");
                textView39.setText("V6");
                textView40.setText("V6");
                textView45.setText("263");
                textView46.setText( "365");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView87.setText("5154/1953/1542");
            }
            // Taurus X shares textView87 "5075/1855/1650" and textView93 "72" with the Freestyle
            // block.
            if (item.equals("Taurus X")) {
                galleryDirectoryName = "Ford/taurusx";
                toolbarTitle.setText("Ford Taurus X");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  3.5AT");
                textView4.setText("  3.5AT4WD");
                textView9.setText(getString(R.string.offroad));
                textView15.setText("130");
                textView21.setText("637");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("3500");
                textView34.setText("3500");
                textView39.setText("V6");
                textView40.setText("V6");
                textView45.setText("260");
                textView46.setText( "260");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.poln));
                textView57.setText(getString(R.string.akpp) + "/6");
                textView58.setText(getString(R.string.akpp) + "/6");
                textView63.setText("185");
                textView64.setText("185");
                textView81.setText("1867");
                textView82.setText("1867");
                textView87.setText("5075/1855/1650");
                textView93.setText("72");
            }
            // Thunderbird's textView9 uses the cabrio string. It is the only block here that picks
            // that resource.
            if (item.equals("Thunderbird")) {
                galleryDirectoryName = "Ford/tunderb";
                toolbarTitle.setText("Ford Thunderbird");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  4.0AT");
                textView4.setText("  4.0AT");
                textView9.setText(getString(R.string.cabrio));
                textView15.setText("140");
                textView21.setText("190");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.benoil));
                textView33.setText("3950");
                textView34.setText("3950");
                textView39.setText("V8");
                textView40.setText("V8");
                textView45.setText("256");
                textView46.setText( "283");
                textView51.setText(getString(R.string.zad));
                textView52.setText(getString(R.string.zad));
                textView57.setText(getString(R.string.akpp) + "/5");
                textView58.setText(getString(R.string.akpp) + "/5");
                textView63.setText("210");
                textView64.setText("220");
                textView69.setText("7");
                textView70.setText("6.8");
                textView81.setText("1680");
                textView82.setText("1748");
                textView87.setText("4730/1829/1323");
                textView93.setText("68");
            }
            // Tourneo Connect fills two columns, with benoil then dizoil to match "  1.8MT" and "
            // 1.8dMT".
            if (item.equals("Tourneo Connect")) {
                galleryDirectoryName = "Ford/tconnect";
                toolbarTitle.setText("Ford Tourneo Connect");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.8MT");
                textView4.setText("  1.8dMT");
                textView9.setText(getString(R.string.minivan));
                textView15.setText("166");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.dizoil));
                textView33.setText("1796");
                textView34.setText("1753");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("115");
                textView46.setText( "90");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView63.setText("165");
                textView64.setText("155");
                textView69.setText("12.5");
                textView70.setText("15.2");
                textView75.setText("6");
                textView76.setText("6.5");
                textView81.setText("1425");
                textView82.setText("1490");
                textView87.setText("4278/1795/1814");
                textView93.setText("60");
            }
            // The folder keeps a "(2016)" suffix although the key has none. The gallery lookup
            // uses exactly this string, so a rename must change both this line and the asset
            // folder.
            if (item.equals("Tourneo Courier")) {
                galleryDirectoryName = "Ford/tourneo_courier(2016)";
                toolbarTitle.setText("Ford Tourneo Courier");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  1.0MT");
                textView4.setText("  1.5MT");
                textView5.setText("  1.6MT");
                textView9.setText(getString(R.string.minivan));
                textView21.setText("395");
                textView27.setText(getString(R.string.benoil));
                textView28.setText(getString(R.string.dizoil));
                textView29.setText(getString(R.string.dizoil));
                textView33.setText("999");
                textView34.setText("1498");
                textView35.setText("1560");
                textView39.setText("3");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("100");
                textView46.setText( "75");
                textView47.setText("95");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView53.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/5");
                textView58.setText(getString(R.string.mkpp) + "/5");
                textView59.setText(getString(R.string.mkpp) + "/5");
                textView63.setText("173");
                textView64.setText("157");
                textView65.setText("170");
                textView69.setText("12.3");
                textView70.setText("16");
                textView71.setText("14");
                textView75.setText("5.4");
                textView76.setText("4.1");
                textView77.setText("4");
                textView81.setText("1185");
                textView82.setText("1205");
                textView83.setText("1205");
                textView87.setText("4157/1976/1723");
                textView93.setText("48");
            }
            // Tourneo Custom has two identical labels "  2.2MT". It also sets no textView15 or
            // textView21.
            if (item.equals("Tourneo Custom")) {
                galleryDirectoryName = "Ford/tourneo_custom(2016)";
                toolbarTitle.setText("Ford Tourneo Custom");
                textView1.setText(getString(R.string.usa));
                button.setText(getString(R.string.gallery));
                textView3.setText("  2.2MT");
                textView4.setText("  2.2MT");
                textView9.setText(getString(R.string.minivan));
                textView27.setText(getString(R.string.dizoil));
                textView28.setText(getString(R.string.dizoil));
                textView33.setText("2198");
                textView34.setText("2198");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("155");
                textView46.setText( "125");
                textView51.setText(getString(R.string.pered));
                textView52.setText(getString(R.string.pered));
                textView57.setText(getString(R.string.mkpp) + "/6");
                textView58.setText(getString(R.string.mkpp) + "/6");
                textView63.setText("157");
                textView64.setText("157");
                textView75.setText("6.5");
                textView76.setText("6.8");
                textView81.setText("2085");
                textView82.setText("2174");
                textView87.setText("5339/1986/1909");
                textView93.setText("80");
            }
        }
        // Fill the gallery strip with every image in the model's asset folder
        try {
            // Returns the names directly inside the folder, without the folder prefix. That is why
            // the next line rebuilds the full asset path from galleryDirectoryName and filename.
            String[] files = getAssets().list(galleryDirectoryName);
            for (String filename : files) {
                // Each asset is opened, decoded and closed in turn, so at most one stream is open
                // at a time.
                InputStream inputstream = getAssets().open(galleryDirectoryName + "/" + filename);
                // Decodes at full size with no sampling options. Every gallery bitmap stays in
                // memory for as long as its ImageView holds it.
                Bitmap bitmap = BitmapFactory.decodeStream(inputstream);
                inputstream.close();
                // Each image gets its own ImageView built from the application context and is
                // added to the container below.
                ImageView imageview = new ImageView(getApplicationContext());
                // LayoutParams values are raw pixels, so every tile is 430 by 275 px whatever the
                // screen density.
                imageview.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                imageview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageview.setImageBitmap(bitmap);
                // The padding lies inside the 275 px height. The drawable area is 430 − 10 − 10 =
                // 410 px wide and 275 − 70 − 70 = 135 px tall, and CENTER_CROP fills that 410×135
                // box, trimming whatever overflows.
                imageview.setPadding(10, 70, 10, 70);

                // Images are appended in the order list() returned them, so their order on screen
                // follows the asset listing.
                container.addView(imageview);
            }
        } catch (IOException ignored) {
        }
        // Set after the model blocks and the gallery. Its value does not depend on which model was
        // chosen.
        title  = "Ford";
        }

    /**
     * Any clicked view whose id is not R.id.button1 falls to the default branch and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.button1:
                // The next screen receives the same "item" key this one was opened with, so both
                // screens agree on the model. If item is null, the extra is stored as null.
                Intent myIntent = new Intent(getApplicationContext(), ActiivtyFord.class);
                myIntent.putExtra("item", item);
                startActivity(myIntent);
                break;

            default:
                break;
        }
    }
    /**
     * Inflates menu_main, which must define the ids favs and share that onOptionsItemSelected
     * tests. Returning true makes the menu shown.
     */
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Inside this method the parameter `item` is the tapped MenuItem and hides the String field of
     * the same name. Code here reaches the model key only as `this.item`, while addFavs and
     * deleteFavs read the field directly.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        // The favourites action is a toggle decided by the table, not by the icon. Whatever the
        // icon shows, a key already in carslist is removed and a missing key is added.
        if (item.getItemId() == R.id.favs) {
            // A new DBHelper and writable handle are made on every tap. addFavs and deleteFavs
            // each close that handle, so no connection outlives a single tap.
            DBHelper mydbHelper = new DBHelper(FordActivuyt.this);
            dataBase = mydbHelper.getWritableDatabase();
            // A lookup of the model key in carslist decides whether this tap adds or removes. The
            // icon and the flag are flipped together.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // Icon and checked state are set on the MenuItem before the table change runs,
                // even if that change then has no effect.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                // Runs only after the count above was positive. Since deleteFavs removes every
                // matching row, the next tap on the same key finds zero rows and adds again.
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                // Reached only when the count was zero, so this keeps carslist at one row per key
                // as long as rows are added only through this path.
                addFavs();
            }
        } else if (item.getItemId() ==R.id.share) {
            // Sharing does not touch the database. It renders the current state of llViews.
            shareAsImage();
        }
        // Both handled actions still fall through to the superclass, whose return value is passed
        // back.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Precondition: `dataBase` must already be open, as onOptionsItemSelected leaves it. Calling
     * this twice without reopening would use a closed database.
     */
    public void addFavs() {
        // Set again here so the stored title does not depend on onCreate having reached its last
        // line.
        title  = "Ford";
        ContentValues newValues = new ContentValues();
        // The row has two columns: title, always "Ford" here, and item, the model key such as "KA
        // (2016)".
        newValues.put("title", title);
        newValues.put("item", item);
        System.out.println("");
        // Every call inserts a new row. It is called only when no row holds the same item yet.
        dataBase.insert("carslist", null, newValues);
        // The handle is closed straight after the insert, which is why each later tap has to open
        // a new one.
        dataBase.close();
        // The toast runs after insert whatever insert returned, so it is not a check that a row
        // was added.
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same precondition as addFavs: `dataBase` must be the open handle made by the current tap.
     */
    public void deleteFavs() {
        // The where-clause matches on item only. Every row with that key is deleted, including any
        // duplicates from another source.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        // Closed after the delete, matching addFavs, so both branches leave no open handle behind.
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }


    /**
     * Draws the current llViews into a JPEG on external storage, asks the media scanner to index
     * it, and offers it to other apps through ACTION_SEND. Its two exits, after a failure or after
     * the chooser starts, both turn the drawing cache off again.
     */
    public void shareAsImage() {
        // Turning on the drawing cache is what lets getDrawingCache below return a bitmap of the
        // view's current contents.
        llViews.setDrawingCacheEnabled(true);

        // The bitmap belongs to the view's drawing cache, not to this method. It must be written
        // out before the cache is turned off at the end. If the view has no size, this can be
        // null; the compress call then throws inside the try and lands in the catch.
        Bitmap bmp = llViews.getDrawingCache();
        // The folder sits at the external storage root, named with a dot followed by the app_name
        // string. A leading dot hides the folder from many file browsers.
        File dir = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        // The result of mkdirs is ignored. If the folder cannot be created, opening the output
        // stream below throws, and the catch block reports it.
        dir.mkdirs();

        // nextInt(10000) gives 0 to 9999, so names run from "photo-0.jpg" to "photo-9999.jpg".
        // A number already used is drawn again, so an older file is kept.
        File imageFile = new File(dir, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (imageFile.exists()) imageFile = new File(dir, "photo-" + new Random().nextInt(10000) + ".jpg");

        // Declared outside the try so the catch block can tell whether the stream was opened
        // (non-null) and close it.
        FileOutputStream out = null;
        try {
            // Creates the file chosen above. Since the loop only accepts names that did not exist,
            // this starts a new file rather than overwriting an older photo.
            out = new FileOutputStream(imageFile);
            // Quality 100 is the highest JPEG setting. A false return is turned into an
            // IOException so it takes the same failure path as a write error.
            if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("compress failed");
            }
            // Flush and close happen before the media scan and the share. Other apps then see a
            // complete file.
            out.flush();
            out.close();

        } catch (Exception e) {
            // Closing here releases the stream when the failure came after it was opened. Any
            // error from that close is dropped because the method is already failing.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            // The failure path turns the cache off as well, so no exit leaves the view caching
            // drawings.
            llViews.setDrawingCacheEnabled(false);
            // Any exception in the try, including a null cache bitmap or a failed compress, ends
            // here. The user sees this toast and no share sheet.
            Toast.makeText(this, "Could not save image", Toast.LENGTH_SHORT).show();
            return;
        }

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        // The authority built here, the package name followed by ".my.package.name.provider", must
        // match the authority of the FileProvider declared for this app. imageFile must also lie under
        // a path that provider is set up to serve. If either does not hold, getUriForFile throws
        // IllegalArgumentException and the chooser never opens.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);
        // ACTION_SEND with EXTRA_STREAM hands over one file by URI. The "image/jpeg" type lets the
        // chooser list only apps that accept JPEG images.
        Intent i = new Intent(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_STREAM, uri);
        i.setType("image/jpeg");
        // setFlags replaces all flags instead of adding to them. API 21 and above get
        // FLAG_ACTIVITY_NEW_DOCUMENT, and older versions get FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        else i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        // The chooser's title comes from R.string.share. startActivity returns at once, so the
        // code below runs while the chooser is still open.
        startActivity(Intent.createChooser(i, getString(R.string.share)));

        // Runs after the JPEG is fully written and the share has started. Turning the cache off
        // then no longer affects the saved file.
        llViews.setDrawingCacheEnabled(false);
    }
    /**
     * Adds nothing to the superclass behaviour. The views keep the content onCreate gave them.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only calls the superclass. The database is already closed after each favourites tap, and
     * nothing else is released here.
     */
    public void onDestroy() {
        super.onDestroy();
    }

}
