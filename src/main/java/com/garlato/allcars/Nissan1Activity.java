/*
 * Shows the specification sheet of one Nissan model, chosen by the string extra "item", and lets
 * the user open a gallery screen for it, mark it as a favourite or share a picture of the sheet.
 * onCreate loads a banner ad and sets up the toolbar and the button. It then compares item against
 * a fixed list of model names, writes that model's hard-coded texts into 39 TextViews, records the
 * assets folder for the model and adds one image per file in that folder to the gallery layout.
 * The button forwards the same item to ActivityNissan. The favourites menu entry opens a database
 * through DBHelper into the dataBase field, and addFavs or deleteFavs then changes the carslist
 * table and closes it, so those two methods depend on that open having just happened. The share
 * entry draws the screen_views layout into a JPEG on external storage and offers it to other apps
 * through a chooser.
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
import com.garlato.allcars.activity.ActivityNissan;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener, so the gallery button is routed through onClick by view
 * id. The model name held in item links every feature: it selects the texts and the asset folder,
 * it is forwarded to ActivityNissan, and it is the key of the rows in carslist.
 */
public class Nissan1Activity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Model name read from the "item" extra in onCreate, and null when the activity starts without
     * extras. It is compared exactly, case included, against the model names in onCreate,
     * forwarded by onClick and used as the row key by addFavs and deleteFavs.
     */
    String item;
    /**
     * Assigned "Nissan" only inside addFavs, just before it is stored in the title column, so it
     * stays null until the first favourite is added.
     */
    String title;
    /**
     * Assets subfolder holding the current model's pictures, such as "Nissan/350z". Only a
     * matching model block assigns it, so it stays null when item matches no model or when no
     * extras arrive.
     */
    private String galleryDirectoryName;
    /**
     * Container found by the screen_views id. shareAsImage draws it into the bitmap that becomes
     * the shared JPEG, so only content inside this container appears in the picture.
     */
    private LinearLayout llViews;
    AdView adView;
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Opened anew on each favourites tap in onOptionsItemSelected and closed by addFavs or
     * deleteFavs in that same tap. Outside that path it is either null, before the first tap, or a
     * closed handle.
     */
    private SQLiteDatabase dataBase;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before every findViewById call below, because until the layout is set those
        // lookups return null.
        setContentView(R.layout.main);

        // Requests a banner for the adView_banner view with a default AdRequest that carries no
        // extra parameters. The ad loads asynchronously while the rest of onCreate carries on.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        Button button1 = findViewById(R.id.button1);
        // The four arguments are the left, top, right and bottom drawables. A zero leaves that
        // side empty, so only the ic_right drawable is shown, at the right edge.
        button1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // Clicks go to this activity's onClick, which starts the gallery screen for the current
        // model.
        button1.setOnClickListener(this);

        toolbar =  findViewById(R.id.toolbar);
        // Making the toolbar the action bar is what lets onCreateOptionsMenu place the favourites
        // and share entries on it.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The navigation icon only finishes this activity, which returns to the screen that
        // started it and passes back no result.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        // The model name appears in this separate TextView, not as the toolbar's own title. The
        // view is made white here and its text is set by whichever model block matches.
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);


        // gallery receives one ImageView per asset picture at the end of onCreate. llViews is the
        // area that shareAsImage later captures.
        LinearLayout gallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // Each view is looked up once and then filled by at most one model block. Most views come
        // in triples that are filled in step: the first of each triple goes with carage, the
        // second with carmotor and the third with carCylinder. A model with fewer variants fills
        // only the leading slots.
        TextView cararea = findViewById(R.id.textView1);
        TextView carage = findViewById(R.id.textView3);
        TextView carmotor = findViewById(R.id.textView4);
        TextView carCylinder = findViewById(R.id.textView5);
        TextView carcomfort = findViewById(R.id.textView9);
        TextView carabs = findViewById(R.id.textView15);
        TextView carservo = findViewById(R.id.textView21);
        TextView carturbo = findViewById(R.id.textView27);
        TextView carhsp = findViewById(R.id.textView28);
        TextView carlsp = findViewById(R.id.textView29);
        TextView caracc = findViewById(R.id.textView33);
        TextView carvolume = findViewById(R.id.textView34);
        TextView carkoloncnt = findViewById(R.id.textView35);
        TextView carkoloncyl = findViewById(R.id.textView39);
        TextView carmtorque = findViewById(R.id.textView40);
        TextView carengine = findViewById(R.id.textView41);
        TextView carCaHp = findViewById(R.id.textView45);
        TextView carExCaHp = findViewById(R.id.textView46);
        TextView carPoHp = findViewById(R.id.textView47);
        TextView carCaTr = findViewById(R.id.textView51);
        TextView carExCaTr = findViewById(R.id.textView52);
        TextView carPoTr = findViewById(R.id.textView53);
        TextView carKoKpp = findViewById(R.id.textView57);
        TextView carMKpp = findViewById(R.id.textView58);
        TextView carAKpp = findViewById(R.id.textView59);
        TextView carMaxCa = findViewById(R.id.textView63);
        TextView carMaxExCa = findViewById(R.id.textView64);
        TextView carMaxPo = findViewById(R.id.textView65);
        TextView caracMa = findViewById(R.id.textView69);
        TextView caracExCa = findViewById(R.id.textView70);
        TextView caracPo = findViewById(R.id.textView71);
        TextView carzeroHunMa = findViewById(R.id.textView75);
        TextView carzeroHunExCa = findViewById(R.id.textView76);
        TextView carzeroHunPo = findViewById(R.id.textView77);
        TextView carcon100 = findViewById(R.id.textView81);
        TextView carcon120 = findViewById(R.id.textView82);
        TextView carcon150 = findViewById(R.id.textView83);
        TextView carweight = findViewById(R.id.textView87);
        TextView carsize = findViewById(R.id.textView93);


        // With no extras bundle, every model block is skipped, so all texts stay as the layout
        // defines them and galleryDirectoryName stays null. If extras exist but have no "item"
        // key, item is null and the first equals call throws NullPointerException.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            item = extras.getString("item");

            // Each model has its own if rather than an else-if chain, so every comparison runs.
            // The names are all distinct, so at most one block matches. A block sets only the
            // views it lists, and nothing is cleared first, so any view it skips keeps the
            // layout's text.
            if (item.equals("350Z")) {
                galleryDirectoryName = "Nissan/350z";
                toolbarTitle.setText("Nissan 350Z");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  3.5AT");
                carmotor.setText("  3.5MT");
                carCylinder.setText("  3.5MT");
                carcomfort.setText(getString(R.string.coupe));
                carabs.setText("125");
                carservo.setText("130");
                carturbo.setText(getString(R.string.benoil));
                carhsp.setText(getString(R.string.benoil));
                carlsp.setText(getString(R.string.benoil));
                caracc.setText("3498");
                carvolume.setText("3498");
                carkoloncnt.setText("3498");
                carkoloncyl.setText("V6");
                carmtorque.setText("V6");
                carengine.setText("V6");
                carCaHp.setText("283");
                carExCaHp.setText("283");
                carPoHp.setText("300");
                carCaTr.setText(getString(R.string.zad));
                carExCaTr.setText(getString(R.string.zad));
                carPoTr.setText(getString(R.string.zad));
                // Each gearbox text joins a localized resource string with a suffix. If akpp
                // resolved to the text X, this view would show "X/5". Some blocks use "/V" as the
                // suffix instead of a number.
                carKoKpp.setText(getString(R.string.akpp) + "/5");
                carMKpp.setText(getString(R.string.mkpp) + "/6");
                carAKpp.setText(getString(R.string.mkpp) + "/6");
                // A literal "-" is written where a block wants a visible dash. Blocks that leave a
                // view out show the layout's own text there instead.
                carMaxCa.setText("-");
                carMaxExCa.setText("250");
                carMaxPo.setText("250");
                caracMa.setText("-");
                caracExCa.setText("5.9");
                caracPo.setText("5.8");
                carzeroHunMa.setText("-");
                carzeroHunExCa.setText("11.4");
                carzeroHunPo.setText("-");
                carcon100.setText("-");
                carcon120.setText("1545");
                carcon150.setText("1545");
                // Three numbers in one slash-separated string, shown exactly as typed. carsize
                // below receives a single number.
                carweight.setText("4310/1816/1316");
                carsize.setText("70");
            }

            // The 370Z fills only the first two slots of each triple. carCylinder, carlsp,
            // carkoloncnt, carengine, carPoHp and the other third-slot views are never set, and
            // neither is any carcon view, so all of them keep the layout text.
            if (item.equals("370Z")) {
                galleryDirectoryName = "Nissan/370z";
                toolbarTitle.setText("Nissan 370Z");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  3.7AT");
                carmotor.setText("  3.7MT");
                carcomfort.setText(getString(R.string.coupe));
                carabs.setText("126");
                carservo.setText("235");
                carturbo.setText(getString(R.string.benoil));
                carhsp.setText(getString(R.string.benoil));
                caracc.setText("3699");
                carvolume.setText("3699");
                carkoloncyl.setText("V6");
                carmtorque.setText("V6");
                carCaHp.setText("331");
                carExCaHp.setText("331");
                carCaTr.setText(getString(R.string.zad));
                carExCaTr.setText(getString(R.string.zad));
                carKoKpp.setText(getString(R.string.akpp) + "/7");
                carMKpp.setText(getString(R.string.mkpp) + "/6");
                carMaxCa.setText("250");
                carMaxExCa.setText("250");
                caracMa.setText("5.3");
                caracExCa.setText("-");
                carzeroHunMa.setText("10.4");
                carzeroHunExCa.setText("-");
                carweight.setText("4250/1845/1315");
                carsize.setText("72");
            }

            // Trace of the triple pattern for this model. The first slot gets 1.2AT, 1240, 90 and
            // pered, the second 1.5AT, 1498, 109 and pered, and the third 1.6AT, 1597, 109 and
            // poln. No view from carMaxCa through carcon150 is set here.
            if (item.equals("AD")) {
                galleryDirectoryName = "Nissan/ad";
                toolbarTitle.setText("Nissan AD");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  1.2AT");
                carmotor.setText("  1.5AT");
                carCylinder.setText("  1.6AT");
                carcomfort.setText(getString(R.string.universal));
                carabs.setText("150");
                carturbo.setText(getString(R.string.benoil));
                carhsp.setText(getString(R.string.benoil));
                carlsp.setText(getString(R.string.benoil));
                caracc.setText("1240");
                carvolume.setText("1498");
                carkoloncnt.setText("1597");
                carkoloncyl.setText("4");
                carmtorque.setText("4");
                carengine.setText("4");
                carCaHp.setText("90");
                carExCaHp.setText("109");
                carPoHp.setText("109");
                carCaTr.setText(getString(R.string.pered));
                carExCaTr.setText(getString(R.string.pered));
                carPoTr.setText(getString(R.string.poln));
                carKoKpp.setText(getString(R.string.akpp) + "/4");
                carMKpp.setText(getString(R.string.akpp) + "/4");
                carAKpp.setText(getString(R.string.akpp) + "/4");
                carweight.setText("4395/1695/1500");
                carsize.setText("41");
            }

            // Almera fills the first two slots of each triple. Its first fuel text is dizoil and
            // its second is benoil, which shows that the fuel strings are chosen per slot, not per
            // model.
            if (item.equals("Almera")) {
                galleryDirectoryName = "Nissan/almera";
                toolbarTitle.setText("Nissan Almera");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  1.6AT");
                carmotor.setText("  1.6MT");
                carcomfort.setText(getString(R.string.sedan));
                carabs.setText("160");
                carservo.setText("250");
                carturbo.setText(getString(R.string.dizoil));
                carhsp.setText(getString(R.string.benoil));
                caracc.setText("1597");
                carvolume.setText("1597");
                carkoloncyl.setText("4");
                carmtorque.setText("4");
                carCaHp.setText("102");
                carExCaHp.setText("102");
                carCaTr.setText(getString(R.string.pered));
                carExCaTr.setText(getString(R.string.pered));
                carKoKpp.setText(getString(R.string.akpp) + "/4");
                carMKpp.setText(getString(R.string.mkpp) + "/5");
                carMaxCa.setText("185");
                carMaxExCa.setText("185");
                caracMa.setText("-");
                caracExCa.setText("10.9");
                carzeroHunMa.setText("8.5");
                carzeroHunExCa.setText("7.2");
                carcon100.setText("1177");
                carcon120.setText("1177");
                carweight.setText("4656/1695/1522");
                carsize.setText("50");
            }

            // Same shape as Almera: two slots, including the speed, acceleration, zeroHun and
            // first two carcon views. The third slot of every triple keeps the layout text.
            if (item.equals("Almera Classic")) {
                galleryDirectoryName = "Nissan/almeracl";
                toolbarTitle.setText("Nissan Almera Classic");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  1.6AT");
                carmotor.setText("  1.6MT");
                carcomfort.setText(getString(R.string.sedan));
                carabs.setText("165");
                carservo.setText("460");
                carturbo.setText(getString(R.string.benoil));
                carhsp.setText(getString(R.string.benoil));
                caracc.setText("1597");
                carvolume.setText("1597");
                carkoloncyl.setText("4");
                carmtorque.setText("4");
                carCaHp.setText("107");
                carExCaHp.setText("107");
                carCaTr.setText(getString(R.string.pered));
                carExCaTr.setText(getString(R.string.pered));
                carKoKpp.setText(getString(R.string.akpp) + "/4");
                carMKpp.setText(getString(R.string.mkpp) + "/5");
                carMaxCa.setText("177");
                carMaxExCa.setText("184");
                caracMa.setText("13.9");
                caracExCa.setText("12.1");
                carzeroHunMa.setText("1.0");
                carzeroHunExCa.setText("6.8");
                carcon100.setText("1160");
                carcon120.setText("1160");
                carweight.setText("4510/1710/1440");
                carsize.setText("55");
            }

            // Almera Tino is one of the blocks that fill all three slots of every triple. Its
            // third-slot values include 2.2dMT, 2184, 136 and 6.6.
            if (item.equals("Almera Tino")) {
                galleryDirectoryName = "Nissan/almeratino";
                toolbarTitle.setText("Nissan Almera Tino");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  1.8AT");
                carmotor.setText("  2.0CVT");
                carCylinder.setText("  2.2dMT");
                carcomfort.setText(getString(R.string.minivan));
                carabs.setText("150");
                carservo.setText("440");
                carturbo.setText(getString(R.string.benoil));
                carhsp.setText(getString(R.string.benoil));
                carlsp.setText(getString(R.string.dizoil));
                caracc.setText("1769");
                carvolume.setText("1998");
                carkoloncnt.setText("2184");
                carkoloncyl.setText("4");
                carmtorque.setText("4");
                carengine.setText("4");
                carCaHp.setText("114");
                carExCaHp.setText("136");
                carPoHp.setText("136");
                carCaTr.setText(getString(R.string.pered));
                carExCaTr.setText(getString(R.string.pered));
                carPoTr.setText(getString(R.string.pered));
                carKoKpp.setText(getString(R.string.akpp) + "/4");
                carMKpp.setText(getString(R.string.akpp) + "/V");
                carAKpp.setText(getString(R.string.mkpp) + "/6");
                carMaxCa.setText("167");
                carMaxExCa.setText("180");
                carMaxPo.setText("187");
                caracMa.setText("14.2");
                caracExCa.setText("12.6");
                caracPo.setText("10.5");
                carzeroHunMa.setText("8.2");
                carzeroHunExCa.setText("9.3");
                carzeroHunPo.setText("6.6");
                carcon100.setText("1310");
                carcon120.setText("1510");
                carcon150.setText("1455");
                carweight.setText("4264/1758/1608");
                carsize.setText("60");

            }

            // Neither Altima block sets any speed, acceleration or zeroHun view, so those rows
            // keep the layout text. Here carcon100 is written as a dash, while the 2016 block
            // gives it a number.
            if (item.equals("Altima")) {
                galleryDirectoryName = "Nissan/altima";
                toolbarTitle.setText("Nissan Altima");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  2.5CVT");
                carmotor.setText("  3.5CVT");
                carcomfort.setText(getString(R.string.sedan));
                carabs.setText("132");
                carservo.setText("500");
                carturbo.setText(getString(R.string.benoil));
                carhsp.setText(getString(R.string.benoil));
                caracc.setText("2488");
                carvolume.setText("3498");
                carkoloncyl.setText("4");
                carmtorque.setText("V6");
                carCaHp.setText("182");
                carExCaHp.setText("270");
                carCaTr.setText(getString(R.string.pered));
                carExCaTr.setText(getString(R.string.pered));
                carKoKpp.setText(getString(R.string.akpp) + "/V");
                carMKpp.setText(getString(R.string.akpp) + "/V");

                carcon100.setText("-");
                carcon120.setText("1495");
                carweight.setText("4859/1829/1471");
                carsize.setText("70");
            }

            // This key differs from the plain Altima key, but the toolbar title is the same
            // "Nissan Altima". On screen, the two models differ only in their figures and in their
            // separate asset folders. The folder name keeps the parentheses, like the other keys
            // with a year in parentheses.
            if (item.equals("Altima (2016)")) {
                galleryDirectoryName = "Nissan/altima(2016)";
                toolbarTitle.setText("Nissan Altima");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  2.5CVT");
                carmotor.setText("  3.5CVT");
                carcomfort.setText(getString(R.string.sedan));
                carabs.setText("137");
                carservo.setText("436");
                carturbo.setText(getString(R.string.benoil));
                carhsp.setText(getString(R.string.benoil));
                caracc.setText("2488");
                carvolume.setText("3498");
                carkoloncyl.setText("4");
                carmtorque.setText("V6");
                carCaHp.setText("182");
                carExCaHp.setText("270");
                carCaTr.setText(getString(R.string.pered));
                carExCaTr.setText(getString(R.string.pered));
                carKoKpp.setText(getString(R.string.akpp) + "/V");
                carMKpp.setText(getString(R.string.akpp) + "/V");

                carcon100.setText("1450");
                carcon120.setText("1550");
                carweight.setText("4874/1829/1468");
                carsize.setText("72");
            }

            // Armada uses two slots, with zad as the first drive text and poln as the second.
            // Armada (2016) below uses the same pair.
            if (item.equals("Armada")) {
                galleryDirectoryName = "Nissan/armada";
                toolbarTitle.setText("Nissan Armada");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  5.6AT");
                carmotor.setText("  5.6AT4WD");
                carcomfort.setText(getString(R.string.offroad));
                carabs.setText("250");
                carservo.setText("566");
                carturbo.setText(getString(R.string.benoil));
                carhsp.setText(getString(R.string.benoil));
                caracc.setText("5552");
                carvolume.setText("5552");
                carkoloncyl.setText("V8");
                carmtorque.setText("V8");
                carCaHp.setText("305");
                carExCaHp.setText("309");
                carCaTr.setText(getString(R.string.zad));
                carExCaTr.setText(getString(R.string.poln));
                carKoKpp.setText(getString(R.string.akpp) + "/5");
                carMKpp.setText(getString(R.string.akpp) + "/5");
                carMaxCa.setText("185");
                carMaxExCa.setText("185");
                caracMa.setText("-");
                caracExCa.setText("7.1");
                carcon100.setText("2340");
                carcon120.setText("2480");
                carweight.setText("5255/2005/1953");
                carsize.setText("106");
            }

            if (item.equals("Armada (2016)")) {
                galleryDirectoryName = "Nissan/armada(2016)";
                toolbarTitle.setText("Nissan Armada");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  5.6AT");
                carmotor.setText("  5.6AT4WD");
                carcomfort.setText(getString(R.string.offroad));
                carabs.setText("234");
                carservo.setText("470");
                carturbo.setText(getString(R.string.benoil));
                carhsp.setText(getString(R.string.benoil));
                caracc.setText("5552");
                carvolume.setText("5552");
                carkoloncyl.setText("V8");
                carmtorque.setText("V8");
                carCaHp.setText("390");
                carExCaHp.setText("390");
                carCaTr.setText(getString(R.string.zad));
                carExCaTr.setText(getString(R.string.poln));
                carKoKpp.setText(getString(R.string.akpp) + "/7");
                carMKpp.setText(getString(R.string.akpp) + "/7");
                carcon100.setText("2529");
                carcon120.setText("2641");
                carweight.setText("5306/2029/1925");
                carsize.setText("98");
            }

            // Bluebird Sylphy fills all three slots of the upper triples and the three carcon
            // views. It sets no speed, acceleration or zeroHun view.
            if (item.equals("Bluebird Sylphy")) {
                galleryDirectoryName = "Nissan/bluebird";
                toolbarTitle.setText("Nissan Bluebird Sylphy");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  1.5AT");
                carmotor.setText("  1.5AT4WD");
                carCylinder.setText("  2.0CVT");
                carcomfort.setText(getString(R.string.sedan));
                carabs.setText("165");
                carturbo.setText(getString(R.string.benoil));
                carhsp.setText(getString(R.string.benoil));
                carlsp.setText(getString(R.string.benoil));
                caracc.setText("1498");
                carvolume.setText("1498");
                carkoloncnt.setText("1997");
                carkoloncyl.setText("4");
                carmtorque.setText("4");
                carengine.setText("4");
                carCaHp.setText("109");
                carExCaHp.setText("109");
                carPoHp.setText("133");
                carCaTr.setText(getString(R.string.pered));
                carExCaTr.setText(getString(R.string.poln));
                carPoTr.setText(getString(R.string.pered));
                carKoKpp.setText(getString(R.string.akpp) + "/4");
                carMKpp.setText(getString(R.string.akpp) + "/4");
                carAKpp.setText(getString(R.string.akpp) + "/V");
                carcon100.setText("1160");
                carcon120.setText("1250");
                carcon150.setText("1230");
                carweight.setText("4610/1695/1510");
                carsize.setText("52");
            }

            // Cima fills only the first slot of each triple. It sets no performance view, no
            // carservo and no carsize, so all of those show the layout text.
            if (item.equals("Cima")) {
                galleryDirectoryName = "Nissan/cima";
                toolbarTitle.setText("Nissan Cima");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  3.5hybAT");
                carcomfort.setText(getString(R.string.sedan));
                carabs.setText("145");
                carturbo.setText(getString(R.string.benoil));
                caracc.setText("3498");
                carkoloncyl.setText("V6");
                carCaHp.setText("306");
                carCaTr.setText(getString(R.string.zad));
                carKoKpp.setText(getString(R.string.akpp) + "/7");
                carweight.setText("5110/1845/1510");
            }

            // Clipper uses two slots and sets the first two carcon views, but no speed,
            // acceleration or zeroHun view.
            if (item.equals("Clipper")) {
                galleryDirectoryName = "Nissan/clipper";
                toolbarTitle.setText("Nissan Clipper");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  0.7AT");
                carmotor.setText("  0.7AT4WD");
                carcomfort.setText(getString(R.string.minivan));
                carabs.setText("150");
                carturbo.setText(getString(R.string.benoil));
                carhsp.setText(getString(R.string.benoil));
                caracc.setText("657");
                carvolume.setText("657");
                carkoloncyl.setText("3");
                carmtorque.setText("3");
                carCaHp.setText("64");
                carExCaHp.setText("64");
                carCaTr.setText(getString(R.string.zad));
                carExCaTr.setText(getString(R.string.poln));
                carKoKpp.setText(getString(R.string.akpp) + "/4");
                carMKpp.setText(getString(R.string.akpp) + "/4");
                carcon100.setText("1050");
                carcon120.setText("1050");
                carweight.setText("3395/1475/1890");
                carsize.setText("40");
            }

            // Cube writes "-" into every performance slot it has no figure for, instead of leaving
            // the view out. Those rows therefore show a dash rather than the layout text.
            if (item.equals("Cube")) {
                galleryDirectoryName = "Nissan/cube";
                toolbarTitle.setText("Nissan Cube");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  1.5CVT");
                carmotor.setText("  1.6MT");
                carCylinder.setText("  1.8MT");
                carcomfort.setText(getString(R.string.hachback));
                carabs.setText("160");
                carturbo.setText(getString(R.string.benoil));
                carhsp.setText(getString(R.string.benoil));
                carlsp.setText(getString(R.string.benoil));
                caracc.setText("1498");
                carvolume.setText("1596");
                carkoloncnt.setText("1798");
                carkoloncyl.setText("4");
                carmtorque.setText("4");
                carengine.setText("4");
                carCaHp.setText("109");
                carExCaHp.setText("110");
                carPoHp.setText("122");
                carCaTr.setText(getString(R.string.pered));
                carExCaTr.setText(getString(R.string.pered));
                carPoTr.setText(getString(R.string.pered));
                carKoKpp.setText(getString(R.string.akpp) + "/V");
                carMKpp.setText(getString(R.string.mkpp) + "/6");
                carAKpp.setText(getString(R.string.mkpp) + "/6");
                carMaxCa.setText("-");
                carMaxExCa.setText("175");
                carMaxPo.setText("-");
                caracMa.setText("-");
                caracExCa.setText("11.3");
                caracPo.setText("-");
                carzeroHunMa.setText("-");
                carzeroHunExCa.setText("8.1");
                carzeroHunPo.setText("-");
                carcon100.setText("1170");
                carcon120.setText("1170");
                carcon150.setText("-");
                carweight.setText("3980/1695/1650");
                carsize.setText("50");
            }

            // Dualis uses two slots. It sets the zeroHun and first two carcon views but no speed
            // or acceleration view.
            if (item.equals("Dualis")) {
                galleryDirectoryName = "Nissan/dualis";
                toolbarTitle.setText("Nissan Dualis");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  2.0CVT");
                carmotor.setText("  2.0CVT4WD");
                carcomfort.setText(getString(R.string.hachback));
                carabs.setText("205");
                carturbo.setText(getString(R.string.benoil));
                carhsp.setText(getString(R.string.benoil));
                caracc.setText("1998");
                carvolume.setText("1998");
                carkoloncyl.setText("4");
                carmtorque.setText("4");
                carCaHp.setText("137");
                carExCaHp.setText("137");
                carCaTr.setText(getString(R.string.pered));
                carExCaTr.setText(getString(R.string.poln));
                carKoKpp.setText(getString(R.string.akpp) + "/V");
                carMKpp.setText(getString(R.string.akpp) + "/V");
                carzeroHunMa.setText("8.2");
                carzeroHunExCa.setText("8.4");
                carcon100.setText("1420");
                carcon120.setText("1520");
                carweight.setText("4315/1780/1615");
                carsize.setText("65");
            }

            // Elgrand fills all three slots of the upper triples and the carcon triple, but no
            // speed, acceleration or zeroHun view.
            if (item.equals("Elgrand")) {
                galleryDirectoryName = "Nissan/elgrand";
                toolbarTitle.setText("Nissan Elgrand");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  2.5CVT");
                carmotor.setText("  3.5CVT");
                carCylinder.setText("  3.5CVT4WD");
                carcomfort.setText(getString(R.string.minivan));
                carabs.setText("150");
                carturbo.setText(getString(R.string.benoil));
                carhsp.setText(getString(R.string.benoil));
                carlsp.setText(getString(R.string.benoil));
                caracc.setText("2488");
                carvolume.setText("3498");
                carkoloncnt.setText("3498");
                carkoloncyl.setText("4");
                carmtorque.setText("V6");
                carengine.setText("V6");
                carCaHp.setText("169");
                carExCaHp.setText("280");
                carPoHp.setText("280");
                carCaTr.setText(getString(R.string.pered));
                carExCaTr.setText(getString(R.string.pered));
                carPoTr.setText(getString(R.string.poln));
                carKoKpp.setText(getString(R.string.akpp) + "/V");
                carMKpp.setText(getString(R.string.akpp) + "/V");
                carAKpp.setText(getString(R.string.akpp) + "/V");
                carcon100.setText("1920");
                carcon120.setText("2000");
                carcon150.setText("2110");
                carweight.setText("4915/1850/1815");
                carsize.setText("73");
            }

            if (item.equals("Fairlady Z")) {
                galleryDirectoryName = "Nissan/fairlady";
                toolbarTitle.setText("Nissan Fairlady Z");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  3.7AT");
                carmotor.setText("  3.7MT");
                carcomfort.setText(getString(R.string.coupe));
                carabs.setText("125");
                carturbo.setText(getString(R.string.benoil));
                carhsp.setText(getString(R.string.benoil));
                caracc.setText("3696");
                carvolume.setText("3696");
                carkoloncyl.setText("V6");
                carmtorque.setText("V6");
                carCaHp.setText("355");
                carExCaHp.setText("355");
                carCaTr.setText(getString(R.string.zad));
                carExCaTr.setText(getString(R.string.zad));
                carKoKpp.setText(getString(R.string.akpp) + "/7");
                carMKpp.setText(getString(R.string.mkpp) + "/6");
                carcon100.setText("-");
                carcon120.setText("1600");
                carweight.setText("4250/1845/1315");
                carsize.setText("72");
            }

            // Fuga has the same shape as Elgrand: three slots for the upper triples and the carcon
            // views, and nothing for speed, acceleration or zeroHun.
            if (item.equals("Fuga")) {
                galleryDirectoryName = "Nissan/fuga";
                toolbarTitle.setText("Nissan Fuga");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  2.5AT");
                carmotor.setText("  3.5AT");
                carCylinder.setText("  4.5AT");
                carcomfort.setText(getString(R.string.sedan));
                carabs.setText("130");
                carturbo.setText(getString(R.string.benoil));
                carhsp.setText(getString(R.string.benoil));
                carlsp.setText(getString(R.string.benoil));
                caracc.setText("2495");
                carvolume.setText("3498");
                carkoloncnt.setText("4495");
                carkoloncyl.setText("V6");
                carmtorque.setText("V6");
                carengine.setText("V8");
                carCaHp.setText("223");
                carExCaHp.setText("300");
                carPoHp.setText("333");
                carCaTr.setText(getString(R.string.zad));
                carExCaTr.setText(getString(R.string.poln));
                carPoTr.setText(getString(R.string.zad));
                carKoKpp.setText(getString(R.string.akpp) + "/5");
                carMKpp.setText(getString(R.string.akpp) + "/5");
                carAKpp.setText(getString(R.string.akpp) + "/5");
                carcon100.setText("1690");
                carcon120.setText("1760");
                carcon150.setText("1770");
                carweight.setText("4930/1805/1510");
                carsize.setText("80");
            }

            // GT-R fills the speed and acceleration triples completely, with 310/315/320 and
            // 3.5/2.8/2.6, but leaves the three zeroHun views untouched.
            if (item.equals("GT-R")) {
                galleryDirectoryName = "Nissan/gtr";
                toolbarTitle.setText("Nissan GT-R");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  3.8AT");
                carmotor.setText("  3.8AT");
                carCylinder.setText("  3.8AT");
                carcomfort.setText(getString(R.string.coupe));
                carabs.setText("110");
                carservo.setText("315");
                carturbo.setText(getString(R.string.benoil));
                carhsp.setText(getString(R.string.benoil));
                carlsp.setText(getString(R.string.benoil));
                caracc.setText("3799");
                carvolume.setText("3799");
                carkoloncnt.setText("3799");
                carkoloncyl.setText("V6");
                carmtorque.setText("V6");
                carengine.setText("V6");
                carCaHp.setText("480");
                carExCaHp.setText("550");
                carPoHp.setText("599");
                carCaTr.setText(getString(R.string.poln));
                carExCaTr.setText(getString(R.string.poln));
                carPoTr.setText(getString(R.string.poln));
                carKoKpp.setText(getString(R.string.akpp) + "/6");
                carMKpp.setText(getString(R.string.akpp) + "/6");
                carAKpp.setText(getString(R.string.akpp) + "/6");
                carMaxCa.setText("310");
                carMaxExCa.setText("315");
                carMaxPo.setText("320");
                caracMa.setText("3.5");
                caracExCa.setText("2.8");
                caracPo.setText("2.6");
                carcon100.setText("1750");
                carcon120.setText("1740");
                carcon150.setText("1650");
                carweight.setText("4670/1895/1370");
                carsize.setText("74");
            }

            // The 2016 GT-R fills first slots only. Its second and third columns show layout text
            // even though the plain GT-R block fills them, so which key is passed changes how much
            // of the sheet is populated.
            if (item.equals("GT-R (2016)")) {
                galleryDirectoryName = "Nissan/gtr(2016)";
                toolbarTitle.setText("Nissan GT-R");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  3.8AT");
                carcomfort.setText(getString(R.string.coupe));
                carabs.setText("105");
                carservo.setText("315");
                carturbo.setText(getString(R.string.benoil));
                caracc.setText("3799");
                carkoloncyl.setText("V6");
                carCaHp.setText("570");
                carCaTr.setText(getString(R.string.poln));
                carKoKpp.setText(getString(R.string.akpp) + "/6");
                carMaxCa.setText("315");
                caracMa.setText("2.7");
                carzeroHunMa.setText("12");
                carcon100.setText("1752");
                carweight.setText("4710/1895/1370");
                carsize.setText("74");
            }

            // Juke fills every row in all three slots, as Almera Tino and Murano (2015) also do.
            if (item.equals("Juke")) {
                galleryDirectoryName = "Nissan/juke";
                toolbarTitle.setText("Nissan Juke");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  1.5dMT");
                carmotor.setText("  1.6CVT");
                carCylinder.setText("  1.6MT");
                carcomfort.setText(getString(R.string.offroad));
                carabs.setText("170");
                carservo.setText("251");
                carturbo.setText(getString(R.string.dizoil));
                carhsp.setText(getString(R.string.benoil));
                carlsp.setText(getString(R.string.benoil));
                caracc.setText("1461");
                carvolume.setText("1618");
                carkoloncnt.setText("1618");
                carkoloncyl.setText("4");
                carmtorque.setText("4");
                carengine.setText("4");
                carCaHp.setText("110");
                carExCaHp.setText("190");
                carPoHp.setText("190");
                carCaTr.setText(getString(R.string.pered));
                carExCaTr.setText(getString(R.string.poln));
                carPoTr.setText(getString(R.string.pered));
                carKoKpp.setText(getString(R.string.mkpp) + "/5");
                carMKpp.setText(getString(R.string.akpp) + "/V");
                carAKpp.setText(getString(R.string.mkpp) + "/6");
                carMaxCa.setText("175");
                carMaxExCa.setText("200");
                carMaxPo.setText("215");
                caracMa.setText("11.2");
                caracExCa.setText("8.4");
                caracPo.setText("8");
                carzeroHunMa.setText("4");
                carzeroHunExCa.setText("1.0");
                carzeroHunPo.setText("6.9");
                carcon100.setText("1285");
                carcon120.setText("1441");
                carcon150.setText("1441");
                carweight.setText("4135/1765/1570");
                carsize.setText("46");
            }

            if (item.equals("Lafesta")) {
                galleryDirectoryName = "Nissan/lafesta";
                toolbarTitle.setText("Nissan Lafesta");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  2.0CVT4WD");
                carmotor.setText("  2.0CVT");
                carcomfort.setText(getString(R.string.minivan));
                carabs.setText("150");
                carturbo.setText(getString(R.string.benoil));
                carhsp.setText(getString(R.string.benoil));
                caracc.setText("1997");
                carvolume.setText("1997");
                carkoloncyl.setText("4");
                carmtorque.setText("4");
                carCaHp.setText("129");
                carExCaHp.setText("137");
                carCaTr.setText(getString(R.string.poln));
                carExCaTr.setText(getString(R.string.pered));
                carKoKpp.setText(getString(R.string.akpp) + "/V");
                carMKpp.setText(getString(R.string.akpp) + "/V");
                carzeroHunMa.setText("7");
                carzeroHunExCa.setText("7");
                carcon100.setText("1500");
                carcon120.setText("1500");
                carweight.setText("4495/1695/1615");
                carsize.setText("55");
            }

            // March uses two slots. It sets the speed pair and the first two carcon views, but no
            // acceleration or zeroHun view.
            if (item.equals("March")) {
                galleryDirectoryName = "Nissan/march";
                toolbarTitle.setText("Nissan March");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  1.2CVT");
                carmotor.setText("  1.5MT");
                carcomfort.setText(getString(R.string.hachback));
                carabs.setText("140");
                carturbo.setText(getString(R.string.benoil));
                carhsp.setText(getString(R.string.benoil));
                caracc.setText("1198");
                carvolume.setText("1498");
                carkoloncyl.setText("4");
                carmtorque.setText("4");
                carCaHp.setText("79");
                carExCaHp.setText("109");
                carCaTr.setText(getString(R.string.pered));
                carExCaTr.setText(getString(R.string.pered));
                carKoKpp.setText(getString(R.string.akpp) + "/V");
                carMKpp.setText(getString(R.string.mkpp) + "/5");
                carMaxCa.setText("170");
                carMaxExCa.setText("170");
                carcon100.setText("1215");
                carcon120.setText("1215");
                carweight.setText("3780/1665/1515");
                carsize.setText("41");
            }

            // Maxima sets neither carservo nor carsize. Maxima (2016) below sets carservo but not
            // carabs. Each leaves its unset views at the layout text and fills only first slots.
            if (item.equals("Maxima")) {
                galleryDirectoryName = "Nissan/maxima";
                toolbarTitle.setText("Nissan Maxima");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  3.5CVT");
                carcomfort.setText(getString(R.string.sedan));
                carabs.setText("140");
                carturbo.setText(getString(R.string.benoil));
                caracc.setText("3498");
                carkoloncyl.setText("V6");
                carCaHp.setText("290");
                carCaTr.setText(getString(R.string.pered));
                carKoKpp.setText(getString(R.string.akpp) + "/V");
                carcon100.setText("1617");
                carweight.setText("4841/1859/1468");
            }

            if (item.equals("Maxima (2016)")) {
                galleryDirectoryName = "Nissan/maxima(2016)";
                toolbarTitle.setText("Nissan Maxima");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  3.5CVT");
                carcomfort.setText(getString(R.string.sedan));
                carservo.setText("405");
                carturbo.setText(getString(R.string.benoil));
                caracc.setText("3498");
                carkoloncyl.setText("V6");
                carCaHp.setText("300");
                carCaTr.setText(getString(R.string.pered));
                carKoKpp.setText(getString(R.string.akpp) + "/V");
                carcon100.setText("1574");
                carweight.setText("4897/1859/1435");
            }

            // Micra fills all three slots and writes dashes where it has no figure, in the same
            // way as Cube.
            if (item.equals("Micra")) {
                galleryDirectoryName = "Nissan/micra";
                toolbarTitle.setText("Nissan Micra");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  1.2CVT");
                carmotor.setText("  1.2MT");
                carCylinder.setText("  1.2MT");
                carcomfort.setText(getString(R.string.hachback));
                carabs.setText("140");
                carturbo.setText(getString(R.string.benoil));
                carhsp.setText(getString(R.string.benoil));
                carlsp.setText(getString(R.string.benoil));
                caracc.setText("1198");
                carvolume.setText("1198");
                carkoloncnt.setText("1198");
                carkoloncyl.setText("4");
                carmtorque.setText("4");
                carengine.setText("4");
                carCaHp.setText("80");
                carExCaHp.setText("80");
                carPoHp.setText("98");
                carCaTr.setText(getString(R.string.pered));
                carExCaTr.setText(getString(R.string.pered));
                carPoTr.setText(getString(R.string.pered));
                carKoKpp.setText(getString(R.string.akpp) + "/V");
                carMKpp.setText(getString(R.string.mkpp) + "/5");
                carAKpp.setText(getString(R.string.mkpp) + "/5");
                carMaxCa.setText("161");
                carMaxExCa.setText("170");
                carMaxPo.setText("-");
                caracMa.setText("14.5");
                caracExCa.setText("13.7");
                caracPo.setText("-");
                carzeroHunMa.setText("5.4");
                carzeroHunExCa.setText("5.4");
                carzeroHunPo.setText("-");
                carcon100.setText("-");
                carcon120.setText("885");
                carcon150.setText("885");
                carweight.setText("3780/1665/1525");
                carsize.setText("41");
            }

            // A separate key from Micra, with its own folder, but the same "Nissan Micra" title.
            // It also fills all three slots and uses dashes for the second column's performance
            // rows.
            if (item.equals("Micra (2017)")) {
                galleryDirectoryName = "Nissan/micra(2017)";
                toolbarTitle.setText("Nissan Micra");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  0.9MT");
                carmotor.setText("  1.0MT");
                carCylinder.setText("  1.5dMT");
                carcomfort.setText(getString(R.string.hachback));
                carabs.setText("145");
                carturbo.setText(getString(R.string.benoil));
                carhsp.setText(getString(R.string.benoil));
                carlsp.setText(getString(R.string.dizoil));
                caracc.setText("898");
                carvolume.setText("998");
                carkoloncnt.setText("1461");
                carkoloncyl.setText("3");
                carmtorque.setText("3");
                carengine.setText("4");
                carCaHp.setText("86");
                carExCaHp.setText("72");
                carPoHp.setText("89");
                carCaTr.setText(getString(R.string.pered));
                carExCaTr.setText(getString(R.string.pered));
                carPoTr.setText(getString(R.string.pered));
                carKoKpp.setText(getString(R.string.mkpp) + "/5");
                carMKpp.setText(getString(R.string.mkpp) + "/5");
                carAKpp.setText(getString(R.string.mkpp) + "/5");
                carMaxCa.setText("175");
                carMaxExCa.setText("-");
                carMaxPo.setText("179");
                caracMa.setText("12.1");
                caracExCa.setText("-");
                caracPo.setText("11.9");
                carzeroHunMa.setText("4.8");
                carzeroHunExCa.setText("-");
                carzeroHunPo.setText("3.6");
                carcon100.setText("977");
                carcon120.setText("977");
                carcon150.setText("1082");
                carweight.setText("3999/1743/1455");
                carsize.setText("41");
            }

            if (item.equals("Moco")) {
                galleryDirectoryName = "Nissan/moco";
                toolbarTitle.setText("Nissan Moco");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  0.7AT");
                carmotor.setText("  0.7AT4WD");
                carcomfort.setText(getString(R.string.hachback));
                carabs.setText("150");
                carturbo.setText(getString(R.string.benoil));
                carhsp.setText(getString(R.string.benoil));
                caracc.setText("658");
                carvolume.setText("658");
                carkoloncyl.setText("3");
                carmtorque.setText("3");
                carCaHp.setText("54");
                carExCaHp.setText("60");
                carCaTr.setText(getString(R.string.pered));
                carExCaTr.setText(getString(R.string.poln));
                carKoKpp.setText(getString(R.string.akpp) + "/4");
                carMKpp.setText(getString(R.string.akpp) + "/4");
                carMaxCa.setText("130");
                carMaxExCa.setText("-");
                carcon100.setText("850");
                carcon120.setText("900");
                carweight.setText("3395/1475/1600");
                carsize.setText("30");
            }

            // Murano uses two slots and writes a dash into caracExCa while filling its zeroHun
            // pair.
            if (item.equals("Murano")) {
                galleryDirectoryName = "Nissan/murano";
                toolbarTitle.setText("Nissan Murano");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  2.5dAT");
                carmotor.setText("  3.5CVT");
                carcomfort.setText(getString(R.string.offroad));
                carabs.setText("180");
                carservo.setText("838");
                carturbo.setText(getString(R.string.dizoil));
                carhsp.setText(getString(R.string.benoil));
                caracc.setText("2488");
                carvolume.setText("3498");
                carkoloncyl.setText("4");
                carmtorque.setText("V6");
                carCaHp.setText("190");
                carExCaHp.setText("256");
                carCaTr.setText(getString(R.string.poln));
                carExCaTr.setText(getString(R.string.poln));
                carKoKpp.setText(getString(R.string.akpp) + "/V");
                carMKpp.setText(getString(R.string.akpp) + "/6");
                carMaxCa.setText("196");
                carMaxExCa.setText("210");
                caracMa.setText("10.5");
                caracExCa.setText("-");
                carzeroHunMa.setText("8");
                carzeroHunExCa.setText("10.9");
                carcon100.setText("1850");
                carcon120.setText("1818");
                carweight.setText("4788/1882/1702");
                carsize.setText("82");
            }

            // Murano (2015) is the only block that writes the hybrid string into carturbo. Every
            // other block uses benoil or dizoil there.
            if (item.equals("Murano (2015)")) {
                galleryDirectoryName = "Nissan/murano(2015)";
                toolbarTitle.setText("Nissan Murano");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  2.5hybCVT");
                carmotor.setText("  3.5CVT");
                carCylinder.setText("  3.5CVT4WD");
                carcomfort.setText(getString(R.string.offroad));
                carabs.setText("184");
                carservo.setText("454");
                carturbo.setText(getString(R.string.hybrid));
                carhsp.setText(getString(R.string.benoil));
                carlsp.setText(getString(R.string.benoil));
                caracc.setText("2488");
                carvolume.setText("3498");
                carkoloncyl.setText("4");
                carmtorque.setText("V6");
                carengine.setText("V6");
                carCaHp.setText("234");
                carExCaHp.setText("249");
                carPoHp.setText("249");
                carCaTr.setText(getString(R.string.poln));
                carExCaTr.setText(getString(R.string.pered));
                carPoTr.setText(getString(R.string.poln));
                carKoKpp.setText(getString(R.string.akpp) + "/V");
                carMKpp.setText(getString(R.string.akpp) + "/V");
                carAKpp.setText(getString(R.string.akpp) + "/V");
                carMaxCa.setText("210");
                carMaxExCa.setText("210");
                carMaxPo.setText("210");
                caracMa.setText("8.3");
                caracExCa.setText("7.9");
                caracPo.setText("8.2");
                carzeroHunMa.setText("8.3");
                carzeroHunExCa.setText("9.9");
                carzeroHunPo.setText("10.2");
                carcon100.setText("1912");
                carcon120.setText("1737");
                carcon150.setText("1818");
                carweight.setText("4898/1915/1691");
                carsize.setText("72");
            }

            // Navara fills three slots but sets no acceleration view. Its first slot gets dashes
            // for the speed, zeroHun and carcon100 rows.
            if (item.equals("Navara")) {
                galleryDirectoryName = "Nissan/navara";
                toolbarTitle.setText("Nissan Navara");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  2.5MT");
                carmotor.setText("  3.0dAT");
                carCylinder.setText("  4.0AT");
                carcomfort.setText(getString(R.string.pickap));
                carabs.setText("226");
                carturbo.setText(getString(R.string.benoil));
                carhsp.setText(getString(R.string.dizoil));
                carlsp.setText(getString(R.string.benoil));
                caracc.setText("2488");
                carvolume.setText("2991");
                carkoloncnt.setText("3954");
                carkoloncyl.setText("4");
                carmtorque.setText("V6");
                carengine.setText("V6");
                carCaHp.setText("152");
                carExCaHp.setText("231");
                carPoHp.setText("265");
                carCaTr.setText(getString(R.string.zad));
                carExCaTr.setText(getString(R.string.poln));
                carPoTr.setText(getString(R.string.poln));
                carKoKpp.setText(getString(R.string.mkpp) + "/5");
                carMKpp.setText(getString(R.string.akpp) + "/7");
                carAKpp.setText(getString(R.string.akpp) + "/7");
                carMaxCa.setText("-");
                carMaxExCa.setText("195");
                carMaxPo.setText("195");
                carzeroHunMa.setText("-");
                carzeroHunExCa.setText("1.0");
                carzeroHunPo.setText("1.0");
                carcon100.setText("-");
                carcon120.setText("1990");
                carcon150.setText("1990");
                carweight.setText("5296/1848/1797");
                carsize.setText("80");
            }

            // Note fills all three slots of the upper triples but sets no view from carMaxCa
            // through carcon150, and no carsize.
            if (item.equals("Note")) {
                galleryDirectoryName = "Nissan/note";
                toolbarTitle.setText("Nissan Note");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  1.2MT");
                carmotor.setText("  1.5dMT");
                carCylinder.setText("  1.6MT");
                carcomfort.setText(getString(R.string.hachback));
                carabs.setText("155");
                carservo.setText("280");
                carturbo.setText(getString(R.string.benoil));
                carhsp.setText(getString(R.string.dizoil));
                carlsp.setText(getString(R.string.benoil));
                caracc.setText("1198");
                carvolume.setText("1461");
                carkoloncnt.setText("1597");
                carkoloncyl.setText("3");
                carmtorque.setText("4");
                carengine.setText("4");
                carCaHp.setText("98");
                carExCaHp.setText("90");
                carPoHp.setText("109");
                carCaTr.setText(getString(R.string.pered));
                carExCaTr.setText(getString(R.string.pered));
                carPoTr.setText(getString(R.string.pered));
                carKoKpp.setText(getString(R.string.mkpp) + "/5");
                carMKpp.setText(getString(R.string.mkpp) + "/5");
                carAKpp.setText(getString(R.string.mkpp) + "/5");
                carweight.setText("4100/1695/1525");
            }

            // NP300 fills only first slots. The second and third columns, and every view it skips,
            // keep the layout text.
            if (item.equals("NP300")) {
                galleryDirectoryName = "Nissan/np300";
                toolbarTitle.setText("Nissan NP300");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  2.5dMT");
                carcomfort.setText(getString(R.string.pickap));
                carabs.setText("220");
                carturbo.setText(getString(R.string.dizoil));
                caracc.setText("2488");
                carkoloncyl.setText("4");
                carCaHp.setText("133");
                carCaTr.setText(getString(R.string.poln));
                carKoKpp.setText(getString(R.string.mkpp) + "/5");
                carMaxCa.setText("160");
                carzeroHunMa.setText("9.2");
                carcon100.setText("1875");
                carweight.setText("4955/1825/1710");
                carsize.setText("75");
            }

            // Last model block. A key found in no block, or spelled differently, passes through
            // all of them with no view changed and galleryDirectoryName still null.
            if (item.equals("NV200")) {
                galleryDirectoryName = "Nissan/nv200";
                toolbarTitle.setText("Nissan NV200");
                cararea.setText(getString(R.string.japan));
                button1.setText(getString(R.string.gallery));
                carage.setText("  1.5dMT");
                carmotor.setText("  1.6AT");
                carCylinder.setText("  2.0CVT");
                carcomfort.setText(getString(R.string.minivan));
                carabs.setText("160");
                carturbo.setText(getString(R.string.dizoil));
                carhsp.setText(getString(R.string.benoil));
                carlsp.setText(getString(R.string.benoil));
                caracc.setText("1461");
                carvolume.setText("1597");
                carkoloncnt.setText("1997");
                carkoloncyl.setText("4");
                carmtorque.setText("4");
                carengine.setText("4");
                carCaHp.setText("90");
                carExCaHp.setText("109");
                carPoHp.setText("133");
                carCaTr.setText(getString(R.string.pered));
                carExCaTr.setText(getString(R.string.pered));
                carPoTr.setText(getString(R.string.pered));
                carKoKpp.setText(getString(R.string.mkpp) + "/5");
                carMKpp.setText(getString(R.string.akpp) + "/4");
                carAKpp.setText(getString(R.string.akpp) + "/V");
                carMaxCa.setText("158");
                carMaxExCa.setText("-");
                carMaxPo.setText("-");
                carzeroHunMa.setText("5.3");
                carzeroHunExCa.setText("-");
                carzeroHunPo.setText("-");
                carcon100.setText("1338");
                carcon120.setText("1340");
                carcon150.setText("-");
                carweight.setText("4400/1695/1850");
                carsize.setText("55");
            }

        }

        // Lists the model's asset folder and adds one picture per file, in the order the list
        // returns them. An IOException from listing or from opening a file is swallowed and ends
        // the loop early. Pictures already added stay, and the rest of the screen is unaffected.
        try {
            String[] assetslist = getAssets().list(galleryDirectoryName);
            for (String name : assetslist) {
                Bitmap bitmap;
                InputStream inputStream;
                // Asset paths use "/" as the separator, so "Nissan/350z" followed by "/" and a
                // file name gives the full path inside assets.
                inputStream = getAssets().open(galleryDirectoryName + "/" + name);
                // BitmapFactory.decodeStream returns null for data it cannot decode. The ImageView
                // is still added in that case and simply shows no image.
                bitmap = BitmapFactory.decodeStream(inputStream);
                // The stream is closed as soon as decoding finishes, since the bitmap no longer
                // needs it.
                inputStream.close();
                ImageView imageView = new ImageView(getApplicationContext());
                // The size is in pixels, not dp, so each tile is 430 by 275 pixels at every screen
                // density.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                // With 70 pixels of padding at top and bottom and 10 at left and right, the
                // picture is drawn into a 410 by 135 pixel area inside the 430 by 275 tile.
                // CENTER_CROP scales it to cover that whole area and trims whatever overflows.
                imageView.setPadding(10, 70, 10, 70);
                gallery.addView(imageView);
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    public void onClick(View view) {
        // Only button1 is given this listener in onCreate, so the default branch is reached by no
        // view shown here and does nothing.
        switch (view.getId()) {
            case R.id.button1:
                // ActivityNissan receives the model name under the same "item" key this activity
                // read, so both screens work on the same model. A null item is forwarded
                // unchanged.
                Intent intent2 = new Intent(getApplicationContext(), ActivityNissan.class);
                intent2.putExtra("item", item);
                startActivity(intent2);
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menu_main supplies the favs and share entries handled below, and returning true makes
        // the menu appear. The favourites icon starts as that resource declares and changes only
        // after a tap.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Inside this method the MenuItem parameter hides the item field. The model name is therefore
     * reached as this.item, while a plain item refers to the tapped menu entry.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The favourite state is read from carslist on each tap, so it holds when the activity
        // is created again.
        if(item.getItemId() == R.id.favs){
            // A new helper and writable handle are created on every tap. The handle is stored in
            // dataBase because addFavs and deleteFavs take it from there and close it.
            DBHelper helper = new DBHelper(this);
            dataBase = helper.getWritableDatabase();
            // A stored row means the model is currently a favourite. A tap then removes the row,
            // otherwise it inserts one. The icon is swapped to match the new state before the
            // table is touched.
            if(DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0){
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                // deleteFavs and addFavs use the item field, the model name, not this MenuItem.
                // Each one closes dataBase before returning, so no handle stays open after the
                // tap.
                deleteFavs();
            }else{
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        }else if(item.getItemId() == R.id.share){
            // Shares a picture of the current sheet and does not touch the database.
            shareAsImage();
        }
        // Handing the entry on to the superclass keeps its default handling for any entry not
        // matched above.
        return super.onOptionsItemSelected(item);
    }

    public void addFavs(){
        // Each added row pairs the fixed title "Nissan" with the model name in the item column.
        title="Nissan";

        ContentValues contentValues = new ContentValues();

        contentValues.put("title", title);
        contentValues.put("item", item);

        System.out.println("");

        // insert adds a new row on every call. The toggle only calls it when no row for item
        // exists, so successive taps alternate between adding a row and removing it.
        dataBase.insert("carslist", null, contentValues);
        // Closing here ends the handle opened in onOptionsItemSelected. Calling addFavs without
        // that open first would reach a null or already closed dataBase.
        dataBase.close();
        Toast t = Toast.makeText(Nissan1Activity.this, "OK. ADDED", Toast.LENGTH_SHORT);
        t.show();
    }

    public void deleteFavs(){
        // Removes every row whose item equals the model name, so any duplicate rows go in the same
        // call.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast t = Toast.makeText(Nissan1Activity.this, "OK. DELETED", Toast.LENGTH_SHORT);
        t.show();
    }

    public void shareAsImage(){
        // The drawing cache must be enabled before getDrawingCache returns a bitmap of the current
        // content. Both the failure path and the success path below switch it off again.
        llViews.setDrawingCacheEnabled(true);
        Bitmap screenshot = llViews.getDrawingCache();

        // nextInt(10000) yields 0 to 9999, giving names such as "photo-4821.jpg". A name already
        // used by an earlier share is drawn again below, so that file is kept.
        String fileName = "photo" + "-" + new Random().nextInt(10000) + ".jpg";
        // The folder is at the root of external storage, and its name is a dot followed by the
        // app_name string. mkdirs creates it when it is missing and its result is not checked; if
        // the folder could not be made, the write below throws and takes the error path.
        File sddir = new File(Environment.getExternalStorageDirectory().toString()+"/."+getString(R.string.app_name));
        sddir.mkdirs();
        // Starts from the first random name. The loop below draws again until the name is not an
        // existing file.
        File myPath = new File(sddir, fileName);
        while (myPath.exists()) myPath = new File(sddir, "photo" + "-" + new Random().nextInt(10000) + ".jpg");

        // Quality 100 is the highest JPEG setting. Any exception here is reported and ends the
        // share, so the broadcast and share below run only when the file was written.
        try (FileOutputStream fos = new FileOutputStream(myPath)) {
            // compress signals failure by returning false rather than throwing, so that case is
            // turned into an IOException to reach the same catch block.
            if (!screenshot.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
            fos.flush();
        } catch (Exception e) {
            llViews.setDrawingCacheEnabled(false);
            // The toast shows the exception's toString, which is its class name followed by its
            // message.
            Toast.makeText(Nissan1Activity.this, e.toString(), Toast.LENGTH_SHORT).show();
            return;
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(myPath)));// отправляем сообщение медиасканеру перед чтением

        // The authority is the application id followed by ".my.package.name.provider". It must
        // equal the authority declared for the FileProvider in the manifest, and sddir must fall
        // under that provider's configured paths; otherwise getUriForFile throws
        // IllegalArgumentException. With an application id of com.garlato.allcars, the authority is
        // com.garlato.allcars.my.package.name.provider.
        Uri contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() +".my.package.name.provider", myPath);// получаем Uri через FileProvider

        // EXTRA_STREAM carries the content Uri and the type declares JPEG, so the chooser lists
        // apps that accept image/jpeg.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        shareIntent.setType("image/jpeg");
        // setFlags replaces all flags instead of adding to them. On Lollipop and later the target
        // opens as a new document; on older versions FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET is used
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }else
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        // The chooser title comes from the share string resource.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // Reached only after the file was written and the chooser was started, so the cache stays
        // on for the whole time the screenshot is being compressed.
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * Adds nothing to the superclass. The activity keeps no open resource between events, because
     * each database opened on a tap is closed within that tap.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only the superclass teardown runs. The gallery images are held by views in the layout and go
     * away with it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
