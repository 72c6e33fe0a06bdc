/*
 * Shows the details screen for one Skoda model, chosen by the "item" string extra. onCreate fills
 * a fixed grid of text views with that model's hard-coded values, sets the toolbar title and loads
 * images from the matching asset folder into the mygallery layout. That same item string is shared
 * state: the gallery button passes it on to ActivitySkoda, and the favourites menu uses it as the
 * key of a row in the "carslist" table, which each tap adds or removes. The share menu draws the
 * screen_views layout into a JPEG file on external storage and offers it through a system chooser.
 * Both menu handlers rely on onCreate having run first, because they read item and llViews, which
 * it sets.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.soltavex.carsinfo.activity.ActivitySkoda;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener, so onClick routes button1 by view id instead of using a
 * separate listener object.
 */
public class SkodaActivity extends AppCompatActivity implements View.OnClickListener{

	/**
	 * Model name read from the "item" extra in onCreate. It decides which data block runs, onClick
	 * forwards it, and the favourites queries use it as the row key. It stays null when the
	 * activity starts without extras.
	 */
	String item;
	Toolbar toolbar;
	TextView toolbarTitle;
	/**
	 * Root of the details layout. shareAsImage captures exactly this view, so only what is drawn
	 * inside it appears in the shared image.
	 */
	private LinearLayout llViews;
	AdView adView;
	/**
	 * Set to "Skoda" at the end of onCreate and again in addFavs, which stores it in the row's
	 * title column.
	 */
	String title;
	/**
	 * Opened afresh on each favourites tap in onOptionsItemSelected and closed by addFavs or
	 * deleteFavs. It is usable only between those calls.
	 */
	private SQLiteDatabase dataBase;
	/**
	 * Asset folder for the chosen model, relative to the assets root, for example "Skoda/fabia".
	 * It is set only inside a matching model block and read by the gallery loop.
	 */
	private String galleryDirectoryName;

