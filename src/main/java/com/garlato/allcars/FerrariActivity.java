/*
 * Shows a spec sheet for one car model, chosen by the "item" extra of the launching intent, and
 * fills the numbered TextView cells of the layout with that model's values. It then loads every
 * image in the model's asset folder into the gallery layout and shows a banner ad. The toolbar
 * menu toggles the model in the carslist table or shares a JPEG snapshot of the screen_views
 * layout. The item field is set once in onCreate and read later by onClick, the favourite lookup,
 * addFavs and deleteFavs. onOptionsItemSelected opens dataBase before it calls addFavs or
 * deleteFavs, and those two methods close it again.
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
import com.garlato.allcars.activity.ActivityFerrari;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The class is its own click listener, but only for button1. The toolbar's back icon uses a
 * separate anonymous listener.
 */
public class FerrariActivity extends AppCompatActivity implements View.OnClickListener {
	
	Toolbar toolbar;
	/**
	 * Opened anew on each favourite tap and closed by addFavs or deleteFavs, so it is not open
	 * between taps.
	 */
	private SQLiteDatabase dataBase; 
	 TextView toolbarTitle;
	 /**
	  * title is set to a fixed brand string at the end of onCreate and again in addFavs. item
	  * holds the key from the intent and stays null when the intent has no extras.
	  */
	 String title, item;
	 AdView adView;
	 /**
	  * The layout that shareAsImage captures as a bitmap.
	  */
	 private LinearLayout llViews;
	 /**
	  * The asset subfolder for the chosen model. Only a matching branch below sets it, so it stays
	  * null when item matches no key.
	  */
	 private String galleryDirectoryName;

	  @Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // The layout must be set before any findViewById call below, or those calls find no views.
	    setContentView(R.layout.main);

		  // Google AdMob
		  adView = findViewById(R.id.adView_banner);
		  // Builds a request with default settings, and the banner loads it at once.
		  AdRequest adRequest = new AdRequest.Builder().build();
		  adView.loadAd(adRequest);

		  Button mButton = findViewById(R.id.button1);
		  // The drawable ids are given in left, top, right, bottom order, and 0 means none, so the
		  // arrow sits to the right of the text.
		  mButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		  mButton.setOnClickListener(this);
		  
