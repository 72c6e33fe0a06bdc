/*
 * Shows one car model's specification sheet, chosen by the "item" string extra, together with a
 * horizontal strip of photos loaded from the app's assets, a banner ad, a gallery button and a
 * toolbar menu. onCreate looks up the views and fills them from a chain of hard-coded branches
 * keyed on item. The matching branch also records galleryDirectoryName, which the image loop then
 * reads to list and decode that model's asset files. The same item string is passed to
 * ActivityAudi by the gallery button, and it is the key of the carslist table when the favourites
 * menu entry is tapped. That entry opens dataBase in onOptionsItemSelected and relies on addFavs
 * or deleteFavs to close it, so those two only work after it. The share entry renders the
 * screen_views container to a JPEG on external storage and offers it through a FileProvider
 * content Uri in a chooser.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.soltavex.carsinfo.activity.ActivityAudi;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener, so onClick can route the gallery button by its id; the
 * toolbar's back arrow gets a separate anonymous listener instead.
 */
public class AudiActivity extends AppCompatActivity implements OnClickListener {
    /**
     * Model key read from the "item" extra in onCreate. It selects the branch that fills the
     * views, is the value stored and matched in the item column of carslist, and is passed on
     * unchanged to ActivityAudi. It stays null when the intent carries no extras.
     */
    String item;
    /**
     * Value written to the title column next to item. onCreate and addFavs both assign the same
     * literal, so every row this activity inserts carries the same title.
     */
    String title;
    /**
     * Banner view from the layout; it is loaded once in onCreate and not touched again in this
     * class.
     */
    AdView adView;
    private DBHelper mHelper;
    /**
     * Opened fresh on each favourites tap in onOptionsItemSelected and closed again by addFavs or
     * deleteFavs, so between taps it holds a closed handle, or null before the first tap. Neither
     * of those two methods can be called on its own.
     */
    private SQLiteDatabase dataBase;
    /**
     * The screen_views container; shareAsImage draws this view into a bitmap, so only what lies
     * inside it ends up in the shared picture.
     */
    private LinearLayout llViews;
    /**
     * Asset sub-folder that holds this model's photos. The matching branch in onCreate sets it and
     * the image loop reads it right after, so it has to be assigned before that loop. It stays
     * null when no branch matches.
     */
    private String galleryDirectoryName;
    /**
     * A separate text view inside the toolbar that receives the model name; the toolbar's built-in
     * title is styled, but the model name is written here instead.
     */
    TextView toolbarTitle;
    Toolbar toolbar;

