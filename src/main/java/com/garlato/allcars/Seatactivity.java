/*
 * Shows a spec sheet for one car model, chosen by the "item" string extra of the starting intent,
 * by filling fixed text views with literal values and loading a row of pictures from the asset
 * folder that matches the model. The fields item and galleryDirectoryName are set once in onCreate
 * and read later by the button, the favourites menu and the gallery loader. The button hands the
 * same item on to ActivitySeat. The favourites menu item opens a writable database in
 * onOptionsItemSelected and then adds or removes the row for item in the "carslist" table through
 * addFavs or deleteFavs, each of which closes the database again. The share item writes a JPEG
 * snapshot of the screen_views layout to external storage and offers it through a chooser.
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
import com.garlato.allcars.activity.ActivitySeat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener for the gallery button; onClick tells views apart by id,
 * so any other view registered with this listener is ignored.
 */
public class Seatactivity extends AppCompatActivity implements View.OnClickListener{

    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Asset path relative to the assets root, for example "Seat/leon". It is set only when item
     * matches one of the ten model names in onCreate, and it stays null otherwise.
     */
    private String galleryDirectoryName;
    /**
     * Model name taken from the intent extra and used as the key for the whole screen: it picks
     * the block of values, it is forwarded to ActivitySeat, and it is the value of the item column
     * in carslist. It is null when the activity starts without extras.
     */
    String item;
    /**
     * Always "Seat" when it is read, because onCreate and addFavs both assign it; addFavs stores
     * it in the title column next to item.
     */
    String title;
    /**
     * Layout captured by shareAsImage, so whatever is drawn inside screen_views at that moment is
     * what ends up in the shared JPEG.
     */
    private LinearLayout llViews;
    /**
     * Opened afresh on each favourites tap and closed by addFavs or deleteFavs, so it is only
     * usable between those calls.
     */
    private SQLiteDatabase dataBase;
    AdView adView;



    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
            // findViewById needs the layout from setContentView above, so the banner is requested
            // only after that call, with a default AdRequest.
            adView = findViewById(R.id.adView_banner);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        Button btn = findViewById(R.id.button1);
        // The four arguments are the left, top, right and bottom drawables, where 0 means none, so
        // only a right-hand icon is shown.
        btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        btn.setOnClickListener(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Navigation just finishes the activity, so the user goes back to whatever activity
        // started this one rather than to a fixed parent.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Seatactivity.this.finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);
        // The gallery container is only needed in onCreate, so it stays local; ImageViews are
        // appended to it in asset-list order.
        LinearLayout llGallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);
        // These views are local and written only in onCreate. Each numbered group of three (3–5,
        // 27–29, 33–35 and so on) is filled in the same order as mod3, mod4 and mod5, while
        // title1, ty9, ft15, max21, sizes87 and bag93 get one value each.
        TextView title1 = findViewById(R.id.textView1);
        TextView mod3 = findViewById(R.id.textView3);
        TextView mod4 = findViewById(R.id.textView4);
        TextView mod5 = findViewById(R.id.textView5);
        TextView ty9 = findViewById(R.id.textView9);
        TextView ft15 = findViewById(R.id.textView15);
        TextView max21 = findViewById(R.id.textView21);
        TextView info27 = findViewById(R.id.textView27);
        TextView info28 = findViewById(R.id.textView28);
        TextView info29 = findViewById(R.id.textView29);
        TextView eng33 = findViewById(R.id.textView33);
        TextView eng34 = findViewById(R.id.textView34);
        TextView eng35 = findViewById(R.id.textView35);
        TextView valv39 = findViewById(R.id.textView39);
        TextView valv40 = findViewById(R.id.textView40);
        TextView valv41 = findViewById(R.id.textView41);
        TextView hp45 = findViewById(R.id.textView45);
        TextView hp46 = findViewById(R.id.textView46);
        TextView hp47 = findViewById(R.id.textView47);
        TextView dr51 = findViewById(R.id.textView51);
        TextView dr52 = findViewById(R.id.textView52);
        TextView dr53 = findViewById(R.id.textView53);
        TextView tranc57 = findViewById(R.id.textView57);
        TextView tranc58 = findViewById(R.id.textView58);
        TextView tranc59 = findViewById(R.id.textView59);
        TextView mxs63 = findViewById(R.id.textView63);
        TextView mxs64 = findViewById(R.id.textView64);
        TextView mxs65 = findViewById(R.id.textView65);
        TextView accel69 = findViewById(R.id.textView69);
        TextView accel70 = findViewById(R.id.textView70);
        TextView accel71 = findViewById(R.id.textView71);
        TextView toc75 = findViewById(R.id.textView75);
        TextView toc76 = findViewById(R.id.textView76);
        TextView toc77 = findViewById(R.id.textView77);
        TextView wei81 = findViewById(R.id.textView81);
        TextView wei82 = findViewById(R.id.textView82);
        TextView wei83 = findViewById(R.id.textView83);
        TextView sizes87 = findViewById(R.id.textView87);
        TextView bag93 = findViewById(R.id.textView93);

