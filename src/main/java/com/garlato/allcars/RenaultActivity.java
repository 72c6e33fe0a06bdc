/*
 * Shows a specification sheet for one Renault model chosen by the "item" string extra, filling up
 * to 39 text views with hard-coded values and loading that model's pictures from an assets folder
 * into the mygallery layout. The same item string links everything else: the gallery button
 * forwards it to activityRenault, and the favourites menu entry looks it up in, inserts it into
 * and deletes it from the carslist table through DBHelper. The share entry draws the screen_views
 * layout into a JPEG on external storage and hands it to a share chooser through a FileProvider
 * URI. The favourites path depends on call order: onOptionsItemSelected opens dataBase, and
 * addFavs or deleteFavs then use it and close it.
 */
package com.garlato.allcars;

import android.content.ContentValues;
import android.database.Cursor;
import android.content.Intent;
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
import com.garlato.allcars.activity.activityRenault;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Registers itself as the click listener for button1, so onClick below receives that button's
 * clicks; the toolbar's back arrow uses its own anonymous listener instead.
 */
public class RenaultActivity extends AppCompatActivity implements View.OnClickListener {
  /**
   * item is filled once in onCreate from the launching intent and is read later by the menu query,
   * addFavs, deleteFavs and the gallery button's intent. title is assigned only in addFavs.
   */
  String item,title;//для определения машины, item имеется также в бд
  /**
   * Opened in onOptionsItemSelected just before addFavs or deleteFavs runs. Each of those two
   * methods closes it, so a new connection has to be opened before every use.
   */
  private SQLiteDatabase dataBase;
  /**
   * Assets subfolder holding this model's pictures, for example "Renault/clio(2017)". It is set
   * only inside the matching model branch, so it stays null when no branch matches.
   */
  private String galleryDirectoryName;
  /**
   * Container drawn into a bitmap by shareAsImage, so its contents are what the shared picture
   * shows.
   */
  private LinearLayout llViews;
  //реклама
  AdView adView;
  /**
   * Kept as fields because onCreate sets up both views and the model branches write the car name
   * into toolbarTitle.
   */
  Toolbar toolbar;
  TextView toolbarTitle;

  /**
   * Runs three phases in order: ad, toolbar and view setup; filling the spec views from the branch
   * that matches item; and loading gallery images. The views must be looked up before any branch
   * writes to them.
   */
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Every findViewById call below searches this layout, so the content view has to be set before
    // any lookup.
    setContentView(R.layout.main);
    //обьявленные для работы с ними позже
    TextView t1,t2,t3,t4,t5,t6,t7,t8,t9,t10,t11,t12,t13,t14,t15,t16,t17,t18,t19,t20,t21,t22,t23,t24,t25,t26,t27,t28,	t29,t30,t31,t32,t33,t34,t35,t36,t37,t38,t39;

    //для работы с рекламой
    adView = findViewById(R.id.adView_banner);
    // Builds a default ad request with no targeting and starts the banner load asynchronously;
    // onCreate continues without waiting for it.
    AdRequest adRequest = new AdRequest.Builder().build();
    adView.loadAd(adRequest);
    //end of рекламы

