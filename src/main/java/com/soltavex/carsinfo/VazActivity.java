/*
 * Shows a spec sheet for one LADA model chosen by the "item" intent extra, fills a gallery from
 * that model's assets folder, and lets the user toggle the model in a favorites table or share a
 * JPEG snapshot of the spec layout. onCreate matches the key against a chain of independent string
 * checks, and each matching branch sets the gallery folder, the toolbar title and the spec text
 * views. The gallery loop then lists and decodes the images in that folder. The item field is
 * shared by onClick (forwarded to ActivityVaz), the favorites toggle and both database helpers.
 * dataBase is opened in onOptionsItemSelected and closed by addFavs or deleteFavs, so those two
 * must run only after it has been opened.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.soltavex.carsinfo.activity.ActivityVaz;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener: onClick receives taps on the gallery button, while the
 * toolbar back arrow has its own anonymous listener.
 */
public class VazActivity extends AppCompatActivity implements OnClickListener {

	/**
	 * item holds the model key read from the extras; it is null when the activity starts without
	 * extras. title ends onCreate as "LADA", but addFavs overwrites it with "VAZ" before
	 * inserting, so stored rows always carry "VAZ".
	 */
	String item, title;
	/**
	 * The spec layout whose drawing cache shareAsImage turns into the shared JPEG.
	 */
	private LinearLayout llViews;
	TextView toolbarTitle;
	Toolbar toolbar;
	/**
	 * Relative assets path such as "VAZ/2113". It is set only by a matching branch in onCreate.
	 * With no extras or an unknown key it stays null, and is passed to the assets listing as is.
	 */
	private String galleryDirectoryName;
	AdView adView;
	/**
	 * Open only between onOptionsItemSelected and the addFavs or deleteFavs call that closes it.
	 * Each favorites tap opens a fresh handle.
	 */
	private SQLiteDatabase dataBase;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);

		// The banner request is built with default settings and loads as soon as the layout is
		// set.
		adView = findViewById(R.id.adView_banner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// The right-side drawable is set here, but the button text comes from the matching model
		// branch, so an unknown key leaves the layout text.
		Button button_more = findViewById(R.id.button1);
		button_more.setCompoundDrawablesWithIntrinsicBounds(0, 0,
				R.drawable.ic_right, 0);
		button_more.setOnClickListener(this);

		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The navigation arrow just finishes this activity and returns to whatever started it.
		toolbar.setNavigationOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});
		toolbar.setTitleTextAppearance(VazActivity.this,
				R.style.SmallTitle);
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);

		// Gallery container and the layout shared as an image
		LinearLayout imageLayout = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);

		// spesif
		TextView txtCity = findViewById(R.id.textView1);
		TextView tTDV1 = findViewById(R.id.textView3);
		TextView tTDV2 = findViewById(R.id.textView4);
		TextView tTDV3 = findViewById(R.id.textView5);
		TextView tTKV1 = findViewById(R.id.textView9);
		TextView tTKV2 = findViewById(R.id.textView15);
		TextView tTKV3 = findViewById(R.id.textView21);
		TextView tTKV4 = findViewById(R.id.textView27);
		TextView tTKV7 = findViewById(R.id.textView28);
		TextView tTKV8 = findViewById(R.id.textView29);
		TextView tTEV3 = findViewById(R.id.textView33);
		TextView tTEV4 = findViewById(R.id.textView34);
		TextView tTEV5 = findViewById(R.id.textView35);
		TextView tTEV6 = findViewById(R.id.textView39);
		TextView tTEV7 = findViewById(R.id.textView40);
		TextView tTEV8 = findViewById(R.id.textView41);
		TextView tTEV9 = findViewById(R.id.textView45);
		TextView tTEV11 = findViewById(R.id.textView46);
		TextView tTEV12 = findViewById(R.id.textView47);
		TextView tTEV13 = findViewById(R.id.textView51);
		TextView tTEV14 = findViewById(R.id.textView52);
		TextView tTEV15 = findViewById(R.id.textView53);
		TextView tTEV16 = findViewById(R.id.textView57);
		TextView tTEV17 = findViewById(R.id.textView58);
		TextView tTEV18 = findViewById(R.id.textView59);
		TextView tTEV19 = findViewById(R.id.textView63);
		TextView tTEV20 = findViewById(R.id.textView64);
		TextView tTEV21 = findViewById(R.id.textView65);
		TextView tTEV22 = findViewById(R.id.textView69);
		TextView tTEV23 = findViewById(R.id.textView70);
		TextView tTEV24 = findViewById(R.id.textView71);
		TextView tTEV25 = findViewById(R.id.textView75);
		TextView tTEV26 = findViewById(R.id.textView76);
		TextView tTEV27 = findViewById(R.id.textView77);
		TextView tTEV28 = findViewById(R.id.textView81);
		TextView tTEV29 = findViewById(R.id.textView82);
		TextView tTEV30 = findViewById(R.id.textView83);
		TextView tTEV31 = findViewById(R.id.textView87);
		TextView tTEV32 = findViewById(R.id.textView93);

		// When extras are missing, none of the branches run, so every view keeps its layout text
		// and item stays null.
		Bundle extras = getIntent().getExtras();

		if (extras != null) {
			item = extras.getString("item");
			// The checks are separate ifs with exact, case-sensitive equals, so at most one branch
			// matches a key. A key such as "granta" (lower case) matches nothing.
			if (item.equals("2113")) {
				galleryDirectoryName = "VAZ/2113";
				toolbarTitle.setText("LADA 2113");
				txtCity.setText(getString(R.string.russia));
				button_more.setText(getString(R.string.gallery));
				// spesif
				tTDV1.setText("  1.5MT");
				tTDV2.setText("  1.6MT");
				tTDV3.setText("  1.6MT");
				tTKV1.setText(getString(R.string.hachback));
				tTKV2.setText("160");
				tTKV3.setText("270");
				tTKV4.setText(getString(R.string.benoil));
				tTKV7.setText(getString(R.string.benoil));
				tTKV8.setText(getString(R.string.benoil));
				tTEV3.setText("1500");
				tTEV4.setText("1596");
				tTEV5.setText("1597");
				tTEV6.setText("4");
				tTEV7.setText("4");
				tTEV8.setText("4");
				tTEV9.setText("98");
				tTEV11.setText("105");
				tTEV12.setText("133");
				tTEV13.setText(getString(R.string.pered));
				tTEV14.setText(getString(R.string.pered));
				tTEV15.setText(getString(R.string.pered));
				tTEV16.setText(getString(R.string.mkpp) + "/5");
				tTEV17.setText(getString(R.string.mkpp) + "/5");
				tTEV18.setText(getString(R.string.mkpp) + "/5");
				tTEV19.setText("160");
				tTEV20.setText("165");
				tTEV21.setText("185");
				tTEV22.setText("13.2");
				tTEV23.setText("13.2");
				tTEV24.setText("11.2");
				tTEV25.setText("7.8");
				tTEV26.setText("1.0");
				tTEV27.setText("5.2");
				tTEV28.setText("975");
				tTEV29.setText("975");
				tTEV30.setText("975");
				tTEV31.setText("4122/1650/1402");
				tTEV32.setText("40");
			}
			// Same shape as the "2113" branch: three variant columns, each triple filled, with
			// only the values and the folder differing.
			if (item.equals("2114")) {
				galleryDirectoryName = "VAZ/2114";
				toolbarTitle.setText("LADA 2114");
				txtCity.setText(getString(R.string.russia));
				button_more.setText(getString(R.string.gallery));
				// spesif
				tTDV1.setText("  1.5MT");
				tTDV2.setText("  1.6MT");
				tTDV3.setText("  1.6MT");
				tTKV1.setText(getString(R.string.hachback));
				tTKV2.setText("165");
				tTKV3.setText("270");
				tTKV4.setText(getString(R.string.benoil));
				tTKV7.setText(getString(R.string.benoil));
				tTKV8.setText(getString(R.string.benoil));
				tTEV3.setText("1499");
				tTEV4.setText("1596");
				tTEV5.setText("1597");
				tTEV6.setText("4");
				tTEV7.setText("4");
				tTEV8.setText("4");
				tTEV9.setText("79");
				tTEV11.setText("81");
				tTEV12.setText("98");
				tTEV13.setText(getString(R.string.pered));
				tTEV14.setText(getString(R.string.pered));
				tTEV15.setText(getString(R.string.pered));
				tTEV16.setText(getString(R.string.mkpp) + "/5");
				tTEV17.setText(getString(R.string.mkpp) + "/5");
				tTEV18.setText(getString(R.string.mkpp) + "/5");
				tTEV19.setText("165");
				tTEV20.setText("160");
				tTEV21.setText("190");
				tTEV22.setText("13");
				tTEV23.setText("13");
				tTEV24.setText("11.2");
				tTEV25.setText("7.3");
				tTEV26.setText("1.0");
				tTEV27.setText("7");
				tTEV28.setText("970");
				tTEV29.setText("985");
				tTEV30.setText("985");
				tTEV31.setText("4122/1650/1402");
				tTEV32.setText("43");
			}
			// This branch fills the same three-column set, but the tTEV values are not aligned
			// like the other branches. For example, tTEV26 gets "7.3" and tTEV27 gets "1.0".
			if (item.equals("2115")) {
				galleryDirectoryName = "VAZ/2115";
				toolbarTitle.setText("LADA 2115");
				txtCity.setText(getString(R.string.russia));
				button_more.setText(getString(R.string.gallery));
				// spesif
				tTDV1.setText("  1.3MT");
				tTDV2.setText("  1.5MT");
				tTDV3.setText("  1.6MT");
				tTKV1.setText(getString(R.string.sedan));
				tTKV2.setText("170");
				tTKV3.setText("270");
				tTKV4.setText(getString(R.string.benoil));
				tTKV7.setText(getString(R.string.benoil));
				tTKV8.setText(getString(R.string.benoil));
				tTEV3.setText("1308");
				tTEV4.setText("1500");
				tTEV5.setText("1596");
				tTEV6.setText("2");
				tTEV7.setText("4");
				tTEV8.setText("4");
				tTEV9.setText("135");
				tTEV11.setText("78");
				tTEV12.setText("80");
				tTEV13.setText(getString(R.string.pered));
				tTEV14.setText(getString(R.string.pered));
				tTEV15.setText(getString(R.string.pered));
				tTEV16.setText(getString(R.string.mkpp) + "/5");
				tTEV17.setText(getString(R.string.mkpp) + "/5");
				tTEV18.setText(getString(R.string.mkpp) + "/5");
				tTEV19.setText("190");
				tTEV20.setText("170");
				tTEV21.setText("158");
				tTEV22.setText("9");
				tTEV23.setText("14");
				tTEV24.setText("13.2");
				tTEV25.setText("10");
				tTEV26.setText("7.3");
				tTEV27.setText("1.0");
				tTEV28.setText("1025");
				tTEV29.setText("970");
				tTEV30.setText("1000");
				tTEV31.setText("4330/1650/1420");
				tTEV32.setText("43");
			}
			// Single-variant model: only tTDV1 and the first view of each triple (tTEV3, tTEV6,
			// ... tTEV28) are set, so columns two and three keep layout text.
			if (item.equals("2120")) {
				galleryDirectoryName = "VAZ/2120";
				toolbarTitle.setText("LADA 2120");
				txtCity.setText(getString(R.string.russia));
				button_more.setText(getString(R.string.gallery));
				// spesif
				tTDV1.setText("  1.7MT");
				tTKV1.setText(getString(R.string.minivan));
				tTKV2.setText("190");
				tTKV3.setText("300");
				tTKV4.setText(getString(R.string.benoil));
				tTEV3.setText("1690");
				tTEV6.setText("4");
				tTEV9.setText("79");
				tTEV13.setText(getString(R.string.poln));
				tTEV16.setText(getString(R.string.mkpp) + "/5");
				tTEV19.setText("140");
				tTEV22.setText("21");
				tTEV25.setText("11.2");
				tTEV28.setText("1400");
				tTEV31.setText("4200/1725/1690");
				tTEV32.setText("70");
			}
			// Single-variant layout like the "2120" branch: one header and only the first view of
			// each triple.
			if (item.equals("2123")) {
				galleryDirectoryName = "VAZ/2123";
				toolbarTitle.setText("LADA 2123");
				txtCity.setText(getString(R.string.russia));
				button_more.setText(getString(R.string.gallery));
				// spesif
				tTDV1.setText("  1.7MT");
				tTKV1.setText(getString(R.string.offroad));
				tTKV2.setText("200");
				tTKV3.setText("320");
				tTKV4.setText(getString(R.string.benoil));
				tTEV3.setText("1690");
				tTEV6.setText("4");
				tTEV9.setText("79");
				tTEV13.setText(getString(R.string.poln));
				tTEV16.setText(getString(R.string.mkpp) + "/5");
				tTEV19.setText("150");
				tTEV22.setText("17");
				tTEV25.setText("9.6");
				tTEV28.setText("1300");
				tTEV31.setText("3900/1700/1640");
				tTEV32.setText("58");
			}
			// Three columns where the first uses the akpp string with "/4" and the other two use
			// mkpp with "/5". The header text "  Sport1.6MT" keeps the same two-space lead as the
			// others.
			if (item.equals("Granta")) {
				galleryDirectoryName = "VAZ/granta";
				toolbarTitle.setText("LADA Granta");
				txtCity.setText(getString(R.string.russia));
				button_more.setText(getString(R.string.gallery));
				// spesif
				tTDV1.setText("  1.6AT");
				tTDV2.setText("  1.6MT");
				tTDV3.setText("  Sport1.6MT");
				tTKV1.setText(getString(R.string.sedan));
				tTKV2.setText("160");
				tTKV3.setText("480");
				tTKV4.setText(getString(R.string.benoil));
				tTKV7.setText(getString(R.string.benoil));
				tTKV8.setText(getString(R.string.benoil));
				tTEV3.setText("1597");
				tTEV4.setText("1596");
				tTEV5.setText("1597");
				tTEV6.setText("4");
				tTEV7.setText("4");
				tTEV8.setText("4");
				tTEV9.setText("98");
				tTEV11.setText("82");
				tTEV12.setText("120");
				tTEV13.setText(getString(R.string.pered));
				tTEV14.setText(getString(R.string.pered));
				tTEV15.setText(getString(R.string.pered));
				tTEV16.setText(getString(R.string.akpp) + "/4");
				tTEV17.setText(getString(R.string.mkpp) + "/5");
				tTEV18.setText(getString(R.string.mkpp) + "/5");
				tTEV19.setText("170");
				tTEV20.setText("164");
				tTEV21.setText("197");
				tTEV22.setText("12");
				tTEV23.setText("12.5");
				tTEV24.setText("9.5");
				tTEV25.setText("7.8");
				tTEV26.setText("7.3");
				tTEV27.setText("7.8");
				tTEV28.setText("1115");
				tTEV29.setText("1040");
				tTEV30.setText("1160");
				tTEV31.setText("4260/1700/1500");
				tTEV32.setText("50");
			}
			// Three columns with the same akpp/mkpp split as the "Granta" branch.
			if (item.equals("Kalina")) {
				galleryDirectoryName = "VAZ/kalina";
				toolbarTitle.setText("LADA Kalina");
				txtCity.setText(getString(R.string.russia));
				button_more.setText(getString(R.string.gallery));
				// spesif
				tTDV1.setText("  1.6AT");
				tTDV2.setText("  1.6MT");
				tTDV3.setText("  1.6MT");
				tTKV1.setText(getString(R.string.hachback));
				tTKV2.setText("145");
				tTKV3.setText("240");
				tTKV4.setText(getString(R.string.benoil));
				tTKV7.setText(getString(R.string.benoil));
				tTKV8.setText(getString(R.string.benoil));
				tTEV3.setText("1597");
				tTEV4.setText("1596");
				tTEV5.setText("1597");
				tTEV6.setText("4");
				tTEV7.setText("4");
				tTEV8.setText("4");
				tTEV9.setText("98");
				tTEV11.setText("106");
				tTEV12.setText("87");
				tTEV13.setText(getString(R.string.pered));
				tTEV14.setText(getString(R.string.pered));
				tTEV15.setText(getString(R.string.pered));
				tTEV16.setText(getString(R.string.akpp) + "/4");
				tTEV17.setText(getString(R.string.mkpp) + "/5");
				tTEV18.setText(getString(R.string.mkpp) + "/5");
				tTEV19.setText("161");
				tTEV20.setText("179");
				tTEV21.setText("160");
				tTEV22.setText("13.8");
				tTEV23.setText("11.6");
				tTEV24.setText("12.4");
				tTEV25.setText("8.5");
				tTEV26.setText("6.7");
				tTEV27.setText("7.8");
				tTEV28.setText("1055");
				tTEV29.setText("1040");
				tTEV30.setText("1000");
				tTEV31.setText("3839/1700/1500");
				tTEV32.setText("50");
			}
			// Two-variant model: tTDV1 and tTDV2 are set, and the third view of each triple
			// (tTDV3, tTKV8, tTEV5, ...) is never touched.
			if (item.equals("Largus")) {
				galleryDirectoryName = "VAZ/largus";
				toolbarTitle.setText("LADA Largus");
				txtCity.setText(getString(R.string.russia));
				button_more.setText(getString(R.string.gallery));
				// spesif
				tTDV1.setText("  1.6MT");
				tTDV2.setText("  1.6MT");
				tTKV1.setText(getString(R.string.universal));
				tTKV2.setText("160");
				tTKV3.setText("135");
				tTKV4.setText(getString(R.string.benoil));
				tTKV7.setText(getString(R.string.benoil));
				tTEV3.setText("1598");
				tTEV4.setText("1598");
				tTEV6.setText("4");
				tTEV7.setText("4");
				tTEV9.setText("105");
				tTEV11.setText("84");
				tTEV13.setText(getString(R.string.pered));
				tTEV14.setText(getString(R.string.pered));
				tTEV16.setText(getString(R.string.mkpp) + "/5");
				tTEV17.setText(getString(R.string.mkpp) + "/5");
				tTEV19.setText("165");
				tTEV20.setText("156");
				tTEV22.setText("13.1");
				tTEV23.setText("14.5");
				tTEV25.setText("9");
				tTEV26.setText("9.3");
				tTEV28.setText("1260");
				tTEV29.setText("1260");
				tTEV31.setText("4470/1750/1670");
				tTEV32.setText("50");
			}
			// Three variant columns, all manual with "/5", filled the same way as the "2113"
			// branch.
			if (item.equals("Priora")) {
				galleryDirectoryName = "VAZ/priora";
				toolbarTitle.setText("LADA Priora");
				txtCity.setText(getString(R.string.russia));
				button_more.setText(getString(R.string.gallery));
				// spesif
				tTDV1.setText("  1.6MT");
				tTDV2.setText("  1.6MT");
				tTDV3.setText("  1.6MT");
				tTKV1.setText(getString(R.string.sedan));
				tTKV2.setText("170");
				tTKV3.setText("430");
				tTKV4.setText(getString(R.string.benoil));
				tTKV7.setText(getString(R.string.benoil));
				tTKV8.setText(getString(R.string.benoil));
				tTEV3.setText("1596");
				tTEV4.setText("1596");
				tTEV5.setText("1597");
				tTEV6.setText("4");
				tTEV7.setText("4");
				tTEV8.setText("4");
				tTEV9.setText("106");
				tTEV11.setText("81");
				tTEV12.setText("98");
				tTEV13.setText(getString(R.string.pered));
				tTEV14.setText(getString(R.string.pered));
				tTEV15.setText(getString(R.string.pered));
				tTEV16.setText(getString(R.string.mkpp) + "/5");
				tTEV17.setText(getString(R.string.mkpp) + "/5");
				tTEV18.setText(getString(R.string.mkpp) + "/5");
				tTEV19.setText("183");
				tTEV20.setText("183");
				tTEV21.setText("183");
				tTEV22.setText("11.5");
				tTEV23.setText("11.5");
				tTEV24.setText("11.5");
				tTEV25.setText("6.8");
				tTEV26.setText("7.2");
				tTEV27.setText("7.2");
				tTEV28.setText("1163");
				tTEV29.setText("1088");
				tTEV30.setText("1095");
				tTEV31.setText("4350/1680/1420");
				tTEV32.setText("43");
			}
			// Single variant with fewer fields than the other single-variant branches: tTKV2,
			// tTKV3, tTEV25 and tTEV32 are not set, and the gear count suffix is "/6".
			if (item.equals("Revolution")) {
				galleryDirectoryName = "VAZ/revo";
				toolbarTitle.setText("LADA Revolution");
				txtCity.setText(getString(R.string.russia));
				button_more.setText(getString(R.string.gallery));
				// spesif
				tTDV1.setText("  1.6MT");
				tTKV1.setText(getString(R.string.rodster));
				tTKV4.setText(getString(R.string.benoil));
				tTEV3.setText("1596");
				tTEV6.setText("4");
				tTEV9.setText("215");
				tTEV13.setText(getString(R.string.zad));
				tTEV16.setText(getString(R.string.mkpp) + "/6");
				tTEV19.setText("260");
				tTEV22.setText("6.5");
				tTEV28.setText("650");
				tTEV31.setText("3650/1750/1200");
			}
			// Two columns, but tTKV2 and the tTEV19 to tTEV28 rows are skipped, so those keep
			// layout text.
			if (item.equals("Vesta")) {
				galleryDirectoryName = "VAZ/vesta";
				toolbarTitle.setText("LADA Vesta");
				txtCity.setText(getString(R.string.russia));
				button_more.setText(getString(R.string.gallery));
				// spesif
				tTDV1.setText("  1.6AT");
				tTDV2.setText("  1.6MT");
				tTKV1.setText(getString(R.string.sedan));
				tTKV3.setText("480");
				tTKV4.setText(getString(R.string.benoil));
				tTKV7.setText(getString(R.string.benoil));
				tTEV3.setText("1596");
				tTEV4.setText("1596");
				tTEV6.setText("4");
				tTEV7.setText("4");
				tTEV9.setText("106");
				tTEV11.setText("106");
				tTEV13.setText(getString(R.string.pered));
				tTEV14.setText(getString(R.string.pered));
				tTEV16.setText(getString(R.string.akpp) + "/5");
				tTEV17.setText(getString(R.string.mkpp) + "/5");
				tTEV31.setText("4410/1764/1497");
				tTEV32.setText("55");
			}
			// Three columns where only the third variant uses the akpp string; the first two are
			// mkpp.
			if (item.equals("XRAY")) {
				galleryDirectoryName = "VAZ/xray";
				toolbarTitle.setText("LADA XRAY");
				txtCity.setText(getString(R.string.russia));
				button_more.setText(getString(R.string.gallery));
				// spesif
				tTDV1.setText("  1.6MT");
				tTDV2.setText("  1.6MT");
				tTDV3.setText("  1.8AT");
				tTKV1.setText(getString(R.string.offroad));
				tTKV2.setText("195");
				tTKV4.setText(getString(R.string.benoil));
				tTKV7.setText(getString(R.string.benoil));
				tTKV8.setText(getString(R.string.benoil));
				tTEV3.setText("1596");
				tTEV4.setText("1596");
				tTEV5.setText("1774");
				tTEV6.setText("4");
				tTEV7.setText("4");
				tTEV8.setText("4");
				tTEV9.setText("106");
				tTEV11.setText("114");
				tTEV12.setText("123");
				tTEV13.setText(getString(R.string.pered));
				tTEV14.setText(getString(R.string.pered));
				tTEV15.setText(getString(R.string.pered));
				tTEV16.setText(getString(R.string.mkpp) + "/5");
				tTEV17.setText(getString(R.string.mkpp) + "/5");
				tTEV18.setText(getString(R.string.akpp) + "/5");
				tTEV19.setText("170");
				tTEV20.setText("171");
				tTEV21.setText("183");
				tTEV22.setText("11.9");
				tTEV23.setText("10.3");
				tTEV24.setText("10.9");
				tTEV25.setText("7.5");
				tTEV26.setText("6.9");
				tTEV27.setText("7.1");
				tTEV28.setText("1140");
				tTEV29.setText("1116");
				tTEV30.setText("1135");
				tTEV31.setText("4164/1764/1570");
				tTEV32.setText("50");
			}
		}

		// Fill the gallery with images from the assets folder
		try {

			// Get all images from the model's assets folder
			String[] list = getAssets().list(galleryDirectoryName);

			// Loop through images list
			for (String file : list) {

				// Convert to asset path
				String asset = galleryDirectoryName + "/" + file;

				// Decode stream
				InputStream is = getAssets().open(asset);
				// Each asset is decoded at full size. BitmapFactory returns null for a stream it
				// cannot decode, and the view then simply shows no image.
				Bitmap bmp = BitmapFactory
						.decodeStream(is);
				// The stream is closed right after decoding and is not reused for the next file.
				is.close();

				// Create imageView
				ImageView imageView = new ImageView(
						getApplicationContext());
				// The size is a fixed 430 by 275 pixels, not density-scaled. CENTER_CROP fills
				// that box and trims the overflow.
				imageView.setLayoutParams(new ViewGroup.LayoutParams(430,
						275));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setImageBitmap(bmp);

				// Add padding
				imageView.setPadding(10, 70, 10, 70);

				// Views are appended in the order the asset listing returns.
				imageLayout.addView(imageView);

			}

		} catch (final IOException ex) {
			// NOP
		}
		// Set after the model branches, so it is the title value until addFavs replaces it.
		title = "LADA";
	}

	@Override
	public void onClick(View v) {

		// Only button1 is handled. Any other id falls through to the empty default.
		switch (v.getId()) {

		case R.id.button1:

			Intent intent = new Intent(getApplicationContext(),
					ActivityVaz.class);
			// Forwards the same model key, so the gallery screen gets what this screen got,
			// including null when there were no extras.
			intent.putExtra("item", item);
			startActivity(intent);
			break;

		default:
			break;
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the inflated menu, including the favs and share items, visible.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The favorites item acts as a toggle. Its icon and checked state are set from whether the
		// key was already stored, before the row is changed.
		if (item.getItemId() == R.id.favs) {

			DBHelper sqlHelper = new DBHelper(this);
			// A writable handle is opened on each tap. The helper called next (deleteFavs or
			// addFavs) closes it.
			dataBase = sqlHelper.getWritableDatabase();

			// Whether carslist holds a row for the model key decides between delete and add.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
				// A stored row means the model is currently a favorite, so this tap removes it and
				// shows the add icon.
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				deleteFavs();
			} else {
				// No stored row means the model is not a favorite yet, so it is added and the
				// filled icon is shown.
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				addFavs();
			}
		} else if (item.getItemId() == R.id.share) {
			shareAsImage();
		}
		// The superclass result is returned for every item, including the two handled above.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Precondition: dataBase must be open, as set up by onOptionsItemSelected. Calling it any
	 * other time uses a closed or null handle.
	 */
	public void addFavs() {
		// This overwrites the "LADA" value from onCreate, so every inserted row gets the title
		// "VAZ".
		title = "VAZ";
		ContentValues cv = new ContentValues();
		cv.put("title", title);
		cv.put("item", item);
		System.out.println("");
		// onOptionsItemSelected calls this only when no row for the key exists.
		dataBase.insert("carslist", null, cv);
		// The handle is closed after one insert, so the next toggle relies on
		// onOptionsItemSelected opening a new one.
		dataBase.close();
		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Deletes every row whose item column equals the key, so duplicate rows are removed together.
	 * Like addFavs, it needs dataBase open first and closes it afterwards.
	 */
	public void deleteFavs() {
		dataBase.delete("carslist", "item=?",
				new String[] { String.valueOf(item) });
		dataBase.close();
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();

	}

	/**
	 * Snapshots llViews as a JPEG, saves it under external storage, asks the media scanner to
	 * index it, then opens a share chooser with a FileProvider URI.
	 */
	public void shareAsImage() {
		// The drawing cache must be enabled before getDrawingCache returns a bitmap. Both exits of
		// this method turn it off again.
		llViews.setDrawingCacheEnabled(true);
		Bitmap bitmap = llViews.getDrawingCache();
		// The folder name is "." followed by the app name, at the root of external storage. A
		// leading dot marks a hidden folder by convention.
		File myDir = new File(Environment.getExternalStorageDirectory()
				.toString() + "/." + getString(R.string.app_name));
		// The return value is ignored, which is harmless when the folder already exists.
		myDir.mkdirs();
		Random generator = new Random();
		// nextInt(10000) yields 0 to 9999, giving names like photo-4821.jpg. A name already taken
		// is drawn again.
		int n = 10000;
		n = generator.nextInt(n);
		String fname = "photo-" + n + ".jpg";
		while (new File(myDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
		File file = new File(myDir, fname);
		// try-with-resources closes the stream on both success and failure. compress returns false
		// when it cannot write, which is turned into an IOException so that case also reaches the
		// catch.
		try (FileOutputStream out = new FileOutputStream(file)) {
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
			out.flush();
		} catch (Exception e) {
			// On any failure the cache is released and the method returns without scanning or
			// sharing. A partly written file may remain.
			llViews.setDrawingCacheEnabled(false);
			return;
		}

		// The media scanner broadcast is sent only when the JPEG write above succeeded.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				Uri.fromFile(file)));

		// The authority is the package name plus a fixed suffix. FileProvider only resolves it if
		// a provider with that exact authority and a path covering this folder is declared for the
		// app.
		Uri bmpUri = FileProvider.getUriForFile(this,
				getApplicationContext().getPackageName() + ".my.package.name.provider",
				file);

		 Intent shareIntent = new Intent(Intent.ACTION_SEND);
		 shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
		 shareIntent.setType("image/jpeg");
		 // Lollipop and later open the chooser target as a new document. Older versions use the
		 // clear-when-task-reset flag instead.
		 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			 shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		 } else {
		 shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		 }
		 startActivity(Intent.createChooser(shareIntent,
		 getString(R.string.share)));
		// Caching is turned off only after the chooser is started, so the cached bitmap is not
		// kept once sharing has begun.
		llViews.setDrawingCacheEnabled(false);
	}

	@Override
	public void onResume() {
		// Only defers to the superclass; the banner is not paused or resumed here.
		super.onResume();
	}

	@Override
	public void onDestroy() {
		// Only defers to the superclass; the ad view and any database handle are not released
		// here.
		super.onDestroy();

	}

}
