/*
 * Shows a spec sheet for one SEAT model, chosen by the "item" string in the launching Intent, with
 * an image gallery, a favourites toggle and screenshot sharing. onCreate reads item, lets the
 * single matching model block fill the TextViews and set galleryDirectoryName, and then loads
 * every asset image in that folder into a horizontal strip. The button opens ActivitySeat with the
 * same item. The favs menu entry opens the database and then calls addFavs or deleteFavs, which
 * close it, so those two must only run after a fresh open. The share entry saves the screen_views
 * area as a JPEG on external storage and offers it through a FileProvider URI.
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

import com.soltavex.carsinfo.activity.ActivitySeat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener, so button1's taps arrive in onClick below; the toolbar's
 * back arrow uses a separate anonymous listener instead.
 */
public class Seatactivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Banner ad view; a new ad request is sent each time onCreate runs.
     */
    AdView adView;
    /**
     * Model name taken from the "item" extra. It selects the spec block, is the key of the
     * carslist row, and is passed on to ActivitySeat.
     */
    String item;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Opened anew on each favourites tap and closed by addFavs or deleteFavs, so it is not held
     * open between taps.
     */
    private SQLiteDatabase dataBase;
    /**
     * Value written to the carslist title column. It is set to "Seat" at the end of onCreate and
     * again in addFavs.
     */
    String title;
    /**
     * The screen area captured as a bitmap by shareAsImage.
     */
    private LinearLayout llViews;
    /**
     * Asset folder for the gallery, such as "Seat/altea". Only a model block sets it, and the
     * gallery loop reads it once after all the blocks.
     */
    private String galleryDirectoryName;

    /**
     * The steps are ordered: setContentView must come before every findViewById, the views must be
     * found before a model block writes into them, and the gallery runs last because it reads the
     * folder that the block sets.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        Button button = findViewById(R.id.button1);
        // The arguments are left, top, right and bottom drawables, so only the ic_right arrow is
        // shown, at the button's end.
        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        button.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Tapping the back arrow finishes this activity and returns to the screen that started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        // The model name is shown in this separate toolbar_title view. The toolbar's own title
        // only receives the SmallTitle text style.
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // Container to which the gallery loop appends one ImageView per asset file.
        LinearLayout mygallery = findViewById(R.id.mygallery);

        llViews = findViewById(R.id.screen_views);

        // Each view is named after the number in its id. A model block writes text into some of
        // them, and any view a block skips keeps the text from the layout. For example, the Arona
        // block never sets fifteen or sixtythree.
        TextView one = findViewById(R.id.textView1);
        TextView three = findViewById(R.id.textView3);
        TextView four = findViewById(R.id.textView4);
        TextView five= findViewById(R.id.textView5);
        TextView nine = findViewById(R.id.textView9);
        TextView fifteen= findViewById(R.id.textView15);
        TextView twentyone= findViewById(R.id.textView21);
        TextView twentyseven= findViewById(R.id.textView27);
        TextView twentyeight= findViewById(R.id.textView28);
        TextView twentynine= findViewById(R.id.textView29);
        TextView thirtythree= findViewById(R.id.textView33);
        TextView thirtyfour= findViewById(R.id.textView34);
        TextView thirtyfive= findViewById(R.id.textView35);
        TextView thirtynine= findViewById(R.id.textView39);
        TextView forty= findViewById(R.id.textView40);
        TextView fortyone= findViewById(R.id.textView41);
        TextView fortyfive= findViewById(R.id.textView45);
        TextView fortysix= findViewById(R.id.textView46);
        TextView fortyseven= findViewById(R.id.textView47);
        TextView fiftyone= findViewById(R.id.textView51);
        TextView fiftytwo= findViewById(R.id.textView52);
        TextView fiftythree= findViewById(R.id.textView53);
        TextView fiftyseven= findViewById(R.id.textView57);
        TextView fiftyeight= findViewById(R.id.textView58);
        TextView fiftynine= findViewById(R.id.textView59);
        TextView sixtythree= findViewById(R.id.textView63);
        TextView sixtyfour= findViewById(R.id.textView64);
        TextView sixtyfive= findViewById(R.id.textView65);
        TextView sixtynine= findViewById(R.id.textView69);
        TextView seventy= findViewById(R.id.textView70);
        TextView seventyone= findViewById(R.id.textView71);
        TextView seventyfive= findViewById(R.id.textView75);
        TextView seventysix= findViewById(R.id.textView76);
        TextView seventyseven= findViewById(R.id.textView77);
        TextView eightyone= findViewById(R.id.textView81);
        TextView eightytwo= findViewById(R.id.textView82);
        TextView eightythree= findViewById(R.id.textView83);
        TextView eightyseven= findViewById(R.id.textView87);
        TextView ninetythree= findViewById(R.id.textView93);


        // When the Intent has no extras, no block runs, so item and galleryDirectoryName stay
        // unset and no spec text is written.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");

            // The checks are exact and case-sensitive. They are separate ifs rather than else-ifs,
            // but the names all differ, so at most one block runs. A name that matches none leaves
            // every view as the layout has it.
            if (item.equals("Alhambra")) {
                galleryDirectoryName = "Seat/alhambra";
                // The toolbar shows the brand and model, while the favourites row stores only the
                // bare item string, such as "Alhambra".
                toolbarTitle.setText("SEAT Alhambra");
                one.setText(getString(R.string.spain));
                button.setText(getString(R.string.gallery));
                three.setText("  1.4MT");
                four.setText("  2.0AT");
                five.setText("  2.0dMT");
                nine.setText(getString(R.string.minivan));
                fifteen.setText("150");
                twentyone.setText("267");
                twentyseven.setText(getString(R.string.benoil));
                twentyeight.setText(getString(R.string.benoil));
                twentynine.setText(getString(R.string.dizoil));
                thirtythree.setText("1390");
                thirtyfour.setText("1984");
                thirtyfive.setText("1968");
                thirtynine.setText("4");
                forty.setText("4");
                fortyone.setText("4");
                fortyfive.setText("150");
                fortysix.setText("200");
                fortyseven.setText("140");
                fiftyone.setText(getString(R.string.pered));
                fiftytwo.setText(getString(R.string.pered));
                fiftythree.setText(getString(R.string.poln));
                // Resource text followed by a slash and a number. The same form is used in every
                // block for fiftyseven, fiftyeight and fiftynine.
                fiftyseven.setText(getString(R.string.mkpp)+"/6");
                fiftyeight.setText(getString(R.string.akpp)+"/6");
                fiftynine.setText(getString(R.string.mkpp)+"/6");
                sixtythree.setText("201");
                sixtyfour.setText("221");
                sixtyfive.setText("181");
                sixtynine.setText("9.9");
                seventy.setText("8.3");
                seventyone.setText("11.4");
                seventyfive.setText("7.2");
                seventysix.setText("8.4");
                seventyseven.setText("6");
                eightyone.setText("1696");
                eightytwo.setText("1721");
                eightythree.setText("1816");
                eightyseven.setText("4854/1904/1720");
                ninetythree.setText("70");
            }

            if (item.equals("Altea")) {
                galleryDirectoryName = "Seat/altea";
                toolbarTitle.setText("SEAT Altea");
                one.setText(getString(R.string.spain));
                button.setText(getString(R.string.gallery));
                three.setText("  1.4MT");
                four.setText("  2.0AT");
                five.setText("  2.0dMT");
                nine.setText(getString(R.string.offroad));
                fifteen.setText("200");
                twentyone.setText("490");
                twentyseven.setText(getString(R.string.benoil));
                twentyeight.setText(getString(R.string.benoil));
                twentynine.setText(getString(R.string.dizoil));
                thirtythree.setText("1390");
                thirtyfour.setText("1984");
                thirtyfive.setText("1968");
                thirtynine.setText("4");
                forty.setText("4");
                fortyone.setText("4");
                fortyfive.setText("125");
                fortysix.setText("211");
                fortyseven.setText("170");
                fiftyone.setText(getString(R.string.pered));
                fiftytwo.setText(getString(R.string.pered));
                fiftythree.setText(getString(R.string.poln));
                fiftyseven.setText(getString(R.string.mkpp)+"/6");
                fiftyeight.setText(getString(R.string.akpp)+"/6");
                fiftynine.setText(getString(R.string.mkpp)+"/6");
                sixtythree.setText("188");
                sixtyfour.setText("220");
                sixtyfive.setText("204");
                sixtynine.setText("10.8");
                seventy.setText("7.7");
                seventyone.setText("8.7");
                seventyfive.setText("6.7");
                seventysix.setText("8");
                seventyseven.setText("6.8");
                eightyone.setText("1488");
                eightytwo.setText("1606");
                eightythree.setText("1568");
                eightyseven.setText("4493/1788/1622");
                ninetythree.setText("60");
            }

            // The item string contains the year in brackets, and the folder repeats it as
            // "Seat/ateca(2016)". The toolbar title leaves the year out.
            if (item.equals("Ateca (2016)")) {
                galleryDirectoryName = "Seat/ateca(2016)";
                toolbarTitle.setText("SEAT Ateca");
                one.setText(getString(R.string.spain));
                button.setText(getString(R.string.gallery));
                three.setText("  1.0MT");
                four.setText("  1.6dMT");
                five.setText("  2.0dCVT");
                nine.setText(getString(R.string.offroad));
                // This block sets no fifteen, sixtynine, seventy or seventyone, so those views
                // keep their layout text for this model.
                twentyone.setText("510");
                twentyseven.setText(getString(R.string.benoil));
                twentyeight.setText(getString(R.string.dizoil));
                twentynine.setText(getString(R.string.dizoil));
                thirtythree.setText("999");
                thirtyfour.setText("1598");
                thirtyfive.setText("1968");
                thirtynine.setText("3");
                forty.setText("4");
                fortyone.setText("4");
                fortyfive.setText("115");
                fortysix.setText("115");
                fortyseven.setText("190");
                fiftyone.setText(getString(R.string.pered));
                fiftytwo.setText(getString(R.string.pered));
                fiftythree.setText(getString(R.string.poln));
                fiftyseven.setText(getString(R.string.mkpp)+"/6");
                fiftyeight.setText(getString(R.string.mkpp)+"/6");
                fiftynine.setText(getString(R.string.akpp)+"/7");
                sixtythree.setText("183");
                sixtyfour.setText("184");
                sixtyfive.setText("212");
                seventyfive.setText("5.2");
                seventysix.setText("4.3");
                seventyseven.setText("5");
                eightyone.setText("1280");
                eightytwo.setText("1375");
                eightythree.setText("1610");
                eightyseven.setText("4363/1841/1601");
                ninetythree.setText("50");
            }

            // This block writes fewer views than the others. It sets no fifteen, sixtythree to
            // seventyseven, eightyone to eightythree or ninetythree.
            if (item.equals("Arona")) {
                galleryDirectoryName = "Seat/arona";
                toolbarTitle.setText("SEAT Arona");
                one.setText(getString(R.string.spain));
                button.setText(getString(R.string.gallery));
                three.setText("  1.0MT");
                four.setText("  1.0CVT");
                five.setText("  1.6dMT");
                nine.setText(getString(R.string.offroad));
                twentyone.setText("400");
                twentyseven.setText(getString(R.string.benoil));
                twentyeight.setText(getString(R.string.benoil));
                twentynine.setText(getString(R.string.dizoil));
                thirtythree.setText("999");
                thirtyfour.setText("999");
                thirtyfive.setText("1598");
                thirtynine.setText("3");
                forty.setText("3");
                fortyone.setText("4");
                fortyfive.setText("95");
                fortysix.setText("115");
                fortyseven.setText("115");
                fiftyone.setText(getString(R.string.pered));
                fiftytwo.setText(getString(R.string.pered));
                fiftythree.setText(getString(R.string.pered));
                fiftyseven.setText(getString(R.string.mkpp)+"/5");
                fiftyeight.setText(getString(R.string.akpp)+"/7");
                fiftynine.setText(getString(R.string.mkpp)+"/6");
                eightyseven.setText("4138/1780/1543");
            }

            if (item.equals("Cordoba")) {
                galleryDirectoryName = "Seat/cordoba";
                toolbarTitle.setText("SEAT Cordoba");
                one.setText(getString(R.string.spain));
                button.setText(getString(R.string.gallery));
                three.setText("  1.2MT");
                four.setText("  1.4AT");
                five.setText("  1.9dMT");
                nine.setText(getString(R.string.sedan));
                // The fields here are written in a different order than in the Alhambra block, but
                // each view is still set once, so the order has no effect on the result.
                fiftynine.setText(getString(R.string.mkpp)+"/5");
                fiftyeight.setText(getString(R.string.akpp)+"/4");
                fiftyseven.setText(getString(R.string.mkpp)+"/5");
                sixtythree.setText("168");
                sixtyfour.setText("172");
                sixtyfive.setText("165");
                sixtynine.setText("15.7");
                seventy.setText("15.9");
                seventyone.setText("17.9");
                seventyfive.setText("5.9");
                seventysix.setText("7.5");
                seventyseven.setText("4.8");
                fiftyone.setText(getString(R.string.pered));
                fiftytwo.setText(getString(R.string.pered));
                fiftythree.setText(getString(R.string.pered));
                eightyone.setText("1080");
                eightyseven.setText("4280/1698/1441");
                // A literal dash is stored instead of a number for this field.
                eightytwo.setText("-");
                eightythree.setText("1152");
                fortyfive.setText("64");
                fortyseven.setText("64");
                fortysix.setText("75");
                thirtyfour.setText("1390");
                thirtyfive.setText("1896");
                twentyeight.setText(getString(R.string.benoil));
                twentynine.setText(getString(R.string.dizoil));
                twentyseven.setText(getString(R.string.benoil));
                thirtynine.setText("3");
                forty.setText("4");
                fortyone.setText("4");
                thirtythree.setText("1198");
                fifteen.setText("160");
                twentyone.setText("485");
                ninetythree.setText("45");
            }

            if (item.equals("Exeo")) {
                galleryDirectoryName = "Seat/exeo";
                toolbarTitle.setText("SEAT Exeo");
                one.setText(getString(R.string.spain));
                button.setText(getString(R.string.gallery));
                three.setText("  1.6MT");
                four.setText("  1.8MT");
                five.setText("  2.0dMT");
                nine.setText(getString(R.string.sedan));
                fifteen.setText("135");
                twentyone.setText("460");
                twentyseven.setText(getString(R.string.benoil));
                twentyeight.setText(getString(R.string.benoil));
                twentynine.setText(getString(R.string.dizoil));
                thirtynine.setText("4");
                forty.setText("4");
                fortyone.setText("4");
                fortyfive.setText("102");
                fortysix.setText("150");
                fortyseven.setText("170");
                fiftyone.setText(getString(R.string.pered));
                fiftytwo.setText(getString(R.string.pered));
                fiftythree.setText(getString(R.string.pered));
                fiftyseven.setText(getString(R.string.mkpp)+"/6");
                fiftyeight.setText(getString(R.string.mkpp)+"/6");
                fiftynine.setText(getString(R.string.mkpp)+"/6");
                sixtythree.setText("190");
                sixtyfour.setText("217");
                sixtyfive.setText("229");
                sixtynine.setText("12.6");
                seventy.setText("9.3");
                seventyone.setText("8.4");
                seventyfive.setText("7.5");
                seventysix.setText("7.9");
                seventyseven.setText("5.8");
                eightyone.setText("1310");
                eightytwo.setText("1400");
                eightythree.setText("1455");
                eightyseven.setText("4661/1772/1430");
                thirtythree.setText("1595");
                thirtyfour.setText("1781");
                thirtyfive.setText("1968");
                ninetythree.setText("70");
            }

            // "Ibiza" and "Ibiza (2017)" are separate items. Both show the title "SEAT Ibiza", but
            // they use different asset folders and are different favourites keys.
            if (item.equals("Ibiza")) {
                galleryDirectoryName = "Seat/ibiza";
                toolbarTitle.setText("SEAT Ibiza");
                one.setText(getString(R.string.spain));
                button.setText(getString(R.string.gallery));
                three.setText("  1.2MT");
                four.setText("  1.6AT");
                five.setText("  2.0dMT");
                nine.setText(getString(R.string.hachback));
                twentyone.setText("292");
                twentyseven.setText(getString(R.string.benoil));
                twentyeight.setText(getString(R.string.benoil));
                twentynine.setText(getString(R.string.dizoil));
                thirtythree.setText("1198");
                thirtyfour.setText("1598");
                thirtyfive.setText("1968");
                thirtynine.setText("3");
                forty.setText("4");
                fortyone.setText("4");
                fortyfive.setText("60");
                fortysix.setText("105");
                fortyseven.setText("143");
                fiftyseven.setText(getString(R.string.mkpp)+"/5");
                fiftyeight.setText(getString(R.string.akpp)+"/7");
                fiftynine.setText(getString(R.string.mkpp)+"/6");
                fiftyone.setText(getString(R.string.pered));
                fiftytwo.setText(getString(R.string.pered));
                fiftythree.setText(getString(R.string.pered));
                sixtythree.setText("155");
                sixtyfour.setText("186");
                sixtyfive.setText("210");
                sixtynine.setText("15.9");
                seventy.setText("10.3");
                seventyone.setText("8.2");
                seventyfive.setText("5.4");
                seventysix.setText("6.7");
                seventyseven.setText("4.6");
                eightyone.setText("999");
                eightyseven.setText("4052/1693/1428");
                eightytwo.setText("1025");
                eightythree.setText("1245");
                ninetythree.setText("45");

                }
            // This if starts right after the closing brace of the Ibiza block. It is a separate
            // check, not an else branch.
            if(item.equals("Ibiza (2017)")) {
                galleryDirectoryName = "Seat/ibiza(2017)";
                toolbarTitle.setText("SEAT Ibiza");
                one.setText(getString(R.string.spain));
                button.setText(getString(R.string.gallery));
                three.setText("  1.0MT");
                four.setText("  1.0MT");
                five.setText("  1.0MT");
                nine.setText(getString(R.string.hachback));
                fiftyseven.setText(getString(R.string.mkpp)+"/5");
                fiftyeight.setText(getString(R.string.mkpp)+"/5");
                fiftynine.setText(getString(R.string.mkpp)+"/6");
                fifteen.setText("140");
                twentyone.setText("355");
                twentyseven.setText(getString(R.string.benoil));
                twentyeight.setText(getString(R.string.benoil));
                twentynine.setText(getString(R.string.benoil));
                thirtythree.setText("999");
                thirtyfour.setText("999");
                thirtyfive.setText("999");
                thirtynine.setText("3");
                forty.setText("3");
                fortyone.setText("3");
                fortyfive.setText("75");
                fortysix.setText("95");
                fortyseven.setText("105");
                // This is the only block that uses R.string.zad for fiftyone to fiftythree. The
                // other blocks use pered or poln.
                fiftyone.setText(getString(R.string.zad));
                fiftytwo.setText(getString(R.string.zad));
                fiftythree.setText(getString(R.string.zad));
                sixtythree.setText("167");
                sixtyfour.setText("182");
                sixtyfive.setText("195");
                sixtynine.setText("14.7");
                seventy.setText("10.9");
                seventyone.setText("9.3");
                seventyfive.setText("4.9");
                seventysix.setText("4.7");
                seventyseven.setText("4.7");
                eightyone.setText("1091");
                eightyseven.setText("4059/1780/1444");
                eightytwo.setText("1122");
                eightythree.setText("1140");
                ninetythree.setText("40");
            }

            // The fields are written in a mixed order here as well. twentyeight and twentynine
            // come after the drive and power rows, and each view is still set once.
            if(item.equals("Leon")) {
                galleryDirectoryName = "Seat/leon";
                toolbarTitle.setText("SEAT Leon");
                one.setText(getString(R.string.spain));
                button.setText(getString(R.string.gallery));
                three.setText("  1.2MT");
                four.setText("  1.6dAT");
                five.setText("  2.0dAT");
                nine.setText(getString(R.string.hachback));
                fiftyseven.setText(getString(R.string.mkpp)+"/6");
                fiftyeight.setText(getString(R.string.akpp)+"/7");
                fiftynine.setText(getString(R.string.akpp)+"/6");
                sixtythree.setText("178");
                sixtyfour.setText("189");
                sixtyfive.setText("225");
                sixtynine.setText("11.9");
                seventy.setText("10.7");
                seventyone.setText("7.5");
                seventyfive.setText("5.2");
                seventysix.setText("3.9");
                seventyseven.setText("4.7");
                eightyone.setText("1250");
                eightyseven.setText("4263/1816/1459");
                eightytwo.setText("1286");
                eightythree.setText("1345");
                thirtythree.setText("1197");
                thirtyfour.setText("1598");
                thirtyfive.setText("1968");
                thirtynine.setText("4");
                forty.setText("4");
                fortyone.setText("4");
                fifteen.setText("147");
                twentyone.setText("380");
                twentyseven.setText(getString(R.string.benoil));
                fiftyone.setText(getString(R.string.pered));
                fiftytwo.setText(getString(R.string.pered));
                fiftythree.setText(getString(R.string.pered));
                fortyfive.setText("86");
                fortysix.setText("105");
                fortyseven.setText("184");
                twentyeight.setText(getString(R.string.dizoil));
                twentynine.setText(getString(R.string.dizoil));
                ninetythree.setText("50");
            }

            // The last model block. Its folder "Seat/toledo" and its title follow the same pattern
            // as the others.
            if(item.equals("Toledo")) {
                galleryDirectoryName = "Seat/toledo";
                toolbarTitle.setText("SEAT Toledo");
                one.setText(getString(R.string.spain));
                button.setText(getString(R.string.gallery));
                three.setText("  1.2MT");
                four.setText("  1.4AT");
                five.setText("  1.6dMT");
                nine.setText(getString(R.string.liftback));
                fiftynine.setText(getString(R.string.mkpp)+"/5");
                fiftyseven.setText(getString(R.string.mkpp)+"/5");
                fiftyeight.setText(getString(R.string.akpp)+"/7");
                sixtythree.setText("175");
                sixtyfour.setText("206");
                sixtyfive.setText("190");
                sixtynine.setText("13.9");
                seventy.setText("9.5");
                seventyone.setText("10.4");
                seventyfive.setText("6.1");
                seventysix.setText("6.2");
                seventyseven.setText("4");
                eightyone.setText("1161");
                eightyseven.setText("4482/1706/1461");
                eightytwo.setText("1236");
                eightythree.setText("1265");
                fiftyone.setText(getString(R.string.pered));
                fiftytwo.setText(getString(R.string.pered));
                fiftythree.setText(getString(R.string.pered));
                fortyfive.setText("75");
                fortysix.setText("122");
                fortyseven.setText("105");
                thirtythree.setText("1198");
                thirtyfour.setText("1395");
                thirtyfive.setText("1598");
                thirtynine.setText("3");
                forty.setText("4");
                fortyone.setText("4");
                fifteen.setText("150");
                twentyone.setText("550");
                twentyseven.setText(getString(R.string.benoil));
                twentyeight.setText(getString(R.string.benoil));
                twentynine.setText(getString(R.string.dizoil));
                ninetythree.setText("55");
            }
        }

        // Fill the horizontal gallery with every image of the model's asset folder
        try {
            // The loop follows the order in which list returns the names. For "Altea", each name
            // is opened as "Seat/altea/<name>". The try covers the whole loop, so if one file
            // throws, the images added so far stay and the remaining ones are skipped.
            for (String img : getAssets().list(galleryDirectoryName)) {
                // The stream is opened from the APK assets and closed right after decoding, so
                // only one stream is open at a time.
                InputStream is = getAssets().open(galleryDirectoryName + "/" + img);
                // decodeStream returns null for a file that is not a decodable image. The
                // ImageView then gets no bitmap and shows only its padding.
                Bitmap bit = BitmapFactory.decodeStream(is);
                is.close();
                ImageView imageView = new ImageView(getApplicationContext());
                // The width 430 and height 275 are raw pixels, so the tiles look smaller on denser
                // screens. CENTER_CROP fills the tile and trims the overflow.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bit);
                // The vertical padding of 70 leaves 135 pixels of the 275-pixel height for the
                // picture itself.
                imageView.setPadding(10, 70, 10, 70);
                // The views are appended in sequence, so the strip keeps the order of the asset
                // listing.
                mygallery.addView(imageView);
            }
        } catch (IOException e) {
        }

        // Set here so title already holds "Seat" before any favourites tap.
        title = "Seat";

    }

    /**
     * Only button1 is handled. Any other view id that reaches this listener does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button1:
                // The same item string is forwarded under the "item" key, so ActivitySeat receives
                // the model this screen shows.
                Intent intent = new Intent(getApplicationContext(), ActivitySeat.class);
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the inflated menu_main. In this class, the favs icon and check
        // change only when the entry is tapped.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Whether carslist holds the item is read on each tap. A tap removes or adds based on that
        // and then flips the icon and the check.
        if (item.getItemId() == R.id.favs) {

            // Here the parameter item is the MenuItem, and this.item is the model name used as the
            // database key. A new DBHelper and a writable database are obtained on each tap.
            DBHelper sqlHelper = new DBHelper(Seatactivity.this);
            dataBase = sqlHelper.getWritableDatabase();

            // Any row count above zero means the model is already a favourite. For example, the
            // first tap for "Altea" finds 0 rows and adds one, and the next tap finds 1 row and
            // deletes it.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (item.getItemId() == R.id.share) {
                        // Sharing does not touch the database, so dataBase is left as it is on
                        // this path.
                        shareAsImage();
        }
        // The superclass result is returned for every entry, including favs and share.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requires dataBase to be open and always leaves it closed. Each call inserts one row with
     * title "Seat" and the current item. It is called only when no row holds the item, so a
     * repeated add makes no duplicate row.
     */
    public void addFavs() {

        title = "Seat";
        // The row has two columns, title and item. The item column is the one that the count query
        // and deleteFavs match on.
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        // insert reports failure only through its return value, which is not read, so the toast
        // below shows either way.
        dataBase.insert("carslist", null, cv);
        dataBase.close();
        Toast toast = Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Requires dataBase to be open and leaves it closed. Every carslist row whose item equals the
     * current model is removed. String.valueOf builds the same argument as the count query, so
     * both match the same rows.
     */
    public void deleteFavs() {
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast toast = Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * The steps run in order: capture the bitmap, write it to a uniquely named file, announce the
     * file to the media scanner, and then share it through a content URI. The drawing cache is
     * turned off on both the failure path and the success path.
     */
    public void shareAsImage() {

        // Enabling the cache lets getDrawingCache render the current content of screen_views into
        // a bitmap. If the view yields null, compress below throws and the catch ends the share.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();
        File file;
        File extBaseDir = Environment.getExternalStorageDirectory();
        // The folder name starts with a dot and sits under the external storage root. mkdirs
        // returns false when the folder already exists, and that result is not needed because the
        // file is created in the folder either way.
        File myDir = new File(extBaseDir.toString() + "/." + getString(R.string.app_name));
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // n is in 0–9999, so names run from "photo-0.jpg" to "photo-9999.jpg". A number whose
        // file already exists is drawn again, so no older file is deleted.
        n = generator.nextInt(n);
        String fname = "photo-" + n + ".jpg";
        while (new File(myDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        file = new File(myDir, fname);
        // try-with-resources closes the stream whether the write succeeds or fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Any exception while writing ends the share here, so the scan and share steps below
            // run only on a fully written file.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // The cache is turned off here because this early return skips the line at the end of
            // the method.
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        // The scan request asks the media scanner to index the new file under its file URI.
        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        Uri bmpUri;
        // The authority must match a provider declared for this package. getUriForFile throws
        // IllegalArgumentException when the file lies outside that provider's configured paths.
        bmpUri = FileProvider.getUriForFile(Seatactivity.this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        // A single JPEG is attached as EXTRA_STREAM, and the chooser, titled with R.string.share,
        // lets the user pick the target app.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, bmpUri);
        share.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        startActivity(Intent.createChooser(share, getString(R.string.share)));
        // Turned off only after the file is written and the chooser is started, because the JPEG
        // already holds the captured pixels.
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