	/**
	 * Builds the screen in one pass: layout and ad first, then toolbar, then view lookups, then
	 * the model data, and last the gallery. The gallery must come last because it needs the
	 * galleryDirectoryName that the data step sets.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// The banner request is made on every creation, whichever model is shown.
		adView = this.findViewById(R.id.adView_banner);
		adView.loadAd(new AdRequest.Builder().build());

		Button button1 = findViewById(R.id.button1);
		// Only the right-hand compound drawable is set. The zeros leave the left, top and bottom
		// slots empty.
		button1.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_right, 0);
		button1.setOnClickListener(this);
//************************** ActionBar ************************************************************
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back); // добавляем свою иконку. стрелка назад
		// The back arrow only finishes this activity, which returns to whatever screen started it.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {// добавляем обработчик для стрелки назад
			@Override 
			public void onClick(View view) {
				finish();
			}
		});

		toolbar.setTitleTextAppearance(this, R.style.SmallTitle); //подключаем стиль
		// The title goes into a separate toolbar_title text view, not the toolbar's own title.
		// Each model block below sets its text.
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);
//**************************************************************************************************
		LinearLayout mygallery = findViewById(R.id.mygallery);
		// llViews is kept as a field because shareAsImage reads it later. mygallery is only needed
		// during this method, so it stays local.
		llViews = findViewById(R.id.screen_views);
		
		// The ids come in groups. The three-in-a-row groups (27 to 29, 33 to 35 and so on up to 81
		// to 83) hold one value per column, whose labels are written into textView3, 4 and 5.
		// textView1, 9, 15, 21, 87 and 93 each hold a single value for the whole model.
		TextView textView1=findViewById(R.id.textView1);
		TextView textView3=findViewById(R.id.textView3);
		TextView textView4=findViewById(R.id.textView4);
		TextView textView5=findViewById(R.id.textView5);
		TextView textView9=findViewById(R.id.textView9);
		TextView textView15=findViewById(R.id.textView15);
		TextView textView21=findViewById(R.id.textView21);
		TextView textView27=findViewById(R.id.textView27);
		TextView textView28=findViewById(R.id.textView28);
		TextView textView29=findViewById(R.id.textView29);
		TextView textView33=findViewById(R.id.textView33);
		TextView textView34=findViewById(R.id.textView34);
		TextView textView35=findViewById(R.id.textView35);
		TextView textView39=findViewById(R.id.textView39);
		TextView textView40=findViewById(R.id.textView40);
		TextView textView41=findViewById(R.id.textView41);
		TextView textView45=findViewById(R.id.textView45);
		TextView textView46=findViewById(R.id.textView46);
		TextView textView47=findViewById(R.id.textView47);
		TextView textView51=findViewById(R.id.textView51);
		TextView textView52=findViewById(R.id.textView52);
		TextView textView53=findViewById(R.id.textView53);
		TextView textView57=findViewById(R.id.textView57);
		TextView textView58=findViewById(R.id.textView58);
		TextView textView59=findViewById(R.id.textView59);
		TextView textView63=findViewById(R.id.textView63);
		TextView textView64=findViewById(R.id.textView64);
		TextView textView65=findViewById(R.id.textView65);
		TextView textView69=findViewById(R.id.textView69);
		TextView textView70=findViewById(R.id.textView70);
		TextView textView71=findViewById(R.id.textView71);
		TextView textView75=findViewById(R.id.textView75);
		TextView textView76=findViewById(R.id.textView76);
		TextView textView77=findViewById(R.id.textView77);
		TextView textView81=findViewById(R.id.textView81);
		TextView textView82=findViewById(R.id.textView82);
		TextView textView83=findViewById(R.id.textView83);
		TextView textView87=findViewById(R.id.textView87);
		TextView textView93=findViewById(R.id.textView93);

		// getExtras returns null when the intent carries no extras. In that case every block below
		// is skipped and the views keep the text from the layout.
		Bundle extras = getIntent().getExtras();

		if(extras != null){
			// Each block below is a separate if, not an else-if chain. Because the compared names
			// all differ, at most one block matches. A name that matches none leaves every view at
			// its layout default.
			item = extras.getString("item");

			// Example of the block pattern: for "Citigo" the gallery folder becomes "Skoda/citigo"
			// and the title "Skoda Citigo". textView57 reads the akpp string followed by "/5", so
			// gearbox cells are a localized word joined to a count.
			if(item.equals("Citigo")){ 
				galleryDirectoryName = "Skoda/citigo";

				toolbarTitle.setText("Skoda Citigo");
				textView1.setText(getString(R.string.chekhia));
				button1.setText(getString(R.string.gallery));
				textView3.setText(	"  1.4AT");
				textView4.setText(	"  1.0AT");
				textView5.setText(	"  1.0MT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText(	"144");
				textView21.setText(	"251");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText(	"999");
				textView34.setText(	"999");
				textView35.setText(	"999");
				textView39.setText(	"3");
				textView40.setText(	"3");
				textView41.setText(	"3");
				textView45.setText(	"60");
				textView46.setText(	"75");
				textView47.setText(	"60");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp)+"/5");
				textView58.setText(getString(R.string.akpp)+"/5");
				textView59.setText(getString(R.string.mkpp)+"/5");
				textView63.setText(	"160");
				textView64.setText(	"171");
				textView65.setText(	"160");
				textView69.setText(	"15.3");
				textView70.setText(	"13.9");
				textView71.setText(	"14.4");
				textView75.setText(	"4.4");
				textView76.setText(	"4.5");
				textView77.setText(	"4.5");
				textView81.setText(	"929");
				textView82.setText(	"929");
				textView83.setText(	"929");
				textView87.setText(	"3563/1645/1478");
				textView93.setText(	"35");
			}
			if(item.equals("Fabia")){
				galleryDirectoryName = "Skoda/fabia";

				toolbarTitle.setText("Skoda Fabia");
				textView1.setText(getString(R.string.chekhia));
				button1.setText(getString(R.string.gallery));
				textView3.setText(	"  1.2AT");
				textView4.setText(	"  1.4dMT");
				textView5.setText(	"  1.9dMT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText(	"140");
				textView21.setText(	"300");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.dizoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText(	"1197");
				textView34.setText(	"1422");
				textView35.setText(	"1896");
				textView39.setText(	"4");
				textView40.setText(	"4");
				textView41.setText(	"4");
				textView45.setText(	"105");
				textView46.setText(	"80");
				textView47.setText(	"105");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp)+"/7");
				textView58.setText(getString(R.string.mkpp)+"/5");
				textView59.setText(getString(R.string.mkpp)+"/5");
				textView63.setText(	"185");
				textView64.setText(	"172");
				textView65.setText(	"190");
				textView69.setText(	"11.5");
				textView70.setText(	"13.2");
				textView71.setText(	"10.8");
				textView75.setText(	"1.0");
				textView76.setText(	"4.6");
				textView77.setText(	"4.9");
				textView81.setText(	"1070");
				textView82.setText(	"1130");
				textView83.setText(	"1170");
				textView87.setText(	"3992/1642/1498");
				textView93.setText(	"45");
			}
			// Karoq sets no value for textView15, textView63 to 77 or textView93, so those cells
			// keep whatever text the layout or an earlier set put there.
			if(item.equals("Karoq")){
				galleryDirectoryName = "Skoda/karoq";

				toolbarTitle.setText("Skoda Karoq");
				textView1.setText(getString(R.string.chekhia));
				button1.setText(getString(R.string.gallery));
				textView3.setText(	"  1.0MT");
				textView4.setText(	"  1.6dMT");
				textView5.setText(	"  2.0dAMT");
				textView9.setText(getString(R.string.offroad));
				textView21.setText(	"521");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.dizoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText(	"999");
				textView34.setText(	"1598");
				textView35.setText(	"1968");
				textView39.setText(	"3");
				textView40.setText(	"4");
				textView41.setText(	"4");
				textView45.setText(	"115");
				textView46.setText(	"115");
				textView47.setText(	"190");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.mkpp)+"/6");
				textView58.setText(getString(R.string.mkpp)+"/6");
				textView59.setText(getString(R.string.akpp)+"/7");
				// A dash is written where the other models show a number, so the cell still gets
				// text for this column.
				textView81.setText(	"-");
				textView82.setText(	"1375");
				textView83.setText(	"1375");
				textView87.setText(	"4382/1841/1605");
			}
			if(item.equals("Kodiaq")){
				galleryDirectoryName = "Skoda/kodiaq";

				toolbarTitle.setText("Skoda Kodiaq");
				textView1.setText(getString(R.string.chekhia));
				button1.setText(getString(R.string.gallery));
				textView3.setText(	"  1.4MT");
				textView4.setText(	"  2.0AMT");
				textView5.setText(	"  2.0dAMT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText(	"187");
				textView21.setText(	"270");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText(	"1395");
				textView34.setText(	"1984");
				textView35.setText(	"1968");
				textView39.setText(	"4");
				textView40.setText(	"4");
				textView41.setText(	"4");
				textView45.setText(	"125");
				textView46.setText(	"180");
				textView47.setText(	"190");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.poln));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.mkpp)+"/6");
				textView58.setText(getString(R.string.akpp)+"/7");
				textView59.setText(getString(R.string.akpp)+"/7");
				textView63.setText(	"190");
				textView64.setText(	"206");
				textView65.setText(	"210");
				textView69.setText(	"10.7");
				textView70.setText(	"7.8");
				textView71.setText(	"8.6");
				textView75.setText(	"1.0");
				textView76.setText(	"7.3");
				textView77.setText(	"6");
				textView81.setText(	"1527");
				textView82.setText(	"1707");
				textView83.setText(	"1761");
				textView87.setText(	"4697/1882/1655");
				textView93.setText(	"58");
			}
			if(item.equals("Octavia")){
				galleryDirectoryName = "Skoda/octavia";

				toolbarTitle.setText("Skoda Octavia");
				textView1.setText(getString(R.string.chekhia));
				button1.setText(getString(R.string.gallery));
				textView3.setText(	"  1.4AT");
				textView4.setText(	"  1.6dMT");
				textView5.setText(	"  RS2.0AT");
				textView9.setText(getString(R.string.liftback));
				textView15.setText(	"139");
				textView21.setText(	"590");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.dizoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText(	"1395");
				textView34.setText(	"1598");
				textView35.setText(	"1984");
				textView39.setText(	"4");
				textView40.setText(	"4");
				textView41.setText(	"4");
				textView45.setText(	"140");
				textView46.setText(	"105");
				textView47.setText(	"220");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp)+"/7");
				textView58.setText(getString(R.string.mkpp)+"/5");
				textView59.setText(getString(R.string.akpp)+"/6");
				textView63.setText(	"215");
				textView64.setText(	"195");
				textView65.setText(	"245");
				textView69.setText(	"8.5");
				textView70.setText(	"10.8");
				textView71.setText(	"6.9");
				textView75.setText(	"5.3");
				textView76.setText(	"3.8");
				textView77.setText(	"6.4");
				textView81.setText(	"1265");
				textView82.setText(	"1230");
				textView83.setText(	"1445");
				textView87.setText(	"4659/1814/1460");
				textView93.setText(	"50");
			}
			// This block and plain "Octavia" set the same toolbar title, as do the Rapid and
			// Superb pairs. Only the extra string, the gallery folder and the data tell them
			// apart.
			if(item.equals("Octavia (2017)")){
				// The parentheses are part of the asset path and are used exactly as written when
				// listing and opening files.
				galleryDirectoryName = "Skoda/octavia(2017)";

				toolbarTitle.setText("Skoda Octavia");
				textView1.setText(getString(R.string.chekhia));
				button1.setText(getString(R.string.gallery));
				textView3.setText(	"  1.4MT");
				textView4.setText(	"  2.0dAMT");
				textView5.setText(	"  1.8AMT");
				textView9.setText(getString(R.string.liftback));
				textView15.setText(	"141");
				textView21.setText(	"590");
				textView27.setText(getString(R.string.gazoil));
				textView28.setText(getString(R.string.dizoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText(	"1395");
				textView34.setText(	"1968");
				textView35.setText(	"1798");
				textView39.setText(	"4");
				textView40.setText(	"4");
				textView41.setText(	"4");
				textView45.setText(	"110");
				textView46.setText(	"184");
				textView47.setText(	"180");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.poln));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp)+"/6");
				textView58.setText(getString(R.string.akpp)+"/6");
				textView59.setText(getString(R.string.akpp)+"/7");
				textView63.setText(	"195");
				textView64.setText(	"228");
				textView65.setText(	"231");
				textView69.setText(	"10.9");
				textView70.setText(	"7.1");
				textView71.setText(	"7.4");
				textView75.setText(	"5.7");
				textView76.setText(	"4.9");
				textView77.setText(	"5.8");
				textView81.setText(	"1394");
				textView82.setText(	"1463");
				textView83.setText(	"1335");
				textView87.setText(	"4670/1814/1461");
				textView93.setText(	"50");
			}
			if(item.equals("Rapid")){
				galleryDirectoryName = "Skoda/rapid";

				toolbarTitle.setText("Skoda Rapid");
				textView1.setText(getString(R.string.chekhia));
				button1.setText(getString(R.string.gallery));
				textView3.setText(	"  1.2MT");
				textView4.setText(	"  1.4AT");
				textView5.setText(	"  1.6dMT");
				textView9.setText(getString(R.string.liftback));
				textView15.setText(	"151");
				textView21.setText(	"550");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText(	"1198");
				textView34.setText(	"1390");
				textView35.setText(	"1598");
				textView39.setText(	"3");
				textView40.setText(	"4");
				textView41.setText(	"4");
				textView45.setText(	"75");
				textView46.setText(	"122");
				textView47.setText(	"105");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp)+"/5");
				textView58.setText(getString(R.string.akpp)+"/7");
				textView59.setText(getString(R.string.mkpp)+"/5");
				textView63.setText(	"175");
				textView64.setText(	"206");
				textView65.setText(	"190");
				textView69.setText(	"13.9");
				textView70.setText(	"9.5");
				textView71.setText(	"10.4");
				textView75.setText(	"5.8");
				textView76.setText(	"5.8");
				textView77.setText(	"4.4");
				textView81.setText(	"1135");
				textView82.setText(	"1236");
				textView83.setText(	"1254");
				textView87.setText(	"4483/1706/1461");
				textView93.setText(	"55");
			}
			if(item.equals("Rapid (2017)")){
				galleryDirectoryName = "Skoda/rapid(2017)";

				toolbarTitle.setText("Skoda Rapid");
				textView1.setText(getString(R.string.chekhia));
				button1.setText(getString(R.string.gallery));
				textView3.setText(	"  1.4dMT");
				textView4.setText(	"  1.0MT");
				textView5.setText(	"  1.4AMT");
				textView9.setText(getString(R.string.liftback));
				textView15.setText(	"136");
				textView21.setText(	"550");
				textView27.setText(getString(R.string.dizoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText(	"1422");
				textView34.setText(	"999");
				textView35.setText(	"1395");
				textView39.setText(	"3");
				textView40.setText(	"3");
				textView41.setText(	"4");
				textView45.setText(	"75");
				textView46.setText(	"122");
				textView47.setText(	"105");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp)+"/5");
				textView58.setText(getString(R.string.mkpp)+"/6");
				textView59.setText(getString(R.string.akpp)+"/7");
				textView63.setText(	"185");
				textView64.setText(	"200");
				textView65.setText(	"208");
				textView69.setText(	"11.7");
				textView70.setText(	"9.8");
				textView71.setText(	"9");
				textView75.setText(	"3.9");
				textView76.setText(	"4.5");
				textView77.setText(	"4.8");
				textView81.setText(	"1244");
				textView82.setText(	"1190");
				textView83.setText(	"1236");
				textView87.setText(	"4483/1706/1461");
				textView93.setText(	"55");
			}
			if(item.equals("Roomster")){
				galleryDirectoryName = "Skoda/roomster";

				toolbarTitle.setText("Skoda Roomster");
				textView1.setText(getString(R.string.chekhia));
				button1.setText(getString(R.string.gallery));
				textView3.setText(	"  1.2MT");
				textView4.setText(	"  1.6AT");
				textView5.setText(	"  1.9dMT");
				textView9.setText(getString(R.string.minivan));
				textView15.setText(	"140");
				textView21.setText(	"450");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText(	"1198");
				textView34.setText(	"1598");
				textView35.setText(	"1896");
				textView39.setText(	"3");
				textView40.setText(	"4");
				textView41.setText(	"4");
				textView45.setText(	"64");
				textView46.setText(	"105");
				textView47.setText(	"103");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp)+"/5");
				textView58.setText(getString(R.string.akpp)+"/6");
				textView59.setText(getString(R.string.mkpp)+"/5");
				textView63.setText(	"155");
				textView64.setText(	"184");
				textView65.setText(	"182");
				textView69.setText(	"16.9");
				textView70.setText(	"13");
				textView71.setText(	"11.3");
				textView75.setText(	"6.6");
				textView76.setText(	"7");
				textView77.setText(	"5.1");
				textView81.setText(	"1150");
				textView82.setText(	"1175");
				textView83.setText(	"1255");
				textView87.setText(	"4205/1684/1607");
				textView93.setText(	"55");
			}
			if(item.equals("Superb")){
				galleryDirectoryName = "Skoda/superb";

				toolbarTitle.setText("Skoda Superb");
				textView1.setText(getString(R.string.chekhia));
				button1.setText(getString(R.string.gallery));
				textView3.setText(	"  1.4MT");
				textView4.setText(	"  2.0dAT");
				textView5.setText(	"  3.6AT");
				textView9.setText(getString(R.string.liftback));
				textView15.setText(	"139");
				textView21.setText(	"595");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.dizoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText(	"1390");
				textView34.setText(	"1968");
				textView35.setText(	"3597");
				textView39.setText(	"4");
				textView40.setText(	"4");
				// Every cell is a plain string, so a non-numeric value such as "V6" fits where the
				// other models show a digit.
				textView41.setText(	"V6");
				textView45.setText(	"125");
				textView46.setText(	"170");
				textView47.setText(	"260");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.mkpp)+"/6");
				textView58.setText(getString(R.string.akpp)+"/6");
				textView59.setText(getString(R.string.akpp)+"/6");
				textView63.setText(	"204");
				textView64.setText(	"221");
				textView65.setText(	"250");
				textView69.setText(	"10.5");
				textView70.setText(	"8.7");
				textView71.setText(	"6.4");
				textView75.setText(	"5.9");
				textView76.setText(	"5.4");
				textView77.setText(	"9.3");
				textView81.setText(	"1392");
				textView82.setText(	"1504");
				textView83.setText(	"1629");
				textView87.setText(	"4833/1817/1462");
				textView93.setText(	"60");
			}
			if(item.equals("Superb (2016)")){
				galleryDirectoryName = "Skoda/superb(2016)";

				toolbarTitle.setText("Skoda Superb");
				textView1.setText(getString(R.string.chekhia));
				button1.setText(getString(R.string.gallery));
				textView3.setText(	"  1.4MT");
				textView4.setText(	"  1.8MT");
				textView5.setText(	"  2.0CVT");
				textView9.setText(getString(R.string.liftback));
				textView15.setText(	"164");
				textView21.setText(	"625");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText(	"1395");
				textView34.setText(	"1798");
				textView35.setText(	"1984");
				textView39.setText(	"4");
				textView40.setText(	"4");
				textView41.setText(	"4");
				textView45.setText(	"125");
				textView46.setText(	"180");
				textView47.setText(	"280");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.mkpp)+"/6");
				textView58.setText(getString(R.string.mkpp)+"/6");
				textView59.setText(getString(R.string.akpp)+"/6");
				textView63.setText(	"208");
				textView64.setText(	"232");
				textView65.setText(	"250");
				textView69.setText(	"9.9");
				textView70.setText(	"8");
				textView71.setText(	"5.8");
				textView75.setText(	"5.4");
				textView76.setText(	"5.9");
				textView77.setText(	"7.1");
				textView81.setText(	"1345");
				textView82.setText(	"1465");
				textView83.setText(	"1615");
				textView87.setText(	"4861/1864/1468");
				textView93.setText(	"66");
			}
			if(item.equals("Yeti")){
				galleryDirectoryName = "Skoda/yeti";

				toolbarTitle.setText("Skoda Yeti");
				textView1.setText(getString(R.string.chekhia));
				button1.setText(getString(R.string.gallery));
				textView3.setText(	"  1.2MT");
				textView4.setText(	"  1.6dAT");
				textView5.setText(	"  2.0dAT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText(	"180");
				textView21.setText(	"405");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.dizoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText(	"1197");
				textView34.setText(	"1598");
				textView35.setText(	"1968");
				textView39.setText(	"4");
				textView40.setText(	"4");
				textView41.setText(	"4");
				textView45.setText(	"105");
				textView46.setText(	"105");
				textView47.setText(	"170");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.mkpp)+"/6");
				textView58.setText(getString(R.string.akpp)+"/7");
				textView59.setText(getString(R.string.akpp)+"/7");
				textView63.setText(	"177");
				textView64.setText(	"175");
				textView65.setText(	"197");
				textView69.setText(	"11.4");
				textView70.setText(	"12.2");
				textView71.setText(	"8.6");
				textView75.setText(	"6");
				textView76.setText(	"5");
				textView77.setText(	"6.3");
				textView81.setText(	"1334");
				textView82.setText(	"1445");
				textView83.setText(	"1540");
				textView87.setText(	"4223/1793/1691");
				textView93.setText(	"60");
			}
		}
//*****************************************************************************************************************
		try {

			// Each file name that list returns becomes one ImageView, in the order returned. For
			// example, with "Skoda/fabia" and an asset named "1.jpg", the opened path is
			// "Skoda/fabia/1.jpg". An IOException from list or open ends the loop, and the images
			// already added stay in the gallery.
			for(String namefile: getAssets().list(galleryDirectoryName)){
				InputStream is = getAssets().open(galleryDirectoryName+"/"+ namefile);
				// The file is decoded at full size. The stream is closed right after decoding
				// because the bitmap no longer needs it. If the bytes cannot be decoded,
				// decodeStream returns null and the view is added with no image.
				Bitmap bmp= BitmapFactory.decodeStream(is);
				is.close();

				ImageView imageView = new ImageView(getApplicationContext());
				// These sizes are raw pixels, not dp, so each tile is 430 by 275 pixels at any
				// screen density. The padding of 10 left and right and 70 top and bottom leaves a
				// 410 by 135 area, which CENTER_CROP fills by cropping the overflow.
				imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setImageBitmap(bmp);
				imageView.setPadding(10,70,10,70);
				mygallery.addView(imageView);
			}
		} catch (IOException e) {}
//*****************************************************************************************************************
		title="Skoda";
	}
	/**
	 * Only button1 is handled. It opens ActivitySkoda with the same "item" extra this activity
	 * received, so the next screen works from the same model name.
	 */
	@Override
	public void onClick(View v) {
		switch(v.getId()){

		case R.id.button1:
			Intent intent = new Intent(getApplicationContext(), ActivitySkoda.class);
			intent.putExtra("item", item);
			startActivity(intent);
			break;
		}
	}
//**************************************** ActionBar ***********************************************
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true shows the inflated menu_main. Its favs and share ids are handled in
		// onOptionsItemSelected.
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_main, menu);
		return true;
	}
	/**
	 * The parameter item shadows the field, so inside this method item is the MenuItem and
	 * this.item is the model name used as the favourites key. The database is opened before the
	 * row check because addFavs and deleteFavs both use the dataBase field and close it when done.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Обработка нажатий по пунктам меню
		if(item.getItemId()==R.id.favs){
			// создаем объект для данных
			DBHelper dbHelper = new DBHelper(this);
			// подключаемся к БД
			dataBase = dbHelper.getWritableDatabase();

			// The stored row, not the menu item's checked flag, decides the favourite state. Each
			// tap flips the flag and then writes or deletes the row to match.
			if(DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0){
				// A row already exists, so this tap removes it: the icon switches to add_favs, the
				// checked flag is cleared, and deleteFavs drops the row and closes the connection.
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				deleteFavs();
			}
			else{
				// No row exists, so this tap makes the model a favourite: the icon switches to
				// favs, the flag is set, and addFavs writes the row and closes the connection.
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				addFavs();
			}
		}
		else if(item.getItemId()==R.id.share){
			// Sharing needs no database connection, so none is opened on this path.
			shareAsImage();
		}
		// Both handled ids still go on to the superclass, and its result is what the method
		// returns.
		return super.onOptionsItemSelected(item);
	}

//************************************* Favorites **************************************************
	public void addFavs(){
		// Repeats the value set in onCreate so the title column holds "Skoda" whenever a row is
		// written. This method expects dataBase to be open already.
		title="Skoda";

		// This is called only when no row holds the model, so adding it twice leaves no two rows
		// with the same item.
		ContentValues cv = new ContentValues();
		// The row gets only these two values, the fixed title and the model name that the
		// favourites check later looks up.
		cv.put("title", title);
		cv.put("item", item);
		// Prints an empty line to standard output. It has no effect on the row.
		System.out.println("");

		// вставляем запись
		dataBase.insert("carslist", null, cv);

		// закрываем подключение к БД
		dataBase.close();
		// The toast is shown once insert has returned and the connection has been closed.
		Toast.makeText(this,"OK. ADDED", Toast.LENGTH_SHORT).show();
	}
	/**
	 * Removes every carslist row whose item matches the model name, not just one. Like addFavs, it
	 * expects dataBase to be open and leaves it closed.
	 */
	public void deleteFavs(){
		// удаляем запись
		dataBase.delete("carslist", "item=?", new String[] { String.valueOf(item) });
		// закрываем подключение к БД
		dataBase.close();
		Toast.makeText(this,"OK. DELETED", Toast.LENGTH_SHORT).show();	
	}
