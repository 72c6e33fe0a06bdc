/*
 * Fills a layout of text views with fixed values for one of thirty keys passed in the "item"
 * intent extra, then decodes every image in that key's asset folder into the mygallery layout. The
 * key chosen in onCreate stays in the item field and drives the rest of the screen. button1
 * forwards it to ActivityMazda, the favs menu item adds or removes a "carslist" row keyed by it,
 * and the share item renders the screen_views layout to a JPEG and offers it through a chooser.
 * The dataBase field is opened in onOptionsItemSelected and closed by addFavs or deleteFavs, so
 * those two rely on that opening. No value shown here is parsed; every spec is plain text.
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

import com.soltavex.carsinfo.activity.ActivityMazda;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Acts as its own click listener for button1, so onClick must route by view id rather than assume
 * which view was tapped.
 */
public class MazdaActivity extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Installed as the support action bar in onCreate; its navigation icon closes the screen.
	 */
	Toolbar toolbar;
	/**
	 * Carries the visible heading text that each matching branch sets, such as "Mazda CX-5"; the
	 * toolbar's own title is not set anywhere here.
	 */
	TextView toolbarTitle;
	/**
	 * Asset folder path relative to the assets root, set only inside a matching branch and read
	 * once by the gallery loop at the end of onCreate.
	 */
	private String galleryDirectoryName;
	/**
	 * Holds a writable database only between a favs tap and the addFavs or deleteFavs call that
	 * closes it; a new one is opened on every tap.
	 */
	private SQLiteDatabase dataBase;
	/**
	 * The screen_views layout whose drawing cache shareAsImage compresses to a JPEG.
	 */
	private LinearLayout llViews;

	/**
	 * item is the key string from the intent extra, used for branch matching, as the favourites
	 * key and as the extra forwarded to ActivityMazda; title is stored in the "title" column of
	 * each favourites row.
	 */
	String item, title;

	/**
	 * Banner view from the layout; a request is sent once per onCreate.
	 */
	AdView adView;

	/**
	 * Order matters: setContentView must run before any findViewById, and every view must be
	 * looked up before the branch block writes to it and before the gallery loop adds images.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// Builds a default request with no extra targeting and starts loading the banner
		// immediately.
		adView = this.findViewById(R.id.adView_banner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// The button gets a right-hand drawable only; its label is set later by whichever branch
		// matches, so with no match it keeps the layout's text.
		Button b = findViewById(R.id.button1);
		b.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		b.setOnClickListener(this);
		// setSupportActionBar must come before the navigation icon and listener are attached so
		// they act on the installed action bar.
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		// Back arrow finishes this activity directly instead of going through the options-menu
		// callback.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				finish();
			}
		});
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		// White text is forced in code, so it does not follow the SmallTitle style applied to the
		// toolbar just above.
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);

		// Container that receives one ImageView per asset file in the gallery loop.
		LinearLayout mygallery = findViewById(R.id.mygallery);
		// Kept in a field because shareAsImage needs it long after onCreate returns.
		llViews = findViewById(R.id.screen_views);
		// Local lookups used only by the branch block below. They come in three header views (3 to
		// 5), single-value views (1, 9, 15, 21, 87 and the one held by textView68), and trios such
		// as 27 to 29 and 33 to 35 that branches fill in the same first, second, third order as
		// the headers.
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
		// The variable named textView68 holds the view whose id is textView93; every branch that
		// writes its last single value writes it there.
		TextView textView68 = findViewById(R.id.textView93);

		// The key arrives under the extra name "item"; the forwarded intent in onClick reuses that
		// name.
		Intent intentItem = getIntent();
		Bundle extras = intentItem.getExtras();
		// With no extras nothing below is filled, so every view keeps its layout text and item
		// stays null.
		if (extras != null) {
			item = extras.getString("item");
			// The branches are separate if statements, not else-if, but all thirty keys are
			// distinct, so at most one runs. equals is exact and case-sensitive, so "cx-5" or
			// "CX-5 " with a trailing space matches nothing.
			if (item.equals("2")) {
				// Asset paths use a forward slash and the folder name need not match the key's
				// text; the gallery loop appends "/" plus each file name to this.
				galleryDirectoryName = "Mazda/2";
				toolbarTitle.setText("Mazda 2");
				textView1.setText(getString(R.string.japan));
				b.setText(getString(R.string.gallery));
				// The two leading spaces are part of the displayed text; they are typed into each
				// header label, not added by layout padding.
				textView3.setText("  1.4MT");
				textView4.setText("  1.5AT");
				textView5.setText("  1.5MT");
				textView9.setText(getString(R.string.sedan));
				// textView15 and textView21 take a single value each rather than one per header.
				textView15.setText("150");
				textView21.setText("450");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1348");
				textView34.setText("1498");
				textView35.setText("1498");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("86");
				textView46.setText("103");
				textView47.setText("103");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				// The label is the resource text with "/5" appended directly, with no space, so
				// changing the suffix means editing it in every branch.
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView58.setText(getString(R.string.akpp) + "/4");
				textView59.setText(getString(R.string.mkpp) + "/5");
				textView63.setText("168");
				textView64.setText("168");
				textView65.setText("188");
				textView69.setText("13.2");
				textView70.setText("12.1");
				textView71.setText("10.4");

				textView75.setText("5.4");
				textView76.setText("6.8");
				textView77.setText("5.9");

				textView81.setText("1030");
				textView82.setText("1035");
				textView83.setText("1035");
				textView87.setText("4270/1695/1475");
				textView68.setText("43");
			}
			// Shows the same heading "Mazda 2" as the "2" branch, so only the key, which reaches
			// favourites and ActivityMazda, and the folder "Mazda/2(2016)" tell the two apart; the
			// folder name drops the key's space.
			if (item.equals("2 (2016)")) {
				galleryDirectoryName = "Mazda/2(2016)";
				toolbarTitle.setText("Mazda 2");
				textView1.setText(getString(R.string.japan));
				b.setText(getString(R.string.gallery));
				textView3.setText("  1.5MT");
				textView4.setText("  1.5AT");
				textView5.setText("  1.5dMT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("143");
				textView21.setText("280");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1496");
				textView34.setText("1496");
				textView35.setText("1499");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("75");
				textView46.setText("90");
				textView47.setText("105");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView59.setText(getString(R.string.mkpp) + "/6");
				textView63.setText("171");
				textView64.setText("177");
				textView65.setText("178");
				textView69.setText("12.1");
				textView70.setText("12");
				textView71.setText("10.1");
				textView75.setText("4.7");
				textView76.setText("4.8");
				textView77.setText("3.4");
				textView81.setText("970");
				textView82.setText("1000");
				textView83.setText("1040");
				textView87.setText("4060/1695/1495");
				textView68.setText("44");
			}
			// Fills every header, single-value view and trio member, so no view on the screen
			// keeps its layout text for this key.
			if (item.equals("3")) {
				galleryDirectoryName = "Mazda/3";
				toolbarTitle.setText("Mazda 3");
				textView1.setText(getString(R.string.japan));
				b.setText(getString(R.string.gallery));
				textView3.setText("  1.5MT");
				textView4.setText("  2.0AT");
				textView5.setText("  2.2dAT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("155");
				textView21.setText("408");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1496");
				textView34.setText("1998");
				textView35.setText("2191");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("100");
				textView46.setText("150");
				textView47.setText("150");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView63.setText("182");
				textView64.setText("210");
				textView65.setText("201");
				textView69.setText("10.8");
				textView70.setText("8.9");
				textView71.setText("9.7");

				textView75.setText("5.1");
				textView76.setText("6.2");
				textView77.setText("4.8");

				textView81.setText("1190");
				textView82.setText("1235");
				textView83.setText("1405");
				textView87.setText("4585/1795/1450");
				textView68.setText("51");
			}
			// The header order differs from the "3" branch, with 1.6AT first, and every trio
			// follows that order. For example, textView57 holds the automatic entry and textView58
			// the manual one.
			if (item.equals("3 (2017)")) {
				galleryDirectoryName = "Mazda/3(2017)";
				toolbarTitle.setText("Mazda 3");
				textView1.setText(getString(R.string.japan));
				b.setText(getString(R.string.gallery));
				textView3.setText("  1.6AT");
				textView4.setText("  1.5MT");
				textView5.setText("  2.2dMT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("155");
				textView21.setText("419");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1598");
				textView34.setText("1496");
				textView35.setText("2191");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("104");
				textView46.setText("100");
				textView47.setText("150");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp) + "/4");
				textView58.setText(getString(R.string.mkpp) + "/6");
				textView59.setText(getString(R.string.mkpp) + "/6");
				textView63.setText("177");
				textView64.setText("185");
				textView65.setText("213");
				textView69.setText("13.5");
				textView70.setText("10.5");
				textView71.setText("9.7");

				textView75.setText("6.3");
				textView76.setText("5");
				textView77.setText("3.9");

				textView81.setText("1296");
				textView82.setText("1185");
				textView83.setText("1320");
				textView87.setText("4580/1795/1450");
				textView68.setText("51");
			}
			// For the third member of the trios at 63, 69, 75 and 81, "-" is written rather than
			// skipping the view, so any layout text there is replaced.
			if (item.equals("5")) {
				galleryDirectoryName = "Mazda/5";
				toolbarTitle.setText("Mazda 5");
				textView1.setText(getString(R.string.japan));
				b.setText(getString(R.string.gallery));
				textView3.setText("  1.6dMT");
				textView4.setText("  2.0AT");
				textView5.setText("  2.5AT");
				textView9.setText(getString(R.string.minivan));
				textView15.setText("130");
				textView21.setText("158");

				textView27.setText(getString(R.string.dizoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1560");
				textView34.setText("1999");
				textView35.setText("2489");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("115");
				textView46.setText("144");
				textView47.setText("157");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/5");
				textView59.setText(getString(R.string.akpp) + "/5");
				textView63.setText("179");
				textView64.setText("186");
				textView65.setText("-");
				textView69.setText("13.7");
				textView70.setText("13.1");
				textView71.setText("-");
				textView75.setText("5.2");
				textView76.setText("8.3");
				textView77.setText("-");
				textView81.setText("1490");
				textView82.setText("1485");
				textView83.setText("-");
				textView87.setText("4585/1750/1615");
				textView68.setText("60");
			}
			// Only textView45 to 47 and textView81 to 83 of the trios carry values that differ
			// from the "6 (2016)" branch below, together with textView64 and textView69.
			if (item.equals("6")) {
				galleryDirectoryName = "Mazda/6";
				toolbarTitle.setText("Mazda 6");
				textView1.setText(getString(R.string.japan));
				b.setText(getString(R.string.gallery));
				textView3.setText("  2.0MT");
				textView4.setText("  2.2dAT");
				textView5.setText("  2.5AT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("165");
				textView21.setText("483");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.dizoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1998");
				textView34.setText("2191");
				textView35.setText("2488");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("165");
				textView46.setText("150");
				textView47.setText("192");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView63.setText("208");
				textView64.setText("205");
				textView65.setText("223");
				textView69.setText("9.7");
				textView70.setText("9.8");
				textView71.setText("7.8");
				textView75.setText("6");
				textView76.setText("4.8");
				textView77.setText("6.5");
				textView81.setText("1476");
				textView82.setText("1569");
				textView83.setText("1360");
				textView87.setText("4870/1840/1450");
				textView68.setText("62");
			}
			// Repeats most of the "6" values in its own copy, so correcting a shared value means
			// editing both branches.
			if (item.equals("6 (2016)")) {
				galleryDirectoryName = "Mazda/6(2016)";
				toolbarTitle.setText("Mazda 6");
				textView1.setText(getString(R.string.japan));
				b.setText(getString(R.string.gallery));
				textView3.setText("  2.0MT");
				textView4.setText("  2.2dAT");
				textView5.setText("  2.5AT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("165");
				textView21.setText("483");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.dizoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1998");
				textView34.setText("2191");
				textView35.setText("2488");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("150");
				textView46.setText("175");
				textView47.setText("192");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView63.setText("208");
				textView64.setText("204");
				textView65.setText("223");
				textView69.setText("9.5");
				textView70.setText("9.8");
				textView71.setText("7.8");
				textView75.setText("6");
				textView76.setText("4.8");
				textView77.setText("6.5");
				textView81.setText("1340");
				textView82.setText("1420");
				textView83.setText("1400");
				textView87.setText("4870/1840/1450");
				textView68.setText("62");
			}
			// Writes only the first two members of each trio and the first two headers. textView5
			// and every third trio member (29, 35, 41, 47, 53, 59, 65, 71, 77, 83) keep their
			// layout text.
			if (item.equals("Atenza")) {
				galleryDirectoryName = "Mazda/atenza";
				toolbarTitle.setText("Mazda Atenza");
				textView1.setText(getString(R.string.japan));
				b.setText(getString(R.string.gallery));
				textView3.setText("  2.0AT");
				textView4.setText("  2.3AT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("135");
				textView21.setText("430");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("1999");
				textView34.setText("2261");
				textView39.setText("4");
				textView40.setText("4");
				textView45.setText("145");
				textView46.setText("178");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp) + "/4");
				textView58.setText(getString(R.string.akpp) + "/4");
				textView63.setText("170");
				textView64.setText("180");
				textView69.setText("9.5");
				textView70.setText("9.2");
				textView75.setText("8.6");
				textView76.setText("9.1");
				textView81.setText("1375");
				textView82.setText("1440");
				textView87.setText("4745/1780/1440");
				textView68.setText("64");
			}
			// Holds the same capacities, sizes and dimensions as the "3" branch but differs in the
			// headers, textView45, textView57, textView63, textView69 and textView75; the two
			// branches do not share storage.
			if (item.equals("Axela")) {
				galleryDirectoryName = "Mazda/axela";
				toolbarTitle.setText("Mazda Axela");
				textView1.setText(getString(R.string.japan));
				b.setText(getString(R.string.gallery));
				textView3.setText("  1.5AT");
				textView4.setText("  2.0AT");
				textView5.setText("  2.2dAT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("155");
				textView21.setText("408");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1496");
				textView34.setText("1998");
				textView35.setText("2191");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("120");
				textView46.setText("150");
				textView47.setText("150");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView63.setText("191");
				textView64.setText("210");
				textView65.setText("201");
				textView69.setText("11.6");
				textView70.setText("8.9");
				textView71.setText("9.7");

				textView75.setText("5.8");
				textView76.setText("6.2");
				textView77.setText("4.8");

				textView81.setText("1190");
				textView82.setText("1235");
				textView83.setText("1405");
				textView87.setText("4585/1795/1450");
				textView68.setText("51");
			}
			// Leaves textView21, the trio at 69 to 71 and the view held by textView68 unwritten,
			// so they keep their layout text.
			if (item.equals("Biante")) {
				galleryDirectoryName = "Mazda/biante";
				toolbarTitle.setText("Mazda Biante");
				textView1.setText(getString(R.string.japan));
				b.setText(getString(R.string.gallery));
				textView3.setText("  2.0AT");
				textView4.setText("  2.0AT");
				textView5.setText("  2.3AT");
				textView9.setText(getString(R.string.minivan));
				textView15.setText("150");

				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1998");
				textView34.setText("1998");
				textView35.setText("2260");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("144");
				textView46.setText("151");
				textView47.setText("165");
				textView51.setText(getString(R.string.poln));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp) + "/4");
				textView58.setText(getString(R.string.akpp) + "/5");
				textView59.setText(getString(R.string.akpp) + "/5");
				textView63.setText("198");
				textView64.setText("198");
				textView65.setText("210");
				textView75.setText("9.4");
				textView76.setText("9.5");
				textView77.setText("10.2");
				textView81.setText("1650");
				textView82.setText("1640");
				textView83.setText("1750");
				textView87.setText("4715/1770/1835");
			}
			// The first two members of the trios at 63, 69, 75 and 81 are written as "-" while the
			// third carries a value; textView21 is not written.
			if (item.equals("BT-50")) {
				galleryDirectoryName = "Mazda/bt50";
				toolbarTitle.setText("Mazda BT-50");
				textView1.setText(getString(R.string.japan));
				b.setText(getString(R.string.gallery));
				textView3.setText("  2.5dAT");
				textView4.setText("  2.5dAT");
				textView5.setText("  2.5dMT");
				textView9.setText(getString(R.string.pickap));
				textView15.setText("200");

				textView27.setText(getString(R.string.dizoil));
				textView28.setText(getString(R.string.dizoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("2499");
				textView34.setText("2499");
				textView35.setText("2499");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("143");
				textView46.setText("143");
				textView47.setText("143");
				textView51.setText(getString(R.string.zad));
				textView52.setText(getString(R.string.poln));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp) + "/5");
				textView58.setText(getString(R.string.akpp) + "/5");
				textView59.setText(getString(R.string.mkpp) + "/5");
				textView63.setText("-");
				textView64.setText("-");
				textView65.setText("158");
				textView69.setText("-");
				textView70.setText("-");
				textView71.setText("12.5");
				textView75.setText("-");
				textView76.setText("-");
				textView77.setText("8.9");
				textView81.setText("-");
				textView82.setText("-");
				textView83.setText("1855");
				textView87.setText("5075/1805/1755");
				textView68.setText("70");
			}
			// Skips textView21 and the whole trios at 63, 69 and 81, while still filling the trio
			// at 75.
			if (item.equals("BT-50 (2016)")) {
				galleryDirectoryName = "Mazda/bt50(2016)";
				toolbarTitle.setText("Mazda BT-50");
				textView1.setText(getString(R.string.japan));
				b.setText(getString(R.string.gallery));
				textView3.setText("  2.2dMT");
				textView4.setText("  3.2dMT");
				textView5.setText("  3.2dAT");
				textView9.setText(getString(R.string.pickap));
				textView15.setText("200");
				textView27.setText(getString(R.string.dizoil));
				textView28.setText(getString(R.string.dizoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("2198");
				textView34.setText("3198");
				textView35.setText("3198");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("150");
				textView46.setText("200");
				textView47.setText("200");
				textView51.setText(getString(R.string.zad));
				textView52.setText(getString(R.string.zad));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.mkpp) + "/6");
				textView58.setText(getString(R.string.mkpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView75.setText("8.4");
				textView76.setText("8.4");
				textView77.setText("9.2");
				textView87.setText("5373/1850/1821");
				textView68.setText("80");
			}
			// Fills textView81 to 83 but not textView21 or the trios at 63, 69 and 75, which keep
			// their layout text.
			if (item.equals("Carol")) {
				galleryDirectoryName = "Mazda/carol";
				toolbarTitle.setText("Mazda Carol");
				textView1.setText(getString(R.string.japan));
				b.setText(getString(R.string.gallery));
				textView3.setText("  0.7AT");
				textView4.setText("  0.7AT");
				textView5.setText("  0.7MT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("155");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("658");
				textView34.setText("658");
				textView35.setText("658");
				textView39.setText("3");
				textView40.setText("3");
				textView41.setText("3");
				textView45.setText("54");
				textView46.setText("54");
				textView47.setText("54");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.poln));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp) + "/4");
				textView58.setText(getString(R.string.akpp) + "/4");
				textView59.setText(getString(R.string.mkpp) + "/5");

				textView81.setText("730");
				textView82.setText("730");
				textView83.setText("730");
				textView87.setText("3395/1475/1535");
				textView68.setText("20");
			}
			// The key has no year suffix, but its images come from the folder "Mazda/cx3(2016)".
			if (item.equals("CX-3")) {
				galleryDirectoryName = "Mazda/cx3(2016)";
				toolbarTitle.setText("Mazda CX-3");
				textView1.setText(getString(R.string.japan));
				b.setText(getString(R.string.gallery));
				textView3.setText("  1.5dMT");
				textView4.setText("  2.0AT");
				textView5.setText("  2.0AT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("155");
				textView21.setText("350");
				textView27.setText(getString(R.string.dizoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1499");
				textView34.setText("1998");
				textView35.setText("1998");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("105");
				textView46.setText("120");
				textView47.setText("150");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.mkpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView63.setText("177");
				textView64.setText("187");
				textView65.setText("195");
				textView69.setText("10.1");
				textView70.setText("9.9");
				textView71.setText("9.6");

				textView75.setText("6.3");
				textView76.setText("5.8");
				textView77.setText("7.3");

				textView81.setText("1200");
				textView82.setText("1195");
				textView83.setText("1785");
				textView87.setText("4540/1840/1670");
				textView68.setText("44");
			}
			// Because matching is exact, the key "CX-5" never runs the "CX-5 (2017)" branch, even
			// though one is a prefix of the other.
			if (item.equals("CX-5")) {
				galleryDirectoryName = "Mazda/cx5";
				toolbarTitle.setText("Mazda CX-5");
				textView1.setText(getString(R.string.japan));
				b.setText(getString(R.string.gallery));
				textView3.setText("  2.0AT");
				textView4.setText("  2.2dMT");
				textView5.setText("  2.5AT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("215");
				textView21.setText("463");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.dizoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1998");
				textView34.setText("2191");
				textView35.setText("2488");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("150");
				textView46.setText("175");
				textView47.setText("192");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.poln));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp) + "/6");
				textView58.setText(getString(R.string.mkpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView63.setText("191");
				textView64.setText("207");
				textView65.setText("194");
				textView69.setText("9.3");
				textView70.setText("8.8");
				textView71.setText("7.9");

				textView75.setText("6.3");
				textView76.setText("5.2");
				textView77.setText("7.3");

				textView81.setText("1400");
				textView82.setText("1550");
				textView83.setText("1495");
				textView87.setText("4540/1840/1670");
				textView68.setText("58");
			}
			// Skips textView21 and the trios at 63, 69 and 75; the trio at 81 and textView87 are
			// filled.
			if (item.equals("CX-5 (2017)")) {
				galleryDirectoryName = "Mazda/cx5(2017)";
				toolbarTitle.setText("Mazda CX-5");
				textView1.setText(getString(R.string.japan));
				b.setText(getString(R.string.gallery));
				textView3.setText("  2.0AT");
				textView4.setText("  2.5AT");
				textView5.setText("  2.2dAT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("210");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1998");
				textView34.setText("2488");
				textView35.setText("2189");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("155");
				textView46.setText("184");
				textView47.setText("175");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.poln));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView81.setText("1510");
				textView82.setText("1590");
				textView83.setText("1650");
				textView87.setText("4550/1840/1690");
				textView68.setText("56");
			}
			// Only textView83 receives "-"; every other header, single-value view and trio member
			// is written.
			if (item.equals("CX-7")) {
				galleryDirectoryName = "Mazda/cx7";
				toolbarTitle.setText("Mazda CX-7");
				textView1.setText(getString(R.string.japan));
				b.setText(getString(R.string.gallery));
				textView3.setText("  2.2dMT");
				textView4.setText("  2.3MT");
				textView5.setText("  2.5AT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("206");
				textView21.setText("400");
				textView27.setText(getString(R.string.dizoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("2184");
				textView34.setText("2260");
				textView35.setText("2488");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("173");
				textView46.setText("260");
				textView47.setText("163");
				textView51.setText(getString(R.string.poln));
				textView52.setText(getString(R.string.poln));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/6");
				textView58.setText(getString(R.string.mkpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/5");
				textView63.setText("200");
				textView64.setText("210");
				textView65.setText("173");
				textView69.setText("11.3");
				textView70.setText("7.9");
				textView71.setText("10.3");

				textView75.setText("7.5");
				textView76.setText("11");
				textView77.setText("9.4");

				textView81.setText("1875");
				textView82.setText("1745");
				textView83.setText("-");
				textView87.setText("4680/1870/1645");
				textView68.setText("69");
			}
			// Fills just the first header and the first member of each trio; textView4, textView5,
			// all second and third members and the view held by textView68 keep their layout text.
			if (item.equals("CX-9")) {
				galleryDirectoryName = "Mazda/cx9";
				toolbarTitle.setText("Mazda CX-9");
				textView1.setText(getString(R.string.japan));
				b.setText(getString(R.string.gallery));
				textView3.setText("  3.7AT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("204");
				textView21.setText("267");
				textView27.setText(getString(R.string.benoil));
				textView33.setText("3726");
				// Trio values are plain strings, so a non-numeric entry such as "V6" sits beside
				// "4" in other branches without any conversion.
				textView39.setText("V6");
				textView45.setText("277");
				textView51.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp) + "/6");
				textView63.setText("192");
				textView69.setText("10.1");
				textView75.setText("11.3");
				textView81.setText("2115");
				textView87.setText("5096/1936/1728");
			}
			// Fills the first two columns, textView21 and textView87, but skips the trio at 69 and
			// every third member.
			if (item.equals("CX-9 (2016)")) {
				galleryDirectoryName = "Mazda/cx9(2016)";
				toolbarTitle.setText("Mazda CX-9");
				textView1.setText(getString(R.string.japan));
				b.setText(getString(R.string.gallery));
				textView3.setText("  2.5AT");
				textView4.setText("  2.5AT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("224");
				textView21.setText("408");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("2488");
				textView34.setText("2488");
				textView39.setText("4");
				textView40.setText("4");
				textView45.setText("250");
				textView46.setText("250");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.mkpp) + "/6");
				textView58.setText(getString(R.string.mkpp) + "/6");
				textView63.setText("208");
				textView64.setText("208");
				textView75.setText("8.4");
				textView76.setText("8.7");
				textView81.setText("1841");
				textView82.setText("2640");
				textView87.setText("5065/1961/1717");
				textView68.setText("72");
			}
			// Writes "-" into the second and third members of the trios at 63, 69 and 81 but real
			// text into all three members at 75.
			if (item.equals("Demio")) {
				galleryDirectoryName = "Mazda/demio";
				toolbarTitle.setText("Mazda Demio");
				textView1.setText(getString(R.string.japan));
				b.setText(getString(R.string.gallery));
				textView3.setText("  1.3MT");
				textView4.setText("  1.4AT");
				textView5.setText("  1.5MT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("140");
				textView21.setText("250");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1298");
				textView34.setText("1348");
				textView35.setText("1498");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("84");
				textView46.setText("91");
				textView47.setText("113");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView58.setText(getString(R.string.akpp) + "/4");
				textView59.setText(getString(R.string.mkpp) + "/5");
				textView63.setText("168");
				textView64.setText("-");
				textView65.setText("-");
				textView69.setText("13.2");
				textView70.setText("-");
				textView71.setText("-");

				textView75.setText("5.4");
				textView76.setText("4.8");
				textView77.setText("5");

				textView81.setText("1030");
				textView82.setText("-");
				textView83.setText("-");
				textView87.setText("3885/1695/1475");
				textView68.setText("43");
			}
			// Skips textView21 and the trios at 63 and 69 entirely; textView77 alone gets "-".
			if (item.equals("Demio (2016)")) {
				galleryDirectoryName = "Mazda/demio(2016)";
				toolbarTitle.setText("Mazda Demio");
				textView1.setText(getString(R.string.japan));
				b.setText(getString(R.string.gallery));
				textView3.setText("  1.3MT");
				textView4.setText("  1.5dAT");
				textView5.setText("  1.5dAT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("145");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.dizoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1298");
				textView34.setText("1497");
				textView35.setText("1497");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("92");
				textView46.setText("105");
				textView47.setText("105");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView75.setText("4.6");
				textView76.setText("3.8");
				textView77.setText("-");
				textView81.setText("1010");
				textView82.setText("1130");
				textView83.setText("1220");
				textView87.setText("4060/1695/1500");
				textView68.setText("44");
			}
			// Stops after the trio at 63 and textView87 with the view held by textView68;
			// textView21 and the trios at 69, 75 and 81 are not written.
			if (item.equals("MPV")) {
				galleryDirectoryName = "Mazda/mpv";
				toolbarTitle.setText("Mazda MPV");
				textView1.setText(getString(R.string.japan));
				b.setText(getString(R.string.gallery));
				textView3.setText("  2.3AT");
				textView4.setText("  2.3AT");
				textView5.setText("  2.3AT");
				textView9.setText(getString(R.string.minivan));
				textView15.setText("155");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("2261");
				textView34.setText("2261");
				textView35.setText("2261");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("163");
				textView46.setText("163");
				textView47.setText("245");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.poln));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp) + "/4");
				textView58.setText(getString(R.string.akpp) + "/4");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView63.setText("180");
				textView64.setText("180");
				textView65.setText("180");
				textView87.setText("4870/1850/1685");
				textView68.setText("75");
			}
			// The second members of the trios at 69 and 75 are "-", while textView64 and
			// textView82 carry values.
			if (item.equals("MX-5")) {
				galleryDirectoryName = "Mazda/mx5";
				toolbarTitle.setText("Mazda MX-5");
				textView1.setText(getString(R.string.japan));
				b.setText(getString(R.string.gallery));
				textView3.setText("  1.8MT");
				textView4.setText("  2.0AT");
				textView5.setText("  2.0MT");
				textView9.setText(getString(R.string.rodster));
				textView15.setText("135");
				textView21.setText("150");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1798");
				textView34.setText("1999");
				textView35.setText("1999");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("125");
				textView46.setText("167");
				textView47.setText("160");
				textView51.setText(getString(R.string.zad));
				textView52.setText(getString(R.string.zad));
				textView53.setText(getString(R.string.zad));
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView59.setText(getString(R.string.mkpp) + "/5");
				textView63.setText("196");
				textView64.setText("210");
				textView65.setText("210");
				textView69.setText("9.4");
				textView70.setText("-");
				textView71.setText("7.9");

				textView75.setText("7.3");
				textView76.setText("-");
				textView77.setText("7.7");

				textView81.setText("1055");
				textView82.setText("1146");
				textView83.setText("1055");
				textView87.setText("4020/1720/1245");
				textView68.setText("50");
			}
			// Writes every view the layout lookups cover.
			if (item.equals("MX-5 (2016)")) {
				galleryDirectoryName = "Mazda/mx5(2016)";
				toolbarTitle.setText("Mazda MX-5");
				textView1.setText(getString(R.string.japan));
				b.setText(getString(R.string.gallery));
				textView3.setText("  1.5MT");
				textView4.setText("  2.0MT");
				textView5.setText("  2.0MT");
				textView9.setText(getString(R.string.rodster));
				textView15.setText("141");
				textView21.setText("130");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1496");
				textView34.setText("1998");
				textView35.setText("1998");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("131");
				textView46.setText("160");
				textView47.setText("160");
				textView51.setText(getString(R.string.zad));
				textView52.setText(getString(R.string.zad));
				textView53.setText(getString(R.string.zad));
				textView57.setText(getString(R.string.mkpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView59.setText(getString(R.string.mkpp) + "/6");
				textView63.setText("204");
				textView64.setText("214");
				textView65.setText("214");
				textView69.setText("8.3");
				textView70.setText("7");
				textView71.setText("7.3");

				textView75.setText("6");
				textView76.setText("6.9");
				textView77.setText("6.6");

				textView81.setText("975");
				textView82.setText("1000");
				textView83.setText("1015");
				textView87.setText("3915/1735/1235");
				textView68.setText("45");
			}
			// Uses two columns and skips textView21 together with the trios at 63, 69 and 75;
			// textView81 and textView82 are filled.
			if (item.equals("Premacy")) {
				galleryDirectoryName = "Mazda/premacy";
				toolbarTitle.setText("Mazda Premacy");
				textView1.setText(getString(R.string.japan));
				b.setText(getString(R.string.gallery));
				textView3.setText("  2.0AT");
				textView4.setText("  2.0AT");
				textView9.setText(getString(R.string.minivan));
				textView15.setText("140");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("1991");
				textView34.setText("1998");
				textView39.setText("4");
				textView40.setText("4");
				textView45.setText("139");
				textView46.setText("150");
				textView51.setText(getString(R.string.poln));
				textView52.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp) + "/4");
				textView58.setText(getString(R.string.akpp) + "/5");
				textView81.setText("1580");
				textView82.setText("1470");
				textView87.setText("4585/1750/1615");
				textView68.setText("55");
			}
			// Two columns with both members of each trio written, including 63/64, 69/70 and
			// 75/76; textView21 is not set.
			if (item.equals("Roadster")) {
				galleryDirectoryName = "Mazda/roadster";
				toolbarTitle.setText("Mazda Roadster");
				textView1.setText(getString(R.string.japan));
				b.setText(getString(R.string.gallery));
				textView3.setText("  2.0MT");
				textView4.setText("  2.0MT");
				textView9.setText(getString(R.string.cabrio));
				textView15.setText("135");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("1999");
				textView34.setText("1998");
				textView39.setText("4");
				textView40.setText("4");
				textView45.setText("167");
				textView46.setText("170");
				textView51.setText(getString(R.string.zad));
				textView52.setText(getString(R.string.zad));
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView58.setText(getString(R.string.mkpp) + "/5");
				textView63.setText("210");
				textView64.setText("210");
				textView69.setText("7.9");
				textView70.setText("7.9");
				textView75.setText("7.7");
				textView76.setText("7.7");
				textView81.setText("1055");
				textView82.setText("1055");
				textView87.setText("3995/1720/1245");
				textView68.setText("50");
			}
			// Fills all three columns; its header labels use the letter r in place of d or
			// nothing, and like every header they are only displayed.
			if (item.equals("RX-8")) {
				galleryDirectoryName = "Mazda/rx8";
				toolbarTitle.setText("Mazda RX-8");
				textView1.setText(getString(R.string.japan));
				b.setText(getString(R.string.gallery));
				textView3.setText("  1.3rAT");
				textView4.setText("  1.3rMT");
				textView5.setText("  1.3rMT");
				textView9.setText(getString(R.string.coupe));
				textView15.setText("135");
				textView21.setText("290");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1308");
				textView34.setText("1308");
				textView35.setText("1308");
				textView39.setText("2");
				textView40.setText("2");
				textView41.setText("2");
				textView45.setText("210");
				textView46.setText("192");
				textView47.setText("250");
				textView51.setText(getString(R.string.zad));
				textView52.setText(getString(R.string.zad));
				textView53.setText(getString(R.string.zad));
				textView57.setText(getString(R.string.akpp) + "/4");
				textView58.setText(getString(R.string.mkpp) + "/5");
				textView59.setText(getString(R.string.mkpp) + "/6");
				textView63.setText("220");
				textView64.setText("223");
				textView65.setText("250");
				textView69.setText("7.5");
				textView70.setText("7.2");
				textView71.setText("6.5");

				textView75.setText("11.1");
				textView76.setText("10.8");
				textView77.setText("11.4");

				textView81.setText("1330");
				textView82.setText("1330");
				textView83.setText("1345");
				textView87.setText("4325/1780/1330");
				textView68.setText("61");
			}
			// Two columns; skips textView21 and the trios at 63, 69 and 75.
			if (item.equals("Spiano")) {
				galleryDirectoryName = "Mazda/spiano";
				toolbarTitle.setText("Mazda Spiano");
				textView1.setText(getString(R.string.japan));
				b.setText(getString(R.string.gallery));
				textView3.setText("  0.7AT");
				textView4.setText("  0.7AT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("150");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("658");
				textView34.setText("658");
				textView39.setText("3");
				textView40.setText("3");
				textView45.setText("54");
				textView46.setText("54");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp) + "/4");
				textView58.setText(getString(R.string.akpp) + "/4");
				textView81.setText("780");
				textView82.setText("820");
				textView87.setText("3395/1475/1515");
				textView68.setText("30");
			}
			// The second and third members of the trios at 63, 69 and 75, plus textView82, are
			// "-", yet textView83 carries a value.
			if (item.equals("Tribute")) {
				galleryDirectoryName = "Mazda/tribute";
				toolbarTitle.setText("Mazda Tribute");
				textView1.setText(getString(R.string.japan));
				b.setText(getString(R.string.gallery));
				textView3.setText("  2.3MT");
				textView4.setText("  2.5AT");
				textView5.setText("  3.0AT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("213");
				textView21.setText("368");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("2261");
				textView34.setText("2495");
				textView35.setText("2954");
				textView39.setText("4");
				textView40.setText("V6");
				textView41.setText("V6");
				textView45.setText("150");
				textView46.setText("171");
				textView47.setText("240");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.poln));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView63.setText("171");
				textView64.setText("-");
				textView65.setText("-");
				textView69.setText("10.7");
				textView70.setText("-");
				textView71.setText("-");
				textView75.setText("10.4");
				textView76.setText("-");
				textView77.setText("-");
				textView81.setText("1455");
				textView82.setText("-");
				textView83.setText("1613");
				textView87.setText("4442/1806/1783");
				textView68.setText("66");
			}
			// Two columns; the second members at 69 and 75 are "-", while textView63/64 and
			// textView81/82 both hold values.
			if (item.equals("Verisa")) {
				galleryDirectoryName = "Mazda/verisa";
				toolbarTitle.setText("Mazda Verisa");
				textView1.setText(getString(R.string.japan));
				b.setText(getString(R.string.gallery));
				textView3.setText("  1.5AT");
				textView4.setText("  1.5AT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("155");
				textView21.setText("335");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("1498");
				textView34.setText("1498");
				textView39.setText("4");
				textView40.setText("4");
				textView45.setText("113");
				textView46.setText("113");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp) + "/4");
				textView58.setText(getString(R.string.akpp) + "/4");
				textView63.setText("180");
				textView64.setText("180");
				textView69.setText("11.7");
				textView70.setText("-");
				textView75.setText("7.4");
				textView76.setText("-");
				textView81.setText("1100");
				textView82.setText("1100");
				textView87.setText("3975/1695/1530");
				textView68.setText("45");
			}
		}

		// the first unreadable asset stops filling the gallery
		try {
			// Lists only the direct entries of the chosen asset folder; a folder name that is
			// absent from the assets yields no images.
			String[] files = getAssets().list(galleryDirectoryName);
			// Each listed entry becomes one ImageView, appended in the order the listing returns.
			for (String fileName : files) {
				// The stream is closed after each decode, so at most one asset stream is open at a
				// time.
				InputStream is = getAssets().open(galleryDirectoryName + "/" + fileName);
				Bitmap bmp = BitmapFactory.decodeStream(is);
				is.close();
				// The view is built from the application context rather than the activity, so it
				// does not take the activity's theme.
				ImageView imageView = new ImageView(getApplicationContext());
				// These sizes are raw pixels, not density-independent units, so the images take up
				// more of a low-density screen than a high-density one.
				imageView
						.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setImageBitmap(bmp);
				// The padding leaves a 410 by 135 pixel area (430 minus 10 minus 10, and 275 minus
				// 70 minus 70) for CENTER_CROP. A 1000 by 600 bitmap is scaled by max(410/1000,
				// 135/600) = 0.41 to 410 by 246, then cropped to 135 pixels high around its
				// centre.
				imageView.setPadding(10, 70, 10, 70);
				// Appended to mygallery in loop order, so the folder listing decides the on-screen
				// order.
				mygallery.addView(imageView);
			}
		} catch (IOException e) {
		}

		// Assigned whether or not any branch matched; addFavs assigns the same value again before
		// using it.
		title = "Mazda";

	}

	/**
	 * Only button1 registers this listener in the code shown, so the switch has a single case.
	 */
	@Override public void onClick(View v) {
		switch (v.getId()) {
			case R.id.button1:
				// Sends the same key under the same extra name, so ActivityMazda sees exactly what
				// this screen received, including null when no extras arrived.
				Intent i = new Intent(getApplicationContext(),ActivityMazda.class);
				i.putExtra("item", item);
				startActivity(i);
				break;
		}
	}

	/**
	 * Returning true makes the inflated menu visible. The favs icon starts as menu_main defines it
	 * and changes only after the first tap.
	 */
	@Override public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);

		return true;
	}

	/**
	 * The favs item toggles on whether carslist holds the item. Icon and flag are switched
	 * before the row is written or removed.
	 */
	@Override public boolean onOptionsItemSelected(MenuItem item) {

		// The parameter item is the MenuItem and hides the field of the same name. The key is read
		// as this.item here, while addFavs and deleteFavs use the field directly.
		if (item.getItemId() == R.id.favs) {
			// Opening must happen before either call below, because addFavs and deleteFavs write
			// through this field and close it.
			dataBase = new DBHelper(this).getWritableDatabase();
			// Counts rows whose item column equals the key. A null key becomes the text "null"
			// through String.valueOf, so it is matched as that four-letter string.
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
			// Sharing does not touch the database, so dataBase is neither opened nor closed on
			// this path.
			shareAsImage();
		}
		// Every path, including favs and share, ends by returning whatever the superclass handler
		// gives.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Adds one row (title, item) to "carslist". It is called only when no row holds the item, so
	 * no duplicate is inserted.
	 */
	public void addFavs() {
		// Resets the stored title so the row's title column is "Mazda" whatever the field held
		// before.
		title = "Mazda";
		ContentValues cv = new ContentValues();
		cv.put("title", title);
		cv.put("item", item);
		System.out.println("");
		// The row id returned by insert is not checked, so the toast below appears whether or not
		// the row was stored.
		dataBase.insert("carslist", null, cv);
		// Closing here means the next favs tap must open a new database, which
		// onOptionsItemSelected always does before calling this.
		dataBase.close();
		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Relies on onOptionsItemSelected having opened dataBase just before; it both uses and closes
	 * that connection.
	 */
	public void deleteFavs() {
		// Removes every row with this key, not just one. The key is bound as an argument, so
		// spaces or parentheses in keys such as "CX-5 (2017)" are not read as SQL.
		dataBase.delete("carslist",
				"item=?", new String[] { String.valueOf(item) });
		dataBase.close();
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Captures llViews as it is currently drawn, writes it to a new JPEG on external storage, asks
	 * the media scanner to index it and opens a share chooser for it.
	 */
	public void shareAsImage() {
		// The cache must be on before getDrawingCache so that call returns a bitmap of the current
		// layout, not an older one.
		llViews.setDrawingCacheEnabled(true);
		Bitmap bitmap = llViews.getDrawingCache();

		// A folder named with a leading dot plus the app name, directly under the external storage
		// root; the dot prefix is the usual convention for hiding a folder from listings.
		File file = new File(Environment.getExternalStorageDirectory()
				.toString() + "/." + getString(R.string.app_name));
		// mkdirs returns false when the folder already exists. The result is ignored, so a folder
		// that cannot be created shows up only as a write failure in the try block below.
		file.mkdirs();
		Random r = new Random();
		// 0 to 9999; a number such as 42 whose "photo-42.jpg" already exists is drawn again, so no
		// earlier file is replaced.
		int b = r.nextInt(10000);
		File file1 = new File(file, "photo-" + b + ".jpg");
		while (file1.exists()) file1 = new File(file, "photo-" + r.nextInt(10000) + ".jpg");
		// A write error ends the share here; the scan broadcast and share below run only for a
		// fully written file.
		try (FileOutputStream out = new FileOutputStream(file1)) {
			// Quality 100 is the highest JPEG setting. A false result is turned into an
			// IOException so it takes the same exit as a stream error.
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
			out.flush();
		} catch (Exception e) {
			// The cache is switched off on the failure path too, so every exit from this method
			// leaves llViews with its drawing cache disabled.
			llViews.setDrawingCacheEnabled(false);
			return;
		}
		// Asks the media scanner to index the new file by its file: URI so that gallery apps can
		// list it.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				Uri.fromFile(file1)));

		// The authority string must equal that of a FileProvider declared for this app, and the
		// file must lie under that provider's configured paths, or getUriForFile throws.
		Uri uri = FileProvider.getUriForFile(this, getApplicationContext()
				.getPackageName() + ".my.package.name.provider", file1);

		// Sends the content URI as EXTRA_STREAM with type image/jpeg, so the chooser only offers
		// apps that accept JPEG shares.
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_STREAM, uri);
		intent.setType("image/jpeg");

		// Both branches set the same flag, so the resulting intent is identical on every API
		// level.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		} else {
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}
		// The chooser's title comes from R.string.share; startActivity returns at once, before the
		// user picks a target.
		startActivity(Intent.createChooser(intent, getString(R.string.share)));

		// Turning the cache off frees the cached bitmap, so this must stay after the compress
		// above.
		llViews.setDrawingCacheEnabled(false);
	}

	/**
	 * Adds nothing to the superclass behaviour; all screen content is set up once in onCreate.
	 */
	@Override public void onResume() {
		super.onResume();
	}

	/**
	 * Only calls the superclass; any database opened by a favs tap has already been closed by
	 * addFavs or deleteFavs.
	 */
	@Override public void onDestroy() {
		super.onDestroy();
	}
}
