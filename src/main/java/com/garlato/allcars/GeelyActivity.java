/*
 * Shows a specifications page for one Geely model whose name arrives as the "item" intent extra,
 * and lets the user open a gallery, keep the model in favourites or share the page as a picture.
 * onCreate matches that name against a fixed set of model names, fills a grid of text views with
 * the model's figures, picks an assets subfolder and loads every image in it into a horizontal
 * strip. The menu handler toggles a row in the "carslist" table: it opens the database, then calls
 * addFavs or deleteFavs, and each of those closes it again. shareAsImage captures the screen_views
 * layout, writes it as a JPEG under external storage and offers it to other apps through a
 * FileProvider URI.
 */
package com.garlato.allcars;

import android.content.ContentValues;
import android.content.Context;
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
import com.garlato.allcars.activity.ActivityGeely;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

@SuppressWarnings({"ResultOfMethodCallIgnored", "ConstantConditions", "deprecation"})
public class GeelyActivity extends AppCompatActivity implements View.OnClickListener {

    // Set as the action bar in onCreate; its navigation icon closes the activity.
    Toolbar toolbar;
    // Separate title view inside the toolbar; it receives "Geely " followed by the model name.
    TextView toolbarTitle;

    // Layout captured by shareAsImage; only what it contains ends up in the shared picture.
    private LinearLayout llViews;
    // Opened anew on every favourites tap in onOptionsItemSelected and closed by addFavs or
    // deleteFavs, so those two methods only work right after that open.
    private SQLiteDatabase dataBase;
    // Assets subfolder for the chosen model, such as "Geely/ck"; set only inside the matching
    // model block and read by the gallery loop at the end of onCreate.
    private String galleryDirectoryName;

    // item holds the model name from the intent and serves both as the favourites key and as the
    // extra handed to the next screen; title is set only in addFavs, always to "Geely".
    String item, title;

    // Banner that requests one ad as soon as the activity is created.
    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
        AdRequest adRequestBanner = new AdRequest.Builder().build();
        adView.loadAd(adRequestBanner);

        final Button buttonGeneral = findViewById(R.id.button1);
        // Places the arrow drawable on the right; a 0 in the other positions means no drawable on
        // that side.
        buttonGeneral.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        buttonGeneral.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // Going back from the toolbar just finishes this activity, returning to whatever started
        // it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        // Horizontal container that receives one ImageView per asset image in the loop below.
        LinearLayout gallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        // The text views form a grid: textView3, 4 and 5 name up to three engine variants, and
        // each row of figures uses three ids, one per variant, such as 33, 34 and 35 for volume.
        // textView1, 9, 15, 21, 87 and 93 each hold one value for the whole model.
        TextView textView1 = findViewById(R.id.textView1);
        TextView textView3 = findViewById(R.id.textView3);
        TextView textView4 = findViewById(R.id.textView4);
        TextView textView5 = findViewById(R.id.textView5);
        TextView textView9 = findViewById(R.id.textView9);
        TextView textView15 = findViewById(R.id.textView15);
        TextView textView21 = findViewById(R.id.textView21);
        TextView textView27 = findViewById(R.id.textView27); // тип топ.
        TextView textView28 = findViewById(R.id.textView28);
        TextView textView29 = findViewById(R.id.textView29);
        TextView textView33 = findViewById(R.id.textView33); // объем
        TextView textView34 = findViewById(R.id.textView34);
        TextView textView35 = findViewById(R.id.textView35);
        TextView textView39 = findViewById(R.id.textView39); // цил
        TextView textView40 = findViewById(R.id.textView40);
        TextView textView41 = findViewById(R.id.textView41);
        TextView textView45 = findViewById(R.id.textView45); // мощ
        TextView textView46 = findViewById(R.id.textView46);
        TextView textView47 = findViewById(R.id.textView47);
        TextView textView51 = findViewById(R.id.textView51); // привод
        TextView textView52 = findViewById(R.id.textView52);
        TextView textView53 = findViewById(R.id.textView53);
        TextView textView57 = findViewById(R.id.textView57); // кпп
        TextView textView58 = findViewById(R.id.textView58);
        TextView textView59 = findViewById(R.id.textView59);
        TextView textView63 = findViewById(R.id.textView63); // макс.скор
        TextView textView64 = findViewById(R.id.textView64);
        TextView textView65 = findViewById(R.id.textView65);
        TextView textView69 = findViewById(R.id.textView69);
        TextView textView70 = findViewById(R.id.textView70);
        TextView textView71 = findViewById(R.id.textView71);
        TextView textView75 = findViewById(R.id.textView75); // расход
        TextView textView76 = findViewById(R.id.textView76);
        TextView textView77 = findViewById(R.id.textView77);
        TextView textView81 = findViewById(R.id.textView81); // масса
        TextView textView82 = findViewById(R.id.textView82);
        TextView textView83 = findViewById(R.id.textView83);
        TextView textView87 = findViewById(R.id.textView87); // ДхШхВ
        TextView textView93 = findViewById(R.id.textView93); // объём бака