    /**
     * Builds the whole screen in one pass: ad request, gallery button, toolbar, view lookup,
     * per-model texts, then the photo strip. The photo strip has to come last because it reads the
     * galleryDirectoryName that the branches set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates R.layout.main. Every findViewById in this method depends on it, so it must stay
        // ahead of them.
        setContentView(R.layout.main);
        // Получаем идентификатор View элемента и вызываем метод для загрузки баннера
        adView = findViewById(R.id.adView_banner);
        // The AdRequest carries no targeting extras. loadAd fetches asynchronously, so the rest of
        // onCreate does not wait for the banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // button1 is the gallery button; onClick matches on this same id to start ActivityAudi.
        Button buttonGallery = findViewById(R.id.button1);
        // The arguments run left, top, right, bottom, and 0 means no drawable, so ic_right appears
        // only on the right side, at its intrinsic size.
        buttonGallery.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        // Registers the activity itself, so a tap lands in onClick below.
        buttonGallery.setOnClickListener(this);
        toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the support action bar lets onCreateOptionsMenu place the entries of
        // menu_main, including favs and share, on it.
        setSupportActionBar(toolbar);
        // The navigation icon and the listener below act as a back arrow: finish() ends this
        // activity and returns to whatever started it.
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // SmallTitle applies only to the toolbar's built-in title text, not to toolbarTitle, which
        // holds the model name.
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        // myGallery is the container LinearLayout that receives the image views built below.
        LinearLayout myGallery = findViewById(R.id.mygallery);
        // Kept in a field rather than a local because shareAsImage later draws this container into
        // a bitmap.
        llViews = findViewById(R.id.screen_views);
        // twReleased1 is the only view taken from textView1; the views below are looked up in
        // ascending id order, and each branch later fills whichever of them apply to its model.
        TextView twReleased1 = findViewById(R.id.textView1);
        TextView twFuelCaps1 = findViewById(R.id.textView3);
        // The three twFuelCaps views carry up to three labels. Groups of three with suffixes 1 to
        // 3, such as twEngCap1 to twEngCap3, are filled in the same order inside each branch, so
        // position n of each group is written next to label n.
        TextView twFuelCaps2 = findViewById(R.id.textView4);
        TextView twFuelCaps3 = findViewById(R.id.textView5);
        TextView twBodyStyle1 = findViewById(R.id.textView9);
        // twEngPow1 and twEngMom1 are single views, not groups of three, so each branch writes at
        // most one value into each.
        TextView twEngPow1 = findViewById(R.id.textView15);
        TextView twEngMom1 = findViewById(R.id.textView21);
        TextView twFuelType1 = findViewById(R.id.textView27);
        TextView twFuelType2 = findViewById(R.id.textView28);
        TextView twFuelType3 = findViewById(R.id.textView29);
        TextView twEngCap1 = findViewById(R.id.textView33);
        TextView twEngCap2 = findViewById(R.id.textView34);
        TextView twEngCap3 = findViewById(R.id.textView35);
        TextView twEngCyls1 = findViewById(R.id.textView39);
        TextView twEngCyls2 = findViewById(R.id.textView40);
        TextView twEngCyls3 = findViewById(R.id.textView41);
        TextView twEngVal1 = findViewById(R.id.textView45);
        TextView twEngVal2 = findViewById(R.id.textView46);
        TextView twEngVal3 = findViewById(R.id.textView47);
        TextView twDrive1 = findViewById(R.id.textView51);
        TextView twDrive2 = findViewById(R.id.textView52);
        TextView twDrive3 = findViewById(R.id.textView53);
        // The twGears views get a resource string joined with a slash and a count, built inside
        // each branch.
        TextView twGears1 = findViewById(R.id.textView57);
        TextView twGears2 = findViewById(R.id.textView58);
        TextView twGears3 = findViewById(R.id.textView59);
        TextView twSpeedT1 = findViewById(R.id.textView63);
        TextView twSpeedT2 = findViewById(R.id.textView64);
        TextView twSpeedT3 = findViewById(R.id.textView65);
        TextView twTime1 = findViewById(R.id.textView69);
        TextView twTime2 = findViewById(R.id.textView70);
        TextView twTime3 = findViewById(R.id.textView71);
        // twTurMax1, twTurNic1 and twTurNic2 sit on the consecutive ids textView75 to textView77
        // and are filled as one group of three.
        TextView twTurMax1 = findViewById(R.id.textView75);
        TextView twTurNic1 = findViewById(R.id.textView76);
        TextView twTurNic2 = findViewById(R.id.textView77);
        TextView twWeight1 = findViewById(R.id.textView81);
        TextView twWeight2 = findViewById(R.id.textView82);
        TextView twWeight3 = findViewById(R.id.textView83);
        // twLenght1 receives three slash-separated figures as one string rather than three views.
        TextView twLenght1 = findViewById(R.id.textView87);


        // FuelTank1 is a single view; a branch that does not set it leaves the text that
        // R.layout.main gives it.
        TextView FuelTank1 = findViewById(R.id.textView93);
        // Extras are read once here. When there are none, item and galleryDirectoryName stay null
        // and none of the model branches runs.
        Intent i = getIntent();
        Bundle extras = i.getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // The model branches are separate ifs rather than else-ifs, but every compared literal
            // is distinct, so at most one runs. An item that matches none leaves every view with
            // its layout text and galleryDirectoryName null. This branch writes every view looked
            // up above.
            if (item.equals("A1")) {
                // Path relative to the assets root; the photo loop lists this folder and opens
                // each file inside it.
                galleryDirectoryName = "Audi/a1";
                // Written to the custom toolbarTitle view rather than through setTitle, so the
                // SmallTitle appearance set earlier does not affect this text.
                toolbarTitle.setText("Audi A1");
                // Every branch sets twReleased1 to the same germany string.
                twReleased1.setText(getString(R.string.germany));
                // The gallery button text is set inside each branch, so it changes only when item
                // matches one of them.
                buttonGallery.setText(getString(R.string.gallery));
                // The leading space is part of the label text and is displayed with it.
                twFuelCaps1.setText(" 1.2MT");
                twFuelCaps2.setText(" 1.6d MT");
                twFuelCaps3.setText(" 2.0d MT");
                twBodyStyle1.setText(getString(R.string.hachback));
                twEngPow1.setText("125");
                twEngMom1.setText("270");
                twFuelType1.setText(getString(R.string.benoil));
                twFuelType2.setText(getString(R.string.dizoil));
                twFuelType3.setText(getString(R.string.dizoil));
                twEngCap1.setText("1197");
                twEngCap2.setText("1598");
                twEngCap3.setText("1968");
                twEngCyls1.setText("4");
                twEngCyls2.setText("4");
                twEngCyls3.setText("4");
                twEngVal1.setText("86");
                twEngVal2.setText("105");
                twEngVal3.setText("143");
                twDrive1.setText(getString(R.string.pered));
                twDrive2.setText(getString(R.string.pered));
                twDrive3.setText(getString(R.string.pered));
                // Resource text joined with "/5"; if mkpp resolves to some text S, this view shows
                // S/5.
                twGears1.setText(getString(R.string.mkpp) + "/5");
                twGears2.setText(getString(R.string.mkpp) + "/5");
                twGears3.setText(getString(R.string.mkpp) + "/6");
                twSpeedT1.setText("180");
                twSpeedT2.setText("190");
                twSpeedT3.setText("217");
                twTime1.setText("11.9");
                twTime2.setText("10.7");
                twTime3.setText("8.3");
                twTurMax1.setText("5.1");
                twTurNic1.setText("3.8");
                twTurNic2.setText("4.1");
                twWeight1.setText("1140");
                twWeight2.setText("1240");
                twWeight3.setText("1270");
                // The three figures stay one string, so they are shown exactly as written with
                // their slashes.
                twLenght1.setText("3910/1750/1400");
                FuelTank1.setText("45");
            }
            // Like the A1 branch, this one writes every looked-up view; the labels in twFuelCaps1
            // to twFuelCaps3 are set first and each later group of three follows the same order.
            if (item.equals("A2")) {
                galleryDirectoryName = "Audi/a2";
                toolbarTitle.setText("Audi A2");
                twReleased1.setText(getString(R.string.germany));
                buttonGallery.setText(getString(R.string.gallery));
                twFuelCaps1.setText(" 1.2d MT");
                twFuelCaps2.setText(" 1.4 MT");
                twFuelCaps3.setText(" 1.6 MT");
                twBodyStyle1.setText(getString(R.string.hachback));
                twEngPow1.setText("110");
                twEngMom1.setText("350");
                twFuelType1.setText(getString(R.string.dizoil));
                twFuelType2.setText(getString(R.string.benoil));
                twFuelType3.setText(getString(R.string.benoil));
                twEngCap1.setText("1191");
                twEngCap2.setText("1390");
                twEngCap3.setText("1598");
                twEngCyls1.setText("3");
                twEngCyls2.setText("4");
                twEngCyls3.setText("4");
                twEngVal1.setText("61");
                twEngVal2.setText("75");
                twEngVal3.setText("115");
                twDrive1.setText(getString(R.string.pered));
                twDrive2.setText(getString(R.string.pered));
                twDrive3.setText(getString(R.string.pered));
                twGears1.setText(getString(R.string.mkpp) + "/5");
                twGears2.setText(getString(R.string.mkpp) + "/5");
                twGears3.setText(getString(R.string.mkpp) + "/5");
                twSpeedT1.setText("168");
                twSpeedT2.setText("173");
                twSpeedT3.setText("202");
                twTime1.setText("14.9");
                twTime2.setText("12");
                twTime3.setText("9.8");
                twTurMax1.setText("3");
                twTurNic1.setText("6");
                twTurNic2.setText("5.9");
                twWeight1.setText("930");
                twWeight2.setText("895");
                twWeight3.setText("995");
                twLenght1.setText("3826/1673/1553");
                FuelTank1.setText("42");
            }
            // Writes every looked-up view. It shares its toolbar title with the "A3 (2016)"
            // branch, so on screen the two differ only in their values and in the photo folder.
            if (item.equals("A3")) {
                galleryDirectoryName = "Audi/a3";
                toolbarTitle.setText("Audi A3");
                twReleased1.setText(getString(R.string.germany));
                buttonGallery.setText(getString(R.string.gallery));
                twFuelCaps1.setText(" 1.6d AT");
                twFuelCaps2.setText(" 1.8 MT");
                twFuelCaps3.setText(" 2.0d MT");
                twBodyStyle1.setText(getString(R.string.sedan));
                twEngPow1.setText("165");
                twEngMom1.setText("425");
                twFuelType1.setText(getString(R.string.dizoil));
                twFuelType2.setText(getString(R.string.benoil));
                twFuelType3.setText(getString(R.string.dizoil));
                twEngCap1.setText("1598");
                twEngCap2.setText("1798");
                twEngCap3.setText("1968");
                twEngCyls1.setText("4");
                twEngCyls2.setText("4");
                twEngCyls3.setText("4");
                twEngVal1.setText("105");
                twEngVal2.setText("180");
                twEngVal3.setText("150");
                twDrive1.setText(getString(R.string.pered));
                twDrive2.setText(getString(R.string.pered));
                twDrive3.setText(getString(R.string.pered));
                twGears1.setText(getString(R.string.akpp) + "/7");
                twGears2.setText(getString(R.string.mkpp) + "/6");
                twGears3.setText(getString(R.string.mkpp) + "/6");
                twSpeedT1.setText("198");
                twSpeedT2.setText("242");
                twSpeedT3.setText("224");
                twTime1.setText("10.9");
                twTime2.setText("7.2");
                twTime3.setText("8.7");
                twTurMax1.setText("3.9");
                twTurNic1.setText("5.8");
                twTurNic2.setText("4.1");
                twWeight1.setText("1365");
                twWeight2.setText("1345");
                twWeight3.setText("1390");
                twLenght1.setText("4456/1796/1415");
                FuelTank1.setText("50");
            }
            // The folder name keeps the year in parentheses but has no space, unlike the item key,
            // so the asset folder must carry that exact name for photos to appear. twEngPow1 is
            // not written here and keeps its layout text.
            if (item.equals("A3 (2016)")) {
                galleryDirectoryName = "Audi/a3(2016)";
                toolbarTitle.setText("Audi A3");
                twReleased1.setText(getString(R.string.germany));
                buttonGallery.setText(getString(R.string.gallery));
                twFuelCaps1.setText(" 1.0 MT");
                twFuelCaps2.setText(" 1.6d CVT");
                twFuelCaps3.setText(" 2.0 MT");
                twBodyStyle1.setText(getString(R.string.sedan));
                twEngMom1.setText("425");
                twFuelType1.setText(getString(R.string.benoil));
                twFuelType2.setText(getString(R.string.dizoil));
                twFuelType3.setText(getString(R.string.benoil));
                twEngCap1.setText("999");
                twEngCap2.setText("1598");
                twEngCap3.setText("1984");
                twEngCyls1.setText("3");
                twEngCyls2.setText("4");
                twEngCyls3.setText("4");
                twEngVal1.setText("115");
                twEngVal2.setText("110");
                twEngVal3.setText("190");
                twDrive1.setText(getString(R.string.pered));
                twDrive2.setText(getString(R.string.pered));
                twDrive3.setText(getString(R.string.pered));
                twGears1.setText(getString(R.string.mkpp) + "/6");
                twGears2.setText(getString(R.string.akpp) + "/7");
                twGears3.setText(getString(R.string.mkpp) + "/6");
                twSpeedT1.setText("211");
                twSpeedT2.setText("203");
                twSpeedT3.setText("242");
                twTime1.setText("9.9");
                twTime2.setText("10.7");
                twTime3.setText("6.2");
                twTurMax1.setText("4.4");
                twTurNic1.setText("3.7");
                twTurNic2.setText("5.6");
                twWeight1.setText("1185");
                twWeight2.setText("1290");
                twWeight3.setText("1390");
                twLenght1.setText("4458/1796/1416");
                FuelTank1.setText("50");
            }
            // Every view except twEngMom1 is written here; twEngMom1 keeps whatever R.layout.main
            // gives it.
            if (item.equals("A4")) {
                galleryDirectoryName = "Audi/a4";
                toolbarTitle.setText("Audi A4");
                twReleased1.setText(getString(R.string.germany));
                buttonGallery.setText(getString(R.string.gallery));
                twFuelCaps1.setText(" 1.8MT");
                twFuelCaps2.setText(" 2.0 AT");
                twFuelCaps3.setText(" 3.0d MT");
                twBodyStyle1.setText(getString(R.string.sedan));
                twEngPow1.setText("168");
                twFuelType1.setText(getString(R.string.benoil));
                twFuelType2.setText(getString(R.string.benoil));
                twFuelType3.setText(getString(R.string.dizoil));
                twEngCap1.setText("1798");
                twEngCap2.setText("1984");
                twEngCap3.setText("2967");
                twEngCyls1.setText("4");
                twEngCyls2.setText("4");
                // The cylinder views hold text such as "V6", not only digits, so nothing here
                // treats them as numbers.
                twEngCyls3.setText("V6");
                twEngVal1.setText("170");
                twEngVal2.setText("211");
                twEngVal3.setText("245");
                twDrive1.setText(getString(R.string.pered));
                twDrive2.setText(getString(R.string.poln));
                twDrive3.setText(getString(R.string.poln));
                twGears1.setText(getString(R.string.mkpp) + "/6");
                twGears2.setText(getString(R.string.akpp) + "/7");
                twGears3.setText(getString(R.string.mkpp) + "/6");
                twSpeedT1.setText("230");
                twSpeedT2.setText("245");
                twSpeedT3.setText("250");
                twTime1.setText("8.1");
                twTime2.setText("6.5");
                twTime3.setText("6.1");
                twTurMax1.setText("5.7");
                twTurNic1.setText("7");
                twTurNic2.setText("5.8");
                twWeight1.setText("1430");
                twWeight2.setText("1570");
                twWeight3.setText("1715");
                twLenght1.setText("4701/1826/1427");
                FuelTank1.setText("63");
            }
            // twEngPow1 is the one view this branch leaves with its layout text; the third gear
            // view joins the akpp string with "/8".
            if (item.equals("A4 (2015)")) {
                galleryDirectoryName = "Audi/a4(2015)";
                toolbarTitle.setText("Audi A4");
                twReleased1.setText(getString(R.string.germany));
                buttonGallery.setText(getString(R.string.gallery));
                twFuelCaps1.setText(" 1.4MT");
                twFuelCaps2.setText(" 2.0 AT");
                twFuelCaps3.setText(" 3.0d AT");
                twBodyStyle1.setText(getString(R.string.sedan));
                twEngMom1.setText("480");
                twFuelType1.setText(getString(R.string.benoil));
                twFuelType2.setText(getString(R.string.benoil));
                twFuelType3.setText(getString(R.string.dizoil));
                twEngCap1.setText("1395");
                twEngCap2.setText("1984");
                twEngCap3.setText("2967");
                twEngCyls1.setText("4");
                twEngCyls2.setText("4");
                twEngCyls3.setText("V6");
                twEngVal1.setText("150");
                twEngVal2.setText("252");
                twEngVal3.setText("272");
                twDrive1.setText(getString(R.string.pered));
                twDrive2.setText(getString(R.string.poln));
                twDrive3.setText(getString(R.string.poln));
                twGears1.setText(getString(R.string.mkpp) + "/6");
                twGears2.setText(getString(R.string.akpp) + "/7");
                twGears3.setText(getString(R.string.akpp) + "/8");
                twSpeedT1.setText("210");
                twSpeedT2.setText("250");
                twSpeedT3.setText("250");
                twTime1.setText("8.7");
                twTime2.setText("5.8");
                twTime3.setText("5.3");
                twTurMax1.setText("5.2");
                twTurNic1.setText("5.9");
                twTurNic2.setText("4.9");
                twWeight1.setText("1320");
                twWeight2.setText("1510");
                twWeight3.setText("1660");
                twLenght1.setText("4726/1842/1427");
                FuelTank1.setText("54");
            }
            // twFuelType2, twFuelType3, twEngCap2 and twEngCap3 are not written here and keep
            // their layout text, while the other groups of three are filled in full.
            if (item.equals("A4 Allroad")) {
                galleryDirectoryName = "Audi/a4all";
                toolbarTitle.setText("Audi A4 Allroad");
                twReleased1.setText(getString(R.string.germany));
                buttonGallery.setText(getString(R.string.gallery));
                twFuelCaps1.setText(" 2.0 AT");
                twFuelCaps2.setText(" 2.0d AT");
                twFuelCaps3.setText(" 3.0d AT");
                twBodyStyle1.setText(getString(R.string.universal));
                twEngPow1.setText("180");
                twEngMom1.setText("490");
                twFuelType1.setText(getString(R.string.benoil));
                twEngCap1.setText("1984");
                twEngCyls1.setText("4");
                twEngCyls2.setText("4");
                twEngCyls3.setText("V6");
                twEngVal1.setText("225");
                twEngVal2.setText("177");
                twEngVal3.setText("245");
                twDrive1.setText(getString(R.string.poln));
                twDrive2.setText(getString(R.string.poln));
                twDrive3.setText(getString(R.string.poln));
                twGears1.setText(getString(R.string.akpp) + "/7");
                twGears2.setText(getString(R.string.akpp) + "/7");
                twGears3.setText(getString(R.string.akpp) + "/7");
                twSpeedT1.setText("234");
                twSpeedT2.setText("210");
                twSpeedT3.setText("237");
                twTime1.setText("6.7");
                twTime2.setText("8.1");
                twTime3.setText("6.2");
                twTurMax1.setText("7.1");
                twTurNic1.setText("6");
                twTurNic2.setText("6.2");
                twWeight1.setText("1725");
                twWeight2.setText("1745");
                twWeight3.setText("1825");
                twLenght1.setText("4721/1841/1495");
                FuelTank1.setText("61");
            }
            // Writes every looked-up view; twBodyStyle1 takes the sedan string here, whereas the
            // "A5 (2016)" branch uses coupe.
            if (item.equals("A5")) {
                galleryDirectoryName = "Audi/a5";
                toolbarTitle.setText("Audi A5");
                twReleased1.setText(getString(R.string.germany));
                buttonGallery.setText(getString(R.string.gallery));
                twFuelCaps1.setText(" 1.8 MT");
                twFuelCaps2.setText(" 2.0 AT");
                twFuelCaps3.setText(" 3.0d MT");
                twBodyStyle1.setText(getString(R.string.sedan));
                twEngPow1.setText("168");
                twEngMom1.setText("480");
                twFuelType1.setText(getString(R.string.benoil));
                twFuelType2.setText(getString(R.string.benoil));
                twFuelType3.setText(getString(R.string.dizoil));
                twEngCap1.setText("1798");
                twEngCap2.setText("1984");
                twEngCap3.setText("2967");
                twEngCyls1.setText("4");
                twEngCyls2.setText("4");
                twEngCyls3.setText("V6");
                twEngVal1.setText("170");
                twEngVal2.setText("211");
                twEngVal3.setText("245");
                twDrive1.setText(getString(R.string.pered));
                twDrive2.setText(getString(R.string.poln));
                twDrive3.setText(getString(R.string.poln));
                twGears1.setText(getString(R.string.mkpp) + "/6");
                twGears2.setText(getString(R.string.akpp) + "/7");
                twGears3.setText(getString(R.string.mkpp) + "/6");
                twSpeedT1.setText("230");
                twSpeedT2.setText("245");
                twSpeedT3.setText("230");
                twTime1.setText("8.5");
                twTime2.setText("6.5");
                twTime3.setText("6.1");
                twTurMax1.setText("5.7");
                twTurNic1.setText("7");
                twTurNic2.setText("5.8");
                twWeight1.setText("1430");
                twWeight2.setText("1570");
                twWeight3.setText("1715");
                twLenght1.setText("4701/1826/1427");
                FuelTank1.setText("63");
            }
            // twEngPow1 is left with its layout text; every other view, including all three
            // positions of each group, is written.
            if (item.equals("A5 (2016)")) {
                galleryDirectoryName = "Audi/a5(2016)";
                toolbarTitle.setText("Audi A5");
                twReleased1.setText(getString(R.string.germany));
                buttonGallery.setText(getString(R.string.gallery));
                twFuelCaps1.setText(" 2.0d MT");
                twFuelCaps2.setText(" 2.0 CVT");
                twFuelCaps3.setText(" 3.0d CVT");
                twBodyStyle1.setText(getString(R.string.coupe));
                twEngMom1.setText("465");
                twFuelType1.setText(getString(R.string.dizoil));
                twFuelType2.setText(getString(R.string.benoil));
                twFuelType3.setText(getString(R.string.dizoil));
                twEngCap1.setText("1968");
                twEngCap2.setText("1984");
                twEngCap3.setText("2967");
                twEngCyls1.setText("4");
                twEngCyls2.setText("4");
                twEngCyls3.setText("V6");
                twEngVal1.setText("190");
                twEngVal2.setText("252");
                twEngVal3.setText("218");
                twDrive1.setText(getString(R.string.pered));
                twDrive2.setText(getString(R.string.poln));
                twDrive3.setText(getString(R.string.poln));
                twGears1.setText(getString(R.string.mkpp) + "/6");
                twGears2.setText(getString(R.string.akpp) + "/7");
                twGears3.setText(getString(R.string.akpp) + "/7");
                twSpeedT1.setText("240");
                twSpeedT2.setText("250");
                twSpeedT3.setText("250");
                twTime1.setText("7.7");
                twTime2.setText("5.8");
                twTime3.setText("6.2");
                twTurMax1.setText("4");
                twTurNic1.setText("5.9");
                twTurNic2.setText("4.6");
                twWeight1.setText("1460");
                twWeight2.setText("1500");
                twWeight3.setText("1605");
                twLenght1.setText("4673/1846/1371");
                FuelTank1.setText("54");
            }
            // Writes every looked-up view. twFuelType2 takes the hybrid string, which only this
            // branch, the "A8" branch and the "Q5" branch use.
            if (item.equals("A6")) {
                galleryDirectoryName = "Audi/a6";
                toolbarTitle.setText("Audi A6");
                twReleased1.setText(getString(R.string.germany));
                buttonGallery.setText(getString(R.string.gallery));
                twFuelCaps1.setText(" 2.0 MT");
                twFuelCaps2.setText(" 2.0hyb AT");
                twFuelCaps3.setText(" 3.0 AT");
                twBodyStyle1.setText(getString(R.string.sedan));
                twEngPow1.setText("165");
                twEngMom1.setText("530");
                twFuelType1.setText(getString(R.string.benoil));
                twFuelType2.setText(getString(R.string.hybrid));
                twFuelType3.setText(getString(R.string.benoil));
                twEngCap1.setText("1984");
                twEngCap2.setText("1984");
                twEngCap3.setText("2995");
                twEngCyls1.setText("4");
                twEngCyls2.setText("4");
                twEngCyls3.setText("V6");
                twEngVal1.setText("180");
                twEngVal2.setText("245");
                twEngVal3.setText("310");
                twDrive1.setText(getString(R.string.pered));
                twDrive2.setText(getString(R.string.pered));
                twDrive3.setText(getString(R.string.poln));
                twGears1.setText(getString(R.string.mkpp) + "/6");
                twGears2.setText(getString(R.string.akpp) + "/8");
                twGears3.setText(getString(R.string.akpp) + "/7");
                twSpeedT1.setText("232");
                twSpeedT2.setText("240");
                twSpeedT3.setText("250");
                twTime1.setText("8.1");
                twTime2.setText("7.5");
                twTime3.setText("5.5");
                twTurMax1.setText("6.5");
                twTurNic1.setText("6.2");
                twTurNic2.setText("8.2");
                twWeight1.setText("1540");
                twWeight2.setText("1845");
                twWeight3.setText("1740");
                twLenght1.setText("4915/1874/1455");
                FuelTank1.setText("65");
            } if (item.equals("A6 Allroad")) {
                // This if starts on the same line as the closing brace of the A6 branch but is
                // still an independent if. As in the A4 Allroad branch, only the first fuel-type
                // and first engine-capacity views are written; the second and third of each keep
                // their layout text.
                galleryDirectoryName = "Audi/a6all";
                toolbarTitle.setText("Audi A6 Allroad");
                twReleased1.setText(getString(R.string.germany));
                buttonGallery.setText(getString(R.string.gallery));
                twFuelCaps1.setText(" 3.0 AT");
                twFuelCaps2.setText(" 3.0d AT");
                twFuelCaps3.setText(" 3.0d AT");
                twBodyStyle1.setText(getString(R.string.universal));
                twEngPow1.setText("180");
                twEngMom1.setText("565");
                twFuelType1.setText(getString(R.string.benoil));
                twEngCap1.setText("2995");
                twEngCyls1.setText("V6");
                twEngCyls2.setText("V6");
                twEngCyls3.setText("V6");
                twEngVal1.setText("310");
                twEngVal2.setText("204");
                twEngVal3.setText("313");
                twDrive1.setText(getString(R.string.poln));
                twDrive2.setText(getString(R.string.poln));
                twDrive3.setText(getString(R.string.poln));
                twGears1.setText(getString(R.string.akpp) + "/7");
                twGears2.setText(getString(R.string.akpp) + "/7");
                twGears3.setText(getString(R.string.akpp) + "/8");
                twSpeedT1.setText("250");
                twSpeedT2.setText("223");
                twSpeedT3.setText("250");
                twTime1.setText("5.9");
                twTime2.setText("7.5");
                twTime3.setText("5.6");
                twTurMax1.setText("8.9");
                twTurNic1.setText("6.1");
                twTurNic2.setText("6.7");
                twWeight1.setText("1930");
                twWeight2.setText("1930");
                twWeight3.setText("1985");
                twLenght1.setText("4940/1898/1512");
                FuelTank1.setText("65");
            }
            // Writes every looked-up view; all three twDrive views take the poln string and all
            // three cylinder views "V6".
            if (item.equals("A7")) {
                galleryDirectoryName = "Audi/a7";
                toolbarTitle.setText("Audi A7");
                twReleased1.setText(getString(R.string.germany));
                buttonGallery.setText(getString(R.string.gallery));
                twFuelCaps1.setText(" 2.8 AT");
                twFuelCaps2.setText(" 3.0 AT");
                twFuelCaps3.setText(" 3.0d AT");
                twBodyStyle1.setText(getString(R.string.liftback));
                twEngPow1.setText("145");
                twEngMom1.setText("535");
                twFuelType1.setText(getString(R.string.benoil));
                twFuelType2.setText(getString(R.string.benoil));
                twFuelType3.setText(getString(R.string.dizoil));
                twEngCap1.setText("2773");
                twEngCap2.setText("2995");
                twEngCap3.setText("2967");
                twEngCyls1.setText("V6");
                twEngCyls2.setText("V6");
                twEngCyls3.setText("V6");
                twEngVal1.setText("204");
                twEngVal2.setText("310");
                twEngVal3.setText("313");
                twDrive1.setText(getString(R.string.poln));
                twDrive2.setText(getString(R.string.poln));
                twDrive3.setText(getString(R.string.poln));
                twGears1.setText(getString(R.string.akpp) + "/7");
                twGears2.setText(getString(R.string.akpp) + "/7");
                twGears3.setText(getString(R.string.akpp) + "/8");
                twSpeedT1.setText("235");
                twSpeedT2.setText("250");
                twSpeedT3.setText("250");
                twTime1.setText("8.3");
                twTime2.setText("5.6");
                twTime3.setText("5.3");
                twTurMax1.setText("8");
                twTurNic1.setText("8.2");
                twTurNic2.setText("6.3");
                twWeight1.setText("1805");
                twWeight2.setText("1860");
                twWeight3.setText("1925");
                twLenght1.setText("4969/1911/1420");
                FuelTank1.setText("65");
            }
            // Writes every looked-up view, with the same three labels as the "A7" branch but
            // different values in most groups, and the same toolbar title.
            if (item.equals("A7 (2015)")) {
                galleryDirectoryName = "Audi/a7(2015)";
                toolbarTitle.setText("Audi A7");
                twReleased1.setText(getString(R.string.germany));
                buttonGallery.setText(getString(R.string.gallery));
                twFuelCaps1.setText(" 2.8 AT");
                twFuelCaps2.setText(" 3.0 AT");
                twFuelCaps3.setText(" 3.0d AT");
                twBodyStyle1.setText(getString(R.string.liftback));
                twEngPow1.setText("120");
                twEngMom1.setText("535");
                twFuelType1.setText(getString(R.string.benoil));
                twFuelType2.setText(getString(R.string.benoil));
                twFuelType3.setText(getString(R.string.dizoil));
                twEngCap1.setText("2773");
                twEngCap2.setText("2995");
                twEngCap3.setText("2967");
                twEngCyls1.setText("V6");
                twEngCyls2.setText("V6");
                twEngCyls3.setText("V6");
                twEngVal1.setText("220");
                twEngVal2.setText("333");
                twEngVal3.setText("326");
                twDrive1.setText(getString(R.string.poln));
                twDrive2.setText(getString(R.string.poln));
                twDrive3.setText(getString(R.string.poln));
                twGears1.setText(getString(R.string.akpp) + "/7");
                twGears2.setText(getString(R.string.akpp) + "/7");
                twGears3.setText(getString(R.string.akpp) + "/8");
                twSpeedT1.setText("235");
                twSpeedT2.setText("250");
                twSpeedT3.setText("250");
                twTime1.setText("8.3");
                twTime2.setText("5.3");
                twTime3.setText("5.1");
                twTurMax1.setText("8");
                twTurNic1.setText("1.0");
                twTurNic2.setText("6.1");
                twWeight1.setText("1830");
                twWeight2.setText("1885");
                twWeight3.setText("2000");
                twLenght1.setText("4969/1911/1420");
                FuelTank1.setText("75");
            }
            // Only the first position of each group is written, plus the single views other than
            // FuelTank1. The second and third labels and values, both twTurNic views, the three
            // weight views and FuelTank1 keep their layout text.
            if (item.equals("A7 (2017)")) {
                galleryDirectoryName = "Audi/a7(2017)";
                toolbarTitle.setText("Audi A7");
                twReleased1.setText(getString(R.string.germany));
                buttonGallery.setText(getString(R.string.gallery));
                twFuelCaps1.setText(" 3.0 AT");
                twBodyStyle1.setText(getString(R.string.liftback));
                twEngPow1.setText("120");
                twEngMom1.setText("535");
                twFuelType1.setText(getString(R.string.benoil));
                twEngCap1.setText("2967");
                twEngCyls1.setText("V6");
                twEngVal1.setText("340");
                twDrive1.setText(getString(R.string.poln));
                twGears1.setText(getString(R.string.akpp) + "/8");
                twSpeedT1.setText("250");
                twTime1.setText("5.3");
                twTurMax1.setText("6.8");
                twLenght1.setText("4969/1908/1422");
            }
            // Writes every looked-up view; the cylinder views take "4", "V6" and "V8" in label
            // order.
            if (item.equals("A8")) {
                galleryDirectoryName = "Audi/a8";
                toolbarTitle.setText("Audi A8");
                twReleased1.setText(getString(R.string.germany));
                buttonGallery.setText(getString(R.string.gallery));
                twFuelCaps1.setText(" 3.0hyb AT");
                twFuelCaps2.setText(" 3.0d AT");
                twFuelCaps3.setText(" 4.0 AT");
                twBodyStyle1.setText(getString(R.string.sedan));
                twEngPow1.setText("140");
                twEngMom1.setText("490");
                twFuelType1.setText(getString(R.string.hybrid));
                twFuelType2.setText(getString(R.string.dizoil));
                twFuelType3.setText(getString(R.string.benoil));
                twEngCap1.setText("1984");
                twEngCap2.setText("2967");
                twEngCap3.setText("3993");
                twEngCyls1.setText("4");
                twEngCyls2.setText("V6");
                twEngCyls3.setText("V8");
                twEngVal1.setText("211");
                twEngVal2.setText("258");
                twEngVal3.setText("435");
                twDrive1.setText(getString(R.string.pered));
                twDrive2.setText(getString(R.string.poln));
                twDrive3.setText(getString(R.string.poln));
                twGears1.setText(getString(R.string.akpp) + "/8");
                twGears2.setText(getString(R.string.akpp) + "/8");
                twGears3.setText(getString(R.string.akpp) + "/8");
                twSpeedT1.setText("235");
                twSpeedT2.setText("250");
                twSpeedT3.setText("250");
                twTime1.setText("7.7");
                twTime2.setText("5.9");
                twTime3.setText("4.5");
                twTurMax1.setText("6.2");
                twTurNic1.setText("5.9");
                twTurNic2.setText("9.1");
                twWeight1.setText("1945");
                twWeight2.setText("1955");
                twWeight3.setText("1995");
                twLenght1.setText("5137/1949/1460");
                FuelTank1.setText("82");
            }
            // Two labels and two positions of each group are written, along with twBodyStyle1,
            // twEngPow1, twEngMom1 and twLenght1. The third positions, all three time views,
            // twTurMax1, both twTurNic views, the weight views and FuelTank1 keep their layout
            // text.
            if (item.equals("A8 (2017)")) {
                galleryDirectoryName = "Audi/a8(2017)";
                toolbarTitle.setText("Audi A8");
                twReleased1.setText(getString(R.string.germany));
                buttonGallery.setText(getString(R.string.gallery));
                twFuelCaps1.setText(" 3.0 AT");
                twFuelCaps2.setText(" 3.0d AT");
                twBodyStyle1.setText(getString(R.string.sedan));
                twEngPow1.setText("140");
                twEngMom1.setText("490");
                twFuelType1.setText(getString(R.string.benoil));
                twFuelType2.setText(getString(R.string.dizoil));
                twEngCap1.setText("2967");
                twEngCap2.setText("2995");
                twEngCyls1.setText("V6");
                twEngCyls2.setText("V6");
                twEngVal1.setText("340");
                twEngVal2.setText("286");
                twDrive1.setText(getString(R.string.poln));
                twDrive2.setText(getString(R.string.poln));
                twGears1.setText(getString(R.string.akpp) + "/8");
                twGears2.setText(getString(R.string.akpp) + "/8");
                twSpeedT1.setText("249");
                twSpeedT2.setText("249");
                twLenght1.setText("5172/1945/1473");
            }
            // All three positions of the label, fuel, engine, drive, gear, speed and time groups
            // are written. twTurMax1, both twTurNic views, the weight views and FuelTank1 are left
            // with their layout text.
            if (item.equals("Q2 (2016)")) {
                galleryDirectoryName = "Audi/q2(2016)";
                toolbarTitle.setText("Audi Q2");
                twReleased1.setText(getString(R.string.germany));
                buttonGallery.setText(getString(R.string.gallery));
                twFuelCaps1.setText(" 1.0 MT");
                twFuelCaps2.setText(" 1.6d MT");
                twFuelCaps3.setText(" 2.0 CVT");
                twBodyStyle1.setText(getString(R.string.offroad));
                twEngPow1.setText("200");
                twEngMom1.setText("405");
                twFuelType1.setText(getString(R.string.benoil));
                twFuelType2.setText(getString(R.string.dizoil));
                twFuelType3.setText(getString(R.string.benoil));
                twEngCap1.setText("999");
                twEngCap2.setText("1598");
                twEngCap3.setText("1984");
                twEngCyls1.setText("3");
                twEngCyls2.setText("4");
                twEngCyls3.setText("4");
                twEngVal1.setText("116");
                twEngVal2.setText("116");
                twEngVal3.setText("190");
                twDrive1.setText(getString(R.string.pered));
                twDrive2.setText(getString(R.string.pered));
                twDrive3.setText(getString(R.string.poln));
                twGears1.setText(getString(R.string.mkpp) + "/6");
                twGears2.setText(getString(R.string.mkpp) + "/6");
                twGears3.setText(getString(R.string.akpp) + "/7");
                twSpeedT1.setText("190");
                twSpeedT2.setText("190");
                twSpeedT3.setText("219");
                twTime1.setText("10.7");
                twTime2.setText("10.7");
                twTime3.setText("6.8");
                twLenght1.setText("4191/1794/1508");
            }
            // Writes every looked-up view and shares its toolbar title with the "Q3 (2015)"
            // branch, so the photo folder and the values are what tell the two apart.
            if (item.equals("Q3")) {
                galleryDirectoryName = "Audi/q3";
                toolbarTitle.setText("Audi Q3");
                twReleased1.setText(getString(R.string.germany));
                buttonGallery.setText(getString(R.string.gallery));
                twFuelCaps1.setText(" 1.4 AT");
                twFuelCaps2.setText(" 2.0 MT");
                twFuelCaps3.setText(" 2.0d MT");
                twBodyStyle1.setText(getString(R.string.offroad));
                twEngPow1.setText("170");
                twEngMom1.setText("460");
                twFuelType1.setText(getString(R.string.benoil));
                twFuelType2.setText(getString(R.string.benoil));
                twFuelType3.setText(getString(R.string.dizoil));
                twEngCap1.setText("1395");
                twEngCap2.setText("1984");
                twEngCap3.setText("1968");
                twEngCyls1.setText("4");
                twEngCyls2.setText("4");
                twEngCyls3.setText("4");
                twEngVal1.setText("150");
                twEngVal2.setText("170");
                twEngVal3.setText("140");
                twDrive1.setText(getString(R.string.pered));
                twDrive2.setText(getString(R.string.poln));
                twDrive3.setText(getString(R.string.poln));
                twGears1.setText(getString(R.string.akpp) + "/6");
                twGears2.setText(getString(R.string.mkpp) + "/6");
                twGears3.setText(getString(R.string.mkpp) + "/6");
                twSpeedT1.setText("200");
                twSpeedT2.setText("212");
                twSpeedT3.setText("197");
                twTime1.setText("8.9");
                twTime2.setText("8.2");
                twTime3.setText("9.9");
                twTurMax1.setText("6.2");
                twTurNic1.setText("7.3");
                twTurNic2.setText("5.7");
                twWeight1.setText("1480");
                twWeight2.setText("1585");
                twWeight3.setText("1610");
                twLenght1.setText("4386/1831/1608");
                FuelTank1.setText("64");
            }
            // Writes every looked-up view; unlike the "Q3" branch, twGears1 uses the mkpp string
            // and twGears2 the akpp string with "/7".
            if (item.equals("Q3 (2015)")) {
                galleryDirectoryName = "Audi/q3(2015)";
                toolbarTitle.setText("Audi Q3");
                twReleased1.setText(getString(R.string.germany));
                buttonGallery.setText(getString(R.string.gallery));
                twFuelCaps1.setText(" 1.4 MT");
                twFuelCaps2.setText(" 2.0 AT");
                twFuelCaps3.setText(" 2.0d MT");
                twBodyStyle1.setText(getString(R.string.offroad));
                twEngPow1.setText("170");
                twEngMom1.setText("460");
                twFuelType1.setText(getString(R.string.benoil));
                twFuelType2.setText(getString(R.string.benoil));
                twFuelType3.setText(getString(R.string.dizoil));
                twEngCap1.setText("1395");
                twEngCap2.setText("1984");
                twEngCap3.setText("1968");
                twEngCyls1.setText("4");
                twEngCyls2.setText("4");
                twEngCyls3.setText("4");
                twEngVal1.setText("150");
                twEngVal2.setText("220");
                twEngVal3.setText("184");
                twDrive1.setText(getString(R.string.pered));
                twDrive2.setText(getString(R.string.poln));
                twDrive3.setText(getString(R.string.poln));
                twGears1.setText(getString(R.string.mkpp) + "/6");
                twGears2.setText(getString(R.string.akpp) + "/7");
                twGears3.setText(getString(R.string.mkpp) + "/6");
                twSpeedT1.setText("204");
                twSpeedT2.setText("233");
                twSpeedT3.setText("219");
                twTime1.setText("9.2");
                twTime2.setText("6.4");
                twTime3.setText("7.9");
                twTurMax1.setText("5.5");
                twTurNic1.setText("6.6");
                twTurNic2.setText("5.3");
                twWeight1.setText("1385");
                twWeight2.setText("1565");
                twWeight3.setText("1605");
                twLenght1.setText("4388/1831/1590");
                FuelTank1.setText("64");
            }
            // Writes every looked-up view; all three drive views take poln and the second
            // fuel-type view takes hybrid.
            if (item.equals("Q5")) {
                galleryDirectoryName = "Audi/q5";
                toolbarTitle.setText("Audi Q5");
                twReleased1.setText(getString(R.string.germany));
                buttonGallery.setText(getString(R.string.gallery));
                twFuelCaps1.setText(" 2.0 MT");
                twFuelCaps2.setText(" 2.0hyb AT");
                twFuelCaps3.setText(" 3.0d AT");
                twBodyStyle1.setText(getString(R.string.offroad));
                twEngPow1.setText("200");
                twEngMom1.setText("540");
                twFuelType1.setText(getString(R.string.benoil));
                twFuelType2.setText(getString(R.string.hybrid));
                twFuelType3.setText(getString(R.string.dizoil));
                twEngCap1.setText("1984");
                twEngCap2.setText("1984");
                twEngCap3.setText("2967");
                twEngCyls1.setText("4");
                twEngCyls2.setText("4");
                twEngCyls3.setText("V6");
                twEngVal1.setText("225");
                twEngVal2.setText("245");
                twEngVal3.setText("258");
                twDrive1.setText(getString(R.string.poln));
                twDrive2.setText(getString(R.string.poln));
                twDrive3.setText(getString(R.string.poln));
                twGears1.setText(getString(R.string.mkpp) + "/6");
                twGears2.setText(getString(R.string.akpp) + "/8");
                twGears3.setText(getString(R.string.akpp) + "/7");
                twSpeedT1.setText("220");
                twSpeedT2.setText("225");
                twSpeedT3.setText("230");
                twTime1.setText("7.4");
                twTime2.setText("7.1");
                twTime3.setText("6.2");
                twTurMax1.setText("7.5");
                twTurNic1.setText("6.9");
                twTurNic2.setText("6.3");
                twWeight1.setText("1795");
                twWeight2.setText("1895");
                twWeight3.setText("1955");
                twLenght1.setText("4629/1898/1655");
                FuelTank1.setText("75");
            }
            // twEngPow1 is not written. For the third position, the speed, time, twTurNic2 and
            // weight views are set to "-" instead of a figure, so they show a dash rather than
            // their layout text.
            if (item.equals("Q5 (2017)")) {
                galleryDirectoryName = "Audi/q5(2017)";
                toolbarTitle.setText("Audi Q5");
                twReleased1.setText(getString(R.string.germany));
                buttonGallery.setText(getString(R.string.gallery));
                twFuelCaps1.setText(" 2.0d AMT");
                twFuelCaps2.setText(" 2.0 AMT");
                twFuelCaps3.setText(" 3.0d AT");
                twBodyStyle1.setText(getString(R.string.offroad));
                twEngMom1.setText("550");
                twFuelType1.setText(getString(R.string.dizoil));
                twFuelType2.setText(getString(R.string.benoil));
                twFuelType3.setText(getString(R.string.dizoil));
                twEngCap1.setText("1968");
                twEngCap2.setText("1984");
                twEngCap3.setText("2967");
                twEngCyls1.setText("4");
                twEngCyls2.setText("4");
                twEngCyls3.setText("V6");
                twEngVal1.setText("163");
                twEngVal2.setText("252");
                twEngVal3.setText("286");
                twDrive1.setText(getString(R.string.poln));
                twDrive2.setText(getString(R.string.poln));
                twDrive3.setText(getString(R.string.poln));
                twGears1.setText(getString(R.string.akpp) + "/7");
                twGears2.setText(getString(R.string.akpp) + "/7");
                twGears3.setText(getString(R.string.akpp) + "/8");
                twSpeedT1.setText("211");
                twSpeedT2.setText("237");
                twSpeedT3.setText("-");
                twTime1.setText("8.9");
                twTime2.setText("6.3");
                twTime3.setText("-");
                twTurMax1.setText("4.9");
                twTurNic1.setText("6.8");
                twTurNic2.setText("-");
                twWeight1.setText("1770");
                twWeight2.setText("1720");
                twWeight3.setText("-");
                twLenght1.setText("4663/1863/1659");
                FuelTank1.setText("70");
            }
            // Writes every looked-up view; this branch holds the largest figures of all branches
            // in twEngCap3 ("5934") and in FuelTank1 ("100").
            if (item.equals("Q7")) {
                galleryDirectoryName = "Audi/q7";
                toolbarTitle.setText("Audi Q7");
                twReleased1.setText(getString(R.string.germany));
                buttonGallery.setText(getString(R.string.gallery));
                twFuelCaps1.setText(" 3.6 AT");
                twFuelCaps2.setText(" 4.2 AT");
                twFuelCaps3.setText(" 5.9d AT");
                twBodyStyle1.setText(getString(R.string.offroad));
                twEngPow1.setText("240");
                twEngMom1.setText("775");
                twFuelType1.setText(getString(R.string.benoil));
                twFuelType2.setText(getString(R.string.benoil));
                twFuelType3.setText(getString(R.string.dizoil));
                twEngCap1.setText("3597");
                twEngCap2.setText("4163");
                twEngCap3.setText("5934");
                twEngCyls1.setText("V6");
                twEngCyls2.setText("V8");
                twEngCyls3.setText("V12");
                twEngVal1.setText("280");
                twEngVal2.setText("350");
                twEngVal3.setText("500");
                twDrive1.setText(getString(R.string.poln));
                twDrive2.setText(getString(R.string.poln));
                twDrive3.setText(getString(R.string.poln));
                twGears1.setText(getString(R.string.akpp) + "/6");
                twGears2.setText(getString(R.string.akpp) + "/6");
                twGears3.setText(getString(R.string.akpp) + "/6");
                twSpeedT1.setText("225");
                twSpeedT2.setText("244");
                twSpeedT3.setText("250");
                twTime1.setText("8.5");
                twTime2.setText("7.4");
                twTime3.setText("5.5");
                twTurMax1.setText("12.7");
                twTurNic1.setText("13.3");
                twTurNic2.setText("11.3");
                twWeight1.setText("2205");
                twWeight2.setText("2315");
                twWeight3.setText("2680");
                twLenght1.setText("5086/1983/1737");
                FuelTank1.setText("100");
            }
            // Writes every looked-up view; twFuelCaps2 and twFuelCaps3 carry the same label text,
            // so only the values at those two positions tell them apart.
            if (item.equals("Q7 (2015)")) {
                galleryDirectoryName = "Audi/q7(2015)";
                toolbarTitle.setText("Audi Q7");
                twReleased1.setText(getString(R.string.germany));
                buttonGallery.setText(getString(R.string.gallery));
                twFuelCaps1.setText(" 3.0 AT");
                twFuelCaps2.setText(" 3.0d AT");
                twFuelCaps3.setText(" 3.0d AT");
                twBodyStyle1.setText(getString(R.string.offroad));
                twEngPow1.setText("240");
                twEngMom1.setText("890");
                twFuelType1.setText(getString(R.string.benoil));
                twFuelType2.setText(getString(R.string.dizoil));
                twFuelType3.setText(getString(R.string.dizoil));
                twEngCap1.setText("2995");
                twEngCap2.setText("2967");
                twEngCap3.setText("2967");
                twEngCyls1.setText("V6");
                twEngCyls2.setText("V6");
                twEngCyls3.setText("V6");
                twEngVal1.setText("333");
                twEngVal2.setText("218");
                twEngVal3.setText("272");
                twDrive1.setText(getString(R.string.poln));
                twDrive2.setText(getString(R.string.poln));
                twDrive3.setText(getString(R.string.poln));
                twGears1.setText(getString(R.string.akpp) + "/8");
                twGears2.setText(getString(R.string.akpp) + "/8");
                twGears3.setText(getString(R.string.akpp) + "/8");
                twSpeedT1.setText("250");
                twSpeedT2.setText("216");
                twSpeedT3.setText("234");
                twTime1.setText("6.1");
                twTime2.setText("7.1");
                twTime3.setText("6.3");
                twTurMax1.setText("7.7");
                twTurNic1.setText("5.5");
                twTurNic2.setText("5.7");
                twWeight1.setText("1970");
                twWeight2.setText("2070");
                twWeight3.setText("1995");
                twLenght1.setText("5052/1968/1740");
                FuelTank1.setText("85");
            }
            // Only two labels are set, so the third position of each group and twTurNic2 keep
            // their layout text; the single views, FuelTank1 included, are all written.
            if (item.equals("R8")) {
                galleryDirectoryName = "Audi/r8";
                toolbarTitle.setText("Audi R8");
                twReleased1.setText(getString(R.string.germany));
                buttonGallery.setText(getString(R.string.gallery));
                twFuelCaps1.setText(" 4.2MT");
                twFuelCaps2.setText(" 5.2AT");
                twBodyStyle1.setText(getString(R.string.coupe));
                twEngPow1.setText("104");
                twEngMom1.setText("100");
                twFuelType1.setText(getString(R.string.benoil));
                twFuelType2.setText(getString(R.string.benoil));
                twEngCap1.setText("4163");
                twEngCap2.setText("5204");
                twEngCyls1.setText("V8");
                twEngCyls2.setText("V10");
                twEngVal1.setText("430");
                twEngVal2.setText("550");
                twDrive1.setText(getString(R.string.poln));
                twDrive2.setText(getString(R.string.poln));
                twGears1.setText(getString(R.string.mkpp) + "/6");
                twGears2.setText(getString(R.string.akpp) + "/7");
                twSpeedT1.setText("302");
                twSpeedT2.setText("317");
                twTime1.setText("4.6");
                twTime2.setText("3.5");
                twTurMax1.setText("14.2");
                twTurNic1.setText("12.9");
                twWeight1.setText("1635");
                twWeight2.setText("1670");
                twLenght1.setText("4440/1904/1252");
                FuelTank1.setText("75");
            }
            // Same two-position pattern as the "R8" branch, with identical text in twFuelCaps1 and
            // twFuelCaps2; the two positions differ in the twEngVal, twSpeedT, twTime and twWeight
            // groups.
            if (item.equals("R8 (2015)")) {
                galleryDirectoryName = "Audi/r8(2015)";
                toolbarTitle.setText("Audi R8");
                twReleased1.setText(getString(R.string.germany));
                buttonGallery.setText(getString(R.string.gallery));
                twFuelCaps1.setText(" 5.2AT");
                twFuelCaps2.setText(" 5.2AT");
                twBodyStyle1.setText(getString(R.string.coupe));
                twEngPow1.setText("104");
                twEngMom1.setText("112");
                twFuelType1.setText(getString(R.string.benoil));
                twFuelType2.setText(getString(R.string.benoil));
                twEngCap1.setText("5204");
                twEngCap2.setText("5204");
                twEngCyls1.setText("V10");
                twEngCyls2.setText("V10");
                twEngVal1.setText("540");
                twEngVal2.setText("610");
                twDrive1.setText(getString(R.string.poln));
                twDrive2.setText(getString(R.string.poln));
                twGears1.setText(getString(R.string.akpp) + "/7");
                twGears2.setText(getString(R.string.akpp) + "/7");
                twSpeedT1.setText("320");
                twSpeedT2.setText("330");
                twTime1.setText("3.5");
                twTime2.setText("3.2");
                twTurMax1.setText("11.4");
                twTurNic1.setText("12.3");
                twWeight1.setText("1595");
                twWeight2.setText("1555");
                twLenght1.setText("4426/1940/1240");
                FuelTank1.setText("73");
            }
            // Writes every looked-up view; all three fuel-type views take benoil.
            if (item.equals("TT")) {
                galleryDirectoryName = "Audi/tt";
                toolbarTitle.setText("Audi TT");
                twReleased1.setText(getString(R.string.germany));
                buttonGallery.setText(getString(R.string.gallery));
                twFuelCaps1.setText(" 1.8 MT");
                twFuelCaps2.setText(" 2.0 AT");
                twFuelCaps3.setText(" 3.2 AT");
                twBodyStyle1.setText(getString(R.string.coupe));
                twEngPow1.setText("130");
                twEngMom1.setText("290");
                twFuelType1.setText(getString(R.string.benoil));
                twFuelType2.setText(getString(R.string.benoil));
                twFuelType3.setText(getString(R.string.benoil));
                twEngCap1.setText("1798");
                twEngCap2.setText("1984");
                twEngCap3.setText("3189");
                twEngCyls1.setText("4");
                twEngCyls2.setText("4");
                twEngCyls3.setText("V6");
                twEngVal1.setText("160");
                twEngVal2.setText("200");
                twEngVal3.setText("250");
                twDrive1.setText(getString(R.string.pered));
                twDrive2.setText(getString(R.string.poln));
                twDrive3.setText(getString(R.string.poln));
                twGears1.setText(getString(R.string.mkpp) + "/6");
                twGears2.setText(getString(R.string.akpp) + "/6");
                twGears3.setText(getString(R.string.akpp) + "/6");
                twSpeedT1.setText("226");
                twSpeedT2.setText("240");
                twSpeedT3.setText("250");
                twTime1.setText("7.2");
                twTime2.setText("6.4");
                twTime3.setText("5.7");
                twTurMax1.setText("6.7");
                twTurNic1.setText("7.7");
                twTurNic2.setText("9.4");
                twWeight1.setText("1260");
                twWeight2.setText("1260");
                twWeight3.setText("1410");
                twLenght1.setText("4178/1842/1352");
                FuelTank1.setText("55");
            }
            // Writes every looked-up view. twDrive1 and twDrive3 take pered while twDrive2 takes
            // poln, set per position like every other group.
            if (item.equals("TT (2015)")) {
                galleryDirectoryName = "Audi/tt(2015)";
                toolbarTitle.setText("Audi TT");
                twReleased1.setText(getString(R.string.germany));
                buttonGallery.setText(getString(R.string.gallery));
                twFuelCaps1.setText(" 1.8 MT");
                twFuelCaps2.setText(" 2.0 AT");
                twFuelCaps3.setText(" 2.0d MT");
                twBodyStyle1.setText(getString(R.string.coupe));
                twEngPow1.setText("130");
                twEngMom1.setText("305");
                twFuelType1.setText(getString(R.string.benoil));
                twFuelType2.setText(getString(R.string.benoil));
                twFuelType3.setText(getString(R.string.dizoil));
                twEngCap1.setText("1798");
                twEngCap2.setText("1984");
                twEngCap3.setText("1968");
                twEngCyls1.setText("4");
                twEngCyls2.setText("4");
                twEngCyls3.setText("4");
                twEngVal1.setText("180");
                twEngVal2.setText("234");
                twEngVal3.setText("184");
                twDrive1.setText(getString(R.string.pered));
                twDrive2.setText(getString(R.string.poln));
                twDrive3.setText(getString(R.string.pered));
                twGears1.setText(getString(R.string.mkpp) + "/6");
                twGears2.setText(getString(R.string.akpp) + "/6");
                twGears3.setText(getString(R.string.mkpp) + "/6");
                twSpeedT1.setText("241");
                twSpeedT2.setText("250");
                twSpeedT3.setText("241");
                twTime1.setText("6.9");
                twTime2.setText("5.3");
                twTime3.setText("7.1");
                twTurMax1.setText("5.8");
                twTurNic1.setText("6.4");
                twTurNic2.setText("4.2");
                twWeight1.setText("1210");
                twWeight2.setText("1335");
                twWeight3.setText("1265");
                twLenght1.setText("4177/1832/1353");
                FuelTank1.setText("50");
            }
        }

        // получаем список картинок поэлементно
        try {
            // AssetManager.list returns entry names inside the folder, not full paths, so each
            // name is joined back onto galleryDirectoryName below. An IOException here or from any
            // open goes to the catch and stops adding photos, and the ones already added stay in
            // myGallery.
            String[] list = getAssets().list(galleryDirectoryName);
            if (list.length > 0) {
                // вывод списка картинок в галерею
                for (String file : list) {
                    // Files are opened and decoded one at a time in the order list returns them,
                    // and each becomes its own ImageView appended at the end of myGallery.
                    InputStream istr = getAssets().open(galleryDirectoryName + "/" + file);
                    // decodeStream decodes at full resolution and returns null when the bytes are
                    // not a decodable image; the view is then added with no picture.
                    Bitmap bmap = BitmapFactory.decodeStream(istr);
                    // The stream is closed as soon as decoding finishes, because the bitmap no
                    // longer needs it.
                    istr.close();
                    ImageView imageView = new ImageView(getApplicationContext());
                    // Sizes are raw pixels, not density-independent units. A plain
                    // ViewGroup.LayoutParams is enough because LinearLayout converts it when the
                    // view is added.
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                    // загружаем картинки в специальном стиле (крупно, по центру)
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setImageBitmap(bmap);
                    // Arguments run left, top, right, bottom. Padding shrinks the drawing area to
                    // 430 - 10 - 10 = 410 by 275 - 70 - 70 = 135 pixels, and CENTER_CROP scales to
                    // cover it: an 800 by 600 photo scales by max(410/800, 135/600) = 0.5125 to
                    // about 410 by 308, and the middle 135 rows show.
                    imageView.setPadding(10,70,10,70);
                    myGallery.addView(imageView);
                }
            }
        } catch (IOException e) {
            // файлы отсутствуют
        }
        // Assigned after the try, so it is set even when the photo loop ends early; addFavs
        // assigns the same value again before inserting.
        title = "Audi";
    }

    /**
     * The parameter is just the clicked view. The switch on its id sends button1 to ActivityAudi
     * and ignores any other id.
     */
    public void onClick(View buttonGallery) {
        switch (buttonGallery.getId()) {
            case R.id.button1:
                Intent intGallery = new Intent(getApplicationContext(),
                        ActivityAudi.class);
                // Passed under the same "item" key this activity reads, so the started screen
                // receives exactly the model key shown here.
                intGallery.putExtra("item", item);
                startActivity(intGallery);
                break;
            default:
                break;
        }
    }

