/*
 * Shows a fixed specification sheet for one Hyundai model, chosen by the "item" string extra of
 * the launching intent, with up to three engine modifications side by side. onCreate finds the
 * layout's text views and runs the if-block matching item to fill them. It then decodes every
 * image in that model's assets folder into a horizontal strip. The toolbar menu adds or removes
 * the model in the carslist table: onOptionsItemSelected opens the database, and addFavs or
 * deleteFavs closes it. A share action writes a JPEG of the spec container and offers it through a
 * chooser. The field item, set in onCreate, is the key for favourites and for the gallery button.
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

import com.soltavex.carsinfo.activity.activityHyundai;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Acts as its own click listener for the gallery button only; the toolbar's back arrow has a
 * separate anonymous listener.
 */
public class Hyundai2Actiivty extends AppCompatActivity implements View.OnClickListener {

    /**
     * Installed as the support action bar in onCreate, so the menu built in onCreateOptionsMenu
     * appears in it.
     */
    Toolbar toolbar;

    /**
     * Model key read from the "item" extra. It picks the if-block in onCreate, is the value
     * matched in the carslist "item" column, and is passed on unchanged by onClick. It stays null
     * when the intent has no extras.
     */
    String item;
    /**
     * Value for the "title" column. onCreate leaves "Hyundai" here, but addFavs overwrites it
     * before inserting.
     */
    String title;
    /**
     * Path relative to the app's assets, such as "Hyundai/kona", listed by the gallery loop in
     * onCreate. Only a matching model branch assigns it.
     */
    private String galleryDirectoryName;
    /**
     * Opened anew on each favourites tap in onOptionsItemSelected and closed by whichever of
     * addFavs or deleteFavs runs, so it holds no open connection between taps.
     */
    private SQLiteDatabase dataBase;
    /**
     * A separate text view in the toolbar layout. The model name goes here rather than into the
     * toolbar's own title.
     */
    TextView toolbarTitle;



    /**
     * Container whose drawing cache becomes the shared JPEG, so only what it shows on screen ends
     * up in the image.
     */
    private LinearLayout llViews;

    /**
     * Banner from the ads SDK. It is given one request in onCreate and gets no further calls in
     * this class.
     */
    AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first; the activity base class requires it before any view
        // work.
        super.onCreate(savedInstanceState);

