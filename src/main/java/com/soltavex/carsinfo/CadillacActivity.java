/*
 * Shows a spec sheet, an image gallery and favourite/share actions for one Cadillac model, chosen
 * by the "item" string extra of the starting intent. onCreate matches that string against a fixed
 * set of model labels, writes hard-coded text into numbered TextViews, records the model's asset
 * folder in galleryDirectoryName, then fills the horizontal gallery from that folder. The toolbar
 * menu toggles a row in the "carslist" table: onOptionsItemSelected opens the database into the
 * dataBase field, and addFavs or deleteFavs use it and close it, so those two must only run after
 * that open. The share action saves a screenshot of llViews as a JPEG and offers it to other apps.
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

import com.soltavex.carsinfo.activity.ActivityCadillac;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Acts as its own click listener so onClick can route the gallery button by view id.
 */
public class CadillacActivity extends AppCompatActivity implements View.OnClickListener {
	Toolbar toolbar;
	TextView toolbarTitle;
	/**
	 * item is the model label from the intent; the gallery button, the favourite count, the insert
	 * and the delete all key on it. title is the fixed brand text stored with each favourite row.
	 */
	String title, item;
	/**
	 * Path under the app's assets root, for example "Cadillac/ats"; it is only assigned inside a
	 * matching model branch.
	 */
	private String galleryDirectoryName;
	/**
	 * Opened per favourite tap and closed again by addFavs or deleteFavs, so it is not open
	 * between taps.
	 */
	private SQLiteDatabase dataBase;
	/**
	 * Container whose drawing cache becomes the shared screenshot.
	 */
	private LinearLayout llViews;

	AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The layout must be set before any findViewById call below, or those lookups find
		// nothing.
		setContentView(R.layout.main);

		// Requests a banner ad with a default request that has no extra targeting.
		adView = this.findViewById(R.id.adView_banner);
		AdRequest.Builder builder = new AdRequest.Builder();
		AdRequest ad = builder.build();
		adView.loadAd(ad);

		Button buttonCar = findViewById(R.id.button1);
		// Arguments are left, top, right, bottom drawables; zero means none, so only a right-hand
		// icon is shown.
		buttonCar.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		buttonCar.setOnClickListener(this);



