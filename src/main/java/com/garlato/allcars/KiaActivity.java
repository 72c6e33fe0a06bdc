/*
 * Shows a specification sheet for one Kia model, chosen by the "item" string extra of the starting
 * intent. onCreate matches that string against a chain of model literals and writes that model's
 * literal texts into a fixed set of TextViews. It also records an asset folder, then decodes every
 * image in that folder into a row of ImageViews. The gallery button passes the same item on to
 * ActivityKia, the favs menu entry adds or removes a carslist row for it, and the share entry
 * saves a picture of the llViews container as a JPEG and offers it through a chooser. The item
 * field is the state all of these share, while dataBase is opened on each favs tap and closed
 * again by addFavs or deleteFavs.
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
import com.garlato.allcars.activity.ActivityKia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener: onCreate registers it on button1 only, and onClick
 * dispatches on the view id. The toolbar's navigation icon gets a separate anonymous listener.
 */
public class KiaActivity extends AppCompatActivity implements View.OnClickListener{
	/**
	 * toolbarTitle, not the Toolbar's built-in title, carries the model name such as "KIA Rio". A
	 * model string that matches no branch leaves it with the layout's text.
	 */
	Toolbar toolbar; TextView toolbarTitle;
	/**
	 * Banner view that receives its single ad request in onCreate; no other method touches it.
	 */
	AdView adView;
	/**
	 * item holds the model key from the intent extra and is read again by onClick,
	 * onOptionsItemSelected, addFavs and deleteFavs, so all of them act on the model this screen
	 * was opened for. title is assigned "Kia" in both onCreate and addFavs and goes into the title
	 * column of each favourites row.
	 */
	String item, title;
	//database
	private SQLiteDatabase dataBase;
	/**
	 * Container whose drawing cache shareAsImage turns into the shared JPEG, so whatever it shows
	 * on screen at that moment is what the picture holds.
	 */
	private LinearLayout llViews;

	/**
	 * Asset-relative folder of the current model's pictures, assigned only inside the matching
	 * branch and read once by the gallery loop at the end of onCreate. It is not derived from
	 * item: "Cee'd" maps to "KIA/ceed" and "X-Trek" to "KIA/xtrek", so a new model needs its
	 * folder written out by hand.
	 */
	private String galleryDirectoryName;
	
