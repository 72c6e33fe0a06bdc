/*
 * Shows one GMC model's spec sheet, chosen by the string extra "item", and lets the user favourite
 * it, share the screen, or open a gallery for it. onCreate compares that string with a fixed set
 * of model names. It fills the numbered text views, records the model's asset folder and then
 * builds a strip of images from every file in that folder. The model name in the item field is the
 * shared key: the gallery button forwards it to ActiivtyGMC, and the favourite toggle stores it in
 * or removes it from the carslist table. Sharing renders the screen_views layout to a JPEG file
 * and hands it to a chooser.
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
import com.garlato.allcars.activity.ActiivtyGMC;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Acts as its own click listener, so the gallery button is routed through onClick by its view id.
 */
public class GMCActivity extends AppCompatActivity implements View.OnClickListener {

	/**
	 * item holds the model name from the intent and serves as both the favourites key and the
	 * gallery extra. title is the fixed make written into the title column of carslist.
	 */
	String item, title;
	TextView toolbarTitle;
	LinearLayout llViews;
	Toolbar toolbar;
	/**
	 * Asset folder of the form GMC/<model>. It is set only when item matches one of the known
	 * names and otherwise is still null when the image loop runs.
	 */
	private String galleryDirectoryName;
	/**
	 * Opened on each favourite tap and closed by addFavs or deleteFavs, so it is only usable
	 * between the open and that call.
	 */
	private SQLiteDatabase dataBase;
	AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		adView = findViewById(R.id.adView_banner);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		adView.loadAd(adRequest);