		  toolbar = findViewById(R.id.toolbar);
	        // The toolbar must be the support action bar so that onCreateOptionsMenu puts the favs
	        // and share items on it.
	        setSupportActionBar(toolbar);
	        toolbar.setNavigationIcon(R.drawable.ic_back);
	        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
			    public void onClick(View v) {
					// The back icon just closes this activity and returns to whichever screen
					// started it.
					finish();				
			    }
			});
	        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

	        // The model name goes into this separate TextView. The toolbar's own title text only
	        // gets the SmallTitle style.
	        toolbarTitle = findViewById(R.id.toolbar_title);
	        toolbarTitle.setTextColor(Color.WHITE);

		  // Receives one ImageView per asset file in the loading loop below.
		  LinearLayout gallery=findViewById(R.id.mygallery);

		  llViews = findViewById(R.id.screen_views);
	
		  // The cells form a grid. From the branches, tv3 to tv5 hold up to three variant labels,
		  // and a three-column row such as tv27/28/29, tv33/34/35 and so on up to tv81/82/83 steps
		  // by six, with column n at base + n. tv9, tv15, tv21, tv87 and tv93 hold one value each.
		  // A cell that no branch sets keeps the text from the layout.
		  TextView tv1 = findViewById(R.id.textView1);
		  TextView tv3 = findViewById(R.id.textView3);
		  TextView tv4 = findViewById(R.id.textView4);
		  TextView tv5 = findViewById(R.id.textView5);
		  TextView tv9 = findViewById(R.id.textView9);

		  TextView tv15 = findViewById(R.id.textView15);
		  TextView tv21 = findViewById(R.id.textView21);
		  TextView tv27 = findViewById(R.id.textView27);
		  TextView tv28 = findViewById(R.id.textView28);
		  TextView tv29 = findViewById(R.id.textView29);

		  TextView tv33 = findViewById(R.id.textView33);
		  TextView tv34 = findViewById(R.id.textView34);
		  TextView tv35 = findViewById(R.id.textView35);
		  TextView tv39 = findViewById(R.id.textView39);
		  TextView tv40 = findViewById(R.id.textView40);
		  TextView tv41 = findViewById(R.id.textView41);
		  TextView tv45 = findViewById(R.id.textView45);
		  TextView tv46 = findViewById(R.id.textView46);
		  TextView tv47 = findViewById(R.id.textView47);
		  TextView tv51 = findViewById(R.id.textView51);
		  TextView tv52 = findViewById(R.id.textView52);
		  TextView tv53 = findViewById(R.id.textView53);
		  TextView tv57 = findViewById(R.id.textView57);
		  TextView tv58 = findViewById(R.id.textView58);
		  TextView tv59 = findViewById(R.id.textView59);
		  TextView tv63 = findViewById(R.id.textView63);
		  TextView tv64 = findViewById(R.id.textView64);
		  TextView tv65 = findViewById(R.id.textView65);
		  TextView tv69 = findViewById(R.id.textView69);
		  TextView tv70 = findViewById(R.id.textView70);
		  TextView tv71 = findViewById(R.id.textView71);
		  TextView tv75 = findViewById(R.id.textView75);
		  TextView tv76 = findViewById(R.id.textView76);
		  TextView tv77 = findViewById(R.id.textView77);
		  TextView tv81 = findViewById(R.id.textView81);
		  TextView tv82 = findViewById(R.id.textView82);
		  TextView tv83 = findViewById(R.id.textView83);
		  TextView tv87 = findViewById(R.id.textView87);
		  TextView tv93 = findViewById(R.id.textView93);

		  // With no extras, item stays null and none of the cells are filled.
		  Bundle extras = getIntent().getExtras();
		  if (extras != null) {
			  // The key has to match one of the literals below exactly, including spaces and any
			  // year in parentheses.
			  item = extras.getString("item");

			  // Each check is a plain if, not else-if. The keys are distinct, so at most one
			  // branch runs. Each branch sets the asset folder, the title, tv1 and the button
			  // text, then the cells column by column.
			  if(item.equals("360")){
				  galleryDirectoryName = "Ferrari/360";
				  toolbarTitle.setText("Ferrari 360");
				  tv1.setText(getString(R.string.italy));
				  mButton.setText(getString(R.string.gallery));

				  tv3.setText("  3.6AT");
				  tv4.setText("  3.6MT");
				  tv5.setText("  3.6MT");
				  tv9.setText(getString(R.string.coupe));

				  tv15.setText("120");
				  tv21.setText("220");
				  tv27.setText(getString(R.string.benoil));
				  tv28.setText(getString(R.string.benoil));
				  tv29.setText(getString(R.string.benoil));

				  tv33.setText("3586");
				  tv34.setText("3586");
				  tv35.setText("3586");
				  tv39.setText("V8");
				  tv40.setText("V8");
				  tv41.setText("V8");
				  tv45.setText("400");
				  tv46.setText("400");
				  tv47.setText("425");
				  tv51.setText(getString(R.string.zad));
				  tv52.setText(getString(R.string.zad));
				  tv53.setText(getString(R.string.zad));
				  // A transmission cell is a localized string followed by "/" and the gear count,
				  // for example mkpp + "/6".
				  tv57.setText(getString(R.string.akpp)+"/6");
				  tv58.setText(getString(R.string.mkpp)+"/6");
				  tv59.setText(getString(R.string.mkpp)+"/6");
				  tv63.setText("296");
				  tv64.setText("296");
				  tv65.setText("300");
				  // "-" marks a value that this variant does not have.
				  tv69.setText("-");
				  tv70.setText("4.5");
				  tv71.setText("4.1");
				  tv75.setText("-");
				  tv76.setText("17.9");
				  tv77.setText("-");
				  tv81.setText("1400");
				  tv82.setText("1400");
				  tv83.setText("1280");
				  // tv87 holds three figures joined by "/".
				  tv87.setText("4477/1922/1199");
				  tv93.setText("95");
			  }
			  // A two-variant key fills only the first two columns of each row. The third column
			  // keeps its layout text.
			  if(item.equals("458")){
				  galleryDirectoryName = "Ferrari/458";
				  toolbarTitle.setText("Ferrari 458");
				  tv1.setText(getString(R.string.italy));
				  mButton.setText(getString(R.string.gallery));

				  tv3.setText("  Italia4.5AT");
				  tv4.setText("  Speciale4.5MT");
				  tv9.setText(getString(R.string.coupe));

				  tv15.setText("113");
				  tv21.setText("230");
				  tv27.setText(getString(R.string.benoil));
				  tv28.setText(getString(R.string.benoil));

				  tv33.setText("4499");
				  tv34.setText("4497");
				  tv39.setText("V8");
				  tv40.setText("V8");
				  tv45.setText("570");
				  tv46.setText("605");
				  tv51.setText(getString(R.string.zad));
				  tv52.setText(getString(R.string.zad));
				  tv57.setText(getString(R.string.akpp)+"/7");
				  tv58.setText(getString(R.string.mkpp)+"/7");
				  tv63.setText("325");
				  tv64.setText("325");
				  tv69.setText("3.4");
				  tv70.setText("3");
				  tv75.setText("13.3");
				  tv76.setText("11.8");
				  tv81.setText("1380");
				  tv82.setText("1290");
				  tv87.setText("4527/1937/1213");
				  tv93.setText("86");
			  }
			  // A single-variant key fills only the first column of each row. tv15 and tv21 are
			  // left as they were.
			  if(item.equals("488 GTB")){
				  galleryDirectoryName = "Ferrari/488_gtb";
				  toolbarTitle.setText("Ferrari 488 GTB");
				  tv1.setText(getString(R.string.italy));
				  mButton.setText(getString(R.string.gallery));

				  tv3.setText("  3.9AT");
				  tv9.setText(getString(R.string.coupe));

				  tv27.setText(getString(R.string.benoil));

				  tv33.setText("3902");
				  tv39.setText("V8");
				  tv45.setText("670");
				  tv51.setText(getString(R.string.zad));
				  tv57.setText(getString(R.string.akpp)+"/7");
				  tv63.setText("330");
				  tv69.setText("3");
				  tv75.setText("11.4");
				  tv81.setText("1370");
				  tv87.setText("4568/1952/1213");
				  tv93.setText("78");
			  }
			  if(item.equals("575M")){
				  galleryDirectoryName = "Ferrari/575m";
				  toolbarTitle.setText("Ferrari 575M");
				  tv1.setText(getString(R.string.italy));
				  mButton.setText(getString(R.string.gallery));

				  tv3.setText("  5.8AT");
				  tv4.setText("  5.8MT");
				  tv9.setText(getString(R.string.coupe));

				  tv15.setText("130");
				  tv21.setText("185");
				  tv27.setText(getString(R.string.benoil));
				  tv28.setText(getString(R.string.benoil));

				  tv33.setText("5748");
				  tv34.setText("5748");
				  tv39.setText("V12");
				  tv40.setText("V12");
				  tv45.setText("515");
				  tv46.setText("515");
				  tv51.setText(getString(R.string.zad));
				  tv52.setText(getString(R.string.zad));
				  tv57.setText(getString(R.string.akpp)+"/6");
				  tv58.setText(getString(R.string.mkpp)+"/6");
				  tv63.setText("-");
				  tv64.setText("325");
				  tv69.setText("-");
				  tv70.setText("4.2");
				  tv81.setText("-");
				  tv82.setText("1730");
				  tv87.setText("4550/1935/1277");
				  tv93.setText("105");
			  }		  
			  if(item.equals("599")){
				  galleryDirectoryName = "Ferrari/599";
				  toolbarTitle.setText("Ferrari 599");
				  tv1.setText(getString(R.string.italy));
				  mButton.setText(getString(R.string.gallery));

				  tv3.setText("  GTB6.0AT");
				  tv4.setText("  GTO6.0AT");
				  tv9.setText(getString(R.string.coupe));

				  tv15.setText("127");
				  tv21.setText("320");
				  tv27.setText(getString(R.string.benoil));
				  tv28.setText(getString(R.string.benoil));

				  tv33.setText("5999");
				  tv34.setText("5999");
				  tv39.setText("V12");
				  tv40.setText("V12");
				  tv45.setText("620");
				  tv46.setText("670");
				  tv51.setText(getString(R.string.zad));
				  tv52.setText(getString(R.string.zad));
				  tv57.setText(getString(R.string.akpp)+"/6");
				  tv58.setText(getString(R.string.akpp)+"/6");
				  tv63.setText("330");
				  tv64.setText("325");
				  tv69.setText("3.7");
				  tv70.setText("3.6");
				  tv75.setText("21.3");
				  tv76.setText("21.3");
				  tv81.setText("1690");
				  tv82.setText("1690");
				  tv87.setText("4665/1935/1336");
				  tv93.setText("105");
			  }
			  if(item.equals("612")){
				  galleryDirectoryName = "Ferrari/612";
				  toolbarTitle.setText("Ferrari 612");
				  tv1.setText(getString(R.string.italy));
				  mButton.setText(getString(R.string.gallery));

				  tv3.setText("  5.8AT");
				  tv4.setText("  5.8MT");
				  tv9.setText(getString(R.string.coupe));

				  tv15.setText("130");
				  tv21.setText("240");
				  tv27.setText(getString(R.string.benoil));
				  tv28.setText(getString(R.string.benoil));

				  tv33.setText("5748");
				  tv34.setText("5748");
				  tv39.setText("V12");
				  tv40.setText("V12");
				  tv45.setText("540");
				  tv46.setText("540");
				  tv51.setText(getString(R.string.zad));
				  tv52.setText(getString(R.string.zad));
				  tv57.setText(getString(R.string.akpp)+"/6");
				  tv58.setText(getString(R.string.mkpp)+"/6");
				  tv63.setText("-");
				  tv64.setText("315");
				  tv69.setText("-");
				  tv70.setText("4.2");
				  tv75.setText("-");
				  tv76.setText("20.5");
				  tv81.setText("-");
				  tv82.setText("1840");
				  tv87.setText("4900/1955/1345");
				  tv93.setText("110");
			  }
			  // Besides the other columns, this branch also leaves tv15, tv21 and tv93 unset.
			  if(item.equals("812 Superfast")){
				  galleryDirectoryName = "Ferrari/812";
				  toolbarTitle.setText("Ferrari 812 Superfast");
				  tv1.setText(getString(R.string.italy));
				  mButton.setText(getString(R.string.gallery));

				  tv3.setText("  6.5AMT");
				  tv9.setText(getString(R.string.coupe));

				  tv27.setText(getString(R.string.benoil));

				  tv33.setText("6496");
				  tv39.setText("V12");
				  tv45.setText("800");
				  tv51.setText(getString(R.string.zad));
				  tv57.setText(getString(R.string.akpp)+"/7");
				  tv63.setText("340");
				  tv69.setText("2.9");
				  tv75.setText("14.9");
				  tv81.setText("1525");
				  tv87.setText("4657/1971/1276");

			  }
			  if(item.equals("California")){
				  galleryDirectoryName = "Ferrari/california";
				  toolbarTitle.setText("Ferrari California");
				  tv1.setText(getString(R.string.italy));
				  mButton.setText(getString(R.string.gallery));

				  tv3.setText("  4.3AT");
				  tv4.setText("  4.3MT");
				  tv5.setText("  T3.9AT");
				  tv9.setText(getString(R.string.cabrio));

				  tv15.setText("120");
				  tv21.setText("240");
				  tv27.setText(getString(R.string.benoil));
				  tv28.setText(getString(R.string.benoil));
				  tv29.setText(getString(R.string.benoil));

				  tv33.setText("4297");
				  tv34.setText("4297");
				  tv35.setText("3856");
				  tv39.setText("V8");
				  tv40.setText("V8");
				  tv41.setText("V8");
				  tv45.setText("490");
				  tv46.setText("490");
				  tv47.setText("560");
				  tv51.setText(getString(R.string.zad));
				  tv52.setText(getString(R.string.zad));
				  tv53.setText(getString(R.string.zad));
				  tv57.setText(getString(R.string.akpp)+"/7");
				  tv58.setText(getString(R.string.mkpp)+"/6");
				  tv59.setText(getString(R.string.akpp)+"/7");
				  tv63.setText("312");
				  tv64.setText("312");
				  tv65.setText("315");
				  tv69.setText("4");
				  tv70.setText("3.8");
				  tv71.setText("3.6");
				  tv75.setText("-");
				  tv76.setText("13.1");
				  tv77.setText("10.5");
				  tv81.setText("-");
				  tv82.setText("1735");
				  tv83.setText("1730");
				  tv87.setText("4569/1910/1321");
				  tv93.setText("78");
			  }			  
			  if(item.equals("Enzo")){
				  galleryDirectoryName = "Ferrari/enzo";
				  toolbarTitle.setText("Ferrari Enzo");
				  tv1.setText(getString(R.string.italy));
				  mButton.setText(getString(R.string.gallery));

				  tv3.setText("  6.0MT");
				  tv9.setText(getString(R.string.coupe));

				  tv15.setText("100");
				  tv21.setText("350");
				  tv27.setText(getString(R.string.benoil));

				  tv33.setText("5998");
				  tv39.setText("V12");
				  tv45.setText("660");
				  tv51.setText(getString(R.string.zad));
				  tv57.setText(getString(R.string.mkpp)+"/6");
				  tv63.setText("350");
				  tv69.setText("3.7");
				  tv75.setText("23");
				  tv81.setText("1255");
				  tv87.setText("4702/2035/1147");
				  tv93.setText("110");
			  }
			  if(item.equals("F12berlinetta")){
				  galleryDirectoryName = "Ferrari/f12b";
				  toolbarTitle.setText("Ferrari F12berlinetta");
				  tv1.setText(getString(R.string.italy));
				  mButton.setText(getString(R.string.gallery));

				  tv3.setText("  6.3AT");
				  tv9.setText(getString(R.string.coupe));

				  tv21.setText("320");
				  tv27.setText(getString(R.string.benoil));
				  tv33.setText("6262");
				  tv39.setText("V12");
				  tv45.setText("740");
				  tv51.setText(getString(R.string.zad));
				  tv57.setText(getString(R.string.akpp)+"/7");
				  tv63.setText("340");
				  tv69.setText("3.1");
				  tv75.setText("15");
				  tv81.setText("1630");
				  tv87.setText("4618/1942/1273");
				  tv93.setText("92");
			  }
			  if(item.equals("F430")){
				  galleryDirectoryName = "Ferrari/f430";
				  toolbarTitle.setText("Ferrari F430");
				  tv1.setText(getString(R.string.italy));
				  mButton.setText(getString(R.string.gallery));

				  tv3.setText("  4.3AT");
				  tv4.setText("  Scuderia4.3AT");
				  tv5.setText("  4.3MT");
				  tv9.setText(getString(R.string.coupe));

				  tv15.setText("110");
				  tv21.setText("250");
				  tv27.setText(getString(R.string.benoil));
				  tv28.setText(getString(R.string.benoil));
				  tv29.setText(getString(R.string.benoil));

				  tv33.setText("4308");
				  tv34.setText("4308");
				  tv35.setText("4308");
				  tv39.setText("V8");
				  tv40.setText("V8");
				  tv41.setText("V8");
				  tv45.setText("490");
				  tv46.setText("510");
				  tv47.setText("490");
				  tv51.setText(getString(R.string.zad));
				  tv52.setText(getString(R.string.zad));
				  tv53.setText(getString(R.string.zad));
				  tv57.setText(getString(R.string.akpp)+"/6");
				  tv58.setText(getString(R.string.akpp)+"/6");
				  tv59.setText(getString(R.string.mkpp)+"/6");
				  tv63.setText("-");
				  tv64.setText("320");
				  tv65.setText("315");
				  tv69.setText("-");
				  tv70.setText("3.6");
				  tv71.setText("4");
				  tv75.setText("-");
				  tv76.setText("-");
				  tv77.setText("18.3");
				  tv81.setText("-");
				  tv82.setText("1350");
				  tv83.setText("1450");
				  tv87.setText("4512/1923/1214");
				  tv93.setText("95");
			  }
			  if(item.equals("FF")){
				  galleryDirectoryName = "Ferrari/ff";
				  toolbarTitle.setText("Ferrari FF");
				  tv1.setText(getString(R.string.italy));
				  mButton.setText(getString(R.string.gallery));

				  tv3.setText("  6.3AT");
				  tv9.setText(getString(R.string.coupe));

				  tv15.setText("140");
				  tv21.setText("450");
				  tv27.setText(getString(R.string.benoil));

				  tv33.setText("6262");
				  tv39.setText("V12");
				  tv45.setText("660");
				  // This key uses R.string.poln in the tv51 row where most branches use
				  // R.string.zad.
				  tv51.setText(getString(R.string.poln));

				  tv57.setText(getString(R.string.akpp)+"/7");
				  tv63.setText("335");
				  tv69.setText("3.7");
				  tv75.setText("15.4");
				  tv81.setText("1880");
				  tv87.setText("4907/1953/1379");
				  tv93.setText("91");
			  }					  
			  // The fuel row uses R.string.hybrid and the body cell uses R.string.rodster.
			  if(item.equals("FXX K (2016)")){
				  galleryDirectoryName = "Ferrari/fxxk(2016)";
				  toolbarTitle.setText("Ferrari FXX K");
				  tv1.setText(getString(R.string.italy));
				  mButton.setText(getString(R.string.gallery));

				  tv3.setText("  6.3CVT");
				  tv9.setText(getString(R.string.rodster));

				  tv27.setText(getString(R.string.hybrid));
				  tv33.setText("6262");
				  tv39.setText("V12");
				  tv45.setText("860");
				  tv51.setText(getString(R.string.zad));
				  tv57.setText(getString(R.string.akpp)+"/7");
				  tv87.setText("4869/2051/1116");
			  }
			  if(item.equals("GTC4 Lusso (2016)")){
				  galleryDirectoryName = "Ferrari/gtc4lusso(2016)";
				  toolbarTitle.setText("Ferrari GTC4Lusso");
				  tv1.setText(getString(R.string.italy));
				  mButton.setText(getString(R.string.gallery));

				  tv3.setText("  6.3CVT");
				  // The body cell uses R.string.hachback.
				  tv9.setText(getString(R.string.hachback));

				  tv21.setText("450");
				  tv27.setText(getString(R.string.benoil));
				  tv33.setText("6262");
				  tv39.setText("V12");
				  tv45.setText("690");
				  tv51.setText(getString(R.string.poln));

				  tv57.setText(getString(R.string.akpp)+"/7");
				  tv63.setText("335");
				  tv69.setText("3.4");
				  tv75.setText("15");
				  tv81.setText("1790");
				  tv87.setText("4922/1980/1383");
				  tv93.setText("91");
			  }	  
			  if(item.equals("LaFerrari")){
				  galleryDirectoryName = "Ferrari/laferr";
				  toolbarTitle.setText("Ferrari LaFerrari");
				  tv1.setText(getString(R.string.italy));
				  mButton.setText(getString(R.string.gallery));

				  tv3.setText("  6.3hybAT");
				  tv9.setText(getString(R.string.coupe));

				  tv27.setText(getString(R.string.hybrid));
				  tv33.setText("6262");
				  tv39.setText("V12");
				  tv45.setText("789");
				  tv51.setText(getString(R.string.zad));

				  tv57.setText(getString(R.string.akpp)+"/7");
				  tv63.setText("350");
				  tv69.setText("3");
				  tv81.setText("1255");
				  tv87.setText("4702/1992/1116");
			  }							  
			  if(item.equals("Portofino")){
				  galleryDirectoryName = "Ferrari/portofino";
				  toolbarTitle.setText("Ferrari Portofino");
				  tv1.setText(getString(R.string.italy));
				  mButton.setText(getString(R.string.gallery));

				  tv3.setText("  3.9AMT");
				  tv9.setText(getString(R.string.coupe));

				  tv27.setText(getString(R.string.benoil));

				  tv33.setText("3855");
				  tv39.setText("V8");
				  tv45.setText("600");
				  tv51.setText(getString(R.string.zad));
				  tv57.setText(getString(R.string.akpp)+"/7");
				  tv63.setText("320");
				  tv69.setText("3.5");
				  tv75.setText("10.5");
				  tv87.setText("4546/1938/1318");
			  }
		  }

		  try {
			  // Lists the files in the model's asset folder. Each file is decoded to a full
			  // bitmap, and its stream is closed before the next file is opened.
			  String[] images = getAssets().list(galleryDirectoryName);
			  for (String image : images) {
				  InputStream istr = getAssets().open(galleryDirectoryName + "/" + image);
				  Bitmap bitmap = BitmapFactory.decodeStream(istr);
				  istr.close();
				  ImageView imageView = new ImageView(getApplicationContext());
				  // The size is in raw pixels, not dp. The padding of 10 on each side and 70 on
				  // top and bottom shrinks the image area to 410×135 (430-20 by 275-140).
				  imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
				  imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				  imageView.setImageBitmap(bitmap);
				  imageView.setPadding(10, 70, 10, 70);
				  // Images are appended in the order the asset list returns them.
				  gallery.addView(imageView);
			  }

		  } catch (IOException e) {
		  }

		  // Set after the sheet is filled. addFavs sets the same value again before it inserts.
		  title = "Ferrari";

	  }

		@Override
		public void onClick(View v) {
			// Only button1 is handled. Any other id does nothing.
			switch (v.getId()){
			// Passes the same item key on, so the activity started here opens for the same model.
			case R.id.button1:Intent intent = new Intent(getApplicationContext(), ActivityFerrari.class);
		    intent.putExtra("item", item);
		    startActivity(intent);break;

	    }
	 }
	  
	  @Override
		public boolean onCreateOptionsMenu(Menu menu){
			// menu_main supplies the favs and share items handled below.
			getMenuInflater().inflate(R.menu.menu_main, menu);
			return true;
		}
		@Override
	    public boolean onOptionsItemSelected(MenuItem item) {
			// The parameter item is the MenuItem and shadows the field. That is why the lookup
			// reads this.item, while addFavs and deleteFavs read the field directly.
			int id = item.getItemId();
			if(id==R.id.favs){
				// A new helper and writable database are made on each tap. addFavs or deleteFavs
				// closes the database before the tap ends.
				dataBase = new DBHelper(this).getWritableDatabase();
				// The add/delete choice follows a lookup of the model in the table. The checked
				// state is flipped to match.
				if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
					// The icon and checked state show the state after the toggle: add_favs once
					// the model is removed, favs once it is added.
					item.setIcon(R.drawable.add_favs);
					item.setChecked(false);
					deleteFavs();
		        } else {
		            item.setIcon(R.drawable.favs);
		            item.setChecked(true);
		            addFavs();            
		        }
			}else if(id==R.id.share){
				shareAsImage();			
			}		                
	        // The result of super is returned for both handled and unhandled items.
	        return super.onOptionsItemSelected(item);
		}	
					
		/**
		 * Precondition: dataBase is open, as set in onOptionsItemSelected. Each call inserts one
		 * (title, item) row, and it is called only when no row holds the model yet.
		 */
		public void addFavs(){
			title = "Ferrari";
			ContentValues cv = new ContentValues();
			cv.put("title", title);
			cv.put("item", item);	
			System.out.println("");
			// The result of insert is not checked. The toast below shows whether or not a row was
			// written.
			dataBase.insert("carslist", null, cv);	
			// Closes the database that onOptionsItemSelected opened, so the next call needs a
			// fresh open.
			dataBase.close();
			Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
		}
		/**
		 * Precondition: dataBase is open, as set in onOptionsItemSelected. The delete removes
		 * every row whose item equals the model key, duplicates included, then closes the
		 * database.
		 */
		public void deleteFavs(){
			dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});		                	
			dataBase.close();		
			Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
		}
		   
		public void shareAsImage() {
			// The drawing cache has to be on before getDrawingCache() returns a snapshot of
			// llViews. It is switched off at the end, after the bitmap has been written to
			// the file, or as soon as writing fails.
			llViews.setDrawingCacheEnabled(true);
			// The snapshot is only valid while the cache stays enabled, which is why the cache is
			// switched off only after the JPEG has been written.
			Bitmap bitmap = llViews.getDrawingCache();
			File file;
			// The folder sits under the external storage root and is named "." plus the app_name
			// string. mkdirs returns false when the folder already exists, and that result is
			// ignored.
			File myDir = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
			myDir.mkdirs();
			Random generator = new Random(); 
			// nextInt(10000) gives 0 to 9999, so names run from photo-0.jpg to photo-9999.jpg. A
			// name already in use is drawn again, so the old file is kept.
			int n = 10000; 
			n = generator.nextInt(n); 
			String fname = "photo-" + n + ".jpg";
			while (new File(myDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
			file = new File(myDir, fname);
			// try-with-resources closes the stream on both paths. A false result from compress is
			// turned into an IOException so that one catch handles both failures.
			try (FileOutputStream out = new FileOutputStream(file)) {
				// Quality 100 is the highest JPEG quality setting.
				if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
				out.flush();
			}
			catch (Exception e) {
				// On failure the method returns without sending the scan broadcast or starting the
				// chooser.
				llViews.setDrawingCacheEnabled(false);
				return;
			}
			// Asks the media scanner to index the new file so it shows up in media collections.
			sendBroadcast(new Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));			
			// The authority is the package name plus a fixed suffix. It has to match the authority
			// declared for the FileProvider, or getUriForFile throws.
			Uri photoUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
			Intent share = new Intent(Intent.ACTION_SEND);
			share.putExtra(Intent.EXTRA_STREAM, photoUri);
			share.setType("image/jpeg");

			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				// setFlags replaces any flags on the intent with FLAG_ACTIVITY_NEW_DOCUMENT, which
				// opens the target as a separate document task.
				share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
			} else {
				share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT); 
			}
			// The chooser lets the user pick the receiving app, titled with the share string.
			startActivity(Intent.createChooser(share, getString(R.string.share)));	

			// Runs after the chooser has started. The JPEG on disk no longer depends on the cache.
			llViews.setDrawingCacheEnabled(false);
		}


	  @Override
	  public void onResume() {
	    // Adds nothing beyond the superclass behaviour.
	    super.onResume();
	  }

	  @Override
	  public void onDestroy() {
	    // Adds nothing beyond the superclass behaviour. The banner is not paused or destroyed
	    // here.
	    super.onDestroy();
	  }
	}
