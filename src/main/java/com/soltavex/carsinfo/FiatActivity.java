/*
 * Shows a fixed data sheet for one model, chosen by the string extra "item", with a strip of
 * photos from the app's assets, a button to a second screen, a favourites toggle and a
 * share-as-image action. onCreate reads the key, and the one if-block whose string equals it
 * writes literal text into up to 39 TextViews and picks an asset subfolder; the gallery loop then
 * loads the files in that folder. The same key is passed on to ActivityFiat by the button and is
 * the row key in the carslist table when the favourites menu item is tapped. Sharing renders the
 * screen_views layout into a JPEG on external storage and hands it to a chooser through a
 * FileProvider URI.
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

import com.soltavex.carsinfo.activity.ActivityFiat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener, so the button can register this and onClick dispatches
 * on the view id. The fields below carry state from onCreate to the menu handler and to the
 * favourites and share helpers, which run later on user taps.
 */
public class FiatActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Writable handle opened in onOptionsItemSelected just before addFavs or deleteFavs runs, and
     * closed by whichever of the two runs. Outside that window it is null or closed, so addFavs
     * and deleteFavs must only be called right after that open.
     */
    private SQLiteDatabase dataBase;
    /**
     * Model key from the launching intent. It picks the data block in onCreate, is forwarded
     * unchanged to ActivityFiat, and is the value matched in the item column of carslist. It stays
     * null when the intent has no extras.
     */
    String item;
    AdView adView;
    /**
     * Asset subfolder for the photo strip, relative to the assets root, for example "Fiat/panda"
     * for the key "Panda". It is assigned only inside a matching data block, so it is still null
     * when no block matched.
     */
    private String galleryDirectoryName;
    /**
     * Container that shareAsImage turns into a bitmap; it is looked up once in onCreate and reused
     * on every share.
     */
    private LinearLayout llViews;
    /**
     * Text written to the title column of carslist. onCreate sets it at the end and addFavs sets
     * it again to the same text, so every inserted row gets "Fiat".
     */
    String title;
    Toolbar toolbar;
    /**
     * Separate TextView inside the toolbar that shows the model name; the action bar title itself
     * only gets a text style here, not a text.
     */
    TextView toolbarTitle;

    /**
     * Builds the whole screen in one pass: layout and ad, then button and toolbar, view lookups,
     * the data block for the key, and last the photo strip. Every lookup needs setContentView to
     * have run, and the gallery step needs galleryDirectoryName from the data block, so this order
     * has to be kept.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass restores framework view state from savedInstanceState; nothing else here
        // reads that bundle, so a rebuild such as a rotation fills everything again from the
        // intent.
        super.onCreate(savedInstanceState);
        // Inflates R.layout.main; each findViewById below searches this hierarchy and returns null
        // for an id that is not in it.
        setContentView(R.layout.main);

        /**
         * Admob
         */
        adView = findViewById(R.id.adView_banner);
        // A default request with no extra settings; loadAd works asynchronously, so the rest of
        // onCreate does not wait for the banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // button1 opens the second screen for the same key. Its text is set inside each data
        // block, so when no block matches it keeps the text given in the layout.
        Button btn_next = findViewById(R.id.button1);
        // Resource id 0 means no drawable on that side, so only ic_right is drawn, on the end side
        // of the button text.
        btn_next.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // Registers the activity itself; clicks arrive in onClick below, which switches on the
        // view id.
        btn_next.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the support action bar is what lets onCreateOptionsMenu place
        // menu_main on it and route taps to onOptionsItemSelected.
        setSupportActionBar(toolbar);
        // Setting an icon makes the navigation button visible; what a tap on it does is set by the
        // listener attached next.
        toolbar.setNavigationIcon(R.drawable.ic_back);

        // A tap on the navigation icon finishes the activity, which returns to whichever screen
        // started it; no result is sent back.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Styles the action bar's own title with SmallTitle; the model name is shown through
        // toolbarTitle instead.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

        toolbarTitle = findViewById(R.id.toolbar_title);
        // The colour is set in code, so it wins over any colour given for toolbar_title in the
        // layout.
        toolbarTitle.setTextColor(Color.WHITE);

        // Receives one ImageView for each asset file in the gallery loop at the end of onCreate.
        LinearLayout myGallery = findViewById(R.id.mygallery);
        // Root of the block rendered into a JPEG by shareAsImage; whatever is inside it at share
        // time ends up in the image.
        llViews = findViewById(R.id.screen_views);
        // The variable names below are local labels only; which row shows a value is decided by
        // the id passed to findViewById, so when changing a value follow the id, not the name.
        // Every one of these 39 variables is used only inside the data blocks.
        TextView textViewCountry = findViewById(R.id.textView1);
        TextView textViewModif1 = findViewById(R.id.textView3);
        TextView textViewModif2 = findViewById(R.id.textView4);
        TextView textViewModif3 = findViewById(R.id.textView5);
        TextView textViewType = findViewById(R.id.textView9);
        TextView textViewSpeed = findViewById(R.id.textView15);
        TextView textViewBover = findViewById(R.id.textView21);
        TextView textViewOil = findViewById(R.id.textView27);
        TextView textViewBensiVolume = findViewById(R.id.textView28);
        TextView textViewDizelVolume = findViewById(R.id.textView29);
        TextView textViewBensiObems = findViewById(R.id.textView33);
        TextView textViewDizelObems = findViewById(R.id.textView34);
        TextView textViewTankVolume = findViewById(R.id.textView35);
        TextView textViewWhellsPovod = findViewById(R.id.textView39);
        TextView textViewWhellsEngines = findViewById(R.id.textView40);
        TextView textViewWhellsRul = findViewById(R.id.textView41);
        TextView textViewTurell = findViewById(R.id.textView45);
        TextView textViewParkTurell = findViewById(R.id.textView46);
        TextView textViewRadius = findViewById(R.id.textView47);
        TextView textViewBrakeForward = findViewById(R.id.textView51);
        TextView textViewBrakeReal = findViewById(R.id.textView52);
        TextView textViewBrakePark = findViewById(R.id.textView53);
        TextView textViewBensiTransmission = findViewById(R.id.textView57);
        TextView textViewMexCarobka = findViewById(R.id.textView58);
        TextView textViewDizelTransmission = findViewById(R.id.textView59);
        TextView textViewBensiMaxSpeed = findViewById(R.id.textView63);
        TextView textViewMexCarobkaMaxSpeed = findViewById(R.id.textView64);
        TextView textViewDizelMaxSpeed = findViewById(R.id.textView65);
        TextView textViewBensiConsumption = findViewById(R.id.textView69);
        TextView textViewMexCarobkaConsumption = findViewById(R.id.textView70);
        TextView textViewDizelConsumption = findViewById(R.id.textView71);
        TextView textViewBensiMexCarobkaConsumptionCity = findViewById(R.id.textView75);
        TextView textViewMexCarobkaConsumptionCity = findViewById(R.id.textView76);
        TextView textViewDizelConsumptionCity = findViewById(R.id.textView77);
        TextView textViewBensiMexCarobkaConsumptionOutCity = findViewById(R.id.textView81);
        TextView textViewMexCarobkaOutConsumptionCity = findViewById(R.id.textView82);
        TextView textViewDizelConsumptionOutCity = findViewById(R.id.textView83);
        TextView textViewMassa = findViewById(R.id.textView87);
        TextView textViewSizes = findViewById(R.id.textView93);

        // The key arrives as a string extra named "item"; any screen that starts this activity
        // must use that exact name.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        // Without extras no block runs: item and galleryDirectoryName stay null and every TextView
        // keeps its layout text.
        if (extras != null) {
            // The blocks below call equals on this value, so whenever the intent carries extras it
            // must also carry a non-null string under "item".
            item = extras.getString("item");
            // The blocks are separate if statements, not an else-if chain, but the keys are
            // distinct exact strings (case and spaces count, so "Qubo" and "Qubo (2016)" differ),
            // so at most one block runs. A block writes only the views it names and any view it
            // skips keeps its layout text. This first block fills all 39 views.
            if (item.equals("500")) {
                // The gallery loop joins this path with "/" and each file name, so the text must
                // match the asset folder exactly, for example "Fiat/500" plus "a.jpg" gives
                // "Fiat/500/a.jpg".
                galleryDirectoryName = "Fiat/500";
                // The shown title is a literal per block and does not have to match the key; the
                // "(2016)" keys below show a title without the year.
                toolbarTitle.setText("Fiat 500");
                // getString resolves R.string.italy for the current locale, so this row follows
                // the device language while the literal numbers below do not.
                textViewCountry.setText(getString(R.string.italy));
                btn_next.setText(getString(R.string.gallery));
                // Leading spaces are part of the text and are shown as written; their count varies
                // between blocks, for example " 1.3dMT" in the 500L block has one space.
                textViewModif1.setText("  0.9AT");
                textViewModif2.setText("  1.2MT");
                textViewModif3.setText("  1.4AT");
                textViewType.setText(getString(R.string.hachback));
                textViewSpeed.setText("140");
                textViewBover.setText("185");
                textViewOil.setText(getString(R.string.benoil));
                textViewBensiVolume.setText(getString(R.string.benoil));
                textViewDizelVolume.setText(getString(R.string.benoil));
                textViewBensiObems.setText("875");
                textViewDizelObems.setText("1242");
                textViewTankVolume.setText("1368");
                textViewWhellsPovod.setText("2");
                textViewWhellsEngines.setText("4");
                textViewWhellsRul.setText("4");
                textViewTurell.setText("85");
                textViewParkTurell.setText("69");
                textViewRadius.setText("100");
                textViewBrakeForward.setText(getString(R.string.pered));
                textViewBrakeReal.setText(getString(R.string.pered));
                textViewBrakePark.setText(getString(R.string.pered));
                // Concatenation appends a literal after the resolved resource text: if
                // R.string.akpp resolves to a word W, the view shows "W/5". Only the word part is
                // localised, the suffix is not.
                textViewBensiTransmission.setText(getString(R.string.akpp) + "/5");
                textViewMexCarobka.setText(getString(R.string.mkpp) + "/5");
                textViewDizelTransmission.setText(getString(R.string.akpp) + "/5");
                textViewBensiMaxSpeed.setText("173");
                textViewMexCarobkaMaxSpeed.setText("160");
                textViewDizelMaxSpeed.setText("182");
                textViewBensiConsumption.setText("11");
                textViewMexCarobkaConsumption.setText("12.9");
                textViewDizelConsumption.setText("10.7");
                textViewBensiMexCarobkaConsumptionCity.setText("4");
                textViewMexCarobkaConsumptionCity.setText("5.1");
                textViewDizelConsumptionCity.setText("6.3");
                textViewBensiMexCarobkaConsumptionOutCity.setText("1015");
                textViewMexCarobkaOutConsumptionCity.setText("865");
                textViewDizelConsumptionOutCity.setText("940");
                // Three numbers joined by slashes in a single string; nothing here splits or
                // parses it, it is shown as one piece of text.
                textViewMassa.setText("3546/1627/1488");
                textViewSizes.setText("35");
            }

            // The key "500L" is upper-case while the folder is "Fiat/500l"; the key is compared
            // exactly, and the folder must match the asset tree, so neither can be derived from
            // the other. Fills all 39 views.
            if (item.equals("500L")) {
                galleryDirectoryName = "Fiat/500l";
                toolbarTitle.setText("Fiat 500L");
                textViewCountry.setText(getString(R.string.italy));
                btn_next.setText(getString(R.string.gallery));
                textViewModif1.setText("  0.9MT");
                textViewModif2.setText(" 1.3dMT");
                textViewModif3.setText("  1.6dMT");
                textViewType.setText(getString(R.string.minivan));
                textViewSpeed.setText("145");
                textViewBover.setText("343");
                textViewOil.setText(getString(R.string.benoil));
                textViewBensiVolume.setText(getString(R.string.dizoil));
                textViewDizelVolume.setText(getString(R.string.dizoil));
                textViewBensiObems.setText("875");
                textViewDizelObems.setText("1248");
                textViewTankVolume.setText("1598");
                textViewWhellsPovod.setText("2");
                textViewWhellsEngines.setText("4");
                textViewWhellsRul.setText("4");
                textViewTurell.setText("105");
                textViewParkTurell.setText("85");
                textViewRadius.setText("105");
                textViewBrakeForward.setText(getString(R.string.pered));
                textViewBrakeReal.setText(getString(R.string.pered));
                textViewBrakePark.setText(getString(R.string.pered));
                textViewBensiTransmission.setText(getString(R.string.mkpp) + "/6");
                textViewMexCarobka.setText(getString(R.string.mkpp) + "/5");
                textViewDizelTransmission.setText(getString(R.string.mkpp) + "/5");
                textViewBensiMaxSpeed.setText("180");
                textViewMexCarobkaMaxSpeed.setText("165");
                textViewDizelMaxSpeed.setText("182");
                textViewBensiConsumption.setText("12.3");
                textViewMexCarobkaConsumption.setText("14.9");
                textViewDizelConsumption.setText("11.3");
                textViewBensiMexCarobkaConsumptionCity.setText("4.8");
                textViewMexCarobkaConsumptionCity.setText("4.2");
                textViewDizelConsumptionCity.setText("4.5");
                textViewBensiMexCarobkaConsumptionOutCity.setText("1260");
                textViewMexCarobkaOutConsumptionCity.setText("1315");
                textViewDizelConsumptionOutCity.setText("1440");
                textViewMassa.setText("4140/1780/1660");
                textViewSizes.setText("50");
            }

            // Sparse block: it writes 17 of the 39 views, one modification row and the first view
            // of each group. The other 22, such as textView4 and textView5, keep their layout
            // text, not values from another model, because only this block runs for "600".
            if (item.equals("600")) {
                galleryDirectoryName = "Fiat/600";
                toolbarTitle.setText("Fiat 600");
                textViewCountry.setText(getString(R.string.italy));
                btn_next.setText(getString(R.string.gallery));
                textViewModif1.setText("  1.1MT");
                textViewType.setText(getString(R.string.hachback));
                textViewSpeed.setText("160");
                textViewBover.setText("170");
                textViewOil.setText(getString(R.string.benoil));
                textViewBensiObems.setText("1108");
                textViewWhellsPovod.setText("4");
                textViewTurell.setText("54");
                textViewBrakeForward.setText(getString(R.string.pered));
                textViewBensiTransmission.setText(getString(R.string.mkpp) + "/5");
                textViewBensiMaxSpeed.setText("150");
                textViewBensiConsumption.setText("14.5");
                textViewBensiMexCarobkaConsumptionCity.setText("6.1");
                textViewBensiMexCarobkaConsumptionOutCity.setText("735");
                textViewMassa.setText("3337/1508/1420");
                textViewSizes.setText("38");
            }

            // Folder "Fiat/albea"; fills all 39 views, with one of the shared resource strings
            // (sedan) for the type row.
            if (item.equals("Albea")) {
                galleryDirectoryName = "Fiat/albea";
                toolbarTitle.setText("Fiat Albea");
                textViewCountry.setText(getString(R.string.italy));
                btn_next.setText(getString(R.string.gallery));
                textViewModif1.setText("  1.2MT");
                textViewModif2.setText("  1.4MT");
                textViewModif3.setText("  1.6MT");
                textViewType.setText(getString(R.string.sedan));
                textViewSpeed.setText("150");
                textViewBover.setText("515");
                textViewOil.setText(getString(R.string.benoil));
                textViewBensiVolume.setText(getString(R.string.benoil));
                textViewDizelVolume.setText(getString(R.string.benoil));
                textViewBensiObems.setText("1242");
                textViewDizelObems.setText("1368");
                textViewTankVolume.setText("1596");
                textViewWhellsPovod.setText("4");
                textViewWhellsEngines.setText("4");
                textViewWhellsRul.setText("4");
                textViewTurell.setText("60");
                textViewParkTurell.setText("77");
                textViewRadius.setText("103");
                textViewBrakeForward.setText(getString(R.string.pered));
                textViewBrakeReal.setText(getString(R.string.pered));
                textViewBrakePark.setText(getString(R.string.pered));
                textViewBensiTransmission.setText(getString(R.string.mkpp) + "/5");
                textViewMexCarobka.setText(getString(R.string.mkpp) + "/5");
                textViewDizelTransmission.setText(getString(R.string.mkpp) + "/5");
                textViewBensiMaxSpeed.setText("150");
                textViewMexCarobkaMaxSpeed.setText("162");
                textViewDizelMaxSpeed.setText("180");
                textViewBensiConsumption.setText("16.9");
                textViewMexCarobkaConsumption.setText("13.5");
                textViewDizelConsumption.setText("10.8");
                textViewBensiMexCarobkaConsumptionCity.setText("7.1");
                textViewMexCarobkaConsumptionCity.setText("6.2");
                textViewDizelConsumptionCity.setText("8.3");
                textViewBensiMexCarobkaConsumptionOutCity.setText("1015");
                textViewMexCarobkaOutConsumptionCity.setText("1015");
                textViewDizelConsumptionOutCity.setText("1075");
                textViewMassa.setText("4185/1705/1490");
                textViewSizes.setText("47");
            }

            // Folder "Fiat/bravo"; fills all 39 views. Three transmission rows mix akpp and mkpp
            // with different suffixes, each built by the same concatenation as above.
            if (item.equals("Bravo")) {
                galleryDirectoryName = "Fiat/bravo";
                toolbarTitle.setText("Fiat Bravo");
                textViewCountry.setText(getString(R.string.italy));
                btn_next.setText(getString(R.string.gallery));
                textViewModif1.setText("  1.4AT");
                textViewModif2.setText("  1.9MT");
                textViewModif3.setText("  1.9dMT");
                textViewType.setText(getString(R.string.hachback));
                textViewSpeed.setText("163");
                textViewBover.setText("400");
                textViewOil.setText(getString(R.string.benoil));
                textViewBensiVolume.setText(getString(R.string.benoil));
                textViewDizelVolume.setText(getString(R.string.dizoil));
                textViewBensiObems.setText("1368");
                textViewDizelObems.setText("1910");
                textViewTankVolume.setText("1910");
                textViewWhellsPovod.setText("4");
                textViewWhellsEngines.setText("4");
                textViewWhellsRul.setText("4");
                textViewTurell.setText("120");
                textViewParkTurell.setText("150");
                textViewRadius.setText("120");
                textViewBrakeForward.setText(getString(R.string.pered));
                textViewBrakeReal.setText(getString(R.string.pered));
                textViewBrakePark.setText(getString(R.string.pered));
                textViewBensiTransmission.setText(getString(R.string.akpp) + "/6");
                textViewMexCarobka.setText(getString(R.string.mkpp) + "/6");
                textViewDizelTransmission.setText(getString(R.string.mkpp) + "/5");
                textViewBensiMaxSpeed.setText("197");
                textViewMexCarobkaMaxSpeed.setText("209");
                textViewDizelMaxSpeed.setText("194");
                textViewBensiConsumption.setText("9.6");
                textViewMexCarobkaConsumption.setText("9");
                textViewDizelConsumption.setText("10.5");
                textViewBensiMexCarobkaConsumptionCity.setText("6.7");
                textViewMexCarobkaConsumptionCity.setText("5.6");
                textViewDizelConsumptionCity.setText("5.3");
                textViewBensiMexCarobkaConsumptionOutCity.setText("1260");
                textViewMexCarobkaOutConsumptionCity.setText("1360");
                textViewDizelConsumptionOutCity.setText("1320");
                textViewMassa.setText("4336/1792/1498");
                textViewSizes.setText("58");
            }

            // Folder "Fiat/croma"; fills all 39 views.
            if (item.equals("Croma")) {
                galleryDirectoryName = "Fiat/croma";
                toolbarTitle.setText("Fiat Croma");
                textViewCountry.setText(getString(R.string.italy));
                btn_next.setText(getString(R.string.gallery));
                textViewModif1.setText("  1.8MT");
                textViewModif2.setText("  1.9dAT");
                textViewModif3.setText("  2.2AT");
                textViewType.setText(getString(R.string.universal));
                textViewSpeed.setText("150");
                textViewBover.setText("500");
                textViewOil.setText(getString(R.string.benoil));
                textViewBensiVolume.setText(getString(R.string.dizoil));
                textViewDizelVolume.setText(getString(R.string.benoil));
                textViewBensiObems.setText("1796");
                textViewDizelObems.setText("1910");
                textViewTankVolume.setText("2198");
                textViewWhellsPovod.setText("4");
                textViewWhellsEngines.setText("4");
                textViewWhellsRul.setText("4");
                textViewTurell.setText("140");
                textViewParkTurell.setText("150");
                textViewRadius.setText("150");
                textViewBrakeForward.setText(getString(R.string.pered));
                textViewBrakeReal.setText(getString(R.string.pered));
                textViewBrakePark.setText(getString(R.string.pered));
                textViewBensiTransmission.setText(getString(R.string.mkpp) + "/5");
                textViewMexCarobka.setText(getString(R.string.akpp) + "/6");
                textViewDizelTransmission.setText(getString(R.string.akpp) + "/5");
                textViewBensiMaxSpeed.setText("206");
                textViewMexCarobkaMaxSpeed.setText("205");
                textViewDizelMaxSpeed.setText("205");
                textViewBensiConsumption.setText("10.2");
                textViewMexCarobkaConsumption.setText("9.9");
                textViewDizelConsumption.setText("10.7");
                textViewBensiMexCarobkaConsumptionCity.setText("7.4");
                textViewMexCarobkaConsumptionCity.setText("7.1");
                textViewDizelConsumptionCity.setText("9.7");
                textViewBensiMexCarobkaConsumptionOutCity.setText("1505");
                textViewMexCarobkaOutConsumptionCity.setText("1615");
                // A plain "-" is written like any other value; it is ordinary text in the view,
                // nothing checks for it.
                textViewDizelConsumptionOutCity.setText("-");
                textViewMassa.setText("4756/1775/1597");
                textViewSizes.setText("62");
            }

            // Folder "Fiat/doblo"; fills all 39 views.
            if (item.equals("Doblo")) {
                galleryDirectoryName = "Fiat/doblo";
                toolbarTitle.setText("Fiat Doblo");
                textViewCountry.setText(getString(R.string.italy));
                btn_next.setText(getString(R.string.gallery));
                textViewModif1.setText("  1.3dMT");
                textViewModif2.setText("  1.4MT");
                textViewModif3.setText("  2.0dMT");
                textViewType.setText(getString(R.string.minivan));
                textViewSpeed.setText("180");
                textViewBover.setText("790");
                textViewOil.setText(getString(R.string.dizoil));
                textViewBensiVolume.setText(getString(R.string.benoil));
                textViewDizelVolume.setText(getString(R.string.dizoil));
                textViewBensiObems.setText("1248");
                textViewDizelObems.setText("1368");
                textViewTankVolume.setText("1956");
                textViewWhellsPovod.setText("4");
                textViewWhellsEngines.setText("4");
                textViewWhellsRul.setText("4");
                textViewTurell.setText("90");
                textViewParkTurell.setText("120");
                textViewRadius.setText("135");
                textViewBrakeForward.setText(getString(R.string.pered));
                textViewBrakeReal.setText(getString(R.string.pered));
                textViewBrakePark.setText(getString(R.string.pered));
                textViewBensiTransmission.setText(getString(R.string.mkpp) + "/6");
                textViewMexCarobka.setText(getString(R.string.mkpp) + "/6");
                textViewDizelTransmission.setText(getString(R.string.mkpp) + "/6");
                textViewBensiMaxSpeed.setText("156");
                textViewMexCarobkaMaxSpeed.setText("172");
                textViewDizelMaxSpeed.setText("179");
                textViewBensiConsumption.setText("15");
                textViewMexCarobkaConsumption.setText("12.4");
                textViewDizelConsumption.setText("11.3");
                textViewBensiMexCarobkaConsumptionCity.setText("4.9");
                textViewMexCarobkaConsumptionCity.setText("7.2");
                textViewDizelConsumptionCity.setText("5.9");
                textViewBensiMexCarobkaConsumptionOutCity.setText("1385");
                textViewMexCarobkaOutConsumptionCity.setText("1490");
                textViewDizelConsumptionOutCity.setText("1555");
                textViewMassa.setText("4390/1831/1845");
                textViewSizes.setText("60");
            }

            // Writes 37 views; textViewSpeed (textView15) and textViewBover (textView21) are not
            // set and keep their layout text. The oil row is written after the two volume rows,
            // which makes no difference since each call targets a different view.
            if (item.equals("Fiorio")) {
                galleryDirectoryName = "Fiat/fiorio";
                toolbarTitle.setText("Fiat Fiorio");
                textViewCountry.setText(getString(R.string.italy));
                btn_next.setText(getString(R.string.gallery));
                textViewModif1.setText("  1.3dAT");
                textViewModif2.setText("  1.3dMT");
                textViewModif3.setText("  1.4MT");
                textViewType.setText(getString(R.string.minivan));
                textViewBensiVolume.setText(getString(R.string.dizoil));
                textViewDizelVolume.setText(getString(R.string.benoil));
                textViewOil.setText(getString(R.string.dizoil));
                textViewBensiObems.setText("1248");
                textViewDizelObems.setText("1248");
                textViewTankVolume.setText("1360");
                textViewWhellsPovod.setText("4");
                textViewWhellsEngines.setText("4");
                textViewWhellsRul.setText("4");
                textViewTurell.setText("75");
                textViewParkTurell.setText("75");
                textViewRadius.setText("73");
                textViewBrakeForward.setText(getString(R.string.pered));
                textViewBrakeReal.setText(getString(R.string.pered));
                textViewBrakePark.setText(getString(R.string.pered));
                textViewBensiTransmission.setText(getString(R.string.akpp) + "/6");
                textViewMexCarobka.setText(getString(R.string.mkpp) + "/5");
                textViewDizelTransmission.setText(getString(R.string.mkpp) + "/5");
                textViewBensiMaxSpeed.setText("155");
                textViewMexCarobkaMaxSpeed.setText("155");
                textViewDizelMaxSpeed.setText("155");
                // "-" stands in the first consumption row while the other two rows of that group
                // get numbers; each view is set on its own.
                textViewBensiConsumption.setText("-");
                textViewMexCarobkaConsumption.setText("13");
                textViewDizelConsumption.setText("16.2");
                textViewBensiMexCarobkaConsumptionCity.setText("4.5");
                textViewMexCarobkaConsumptionCity.setText("4.5");
                textViewDizelConsumptionCity.setText("7");
                textViewBensiMexCarobkaConsumptionOutCity.setText("1260");
                textViewMexCarobkaOutConsumptionCity.setText("1260");
                textViewDizelConsumptionOutCity.setText("1255");
                textViewMassa.setText("3964/1716/1721");
                textViewSizes.setText("45");
            }

            // Folder "Fiat/freemont"; fills all 39 views.
            if (item.equals("Freemont")) {
                galleryDirectoryName = "Fiat/freemont";
                toolbarTitle.setText("Fiat Freemont");
                textViewCountry.setText(getString(R.string.italy));
                btn_next.setText(getString(R.string.gallery));
                textViewModif1.setText("  2.0dMT");
                textViewModif2.setText("  2.4AT");
                textViewModif3.setText("  3.6AT");
                textViewType.setText(getString(R.string.universal));
                textViewSpeed.setText("182");
                textViewBover.setText("300");
                textViewOil.setText(getString(R.string.dizoil));
                textViewBensiVolume.setText(getString(R.string.benoil));
                textViewDizelVolume.setText(getString(R.string.benoil));
                textViewBensiObems.setText("1956");
                textViewDizelObems.setText("2360");
                textViewTankVolume.setText("3600");
                textViewWhellsPovod.setText("4");
                textViewWhellsEngines.setText("4");
                // Text rather than digits: the view accepts any string, so this row shows "V6"
                // where the other blocks put a number.
                textViewWhellsRul.setText("V6");
                textViewTurell.setText("140");
                textViewParkTurell.setText("170");
                textViewRadius.setText("283");
                textViewBrakeForward.setText(getString(R.string.pered));
                textViewBrakeReal.setText(getString(R.string.pered));
                // This block uses R.string.poln for the third brake row where most blocks use
                // pered; it is a different resource, chosen per block.
                textViewBrakePark.setText(getString(R.string.poln));
                textViewBensiTransmission.setText(getString(R.string.mkpp) + "/6");
                textViewMexCarobka.setText(getString(R.string.akpp) + "/6");
                textViewDizelTransmission.setText(getString(R.string.akpp) + "/6");
                textViewBensiMaxSpeed.setText("180");
                textViewMexCarobkaMaxSpeed.setText("182");
                textViewDizelMaxSpeed.setText("206");
                textViewBensiConsumption.setText("12.3");
                textViewMexCarobkaConsumption.setText("13.3");
                textViewDizelConsumption.setText("8.4");
                textViewBensiMexCarobkaConsumptionCity.setText("6.4");
                textViewMexCarobkaConsumptionCity.setText("9.9");
                textViewDizelConsumptionCity.setText("13.2");
                textViewBensiMexCarobkaConsumptionOutCity.setText("1949");
                textViewMexCarobkaOutConsumptionCity.setText("1778");
                textViewDizelConsumptionOutCity.setText("1910");
                textViewMassa.setText("4888/1878/1691");
                textViewSizes.setText("77");
            }

            // The key contains a space and parentheses while the folder "Fiat/fullback(2016)" has
            // none of the space; the title drops the year. Writes 25 views and leaves 14 at layout
            // text, including textView5, textView21, textView29, textView35 and the third view of
            // most later groups.
            if (item.equals("Fullback (2016)")) {
                galleryDirectoryName = "Fiat/fullback(2016)";
                toolbarTitle.setText("Fiat Fullback");
                textViewCountry.setText(getString(R.string.italy));
                btn_next.setText(getString(R.string.gallery));
                textViewModif1.setText("  2.4dMT");
                textViewModif2.setText("  2.4dAT");
                textViewType.setText(getString(R.string.pickap));
                textViewSpeed.setText("200");
                textViewOil.setText(getString(R.string.dizoil));
                textViewBensiVolume.setText(getString(R.string.dizoil));
                textViewBensiObems.setText("2442");
                textViewDizelObems.setText("2442");
                textViewWhellsPovod.setText("4");
                textViewWhellsEngines.setText("4");
                textViewTurell.setText("154");
                textViewParkTurell.setText("181");
                // R.string.zad is used here for the first brake row and poln for the second; the
                // third brake row is not set by this block.
                textViewBrakeForward.setText(getString(R.string.zad));
                textViewBrakeReal.setText(getString(R.string.poln));
                textViewBensiTransmission.setText(getString(R.string.mkpp) + "/6");
                textViewMexCarobka.setText(getString(R.string.akpp) + "/5");
                textViewBensiMaxSpeed.setText("169");
                textViewMexCarobkaMaxSpeed.setText("177");
                textViewBensiMexCarobkaConsumptionCity.setText("6.4");
                textViewMexCarobkaConsumptionCity.setText("7.2");
                textViewBensiMexCarobkaConsumptionOutCity.setText("1765");
                textViewMexCarobkaOutConsumptionCity.setText("1875");
                textViewMassa.setText("5285/1815/1780");
                textViewSizes.setText("75");
            }

            // Folder "Fiat/idea"; fills all 39 views, with "-" in one of the last group's rows.
            if (item.equals("Idea")) {
                galleryDirectoryName = "Fiat/idea";
                toolbarTitle.setText("Fiat Idea");
                textViewCountry.setText(getString(R.string.italy));
                btn_next.setText(getString(R.string.gallery));
                textViewModif1.setText("  1.2MT");
                textViewModif2.setText("  1.3dAT");
                textViewModif3.setText("  1.9dMT");
                textViewType.setText(getString(R.string.minivan));
                textViewSpeed.setText("150");
                textViewBover.setText("320");
                textViewOil.setText(getString(R.string.benoil));
                textViewBensiVolume.setText(getString(R.string.dizoil));
                textViewDizelVolume.setText(getString(R.string.dizoil));
                textViewBensiObems.setText("1242");
                textViewDizelObems.setText("1248");
                textViewTankVolume.setText("1910");
                textViewWhellsPovod.setText("4");
                textViewWhellsEngines.setText("4");
                textViewWhellsRul.setText("4");
                textViewTurell.setText("80");
                textViewParkTurell.setText("90");
                textViewRadius.setText("101");
                textViewBrakeForward.setText(getString(R.string.pered));
                textViewBrakeReal.setText(getString(R.string.pered));
                textViewBrakePark.setText(getString(R.string.pered));
                textViewBensiTransmission.setText(getString(R.string.mkpp) + "/5");
                textViewMexCarobka.setText(getString(R.string.akpp) + "/5");
                textViewDizelTransmission.setText(getString(R.string.mkpp) + "/5");
                textViewBensiMaxSpeed.setText("163");
                textViewMexCarobkaMaxSpeed.setText("173");
                textViewDizelMaxSpeed.setText("179");
                textViewBensiConsumption.setText("13.5");
                textViewMexCarobkaConsumption.setText("12.2");
                textViewDizelConsumption.setText("11.5");
                textViewBensiMexCarobkaConsumptionCity.setText("6.5");
                textViewMexCarobkaConsumptionCity.setText("4.9");
                textViewDizelConsumptionCity.setText("5.5");
                textViewBensiMexCarobkaConsumptionOutCity.setText("1150");
                textViewMexCarobkaOutConsumptionCity.setText("-");
                textViewDizelConsumptionOutCity.setText("1275");
                textViewMassa.setText("3930/1700/1660");
                textViewSizes.setText("47");
            }

            // Folder "Fiat/linea"; fills all 39 views. Two modification rows get the same text "
            // 1.4MT", which is written twice as given.
            if (item.equals("Linea")) {
                galleryDirectoryName = "Fiat/linea";
                toolbarTitle.setText("Fiat Linea");
                textViewCountry.setText(getString(R.string.italy));
                btn_next.setText(getString(R.string.gallery));
                textViewModif1.setText("  1.3dMT");
                textViewModif2.setText("  1.4MT");
                textViewModif3.setText("  1.4MT");
                textViewType.setText(getString(R.string.sedan));
                textViewSpeed.setText("161");
                textViewBover.setText("500");
                textViewOil.setText(getString(R.string.dizoil));
                textViewBensiVolume.setText(getString(R.string.benoil));
                textViewDizelVolume.setText(getString(R.string.benoil));
                textViewBensiObems.setText("1248");
                textViewDizelObems.setText("1368");
                textViewTankVolume.setText("1368");
                textViewWhellsPovod.setText("4");
                textViewWhellsEngines.setText("4");
                textViewWhellsRul.setText("4");
                textViewTurell.setText("90");
                textViewParkTurell.setText("120");
                textViewRadius.setText("77");
                textViewBrakeForward.setText(getString(R.string.pered));
                textViewBrakeReal.setText(getString(R.string.pered));
                textViewBrakePark.setText(getString(R.string.pered));
                textViewBensiTransmission.setText(getString(R.string.mkpp) + "/5");
                textViewMexCarobka.setText(getString(R.string.mkpp) + "/5");
                textViewDizelTransmission.setText(getString(R.string.mkpp) + "/5");
                textViewBensiMaxSpeed.setText("170");
                textViewMexCarobkaMaxSpeed.setText("195");
                textViewDizelMaxSpeed.setText("165");
                textViewBensiConsumption.setText("13.8");
                textViewMexCarobkaConsumption.setText("9.2");
                textViewDizelConsumption.setText("14.6");
                textViewBensiMexCarobkaConsumptionCity.setText("4.9");
                textViewMexCarobkaConsumptionCity.setText("6.3");
                textViewDizelConsumptionCity.setText("6.3");
                textViewBensiMexCarobkaConsumptionOutCity.setText("1185");
                textViewMexCarobkaOutConsumptionCity.setText("1275");
                textViewDizelConsumptionOutCity.setText("1160");
                textViewMassa.setText("4560/1730/1494");
                textViewSizes.setText("45");
            }

            // Folder "Fiat/multipla"; fills all 39 views, again with two identical modification
            // texts.
            if (item.equals("Multipla")) {
                galleryDirectoryName = "Fiat/multipla";
                toolbarTitle.setText("Fiat Multipla");
                textViewCountry.setText(getString(R.string.italy));
                btn_next.setText(getString(R.string.gallery));
                textViewModif1.setText("  1.6MT");
                textViewModif2.setText("  1.6MT");
                textViewModif3.setText("  1.9dMT");
                textViewType.setText(getString(R.string.minivan));
                textViewSpeed.setText("120");
                textViewBover.setText("430");
                textViewOil.setText(getString(R.string.benoil));
                textViewBensiVolume.setText(getString(R.string.benoil));
                textViewDizelVolume.setText(getString(R.string.dizoil));
                textViewBensiObems.setText("1596");
                textViewDizelObems.setText("1581");
                textViewTankVolume.setText("1910");
                textViewWhellsPovod.setText("4");
                textViewWhellsEngines.setText("4");
                textViewWhellsRul.setText("4");
                textViewTurell.setText("103");
                textViewParkTurell.setText("95");
                textViewRadius.setText("110");
                textViewBrakeForward.setText(getString(R.string.pered));
                textViewBrakeReal.setText(getString(R.string.pered));
                textViewBrakePark.setText(getString(R.string.pered));
                textViewBensiTransmission.setText(getString(R.string.mkpp) + "/5");
                textViewMexCarobka.setText(getString(R.string.mkpp) + "/5");
                textViewDizelTransmission.setText(getString(R.string.mkpp) + "/5");
                textViewBensiMaxSpeed.setText("170");
                textViewMexCarobkaMaxSpeed.setText("160");
                textViewDizelMaxSpeed.setText("170");
                textViewBensiConsumption.setText("12.6");
                textViewMexCarobkaConsumption.setText("15.5");
                textViewDizelConsumption.setText("12.4");
                textViewBensiMexCarobkaConsumptionCity.setText("8.6");
                textViewMexCarobkaConsumptionCity.setText("5.6");
                textViewDizelConsumptionCity.setText("6.4");
                textViewBensiMexCarobkaConsumptionOutCity.setText("1375");
                textViewMexCarobkaOutConsumptionCity.setText("1565");
                textViewDizelConsumptionOutCity.setText("1445");
                textViewMassa.setText("3994/1871/1670");
                textViewSizes.setText("63");
            }

            // Folder "Fiat/panda"; fills all 39 views.
            if (item.equals("Panda")) {
                galleryDirectoryName = "Fiat/panda";
                toolbarTitle.setText("Fiat Panda");
                textViewCountry.setText(getString(R.string.italy));
                btn_next.setText(getString(R.string.gallery));
                textViewModif1.setText("  0.9MT");
                textViewModif2.setText("  1.2MT");
                textViewModif3.setText("  1.3dMT");
                textViewType.setText(getString(R.string.hachback));
                textViewSpeed.setText("170");
                textViewBover.setText("225");
                textViewOil.setText(getString(R.string.benoil));
                textViewBensiVolume.setText(getString(R.string.benoil));
                textViewDizelVolume.setText(getString(R.string.dizoil));
                textViewBensiObems.setText("875");
                textViewDizelObems.setText("1242");
                textViewTankVolume.setText("1248");
                textViewWhellsPovod.setText("2");
                textViewWhellsEngines.setText("4");
                textViewWhellsRul.setText("4");
                textViewTurell.setText("85");
                textViewParkTurell.setText("69");
                textViewRadius.setText("75");
                textViewBrakeForward.setText(getString(R.string.pered));
                textViewBrakeReal.setText(getString(R.string.pered));
                textViewBrakePark.setText(getString(R.string.poln));
                textViewBensiTransmission.setText(getString(R.string.mkpp) + "/5");
                textViewMexCarobka.setText(getString(R.string.mkpp) + "/5");
                textViewDizelTransmission.setText(getString(R.string.mkpp) + "/5");
                textViewBensiMaxSpeed.setText("177");
                textViewMexCarobkaMaxSpeed.setText("164");
                textViewDizelMaxSpeed.setText("159");
                textViewBensiConsumption.setText("11.2");
                textViewMexCarobkaConsumption.setText("14.2");
                textViewDizelConsumption.setText("14.5");
                textViewBensiMexCarobkaConsumptionCity.setText("4.2");
                textViewMexCarobkaConsumptionCity.setText("5.2");
                textViewDizelConsumptionCity.setText("4.7");
                textViewBensiMexCarobkaConsumptionOutCity.setText("975");
                textViewMexCarobkaOutConsumptionCity.setText("940");
                textViewDizelConsumptionOutCity.setText("1115");
                textViewMassa.setText("3686/1672/1605");
                textViewSizes.setText("37");
            }

            // Folder "Fiat/punto"; fills all 39 views, with mkpp "/6" only in the third
            // transmission row.
            if (item.equals("Punto")) {
                galleryDirectoryName = "Fiat/punto";
                toolbarTitle.setText("Fiat Punto");
                textViewCountry.setText(getString(R.string.italy));
                btn_next.setText(getString(R.string.gallery));
                textViewModif1.setText("  1.2MT");
                textViewModif2.setText("  1.4MT");
                textViewModif3.setText("  1.6dMT");
                textViewType.setText(getString(R.string.hachback));
                textViewSpeed.setText("150");
                textViewBover.setText("275");
                textViewOil.setText(getString(R.string.benoil));
                textViewBensiVolume.setText(getString(R.string.benoil));
                textViewDizelVolume.setText(getString(R.string.dizoil));
                textViewBensiObems.setText("1242");
                textViewDizelObems.setText("1386");
                textViewTankVolume.setText("1598");
                textViewWhellsPovod.setText("4");
                textViewWhellsEngines.setText("4");
                textViewWhellsRul.setText("4");
                textViewTurell.setText("65");
                textViewParkTurell.setText("135");
                textViewRadius.setText("120");
                textViewBrakeForward.setText(getString(R.string.pered));
                textViewBrakeReal.setText(getString(R.string.pered));
                textViewBrakePark.setText(getString(R.string.pered));
                textViewBensiTransmission.setText(getString(R.string.mkpp) + "/5");
                textViewMexCarobka.setText(getString(R.string.mkpp) + "/5");
                textViewDizelTransmission.setText(getString(R.string.mkpp) + "/6");
                textViewBensiMaxSpeed.setText("155");
                textViewMexCarobkaMaxSpeed.setText("200");
                textViewDizelMaxSpeed.setText("193");
                textViewBensiConsumption.setText("14.5");
                textViewMexCarobkaConsumption.setText("8.5");
                textViewDizelConsumption.setText("9.6");
                textViewBensiMexCarobkaConsumptionCity.setText("6.1");
                textViewMexCarobkaConsumptionCity.setText("5.6");
                textViewDizelConsumptionCity.setText("4.5");
                textViewBensiMexCarobkaConsumptionOutCity.setText("1030");
                textViewMexCarobkaOutConsumptionCity.setText("1040");
                textViewDizelConsumptionOutCity.setText("1145");
                textViewMassa.setText("4065/1687/1490");
                textViewSizes.setText("45");
            }

            // Exact match on "Qubo" only; "Qubo (2016)" has its own block and folder below. Fills
            // all 39 views.
            if (item.equals("Qubo")) {
                galleryDirectoryName = "Fiat/qubo";
                toolbarTitle.setText("Fiat Qubo");
                textViewCountry.setText(getString(R.string.italy));
                btn_next.setText(getString(R.string.gallery));
                textViewModif1.setText("  1.3dAT");
                textViewModif2.setText("  1.3dMT");
                textViewModif3.setText("  1.4MT");
                textViewType.setText(getString(R.string.minivan));
                textViewSpeed.setText("130");
                textViewBover.setText("330");
                textViewOil.setText(getString(R.string.dizoil));
                textViewBensiVolume.setText(getString(R.string.dizoil));
                textViewDizelVolume.setText(getString(R.string.benoil));
                textViewBensiObems.setText("1248");
                textViewDizelObems.setText("1240");
                textViewTankVolume.setText("1360");
                textViewWhellsPovod.setText("4");
                textViewWhellsEngines.setText("4");
                textViewWhellsRul.setText("4");
                textViewTurell.setText("75");
                textViewParkTurell.setText("75");
                textViewRadius.setText("73");
                textViewBrakeForward.setText(getString(R.string.pered));
                textViewBrakeReal.setText(getString(R.string.pered));
                textViewBrakePark.setText(getString(R.string.pered));
                textViewBensiTransmission.setText(getString(R.string.akpp) + "/5");
                textViewMexCarobka.setText(getString(R.string.mkpp) + "/5");
                textViewDizelTransmission.setText(getString(R.string.mkpp) + "/5");
                textViewBensiMaxSpeed.setText("155");
                textViewMexCarobkaMaxSpeed.setText("155");
                textViewDizelMaxSpeed.setText("155");
                textViewBensiConsumption.setText("13");
                textViewMexCarobkaConsumption.setText("13");
                textViewDizelConsumption.setText("16.2");
                textViewBensiMexCarobkaConsumptionCity.setText("4.5");
                textViewMexCarobkaConsumptionCity.setText("4.5");
                textViewDizelConsumptionCity.setText("7");
                textViewBensiMexCarobkaConsumptionOutCity.setText("1260");
                textViewMexCarobkaOutConsumptionCity.setText("1260");
                textViewDizelConsumptionOutCity.setText("1155");
                textViewMassa.setText("3864/1716/1721");
                textViewSizes.setText("45");
            }

            // Same title as the "Qubo" block but a separate folder "Fiat/qubo(2016)", so the two
            // keys show the same heading with different photos. Fills all 39 views.
            if (item.equals("Qubo (2016)")) {
                galleryDirectoryName = "Fiat/qubo(2016)";
                toolbarTitle.setText("Fiat Qubo");
                textViewCountry.setText(getString(R.string.italy));
                btn_next.setText(getString(R.string.gallery));
                textViewModif1.setText("  1.2dAMT");
                textViewModif2.setText("  1.4lpg");
                textViewModif3.setText("  1.4MT");
                textViewType.setText(getString(R.string.minivan));
                textViewSpeed.setText("130");
                textViewBover.setText("330");
                textViewOil.setText(getString(R.string.dizoil));
                // R.string.gazoil is a third resource string used for this row, next to benoil and
                // dizoil elsewhere.
                textViewBensiVolume.setText(getString(R.string.gazoil));
                textViewDizelVolume.setText(getString(R.string.benoil));
                textViewBensiObems.setText("1248");
                textViewDizelObems.setText("1368");
                textViewTankVolume.setText("1368");
                textViewWhellsPovod.setText("4");
                textViewWhellsEngines.setText("4");
                textViewWhellsRul.setText("4");
                textViewTurell.setText("80");
                textViewParkTurell.setText("70");
                textViewRadius.setText("77");
                textViewBrakeForward.setText(getString(R.string.pered));
                textViewBrakeReal.setText(getString(R.string.pered));
                textViewBrakePark.setText(getString(R.string.pered));
                textViewBensiTransmission.setText(getString(R.string.akpp) + "/5");
                textViewMexCarobka.setText(getString(R.string.mkpp) + "/5");
                textViewDizelTransmission.setText(getString(R.string.mkpp) + "/5");
                textViewBensiMaxSpeed.setText("161");
                textViewMexCarobkaMaxSpeed.setText("155");
                textViewDizelMaxSpeed.setText("155");
                textViewBensiConsumption.setText("13.9");
                textViewMexCarobkaConsumption.setText("17.5");
                textViewDizelConsumption.setText("14.7");
                textViewBensiMexCarobkaConsumptionCity.setText("3.9");
                textViewMexCarobkaConsumptionCity.setText("4.3");
                textViewDizelConsumptionCity.setText("6.9");
                textViewBensiMexCarobkaConsumptionOutCity.setText("1275");
                textViewMexCarobkaOutConsumptionCity.setText("1365");
                textViewDizelConsumptionOutCity.setText("1255");
                textViewMassa.setText("3957/1716/1735");
                textViewSizes.setText("45");
            }

            // Folder "Fiat/sedici"; fills all 39 views.
            if (item.equals("Sedici")) {
                galleryDirectoryName = "Fiat/sedici";
                toolbarTitle.setText("Fiat Sedici");
                textViewCountry.setText(getString(R.string.italy));
                btn_next.setText(getString(R.string.gallery));
                textViewModif1.setText("  1.6AT");
                textViewModif2.setText("  1.9dMT");
                textViewModif3.setText("  2.0dMT");
                textViewType.setText(getString(R.string.hachback));
                textViewSpeed.setText("190");
                textViewBover.setText("270");
                textViewOil.setText(getString(R.string.benoil));
                textViewBensiVolume.setText(getString(R.string.dizoil));
                textViewDizelVolume.setText(getString(R.string.dizoil));
                textViewBensiObems.setText("1586");
                textViewDizelObems.setText("1910");
                textViewTankVolume.setText("1956");
                textViewWhellsPovod.setText("4");
                textViewWhellsEngines.setText("4");
                textViewWhellsRul.setText("4");
                textViewTurell.setText("107");
                textViewParkTurell.setText("120");
                textViewRadius.setText("135");
                textViewBrakeForward.setText(getString(R.string.pered));
                textViewBrakeReal.setText(getString(R.string.poln));
                textViewBrakePark.setText(getString(R.string.poln));
                // The suffix "/4" is a plain literal like "/5" and "/6" in other blocks; nothing
                // checks or derives it.
                textViewBensiTransmission.setText(getString(R.string.akpp) + "/4");
                textViewMexCarobka.setText(getString(R.string.mkpp) + "/6");
                textViewDizelTransmission.setText(getString(R.string.mkpp) + "/6");
                textViewBensiMaxSpeed.setText("180");
                textViewMexCarobkaMaxSpeed.setText("180");
                textViewDizelMaxSpeed.setText("180");
                textViewBensiConsumption.setText("12.3");
                textViewMexCarobkaConsumption.setText("11.2");
                textViewDizelConsumption.setText("11.2");
                textViewBensiMexCarobkaConsumptionCity.setText("7.1");
                textViewMexCarobkaConsumptionCity.setText("6.6");
                textViewDizelConsumptionCity.setText("5.5");
                textViewBensiMexCarobkaConsumptionOutCity.setText("1175");
                textViewMexCarobkaOutConsumptionCity.setText("1455");
                textViewDizelConsumptionOutCity.setText("1455");
                textViewMassa.setText("4115/1755/1620");
                textViewSizes.setText("50");
            }

            // Folder "Fiat/stilo"; fills all 39 views.
            if (item.equals("Stilo")) {
                galleryDirectoryName = "Fiat/stilo";
                toolbarTitle.setText("Fiat Stilo");
                textViewCountry.setText(getString(R.string.italy));
                btn_next.setText(getString(R.string.gallery));
                textViewModif1.setText("  1.6MT");
                textViewModif2.setText("  1.8MT");
                textViewModif3.setText("  1.9dMT");
                textViewType.setText(getString(R.string.universal));
                textViewSpeed.setText("150");
                textViewBover.setText("510");
                textViewOil.setText(getString(R.string.benoil));
                textViewBensiVolume.setText(getString(R.string.benoil));
                textViewDizelVolume.setText(getString(R.string.dizoil));
                textViewBensiObems.setText("1596");
                textViewDizelObems.setText("1747");
                textViewTankVolume.setText("1910");
                textViewWhellsPovod.setText("4");
                textViewWhellsEngines.setText("4");
                textViewWhellsRul.setText("4");
                textViewTurell.setText("103");
                textViewParkTurell.setText("133");
                textViewRadius.setText("140");
                textViewBrakeForward.setText(getString(R.string.pered));
                textViewBrakeReal.setText(getString(R.string.pered));
                textViewBrakePark.setText(getString(R.string.pered));
                textViewBensiTransmission.setText(getString(R.string.mkpp) + "/5");
                textViewMexCarobka.setText(getString(R.string.mkpp) + "/5");
                textViewDizelTransmission.setText(getString(R.string.mkpp) + "/5");
                textViewBensiMaxSpeed.setText("183");
                textViewMexCarobkaMaxSpeed.setText("200");
                textViewDizelMaxSpeed.setText("200");
                textViewBensiConsumption.setText("11.4");
                textViewMexCarobkaConsumption.setText("10.8");
                textViewDizelConsumption.setText("10");
                // Written as the literal "1.0"; the view shows exactly this text, no number
                // formatting is applied.
                textViewBensiMexCarobkaConsumptionCity.setText("1.0");
                textViewMexCarobkaConsumptionCity.setText("8.3");
                textViewDizelConsumptionCity.setText("5.6");
                textViewBensiMexCarobkaConsumptionOutCity.setText("1248");
                textViewMexCarobkaOutConsumptionCity.setText("1385");
                textViewDizelConsumptionOutCity.setText("1430");
                textViewMassa.setText("4516/1756/1570");
                textViewSizes.setText("58");
            }

            // Writes 38 views; only textViewSpeed (textView15) is skipped and keeps its layout
            // text. The title drops the year from the key.
            if (item.equals("Tipo (2016)")) {
                galleryDirectoryName = "Fiat/tipo(2016)";
                toolbarTitle.setText("Fiat Tipo");
                textViewCountry.setText(getString(R.string.italy));
                btn_next.setText(getString(R.string.gallery));
                textViewModif1.setText("  1.2dMT");
                textViewModif2.setText("  1.4MT");
                textViewModif3.setText("  1.6AT");
                textViewType.setText(getString(R.string.hachback));
                textViewBover.setText("520");
                textViewOil.setText(getString(R.string.dizoil));
                textViewBensiVolume.setText(getString(R.string.benoil));
                textViewDizelVolume.setText(getString(R.string.benoil));
                textViewBensiObems.setText("1248");
                textViewDizelObems.setText("1368");
                textViewTankVolume.setText("1598");
                textViewWhellsPovod.setText("4");
                textViewWhellsEngines.setText("4");
                textViewWhellsRul.setText("4");
                textViewTurell.setText("95");
                textViewParkTurell.setText("95");
                textViewRadius.setText("110");
                textViewBrakeForward.setText(getString(R.string.pered));
                textViewBrakeReal.setText(getString(R.string.pered));
                textViewBrakePark.setText(getString(R.string.pered));
                textViewBensiTransmission.setText(getString(R.string.mkpp) + "/5");
                textViewMexCarobka.setText(getString(R.string.mkpp) + "/6");
                textViewDizelTransmission.setText(getString(R.string.akpp) + "/6");
                textViewBensiMaxSpeed.setText("180");
                textViewMexCarobkaMaxSpeed.setText("185");
                textViewDizelMaxSpeed.setText("192");
                textViewBensiConsumption.setText("11.7");
                textViewMexCarobkaConsumption.setText("11.5");
                textViewDizelConsumption.setText("11.2");
                textViewBensiMexCarobkaConsumptionCity.setText("4.1");
                textViewMexCarobkaConsumptionCity.setText("5.7");
                textViewDizelConsumptionCity.setText("6");
                textViewBensiMexCarobkaConsumptionOutCity.setText("1205");
                textViewMexCarobkaOutConsumptionCity.setText("1150");
                textViewDizelConsumptionOutCity.setText("1205");
                textViewMassa.setText("4532/1792/1497");
                textViewSizes.setText("45");
            }

            // The key "Ulysse" and the folder "Fiat/ulisse" are spelled differently, so a new
            // block needs both written out by hand. Fills all 39 views.
            if (item.equals("Ulysse")) {
                galleryDirectoryName = "Fiat/ulisse";
                toolbarTitle.setText("Fiat Ulysse");
                textViewCountry.setText(getString(R.string.italy));
                btn_next.setText(getString(R.string.gallery));
                textViewModif1.setText("  2.0AT");
                textViewModif2.setText("  2.0dMT");
                textViewModif3.setText("  3.0AT");
                textViewType.setText(getString(R.string.minivan));
                textViewSpeed.setText("140");
                textViewBover.setText("324");
                textViewOil.setText(getString(R.string.benoil));
                textViewBensiVolume.setText(getString(R.string.dizoil));
                textViewDizelVolume.setText(getString(R.string.benoil));
                textViewBensiObems.setText("1997");
                textViewDizelObems.setText("1997");
                textViewTankVolume.setText("2946");
                textViewWhellsPovod.setText("4");
                textViewWhellsEngines.setText("4");
                textViewWhellsRul.setText("4");
                textViewTurell.setText("136");
                textViewParkTurell.setText("107");
                textViewRadius.setText("204");
                textViewBrakeForward.setText(getString(R.string.pered));
                textViewBrakeReal.setText(getString(R.string.pered));
                textViewBrakePark.setText(getString(R.string.pered));
                textViewBensiTransmission.setText(getString(R.string.akpp) + "/4");
                textViewMexCarobka.setText(getString(R.string.mkpp) + "/5");
                textViewDizelTransmission.setText(getString(R.string.akpp) + "/4");
                textViewBensiMaxSpeed.setText("178");
                textViewMexCarobkaMaxSpeed.setText("174");
                textViewDizelMaxSpeed.setText("205");
                textViewBensiConsumption.setText("14.4");
                textViewMexCarobkaConsumption.setText("13.4");
                textViewDizelConsumption.setText("10.2");
                textViewBensiMexCarobkaConsumptionCity.setText("9.6");
                textViewMexCarobkaConsumptionCity.setText("7.1");
                textViewDizelConsumptionCity.setText("11.5");
                // "-" in the first row of this group while the other two carry numbers, written
                // the same way as any other value.
                textViewBensiMexCarobkaConsumptionOutCity.setText("-");
                textViewMexCarobkaOutConsumptionCity.setText("1736");
                textViewDizelConsumptionOutCity.setText("1837");
                textViewMassa.setText("4730/1850/1750");
                textViewSizes.setText("80");
            }
        }

        // Runs after the data block because galleryDirectoryName is chosen there. An IOException
        // from list or open jumps to the empty catch: images already added stay, the remaining
        // files are skipped, and onCreate goes on to the title assignment.
        try {
            // list gives the names of the entries directly inside the folder, not full paths,
            // which is why each name is joined with the folder path below. An empty folder gives
            // no images and the strip stays empty.
            String[] files = getAssets().list(galleryDirectoryName);
            for(String fileName : files) {
                // For folder "Fiat/panda" and an entry "1.jpg" this opens "Fiat/panda/1.jpg".
                // Images are added in the order list returns the names.
                InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + fileName);
                // Each file is decoded at full size; BitmapFactory returns null for data it cannot
                // decode, and a null bitmap leaves that ImageView showing nothing.
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                // The stream is closed as soon as decoding is done, since the bitmap no longer
                // needs it.
                inputStream.close();
                ImageView imageView = new ImageView(getApplicationContext());
                // Size in raw pixels, 430 wide by 275 high, not density-independent units, so the
                // strip takes a different share of the screen on different densities.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                // CENTER_CROP scales each photo to cover the whole view and trims the overflow, so
                // photos of different shapes fill the same box.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                // The padding sits inside the fixed size: 275 - 70 - 70 leaves 135 px of height
                // for the picture and 430 - 10 - 10 leaves 410 px of width.
                imageView.setPadding(10, 70, 10, 70);
                myGallery.addView(imageView);
            }
        } catch(IOException e) {
        }

        // Set after the data blocks; addFavs sets it again, so its value is "Fiat" whenever a row
        // is written.
        title = "Fiat";
    }

    /**
     * Handles clicks for views that registered this activity; only button1 does so in onCreate,
     * and any other id falls through the switch without effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button1:
                // Sends the same key under the same extra name, so ActivityFiat receives exactly
                // what this screen received, including null when the start intent had no extras.
                Intent intent = new Intent(getApplicationContext(), ActivityFiat.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }

    /**
     * Returning true makes the inflated menu_main visible; its items are handled by id in
     * onOptionsItemSelected (favs and share).
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * The parameter named item is the MenuItem and hides the field of the same name, so inside
     * this method the model key must be read as this.item. Both branches fall through to the
     * superclass call, whose result is returned for every id.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.favs) {
            // A fresh writable handle is opened on each favourites tap and kept in the field so
            // addFavs or deleteFavs can use it; each of them closes it, so one tap opens and
            // closes one handle.
            dataBase = new DBHelper(this).getWritableDatabase();
            // Whether the key is stored in carslist decides the action. Tapping flips the icon and
            // the state, then deletes or inserts accordingly.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // Icon and checked state are changed on the MenuItem only after the count query,
                // so they show the state the table will have once deleteFavs has run: add_favs
                // means no row for this key.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();

            } else {
                // The favs icon and checked state mark that a row for this key is about to be
                // inserted by addFavs.
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        }
        else if (id == R.id.share) {
            // Sharing needs no database; the favourites icon and the dataBase field are left as
            // they were.
            shareAsImage();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes one row with title and the model key into carslist, using the handle opened in
     * onOptionsItemSelected and closing it afterwards. It is called only when the count query
     * found no row for the key.
     */
    public void addFavs() {
        title = "Fiat";
        // Only the title and item columns are given values here; the key is taken from the field,
        // which the MenuItem parameter does not hide in this method.
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("item", item);
        System.out.println("");
        // insert returns the new row id, or -1 when the row could not be written; the value is not
        // read, so the toast below appears either way.
        dataBase.insert("carslist", null, values);
        // Closing here pairs with the open in onOptionsItemSelected; after this the field holds a
        // closed handle until the next favourites tap.
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes every carslist row whose item equals the key, so duplicate rows would all go at
     * once; it uses the handle opened in onOptionsItemSelected and closes it. String.valueOf turns
     * a null key into the text "null", the same value the count query used.
     */
    public void deleteFavs() {
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Renders llViews through its drawing cache, writes it as a JPEG into a folder on external
     * storage, asks the media scanner to index the file and opens a share chooser with a content
     * URI for it. The drawing cache is switched off again both on the failure path and after the
     * chooser is started.
     */
    public void shareAsImage() {
        // The cache must be on before getDrawingCache so the view is drawn into a bitmap; that
        // bitmap belongs to the view, so it is written out before the cache is switched off.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();
        // The path is the storage root, a slash, a dot and the app_name string, so the folder name
        // begins with a dot; every share writes into this same folder.
        File sdCardDirectory = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        // mkdirs creates missing parents and returns false when the folder already exists; the
        // result is not checked, so a folder that cannot be made only shows up later as a write
        // failure.
        sdCardDirectory.mkdirs();
        Random r = new Random();
        // nextInt(10000) gives 0 to 9999. For example, 42 produces "photo-42.jpg". A name that
        // already exists is drawn again.
        int n = r.nextInt(10000);
        String imageName = "photo-" + n + ".jpg";
        while (new File(sdCardDirectory, imageName).exists()) imageName = "photo-" + r.nextInt(10000) + ".jpg";
        // The chosen name did not exist when checked, so the stream below creates a new file
        // instead of overwriting an earlier share.
        File image = new File(sdCardDirectory, imageName);
        // Any failure while writing ends the method before the scan and share steps.
        try (FileOutputStream out = new FileOutputStream(image)) {
            // Quality 100 is the highest JPEG setting; compress returns false when it cannot
            // encode, and turning that into an IOException sends it to the same catch as a write
            // error.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            // try-with-resources closes the stream when the block ends, both after this flush and
            // when compress throws.
            out.flush();
        } catch (Exception e) {
            // Resetting the cache here as well means a failed share leaves the view as it was
            // before the method began.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(image)));
        // The authority is the package name plus ".my.package.name.provider" and must equal the
        // authority of a FileProvider declared for the app, whose path configuration must cover
        // this folder; otherwise getUriForFile throws IllegalArgumentException.
        Uri bitmapUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", image);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // EXTRA_STREAM carries the content URI; the type image/jpeg matches the compressed format,
        // so the chooser lists apps that accept JPEG images.
        shareIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
        shareIntent.setType("image/jpeg");
        // setFlags replaces any flags already on the intent, so exactly one of the two constants
        // ends up set; the choice depends only on the device API level, with 21 and above taking
        // the first branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // createChooser wraps the intent and shows the app picker titled with R.string.share;
        // startActivity returns at once, before the user picks an app.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // The JPEG is already on disk, so releasing the cache now does not change what is shared.
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * Only forwards to the superclass; nothing in this class is reloaded when the screen comes
     * back to the front.
     */
    @Override
    public void onResume(){
        super.onResume();
    }

    /**
     * Only forwards to the superclass; dataBase is opened and closed within each favourites tap,
     * so nothing opened here stays open to be released at this point.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
    }


}
