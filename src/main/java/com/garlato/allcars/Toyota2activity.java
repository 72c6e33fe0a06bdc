/*
 * Shows a specification sheet for one car model, chosen by the "item" string extra. It also fills
 * a horizontal photo strip from that model's asset folder and lets the user star the model or
 * share the sheet as a picture. onCreate looks up the layout's text views, compares the key with a
 * chain of literal keys to write the per-model text and pick the asset folder, then decodes and
 * appends each image found there. The gallery button passes the same key on to ActivityToyota. The
 * favourites entry adds or deletes a row keyed by it in a local SQLite table, and the share entry
 * saves the sheet container as a JPEG and offers it through the system chooser.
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
import com.garlato.allcars.activity.ActivityToyota;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class Toyota2activity extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Model key read from the "item" extra in onCreate. It picks the branch that fills the sheet,
	 * onClick passes it on unchanged, and the favourites code matches it against the carslist item
	 * column. It stays null when the activity starts without extras.
	 */
	String item;
	/**
	 * Value for the carslist title column. onCreate sets it as its last step, but addFavs replaces
	 * it with a value ending in an underscore just before inserting, so a stored row never holds
	 * the onCreate value.
	 */
	String title;
	/**
	 * Relative path inside the app's assets, set by the matching branch. The gallery step lists
	 * this folder and opens each entry as this path plus "/" plus the entry name. It keeps its
	 * default null if no branch matches.
	 */
	private String galleryDirectoryName;
	/**
	 * Container of the spec sheet. shareAsImage captures this view and nothing outside it, which
	 * is why it is kept in a field while most other views are locals of onCreate.
	 */
	private LinearLayout llViews;
	/**
	 * Banner view. onCreate loads one ad request into it, and no other method uses it.
	 */
	AdView adView;
	/**
	 * Handle that onOptionsItemSelected opens on each favourites tap and that addFavs or
	 * deleteFavs closes, whichever runs. Both of those methods rely on it having just been opened,
	 * so calling them from anywhere else would use a null or closed handle.
	 */
	private SQLiteDatabase dataBase;

	/**
	 * Title view found by the toolbar_title id; each matching branch writes the model's display
	 * name into it.
	 */
	TextView toolbarTitle;
	Toolbar toolbar;

	/**
	 * Builds the whole screen in one pass: layout and banner first, then the gallery button,
	 * toolbar, view lookups, the per-model text, and finally the gallery images. The view lookups
	 * must follow setContentView, and the gallery loop must follow the branch chain, because the
	 * chain is what sets galleryDirectoryName.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before every findViewById below; until then the activity has no view tree for
		// the lookups to search.
		setContentView(R.layout.main);

		adView = findViewById(R.id.adView_banner);
		// The request comes from the builder with no options added.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		Button button1 = findViewById(R.id.button1);
		// The four arguments are the left, top, right and bottom drawable ids, where 0 means none,
		// so only ic_right is drawn, on the right side at its intrinsic size.
		button1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		// The activity itself is the listener, so taps arrive in onClick below, which routes them
		// by view id.
		button1.setOnClickListener(this);

		// =======TOOLBAR=======
		toolbar = findViewById(R.id.toolbar);
		// Making this toolbar the action bar is what lets onCreateOptionsMenu put its entries into
		// it.
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The navigation icon finishes this activity, which returns to whatever screen started it.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// The appearance applies to the toolbar's own title. The model name shown to the user goes
		// into the separate toolbar_title view, whose colour is set just below.
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);

		//Галерея
		LinearLayout llGallery = findViewById(R.id.mygallery);
		// Stored in a field because shareAsImage needs it after onCreate has returned; llGallery
		// is only used inside this method.
		llViews = findViewById(R.id.screen_views);

		//COMPANY
		TextView company = findViewById(R.id.textView1);

		//MEMBER
		TextView membrda = findViewById(R.id.textView3);
		// Most spec rows have three views, one per variant column. A branch writes the first
		// variant into the first view (membrda here), the second into the next and the third into
		// the last, and every later three-view row keeps that column order. The body, wheel,
		// humperche and size views are single views with one value per model.
		TextView membrpx = findViewById(R.id.textView4);
		TextView membrsa = findViewById(R.id.textView5);

		//BODY
		TextView body = findViewById(R.id.textView9);

		//WHEEL
		TextView wheel = findViewById(R.id.textView15);

		//FULLPERCHEIGHT
		TextView humperche = findViewById(R.id.textView21);

		//FUEL
		TextView fuela = findViewById(R.id.textView27);
		// The fuel row takes a string resource per column, so one model can show different
		// resources in different columns with no extra handling.
		TextView fuelpx = findViewById(R.id.textView28);
		TextView fuelsa = findViewById(R.id.textView29);

		//ENGINE
		TextView enda = findViewById(R.id.textView33);
		// Engine row values are plain digit strings written as text; no branch computes or checks
		// them.
		TextView endpx = findViewById(R.id.textView34);
		TextView ensa = findViewById(R.id.textView35);

		//BPC
		TextView cyla = findViewById(R.id.textView39);
		// These views hold free text that nothing parses, so a digit such as "4" and a label such
		// as "V6" are both written as plain strings.
		TextView cylpx = findViewById(R.id.textView40);
		TextView cylsa = findViewById(R.id.textView41);

		//HP
		TextView hpa = findViewById(R.id.textView45);
		// As with the other rows, the three columns are independent; no ordering between columns
		// is assumed or checked anywhere.
		TextView hppx = findViewById(R.id.textView46);
		TextView hpsa = findViewById(R.id.textView47);

		//DRIVE
		TextView nma = findViewById(R.id.textView51);
		// Drive texts are whole string resources (pered, poln or zad) chosen per column, with
		// nothing appended.
		TextView nmpx = findViewById(R.id.textView52);
		TextView nmsa = findViewById(R.id.textView53);

		//GEARBOX
		TextView fwda = findViewById(R.id.textView57);
		// Gearbox texts are mostly built by appending a suffix to a resource:
		// getString(R.string.akpp) + "/4" shows that resource's text followed by "/4". A few
		// branches write the bare resource with no suffix.
		TextView fwdpx = findViewById(R.id.textView58);
		TextView fwdsa = findViewById(R.id.textView59);

		// A second row under the same heading. Only seven branches write boxa, and only three of
		// those fill all three columns.
		TextView boxa = findViewById(R.id.textView63);
		TextView boxpx = findViewById(R.id.textView64);
		TextView boxsa = findViewById(R.id.textView65);

		//ACCEL
		TextView acca = findViewById(R.id.textView69);
		// The acc views are filled by the same few branches that fill the box row, so for most
		// models they keep their layout text.
		TextView accpx = findViewById(R.id.textView70);
		TextView accsa = findViewById(R.id.textView71);

		//FULLM
		TextView fulla = findViewById(R.id.textView75);
		// Written by only a handful of branches; for the rest the layout text stays.
		TextView fullpx = findViewById(R.id.textView76);
		TextView fullsa = findViewById(R.id.textView77);

		//WEIGHT
		TextView weightla = findViewById(R.id.textView81);
		// Twelve branches set weightla; only some also set the second and third columns, and a few
		// write a "-" into a column instead of a figure.
		TextView weightlpx = findViewById(R.id.textView82);
		TextView weightlsa = findViewById(R.id.textView83);

		//SIZE
		TextView size = findViewById(R.id.textView87);

		// maxspeed is set only by some branches; where a branch skips it, the view keeps whatever
		// text the layout gives it.
		TextView maxspeed = findViewById(R.id.textView93);
//=-=--=-=---=-=--=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
		Intent intent = getIntent();
		// getExtras returns null when the intent carries no extras, and the check below then skips
		// the whole model table.
		Bundle ex = intent.getExtras();
		// Without extras nothing below runs: item and galleryDirectoryName stay null, button1
		// keeps its layout text, and no view gets model data.
		if (ex != null) {
			// Precondition: callers must supply a non-null "item" string, because Bundle.getString
			// returns null for a missing key and every test below calls equals on the value
			// directly.
			item = ex.getString("item");

// -------------------------- | TOYOTA | --------------------------------
//-=--=-=-=-== M A R K   X == ZiO-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Mark X ZiO")) {
				// Each model is a separate if, not else-if, so every test runs. The keys are
				// distinct literals compared with exact, case-sensitive equals, so at most one
				// branch writes the views, and a key that differs by one space or letter matches
				// none. This branch fills all three columns from the variant row down to the
				// gearbox row and leaves box, acc, fulls, weight and maxspeed untouched.
				galleryDirectoryName = "Toyota/markzio";
				toolbarTitle.setText("Toyota Mark X ZiO");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  2.4CVT");
				membrpx.setText("  2.4CVT");
				membrsa.setText("  3.5AT");

				//BODY
				body.setText(getString(R.string.minivan));

				//WHEEL
				wheel.setText("150");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.benoil));
				fuelsa.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("2362");
				endpx.setText("2362");
				ensa.setText("3456");

				//BPC
				cyla.setText("4");
				cylpx.setText("4");
				cylsa.setText("V6");

				//HP
				hpa.setText("167");
				hppx.setText("167");
				hpsa.setText("280");

				//DRIVE
				nma.setText(getString(R.string.pered));
				nmpx.setText(getString(R.string.poln));
				nmsa.setText(getString(R.string.pered));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/V");
				fwdpx.setText(getString(R.string.akpp) + "/V");
				fwdsa.setText(getString(R.string.akpp) + "/6");

				//SIZE
				size.setText("4705/1785/1550");
			}

//-=--=-=-=-==M A T R I X -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Matrix")) {
				// Same three-column pattern as above, plus maxspeed. Every branch sets
				// galleryDirectoryName as its first step, so the gallery step reads the folder
				// that belongs to the data being shown.
				galleryDirectoryName = "Toyota/matrix";
				toolbarTitle.setText("Toyota Matrix");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  1.8AT");
				membrpx.setText("  1.8MT");
				membrsa.setText("  2.4AT");

				//BODY
				body.setText(getString(R.string.hachback));

				//WHEEL
				wheel.setText("135");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.benoil));
				fuelsa.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("1794");
				endpx.setText("1794");
				ensa.setText("2362");

				//BPC
				cyla.setText("4");
				cylpx.setText("4");
				cylsa.setText("4");

				//HP
				hpa.setText("132");
				hppx.setText("132");
				hpsa.setText("158");

				//DRIVE
				nma.setText(getString(R.string.pered));
				nmpx.setText(getString(R.string.pered));
				nmsa.setText(getString(R.string.poln));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/4");
				fwdpx.setText(getString(R.string.mkpp) + "/5");
				fwdsa.setText(getString(R.string.akpp) + "/4");

				//SIZE
				size.setText("4394/1765/1549");
				maxspeed.setText("50");
			}


//-=--=-=-=-==M I R A I  (2016) -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Mirai (2016)")) {
				// Single-variant branch: only the first column of each row is written, so the
				// second and third column views keep their layout text. It is one of the few
				// branches that set humperche, boxa, acca and weightla all together.
				galleryDirectoryName = "Toyota/mirai(2016)";
				toolbarTitle.setText("Toyota Mirai");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  145AT");

				//BODY
				body.setText(getString(R.string.sedan));

				//WHEEL
				wheel.setText("130");

				//FULLPERCHEIGHT
				humperche.setText("361");

				//FUEL_TYPE
				fuela.setText(getString(R.string.electro));

				//HP
				hpa.setText("154");

				//DRIVE
				nma.setText(getString(R.string.pered));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/1");

				// Only the first box column is set here; boxpx and boxsa keep their layout text.
				boxa.setText("178");

				//ACCEL
				acca.setText("9.6");

				//WEIGHT
				weightla.setText("1850");

				//SIZE
				size.setText("4890/1815/1530");
			}

//-=--=-=-=-==  N O A H -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Noah")) {
				// The first fuel column gets R.string.hybrid and the other two get
				// R.string.benoil, one resource per view.
				galleryDirectoryName = "Toyota/noah";
				toolbarTitle.setText("Toyota Noah");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  1.8hybCVT");
				membrpx.setText("  2.0AT");
				membrsa.setText("  2.0CVT");

				//BODY
				body.setText(getString(R.string.minivan));

				//WHEEL
				wheel.setText("155");

				//FUEL_TYPE
				fuela.setText(getString(R.string.hybrid));
				fuelpx.setText(getString(R.string.benoil));
				fuelsa.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("1798");
				endpx.setText("1998");
				ensa.setText("1998");

				//BPC
				cyla.setText("4");
				cylpx.setText("4");
				cylsa.setText("4");

				//HP
				hpa.setText("99");
				hppx.setText("156");
				hpsa.setText("156");

				//DRIVE
				nma.setText(getString(R.string.pered));
				nmpx.setText(getString(R.string.pered));
				nmsa.setText(getString(R.string.poln));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/V");
				fwdpx.setText(getString(R.string.akpp) + "/4");
				fwdsa.setText(getString(R.string.akpp) + "/V");

				//SIZE
				size.setText("4580/1695/1850");
			}

//-=--=-=-=-==    O P A -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Opa")) {
				// Also sets maxspeed. Its hp columns are written independently of the engine
				// columns, like in every branch.
				galleryDirectoryName = "Toyota/opa";
				toolbarTitle.setText("Toyota Opa");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  1.8AT");
				membrpx.setText("  1.8CVT");
				membrsa.setText("  2.0CVT");

				//BODY
				body.setText(getString(R.string.universal));

				//WHEEL
				wheel.setText("160");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.benoil));
				fuelsa.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("1794");
				endpx.setText("1794");
				ensa.setText("1998");

				//BPC
				cyla.setText("4");
				cylpx.setText("4");
				cylsa.setText("4");

				//HP
				hpa.setText("136");
				hppx.setText("125");
				hpsa.setText("152");

				//DRIVE
				nma.setText(getString(R.string.pered));
				nmpx.setText(getString(R.string.poln));
				nmsa.setText(getString(R.string.pered));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/4");
				fwdpx.setText(getString(R.string.akpp) + "/V");
				fwdsa.setText(getString(R.string.akpp) + "/V");

				//SIZE
				size.setText("4250/1695/1530");
				maxspeed.setText("60");
			}

//-=--=-=-=-==    P A S S O  -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Passo")) {
				// Also fills all three weight columns and maxspeed. Like every branch, it writes
				// plain strings, and nothing is computed from them.
				galleryDirectoryName = "Toyota/passo";
				toolbarTitle.setText("Toyota Passo");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  1.0CVT");
				membrpx.setText("  1.0CVT");
				membrsa.setText("  1.3CVT");

				//BODY
				body.setText(getString(R.string.hachback));

				//WHEEL
				wheel.setText("140");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.benoil));
				fuelsa.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("998");
				endpx.setText("998");
				ensa.setText("1329");

				//BPC
				cyla.setText("3");
				cylpx.setText("3");
				cylsa.setText("4");

				//HP
				hpa.setText("69");
				hppx.setText("69");
				hpsa.setText("95");

				//DRIVE
				nma.setText(getString(R.string.pered));
				nmpx.setText(getString(R.string.poln));
				nmsa.setText(getString(R.string.pered));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/V");
				fwdpx.setText(getString(R.string.akpp) + "/V");
				fwdsa.setText(getString(R.string.akpp) + "/V");

				//WEIGHT
				weightla.setText("910");
				weightlpx.setText("970");
				weightlsa.setText("910");

				//SIZE
				size.setText("3650/1665/1535");
				maxspeed.setText("38");
			}

//-=--=-=-=-==    P A S S O  S E T T E -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Passo Sette")) {
				// Two-variant branch: the first and second columns are set, and every third-column
				// view keeps its layout text.
				galleryDirectoryName = "Toyota/passosette";
				toolbarTitle.setText("Toyota Passo Sette");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  1.5AT");
				membrpx.setText("  1.5AT");

				//BODY
				body.setText(getString(R.string.minivan));

				//WHEEL
				wheel.setText("155");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("1495");
				endpx.setText("1495");

				//BPC
				cyla.setText("4");
				cylpx.setText("4");

				//HP
				hpa.setText("109");
				hppx.setText("109");

				//DRIVE
				nma.setText(getString(R.string.pered));
				nmpx.setText(getString(R.string.poln));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/4");
				fwdpx.setText(getString(R.string.akpp) + "/4");

				//SIZE
				size.setText("4195/1695/1620");
				maxspeed.setText("42");
			}

//-=--=-=-=-==    P I C N I C  -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Picnic")) {
				// Single-variant branch with no maxspeed. Only the first column of each row
				// changes, and humperche, box, acc, fulls and weight are left alone.
				galleryDirectoryName = "Toyota/picnic";
				toolbarTitle.setText("Toyota Picnic");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  2.0AT");

				//BODY
				body.setText(getString(R.string.minivan));

				//WHEEL
				wheel.setText("155");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("1998");

				//BPC
				cyla.setText("4");

				//HP
				hpa.setText("150");

				//DRIVE
				nma.setText(getString(R.string.pered));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/4");

				//SIZE
				size.setText("4530/1695/1620");
			}


//-=--=-=-=-==    P O R T E  -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Porte")) {
				// The third drive column gets R.string.poln while the first two get
				// R.string.pered; each view in the row is set on its own.
				galleryDirectoryName = "Toyota/porte";
				toolbarTitle.setText("Toyota Porte");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  1.3AT");
				membrpx.setText("  1.5AT");
				membrsa.setText("  1.5AT");

				//BODY
				body.setText(getString(R.string.minivan));

				//WHEEL
				wheel.setText("150");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.benoil));
				fuelsa.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("1329");
				endpx.setText("1496");
				ensa.setText("1496");

				//BPC
				cyla.setText("4");
				cylpx.setText("4");
				cylsa.setText("4");

				//HP
				hpa.setText("94");
				hppx.setText("109");
				hpsa.setText("109");

				//DRIVE
				nma.setText(getString(R.string.pered));
				nmpx.setText(getString(R.string.pered));
				nmsa.setText(getString(R.string.poln));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/4");
				fwdpx.setText(getString(R.string.akpp) + "/4");
				fwdsa.setText(getString(R.string.akpp) + "/4");

				//SIZE
				size.setText("3990/1690/1720");
				maxspeed.setText("45");
			}

//-=--=-=-=-==    P R E M I O  -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Premio")) {
				// All three gearbox texts here end in "/V". That suffix is appended the same way
				// as the digit suffixes in other branches.
				galleryDirectoryName = "Toyota/premio";
				toolbarTitle.setText("Toyota Premio");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  1.5CVT");
				membrpx.setText("  1.8CVT");
				membrsa.setText("  2.0CVT");

				//BODY
				body.setText(getString(R.string.sedan));

				//WHEEL
				wheel.setText("160");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.benoil));
				fuelsa.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("1496");
				endpx.setText("1794");
				ensa.setText("1986");

				//BPC
				cyla.setText("4");
				cylpx.setText("4");
				cylsa.setText("4");

				//HP
				hpa.setText("110");
				hppx.setText("133");
				hpsa.setText("158");

				//DRIVE
				nma.setText(getString(R.string.pered));
				nmpx.setText(getString(R.string.poln));
				nmsa.setText(getString(R.string.pered));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/V");
				fwdpx.setText(getString(R.string.akpp) + "/V");
				fwdsa.setText(getString(R.string.akpp) + "/V");

				//SIZE
				size.setText("4600/1695/1475");
				maxspeed.setText("60");
			}


//-=--=-=-=-==    P R E V I A -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Previa")) {
				// Sets humperche. Its gearbox row mixes R.string.akpp + "/4" and R.string.mkpp +
				// "/5", so two different resources appear in one row.
				galleryDirectoryName = "Toyota/previa";
				toolbarTitle.setText("Toyota Previa");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  2.4AT");
				membrpx.setText("  2.4MT");
				membrsa.setText("  3.5AT");

				//BODY
				body.setText(getString(R.string.minivan));

				//WHEEL
				wheel.setText("145");

				//FULLPERCHEIGHT
				humperche.setText("495");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.benoil));
				fuelsa.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("2362");
				endpx.setText("2362");
				ensa.setText("3456");

				//BPC
				cyla.setText("4");
				cylpx.setText("4");
				cylsa.setText("V6");

				//HP
				hpa.setText("156");
				hppx.setText("156");
				hpsa.setText("271");

				//DRIVE
				nma.setText(getString(R.string.pered));
				nmpx.setText(getString(R.string.pered));
				nmsa.setText(getString(R.string.pered));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/4");
				fwdpx.setText(getString(R.string.mkpp) + "/5");
				fwdsa.setText(getString(R.string.akpp) + "/4");

				//SIZE
				size.setText("4795/1800/1750");
				maxspeed.setText("75");
			}


//-=--=-=-=-==    P R I U S -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Prius")) {
				// Single-variant branch whose gearbox text is the bare R.string.akpp with no
				// suffix. It also sets the first box, acc, fulls and weight columns.
				galleryDirectoryName = "Toyota/prius";
				toolbarTitle.setText("Toyota Prius");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText(" 1.8hybAT");

				//BODY
				body.setText(getString(R.string.hachback));

				//WHEEL
				wheel.setText("140");

				//FUEL_TYPE
				fuela.setText(getString(R.string.hybrid));

				//VOLUME
				enda.setText("1798");

				//BPC
				cyla.setText("4");

				//HP
				hpa.setText("99");

				//DRIVE
				nma.setText(getString(R.string.pered));

				//GEARBOX
				fwda.setText(getString(R.string.akpp));

				// First box column only, as in the other single-variant branches that set this
				// row.
				boxa.setText("180");

				//ACCEL
				acca.setText("10.4");

				//FULLM
				fulla.setText("3.9");

				//WEIGHT
				weightla.setText("1495");

				//SIZE
				size.setText("4460/1745/1500");
			}

//-=--=-=-=-==    P R I U S -- 2 0 1 5 -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Prius (2015)")) {
				// Writes the same toolbar text as the key above. The two keys are told apart on
				// screen only by the asset folder and the figures written.
				galleryDirectoryName = "Toyota/prius(2015)";
				toolbarTitle.setText("Toyota Prius");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText(" 1.8hybAT");

				//BODY
				body.setText(getString(R.string.hachback));

				//WHEEL
				wheel.setText("140");

				//FULLPERCHEIGHT
				humperche.setText("502");

				//FUEL_TYPE
				fuela.setText(getString(R.string.hybrid));

				//VOLUME
				enda.setText("1797");

				//BPC
				cyla.setText("4");

				//HP
				hpa.setText("98");

				//DRIVE
				nma.setText(getString(R.string.pered));

				//GEARBOX
				fwda.setText(getString(R.string.akpp));

				//SIZE
				size.setText("4540/1760/1470");
			}

//-=--=-=-=-==    P R I U S - C -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Prius C")) {
				// Single-variant branch that sets humperche, fulla, weightla and maxspeed but not
				// boxa or acca.
				galleryDirectoryName = "Toyota/priusc";
				toolbarTitle.setText("Toyota Prius C");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  1.5hybCVT");

				//BODY
				body.setText(getString(R.string.hachback));

				//WHEEL
				wheel.setText("140");

				//FULLPERCHEIGHT
				humperche.setText("484");

				//FUEL_TYPE
				fuela.setText(getString(R.string.hybrid));

				//VOLUME
				enda.setText("1497");

				//BPC
				cyla.setText("4");

				//HP
				hpa.setText("73");

				//DRIVE
				nma.setText(getString(R.string.pered));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/V");

				//FULLM
				fulla.setText("4.7");

				//WEIGHT
				weightla.setText("1134");

				//SIZE
				size.setText("4001/1689/1450");
				maxspeed.setText("36");
			}

//-=--=-=-=-==    P R I U S - V -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Prius V")) {
				// Single-variant branch that sets humperche, boxa, acca, fulla, weightla and
				// maxspeed; its gearbox text is again the bare resource with no suffix.
				galleryDirectoryName = "Toyota/priusv";
				toolbarTitle.setText("Toyota Prius V");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  1.8hybAT");

				//BODY
				body.setText(getString(R.string.universal));

				//WHEEL
				wheel.setText("145");

				//FULLPERCHEIGHT
				humperche.setText("505");

				//FUEL_TYPE
				fuela.setText(getString(R.string.hybrid));

				//VOLUME
				enda.setText("1798");

				//BPC
				cyla.setText("4");

				//HP
				hpa.setText("99");

				//DRIVE
				nma.setText(getString(R.string.pered));

				//GEARBOX
				fwda.setText(getString(R.string.akpp));

				// Only the first column of the box row is written here.
				boxa.setText("165");

				//ACCEL
				acca.setText("11.3");

				//FULLM
				fulla.setText("4.1");

				//WEIGHT
				weightla.setText("1570");

				//SIZE
				size.setText("4615/1775/1574");
				maxspeed.setText("45");
			}


//-=--=-=-=-==    P R O B O X   -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Probox")) {
				// The middle fuel column gets R.string.dizoil and the middle gearbox column is
				// built from R.string.mkpp; the columns on either side use the other resources.
				galleryDirectoryName = "Toyota/probox";
				toolbarTitle.setText("Toyota Probox");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  1.3AT");
				membrpx.setText("  1.4dMT");
				membrsa.setText("  1.5AT");

				//BODY
				body.setText(getString(R.string.universal));

				//WHEEL
				wheel.setText("120");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.dizoil));
				fuelsa.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("1299");
				endpx.setText("1364");
				ensa.setText("1497");

				//BPC
				cyla.setText("4");
				cylpx.setText("4");
				cylsa.setText("4");

				//HP
				hpa.setText("88");
				hppx.setText("75");
				hpsa.setText("105");

				//DRIVE
				nma.setText(getString(R.string.pered));
				nmpx.setText(getString(R.string.pered));
				nmsa.setText(getString(R.string.poln));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/4");
				fwdpx.setText(getString(R.string.mkpp) + "/5");
				fwdsa.setText(getString(R.string.akpp) + "/4");

				//SIZE
				size.setText("4195/1695/1525");
				maxspeed.setText("50");
			}

//-=--=-=-=-==   R A C T I S   -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Ractis")) {
				// The third fuel column gets R.string.dizoil, and the second and third gearbox
				// texts are built from R.string.mkpp + "/6".
				galleryDirectoryName = "Toyota/ractis";
				toolbarTitle.setText("Toyota Ractis");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  1.3CVT");
				membrpx.setText("  1.3MT");
				membrsa.setText("  1.4dMT");

				//BODY
				body.setText(getString(R.string.hachback));

				//WHEEL
				wheel.setText("145");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.benoil));
				fuelsa.setText(getString(R.string.dizoil));

				//VOLUME
				enda.setText("1329");
				endpx.setText("1329");
				ensa.setText("1364");

				//BPC
				cyla.setText("4");
				cylpx.setText("4");
				cylsa.setText("4");

				//HP
				hpa.setText("99");
				hppx.setText("99");
				hpsa.setText("90");

				//DRIVE
				nma.setText(getString(R.string.pered));
				nmpx.setText(getString(R.string.pered));
				nmsa.setText(getString(R.string.pered));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/V");
				fwdpx.setText(getString(R.string.mkpp) + "/6");
				fwdsa.setText(getString(R.string.mkpp) + "/6");

				//SIZE
				size.setText("3990/1695/1595");
			}

//-=--=-=-=-==   R A U M    -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Raum")) {
				// Here the first and third drive columns get R.string.poln and the middle one
				// R.string.pered.
				galleryDirectoryName = "Toyota/raum";
				toolbarTitle.setText("Toyota Raum");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  1.5AT");
				membrpx.setText("  1.5AT");
				membrsa.setText("  1.5AT");

				//BODY
				body.setText(getString(R.string.minivan));

				//WHEEL
				wheel.setText("150");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.benoil));
				fuelsa.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("1497");
				endpx.setText("1497");
				ensa.setText("1497");

				//BPC
				cyla.setText("4");
				cylpx.setText("4");
				cylsa.setText("4");

				//HP
				hpa.setText("105");
				hppx.setText("109");
				hpsa.setText("109");

				//DRIVE
				nma.setText(getString(R.string.poln));
				nmpx.setText(getString(R.string.pered));
				nmsa.setText(getString(R.string.poln));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/4");
				fwdpx.setText(getString(R.string.akpp) + "/4");
				fwdsa.setText(getString(R.string.akpp) + "/4");

				//SIZE
				size.setText("4045/1690/1545");
			}

//-=--=-=-=-==   R A V  4  -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("RAV4")) {
				// One of three branches that fill every row, including the box, acc, fulls and
				// weight rows, in all three columns.
				galleryDirectoryName = "Toyota/rav";
				toolbarTitle.setText("Toyota RAV4");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  2.0MT");
				membrpx.setText("  2.2dAT");
				membrsa.setText("  2.5AT");

				//BODY
				body.setText(getString(R.string.offroad));

				//WHEEL
				wheel.setText("197");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.dizoil));
				fuelsa.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("1987");
				endpx.setText("2231");
				ensa.setText("2494");

				//BPC
				cyla.setText("4");
				cylpx.setText("4");
				cylsa.setText("4");

				//HP
				hpa.setText("145");
				hppx.setText("149");
				hpsa.setText("179");

				//DRIVE
				nma.setText(getString(R.string.pered));
				nmpx.setText(getString(R.string.poln));
				nmsa.setText(getString(R.string.poln));

				//GEARBOX
				fwda.setText(getString(R.string.mkpp) + "/6");
				fwdpx.setText(getString(R.string.akpp) + "/6");
				fwdsa.setText(getString(R.string.akpp) + "/6");

				// All three box columns are written here, unlike in the single-variant branches.
				boxa.setText("180");
				boxpx.setText("185");
				boxsa.setText("180");

				//ACCEL
				acca.setText("10.2");
				accpx.setText("10");
				accsa.setText("9.4");

				//FULLM
				fulla.setText("7.7");
				fullpx.setText("6.5");
				fullsa.setText("8.5");

				//WEIGHT
				weightla.setText("1540");
				// A literal "-" is written, so this view shows a dash instead of keeping its
				// layout text.
				weightlpx.setText("-");
				weightlsa.setText("1685");

				//SIZE
				size.setText("4570/1845/1670");
				maxspeed.setText("60");
			}

//-=--=-=-=-==   R A V  4 - 2015  -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("RAV4 (2015)")) {
				// Writes the same toolbar text as the key above and fills every row in all three
				// columns. The two keys differ only in folder and figures.
				galleryDirectoryName = "Toyota/rav4(2015)";
				toolbarTitle.setText("Toyota RAV4");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  2.0CVT");
				membrpx.setText("  2.2dAT");
				membrsa.setText("  2.5d hyb");

				//BODY
				body.setText(getString(R.string.offroad));

				//WHEEL
				wheel.setText("197");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.dizoil));
				fuelsa.setText(getString(R.string.hybrid));

				//VOLUME
				enda.setText("1987");
				endpx.setText("2231");
				ensa.setText("2494");

				//BPC
				cyla.setText("4");
				cylpx.setText("4");
				cylsa.setText("4");

				//HP
				hpa.setText("146");
				hppx.setText("150");
				hpsa.setText("197");

				//DRIVE
				nma.setText(getString(R.string.pered));
				nmpx.setText(getString(R.string.poln));
				nmsa.setText(getString(R.string.poln));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/V");
				fwdpx.setText(getString(R.string.akpp) + "/6");
				fwdsa.setText(getString(R.string.akpp) + "/V");

				boxa.setText("180");
				boxpx.setText("185");
				boxsa.setText("180");

				//ACCEL
				acca.setText("11.1");
				accpx.setText("10");
				accsa.setText("8.7");

				//FULLM
				fulla.setText("7.4");
				fullpx.setText("6.7");
				fullsa.setText("5");

				//WEIGHT
				weightla.setText("1575");
				weightlpx.setText("1715");
				// The dash here is in the third weight column, where the branch above put its dash
				// in the second.
				weightlsa.setText("-");

				//SIZE
				size.setText("4605/1845/1670");
				maxspeed.setText("60");
			}

//-=--=-=-=-==   R U S H  -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Rush")) {
				// The first drive column gets R.string.zad, and the third gearbox text is built
				// from R.string.mkpp + "/5".
				galleryDirectoryName = "Toyota/rush";
				toolbarTitle.setText("Toyota Rush");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  1.5AT");
				membrpx.setText("  1.5AT");
				membrsa.setText("  1.5MT");

				//BODY
				body.setText(getString(R.string.offroad));

				//WHEEL
				wheel.setText("200");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.benoil));
				fuelsa.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("1495");
				endpx.setText("1495");
				ensa.setText("1495");

				//BPC
				cyla.setText("4");
				cylpx.setText("4");
				cylsa.setText("4");

				//HP
				hpa.setText("109");
				hppx.setText("109");
				hpsa.setText("109");

				//DRIVE
				nma.setText(getString(R.string.zad));
				nmpx.setText(getString(R.string.poln));
				nmsa.setText(getString(R.string.poln));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/4");
				fwdpx.setText(getString(R.string.akpp) + "/4");
				fwdsa.setText(getString(R.string.mkpp) + "/5");

				//SIZE
				size.setText("3995/1695/1705");
			}

//-=--=-=-=-==   S A I   -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Sai")) {
				// Single-variant branch that sets boxa, weightla and maxspeed but not acca or
				// fulla.
				galleryDirectoryName = "Toyota/sai";
				toolbarTitle.setText("Toyota Sai");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  2.4hybCVT");

				//BODY
				body.setText(getString(R.string.sedan));

				//WHEEL
				wheel.setText("150");

				//FUEL_TYPE
				fuela.setText(getString(R.string.hybrid));

				//VOLUME
				enda.setText("2362");

				//BPC
				cyla.setText("4");

				//HP
				hpa.setText("150");

				//DRIVE
				nma.setText(getString(R.string.pered));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/V");

				// First box column only; the other two keep their layout text.
				boxa.setText("170");

				//WEIGHT
				weightla.setText("1590");

				//SIZE
				size.setText("4610/1770/1495");
				maxspeed.setText("55");
			}

//-=--=-=-=-==   S E Q U O I A  -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Sequoia")) {
				// Writes the label "V8" into all three columns of that row, and R.string.zad into
				// the first drive column.
				galleryDirectoryName = "Toyota/sequoia";
				toolbarTitle.setText("Toyota Sequoia");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  4.6MT");
				membrpx.setText("  4.7AT");
				membrsa.setText("  5.7AT");

				//BODY
				body.setText(getString(R.string.offroad));

				//WHEEL
				wheel.setText("254");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.benoil));
				fuelsa.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("4608");
				endpx.setText("4664");
				ensa.setText("5663");

				//BPC
				cyla.setText("V8");
				cylpx.setText("V8");
				cylsa.setText("V8");

				//HP
				hpa.setText("310");
				hppx.setText("276");
				hpsa.setText("381");

				//DRIVE
				nma.setText(getString(R.string.zad));
				nmpx.setText(getString(R.string.poln));
				nmsa.setText(getString(R.string.poln));

				//GEARBOX
				fwda.setText(getString(R.string.mkpp) + "/5");
				fwdpx.setText(getString(R.string.akpp) + "/5");
				fwdsa.setText(getString(R.string.akpp) + "/6");

				//SIZE
				size.setText("5210/2029/1895");
				maxspeed.setText("100");
			}

//-=--=-=-=-==   S I E N N A  -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Sienna")) {
				// The first column of that row gets "4" and the other two get "V6"; the views take
				// either kind of text.
				galleryDirectoryName = "Toyota/sienna";
				toolbarTitle.setText("Toyota Sienna");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  2.7AT");
				membrpx.setText("  3.5AT");
				membrsa.setText("  3.5AT");

				//BODY
				body.setText(getString(R.string.minivan));

				//WHEEL
				wheel.setText("165");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.benoil));
				fuelsa.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("2700");
				endpx.setText("3456");
				ensa.setText("3456");

				//BPC
				cyla.setText("4");
				cylpx.setText("V6");
				cylsa.setText("V6");

				//HP
				hpa.setText("187");
				hppx.setText("266");
				hpsa.setText("266");

				//DRIVE
				nma.setText(getString(R.string.pered));
				nmpx.setText(getString(R.string.pered));
				nmsa.setText(getString(R.string.poln));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/6");
				fwdpx.setText(getString(R.string.akpp) + "/6");
				fwdsa.setText(getString(R.string.akpp) + "/6");

				//SIZE
				size.setText("5085/1986/1750");
			}


//-=--=-=-=-==   S I E N T A  -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Sienta")) {
				// Two-variant branch: third-column views keep their layout text, and maxspeed is
				// not set.
				galleryDirectoryName = "Toyota/sienta";
				toolbarTitle.setText("Toyota Sienta");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  1.5AT");
				membrpx.setText("  1.5CVT");

				//BODY
				body.setText(getString(R.string.minivan));

				//WHEEL
				wheel.setText("140");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("1496");
				endpx.setText("1496");

				//BPC
				cyla.setText("4");
				cylpx.setText("4");

				//HP
				hpa.setText("110");
				hppx.setText("110");

				//DRIVE
				nma.setText(getString(R.string.pered));
				nmpx.setText(getString(R.string.poln));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/4");
				fwdpx.setText(getString(R.string.akpp) + "/V");

				//SIZE
				size.setText("4100/1695/1670");
			}

//-=--=-=-=-==   S I E N T A  - 2 0 1 5 -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Sienta (2015)")) {
				// Writes the same toolbar text as the key above but fills all three columns and
				// sets maxspeed; folder and figures are what tell the two keys apart.
				galleryDirectoryName = "Toyota/sienta(2015)";
				toolbarTitle.setText("Toyota Sienta");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  1.5hCVT");
				membrpx.setText("  1.5CVT4WD");
				membrsa.setText("  1.5CVT");

				//BODY
				body.setText(getString(R.string.minivan));

				//WHEEL
				wheel.setText("145");

				//FUEL_TYPE
				fuela.setText(getString(R.string.hybrid));
				fuelpx.setText(getString(R.string.benoil));
				fuelsa.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("1496");
				endpx.setText("1496");
				ensa.setText("1496");

				//BPC
				cyla.setText("4");
				cylpx.setText("4");
				cylsa.setText("4");

				//HP
				hpa.setText("74");
				hppx.setText("103");
				hpsa.setText("109");

				//DRIVE
				nma.setText(getString(R.string.pered));
				nmpx.setText(getString(R.string.poln));
				nmsa.setText(getString(R.string.pered));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/V");
				fwdpx.setText(getString(R.string.akpp) + "/V");
				fwdsa.setText(getString(R.string.akpp) + "/V");

				//SIZE
				size.setText("4235/1695/1675");
				maxspeed.setText("42");
			}


//-=--=-=-=-==   S O A R E R   -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Soarer")) {
				// Single-variant branch with R.string.zad as its drive and weightla set; no other
				// weight column and no maxspeed.
				galleryDirectoryName = "Toyota/soarer";
				toolbarTitle.setText("Toyota Soarer");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  4.3AT");

				//BODY
				body.setText(getString(R.string.cabrio));

				//WHEEL
				wheel.setText("140");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("4292");

				//BPC
				cyla.setText("V8");

				//HP
				hpa.setText("280");

				//DRIVE
				nma.setText(getString(R.string.zad));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/5");

				//WEIGHT
				weightla.setText("1730");

				//SIZE
				size.setText("4515/1825/1355");
			}

//-=--=-=-=-==   S U C C E E D   -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Succeed")) {
				// Two-variant branch in which both drive columns get R.string.poln; it also sets
				// maxspeed.
				galleryDirectoryName = "Toyota/succeed";
				toolbarTitle.setText("Toyota Succeed");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  1.5AT");
				membrpx.setText("  1.5MT");

				//BODY
				body.setText(getString(R.string.universal));

				//WHEEL
				wheel.setText("140");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("1496");
				endpx.setText("1496");

				//BPC
				cyla.setText("4");
				cylpx.setText("4");

				//HP
				hpa.setText("109");
				hppx.setText("109");

				//DRIVE
				nma.setText(getString(R.string.poln));
				nmpx.setText(getString(R.string.poln));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/4");
				fwdpx.setText(getString(R.string.mkpp) + "/4");

				//SIZE
				size.setText("4300/1695/1525");
				maxspeed.setText("50");
			}

//-=--=-=-=-==   T A C O M A  -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Tacoma")) {
				// All three drive columns get R.string.poln, and the first gearbox text is built
				// from R.string.mkpp.
				galleryDirectoryName = "Toyota/tacoma";
				toolbarTitle.setText("Toyota Tacoma");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  2.4MT");
				membrpx.setText("  3.4AT");
				membrsa.setText("  4.0AT");

				//BODY
				body.setText(getString(R.string.pickap));

				//WHEEL
				wheel.setText("215");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.benoil));
				fuelsa.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("2392");
				endpx.setText("3378");
				ensa.setText("3955");

				//BPC
				cyla.setText("4");
				cylpx.setText("V6");
				cylsa.setText("V6");

				//HP
				hpa.setText("142");
				hppx.setText("190");
				hpsa.setText("236");

				//DRIVE
				nma.setText(getString(R.string.poln));
				nmpx.setText(getString(R.string.poln));
				nmsa.setText(getString(R.string.poln));

				//GEARBOX
				fwda.setText(getString(R.string.mkpp) + "/5");
				fwdpx.setText(getString(R.string.akpp) + "/4");
				fwdsa.setText(getString(R.string.akpp) + "/4");

				//SIZE
				size.setText("5286/1895/1775");
			}

//-=--=-=-=-==   T A C O M A   - 2 0 1 5 -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Tacoma (2015)")) {
				// Writes the same toolbar text as the key above; only the folder and figures tell
				// the two keys apart.
				galleryDirectoryName = "Toyota/tacoma(2015)";
				toolbarTitle.setText("Toyota Tacoma");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  2.7AT");
				membrpx.setText("  3.5AT");
				membrsa.setText("  3.5MT");

				//BODY
				body.setText(getString(R.string.pickap));

				//WHEEL
				wheel.setText("239");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.benoil));
				fuelsa.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("2694");
				endpx.setText("3456");
				ensa.setText("3456");

				//BPC
				cyla.setText("4");
				cylpx.setText("V6");
				cylsa.setText("V6");

				//HP
				hpa.setText("159");
				hppx.setText("278");
				hpsa.setText("278");

				//DRIVE
				nma.setText(getString(R.string.poln));
				nmpx.setText(getString(R.string.poln));
				nmsa.setText(getString(R.string.poln));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/6");
				fwdpx.setText(getString(R.string.akpp) + "/6");
				fwdsa.setText(getString(R.string.mkpp) + "/6");

				//SIZE
				size.setText("5392/1890/1793");
			}

//-=--=-=-=-==   T U N D R A  -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Tundra")) {
				// The first column of that row gets "V6" and the other two "V8"; it also sets
				// maxspeed.
				galleryDirectoryName = "Toyota/tundra";
				toolbarTitle.setText("Toyota Tundra");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  4.0AT");
				membrpx.setText("  4.6AT");
				membrsa.setText("  5.7AT");

				//BODY
				body.setText(getString(R.string.pickap));

				//WHEEL
				wheel.setText("260");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.benoil));
				fuelsa.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("3956");
				endpx.setText("4608");
				ensa.setText("5663");

				//BPC
				cyla.setText("V6");
				cylpx.setText("V8");
				cylsa.setText("V8");

				//HP
				hpa.setText("270");
				hppx.setText("310");
				hpsa.setText("381");

				//DRIVE
				nma.setText(getString(R.string.zad));
				nmpx.setText(getString(R.string.poln));
				nmsa.setText(getString(R.string.poln));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/5");
				fwdpx.setText(getString(R.string.akpp) + "/6");
				fwdsa.setText(getString(R.string.akpp) + "/6");

				//SIZE
				size.setText("5814/2029/1935");
				maxspeed.setText("120");
			}

//-=--=-=-=-==   U R B A N   C R U I S E R   -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Urban Cruiser")) {
				// Sets humperche, and its middle fuel column gets R.string.dizoil.
				galleryDirectoryName = "Toyota/urbanc";
				toolbarTitle.setText("Toyota Urban Cruiser");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  1.3MT");
				membrpx.setText("  1.4dMT");
				membrsa.setText("  1.8AT");

				//BODY
				body.setText(getString(R.string.hachback));

				//WHEEL
				wheel.setText("140");

				//FULLPERCHEIGHT
				humperche.setText("305");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.dizoil));
				fuelsa.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("1329");
				endpx.setText("1364");
				ensa.setText("1794");

				//BPC
				cyla.setText("4");
				cylpx.setText("4");
				cylsa.setText("4");

				//HP
				hpa.setText("101");
				hppx.setText("90");
				hpsa.setText("132");

				//DRIVE
				nma.setText(getString(R.string.pered));
				nmpx.setText(getString(R.string.poln));
				nmsa.setText(getString(R.string.pered));

				//GEARBOX
				fwda.setText(getString(R.string.mkpp) + "/6");
				fwdpx.setText(getString(R.string.mkpp) + "/6");
				fwdsa.setText(getString(R.string.akpp) + "/4");

				//SIZE
				size.setText("3930/1725/1525");
				maxspeed.setText("42");
			}

//-=--=-=-=-==   V A N G U A R D  -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Vanguard")) {
				// Three-column branch with no maxspeed and no weight row.
				galleryDirectoryName = "Toyota/vanguard";
				toolbarTitle.setText("Toyota Vanguard");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  2.4CVT");
				membrpx.setText("  2.4CVT");
				membrsa.setText("  3.5AT");

				//BODY
				body.setText(getString(R.string.offroad));

				//WHEEL
				wheel.setText("190");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.benoil));
				fuelsa.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("2362");
				endpx.setText("2362");
				ensa.setText("3456");

				//BPC
				cyla.setText("4");
				cylpx.setText("4");
				cylsa.setText("V6");

				//HP
				hpa.setText("170");
				hppx.setText("170");
				hpsa.setText("280");

				//DRIVE
				nma.setText(getString(R.string.pered));
				nmpx.setText(getString(R.string.poln));
				nmsa.setText(getString(R.string.poln));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/V");
				fwdpx.setText(getString(R.string.akpp) + "/V");
				fwdsa.setText(getString(R.string.akpp) + "/5");

				//SIZE
				size.setText("4570/1815/1685");
			}


//-=--=-=-=-==   V E L L F I R E   -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Vellfire")) {
				// Three-column branch with no maxspeed, humperche or weight values.
				galleryDirectoryName = "Toyota/vellfire";
				toolbarTitle.setText("Toyota Vellfire");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  2.4CVT");
				membrpx.setText("  3.5AT");
				membrsa.setText("  3.5AT");

				//BODY
				body.setText(getString(R.string.minivan));

				//WHEEL
				wheel.setText("160");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.benoil));
				fuelsa.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("2362");
				endpx.setText("3456");
				ensa.setText("3456");

				//BPC
				cyla.setText("4");
				cylpx.setText("V6");
				cylsa.setText("V6");

				//HP
				hpa.setText("170");
				hppx.setText("280");
				hpsa.setText("280");

				//DRIVE
				nma.setText(getString(R.string.pered));
				nmpx.setText(getString(R.string.pered));
				nmsa.setText(getString(R.string.poln));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/V");
				fwdpx.setText(getString(R.string.akpp) + "/6");
				fwdsa.setText(getString(R.string.akpp) + "/6");

				//SIZE
				size.setText("4850/1830/1890");
			}

//-=--=-=-=-==   V E N Z A  -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Venza")) {
				// Fills all three weight columns and maxspeed, along with the usual rows.
				galleryDirectoryName = "Toyota/venza";
				toolbarTitle.setText("Toyota Venza");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  2.7AT");
				membrpx.setText("  2.7AT");
				membrsa.setText("  3.5AT");

				//BODY
				body.setText(getString(R.string.offroad));

				//WHEEL
				wheel.setText("206");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.benoil));
				fuelsa.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("2672");
				endpx.setText("2672");
				ensa.setText("3456");

				//BPC
				cyla.setText("4");
				cylpx.setText("4");
				cylsa.setText("V6");

				//HP
				hpa.setText("185");
				hppx.setText("185");
				hpsa.setText("268");

				//DRIVE
				nma.setText(getString(R.string.pered));
				nmpx.setText(getString(R.string.poln));
				nmsa.setText(getString(R.string.poln));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/6");
				fwdpx.setText(getString(R.string.akpp) + "/6");
				fwdsa.setText(getString(R.string.akpp) + "/6");

				//WEIGHT
				weightla.setText("1706");
				weightlpx.setText("1945");
				weightlsa.setText("1835");

				//SIZE
				size.setText("4833/1905/1610");
				maxspeed.setText("67");
			}

//-=--=-=-=-==   V E R S O   -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Verso")) {
				// Sets humperche, and its third fuel column gets R.string.dizoil.
				galleryDirectoryName = "Toyota/verso";
				toolbarTitle.setText("Toyota Verso");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  1.6MT");
				membrpx.setText("  1.8CVT");
				membrsa.setText("  2.2dMT");

				//BODY
				body.setText(getString(R.string.universal));

				//WHEEL
				wheel.setText("145");

				//FULLPERCHEIGHT
				humperche.setText("446");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.benoil));
				fuelsa.setText(getString(R.string.dizoil));

				//VOLUME
				enda.setText("1598");
				endpx.setText("1798");
				ensa.setText("2231");

				//BPC
				cyla.setText("4");
				cylpx.setText("4");
				cylsa.setText("4");

				//HP
				hpa.setText("132");
				hppx.setText("147");
				hpsa.setText("177");

				//DRIVE
				nma.setText(getString(R.string.pered));
				nmpx.setText(getString(R.string.pered));
				nmsa.setText(getString(R.string.pered));

				//GEARBOX
				fwda.setText(getString(R.string.mkpp) + "/6");
				fwdpx.setText(getString(R.string.akpp) + "/V");
				fwdsa.setText(getString(R.string.mkpp) + "/6");

				//SIZE
				size.setText("4440/1790/1620");
				maxspeed.setText("60");
			}

//-=--=-=-=-==   V E R S O  - S   -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Verso-S")) {
				// The second and third fuel columns both get R.string.dizoil, and the first and
				// third gearbox texts use R.string.mkpp.
				galleryDirectoryName = "Toyota/versos";
				toolbarTitle.setText("Toyota Verso-S");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  1.3MT");
				membrpx.setText("  1.4dCVT");
				membrsa.setText("  1.4dMT");

				//BODY
				body.setText(getString(R.string.hachback));

				//WHEEL
				wheel.setText("145");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.dizoil));
				fuelsa.setText(getString(R.string.dizoil));

				//VOLUME
				enda.setText("1329");
				endpx.setText("1364");
				ensa.setText("1364");

				//BPC
				cyla.setText("4");
				cylpx.setText("4");
				cylsa.setText("4");

				//HP
				hpa.setText("99");
				hppx.setText("90");
				hpsa.setText("90");

				//DRIVE
				nma.setText(getString(R.string.pered));
				nmpx.setText(getString(R.string.pered));
				nmsa.setText(getString(R.string.pered));

				//GEARBOX
				fwda.setText(getString(R.string.mkpp) + "/6");
				fwdpx.setText(getString(R.string.akpp) + "/V");
				fwdsa.setText(getString(R.string.mkpp) + "/6");

				//SIZE
				size.setText("3990/1695/1595");
			}

//-=--=-=-=-==   V I O S  -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Vios")) {
				// Two-variant branch: the third-column views keep their layout text, and maxspeed
				// is not set.
				galleryDirectoryName = "Toyota/vios";
				toolbarTitle.setText("Toyota Vios");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  1.5AT");
				membrpx.setText("  1.5MT");

				//BODY
				body.setText(getString(R.string.sedan));

				//WHEEL
				wheel.setText("145");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("1495");
				endpx.setText("1495");

				//BPC
				cyla.setText("4");
				cylpx.setText("4");

				//HP
				hpa.setText("109");
				hppx.setText("109");

				//DRIVE
				nma.setText(getString(R.string.pered));
				nmpx.setText(getString(R.string.pered));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/4");
				fwdpx.setText(getString(R.string.mkpp) + "/5");

				//SIZE
				size.setText("4409/1699/1476");
			}


//-=--=-=-=-==   V I T Z  -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Vitz")) {
				// Two-variant branch that sets maxspeed; its first drive column gets
				// R.string.poln.
				galleryDirectoryName = "Toyota/vitz";
				toolbarTitle.setText("Toyota Vitz");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  1.5CVT");
				membrpx.setText("  1.5MT");

				//BODY
				body.setText(getString(R.string.hachback));

				//WHEEL
				wheel.setText("140");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("1496");
				endpx.setText("1496");

				//BPC
				cyla.setText("4");
				cylpx.setText("4");

				//HP
				hpa.setText("109");
				hppx.setText("109");

				//DRIVE
				nma.setText(getString(R.string.poln));
				nmpx.setText(getString(R.string.pered));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/V");
				fwdpx.setText(getString(R.string.mkpp) + "/5");

				//SIZE
				size.setText("3885/1695/1500");
				maxspeed.setText("42");
			}

//-=--=-=-=-==   V O X Y  -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Voxy")) {
				// The three engine columns receive the same "1998" text, written once per view.
				galleryDirectoryName = "Toyota/voxy";
				toolbarTitle.setText("Toyota Voxy");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  2.0AT");
				membrpx.setText("  2.0AT");
				membrsa.setText("  2.0CVT");

				//BODY
				body.setText(getString(R.string.minivan));

				//WHEEL
				wheel.setText("155");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.benoil));
				fuelsa.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("1998");
				endpx.setText("1998");
				ensa.setText("1998");

				//BPC
				cyla.setText("4");
				cylpx.setText("4");
				cylsa.setText("4");

				//HP
				hpa.setText("156");
				hppx.setText("156");
				hpsa.setText("156");

				//DRIVE
				nma.setText(getString(R.string.pered));
				nmpx.setText(getString(R.string.poln));
				nmsa.setText(getString(R.string.poln));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/4");
				fwdpx.setText(getString(R.string.akpp) + "/4");
				fwdsa.setText(getString(R.string.akpp) + "/V");

				//SIZE
				size.setText("4560/1695/1850");
				maxspeed.setText("60");
			}

//-=--=-=-=-==   W I L L -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("WiLL")) {
				// Three-column branch with no maxspeed and no weight row.
				galleryDirectoryName = "Toyota/will";
				toolbarTitle.setText("Toyota WiLL");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  1.5AT");
				membrpx.setText("  1.8AT");
				membrsa.setText("  1.8AT");

				//BODY
				body.setText(getString(R.string.hachback));

				//WHEEL
				wheel.setText("165");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.benoil));
				fuelsa.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("1496");
				endpx.setText("1794");
				ensa.setText("1794");

				//BPC
				cyla.setText("4");
				cylpx.setText("4");
				cylsa.setText("4");

				//HP
				hpa.setText("109");
				hppx.setText("125");
				hpsa.setText("190");

				//DRIVE
				nma.setText(getString(R.string.pered));
				nmpx.setText(getString(R.string.poln));
				nmsa.setText(getString(R.string.pered));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/4");
				fwdpx.setText(getString(R.string.akpp) + "/4");
				fwdsa.setText(getString(R.string.akpp) + "/4");

				//SIZE
				size.setText("4385/1720/1430");
			}

//-=--=-=-=-==   W I S H  -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Wish")) {
				// Three-column branch with no maxspeed; the first gearbox column ends in "/4" and
				// the other two in "/V".
				galleryDirectoryName = "Toyota/wish";
				toolbarTitle.setText("Toyota Wish");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  1.8AT");
				membrpx.setText("  1.8CVT");
				membrsa.setText("  2.0CVT");

				//BODY
				body.setText(getString(R.string.minivan));

				//WHEEL
				wheel.setText("155");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.benoil));
				fuelsa.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("1794");
				endpx.setText("1794");
				ensa.setText("1998");

				//BPC
				cyla.setText("4");
				cylpx.setText("4");
				cylsa.setText("4");

				//HP
				hpa.setText("132");
				hppx.setText("125");
				hpsa.setText("156");

				//DRIVE
				nma.setText(getString(R.string.pered));
				nmpx.setText(getString(R.string.poln));
				nmsa.setText(getString(R.string.pered));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/4");
				fwdpx.setText(getString(R.string.akpp) + "/V");
				fwdsa.setText(getString(R.string.akpp) + "/V");

				//SIZE
				size.setText("4550/1695/1590");
			}

//-=--=-=-=-==    Y A R I S   -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Yaris")) {
				// Two-variant branch that also sets the first two weight columns.
				galleryDirectoryName = "Toyota/yaris";
				toolbarTitle.setText("Toyota Yaris");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  1.5AT");
				membrpx.setText("  1.5MT");

				//BODY
				body.setText(getString(R.string.sedan));

				//WHEEL
				wheel.setText("145");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.benoil));

				//VOLUME
				enda.setText("1495");
				endpx.setText("1495");

				//BPC
				cyla.setText("4");
				cylpx.setText("4");

				//HP
				hpa.setText("109");
				hppx.setText("109");

				//DRIVE
				nma.setText(getString(R.string.pered));
				nmpx.setText(getString(R.string.pered));

				//GEARBOX
				fwda.setText(getString(R.string.akpp) + "/4");
				fwdpx.setText(getString(R.string.mkpp) + "/5");

				//WEIGHT
				weightla.setText("1075");
				weightlpx.setText("1035");

				//SIZE
				size.setText("4409/1699/1476");
			}

//-=--=-=-=-==    Y A R I S  (  2  0  1  7   ) -=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
			if (item.equals("Yaris (2017)")) {
				// Writes the same toolbar text as the key above. It fills every row, including
				// box, acc, fulls and weight, in all three columns, with dashes in the first two
				// weight columns.
				galleryDirectoryName = "Toyota/yaris(2017)";
				toolbarTitle.setText("Toyota Yaris");
				company.setText(getString(R.string.japan));
				//MEMBER
				button1.setText(getString(R.string.gallery));
				membrda.setText("  1.0MT");
				membrpx.setText("  1.5MT");
				membrsa.setText("  1.5CVT");

				//BODY
				body.setText(getString(R.string.hachback));

				//WHEEL
				wheel.setText("135");

				//FULLPERCHEIGHT
				humperche.setText("285");

				//FUEL_TYPE
				fuela.setText(getString(R.string.benoil));
				fuelpx.setText(getString(R.string.benoil));
				fuelsa.setText(getString(R.string.hybrid));

				//VOLUME
				enda.setText("998");
				endpx.setText("1496");
				ensa.setText("1497");

				//BPC
				cyla.setText("4");
				cylpx.setText("4");
				cylsa.setText("4");

				//HP
				hpa.setText("69");
				hppx.setText("111");
				hpsa.setText("100");

				//DRIVE
				nma.setText(getString(R.string.pered));
				nmpx.setText(getString(R.string.pered));
				nmsa.setText(getString(R.string.pered));

				//GEARBOX
				fwda.setText(getString(R.string.mkpp) + "/5");
				fwdpx.setText(getString(R.string.mkpp) + "/6");
				fwdsa.setText(getString(R.string.akpp) + "/V");

				// All three box columns are set, as in the two other fully filled branches.
				boxa.setText("155");
				boxpx.setText("175");
				boxsa.setText("165");

				//ACCEL
				acca.setText("15.3");
				accpx.setText("11");
				accsa.setText("11.8");

				//FULLM
				fulla.setText("4.3");
				fullpx.setText("5");
				fullsa.setText("3.3");

				//WEIGHT
				weightla.setText("-");
				weightlpx.setText("-");
				weightlsa.setText("1565");

				//SIZE
				size.setText("3945/1695/1510");
				maxspeed.setText("42");
			}
		} // end  TOYOTA
//=-=--=-=-=--=-=-=-=-=-=-=-=-=-=-=-=-=-=-=--=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=

		// add images to mygallery

		try {
			// list returns the entry names directly inside the chosen folder, in the order the
			// asset manager gives them; nothing sorts them. Any IOException, from listing or
			// opening, lands in the empty catch below: images already added stay in the strip and
			// the loop just stops.
			String files[] = getAssets().list(galleryDirectoryName);
			for (String file : files) {
				// Each path is the folder, a "/" and the entry name, so folder D with entry a.jpg
				// opens D/a.jpg. The whole file is decoded into memory at full resolution.
				InputStream stream = getAssets().open(galleryDirectoryName + "/" + file);
				Bitmap bitmap;
				try {
					// decodeStream returns null for data it cannot decode. The image view below
					// then shows nothing instead of the loop stopping.
					bitmap = BitmapFactory.decodeStream(stream);
				} finally {
					// Closing in finally releases the asset stream even when decoding throws.
					stream.close();
				}
				ImageView image = new ImageView(getApplicationContext());
				// These sizes are raw pixels, not dp, so the tile's physical size changes with
				// screen density.
				image.setLayoutParams(new ViewGroup.LayoutParams(430,275));
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				image.setImageBitmap(bitmap);
				// With this padding the image area is 430 − 10 − 10 = 410 by 275 − 70 − 70 = 135
				// pixels; CENTER_CROP scales each bitmap to cover that box and crops what
				// overflows.
				image.setPadding(10, 70, 10, 70);
				// Views are appended, so the strip shows the images in listing order.
				llGallery.addView(image);
			}
		} catch (IOException e) {
		}

		// Set after the gallery step whether or not a branch matched; addFavs replaces it before
		// it is ever stored.
		title = "Toyota";
	}

	/**
	 * Handles only the gallery button; any other id falls to default and does nothing.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.button1:
				// Passes the key under the same "item" extra name, so the next screen receives
				// exactly what this one received, including null when this screen got no extras.
				Intent intent = new Intent(getApplicationContext(), ActivityToyota.class);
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
		// Returning true makes the inflated menu show in the toolbar that onCreate set as the
		// action bar.
		return true;
	}

	/**
	 * Inside this method the parameter named item is the tapped MenuItem and hides the model key
	 * field, so the key is read as this.item.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		if (item.getItemId() == R.id.favs) {
			// A new helper and a writable handle are created on each tap. Whichever of deleteFavs
			// or addFavs runs closes the handle, so it does not outlive this call.
			DBHelper sqlHelper = new DBHelper(this);
			// queryNumEntries counts the carslist rows whose item equals
			// String.valueOf(this.item). With a null key that string is the four letters "null",
			// so the lookup compares against that text.
			dataBase = sqlHelper.getWritableDatabase();
			// A stored row for this model decides between delete and add. The flag and icon track
			// taps made on this menu.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				// Runs after the icon change. It closes the handle, so nothing after it in this
				// branch may use dataBase.
				deleteFavs();
			} else {
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				// Like deleteFavs, this closes the handle, so the next tap must reopen it, which
				// the lines above do.
				addFavs();
			}

		} else if (item.getItemId() == R.id.share) {
			// Sharing does not touch the database handle.
			shareAsImage();
		}

		// Both handled ids still return the superclass's answer rather than true.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Inserts one row with the title and the model key into carslist through the handle that
	 * onOptionsItemSelected has just opened, then closes it.
	 */
	public void addFavs() {
		title = "Toyota_";
		ContentValues cv = new ContentValues();
		cv.put("title", title);
		cv.put("item", item);

		System.out.println("");
		// onOptionsItemSelected calls this only when the model has no row yet. deleteFavs
		// removes every row with that item in one call.
		dataBase.insert("carslist", null, cv);
		// After close, any further use of this handle throws IllegalStateException, which is why
		// each tap opens a new one.
		dataBase.close();
		// The toast follows the insert whatever row id insert returns.
		Toast.makeText(Toyota2activity.this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Removes every carslist row whose item column equals the key. It uses the same valueOf
	 * conversion as the lookup, so a null key targets rows holding "null".
	 */
	public void deleteFavs() {
		dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
		dataBase.close();
		// Shown after the delete whatever row count delete returned.
		Toast.makeText(Toyota2activity.this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Saves llViews as a JPEG in a dot-named folder on external storage, asks the media scanner to
	 * index it, and opens a chooser with a content URI for the file.
	 */
	public void shareAsImage() {
		// save the drawing cache of llViews as a jpg and share it

		llViews.setDrawingCacheEnabled(true);
		// With caching enabled just above, this returns a bitmap of the sheet as currently drawn.
		// A null result reaches bm.compress inside the try below, and the catch of Exception turns
		// it into the error toast.
		Bitmap bm = llViews.getDrawingCache();
		// For an app name X the folder is the external storage root followed by "/.X"; the leading
		// dot is part of the folder name.
		File path = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
		// The result of mkdirs is ignored. If the folder cannot be created, opening the output
		// stream throws and the catch below handles it.
		path.mkdirs();
		Random generator = new Random();
		int n = 10000;
		// nextInt(10000) yields 0 to 9999, so names run from "photo-0.jpg" to "photo-9999.jpg".
		// A number whose name is already taken is drawn again.
		n = generator.nextInt(n);
		while (new File(path, "photo-" + n + ".jpg").exists()) n = generator.nextInt(10000);
		// The chosen name is unused at this point, so the stream below creates a new file instead
		// of overwriting an earlier share.
		File file = new File(path, "photo-" + n + ".jpg");
		// Any failure while writing is caught, and the share is then abandoned with a short
		// notice.
		try {
			FileOutputStream out = new FileOutputStream(file);
			try {
				// Quality 100 is the top of the JPEG quality range. A false return from compress
				// is turned into an IOException so it takes the same error path as a write
				// failure.
				if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
				out.flush();
			} finally {
				// Closed in finally so the file handle is released whether compress succeeded or
				// threw.
				out.close();
			}
		} catch (Exception e) {
			// The cache is switched off on this path too before returning, so both exits leave
			// llViews without a drawing cache.
			llViews.setDrawingCacheEnabled(false);
			Toast.makeText(Toyota2activity.this, "ERROR", Toast.LENGTH_SHORT).show();
			return;
		}
		// ACTION_MEDIA_SCANNER_SCAN_FILE with a file URI asks the media scanner to add this one
		// file to the media store.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
		// getUriForFile needs a provider declared under exactly this authority (the package name
		// plus the fixed suffix) whose configured paths cover this folder. Otherwise it throws
		// IllegalArgumentException, which nothing here catches.
		Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

		// The receiving app gets the image through EXTRA_STREAM with MIME type image/jpeg.
		// createChooser asks the user for a target each time.
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_STREAM, uri);
		intent.setType("image/jpeg");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		} else {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		}
		startActivity(Intent.createChooser(intent, getString(R.string.share)));

		// What is shared is the file on disk, so releasing the cache here does not change what the
		// receiver reads.
		llViews.setDrawingCacheEnabled(false);
	}

	/**
	 * Adds nothing beyond the superclass step; no state is reloaded when the screen returns to the
	 * foreground.
	 */
	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Only calls the superclass. The database handle is opened and closed within each favourites
	 * tap, not here.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
