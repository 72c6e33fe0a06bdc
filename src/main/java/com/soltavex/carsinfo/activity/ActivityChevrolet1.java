/*
 * Fills a fixed spec-sheet layout with hard-coded figures for one car model of a single make,
 * picked by the "item" string extra of the launching intent, and adds that model's asset images to
 * a horizontal strip. onCreate runs first and sets item and galleryDirectoryName; the gallery
 * button, the favourites menu entry and sharing all read those values later. The favourites toggle
 * keeps its state as rows in the "carslist" table, keyed by item. Sharing renders the screen_views
 * layout to a JPEG, writes it to external storage and offers it through a FileProvider URI in a
 * chooser.
 */
package com.soltavex.carsinfo.activity;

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

import com.soltavex.carsinfo.DBHelper;
import com.soltavex.carsinfo.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class ActivityChevrolet1 extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Model key read from the "item" extra. It selects the branch in onCreate, is forwarded to the
	 * gallery activity and is the key of favourites rows.
	 */
	String item;
	/**
	 * Fixed make label written to the title column of each favourites row. onCreate sets it and
	 * addFavs sets it again before inserting.
	 */
	String title;
	/**
	 * Toolbar installed as the support action bar, so the options menu from onCreateOptionsMenu
	 * shows in it.
	 */
	Toolbar toolbar;
	/**
	 * Centred title view inside the toolbar layout. Each model branch writes the make and model
	 * name into it.
	 */
	TextView toolbarTitle;
	/**
	 * Layout root that shareAsImage renders into a bitmap. Only what it contains ends up in the
	 * shared picture.
	 */
	private LinearLayout llViews;
	/**
	 * Handle opened on every favourites press in onOptionsItemSelected and closed by addFavs or
	 * deleteFavs. Calling either method without that fresh assignment would use a closed or unset
	 * handle.
	 */
	private SQLiteDatabase dataBase;
	/**
	 * Banner ad view, loaded once in onCreate.
	 */
	AdView adView;
	//asset directory with the car images
	private String galleryDirectoryName;

	/**
	 * Builds the whole screen in one pass: ad, gallery button, toolbar, text fields filled by
	 * model, then the image strip. Steps that read galleryDirectoryName run after the branches
	 * that set it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The base call must come before setContentView so the compat activity can set up its
		// window and support action bar.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// The banner starts loading as soon as it is found. The request object is built with
		// default settings.
		adView = findViewById(R.id.adView_banner);
		adView.loadAd(new AdRequest.Builder().build());

		// The gallery button gets a drawable at the right edge; the third argument of
		// setCompoundDrawablesWithIntrinsicBounds is the right slot. Each model branch also sets
		// its text.
		Button button1 = findViewById(R.id.button1);
		button1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		// This activity is the listener, so onClick below receives the press and checks the view
		// id.
		button1.setOnClickListener(this);

		toolbar = findViewById(R.id.toolbar);
		// setSupportActionBar must run before the options menu is built so onCreateOptionsMenu
		// inflates into this toolbar.
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The navigation icon closes only this activity, which returns to whatever screen started
		// it.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ActivityChevrolet1.this.finish();
			}
		});
		// The toolbar's own title gets the small style, while the separate toolbarTitle view
		// carries the visible model name in white.
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);

		// Horizontal container that the image loop at the end of onCreate fills, one ImageView per
		// asset file.
		LinearLayout gallery = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);

		// Spec fields are fetched once into locals. The branches below address them by id:
		// textView3 to textView5 are the variant labels for three columns, and each later triple
		// (27/28/29, 33/34/35, up to 81/82/83) gives one value per column in the same order.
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

		// getExtras returns null when the intent carries no extras. The whole fill step is then
		// skipped and every field keeps its layout text.
		Bundle itemExtra = getIntent().getExtras();

		if (itemExtra != null) {
			// The same key flows on to onClick and the favourites queries, so its spelling must
			// match the cases below and the stored rows exactly.
			item = itemExtra.getString("item");

			// Each model has its own if block with a case-sensitive equals on the key. The keys
			// are all different, so at most one block runs, although every comparison is still
			// evaluated. A field a block does not write keeps its layout text. For example, this
			// block never sets textView21 or the 69 to 77 triples.
			if (item.equals("Avalanche")) {
				galleryDirectoryName = "Chevrolet/avalanche";
				toolbarTitle.setText("Chevrolet Avalanche");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText(" 5.3AT4WD");
				textView4.setText(" 6.0AT");
				textView5.setText(" 6.0AT4WD");
				textView9.setText(getString(R.string.pickap));
				textView15.setText("231");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("5327");
				textView34.setText("5967");
				textView35.setText("5967");
				textView39.setText("V8");
				textView40.setText("V8");
				textView41.setText("V8");
				textView45.setText("320");
				textView46.setText("367");
				textView47.setText("367");
				textView51.setText(getString(R.string.poln));
				textView52.setText(getString(R.string.zad));
				textView53.setText(getString(R.string.poln));
				// Gear fields join a resource word with a slash and a count. If the akpp string
				// resolved to "A", this field would read "A/4".
				textView57.setText(getString(R.string.akpp) + "/4");
				textView58.setText(getString(R.string.akpp) + "/4");
				textView59.setText(getString(R.string.akpp) + "/4");
				textView63.setText("160");
				textView64.setText("170");
				textView65.setText("170");
				textView81.setText("2485");
				textView82.setText("2485");
				textView83.setText("2485");
				textView87.setText("5621/2010/1945");
				textView93.setText("119");
			}

			// Three-variant block that writes every triple, including both the 69 and 75 rows.
			// textView83 gets a dash, so that cell shows a dash and not a figure.
			if (item.equals("Aveo")) {
				galleryDirectoryName = "Chevrolet/aveo";
				toolbarTitle.setText("Chevrolet Aveo");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText(" 1.2MT");
				textView4.setText(" 1.4MT");
				textView5.setText(" 1.6AT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("133");
				textView21.setText("502");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1229");
				textView34.setText("1398");
				textView35.setText("1598");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("86");
				textView46.setText("100");
				textView47.setText("115");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView58.setText(getString(R.string.mkpp) + "/5");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView63.setText("171");
				textView64.setText("177");
				textView65.setText("186");
				textView69.setText("13.4");
				textView70.setText("12.2");
				textView71.setText("11.7");
				textView75.setText("5.5");
				textView76.setText("5.9");
				textView77.setText("7.1");
				textView81.setText("1085");
				textView82.setText("1098");
				textView83.setText("-");
				textView87.setText("4399/1735/1517");
				textView93.setText("46");
			}

			// Single-variant block: only textView3 and the first field of each triple are written,
			// so columns two and three show their layout text. textView15 and textView93 are not
			// set here either. The fuel column uses the electro string in place of benoil or
			// dizoil.
			if (item.equals("Bolt")) {
				galleryDirectoryName = "Chevrolet/bolt";
				toolbarTitle.setText("Chevrolet Bolt");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText(" AT");
				textView9.setText(getString(R.string.hachback));
				textView21.setText("478");
				textView27.setText(getString(R.string.electro));
				textView45.setText("200");
				textView51.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp) + "/1");
				textView63.setText("145");
				textView69.setText("7");
				textView81.setText("1625");
				textView87.setText("4166/1765/1594");
			}

			// Full three-column block. Its directory name is the lower-case key, the pattern most
			// blocks follow.
			if (item.equals("Camaro")) {
				galleryDirectoryName = "Chevrolet/camaro";
				toolbarTitle.setText("Chevrolet Camaro");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText(" 3.6AT");
				textView4.setText(" SS6.2MT");
				textView5.setText(" 7.0MT");
				textView9.setText(getString(R.string.coupe));
				textView15.setText("115");
				textView21.setText("320");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("3564");
				textView34.setText("6162");
				textView35.setText("7013");
				textView39.setText("V6");
				textView40.setText("V8");
				textView41.setText("V8");
				textView45.setText("326");
				textView46.setText("426");
				textView47.setText("507");
				textView51.setText(getString(R.string.zad));
				textView52.setText(getString(R.string.zad));
				textView53.setText(getString(R.string.zad));
				textView57.setText(getString(R.string.akpp) + "/6");
				textView58.setText(getString(R.string.mkpp) + "/6");
				textView59.setText(getString(R.string.mkpp) + "/6");
				textView63.setText("250");
				textView64.setText("250");
				textView65.setText("273");
				textView69.setText("6.2");
				textView70.setText("5.2");
				textView71.setText("4.2");
				textView75.setText("10.9");
				textView76.setText("14.1");
				textView77.setText("-");
				textView81.setText("1687");
				textView82.setText("1769");
				textView83.setText("1633");
				textView87.setText("4841/1918/1377");
				textView93.setText("72");
			}

			// The key with a year in brackets maps to a directory that keeps the brackets. The
			// toolbar text is the same as in the block above, so on screen the two models differ
			// only in figures and images. textView15, textView63 and textView93 are left unset.
			if (item.equals("Camaro (2016)")) {
				galleryDirectoryName = "Chevrolet/camaro(2016)";
				toolbarTitle.setText("Chevrolet Camaro");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText(" 2.0MT");
				textView4.setText(" 3.6AT");
				textView5.setText(" 6.2AT");
				textView9.setText(getString(R.string.coupe));
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1998");
				textView34.setText("3640");
				textView35.setText("6162");
				textView39.setText("4");
				textView40.setText("V6");
				textView41.setText("V8");
				textView45.setText("275");
				textView46.setText("335");
				textView47.setText("445");
				textView51.setText(getString(R.string.zad));
				textView52.setText(getString(R.string.zad));
				textView53.setText(getString(R.string.zad));
				textView57.setText(getString(R.string.mkpp) + "/6");
				textView58.setText(getString(R.string.mkpp) + "/6");
				textView59.setText(getString(R.string.mkpp) + "/6");
				textView69.setText("5.4");
				textView70.setText("5.1");
				textView71.setText("4");
				textView81.setText("-");
				textView82.setText("1560");
				textView83.setText("1673");
				textView87.setText("4784/1897/1348");
			}

			// Two-variant block: the third column (textView5, 29, 35 and the rest) is never
			// written and keeps the layout defaults.
			if (item.equals("Caprise")) {
				galleryDirectoryName = "Chevrolet/caprise";
				toolbarTitle.setText("Chevrolet Caprise");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText(" 3.6AT");
				textView4.setText(" 6.0AT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("110");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("3565");
				textView34.setText("5965");
				textView39.setText("V6");
				textView40.setText("V8");
				textView45.setText("301");
				textView46.setText("360");
				textView51.setText(getString(R.string.zad));
				textView52.setText(getString(R.string.zad));
				textView57.setText(getString(R.string.akpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView63.setText("225");
				textView64.setText("240");
				textView69.setText("7.8");
				textView70.setText("6");
				textView75.setText("11.7");
				textView76.setText("14.3");
				textView81.setText("2280");
				textView82.setText("1844");
				textView87.setText("5175/1899/1480");
				textView93.setText("70");
			}

			// Fuel strings differ per column, so each of textView27 to 29 picks its own resource
			// and does not share one value.
			if (item.equals("Captiva")) {
				galleryDirectoryName = "Chevrolet/captiva";
				toolbarTitle.setText("Chevrolet Captiva");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText(" 2.2dAT");
				textView4.setText(" 2.4MT");
				textView5.setText(" 3.0AT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("200");
				textView21.setText("769");
				textView27.setText(getString(R.string.dizoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("2231");
				textView34.setText("2384");
				textView35.setText("2997");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("V6");
				textView45.setText("184");
				textView46.setText("167");
				textView47.setText("258");
				textView51.setText(getString(R.string.poln));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp) + "/6");
				textView58.setText(getString(R.string.mkpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView63.setText("191");
				textView64.setText("190");
				textView65.setText("198");
				textView69.setText("10.1");
				textView70.setText("10.5");
				textView71.setText("8.6");
				textView75.setText("7.7");
				textView76.setText("9.3");
				textView77.setText("10.7");
				textView81.setText("1953");
				textView82.setText("1768");
				textView83.setText("1890");
				textView87.setText("4673/1849/1727");
				textView93.setText("65");
			}

			// Single-variant block that still sets textView21 and textView93, unlike the other
			// single-variant block above.
			if (item.equals("Celta")) {
				galleryDirectoryName = "Chevrolet/celta";
				toolbarTitle.setText("Chevrolet Celta");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText(" 1.0MT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("150");
				textView21.setText("260");
				textView27.setText(getString(R.string.benoil));
				textView33.setText("999");
				textView39.setText("4");
				textView45.setText("60");
				textView51.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView63.setText("151");
				textView69.setText("15.5");
				textView75.setText("5.6");
				textView81.setText("834");
				textView87.setText("3748/1608/1429");
				textView93.setText("46");
			}

			if (item.equals("Classic")) {
				galleryDirectoryName = "Chevrolet/classic";
				toolbarTitle.setText("Chevrolet Classic");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText(" 2.2AT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("140");
				textView21.setText("490");
				textView27.setText(getString(R.string.benoil));
				textView33.setText("2189");
				textView39.setText("4");
				textView45.setText("141");
				textView51.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp) + "/4");
				textView63.setText("180");
				textView69.setText("10");
				textView75.setText("8.4");
				textView81.setText("1375");
				textView87.setText("4835/1760/1425");
				textView93.setText("54");
			}

			// Two-variant block. The automatic variant comes first in textView3, so the akpp gear
			// field is textView57, in the same column as its label.
			if (item.equals("Cobalt")) {
				galleryDirectoryName = "Chevrolet/cobalt";
				toolbarTitle.setText("Chevrolet Cobalt");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText(" 1.5AT");
				textView4.setText(" 1.5MT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("155");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("1485");
				textView34.setText("1485");
				textView39.setText("4");
				textView40.setText("4");
				textView45.setText("105");
				textView46.setText("105");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp) + "/4");
				textView58.setText(getString(R.string.mkpp) + "/5");
				textView63.setText("170");
				textView64.setText("170");
				textView69.setText("11.7");
				textView70.setText("11.7");
				textView75.setText("1.0");
				textView76.setText("6.5");
				textView81.setText("-");
				textView82.setText("1080");
				textView87.setText("4479/1735/1514");
				textView93.setText("47");
			}

			// No figures are set for the 63, 69, 75 or 81 triples, so those rows show layout text
			// for this model.
			if (item.equals("Colorado")) {
				galleryDirectoryName = "Chevrolet/colorado";
				toolbarTitle.setText("Chevrolet Colorado");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText(" 2.8AT4WD");
				textView4.setText(" 3.7AT4WD");
				textView5.setText(" 5.3AT");
				textView9.setText(getString(R.string.pickap));
				textView15.setText("230");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("2800");
				textView34.setText("3657");
				textView35.setText("5300");
				textView39.setText("5");
				textView40.setText("5");
				textView41.setText("V8");
				textView45.setText("175");
				textView46.setText("242");
				textView47.setText("300");
				textView51.setText(getString(R.string.poln));
				textView52.setText(getString(R.string.poln));
				textView53.setText(getString(R.string.zad));
				textView57.setText(getString(R.string.akpp) + "/4");
				textView58.setText(getString(R.string.akpp) + "/4");
				textView59.setText(getString(R.string.akpp) + "/4");
				textView87.setText("4877/1727/1651");
				textView93.setText("72");
			}

			// Two variants. textView63 gets a dash while textView64 holds a figure, so the first
			// column shows a dash in that row.
			if (item.equals("Corvette")) {
				galleryDirectoryName = "Chevrolet/corvette";
				toolbarTitle.setText("Chevrolet Corvette");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText(" 6.2AT");
				textView4.setText(" 6.2MT");
				textView9.setText(getString(R.string.coupe));
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("6162");
				textView34.setText("6162");
				textView39.setText("V8");
				textView40.setText("V8");
				textView45.setText("455");
				textView46.setText("455");
				textView51.setText(getString(R.string.zad));
				textView52.setText(getString(R.string.zad));
				textView57.setText(getString(R.string.akpp) + "/6");
				textView58.setText(getString(R.string.mkpp) + "/7");
				textView63.setText("-");
				textView64.setText("292");
				textView69.setText("4");
				textView70.setText("3.8");
				textView75.setText("9");
				textView76.setText("9");
				textView87.setText("4493/1877/1234");
			}

			// The directory name drops the brackets and space from the key, unlike the bracketed
			// directories of the year blocks. Asset paths must match these literal names exactly.
			if (item.equals("Cruze (HR)")) {
				galleryDirectoryName = "Chevrolet/cruzehr";
				toolbarTitle.setText("Chevrolet Cruze (HR)");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText(" 1.3MT");
				textView4.setText(" 1.5AT4WD");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("170");
				textView21.setText("527");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("1325");
				textView34.setText("1500");
				textView39.setText("4");
				textView40.setText("4");
				textView45.setText("88");
				textView46.setText("110");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView58.setText(getString(R.string.akpp) + "/4");
				textView63.setText("160");
				textView64.setText("-");
				textView75.setText("6.4");
				textView76.setText("-");
				textView87.setText("3625/1640/1605");
			}

			// The plain key and the year-suffixed key below set the same toolbar text. Only the
			// key, the directory and the figures tell them apart.
			if (item.equals("Cruze")) {
				galleryDirectoryName = "Chevrolet/cruze";
				toolbarTitle.setText("Chevrolet Cruze");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText(" 1.6MT");
				textView4.setText(" 1.8AT");
				textView5.setText(" 2.0dAT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("140");
				textView21.setText("450");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1598");
				textView34.setText("1796");
				textView35.setText("1998");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("109");
				textView46.setText("141");
				textView47.setText("163");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView63.setText("185");
				textView64.setText("190");
				textView65.setText("208");
				textView69.setText("12.5");
				textView70.setText("11.5");
				textView71.setText("9.1");
				textView75.setText("7.3");
				textView76.setText("7.8");
				textView77.setText("5.9");
				textView81.setText("1285");
				textView82.setText("1390");
				textView83.setText("1490");
				textView87.setText("4597/1788/1477");
				textView93.setText("60");
			}

			// Two-variant block with both columns identical in most rows. Only the variant label
			// and gear type differ between them.
			if (item.equals("Cruze (2016)")) {
				galleryDirectoryName = "Chevrolet/cruze(2016)";
				toolbarTitle.setText("Chevrolet Cruze");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText(" 1.4MT");
				textView4.setText(" 1.4AT");
				textView9.setText(getString(R.string.sedan));
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("1399");
				textView34.setText("1399");
				textView39.setText("4");
				textView40.setText("4");
				textView45.setText("153");
				textView46.setText("153");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView75.setText("5.9");
				textView76.setText("5.9");
				textView87.setText("4666/1795/1458");
				textView93.setText("52");
			}

			// All three 39 to 41 fields hold the same text, and so do the first two 33 to 35
			// figures. Each column is still written separately because the fields are independent
			// views.
			if (item.equals("Epica")) {
				galleryDirectoryName = "Chevrolet/epica";
				toolbarTitle.setText("Chevrolet Epica");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText(" 2.0AT");
				textView4.setText(" 2.0MT");
				textView5.setText(" 2.5AT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("150");
				textView21.setText("435");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1993");
				textView34.setText("1993");
				textView35.setText("2492");
				textView39.setText("6");
				textView40.setText("6");
				textView41.setText("6");
				textView45.setText("143");
				textView46.setText("143");
				textView47.setText("156");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp) + "/6");
				textView58.setText(getString(R.string.mkpp) + "/5");
				textView59.setText(getString(R.string.akpp) + "/5");
				textView63.setText("199");
				textView64.setText("207");
				textView65.setText("208");
				textView69.setText("11.8");
				textView70.setText("9.9");
				textView71.setText("9.9");
				textView75.setText("8.9");
				textView76.setText("8.2");
				textView77.setText("9.3");
				textView81.setText("1500");
				textView82.setText("1500");
				textView83.setText("1630");
				textView87.setText("4804/1807/1449");
				textView93.setText("65");
			}

			// The 63 to 83 triples are not written for this model. textView21 is also left unset.
			if (item.equals("Equinox")) {
				galleryDirectoryName = "Chevrolet/equinox";
				toolbarTitle.setText("Chevrolet Equinox");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText(" 2.4AT");
				textView4.setText(" 3.0AT4WD");
				textView5.setText(" 3.6AT4WD");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("175");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("2384");
				textView34.setText("2999");
				textView35.setText("3564");
				textView39.setText("4");
				textView40.setText("V6");
				textView41.setText("V6");
				textView45.setText("182");
				textView46.setText("264");
				textView47.setText("301");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.poln));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView87.setText("4770/1842/1684");
				textView93.setText("71");
			}

			// The third column's gear count is 9, built the same way as the others by appending
			// "/9" to the akpp string.
			if (item.equals("Equinox (2017)")) {
				galleryDirectoryName = "Chevrolet/equinox(2017)";
				toolbarTitle.setText("Chevrolet Equinox");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText(" 1.5AT");
				textView4.setText(" 1.6dAT");
				textView5.setText(" 2.0AT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("200");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.dizoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1490");
				textView34.setText("1598");
				textView35.setText("1998");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("170");
				textView46.setText("137");
				textView47.setText("252");
				textView51.setText(getString(R.string.poln));
				textView52.setText(getString(R.string.poln));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/9");
				textView87.setText("4652/1843/1661");
				textView93.setText("55");
			}

			// Two-variant block writing both the 69 and 75 rows for each column.
			if (item.equals("Evanda")) {
				galleryDirectoryName = "Chevrolet/evanda";
				toolbarTitle.setText("Chevrolet Evanda");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText(" 2.0AT");
				textView4.setText(" 2.0MT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("164");
				textView21.setText("435");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("1998");
				textView34.setText("1998");
				textView39.setText("4");
				textView40.setText("4");
				textView45.setText("131");
				textView46.setText("131");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp) + "/4");
				textView58.setText(getString(R.string.mkpp) + "/5");
				textView63.setText("190");
				textView64.setText("200");
				textView69.setText("11.8");
				textView70.setText("9.8");
				textView75.setText("9.6");
				textView76.setText("8.8");
				textView81.setText("1422");
				textView82.setText("1422");
				textView87.setText("4770/1815/1440");
				textView93.setText("65");
			}

			// Three variants without a textView87 value or any 63 to 83 figures, so those fields
			// keep their layout text.
			if (item.equals("Express")) {
				galleryDirectoryName = "Chevrolet/express";
				toolbarTitle.setText("Chevrolet Express");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText(" 4.3AT");
				textView4.setText(" 5.3AT4WD");
				textView5.setText(" 6.0AT4WD");
				textView9.setText(getString(R.string.minivan));
				textView15.setText("206");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("4300");
				textView34.setText("5927");
				textView35.setText("5967");
				textView39.setText("V6");
				textView40.setText("V8");
				textView41.setText("V8");
				textView45.setText("200");
				textView46.setText("294");
				textView47.setText("323");
				textView51.setText(getString(R.string.zad));
				textView52.setText(getString(R.string.poln));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp) + "/4");
				textView58.setText(getString(R.string.akpp) + "/4");
				textView59.setText(getString(R.string.akpp) + "/4");
				textView93.setText("140");
			}

			// Dashes in textView63 and textView69 mark the first column as having no value in
			// those rows, while the other columns carry figures.
			if (item.equals("HHR")) {
				galleryDirectoryName = "Chevrolet/hhr";
				toolbarTitle.setText("Chevrolet HHR");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText(" 2.2MT");
				textView4.setText(" 2.4AT");
				textView5.setText(" 2.4MT");
				textView9.setText(getString(R.string.universal));
				textView15.setText("160");
				textView21.setText("638");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("2189");
				textView34.setText("2384");
				textView35.setText("2384");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("141");
				textView46.setText("175");
				textView47.setText("175");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView58.setText(getString(R.string.akpp) + "/4");
				textView59.setText(getString(R.string.mkpp) + "/5");
				textView63.setText("-");
				textView64.setText("180");
				textView65.setText("180");
				textView69.setText("-");
				textView70.setText("10");
				textView71.setText("9.1");
				textView75.setText("9.4");
				textView76.setText("10.7");
				textView77.setText("9.8");
				textView81.setText("1431");
				textView82.setText("1455");
				textView83.setText("1455");
				textView87.setText("4475/1755/1603");
				textView93.setText("49");
			}

			// textView64 and textView65 hold dashes, so only the first column of that row shows a
			// figure.
			if (item.equals("Impala")) {
				galleryDirectoryName = "Chevrolet/impala";
				toolbarTitle.setText("Chevrolet Impala");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText(" 3.5AT");
				textView4.setText(" 3.9AT");
				textView5.setText(" 5.3AT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("120");
				textView21.setText("527");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("3510");
				textView34.setText("3880");
				textView35.setText("5327");
				textView39.setText("V6");
				textView40.setText("V6");
				textView41.setText("V8");
				textView45.setText("212");
				textView46.setText("245");
				textView47.setText("307");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp) + "/4");
				textView58.setText(getString(R.string.akpp) + "/4");
				textView59.setText(getString(R.string.akpp) + "/4");
				textView63.setText("180");
				textView64.setText("-");
				textView65.setText("-");
				textView81.setText("1645");
				textView82.setText("1690");
				textView83.setText("1715");
				textView87.setText("5091/1851/1487");
				textView93.setText("66");
			}

			// Three-variant block. The label order (1.2MT, 1.4AT, 1.4MT) decides which column each
			// figure triple belongs to.
			if (item.equals("Kalos")) {
				galleryDirectoryName = "Chevrolet/kalos";
				toolbarTitle.setText("Chevrolet Kalos");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText(" 1.2MT");
				textView4.setText(" 1.4AT");
				textView5.setText(" 1.4MT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("160");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1150");
				textView34.setText("1399");
				textView35.setText("1399");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("72");
				textView46.setText("94");
				textView47.setText("83");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView58.setText(getString(R.string.akpp) + "/4");
				textView59.setText(getString(R.string.mkpp) + "/5");
				textView63.setText("157");
				textView64.setText("170");
				textView65.setText("170");
				textView69.setText("13.7");
				textView70.setText("11.9");
				textView71.setText("12.1");
				textView75.setText("6.6");
				textView76.setText("1.0");
				textView77.setText("7.5");
				textView81.setText("965");
				textView82.setText("1000");
				textView83.setText("1000");
				textView87.setText("3880/1670/1500");
				textView93.setText("45");
			}

			// Full block with textView21 set, so it fills every field the other full blocks use.
			if (item.equals("Lacetti")) {
				galleryDirectoryName = "Chevrolet/lacetti";
				toolbarTitle.setText("Chevrolet Lacetti");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText(" 1.4MT");
				textView4.setText(" 1.6MT");
				textView5.setText(" 1.8AT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("160");
				textView21.setText("405");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1399");
				textView34.setText("1598");
				textView35.setText("1799");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("94");
				textView46.setText("109");
				textView47.setText("122");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView58.setText(getString(R.string.mkpp) + "/5");
				textView59.setText(getString(R.string.akpp) + "/4");
				textView63.setText("175");
				textView64.setText("187");
				textView65.setText("184");
				textView69.setText("11.6");
				textView70.setText("10.7");
				textView71.setText("10.7");
				textView75.setText("7.2");
				textView76.setText("7.1");
				textView77.setText("8.8");
				textView81.setText("1175");
				textView82.setText("1180");
				textView83.setText("1210");
				textView87.setText("4515/1725/1445");
				textView93.setText("60");
			}

			// Last model case, single-variant, writing only the first field of each triple. After
			// it, galleryDirectoryName holds the directory of whichever block matched.
			if (item.equals("Lanos")) {
				galleryDirectoryName = "Chevrolet/lanos";
				toolbarTitle.setText("Chevrolet Lanos");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText(" 1.5MT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("160");
				textView21.setText("322");
				textView27.setText(getString(R.string.benoil));
				textView33.setText("1498");
				textView39.setText("4");
				textView45.setText("86");
				textView51.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView63.setText("172");
				textView69.setText("12.5");
				textView75.setText("6.7");
				textView81.setText("1070");
				textView87.setText("4237/1678/1432");
				textView93.setText("48");
			}
		}

		// Init gallery
		try {
			// Lists the asset files in the directory chosen by the matched block. An IOException
			// from listing or opening any file jumps to the empty catch, so images added before
			// that point stay and the rest are not loaded.
			String[] files = getAssets().list(galleryDirectoryName);
			for (String fileName : files) {
				// Asset path is the directory plus "/" plus the listed name.
				InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + fileName);
				// BitmapFactory.decodeStream returns null for data it cannot decode.
				// setImageBitmap(null) then leaves that ImageView without an image, but it is
				// still added.
				Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
				// The stream is closed once decoding is done, so only one asset stream is open at
				// a time.
				inputStream.close();
				ImageView imageView = new ImageView(getApplicationContext());
				// ViewGroup.LayoutParams sizes are in raw pixels, so each tile is 430 by 275 px on
				// every screen density.
				imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setImageBitmap(bitmap);
				// Padding shrinks the drawing area inside the fixed tile: 430 minus 10 and 10
				// gives 410 px of width, and 275 minus 70 and 70 gives 135 px of height.
				// CENTER_CROP fills that 410 by 135 area.
				imageView.setPadding(10, 70, 10, 70);
				// Tiles are appended in the order the asset list returned them.
				gallery.addView(imageView);
			}
		} catch (IOException e) {
		}

		// Sets the make label here so it is defined before any menu action.
		title ="Chevrolet";

	}

	/**
	 * Handles the gallery button and ignores other views. The key is passed under the same "item"
	 * extra name this activity reads, so the gallery activity can pick the matching images.
	 */
	@Override
	//listener for gallery button
	public void onClick(View v) {
		if (v.getId() == R.id.button1) {
			Intent intent = new Intent(getApplicationContext(), ActivityChevroletGallery.class);
			intent.putExtra("item", item);
			startActivity(intent);
		}
	}

	/**
	 * Inflates the menu holding the favourites and share entries. Returning true makes the menu
	 * visible.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	/**
	 * Handles the two menu entries. The parameter named item is the MenuItem and hides the field,
	 * so the model key is reached as this.item.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		if (item.getItemId() == R.id.favs) {
			// A fresh writable handle is stored in the field before the count query, because
			// deleteFavs and addFavs use that field and close it.
			dataBase = new DBHelper(this).getWritableDatabase();
			// A stored row for the model key decides the action. It means the car is already a
			// favourite, so this click removes it and sets the icon back to the add form.
			// Otherwise the click adds it.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
				// Switches the icon to the add form and unchecks the entry before the row is
				// removed.
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				deleteFavs();
			} else {
				// Switches the icon to the saved form and checks the entry before the row is
				// inserted.
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				addFavs();
			}
		} else if (item.getItemId() == R.id.share) {
			// Share needs no database handle. It works only from the rendered layout.
			shareAsImage();
		}

		// Both handled entries still pass through the base implementation, and its result is what
		// this method returns.
		return super.onOptionsItemSelected(item);
	}

	//add to favourite list
	public void addFavs() {
		// Inserts one row with the make label and the model key. onOptionsItemSelected calls it
		// only when the count for that key is 0, so repeated presses toggle and do not stack rows.
		// The handle is closed right after the insert, and the next press reopens it.
		title ="Chevrolet";
		ContentValues cv = new ContentValues();
		cv.put("title", title);
		cv.put("item", item);
		System.out.println("");
		dataBase.insert("carslist", null, cv);
		dataBase.close();
		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	}

	//delete the saved car from favorites
	public void deleteFavs() {
		// Deletes every row whose item column equals the key, so any duplicates go too.
		// String.valueOf turns a null key into the text "null", which then is the value matched.
		dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
		dataBase.close();
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}

	//Share as image
	public void shareAsImage() {
		// The drawing cache must be on before getDrawingCache, which renders the current
		// screen_views layout into a bitmap. It is switched off after the chooser has been
		// started.
		llViews.setDrawingCacheEnabled(true);
		Bitmap b = llViews.getDrawingCache();

		// Target folder sits at the external storage root, named by a dot followed by the app_name
		// string. mkdirs returns false when the folder already exists; the result is not used, and
		// the file is written either way.
		File root = new File(Environment.getExternalStorageDirectory().
				toString() + "/." + getString(R.string.app_name));
		root.mkdirs();
		// The suffix is a random number from 0 to 9999, e.g. "photo-4821.jpg", drawn again while
		// a file with that name exists.
		File f = new File(root, "photo-" + new Random().nextInt(10000) + ".jpg");
		while (f.exists()) f = new File(root, "photo-" + new Random().nextInt(10000) + ".jpg");
		// try-with-resources closes the stream on both paths. A false result from compress is
		// turned into an IOException so it takes the same exit as a write error: drawing cache
		// off, and return without sharing.
		try (FileOutputStream out = new FileOutputStream(f)) {
			if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
			out.flush();
		} catch (Exception e) {
			llViews.setDrawingCacheEnabled(false);
			return;
		}

		// Asks the media scanner to index the new file through a file URI, separate from the
		// content URI used for sharing below.
		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(f));
		sendBroadcast(mediaScanIntent);
		// The authority is the package name plus a fixed suffix. FileProvider.getUriForFile throws
		// IllegalArgumentException unless a provider with that authority is declared whose paths
		// cover the folder.
		Uri uri = FileProvider.getUriForFile(ActivityChevrolet1.this, getApplicationContext().getPackageName() + ".my.package.name.provider", f);
		// ACTION_SEND with EXTRA_STREAM and type image/jpeg lets any app that accepts a JPEG
		// stream appear in the chooser.
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
		shareIntent.setType("image/jpeg");

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		} else {
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}
		// The chooser title comes from the share string resource.
		startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
		// The drawing cache is turned off only after the JPEG has been written, so the bitmap is
		// no longer needed.
		llViews.setDrawingCacheEnabled(false);
	}

	/**
	 * Adds nothing to the base resume step. The banner is not paused or resumed here.
	 */
	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Adds nothing to the base destroy step. No database handle is closed here, since addFavs and
	 * deleteFavs close it after each use.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