    Button btn= findViewById(R.id.button1); //обьявляем кнопу
    // The four arguments are left, top, right and bottom drawable resource ids, and 0 means none,
    // so only a right-hand arrow icon is shown.
    btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
    btn.setOnClickListener(this);//заставляет кнопку взаимодействовать с this (с прослушивателем нажатий)
    //тулбар
    toolbar=findViewById(R.id.toolbar);
    // Making the toolbar the support action bar is what lets onCreateOptionsMenu inflate menu_main
    // into it.
    setSupportActionBar(toolbar);
    toolbar.setNavigationIcon(R.drawable.ic_back);
    // The back arrow finishes this activity and does not start another, so the user returns to
    // whatever screen launched it.
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();//закрываем активити
      }
    });
    //end of тулбара
    toolbar.setTitleTextAppearance(this,R.style.SmallTitle);
    toolbarTitle=findViewById(R.id.toolbar_title);
    toolbarTitle.setTextColor(Color.WHITE);
    // Local because only the gallery loop at the end of onCreate adds ImageViews to it.
    LinearLayout mGallery=findViewById(R.id.mygallery);
    llViews=findViewById(R.id.screen_views); //для поделиться картинкой
    //инициализируем обьявленные на старте поля, string позже приравниваем к ним
    t1=findViewById(R.id.textView1); t2=findViewById(R.id.textView3);
    t3=findViewById(R.id.textView4); t4=findViewById(R.id.textView5);
    t5=findViewById(R.id.textView9); t6=findViewById(R.id.textView15);
    t7=findViewById(R.id.textView21); t8=findViewById(R.id.textView27);
    t9=findViewById(R.id.textView28); t10=findViewById(R.id.textView29);
    t11=findViewById(R.id.textView33); t12=findViewById(R.id.textView34);
    t13=findViewById(R.id.textView35); t14=findViewById(R.id.textView39);
    t15=findViewById(R.id.textView40); t16=findViewById(R.id.textView41);
    t17=findViewById(R.id.textView45); t18=findViewById(R.id.textView46);
    t19=findViewById(R.id.textView47); t20=findViewById(R.id.textView51);
    t21=findViewById(R.id.textView52); t22=findViewById(R.id.textView53);
    t23=findViewById(R.id.textView57); t24=findViewById(R.id.textView58);
    t25=findViewById(R.id.textView59); t26=findViewById(R.id.textView63);
    t27=findViewById(R.id.textView64); t28=findViewById(R.id.textView65);
    t29=findViewById(R.id.textView69);
    t30=findViewById(R.id.textView70); t31=findViewById(R.id.textView71);
    t32=findViewById(R.id.textView75); t33=findViewById(R.id.textView76);
    t34=findViewById(R.id.textView77); t35=findViewById(R.id.textView81);
    t36=findViewById(R.id.textView82); t37=findViewById(R.id.textView83);
    t38=findViewById(R.id.textView87);t39=findViewById(R.id.textView93);
    // The extras come from whatever activity started this one. Only the "item" key is read.
    Intent intent=getIntent();//получаем данные из вызвавшей активити
    Bundle extras=intent.getExtras();
    // With no extras at all, no branch runs, so the text views keep their layout text and
    // galleryDirectoryName stays null.
    if (extras != null) {
      // Bundle.getString returns null when the key is absent. The branches below compare against
      // exact strings, so casing, spaces and the year suffix must match, as in "Clio (2017)".
      item =extras.getString("item");
//поочереди выводим на экран надписи по нажатию и обьявлению string
      if(item.equals("Alaskan (2016)")){
        galleryDirectoryName="Renault/alaskan(2016)";
        // The title is the literal text "Renault " plus the model name without its year,
        // so "Clio" and "Clio (2017)" show the same title.
        toolbarTitle.setText("Renault Alaskan");
        // Every branch sets t1 to R.string.france and the button text to R.string.gallery. When no
        // branch matches, both keep their layout text.
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        // The engine labels start with two spaces, presumably for indentation, so new entries
        // should copy that prefix to line up.
        t2.setText("  2.3dMT");
        t5.setText(getString(R.string.pickap));
        t8.setText(getString(R.string.dizoil));
        t11.setText("2298");
        t14.setText("4");
        t17.setText("160");
        t20.setText(getString(R.string.poln));
        // Builds the cell as resource text plus a slash and a count. With "/6" appended, the view
        // shows the R.string.mkpp text followed by /6.
        String q=getString(R.string.mkpp);
        t23.setText(q+"/6");
        t35.setText("1948");
        t38.setText("5300/1850/1805");
        t39.setText("80");
      }
      // The model checks are separate if statements, not else-if. Since the strings are all
      // different, at most one branch runs, but each remaining comparison is still evaluated.
      if(item.equals("Avantime")){
        galleryDirectoryName="Renault/avantime";
        toolbarTitle.setText("Renault Avantime");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  2.0MT"); t3.setText("  2.2dMT"); t4.setText("  3.0AT");
        t5.setText(getString(R.string.minivan));
        t6.setText("140"); t7.setText("530"); t8.setText(getString(R.string.benoil));
        t9.setText(getString(R.string.dizoil)); t10.setText(getString(R.string.benoil));
        t11.setText("1998"); t12.setText("2188");
        t13.setText("2946"); t14.setText("4");t15.setText("4");
        t16.setText("V6");t17.setText("163");t18.setText("150");t19.setText("207");
        t20.setText(getString(R.string.pered)); t21.setText(getString(R.string.pered));
        t22.setText(getString(R.string.pered));
        t23.setText(getString(R.string.mkpp)+"/6");
        t24.setText(getString(R.string.mkpp)+"/6");
        t25.setText(getString(R.string.akpp)+"/5");
        t26.setText("210"); t27.setText("195"); t28.setText("215"); t29.setText("9.7"); t30.setText("11");
        t31.setText("9.2"); t32.setText("9.2");t33.setText("-");t34.setText("-");
        t35.setText("1680");        t36.setText("1755");
        t37.setText("-");t38.setText("4642/1835/1627");
        t39.setText("80");
      }
      // The asset folder name is the lower-cased model with no space before the year, e.g. "Clio
      // (2017)" maps to "Renault/clio(2017)". A new model needs its folder under assets named
      // exactly this way.
      if(item.equals("Captur")){
        galleryDirectoryName="Renault/captur";
        toolbarTitle.setText("Renault Captur");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  0.9MT"); t3.setText("  1.2AT"); t4.setText("  1.5dAT");
        t5.setText(getString(R.string.offroad));
        t6.setText("200"); t7.setText("377");
        t8.setText(getString(R.string.benoil)); t9.setText(getString(R.string.benoil));
        t10.setText(getString(R.string.dizoil)); t11.setText("899"); t12.setText("1197");
        t13.setText("1461"); t14.setText("3");t15.setText("4");
        t16.setText("4");t17.setText("90");t18.setText("116");t19.setText("90");
        t20.setText(getString(R.string.pered)); t21.setText(getString(R.string.pered));
        t22.setText(getString(R.string.pered));
        t23.setText(getString(R.string.mkpp)+"/5");
        t24.setText(getString(R.string.akpp)+"/6");
        t25.setText(getString(R.string.akpp)+"/5");
        t26.setText("171"); t27.setText("192");
        t28.setText("170"); t29.setText("12.9"); t30.setText("10.9");
        t31.setText("13.5"); t32.setText("4.9"); t33.setText("5.3");
        t34.setText("4.1"); t35.setText("1101"); t36.setText("1180");
        t37.setText("1288");t38.setText("4122/1778/1566");t39.setText("45");
      }
      if(item.equals("Clio")){
        galleryDirectoryName="Renault/clio";
        toolbarTitle.setText("Renault Clio");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  0.9MT"); t3.setText("  1.5dMT"); t4.setText("  RS1.6AT");
        t5.setText(getString(R.string.hachback)); t6.setText("120"); t7.setText("300");
        t8.setText(getString(R.string.benoil)); t9.setText(getString(R.string.dizoil));
        t10.setText(getString(R.string.benoil)); t11.setText("899"); t12.setText("1461");
        t13.setText("1618"); t14.setText("3"); t15.setText("4");
        t16.setText("4"); t17.setText("90"); t18.setText("90");
        t19.setText("200"); t20.setText(getString(R.string.pered)); t21.setText(getString(R.string.pered));
        t22.setText(getString(R.string.pered));
        t23.setText(getString(R.string.mkpp)+"/5"); t24.setText(getString(R.string.mkpp)+"/5");
        t25.setText(getString(R.string.akpp)+"/6");
        t26.setText("185"); t27.setText("181"); t28.setText("230");
        t29.setText("12.2"); t30.setText("11.9"); t31.setText("6.7");
        t32.setText("4.5"); t33.setText("3.2"); t34.setText("6.3");
        t35.setText("1009"); t36.setText("1071"); t37.setText("1204");
        t38.setText("4062/1732/1448"); t39.setText("45");
      }
      if(item.equals("Clio (2017)")){
        galleryDirectoryName="Renault/clio(2017)";
        toolbarTitle.setText("Renault Clio");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  0.9MT");t3.setText("  1.2AMT");t4.setText("  1.5dMT");
        t5.setText(getString(R.string.hachback));t6.setText("120");t7.setText("300");
        t8.setText(getString(R.string.benoil));t9.setText(getString(R.string.benoil));
        t10.setText(getString(R.string.dizoil));t11.setText("898");t12.setText("1197");
        t13.setText("1461");t14.setText("3");t15.setText("4");
        t16.setText("4");t17.setText("90");t18.setText("120");
        t19.setText("110");t20.setText(getString(R.string.pered));
        t21.setText(getString(R.string.pered));t22.setText(getString(R.string.pered));
        t23.setText(getString(R.string.mkpp)+"/5");
        t24.setText(getString(R.string.akpp)+"/6");
        t25.setText(getString(R.string.mkpp)+"/6");
        t26.setText("180");
        t27.setText("199");t28.setText("194"); t29.setText("13.1");
        t30.setText("9.2");t31.setText("11.2");t32.setText("4.2");
        t33.setText("5.4");t34.setText("3.3");t35.setText("1082");
        t36.setText("1090");t37.setText("1204");t38.setText("4062/1731/1448");
        t39.setText("45");
      }
      if(item.equals("Duster")){
        galleryDirectoryName="Renault/duster";
        toolbarTitle.setText("Renault Duster");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  1.5dMT"); t3.setText("  1.6MT"); t4.setText("  2.0AT");
        t5.setText(getString(R.string.offroad)); t6.setText("210");
        t7.setText("408");t8.setText(getString(R.string.dizoil));
        t9.setText(getString(R.string.benoil)); t10.setText(getString(R.string.benoil));
        t11.setText("1461"); t12.setText("1598"); t13.setText("1998");
        t14.setText("4"); t15.setText("4"); t16.setText("4");
        t17.setText("90"); t18.setText("102"); t19.setText("135");
        t20.setText(getString(R.string.poln));
        t21.setText(getString(R.string.pered));
        t22.setText(getString(R.string.poln));
        t23.setText(getString(R.string.mkpp)+"/6");
        t24.setText(getString(R.string.mkpp)+"/5");
        t25.setText(getString(R.string.akpp)+"/4"); t26.setText("156"); t27.setText("163");
        t28.setText("172"); t29.setText("15.6"); t30.setText("11.8");
        t31.setText("10.4"); t32.setText("5.3"); t33.setText("1.0");
        t34.setText("8.7"); t35.setText("1450"); t36.setText("1280");
        t37.setText("1475"); t38.setText("4315/1822/1690"); t39.setText("50");
      }
      if(item.equals("Duster (2016)")){
        galleryDirectoryName="Renault/duster(2016)";
        toolbarTitle.setText("Renault Duster");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  1.6MT");t3.setText("  2.0AT");t4.setText("  1.5dMT");
        t5.setText(getString(R.string.offroad));t6.setText("210");
        // y is reused as a scratch string for each resource lookup. The result is the same as
        // calling getString inline as the other branches do.
        t7.setText("408");t8.setText(getString(R.string.benoil));String y=getString(R.string.benoil);
        t9.setText(y);t10.setText(getString(R.string.dizoil));t11.setText("1598");
        t12.setText("1998");t13.setText("1461");t14.setText("4");
        t15.setText("4");t16.setText("4");t17.setText("114");
        t18.setText("143");t19.setText("109");y=getString(R.string.pered);
        t20.setText(y);y=getString(R.string.poln);t21.setText(y);
        y=getString(R.string.poln);t22.setText(y);y=getString(R.string.mkpp);
        t23.setText(y+"/5");y=getString(R.string.akpp);t24.setText(y+"/4");
        y=getString(R.string.mkpp);t25.setText(y+"/6");t26.setText("167");
        t27.setText("174");t28.setText("167");t29.setText("10.9");
        t30.setText("11.5");t31.setText("13.2");t32.setText("7.4");
        t33.setText("8.7");t34.setText("5.3");t35.setText("1190");
        t36.setText("1394");t37.setText("1390");t38.setText("4315/1822/1695");
        t39.setText("50");
      }
      if(item.equals("Espace")){
        galleryDirectoryName="Renault/espace";
        toolbarTitle.setText("Renault Espace");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  1.8MT"); t3.setText("  2.2dMT"); t4.setText("  3.5AT");
        t5.setText(getString(R.string.minivan));t6.setText("120");
        t7.setText("650");t8.setText(getString(R.string.benoil));
        t9.setText(getString(R.string.dizoil));t10.setText(getString(R.string.benoil));t11.setText("1810");
        t12.setText("2188");t13.setText("3498");t14.setText("4");
        t15.setText("4");t16.setText("V6");t17.setText("150");
        t18.setText("170");t19.setText("245");
        t20.setText(getString(R.string.pered));t21.setText(getString(R.string.pered));
        t22.setText(getString(R.string.pered));
        t23.setText(getString(R.string.mkpp)+"/6");t24.setText(getString(R.string.mkpp)+"/6");
        t25.setText(getString(R.string.akpp)+"/5");t26.setText("205");
        t27.setText("190");t28.setText("225");t29.setText("9.7");
        t30.setText("11.5");t31.setText("8.1");t32.setText("9.1");
        t33.setText("7.7");t34.setText("12.4");t35.setText("-");
        t36.setText("1795");t37.setText("1770");t38.setText("4661/1860/1728");
        t39.setText("83");
      }
      if(item.equals("Espace (2016)")){
        galleryDirectoryName="Renault/espace(2016)";
        toolbarTitle.setText("Renault Espace");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  1.6dMT");t3.setText("  1.6dCVT");t4.setText("  1.6CVT");
        t5.setText(getString(R.string.minivan));t6.setText("160");t7.setText("247");
        t8.setText(getString(R.string.dizoil));t9.setText(getString(R.string.dizoil));
        t10.setText(getString(R.string.benoil));t11.setText("1598");t12.setText("1598");
        t13.setText("1618");t14.setText("4");t15.setText("4");
        t16.setText("4");t17.setText("130");t18.setText("160");
        t19.setText("200");t20.setText(getString(R.string.pered));
        t21.setText(getString(R.string.pered));t22.setText(getString(R.string.pered));
        t23.setText(getString(R.string.mkpp)+"/6");
        t24.setText(getString(R.string.akpp)+"/6");t25.setText(getString(R.string.akpp)+"/7");
        t26.setText("191");t27.setText("202");t28.setText("211");
        t29.setText("10.7");t30.setText("9.9");t31.setText("8.6");
        t32.setText("4.5");t33.setText("4.7");t34.setText("6.2");
        t35.setText("1615");t36.setText("1734");t37.setText("1684");
        t38.setText("4857/1888/1675");t39.setText("58");
      }
      if(item.equals("Fluence")){
        galleryDirectoryName="Renault/fluence";
        toolbarTitle.setText("Renault Fluence");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  1.5dMT");t3.setText("  1.6MT");t4.setText("  2.0CVT");
        t5.setText(getString(R.string.sedan));t6.setText("170");t7.setText("530");
        t8.setText(getString(R.string.dizoil));t9.setText(getString(R.string.benoil));
        t10.setText(getString(R.string.benoil));t11.setText("1461");t12.setText("1598");
        t13.setText("1997");t14.setText("4");t15.setText("4");
        t16.setText("4");t17.setText("86");t18.setText("106");
        t19.setText("138");t20.setText(getString(R.string.pered));
        t21.setText(getString(R.string.pered));t22.setText(getString(R.string.pered));
        t23.setText(getString(R.string.mkpp)+"/6");
        // Here a literal "V" is appended after the slash instead of a count, so this cell shows
        // the R.string.akpp text followed by /V.
        t24.setText(getString(R.string.mkpp)+"/5");t25.setText(getString(R.string.akpp)+"/V");
        t26.setText("175");t27.setText("183");t28.setText("195");
        t29.setText("13.1");t30.setText("11.7");t31.setText("10.1");
        t32.setText("4.5");t33.setText("6.7");t34.setText("7.8");
        t35.setText("1263");t36.setText("1260");t37.setText("1323");
        t38.setText("4620/1802/1479");t39.setText("60");
      }
      if(item.equals("Kadjar (2016)")){
        galleryDirectoryName="Renault/kadjar(2016)";
        toolbarTitle.setText("Renault Kadjar");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  1.MT");t3.setText("  1.5dCVT");t4.setText("  1.6dMT");
        t5.setText(getString(R.string.offroad));t6.setText("200");
        t7.setText("472");t8.setText(getString(R.string.benoil));
        t9.setText(getString(R.string.dizoil));t10.setText(getString(R.string.dizoil));
        t11.setText("1197");t12.setText("1461");t13.setText("1598");
        t14.setText("4");t15.setText("4");t16.setText("4");
        t17.setText("130");t18.setText("110");t19.setText("130");
        t20.setText(getString(R.string.pered));t21.setText(getString(R.string.pered));
        t22.setText(getString(R.string.poln));
        t23.setText(getString(R.string.mkpp)+"/6");
        t24.setText(getString(R.string.akpp)+"/6");t25.setText(getString(R.string.mkpp)+"/6");
        t26.setText("192");t27.setText("181");t28.setText("190");
        t29.setText("10.1");t30.setText("11.7");t31.setText("10.5");
        t32.setText("5.6");t33.setText("3.8");t34.setText("4.8");
        t35.setText("1306");t36.setText("1407");t37.setText("1536");
        t38.setText("4449/1836/1607");t39.setText("55");
      }
      // Kangoo sets no value for t7, so that view keeps its layout text; Symbol does the same.
      if(item.equals("Kangoo")){
        galleryDirectoryName="Renault/kangoo";
        toolbarTitle.setText("Renault Kangoo");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  1.2MT");t3.setText("  1.5dMT");
        t4.setText("  1.6AT");t5.setText(getString(R.string.minivan));
        t6.setText("158");t8.setText(getString(R.string.benoil));
        t9.setText(getString(R.string.dizoil));t10.setText(getString(R.string.benoil));
        t11.setText("1197");t12.setText("1461");t13.setText("1598");
        t14.setText("4");t15.setText("4");t16.setText("4");
        t17.setText("114");t18.setText("86");t19.setText("105");
        t20.setText(getString(R.string.pered));t21.setText(getString(R.string.pered));
        t22.setText(getString(R.string.pered));
        t23.setText(getString(R.string.mkpp)+"/5");
        t24.setText(getString(R.string.mkpp)+"/5");t25.setText(getString(R.string.akpp)+"/4");
        t26.setText("173");t27.setText("158");t28.setText("155");
        t29.setText("11.7");t30.setText("16");t31.setText("13.6");
        t32.setText("6.1");t33.setText("5.3");t34.setText("8.2");
        t35.setText("1368");t36.setText("1368");t37.setText("1350");
        t38.setText("4304/1829/1803");t39.setText("56");
      }
      if(item.equals("Kaptur (2016)")){
        galleryDirectoryName="Renault/kaptur(2016)";
        toolbarTitle.setText("Renault Kaptur");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  1.6MT");t3.setText("  2.0MT");t4.setText("  2.0AT");
        t5.setText(getString(R.string.offroad));t6.setText("204");t7.setText("387");
        t8.setText(getString(R.string.benoil));
        t9.setText(getString(R.string.benoil));t10.setText(getString(R.string.benoil));
        t11.setText("1598");t12.setText("1998");t13.setText("1998");
        t14.setText("4");t15.setText("4");t16.setText("4");
        t17.setText("114");t18.setText("143");t19.setText("143");
        t20.setText(getString(R.string.pered));t21.setText(getString(R.string.poln));
        t22.setText(getString(R.string.poln));
        t23.setText(getString(R.string.mkpp)+"/5");
        t24.setText(getString(R.string.mkpp)+"/6");
        t25.setText(getString(R.string.akpp)+"/4");t26.setText("171");t27.setText("185");
        t28.setText("180");t29.setText("12.5");t30.setText("10.5");
        t31.setText("11.2");t32.setText("7.4");t33.setText("8");
        t34.setText("8.9");t35.setText("1262");t36.setText("1390");
        t37.setText("1405");t38.setText("4333/1813/1613");t39.setText("52");
      }
      if(item.equals("Koleos")){
        galleryDirectoryName="Renault/koleos";
        toolbarTitle.setText("Renault Koleos");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  2.0dAT");t3.setText("  2.0dMT");
        t4.setText("  2.5CVT");t5.setText(getString(R.string.offroad));
        t6.setText("188");t7.setText("450");t8.setText(getString(R.string.dizoil));
        t9.setText(getString(R.string.dizoil));t10.setText(getString(R.string.benoil));
        t11.setText("1995");t12.setText("1995");t13.setText("2488");
        t14.setText("4");t15.setText("4");t16.setText("4");
        t17.setText("173");t18.setText("150");t19.setText("171");
        t20.setText(getString(R.string.poln));
        t21.setText(getString(R.string.pered));
        t22.setText(getString(R.string.poln));
        t23.setText(getString(R.string.akpp)+"/6");
        t24.setText(getString(R.string.mkpp)+"/6");
        t25.setText(getString(R.string.akpp)+"/V");
        t26.setText("189");t27.setText("183");t28.setText("185");
        t29.setText("11.9");t30.setText("10");t31.setText("10.3");
        t32.setText("7.1");t33.setText("5.7");t34.setText("9.5");
        t35.setText("1800");t36.setText("1800");t37.setText("1655");
        t38.setText("4520/1865/1695");t39.setText("65");
      }
      // Only the first view of each triple is filled, plus t5–t7, t38 and t39. The other cells
      // keep their layout text.
      if(item.equals("KWID (2016)")){
        galleryDirectoryName="Renault/kwid(2016)";
        toolbarTitle.setText("Renault KWID");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  0.8MT");
        t5.setText(getString(R.string.hachback));t6.setText("180");t7.setText("300");
        t8.setText(getString(R.string.benoil));
        t11.setText("799");t14.setText("3");
        t17.setText("54");t20.setText(getString(R.string.pered));
        t23.setText(getString(R.string.mkpp)+"/5");
        t38.setText("3679/1579/1478");t39.setText("28");
      }
      if(item.equals("Laguna")){
        galleryDirectoryName="Renault/laguna";
        toolbarTitle.setText("Renault Laguna");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  2.0MT");t3.setText("  3.0dAT");t4.setText("  3.5AT");
        t5.setText(getString(R.string.coupe));t6.setText("120");t7.setText("423");
        t8.setText(getString(R.string.benoil));t9.setText(getString(R.string.dizoil));
        t10.setText(getString(R.string.benoil));t11.setText("1998");
        t12.setText("2958");t13.setText("3498");t14.setText("4");
        t15.setText("V6");t16.setText("V6");t17.setText("204");
        t18.setText("235");t19.setText("238");t20.setText(getString(R.string.pered));
        t21.setText(getString(R.string.pered));t22.setText(getString(R.string.pered));
        t23.setText(getString(R.string.mkpp)+"/6");
        t24.setText(getString(R.string.akpp)+"/6");t25.setText(getString(R.string.akpp)+"/6");
        t26.setText("236");t27.setText("240");t28.setText("245");
        t29.setText("7.8");t30.setText("7.3");t31.setText("7.4");
        t32.setText("8.2");t33.setText("7.5");t34.setText("10.2");
        t35.setText("1503");t36.setText("1705");t37.setText("1597");
        t38.setText("4643/1811/1400");t39.setText("66");
      }
      if(item.equals("Latitude")){
        galleryDirectoryName="Renault/latitude";
        toolbarTitle.setText("Renault Latitude");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  2.0dMT");t3.setText("  2.5AT");
        t4.setText("  3.5AT");t5.setText(getString(R.string.sedan));
        t6.setText("153");t7.setText("477");t8.setText(getString(R.string.dizoil));
        t9.setText(getString(R.string.benoil));t10.setText(getString(R.string.benoil));
        t11.setText("1995");t12.setText("2495");t13.setText("3498");
        t14.setText("4");t15.setText("V6");t16.setText("V6");
        t17.setText("150");t18.setText("177");t19.setText("240");
        t20.setText(getString(R.string.pered));t21.setText(getString(R.string.pered));
        t22.setText(getString(R.string.pered));
        t23.setText(getString(R.string.mkpp)+"/6");
        t24.setText(getString(R.string.akpp)+"/6");t25.setText(getString(R.string.akpp)+"/6");
        t26.setText("208");t27.setText("209");t28.setText("234");
        t29.setText("-");t30.setText("10.7");t31.setText("8.4");
        t32.setText("5.3");t33.setText("9.7");t34.setText("10.5");
        t35.setText("-");t36.setText("1600");t37.setText("1615");
        t38.setText("4897/1832/1483");t39.setText("70");
      }
      // Two labels only: t4 and the third view of every triple are skipped. Lodgy, Logan, Trafic
      // (2016), Twingo (2016) and Wind follow this two-column shape.
      if(item.equals("Lodgy (2016)")){
        galleryDirectoryName="Renault/lodgy(2016)";
        toolbarTitle.setText("Renault Lodgy");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  1.5dMT");t3.setText("  1.6MT");
        t5.setText(getString(R.string.universal));t6.setText("140");
        t7.setText("207");t8.setText(getString(R.string.dizoil));
        t9.setText(getString(R.string.benoil));t11.setText("1461");
        t12.setText("1598");t14.setText("4");
        t15.setText("4");t17.setText("85");
        t18.setText("80");t20.setText(getString(R.string.pered));
        t21.setText(getString(R.string.pered));
        t23.setText(getString(R.string.mkpp)+"/5");t24.setText(getString(R.string.mkpp)+"/5");
        t26.setText("163");t27.setText("158");t29.setText("13");t30.setText("14.9");
        t32.setText("4.7");t33.setText("1.0");t35.setText("1222");
        t36.setText("1195");t38.setText("4498/1751/1696");t39.setText("50");
      }
      if(item.equals("Logan")){
        galleryDirectoryName="Renault/logan";
        toolbarTitle.setText("Renault Logan");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  1.6MT");t3.setText("  1.6MT");
        t5.setText(getString(R.string.sedan));t6.setText("155");
        t7.setText("510");t8.setText(getString(R.string.benoil));
        t9.setText(getString(R.string.benoil));t11.setText("1598");
        t12.setText("1598");t14.setText("4");
        t15.setText("4");t17.setText("102");
        t18.setText("82");t20.setText(getString(R.string.pered));
        t21.setText(getString(R.string.pered));
        t23.setText(getString(R.string.mkpp)+"/5");
        t24.setText(getString(R.string.mkpp)+"/5");
        t26.setText("180");t27.setText("172");t29.setText("10.5");
        t30.setText("11.9");t32.setText("7.1");t33.setText("7.2");
        t35.setText("1127");t36.setText("1106");t38.setText("4346/1733/1517");
        t39.setText("50");
      }
      if(item.equals("Megane")){
        galleryDirectoryName="Renault/megane";
        toolbarTitle.setText("Renault Megane");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  1.2MT");t3.setText("  1.6dMT");t4.setText("  2.0CVT");
        t5.setText(getString(R.string.hachback));t6.setText("120");
        t7.setText("405");t8.setText(getString(R.string.benoil));
        t9.setText(getString(R.string.dizoil));
        t10.setText(getString(R.string.benoil));t11.setText("1197");t12.setText("1598");
        t13.setText("1997");t14.setText("4");t15.setText("4");
        t16.setText("4");t17.setText("116");t18.setText("130");
        t19.setText("138");t20.setText(getString(R.string.pered));
        t21.setText(getString(R.string.pered));t22.setText(getString(R.string.pered));
        t23.setText(getString(R.string.mkpp)+"/6");
        t24.setText(getString(R.string.mkpp)+"/6");
        t25.setText(getString(R.string.akpp)+"/V");t26.setText("190");t27.setText("200");
        t28.setText("195");t29.setText("10.9");t30.setText("9.8");
        t31.setText("10.1");t32.setText("5.3");t33.setText("4");
        t34.setText("7.8");t35.setText("1215");t36.setText("1320");
        t37.setText("1283");t38.setText("4295/1808/1471");t39.setText("60");
      }
      if(item.equals("Megane (2016)")){
        galleryDirectoryName="Renault/megane(2016)";
        toolbarTitle.setText("Renault Megane");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  1.2MT");t3.setText("  1.5dMT");
        t4.setText("  1.6CVT");t5.setText(getString(R.string.hachback));
        t6.setText("145");t7.setText("384");
        t8.setText(getString(R.string.benoil));t9.setText(getString(R.string.dizoil));
        t10.setText(getString(R.string.benoil));t11.setText("1198");t12.setText("1461");
        t13.setText("1616");t14.setText("4");t15.setText("4");
        t16.setText("4");t17.setText("100");t18.setText("110");
        t19.setText("205");t20.setText(getString(R.string.pered));t21.setText(getString(R.string.pered));
        t22.setText(getString(R.string.pered));t23.setText(getString(R.string.mkpp)+"/6");
        t24.setText(getString(R.string.mkpp)+"/6");t25.setText(getString(R.string.akpp)+"/7");
        t26.setText("179");t27.setText("188");t28.setText("230");t29.setText("12.3");
        t30.setText("11.2");t31.setText("7.1");t32.setText("5.4");t33.setText("3.3");
        t34.setText("6");t35.setText("1205");t36.setText("1205");
        t37.setText("1392");t38.setText("4359/1814/1447");t39.setText("47");
      }
      if(item.equals("Modus")){
        galleryDirectoryName="Renault/modus";
        toolbarTitle.setText("Renault Modus");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  1.2MT");t3.setText("  1.5dMT");
        t4.setText("  1.6AT");t5.setText(getString(R.string.minivan));
        t6.setText("120");t7.setText("410");t8.setText(getString(R.string.benoil));
        t9.setText(getString(R.string.dizoil));t10.setText(getString(R.string.benoil));
        t11.setText("1149");t12.setText("1461");t13.setText("1598");
        t14.setText("4");t15.setText("4");t16.setText("4");
        t17.setText("101");t18.setText("88");t19.setText("110");
        t20.setText(getString(R.string.pered));t21.setText(getString(R.string.pered));
        t22.setText(getString(R.string.pered));
        t23.setText(getString(R.string.mkpp)+"/5");
        t24.setText(getString(R.string.mkpp)+"/5");t25.setText(getString(R.string.akpp)+"/4");
        t26.setText("182");t27.setText("170");t28.setText("-");
        t29.setText("11.4");t30.setText("13");t31.setText("-");
        t32.setText("5.9");t33.setText("-");t34.setText("7.7");
        t35.setText("1160");t36.setText("1185");t37.setText("-");
        t38.setText("4034/1695/1589");t39.setText("50");
      }
      // Safrane sets no t39 and nothing between t26 and t37, so those cells keep their layout
      // text.
      if(item.equals("Safrane")){
        galleryDirectoryName="Renault/safrane";
        toolbarTitle.setText("Renault Safrane");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  2.0AT");t3.setText("  2.4AT");
        t5.setText(getString(R.string.sedan));t6.setText("150");t7.setText("476");
        t8.setText(getString(R.string.benoil));t9.setText(getString(R.string.benoil));
        t11.setText("1997");t12.setText("2349");
        t14.setText("4");t15.setText("V6");
        t17.setText("143");t18.setText("170");
        t20.setText(getString(R.string.pered));t21.setText(getString(R.string.pered));
        t23.setText(getString(R.string.akpp)+"/4");t24.setText(getString(R.string.akpp)+"/5");
        t38.setText("4895/1785/1475");
      }
      if(item.equals("Sandero")){
        galleryDirectoryName="Renault/sandero";
        toolbarTitle.setText("Renault Sandero");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  1.4MT");t3.setText("  1.5dMT");t4.setText("  1.6AT");
        t5.setText(getString(R.string.hachback));t6.setText("155");
        t7.setText("320");t8.setText(getString(R.string.benoil));t9.setText(getString(R.string.dizoil));
        t10.setText(getString(R.string.benoil));t11.setText("1390");
        t12.setText("1461");t13.setText("1598");t14.setText("4");
        t15.setText("4");t16.setText("4");t17.setText("75");
        t18.setText("70");t19.setText("103");
        t20.setText(getString(R.string.pered));t21.setText(getString(R.string.pered));
        t22.setText(getString(R.string.pered));
        t23.setText(getString(R.string.mkpp)+"/5");t24.setText(getString(R.string.mkpp)+"/5");
        t25.setText(getString(R.string.akpp)+"/4");t26.setText("161");
        t27.setText("158");t28.setText("175");t29.setText("13");
        t30.setText("14.9");t31.setText("11.7");t32.setText("7");
        t33.setText("-");t34.setText("8.4");t35.setText("1025");
        t36.setText("1025");t37.setText("1090");t38.setText("4020/1746/1534");t39.setText("50");
      }
      if(item.equals("Sandero (2016)")){
        galleryDirectoryName="Renault/sandero(2016)";
        toolbarTitle.setText("Renault Sandero");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  1.6MT");t3.setText("  1.6AT");t4.setText("  1.6MT");
        t5.setText(getString(R.string.hachback));t6.setText("155");
        t7.setText("320");t8.setText(getString(R.string.benoil));
        t9.setText(getString(R.string.benoil));
        t10.setText(getString(R.string.benoil));t11.setText("1598");t12.setText("1598");
        t13.setText("1598");t14.setText("4");t15.setText("4");
        t16.setText("4");t17.setText("82");t18.setText("102");
        t19.setText("113");t20.setText(getString(R.string.pered));
        t21.setText(getString(R.string.pered));t22.setText(getString(R.string.pered));
        t23.setText(getString(R.string.mkpp)+"/5");
        t24.setText(getString(R.string.akpp)+"/4");
        t25.setText(getString(R.string.mkpp)+"/5");t26.setText("172");t27.setText("171");
        t28.setText("177");t29.setText("11.9");t30.setText("11.7");
        t31.setText("10.7");t32.setText("7.2");t33.setText("8.3");
        t34.setText("6.6");t35.setText("1078");t36.setText("1151");
        t37.setText("1119");t38.setText("4080/1733/1523");t39.setText("50");
      }
      if(item.equals("Scenic")){
        galleryDirectoryName="Renault/scenic";
        toolbarTitle.setText("Renault Scenic");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  1.2MT");t3.setText("  1.6dMT");t4.setText("  2.0dAT");
        t5.setText(getString(R.string.minivan));t6.setText("120");
        t7.setText("437");t8.setText(getString(R.string.benoil));
        t9.setText(getString(R.string.dizoil));
        t10.setText(getString(R.string.dizoil));t11.setText("1197");t12.setText("1598");
        t13.setText("1995");t14.setText("4");t15.setText("4");
        t16.setText("4");t17.setText("115");t18.setText("130");
        t19.setText("150");t20.setText(getString(R.string.pered));
        t21.setText(getString(R.string.pered));t22.setText(getString(R.string.pered));
        t23.setText(getString(R.string.mkpp)+"/6");
        t24.setText(getString(R.string.mkpp)+"/6");t25.setText(getString(R.string.akpp)+"/6");
        t26.setText("180");t27.setText("195");t28.setText("200");
        t29.setText("11.7");t30.setText("10.3");t31.setText("9.7");
        t32.setText("5.9");t33.setText("4.4");t34.setText("6.9");
        t35.setText("1395");t36.setText("1505");t37.setText("1612");
        t38.setText("4344/1845/1637");t39.setText("60");
      }
      if(item.equals("Scenic (2017)")){
        galleryDirectoryName="Renault/scenic(2017)";
        toolbarTitle.setText("Renault Scenic");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  1.2MT");t3.setText("  1.6dAMT");t4.setText("  1.5hMT");
        t5.setText(getString(R.string.minivan));t6.setText("170");
        t7.setText("506");t8.setText(getString(R.string.benoil));
        t9.setText(getString(R.string.dizoil));
        t10.setText(getString(R.string.hybrid));t11.setText("1198");t12.setText("1600");
        t13.setText("1461");t14.setText("4");t15.setText("4");
        t16.setText("4");t17.setText("115");t18.setText("160");
        t19.setText("110");t20.setText(getString(R.string.pered));
        t21.setText(getString(R.string.pered));t22.setText(getString(R.string.pered));
        t23.setText(getString(R.string.mkpp)+"/6");
        t24.setText(getString(R.string.akpp)+"/6");t25.setText(getString(R.string.mkpp)+"/6");
        t26.setText("185");t27.setText("200");t28.setText("-");
        t29.setText("12.3");t30.setText("10.7");t31.setText("-");
        t32.setText("5.8");t33.setText("4.5");t34.setText("3.5");
        t35.setText("1428");t36.setText("1539");t37.setText("1508");
        t38.setText("4406/1866/1653");t39.setText("52");
      }
      if(item.equals("Symbol")){
        galleryDirectoryName="Renault/symbol";
        toolbarTitle.setText("Renault Symbol");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  1.4MT");t3.setText("  1.5dMT");t4.setText("  1.6AT");
        t5.setText(getString(R.string.sedan));t6.setText("140");
        t8.setText(getString(R.string.benoil));
        t9.setText(getString(R.string.dizoil));
        t10.setText(getString(R.string.benoil));t11.setText("1390");t12.setText("1461");
        t13.setText("1598");t14.setText("4");t15.setText("4");
        t16.setText("4");t17.setText("98");t18.setText("86");
        t19.setText("102");t20.setText(getString(R.string.pered));
        t21.setText(getString(R.string.pered));t22.setText(getString(R.string.pered));
        t23.setText(getString(R.string.mkpp)+"/5");
        t24.setText(getString(R.string.mkpp)+"/5");t25.setText(getString(R.string.akpp)+"/4");
        t26.setText("186");t27.setText("177");t28.setText("185");
        t29.setText("11.2");t30.setText("12.3");t31.setText("11.9");
        t32.setText("7");t33.setText("4.3");t34.setText("7.7");
        t35.setText("980");t36.setText("1060");t37.setText("-");
        t38.setText("4261/1940/1439");t39.setText("50");
      }
      if(item.equals("Talisman (2016)")){
        galleryDirectoryName="Renault/talisman(2016)";
        toolbarTitle.setText("Renault Talisman");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  1.5dMT");t3.setText("  1.6dCVT");t4.setText("  1.6CVT");
        t5.setText(getString(R.string.sedan));t6.setText("145");
        t7.setText("608");t8.setText(getString(R.string.dizoil));
        t9.setText(getString(R.string.dizoil));
        t10.setText(getString(R.string.benoil));t11.setText("1461");t12.setText("1598");
        t13.setText("1598");t14.setText("4");t15.setText("4");
        t16.setText("4");t17.setText("110");t18.setText("160");
        t19.setText("200");t20.setText(getString(R.string.pered));
        t21.setText(getString(R.string.pered));t22.setText(getString(R.string.pered));
        t23.setText(getString(R.string.mkpp)+"/6");
        t24.setText(getString(R.string.akpp)+"/6");t25.setText(getString(R.string.akpp)+"/7");
        t26.setText("190");t27.setText("215");t28.setText("237");
        t29.setText("11.9");t30.setText("9.4");t31.setText("1.0");
        t32.setText("3.6");t33.setText("4.4");t34.setText("5.6");
        t35.setText("1387");t36.setText("1518");t37.setText("1430");
        t38.setText("4849/1868/1463");t39.setText("51");
      }
      if(item.equals("Trafic (2016)")){
        galleryDirectoryName="Renault/trafic(2016)";
        toolbarTitle.setText("Renault Trafic");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  1.6dMT");t3.setText("  1.6dMT");
        t5.setText(getString(R.string.minivan));t6.setText("160");
        t7.setText("1800");t8.setText(getString(R.string.dizoil));
        t9.setText(getString(R.string.dizoil));t11.setText("1598");
        t12.setText("1598");t14.setText("4");t15.setText("4");
        t17.setText("115");t18.setText("140");
        t20.setText(getString(R.string.pered));t21.setText(getString(R.string.pered));
        t23.setText(getString(R.string.mkpp)+"/6");
        t24.setText(getString(R.string.mkpp)+"/6");t26.setText("168");
        t27.setText("181");t29.setText("12.4");
        t30.setText("10.8");t32.setText("6.6");
        t33.setText("6.2");t35.setText("1901");
        t36.setText("1901");t38.setText("5399/1956/1971");t39.setText("80");
      }
      if(item.equals("Twingo")){
        galleryDirectoryName="Renault/twingo";
        toolbarTitle.setText("Renault Twingo");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  1.2MT");t3.setText("  1.5dMT");t4.setText("  RS1.6MT");
        t5.setText(getString(R.string.hachback));t6.setText("120");
        t7.setText("230");t8.setText(getString(R.string.benoil));
        t9.setText(getString(R.string.dizoil));
        t10.setText(getString(R.string.benoil));t11.setText("1149");t12.setText("1461");
        t13.setText("1598");t14.setText("4");t15.setText("4");
        t16.setText("4");t17.setText("58");t18.setText("86");
        t19.setText("133");t20.setText(getString(R.string.pered));
        t21.setText(getString(R.string.pered));t22.setText(getString(R.string.pered));
        t23.setText(getString(R.string.mkpp)+"/5");
        t24.setText(getString(R.string.mkpp)+"/5");t25.setText(getString(R.string.mkpp)+"/5");
        t26.setText("150");t27.setText("185");t28.setText("201");
        t29.setText("15");t30.setText("11.2");t31.setText("8.7");
        t32.setText("5.5");t33.setText("3.3");t34.setText("7");
        t35.setText("1000");t36.setText("1055");t37.setText("1055");
        t38.setText("3602/1665/1470");t39.setText("40");
      }
      if(item.equals("Twingo (2016)")){
        galleryDirectoryName="Renault/twingo(2016)";
        toolbarTitle.setText("Renault Twingo");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  0.9CVT");t3.setText("  1.0MT");
        t5.setText(getString(R.string.hachback));t6.setText("120");
        t7.setText("230");t8.setText(getString(R.string.benoil));
        t9.setText(getString(R.string.benoil));t11.setText("898");
        t12.setText("999");t14.setText("3");
        t15.setText("3");t17.setText("90");t18.setText("71");
        t20.setText(getString(R.string.zad));t21.setText(getString(R.string.zad));
        t23.setText(getString(R.string.akpp)+"/6");
        t24.setText(getString(R.string.mkpp)+"/5");t26.setText("165");t27.setText("151");
        t29.setText("10.8");t30.setText("14.5");t32.setText("4.8");
        t33.setText("4.5");t35.setText("993");t36.setText("864");
        t38.setText("3595/1646/1554");t39.setText("35");
      }
      // The transmission cells get the R.string.akpp text with no "/N" suffix. Twizy also leaves
      // t39 unset.
      if(item.equals("Twizy")){
        galleryDirectoryName="Renault/twizy";
        toolbarTitle.setText("Renault Twizy");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  ElectroAT");t3.setText("  ElectroAT");
        t5.setText(getString(R.string.coupe));t6.setText("120");
        t8.setText(getString(R.string.electro));t9.setText(getString(R.string.electro));
        t17.setText("17");t18.setText("5");
        t20.setText(getString(R.string.zad));t21.setText(getString(R.string.zad));
        t23.setText(getString(R.string.akpp));t24.setText(getString(R.string.akpp));
        t26.setText("80");t27.setText("45");
        t35.setText("450");t36.setText("450");t38.setText("2337/1191/1461");
      }
      if(item.equals("Vel Satis")){
        galleryDirectoryName="Renault/velsatis";
        toolbarTitle.setText("Renault Vel Satis");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  2.0MT");t3.setText("  3.0dAT");
        t4.setText("  3.5AT");
        t5.setText(getString(R.string.hachback));t6.setText("140");t7.setText("460");
        t8.setText(getString(R.string.benoil));t9.setText(getString(R.string.dizoil));
        t10.setText(getString(R.string.benoil));t11.setText("1998");t12.setText("2958");
        t13.setText("3498");t14.setText("4");t15.setText("V6");
        t16.setText("V6");t17.setText("163");t18.setText("177");
        t19.setText("245");t20.setText(getString(R.string.pered));t21.setText(getString(R.string.pered));
        t22.setText(getString(R.string.pered));t23.setText(getString(R.string.mkpp)+"/6");
        t24.setText(getString(R.string.akpp)+"/5");
        t25.setText(getString(R.string.akpp)+"/5");t26.setText("210");t27.setText("210");
        t28.setText("235");t29.setText("9.6");t30.setText("10.5");
        t31.setText("8.3");t32.setText("9.4");t33.setText("8.7");
        t34.setText("11.5");t35.setText("1640");t36.setText("1740");
        t37.setText("1720");t38.setText("4860/1860/1575");t39.setText("80");
      }
      if(item.equals("Wind")){
        galleryDirectoryName="Renault/wind";
        toolbarTitle.setText("Renault Wind");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  1.2MT");t3.setText("  1.6MT");
        t5.setText(getString(R.string.rodster));t6.setText("120");
        t7.setText("270");t8.setText(getString(R.string.benoil));
        t9.setText(getString(R.string.benoil));t11.setText("1149");
        t12.setText("1598");t14.setText("4");
        t15.setText("4");t17.setText("100");t18.setText("133");
        t20.setText(getString(R.string.pered));t21.setText(getString(R.string.pered));
        t23.setText(getString(R.string.mkpp)+"/5");
        t24.setText(getString(R.string.mkpp)+"/5");t26.setText("190");
        t27.setText("201");t29.setText("10.5");t30.setText("9.2");
        t32.setText("6.3");t33.setText("7");t35.setText("1131");
        t36.setText("1173");t38.setText("3828/1698/1415");t39.setText("40");
      }
      // Only one column is filled and t39 is not set. The remaining views keep their layout text.
      if(item.equals("ZOE")){
        galleryDirectoryName="Renault/zoe";
        toolbarTitle.setText("Renault ZOE");
        t1.setText(getString(R.string.france));
        btn.setText(getString(R.string.gallery));
        t2.setText("  electro");t5.setText(getString(R.string.hachback));
        t6.setText("120");t8.setText(getString(R.string.electro));t17.setText("88");
        t20.setText(getString(R.string.pered));t23.setText(getString(R.string.akpp));
        t26.setText("135");t29.setText("8.2");t35.setText("1392");
        t38.setText("4086/1788/1540");

      }




    }

    //show pictures in horizontal scrolling table mygallery
    try {
      // Lists the file names directly inside the model's assets folder. Each name is then opened
      // by joining it to the same folder path with a slash.
      String list[] = getAssets().list(galleryDirectoryName);
      // Images are added in the order list returns them, one ImageView per file, so any extra file
      // in the folder also gets a view.
      for (String fileName : list) {
        InputStream inputStream = getAssets().open(galleryDirectoryName+"/"+fileName);
        // BitmapFactory.decodeStream returns null for data it cannot decode. That ImageView is
        // still added, just showing no picture.
        Bitmap image = BitmapFactory.decodeStream(inputStream);
        // The stream is closed as soon as decoding finishes, so at most one asset stream is open
        // at a time.
        inputStream.close();
        ImageView imageView = new ImageView(getApplicationContext());
        // LayoutParams sizes are in pixels, so each image cell is 430 by 275 pixels whatever the
        // screen density.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(430, 275);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageBitmap(image);
        // The padding shrinks the drawing area: 430 − 10 − 10 = 410 pixels wide and 275 − 70 − 70
        // = 135 pixels tall. CENTER_CROP then scales each picture to fill 410×135 and crops the
        // overflow evenly from both sides.
        imageView.setPadding(10, 70, 10, 70);
        // An IOException from list, open or close jumps to the empty catch below. Images added
        // before it stay in the gallery, and the rest of the folder is not shown.
        mGallery.addView(imageView);
      }
    } catch (IOException e) {
    }
    //end of show pictures in horizontal scrolling

  }

  @Override
  public void onClick(View view) {
    // Only button1 is handled here. Clicks from any other view routed to this listener do nothing.
    switch(view.getId()){//когда кнопку одну поставил, switch не нужен
      case R.id.button1:
        // Forwards the same item string under the same "item" key, so activityRenault can identify
        // the model the same way this screen did.
        Intent intent=new Intent(getApplicationContext(),activityRenault.class);
        intent.putExtra("item",item);//передаем item в новую активити
        startActivity(intent);
        break;
    }
  }

  /**
   * Sets the initial checked state and icon of the favourites entry from the database. The toggle
   * in onOptionsItemSelected builds on this state.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_main, menu);
    // findItem returns null when menu_main has no favs entry, which is why the check below tests
    // for null before marking it.
    MenuItem favs = menu.findItem(R.id.favs);
    // Opens a fresh connection through DBHelper each time the menu is built. It is closed at the
    // end of this method and is not the dataBase field.
    SQLiteDatabase db = new DBHelper(this).getWritableDatabase();
    // Selects carslist rows whose item column equals the current model. String.valueOf turns a
    // null item into the text "null", so the query still runs.
    Cursor c = db.query("carslist", null, "item=?", new String[]{String.valueOf(item)}, null, null, null);
    // moveToFirst is true only when at least one row matched, so the entry is marked as a
    // favourite only if the model is already stored. Otherwise it keeps the state from menu_main.
    if (favs != null && c.moveToFirst()) {
      favs.setChecked(true);
      favs.setIcon(R.drawable.favs);
    }
    // Closes the cursor before the database, so nothing keeps reading from the closed connection.
    c.close();
    db.close();
    return true;
  }

  /**
   * Handles two entries: favs toggles the stored favourite and share exports the screen image.
   * Every entry, including these two, then also reaches the superclass handler.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle action bar item clicks here.
    int id = item.getItemId();

    if (id == R.id.favs) {
      DBHelper dbHelper;
      dbHelper = new DBHelper(this);
      // The connection must be stored in dataBase before addFavs or deleteFavs runs, because both
      // write through it and then close it.
      dataBase = dbHelper.getWritableDatabase();
      // The toggle reads only the menu item's checked flag, never the carslist table. That flag
      // is set from the carslist table when the menu is created.
      if(item.isChecked()){//если уже отмечено, удаляем из бд
        // Icon and checked flag change before the database call, so the menu shows the new state
        // even if the delete affects no rows.
        item.setIcon(R.drawable.add_favs);
        item.setChecked(false);
        deleteFavs();
      }
      else{
        // Marks the entry as a favourite and then stores a row. A second tap reaches the delete
        // branch, because the checked flag is now true.
        item.setIcon(R.drawable.favs);
        item.setChecked(true);
        addFavs();//вызываем в бд метод
      }
    }else if(item.getItemId()==R.id.share) {
      shareAsImage();
    }

    // The superclass handles the home button and other ids. Its return value, not a fixed true, is
    // what this method returns.
    return super.onOptionsItemSelected(item);
  }
  //вписываем в бд
  public void addFavs(){
    // Every stored row gets the brand text "Renault" in its title column, next to the model string
    // in its item column.
    title="Renault";
    ContentValues cv = new ContentValues();
    cv.put("title", title);
    // This is the String field, not a MenuItem, because addFavs has no parameter that hides it.
    cv.put("item",item);
    System.out.println("");
    // addFavs checks nothing before inserting, so duplicate rows for one model are not prevented
    // here. The value insert returns is not read, and the toast below appears whatever it is.
    dataBase.insert("carslist", null, cv);
    // Closes the connection opened in onOptionsItemSelected, so dataBase must be reopened before
    // it is used again.
    dataBase.close();// закрываем подключение к БД
    Toast.makeText(this,"OK. ADDED",Toast.LENGTH_SHORT).show();
  }
  public void deleteFavs(){
    // Deletes every carslist row whose item equals the current model, so duplicates inserted
    // earlier are all removed at once.
    dataBase.delete("carslist","item=?",new String[]{String.valueOf(item)});
    dataBase.close();// закрываем подключение к БД
    Toast.makeText(this,"OK. DELETED",Toast.LENGTH_SHORT).show();
  }
  //поделиться
  public void shareAsImage() {
    // With the drawing cache on, getDrawingCache returns a bitmap of llViews as it currently
    // looks. The cache stays enabled until one of the exits below turns it off.
    llViews.setDrawingCacheEnabled(true); //LinearLayout llViews - Заранее объявлен
    Bitmap bitmap = llViews.getDrawingCache();

    // The folder sits at the external storage root, and its name is the app name with a leading
    // dot; on Unix-like systems a leading dot hides a name by convention. mkdirs also creates
    // missing parent folders and does nothing if the folder already exists.
    File file = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
    file.mkdirs(); //создать каталог и при необходимости любые родительские каталоги
    // случайное имя файла
    int n = new Random().nextInt(10000);
    while (new File(file, "photo-" + n + ".jpg").exists()) n = new Random().nextInt(10000);
    file = new File(file, "photo-" + n + ".jpg");
    FileOutputStream out = null;
    try {
      out = new FileOutputStream(file); // поток, который пишет байты в файл
      // compress returns false when it cannot encode the bitmap. Throwing here sends that case to
      // the same catch as a write error. Quality 100 is the highest JPEG quality setting.
      if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
      out.flush(); //отчистить выходной поток
      out.close(); //закрыть
    } catch (Exception e) {
      // On any failure the cache is switched off, an error toast is shown and the method returns,
      // so no share intent is sent. The finally block still runs first.
      llViews.setDrawingCacheEnabled(false);
      Toast.makeText(this,"ERROR",Toast.LENGTH_SHORT).show();
      return;
    } finally {
      // out stays null if the FileOutputStream constructor failed, so close is attempted only on a
      // stream that was actually opened.
      if (out != null) {
        try {
          out.close();
        } catch (IOException e) {
        }
      }
    }
    // Asks the media scanner to index the new file so gallery apps can list it. This uses a plain
    // file URI, unlike the share intent below.
    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    // FileProvider.getUriForFile requires this authority to match a provider declared by the app
    // whose configured paths cover the file. Otherwise it throws IllegalArgumentException, and
    // that call is not inside the try block.
    Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
    Intent intent = new Intent(Intent.ACTION_SEND);
    // EXTRA_STREAM carries the content URI and the type tells the chooser to offer apps that
    // accept JPEG images.
    intent.putExtra(Intent.EXTRA_STREAM, uri);
    intent.setType("image/jpeg");
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // setFlags replaces all flags already on the intent with this single flag.
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
    } else {
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
    }
    // The chooser title comes from R.string.share. startActivity returns at once, and the JPEG is
    // already fully written by this point.
    startActivity(Intent.createChooser(intent, getString(R.string.share)));
    // Turning the cache off discards the cached bitmap. That is harmless here because the image
    // was already written to the file.
    llViews.setDrawingCacheEnabled(false);//если ставим false, то кэш выключается, он не рисует больше. true включает
  }
  //end of поделиться
  @Override
  public void onResume() {//когда возобновить рабоиу
    // No state is refreshed on resume. The favourite mark is read from carslist only in
    // onCreateOptionsMenu.
    super.onResume();
  }
  @Override
  public void onDestroy() {
    // Releases nothing itself. Database connections opened in this class are closed in the method
    // that uses them, not here.
    super.onDestroy();
  }
}