		Button button1 = findViewById(R.id.button1);
		// Puts ic_right at the end of the button; the zeros mean no drawable on the left, top and
		// bottom.
		button1.setCompoundDrawablesWithIntrinsicBounds(0,
				0, R.drawable.ic_right,
				0);
		button1.setOnClickListener(this);

		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The back arrow simply finishes this activity and returns to the screen that launched it.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);


		LinearLayout mainLayout = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);

		// Views 3 to 5 carry the variant labels. Most later ids come in runs of three, such as
		// 27/28/29 and 33/34/35, holding one value per variant column in the same order.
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

		// Without extras nothing below is filled in, and galleryDirectoryName stays null.
		android.os.Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// The launching intent is expected to carry "item", because the equals calls below are
			// made on this value directly.
			item = extras.getString("item");

			// Each model block is an independent if with an exact, case-sensitive match. The names
			// all differ, so at most one block runs. A view that a block does not set keeps its
			// layout text; for example, Canyon leaves textView15 and textView21 unchanged.
			if (item.equals("Acadia")) {
				galleryDirectoryName = "GMC/acadia";
				toolbarTitle.setText("GMC Acadia");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText("  3.6AT");
				textView4.setText("  3.6AT");
				textView5.setText("  3.6AT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("190");
				textView21.setText("560");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("3564");
				textView34.setText("3564");
				textView35.setText("3564");
				textView39.setText("V6");
				textView40.setText("V6");
				textView41.setText("V6");
				textView45.setText("279");
				textView46.setText("288");
				textView47.setText("288");
				textView51.setText(getString(R.string.poln));
				textView52.setText(getString(R.string.zad));
				textView53.setText(getString(R.string.poln));
				// The akpp label is joined with "/6", so the cell shows that label, a slash and
				// the digit.
				textView57.setText(getString(R.string.akpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView63.setText("-");
				textView64.setText("175");
				textView65.setText("175");
				textView69.setText("-");
				textView70.setText("8.4");
				textView71.setText("8.4");
				textView81.setText("2200");
				textView82.setText("2112");
				textView83.setText("2200");
				// A single view holds three figures packed as "a/b/c", not a column per value.
				textView87.setText("5098/1986/1755");
				textView93.setText("83");
			}

			// The "(2016)" names are separate entries with their own asset folder. A name that
			// differs only in spacing, such as "Acadia(2016)", matches nothing.
			if (item.equals("Acadia (2016)")) {
				galleryDirectoryName = "GMC/acadia(2016)";
				toolbarTitle.setText("GMC Acadia");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText("  2.5AT");
				textView4.setText("  2.5AT");
				textView5.setText("  3.6AT");
				textView9.setText(getString(R.string.offroad));
				textView21.setText("362");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("2457");
				textView34.setText("2457");
				textView35.setText("3649");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("V6");
				textView45.setText("194");
				textView46.setText("194");
				textView47.setText("310");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.poln));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView81.setText("1794");
				textView82.setText("-");
				textView83.setText("-");
				textView87.setText("4917/1916/1745");
			}

			if (item.equals("Canyon")) {
				galleryDirectoryName = "GMC/canyon";
				toolbarTitle.setText("GMC Canyon");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText("  2.8AT");
				textView4.setText("  2.8MT");
				textView5.setText("  2.8MT");
				textView9.setText(getString(R.string.pickap));
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("2800");
				textView34.setText("2800");
				textView35.setText("2800");
				textView39.setText("V6");
				textView40.setText("V6");
				textView41.setText("V6");
				textView45.setText("175");
				textView46.setText("175");
				textView47.setText("175");
				textView51.setText(getString(R.string.poln));
				textView52.setText(getString(R.string.zad));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp) + "/5");
				textView58.setText(getString(R.string.mkpp) + "/5");
				textView59.setText(getString(R.string.mkpp) + "/5");
			}

			if (item.equals("Canyon (2016)")) {
				galleryDirectoryName = "GMC/canyon(2016)";
				toolbarTitle.setText("GMC Canyon");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText("  2.5AT");
				textView4.setText("  3.6AT");
				textView5.setText("  3.6AT");
				textView9.setText(getString(R.string.pickap));
				textView15.setText("214");
				textView21.setText("1169");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("2457");
				textView34.setText("3564");
				textView35.setText("3564");
				textView39.setText("4");
				textView40.setText("V6");
				textView41.setText("V6");
				textView45.setText("200");
				textView46.setText("305");
				textView47.setText("305");
				textView51.setText(getString(R.string.zad));
				textView52.setText(getString(R.string.poln));
				textView53.setText(getString(R.string.zad));
				textView57.setText(getString(R.string.akpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView81.setText("1805");
				textView82.setText("2005");
				textView83.setText("1882");
				textView87.setText("5395/1886/1795");
				textView93.setText("79");
			}

			// Envoy fills only the first two variant columns (3/4, 27/28, 33/34 and so on), so the
			// third column's views keep their layout text.
			if (item.equals("Envoy")) {
				galleryDirectoryName = "GMC/envoy";
				toolbarTitle.setText("GMC Envoy");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText("  4.2AT");
				textView4.setText("  5.3AT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("200");
				textView21.setText("1128");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("4157");
				textView34.setText("5327");
				textView39.setText("6");
				textView40.setText("V8");
				textView45.setText("273");
				textView46.setText("294");
				textView51.setText(getString(R.string.zad));
				textView52.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp) + "/4");
				textView58.setText(getString(R.string.akpp) + "/4");
				textView63.setText("175");
				textView64.setText("175");
				textView69.setText("8.3");
				textView70.setText("-");
				textView81.setText("2045");
				textView82.setText("2130");
				textView87.setText("4866/1897/1826");
				textView93.setText("71");
			}

			if (item.equals("Sierra")) {
				galleryDirectoryName = "GMC/sierra";
				toolbarTitle.setText("GMC Sierra");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText("  4.3AT");
				textView4.setText("  5.3AT");
				textView5.setText("  5.3AT4WD");
				textView9.setText(getString(R.string.pickap));
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("4300");
				textView34.setText("5327");
				textView35.setText("5327");
				textView39.setText("V6");
				textView40.setText("V8");
				textView41.setText("V8");
				textView45.setText("200");
				textView46.setText("315");
				textView47.setText("315");
				textView51.setText(getString(R.string.zad));
				textView52.setText(getString(R.string.zad));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView81.setText("1847");
				textView82.setText("2325");
				textView83.setText("2325");
				textView93.setText("129");
			}

			if (item.equals("Sierra (2016)")) {
				galleryDirectoryName = "GMC/sierra(2016)";
				toolbarTitle.setText("GMC Sierra");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText("  4.3AT");
				textView4.setText("  5.3AT");
				textView5.setText("  6.2AT");
				textView9.setText(getString(R.string.pickap));
				textView15.setText("222");
				textView21.setText("1512");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("4300");
				textView34.setText("5328");
				textView35.setText("6162");
				textView39.setText("V6");
				textView40.setText("V8");
				textView41.setText("V8");
				textView45.setText("285");
				textView46.setText("355");
				textView47.setText("420");
				textView51.setText(getString(R.string.zad));
				textView52.setText(getString(R.string.poln));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView81.setText("2285");
				textView82.setText("2467");
				textView83.setText("2486");
				textView87.setText("5825/2032/1884");
				textView93.setText("98");
			}

			if (item.equals("Terrain")) {
				galleryDirectoryName = "GMC/terrain";
				toolbarTitle.setText("GMC Terrain");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText("  2.4AT");
				textView4.setText("  3.0AT");
				textView5.setText("  3.6AT");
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
				textView87.setText("4707/1849/1684");
			}

			if (item.equals("Terrain (2016)")) {
				galleryDirectoryName = "GMC/terrain(2016)";
				toolbarTitle.setText("GMC Terrain");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText("  2.4AT");
				textView4.setText("  3.6AT");
				textView5.setText("  3.6AT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("175");
				textView21.setText("895");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("2384");
				textView34.setText("3564");
				textView35.setText("3564");
				textView39.setText("4");
				textView40.setText("V6");
				textView41.setText("V6");
				textView45.setText("182");
				textView46.setText("301");
				textView47.setText("301");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.poln));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView81.setText("1748");
				textView82.setText("1900");
				textView83.setText("1892");
				textView87.setText("4771/1849/1684");
				textView93.setText("68");
			}

			// Like Envoy, this block fills two columns, while the "Yukon (2016)" block below fills
			// all three.
			if (item.equals("Yukon")) {
				galleryDirectoryName = "GMC/yukon";
				toolbarTitle.setText("GMC Yukon");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText("  5.3AT");
				textView4.setText("  6.2AT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("205");
				textView21.setText("433");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("5328");
				textView34.setText("6162");
				textView39.setText("V8");
				textView40.setText("V8");
				textView45.setText("355");
				textView46.setText("420");
				textView51.setText(getString(R.string.zad));
				textView52.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView81.setText("2479");
				textView82.setText("2588");
				textView87.setText("5179/2045/1890");
				textView93.setText("98");
			}

			if (item.equals("Yukon (2016)")) {
				galleryDirectoryName = "GMC/yukon(2016)";
				toolbarTitle.setText("GMC Yukon");
				textView1.setText(getString(R.string.usa));
				button1.setText(getString(R.string.gallery));
				textView3.setText("  5.3AT");
				textView4.setText("  6.2AT");
				textView5.setText("  6.2AT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("205");
				textView21.setText("3429");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("5328");
				textView34.setText("6162");
				textView35.setText("6162");
				textView39.setText("V8");
				textView40.setText("V8");
				textView41.setText("V8");
				textView45.setText("355");
				textView46.setText("420");
				textView47.setText("420");
				textView51.setText(getString(R.string.zad));
				textView52.setText(getString(R.string.zad));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView81.setText("2579");
				textView82.setText("2579");
				textView83.setText("2688");
				textView87.setText("5697/2045/1890");
				textView93.setText("117");
			}
		}

		// Each file listed in the model's asset folder becomes one image in mygallery, in the
		// order list returns them. An IOException from listing, opening or closing stops the loop.
		// The images already added stay, and the rest are skipped without any message.
		try {
			for (String nameImage : this.getAssets().list(galleryDirectoryName)) {

				InputStream imageStream = this.getAssets().open(galleryDirectoryName + "/" + nameImage);
				Bitmap bm;
				// The finally block closes the stream even if decoding throws. decodeStream
				// returns null for data it cannot decode, which leaves that ImageView blank.
				try {
					bm = BitmapFactory.decodeStream(imageStream);
				} finally {
					imageStream.close();
				}

				ImageView iv = new ImageView(this.getApplicationContext());

				// Sizes are raw pixels, not dp. With padding of 10/70/10/70, the drawn area is 410
				// by 135 pixels (430 − 20 and 275 − 140), and CENTER_CROP fills it by cropping the
				// bitmap.
				iv.setLayoutParams(new ViewGroup.LayoutParams(430, 275));

				iv.setScaleType(ImageView.ScaleType.CENTER_CROP);

				iv.setImageBitmap(bm);

				iv.setPadding(10, 70, 10, 70);

				mainLayout.addView(iv);
			}

		} catch (IOException e) {
		}

		// Set after loading; addFavs assigns the same value again just before writing.
		title = "GMC";

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		// Passes the model name unchanged so the gallery screen can pick the same model.
		case R.id.button1:
			Intent intentGallery = new Intent(getApplicationContext(), ActiivtyGMC.class);
			intentGallery.putExtra("item", item);
			startActivity(intentGallery);
			break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// menu_main supplies the favs and share items handled in onOptionsItemSelected.
		getMenuInflater().inflate(R.menu.menu_main, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.favs) {
			// The parameter named item is the MenuItem and shadows the field, so the model name is
			// read through this.item. The database is opened here because addFavs and deleteFavs
			// both use dataBase and close it themselves.
			dataBase = new DBHelper(GMCActivity.this).getWritableDatabase();
			// A lookup of the model in the table decides whether this tap removes or adds the
			// favourite. The checked state starts as menu_main defines it.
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
			// Sharing does not touch dataBase, so no open is needed on this branch.
			shareAsImage();
		}
		// The base class still receives every item after this handling.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Writes one (title, item) row into carslist and then closes dataBase, so it must follow the
	 * open in onOptionsItemSelected. A second call without reopening would use a closed handle. It
	 * does no lookup of its own; the caller's count test is what decides that the row is absent.
	 */
	public void addFavs() {
		title = "GMC";

		ContentValues values = new ContentValues();
		values.put("title", title);
		values.put("item", item);

		System.out.println("");
		// The toast below is shown whatever insert returns.
		dataBase.insert("carslist", null, values);
		dataBase.close();
		Toast.makeText(GMCActivity.this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Removes every row whose item equals the model name, so any repeated rows go at once. Like
	 * addFavs, it closes dataBase afterwards and so depends on the caller having just opened it.
	 */
	public void deleteFavs() {
		dataBase.delete("carslist", "item=?", new String[] { item });
		dataBase.close();
		Toast.makeText(GMCActivity.this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Renders the current screen_views layout to a JPEG on external storage and offers it to any
	 * app that accepts image/jpeg.
	 */
	public void shareAsImage() {

		// The returned bitmap belongs to the drawing cache, so the cache must stay enabled until
		// compress has finished. Both exit paths disable it only after that point.
		llViews.setDrawingCacheEnabled(true);
		Bitmap bitmap = llViews.getDrawingCache();
		File root = new File(Environment.getExternalStorageDirectory().toString());
		// The leading dot gives a hidden folder named after the app under the external storage
		// root. mkdirs returns false when the folder already exists, and that result is ignored.
		File myDir = new File(root + "/." + getString(R.string.app_name));
		myDir.mkdirs();

		Random generator = new Random();

		// n falls in 0..9999, so names run from photo-0.jpg to photo-9999.jpg. A name already in
		// use is drawn again, so the earlier file is kept.
		int n = 10000;
		n = generator.nextInt(n);
		String fname = "photo-" + n + ".jpg";
		while (new File(myDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
		File file = new File(myDir, fname);
		// try-with-resources closes the stream on every path. A false from compress is turned into
		// an IOException so it takes the same failure path. A null cache bitmap also ends up
		// there, because the NullPointerException is caught by the Exception clause. On failure
		// nothing is shared.
		try (FileOutputStream out = new FileOutputStream(file)) {
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
			out.flush();
		} catch (Exception e) {
			llViews.setDrawingCacheEnabled(false);
			return;
		}

		// Asks the media scanner to index the new file so that gallery apps list it.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

		// The authority must equal the one the FileProvider is registered under, and the file must
		// lie under a path that provider exposes. Otherwise getUriForFile throws
		// IllegalArgumentException and no chooser opens.
		Uri uriForFile = FileProvider.getUriForFile(this,
				getApplicationContext().getPackageName() + ".my.package.name.provider", file);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_STREAM, uriForFile);

		intent.setType("image/jpeg");
		// API 21 and later get FLAG_ACTIVITY_NEW_DOCUMENT; older releases get
		// FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		} else {
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}
		// The chooser lets the user pick the target app. The cache is released only after
		// startActivity, since the image has already been written to the file.
		startActivity(Intent.createChooser(intent, getString(R.string.share)));
		llViews.setDrawingCacheEnabled(false);
	}

	/**
	 * Only calls the base class. The screen is built once from the intent in onCreate and is not
	 * refreshed here.
	 */
	@Override
	public void onResume() {
			super.onResume();

	}

	/**
	 * Nothing is closed here, because each favourite tap already closes dataBase inside addFavs or
	 * deleteFavs.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
