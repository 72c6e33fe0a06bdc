/*
 * Shows a spec sheet for one car model, chosen by the "item" string extra. onCreate fills a fixed
 * grid of TextViews with hard-coded values for the matching model, sets the asset folder for that
 * model, and adds each image in the folder to the gallery strip under a banner ad. The gallery
 * button passes the same key on to ActivitySYong. The options menu adds or removes a favourites
 * row in the "carslist" table through DBHelper, keyed by that string, and its share action saves
 * the spec view as a JPEG and offers it through a chooser. The item and galleryDirectoryName
 * fields set in onCreate are the state that every later handler reads.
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
import com.garlato.allcars.activity.ActivitySYong;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener for the gallery button, and onClick routes by view id.
 */
public class SYongActivity extends AppCompatActivity implements View.OnClickListener{
	
	Toolbar toolbar;
	TextView toolbarTitle;
	private LinearLayout llViews;
	AdView adView;
	/**
	 * The model key read from the intent. onClick forwards it, and the favourites count, insert
	 * and delete use it as the row key.
	 */
	String item;
	/**
	 * Set to a fixed string at the end of onCreate, then overwritten in addFavs just before the
	 * insert, so the stored title is always the addFavs value.
	 */
	String title;
	/**
	 * Asset subfolder, relative to the assets root, whose files become the gallery images; only
	 * the matching model branch sets it.
	 */
	private String galleryDirectoryName;
	/**
	 * Opened anew on every favourites tap in onOptionsItemSelected and closed by addFavs or
	 * deleteFavs, so those two methods rely on the menu handler having opened it first.
	 */
	private SQLiteDatabase dataBase;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// The layout must be inflated before any findViewById call below, or those lookups return
		// null.
		setContentView(R.layout.main);
		