	/**
	 * Work runs in a fixed order: the layout is set, views are looked up and wired, the extras
	 * pick and fill one model, and only then is the gallery built. The gallery step must stay
	 * after the branches because it reads the galleryDirectoryName they assign.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must come first, because every findViewById below searches this layout and finds nothing
		// before it is set.
		setContentView(R.layout.main);
		adView = findViewById(R.id.adView_banner);
		// One ad request with default settings is built and loaded each time the activity is
		// created.
		adView.loadAd(new AdRequest.Builder().build());
		Button button = findViewById(R.id.button1);
		// The four arguments are the left, top, right and bottom drawable ids, with 0 meaning
		// none, so ic_right is drawn after the button text and nothing elsewhere.
		button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		// Routes taps to onClick below, where the R.id.button1 case opens the picture screen for
		// the same model.
		button.setOnClickListener(this);
		
		//TOOLBAR
		toolbar = findViewById(R.id.toolbar);
		// Making the Toolbar the support action bar is what lets onCreateOptionsMenu place the
		// favs and share entries in it.
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The navigation icon closes this activity with finish, which returns to whatever screen
		// started it.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	finish();
	        }
	    });
		// Styles the Toolbar's built-in title. The visible model name is drawn by toolbarTitle,
		// which is coloured white just below.
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);
		
		// Gallery row: the loop at the end of onCreate appends one ImageView per asset file to it.
		LinearLayout mygallery = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);
		
		//TextViews
		TextView nameCountry = findViewById(R.id.textView1);
		// These views are local to onCreate, so only the branches below write them. Each branch
		// writes to them by variable, and the shown text is whatever literal the branch supplies;
		// quantity, for example, shows "4" for Carens and "V6" for Mohave. A view that a branch
		// skips keeps the layout's text.
		TextView engine1 = findViewById(R.id.textView3);
		TextView engine2 = findViewById(R.id.textView4);
		TextView engine3 = findViewById(R.id.textView5);
		TextView body = findViewById(R.id.textView9);
		TextView cc1 = findViewById(R.id.textView15);
		TextView hp1 = findViewById(R.id.textView21);
		TextView fuel = findViewById(R.id.textView27);
		TextView fuel1 = findViewById(R.id.textView28);
		TextView fuel2 = findViewById(R.id.textView29);
		TextView length1 = findViewById(R.id.textView33);
		TextView length2 = findViewById(R.id.textView34);
		TextView length3 = findViewById(R.id.textView35);
		TextView quantity = findViewById(R.id.textView39);
		TextView cylinder = findViewById(R.id.textView40);
		TextView cylinder1 = findViewById(R.id.textView41);
		TextView valves = findViewById(R.id.textView45);
		TextView valves1 = findViewById(R.id.textView46);
		TextView valves2 = findViewById(R.id.textView47);
		TextView drive = findViewById(R.id.textView51);
		TextView drive1 = findViewById(R.id.textView52);
		TextView drive2 = findViewById(R.id.textView53);
		TextView transmission = findViewById(R.id.textView57);
		TextView transmission1 = findViewById(R.id.textView58);
		TextView transmission2 = findViewById(R.id.textView59);
		TextView cc2 = findViewById(R.id.textView63);
		TextView cc3 = findViewById(R.id.textView64);
		TextView cc4 = findViewById(R.id.textView65);
		TextView hp2 = findViewById(R.id.textView69);
		TextView hp3 = findViewById(R.id.textView70);
		TextView hp4 = findViewById(R.id.textView71);
		TextView spd1 = findViewById(R.id.textView75);
		TextView spd2 = findViewById(R.id.textView76);
		TextView spd3 = findViewById(R.id.textView77);
		TextView spd4 = findViewById(R.id.textView81);
		TextView spd5 = findViewById(R.id.textView82);
		TextView spd6 = findViewById(R.id.textView83);
		TextView size = findViewById(R.id.textView87);
		TextView clearence = findViewById(R.id.textView93);
		
		//CHECK FOR EXTRA
		Intent intentExtra = getIntent ();  
		// getExtras returns null when the intent carries no extras. In that case no branch runs
		// and galleryDirectoryName is still null when the gallery step is reached.
		Bundle extras = intentExtra.getExtras ();
		if (extras != null) {
			// The key is matched below by exact, case-sensitive String.equals, so "rio" or "Rio "
			// would match no branch.
			item = extras.getString ("item");
			
			// Each model has its own if rather than an else-if, so every condition is tested in
			// turn. Because all the literals differ, at most one body runs for a given item. Each
			// body sets galleryDirectoryName, the toolbar title, the country and button texts, and
			// then some or all of the specification views.
			if (item.equals("Cadenza")) {
				// Cadenza and Cadenza (2016) share the toolbar text "KIA Cadenza", so only this
				// folder ("KIA/cadenza" against "KIA/cadenza(2016)") tells their galleries apart.
				// The same holds for every other year variant below.
				galleryDirectoryName = "KIA/cadenza";
				toolbarTitle.setText("KIA Cadenza");
				nameCountry.setText(getString(R.string.skorea));
				// Every branch writes the same gallery label, so the button keeps its layout text
				// only when no model matches.
				button.setText(getString(R.string.gallery));
				engine1.setText("  2.4AT");
				engine2.setText("  2.7AT");
				engine3.setText("  3.5AT");
				body.setText(getString(R.string.sedan));
				cc1.setText("137");
				hp1.setText("451");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.benoil));
				length1.setText("2400");
				length2.setText("2656");
				length3.setText("3470");	
				quantity.setText("4");
				cylinder.setText("V6");
				cylinder1.setText("V6");
				valves.setText("201");
				valves1.setText("200");
				valves2.setText("290");
				drive.setText(getString(R.string.pered));
				drive1.setText(getString(R.string.pered));
				drive2.setText(getString(R.string.pered));
				// Transmission text is the R.string.akpp or R.string.mkpp resource text followed
				// by a slash and a literal count. Here "/6" yields that text plus "/6".
				transmission.setText(getString(R.string.akpp)+"/6");
				transmission1.setText(getString(R.string.akpp)+"/6");
				transmission2.setText(getString(R.string.akpp)+"/6");
				// "-" is written where this model has no value for the field. This differs from
				// skipping the view: a skipped view keeps its layout text, while "-" replaces it.
				cc2.setText("-");
				cc3.setText("-");
				cc4.setText("230");
				hp2.setText("-");
				hp3.setText("-");
				hp4.setText("7.2");
				spd1.setText("7.8");
				spd2.setText("9");
				spd3.setText("9.4");
				spd4.setText("1525");
				spd5.setText("1550");
				spd6.setText("1575");
				size.setText("4965/1850/1475");
				clearence.setText("70");
			}if (item.equals("Cadenza (2016)")) {
				// Besides the common texts, this branch writes only engine1, body, hp1, fuel,
				// length1, quantity, valves, drive, transmission, spd4, size and clearence.
				// engine2, engine3, cc1 to cc4, fuel1, fuel2, length2, length3, cylinder,
				// cylinder1, valves1, valves2, drive1, drive2, transmission1, transmission2, hp2
				// to hp4, spd1 to spd3, spd5 and spd6 keep the layout text.
				galleryDirectoryName = "KIA/cadenza(2016)";
				toolbarTitle.setText("KIA Cadenza");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  3.3AT");
				body.setText(getString(R.string.sedan));
				hp1.setText("453");
				fuel.setText(getString(R.string.benoil));
				length1.setText("3342");
				quantity.setText("V6");
				valves.setText("290");
				drive.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.akpp)+"/6");
				spd4.setText("1649");
				size.setText("4971/1869/1471");
				clearence.setText("70");
			}if (item.equals("Carens")) {
				// Carens writes every specification view except cc1, which keeps the layout text.
				galleryDirectoryName = "KIA/carens";
				toolbarTitle.setText("KIA Carens");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  1.6MT");
				engine2.setText("  1.7dMT");
				engine3.setText("  2.0AT");	
				body.setText(getString(R.string.minivan));
				hp1.setText("492");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.dizoil));
				fuel2.setText(getString(R.string.benoil));
				length1.setText("1591");
				length2.setText("1685");
				length3.setText("1998");	
				quantity.setText("4");
				cylinder.setText("4");
				cylinder1.setText("4");
				valves.setText("135");
				valves1.setText("136");
				valves2.setText("166");
				drive.setText(getString(R.string.pered));
				drive1.setText(getString(R.string.pered));
				drive2.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp)+"/6");
				transmission1.setText(getString(R.string.mkpp)+"/6");
				transmission2.setText(getString(R.string.akpp)+"/6");
				cc2.setText("185");
				cc3.setText("191");
				cc4.setText("200");
				hp2.setText("10.9");
				hp3.setText("10");
				hp4.setText("10.8");
				spd1.setText("6.4");
				spd2.setText("5");
				spd3.setText("7.9");
				spd4.setText("1483");
				spd5.setText("1591");
				spd6.setText("1544");
				size.setText("4525/1805/1605");
				clearence.setText("58");
			}if (item.equals("Carnival")) {
				// Carnival writes "-" into spd3 and spd4, replacing whatever the layout showed
				// there.
				galleryDirectoryName = "KIA/carnival";
				toolbarTitle.setText("KIA Carnival");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  2.2dMT");
				engine2.setText("  2.9dAT");
				engine3.setText("  3.8AT");	
				body.setText(getString(R.string.minivan));
				cc1.setText("167");
				hp1.setText("365");
				fuel.setText(getString(R.string.dizoil));
				fuel1.setText(getString(R.string.dizoil));
				fuel2.setText(getString(R.string.benoil));
				length1.setText("2199");
				length2.setText("2902");
				length3.setText("3780");	
				quantity.setText("4");
				cylinder.setText("4");
				cylinder1.setText("V6");
				valves.setText("197");
				valves1.setText("185");
				valves2.setText("254");
				drive.setText(getString(R.string.pered));
				drive1.setText(getString(R.string.pered));
				drive2.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp)+"/6");
				transmission1.setText(getString(R.string.akpp)+"/5");
				transmission2.setText(getString(R.string.akpp)+"/5");
				cc2.setText("196");
				cc3.setText("194");
				cc4.setText("180");
				hp2.setText("11.7");
				hp3.setText("14.6");
				hp4.setText("10");
				spd1.setText("6.7");
				spd2.setText("9");
				spd3.setText("-");
				spd4.setText("-");
				spd5.setText("2115");
				spd6.setText("1990");
				size.setText("4810/1985/1815");
				clearence.setText("80");
			}if (item.equals("Cee'd")) {
				// The key keeps the apostrophe of "Cee'd", but the folder drops it: "KIA/ceed".
				galleryDirectoryName = "KIA/ceed";
				toolbarTitle.setText("KIA Cee'd");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  1.4MT");
				engine2.setText("  1.6dAT");
				engine3.setText("  GT1.6MT");	
				body.setText(getString(R.string.hachback));
				cc1.setText("150");
				hp1.setText("380");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.dizoil));
				fuel2.setText(getString(R.string.benoil));
				length1.setText("1396");
				length2.setText("1582");
				length3.setText("1591");
				quantity.setText("4");
				cylinder.setText("4");
				cylinder1.setText("4");
				valves.setText("100");
				valves1.setText("128");
				valves2.setText("204");
				drive.setText(getString(R.string.pered));
				drive1.setText(getString(R.string.pered));
				drive2.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp)+"/5");
				transmission1.setText(getString(R.string.akpp)+"/6");
				transmission2.setText(getString(R.string.mkpp)+"/6");
				cc2.setText("182");
				cc3.setText("186");
				cc4.setText("230");
				hp2.setText("12.8");
				hp3.setText("11.7");
				hp4.setText("7.7");
				spd1.setText("6.1");
				spd2.setText("5.5");
				spd3.setText("1.0");	
				spd4.setText("1258");
				spd5.setText("1385");
				spd6.setText("1382");
				size.setText("4310/1780/1470");
				clearence.setText("53");
			}if (item.equals("Cerato")) {
				// Cerato writes "-" to cc3 and hp3; the year variant below fills both with
				// numbers.
				galleryDirectoryName = "KIA/cerato";
				toolbarTitle.setText("KIA Cerato");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  1.6MT");
				engine2.setText("  1.8AT");
				engine3.setText("  2.0AT");	
				body.setText(getString(R.string.sedan));
				cc1.setText("150");
				hp1.setText("421");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.benoil));
				length1.setText("1591");
				length2.setText("1797");
				length3.setText("1999");	
				quantity.setText("4");
				cylinder.setText("4");
				cylinder1.setText("4");
				valves.setText("130");
				valves1.setText("148");
				valves2.setText("150");
				drive.setText(getString(R.string.pered));
				drive1.setText(getString(R.string.pered));
				drive2.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp)+"/6");
				transmission1.setText(getString(R.string.akpp)+"/6");
				transmission2.setText(getString(R.string.akpp)+"/6");
				cc2.setText("200");
				cc3.setText("-");
				cc4.setText("205");
				hp2.setText("10.1");
				hp3.setText("-");
				hp4.setText("9.3");
				spd1.setText("6.5");
				spd2.setText("8.1");
				spd3.setText("7.2");	
				spd4.setText("1263");
				spd5.setText("1259");
				spd6.setText("1321");
				size.setText("4560/1780/1435");
				clearence.setText("50");
			}if (item.equals("Cerato (2016)")) {
				galleryDirectoryName = "KIA/cerato(2016)";
				toolbarTitle.setText("KIA Cerato");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  1.6MT");
				engine2.setText("  1.6AT");
				engine3.setText("  2.0AT");	
				body.setText(getString(R.string.sedan));
				cc1.setText("150");
				hp1.setText("482");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.benoil));
				length1.setText("1591");
				length2.setText("1797");
				length3.setText("1999");	
				quantity.setText("4");
				cylinder.setText("4");
				cylinder1.setText("4");
				valves.setText("130");
				valves1.setText("130");
				valves2.setText("150");
				drive.setText(getString(R.string.pered));
				drive1.setText(getString(R.string.pered));
				drive2.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp)+"/6");
				transmission1.setText(getString(R.string.akpp)+"/6");
				transmission2.setText(getString(R.string.akpp)+"/6");
				cc2.setText("200");
				cc3.setText("195");
				cc4.setText("205");
				hp2.setText("10.1");
				hp3.setText("11.6");
				hp4.setText("9.3");
				spd1.setText("6.7");
				spd2.setText("7");
				spd3.setText("7.4");	
				spd4.setText("1178");
				spd5.setText("1295");
				spd6.setText("1239");
				size.setText("4560/1780/1445");
				clearence.setText("50");
			}if (item.equals("Joice")) {
				// Joice fills two engine slots. engine3, fuel2, length3, cylinder1, valves2,
				// drive2, transmission2, cc4, hp4, spd3 and spd6 are not written. hp1 is set later
				// than in other branches, after cc3; the order has no effect because each view is
				// written at most once per branch.
				galleryDirectoryName = "KIA/joice";
				toolbarTitle.setText("KIA Joice");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  2.0AT");
				engine2.setText("  2.0MT");
				body.setText(getString(R.string.minivan));
				cc1.setText("170");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				length1.setText("1975");
				length2.setText("1975");
				quantity.setText("4");
				cylinder.setText("4");
				valves.setText("139");
				valves1.setText("139");
				drive.setText(getString(R.string.pered));
				drive1.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.akpp)+"/4");	
				transmission1.setText(getString(R.string.mkpp)+"/5");
				cc2.setText("170");
				cc3.setText("175");
				hp1.setText("200");
				hp2.setText("14.6");
				hp3.setText("12.8");
				spd1.setText("11.4");
				spd2.setText("9.7");	
				spd4.setText("1350");
				spd5.setText("1350");
				size.setText("4570/1720/1645");
				clearence.setText("60");
			}if (item.equals("Magentis")) {
				// Magentis writes every specification view except clearence, which keeps the
				// layout text; spd4 gets "-".
				galleryDirectoryName = "KIA/magentis";
				toolbarTitle.setText("KIA Magentis");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  2.0AT");
				engine2.setText("  2.0dMT");
				engine3.setText("  2.7AT");	
				body.setText(getString(R.string.sedan));
				cc1.setText("160");
				hp1.setText("500");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.dizoil));
				fuel2.setText(getString(R.string.benoil));
				length1.setText("1998");
				length2.setText("1998");
				length3.setText("2656");	
				quantity.setText("4");
				cylinder.setText("4");
				cylinder1.setText("V6");
				valves.setText("150");
				valves1.setText("150");
				valves2.setText("193");
				drive.setText(getString(R.string.pered));
				drive1.setText(getString(R.string.pered));
				drive2.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.akpp)+"/4");	
				transmission1.setText(getString(R.string.mkpp)+"/6");
				transmission2.setText(getString(R.string.akpp)+"/5");
				cc2.setText("200");
				cc3.setText("201");
				cc4.setText("220");
				hp2.setText("11.1");
				hp3.setText("10.3");
				hp4.setText("9");
				spd1.setText("7.9");
				spd2.setText("6");	
				spd3.setText("9.1");
				spd4.setText("-");
				spd5.setText("1528");
				spd6.setText("1508");
				size.setText("4800/1805/1480");
			}if (item.equals("Mohave")) {
				// Mohave leaves hp1 unwritten and puts "-" into cc4 and spd6.
				galleryDirectoryName = "KIA/mohave";
				toolbarTitle.setText("KIA Mohave");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  3.0dAT");
				engine2.setText("  3.8AT");
				engine3.setText("  4.6AT");	
				body.setText(getString(R.string.offroad));
				cc1.setText("217");
				fuel.setText(getString(R.string.dizoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.benoil));
				length1.setText("2959");
				length2.setText("3778");
				length3.setText("4600");	
				quantity.setText("V6");
				cylinder.setText("V6");
				cylinder1.setText("V8");
				valves.setText("250");
				valves1.setText("274");
				valves2.setText("340");
				drive.setText(getString(R.string.poln));
				drive1.setText(getString(R.string.poln));
				drive2.setText(getString(R.string.poln));
				transmission.setText(getString(R.string.akpp)+"/6");
				transmission1.setText(getString(R.string.akpp)+"/6");
				transmission2.setText(getString(R.string.akpp)+"/6");
				cc2.setText("190");
				cc3.setText("190");
				cc4.setText("-");
				hp2.setText("9");
				hp3.setText("8.5");
				hp4.setText("7.1");
				spd1.setText("9.3");
				spd2.setText("11.6");	
				spd3.setText("13.4");
				spd4.setText("2218");
				spd5.setText("2106");
				spd6.setText("-");
				size.setText("4880/1915/1810");
				clearence.setText("82");
			}if (item.equals("Niro (2016)")) {
				// Besides the common texts, Niro (2016) writes only engine1, body, hp1, fuel,
				// length1, quantity, valves, drive, transmission, spd1, size and clearence. Every
				// other specification view keeps the layout text.
				galleryDirectoryName = "KIA/niro(2016)";
				toolbarTitle.setText("KIA Niro");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  1.6CVT");
				body.setText(getString(R.string.offroad));
				hp1.setText("421");
				fuel.setText(getString(R.string.hybrid));
				length1.setText("1591");
				quantity.setText("4");
				valves.setText("105");
				drive.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.akpp)+"/6");
				spd1.setText("4.7");	
				size.setText("4355/1800/1535");
				clearence.setText("45");
			}if (item.equals("Opirus")) {
				// Opirus writes "-" into spd1 and fills all other specification views.
				galleryDirectoryName = "KIA/opirus";
				toolbarTitle.setText("KIA Opirus");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  3.0MT");
				engine2.setText("  3.5AT");
				engine3.setText("  3.8AT");	
				body.setText(getString(R.string.sedan));
				cc1.setText("175");
				hp1.setText("440");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.benoil));
				length1.setText("2972");
				length2.setText("3497");
				length3.setText("3778");	
				quantity.setText("V6");
				cylinder.setText("V6");
				cylinder1.setText("V6");
				valves.setText("187");
				valves1.setText("198");
				valves2.setText("266");
				drive.setText(getString(R.string.pered));
				drive1.setText(getString(R.string.pered));
				drive2.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp)+"/5");
				transmission1.setText(getString(R.string.akpp)+"/5");
				transmission2.setText(getString(R.string.akpp)+"/5");
				cc2.setText("208");
				cc3.setText("220");
				cc4.setText("230");
				hp2.setText("9.8");
				hp3.setText("9.2");
				hp4.setText("7.5");
				spd1.setText("-");
				spd2.setText("11.4");	
				spd3.setText("10.9");
				spd4.setText("1822");
				spd5.setText("1822");
				spd6.setText("1780");
				size.setText("4970/1850/1486");
				clearence.setText("70");
			}if (item.equals("Optima")) {
				// The third slot here uses the R.string.hybrid text for fuel2 rather than benoil
				// or dizoil.
				galleryDirectoryName = "KIA/optima";
				toolbarTitle.setText("KIA Optima");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  2.0AT");
				engine2.setText("  2.4AT");
				engine3.setText("  2.0hybAT");	
				body.setText(getString(R.string.sedan));
				cc1.setText("161");
				hp1.setText("505");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.hybrid));
				length1.setText("1998");
				length2.setText("2359");
				length3.setText("1999");	
				quantity.setText("4");
				cylinder.setText("4");
				cylinder1.setText("4");
				valves.setText("150");
				valves1.setText("180");
				valves2.setText("150");
				drive.setText(getString(R.string.pered));
				drive1.setText(getString(R.string.pered));
				drive2.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.akpp)+"/6");
				transmission1.setText(getString(R.string.akpp)+"/6");
				transmission2.setText(getString(R.string.akpp)+"/6");
				cc2.setText("208");
				cc3.setText("210");
				cc4.setText("190");
				hp2.setText("10.6");
				hp3.setText("9.5");
				hp4.setText("9.4");
				spd1.setText("1.0");	
				spd2.setText("8.1");	
				spd3.setText("5.1");
				spd4.setText("1450");
				spd5.setText("1480");
				spd6.setText("1662");
				size.setText("4845/1830/1455");
				clearence.setText("70");
			}if (item.equals("Optima (2016)")) {
				galleryDirectoryName = "KIA/optima(2016)";
				toolbarTitle.setText("KIA Optima");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  1.7dMT");
				engine2.setText("  2.4AT");
				engine3.setText("  2.0AT");	
				body.setText(getString(R.string.sedan));
				cc1.setText("135");
				hp1.setText("510");
				fuel.setText(getString(R.string.dizoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.benoil));
				length1.setText("1685");
				length2.setText("2359");
				length3.setText("1998");	
				quantity.setText("4");
				cylinder.setText("4");
				cylinder1.setText("4");
				valves.setText("141");
				valves1.setText("188");
				valves2.setText("245");
				drive.setText(getString(R.string.pered));
				drive1.setText(getString(R.string.pered));
				drive2.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp)+"/6");
				transmission1.setText(getString(R.string.akpp)+"/6");
				transmission2.setText(getString(R.string.akpp)+"/6");
				cc2.setText("203");
				cc3.setText("210");
				cc4.setText("240");
				hp2.setText("10");
				hp3.setText("9.1");
				hp4.setText("7.4");
				spd1.setText("4.6");	
				spd2.setText("8.3");	
				spd3.setText("8.5");
				spd4.setText("1515");
				spd5.setText("1575");
				spd6.setText("1655");
				size.setText("4855/1860/1465");
				clearence.setText("70");
			}if (item.equals("Picanto")) {
				// Picanto leaves hp1 unwritten and puts "-" into cc4, hp4 and spd3.
				galleryDirectoryName = "KIA/picanto";
				toolbarTitle.setText("KIA Picanto");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  1.0MT");
				engine2.setText("  1.3AT");
				engine3.setText("  1.3MT");	
				body.setText(getString(R.string.hachback));
				cc1.setText("142");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.benoil));
				length1.setText("998");
				length2.setText("1248");
				length3.setText("1248");	
				quantity.setText("3");
				cylinder.setText("4");
				cylinder1.setText("4");
				valves.setText("69");
				valves1.setText("85");
				valves2.setText("85");
				drive.setText(getString(R.string.pered));
				drive1.setText(getString(R.string.pered));
				drive2.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp)+"/5");
				transmission1.setText(getString(R.string.akpp)+"/4");
				transmission2.setText(getString(R.string.mkpp)+"/5");
				cc2.setText("153");
				cc3.setText("163");
				cc4.setText("-");
				hp2.setText("14.4");
				hp3.setText("13.4");
				hp4.setText("-");
				spd1.setText("4.2");	
				spd2.setText("5.3");	
				spd3.setText("-");
				spd4.setText("840");
				spd5.setText("870");
				spd6.setText("870");
				size.setText("3595/1595/1480");
				clearence.setText("35");
			}if (item.equals("Pride (2016)")) {
				// Pride (2016) writes every specification view except cc1; hp3 and hp4 get "-".
				galleryDirectoryName = "KIA/pride(2016)";
				toolbarTitle.setText("KIA Pride");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  1.4MT");
				engine2.setText("  1.6AT");
				engine3.setText("  1.6MT");	
				body.setText(getString(R.string.hachback));
				hp1.setText("288");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.benoil));
				length1.setText("1396");
				length2.setText("1591");
				length3.setText("1591");	
				quantity.setText("4");
				cylinder.setText("4");
				cylinder1.setText("4");
				valves.setText("108");
				valves1.setText("140");
				valves2.setText("140");
				drive.setText(getString(R.string.pered));
				drive1.setText(getString(R.string.pered));
				drive2.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp)+"/6");
				transmission1.setText(getString(R.string.akpp)+"/6");
				transmission2.setText(getString(R.string.mkpp)+"/6");
				cc2.setText("183");
				cc3.setText("180");
				cc4.setText("180");
				hp2.setText("11.5");
				hp3.setText("-");
				hp4.setText("-");
				spd1.setText("5.5");	
				spd2.setText("7.1");	
				spd3.setText("6.9");
				spd4.setText("1050");
				spd5.setText("1103");
				spd6.setText("1070");
				size.setText("4045/1720/1455");
				clearence.setText("43");
			}if (item.equals("Quoris")) {
				// Quoris writes "  3.8AT" into both engine2 and engine3; each slot is filled on
				// its own, with "-" in cc2, cc4, hp2 and hp4.
				galleryDirectoryName = "KIA/quoris";
				toolbarTitle.setText("KIA Quoris");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  3.3AT");
				engine2.setText("  3.8AT");
				engine3.setText("  3.8AT");	
				body.setText(getString(R.string.sedan));
				cc1.setText("150");
				hp1.setText("455");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.benoil));
				length1.setText("3342");
				length2.setText("3778");
				length3.setText("3778");	
				quantity.setText("V6");
				cylinder.setText("V6");
				cylinder1.setText("V6");
				valves.setText("300");
				valves1.setText("290");
				valves2.setText("333");
				drive.setText(getString(R.string.zad));
				drive1.setText(getString(R.string.zad));
				drive2.setText(getString(R.string.zad));
				transmission.setText(getString(R.string.akpp)+"/8");
				transmission1.setText(getString(R.string.akpp)+"/8");
				transmission2.setText(getString(R.string.akpp)+"/8");
				cc2.setText("-");
				cc3.setText("240");
				cc4.setText("-");
				hp2.setText("-");
				hp3.setText("7.3");
				hp4.setText("-");
				spd1.setText("9.6");	
				spd2.setText("10.3");
				spd3.setText("9.3");
				spd4.setText("1870");
				spd5.setText("2005");
				spd6.setText("1910");
				size.setText("5090/1900/1490");
				clearence.setText("75");
			}if (item.equals("Quoris (2016)")) {
				// Quoris (2016) fills two engine slots. engine3, fuel2, length3, cylinder1,
				// valves2, drive2, transmission2, cc4, hp4, spd3 and spd6 are not written.
				galleryDirectoryName = "KIA/quoris(2016)";
				toolbarTitle.setText("KIA Quoris");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  3.8AT");
				engine2.setText("  5.0AT");
				body.setText(getString(R.string.sedan));
				cc1.setText("145");
				hp1.setText("450");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				length1.setText("3778");
				length2.setText("5038");
				quantity.setText("V6");
				cylinder.setText("V8");
				valves.setText("334");
				valves1.setText("424");
				drive.setText(getString(R.string.zad));
				drive1.setText(getString(R.string.zad));
				transmission.setText(getString(R.string.akpp)+"/8");
				transmission1.setText(getString(R.string.akpp)+"/8");
				cc2.setText("240");
				cc3.setText("240");
				hp2.setText("6.8");
				hp3.setText("5.7");	
				spd1.setText("10.7");	
				spd2.setText("12.9");
				spd4.setText("2040");
				spd5.setText("2145");
				size.setText("5095/1900/1490");
				clearence.setText("75");
			}if (item.equals("Ray")) {
				// Ray leaves cc1, hp1, cc2 to cc4, hp2 to hp4 and spd1 to spd3 unwritten. Its
				// transmission1 text ends in "/V" instead of a count.
				galleryDirectoryName = "KIA/ray";
				toolbarTitle.setText("KIA Ray");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  1.0AT");
				engine2.setText("  1.0CVT");
				engine3.setText("  1.0MT");	
				body.setText(getString(R.string.minivan));
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.benoil));
				length1.setText("998");
				length2.setText("998");
				length3.setText("998");	
				quantity.setText("3");
				cylinder.setText("3");
				cylinder1.setText("3");
				valves.setText("78");
				valves1.setText("106");
				valves2.setText("78");
				drive.setText(getString(R.string.pered));
				drive1.setText(getString(R.string.pered));
				drive2.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.akpp)+"/4");
				transmission1.setText(getString(R.string.akpp)+"/V");
				transmission2.setText(getString(R.string.mkpp)+"/5");
				spd4.setText("998");
				spd5.setText("1070");
				spd6.setText("998");
				size.setText("3595/1595/1700");
				clearence.setText("38");
			}if (item.equals("Rio")) {
				// Rio, Rio (2016) and Rio (2017) all show "KIA Rio"; their folders "KIA/rio",
				// "KIA/rio(2016)" and "KIA/rio(2017)" keep the galleries apart.
				galleryDirectoryName = "KIA/rio";
				toolbarTitle.setText("KIA Rio");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  1.4AT");
				engine2.setText("  1.4MT");
				engine3.setText("  1.6MT");	
				body.setText(getString(R.string.sedan));
				cc1.setText("160");
				hp1.setText("500");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.benoil));
				length1.setText("1396");
				length2.setText("1396");
				length3.setText("1591");	
				quantity.setText("4");
				cylinder.setText("4");
				cylinder1.setText("4");
				valves.setText("107");
				valves1.setText("107");
				valves2.setText("123");
				drive.setText(getString(R.string.pered));
				drive1.setText(getString(R.string.pered));
				drive2.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.akpp)+"/4");
				transmission1.setText(getString(R.string.mkpp)+"/5");
				transmission2.setText(getString(R.string.mkpp)+"/6");
				cc2.setText("175");
				cc3.setText("190");
				cc4.setText("190");
				hp2.setText("13.5");
				hp3.setText("11.5");
				hp4.setText("10.3");
				spd1.setText("6.4");	
				spd2.setText("5.9");	
				spd3.setText("6.4");
				spd4.setText("1218");
				spd5.setText("1193");
				spd6.setText("1126");
				size.setText("4370/1700/1470");
				clearence.setText("43");
			}if (item.equals("Rio (2016)")) {
				galleryDirectoryName = "KIA/rio(2016)";
				toolbarTitle.setText("KIA Rio");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  1.4MT");
				engine2.setText("  1.6MT");
				engine3.setText("  1.6AT");	
				body.setText(getString(R.string.sedan));
				cc1.setText("160");
				hp1.setText("500");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.benoil));
				length1.setText("1396");
				length2.setText("1591");
				length3.setText("1591");	
				quantity.setText("4");
				cylinder.setText("4");
				cylinder1.setText("4");
				valves.setText("107");
				valves1.setText("123");
				valves2.setText("123");
				drive.setText(getString(R.string.pered));
				drive1.setText(getString(R.string.pered));
				drive2.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp)+"/5");
				transmission1.setText(getString(R.string.mkpp)+"/6");
				transmission2.setText(getString(R.string.akpp)+"/6");
				cc2.setText("175");
				cc3.setText("190");
				cc4.setText("185");
				hp2.setText("11.5");
				hp3.setText("10.3");
				hp4.setText("11.2");
				spd1.setText("5.9");	
				spd2.setText("6.4");	
				spd3.setText("6.4");
				spd4.setText("1115");
				spd5.setText("1126");
				spd6.setText("1151");
				size.setText("4370/1700/1470");
				clearence.setText("43");
			}
			// The Rio (2017) test begins on its own line after the previous block closes, but it
			// is still one more independent if in the same chain.
			if (item.equals("Rio (2017)")) {
				galleryDirectoryName = "KIA/rio(2017)";
				toolbarTitle.setText("KIA Rio");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  1.4MT");
				engine2.setText("  1.4AT");
				engine3.setText("  1.6AT");	
				body.setText(getString(R.string.sedan));
				cc1.setText("160");
				hp1.setText("480");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.benoil));
				length1.setText("1396");
				length2.setText("1591");
				length3.setText("1591");	
				quantity.setText("4");
				cylinder.setText("4");
				cylinder1.setText("4");
				valves.setText("100");
				valves1.setText("100");
				valves2.setText("123");
				drive.setText(getString(R.string.pered));
				drive1.setText(getString(R.string.pered));
				drive2.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp)+"/6");
				transmission1.setText(getString(R.string.akpp)+"/6");
				transmission2.setText(getString(R.string.akpp)+"/6");
				cc2.setText("185");
				cc3.setText("183");
				cc4.setText("192");
				hp2.setText("12.2");
				hp3.setText("12.9");
				hp4.setText("11.2");
				spd1.setText("5.7");	
				spd2.setText("6.4");	
				spd3.setText("6.6");
				spd4.setText("1150");
				spd5.setText("1182");
				spd6.setText("1198");
				size.setText("4400/1740/1470");
				clearence.setText("50");
			}if (item.equals("Sedona (2016)")) {
				// Besides the common texts, Sedona (2016) writes only engine1, body, cc1, fuel,
				// length1, quantity, valves, drive, transmission, spd1, spd4, size and clearence.
				galleryDirectoryName = "KIA/sedona(2016)";
				toolbarTitle.setText("KIA Sedona");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  3.3AT");
				body.setText(getString(R.string.offroad));
				cc1.setText("170");
				fuel.setText(getString(R.string.benoil));
				length1.setText("3341");
				quantity.setText("V6");
				valves.setText("276");
				drive.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.akpp)+"/6");
				spd1.setText("11.2");
				spd4.setText("2002");
				size.setText("5116/1984/1740");
				clearence.setText("80");
			}if (item.equals("Shuma")) {
				galleryDirectoryName = "KIA/shuma";
				toolbarTitle.setText("KIA Shuma");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  1.6MT");
				engine2.setText("  1.8AT");
				engine3.setText("  1.8MT");	
				body.setText(getString(R.string.hachback));
				cc1.setText("150");
				hp1.setText("440");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.benoil));
				length1.setText("1594");
				length2.setText("1793");
				length3.setText("1793");	
				quantity.setText("4");
				cylinder.setText("4");
				cylinder1.setText("4");
				valves.setText("101");
				valves1.setText("114");
				valves2.setText("114");
				drive.setText(getString(R.string.pered));
				drive1.setText(getString(R.string.pered));
				drive2.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp)+"/5");
				transmission1.setText(getString(R.string.akpp)+"/4");
				transmission2.setText(getString(R.string.mkpp)+"/5");
				cc2.setText("186");
				cc3.setText("188");
				cc4.setText("196");
				hp2.setText("11.5");
				hp3.setText("13.5");
				hp4.setText("10.6");
				spd1.setText("8");	
				spd2.setText("9.8");	
				spd3.setText("9");
				spd4.setText("1115");
				spd5.setText("1135");
				spd6.setText("1135");
				size.setText("4525/1720/1415");
				clearence.setText("50");
			}if (item.equals("Sorento")) {
				// Sorento leaves hp1 unwritten and puts "-" into cc4 and hp4.
				galleryDirectoryName = "KIA/sorento";
				toolbarTitle.setText("KIA Sorento");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  2.0dAT");
				engine2.setText("  2.4AT");
				engine3.setText("  3.3AT");	
				body.setText(getString(R.string.offroad));
				cc1.setText("185");
				fuel.setText(getString(R.string.dizoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.benoil));
				length1.setText("1995");
				length2.setText("2349");
				length3.setText("3342");	
				quantity.setText("4");
				cylinder.setText("4");
				cylinder1.setText("V6");
				valves.setText("184");
				valves1.setText("175");
				valves2.setText("300");
				drive.setText(getString(R.string.poln));
				drive1.setText(getString(R.string.poln));
				drive2.setText(getString(R.string.poln));
				transmission.setText(getString(R.string.akpp)+"/6");
				transmission1.setText(getString(R.string.akpp)+"/6");
				transmission2.setText(getString(R.string.akpp)+"/6");
				cc2.setText("195");
				cc3.setText("190");
				cc4.setText("-");
				hp2.setText("10.1");
				hp3.setText("11.5");
				hp4.setText("-");
				spd1.setText("7.1");	
				spd2.setText("8.8");	
				spd3.setText("11.8");
				spd4.setText("1576");
				spd5.setText("1650");
				spd6.setText("1708");
				size.setText("4685/1885/1745");
				clearence.setText("70");
			}if (item.equals("Sorento (2016)")) {
				galleryDirectoryName = "KIA/sorento(2016)";
				toolbarTitle.setText("KIA Sorento");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  2.0dAT");
				engine2.setText("  2.2dAT");
				engine3.setText("  3.3AT");	
				body.setText(getString(R.string.offroad));
				cc1.setText("185");
				hp1.setText("142");
				fuel.setText(getString(R.string.dizoil));
				fuel1.setText(getString(R.string.dizoil));
				fuel2.setText(getString(R.string.benoil));
				length1.setText("1995");
				length2.setText("2199");
				length3.setText("3300");	
				quantity.setText("4");
				cylinder.setText("4");
				cylinder1.setText("V6");
				valves.setText("186");
				valves1.setText("200");
				valves2.setText("250");
				drive.setText(getString(R.string.poln));
				drive1.setText(getString(R.string.poln));
				drive2.setText(getString(R.string.poln));
				transmission.setText(getString(R.string.akpp)+"/6");
				transmission1.setText(getString(R.string.akpp)+"/6");
				transmission2.setText(getString(R.string.akpp)+"/6");
				cc2.setText("200");
				cc3.setText("203");
				cc4.setText("210");
				hp2.setText("10.4");
				hp3.setText("9.6");
				hp4.setText("8.2");
				spd1.setText("7.1");	
				spd2.setText("7.8");	
				spd3.setText("10.5");
				spd4.setText("1844");
				spd5.setText("1849");
				spd6.setText("1792");
				size.setText("4780/1890/1685");
				clearence.setText("71");
			}if (item.equals("Soul")) {
				// Soul writes "-" into cc4 and hp4 and fills every other specification view.
				galleryDirectoryName = "KIA/soul";
				toolbarTitle.setText("KIA Soul");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  1.6MT");
				engine2.setText("  1.6dAT");
				engine3.setText("  2.0AT");	
				body.setText(getString(R.string.hachback));
				cc1.setText("150");
				hp1.setText("532");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.dizoil));
				fuel2.setText(getString(R.string.benoil));
				length1.setText("1591");
				length2.setText("1582");
				length3.setText("1999");	
				quantity.setText("4");
				cylinder.setText("4");
				cylinder1.setText("4");
				valves.setText("130");
				valves1.setText("128");
				valves2.setText("175");
				drive.setText(getString(R.string.pered));
				drive1.setText(getString(R.string.pered));
				drive2.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp)+"/6");
				transmission1.setText(getString(R.string.akpp)+"/6");
				transmission2.setText(getString(R.string.akpp)+"/6");
				cc2.setText("180");
				cc3.setText("177");
				cc4.setText("-");
				hp2.setText("11.7");
				hp3.setText("12.2");
				hp4.setText("-");
				spd1.setText("9");	
				spd2.setText("6");	
				spd3.setText("9");
				spd4.setText("1186");
				spd5.setText("1406");
				spd6.setText("1260");
				size.setText("4140/1801/1600");
				clearence.setText("54");
			}if (item.equals("Spectra")) {
				// Spectra writes nothing to spd4, spd5 or spd6, so those keep the layout text; hp3
				// gets "-".
				galleryDirectoryName = "KIA/spectra";
				toolbarTitle.setText("KIA Spectra");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  1.6AT");
				engine2.setText("  1.8MT");
				engine3.setText("  2.0MT");	
				body.setText(getString(R.string.sedan));
				cc1.setText("154");
				hp1.setText("440");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.benoil));
				length1.setText("1594");
				length2.setText("1793");
				length3.setText("1998");	
				quantity.setText("4");
				cylinder.setText("4");
				cylinder1.setText("4");
				valves.setText("101");
				valves1.setText("126");
				valves2.setText("140");
				drive.setText(getString(R.string.pered));
				drive1.setText(getString(R.string.pered));
				drive2.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.akpp)+"/4");
				transmission1.setText(getString(R.string.mkpp)+"/5");
				transmission2.setText(getString(R.string.mkpp)+"/5");
				cc2.setText("175");
				cc3.setText("196");
				cc4.setText("175");
				hp2.setText("16");
				hp3.setText("-");
				hp4.setText("12.2");
				spd1.setText("8.2");	
				spd2.setText("9.8");	
				spd3.setText("9.4");
				size.setText("4510/1720/1415");
				clearence.setText("50");
			}if (item.equals("Sportage")) {
				// The drive slots differ per engine here: drive gets the pered text while drive1
				// and drive2 get the poln text.
				galleryDirectoryName = "KIA/sportage";
				toolbarTitle.setText("KIA Sportage");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  1.6MT");
				engine2.setText("  2.0AT");
				engine3.setText("  2.0dAT");	
				body.setText(getString(R.string.offroad));
				cc1.setText("172");
				hp1.setText("564");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.dizoil));
				length1.setText("1591");
				length2.setText("1998");
				length3.setText("1995");	
				quantity.setText("4");
				cylinder.setText("4");
				cylinder1.setText("4");
				valves.setText("135");
				valves1.setText("166");
				valves2.setText("184");
				drive.setText(getString(R.string.pered));
				drive1.setText(getString(R.string.poln));
				drive2.setText(getString(R.string.poln));
				transmission.setText(getString(R.string.mkpp)+"/6");
				transmission1.setText(getString(R.string.akpp)+"/6");
				transmission2.setText(getString(R.string.akpp)+"/6");
				cc2.setText("178");
				cc3.setText("181");
				cc4.setText("195");
				hp2.setText("11.5");
				hp3.setText("11");
				hp4.setText("9.8");
				spd1.setText("6.4");	
				spd2.setText("8.3");	
				spd3.setText("6.9");
				spd4.setText("1305");
				spd5.setText("1544");
				spd6.setText("1601");
				size.setText("4440/1855/1635");
				clearence.setText("55");
			}if (item.equals("Sportage (2016)")) {
				galleryDirectoryName = "KIA/sportage(2016)";
				toolbarTitle.setText("KIA Sportage");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  2.0MT");
				engine2.setText("  2.0dAT");
				engine3.setText("  1.6CVT");	
				body.setText(getString(R.string.offroad));
				cc1.setText("182");
				hp1.setText("491");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.dizoil));
				fuel2.setText(getString(R.string.benoil));
				length1.setText("1999");
				length2.setText("1995");
				length3.setText("1591");	
				quantity.setText("4");
				cylinder.setText("4");
				cylinder1.setText("4");
				valves.setText("150");
				valves1.setText("185");
				valves2.setText("177");
				drive.setText(getString(R.string.pered));
				drive1.setText(getString(R.string.poln));
				drive2.setText(getString(R.string.poln));
				transmission.setText(getString(R.string.mkpp)+"/6");
				transmission1.setText(getString(R.string.akpp)+"/6");
				transmission2.setText(getString(R.string.akpp)+"/7");
				cc2.setText("186");
				cc3.setText("201");
				cc4.setText("201");
				hp2.setText("10.5");
				hp3.setText("9.5");
				hp4.setText("9.1");
				spd1.setText("7.9");	
				spd2.setText("6.3");	
				spd3.setText("7.5");
				spd4.setText("1410");
				spd5.setText("1615");
				spd6.setText("1534");
				size.setText("4480/1855/1645");
				clearence.setText("62");
			}if (item.equals("Stinger")) {
				// Stinger writes the engine, fuel, length, cylinder, valves, drive and
				// transmission texts for three engines, plus quantity and size. cc1 to cc4, hp1 to
				// hp4, spd1 to spd6 and clearence keep the layout text.
				galleryDirectoryName = "KIA/stinger";
				toolbarTitle.setText("KIA Stinger");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  2.0AT");
				engine2.setText("  3.3AT");
				engine3.setText("  3.3AT");	
				body.setText(getString(R.string.sedan));
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.benoil));
				length1.setText("1998");
				length2.setText("3342");
				length3.setText("3342");	
				quantity.setText("4");
				cylinder.setText("V6");
				cylinder1.setText("V6");
				valves.setText("255");
				valves1.setText("365");
				valves2.setText("365");
				drive.setText(getString(R.string.zad));
				drive1.setText(getString(R.string.zad));
				drive2.setText(getString(R.string.poln));
				transmission.setText(getString(R.string.akpp)+"/8");
				transmission1.setText(getString(R.string.akpp)+"/8");
				transmission2.setText(getString(R.string.akpp)+"/8");
				size.setText("4831/1869/1400");
			}if (item.equals("Venga")) {
				// Venga writes "-" into spd4 and spd6; its year variant below fills both.
				galleryDirectoryName = "KIA/venga";
				toolbarTitle.setText("KIA Venga");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  1.4dMT");
				engine2.setText("  1.6AT");
				engine3.setText("  1.6dMT");	
				body.setText(getString(R.string.minivan));
				cc1.setText("156");
				hp1.setText("440");
				fuel.setText(getString(R.string.dizoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.dizoil));
				length1.setText("1396");
				length2.setText("1591");
				length3.setText("1582");	
				quantity.setText("4");
				cylinder.setText("4");
				cylinder1.setText("4");
				valves.setText("75");
				valves1.setText("125");
				valves2.setText("128");
				drive.setText(getString(R.string.pered));
				drive1.setText(getString(R.string.pered));
				drive2.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp)+"/5");
				transmission1.setText(getString(R.string.akpp)+"/4");
				transmission2.setText(getString(R.string.mkpp)+"/6");
				cc2.setText("157");
				cc3.setText("178");
				cc4.setText("185");
				hp2.setText("17.4");
				hp3.setText("12.2");
				hp4.setText("11.1");
				spd1.setText("4.5");	
				spd2.setText("7");	
				spd3.setText("4.9");
				spd4.setText("-");
				spd5.setText("1269");
				spd6.setText("-");
				size.setText("4068/1765/1600");
				clearence.setText("48");
			}if (item.equals("Venga (2016)")) {
				galleryDirectoryName = "KIA/venga(2016)";
				toolbarTitle.setText("KIA Venga");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  1.4MT");
				engine2.setText("  1.6AT");
				engine3.setText("  1.6dMT");	
				body.setText(getString(R.string.minivan));
				cc1.setText("156");
				hp1.setText("440");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.dizoil));
				length1.setText("1396");
				length2.setText("1591");
				length3.setText("1582");	
				quantity.setText("4");
				cylinder.setText("4");
				cylinder1.setText("4");
				valves.setText("90");
				valves1.setText("124");
				valves2.setText("115");
				drive.setText(getString(R.string.pered));
				drive1.setText(getString(R.string.pered));
				drive2.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp)+"/5");
				transmission1.setText(getString(R.string.akpp)+"/6");
				transmission2.setText(getString(R.string.mkpp)+"/6");
				cc2.setText("168");
				cc3.setText("180");
				cc4.setText("185");
				hp2.setText("12.8");
				hp3.setText("11.5");
				hp4.setText("11.1");
				spd1.setText("6.2");	
				spd2.setText("6.5");	
				spd3.setText("4.5");
				spd4.setText("1178");
				spd5.setText("1194");
				spd6.setText("1356");
				size.setText("4075/1765/1600");
				clearence.setText("50");
			}if (item.equals("X-Trek")) {
				// The folder "KIA/xtrek" drops the hyphen of the key. X-Trek fills two engine
				// slots, so engine3, fuel2, length3, cylinder1, valves2, drive2, transmission2,
				// cc4, hp4, spd1, spd2, spd3 and spd6 are not written.
				galleryDirectoryName = "KIA/xtrek";
				toolbarTitle.setText("KIA X-Trek");
				nameCountry.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));
				engine1.setText("  2.0dAT");
				engine2.setText("  2.0dMT");
				body.setText(getString(R.string.minivan));
				cc1.setText("155");
				hp1.setText("250");
				fuel.setText(getString(R.string.dizoil));
				fuel1.setText(getString(R.string.dizoil));
				length1.setText("1991");
				length2.setText("1991");
				quantity.setText("4");
				cylinder.setText("4");
				valves.setText("113");
				valves1.setText("113");
				drive.setText(getString(R.string.pered));
				drive1.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.akpp)+"/4");
				transmission1.setText(getString(R.string.mkpp)+"/5");
				cc2.setText("-");
				cc3.setText("172");
				hp2.setText("-");
				hp3.setText("14.7");
				spd4.setText("-");	
				spd5.setText("1510");
				size.setText("4490/1750/1675");
				clearence.setText("60");
			}

			
		}
		// getAssets().list returns the names of the entries directly under the folder, not full
		// paths, so each name is rejoined with the folder and a slash before opening. For
		// "KIA/rio", an entry "a.jpg" is opened as "KIA/rio/a.jpg". An IOException from list or
		// open ends the loop; views added before it stay in the row and no message is shown.
		try { String[] files = getAssets().list(galleryDirectoryName);
		for (String file : files) {
			InputStream inputStream = getAssets().open(galleryDirectoryName+"/"+file);
			// Each image is decoded at its full stored resolution, because the view size set below
			// does not shrink the Bitmap. decodeStream returns null for data it cannot decode, and
			// that view is then still added but shows no picture.
			Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
			// The stream is closed right after decoding, so only the Bitmap is kept for each
			// picture.
			inputStream.close();
			
			// A fresh view per image, created with the application context rather than the
			// activity.
			ImageView imageView = new ImageView(getApplicationContext());
			// ViewGroup.LayoutParams sizes are in pixels, so the view is 430 by 275 pixels on
			// every screen density.
			imageView.setLayoutParams(new ViewGroup.LayoutParams(430,275));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setImageBitmap(bitmap);
			// Padding is in pixels as well and comes out of that box: 430 - 10 - 10 = 410 wide and
			// 275 - 70 - 70 = 135 high are left for the picture. CENTER_CROP scales the picture to
			// cover that area and crops its edges.
			imageView.setPadding(10,70,10,70);
			
			// Views are appended in the order in which list returned the names.
			mygallery.addView(imageView);
		}
		} catch (IOException e) {
		}
		// Set here so that title already holds "Kia" before any favourites action; addFavs assigns
		// the same value again.
		title = "Kia";
	}
	
	/**
	 * Only button1 has this activity as its click listener, so the single case covers every call.
	 * The case has no break, which changes nothing because it is the last one.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.button1: 
							// Opens ActivityKia and passes the model key under the same "item"
							// extra name that this screen was started with.
							Intent intent = new Intent(getApplicationContext(),ActivityKia.class);
							intent.putExtra("item", item);
							startActivity(intent);
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates menu_main into the action bar set in onCreate; its favs and share ids are
		// handled in onOptionsItemSelected. Returning true makes the menu show.
		getMenuInflater().inflate(R.menu.menu_main, menu);//MENU
		return true;
	}
	/**
	 * The parameter item is the MenuItem and hides the String field of the same name. The model
	 * key is therefore reached as this.item here, while addFavs and deleteFavs, which have no such
	 * parameter, use the field directly.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		//add and delete to favorites
		if (item.getItemId() == R.id.favs) {
			// A new writable handle is opened on every favs tap and stored in dataBase. Both
			// branches below end in addFavs or deleteFavs, and each of those closes it, so no
			// handle stays open after the tap.
			dataBase = new DBHelper(this).getWritableDatabase();
			// A lookup of the car name in carslist decides between add and delete. The checked
			// flag is flipped before the database call.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
				// After a delete the icon becomes add_favs, and after an add it becomes favs, so
				// the icon always reflects the row state this tap has just produced.
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				deleteFavs();
			} else {
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				addFavs();
			}
		}
		//share
		if (item.getItemId() == R.id.share) {
			// Sharing does not touch dataBase; it only needs the llViews reference set in
			// onCreate.
			shareAsImage();
		}
		// The superclass result is returned for every item, including favs and share, so ids not
		// handled above get the default handling of AppCompatActivity.
		return super.onOptionsItemSelected(item);
	}
    /**
     * Precondition: dataBase must be an open handle, which onOptionsItemSelected opens immediately
     * before the call. The handle is closed when this method returns.
     */
    public void addFavs() {
    	// Assigns the same "Kia" as onCreate, so the title column of every row this writes holds
    	// "Kia".
    	title = "Kia";
        	ContentValues values = new ContentValues();
        	// Each row holds two columns, title and item. Here item is the model key, the same
        	// value that queryNumEntries looks up before the next tap decides between add and
        	// delete.
        	values.put("title", title);
			values.put("item", item);
        	System.out.println("");
        	// A new row is inserted on every call. onOptionsItemSelected calls this only when no
        	// row holds the same item yet.
        	dataBase.insert("carslist", null, values);       	
        	// After closing, dataBase cannot be reused; the next favs tap opens a fresh handle.
        	dataBase.close(); //Close database
        	Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }
    /**
     * Deletes every carslist row whose item equals the model key, so all rows for one model go in
     * a single call. It then closes the handle that onOptionsItemSelected opened.
     */
    public void deleteFavs() {
    	dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
    	dataBase.close(); //Close database
    	Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }
	
