/*
 * Fills a detail screen for one Fiat model chosen by the string extra "item", and lets the user
 * add that model to a local favourites table or share the screen as a JPEG. onCreate compares the
 * extra with fixed model keys and writes that model's fixed text into the layout's text views. It
 * then records an asset folder and decodes every image in that folder into the gallery container.
 * The field item carries the key to the gallery button, which passes it on to ActivityFiat, and to
 * the favourites handlers, which use it as the carslist row key. The menu handler opens the
 * writable database just before addFavs or deleteFavs, and whichever of them runs closes it.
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
import com.garlato.allcars.activity.ActivityFiat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener, but only for button1; the toolbar's back arrow uses a
 * separate anonymous listener that finishes the screen.
 */
public class FiatActivity extends AppCompatActivity implements View.OnClickListener
{
  /**
   * The banner view is looked up and given one default ad request per onCreate, so a recreated
   * activity, for example after rotation, issues a new request.
   */
  AdView adView;
  /**
   * The model key from the launching intent. It is read by onClick, by the favourites query and by
   * addFavs and deleteFavs, and it stays null when the intent carries no extras.
   */
  String item;
  /**
   * Set to "Fiat" at the end of onCreate and again in addFavs; it is stored as the title column of
   * each favourites row.
   */
  String title;
  /**
   * Holds the database opened by the latest favourites tap; addFavs and deleteFavs close it, so
   * between taps it refers to a closed database.
   */
  private SQLiteDatabase dataBase;
  /**
   * The container that shareAsImage renders to a bitmap; its drawing cache is switched on only for
   * the length of a capture.
   */
  private LinearLayout llViews;
  /**
   * An asset path relative to the assets root, such as "Fiat/punto", set by the matching branch.
   * It stays null when no branch matches the key.
   */
  private String galleryDirectoryName;
  Toolbar toolbar;
  TextView toolbarTitle;
  