        // Must run before any findViewById below; without it every lookup returns null and the
        // next method call on a view throws.
        setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
        // A default request with no targeting extras; loadAd fetches asynchronously, so the rest
        // of onCreate does not wait for it.
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);



        final Button go = findViewById(R.id.button1);
        // The four arguments are start, top, end and bottom drawables, so ic_right is drawn to the
        // right of the button text and 0 means no drawable there.
        go.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // The activity itself handles the click, see onClick, which opens the gallery screen for
        // the same model.
        go.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        // Without this the options menu would not be attached to this toolbar and
        // onCreateOptionsMenu would have nowhere visible to put its items.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);

        // The back arrow just finishes this activity, returning to whatever screen started it; no
        // result is set.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Styles the toolbar's built-in title; the model name itself is written into toolbarTitle
        // instead.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);


        // Receives one ImageView per asset image in the loop at the end of onCreate.
        final LinearLayout myGallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);


        // Every model branch gives op the same R.string.skorea text.
        final TextView op = findViewById(R.id.textView1);

        // Column headers for the three modifications. In every branch, the first entry of each
        // three-view row below belongs to gr, the second to grm and the third to grh.
        final TextView gr = findViewById(R.id.textView3);
        final TextView grm = findViewById(R.id.textView4);
        final TextView grh = findViewById(R.id.textView5);


        // Single values, not per-modification rows: b1 takes a body-style string, and b2 and b3
        // take numbers. Several models (Kona, Sonata, Sonata (2016), Starex, Tiburon, Veloster)
        // leave b3, and Kona also b2, at the layout's text.
        final TextView b1 = findViewById(R.id.textView9);
        final TextView b2 = findViewById(R.id.textView15);
        final TextView b3 = findViewById(R.id.textView21);




        // otn is the middle entry of the fuel row mass, otn, mnf1. In Lavita, mass gets
        // R.string.dizoil for "1.5dMT", while otn and mnf1 get R.string.benoil for the two petrol
        // columns.
        final TextView otn = findViewById(R.id.textView28);



        // These are the second entries of three rows whose first entries are lm, ra and toe. The
        // min and max in the names do not order the values: Tucson (2016) writes 1995 into dmin1
        // and 1591 into dmax1, and Kona writes 177 into dmin3 and 149 into dmax3.
        final TextView dmin1 = findViewById(R.id.textView34);
        final TextView dmin2 = findViewById(R.id.textView40);
        final TextView dmin3 = findViewById(R.id.textView46);


        // Third-column entries of the lm, ra and toe rows; Veracruz, with only two modifications,
        // leaves all three at the layout's text.
        final TextView dmax1 = findViewById(R.id.textView35);
        final TextView dmax2 = findViewById(R.id.textView41);
        final TextView dmax3 = findViewById(R.id.textView47);


        // pm is the first column of the transmission row pm, mnf2, pm2. Each value is a
        // transmission string plus "/" and a count, so R.string.mkpp + "/6" shows that string
        // followed by "/6".
        final TextView pm = findViewById(R.id.textView57);

        // The pm1 to pm3 names span three different rows: pm1 is the third entry of the drive row
        // razgon, drive2, pm1; pm2 the third of the transmission row; pm3 the third of the kr,
        // speed2, pm3 row.
        final TextView pm1 = findViewById(R.id.textView53);
        final TextView pm2 = findViewById(R.id.textView59);
        final TextView pm3 = findViewById(R.id.textView65);


        // kpp, hp and udiz start the rows kpp/accel2/mnf3, hp/consumption2/rl and udiz/mass2/dvig.
        // gs and pp are single values; gs always gets three numbers joined by slashes.
        final TextView kpp = findViewById(R.id.textView69);
        final TextView hp = findViewById(R.id.textView75);
        final TextView udiz = findViewById(R.id.textView81);
        final TextView gs = findViewById(R.id.textView87);
        final TextView pp = findViewById(R.id.textView93);


        // First-column entries of five rows: kr with speed2 and pm3, toe with dmin3 and dmax3, ra
        // with dmin2 and dmax2, lm with dmin1 and dmax1, and mass with otn and mnf1.
        final TextView kr = findViewById(R.id.textView63);
        final TextView toe = findViewById(R.id.textView45);
        final TextView ra = findViewById(R.id.textView39);
        final TextView lm = findViewById(R.id.textView33);
        final TextView mass = findViewById(R.id.textView27);

        // Third-column entries, one per row: mnf1 for fuel, mnf2 is the exception as the middle
        // transmission entry, mnf3 with kpp, rl with hp, and dvig with udiz. razgon is the first
        // entry of the drive row.
        final TextView mnf1 = findViewById(R.id.textView29);
        final TextView mnf2 = findViewById(R.id.textView58);
        final TextView mnf3 = findViewById(R.id.textView71);
        final TextView rl = findViewById(R.id.textView77);
        final TextView dvig = findViewById(R.id.textView83);
        final TextView razgon = findViewById(R.id.textView51);

        // Second-column entries of the drive, kr, kpp, hp and udiz rows, pairing in that order
        // with razgon, kr, kpp, hp and udiz.
        final TextView drive2 = findViewById(R.id.textView52);
        final TextView speed2 = findViewById(R.id.textView64);
        final TextView accel2 = findViewById(R.id.textView70);
        final TextView consumption2 = findViewById(R.id.textView76);
        final TextView mass2 = findViewById(R.id.textView82);



        // Each model fills the spec table for its three modifications
        Intent intent = getIntent();
        // With no extras the whole block is skipped: item and galleryDirectoryName stay null and
        // every view keeps the layout's text.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {


            // Each branch below calls equals on this value, so a launching intent with extras must
            // include a non-null "item" string. The value must match one of the exact keys below,
            // including case, spaces and any year in parentheses.
            item = bundle.getString("item");

            // The branches are separate ifs rather than else-ifs; since all keys differ and equals
            // is exact, at most one runs. Kona fills only the header, fuel, lm, ra, toe, drive,
            // transmission and gs rows; b2, b3, pp and the kr, kpp, hp and udiz rows keep the
            // layout's text.
            if (item.equals("Kona")) {
                // Must match a folder under assets exactly, since the gallery loop lists this
                // path; a model whose folder is empty or absent gets an empty strip.
                galleryDirectoryName = "Hyundai/kona";


                toolbarTitle.setText("Hyundai Kona");
                op.setText(getString(R.string.skorea));

                go.setText(getString(R.string.gallery));

                // Every header label in every branch begins with two spaces, and they are part of
                // the shown text.
                gr.setText("  1.0MT");
                grm.setText("  1.6MT");
                grh.setText("  2.0MT");


                b1.setText(getString(R.string.minivan));


                mass.setText(getString(R.string.benoil));
                otn.setText(getString(R.string.benoil));
                mnf1.setText(getString(R.string.benoil));


                lm.setText("998");
                dmin1.setText("1590");
                dmax1.setText("1995");

                ra.setText("4");
                dmin2.setText("4");
                dmax2.setText("4");


                toe.setText("120");
                dmin3.setText("177");
                dmax3.setText("149");


                razgon.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                pm1.setText(getString(R.string.pered));


                pm.setText(getString(R.string.mkpp) + "/6");
                mnf2.setText(getString(R.string.mkpp) + "/6");
                pm2.setText(getString(R.string.mkpp) + "/6");


                gs.setText("4165/1800/1550");




            }


            // A diesel first column: the "d" in "1.5dMT" goes with R.string.dizoil in mass and the
            // manual "/5" entry in pm.
            if (item.equals("Lavita")) {
                galleryDirectoryName = "Hyundai/lavita";


                toolbarTitle.setText("Hyundai Lavita");
                op.setText(getString(R.string.skorea));

                go.setText(getString(R.string.gallery));

                gr.setText("  1.5dMT");
                grm.setText("  1.6AT");
                grh.setText("  1.8AT");


                b1.setText(getString(R.string.minivan));
                b2.setText("160");
                b3.setText("350");


                mass.setText(getString(R.string.dizoil));
                otn.setText(getString(R.string.benoil));
                mnf1.setText(getString(R.string.benoil));


                lm.setText("1493");
                dmin1.setText("1599");
                dmax1.setText("1796");

                ra.setText("3");
                dmin2.setText("3");
                dmax2.setText("3");


                toe.setText("82");
                dmin3.setText("102");
                dmax3.setText("123");


                razgon.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                pm1.setText(getString(R.string.pered));


                pm.setText(getString(R.string.mkpp) + "/5");
                mnf2.setText(getString(R.string.akpp) + "/4");
                pm2.setText(getString(R.string.akpp) + "/4");


                kr.setText("157");
                speed2.setText("160");
                pm3.setText("175");


                kpp.setText("17.9");
                accel2.setText("-");
                mnf3.setText("11.3");


                hp.setText("6");
                consumption2.setText("-");
                rl.setText("-");


                udiz.setText("1370");
                mass2.setText("-");
                dvig.setText("-");

                gs.setText("4025/1740/1635");

                pp.setText("55");


            }

            // Same row layout as Lavita; only the numbers and the third column's manual
            // transmission differ.
            if (item.equals("Matrix")) {
                galleryDirectoryName = "Hyundai/matrix";


                toolbarTitle.setText("Hyundai Matrix");
                op.setText(getString(R.string.skorea));

                go.setText(getString(R.string.gallery));

                gr.setText("  1.5dMT");
                grm.setText("  1.6AT");
                grh.setText("  1.8MT");


                b1.setText(getString(R.string.minivan));
                b2.setText("160");
                b3.setText("354");


                mass.setText(getString(R.string.dizoil));
                otn.setText(getString(R.string.benoil));
                mnf1.setText(getString(R.string.benoil));


                lm.setText("1493");
                dmin1.setText("1599");
                dmax1.setText("1796");

                ra.setText("4");
                dmin2.setText("4");
                dmax2.setText("4");


                toe.setText("102");
                dmin3.setText("103");
                dmax3.setText("122");


                razgon.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                pm1.setText(getString(R.string.pered));


                pm.setText(getString(R.string.mkpp) + "/5");
                mnf2.setText(getString(R.string.akpp) + "/4");
                pm2.setText(getString(R.string.mkpp) + "/5");


                kr.setText("164");
                speed2.setText("170");
                pm3.setText("184");


                kpp.setText("14.3");
                accel2.setText("12.7");
                mnf3.setText("11.3");


                hp.setText("5.4");
                consumption2.setText("8");
                rl.setText("8.6");


                udiz.setText("1280");
                mass2.setText("1323");
                dvig.setText("1358");

                gs.setText("4025/1740/1635");

                pp.setText("55");


            }
            // Maxcruz leaves the kpp, accel2 and mnf3 row unset, and writes "V6" rather than a
            // count into dmax2 for the 3.3 column.
            if (item.equals("Maxcruz")) {
                galleryDirectoryName = "Hyundai/maxcruz";


                toolbarTitle.setText("Hyundai Maxcruz");
                op.setText(getString(R.string.skorea));

                go.setText(getString(R.string.gallery));

                gr.setText("  2.2dAT");
                grm.setText("  2.2dAT4WD");
                grh.setText("  3.3AT");


                b1.setText(getString(R.string.offroad));
                b2.setText("185");
                b3.setText("634");


                mass.setText(getString(R.string.dizoil));
                otn.setText(getString(R.string.dizoil));
                mnf1.setText(getString(R.string.benoil));


                lm.setText("2199");
                dmin1.setText("2199");
                dmax1.setText("3342");

                ra.setText("4");
                dmin2.setText("4");
                dmax2.setText("V6");


                toe.setText("197");
                dmin3.setText("197");
                dmax3.setText("270");


                razgon.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.poln));
                pm1.setText(getString(R.string.poln));


                pm.setText(getString(R.string.akpp) + "/6");
                mnf2.setText(getString(R.string.akpp) + "/6");
                pm2.setText(getString(R.string.akpp) + "/6");


                kr.setText("200");
                speed2.setText("200");
                pm3.setText("-");


                hp.setText("11.9");
                consumption2.setText("11.3");
                rl.setText("-");


                udiz.setText("-");
                mass2.setText("1905");
                dvig.setText("-");

                gs.setText("4905/1885/1690");

                pp.setText("71");


            }

            // Matched exactly, so "Santa Fe (2016)" falls to its own branch, not this one.
            if (item.equals("Santa Fe")) {
                galleryDirectoryName = "Hyundai/santafe";


                toolbarTitle.setText("Hyundai Santa Fe");
                op.setText(getString(R.string.skorea));

                go.setText(getString(R.string.gallery));

                gr.setText("  2.0dMT");
                grm.setText("  2.4AT");
                grh.setText("  3.3AT");


                b1.setText(getString(R.string.offroad));
                b2.setText("185");
                b3.setText("634");


                mass.setText(getString(R.string.dizoil));
                otn.setText(getString(R.string.benoil));
                mnf1.setText(getString(R.string.benoil));


                lm.setText("1995");
                dmin1.setText("2359");
                dmax1.setText("3342");

                ra.setText("4");
                dmin2.setText("4");
                dmax2.setText("V6");


                toe.setText("150");
                dmin3.setText("175");
                dmax3.setText("270");


                razgon.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.poln));
                pm1.setText(getString(R.string.poln));


                pm.setText(getString(R.string.mkpp) + "/6");
                mnf2.setText(getString(R.string.akpp) + "/6");
                pm2.setText(getString(R.string.akpp) + "/6");


                kr.setText("187");
                speed2.setText("190");
                pm3.setText("207");


                kpp.setText("11");
                accel2.setText("11.6");
                mnf3.setText("8");


                hp.setText("6.1");
                consumption2.setText("8.9");
                rl.setText("10");


                udiz.setText("-");
                mass2.setText("1766");
                dvig.setText("1932");

                gs.setText("4905/1885/1690");

                pp.setText("64");


            }




            // The toolbar shows the same "Hyundai Santa Fe" as the older branch, so on screen only
            // the data and gallery folder tell them apart; favourites still store the full key
            // "Santa Fe (2016)".
            if (item.equals("Santa Fe (2016)")) {
                galleryDirectoryName = "Hyundai/santafe(2016)";


                toolbarTitle.setText("Hyundai Santa Fe");
                op.setText(getString(R.string.skorea));

                go.setText(getString(R.string.gallery));

                gr.setText("  2.4MT");
                grm.setText("  2.2dAT");
                grh.setText("  2.4AT");


                b1.setText(getString(R.string.offroad));
                b2.setText("185");
                b3.setText("585");


                mass.setText(getString(R.string.benoil));
                otn.setText(getString(R.string.dizoil));
                mnf1.setText(getString(R.string.benoil));


                lm.setText("2359");
                dmin1.setText("2199");
                dmax1.setText("2359");

                ra.setText("4");
                dmin2.setText("4");
                dmax2.setText("4");


                toe.setText("171");
                dmin3.setText("200");
                dmax3.setText("188");


                razgon.setText(getString(R.string.poln));
                drive2.setText(getString(R.string.poln));
                pm1.setText(getString(R.string.poln));


                pm.setText(getString(R.string.mkpp) + "/6");
                mnf2.setText(getString(R.string.akpp) + "/6");
                pm2.setText(getString(R.string.akpp) + "/6");


                kr.setText("190");
                speed2.setText("203");
                pm3.setText("-");


                kpp.setText("11");
                accel2.setText("11");
                mnf3.setText("-");


                hp.setText("9");
                consumption2.setText("7.7");
                rl.setText("-");


                udiz.setText("1773");
                mass2.setText("1907");
                dvig.setText("-");

                gs.setText("4690/1880/1680");

                pp.setText("64");


            }


            // The three columns here are 1.4MT, 1.6AT and 1.6MT, so the transmission row reads
            // five-speed manual, six-speed automatic, six-speed manual.
            if (item.equals("Solaris")) {
                galleryDirectoryName = "Hyundai/solaris";


                toolbarTitle.setText("Hyundai Solaris");
                op.setText(getString(R.string.skorea));

                go.setText(getString(R.string.gallery));

                gr.setText("  1.4MT");
                grm.setText("  1.6AT");
                grh.setText("  1.6MT");


                b1.setText(getString(R.string.sedan));
                b2.setText("160");
                b3.setText("470");


                mass.setText(getString(R.string.benoil));
                otn.setText(getString(R.string.benoil));
                mnf1.setText(getString(R.string.benoil));


                lm.setText("1396");
                dmin1.setText("1591");
                dmax1.setText("1591");

                ra.setText("4");
                dmin2.setText("4");
                dmax2.setText("4");


                toe.setText("107");
                dmin3.setText("123");
                dmax3.setText("123");


                razgon.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                pm1.setText(getString(R.string.pered));


                pm.setText(getString(R.string.mkpp) + "/5");
                mnf2.setText(getString(R.string.akpp) + "/6");
                pm2.setText(getString(R.string.mkpp) + "/6");


                kr.setText("190");
                speed2.setText("185");
                pm3.setText("190");


                kpp.setText("11.5");
                accel2.setText("11.2");
                mnf3.setText("10.3");


                hp.setText("5.9");
                consumption2.setText("6.5");
                rl.setText("6.1");


                udiz.setText("1130");
                mass2.setText("1154");
                dvig.setText("1135");

                gs.setText("4375/1700/1470");

                pp.setText("43");


            }

            // Unlike Solaris, this branch sets only mass in the fuel row, leaving otn and mnf1 at
            // the layout's text; the 2017 branch does the same.
            if (item.equals("Solaris (2016)")) {
                galleryDirectoryName = "Hyundai/solaris(2016)";


                toolbarTitle.setText("Hyundai Solaris");
                op.setText(getString(R.string.skorea));

                go.setText(getString(R.string.gallery));

                gr.setText("  1.4MT");
                grm.setText("  1.6MT");
                grh.setText("  1.6AT");


                b1.setText(getString(R.string.sedan));
                b2.setText("160");
                b3.setText("465");


                mass.setText(getString(R.string.benoil));


                lm.setText("1396");
                dmin1.setText("1591");
                dmax1.setText("1591");

                ra.setText("4");
                dmin2.setText("4");
                dmax2.setText("4");


                toe.setText("107");
                dmin3.setText("123");
                dmax3.setText("123");


                razgon.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                pm1.setText(getString(R.string.pered));


                pm.setText(getString(R.string.mkpp) + "/5");
                mnf2.setText(getString(R.string.mkpp) + "/6");
                pm2.setText(getString(R.string.akpp) + "/6");


                kr.setText("190");
                speed2.setText("190");
                pm3.setText("185");


                kpp.setText("11.5");
                accel2.setText("10.3");
                mnf3.setText("11.2");


                hp.setText("5.9");
                consumption2.setText("6.1");
                rl.setText("6.5");


                udiz.setText("1130");
                mass2.setText("1154");
                dvig.setText("1135");

                gs.setText("4375/1700/1470");

                pp.setText("43");


            }

            // The folder name keeps the year in parentheses with no space,
            // "Hyundai/solaris(2017)", unlike the key "Solaris (2017)".
            if (item.equals("Solaris (2017)")) {
                galleryDirectoryName = "Hyundai/solaris(2017)";


                toolbarTitle.setText("Hyundai Solaris");
                op.setText(getString(R.string.skorea));

                go.setText(getString(R.string.gallery));

                gr.setText("  1.4MT");
                grm.setText("  1.6MT");
                grh.setText("  1.6AT");


                b1.setText(getString(R.string.sedan));
                b2.setText("160");
                b3.setText("480");


                mass.setText(getString(R.string.benoil));


                lm.setText("1396");
                dmin1.setText("1591");
                dmax1.setText("1591");

                ra.setText("4");
                dmin2.setText("4");
                dmax2.setText("4");


                toe.setText("100");
                dmin3.setText("123");
                dmax3.setText("123");


                razgon.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                pm1.setText(getString(R.string.pered));


                pm.setText(getString(R.string.mkpp) + "/6");
                mnf2.setText(getString(R.string.mkpp) + "/6");
                pm2.setText(getString(R.string.akpp) + "/6");


                kr.setText("185");
                speed2.setText("193");
                pm3.setText("192");


                kpp.setText("12.2");
                accel2.setText("10.3");
                mnf3.setText("11.2");


                hp.setText("5.7");
                consumption2.setText("6");
                rl.setText("6.6");


                udiz.setText("1150");
                mass2.setText("1160");
                dvig.setText("1198");

                gs.setText("4405/1729/1469");

                pp.setText("50");


            }
            // Sets b2 but not b3, so b3 keeps the layout's text for this model.
            if (item.equals("Sonata")) {
                galleryDirectoryName = "Hyundai/sonata";


                toolbarTitle.setText("Hyundai Sonata");
                op.setText(getString(R.string.skorea));

                go.setText(getString(R.string.gallery));

                gr.setText("  2.0AT");
                grm.setText("  2.0MT");
                grh.setText("  2.4AT");


                b1.setText(getString(R.string.sedan));
                b2.setText("150");


                mass.setText(getString(R.string.benoil));
                otn.setText(getString(R.string.benoil));
                mnf1.setText(getString(R.string.benoil));


                lm.setText("1998");
                dmin1.setText("1998");
                dmax1.setText("2359");

                ra.setText("4");
                dmin2.setText("4");
                dmax2.setText("4");


                toe.setText("150");
                dmin3.setText("150");
                dmax3.setText("178");


                razgon.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                pm1.setText(getString(R.string.pered));


                pm.setText(getString(R.string.akpp) + "/6");
                mnf2.setText(getString(R.string.mkpp) + "/6");
                pm2.setText(getString(R.string.akpp) + "/6");


                kr.setText("208");
                speed2.setText("210");
                pm3.setText("210");


                kpp.setText("10.9");
                accel2.setText("9.8");
                mnf3.setText("9.5");


                hp.setText("1.0");
                consumption2.setText("8");
                rl.setText("8");


                udiz.setText("1555");
                mass2.setText("1460");
                dvig.setText("1575");

                gs.setText("4820/1835/1470");

                pp.setText("70");


            }


            // The middle column "2.0hybMT" takes R.string.hybrid in otn instead of a petrol or
            // diesel string; the first column's transmission count is "/7".
            if (item.equals("Sonata (2016)")) {
                galleryDirectoryName = "Hyundai/sonata(2016)";


                toolbarTitle.setText("Hyundai Sonata");
                op.setText(getString(R.string.skorea));

                go.setText(getString(R.string.gallery));

                gr.setText("  1.6CVT");
                grm.setText("  2.0hybMT");
                grh.setText("  2.4AT");


                b1.setText(getString(R.string.sedan));
                b2.setText("150");


                mass.setText(getString(R.string.benoil));
                otn.setText(getString(R.string.hybrid));
                mnf1.setText(getString(R.string.benoil));


                lm.setText("1591");
                dmin1.setText("1999");
                dmax1.setText("2359");

                ra.setText("4");
                dmin2.setText("4");
                dmax2.setText("4");


                toe.setText("177");
                dmin3.setText("156");
                dmax3.setText("188");


                razgon.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                pm1.setText(getString(R.string.pered));


                pm.setText(getString(R.string.akpp) + "/7");
                mnf2.setText(getString(R.string.mkpp) + "/6");
                pm2.setText(getString(R.string.akpp) + "/6");


                kr.setText("-");
                speed2.setText("-");
                pm3.setText("206");


                kpp.setText("-");
                accel2.setText("-");
                mnf3.setText("9.3");


                hp.setText("6.2");
                consumption2.setText("5.9");
                rl.setText("8.1");


                udiz.setText("1483");
                mass2.setText("1720");
                dvig.setText("1490");

                gs.setText("4855/1865/1475");

                pp.setText("70");


            }








            // Starex is the one model using R.string.zad in all three drive entries.
            if (item.equals("Starex (H-1)")) {
                galleryDirectoryName = "Hyundai/starex";


                toolbarTitle.setText("Hyundai Starex (H-1)");
                op.setText(getString(R.string.skorea));

                go.setText(getString(R.string.gallery));

                gr.setText("  2.4AT");
                grm.setText("  2.5dAT");
                grh.setText("  2.5dMT");


                b1.setText(getString(R.string.minivan));
                b2.setText("190");


                mass.setText(getString(R.string.benoil));
                otn.setText(getString(R.string.dizoil));
                mnf1.setText(getString(R.string.dizoil));


                lm.setText("2359");
                dmin1.setText("2497");
                dmax1.setText("2497");

                ra.setText("4");
                dmin2.setText("4");
                dmax2.setText("4");


                toe.setText("173");
                dmin3.setText("116");
                dmax3.setText("170");


                razgon.setText(getString(R.string.zad));
                drive2.setText(getString(R.string.zad));
                pm1.setText(getString(R.string.zad));


                pm.setText(getString(R.string.akpp) + "/4");
                mnf2.setText(getString(R.string.akpp) + "/5");
                pm2.setText(getString(R.string.mkpp) + "/5");


                kr.setText("180");
                speed2.setText("154");
                pm3.setText("183");


                kpp.setText("18.5");
                accel2.setText("22.1");
                mnf3.setText("-");


                hp.setText("11.1");
                consumption2.setText("8.1");
                rl.setText("8.5");


                udiz.setText("2139");
                mass2.setText("-");
                dvig.setText("-");

                gs.setText("5125/1920/1925");

                pp.setText("75");


            }




            // Terracan pairs R.string.poln in all drive entries with "V6" in dmax2 for the 3.5
            // column.
            if (item.equals("Terracan")) {
                galleryDirectoryName = "Hyundai/terracan";


                toolbarTitle.setText("Hyundai Terracan");
                op.setText(getString(R.string.skorea));

                go.setText(getString(R.string.gallery));

                gr.setText("  2.5dAT");
                grm.setText("  2.9dMT");
                grh.setText("  3.5AT");


                b1.setText(getString(R.string.offroad));
                b2.setText("210");
                b3.setText("1170");


                mass.setText(getString(R.string.dizoil));
                otn.setText(getString(R.string.dizoil));
                mnf1.setText(getString(R.string.benoil));


                lm.setText("2477");
                dmin1.setText("2902");
                dmax1.setText("3497");

                ra.setText("4");
                dmin2.setText("4");
                dmax2.setText("V6");


                toe.setText("101");
                dmin3.setText("150");
                dmax3.setText("200");


                razgon.setText(getString(R.string.poln));
                drive2.setText(getString(R.string.poln));
                pm1.setText(getString(R.string.poln));


                pm.setText(getString(R.string.akpp) + "/4");
                mnf2.setText(getString(R.string.mkpp) + "/5");
                pm2.setText(getString(R.string.akpp) + "/4");


                kr.setText("145");
                speed2.setText("166");
                pm3.setText("185");


                kpp.setText("20.1");
                accel2.setText("13.7");
                mnf3.setText("10.7");


                hp.setText("-");
                consumption2.setText("8.6");
                rl.setText("-");


                udiz.setText("1995");
                mass2.setText("2050");
                dvig.setText("2075");

                gs.setText("4710/1860/1795");

                pp.setText("75");


            }


            // Tiburon sets no pp, so that view keeps the layout's text.
            if (item.equals("Tiburon")) {
                galleryDirectoryName = "Hyundai/tiburon";


                toolbarTitle.setText("Hyundai Tiburon");
                op.setText(getString(R.string.skorea));

                go.setText(getString(R.string.gallery));

                gr.setText("  2.0AT");
                grm.setText("  2.0MT");
                grh.setText("  2.7AT");


                b1.setText(getString(R.string.coupe));
                b2.setText("150");


                mass.setText(getString(R.string.benoil));
                otn.setText(getString(R.string.benoil));
                mnf1.setText(getString(R.string.benoil));


                lm.setText("1975");
                dmin1.setText("1975");
                dmax1.setText("2657");

                ra.setText("4");
                dmin2.setText("4");
                dmax2.setText("V6");


                toe.setText("138");
                dmin3.setText("143");
                dmax3.setText("173");


                razgon.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                pm1.setText(getString(R.string.pered));


                pm.setText(getString(R.string.akpp) + "/4");
                mnf2.setText(getString(R.string.mkpp) + "/5");
                pm2.setText(getString(R.string.akpp) + "/4");


                kr.setText("198");
                speed2.setText("209");
                pm3.setText("218");


                kpp.setText("10.5");
                accel2.setText("9.2");
                mnf3.setText("8.5");


                hp.setText("9.1");
                consumption2.setText("8");
                rl.setText("10.3");


                udiz.setText("1265");
                mass2.setText("1280");
                dvig.setText("1335");

                gs.setText("4394/1760/1331");


            }

            // Trajet writes the same value, 1852, into both mass2 and dvig.
            if (item.equals("Trajet")) {
                galleryDirectoryName = "Hyundai/trajet";


                toolbarTitle.setText("Hyundai Trajet");
                op.setText(getString(R.string.skorea));

                go.setText(getString(R.string.gallery));

                gr.setText("  2.0AT");
                grm.setText("  2.0MT");
                grh.setText("  2.7AT");


                b1.setText(getString(R.string.minivan));
                b2.setText("160");
                b3.setText("304");


                mass.setText(getString(R.string.benoil));
                otn.setText(getString(R.string.benoil));
                mnf1.setText(getString(R.string.benoil));


                lm.setText("1997");
                dmin1.setText("1995");
                dmax1.setText("2667");

                ra.setText("4");
                dmin2.setText("4");
                dmax2.setText("V6");


                toe.setText("136");
                dmin3.setText("140");
                dmax3.setText("173");


                razgon.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                pm1.setText(getString(R.string.pered));


                pm.setText(getString(R.string.akpp) + "/4");
                mnf2.setText(getString(R.string.mkpp) + "/5");
                pm2.setText(getString(R.string.akpp) + "/4");


                kr.setText("172");
                speed2.setText("183");
                pm3.setText("192");


                kpp.setText("14.7");
                accel2.setText("12.6");
                mnf3.setText("11.5");


                hp.setText("10.3");
                consumption2.setText("8.7");
                rl.setText("11.3");


                udiz.setText("-");
                mass2.setText("1852");
                dvig.setText("1852");

                gs.setText("4695/1840/1710");

                pp.setText("65");


            }


            // The drive row is mixed here: razgon and pm1 get R.string.poln while drive2 gets
            // R.string.pered, matching 2.0AT, 2.0dMT and 2.4AT column by column.
            if (item.equals("Tucson")) {
                galleryDirectoryName = "Hyundai/tucson";


                toolbarTitle.setText("Hyundai Tucson");
                op.setText(getString(R.string.skorea));

                go.setText(getString(R.string.gallery));

                gr.setText("  2.0AT");
                grm.setText("  2.0dMT");
                grh.setText("  2.4AT");


                b1.setText(getString(R.string.offroad));
                b2.setText("195");
                b3.setText("644");


                mass.setText(getString(R.string.benoil));
                otn.setText(getString(R.string.dizoil));
                mnf1.setText(getString(R.string.benoil));


                lm.setText("1998");
                dmin1.setText("1991");
                dmax1.setText("2359");

                ra.setText("4");
                dmin2.setText("4");
                dmax2.setText("4");


                toe.setText("164");
                dmin3.setText("150");
                dmax3.setText("182");


                razgon.setText(getString(R.string.poln));
                drive2.setText(getString(R.string.pered));
                pm1.setText(getString(R.string.poln));


                pm.setText(getString(R.string.akpp) + "/6");
                mnf2.setText(getString(R.string.mkpp) + "/6");
                pm2.setText(getString(R.string.akpp) + "/6");


                kr.setText("-");
                speed2.setText("178");
                pm3.setText("-");


                kpp.setText("-");
                accel2.setText("12.8");
                mnf3.setText("-");


                hp.setText("10.2");
                consumption2.setText("7");
                rl.setText("10.7");


                udiz.setText("1530");
                mass2.setText("1703");
                dvig.setText("1560");

                gs.setText("4325/1795/1730");

                pp.setText("58");


            }


            // A case where the dmin and dmax names mislead: the 2.0d middle column gets 1995 in
            // dmin1 and the 1.6CVT third column gets 1591 in dmax1.
            if (item.equals("Tucson (2016)")) {
                galleryDirectoryName = "Hyundai/tucson(2016)";


                toolbarTitle.setText("Hyundai Tucson");
                op.setText(getString(R.string.skorea));

                go.setText(getString(R.string.gallery));

                gr.setText("  1.6MT");
                grm.setText("  2.0dAT");
                grh.setText("  1.6CVT");


                b1.setText(getString(R.string.offroad));
                b2.setText("182");
                b3.setText("488");


                mass.setText(getString(R.string.benoil));
                otn.setText(getString(R.string.dizoil));
                mnf1.setText(getString(R.string.benoil));


                lm.setText("1591");
                dmin1.setText("1995");
                dmax1.setText("1591");

                ra.setText("4");
                dmin2.setText("4");
                dmax2.setText("4");


                toe.setText("132");
                dmin3.setText("185");
                dmax3.setText("177");


                razgon.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.poln));
                pm1.setText(getString(R.string.poln));


                pm.setText(getString(R.string.mkpp) + "/6");
                mnf2.setText(getString(R.string.akpp) + "/6");
                pm2.setText(getString(R.string.akpp) + "/7");


                kr.setText("182");
                speed2.setText("201");
                pm3.setText("201");


                kpp.setText("11.5");
                accel2.setText("9.5");
                mnf3.setText("9.1");


                hp.setText("6.7");
                consumption2.setText("6.5");
                rl.setText("7.5");


                udiz.setText("1454");
                mass2.setText("1690");
                dvig.setText("1609");

                gs.setText("4475/1850/1660");

                pp.setText("62");

            }




            // Tuscani skips the hp, consumption2 and rl row entirely, and its third header carries
            // a prefix, "  GT2.7MT".
            if (item.equals("Tuscani")) {
                galleryDirectoryName = "Hyundai/tuscani";


                toolbarTitle.setText("Hyundai Tuscani");
                op.setText(getString(R.string.skorea));

                go.setText(getString(R.string.gallery));

                gr.setText("  1.8MT");
                grm.setText("  2.0MT");
                grh.setText("  GT2.7MT");


                b1.setText(getString(R.string.coupe));
                b2.setText("150");
                b3.setText("362");


                mass.setText(getString(R.string.benoil));
                otn.setText(getString(R.string.benoil));
                mnf1.setText(getString(R.string.benoil));


                lm.setText("1796");
                dmin1.setText("1975");
                dmax1.setText("2656");

                ra.setText("4");
                dmin2.setText("4");
                dmax2.setText("V6");


                toe.setText("132");
                dmin3.setText("143");
                dmax3.setText("172");


                razgon.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                pm1.setText(getString(R.string.pered));


                pm.setText(getString(R.string.mkpp) + "/5");
                mnf2.setText(getString(R.string.mkpp) + "/5");
                pm2.setText(getString(R.string.mkpp) + "/6");


                kr.setText("190");
                speed2.setText("208");
                pm3.setText("-");


                kpp.setText("-");
                accel2.setText("9.1");
                mnf3.setText("-");


                udiz.setText("1240");
                mass2.setText("1250");
                dvig.setText("-");

                gs.setText("4394/1760/1331");

                pp.setText("55");

            }


            // The first two headers are both "  1.6AT", so only the values in each row separate
            // those columns; b3 is not set.
            if (item.equals("Veloster")) {
                galleryDirectoryName = "Hyundai/veloster";


                toolbarTitle.setText("Hyundai Veloster");
                op.setText(getString(R.string.skorea));

                go.setText(getString(R.string.gallery));

                gr.setText("  1.6AT");
                grm.setText("  1.6AT");
                grh.setText("  1.6MT");


                b1.setText(getString(R.string.hachback));
                b2.setText("142");


                mass.setText(getString(R.string.benoil));
                otn.setText(getString(R.string.benoil));
                mnf1.setText(getString(R.string.benoil));


                lm.setText("1599");
                dmin1.setText("1591");
                dmax1.setText("1591");

                ra.setText("4");
                dmin2.setText("4");
                dmax2.setText("4");


                toe.setText("132");
                dmin3.setText("140");
                dmax3.setText("186");


                razgon.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                pm1.setText(getString(R.string.pered));


                pm.setText(getString(R.string.akpp) + "/6");
                mnf2.setText(getString(R.string.akpp) + "/6");
                pm2.setText(getString(R.string.mkpp) + "/6");


                kr.setText("190");
                speed2.setText("200");
                pm3.setText("-");


                kpp.setText("11.5");
                accel2.setText("10.3");
                mnf3.setText("-");


                hp.setText("7");
                consumption2.setText("6.4");
                rl.setText("6.9");


                udiz.setText("1285");
                mass2.setText("1295");
                dvig.setText("-");

                gs.setText("4250/1805/1400");

                pp.setText("53");

            }

            // The middle column's transmission is "/7", matching the "1.6CVT" header.
            if (item.equals("Veloster (2016)")) {
                galleryDirectoryName = "Hyundai/veloster(2016)";


                toolbarTitle.setText("Hyundai Veloster");
                op.setText(getString(R.string.skorea));

                go.setText(getString(R.string.gallery));

                gr.setText("  1.6AT");
                grm.setText("  1.6CVT");
                grh.setText("  1.6MT");


                b1.setText(getString(R.string.hachback));
                b2.setText("150");
                b3.setText("320");


                mass.setText(getString(R.string.benoil));
                otn.setText(getString(R.string.benoil));
                mnf1.setText(getString(R.string.benoil));


                lm.setText("1591");
                dmin1.setText("1591");
                dmax1.setText("1591");

                ra.setText("4");
                dmin2.setText("4");
                dmax2.setText("4");


                toe.setText("132");
                dmin3.setText("186");
                dmax3.setText("186");


                razgon.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                pm1.setText(getString(R.string.pered));


                pm.setText(getString(R.string.akpp) + "/6");
                mnf2.setText(getString(R.string.akpp) + "/7");
                pm2.setText(getString(R.string.mkpp) + "/6");


                kr.setText("190");
                speed2.setText("214");
                pm3.setText("214");


                kpp.setText("11.5");
                accel2.setText("8.5");
                mnf3.setText("8.4");


                hp.setText("5.8");
                consumption2.setText("7.1");
                rl.setText("6.9");


                udiz.setText("1300");
                mass2.setText("1375");
                dvig.setText("1255");

                gs.setText("4220/1790/1399");

                pp.setText("50");

            }


            // Only two modifications: grh and every third-column view (mnf1, dmax1, dmax2, dmax3,
            // pm1, pm2, pm3, mnf3, rl, dvig), as well as pp, keep the layout's text.
            if (item.equals("Veracruz")) {
                galleryDirectoryName = "Hyundai/veracruz";


                toolbarTitle.setText("Hyundai Veracruz");
                op.setText(getString(R.string.skorea));

                go.setText(getString(R.string.gallery));

                gr.setText("  3.0dAT");
                grm.setText("  3.8AT");


                b1.setText(getString(R.string.offroad));
                b2.setText("205");
                b3.setText("1133");


                mass.setText(getString(R.string.dizoil));
                otn.setText(getString(R.string.benoil));


                lm.setText("3000");
                dmin1.setText("3778");

                ra.setText("V6");
                dmin2.setText("V6");


                toe.setText("240");
                dmin3.setText("264");


                razgon.setText(getString(R.string.poln));
                drive2.setText(getString(R.string.poln));


                pm.setText(getString(R.string.akpp) + "/6");
                mnf2.setText(getString(R.string.akpp) + "/6");


                kr.setText("190");
                speed2.setText("190");


                kpp.setText("10.7");
                accel2.setText("8.3");


                hp.setText("9.4");
                consumption2.setText("12.2");


                udiz.setText("2220");
                mass2.setText("2220");

                gs.setText("4840/1945/1750");

            }

            // The middle column "1.5dAT" is the diesel one, so otn, not mass, gets
            // R.string.dizoil.
            if (item.equals("Verna")) {
                galleryDirectoryName = "Hyundai/verna";


                toolbarTitle.setText("Hyundai Verna");
                op.setText(getString(R.string.skorea));

                go.setText(getString(R.string.gallery));

                gr.setText("  1.4AT");
                grm.setText("  1.5dAT");
                grh.setText("  1.6MT");


                b1.setText(getString(R.string.sedan));
                b2.setText("155");
                b3.setText("390");


                mass.setText(getString(R.string.benoil));
                otn.setText(getString(R.string.dizoil));
                mnf1.setText(getString(R.string.benoil));


                lm.setText("1399");
                dmin1.setText("1493");
                dmax1.setText("1599");

                ra.setText("4");
                dmin2.setText("4");
                dmax2.setText("4");


                toe.setText("97");
                dmin3.setText("110");
                dmax3.setText("112");


                razgon.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                pm1.setText(getString(R.string.pered));


                pm.setText(getString(R.string.akpp) + "/4");
                mnf2.setText(getString(R.string.akpp) + "/4");
                pm2.setText(getString(R.string.mkpp) + "/5");


                kr.setText("168");
                speed2.setText("190");
                pm3.setText("190");


                kpp.setText("14.5");
                accel2.setText("-");
                mnf3.setText("10.2");


                hp.setText("7.1");
                consumption2.setText("-");
                rl.setText("-");


                udiz.setText("-");
                mass2.setText("1125");
                dvig.setText("1035");

                gs.setText("4280/1695/1470");

                pp.setText("45");

            }

            // All three columns write "V6" into ra, dmin2 and dmax2, unlike models with a numeric
            // count.
            if (item.equals("XG")) {
                galleryDirectoryName = "Hyundai/xg";


                toolbarTitle.setText("Hyundai XG");
                op.setText(getString(R.string.skorea));

                go.setText(getString(R.string.gallery));

                gr.setText("  2.5MT");
                grm.setText("  3.0AT");
                grh.setText("  3.5AT");


                b1.setText(getString(R.string.sedan));
                b2.setText("160");
                b3.setText("453");


                mass.setText(getString(R.string.benoil));
                otn.setText(getString(R.string.benoil));
                mnf1.setText(getString(R.string.benoil));


                lm.setText("2494");
                dmin1.setText("2972");
                dmax1.setText("3497");

                ra.setText("V6");
                dmin2.setText("V6");
                dmax2.setText("V6");


                toe.setText("163");
                dmin3.setText("188");
                dmax3.setText("197");


                razgon.setText(getString(R.string.pered));
                drive2.setText(getString(R.string.pered));
                pm1.setText(getString(R.string.pered));


                pm.setText(getString(R.string.mkpp) + "/5");
                mnf2.setText(getString(R.string.akpp) + "/5");
                pm2.setText(getString(R.string.akpp) + "/4");


                kr.setText("213");
                speed2.setText("225");
                pm3.setText("230");


                kpp.setText("9.1");
                accel2.setText("9.5");
                mnf3.setText("8.6");


                hp.setText("10.3");
                consumption2.setText("11.3");
                rl.setText("12");


                udiz.setText("1640");
                mass2.setText("1679");
                dvig.setText("1795");

                gs.setText("4865/1825/1420");

                pp.setText("70");

            }



        }




        // Load every image of the model's asset folder into the horizontal gallery
        String[] files = null;

        // Any IOException, from listing or from opening one file, ends the loop silently; images
        // added before the failure stay in the strip and later ones are not loaded.
        try {
            // Lists the file names in the folder, without the path; each one is opened below by
            // joining folder, "/" and name.
            files = getAssets().list(galleryDirectoryName);

            // Every listed entry is treated as an image, in the order the asset manager returns
            // the names.
            for (String fileName : files) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + fileName);
                // BitmapFactory returns null for data it cannot decode rather than throwing, and
                // an ImageView given null shows nothing, so a non-image entry adds an empty slot.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                // Closed right after decoding, because the bitmap no longer needs the stream.
                is.close();

                ImageView imageView = new ImageView(getApplicationContext());
                // ViewGroup.LayoutParams sizes are raw pixels, so each slot is 430 by 275 pixels
                // whatever the screen density.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                // Fills the slot and trims overflow, so pictures of different aspect ratios all
                // end up the same size.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                // Left, top, right and bottom padding: 70 pixels top and bottom shrink the visible
                // picture inside the 275-pixel height to 135 pixels.
                imageView.setPadding(10,70,10,70);
                // Appended in loop order, so the strip follows the file listing.
                myGallery.addView(imageView);
            }

        } catch (IOException e) {
        }



        // Runs even when no model matched; addFavs replaces this value before it is stored.
        title = "Hyundai";
    }

    @Override
    public void onClick(View v) {
        // Only button1 is registered with this listener, so the switch has one case.
        switch (v.getId()) {
            case R.id.button1:

                // Opens the gallery screen for the same model. The context only names the target
                // class; the launch itself goes through this activity's startActivity.
                Intent intent = new Intent(getApplicationContext(), activityHyundai.class);
                // Passes item unchanged, null included, under the same "item" key this activity
                // reads.
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The favs icon starts as the menu resource declares it; only onOptionsItemSelected
        // changes it, after a tap.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what makes the menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Whether the tap adds or deletes depends on a database lookup of item, not on the menu
        // item's checked state.
        if (item.getItemId() == R.id.favs) {

            // A new helper and connection on each tap. Either addFavs or deleteFavs closes it, and
            // exactly one of them runs in this branch.
            dataBase = new DBHelper(this).getWritableDatabase();

            // The parameter item shadows the field, so this.item is the model key. String.valueOf
            // turns a null key into the text "null". For example, the first tap on "Tucson" counts
            // 0 rows and adds one, and the next tap counts 1 and deletes.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                // The icon and checked state are set before the table changes, so they show the
                // state the table will have once deleteFavs finishes.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();

            } else {
                // Marks the model as a favourite before addFavs inserts its row.
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();

            }

        } else if (item.getItemId() == R.id.share) {

            // Needs no database; shareAsImage works only on the current screen content.
            shareAsImage();
        }

        // The superclass result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Precondition: dataBase must be open, as set in onOptionsItemSelected, and this method closes
     * it. Every call inserts a new row; the caller adds only when no row with that item exists.
     */
    public void addFavs() {

        // The stored title is therefore always "Hyundai_", whatever title held before this call.
        title = "Hyundai_";
        ContentValues values = new ContentValues();
        values.put("title", title);
        // Stores the model key, the same value onOptionsItemSelected counts and deleteFavs
        // matches.
        values.put("item", item);
        System.out.println("");
        // The insert's returned row id is not checked, and the toast below is shown either way.
        dataBase.insert("carslist", null, values);
        // Closing here leaves dataBase closed; the next tap opens a fresh connection before
        // calling this again.
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();

    }

    /**
     * Same precondition as addFavs: dataBase must be open, and this method closes it.
     */
    public void deleteFavs() {

        // Removes every row whose item equals the key, so duplicate rows for one model all go in
        // one call.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    //save image and share it
    public void shareAsImage() {


        File file;
        // Must be enabled before getDrawingCache, which then renders llViews as currently laid out
        // into a bitmap.
        llViews.setDrawingCacheEnabled(true);
        // May be null, for example when the view has no size; compress below would then throw and
        // the catch ends the share.
        Bitmap bitmap = llViews.getDrawingCache();
        // A folder named after the app with a leading dot, directly under the external storage
        // root, so it lives outside the app's private storage.
        file = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        // The return value is ignored: false also comes back when the folder already exists, which
        // is the usual case after the first share.
        file.mkdirs();
        // The name is "photo-" plus a number from 0 to 9999, for example "photo-4821.jpg". When
        // the number repeats an earlier share, another number is drawn.
        file = new File(file, "photo-" + new Random().nextInt(10000) + ".jpg");
        while (file.exists()) file = new File(file.getParentFile(), "photo-" + new Random().nextInt(10000) + ".jpg");
        // Try-with-resources closes the stream whether writing succeeds or throws.
        try (FileOutputStream out = new FileOutputStream(file)) {

            // Quality 100 is the top of JPEG's 0 to 100 scale. A false return from compress is
            // turned into an IOException so it takes the same exit as other failures.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // Any failure, including a null bitmap or an unwritable folder, turns the cache off
            // and returns without scanning or sharing.
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        // Asks the media scanner to index the new file so it also appears in gallery apps; it uses
        // a file URI, unlike the share below.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // The authority must equal the provider authority declared for the app: the package name
        // plus ".my.package.name.provider". With application id com.soltavex.carsinfo that gives
        // "com.soltavex.carsinfo.my.package.name.provider". The file must also lie under a path the
        // provider's configuration covers, otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        // ACTION_SEND with EXTRA_STREAM hands one content URI to the receiving app; the MIME type
        // tells the chooser which apps can take a JPEG.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("image/jpeg");
        // setFlags replaces any earlier flags rather than adding to them. The newer constant is
        // used only where the running platform defines it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser lists matching apps under the R.string.share title. startActivity returns at
        // once, before the user picks anything.
        startActivity(Intent.createChooser(share, getString(R.string.share)));
        // This is switched off after the file is written, since the bitmap comes from this
        // cache.
        llViews.setDrawingCacheEnabled(false);
    }


    /**
     * Only calls the superclass: the spec text and favourites icon are not refreshed when the user
     * returns.
     */
    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Only calls the superclass; the database is already closed after each favourites tap.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
