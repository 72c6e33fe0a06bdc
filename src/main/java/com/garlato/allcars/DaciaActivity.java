/*
 * Shows a spec sheet for one Dacia model chosen by the "item" string extra. onCreate loads an ad
 * banner, fills a fixed set of text views with that model's hard-coded values, points
 * galleryDirectoryName at the model's asset folder and adds each image found there to a gallery
 * container. The model string in the item field is the shared key: the forward button passes it to
 * ActivityDacia, and the favourites menu action counts, inserts or deletes rows in the "carslist"
 * table where item equals it. dataBase is opened in onOptionsItemSelected and closed by addFavs or
 * deleteFavs, so those two expect to run just after it is opened; the share action renders the
 * screen_views layout to a JPEG and offers it through a FileProvider URI.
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
import com.garlato.allcars.activity.ActivityDacia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Acts as its own click listener so onClick can route by view id; only button1 is registered with
 * it.
 */
public class DaciaActivity extends AppCompatActivity implements View.OnClickListener {
	/**
	 * item is the model name taken from the intent and serves as the key for favourites and for
	 * the next screen; title is the brand string written into favourites rows.
	 */
	String item, title;
	TextView toolbarTitle;
    AdView adView;
	Toolbar toolbar;
	/**
	 * Opened fresh on each favourites toggle and closed again by addFavs or deleteFavs, so it is
	 * not usable between toggles.
	 */
	private SQLiteDatabase dataBase;
	/**
	 * The layout that shareAsImage captures as a bitmap.
	 */
	private LinearLayout llViews;
	/**
	 * Asset-relative folder for the chosen model, such as "Dacia/duster"; it stays null when there
	 * are no extras or the item matches none of the models.
	 */
	private String galleryDirectoryName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

        // The banner is loaded with a default AdRequest that sets no extra options.
        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder()
          .build();
        adView.loadAd(adRequest);
        Button for_btn = findViewById(R.id.button1);
        // Puts the arrow drawable on the right-hand side of the button; the zeros mean no drawable
        // on the other three sides.
        for_btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        for_btn.setOnClickListener(this);

		toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
		// The back arrow finishes this screen, so the previous activity on the stack shows again.
		toolbar.setNavigationIcon(R.drawable.ic_back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Applies the SmallTitle style to the toolbar's own title text; the visible name is set on
		// the separate toolbar_title view.
		toolbar.setTitleTextAppearance(DaciaActivity.this, R.style.SmallTitle);
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.parseColor("#FFFFFF"));

		// Receives one ImageView per gallery image in the loop after the model blocks.
		LinearLayout mygallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

		// The ids come in groups of three consecutive numbers (27–29, 33–35, 39–41 and so on) that
		// each model fills in the same order as its three labels in textView3, textView4 and
		// textView5; textView1, 9, 15, 21, 87 and 93 hold one value each.
		final TextView textView1 = findViewById(R.id.textView1);
		final TextView textView3 = findViewById(R.id.textView3);
		final TextView textView4 = findViewById(R.id.textView4);
		final TextView textView5 = findViewById(R.id.textView5);
		final TextView textView9 = findViewById(R.id.textView9);
		final TextView textView15 = findViewById(R.id.textView15);
		final TextView textView21 = findViewById(R.id.textView21);
		final TextView textView27 = findViewById(R.id.textView27);
		final TextView textView28 = findViewById(R.id.textView28);
		final TextView textView29 = findViewById(R.id.textView29);
		final TextView textView33 = findViewById(R.id.textView33);
		final TextView textView34 = findViewById(R.id.textView34);
		final TextView textView35 = findViewById(R.id.textView35);
		final TextView textView39 = findViewById(R.id.textView39);
		final TextView textView40 = findViewById(R.id.textView40);
		final TextView textView41 = findViewById(R.id.textView41);
		final TextView textView45 = findViewById(R.id.textView45);
		final TextView textView46 = findViewById(R.id.textView46);
		final TextView textView47 = findViewById(R.id.textView47);
		final TextView textView51 = findViewById(R.id.textView51);
		final TextView textView52 = findViewById(R.id.textView52);
		final TextView textView53 = findViewById(R.id.textView53);
		final TextView textView57 = findViewById(R.id.textView57);
		final TextView textView58 = findViewById(R.id.textView58);
		final TextView textView59 = findViewById(R.id.textView59);
		final TextView textView63 = findViewById(R.id.textView63);
		final TextView textView64 = findViewById(R.id.textView64);
		final TextView textView65 = findViewById(R.id.textView65);
		final TextView textView69 = findViewById(R.id.textView69);
		final TextView textView70 = findViewById(R.id.textView70);
		final TextView textView71 = findViewById(R.id.textView71);
		final TextView textView75 = findViewById(R.id.textView75);
		final TextView textView76 = findViewById(R.id.textView76);
		final TextView textView77 = findViewById(R.id.textView77);
		final TextView textView81 = findViewById(R.id.textView81);
		final TextView textView82 = findViewById(R.id.textView82);
		final TextView textView83 = findViewById(R.id.textView83);
		final TextView textView87 = findViewById(R.id.textView87);
		final TextView textView93 = findViewById(R.id.textView93);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// The value is compared by exact, case-sensitive equality below, so "Logan" and "Logan
			// (2017)" select different blocks.
			item = extras.getString("item");

