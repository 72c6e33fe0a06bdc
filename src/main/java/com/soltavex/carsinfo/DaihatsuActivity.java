/*
 * Shows a details screen for one car model, chosen by the "item" string extra of the launching
 * Intent. onCreate loads a banner ad, sets up the toolbar, fills a fixed grid of TextViews with
 * hard-coded values for the matching model, then adds thumbnails from that model's assets folder.
 * The button sends the same item on to another activity. The options menu toggles a row in the
 * carslist table: onOptionsItemSelected opens the database, and addFavs or deleteFavs writes and
 * then closes it, so these must run in that order. The share action saves a snapshot of
 * screen_views as a JPEG on external storage and offers it through a FileProvider content Uri in a
 * chooser.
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

import com.soltavex.carsinfo.activity.ActivityDaihatsu;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own View.OnClickListener, so button1 can register the activity directly;
 * onClick picks the action by view id.
 */
public class DaihatsuActivity extends AppCompatActivity implements View.OnClickListener {
	/**
	 * item holds the raw "item" extra. It is the key for carslist rows and the extra that onClick
	 * passes on. title is the fixed string written next to it in a favorites row.
	 */
	String item, title;
	Toolbar toolbar;
	AdView adView;
	TextView toolbarTitle;
	/**
	 * A new handle is opened in onOptionsItemSelected on each favorites tap and closed by addFavs
	 * or deleteFavs, so it is usable only between those two steps.
	 */
	private SQLiteDatabase dataBase;
	/**
	 * Assets subpath for the thumbnails, set only inside a matching model block; it stays null
	 * when there are no extras or item matches none of the literals.
	 */
	private String galleryDirectoryName;
	/**
	 * The container that shareAsImage captures through its drawing cache.
	 */
	private LinearLayout llViews;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every id looked up below must exist in this layout, since findViewById returns null for
		// a missing id and the next call on it would throw.
		setContentView(R.layout.main);

		adView = findViewById(R.id.adView_banner);
		// A single request with default options; loadAd works asynchronously in the ads library,
		// so onCreate goes on without waiting for the banner.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		Button button = findViewById(R.id.button1);
		// The four arguments are left, top, right and bottom drawables, so only ic_right is shown,
		// at the end of the text and at its intrinsic size.
		button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		button.setOnClickListener(this);

