/*
 * Shows the specification sheet of one BYD model, chosen by the "item" string extra, in a fixed
 * text-view layout. onCreate fills the views for the matching model, then loads every image in
 * that model's asset folder into a horizontal gallery. The gallery button opens ActivityBYD with
 * the same item key. The toolbar menu adds or removes the model's row in the "carslist" favourites
 * table, and it can also share a JPEG snapshot of the screen_views layout. The item field links
 * these paths, and dataBase is opened by the menu handler and then closed by addFavs or
 * deleteFavs.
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

/**
 * A single screen serves every model: onCreate sets the model-specific state, and the click and
 * menu handlers later read item, llViews and dataBase.
 */
public class ActivityBYDActivity extends AppCompatActivity implements View.OnClickListener {

	/**
	 * item holds the model key read from the intent extra and is later used as the favourites row
	 * key and the gallery extra. title is always "BYD". search_title combines both with the price
	 * string.
	 */
	String item, title, search_title;
	AdView adView;
	/**
	 * Root of the region that shareAsImage snapshots into a JPEG.
	 */
	private LinearLayout llViews;
	/**
	 * Set only in onOptionsItemSelected and closed again by addFavs or deleteFavs, so it is usable
	 * only between those calls.
	 */
	private SQLiteDatabase dataBase;
	/**
	 * Asset folder of the selected model, "BYD/" plus the lowercase key (for example "BYD/g6"). It
	 * stays null when no model block matches item.
	 */
	private String galleryDirectoryName;
	Toolbar toolbar;
	TextView toolbarTitle;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// AD
		adView = findViewById(R.id.adView_banner);
		// Loads the banner with a default request that has no targeting extras.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Button
		final Button button = findViewById(R.id.button1);
		// Places ic_right at the end (right) of the button and sets no other drawables.
		button.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_right, 0);
		button.setOnClickListener(this);
		
		// Toolbar
        toolbar = findViewById(R.id.toolbar);
        // The toolbar must be the support action bar so that menu_main's items appear on it
        // through onCreateOptionsMenu.
        setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Back navigation closes this screen and returns to whichever activity started it.
				finish();
			}
		});
		toolbar.setTitleTextAppearance(ActivityBYDActivity.this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

		// Gallery
		final LinearLayout gallery = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);

		// Defines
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

		// With no extras, item stays null, no block runs and galleryDirectoryName stays null.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// The key must be one of the literal model names tested below ("E6", "F0", … "S6"),
			// matching exactly and case-sensitively.
			item = extras.getString("item");

            // Each model block sets only the cells that model has. Views it skips keep the text
            // they have in R.layout.main. E6 fills two variant columns and leaves the engine-size,
            // cylinder and fuel-tank rows unset.
            if (item.equals("E6")) {
				galleryDirectoryName = "BYD/e6";
				toolbarTitle.setText("BYD E6");
				textView1.setText(getString(R.string.china));
				button.setText(getString(R.string.gallery));
				// The two leading spaces are part of the value and indent the variant header
				// inside its cell.
				textView3.setText("  Electro CVT");
				textView4.setText("  Electro CVT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("138");
				textView21.setText("385");
				textView27.setText(getString(R.string.electro));
				textView28.setText(getString(R.string.electro));
				textView45.setText("115");
				textView46.setText("159");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp));
				textView58.setText(getString(R.string.akpp));
				textView63.setText("140");
				textView64.setText("160");
				textView69.setText("14");
				textView70.setText("8");
				textView81.setText("2020");
				// A "-" string marks a variant with no figure for that row.
				textView82.setText("-");
				textView87.setText("4554/1822/1630");
			}
            // F0 has one variant, so only the first column of each row (3, 27, 33 … 81) is set.
            if (item.equals("F0")) {
                galleryDirectoryName = "BYD/f0";
                toolbarTitle.setText("BYD F0");
				textView1.setText(getString(R.string.china));
				button.setText(getString(R.string.gallery));
				textView3.setText("  1.0MT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("120");
				textView21.setText("140");
				textView27.setText(getString(R.string.benoil));
				textView33.setText("998");
				textView39.setText("3");
				textView45.setText("68");
				textView51.setText(getString(R.string.pered));
				// The gear count is appended directly to the localized gearbox string, for example
				// mkpp + "5". Multi-variant models use a "/" separator, such as "/5".
				textView57.setText(getString(R.string.mkpp)+"5");
				textView63.setText("151");
				textView69.setText("12.8");
				textView75.setText("5.2");
				textView81.setText("870");
				textView87.setText("3460/1618/1465");
				textView93.setText("30");
			}
			// The key checks are independent ifs, not else-ifs. Because every literal is
			// different, at most one block runs for any key.
			if (item.equals("F3")) {
				galleryDirectoryName = "BYD/f3";
				toolbarTitle.setText("BYD F3");
				textView1.setText(getString(R.string.china));
				button.setText(getString(R.string.gallery));
				textView3.setText("  1.6MT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("160");
				textView21.setText("360");
				textView27.setText(getString(R.string.benoil));
				textView33.setText("1584");
				textView39.setText("4");
				textView45.setText("100");
				textView51.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp)+"5");
				textView63.setText("180");
				textView69.setText("11.5");
				textView75.setText("6.5");
				textView81.setText("1170");
				textView87.setText("4325/1705/1490");
				textView93.setText("50");
			}
			if (item.equals("F6")) {
				galleryDirectoryName = "BYD/f6";
				toolbarTitle.setText("BYD F6");
				textView1.setText(getString(R.string.china));
				button.setText(getString(R.string.gallery));
				textView3.setText("  2.0MT");
				textView4.setText("  2.4AT");
				textView5.setText("  2.4MT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("150");
				textView21.setText("480");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1991");
				textView34.setText("2378");
				textView35.setText("2378");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("140");
				textView46.setText("165");
				textView47.setText("165");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				// Three variant columns here: column 1 is a manual with 5 gears, column 2 an
				// automatic with 4, and column 3 a manual with 5. Each matches the header in
				// textView3/4/5.
				textView57.setText(getString(R.string.mkpp)+"/5");
				textView58.setText(getString(R.string.akpp)+"/4");
				textView59.setText(getString(R.string.mkpp)+"/5");
				textView63.setText("185");
				textView64.setText("-");
				textView65.setText("185");
				textView69.setText("11");
				textView70.setText("-");
				textView71.setText("-");
				textView75.setText("8.3");
				textView76.setText("-");
				textView77.setText("-");
				textView81.setText("1435");
				textView82.setText("-");
				textView83.setText("1435");
				textView87.setText("4850/1822/1465");
			}
			if (item.equals("F8")) {
				galleryDirectoryName = "BYD/f8";
				toolbarTitle.setText("BYD F8");
				textView1.setText(getString(R.string.china));
				button.setText(getString(R.string.gallery));
				textView3.setText("  2.0MT");
				textView9.setText(getString(R.string.cabrio));
				textView15.setText("140");
				textView27.setText(getString(R.string.benoil));
				textView33.setText("1991");
				textView39.setText("4");
				textView45.setText("140");
				textView51.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp)+"5");
				textView63.setText("180");
				textView81.setText("1525");
				textView87.setText("4490/1780/1405");
				textView93.setText("50");
			}
			if (item.equals("Flyer")) {
				galleryDirectoryName = "BYD/flyer";
				toolbarTitle.setText("BYD Flyer");
				textView1.setText(getString(R.string.china));
				button.setText(getString(R.string.gallery));
				textView3.setText("  0.8MT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("150");
				textView27.setText(getString(R.string.benoil));
				textView33.setText("796");
				textView39.setText("3");
				textView45.setText("40");
				textView51.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp)+"4");
				textView63.setText("120");
				textView69.setText("25");
				textView81.setText("720");
				textView87.setText("3605/1468/1470");
				textView93.setText("30");
			}
			if (item.equals("G3")) {
				galleryDirectoryName = "BYD/g3";
				toolbarTitle.setText("BYD G3");
				textView1.setText(getString(R.string.china));
				button.setText(getString(R.string.gallery));
				textView3.setText("  1.5MT");
				textView4.setText("  1.8CVT");
				textView5.setText("  1.8MT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("170");
				textView21.setText("430");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1468");
				textView34.setText("1800");
				textView35.setText("1800");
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
				// "/V" stands in place of a gear count for the CVT variant named in textView4.
				textView58.setText(getString(R.string.akpp)+"/V");
				textView59.setText(getString(R.string.mkpp)+"/5");
				textView63.setText("170");
				textView64.setText("175");
				textView65.setText("-");
				textView69.setText("11");
				textView70.setText("12");
				textView71.setText("-");
				textView75.setText("6.5");
				textView76.setText("8.2");
				textView77.setText("-");
				textView81.setText("1210");
				textView82.setText("1200");
				textView83.setText("1200");
				textView87.setText("4600/1705/1490");
				textView93.setText("50");
			}
			if (item.equals("G6")) {
				galleryDirectoryName = "BYD/g6";
				toolbarTitle.setText("BYD G6");
				textView1.setText(getString(R.string.china));
				button.setText(getString(R.string.gallery));
				textView3.setText("  1.5AT");
				textView4.setText("  1.5MT");
				textView5.setText("  2.0MT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("150");
				textView21.setText("465");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1497");
				textView34.setText("1497");
				textView35.setText("1991");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("152");
				textView46.setText("152");
				textView47.setText("140");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp)+"/6");
				textView58.setText(getString(R.string.mkpp)+"/6");
				textView59.setText(getString(R.string.mkpp)+"/5");
				textView63.setText("152");
				textView64.setText("152");
				textView65.setText("140");
				textView69.setText("9.7");
				textView70.setText("9.7");
				textView71.setText("12.5");
				textView75.setText("6.7");
				textView76.setText("6.7");
				textView77.setText("8.3");
				textView81.setText("1450");
				textView82.setText("1440");
				textView83.setText("1440");
				textView87.setText("4860/1825/1463");
				textView93.setText("65");
			}
			if (item.equals("L3")) {
				galleryDirectoryName = "BYD/l3";
				toolbarTitle.setText("BYD L3");
				textView1.setText(getString(R.string.china));
				button.setText(getString(R.string.gallery));
				textView3.setText("  1.5MT");
				textView4.setText("  1.8CVT");
				textView5.setText("  1.8MT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("170");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1468");
				textView34.setText("1800");
				textView35.setText("1800");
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
				textView58.setText(getString(R.string.akpp)+"/V");
				textView59.setText(getString(R.string.mkpp)+"/5");
				textView63.setText("170");
				textView64.setText("-");
				textView65.setText("170");
				textView81.setText("1180");
				textView82.setText("-");
				textView83.setText("1205");
				textView87.setText("4568/1716/1480");
			}
			if (item.equals("M6")) {
				galleryDirectoryName = "BYD/m6";
				toolbarTitle.setText("BYD M6");
				textView1.setText(getString(R.string.china));
				button.setText(getString(R.string.gallery));
				textView3.setText("  2.0MT");
				textView4.setText("  2.4AT");
				textView5.setText("  2.4MT");
				textView9.setText(getString(R.string.minivan));
				textView15.setText("179");
				textView21.setText("504");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1991");
				textView34.setText("2378");
				textView35.setText("2378");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("140");
				textView46.setText("165");
				textView47.setText("165");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp)+"/5");
				textView58.setText(getString(R.string.akpp)+"/4");
				textView59.setText(getString(R.string.mkpp)+"/5");
				textView63.setText("180");
				textView64.setText("-");
				textView65.setText("185");
				textView69.setText("18");
				textView70.setText("-");
				textView71.setText("15");
				textView75.setText("8.9");
				textView76.setText("-");
				textView77.setText("10.6");
				textView81.setText("1710");
				textView82.setText("-");
				textView83.setText("1760");
				textView87.setText("4820/1810/1765");
				textView93.setText("65");
			}
			if (item.equals("S6")) {
				galleryDirectoryName = "BYD/s6";
				toolbarTitle.setText("BYD S6");
				textView1.setText(getString(R.string.china));
				button.setText(getString(R.string.gallery));
				textView3.setText("  2.0MT");
				textView4.setText("  2.4AT");
				textView5.setText("  2.4MT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("190");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1991");
				textView34.setText("2378");
				textView35.setText("2378");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("140");
				textView46.setText("165");
				textView47.setText("165");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp)+"/5");
				textView58.setText(getString(R.string.akpp)+"/4");
				textView59.setText(getString(R.string.mkpp)+"/5");
				textView63.setText("180");
				textView64.setText("-");
				textView65.setText("185");
				textView69.setText("12.9");
				textView70.setText("-");
				textView71.setText("12.9");
				textView75.setText("8.3");
				textView76.setText("-");
				textView77.setText("9.7");
				textView81.setText("1620");
				textView82.setText("-");
				textView83.setText("1705");
				textView87.setText("4810/1855/1725");
				textView93.setText("65");
			}
		}

		// Gallery images
		try {
			// Adds one ImageView per asset file, in the order the listing returns. An IOException
			// from listing or opening stops the loop silently, and images already added stay in
			// the gallery.
			for (String tmp : this.getAssets().list(galleryDirectoryName)) {
				InputStream is = getAssets().open(galleryDirectoryName + "/" + tmp);
				// BitmapFactory returns null for a file it cannot decode, so such an entry becomes
				// an empty ImageView rather than an error.
				Bitmap bitmap = BitmapFactory.decodeStream(is);
				is.close();
				ImageView image = new ImageView(this.getApplicationContext());
				// The size is in raw pixels, not dp. With padding 10/70/10/70, the drawable area
				// is 430−20 = 410 by 275−140 = 135 px, and CENTER_CROP scales each picture to fill
				// that box and trims the overflow.
				image.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				image.setImageBitmap(bitmap);
				image.setPadding(10, 70, 10, 70);
				gallery.addView(image);
			}
		} catch (IOException e) {
		}
		
		// Search
		title = "BYD";
		// The key and the localized price label are joined with spaces. For example, item "F3"
		// gives "BYD F3 " followed by the price string.
		search_title = title + " " + item + " " + getString(R.string.price);
	}

	@Override
	public void onClick(View view) {
		// Only button1 is handled, and any other view ID falls through to the empty default.
		switch (view.getId()) {
		case R.id.button1:			
			// Passes the same key on, so the gallery screen shows the model chosen here.
			Intent intent = new Intent(getApplicationContext(), ActivityBYD.class);
			intent.putExtra("item", item);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the inflated favourites and share items visible.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The MenuItem parameter shadows the item field. Below, the MenuItem is used for the icon
		// and the checked state, while this.item supplies the model key.
		int id = item.getItemId();
		// A stored row for the model key stands for "is a favourite": stored means delete,
		// otherwise add. A writable database is opened on every tap because addFavs and
		// deleteFavs close it.
		if (id == R.id.favs) {
			DBHelper mDBHelper = new DBHelper(this);
			dataBase = mDBHelper.getWritableDatabase();
			// Counts the rows whose item column equals the key. For example, if "F3" has one
			// stored row, the count is 1 and that row is removed; if the count is 0, a row is
			// added.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				deleteFavs();
			} else {
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				addFavs();
			}
		}
		if (id == R.id.share) {
			shareAsImage();
		}
		// The superclass result is returned even after the favourites or share action has been
		// handled here.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Precondition: dataBase has just been opened, as onOptionsItemSelected does. Each call
	 * inserts a new row; it is called only when no row for item is stored.
	 */
	public void addFavs() {
		// Resets title before the insert so the row always gets "BYD", whatever title held before.
		title = "BYD";
		ContentValues values = new ContentValues();
		values.put("title", title);
		values.put("item", item);
		System.out.println("");
		// insert needs no ID column. If the insert fails, no exception is raised and the toast
		// still reports success.
		dataBase.insert("carslist", null, values);
		dataBase.close();
		Toast.makeText(ActivityBYDActivity.this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Removes every row whose item equals the key, including any duplicates. Like addFavs, it
	 * relies on dataBase having just been opened, and it closes it afterwards.
	 */
	public void deleteFavs() {
		dataBase.delete("carslist", "item=?", new String[]{item});
		dataBase.close();
		Toast.makeText(ActivityBYDActivity.this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}

	public void shareAsImage() {
		// The drawing cache must be enabled before getDrawingCache returns the rendered bitmap. It
		// is disabled again on both the failure path and the success path.
		llViews.setDrawingCacheEnabled(true);
		Bitmap bmap = llViews.getDrawingCache();
		// The leading dot makes a hidden folder at the external storage root named after app_name.
		// mkdirs does nothing when the folder already exists.
		File folder = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
		folder.mkdirs();
		Random rand = new Random();
		// Names range from photo-0 to photo-9999; a number whose file already exists is drawn again.
		int number = rand.nextInt(10000);
		while (new File(folder, "photo-" + number + ".jpg").exists()) number = rand.nextInt(10000);
		File photo = new File(folder, "photo-" + number + ".jpg");
		try (FileOutputStream fos = new FileOutputStream(photo)) {
			// Quality 100 is the highest JPEG quality. A false result from compress is turned into
			// an exception so it follows the same exit path as a write error.
			if (!bmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
			fos.flush();
		} catch (Exception e) {
			llViews.setDrawingCacheEnabled(false);
			return;
		}
		// Asks the media scanner to index the new file so gallery apps can list it.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photo)));
		// The authority string must match a FileProvider that the app declares, otherwise
		// getUriForFile throws. The content URI lets the receiving app read the file.
		Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", photo);
		Intent share = new Intent(Intent.ACTION_SEND);
		share.putExtra(Intent.EXTRA_STREAM, uri);
		share.setType("image/jpeg");

		// The flag is chosen by API level so that the share target opens apart from this
		// activity's task.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		} else {
			share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}
		// The chooser lists every app that accepts an image/jpeg ACTION_SEND, and its title comes
		// from R.string.share.
		startActivity(Intent.createChooser(share, getString(R.string.share)));
		// Disabling the cache drops the cached bitmap, so the next share renders the layout
		// afresh.
		llViews.setDrawingCacheEnabled(false);
	}

	@Override
	public void onResume() {
		// Only forwards to the superclass; no ad or database state is resumed here.
		super.onResume();
	}

	@Override
	public void onDestroy() {
		// Only forwards to the superclass; the ad view and any database are not released here.
		super.onDestroy();
	}

}
