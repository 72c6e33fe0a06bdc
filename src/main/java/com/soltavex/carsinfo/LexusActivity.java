/*
 * Shows a specification sheet for one car model, picked by the "item" string in the launching
 * intent. onCreate writes that model's hard-coded figures into fixed text views and loads its
 * photos from an assets subdirectory into a gallery layout. The same key drives three user
 * actions: the gallery button passes it on to ActivityLexus, the favourites menu item adds or
 * removes a row keyed by it in the carslist table, and the share menu item saves the spec layout
 * as a JPEG on external storage and offers it through a chooser. Database work follows a fixed
 * order: onOptionsItemSelected opens a writable database into the dataBase field, and then one of
 * addFavs or deleteFavs uses it and closes it.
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

import com.soltavex.carsinfo.activity.ActivityLexus;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Implements the click listener itself, so the gallery button is routed through onClick by view
 * id.
 */
public class LexusActivity extends AppCompatActivity implements View.OnClickListener {
	/**
	 * Model key read in onCreate. It selects the branch that fills the sheet, is forwarded to the
	 * gallery screen and is the value matched in the carslist item column. It stays null when the
	 * activity starts with no extras.
	 */
	String item;
	/**
	 * Set to a fixed title string at the end of onCreate and again in addFavs; its only reader is
	 * the title column written by addFavs.
	 */
	String title;
	Toolbar toolbar;
	TextView toolbarTitle;
	AdView adView;
	/**
	 * Opened by onOptionsItemSelected on each favourites tap and closed by addFavs or deleteFavs,
	 * so it is usable only between those calls.
	 */
	private SQLiteDatabase dataBase;
	private LinearLayout llViews; // для экспорта в картинку
	/**
	 * Asset subdirectory holding the chosen model's photos. A matching branch sets it, and the
	 * asset loading after the branches reads it.
	 */
	private String galleryDirectoryName;

