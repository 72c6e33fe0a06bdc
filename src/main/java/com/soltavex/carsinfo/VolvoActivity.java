/*
 * Shows a spec sheet for one car model, chosen by the "item" string the launching Intent passes in
 * its extras. onCreate writes fixed text into one shared set of TextViews from the branch that
 * matches that key, and records the model's asset folder in galleryDirectoryName; it then decodes
 * every image in that folder into a horizontal strip. The button forwards the same key to a
 * separate gallery activity. The menu toggles a row for the key in the "carslist" table, or shares
 * a JPEG snapshot of the screen_views layout through a FileProvider. The item field links all of
 * these steps. The dataBase field is opened in onOptionsItemSelected and closed again by addFavs
 * or deleteFavs, so those two methods depend on that call having opened it first.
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

import com.soltavex.carsinfo.activity.ActivityVolvo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener, so the gallery button registered in onCreate is routed
 * to onClick below.
 */
public class VolvoActivity extends AppCompatActivity implements View.OnClickListener
{
  Toolbar toolbar;
  /**
   * item holds the model key from the extras and is also the key of the favourites row; it stays
   * null when the Intent has no extras. title is the constant label stored next to the key in a
   * favourites row.
   */
  String item, title;
  TextView toolbarTitle;
  /**
   * Opened anew on each favourites tap and closed by addFavs or deleteFavs, so it is only usable
   * between those two points.
   */
  private SQLiteDatabase dataBase;
  AdView adView;
  /**
   * Asset-relative folder of the model's pictures, set by the matching branch; it stays null when
   * the key matches no branch.
   */
  private String galleryDirectoryName;
  /**
   * The layout captured as a bitmap by shareAsImage.
   */
  private LinearLayout llViews;