        // getExtras is null when the activity starts without extras; then no model block runs, the
        // texts keep their layout defaults and galleryDirectoryName stays null.
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            item = extras.getString("item");

            // Each model is a separate if rather than an else-if chain, and equals is an exact,
            // case-sensitive match; a name that matches no block leaves every text at its layout
            // default.
            if (item.equals("Beauty Leopard")) {
                galleryDirectoryName = "Geely/bleo";
                toolbarTitle.setText("Geely " + item);
                textView1.setText(getResources().getString(R.string.china));
                buttonGeneral.setText(getResources().getString(R.string.gallery));
                // Variant labels carry two leading spaces; this model has two variants, so
                // textView5 and every third-column cell stay unset.
                textView3.setText("  1.3AT");
                textView4.setText("  1.5MT");
                textView9.setText(getResources().getString(R.string.sedan));
                textView15.setText("140");
                textView27.setText(getResources().getString(R.string.benoil));
                textView28.setText(getResources().getString(R.string.benoil));
                textView33.setText("1342");
                textView34.setText("1498");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("86");
                textView46.setText("94");
                textView51.setText(getResources().getString(R.string.pered));
                textView52.setText(getResources().getString(R.string.pered));
                // Gearbox cells join a gearbox string resource with a slash and a suffix, so this
                // cell reads the akpp text followed by "/5".
                textView57.setText(getResources().getString(R.string.akpp) + "/5");
                textView58.setText(getResources().getString(R.string.mkpp) + "/5");
                textView63.setText("180");
                textView64.setText("180");
                textView81.setText("980");
                textView82.setText("980");
                textView87.setText("4110/1690/1325");
            }

            // Compared with the first block, this one also fills the 69–71 row, the consumption
            // row from textView75 and the tank figure in textView93.
            if (item.equals("CK (Otaka)")) {
                galleryDirectoryName = "Geely/ck";
                toolbarTitle.setText("Geely " + item);
                textView1.setText(getResources().getString(R.string.china));
                buttonGeneral.setText(getResources().getString(R.string.gallery));
                textView3.setText("  1.3MT");
                textView4.setText("  1.5MT");
                textView9.setText(getResources().getString(R.string.sedan));
                textView15.setText("170");
                textView27.setText(getResources().getString(R.string.benoil));
                textView28.setText(getResources().getString(R.string.benoil));
                textView33.setText("1342");
                textView34.setText("1498");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("86");
                textView46.setText("94");
                textView51.setText(getResources().getString(R.string.pered));
                textView52.setText(getResources().getString(R.string.pered));
                textView57.setText(getResources().getString(R.string.mkpp) + "/5");
                textView58.setText(getResources().getString(R.string.mkpp) + "/5");
                textView63.setText("170");
                textView64.setText("170");
                // A dash stands in for a figure that has no value for this variant.
                textView69.setText("-");
                textView70.setText("11.5");
                textView75.setText("7");
                textView76.setText("7");
                textView81.setText("1052");
                textView82.setText("1052");
                textView87.setText("4152/1680/1440");
                textView93.setText("45");
            }