	//SHARE
	public void shareAsImage() {
	   // The cache must be enabled before getDrawingCache returns the view's rendering. That
	   // Bitmap belongs to the view's cache and is released when the cache is disabled, so both
	   // exits below disable it only after the file has been written.
	   llViews.setDrawingCacheEnabled(true);
	   Bitmap bitmap = llViews.getDrawingCache();

	 	// The folder is the external storage root joined with "." and the app_name string; the
	 	// leading dot marks it as a hidden folder by the usual Unix naming convention.
	 	File folder = new File(Environment.getExternalStorageDirectory().toString() + '/' +"." +getString(R.string.app_name));
	    // mkdirs returns false when the folder already exists, so its result is ignored. A folder
	    // that truly could not be created shows up as the FileOutputStream error below.
	    folder.mkdirs();

	 // nextInt(10000) gives 0 to 9999, for example photo-42.jpg. A number an earlier share
	 // already drew is drawn again, so the earlier image is kept.
	 int nRand = new Random().nextInt(10000);
	  File file = new File(folder, "photo-"+nRand+".jpg"); 
	  while (file.exists()) file = new File(folder, "photo-"+new Random().nextInt(10000)+".jpg");
	  // Try-with-resources closes the stream on success and on failure alike. A false result from
	  // compress is turned into an IOException, so both kinds of failure take the same exit.
	  try (FileOutputStream out = new FileOutputStream(file)) {
		  if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException(); 
		  out.flush(); 
	  	  } catch (Exception e) {
		  // On failure the cache is switched off and the method returns before the scan broadcast
		  // or the share intent, so nothing is offered.
		  llViews.setDrawingCacheEnabled(false);
		  return;
	  } 
	  // Tells the media scanner about the new file through a file URI. This broadcast is separate
	  // from the content URI handed to the receiving app below.
	  sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
	  // getUriForFile builds a content URI under the authority made of the package name plus
	  // ".my.package.name.provider". That authority has to match a declared FileProvider whose
	  // paths cover the folder, or the call throws IllegalArgumentException.
	  Uri uri = FileProvider.getUriForFile(this,
			  getApplicationContext().getPackageName() + ".my.package.name.provider",
			  file);
	  // ACTION_SEND with the image in EXTRA_STREAM and the type image/jpeg lets any app that
	  // accepts a JPEG stream appear in the chooser.
	  Intent share = new Intent(Intent.ACTION_SEND);
	  share.putExtra(Intent.EXTRA_STREAM,uri);
	  share.setType("image/jpeg"); 

	  // setFlags replaces any earlier flags, so the intent carries exactly the one flag chosen
	  // here; LOLLIPOP is API level 21.
	  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
		  share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
	  } else {
		  share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
	  }

	// startActivity returns at once, so the cache is switched off on the next line while the
	// chooser is still showing. What gets shared is the file already on disk, not the cached
	// Bitmap.
	startActivity(Intent.createChooser(share, getString(R.string.share))); 
	  
	// The success exit mirrors the failure exit and releases the cached Bitmap, whose pixels are
	// already in the file.
	llViews.setDrawingCacheEnabled(false);
	}

	/**
	 * Only calls through to the superclass; nothing in this activity is reloaded on resume.
	 */
	@Override 
	public void onResume() {
	   super.onResume();
	}
	/**
	 * Only calls through to the superclass. dataBase needs no closing here, because addFavs and
	 * deleteFavs already close it at the end of each favs tap.
	 */
	@Override 
	public void onDestroy() {
	   super.onDestroy();
	}
}