        // With no extras no block runs, so item and galleryDirectoryName stay null and every view
        // keeps the text the layout gives it.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");
            // These are ten separate if statements, not else-if, but at most one can match because
            // each compares the whole string with a different literal. For example, "Ibiza (2017)"
            // does not match the "Ibiza" check. Every value is a fixed string; nothing is
            // computed.
            if (item.equals("Alhambra")){
                galleryDirectoryName = "Seat/alhambra";
                toolbarTitle.setText("SEAT Alhambra");
                title1.setText(getString(R.string.spain));
                btn.setText(getString(R.string.gallery));
                mod3.setText("  1.4MT");
                mod4.setText("  2.0AT");
                mod5.setText("  2.0dMT");
                ty9.setText(getString(R.string.minivan));
                ft15.setText("150");
                max21.setText("267");
                info27.setText(getString(R.string.benoil));
                info28.setText(getString(R.string.benoil));
                info29.setText(getString(R.string.dizoil));
                eng33.setText("1390");
                eng34.setText("1984");
                eng35.setText("1968");
                valv39.setText("4");
                valv40.setText("4");
                valv41.setText("4");
                hp45.setText("150");
                hp46.setText("200");
                hp47.setText("140");
                dr51.setText(getString(R.string.pered));
                dr52.setText(getString(R.string.pered));
                dr53.setText(getString(R.string.poln));
                // The view text is built at run time from a resource string followed by a fixed
                // suffix such as "/6".
                tranc57.setText(getString(R.string.mkpp)+"/6");
                tranc58.setText(getString(R.string.akpp)+"/6");
                tranc59.setText(getString(R.string.mkpp)+"/6");
                mxs63.setText("201");
                mxs64.setText("221");
                mxs65.setText("181");
                accel69.setText("9.9");
                accel70.setText("8.3");
                accel71.setText("11.4");
                toc75.setText("7.2");
                toc76.setText("8.4");
                toc77.setText("6");
                wei81.setText("1696");
                wei82.setText("1721");
                wei83.setText("1816");
                sizes87.setText("4854/1904/1720");
                bag93.setText("70");
            }
            if (item.equals("Altea")){
                galleryDirectoryName = "Seat/altea";
                toolbarTitle.setText("SEAT Altea");
                title1.setText(getString(R.string.spain));
                btn.setText(getString(R.string.gallery));
                mod3.setText("  1.4MT");
                mod4.setText("  2.0AT");
                mod5.setText("  2.0dMT");
                ty9.setText(getString(R.string.offroad));
                ft15.setText("200");
                max21.setText("490");
                info27.setText(getString(R.string.benoil));
                info28.setText(getString(R.string.benoil));
                info29.setText(getString(R.string.dizoil));
                eng33.setText("1390");
                eng34.setText("1984");
                eng35.setText("1968");
                valv39.setText("4");
                valv40.setText("4");
                valv41.setText("4");
                hp45.setText("125");
                hp46.setText("211");
                hp47.setText("170");
                dr51.setText(getString(R.string.pered));
                dr52.setText(getString(R.string.pered));
                dr53.setText(getString(R.string.poln));
                tranc57.setText(getString(R.string.mkpp)+"/6");
                tranc58.setText(getString(R.string.akpp)+"/6");
                tranc59.setText(getString(R.string.mkpp)+"/6");
                mxs63.setText("188");
                mxs64.setText("220");
                mxs65.setText("204");
                accel69.setText("10.8");
                accel70.setText("7.7");
                accel71.setText("8.7");
                toc75.setText("6.7");
                toc76.setText("8");
                toc77.setText("6.8");
                wei81.setText("1488");
                wei82.setText("1606");
                wei83.setText("1568");
                sizes87.setText("4493/1788/1622");
                bag93.setText("60");
            }
            // This block never sets ft15 or accel69–71, so those views keep whatever text the
            // layout or an earlier assignment gave them.
            if (item.equals("Ateca (2016)")){
                galleryDirectoryName = "Seat/ateca(2016)";
                toolbarTitle.setText("SEAT Ateca");
                title1.setText(getString(R.string.spain));
                btn.setText(getString(R.string.gallery));
                mod3.setText("  1.0MT");
                mod4.setText("  1.6dMT");
                mod5.setText("  2.0dCVT");
                ty9.setText(getString(R.string.offroad));
                max21.setText("510");
                info27.setText(getString(R.string.benoil));
                info28.setText(getString(R.string.dizoil));
                info29.setText(getString(R.string.dizoil));
                eng33.setText("999");
                eng34.setText("1598");
                eng35.setText("1968");
                valv39.setText("3");
                valv40.setText("4");
                valv41.setText("4");
                hp45.setText("115");
                hp46.setText("115");
                hp47.setText("190");
                dr51.setText(getString(R.string.pered));
                dr52.setText(getString(R.string.pered));
                dr53.setText(getString(R.string.poln));
                tranc57.setText(getString(R.string.mkpp)+"/6");
                tranc58.setText(getString(R.string.mkpp)+"/6");
                tranc59.setText(getString(R.string.akpp)+"/7");
                mxs63.setText("183");
                mxs64.setText("184");
                mxs65.setText("212");
                toc75.setText("5.2");
                toc76.setText("4.3");
                toc77.setText("5");
                wei81.setText("1280");
                wei82.setText("1375");
                wei83.setText("1610");
                sizes87.setText("4363/1841/1601");
                bag93.setText("50");
            }
            // Arona sets fewer views than the others: ft15, mxs63–65, accel69–71, toc75–77,
            // wei81–83 and bag93 are left untouched.
            if (item.equals("Arona")){
                galleryDirectoryName = "Seat/arona";
                toolbarTitle.setText("SEAT Arona");
                title1.setText(getString(R.string.spain));
                btn.setText(getString(R.string.gallery));
                mod3.setText("  1.0MT");
                mod4.setText("  1.0CVT");
                mod5.setText("  1.6dMT");
                ty9.setText(getString(R.string.offroad));
                max21.setText("400");
                info27.setText(getString(R.string.benoil));
                info28.setText(getString(R.string.benoil));
                info29.setText(getString(R.string.dizoil));
                eng33.setText("999");
                eng34.setText("999");
                eng35.setText("1598");
                valv39.setText("3");
                valv40.setText("3");
                valv41.setText("4");
                hp45.setText("95");
                hp46.setText("115");
                hp47.setText("115");
                dr51.setText(getString(R.string.pered));
                dr52.setText(getString(R.string.pered));
                dr53.setText(getString(R.string.pered));
                tranc57.setText(getString(R.string.mkpp)+"/5");
                tranc58.setText(getString(R.string.akpp)+"/7");
                tranc59.setText(getString(R.string.mkpp)+"/6");
                sizes87.setText("4138/1780/1543");
            }
            if (item.equals("Cordoba")){
                galleryDirectoryName = "Seat/cordoba";
                toolbarTitle.setText("SEAT Cordoba");
                title1.setText(getString(R.string.spain));
                btn.setText(getString(R.string.gallery));
                mod3.setText("  1.2MT");
                mod4.setText("  1.4AT");
                mod5.setText("  1.9dMT");
                ty9.setText(getString(R.string.sedan));
                ft15.setText("160");
                max21.setText("485");
                info27.setText(getString(R.string.benoil));
                info28.setText(getString(R.string.benoil));
                info29.setText(getString(R.string.dizoil));
                eng33.setText("1198");
                eng34.setText("1390");
                eng35.setText("1896");
                valv39.setText("3");
                valv40.setText("4");
                valv41.setText("4");
                hp45.setText("64");
                hp46.setText("75");
                hp47.setText("64");
                dr51.setText(getString(R.string.pered));
                dr52.setText(getString(R.string.pered));
                dr53.setText(getString(R.string.pered));
                tranc57.setText(getString(R.string.mkpp)+"/5");
                tranc58.setText(getString(R.string.akpp)+"/4");
                tranc59.setText(getString(R.string.mkpp)+"/5");
                mxs63.setText("168");
                mxs64.setText("172");
                mxs65.setText("165");
                accel69.setText("15.7");
                accel70.setText("15.9");
                accel71.setText("17.9");
                toc75.setText("5.9");
                toc76.setText("7.5");
                toc77.setText("4.8");
                wei81.setText("1080");
                // A hyphen is written where this block has no value, whereas the Ateca and Arona
                // blocks simply skip such views.
                wei82.setText("-");
                wei83.setText("1152");
                sizes87.setText("4280/1698/1441");
                bag93.setText("45");
            }
            if (item.equals("Exeo")){
                galleryDirectoryName = "Seat/exeo";
                toolbarTitle.setText("SEAT Exeo");
                title1.setText(getString(R.string.spain));
                btn.setText(getString(R.string.gallery));
                mod3.setText("  1.6MT");
                mod4.setText("  1.8MT");
                mod5.setText("  2.0dMT");
                ty9.setText(getString(R.string.sedan));
                ft15.setText("135");
                max21.setText("460");
                info27.setText(getString(R.string.benoil));
                info28.setText(getString(R.string.benoil));
                info29.setText(getString(R.string.dizoil));
                eng33.setText("1595");
                eng34.setText("1781");
                eng35.setText("1968");
                valv39.setText("4");
                valv40.setText("4");
                valv41.setText("4");
                hp45.setText("102");
                hp46.setText("150");
                hp47.setText("170");
                dr51.setText(getString(R.string.pered));
                dr52.setText(getString(R.string.pered));
                dr53.setText(getString(R.string.pered));
                tranc57.setText(getString(R.string.mkpp)+"/6");
                tranc58.setText(getString(R.string.mkpp)+"/6");
                tranc59.setText(getString(R.string.mkpp)+"/6");
                mxs63.setText("190");
                mxs64.setText("217");
                mxs65.setText("229");
                accel69.setText("12.6");
                accel70.setText("9.3");
                accel71.setText("8.4");
                toc75.setText("7.5");
                toc76.setText("7.9");
                toc77.setText("5.8");
                wei81.setText("1310");
                wei82.setText("1400");
                wei83.setText("1455");
                sizes87.setText("4661/1772/1430");
                bag93.setText("70");
            }
            if (item.equals("Ibiza")){
                galleryDirectoryName = "Seat/ibiza";
                toolbarTitle.setText("SEAT Ibiza");
                title1.setText(getString(R.string.spain));
                btn.setText(getString(R.string.gallery));
                mod3.setText("  1.2MT");
                mod4.setText("  1.6AT");
                mod5.setText("  2.0dMT");
                ty9.setText(getString(R.string.hachback));
                max21.setText("292");
                info27.setText(getString(R.string.benoil));
                info28.setText(getString(R.string.benoil));
                info29.setText(getString(R.string.dizoil));
                eng33.setText("1198");
                eng34.setText("1598");
                eng35.setText("1968");
                valv39.setText("3");
                valv40.setText("4");
                valv41.setText("4");
                hp45.setText("60");
                hp46.setText("105");
                hp47.setText("143");
                dr51.setText(getString(R.string.pered));
                dr52.setText(getString(R.string.pered));
                dr53.setText(getString(R.string.pered));
                tranc57.setText(getString(R.string.mkpp)+"/5");
                tranc58.setText(getString(R.string.akpp)+"/7");
                tranc59.setText(getString(R.string.mkpp)+"/6");
                mxs63.setText("155");
                mxs64.setText("186");
                mxs65.setText("210");
                accel69.setText("15.9");
                accel70.setText("10.3");
                accel71.setText("8.2");
                toc75.setText("5.4");
                toc76.setText("6.7");
                toc77.setText("4.6");
                wei81.setText("999");
                wei82.setText("1025");
                wei83.setText("1245");
                sizes87.setText("4052/1693/1428");
                bag93.setText("45");
            }
            // The toolbar title matches the "Ibiza" block, so the two models differ on screen only
            // by their values and by the asset folder "Seat/ibiza(2017)".
            if (item.equals("Ibiza (2017)")){
                galleryDirectoryName = "Seat/ibiza(2017)";
                toolbarTitle.setText("SEAT Ibiza");
                title1.setText(getString(R.string.spain));
                btn.setText(getString(R.string.gallery));
                // All three model labels are set to the same text here; the rows below tell the
                // variants apart.
                mod3.setText("  1.0MT");
                mod4.setText("  1.0MT");
                mod5.setText("  1.0MT");
                ty9.setText(getString(R.string.hachback));
                ft15.setText("140");
                max21.setText("355");
                info27.setText(getString(R.string.benoil));
                info28.setText(getString(R.string.benoil));
                info29.setText(getString(R.string.benoil));
                eng33.setText("999");
                eng34.setText("999");
                eng35.setText("999");
                valv39.setText("3");
                valv40.setText("3");
                valv41.setText("3");
                hp45.setText("75");
                hp46.setText("95");
                hp47.setText("105");
                dr51.setText(getString(R.string.zad));
                dr52.setText(getString(R.string.zad));
                dr53.setText(getString(R.string.zad));
                tranc57.setText(getString(R.string.mkpp)+"/5");
                tranc58.setText(getString(R.string.mkpp)+"/5");
                tranc59.setText(getString(R.string.mkpp)+"/6");
                mxs63.setText("167");
                mxs64.setText("182");
                mxs65.setText("195");
                accel69.setText("14.7");
                accel70.setText("10.9");
                accel71.setText("9.3");
                toc75.setText("4.9");
                toc76.setText("4.7");
                toc77.setText("4.7");
                wei81.setText("1091");
                wei82.setText("1122");
                wei83.setText("1140");
                sizes87.setText("4059/1780/1444");
                bag93.setText("40");
            }
            if (item.equals("Leon")){
                galleryDirectoryName = "Seat/leon";
                toolbarTitle.setText("SEAT Leon");
                title1.setText(getString(R.string.spain));
                btn.setText(getString(R.string.gallery));
                mod3.setText("  1.2MT");
                mod4.setText("  1.6dAT");
                mod5.setText("  2.0dAT");
                ty9.setText(getString(R.string.hachback));
                ft15.setText("147");
                max21.setText("380");
                info27.setText(getString(R.string.benoil));
                info28.setText(getString(R.string.dizoil));
                info29.setText(getString(R.string.dizoil));
                eng33.setText("1197");
                eng34.setText("1598");
                eng35.setText("1968");
                valv39.setText("4");
                valv40.setText("4");
                valv41.setText("4");
                hp45.setText("86");
                hp46.setText("105");
                hp47.setText("184");
                dr51.setText(getString(R.string.pered));
                dr52.setText(getString(R.string.pered));
                dr53.setText(getString(R.string.pered));
                tranc57.setText(getString(R.string.mkpp)+"/6");
                tranc58.setText(getString(R.string.akpp)+"/7");
                tranc59.setText(getString(R.string.akpp)+"/6");
                mxs63.setText("178");
                mxs64.setText("189");
                mxs65.setText("225");
                accel69.setText("11.9");
                accel70.setText("10.7");
                accel71.setText("7.5");
                toc75.setText("5.2");
                toc76.setText("3.9");
                toc77.setText("4.7");
                wei81.setText("1250");
                wei82.setText("1286");
                wei83.setText("1345");
                sizes87.setText("4263/1816/1459");
                bag93.setText("50");
            }
            if (item.equals("Toledo")){
                galleryDirectoryName = "Seat/toledo";
                toolbarTitle.setText("SEAT Toledo");
                title1.setText(getString(R.string.spain));
                btn.setText(getString(R.string.gallery));
                mod3.setText("  1.2MT");
                mod4.setText("  1.4AT");
                mod5.setText("  1.6dMT");
                ty9.setText(getString(R.string.liftback));
                ft15.setText("150");
                max21.setText("550");
                info27.setText(getString(R.string.benoil));
                info28.setText(getString(R.string.benoil));
                info29.setText(getString(R.string.dizoil));
                eng33.setText("1198");
                eng34.setText("1395");
                eng35.setText("1598");
                valv39.setText("3");
                valv40.setText("4");
                valv41.setText("4");
                hp45.setText("75");
                hp46.setText("122");
                hp47.setText("105");
                dr51.setText(getString(R.string.pered));
                dr52.setText(getString(R.string.pered));
                dr53.setText(getString(R.string.pered));
                tranc57.setText(getString(R.string.mkpp)+"/5");
                tranc58.setText(getString(R.string.akpp)+"/7");
                tranc59.setText(getString(R.string.mkpp)+"/5");
                mxs63.setText("175");
                mxs64.setText("206");
                mxs65.setText("190");
                accel69.setText("13.9");
                accel70.setText("9.5");
                accel71.setText("10.4");
                toc75.setText("6.1");
                toc76.setText("6.2");
                toc77.setText("4");
                wei81.setText("1161");
                wei82.setText("1236");
                wei83.setText("1265");
                sizes87.setText("4482/1706/1461");
                bag93.setText("55");
            }
        }


            // AssetManager.list returns the entry names in the asset folder, and each name is
            // opened by joining it to the folder with "/". The pictures appear in the order list
            // returns them.
            String[] files;
            try{
                files = getAssets().list(galleryDirectoryName);
                for (String file: files) {
                    // The stream is closed in finally, so a decode failure does not leave the
                    // asset open.
                    InputStream is = this.getAssets().open(galleryDirectoryName + "/"+file);
                    Bitmap bit;
                    try {
                        // decodeStream returns null for an entry it cannot decode as an image, and
                        // that view is then added with no picture.
                        bit = BitmapFactory.decodeStream(is);
                    } finally {
                        is.close();
                    }
                    ImageView imageView = new ImageView(this.getApplicationContext());
                    // LayoutParams sizes are in pixels, not dp, so each tile is 430 by 275 pixels
                    // whatever the screen density.
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                    // CENTER_CROP scales the picture to fill the space inside the padding and
                    // crops what overflows, so the aspect ratio is kept.
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setImageBitmap(bit);
                    // The padding is inside the 275 by 430 tile, which leaves 275 − 70 − 70 = 135
                    // pixels of height and 430 − 10 − 10 = 410 pixels of width for the cropped
                    // picture.
                    imageView.setPadding(10, 70, 10, 70);
                    llGallery.addView(imageView);
                }
        } catch (IOException e) {
        }
        // title is fixed here, independent of which model was shown.
        title = "Seat";
    }

    @Override
    public void onClick(View view) {
        // Only button1 is handled. Any other view that reaches this listener falls through without
        // effect.
        switch (view.getId()) {
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(), ActivitySeat.class);
                // The same model name that picked the values here is passed on under the same
                // "item" key.
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu (Menu menu){
        // Returning true makes the inflated menu visible. Its favourites icon is not set from the
        // table here, so it starts with whatever the menu resource defines.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item){
        // The MenuItem parameter shadows the String field of the same name, which is why the count
        // query uses this.item while the icon calls use the menu item.
        if (item.getItemId() == R.id.favs) {
            // A new helper is created on each tap, and the writable database is stored in the
            // field so that addFavs or deleteFavs can use it and then close it.
            DBHelper dbHelper = new DBHelper(this);
            dataBase = dbHelper.getWritableDatabase();
            // Whether the table holds a row for this car decides add versus delete.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) == 0) {
                // The icon and checked state are changed before the table, and they reflect the
                // state the tap leads to: no row means the car is added, so the filled icon is
                // shown.
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            } else {
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            }
        }
        else if (item.getItemId()==R.id.share) {
            // Sharing does not touch the database, so dataBase is neither opened nor closed on
            // this path.
            shareAsImage();
        }
        return super.onOptionsItemSelected(item);
    }

    public void addFavs() {
        title = "Seat";
        ContentValues cv = new ContentValues();
        // The ContentValues keys must equal the carslist column names; each row pairs the fixed
        // title with this model name.
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        // onOptionsItemSelected calls this only when no row with the same item exists.
        dataBase.insert("carslist", null, cv);
        // Closing here pairs with the open in onOptionsItemSelected, so the next tap reopens the
        // database before using it.
        dataBase.close();
        // The toast text is fixed and is shown whatever value insert returns.
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    public void deleteFavs() {
        // Every row whose item equals this model is removed in one call. String.valueOf turns a
        // null item into the text "null", which is the same value the count query used.
        dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    public void shareAsImage() {
        // With the drawing cache enabled, getDrawingCache renders llViews as it is currently drawn
        // into a bitmap.
        llViews.setDrawingCacheEnabled(true);
        Bitmap b = llViews.getDrawingCache();
        // The folder sits under the external storage root, and its name begins with a dot followed
        // by the app name; a leading dot marks a hidden entry on Unix-like file systems. If mkdirs
        // fails, the FileOutputStream below throws and the catch ends the share.
        File folder = new File(Environment.getExternalStorageDirectory().toString()+ "/." + getString(R.string.app_name));
        folder.mkdirs();
        // n runs from 0 to 9999. A number whose name is already used is drawn again, so an
        // earlier share is kept.
        int n = new Random().nextInt(10000);
        while (new File(folder, "photo-" + n + ".jpg").exists()) n = new Random().nextInt(10000);
        File photo = new File(folder, "photo-" + n + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(photo);
            try {
                // Quality 100 is the highest JPEG setting. A false return from compress is turned
                // into an IOException so that it takes the same path as a write error; a null
                // cache bitmap also ends there, since the catch takes any Exception.
                if (!b.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
                fos.flush();
            } finally {
                // close runs in finally, and an exception it throws is caught by the outer handler
                // as well.
                fos.close();
            }
        } catch (Exception ignored) {
            // The cache is switched off on the failure path too, so the next share renders a fresh
            // bitmap either way.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // notify system about the picture
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photo)));
        // The authority is the package name plus a fixed suffix, and it must match a FileProvider
        // registered for the app whose configured paths include this folder; otherwise
        // getUriForFile throws. A content URI, not the file URI used for the scan, is what
        // receivers get.
        Uri imageUri = FileProvider.getUriForFile(this, this.getApplicationContext().getPackageName() + ".my.package.name.provider", photo);
        // SHARE
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // The MIME type matches the JPEG written above, so the chooser lists apps that accept JPEG
        // images.
        shareIntent.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser lets the user pick the receiving app, with a title taken from the share
        // string resource.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        // The JPEG is already on disk, so the cache can be released here without affecting what
        // the chosen app reads.
        llViews.setDrawingCacheEnabled(false);
    }

    @Override
    public void onResume() {
        // Only the superclass is called; nothing is refreshed on resume, so the favourites icon
        // and the text views are not updated here.
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Nothing is released here; the database is closed in addFavs and deleteFavs instead.
        super.onDestroy();
    }
}