  /**
   * Order matters here: the layout is inflated first, then views are looked up, the chosen model's
   * text is written, and last the gallery is filled from the folder that the branch chose.
   */
  @Override
  public void onCreate(Bundle savedInstanceState){
    // setContentView must run before any findViewById below, or every lookup would return null and
    // the first use would throw.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.main);
    LinearLayout mygallery;
	//Admob
    adView = findViewById(R.id.adView_banner);
    // A default request with no extra parameters; the banner shows whatever the ad service returns
    // for it.
    AdRequest adRequest = new AdRequest.Builder().build();
    adView.loadAd(adRequest);
    
    Button btnRight = findViewById(R.id.button1);
    // Only the right-hand drawable is set; a zero for the other three sides means no drawable
    // there.
    btnRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
    // Clicks go to onClick, which dispatches on the view id and only acts for button1.
    btnRight.setOnClickListener(this);
	
    toolbar = findViewById(R.id.toolbar);
	setSupportActionBar(toolbar);
	toolbar.setNavigationIcon(R.drawable.ic_back);
	// The navigation arrow ends this activity with finish(), returning to whatever screen started
	// it, without starting anything new.
	toolbar.setNavigationOnClickListener(new View.OnClickListener()	{
		@Override
		public void onClick(View v)	{
            finish();
        }
       });
	// This style applies to the toolbar's built-in title, while the model name itself is written
	// into the separate toolbar_title view found below.
	toolbar.setTitleTextAppearance(this,R.style.SmallTitle);
	toolbarTitle = findViewById(R.id.toolbar_title);
	// The colour is set in code, so it overrides any colour the layout gives toolbar_title.
	toolbarTitle.setTextColor(Color.WHITE);
	
    // mygallery is a local, used only by the gallery loop at the end of this method, where one
    // ImageView per asset image is appended.
    mygallery = findViewById(R.id.mygallery);
    // Kept as a field because shareAsImage, called later from the menu, needs the same view.
    llViews = findViewById(R.id.screen_views);
    
    //Parameters
    TextView textView1 = findViewById(R.id.textView1);
  // Each view is looked up once and written by at most one branch. Ids come in groups of three,
  // such as 3/4/5, 27/28/29 and 81/82/83, plus single ids 1, 9, 15, 21, 87 and 93. Most branches
  // fill all three ids of each group, "600" fills only the first, and "Fullback (2016)" only the
  // first two. Any view a branch skips keeps whatever text the layout gives it.
  TextView textView3 = findViewById(R.id.textView3);
  TextView textView4 = findViewById(R.id.textView4);
  TextView textView5 = findViewById(R.id.textView5);
  TextView textView9 = findViewById(R.id.textView9);
  TextView textView15 = findViewById(R.id.textView15);
  TextView textView21 = findViewById(R.id.textView21);
  TextView textView27 = findViewById(R.id.textView27);
  TextView textView28 = findViewById(R.id.textView28);
  TextView textView29 = findViewById(R.id.textView29);
  TextView textView33 = findViewById(R.id.textView33);
  TextView textView34 = findViewById(R.id.textView34);
  TextView textView35 = findViewById(R.id.textView35);
  TextView textView39 = findViewById(R.id.textView39);
  TextView textView40 = findViewById(R.id.textView40);
  TextView textView41 = findViewById(R.id.textView41);
  TextView textView45 = findViewById(R.id.textView45);
  TextView textView46 = findViewById(R.id.textView46);
  TextView textView47 = findViewById(R.id.textView47);
  TextView textView51 = findViewById(R.id.textView51);
  TextView textView52 = findViewById(R.id.textView52);
  TextView textView53 = findViewById(R.id.textView53);
  TextView textView57 = findViewById(R.id.textView57);
  TextView textView58 = findViewById(R.id.textView58);
  TextView textView59 = findViewById(R.id.textView59);
  TextView textView63 = findViewById(R.id.textView63);
  TextView textView64 = findViewById(R.id.textView64);
  TextView textView65 = findViewById(R.id.textView65);
  TextView textView69 = findViewById(R.id.textView69);
  TextView textView70 = findViewById(R.id.textView70);
  TextView textView71 = findViewById(R.id.textView71);
  TextView textView75 = findViewById(R.id.textView75);
  TextView textView76 = findViewById(R.id.textView76);
  TextView textView77 = findViewById(R.id.textView77);
  TextView textView81 = findViewById(R.id.textView81);
  TextView textView82 = findViewById(R.id.textView82);
  TextView textView83 = findViewById(R.id.textView83);
  TextView textView87 = findViewById(R.id.textView87);
  TextView textView93 = findViewById(R.id.textView93);
  // Without extras the whole branch block is skipped, so no text is set, item stays null and
  // galleryDirectoryName stays null.
  Intent intent = getIntent();
	Bundle extras = intent.getExtras();
	if (extras != null)
	{
	 // Read under the key "item", the same key onClick uses when it passes the value on to
	 // ActivityFiat.
	 item = extras.getString("item");
	  // equals is exact and case sensitive, so "500" does not match "500L" or "500l". Each key
	  // appears once, so at most one branch runs, and a key matching none leaves the screen as the
	  // layout defines it.
	  if(item.equals("500"))
	  {
	   // Asset paths are case sensitive and must match the folder under assets exactly; the
	   // gallery loop lists this folder.
	   this.galleryDirectoryName = "Fiat/500";
       // Titles are shown as written. "Qubo" and "Qubo (2016)" both show "Fiat Qubo" and
       // differ only in gallery folder and values.
       toolbarTitle.setText("Fiat 500");
	   // Localised words come from string resources through getString, while figures and labels
	   // are literal strings written as shown, leading spaces included.
	   textView1.setText(getString(R.string.italy));
	   btnRight.setText(getString(R.string.gallery));
	   textView3.setText("  0.9AT");
	   textView4.setText("  1.2MT");
	   textView5.setText("  1.4AT");
	   textView9.setText(getString(R.string.hachback));
	   textView15.setText("140");
	   textView21.setText("185");
	   textView27.setText(getString(R.string.benoil));
	   textView28.setText(getString(R.string.benoil));
	   textView29.setText(getString(R.string.benoil));
	   textView33.setText("875");
	   textView34.setText("1242");
	   textView35.setText("1368");
	   textView39.setText("2");
	   textView40.setText("4");
	   textView41.setText("4");
	   textView45.setText("85");
	   textView46.setText("69");
	   textView47.setText("100");
	   textView51.setText(getString(R.string.pered));
	   textView52.setText(getString(R.string.pered));
	   textView53.setText(getString(R.string.pered));
	   // The resource text is joined directly to a slash and a digit, so with a resource text of X
	   // the view shows "X/5". The result is not itself a resource and is not translated as a
	   // whole.
	   textView57.setText(getString(R.string.akpp)+"/5");
	   textView58.setText(getString(R.string.mkpp)+"/5");
	   textView59.setText(getString(R.string.akpp)+"/5");
	   textView63.setText("173");
	   textView64.setText("160");
	   textView65.setText("182");
	   textView69.setText("11");
	   textView70.setText("12.9");
	   textView71.setText("10.7");
	   textView75.setText("4");
	   textView76.setText("5.1");
	   textView77.setText("6.3");
	   textView81.setText("1015");
	   textView82.setText("865");
	   textView83.setText("940");
	   // Three figures joined by slashes form one display string; nothing in this class splits or
	   // parses it.
	   textView87.setText("3546/1627/1488");
	   // Every value here is display text only. No code reads these strings back, so changing one
	   // affects only what the screen shows.
	   textView93.setText("35");
	  }
	 else if(item.equals("500L"))
	  {
	   // The key "500L" maps to the lowercase folder "Fiat/500l"; a folder named with a capital L
	   // would not be found.
	   this.galleryDirectoryName = "Fiat/500l";
       toolbarTitle.setText("Fiat 500L");
	   textView1.setText(getString(R.string.italy));
	   btnRight.setText(getString(R.string.gallery));
	   // The first label has two leading spaces and the second only one, so the three labels are
	   // not padded alike; the text is shown exactly as written.
	   textView3.setText("  0.9MT");
	   textView4.setText(" 1.3dMT");
	   textView5.setText("  1.6dMT");
	   textView9.setText(getString(R.string.minivan));
	   textView15.setText("145");
	   textView21.setText("343");
	   textView27.setText(getString(R.string.benoil));
	   textView28.setText(getString(R.string.dizoil));
	   textView29.setText(getString(R.string.dizoil));
	   textView33.setText("875");
	   textView34.setText("1248");
	   textView35.setText("1598");
	   textView39.setText("2");
	   textView40.setText("4");
	   textView41.setText("4");
	   textView45.setText("105");
	   textView46.setText("85");
	   textView47.setText("105");
	   textView51.setText(getString(R.string.pered));
	   textView52.setText(getString(R.string.pered));
	   textView53.setText(getString(R.string.pered));
	   textView57.setText(getString(R.string.mkpp)+"/6");
	   textView58.setText(getString(R.string.mkpp)+"/5");
	   textView59.setText(getString(R.string.mkpp)+"/5");
	   textView63.setText("180");
	   textView64.setText("165");
	   textView65.setText("182");
	   textView69.setText("12.3");
	   textView70.setText("14.9");
	   textView71.setText("11.3");
	   textView75.setText("4.8");
	   textView76.setText("4.2");
	   textView77.setText("4.5");
	   textView81.setText("1260");
	   textView82.setText("1315");
	   textView83.setText("1440");
	   textView87.setText("4140/1780/1660");
	   textView93.setText("50");
	  }
	 else if(item.equals("600"))
	  {
	   // This branch writes only the first id of each group, so views 4/5, 28/29, 34/35 and the
	   // rest keep their layout text.
	   this.galleryDirectoryName = "Fiat/600";
       toolbarTitle.setText("Fiat 600");
	   textView1.setText(getString(R.string.italy));
	   btnRight.setText(getString(R.string.gallery));
	   textView3.setText("  1.1MT");
	   textView9.setText(getString(R.string.hachback));
	   textView15.setText("160");
	   textView21.setText("170");
	   textView27.setText(getString(R.string.benoil));
	   textView33.setText("1108");
	   textView39.setText("4");
	   textView45.setText("54");
	   textView51.setText(getString(R.string.pered));
	   textView57.setText(getString(R.string.mkpp)+"/5");
	   textView63.setText("150");
	   textView69.setText("14.5");
	   textView75.setText("6.1");
	   textView81.setText("735");
	   textView87.setText("3337/1508/1420");
	   textView93.setText("38");
	  }
	 else if(item.equals("Albea"))
	  {
	   // Like the other three-entry branches, this fills every id of every group, so no layout
	   // text from the layout file is left visible in those views.
	   this.galleryDirectoryName = "Fiat/albea";
       toolbarTitle.setText("Fiat Albea");
	   textView1.setText(getString(R.string.italy));
	   btnRight.setText(getString(R.string.gallery));
	   textView3.setText("  1.2MT");
	   textView4.setText("  1.4MT");
	   textView5.setText("  1.6MT");
	   textView9.setText(getString(R.string.sedan));
	   textView15.setText("150");
	   textView21.setText("515");
	   textView27.setText(getString(R.string.benoil));
	   textView28.setText(getString(R.string.benoil));
	   textView29.setText(getString(R.string.benoil));
	   textView33.setText("1242");
	   textView34.setText("1368");
	   textView35.setText("1596");
	   textView39.setText("4");
	   textView40.setText("4");
	   textView41.setText("4");
	   textView45.setText("60");
	   textView46.setText("77");
	   textView47.setText("103");
	   textView51.setText(getString(R.string.pered));
	   textView52.setText(getString(R.string.pered));
	   textView53.setText(getString(R.string.pered));
	   textView57.setText(getString(R.string.mkpp)+"/5");
	   textView58.setText(getString(R.string.mkpp)+"/5");
	   textView59.setText(getString(R.string.mkpp)+"/5");
	   textView63.setText("150");
	   textView64.setText("162");
	   textView65.setText("180");
	   textView69.setText("16.9");
	   textView70.setText("13.5");
	   textView71.setText("10.8");
	   textView75.setText("7.1");
	   textView76.setText("6.2");
	   textView77.setText("8.3");
	   textView81.setText("1015");
	   textView82.setText("1015");
	   textView83.setText("1075");
	   textView87.setText("4185/1705/1490");
	   textView93.setText("47");
	  }
	 else if(item.equals("Bravo"))
	  {
	   this.galleryDirectoryName = "Fiat/bravo";
       toolbarTitle.setText("Fiat Bravo");
	   textView1.setText(getString(R.string.italy));
	   btnRight.setText(getString(R.string.gallery));
	   textView3.setText("  1.4AT");
	   textView4.setText("  1.9MT");
	   textView5.setText("  1.9dMT");
	   textView9.setText(getString(R.string.hachback));
	   textView15.setText("163");
	   textView21.setText("400");
	   textView27.setText(getString(R.string.benoil));
	   textView28.setText(getString(R.string.benoil));
	   textView29.setText(getString(R.string.dizoil));
	   textView33.setText("1368");
	   textView34.setText("1910");
	   textView35.setText("1910");
	   textView39.setText("4");
	   textView40.setText("4");
	   textView41.setText("4");
	   textView45.setText("120");
	   textView46.setText("150");
	   textView47.setText("120");
	   textView51.setText(getString(R.string.pered));
	   textView52.setText(getString(R.string.pered));
	   textView53.setText(getString(R.string.pered));
	   textView57.setText(getString(R.string.akpp)+"/6");
	   textView58.setText(getString(R.string.mkpp)+"/6");
	   textView59.setText(getString(R.string.mkpp)+"/5");
	   textView63.setText("197");
	   textView64.setText("209");
	   textView65.setText("194");
	   textView69.setText("9.6");
	   textView70.setText("9");
	   textView71.setText("10.5");
	   textView75.setText("6.7");
	   textView76.setText("5.6");
	   textView77.setText("5.3");
	   textView81.setText("1260");
	   textView82.setText("1360");
	   textView83.setText("1320");
	   textView87.setText("4336/1792/1498");
	   textView93.setText("58");
	  }
	 else if(item.equals("Croma"))
	  {
	   // The key "Croma" maps to the lowercase folder "Fiat/croma"; folder names follow the assets
	   // directory, not the key.
	   this.galleryDirectoryName = "Fiat/croma";
       toolbarTitle.setText("Fiat Croma");
	   textView1.setText(getString(R.string.italy));
	   btnRight.setText(getString(R.string.gallery));
	   textView3.setText("  1.8MT");
	   textView4.setText("  1.9dAT");
	   textView5.setText("  2.2AT");
	   textView9.setText(getString(R.string.universal));
	   textView15.setText("150");
	   textView21.setText("500");
	   textView27.setText(getString(R.string.benoil));
	   textView28.setText(getString(R.string.dizoil));
	   textView29.setText(getString(R.string.benoil));
	   textView33.setText("1796");
	   textView34.setText("1910");
	   textView35.setText("2198");
	   textView39.setText("4");
	   textView40.setText("4");
	   textView41.setText("4");
	   textView45.setText("140");
	   textView46.setText("150");
	   textView47.setText("150");
	   textView51.setText(getString(R.string.pered));
	   textView52.setText(getString(R.string.pered));
	   textView53.setText(getString(R.string.pered));
	   textView57.setText(getString(R.string.mkpp)+"/5");
	   textView58.setText(getString(R.string.akpp)+"/6");
	   textView59.setText(getString(R.string.akpp)+"/5");
	   textView63.setText("206");
	   textView64.setText("205");
	   textView65.setText("205");
	   textView69.setText("10.2");
	   textView70.setText("9.9");
	   textView71.setText("10.7");
	   textView75.setText("7.4");
	   textView76.setText("7.1");
	   textView77.setText("9.7");
	   textView81.setText("1505");
	   textView82.setText("1615");
	   // A dash is written as literal text where this branch gives no figure for that slot,
	   // keeping the view from showing its layout text.
	   textView83.setText("-");
	   textView87.setText("4756/1775/1597");
	   textView93.setText("62");
	  }
	 else if(item.equals("Doblo"))
	  {
	   this.galleryDirectoryName = "Fiat/doblo";
       toolbarTitle.setText("Fiat Doblo");
	   textView1.setText(getString(R.string.italy));
	   btnRight.setText(getString(R.string.gallery));
	   textView3.setText("  1.3dMT");
	   textView4.setText("  1.4MT");
	   textView5.setText("  2.0dMT");
	   textView9.setText(getString(R.string.minivan));
	   textView15.setText("180");
	   textView21.setText("790");
	   textView27.setText(getString(R.string.dizoil));
	   textView28.setText(getString(R.string.benoil));
	   textView29.setText(getString(R.string.dizoil));
	   textView33.setText("1248");
	   textView34.setText("1368");
	   textView35.setText("1956");
	   textView39.setText("4");
	   textView40.setText("4");
	   textView41.setText("4");
	   textView45.setText("90");
	   textView46.setText("120");
	   textView47.setText("135");
	   textView51.setText(getString(R.string.pered));
	   textView52.setText(getString(R.string.pered));
	   textView53.setText(getString(R.string.pered));
	   textView57.setText(getString(R.string.mkpp)+"/6");
	   textView58.setText(getString(R.string.mkpp)+"/6");
	   textView59.setText(getString(R.string.mkpp)+"/6");
	   textView63.setText("156");
	   textView64.setText("172");
	   textView65.setText("179");
	   textView69.setText("15");
	   textView70.setText("12.4");
	   textView71.setText("11.3");
	   textView75.setText("4.9");
	   textView76.setText("7.2");
	   textView77.setText("5.9");
	   textView81.setText("1385");
	   textView82.setText("1490");
	   textView83.setText("1555");
	   textView87.setText("4390/1831/1845");
	   textView93.setText("60");
	  }
	 else if(item.equals("Fiorio"))
	  {
	   // This branch sets neither textView15 nor textView21, so those two keep their layout text,
	   // and textView69 gets a literal dash.
	   this.galleryDirectoryName = "Fiat/fiorio";
       toolbarTitle.setText("Fiat Fiorio");
	   textView1.setText(getString(R.string.italy));
	   btnRight.setText(getString(R.string.gallery));
	   textView3.setText("  1.3dAT");
	   textView4.setText("  1.3dMT");
	   textView5.setText("  1.4MT");
	   textView9.setText(getString(R.string.minivan));
	   textView27.setText(getString(R.string.dizoil));
	   textView28.setText(getString(R.string.dizoil));
	   textView29.setText(getString(R.string.benoil));
	   textView33.setText("1248");
	   textView34.setText("1248");
	   textView35.setText("1360");
	   textView39.setText("4");
	   textView40.setText("4");
	   textView41.setText("4");
	   textView45.setText("75");
	   textView46.setText("75");
	   textView47.setText("73");
	   textView51.setText(getString(R.string.pered));
	   textView52.setText(getString(R.string.pered));
	   textView53.setText(getString(R.string.pered));
	   textView57.setText(getString(R.string.akpp)+"/6");
	   textView58.setText(getString(R.string.mkpp)+"/5");
	   textView59.setText(getString(R.string.mkpp)+"/5");
	   textView63.setText("155");
	   textView64.setText("155");
	   textView65.setText("155");
	   textView69.setText("-");
	   textView70.setText("13");
	   textView71.setText("16.2");
	   textView75.setText("4.5");
	   textView76.setText("4.5");
	   textView77.setText("7");
	   textView81.setText("1260");
	   textView82.setText("1260");
	   textView83.setText("1255");
	   textView87.setText("3964/1716/1721");
	   textView93.setText("45");
	  }
	 else if(item.equals("Freemont"))
	  {
	   this.galleryDirectoryName = "Fiat/freemont";
       toolbarTitle.setText("Fiat Freemont");
	   textView1.setText(getString(R.string.italy));
	   btnRight.setText(getString(R.string.gallery));
	   textView3.setText("  2.0dMT");
	   textView4.setText("  2.4AT");
	   textView5.setText("  3.6AT");
	   textView9.setText(getString(R.string.universal));
	   textView15.setText("182");
	   textView21.setText("300");
	   textView27.setText(getString(R.string.dizoil));
	   textView28.setText(getString(R.string.benoil));
	   textView29.setText(getString(R.string.benoil));
	   textView33.setText("1956");
	   textView34.setText("2360");
	   textView35.setText("3600");
	   textView39.setText("4");
	   textView40.setText("4");
	   // Non-numeric text such as this is fine because no code parses these values.
	   textView41.setText("V6");
	   textView45.setText("140");
	   textView46.setText("170");
	   textView47.setText("283");
	   textView51.setText(getString(R.string.pered));
	   textView52.setText(getString(R.string.pered));
	   textView53.setText(getString(R.string.poln));
	   textView57.setText(getString(R.string.mkpp)+"/6");
	   textView58.setText(getString(R.string.akpp)+"/6");
	   textView59.setText(getString(R.string.akpp)+"/6");
	   textView63.setText("180");
	   textView64.setText("182");
	   textView65.setText("206");
	   textView69.setText("12.3");
	   textView70.setText("13.3");
	   textView71.setText("8.4");
	   textView75.setText("6.4");
	   textView76.setText("9.9");
	   textView77.setText("13.2");	   
	   textView81.setText("1949");
	   textView82.setText("1778");
	   textView83.setText("1910");
	   textView87.setText("4888/1878/1691");
	   textView93.setText("77");
	  }
     else if(item.equals("Fullback (2016)"))
      {
       // The key contains a space before the parenthesis, while the folder name does not, so the
       // key cannot be turned into the path by lowercasing alone.
       this.galleryDirectoryName = "Fiat/fullback(2016)";
       toolbarTitle.setText("Fiat Fullback");
	   textView1.setText(getString(R.string.italy));
	   btnRight.setText(getString(R.string.gallery));
	   textView3.setText("  2.4dMT");
	   textView4.setText("  2.4dAT");
	   // Only the first two ids of most groups are set here, and textView21 and textView69/70 are
	   // not set at all.
	   textView9.setText(getString(R.string.pickap));
	   textView15.setText("200");
	   textView27.setText(getString(R.string.dizoil));
	   textView28.setText(getString(R.string.dizoil));
	   textView33.setText("2442");
	   textView34.setText("2442");
	   textView39.setText("4");
	   textView40.setText("4");
	   textView45.setText("154");
	   textView46.setText("181");
	   // R.string.zad appears only in this branch, while the drive-related views in the other
	   // branches use pered or poln.
	   textView51.setText(getString(R.string.zad));
	   textView52.setText(getString(R.string.poln));
	   textView57.setText(getString(R.string.mkpp)+"/6");
	   textView58.setText(getString(R.string.akpp)+"/5");
	   textView63.setText("169");
	   textView64.setText("177");
	   textView75.setText("6.4");
	   textView76.setText("7.2");
	   textView81.setText("1765");
	   textView82.setText("1875");
	   textView87.setText("5285/1815/1780");
	   textView93.setText("75");
      }
	 else if(item.equals("Idea"))
	  {
	   this.galleryDirectoryName = "Fiat/idea";
       toolbarTitle.setText("Fiat Idea");
	   textView1.setText(getString(R.string.italy));
	   btnRight.setText(getString(R.string.gallery));
	   textView3.setText("  1.2MT");
	   textView4.setText("  1.3dAT");
	   textView5.setText("  1.9dMT");
	   textView9.setText(getString(R.string.minivan));
	   textView15.setText("150");
	   textView21.setText("320");
	   textView27.setText(getString(R.string.benoil));
	   textView28.setText(getString(R.string.dizoil));
	   textView29.setText(getString(R.string.dizoil));
	   textView33.setText("1242");
	   textView34.setText("1248");
	   textView35.setText("1910");
	   textView39.setText("4");
	   textView40.setText("4");
	   textView41.setText("4");
	   textView45.setText("80");
	   textView46.setText("90");
	   textView47.setText("101");
	   textView51.setText(getString(R.string.pered));
	   textView52.setText(getString(R.string.pered));
	   textView53.setText(getString(R.string.pered));
	   textView57.setText(getString(R.string.mkpp)+"/5");
	   textView58.setText(getString(R.string.akpp)+"/5");
	   textView59.setText(getString(R.string.mkpp)+"/5");
	   textView63.setText("163");
	   textView64.setText("173");
	   textView65.setText("179");
	   textView69.setText("13.5");
	   textView70.setText("12.2");
	   textView71.setText("11.5");
	   textView75.setText("6.5");
	   textView76.setText("4.9");
	   textView77.setText("5.5");
	   textView81.setText("1150");
	   textView82.setText("-");
	   textView83.setText("1275");
	   textView87.setText("3930/1700/1660");
	   textView93.setText("47");
	  }
	 else if(item.equals("Linea"))
	  {
	   this.galleryDirectoryName = "Fiat/linea";
       toolbarTitle.setText("Fiat Linea");
	   textView1.setText(getString(R.string.italy));
	   btnRight.setText(getString(R.string.gallery));
	   textView3.setText("  1.3dMT");
	   textView4.setText("  1.4MT");
	   textView5.setText("  1.4MT");
	   textView9.setText(getString(R.string.sedan));
	   textView15.setText("161");
	   textView21.setText("500");
	   textView27.setText(getString(R.string.dizoil));
	   textView28.setText(getString(R.string.benoil));
	   textView29.setText(getString(R.string.benoil));
	   textView33.setText("1248");
	   textView34.setText("1368");
	   textView35.setText("1368");
	   textView39.setText("4");
	   textView40.setText("4");
	   textView41.setText("4");
	   textView45.setText("90");
	   textView46.setText("120");
	   textView47.setText("77");
	   textView51.setText(getString(R.string.pered));
	   textView52.setText(getString(R.string.pered));
	   textView53.setText(getString(R.string.pered));
	   textView57.setText(getString(R.string.mkpp)+"/5");
	   textView58.setText(getString(R.string.mkpp)+"/5");
	   textView59.setText(getString(R.string.mkpp)+"/5");
	   textView63.setText("170");
	   textView64.setText("195");
	   textView65.setText("165");
	   textView69.setText("13.8");
	   textView70.setText("9.2");
	   textView71.setText("14.6");
	   textView75.setText("4.9");
	   textView76.setText("6.3");
	   textView77.setText("6.3");
	   textView81.setText("1185");
	   textView82.setText("1275");
	   textView83.setText("1160");
	   textView87.setText("4560/1730/1494");
	   textView93.setText("45");
	  }
	 else if(item.equals("Multipla"))
	  {
	   this.galleryDirectoryName = "Fiat/multipla";
       toolbarTitle.setText("Fiat Multipla");
	   textView1.setText(getString(R.string.italy));
	   btnRight.setText(getString(R.string.gallery));
	   textView3.setText("  1.6MT");
	   textView4.setText("  1.6MT");
	   textView5.setText("  1.9dMT");
	   textView9.setText(getString(R.string.minivan));
	   textView15.setText("120");
	   textView21.setText("430");
	   textView27.setText(getString(R.string.benoil));
	   textView28.setText(getString(R.string.benoil));
	   textView29.setText(getString(R.string.dizoil));
	   textView33.setText("1596");
	   textView34.setText("1581");
	   textView35.setText("1910");
	   textView39.setText("4");
	   textView40.setText("4");
	   textView41.setText("4");
	   textView45.setText("103");
	   textView46.setText("95");
	   textView47.setText("110");
	   textView51.setText(getString(R.string.pered));
	   textView52.setText(getString(R.string.pered));
	   textView53.setText(getString(R.string.pered));
	   textView57.setText(getString(R.string.mkpp)+"/5");
	   textView58.setText(getString(R.string.mkpp)+"/5");
	   textView59.setText(getString(R.string.mkpp)+"/5");
	   textView63.setText("170");
	   textView64.setText("160");
	   textView65.setText("170");
	   textView69.setText("12.6");
	   textView70.setText("15.5");
	   textView71.setText("12.4");
	   textView75.setText("8.6");
	   textView76.setText("5.6");
	   textView77.setText("6.4");
	   textView81.setText("1375");
	   textView82.setText("1565");
	   textView83.setText("1445");
	   textView87.setText("3994/1871/1670");
	   textView93.setText("63");
	  }
	 else if(item.equals("Panda"))
	  {
	   this.galleryDirectoryName = "Fiat/panda";
       toolbarTitle.setText("Fiat Panda");
	   textView1.setText(getString(R.string.italy));
	   btnRight.setText(getString(R.string.gallery));
	   textView3.setText("  0.9MT");
	   textView4.setText("  1.2MT");
	   textView5.setText("  1.3dMT");
	   textView9.setText(getString(R.string.hachback));
	   textView15.setText("170");
	   textView21.setText("225");
	   textView27.setText(getString(R.string.benoil));
	   textView28.setText(getString(R.string.benoil));
	   textView29.setText(getString(R.string.dizoil));
	   textView33.setText("875");
	   textView34.setText("1242");
	   textView35.setText("1248");
	   textView39.setText("2");
	   textView40.setText("4");
	   textView41.setText("4");
	   textView45.setText("85");
	   textView46.setText("69");
	   textView47.setText("75");
	   textView51.setText(getString(R.string.pered));
	   textView52.setText(getString(R.string.pered));
	   textView53.setText(getString(R.string.poln));
	   textView57.setText(getString(R.string.mkpp)+"/5");
	   textView58.setText(getString(R.string.mkpp)+"/5");
	   textView59.setText(getString(R.string.mkpp)+"/5");
	   textView63.setText("177");
	   textView64.setText("164");
	   textView65.setText("159");
	   textView69.setText("11.2");
	   textView70.setText("14.2");
	   textView71.setText("14.5");
	   textView75.setText("4.2");
	   textView76.setText("5.2");
	   textView77.setText("4.7");
	   textView81.setText("975");
	   textView82.setText("940");
	   textView83.setText("1115");
	   textView87.setText("3686/1672/1605");
	   textView93.setText("37");
	  }
	 else if(item.equals("Punto"))
	  {
	   this.galleryDirectoryName = "Fiat/punto";
       toolbarTitle.setText("Fiat Punto");
	   textView1.setText(getString(R.string.italy));
	   btnRight.setText(getString(R.string.gallery));
	   textView3.setText("  1.2MT");
	   textView4.setText("  1.4MT");
	   textView5.setText("  1.6dMT");
	   textView9.setText(getString(R.string.hachback));
	   textView15.setText("150");
	   textView21.setText("275");
	   textView27.setText(getString(R.string.benoil));
	   textView28.setText(getString(R.string.benoil));
	   textView29.setText(getString(R.string.dizoil));
	   textView33.setText("1242");
	   textView34.setText("1386");
	   textView35.setText("1598");
	   textView39.setText("4");
	   textView40.setText("4");
	   textView41.setText("4");
	   textView45.setText("65");
	   textView46.setText("135");
	   textView47.setText("120");
	   textView51.setText(getString(R.string.pered));
	   textView52.setText(getString(R.string.pered));
	   textView53.setText(getString(R.string.pered));
	   textView57.setText(getString(R.string.mkpp)+"/5");
	   textView58.setText(getString(R.string.mkpp)+"/5");
	   textView59.setText(getString(R.string.mkpp)+"/6");
	   textView63.setText("155");
	   textView64.setText("200");
	   textView65.setText("193");
	   textView69.setText("14.5");
	   textView70.setText("8.5");
	   textView71.setText("9.6");
	   textView75.setText("6.1");
	   textView76.setText("5.6");
	   textView77.setText("4.5");
	   textView81.setText("1030");
	   textView82.setText("1040");
	   textView83.setText("1145");
	   textView87.setText("4065/1687/1490");
	   textView93.setText("45");
	  }
	 else if(item.equals("Qubo"))
	  {
	   this.galleryDirectoryName = "Fiat/qubo";
       toolbarTitle.setText("Fiat Qubo");
	   textView1.setText(getString(R.string.italy));
	   btnRight.setText(getString(R.string.gallery));
	   textView3.setText("  1.3dAT");
	   textView4.setText("  1.3dMT");
	   textView5.setText("  1.4MT");
	   textView9.setText(getString(R.string.minivan));
	   textView15.setText("130");
	   textView21.setText("330");
	   textView27.setText(getString(R.string.dizoil));
	   textView28.setText(getString(R.string.dizoil));
	   textView29.setText(getString(R.string.benoil));
	   textView33.setText("1248");
	   textView34.setText("1240");
	   textView35.setText("1360");
	   textView39.setText("4");
	   textView40.setText("4");
	   textView41.setText("4");
	   textView45.setText("75");
	   textView46.setText("75");
	   textView47.setText("73");
	   textView51.setText(getString(R.string.pered));
	   textView52.setText(getString(R.string.pered));
	   textView53.setText(getString(R.string.pered));
	   textView57.setText(getString(R.string.akpp)+"/5");
	   textView58.setText(getString(R.string.mkpp)+"/5");
	   textView59.setText(getString(R.string.mkpp)+"/5");
	   textView63.setText("155");
	   textView64.setText("155");
	   textView65.setText("155");
	   textView69.setText("13");
	   textView70.setText("13");
	   textView71.setText("16.2");
	   textView75.setText("4.5");
	   textView76.setText("4.5");
	   textView77.setText("7");
	   textView81.setText("1260");
	   textView82.setText("1260");
	   textView83.setText("1155");
	   textView87.setText("3864/1716/1721");
	   textView93.setText("45");
	  }
	 else if(item.equals("Qubo (2016)"))
	  {
	   this.galleryDirectoryName = "Fiat/qubo(2016)";
       toolbarTitle.setText("Fiat Qubo");
	   textView1.setText(getString(R.string.italy));
	   btnRight.setText(getString(R.string.gallery));
	   textView3.setText("  1.2dAMT");
	   textView4.setText("  1.4lpg");
	   textView5.setText("  1.4MT");
	   textView9.setText(getString(R.string.minivan));
	   textView15.setText("130");
	   textView21.setText("330");
	   textView27.setText(getString(R.string.dizoil));
	   // R.string.gazoil appears only in this branch, paired with the "1.4lpg" label in textView4.
	   textView28.setText(getString(R.string.gazoil));
	   textView29.setText(getString(R.string.benoil));
	   textView33.setText("1248");
	   textView34.setText("1368");
	   textView35.setText("1368");
	   textView39.setText("4");
	   textView40.setText("4");
	   textView41.setText("4");
	   textView45.setText("80");
	   textView46.setText("70");
	   textView47.setText("77");
	   textView51.setText(getString(R.string.pered));
	   textView52.setText(getString(R.string.pered));
	   textView53.setText(getString(R.string.pered));
	   textView57.setText(getString(R.string.akpp)+"/5");
	   textView58.setText(getString(R.string.mkpp)+"/5");
	   textView59.setText(getString(R.string.mkpp)+"/5");
	   textView63.setText("161");
	   textView64.setText("155");
	   textView65.setText("155");
	   textView69.setText("13.9");
	   textView70.setText("17.5");
	   textView71.setText("14.7");
	   textView75.setText("3.9");
	   textView76.setText("4.3");
	   textView77.setText("6.9");
	   textView81.setText("1275");
	   textView82.setText("1365");
	   textView83.setText("1255");
	   textView87.setText("3957/1716/1735");
	   textView93.setText("45");
	  }
	 else if(item.equals("Sedici"))
	  {
	   this.galleryDirectoryName = "Fiat/sedici";
       toolbarTitle.setText("Fiat Sedici");
	   textView1.setText(getString(R.string.italy));
	   btnRight.setText(getString(R.string.gallery));
	   textView3.setText("  1.6AT");
	   textView4.setText("  1.9dMT");
	   textView5.setText("  2.0dMT");
	   textView9.setText(getString(R.string.hachback));
	   textView15.setText("190");
	   textView21.setText("270");
	   textView27.setText(getString(R.string.benoil));
	   textView28.setText(getString(R.string.dizoil));
	   textView29.setText(getString(R.string.dizoil));
	   textView33.setText("1586");
	   textView34.setText("1910");
	   textView35.setText("1956");
	   textView39.setText("4");
	   textView40.setText("4");
	   textView41.setText("4");
	   textView45.setText("107");
	   textView46.setText("120");
	   textView47.setText("135");
	   textView51.setText(getString(R.string.pered));
	   textView52.setText(getString(R.string.poln));
	   textView53.setText(getString(R.string.poln));
	   textView57.setText(getString(R.string.akpp)+"/4");
	   textView58.setText(getString(R.string.mkpp)+"/6");
	   textView59.setText(getString(R.string.mkpp)+"/6");
	   textView63.setText("180");
	   textView64.setText("180");
	   textView65.setText("180");
	   textView69.setText("12.3");
	   textView70.setText("11.2");
	   textView71.setText("11.2");
	   textView75.setText("7.1");
	   textView76.setText("6.6");
	   textView77.setText("5.5");
	   textView81.setText("1175");
	   textView82.setText("1455");
	   textView83.setText("1455");
	   textView87.setText("4115/1755/1620");
	   textView93.setText("50");
	  }
	 else if(item.equals("Stilo"))
	  {
	   this.galleryDirectoryName = "Fiat/stilo";
       toolbarTitle.setText("Fiat Stilo");
	   textView1.setText(getString(R.string.italy));
	   btnRight.setText(getString(R.string.gallery));
	   textView3.setText("  1.6MT");
	   textView4.setText("  1.8MT");
	   textView5.setText("  1.9dMT");
	   textView9.setText(getString(R.string.universal));
	   textView15.setText("150");
	   textView21.setText("510");
	   textView27.setText(getString(R.string.benoil));
	   textView28.setText(getString(R.string.benoil));
	   textView29.setText(getString(R.string.dizoil));
	   textView33.setText("1596");
	   textView34.setText("1747");
	   textView35.setText("1910");
	   textView39.setText("4");
	   textView40.setText("4");
	   textView41.setText("4");
	   textView45.setText("103");
	   textView46.setText("133");
	   textView47.setText("140");
	   textView51.setText(getString(R.string.pered));
	   textView52.setText(getString(R.string.pered));
	   textView53.setText(getString(R.string.pered));
	   textView57.setText(getString(R.string.mkpp)+"/5");
	   textView58.setText(getString(R.string.mkpp)+"/5");
	   textView59.setText(getString(R.string.mkpp)+"/5");
	   textView63.setText("183");
	   textView64.setText("200");
	   textView65.setText("200");
	   textView69.setText("11.4");
	   textView70.setText("10.8");
	   textView71.setText("10");
	   textView75.setText("1.0");
	   textView76.setText("8.3");
	   textView77.setText("5.6");
	   textView81.setText("1248");
	   textView82.setText("1385");
	   textView83.setText("1430");
	   textView87.setText("4516/1756/1570");
	   textView93.setText("58");
	  }
	 else if(item.equals("Tipo (2016)"))
	  {
	   // Again the folder name drops the space that the key "Tipo (2016)" contains.
	   this.galleryDirectoryName = "Fiat/tipo(2016)";
       toolbarTitle.setText("Fiat Tipo");
	   textView1.setText(getString(R.string.italy));
	   btnRight.setText(getString(R.string.gallery));
	   textView3.setText("  1.2dMT");
	   textView4.setText("  1.4MT");
	   textView5.setText("  1.6AT");
	   textView9.setText(getString(R.string.hachback));
	   // textView15 is not set in this branch, so it keeps its layout text while its neighbours
	   // are filled.
	   textView21.setText("520");
	   textView27.setText(getString(R.string.dizoil));
	   textView28.setText(getString(R.string.benoil));
	   textView29.setText(getString(R.string.benoil));
	   textView33.setText("1248");
	   textView34.setText("1368");
	   textView35.setText("1598");
	   textView39.setText("4");
	   textView40.setText("4");
	   textView41.setText("4");
	   textView45.setText("95");
	   textView46.setText("95");
	   textView47.setText("110");
	   textView51.setText(getString(R.string.pered));
	   textView52.setText(getString(R.string.pered));
	   textView53.setText(getString(R.string.pered));
	   textView57.setText(getString(R.string.mkpp)+"/5");
	   textView58.setText(getString(R.string.mkpp)+"/6");
	   textView59.setText(getString(R.string.akpp)+"/6");
	   textView63.setText("180");
	   textView64.setText("185");
	   textView65.setText("192");
	   textView69.setText("11.7");
	   textView70.setText("11.5");
	   textView71.setText("11.2");
	   textView75.setText("4.1");
	   textView76.setText("5.7");
	   textView77.setText("6");
	   textView81.setText("1205");
	   textView82.setText("1150");
	   textView83.setText("1205");
	   textView87.setText("4532/1792/1497");
	   textView93.setText("45");
	  }
	 else if(item.equals("Ulysse"))
	  {
	   // The folder is spelled "ulisse" while the key is "Ulysse", so the mapping here is not
	   // derived from the key and must match the assets folder name exactly.
	   this.galleryDirectoryName = "Fiat/ulisse";
       toolbarTitle.setText("Fiat Ulysse");
	   textView1.setText(getString(R.string.italy));
	   btnRight.setText(getString(R.string.gallery));
	   textView3.setText("  2.0AT");
	   textView4.setText("  2.0dMT");
	   textView5.setText("  3.0AT");
	   textView9.setText(getString(R.string.minivan));
	   textView15.setText("140");
	   textView21.setText("324");
	   textView27.setText(getString(R.string.benoil));
	   textView28.setText(getString(R.string.dizoil));
	   textView29.setText(getString(R.string.benoil));
	   textView33.setText("1997");
	   textView34.setText("1997");
	   textView35.setText("2946");
	   textView39.setText("4");
	   textView40.setText("4");
	   textView41.setText("4");
	   textView45.setText("136");
	   textView46.setText("107");
	   textView47.setText("204");
	   textView51.setText(getString(R.string.pered));
	   textView52.setText(getString(R.string.pered));
	   textView53.setText(getString(R.string.pered));
	   textView57.setText(getString(R.string.akpp)+"/4");
	   textView58.setText(getString(R.string.mkpp)+"/5");
	   textView59.setText(getString(R.string.akpp)+"/4");
	   textView63.setText("178");
	   textView64.setText("174");
	   textView65.setText("205");
	   textView69.setText("14.4");
	   textView70.setText("13.4");
	   textView71.setText("10.2");
	   textView75.setText("9.6");
	   textView76.setText("7.1");
	   textView77.setText("11.5");
	   // A literal dash fills the first id of this group in place of a figure.
	   textView81.setText("-");
	   textView82.setText("1736");
	   textView83.setText("1837");
	   textView87.setText("4730/1850/1750");
	   textView93.setText("80");
	  }
 }
	
    //Fill gallery
    try
	{
	 // AssetManager.list returns bare entry names, not paths, so each name is joined back onto the
	 // folder with "/" before opening. An empty folder adds no views.
	 String[] allImageLinks = getAssets().list(galleryDirectoryName);
	 for (String f: allImageLinks)
	 {
	  // Any IOException from list or open leaves the loop and reaches the empty catch, so images
	  // added before the failure stay and later ones are not loaded.
	  InputStream in = getAssets().open(galleryDirectoryName+"/" +f);
	  Bitmap bmp;
	  try
	  {
	   // decodeStream returns null for data it cannot decode; that null is passed to
	   // setImageBitmap, which leaves the view with no image but still in the gallery.
	   bmp = BitmapFactory.decodeStream(in);
	  }
	  finally
	  {
	   // Closing in finally releases the asset stream even when decoding throws.
	   in.close();
	  }
	  // The application context only supplies resources to the view here; the view is attached to
	  // this activity's layout below.
	  ImageView imgView = new ImageView(getApplicationContext());
	  // The sizes are raw pixels, not dp, so the box is 430 by 275 pixels on every screen and
	  // looks smaller on denser displays.
	  imgView.setLayoutParams(new ViewGroup.LayoutParams(430,275));
	  // CENTER_CROP scales the image to cover the area inside the padding and trims what
	  // overflows, keeping the aspect ratio.
	  imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
	  imgView.setImageBitmap(bmp);
	  // With 10 px at the sides and 70 px above and below, the image draws into 410 by 135 px of
	  // the 430 by 275 box, since 430 - 2×10 = 410 and 275 - 2×70 = 135.
	  imgView.setPadding( 10, 70, 10, 70);
	  // Views are appended in the order list returns the names, so the gallery follows that order.
	  mygallery.addView(imgView);
	 }
	}
    catch (IOException exc)
	{
	 
	}
	
	// Set here as well as in addFavs, so the field holds "Fiat" from the end of onCreate onward.
	title = "Fiat";
  }
	
