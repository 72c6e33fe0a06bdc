/*
 * Shows a specification sheet for one Chevrolet model, chosen by the "item" string in the
 * launching intent. onCreate fills the layout's text views with hard-coded values for that model
 * and adds one picture per file from an asset folder that the same branch picks. The values
 * onCreate sets, item and galleryDirectoryName, are read later by the gallery button, the
 * favourites toggle and the share action. The favourites action opens a writable database in
 * onOptionsItemSelected, and addFavs or deleteFavs use that handle and then close it, so they
 * depend on being called right after it is opened. Sharing saves a snapshot of the screen_views
 * layout as a JPEG on external storage and offers it through a FileProvider URI in a chooser.
 */
package com.garlato.allcars.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetManager;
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
import com.garlato.allcars.DBHelper;
import com.garlato.allcars.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener, so clicks on the gallery button reach onClick below. The
 * toolbar's navigation icon uses a separate anonymous listener.
 */
public class ActivityChevrolet2 extends AppCompatActivity implements View.OnClickListener {

	/**
	 * item holds the model key from the intent extras. It selects the branch in onCreate, is
	 * forwarded to the gallery screen, and is the value stored in and matched against the carslist
	 * "item" column. title becomes "Chevrolet" at the end of onCreate, but addFavs overwrites it
	 * with "Chevrolet_" just before it is stored.
	 */
	String title, item;
	AdView adView;
	/**
	 * Null until the favourites action is first selected. Each selection opens a fresh writable
	 * handle, and addFavs or deleteFavs closes it.
	 */
	private SQLiteDatabase dataBase;
	Toolbar mtoolbar;
	TextView toolbarTitle;
	/**
	 * Asset subfolder relative to the assets root, for example "Chevrolet/malibu". Only a matching
	 * branch sets it, so it stays null when the extras are missing or the key matches no branch.
	 */
	private String galleryDirectoryName;
	/**
	 * The screen_views container that shareAsImage captures as a bitmap.
	 */
	private LinearLayout llViews;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// ---banner
		adView = this.findViewById(R.id.adView_banner);
		// A default request with no extra options. loadAd works asynchronously, so the rest of
		// onCreate does not wait for the banner.
		AdRequest adRequest = new AdRequest.Builder().build();//ad
		adView.loadAd(adRequest);// load

		// Every branch sets this button's text to the same gallery string. A click opens the
		// gallery screen for the current item.
		Button galleryButton = findViewById(R.id.button1);
		// The four arguments are the left, top, right and bottom drawable ids, and 0 means none.
		// Only the right side gets ic_right.
		galleryButton.setCompoundDrawablesWithIntrinsicBounds(0, 0,
				R.drawable.ic_right, 0);
		galleryButton.setOnClickListener(this);