			// The blocks are separate if statements, not else-if, yet at most one runs because the
			// item strings differ; a value matching none leaves every view with its layout text
			// and galleryDirectoryName null.
			if (item.equals("Dokker")) {
				galleryDirectoryName = "Dacia/dokker";
				toolbarTitle.setText("Dacia Dokker");
				textView1.setText(getString(R.string.roman));
				for_btn.setText(getString(R.string.gallery));
				textView3.setText("  1.2MT");
				textView4.setText("  1.5dMT");
				textView5.setText("  1.6MT");
				textView9.setText(getString(R.string.minivan));
				textView15.setText("191");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.dizoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1198");
				textView34.setText("1464");
				textView35.setText("1598");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("115");
				textView46.setText("75");
				textView47.setText("86");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp)+"/5");
				textView58.setText(getString(R.string.mkpp)+"/5");
				textView59.setText(getString(R.string.mkpp)+"/5");
				textView63.setText("179");
				textView64.setText("150");
				textView65.setText("159");
				textView69.setText("10.7");
				textView70.setText("15.9");
				textView71.setText("14.3");
				textView75.setText("6.2");
				textView76.setText("4.5");
				textView77.setText("7.5");
				textView81.setText("1280");
				textView82.setText("1280");
				textView83.setText("1165");
				textView87.setText("4363/1751/1814");
				textView93.setText("50");
			}
			// Duster is the only model here whose textView52 gets the poln string; the other
			// blocks put pered in every field of that group.
			if (item.equals("Duster")) {
				galleryDirectoryName = "Dacia/duster";
				toolbarTitle.setText("Dacia Duster");
				textView1.setText(getString(R.string.roman));
				for_btn.setText(getString(R.string.gallery));
				textView3.setText("  1.2MT");
				textView4.setText("  1.5dMT");
				textView5.setText("  1.6MT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("200");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.dizoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1199");
				textView34.setText("1461");
				textView35.setText("1599");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("125");
				textView46.setText("110");
				textView47.setText("105");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.poln));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp)+"/6");
				textView58.setText(getString(R.string.mkpp)+"/6");
				textView59.setText(getString(R.string.mkpp)+"/5");
				textView63.setText("175");
				textView64.setText("168");
				textView65.setText("162");
				textView69.setText("10.4");
				textView70.setText("12.9");
				textView71.setText("12.4");
				textView75.setText("6.3");
				textView76.setText("5.1");
				textView77.setText("7.2");
				textView81.setText("1202");
				textView82.setText("1320");
				textView83.setText("1205");
				textView87.setText("4316/1822/1630");
				textView93.setText("50");
			}
			if (item.equals("Lodgy")) {
				galleryDirectoryName = "Dacia/lodgy";
				toolbarTitle.setText("Dacia Lodgy");
				textView1.setText(getString(R.string.roman));
				for_btn.setText(getString(R.string.gallery));
				textView3.setText("  1.2MT");
				textView4.setText("  1.5dMT");
				textView5.setText("  1.6MT");
				textView9.setText(getString(R.string.minivan));
				textView15.setText("119");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.dizoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1198");
				textView34.setText("1464");
				textView35.setText("1598");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("115");
				textView46.setText("90");
				textView47.setText("86");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp)+"/5");
				textView58.setText(getString(R.string.mkpp)+"/5");
				textView59.setText(getString(R.string.mkpp)+"/5");
				textView63.setText("179");
				textView64.setText("162");
				textView65.setText("159");
				textView69.setText("10.7");
				textView70.setText("13.9");
				textView71.setText("14.3");
				textView75.setText("6.2");
				textView76.setText("4.5");
				textView77.setText("7.5");
				textView81.setText("1280");
				textView82.setText("1180");
				textView83.setText("1165");
				textView87.setText("4498/1751/1682");
				textView93.setText("50");
			}
			// Logan has no figures for some entries, so "-" is written into textView65, 71 and 76
			// rather than leaving those views unset.
			if (item.equals("Logan")) {
				galleryDirectoryName = "Dacia/logan";
				toolbarTitle.setText("Dacia Logan");
				textView1.setText(getString(R.string.roman));
				for_btn.setText(getString(R.string.gallery));
				textView3.setText("  0.9MT");
				textView4.setText("  1.2MT");
				textView5.setText("  1.5dMT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("155");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("898");
				textView34.setText("1149");
				textView35.setText("1461");
				textView39.setText("3");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("90");
				textView46.setText("75");
				textView47.setText("75");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp)+"/5");
				textView58.setText(getString(R.string.mkpp)+"/5");
				textView59.setText(getString(R.string.mkpp)+"/5");
				textView63.setText("169");
				textView64.setText("164");
				textView65.setText("-");
				textView69.setText("11.1");
				textView70.setText("12.8");
				textView71.setText("-");
				textView75.setText("5.3");
				textView76.setText("-");
				textView77.setText("3.8");
				textView81.setText("962");
				textView82.setText("1049");
				textView83.setText("1033");
				textView87.setText("4346/1733/1517");
				textView93.setText("50");
			}
			// Shares the toolbar title "Dacia Logan" with the older block but reads images from
			// its own "Dacia/logan(2017)" folder; its third label and textView59 use the akpp
			// string with "/6".
			if (item.equals("Logan (2017)")) {
				galleryDirectoryName = "Dacia/logan(2017)";
				toolbarTitle.setText("Dacia Logan");
				textView1.setText(getString(R.string.roman));
				for_btn.setText(getString(R.string.gallery));
				textView3.setText("  0.9MT");
				textView4.setText("  1.0MT");
				textView5.setText("  1.5dAMT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("155");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("898");
				textView34.setText("996");
				textView35.setText("1461");
				textView39.setText("3");
				textView40.setText("3");
				textView41.setText("4");
				textView45.setText("90");
				textView46.setText("73");
				textView47.setText("90");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp)+"/5");
				textView58.setText(getString(R.string.mkpp)+"/5");
				textView59.setText(getString(R.string.akpp)+"/6");
				textView63.setText("175");
				textView64.setText("158");
				textView65.setText("172");
				textView69.setText("11.3");
				textView70.setText("14.2");
				textView71.setText("12");
				textView75.setText("4.9");
				textView76.setText("5.2");
				textView77.setText("3.6");
				textView81.setText("1069");
				textView82.setText("973");
				textView83.setText("1090");
				textView87.setText("4346/1733/1517");
				textView93.setText("50");
			}
			// Only the Sandero, Sandero (2017) and Solenza blocks set textView21; the other models
			// leave it as the layout defines it.
			if (item.equals("Sandero")) {
				galleryDirectoryName = "Dacia/sandero";
				toolbarTitle.setText("Dacia Sandero");
				textView1.setText(getString(R.string.roman));
				for_btn.setText(getString(R.string.gallery));
				textView3.setText("  0.9MT");
				textView4.setText("  1.2MT");
				textView5.setText("  1.5dMT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("163");
				textView21.setText("320");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("898");
				textView34.setText("1149");
				textView35.setText("1461");
				textView39.setText("3");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("90");
				textView46.setText("75");
				textView47.setText("75");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp)+"/5");
				textView58.setText(getString(R.string.mkpp)+"/5");
				textView59.setText(getString(R.string.mkpp)+"/5");
				textView63.setText("169");
				textView64.setText("156");
				textView65.setText("159");
				textView69.setText("-");
				textView70.setText("14.5");
				textView71.setText("12.1");
				textView75.setText("5.3");
				textView76.setText("5.9");
				textView77.setText("3.9");
				textView81.setText("-");
				textView82.setText("1016");
				textView83.setText("1016");
				textView87.setText("4057/1733/1523");
				textView93.setText("50");
			}
			// Here the akpp string goes to the first variant, textView57, where the other blocks
			// use mkpp.
			if (item.equals("Sandero (2017)")) {
				galleryDirectoryName = "Dacia/sandero(2017)";
				toolbarTitle.setText("Dacia Sandero");
				textView1.setText(getString(R.string.roman));
				for_btn.setText(getString(R.string.gallery));
				textView3.setText("  0.9MT");
				textView4.setText("  0.9MT");
				textView5.setText("  1.5dAMT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("163");
				textView21.setText("320");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.gazoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("898");
				textView34.setText("1149");
				textView35.setText("1461");
				textView39.setText("3");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("90");
				textView46.setText("90");
				textView47.setText("90");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp)+"/6");
				textView58.setText(getString(R.string.mkpp)+"/5");
				textView59.setText(getString(R.string.mkpp)+"/5");
				textView63.setText("168");
				textView64.setText("168");
				textView65.setText("166");
				textView69.setText("11.1");
				textView70.setText("11.3");
				textView71.setText("12");
				textView75.setText("5.1");
				textView76.setText("5.1");
				textView77.setText("3.8");
				textView81.setText("1040");
				textView82.setText("1090");
				textView83.setText("1090");
				textView87.setText("4080/1757/1533");
				textView93.setText("50");
			}
			// Solenza has only two variants, so it sets the first two views of each group of three
			// and leaves textView5, 29, 35, 41, 47, 53, 59, 65, 71, 77 and 83 as the layout
			// defines them.
			if (item.equals("Solenza")) {
				galleryDirectoryName = "Dacia/solenza";
				toolbarTitle.setText("Dacia Solenza");
				textView1.setText(getString(R.string.roman));
				for_btn.setText(getString(R.string.gallery));
				textView3.setText("  1.4MT");
				textView4.setText("  1.9dMT");
				textView9.setText(getString(R.string.liftback));
				textView15.setText("120");
				textView21.setText("370");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.dizoil));
				textView33.setText("1390");
				textView34.setText("1870");
				textView39.setText("4");
				textView40.setText("4");
				textView45.setText("75");
				textView46.setText("63");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp)+"/5");
				textView58.setText(getString(R.string.mkpp)+"/5");
				textView63.setText("165");
				textView64.setText("155");
				textView69.setText("14");
				textView70.setText("16.9");
				textView75.setText("6.7");
				textView76.setText("5.6");
				textView81.setText("960");
				textView82.setText("1010");
				textView87.setText("4080/1664/1379");
				textView93.setText("44");
			}
		}
		// Runs whether or not extras were present; an IOException from listing or opening ends the
		// loop silently, keeping any images already added to the gallery.
		try {
			for (String filename : this.getAssets().list(galleryDirectoryName)) {
				// The stream is closed right after decoding because the Bitmap already holds the
				// pixels; the ImageView never reads the asset again.
				InputStream istr = this.getAssets().open(galleryDirectoryName + "/" + filename);
				Bitmap bmp = BitmapFactory.decodeStream(istr);
				istr.close();
				ImageView imageView = new ImageView(getApplicationContext());
				// The box is fixed at 430 by 275 raw pixels, not dp, and CENTER_CROP scales each
				// image to fill it and cuts off the overflow.
				ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(430, 275);
				imageView.setLayoutParams(layoutParams);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setImageBitmap(bmp);
				// Padding of 10 px left and right and 70 px top and bottom leaves a drawing area
				// of 430 − 20 = 410 by 275 − 140 = 135 pixels inside each box.
				imageView.setPadding(10, 70, 10, 70);
				mygallery.addView(imageView);
			}
		} catch (IOException e) {}
		// Set after the gallery so title holds "Dacia"; addFavs assigns the same value again
		// before inserting.
		title = "Dacia";
	}

	@Override
	public void onClick(View v) {
		// Switches on the clicked view's id; only button1 has a case, so clicks from other views
		// do nothing.
		switch (v.getId()) {
			case R.id.button1:
				// Passes the same model string under the same "item" key, so ActivityDacia
				// receives exactly what this screen was opened with.
				Intent intent = new Intent(getApplicationContext(),ActivityDacia.class);
				intent.putExtra("item", item);
				startActivity(intent);
			break;
		}
	}

	/**
	 * Returning true makes the menu_main entries visible; the favs and share entries are handled
	 * in onOptionsItemSelected.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	/**
	 * The parameter named item shadows the model field, so the code uses this.item for the model
	 * name and plain item for the tapped menu entry.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toggle follows what the table holds, so a model stored during an earlier visit is
		// removed even though it shows as unchecked when the screen opens again.
		if (item.getItemId() == R.id.favs) {
			// A new helper and writable handle are created on every tap; addFavs and deleteFavs
			// use dataBase directly, which is why it is assigned here before either runs.
			dataBase = (new DBHelper(this)).getWritableDatabase();
			// Counts rows whose item column equals the model name; String.valueOf turns a null
			// model into the text "null". A count above zero removes the favourite and zero adds
			// it: a first tap on Duster finds 0 rows and inserts one, and a second tap finds 1 and
			// deletes it.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				deleteFavs();
			} else {
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				addFavs();
			}
		} else if (item.getItemId() == R.id.share) {
			shareAsImage();
		}
		// Every path, favs and share included, still passes the event to the superclass and
		// returns its result.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Stores a (title, item) row in "carslist". It is called only when no row holds the model
	 * yet.
	 */
	public void addFavs() {
		// Resets title to the brand name so the stored row does not depend on what onCreate left
		// in the field.
		title="Dacia";
		ContentValues cv=new ContentValues();
		cv.put("title",title);
		cv.put("item",this.item);
		System.out.println("");
		// nullColumnHack is null, which SQLite's insert accepts here because cv always holds two
		// columns.
		dataBase.insert("carslist",null,cv);
		// Closes the handle opened in onOptionsItemSelected, so the next tap must open a new one.
		dataBase.close();
		Toast.makeText(DaciaActivity.this,"OK. ADDED",Toast.LENGTH_SHORT).show();
	}

	public void deleteFavs() {
		// Removes every row for the model, so duplicate rows, if any, all go in one tap.
		dataBase.delete("carslist","item=?",new String[]{String.valueOf(this.item)});
		dataBase.close();
		Toast.makeText(DaciaActivity.this,"OK. DELETED",Toast.LENGTH_SHORT).show();
	}

	public void shareAsImage() {
		// With the cache enabled, getDrawingCache renders the layout's current content into a
		// Bitmap; a null result makes compress throw inside the try, which ends in the catch.
		llViews.setDrawingCacheEnabled(true);
		Bitmap bitmap = llViews.getDrawingCache();
		// The folder sits at the external storage root, named by a dot followed by the app name,
		// so it is hidden under the usual Unix naming rule; mkdirs leaves an existing folder as it
		// is.
		File dir = new File(Environment.getExternalStorageDirectory().toString() + "/."+getString(R.string.app_name));
		dir.mkdirs();
		// Names run from photo-0.jpg to photo-9999.jpg, since nextInt(10000) returns 0 through
		// 9999.
		File imageFile = new File(dir, "photo-"+new Random().nextInt(10000)+".jpg");
		// A random number can repeat, so a name already in use is drawn again.
		while (imageFile.exists()) imageFile = new File(dir, "photo-"+new Random().nextInt(10000)+".jpg");
		// try-with-resources closes the stream on every path; a false return from compress is
		// turned into an IOException so a failed encode and a failed write take the same exit.
		try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
			// Quality 100 is the top of the 0–100 JPEG scale, giving the largest file with the
			// least loss.
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) throw new IOException();
			fileOutputStream.flush();
		} catch (Exception e) {
			// On failure the cache is switched off and the method returns before anything is
			// shared.
			llViews.setDrawingCacheEnabled(false);
			return;
		}
		// Asks the media scanner to index the new file so gallery apps can list it.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
		// The authority must match a FileProvider declared for this package, and the file's folder
		// must be among its configured paths, or getUriForFile throws IllegalArgumentException.
		Uri uri = FileProvider.getUriForFile(DaciaActivity.this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);
		// The receiving app reads the image through EXTRA_STREAM, labelled with the image/jpeg
		// type.
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_STREAM, uri);
		intent.setType("image/jpeg");
		// API 21 and later use FLAG_ACTIVITY_NEW_DOCUMENT; older devices get
		// FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET, the older name for the same flag value.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		} else {
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}
		// The chooser, titled with the share string, lets the user pick the target app.
		startActivity(Intent.createChooser(intent, getString(R.string.share)));
		// Switched off only after the chooser starts, by which point the bitmap is already written
		// to the file.
		llViews.setDrawingCacheEnabled(false);
	}

	/**
	 * Only calls through to the superclass and adds no behaviour of its own.
	 */
	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Only calls through to the superclass and adds no behaviour of its own.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