		adView = findViewById(R.id.adView_banner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		Button btn = findViewById(R.id.button1);
		// The four arguments are the left, top, right and bottom drawables, so only a right-hand
		// arrow is shown.
		btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		btn.setOnClickListener(this);
		toolbar = findViewById(R.id.toolbar);
		// Making the toolbar the action bar is what lets the menu from onCreateOptionsMenu appear
		// on it.
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The back icon just ends this activity and returns to whatever launched it.
				finish();
			}
		});
		toolbar.setTitleTextAppearance(this,R.style.SmallTitle);
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);
		
		// linMainGal receives the gallery image views, while llViews is the view that shareAsImage
		// captures as a bitmap.
		LinearLayout linMainGal = findViewById (R.id.mygallery);
		llViews = findViewById(R.id.screen_views);
		// The spec grid has up to three variant columns. Each branch fills the fields ending in 1,
		// 2 and 3 in step with the labels in txtWD1 to txtWD3, so a value in a field ending in 2
		// belongs to the variant labelled in txtWD2.
		TextView txtCountry = findViewById(R.id.textView1);
		TextView txtWD1 = findViewById(R.id.textView3);
		TextView txtWD2 = findViewById(R.id.textView4);
		TextView txtWD3 = findViewById(R.id.textView5);
		TextView txtB = findViewById(R.id.textView9);
		TextView txtBClear = findViewById(R.id.textView15);
		TextView txtBVolume = findViewById(R.id.textView21);
		TextView txtEngine11 = findViewById(R.id.textView27);
		TextView txtEngine12 = findViewById(R.id.textView28);
		TextView txtEngine13 = findViewById(R.id.textView29);
		TextView txtEngineVolume1 = findViewById(R.id.textView33);
		TextView txtEngineVolume2 = findViewById(R.id.textView34);
		TextView txtEngineVolume3 = findViewById(R.id.textView35);
		TextView txtEngineCyl1 = findViewById(R.id.textView39);
		TextView txtEngineCyl2 = findViewById(R.id.textView40);
		TextView txtEngineCyl3 = findViewById(R.id.textView41);
		TextView txtEnginePower1 = findViewById(R.id.textView45);
		TextView txtEnginePower2 = findViewById(R.id.textView46);
		TextView txtEnginePower3 = findViewById(R.id.textView47);
		TextView txtTransmission11 = findViewById(R.id.textView51);
		TextView txtTransmission12 = findViewById(R.id.textView52);
		TextView txtTransmission13 = findViewById(R.id.textView53);
		TextView txtGears1 = findViewById(R.id.textView57);
		TextView txtGears2 = findViewById(R.id.textView58);
		TextView txtGears3 = findViewById(R.id.textView59);
		TextView txtMaxSpeed1 = findViewById(R.id.textView63);
		TextView txtMaxSpeed2 = findViewById(R.id.textView64);
		TextView txtMaxSpeed3 = findViewById(R.id.textView65);
		TextView txtSpeedUp1 = findViewById(R.id.textView69);
		TextView txtSpeedUp2 = findViewById(R.id.textView70);
		TextView txtSpeedUp3 = findViewById(R.id.textView71);
		TextView txtCons1 = findViewById(R.id.textView75);
		TextView txtCons2 = findViewById(R.id.textView76);
		TextView txtCons3 = findViewById(R.id.textView77);
		TextView txtWeight1 = findViewById(R.id.textView81);
		TextView txtWeight2 = findViewById(R.id.textView82);
		TextView txtWeight3 = findViewById(R.id.textView83);
		TextView txtSize = findViewById(R.id.textView87);
		TextView txtTank = findViewById(R.id.textView93);
		
		// With no extras, no branch runs and every field keeps its layout text.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			item = extras.getString("item");
			// Each model is a separate if, not an else-if, but the keys are distinct, so at most
			// one branch runs. A key has to match exactly, including case and suffixes such as "
			// (2016)". A key that matches nothing leaves the grid as the layout set it.
			if(item.equals("Actyon")) {
				galleryDirectoryName = "SsangYong/action";
				toolbarTitle.setText("SsangYong Actyon");
				txtCountry.setText(getString(R.string.skorea));
				btn.setText(getString(R.string.gallery));
				// The two leading spaces are part of the label text shown in the grid.
				txtWD1.setText("  2.0AT");
				txtWD2.setText("  2.0MT");
				txtWD3.setText("  2.0dMT");
				txtB.setText(getString(R.string.offroad));
				txtBClear.setText("180");
				txtBVolume.setText("486");
				txtEngine11.setText(getString(R.string.benoil));
				txtEngine12.setText(getString(R.string.benoil));
				txtEngine13.setText(getString(R.string.dizoil));
				txtEngineVolume1.setText("1998");
				txtEngineVolume2.setText("1998");
				txtEngineVolume3.setText("1998");
				txtEngineCyl1.setText("4");
				txtEngineCyl2.setText("4");
				txtEngineCyl3.setText("4");
				txtEnginePower1.setText("149");
				txtEnginePower2.setText("149");
				txtEnginePower3.setText("175");
				txtTransmission11.setText(getString(R.string.poln));
				txtTransmission12.setText(getString(R.string.pered));
				txtTransmission13.setText(getString(R.string.poln));
				// Gear text is a string resource followed by "/" and the gear count; for example,
				// the resource plus "/6" reads as that box type with six gears.
				txtGears1.setText(getString(R.string.akpp) + "/6");
				txtGears2.setText(getString(R.string.mkpp) + "/6");
				txtGears3.setText(getString(R.string.mkpp) + "/6");
				txtMaxSpeed1.setText("165");
				txtMaxSpeed2.setText("163");
				txtMaxSpeed3.setText("179");
				txtSpeedUp1.setText("11.5");
				txtSpeedUp2.setText("11");
				// A "-" marks a cell with no figure.
				txtSpeedUp3.setText("-");
				txtCons1.setText("8.5");
				txtCons2.setText("7.5");
				txtCons3.setText("6.6");
				txtWeight1.setText("1700");
				txtWeight2.setText("1612");
				txtWeight3.setText("1686");
				txtSize.setText("4410/1830/1710");
				txtTank.setText("57");
			}
			if(item.equals("Actyon Sports")) {
				galleryDirectoryName ="SsangYong/actionsport";
				toolbarTitle.setText("SsangYong Actyon Sports");
				txtCountry.setText(getString(R.string.skorea));
				btn.setText(getString(R.string.gallery));
				// This branch sets no boot volume, so txtBVolume keeps its layout text for this
				// model.
				txtWD1.setText("  2.0dAT");
				txtWD2.setText("  2.0dMT");
				txtWD3.setText("  2.3MT");
				txtB.setText(getString(R.string.pickap));
				txtBClear.setText("188");
				txtEngine11.setText(getString(R.string.dizoil));
				txtEngine12.setText(getString(R.string.dizoil));
				txtEngine13.setText(getString(R.string.benoil));
				txtEngineVolume1.setText("1998");
				txtEngineVolume2.setText("1998");
				txtEngineVolume3.setText("2299");
				txtEngineCyl1.setText("4");
				txtEngineCyl2.setText("4");
				txtEngineCyl3.setText("4");
				txtEnginePower1.setText("149");
				txtEnginePower2.setText("149");
				txtEnginePower3.setText("150");
				txtTransmission11.setText(getString(R.string.poln));
				txtTransmission12.setText(getString(R.string.zad));
				txtTransmission13.setText(getString(R.string.poln));
				txtGears1.setText(getString(R.string.akpp) + "/6");
				txtGears2.setText(getString(R.string.mkpp) + "/6");
				txtGears3.setText(getString(R.string.mkpp) + "/6");
				txtMaxSpeed1.setText("163");
				txtMaxSpeed2.setText("171");
				txtMaxSpeed3.setText("163");
				txtSpeedUp1.setText("15");
				txtSpeedUp2.setText("-");
				txtSpeedUp3.setText("-");
				txtCons1.setText("7.9");
				txtCons2.setText("7.4");
				txtCons3.setText("11.4");
				txtWeight1.setText("1995");
				txtWeight2.setText("1873");
				txtWeight3.setText("1944");
				txtSize.setText("4990/1910/1790");
				txtTank.setText("75");
			}
			if(item.equals("Chairman")) {
				galleryDirectoryName = "SsangYong/chair";
				toolbarTitle.setText("SsangYong Chairman");
				txtCountry.setText(getString(R.string.skorea));
				btn.setText(getString(R.string.gallery));
				// Only two variants are filled here, so every field ending in 3 keeps its layout
				// text, as do both consumption fields.
				txtWD1.setText("  3.2AT");
				txtWD2.setText("  3.6AT");
				txtB.setText(getString(R.string.sedan));
				txtBClear.setText("175");
				txtBVolume.setText("470");
				txtEngine11.setText(getString(R.string.benoil));
				txtEngine12.setText(getString(R.string.benoil));
				txtEngineVolume1.setText("3199");
				txtEngineVolume2.setText("3598");
				txtEngineCyl1.setText("6");
				txtEngineCyl2.setText("6");
				txtEnginePower1.setText("220");
				txtEnginePower2.setText("279");
				txtTransmission11.setText(getString(R.string.zad));
				txtTransmission12.setText(getString(R.string.zad));
				txtGears1.setText(getString(R.string.akpp) + "/7");
				txtGears2.setText(getString(R.string.akpp) + "/7");
				txtMaxSpeed1.setText("210");
				txtMaxSpeed2.setText("210");
				txtSpeedUp1.setText("9");
				txtSpeedUp2.setText("-");
				txtWeight1.setText("1735");
				txtWeight2.setText("1750");
				txtSize.setText("5355/1825/1475");
				txtTank.setText("80");
			}
			if(item.equals("Kyron")) {
				galleryDirectoryName = "SsangYong/kyron";
				toolbarTitle.setText("SsangYong Kyron");
				txtCountry.setText(getString(R.string.skorea));
				btn.setText(getString(R.string.gallery));
				txtWD1.setText("  2.0dAT");
				txtWD2.setText("  2.3AT");
				txtWD3.setText("  2.3MT");
				txtB.setText(getString(R.string.offroad));
				txtBClear.setText("210");
				txtEngine11.setText(getString(R.string.dizoil));
				txtEngine12.setText(getString(R.string.benoil));
				txtEngine13.setText(getString(R.string.benoil));
				txtEngineVolume1.setText("1998");
				txtEngineVolume2.setText("2299");
				txtEngineVolume3.setText("2299");
				txtEngineCyl1.setText("4");
				txtEngineCyl2.setText("4");
				txtEngineCyl3.setText("4");
				txtEnginePower1.setText("141");
				txtEnginePower2.setText("150");
				txtEnginePower3.setText("150");
				txtTransmission11.setText(getString(R.string.poln));
				txtTransmission12.setText(getString(R.string.zad));
				txtTransmission13.setText(getString(R.string.poln));
				txtGears1.setText(getString(R.string.akpp) + "/5");
				txtGears2.setText(getString(R.string.akpp) + "/6");
				txtGears3.setText(getString(R.string.mkpp) + "/5");
				txtMaxSpeed1.setText("166");
				txtMaxSpeed2.setText("170");
				txtMaxSpeed3.setText("164");
				txtSpeedUp1.setText("16.2");
				txtSpeedUp2.setText("-");
				txtSpeedUp3.setText("-");
				txtCons1.setText("8.4");
				txtCons2.setText("11.6");
				txtCons3.setText("11.6");
				txtWeight1.setText("1929");
				txtWeight2.setText("2010");
				txtWeight3.setText("-");
				txtSize.setText("4660/1880/1755");
				txtTank.setText("75");
			}
			// Two variants, and no boot volume, acceleration or tank value; the toolbar title
			// drops the year that the key and folder name carry.
			if(item.equals("Nomad (2016)")) {
				galleryDirectoryName = "SsangYong/nomad(2016)";
				toolbarTitle.setText("SsangYong Nomad");
				txtCountry.setText(getString(R.string.skorea));
				btn.setText(getString(R.string.gallery));
				txtWD1.setText("  2.3MT");
				txtWD2.setText("  2.3AT");
				txtB.setText(getString(R.string.offroad));
				txtBClear.setText("227");
				txtEngine11.setText(getString(R.string.benoil));
				txtEngine12.setText(getString(R.string.benoil));
				txtEngineVolume1.setText("2295");
				txtEngineVolume2.setText("2295");
				txtEngineCyl1.setText("4");
				txtEngineCyl2.setText("4");
				txtEnginePower1.setText("150");
				txtEnginePower2.setText("150");
				txtTransmission11.setText(getString(R.string.poln));
				txtTransmission12.setText(getString(R.string.poln));
				txtGears1.setText(getString(R.string.mkpp) + "/5");
				txtGears2.setText(getString(R.string.akpp) + "/6");
				txtMaxSpeed1.setText("183");
				txtMaxSpeed2.setText("173");
				txtCons1.setText("11.3");
				txtCons2.setText("11.6");
				txtWeight1.setText("1861");
				txtWeight2.setText("1887");
				txtSize.setText("4465/1765/1890");
			}
			if(item.equals("Rexton")) {
				galleryDirectoryName = "SsangYong/rexton";
				toolbarTitle.setText("SsangYong Rexton");
				txtCountry.setText(getString(R.string.skorea));
				btn.setText(getString(R.string.gallery));
				txtWD1.setText("  2.0dMT");
				txtWD2.setText("  2.7dAT");
				txtWD3.setText("  3.2AT");
				txtB.setText(getString(R.string.offroad));
				txtBClear.setText("206");
				txtBVolume.setText("678");
				txtEngine11.setText(getString(R.string.dizoil));
				txtEngine12.setText(getString(R.string.dizoil));
				txtEngine13.setText(getString(R.string.benoil));
				txtEngineVolume1.setText("1998");
				txtEngineVolume2.setText("2696");
				txtEngineVolume3.setText("3199");
				txtEngineCyl1.setText("4");
				txtEngineCyl2.setText("5");
				txtEngineCyl3.setText("6");
				txtEnginePower1.setText("155");
				txtEnginePower2.setText("186");
				txtEnginePower3.setText("220");
				txtTransmission11.setText(getString(R.string.pered));
				txtTransmission12.setText(getString(R.string.poln));
				txtTransmission13.setText(getString(R.string.poln));
				txtGears1.setText(getString(R.string.mkpp) + "/6");
				txtGears2.setText(getString(R.string.akpp) + "/5");
				txtGears3.setText(getString(R.string.akpp) + "/5");
				txtMaxSpeed1.setText("173");
				txtMaxSpeed2.setText("181");
				txtMaxSpeed3.setText("184");
				txtCons1.setText("7.2");
				txtCons2.setText("9.2");
				txtCons3.setText("14.2");
				txtWeight1.setText("1901");
				txtWeight2.setText("1995");
				txtWeight3.setText("1935");
				txtSize.setText("4755/1900/1840");
				txtTank.setText("78");
			}
			if(item.equals("Rodius")) {
				galleryDirectoryName = "SsangYong/rodius";
				toolbarTitle.setText("SsangYong Rodius");
				txtCountry.setText(getString(R.string.skorea));
				btn.setText(getString(R.string.gallery));
				txtWD1.setText("  2.0dAT");
				txtWD2.setText("  2.7dMT");
				txtWD3.setText("  3.2AT");
				txtB.setText(getString(R.string.minivan));
				txtBClear.setText("183");
				txtBVolume.setText("893");
				txtEngine11.setText(getString(R.string.dizoil));
				txtEngine12.setText(getString(R.string.dizoil));
				txtEngine13.setText(getString(R.string.benoil));
				txtEngineVolume1.setText("1998");
				txtEngineVolume2.setText("2696");
				txtEngineVolume3.setText("3199");
				txtEngineCyl1.setText("4");
				txtEngineCyl2.setText("5");
				txtEngineCyl3.setText("6");
				txtEnginePower1.setText("155");
				txtEnginePower2.setText("163");
				txtEnginePower3.setText("220");
				txtTransmission11.setText(getString(R.string.poln));
				txtTransmission12.setText(getString(R.string.zad));
				txtTransmission13.setText(getString(R.string.poln));
				txtGears1.setText(getString(R.string.akpp) + "/5");
				txtGears2.setText(getString(R.string.mkpp) + "/5");
				txtGears3.setText(getString(R.string.akpp) + "/5");
				txtMaxSpeed1.setText("174");
				txtMaxSpeed2.setText("-");
				txtMaxSpeed3.setText("-");
				txtSpeedUp1.setText("13.5");
				txtSpeedUp2.setText("-");
				txtSpeedUp3.setText("-");
				txtCons1.setText("9.9");
				txtCons2.setText("-");
				txtCons3.setText("-");
				txtWeight1.setText("2009");
				txtWeight2.setText("-");
				txtWeight3.setText("-");
				txtSize.setText("5130/1915/1820");
				txtTank.setText("80");
			}
			if(item.equals("Stavic")) {
				galleryDirectoryName = "SsangYong/stavic";
				toolbarTitle.setText("SsangYong Stavic");
				txtCountry.setText(getString(R.string.skorea));
				btn.setText(getString(R.string.gallery));
				txtWD1.setText("  2.0dAT");
				txtWD2.setText("  2.0dMT");
				txtWD3.setText("  3.2AT");
				txtB.setText(getString(R.string.minivan));
				txtBClear.setText("200");
				txtEngine11.setText(getString(R.string.dizoil));
				txtEngine12.setText(getString(R.string.dizoil));
				txtEngine13.setText(getString(R.string.benoil));
				txtEngineVolume1.setText("1998");
				txtEngineVolume2.setText("1998");
				txtEngineVolume3.setText("3199");
				txtEngineCyl1.setText("4");
				txtEngineCyl2.setText("4");
				txtEngineCyl3.setText("6");
				txtEnginePower1.setText("149");
				txtEnginePower2.setText("155");
				txtEnginePower3.setText("220");
				txtTransmission11.setText(getString(R.string.zad));
				txtTransmission12.setText(getString(R.string.zad));
				txtTransmission13.setText(getString(R.string.poln));
				txtGears1.setText(getString(R.string.akpp) + "/5");
				txtGears2.setText(getString(R.string.mkpp) + "/6");
				txtGears3.setText(getString(R.string.akpp) + "/5");
				txtMaxSpeed1.setText("181");
				txtMaxSpeed2.setText("180");
				txtMaxSpeed3.setText("191");
				txtCons1.setText("7.8");
				txtCons2.setText("1.0");
				txtCons3.setText("14.3");
				txtWeight1.setText("1992");
				txtWeight2.setText("1968");
				txtWeight3.setText("2140");
				txtSize.setText("5130/1815/1950");
				txtTank.setText("80");
			}
			// No tank value is set for this model, so txtTank keeps its layout text.
			if(item.equals("Tivoli (2016)")) {
				galleryDirectoryName = "SsangYong/tivoli(2016)";
				toolbarTitle.setText("SsangYong Tivoli");
				txtCountry.setText(getString(R.string.skorea));
				btn.setText(getString(R.string.gallery));
				txtWD1.setText("  1.6dMT");
				txtWD2.setText("  1.6MT");
				txtWD3.setText("  1.6AT");
				txtB.setText(getString(R.string.offroad));
				txtBClear.setText("167");
				txtBVolume.setText("423");
				txtEngine11.setText(getString(R.string.dizoil));
				txtEngine12.setText(getString(R.string.benoil));
				txtEngine13.setText(getString(R.string.benoil));
				txtEngineVolume1.setText("1597");
				txtEngineVolume2.setText("1597");
				txtEngineVolume3.setText("1597");
				txtEngineCyl1.setText("4");
				txtEngineCyl2.setText("4");
				txtEngineCyl3.setText("4");
				txtEnginePower1.setText("115");
				txtEnginePower2.setText("128");
				txtEnginePower3.setText("128");
				txtTransmission11.setText(getString(R.string.pered));
				txtTransmission12.setText(getString(R.string.pered));
				txtTransmission13.setText(getString(R.string.pered));
				txtGears1.setText(getString(R.string.mkpp) + "/6");
				txtGears2.setText(getString(R.string.mkpp) + "/6");
				txtGears3.setText(getString(R.string.akpp) + "/6");
				txtMaxSpeed1.setText("181");
				txtMaxSpeed2.setText("170");
				txtMaxSpeed3.setText("160");
				txtCons1.setText("-");
				txtCons2.setText("6.6");
				txtCons3.setText("7.2");
				txtWeight1.setText("1355");
				txtWeight2.setText("1270");
				txtWeight3.setText("1300");
				txtSize.setText("4195/1795/1590");
			}
			if(item.equals("XLV")) {
				galleryDirectoryName = "SsangYong/xlv";
				toolbarTitle.setText("SsangYong XLV");
				txtCountry.setText(getString(R.string.skorea));
				btn.setText(getString(R.string.gallery));
				txtWD1.setText("  1.6AT");
				txtWD2.setText("  1.6AT");
				txtWD3.setText("  1.6dAT");
				txtB.setText(getString(R.string.offroad));
				txtBClear.setText("167");
				txtBVolume.setText("720");
				txtEngine11.setText(getString(R.string.benoil));
				txtEngine12.setText(getString(R.string.benoil));
				txtEngine13.setText(getString(R.string.dizoil));
				txtEngineVolume1.setText("1597");
				txtEngineVolume2.setText("1597");
				txtEngineVolume3.setText("1597");
				txtEngineCyl1.setText("4");
				txtEngineCyl2.setText("4");
				txtEngineCyl3.setText("4");
				txtEnginePower1.setText("128");
				txtEnginePower2.setText("128");
				txtEnginePower3.setText("115");
				txtTransmission11.setText(getString(R.string.pered));
				txtTransmission12.setText(getString(R.string.poln));
				txtTransmission13.setText(getString(R.string.poln));
				txtGears1.setText(getString(R.string.akpp) + "/6");
				txtGears2.setText(getString(R.string.akpp) + "/6");
				txtGears3.setText(getString(R.string.akpp) + "/6");
				txtMaxSpeed1.setText("172");
				txtMaxSpeed2.setText("172");
				txtMaxSpeed3.setText("174");
				txtCons1.setText("7.3");
				txtCons2.setText("7.9");
				txtCons3.setText("6.3");
				txtWeight1.setText("1345");
				txtWeight2.setText("1450");
				txtWeight3.setText("1535");
				txtSize.setText("4440/1795/1605");
				txtTank.setText("47");
			}
			
		}
		
		ViewGroup.LayoutParams params;
		try {
			// list returns the file names inside the folder, and each one is opened by joining
			// folder and name with "/". The whole image is decoded with no downsampling, and the
			// stream is closed before the view is built.
			for (String s : getAssets().list(galleryDirectoryName)) {
				InputStream asset = getAssets().open(galleryDirectoryName + "/" + s);
				Bitmap bitmap = BitmapFactory.decodeStream(asset);
				asset.close();
				ImageView imageView1 = new ImageView(this.getApplicationContext());
		        // LayoutParams sizes are raw pixels, so each tile is 430 by 275 px on any screen
		        // density. CENTER_CROP fills that box and trims the overflow, and the padding of
		        // 10 px on the sides and 70 px above and below shrinks the drawn image inside it.
		        params = new ViewGroup.LayoutParams(430, 275);
		        imageView1.setLayoutParams(params);
		        imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
		        imageView1.setImageBitmap(bitmap);
		        imageView1.setPadding(10,70,10,70);
		        linMainGal.addView(imageView1);
			}
		} catch (IOException e) {
		} 
		
		// Only the share and favourites paths come after this; addFavs replaces the value before
		// storing it.
		title="SsangYong";	
	}

	@Override
	public void onClick(View view) {
		// Only button1 is registered with this listener in the activity, and any other id falls
		// through to the empty default.
		switch (view.getId()) {
	      case R.id.button1:
	    	  Intent intent1 = new Intent(getApplicationContext(), ActivitySYong.class);
	    	  // Passing the same key lets the gallery activity open on this model.
	    	  intent1.putExtra("item", item);
	    	  startActivity(intent1);
		    	  break;
	      default:
	    	  break;
	    	  }
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The inflated menu supplies the favs and share items that onOptionsItemSelected handles.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Here the parameter item is the MenuItem and hides the field, which is why the row query
		// uses this.item for the model key. The icon and checked state are set to the state after
		// the toggle: after a delete the add_favs icon shows, after an insert the favs icon.
		if (item.getItemId() == R.id.favs) {
			DBHelper dbHelper = new DBHelper(this);
			dataBase = dbHelper.getWritableDatabase();
			// A stored row for the model key decides delete, otherwise add.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0){
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				deleteFavs();
			}else{
				item.setIcon(R.drawable.favs);
				item.setChecked(true);				
				addFavs();
			}
		} else if (item.getItemId() == R.id.share) {
			shareAsImage();
		}
		// Both menu branches still fall through to the superclass, and its result is returned.
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Every call inserts a new row; onOptionsItemSelected calls it only when no row for the model
	 * exists. The row holds the title and the model key.
	 */
	public void addFavs(){
		// Overwrites the title set in onCreate, so this spaced form is what goes into the row.
		title="Ssang Yong";
		ContentValues contentValues = new ContentValues();
		contentValues.put("title", title);
		contentValues.put("item", item);
		System.out.println("");
		dataBase.insert("carslist", null, contentValues);
		// Closes the connection opened by onOptionsItemSelected; the next favourites tap opens a
		// new one before it is used again.
		dataBase.close();		
		Toast toast = Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT);
		toast.show();
	}
	
	public void deleteFavs(){
		// Removes every row whose item column equals the key, so duplicate rows for a model would
		// all go. String.valueOf turns a null key into the text "null".
		dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
		dataBase.close();
		Toast toast = Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT);
		toast.show();
	}
	
	public void shareAsImage(){
	    // With the drawing cache on, getDrawingCache returns a bitmap of llViews as currently
	    // drawn. Both exit paths turn it off again, which also frees that cached bitmap.
	    llViews.setDrawingCacheEnabled(true);
	    Bitmap bitmap = llViews.getDrawingCache();
	    File root = Environment.getExternalStorageDirectory();
	    // The folder sits at the external storage root, named as a dot followed by the app name;
	    // the leading dot hides it by Unix convention. mkdirs returns false when the folder
	    // already exists, and that result is not read; if the folder cannot be made, the write
	    // below fails into the catch.
	    File cachePath = new File(root.toString() + "/." + getString(R.string.app_name));
	    cachePath.mkdirs();
	    Random generator = new Random();
	    int n = 10000;
	    // The file name number is in the range 0 to 9999. A name already in use is drawn again,
	    // so the older file is kept.
	    n = generator.nextInt(n);
	    String fname = "photo-" + n + ".jpg";
	    while (new File(cachePath, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
	    File file = new File(cachePath, fname);
	    FileOutputStream out = null;
	    try {
	        out = new FileOutputStream(file);
	        // A false result from compress is turned into an IOException, so a failed encode takes
	        // the same cleanup path as a failed write. Quality 100 is the highest JPEG setting.
	        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
	        out.flush();
	        out.close();
	    }catch(Exception e){
	        if (out != null) {
	            try {
	                out.close();
	            } catch (IOException ignored) {
	            }
	        }
	        llViews.setDrawingCacheEnabled(false);
	        Toast.makeText(this, "ERROR", Toast.LENGTH_SHORT).show();
	        return;
	    }
	    // Asks the media scanner to index the new file so gallery apps can see it.
	    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
	    String packageName = getApplicationContext().getPackageName();	    
	    // FileProvider gives a content Uri in place of a file Uri. The authority must match a
	    // provider declared with this package name plus the suffix, and the file must lie under a
	    // path that provider exposes, or getUriForFile throws IllegalArgumentException.
	    Uri bmpUri = FileProvider.getUriForFile(this, packageName + ".my.package.name.provider", file);
	    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
	    intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
	    intent.setType("image/jpeg");	   
	    // On API 21 and above the chooser opens as its own document task; older versions use the
	    // earlier clear-when-task-reset flag. setFlags replaces any flags already on the intent.
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
	    	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
	    } else {
	    	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
	       }	    
	    // startActivity returns at once, so the cache is turned off while the chooser is still
	    // open; the shared content is the saved file, not the cached bitmap.
	    startActivity(Intent.createChooser(intent, getString(R.string.share)));
	    llViews.setDrawingCacheEnabled(false);
	}

	/**
	 * Both lifecycle overrides only call the superclass and add no work of their own.
	 */
	@Override
	public void onResume() {
	  super.onResume();
	}

	@Override
	public void onDestroy(){
		super.onDestroy();
	}
}