  /**
   * Order matters here: the views are looked up first, then a model branch fills them, and only
   * then is the gallery built, because the gallery needs the folder that the branch sets.
   */
  @Override public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.main);

    // The banner sends a default AdRequest with no targeting; loading runs asynchronously and does
    // not block the rest of onCreate.
    adView = findViewById(R.id.adView_banner);
    AdRequest adRequest = new AdRequest.Builder().build();
    adView.loadAd(adRequest);

    // The right-hand drawable marks the button as a link onward; its text is set per model and its
    // clicks go to onClick.
    Button btnMore = findViewById(R.id.button1);
    btnMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
    btnMore.setOnClickListener(this);

    toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    // The navigation arrow just finishes this activity, which returns to whatever screen started
    // it.
    toolbar.setNavigationIcon(R.drawable.ic_back);
    toolbar.setNavigationOnClickListener(new View.OnClickListener()
    {
      @Override public void onClick(View v)
      {
        finish();
      }
    });
    toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
    // The visible title is this custom TextView rather than the Toolbar's own title; each model
    // branch sets its text.
    toolbarTitle = findViewById(R.id.toolbar_title);
    toolbarTitle.setTextColor(Color.WHITE);

    // Container that receives one ImageView per asset image after the model branches have run.
    LinearLayout imgLinear = findViewById(R.id.mygallery);

    llViews = findViewById(R.id.screen_views);

    // Each branch writes the same set of views. Names ending in 1, 2 and 3 hold the three engine
    // variants whose labels go into caption1 to caption3, and caption4 takes the body-type string.
    TextView name_country = findViewById(R.id.textView1),
        caption1 = findViewById(R.id.textView3), caption2 = findViewById(R.id.textView4),
        caption3 = findViewById(R.id.textView5), caption4 = findViewById(R.id.textView9),
        maxspeed1 = findViewById(R.id.textView15), maxspeed2 = findViewById(R.id.textView21),
        fuel1 = findViewById(R.id.textView27), fuel2 = findViewById(R.id.textView28),
        fuel3 = findViewById(R.id.textView29), engvol1 = findViewById(R.id.textView33),
        engvol2 = findViewById(R.id.textView34), engvol3 = findViewById(R.id.textView35),
        port1 = findViewById(R.id.textView39), port2 = findViewById(R.id.textView40),
        port3 = findViewById(R.id.textView41), hp1 = findViewById(R.id.textView45),
        hp2 = findViewById(R.id.textView46), hp3 = findViewById(R.id.textView47),
        drive1 = findViewById(R.id.textView51), drive2 = findViewById(R.id.textView52),
        drive3 = findViewById(R.id.textView53), trans1 = findViewById(R.id.textView57),
        trans2 = findViewById(R.id.textView58), trans3 = findViewById(R.id.textView59),
        speed1 = findViewById(R.id.textView63), speed2 = findViewById(R.id.textView64),
        speed3 = findViewById(R.id.textView65), acceler1 = findViewById(R.id.textView69),
        acceler2 = findViewById(R.id.textView70), acceler3 = findViewById(R.id.textView71),
        city1 = findViewById(R.id.textView75), city2 = findViewById(R.id.textView76),
        city3 = findViewById(R.id.textView77), weight1 = findViewById(R.id.textView81),
        weight2 = findViewById(R.id.textView82), weight3 = findViewById(R.id.textView83),
        gabariti1 = findViewById(R.id.textView87), gabariti2 = findViewById(R.id.textView93);

    //------------------------------------C30----------------------------------------------------------------------------------------------------------------------------------------------

    Bundle arguments = getIntent().getExtras();
    // Without extras nothing is filled in: the views keep their layout text and
    // galleryDirectoryName stays null.
    if (arguments != null)
    {
      // The equals calls below are made on this value, so they need the extras to hold an "item"
      // string.
      item = arguments.getString("item");

      // The branches are separate ifs, not else-ifs. Keys are matched exactly and
      // case-sensitively, so at most one runs. For example, "V40 (2017)" does not run the "V40"
      // branch. A key with no branch leaves the layout text unchanged.
      if (item.equals("C30"))
      {
        // Folder path relative to the assets root; the gallery loop lists it and opens each file
        // as this path plus "/" plus the file name.
        galleryDirectoryName = "Volvo/c30";
        toolbarTitle.setText("Volvo C30");
        name_country.setText(getString(R.string.sweden));
        btnMore.setText(getString(R.string.gallery));
        // Each caption begins with two spaces, and every branch uses the same padding so the three
        // columns line up.
        caption1.setText("  1.6MT");
        caption2.setText("  2.0dMT");
        caption3.setText("  2.5AT");
        // caption4 always comes from a string resource, so the body type follows the device locale
        // while the numbers stay literal.
        caption4.setText(getString(R.string.hachback));
        maxspeed1.setText("135");
        maxspeed2.setText("233");
        fuel1.setText(getString(R.string.benoil));
        fuel2.setText(getString(R.string.dizoil));
        fuel3.setText(getString(R.string.benoil));
        engvol1.setText("1596");
        engvol2.setText("1998");
        engvol3.setText("2521");
        port1.setText("4");
        port2.setText("4");
        port3.setText("5");
        hp1.setText("100");
        hp2.setText("136");
        hp3.setText("230");
        drive1.setText(getString(R.string.pered));
        drive2.setText(getString(R.string.pered));
        drive3.setText(getString(R.string.pered));
        // Transmission text is the localized transmission-type string followed by "/" and a count;
        // here that is the mkpp string then "/5".
        trans1.setText(getString(R.string.mkpp) + "/5");
        trans2.setText(getString(R.string.mkpp) + "/6");
        trans3.setText(getString(R.string.akpp) + "/5");
        speed1.setText("184");
        speed2.setText("204");
        speed3.setText("235");
        acceler1.setText("11.8");
        acceler2.setText("9.4");
        acceler3.setText("7.1");
        city1.setText("7");
        city2.setText("5.7");
        city3.setText("9");
        weight1.setText("1279");
        weight2.setText("1421");
        weight3.setText("1437");
        // gabariti1 takes three slash-separated numbers in one string; gabariti2 takes a single
        // number.
        gabariti1.setText("4265/1782/1447");
        gabariti2.setText("55");
      }

      //----------------------C70-------------------------------------------------------------------------------------------------------

      if (item.equals("C70"))
      {
        // Same layout of assignments as the branch above; only the literal values and the folder
        // differ.
        galleryDirectoryName = "Volvo/c70";
        toolbarTitle.setText("Volvo C70");
        name_country.setText(getString(R.string.sweden));
        btnMore.setText(getString(R.string.gallery));
        caption1.setText("  2.4MT");
        caption2.setText("  2.5AT");
        caption3.setText("  2.5MT");
        caption4.setText(getString(R.string.cabrio));
        maxspeed1.setText("140");
        maxspeed2.setText("200");
        fuel1.setText(getString(R.string.benoil));
        fuel2.setText(getString(R.string.benoil));
        fuel3.setText(getString(R.string.benoil));
        engvol1.setText("2435");
        engvol2.setText("2521");
        engvol3.setText("2521");
        port1.setText("5");
        port2.setText("5");
        port3.setText("5");
        hp1.setText("140");
        hp2.setText("230");
        hp3.setText("230");
        drive1.setText(getString(R.string.pered));
        drive2.setText(getString(R.string.pered));
        drive3.setText(getString(R.string.pered));
        trans1.setText(getString(R.string.mkpp) + "/5");
        trans2.setText(getString(R.string.akpp) + "/5");
        trans3.setText(getString(R.string.mkpp) + "/6");
        speed1.setText("205");
        speed2.setText("235");
        speed3.setText("240");
        acceler1.setText("11");
        acceler2.setText("8");
        acceler3.setText("1.0");
        city1.setText("8.9");
        city2.setText("10.1");
        city3.setText("9.6");
        weight1.setText("1625");
        weight2.setText("1638");
        weight3.setText("1637");
        gabariti1.setText("4582/1820/1400");
        gabariti2.setText("62");
      }
      //----------------------S40------------------------------------------------------------------------------

      if (item.equals("S40"))
      {
        galleryDirectoryName = "Volvo/s40";
        toolbarTitle.setText("Volvo S40");
        name_country.setText(getString(R.string.sweden));
        btnMore.setText(getString(R.string.gallery));
        caption1.setText("  1.6MT");
        caption2.setText("  2.0AT");
        caption3.setText("  2.5AT");
        caption4.setText(getString(R.string.sedan));
        maxspeed1.setText("141");
        maxspeed2.setText("404");
        fuel1.setText(getString(R.string.benoil));
        fuel2.setText(getString(R.string.benoil));
        fuel3.setText(getString(R.string.benoil));
        engvol1.setText("1596");
        engvol2.setText("1999");
        engvol3.setText("2521");
        port1.setText("4");
        port2.setText("4");
        port3.setText("5");
        hp1.setText("101");
        hp2.setText("145");
        hp3.setText("220");
        drive1.setText(getString(R.string.pered));
        drive2.setText(getString(R.string.pered));
        drive3.setText(getString(R.string.poln));
        trans1.setText(getString(R.string.mkpp) + "/5");
        trans2.setText(getString(R.string.akpp) + "/6");
        trans3.setText(getString(R.string.akpp) + "/5");
        speed1.setText("185");
        speed2.setText("205");
        speed3.setText("235");
        acceler1.setText("11.9");
        acceler2.setText("9.8");
        acceler3.setText("7.2");
        city1.setText("7.2");
        city2.setText("8.1");
        city3.setText("9.4");
        weight1.setText("1235");
        weight2.setText("1359");
        weight3.setText("1368");
        gabariti1.setText("4468/1770/1452");
        gabariti2.setText("55");
      }
//----------------------S60------------------------------------------------------------------------------

      if (item.equals("S60"))
      {
        galleryDirectoryName = "Volvo/s60";
        toolbarTitle.setText("Volvo S60");
        name_country.setText(getString(R.string.sweden));
        btnMore.setText(getString(R.string.gallery));
        caption1.setText("  1.6MT");
        caption2.setText("  2.4dAT");
        caption3.setText("  3.0AT");
        caption4.setText(getString(R.string.sedan));
        maxspeed1.setText("130");
        maxspeed2.setText("380");
        fuel1.setText(getString(R.string.benoil));
        fuel2.setText(getString(R.string.benoil));
        fuel3.setText(getString(R.string.benoil));
        engvol1.setText("1596");
        engvol2.setText("2400");
        engvol3.setText("2953");
        port1.setText("4");
        port2.setText("5");
        port3.setText("6");
        hp1.setText("150");
        hp2.setText("205");
        hp3.setText("304");
        drive1.setText(getString(R.string.pered));
        drive2.setText(getString(R.string.poln));
        drive3.setText(getString(R.string.poln));
        trans1.setText(getString(R.string.mkpp) + "/6");
        trans2.setText(getString(R.string.akpp) + "/6");
        trans3.setText(getString(R.string.akpp) + "/6");
        speed1.setText("210");
        speed2.setText("225");
        speed3.setText("250");
        acceler1.setText("9.5");
        acceler2.setText("8.1");
        acceler3.setText("6.5");
        city1.setText("6.6");
        city2.setText("6.8");
        city3.setText("9.9");
        weight1.setText("1581");
        weight2.setText("1730");
        weight3.setText("1750");
        gabariti1.setText("4628/1865/1484");
        gabariti2.setText("67");
      }
//----------------------S80------------------------------------------------------------------------------

      if (item.equals("S80"))
      {
        galleryDirectoryName = "Volvo/s80";
        toolbarTitle.setText("Volvo S80");
        name_country.setText(getString(R.string.sweden));
        btnMore.setText(getString(R.string.gallery));
        caption1.setText("  1.6MT");
        caption2.setText("  2.4dAT");
        caption3.setText("  3.2AT");
        caption4.setText(getString(R.string.sedan));
        maxspeed1.setText("149");
        maxspeed2.setText("480");
        fuel1.setText(getString(R.string.benoil));
        fuel2.setText(getString(R.string.dizoil));
        fuel3.setText(getString(R.string.benoil));
        engvol1.setText("1595");
        engvol2.setText("2400");
        engvol3.setText("3192");
        port1.setText("4");
        port2.setText("5");
        port3.setText("6");
        hp1.setText("180");
        hp2.setText("215");
        hp3.setText("238");
        drive1.setText(getString(R.string.pered));
        drive2.setText(getString(R.string.poln));
        drive3.setText(getString(R.string.poln));
        trans1.setText(getString(R.string.mkpp) + "/6");
        trans2.setText(getString(R.string.akpp) + "/6");
        trans3.setText(getString(R.string.akpp) + "/6");
        speed1.setText("220");
        speed2.setText("225");
        speed3.setText("240");
        acceler1.setText("8.5");
        acceler2.setText("7.8");
        acceler3.setText("8.2");
        city1.setText("6.9");
        city2.setText("6.4");
        city3.setText("9.4");
        weight1.setText("1539");
        weight2.setText("1795");
        weight3.setText("1720");
        gabariti1.setText("4851/1860/1490");
        gabariti2.setText("70");
      }
//----------------------S90----------------------------------------------------------------------------

      if (item.equals("S90 (2016)"))
      {
        // The key carries a year suffix but the toolbar title does not, so two keys can show the
        // same title while loading different asset folders and favourites rows.
        galleryDirectoryName = "Volvo/s90(2016)";
        toolbarTitle.setText("Volvo S90");
        name_country.setText(getString(R.string.sweden));
        btnMore.setText(getString(R.string.gallery));
        caption1.setText("  2,0dMT");
        caption2.setText("  2.0AT");
        caption3.setText("  2.0hybAT");
        caption4.setText(getString(R.string.sedan));
        maxspeed1.setText("152");
        maxspeed2.setText("500");
        fuel1.setText(getString(R.string.dizoil));
        fuel2.setText(getString(R.string.benoil));
        fuel3.setText(getString(R.string.hybrid));
        engvol1.setText("1969");
        engvol2.setText("1969");
        engvol3.setText("1969");
        port1.setText("4");
        port2.setText("4");
        port3.setText("4");
        hp1.setText("190");
        hp2.setText("320");
        hp3.setText("320");
        drive1.setText(getString(R.string.pered));
        drive2.setText(getString(R.string.poln));
        drive3.setText(getString(R.string.poln));
        trans1.setText(getString(R.string.mkpp) + "/6");
        trans2.setText(getString(R.string.akpp) + "/8");
        trans3.setText(getString(R.string.akpp) + "/8");
        speed1.setText("230");
        speed2.setText("250");
        // A dash is written where the branch has no figure; the view shows it as plain text.
        speed3.setText("-");
        acceler1.setText("8.2");
        acceler2.setText("5.9");
        acceler3.setText("5.2");
        city1.setText("4.4");
        city2.setText("7.2");
        city3.setText("1.9");
        weight1.setText("1808");
        weight2.setText("1892");
        weight3.setText("1801");
        gabariti1.setText("4963/1890/1443");
        gabariti2.setText("55");
      }
      //----------------------V40----------------------------------------------------------------------------

      if (item.equals("V40"))
      {
        galleryDirectoryName = "Volvo/v40";
        toolbarTitle.setText("Volvo V40");
        name_country.setText(getString(R.string.sweden));
        btnMore.setText(getString(R.string.gallery));
        caption1.setText("  1.6MT");
        caption2.setText("  2.0dAT");
        caption3.setText("  2.5AT");
        caption4.setText(getString(R.string.hachback));
        maxspeed1.setText("133");
        maxspeed2.setText("335");
        fuel1.setText(getString(R.string.benoil));
        fuel2.setText(getString(R.string.dizoil));
        fuel3.setText(getString(R.string.benoil));
        engvol1.setText("1596");
        engvol2.setText("1984");
        engvol3.setText("2497");
        port1.setText("4");
        port2.setText("5");
        port3.setText("5");
        hp1.setText("120");
        hp2.setText("177");
        hp3.setText("254");
        drive1.setText(getString(R.string.pered));
        drive2.setText(getString(R.string.pered));
        drive3.setText(getString(R.string.poln));
        trans1.setText(getString(R.string.mkpp) + "/6");
        trans2.setText(getString(R.string.akpp) + "/6");
        trans3.setText(getString(R.string.akpp) + "/6");
        speed1.setText("195");
        speed2.setText("215");
        speed3.setText("250");
        acceler1.setText("9.9");
        acceler2.setText("8.3");
        acceler3.setText("6.1");
        city1.setText("5.3");
        city2.setText("5.3");
        city3.setText("7.9");
        weight1.setText("1463");
        weight2.setText("1398");
        weight3.setText("1570");
        gabariti1.setText("4369/1802/1445");
        gabariti2.setText("60");
      }

      // This key and "V40" share the title "Volvo V40"; only the key, the gallery folder and the
      // figures tell them apart.
      if (item.equals("V40 (2017)"))
      {
        galleryDirectoryName = "Volvo/v40(2017)";
        toolbarTitle.setText("Volvo V40");
        name_country.setText(getString(R.string.sweden));
        btnMore.setText(getString(R.string.gallery));
        caption1.setText("  1.5AT");
        caption2.setText("  2.0AT");
        caption3.setText("  2.0dMT");
        caption4.setText(getString(R.string.hachback));
        maxspeed1.setText("133");
        maxspeed2.setText("324");
        fuel1.setText(getString(R.string.benoil));
        fuel2.setText(getString(R.string.benoil));
        fuel3.setText(getString(R.string.dizoil));
        engvol1.setText("1498");
        engvol2.setText("1969");
        engvol3.setText("1969");
        port1.setText("4");
        port2.setText("4");
        port3.setText("4");
        hp1.setText("122");
        hp2.setText("245");
        hp3.setText("150");
        drive1.setText(getString(R.string.pered));
        drive2.setText(getString(R.string.pered));
        drive3.setText(getString(R.string.pered));
        trans1.setText(getString(R.string.akpp) + "/6");
        trans2.setText(getString(R.string.akpp) + "/6");
        trans3.setText(getString(R.string.mkpp) + "/6");
        speed1.setText("190");
        speed2.setText("240");
        speed3.setText("210");
        acceler1.setText("9.8");
        acceler2.setText("6.3");
        acceler3.setText("8.4");
        city1.setText("5.5");
        city2.setText("5.9");
        city3.setText("3.8");
        weight1.setText("1554");
        weight2.setText("1582");
        weight3.setText("1561");
        gabariti1.setText("4369/1783/1420");
        gabariti2.setText("62");
      }

      if (item.equals("V50"))
      {
        galleryDirectoryName = "Volvo/v50";
        toolbarTitle.setText("Volvo V50");
        name_country.setText(getString(R.string.sweden));
        btnMore.setText(getString(R.string.gallery));
        caption1.setText("  1.6MT");
        caption2.setText("  2.0dMT");
        caption3.setText("  2.5AT");
        caption4.setText(getString(R.string.universal));
        maxspeed1.setText("135");
        maxspeed2.setText("417");
        fuel1.setText(getString(R.string.benoil));
        fuel2.setText(getString(R.string.dizoil));
        fuel3.setText(getString(R.string.benoil));
        engvol1.setText("1596");
        engvol2.setText("1998");
        engvol3.setText("2521");
        port1.setText("4");
        port2.setText("4");
        port3.setText("5");
        hp1.setText("101");
        hp2.setText("136");
        hp3.setText("220");
        drive1.setText(getString(R.string.pered));
        drive2.setText(getString(R.string.pered));
        drive3.setText(getString(R.string.poln));
        trans1.setText(getString(R.string.mkpp) + "/5");
        trans2.setText(getString(R.string.mkpp) + "/5");
        trans3.setText(getString(R.string.akpp) + "/5");
        speed1.setText("185");
        speed2.setText("210");
        speed3.setText("235");
        acceler1.setText("12");
        acceler2.setText("9.6");
        acceler3.setText("7.3");
        city1.setText("7.2");
        city2.setText("5.7");
        city3.setText("9.5");
        weight1.setText("1260");
        weight2.setText("1456");
        weight3.setText("1472");
        gabariti1.setText("4514/1770/1452");
        gabariti2.setText("55");
      }

      if (item.equals("V60"))
      {
        galleryDirectoryName = "Volvo/v60";
        toolbarTitle.setText("Volvo V60");
        name_country.setText(getString(R.string.sweden));
        btnMore.setText(getString(R.string.gallery));
        caption1.setText("  1.6dMT");
        caption2.setText("  2.4hybAT");
        caption3.setText("  3.0AT");
        caption4.setText(getString(R.string.universal));
        maxspeed1.setText("124");
        maxspeed2.setText("430");
        fuel1.setText(getString(R.string.dizoil));
        fuel2.setText(getString(R.string.hybrid));
        fuel3.setText(getString(R.string.benoil));
        engvol1.setText("1560");
        engvol2.setText("2400");
        engvol3.setText("2953");
        port1.setText("4");
        port2.setText("5");
        port3.setText("6");
        hp1.setText("115");
        hp2.setText("215");
        hp3.setText("304");
        drive1.setText(getString(R.string.pered));
        drive2.setText(getString(R.string.poln));
        drive3.setText(getString(R.string.poln));
        trans1.setText(getString(R.string.mkpp) + "/6");
        trans2.setText(getString(R.string.akpp) + "/6");
        trans3.setText(getString(R.string.akpp) + "/6");
        speed1.setText("190");
        speed2.setText("230");
        speed3.setText("250");
        acceler1.setText("11.3");
        acceler2.setText("6.1");
        acceler3.setText("6.6");
        city1.setText("4.1");
        city2.setText("1.8");
        city3.setText("10.2");
        weight1.setText("1680");
        weight2.setText("2044");
        weight3.setText("1711");
        gabariti1.setText("4628/2097/1484");
        gabariti2.setText("67");
      }

      // All three variant columns get the same caption here, so only the figures below differ
      // between them.
      if (item.equals("V60 (2016)"))
      {
        galleryDirectoryName = "Volvo/v60(2016)";
        toolbarTitle.setText("Volvo V60");
        name_country.setText(getString(R.string.sweden));
        btnMore.setText(getString(R.string.gallery));
        caption1.setText("  2.4AT");
        caption2.setText("  2.4AT");
        caption3.setText("  2.4AT");
        caption4.setText(getString(R.string.universal));
        maxspeed1.setText("124");
        maxspeed2.setText("430");
        fuel1.setText(getString(R.string.hybrid));
        fuel2.setText(getString(R.string.hybrid));
        fuel3.setText(getString(R.string.hybrid));
        engvol1.setText("2400");
        engvol2.setText("2400");
        engvol3.setText("2400");
        port1.setText("5");
        port2.setText("5");
        port3.setText("5");
        hp1.setText("215");
        hp2.setText("163");
        hp3.setText("220");
        drive1.setText(getString(R.string.poln));
        drive2.setText(getString(R.string.poln));
        drive3.setText(getString(R.string.poln));
        trans1.setText(getString(R.string.akpp) + "/6");
        trans2.setText(getString(R.string.akpp) + "/6");
        trans3.setText(getString(R.string.akpp) + "/6");
        speed1.setText("230");
        speed2.setText("210");
        speed3.setText("230");
        acceler1.setText("6.1");
        acceler2.setText("6.9");
        acceler3.setText("6");
        city1.setText("5.9");
        city2.setText("1.8");
        city3.setText("1.8");
        weight1.setText("2058");
        weight2.setText("2056");
        weight3.setText("2043");
        gabariti1.setText("4635/1865/1484");
        gabariti2.setText("45");
      }

      if (item.equals("V70"))
      {
        galleryDirectoryName = "Volvo/v70";
        toolbarTitle.setText("Volvo V70");
        name_country.setText(getString(R.string.sweden));
        btnMore.setText(getString(R.string.gallery));
        caption1.setText("  1.6MT");
        caption2.setText("  2.4dMT");
        caption3.setText("  3.2AT");
        caption4.setText(getString(R.string.universal));
        maxspeed1.setText("143");
        maxspeed2.setText("575");
        fuel1.setText(getString(R.string.benoil));
        fuel2.setText(getString(R.string.dizoil));
        fuel3.setText(getString(R.string.benoil));
        engvol1.setText("1595");
        engvol2.setText("2401");
        engvol3.setText("3192");
        port1.setText("4");
        port2.setText("5");
        port3.setText("6");
        hp1.setText("180");
        hp2.setText("185");
        hp3.setText("238");
        drive1.setText(getString(R.string.pered));
        drive2.setText(getString(R.string.poln));
        drive3.setText(getString(R.string.poln));
        trans1.setText(getString(R.string.mkpp) + "/6");
        trans2.setText(getString(R.string.mkpp) + "/6");
        trans3.setText(getString(R.string.akpp) + "/6");
        speed1.setText("215");
        speed2.setText("220");
        speed3.setText("230");
        acceler1.setText("8.7");
        acceler2.setText("9.1");
        acceler3.setText("8.6");
        city1.setText("6.8");
        city2.setText("7.2");
        city3.setText("11.5");
        weight1.setText("1713");
        // Dashes fill two weight cells; the other cells in the branch hold numbers.
        weight2.setText("-");
        weight3.setText("-");
        gabariti1.setText("4823/1861/1547");
        gabariti2.setText("70");
      }

      if (item.equals("V90 (2016)"))
      {
        galleryDirectoryName = "Volvo/v90(2016)";
        toolbarTitle.setText("Volvo V90");
        name_country.setText(getString(R.string.sweden));
        btnMore.setText(getString(R.string.gallery));
        caption1.setText("  2.0dAT");
        caption2.setText("  2.0AT");
        caption3.setText("  2.0hybAT");
        caption4.setText(getString(R.string.universal));
        maxspeed1.setText("153");
        maxspeed2.setText("1526");
        fuel1.setText(getString(R.string.dizoil));
        fuel2.setText(getString(R.string.benoil));
        fuel3.setText(getString(R.string.hybrid));
        engvol1.setText("1969");
        engvol2.setText("1969");
        engvol3.setText("1969");
        port1.setText("4");
        port2.setText("4");
        port3.setText("4");
        hp1.setText("190");
        hp2.setText("320");
        hp3.setText("320");
        drive1.setText(getString(R.string.pered));
        drive2.setText(getString(R.string.poln));
        drive3.setText(getString(R.string.poln));
        trans1.setText(getString(R.string.akpp) + "/8");
        trans2.setText(getString(R.string.akpp) + "/8");
        trans3.setText(getString(R.string.akpp) + "/8");
        speed1.setText("225");
        speed2.setText("250");
        speed3.setText("250");
        acceler1.setText("8.5");
        acceler2.setText("6.1");
        acceler3.setText("5.2");
        city1.setText("4.5");
        city2.setText("7.4");
        city3.setText("2.1");
        weight1.setText("1840");
        weight2.setText("1924");
        weight3.setText("1825");
        gabariti1.setText("4936/1890/1475");
        gabariti2.setText("55");
      }

      if (item.equals("XC60"))
      {
        galleryDirectoryName = "Volvo/xc60";
        toolbarTitle.setText("Volvo XC60");
        name_country.setText(getString(R.string.sweden));
        btnMore.setText(getString(R.string.gallery));
        caption1.setText("  2.0AT");
        caption2.setText("  2.4dMT");
        caption3.setText("  3.0AT");
        caption4.setText(getString(R.string.offroad));
        maxspeed1.setText("230");
        maxspeed2.setText("495");
        fuel1.setText(getString(R.string.benoil));
        fuel2.setText(getString(R.string.dizoil));
        fuel3.setText(getString(R.string.benoil));
        engvol1.setText("1999");
        engvol2.setText("2400");
        engvol3.setText("2953");
        port1.setText("4");
        port2.setText("5");
        port3.setText("6");
        hp1.setText("240");
        hp2.setText("181");
        hp3.setText("304");
        drive1.setText(getString(R.string.pered));
        drive2.setText(getString(R.string.poln));
        drive3.setText(getString(R.string.poln));
        trans1.setText(getString(R.string.akpp) + "/6");
        trans2.setText(getString(R.string.mkpp) + "/6");
        trans3.setText(getString(R.string.akpp) + "/6");
        speed1.setText("210");
        speed2.setText("200");
        speed3.setText("210");
        acceler1.setText("8.1");
        acceler2.setText("9.8");
        acceler3.setText("7.3");
        city1.setText("8.5");
        city2.setText("5.3");
        city3.setText("10.7");
        weight1.setText("1843");
        weight2.setText("1892");
        weight3.setText("1959");
        gabariti1.setText("4628/2142/1713");
        gabariti2.setText("70");
      }

      if (item.equals("XC60 (2017)"))
      {
        galleryDirectoryName = "Volvo/xc60(2017)";
        toolbarTitle.setText("Volvo XC60");
        name_country.setText(getString(R.string.sweden));
        btnMore.setText(getString(R.string.gallery));
        caption1.setText("  2.0dAT");
        caption2.setText("  2.0AT");
        caption3.setText("  2.0hAT");
        caption4.setText(getString(R.string.offroad));
        maxspeed1.setText("216");
        maxspeed2.setText("505");
        fuel1.setText(getString(R.string.dizoil));
        fuel2.setText(getString(R.string.benoil));
        fuel3.setText(getString(R.string.hybrid));
        engvol1.setText("1969");
        engvol2.setText("1969");
        engvol3.setText("1969");
        port1.setText("4");
        port2.setText("4");
        port3.setText("4");
        hp1.setText("190");
        hp2.setText("320");
        hp3.setText("407");
        drive1.setText(getString(R.string.poln));
        drive2.setText(getString(R.string.poln));
        drive3.setText(getString(R.string.poln));
        trans1.setText(getString(R.string.akpp) + "/8");
        trans2.setText(getString(R.string.akpp) + "/8");
        trans3.setText(getString(R.string.akpp) + "/8");
        speed1.setText("205");
        speed2.setText("230");
        speed3.setText("230");
        acceler1.setText("8.4");
        acceler2.setText("5.9");
        acceler3.setText("5.3");
        city1.setText("5.2");
        city2.setText("7.7");
        city3.setText("2.1");
        weight1.setText("2081");
        weight2.setText("2081");
        weight3.setText("2081");
        gabariti1.setText("4688/1999/1658");
        gabariti2.setText("60");
      }

      if (item.equals("XC70"))
      {
        galleryDirectoryName = "Volvo/xc70";
        toolbarTitle.setText("Volvo XC70");
        name_country.setText(getString(R.string.sweden));
        btnMore.setText(getString(R.string.gallery));
        caption1.setText("  2.0dMT");
        caption2.setText("  2.4dAT");
        caption3.setText("  3.2AT");
        caption4.setText(getString(R.string.universal));
        maxspeed1.setText("210");
        maxspeed2.setText("575");
        fuel1.setText(getString(R.string.dizoil));
        fuel2.setText(getString(R.string.dizoil));
        fuel3.setText(getString(R.string.benoil));
        engvol1.setText("1969");
        engvol2.setText("2400");
        engvol3.setText("3192");
        port1.setText("5");
        port2.setText("5");
        port3.setText("6");
        hp1.setText("181");
        hp2.setText("215");
        hp3.setText("238");
        drive1.setText(getString(R.string.pered));
        drive2.setText(getString(R.string.poln));
        drive3.setText(getString(R.string.poln));
        trans1.setText(getString(R.string.akpp) + "/6");
        trans2.setText(getString(R.string.akpp) + "/6");
        trans3.setText(getString(R.string.akpp) + "/6");
        speed1.setText("210");
        speed2.setText("205");
        speed3.setText("215");
        acceler1.setText("8.8");
        acceler2.setText("8.3");
        acceler3.setText("8.6");
        city1.setText("4.5");
        city2.setText("6.8");
        city3.setText("11.4");
        weight1.setText("1854");
        weight2.setText("1880");
        weight3.setText("1729");
        gabariti1.setText("4838/1861/1604");
        gabariti2.setText("70");
      }

      if (item.equals("XC90"))
      {
        galleryDirectoryName = "Volvo/xc90";
        toolbarTitle.setText("Volvo XC90");
        name_country.setText(getString(R.string.sweden));
        btnMore.setText(getString(R.string.gallery));
        caption1.setText("  2.4dAT");
        caption2.setText("  3.2AT");
        caption3.setText("  4.4AT");
        caption4.setText(getString(R.string.offroad));
        maxspeed1.setText("220");
        maxspeed2.setText("249");
        fuel1.setText(getString(R.string.dizoil));
        fuel2.setText(getString(R.string.benoil));
        fuel3.setText(getString(R.string.benoil));
        engvol1.setText("2401");
        engvol2.setText("3192");
        engvol3.setText("4414");
        port1.setText("5");
        port2.setText("6");
        // port3 is plain text, so a non-numeric value such as this is shown unchanged.
        port3.setText("V8");
        hp1.setText("163");
        hp2.setText("238");
        hp3.setText("315");
        drive1.setText(getString(R.string.pered));
        drive2.setText(getString(R.string.poln));
        drive3.setText(getString(R.string.poln));
        trans1.setText(getString(R.string.akpp) + "/6");
        trans2.setText(getString(R.string.akpp) + "/6");
        trans3.setText(getString(R.string.akpp) + "/6");
        speed1.setText("190");
        speed2.setText("210");
        speed3.setText("210");
        acceler1.setText("11.8");
        acceler2.setText("9.5");
        acceler3.setText("7.3");
        city1.setText("8.1");
        city2.setText("12.1");
        city3.setText("13.3");
        weight1.setText("2127");
        weight2.setText("2080");
        weight3.setText("2080");
        gabariti1.setText("4798/1898/1743");
        gabariti2.setText("80");
      }

      // This branch sets no maxspeed2, so that view keeps the text from the layout.
      if (item.equals("XC90 (2015)"))
      {
        galleryDirectoryName = "Volvo/xc90(2015)";
        toolbarTitle.setText("Volvo XC90");
        name_country.setText(getString(R.string.sweden));
        btnMore.setText(getString(R.string.gallery));
        caption1.setText("  2.0AT");
        caption2.setText("  2.0dAT");
        caption3.setText("  2.0hybAT");
        caption4.setText(getString(R.string.offroad));
        maxspeed1.setText("237");
        // Hybrid variants use the separate hybrid string resource in place of a fuel string.
        fuel1.setText(getString(R.string.benoil));
        fuel2.setText(getString(R.string.dizoil));
        fuel3.setText(getString(R.string.hybrid));
        engvol1.setText("1969");
        engvol2.setText("1969");
        engvol3.setText("1969");
        port1.setText("4");
        port2.setText("4");
        port3.setText("4");
        hp1.setText("249");
        hp2.setText("190");
        hp3.setText("320");
        drive1.setText(getString(R.string.poln));
        drive2.setText(getString(R.string.pered));
        drive3.setText(getString(R.string.poln));
        trans1.setText(getString(R.string.akpp) + "/8");
        trans2.setText(getString(R.string.akpp) + "/8");
        trans3.setText(getString(R.string.akpp) + "/8");
        speed1.setText("215");
        speed2.setText("205");
        speed3.setText("230");
        acceler1.setText("8.2");
        acceler2.setText("9.2");
        acceler3.setText("5.6");
        city1.setText("1.0");
        city2.setText("5.2");
        city3.setText("2.1");
        weight1.setText("2052");
        weight2.setText("2052");
        weight3.setText("2350");
        gabariti1.setText("4950/2140/1755");
        gabariti2.setText("71");
      }
    }

    // Gallery building starts only after a branch has run, because it reads galleryDirectoryName.
    String[] filesList;
    Bitmap galleryBitmap;
    ImageView imgView;
    try
    {
      // list returns the entry names inside the folder, not full paths, which is why the folder is
      // prefixed again when each file is opened.
      filesList = this.getAssets().list(galleryDirectoryName);
      for (String imgFile : filesList)
      {
        // Each stream is closed right after decoding, so only one asset file is open at a time.
        InputStream is = this.getAssets().open(galleryDirectoryName + "/" + imgFile);
        // decodeStream returns null for data it cannot decode; the ImageView then shows no picture
        // but is still added to the strip.
        galleryBitmap = BitmapFactory.decodeStream(is);
        is.close();
        // The views are created with the application context, not the activity context.
        imgView = new ImageView(getApplicationContext());
        // Size is in raw pixels, not dp. With padding 10 left and right and 70 top and bottom, the
        // picture area is 430 - 20 = 410 by 275 - 140 = 135 pixels, and CENTER_CROP fills it by
        // cropping whatever overflows.
        imgView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
        imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imgView.setImageBitmap(galleryBitmap);
        imgView.setPadding(10, 70, 10, 70);
        // Views are appended in the order list returned the names.
        imgLinear.addView(imgView);
      }
    } catch (IOException e)
    {
    }
    // Gets the same constant that addFavs stores with the row.
    title = "Volvo";
  }

  /**
   * Only button1 is handled; any other id is ignored.
   */
  @Override public void onClick(View v)
  {
    switch (v.getId())
    {
      case R.id.button1:
        // The target activity gets the same key under the same "item" name, so it can pick the
        // same model; a null key is passed on as null.
        Intent intent = new Intent(getApplicationContext(), ActivityVolvo.class);
        intent.putExtra("item", item);
        startActivity(intent);
        break;
    }
  }

  /**
   * Returning true makes the favourites and share entries from menu_main visible in the toolbar.
   */
  @Override public boolean onCreateOptionsMenu(Menu menu)
  {
    getMenuInflater().inflate(R.menu.menu_main, menu);
    return true;
  }

  /**
   * The MenuItem parameter hides the field of the same name, so the model key must be read as
   * this.item.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item)
  {
    int id = item.getItemId();
    // Whether the table holds a row for the model key decides between remove and add.
    if (id == R.id.favs)
    {
      // A fresh writable database is opened on each tap; addFavs or deleteFavs closes it again,
      // while the share path never opens it.
      DBHelper helper = new DBHelper(this);
      dataBase = helper.getWritableDatabase();
      // A stored row means the model is already a favourite. Tapping then removes the row and
      // restores the add icon.
      if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0)
      {
        item.setIcon(R.drawable.add_favs);
        item.setChecked(false);
        deleteFavs();
      } else
      {
        // The filled icon and checked state reflect the row that addFavs is about to insert.
        item.setIcon(R.drawable.favs);
        item.setChecked(true);
        addFavs();
      }
    } else if (item.getItemId() == R.id.share)
    {
      // Sharing does not touch the database or the favourites state.
      shareAsImage();
    }
    // Handled ids still pass through to the superclass, and its result is returned.
    return super.onOptionsItemSelected(item);
  }

  // добавление в избранное
  public void addFavs()
  {
    // Reset here so the stored title is the constant, whatever value the field held before.
    title = "Volvo";

    ContentValues cv = new ContentValues();
    // Writes the title and item columns; any other columns of carslist get their defaults.
    cv.put("title", title);
    cv.put("item", item);
    System.out.println("");
    // Each call inserts a new row; it runs only when no row for item is stored.
    dataBase.insert("carslist", null, cv);

    // Closing here ends the handle opened for this one tap.
    dataBase.close();
    Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
  }

  // удаление из избранного
  public void deleteFavs()
  {
    // Deletes every row whose item matches the key, so duplicates go too; with no match nothing is
    // removed, but the toast still says deleted.
    dataBase.delete("carslist", "item=?", new String[]{item});

    dataBase.close();
    Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
  }

  /**
   * Saves a JPEG snapshot of llViews under the app's folder on external storage, has the media
   * scanner index it, then opens a share chooser with a content URI for the file.
   */
  public void shareAsImage()
  {
    // The view is drawn into its drawing cache, and bm is that cache's bitmap, so the cache must
    // stay enabled until compress has finished.
    llViews.setDrawingCacheEnabled(true);
    Bitmap bm = llViews.getDrawingCache();
    // The folder name is a dot followed by the app name, placed directly under the external
    // storage root.
    File photoPath = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
    // The result of mkdirs is not checked; an existing folder is simply reused.
    photoPath.mkdirs();
    Random rand = new Random();
    // Names run from photo-0.jpg to photo-9999.jpg. A number whose file already exists is drawn
    // again.
    int num = rand.nextInt(10000);
    while (new File(photoPath, "photo-" + num + ".jpg").exists()) num = rand.nextInt(10000);
    File file = new File(photoPath, "photo-" + num + ".jpg");
    // try-with-resources closes the stream on both success and failure.
    try (FileOutputStream out = new FileOutputStream(file))
    {
      // JPEG at quality 100. A failed write ends the method without sharing.
      if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
      out.flush();
    } catch (Exception e)
    {
      llViews.setDrawingCacheEnabled(false);
      return;
    }
    // Asks the media scanner to index the new file by its file URI; sharing does not wait for
    // this.
    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    // The authority is the package name plus a fixed suffix and must match a provider declared for
    // the app. getUriForFile throws IllegalArgumentException when the file lies outside that
    // provider's configured paths.
    Uri photoURI = FileProvider.getUriForFile(this,
        getApplicationContext().getPackageName() + ".my.package.name.provider", file);

    // The chooser gets a single JPEG as EXTRA_STREAM; it is set with setFlags, not addFlags, so
    // each branch below leaves exactly one flag.
    Intent shareIntent = new Intent(Intent.ACTION_SEND);
    shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
    shareIntent.setType("image/jpeg");
    // From Lollipop on, the share target may open as its own document in recents; older versions
    // get the task-reset flag.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
    {
      shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

    } else
    {
      shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
    }
    startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
    // The cache is turned off only after the file was written and the chooser started, since bm
    // belonged to that cache.
    llViews.setDrawingCacheEnabled(false);
  }

  /**
   * Adds no work of its own; everything the screen shows was set once in onCreate.
   */
  @Override public void onResume()
  {
    super.onResume();
  }

  /**
   * Only the superclass teardown runs; the database has already been closed after each favourites
   * change.
   */
  @Override public void onDestroy()
  {
    super.onDestroy();
  }
}
