/*
 * Shows a spec sheet for one Suzuki model, chosen by the "item" string in the launching intent.
 * onCreate matches that string against fixed model names, writes the model's figures into the
 * layout's text views, and records the model's asset folder in galleryDirectoryName. It then adds
 * each file of that folder to the gallery strip as an image. The gallery button hands the same
 * item string on to ActivitySuzuki. The toolbar menu either toggles the model in the "carslist"
 * table, through a database that onOptionsItemSelected opens and addFavs or deleteFavs closes, or
 * renders the llViews region to a JPEG and offers it for sharing through a FileProvider URI.
 */
package com.garlato.allcars;

import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetManager;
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
import com.garlato.allcars.activity.ActivitySuzuki;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Activity that is also its own click listener; onClick acts only on the view with id button1, the
 * gallery button registered in onCreate.
 */
public class SuzukiActiivty extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Asset subfolder such as "Suzuki/aerio", set by the matching model block and listed by the
	 * gallery loop at the end of onCreate; it stays null when no block matches.
	 */
	private String galleryDirectoryName;
	Toolbar toolbar;
	TextView toolbarTitle;
	/**
	 * Brand label stored in the "title" column of each favourites row; it is set to "Suzuki" at
	 * the end of onCreate and again in addFavs.
	 */
	String title;
	/**
	 * Model key read from the "item" extra, e.g. "Baleno (2016)". It selects the block in
	 * onCreate, is the value matched in the favourites table, and is forwarded to ActivitySuzuki.
	 */
	String item;
	/**
	 * Writable database opened in onOptionsItemSelected on each favourites tap and closed by
	 * addFavs or deleteFavs, so it is open only between those two steps.
	 */
	private SQLiteDatabase dataBase;
	/**
	 * Layout region captured as the shared picture in shareAsImage.
	 */
	private LinearLayout llViews;
	AdView adView;

	/**
	 * Builds the screen in one pass: views are looked up, the model block matching item fills
	 * them, and the gallery is then filled from the folder that block chose. The gallery step
	 * reads galleryDirectoryName, so it must stay after the model blocks.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must come before every findViewById below; without it those lookups find
		// no views and return null.
		setContentView(R.layout.main);

		// The banner view must exist in R.layout.main, since loadAd is called on it without a null
		// check.
		adView = findViewById(R.id.adView_banner);

		// A request built with no options; loadAd fetches in the background, so onCreate carries
		// on without waiting for the banner.
		AdRequest adRequest = new AdRequest.Builder().build();
		// Start loading the ad in the background.
		adView.loadAd(adRequest);

		Button btnGal = findViewById(R.id.button1);
		// The four ints are the left, top, right and bottom drawables; only the right slot gets
		// ic_right, and 0 leaves the other slots empty.
		btnGal.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		// Registers this activity, so taps reach onClick below, which forwards item to
		// ActivitySuzuki.
		btnGal.setOnClickListener(this);

		toolbar = findViewById(R.id.toolbar); // Attaching the layout to the toolbar object
		setSupportActionBar(toolbar); // Setting toolbar as the ActionBar with setSupportActionBar() call
		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The toolbar's navigation icon closes this screen with finish() rather than starting any
		// other screen.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		// Styles the toolbar's own title; the model name the user sees is written to the separate
		// toolbarTitle view instead.
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);

		// llGal receives one ImageView per asset file at the end of onCreate; llViews is kept in a
		// field because shareAsImage draws it later.
		LinearLayout llGal = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);

		// tvNameCar receives R.string.japan in each block, and tvMiddlePrice a body string such as
		// R.string.sedan or R.string.hachback rather than a price.
		TextView tvNameCar = findViewById(R.id.textView1);

		// Each group's views numbered 3, 4 and 5 form three columns filled in the same order as
		// tvMods3, tvMods4 and tvMods5. For Aerio, 1.5AT, 1.8MT and 2.0AT get volumes 1450, 1796
		// and 1995.
		TextView tvMods3 = findViewById(R.id.textView3);
		TextView tvMods4 = findViewById(R.id.textView4);
		TextView tvMods5 = findViewById(R.id.textView5);

		TextView tvMiddlePrice = findViewById(R.id.textView9);

		// tvPower3 and tvNM3 have no 4 and 5 siblings, so each model writes a single value here,
		// not one per column.
		TextView tvPower3 = findViewById(R.id.textView15);
		TextView tvNM3 = findViewById(R.id.textView21);

		TextView tvFuel3 = findViewById(R.id.textView27);
		TextView tvFuel4 = findViewById(R.id.textView28);
		TextView tvFuel5 = findViewById(R.id.textView29);

		TextView tvVolume3 = findViewById(R.id.textView33);
		TextView tvVolume4 = findViewById(R.id.textView34);
		TextView tvVolume5 = findViewById(R.id.textView35);

		TextView tvCilinders3 = findViewById(R.id.textView39);
		TextView tvCilinders4 = findViewById(R.id.textView40);
		TextView tvCilinders5 = findViewById(R.id.textView41);

		TextView tvMaxSpeed3 = findViewById(R.id.textView45);
		TextView tvMaxSpeed4 = findViewById(R.id.textView46);
		TextView tvMaxSpeed5 = findViewById(R.id.textView47);

		TextView tvBrakes3 = findViewById(R.id.textView51);
		TextView tvBrakes4 = findViewById(R.id.textView52);
		TextView tvBrakes5 = findViewById(R.id.textView53);

		TextView tvGearbox3 = findViewById(R.id.textView57);
		TextView tvGearbox4 = findViewById(R.id.textView58);
		TextView tvGearbox5 = findViewById(R.id.textView59);

		TextView tvClearance3 = findViewById(R.id.textView63);
		TextView tvClearance4 = findViewById(R.id.textView64);
		TextView tvClearance5 = findViewById(R.id.textView65);

		TextView tvLoad3 = findViewById(R.id.textView69);
		TextView tvLoad4 = findViewById(R.id.textView70);
		TextView tvLoad5 = findViewById(R.id.textView71);

		TextView tvSprint3 = findViewById(R.id.textView75);
		TextView tvSprint4 = findViewById(R.id.textView76);
		TextView tvSprint5 = findViewById(R.id.textView77);

		TextView tvKerb3 = findViewById(R.id.textView81);
		TextView tvKerb4 = findViewById(R.id.textView82);
		TextView tvKerb5 = findViewById(R.id.textView83);

		// tvMiddle3 gets one string of three slash-separated numbers per model, such as
		// "4230/1690/1550", and tvFuelComp gets a single number.
		TextView tvMiddle3 = findViewById(R.id.textView87);

		TextView tvFuelComp = findViewById(R.id.textView93);

		// With no extras, item and galleryDirectoryName stay null, no block runs, and the text
		// views keep their layout texts.
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		if (extras != null) {
			// The extras must hold a non-null "item" string, because each block calls item.equals
			// on it and Bundle.getString returns null for a missing key.
			item = extras.getString("item");
			// Every model block follows this same sequence. The blocks are separate if statements,
			// not else-if, but equals is exact and case-sensitive and the names all differ, so at
			// most one block runs; "Ignis" and "Ignis (2016)" are distinct keys. A view that a
			// block does not set keeps its layout text.
			if (item.equals("Aerio")) {
				galleryDirectoryName = "Suzuki/aerio";
				toolbarTitle.setText("Suzuki Aerio");
				tvNameCar.setText(getString(R.string.japan));

				btnGal.setText(getString(R.string.gallery));

				// The leading spaces are part of each label and appear in the same way in every
				// block.
				tvMods3.setText("  1.5AT");
				tvMods4.setText("  1.8MT");
				tvMods5.setText("  2.0AT");

				tvMiddlePrice.setText(getString(R.string.sedan));

				// Aerio writes one power and one torque figure, shared by all three columns.
				tvPower3.setText("150");
				tvNM3.setText("296");

				tvFuel3.setText(getString(R.string.benoil));
				tvFuel4.setText(getString(R.string.benoil));
				tvFuel5.setText(getString(R.string.benoil));

				tvVolume3.setText("1450");
				tvVolume4.setText("1796");
				tvVolume5.setText("1995");

				tvCilinders3.setText("4");
				tvCilinders4.setText("4");
				tvCilinders5.setText("4");

				tvMaxSpeed3.setText("110");
				tvMaxSpeed4.setText("125");
				tvMaxSpeed5.setText("145");

				tvBrakes3.setText(getString(R.string.pered));
				tvBrakes4.setText(getString(R.string.poln));
				tvBrakes5.setText(getString(R.string.poln));

				// Gearbox labels join a string resource with a suffix, here
				// getString(R.string.akpp) + "/4"; other blocks use "/5", "/6" or "/V" in the same
				// way.
				tvGearbox3.setText(getString(R.string.akpp) + "/4");
				tvGearbox4.setText(getString(R.string.mkpp) + "/5");
				tvGearbox5.setText(getString(R.string.akpp) + "/4");

				// "-" marks a cell with no figure, so the column shows a dash rather than the
				// layout text.
				tvKerb3.setText("-");
				tvKerb4.setText("1140");
				tvKerb5.setText("1140");
				tvMiddle3.setText("4230/1690/1550");

				tvFuelComp.setText("50");
			}

			// Alto also fills the tvClearance, tvLoad and tvSprint rows, which Aerio leaves at
			// their layout text.
			if (item.equals("Alto")) {
				galleryDirectoryName = "Suzuki/alto";
				toolbarTitle.setText("Suzuki Alto");
				tvNameCar.setText(getString(R.string.japan));

				btnGal.setText(getString(R.string.gallery));

				tvMods3.setText("  0.7CVT");
				tvMods4.setText("  1.0AT");
				tvMods5.setText("  1.0MT");

				tvMiddlePrice.setText(getString(R.string.hachback));

				tvPower3.setText("155");
				tvNM3.setText("129");

				tvFuel3.setText(getString(R.string.benoil));
				tvFuel4.setText(getString(R.string.benoil));
				tvFuel5.setText(getString(R.string.benoil));

				tvVolume3.setText("658");
				tvVolume4.setText("996");
				tvVolume5.setText("996");

				tvCilinders3.setText("3");
				tvCilinders4.setText("3");
				tvCilinders5.setText("3");

				tvMaxSpeed3.setText("54");
				tvMaxSpeed4.setText("68");
				tvMaxSpeed5.setText("68");

				tvBrakes3.setText(getString(R.string.pered));
				tvBrakes4.setText(getString(R.string.pered));
				tvBrakes5.setText(getString(R.string.pered));

				tvGearbox3.setText(getString(R.string.akpp) + "/V");
				tvGearbox4.setText(getString(R.string.akpp) + "/4");
				tvGearbox5.setText(getString(R.string.mkpp) + "/5");

				tvClearance3.setText("-");
				tvClearance4.setText("150");
				tvClearance5.setText("155");

				tvLoad3.setText("-");
				tvLoad4.setText("17");
				tvLoad5.setText("14");

				tvSprint3.setText("-");
				tvSprint4.setText("5.1");
				tvSprint5.setText("4.3");

				tvKerb3.setText("-");
				tvKerb4.setText("855");
				tvKerb5.setText("830");
				tvMiddle3.setText("3655/1630/1470");

				tvFuelComp.setText("35");
			}

			// The key and the folder "Suzuki/baleno(2016)" both carry the year in parentheses; the
			// folder string must match the asset folder exactly, parentheses included.
			if (item.equals("Baleno (2016)")) {
				galleryDirectoryName = "Suzuki/baleno(2016)";
				toolbarTitle.setText("Suzuki Baleno");
				tvNameCar.setText(getString(R.string.japan));

				btnGal.setText(getString(R.string.gallery));

				tvMods3.setText("  1.0AT");
				tvMods4.setText("  1.2MT");
				tvMods5.setText("  1.2CVT");

				tvMiddlePrice.setText(getString(R.string.hachback));

				tvPower3.setText("120");
				tvNM3.setText("355");

				tvFuel3.setText(getString(R.string.benoil));
				tvFuel4.setText(getString(R.string.benoil));
				tvFuel5.setText(getString(R.string.benoil));

				tvVolume3.setText("998");
				tvVolume4.setText("1242");
				tvVolume5.setText("1242");

				tvCilinders3.setText("3");
				tvCilinders4.setText("4");
				tvCilinders5.setText("4");

				tvMaxSpeed3.setText("112");
				tvMaxSpeed4.setText("90");
				tvMaxSpeed5.setText("90");

				tvBrakes3.setText(getString(R.string.pered));
				tvBrakes4.setText(getString(R.string.pered));
				tvBrakes5.setText(getString(R.string.pered));

				tvGearbox3.setText(getString(R.string.akpp) + "/6");
				tvGearbox4.setText(getString(R.string.mkpp) + "/5");
				tvGearbox5.setText(getString(R.string.akpp) + "/V");

				tvClearance3.setText("190");
				tvClearance4.setText("180");
				tvClearance5.setText("-");

				tvLoad3.setText("11");
				tvLoad4.setText("12.3");
				tvLoad5.setText("-");

				tvSprint3.setText("4.9");
				tvSprint4.setText("4.2");
				tvSprint5.setText("-");

				tvKerb3.setText("1010");
				tvKerb4.setText("940");
				tvKerb5.setText("-");
				tvMiddle3.setText("3995/1745/1470");

				tvFuelComp.setText("37");
			}

			// Celerio fills only columns 3 and 4, so every view numbered 5 keeps its layout text.
			if (item.equals("Celerio (2016)")) {
				galleryDirectoryName = "Suzuki/celerio(2016)";
				toolbarTitle.setText("Suzuki Celerio");
				tvNameCar.setText(getString(R.string.japan));

				btnGal.setText(getString(R.string.gallery));

				tvMods3.setText("  1.0MT");
				tvMods4.setText("  1.0CVT");

				tvMiddlePrice.setText(getString(R.string.hachback));

				tvPower3.setText("145");
				tvNM3.setText("254");

				tvFuel3.setText(getString(R.string.benoil));
				tvFuel4.setText(getString(R.string.benoil));

				tvVolume3.setText("998");
				tvVolume4.setText("998");

				tvCilinders3.setText("3");
				tvCilinders4.setText("3");

				tvMaxSpeed3.setText("68");
				tvMaxSpeed4.setText("68");

				tvBrakes3.setText(getString(R.string.pered));
				tvBrakes4.setText(getString(R.string.pered));

				tvGearbox3.setText(getString(R.string.mkpp) + "/5");
				tvGearbox4.setText(getString(R.string.akpp) + "/5");

				tvClearance3.setText("155");
				tvClearance4.setText("-");

				tvLoad3.setText("14");
				tvLoad4.setText("-");

				tvSprint3.setText("4.3");
				tvSprint4.setText("5.1");

				tvKerb3.setText("880");
				tvKerb4.setText("830");
				tvMiddle3.setText("3600/1600/1530");

				tvFuelComp.setText("35");
			}

			// Cervo sets tvPower3 but not tvNM3, which keeps its layout text.
			if (item.equals("Cervo")) {
				galleryDirectoryName = "Suzuki/cervo";
				toolbarTitle.setText("Suzuki Cervo");
				tvNameCar.setText(getString(R.string.japan));

				btnGal.setText(getString(R.string.gallery));

				tvMods3.setText("  0.7AT");
				tvMods4.setText("  0.7CVT");
				tvMods5.setText("  0.7CVT");

				tvMiddlePrice.setText(getString(R.string.hachback));

				tvPower3.setText("150");

				tvFuel3.setText(getString(R.string.benoil));
				tvFuel4.setText(getString(R.string.benoil));
				tvFuel5.setText(getString(R.string.benoil));

				tvVolume3.setText("658");
				tvVolume4.setText("658");
				tvVolume5.setText("658");

				tvCilinders3.setText("3");
				tvCilinders4.setText("3");
				tvCilinders5.setText("3");

				tvMaxSpeed3.setText("54");
				tvMaxSpeed4.setText("64");
				tvMaxSpeed5.setText("64");

				tvBrakes3.setText(getString(R.string.pered));
				tvBrakes4.setText(getString(R.string.pered));
				tvBrakes5.setText(getString(R.string.poln));

				tvGearbox3.setText(getString(R.string.akpp) + "/4");
				tvGearbox4.setText(getString(R.string.akpp) + "/V");
				tvGearbox5.setText(getString(R.string.akpp) + "/V");

				tvKerb3.setText("790");
				tvKerb4.setText("820");
				tvKerb5.setText("870");
				tvMiddle3.setText("3395/1475/1535");

				tvFuelComp.setText("30");
			}

			if (item.equals("Ertiga")) {
				galleryDirectoryName = "Suzuki/ertiga";
				toolbarTitle.setText("Suzuki Ertiga");
				tvNameCar.setText(getString(R.string.japan));

				btnGal.setText(getString(R.string.gallery));

				tvMods3.setText("  1.3dMT");
				tvMods4.setText("  1.4AT");
				tvMods5.setText("  1.4MT");

				tvMiddlePrice.setText(getString(R.string.minivan));

				tvPower3.setText("185");

				tvFuel3.setText(getString(R.string.dizoil));
				tvFuel4.setText(getString(R.string.benoil));
				tvFuel5.setText(getString(R.string.benoil));

				tvVolume3.setText("1248");
				tvVolume4.setText("1373");
				tvVolume5.setText("1373");

				tvCilinders3.setText("4");
				tvCilinders4.setText("4");
				tvCilinders5.setText("4");

				tvMaxSpeed3.setText("90");
				tvMaxSpeed4.setText("95");
				tvMaxSpeed5.setText("95");

				tvBrakes3.setText(getString(R.string.pered));
				tvBrakes4.setText(getString(R.string.pered));
				tvBrakes5.setText(getString(R.string.pered));

				tvGearbox3.setText(getString(R.string.mkpp) + "/5");
				tvGearbox4.setText(getString(R.string.akpp) + "/4");
				tvGearbox5.setText(getString(R.string.mkpp) + "/5");

				tvKerb3.setText("1180");
				tvKerb4.setText("1265");
				tvKerb5.setText("1180");
				tvMiddle3.setText("4265/1695/1685");

				tvFuelComp.setText("45");
			}

			// Escudo puts "V6" into a cylinder cell, so these cells hold free text, not only
			// digits.
			if (item.equals("Escudo")) {
				galleryDirectoryName = "Suzuki/escudo";
				toolbarTitle.setText("Suzuki Escudo");
				tvNameCar.setText(getString(R.string.japan));

				btnGal.setText(getString(R.string.gallery));

				tvMods3.setText("  2.0AT");
				tvMods4.setText("  2.0MT");
				tvMods5.setText("  2.7AT");

				tvMiddlePrice.setText(getString(R.string.offroad));

				tvPower3.setText("200");

				tvFuel3.setText(getString(R.string.benoil));
				tvFuel4.setText(getString(R.string.benoil));
				tvFuel5.setText(getString(R.string.benoil));

				tvVolume3.setText("1995");
				tvVolume4.setText("1995");
				tvVolume5.setText("2736");

				tvCilinders3.setText("4");
				tvCilinders4.setText("4");
				tvCilinders5.setText("V6");

				tvMaxSpeed3.setText("145");
				tvMaxSpeed4.setText("145");
				tvMaxSpeed5.setText("185");

				tvBrakes3.setText(getString(R.string.poln));
				tvBrakes4.setText(getString(R.string.poln));
				tvBrakes5.setText(getString(R.string.poln));

				tvGearbox3.setText(getString(R.string.akpp) + "/4");
				tvGearbox4.setText(getString(R.string.mkpp) + "/5");
				tvGearbox5.setText(getString(R.string.akpp) + "/5");

				tvKerb3.setText("-");
				tvKerb4.setText("1550");
				tvKerb5.setText("1620");
				tvMiddle3.setText("4390/1810/1695");

				tvFuelComp.setText("66");
			}

			if (item.equals("Forenza")) {
				galleryDirectoryName = "Suzuki/forenza";
				toolbarTitle.setText("Suzuki Forenza");
				tvNameCar.setText(getString(R.string.japan));

				btnGal.setText(getString(R.string.gallery));

				tvMods3.setText("  2.0AT");
				tvMods4.setText("  2.0AT");
				tvMods5.setText("  2.0MT");

				tvMiddlePrice.setText(getString(R.string.sedan));

				tvPower3.setText("160");
				tvNM3.setText("405");

				tvFuel3.setText(getString(R.string.benoil));
				tvFuel4.setText(getString(R.string.benoil));
				tvFuel5.setText(getString(R.string.benoil));

				tvVolume3.setText("1998");
				tvVolume4.setText("1998");
				tvVolume5.setText("1998");

				tvCilinders3.setText("4");
				tvCilinders4.setText("4");
				tvCilinders5.setText("4");

				tvMaxSpeed3.setText("120");
				tvMaxSpeed4.setText("127");
				tvMaxSpeed5.setText("120");

				tvBrakes3.setText(getString(R.string.pered));
				tvBrakes4.setText(getString(R.string.pered));
				tvBrakes5.setText(getString(R.string.pered));

				tvGearbox3.setText(getString(R.string.akpp) + "/4");
				tvGearbox4.setText(getString(R.string.akpp) + "/4");
				tvGearbox5.setText(getString(R.string.mkpp) + "/5");

				tvKerb3.setText("-");
				tvKerb4.setText("-");
				tvKerb5.setText("1250");
				tvMiddle3.setText("4500/1725/1445");

				tvFuelComp.setText("55");
			}

			// The folder "Suzuki/gv" does not follow the model name; the gallery finds images only
			// if an asset folder with exactly this path exists.
			if (item.equals("Grand Vitara")) {
				galleryDirectoryName = "Suzuki/gv";
				toolbarTitle.setText("Suzuki Grand Vitara");
				tvNameCar.setText(getString(R.string.japan));

				btnGal.setText(getString(R.string.gallery));

				tvMods3.setText("  1.9dMT");
				tvMods4.setText("  2.0MT");
				tvMods5.setText("  2.4AT");

				tvMiddlePrice.setText(getString(R.string.offroad));

				tvPower3.setText("200");
				tvNM3.setText("398");

				tvFuel3.setText(getString(R.string.dizoil));
				tvFuel4.setText(getString(R.string.benoil));
				tvFuel5.setText(getString(R.string.benoil));

				tvVolume3.setText("1870");
				tvVolume4.setText("1995");
				tvVolume5.setText("2393");

				tvCilinders3.setText("4");
				tvCilinders4.setText("4");
				tvCilinders5.setText("4");

				tvMaxSpeed3.setText("129");
				tvMaxSpeed4.setText("140");
				tvMaxSpeed5.setText("169");

				tvBrakes3.setText(getString(R.string.poln));
				tvBrakes4.setText(getString(R.string.poln));
				tvBrakes5.setText(getString(R.string.poln));

				tvGearbox3.setText(getString(R.string.mkpp) + "/5");
				tvGearbox4.setText(getString(R.string.mkpp) + "/5");
				tvGearbox5.setText(getString(R.string.akpp) + "/4");

				tvClearance3.setText("170");
				tvClearance4.setText("175");
				tvClearance5.setText("175");

				tvLoad3.setText("13.2");
				tvLoad4.setText("12.5");
				tvLoad5.setText("12");

				tvSprint3.setText("6.6");
				tvSprint4.setText("8.4");
				tvSprint5.setText("9.7");

				tvKerb3.setText("1735");
				tvKerb4.setText("1533");
				tvKerb5.setText("1567");
				tvMiddle3.setText("4300/1810/1695");

				tvFuelComp.setText("66");
			}

			if (item.equals("Ignis")) {
				galleryDirectoryName = "Suzuki/ignis";
				toolbarTitle.setText("Suzuki Ignis");
				tvNameCar.setText(getString(R.string.japan));

				btnGal.setText(getString(R.string.gallery));

				tvMods3.setText("  1.3MT");
				tvMods4.setText("  1.3dMT");
				tvMods5.setText("  1.5MT");

				tvMiddlePrice.setText(getString(R.string.hachback));

				tvPower3.setText("170");
				tvNM3.setText("236");

				tvFuel3.setText(getString(R.string.benoil));
				tvFuel4.setText(getString(R.string.dizoil));
				tvFuel5.setText(getString(R.string.benoil));

				tvVolume3.setText("1328");
				tvVolume4.setText("1248");
				tvVolume5.setText("1490");

				tvCilinders3.setText("4");
				tvCilinders4.setText("4");
				tvCilinders5.setText("4");

				tvMaxSpeed3.setText("93");
				tvMaxSpeed4.setText("70");
				tvMaxSpeed5.setText("109");

				tvBrakes3.setText(getString(R.string.poln));
				tvBrakes4.setText(getString(R.string.pered));
				tvBrakes5.setText(getString(R.string.pered));

				tvGearbox3.setText(getString(R.string.mkpp) + "/5");
				tvGearbox4.setText(getString(R.string.mkpp) + "/5");
				tvGearbox5.setText(getString(R.string.mkpp) + "/5");

				tvClearance3.setText("155");
				tvClearance4.setText("155");
				tvClearance5.setText("185");

				tvLoad3.setText("-");
				tvLoad4.setText("15");
				tvLoad5.setText("8.9");

				tvKerb3.setText("1005");
				tvKerb4.setText("1025");
				tvKerb5.setText("935");
				tvMiddle3.setText("3770/1605/1565");

				tvFuelComp.setText("41");
			}

			// Ignis (2016) writes neither tvPower3 nor tvNM3 and fills only two columns. Its
			// toolbar title repeats "Suzuki Ignis", so only the folder and the figures differ from
			// the "Ignis" block.
			if (item.equals("Ignis (2016)")) {
				galleryDirectoryName = "Suzuki/ignis(2016)";
				toolbarTitle.setText("Suzuki Ignis");
				tvNameCar.setText(getString(R.string.japan));

				btnGal.setText(getString(R.string.gallery));

				tvMods3.setText("  1.2CVT");
				tvMods4.setText("  1.2CVT");

				tvMiddlePrice.setText(getString(R.string.hachback));

				tvFuel3.setText(getString(R.string.hybrid));
				tvFuel4.setText(getString(R.string.hybrid));

				tvVolume3.setText("1242");
				tvVolume4.setText("1242");

				tvCilinders3.setText("4");
				tvCilinders4.setText("4");

				tvMaxSpeed3.setText("91");
				tvMaxSpeed4.setText("91");

				tvBrakes3.setText(getString(R.string.pered));
				tvBrakes4.setText(getString(R.string.poln));

				tvGearbox3.setText(getString(R.string.akpp) + "/V");
				tvGearbox4.setText(getString(R.string.akpp) + "/V");

				tvSprint3.setText("3.5");
				tvSprint4.setText("3.9");

				tvKerb3.setText("850");
				tvKerb4.setText("850");
				tvMiddle3.setText("3700/1660/1595");

				tvFuelComp.setText("32");
			}

			// Jimny images come from "Suzuki/jimmy", spelled differently from the key.
			if (item.equals("Jimny")) {
				galleryDirectoryName = "Suzuki/jimmy";
				toolbarTitle.setText("Suzuki Jimny");
				tvNameCar.setText(getString(R.string.japan));

				btnGal.setText(getString(R.string.gallery));

				tvMods3.setText("  0.7MT");
				tvMods4.setText("  1.3AT");
				tvMods5.setText("  1.5dMT");

				tvMiddlePrice.setText(getString(R.string.offroad));

				tvPower3.setText("190");
				tvNM3.setText("85");

				tvFuel3.setText(getString(R.string.benoil));
				tvFuel4.setText(getString(R.string.benoil));
				tvFuel5.setText(getString(R.string.dizoil));

				tvVolume3.setText("658");
				tvVolume4.setText("1328");
				tvVolume5.setText("1461");

				tvCilinders3.setText("3");
				tvCilinders4.setText("4");
				tvCilinders5.setText("4");

				tvMaxSpeed3.setText("64");
				tvMaxSpeed4.setText("85");
				tvMaxSpeed5.setText("86");

				tvBrakes3.setText(getString(R.string.poln));
				tvBrakes4.setText(getString(R.string.poln));
				tvBrakes5.setText(getString(R.string.poln));

				tvGearbox3.setText(getString(R.string.mkpp) + "/5");
				tvGearbox4.setText(getString(R.string.akpp) + "/4");
				tvGearbox5.setText(getString(R.string.mkpp) + "/5");

				tvClearance3.setText("-");
				tvClearance4.setText("135");
				tvClearance5.setText("145");

				tvLoad3.setText("-");
				tvLoad4.setText("17.2");
				tvLoad5.setText("17");

				tvSprint3.setText("-");
				tvSprint4.setText("-");
				tvSprint5.setText("6.1");
				tvKerb3.setText("-");

				tvKerb4.setText("1050");
				tvKerb5.setText("1050");
				tvMiddle3.setText("3625/1600/1670");

				tvFuelComp.setText("40");
			}

			if (item.equals("Kizashi")) {
				galleryDirectoryName = "Suzuki/kizashi";
				toolbarTitle.setText("Suzuki Kizashi");
				tvNameCar.setText(getString(R.string.japan));

				btnGal.setText(getString(R.string.gallery));

				tvMods3.setText("  2.4CVT");
				tvMods4.setText("  2.4CVT");
				tvMods5.setText("  2.4MT");

				tvMiddlePrice.setText(getString(R.string.sedan));

				tvPower3.setText("145");
				tvNM3.setText("461");

				tvFuel3.setText(getString(R.string.benoil));
				tvFuel4.setText(getString(R.string.benoil));
				tvFuel5.setText(getString(R.string.benoil));

				tvVolume3.setText("2393");
				tvVolume4.setText("2393");
				tvVolume5.setText("2393");

				tvCilinders3.setText("4");
				tvCilinders4.setText("4");
				tvCilinders5.setText("4");

				tvMaxSpeed3.setText("178");
				tvMaxSpeed4.setText("178");
				tvMaxSpeed5.setText("178");

				tvBrakes3.setText(getString(R.string.pered));
				tvBrakes4.setText(getString(R.string.poln));
				tvBrakes5.setText(getString(R.string.pered));

				tvGearbox3.setText(getString(R.string.akpp) + "/V");
				tvGearbox4.setText(getString(R.string.akpp) + "/V");
				tvGearbox5.setText(getString(R.string.mkpp) + "/6");

				tvClearance3.setText("205");
				tvClearance4.setText("205");
				tvClearance5.setText("215");

				tvLoad3.setText("8.8");
				tvLoad4.setText("8.8");
				tvLoad5.setText("7.8");

				tvSprint3.setText("8");
				tvSprint4.setText("8.3");
				tvSprint5.setText("7.9");
				tvKerb3.setText("1485");

				tvKerb4.setText("1555");
				tvKerb5.setText("1455");
				tvMiddle3.setText("4650/1820/1480");

				tvFuelComp.setText("63");
			}

			if (item.equals("Landy")) {
				galleryDirectoryName = "Suzuki/landy";
				toolbarTitle.setText("Suzuki Landy");
				tvNameCar.setText(getString(R.string.japan));

				btnGal.setText(getString(R.string.gallery));

				tvMods3.setText("  2.0CVT");
				tvMods4.setText("  2.0CVT");

				tvMiddlePrice.setText(getString(R.string.minivan));

				tvPower3.setText("135");

				tvFuel3.setText(getString(R.string.benoil));
				tvFuel4.setText(getString(R.string.benoil));

				tvVolume3.setText("1997");
				tvVolume4.setText("1997");

				tvCilinders3.setText("4");
				tvCilinders4.setText("4");

				tvMaxSpeed3.setText("144");
				tvMaxSpeed4.setText("147");

				tvBrakes3.setText(getString(R.string.poln));
				tvBrakes4.setText(getString(R.string.pered));

				tvGearbox3.setText(getString(R.string.akpp) + "/V");
				tvGearbox4.setText(getString(R.string.akpp) + "/V");

				tvKerb3.setText("1720");

				tvKerb4.setText("1630");
				tvMiddle3.setText("4685/1695/1865");

				tvFuelComp.setText("60");
			}

			// Liana sets no tvFuelComp value, so that view keeps its layout text.
			if (item.equals("Liana")) {
				galleryDirectoryName = "Suzuki/liana";
				toolbarTitle.setText("Suzuki Liana");
				tvNameCar.setText(getString(R.string.japan));

				btnGal.setText(getString(R.string.gallery));

				tvMods3.setText("  1.6AT");
				tvMods4.setText("  1.6MT");
				tvMods5.setText("  1.6MT");

				tvMiddlePrice.setText(getString(R.string.sedan));

				tvPower3.setText("160");

				tvFuel3.setText(getString(R.string.benoil));
				tvFuel4.setText(getString(R.string.benoil));
				tvFuel5.setText(getString(R.string.benoil));

				tvVolume3.setText("1586");
				tvVolume4.setText("1586");
				tvVolume5.setText("1586");

				tvCilinders3.setText("4");
				tvCilinders4.setText("4");
				tvCilinders5.setText("4");

				tvMaxSpeed3.setText("107");
				tvMaxSpeed4.setText("107");
				tvMaxSpeed5.setText("107");

				tvBrakes3.setText(getString(R.string.pered));
				tvBrakes4.setText(getString(R.string.pered));
				tvBrakes5.setText(getString(R.string.poln));

				tvGearbox3.setText(getString(R.string.akpp) + "/4");
				tvGearbox4.setText(getString(R.string.mkpp) + "/5");
				tvGearbox5.setText(getString(R.string.mkpp) + "/5");

				tvClearance3.setText("170");
				tvClearance4.setText("170");
				tvClearance5.setText("165");

				tvSprint3.setText("7.5");
				tvSprint4.setText("7");
				tvSprint5.setText("7.4");

				tvKerb3.setText("1160");
				tvKerb4.setText("1150");
				tvKerb5.setText("1230");
				tvMiddle3.setText("4350/1690/1454");
			}

			// MR Wagon writes tvFuel5, but its other views numbered 5 are left at their layout
			// text.
			if (item.equals("MR Wagon")) {
				galleryDirectoryName = "Suzuki/mrwagon";
				toolbarTitle.setText("Suzuki MR Wagon");
				tvNameCar.setText(getString(R.string.japan));

				btnGal.setText(getString(R.string.gallery));

				tvMods3.setText("  0.7CVT");
				tvMods4.setText("  0.7CVT");

				tvMiddlePrice.setText(getString(R.string.minivan));

				tvPower3.setText("155");

				tvFuel3.setText(getString(R.string.benoil));
				tvFuel4.setText(getString(R.string.benoil));
				tvFuel5.setText(getString(R.string.benoil));

				tvVolume3.setText("658");
				tvVolume4.setText("658");

				tvCilinders3.setText("3");
				tvCilinders4.setText("3");

				tvMaxSpeed3.setText("64");
				tvMaxSpeed4.setText("64");

				tvBrakes3.setText(getString(R.string.pered));
				tvBrakes4.setText(getString(R.string.poln));

				tvGearbox3.setText(getString(R.string.akpp) + "/V");
				tvGearbox4.setText(getString(R.string.akpp) + "/V");

				tvMiddle3.setText("3395/1475/1625");

				tvFuelComp.setText("30");
			}

			if (item.equals("Palette")) {
				galleryDirectoryName = "Suzuki/palette";
				toolbarTitle.setText("Suzuki Palette");
				tvNameCar.setText(getString(R.string.japan));

				btnGal.setText(getString(R.string.gallery));

				tvMods3.setText("  0.7AT");
				tvMods4.setText("  0.7AT");

				tvMiddlePrice.setText(getString(R.string.minivan));

				tvPower3.setText("150");

				tvFuel3.setText(getString(R.string.benoil));
				tvFuel4.setText(getString(R.string.benoil));

				tvVolume3.setText("658");
				tvVolume4.setText("658");

				tvCilinders3.setText("3");
				tvCilinders4.setText("3");

				tvMaxSpeed3.setText("54");
				tvMaxSpeed4.setText("54");

				tvBrakes3.setText(getString(R.string.pered));
				tvBrakes4.setText(getString(R.string.poln));

				tvGearbox3.setText(getString(R.string.akpp) + "/4");
				tvGearbox4.setText(getString(R.string.akpp) + "/4");

				tvKerb3.setText("900");
				tvKerb4.setText("950");
				tvMiddle3.setText("3395/1475/1735");

				tvFuelComp.setText("30");
			}

			// Reno leaves the kerb row and tvFuelComp unset.
			if (item.equals("Reno")) {
				galleryDirectoryName = "Suzuki/reno";
				toolbarTitle.setText("Suzuki Reno");
				tvNameCar.setText(getString(R.string.japan));

				btnGal.setText(getString(R.string.gallery));

				tvMods3.setText("  2.0AT");
				tvMods4.setText("  2.0MT");

				tvMiddlePrice.setText(getString(R.string.hachback));

				tvPower3.setText("160");

				tvFuel3.setText(getString(R.string.benoil));
				tvFuel4.setText(getString(R.string.benoil));

				tvVolume3.setText("1998");
				tvVolume4.setText("1998");

				tvCilinders3.setText("4");
				tvCilinders4.setText("4");

				tvMaxSpeed3.setText("128");
				tvMaxSpeed4.setText("128");

				tvBrakes3.setText(getString(R.string.pered));
				tvBrakes4.setText(getString(R.string.pered));

				tvGearbox3.setText(getString(R.string.akpp) + "/4");
				tvGearbox4.setText(getString(R.string.mkpp) + "/5");

				tvMiddle3.setText("4295/1725/1445");
			}

			if (item.equals("Solio")) {
				galleryDirectoryName = "Suzuki/solio";
				toolbarTitle.setText("Suzuki Solio");
				tvNameCar.setText(getString(R.string.japan));

				btnGal.setText(getString(R.string.gallery));

				tvMods3.setText("  1.2CVT");
				tvMods4.setText("  1.2CVT");

				tvMiddlePrice.setText(getString(R.string.minivan));

				tvPower3.setText("145");

				tvFuel3.setText(getString(R.string.benoil));
				tvFuel4.setText(getString(R.string.benoil));

				tvVolume3.setText("1242");
				tvVolume4.setText("1242");

				tvCilinders3.setText("4");
				tvCilinders4.setText("4");

				tvMaxSpeed3.setText("91");
				tvMaxSpeed4.setText("91");

				tvBrakes3.setText(getString(R.string.pered));
				tvBrakes4.setText(getString(R.string.poln));

				tvGearbox3.setText(getString(R.string.akpp) + "/V");
				tvGearbox4.setText(getString(R.string.akpp) + "/V");

				tvKerb3.setText("1040");
				tvKerb4.setText("1090");
				tvMiddle3.setText("3710/1620/1765");

				tvFuelComp.setText("33");
			}

			if (item.equals("Spacia")) {
				galleryDirectoryName = "Suzuki/spacia";
				toolbarTitle.setText("Suzuki Spacia");
				tvNameCar.setText(getString(R.string.japan));

				btnGal.setText(getString(R.string.gallery));

				tvMods3.setText("  0.7CVT");
				tvMods4.setText("  0.7CVT");

				tvMiddlePrice.setText(getString(R.string.minivan));

				tvPower3.setText("155");

				tvFuel3.setText(getString(R.string.benoil));
				tvFuel4.setText(getString(R.string.benoil));

				tvVolume3.setText("658");
				tvVolume4.setText("658");

				tvCilinders3.setText("3");
				tvCilinders4.setText("3");

				tvMaxSpeed3.setText("64");
				tvMaxSpeed4.setText("64");

				tvBrakes3.setText(getString(R.string.pered));
				tvBrakes4.setText(getString(R.string.poln));

				tvGearbox3.setText(getString(R.string.akpp) + "/V");
				tvGearbox4.setText(getString(R.string.akpp) + "/V");

				tvKerb3.setText("840");
				tvKerb4.setText("890");
				tvMiddle3.setText("3395/1475/1735");

				tvFuelComp.setText("27");
			}

			if (item.equals("Splash")) {
				galleryDirectoryName = "Suzuki/splash";
				toolbarTitle.setText("Suzuki Splash");
				tvNameCar.setText(getString(R.string.japan));

				btnGal.setText(getString(R.string.gallery));

				tvMods3.setText("  1.0MT");
				tvMods4.setText("  1.2AT");
				tvMods5.setText("  1.3dMT");

				tvMiddlePrice.setText(getString(R.string.hachback));

				tvPower3.setText("145");
				tvNM3.setText("178");

				tvFuel3.setText(getString(R.string.benoil));
				tvFuel4.setText(getString(R.string.benoil));
				tvFuel5.setText(getString(R.string.dizoil));

				tvVolume3.setText("997");
				tvVolume4.setText("1242");
				tvVolume5.setText("1248");

				tvCilinders3.setText("3");
				tvCilinders4.setText("4");
				tvCilinders5.setText("4");

				tvMaxSpeed3.setText("65");
				tvMaxSpeed4.setText("94");
				tvMaxSpeed5.setText("75");

				tvBrakes3.setText(getString(R.string.pered));
				tvBrakes4.setText(getString(R.string.pered));
				tvBrakes5.setText(getString(R.string.pered));

				tvGearbox3.setText(getString(R.string.mkpp) + "/5");
				tvGearbox4.setText(getString(R.string.akpp) + "/4");
				tvGearbox5.setText(getString(R.string.mkpp) + "/5");

				tvClearance3.setText("160");
				tvClearance4.setText("170");
				tvClearance5.setText("165");

				tvLoad3.setText("14.7");
				tvLoad4.setText("14");
				tvLoad5.setText("13.9");

				tvSprint3.setText("5");
				tvSprint4.setText("5.7");
				tvSprint5.setText("-");

				tvKerb3.setText("1050");
				tvKerb4.setText("1065");
				tvKerb5.setText("1160");
				tvMiddle3.setText("3715/1680/1590");

				tvFuelComp.setText("45");
			}

			if (item.equals("Swift")) {
				galleryDirectoryName = "Suzuki/swift";
				toolbarTitle.setText("Suzuki Swift");
				tvNameCar.setText(getString(R.string.japan));

				btnGal.setText(getString(R.string.gallery));

				tvMods3.setText("  1.2AT");
				tvMods4.setText("  1.3dMT");
				tvMods5.setText("  1.6MT");

				tvMiddlePrice.setText(getString(R.string.hachback));

				tvPower3.setText("140");
				tvNM3.setText("211");

				tvFuel3.setText(getString(R.string.benoil));
				tvFuel4.setText(getString(R.string.dizoil));
				tvFuel5.setText(getString(R.string.benoil));

				tvVolume3.setText("1242");
				tvVolume4.setText("1248");
				tvVolume5.setText("1586");

				tvCilinders3.setText("4");
				tvCilinders4.setText("4");
				tvCilinders5.setText("4");

				tvMaxSpeed3.setText("94");
				tvMaxSpeed4.setText("75");
				tvMaxSpeed5.setText("136");

				tvBrakes3.setText(getString(R.string.pered));
				tvBrakes4.setText(getString(R.string.pered));
				tvBrakes5.setText(getString(R.string.pered));

				tvGearbox3.setText(getString(R.string.akpp) + "/4");
				tvGearbox4.setText(getString(R.string.mkpp) + "/5");
				tvGearbox5.setText(getString(R.string.mkpp) + "/6");

				tvClearance3.setText("160");
				tvClearance4.setText("165");
				tvClearance5.setText("165");

				tvLoad3.setText("13.5");
				tvLoad4.setText("12.7");
				tvLoad5.setText("8.7");

				tvSprint3.setText("5.6");
				tvSprint4.setText("3.9");
				tvSprint5.setText("6.4");
				tvKerb3.setText("1040");

				tvKerb4.setText("1125");
				tvKerb5.setText("1130");
				tvMiddle3.setText("3890/1695/1510");

				tvFuelComp.setText("42");
			}

			// Swift (2017) sets tvPower3 but not tvNM3, and leaves the clearance and load rows
			// unset.
			if (item.equals("Swift (2017)")) {
				galleryDirectoryName = "Suzuki/swift(2017)";
				toolbarTitle.setText("Suzuki Swift");
				tvNameCar.setText(getString(R.string.japan));

				btnGal.setText(getString(R.string.gallery));

				tvMods3.setText("  1.0AT");
				tvMods4.setText("  1.2MT");
				tvMods5.setText("  1.2CVT");

				tvMiddlePrice.setText(getString(R.string.hachback));

				tvPower3.setText("119");

				tvFuel3.setText(getString(R.string.benoil));
				tvFuel4.setText(getString(R.string.benoil));
				tvFuel5.setText(getString(R.string.benoil));

				tvVolume3.setText("996");
				tvVolume4.setText("1242");
				tvVolume5.setText("1242");

				tvCilinders3.setText("3");
				tvCilinders4.setText("4");
				tvCilinders5.setText("4");

				tvMaxSpeed3.setText("102");
				tvMaxSpeed4.setText("91");
				tvMaxSpeed5.setText("91");

				tvBrakes3.setText(getString(R.string.pered));
				tvBrakes4.setText(getString(R.string.pered));
				tvBrakes5.setText(getString(R.string.poln));

				tvGearbox3.setText(getString(R.string.akpp) + "/6");
				tvGearbox4.setText(getString(R.string.mkpp) + "/5");
				tvGearbox5.setText(getString(R.string.akpp) + "/V");

				tvSprint3.setText("5");
				tvSprint4.setText("4.4");
				tvSprint5.setText("4.4");

				tvKerb3.setText("930");
				tvKerb4.setText("870");
				tvKerb5.setText("950");
				tvMiddle3.setText("3840/1694/1501");
			}

			// SX4 and "SX4 (2017)" are separate keys with separate folders; the 2017 block puts
			// the 1.6dMT modification in the first column instead of the last.
			if (item.equals("SX4")) {
				galleryDirectoryName = "Suzuki/sx4";
				toolbarTitle.setText("Suzuki SX4");
				tvNameCar.setText(getString(R.string.japan));

				btnGal.setText(getString(R.string.gallery));

				tvMods3.setText("  1.6CVT");
				tvMods4.setText("  1.6MT");
				tvMods5.setText("  1.6dMT");

				tvMiddlePrice.setText(getString(R.string.hachback));

				tvPower3.setText("165");
				tvNM3.setText("430");

				tvFuel3.setText(getString(R.string.benoil));
				tvFuel4.setText(getString(R.string.benoil));
				tvFuel5.setText(getString(R.string.dizoil));

				tvVolume3.setText("1586");
				tvVolume4.setText("1586");
				tvVolume5.setText("1598");

				tvCilinders3.setText("4");
				tvCilinders4.setText("4");
				tvCilinders5.setText("4");

				tvMaxSpeed3.setText("117");
				tvMaxSpeed4.setText("117");
				tvMaxSpeed5.setText("120");

				tvBrakes3.setText(getString(R.string.pered));
				tvBrakes4.setText(getString(R.string.poln));
				tvBrakes5.setText(getString(R.string.poln));

				tvGearbox3.setText(getString(R.string.akpp) + "/V");
				tvGearbox4.setText(getString(R.string.mkpp) + "/5");
				tvGearbox5.setText(getString(R.string.mkpp) + "/6");

				tvClearance3.setText("170");
				tvClearance4.setText("175");
				tvClearance5.setText("175");

				tvLoad3.setText("12.4");
				tvLoad4.setText("12");
				tvLoad5.setText("13");

				tvSprint3.setText("5.5");
				tvSprint4.setText("5.7");
				tvSprint5.setText("4.4");
				tvKerb3.setText("1200");

				tvKerb4.setText("1245");
				tvKerb5.setText("1380");
				tvMiddle3.setText("4300/1765/1580");

				tvFuelComp.setText("47");
			}

			if (item.equals("SX4 (2017)")) {
				galleryDirectoryName = "Suzuki/sx4(2017)";
				toolbarTitle.setText("Suzuki SX4");
				tvNameCar.setText(getString(R.string.japan));

				btnGal.setText(getString(R.string.gallery));

				tvMods3.setText("  1.6dMT");
				tvMods4.setText("  1.0MT");
				tvMods5.setText("  1.4AT");

				tvMiddlePrice.setText(getString(R.string.hachback));

				tvPower3.setText("180");
				tvNM3.setText("430");

				tvFuel3.setText(getString(R.string.dizoil));
				tvFuel4.setText(getString(R.string.benoil));
				tvFuel5.setText(getString(R.string.benoil));

				tvVolume3.setText("1598");
				tvVolume4.setText("998");
				tvVolume5.setText("1373");

				tvCilinders3.setText("4");
				tvCilinders4.setText("3");
				tvCilinders5.setText("4");

				tvMaxSpeed3.setText("120");
				tvMaxSpeed4.setText("111");
				tvMaxSpeed5.setText("140");

				tvBrakes3.setText(getString(R.string.poln));
				tvBrakes4.setText(getString(R.string.pered));
				tvBrakes5.setText(getString(R.string.poln));

				tvGearbox3.setText(getString(R.string.mkpp) + "/6");
				tvGearbox4.setText(getString(R.string.mkpp) + "/5");
				tvGearbox5.setText(getString(R.string.akpp) + "/6");

				tvClearance3.setText("175");
				tvClearance4.setText("180");
				tvClearance5.setText("200");

				tvLoad3.setText("13");
				tvLoad4.setText("11");
				tvLoad5.setText("10.2");

				tvSprint3.setText("4.4");
				tvSprint4.setText("5");
				tvSprint5.setText("5.7");
				tvKerb3.setText("1410");

				tvKerb4.setText("1165");
				tvKerb5.setText("1235");
				tvMiddle3.setText("4300/1785/1585");

				tvFuelComp.setText("47");
			}

			// Verona writes "6" as plain digits in a cylinder cell, where Escudo and XL7 write
			// "V6".
			if (item.equals("Verona")) {
				galleryDirectoryName = "Suzuki/verona";
				toolbarTitle.setText("Suzuki Verona");
				tvNameCar.setText(getString(R.string.japan));

				btnGal.setText(getString(R.string.gallery));

				tvMods3.setText("  2.0AT");
				tvMods4.setText("  2.5AT");

				tvMiddlePrice.setText(getString(R.string.sedan));

				tvPower3.setText("164");

				tvFuel3.setText(getString(R.string.benoil));
				tvFuel4.setText(getString(R.string.benoil));

				tvVolume3.setText("1998");
				tvVolume4.setText("2492");

				tvCilinders3.setText("4");
				tvCilinders4.setText("6");

				tvMaxSpeed3.setText("131");
				tvMaxSpeed4.setText("156");

				tvBrakes3.setText(getString(R.string.pered));
				tvBrakes4.setText(getString(R.string.pered));

				tvGearbox3.setText(getString(R.string.akpp) + "/4");
				tvGearbox4.setText(getString(R.string.akpp) + "/4");

				tvClearance3.setText("200");
				tvClearance4.setText("200");

				tvLoad3.setText("9.8");
				tvLoad4.setText("9.8");

				tvSprint3.setText("8.8");
				tvSprint4.setText("8.8");
				tvKerb3.setText("1422");

				tvKerb4.setText("1535");
				tvMiddle3.setText("4770/1815/1440");

				tvFuelComp.setText("65");
			}

			// Vitara (2016) uses the "offroad" body string and fills all three columns of every
			// row.
			if (item.equals("Vitara (2016)")) {
				galleryDirectoryName = "Suzuki/vitara(2016)";
				toolbarTitle.setText("Suzuki Vitara");
				tvNameCar.setText(getString(R.string.japan));

				btnGal.setText(getString(R.string.gallery));

				tvMods3.setText("  1.6MT");
				tvMods4.setText("  1.4AT");
				tvMods5.setText("  1.6AT");

				tvMiddlePrice.setText(getString(R.string.offroad));

				tvPower3.setText("185");
				tvNM3.setText("375");

				tvFuel3.setText(getString(R.string.benoil));
				tvFuel4.setText(getString(R.string.benoil));
				tvFuel5.setText(getString(R.string.benoil));

				tvVolume3.setText("1586");
				tvVolume4.setText("1373");
				tvVolume5.setText("1586");

				tvCilinders3.setText("4");
				tvCilinders4.setText("4");
				tvCilinders5.setText("4");

				tvMaxSpeed3.setText("117");
				tvMaxSpeed4.setText("140");
				tvMaxSpeed5.setText("117");

				tvBrakes3.setText(getString(R.string.pered));
				tvBrakes4.setText(getString(R.string.poln));
				tvBrakes5.setText(getString(R.string.poln));

				tvGearbox3.setText(getString(R.string.mkpp) + "/5");
				tvGearbox4.setText(getString(R.string.akpp) + "/6");
				tvGearbox5.setText(getString(R.string.akpp) + "/6");

				tvClearance3.setText("180");
				tvClearance4.setText("200");
				tvClearance5.setText("180");

				tvLoad3.setText("11.5");
				tvLoad4.setText("10.2");
				tvLoad5.setText("13");

				tvSprint3.setText("5.8");
				tvSprint4.setText("5.5");
				tvSprint5.setText("6.3");
				tvKerb3.setText("1075");

				tvKerb4.setText("1235");
				tvKerb5.setText("1185");
				tvMiddle3.setText("4175/1775/1610");

				tvFuelComp.setText("47");
			}

			if (item.equals("Wagon R")) {
				galleryDirectoryName = "Suzuki/wagonr";
				toolbarTitle.setText("Suzuki Wagon R");
				tvNameCar.setText(getString(R.string.japan));

				btnGal.setText(getString(R.string.gallery));

				tvMods3.setText("  0.7AT");
				tvMods4.setText("  0.7CVT");
				tvMods5.setText("  0.7MT");

				tvMiddlePrice.setText(getString(R.string.minivan));

				tvPower3.setText("155");

				tvFuel3.setText(getString(R.string.benoil));
				tvFuel4.setText(getString(R.string.benoil));
				tvFuel5.setText(getString(R.string.benoil));

				tvVolume3.setText("658");
				tvVolume4.setText("658");
				tvVolume5.setText("658");

				tvCilinders3.setText("3");
				tvCilinders4.setText("3");
				tvCilinders5.setText("3");

				tvMaxSpeed3.setText("54");
				tvMaxSpeed4.setText("64");
				tvMaxSpeed5.setText("54");

				tvBrakes3.setText(getString(R.string.pered));
				tvBrakes4.setText(getString(R.string.poln));
				tvBrakes5.setText(getString(R.string.poln));

				tvGearbox3.setText(getString(R.string.akpp) + "/4");
				tvGearbox4.setText(getString(R.string.akpp) + "/V");
				tvGearbox5.setText(getString(R.string.mkpp) + "/5");

				tvKerb3.setText("-");
				tvKerb4.setText("810");
				tvKerb5.setText("810");
				tvMiddle3.setText("3395/1475/1660");

				tvFuelComp.setText("30");
			}

			// The folder "Suzuki/wagonrr" is spelled differently from the key "Wagon R+".
			if (item.equals("Wagon R+")) {
				galleryDirectoryName = "Suzuki/wagonrr";
				toolbarTitle.setText("Suzuki Wagon R+");
				tvNameCar.setText(getString(R.string.japan));

				btnGal.setText(getString(R.string.gallery));

				tvMods3.setText("  1.0MT");
				tvMods4.setText("  1.3AT");
				tvMods5.setText("  1.3MT");

				tvMiddlePrice.setText(getString(R.string.minivan));

				tvPower3.setText("160");
				tvNM3.setText("250");

				tvFuel3.setText(getString(R.string.benoil));
				tvFuel4.setText(getString(R.string.benoil));
				tvFuel5.setText(getString(R.string.benoil));

				tvVolume3.setText("993");
				tvVolume4.setText("1328");
				tvVolume5.setText("1328");

				tvCilinders3.setText("3");
				tvCilinders4.setText("4");
				tvCilinders5.setText("4");

				tvMaxSpeed3.setText("53");
				tvMaxSpeed4.setText("88");
				tvMaxSpeed5.setText("93");

				tvBrakes3.setText(getString(R.string.pered));
				tvBrakes4.setText(getString(R.string.poln));
				tvBrakes5.setText(getString(R.string.poln));

				tvGearbox3.setText(getString(R.string.mkpp) + "/5");
				tvGearbox4.setText(getString(R.string.akpp) + "/4");
				tvGearbox5.setText(getString(R.string.mkpp) + "/5");

				tvClearance3.setText("132");
				tvClearance4.setText("-");
				tvClearance5.setText("155");

				tvLoad3.setText("-");
				tvLoad4.setText("-");
				tvLoad5.setText("13.3");

				tvSprint3.setText("-");
				tvSprint4.setText("6");
				tvSprint5.setText("-");
				tvKerb3.setText("1015");

				tvKerb4.setText("-");
				tvKerb5.setText("1010");
				tvMiddle3.setText("3500/1600/1660");

				tvFuelComp.setText("41");
			}

			// XL7 reads images from "Suzuki/xl70", spelled differently from the key.
			if (item.equals("XL7")) {
				galleryDirectoryName = "Suzuki/xl70";
				toolbarTitle.setText("Suzuki XL7");
				tvNameCar.setText(getString(R.string.japan));

				btnGal.setText(getString(R.string.gallery));

				tvMods3.setText("  3.6AT");
				tvMods4.setText("  3.6AT");

				tvMiddlePrice.setText(getString(R.string.offroad));

				tvPower3.setText("200");
				tvNM3.setText("396");

				tvFuel3.setText(getString(R.string.benoil));
				tvFuel4.setText(getString(R.string.benoil));

				tvVolume3.setText("3564");
				tvVolume4.setText("3564");

				tvCilinders3.setText("V6");
				tvCilinders4.setText("V6");

				tvMaxSpeed3.setText("252");
				tvMaxSpeed4.setText("252");

				tvBrakes3.setText(getString(R.string.pered));
				tvBrakes4.setText(getString(R.string.poln));

				tvGearbox3.setText(getString(R.string.akpp) + "/5");
				tvGearbox4.setText(getString(R.string.akpp) + "/5");

				tvClearance3.setText("190");
				tvClearance4.setText("190");

				tvLoad3.setText("9.5");
				tvLoad4.setText("9.5");

				tvSprint3.setText("13.2");
				tvSprint4.setText("13.2");
				tvKerb3.setText("1859");

				tvKerb4.setText("1859");
				tvMiddle3.setText("5009/1834/1750");

				tvFuelComp.setText("70");
			}
		}

		// Fill the gallery strip with every image of the selected model's asset folder
		AssetManager assetManager = getAssets();
		// files stays null unless list succeeds, and the loop runs only after a successful
		// listing.
		String[] files = null;
		// An IOException from list or open ends the loop. ImageViews already added stay, and the
		// rest of onCreate still runs.
		try {
			// AssetManager.list returns entry names only, not full paths, so each name is joined
			// with the folder and "/" before open.
			files = assetManager.list(galleryDirectoryName);
			for (String filename : files) {
				InputStream is = getAssets().open(galleryDirectoryName + "/" + filename);
				Bitmap bm;
				try {
					// decodeStream returns null for a file it cannot decode; setImageBitmap(null)
					// below then leaves that ImageView blank instead of failing.
					bm = BitmapFactory.decodeStream(is);
				}
				finally {
					// The finally closes each stream even if decoding throws, so a bad file still
					// releases its stream.
					is.close();
				}
				ImageView iv = new ImageView(getApplicationContext());
				// Sizes are in pixels: 430 by 275. With the padding below, the image area is 410
				// by 135, and CENTER_CROP scales the picture to fill it and trims the edges.
				iv.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
				iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
				iv.setImageBitmap(bm);
				iv.setPadding(10, 70, 10, 70);
				// Images are added in the order list returns their names.
				llGal.addView(iv);
			}
		}
		catch (IOException e) {
		}

		// Gives title a value before any favourites tap.
		title = "Suzuki";
	}

	/**
	 * Handles clicks on views registered with this listener; only button1 is handled, and any
	 * other id passes through the switch with no effect.
	 */
	public void onClick(View v) {
		switch (v.getId()) {

			case R.id.button1:
				// The context here only names the package for the explicit component;
				// startActivity is called on this activity, so the new screen opens in the current
				// task.
				Intent intent = new Intent(getApplicationContext(), ActivitySuzuki.class);
				// item passes through unchanged, so ActivitySuzuki receives the same key, null
				// included.
				intent.putExtra("item", item);
				startActivity(intent);
				break;
		}
	}

	/**
	 * Inflates menu_main into the toolbar that onCreate made the action bar.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// Returning true makes the menu show.
		return true;
	}

	/**
	 * The MenuItem parameter is named item and hides the field of the same name. Inside this
	 * method, item.setIcon and item.getItemId act on the menu entry, while this.item is the model
	 * key.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Whether the table holds a row for the item decides between add and delete. The checked
		// flag of the favs item is only toggled to match.
		if (item.getItemId() == R.id.favs) {
			// Each favourites tap creates a new DBHelper and writable database. The handle goes
			// into dataBase for addFavs or deleteFavs, which close it.
			DBHelper mDBHelper = new DBHelper(this);
			dataBase = mDBHelper.getWritableDatabase();
			// queryNumEntries counts rows whose item column equals the model key, and
			// String.valueOf turns a null key into the text "null". Any count above zero, say 1 or
			// a duplicate count of 2, leads to deleteFavs, which removes every matching row.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				// After removal the icon switches back to add_favs; the insert branch shows favs
				// instead.
				deleteFavs();
			}
			else {
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				addFavs();
			}
		}
		else if (item.getItemId() == R.id.share) {
			// Sharing never opens the database, so dataBase is untouched on this path.
			shareAsImage();
		}
		// Returns the superclass result for every item, including the two handled above.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Needs dataBase opened by onOptionsItemSelected. Because it closes the handle itself, a
	 * second call without reopening would use a closed database.
	 */
	public void addFavs() {
		title = "Suzuki";
		ContentValues cv = new ContentValues();
		cv.put("title", title);
		// The field item, the model key, is the value later matched by queryNumEntries and
		// deleteFavs.
		cv.put("item", item);
		System.out.println("");
		// Each call adds a new row; onOptionsItemSelected calls it only when no row for the item
		// exists.
		dataBase.insert("carslist", null, cv);
		// Closes the handle opened for this tap.
		dataBase.close();
		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Deletes every row whose item column equals the key, duplicates included. It also closes
	 * dataBase, so the same precondition as addFavs holds.
	 */
	public void deleteFavs() {
		// The key goes in as a bound argument for "?" rather than being pasted into the SQL text.
		dataBase.delete("carslist", "item=?", new String[]{item});
		dataBase.close();
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Captures llViews as a bitmap and saves it as a JPEG in a dot-prefixed folder named after
	 * app_name at the root of external storage. It then registers the file with the media scanner
	 * and opens a share chooser with a FileProvider content URI for it. If saving fails, it
	 * returns without sharing.
	 */
	public void shareAsImage() {
		// The drawing cache must be enabled before getDrawingCache returns a bitmap of the view's
		// current contents; both exits below disable it again.
		llViews.setDrawingCacheEnabled(true);
		Bitmap bitmap = llViews.getDrawingCache();
		// The folder is the external storage root plus "/." and the app name; the leading dot
		// hides it in usual directory listings.
		File file =
				new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
		// The mkdirs result is not checked. An existing folder is simply reused, and a folder that
		// cannot be made makes the FileOutputStream below fail into the catch.
		file.mkdirs();
		Random generator = new Random();
		int n = 10000;
		// nextInt(10000) yields 0 to 9999, e.g. 427 gives "photo-427.jpg". A number whose file
		// already exists is drawn again, so the earlier share is kept.
		n = generator.nextInt(n);
		File file2 = new File(file, "photo-" + n + ".jpg");
		while (file2.exists()) file2 = new File(file, "photo-" + generator.nextInt(10000) + ".jpg");
		// Declared outside the try so the finally block can see and close it.
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file2);
			// Quality 100 is the top of the JPEG scale. A false result from compress becomes an
			// IOException, so it takes the same exit as a write failure.
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException("JPEG compression failed");
			out.flush();
			out.close();
			// Setting out to null after closing tells the finally block that the stream is already
			// closed.
			out = null;
		}
		catch (Exception exc) {
			// The catch takes any Exception, including one from a null bitmap when llViews could
			// not be drawn; the cache is released and no share starts.
			llViews.setDrawingCacheEnabled(false);
			return;
		}
		finally {
			// Runs only when an exception left the stream open.
			if (out != null) {
				try {
					out.close();
				}
				catch (IOException e) {
				}
			}
		}
		// Broadcasting the file URI asks the media scanner to index the new JPEG so gallery apps
		// list it.
		sendBroadcast(
				new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file2)));
		// The authority is the application id plus ".my.package.name.provider". For an id of
		// com.garlato.allcars, that gives "com.garlato.allcars.my.package.name.provider", which must
		// match the provider declared in the manifest. The file must also lie under a path the
		// provider's configuration covers, otherwise getUriForFile throws
		// IllegalArgumentException.
		Uri bmpUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file2);
		// ACTION_SEND with EXTRA_STREAM carries the content URI, and the type tells receiving apps
		// it is a JPEG.
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
		shareIntent.setType("image/jpeg");
		// Both branches set FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET, so every SDK level gets the same
		// flag.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}
		else {
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}
		// createChooser lets the user pick the receiving app on each share, with R.string.share as
		// its title.
		startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
		// The cache is released only after the JPEG has been written, so the shared file no longer
		// depends on the bitmap.
		llViews.setDrawingCacheEnabled(false);
	}

	/**
	 * Only the superclass runs; nothing needs reopening, because the favourites and share paths
	 * open and close their own database handle and stream.
	 */
	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Only the superclass runs; no database handle needs closing here, since dataBase is closed at
	 * the end of each favourites tap.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
