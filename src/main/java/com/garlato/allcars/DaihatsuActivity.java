/*
 * Shows a spec sheet for one model picked by the "item" intent extra, with a banner ad, a photo
 * strip, a gallery button and a menu for favourites and sharing. onCreate compares item against
 * fixed keys, writes that model's strings into a grid of up to three columns and records an asset
 * folder, then decodes each file in that folder into an ImageView. The gallery button passes item
 * on to ActivityDaihatsu. The favourites action opens a writable database through DBHelper, checks
 * carslist for item and calls deleteFavs or addFavs, which close it. The share action saves
 * llViews as a JPEG and offers it in a chooser.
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
import com.garlato.allcars.activity.ActivityDaihatsu;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The gallery button and the favourites action both read the item field, so they act on the model
 * key the screen was started with. This class is set as the click listener of button1 only.
 */
public class DaihatsuActivity extends AppCompatActivity implements
		View.OnClickListener {
	/**
	 * toolbarTitle shows "Daihatsu " plus the model name written by the matching block in
	 * onCreate.
	 */
	TextView toolbarTitle;
	Toolbar toolbar;
	AdView adView;
	/**
	 * item is the model key read from the "item" extra. It picks the block in onCreate, is passed
	 * on to ActivityDaihatsu, and is the value stored and matched in carslist. title is set to
	 * "Daihatsu" both in onCreate and in addFavs, where it fills the title column.
	 */
	String item, title;
	/**
	 * Asset folder of the form "Daihatsu/<key>" for the photo strip. It is assigned only inside a
	 * matching block, so it is still null when no block matches.
	 */
	private String galleryDirectoryName;
	/**
	 * Layout that shareAsImage captures as a bitmap. It is looked up in onCreate, so sharing
	 * depends on onCreate having run.
	 */
	private LinearLayout llViews;

	/**
	 * Opened on each favourites tap in onOptionsItemSelected and closed by addFavs or deleteFavs,
	 * so it is open only between those calls.
	 */
	private SQLiteDatabase dataBase;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// The banner gets a new default AdRequest on every onCreate, so a re-created activity
		// loads a new ad.
		adView = this.findViewById(R.id.adView_banner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		Button btn1 = findViewById(R.id.button1);
		// The four arguments are the left, top, right and bottom drawables. Only the right one is
		// set; 0 means no drawable.
		btn1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right,
				0);
		btn1.setOnClickListener(this);

		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		// Back navigation only finishes this activity, which returns the user to the screen that
		// started it.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DaihatsuActivity.this.finish();
			}
		});

		// The toolbar's own title gets this style, but the visible model name is written to the
		// separate toolbar_title view.
		this.toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);

		// Photos decoded at the end of onCreate are appended to this container in the order the
		// asset list returns them.
		LinearLayout mygallery = findViewById(R.id.mygallery);

		llViews = findViewById(R.id.screen_views);

		// Every block sets country to the same string resource.
		final TextView country = findViewById(R.id.textView1);

		// Each spec row has three cells, one per modification. Names ending in 1/2/3 or T/S/G line
		// up with modeify1, modeify2 and modeify3. A block writes only the cells it has data for,
		// and any cell it skips keeps the text from the layout.
		final TextView modeify1 = findViewById(R.id.textView3);
		final TextView modeify2 = findViewById(R.id.textView4);
		final TextView modeify3 = findViewById(R.id.textView5);

		// type, pw1, nm1, jule1 and power have one cell each, shared by all modifications of the
		// model.
		final TextView type = findViewById(R.id.textView9);

		final TextView pw1 = findViewById(R.id.textView15);
		final TextView nm1 = findViewById(R.id.textView21);

		final TextView toplivoT = findViewById(R.id.textView27);
		final TextView toplivoS = findViewById(R.id.textView28);
		final TextView toplivoG = findViewById(R.id.textView29);

		final TextView volumeT = findViewById(R.id.textView33);
		final TextView volumeS = findViewById(R.id.textView34);
		final TextView volumeG = findViewById(R.id.textView35);

		final TextView cilindr = findViewById(R.id.textView39);
		final TextView cilindr2 = findViewById(R.id.textView40);
		final TextView cilindr3 = findViewById(R.id.textView41);

		final TextView klapan = findViewById(R.id.textView45);
		final TextView klapan2 = findViewById(R.id.textView46);
		final TextView klapan3 = findViewById(R.id.textView47);

		final TextView privod = findViewById(R.id.textView51);
		final TextView privod2 = findViewById(R.id.textView52);
		final TextView privod3 = findViewById(R.id.textView53);

		final TextView koroba = findViewById(R.id.textView57);
		final TextView koroba2 = findViewById(R.id.textView58);
		final TextView koroba3 = findViewById(R.id.textView59);

		final TextView speedT = findViewById(R.id.textView63);
		final TextView speedS = findViewById(R.id.textView64);
		final TextView speedG = findViewById(R.id.textView65);

		final TextView sto1 = findViewById(R.id.textView69);
		final TextView sto2 = findViewById(R.id.textView70);
		final TextView sto3 = findViewById(R.id.textView71);

		final TextView vneg1 = findViewById(R.id.textView75);
		final TextView vneg2 = findViewById(R.id.textView76);
		final TextView vneg3 = findViewById(R.id.textView77);

		final TextView ves1 = findViewById(R.id.textView81);
		final TextView ves2 = findViewById(R.id.textView82);
		final TextView ves3 = findViewById(R.id.textView83);

		final TextView jule1 = findViewById(R.id.textView87);

		final TextView power = findViewById(R.id.textView93);

		// getExtras returns null when the intent has no extras. In that case no block runs and
		// item stays null.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			item = extras.getString("item");

			// The blocks are separate if statements with distinct keys, so at most one of them
			// runs. Matching is exact and case-sensitive, and an unknown key leaves every cell
			// with its layout text.
			if (item.equals("Altis")) {
				galleryDirectoryName = "Daihatsu/altis";
				toolbarTitle.setText("Daihatsu Altis");
				country.setText(getString(R.string.japan));
				btn1.setText(getString(R.string.gallery));

				// Every modification label starts with the same two spaces, in all blocks.
				modeify1.setText("  2.4AT");
				modeify2.setText("  2.4AT4WD");

				type.setText(getString(R.string.sedan));

				pw1.setText("160");
				nm1.setText("535");

				toplivoT.setText(getString(R.string.benoil));
				toplivoS.setText(getString(R.string.benoil));

				volumeT.setText("2362");
				volumeS.setText("2362");

				cilindr.setText("4");
				cilindr2.setText("4");

				klapan.setText("167");
				klapan2.setText("167");

				privod.setText(getString(R.string.pered));
				privod2.setText(getString(R.string.poln));

				// koroba cells join a string resource, a slash and a number, so akpp plus "/5"
				// shows that string followed by "/5". Some blocks use "/V" in place of the number.
				koroba.setText(getString(R.string.akpp) + "/5");
				koroba2.setText(getString(R.string.akpp) + "/5");

				speedT.setText("200");
				speedS.setText("205");

				sto1.setText("9.3");
				sto2.setText("9.1");

				vneg1.setText("9.9");
				vneg2.setText("9.9");

				ves1.setText("1450");
				ves2.setText("1985");

				// jule1 takes one slash-separated string of three numbers for the whole model, not
				// one per column.
				jule1.setText("4815/1820/1480");

				power.setText("70");

			}
			
			// be_Go fills all three columns. Its first column has "-" for speed and ves, so those
			// cells show a dash instead of the layout text. No sto or vneg cell is written.
			if (item.equals("be_Go")) {
				galleryDirectoryName = "Daihatsu/bego";
				toolbarTitle.setText("Daihatsu be_Go");
				country.setText(getString(R.string.japan));
				btn1.setText(getString(R.string.gallery));

				modeify1.setText("  1.5AT");
				modeify2.setText("  1.5MT");
				modeify3.setText("  1.5MT4WD");

				type.setText(getString(R.string.offroad));

				pw1.setText("180");
				nm1.setText("380");

				toplivoT.setText(getString(R.string.benoil));
				toplivoS.setText(getString(R.string.benoil));
				toplivoG.setText(getString(R.string.benoil));

				volumeT.setText("1495");
				volumeS.setText("1495");
				volumeG.setText("1495");

				cilindr.setText("4");
				cilindr2.setText("4");
				cilindr3.setText("4");

				klapan.setText("109");
				klapan2.setText("109");
				klapan3.setText("109");

				privod.setText(getString(R.string.pered));
				privod2.setText(getString(R.string.pered));
				privod3.setText(getString(R.string.poln));

				koroba.setText(getString(R.string.akpp) + "/4");
				koroba2.setText(getString(R.string.mkpp) + "/5");
				koroba3.setText(getString(R.string.mkpp) + "/5");

				speedT.setText("-");
				speedS.setText("150");
				speedG.setText("150");

				ves1.setText("-");
				ves2.setText("1190");
				ves3.setText("1190");

				jule1.setText("4055/1695/1690");

				power.setText("46");

			}
			
			// Boon writes no nm1 and no speed or sto cells, so those keep the layout text. vneg
			// and ves are filled in all three columns.
			if (item.equals("Boon")) {
				galleryDirectoryName = "Daihatsu/boon";
				toolbarTitle.setText("Daihatsu Boon");
				country.setText(getString(R.string.japan));
				btn1.setText(getString(R.string.gallery));

				modeify1.setText("  1.0AT");
				modeify2.setText("  1.0AT4WD");
				modeify3.setText("  1.3AT");

				type.setText(getString(R.string.hachback));

				pw1.setText("160");

				toplivoT.setText(getString(R.string.benoil));
				toplivoS.setText(getString(R.string.benoil));
				toplivoG.setText(getString(R.string.benoil));

				volumeT.setText("996");
				volumeS.setText("996");
				volumeG.setText("1297");

				cilindr.setText("3");
				cilindr2.setText("3");
				cilindr3.setText("4");

				klapan.setText("71");
				klapan2.setText("71");
				klapan3.setText("90");

				privod.setText(getString(R.string.pered));
				privod2.setText(getString(R.string.poln));
				privod3.setText(getString(R.string.pered));

				koroba.setText(getString(R.string.akpp) + "/4");
				koroba2.setText(getString(R.string.akpp) + "/4");
				koroba3.setText(getString(R.string.akpp) + "/4");

				vneg1.setText("4.8");
				vneg2.setText("4.8");
				vneg3.setText("4.8");

				ves1.setText("900");
				ves2.setText("900");
				ves3.setText("930");

				jule1.setText("3595/1665/1535");

				power.setText("40");

			}
			
			// Coo fills every row in three columns. The second column uses "-" for speed, sto and
			// vneg where it has no figure.
			if (item.equals("Coo")) {
				galleryDirectoryName = "Daihatsu/coo";
				toolbarTitle.setText("Daihatsu Coo");
				country.setText(getString(R.string.japan));
				btn1.setText(getString(R.string.gallery));

				modeify1.setText("  1.3MT");
				modeify2.setText("  1.5AT");
				modeify3.setText("  1.5MT");

				type.setText(getString(R.string.minivan));

				pw1.setText("150");
				nm1.setText("294");

				toplivoT.setText(getString(R.string.benoil));
				toplivoS.setText(getString(R.string.benoil));
				toplivoG.setText(getString(R.string.benoil));

				volumeT.setText("1298");
				volumeS.setText("1495");
				volumeG.setText("1495");

				cilindr.setText("4");
				cilindr2.setText("4");
				cilindr3.setText("4");

				klapan.setText("91");
				klapan2.setText("103");
				klapan3.setText("103");

				privod.setText(getString(R.string.pered));
				privod2.setText(getString(R.string.pered));
				privod3.setText(getString(R.string.pered));

				koroba.setText(getString(R.string.mkpp) + "/5");
				koroba2.setText(getString(R.string.akpp) + "/4");
				koroba3.setText(getString(R.string.mkpp) + "/5");

				speedT.setText("169");
				speedS.setText("-");
				speedG.setText("170");

				sto1.setText("11.5");
				sto2.setText("-");
				sto3.setText("10.8");

				vneg1.setText("6.6");
				vneg2.setText("-");
				vneg3.setText("7.2");

				ves1.setText("1025");
				ves2.setText("1035");
				ves3.setText("1035");

				jule1.setText("3800/1690/1635");

				power.setText("40");

			}
			
			// Copen uses two columns, so modeify3 and every third-column cell stay as the layout
			// has them. Its first koroba cell ends in "/V".
			if (item.equals("Copen")) {
				galleryDirectoryName = "Daihatsu/copen";
				toolbarTitle.setText("Daihatsu Copen");
				country.setText(getString(R.string.japan));
				btn1.setText(getString(R.string.gallery));

				modeify1.setText("  0.7CVT");
				modeify2.setText("  0.7MT");

				type.setText(getString(R.string.rodster));

				pw1.setText("110");

				toplivoT.setText(getString(R.string.benoil));
				toplivoS.setText(getString(R.string.benoil));

				volumeT.setText("659");
				volumeS.setText("659");

				cilindr.setText("3");
				cilindr2.setText("3");

				klapan.setText("64");
				klapan2.setText("64");

				privod.setText(getString(R.string.pered));
				privod2.setText(getString(R.string.pered));

				koroba.setText(getString(R.string.akpp) + "/V");
				koroba2.setText(getString(R.string.mkpp) + "/5");

				ves1.setText("870");
				ves2.setText("850");

				jule1.setText("3395/1475/1280");

				power.setText("30");

			}
			
			// Cuore lists "  1.0MT" twice, in the second and third columns, and each has its own
			// volume, klapan and ves values.
			if (item.equals("Cuore")) {
				galleryDirectoryName = "Daihatsu/cuore";
				toolbarTitle.setText("Daihatsu Cuore");
				country.setText(getString(R.string.japan));
				btn1.setText(getString(R.string.gallery));

				modeify1.setText("  1.0AT");
				modeify2.setText("  1.0MT");
				modeify3.setText("  1.0MT");

				type.setText(getString(R.string.hachback));

				pw1.setText("155");

				toplivoT.setText(getString(R.string.benoil));
				toplivoS.setText(getString(R.string.benoil));
				toplivoG.setText(getString(R.string.benoil));

				volumeT.setText("996");
				volumeS.setText("989");
				volumeG.setText("996");

				cilindr.setText("3");
				cilindr2.setText("3");
				cilindr3.setText("3");

				klapan.setText("70");
				klapan2.setText("58");
				klapan3.setText("70");

				privod.setText(getString(R.string.pered));
				privod2.setText(getString(R.string.pered));
				privod3.setText(getString(R.string.pered));

				koroba.setText(getString(R.string.akpp) + "/4");
				koroba2.setText(getString(R.string.mkpp) + "/5");
				koroba3.setText(getString(R.string.mkpp) + "/5");

				speedT.setText("-");
				speedS.setText("160");
				speedG.setText("-");

				sto1.setText("-");
				sto2.setText("12.2");
				sto3.setText("-");

				ves1.setText("-");
				ves2.setText("740");
				ves3.setText("870");

				jule1.setText("3395/1475/1530");

				power.setText("34");

			}
			
			// Esse writes no speed, sto, vneg or ves cells, so only the upper rows, jule1 and
			// power change.
			if (item.equals("Esse")) {
				galleryDirectoryName = "Daihatsu/esse";
				toolbarTitle.setText("Daihatsu Esse");
				country.setText(getString(R.string.japan));
				btn1.setText(getString(R.string.gallery));

				modeify1.setText("  0.7AT");
				modeify2.setText("  0.7MT");

				type.setText(getString(R.string.hachback));

				pw1.setText("145");

				toplivoT.setText(getString(R.string.benoil));
				toplivoS.setText(getString(R.string.benoil));

				volumeT.setText("659");
				volumeS.setText("659");

				cilindr.setText("3");
				cilindr2.setText("3");

				klapan.setText("59");
				klapan2.setText("59");

				privod.setText(getString(R.string.pered));
				privod2.setText(getString(R.string.pered));

				koroba.setText(getString(R.string.akpp) + "/5");
				koroba2.setText(getString(R.string.mkpp) + "/5");

				jule1.setText("3395/1475/1470");

				power.setText("36");

			}
			
			// Materia shares its first column and its jule1 string with Coo, but it fills every
			// row with figures and uses no dashes.
			if (item.equals("Materia")) {
				galleryDirectoryName = "Daihatsu/materia";
				toolbarTitle.setText("Daihatsu Materia");
				country.setText(getString(R.string.japan));
				btn1.setText(getString(R.string.gallery));

				modeify1.setText("  1.3MT");
				modeify2.setText("  1.5AT");
				modeify3.setText("  1.5MT4WD");

				type.setText(getString(R.string.hachback));

				pw1.setText("150");
				nm1.setText("294");

				toplivoT.setText(getString(R.string.benoil));
				toplivoS.setText(getString(R.string.benoil));
				toplivoG.setText(getString(R.string.benoil));

				volumeT.setText("1298");
				volumeS.setText("1495");
				volumeG.setText("1495");

				cilindr.setText("4");
				cilindr2.setText("4");
				cilindr3.setText("4");

				klapan.setText("91");
				klapan2.setText("103");
				klapan3.setText("103");

				privod.setText(getString(R.string.pered));
				privod2.setText(getString(R.string.pered));
				privod3.setText(getString(R.string.poln));

				koroba.setText(getString(R.string.mkpp) + "/5");
				koroba2.setText(getString(R.string.akpp) + "/4");
				koroba3.setText(getString(R.string.mkpp) + "/5");

				speedT.setText("169");
				speedS.setText("164");
				speedG.setText("168");

				sto1.setText("11.5");
				sto2.setText("13.7");
				sto3.setText("11.9");

				vneg1.setText("6.6");
				vneg2.setText("7.5");
				vneg3.setText("7.3");

				ves1.setText("1025");
				ves2.setText("1050");
				ves3.setText("1100");

				jule1.setText("3800/1690/1635");

				power.setText("40");

			}
			
			// MAX has a single column, so only the first cell of each row is written.
			if (item.equals("MAX")) {
				galleryDirectoryName = "Daihatsu/max";
				toolbarTitle.setText("Daihatsu MAX");
				country.setText(getString(R.string.japan));
				btn1.setText(getString(R.string.gallery));

				modeify1.setText("  0.7AT");

				type.setText(getString(R.string.hachback));

				pw1.setText("140");

				toplivoT.setText(getString(R.string.benoil));

				volumeT.setText("659");

				cilindr.setText("4");

				klapan.setText("64");

				privod.setText(getString(R.string.pered));

				koroba.setText(getString(R.string.akpp) + "/4");

				ves1.setText("870");

				jule1.setText("3395/1475/1550");

				power.setText("40");

			}
			
			// Mira fills both columns of speed and ves but writes no sto or vneg cells.
			if (item.equals("Mira")) {
				galleryDirectoryName = "Daihatsu/mira";
				toolbarTitle.setText("Daihatsu Mira");
				country.setText(getString(R.string.japan));
				btn1.setText(getString(R.string.gallery));

				modeify1.setText("  1.0AT");
				modeify2.setText("  1.0AT4WD");

				type.setText(getString(R.string.hachback));

				pw1.setText("155");

				toplivoT.setText(getString(R.string.benoil));
				toplivoS.setText(getString(R.string.benoil));

				volumeT.setText("989");
				volumeS.setText("989");

				cilindr.setText("3");
				cilindr2.setText("3");

				klapan.setText("58");
				klapan2.setText("58");

				privod.setText(getString(R.string.pered));
				privod2.setText(getString(R.string.poln));

				koroba.setText(getString(R.string.akpp) + "/3");
				koroba2.setText(getString(R.string.akpp) + "/3");

				speedT.setText("160");
				speedS.setText("160");

				ves1.setText("710");
				ves2.setText("710");

				jule1.setText("3395/1475/1425");

				power.setText("40");

			}
			
			// Mira Gino puts "-" in ves1 and a number in ves2.
			if (item.equals("Mira Gino")) {
				galleryDirectoryName = "Daihatsu/miragino";
				toolbarTitle.setText("Daihatsu Mira Gino");
				country.setText(getString(R.string.japan));
				btn1.setText(getString(R.string.gallery));

				modeify1.setText("  0.7AT");
				modeify2.setText("  0.7AT4WD");

				type.setText(getString(R.string.hachback));

				pw1.setText("150");

				toplivoT.setText(getString(R.string.benoil));
				toplivoS.setText(getString(R.string.benoil));

				volumeT.setText("659");
				volumeS.setText("659");

				cilindr.setText("4");
				cilindr2.setText("4");

				klapan.setText("58");
				klapan2.setText("58");

				privod.setText(getString(R.string.pered));
				privod2.setText(getString(R.string.poln));

				koroba.setText(getString(R.string.akpp) + "/4");
				koroba2.setText(getString(R.string.akpp) + "/4");

				ves1.setText("-");
				ves2.setText("780");

				jule1.setText("3395/1475/1515");

				power.setText("36");

			}
			
			// Move labels both columns "  0.7AT". The two columns differ only in klapan and ves.
			if (item.equals("Move")) {
				galleryDirectoryName = "Daihatsu/move";
				toolbarTitle.setText("Daihatsu Move");
				country.setText(getString(R.string.japan));
				btn1.setText(getString(R.string.gallery));

				modeify1.setText("  0.7AT");
				modeify2.setText("  0.7AT");

				type.setText(getString(R.string.minivan));

				pw1.setText("150");

				toplivoT.setText(getString(R.string.benoil));
				toplivoS.setText(getString(R.string.benoil));

				volumeT.setText("659");
				volumeS.setText("659");

				cilindr.setText("3");
				cilindr2.setText("3");

				klapan.setText("58");
				klapan2.setText("64");

				privod.setText(getString(R.string.pered));
				privod2.setText(getString(R.string.pered));

				koroba.setText(getString(R.string.akpp) + "/4");
				koroba2.setText(getString(R.string.akpp) + "/4");

				ves1.setText("820");
				ves2.setText("870");

				jule1.setText("3395/1475/1610");

				power.setText("36");

			}
			
			// Like MAX, Naked writes a single column.
			if (item.equals("Naked")) {
				galleryDirectoryName = "Daihatsu/naked";
				toolbarTitle.setText("Daihatsu Naked");
				country.setText(getString(R.string.japan));
				btn1.setText(getString(R.string.gallery));

				modeify1.setText("  0.7AT");

				type.setText(getString(R.string.minivan));

				pw1.setText("180");

				toplivoT.setText(getString(R.string.benoil));

				volumeT.setText("659");

				cilindr.setText("3");

				klapan.setText("58");

				privod.setText(getString(R.string.pered));

				koroba.setText(getString(R.string.akpp) + "/4");

				ves1.setText("810");

				jule1.setText("3395/1475/1550");

				power.setText("40");

			}
			
			// Sirion's second column has "-" for speed and sto. No column gets a vneg value.
			if (item.equals("Sirion")) {
				galleryDirectoryName = "Daihatsu/sirion";
				toolbarTitle.setText("Daihatsu Sirion");
				country.setText(getString(R.string.japan));
				btn1.setText(getString(R.string.gallery));

				modeify1.setText("  1.0MT");
				modeify2.setText("  1.3AT");
				modeify3.setText("  1.3MT");

				type.setText(getString(R.string.hachback));

				pw1.setText("150");
				nm1.setText("225");

				toplivoT.setText(getString(R.string.benoil));
				toplivoS.setText(getString(R.string.benoil));
				toplivoG.setText(getString(R.string.benoil));

				volumeT.setText("998");
				volumeS.setText("1298");
				volumeG.setText("1298");

				cilindr.setText("3");
				cilindr2.setText("4");
				cilindr3.setText("4");

				klapan.setText("69");
				klapan2.setText("87");
				klapan3.setText("87");

				privod.setText(getString(R.string.pered));
				privod2.setText(getString(R.string.poln));
				privod3.setText(getString(R.string.poln));

				koroba.setText(getString(R.string.mkpp) + "/5");
				koroba2.setText(getString(R.string.akpp) + "/4");
				koroba3.setText(getString(R.string.mkpp) + "/5");

				speedT.setText("160");
				speedS.setText("-");
				speedG.setText("165");

				sto1.setText("13.5");
				sto2.setText("-");
				sto3.setText("12");

				ves1.setText("890");
				ves2.setText("980");
				ves3.setText("980");

				jule1.setText("3600/1655/1550");

				power.setText("40");

			}
			
			// Sonica sets neither power nor any speed, sto, vneg or ves cell, so all of those keep
			// the layout text.
			if (item.equals("Sonica")) {
				galleryDirectoryName = "Daihatsu/sonica";
				toolbarTitle.setText("Daihatsu Sonica");
				country.setText(getString(R.string.japan));
				btn1.setText(getString(R.string.gallery));

				modeify1.setText("  0.7CVT");
				modeify2.setText("  0.7CVT4WD");

				type.setText(getString(R.string.hachback));

				pw1.setText("130");

				toplivoT.setText(getString(R.string.benoil));
				toplivoS.setText(getString(R.string.benoil));

				volumeT.setText("659");
				volumeS.setText("659");

				cilindr.setText("3");
				cilindr2.setText("3");

				klapan.setText("64");
				klapan2.setText("64");

				privod.setText(getString(R.string.pered));
				privod2.setText(getString(R.string.poln));

				koroba.setText(getString(R.string.akpp) + "/V");
				koroba2.setText(getString(R.string.akpp) + "/V");

				jule1.setText("3395/1475/1470");

			}
			
			// Tanto is one of the blocks that set nm1. Both of its koroba cells end in "/V".
			if (item.equals("Tanto")) {
				galleryDirectoryName = "Daihatsu/tanto";
				toolbarTitle.setText("Daihatsu Tanto");
				country.setText(getString(R.string.japan));
				btn1.setText(getString(R.string.gallery));

				modeify1.setText("  0.7AT");
				modeify2.setText("  0.7AT4WD");

				type.setText(getString(R.string.minivan));

				pw1.setText("160");
				nm1.setText("516");

				toplivoT.setText(getString(R.string.benoil));
				toplivoS.setText(getString(R.string.benoil));

				volumeT.setText("659");
				volumeS.setText("659");

				cilindr.setText("3");
				cilindr2.setText("3");

				klapan.setText("58");
				klapan2.setText("64");

				privod.setText(getString(R.string.pered));
				privod2.setText(getString(R.string.poln));

				koroba.setText(getString(R.string.akpp) + "/V");
				koroba2.setText(getString(R.string.akpp) + "/V");

				ves1.setText("870");
				ves2.setText("890");

				jule1.setText("3395/1475/1725");

				power.setText("36");

			}
			
			// Terios is the only block that uses R.string.zad, in its second privod cell.
			if (item.equals("Terios")) {
				galleryDirectoryName = "Daihatsu/terios";
				toolbarTitle.setText("Daihatsu Terios");
				country.setText(getString(R.string.japan));
				btn1.setText(getString(R.string.gallery));

				modeify1.setText("  1.5AT");
				modeify2.setText("  1.5MT");
				modeify3.setText("  1.5MT4WD");

				type.setText(getString(R.string.offroad));

				pw1.setText("201");
				nm1.setText("380");

				toplivoT.setText(getString(R.string.benoil));
				toplivoS.setText(getString(R.string.benoil));
				toplivoG.setText(getString(R.string.benoil));

				volumeT.setText("1495");
				volumeS.setText("1495");
				volumeG.setText("1495");

				cilindr.setText("4");
				cilindr2.setText("4");
				cilindr3.setText("4");

				klapan.setText("105");
				klapan2.setText("105");
				klapan3.setText("105");

				privod.setText(getString(R.string.poln));
				privod2.setText(getString(R.string.zad));
				privod3.setText(getString(R.string.poln));

				koroba.setText(getString(R.string.akpp) + "/4");
				koroba2.setText(getString(R.string.mkpp) + "/5");
				koroba3.setText(getString(R.string.mkpp) + "/5");

				speedT.setText("-");
				speedS.setText("160");
				speedG.setText("160");

				sto1.setText("-");
				sto2.setText("11.9");
				sto3.setText("14");

				ves1.setText("-");
				ves2.setText("1150");
				ves3.setText("1200");

				jule1.setText("4055/1675/1740");

				power.setText("50");

			}
			
			// Trevis writes one column but fills every row of it, including sto and vneg.
			if (item.equals("Trevis")) {
				galleryDirectoryName = "Daihatsu/trevis";
				toolbarTitle.setText("Daihatsu Trevis");
				country.setText(getString(R.string.japan));
				btn1.setText(getString(R.string.gallery));

				modeify1.setText("  1.0MT");

				type.setText(getString(R.string.hachback));

				pw1.setText("145");
				nm1.setText("167");

				toplivoT.setText(getString(R.string.benoil));

				volumeT.setText("989");

				cilindr.setText("3");

				klapan.setText("58");

				privod.setText(getString(R.string.pered));

				koroba.setText(getString(R.string.mkpp) + "/5");

				speedT.setText("160");

				sto1.setText("12.2");

				vneg1.setText("4.8");

				ves1.setText("1200");

				jule1.setText("3400/1475/1500");

				power.setText("36");

			}
			
			// Xenia writes toplivo only in the first column. It sets no power, speed, sto, vneg or
			// ves cells.
			if (item.equals("Xenia")) {
				galleryDirectoryName = "Daihatsu/xenia";
				toolbarTitle.setText("Daihatsu Xenia");
				country.setText(getString(R.string.japan));
				btn1.setText(getString(R.string.gallery));

				modeify1.setText("  1.0MT");
				modeify2.setText("  1.3MT");
				modeify3.setText("  1.5MT");

				type.setText(getString(R.string.minivan));

				pw1.setText("180");

				toplivoT.setText(getString(R.string.benoil));

				volumeT.setText("989");
				volumeS.setText("1298");
				volumeG.setText("1498");

				cilindr.setText("3");
				cilindr2.setText("4");
				cilindr3.setText("4");

				klapan.setText("64");
				klapan2.setText("91");
				klapan3.setText("86");

				privod.setText(getString(R.string.poln));
				privod2.setText(getString(R.string.poln));
				privod3.setText(getString(R.string.poln));

				koroba.setText(getString(R.string.mkpp) + "/5");
				koroba2.setText(getString(R.string.mkpp) + "/5");
				koroba3.setText(getString(R.string.mkpp) + "/5");

				jule1.setText("4070/1630/1675");

			}
			
			// YRV has "-" in the first two columns of speed, sto, vneg and ves, so only the third
			// column shows figures in those rows.
			if (item.equals("YRV")) {
				galleryDirectoryName = "Daihatsu/yrv";
				toolbarTitle.setText("Daihatsu YRV");
				country.setText(getString(R.string.japan));
				btn1.setText(getString(R.string.gallery));

				modeify1.setText("  1.0AT");
				modeify2.setText("  1.3AT");
				modeify3.setText("  1.3MT");

				type.setText(getString(R.string.minivan));

				pw1.setText("130");
				nm1.setText("238");

				toplivoT.setText(getString(R.string.benoil));
				toplivoS.setText(getString(R.string.benoil));
				toplivoG.setText(getString(R.string.benoil));

				volumeT.setText("989");
				volumeS.setText("1298");
				volumeG.setText("1298");

				cilindr.setText("3");
				cilindr2.setText("4");
				cilindr3.setText("4");

				klapan.setText("59");
				klapan2.setText("140");
				klapan3.setText("87");

				privod.setText(getString(R.string.pered));
				privod2.setText(getString(R.string.poln));
				privod3.setText(getString(R.string.poln));

				koroba.setText(getString(R.string.akpp) + "/4");
				koroba2.setText(getString(R.string.akpp) + "/4");
				koroba3.setText(getString(R.string.mkpp) + "/5");

				speedT.setText("-");
				speedS.setText("-");
				speedG.setText("170");

				sto1.setText("-");
				sto2.setText("-");
				sto3.setText("11.1");

				vneg1.setText("-");
				vneg2.setText("-");
				vneg3.setText("6.3");

				ves1.setText("-");
				ves2.setText("-");
				ves3.setText("1010");

				jule1.setText("3765/1620/1550");

				power.setText("40");

			}
			
		}
		
		// An IOException from listing or opening an asset ends the loop without a message. Images
		// added before it stay in the strip, and the spec text is not affected.
		try {
			// list returns entry names relative to the folder, so each name is joined back onto
			// the folder with "/" to open it.
			for (String photoPath : this.getAssets().list(galleryDirectoryName)) {
				InputStream photoStream = this.getAssets().open(galleryDirectoryName + "/" + photoPath);
				Bitmap img;
				try {
					// The finally block closes the stream whether decoding succeeds or throws.
					// decodeStream returns null for data it cannot decode, and the ImageView then
					// shows no image.
					img = BitmapFactory.decodeStream(photoStream);
				} finally {
					photoStream.close();
				}
				// Each photo gets its own ImageView, built with the application context.
				ImageView imageView = new ImageView(this.getApplicationContext());
				// LayoutParams sizes are in pixels, so every photo cell is 430 by 275 px whatever
				// the screen density.
				imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setImageBitmap(img);
				// Padding sits inside that fixed size. For the cropped image, 275 minus 70 and 70
				// leaves 135 px of height, and 430 minus 10 and 10 leaves 410 px of width.
				imageView.setPadding(10, 70, 10, 70);
				mygallery.addView(imageView);
			}
		} catch (IOException ex) {
		}

		// title gets the brand name here and again in addFavs.
		title = "Daihatsu";
		
	}
	
	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {

		// Only button1 has this listener, set in onCreate. Any other id falls to default and does
		// nothing.
		switch (v.getId()) {

		case R.id.button1:
			// The model key goes on in the "item" extra, so the next screen gets the same key this
			// one was opened with.
			Intent intent = new Intent(getApplicationContext(),
					ActivityDaihatsu.class);
			intent.putExtra("item", item);
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Returning true makes the inflated menu_main items appear in the action bar menu.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The MenuItem parameter is also named item and hides the field. The model key is
        // therefore read as this.item, while item here means the tapped menu entry.
        if (item.getItemId() == R.id.favs) {
            DBHelper sqlHelper = new DBHelper(this);
            // A new helper and writable database are opened on every favourites tap. addFavs or
            // deleteFavs closes the database before returning.
            dataBase = sqlHelper.getWritableDatabase();
            // The toggle follows whether carslist holds the model key. The icon and checked state
            // are flipped before the write.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0){
                // This branch means at least one row holds the key. deleteFavs removes all such
                // rows, not only one.
                item.setIcon(R.drawable.add_favs);
                item.setChecked(false);
                deleteFavs();
            } else {
                // No row holds the key, so one row is inserted, and the next tap takes the delete
                // branch.
                item.setIcon(R.drawable.favs);
                item.setChecked(true);
                addFavs();
            }
        } else if (item.getItemId() == R.id.share) {
            shareAsImage();
        }
        // super is called for every menu item, handled or not, and its result is returned.
        return super.onOptionsItemSelected(item);
	}

	/**
	 * Adds one carslist row with the fixed title and the current model key. It is called only when
	 * no row holds the key yet, and deleteFavs removes every row with the same item.
	 */
	public void addFavs() {
		title = "Daihatsu";
		ContentValues cv = new ContentValues();
		cv.put("title", title);
		cv.put("item", item);
		System.out.println("");
		// The row stores the key under "item" and the brand under "title". insert reports a
		// failure by returning -1, not by throwing.
		dataBase.insert("carslist", null, cv);
		// Closing here pairs with the open in onOptionsItemSelected. addFavs depends on that call
		// having just opened dataBase.
		dataBase.close();
		Toast tost = Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT);
		tost.show();
	}

	/**
	 * Deletes every carslist row whose item equals the current key, so duplicate rows go at once.
	 * String.valueOf turns a null key into the text "null". Like addFavs, it needs dataBase opened
	 * by onOptionsItemSelected, and it closes dataBase itself.
	 */
	public void deleteFavs() {
		dataBase.delete("carslist", "item=?", new String[] { String.valueOf(item) });
		dataBase.close();
		Toast tost = Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT);
		tost.show();
	}

    public void shareAsImage(){

        // The drawing cache has to stay enabled until the bitmap is compressed. It is turned off
        // after the share chooser has been started, or as soon as the write fails.
        llViews.setDrawingCacheEnabled(true);
        // getDrawingCache renders llViews at its current size into a bitmap held by the view. This
        // is why the cache must stay on until compress has read it.
        Bitmap bitmap = llViews.getDrawingCache();

        // Files go in a folder at the root of external storage whose name is a dot followed by the
        // app name. mkdirs does nothing if the folder exists. If the folder cannot be made, the
        // FileOutputStream below fails and the method returns.
        File dir = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
        dir.mkdirs();
        // nextInt(10000) returns 0 to 9999, so file names run from photo-0.jpg to photo-9999.jpg.
        // A name that is already taken is drawn again, so an older file is kept.
        int n = new Random().nextInt(10000);
        File file = new File(dir, "photo" + "-" + n + ".jpg");
        while (file.exists()) file = new File(dir, "photo" + "-" + new Random().nextInt(10000) + ".jpg");
        // If the write fails, the drawing cache is turned off and nothing is scanned or shared.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress returns false, rather than throwing, when encoding fails. Turning that into
            // an IOException sends both kinds of failure to the same catch. Quality 100 is the
            // highest JPEG setting.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            llViews.setDrawingCacheEnabled(false);
            return;
        }

        // The broadcast passes a plain file Uri and asks the media scanner to index the new JPEG.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        sendBroadcast(scanIntent);

        // getUriForFile builds a content Uri under the authority made from the package name plus
        // the fixed suffix. It throws IllegalArgumentException if the file lies outside the paths
        // configured for that provider.
        Uri resultUri = FileProvider.getUriForFile(
                this,
                getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        Intent i = new Intent(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_STREAM, resultUri);
        i.setType("image/jpeg");
        // setFlags replaces all existing flags. On Lollipop and later the target opens as its own
        // document; older versions use FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser's title comes from R.string.share. The saved JPEG stays on disk after
        // sharing.
        startActivity(Intent.createChooser(i, getString(R.string.share)));
        llViews.setDrawingCacheEnabled(false);
    }
}