            // The three variants line up by column: "  1.5MT" in textView3 goes with 1498 in
            // textView33, 98 in textView45 and 165 in textView63, while "  1.8CVT" in textView4
            // goes with 1792, 126 and 177.
            if (item.equals("Emgrand EC7")) {
                galleryDirectoryName = "Geely/emgrand";
                toolbarTitle.setText("Geely " + item);
                textView1.setText(getResources().getString(R.string.china));
                buttonGeneral.setText(getResources().getString(R.string.gallery));
                textView3.setText("  1.5MT");
                textView4.setText("  1.8CVT");
                textView5.setText("  1.8MT");
                textView9.setText(getResources().getString(R.string.sedan));
                textView15.setText("175");
                textView21.setText("680");
                textView27.setText(getResources().getString(R.string.benoil));
                textView28.setText(getResources().getString(R.string.benoil));
                textView29.setText(getResources().getString(R.string.benoil));
                textView33.setText("1498");
                textView34.setText("1792");
                textView35.setText("1792");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("98");
                textView46.setText("126");
                textView47.setText("126");
                textView51.setText(getResources().getString(R.string.pered));
                textView52.setText(getResources().getString(R.string.pered));
                textView53.setText(getResources().getString(R.string.pered));
                textView57.setText(getResources().getString(R.string.mkpp) + "/5");
                // This cell's suffix is "/V" rather than a number like the rest of the row.
                textView58.setText(getResources().getString(R.string.akpp) + "/V");
                textView59.setText(getResources().getString(R.string.mkpp) + "/5");
                textView63.setText("165");
                textView64.setText("177");
                textView65.setText("185");
                textView75.setText("6");
                textView76.setText("7.7");
                textView77.setText("1.0");
                textView81.setText("1258");
                textView82.setText("1310");
                textView83.setText("1280");
                textView87.setText("4635/1789/1470");
                textView93.setText("50");
            }

            // This block sets no drive row (51 to 53) and no textView15, so those cells keep their
            // layout text.
            if (item.equals("Emgrand EC8")) {
                galleryDirectoryName = "Geely/emgrand8";
                toolbarTitle.setText("Geely " + item);
                textView1.setText(getResources().getString(R.string.china));
                buttonGeneral.setText(getResources().getString(R.string.gallery));
                textView3.setText("  2.0AT");
                textView4.setText("  2.0MT");
                textView5.setText("  2.4AT");
                textView9.setText(getResources().getString(R.string.sedan));
                textView21.setText("500");
                textView27.setText(getResources().getString(R.string.benoil));
                textView28.setText(getResources().getString(R.string.benoil));
                textView29.setText(getResources().getString(R.string.benoil));
                textView33.setText("1997");
                textView34.setText("1997");
                textView35.setText("2378");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("136");
                textView46.setText("136");
                textView47.setText("156");
                textView57.setText(getResources().getString(R.string.akpp) + "/6");
                textView58.setText(getResources().getString(R.string.mkpp) + "/5");
                textView59.setText(getResources().getString(R.string.akpp) + "/6");
                textView63.setText("174");
                textView64.setText("190");
                textView65.setText("182");
                textView75.setText("9.8");
                textView76.setText("8.2");
                textView77.setText("10");
                textView81.setText("1540");
                textView82.setText("1520");
                textView83.setText("1540");
                textView87.setText("4905/1830/1495");
                textView93.setText("63");
            }

            if (item.equals("Emgrand X7")) {
                galleryDirectoryName = "Geely/emgrandx";
                toolbarTitle.setText("Geely " + item);
                textView1.setText(getResources().getString(R.string.china));
                buttonGeneral.setText(getResources().getString(R.string.gallery));
                textView3.setText("  1.8MT");
                textView4.setText("  2.0MT");
                textView5.setText("  2.4AT");
                // The body type comes from the offroad string here instead of sedan or hatchback.
                textView9.setText(getResources().getString(R.string.offroad));
                textView27.setText(getResources().getString(R.string.benoil));
                textView28.setText(getResources().getString(R.string.benoil));
                textView29.setText(getResources().getString(R.string.benoil));
                textView33.setText("1792");
                textView34.setText("1997");
                textView35.setText("2378");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("126");
                textView46.setText("139");
                textView47.setText("156");
                textView51.setText(getResources().getString(R.string.pered));
                textView52.setText(getResources().getString(R.string.pered));
                textView53.setText(getResources().getString(R.string.pered));
                textView57.setText(getResources().getString(R.string.mkpp) + "/5");
                textView58.setText(getResources().getString(R.string.mkpp) + "/5");
                textView59.setText(getResources().getString(R.string.akpp) + "/6");
                textView63.setText("165");
                textView64.setText("170");
                textView65.setText("170");
                textView75.setText("8.4");
                textView76.setText("8.6");
                textView77.setText("9.5");
                textView81.setText("1490");
                textView82.setText("1514");
                textView83.setText("1564");
                textView87.setText("4541/1833/1700");
                textView93.setText("60");
            }

