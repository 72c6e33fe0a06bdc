/*
 * Shows a spec sheet for one Mini model, chosen by the "item" string in the launching intent.
 * onCreate fills the toolbar title, a fixed set of text views and an asset folder name from values
 * hard-coded per model, then adds every image in that asset folder to the gallery layout. The same
 * item string is kept in a field and reused later: button1 passes it on to ActivityMini, and the
 * favorites menu action uses it as the key for rows in the carslist table. The share action
 * renders the screen_views layout into a JPEG on external storage and offers it through a
 * FileProvider content URI. onCreate must have set item before the button or the menu actions can
 * work with it.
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
import com.garlato.allcars.activity.ActivityMini;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener: onCreate registers it on button1, and onClick picks the
 * action by view id.
 */
public class MiniActivity extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Banner view that gets one default ad request in onCreate; it is not reloaded after that.
	 */
	AdView adView;

	Toolbar toolbar;
	/**
	 * TextView inside the toolbar layout that shows the model name. It is set by hand because
	 * setSupportActionBar does not write into this view.
	 */
	TextView toolbarTitle;

	/**
	 * Opened anew on each favorites tap in onOptionsItemSelected, then closed by addFavs or
	 * deleteFavs, so it is only usable between those two calls.
	 */
	private SQLiteDatabase dataBase;

	/**
	 * Set to "Mini" only inside addFavs, just before it is stored in the title column.
	 */
	String title;
	/**
	 * Model key from the intent extras. It selects the branch in onCreate, is passed to
	 * ActivityMini and matches the item column in carslist.
	 */
	String item;
	/**
	 * Asset subfolder for the chosen model. It is hard-coded in each branch rather than built from
	 * item, and stays null when no branch matches.
	 */
	private String galleryDirectoryName;
	/**
	 * The layout that shareAsImage renders into a bitmap, so what is shared is whatever this view
	 * group holds on screen.
	 */
	private LinearLayout llViews;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be inflated before any findViewById call below, or those lookups find
		// nothing.
		setContentView(R.layout.main);

		adView = findViewById(R.id.adView_banner);

		// The banner gets a default request with no targeting, sent once per creation of the
		// activity.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		Button button = findViewById(R.id.button1);

		// Each argument is a drawable resource id for the left, top, right and bottom sides, and 0
		// means none. Only the right side gets the arrow icon.
		button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		button.setOnClickListener(this);

		toolbar = findViewById(R.id.toolbar);
		// After this call the toolbar serves as the action bar, so the menu inflated in
		// onCreateOptionsMenu shows up in it.
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The navigation icon just finishes this activity, which returns to whatever screen
		// started it.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);

		// Container that the asset images are appended to at the end of onCreate, in the order the
		// asset list returns them.
		LinearLayout mygallery = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);

		// Each view is looked up once here. Most come in trios (3–5, 27–29, 33–35 and so on up to
		// 81–83) that every branch fills side by side, while 1, 9, 15, 21, 87 and 93 are single
		// values.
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

		// With no extras, no branch runs, item stays null and every view keeps its layout text.
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		if (extras != null) {
			item = extras.getString("item");

			// The branches are separate ifs, not else-ifs. Each compares the whole string, case
			// included, and the keys all differ, so at most one branch runs for a given item.
			if (item.equals("Cabrio")) {
				// For "Cabrio", images are read from the asset folder Mini/cabrio, and each view
				// gets the literal shown next to it.
				galleryDirectoryName = "Mini/cabrio";

				toolbarTitle.setText("Mini Cabrio");
				textView1.setText(getString(R.string.england));
				button.setText(getString(R.string.gallery));
				textView3.setText("  1.6AT");
				textView4.setText("  1.6dMT");
				textView5.setText("  2.0dAT");
				textView9.setText(getString(R.string.cabrio));
				textView15.setText("139");
				textView21.setText("170");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.dizoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1598");
				textView34.setText("1560");
				textView35.setText("1995");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("122");
				textView46.setText("109");
				textView47.setText("143");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				// The slash and digit are appended to the localized resource text, so the suffix
				// stays the same in every language.
				textView57.setText(getString(R.string.akpp) + "/6");
				textView58.setText(getString(R.string.mkpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView63.setText("191");
				textView64.setText("195");
				textView65.setText("203");
				textView69.setText("13.3");
				textView70.setText("10.3");
				textView71.setText("8.9");
				textView75.setText("6.7");
				textView76.setText("4");
				textView77.setText("5.4");
				textView81.setText("1280");
				textView82.setText("1240");
				textView83.setText("1340");
				textView87.setText("3714/1683/1414");
				textView93.setText("40");
			}
			// The year in parentheses is part of the key, so "Cabrio (2016)" and "Cabrio" select
			// different branches even though both set the same toolbar title.
			if (item.equals("Cabrio (2016)")) {
				galleryDirectoryName = "Mini/cabrio(2016)";

				toolbarTitle.setText("Mini Cabrio");
				textView1.setText(getString(R.string.england));
				button.setText(getString(R.string.gallery));
				textView3.setText("  1.2MT");
				textView4.setText("  1.5dMT");
				textView5.setText("  1.5AT");
				textView9.setText(getString(R.string.cabrio));
				textView15.setText("115");
				textView21.setText("160");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.dizoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1198");
				textView34.setText("1496");
				textView35.setText("1499");
				textView39.setText("3");
				textView40.setText("3");
				textView41.setText("3");
				textView45.setText("102");
				textView46.setText("116");
				textView47.setText("136");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/6");
				textView58.setText(getString(R.string.mkpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView63.setText("190");
				textView64.setText("195");
				textView65.setText("206");
				textView69.setText("10.6");
				textView70.setText("9.9");
				textView71.setText("8.7");
				textView75.setText("5.2");
				textView76.setText("4");
				textView77.setText("5.3");
				textView81.setText("1205");
				textView82.setText("1245");
				textView83.setText("1230");
				textView87.setText("3821/1727/1415");
				textView93.setText("40");
			}
			// Same pattern as above: the folder name, the title and then each trio filled in
			// order.
			if (item.equals("Clubman")) {
				galleryDirectoryName = "Mini/clubman";

				toolbarTitle.setText("Mini Clubman");
				textView1.setText(getString(R.string.england));
				button.setText(getString(R.string.gallery));
				textView3.setText("  1.6AT");
				textView4.setText("  1.6MT");
				textView5.setText("  2.0dAT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("135");
				textView21.setText("260");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1598");
				textView34.setText("1598");
				textView35.setText("1995");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("122");
				textView46.setText("184");
				textView47.setText("143");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp) + "/6");
				textView58.setText(getString(R.string.mkpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView63.setText("195");
				textView64.setText("227");
				textView65.setText("205");
				textView69.setText("10.9");
				textView70.setText("7.5");
				textView71.setText("8.8");
				textView75.setText("6.5");
				textView76.setText("5.9");
				textView77.setText("5.2");
				textView81.setText("1250");
				textView82.setText("1280");
				textView83.setText("1330");
				textView87.setText("3937/1683/1426");
				textView93.setText("50");
			}
			// The last trio entry here appends "/8" instead of "/6" to the akpp text.
			if (item.equals("Clubman (2016)")) {
				galleryDirectoryName = "Mini/clubman(2016)";

				toolbarTitle.setText("Mini Clubman");
				textView1.setText(getString(R.string.england));
				button.setText(getString(R.string.gallery));
				textView3.setText("  1.5MT");
				textView4.setText("  1.2AT");
				textView5.setText("  2.0dAT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("141");
				textView21.setText("360");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1499");
				textView34.setText("1198");
				textView35.setText("1995");
				textView39.setText("3");
				textView40.setText("3");
				textView41.setText("4");
				textView45.setText("136");
				textView46.setText("102");
				textView47.setText("150");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/8");
				textView63.setText("205");
				textView64.setText("185");
				textView65.setText("212");
				textView69.setText("9.1");
				textView70.setText("11.7");
				textView71.setText("8.5");
				textView75.setText("5.3");
				textView76.setText("5.3");
				textView77.setText("4.4");
				textView81.setText("1300");
				textView82.setText("1320");
				textView83.setText("1360");
				textView87.setText("4253/1800/1441");
				textView93.setText("48");
			}
			// This branch never sets textView81, 82, 83 or 93, so those views show their layout
			// text for this model.
			if (item.equals("Clubvan")) {
				galleryDirectoryName = "Mini/clubvan";

				toolbarTitle.setText("Mini Clubvan");
				textView1.setText(getString(R.string.england));
				button.setText(getString(R.string.gallery));
				textView3.setText("  1.6AT");
				textView4.setText("  1.6MT");
				textView5.setText("  1.6dMT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("140");
				textView21.setText("860");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1598");
				textView34.setText("1598");
				textView35.setText("1560");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("98");
				textView46.setText("122");
				textView47.setText("109");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp) + "/6");
				textView58.setText(getString(R.string.mkpp) + "/6");
				textView59.setText(getString(R.string.mkpp) + "/6");
				textView63.setText("181");
				textView64.setText("201");
				textView65.setText("197");
				textView69.setText("12.8");
				textView70.setText("9.8");
				textView71.setText("10.2");
				textView75.setText("6.6");
				textView76.setText("5.5");
				textView77.setText("3.9");
				textView87.setText("3961/1683/1426");
			}
			// textView21 is not set here, and the last two trio entries use the poln text where
			// the first uses pered.
			if (item.equals("Countryman")) {
				galleryDirectoryName = "Mini/countryman";

				toolbarTitle.setText("Mini Countryman");
				textView1.setText(getString(R.string.england));
				button.setText(getString(R.string.gallery));
				textView3.setText("  1.6MT");
				textView4.setText("  1.6AT");
				textView5.setText("  2.0dMT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("149");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1598");
				textView34.setText("1598");
				textView35.setText("1995");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("98");
				textView46.setText("184");
				textView47.setText("143");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.poln));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.mkpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView59.setText(getString(R.string.mkpp) + "/6");
				textView63.setText("175");
				textView64.setText("213");
				textView65.setText("197");
				textView69.setText("11.9");
				textView70.setText("8.1");
				textView71.setText("9.3");
				textView75.setText("6");
				textView76.setText("7.3");
				textView77.setText("5");
				textView81.setText("1265");
				textView82.setText("1385");
				textView83.setText("1405");
				textView87.setText("4097/1789/1561");
				textView93.setText("47");
			}
			// Only the first two views of each trio are filled. textView5, 21, 29, 35, 41, 47, 53,
			// 59, 65, 71, 77 and 83 keep their layout text.
			if (item.equals("Countryman (2017)")) {
				galleryDirectoryName = "Mini/countryman(2017)";

				toolbarTitle.setText("Mini Countryman");
				textView1.setText(getString(R.string.england));
				button.setText(getString(R.string.gallery));
				textView3.setText("  2.0MT");
				textView4.setText("  2.0AT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("165");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("1998");
				textView34.setText("1998");
				textView39.setText("4");
				textView40.setText("4");
				textView45.setText("231");
				textView46.setText("231");
				textView51.setText(getString(R.string.poln));
				textView52.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.mkpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/8");
				textView63.setText("234");
				textView64.setText("234");
				textView69.setText("6.5");
				textView70.setText("6.5");
				textView75.setText("7.4");
				textView76.setText("6.9");
				textView81.setText("1540");
				textView82.setText("1555");
				textView87.setText("4299/1822/1557");
				textView93.setText("51");
			}
			// Like Countryman, this branch leaves textView21 unset.
			if (item.equals("Coupe")) {
				galleryDirectoryName = "Mini/coupe";

				toolbarTitle.setText("Mini Coupe");
				textView1.setText(getString(R.string.england));
				button.setText(getString(R.string.gallery));
				textView3.setText("  1.6AT");
				textView4.setText("  1.6MT");
				textView5.setText("  2.0dAT");
				textView9.setText(getString(R.string.coupe));
				textView15.setText("139");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1598");
				textView34.setText("1598");
				textView35.setText("1995");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("184");
				textView46.setText("122");
				textView47.setText("143");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp) + "/6");
				textView58.setText(getString(R.string.mkpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView63.setText("224");
				textView64.setText("204");
				textView65.setText("206");
				textView69.setText("7.1");
				textView70.setText("9");
				textView71.setText("8.2");
				textView75.setText("6.4");
				textView76.setText("5.3");
				textView77.setText("5.4");
				textView81.setText("1190");
				textView82.setText("1090");
				textView83.setText("1195");
				textView87.setText("3728/1683/1378");
				textView93.setText("40");
			}
			// The item key "Hatch" maps to the asset folder Mini/hatch.
			if (item.equals("Hatch")) {
				galleryDirectoryName = "Mini/hatch";

				toolbarTitle.setText("Mini Hatch");
				textView1.setText(getString(R.string.england));
				button.setText(getString(R.string.gallery));
				textView3.setText("  1.6AT");
				textView4.setText("  1.6MT");
				textView5.setText("  2.0dMT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("140");
				textView21.setText("160");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1598");
				textView34.setText("1598");
				textView35.setText("1995");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("184");
				textView46.setText("75");
				textView47.setText("143");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp) + "/6");
				textView58.setText(getString(R.string.mkpp) + "/6");
				textView59.setText(getString(R.string.mkpp) + "/6");
				textView63.setText("223");
				textView64.setText("175");
				textView65.setText("215");
				textView69.setText("7.2");
				textView70.setText("13.2");
				textView71.setText("8.1");
				textView75.setText("6.4");
				textView76.setText("5.4");
				textView77.setText("4.3");
				textView81.setText("1225");
				textView82.setText("1080");
				textView83.setText("1225");
				textView87.setText("3699/1683/1407");
				textView93.setText("40");
			}
			// All three entries of the 9–93 views are filled for this key, including textView21.
			if (item.equals("Hatch (2016)")) {
				galleryDirectoryName = "Mini/hatch(2016)";

				toolbarTitle.setText("Mini Hatch");
				textView1.setText(getString(R.string.england));
				button.setText(getString(R.string.gallery));
				textView3.setText("  2.0MT");
				textView4.setText("  2.0AT");
				textView5.setText("  2.0dAT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("146");
				textView21.setText("278");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1998");
				textView34.setText("1998");
				textView35.setText("1995");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("192");
				textView46.setText("192");
				textView47.setText("170");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView63.setText("232");
				textView64.setText("230");
				textView65.setText("223");
				textView69.setText("6.9");
				textView70.setText("6.8");
				textView71.setText("7.3");
				textView75.setText("5.9");
				textView76.setText("5.4");
				textView77.setText("4.2");
				textView81.setText("1220");
				textView82.setText("1240");
				textView83.setText("1250");
				textView87.setText("4005/1727/1425");
				textView93.setText("40");
			}
			if (item.equals("Paceman")) {
				// The folder name is not the lowercase item text: "Paceman" reads its images from
				// Mini/pacem.
				galleryDirectoryName = "Mini/pacem";

				toolbarTitle.setText("Mini Paceman");
				textView1.setText(getString(R.string.england));
				button.setText(getString(R.string.gallery));
				textView3.setText("  1.6MT");
				textView4.setText("  1.6dAT");
				textView5.setText("  S1.6MT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("135");
				textView21.setText("330");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.dizoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1598");
				textView34.setText("1560");
				textView35.setText("1995");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("122");
				textView46.setText("112");
				textView47.setText("184");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.mkpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView59.setText(getString(R.string.mkpp) + "/6");
				textView63.setText("192");
				textView64.setText("180");
				textView65.setText("212");
				textView69.setText("10.4");
				textView70.setText("11.2");
				textView71.setText("7.8");
				textView75.setText("6");
				textView76.setText("5.7");
				textView77.setText("6.7");
				textView81.setText("1255");
				textView82.setText("1395");
				textView83.setText("1380");
				textView87.setText("4115/1786/1522");
				textView93.setText("47");
			}
			// Last model branch. An item string that matches none of the keys leaves
			// galleryDirectoryName null.
			if (item.equals("Roadster")) {
				galleryDirectoryName = "Mini/roadster";

				toolbarTitle.setText("Mini Roadster");
				textView1.setText(getString(R.string.england));
				button.setText(getString(R.string.gallery));
				textView3.setText("  1.6AT");
				textView4.setText("  S1.6AT");
				textView5.setText("  2.0dMT");
				textView9.setText(getString(R.string.rodster));
				textView15.setText("134");
				textView21.setText("240");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1598");
				textView34.setText("1598");
				textView35.setText("1995");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("122");
				textView46.setText("184");
				textView47.setText("143");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView59.setText(getString(R.string.mkpp) + "/6");
				textView63.setText("192");
				textView64.setText("222");
				textView65.setText("212");
				textView69.setText("10.5");
				textView70.setText("7.2");
				textView71.setText("8.1");
				textView75.setText("6.6");
				textView76.setText("4.5");
				textView77.setText("6.6");
				textView81.setText("1160");
				textView82.setText("1205");
				textView83.setText("1200");
				textView87.setText("3728/1683/1384");
				textView93.setText("40");
			}
		}

		// Any IOException stops the loop and is ignored, so images already added stay and the rest
		// are skipped with no message.
		try {
			// list returns bare file names inside the folder, which is why each one is joined to
			// the folder path again before it is opened.
			String[] files = getAssets().list(galleryDirectoryName);

			for (String file : files) {
				InputStream inputStream = getAssets().open(galleryDirectoryName +"/"+ file);
				// Each asset is decoded at full size into memory before it is shown.
				Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
				// The stream is closed as soon as the bitmap is decoded, so only one asset stream
				// is open at a time.
				inputStream.close();
				ImageView image = new ImageView(getApplicationContext());
				// Width and height are raw pixels, not dp, so the thumbnails take up a different
				// share of the screen on different densities.
				image.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				image.setImageBitmap(bitmap);
				// With 70 pixels of padding above and below, the cropped picture fills only the
				// middle 135 of the 275 pixels in height (275 − 2 × 70).
				image.setPadding(10, 70, 10, 70);
				mygallery.addView(image);
			}
		} catch (IOException ignored) {}

	}

	/**
	 * Only button1 is handled. Clicks from any other view with this listener fall through the
	 * switch and do nothing.
	 */
	@Override
	public void onClick(View v) {

		Intent intent;

		switch (v.getId()) {

			case R.id.button1:
				intent = new Intent(getApplicationContext(), ActivityMini.class);
				// The same item string this screen was opened with is passed on under the same
				// "item" key.
				intent.putExtra("item", item);
				startActivity(intent);
				break;
		}
	}

	/**
	 * Inflates menu_main, which holds the favs and share entries that onOptionsItemSelected
	 * handles. Returning true makes the menu visible.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	/**
	 * The parameter named item shadows the String field item, which is why the query and the
	 * helpers reach the field through this.item or their own scope.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// A favorites tap toggles: it deletes if any carslist row has this item, and inserts
		// otherwise. The icon and checked state follow the action taken.
		if (item.getItemId() == R.id.favs) {
			// A new writable database is opened on each tap and kept in the field, because addFavs
			// and deleteFavs use it and then close it.
			dataBase = new DBHelper(this).getWritableDatabase();
			// Whether this model was added is read from carslist on each tap.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
				// The model is already stored, so the icon goes back to add_favs before all of its
				// rows are removed.
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				deleteFavs();
			} else {
				// No matching row was found, so the model is inserted once and the icon shows
				// favs.
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				addFavs();
			}
		} else if (item.getItemId() == R.id.share){
			// The share entry does not touch the database; it only builds and sends the snapshot.
			shareAsImage();
		}
		// Every menu item, handled or not, is also passed to the superclass, and its result is
		// returned.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Precondition: dataBase must already be open, as onOptionsItemSelected does. The connection
	 * is closed here, so a second call without reopening would use a closed database.
	 */
	public void addFavs() {

		title = "Mini";
		ContentValues cv = new ContentValues();
		cv.put("title", title);
		cv.put("item", item);
		System.out.println("");
		// insert has no duplicate check of its own; a second row for the same item is avoided only
		// because the caller counts matches first.
		dataBase.insert("carslist", null, cv);
		dataBase.close();
		// The toast confirms the action but does not check insert's return value.
		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Same precondition as addFavs: dataBase must be open, and it is closed again here.
	 */
	public void deleteFavs() {
		// Deletes every row whose item column equals the field, so duplicate rows for one model
		// all go together.
		dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
		dataBase.close();
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Renders llViews to a JPEG in a hidden folder under external storage, asks the media scanner
	 * to index it, and opens a share chooser with a content URI for it.
	 */
	public void shareAsImage() {

		// Turning on the drawing cache lets getDrawingCache return a bitmap of the view. The cache
		// is turned off again on both the error and the success path.
		llViews.setDrawingCacheEnabled(true);
		Bitmap b = llViews.getDrawingCache();

		// The folder name is "." followed by the app name under the external storage root. A
		// leading dot marks it as hidden on Unix-like file systems.
		File outputDir = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
		outputDir.mkdirs();
		// The name uses a random number from 0 to 9999. A clash with an earlier snapshot draws
		// another number, so that file is kept.
		File photo = new File(outputDir, "photo-" + (new Random().nextInt(10000)) + ".jpg");
		while (photo.exists()) photo = new File(outputDir, "photo-" + (new Random().nextInt(10000)) + ".jpg");

		// It starts as null so that finally can tell whether a stream is still open.
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(photo);
			// Quality 100 is the maximum JPEG setting. Any write failure is reported to the user,
			// and the file is not shared.
			if (!b.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();

			// After a successful close, fos is set to null so that finally does not close the same
			// stream again.
			fos.flush();
			fos.close();
			fos = null;
		} catch (Exception e) {
			// Any exception, from opening, compressing or closing, lands here. The user sees
			// ERROR, the cache is released and nothing is shared; finally still runs after the
			// return.
			Toast.makeText(this, "ERROR", Toast.LENGTH_SHORT).show();
			llViews.setDrawingCacheEnabled(false);
			return;
		} finally {
			// This is reached with a non-null stream only on the error path, where the stream may
			// still be open. Errors while closing are ignored.
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException ignored) {
				}
			}
		}

		// The scan broadcast carries a plain file Uri for indexing, while the share intent below
		// carries a content URI.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photo)));

		// ACTION_SEND with EXTRA_STREAM offers one file to any app that accepts image/jpeg.
		Intent share = new Intent(android.content.Intent.ACTION_SEND);

		// The authority string has to match a FileProvider declared by the app whose paths cover
		// the output folder; FileProvider.getUriForFile throws IllegalArgumentException if none
		// does.
		Uri contentUri = FileProvider.getUriForFile(this,
				getApplicationContext().getPackageName() + ".my.package.name.provider", photo);
		share.putExtra(Intent.EXTRA_STREAM, contentUri);
		share.setType("image/jpeg");
		// The share intent gets FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET, so the chosen share target is
		// cleared from the task when the task is reset.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		} else {
			share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}

		// The chooser title comes from R.string.share. Turning the cache off right after releases
		// the bitmap, and the next share renders the view again.
		startActivity(Intent.createChooser(share, getString(R.string.share)));
		llViews.setDrawingCacheEnabled(false);
	}

	/**
	 * Only calls through to the superclass; nothing is refreshed when the screen returns to the
	 * front.
	 */
	@Override
	public void onResume() {
		super.onResume();

	}

	/**
	 * Only calls through to the superclass; dataBase is closed by addFavs and deleteFavs, not
	 * here.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
