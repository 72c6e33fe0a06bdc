/*
 * Shows the specification sheet for one model, picked by the "item" string extra. onCreate matches
 * that key against a fixed set of strings and writes hard-coded text into a set of TextViews. It
 * then records an asset folder and fills the mygallery container with every image in that folder.
 * The key stays in the item field for later use: the gallery button forwards it to
 * ActivityPeugeot, and the favourites menu entry adds or removes a carslist row for it. The
 * dataBase field is opened in onOptionsItemSelected and closed by addFavs or deleteFavs, so those
 * two must run only right after it is opened, while the share entry renders the llViews container
 * to a JPEG and offers it through the system chooser.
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

import com.soltavex.carsinfo.activity.ActivityPeugeot;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener so that button1 is routed through onClick; the toolbar's
 * back arrow uses a separate anonymous listener instead.
 */
public class PeugeotActivity extends AppCompatActivity implements View.OnClickListener {
	
	/**
	 * A separate title view found by toolbar_title; each model branch writes the display name
	 * here, while the toolbar's built-in title only gets a text appearance.
	 */
	TextView toolbarTitle;
	Toolbar toolbar;
	/**
	 * item holds the key from the "item" extra, for example "408 (2017)", and stays null when the
	 * intent has no extras. It is both the branch selector in onCreate and the value stored in and
	 * matched against carslist. title is written as the title column and is "Peugeot" whenever it
	 * is used.
	 */
	String item, title;
	/**
	 * The banner receives one request in onCreate; nothing else in this class touches it
	 * afterwards.
	 */
	AdView adView;
	/**
	 * A writable handle opened fresh for each favourites click and closed again by addFavs or
	 * deleteFavs, so it is only usable between those two points.
	 */
	private SQLiteDatabase dataBase;
	/**
	 * The container that shareAsImage captures; whatever is drawn inside it at that moment becomes
	 * the shared picture.
	 */
	private LinearLayout llViews;
	/**
	 * Asset path relative to the assets root, such as "Peugeot/107"; it is assigned only inside a
	 * matching branch and otherwise keeps its null default.
	 */
	private String galleryDirectoryName;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass call comes first so the activity is set up before the content view is
		// inflated.
		super.onCreate(savedInstanceState);
		// Every findViewById below looks up ids in this layout, so those views must exist in main
		// for the lookups to return them.
		setContentView(R.layout.main);

		adView =  this.findViewById(R.id.adView_banner);
		// The request is built with default options only; nothing here retries it or reacts to its
		// outcome.
		adView.loadAd(new AdRequest.Builder().build());