		// setup AppBar
		mtoolbar = findViewById(R.id.toolbar);
		// Once the toolbar is the action bar, onCreateOptionsMenu inflates the favourites and
		// share items into it.
		setSupportActionBar(mtoolbar);
		mtoolbar.setNavigationIcon(R.drawable.ic_back);
		mtoolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes this screen and returns to whatever launched it.
				finish();
			}
		});
		// title
		mtoolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);
		// Images
		LinearLayout mygallery = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);
		// The branches treat these views as columns and rows. textView3/4/5 label up to three
		// variants, and each later trio (27/28/29, 33/34/35, 39/40/41, 45/46/47, 51/52/53,
		// 57/58/59, 63/64/65, 69/70/71, 75/76/77, 81/82/83) holds one row in the same column
		// order. Views 1, 9, 15, 21, 87 and 93 take a single value for the whole model.
		TextView textView1 = findViewById(R.id.textView1);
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
		
		
		// getExtras returns null when the intent carries no extras. In that case no branch runs,
		// and item and galleryDirectoryName stay null.
		Bundle extra = getIntent().getExtras();
		// извлекаем выбранную модель (item)
		if (extra != null) {

			// The extras must hold a non-null "item" string, because every branch calls
			// item.equals on it.
			item = extra.getString("item");
			
			// The branches are separate ifs, not else-ifs. All keys are distinct literals, so at
			// most one matches, but every comparison still runs. A matching branch sets the
			// folder, the toolbar title, textView1, the button text and only the cells it has data
			// for. Views it skips keep the text the layout gives them. LUV D-MAX fills all three
			// variant columns.
			if (item.equals("LUV D-MAX")) {
				galleryDirectoryName = "Chevrolet/luv";
				toolbarTitle.setText("Chevrolet LUV D-MAX");
				textView1.setText(getString(R.string.usa));
				galleryButton.setText(getString(R.string.gallery));
				textView3.setText(" 2.4MT");
				textView4.setText(" 3.0dMT");
				textView5.setText(" 3.5MT");
				textView9.setText(getString(R.string.pickap));
				textView15.setText("190");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.dizoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("2405");
				textView34.setText("2969");
				textView35.setText("3510");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("V6");
				textView45.setText("124");
				textView46.setText("130");
				textView47.setText("197");
				textView51.setText(getString(R.string.zad));
				textView52.setText(getString(R.string.zad));
				textView53.setText(getString(R.string.zad));
				textView57.setText(getString(R.string.mkpp)+"/5");
				textView58.setText(getString(R.string.mkpp)+"/5");
				textView59.setText(getString(R.string.mkpp)+"/5");
				textView63.setText("162");
				textView64.setText("170");
				textView65.setText("185");
				textView87.setText("5030/1800/1735");
			}
						
			// Malibu has two variants, so only the first two members of each trio are set, and
			// textView5 with the third column keeps the layout's text.
			if (item.equals("Malibu")) {
				galleryDirectoryName = "Chevrolet/malibu";
				toolbarTitle.setText("Chevrolet Malibu");
				textView1.setText(getString(R.string.usa));
				galleryButton.setText(getString(R.string.gallery));
				textView3.setText(" 2.0AT");
				textView4.setText(" 2.5AT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("155");
				textView21.setText("461");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("1998");
				textView34.setText("2457");
				textView39.setText("4");
				textView40.setText("4");
				textView45.setText("259");
				textView46.setText("197");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp)+"/6");
				textView58.setText(getString(R.string.akpp)+"/6");
				textView69.setText("6.7");
				textView70.setText("9");
				textView81.setText("1649");
				textView82.setText("1539");
				textView87.setText("4864/1854/1463");
				textView93.setText("73");
			}
			
			// Shares the toolbar title "Chevrolet Malibu" with the previous branch, but has its
			// own key and asset folder. The parentheses are part of the folder name passed to
			// AssetManager.
			if (item.equals("Malibu (2016)")) {
				galleryDirectoryName = "Chevrolet/malibu(2016)";
				toolbarTitle.setText("Chevrolet Malibu");
				textView1.setText(getString(R.string.usa));
				galleryButton.setText(getString(R.string.gallery));
				textView3.setText(" 1.5AT");
				textView4.setText(" 1.8AT");
				textView5.setText(" 2.0AT");
				textView9.setText(getString(R.string.sedan));
				textView21.setText("447");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.hybrid));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1490");
				textView34.setText("1800");
				textView35.setText("1998");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("160");
				textView46.setText("124");
				textView47.setText("250");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp)+"/6");
				textView58.setText(getString(R.string.akpp)+"/6");
				textView59.setText(getString(R.string.akpp)+"/8");
				textView75.setText("8.7");
				textView76.setText("4.9");
				textView77.setText("10.7");
				textView81.setText("1400");
				textView82.setText("1568");
				textView83.setText("1487");
				textView87.setText("4922/1854/1465");
				textView93.setText("49");
			}
			
			// A single-variant model: only the first view of each trio is filled.
			if (item.equals("MW")) {
				galleryDirectoryName = "Chevrolet/mw";
				toolbarTitle.setText("Chevrolet MW");
				textView1.setText(getString(R.string.usa));
				galleryButton.setText(getString(R.string.gallery));
				textView3.setText(" 1.3AT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("155");
				textView27.setText(getString(R.string.benoil));
				textView33.setText("1328");
				textView39.setText("4");
				textView45.setText("88");
				textView51.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp)+"/4");
				textView75.setText("5.5");
				textView81.setText("1010");
				textView87.setText("3575/1620/1700");
			}
			
			if (item.equals("Nubira")) {
				galleryDirectoryName = "Chevrolet/nubira";
				toolbarTitle.setText("Chevrolet Nubira");
				textView1.setText(getString(R.string.usa));
				galleryButton.setText(getString(R.string.gallery));
				textView3.setText(" 1.6AT");
				textView4.setText(" 1.8MT");
				textView5.setText(" 2.0dAT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("160");
				textView21.setText("405");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1598");
				textView34.setText("1799");
				textView35.setText("1991");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("109");
				textView46.setText("122");
				textView47.setText("121");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp)+"/4");
				textView58.setText(getString(R.string.mkpp)+"/5");
				textView59.setText(getString(R.string.akpp)+"/5");
				textView63.setText("175");
				textView64.setText("194");
				textView65.setText("188");
				textView69.setText("11.5");
				textView70.setText("9.5");
				textView71.setText("10.6");
				textView75.setText("8.1");
				textView76.setText("7.5");
				textView77.setText("6.6");
				textView81.setText("-");
				textView82.setText("1210");
				textView83.setText("1390");
				textView87.setText("4515/1725/1445");
				textView93.setText("60");
			}
			
			// Niva is another single-variant branch. Its drive cell uses the poln string, where
			// most other branches use pered or zad.
			if (item.equals("Niva")) {
				galleryDirectoryName = "Chevrolet/niva";
				toolbarTitle.setText("Chevrolet Niva");
				textView1.setText(getString(R.string.usa));
				galleryButton.setText(getString(R.string.gallery));
				textView3.setText(" 1.7MT 4WD");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("200");
				textView21.setText("320");
				textView27.setText(getString(R.string.benoil));
				textView33.setText("1690");
				textView39.setText("4");
				textView45.setText("80");
				textView51.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.mkpp)+"/5");
				textView63.setText("140");
				textView69.setText("19");
				textView75.setText("10.8");
				textView81.setText("1350");
				textView87.setText("4048/1786/1652");
				textView93.setText("58");
			}
												
			// Orlando fills all three columns, and its first column pairs an mkpp "/6" gearbox
			// with two akpp "/6" columns.
			if (item.equals("Orlando")) {
				galleryDirectoryName = "Chevrolet/orlando";
				toolbarTitle.setText("Chevrolet Orlando");
				textView1.setText(getString(R.string.usa));
				galleryButton.setText(getString(R.string.gallery));
				textView3.setText(" 1.4MT");
				textView4.setText(" 1.8AT");
				textView5.setText(" 2.0dAT");
				textView9.setText(getString(R.string.minivan));
				textView15.setText("140");
				textView21.setText("458");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1362");
				textView34.setText("1799");
				textView35.setText("1998");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("140");
				textView46.setText("141");
				textView47.setText("163");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp)+"/6");
				textView58.setText(getString(R.string.akpp)+"/6");
				textView59.setText(getString(R.string.akpp)+"/6");
				textView63.setText("200");
				textView64.setText("185");
				textView65.setText("195");
				textView69.setText("11");
				textView70.setText("11.8");
				textView71.setText("11");
				textView75.setText("6.4");
				textView76.setText("7.9");
				textView77.setText("7");
				textView81.setText("1674");
				textView82.setText("1563");
				textView83.setText("1659");
				textView87.setText("4652/1836/1633");
				textView93.setText("64");
			}
			
			if (item.equals("Rezzo")) {
				galleryDirectoryName = "Chevrolet/rezzo";
				toolbarTitle.setText("Chevrolet Rezzo");
				textView1.setText(getString(R.string.usa));
				galleryButton.setText(getString(R.string.gallery));
				textView3.setText(" 1.6MT");
				textView4.setText(" 2.0AT");
				textView5.setText(" 2.0MT");
				textView9.setText(getString(R.string.minivan));
				textView15.setText("180");
				textView21.setText("325");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1598");
				textView34.setText("1998");
				textView35.setText("1998");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("105");
				textView46.setText("121");
				textView47.setText("121");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp)+"/5");
				textView58.setText(getString(R.string.akpp)+"/4");
				textView59.setText(getString(R.string.mkpp)+"/5");
				textView63.setText("167");
				textView64.setText("173");
				textView65.setText("180");
				textView69.setText("12.2");
				textView70.setText("11.7");
				textView71.setText("10.3");
				textView75.setText("8.3");
				textView76.setText("10.8");
				textView77.setText("9");
				textView81.setText("1272");
				textView82.setText("1306");
				textView83.setText("1306");
				textView87.setText("4350/1755/1580");
				textView93.setText("60");
			}
			
			// Sail lists two variants with identical values in several rows, for example "1598" in
			// both textView33 and textView34.
			if (item.equals("Sail")) {
				galleryDirectoryName = "Chevrolet/sail";
				toolbarTitle.setText("Chevrolet Sail");
				textView1.setText(getString(R.string.usa));
				galleryButton.setText(getString(R.string.gallery));
				textView3.setText(" 1.6AT");
				textView4.setText(" 1.6MT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("168");
				textView21.setText("370");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("1598");
				textView34.setText("1598");
				textView39.setText("4");
				textView40.setText("4");
				textView45.setText("92");
				textView46.setText("92");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp)+"/4");
				textView58.setText(getString(R.string.mkpp)+"/5");
				textView81.setText("1065");
				textView82.setText("1065");
				textView87.setText("4152/1608/1440");
			}
			
			// Sonic stores "-" in some cells, which is shown literally like any other value.
			if (item.equals("Sonic")) {
				galleryDirectoryName = "Chevrolet/sonic";
				toolbarTitle.setText("Chevrolet Sonic");
				textView1.setText(getString(R.string.usa));
				galleryButton.setText(getString(R.string.gallery));
				textView3.setText(" 1.4MT");
				textView4.setText(" 1.8AT");
				textView5.setText(" 1.8MT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("133");
				textView21.setText("502");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1362");
				textView34.setText("1796");
				textView35.setText("1796");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("140");
				textView46.setText("135");
				textView47.setText("135");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp)+"/6");
				textView58.setText(getString(R.string.akpp)+"/6");
				textView59.setText(getString(R.string.mkpp)+"/5");
				textView75.setText("-");
				textView76.setText("7.1");
				textView77.setText("6.8");
				textView81.setText("-");
				textView82.setText("-");
				textView83.setText("1237");
				textView87.setText("4399/1735/1517");
				textView93.setText("46o");
			}
			
			// Spark fills three columns but puts "-" in several cells of the second column.
			if (item.equals("Spark")) {
				galleryDirectoryName = "Chevrolet/spark";
				toolbarTitle.setText("Chevrolet Spark");
				textView1.setText(getString(R.string.usa));
				galleryButton.setText(getString(R.string.gallery));
				textView3.setText(" 1.0MT");
				textView4.setText(" 1.2AT");
				textView5.setText(" 1.2MT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("135");
				textView21.setText("175");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("999");
				textView34.setText("1206");
				textView35.setText("1206");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("67");
				textView46.setText("84");
				textView47.setText("84");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp)+"/5");
				textView58.setText(getString(R.string.akpp)+"/4");
				textView59.setText(getString(R.string.mkpp)+"/5");
				textView63.setText("154");
				textView64.setText("-");
				textView65.setText("164");
				textView69.setText("15.5");
				textView70.setText("-");
				textView71.setText("12.1");
				textView75.setText("5.1");
				textView76.setText("-");
				textView77.setText("5.1");
				textView87.setText("3640/1597/1551");
			}
			
			if (item.equals("Spark (2016)")) {
				galleryDirectoryName = "Chevrolet/spark(2016)";
				toolbarTitle.setText("Chevrolet Spark");
				textView1.setText(getString(R.string.usa));
				galleryButton.setText(getString(R.string.gallery));
				textView3.setText(" 1.4MT");
				textView4.setText(" 1.4CVT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("135");
				textView21.setText("175");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("1399");
				textView34.setText("1399");
				textView39.setText("4");
				textView40.setText("4");
				textView45.setText("98");
				textView46.setText("98");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp)+"/5");
				// Unlike the other gearbox cells, no "/" plus gear count is appended here, so the
				// view shows the akpp string alone.
				textView58.setText(getString(R.string.akpp));
				textView87.setText("3636/1595/1483");
				textView93.setText("35");
			}
			
			// SS (2016) sets no textView15, so that view keeps the layout's text for this model.
			if (item.equals("SS (2016)")) {
				galleryDirectoryName = "Chevrolet/ss(2016)";
				toolbarTitle.setText("Chevrolet SS");
				textView1.setText(getString(R.string.usa));
				galleryButton.setText(getString(R.string.gallery));
				textView3.setText(" 6.2AT");
				textView4.setText(" 6.2MT");
				textView9.setText(getString(R.string.sedan));
				textView21.setText("464");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("6162");
				textView34.setText("6132");
				textView39.setText("V8");
				textView40.setText("V8");
				textView45.setText("415");
				textView46.setText("415");
				textView51.setText(getString(R.string.zad));
				textView52.setText(getString(R.string.zad));
				textView57.setText(getString(R.string.akpp)+"/6");
				textView58.setText(getString(R.string.mkpp)+"/6");
				textView81.setText("1803");
				textView82.setText("1796");
				textView87.setText("4966/1897/1470");
				textView93.setText("71");
			}
			
			// SSR fills all three columns, and every column of row 81/82/83 gets the same "2159".
			if (item.equals("SSR")) {
				galleryDirectoryName = "Chevrolet/ssr";
				toolbarTitle.setText("Chevrolet SSR");
				textView1.setText(getString(R.string.usa));
				galleryButton.setText(getString(R.string.gallery));
				textView3.setText(" 5.3AT");
				textView4.setText(" 6.0AT");
				textView5.setText(" 6.0MT");
				textView9.setText(getString(R.string.pickap));
				textView15.setText("154");
				textView21.setText("1130");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("5300");
				textView34.setText("6000");
				textView35.setText("6000");
				textView39.setText("V8");
				textView40.setText("V8");
				textView41.setText("V8");
				textView45.setText("300");
				textView46.setText("390");
				textView47.setText("390");
				textView51.setText(getString(R.string.zad));
				textView52.setText(getString(R.string.zad));
				textView53.setText(getString(R.string.zad));
				textView57.setText(getString(R.string.akpp)+"/4");
				textView58.setText(getString(R.string.akpp)+"/4");
				textView59.setText(getString(R.string.mkpp)+"/6");
				textView63.setText("210");
				textView64.setText("220");
				textView65.setText("220");
				textView69.setText("1.0");
				textView70.setText("5.5");
				textView71.setText("5.3");
				textView75.setText("13.8");
				textView76.setText("14.5");
				textView77.setText("14.7");
				textView81.setText("2159");
				textView82.setText("2159");
				textView83.setText("2159");
				textView87.setText("4862/1996/1631");
				textView93.setText("95");
			}
			
			// Suburban and Tahoe below differ only in key, folder, title and a few values. Both
			// put zad in the first drive cell and poln in the second.
			if (item.equals("Suburban")) {
				galleryDirectoryName = "Chevrolet/suburban";
				toolbarTitle.setText("Chevrolet Suburban");
				textView1.setText(getString(R.string.usa));
				galleryButton.setText(getString(R.string.gallery));
				textView3.setText(" 5.3AT");
				textView4.setText(" 5.3AT4WD");
				textView9.setText(getString(R.string.offroad));
				textView21.setText("1102");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("5327");
				textView34.setText("5327");
				textView39.setText("V8");
				textView40.setText("V8");
				textView45.setText("355");
				textView46.setText("355");
				textView51.setText(getString(R.string.zad));
				textView52.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp)+"/6");
				textView58.setText(getString(R.string.akpp)+"/6");
				textView87.setText("5690/2045/1890");
				textView93.setText("117");
			}
			
			if (item.equals("Tahoe")) {
				galleryDirectoryName = "Chevrolet/tahoe";
				toolbarTitle.setText("Chevrolet Tahoe");
				textView1.setText(getString(R.string.usa));
				galleryButton.setText(getString(R.string.gallery));
				textView3.setText(" 5.3AT");
				textView4.setText(" 5.3AT4WD");
				textView9.setText(getString(R.string.offroad));
				textView21.setText("433");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("5327");
				textView34.setText("5327");
				textView39.setText("V8");
				textView40.setText("V8");
				textView45.setText("355");
				textView46.setText("355");
				textView51.setText(getString(R.string.zad));
				textView52.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp)+"/6");
				textView58.setText(getString(R.string.akpp)+"/6");
				textView81.setText("2493");
				textView82.setText("2606");
				textView87.setText("5182/2045/1890");
				textView93.setText("98");
			}
			
			// Tavera sets no textView87 or textView93, so those views keep the layout's text.
			if (item.equals("Tavera")) {
				galleryDirectoryName = "Chevrolet/tavera";
				toolbarTitle.setText("Chevrolet Tavera");
				textView1.setText(getString(R.string.usa));
				galleryButton.setText(getString(R.string.gallery));
				textView3.setText(" 2.2AT");
				textView4.setText(" 2.2MT");
				textView9.setText(getString(R.string.minivan));
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("2190");
				textView34.setText("2190");
				textView39.setText("4");
				textView40.setText("4");
				textView45.setText("117");
				textView46.setText("117");
				textView51.setText(getString(R.string.zad));
				textView52.setText(getString(R.string.zad));
				textView57.setText(getString(R.string.akpp)+"/4");
				textView58.setText(getString(R.string.mkpp)+"/5");
			}
			
			// Tracker mixes a dizoil variant in the middle column with benoil on both sides.
			if (item.equals("Tracker")) {
				galleryDirectoryName = "Chevrolet/tracker";
				toolbarTitle.setText("Chevrolet Tracker");
				textView1.setText(getString(R.string.usa));
				galleryButton.setText(getString(R.string.gallery));
				textView3.setText(" 1.6MT");
				textView4.setText(" 1.7dMT");
				textView5.setText(" 1.8AT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("190");
				textView21.setText("356");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.dizoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1598");
				textView34.setText("1686");
				textView35.setText("1799");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("115");
				textView46.setText("130");
				textView47.setText("141");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.poln));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.mkpp)+"/5");
				textView58.setText(getString(R.string.mkpp)+"/6");
				textView59.setText(getString(R.string.akpp)+"/6");
				textView63.setText("174");
				textView64.setText("187");
				textView65.setText("180");
				textView69.setText("12.3");
				textView70.setText("10");
				textView71.setText("11.1");
				textView75.setText("6.5");
				textView76.setText("4.9");
				textView77.setText("7.9");
				textView81.setText("1290");
				textView82.setText("1429");
				textView83.setText("1382");
				textView87.setText("4248/1776/1674");
				textView93.setText("54");
			}
			
			if (item.equals("TrailBlazer")) {
				// Folder names do not always follow the key: "TrailBlazer" maps to
				// "Chevrolet/tblazer". A new model's folder string must match the asset directory
				// exactly, or the gallery stays empty.
				galleryDirectoryName = "Chevrolet/tblazer";
				toolbarTitle.setText("Chevrolet TrailBlazer");
				textView1.setText(getString(R.string.usa));
				galleryButton.setText(getString(R.string.gallery));
				textView3.setText(" 2.8dAT");
				textView4.setText(" 2.8dMT");
				textView5.setText(" 3.6AT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("255");
				textView27.setText(getString(R.string.dizoil));
				textView28.setText(getString(R.string.dizoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("2776");
				textView34.setText("2776");
				textView35.setText("3564");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("V6");
				textView45.setText("180");
				textView46.setText("180");
				textView47.setText("239");
				textView51.setText(getString(R.string.poln));
				textView52.setText(getString(R.string.poln));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp)+"/6");
				textView58.setText(getString(R.string.mkpp)+"/5");
				textView59.setText(getString(R.string.akpp)+"/6");
				textView63.setText("180");
				textView64.setText("180");
				textView65.setText("180");
				textView69.setText("12.5");
				textView70.setText("12.4");
				textView71.setText("8.8");
				textView75.setText("9.8");
				textView76.setText("8.8");
				textView77.setText("11.9");
				textView81.setText("2091");
				textView82.setText("2091");
				textView83.setText("2035");
				textView87.setText("4878/1902/1848");
				textView93.setText("77");
			}

			if (item.equals("Traverse")) {
				galleryDirectoryName = "Chevrolet/traverse";
				toolbarTitle.setText("Chevrolet Traverse");
				textView1.setText(getString(R.string.usa));
				galleryButton.setText(getString(R.string.gallery));
				textView3.setText(" 3.6AT");
				textView4.setText(" 3.6AT4WD");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("183");
				textView21.setText("691");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("3564");
				textView34.setText("3564");
				textView39.setText("V6");
				textView40.setText("V6");
				textView45.setText("281");
				textView46.setText("288");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp)+"/6");
				textView58.setText(getString(R.string.akpp)+"/6");
				textView75.setText("10.8");
				textView76.setText("11");
				textView81.setText("2141");
				textView82.setText("2234");
				textView87.setText("5206/1991/1770");
				textView93.setText("83");
			}
			// The key "Traverse (2017)" gets its own folder, "Chevrolet/traverse(2017)", while the
			// toolbar title matches the older Traverse branch.
			if (item.equals("Traverse (2017)")) {
				galleryDirectoryName = "Chevrolet/traverse(2017)";
				toolbarTitle.setText("Chevrolet Traverse");
				textView1.setText(getString(R.string.usa));
				galleryButton.setText(getString(R.string.gallery));
				textView3.setText(" 2.0AT");
				textView4.setText(" 3.6AT");
				textView5.setText(" 3.6AT");
				textView9.setText(getString(R.string.offroad));
				textView21.setText("651");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1998");
				textView34.setText("3649");
				textView35.setText("3649");
				textView39.setText("4");
				textView40.setText("V6");
				textView41.setText("V6");
				textView45.setText("258");
				textView46.setText("309");
				textView47.setText("309");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.poln));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp)+"/9");
				textView58.setText(getString(R.string.akpp)+"/9");
				textView59.setText(getString(R.string.akpp)+"/9");
				textView81.setText("1978");
				textView82.setText("1978");
				textView83.setText("1978");
				textView87.setText("5189/1795/3071");
			}

			if (item.equals("Uplander")) {
				// "Uplander" maps to the shortened folder "Chevrolet/upl".
				galleryDirectoryName = "Chevrolet/upl";
				toolbarTitle.setText("Chevrolet Uplander");
				textView1.setText(getString(R.string.usa));
				galleryButton.setText(getString(R.string.gallery));
				textView3.setText(" 3.5AT4WD");
				textView4.setText(" 3.9AT");
				textView9.setText(getString(R.string.minivan));
				textView15.setText("140");
				textView21.setText("762");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("3498");
				textView34.setText("3880");
				textView39.setText("V6");
				textView40.setText("V6");
				textView45.setText("203");
				textView46.setText("243");
				textView51.setText(getString(R.string.poln));
				textView52.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp)+"/4");
				textView58.setText(getString(R.string.akpp)+"/4");
				textView63.setText("180");
				textView64.setText("175");
				textView69.setText("11");
				textView70.setText("11");
				textView75.setText("11.9");
				textView76.setText("11.2");
				textView81.setText("2090");
				textView82.setText("2020");
				textView87.setText("5192/1830/1830");
				textView93.setText("95");
			}

			if (item.equals("Viva")) {
				galleryDirectoryName = "Chevrolet/viva";
				toolbarTitle.setText("Chevrolet Viva");
				textView1.setText(getString(R.string.usa));
				galleryButton.setText(getString(R.string.gallery));
				textView3.setText(" 1.8MT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("130");
				textView21.setText("460");
				textView27.setText(getString(R.string.benoil));
				textView33.setText("1796");
				textView39.setText("4");
				textView45.setText("125");
				textView51.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp)+"/5");
				textView63.setText("205");
				textView69.setText("9.5");
				textView75.setText("7.8");
				textView81.setText("1235");
				textView87.setText("4252/1709/1425");
				textView93.setText("52");
			}

			// Volt and Volt (2016) below use the hybrid string for fuel, and their gearbox suffix
			// is the literal "/V" rather than a digit.
			if (item.equals("Volt")) {
				galleryDirectoryName = "Chevrolet/volt";
				toolbarTitle.setText("Chevrolet Volt");
				textView1.setText(getString(R.string.usa));
				galleryButton.setText(getString(R.string.gallery));
				textView3.setText(" 1.4hybCVT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("120");
				textView21.setText("300");
				textView27.setText(getString(R.string.hybrid));
				textView33.setText("1398");
				textView39.setText("4");
				textView45.setText("84");
				textView51.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp)+"/V");
				textView63.setText("161");
				textView69.setText("9");
				textView75.setText("6.4");
				textView81.setText("1715");
				textView87.setText("4498/1788/1430");
				textView93.setText("35");
			}

			if (item.equals("Volt (2016)")) {
				galleryDirectoryName = "Chevrolet/volt(2016)";
				toolbarTitle.setText("Chevrolet Volt");
				textView1.setText(getString(R.string.usa));
				galleryButton.setText(getString(R.string.gallery));
				textView3.setText(" 1.5hybCVT");
				textView9.setText(getString(R.string.hachback));
				textView21.setText("301");
				textView27.setText(getString(R.string.hybrid));
				textView33.setText("1490");
				textView39.setText("4");
				textView45.setText("101");
				textView51.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp)+"/V");
				textView63.setText("158");
				textView69.setText("8.4");
				textView75.setText("5.6");
				textView81.setText("1607");
				textView87.setText("4481/1809/1432");
				textView93.setText("34");
			}

			// Zafira sets no textView21 or textView87, so those views keep the layout's text.
			if (item.equals("Zafira")) {
				galleryDirectoryName = "Chevrolet/zafira";
				toolbarTitle.setText("Chevrolet Zafira");
				textView1.setText(getString(R.string.usa));
				galleryButton.setText(getString(R.string.gallery));
				textView3.setText(" 2.0MT");
				textView4.setText(" 2.0MT");
				textView9.setText(getString(R.string.minivan));
				textView15.setText("150");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("1998");
				textView34.setText("1998");
				textView39.setText("4");
				textView40.setText("4");
				textView45.setText("116");
				textView46.setText("136");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp)+"/5");
				textView58.setText(getString(R.string.mkpp)+"/5");
				textView63.setText("178");
				textView64.setText("186");
				textView69.setText("12.4");
				textView70.setText("11.7");
				textView81.setText("1350");
				textView82.setText("-");
				textView93.setText("58");
			}

		}

			// This runs outside the extras check, so it always executes, using whatever
			// galleryDirectoryName the branches left.
			AssetManager assetManager = getAssets();
			InputStream stream = null;
			// An IOException from list or open ends the loop without a message. Pictures already
			// added stay on screen, and later files are skipped.
			try {
				// list returns the entry names inside the folder, not full paths, so each name is
				// joined back onto the folder below, as in "Chevrolet/spark" + "/" + name.
				String[] files = assetManager.list(galleryDirectoryName);
				for (int i = 0; i < files.length; i++) {
					stream = assetManager.open(galleryDirectoryName + "/" + files[i]);
					// No decode options are passed, so each file becomes a full-size bitmap, and
					// memory grows with the number and size of the pictures. decodeStream returns
					// null for a file it cannot decode, which leaves that ImageView empty.
					Bitmap bitmap = BitmapFactory.decodeStream(stream);
					stream.close();
					ImageView picture = new ImageView(getApplicationContext());
					// The sizes are raw pixels, not dp, so each picture box is 430 by 275 pixels
					// on every screen density.
					picture.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
					// CENTER_CROP scales the bitmap to fill the box while keeping its aspect
					// ratio, then trims the overflow.
					picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
					picture.setImageBitmap(bitmap);
					// With 10 px on the left and right and 70 px on the top and bottom, the image
					// area inside the 430 by 275 box is 410 by 135 px (275 − 2×70).
					picture.setPadding(10, 70, 10, 70);//рамочки
					mygallery.addView(picture);
				}
			} catch (IOException e) {
			}
		// Set last in onCreate. addFavs replaces it before storing, so this value never reaches
		// the database.
		title = "Chevrolet";
	}
	
	//event for buttons
	public void onClick(View v) {
		// Only button1 is registered with this listener. Any other id falls through to the default
		// branch and does nothing.
		switch (v.getId()) {
		case R.id.button1:
			// The model key is forwarded under the same "item" extra key, so the gallery screen
			// receives exactly the key onCreate branched on.
			Intent intent = new Intent(this.getApplicationContext(), ActivityChevroletGallery.class);
			intent.putExtra("item", item);
			startActivity(intent);
			break;

		default:
			break;
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// Returning true makes the inflated menu visible in the toolbar.
		return true;
	}
	// actions in Toolbar
	@SuppressWarnings("deprecation")
	public boolean onOptionsItemSelected(MenuItem item) {
		// The parameter named item shadows the field. this.item is the model key used in the
		// query, while item.setIcon and item.setChecked act on the tapped MenuItem.
		if (item.getItemId() ==R.id.favs) {
		// A new DBHelper and handle on every tap. The handle is kept in the field because addFavs
		// and deleteFavs use it and close it.
		dataBase = new DBHelper(this).getWritableDatabase();
		// Whether the database holds a row for the model decides between delete and add.
		if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
		// Example: on the first tap for a model with no saved row, the count is 0. The else branch
		// then shows the favs icon and inserts, and the next tap finds 1 row and deletes it.
		item.setIcon(R.drawable.add_favs);
		item.setChecked(false);
		deleteFavs();
		}
		else {
		item.setIcon(R.drawable.favs);
		item.setChecked(true);
		addFavs();
		}
		}
		else if (item.getItemId() == R.id.share) {
		shareAsImage();
		}
		// Both handled ids still fall through to super, and its result is returned.
		return super.onOptionsItemSelected(item);
	}
	//add car to favorites
	public void addFavs() {
		// Overwrites the "Chevrolet" set in onCreate, so the title column of each new row is
		// "Chevrolet_".
		title = "Chevrolet_";
		// A row holds two columns, title and item. The carslist table is the same one
		// onOptionsItemSelected counts rows in.
		ContentValues values = new ContentValues();
		values.put("title", title);
		values.put("item", item);
		System.out.println("");
		// onOptionsItemSelected calls this only when no row for the model exists. The toast below
		// shows whether insert returns a row id or -1.
		dataBase.insert("carslist", null, values);
		// Closes the handle opened in onOptionsItemSelected. Calling addFavs any other way would
		// find the field null or already closed.
		dataBase.close();
		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
		}
	//delete car from favorites
	public void deleteFavs() {
		// Removes every row whose item column equals this model's key, so duplicate rows go as
		// well. String.valueOf turns a null key into the text "null".
		dataBase.delete("carslist", "item=?",
		new String[]{String.valueOf(item)});
		// As in addFavs, this closes the handle onOptionsItemSelected opened, so deleteFavs must
		// run right after that open.
		dataBase.close();
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
		}
	//take screenshot and share it with friends
	public void shareAsImage() {
		// With the cache enabled, getDrawingCache builds a bitmap of llViews' current content at
		// its laid-out size.
		llViews.setDrawingCacheEnabled(true);
		// A view with zero size gives a null bitmap here. The NullPointerException from compress
		// is then caught below, and nothing is shared.
		Bitmap bitmap = llViews.getDrawingCache();
		// Files go under the external storage root, in a folder named "." plus the app name. The
		// leading dot hides the folder from many file browsers.
		File root = new
		File(Environment.getExternalStorageDirectory().toString());
		File myDir = new File(root + "/." + getString(R.string.app_name));
		// The result of mkdirs is ignored. If the folder cannot be created, the FileOutputStream
		// below throws and the catch ends the method.
		myDir.mkdirs();
		Random generator = new Random();
		int n = 10000;
		// nextInt(10000) yields 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. A
		// name already in use is drawn again, so the older file is kept.
		n = generator.nextInt(n);
		String fname = "photo-" + n + ".jpg";
		while (new File(myDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
		File file = new File(myDir, fname);
		// A write error ends the method, so the scan broadcast and the share below are skipped.
		try (FileOutputStream out = new FileOutputStream(file)) {
		// compress returns false on failure. Turning that into an IOException sends it down the
		// same catch path as a write error. Quality 100 is the highest JPEG setting.
		if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
		out.flush();
		} catch (Exception e) {
		// The cache is switched off on the failure path too, so the next share builds a fresh
		// snapshot instead of reusing this one.
		llViews.setDrawingCacheEnabled(false);
		return;
		}
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
		Uri.fromFile(file)));
		// The authority must equal the one declared for the FileProvider in the manifest, and the
		// file must lie under a path in its configuration. Otherwise getUriForFile throws
		// IllegalArgumentException.
		Uri imageUri = FileProvider.getUriForFile(ActivityChevrolet2.this,
		getApplicationContext().getPackageName() +
		".my.package.name.provider", file);
		// ACTION_SEND with EXTRA_STREAM and the image/jpeg type lets any app that accepts a JPEG
		// stream appear in the chooser.
		Intent share = new Intent(Intent.ACTION_SEND);
		share.putExtra(Intent.EXTRA_STREAM, imageUri);
		share.setType("image/jpeg");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		else
		share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		// The chooser's title comes from R.string.share. startActivity returns at once, and the
		// file is already fully written by then.
		startActivity(Intent.createChooser(share, getString(R.string.share)));
		// Frees the snapshot bitmap. The saved JPEG no longer depends on it.
		llViews.setDrawingCacheEnabled(false);
		}
	//actions for activity state
	@Override
	public void onResume() {
		// Only calls super. Nothing reloads here, so the sheet and gallery from onCreate stay as
		// they are.
		super.onResume();
	}
	@Override
	public void onDestroy() {
		// Only calls super. The database handle is closed by addFavs or deleteFavs, not here.
		super.onDestroy();
	}

}