            if (item.equals("FC (Vision)")) {
                galleryDirectoryName = "Geely/fc";
                toolbarTitle.setText("Geely " + item);
                textView1.setText(getResources().getString(R.string.china));
                buttonGeneral.setText(getResources().getString(R.string.gallery));
                textView3.setText("  1.5MT");
                textView4.setText("  1.8MT");
                textView9.setText(getResources().getString(R.string.liftback));
                textView15.setText("160");
                textView27.setText(getResources().getString(R.string.benoil));
                textView28.setText(getResources().getString(R.string.benoil));
                textView33.setText("1498");
                textView34.setText("1798");
                textView39.setText("4");
                textView40.setText("4");
                textView45.setText("106");
                textView46.setText("133");
                textView51.setText(getResources().getString(R.string.pered));
                textView52.setText(getResources().getString(R.string.pered));
                textView57.setText(getResources().getString(R.string.mkpp) + "/5");
                textView58.setText(getResources().getString(R.string.mkpp) + "/5");
                textView81.setText("1200");
                textView82.setText("1200");
                textView87.setText("4602/1725/1485");
            }

            // Cylinder counts differ by column here: 3 for the first variant, whose volume cell is
            // 997, and 4 for the other two.
            if (item.equals("LC (Panda)")) {
                galleryDirectoryName = "Geely/lcpanda";
                toolbarTitle.setText("Geely " + item);
                textView1.setText(getResources().getString(R.string.china));
                buttonGeneral.setText(getResources().getString(R.string.gallery));
                textView3.setText("  1.0MT");
                textView4.setText("  1.3MT");
                textView5.setText("  1.5AT");
                textView9.setText(getResources().getString(R.string.hachback));
                textView21.setText("205");
                textView27.setText(getResources().getString(R.string.benoil));
                textView28.setText(getResources().getString(R.string.benoil));
                textView29.setText(getResources().getString(R.string.benoil));
                textView33.setText("997");
                textView34.setText("1342");
                textView35.setText("1498");
                textView39.setText("3");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("68");
                textView46.setText("86");
                textView47.setText("94");
                textView51.setText(getResources().getString(R.string.pered));
                textView52.setText(getResources().getString(R.string.pered));
                textView53.setText(getResources().getString(R.string.pered));
                textView57.setText(getResources().getString(R.string.mkpp) + "/5");
                textView58.setText(getResources().getString(R.string.mkpp) + "/5");
                textView59.setText(getResources().getString(R.string.akpp) + "/4");
                // Dashes fill the first and third top-speed cells, so only the middle variant
                // shows a figure.
                textView63.setText("-");
                textView64.setText("155");
                textView65.setText("-");
                textView75.setText("-");
                textView76.setText("6.9");
                textView77.setText("-");
                textView81.setText("937");
                textView82.setText("985");
                textView83.setText("1000");
                textView87.setText("3598/1630/1465");
            }

            if (item.equals("LC (Panda) Cross")) {
                galleryDirectoryName = "Geely/lcpandacr";
                toolbarTitle.setText("Geely " + item);
                textView1.setText(getResources().getString(R.string.china));
                buttonGeneral.setText(getResources().getString(R.string.gallery));
                textView3.setText("  1.3MT");
                textView4.setText("  1.5AT");
                textView5.setText("  1.5MT");
                textView9.setText(getResources().getString(R.string.hachback));
                textView21.setText("205");
                textView27.setText(getResources().getString(R.string.benoil));
                textView28.setText(getResources().getString(R.string.benoil));
                textView29.setText(getResources().getString(R.string.benoil));
                textView33.setText("1342");
                textView34.setText("1498");
                textView35.setText("1498");
                textView39.setText("4");
                textView40.setText("4");
                textView41.setText("4");
                textView45.setText("86");
                textView46.setText("94");
                textView47.setText("94");
                textView51.setText(getResources().getString(R.string.pered));
                textView52.setText(getResources().getString(R.string.pered));
                textView53.setText(getResources().getString(R.string.pered));
                textView57.setText(getResources().getString(R.string.mkpp) + "/5");
                textView58.setText(getResources().getString(R.string.akpp) + "/4");
                textView59.setText(getResources().getString(R.string.mkpp) + "/5");
                textView63.setText("155");
                textView64.setText("-");
                textView65.setText("-");
                textView75.setText("7.2");
                textView76.setText("7.9");
                textView77.setText("7.3");
                // No mass row is filled here, so textView81 to 83 keep their layout text.
                textView87.setText("3115/1648/1530");
                textView93.setText("35");
            }