    //**Здесь мы создаём меню
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflating menu_main supplies the favs and share entries that onOptionsItemSelected
        // handles; returning true lets the menu show.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    //**Организуем выполнение определённых действий, в зависимости от того, какой пункт меню был нажат
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // A lookup of the model in carslist tells whether it is a favourite. It decides between
        // delete and add, and the icon is swapped to match.
        if (menuItem.getItemId() == R.id.favs) {
            // Each tap opens a new writable handle through a fresh DBHelper; the branch below
            // hands it to deleteFavs or addFavs, and each of those closes it.
            dataBase = new DBHelper(this).getWritableDatabase();
            // queryNumEntries counts carslist rows whose item column equals this item. A count of
            // 0 takes the add path; a count of 1, or more, takes the delete path, so repeated taps
            // alternate between the two.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(item)}) > 0) {
                // The icon and checked state switch to show the state after the delete; the add
                // path below does the reverse.
                menuItem.setIcon(R.drawable.add_favs);
                menuItem.setChecked(false);
                deleteFavs();
            } else {
                menuItem.setIcon(R.drawable.favs);
                menuItem.setChecked(true);
                addFavs();
            }
        } else if (menuItem.getItemId() == R.id.share) {
            shareAsImage();
        }
        // Both handled entries still fall through to the superclass call, and its result is what
        // gets returned for every menu item.
        return super.onOptionsItemSelected(menuItem);
    }

    //**Метод, добавляющий в БД избранную функцию
    public void addFavs() {
        // Expects dataBase to be open and closes it after the insert. It is called only when the
        // item has no row yet.
        title = "Audi";
        // The row has two columns, title and item; deleteFavs removes it again by item alone.
        ContentValues itemValues = new ContentValues();
        itemValues.put("title", title);
        itemValues.put("item", item);
        System.out.println();
        // Uses dataBase as opened by onOptionsItemSelected; after the close below, another write
        // needs a new handle from there.
        dataBase.insert("carslist", null, itemValues);
        dataBase.close();
        // The toast text is a fixed literal, not a string resource.
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    //**Метод, удаляющий из БД функцию
    public void deleteFavs() {
        // Removes every row whose item matches, not just one, then closes the handle opened in
        // onOptionsItemSelected.
        dataBase.delete("carslist", "item=?", new String[]{item});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Renders llViews to a bitmap, writes it as a JPEG under external storage, tells the media
     * scanner about the file, and opens a chooser with a content Uri for it. A failed write
     * returns before any sharing happens.
     */
    public void shareAsImage() {
        // The drawing cache has to be on before getDrawingCache is read, and it stays on until
        // compress below has written the bitmap. It is switched off at the end of this
        // method, after the file exists.
        llViews.setDrawingCacheEnabled(true);
        //* Получаем нужный view (который будет сделан скрин)
        Bitmap b = llViews.getDrawingCache();
        // The target is a dot-prefixed folder named after app_name at the root of external
        // storage; the leading dot hides it from Unix-style directory listings.
        File sd = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        if (!sd.exists()) {
            // The result of mkdirs is not checked, so a folder that could not be created shows up
            // only when FileOutputStream fails and the method returns early.
            sd.mkdirs();
        }

        //* Генерируем имя файла
        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) yields 0 to 9999, so a draw of 427 gives the name photo-427.jpg.
        n = generator.nextInt(n);
        String fname = "photo-" + n + ".jpg";
        // Only 10000 names exist, so a later share can land on an earlier name. Another number is
        // then drawn, so the earlier snapshot is kept.
        while (new File(sd, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        // The name checked by the loop above is the one used here, so the new file does not
        // overwrite an earlier snapshot.
        File file = new File(sd, fname);

        //* Сохраняем изображение
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the top of the 0 to 100 JPEG scale. A false return becomes an
            // IOException so it takes the same exit as a write failure; a null drawing cache also
            // fails on this line, with a NullPointerException that the catch takes too.
            if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            // Flushed before try-with-resources closes the stream, so all bytes are written before
            // the file is scanned and shared.
            out.flush();
        } catch (Exception e) {
            // Every exit turns the cache off again: this one on failure, the last line of the
            // method on success.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // Asks the media scanner to index the new file so that gallery apps can list it; this file
        // Uri is used only for the broadcast.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        //* Отправляем изображение
        Uri uriForFile = FileProvider.getUriForFile(this, getApplicationContext()
                .getPackageName() + ".my.package.name.provider", file);

        // The share itself carries uriForFile, the content Uri from FileProvider. getUriForFile
        // needs the authority string to match a provider declared for this package, with the file
        // under one of its configured paths, and throws otherwise.
        Intent it = new Intent(Intent.ACTION_SEND);
        it.putExtra(Intent.EXTRA_STREAM, uriForFile);
        it.setType("image/jpeg");
        // setFlags replaces any earlier flags rather than adding to them.
        // FLAG_ACTIVITY_NEW_DOCUMENT and FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET share the same bit,
        // so both branches set the same value under different names.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        else{
            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser asks for a target on every share, with its title taken from R.string.share;
        // the flags above stay on the wrapped intent.
        startActivity(Intent.createChooser(it, getString(R.string.share)));
        // Disabled only after startActivity returns, by which time the JPEG is already on disk, so
        // the chosen target reads the file and not the cache.
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * Only forwards to the superclass; nothing in this class is resumed here.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only forwards to the superclass; dataBase is closed by addFavs and deleteFavs rather than
     * here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
