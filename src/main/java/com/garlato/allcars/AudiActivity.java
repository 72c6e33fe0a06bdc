/*
 * Shows a details screen for one model, picked by the "item" extra of the starting intent.
 * onCreate compares that key against a fixed chain of string tests, fills a grid of TextViews with
 * hard-coded figures and records which assets subfolder holds that model's pictures. It then loads
 * every file of that subfolder into the gallery layout as ImageViews. The field item ties the
 * screen together: onClick passes it on to ActivityAudi, and the favourites menu action counts,
 * inserts or deletes rows of the carslist table keyed by it, through the shared dataBase field
 * that onOptionsItemSelected opens and exactly one of addFavs or deleteFavs uses and closes. The
 * share action renders the screen_views layout into a JPEG on external storage and offers it
 * through a FileProvider URI in a chooser.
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
import com.garlato.allcars.activity.ActivityAudi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener, so the gallery button found in onCreate is routed to
 * onClick, which tells views apart by id. The toolbar's navigation button gets its own anonymous
 * listener instead.
 */
public class AudiActivity extends AppCompatActivity implements View.OnClickListener {
	/**
	 * item holds the model key read from the intent extras. It is compared in onCreate, forwarded
	 * by onClick and used as the row key by the favourites methods. title holds the text stored in
	 * the title column of a favourites row.
	 */
	String item, title;
	private DBHelper mHelper;
	/**
	 * Open only for the span of one favourites tap: onOptionsItemSelected assigns a fresh writable
	 * database here, and addFavs or deleteFavs closes it after their single operation. Any other
	 * use must reopen it first.
	 */
	private SQLiteDatabase dataBase;
	Toolbar toolbar;
	TextView toolbarTitle;
	/**
	 * The screen_views layout, kept as a field because shareAsImage renders it into a bitmap long
	 * after onCreate has returned.
	 */
	private LinearLayout llViews;
	/**
	 * A path relative to the app's assets folder, set by whichever model branch matches. It is
	 * read once, by the image-loading loop at the end of onCreate.
	 */
	private String galleryDirectoryName;
	AdView adView;
	
	
	/**
	 * Builds the whole screen in one pass: content view, ad banner, gallery button, toolbar, view
	 * lookups, model figures from the extras, and last the gallery images, which need
	 * galleryDirectoryName set by the branch that matched.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before every findViewById below; before the layout is set, those lookups have
		// no view tree to search and return null.
		setContentView(R.layout.main);
		
		adView = findViewById(R.id.adView_banner);
		// The banner gets a default request with no extra options; the ad loads into adView_banner
		// on its own schedule, without holding up the rest of onCreate.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		Button button = findViewById(R.id.button1);
		// The four arguments are the left, top, right and bottom drawable resource ids, and 0
		// means no drawable, so only an arrow on the right side is drawn.
		button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		button.setOnClickListener(this);
		toolbar = findViewById(R.id.toolbar);
		// Making the toolbar the support action bar is what lets the menu inflated in
		// onCreateOptionsMenu appear on it, and lets taps reach onOptionsItemSelected.
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The back icon closes this activity, returning to whatever screen started it on the back
		// stack.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				finish();
			}
		});
		
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		// The model name is shown in toolbar_title, a TextView separate from the toolbar's own
		// title; its colour is set to white in code rather than by the style above.
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);
		
		// gallery receives the ImageViews built at the end of onCreate; llViews is kept for
		// shareAsImage.
		LinearLayout gallery = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);
		
		// The lookups below form rows. Single views (type, power, torque, fuel tank, body
		// dimensions) take one value; the other rows are trios whose plain, A and B members line
		// up with the three trim labels. The paramsA1 names are reused for every model key, not
		// only the first one.
		TextView paramsBrand = findViewById(R.id.textView1);
		TextView paramsA1Trim = findViewById(R.id.textView3);
		TextView paramsA1TrimA = findViewById(R.id.textView4);
		TextView paramsA1TrimB = findViewById(R.id.textView5);
		TextView paramsA1Type = findViewById(R.id.textView9);
		TextView paramsA1Power = findViewById(R.id.textView15);
		TextView paramsA1Torque = findViewById(R.id.textView21);
		TextView paramsA1Fuel = findViewById(R.id.textView27);
		TextView paramsA1FuelA = findViewById(R.id.textView28);
		TextView paramsA1FuelB = findViewById(R.id.textView29);
		TextView paramsA1Volume = findViewById(R.id.textView33);
		TextView paramsA1VolumeA = findViewById(R.id.textView34);
		TextView paramsA1VolumeB = findViewById(R.id.textView35);
		TextView paramsA1Cylinders = findViewById(R.id.textView39);
		TextView paramsA1CylindersA = findViewById(R.id.textView40);
		TextView paramsA1CylindersB = findViewById(R.id.textView41);
		TextView paramsA1CombinedFuelMiles = findViewById(R.id.textView45);
		TextView paramsA1CombinedFuelMilesA = findViewById(R.id.textView46);
		TextView paramsA1CombinedFuelMilesB = findViewById(R.id.textView47);
		TextView paramsA1DriveType = findViewById(R.id.textView51);
		TextView paramsA1DriveTypeA = findViewById(R.id.textView52);
		TextView paramsA1DriveTypeB = findViewById(R.id.textView53);
		TextView paramsA1Gearbox = findViewById(R.id.textView57);
		TextView paramsA1GearboxA = findViewById(R.id.textView58);
		TextView paramsA1GearboxB = findViewById(R.id.textView59);
		TextView paramsA1MaxSpeed = findViewById(R.id.textView63);
		TextView paramsA1MaxSpeedA = findViewById(R.id.textView64);
		TextView paramsA1MaxSpeedB = findViewById(R.id.textView65);
		// The two acceleration rows follow the same trio scheme as the paramsA1 rows, with plain,
		// A and B members matching the three trims.
		TextView accelerationSpeed0To100 = findViewById(R.id.textView69);
		TextView accelerationSpeed0To100A = findViewById(R.id.textView70);
		TextView accelerationSpeed0To100B = findViewById(R.id.textView71);
		TextView accelerationSpeed60To100 = findViewById(R.id.textView75);
		TextView accelerationSpeed60To100A = findViewById(R.id.textView76);
		TextView accelerationSpeed60To100B = findViewById(R.id.textView77);
		TextView dryWeight = findViewById(R.id.textView81);
		TextView dryWeightA = findViewById(R.id.textView82);
		TextView dryWeightB = findViewById(R.id.textView83);
		// bodyDimentions and fuelTank are single views: each branch writes at most one value into
		// each, with no per-trim columns.
		TextView bodyDimentions = findViewById(R.id.textView87);
		TextView fuelTank = findViewById(R.id.textView93);
		
		// When the intent carries no extras at all, the whole chain of model branches is skipped,
		// galleryDirectoryName stays unset, and every view keeps the text the layout file gives
		// it.
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		if (extras !=null) {
			// This key is what every branch below compares against. It is also what onClick
			// forwards and what the favourites table stores in its item column.
			item = extras.getString("item");
			
			// The model chain is 27 independent if statements, not else-if, so every comparison
			// runs; the keys are all different strings and equals is exact and case sensitive, so
			// at most one branch writes anything. No view is cleared first, so any view a branch
			// does not write keeps its layout text, and a key that matches no branch leaves the
			// whole grid untouched.
			if (item.equals("A1")) {
				// Every branch starts with the same four steps: asset folder, toolbar text, brand
				// text and button text. The brand and button texts are the same resources in every
				// branch.
				galleryDirectoryName = "Audi/a1";
				toolbarTitle.setText("Audi A1");
				paramsBrand.setText(getString(R.string.germany));
				button.setText(getString(R.string.gallery));
				
				// Trim labels are stored with a leading space, and that space is shown as part of
				// the text.
				paramsA1Trim.setText(" 1.2MT");
				paramsA1TrimA.setText(" 1.6d MT");
				paramsA1TrimB.setText(" 2.0d MT");
				
				paramsA1Type.setText(getString(R.string.hachback));
				// Every figure is a plain string literal handed to setText; nothing is parsed,
				// converted or computed, so changing a figure means editing the literal in the
				// branch that shows it.
				paramsA1Power.setText("125");
				paramsA1Torque.setText("270");
				paramsA1Fuel.setText(getString(R.string.benoil));
				paramsA1FuelA.setText(getString(R.string.dizoil));
				paramsA1FuelB.setText(getString(R.string.dizoil));
				paramsA1Volume.setText("1197");
				paramsA1VolumeA.setText("1598");
				paramsA1VolumeB.setText("1968");
				paramsA1Cylinders.setText("4");
				paramsA1CylindersA.setText("4");
				paramsA1CylindersB.setText("4");
				paramsA1CombinedFuelMiles.setText("86");
				paramsA1CombinedFuelMilesA.setText("105");
				paramsA1CombinedFuelMilesB.setText("143");
				paramsA1DriveType.setText(getString(R.string.pered));
				paramsA1DriveTypeA.setText(getString(R.string.pered));
				paramsA1DriveTypeB.setText(getString(R.string.pered));
				// A gearbox value is a string resource joined with a slash and a number, so this
				// view shows the mkpp resource's text followed by "/5". Changing the resource text
				// changes every branch that uses it.
				paramsA1Gearbox.setText(getString(R.string.mkpp) + "/5");
				paramsA1GearboxA.setText(getString(R.string.mkpp) + "/5");
				paramsA1GearboxB.setText(getString(R.string.mkpp) + "/6");
				paramsA1MaxSpeed.setText("180");
				paramsA1MaxSpeedA.setText("190");
				paramsA1MaxSpeedB.setText("217");
				accelerationSpeed0To100.setText("11.9");
				accelerationSpeed0To100A.setText("10.7");
				accelerationSpeed0To100B.setText("8.3");
				accelerationSpeed60To100.setText("5.1");
				accelerationSpeed60To100A.setText("3.8");
				accelerationSpeed60To100B.setText("4.1");
				fuelTank.setText("45");
				dryWeight.setText("1140");
				dryWeightA.setText("1240");
				dryWeightB.setText("1270");
				// The three body numbers are joined by slashes into one string and go into a
				// single view.
				bodyDimentions.setText("3910/1750/1400");
			}
			
			
			// Writes every row and every trio member, like the branch above, so no view keeps
			// layout text when this key matches.
			if (item.equals("A2")) {
				galleryDirectoryName = "Audi/a2";
				toolbarTitle.setText("Audi A2");
				paramsBrand.setText(getString(R.string.germany));
				button.setText(getString(R.string.gallery));
				
				paramsA1Trim.setText(" 1.2d MT");
				paramsA1TrimA.setText(" 1.4 MT");
				paramsA1TrimB.setText(" 1.6 MT");
				
				paramsA1Type.setText(getString(R.string.hachback));
				paramsA1Power.setText("110");
				paramsA1Torque.setText("350");
				paramsA1Fuel.setText(getString(R.string.dizoil));
				paramsA1FuelA.setText(getString(R.string.benoil));
				paramsA1FuelB.setText(getString(R.string.benoil));
				paramsA1Volume.setText("1191");
				paramsA1VolumeA.setText("1390");
				paramsA1VolumeB.setText("1598");
				paramsA1Cylinders.setText("3");
				paramsA1CylindersA.setText("4");
				paramsA1CylindersB.setText("4");
				paramsA1CombinedFuelMiles.setText("61");
				paramsA1CombinedFuelMilesA.setText("75");
				paramsA1CombinedFuelMilesB.setText("115");
				paramsA1DriveType.setText(getString(R.string.pered));
				paramsA1DriveTypeA.setText(getString(R.string.pered));
				paramsA1DriveTypeB.setText(getString(R.string.pered));
				paramsA1Gearbox.setText(getString(R.string.mkpp) + "/5");
				paramsA1GearboxA.setText(getString(R.string.mkpp) + "/5");
				paramsA1GearboxB.setText(getString(R.string.mkpp) + "/5");
				paramsA1MaxSpeed.setText("168");
				paramsA1MaxSpeedA.setText("173");
				paramsA1MaxSpeedB.setText("202");
				accelerationSpeed0To100.setText("14.9");
				accelerationSpeed0To100A.setText("12");
				accelerationSpeed0To100B.setText("9.8");
				accelerationSpeed60To100.setText("3");
				accelerationSpeed60To100A.setText("6");
				accelerationSpeed60To100B.setText("5.9");
				fuelTank.setText("42");
				dryWeight.setText("930");
				dryWeightA.setText("895");
				dryWeightB.setText("995");
				bodyDimentions.setText("3826/1673/1553");
			}
			
			
			// Also writes every trio member. Its first trim uses the akpp resource for the gearbox
			// while the other two use mkpp.
			if (item.equals("A3")) {
				galleryDirectoryName = "Audi/a3";
				toolbarTitle.setText("Audi A3");
				paramsBrand.setText(getString(R.string.germany));
				button.setText(getString(R.string.gallery));
				
				paramsA1Trim.setText(" 1.6d AT");
				paramsA1TrimA.setText(" 1.8 MT");
				paramsA1TrimB.setText(" 2.0d MT");
				
				paramsA1Type.setText(getString(R.string.sedan));
				paramsA1Power.setText("165");
				paramsA1Torque.setText("425");
				paramsA1Fuel.setText(getString(R.string.dizoil));
				paramsA1FuelA.setText(getString(R.string.benoil));
				paramsA1FuelB.setText(getString(R.string.dizoil));
				paramsA1Volume.setText("1598");
				paramsA1VolumeA.setText("1798");
				paramsA1VolumeB.setText("1968");
				paramsA1Cylinders.setText("4");
				paramsA1CylindersA.setText("4");
				paramsA1CylindersB.setText("4");
				paramsA1CombinedFuelMiles.setText("105");
				paramsA1CombinedFuelMilesA.setText("180");
				paramsA1CombinedFuelMilesB.setText("150");
				paramsA1DriveType.setText(getString(R.string.pered));
				paramsA1DriveTypeA.setText(getString(R.string.pered));
				paramsA1DriveTypeB.setText(getString(R.string.pered));
				paramsA1Gearbox.setText(getString(R.string.akpp) + "/7");
				paramsA1GearboxA.setText(getString(R.string.mkpp) + "/6");
				paramsA1GearboxB.setText(getString(R.string.mkpp) + "/6");
				paramsA1MaxSpeed.setText("198");
				paramsA1MaxSpeedA.setText("242");
				paramsA1MaxSpeedB.setText("224");
				accelerationSpeed0To100.setText("10.9");
				accelerationSpeed0To100A.setText("7.2");
				accelerationSpeed0To100B.setText("8.7");
				accelerationSpeed60To100.setText("3.9");
				accelerationSpeed60To100A.setText("5.8");
				accelerationSpeed60To100B.setText("4.1");
				fuelTank.setText("50");
				dryWeight.setText("1365");
				dryWeightA.setText("1345");
				dryWeightB.setText("1390");
				bodyDimentions.setText("4456/1796/1415");
			}
			
			// The toolbar shows "Audi A3", the same as plain A3. Only the gallery folder
			// and the figures differ from that branch.
			if (item.equals("A3 (2016)")) {
				galleryDirectoryName = "Audi/a3(2016)";
				toolbarTitle.setText("Audi A3");
				paramsBrand.setText(getString(R.string.germany));
				button.setText(getString(R.string.gallery));
				
				paramsA1Trim.setText(" 1.0 MT");
				paramsA1TrimA.setText(" 1.6d CVT");
				paramsA1TrimB.setText(" 2.0 MT");
				
				paramsA1Type.setText(getString(R.string.sedan));
				// This branch writes no power figure, so paramsA1Power keeps the layout's text
				// when this key is shown.
				paramsA1Torque.setText("425");
				paramsA1Fuel.setText(getString(R.string.benoil));
				paramsA1FuelA.setText(getString(R.string.dizoil));
				paramsA1FuelB.setText(getString(R.string.benoil));
				paramsA1Volume.setText("999");
				paramsA1VolumeA.setText("1598");
				paramsA1VolumeB.setText("1984");
				paramsA1Cylinders.setText("3");
				paramsA1CylindersA.setText("4");
				paramsA1CylindersB.setText("4");
				paramsA1CombinedFuelMiles.setText("115");
				paramsA1CombinedFuelMilesA.setText("110");
				paramsA1CombinedFuelMilesB.setText("190");
				paramsA1DriveType.setText(getString(R.string.pered));
				paramsA1DriveTypeA.setText(getString(R.string.pered));
				paramsA1DriveTypeB.setText(getString(R.string.pered));
				paramsA1Gearbox.setText(getString(R.string.mkpp) + "/6");
				paramsA1GearboxA.setText(getString(R.string.akpp) + "/7");
				paramsA1GearboxB.setText(getString(R.string.mkpp) + "/6");
				paramsA1MaxSpeed.setText("211");
				paramsA1MaxSpeedA.setText("203");
				paramsA1MaxSpeedB.setText("242");
				accelerationSpeed0To100.setText("9.9");
				accelerationSpeed0To100A.setText("10.7");
				accelerationSpeed0To100B.setText("6.2");
				accelerationSpeed60To100.setText("4.4");
				accelerationSpeed60To100A.setText("3.7");
				accelerationSpeed60To100B.setText("5.6");
				fuelTank.setText("50");
				dryWeight.setText("1185");
				dryWeightA.setText("1290");
				dryWeightB.setText("1390");
				bodyDimentions.setText("4458/1796/1416");
			}
			
			// Only the first fuel and volume views are written here; FuelA, FuelB, VolumeA and
			// VolumeB keep their layout text, while the other trios are filled in full.
			if (item.equals("A4 Allroad")) {
				galleryDirectoryName = "Audi/a4all";
				toolbarTitle.setText("Audi A4 Allroad");
				paramsBrand.setText(getString(R.string.germany));
				button.setText(getString(R.string.gallery));
				
				paramsA1Trim.setText(" 2.0 AT");
				paramsA1TrimA.setText(" 2.0d AT");
				paramsA1TrimB.setText(" 3.0d AT");
				
				paramsA1Type.setText(getString(R.string.universal));
				paramsA1Power.setText("180");
				paramsA1Torque.setText("490");
				paramsA1Fuel.setText(getString(R.string.benoil));
				paramsA1Volume.setText("1984");
				paramsA1Cylinders.setText("4");
				paramsA1CylindersA.setText("4");
				paramsA1CylindersB.setText("V6");
				paramsA1CombinedFuelMiles.setText("225");
				paramsA1CombinedFuelMilesA.setText("177");
				paramsA1CombinedFuelMilesB.setText("245");
				paramsA1DriveType.setText(getString(R.string.poln));
				paramsA1DriveTypeA.setText(getString(R.string.poln));
				paramsA1DriveTypeB.setText(getString(R.string.poln));
				paramsA1Gearbox.setText(getString(R.string.akpp) + "/7");
				paramsA1GearboxA.setText(getString(R.string.akpp) + "/7");
				paramsA1GearboxB.setText(getString(R.string.akpp) + "/7");
				paramsA1MaxSpeed.setText("234");
				paramsA1MaxSpeedA.setText("210");
				paramsA1MaxSpeedB.setText("237");
				accelerationSpeed0To100.setText("6.7");
				accelerationSpeed0To100A.setText("8.1");
				accelerationSpeed0To100B.setText("6.2");
				accelerationSpeed60To100.setText("7.1");
				accelerationSpeed60To100A.setText("6");
				accelerationSpeed60To100B.setText("6.2");
				fuelTank.setText("61");
				dryWeight.setText("1725");
				dryWeightA.setText("1745");
				dryWeightB.setText("1825");
				bodyDimentions.setText("4721/1841/1495");
			}
			
			
			// This branch writes a power figure but no torque figure, so paramsA1Torque keeps its
			// layout text for this key.
			if (item.equals("A4")) {
				galleryDirectoryName = "Audi/a4";
				toolbarTitle.setText("Audi A4");
				paramsBrand.setText(getString(R.string.germany));
				button.setText(getString(R.string.gallery));
				
				paramsA1Trim.setText(" 1.8MT");
				paramsA1TrimA.setText(" 2.0 AT");
				paramsA1TrimB.setText(" 3.0d MT");
				
				paramsA1Type.setText(getString(R.string.sedan));
				paramsA1Power.setText("168");
				paramsA1Fuel.setText(getString(R.string.benoil));
				paramsA1FuelA.setText(getString(R.string.benoil));
				paramsA1FuelB.setText(getString(R.string.dizoil));
				paramsA1Volume.setText("1798");
				paramsA1VolumeA.setText("1984");
				paramsA1VolumeB.setText("2967");
				paramsA1Cylinders.setText("4");
				paramsA1CylindersA.setText("4");
				paramsA1CylindersB.setText("V6");
				paramsA1CombinedFuelMiles.setText("170");
				paramsA1CombinedFuelMilesA.setText("211");
				paramsA1CombinedFuelMilesB.setText("245");
				paramsA1DriveType.setText(getString(R.string.pered));
				paramsA1DriveTypeA.setText(getString(R.string.poln));
				paramsA1DriveTypeB.setText(getString(R.string.poln));
				paramsA1Gearbox.setText(getString(R.string.mkpp) + "/6");
				paramsA1GearboxA.setText(getString(R.string.akpp) + "/7");
				paramsA1GearboxB.setText(getString(R.string.mkpp) + "/6");
				paramsA1MaxSpeed.setText("230");
				paramsA1MaxSpeedA.setText("245");
				paramsA1MaxSpeedB.setText("250");
				accelerationSpeed0To100.setText("8.1");
				accelerationSpeed0To100A.setText("6.5");
				accelerationSpeed0To100B.setText("6.1");
				accelerationSpeed60To100.setText("5.7");
				accelerationSpeed60To100A.setText("7");
				accelerationSpeed60To100B.setText("5.8");
				fuelTank.setText("63");
				dryWeight.setText("1430");
				dryWeightA.setText("1570");
				dryWeightB.setText("1715");
				bodyDimentions.setText("4701/1826/1427");
			}
			
			// The toolbar text matches the branch for the same key without the parenthesized
			// suffix; only the asset folder and the figures differ. No power figure is written
			// here.
			if (item.equals("A4 (2015)")) {
				galleryDirectoryName = "Audi/a4(2015)";
				toolbarTitle.setText("Audi A4");
				paramsBrand.setText(getString(R.string.germany));
				button.setText(getString(R.string.gallery));
				
				paramsA1Trim.setText(" 1.4MT");
				paramsA1TrimA.setText(" 2.0 AT");
				paramsA1TrimB.setText(" 3.0d AT");
				
				paramsA1Type.setText(getString(R.string.sedan));
				paramsA1Torque.setText("480");
				paramsA1Fuel.setText(getString(R.string.benoil));
				paramsA1FuelA.setText(getString(R.string.benoil));
				paramsA1FuelB.setText(getString(R.string.dizoil));
				paramsA1Volume.setText("1395");
				paramsA1VolumeA.setText("1984");
				paramsA1VolumeB.setText("2967");
				paramsA1Cylinders.setText("4");
				paramsA1CylindersA.setText("4");
				paramsA1CylindersB.setText("V6");
				paramsA1CombinedFuelMiles.setText("150");
				paramsA1CombinedFuelMilesA.setText("252");
				paramsA1CombinedFuelMilesB.setText("272");
				paramsA1DriveType.setText(getString(R.string.pered));
				paramsA1DriveTypeA.setText(getString(R.string.poln));
				paramsA1DriveTypeB.setText(getString(R.string.poln));
				paramsA1Gearbox.setText(getString(R.string.mkpp) + "/6");
				paramsA1GearboxA.setText(getString(R.string.akpp) + "/7");
				paramsA1GearboxB.setText(getString(R.string.akpp) + "/8");
				paramsA1MaxSpeed.setText("210");
				paramsA1MaxSpeedA.setText("250");
				paramsA1MaxSpeedB.setText("250");
				accelerationSpeed0To100.setText("8.7");
				accelerationSpeed0To100A.setText("5.8");
				accelerationSpeed0To100B.setText("5.3");
				accelerationSpeed60To100.setText("5.2");
				accelerationSpeed60To100A.setText("5.9");
				accelerationSpeed60To100B.setText("4.9");
				fuelTank.setText("54");
				dryWeight.setText("1320");
				dryWeightA.setText("1510");
				dryWeightB.setText("1660");
				bodyDimentions.setText("4726/1842/1427");
			}
			
			
			// Writes every row and trio member, including both power and torque.
			if (item.equals("A5")) {
				galleryDirectoryName = "Audi/a5";
				toolbarTitle.setText("Audi A5");
				paramsBrand.setText(getString(R.string.germany));
				button.setText(getString(R.string.gallery));
				
				paramsA1Trim.setText(" 1.8 MT");
				paramsA1TrimA.setText(" 2.0 AT");
				paramsA1TrimB.setText(" 3.0d MT");
				
				paramsA1Type.setText(getString(R.string.sedan));
				paramsA1Power.setText("168");
				paramsA1Torque.setText("480");
				paramsA1Fuel.setText(getString(R.string.benoil));
				paramsA1FuelA.setText(getString(R.string.benoil));
				paramsA1FuelB.setText(getString(R.string.dizoil));
				paramsA1Volume.setText("1798");
				paramsA1VolumeA.setText("1984");
				paramsA1VolumeB.setText("2967");
				paramsA1Cylinders.setText("4");
				paramsA1CylindersA.setText("4");
				paramsA1CylindersB.setText("V6");
				paramsA1CombinedFuelMiles.setText("170");
				paramsA1CombinedFuelMilesA.setText("211");
				paramsA1CombinedFuelMilesB.setText("245");
				paramsA1DriveType.setText(getString(R.string.pered));
				paramsA1DriveTypeA.setText(getString(R.string.poln));
				paramsA1DriveTypeB.setText(getString(R.string.poln));
				paramsA1Gearbox.setText(getString(R.string.mkpp) + "/6");
				paramsA1GearboxA.setText(getString(R.string.akpp) + "/7");
				paramsA1GearboxB.setText(getString(R.string.mkpp) + "/6");
				paramsA1MaxSpeed.setText("230");
				paramsA1MaxSpeedA.setText("245");
				paramsA1MaxSpeedB.setText("230");
				accelerationSpeed0To100.setText("8.5");
				accelerationSpeed0To100A.setText("6.5");
				accelerationSpeed0To100B.setText("6.1");
				accelerationSpeed60To100.setText("5.7");
				accelerationSpeed60To100A.setText("7");
				accelerationSpeed60To100B.setText("5.8");
				fuelTank.setText("63");
				dryWeight.setText("1430");
				dryWeightA.setText("1570");
				dryWeightB.setText("1715");
				bodyDimentions.setText("4701/1826/1427");
			}
			
			
			// The toolbar text matches the branch for the unsuffixed key, and, as in the other
			// suffixed branches that skip it, no power figure is written.
			if (item.equals("A5 (2016)")) {
				galleryDirectoryName = "Audi/a5(2016)";
				toolbarTitle.setText("Audi A5");
				paramsBrand.setText(getString(R.string.germany));
				button.setText(getString(R.string.gallery));
				
				paramsA1Trim.setText(" 2.0d MT");
				paramsA1TrimA.setText(" 2.0 CVT");
				paramsA1TrimB.setText(" 3.0d CVT");
				
				paramsA1Type.setText(getString(R.string.coupe));
				paramsA1Torque.setText("465");
				paramsA1Fuel.setText(getString(R.string.dizoil));
				paramsA1FuelA.setText(getString(R.string.benoil));
				paramsA1FuelB.setText(getString(R.string.dizoil));
				paramsA1Volume.setText("1968");
				paramsA1VolumeA.setText("1984");
				paramsA1VolumeB.setText("2967");
				paramsA1Cylinders.setText("4");
				paramsA1CylindersA.setText("4");
				paramsA1CylindersB.setText("V6");
				paramsA1CombinedFuelMiles.setText("190");
				paramsA1CombinedFuelMilesA.setText("252");
				paramsA1CombinedFuelMilesB.setText("218");
				paramsA1DriveType.setText(getString(R.string.pered));
				paramsA1DriveTypeA.setText(getString(R.string.poln));
				paramsA1DriveTypeB.setText(getString(R.string.poln));
				paramsA1Gearbox.setText(getString(R.string.mkpp) + "/6");
				paramsA1GearboxA.setText(getString(R.string.akpp) + "/7");
				paramsA1GearboxB.setText(getString(R.string.akpp) + "/7");
				paramsA1MaxSpeed.setText("240");
				paramsA1MaxSpeedA.setText("250");
				paramsA1MaxSpeedB.setText("250");
				accelerationSpeed0To100.setText("7.7");
				accelerationSpeed0To100A.setText("5.8");
				accelerationSpeed0To100B.setText("6.2");
				accelerationSpeed60To100.setText("4");
				accelerationSpeed60To100A.setText("5.9");
				accelerationSpeed60To100B.setText("4.6");
				fuelTank.setText("54");
				dryWeight.setText("1460");
				dryWeightA.setText("1500");
				dryWeightB.setText("1605");
				bodyDimentions.setText("4673/1846/1371");
			}
			
			// A full branch; its A trim uses the hybrid string resource for fuel, and the akpp
			// resource with two different gear counts across the trims.
			if (item.equals("A6")) {
				galleryDirectoryName = "Audi/a6";
				toolbarTitle.setText("Audi A6");
				paramsBrand.setText(getString(R.string.germany));
				button.setText(getString(R.string.gallery));
				
				paramsA1Trim.setText(" 2.0 MT");
				paramsA1TrimA.setText(" 2.0hyb AT");
				paramsA1TrimB.setText(" 3.0 AT");
				
				paramsA1Type.setText(getString(R.string.sedan));
				paramsA1Power.setText("165");
				paramsA1Torque.setText("530");
				paramsA1Fuel.setText(getString(R.string.benoil));
				paramsA1FuelA.setText(getString(R.string.hybrid));
				paramsA1FuelB.setText(getString(R.string.benoil));
				paramsA1Volume.setText("1984");
				paramsA1VolumeA.setText("1984");
				paramsA1VolumeB.setText("2995");
				paramsA1Cylinders.setText("4");
				paramsA1CylindersA.setText("4");
				paramsA1CylindersB.setText("V6");
				paramsA1CombinedFuelMiles.setText("180");
				paramsA1CombinedFuelMilesA.setText("245");
				paramsA1CombinedFuelMilesB.setText("310");
				paramsA1DriveType.setText(getString(R.string.pered));
				paramsA1DriveTypeA.setText(getString(R.string.pered));
				paramsA1DriveTypeB.setText(getString(R.string.poln));
				paramsA1Gearbox.setText(getString(R.string.mkpp) + "/6");
				paramsA1GearboxA.setText(getString(R.string.akpp) + "/8");
				paramsA1GearboxB.setText(getString(R.string.akpp) + "/7");
				paramsA1MaxSpeed.setText("232");
				paramsA1MaxSpeedA.setText("240");
				paramsA1MaxSpeedB.setText("250");
				accelerationSpeed0To100.setText("8.1");
				accelerationSpeed0To100A.setText("7.5");
				accelerationSpeed0To100B.setText("5.5");
				accelerationSpeed60To100.setText("6.5");
				accelerationSpeed60To100A.setText("6.2");
				accelerationSpeed60To100B.setText("8.2");
				fuelTank.setText("65");
				dryWeight.setText("1540");
				dryWeightA.setText("1845");
				dryWeightB.setText("1740");
				bodyDimentions.setText("4915/1874/1455");
			}
			
			// As in the other key with the same suffix word, only the first fuel and volume views
			// are written; the A and B trim labels are the same text, so two columns carry the
			// same heading.
			if (item.equals("A6 Allroad")) {
				galleryDirectoryName = "Audi/a6all";
				toolbarTitle.setText("Audi A6 Allroad");
				paramsBrand.setText(getString(R.string.germany));
				button.setText(getString(R.string.gallery));
				
				paramsA1Trim.setText(" 3.0 AT");
				paramsA1TrimA.setText(" 3.0d AT");
				paramsA1TrimB.setText(" 3.0d AT");
				
				paramsA1Type.setText(getString(R.string.universal));
				paramsA1Power.setText("180");
				paramsA1Torque.setText("565");
				paramsA1Fuel.setText(getString(R.string.benoil));
				paramsA1Volume.setText("2995");
				paramsA1Cylinders.setText("V6");
				paramsA1CylindersA.setText("V6");
				paramsA1CylindersB.setText("V6");
				paramsA1CombinedFuelMiles.setText("310");
				paramsA1CombinedFuelMilesA.setText("204");
				paramsA1CombinedFuelMilesB.setText("313");
				paramsA1DriveType.setText(getString(R.string.poln));
				paramsA1DriveTypeA.setText(getString(R.string.poln));
				paramsA1DriveTypeB.setText(getString(R.string.poln));
				paramsA1Gearbox.setText(getString(R.string.akpp) + "/7");
				paramsA1GearboxA.setText(getString(R.string.akpp) + "/7");
				paramsA1GearboxB.setText(getString(R.string.akpp) + "/8");
				paramsA1MaxSpeed.setText("250");
				paramsA1MaxSpeedA.setText("223");
				paramsA1MaxSpeedB.setText("250");
				accelerationSpeed0To100.setText("5.9");
				accelerationSpeed0To100A.setText("7.5");
				accelerationSpeed0To100B.setText("5.6");
				accelerationSpeed60To100.setText("8.9");
				accelerationSpeed60To100A.setText("6.1");
				accelerationSpeed60To100B.setText("6.7");
				fuelTank.setText("65");
				dryWeight.setText("1930");
				dryWeightA.setText("1930");
				dryWeightB.setText("1985");
				bodyDimentions.setText("4940/1898/1512");
			}
			
			
			// Writes every row and trio member; all three cylinder views and all three drive views
			// get the same values.
			if (item.equals("A7")) {
				galleryDirectoryName = "Audi/a7";
				toolbarTitle.setText("Audi A7");
				paramsBrand.setText(getString(R.string.germany));
				button.setText(getString(R.string.gallery));
				
				paramsA1Trim.setText(" 2.8 AT");
				paramsA1TrimA.setText(" 3.0 AT");
				paramsA1TrimB.setText(" 3.0d AT");
				
				paramsA1Type.setText(getString(R.string.liftback));
				paramsA1Power.setText("145");
				paramsA1Torque.setText("535");
				paramsA1Fuel.setText(getString(R.string.benoil));
				paramsA1FuelA.setText(getString(R.string.benoil));
				paramsA1FuelB.setText(getString(R.string.dizoil));
				paramsA1Volume.setText("2773");
				paramsA1VolumeA.setText("2995");
				paramsA1VolumeB.setText("2967");
				paramsA1Cylinders.setText("V6");
				paramsA1CylindersA.setText("V6");
				paramsA1CylindersB.setText("V6");
				paramsA1CombinedFuelMiles.setText("204");
				paramsA1CombinedFuelMilesA.setText("310");
				paramsA1CombinedFuelMilesB.setText("313");
				paramsA1DriveType.setText(getString(R.string.poln));
				paramsA1DriveTypeA.setText(getString(R.string.poln));
				paramsA1DriveTypeB.setText(getString(R.string.poln));
				paramsA1Gearbox.setText(getString(R.string.akpp) + "/7");
				paramsA1GearboxA.setText(getString(R.string.akpp) + "/7");
				paramsA1GearboxB.setText(getString(R.string.akpp) + "/8");
				paramsA1MaxSpeed.setText("235");
				paramsA1MaxSpeedA.setText("250");
				paramsA1MaxSpeedB.setText("250");
				accelerationSpeed0To100.setText("8.3");
				accelerationSpeed0To100A.setText("5.6");
				accelerationSpeed0To100B.setText("5.3");
				accelerationSpeed60To100.setText("8");
				accelerationSpeed60To100A.setText("8.2");
				accelerationSpeed60To100B.setText("6.3");
				fuelTank.setText("65");
				dryWeight.setText("1805");
				dryWeightA.setText("1860");
				dryWeightB.setText("1925");
				bodyDimentions.setText("4969/1911/1420");
			}
			
			// Shares its trim labels, volumes and cylinder texts with the branch above; the power,
			// combined, acceleration, tank and weight figures differ, and the asset folder is its
			// own.
			if (item.equals("A7 (2015)")) {
				galleryDirectoryName = "Audi/a7(2015)";
				toolbarTitle.setText("Audi A7");
				paramsBrand.setText(getString(R.string.germany));
				button.setText(getString(R.string.gallery));
				
				paramsA1Trim.setText(" 2.8 AT");
				paramsA1TrimA.setText(" 3.0 AT");
				paramsA1TrimB.setText(" 3.0d AT");
				
				paramsA1Type.setText(getString(R.string.liftback));
				paramsA1Power.setText("120");
				paramsA1Torque.setText("535");
				paramsA1Fuel.setText(getString(R.string.benoil));
				paramsA1FuelA.setText(getString(R.string.benoil));
				paramsA1FuelB.setText(getString(R.string.dizoil));
				paramsA1Volume.setText("2773");
				paramsA1VolumeA.setText("2995");
				paramsA1VolumeB.setText("2967");
				paramsA1Cylinders.setText("V6");
				paramsA1CylindersA.setText("V6");
				paramsA1CylindersB.setText("V6");
				paramsA1CombinedFuelMiles.setText("220");
				paramsA1CombinedFuelMilesA.setText("333");
				paramsA1CombinedFuelMilesB.setText("326");
				paramsA1DriveType.setText(getString(R.string.poln));
				paramsA1DriveTypeA.setText(getString(R.string.poln));
				paramsA1DriveTypeB.setText(getString(R.string.poln));
				paramsA1Gearbox.setText(getString(R.string.akpp) + "/7");
				paramsA1GearboxA.setText(getString(R.string.akpp) + "/7");
				paramsA1GearboxB.setText(getString(R.string.akpp) + "/8");
				paramsA1MaxSpeed.setText("235");
				paramsA1MaxSpeedA.setText("250");
				paramsA1MaxSpeedB.setText("250");
				accelerationSpeed0To100.setText("8.3");
				accelerationSpeed0To100A.setText("5.3");
				accelerationSpeed0To100B.setText("5.1");
				accelerationSpeed60To100.setText("8");
				accelerationSpeed60To100A.setText("1.0");
				accelerationSpeed60To100B.setText("6.1");
				fuelTank.setText("75");
				dryWeight.setText("1830");
				dryWeightA.setText("1885");
				dryWeightB.setText("2000");
				bodyDimentions.setText("4969/1911/1420");
			}
			
			// Fills only the first column: TrimA, TrimB and every A and B member keep their layout
			// text. It also writes no fuel tank and no dry weight, so those views keep layout text
			// too.
			if (item.equals("A7 (2017)")) {
				galleryDirectoryName = "Audi/a7(2017)";
				toolbarTitle.setText("Audi A7");
				paramsBrand.setText(getString(R.string.germany));
				button.setText(getString(R.string.gallery));
				
				paramsA1Trim.setText(" 3.0 AT");
				
				paramsA1Type.setText(getString(R.string.liftback));
				paramsA1Power.setText("120");
				paramsA1Torque.setText("535");
				paramsA1Fuel.setText(getString(R.string.benoil));
				paramsA1Volume.setText("2967");
				paramsA1Cylinders.setText("V6");
				paramsA1CombinedFuelMiles.setText("340");
				paramsA1DriveType.setText(getString(R.string.poln));
				paramsA1Gearbox.setText(getString(R.string.akpp) + "/8");
				paramsA1MaxSpeed.setText("250");
				accelerationSpeed0To100.setText("5.3");
				accelerationSpeed60To100.setText("6.8");
				bodyDimentions.setText("4969/1908/1422");
			}
			
			
			// A full branch whose cylinder views read 4, V6 and V8 across the three trims, and
			// whose three gearbox views all use akpp with the same gear count.
			if (item.equals("A8")) {
				galleryDirectoryName = "Audi/a8";
				toolbarTitle.setText("Audi A8");
				paramsBrand.setText(getString(R.string.germany));
				button.setText(getString(R.string.gallery));
				
				paramsA1Trim.setText(" 3.0hyb AT");
				paramsA1TrimA.setText(" 3.0d AT");
				paramsA1TrimB.setText(" 4.0 AT");
				
				paramsA1Type.setText(getString(R.string.sedan));
				paramsA1Power.setText("140");
				paramsA1Torque.setText("490");
				paramsA1Fuel.setText(getString(R.string.hybrid));
				paramsA1FuelA.setText(getString(R.string.dizoil));
				paramsA1FuelB.setText(getString(R.string.benoil));
				paramsA1Volume.setText("1984");
				paramsA1VolumeA.setText("2967");
				paramsA1VolumeB.setText("3993");
				paramsA1Cylinders.setText("4");
				paramsA1CylindersA.setText("V6");
				paramsA1CylindersB.setText("V8");
				paramsA1CombinedFuelMiles.setText("211");
				paramsA1CombinedFuelMilesA.setText("258");
				paramsA1CombinedFuelMilesB.setText("435");
				paramsA1DriveType.setText(getString(R.string.pered));
				paramsA1DriveTypeA.setText(getString(R.string.poln));
				paramsA1DriveTypeB.setText(getString(R.string.poln));
				paramsA1Gearbox.setText(getString(R.string.akpp) + "/8");
				paramsA1GearboxA.setText(getString(R.string.akpp) + "/8");
				paramsA1GearboxB.setText(getString(R.string.akpp) + "/8");
				paramsA1MaxSpeed.setText("235");
				paramsA1MaxSpeedA.setText("250");
				paramsA1MaxSpeedB.setText("250");
				accelerationSpeed0To100.setText("7.7");
				accelerationSpeed0To100A.setText("5.9");
				accelerationSpeed0To100B.setText("4.5");
				accelerationSpeed60To100.setText("6.2");
				accelerationSpeed60To100A.setText("5.9");
				accelerationSpeed60To100B.setText("9.1");
				fuelTank.setText("82");
				dryWeight.setText("1945");
				dryWeightA.setText("1955");
				dryWeightB.setText("1995");
				bodyDimentions.setText("5137/1949/1460");
			}
			
			// Fills two columns: every B member and TrimB keep their layout text. No acceleration,
			// fuel tank or dry weight figures are written, so those views keep layout text as
			// well.
			if (item.equals("A8 (2017)")) {
				galleryDirectoryName = "Audi/a8(2017)";
				toolbarTitle.setText("Audi A8");
				paramsBrand.setText(getString(R.string.germany));
				button.setText(getString(R.string.gallery));
				
				paramsA1Trim.setText(" 3.0 AT");
				paramsA1TrimA.setText(" 3.0d AT");
				
				paramsA1Type.setText(getString(R.string.sedan));
				paramsA1Power.setText("140");
				paramsA1Torque.setText("490");
				paramsA1Fuel.setText(getString(R.string.benoil));
				paramsA1FuelA.setText(getString(R.string.dizoil));
				paramsA1Volume.setText("2967");
				paramsA1VolumeA.setText("2995");
				paramsA1Cylinders.setText("V6");
				paramsA1CylindersA.setText("V6");
				paramsA1CombinedFuelMiles.setText("340");
				paramsA1CombinedFuelMilesA.setText("286");
				paramsA1DriveType.setText(getString(R.string.poln));
				paramsA1DriveTypeA.setText(getString(R.string.poln));
				paramsA1Gearbox.setText(getString(R.string.akpp) + "/8");
				paramsA1GearboxA.setText(getString(R.string.akpp) + "/8");
				paramsA1MaxSpeed.setText("249");
				paramsA1MaxSpeedA.setText("249");
				bodyDimentions.setText("5172/1945/1473");
			}
			
			// Fills all three columns down to the first acceleration row, but writes neither
			// acceleration row past that, nor fuel tank, nor dry weight.
			if (item.equals("Q2 (2016)")) {
				galleryDirectoryName = "Audi/q2(2016)";
				toolbarTitle.setText("Audi Q2");
				paramsBrand.setText(getString(R.string.germany));
				button.setText(getString(R.string.gallery));
				
				paramsA1Trim.setText(" 1.0 MT");
				paramsA1TrimA.setText(" 1.6d MT");
				paramsA1TrimB.setText(" 2.0 CVT");
				
				paramsA1Type.setText(getString(R.string.offroad));
				paramsA1Power.setText("200");
				paramsA1Torque.setText("405");
				paramsA1Fuel.setText(getString(R.string.benoil));
				paramsA1FuelA.setText(getString(R.string.dizoil));
				paramsA1FuelB.setText(getString(R.string.benoil));
				paramsA1Volume.setText("999");
				paramsA1VolumeA.setText("1598");
				paramsA1VolumeB.setText("1984");
				paramsA1Cylinders.setText("3");
				paramsA1CylindersA.setText("4");
				paramsA1CylindersB.setText("4");
				paramsA1CombinedFuelMiles.setText("116");
				paramsA1CombinedFuelMilesA.setText("116");
				paramsA1CombinedFuelMilesB.setText("190");
				paramsA1DriveType.setText(getString(R.string.pered));
				paramsA1DriveTypeA.setText(getString(R.string.pered));
				paramsA1DriveTypeB.setText(getString(R.string.poln));
				paramsA1Gearbox.setText(getString(R.string.mkpp) + "/6");
				paramsA1GearboxA.setText(getString(R.string.mkpp) + "/6");
				paramsA1GearboxB.setText(getString(R.string.akpp) + "/7");
				paramsA1MaxSpeed.setText("190");
				paramsA1MaxSpeedA.setText("190");
				paramsA1MaxSpeedB.setText("219");
				accelerationSpeed0To100.setText("10.7");
				accelerationSpeed0To100A.setText("10.7");
				accelerationSpeed0To100B.setText("6.8");
				bodyDimentions.setText("4191/1794/1508");
			}
			
			// A full branch; its first trim uses akpp for the gearbox while the A and B trims use
			// mkpp.
			if (item.equals("Q3")) {
				galleryDirectoryName = "Audi/q3";
				toolbarTitle.setText("Audi Q3");
				paramsBrand.setText(getString(R.string.germany));
				button.setText(getString(R.string.gallery));
				
				paramsA1Trim.setText(" 1.4 AT");
				paramsA1TrimA.setText(" 2.0 MT");
				paramsA1TrimB.setText(" 2.0d MT");
				
				paramsA1Type.setText(getString(R.string.offroad));
				paramsA1Power.setText("170");
				paramsA1Torque.setText("460");
				paramsA1Fuel.setText(getString(R.string.benoil));
				paramsA1FuelA.setText(getString(R.string.benoil));
				paramsA1FuelB.setText(getString(R.string.dizoil));
				paramsA1Volume.setText("1395");
				paramsA1VolumeA.setText("1984");
				paramsA1VolumeB.setText("1968");
				paramsA1Cylinders.setText("4");
				paramsA1CylindersA.setText("4");
				paramsA1CylindersB.setText("4");
				paramsA1CombinedFuelMiles.setText("150");
				paramsA1CombinedFuelMilesA.setText("170");
				paramsA1CombinedFuelMilesB.setText("140");
				paramsA1DriveType.setText(getString(R.string.pered));
				paramsA1DriveTypeA.setText(getString(R.string.poln));
				paramsA1DriveTypeB.setText(getString(R.string.poln));
				paramsA1Gearbox.setText(getString(R.string.akpp) + "/6");
				paramsA1GearboxA.setText(getString(R.string.mkpp) + "/6");
				paramsA1GearboxB.setText(getString(R.string.mkpp) + "/6");
				paramsA1MaxSpeed.setText("200");
				paramsA1MaxSpeedA.setText("212");
				paramsA1MaxSpeedB.setText("197");
				accelerationSpeed0To100.setText("8.9");
				accelerationSpeed0To100A.setText("8.2");
				accelerationSpeed0To100B.setText("9.9");
				accelerationSpeed60To100.setText("6.2");
				accelerationSpeed60To100A.setText("7.3");
				accelerationSpeed60To100B.setText("5.7");
				fuelTank.setText("64");
				dryWeight.setText("1480");
				dryWeightA.setText("1585");
				dryWeightB.setText("1610");
				bodyDimentions.setText("4386/1831/1608");
			}
			
			// A full branch with its own asset folder; the toolbar text matches the branch for the
			// unsuffixed key.
			if (item.equals("Q3 (2015)")) {
				galleryDirectoryName = "Audi/q3(2015)";
				toolbarTitle.setText("Audi Q3");
				paramsBrand.setText(getString(R.string.germany));
				button.setText(getString(R.string.gallery));
				
				paramsA1Trim.setText(" 1.4 MT");
				paramsA1TrimA.setText(" 2.0 AT");
				paramsA1TrimB.setText(" 2.0d MT");
				
				paramsA1Type.setText(getString(R.string.offroad));
				paramsA1Power.setText("170");
				paramsA1Torque.setText("460");
				paramsA1Fuel.setText(getString(R.string.benoil));
				paramsA1FuelA.setText(getString(R.string.benoil));
				paramsA1FuelB.setText(getString(R.string.dizoil));
				paramsA1Volume.setText("1395");
				paramsA1VolumeA.setText("1984");
				paramsA1VolumeB.setText("1968");
				paramsA1Cylinders.setText("4");
				paramsA1CylindersA.setText("4");
				paramsA1CylindersB.setText("4");
				paramsA1CombinedFuelMiles.setText("150");
				paramsA1CombinedFuelMilesA.setText("220");
				paramsA1CombinedFuelMilesB.setText("184");
				paramsA1DriveType.setText(getString(R.string.pered));
				paramsA1DriveTypeA.setText(getString(R.string.poln));
				paramsA1DriveTypeB.setText(getString(R.string.poln));
				paramsA1Gearbox.setText(getString(R.string.mkpp) + "/6");
				paramsA1GearboxA.setText(getString(R.string.akpp) + "/7");
				paramsA1GearboxB.setText(getString(R.string.mkpp) + "/6");
				paramsA1MaxSpeed.setText("204");
				paramsA1MaxSpeedA.setText("233");
				paramsA1MaxSpeedB.setText("219");
				accelerationSpeed0To100.setText("9.2");
				accelerationSpeed0To100A.setText("6.4");
				accelerationSpeed0To100B.setText("7.9");
				accelerationSpeed60To100.setText("5.5");
				accelerationSpeed60To100A.setText("6.6");
				accelerationSpeed60To100B.setText("5.3");
				fuelTank.setText("64");
				dryWeight.setText("1385");
				dryWeightA.setText("1565");
				dryWeightB.setText("1605");
				bodyDimentions.setText("4388/1831/1590");
			}
			
			// A full branch; every drive view uses the poln resource.
			if (item.equals("Q5")) {
				galleryDirectoryName = "Audi/q5";
				toolbarTitle.setText("Audi Q5");
				paramsBrand.setText(getString(R.string.germany));
				button.setText(getString(R.string.gallery));
				
				paramsA1Trim.setText(" 2.0 MT");
				paramsA1TrimA.setText(" 2.0hyb AT");
				paramsA1TrimB.setText(" 3.0d AT");
				
				paramsA1Type.setText(getString(R.string.offroad));
				paramsA1Power.setText("200");
				paramsA1Torque.setText("540");
				paramsA1Fuel.setText(getString(R.string.benoil));
				paramsA1FuelA.setText(getString(R.string.hybrid));
				paramsA1FuelB.setText(getString(R.string.dizoil));
				paramsA1Volume.setText("1984");
				paramsA1VolumeA.setText("1984");
				paramsA1VolumeB.setText("2967");
				paramsA1Cylinders.setText("4");
				paramsA1CylindersA.setText("4");
				paramsA1CylindersB.setText("V6");
				paramsA1CombinedFuelMiles.setText("225");
				paramsA1CombinedFuelMilesA.setText("245");
				paramsA1CombinedFuelMilesB.setText("258");
				paramsA1DriveType.setText(getString(R.string.poln));
				paramsA1DriveTypeA.setText(getString(R.string.poln));
				paramsA1DriveTypeB.setText(getString(R.string.poln));
				paramsA1Gearbox.setText(getString(R.string.mkpp) + "/6");
				paramsA1GearboxA.setText(getString(R.string.akpp) + "/8");
				paramsA1GearboxB.setText(getString(R.string.akpp) + "/7");
				paramsA1MaxSpeed.setText("220");
				paramsA1MaxSpeedA.setText("225");
				paramsA1MaxSpeedB.setText("230");
				accelerationSpeed0To100.setText("7.4");
				accelerationSpeed0To100A.setText("7.1");
				accelerationSpeed0To100B.setText("6.2");
				accelerationSpeed60To100.setText("7.5");
				accelerationSpeed60To100A.setText("6.9");
				accelerationSpeed60To100B.setText("6.3");
				fuelTank.setText("75");
				dryWeight.setText("1795");
				dryWeightA.setText("1895");
				dryWeightB.setText("1955");
				bodyDimentions.setText("4629/1898/1655");
			}
			
			// No power figure is written. Where a B figure is not given, the branch writes a dash
			// string into that view rather than leaving it, so those views show "-" instead of
			// layout text.
			if (item.equals("Q5 (2017)")) {
				galleryDirectoryName = "Audi/q5(2017)";
				toolbarTitle.setText("Audi Q5");
				paramsBrand.setText(getString(R.string.germany));
				button.setText(getString(R.string.gallery));
				
				paramsA1Trim.setText(" 2.0d AMT");
				paramsA1TrimA.setText(" 2.0 AMT");
				paramsA1TrimB.setText(" 3.0d AT");
				
				paramsA1Type.setText(getString(R.string.offroad));
				paramsA1Torque.setText("550");
				paramsA1Fuel.setText(getString(R.string.dizoil));
				paramsA1FuelA.setText(getString(R.string.benoil));
				paramsA1FuelB.setText(getString(R.string.dizoil));
				paramsA1Volume.setText("1968");
				paramsA1VolumeA.setText("1984");
				paramsA1VolumeB.setText("2967");
				paramsA1Cylinders.setText("4");
				paramsA1CylindersA.setText("4");
				paramsA1CylindersB.setText("V6");
				paramsA1CombinedFuelMiles.setText("163");
				paramsA1CombinedFuelMilesA.setText("252");
				paramsA1CombinedFuelMilesB.setText("286");
				paramsA1DriveType.setText(getString(R.string.poln));
				paramsA1DriveTypeA.setText(getString(R.string.poln));
				paramsA1DriveTypeB.setText(getString(R.string.poln));
				paramsA1Gearbox.setText(getString(R.string.akpp) + "/7");
				paramsA1GearboxA.setText(getString(R.string.akpp) + "/7");
				paramsA1GearboxB.setText(getString(R.string.akpp) + "/8");
				paramsA1MaxSpeed.setText("211");
				paramsA1MaxSpeedA.setText("237");
				// These dash values overwrite the view the same way a number would; any code
				// reading these views would see "-" rather than a number.
				paramsA1MaxSpeedB.setText("-");
				accelerationSpeed0To100.setText("8.9");
				accelerationSpeed0To100A.setText("6.3");
				accelerationSpeed0To100B.setText("-");
				accelerationSpeed60To100.setText("4.9");
				accelerationSpeed60To100A.setText("6.8");
				accelerationSpeed60To100B.setText("-");
				fuelTank.setText("70");
				dryWeight.setText("1770");
				dryWeightA.setText("1720");
				dryWeightB.setText("-");
				bodyDimentions.setText("4663/1863/1659");
			}
			
			// A full branch; cylinder texts run V6, V8 and V12 across the three trims, and every
			// gearbox view uses akpp.
			if (item.equals("Q7")) {
				galleryDirectoryName = "Audi/q7";
				toolbarTitle.setText("Audi Q7");
				paramsBrand.setText(getString(R.string.germany));
				button.setText(getString(R.string.gallery));
				
				paramsA1Trim.setText(" 3.6 AT");
				paramsA1TrimA.setText(" 4.2 AT");
				paramsA1TrimB.setText(" 5.9d AT");
				
				paramsA1Type.setText(getString(R.string.offroad));
				paramsA1Power.setText("240");
				paramsA1Torque.setText("775");
				paramsA1Fuel.setText(getString(R.string.benoil));
				paramsA1FuelA.setText(getString(R.string.benoil));
				paramsA1FuelB.setText(getString(R.string.dizoil));
				paramsA1Volume.setText("3597");
				paramsA1VolumeA.setText("4163");
				paramsA1VolumeB.setText("5934");
				paramsA1Cylinders.setText("V6");
				paramsA1CylindersA.setText("V8");
				paramsA1CylindersB.setText("V12");
				paramsA1CombinedFuelMiles.setText("280");
				paramsA1CombinedFuelMilesA.setText("350");
				paramsA1CombinedFuelMilesB.setText("500");
				paramsA1DriveType.setText(getString(R.string.poln));
				paramsA1DriveTypeA.setText(getString(R.string.poln));
				paramsA1DriveTypeB.setText(getString(R.string.poln));
				paramsA1Gearbox.setText(getString(R.string.akpp) + "/6");
				paramsA1GearboxA.setText(getString(R.string.akpp) + "/6");
				paramsA1GearboxB.setText(getString(R.string.akpp) + "/6");
				paramsA1MaxSpeed.setText("225");
				paramsA1MaxSpeedA.setText("244");
				paramsA1MaxSpeedB.setText("250");
				accelerationSpeed0To100.setText("8.5");
				accelerationSpeed0To100A.setText("7.4");
				accelerationSpeed0To100B.setText("5.5");
				accelerationSpeed60To100.setText("12.7");
				accelerationSpeed60To100A.setText("13.3");
				accelerationSpeed60To100B.setText("11.3");
				fuelTank.setText("100");
				dryWeight.setText("2205");
				dryWeightA.setText("2315");
				dryWeightB.setText("2680");
				bodyDimentions.setText("5086/1983/1737");
			}
			
			// A full branch; the A and B trim labels are the same text while their figures differ.
			if (item.equals("Q7 (2015)")) {
				galleryDirectoryName = "Audi/q7(2015)";
				toolbarTitle.setText("Audi Q7");
				paramsBrand.setText(getString(R.string.germany));
				button.setText(getString(R.string.gallery));
				
				paramsA1Trim.setText(" 3.0 AT");
				paramsA1TrimA.setText(" 3.0d AT");
				paramsA1TrimB.setText(" 3.0d AT");
				
				paramsA1Type.setText(getString(R.string.offroad));
				paramsA1Power.setText("240");
				paramsA1Torque.setText("890");
				paramsA1Fuel.setText(getString(R.string.benoil));
				paramsA1FuelA.setText(getString(R.string.dizoil));
				paramsA1FuelB.setText(getString(R.string.dizoil));
				paramsA1Volume.setText("2995");
				paramsA1VolumeA.setText("2967");
				paramsA1VolumeB.setText("2967");
				paramsA1Cylinders.setText("V6");
				paramsA1CylindersA.setText("V6");
				paramsA1CylindersB.setText("V6");
				paramsA1CombinedFuelMiles.setText("333");
				paramsA1CombinedFuelMilesA.setText("218");
				paramsA1CombinedFuelMilesB.setText("272");
				paramsA1DriveType.setText(getString(R.string.poln));
				paramsA1DriveTypeA.setText(getString(R.string.poln));
				paramsA1DriveTypeB.setText(getString(R.string.poln));
				paramsA1Gearbox.setText(getString(R.string.akpp) + "/8");
				paramsA1GearboxA.setText(getString(R.string.akpp) + "/8");
				paramsA1GearboxB.setText(getString(R.string.akpp) + "/8");
				paramsA1MaxSpeed.setText("250");
				paramsA1MaxSpeedA.setText("216");
				paramsA1MaxSpeedB.setText("234");
				accelerationSpeed0To100.setText("6.1");
				accelerationSpeed0To100A.setText("7.1");
				accelerationSpeed0To100B.setText("6.3");
				accelerationSpeed60To100.setText("7.7");
				accelerationSpeed60To100A.setText("5.5");
				accelerationSpeed60To100B.setText("5.7");
				fuelTank.setText("85");
				dryWeight.setText("1970");
				dryWeightA.setText("2070");
				dryWeightB.setText("1995");
				bodyDimentions.setText("5052/1968/1740");
			}
			
			// Fills two columns only: TrimB and every B member keep their layout text.
			// Single-value rows such as power, torque, tank and body dimensions are still written.
			if (item.equals("R8")) {
				galleryDirectoryName = "Audi/r8";
				toolbarTitle.setText("Audi R8");
				paramsBrand.setText(getString(R.string.germany));
				button.setText(getString(R.string.gallery));
				
				paramsA1Trim.setText(" 4.2MT");
				paramsA1TrimA.setText(" 5.2AT");
				
				paramsA1Type.setText(getString(R.string.coupe));
				paramsA1Power.setText("104");
				paramsA1Torque.setText("100");
				paramsA1Fuel.setText(getString(R.string.benoil));
				paramsA1FuelA.setText(getString(R.string.benoil));
				paramsA1Volume.setText("4163");
				paramsA1VolumeA.setText("5204");
				paramsA1Cylinders.setText("V8");
				paramsA1CylindersA.setText("V10");
				paramsA1CombinedFuelMiles.setText("430");
				paramsA1CombinedFuelMilesA.setText("550");
				paramsA1DriveType.setText(getString(R.string.poln));
				paramsA1DriveTypeA.setText(getString(R.string.poln));
				paramsA1Gearbox.setText(getString(R.string.mkpp) + "/6");
				paramsA1GearboxA.setText(getString(R.string.akpp) + "/7");
				paramsA1MaxSpeed.setText("302");
				paramsA1MaxSpeedA.setText("317");
				accelerationSpeed0To100.setText("4.6");
				accelerationSpeed0To100A.setText("3.5");
				accelerationSpeed60To100.setText("14.2");
				accelerationSpeed60To100A.setText("12.9");
				fuelTank.setText("75");
				dryWeight.setText("1635");
				dryWeightA.setText("1670");
				bodyDimentions.setText("4440/1904/1252");
			}
			
			// Like the branch above it fills two columns only, and both trim labels are the same
			// text.
			if (item.equals("R8 (2015)")) {
				galleryDirectoryName = "Audi/r8(2015)";
				toolbarTitle.setText("Audi R8");
				paramsBrand.setText(getString(R.string.germany));
				button.setText(getString(R.string.gallery));
				
				paramsA1Trim.setText(" 5.2AT");
				paramsA1TrimA.setText(" 5.2AT");
				
				paramsA1Type.setText(getString(R.string.coupe));
				paramsA1Power.setText("104");
				paramsA1Torque.setText("112");
				paramsA1Fuel.setText(getString(R.string.benoil));
				paramsA1FuelA.setText(getString(R.string.benoil));
				paramsA1Volume.setText("5204");
				paramsA1VolumeA.setText("5204");
				paramsA1Cylinders.setText("V10");
				paramsA1CylindersA.setText("V10");
				paramsA1CombinedFuelMiles.setText("540");
				paramsA1CombinedFuelMilesA.setText("610");
				paramsA1DriveType.setText(getString(R.string.poln));
				paramsA1DriveTypeA.setText(getString(R.string.poln));
				paramsA1Gearbox.setText(getString(R.string.akpp) + "/7");
				paramsA1GearboxA.setText(getString(R.string.akpp) + "/7");
				paramsA1MaxSpeed.setText("320");
				paramsA1MaxSpeedA.setText("330");
				accelerationSpeed0To100.setText("3.5");
				accelerationSpeed0To100A.setText("3.2");
				accelerationSpeed60To100.setText("11.4");
				accelerationSpeed60To100A.setText("12.3");
				fuelTank.setText("73");
				dryWeight.setText("1595");
				dryWeightA.setText("1555");
				bodyDimentions.setText("4426/1940/1240");
			}
			
			// A full branch; all three fuel views use the benoil resource.
			if (item.equals("TT")) {
				galleryDirectoryName = "Audi/tt";
				toolbarTitle.setText("Audi TT");
				paramsBrand.setText(getString(R.string.germany));
				button.setText(getString(R.string.gallery));
				
				paramsA1Trim.setText(" 1.8 MT");
				paramsA1TrimA.setText(" 2.0 AT");
				paramsA1TrimB.setText(" 3.2 AT");
				
				paramsA1Type.setText(getString(R.string.coupe));
				paramsA1Power.setText("130");
				paramsA1Torque.setText("290");
				paramsA1Fuel.setText(getString(R.string.benoil));
				paramsA1FuelA.setText(getString(R.string.benoil));
				paramsA1FuelB.setText(getString(R.string.benoil));
				paramsA1Volume.setText("1798");
				paramsA1VolumeA.setText("1984");
				paramsA1VolumeB.setText("3189");
				paramsA1Cylinders.setText("4");
				paramsA1CylindersA.setText("4");
				paramsA1CylindersB.setText("V6");
				paramsA1CombinedFuelMiles.setText("160");
				paramsA1CombinedFuelMilesA.setText("200");
				paramsA1CombinedFuelMilesB.setText("250");
				paramsA1DriveType.setText(getString(R.string.pered));
				paramsA1DriveTypeA.setText(getString(R.string.poln));
				paramsA1DriveTypeB.setText(getString(R.string.poln));
				paramsA1Gearbox.setText(getString(R.string.mkpp) + "/6");
				paramsA1GearboxA.setText(getString(R.string.akpp) + "/6");
				paramsA1GearboxB.setText(getString(R.string.akpp) + "/6");
				paramsA1MaxSpeed.setText("226");
				paramsA1MaxSpeedA.setText("240");
				paramsA1MaxSpeedB.setText("250");
				accelerationSpeed0To100.setText("7.2");
				accelerationSpeed0To100A.setText("6.4");
				accelerationSpeed0To100B.setText("5.7");
				accelerationSpeed60To100.setText("6.7");
				accelerationSpeed60To100A.setText("7.7");
				accelerationSpeed60To100B.setText("9.4");
				fuelTank.setText("55");
				dryWeight.setText("1260");
				dryWeightA.setText("1260");
				dryWeightB.setText("1410");
				bodyDimentions.setText("4178/1842/1352");
			}
			
			// The last key in the chain, a full branch whose B trim uses dizoil, pered and mkpp,
			// unlike its A trim.
			if (item.equals("TT (2015)")) {
				galleryDirectoryName = "Audi/tt(2015)";
				toolbarTitle.setText("Audi TT");
				paramsBrand.setText(getString(R.string.germany));
				button.setText(getString(R.string.gallery));
				
				paramsA1Trim.setText(" 1.8 MT");
				paramsA1TrimA.setText(" 2.0 AT");
				paramsA1TrimB.setText(" 2.0d MT");
				
				paramsA1Type.setText(getString(R.string.coupe));
				paramsA1Power.setText("130");
				paramsA1Torque.setText("305");
				paramsA1Fuel.setText(getString(R.string.benoil));
				paramsA1FuelA.setText(getString(R.string.benoil));
				paramsA1FuelB.setText(getString(R.string.dizoil));
				paramsA1Volume.setText("1798");
				paramsA1VolumeA.setText("1984");
				paramsA1VolumeB.setText("1968");
				paramsA1Cylinders.setText("4");
				paramsA1CylindersA.setText("4");
				paramsA1CylindersB.setText("4");
				paramsA1CombinedFuelMiles.setText("180");
				paramsA1CombinedFuelMilesA.setText("234");
				paramsA1CombinedFuelMilesB.setText("184");
				paramsA1DriveType.setText(getString(R.string.pered));
				paramsA1DriveTypeA.setText(getString(R.string.poln));
				paramsA1DriveTypeB.setText(getString(R.string.pered));
				paramsA1Gearbox.setText(getString(R.string.mkpp) + "/6");
				paramsA1GearboxA.setText(getString(R.string.akpp) + "/6");
				paramsA1GearboxB.setText(getString(R.string.mkpp) + "/6");
				paramsA1MaxSpeed.setText("241");
				paramsA1MaxSpeedA.setText("250");
				paramsA1MaxSpeedB.setText("241");
				accelerationSpeed0To100.setText("6.9");
				accelerationSpeed0To100A.setText("5.3");
				accelerationSpeed0To100B.setText("7.1");
				accelerationSpeed60To100.setText("5.8");
				accelerationSpeed60To100A.setText("6.4");
				accelerationSpeed60To100B.setText("4.2");
				fuelTank.setText("50");
				dryWeight.setText("1210");
				dryWeightA.setText("1335");
				dryWeightB.setText("1265");
				bodyDimentions.setText("4177/1832/1353");
			}
		}
		
		// One try covers the listing and every image: the first IOException ends the loop, images
		// already added stay on screen, and the failure is not reported anywhere.
		try {
			// list returns bare entry names inside the folder, not full paths, which is why each
			// name is joined to the folder with "/": a folder "x" holding "1.jpg" is opened as
			// "x/1.jpg". Entries are added in the order list returns them.
			String[] imagesList = getAssets().list(galleryDirectoryName);
			for (String imageName : imagesList) {
				InputStream imageInputStream = getAssets().open(galleryDirectoryName + "/" + imageName);
				// decodeStream returns null for data it cannot decode, and the ImageView then
				// shows nothing. Decoding is at full resolution; the crop below changes only how
				// the bitmap is drawn, not its size in memory.
				Bitmap bitmap = BitmapFactory.decodeStream(imageInputStream);
				// The stream can be closed right after decoding because the bitmap no longer needs
				// it.
				imageInputStream.close();
				
				ImageView imageView = new ImageView(getApplicationContext());
				// These sizes are raw pixels, not density-independent units. With 10 pixels of
				// padding on each side and 70 on top and bottom, the picture area is 430 - 20 =
				// 410 wide and 275 - 140 = 135 tall, and CENTER_CROP scales each image to fill
				// that area, trimming what overflows.
				imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setImageBitmap(bitmap);
				imageView.setPadding(10, 70, 10, 70);
				gallery.addView(imageView);
			}
		} catch (IOException ex) {
		}
		// Set after all loading; addFavs assigns the same text again before it writes a row.
		title = "Audi";
	}
	
	/**
	 * Only the gallery button is handled. It starts ActivityAudi with the same key under the same
	 * "item" extra name, so the next screen receives exactly the key this screen was opened with;
	 * any other id is ignored.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.button1:
				// The application context only supplies the package for the explicit component;
				// the launch itself goes through this activity's startActivity.
				Intent intent = new Intent(getApplicationContext(), ActivityAudi.class);
				intent.putExtra("item", item);
				startActivity(intent);
				break;
			
			default:
				break;
		}
	}
	
	
	/**
	 * Inflates menu_main, whose favs and share ids are the two handled in onOptionsItemSelected.
	 * Returning true is what makes the menu appear.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}
	
	/**
	 * Whether the table holds a row for the current model decides add or remove. Each
	 * tap opens a fresh writable database, because addFavs and deleteFavs close it after one
	 * operation.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.favs) {
			// The local mHelper hides the field of the same name; only dataBase outlives this
			// call, and only until addFavs or deleteFavs closes it.
			DBHelper mHelper = new DBHelper(this);
			dataBase = mHelper.getWritableDatabase();
			
			// Here item is the MenuItem parameter, which hides the field, so this.item is needed
			// to reach the model key. Any count above zero, including duplicate rows, leads to
			// deletion; with two matching rows the count is 2 and deleteFavs removes both, since
			// its where clause matches all of them.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
				// Icon and checked state are set before the database call and show the state after
				// this tap: the add_favs icon once the row is gone, the favs icon once it is
				// added.
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				deleteFavs();
			} else {
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				addFavs();
			}
		} else if (item.getItemId() == R.id.share) {
			// Share needs no database, so this branch leaves dataBase as it was.
			shareAsImage();
		}
		// Both handled items still fall through to the base class, which also receives every item
		// this method does not handle.
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Inserts one row holding title "Audi" and the current model name. It is called only when no
	 * row holds the model yet.
	 */
	public void addFavs() {
		// Assigned again here so the row's title does not depend on onCreate having reached its
		// last line.
		title = "Audi";
		ContentValues cv = new ContentValues();
		cv.put("title", title);
		cv.put("item", item);
		System.out.println("");
		
		// Passing null for the second argument is enough because cv always holds two columns. The
		// caller's count check is what keeps a second row for the same key from being added here.
		dataBase.insert("carslist", null, cv);
		// After closing, dataBase cannot run another statement until onOptionsItemSelected opens a
		// new one, so nothing may use it between this call and the next favourites tap.
		dataBase.close();
		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Removes every row whose item column equals the current key, not just one, then closes
	 * dataBase. It relies on the caller having opened dataBase just before.
	 */
	public void deleteFavs() {
		dataBase.delete("carslist",
				"item=?", new String[]{String.valueOf(item)});
		dataBase.close();
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Runs on the main thread in a fixed order: render the view, write the JPEG, ask for a media
	 * scan, build the content URI, open the chooser. The file must be completely written and
	 * closed before its URI is handed to another app.
	 */
	public void shareAsImage() {
		// The drawing cache must be enabled before getDrawingCache, which renders llViews into a
		// bitmap at its current laid-out size. It is turned off again after the chooser has been
		// started, or when the write fails.
		llViews.setDrawingCacheEnabled(true);
		// getDrawingCache can return null, for instance for a view with no laid-out size; compress
		// then throws a NullPointerException, which the catch below also handles, ending the
		// method without sharing.
		Bitmap imagebitmap = llViews.getDrawingCache();
		// The folder is the external storage root plus a dot and the app_name string; if that
		// string were "Cars", the path would end in "/.Cars". The leading dot gives the folder a
		// hidden-style name.
		File mediaStorageDir = new File(Environment.getExternalStorageDirectory().toString() + "/."+getString(R.string.app_name));
		if (!mediaStorageDir.exists()) {
			// If the folder cannot be created, opening the output stream fails and the catch below
			// turns off the drawing cache and returns.
			mediaStorageDir.mkdirs();
		}
		// nextInt(10000) yields 0 to 9999, so names run from "photo-0.jpg" to "photo-9999.jpg".
		// A number whose file already exists is drawn again, so an earlier file is kept.
		File file = new File(mediaStorageDir,"photo-" +((new Random()).nextInt(10000)) + ".jpg");
		while (file.exists()) file = new File(mediaStorageDir,"photo-" +((new Random()).nextInt(10000)) + ".jpg");
		
		// If writing throws, the drawing cache is turned off and the method returns, so no scan
		// broadcast or share intent goes out.
		try (FileOutputStream ostream = new FileOutputStream(file)) {
			// compress reports failure by returning false rather than throwing, so the false
			// result is turned into an IOException to reach the same cleanup path. Quality 100 is
			// the highest JPEG setting.
			if (!imagebitmap.compress(Bitmap.CompressFormat.JPEG, 100, ostream)) throw new IOException();
			// The try-with-resources closes the stream after this flush, so the file is complete
			// before the scan request and the URI below.
			ostream.flush();
		} catch (Exception e) {
			llViews.setDrawingCacheEnabled(false);
			return;
		}
		
		// Asks the system media scanner to index the new file by its file URI, so gallery apps can
		// list it; it has no part in the share itself.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
		// The authority is the package name plus ".my.package.name.provider", e.g.
		// "com.garlato.allcars" gives "com.garlato.allcars.my.package.name.provider". It must equal
		// the authority of the FileProvider declared in the manifest. The file must also lie under
		// a path that provider exposes, or getUriForFile throws IllegalArgumentException.
		Uri uri = FileProvider.getUriForFile(AudiActivity.this,
				getApplicationContext().getPackageName() + ".my.package.name.provider", file);
		// The stream extra carries the FileProvider content URI, and the MIME type tells receiving
		// apps to expect a JPEG.
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
		shareIntent.setType("image/jpeg");
		// setFlags replaces any flags on the intent, so exactly one flag is set, picked by
		// platform level: the newer constant from Lollipop on, the older one before.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		}
		else {
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}
		// startActivity returns as soon as the chooser is launched, so the line after runs while
		// the chooser is still open; the image already lives in the file, so the cache is no
		// longer needed.
		startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
		// Turning the cache off releases the rendered bitmap, leaving only the saved file for the
		// receiving app to read.
		llViews.setDrawingCacheEnabled(false);
	}
	
	/**
	 * Adds nothing beyond the base class's resume step.
	 */
	public void onResume() {
		super.onResume();
	}
	
	/**
	 * Adds nothing beyond the base class's destroy step.
	 */
	public void onDestroy() {
		super.onDestroy();
	}
	
}