            // Single-variant models fill only the first column of each row; the second and third
            // columns stay at their layout defaults.
            if (item.equals("MK")) {
                galleryDirectoryName = "Geely/mk";
                toolbarTitle.setText("Geely " + item);
                textView1.setText(getResources().getString(R.string.china));
                buttonGeneral.setText(getResources().getString(R.string.gallery));
                textView3.setText("  1.5MT");
                textView9.setText(getResources().getString(R.string.sedan));
                textView15.setText("150");
                textView21.setText("430");
                textView27.setText(getResources().getString(R.string.benoil));
                textView33.setText("1498");
                textView39.setText("4");
                textView45.setText("94");
                textView51.setText(getResources().getString(R.string.pered));
                textView57.setText(getResources().getString(R.string.mkpp) + "/5");
                textView63.setText("165");
                textView69.setText("18");
                textView75.setText("6.8");
                textView81.setText("1160");
                textView87.setText("4342/1692/1435");
                textView93.setText("45");
            }

            if (item.equals("MK Cross")) {
                galleryDirectoryName = "Geely/mkcr";
                toolbarTitle.setText("Geely " + item);
                textView1.setText(getResources().getString(R.string.china));
                buttonGeneral.setText(getResources().getString(R.string.gallery));
                textView3.setText("  1.5MT");
                textView9.setText(getResources().getString(R.string.hachback));
                textView15.setText("175");
                textView27.setText(getResources().getString(R.string.benoil));
                textView33.setText("1498");
                textView39.setText("4");
                textView45.setText("94");
                textView51.setText(getResources().getString(R.string.pered));
                textView57.setText(getResources().getString(R.string.mkpp) + "/5");
                textView63.setText("160");
                textView69.setText("11.6");
                textView75.setText("6.5");
                textView81.setText("1158");
                textView87.setText("4020/1692/1445");
                textView93.setText("45");
            }

