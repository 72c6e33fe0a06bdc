/*
 * Shows the specification page for one car model, picked by the "item" string extra. onCreate
 * loads a banner ad and wires the toolbar and the gallery button. A run of if blocks then compares
 * the key with fixed names, and the matching block writes literal or string-resource text into a
 * fixed set of TextViews and picks the asset folder whose images are decoded into the mygallery
 * layout. The key then drives the rest: onClick forwards it to ActivityOpel, the favourites menu
 * item adds or removes a carslist row holding it, and the share item saves a JPEG snapshot of the
 * screen_views layout and offers it through a chooser. The database handle is opened in
 * onOptionsItemSelected and closed by addFavs or deleteFavs, so those two rely on being reached
 * from there.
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

import com.soltavex.carsinfo.activity.ActivityOpel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Registers itself as the click listener of the gallery button, so onClick receives that button's
 * taps. The toolbar's back arrow uses its own anonymous listener instead and never reaches
 * onClick.
 */
public class OpelActivty extends AppCompatActivity implements View.OnClickListener {

    /**
     * Banner view that is looked up and given one ad request in onCreate; nothing else in this
     * class touches it afterwards.
     */
    AdView adView;
    /**
     * Model key read from the "item" extra in onCreate. It selects the if block that fills the
     * page, is passed on by onClick under the same extra name, and is the value matched and stored
     * in the carslist table. onOptionsItemSelected reaches it as this.item because its MenuItem
     * parameter has the same name.
     */
    String item;
    /**
     * Asset path relative to the assets root. It is written only by the matching if block and read
     * once by the gallery loop at the end of onCreate; it stays null when no block matches.
     */
    private String galleryDirectoryName;
    /**
     * Toolbar installed as the support action bar, which is where the menu_main items are placed.
     */
    Toolbar toolbar;
    /**
     * Separate TextView inside the toolbar layout that shows the model title. Each if block writes
     * its title here rather than through the toolbar's own setTitle.
     */
    TextView toolbarTitle;
    /**
     * Text for the title column of a new carslist row. onCreate and addFavs both assign the same
     * literal, so the column gets that value for every model.
     */
    String title;
    /**
     * The screen_views layout that shareAsImage captures through its drawing cache, so only what
     * lies inside this layout ends up in the shared image.
     */
    private LinearLayout llViews;
    /**
     * Writable handle obtained on each favourites tap in onOptionsItemSelected and closed again by
     * addFavs or deleteFavs; between taps it refers to a closed database.
     */
    private SQLiteDatabase dataBase;