		Button gal = findViewById(R.id.button1);
		// The zeros leave the left, top and bottom drawable slots empty, so only the right slot
		// shows an icon.
		gal.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right,0);
		// Clicks go to this class's onClick, which opens ActivityPeugeot with the same key.
		gal.setOnClickListener(this);

		toolbar = findViewById(R.id.toolbar);
		// Making this toolbar the action bar is what lets onCreateOptionsMenu place menu_main on
		// it.
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The back arrow finishes this activity instead of navigating up, so the user returns to
		// whichever screen started it.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Only the built-in title's style is set here; the visible model name goes into
		// toolbarTitle, whose colour is forced to white in code.
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);
		
		// Receives one ImageView per asset image in the loop near the end of onCreate; it is a
		// local because nothing else adds to it.
		LinearLayout gallery = findViewById(R.id.mygallery);  
	       // Kept in a field because shareAsImage needs it long after onCreate has returned.
	       llViews = findViewById(R.id.screen_views);

		// The numbered views come in groups of three, such as text27, text28, text29 or text57,
		// text58, text59. Each branch fills the three positions in step with the three variant
		// labels it puts in text3, text4 and text5. Any view a branch never sets keeps the text
		// given by the layout.
		TextView text1=findViewById(R.id.textView1);
		TextView text3=findViewById(R.id.textView3);
		TextView text4=findViewById(R.id.textView4);
		TextView text5=findViewById(R.id.textView5);
		TextView text9=findViewById(R.id.textView9);
		TextView text15=findViewById(R.id.textView15);
		TextView text21=findViewById(R.id.textView21);
		TextView text27=findViewById(R.id.textView27);
		TextView text28=findViewById(R.id.textView28);
		TextView text29=findViewById(R.id.textView29);
		TextView text33=findViewById(R.id.textView33);
		TextView text34=findViewById(R.id.textView34);
		TextView text35=findViewById(R.id.textView35);
		TextView text39=findViewById(R.id.textView39);
		TextView text40=findViewById(R.id.textView40);
		TextView text41=findViewById(R.id.textView41);
		TextView text45=findViewById(R.id.textView45);
		TextView text46=findViewById(R.id.textView46);
		TextView text47=findViewById(R.id.textView47);
		TextView text51=findViewById(R.id.textView51);
		TextView text52=findViewById(R.id.textView52);
		TextView text53=findViewById(R.id.textView53);
		TextView text57=findViewById(R.id.textView57);
		TextView text58=findViewById(R.id.textView58);
		TextView text59=findViewById(R.id.textView59);
		TextView text63=findViewById(R.id.textView63);
		TextView text64=findViewById(R.id.textView64);
		TextView text65=findViewById(R.id.textView65);
		TextView text69=findViewById(R.id.textView69);
		TextView text70=findViewById(R.id.textView70);
		TextView text71=findViewById(R.id.textView71);
		TextView text75=findViewById(R.id.textView75);
		TextView text76=findViewById(R.id.textView76);
		TextView text77=findViewById(R.id.textView77);
		TextView text81=findViewById(R.id.textView81);
		TextView text82=findViewById(R.id.textView82);
		TextView text83=findViewById(R.id.textView83);
		TextView text87=findViewById(R.id.textView87);
		TextView text93=findViewById(R.id.textView93);


		// The extras come from whichever screen launched this activity; only the "item" string is
		// read from them.
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();

		// Without extras nothing below is filled in: item stays null and galleryDirectoryName
		// keeps its null default for the asset lookup after the branches.
		if(bundle != null){
	    	
			// When extras exist, the key must be present, because equals is called on it by every
			// branch test that follows.
			item = bundle.getString("item");
			
			// Each model has its own if block rather than an else-if chain. Because every key
			// string is distinct, at most one block runs, and a key that matches none leaves the
			// views and galleryDirectoryName untouched. Keys are compared exactly, so "408 (2017)"
			// and "408(2017)" would be different keys.
			if(item.equals("107")){

				// A brand folder followed by a model folder under assets; every file in it becomes
				// one gallery image.
				galleryDirectoryName = "Peugeot/107";
				toolbarTitle.setText("Peugeot 107");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				// The two leading spaces are part of the label text, and every branch writes the
				// same two-space prefix on its variant labels.
				text3.setText("  1.0AT");
				text4.setText("  1.0MT");
				text5.setText("  1.4dMT");
				text9.setText(getString(R.string.hachback));
				// Figures are plain strings and are never parsed, so any text, including "-" or
				// "V6", can go into these views.
				text15.setText("145");
				text21.setText("199");
				text27.setText(getString(R.string.benoil));
				text28.setText(getString(R.string.benoil));
				text29.setText(getString(R.string.dizoil));
				text33.setText("998");
				text34.setText("998");
				text35.setText("1399");
				text39.setText("3");
				text40.setText("3");
				text41.setText("4");
				text45.setText("68");
				text46.setText("68");
				text47.setText("54");
				// The three pered variables are separate lookups of the same resource and hold
				// identical text; later branches call getString inline to the same effect.
				String pered1 = getString(R.string.pered);
				text51.setText(pered1);
				String pered2 = getString(R.string.pered);
				text52.setText(pered2);
				String pered3 = getString(R.string.pered);
				text53.setText(pered3);
				// The suffix is appended after the lookup, so text57 shows the akpp text followed
				// by "/5".
				String akpp1 = getString(R.string.akpp);
				akpp1 = akpp1 + "/5";
				text57.setText(akpp1);
				// The variable names stay fixed while the resource changes: akpp2 here holds the
				// mkpp text, not the akpp text.
				String akpp2 = getString(R.string.mkpp);
				akpp2 = akpp2 + "/5";
				text58.setText(akpp2);
				String akpp3 = getString(R.string.mkpp);
				akpp3 = akpp3 + "/5";
				text59.setText(akpp3);

				text63.setText("157");
				text64.setText("157");
				text65.setText("154");
				text69.setText("14");
				text70.setText("13.7");
				text71.setText("16.8");
				text75.setText("4.6");
				text76.setText("4.5");
				// A dash overwrites the layout text, which differs from skipping the setText call,
				// where the layout text stays.
				text77.setText("-");
				text81.setText("835");
				text82.setText("800");
				text83.setText("890");
				// Three figures packed into one string with slashes, shown exactly as written.
				text87.setText("3430/1630/1470");
				text93.setText("35");
			}
			// Same field order as the "107" block; only the values and resource choices change,
			// for example text28 gets dizoil here where the "107" block used benoil.
			if(item.equals("1007")){

				galleryDirectoryName = "Peugeot/1007";
				toolbarTitle.setText("Peugeot 1007");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				text3.setText("  1.4MT");
				text4.setText("  1.4dMT");
				text5.setText("  1.6AT");
				text9.setText(getString(R.string.hachback));
				text15.setText("120");
				text21.setText("246");
				text27.setText(getString(R.string.benoil));
				text28.setText(getString(R.string.dizoil));
				text29.setText(getString(R.string.benoil));
				text33.setText("1361");
				text34.setText("1398");
				text35.setText("1587");
				text39.setText("4");
				text40.setText("4");
				text41.setText("4");
				text45.setText("75");
				text46.setText("70");
				text47.setText("110");
				String pered1 = getString(R.string.pered);
				text51.setText(pered1);
				String pered2 = getString(R.string.pered);
				text52.setText(pered2);
				String pered3 = getString(R.string.pered);
				text53.setText(pered3);
				String akpp1 = getString(R.string.mkpp);
				akpp1 = akpp1 + "/5";
				text57.setText(akpp1);
				String akpp2 = getString(R.string.mkpp);
				akpp2 = akpp2 + "/5";
				text58.setText(akpp2);
				String akpp3 = getString(R.string.akpp);
				akpp3 = akpp3 + "/5";
				text59.setText(akpp3);

				text63.setText("165");
				text64.setText("160");
				text65.setText("190");
				text69.setText("15.6");
				text70.setText("16.7");
				text71.setText("12.6");
				text75.setText("6.4");
				text76.setText("4.4");
				text77.setText("6.6");
				text81.setText("1140");
				text82.setText("1168");
				text83.setText("1216");
				text87.setText("3731/1826/1620");
				text93.setText("40");
			}
			// This block never sets text15, so that view keeps its layout text for this key.
			if(item.equals("108 (2016)")){

				// The folder drops the space that the key has: the key "108 (2016)" maps to
				// "Peugeot/108(2016)".
				galleryDirectoryName = "Peugeot/108(2016)";
				toolbarTitle.setText("Peugeot 108");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				text3.setText("  1.0MT");
				text4.setText("  1.0CVT");
				text5.setText("  1.2MT");
				text9.setText(getString(R.string.hachback));
				text21.setText("180");
				text27.setText(getString(R.string.benoil));
				text28.setText(getString(R.string.benoil));
				text29.setText(getString(R.string.benoil));
				text33.setText("998");
				text34.setText("998");
				text35.setText("1199");
				text39.setText("3");
				text40.setText("3");
				text41.setText("4");
				text45.setText("69");
				text46.setText("69");
				text47.setText("82");
				String pered1 = getString(R.string.pered);
				text51.setText(pered1);
				String pered2 = getString(R.string.pered);
				text52.setText(pered2);
				String pered3 = getString(R.string.pered);
				text53.setText(pered3);
				String akpp1 = getString(R.string.mkpp);
				akpp1 = akpp1 + "/5";
				text57.setText(akpp1);
				String akpp2 = getString(R.string.akpp);
				akpp2 = akpp2 + "/5";
				text58.setText(akpp2);
				String akpp3 = getString(R.string.mkpp);
				akpp3 = akpp3 + "/5";
				text59.setText(akpp3);

				text63.setText("160");
				text64.setText("157");
				text65.setText("170");
				text69.setText("13");
				text70.setText("15.9");
				text71.setText("10.9");
				text75.setText("4.1");
				text76.setText("4.2");
				text77.setText("4.3");
				text81.setText("915");
				text82.setText("935");
				text83.setText("915");
				text87.setText("3475/1615/1460");
				text93.setText("35");
			}
			// No text75 to text77 or text81 to text83 are set here, so those six views keep their
			// layout text, while text65 and text71 get dashes instead.
			if(item.equals("206")){

				galleryDirectoryName = "Peugeot/206";
				toolbarTitle.setText("Peugeot 206");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				text3.setText("  1.4MT");
				text4.setText("  1.6AT");
				text5.setText("  1.6MT");
				text9.setText(getString(R.string.sedan));
				text15.setText("160");
				text21.setText("402");
				text27.setText(getString(R.string.benoil));
				text28.setText(getString(R.string.benoil));
				text29.setText(getString(R.string.benoil));
				text33.setText("1361");
				text34.setText("1587");
				text35.setText("1587");
				text39.setText("4");
				text40.setText("4");
				text41.setText("4");
				text45.setText("74");
				text46.setText("110");
				text47.setText("110");
				String pered1 = getString(R.string.pered);
				text51.setText(pered1);
				String pered2 = getString(R.string.pered);
				text52.setText(pered2);
				String pered3 = getString(R.string.pered);
				text53.setText(pered3);
				String akpp1 = getString(R.string.mkpp);
				akpp1 = akpp1 + "/5";
				text57.setText(akpp1);
				String akpp2 = getString(R.string.akpp);
				// The "/4" suffix is appended as plain text in the same way as "/5" in other
				// blocks.
				akpp2 = akpp2 + "/4";
				text58.setText(akpp2);
				String akpp3 = getString(R.string.mkpp);
				akpp3 = akpp3 + "/5";
				text59.setText(akpp3);

				text63.setText("170");
				text64.setText("190");
				text65.setText("-");
				text69.setText("14.6");
				text70.setText("13.7");
				text71.setText("-");
				text87.setText("4188/1655/1452");
				text93.setText("50");
			}
			if(item.equals("207")){

				galleryDirectoryName = "Peugeot/207";
				toolbarTitle.setText("Peugeot 207");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				text3.setText("  1.4MT");
				text4.setText("  1.6AT");
				text5.setText("  1.6dMT");
				text9.setText(getString(R.string.universal));
				text15.setText("138");
				text21.setText("337");
				text27.setText(getString(R.string.benoil));
				text28.setText(getString(R.string.benoil));
				text29.setText(getString(R.string.dizoil));
				text33.setText("1361");
				text34.setText("1598");
				text35.setText("1560");
				text39.setText("4");
				text40.setText("4");
				text41.setText("4");
				text45.setText("75");
				text46.setText("120");
				text47.setText("112");
				String pered1 = getString(R.string.pered);
				text51.setText(pered1);
				String pered2 = getString(R.string.pered);
				text52.setText(pered2);
				String pered3 = getString(R.string.pered);
				text53.setText(pered3);
				String akpp1 = getString(R.string.mkpp);
				akpp1 = akpp1 + "/5";
				text57.setText(akpp1);
				String akpp2 = getString(R.string.akpp);
				akpp2 = akpp2 + "/4";
				text58.setText(akpp2);
				String akpp3 = getString(R.string.mkpp);
				akpp3 = akpp3 + "/5";
				text59.setText(akpp3);

				text63.setText("170");
				text64.setText("195");
				text65.setText("188");
				text69.setText("14.2");
				text70.setText("11.4");
				text71.setText("11.4");
				text75.setText("6.5");
				text76.setText("7");
				text77.setText("4.7");
				text81.setText("1223");
				text82.setText("1212");
				text83.setText("-");
				text87.setText("4164/1750/1510");
				text93.setText("50");
			}
			if(item.equals("208")){

				galleryDirectoryName = "Peugeot/208";
				toolbarTitle.setText("Peugeot 208");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				text3.setText("  1.0MT");
				text4.setText("  1.2MT");
				text5.setText("  1.6AT");
				text9.setText(getString(R.string.hachback));
				text15.setText("139");
				text21.setText("311");
				text27.setText(getString(R.string.benoil));
				text28.setText(getString(R.string.benoil));
				text29.setText(getString(R.string.benoil));
				text33.setText("998");
				text34.setText("1199");
				text35.setText("1598");
				text39.setText("3");
				text40.setText("3");
				text41.setText("4");
				text45.setText("68");
				text46.setText("82");
				text47.setText("120");
				String pered1 = getString(R.string.pered);
				text51.setText(pered1);
				String pered2 = getString(R.string.pered);
				text52.setText(pered2);
				String pered3 = getString(R.string.pered);
				text53.setText(pered3);
				String akpp1 = getString(R.string.mkpp);
				akpp1 = akpp1 + "/5";
				text57.setText(akpp1);
				String akpp2 = getString(R.string.mkpp);
				akpp2 = akpp2 + "/5";
				text58.setText(akpp2);
				String akpp3 = getString(R.string.akpp);
				akpp3 = akpp3 + "/4";
				text59.setText(akpp3);

				text63.setText("163");
				text64.setText("175");
				text65.setText("190");
				text69.setText("14");
				text70.setText("12.2");
				text71.setText("10.7");
				text75.setText("4.3");
				text76.setText("4.5");
				text77.setText("6.7");
				text81.setText("975");
				text82.setText("975");
				text83.setText("1090");
				text87.setText("3962/1739/1460");
				text93.setText("50");
			}
			// Shares the toolbar text "Peugeot 2008" with the "2008 (2017)" key; the two differ in
			// folder and figures, and it is the key, not the title, that tells them apart in
			// carslist.
			if(item.equals("2008")){

				galleryDirectoryName = "Peugeot/2008";
				toolbarTitle.setText("Peugeot 2008");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				text3.setText("  1.2AT");
				text4.setText("  1.6MT");
				text5.setText("  1.6dAT");
				text9.setText(getString(R.string.hachback));
				text15.setText("165");
				text21.setText("400");
				text27.setText(getString(R.string.benoil));
				text28.setText(getString(R.string.benoil));
				text29.setText(getString(R.string.dizoil));
				text33.setText("1199");
				text34.setText("1598");
				text35.setText("1560");
				text39.setText("3");
				text40.setText("4");
				text41.setText("4");
				text45.setText("82");
				text46.setText("120");
				text47.setText("92");
				String pered1 = getString(R.string.pered);
				text51.setText(pered1);
				String pered2 = getString(R.string.pered);
				text52.setText(pered2);
				String pered3 = getString(R.string.pered);
				text53.setText(pered3);
				String akpp1 = getString(R.string.akpp);
				akpp1 = akpp1 + "/5";
				text57.setText(akpp1);
				String akpp2 = getString(R.string.mkpp);
				akpp2 = akpp2 + "/5";
				text58.setText(akpp2);
				String akpp3 = getString(R.string.akpp);
				akpp3 = akpp3 + "/6";
				text59.setText(akpp3);

				text63.setText("171");
				text64.setText("196");
				text65.setText("180");
				text69.setText("15.9");
				text70.setText("9.5");
				text71.setText("13.3");
				text75.setText("4.8");
				text76.setText("5.9");
				text77.setText("3.8");
				text81.setText("1055");
				text82.setText("1080");
				text83.setText("1170");
				text87.setText("4159/1829/1556");
				text93.setText("50");
			}
			if(item.equals("2008 (2017)")){

				galleryDirectoryName = "Peugeot/2008(2017)";
				toolbarTitle.setText("Peugeot 2008");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				text3.setText("  1.2MT");
				text4.setText("  1.6dCVT");
				text5.setText("  1.6dMT");
				text9.setText(getString(R.string.hachback));
				text15.setText("175");
				text21.setText("350");
				text27.setText(getString(R.string.benoil));
				text28.setText(getString(R.string.dizoil));
				text29.setText(getString(R.string.dizoil));
				text33.setText("1199");
				text34.setText("1560");
				text35.setText("1560");
				text39.setText("3");
				text40.setText("4");
				text41.setText("4");
				text45.setText("82");
				text46.setText("100");
				text47.setText("120");
				String pered1 = getString(R.string.pered);
				text51.setText(pered1);
				String pered2 = getString(R.string.pered);
				text52.setText(pered2);
				String pered3 = getString(R.string.pered);
				text53.setText(pered3);
				String akpp1 = getString(R.string.mkpp);
				akpp1 = akpp1 + "/5";
				text57.setText(akpp1);
				String akpp2 = getString(R.string.akpp);
				akpp2 = akpp2 + "/6";
				text58.setText(akpp2);
				String akpp3 = getString(R.string.mkpp);
				akpp3 = akpp3 + "/6";
				text59.setText(akpp3);

				text63.setText("169");
				text64.setText("180");
				text65.setText("192");
				text69.setText("13.5");
				text70.setText("11.9");
				text71.setText("9.6");
				text75.setText("4.9");
				text76.setText("3.6");
				text77.setText("3.7");
				text81.setText("1045");
				text82.setText("1195");
				text83.setText("1200");
				text87.setText("4159/1739/1556");
				text93.setText("50");
			}
			// Every value written here is repeated unchanged by the "301 (2017)" block; only the
			// folder name differs between the two keys.
			if(item.equals("301")){

				galleryDirectoryName = "Peugeot/301";
				toolbarTitle.setText("Peugeot 301");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				text3.setText("  1.2MT");
				text4.setText("  1.6AT");
				text5.setText("  1.6dMT");
				text9.setText(getString(R.string.sedan));
				text15.setText("142");
				text21.setText("506");
				text27.setText(getString(R.string.benoil));
				text28.setText(getString(R.string.benoil));
				text29.setText(getString(R.string.dizoil));
				text33.setText("1199");
				text34.setText("1587");
				text35.setText("1560");
				text39.setText("3");
				text40.setText("4");
				text41.setText("4");
				text45.setText("72");
				text46.setText("115");
				text47.setText("92");
				String pered1 = getString(R.string.pered);
				text51.setText(pered1);
				String pered2 = getString(R.string.pered);
				text52.setText(pered2);
				String pered3 = getString(R.string.pered);
				text53.setText(pered3);
				String akpp1 = getString(R.string.mkpp);
				akpp1 = akpp1 + "/5";
				text57.setText(akpp1);
				String akpp2 = getString(R.string.akpp);
				akpp2 = akpp2 + "/4";
				text58.setText(akpp2);
				String akpp3 = getString(R.string.mkpp);
				akpp3 = akpp3 + "/5";
				text59.setText(akpp3);

				text63.setText("160");
				text64.setText("188");
				text65.setText("180");
				text69.setText("14.2");
				text70.setText("11.8");
				text71.setText("11.2");
				text75.setText("5.3");
				text76.setText("7.3");
				text77.setText("4.3");
				text81.setText("980");
				text82.setText("1090");
				text83.setText("1090");
				text87.setText("4442/1748/1466");
				text93.setText("50");
			}
			// Apart from galleryDirectoryName, this block writes the same text to the same views
			// as the "301" block, so editing one block leaves the other as it was.
			if(item.equals("301 (2017)")){

				galleryDirectoryName = "Peugeot/301(2017)";
				toolbarTitle.setText("Peugeot 301");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				text3.setText("  1.2MT");
				text4.setText("  1.6AT");
				text5.setText("  1.6dMT");
				text9.setText(getString(R.string.sedan));
				text15.setText("142");
				text21.setText("506");
				text27.setText(getString(R.string.benoil));
				text28.setText(getString(R.string.benoil));
				text29.setText(getString(R.string.dizoil));
				text33.setText("1199");
				text34.setText("1587");
				text35.setText("1560");
				text39.setText("3");
				text40.setText("4");
				text41.setText("4");
				text45.setText("72");
				text46.setText("115");
				text47.setText("92");
				String pered1 = getString(R.string.pered);
				text51.setText(pered1);
				String pered2 = getString(R.string.pered);
				text52.setText(pered2);
				String pered3 = getString(R.string.pered);
				text53.setText(pered3);
				String akpp1 = getString(R.string.mkpp);
				akpp1 = akpp1 + "/5";
				text57.setText(akpp1);
				String akpp2 = getString(R.string.akpp);
				akpp2 = akpp2 + "/4";
				text58.setText(akpp2);
				String akpp3 = getString(R.string.mkpp);
				akpp3 = akpp3 + "/5";
				text59.setText(akpp3);

				text63.setText("160");
				text64.setText("188");
				text65.setText("180");
				text69.setText("14.2");
				text70.setText("11.8");
				text71.setText("11.2");
				text75.setText("5.3");
				text76.setText("7.3");
				text77.setText("4.3");
				text81.setText("980");
				text82.setText("1090");
				text83.setText("1090");
				text87.setText("4442/1748/1466");
				text93.setText("50");
			}
			// text27 gets dizoil here while most blocks give it benoil; the fuel resource is
			// chosen per block and per position, not fixed by position.
			if(item.equals("307")){

				galleryDirectoryName = "Peugeot/307";
				toolbarTitle.setText("Peugeot 307");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				text3.setText("  1.4dMT");
				text4.setText("  1.6AT");
				text5.setText("  2.0dAT");
				text9.setText(getString(R.string.universal));
				text15.setText("120");
				text21.setText("340");
				text27.setText(getString(R.string.dizoil));
				text28.setText(getString(R.string.benoil));
				text29.setText(getString(R.string.dizoil));
				text33.setText("1398");
				text34.setText("1587");
				text35.setText("1997");
				text39.setText("4");
				text40.setText("4");
				text41.setText("4");
				text45.setText("68");
				text46.setText("109");
				text47.setText("136");
				String pered1 = getString(R.string.pered);
				text51.setText(pered1);
				String pered2 = getString(R.string.pered);
				text52.setText(pered2);
				String pered3 = getString(R.string.pered);
				text53.setText(pered3);
				String akpp1 = getString(R.string.mkpp);
				akpp1 = akpp1 + "/5";
				text57.setText(akpp1);
				String akpp2 = getString(R.string.akpp);
				akpp2 = akpp2 + "/4";
				text58.setText(akpp2);
				String akpp3 = getString(R.string.akpp);
				akpp3 = akpp3 + "/4";
				text59.setText(akpp3);

				text63.setText("160");
				text64.setText("182");
				text65.setText("199");
				text69.setText("15.2");
				text70.setText("15.2");
				text71.setText("10.7");
				text75.setText("4.5");
				text76.setText("8.3");
				text77.setText("6.9");
				text81.setText("1154");
				// Only this one position of the group gets a dash; the other two carry figures.
				text82.setText("-");
				text83.setText("1506");
				text87.setText("4420/1755/1570");
				text93.setText("60");
			}
			// There is no text93 call in this block, so that view keeps its layout text for this
			// key.
			if(item.equals("308")){

				galleryDirectoryName = "Peugeot/308";
				toolbarTitle.setText("Peugeot 308");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				text3.setText("  1.2MT");
				text4.setText("  1.6MT");
				text5.setText("  1.6dMT");
				text9.setText(getString(R.string.hachback));
				text15.setText("110");
				text21.setText("420");
				text27.setText(getString(R.string.benoil));
				text28.setText(getString(R.string.benoil));
				text29.setText(getString(R.string.dizoil));
				text33.setText("1199");
				text34.setText("1598");
				text35.setText("1560");
				text39.setText("3");
				text40.setText("4");
				text41.setText("4");
				text45.setText("82");
				text46.setText("155");
				text47.setText("115");
				String pered1 = getString(R.string.pered);
				text51.setText(pered1);
				String pered2 = getString(R.string.pered);
				text52.setText(pered2);
				String pered3 = getString(R.string.pered);
				text53.setText(pered3);
				String akpp1 = getString(R.string.mkpp);
				akpp1 = akpp1 + "/5";
				text57.setText(akpp1);
				String akpp2 = getString(R.string.mkpp);
				akpp2 = akpp2 + "/6";
				text58.setText(akpp2);
				String akpp3 = getString(R.string.mkpp);
				akpp3 = akpp3 + "/6";
				text59.setText(akpp3);

				text63.setText("172");
				text64.setText("215");
				text65.setText("196");
				text69.setText("13.3");
				text70.setText("8");
				text71.setText("10.2");
				text75.setText("5");
				text76.setText("5.6");
				text77.setText("3.7");
				text81.setText("1075");
				text82.setText("1165");
				text83.setText("1160");
				text87.setText("4253/1804/1457");
			}
			if(item.equals("3008")){

				galleryDirectoryName = "Peugeot/3008";
				toolbarTitle.setText("Peugeot 3008");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				text3.setText("  1.6AT");
				text4.setText("  1.6MT");
				text5.setText("  2.0dAT");
				text9.setText(getString(R.string.offroad));
				text15.setText("148");
				text21.setText("432");
				text27.setText(getString(R.string.benoil));
				text28.setText(getString(R.string.benoil));
				text29.setText(getString(R.string.dizoil));
				text33.setText("1598");
				text34.setText("1598");
				text35.setText("1997");
				text39.setText("4");
				text40.setText("4");
				text41.setText("4");
				text45.setText("150");
				text46.setText("120");
				text47.setText("160");
				String pered1 = getString(R.string.pered);
				text51.setText(pered1);
				String pered2 = getString(R.string.pered);
				text52.setText(pered2);
				String pered3 = getString(R.string.pered);
				text53.setText(pered3);
				String akpp1 = getString(R.string.akpp);
				akpp1 = akpp1 + "/6";
				text57.setText(akpp1);
				String akpp2 = getString(R.string.mkpp);
				akpp2 = akpp2 + "/5";
				text58.setText(akpp2);
				String akpp3 = getString(R.string.akpp);
				akpp3 = akpp3 + "/6";
				text59.setText(akpp3);

				text63.setText("202");
				text64.setText("185");
				text65.setText("190");
				text69.setText("9.5");
				text70.setText("11.8");
				text71.setText("10.4");
				text75.setText("7.7");
				text76.setText("7.1");
				text77.setText("6.3");
				text81.setText("1534");
				text82.setText("1474");
				text83.setText("1604");
				text87.setText("4365/1837/1639");
				text93.setText("60");
			}
			// This block sets no text63 to text77 and no text93, so those views keep their layout
			// text; after the gearbox labels only text81 to text83 and text87 are filled.
			if(item.equals("3008 (2016)")){

				galleryDirectoryName = "Peugeot/3008(2016)";
				toolbarTitle.setText("Peugeot 3008");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				text3.setText("  1.2MT");
				text4.setText("  1.6dMT");
				text5.setText("  1.6AT");
				text9.setText(getString(R.string.offroad));
				text15.setText("219");
				text21.setText("520");
				text27.setText(getString(R.string.benoil));
				text28.setText(getString(R.string.dizoil));
				text29.setText(getString(R.string.benoil));
				text33.setText("1199");
				text34.setText("1560");
				text35.setText("1560");
				text39.setText("3");
				text40.setText("4");
				text41.setText("4");
				text45.setText("130");
				text46.setText("100");
				text47.setText("165");
				String pered1 = getString(R.string.pered);
				text51.setText(pered1);
				String pered2 = getString(R.string.pered);
				text52.setText(pered2);
				String pered3 = getString(R.string.pered);
				text53.setText(pered3);
				String akpp1 = getString(R.string.mkpp);
				akpp1 = akpp1 + "/6";
				text57.setText(akpp1);
				String akpp2 = getString(R.string.mkpp);
				akpp2 = akpp2 + "/5";
				text58.setText(akpp2);
				String akpp3 = getString(R.string.akpp);
				akpp3 = akpp3 + "/6";
				text59.setText(akpp3);

				text81.setText("1325");
				text82.setText("1375");
				text83.setText("-");
				text87.setText("4447/1906/1624");
			}
			if(item.equals("407")){

				galleryDirectoryName = "Peugeot/407";
				toolbarTitle.setText("Peugeot 407");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				text3.setText("  1.8MT");
				text4.setText("  2.0dAT");
				text5.setText("  3.0AT");
				text9.setText(getString(R.string.sedan));
				text15.setText("136");
				text21.setText("407");
				text27.setText(getString(R.string.benoil));
				text28.setText(getString(R.string.dizoil));
				text29.setText(getString(R.string.benoil));
				text33.setText("1749");
				text34.setText("1997");
				text35.setText("2946");
				text39.setText("4");
				text40.setText("4");
				// text41 receives "V6" here instead of a digit, which works because the view just
				// shows whatever string it is given.
				text41.setText("V6");
				text45.setText("116");
				text46.setText("136");
				text47.setText("211");
				String pered1 = getString(R.string.pered);
				text51.setText(pered1);
				String pered2 = getString(R.string.pered);
				text52.setText(pered2);
				String pered3 = getString(R.string.pered);
				text53.setText(pered3);
				String akpp1 = getString(R.string.mkpp);
				akpp1 = akpp1 + "/5";
				text57.setText(akpp1);
				String akpp2 = getString(R.string.akpp);
				akpp2 = akpp2 + "/4";
				text58.setText(akpp2);
				String akpp3 = getString(R.string.akpp);
				akpp3 = akpp3 + "/6";
				text59.setText(akpp3);

				text63.setText("200");
				text64.setText("205");
				text65.setText("235");
				text69.setText("12.9");
				text70.setText("10.7");
				text71.setText("9.2");
				text75.setText("7.9");
				text76.setText("6.7");
				text77.setText("9.8");
				text81.setText("1400");
				text82.setText("1516");
				text83.setText("1585");
				text87.setText("4675/1811/1447");
				text93.setText("66");
			}
			// The drive resources differ by position here: text51 gets pered while text52 and
			// text53 get poln.
			if(item.equals("4007")){

				galleryDirectoryName = "Peugeot/4007";
				toolbarTitle.setText("Peugeot 4007");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				text3.setText("  2.0CVT");
				text4.setText("  2.2dMT");
				text5.setText("  2.4CVT");
				text9.setText(getString(R.string.offroad));
				text15.setText("174");
				text21.setText("510");
				text27.setText(getString(R.string.benoil));
				text28.setText(getString(R.string.dizoil));
				text29.setText(getString(R.string.benoil));
				text33.setText("1998");
				text34.setText("2179");
				text35.setText("2378");
				text39.setText("4");
				text40.setText("4");
				text41.setText("4");
				text45.setText("147");
				text46.setText("156");
				text47.setText("170");
				String pered1 = getString(R.string.pered);
				text51.setText(pered1);
				String pered2 = getString(R.string.poln);
				text52.setText(pered2);
				String pered3 = getString(R.string.poln);
				text53.setText(pered3);
				String akpp1 = getString(R.string.akpp);
				// The suffix need not be a digit; "/V" is appended exactly as "/6" is.
				akpp1 = akpp1 + "/V";
				text57.setText(akpp1);
				String akpp2 = getString(R.string.mkpp);
				akpp2 = akpp2 + "/6";
				text58.setText(akpp2);
				String akpp3 = getString(R.string.akpp);
				akpp3 = akpp3 + "/V";
				text59.setText(akpp3);

				text63.setText("184");
				text64.setText("200");
				text65.setText("190");
				text69.setText("12.2");
				text70.setText("9.9");
				text71.setText("10.4");
				text75.setText("8");
				text76.setText("7.2");
				text77.setText("9.3");
				text81.setText("1715");
				text82.setText("1690");
				text83.setText("1715");
				text87.setText("4636/1805/1715");
				text93.setText("60");
			}
			if(item.equals("408")){

				galleryDirectoryName = "Peugeot/408";
				toolbarTitle.setText("Peugeot 408");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				text3.setText("  1.6AT");
				text4.setText("  1.6MT");
				text5.setText("  1.6dMT");
				text9.setText(getString(R.string.sedan));
				text15.setText("178");
				text21.setText("560");
				text27.setText(getString(R.string.benoil));
				text28.setText(getString(R.string.benoil));
				text29.setText(getString(R.string.dizoil));
				text33.setText("1598");
				text34.setText("1598");
				text35.setText("1560");
				text39.setText("4");
				text40.setText("4");
				text41.setText("4");
				text45.setText("150");
				text46.setText("120");
				text47.setText("112");
				String pered1 = getString(R.string.pered);
				text51.setText(pered1);
				String pered2 = getString(R.string.pered);
				text52.setText(pered2);
				String pered3 = getString(R.string.pered);
				text53.setText(pered3);
				String akpp1 = getString(R.string.akpp);
				akpp1 = akpp1 + "/6";
				text57.setText(akpp1);
				String akpp2 = getString(R.string.mkpp);
				akpp2 = akpp2 + "/5";
				text58.setText(akpp2);
				String akpp3 = getString(R.string.mkpp);
				akpp3 = akpp3 + "/5";
				text59.setText(akpp3);

				text63.setText("207");
				text64.setText("195");
				text65.setText("185");
				text69.setText("9.6");
				text70.setText("10.9");
				text71.setText("11");
				text75.setText("8.2");
				text76.setText("6.7");
				text77.setText("5");
				text81.setText("1420");
				text82.setText("1375");
				text83.setText("1400");
				text87.setText("4703/1801/1535");
				text93.setText("60");
			}
			if(item.equals("408 (2017)")){

				// The key "408 (2017)" maps to the folder "Peugeot/408(2017)", again without the
				// space.
				galleryDirectoryName = "Peugeot/408(2017)";
				toolbarTitle.setText("Peugeot 408");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				text3.setText("  1.6dMT");
				text4.setText("  1.6MT");
				text5.setText("  1.6AT");
				text9.setText(getString(R.string.sedan));
				text15.setText("178");
				text21.setText("560");
				text27.setText(getString(R.string.dizoil));
				text28.setText(getString(R.string.benoil));
				text29.setText(getString(R.string.benoil));
				text33.setText("1560");
				text34.setText("1587");
				text35.setText("1598");
				text39.setText("4");
				text40.setText("4");
				text41.setText("4");
				text45.setText("114");
				text46.setText("115");
				text47.setText("150");
				String pered1 = getString(R.string.pered);
				text51.setText(pered1);
				String pered2 = getString(R.string.pered);
				text52.setText(pered2);
				String pered3 = getString(R.string.pered);
				text53.setText(pered3);
				String akpp1 = getString(R.string.mkpp);
				akpp1 = akpp1 + "/6";
				text57.setText(akpp1);
				String akpp2 = getString(R.string.mkpp);
				akpp2 = akpp2 + "/6";
				text58.setText(akpp2);
				String akpp3 = getString(R.string.akpp);
				akpp3 = akpp3 + "/6";
				text59.setText(akpp3);

				text63.setText("188");
				text64.setText("189");
				text65.setText("208");
				text69.setText("11.6");
				text70.setText("10.9");
				text71.setText("8.1");
				text75.setText("4.9");
				text76.setText("7.1");
				text77.setText("6.7");
				text81.setText("1386");
				text82.setText("1352");
				text83.setText("1406");
				text87.setText("4698/1802/1535");
				text93.setText("60");
			}
			if(item.equals("4008")){

				galleryDirectoryName = "Peugeot/4008";
				toolbarTitle.setText("Peugeot 4008");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				text3.setText("  1.6dMT");
				text4.setText("  1.8dMT");
				text5.setText("  2.0CVT");
				text9.setText(getString(R.string.offroad));
				text15.setText("205");
				text21.setText("442");
				text27.setText(getString(R.string.dizoil));
				text28.setText(getString(R.string.dizoil));
				text29.setText(getString(R.string.benoil));
				text33.setText("1560");
				text34.setText("1798");
				text35.setText("1998");
				text39.setText("4");
				text40.setText("4");
				text41.setText("4");
				text45.setText("115");
				text46.setText("150");
				text47.setText("150");
				// The only block where all three drive positions get poln.
				String pered1 = getString(R.string.poln);
				text51.setText(pered1);
				String pered2 = getString(R.string.poln);
				text52.setText(pered2);
				String pered3 = getString(R.string.poln);
				text53.setText(pered3);
				String akpp1 = getString(R.string.mkpp);
				akpp1 = akpp1 + "/6";
				text57.setText(akpp1);
				String akpp2 = getString(R.string.mkpp);
				akpp2 = akpp2 + "/6";
				text58.setText(akpp2);
				String akpp3 = getString(R.string.akpp);
				akpp3 = akpp3 + "/V";
				text59.setText(akpp3);

				text63.setText("180");
				text64.setText("198");
				text65.setText("188");
				text69.setText("11.6");
				text70.setText("11.5");
				text71.setText("10.9");
				text75.setText("4.9");
				text76.setText("5.6");
				text77.setText("8.1");
				text81.setText("1440");
				text82.setText("1570");
				text83.setText("1470");
				text87.setText("4340/1768/1632");
				text93.setText("60");
			}
			// text28 gets the hybrid resource, which no other block uses, and text52 gets poln
			// while the other two positions get pered.
			if(item.equals("508")){

				galleryDirectoryName = "Peugeot/508";
				toolbarTitle.setText("Peugeot 508");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				text3.setText("  1.6AT");
				text4.setText("  2.0hybAT");
				text5.setText("  2.2dAT");
				text9.setText(getString(R.string.sedan));
				text15.setText("170");
				text21.setText("545");
				text27.setText(getString(R.string.benoil));
				text28.setText(getString(R.string.hybrid));
				text29.setText(getString(R.string.dizoil));
				text33.setText("1598");
				text34.setText("1997");
				text35.setText("2179");
				text39.setText("4");
				text40.setText("4");
				text41.setText("4");
				text45.setText("120");
				text46.setText("160");
				text47.setText("204");
				String pered1 = getString(R.string.pered);
				text51.setText(pered1);
				String pered2 = getString(R.string.poln);
				text52.setText(pered2);
				String pered3 = getString(R.string.pered);
				text53.setText(pered3);
				String akpp1 = getString(R.string.akpp);
				akpp1 = akpp1 + "/6";
				text57.setText(akpp1);
				String akpp2 = getString(R.string.akpp);
				akpp2 = akpp2 + "/6";
				text58.setText(akpp2);
				String akpp3 = getString(R.string.akpp);
				akpp3 = akpp3 + "/6";
				text59.setText(akpp3);

				text63.setText("203");
				text64.setText("210");
				text65.setText("234");
				text69.setText("11.5");
				text70.setText("9.3");
				text71.setText("8.2");
				text75.setText("6.2");
				text76.setText("3.4");
				text77.setText("5.7");
				// Only the first position of this group gets a dash.
				text81.setText("-");
				text82.setText("1815");
				text83.setText("1615");
				text87.setText("4792/1920/1456");
				text93.setText("72");
			}
			// No text21, text81 to text83 or text93 are set, so those views keep their layout text
			// for this key.
			if(item.equals("5008")){

				galleryDirectoryName = "Peugeot/5008";
				toolbarTitle.setText("Peugeot 5008");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				text3.setText("  1.6AT");
				text4.setText("  1.6dMT");
				text5.setText("  2.0dAT");
				text9.setText(getString(R.string.minivan));
				text15.setText("140");
				text27.setText(getString(R.string.benoil));
				text28.setText(getString(R.string.dizoil));
				text29.setText(getString(R.string.dizoil));
				text33.setText("1598");
				text34.setText("1560");
				text35.setText("1998");
				text39.setText("4");
				text40.setText("4");
				text41.setText("4");
				text45.setText("156");
				text46.setText("115");
				text47.setText("163");
				String pered1 = getString(R.string.pered);
				text51.setText(pered1);
				String pered2 = getString(R.string.pered);
				text52.setText(pered2);
				String pered3 = getString(R.string.pered);
				text53.setText(pered3);
				String akpp1 = getString(R.string.akpp);
				akpp1 = akpp1 + "/6";
				text57.setText(akpp1);
				String akpp2 = getString(R.string.mkpp);
				akpp2 = akpp2 + "/6";
				text58.setText(akpp2);
				String akpp3 = getString(R.string.akpp);
				akpp3 = akpp3 + "/6";
				text59.setText(akpp3);

				text63.setText("195");
				text64.setText("-");
				text65.setText("-");
				text69.setText("9.8");
				text70.setText("-");
				text71.setText("-");
				text75.setText("1.0");
				text76.setText("5.4");
				text77.setText("6.8");
				text87.setText("4529/1837/1644");
			}
			// Like "5008", this leaves text21 and text81 to text83 unset, but unlike it this block
			// does set text93.
			if(item.equals("5008 (2017)")){

				galleryDirectoryName = "Peugeot/5008(2017)";
				toolbarTitle.setText("Peugeot 5008");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				text3.setText("  1.2MT");
				text4.setText("  1.6AT");
				text5.setText("  2.0dAT");
				text9.setText(getString(R.string.minivan));
				text15.setText("140");
				text27.setText(getString(R.string.benoil));
				text28.setText(getString(R.string.benoil));
				text29.setText(getString(R.string.dizoil));
				text33.setText("1199");
				text34.setText("1598");
				text35.setText("1997");
				text39.setText("4");
				text40.setText("4");
				text41.setText("4");
				text45.setText("130");
				text46.setText("165");
				text47.setText("180");
				String pered1 = getString(R.string.pered);
				text51.setText(pered1);
				String pered2 = getString(R.string.pered);
				text52.setText(pered2);
				String pered3 = getString(R.string.pered);
				text53.setText(pered3);
				String akpp1 = getString(R.string.mkpp);
				akpp1 = akpp1 + "/6";
				text57.setText(akpp1);
				String akpp2 = getString(R.string.akpp);
				akpp2 = akpp2 + "/6";
				text58.setText(akpp2);
				String akpp3 = getString(R.string.akpp);
				akpp3 = akpp3 + "/6";
				text59.setText(akpp3);

				text63.setText("188");
				text64.setText("206");
				text65.setText("208");
				text69.setText("10.9");
				text70.setText("9.2");
				text71.setText("9.1");
				text75.setText("5.1");
				text76.setText("5.8");
				text77.setText("4.8");
				text87.setText("4641/1844/1646");
				text93.setText("53");
			}
			if(item.equals("607")){

				galleryDirectoryName = "Peugeot/607";
				toolbarTitle.setText("Peugeot 607");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				text3.setText("  2.0MT");
				text4.setText("  2.2dMT");
				text5.setText("  3.0AT");
				text9.setText(getString(R.string.sedan));
				text15.setText("110");
				text21.setText("481");
				text27.setText(getString(R.string.benoil));
				text28.setText(getString(R.string.dizoil));
				text29.setText(getString(R.string.benoil));
				text33.setText("1997");
				text34.setText("2179");
				text35.setText("2946");
				text39.setText("4");
				text40.setText("4");
				text41.setText("V6");
				text45.setText("136");
				text46.setText("133");
				text47.setText("207");
				String pered1 = getString(R.string.pered);
				text51.setText(pered1);
				String pered2 = getString(R.string.pered);
				text52.setText(pered2);
				String pered3 = getString(R.string.pered);
				text53.setText(pered3);
				String akpp1 = getString(R.string.mkpp);
				akpp1 = akpp1 + "/5";
				text57.setText(akpp1);
				String akpp2 = getString(R.string.mkpp);
				akpp2 = akpp2 + "/5";
				text58.setText(akpp2);
				String akpp3 = getString(R.string.akpp);
				akpp3 = akpp3 + "/4";
				text59.setText(akpp3);
				// Dashes fill the first position of the text63, text69 and text75 groups for this
				// key.
				text63.setText("-");
				text64.setText("202");
				text65.setText("232");
				text69.setText("-");
				text70.setText("12.2");
				text71.setText("9.9");
                text75.setText("-");
                text76.setText("7.2");
                text77.setText("10.2");
                text81.setText("1610");
                text82.setText("1610");
				text83.setText("-");
				text87.setText("4877/1800/1437");
				text93.setText("80");
			}
			if(item.equals("807")){

				galleryDirectoryName = "Peugeot/807";
				toolbarTitle.setText("Peugeot 807");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				text3.setText("  2.0MT");
				text4.setText("  2.2dMT");
				text5.setText("  3.0AT");
				text9.setText(getString(R.string.minivan));
				text15.setText("140");
				text21.setText("340");
				text27.setText(getString(R.string.benoil));
				text28.setText(getString(R.string.dizoil));
				text29.setText(getString(R.string.benoil));
				text33.setText("1997");
				text34.setText("2179");
				text35.setText("2946");
				text39.setText("4");
				text40.setText("4");
				text41.setText("V6");
				text45.setText("136");
				text46.setText("128");
				text47.setText("204");
				String pered1 = getString(R.string.pered);
				text51.setText(pered1);
				String pered2 = getString(R.string.pered);
				text52.setText(pered2);
				String pered3 = getString(R.string.pered);
				text53.setText(pered3);
				String akpp1 = getString(R.string.mkpp);
				akpp1 = akpp1 + "/5";
				text57.setText(akpp1);
				String akpp2 = getString(R.string.mkpp);
				akpp2 = akpp2 + "/5";
				text58.setText(akpp2);
				String akpp3 = getString(R.string.akpp);
				akpp3 = akpp3 + "/4";
				text59.setText(akpp3);
				text63.setText("185");
				text64.setText("182");
				text65.setText("205");
				text69.setText("12.2");
				text70.setText("13.6");
				text71.setText("11");
                text75.setText("9.1");
                text76.setText("7.4");
                text77.setText("11.5");
                text81.setText("1610");
                text82.setText("1650");
				text83.setText("1760");
				text87.setText("4730/1850/1750");
				text93.setText("80");
			}
			// Only two variants: text3 and text4 get labels, and text15, text5 and the third view
			// of every later group (text29, text35, text41, text47, text53, text59, text65,
			// text71, text77, text83) are never set here.
			if(item.equals("Bipper Tepee")){

				// The folder "btep" does not repeat the key text, so the mapping from key to
				// folder cannot be derived and is kept by hand in each block.
				galleryDirectoryName = "Peugeot/btep";
				toolbarTitle.setText("Peugeot Bipper Tepee");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				text3.setText("  1.4MT");
				text4.setText("  1.4dMT");
				text9.setText(getString(R.string.minivan));
				text21.setText("365");
				text27.setText(getString(R.string.benoil));
				text28.setText(getString(R.string.dizoil));
				text33.setText("1360");
				text34.setText("1398");
				text39.setText("4");
				text40.setText("4");
				text45.setText("73");
				text46.setText("70");
				String pered1 = getString(R.string.pered);
				text51.setText(pered1);
				String pered2 = getString(R.string.pered);
				text52.setText(pered2);
				// getString plus the suffix inline gives the same string as the two-step akpp
				// variables in earlier blocks.
				text57.setText(getString(R.string.mkpp) + "/5");
				text58.setText(getString(R.string.mkpp) + "/5");
				text63.setText("155");
				text64.setText("155");
				text69.setText("16.2");
				text70.setText("17");
                text75.setText("6.6");
                text76.setText("4.5");
                text81.setText("1155");
                text82.setText("1260");
				text87.setText("3964/1716/1721");
				text93.setText("45");
			}
			// All three fuel positions get dizoil here, and all three drive positions get pered
			// inline.
			if(item.equals("Expert (2016)")){

				galleryDirectoryName = "Peugeot/expert(2016)";
				toolbarTitle.setText("Peugeot Expert");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				text3.setText("  1.6dMT");
				text4.setText("  2.0dMT");
				text5.setText("  2.0dAT");
				text9.setText(getString(R.string.minivan));
				text15.setText("150");
				text21.setText("553");
				text27.setText(getString(R.string.dizoil));
				text28.setText(getString(R.string.dizoil));
				text29.setText(getString(R.string.dizoil));
				text33.setText("1560");
				text34.setText("1997");
				text35.setText("1997");
				text39.setText("4");
				text40.setText("4");
				text41.setText("4");
				text45.setText("90");
				text46.setText("128");
				text47.setText("163");
				text51.setText(getString(R.string.pered));
				text52.setText(getString(R.string.pered));
				text53.setText(getString(R.string.pered));
				text57.setText(getString(R.string.mkpp) + "/5");
				text58.setText(getString(R.string.mkpp) + "/6");
				text59.setText(getString(R.string.akpp) + "/6");
				text63.setText("145");
				text64.setText("160");
				text65.setText("170");
				text69.setText("20.7");
				text70.setText("-");
				text71.setText("12");
                text75.setText("7.5");
                text76.setText("-");
                text77.setText("1.0");
                text81.setText("1822");
                text82.setText("1919");
				text83.setText("1934");
				text87.setText("5135/1895/1942");
				text93.setText("80");
			}
			// A single variant: only text3 and the first view of the groups used here are set.
			// text27 gets the electro resource and text51 gets the zad resource, neither used by
			// any other block, and text57 gets akpp with "/1".
			if(item.equals("iOn (2016)")){

				galleryDirectoryName = "Peugeot/ion(2016)";
				toolbarTitle.setText("Peugeot iOn");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				text3.setText("  67AT");
				text9.setText(getString(R.string.hachback));
				text27.setText(getString(R.string.electro));
				text45.setText("67");
				text51.setText(getString(R.string.zad));
				text57.setText(getString(R.string.akpp) + "/1");
				text63.setText("130");
				text69.setText("15.9");
				text87.setText("3474/1475/1608");
			}
			// Two variants, as in "Bipper Tepee"; text5 and the third view of every group are left
			// as the layout gives them.
			if(item.equals("Partner")){

				galleryDirectoryName = "Peugeot/partner";
				toolbarTitle.setText("Peugeot Partner");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				text3.setText("  1.6MT");
				text4.setText("  1.6dMT");
				text9.setText(getString(R.string.minivan));
				text15.setText("180");
				text21.setText("505");
				text27.setText(getString(R.string.benoil));
				text28.setText(getString(R.string.dizoil));
				text33.setText("1598");
				text34.setText("1560");
				text39.setText("4");
				text40.setText("4");
				text45.setText("120");
				text46.setText("90");
				text51.setText(getString(R.string.pered));
				text52.setText(getString(R.string.pered));
				text57.setText(getString(R.string.mkpp) + "/5");
				text58.setText(getString(R.string.mkpp) + "/5");
				text63.setText("177");
				text64.setText("160");
				text69.setText("12");
                text70.setText("14.3");
                text75.setText("7.3");
                text76.setText("4.9");
                text81.setText("1405");
                text82.setText("1407");
				text87.setText("4380/1810/1803");
				text93.setText("60");
			}
			if(item.equals("Partner (2016)")){

				galleryDirectoryName = "Peugeot/partner(2016)";
				toolbarTitle.setText("Peugeot Partner");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				// text3 and text4 receive the same label, but they are still separate positions
				// that get their own figures.
				text3.setText("  1.6MT");
				text4.setText("  1.6MT");
				text5.setText("  1.6dMT");
				text9.setText(getString(R.string.minivan));
				text15.setText("141");
				text21.setText("544");
				text27.setText(getString(R.string.benoil));
				text28.setText(getString(R.string.benoil));
				text29.setText(getString(R.string.dizoil));
				text33.setText("1587");
				text34.setText("1598");
				text35.setText("1560");
				text39.setText("4");
				text40.setText("4");
				text41.setText("4");
				text45.setText("110");
				text46.setText("120");
				text47.setText("90");
				text51.setText(getString(R.string.pered));
				text52.setText(getString(R.string.pered));
				text53.setText(getString(R.string.pered));
				text57.setText(getString(R.string.mkpp) + "/5");
				text58.setText(getString(R.string.mkpp) + "/5");
				text59.setText(getString(R.string.mkpp) + "/5");
				text63.setText("170");
				text64.setText("177");
				text65.setText("161");
				text69.setText("13.5");
                text70.setText("12");
                text71.setText("13.6");
                text75.setText("8.2");
                text76.setText("7.3");
                text77.setText("5.7");
                text81.setText("1470");
                text82.setText("1360");
				text83.setText("1590");
				text87.setText("4384/1810/1801");
				text93.setText("53");
			}
			if(item.equals("RCZ")){

				galleryDirectoryName = "Peugeot/rcz";
				toolbarTitle.setText("Peugeot RCZ");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				text3.setText("  1.6AT");
				text4.setText("  2.0dMT");
				// The "R" before the size is part of the label string, set like any other label.
				text5.setText("  R1.6MT");
				text9.setText(getString(R.string.coupe));
				text15.setText("140");
				text21.setText("321");
				text27.setText(getString(R.string.benoil));
				text28.setText(getString(R.string.dizoil));
				text29.setText(getString(R.string.benoil));
				text33.setText("1598");
				text34.setText("1997");
				text35.setText("1598");
				text39.setText("4");
				text40.setText("4");
				text41.setText("4");
				text45.setText("150");
				text46.setText("163");
				text47.setText("270");
				String pered1 = getString(R.string.pered);
				text51.setText(pered1);
				String pered2 = getString(R.string.pered);
				text52.setText(pered2);
				String pered3 = getString(R.string.pered);
				text53.setText(pered3);
				text57.setText(getString(R.string.akpp) + "/6");
				text58.setText(getString(R.string.mkpp) + "/6");
				text59.setText(getString(R.string.mkpp) + "/6");
				text63.setText("213");
				text64.setText("225");
				text65.setText("250");
				text69.setText("8.4");
				text70.setText("8.7");
				text71.setText("5.9");
                text75.setText("7.3");
                text76.setText("5.3");
                text77.setText("5.3");
                text81.setText("1297");
                text82.setText("1275");
				text83.setText("1280");
				text87.setText("4287/1845/1359");
				text93.setText("55");
			}
			// No text15 is set here. text53 is set before text52, which changes nothing because
			// each call touches a different view.
			if(item.equals("Traveller (2016)")){

				galleryDirectoryName = "Peugeot/traveller(2016)";
				toolbarTitle.setText("Peugeot Traveller");
				text1.setText(getString(R.string.france));
				gal.setText(getString(R.string.gallery));
				text3.setText("  1.6dCVT");
				text4.setText("  2.0dMT");
				text5.setText("  2.0dAT");
				text9.setText(getString(R.string.minivan));
				text21.setText("550");
				text27.setText(getString(R.string.dizoil));
				text28.setText(getString(R.string.dizoil));
				text29.setText(getString(R.string.dizoil));
				text33.setText("1560");
				text34.setText("1977");
				text35.setText("1977");
				text39.setText("4");
				text40.setText("4");
				text41.setText("4");
				text45.setText("95");
				text46.setText("150");
				text47.setText("180");
				text51.setText(getString(R.string.pered));
				text53.setText(getString(R.string.pered));
				text52.setText(getString(R.string.pered));
				text57.setText(getString(R.string.akpp) + "/6");
				text58.setText(getString(R.string.mkpp) + "/6");
				text59.setText(getString(R.string.akpp) + "/6");
				text63.setText("-");
				text64.setText("170");
				text65.setText("-");
				text69.setText("-");
				text70.setText("11");
				text71.setText("-");
                text75.setText("5.2");
                text76.setText("5.3");
                text77.setText("5.8");
                text81.setText("-");
                text82.setText("1672");
				text83.setText("-");
				text87.setText("4956/1920/1905");
				text93.setText("69");
			}

		   }
		// Runs whether or not a branch matched, using whatever galleryDirectoryName holds at this
		// point.
		try {  
	          // list returns entry names inside the folder without the folder prefix, which is why
	          // the path is rebuilt below; an empty folder gives an empty array and adds no views.
	          String[] list = getAssets().list(galleryDirectoryName);  

	          for (String file : list) {  
	              // The path is the folder, a slash, then the entry name, for example
	              // "Peugeot/107/" followed by the file name.
	              InputStream ims = getAssets().open(galleryDirectoryName + "/" + file);  
	             // decodeStream returns null for data it cannot decode; setImageBitmap then shows
	             // nothing, but the view is still added.
	             Bitmap bitmap = BitmapFactory.decodeStream(ims);
	             // Closing right after decoding keeps at most one asset stream open while the loop
	             // runs.
	             ims.close();
	              // The view is built with the application context, not with the activity.
	              ImageView imageView = new ImageView(getApplicationContext());  
	              // These sizes are raw pixels, so each view is 430 by 275 px whatever the screen
	              // density.
	              imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));  
	              // CENTER_CROP keeps the aspect ratio, scales the image to cover the whole
	              // content area and trims whatever overflows.
	              imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);  
	              imageView.setImageBitmap(bitmap);  
	             
	              // The padding sits inside the 430 by 275 box: 430 - 10 - 10 = 410 px of width
	              // and 275 - 70 - 70 = 135 px of height remain for the picture.
	              imageView.setPadding(10, 70, 10, 70); 
	              // Views are appended in the order in which list returned the names.
	              gallery.addView(imageView); 
	              
	          }  
	      } catch (IOException e) {}
		// Set after the gallery step; addFavs sets the same value again before it writes a row.
		title = "Peugeot";
		
		
	}
	
	@Override
	public void onClick(View v) {
		// Only button1 is given this listener in onCreate, so a single case is handled.
		switch(v.getId()) {

		case R.id.button1:
			// The key is passed on unchanged under the same "item" name, so ActivityPeugeot
			// receives exactly what this screen received, including null.
			Intent intent = new Intent(getApplicationContext(), ActivityPeugeot.class);
			intent.putExtra("item", item);
			startActivity(intent);
			
			// The break ends the case; any other view id falls through the switch with no action.
			break;
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The favourites icon starts as the menu resource defines it; nothing here checks
		// carslist, so the icon changes only after the first click.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// Returning true is what makes the inflated menu appear.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The parameter named item shadows the String field, so inside this method item means the
		// MenuItem and the model key must be read as this.item.
		if (item.getItemId() == R.id.favs) {

			// A new writable handle is opened on each favourites click; whichever of addFavs or
			// deleteFavs runs closes it again.
			dataBase = new DBHelper(this).getWritableDatabase();

			// Whether to add or delete follows what carslist holds, not the menu item's checked
			// flag. The icon and flag are switched first, then the table is changed to match.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {

				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				// deleteFavs works on the handle opened just above and closes it when done.
				deleteFavs();

			} else {
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				// addFavs likewise uses and then closes the handle opened above.
				addFavs();
			}

		} else if (item.getItemId() == R.id.share) {
			// Sharing does not touch the database, so no handle is opened on this path.
			shareAsImage();
		}
		// The superclass result is returned for every item, including the two handled here.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Inserts one row with title "Peugeot" and the current model key. It is called only when no
	 * row holds the key, so no duplicates are stored. The title is set here as well as in
	 * onCreate, so the row is right even if onCreate never reached its last line.
	 */
	public void addFavs() {
		title = "Peugeot";
		// Only the title and item columns are given values in the new row.
		ContentValues cv = new ContentValues();
		cv.put("title", title);
		cv.put("item", item);
		System.out.println("");
		// insert reports failure by returning -1 rather than throwing; its result is not read, so
		// the toast below appears either way.
		dataBase.insert("carslist", null, cv);
		// This ends the handle opened in onOptionsItemSelected; any later use of dataBase needs a
		// new handle from there.
		dataBase.close();
		Toast t = Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT);
		t.show();
	}

	public void deleteFavs() {
		// The key is bound as a selection argument, so keys containing spaces and parentheses such
		// as "3008 (2016)" match literally; every row with that key is removed.
		dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
		// Closed here for the same reason as in addFavs: each favourites click opens its own
		// handle.
		dataBase.close();
		Toast t = Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT);
		t.show();
	}

	/**
	 * Renders the spec container to a bitmap, writes it as a JPEG and offers it through the system
	 * chooser. The steps must run in order: the cache is enabled before capture, the file is
	 * written, then the URI is built, and the cache is disabled at the end.
	 */
	public void shareAsImage() {
		// With the cache on, getDrawingCache draws the container into a bitmap owned by the view,
		// which stays usable until the cache is turned off.
		llViews.setDrawingCacheEnabled(true);
		// If the view cannot produce a bitmap this is null; the compress call below then throws
		// inside the try, and the catch ends the method.
		Bitmap b = llViews.getDrawingCache();
		// The file goes under the shared external storage root, not under app-private storage.
		String root = Environment.getExternalStorageDirectory().toString();
		// The folder name is a dot followed by the app_name string; the leading dot makes file
		// browsers that follow that convention treat it as hidden.
		File myDir = new File(root + "/." + getString(R.string.app_name));
		// The result is not checked; mkdirs returns false when the folder already exists, which is
		// the usual case after the first share.
		myDir.mkdirs();
		// A fresh generator is made for each share; its numbers only pick a free file name.
		Random generator = new Random();
		int n = 10000;
		// nextInt(10000) gives 0 to 9999, so the name ranges from "photo-0.jpg" to
		// "photo-9999.jpg", for example "photo-4821.jpg". A number whose file exists is drawn again.
		n = generator.nextInt(n);
		// The first candidate name is built from the drawn number and then checked against the
		// folder by the loop below.
		String fname = "photo-" + n + ".jpg";
		while (new File(myDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
		File file = new File(myDir, fname);
		// Try-with-resources closes the stream on both success and failure before the catch block
		// runs.
		try (FileOutputStream out = new FileOutputStream(file)) {
			// Quality 100 is the highest JPEG setting. Any exception while writing ends the share,
			// so the broadcast and share below never go ahead with a partial file.
			if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
			// The flush pushes buffered bytes to the file before the stream is closed.
			out.flush();
		} catch (Exception e) {
			// The cache must be turned off on this early return too, since the cleanup at the end
			// of the method is skipped.
			llViews.setDrawingCacheEnabled(false);
			return;
		}
		// Asks the media scanner to index the new file by its file URI so that it can appear in
		// gallery apps.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				Uri.fromFile(file)));
		// Other apps receive a content URI from FileProvider instead of the raw path. The
		// authority is the package name plus a fixed suffix, and getUriForFile throws
		// IllegalArgumentException when no provider with that authority covers the file's folder.
		Uri uri = FileProvider.getUriForFile(
				PeugeotActivity.this,
				this.getApplicationContext().getPackageName()
						+ ".my.package.name.provider", file);
		Intent share = new Intent(Intent.ACTION_SEND);
		// EXTRA_STREAM carries the content URI as the shared content.
		share.putExtra(Intent.EXTRA_STREAM, uri);
		// The declared type tells the chooser to offer only targets that accept JPEG images.
		share.setType("image/jpeg");
		// API 21 and up use FLAG_ACTIVITY_NEW_DOCUMENT and older versions use
		// FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET. Both constants hold the same bit value, so the
		// intent carries the same flag either way, and setFlags replaces any flags set earlier.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		else
			share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

		// The chooser title comes from the share string; startActivity returns at once, before the
		// user picks a target.
		startActivity(Intent.createChooser(share, getString(R.string.share)));
		// Turning the cache off releases the captured bitmap; the JPEG is already on disk, so the
		// pending share does not depend on it.
		llViews.setDrawingCacheEnabled(false);
	}
	
	/**
	 * Only delegates to the superclass; nothing reloads the views or rechecks carslist when the
	 * screen returns.
	 */
	@Override
	public void onResume() {
		super.onResume();
	}
	
	/**
	 * Only delegates to the superclass; no database handle needs closing here because addFavs and
	 * deleteFavs close theirs after each use.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