		toolbar = findViewById(R.id.toolbar);
		// Making the toolbar the action bar is what lets onCreateOptionsMenu place the favourite
		// and share items on it.
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The back icon just ends this screen and returns to whatever started it.
				finish();
			}
		});
		// to set a style only for title
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		// The model name is written to this separate TextView in each branch rather than set as
		// the toolbar's own title.
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);

		LinearLayout myGallery = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);

		// The value views come mostly in runs of three ids (3–5, 27–29, 33–35 and so on), one slot
		// per engine variant; t1, t9, t15, t21, t87 and t93 stand alone.
		TextView t1 = findViewById(R.id.textView1);
		TextView t3 = findViewById(R.id.textView3);
		TextView t4 = findViewById(R.id.textView4);
		TextView t5 = findViewById(R.id.textView5);
		TextView t9 = findViewById(R.id.textView9);
		TextView t15 = findViewById(R.id.textView15);
		TextView t21 = findViewById(R.id.textView21);
		TextView t27 = findViewById(R.id.textView27);
		TextView t28 = findViewById(R.id.textView28);
		TextView t29 = findViewById(R.id.textView29);
		TextView t33 = findViewById(R.id.textView33);
		TextView t34 = findViewById(R.id.textView34);
		TextView t35 = findViewById(R.id.textView35);
		TextView t39 = findViewById(R.id.textView39);
		TextView t40 = findViewById(R.id.textView40);
		TextView t41 = findViewById(R.id.textView41);
		TextView t45 = findViewById(R.id.textView45);
		TextView t46 = findViewById(R.id.textView46);
		TextView t47 = findViewById(R.id.textView47);
		TextView t51 = findViewById(R.id.textView51);
		TextView t52 = findViewById(R.id.textView52);
		TextView t53 = findViewById(R.id.textView53);
		TextView t57 = findViewById(R.id.textView57);
		TextView t58 = findViewById(R.id.textView58);
		TextView t59 = findViewById(R.id.textView59);
		TextView t63 = findViewById(R.id.textView63);
		TextView t64 = findViewById(R.id.textView64);
		TextView t65 = findViewById(R.id.textView65);
		TextView t69 = findViewById(R.id.textView69);
		TextView t70 = findViewById(R.id.textView70);
		TextView t71 = findViewById(R.id.textView71);
		TextView t75 = findViewById(R.id.textView75);
		TextView t76 = findViewById(R.id.textView76);
		TextView t77 = findViewById(R.id.textView77);
		TextView t81 = findViewById(R.id.textView81);
		TextView t82 = findViewById(R.id.textView82);
		TextView t83 = findViewById(R.id.textView83);
		TextView t87 = findViewById(R.id.textView87);
		TextView t93 = findViewById(R.id.textView93);

		// Without extras nothing is filled in, so every view keeps its layout text and
		// galleryDirectoryName stays unset.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			item = extras.getString("item");

			// The checks are separate ifs, not else-ifs, but every label is distinct, so at most
			// one branch runs; a label matching none leaves every view with its layout text.
			if (item.equals("ATS")) {

				// Each branch sets the asset folder first, so the gallery step after the branches
				// loads images for the same model as the text.
				galleryDirectoryName = "Cadillac/ats";
				toolbarTitle.setText("Cadillac ATS");
				t1.setText(getString(R.string.usa));
				buttonCar.setText(getString(R.string.gallery));

				// The three variant labels fill t3, t4 and t5, and later groups line up by
				// position: for ATS, t33/t34/t35 get 1998/1998/3564 and t57/t58/t59 get akpp/6,
				// mkpp/6, akpp/6.
				t3.setText("  2.0AT");
				t4.setText("  2.0MT");
				t5.setText("  3.6AT 4WD");
				t9.setText(getString(R.string.sedan));
				t15.setText("145");
				t21.setText("290");
				t27.setText(getString(R.string.benoil));
				t28.setText(getString(R.string.benoil));
				t29.setText(getString(R.string.benoil));
				t33.setText("1998");
				t34.setText("1998");
				t35.setText("3564");
				t39.setText("4");
				t40.setText("4");
				t41.setText("V6");
				t45.setText("276");
				t46.setText("276");
				t47.setText("325");
				t51.setText(getString(R.string.zad));
				t52.setText(getString(R.string.zad));
				t53.setText(getString(R.string.poln));
				// Gearbox text is a string resource plus "/" and a count, so
				// getString(R.string.akpp) becomes that text followed by "/6".
				t57.setText(getString(R.string.akpp) + "/6");
				t58.setText(getString(R.string.mkpp) + "/6");
				t59.setText(getString(R.string.akpp) + "/6");
				t75.setText("-");
				t76.setText("8.9");
				t77.setText("-");
				t81.setText("2050");
				t82.setText("2050");
				t83.setText("2050");
				t87.setText("4643/1805/1421");
				t93.setText("62");
			}

			// A two-variant model fills only the first two slots of each group; every third slot
			// keeps its layout text.
			if (item.equals("ATS-V (2016)")) {

				galleryDirectoryName = "Cadillac/ats-v(2016)";
				toolbarTitle.setText("Cadillac ATS-V");
				t1.setText(getString(R.string.usa));
				buttonCar.setText(getString(R.string.gallery));

				t3.setText("  3.6MT");
				t4.setText("  3.6AT");
				t9.setText(getString(R.string.sedan));
				t21.setText("295");
				t27.setText(getString(R.string.benoil));
				t28.setText(getString(R.string.benoil));
				t33.setText("3564");
				t34.setText("3564");
				t39.setText("V6");
				t40.setText("V6");
				t45.setText("470");
				t46.setText("470");
				t51.setText(getString(R.string.zad));
				t52.setText(getString(R.string.zad));
				t57.setText(getString(R.string.mkpp) + "/6");
				t58.setText(getString(R.string.akpp) + "/8");
				t63.setText("295");
				t64.setText("295");
				t69.setText("4");
				t70.setText("4");
				t81.setText("1550");
				t82.setText("1550");
				t87.setText("4673/1811/1415");
				t93.setText("60");
			}

			if (item.equals("BLS")) {

				galleryDirectoryName = "Cadillac/bls";
				toolbarTitle.setText("Cadillac BLS");
				t1.setText(getString(R.string.usa));
				buttonCar.setText(getString(R.string.gallery));

				t3.setText(" 1.9dMT");
				t4.setText("  2.0AT");
				t5.setText("  2.8AT");
				t9.setText(getString(R.string.sedan));
				t15.setText("120");
				t21.setText("425");
				t27.setText(getString(R.string.dizoil));
				t28.setText(getString(R.string.benoil));
				t29.setText(getString(R.string.benoil));
				t33.setText("1910");
				t34.setText("1998");
				t35.setText("2792");
				t39.setText("4");
				t40.setText("4");
				t41.setText("V6");
				t45.setText("150");
				t46.setText("175");
				t47.setText("255");
				t51.setText(getString(R.string.pered));
				t52.setText(getString(R.string.pered));
				t53.setText(getString(R.string.pered));
				t57.setText(getString(R.string.mkpp) + "/6");
				t58.setText(getString(R.string.akpp) + "/5");
				t59.setText(getString(R.string.akpp) + "/6");
				t63.setText("210");
				t64.setText("220");
				t65.setText("245");
				t69.setText("9.8");
				t70.setText("9.7");
				t71.setText("7.5");
				t75.setText("6.1");
				t76.setText("9");
				t77.setText("10.8");
				t87.setText("4680/1752/1471");
				t93.setText("58");
			}

			if (item.equals("CT6")) {

				galleryDirectoryName = "Cadillac/ct6";
				toolbarTitle.setText("Cadillac CT6");
				t1.setText(getString(R.string.usa));
				buttonCar.setText(getString(R.string.gallery));

				t3.setText(" 2.0AT");
				t4.setText("  3.0AT");
				t5.setText("  3.6AT");
				t9.setText(getString(R.string.sedan));
				t27.setText(getString(R.string.benoil));
				t28.setText(getString(R.string.benoil));
				t29.setText(getString(R.string.benoil));
				t33.setText("1998");
				t34.setText("3564");
				t35.setText("3564");
				t39.setText("4");
				t40.setText("V6");
				t41.setText("V6");
				t45.setText("265");
				t46.setText("400");
				t47.setText("335");
				t51.setText(getString(R.string.poln));
				t52.setText(getString(R.string.zad));
				t53.setText(getString(R.string.zad));
				t57.setText(getString(R.string.akpp) + "/8");
				t58.setText(getString(R.string.akpp) + "/8");
				t59.setText(getString(R.string.akpp) + "/8");
				t81.setText("1700");
				t82.setText("-");
				t83.setText("-");
				t87.setText("5182/1879/1472");
			}

			if (item.equals("CTS")) {

				galleryDirectoryName = "Cadillac/cts";
				toolbarTitle.setText("Cadillac CTS");
				t1.setText(getString(R.string.usa));
				buttonCar.setText(getString(R.string.gallery));
    
				t3.setText(" 2.0AT");
				t4.setText("  3.6AT");
				t5.setText("  3.6AT");
				t9.setText(getString(R.string.sedan));
				t21.setText("388");
				t27.setText(getString(R.string.benoil));
				t28.setText(getString(R.string.benoil));
				t29.setText(getString(R.string.benoil));
				t33.setText("1998");
				t34.setText("3564");
				t35.setText("3564");
				t39.setText("4");
				t40.setText("V6");
				t41.setText("V6");
				t45.setText("276");
				t46.setText("325");
				t47.setText("425");
				t51.setText(getString(R.string.poln));
				t52.setText(getString(R.string.zad));
				t53.setText(getString(R.string.zad));
				t57.setText(getString(R.string.akpp) + "/6");
				t58.setText(getString(R.string.akpp) + "/8");
				t59.setText(getString(R.string.akpp) + "/8");
				t69.setText("6.8");
				t70.setText("-");
				t71.setText("4.6");
				t75.setText("9");
				t76.setText("-");
				t77.setText("-");
				t81.setText("1711");
				t82.setText("1704");
				t83.setText("1793");
				t87.setText("4966/1834/1453");
				t93.setText("72");
			}

			if (item.equals("CTS-V (2016)")) {

				galleryDirectoryName = "Cadillac/cts-v(2016)";
				toolbarTitle.setText("Cadillac CTS-V");
				t1.setText(getString(R.string.usa));
				buttonCar.setText(getString(R.string.gallery));
				
				// With a single variant, only the first view of each group is set.
				t3.setText(" 6.2AT");
				t9.setText(getString(R.string.sedan));
				t21.setText("447");
				t27.setText(getString(R.string.benoil));
				t33.setText("6162");
				t39.setText("V8");
				t45.setText("649");
				t51.setText(getString(R.string.zad));
				t57.setText(getString(R.string.akpp) + "/8");
				t63.setText("322");
				t69.setText("3.7");
				t81.setText("1880");
				t87.setText("5021/1833/1454");
				t93.setText("72");
			}

			if (item.equals("DTS")) {

				galleryDirectoryName = "Cadillac/dts";
				toolbarTitle.setText("Cadillac DTS");
				t1.setText(getString(R.string.usa));
				buttonCar.setText(getString(R.string.gallery));

				t3.setText(" 4.6AT");
				t4.setText("  4.6AT");
				t9.setText(getString(R.string.sedan));
				t15.setText("135");
				t21.setText("534");
				t27.setText(getString(R.string.benoil));
				t28.setText(getString(R.string.benoil));
				t33.setText("4565");
				t34.setText("4565");
				t39.setText("V8");
				t40.setText("V8");
				t45.setText("279");
				t46.setText("295");
				t51.setText(getString(R.string.pered));
				t52.setText(getString(R.string.pered));
				t57.setText(getString(R.string.akpp) + "/4");
				t58.setText(getString(R.string.akpp) + "/4");
				t63.setText("210");
				t64.setText("210");
				t69.setText("7.1");
				t70.setText("7.1");
				t75.setText("10.2");
				t76.setText("10.2");
				t81.setText("1840");
				t82.setText("1840");
				t87.setText("5274/1901/1464");
				t93.setText("70");
			}

			if (item.equals("ELR")) {

				galleryDirectoryName = "Cadillac/elr";
				toolbarTitle.setText("Cadillac ELR");
				t1.setText(getString(R.string.usa));
				buttonCar.setText(getString(R.string.gallery));

				t3.setText(" 1.4hyb CVT");
				t9.setText(getString(R.string.coupe));
				t21.setText("297");
				t27.setText(getString(R.string.hybrid));
				t33.setText("1398");
				t39.setText("4");
				t45.setText("84");
				t51.setText(getString(R.string.pered));
				// Unlike the other branches, the gearbox text here has no "/count" suffix.
				t57.setText(getString(R.string.akpp));
				t63.setText("208");
				t69.setText("6.4");
				t75.setText("2.8");
				t81.setText("1844");
				t87.setText("4724/1847/1420");
				t93.setText("35");
			}

			if (item.equals("Escalade")) {

				galleryDirectoryName = "Cadillac/escalade";
				toolbarTitle.setText("Cadillac Escalade");
				t1.setText(getString(R.string.usa));
				buttonCar.setText(getString(R.string.gallery));

				t3.setText(" 6.2AT");
				t4.setText("  6.2AT4WD");
				t5.setText("  ESV6.2AT4WD");
				t9.setText(getString(R.string.offroad));
				t15.setText("201");
				t21.setText("1461");
				t27.setText(getString(R.string.benoil));
				t28.setText(getString(R.string.benoil));
				t29.setText(getString(R.string.benoil));
				t33.setText("6156");
				t34.setText("6156");
				t35.setText("6156");
				t39.setText("V8");
				t40.setText("V8");
				t41.setText("V8");
				t45.setText("426");
				t46.setText("426");
				t47.setText("426");
				t51.setText(getString(R.string.zad));
				t52.setText(getString(R.string.poln));
				t53.setText(getString(R.string.poln));
				t57.setText(getString(R.string.akpp) + "/6");
				t58.setText(getString(R.string.akpp) + "/6");
				t59.setText(getString(R.string.akpp) + "/6");
				t81.setText("3221");
				t82.setText("3311");
				t83.setText("3402");
				t87.setText("5179/2045/1890");
				t93.setText("98");
			}

			if (item.equals("SRX")) {

				galleryDirectoryName = "Cadillac/srx";
				toolbarTitle.setText("Cadillac SRX");
				t1.setText(getString(R.string.usa));
				buttonCar.setText(getString(R.string.gallery));

				t3.setText(" 2.8AT");
				t4.setText("  3.0AT");
				t5.setText("  3.6AT 4WD");
				t9.setText(getString(R.string.offroad));
				t15.setText("180");
				t27.setText(getString(R.string.benoil));
				t28.setText(getString(R.string.benoil));
				t29.setText(getString(R.string.benoil));
				t33.setText("2792");
				t34.setText("3000");
				t35.setText("3564");
				t39.setText("V6");
				t40.setText("V6");
				t41.setText("V6");
				t45.setText("300");
				t46.setText("249");
				t47.setText("308");
				t51.setText(getString(R.string.poln));
				t52.setText(getString(R.string.pered));
				t53.setText(getString(R.string.poln));
				t57.setText(getString(R.string.akpp) + "/6");
				t58.setText(getString(R.string.akpp) + "/6");
				t59.setText(getString(R.string.akpp) + "/6");
				t63.setText("209");
				// Setting "" blanks the view, which differs from not calling setText, where the
				// layout's text stays.
				t64.setText("");
				t65.setText("220");
				t69.setText("7.5");
				t70.setText("-");
				t71.setText("8.1");
				t75.setText("-");
				t76.setText("-");
				t77.setText("10.8");
				t81.setText("2041");
				t82.setText("");
				t83.setText("2015");
				t87.setText("4831/1908/1669");
				t93.setText("80");
			}

			if (item.equals("STS")) {

				galleryDirectoryName = "Cadillac/sts";
				toolbarTitle.setText("Cadillac STS");
				t1.setText(getString(R.string.usa));
				buttonCar.setText(getString(R.string.gallery));
				
				t3.setText("3.6AT 4WD");
				t4.setText("  4.4AT");
				t5.setText("  4.6AT 4WD");
				t9.setText(getString(R.string.sedan));
				t15.setText("159");
				t21.setText("391");
				t27.setText(getString(R.string.benoil));
				t28.setText(getString(R.string.benoil));
				t29.setText(getString(R.string.benoil));
				t33.setText("3564");
				t34.setText("4371");
				t35.setText("4565");
				t39.setText("V6");
				t40.setText("V8");
				t41.setText("V8");
				t45.setText("258");
				t46.setText("476");
				t47.setText("325");
				t51.setText(getString(R.string.poln));
				t52.setText(getString(R.string.zad));
				t53.setText(getString(R.string.poln));
				t57.setText(getString(R.string.akpp) + "/5");
				t58.setText(getString(R.string.akpp) + "/6");
				t59.setText(getString(R.string.akpp) + "/5");
				t63.setText("229");
				t64.setText("265");
				t65.setText("248");
				t69.setText("-");
				t70.setText("5");
				t71.setText("7");
				t81.setText("1890");
				t82.setText("1960");
				t83.setText("1920");
				t87.setText("4985/1843/1464");
				t93.setText("66");
			}

			if (item.equals("XLR")) {

				galleryDirectoryName = "Cadillac/xlr";
				toolbarTitle.setText("Cadillac XLR");
				t1.setText(getString(R.string.usa));
				buttonCar.setText(getString(R.string.gallery));

				t3.setText(" 4.4AT");
				t4.setText("  4.6AT");
				t9.setText(getString(R.string.rodster));
				t15.setText("168");
				t21.setText("125");
				t27.setText(getString(R.string.benoil));
				t28.setText(getString(R.string.benoil));
				t33.setText("4371");
				t34.setText("4565");
				t39.setText("V8");
				t40.setText("V8");
				t45.setText("449");
				t46.setText("325");
				t51.setText(getString(R.string.zad));
				t52.setText(getString(R.string.zad));
				t57.setText(getString(R.string.akpp) + "/6");
				t58.setText(getString(R.string.akpp) + "/5");
				t63.setText("250");
				t64.setText("250");
				t69.setText("4.9");
				t70.setText("5.9");
				t75.setText("-");
				t76.setText("12.3");
				t81.setText("1730");
				t82.setText("1690");
				t87.setText("4513/1836/1279");
				t93.setText("68");
			}

			if (item.equals("XT5")) {

				galleryDirectoryName = "Cadillac/xt5";
				toolbarTitle.setText("Cadillac XT5");
				t1.setText(getString(R.string.usa));
				buttonCar.setText(getString(R.string.gallery));

				t3.setText(" 2.0AT");
				t4.setText(" 3.6AT");
				t5.setText(" 3.6AT 4WD");
				t9.setText(getString(R.string.offroad));
				t27.setText(getString(R.string.benoil));
				t28.setText(getString(R.string.benoil));
				t29.setText(getString(R.string.benoil));
				t33.setText("1998");
				t34.setText("3564");
				t35.setText("3564");
				t39.setText("4");
				t40.setText("V6");
				t41.setText("V6");
				t45.setText("270");
				t46.setText("310");
				t47.setText("310");
				t51.setText(getString(R.string.pered));
				t52.setText(getString(R.string.pered));
				t53.setText(getString(R.string.poln));
				t57.setText(getString(R.string.akpp) + "/8");
				t58.setText(getString(R.string.akpp) + "/8");
				t59.setText(getString(R.string.akpp) + "/8");
				// This branch sets no values for t15, t21, t63 to t83 or t93, so those views keep
				// their layout text.
				t87.setText("4815/1903/1675");
			}

			if (item.equals("XTS")) {

				galleryDirectoryName = "Cadillac/xts";
				toolbarTitle.setText("Cadillac XTS");
				t1.setText(getString(R.string.usa));
				buttonCar.setText(getString(R.string.gallery));

				t3.setText(" 3.6AT");
				t4.setText(" 3.6AT");
				t5.setText(" 3.6AT 4WD");
				t9.setText(getString(R.string.sedan));
				t15.setText("130");
				t21.setText("509");
				t27.setText(getString(R.string.benoil));
				t28.setText(getString(R.string.benoil));
				t29.setText(getString(R.string.benoil));
				t33.setText("3564");
				t34.setText("3564");
				t35.setText("3564");
				t39.setText("V6");
				t40.setText("V6");
				t41.setText("V6");
				t45.setText("325");
				t46.setText("410");
				t47.setText("410");
				t51.setText(getString(R.string.pered));
				t52.setText(getString(R.string.pered));
				t53.setText(getString(R.string.poln));
				t57.setText(getString(R.string.akpp) + "/6");
				t58.setText(getString(R.string.akpp) + "/6");
				t59.setText(getString(R.string.akpp) + "/6");
				t63.setText("250");
				t64.setText("250");
				t65.setText("250");
				t69.setText("6.7");
				t70.setText("-");
				t71.setText("-");
				t75.setText("11.1");
				t76.setText("-");
				t77.setText("-");
				t81.setText("1812");
				t82.setText("1812");
				t83.setText("1896");
				t87.setText("5131/1851/1501");
				t93.setText("70");
			}
		}

		// fill the gallery with the model's images from the assets
		try {
			// Lists the file names in the model's asset folder; an IOException from here or from
			// any file ends the loop, and the images added so far stay.
			String[] list = getAssets().list(galleryDirectoryName);
			for (String fileName : list) {
				// Each asset is fully decoded into a Bitmap and its stream closed before the view
				// is built; a close that throws lands in the catch below.
				InputStream in = getAssets().open(galleryDirectoryName + "/" + fileName);
				Bitmap bm = BitmapFactory.decodeStream(in);
				in.close();
				ImageView imageView = new ImageView(getApplicationContext());
				// Layout params are in raw pixels, 430 by 275, not dp; center-crop plus 10 px side
				// and 70 px top/bottom padding frame each image.
				imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setImageBitmap(bm);
				imageView.setPadding(10, 70, 10, 70);
				myGallery.addView(imageView);
			}
		} catch (IOException e) {
		}

		// Set after the gallery so the field holds the brand even if no model branch matched;
		// addFavs assigns the same value again.
		title = "Cadillac";

	}

	@Override
	public void onClick(View v) {
		// Only button1 is handled; any other view id falls through to the empty default.
		int id = v.getId();
		switch (id) {
		case R.id.button1:

			// Passes the same model label on, so the next screen gets the value this one read from
			// its own intent.
			Intent i = new Intent(getApplicationContext(), ActivityCadillac.class);
			i.putExtra("item", item);
			startActivity(i);

			break;
		default:
			break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Returning true makes the inflated menu visible; the favourite item's starting icon comes
		// from the menu resource, not from the database.
		getMenuInflater().inflate(R.menu.menu_main, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {

		// The parameter named item shadows the String field, so this.item is the model label and
		// item is the tapped menu entry.
		if (item.getItemId() == R.id.favs) {

			DBHelper dbHelper = new DBHelper(this);

			// A new helper is made on each tap and the connection stays in the field for addFavs
			// or deleteFavs to use and close.
			dataBase = dbHelper.getWritableDatabase();

			// The favourite state is read from the database.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {

				// A count above zero means the model is already a favourite, so the tap removes it
				// and shows the "add" icon; otherwise it inserts and shows the filled icon.
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);

				deleteFavs();

			} else {

				item.setIcon(R.drawable.favs);
				item.isChecked();
				item.setChecked(true);
				addFavs();
			}

		} else if (item.getItemId() == R.id.share) {

			shareAsImage();
		}

		// Both handled ids still reach the superclass, which returns the method's result.
		return super.onOptionsItemSelected(item);
	}

	public void addFavs() {

		// Each row holds the brand in "title" and the model label in "item"; the delete matches on
		// "item" alone.
		this.title = "Cadillac";
		// наполняем ContentValues
		ContentValues cv = new ContentValues();
		cv.put("title", title);
		cv.put("item", item);
		System.out.println("");
		// onOptionsItemSelected calls this only when no row with this item exists.
		dataBase.insert("carslist", null, cv);

		// Closing here is why each later tap must reopen the database in onOptionsItemSelected.
		dataBase.close();
		Toast.makeText(CadillacActivity.this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Removes every row whose item matches, so duplicates for the same model all go at once; it
	 * relies on dataBase having just been opened by onOptionsItemSelected.
	 */
	public void deleteFavs() {

		// удаляем совпадающие строки
		dataBase.delete("carslist", "item=?", new String[] { String.valueOf(item) });

		// The connection is closed after the delete, as in addFavs.
		dataBase.close();
		Toast.makeText(CadillacActivity.this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Captures llViews, writes it to a new JPEG in a folder on external storage, has it indexed,
	 * then offers it through a share chooser; if writing fails, nothing is shared.
	 */
	public void shareAsImage() {

		// create bitmap screen capture
		// The drawing cache must stay enabled until compress has finished. It is switched off
		// at the end, after the chooser has started.
		llViews.setDrawingCacheEnabled(true);
		Bitmap bitmap = llViews.getDrawingCache();

		// The folder name is "." followed by the app name, which by the usual Unix convention is a
		// hidden directory at the storage root.
		File imagePath = new File(Environment.getExternalStorageDirectory().toString() + "/."
				+ getString(R.string.app_name));
		// mkdirs returns false when the folder already exists; the result is ignored, and a folder
		// that can't be made shows up as a failed write below.
		imagePath.mkdirs(); // don't forget to make the directory
		Random r = new Random();
		int X = 10000;
		// The name ends in a number from 0 to 9999, e.g. photo-42.jpg. A name already in use is
		// drawn again, so an older capture is kept.
		File imageFile = new File(imagePath, "photo-" + r.nextInt(X) + ".jpg");
		while (imageFile.exists()) imageFile = new File(imagePath, "photo-" + r.nextInt(X) + ".jpg");

		try (FileOutputStream outStream = new FileOutputStream(imageFile)) {
			// compress returns false on failure, which is turned into an exception so the same
			// catch disables the cache and returns before any sharing.
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)) throw new IOException();
			outStream.flush();
		} catch (Exception e) {
			llViews.setDrawingCacheEnabled(false);
			return;
		}

		Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri fileUri = Uri.fromFile(imageFile);
		scanFileIntent.setData(fileUri);
		sendBroadcast(scanFileIntent);

		// The authority must equal that of a FileProvider declared for this app, and the file must
		// lie under one of its configured paths, or getUriForFile throws.
		Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName()
				+ ".my.package.name.provider", imageFile);

		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
		shareIntent.setType("image/jpeg");

		// Both branches set the same flag, so the result does not depend on the SDK level.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		} else {
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}

		// The chooser lets the user pick the receiving app, with the share string resource as its
		// title.
		startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));

		// Runs only on the success path; the failure path turns the cache off inside the catch.
		llViews.setDrawingCacheEnabled(false);
	}

	/**
	 * Both lifecycle overrides only call through to AppCompatActivity and add no behaviour.
	 */
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
