/*
 * Shows a spec sheet for one BMW model picked by the "item" string in the launching intent, fills
 * an image strip from a matching assets folder, and lets the user toggle a favorite or share the
 * sheet as a JPEG. onCreate binds the layout's text views, runs the one if-branch whose literal
 * equals item, writes literal strings and string resources into those views, and sets
 * galleryDirectoryName; it then reads that asset folder. The field item is the state everything
 * else uses: the gallery button forwards it to ActivityBMW, the favorites menu keys rows of the
 * carslist table on it, and search_title is built from it. The favorites tap opens a writable
 * database into the dataBase field and then calls addFavs or deleteFavs, which use it and close
 * it, so those two only work right after that open.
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
import com.garlato.allcars.activity.ActivityBMW;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * One instance shows one model chosen at launch. The class is also the click listener for the
 * gallery button, while the toolbar's back arrow uses its own anonymous listener. The only state
 * written outside the screen is carslist rows through DBHelper and the JPEG files made by
 * shareAsImage.
 */
public class BMWActivity extends AppCompatActivity implements View.OnClickListener {
    Toolbar toolbar;
    /**
     * A separate TextView placed in the toolbar. Each branch writes the model title here rather
     * than calling setTitle on the toolbar, so the SmallTitle appearance set on the toolbar does
     * not shape this text.
     */
    TextView toolbarTitle;
    /**
     * This container becomes the shared picture: shareAsImage snapshots its drawing cache. It is
     * bound in onCreate, so sharing depends on onCreate having run, which the menu ordering
     * ensures.
     */
    private LinearLayout llViews;
    /**
     * item is the model key from the intent extra "item". It is compared with equals, so case and
     * spacing must match a branch literal exactly; "x1" would match nothing. The same string is
     * the carslist key and the extra handed to ActivityBMW. title and search_title are filled at
     * the end of onCreate.
     */
    String item, title, search_title;
    /**
     * A folder path relative to the app's assets, such as "BMW/5er". Only a matching branch sets
     * it, so for an unknown key it stays null when the gallery loop reads it.
     */
    private String galleryDirectoryName;
    /**
     * Holds a database opened on a favorites tap. addFavs and deleteFavs close it, so between taps
     * it refers to a closed database and must be reopened before use, as onOptionsItemSelected
     * does each time.
     */
    private SQLiteDatabase dataBase;
    private DBHelper mHelper;
    /**
     * Banner view from the Google Mobile Ads SDK; it is bound and given a request in onCreate and
     * not touched again.
     */
    AdView adView;