		toolbar = findViewById(R.id.toolbar);
		// Installing the toolbar as the action bar is what lets onCreateOptionsMenu put the
		// menu_main items into it.
		setSupportActionBar(toolbar);

		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The navigation icon just finishes this activity and returns to whatever started it.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				finish();
			}
		});

		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		// The visible title is the separate toolbar_title TextView, which each model block sets;
		// the toolbar's own title is not used for it.
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);
		
		// Thumbnails are appended here one by one, in the order the assets listing returns them.
		LinearLayout galleryContainer = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);
		
		// Handles for the grid. tt3, tt4 and tt5 take up to three labels, and row ids come in runs
		// of three, such as tv27, tv28, tv29, that line up with those labels by position. tv9,
		// tv15, tv21, tv87 and tv93 each take a single value. Any view a model block does not set
		// keeps its layout text.
		TextView t1 = findViewById (R.id.textView1);
		TextView tt3 = findViewById (R.id.textView3);
		TextView tt4 = findViewById (R.id.textView4);
		TextView tt5 = findViewById (R.id.textView5);
		TextView tv9 = findViewById (R.id.textView9);
		TextView tv15 = findViewById (R.id.textView15);
		TextView tv21 = findViewById (R.id.textView21);
		TextView tv27 = findViewById (R.id.textView27);
		TextView tv28 = findViewById (R.id.textView28);
		TextView tv29 = findViewById (R.id.textView29);
		TextView tv33 = findViewById (R.id.textView33);
		TextView tv34 = findViewById (R.id.textView34);
		TextView tv35 = findViewById (R.id.textView35);
		TextView tv39 = findViewById (R.id.textView39);
		TextView tv40 = findViewById (R.id.textView40);
		TextView tv41 = findViewById (R.id.textView41);
		TextView tv45 = findViewById (R.id.textView45);
		TextView tv46 = findViewById (R.id.textView46);
		TextView tv47 = findViewById (R.id.textView47);
		TextView tv51 = findViewById (R.id.textView51);
		TextView tv52 = findViewById (R.id.textView52);
		TextView tv53 = findViewById (R.id.textView53);
		TextView tv57 = findViewById (R.id.textView57);
		TextView tv58 = findViewById (R.id.textView58);
		TextView tv59 = findViewById (R.id.textView59);
		TextView tv63 = findViewById (R.id.textView63);
		TextView tv64 = findViewById (R.id.textView64);
		TextView tv65 = findViewById (R.id.textView65);
		TextView tv69 = findViewById (R.id.textView69);
		TextView tv70 = findViewById (R.id.textView70);
		TextView tv71 = findViewById (R.id.textView71);
		TextView tv75 = findViewById (R.id.textView75);
		TextView tv76 = findViewById (R.id.textView76);
		TextView tv77 = findViewById (R.id.textView77);
		TextView tv81 = findViewById (R.id.textView81);
		TextView tv82 = findViewById (R.id.textView82);
		TextView tv83 = findViewById (R.id.textView83);
		TextView tv87 = findViewById (R.id.textView87);
		TextView tv93 = findViewById (R.id.textView93);
		
		// Without extras no block runs, so item and galleryDirectoryName stay null and every grid
		// view keeps its layout text.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			item = extras.getString("item");

			// The model blocks are separate ifs, not an else-if chain, but the literals are all
			// different and equals is case-sensitive, so at most one block runs. An unknown item
			// leaves everything at layout defaults. Every block sets the gallery folder, the title
			// text, t1 and the button label (the last two from the same two resources each time),
			// then only the cells that model has values for.
			if (item.equals("Altis")) {
				
				galleryDirectoryName = "Daihatsu/altis";
				toolbarTitle.setText("Daihatsu Altis");
				t1.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				tt3.setText("  2.4AT");
				tt4.setText("  2.4AT4WD");
				tv9.setText(getString(R.string.sedan));
				tv15.setText("160");
				tv21.setText("535");
				tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.benoil));
				tv33.setText("2362");
				tv34.setText("2362");
				tv39.setText("4");
				tv40.setText("4");
				tv45.setText("167");
				tv46.setText("167");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.poln));
				// Transmission cells join a string resource, a slash and a count. For example,
				// akpp with "5" shows the resource text followed by "/5"; some blocks use "V" in
				// place of a digit.
				tv57.setText(getString(R.string.akpp) + "/" + "5");
				tv58.setText(getString(R.string.akpp) + "/" + "5");
				tv63.setText("200");
				tv64.setText("205");
				tv69.setText("9.3");
				tv70.setText("9.1");
				tv75.setText("9.9");
				tv76.setText("9.9");
				tv81.setText("1450");
				tv82.setText("1985");
				tv87.setText("4815/1820/1480");
				tv93.setText("70");
			}
			
			// The match is exact, underscore and letter case included, so the sender must pass
			// this literal unchanged.
			if (item.equals("be_Go")) {
				
				galleryDirectoryName =  "Daihatsu/bego";
				toolbarTitle.setText("Daihatsu be_Go");
				t1.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				tt3.setText("  1.5AT");
				tt4.setText("  1.5MT");
				tt5.setText("  1.5MT4WD");
				tv9.setText(getString(R.string.offroad));
				tv15.setText("180");
				tv21.setText("380");
				tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.benoil));
				tv29.setText(getString(R.string.benoil));
				tv33.setText("1495");
				tv34.setText("1495");
				tv35.setText("1495");
				tv39.setText("4");
				tv40.setText("4");
				tv41.setText("4");
				tv45.setText("109");
				tv46.setText("109");
				tv47.setText("109");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.pered));
				tv53.setText(getString(R.string.poln));
				tv57.setText(getString(R.string.akpp) + "/" + "4");
				tv58.setText(getString(R.string.mkpp) + "/" + "5");
				tv59.setText(getString(R.string.mkpp) + "/" + "5");
				// A dash is shown as plain text where a column has no value; nothing here parses
				// these cells as numbers.
				tv63.setText("-");
				tv64.setText("150");
				tv65.setText("150");
				tv81.setText("-");
				tv82.setText("1190");
				tv83.setText("1190");
				tv87.setText("4055/1695/1690");
				tv93.setText("46");
				
			}

			// With tt5 set, this block also fills the third cell of most rows it uses, for example
			// tv35 next to tv33 and tv34.
			if (item.equals("Boon")) {

				galleryDirectoryName = "Daihatsu/boon";
				toolbarTitle.setText("Daihatsu Boon");
				t1.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				tt3.setText("  1.0AT");
				tt4.setText("  1.0AT4WD");
				tt5.setText("  1.3AT");
				tv9.setText(getString(R.string.hachback));
				tv15.setText("160");
				tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.benoil));
				tv29.setText(getString(R.string.benoil));
				tv33.setText("996");
				tv34.setText("996");
				tv35.setText("1297");
				tv39.setText("3");
				tv40.setText("3");
				tv41.setText("4");
				tv45.setText("71");
				tv46.setText("71");
				tv47.setText("90");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.poln));
				tv53.setText(getString(R.string.pered));
				tv57.setText(getString(R.string.akpp) + "/" + "4");
				tv58.setText(getString(R.string.akpp) + "/" + "4");
				tv59.setText(getString(R.string.akpp) + "/" + "4");
				tv75.setText("4.8");
				tv76.setText("4.8");
				tv77.setText("4.8");
				tv81.setText("900");
				tv82.setText("900");
				tv83.setText("930");
				tv87.setText("3595/1665/1535");
				tv93.setText("40");
				
			}

			if (item.equals("Coo")) {

				galleryDirectoryName = "Daihatsu/coo";
				toolbarTitle.setText("Daihatsu Coo");
				t1.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				tt3.setText("  1.3MT");
				tt4.setText("  1.5AT");
				tt5.setText("  1.5MT");
				tv9.setText(getString(R.string.minivan));
				tv15.setText("150");
				tv21.setText("294");
				tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.benoil));
				tv29.setText(getString(R.string.benoil));
				tv33.setText("1298");
				tv34.setText("1495");
				tv35.setText("1495");
				tv39.setText("4");
				tv40.setText("4");
				tv41.setText("4");
				tv45.setText("91");
				tv46.setText("103");
				tv47.setText("103");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.pered));
				tv53.setText(getString(R.string.pered));
				tv57.setText(getString(R.string.mkpp) + "/" + "5");
				tv58.setText(getString(R.string.akpp) + "/" + "4");
				tv59.setText(getString(R.string.mkpp) + "/" + "5");
				tv63.setText("169");
				tv64.setText("-");
				tv65.setText("170");
				tv69.setText("11.5");
				tv70.setText("-");
				tv71.setText("10.8");
				tv75.setText("6.6");
				tv76.setText("-");
				tv77.setText("7.2");
				tv81.setText("1025");
				tv82.setText("1035");
				tv83.setText("1035");
				tv87.setText("3800/1690/1635");
				tv93.setText("40");
				
			}
			
			// Only two labels are set, so every row here fills just its first two cells and tt5
			// keeps its layout text.
			if (item.equals("Copen")) {
				
				galleryDirectoryName = "Daihatsu/copen";
				toolbarTitle.setText("Daihatsu Copen");
				t1.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				tt3.setText("  0.7CVT");
				tt4.setText("  0.7MT");
				tv9.setText(getString(R.string.rodster));
				tv15.setText("110");
				tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.benoil));
				tv33.setText("659");
				tv34.setText("659");
				tv39.setText("3");
				tv40.setText("3");
				tv45.setText("64");
				tv46.setText("64");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.pered));
				tv57.setText(getString(R.string.akpp) + "/" + "V");
				tv58.setText(getString(R.string.mkpp) + "/" + "5");
				tv81.setText("870");
				tv82.setText("850");
				tv87.setText("3395/1475/1280");
				tv93.setText("30");
				
			}
			
			if (item.equals("Cuore")) {
				
				galleryDirectoryName = "Daihatsu/cuore";
				toolbarTitle.setText("Daihatsu Cuore");
				t1.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				tt3.setText("  1.0AT");
				tt4.setText("  1.0MT");
				tt5.setText("  1.0MT");
				tv9.setText(getString(R.string.hachback));
				tv15.setText("155");
				tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.benoil));
				tv29.setText(getString(R.string.benoil));
				tv33.setText("996");
				tv34.setText("989");
				tv35.setText("996");
				tv39.setText("3");
				tv40.setText("3");
				tv41.setText("3");
				tv45.setText("70");
				tv46.setText("58");
				tv47.setText("70");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.pered));
				tv53.setText(getString(R.string.pered));
				tv57.setText(getString(R.string.akpp) + "/" + "4");
				tv58.setText(getString(R.string.mkpp) + "/" + "5");
				tv59.setText(getString(R.string.mkpp) + "/" + "5");
				tv63.setText("-");
				tv64.setText("160");
				tv65.setText("-");
				tv69.setText("-");
				tv70.setText("12.2");
				tv71.setText("-");
				tv81.setText("-");
				tv82.setText("740");
				tv83.setText("870");
				tv87.setText("3395/1475/1530");
				tv93.setText("34");
			}
			
			if (item.equals("Esse")) {

				galleryDirectoryName =  "Daihatsu/esse";
				toolbarTitle.setText("Daihatsu Esse");
				t1.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				tt3.setText("  0.7AT");
				tt4.setText("  0.7MT");
				tv9.setText(getString(R.string.hachback));
				tv15.setText("145");
				tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.benoil));
				tv33.setText("659");
				tv34.setText("659");
				tv39.setText("3");
				tv40.setText("3");
				tv45.setText("59");
				tv46.setText("59");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.pered));
				tv57.setText(getString(R.string.akpp) + "/" + "5");
				tv58.setText(getString(R.string.mkpp) + "/" + "5");
				tv87.setText("3395/1475/1470");
				tv93.setText("36");
			}
			
			if (item.equals("Materia")) {
				
				galleryDirectoryName = "Daihatsu/materia";
				toolbarTitle.setText("Daihatsu Materia");
				t1.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				tt3.setText("  1.3MT");
				tt4.setText("  1.5AT");
				tt5.setText("  1.5MT4WD");
				tv9.setText(getString(R.string.hachback));
				tv15.setText("150");
				tv21.setText("294");
				tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.benoil));
				tv29.setText(getString(R.string.benoil));
				tv33.setText("1298");
				tv34.setText("1495");
				tv35.setText("1495");
				tv39.setText("4");
				tv40.setText("4");
				tv41.setText("4");
				tv45.setText("91");
				tv46.setText("103");
				tv47.setText("103");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.pered));
				tv53.setText(getString(R.string.poln));
				tv57.setText(getString(R.string.mkpp) + "/" + "5");
				tv58.setText(getString(R.string.akpp) + "/" + "4");
				tv59.setText(getString(R.string.mkpp) + "/" + "5");
				tv63.setText("169");
				tv64.setText("164");
				tv65.setText("168");
				tv69.setText("11.5");
				tv70.setText("13.7");
				tv71.setText("11.9");
				tv75.setText("6.6");
				tv76.setText("7.5");
				tv77.setText("7.3");
				tv81.setText("1025");
				tv82.setText("1050");
				tv83.setText("1100");
				tv87.setText("3800/1690/1635");
				tv93.setText("40");
				
			}
			
			// A single-label block: only the first cell of each row it touches is set, such as
			// tv27, tv33 and tv57.
			if (item.equals("MAX")) {
				
				galleryDirectoryName = "Daihatsu/max";
				toolbarTitle.setText("Daihatsu MAX");
				t1.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				tt3.setText("  0.7AT");
				tv9.setText(getString(R.string.hachback));
				tv15.setText("140");
				tv27.setText(getString(R.string.benoil));
				tv33.setText("659");
				tv39.setText("4");
				tv45.setText("64");
				tv51.setText(getString(R.string.pered));
				tv57.setText(getString(R.string.akpp) + "/" + "4");
				tv81.setText("870");
				tv87.setText("3395/1475/1550");
				tv93.setText("40");
			}
			
			if (item.equals("Mira")) {
				
				galleryDirectoryName = "Daihatsu/mira";
				toolbarTitle.setText("Daihatsu Mira");
				t1.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				tt3.setText("  1.0AT");
				tt4.setText("  1.0AT4WD");
				tv9.setText(getString(R.string.hachback));
				tv15.setText("155");
				tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.benoil));
				tv33.setText("989");
				tv34.setText("989");
				tv39.setText("3");
				tv40.setText("3");
				tv45.setText("58");
				tv46.setText("58");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.poln));
				tv57.setText(getString(R.string.akpp) + "/" + "3");
				tv58.setText(getString(R.string.akpp) + "/" + "3");
				tv63.setText("160");
				tv64.setText("160");
				tv81.setText("710");
				tv82.setText("710");
				tv87.setText("3395/1475/1425");
				tv93.setText("40");
				
			}
			
			// This literal contains a space and differs from the previous one, so an item equal to
			// the shorter literal never reaches this block.
			if (item.equals("Mira Gino")) {
				
				galleryDirectoryName =  "Daihatsu/miragino";
				toolbarTitle.setText("Daihatsu Mira Gino");
				t1.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				tt3.setText("  0.7AT");
				tt4.setText("  0.7AT4WD");
				tv9.setText(getString(R.string.hachback));
				tv15.setText("150");
				tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.benoil));
				tv33.setText("659");
				tv34.setText("659");
				tv39.setText("4");
				tv40.setText("4");
				tv45.setText("58");
				tv46.setText("58");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.poln));
				tv57.setText(getString(R.string.akpp) + "/" + "4");
				tv58.setText(getString(R.string.akpp) + "/" + "4");
				tv81.setText("-");
				tv82.setText("780");
				tv87.setText("3395/1475/1515");
				tv93.setText("36");
				
			}
			
			if (item.equals("Move")) {
				
				galleryDirectoryName = "Daihatsu/move";
				toolbarTitle.setText("Daihatsu Move");
				t1.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				tt3.setText("  0.7AT");
				tt4.setText("  0.7AT");
				tv9.setText(getString(R.string.minivan));
				tv15.setText("150");
				tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.benoil));
				tv33.setText("659");
				tv34.setText("659");
				tv39.setText("3");
				tv40.setText("3");
				tv45.setText("58");
				tv46.setText("64");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.pered));
				tv57.setText(getString(R.string.akpp) + "/" + "4");
				tv58.setText(getString(R.string.akpp) + "/" + "4");
				tv81.setText("820");
				tv82.setText("870");
				tv87.setText("3395/1475/1610");
				tv93.setText("36");
				
			}
			
			if (item.equals("Naked")) {
				
				galleryDirectoryName =  "Daihatsu/naked";
				toolbarTitle.setText("Daihatsu Naked");
				t1.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				tt3.setText("  0.7AT");
				tv9.setText(getString(R.string.minivan));
				tv15.setText("180");
				tv27.setText(getString(R.string.benoil));
				tv33.setText("659");
				tv39.setText("3");
				tv45.setText("58");
				tv51.setText(getString(R.string.pered));
				tv57.setText(getString(R.string.akpp) + "/" + "4");
				tv81.setText("810");
				tv87.setText("3395/1475/1550");
				tv93.setText("40");
				
			}
			
			if (item.equals("Sirion")) {
				
				galleryDirectoryName = "Daihatsu/sirion";
				toolbarTitle.setText("Daihatsu Sirion");
				t1.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				tt3.setText("  1.0MT");
				tt4.setText("  1.3AT");
				tt5.setText("  1.3MT");
				tv9.setText(getString(R.string.hachback));
				tv15.setText("150");
				tv21.setText("225");
				tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.benoil));
				tv29.setText(getString(R.string.benoil));
				tv33.setText("998");
				tv34.setText("1298");
				tv35.setText("1298");
				tv39.setText("3");
				tv40.setText("4");
				tv41.setText("4");
				tv45.setText("69");
				tv46.setText("87");
				tv47.setText("87");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.poln));
				tv53.setText(getString(R.string.poln));
				tv57.setText(getString(R.string.mkpp) + "/" + "5");
				tv58.setText(getString(R.string.akpp) + "/" + "4");
				tv59.setText(getString(R.string.mkpp) + "/" + "5");
				tv63.setText("160");
				tv64.setText("-");
				tv65.setText("165");
				tv69.setText("13.5");
				tv70.setText("-");
				tv71.setText("12");
				tv81.setText("890");
				tv82.setText("980");
				tv83.setText("980");
				tv87.setText("3600/1655/1550");
				tv93.setText("40");
				
			}
			
			// This block sets neither tv81 nor tv93, so those two keep their layout text.
			if (item.equals("Sonica")) {
				
				galleryDirectoryName = "Daihatsu/sonica";
				toolbarTitle.setText("Daihatsu Sonica");
				t1.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				tt3.setText("  0.7CVT");
				tt4.setText("  0.7CVT4WD");
				tv9.setText(getString(R.string.hachback));
				tv15.setText("130");
				tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.benoil));
				tv33.setText("659");
				tv34.setText("659");
				tv39.setText("3");
				tv40.setText("3");
				tv45.setText("64");
				tv46.setText("64");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.poln));
				tv57.setText(getString(R.string.akpp) + "/" + "V");
				tv58.setText(getString(R.string.akpp) + "/" + "V");
				tv87.setText("3395/1475/1470");
			}
			
			if (item.equals("Tanto")) {
				
				galleryDirectoryName =  "Daihatsu/tanto";
				toolbarTitle.setText("Daihatsu Tanto");
				t1.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				tt3.setText("  0.7AT");
				tt4.setText("  0.7AT4WD");
				tv9.setText(getString(R.string.minivan));
				tv15.setText("160");
				tv21.setText("516");
				tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.benoil));
				tv33.setText("659");
				tv34.setText("659");
				tv39.setText("3");
				tv40.setText("3");
				tv45.setText("58");
				tv46.setText("64");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.poln));
				tv57.setText(getString(R.string.akpp) + "/" + "V");
				tv58.setText(getString(R.string.akpp) + "/" + "V");
				tv81.setText("870");
				tv82.setText("890");
				tv87.setText("3395/1475/1725");
				tv93.setText("36");
			}
			
			if (item.equals("Terios")) {

				galleryDirectoryName = "Daihatsu/terios";
				toolbarTitle.setText("Daihatsu Terios");
				t1.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				tt3.setText("  1.5AT");
				tt4.setText("  1.5MT");
				tt5.setText("  1.5MT4WD");
				tv9.setText(getString(R.string.offroad));
				tv15.setText("201");
				tv21.setText("380");
				tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.benoil));
				tv29.setText(getString(R.string.benoil));
				tv33.setText("1495");
				tv34.setText("1495");
				tv35.setText("1495");
				tv39.setText("4");
				tv40.setText("4");
				tv41.setText("4");
				tv45.setText("105");
				tv46.setText("105");
				tv47.setText("105");
				tv51.setText(getString(R.string.poln));
				tv52.setText(getString(R.string.zad));
				tv53.setText(getString(R.string.poln));
				tv57.setText(getString(R.string.akpp) + "/" + "4");
				tv58.setText(getString(R.string.mkpp) + "/" + "5");
				tv59.setText(getString(R.string.mkpp) + "/" + "5");
				tv63.setText("-");
				tv64.setText("160");
				tv65.setText("160");
				tv69.setText("-");
				tv70.setText("11.9");
				tv71.setText("14");
				tv81.setText("-");
				tv82.setText("1150");
				tv83.setText("1200");
				tv87.setText("4055/1675/1740");
				tv93.setText("50");
				
			}
			
			if (item.equals("Trevis")) {

				galleryDirectoryName = "Daihatsu/trevis";
				toolbarTitle.setText("Daihatsu Trevis");
				t1.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				tt3.setText("  1.0MT");
				tv9.setText(getString(R.string.hachback));
				tv15.setText("145");
				tv21.setText("167");
				tv27.setText(getString(R.string.benoil));
				tv33.setText("989");
				tv39.setText("3");
				tv45.setText("58");
				tv51.setText(getString(R.string.pered));
				tv57.setText(getString(R.string.mkpp) + "/" + "5");
				tv63.setText("160");
				tv69.setText("12.2");
				tv75.setText("4.8");
				tv81.setText("1200");
				tv87.setText("3400/1475/1500");
				tv93.setText("36");
			}
			// Three labels are set, but only tv27 of its run is filled; tv28 and tv29 keep layout
			// text, while the tv33 and tv57 runs get all three cells.
			if (item.equals("Xenia")) {
				
				galleryDirectoryName = "Daihatsu/xenia";
				toolbarTitle.setText("Daihatsu Xenia");
				t1.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				tt3.setText("  1.0MT");
				tt4.setText("  1.3MT");
				tt5.setText("  1.5MT");
				tv9.setText(getString(R.string.minivan));
				tv15.setText("180");
				tv27.setText(getString(R.string.benoil));
				tv33.setText("989");
				tv34.setText("1298");
				tv35.setText("1498");
				tv39.setText("3");
				tv40.setText("4");
				tv41.setText("4");
				tv45.setText("64");
				tv46.setText("91");
				tv47.setText("86");
				tv51.setText(getString(R.string.poln));
				tv52.setText(getString(R.string.poln));
				tv53.setText(getString(R.string.poln));
				tv57.setText(getString(R.string.mkpp) + "/" + "5");
				tv58.setText(getString(R.string.mkpp) + "/" + "5");
				tv59.setText(getString(R.string.mkpp) + "/" + "5");
				tv87.setText("4070/1630/1675");
				
			}

			// Most cells here are dashes for the first two columns, with values only in the third,
			// for example tv63 and tv64 as dashes and tv65 as 170.
			if (item.equals("YRV")) {
				
				galleryDirectoryName = "Daihatsu/yrv";
				toolbarTitle.setText("Daihatsu YRV");
				t1.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				tt3.setText("  1.0AT");
				tt4.setText("  1.3AT");
				tt5.setText("  1.3MT");
				tv9.setText(getString(R.string.minivan));
				tv15.setText("130");
				tv21.setText("238");
				tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.benoil));
				tv29.setText(getString(R.string.benoil));
				tv33.setText("989");
				tv34.setText("1298");
				tv35.setText("1298");
				tv39.setText("3");
				tv40.setText("4");
				tv41.setText("4");
				tv45.setText("59");
				tv46.setText("140");
				tv47.setText("87");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.poln));
				tv53.setText(getString(R.string.poln));
				tv57.setText(getString(R.string.akpp) + "/" + "4");
				tv58.setText(getString(R.string.akpp) + "/" + "4");
				tv59.setText(getString(R.string.mkpp) + "/" + "5");
				tv63.setText("-");
				tv64.setText("-");
				tv65.setText("170");
				tv69.setText("-");
				tv70.setText("-");
				tv71.setText("11.1");
				tv75.setText("-");
				tv76.setText("-");
				tv77.setText("6.3");
				tv81.setText("-");
				tv82.setText("-");
				tv83.setText("1010");
				tv87.setText("3765/1620/1550");
				tv93.setText("40");
				
			}

		}

		// This runs whether or not a model matched. An IOException from listing, opening or
		// closing ends the loop at that point; thumbnails already added stay, and the exception is
		// swallowed.
		try {
			
			int marginLeft = 10;
			int marginRight = 10;
			// list returns entry names directly under the folder, not full paths, so each name is
			// joined back to the folder with a slash before opening. An empty folder adds no
			// views.
			String[] files = getAssets().list(galleryDirectoryName);
		    for (String image:files) {
			    InputStream is = getAssets().open(galleryDirectoryName + "/" + image);
			    // Each stream is closed right after decoding. decodeStream returns null for data
			    // it cannot decode, and setImageBitmap(null) then leaves that view empty.
			    Bitmap bitmap = BitmapFactory.decodeStream(is);
			    is.close();

			    ImageView imageView = new ImageView(getApplicationContext());
			    // The size is fixed at 430 by 275 pixels, not scaled by density. With 10 padding
			    // on each side and 70 top and bottom, the drawable area is 410 by 135, which
			    // CENTER_CROP fills by scaling the bitmap and cropping the overflow.
			    imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
			    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			    imageView.setImageBitmap(bitmap);
			    imageView.setPadding(marginLeft, 70, marginRight, 70);

			    galleryContainer.addView(imageView);
		    }
		} catch (IOException e) {}
		
		// Sets title to the same fixed string that addFavs writes.
		title = "Daihatsu";

	}

	@Override
	public void onClick(View v) {

		// Only button1 registers this listener in onCreate, so the default branch does nothing.
		switch (v.getId()) {
		case R.id.button1:
			// The next activity receives the same value under the same "item" key that this one
			// was started with.
			Intent inGallery = new Intent(getApplicationContext(), ActivityDaihatsu.class);
			inGallery.putExtra("item", item);
			startActivity(inGallery);
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// Returning true makes the inflated menu appear. Its favorites icon starts as defined in
		// menu_main and changes only in onOptionsItemSelected.
		return true;
	}

	/**
	 * The parameter named item shadows the field. setIcon and setChecked act on the tapped menu
	 * entry, while this.item is the model key used in the query.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		if (item.getItemId() == R.id.favs) {
			// A new helper and a writable handle are created on every tap. addFavs and deleteFavs
			// close the handle, which is why they must run after this line.
			dataBase = new DBHelper(this).getWritableDatabase();
			// The toggle is decided by looking up item in carslist. The icon and checked state are
			// flipped before the write.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
				// Example: on a first tap no row matches, the count is 0, the else branch shows
				// favs and inserts a row. A second tap counts 1, restores add_favs and deletes the
				// row.
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				deleteFavs();
			} else {
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				addFavs();
			}
		} else if (item.getItemId() == R.id.share) {
			
			// The share runs on the UI thread, including the JPEG write to storage.
			shareAsImage();
					
		}

		// Handled ids are not consumed here; the return value comes from the superclass.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Writes one carslist row with title and item. The caller adds only when no row for item
	 * exists. Only insert runs here; the caller must have opened dataBase.
	 */
	public void addFavs() {

		// title is set again right before writing, so the stored title does not depend on onCreate
		// having reached its last line.
		title = "Daihatsu";
		ContentValues cv = new ContentValues();
		cv.put("title", title);
		cv.put("item", item);
		System.out.println("");
		dataBase.insert("carslist", null, cv);
		// Closing here ends the handle opened in onOptionsItemSelected; the next tap opens a new
		// one.
		dataBase.close();
		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();

	}

	/**
	 * Deletes every carslist row whose item column equals this activity's item, then closes the
	 * handle. Like addFavs, it needs dataBase already opened by onOptionsItemSelected.
	 */
	public void deleteFavs() {

		dataBase.delete("carslist", "item=?", new String[] { String.valueOf(item) });
		dataBase.close();
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();

	}

	/**
	 * Captures llViews, writes it as a JPEG, asks the media scanner to index the file and offers
	 * it through a share chooser. Order matters: caching is enabled before the capture and
	 * disabled on both exits, and the file must exist before its content Uri is built.
	 */
	public void shareAsImage() {

		llViews.setDrawingCacheEnabled(true);
		// getDrawingCache builds a bitmap from the view as it is currently laid out. The same
		// bitmap is compressed below while caching is still on.
		Bitmap captureBitamp = llViews.getDrawingCache();

		// The folder sits at the top of external storage and its name is a dot followed by the app
		// name; mkdirs leaves an existing folder as it is.
		File file = new File(Environment.getExternalStorageDirectory().toString() +
                "/." + getString(R.string.app_name));
        file.mkdirs();
        Random random = new Random();
        // The name takes a random number from 0 to 9999, drawn again while that file exists, so
        // an earlier share is kept.
        file = new File(file, "photo-" + random.nextInt(10000) + ".jpg");
        while (file.exists()) file = new File(file.getParentFile(), "photo-" + random.nextInt(10000) + ".jpg");
        // A failure while writing ends the method, so no scan or share runs.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the top of the 0 to 100 JPEG scale. A false return from compress is
            // turned into an IOException so it takes the same exit as a write error.
            if (!captureBitamp.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        }
        catch (Exception e) {
            // The catch turns caching off itself, because the return skips the method's last line.
            llViews.setDrawingCacheEnabled(false);
            return;
        	}

            // The broadcast carries a file Uri for the new JPEG, so the media scanner can add it
            // to the media store.
            Intent broadcastIntent = new Intent(Intent.
            ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
            sendBroadcast(broadcastIntent);

            // The authority is the package name plus a fixed suffix and must match a provider
            // declared for this app. getUriForFile throws IllegalArgumentException when it cannot
            // map the file to a configured path.
            Uri uriFile = FileProvider.getUriForFile(this, 
            getApplicationContext().getPackageName() + ".my.package.name.provider", file);
            
            // EXTRA_STREAM with type image/jpeg hands the content Uri, not the file path, to the
            // app the user picks.
            Intent intentSend = new Intent(Intent.ACTION_SEND);
            intentSend.putExtra(Intent.EXTRA_STREAM, uriFile);
            intentSend.setType("image/jpeg");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 
            	intentSend.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            else {
            intentSend.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);}
            // createChooser shows the system picker, titled with the share string, instead of
            // sending straight to a default app.
            startActivity(Intent.createChooser(intentSend, getString(R.string.share)));
            

		// Turning caching off after the chooser starts drops the captured bitmap held by the view.
		llViews.setDrawingCacheEnabled(false);
	}

	/**
	 * Only calls the superclass; nothing on screen is reloaded when the activity comes back.
	 */
	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Only calls the superclass; dataBase is closed after each favorites tap, so there is no open
	 * handle to release here.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();

	}

}