//*******************************************Share Image********************************************
	public void shareAsImage(){
		// The cache must be enabled before getDrawingCache returns a bitmap of llViews. It is
		// switched off again at the end of this method.
		llViews.setDrawingCacheEnabled(true);
		// create bitmap screen capture
		Bitmap bitmap = llViews.getDrawingCache();

		// The folder sits at the root of external storage, and its name starts with a dot, which
		// many file browsers hide. mkdirs also creates any missing parents, and an existing folder
		// simply stays as it is.
		File imagesFolder = new File(Environment.getExternalStorageDirectory().toString()+"/."+getString(R.string.app_name));
		imagesFolder.mkdirs();
		// nextInt(10000) gives 0 to 9999, for example "photo-42.jpg". A name already taken is
		// drawn again, so no earlier capture is replaced.
		File imageFile = new File(imagesFolder, "photo-"+new Random().nextInt(10000)+".jpg");
		while (imageFile.exists()) imageFile = new File(imagesFolder, "photo-"+new Random().nextInt(10000)+".jpg");
		// Any write error ends the method here, so a missing or partial file is never shared.
		try (FileOutputStream out = new FileOutputStream(imageFile)) {
			// compress returns false when it cannot encode, and turning that into an exception
			// sends both kinds of failure to the same catch. Quality 100 is the highest JPEG
			// setting, so the image is the largest and least lossy possible.
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
			out.flush();
		} catch (Exception e) {
			// The failure path turns the cache off too, so the view does not keep caching after
			// the early return.
			llViews.setDrawingCacheEnabled(false);
			return;
		}
		// Tell the media scanner about the new file so that it is
		// immediately available to the user.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
		// FileProvider accepts only a file under a path configured for this authority, which is
		// the package name plus the fixed suffix shown. The receiving app reads the file through
		// this content URI, not through the file path.
		Uri photoURI = FileProvider.getUriForFile(this,
				getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);		
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);    
		shareIntent.setType("image/jpeg");
		// Both branches set the same flag, so the intent is the same on every API level.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		} else {
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		}
		// The chooser's title comes from the share string resource.
		startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
		// startActivity returns at once. The file is already fully written by then, so turning the
		// cache off here does not change what gets shared.
		llViews.setDrawingCacheEnabled(false);
	}   

//**************************************onResume_onDestroy***************************************
	@Override
	public void onResume() {
		// Adds nothing beyond the superclass behavior.
		super.onResume();
	}

	/**
	 * Like onResume, this only calls the superclass. The favourites connection needs no closing
	 * here, because addFavs or deleteFavs closes it after each tap.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();

	}
}