	/**
	 * Builds the whole screen in one pass: look up the views, write the model's figures chosen by
	 * the key, then load that model's photos. galleryDirectoryName has to be set by a branch
	 * before the asset step reads it.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// Adview
		adView = findViewById(R.id.adView_banner);
		// A plain banner request with no extra options is built and loaded into the layout's ad
		// view as soon as the screen is created.
		AdRequest adRequest = new AdRequest
				.Builder()
				.build();
		adView.loadAd(adRequest);

		Button button = findViewById(R.id.button1);
		// The four arguments are left, top, right and bottom drawable resource ids, and 0 means
		// none, so only a right-hand icon is drawn.
		button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		button.setOnClickListener(this); // слух на нажатие

		// App bar vv
		toolbar = findViewById(R.id.toolbar);
		// Making the toolbar the action bar is what lets onCreateOptionsMenu place the favourites
		// and share items on it.
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The toolbar's back arrow just finishes this activity, returning to the screen beneath it
		// in the back stack.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle); //для маленького <>
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);
		// ^^ App bat

		LinearLayout myGallery = findViewById(R.id.mygallery);
		// The layout captured by shareAsImage; it is kept in a field because the menu handler runs
		// long after onCreate.
		llViews = findViewById(R.id.screen_views);
		// Initializing all our TextWieves...
		TextView what = findViewById(R.id.textView1);
		// Suffixes 1 to 3 on the row views are the columns of up to three variants, headed by l1
		// to l3. length1 and length2 take one value per model, length3 to length5 take one fuel
		// string per variant, and size and fuel take one value per model.
		TextView l1 = findViewById(R.id.textView3);
		TextView l2 = findViewById(R.id.textView4);
		TextView l3 = findViewById(R.id.textView5);
		TextView type = findViewById(R.id.textView9);
		TextView length1 = findViewById(R.id.textView15);
		TextView length2 = findViewById(R.id.textView21);
		TextView length3 = findViewById(R.id.textView27);
		TextView length4 = findViewById(R.id.textView28);
		TextView length5 = findViewById(R.id.textView29);
		TextView vol1 = findViewById(R.id.textView33);
		TextView vol2 = findViewById(R.id.textView34);
		TextView vol3 = findViewById(R.id.textView35);
		TextView cil1 = findViewById(R.id.textView39);
		TextView cil2 = findViewById(R.id.textView40);
		TextView cil3 = findViewById(R.id.textView41);
		TextView hp1 = findViewById(R.id.textView45);
		TextView hp2 = findViewById(R.id.textView46);
		TextView hp3 = findViewById(R.id.textView47);
		TextView drive1 = findViewById(R.id.textView51);
		TextView drive2 = findViewById(R.id.textView52);
		TextView drive3 = findViewById(R.id.textView53);
		TextView kpp1 = findViewById(R.id.textView57);
		TextView kpp2 = findViewById(R.id.textView58);
		TextView kpp3 = findViewById(R.id.textView59);
		TextView max1 = findViewById(R.id.textView63);
		TextView max2 = findViewById(R.id.textView64);
		TextView max3 = findViewById(R.id.textView65);
		TextView disp1 = findViewById(R.id.textView69);
		TextView disp2 = findViewById(R.id.textView70);
		TextView disp3 = findViewById(R.id.textView71);
		TextView gorod1 = findViewById(R.id.textView75);
		TextView gorod2 = findViewById(R.id.textView76);
		TextView gorod3 = findViewById(R.id.textView77);
		TextView ves1 = findViewById(R.id.textView81);
		TextView ves2 = findViewById(R.id.textView82);
		TextView ves3 = findViewById(R.id.textView83);
		TextView size = findViewById(R.id.textView87);
		TextView fuel = findViewById(R.id.textView93);

		// getExtras returns null when the intent carries no extras; then no branch runs and every
		// view keeps the text the layout gives it.
		Bundle arguments = getIntent().getExtras();
		if (arguments != null) {
			item = arguments.getString("item");
			// The model checks are separate ifs, not an else-if chain, but each key is a distinct
			// literal, so at most one branch matches. A branch writes only the views that apply to
			// it, so for a one-variant model such as "CT" columns 2 and 3 keep the layout's own
			// text.
			if (item.equals("CT")) {
				galleryDirectoryName = "Lexus/ct";
				toolbarTitle.setText("Lexus CT");
				what.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				l1.setText("  200h");
				type.setText(getString(R.string.hachback));
				length1.setText("140");
				length2.setText("345");
				length3.setText(getString(R.string.hybrid));
				vol1.setText("1798");
				cil1.setText("4");
				hp1.setText("99");
				drive1.setText(getString(R.string.pered));
				// Cells in the kpp row join the akpp resource string, a slash and a suffix; if
				// that resource read "A", this CT cell would show "A/V".
				kpp1.setText(getString(R.string.akpp) + "/V");
				max1.setText("180");
				disp1.setText("10.3");
				gorod1.setText("3.6");
				ves1.setText("1410");
				// The size cell is a single preformatted string of three slash-separated figures,
				// not three separate views.
				size.setText("4320/1765/1460");
				fuel.setText("45");
			}
			if (item.equals("ES")) {
				galleryDirectoryName = "Lexus/es";
				toolbarTitle.setText("Lexus ES");
				what.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				l1.setText("  250");
				l2.setText("  300h");
				l3.setText("  350");
				type.setText(getString(R.string.sedan));
				length1.setText("151");
				length2.setText("490");
				length3.setText(getString(R.string.benoil));
				length4.setText(getString(R.string.hybrid));
				length5.setText(getString(R.string.benoil));
				vol1.setText("2494");
				vol2.setText("2494");
				vol3.setText("3456");
				cil1.setText("4");
				cil2.setText("4");
				cil3.setText("V6");
				hp1.setText("184");
				hp2.setText("161");
				hp3.setText("249");
				drive1.setText(getString(R.string.pered));
				drive2.setText(getString(R.string.pered));
				drive3.setText(getString(R.string.pered));
				kpp1.setText(getString(R.string.akpp) + "/6");
				kpp2.setText(getString(R.string.akpp) + "/V");
				kpp3.setText(getString(R.string.akpp) + "/6");
				max1.setText("207");
				max2.setText("180");
				max3.setText("210");
				disp1.setText("9.8");
				disp2.setText("8.5");
				disp3.setText("7.4");
				gorod1.setText("7.9");
				gorod2.setText("5.4");
				gorod3.setText("9.5");
				ves1.setText("1690");
				ves2.setText("1785");
				ves3.setText("1750");
				size.setText("4900/1820/1450");
				fuel.setText("65");
			}
			if (item.equals("GS")) {
				galleryDirectoryName = "Lexus/gs";
				toolbarTitle.setText("Lexus GS");
				what.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				l1.setText("  300h");
				l2.setText("  350");
				l3.setText("  450h");
				type.setText(getString(R.string.sedan));
				length1.setText("145");
				length2.setText("564");
				length3.setText(getString(R.string.hybrid));
				length4.setText(getString(R.string.benoil));
				length5.setText(getString(R.string.hybrid));
				vol1.setText("2494");
				vol2.setText("3456");
				vol3.setText("3456");
				cil1.setText("4");
				cil2.setText("V6");
				cil3.setText("V6");
				hp1.setText("181");
				hp2.setText("317");
				hp3.setText("292");
				drive1.setText(getString(R.string.zad));
				drive2.setText(getString(R.string.zad));
				drive3.setText(getString(R.string.zad));
				kpp1.setText(getString(R.string.akpp) + "/V");
				kpp2.setText(getString(R.string.akpp) + "/6");
				kpp3.setText(getString(R.string.akpp) + "/V");
				max1.setText("190");
				max2.setText("190");
				max3.setText("250");
				disp1.setText("9.2");
				disp2.setText("6.3");
				disp3.setText("5.9");
				gorod1.setText("4.8");
				gorod2.setText("10.2");
				gorod3.setText("6.1");
				ves1.setText("1735");
				ves2.setText("1885");
				ves3.setText("1910");
				size.setText("4850/1840/1455");
				fuel.setText("66");
			}
			if (item.equals("GX")) {
				galleryDirectoryName = "Lexus/gx";
				toolbarTitle.setText("Lexus GX");
				what.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				l1.setText("  400");
				l2.setText("  460");
				type.setText(getString(R.string.offroad));
				length1.setText("205");
				length2.setText("104");
				length3.setText(getString(R.string.benoil));
				length4.setText(getString(R.string.benoil));
				vol1.setText("3956");
				vol2.setText("4608");
				vol3.setText("3456");
				cil1.setText("V6");
				cil2.setText("V8");
				hp1.setText("270");
				hp2.setText("296");
				drive1.setText(getString(R.string.poln));
				drive2.setText(getString(R.string.poln));
				kpp1.setText(getString(R.string.akpp) + "/6");
				kpp2.setText(getString(R.string.akpp) + "/6");
				max1.setText("180");
				max2.setText("175");
				disp1.setText("9.8");
				disp2.setText("8.3");
				// A dash is written where a variant has no figure, which also replaces the
				// layout's default text in that cell.
				gorod1.setText("-");
				gorod2.setText("12.8");
				ves1.setText("2326");
				ves2.setText("2326");
				size.setText("4805/1885/1830");
			}
			if (item.equals("HS")) {
				galleryDirectoryName = "Lexus/hs";
				toolbarTitle.setText("Lexus HS");
				what.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				l1.setText("  250h");
				type.setText(getString(R.string.sedan));
				length1.setText("155");
				length2.setText("343");
				length3.setText(getString(R.string.hybrid));
				vol1.setText("2362");
				cil1.setText("4");
				hp1.setText("147");
				drive1.setText(getString(R.string.pered));
				kpp1.setText(getString(R.string.akpp) + "/V");
				max1.setText("180");
				disp1.setText("8.4");
				gorod1.setText("6.7");
				ves1.setText("1670");
				size.setText("4690/1790/1510");
				fuel.setText("55");
			}
			if (item.equals("IS")) {
				galleryDirectoryName = "Lexus/is";
				toolbarTitle.setText("Lexus IS");
				what.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				l1.setText("  250");
				l2.setText("  300h");
				l3.setText("  350");
				type.setText(getString(R.string.sedan));
				length1.setText("135");
				length2.setText("450");
				length3.setText(getString(R.string.benoil));
				length4.setText(getString(R.string.hybrid));
				length5.setText(getString(R.string.benoil));
				vol1.setText("2499");
				vol2.setText("2494");
				vol3.setText("3456");
				cil1.setText("V6");
				cil2.setText("4");
				cil3.setText("V6");
				hp1.setText("225");
				hp2.setText("200");
				hp3.setText("211");
				drive1.setText(getString(R.string.zad));
				drive2.setText(getString(R.string.zad));
				drive3.setText(getString(R.string.poln));
				kpp1.setText(getString(R.string.akpp) + "/6");
				kpp2.setText(getString(R.string.akpp) + "/V");
				kpp3.setText(getString(R.string.akpp) + "/6");
				max1.setText("225");
				max2.setText("200");
				max3.setText("211");
				disp1.setText("7.7");
				disp2.setText("8.4");
				disp3.setText("5.7");
				gorod1.setText("9.8");
				gorod2.setText("4.3");
				gorod3.setText("11.2");
				ves1.setText("1570");
				ves2.setText("1620");
				ves3.setText("1695");
				size.setText("4665/1810/1430");
				fuel.setText("66");
			}
			// Keys carrying a year in parentheses are entries of their own. This one maps to an
			// asset directory ending in "is(2017)", without the space, while the toolbar shows the
			// same title as the plain "IS" entry.
			if (item.equals("IS (2017)")) {
				galleryDirectoryName = "Lexus/is(2017)";
				toolbarTitle.setText("Lexus IS");
				what.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				l1.setText("  2.0AT");
				l2.setText("  2.5hCVT");
				l3.setText("  3.5AT");
				type.setText(getString(R.string.sedan));
				length1.setText("130");
				length2.setText("480");
				length3.setText(getString(R.string.benoil));
				length4.setText(getString(R.string.hybrid));
				length5.setText(getString(R.string.benoil));
				vol1.setText("1998");
				vol2.setText("2494");
				vol3.setText("3456");
				cil1.setText("4");
				cil2.setText("4");
				cil3.setText("V6");
				hp1.setText("245");
				hp2.setText("223");
				hp3.setText("306");
				drive1.setText(getString(R.string.zad));
				drive2.setText(getString(R.string.zad));
				drive3.setText(getString(R.string.poln));
				kpp1.setText(getString(R.string.akpp) + "/8");
				kpp2.setText(getString(R.string.akpp) + "/V");
				kpp3.setText(getString(R.string.akpp) + "/6");
				max1.setText("230");
				max2.setText("200");
				max3.setText("-");
				disp1.setText("7");
				disp2.setText("8.3");
				disp3.setText("-");
				gorod1.setText("9");
				gorod2.setText("4.3");
				gorod3.setText("-");
				ves1.setText("1590");
				ves2.setText("1620");
				ves3.setText("1697");
				size.setText("4680/1810/1430");
				fuel.setText("66");
			}
			// This entry fills only the first column and leaves length1, max, gorod, ves and fuel
			// at the layout's defaults.
			if (item.equals("LC (2016)")) {
				galleryDirectoryName = "Lexus/lc(2016)";
				toolbarTitle.setText("Lexus LC");
				what.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				l1.setText("  5.0AT");
				type.setText(getString(R.string.coupe));
				length3.setText(getString(R.string.benoil));
				vol1.setText("4969");
				cil1.setText("V8");
				hp1.setText("467");
				drive1.setText(getString(R.string.zad));
				kpp1.setText(getString(R.string.akpp) + "/10");
				disp1.setText("4.5");
				size.setText("4760/1920/1345");
			}
			if (item.equals("LFA")) {
				galleryDirectoryName = "Lexus/lfa";
				toolbarTitle.setText("Lexus LFA");
				what.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				l1.setText("  4.8AT");
				type.setText(getString(R.string.coupe));
				length1.setText("115");
				length3.setText(getString(R.string.benoil));
				vol1.setText("4805");
				cil1.setText("V10");
				hp1.setText("184");
				drive1.setText(getString(R.string.zad));
				kpp1.setText(getString(R.string.akpp) + "/6");
				max1.setText("325");
				disp1.setText("3.7");
				gorod1.setText("15");
				ves1.setText("1480");
				size.setText("4505/1895/1220");
				fuel.setText("73");
			}
			if (item.equals("LS")) {
				galleryDirectoryName = "Lexus/ls";
				toolbarTitle.setText("Lexus LS");
				what.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				l1.setText("  460");
				l2.setText("  460");
				l3.setText("  600h");
				type.setText(getString(R.string.sedan));
				length1.setText("130");
				length2.setText("510");
				length3.setText(getString(R.string.benoil));
				length4.setText(getString(R.string.benoil));
				length5.setText(getString(R.string.hybrid));
				vol1.setText("4608");
				vol2.setText("4608");
				vol3.setText("4969");
				cil1.setText("V8");
				cil2.setText("V8");
				cil3.setText("V8");
				hp1.setText("370");
				hp2.setText("386");
				hp3.setText("394");
				drive1.setText(getString(R.string.poln));
				drive2.setText(getString(R.string.zad));
				drive3.setText(getString(R.string.poln));
				kpp1.setText(getString(R.string.akpp) + "/8");
				kpp2.setText(getString(R.string.akpp) + "/8");
				kpp3.setText(getString(R.string.akpp) + "/V");
				max1.setText("250");
				max2.setText("250");
				max3.setText("250");
				disp1.setText("6.3");
				disp2.setText("5.7");
				disp3.setText("6.1");
				gorod1.setText("11.4");
				gorod2.setText("10.7");
				gorod3.setText("8.6");
				ves1.setText("2155");
				ves2.setText("2015");
				ves3.setText("2345");
				size.setText("5090/1875/1470");
				fuel.setText("84");
			}
			if (item.equals("LX")) {
				galleryDirectoryName = "Lexus/lx";
				toolbarTitle.setText("Lexus LX");
				what.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				l1.setText("  570");
				l2.setText("  570");
				type.setText(getString(R.string.offroad));
				length1.setText("225");
				length3.setText(getString(R.string.benoil));
				length4.setText(getString(R.string.benoil));
				vol1.setText("5663");
				vol2.setText("5663");
				cil1.setText("V8");
				cil2.setText("V8");
				hp1.setText("367");
				hp2.setText("383");
				drive1.setText(getString(R.string.poln));
				drive2.setText(getString(R.string.poln));
				kpp1.setText(getString(R.string.akpp) + "/6");
				kpp2.setText(getString(R.string.akpp) + "/6");
				max1.setText("220");
				max2.setText("221");
				disp1.setText("7.5");
				disp2.setText("7.5");
				gorod1.setText("14.8");
				gorod2.setText("16.8");
				ves1.setText("2719");
				ves2.setText("2680");
				size.setText("4990/1970/1920");
				fuel.setText("93");
			}
			if (item.equals("LX (2015)")) {
				galleryDirectoryName = "Lexus/lx(2015)";
				toolbarTitle.setText("Lexus LX");
				what.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				l1.setText("  450d");
				l2.setText("  570");
				l3.setText("  570");
				type.setText(getString(R.string.offroad));
				length1.setText("225");
				length2.setText("258");
				length3.setText(getString(R.string.dizoil));
				length4.setText(getString(R.string.benoil));
				length5.setText(getString(R.string.benoil));
				vol1.setText("4461");
				vol2.setText("5663");
				vol3.setText("5663");
				cil1.setText("V8");
				cil2.setText("V8");
				cil3.setText("V8");
				hp1.setText("272");
				hp2.setText("367");
				hp3.setText("383");
				drive1.setText(getString(R.string.poln));
				drive2.setText(getString(R.string.poln));
				drive3.setText(getString(R.string.poln));
				kpp1.setText(getString(R.string.akpp) + "/6");
				kpp2.setText(getString(R.string.akpp) + "/8");
				kpp3.setText(getString(R.string.akpp) + "/8");
				max1.setText("210");
				max2.setText("210");
				max3.setText("220");
				disp1.setText("8.6");
				disp2.setText("7.7");
				disp3.setText("7.3");
				gorod1.setText("9.5");
				gorod2.setText("14.4");
				gorod3.setText("15.7");
				ves1.setText("2585");
				ves2.setText("2722");
				ves3.setText("2722");
				size.setText("5065/1981/1864");
				fuel.setText("93");
			}
			if (item.equals("NX")) {
				galleryDirectoryName = "Lexus/nx";
				toolbarTitle.setText("Lexus NX");
				what.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				l1.setText("  200t");
				l2.setText("  200");
				l3.setText("  300h");
				type.setText(getString(R.string.offroad));
				length1.setText("190");
				length2.setText("500");
				length3.setText(getString(R.string.benoil));
				length4.setText(getString(R.string.benoil));
				length5.setText(getString(R.string.hybrid));
				vol1.setText("1998");
				vol2.setText("1986");
				vol3.setText("2494");
				cil1.setText("4");
				cil2.setText("4");
				cil3.setText("4");
				hp1.setText("238");
				hp2.setText("151");
				hp3.setText("155");
				drive1.setText(getString(R.string.poln));
				drive2.setText(getString(R.string.pered));
				drive3.setText(getString(R.string.poln));
				kpp1.setText(getString(R.string.akpp) + "/6");
				kpp2.setText(getString(R.string.akpp) + "/V");
				kpp3.setText(getString(R.string.akpp) + "/V");
				max1.setText("200");
				max2.setText("-");
				max3.setText("180");
				disp1.setText("7.2");
				disp2.setText("8");
				disp3.setText("9");
				gorod1.setText("8.8");
				gorod2.setText("-");
				gorod3.setText("5.4");
				ves1.setText("1735");
				ves2.setText("1650");
				ves3.setText("1785");
				size.setText("4630/1845/1645");
				fuel.setText("60");
			}
			// Two variants are filled here, but length1, length2 and the max, disp, gorod, ves and
			// fuel rows are left at the layout's defaults.
			if (item.equals("RC")) {
				galleryDirectoryName = "Lexus/rc";
				toolbarTitle.setText("Lexus RC");
				what.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				l1.setText("  300h");
				l2.setText("  350");
				type.setText(getString(R.string.coupe));
				length3.setText(getString(R.string.hybrid));
				length4.setText(getString(R.string.benoil));
				vol1.setText("2494");
				vol2.setText("3456");
				cil1.setText("4");
				cil2.setText("V6");
				hp1.setText("178");
				hp2.setText("318");
				drive1.setText(getString(R.string.zad));
				drive2.setText(getString(R.string.zad));
				kpp1.setText(getString(R.string.akpp) + "/V");
				kpp2.setText(getString(R.string.akpp) + "/8");
				size.setText("4965/1840/1395");
			}
			if (item.equals("RX")) {
				galleryDirectoryName = "Lexus/rx";
				toolbarTitle.setText("Lexus RX");
				what.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				l1.setText("  270");
				l2.setText("  350");
				l3.setText("  450h");
				type.setText(getString(R.string.offroad));
				length1.setText("180");
				length2.setText("446");
				length3.setText(getString(R.string.benoil));
				length4.setText(getString(R.string.benoil));
				length5.setText(getString(R.string.hybrid));
				vol1.setText("2672");
				vol2.setText("3456");
				vol3.setText("3456");
				cil1.setText("4");
				cil2.setText("V6");
				cil3.setText("V6");
				hp1.setText("188");
				hp2.setText("277");
				hp3.setText("249");
				drive1.setText(getString(R.string.pered));
				drive2.setText(getString(R.string.poln));
				drive3.setText(getString(R.string.poln));
				kpp1.setText(getString(R.string.akpp) + "/6");
				kpp2.setText(getString(R.string.akpp) + "/6");
				kpp3.setText(getString(R.string.akpp) + "/V");
				max1.setText("200");
				max2.setText("200");
				max3.setText("200");
				disp1.setText("11");
				disp2.setText("8");
				disp3.setText("7.8");
				gorod1.setText("9.8");
				gorod2.setText("10.6");
				gorod3.setText("6.3");
				ves1.setText("1915");
				ves2.setText("2050");
				ves3.setText("2130");
				size.setText("4770/1885/1690");
				fuel.setText("72");
			}
			if (item.equals("RX (2015)")) {
				galleryDirectoryName = "Lexus/rx(2015)";
				toolbarTitle.setText("Lexus RX");
				what.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				l1.setText("  200t");
				l2.setText("  350");
				l3.setText("  450h");
				type.setText(getString(R.string.offroad));
				length1.setText("200");
				length2.setText("535");
				length3.setText(getString(R.string.benoil));
				length4.setText(getString(R.string.benoil));
				length5.setText(getString(R.string.hybrid));
				vol1.setText("1998");
				vol2.setText("3456");
				vol3.setText("3456");
				cil1.setText("4");
				cil2.setText("V6");
				cil3.setText("V6");
				hp1.setText("238");
				hp2.setText("300");
				hp3.setText("263");
				drive1.setText(getString(R.string.pered));
				drive2.setText(getString(R.string.poln));
				drive3.setText(getString(R.string.poln));
				kpp1.setText(getString(R.string.akpp) + "/6");
				kpp2.setText(getString(R.string.akpp) + "/8");
				kpp3.setText(getString(R.string.akpp) + "/V");
				max1.setText("200");
				max2.setText("198");
				max3.setText("200");
				disp1.setText("9.2");
				disp2.setText("7.9");
				disp3.setText("7.7");
				gorod1.setText("7.8");
				gorod2.setText("10.7");
				gorod3.setText("5.2");
				ves1.setText("1885");
				ves2.setText("1992");
				ves3.setText("2100");
				size.setText("4890/1895/1685");
				fuel.setText("72");
			}
			if (item.equals("SC")) {
				galleryDirectoryName = "Lexus/sc";
				toolbarTitle.setText("Lexus SC");
				what.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				l1.setText("  430");
				l2.setText("  430");
				type.setText(getString(R.string.cabrio));
				length1.setText("135");
				length2.setText("135");
				length3.setText(getString(R.string.benoil));
				length4.setText(getString(R.string.benoil));
				vol1.setText("4293");
				vol2.setText("4293");
				cil1.setText("V8");
				cil2.setText("V8");
				hp1.setText("285");
				hp2.setText("304");
				drive1.setText(getString(R.string.zad));
				drive2.setText(getString(R.string.zad));
				kpp1.setText(getString(R.string.akpp) + "/5");
				kpp2.setText(getString(R.string.akpp) + "/5");
				max1.setText("250");
				max2.setText("250");
				disp1.setText("6.4");
				disp2.setText("6.1");
				gorod1.setText("12");
				gorod2.setText("13.8");
				ves1.setText("1815");
				ves2.setText("1750");
				size.setText("4515/1825/1350");
				fuel.setText("85");
			}
		}

		// Each gallery image gets a fixed 430 by 275 box. Ints given to LayoutParams are raw
		// pixels, not density-independent units, so the on-screen size changes with screen
		// density.
		int width = 430;
		int height = 275;

		// Read the images in the assets directory
		try {
			// list returns the names directly inside the chosen asset directory, and each is
			// reopened by joining the directory, a slash and the name. For "CT" and a file named
			// a.jpg, the path is the directory set in that branch plus "/a.jpg". An IOException
			// from list, open or close ends the loop, and images already added stay in the
			// gallery.
			final String[] files = getAssets().list(galleryDirectoryName);
			for (final String file : files) {
				// Open your images
				final InputStream imageStream = getAssets().open(galleryDirectoryName + "/" + file);
				// Load images from the streams
				final Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
				// The stream is closed right after decoding. decodeStream returns null for data it
				// cannot decode, and the ImageView is then added with no picture.
				imageStream.close();
				ImageView imageView = new ImageView(getApplicationContext());
				ViewGroup.LayoutParams imageParams = new ViewGroup.LayoutParams(width, height);
				imageView.setLayoutParams(imageParams);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setImageBitmap(bitmap);
				// Padding of 70 px above and below comes out of the 275 px height, and 10 px on
				// each side out of the 430 px width, leaving 410 by 135 for the picture.
				// CENTER_CROP fills that area and trims whatever overflows.
				imageView.setPadding(10, 70, 10, 70);
				myGallery.addView(imageView);
			}
		} catch (IOException e) {
		}

		// addFavs assigns the same value again before storing it, so this assignment matters only
		// for code that reads title earlier.
		title = "Lexus";
	}

	/**
	 * Only button1 is handled; any other view routed here falls through the switch and does
	 * nothing. The gallery screen receives the key under the same "item" extra name.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.button1: // кнопка "Gallery"
				Intent intent = new Intent(getApplicationContext(), ActivityLexus.class);
				intent.putExtra("item", item);
				startActivity(intent);
				break;
		}
	}

	/**
	 * Returning true lets the inflated menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Инфлейтим меню; это добавляет элементы в action bar, если он присутствует.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		// Inside this method the parameter named item is the MenuItem and hides the field, which
		// is why the lookup writes this.item. addFavs and deleteFavs read the field directly.
		if (item.getItemId() == R.id.favs) {
			// A new helper opens a writable database on every tap, and addFavs or deleteFavs
			// closes it, so no connection outlives one tap.
			DBHelper dbHelper = new DBHelper(this);
			dataBase = dbHelper.getWritableDatabase();

			// The action follows what the carslist table holds for this key.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
				// With at least one matching row, the tap removes the key and sets the add_favs
				// icon unchecked, so the icon shows the state after the action. String.valueOf
				// turns a null key into the text "null", and that text is what the query matches.
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				deleteFavs();
			} else {
				// No matching row yet, so the tap stores the key and shows the favs icon checked.
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				addFavs();
			}

		} else if (item.getItemId() == R.id.share) {
			// Sharing needs no database; it reads whatever llViews currently draws.
			shareAsImage();
		}
		// Both handled items still return the superclass result rather than true.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Requires dataBase to be open, as onOptionsItemSelected arranges, and closes it afterwards.
	 * The caller adds only when no row for the key exists.
	 */
	public void addFavs() {
		title = "Lexus";

		// The row pairs the constant title with the model key in the title and item columns, the
		// same item column the menu handler counts and deleteFavs matches.
		ContentValues cv = new ContentValues();
		cv.put("title", title);
		cv.put("item", item);

		System.out.println("");
		// вставляем запись
		dataBase.insert("carslist", null, cv);
		dataBase.close();

		Toast toast = Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT);
		toast.show();
	}

	/**
	 * Needs dataBase opened by onOptionsItemSelected. It removes every carslist row whose item
	 * equals the key, so duplicate rows for one key all go, then closes the database.
	 */
	public void deleteFavs() {
		dataBase.delete("carslist",
				"item=?", new String[]{String.valueOf(item)});
		dataBase.close();

		Toast toast = Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT);
		toast.show();
	}

	public void onResume() {
		super.onResume();
	}

	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Captures the spec layout as a JPEG, saves it in a dot-prefixed folder named after the app on
	 * external storage, and opens a share chooser for it. Both exits, the early return on failure
	 * and the normal end, turn the drawing cache off again.
	 */
	public void shareAsImage()
	{
		llViews.setDrawingCacheEnabled(true);
		// getDrawingCache renders the layout's current drawing into a bitmap, which is why the
		// cache is switched on first. The bitmap belongs to the view, so it is written out before
		// the cache is switched off.
		Bitmap bitmap = llViews.getDrawingCache();

		// The folder name is a dot followed by the app_name string, placed directly under the
		// external storage root. On Unix-like systems a leading dot marks a hidden entry.
		File sharingRoot= new File(Environment.getExternalStorageDirectory().toString()
				+ "/." + getString(R.string.app_name));

		// mkdirs creates any missing parent folders and returns false when the folder already
		// exists. A folder that cannot be made shows up later when the output stream fails to
		// open, which takes the catch path.
		sharingRoot.mkdirs();

		Random generator = new Random();

		// The name is "photo-" plus a number from 0 to 9999, drawn again while that file exists,
		// so an earlier share is kept.
		File pictureFile = new File(sharingRoot, "photo-" + generator.nextInt(10000) + ".jpg");
		while (pictureFile.exists()) pictureFile = new File(sharingRoot, "photo-" + generator.nextInt(10000) + ".jpg");

		// Try-with-resources closes the stream on every path. Quality 100 is the top JPEG setting.
		// A false result from compress is turned into an IOException so it takes the same exit as
		// a write error.
		try (FileOutputStream fos = new FileOutputStream(pictureFile))
		{
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
			fos.flush();
		}
		catch (Exception e)
		{
			// On any failure the cache is released and the method returns before the scanner
			// broadcast or the chooser.
			llViews.setDrawingCacheEnabled(false);
			return;
		}

		// The media scanner is handed a plain file Uri so the new picture is indexed for gallery
		// apps.
		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri contentUri = Uri.fromFile(pictureFile);
		mediaScanIntent.setData(contentUri);
		this.sendBroadcast(mediaScanIntent);

		// Sharing uses a FileProvider content Uri instead. The authority built here must equal the
		// one the app declares for its provider, and the file must lie under a path that provider
		// is configured for, or getUriForFile throws IllegalArgumentException.
		Uri contentUri1 = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", pictureFile);

		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri1);
		shareIntent.setType("image/jpeg");

		// Both branches set the same FLAG_ACTIVITY_NEW_DOCUMENT flag, so the version check leaves
		// the intent unchanged.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		} else
		{
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		}

		// createChooser wraps the send intent so the user picks the receiving app, under a title
		// from the share string.
		startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));

		// The cache is switched off only after the file is written; the chooser works from the
		// file, not from the bitmap.
		llViews.setDrawingCacheEnabled(false);
	}
}