    /**
     * Builds the whole screen in one pass: layout and ad, button and toolbar wiring, text views
     * bound by id, one data branch selected by item, then the asset gallery and the search_title
     * string. Every view write happens here, and no other method changes the spec texts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before the findViewById calls below; without it they find no
        // views and return null.
        setContentView(R.layout.main);

        // Must use the id from main, since the banner is declared in that layout.
        adView = findViewById(R.id.adView_banner);

        // A plain request with no extra options. loadAd fetches in the background, so the rest of
        // onCreate does not wait for the ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button button = findViewById(R.id.button1);
        // The four arguments are left, top, right, bottom drawable resource ids, where 0 means no
        // drawable. Here only the right side gets ic_right, drawn at its own size.
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // Passing this routes taps to onClick below, which tells views apart by id; button1 is the
        // only view registered that way.
        button.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what lets onCreateOptionsMenu put menu_main's items
        // (favs and share) into it.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow only finishes this activity, so the user returns to whatever screen
        // started it; no parent activity is named.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        // Set in code, so the title stays white whatever color the layout gives toolbar_title.
        toolbarTitle.setTextColor(Color.WHITE);

        // Horizontal strip that the asset loop at the end of onCreate fills with ImageViews.
        LinearLayout gallery = findViewById(R.id.mygallery);
        // Bound here and read only by shareAsImage.
        llViews = findViewById(R.id.screen_views);

        // These views are shared by all 31 branches below. The variable names do not match what
        // the branches put in them: price receives a string resource such as hachback, sedan or
        // offroad, and acceleration, max_speed and urban receive benoil, dizoil, hybrid or
        // electro. Go by the branch code, not the names, when deciding which view to fill.
        TextView country = findViewById(R.id.textView1);
        TextView type = findViewById(R.id.textView3);
        TextView power = findViewById(R.id.textView4);
        TextView power_hp = findViewById(R.id.textView5);
        TextView price = findViewById(R.id.textView9);
        TextView traction = findViewById(R.id.textView15);
        TextView acceleration = findViewById(R.id.textView27);
        TextView max_speed = findViewById(R.id.textView28);
        TextView urban = findViewById(R.id.textView29);
        // trunk is written by most branches but not by 1er, i3, i3 (2017) or i8, so on those
        // screens it keeps the text given in the layout.
        TextView trunk = findViewById(R.id.textView21);
        TextView volume = findViewById(R.id.textView33);
        TextView torque = findViewById(R.id.textView34);
        TextView speed = findViewById(R.id.textView35);
        TextView drive = findViewById(R.id.textView39);
        TextView cylinder = findViewById(R.id.textView40);
        TextView traction_model = findViewById(R.id.textView41);

        // These three views receive three-digit number strings in most branches; i8 and Z8 write
        // only max_power.
        TextView max_power = findViewById(R.id.textView45);
        TextView max_torque = findViewById(R.id.textView46);
        TextView max_power_model = findViewById(R.id.textView47);

        // Each of these three gets a string resource, zad, poln or pered, chosen per branch; the
        // views accept any text.
        TextView front_suspension = findViewById(R.id.textView51);
        TextView rear_suspension = findViewById(R.id.textView52);
        TextView front_rear = findViewById(R.id.textView53);

        // In most branches these three get getString(R.string.akpp) or getString(R.string.mkpp)
        // with a suffix such as "/8" added; i3 and i3 (2017) use the resource with no suffix.
        TextView front_brakes = findViewById(R.id.textView57);
        TextView rear_brakes = findViewById(R.id.textView58);
        TextView transmission = findViewById(R.id.textView59);
        TextView fuel_consumption = findViewById(R.id.textView63);
        TextView fuel_consumption_highway = findViewById(R.id.textView64);
        TextView fuel_consumption_combined = findViewById(R.id.textView65);

        // Six views for short decimal strings. The text is shown exactly as written, so "7" and
        // "7.0" would look different; no number formatting happens.
        TextView acceleration_seconds1 = findViewById(R.id.textView69);
        TextView acceleration_seconds2 = findViewById(R.id.textView70);
        TextView acceleration_seconds3 = findViewById(R.id.textView71);
        TextView acceleration_seconds4 = findViewById(R.id.textView75);
        TextView acceleration_seconds5 = findViewById(R.id.textView76);
        TextView acceleration_seconds6 = findViewById(R.id.textView77);
        // weight, load_capacity and max_weight receive four-digit strings; i8 and Z8 write only
        // weight, and i3 writes no max_weight.
        TextView weight = findViewById(R.id.textView81);
        TextView load_capacity = findViewById(R.id.textView82);
        TextView max_weight = findViewById(R.id.textView83);

        // dimensions1 gets one string of three numbers joined by "/", such as "4324/1765/1421". It
        // is never split, so the order inside the literal is what the user sees.
        TextView dimensions1 = findViewById(R.id.textView87);
        TextView ground_clearance = findViewById(R.id.textView93);

        // getExtras returns null when the intent carries no extras. In that case every branch is
        // skipped, item stays null, galleryDirectoryName stays null, and the views keep their
        // layout texts.
        Intent i = getIntent();
        Bundle b = i.getExtras();
        if (b != null) {
            // getString returns null when the bundle has no "item" key, and the first equals call
            // below would then throw NullPointerException. Every caller must therefore put a
            // non-null "item" extra.
            item = b.getString("item");
            // The 31 branches are separate if statements, not an else-if chain, so each condition
            // is tested. Since the literals all differ, at most one branch runs. A branch writes
            // only the views it names; unwritten views keep their layout text, not values from
            // another model. Adding a model means adding a block with a new literal and a matching
            // assets folder.
            if (item.equals("1er")) {
                // Relative asset path used by the gallery loop. It must name a real folder under
                // assets or the strip stays empty.
                galleryDirectoryName = "BMW/1er";
                // The toolbar title leaves out the year. "1er", "1er (2016)" and "1er (2017)" all
                // show "BMW 1er", and only the values and gallery folder tell them apart.
                toolbarTitle.setText("BMW 1er");

                // Every branch writes the same germany resource, so the country line is the same
                // for all models.
                String germany = getString(R.string.germany);
                country.setText(germany);

                // 1er, 1er (2016), 1er (2017), 2er, 2er (2017), 2er Active Tourer, 3er, 3er
                // (2015), X6 (2015), Z4 and Z8 label the button with the gallery resource. The
                // other branches put a short literal such as " 4er" on it instead, and such a
                // literal is not translated.
                String model = getString(R.string.gallery);
                button.setText(model);

                // The two leading spaces are part of the text and act as an indent in the view;
                // the 7er branches use one space.
                String model1 = "  116i";
                type.setText(model1);

                String model2 = "  125i";
                power.setText(model2);

                String model3 = "  120d";
                power_hp.setText(model3);

                // price shows the hachback string resource here, not a number.
                String model5 = getString(R.string.hachback);
                price.setText(model5);

                // Only 1er's branch leaves trunk alone, so unlike its siblings it writes traction
                // but not trunk.
                String model6 = "140";
                traction.setText(model6);
                // Three views, three fuel resources: acceleration and max_speed get benoil, urban
                // gets dizoil.
                String model8 = getString(R.string.benoil);
                acceleration.setText(model8);
                String model9 = getString(R.string.benoil);
                max_speed.setText(model9);
                String model10 = getString(R.string.dizoil);
                urban.setText(model10);

                // volume, torque and speed each get a four-digit literal; they are plain text and
                // nothing does arithmetic with them.
                String model11 = "1598";
                volume.setText(model11);

                String model12 = "1997";
                torque.setText(model12);

                String model13 = "1995";
                speed.setText(model13);

                // drive, cylinder and traction_model get single digits here; other branches also
                // use texts like "V8", which these views accept as they are just text.
                String model14 = "4";
                drive.setText(model14);
                String model15 = "4";
                cylinder.setText(model15);
                String model16 = "4";
                traction_model.setText(model16);

                String model18 = "136";
                max_power.setText(model18);
                String model19 = "218";
                max_torque.setText(model19);
                String model20 = "184";
                max_power_model.setText(model20);
                // All three views get zad in this branch; later branches mix in poln or pered.
                String model21 = getString(R.string.zad);
                front_suspension.setText(model21);
                String model22 = getString(R.string.zad);
                rear_suspension.setText(model22);
                String model23 = getString(R.string.zad);
                front_rear.setText(model23);

                // The suffix is joined to the resolved resource text. If akpp resolved to "T", the
                // view would show "T/8", and mkpp + "/6" would show its own text followed by "/6".
                String model24 = getString(R.string.akpp) + "/8";
                front_brakes.setText(model24);
                String model25 = getString(R.string.akpp) + "/8";
                rear_brakes.setText(model25);
                String model26 = getString(R.string.mkpp) + "/6";
                transmission.setText(model26);
                String model27 = "210";
                fuel_consumption.setText(model27);
                String model28 = "243";
                fuel_consumption_highway.setText(model28);
                String model29 = "228";
                fuel_consumption_combined.setText(model29);

                String model30 = "8.5";
                acceleration_seconds1.setText(model30);
                String model31 = "6.2";
                acceleration_seconds2.setText(model31);
                String model32 = "7.2";
                acceleration_seconds3.setText(model32);
                String model33 = "5.6";
                acceleration_seconds4.setText(model33);
                String model34 = "6.3";
                acceleration_seconds5.setText(model34);
                String model35 = "4.5";
                acceleration_seconds6.setText(model35);


                String model36 = "1385";
                weight.setText(model36);

                String model37 = "1450";
                load_capacity.setText(model37);

                String model38 = "1420";
                max_weight.setText(model38);

                // Three numbers in one literal, shown as is.
                String model39 = "4324/1765/1421";
                dimensions1.setText(model39);

                // Ground clearance is a two-digit literal in most branches; i3 (2017) and i8 do
                // not write it, and i3 writes "9/-".
                String model40 = "52";
                ground_clearance.setText(model40);
            }
            // The folder name "1er(2016)" has no space while the key "1er (2016)" does. Key and
            // folder are separate literals, so renaming one does not rename the other.
            if (item.equals("1er (2016)")) {
                galleryDirectoryName = "BMW/1er(2016)";
                toolbarTitle.setText("BMW 1er");

                String germany = getString(R.string.germany);
                country.setText(germany);

                String model = getString(R.string.gallery);
                button.setText(model);

                String model1 = "  118i";
                type.setText(model1);

                String model2 = "  120i";
                power.setText(model2);

                String model3 = "  M135i";
                power_hp.setText(model3);

                String model5 = getString(R.string.hachback);
                price.setText(model5);

                String model6 = "140";
                traction.setText(model6);
                // Unlike 1er, this branch and nearly all later ones write trunk.
                String model7 = "360";
                trunk.setText(model7);
                String model8 = getString(R.string.benoil);
                acceleration.setText(model8);
                String model9 = getString(R.string.benoil);
                max_speed.setText(model9);
                String model10 = getString(R.string.benoil);
                urban.setText(model10);

                String model11 = "1598";
                volume.setText(model11);

                String model12 = "1598";
                torque.setText(model12);

                String model13 = "2979";
                speed.setText(model13);

                String model14 = "4";
                drive.setText(model14);
                String model15 = "4";
                cylinder.setText(model15);
                String model16 = "6";
                traction_model.setText(model16);

                String model18 = "136";
                max_power.setText(model18);
                String model19 = "177";
                max_torque.setText(model19);
                String model20 = "326";
                max_power_model.setText(model20);
                String model21 = getString(R.string.zad);
                front_suspension.setText(model21);
                String model22 = getString(R.string.zad);
                rear_suspension.setText(model22);
                // front_rear gets poln here while the other two stay zad, so one branch can mix
                // resources across the three views.
                String model23 = getString(R.string.poln);
                front_rear.setText(model23);

                // front_brakes gets the mkpp form while rear_brakes and transmission get akpp;
                // each view's text is chosen separately.
                String model24 = getString(R.string.mkpp) + "/6";
                front_brakes.setText(model24);
                String model25 = getString(R.string.akpp) + "/8";
                rear_brakes.setText(model25);
                String model26 = getString(R.string.akpp) + "/8";
                transmission.setText(model26);
                String model27 = "210";
                fuel_consumption.setText(model27);
                String model28 = "222";
                fuel_consumption_highway.setText(model28);
                String model29 = "250";
                fuel_consumption_combined.setText(model29);

                String model30 = "8.5";
                acceleration_seconds1.setText(model30);
                String model31 = "7.2";
                acceleration_seconds2.setText(model31);
                String model32 = "4.7";
                acceleration_seconds3.setText(model32);
                String model33 = "5.4";
                acceleration_seconds4.setText(model33);
                String model34 = "5.6";
                acceleration_seconds5.setText(model34);
                String model35 = "7.8";
                acceleration_seconds6.setText(model35);


                String model36 = "1300";
                weight.setText(model36);

                String model37 = "1380";
                load_capacity.setText(model37);

                String model38 = "1520";
                max_weight.setText(model38);

                String model39 = "4329/1765/1440";
                dimensions1.setText(model39);

                String model40 = "52";
                ground_clearance.setText(model40);
            }
            // Type, power and power_hp get engine-size-like strings such as "  1.5d" instead of
            // trim codes; they are still plain text.
            if (item.equals("1er (2017)")) {
                galleryDirectoryName = "BMW/1er(2017)";
                toolbarTitle.setText("BMW 1er");

                String germany = getString(R.string.germany);
                country.setText(germany);

                String model = getString(R.string.gallery);
                button.setText(model);

                String model1 = "  1.5d";
                type.setText(model1);

                String model2 = "  2.0";
                power.setText(model2);

                String model3 = "  3.0";
                power_hp.setText(model3);

                String model5 = getString(R.string.hachback);
                price.setText(model5);

                String model6 = "140";
                traction.setText(model6);
                String model7 = "360";
                trunk.setText(model7);
                // acceleration gets dizoil here, max_speed and urban benoil, the reverse of the
                // 1er mix.
                String model8 = getString(R.string.dizoil);
                acceleration.setText(model8);
                String model9 = getString(R.string.benoil);
                max_speed.setText(model9);
                String model10 = getString(R.string.benoil);
                urban.setText(model10);

                String model11 = "1496";
                volume.setText(model11);

                String model12 = "1998";
                torque.setText(model12);

                String model13 = "2998";
                speed.setText(model13);

                // drive gets "3", one of the few branches to do so.
                String model14 = "3";
                drive.setText(model14);
                String model15 = "4";
                cylinder.setText(model15);
                String model16 = "6";
                traction_model.setText(model16);

                String model18 = "116";
                max_power.setText(model18);
                String model19 = "224";
                max_torque.setText(model19);
                String model20 = "340";
                max_power_model.setText(model20);
                String model21 = getString(R.string.zad);
                front_suspension.setText(model21);
                String model22 = getString(R.string.zad);
                rear_suspension.setText(model22);
                String model23 = getString(R.string.poln);
                front_rear.setText(model23);

                String model24 = getString(R.string.mkpp) + "/6";
                front_brakes.setText(model24);
                String model25 = getString(R.string.akpp) + "/8";
                rear_brakes.setText(model25);
                String model26 = getString(R.string.akpp) + "/8";
                transmission.setText(model26);
                String model27 = "200";
                fuel_consumption.setText(model27);
                String model28 = "241";
                fuel_consumption_highway.setText(model28);
                String model29 = "250";
                fuel_consumption_combined.setText(model29);

                String model30 = "11.7";
                acceleration_seconds1.setText(model30);
                String model31 = "6.1";
                acceleration_seconds2.setText(model31);
                String model32 = "4.4";
                acceleration_seconds3.setText(model32);
                String model33 = "3.7";
                acceleration_seconds4.setText(model33);
                String model34 = "5.7";
                acceleration_seconds5.setText(model34);
                String model35 = "7.4";
                acceleration_seconds6.setText(model35);


                String model36 = "1320";
                weight.setText(model36);

                String model37 = "1400";
                load_capacity.setText(model37);

                String model38 = "1540";
                max_weight.setText(model38);

                String model39 = "4329/1765/1421";
                dimensions1.setText(model39);

                String model40 = "52";
                ground_clearance.setText(model40);
            }
            // price shows the coupe resource for this key; 2er (2017) shows hachback instead.
            if (item.equals("2er")) {
                galleryDirectoryName = "BMW/2er";
                toolbarTitle.setText("BMW 2er");

                String germany = getString(R.string.germany);
                country.setText(germany);

                String model = getString(R.string.gallery);
                button.setText(model);

                String model1 = "  218d";
                type.setText(model1);

                String model2 = "  220i";
                power.setText(model2);

                String model3 = "  225d";
                power_hp.setText(model3);

                String model5 = getString(R.string.coupe);
                price.setText(model5);

                String model6 = "140";
                traction.setText(model6);
                String model7 = "390";
                trunk.setText(model7);
                String model8 = getString(R.string.dizoil);
                acceleration.setText(model8);
                String model9 = getString(R.string.benoil);
                max_speed.setText(model9);
                String model10 = getString(R.string.dizoil);
                urban.setText(model10);

                String model11 = "1995";
                volume.setText(model11);

                String model12 = "1997";
                torque.setText(model12);

                String model13 = "1995";
                speed.setText(model13);

                String model14 = "4";
                drive.setText(model14);
                String model15 = "4";
                cylinder.setText(model15);
                String model16 = "4";
                traction_model.setText(model16);

                String model18 = "143";
                max_power.setText(model18);
                String model19 = "184";
                max_torque.setText(model19);
                String model20 = "218";
                max_power_model.setText(model20);
                String model21 = getString(R.string.zad);
                front_suspension.setText(model21);
                String model22 = getString(R.string.zad);
                rear_suspension.setText(model22);
                String model23 = getString(R.string.zad);
                front_rear.setText(model23);

                // front_brakes and transmission get akpp + "/8" and rear_brakes mkpp + "/6".
                String model24 = getString(R.string.akpp) + "/8";
                front_brakes.setText(model24);
                String model25 = getString(R.string.mkpp) + "/6";
                rear_brakes.setText(model25);
                String model26 = getString(R.string.akpp) + "/8";
                transmission.setText(model26);
                String model27 = "213";
                fuel_consumption.setText(model27);
                String model28 = "235";
                fuel_consumption_highway.setText(model28);
                String model29 = "242";
                fuel_consumption_combined.setText(model29);

                String model30 = "8.6";
                acceleration_seconds1.setText(model30);
                String model31 = "7";
                acceleration_seconds2.setText(model31);
                String model32 = "6.3";
                acceleration_seconds3.setText(model32);
                String model33 = "4.2";
                acceleration_seconds4.setText(model33);
                String model34 = "6.1";
                acceleration_seconds5.setText(model34);
                String model35 = "4.7";
                acceleration_seconds6.setText(model35);


                String model36 = "1450";
                weight.setText(model36);

                String model37 = "1350";
                load_capacity.setText(model37);

                String model38 = "1495";
                max_weight.setText(model38);

                String model39 = "4432/1774/1418";
                dimensions1.setText(model39);

                String model40 = "52";
                ground_clearance.setText(model40);
            }
            // Folder "BMW/2er(2017)" again drops the space from the key.
            if (item.equals("2er (2017)")) {
                galleryDirectoryName = "BMW/2er(2017)";
                toolbarTitle.setText("BMW 2er");

                String germany = getString(R.string.germany);
                country.setText(germany);

                String model = getString(R.string.gallery);
                button.setText(model);

                String model1 = "  1.5";
                type.setText(model1);

                String model2 = "  2.0d";
                power.setText(model2);

                String model3 = "  3.0";
                power_hp.setText(model3);

                String model5 = getString(R.string.hachback);
                price.setText(model5);

                String model6 = "140";
                traction.setText(model6);
                String model7 = "390";
                trunk.setText(model7);
                String model8 = getString(R.string.benoil);
                acceleration.setText(model8);
                String model9 = getString(R.string.dizoil);
                max_speed.setText(model9);
                String model10 = getString(R.string.benoil);
                urban.setText(model10);

                String model11 = "1499";
                volume.setText(model11);

                String model12 = "1995";
                torque.setText(model12);

                String model13 = "2998";
                speed.setText(model13);

                String model14 = "3";
                drive.setText(model14);
                String model15 = "4";
                cylinder.setText(model15);
                String model16 = "6";
                traction_model.setText(model16);

                String model18 = "136";
                max_power.setText(model18);
                String model19 = "190";
                max_torque.setText(model19);
                String model20 = "340";
                max_power_model.setText(model20);
                String model21 = getString(R.string.zad);
                front_suspension.setText(model21);
                String model22 = getString(R.string.zad);
                rear_suspension.setText(model22);
                String model23 = getString(R.string.poln);
                front_rear.setText(model23);

                String model24 = getString(R.string.mkpp) + "/6";
                front_brakes.setText(model24);
                String model25 = getString(R.string.akpp) + "/8";
                rear_brakes.setText(model25);
                String model26 = getString(R.string.akpp) + "/8";
                transmission.setText(model26);
                String model27 = "210";
                fuel_consumption.setText(model27);
                String model28 = "230";
                fuel_consumption_highway.setText(model28);
                String model29 = "250";
                fuel_consumption_combined.setText(model29);

                String model30 = "8.8";
                acceleration_seconds1.setText(model30);
                String model31 = "7";
                acceleration_seconds2.setText(model31);
                String model32 = "4.4";
                acceleration_seconds3.setText(model32);
                String model33 = "5.1";
                acceleration_seconds4.setText(model33);
                String model34 = "4";
                acceleration_seconds5.setText(model34);
                String model35 = "7.4";
                acceleration_seconds6.setText(model35);


                String model36 = "1345";
                weight.setText(model36);

                String model37 = "1415";
                load_capacity.setText(model37);

                String model38 = "1540";
                max_weight.setText(model38);

                String model39 = "4432/1774/1418";
                dimensions1.setText(model39);

                String model40 = "52";
                ground_clearance.setText(model40);
            }
            // The title here is the full key, unlike the dated keys whose titles drop the year.
            // traction is not written, so its layout text stays. Local names like model6 exist
            // only inside this block's braces, so reusing them in every branch causes no clash;
            // here model6 holds the trunk text.
            if (item.equals("2er Active Tourer")) {
                galleryDirectoryName = "BMW/2erat";
                toolbarTitle.setText("BMW 2er Active Tourer");

                String germany = getString(R.string.germany);
                country.setText(germany);

                String model = getString(R.string.gallery);
                button.setText(model);

                String model1 = "  218i";
                type.setText(model1);

                String model2 = "  225i";
                power.setText(model2);

                String model3 = "  218d";
                power_hp.setText(model3);

                // price gets the universal resource.
                String model5 = getString(R.string.universal);
                price.setText(model5);

                String model6 = "468";
                trunk.setText(model6);
                String model7 = getString(R.string.benoil);
                acceleration.setText(model7);
                String model8 = getString(R.string.benoil);
                max_speed.setText(model8);
                String model9 = getString(R.string.dizoil);
                urban.setText(model9);

                String model10 = "1499";
                volume.setText(model10);

                String model11 = "1998";
                torque.setText(model11);

                String model12 = "1995";
                speed.setText(model12);

                String model13 = "3";
                drive.setText(model13);
                String model14 = "4";
                cylinder.setText(model14);
                String model15 = "4";
                traction_model.setText(model15);

                String model17 = "136";
                max_power.setText(model17);
                String model18 = "231";
                max_torque.setText(model18);
                String model19 = "150";
                max_power_model.setText(model19);
                // All three views get pered in this branch.
                String model20 = getString(R.string.pered);
                front_suspension.setText(model20);
                String model21 = getString(R.string.pered);
                rear_suspension.setText(model21);
                String model22 = getString(R.string.pered);
                front_rear.setText(model22);

                // front_brakes gets akpp + "/6", one of the few branches to use "/6" with akpp.
                String model23 = getString(R.string.akpp) + "/6";
                front_brakes.setText(model23);
                String model24 = getString(R.string.akpp) + "/8";
                rear_brakes.setText(model24);
                String model25 = getString(R.string.mkpp) + "/6";
                transmission.setText(model25);
                String model26 = "200";
                fuel_consumption.setText(model26);
                String model27 = "235";
                fuel_consumption_highway.setText(model27);
                String model28 = "205";
                fuel_consumption_combined.setText(model28);

                String model29 = "9.6";
                acceleration_seconds1.setText(model29);
                String model30 = "6.8";
                acceleration_seconds2.setText(model30);
                String model31 = "8.9";
                acceleration_seconds3.setText(model31);
                String model32 = "5.1";
                acceleration_seconds4.setText(model32);
                String model33 = "6";
                acceleration_seconds5.setText(model33);
                String model34 = "4.1";
                acceleration_seconds6.setText(model34);


                String model35 = "1395";
                weight.setText(model35);

                String model36 = "1505";
                load_capacity.setText(model36);

                String model37 = "1450";
                max_weight.setText(model37);

                String model38 = "4342/1800/1555";
                dimensions1.setText(model38);

                String model39 = "51";
                ground_clearance.setText(model39);
            }
            // price shows sedan; the 5er, 6er and 7er families use the same resource.
            if (item.equals("3er")) {
                galleryDirectoryName = "BMW/3er";
                toolbarTitle.setText("BMW 3er");

                String germany = getString(R.string.germany);
                country.setText(germany);

                String model = getString(R.string.gallery);
                button.setText(model);

                String model1 = "  316i";
                type.setText(model1);

                String model2 = "  316d";
                power.setText(model2);

                String model3 = "  335d";
                power_hp.setText(model3);

                String model5 = getString(R.string.sedan);
                price.setText(model5);

                String model6 = "140";
                traction.setText(model6);
                String model7 = "480";
                trunk.setText(model7);
                String model8 = getString(R.string.benoil);
                acceleration.setText(model8);
                String model9 = getString(R.string.dizoil);
                max_speed.setText(model9);
                String model10 = getString(R.string.dizoil);
                urban.setText(model10);

                String model11 = "1598";
                volume.setText(model11);

                String model12 = "1995";
                torque.setText(model12);

                String model13 = "2993";
                speed.setText(model13);

                String model14 = "4";
                drive.setText(model14);
                String model15 = "4";
                cylinder.setText(model15);
                String model16 = "6";
                traction_model.setText(model16);

                String model18 = "136";
                max_power.setText(model18);
                // The literal "116" here is lower than max_power's "136"; nothing compares these
                // values, so the view shows whatever is written.
                String model19 = "116";
                max_torque.setText(model19);
                String model20 = "313";
                max_power_model.setText(model20);
                String model21 = getString(R.string.zad);
                front_suspension.setText(model21);
                String model22 = getString(R.string.zad);
                rear_suspension.setText(model22);
                String model23 = getString(R.string.poln);
                front_rear.setText(model23);

                String model24 = getString(R.string.akpp) + "/8";
                front_brakes.setText(model24);
                String model25 = getString(R.string.mkpp) + "/6";
                rear_brakes.setText(model25);
                String model26 = getString(R.string.akpp) + "/8";
                transmission.setText(model26);
                String model27 = "210";
                fuel_consumption.setText(model27);
                String model28 = "202";
                fuel_consumption_highway.setText(model28);
                String model29 = "250";
                fuel_consumption_combined.setText(model29);

                String model30 = "9.2";
                acceleration_seconds1.setText(model30);
                String model31 = "10.9";
                acceleration_seconds2.setText(model31);
                String model32 = "4.8";
                acceleration_seconds3.setText(model32);
                String model33 = "5.8";
                acceleration_seconds4.setText(model33);
                String model34 = "4.3";
                acceleration_seconds5.setText(model34);
                String model35 = "5.4";
                acceleration_seconds6.setText(model35);


                String model36 = "1480";
                weight.setText(model36);

                String model37 = "1485";
                load_capacity.setText(model37);

                String model38 = "1705";
                max_weight.setText(model38);

                String model39 = "4626/1811/1429";
                dimensions1.setText(model39);

                String model40 = "60";
                ground_clearance.setText(model40);
            }
            // Same layout of writes as 3er, with a new folder and different literals; the title
            // stays "BMW 3er".
            if (item.equals("3er (2015)")) {
                galleryDirectoryName = "BMW/3er(2015)";
                toolbarTitle.setText("BMW 3er");

                String germany = getString(R.string.germany);
                country.setText(germany);

                String model = getString(R.string.gallery);
                button.setText(model);

                String model1 = "  318i";
                type.setText(model1);

                String model2 = "  325d";
                power.setText(model2);

                String model3 = "  335d";
                power_hp.setText(model3);

                String model5 = getString(R.string.sedan);
                price.setText(model5);

                String model6 = "140";
                traction.setText(model6);
                String model7 = "480";
                trunk.setText(model7);
                String model8 = getString(R.string.benoil);
                acceleration.setText(model8);
                String model9 = getString(R.string.dizoil);
                max_speed.setText(model9);
                String model10 = getString(R.string.dizoil);
                urban.setText(model10);

                String model11 = "1499";
                volume.setText(model11);

                String model12 = "1995";
                torque.setText(model12);

                String model13 = "2993";
                speed.setText(model13);

                String model14 = "4";
                drive.setText(model14);
                String model15 = "4";
                cylinder.setText(model15);
                String model16 = "6";
                traction_model.setText(model16);

                String model18 = "136";
                max_power.setText(model18);
                String model19 = "218";
                max_torque.setText(model19);
                String model20 = "313";
                max_power_model.setText(model20);
                String model21 = getString(R.string.zad);
                front_suspension.setText(model21);
                String model22 = getString(R.string.zad);
                rear_suspension.setText(model22);
                String model23 = getString(R.string.poln);
                front_rear.setText(model23);

                String model24 = getString(R.string.mkpp) + "/6";
                front_brakes.setText(model24);
                String model25 = getString(R.string.akpp) + "/8";
                rear_brakes.setText(model25);
                String model26 = getString(R.string.akpp) + "/8";
                transmission.setText(model26);
                String model27 = "210";
                fuel_consumption.setText(model27);
                String model28 = "245";
                fuel_consumption_highway.setText(model28);
                String model29 = "250";
                fuel_consumption_combined.setText(model29);

                String model30 = "8.9";
                acceleration_seconds1.setText(model30);
                String model31 = "6.6";
                acceleration_seconds2.setText(model31);
                String model32 = "4.8";
                acceleration_seconds3.setText(model32);
                String model33 = "5.5";
                acceleration_seconds4.setText(model33);
                String model34 = "4.8";
                acceleration_seconds5.setText(model34);
                String model35 = "5.5";
                acceleration_seconds6.setText(model35);


                String model36 = "1400";
                weight.setText(model36);

                String model37 = "1490";
                load_capacity.setText(model37);

                String model38 = "1630";
                max_weight.setText(model38);

                String model39 = "4633/1811/1429";
                dimensions1.setText(model39);

                String model40 = "60";
                ground_clearance.setText(model40);
            }
            // From this branch on the button shows a literal like " 4er" rather than the gallery
            // resource, so its text is the same in every locale.
            if (item.equals("4er")) {
                galleryDirectoryName = "BMW/4er";
                toolbarTitle.setText("BMW 4er");

                String germany = getString(R.string.germany);
                country.setText(germany);

                String model = " 4er";
                button.setText(model);

                String model1 = "  420i";
                type.setText(model1);

                String model2 = "  420d";
                power.setText(model2);

                String model3 = "  435i";
                power_hp.setText(model3);

                // price gets the liftback resource.
                String model5 = getString(R.string.liftback);
                price.setText(model5);

                String model6 = "140";
                traction.setText(model6);
                String model7 = "480";
                trunk.setText(model7);
                String model8 = getString(R.string.benoil);
                acceleration.setText(model8);
                String model9 = getString(R.string.dizoil);
                max_speed.setText(model9);
                String model10 = getString(R.string.benoil);
                urban.setText(model10);

                String model11 = "1997";
                volume.setText(model11);

                String model12 = "1995";
                torque.setText(model12);

                String model13 = "2979";
                speed.setText(model13);

                String model14 = "4";
                drive.setText(model14);
                String model15 = "4";
                cylinder.setText(model15);
                String model16 = "6";
                traction_model.setText(model16);

                String model17 = "184";
                max_power.setText(model17);
                String model18 = "184";
                max_torque.setText(model18);
                String model19 = "306";
                max_power_model.setText(model19);
                String model20 = getString(R.string.zad);
                front_suspension.setText(model20);
                String model21 = getString(R.string.zad);
                rear_suspension.setText(model21);
                String model22 = getString(R.string.zad);
                front_rear.setText(model22);

                String model23 = getString(R.string.akpp) + "/8";
                front_brakes.setText(model23);
                String model24 = getString(R.string.akpp) + "/8";
                rear_brakes.setText(model24);
                String model25 = getString(R.string.akpp) + "/8";
                transmission.setText(model25);
                String model26 = "236";
                fuel_consumption.setText(model26);
                String model27 = "231";
                fuel_consumption_highway.setText(model27);
                String model28 = "250";
                fuel_consumption_combined.setText(model28);

                String model29 = "7.5";
                acceleration_seconds1.setText(model29);
                String model30 = "7.5";
                acceleration_seconds2.setText(model30);
                String model31 = "5.2";
                acceleration_seconds3.setText(model31);
                String model32 = "6.3";
                acceleration_seconds4.setText(model32);
                String model33 = "4.7";
                acceleration_seconds5.setText(model33);
                // acceleration_seconds6 gets "1.0"; the literal is shown without any range check.
                String model34 = "1.0";
                acceleration_seconds6.setText(model34);


                String model35 = "1580";
                weight.setText(model35);

                String model36 = "1675";
                load_capacity.setText(model36);

                String model37 = "1660";
                max_weight.setText(model37);

                String model38 = "4638/1825/1389";
                dimensions1.setText(model38);

                String model39 = "60";
                ground_clearance.setText(model39);
            }
            // traction gets "130" here and "140" in 4er; otherwise the branch mirrors 4er's write
            // list.
            if (item.equals("4er (2017)")) {
                galleryDirectoryName = "BMW/4er(2017)";
                toolbarTitle.setText("BMW 4er");

                String germany = getString(R.string.germany);
                country.setText(germany);

                String model = " 4er";
                button.setText(model);

                String model1 = "  420i";
                type.setText(model1);

                String model2 = "  430i";
                power.setText(model2);

                String model3 = "  440i";
                power_hp.setText(model3);

                String model5 = getString(R.string.liftback);
                price.setText(model5);

                String model6 = "130";
                traction.setText(model6);
                String model7 = "480";
                trunk.setText(model7);
                String model8 = getString(R.string.benoil);
                acceleration.setText(model8);
                String model9 = getString(R.string.benoil);
                max_speed.setText(model9);
                String model10 = getString(R.string.benoil);
                urban.setText(model10);

                String model11 = "1997";
                volume.setText(model11);

                String model12 = "1998";
                torque.setText(model12);

                String model13 = "2998";
                speed.setText(model13);

                String model14 = "4";
                drive.setText(model14);
                String model15 = "4";
                cylinder.setText(model15);
                String model16 = "6";
                traction_model.setText(model16);

                String model17 = "184";
                max_power.setText(model17);
                String model18 = "249";
                max_torque.setText(model18);
                String model19 = "326";
                max_power_model.setText(model19);
                String model20 = getString(R.string.zad);
                front_suspension.setText(model20);
                // rear_suspension and front_rear get poln while front_suspension stays zad.
                String model21 = getString(R.string.poln);
                rear_suspension.setText(model21);
                String model22 = getString(R.string.poln);
                front_rear.setText(model22);

                String model23 = getString(R.string.akpp) + "/8";
                front_brakes.setText(model23);
                String model24 = getString(R.string.akpp) + "/8";
                rear_brakes.setText(model24);
                String model25 = getString(R.string.akpp) + "/8";
                transmission.setText(model25);
                String model26 = "236";
                fuel_consumption.setText(model26);
                String model27 = "250";
                fuel_consumption_highway.setText(model27);
                String model28 = "250";
                fuel_consumption_combined.setText(model28);

                // acceleration_seconds1 gets "1.0" here.
                String model29 = "1.0";
                acceleration_seconds1.setText(model29);
                String model30 = "5.9";
                acceleration_seconds2.setText(model30);
                String model31 = "5";
                acceleration_seconds3.setText(model31);
                String model32 = "6.1";
                acceleration_seconds4.setText(model32);
                String model33 = "5.9";
                acceleration_seconds5.setText(model33);
                String model34 = "7.1";
                acceleration_seconds6.setText(model34);


                String model35 = "1505";
                weight.setText(model35);

                String model36 = "1615";
                load_capacity.setText(model36);

                String model37 = "1685";
                max_weight.setText(model37);

                String model38 = "4638/1825/1389";
                dimensions1.setText(model38);

                String model39 = "60";
                ground_clearance.setText(model39);
            }
            // traction gets "141". All three brakes and transmission views get akpp + "/8".
            if (item.equals("5er")) {
                galleryDirectoryName = "BMW/5er";
                toolbarTitle.setText("BMW 5er");

                String germany = getString(R.string.germany);
                country.setText(germany);

                String model = " 5er";
                button.setText(model);

                String model1 = "  520i";
                type.setText(model1);

                String model2 = "  525d";
                power.setText(model2);

                String model3 = "  535d";
                power_hp.setText(model3);

                String model5 = getString(R.string.sedan);
                price.setText(model5);

                String model6 = "141";
                traction.setText(model6);
                String model7 = "520";
                trunk.setText(model7);
                String model8 = getString(R.string.benoil);
                acceleration.setText(model8);
                String model9 = getString(R.string.dizoil);
                max_speed.setText(model9);
                String model10 = getString(R.string.dizoil);
                urban.setText(model10);

                String model11 = "1997";
                volume.setText(model11);

                String model12 = "1995";
                torque.setText(model12);

                String model13 = "2993";
                speed.setText(model13);

                String model14 = "4";
                drive.setText(model14);
                String model15 = "4";
                cylinder.setText(model15);
                String model16 = "6";
                traction_model.setText(model16);

                String model17 = "184";
                max_power.setText(model17);
                String model18 = "218";
                max_torque.setText(model18);
                String model19 = "313";
                max_power_model.setText(model19);
                String model20 = getString(R.string.zad);
                front_suspension.setText(model20);
                String model21 = getString(R.string.zad);
                rear_suspension.setText(model21);
                String model22 = getString(R.string.zad);
                front_rear.setText(model22);

                String model23 = getString(R.string.akpp) + "/8";
                front_brakes.setText(model23);
                String model24 = getString(R.string.akpp) + "/8";
                rear_brakes.setText(model24);
                String model25 = getString(R.string.akpp) + "/8";
                transmission.setText(model25);
                String model26 = "233";
                fuel_consumption.setText(model26);
                String model27 = "243";
                fuel_consumption_highway.setText(model27);
                String model28 = "250";
                fuel_consumption_combined.setText(model28);

                String model29 = "7.9";
                acceleration_seconds1.setText(model29);
                String model30 = "6.9";
                acceleration_seconds2.setText(model30);
                String model31 = "5.3";
                acceleration_seconds3.setText(model31);
                String model32 = "6";
                acceleration_seconds4.setText(model32);
                String model33 = "4.7";
                acceleration_seconds5.setText(model33);
                String model34 = "5.3";
                acceleration_seconds6.setText(model34);


                String model35 = "1690";
                weight.setText(model35);

                String model36 = "1730";
                load_capacity.setText(model36);

                String model37 = "1915";
                max_weight.setText(model37);

                String model38 = "4907/1860/1464";
                dimensions1.setText(model38);

                String model39 = "70";
                ground_clearance.setText(model39);
            }
            // Engine strings mix "  520d", "  530i" and "  540i" in type, power and power_hp.
            if (item.equals("5er (2017)")) {
                galleryDirectoryName = "BMW/5er(2017)";
                toolbarTitle.setText("BMW 5er");

                String germany = getString(R.string.germany);
                country.setText(germany);

                String model = " 5er";
                button.setText(model);

                String model1 = "  520d";
                type.setText(model1);

                String model2 = "  530i";
                power.setText(model2);

                String model3 = "  540i";
                power_hp.setText(model3);

                String model5 = getString(R.string.sedan);
                price.setText(model5);

                // traction gets "144".
                String model6 = "144";
                traction.setText(model6);
                String model7 = "530";
                trunk.setText(model7);
                String model8 = getString(R.string.dizoil);
                acceleration.setText(model8);
                String model9 = getString(R.string.benoil);
                max_speed.setText(model9);
                String model10 = getString(R.string.benoil);
                urban.setText(model10);

                String model11 = "1995";
                volume.setText(model11);

                String model12 = "1998";
                torque.setText(model12);

                String model13 = "2998";
                speed.setText(model13);

                String model14 = "4";
                drive.setText(model14);
                String model15 = "4";
                cylinder.setText(model15);
                String model16 = "6";
                traction_model.setText(model16);

                String model17 = "190";
                max_power.setText(model17);
                String model18 = "249";
                max_torque.setText(model18);
                String model19 = "340";
                max_power_model.setText(model19);
                String model20 = getString(R.string.zad);
                front_suspension.setText(model20);
                String model21 = getString(R.string.zad);
                rear_suspension.setText(model21);
                String model22 = getString(R.string.poln);
                front_rear.setText(model22);

                String model23 = getString(R.string.akpp) + "/8";
                front_brakes.setText(model23);
                String model24 = getString(R.string.akpp) + "/8";
                rear_brakes.setText(model24);
                String model25 = getString(R.string.akpp) + "/8";
                transmission.setText(model25);
                String model26 = "235";
                fuel_consumption.setText(model26);
                String model27 = "250";
                fuel_consumption_highway.setText(model27);
                String model28 = "250";
                fuel_consumption_combined.setText(model28);

                String model29 = "7.4";
                acceleration_seconds1.setText(model29);
                String model30 = "6.2";
                acceleration_seconds2.setText(model30);
                String model31 = "4.8";
                acceleration_seconds3.setText(model31);
                String model32 = "4.5";
                acceleration_seconds4.setText(model32);
                String model33 = "6.2";
                acceleration_seconds5.setText(model33);
                String model34 = "7.4";
                acceleration_seconds6.setText(model34);


                String model35 = "1560";
                weight.setText(model35);

                String model36 = "1540";
                load_capacity.setText(model36);

                String model37 = "1660";
                max_weight.setText(model37);

                String model38 = "4936/1868/1479";
                dimensions1.setText(model38);

                String model39 = "68";
                ground_clearance.setText(model39);
            }
            // traction_model receives "V8", which shows that these count views take any text.
            if (item.equals("6er")) {
                galleryDirectoryName = "BMW/6er";
                toolbarTitle.setText("BMW 6er");

                String germany = getString(R.string.germany);
                country.setText(germany);

                String model = " 6er";
                button.setText(model);

                String model1 = "  640i";
                type.setText(model1);

                String model2 = "  640d";
                power.setText(model2);

                String model3 = "  650i";
                power_hp.setText(model3);

                String model5 = getString(R.string.sedan);
                price.setText(model5);

                String model6 = "126";
                traction.setText(model6);
                String model7 = "460";
                trunk.setText(model7);
                String model8 = getString(R.string.benoil);
                acceleration.setText(model8);
                String model9 = getString(R.string.dizoil);
                max_speed.setText(model9);
                String model10 = getString(R.string.benoil);
                urban.setText(model10);

                String model11 = "2979";
                volume.setText(model11);

                String model12 = "2993";
                torque.setText(model12);

                // speed gets "4395"; the literal is shown as is.
                String model13 = "4395";
                speed.setText(model13);

                String model14 = "6";
                drive.setText(model14);
                String model15 = "6";
                cylinder.setText(model15);
                String model16 = "V8";
                traction_model.setText(model16);

                String model17 = "320";
                max_power.setText(model17);
                String model18 = "313";
                max_torque.setText(model18);
                String model19 = "450";
                max_power_model.setText(model19);
                String model20 = getString(R.string.zad);
                front_suspension.setText(model20);
                String model21 = getString(R.string.zad);
                rear_suspension.setText(model21);
                String model22 = getString(R.string.poln);
                front_rear.setText(model22);

                String model23 = getString(R.string.akpp) + "/8";
                front_brakes.setText(model23);
                String model24 = getString(R.string.akpp) + "/8";
                rear_brakes.setText(model24);
                String model25 = getString(R.string.akpp) + "/8";
                transmission.setText(model25);
                String model26 = "250";
                fuel_consumption.setText(model26);
                String model27 = "250";
                fuel_consumption_highway.setText(model27);
                String model28 = "250";
                fuel_consumption_combined.setText(model28);

                String model29 = "5.4";
                acceleration_seconds1.setText(model29);
                String model30 = "5.4";
                acceleration_seconds2.setText(model30);
                String model31 = "4.5";
                acceleration_seconds3.setText(model31);
                String model32 = "7.9";
                acceleration_seconds4.setText(model32);
                String model33 = "5.7";
                acceleration_seconds5.setText(model33);
                String model34 = "9.4";
                acceleration_seconds6.setText(model34);


                String model35 = "1825";
                weight.setText(model35);

                String model36 = "1865";
                load_capacity.setText(model36);

                String model37 = "2015";
                max_weight.setText(model37);

                String model38 = "5007/1894/1392";
                dimensions1.setText(model38);

                String model39 = "70";
                ground_clearance.setText(model39);


            }
            // Same write list as 6er. Only some acceleration texts, load_capacity and max_weight
            // differ, and the folder is "BMW/6er(2015)".
            if (item.equals("6er (2015)")) {
                galleryDirectoryName = "BMW/6er(2015)";
                toolbarTitle.setText("BMW 6er");

                String germany = getString(R.string.germany);
                country.setText(germany);

                String model = " 6er";
                button.setText(model);

                String model1 = "  640i";
                type.setText(model1);

                String model2 = "  640d";
                power.setText(model2);

                String model3 = "  650i";
                power_hp.setText(model3);

                String model5 = getString(R.string.sedan);
                price.setText(model5);

                String model6 = "126";
                traction.setText(model6);
                String model7 = "460";
                trunk.setText(model7);
                String model8 = getString(R.string.benoil);
                acceleration.setText(model8);
                String model9 = getString(R.string.dizoil);
                max_speed.setText(model9);
                String model10 = getString(R.string.benoil);
                urban.setText(model10);

                String model11 = "2979";
                volume.setText(model11);

                String model12 = "2993";
                torque.setText(model12);

                String model13 = "4395";
                speed.setText(model13);

                String model14 = "6";
                drive.setText(model14);
                String model15 = "6";
                cylinder.setText(model15);
                String model16 = "V8";
                traction_model.setText(model16);

                String model17 = "320";
                max_power.setText(model17);
                String model18 = "313";
                max_torque.setText(model18);
                String model19 = "450";
                max_power_model.setText(model19);
                String model20 = getString(R.string.zad);
                front_suspension.setText(model20);
                String model21 = getString(R.string.zad);
                rear_suspension.setText(model21);
                String model22 = getString(R.string.poln);
                front_rear.setText(model22);

                String model23 = getString(R.string.akpp) + "/8";
                front_brakes.setText(model23);
                String model24 = getString(R.string.akpp) + "/8";
                rear_brakes.setText(model24);
                String model25 = getString(R.string.akpp) + "/8";
                transmission.setText(model25);
                String model26 = "250";
                fuel_consumption.setText(model26);
                String model27 = "250";
                fuel_consumption_highway.setText(model27);
                String model28 = "250";
                fuel_consumption_combined.setText(model28);

                String model29 = "5.3";
                acceleration_seconds1.setText(model29);
                String model30 = "5.4";
                acceleration_seconds2.setText(model30);
                String model31 = "4.6";
                acceleration_seconds3.setText(model31);
                String model32 = "7.9";
                acceleration_seconds4.setText(model32);
                String model33 = "5.4";
                acceleration_seconds5.setText(model33);
                String model34 = "8.6";
                acceleration_seconds6.setText(model34);


                String model35 = "1825";
                weight.setText(model35);

                String model36 = "1810";
                load_capacity.setText(model36);

                String model37 = "1865";
                max_weight.setText(model37);

                String model38 = "5007/1894/1392";
                dimensions1.setText(model38);

                String model39 = "70";
                ground_clearance.setText(model39);

            }
            // Uses a new folder "BMW/6er(2017)" with a full write list. trunk gets "610" and
            // dimensions "5091/1902/1538".
            if (item.equals("6er (2017)")) {
                galleryDirectoryName = "BMW/6er(2017)";
                toolbarTitle.setText("BMW 6er");

                String germany = getString(R.string.germany);
                country.setText(germany);

                String model = " 6er";
                button.setText(model);

                String model1 = "  2.0";
                type.setText(model1);

                String model2 = "  3.0d";
                power.setText(model2);

                String model3 = "  3.0";
                power_hp.setText(model3);

                String model5 = getString(R.string.sedan);
                price.setText(model5);

                String model6 = "138";
                traction.setText(model6);
                String model7 = "610";
                trunk.setText(model7);
                String model8 = getString(R.string.benoil);
                acceleration.setText(model8);
                String model9 = getString(R.string.dizoil);
                max_speed.setText(model9);
                String model10 = getString(R.string.benoil);
                urban.setText(model10);

                String model11 = "1998";
                volume.setText(model11);

                String model12 = "2993";
                torque.setText(model12);

                String model13 = "2998";
                speed.setText(model13);

                String model14 = "4";
                drive.setText(model14);
                String model15 = "6";
                cylinder.setText(model15);
                String model16 = "6";
                traction_model.setText(model16);

                String model17 = "249";
                max_power.setText(model17);
                String model18 = "265";
                max_torque.setText(model18);
                String model19 = "340";
                max_power_model.setText(model19);
                String model20 = getString(R.string.zad);
                front_suspension.setText(model20);
                String model21 = getString(R.string.zad);
                rear_suspension.setText(model21);
                String model22 = getString(R.string.poln);
                front_rear.setText(model22);

                String model23 = getString(R.string.akpp) + "/8";
                front_brakes.setText(model23);
                String model24 = getString(R.string.akpp) + "/8";
                rear_brakes.setText(model24);
                String model25 = getString(R.string.akpp) + "/8";
                transmission.setText(model25);
                String model26 = "250";
                fuel_consumption.setText(model26);
                String model27 = "250";
                fuel_consumption_highway.setText(model27);
                String model28 = "250";
                fuel_consumption_combined.setText(model28);

                String model29 = "5.3";
                acceleration_seconds1.setText(model29);
                String model30 = "5.4";
                acceleration_seconds2.setText(model30);
                String model31 = "4.6";
                acceleration_seconds3.setText(model31);
                String model32 = "7.9";
                acceleration_seconds4.setText(model32);
                String model33 = "5.4";
                acceleration_seconds5.setText(model33);
                String model34 = "8.6";
                acceleration_seconds6.setText(model34);


                String model35 = "1795";
                weight.setText(model35);

                String model36 = "1825";
                load_capacity.setText(model36);

                String model37 = "1910";
                max_weight.setText(model37);

                String model38 = "5091/1902/1538";
                dimensions1.setText(model38);

                String model39 = "68";
                ground_clearance.setText(model39);

            }
            // The model strings here have one leading space (" 730Ld") rather than two, so they
            // sit one character further left than in other branches.
            if (item.equals("7er")) {
                galleryDirectoryName = "BMW/7er";
                toolbarTitle.setText("BMW 7er");

                String germany = getString(R.string.germany);
                country.setText(germany);

                String model = " 7er";
                button.setText(model);

                String model1 = " 730Ld";
                type.setText(model1);

                String model2 = " 750Li";
                power.setText(model2);

                String model3 = " 760Li";
                power_hp.setText(model3);

                String model5 = getString(R.string.sedan);
                price.setText(model5);

                String model6 = "152";
                traction.setText(model6);
                String model7 = "500";
                trunk.setText(model7);
                String model8 = getString(R.string.dizoil);
                acceleration.setText(model8);
                String model9 = getString(R.string.benoil);
                max_speed.setText(model9);
                String model10 = getString(R.string.benoil);
                urban.setText(model10);

                String model11 = "2993";
                volume.setText(model11);

                String model12 = "4395";
                torque.setText(model12);

                String model13 = "5972";
                speed.setText(model13);

                String model14 = "6";
                drive.setText(model14);
                // cylinder gets "V8" and traction_model "V12"; other branches put digits in these
                // views.
                String model15 = "V8";
                cylinder.setText(model15);
                String model16 = "V12";
                traction_model.setText(model16);

                String model17 = "258";
                max_power.setText(model17);
                String model18 = "450";
                max_torque.setText(model18);
                String model19 = "544";
                max_power_model.setText(model19);
                String model20 = getString(R.string.zad);
                front_suspension.setText(model20);
                String model21 = getString(R.string.poln);
                rear_suspension.setText(model21);
                String model22 = getString(R.string.zad);
                front_rear.setText(model22);

                String model23 = getString(R.string.akpp) + "/8";
                front_brakes.setText(model23);
                String model24 = getString(R.string.akpp) + "/8";
                rear_brakes.setText(model24);
                String model25 = getString(R.string.akpp) + "/8";
                transmission.setText(model25);
                String model26 = "250";
                fuel_consumption.setText(model26);
                String model27 = "250";
                fuel_consumption_highway.setText(model27);
                String model28 = "250";
                fuel_consumption_combined.setText(model28);

                String model29 = "6.2";
                acceleration_seconds1.setText(model29);
                String model30 = "4.6";
                acceleration_seconds2.setText(model30);
                String model31 = "4.6";
                acceleration_seconds3.setText(model31);
                String model32 = "5.6";
                acceleration_seconds4.setText(model32);
                String model33 = "9.4";
                acceleration_seconds5.setText(model33);
                String model34 = "12.9";
                acceleration_seconds6.setText(model34);


                String model35 = "1950";
                weight.setText(model35);

                String model36 = "2110";
                load_capacity.setText(model36);

                String model37 = "2250";
                max_weight.setText(model37);

                String model38 = "5219/1902/1471";
                dimensions1.setText(model38);

                String model39 = "80";
                ground_clearance.setText(model39);


            }
            // front_suspension and rear_suspension both get poln while front_rear gets zad.
            if (item.equals("7er (2015)")) {
                galleryDirectoryName = "BMW/7er(2015)";
                toolbarTitle.setText("BMW 7er");

                String germany = getString(R.string.germany);
                country.setText(germany);

                String model = " 7er";
                button.setText(model);

                String model1 = " 730d";
                type.setText(model1);

                String model2 = " 740d";
                power.setText(model2);

                String model3 = " 750i";
                power_hp.setText(model3);

                String model5 = getString(R.string.sedan);
                price.setText(model5);

                String model6 = "135";
                traction.setText(model6);
                String model7 = "515";
                trunk.setText(model7);
                String model8 = getString(R.string.dizoil);
                acceleration.setText(model8);
                String model9 = getString(R.string.dizoil);
                max_speed.setText(model9);
                String model10 = getString(R.string.benoil);
                urban.setText(model10);

                String model11 = "2993";
                volume.setText(model11);

                String model12 = "2993";
                torque.setText(model12);

                String model13 = "4395";
                speed.setText(model13);

                String model14 = "6";
                drive.setText(model14);
                String model15 = "6";
                cylinder.setText(model15);
                String model16 = "V8";
                traction_model.setText(model16);

                String model17 = "265";
                max_power.setText(model17);
                String model18 = "320";
                max_torque.setText(model18);
                String model19 = "450";
                max_power_model.setText(model19);
                String model20 = getString(R.string.poln);
                front_suspension.setText(model20);
                String model21 = getString(R.string.poln);
                rear_suspension.setText(model21);
                String model22 = getString(R.string.zad);
                front_rear.setText(model22);

                String model23 = getString(R.string.akpp) + "/8";
                front_brakes.setText(model23);
                String model24 = getString(R.string.akpp) + "/8";
                rear_brakes.setText(model24);
                String model25 = getString(R.string.akpp) + "/8";
                transmission.setText(model25);
                String model26 = "250";
                fuel_consumption.setText(model26);
                String model27 = "250";
                fuel_consumption_highway.setText(model27);
                String model28 = "250";
                fuel_consumption_combined.setText(model28);

                String model29 = "5.8";
                acceleration_seconds1.setText(model29);
                String model30 = "5.2";
                acceleration_seconds2.setText(model30);
                String model31 = "4.7";
                acceleration_seconds3.setText(model31);
                String model32 = "4.8";
                acceleration_seconds4.setText(model32);
                String model33 = "4.9";
                acceleration_seconds5.setText(model33);
                String model34 = "7.9";
                acceleration_seconds6.setText(model34);


                String model35 = "1825";
                weight.setText(model35);

                String model36 = "1860";
                load_capacity.setText(model36);

                String model37 = "1820";
                max_weight.setText(model37);

                String model38 = "5098/1902/1467";
                dimensions1.setText(model38);

                String model39 = "78";
                ground_clearance.setText(model39);


            }
            // This branch writes fewer views: power_hp, urban, speed, trunk, traction_model,
            // max_power_model, front_rear, transmission, fuel_consumption_combined,
            // acceleration_seconds3, acceleration_seconds6 and max_weight are not written, so they
            // show layout text.
            if (item.equals("i3")) {
                galleryDirectoryName = "BMW/i3";
                toolbarTitle.setText("BMW i3");

                String germany = getString(R.string.germany);
                country.setText(germany);

                String model = " i3";
                button.setText(model);

                String model1 = "  07hyb";
                type.setText(model1);

                String model2 = "  Electro";
                power.setText(model2);

                String model5 = getString(R.string.hachback);
                price.setText(model5);

                String model6 = "140";
                traction.setText(model6);
                // acceleration gets hybrid and max_speed electro; these two resources appear only
                // in the i3 branches and in i8.
                String model7 = getString(R.string.hybrid);
                acceleration.setText(model7);
                String model8 = getString(R.string.electro);
                max_speed.setText(model8);

                String model9 = "647";
                volume.setText(model9);
                // A plain "-" literal fills views that would otherwise hold a number, so the row
                // is not left blank.
                String model10 = "-";
                torque.setText(model10);

                String model11 = "2";
                drive.setText(model11);
                String model12 = "-";
                cylinder.setText(model12);

                String model13 = "34";
                max_power.setText(model13);
                String model14 = "170";
                max_torque.setText(model14);

                String model15 = getString(R.string.zad);
                front_suspension.setText(model15);
                String model16 = getString(R.string.zad);
                rear_suspension.setText(model16);

                // akpp has no "/N" suffix here, so the view shows the resource text alone.
                String model17 = getString(R.string.akpp);
                front_brakes.setText(model17);
                String model18 = getString(R.string.akpp);
                rear_brakes.setText(model18);

                String model19 = "150";
                fuel_consumption.setText(model19);
                String model20 = "150";
                fuel_consumption_highway.setText(model20);

                String model21 = "7.9";
                acceleration_seconds1.setText(model21);
                String model22 = "7.2";
                acceleration_seconds2.setText(model22);
                String model23 = "0.6";
                acceleration_seconds4.setText(model23);
                String model24 = "-";
                acceleration_seconds5.setText(model24);

                String model25 = "1315";
                weight.setText(model25);

                String model26 = "1195";
                load_capacity.setText(model26);

                String model27 = "3999/1775/1578";
                dimensions1.setText(model27);

                // Ground clearance shows "9/-", a composite literal used only in this branch.
                String model28 = "9/-";
                ground_clearance.setText(model28);
            }
            // Writes most views but not trunk or ground_clearance. volume gets "-" while torque
            // and speed get "647", the reverse of the i3 branch.
            if (item.equals("i3 (2017)")) {
                galleryDirectoryName = "BMW/i3(2017)";
                toolbarTitle.setText("BMW i3");

                String germany = getString(R.string.germany);
                country.setText(germany);

                String model = " i3";
                button.setText(model);

                String model1 = "  electro";
                type.setText(model1);

                String model2 = "  0.6h";
                power.setText(model2);

                String model3 = "  0.6h";
                power_hp.setText(model3);

                String model5 = getString(R.string.hachback);
                price.setText(model5);

                String model6 = "139";
                traction.setText(model6);
                // Three fuel views get electro, hybrid and hybrid.
                String model7 = getString(R.string.electro);
                acceleration.setText(model7);
                String model8 = getString(R.string.hybrid);
                max_speed.setText(model8);
                String model9 = getString(R.string.hybrid);
                urban.setText(model9);

                String model10 = "-";
                volume.setText(model10);
                String model11 = "647";
                torque.setText(model11);
                String model12 = "647";
                speed.setText(model12);

                String model13 = "-";
                drive.setText(model13);
                String model14 = "2";
                cylinder.setText(model14);
                String model15 = "2";
                traction_model.setText(model15);

                String model16 = "170";
                max_power.setText(model16);
                String model17 = "170";
                max_torque.setText(model17);
                String model18 = "184";
                max_power_model.setText(model18);

                String model19 = getString(R.string.zad);
                front_suspension.setText(model19);
                String model20 = getString(R.string.zad);
                rear_suspension.setText(model20);
                String model21 = getString(R.string.zad);
                front_rear.setText(model21);

                String model22 = getString(R.string.akpp);
                front_brakes.setText(model22);
                String model23 = getString(R.string.akpp);
                rear_brakes.setText(model23);
                String model24 = getString(R.string.akpp);
                transmission.setText(model24);

                String model25 = "150";
                fuel_consumption.setText(model25);
                String model26 = "150";
                fuel_consumption_highway.setText(model26);
                String model27 = "160";
                fuel_consumption_combined.setText(model27);

                String model28 = "7.3";
                acceleration_seconds1.setText(model28);
                String model29 = "8.1";
                acceleration_seconds2.setText(model29);
                String model30 = "7.7";
                acceleration_seconds3.setText(model30);
                String model31 = "-";
                acceleration_seconds4.setText(model31);
                String model32 = "0.6";
                acceleration_seconds5.setText(model32);
                String model33 = "0.7";
                acceleration_seconds6.setText(model33);

                String model34 = "1245";
                weight.setText(model34);

                String model35 = "1365";
                load_capacity.setText(model35);
                String model36 = "1385";
                max_weight.setText(model36);

                String model37 = "4011/1775/1598";
                dimensions1.setText(model37);
            }
            // The shortest branch. It writes only type, price, acceleration, volume, drive,
            // max_power, front_suspension, front_brakes, fuel_consumption, acceleration_seconds1,
            // acceleration_seconds4, weight and dimensions1; every other view keeps layout text.
            if (item.equals("i8")) {
                galleryDirectoryName = "BMW/i8";
                toolbarTitle.setText("BMW i8");

                String germany = getString(R.string.germany);
                country.setText(germany);

                String model = " i8";
                button.setText(model);

                String model1 = "  1.5hyb";
                type.setText(model1);

                String model2 = getString(R.string.coupe);
                price.setText(model2);

                String model3 = getString(R.string.hybrid);
                acceleration.setText(model3);

                String model5 = "1500";
                volume.setText(model5);

                String model6 = "3";
                drive.setText(model6);

                String model7 = "231";
                max_power.setText(model7);

                String model8 = getString(R.string.zad);
                front_suspension.setText(model8);

                // The suffix here is "/2".
                String model9 = getString(R.string.akpp) + "/2";
                front_brakes.setText(model9);

                String model10 = "250";
                fuel_consumption.setText(model10);

                String model11 = "4.4";
                acceleration_seconds1.setText(model11);

                String model12 = "2.5";
                acceleration_seconds4.setText(model12);

                String model13 = "1490";
                weight.setText(model13);

                String model14 = "4689/1942/1298";
                dimensions1.setText(model14);
            }


            // The folder "BMW/x1" is lower case while the key and title use "X1". Asset paths are
            // matched exactly, so the folder literal must match the assets folder's case, not the
            // key's.
            if (item.equals("X1")) {
                galleryDirectoryName = "BMW/x1";
                toolbarTitle.setText("BMW X1");

                String germany = getString(R.string.germany);
                country.setText(germany);

                String model = " X1";
                button.setText(model);

                String model1 = "  18i";
                type.setText(model1);

                String model2 = "  28i";
                power.setText(model2);

                String model3 = "  25d";
                power_hp.setText(model3);

                // price gets the offroad resource, as in every X-series branch.
                String model5 = getString(R.string.offroad);
                price.setText(model5);

                String model6 = "179";
                traction.setText(model6);

                String model7 = "420";
                trunk.setText(model7);
                String model8 = getString(R.string.benoil);
                acceleration.setText(model8);
                String model9 = getString(R.string.benoil);
                max_speed.setText(model9);
                String model10 = getString(R.string.dizoil);
                urban.setText(model10);

                String model11 = "1995";
                volume.setText(model11);

                String model12 = "1995";
                torque.setText(model12);

                String model13 = "1995";
                speed.setText(model13);

                String model14 = "4";
                drive.setText(model14);
                String model15 = "4";
                cylinder.setText(model15);
                String model16 = "4";
                traction_model.setText(model16);

                String model18 = "150";
                max_power.setText(model18);
                String model19 = "245";
                max_torque.setText(model19);
                String model20 = "218";
                max_power_model.setText(model20);
                String model21 = getString(R.string.zad);
                front_suspension.setText(model21);
                // rear_suspension and front_rear get poln, front_suspension zad.
                String model22 = getString(R.string.poln);
                rear_suspension.setText(model22);
                String model23 = getString(R.string.poln);
                front_rear.setText(model23);

                String model24 = getString(R.string.akpp) + "/6";
                front_brakes.setText(model24);
                String model25 = getString(R.string.mkpp) + "/6";
                rear_brakes.setText(model25);
                String model26 = getString(R.string.mkpp) + "/6";
                transmission.setText(model26);
                String model27 = "200";
                fuel_consumption.setText(model27);
                String model28 = "240";
                fuel_consumption_highway.setText(model28);
                String model29 = "230";
                fuel_consumption_combined.setText(model29);

                String model30 = "10.4";
                acceleration_seconds1.setText(model30);
                String model31 = "6.1";
                acceleration_seconds2.setText(model31);
                String model32 = "6.8";
                acceleration_seconds3.setText(model32);
                String model33 = "7.9";
                acceleration_seconds4.setText(model33);
                String model34 = "7.7";
                acceleration_seconds5.setText(model34);
                String model35 = "5.9";
                acceleration_seconds6.setText(model35);


                String model36 = "1455";
                weight.setText(model36);

                String model37 = "1655";
                load_capacity.setText(model37);

                String model38 = "1585";
                max_weight.setText(model38);

                String model39 = "4456/1798/1545";
                dimensions1.setText(model39);

                String model40 = "61";
                ground_clearance.setText(model40);
            }
            // Folder "BMW/x1(2016)" is lower case without the space; the key is "X1 (2016)".
            if (item.equals("X1 (2016)")) {
                galleryDirectoryName = "BMW/x1(2016)";
                toolbarTitle.setText("BMW X1");

                String germany = getString(R.string.germany);
                country.setText(germany);

                String model = " X1";
                button.setText(model);

                String model1 = "  18i";
                type.setText(model1);

                String model2 = "  20i";
                power.setText(model2);

                String model3 = "  25d";
                power_hp.setText(model3);

                String model5 = getString(R.string.offroad);
                price.setText(model5);

                String model6 = "183";
                traction.setText(model6);

                String model7 = "505";
                trunk.setText(model7);
                String model8 = getString(R.string.benoil);
                acceleration.setText(model8);
                String model9 = getString(R.string.benoil);
                max_speed.setText(model9);
                String model10 = getString(R.string.dizoil);
                urban.setText(model10);

                String model11 = "1449";
                volume.setText(model11);

                String model12 = "1998";
                torque.setText(model12);

                String model13 = "1995";
                speed.setText(model13);

                String model14 = "3";
                drive.setText(model14);
                String model15 = "4";
                cylinder.setText(model15);
                String model16 = "4";
                traction_model.setText(model16);

                String model18 = "136";
                max_power.setText(model18);
                String model19 = "192";
                max_torque.setText(model19);
                String model20 = "231";
                max_power_model.setText(model20);
                // front_suspension gets pered here, the only X-series branch that uses it in that
                // view.
                String model21 = getString(R.string.pered);
                front_suspension.setText(model21);
                String model22 = getString(R.string.poln);
                rear_suspension.setText(model22);
                String model23 = getString(R.string.poln);
                front_rear.setText(model23);

                String model24 = getString(R.string.akpp) + "/6";
                front_brakes.setText(model24);
                String model25 = getString(R.string.akpp) + "/8";
                rear_brakes.setText(model25);
                String model26 = getString(R.string.akpp) + "/8";
                transmission.setText(model26);
                String model27 = "200";
                fuel_consumption.setText(model27);
                String model28 = "225";
                fuel_consumption_highway.setText(model28);
                String model29 = "235";
                fuel_consumption_combined.setText(model29);

                String model30 = "9.7";
                acceleration_seconds1.setText(model30);
                String model31 = "7.7";
                acceleration_seconds2.setText(model31);
                String model32 = "6.6";
                acceleration_seconds3.setText(model32);
                String model33 = "5.4";
                acceleration_seconds4.setText(model33);
                String model34 = "5.9";
                acceleration_seconds5.setText(model34);
                String model35 = "5";
                acceleration_seconds6.setText(model35);


                String model36 = "1430";
                weight.setText(model36);

                String model37 = "1485";
                load_capacity.setText(model37);

                String model38 = "1575";
                max_weight.setText(model38);

                String model39 = "4439/1821/1598";
                dimensions1.setText(model39);

                String model40 = "61";
                ground_clearance.setText(model40);
            }
            // type and power both get "  2.0d"; duplicates are written as they are.
            if (item.equals("X2")) {
                galleryDirectoryName = "BMW/x2";
                toolbarTitle.setText("BMW X2");

                String germany = getString(R.string.germany);
                country.setText(germany);

                String model = " X2";
                button.setText(model);

                String model1 = "  2.0d";
                type.setText(model1);

                String model2 = "  2.0d";
                power.setText(model2);

                String model3 = "  2.0";
                power_hp.setText(model3);

                String model5 = getString(R.string.offroad);
                price.setText(model5);

                String model6 = "182";
                traction.setText(model6);

                String model7 = "470";
                trunk.setText(model7);
                String model8 = getString(R.string.dizoil);
                acceleration.setText(model8);
                String model9 = getString(R.string.benoil);
                max_speed.setText(model9);
                String model10 = getString(R.string.benoil);
                urban.setText(model10);

                String model11 = "1995";
                volume.setText(model11);

                String model12 = "1995";
                torque.setText(model12);

                String model13 = "1998";
                speed.setText(model13);

                String model14 = "4";
                drive.setText(model14);
                String model15 = "4";
                cylinder.setText(model15);
                String model16 = "4";
                traction_model.setText(model16);

                String model18 = "190";
                max_power.setText(model18);
                String model19 = "231";
                max_torque.setText(model19);
                String model20 = "192";
                max_power_model.setText(model20);
                String model21 = getString(R.string.poln);
                front_suspension.setText(model21);
                String model22 = getString(R.string.poln);
                rear_suspension.setText(model22);
                // front_rear gets pered while the two suspension views get poln.
                String model23 = getString(R.string.pered);
                front_rear.setText(model23);

                String model24 = getString(R.string.akpp) + "/8";
                front_brakes.setText(model24);
                String model25 = getString(R.string.akpp) + "/8";
                rear_brakes.setText(model25);
                // transmission's suffix is "/V" rather than a digit.
                String model26 = getString(R.string.akpp) + "/V";
                transmission.setText(model26);
                String model27 = "221";
                fuel_consumption.setText(model27);
                String model28 = "237";
                fuel_consumption_highway.setText(model28);
                String model29 = "227";
                fuel_consumption_combined.setText(model29);

                String model30 = "7.7";
                acceleration_seconds1.setText(model30);
                String model31 = "6.7";
                acceleration_seconds2.setText(model31);
                String model32 = "7.7";
                acceleration_seconds3.setText(model32);
                String model33 = "4.8";
                acceleration_seconds4.setText(model33);
                String model34 = "5.3";
                acceleration_seconds5.setText(model34);
                String model35 = "5.9";
                acceleration_seconds6.setText(model35);


                String model36 = "1600";
                weight.setText(model36);

                String model37 = "1585";
                load_capacity.setText(model37);

                String model38 = "1460";
                max_weight.setText(model38);

                String model39 = "4360/1824/1526";
                dimensions1.setText(model39);

                String model40 = "51";
                ground_clearance.setText(model40);
            }
            // traction is not written in this branch, so that view keeps its layout text; trunk
            // still gets "550".
            if (item.equals("X3")) {
                galleryDirectoryName = "BMW/x3";
                toolbarTitle.setText("BMW X3");

                String germany = getString(R.string.germany);
                country.setText(germany);

                String model = " X3";
                button.setText(model);

                String model1 = "  20i";
                type.setText(model1);

                String model2 = "  20d";
                power.setText(model2);

                String model3 = "  35d";
                power_hp.setText(model3);

                String model5 = getString(R.string.offroad);
                price.setText(model5);

                String model7 = "550";
                trunk.setText(model7);
                String model8 = getString(R.string.benoil);
                acceleration.setText(model8);
                String model9 = getString(R.string.dizoil);
                max_speed.setText(model9);
                String model10 = getString(R.string.dizoil);
                urban.setText(model10);

                String model11 = "1997";
                volume.setText(model11);

                String model12 = "1995";
                torque.setText(model12);

                String model13 = "2993";
                speed.setText(model13);

                String model14 = "4";
                drive.setText(model14);
                String model15 = "4";
                cylinder.setText(model15);
                String model16 = "6";
                traction_model.setText(model16);

                String model18 = "184";
                max_power.setText(model18);
                String model19 = "190";
                max_torque.setText(model19);
                String model20 = "313";
                max_power_model.setText(model20);
                String model21 = getString(R.string.zad);
                front_suspension.setText(model21);
                String model22 = getString(R.string.zad);
                rear_suspension.setText(model22);
                String model23 = getString(R.string.zad);
                front_rear.setText(model23);

                String model24 = getString(R.string.akpp) + "/8";
                front_brakes.setText(model24);
                String model25 = getString(R.string.mkpp) + "/6";
                rear_brakes.setText(model25);
                String model26 = getString(R.string.akpp) + "/8";
                transmission.setText(model26);
                String model27 = "210";
                fuel_consumption.setText(model27);
                String model28 = "210";
                fuel_consumption_highway.setText(model28);
                String model29 = "245";
                fuel_consumption_combined.setText(model29);

                String model30 = "8.2";
                acceleration_seconds1.setText(model30);
                String model31 = "8.1";
                acceleration_seconds2.setText(model31);
                String model32 = "5.3";
                acceleration_seconds3.setText(model32);
                String model33 = "7.1";
                acceleration_seconds4.setText(model33);
                String model34 = "5.6";
                acceleration_seconds5.setText(model34);
                String model35 = "6";
                acceleration_seconds6.setText(model35);


                String model36 = "1755";
                weight.setText(model36);

                String model37 = "1805";
                load_capacity.setText(model37);

                String model38 = "1935";
                max_weight.setText(model38);

                String model39 = "4657/1881/1678";
                dimensions1.setText(model39);

                String model40 = "67";
                ground_clearance.setText(model40);
            }
            // All three suspension views get poln and all three brake/transmission views akpp +
            // "/8".
            if (item.equals("X3 (2017)")) {
                galleryDirectoryName = "BMW/x3(2017)";
                toolbarTitle.setText("BMW X3");

                String germany = getString(R.string.germany);
                country.setText(germany);

                String model = " X3";
                button.setText(model);

                String model1 = "  2.0d";
                type.setText(model1);

                String model2 = "  3.0d";
                power.setText(model2);

                String model3 = "  3.0";
                power_hp.setText(model3);

                String model5 = getString(R.string.offroad);
                price.setText(model5);

                String model6 = "204";
                traction.setText(model6);

                String model7 = "550";
                trunk.setText(model7);
                String model8 = getString(R.string.dizoil);
                acceleration.setText(model8);
                String model9 = getString(R.string.dizoil);
                max_speed.setText(model9);
                String model10 = getString(R.string.benoil);
                urban.setText(model10);

                String model11 = "1995";
                volume.setText(model11);

                String model12 = "2993";
                torque.setText(model12);

                String model13 = "2998";
                speed.setText(model13);

                String model14 = "4";
                drive.setText(model14);
                String model15 = "6";
                cylinder.setText(model15);
                String model16 = "6";
                traction_model.setText(model16);

                String model18 = "190";
                max_power.setText(model18);
                String model19 = "265";
                max_torque.setText(model19);
                String model20 = "360";
                max_power_model.setText(model20);
                String model21 = getString(R.string.poln);
                front_suspension.setText(model21);
                String model22 = getString(R.string.poln);
                rear_suspension.setText(model22);
                String model23 = getString(R.string.poln);
                front_rear.setText(model23);

                String model24 = getString(R.string.akpp) + "/8";
                front_brakes.setText(model24);
                String model25 = getString(R.string.akpp) + "/8";
                rear_brakes.setText(model25);
                String model26 = getString(R.string.akpp) + "/8";
                transmission.setText(model26);
                String model27 = "213";
                fuel_consumption.setText(model27);
                String model28 = "240";
                fuel_consumption_highway.setText(model28);
                String model29 = "250";
                fuel_consumption_combined.setText(model29);

                String model30 = "8";
                acceleration_seconds1.setText(model30);
                String model31 = "5.8";
                acceleration_seconds2.setText(model31);
                String model32 = "4.8";
                acceleration_seconds3.setText(model32);
                String model33 = "5.4";
                acceleration_seconds4.setText(model33);
                String model34 = "6";
                acceleration_seconds5.setText(model34);
                String model35 = "8.4";
                acceleration_seconds6.setText(model35);


                String model36 = "1750";
                weight.setText(model36);

                String model37 = "1820";
                load_capacity.setText(model37);

                String model38 = "1810";
                max_weight.setText(model38);

                String model39 = "4716/1897/1676";
                dimensions1.setText(model39);

                String model40 = "65";
                ground_clearance.setText(model40);
            }
            // Folder "BMW/x4"; the write list matches X3 (2017), with different literals.
            if (item.equals("X4")) {
                galleryDirectoryName = "BMW/x4";
                toolbarTitle.setText("BMW X4");

                String germany = getString(R.string.germany);
                country.setText(germany);

                String model = " X4";
                button.setText(model);

                String model1 = "  20d";
                type.setText(model1);

                String model2 = "  35i";
                power.setText(model2);

                String model3 = "  30d";
                power_hp.setText(model3);

                String model5 = getString(R.string.offroad);
                price.setText(model5);

                String model6 = "204";
                traction.setText(model6);

                String model7 = "500";
                trunk.setText(model7);
                String model8 = getString(R.string.dizoil);
                acceleration.setText(model8);
                String model9 = getString(R.string.benoil);
                max_speed.setText(model9);
                String model10 = getString(R.string.dizoil);
                urban.setText(model10);

                String model11 = "1995";
                volume.setText(model11);

                String model12 = "2979";
                torque.setText(model12);

                String model13 = "2993";
                speed.setText(model13);

                String model14 = "4";
                drive.setText(model14);
                String model15 = "6";
                cylinder.setText(model15);
                String model16 = "6";
                traction_model.setText(model16);

                String model18 = "190";
                max_power.setText(model18);
                String model19 = "306";
                max_torque.setText(model19);
                String model20 = "313";
                max_power_model.setText(model20);
                String model21 = getString(R.string.zad);
                front_suspension.setText(model21);
                String model22 = getString(R.string.zad);
                rear_suspension.setText(model22);
                String model23 = getString(R.string.zad);
                front_rear.setText(model23);

                // front_brakes gets mkpp + "/6", rear_brakes and transmission akpp + "/8".
                String model24 = getString(R.string.mkpp) + "/6";
                front_brakes.setText(model24);
                String model25 = getString(R.string.akpp) + "/8";
                rear_brakes.setText(model25);
                String model26 = getString(R.string.akpp) + "/8";
                transmission.setText(model26);
                String model27 = "212";
                fuel_consumption.setText(model27);
                String model28 = "247";
                fuel_consumption_highway.setText(model28);
                String model29 = "247";
                fuel_consumption_combined.setText(model29);

                String model30 = "8";
                acceleration_seconds1.setText(model30);
                String model31 = "5.5";
                acceleration_seconds2.setText(model31);
                String model32 = "5.2";
                acceleration_seconds3.setText(model32);
                String model33 = "5.4";
                acceleration_seconds4.setText(model33);
                String model34 = "8.3";
                acceleration_seconds5.setText(model34);
                String model35 = "6";
                acceleration_seconds6.setText(model35);


                String model36 = "1805";
                weight.setText(model36);

                String model37 = "1890";
                load_capacity.setText(model37);

                String model38 = "1935";
                max_weight.setText(model38);

                String model39 = "4671/1881/1624";
                dimensions1.setText(model39);

                String model40 = "67";
                ground_clearance.setText(model40);
            }
            // Every fuel view gets dizoil and every suspension view poln.
            if (item.equals("X5")) {
                galleryDirectoryName = "BMW/x5";
                toolbarTitle.setText("BMW X5");

                String germany = getString(R.string.germany);
                country.setText(germany);

                String model = " X5";
                button.setText(model);

                String model1 = "  25d";
                type.setText(model1);

                String model2 = "  30d";
                power.setText(model2);

                String model3 = "  40d";
                power_hp.setText(model3);

                String model5 = getString(R.string.offroad);
                price.setText(model5);

                String model6 = "209";
                traction.setText(model6);

                String model7 = "650";
                trunk.setText(model7);
                String model8 = getString(R.string.dizoil);
                acceleration.setText(model8);
                String model9 = getString(R.string.dizoil);
                max_speed.setText(model9);
                String model10 = getString(R.string.dizoil);
                urban.setText(model10);

                String model11 = "1995";
                volume.setText(model11);

                String model12 = "2993";
                torque.setText(model12);

                String model13 = "2993";
                speed.setText(model13);

                String model14 = "4";
                drive.setText(model14);
                String model15 = "6";
                cylinder.setText(model15);
                String model16 = "6";
                traction_model.setText(model16);

                String model18 = "218";
                max_power.setText(model18);
                String model19 = "258";
                max_torque.setText(model19);
                String model20 = "313";
                max_power_model.setText(model20);
                String model21 = getString(R.string.poln);
                front_suspension.setText(model21);
                String model22 = getString(R.string.poln);
                rear_suspension.setText(model22);
                String model23 = getString(R.string.poln);
                front_rear.setText(model23);

                String model24 = getString(R.string.akpp) + "/8";
                front_brakes.setText(model24);
                String model25 = getString(R.string.akpp) + "/8";
                rear_brakes.setText(model25);
                String model26 = getString(R.string.akpp) + "/8";
                transmission.setText(model26);
                String model27 = "220";
                fuel_consumption.setText(model27);
                String model28 = "230";
                fuel_consumption_highway.setText(model28);
                String model29 = "236";
                fuel_consumption_combined.setText(model29);

                String model30 = "8.2";
                acceleration_seconds1.setText(model30);
                String model31 = "6.9";
                acceleration_seconds2.setText(model31);
                String model32 = "5.9";
                acceleration_seconds3.setText(model32);
                String model33 = "5.9";
                acceleration_seconds4.setText(model33);
                String model34 = "6.2";
                acceleration_seconds5.setText(model34);
                String model35 = "6.3";
                acceleration_seconds6.setText(model35);


                String model36 = "2115";
                weight.setText(model36);

                String model37 = "2145";
                load_capacity.setText(model37);

                String model38 = "2185";
                max_weight.setText(model38);

                String model39 = "4886/1938/1762";
                dimensions1.setText(model39);

                String model40 = "85";
                ground_clearance.setText(model40);
            }
            // traction_model gets "V8"; acceleration_seconds4 and acceleration_seconds6 get "10.1"
            // and "12.5", shown as is.
            if (item.equals("X6")) {
                galleryDirectoryName = "BMW/x6";
                toolbarTitle.setText("BMW X6");

                String germany = getString(R.string.germany);
                country.setText(germany);

                String model = " X6";
                button.setText(model);

                String model1 = "  35i";
                type.setText(model1);

                String model2 = "  30d";
                power.setText(model2);

                String model3 = "  50i";
                power_hp.setText(model3);

                String model5 = getString(R.string.offroad);
                price.setText(model5);

                String model6 = "212";
                traction.setText(model6);

                String model7 = "570";
                trunk.setText(model7);
                String model8 = getString(R.string.benoil);
                acceleration.setText(model8);
                String model9 = getString(R.string.dizoil);
                max_speed.setText(model9);
                String model10 = getString(R.string.benoil);
                urban.setText(model10);

                String model11 = "2979";
                volume.setText(model11);

                String model12 = "2993";
                torque.setText(model12);

                String model13 = "4395";
                speed.setText(model13);

                String model14 = "6";
                drive.setText(model14);
                String model15 = "6";
                cylinder.setText(model15);
                String model16 = "V8";
                traction_model.setText(model16);

                String model18 = "306";
                max_power.setText(model18);
                String model19 = "245";
                max_torque.setText(model19);
                String model20 = "407";
                max_power_model.setText(model20);
                String model21 = getString(R.string.poln);
                front_suspension.setText(model21);
                String model22 = getString(R.string.poln);
                rear_suspension.setText(model22);
                String model23 = getString(R.string.poln);
                front_rear.setText(model23);

                String model24 = getString(R.string.akpp) + "/8";
                front_brakes.setText(model24);
                String model25 = getString(R.string.akpp) + "/8";
                rear_brakes.setText(model25);
                String model26 = getString(R.string.akpp) + "/8";
                transmission.setText(model26);
                String model27 = "240";
                fuel_consumption.setText(model27);
                String model28 = "222";
                fuel_consumption_highway.setText(model28);
                String model29 = "250";
                fuel_consumption_combined.setText(model29);

                String model30 = "6.7";
                acceleration_seconds1.setText(model30);
                String model31 = "7.5";
                acceleration_seconds2.setText(model31);
                String model32 = "5.4";
                acceleration_seconds3.setText(model32);
                String model33 = "10.1";
                acceleration_seconds4.setText(model33);
                String model34 = "7.4";
                acceleration_seconds5.setText(model34);
                String model35 = "12.5";
                acceleration_seconds6.setText(model35);


                String model36 = "2145";
                weight.setText(model36);

                String model37 = "2150";
                load_capacity.setText(model37);

                String model38 = "2265";
                max_weight.setText(model38);

                String model39 = "4877/1983/1690";
                dimensions1.setText(model39);

                String model40 = "85";
                ground_clearance.setText(model40);
            }
            // The button goes back to the gallery resource here, unlike X6, which uses " X6".
            if (item.equals("X6 (2015)")) {
                galleryDirectoryName = "BMW/x6(2015)";
                toolbarTitle.setText("BMW X6");

                String germany = getString(R.string.germany);
                country.setText(germany);

                String model = getString(R.string.gallery);
                button.setText(model);

                String model1 = "  35i";
                type.setText(model1);

                String model2 = "  40d";
                power.setText(model2);

                String model3 = "  50i";
                power_hp.setText(model3);

                String model5 = getString(R.string.offroad);
                price.setText(model5);

                String model6 = "212";
                traction.setText(model6);

                String model7 = "580";
                trunk.setText(model7);
                String model8 = getString(R.string.benoil);
                acceleration.setText(model8);
                String model9 = getString(R.string.dizoil);
                max_speed.setText(model9);
                String model10 = getString(R.string.benoil);
                urban.setText(model10);

                String model11 = "2979";
                volume.setText(model11);

                String model12 = "2993";
                torque.setText(model12);

                String model13 = "4395";
                speed.setText(model13);

                String model14 = "6";
                drive.setText(model14);
                String model15 = "6";
                cylinder.setText(model15);
                String model16 = "V8";
                traction_model.setText(model16);

                String model18 = "306";
                max_power.setText(model18);
                String model19 = "313";
                max_torque.setText(model19);
                String model20 = "450";
                max_power_model.setText(model20);
                String model21 = getString(R.string.poln);
                front_suspension.setText(model21);
                String model22 = getString(R.string.poln);
                rear_suspension.setText(model22);
                String model23 = getString(R.string.poln);
                front_rear.setText(model23);

                String model24 = getString(R.string.akpp) + "/8";
                front_brakes.setText(model24);
                String model25 = getString(R.string.akpp) + "/8";
                rear_brakes.setText(model25);
                String model26 = getString(R.string.akpp) + "/8";
                transmission.setText(model26);
                String model27 = "240";
                fuel_consumption.setText(model27);
                String model28 = "240";
                fuel_consumption_highway.setText(model28);
                String model29 = "250";
                fuel_consumption_combined.setText(model29);

                String model30 = "6.4";
                acceleration_seconds1.setText(model30);
                String model31 = "5.8";
                acceleration_seconds2.setText(model31);
                String model32 = "4.8";
                acceleration_seconds3.setText(model32);
                String model33 = "8.6";
                acceleration_seconds4.setText(model33);
                String model34 = "6.3";
                acceleration_seconds5.setText(model34);
                String model35 = "9.7";
                acceleration_seconds6.setText(model35);


                String model36 = "2100";
                weight.setText(model36);

                String model37 = "2180";
                load_capacity.setText(model37);

                String model38 = "2170";
                max_weight.setText(model38);

                String model39 = "4909/1989/1702";
                dimensions1.setText(model39);

                String model40 = "85";
                ground_clearance.setText(model40);
            }
            // price gets the rodster resource.
            if (item.equals("Z4")) {
                galleryDirectoryName = "BMW/z4";
                toolbarTitle.setText("BMW Z4");

                String germany = getString(R.string.germany);
                country.setText(germany);

                String model = getString(R.string.gallery);
                button.setText(model);

                String model1 = "  20i";
                type.setText(model1);

                String model2 = "  30i";
                power.setText(model2);

                String model3 = "  35i";
                power_hp.setText(model3);

                String model5 = getString(R.string.rodster);
                price.setText(model5);

                String model6 = "110";
                traction.setText(model6);

                String model7 = "180";
                trunk.setText(model7);
                String model8 = getString(R.string.benoil);
                acceleration.setText(model8);
                String model9 = getString(R.string.benoil);
                max_speed.setText(model9);
                String model10 = getString(R.string.benoil);
                urban.setText(model10);

                String model11 = "1997";
                volume.setText(model11);

                String model12 = "2996";
                torque.setText(model12);

                String model13 = "2979";
                speed.setText(model13);

                String model14 = "4";
                drive.setText(model14);
                String model15 = "6";
                cylinder.setText(model15);
                String model16 = "6";
                traction_model.setText(model16);

                String model18 = "184";
                max_power.setText(model18);
                String model19 = "258";
                max_torque.setText(model19);
                String model20 = "306";
                max_power_model.setText(model20);
                String model21 = getString(R.string.zad);
                front_suspension.setText(model21);
                String model22 = getString(R.string.zad);
                rear_suspension.setText(model22);
                String model23 = getString(R.string.zad);
                front_rear.setText(model23);

                // The three views get akpp with three different suffixes, "/8", "/6" and "/7".
                String model24 = getString(R.string.akpp) + "/8";
                front_brakes.setText(model24);
                String model25 = getString(R.string.akpp) + "/6";
                rear_brakes.setText(model25);
                String model26 = getString(R.string.akpp) + "/7";
                transmission.setText(model26);
                String model27 = "232";
                fuel_consumption.setText(model27);
                String model28 = "250";
                fuel_consumption_highway.setText(model28);
                String model29 = "250";
                fuel_consumption_combined.setText(model29);

                String model30 = "7.2";
                acceleration_seconds1.setText(model30);
                String model31 = "6.1";
                acceleration_seconds2.setText(model31);
                String model32 = "5.1";
                acceleration_seconds3.setText(model32);
                String model33 = "6.8";
                acceleration_seconds4.setText(model33);
                String model34 = "8.3";
                acceleration_seconds5.setText(model34);
                String model35 = "9";
                acceleration_seconds6.setText(model35);


                String model36 = "1495";
                weight.setText(model36);

                String model37 = "1505";
                load_capacity.setText(model37);

                String model38 = "1600";
                max_weight.setText(model38);

                String model39 = "4239/1790/1291";
                dimensions1.setText(model39);

                String model40 = "55";
                ground_clearance.setText(model40);
            }
            // price gets the cabrio resource. Like i8 it writes only a subset: no power, power_hp,
            // max_speed, urban, torque, speed, cylinder, traction_model, max_torque, rear views,
            // the combined and highway fuel views, most acceleration views, load_capacity or
            // max_weight.
            if (item.equals("Z8")) {
                galleryDirectoryName = "BMW/z8";
                toolbarTitle.setText("BMW Z8");

                String germany = getString(R.string.germany);
                country.setText(germany);

                String model = getString(R.string.gallery);
                button.setText(model);

                String model1 = "  4.9MT";
                type.setText(model1);

                String model2 = getString(R.string.cabrio);
                price.setText(model2);

                String model3 = "118";
                traction.setText(model3);

                String model5 = "203";
                trunk.setText(model5);

                String model6 = getString(R.string.benoil);
                acceleration.setText(model6);

                String model7 = "4941";
                volume.setText(model7);
                // drive gets "V8".
                String model8 = "V8";
                drive.setText(model8);
                String model9 = "400";
                max_power.setText(model9);
                String model10 = getString(R.string.zad);
                front_suspension.setText(model10);

                String model11 = getString(R.string.mkpp) + "/6";
                front_brakes.setText(model11);

                String model12 = "250";
                fuel_consumption.setText(model12);

                String model13 = "4.7";
                acceleration_seconds1.setText(model13);
                String model14 = "14.5";
                acceleration_seconds4.setText(model14);

                String model15 = "1660";
                weight.setText(model15);

                String model16 = "4400/1830/1317";
                dimensions1.setText(model16);

                String model17 = "73";
                ground_clearance.setText(model17);

            }

        }

        // An IOException from list or open ends the whole loop through the empty catch below.
        // Images added before the failure stay in the strip, and the rest of onCreate still runs.
        try {
            // Fill the gallery strip with the model's images from assets
            String[] fileList = getAssets().list(galleryDirectoryName);
            // list returns the entry names inside the folder, not full paths; a folder with no
            // entries gives an empty array and the strip stays empty.
            for (String fileName : fileList) {
                // The path is rebuilt from folder plus name, for example "BMW/x5/" followed by the
                // entry name.
                InputStream is = getAssets().open(galleryDirectoryName + "/" + fileName);
                // decodeStream returns null for data it cannot decode. setImageBitmap(null) then
                // shows nothing, but the empty, padded view is still added.
                Bitmap myBitmap = BitmapFactory.decodeStream(is);
                // The stream is closed as soon as the bitmap is decoded, before the view is built,
                // so one stream is open at a time.
                is.close();
                ImageView image = new ImageView(getApplicationContext());
                // These sizes are raw pixels, not density-scaled units. With the padding below,
                // the picture area is 430 − 10 − 10 = 410 wide and 275 − 70 − 70 = 135 high.
                image.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                // CENTER_CROP scales evenly until the 410 by 135 area is covered, then trims the
                // overflow. A 1000 by 600 image gets scale max(410/1000, 135/600) = 0.41, becomes
                // 410 by 246, and shows only the middle 135 rows.
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageBitmap(myBitmap);
                image.setPadding(10, 70, 10, 70);
                // Views are appended in the order list returned them.
                gallery.addView(image);

            }
        } catch (IOException ignored) {
        }
        // title is fixed to "BMW"; addFavs sets the same value again before inserting.
        title = "BMW";
        // For item "X5" this gives "BMW X5 " followed by the price resource text. A null item is
        // spelled "null" by string concatenation.
        search_title = title + " " + item + " " + getString(R.string.price);
    }

    /**
     * Only button1 was registered with this listener, so the switch has one case and other ids do
     * nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button1:
                // Explicit intent to ActivityBMW carrying the same key under "item"; the receiving
                // screen uses that key to pick its content.
                Intent intent = new Intent(getApplicationContext(), ActivityBMW.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }

    /**
     * Runs once the toolbar is the action bar; it puts the favs and share items into it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true tells the framework to display the inflated menu.
        return true;
    }

    /**
     * The parameter named item hides the field item. In this method item is the tapped MenuItem,
     * and this.item is the model key, which is why the count query writes this.item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.favs) {

            // A new helper and a fresh writable handle on each tap. The handle is stored in the
            // field because addFavs and deleteFavs read it from there and close it.
            dataBase = new DBHelper(this).getWritableDatabase();

            // A row for the key in "carslist" means delete, none means insert; then the flag and
            // icon flip.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // The icon is the only visible sign of the state; setChecked matters only if the
                // menu item is checkable. Before the first tap the icon is the one menu_main
                // declares, since nothing sets it on creation.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }

        } else if (item.getItemId() == R.id.share) {
            // Share does not touch the database; it builds and sends the image right away.
            shareAsImage();
        }

        // Both handled items still reach the superclass call, and its result is what is returned.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Inserts one row with title "BMW" and the item key. It is called only when no row holds the
     * key yet. The toast appears whatever insert returns;
     * SQLiteDatabase.insert reports failure as -1 rather than throwing.
     */
    public void addFavs() {
        // Reset here so the stored title is "BMW" whatever happened to the field before.
        title = "BMW";

        ContentValues contentValues = new ContentValues();

        // Two columns, title and item. The count query and deleteFavs match on the item column
        // alone, so the title value has no effect on the toggle.
        contentValues.put("title", title);
        contentValues.put("item", item);
        System.out.println("");

        // No nullColumnHack is needed because the values are never empty; both columns are always
        // put.
        dataBase.insert("carslist", null, contentValues);
        // Closes the handle opened in onOptionsItemSelected, so addFavs cannot run twice on one
        // open. A second call without reopening would use a closed database.
        dataBase.close();

        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Removes every carslist row whose item column equals the key, so several rows for one key all
     * go in one call. It uses and closes the handle opened just before in onOptionsItemSelected,
     * and must not be called without that open.
     */
    public void deleteFavs() {

        // The selection uses the same "item=?" form and String.valueOf conversion as the count
        // query, so the rows counted there are the ones deleted here.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();

        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Snapshots llViews into a bitmap, writes it as a JPEG under a dot-named folder on external
     * storage, asks the media scanner to index it, and offers it to other apps through a chooser.
     * A failure while writing ends the method early, so no chooser appears.
     */
    public void shareAsImage() {
        // The cache must be enabled before getDrawingCache; it is turned off again on both the
        // failure path and the success path.
        llViews.setDrawingCacheEnabled(true);
        // getDrawingCache can return null, for example for a view of zero size. compress below
        // then throws NullPointerException, which the catch (Exception) turns into an early
        // return.
        Bitmap bitmap = llViews.getDrawingCache();

        // The folder name is the storage root, then "/.", then the app_name resource. With
        // app_name "A" the folder would be root + "/.A"; the leading dot marks it hidden by the
        // usual convention on Unix-like systems.
        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/." + getString(R.string.app_name));
        // The result of mkdirs is ignored; it is false when the folder already exists. If the
        // folder cannot be made, opening the output stream throws and the catch returns.
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) gives 0..9999, so names run from "photo-0.jpg" to "photo-9999.jpg". A
        // name already in use is drawn again, so an earlier file is kept.
        n = generator.nextInt(n);
        String fname = "photo-" + n + ".jpg";
        while (new File(myDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        File file = new File(myDir, fname);
        // Any exception while writing is caught here, and the share below is then skipped.
        FileOutputStream out = null;
        try {
            // Creates or truncates the file picked above; the loop made sure that name was not
            // taken at that moment.
            out = new FileOutputStream(file);
            // Quality 100 is the top of compress's 0 to 100 range. compress returns false instead
            // of throwing on failure, so the false result is turned into an IOException to reach
            // the same catch.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // On any failure the cache is released and the method returns before the broadcast and
            // share steps. The partly written file, if any, is left in place.
            llViews.setDrawingCacheEnabled(false);
            return;
        } finally {
            // The stream is closed on both paths; an error while closing is ignored so it cannot
            // replace the outcome of the try.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }

        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // The authority is the package name plus ".my.package.name.provider". It must equal the
        // authority of a FileProvider declared for this package, and the file must lie under one
        // of that provider's configured paths; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uriToImage = FileProvider.getUriForFile(BMWActivity.this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        // A send intent with the content Uri as EXTRA_STREAM and type image/jpeg, so receivers
        // that accept JPEG images are offered.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uriToImage);
        intent.setType("image/jpeg");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        // The chooser makes the user pick a target each time, titled with the share resource.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));

        // Released only after the chooser has been started; the bitmap has already been written to
        // the file.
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