            // The shortest block: no top speed, consumption, mass or tank figures are set for this
            // model.
            if (item.equals("MR")) {
                galleryDirectoryName = "Geely/mr";
                toolbarTitle.setText("Geely " + item);
                textView1.setText(getResources().getString(R.string.china));
                buttonGeneral.setText(getResources().getString(R.string.gallery));
                textView3.setText("  1.3AT");
                textView9.setText(getResources().getString(R.string.sedan));
                textView15.setText("145");
                textView27.setText(getResources().getString(R.string.benoil));
                textView33.setText("1342");
                textView39.setText("4");
                textView45.setText("86");
                textView51.setText(getResources().getString(R.string.pered));
                textView57.setText(getResources().getString(R.string.akpp) + "/5");
                textView87.setText("4125/1620/1450");
            }
        }

        // Runs after the model blocks because it reads galleryDirectoryName; an IOException from
        // listing or opening an asset stops the loop and keeps the images already added.
        try {
            // из папки assets получаются все картинки
            String[] assetsList = getAssets().list(galleryDirectoryName);

            // цикл для перебора всех файлов
            for (String file : assetsList) {
                // с помощью декодера, открываем файл и сразу же превращаем в картинку
                InputStream assetStream = getAssets().open(galleryDirectoryName + "/" + file);
                // The finally closes the asset stream even if decoding throws, before the
                // exception leaves the loop.
                Bitmap bmp;
                try {
                    // decodeStream returns null for data it cannot decode; the ImageView then
                    // shows no picture but is still added to the strip.
                    bmp = BitmapFactory.decodeStream(assetStream);
                } finally {
                    assetStream.close();
                }
                // создаём ImageView, для отображения картинки
                ImageView view = new ImageView(getApplicationContext());
                // устанавливаем размеры нашей картинки
                view.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                // определяем параметры для нашей картинки, например обрезаем картинки
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // отображаем нашу картинку
                view.setImageBitmap(bmp);
                // устанавливаем отступы нашей картинки
                view.setPadding(10, 70, 10, 70);
                // добавляем на горизонтальную разметку наш ImageView с картинкой
                gallery.addView(view);
            }
        } catch (IOException e) {
        }
    }

    @Override
    public void onClick(View v) {
        // Only button1 is handled; any other view sent to this listener does nothing.
        switch (v.getId()) {
            case R.id.button1:
                // The next screen receives the same model name under the same "item" key that this
                // activity read.
                Intent intentButton = new Intent(getApplicationContext(), ActivityGeely.class);
                intentButton.putExtra("item", item);
                startActivity(intentButton);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.favs) {
            // A fresh writable database is opened on every favourites tap; addFavs and deleteFavs
            // close it, so they have to run after this open.
            dataBase = new DBHelper(this).getWritableDatabase();
            // Counts rows whose item column equals the model name, passed as a bound argument; a
            // count above zero means the model is stored and the tap removes it, otherwise it adds
            // it. A second tap on "MK" finds one row and deletes it.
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
            // The share runs synchronously on this tap, including the file write.
            shareAsImage();
        }
        // The superclass handler still runs after either branch, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    // Inserts one row with title "Geely" and the current model name, then closes the database
    // opened by onOptionsItemSelected.
    public void addFavs() {

        title = "Geely";
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", title);
        contentValues.put("item", item);
        System.out.println("");
        dataBase.insert("carslist", null, contentValues);
        dataBase.close();
        Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    // Deletes every row for the model name, so several stored rows all go in one call; like
    // addFavs it closes the database opened by the caller.
    public void deleteFavs() {
        // sqlEscapeString wraps the name in single quotes and doubles any quote inside, so for "CK
        // (Otaka)" the clause becomes item='CK (Otaka)'.
        dataBase.delete("carslist", "item=" + DatabaseUtils.sqlEscapeString(String.valueOf(item)), null);
        dataBase.close();
        Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    public void shareAsImage() {
        // With the drawing cache on, getDrawingCache returns a bitmap of the layout as currently
        // drawn; the cache is turned off again both on the error path and after the chooser
        // starts.
        llViews.setDrawingCacheEnabled(true);
        final Bitmap bt = llViews.getDrawingCache();
        String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
        OutputStream outputStream = null;
        // The folder name starts with a dot and is built from the app name at the root of external
        // storage; mkdirs does nothing when the folder already exists.
        File dir = new File(extStorageDirectory + "/." + getString(R.string.app_name));
        dir.mkdirs();
        // nextInt(10000) gives 0..9999, for example "photo-42.jpg". A name already used by an
        // earlier picture is drawn again, so that picture is kept.
        String fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(dir, fileName).exists()) fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
        File imageFile = new File(dir, fileName);
        // A write error ends the method here with a short message, so nothing is scanned or
        // shared.
        try {
            outputStream = new FileOutputStream(imageFile);
            // compress reports failure by returning false rather than throwing, so raising an
            // IOException sends that case to the same error path; 100 is the top JPEG quality.
            if (!bt.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                throw new IOException("compress failed");
            }
            outputStream.flush();
        } catch (Exception e) {
            llViews.setDrawingCacheEnabled(false);
            Toast.makeText(this, "ERROR", Toast.LENGTH_SHORT).show();
            return;
        } finally {
            // outputStream is still null if the file could not be opened, so close is guarded, and
            // an error from close is ignored.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Asks the media scanner to index the new file so it appears in media apps.
        Intent intentShare = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile));
        sendBroadcast(intentShare);
        Context context = this;
        // The authority must equal the one the FileProvider is registered under, or getUriForFile
        // throws IllegalArgumentException; the content URI lets the receiving app read the file
        // without a file path.
        Uri imageUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);
        intentShare = new Intent(Intent.ACTION_SEND);
        intentShare.putExtra(Intent.EXTRA_STREAM, imageUri);
        intentShare.setType("image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intentShare.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        } else {
            intentShare.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser lets the user pick the receiving app; startActivity returns at once, so the
        // cache is released before the share itself finishes.
        startActivity(Intent.createChooser(intentShare, getString(R.string.share)));
        llViews.setDrawingCacheEnabled(false);
    }

    @Override
    public void onResume() {
        // Only delegates; nothing on the page is refreshed when the activity returns to the
        // foreground.
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Only delegates to the superclass.
        super.onDestroy();
    }
}