	@Override
	public void onClick(View v)
	{
		// Only button1 is handled; a click from any other view this listener is attached to falls
		// through the switch and does nothing.
		switch(v.getId())
		{
		 case R.id.button1:
           // The context argument only gives the package for the explicit component; the launch
           // goes through this activity's startActivity, so no new-task flag is needed.
           Intent intent = new Intent(getApplicationContext(), ActivityFiat.class);
	       // The key is forwarded unchanged under the same "item" name this screen read, and it is
	       // null if this screen received none.
	       intent.putExtra("item", item);
		   startActivity(intent);
		   break;
		}           
	}
  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    // Inflates menu_main, which must provide the favs and share ids that onOptionsItemSelected
    // checks; returning true makes the menu show.
    getMenuInflater().inflate(R.menu.menu_main, menu);
    return true;
  }
	
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  { 
    // The parameter named item shadows the String field, so inside this method item is the
    // MenuItem and this.item is the model key.
    if (item.getItemId() == R.id.favs) 
	{
	 
     // A new helper and connection are made on each favourites tap, and deleteFavs or addFavs
     // closes the connection; the share branch never opens it.
     dataBase = new DBHelper(this).getWritableDatabase();
     // Whether carslist holds a row for the model decides the tap: a stored model is removed,
     // otherwise the row is added, with the icon swapped to match.
     if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0)
	 {
      // After a removal the icon switches to add_favs and the item is unchecked, so the next tap
      // takes the add path.
      item.setIcon(R.drawable.add_favs);
      item.setChecked(false);
      deleteFavs();
     } 
	 else
	 {
      // After an add the icon switches to favs and the item is checked; the icon is only changed
      // by taps, not set when the menu is first created.
      item.setIcon(R.drawable.favs);
      item.setChecked(true);
      addFavs();
     }
    }
	
	else if(item.getItemId() == R.id.share)
	{
	 
     // Sharing needs no database, so this branch goes straight to the capture and send flow.
     shareAsImage();
    }
    // The superclass result is returned for every item, including the two handled above.
    return super.onOptionsItemSelected(item);
  }
	
  /**
   * Requires dataBase to be open, as the favourites tap leaves it, and closes it afterwards, so a
   * second call without reopening would act on a closed database.
   */
  public void addFavs()
  {
   title = "Fiat";
   ContentValues values = new ContentValues();
   values.put("title", title);
   // Here item is the String field, since no parameter shadows it, so the row stores the model key
   // next to the "Fiat" title.
   values.put("item", item);
   System.out.println("");
   // A second row for the same key is avoided only by the count check in the menu handler, which
   // routes a stored key to deleteFavs instead.
   dataBase.insert("carslist", null, values);
   // Closed at once after the insert; the next favourites tap opens a new connection.
   dataBase.close();
   Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
  }
	
  public void deleteFavs()
  {
   // Deletes every row whose item column equals the key, so any duplicate rows go in one call;
   // String.valueOf turns a null key into the text "null".
   dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
   // Same ownership rule as addFavs: the connection opened by the tap ends here.
   dataBase.close();
   Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
  }
	
  /**
   * Renders llViews to a bitmap, saves it as a JPEG under external storage, asks the media scanner
   * to index it and opens a share chooser with a FileProvider URI for the file.
   */
  public void shareAsImage()
  {
    // The cache must be enabled before getDrawingCache can return a rendering of the view's
    // current content.
    llViews.setDrawingCacheEnabled(true);
    // If the view cannot be rendered, for example at zero size, this is null; the compress call
    // then throws inside the try and the error path below runs.
    Bitmap bitmap = llViews.getDrawingCache();
    // The folder name starts with a dot followed by the app name. mkdirs reports failure only
    // through its return value, so a folder that cannot be made shows up later as a
    // FileOutputStream exception.
    File dir = new File(Environment.getExternalStorageDirectory().toString()+"/."+getString(R.string.app_name));
    dir.mkdirs();
    Random ran = new Random();
    // nextInt(10000) gives 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. A name
    // already on disk is drawn again, so that file is kept.
    int ra = ran.nextInt(10000);
    // First candidate name; the loop below draws again while the name is already taken.
    File file_image = new File(dir,"photo-"+ra+".jpg");
    while (file_image.exists()) file_image = new File(dir,"photo-"+ran.nextInt(10000)+".jpg");
    // try-with-resources closes the stream before the catch block or the code after the try runs.
    try (FileOutputStream out = new FileOutputStream(file_image))
    {
     // compress reports failure by returning false, so that case is turned into an exception and
     // shares the single error path; 100 is the highest JPEG quality.
     if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
     out.flush();
   }
   catch (Exception e)
   {
    // The cache is switched off on this path too, before returning, so a failed share does not
    // leave it enabled.
    llViews.setDrawingCacheEnabled(false);
    Toast.makeText(this, "ERROR", Toast.LENGTH_SHORT).show();
    return;
   }
   // The scan request makes the new JPEG visible to apps that read the media store.
   sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file_image)));
    
    // The authority must match a FileProvider the app declares, and that provider's paths must
    // cover this folder, or getUriForFile throws IllegalArgumentException.
    Uri uri= FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file_image);
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.putExtra(Intent.EXTRA_STREAM, uri);
    // The MIME type lets the chooser list only apps that accept JPEG images through EXTRA_STREAM.
    intent.setType("image/jpeg");
    // setFlags replaces any flags already on the intent. FLAG_ACTIVITY_NEW_DOCUMENT and
    // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET hold the same value, and the check only picks which name
    // to use.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
	{
     intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
    }
	else
	{
     intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
    }
    // The chooser title comes from the share string resource; the chooser opens on top of this
    // activity.
    startActivity (Intent.createChooser (intent, getString(R.string.share)));
    // The bitmap was already written to the file, so switching off the cache, which discards the
    // cached bitmap, does not affect what is shared.
    llViews.setDrawingCacheEnabled(false);
  }
	
  @Override
  public void onResume()
  {
   // Adds nothing beyond the superclass call, so resuming uses the platform default and reloads
   // nothing.
   super.onResume();
  }
	
  @Override
  public void onDestroy()
  {
   // Only calls the superclass; the database is closed by the favourites methods, not here.
   super.onDestroy();
  }
}
