/*
 * Shows a fixed specification sheet for the car model named by the "item" string extra, with an
 * image strip, a favourite toggle and a screenshot share action. onCreate reads the key and runs
 * at most one matching branch, which writes literal texts into 39 TextViews and records an asset
 * subfolder. It then decodes every image in that subfolder into new ImageViews. The same key is
 * forwarded to activityHonda by the gallery button, and it is the value counted, inserted and
 * deleted in the carslist table. The options menu opens the database into the dataBase field
 * before addFavs or deleteFavs use it and close it, and the share entry renders the screen_views
 * layout to a JPEG and passes it to a chooser.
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

import com.soltavex.carsinfo.activity.activityHonda;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener, but onClick reacts only to button1; the toolbar's back
 * arrow has a separate anonymous listener set in onCreate.
 */
public class Honda1Activity extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Custom title view inside the toolbar; each branch writes the model title here rather than
	 * through the action bar title.
	 */
	TextView toolbarTitle;
	/**
	 * item holds the key read from the intent and is reused as the favourites key and as the extra
	 * passed to activityHonda; title is assigned only inside addFavs, just before the insert.
	 */
	String item, title;
	/**
	 * Banner view that gets one default ad request in onCreate.
	 */
	AdView adView;
	Toolbar toolbar;
	/**
	 * Asset subfolder picked by the matching branch in onCreate and read straight after by the
	 * gallery loop, so the branches must run first.
	 */
	private String galleryDirectoryName;
	/**
	 * The screen_views layout; shareAsImage renders only this view, so anything outside it does
	 * not appear in the shared picture.
	 */
	private	LinearLayout llViews;
	/**
	 * Opened in onOptionsItemSelected and closed again by addFavs or deleteFavs; both expect an
	 * open handle, so they must only run after that assignment.
	 */
	private SQLiteDatabase dataBase;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView has to come before every findViewById below; looked up earlier, the views
		// would be null.
		setContentView(R.layout.main);

		adView = this.findViewById(R.id.adView_banner);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		// The banner is requested once per creation; a recreated activity (for example after
		// rotation) issues a new request.
		adView.loadAd(adRequest);

		Button button1 = findViewById(R.id.button1);
		// The four arguments are left, top, right and bottom drawable resource ids; 0 means no
		// drawable, so only a right-hand icon is drawn.
		button1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		button1.setOnClickListener(this);

		toolbar = findViewById(R.id.toolbar);
		// setSupportActionBar makes this toolbar host the options menu that onCreateOptionsMenu
		// inflates.
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The navigation arrow only finishes this activity, returning to whatever started it.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);

		// mygallery receives the ImageViews built from assets at the end of onCreate; screen_views
		// is the separate container that gets captured for sharing.
		LinearLayout layout = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);

		// The view ids are not consecutive; only these 39 are looked up, and each branch below
		// writes a subset of them.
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

		// When the intent has no extras the whole block is skipped, item stays null and no view
		// text is changed.
		Bundle extras = getIntent().getExtras();

		if(extras !=null){
			// The value must equal one of the literals below exactly, including case, spaces and
			// parentheses.
			item = extras.getString("item");
			// Each branch is its own if on a distinct literal, so at most one runs. textView3 to
			// textView5 hold up to three variant labels, and each later trio (textView27 to
			// textView29, textView33 to textView35, on to textView81 to textView83) holds one
			// value per variant in the same order.
			if(item.equals("Accord")) {
				// Asset paths are relative to the assets root with "/" separators; the folder name
				// must match the packaged folder exactly.
				galleryDirectoryName = "Honda/accord";
				toolbarTitle.setText("Honda Accord");
				textView1.setText(getString(R.string.japan));
				// Every branch sets the same gallery label on button1, so the button text depends
				// only on a key having matched.
				button1.setText(getString(R.string.gallery));
				// The two leading spaces are part of the displayed label.
				textView3.setText("  2.4AT");
				textView4.setText("  3.5AT");
				textView5.setText("  2.0hybCVT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("145");
				textView21.setText("447");
				// From here each trio lines up with the three labels above: the first view
				// describes the first variant, and so on.
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.hybrid));
				textView33.setText("2356");
				textView34.setText("3471");
				textView35.setText("1993");
				textView39.setText("4");
				textView40.setText("V6");
				textView41.setText("4");
				textView45.setText("180");
				textView46.setText("281");
				textView47.setText("141");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				// The suffix is appended after the resource lookup, so the view shows the
				// localized akpp text followed by the literal "/5"; only the resource part changes
				// with the device language.
				textView57.setText(getString(R.string.akpp)+"/5");
				textView58.setText(getString(R.string.akpp)+"/6");
				textView59.setText(getString(R.string.akpp)+"/V");
				textView63.setText("214");
				textView64.setText("230");
				textView65.setText("226");
				textView69.setText("10.1");
				textView70.setText("7.2");
				// Some slots are written as "-" while other branches skip a slot entirely; a
				// skipped slot keeps whatever text it already has, so the two cases can look
				// different on screen.
				textView71.setText("-");
				textView75.setText("8.2");
				textView76.setText("9.1");
				textView77.setText("5");
				textView81.setText("-");
				textView82.setText("1612");
				textView83.setText("1723");
				// textView87 takes one slash-separated string for the whole model, not one value
				// per variant.
				textView87.setText("4890/1850/1465");
				textView93.setText("65");
			}

			// Separate if rather than else-if: testing again after an earlier branch ran is
			// harmless, because one string cannot equal two different literals.
			if(item.equals("Accord (2016)")) {
				galleryDirectoryName = "Honda/accord(2016)";
				// This branch shows the same toolbar title as the previous one; only the asset
				// folder and the values tell the two apart on screen.
				toolbarTitle.setText("Honda Accord");
				textView1.setText(getString(R.string.japan));
				button1.setText(getString(R.string.gallery));
				textView3.setText("  2.0CVT");
				textView4.setText("  2.4MT");
				textView5.setText("  3.5AT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("145");
				textView21.setText("492");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1997");
				textView34.setText("2356");
				textView35.setText("3471");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("V6");
				textView45.setText("150");
				textView46.setText("180");
				textView47.setText("281");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp)+"/V");
				textView58.setText(getString(R.string.akpp)+"/5");
				textView59.setText(getString(R.string.akpp)+"/6");
				textView63.setText("207");
				textView64.setText("214");
				textView65.setText("230");
				textView69.setText("11.7");
				textView70.setText("10.1");
				textView71.setText("7.2");
				textView75.setText("7.4");
				textView76.setText("8.2");
				textView77.setText("9.1");
				textView81.setText("1571");
				textView82.setText("-");
				textView83.setText("1612");
				textView87.setText("4890/1850/1465");
				textView93.setText("65");
			}

			// Only two variant labels are set here, so just the first two views of each trio are
			// written; textView5 and every third view keep their earlier text.
			if(item.equals("Airwave")) {
				galleryDirectoryName = "Honda/airwave";
				toolbarTitle.setText("Honda Airwave");
				textView1.setText(getString(R.string.japan));
				button1.setText(getString(R.string.gallery));
				textView3.setText("  1.5CVT");
				textView4.setText("  1.5CVT4WD");
				textView9.setText(getString(R.string.universal));
				textView15.setText("150");
				textView21.setText("473");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("1496");
				textView34.setText("1496");
				textView39.setText("4");
				textView40.setText("4");
				textView45.setText("110");
				textView46.setText("110");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp)+"/V");
				textView58.setText(getString(R.string.akpp)+"/V");
				textView63.setText("170");
				textView64.setText("170");
				textView75.setText("5.9");
				textView76.setText("5.9");
				textView81.setText("1160");
				textView82.setText("1250");
				textView87.setText("4350/1695/1530");
				textView93.setText("42");
			}

			// This branch writes neither textView21 nor textView93, so both keep their earlier
			// text for this model.
			if(item.equals("City")) {
				galleryDirectoryName = "Honda/city";
				toolbarTitle.setText("Honda City");
				textView1.setText(getString(R.string.japan));
				button1.setText(getString(R.string.gallery));
				textView3.setText("  1.3CVT");
				textView4.setText("  1.3MT");
				textView5.setText("  1.5MT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("170");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1343");
				textView34.setText("1343");
				textView35.setText("1496");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("94");
				textView46.setText("94");
				textView47.setText("118");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp)+"/V");
				textView58.setText(getString(R.string.mkpp)+"/5");
				textView59.setText(getString(R.string.mkpp)+"/5");
				textView63.setText("-");
				textView64.setText("171");
				textView65.setText("175");
				textView69.setText("-");
				textView70.setText("-");
				textView71.setText("11");
				textView75.setText("-");
				textView76.setText("-");
				textView77.setText("6.6");
				textView81.setText("-");
				textView82.setText("1090");
				textView83.setText("1032");
				textView87.setText("4420/1695/1470");
			}

			// Slots written as "-" here (textView65, textView71) still overwrite the view, unlike
			// slots a branch leaves out.
			if(item.equals("Civic")) {
				galleryDirectoryName = "Honda/civic";
				toolbarTitle.setText("Honda Civic");
				textView1.setText(getString(R.string.japan));
				button1.setText(getString(R.string.gallery));
				textView3.setText("  1.8AT");
				textView4.setText("  1.8MT");
				textView5.setText("  2.4MT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("150");
				textView21.setText("440");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1798");
				textView34.setText("1798");
				textView35.setText("2354");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("142");
				textView46.setText("142");
				textView47.setText("201");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp)+"/5");
				textView58.setText(getString(R.string.mkpp)+"/6");
				textView59.setText(getString(R.string.mkpp)+"/6");
				textView63.setText("200");
				textView64.setText("200");
				textView65.setText("-");
				textView69.setText("10.8");
				textView70.setText("9.1");
				textView71.setText("-");
				textView75.setText("6.7");
				textView76.setText("6.6");
				textView77.setText("9.4");
				textView81.setText("1289");
				textView82.setText("1244");
				textView83.setText("1346");
				textView87.setText("4575/1755/1435");
				textView93.setText("50");
			}

			// No values are written to textView63 to textView65 or textView69 to textView71 in
			// this branch, so those rows keep their earlier text.
			if(item.equals("Civic (2016)")) {
				galleryDirectoryName = "Honda/civic(2016)";
				toolbarTitle.setText("Honda Civic");
				textView1.setText(getString(R.string.japan));
				button1.setText(getString(R.string.gallery));
				textView3.setText("  1.5CVT");
				textView4.setText("  2.0MT");
				textView5.setText("  2.0CVT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("150");
				textView21.setText("428");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1496");
				textView34.setText("1996");
				textView35.setText("1996");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("174");
				textView46.setText("158");
				textView47.setText("158");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp)+"/V");
				textView58.setText(getString(R.string.mkpp)+"/6");
				textView59.setText(getString(R.string.akpp)+"/V");
				textView75.setText("6.7");
				// Written as a literal string like every other value here; nothing checks or
				// parses these texts.
				textView76.setText("1.0");
				textView77.setText("9.4");
				textView81.setText("1315");
				textView82.setText("1245");
				textView83.setText("1250");
				textView87.setText("4630/1798/1415");
				textView93.setText("46");
			}

			// This branch skips textView21 and everything from textView63 to textView77, yet still
			// fills textView81 to textView93.
			if(item.equals("Civic Ferio")) {
				galleryDirectoryName = "Honda/civicferio";
				toolbarTitle.setText("Honda Civic Ferio");
				textView1.setText(getString(R.string.japan));
				button1.setText(getString(R.string.gallery));
				textView3.setText("  1.5AT");
				textView4.setText("  1.7AT");
				textView5.setText("  1.7MT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("150");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1493");
				textView34.setText("1668");
				textView35.setText("1668");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("105");
				textView46.setText("130");
				textView47.setText("130");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.poln));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp)+"/4");
				textView58.setText(getString(R.string.akpp)+"/4");
				textView59.setText(getString(R.string.mkpp)+"/5");
				textView81.setText("-");
				textView82.setText("-");
				textView83.setText("1110");
				textView87.setText("4435/1695/1440");
				textView93.setText("60");
			}

			// All three variants use the akpp resource with a "/5" suffix, and textView21 and
			// textView69 to textView71 are not written.
			if(item.equals("Crossroad")) {
				galleryDirectoryName = "Honda/crossroad";
				toolbarTitle.setText("Honda Crossroad");
				textView1.setText(getString(R.string.japan));
				button1.setText(getString(R.string.gallery));
				textView3.setText("  1.8AT");
				textView4.setText("  2.0AT");
				textView5.setText("  2.0AT4WD");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("185");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1798");
				textView34.setText("1997");
				textView35.setText("1997");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("140");
				textView46.setText("150");
				textView47.setText("150");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp)+"/5");
				textView58.setText(getString(R.string.akpp)+"/5");
				textView59.setText(getString(R.string.akpp)+"/5");
				textView63.setText("170");
				textView64.setText("-");
				textView65.setText("-");
				textView75.setText("8.2");
				textView76.setText("-");
				textView77.setText("-");
				textView81.setText("-");
				textView82.setText("1430");
				textView83.setText("1500");
				textView87.setText("4285/1775/1670");
				textView93.setText("50");
			}

			// Three full variants, so every trio from textView27 to textView83 gets a value for
			// all three columns.
			if(item.equals("Crosstour")) {
				galleryDirectoryName = "Honda/crosstour";
				toolbarTitle.setText("Honda Crosstour");
				textView1.setText(getString(R.string.japan));
				button1.setText(getString(R.string.gallery));
				textView3.setText("  2.4AT");
				textView4.setText("  3.5AT");
				textView5.setText("  3.5AT4WD");
				textView9.setText(getString(R.string.liftback));
				textView15.setText("205");
				textView21.setText("457");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("2354");
				textView34.setText("3471");
				textView35.setText("3471");
				textView39.setText("4");
				textView40.setText("V6");
				textView41.setText("V6");
				textView45.setText("194");
				textView46.setText("281");
				textView47.setText("281");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp)+"/5");
				textView58.setText(getString(R.string.akpp)+"/6");
				textView59.setText(getString(R.string.akpp)+"/6");
				textView63.setText("190");
				textView64.setText("-");
				textView65.setText("194");
				textView69.setText("11.1");
				textView70.setText("-");
				textView71.setText("8.1");
				textView75.setText("8.4");
				textView76.setText("10.2");
				textView77.setText("9.8");
				textView81.setText("1680");
				textView82.setText("1777");
				textView83.setText("1862");
				textView87.setText("4994/1897/1669");
				textView93.setText("70");
			}

			// The fuel trio mixes resources here: the middle variant uses dizoil while the other
			// two use benoil.
			if(item.equals("CR-V")) {
				galleryDirectoryName = "Honda/crv";
				toolbarTitle.setText("Honda CR-V");
				textView1.setText(getString(R.string.japan));
				button1.setText(getString(R.string.gallery));
				textView3.setText("  2.0MT");
				textView4.setText("  2.2dAT");
				textView5.setText("  2.4AT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("170");
				textView21.setText("589");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.dizoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1997");
				textView34.setText("2199");
				textView35.setText("2354");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("150");
				textView46.setText("150");
				textView47.setText("190");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.poln));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.mkpp)+"/6");
				textView58.setText(getString(R.string.akpp)+"/5");
				textView59.setText(getString(R.string.akpp)+"/5");
				textView63.setText("190");
				textView64.setText("190");
				textView65.setText("184");
				textView69.setText("10");
				textView70.setText("10.6");
				textView71.setText("10.7");
				textView75.setText("6.2");
				textView76.setText("6.6");
				textView77.setText("8.4");
				textView81.setText("1527");
				textView82.setText("1782");
				textView83.setText("1608");
				textView87.setText("4571/1820/1685");
				textView93.setText("58");
			}

			// Same toolbar title as the preceding branch; the folder name "crv(2016)" keeps the
			// parentheses from the key's year suffix.
			if(item.equals("CR-V (2016)")) {
				galleryDirectoryName = "Honda/crv(2016)";
				toolbarTitle.setText("Honda CR-V");
				textView1.setText(getString(R.string.japan));
				button1.setText(getString(R.string.gallery));
				textView3.setText("  1.6dMT");
				textView4.setText("  2.0AT");
				textView5.setText("  2.4CVT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("180");
				textView21.setText("589");
				textView27.setText(getString(R.string.dizoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1597");
				textView34.setText("1997");
				textView35.setText("2356");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("120");
				textView46.setText("150");
				textView47.setText("188");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.poln));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.mkpp)+"/6");
				textView58.setText(getString(R.string.akpp)+"/5");
				textView59.setText(getString(R.string.akpp)+"/V");
				textView63.setText("182");
				textView64.setText("-");
				textView65.setText("190");
				textView69.setText("11.2");
				textView70.setText("-");
				textView71.setText("10");
				textView75.setText("4.4");
				textView76.setText("6.6");
				textView77.setText("7.9");
				textView81.setText("1545");
				textView82.setText("1568");
				textView83.setText("1640");
				textView87.setText("4605/1820/1685");
				textView93.setText("58");
			}

			// Another key sharing the toolbar title with the two branches before it; only the
			// asset folder and the values distinguish it.
			if(item.equals("CR-V (2017)")) {
				galleryDirectoryName = "Honda/crv(2017)";
				toolbarTitle.setText("Honda CR-V");
				textView1.setText(getString(R.string.japan));
				button1.setText(getString(R.string.gallery));
				textView3.setText("  1.5CVT");
				textView4.setText("  2.4CVT");
				textView5.setText("  2.4CVT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("198");
				textView21.setText("1110");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1498");
				textView34.setText("2356");
				textView35.setText("2356");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("190");
				textView46.setText("184");
				textView47.setText("184");
				textView51.setText(getString(R.string.poln));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp)+"/V");
				textView58.setText(getString(R.string.akpp)+"/V");
				textView59.setText(getString(R.string.akpp)+"/V");
				textView75.setText("8.1");
				textView76.setText("8.4");
				textView77.setText("8.7");
				textView81.setText("1575");
				textView82.setText("1500");
				textView83.setText("1553");
				textView87.setText("4587/1854/1679");
				textView93.setText("53");
			}

			// Two variants again, so only the first two views of each trio are written and the
			// third column keeps its earlier text.
			if(item.equals("CR-Z")) {
				galleryDirectoryName = "Honda/crz";
				toolbarTitle.setText("Honda CR-Z");
				textView1.setText(getString(R.string.japan));
				button1.setText(getString(R.string.gallery));
				textView3.setText("  1.5hybCVT");
				textView4.setText("  1.5hybMT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("150");
				textView21.setText("214");
				textView27.setText(getString(R.string.hybrid));
				textView28.setText(getString(R.string.hybrid));
				textView33.setText("1496");
				textView34.setText("1496");
				textView39.setText("4");
				textView40.setText("4");
				textView45.setText("112");
				textView46.setText("112");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp)+"/V");
				textView58.setText(getString(R.string.mkpp)+"/6");
				textView63.setText("200");
				textView64.setText("200");
				textView69.setText("-");
				textView70.setText("9.9");
				textView75.setText("6.3");
				textView76.setText("5");
				textView81.setText("1147");
				textView82.setText("1147");
				textView87.setText("4080/1740/1395");
				textView93.setText("40");
			}

			// textView69 to textView71 are left out here, while the first two values of the
			// textView75 trio are both "1.0".
			if(item.equals("Edix")) {
				galleryDirectoryName = "Honda/edix";
				toolbarTitle.setText("Honda Edix");
				textView1.setText(getString(R.string.japan));
				button1.setText(getString(R.string.gallery));
				textView3.setText("  1.7AT");
				textView4.setText("  1.7AT4WD");
				textView5.setText("  2.0AT4WD");
				textView9.setText(getString(R.string.minivan));
				textView15.setText("155");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1668");
				textView34.setText("1668");
				textView35.setText("1998");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("130");
				textView46.setText("130");
				textView47.setText("156");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.poln));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp)+"/4");
				textView58.setText(getString(R.string.akpp)+"/4");
				textView59.setText(getString(R.string.akpp)+"/5");
				textView63.setText("180");
				textView64.setText("180");
				textView65.setText("210");
				textView75.setText("1.0");
				textView76.setText("1.0");
				textView77.setText("8.4");
				textView81.setText("1360");
				textView82.setText("1430");
				textView83.setText("1480");
				textView87.setText("4285/1795/1610");
				textView93.setText("58");
			}

			// Most second- and third-column slots are written as "-", so this branch overwrites
			// nearly every trio view even where it has no number.
			if(item.equals("Element")) {
				galleryDirectoryName = "Honda/element";
				toolbarTitle.setText("Honda Element");
				textView1.setText(getString(R.string.japan));
				button1.setText(getString(R.string.gallery));
				textView3.setText("  2.4AT");
				textView4.setText("  2.4MT");
				textView5.setText("  2.4MT4WD");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("205");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("2354");
				textView34.setText("2354");
				textView35.setText("2354");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("166");
				textView46.setText("166");
				textView47.setText("166");
				textView51.setText(getString(R.string.poln));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp)+"/5");
				textView58.setText(getString(R.string.mkpp)+"/5");
				textView59.setText(getString(R.string.mkpp)+"/5");
				textView63.setText("-");
				textView64.setText("177");
				textView65.setText("-");
				textView69.setText("-");
				textView70.setText("9.8");
				textView71.setText("-");
				textView75.setText("-");
				textView76.setText("11.8");
				textView77.setText("-");
				textView81.setText("-");
				textView82.setText("1655");
				textView83.setText("-");
				textView87.setText("4315/1819/1788");
				textView93.setText("60");
			}

			// This branch writes no textView21, textView69 to textView71 or textView93; textView81
			// to textView83 all get the same value.
			if(item.equals("Elysion")) {
				galleryDirectoryName = "Honda/elysion";
				toolbarTitle.setText("Honda Elysion");
				textView1.setText(getString(R.string.japan));
				button1.setText(getString(R.string.gallery));
				textView3.setText("  2.4AT");
				textView4.setText("  3.0AT");
				textView5.setText("  3.5AT");
				textView9.setText(getString(R.string.minivan));
				textView15.setText("150");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("2354");
				textView34.setText("2997");
				textView35.setText("3474");
				textView39.setText("4");
				textView40.setText("V6");
				textView41.setText("V6");
				textView45.setText("160");
				textView46.setText("200");
				textView47.setText("205");
				textView51.setText(getString(R.string.poln));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp)+"/5");
				textView58.setText(getString(R.string.akpp)+"/5");
				textView59.setText(getString(R.string.akpp)+"/5");
				textView63.setText("200");
				textView64.setText("-");
				textView65.setText("-");
				textView75.setText("9.8");
				textView76.setText("10.7");
				textView77.setText("11.4");
				textView81.setText("2020");
				textView82.setText("2020");
				textView83.setText("2020");
				textView87.setText("4920/1845/1810");
			}

			// A single variant: only the first view of each trio is written, and textView57 gets
			// the bare akpp text without a "/" suffix.
			if(item.equals("FCX Clarity")) {
				galleryDirectoryName = "Honda/fcx";
				toolbarTitle.setText("Honda FCX Clarity");
				textView1.setText(getString(R.string.japan));
				button1.setText(getString(R.string.gallery));
				textView3.setText("  Electro AT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("170");
				textView21.setText("370");
				textView27.setText(getString(R.string.electro));
				textView45.setText("136");
				textView51.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp));
				textView63.setText("160");
				textView69.setText("10");
				textView87.setText("4760/1865/1445");
			}

			// The fuel trio mixes benoil and hybrid, matching the middle label's "hyb" marker.
			if(item.equals("Fit")) {
				galleryDirectoryName = "Honda/fit";
				toolbarTitle.setText("Honda Fit");
				textView1.setText(getString(R.string.japan));
				button1.setText(getString(R.string.gallery));
				textView3.setText("  1.3AT");
				textView4.setText("  1.3hybCVT");
				textView5.setText("  1.5MT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("150");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.hybrid));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1339");
				textView34.setText("1339");
				textView35.setText("1496");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("100");
				textView46.setText("88");
				textView47.setText("120");
				textView51.setText(getString(R.string.poln));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp)+"/5");
				textView58.setText(getString(R.string.akpp)+"/V");
				textView59.setText(getString(R.string.mkpp)+"/5");
				textView81.setText("1140");
				textView82.setText("1200");
				textView83.setText("1080");
				textView87.setText("3900/1695/1525");
				textView93.setText("40");
			}

			// textView76 is written as "-" while its neighbours get numbers, so that column still
			// replaces any earlier text.
			if(item.equals("Fit Aria")) {
				galleryDirectoryName = "Honda/fitaria";
				toolbarTitle.setText("Honda Fit Aria");
				textView1.setText(getString(R.string.japan));
				button1.setText(getString(R.string.gallery));
				textView3.setText("  1.3CVT");
				textView4.setText("  1.5CVT");
				textView5.setText("  1.5CVT4WD");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("150");
				textView21.setText("500");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1339");
				textView34.setText("1496");
				textView35.setText("1496");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("86");
				textView46.setText("110");
				textView47.setText("90");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp)+"/V");
				textView58.setText(getString(R.string.akpp)+"/V");
				textView59.setText(getString(R.string.akpp)+"/V");
				textView75.setText("4.8");
				textView76.setText("-");
				textView77.setText("5.4");
				textView81.setText("1040");
				textView82.setText("1060");
				textView83.setText("1120");
				textView87.setText("4310/1690/1485");
				textView93.setText("42");
			}

		}



		// Runs after the branches because it reads galleryDirectoryName; one try covers the whole
		// loop, so the first IOException stops adding images while ImageViews already added stay
		// visible.
		try {
			// list returns the entry names of the subfolder, and the images are added in that
			// order; an empty folder simply adds no views.
			for (String fileName : getAssets().list(galleryDirectoryName)) {
				// The entry name is joined to the folder with "/" to form the path relative to the
				// assets root.
				InputStream inputStream = getAssets().open(galleryDirectoryName+"/"+fileName);
				Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
				// Each stream is closed right after decoding, so only one asset is open at a time
				// during the loop.
				inputStream.close();
				// The ImageView is built from the application context rather than the activity and
				// is sized only by the params set next.
				ImageView imageView = new ImageView(getApplicationContext());
				// 430 by 275 are raw pixels, not density-independent units, so the on-screen size
				// changes with screen density.
				ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(430, 275);
				imageView.setLayoutParams(params);
				// CENTER_CROP fills the box and trims whichever dimension overflows instead of
				// letterboxing.
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setImageBitmap(bitmap);
				// Padding is inside the 430 by 275 box: 430 minus 10 minus 10 leaves 410 pixels of
				// width and 275 minus 70 minus 70 leaves 135 of height for the cropped picture.
				imageView.setPadding(10,70,10,70);
				// Each view is appended to the end of mygallery, so the on-screen order follows
				// the asset listing.
				layout.addView(imageView);
			}
		} catch (IOException ignored) {
		}

	}

	@Override
	public void onClick(View v){
		// Only button1 has a case; a click from any other view registered with this listener falls
		// through and does nothing.
		switch (v.getId()){
			case R.id.button1:
				// Forwards the same key, so the next screen receives the model that was chosen
				// here.
				Intent intent = new Intent(getApplicationContext(), activityHonda.class);
				intent.putExtra("item", item);
				startActivity(intent);  //переход
				break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// menu_main supplies the favourite and share entries handled in onOptionsItemSelected;
		// returning true lets the menu be shown.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	/**
	 * Inside this method the parameter item is the MenuItem and hides the String field, so the
	 * model key must be read as this.item.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The favourite state is read from carslist. The icon and flag are flipped before the
		// database call runs.
		if (item.getItemId() == R.id.favs){
			// A new helper and writable handle are created on every tap; addFavs and deleteFavs
			// close the handle again, so none is kept between taps.
			DBHelper dbHelper = new DBHelper(this);
			dataBase = dbHelper.getWritableDatabase();

			// A stored row means the current model is a favourite, so this branch removes it.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
				// item here is the MenuItem, so the icon and checked state change on the menu
				// entry, not on the model key.
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				// deleteFavs reads the String field, so it removes rows for the same key the count
				// above used.
				deleteFavs();
			} else {
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				// Reached when the count is 0, so the insert runs only while no row with this key
				// exists.
				addFavs();
			}
		}
		else if (item.getItemId() == R.id.share){
			// Sharing does not touch the database, so dataBase is left as it was.
			shareAsImage();
		}
		// The superclass result decides whether the selection counts as handled; both branches
		// above still run before it.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Inserts one row with title "Honda" and the current item. Tapping add again after a delete
	 * inserts a fresh row; onOptionsItemSelected calls this only when no row exists yet.
	 */
	public void addFavs() {
		// The stored title is a fixed literal, not taken from the toolbar or the matched branch.
		title = "Honda";
		ContentValues contentValues = new ContentValues();
		contentValues.put("title", title);
		// The field item is the model key, so each row pairs the fixed title with the key from the
		// intent.
		contentValues.put("item", item);
		System.out.println("");
		dataBase.insert("carslist", null, contentValues);
		// The handle is closed right after the insert, so the next menu tap must reopen it, which
		// onOptionsItemSelected does.
		dataBase.close();
		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	}

	public void deleteFavs() {
		// Removes every row whose item equals the key, so if two rows exist for one model, both go
		// at once; the handle is closed straight after.
		dataBase.delete("carslist", "item=?", new String[]{item});
		dataBase.close();
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Renders llViews into a JPEG on external storage and offers it through a send chooser; if
	 * writing fails it returns early without sharing.
	 */
	public void shareAsImage(){
		// The drawing cache must be enabled before getDrawingCache returns a bitmap. It is turned
		// off again after the chooser has been started.
		llViews.setDrawingCacheEnabled(true);
		Bitmap pic = llViews.getDrawingCache();
		// The folder sits at the external storage root with a name starting with a dot; mkdirs has
		// no effect when it already exists, and its result is not checked.
		File cachePath = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
		cachePath.mkdirs();
		// nextInt(10000) gives 0 to 9999, so names run from "photo-0.jpg" to "photo-9999.jpg".
		// When a number repeats, another one is drawn, so the older file is kept.
		File fl = new File(cachePath, "photo-"+new Random().nextInt(10000)+".jpg");
		while (fl.exists()) fl = new File(cachePath, "photo-"+new Random().nextInt(10000)+".jpg");
		// try-with-resources closes the stream on both success and failure.
		try (FileOutputStream out = new FileOutputStream(fl)) {
			// A false return from compress becomes an IOException, so a failed encode takes the
			// same early-return path as a failed write; 100 is the top JPEG quality.
			if (!pic.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
			out.flush();
		} catch (Exception e) {
			// The cache is switched off before the early return, so later calls start a fresh
			// capture.
			llViews.setDrawingCacheEnabled(false);
			return;
		}
		// Asks the media scanner to index the new file so that gallery apps can list it.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
				.fromFile(fl)));
		// The authority must match a FileProvider declared for this package, and the file must lie
		// under a path that provider exposes, or getUriForFile throws IllegalArgumentException.
		Uri photoURI = FileProvider.getUriForFile(this,
				getApplicationContext().getPackageName() + ".my.package.name.provider", fl);
		Intent share = new Intent(Intent.ACTION_SEND);
		share.putExtra(Intent.EXTRA_STREAM, photoURI);
		share.setType("image/jpeg");
		// setFlags replaces any flags already on the intent; the API 21 check picks
		// FLAG_ACTIVITY_NEW_DOCUMENT there and the older constant below it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		} else {
			share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}
		// The chooser lets the user pick a target for the content URI, titled with the share
		// string.
		startActivity(Intent.createChooser(share, getString(R.string.share)));
		// Disabled only after the JPEG has been written and the chooser started, because the
		// bitmap from getDrawingCache is needed until then.
		llViews.setDrawingCacheEnabled(false);
	}

	@Override
	public void onResume() {
		// Only forwards to the superclass; no state in this activity is refreshed on resume.
		super.onResume();

	}

	@Override
	public void onDestroy() {
		// Only forwards to the superclass; the banner and database are not touched here.
		super.onDestroy();

	}

}
