/*
 * Shows a spec sheet and photo gallery for one Citroen model, picked by the "item" string that the
 * starting intent carries. onCreate loads a banner ad, wires the toolbar and the gallery button,
 * and compares item with a fixed list of model labels. The branch that matches fills a grid of
 * TextViews and names an asset folder, and every file in that folder is then shown as an image in
 * a row. The same item string is passed to ActivityCitroen on the button, and it is the key of the
 * favourite rows in the "carslist" table. onCreateOptionsMenu reads those rows to set the
 * checkmark, and onOptionsItemSelected opens the db field before addFavs or deleteFavs use it and
 * close it. Share saves a JPEG of the screen_views layout and offers it through a send chooser.
 */
package com.garlato.allcars;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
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
import com.garlato.allcars.activity.ActivityCitroen;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * One activity serves every Citroen model; all behaviour depends on the item extra read in
 * onCreate, and the class is its own click listener so onClick can route the gallery button by
 * view id.
 */
public class CitroenActivity extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Shows the model name chosen by the matching branch in onCreate; it is a separate view inside
	 * the toolbar, and its colour is forced to white in code.
	 */
	TextView toolbarTitle;
	Toolbar toolbar;


	/**
	 * Banner view that gets one ad request in onCreate; nothing else here touches it.
	 */
	AdView adView;

	// Favs
	private SQLiteDatabase db;
	/**
	 * Model key taken from the intent extras; it is matched exactly against each branch label,
	 * forwarded unchanged to ActivityCitroen, and stored as the item column of favourite rows. It
	 * stays null when the intent has no extras.
	 */
	String item;
	/**
	 * Text written into the title column of a favourite row; it is only ever set to "Citroen".
	 */
	String title;
	/**
	 * Asset-relative folder of the current model's photos, such as "Citroen/c4air"; it is set only
	 * inside a matching branch, and the gallery loop lists it.
	 */
	private String galleryDirectoryName;
	/**
	 * Only this layout is captured by shareAsImage, so views outside it, such as the toolbar, do
	 * not appear in the shared picture.
	 */
	private LinearLayout llScreenViews;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, which would otherwise find no
		// views.
		setContentView(R.layout.main);
		
		//AdMob banner
		adView = findViewById(R.id.adView_banner);		
		// A request built with no extra options; the ad loads asynchronously after loadAd.
		AdRequest request = new AdRequest.Builder().build();
		adView.loadAd(request);	

		Button button = findViewById(R.id.button1);
		// The four arguments are left, top, right and bottom drawables, so the arrow sits to the
		// right of the button text; 0 means no drawable on that side.
		button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		// The activity itself receives the click, and onClick tells buttons apart by id.
		button.setOnClickListener(this);

		toolbar = findViewById(R.id.toolbar);
		// Making the toolbar the action bar is what lets the menu inflated in onCreateOptionsMenu
		// show up inside it.
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The back icon only closes this screen, which returns to the screen that started
				// it.
				finish();
			}
		});

		toolbar.setTitleTextAppearance(CitroenActivity.this, R.style.SmallTitle);
		// Model names go into this TextView; the toolbar's own title only gets the SmallTitle text
		// appearance.
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);
		
		// Container that receives one ImageView per asset file in the gallery loop further down.
		LinearLayout gallery = findViewById(R.id.mygallery);

		llScreenViews = findViewById(R.id.screen_views);
		
		// Each of the following views is one fixed slot in the spec grid; every branch writes only
		// the slots it has values for, and a slot it skips keeps the text the layout gives it. For
		// example, the C-Zero branch writes only the first member of each group, and the Berlingo
		// and C4 branches leave every third member such as tvFuel3 and tvAccSpeed_3 unset.
		TextView tvRegion1 = findViewById(R.id.textView1);
		TextView tvDrive1 = findViewById(R.id.textView3);
		TextView tvtrunk1 = findViewById(R.id.textView4);
		TextView tvClear1 = findViewById(R.id.textView5);
		TextView tvType1 = findViewById(R.id.textView9);
		TextView tvHp1 = findViewById(R.id.textView15);
		TextView tmNm1 = findViewById(R.id.textView21);
		TextView tvFuel1 = findViewById(R.id.textView27);
		TextView tvFuel2 = findViewById(R.id.textView28);
		TextView tvFuel3 = findViewById(R.id.textView29);
		TextView tvEngine1 = findViewById(R.id.textView33);
		TextView tvComp1 = findViewById(R.id.textView34);
		TextView tvValve1 = findViewById(R.id.textView35);
		// Members ending in c, 1c or 2c are written next to their plain-named partners in every
		// branch, so they act as paired slots in the same row.
		TextView tvValve1c = findViewById(R.id.textView39);
		TextView tvValve2c = findViewById(R.id.textView40);
		TextView tvNm2 = findViewById(R.id.textView41);
		TextView tvHp2 = findViewById(R.id.textView45);
		TextView tvHp2c = findViewById(R.id.textView46);
		TextView tvDrive2 = findViewById(R.id.textView47);
		TextView tvAkpp0 = findViewById(R.id.textView51);
		TextView tvAkpp1 = findViewById(R.id.textView52);
		TextView tvAkpp2 = findViewById(R.id.textView53);
		TextView tvAkpp0c = findViewById(R.id.textView57);
		TextView tvAkpp1c = findViewById(R.id.textView58);
		TextView tvAkpp2c = findViewById(R.id.textView59);
		TextView tvAccSpeed_1 = findViewById(R.id.textView63);
		TextView tvAccSpeed_2 = findViewById(R.id.textView64);
		TextView tvAccSpeed_3 = findViewById(R.id.textView65);
		TextView tvTime1 = findViewById(R.id.textView69);
		TextView tvTime2 = findViewById(R.id.textView70);
		TextView tvTime3 = findViewById(R.id.textView71);
		TextView tvGasHwy_1 = findViewById(R.id.textView75);
		TextView tvGasHwy_2 = findViewById(R.id.textView76);
		TextView tvGasHwy_3 = findViewById(R.id.textView77);
		TextView tvGasFr_1 = findViewById(R.id.textView81);
		TextView tvGasFr_2 = findViewById(R.id.textView82);
		TextView tvGasFr_3 = findViewById(R.id.textView83);
		TextView tvDims1 = findViewById(R.id.textView87);
		TextView tvLug1 = findViewById(R.id.textView93);
		
		Intent intent = getIntent();
		// getExtras returns null when the intent has no extras; then no branch runs, item stays
		// null and galleryDirectoryName is never set.
		Bundle bundle = intent.getExtras();
		if (bundle != null)
		{
			// The starting screen must supply a non-null "item" string, because each comparison
			// below calls equals on it.
			item = bundle.getString("item");

			// The branches are separate if statements, not an else-if chain; their labels are all
			// different, so at most one runs. A label must match exactly, including case and
			// spaces, as in "Berlingo (2015)".
			if(item.equals("Berlingo")){
			// This path is relative to the app's assets folder; the gallery loop lists it and
			// opens each file inside it.
			galleryDirectoryName="Citroen/berlingo";
			toolbarTitle.setText("Citroen Berlingo");
			tvRegion1.setText(getString(R.string.france));
			button.setText(getString(R.string.gallery));
			// The engine labels begin with a space, so the label always stands apart from whatever
			// text sits before it in the layout.
			tvDrive1.setText(" 1.6MT");
			tvtrunk1.setText(" 1.6dMT");
			tvType1.setText(getString(R.string.minivan));
			tvHp1.setText("140");
			tmNm1.setText("675");
			tvFuel1.setText(getString(R.string.benoil));
			tvFuel2.setText(getString(R.string.dizoil));
			tvEngine1.setText("1598");
			tvComp1.setText("1560");
			tvValve1c.setText("4");
			tvValve2c.setText("4");
			tvHp2.setText("120");
			tvHp2c.setText("110");
			tvAkpp0.setText(getString(R.string.pered));
			tvAkpp1.setText(getString(R.string.pered));
			// The text is the resource string with "/5" appended, so the shown value is whatever
			// R.string.mkpp holds followed by "/5".
			tvAkpp0c.setText(getString(R.string.mkpp)+"/5");
			tvAkpp1c.setText(getString(R.string.mkpp)+"/5");
			tvAccSpeed_1.setText("177");
			tvAccSpeed_2.setText("173");
			tvTime1.setText("12");
			tvTime2.setText("12.5");
			tvGasHwy_1.setText("7.3");
			tvGasHwy_2.setText("5.6");
			tvGasFr_1.setText("1397");
			tvGasFr_2.setText("1407");
			tvDims1.setText("4380/1810/1852");
			tvLug1.setText("60");
			
			}
			
			// Unlike the plain Berlingo branch, this one uses all three label slots, so the third
			// column (tvClear1, tvFuel3, tvTime3 and so on) is filled too.
			if(item.equals("Berlingo (2015)")){
					galleryDirectoryName="Citroen/berlingo(2015)";
					// The toolbar text is the same as for the plain Berlingo; only the gallery
					// folder and the grid values tell the two entries apart.
					toolbarTitle.setText("Citroen Berlingo");
					tvRegion1.setText(getString(R.string.france));
					button.setText(getString(R.string.gallery));
					
					tvDrive1.setText(" 1.6MT");
					tvtrunk1.setText(" 1.6MT");
					tvClear1.setText(" 1.6dAMT");
					tvType1.setText(getString(R.string.minivan));
					tvHp1.setText("165");
					tmNm1.setText("675");
					tvFuel1.setText(getString(R.string.benoil));
					tvFuel2.setText(getString(R.string.benoil));
					tvFuel3.setText(getString(R.string.dizoil));
					tvEngine1.setText("1587");
					tvComp1.setText("1598");
					tvValve1.setText("1560");
					tvValve1c.setText("4");
					tvValve2c.setText("4");
					tvHp2.setText("110");
					tvHp2c.setText("120");
					tvDrive2.setText("90");
					tvAkpp0.setText(getString(R.string.pered));
					tvAkpp1.setText(getString(R.string.pered));
					tvAkpp2.setText(getString(R.string.pered));
					tvAkpp0c.setText(getString(R.string.mkpp)+"/5");
					tvAkpp1c.setText(getString(R.string.mkpp)+"/5");
					tvAkpp2c.setText(getString(R.string.akpp)+"/6");
					tvTime1.setText("13.9");
					tvTime2.setText("12");
					tvTime3.setText("15.5");
					tvGasHwy_1.setText("8.4");
					tvGasHwy_2.setText("7.3");
					tvGasHwy_3.setText("4.6");
					tvGasFr_1.setText("1400");
					tvGasFr_2.setText("1405");
					tvGasFr_3.setText("1505");
					tvDims1.setText("4380/1810/1801");
					tvLug1.setText("60");
				}
				
			if(item.equals("C1")){		
			
			
					// "C1" and "C1 (2015)" have different asset folders, so their galleries stay
					// separate even though the toolbar shows "Citroen C1" for both.
					galleryDirectoryName="Citroen/c1";
					toolbarTitle.setText("Citroen C1");
					tvRegion1.setText(getString(R.string.france));
					button.setText(getString(R.string.gallery));
					tvDrive1.setText(" 1.0AT");
					tvtrunk1.setText(" 1.0MT");
					tvClear1.setText(" 1.4dMT");
					tvType1.setText(getString(R.string.hachback));
					tvHp1.setText("150");
					tmNm1.setText("139");
					tvFuel1.setText(getString(R.string.benoil));
					tvFuel2.setText(getString(R.string.benoil));
					tvFuel3.setText(getString(R.string.dizoil));
					tvEngine1.setText("998");
					tvComp1.setText("998");
					tvValve1.setText("1399");
					tvValve1c.setText("3");
					tvValve2c.setText("3");
					// This slot gets plain text such as "4" here and "V6" in the C5, C6 and C8
					// branches, so it must stay a free-text field and never be parsed as a number.
					tvNm2.setText("4");
					tvHp2.setText("68");
					tvHp2c.setText("68");
					tvDrive2.setText("54");
					tvAkpp0.setText(getString(R.string.pered));
					tvAkpp1.setText(getString(R.string.pered));
					tvAkpp2.setText(getString(R.string.pered));
					tvAkpp0c.setText(getString(R.string.akpp)+"/5");
					tvAkpp1c.setText(getString(R.string.mkpp)+"/5");
					tvAkpp2c.setText(getString(R.string.mkpp)+"/5");
					tvAccSpeed_1.setText("157");
					tvAccSpeed_2.setText("157");
					tvAccSpeed_3.setText("154");
					tvTime1.setText("14");
					tvTime2.setText("13.7");
					tvTime3.setText("15.6");
					tvGasHwy_1.setText("4.6");
					tvGasHwy_2.setText("4.6");
					tvGasHwy_3.setText("4.1");
					tvGasFr_1.setText("790");
					tvGasFr_2.setText("790");
					tvGasFr_3.setText("890");
					tvDims1.setText("3435/1630/1465");
					tvLug1.setText("35");
			}
				if(item.equals("C1 (2015)")){
				
					galleryDirectoryName="Citroen/c1(2015)";
					toolbarTitle.setText("Citroen C1");
					tvRegion1.setText(getString(R.string.france));
					button.setText(getString(R.string.gallery));
					// The third label here is a petrol engine, so all three tvFuel slots below get
					// the same benoil resource.
					tvDrive1.setText(" 1.0AMT");
					tvtrunk1.setText(" 1.0MT");
					tvClear1.setText(" 1.2MT");
					tvType1.setText(getString(R.string.hachback));
					tvHp1.setText("145");
					tmNm1.setText("196");
					tvFuel1.setText(getString(R.string.benoil));
					tvFuel2.setText(getString(R.string.benoil));
					tvFuel3.setText(getString(R.string.benoil));
					tvEngine1.setText("998");
					tvComp1.setText("998");
					tvValve1.setText("1199");
					tvValve1c.setText("3");
					tvValve2c.setText("3");
					tvNm2.setText("3");
					tvHp2.setText("69");
					tvHp2c.setText("69");
					tvDrive2.setText("82");
					tvAkpp0.setText(getString(R.string.pered));
					tvAkpp1.setText(getString(R.string.pered));
					tvAkpp2.setText(getString(R.string.pered));
					tvAkpp0c.setText(getString(R.string.akpp)+"/5");
					tvAkpp1c.setText(getString(R.string.mkpp)+"/5");
					tvAkpp2c.setText(getString(R.string.mkpp)+"/5");
					tvAccSpeed_1.setText("157");
					tvAccSpeed_2.setText("155");
					tvAccSpeed_3.setText("170");
					tvTime1.setText("15.9");
					tvTime2.setText("13");
					tvTime3.setText("10.9");
					tvGasHwy_1.setText("4.2");
					tvGasHwy_2.setText("4.1");
					tvGasHwy_3.setText("4.3");
					tvGasFr_1.setText("860");
					tvGasFr_2.setText("840");
					tvGasFr_3.setText("865");
					tvDims1.setText("3466/1615/1480");
					tvLug1.setText("35");
			}
				
				if(item.equals("C2")){
					
				
					galleryDirectoryName="Citroen/c2";
					toolbarTitle.setText("Citroen C2");
					tvRegion1.setText(getString(R.string.france));
					button.setText(getString(R.string.gallery));
					tvDrive1.setText(" 1.1MT");
					// The columns do not follow one ordering of fuel types: here the second column
					// is the dizoil one, between two benoil columns.
					tvtrunk1.setText(" 1.4dAT");
					tvClear1.setText(" 1.6MT");
					tvType1.setText(getString(R.string.hachback));
					tvHp1.setText("120");
					tmNm1.setText("193");
					tvFuel1.setText(getString(R.string.benoil));
					tvFuel2.setText(getString(R.string.dizoil));
					tvFuel3.setText(getString(R.string.benoil));
					tvEngine1.setText("1124");
					tvComp1.setText("1398");
					tvValve1.setText("1587");
					tvValve1c.setText("4");
					tvValve2c.setText("4");
					tvNm2.setText("4");
					tvHp2.setText("61");
					tvHp2c.setText("70");
					tvDrive2.setText("110");
					tvAkpp0.setText(getString(R.string.pered));
					tvAkpp1.setText(getString(R.string.pered));
					tvAkpp2.setText(getString(R.string.pered));
					tvAkpp0c.setText(getString(R.string.mkpp)+"/5");
					tvAkpp1c.setText(getString(R.string.akpp)+"/5");
					tvAkpp2c.setText(getString(R.string.mkpp)+"/5");
					tvAccSpeed_1.setText("158");
					tvAccSpeed_2.setText("167");
					tvAccSpeed_3.setText("195");
					tvTime1.setText("14.4");
					tvTime2.setText("15.1");
					tvTime3.setText("10.9");
					tvGasHwy_1.setText("5.9");
					tvGasHwy_2.setText("4.2");
					tvGasHwy_3.setText("6.3");
					tvGasFr_1.setText("930");
					// "-" fills a slot that has no value for this column instead of leaving it
					// unset; the C4 Picasso branch does the same for three first-column slots.
					tvGasFr_2.setText("-");
					tvGasFr_3.setText("1055");
					tvDims1.setText("3662/1659/1460");
					tvLug1.setText("41");
				
			}	
				
				if(item.equals("C3")){

					galleryDirectoryName="Citroen/c3";
					toolbarTitle.setText("Citroen C3");
					tvRegion1.setText(getString(R.string.france));
					button.setText(getString(R.string.gallery));
					tvDrive1.setText(" 1.0MT");
					tvtrunk1.setText(" 1.4AT");
					tvClear1.setText(" 1.6MT");
					tvType1.setText(getString(R.string.hachback));
					tvHp1.setText("165");
					tmNm1.setText("287");
					tvFuel1.setText(getString(R.string.benoil));
					tvFuel2.setText(getString(R.string.benoil));
					tvFuel3.setText(getString(R.string.benoil));
					tvEngine1.setText("999");
					tvComp1.setText("1397");
					tvValve1.setText("1598");
					tvValve1c.setText("3");
					tvValve2c.setText("4");
					tvNm2.setText("4");
					tvHp2.setText("68");
					tvHp2c.setText("95");
					tvDrive2.setText("120");
					tvAkpp0.setText(getString(R.string.pered));
					tvAkpp1.setText(getString(R.string.pered));
					tvAkpp2.setText(getString(R.string.pered));
					tvAkpp0c.setText(getString(R.string.mkpp)+"/5");
					tvAkpp1c.setText(getString(R.string.akpp)+"/5");
					// The number after the slash changes per column, so "/5" and "/6" can sit side
					// by side in one branch.
					tvAkpp2c.setText(getString(R.string.mkpp)+"/6");
					tvAccSpeed_1.setText("163");
					tvAccSpeed_2.setText("184");
					tvAccSpeed_3.setText("190");
					tvTime1.setText("14.2");
					tvTime2.setText("13.2");
					tvTime3.setText("10.9");
					tvGasHwy_1.setText("4.3");
					tvGasHwy_2.setText("5.6");
					tvGasHwy_3.setText("7");
					tvGasFr_1.setText("948");
					tvGasFr_2.setText("1079");
					tvGasFr_3.setText("1075");
					tvDims1.setText("3941/1728/1524");
					tvLug1.setText("50");

			}	

				if(item.equals("C3 (2017)")){
	
					// The folder name keeps the parentheses of the label, as "c3(2017)" without a
					// space, unlike the label "C3 (2017)".
					galleryDirectoryName="Citroen/c3(2017)";
					toolbarTitle.setText("Citroen C3");
					tvRegion1.setText(getString(R.string.france));
					button.setText(getString(R.string.gallery));
					tvDrive1.setText(" 1.2MT");
					tvtrunk1.setText(" 1.2AT");
					tvClear1.setText(" 1.6dMT");
					tvType1.setText(getString(R.string.hachback));
					tvHp1.setText("165");
					tmNm1.setText("300");
					tvFuel1.setText(getString(R.string.benoil));
					tvFuel2.setText(getString(R.string.benoil));
					tvFuel3.setText(getString(R.string.dizoil));
					tvEngine1.setText("1199");
					tvComp1.setText("1199");
					tvValve1.setText("1560");
					tvValve1c.setText("3");
					tvValve2c.setText("3");
					tvNm2.setText("4");
					tvHp2.setText("68");
					tvHp2c.setText("110");
					tvDrive2.setText("99");
					tvAkpp0.setText(getString(R.string.pered));
					tvAkpp1.setText(getString(R.string.pered));
					tvAkpp2.setText(getString(R.string.pered));
					tvAkpp0c.setText(getString(R.string.mkpp)+"/5");
					tvAkpp1c.setText(getString(R.string.akpp)+"/6");
					tvAkpp2c.setText(getString(R.string.mkpp)+"/5");
					tvAccSpeed_1.setText("164");
					tvAccSpeed_2.setText("188");
					tvAccSpeed_3.setText("185");
					tvTime1.setText("15.9");
					tvTime2.setText("10.9");
					tvTime3.setText("11.9");
					tvGasHwy_1.setText("4.7");
					tvGasHwy_2.setText("4.9");
					tvGasHwy_3.setText("3.7");
					tvGasFr_1.setText("976");
					tvGasFr_2.setText("1090");
					tvGasFr_3.setText("1090");
					tvDims1.setText("3996/1749/1474");
					tvLug1.setText("45");
				
			}	
				
				if(item.equals("C3 Picasso")){
	
					// Folder names are shortened forms and not derived from the label, so a new
					// model needs its own literal path here and a folder of that exact name under
					// assets.
					galleryDirectoryName="Citroen/c3pic";
					toolbarTitle.setText("Citroen C3 Picasso");
					tvRegion1.setText(getString(R.string.france));
					button.setText(getString(R.string.gallery));
					tvDrive1.setText(" 1.4MT");
					tvtrunk1.setText(" 1.6MT");
					tvClear1.setText(" 1.6dMT");
					tvType1.setText(getString(R.string.minivan));
					tvHp1.setText("174");
					tmNm1.setText("385");
					tvFuel1.setText(getString(R.string.benoil));
					tvFuel2.setText(getString(R.string.benoil));
					tvFuel3.setText(getString(R.string.dizoil));
					tvEngine1.setText("1398");
					tvComp1.setText("1598");
					tvValve1.setText("1560");
					tvValve1c.setText("4");
					tvValve2c.setText("4");
					tvNm2.setText("4");
					tvHp2.setText("95");
					tvHp2c.setText("115");
					tvDrive2.setText("110");
					tvAkpp0.setText(getString(R.string.pered));
					tvAkpp1.setText(getString(R.string.pered));
					tvAkpp2.setText(getString(R.string.pered));
					tvAkpp0c.setText(getString(R.string.mkpp)+"/5");
					tvAkpp1c.setText(getString(R.string.mkpp)+"/5");
					tvAkpp2c.setText(getString(R.string.mkpp)+"/5");
					tvAccSpeed_1.setText("178");
					tvAccSpeed_2.setText("185");
					tvAccSpeed_3.setText("183");
					tvTime1.setText("12.2");
					tvTime2.setText("12.2");
					tvTime3.setText("12.4");
					tvGasHwy_1.setText("6.9");
					tvGasHwy_2.setText("6.4");
					tvGasHwy_3.setText("4.9");
					tvGasFr_1.setText("1334");
					tvGasFr_2.setText("1334");
					tvGasFr_3.setText("1408");
					tvDims1.setText("4078/1730/1621");
					tvLug1.setText("50");

			}
				
				// Like the first Berlingo, this branch fills only two columns; tvClear1 and every
				// third-column slot keep the layout's text.
				if(item.equals("C4")){
				
					galleryDirectoryName="Citroen/c4";
					toolbarTitle.setText("Citroen C4");
					tvRegion1.setText(getString(R.string.france));
					button.setText(getString(R.string.gallery));
					tvDrive1.setText(" 1.6AT");
					tvtrunk1.setText(" 1.6MT");
					tvType1.setText(getString(R.string.sedan));
					tvHp1.setText("176");
					tmNm1.setText("440");
					tvFuel1.setText(getString(R.string.benoil));
					tvFuel2.setText(getString(R.string.benoil));
					tvEngine1.setText("1598");
					tvComp1.setText("1598");
					tvValve1c.setText("4");
					tvValve2c.setText("4");
					tvHp2.setText("150");
					tvHp2c.setText("115");
					tvAkpp0.setText(getString(R.string.pered));
					tvAkpp1.setText(getString(R.string.pered));
					tvAkpp0c.setText(getString(R.string.akpp)+"/6");
					tvAkpp1c.setText(getString(R.string.mkpp)+"/5");
					tvAccSpeed_1.setText("200");
					tvAccSpeed_2.setText("189");
					tvTime1.setText("9.3");
					tvTime2.setText("10.9");
					tvGasHwy_1.setText("7.9");
					tvGasHwy_2.setText("7.1");
					tvGasFr_1.setText("1390");
					tvGasFr_2.setText("1330");
					tvDims1.setText("4620/1789/1502");
					tvLug1.setText("60");
					}
				
				if(item.equals("C4 (2016)")){
					
					galleryDirectoryName="Citroen/c4(2016)";
					toolbarTitle.setText("Citroen C4");
					tvRegion1.setText(getString(R.string.france));
					button.setText(getString(R.string.gallery));
					tvDrive1.setText(" 1.2MT");
					tvtrunk1.setText(" 1.6dMT");
					tvClear1.setText(" 1.6AT");
					tvType1.setText(getString(R.string.sedan));
					// tvHp1 is not written in this branch, nor in the C4 Cactus, C6 and
					// Spacetourer branches, so it shows the layout's text for those models.
					tmNm1.setText("408");
					tvFuel1.setText(getString(R.string.benoil));
					tvFuel2.setText(getString(R.string.dizoil));
					tvFuel3.setText(getString(R.string.benoil));
					tvEngine1.setText("1199");
					tvComp1.setText("1560");
					tvValve1.setText("1598");
					tvValve1c.setText("3");
					tvValve2c.setText("4");
					tvNm2.setText("4");
					tvHp2.setText("110");
					tvHp2c.setText("92");
					tvDrive2.setText("120");
					tvAkpp0.setText(getString(R.string.pered));
					tvAkpp1.setText(getString(R.string.pered));
					tvAkpp2.setText(getString(R.string.pered));
					tvAkpp0c.setText(getString(R.string.mkpp)+"/5");
					tvAkpp1c.setText(getString(R.string.mkpp)+"/5");
					tvAkpp2c.setText(getString(R.string.akpp)+"/6");
					tvAccSpeed_1.setText("184");
					tvAccSpeed_2.setText("180");
					tvAccSpeed_3.setText("188");
					tvTime1.setText("10.9");
					tvTime2.setText("12.9");
					tvTime3.setText("12.5");
					tvGasHwy_1.setText("4.8");
					tvGasHwy_2.setText("4.1");
					tvGasHwy_3.setText("6.9");
					tvGasFr_1.setText("1200");
					tvGasFr_2.setText("1205");
					tvGasFr_3.setText("1270");
					tvDims1.setText("4329/1789/1502");
					tvLug1.setText("60");
			}
				if(item.equals("C4 Aircross")){

					galleryDirectoryName="Citroen/c4air";
					toolbarTitle.setText("Citroen C4 Aircross");
					tvRegion1.setText(getString(R.string.france));
					button.setText(getString(R.string.gallery));
					tvDrive1.setText(" 1.6MT");
					tvtrunk1.setText(" 1.8dMT");
					// The third label carries "4WD", and it is the only column in this branch that
					// gets R.string.poln in the tvAkpp2 slot below.
					tvClear1.setText(" 2.0CVT4WD");
					tvType1.setText(getString(R.string.offroad));
					tvHp1.setText("195");
					tmNm1.setText("384");
					tvFuel1.setText(getString(R.string.benoil));
					tvFuel2.setText(getString(R.string.dizoil));
					tvFuel3.setText(getString(R.string.benoil));
					tvEngine1.setText("1590");
					tvComp1.setText("1798");
					tvValve1.setText("1998");
					tvValve1c.setText("4");
					tvValve2c.setText("4");
					tvNm2.setText("4");
					tvHp2.setText("117");
					tvHp2c.setText("150");
					tvDrive2.setText("150");
					tvAkpp0.setText(getString(R.string.pered));
					tvAkpp1.setText(getString(R.string.pered));
					tvAkpp2.setText(getString(R.string.poln));
					tvAkpp0c.setText(getString(R.string.mkpp)+"/5");
					tvAkpp1c.setText(getString(R.string.mkpp)+"/6");
					// "/V" replaces a number after the slash here; the C-Crosser branch uses the
					// same suffix in its second column.
					tvAkpp2c.setText(getString(R.string.akpp)+"/V");
					tvAccSpeed_1.setText("182");
					tvAccSpeed_2.setText("200");
					tvAccSpeed_3.setText("188");
					tvTime1.setText("11.3");
					tvTime2.setText("10.8");
					tvTime3.setText("10.9");
					tvGasHwy_1.setText("5.9");
					tvGasHwy_2.setText("5.3");
					tvGasHwy_3.setText("8.1");
					tvGasFr_1.setText("1305");
					tvGasFr_2.setText("1430");
					tvGasFr_3.setText("1591");
					tvDims1.setText("4340/1800/1635");
					tvLug1.setText("63");
			}
				if(item.equals("C4 Cactus")){

					galleryDirectoryName="Citroen/c4cactus";
					toolbarTitle.setText("Citroen C4 Cactus");
					tvRegion1.setText(getString(R.string.france));
					button.setText(getString(R.string.gallery));
					tvDrive1.setText(" 1.2AT");
					tvtrunk1.setText(" 1.2MT");
					tvClear1.setText(" 1.6dMT");
					tvType1.setText(getString(R.string.offroad));
					tmNm1.setText("358");
					tvFuel1.setText(getString(R.string.benoil));
					tvFuel2.setText(getString(R.string.benoil));
					tvFuel3.setText(getString(R.string.dizoil));
					tvEngine1.setText("1199");
					tvComp1.setText("1199");
					tvValve1.setText("1560");
					tvValve1c.setText("3");
					tvValve2c.setText("3");
					tvNm2.setText("4");
					tvHp2.setText("82");
					tvHp2c.setText("82");
					tvDrive2.setText("100");
					tvAkpp0.setText(getString(R.string.pered));
					tvAkpp1.setText(getString(R.string.pered));
					tvAkpp2.setText(getString(R.string.pered));
					tvAkpp0c.setText(getString(R.string.akpp)+"/5");
					tvAkpp1c.setText(getString(R.string.mkpp)+"/5");
					tvAkpp2c.setText(getString(R.string.mkpp)+"/5");
					tvAccSpeed_1.setText("172");
					tvAccSpeed_2.setText("168");
					tvAccSpeed_3.setText("184");
					tvTime1.setText("12.8");
					tvTime2.setText("12.8");
					tvTime3.setText("10.7");
					tvGasHwy_1.setText("4.3");
					tvGasHwy_2.setText("4.6");
					tvGasHwy_3.setText("3.4");
					tvGasFr_1.setText("975");
					tvGasFr_2.setText("965");
					tvGasFr_3.setText("1070");
					tvDims1.setText("4157/1729/1480");
					tvLug1.setText("50");
			}

				if(item.equals("C4 Picasso")){
					
					galleryDirectoryName="Citroen/c4pic";
					toolbarTitle.setText("Citroen C4 Picasso");
					tvRegion1.setText(getString(R.string.france));
					button.setText(getString(R.string.gallery));
					tvDrive1.setText(" 1.6AT");
					tvtrunk1.setText(" 1.6dMT");
					tvClear1.setText(" 2.0dMT");
					tvType1.setText(getString(R.string.minivan));
					tvHp1.setText("110");
					tmNm1.setText("537");
					tvFuel1.setText(getString(R.string.benoil));
					tvFuel2.setText(getString(R.string.dizoil));
					tvFuel3.setText(getString(R.string.dizoil));
					tvEngine1.setText("1598");
					tvComp1.setText("1560");
					tvValve1.setText("1997");
					tvValve1c.setText("4");
					tvValve2c.setText("4");
					tvNm2.setText("4");
					tvHp2.setText("150");
					tvHp2c.setText("114");
					tvDrive2.setText("150");
					tvAkpp0.setText(getString(R.string.pered));
					tvAkpp1.setText(getString(R.string.pered));
					tvAkpp2.setText(getString(R.string.pered));
					tvAkpp0c.setText(getString(R.string.akpp)+"/6");
					tvAkpp1c.setText(getString(R.string.mkpp)+"/6");
					tvAkpp2c.setText(getString(R.string.mkpp)+"/6");
					tvAccSpeed_1.setText("-");
					tvAccSpeed_2.setText("188");
					tvAccSpeed_3.setText("209");
					tvTime1.setText("-");
					tvTime2.setText("11.8");
					tvTime3.setText("9.7");
					tvGasHwy_1.setText("6");
					tvGasHwy_2.setText("4");
					tvGasHwy_3.setText("4.2");
					tvGasFr_1.setText("-");
					tvGasFr_2.setText("1298");
					tvGasFr_3.setText("1415");
					tvDims1.setText("4428/1826/1611");
					tvLug1.setText("55");
			}

				if(item.equals("C5")){
			
					// Each branch sets galleryDirectoryName before anything else, so the gallery
					// loop sees the matched model's folder even though the loop runs after all the
					// comparisons.
					galleryDirectoryName="Citroen/c5";
					toolbarTitle.setText("Citroen C5");
					tvRegion1.setText(getString(R.string.france));
					button.setText(getString(R.string.gallery));
					tvDrive1.setText(" 1.6AT");
					tvtrunk1.setText(" 2.2dMT");
					tvClear1.setText(" 3.0dAT");
					tvType1.setText(getString(R.string.sedan));
					tvHp1.setText("150");
					tmNm1.setText("467");
					tvFuel1.setText(getString(R.string.benoil));
					tvFuel2.setText(getString(R.string.dizoil));
					tvFuel3.setText(getString(R.string.dizoil));
					tvEngine1.setText("1598");
					tvComp1.setText("2179");
					tvValve1.setText("2292");
					tvValve1c.setText("4");
					tvValve2c.setText("4");
					tvNm2.setText("V6");
					tvHp2.setText("120");
					tvHp2c.setText("173");
					tvDrive2.setText("240");
					tvAkpp0.setText(getString(R.string.pered));
					tvAkpp1.setText(getString(R.string.pered));
					tvAkpp2.setText(getString(R.string.pered));
					tvAkpp0c.setText(getString(R.string.akpp)+"/6");
					tvAkpp1c.setText(getString(R.string.mkpp)+"/5");
					tvAkpp2c.setText(getString(R.string.akpp)+"/6");
					tvAccSpeed_1.setText("198");
					tvAccSpeed_2.setText("219");
					tvAccSpeed_3.setText("243");
					tvTime1.setText("12.2");
					tvTime2.setText("9.2");
					tvTime3.setText("7.9");
					tvGasHwy_1.setText("6.2");
					tvGasHwy_2.setText("6.5");
					tvGasHwy_3.setText("7.4");
					tvGasFr_1.setText("1510");
					tvGasFr_2.setText("1729");
					tvGasFr_3.setText("1725");
					tvDims1.setText("4779/1860/1451");
					tvLug1.setText("71");
			}				
					
				if(item.equals("C6")){
			
					galleryDirectoryName="Citroen/c6";
					toolbarTitle.setText("Citroen C6");
					tvRegion1.setText(getString(R.string.france));
					button.setText(getString(R.string.gallery));
					tvDrive1.setText(" 2.2dMT");
					tvtrunk1.setText(" 2.7dAT");
					tvClear1.setText(" 3.0dAT");
					tvType1.setText(getString(R.string.sedan));
					// tvHp1 is skipped here, while tmNm1 is set; the C8, C-Elysee, DS4 and DS5
					// branches do the reverse and leave tmNm1 unset.
					tmNm1.setText("421");
					tvFuel1.setText(getString(R.string.dizoil));
					tvFuel2.setText(getString(R.string.dizoil));
					tvFuel3.setText(getString(R.string.dizoil));
					tvEngine1.setText("2179");
					tvComp1.setText("2721");
					tvValve1.setText("2993");
					tvValve1c.setText("4");
					// This slot, paired with tvValve1c, takes free text as well: it shows "4" in
					// most branches and "V6" here.
					tvValve2c.setText("V6");
					tvNm2.setText("V6");
					tvHp2.setText("173");
					tvHp2c.setText("208");
					tvDrive2.setText("240");
					tvAkpp0.setText(getString(R.string.pered));
					tvAkpp1.setText(getString(R.string.pered));
					tvAkpp2.setText(getString(R.string.pered));
					tvAkpp0c.setText(getString(R.string.mkpp)+"/6");
					tvAkpp1c.setText(getString(R.string.akpp)+"/6");
					tvAkpp2c.setText(getString(R.string.akpp)+"/6");
					tvAccSpeed_1.setText("217");
					tvAccSpeed_2.setText("214");
					tvAccSpeed_3.setText("240");
					tvTime1.setText("10.2");
					tvTime2.setText("11.2");
					tvTime3.setText("8.5");
					tvGasHwy_1.setText("6.6");
					tvGasHwy_2.setText("1.0");
					tvGasHwy_3.setText("7.4");
					tvGasFr_1.setText("1825");
					tvGasFr_2.setText("1871");
					tvGasFr_3.setText("1873");
					tvDims1.setText("4908/1860/1464");
					tvLug1.setText("72");
			}	
					
				if(item.equals("C8")){
				
					galleryDirectoryName="Citroen/c8";
					toolbarTitle.setText("Citroen C8");
					tvRegion1.setText(getString(R.string.france));
					button.setText(getString(R.string.gallery));
					tvDrive1.setText(" 2.0MT");
					tvtrunk1.setText(" 2.2dMT");
					tvClear1.setText(" 3.0AT");
					tvType1.setText(getString(R.string.minivan));
					tvHp1.setText("140");
					// tmNm1 is not written in this branch, so it shows the layout's text.
					tvFuel1.setText(getString(R.string.benoil));
					tvFuel2.setText(getString(R.string.dizoil));
					tvFuel3.setText(getString(R.string.benoil));
					tvEngine1.setText("1997");
					tvComp1.setText("2179");
					tvValve1.setText("2946");
					tvValve1c.setText("4");
					tvValve2c.setText("4");
					tvNm2.setText("V6");
					tvHp2.setText("143");
					tvHp2c.setText("173");
					tvDrive2.setText("210");
					tvAkpp0.setText(getString(R.string.pered));
					tvAkpp1.setText(getString(R.string.pered));
					tvAkpp2.setText(getString(R.string.pered));
					tvAkpp0c.setText(getString(R.string.mkpp)+"/5");
					tvAkpp1c.setText(getString(R.string.mkpp)+"/6");
					tvAkpp2c.setText(getString(R.string.akpp)+"/4");
					tvAccSpeed_1.setText("188");
					tvAccSpeed_2.setText("200");
					tvAccSpeed_3.setText("205");
					tvTime1.setText("11.6");
					tvTime2.setText("10");
					tvTime3.setText("11");
					tvGasHwy_1.setText("9");
					tvGasHwy_2.setText("7.2");
					tvGasHwy_3.setText("11.5");
					tvGasFr_1.setText("1631");
					tvGasFr_2.setText("1790");
					tvGasFr_3.setText("1785");
					tvDims1.setText("4727/1854/1752");
					tvLug1.setText("80");
			}

				if(item.equals("C-Crosser")){
					galleryDirectoryName="Citroen/ccrosse";
					toolbarTitle.setText("Citroen C-Crosser");
					tvRegion1.setText(getString(R.string.france));
					button.setText(getString(R.string.gallery));
					tvDrive1.setText(" 2.0MT");
					tvtrunk1.setText(" 2.2dCVT");
					tvClear1.setText(" 2.4MT");
					tvType1.setText(getString(R.string.offroad));
					tvHp1.setText("174");
					tmNm1.setText("184");
					tvFuel1.setText(getString(R.string.benoil));
					tvFuel2.setText(getString(R.string.dizoil));
					tvFuel3.setText(getString(R.string.benoil));
					tvEngine1.setText("1998");
					tvComp1.setText("2179");
					tvValve1.setText("2359");
					tvValve1c.setText("4");
					tvValve2c.setText("4");
					tvNm2.setText("4");
					tvHp2.setText("147");
					tvHp2c.setText("156");
					tvDrive2.setText("170");
					// All three tvAkpp slots get R.string.poln here, where most branches use
					// R.string.pered.
					tvAkpp0.setText(getString(R.string.poln));
					tvAkpp1.setText(getString(R.string.poln));
					tvAkpp2.setText(getString(R.string.poln));
					tvAkpp0c.setText(getString(R.string.mkpp)+"/5");
					tvAkpp1c.setText(getString(R.string.akpp)+"/V");
					tvAkpp2c.setText(getString(R.string.mkpp)+"/5");
					tvAccSpeed_1.setText("200");
					tvAccSpeed_2.setText("198");
					tvAccSpeed_3.setText("200");
					tvTime1.setText("10.4");
					tvTime2.setText("11.1");
					tvTime3.setText("10.4");
					tvGasHwy_1.setText("9.4");
					tvGasHwy_2.setText("7.2");
					tvGasHwy_3.setText("9.3");
					tvGasFr_1.setText("1680");
					tvGasFr_2.setText("1845");
					tvGasFr_3.setText("1715");
					tvDims1.setText("4646/1806/1670");
					tvLug1.setText("60");
			}
				if(item.equals("C-Elysee")){
					galleryDirectoryName="Citroen/celysee";
					
					toolbarTitle.setText("Citroen C-Elysee");
					tvRegion1.setText(getString(R.string.france));
					button.setText(getString(R.string.gallery));
					tvDrive1.setText(" 1.2MT");
					tvtrunk1.setText(" 1.6AT");
					tvClear1.setText(" 1.6MT");
					tvType1.setText(getString(R.string.sedan));
					tvHp1.setText("140");
					// No tmNm1 value is set for this model, so that slot keeps the layout's text.
					tvFuel1.setText(getString(R.string.benoil));
					tvFuel2.setText(getString(R.string.benoil));
					tvFuel3.setText(getString(R.string.benoil));
					tvEngine1.setText("1199");
					tvComp1.setText("1587");
					tvValve1.setText("1587");
					tvValve1c.setText("4");
					tvValve2c.setText("4");
					tvNm2.setText("4");
					tvHp2.setText("72");
					tvHp2c.setText("115");
					tvDrive2.setText("115");
					tvAkpp0.setText(getString(R.string.pered));
					tvAkpp1.setText(getString(R.string.pered));
					tvAkpp2.setText(getString(R.string.pered));
					tvAkpp0c.setText(getString(R.string.mkpp)+"/5");
					tvAkpp1c.setText(getString(R.string.akpp)+"/4");
					tvAkpp2c.setText(getString(R.string.mkpp)+"/5");
					tvAccSpeed_1.setText("160");
					tvAccSpeed_2.setText("188");
					tvAccSpeed_3.setText("188");
					tvTime1.setText("14.2");
					tvTime2.setText("10.8");
					tvTime3.setText("9.4");
					tvGasHwy_1.setText("5.3");
					tvGasHwy_2.setText("7.3");
					tvGasHwy_3.setText("6.5");
					tvGasFr_1.setText("1055");
					tvGasFr_2.setText("1165");
					tvGasFr_3.setText("1165");
					tvDims1.setText("4427/1748/1466");
					tvLug1.setText("50");
				}
				// The shortest branch: it fills one label, one fuel slot, the first member of the
				// drive, gear, speed and time groups, and tvDims1. It skips tvLug1 and every
				// second- and third-column slot.
				if(item.equals("C-Zero")){
					galleryDirectoryName="Citroen/czero";
					toolbarTitle.setText("Citroen C-Zero");
					tvRegion1.setText(getString(R.string.france));
					button.setText(getString(R.string.gallery));
					tvDrive1.setText(" AT");
					tvType1.setText(getString(R.string.hachback));
					tvFuel1.setText(getString(R.string.electro));
					tvHp2.setText("67");
					// R.string.zad appears only in this branch.
					tvAkpp0.setText(getString(R.string.zad));
					tvAkpp0c.setText(getString(R.string.akpp)+"/1");
					tvAccSpeed_1.setText("130");
					tvTime1.setText("15.9");
					tvDims1.setText("3474/1475/1608");
				}
				
				if(item.equals("DS3")){
				
					galleryDirectoryName="Citroen/ds3";
					toolbarTitle.setText("Citroen DS3");
					tvRegion1.setText(getString(R.string.france));
					button.setText(getString(R.string.gallery));
					tvDrive1.setText(" 1.2MT");
					tvtrunk1.setText(" 1.4MT");
					// The third column of this branch is an automatic diesel, and tvAkpp2c below
					// ends in "/6".
					tvClear1.setText(" 1.6dAT");
					tvType1.setText(getString(R.string.hachback));
					tvHp1.setText("130");
					tmNm1.setText("285");
					tvFuel1.setText(getString(R.string.benoil));
					tvFuel2.setText(getString(R.string.benoil));
					tvFuel3.setText(getString(R.string.dizoil));
					tvEngine1.setText("1199");
					tvComp1.setText("1397");
					tvValve1.setText("1560");
					tvValve1c.setText("3");
					tvValve2c.setText("4");
					tvNm2.setText("4");
					tvHp2.setText("82");
					tvHp2c.setText("95");
					tvDrive2.setText("92");
					tvAkpp0.setText(getString(R.string.pered));
					tvAkpp1.setText(getString(R.string.pered));
					tvAkpp2.setText(getString(R.string.pered));
					tvAkpp0c.setText(getString(R.string.mkpp)+"/5");
					tvAkpp1c.setText(getString(R.string.mkpp)+"/5");
					tvAkpp2c.setText(getString(R.string.akpp)+"/6");
					tvAccSpeed_1.setText("174");
					tvAccSpeed_2.setText("184");
					tvAccSpeed_3.setText("183");
					tvTime1.setText("14.2");
					tvTime2.setText("10.6");
					tvTime3.setText("11.8");
					tvGasHwy_1.setText("4.5");
					tvGasHwy_2.setText("5.8");
					tvGasHwy_3.setText("3.8");
					tvGasFr_1.setText("1120");
					tvGasFr_2.setText("1075");
					tvGasFr_3.setText("1165");
					tvDims1.setText("3948/1715/1483");
					tvLug1.setText("50");
				}
				
				if(item.equals("DS4")){
					
					galleryDirectoryName="Citroen/ds4";
					toolbarTitle.setText("Citroen DS4");
					tvRegion1.setText(getString(R.string.france));
					button.setText(getString(R.string.gallery));
					tvDrive1.setText(" 1.6AT");
					tvtrunk1.setText(" 1.6dMT");
					tvClear1.setText(" 2.0dAT");
					tvType1.setText(getString(R.string.hachback));
					tvHp1.setText("172");
					// tmNm1 is not set in this branch.
					tvFuel1.setText(getString(R.string.benoil));
					tvFuel2.setText(getString(R.string.dizoil));
					tvFuel3.setText(getString(R.string.dizoil));
					tvEngine1.setText("1598");
					tvComp1.setText("1560");
					tvValve1.setText("1998");
					tvValve1c.setText("4");
					tvValve2c.setText("4");
					tvNm2.setText("4");
					tvHp2.setText("150");
					tvHp2c.setText("114");
					tvDrive2.setText("163");
					tvAkpp0.setText(getString(R.string.pered));
					tvAkpp1.setText(getString(R.string.pered));
					tvAkpp2.setText(getString(R.string.pered));
					tvAkpp0c.setText(getString(R.string.akpp)+"/6");
					tvAkpp1c.setText(getString(R.string.mkpp)+"/6");
					tvAkpp2c.setText(getString(R.string.akpp)+"/6");
					tvAccSpeed_1.setText("212");
					tvAccSpeed_2.setText("190");
					tvAccSpeed_3.setText("208");
					tvTime1.setText("9");
					tvTime2.setText("12.4");
					tvTime3.setText("9.9");
					tvGasHwy_1.setText("7.7");
					tvGasHwy_2.setText("4.7");
					tvGasHwy_3.setText("5.7");
					tvGasFr_1.setText("1359");
					tvGasFr_2.setText("1365");
					tvGasFr_3.setText("1430");
					tvDims1.setText("4275/1810/1523");
					tvLug1.setText("60");
				}
		
				if(item.equals("DS5")){
					galleryDirectoryName="Citroen/ds5";
					toolbarTitle.setText("Citroen DS5");
					tvRegion1.setText(getString(R.string.france));
					button.setText(getString(R.string.gallery));
					tvDrive1.setText(" 1.6MT");
					tvtrunk1.setText(" 2.0dAT");
					// The third column uses the R.string.hybrid resource for its fuel slot, the
					// only branch that does so.
					tvClear1.setText(" 2.0hybAT");
					tvType1.setText(getString(R.string.hachback));
					tvHp1.setText("152");
					tvFuel1.setText(getString(R.string.benoil));
					tvFuel2.setText(getString(R.string.dizoil));
					tvFuel3.setText(getString(R.string.hybrid));
					tvEngine1.setText("1598");
					tvComp1.setText("1997");
					tvValve1.setText("1997");
					tvValve1c.setText("4");
					tvValve2c.setText("4");
					tvNm2.setText("4");
					tvHp2.setText("200");
					tvHp2c.setText("163");
					tvDrive2.setText("163");
					tvAkpp0.setText(getString(R.string.pered));
					tvAkpp1.setText(getString(R.string.pered));
					tvAkpp2.setText(getString(R.string.pered));
					tvAkpp0c.setText(getString(R.string.mkpp)+"/6");
					tvAkpp1c.setText(getString(R.string.akpp)+"/6");
					tvAkpp2c.setText(getString(R.string.akpp)+"/6");
					tvAccSpeed_1.setText("235");
					tvAccSpeed_2.setText("211");
					tvAccSpeed_3.setText("211");
					tvTime1.setText("8.2");
					tvTime2.setText("10.4");
					tvTime3.setText("8.6");
					tvGasHwy_1.setText("6.7");
					tvGasHwy_2.setText("6.1");
					tvGasHwy_3.setText("3.8");
					tvGasFr_1.setText("1495");
					tvGasFr_2.setText("1540");
					tvGasFr_3.setText("1635");
					tvDims1.setText("4530/1871/1508");
					tvLug1.setText("60");
				}
			// Every fuel slot in this branch gets the dizoil resource, which matches the three "d"
			// engine labels.
			if(item.equals("Spacetourer")){
				
					galleryDirectoryName="Citroen/spacetourer";
					toolbarTitle.setText("Citroen Spacetourer");
					tvRegion1.setText(getString(R.string.france));
					button.setText(getString(R.string.gallery));
					tvDrive1.setText(" 1.6dAMT");
					tvtrunk1.setText(" 2.0dMT");
					tvClear1.setText(" 2.0dAT");
					tvType1.setText(getString(R.string.minivan));
					tmNm1.setText("603");
					tvFuel1.setText(getString(R.string.dizoil));
					tvFuel2.setText(getString(R.string.dizoil));
					tvFuel3.setText(getString(R.string.dizoil));
					tvEngine1.setText("1560");
					tvComp1.setText("1997");
					tvValve1.setText("1997");
					tvValve1c.setText("4");
					tvValve2c.setText("4");
					tvNm2.setText("4");
					tvHp2.setText("95");
					tvHp2c.setText("150");
					tvDrive2.setText("177");
					tvAkpp0.setText(getString(R.string.pered));
					tvAkpp1.setText(getString(R.string.pered));
					tvAkpp2.setText(getString(R.string.pered));
					tvAkpp0c.setText(getString(R.string.akpp)+"/6");
					tvAkpp1c.setText(getString(R.string.mkpp)+"/6");
					tvAkpp2c.setText(getString(R.string.akpp)+"/6");
					tvAccSpeed_1.setText("145");
					tvAccSpeed_2.setText("170");
					tvAccSpeed_3.setText("170");
					tvTime1.setText("18.5");
					tvTime2.setText("10.8");
					tvTime3.setText("9.8");
					tvGasHwy_1.setText("5.4");
					tvGasHwy_2.setText("5.3");
					tvGasHwy_3.setText("5.7");
					tvGasFr_1.setText("1573");
					tvGasFr_2.setText("1630");
					tvGasFr_3.setText("1655");
					tvDims1.setText("4956/1920/1950");
					tvLug1.setText("70");
				}
			// This is the last label checked; an item that matches none of the labels leaves the
			// grid and galleryDirectoryName untouched.
			if(item.equals("Xsara Picasso")){
				
					galleryDirectoryName="Citroen/xsarapic";
					toolbarTitle.setText("Citroen Xsara Picasso");
					tvRegion1.setText(getString(R.string.france));
					button.setText(getString(R.string.gallery));
					tvDrive1.setText(" 1.6MT");
					tvtrunk1.setText(" 1.8MT");
					tvClear1.setText(" 2.0AT");
					tvType1.setText(getString(R.string.minivan));
					tvHp1.setText("150");
					tmNm1.setText("550");
					tvFuel1.setText(getString(R.string.benoil));
					tvFuel2.setText(getString(R.string.benoil));
					tvFuel3.setText(getString(R.string.benoil));
					tvEngine1.setText("1587");
					tvComp1.setText("1749");
					tvValve1.setText("1997");
					tvValve1c.setText("4");
					tvValve2c.setText("4");
					tvNm2.setText("4");
					tvHp2.setText("110");
					tvHp2c.setText("116");
					tvDrive2.setText("136");
					tvAkpp0.setText(getString(R.string.pered));
					tvAkpp1.setText(getString(R.string.pered));
					tvAkpp2.setText(getString(R.string.pered));
					tvAkpp0c.setText(getString(R.string.mkpp)+"/5");
					tvAkpp1c.setText(getString(R.string.mkpp)+"/5");
					tvAkpp2c.setText(getString(R.string.akpp)+"/4");
					tvAccSpeed_1.setText("171");
					tvAccSpeed_2.setText("190");
					tvAccSpeed_3.setText("192");
					tvTime1.setText("15");
					tvTime2.setText("11.4");
					tvTime3.setText("12.3");
					tvGasHwy_1.setText("7.5");
					tvGasHwy_2.setText("7.7");
					tvGasHwy_3.setText("8.6");
					tvGasFr_1.setText("1315");
					tvGasFr_2.setText("1245");
					tvGasFr_3.setText("1326");
					tvDims1.setText("4257/1751/1637");
					tvLug1.setText("55");
				}
			}
			// A failure to list the folder or open any file jumps to the empty catch; images added
			// before the failure stay in the gallery, and the rest of onCreate still runs.
			try {
				
				// list returns bare file names, not paths, which is why the open call below joins
				// the folder, a "/" and the name.
				String[] files = getAssets().list(galleryDirectoryName);		
			     for (String filename : files) {
			    	  Bitmap bmp;
			          // Every file in the folder is opened whatever its extension, so the folder
			          // should hold only images.
			          InputStream in = getAssets().open(galleryDirectoryName+"/"+filename);
			          // BitmapFactory.decodeStream returns null for data it cannot decode, and the
			          // ImageView is then added with no picture.
			          bmp = BitmapFactory.decodeStream(in);
			          // The stream is closed as soon as decoding ends, before the view is built;
			          // an exception thrown while decoding skips this close.
			          in.close();
			          ImageView iView = new ImageView(getApplicationContext());
			          // Sizes are raw pixels, not density-independent units, so the images look
			          // larger on low-density screens and smaller on high-density ones.
			          iView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
			          // With the padding below, the picture is drawn in a 410 by 135 pixel area
			          // (430 minus 2×10, 275 minus 2×70). A 1200×800 bitmap is scaled by
			          // max(410/1200, 135/800), about 0.342, to roughly 410×273, and then cropped
			          // to its middle 135 rows.
			          iView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			          iView.setImageBitmap(bmp);
			          iView.setPadding(10, 70, 10, 70);
			          // Views are added in the order list returns the names, one after another in
			          // the gallery container.
			          gallery.addView(iView);
			     }

			} catch (IOException e) {
			}
		
		// title is set here again even when no branch matched; addFavs also sets it before each
		// insert.
		title = "Citroen";

	}
	@Override
	public void onClick(View v) {
	  // Only button1 is handled; a click from any other view that uses this listener does nothing.
	  switch(v.getId()) {
	  case R.id.button1:
		  
			 // The gallery screen gets the same key this screen received, so it can pick the same
			 // model; this activity stays underneath it on the back stack.
			 Intent intent = new Intent(getApplicationContext(),ActivityCitroen.class);
				intent.putExtra("item",item);
				startActivity(intent);
		  
		  
	      break;
	 }
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// The favs entry comes from menu_main; its checked state is the value that
		// onOptionsItemSelected toggles on later.
		MenuItem favsItem = menu.findItem(R.id.favs);
		// This method opens and closes its own database handle, leaving the db field for the
		// toggle path.
		SQLiteDatabase favsDb = new DBHelper(this).getWritableDatabase();
		// Looks for rows whose item column equals this model's key. With a null item,
		// String.valueOf gives the text "null", so the query then looks for rows holding that
		// text.
		Cursor c = favsDb.query("carslist", null, "item=?", new String[]{String.valueOf(item)}, null, null, null);
		// One or more matching rows count as a favourite, so duplicate rows give the same result
		// as one; with no rows the menu item keeps the state and icon from the menu resource.
		if (c.getCount() > 0) {
			favsItem.setChecked(true);
			favsItem.setIcon(R.drawable.favs);
		}
		// The cursor is closed before the database it reads from.
		c.close();
		favsDb.close();
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Inside this method the name item means the MenuItem parameter, which hides the field;
		// addFavs and deleteFavs still read the field, the model key.
		if (item.getItemId() == R.id.favs) {
			DBHelper dbHelper = new DBHelper(this);
			// The field is opened here because addFavs and deleteFavs both use it and then close
			// it, so every toggle must reopen it first.
			db = dbHelper.getWritableDatabase();
			// The checkmark, which onCreateOptionsMenu set from the table, decides whether this
			// tap removes or adds the row; the icon and the checkmark change before the database
			// call.
			if(item.isChecked()) {
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				deleteFavs();
			} else {
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				addFavs();
			}
		} else if(item.getItemId() == R.id.share) {
			// Share does not touch the database, so db is neither opened nor closed on this path.
			shareAsImage();
		}

	    // Both handled cases still pass the event to the superclass, and its result is what this
	    // method returns.
	    return super.onOptionsItemSelected(item);
	}

	/**
	 * Needs db to be open when called, as onOptionsItemSelected arranges, and closes it when done.
	 * Each call inserts a new row; the toggle only calls it when the checkmark was off.
	 */
	public void addFavs() {
		title = "Citroen";
		ContentValues cv = new ContentValues();
		cv.put("title", title);
		cv.put("item", item);
		System.out.println("");
		// The row stores the fixed title "Citroen" and the model key taken from the field, not
		// from the menu item.
		db.insert("carslist", null, cv);
		// After this close the field must be reopened before any further use, which the next
		// favourite tap does.
		db.close();
		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Removes every row whose item equals this model's key, so any duplicate rows are removed
	 * together; like addFavs it needs an open db and closes it afterwards.
	 */
	public void deleteFavs(){
		// String.valueOf turns a null key into "null", the same value onCreateOptionsMenu searches
		// for, so adding and removing stay consistent even then.
		db.delete("carslist", "item=?", new String[]{String.valueOf(item)});
		db.close();
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Saves the current look of llScreenViews as a JPEG file under external storage, asks the
	 * media scanner to index it, and opens a send chooser with a content URI for it.
	 */
	public void shareAsImage(){
		 llScreenViews.setDrawingCacheEnabled(true);
		  // With the cache enabled, getDrawingCache renders the layout into a bitmap owned by the
		  // view; it stays valid until the cache is disabled at the end.
		  Bitmap bitmap = llScreenViews.getDrawingCache();
		  File file;
		  // The folder is the external storage root plus "/." and the app name, so with an
		  // app_name of X the path ends in "/.X"; the leading dot marks it as hidden for file
		  // tools that follow that convention.
		  String storageDirectory = Environment.getExternalStorageDirectory().toString()+ "/." + getString(R.string.app_name);
		  // mkdirs does nothing when the folder already exists, and its result is not checked; a
		  // missing folder shows up as a failure when the file is opened.
		  new File(storageDirectory).mkdirs();
		  Random generator = new Random();
		  int n = 10000;
		  // nextInt(10000) yields 0 to 9999, so names run from "photo-0.jpg" to "photo-9999.jpg".
		  // A number whose file already exists is drawn again, so an earlier file is kept.
		  n = generator.nextInt(n);
		  String fname = "photo-"+ n +".jpg";
		  while (new File(storageDirectory, fname).exists()) fname = "photo-"+ generator.nextInt(10000) +".jpg";
		 
		  file = new File (storageDirectory, fname);	
		  // If writing fails, the capture is dropped and nothing is broadcast or shared.
		  try (FileOutputStream out = new FileOutputStream(file)) {
		         // compress reports failure by returning false, and throwing here sends that case
		         // down the same catch path as a failed open or write.
		         if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
		         // try-with-resources closes the stream after this flush, before the file is
		         // scanned or shared.
		         out.flush();
		         
		  } catch (Exception e) {
			  // The cache is turned off before the early return, so the capture bitmap is not kept
			  // on a failed write.
			  llScreenViews.setDrawingCacheEnabled(false);
			  return;
		  }

		  // The scan request uses a plain file URI, since the media scanner works from the file
		  // path.
		  sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
		  
		    // getUriForFile throws IllegalArgumentException unless a FileProvider with exactly
		    // this authority is declared and its configured paths cover the file's folder.
		    Uri uri = FileProvider.getUriForFile(CitroenActivity.this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
		    Intent intent = new Intent(Intent.ACTION_SEND);
		    // The receiving app gets the content URI in EXTRA_STREAM rather than a file path.
		    intent.putExtra(Intent.EXTRA_STREAM, uri);
		    // Set as "image/jpeg" to match the file written just above.
		    intent.setType("image/jpeg");

		    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
	             // setFlags replaces any flags already on the intent, so
	             // FLAG_ACTIVITY_NEW_DOCUMENT is the only flag set on it.
	             intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
	         } else { 
	             intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
	         }
		 // The chooser's title is R.string.share, and the user picks the app that receives the
		 // image.
		 startActivity(Intent.createChooser(intent, getString(R.string.share)));
		  
		 // The file is already written by now, so the cached bitmap is no longer needed once the
		 // chooser is started.
		 llScreenViews.setDrawingCacheEnabled(false);
	}
	/**
	 * Does nothing beyond the base class; the favourite checkmark is refreshed only when the
	 * options menu is created, not on resume.
	 */
	@Override
	public void onResume() {
		super.onResume();
	}
	/**
	 * Only delegates to the base class; the db field is closed inside addFavs and deleteFavs, not
	 * here.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