    /**
     * The order of steps matters here. The layout must be set before any findViewById, and the if
     * blocks must run before the gallery loop, because they assign galleryDirectoryName, which the
     * loop reads.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);



        // Kept in a field, though onCreate is the only method that uses it.
        adView = findViewById(R.id.adView_banner);
        // A default request with no extra options is passed to loadAd; the ad loads in the
        // background, so onCreate goes on without waiting for it.
        AdRequest adreaquest = new AdRequest.Builder().build();
        adView.loadAd(adreaquest);

        // The same button later gets its label from whichever if block matches, so it is kept as a
        // local for those blocks to use.
        Button button = findViewById(R.id.button1);
        // Puts the ic_right drawable on the button's right edge only. In
        // setCompoundDrawablesWithIntrinsicBounds the arguments are left, top, right and bottom,
        // and 0 means no drawable on that side.
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.ic_right, 0);
        // The activity itself is the listener, so a tap lands in onClick below, which starts the
        // next screen for the current key.
        button.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what lets onCreateOptionsMenu add the favourites
        // and share items to it, and what routes their taps to onOptionsItemSelected.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow closes this activity with finish(), returning to whichever screen started
        // it, instead of going through the options-menu path.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Styles the toolbar's built-in title only; the model name is shown through toolbarTitle,
        // which gets white text next.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // GALLERY
        LinearLayout gallery = findViewById(R.id.mygallery);
        // Kept in a field because shareAsImage needs it after onCreate has returned, unlike the
        // gallery layout, which is only filled during onCreate.
        llViews = findViewById(R.id.screen_views);

        // --------------------------------ITEMS-----------------------------
        TextView accord_countries = findViewById(R.id.textView1);
        // After accord_countries, the spec views come in runs of three consecutive ids (textView3
        // to 5, then 27 to 29, 33 to 35 and so on up to 81 to 83), plus the single views
        // accord_body, accord_power, accord_torque, accord_length_sizes and accord_ecology. Blocks
        // that write one engine string fill only the first view of each run. The block with two
        // engine strings fills at most the first two.
        TextView accord_engine = findViewById(R.id.textView3);
        TextView accord_length_diesel = findViewById(R.id.textView4);
        TextView accord_kpp = findViewById(R.id.textView5);
        TextView accord_body = findViewById(R.id.textView9);
        TextView accord_power = findViewById(R.id.textView15);
        TextView accord_torque = findViewById(R.id.textView21);
        TextView accord_fuel = findViewById(R.id.textView27);
        TextView accord_fuel_mixed = findViewById(R.id.textView28);
        TextView accord_fuel_traffic = findViewById(R.id.textView29);
        TextView accord_dimensions = findViewById(R.id.textView33);
        TextView accord_tank = findViewById(R.id.textView34);
        TextView accord_boot = findViewById(R.id.textView35);
        TextView accord_turn = findViewById(R.id.textView39);
        TextView accord_brakes = findViewById(R.id.textView40);
        TextView accord_wheels = findViewById(R.id.textView41);
        TextView accord_suspension = findViewById(R.id.textView45);
        TextView accord_turning_diameter = findViewById(R.id.textView46);
        TextView accord_radius = findViewById(R.id.textView47);
        TextView accord_engine_wdrive = findViewById(R.id.textView51);
        TextView accord_engine_kpp = findViewById(R.id.textView52);
        TextView accord_engine_wheel = findViewById(R.id.textView53);
        TextView accord_engine_rear = findViewById(R.id.textView57);
        TextView accord_engine_layout = findViewById(R.id.textView58);
        TextView accord_engine_numbers = findViewById(R.id.textView59);
        TextView accord_fueltype = findViewById(R.id.textView63);
        TextView accord_transmission = findViewById(R.id.textView64);
        TextView accord_clutch = findViewById(R.id.textView65);
        TextView accord_hydrauliclifter = findViewById(R.id.textView69);
        TextView accord_0100 = findViewById(R.id.textView70);
        TextView accord_60100 = findViewById(R.id.textView71);
        TextView accord_10_13 = findViewById(R.id.textView75);
        TextView accord_11_11 = findViewById(R.id.textView76);
        TextView accord_1212 = findViewById(R.id.textView77);
        TextView accord_engine_year = findViewById(R.id.textView81);
        TextView accord_engine_turbo = findViewById(R.id.textView82);
        TextView accord_engine_stage = findViewById(R.id.textView83);
        TextView accord_length_sizes = findViewById(R.id.textView87);
        TextView accord_ecology = findViewById(R.id.textView93);


        // The Intent that started this activity is the only source of the key; nothing here reads
        // saved instance state for it.
        Intent intent = getIntent();
        // getExtras returns null when the intent carries no extras. In that case no block runs and
        // every spec view keeps the text the layout gave it.
        Bundle data = intent.getExtras();
        if (data != null) {
            item = data.getString("item");
            // Each block below is a separate if, not an else-if, but each compares the key with a
            // different literal using case-sensitive equals, so at most one block runs. A key with
            // a year suffix such as " (2017)" matches only its own block and never the shorter
            // name.
            if (item.equals("Adam")) {
                // Writes 35 of the 39 spec views, leaving accord_torque and the whole
                // accord_engine_year run untouched, so those keep the layout's own text. The
                // folder is a lower-case name under the top-level asset folder that every block
                // shares.
                galleryDirectoryName = "Opel/adam";
                // The title is written as one literal, so changing the text shown for this model
                // means editing this string, not a resource.
                toolbarTitle.setText("Opel Adam");
                // Every block writes the same germany resource into this view, so for a matched
                // key it never differs between models.
                accord_countries.setText(getString(R.string.germany));
                // Every block sets the button text to the same gallery resource, so the label
                // differs from the layout's text only when some block matches.
                button.setText(getString(R.string.gallery));

                // The engine strings start with two spaces, which the TextView shows as a leading
                // gap; the next two views get this block's other two engine strings.
                accord_engine.setText("  1.0MT");
                accord_length_diesel.setText("  1.2MT");
                accord_kpp.setText("  1.4MT");

                accord_body.setText(getString(R.string.hachback));
                // Views accept any text, so numbers are written as strings exactly as shown, and
                // nothing on this screen parses or checks them.
                accord_power.setText("125");

                // The three fuel views take string resources rather than literals, so their
                // wording follows the device language.
                accord_fuel
                        .setText(getString(R.string.benoil));
                accord_fuel_mixed
                        .setText(getString(R.string.benoil));
                accord_fuel_traffic
                        .setText(getString(R.string.gazoil));

                accord_dimensions.setText("998");
                accord_tank.setText("1229");
                accord_boot.setText("1398");
                accord_turn.setText("3");
                accord_brakes.setText("4");
                accord_wheels.setText("4");
                accord_suspension.setText("115");
                accord_turning_diameter.setText("70");
                accord_radius.setText("87");
                accord_engine_wdrive.setText(getString(R.string.pered));
                accord_engine_kpp
                        .setText(getString(R.string.pered));
                accord_engine_wheel
                        .setText(getString(R.string.pered));
                // The label is the mkpp string resource followed by a slash and a count. If that
                // resource reads R, the view shows R/6; the next two views use the same form with
                // /5.
                accord_engine_rear
                        .setText(getString(R.string.mkpp) + "/6");
                accord_engine_layout
                        .setText(getString(R.string.mkpp) + "/5");
                accord_engine_numbers
                        .setText(getString(R.string.mkpp) + "/5");
                // A dash is written where this block has no figure. Views that a block skips
                // entirely keep the layout text instead.
                accord_fueltype.setText("-");
                accord_transmission.setText("165");
                accord_clutch.setText("176");
                accord_hydrauliclifter.setText("-");
                accord_0100.setText("14.9");
                accord_60100.setText("12.5");
                accord_10_13.setText("4.3");
                accord_11_11.setText("5");
                accord_1212.setText("5.5");
                // Three numbers joined by slashes go into one view as a single string, for example
                // 3698/1720/1484; any change to their order has to be made in the literal.
                accord_length_sizes.setText("3698/1720/1484");
                accord_ecology.setText("35");
            }

            // AGILA -----------------------------------------------------------
            if (item.equals("Agila")) {
                // One of the blocks that writes all 39 spec views, including accord_torque and the
                // accord_engine_year run that the block above leaves alone.
                galleryDirectoryName = "Opel/agila";
                toolbarTitle.setText("Opel Agila");
                accord_countries.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                accord_engine.setText("  1.0MT");
                accord_length_diesel.setText("  1.2AT");
                accord_kpp.setText("  1.3dMT");

                accord_body.setText(getString(R.string.hachback));
                accord_power.setText("145");
                accord_torque.setText("225");

                accord_fuel
                        .setText(getString(R.string.benoil));
                accord_fuel_mixed
                        .setText(getString(R.string.benoil));
                accord_fuel_traffic
                        .setText(getString(R.string.dizoil));

                accord_dimensions.setText("998");
                accord_tank.setText("1242");
                accord_boot.setText("1248");
                accord_turn.setText("3");
                accord_brakes.setText("4");
                accord_wheels.setText("4");
                accord_suspension.setText("65");
                accord_turning_diameter.setText("94");
                accord_radius.setText("70");
                accord_engine_wdrive.setText(getString(R.string.pered));
                accord_engine_kpp
                        .setText(getString(R.string.pered));
                accord_engine_wheel
                        .setText(getString(R.string.pered));
                accord_engine_rear
                        .setText(getString(R.string.mkpp) + "/5");
                // This view gets the akpp resource instead of mkpp, so a block can mix the two
                // prefixes within one run of three views.
                accord_engine_layout
                        .setText(getString(R.string.akpp) + "/4");
                accord_engine_numbers
                        .setText(getString(R.string.mkpp) + "/5");
                accord_fueltype.setText("160");
                accord_transmission.setText("170");
                accord_clutch.setText("165");
                accord_hydrauliclifter.setText("14.7");
                accord_0100.setText("14");
                accord_60100.setText("13.9");
                accord_10_13.setText("5");
                accord_11_11.setText("5.7");
                accord_1212.setText("4.5");
                accord_engine_year.setText("1050");
                accord_engine_turbo.setText("1050");
                accord_engine_stage.setText("1050");
                accord_length_sizes.setText("3740/1680/1590");
                accord_ecology.setText("45");
            }

            // AMPERA -------------------------------------------------------------
            if (item.equals("Ampera")) {
                // Writes 14 views. With a single engine string it fills only the first view of
                // each run, and it leaves accord_torque and the whole accord_10_13 and
                // accord_engine_year runs untouched.
                galleryDirectoryName = "Opel/ampera";
                toolbarTitle.setText("Opel Ampera");
                accord_countries.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                // A word label stands here where the other blocks so far put a string that starts
                // with a digit; the view shows it unchanged.
                accord_engine.setText("  Electro CVT");
                accord_body.setText(getString(R.string.hachback));
                accord_power.setText("130");
                accord_fuel
                        .setText(getString(R.string.electro));
                accord_dimensions.setText("1398");
                accord_turn.setText("4");
                accord_suspension.setText("86");
                accord_engine_wdrive
                        .setText(getString(R.string.pered));
                // The suffix here is the letter V rather than a digit; the view just shows the
                // joined text.
                accord_engine_rear
                        .setText(getString(R.string.mkpp) + "/V");
                accord_fueltype.setText("161");
                accord_hydrauliclifter.setText("10");
                accord_length_sizes.setText("4498/1787/1439");
                accord_ecology.setText("35");
            }
            if (item.equals("Ampera (2017)")) {
                // This block shares the toolbar title "Opel Ampera" with plain Ampera, so
                // only the folder and the values tell them apart. It writes no ecology, dimensions
                // or turn.
                galleryDirectoryName = "Opel/ampera(2017)";
                // Although it has one engine string, it fills accord_torque and the first view of
                // the accord_engine_year run, both of which the block above leaves alone, for 13
                // views in all.
                toolbarTitle.setText("Opel Ampera");
                accord_countries.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                accord_engine.setText("  Electro AT");
                accord_body.setText(getString(R.string.hachback));
                accord_power.setText("130");
                accord_torque.setText("478");
                accord_fuel
                        .setText(getString(R.string.electro));
                accord_suspension.setText("204");
                accord_engine_wdrive.setText(getString(R.string.pered));
                accord_engine_rear.setText(getString(R.string.akpp) + "/1");
                accord_fueltype.setText("150");
                accord_hydrauliclifter.setText("7.3");
                accord_engine_year.setText("1625");
                accord_length_sizes.setText("4166/1765/1594");
            }

            // ANTARA -----------------------------------------------------
            if (item.equals("Antara")) {
                // Writes all 39 views. Its fuel run begins with dizoil where the block above
                // begins with benoil, because each view of a run is set by its own call.
                galleryDirectoryName = "Opel/antara";
                toolbarTitle.setText("Opel Antara");
                accord_countries.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                accord_engine.setText("  2.2dAT");
                accord_length_diesel.setText("  2.4MT");
                accord_kpp.setText("  3.0AT");

                accord_body.setText(getString(R.string.offroad));
                accord_power.setText("200");
                accord_torque.setText("370");

                accord_fuel
                        .setText(getString(R.string.dizoil));
                accord_fuel_mixed
                        .setText(getString(R.string.benoil));
                accord_fuel_traffic
                        .setText(getString(R.string.benoil));

                accord_dimensions.setText("2231");
                accord_tank.setText("2405");
                accord_boot.setText("3000");
                accord_turn.setText("4");
                accord_brakes.setText("4");
                // Text such as V6 goes into a view that other blocks fill with digits; since
                // nothing parses these views, both forms show as written.
                accord_wheels.setText("V6");
                accord_suspension.setText("184");
                accord_turning_diameter.setText("167");
                accord_radius.setText("249");
                // This run mixes the poln and pered resources, poln in the first and third views,
                // so the order of these three calls decides which view shows which.
                accord_engine_wdrive
                        .setText(getString(R.string.poln));
                accord_engine_kpp
                        .setText(getString(R.string.pered));
                accord_engine_wheel
                        .setText(getString(R.string.poln));
                accord_engine_rear
                        .setText(getString(R.string.akpp) + "/6");
                accord_engine_layout
                        .setText(getString(R.string.mkpp) + "/6");
                accord_engine_numbers
                        .setText(getString(R.string.akpp) + "/6");
                accord_fueltype.setText("191");
                accord_transmission.setText("190");
                accord_clutch.setText("198");
                accord_hydrauliclifter.setText("10.1");
                accord_0100.setText("10.5");
                accord_60100.setText("8.6");
                accord_10_13.setText("7.8");
                accord_11_11.setText("8.8");
                accord_1212.setText("10.9");
                accord_engine_year.setText("1936");
                accord_engine_turbo.setText("1885");
                accord_engine_stage.setText("1805");
                accord_length_sizes.setText("4596/1850/1761");
                accord_ecology.setText("65");
            }

            // ASTRA ---------------------------------------------------------
            if (item.equals("Astra")) {
                // Writes all 39 views, with a dash in accord_engine_year. The next two views of
                // that run still get numbers, so a dash in one view says nothing about its
                // neighbours.
                galleryDirectoryName = "Opel/astra";
                toolbarTitle.setText("Opel Astra");
                accord_countries.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                accord_engine.setText("  1.4MT");
                accord_length_diesel.setText("  1.6AT");
                accord_kpp.setText("  1.7dMT");

                accord_body.setText(getString(R.string.sedan));
                accord_power.setText("165");
                accord_torque.setText("460");

                accord_fuel
                        .setText(getString(R.string.benoil));
                accord_fuel_mixed
                        .setText(getString(R.string.benoil));
                accord_fuel_traffic
                        .setText(getString(R.string.dizoil));

                accord_dimensions.setText("1398");
                accord_tank.setText("1598");
                accord_boot.setText("1686");
                accord_turn.setText("4");
                accord_brakes.setText("4");
                accord_wheels.setText("4");
                accord_suspension.setText("140");
                accord_turning_diameter.setText("180");
                accord_radius.setText("130");
                accord_engine_wdrive
                        .setText(getString(R.string.pered));
                accord_engine_kpp
                        .setText(getString(R.string.pered));
                accord_engine_wheel
                        .setText(getString(R.string.pered));
                accord_engine_rear
                        .setText(getString(R.string.mkpp) + "/6");
                accord_engine_layout
                        .setText(getString(R.string.akpp) + "/6");
                accord_engine_numbers
                        .setText(getString(R.string.mkpp) + "/6");
                accord_fueltype.setText("207");
                accord_transmission.setText("213");
                accord_clutch.setText("203");
                accord_hydrauliclifter.setText("10.2");
                accord_0100.setText("9.2");
                accord_60100.setText("10.8");
                accord_10_13.setText("5.6");
                accord_11_11.setText("7.2");
                accord_1212.setText("4.2");
                accord_engine_year.setText("-");
                accord_engine_turbo.setText("1470");
                accord_engine_stage.setText("1450");
                accord_length_sizes.setText("4658/1814/1500");
                accord_ecology.setText("56");
            }

            // CASCADA -------------------------------------------------------------
            if (item.equals("Cascada")) {
                // Writes 37 views. It fills accord_power but not accord_torque, and it stops after
                // accord_length_sizes without touching accord_ecology.
                galleryDirectoryName = "Opel/cascada";
                toolbarTitle.setText("Opel Cascada");
                accord_countries.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                accord_engine.setText("  1.4MT");
                accord_length_diesel.setText("  1.6AT");
                accord_kpp.setText("  2.0dMT");

                accord_body.setText(getString(R.string.cabrio));
                accord_power.setText("145");

                accord_fuel
                        .setText(getString(R.string.benoil));
                accord_fuel_mixed
                        .setText(getString(R.string.benoil));
                accord_fuel_traffic
                        .setText(getString(R.string.dizoil));

                accord_dimensions.setText("1362");
                accord_tank.setText("1598");
                accord_boot.setText("1956");
                accord_turn.setText("4");
                accord_brakes.setText("4");
                accord_wheels.setText("4");
                accord_suspension.setText("120");
                accord_turning_diameter.setText("170");
                accord_radius.setText("195");
                accord_engine_wdrive
                        .setText(getString(R.string.pered));
                accord_engine_kpp
                        .setText(getString(R.string.pered));
                accord_engine_wheel
                        .setText(getString(R.string.pered));
                accord_engine_rear
                        .setText(getString(R.string.mkpp) + "/6");
                accord_engine_layout
                        .setText(getString(R.string.akpp) + "/6");
                accord_engine_numbers
                        .setText(getString(R.string.mkpp) + "/6");
                accord_fueltype.setText("195");
                accord_transmission.setText("217");
                accord_clutch.setText("230");
                accord_hydrauliclifter.setText("11.9");
                accord_0100.setText("9.9");
                accord_60100.setText("12.5");
                accord_10_13.setText("4.3");
                accord_11_11.setText("5");
                accord_1212.setText("9.4");
                // The accord_engine_year run gets short decimal strings here, where every other
                // block writes a whole number or a dash; the views show whatever text they
                // receive.
                accord_engine_year.setText("6.5");
                accord_engine_turbo.setText("7.2");
                accord_engine_stage.setText("5.3");
                accord_length_sizes.setText("4696/1839/1443");
            }

            // COMBO ------------------------------------------------------
            if (item.equals("Combo")) {
                // Writes 38 views. It fills accord_torque but not accord_power, so the power view
                // keeps the layout text for this key.
                galleryDirectoryName = "Opel/combo";
                toolbarTitle.setText("Opel Combo");
                accord_countries.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                accord_engine.setText("  1.4MT");
                accord_length_diesel.setText("  1.6dAT");
                accord_kpp.setText("  2.0dMT");

                accord_body.setText(getString(R.string.minivan));
                accord_torque.setText("790");

                accord_fuel
                        .setText(getString(R.string.benoil));
                accord_fuel_mixed
                        .setText(getString(R.string.dizoil));
                accord_fuel_traffic
                        .setText(getString(R.string.dizoil));

                accord_dimensions.setText("1364");
                accord_tank.setText("1598");
                accord_boot.setText("1956");
                accord_turn.setText("4");
                accord_brakes.setText("4");
                accord_wheels.setText("4");
                accord_suspension.setText("95");
                accord_turning_diameter.setText("90");
                accord_radius.setText("135");
                accord_engine_wdrive
                        .setText(getString(R.string.pered));
                accord_engine_kpp
                        .setText(getString(R.string.pered));
                accord_engine_wheel
                        .setText(getString(R.string.pered));
                accord_engine_rear
                        .setText(getString(R.string.mkpp) + "/5");
                accord_engine_layout
                        .setText(getString(R.string.akpp) + "/5");
                accord_engine_numbers
                        .setText(getString(R.string.mkpp) + "/6");
                accord_fueltype.setText("161");
                accord_transmission.setText("158");
                accord_clutch.setText("179");
                accord_hydrauliclifter.setText("15.4");
                accord_0100.setText("14.9");
                accord_60100.setText("11.3");
                accord_10_13.setText("7.2");
                accord_11_11.setText("5");
                accord_1212.setText("5.7");
                accord_engine_year.setText("1315");
                accord_engine_turbo.setText("1410");
                accord_engine_stage.setText("1450");
                accord_length_sizes.setText("4390/1831/1845");
                accord_ecology.setText("60");
            }

            // CORSA -----------------------------------------------------------------
            if (item.equals("Corsa")) {
                // Writes all 39 views, so for this key no view is left with the layout text.
                galleryDirectoryName = "Opel/corsa";
                toolbarTitle.setText("Opel Corsa");
                accord_countries.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                accord_engine.setText("  1.0MT");
                accord_length_diesel.setText("  1.4AT");
                accord_kpp.setText("  1.7dMT");
                accord_body.setText(getString(R.string.hachback));
                accord_power.setText("150");
                accord_torque.setText("285");
                accord_fuel
                        .setText(getString(R.string.benoil));
                accord_fuel_mixed
                        .setText(getString(R.string.benoil));
                accord_fuel_traffic
                        .setText(getString(R.string.dizoil));
                accord_dimensions.setText("998");
                accord_tank.setText("1398");
                accord_boot.setText("1686");
                accord_turn.setText("3");
                accord_brakes.setText("4");
                accord_wheels.setText("4");
                accord_suspension.setText("65");
                accord_turning_diameter.setText("100");
                accord_radius.setText("130");
                accord_engine_wdrive
                        .setText(getString(R.string.pered));
                accord_engine_kpp
                        .setText(getString(R.string.pered));
                accord_engine_wheel
                        .setText(getString(R.string.pered));
                accord_engine_rear
                        .setText(getString(R.string.mkpp) + "/5");
                accord_engine_layout
                        .setText(getString(R.string.akpp) + "/4");
                accord_engine_numbers
                        .setText(getString(R.string.mkpp) + "/6");
                accord_fueltype.setText("155");
                accord_transmission.setText("155");
                accord_clutch.setText("190");
                accord_hydrauliclifter.setText("18.2");
                accord_0100.setText("18.2");
                accord_60100.setText("10.7");
                accord_10_13.setText("5");
                accord_11_11.setText("5");
                accord_1212.setText("4.6");
                accord_engine_year.setText("1145");
                accord_engine_turbo.setText("1163");
                accord_engine_stage.setText("1170");
                accord_length_sizes.setText("3999/1737/1488");
                accord_ecology.setText("45");
            }

            // CROSSLAND X--------------------------------------------------------
            if (item.equals("Crossland X")) {
                // Writes all 39 views. The folder lower-cases the key and replaces its space with
                // an underscore, so the folder name cannot be found from the key by lower-casing
                // alone.
                galleryDirectoryName = "Opel/crossland_x";
                toolbarTitle.setText("Opel Crossland X");
                accord_countries.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                accord_engine.setText("  1.2MT");
                accord_length_diesel.setText("  1.2MT");
                accord_kpp.setText("  1.6dMT");

                accord_body.setText(getString(R.string.offroad));
                accord_power.setText("200");
                accord_torque.setText("410");

                accord_fuel
                        .setText(getString(R.string.benoil));
                accord_fuel_mixed
                        .setText(getString(R.string.benoil));
                accord_fuel_traffic
                        .setText(getString(R.string.dizoil));

                accord_dimensions.setText("1199");
                accord_tank.setText("1199");
                accord_boot.setText("1560");
                accord_turn.setText("3");
                accord_brakes.setText("3");
                accord_wheels.setText("4");
                accord_suspension.setText("81");
                accord_turning_diameter.setText("130");
                accord_radius.setText("120");
                accord_engine_wdrive
                        .setText(getString(R.string.pered));
                accord_engine_kpp
                        .setText(getString(R.string.pered));
                accord_engine_wheel
                        .setText(getString(R.string.pered));
                accord_engine_rear
                        .setText(getString(R.string.mkpp) + "/5");
                accord_engine_layout
                        .setText(getString(R.string.mkpp) + "/6");
                accord_engine_numbers
                        .setText(getString(R.string.mkpp) + "/6");
                accord_fueltype.setText("170");
                accord_transmission.setText("206");
                accord_clutch.setText("187");
                accord_hydrauliclifter.setText("14");
                accord_0100.setText("9.1");
                accord_60100.setText("9.9");
                accord_10_13.setText("5.2");
                accord_11_11.setText("5.1");
                accord_1212.setText("4");
                accord_engine_year.setText("1163");
                accord_engine_turbo.setText("1274");
                accord_engine_stage.setText("1319");
                accord_length_sizes.setText("4212/1825/1605");
                accord_ecology.setText("45");
            }

            // GRADNLDANDX -------------------------------------------------------
            if (item.equals("Grandland X")) {
                // Writes 38 views, accord_torque but not accord_power. Like the block above, its
                // folder replaces the key's space with an underscore.
                galleryDirectoryName = "Opel/grandland_x";
                toolbarTitle.setText("Opel Grandland X");
                accord_countries.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                accord_engine.setText("  1.2MT");
                accord_length_diesel.setText("  1.6dMT");
                accord_kpp.setText("  1.6dAT");

                accord_body.setText(getString(R.string.offroad));
                accord_torque.setText("514");

                accord_fuel
                        .setText(getString(R.string.benoil));
                accord_fuel_mixed
                        .setText(getString(R.string.dizoil));
                accord_fuel_traffic
                        .setText(getString(R.string.dizoil));

                accord_dimensions.setText("1199");
                accord_tank.setText("1560");
                accord_boot.setText("1560");
                accord_turn.setText("3");
                accord_brakes.setText("4");
                accord_wheels.setText("4");
                accord_suspension.setText("130");
                accord_turning_diameter.setText("120");
                accord_radius.setText("120");
                accord_engine_wdrive
                        .setText(getString(R.string.pered));
                accord_engine_kpp
                        .setText(getString(R.string.pered));
                accord_engine_wheel
                        .setText(getString(R.string.pered));
                accord_engine_rear
                        .setText(getString(R.string.mkpp) + "/6");
                accord_engine_layout
                        .setText(getString(R.string.mkpp) + "/6");
                accord_engine_numbers
                        .setText(getString(R.string.akpp) + "/6");
                accord_fueltype.setText("188");
                accord_transmission.setText("189");
                accord_clutch.setText("185");
                accord_hydrauliclifter.setText("11.1");
                accord_0100.setText("11.8");
                accord_60100.setText("12.2");
                accord_10_13.setText("5.4");
                accord_11_11.setText("4.3");
                accord_1212.setText("4.6");
                accord_engine_year.setText("1350");
                accord_engine_turbo.setText("1392");
                accord_engine_stage.setText("1430");
                accord_length_sizes.setText("4477/1906/1609");
                accord_ecology.setText("53");
            }

            // GT --------------------------------------------------------------------
            if (item.equals("GT")) {
                // Writes 17 views: the first view of every run plus all single views. It is one of
                // the single-engine blocks.
                galleryDirectoryName = "Opel/gt";
                toolbarTitle.setText("Opel GT");
                accord_countries.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                accord_engine.setText("  2.0MT");
                accord_body.setText(getString(R.string.rodster));
                accord_power.setText("91");
                accord_torque.setText("141");
                accord_fuel
                        .setText(getString(R.string.benoil));
                accord_dimensions.setText("1998");
                accord_turn.setText("4");
                accord_suspension.setText("264");
                // The zad resource appears only here and in the two-engine block further down; the
                // other blocks use pered or poln in this view.
                accord_engine_wdrive.setText(getString(R.string.zad));
                accord_engine_rear
                        .setText(getString(R.string.mkpp) + "/5");
                accord_fueltype.setText("230");
                accord_hydrauliclifter.setText("5.7");
                accord_10_13.setText("9.2");
                accord_engine_year.setText("1406");
                accord_length_sizes.setText("4100/1813/1274");
                accord_ecology.setText("45");
            }

            // INSIGNIA -------------------------------------------------------
            if (item.equals("Insignia")) {
                // Writes all 39 views, with V6 as text in accord_wheels and poln only in the last
                // view of the accord_engine_wdrive run.
                galleryDirectoryName = "Opel/insignia";
                toolbarTitle.setText("Opel Insignia");
                accord_countries.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                accord_engine.setText("  1.6MT");
                accord_length_diesel.setText("  2.0dAT");
                accord_kpp.setText("  2.8AT");

                accord_body.setText(getString(R.string.sedan));
                accord_power.setText("160");
                accord_torque.setText("500");

                accord_fuel
                        .setText(getString(R.string.benoil));
                accord_fuel_mixed
                        .setText(getString(R.string.dizoil));
                accord_fuel_traffic
                        .setText(getString(R.string.benoil));

                accord_dimensions.setText("1598");
                accord_tank.setText("1956");
                accord_boot.setText("2792");
                accord_turn.setText("4");
                accord_brakes.setText("4");
                accord_wheels.setText("V6");
                accord_suspension.setText("170");
                accord_turning_diameter.setText("190");
                accord_radius.setText("325");
                accord_engine_wdrive
                        .setText(getString(R.string.pered));
                accord_engine_kpp
                        .setText(getString(R.string.pered));
                accord_engine_wheel
                        .setText(getString(R.string.poln));
                accord_engine_rear
                        .setText(getString(R.string.mkpp) + "/6");
                accord_engine_layout
                        .setText(getString(R.string.akpp) + "/6");
                accord_engine_numbers
                        .setText(getString(R.string.akpp) + "/6");
                accord_fueltype.setText("220");
                accord_transmission.setText("230");
                accord_clutch.setText("250");
                accord_hydrauliclifter.setText("9.2");
                accord_0100.setText("8.8");
                accord_60100.setText("6.3");
                accord_10_13.setText("5.9");
                accord_11_11.setText("5.8");
                accord_1212.setText("11.4");
                accord_engine_year.setText("1613");
                accord_engine_turbo.setText("1701");
                accord_engine_stage.setText("1810");
                accord_length_sizes.setText("4842/1858/1498");
                accord_ecology.setText("70");
            }

            // INSIGNIA (2017) -------------------------------------------------------
            if (item.equals("Insignia (2017)")) {
                // Insignia (2017) shares the title "Opel Insignia" with plain Insignia and
                // writes nothing into engine_year, engine_turbo or engine_stage.
                galleryDirectoryName = "Opel/insignia(2017)";
                // Besides the accord_engine_year run, it also skips accord_power and fills
                // accord_torque instead, so it writes 35 views; its accord_engine_rear label ends
                // in /8.
                toolbarTitle.setText("Opel Insignia");
                accord_countries.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                accord_engine.setText("  1.5MT");
                accord_length_diesel.setText("  1.6dMT");
                accord_kpp.setText("  2.0AT");

                accord_body.setText(getString(R.string.hachback));
                accord_torque.setText("490");

                accord_fuel
                        .setText(getString(R.string.benoil));
                accord_fuel_mixed
                        .setText(getString(R.string.dizoil));
                accord_fuel_traffic
                        .setText(getString(R.string.benoil));

                accord_dimensions.setText("1490");
                accord_tank.setText("1598");
                accord_boot.setText("1998");
                accord_turn.setText("4");
                accord_brakes.setText("4");
                accord_wheels.setText("4");
                accord_suspension.setText("140");
                accord_turning_diameter.setText("110");
                accord_radius.setText("260");
                accord_engine_wdrive
                        .setText(getString(R.string.pered));
                accord_engine_kpp
                        .setText(getString(R.string.pered));
                accord_engine_wheel
                        .setText(getString(R.string.poln));
                accord_engine_rear
                        .setText(getString(R.string.akpp) + "/8");
                accord_engine_layout
                        .setText(getString(R.string.mkpp) + "/6");
                accord_engine_numbers
                        .setText(getString(R.string.mkpp) + "/6");
                accord_fueltype.setText("210");
                accord_transmission.setText("205");
                accord_clutch.setText("250");
                accord_hydrauliclifter.setText("9.9");
                accord_0100.setText("11.6");
                accord_60100.setText("7.3");
                accord_10_13.setText("5.9");
                accord_11_11.setText("4");
                accord_1212.setText("8.6");
                accord_length_sizes.setText("4897/1863/1455");
                accord_ecology.setText("62");
            }

            // KARL (2016) -------------------------------------------------------------
            if (item.equals("Karl (2016)")) {
                // Writes 16 views: the first view of every run, and the single views except
                // accord_power. The folder keeps the year suffix while the title drops it, as in
                // the other blocks whose keys carry a suffix.
                galleryDirectoryName = "Opel/karl(2016)";
                toolbarTitle.setText("Opel Karl");
                accord_countries.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));
                accord_engine.setText("  1.0MT");
                accord_body.setText(getString(R.string.hachback));
                accord_torque.setText("195");
                accord_fuel
                        .setText(getString(R.string.benoil));
                accord_dimensions.setText("999");
                accord_turn.setText("3");
                accord_suspension.setText("75");
                accord_engine_wdrive.setText(getString(R.string.pered));
                accord_engine_rear
                        .setText(getString(R.string.mkpp) + "/5");
                accord_fueltype.setText("170");
                accord_hydrauliclifter.setText("15.5");
                accord_10_13.setText("4.5");
                accord_engine_year.setText("939");
                accord_length_sizes.setText("3675/1604/1476");
                accord_ecology.setText("32");
            }

            // MERIVA -----------------------------------------------------------------------
            if (item.equals("Meriva")) {
                // Writes all 39 views. Its fuel run reads dizoil, benoil, dizoil, each set by its
                // own call.
                galleryDirectoryName = "Opel/meriva";
                toolbarTitle.setText("Opel Meriva");
                accord_countries.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                accord_engine.setText("  1.3dMT");
                accord_length_diesel.setText("  1.4AT");
                accord_kpp.setText("  1.7dAT");

                accord_body.setText(getString(R.string.minivan));
                accord_power.setText("140");
                accord_torque.setText("400");

                accord_fuel
                        .setText(getString(R.string.dizoil));
                accord_fuel_mixed
                        .setText(getString(R.string.benoil));
                accord_fuel_traffic
                        .setText(getString(R.string.dizoil));

                accord_dimensions.setText("1248");
                accord_tank.setText("1398");
                accord_boot.setText("1686");
                accord_turn.setText("4");
                accord_brakes.setText("4");
                accord_wheels.setText("4");
                accord_suspension.setText("75");
                accord_turning_diameter.setText("140");
                accord_radius.setText("110");
                accord_engine_wdrive
                        .setText(getString(R.string.pered));
                accord_engine_kpp
                        .setText(getString(R.string.pered));
                accord_engine_wheel
                        .setText(getString(R.string.pered));
                accord_engine_rear
                        .setText(getString(R.string.mkpp) + "/6");
                accord_engine_layout
                        .setText(getString(R.string.akpp) + "/6");
                accord_engine_numbers
                        .setText(getString(R.string.akpp) + "/6");
                accord_fueltype.setText("168");
                accord_transmission.setText("185");
                accord_clutch.setText("180");
                accord_hydrauliclifter.setText("13.8");
                accord_0100.setText("11.9");
                accord_60100.setText("13.5");
                accord_10_13.setText("4.9");
                accord_11_11.setText("7.2");
                accord_1212.setText("6.1");
                accord_engine_year.setText("1286");
                accord_engine_turbo.setText("1330");
                accord_engine_stage.setText("1300");
                accord_length_sizes.setText("4288/1912/1615");
                accord_ecology.setText("54");
            }

            // MOKKA -----------------------------------------------------------------------
            if (item.equals("Mokka")) {
                // Writes all 39 views, with dashes in accord_transmission and accord_0100, so
                // those two show a dash rather than the layout text.
                galleryDirectoryName = "Opel/mokka";
                toolbarTitle.setText("Opel Mokka");
                accord_countries.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                accord_engine.setText("  1.4AT");
                accord_length_diesel.setText("  1.7dMT");
                accord_kpp.setText("  1.8AT");

                accord_body.setText(getString(R.string.offroad));
                accord_power.setText("190");
                accord_torque.setText("356");

                accord_fuel
                        .setText(getString(R.string.benoil));
                accord_fuel_mixed
                        .setText(getString(R.string.dizoil));
                accord_fuel_traffic
                        .setText(getString(R.string.benoil));

                accord_dimensions.setText("1398");
                accord_tank.setText("1686");
                accord_boot.setText("1796");
                accord_turn.setText("4");
                accord_brakes.setText("4");
                accord_wheels.setText("4");
                accord_suspension.setText("140");
                accord_turning_diameter.setText("130");
                accord_radius.setText("140");
                accord_engine_wdrive
                        .setText(getString(R.string.pered));
                accord_engine_kpp
                        .setText(getString(R.string.pered));
                accord_engine_wheel
                        .setText(getString(R.string.poln));
                accord_engine_rear
                        .setText(getString(R.string.akpp) + "/6");
                accord_engine_layout
                        .setText(getString(R.string.mkpp) + "/6");
                accord_engine_numbers
                        .setText(getString(R.string.akpp) + "/6");
                accord_fueltype.setText("187");
                accord_transmission.setText("-");
                accord_clutch.setText("180");
                accord_hydrauliclifter.setText("10.7");
                accord_0100.setText("-");
                accord_60100.setText("11.1");
                accord_10_13.setText("6.7");
                accord_11_11.setText("4.7");
                accord_1212.setText("7.9");
                accord_engine_year.setText("1394");
                accord_engine_turbo.setText("1447");
                accord_engine_stage.setText("1457");
                accord_length_sizes.setText("4278/1777/1658");
                accord_ecology.setText("54");
            }

            // MOKKA (2016) ---------------------------------------------------------------
            if (item.equals("Mokka (2016)")) {
                // This block shares the title "Opel Mokka" with plain Mokka, while its
                // folder "Opel/mokka(2016)" keeps the suffix.
                galleryDirectoryName = "Opel/mokka(2016)";
                // Writes all 39 views, so nothing is left from the layout, even though the title
                // matches the block above.
                toolbarTitle.setText("Opel Mokka");
                accord_countries.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                accord_engine.setText("  1.4AT");
                accord_length_diesel.setText("  1.4AT");
                accord_kpp.setText("  1.6dMT");

                accord_body.setText(getString(R.string.offroad));
                accord_power.setText("158");
                accord_torque.setText("356");

                accord_fuel
                        .setText(getString(R.string.benoil));
                accord_fuel_mixed
                        .setText(getString(R.string.benoil));
                accord_fuel_traffic
                        .setText(getString(R.string.dizoil));

                accord_dimensions.setText("1364");
                accord_tank.setText("1399");
                accord_boot.setText("1598");
                accord_turn.setText("4");
                accord_brakes.setText("4");
                accord_wheels.setText("4");
                accord_suspension.setText("140");
                accord_turning_diameter.setText("152");
                accord_radius.setText("136");
                accord_engine_wdrive
                        .setText(getString(R.string.pered));
                accord_engine_kpp
                        .setText(getString(R.string.poln));
                accord_engine_wheel
                        .setText(getString(R.string.poln));
                accord_engine_rear
                        .setText(getString(R.string.akpp) + "/6");
                accord_engine_layout
                        .setText(getString(R.string.akpp) + "/6");
                accord_engine_numbers
                        .setText(getString(R.string.mkpp) + "/6");
                accord_fueltype.setText("191");
                accord_transmission.setText("193");
                accord_clutch.setText("187");
                accord_hydrauliclifter.setText("10.7");
                accord_0100.setText("9.7");
                accord_60100.setText("10.3");
                accord_10_13.setText("6.5");
                accord_11_11.setText("6.7");
                accord_1212.setText("4.7");
                accord_engine_year.setText("1409");
                accord_engine_turbo.setText("1481");
                accord_engine_stage.setText("1504");
                accord_length_sizes.setText("4275/1781/1658");
                accord_ecology.setText("53");
            }

            // SIGNUM -----------------------------------------------------------------------
            if (item.equals("Signum")) {
                // Writes all 39 views, with a dash in accord_engine_stage and V6 as text in
                // accord_wheels.
                galleryDirectoryName = "Opel/signum";
                toolbarTitle.setText("Opel Signum");
                accord_countries.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                accord_engine.setText("  1.8MT");
                accord_length_diesel.setText("  2.2dMT");
                accord_kpp.setText("  3.2AT");

                accord_body.setText(getString(R.string.hachback));
                accord_power.setText("130");
                accord_torque.setText("365");

                accord_fuel
                        .setText(getString(R.string.benoil));
                accord_fuel_mixed
                        .setText(getString(R.string.dizoil));
                accord_fuel_traffic
                        .setText(getString(R.string.benoil));

                accord_dimensions.setText("1796");
                accord_tank.setText("2171");
                accord_boot.setText("3175");
                accord_turn.setText("4");
                accord_brakes.setText("4");
                accord_wheels.setText("V6");
                accord_suspension.setText("122");
                accord_turning_diameter.setText("125");
                accord_radius.setText("211");
                accord_engine_wdrive
                        .setText(getString(R.string.pered));
                accord_engine_kpp
                        .setText(getString(R.string.pered));
                accord_engine_wheel
                        .setText(getString(R.string.pered));
                accord_engine_rear
                        .setText(getString(R.string.mkpp) + "/5");
                accord_engine_layout
                        .setText(getString(R.string.mkpp) + "/5");
                accord_engine_numbers
                        .setText(getString(R.string.akpp) + "/5");
                accord_fueltype.setText("197");
                accord_transmission.setText("201");
                accord_clutch.setText("235");
                accord_hydrauliclifter.setText("12.2");
                accord_0100.setText("11.2");
                accord_60100.setText("8.5");
                accord_10_13.setText("7.9");
                accord_11_11.setText("6.3");
                accord_1212.setText("10.7");
                accord_engine_year.setText("1480");
                accord_engine_turbo.setText("1610");
                accord_engine_stage.setText("-");
                accord_length_sizes.setText("4636/1798/1466");
                accord_ecology.setText("60");
            }

            // SPEEDSTER ----------------------------------------------------------------
            if (item.equals("Speedster")) {
                // Writes 26 views. With two engine strings it fills the first two views of every
                // run except the accord_10_13 run, which it leaves wholly unset, and never the
                // third view of any run.
                galleryDirectoryName = "Opel/speedster";
                toolbarTitle.setText("Opel Speedster");
                accord_countries.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                accord_engine.setText("  2.0MT");
                accord_length_diesel.setText("  2.2MT");
                accord_body.setText(getString(R.string.coupe));
                accord_power.setText("140");
                accord_torque.setText("206");
                accord_fuel
                        .setText(getString(R.string.benoil));
                accord_fuel_mixed
                        .setText(getString(R.string.benoil));
                accord_dimensions.setText("1998");
                accord_tank.setText("2198");
                accord_turn.setText("4");
                accord_brakes.setText("4");
                accord_suspension.setText("200");
                accord_turning_diameter.setText("147");
                accord_engine_wdrive
                        .setText(getString(R.string.zad));
                accord_engine_kpp
                        .setText(getString(R.string.zad));
                accord_engine_rear
                        .setText(getString(R.string.mkpp) + "/5");
                accord_engine_layout
                        .setText(getString(R.string.mkpp) + "/5");
                accord_fueltype.setText("243");
                accord_transmission.setText("206");
                accord_hydrauliclifter.setText("4.9");
                accord_0100.setText("5.9");
                accord_engine_year.setText("930");
                accord_engine_turbo.setText("870");
                accord_length_sizes.setText("3786/1884/1117");
                accord_ecology.setText("36");
            }

            // TIGRA ------------------------------------------------------------------------
            if (item.equals("Tigra")) {
                // Writes all 39 views, with dashes in accord_10_13 and accord_engine_turbo.
                galleryDirectoryName = "Opel/tigra";
                toolbarTitle.setText("Opel Tigra");
                accord_countries.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                accord_engine.setText("  1.3dMT");
                accord_length_diesel.setText("  1.4AT");
                accord_kpp.setText("  1.8MT");

                accord_body.setText(getString(R.string.rodster));
                accord_power.setText("140");
                accord_torque.setText("250");

                accord_fuel
                        .setText(getString(R.string.dizoil));
                accord_fuel_mixed
                        .setText(getString(R.string.benoil));
                accord_fuel_traffic
                        .setText(getString(R.string.benoil));

                accord_dimensions.setText("1248");
                accord_tank.setText("1364");
                accord_boot.setText("1796");
                accord_turn.setText("4");
                accord_brakes.setText("4");
                accord_wheels.setText("4");
                accord_suspension.setText("70");
                accord_turning_diameter.setText("90");
                accord_radius.setText("125");
                accord_engine_wdrive
                        .setText(getString(R.string.pered));
                accord_engine_kpp
                        .setText(getString(R.string.pered));
                accord_engine_wheel
                        .setText(getString(R.string.pered));
                accord_engine_rear
                        .setText(getString(R.string.mkpp) + "/5");
                accord_engine_layout
                        .setText(getString(R.string.akpp) + "/5");
                accord_engine_numbers
                        .setText(getString(R.string.mkpp) + "/5");
                accord_fueltype.setText("167");
                accord_transmission.setText("178");
                accord_clutch.setText("204");
                accord_hydrauliclifter.setText("15.5");
                accord_0100.setText("13.4");
                accord_60100.setText("9.4");
                accord_10_13.setText("-");
                accord_11_11.setText("6");
                accord_1212.setText("7.7");
                accord_engine_year.setText("1210");
                accord_engine_turbo.setText("-");
                accord_engine_stage.setText("1265");
                accord_length_sizes.setText("3921/1685/1364");
                accord_ecology.setText("45");
            }

            // VECTRA ------------------------------------------------------------------------------
            if (item.equals("Vectra")) {
                // Writes all 39 views, with dashes in the last two views of the accord_engine_year
                // run.
                galleryDirectoryName = "Opel/vectra";
                toolbarTitle.setText("Opel Vectra");
                accord_countries.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                accord_engine.setText("  1.8MT");
                accord_length_diesel.setText("  2.2dAT");
                accord_kpp.setText("  3.2AT");

                accord_body.setText(getString(R.string.hachback));
                accord_power.setText("130");
                accord_torque.setText("500");

                accord_fuel
                        .setText(getString(R.string.benoil));
                accord_fuel_mixed
                        .setText(getString(R.string.dizoil));
                accord_fuel_traffic
                        .setText(getString(R.string.benoil));

                accord_dimensions.setText("1796");
                accord_tank.setText("2171");
                accord_boot.setText("3175");
                accord_turn.setText("4");
                accord_brakes.setText("4");
                accord_wheels.setText("V6");
                accord_suspension.setText("122");
                accord_turning_diameter.setText("125");
                accord_radius.setText("211");
                accord_engine_wdrive
                        .setText(getString(R.string.pered));
                accord_engine_kpp
                        .setText(getString(R.string.pered));
                accord_engine_wheel
                        .setText(getString(R.string.pered));
                accord_engine_rear
                        .setText(getString(R.string.mkpp) + "/5");
                accord_engine_layout
                        .setText(getString(R.string.akpp) + "/5");
                accord_engine_numbers
                        .setText(getString(R.string.akpp) + "/5");
                accord_fueltype.setText("205");
                accord_transmission.setText("202");
                accord_clutch.setText("246");
                accord_hydrauliclifter.setText("11.2");
                accord_0100.setText("11.8");
                accord_60100.setText("8");
                accord_10_13.setText("7.9");
                accord_11_11.setText("7.2");
                accord_1212.setText("10.4");
                accord_engine_year.setText("1315");
                accord_engine_turbo.setText("-");
                accord_engine_stage.setText("-");
                accord_length_sizes.setText("4611/1798/1460");
                accord_ecology.setText("61");
            }

            // VIVARO (2016) ------------------------------------------------------------------
            if (item.equals("Vivaro (2016)")) {
                // Writes 35 views. It skips accord_power and the whole accord_hydrauliclifter run,
                // and its three engine strings are the same text.
                galleryDirectoryName = "Opel/vivaro(2016)";
                toolbarTitle.setText("Opel Vivaro");
                accord_countries.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                accord_engine.setText("  1.6dMT");
                accord_length_diesel.setText("  1.6dMT");
                accord_kpp.setText("  1.6dMT");
                accord_body.setText(getString(R.string.minivan));
                accord_torque.setText("1000");
                accord_fuel
                        .setText(getString(R.string.dizoil));
                accord_fuel_mixed
                        .setText(getString(R.string.dizoil));
                accord_fuel_traffic
                        .setText(getString(R.string.dizoil));
                accord_dimensions.setText("1598");
                accord_tank.setText("1598");
                accord_boot.setText("1598");
                accord_turn.setText("4");
                accord_brakes.setText("4");
                accord_wheels.setText("4");
                accord_suspension.setText("90");
                accord_turning_diameter.setText("120");
                accord_radius.setText("140");
                accord_engine_wdrive
                        .setText(getString(R.string.pered));
                accord_engine_kpp
                        .setText(getString(R.string.pered));
                accord_engine_wheel
                        .setText(getString(R.string.pered));
                accord_engine_rear
                        .setText(getString(R.string.mkpp) + "/6");
                accord_engine_layout
                        .setText(getString(R.string.mkpp) + "/6");
                accord_engine_numbers
                        .setText(getString(R.string.mkpp) + "/6");
                accord_fueltype.setText("153");
                accord_transmission.setText("168");
                accord_clutch.setText("180");
                accord_10_13.setText("6.6");
                accord_11_11.setText("6.6");
                accord_1212.setText("6.2");
                accord_engine_year.setText("1665");
                accord_engine_turbo.setText("1665");
                accord_engine_stage.setText("1665");
                accord_length_sizes.setText("4998/1956/1971");
                accord_ecology.setText("80");
            }

            // ZAFIRA -------------------------------------------------------------
            if (item.equals("Zafira")) {
                // Writes all 39 views, with a dash in accord_engine_turbo.
                galleryDirectoryName = "Opel/zafira";
                toolbarTitle.setText("Opel Zafira");
                accord_countries.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                accord_engine.setText("  1.4AT");
                accord_length_diesel.setText("  1.8MT");
                accord_kpp.setText("  2.0dAT");
                accord_body.setText(getString(R.string.minivan));
                accord_power.setText("165");
                accord_torque.setText("710");
                accord_fuel
                        .setText(getString(R.string.benoil));
                accord_fuel_mixed
                        .setText(getString(R.string.benoil));
                accord_fuel_traffic
                        .setText(getString(R.string.dizoil));
                accord_dimensions.setText("1398");
                accord_tank.setText("1796");
                accord_boot.setText("1956");
                accord_turn.setText("4");
                accord_brakes.setText("4");
                accord_wheels.setText("4");
                accord_suspension.setText("140");
                accord_turning_diameter.setText("140");
                accord_radius.setText("165");
                accord_engine_wdrive
                        .setText(getString(R.string.pered));
                accord_engine_kpp
                        .setText(getString(R.string.pered));
                accord_engine_wheel
                        .setText(getString(R.string.pered));
                accord_engine_rear
                        .setText(getString(R.string.akpp) + "/6");
                accord_engine_layout
                        .setText(getString(R.string.mkpp) + "/5");
                accord_engine_numbers
                        .setText(getString(R.string.akpp) + "/6");
                accord_fueltype.setText("197");
                accord_transmission.setText("195");
                accord_clutch.setText("205");
                accord_hydrauliclifter.setText("10.9");
                accord_0100.setText("11.7");
                accord_60100.setText("9.9");
                accord_10_13.setText("7.2");
                accord_11_11.setText("7.2");
                accord_1212.setText("6");
                accord_engine_year.setText("1613");
                accord_engine_turbo.setText("-");
                accord_engine_stage.setText("1733");
                accord_length_sizes.setText("4657/1928/1987");
                accord_ecology.setText("58");
            }
            // ZAFIRA (2016) ----------------------------------------------------------
            if (item.equals("Zafira (2016)")) {
                // This block shares the title "Opel Zafira" with plain Zafira; only the
                // folder and the values differ.
                galleryDirectoryName = "Opel/zafira(2016)";
                // Writes 38 views, accord_torque but not accord_power.
                toolbarTitle.setText("Opel Zafira");
                accord_countries.setText(getString(R.string.germany));
                button.setText(getString(R.string.gallery));

                accord_engine.setText("  1.4MT");
                accord_length_diesel.setText("  1.6MT");
                accord_kpp.setText("  2.0dAT");
                accord_body.setText(getString(R.string.minivan));
                accord_torque.setText("152");
                accord_fuel
                        .setText(getString(R.string.benoil));
                accord_fuel_mixed
                        .setText(getString(R.string.benoil));
                accord_fuel_traffic
                        .setText(getString(R.string.dizoil));
                accord_dimensions.setText("1364");
                accord_tank.setText("1598");
                accord_boot.setText("1956");
                accord_turn.setText("4");
                accord_brakes.setText("4");
                accord_wheels.setText("4");
                accord_suspension.setText("120");
                accord_turning_diameter.setText("200");
                accord_radius.setText("170");
                accord_engine_wdrive
                        .setText(getString(R.string.pered));
                accord_engine_kpp
                        .setText(getString(R.string.pered));
                accord_engine_wheel
                        .setText(getString(R.string.pered));
                accord_engine_rear
                        .setText(getString(R.string.mkpp) + "/6");
                accord_engine_layout
                        .setText(getString(R.string.mkpp) + "/6");
                accord_engine_numbers
                        .setText(getString(R.string.akpp) + "/6");
                accord_fueltype.setText("190");
                accord_transmission.setText("220");
                accord_clutch.setText("205");
                accord_hydrauliclifter.setText("11.9");
                accord_0100.setText("8.8");
                accord_60100.setText("10.1");
                accord_10_13.setText("6.7");
                accord_11_11.setText("7.2");
                accord_1212.setText("6.1");
                accord_engine_year.setText("1628");
                accord_engine_turbo.setText("1664");
                accord_engine_stage.setText("1803");
                accord_length_sizes.setText("4666/1884/1660");
                accord_ecology.setText("58");
            }
        }

        // GALLERY --------------------------------------------------------------------------
        // получаем содержимое папки
        try {
            // list returns the names of the entries directly inside the folder, and each is joined
            // back onto the folder path below; an entry 1.jpg in folder F is opened as F/1.jpg. An
            // IOException from list, open or close leaves the whole loop through the empty catch,
            // so images added before it stay and the rest are skipped.
            String fileList[] = getAssets().list(galleryDirectoryName);
            // Images are added in the order in which list returns the names; nothing here sorts
            // them.
            for (String fileName : fileList) {

                // получаем путь
                String pathFull = galleryDirectoryName + "/" + fileName;
                // получаем input stream
                InputStream ims = getAssets().open(pathFull);
                // загружаем как bitmap
                Bitmap bitmap = BitmapFactory.decodeStream(ims);
                // Closed right after decoding, because the decoded Bitmap no longer needs the
                // stream.
                ims.close();
                // формируем изображение
                ImageView iv = new ImageView(getApplicationContext());
                // задаем изображение
                iv.setLayoutParams(new ViewGroup.LayoutParams(430,
                        275));
                // CENTER_CROP scales each image to cover its whole box and trims what overflows,
                // so pictures of other shapes line up at one size.
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // decodeStream returns null for data it cannot decode, and a null here leaves an
                // empty ImageView that still takes its full size in the row.
                iv.setImageBitmap(bitmap);
                // The padding is 10 pixels left and right and 70 top and bottom, which leaves a
                // 410 by 135 pixel area for the picture inside the 430 by 275 view.
                iv.setPadding(10, 70, 10, 70);
                // добавляем изображение в список
                gallery.addView(iv);
            }
        } catch (IOException ex) {
        }


        // Set after the gallery loop, so it holds the literal whether or not a block matched;
        // addFavs assigns it again before writing the row.
        title = "Opel";
    }

    /**
     * Only button1 is handled; any other id passes through the switch with no effect, and onCreate
     * attaches this listener to button1 alone.
     */
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(),
                        ActivityOpel.class);
                // The key is sent under the same "item" name that this activity reads in onCreate.
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }


    /**
     * Returning true lets the inflated menu show. The favourites icon starts as the menu_main
     * resource sets it and changes only on a tap, since nothing here reads carslist when the menu
     * is built.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * The parameter named item is the tapped MenuItem and hides the field of the same name, which
     * is why the model key is reached as this.item in the count query. addFavs and deleteFavs have
     * no such parameter and use the field directly.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.favs) {
            // A new helper and a new writable handle are made on every favourites tap, and the
            // handle is left in dataBase for the method called next.
            DBHelper sqlHelper = new DBHelper(this);
            dataBase = sqlHelper.getWritableDatabase();

            // carslist holds the favourites state: a stored row means the model was added, so a
            // tap deletes it, and no row means a tap adds it. The icon and checked flag are
            // swapped to match.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // Here item is the MenuItem: the icon becomes add_favs and the check flag clears
                // before the row is deleted, so the menu shows the state the table is about to
                // have.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                // The icon becomes favs and the check flag is set before the row is inserted,
                // mirroring the delete branch.
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();

            }
        } else if (item.getItemId() == R.id.share) {
            // Sharing needs no database, so this branch leaves dataBase as it was.
            shareAsImage();
        }

        // Both handled branches fall through to here, so the method returns the superclass's
        // result rather than true.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called only when no row holds the model, so adding it twice does not give two rows. This
     * needs dataBase to have been opened by onOptionsItemSelected, and it closes it afterwards.
     */
    public void addFavs() {
        title = "Opel";
        // The row fills two columns: title with the fixed literal, and item with the model key,
        // which is the column that the count query and deleteFavs match on.
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        dataBase.insert("carslist", null, cv);
        // The handle is closed straight after the single insert, so the next tap has to open a new
        // one, which onOptionsItemSelected does.
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes every carslist row whose item equals the key, not just one, and closes the handle
     * afterwards, so it too must follow the opening of dataBase in onOptionsItemSelected.
     */
    public void deleteFavs() {
        // String.valueOf turns the key into the one selection argument bound to the ? placeholder.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Captures llViews as a bitmap, writes it as a JPEG into a dot-named folder on external
     * storage, asks the media scanner to index it, and hands a FileProvider content URI to a share
     * chooser.
     */
    public void shareAsImage() {
        // The cache must be enabled before getDrawingCache can return a bitmap. It is switched off
        // again after the chooser has been started.
        llViews.setDrawingCacheEnabled(true);
        // The bitmap belongs to the view's cache, so it is written out before the cache is
        // switched off at the end of the method.
        Bitmap bitmap = llViews.getDrawingCache();

        // The folder is the external storage root plus a name made of a dot and the app_name
        // string; a root /storage/x and an app name A give /storage/x/.A.
        File imageFileFolder = new File(Environment.getExternalStorageDirectory().toString() + '/' + "." + getString(R.string.app_name));
        // mkdirs creates any missing parent folders and returns false when the folder already
        // exists; that result is not read, so repeated shares reuse one folder.
        imageFileFolder.mkdirs();

        Random random = new Random();
        // nextInt(10000) gives 0 to 9999, so a file is named like "photo-427.jpg". A number whose
        // name an older file already has is drawn again, so that file is kept.
        int insert = random.nextInt(10000);
        File mediaFile = new File(imageFileFolder, "photo-" + insert + ".jpg");
        while (mediaFile.exists()) mediaFile = new File(imageFileFolder, "photo-" + random.nextInt(10000) + ".jpg");
        // Any failure while writing, including a null cache bitmap, ends the share here, so the
        // scan and share steps below do not run.
        try (FileOutputStream out = new FileOutputStream(mediaFile)) {
            // A false result from compress is turned into an IOException so that it takes the same
            // exit as a failed write; quality 100 is the highest JPEG setting.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // The cache is switched off on this early return too, as on the last line of the
            // method, so the view does not keep its cached bitmap after a failed share.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // The media scanner broadcast uses a file URI for the saved image so that it can be
        // indexed; sharing uses a content URI instead, built next.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(mediaFile)));

        // The authority is the runtime package name plus a fixed suffix, so package p gives
        // p.my.package.name.provider. It must equal the authorities value of a FileProvider
        // declared for the app, and the file must lie under one of that provider's configured
        // paths, or getUriForFile throws IllegalArgumentException.
        Uri imageUri = FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName() + ".my.package.name.provider", mediaFile);
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);

        // EXTRA_STREAM carries the content URI, which is the form the receiving app reads the
        // image through.
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);

        // The image/jpeg type matches the JPEG written above and decides which apps the chooser
        // lists.
        intent.setType("image/jpeg");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // createChooser wraps the intent so that the user picks a target each time, under the
        // share string as title.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        // startActivity returns without waiting for the chooser, and the JPEG is already on disk,
        // so the cache can be released now.
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * Only defers to the superclass; nothing on this screen is refreshed when it returns to the
     * foreground.
     */
    public void onResume() {
        super.onResume();
    }


    /**
     * Only defers to the superclass; dataBase is closed by addFavs or deleteFavs rather than here.
     */
    public void onDestroy() {
        super.onDestroy();
    }
}
