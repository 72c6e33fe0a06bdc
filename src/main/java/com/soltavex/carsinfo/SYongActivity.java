/*
 * Shows a spec sheet for one SsangYong model, chosen by the "item" string extra of the starting
 * intent. onCreate matches that string against fixed model names, writes the matching model's
 * values into the layout's text views, and fills a horizontal strip with every image in the
 * model's asset folder. The shared item field then drives three actions: the button opens
 * ActivitySYong with it, the favourites menu entry inserts or deletes a "carslist" row keyed by
 * it, and the share entry saves a JPEG of the screen_views layout and offers it to other apps.
 */
package com.soltavex.carsinfo;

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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.soltavex.carsinfo.activity.ActivitySYong;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class SYongActivity extends AppCompatActivity implements OnClickListener {

	AdView adView;
	/**
	 * Opened anew on each favourites tap in onOptionsItemSelected and closed again by addFavs or
	 * deleteFavs, so those two methods must only run right after that assignment.
	 */
	private SQLiteDatabase db_favs;
	/**
	 * The screen_views layout, whose drawing cache shareAsImage turns into the shared JPEG.
	 */
	private LinearLayout layScreen;
	/**
	 * Asset subfolder whose files fill the gallery strip; only the branch in onCreate that matches
	 * item sets it.
	 */
	private String folderGallery;
	/**
	 * Value written to the "title" column; onCreate sets it to "SsangYong" and addFavs overwrites
	 * it with "Ssang Yong" just before the insert.
	 */
	String name;
	/**
	 * Model key from the intent, compared by exact equals in onCreate, passed on to ActivitySYong
	 * and used as the favourites row key.
	 */
	String item;
	Toolbar toolbar;
	TextView toolbarTitle;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before every findViewById below, which looks views up in this inflated layout.
		setContentView(R.layout.main);

		adView =  findViewById(R.id.adView_banner);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The banner loads with a default request built with no targeting options.
		adView.loadAd(adRequest);
		
		Button button = findViewById(R.id.button1);
		// Puts ic_right at the end side of the button; the zeros leave the other three sides
		// without a drawable.
		button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		button.setOnClickListener(this);
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The toolbar's back arrow just finishes this activity, returning to whatever started it.
		toolbar.setNavigationOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		toolbarTitle =  findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);
		
		LinearLayout layGallery = findViewById(R.id.mygallery);
		layScreen = findViewById(R.id.screen_views);
		// These locals are numbered by their order here, not by their ids: textTwo is textView3
		// and textThirtynine is textView93. From textTwo to textThirtyseven most values come in
		// runs of three consecutive views (textTwo, textThree, textFour; textEight, textNine,
		// textTen and so on), and each model branch below writes into them.
		TextView textOne = findViewById(R.id.textView1);
		TextView textTwo = findViewById(R.id.textView3);
		TextView textThree = findViewById(R.id.textView4);
		TextView textFour = findViewById(R.id.textView5);
		TextView textFive = findViewById(R.id.textView9);
		TextView textSix = findViewById(R.id.textView15);
		TextView textSeven = findViewById(R.id.textView21);
		TextView textEight = findViewById(R.id.textView27);
		TextView textNine = findViewById(R.id.textView28);
		TextView textTen = findViewById(R.id.textView29);
		TextView textEleven = findViewById(R.id.textView33);
		TextView textTwelve = findViewById(R.id.textView34);
		TextView textThirteen = findViewById(R.id.textView35);
		TextView textFourteen = findViewById(R.id.textView39);
		TextView textFifteen = findViewById(R.id.textView40);
		TextView textSixteen = findViewById(R.id.textView41);
		TextView textSeventeen = findViewById(R.id.textView45);
		TextView textEighteen = findViewById(R.id.textView46);
		TextView textNineteen = findViewById(R.id.textView47);
		TextView textTwenty = findViewById(R.id.textView51);
		TextView textTwentyone = findViewById(R.id.textView52);
		TextView textTwentytwo = findViewById(R.id.textView53);
		TextView textTwentythree = findViewById(R.id.textView57);
		TextView textTwentyfour = findViewById(R.id.textView58);
		TextView textTwentyfive = findViewById(R.id.textView59);
		TextView textTwentysix = findViewById(R.id.textView63);
		TextView textTwentyseven = findViewById(R.id.textView64);
		TextView textTwentyeight = findViewById(R.id.textView65);
		TextView textTwentynine = findViewById(R.id.textView69);
		TextView textThirty = findViewById(R.id.textView70);
		TextView textThirtyone = findViewById(R.id.textView71);
		TextView textThirtytwo = findViewById(R.id.textView75);
		TextView textThirtythree = findViewById(R.id.textView76);
		TextView textThirtyfour = findViewById(R.id.textView77);
		TextView textThirtyfive = findViewById(R.id.textView81);
		TextView textThirtysix = findViewById(R.id.textView82);
		TextView textThirtyseven = findViewById(R.id.textView83);
		TextView textThirtyeight = findViewById(R.id.textView87);
		TextView textThirtynine = findViewById(R.id.textView93);
		
		// With no extras at all, no branch runs, folderGallery stays null and every view keeps the
		// text set in the layout.
		Bundle extras = getIntent().getExtras();
		
		if (extras != null) {
			// The branches below are separate if statements, but the ten names are distinct, so at
			// most one of them matches; a name matching none leaves the screen as in the layout.
			item = extras.getString("item");
			
			// actyon
			if (item.equals("Actyon")) {
				
				// This branch writes all thirty-nine views, as does the Rodius one; every branch
				// sets textOne to skorea and the button to the gallery string.
				folderGallery = "SsangYong/action";
				toolbarTitle.setText("SsangYong Actyon");
				textOne.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));

				textTwo.setText("  2.0AT");
				textThree.setText("  2.0MT");
				textFour.setText("  2.0dMT");
				textFive.setText(getString(R.string.offroad));
				textSix.setText("180");
				textSeven.setText("486");
				textEight.setText(getString(R.string.benoil));
				textNine.setText(getString(R.string.benoil));
				textTen.setText(getString(R.string.dizoil));
				textEleven.setText("1998");
				textTwelve.setText("1998");
				textThirteen.setText("1998");
				textFourteen.setText("4");
				textFifteen.setText("4");
				textSixteen.setText("4");
				textSeventeen.setText("149");
				textEighteen.setText("149");
				textNineteen.setText("175");
				textTwenty.setText(getString(R.string.poln));
				textTwentyone.setText(getString(R.string.pered));
				textTwentytwo.setText(getString(R.string.poln));
				// Each transmission value is a localized string with "/" and a count appended, so
				// here it reads as akpp followed by "/6".
				textTwentythree.setText(getString(R.string.akpp)+"/6");
				textTwentyfour.setText(getString(R.string.mkpp)+"/6");
				textTwentyfive.setText(getString(R.string.mkpp)+"/6");
				textTwentysix.setText("165");
				textTwentyseven.setText("163");
				textTwentyeight.setText("179");
				textTwentynine.setText("11.5");
				textThirty.setText("11");
				// A "-" is written where the branch still fills the view; views a branch never
				// touches keep the layout's own text instead.
				textThirtyone.setText("-");
				textThirtytwo.setText("8.5");
				textThirtythree.setText("7.5");
				textThirtyfour.setText("6.6");
				textThirtyfive.setText("1700");
				textThirtysix.setText("1612");
				textThirtyseven.setText("1686");
				textThirtyeight.setText("4410/1830/1710");
				textThirtynine.setText("57");
			}
			// actyon sports
			if (item.equals("Actyon Sports")) {
				
				// Writes every view except textSeven, which keeps the layout's text; Kyron below
				// leaves out the same single view.
				folderGallery = "SsangYong/actionsport";
				toolbarTitle.setText("SsangYong Actyon Sports");
				textOne.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));

				textTwo.setText("  2.0dAT");
				textThree.setText("  2.0dMT");
				textFour.setText("  2.3MT");
				textFive.setText(getString(R.string.pickap));
				textSix.setText("188");
				textNine.setText(getString(R.string.dizoil));
				textEight.setText(getString(R.string.dizoil));
				textTen.setText(getString(R.string.benoil));
				textEleven.setText("1998");
				textTwelve.setText("1998");
				textThirteen.setText("2299");
				textFourteen.setText("4");
				textFifteen.setText("4");
				textSixteen.setText("4");
				textSeventeen.setText("149");
				textEighteen.setText("149");
				textNineteen.setText("150");
				textTwenty.setText(getString(R.string.poln));
				textTwentyone.setText(getString(R.string.zad));
				textTwentytwo.setText(getString(R.string.poln));
				textTwentythree.setText(getString(R.string.akpp)+"/6");
				textTwentyfour.setText(getString(R.string.mkpp)+"/6");
				textTwentyfive.setText(getString(R.string.mkpp)+"/6");
				textTwentysix.setText("163");
				textTwentyseven.setText("171");
				textTwentyeight.setText("163");
				textTwentynine.setText("15");
				textThirty.setText("-");
				textThirtyone.setText("-");
				textThirtytwo.setText("7.9");
				textThirtythree.setText("7.4");
				textThirtyfour.setText("11.4");
				textThirtyfive.setText("1995");
				textThirtysix.setText("1873");
				textThirtyseven.setText("1944");
				textThirtyeight.setText("4990/1910/1790");
				textThirtynine.setText("75");
			}
			// chairman
			if (item.equals("Chairman")) {
				
				// Only two runs get values here: the third view of each run (textFour, textTen,
				// textThirteen, textSixteen, textNineteen, textTwentytwo, textTwentyfive,
				// textTwentyeight, textThirtyseven) stays untouched, as do textThirtyone to
				// textThirtyfour.
				folderGallery = "SsangYong/chair";
				toolbarTitle.setText("SsangYong Chairman");
				textOne.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));

				textTwo.setText("  3.2AT");
				textThree.setText("  3.6AT");
				textFive.setText(getString(R.string.sedan));
				textSix.setText("175");
				textSeven.setText("470");
				textEight.setText(getString(R.string.benoil));
				textNine.setText(getString(R.string.benoil));
				textEleven.setText("3199");
				textTwelve.setText("3598");
				textFourteen.setText("6");
				textFifteen.setText("6");
				textSeventeen.setText("220");
				textEighteen.setText("279");
				textTwenty.setText(getString(R.string.zad));
				textTwentyone.setText(getString(R.string.zad));
				textTwentythree.setText(getString(R.string.akpp)+"/7");
				textTwentyfour.setText(getString(R.string.akpp)+"/7");
				textTwentysix.setText("210");
				textTwentyseven.setText("210");
				textTwentynine.setText("9");
				textThirty.setText("-");
				textThirtyfive.setText("1735");
				textThirtysix.setText("1750");
				textThirtyeight.setText("5355/1825/1475");
				textThirtynine.setText("80");
			}
			// kyron
			if (item.equals("Kyron")) {
				
				folderGallery = "SsangYong/kyron";
				toolbarTitle.setText("SsangYong Kyron");
				textOne.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));

				textTwo.setText("  2.0dAT");
				textThree.setText("  2.3AT");
				textFour.setText("  2.3MT");
				textFive.setText(getString(R.string.offroad));
				textSix.setText("210");
				textEight.setText(getString(R.string.dizoil));
				textNine.setText(getString(R.string.benoil));
				textTen.setText(getString(R.string.benoil));
				textEleven.setText("1998");
				textTwelve.setText("2299");
				textThirteen.setText("2299");
				textFourteen.setText("4");
				textFifteen.setText("4");
				textSixteen.setText("4");
				textSeventeen.setText("141");
				textEighteen.setText("150");
				textNineteen.setText("150");
				textTwenty.setText(getString(R.string.poln));
				textTwentyone.setText(getString(R.string.zad));
				textTwentytwo.setText(getString(R.string.poln));
				textTwentythree.setText(getString(R.string.akpp)+"/5");
				textTwentyfour.setText(getString(R.string.akpp)+"/6");
				textTwentyfive.setText(getString(R.string.mkpp)+"/5");
				textTwentysix.setText("166");
				textTwentyseven.setText("170");
				textTwentyeight.setText("164");
				textTwentynine.setText("16.2");
				textThirty.setText("-");
				textThirtyone.setText("-");
				textThirtytwo.setText("8.4");
				textThirtythree.setText("11.6");
				textThirtyfour.setText("11.6");
				textThirtyfive.setText("1929");
				textThirtysix.setText("2010");
				textThirtyseven.setText("-");
				textThirtyeight.setText("4660/1880/1755");
				textThirtynine.setText("75");
			}
			// nomad
			if (item.equals("Nomad (2016)")) {
				
				// The key must match the sender's string exactly, including the space and
				// parentheses, while the asset folder name has no space; this branch writes no
				// textSeven, no textTwentynine to textThirtyone and no textThirtynine, and leaves
				// the third view of each run as it is.
				folderGallery = "SsangYong/nomad(2016)";
				toolbarTitle.setText("SsangYong Nomad");
				textOne.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));

				textTwo.setText("  2.3MT");
				textThree.setText("  2.3AT");
				textFive.setText(getString(R.string.offroad));
				textSix.setText("227");
				textEight.setText(getString(R.string.benoil));
				textNine.setText(getString(R.string.benoil));
				textEleven.setText("2295");
				textTwelve.setText("2295");
				textFourteen.setText("4");
				textFifteen.setText("4");
				textSeventeen.setText("150");
				textEighteen.setText("150");
				textTwenty.setText(getString(R.string.poln));
				textTwentyone.setText(getString(R.string.poln));
				textTwentythree.setText(getString(R.string.mkpp)+"/5");
				textTwentyfour.setText(getString(R.string.akpp)+"/6");
				textTwentysix.setText("183");
				textTwentyseven.setText("173");
				textThirtytwo.setText("11.3");
				textThirtythree.setText("11.6");
				textThirtyfive.setText("1861");
				textThirtysix.setText("1887");
				textThirtyeight.setText("4465/1765/1890");
			}
			// rexton
			if (item.equals("Rexton")) {
				
				// Writes everything except textTwentynine, textThirty and textThirtyone, which
				// keep their layout text; XLV below skips the same three.
				folderGallery = "SsangYong/rexton";
				toolbarTitle.setText("SsangYong Rexton");
				textOne.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));

				textTwo.setText("  2.0dMT");
				textThree.setText("  2.7dAT");
				textFour.setText("  3.2AT");
				textFive.setText(getString(R.string.offroad));
				textSix.setText("206");
				textSeven.setText("678");
				textEight.setText(getString(R.string.dizoil));
				textNine.setText(getString(R.string.dizoil));
				textTen.setText(getString(R.string.benoil));
				textEleven.setText("1998");
				textTwelve.setText("2696");
				textThirteen.setText("3199");
				textFourteen.setText("4");
				textFifteen.setText("5");
				textSixteen.setText("6");
				textSeventeen.setText("155");
				textEighteen.setText("186");
				textNineteen.setText("220");
				textTwenty.setText(getString(R.string.pered));
				textTwentyone.setText(getString(R.string.poln));
				textTwentytwo.setText(getString(R.string.poln));
				textTwentythree.setText(getString(R.string.mkpp)+"/6");
				textTwentyfour.setText(getString(R.string.akpp)+"/5");
				textTwentyfive.setText(getString(R.string.akpp)+"/5");
				textTwentysix.setText("173");
				textTwentyseven.setText("181");
				textTwentyeight.setText("184");
				textThirtytwo.setText("7.2");
				textThirtythree.setText("9.2");
				textThirtyfour.setText("14.2");
				textThirtyfive.setText("1901");
				textThirtysix.setText("1995");
				textThirtyseven.setText("1935");
				textThirtyeight.setText("4755/1900/1840");
				textThirtynine.setText("78");
			}
			// rodius
			if (item.equals("Rodius")) {
				
				// Sets all thirty-nine views, using "-" for several of them.
				folderGallery = "SsangYong/rodius";
				toolbarTitle.setText("SsangYong Rodius");
				textOne.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));

				textTwo.setText("  2.0dAT");
				textThree.setText("  2.7dMT");
				textFour.setText("  3.2AT");
				textFive.setText(getString(R.string.minivan));
				textSix.setText("183");
				textSeven.setText("893");
				textEight.setText(getString(R.string.dizoil));
				textNine.setText(getString(R.string.dizoil));
				textTen.setText(getString(R.string.benoil));
				textEleven.setText("1998");
				textTwelve.setText("2696");
				textThirteen.setText("3199");
				textFourteen.setText("4");
				textFifteen.setText("5");
				textSixteen.setText("6");
				textSeventeen.setText("155");
				textEighteen.setText("163");
				textNineteen.setText("220");
				textTwenty.setText(getString(R.string.poln));
				textTwentyone.setText(getString(R.string.zad));
				textTwentytwo.setText(getString(R.string.poln));
				textTwentythree.setText(getString(R.string.akpp)+"/5");
				textTwentyfour.setText(getString(R.string.mkpp)+"/5");
				textTwentyfive.setText(getString(R.string.akpp)+"/5");
				textTwentysix.setText("174");
				textTwentyseven.setText("-");
				textTwentyeight.setText("-");
				textTwentynine.setText("13.5");
				textThirty.setText("-");
				textThirtyone.setText("-");
				textThirtytwo.setText("9.9");
				textThirtythree.setText("-");
				textThirtyfour.setText("-");
				textThirtyfive.setText("2009");
				textThirtysix.setText("-");
				textThirtyseven.setText("-");
				textThirtyeight.setText("5130/1915/1820");
				textThirtynine.setText("80");
			}
			// stavic
			if (item.equals("Stavic")) {
				
				// Leaves textSeven and textTwentynine to textThirtyone at their layout text.
				folderGallery = "SsangYong/stavic";
				toolbarTitle.setText("SsangYong Stavic");
				textOne.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));

				textTwo.setText("  2.0dAT");
				textThree.setText("  2.0dMT");
				textFour.setText("  3.2AT");
				textFive.setText(getString(R.string.minivan));
				textSix.setText("200");
				textEight.setText(getString(R.string.dizoil));
				textNine.setText(getString(R.string.dizoil));
				textTen.setText(getString(R.string.benoil));
				textEleven.setText("1998");
				textTwelve.setText("1998");
				textThirteen.setText("3199");
				textFourteen.setText("4");
				textFifteen.setText("4");
				textSixteen.setText("6");
				textSeventeen.setText("149");
				textEighteen.setText("155");
				textNineteen.setText("220");
				textTwenty.setText(getString(R.string.zad));
				textTwentyone.setText(getString(R.string.zad));
				textTwentytwo.setText(getString(R.string.poln));
				textTwentythree.setText(getString(R.string.akpp)+"/5");
				textTwentyfour.setText(getString(R.string.mkpp)+"/6");
				textTwentyfive.setText(getString(R.string.akpp)+"/5");
				textTwentysix.setText("181");
				textTwentyseven.setText("180");
				textTwentyeight.setText("191");
				textThirtytwo.setText("7.8");
				textThirtythree.setText("1.0");
				textThirtyfour.setText("14.3");
				textThirtyfive.setText("1992");
				textThirtysix.setText("1968");
				textThirtyseven.setText("2140");
				textThirtyeight.setText("5130/1815/1950");
				textThirtynine.setText("80");
			}
			// tivoli
			if (item.equals("Tivoli (2016)")) {
				
				// Skips textTwentynine to textThirtyone and textThirtynine, so those four keep the
				// layout's text.
				folderGallery = "SsangYong/tivoli(2016)";
				toolbarTitle.setText("SsangYong Tivoli");
				textOne.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));

				textTwo.setText("  1.6dMT");
				textThree.setText("  1.6MT");
				textFour.setText("  1.6AT");
				textFive.setText(getString(R.string.offroad));
				textSix.setText("167");
				textSeven.setText("423");
				textEight.setText(getString(R.string.dizoil));
				textNine.setText(getString(R.string.benoil));
				textTen.setText(getString(R.string.benoil));
				textEleven.setText("1597");
				textTwelve.setText("1597");
				textThirteen.setText("1597");
				textFourteen.setText("4");
				textFifteen.setText("4");
				textSixteen.setText("4");
				textSeventeen.setText("115");
				textEighteen.setText("128");
				textNineteen.setText("128");
				textTwenty.setText(getString(R.string.pered));
				textTwentyone.setText(getString(R.string.pered));
				textTwentytwo.setText(getString(R.string.pered));
				textTwentythree.setText(getString(R.string.mkpp)+"/6");
				textTwentyfour.setText(getString(R.string.mkpp)+"/6");
				textTwentyfive.setText(getString(R.string.akpp)+"/6");
				textTwentysix.setText("181");
				textTwentyseven.setText("170");
				textTwentyeight.setText("160");
				textThirtytwo.setText("-");
				textThirtythree.setText("6.6");
				textThirtyfour.setText("7.2");
				textThirtyfive.setText("1355");
				textThirtysix.setText("1270");
				textThirtyseven.setText("1300");
				textThirtyeight.setText("4195/1795/1590");
			}
			// xlv
			if (item.equals("XLV")) {
				
				// Two of the three runs are given the same "  1.6AT" label, and textNineteen
				// carries a lower number than the two before it.
				folderGallery = "SsangYong/xlv";
				toolbarTitle.setText("SsangYong XLV");
				textOne.setText(getString(R.string.skorea));
				button.setText(getString(R.string.gallery));

				textTwo.setText("  1.6AT");
				textThree.setText("  1.6AT");
				textFour.setText("  1.6dAT");
				textFive.setText(getString(R.string.offroad));
				textSix.setText("167");
				textSeven.setText("720");
				textEight.setText(getString(R.string.benoil));
				textNine.setText(getString(R.string.benoil));
				textTen.setText(getString(R.string.dizoil));
				textEleven.setText("1597");
				textTwelve.setText("1597");
				textThirteen.setText("1597");
				textFourteen.setText("4");
				textFifteen.setText("4");
				textSixteen.setText("4");
				textSeventeen.setText("128");
				textEighteen.setText("128");
				textNineteen.setText("115");
				textTwenty.setText(getString(R.string.pered));
				textTwentyone.setText(getString(R.string.poln));
				textTwentytwo.setText(getString(R.string.poln));
				textTwentythree.setText(getString(R.string.akpp)+"/6");
				textTwentyfour.setText(getString(R.string.akpp)+"/6");
				textTwentyfive.setText(getString(R.string.akpp)+"/6");
				textTwentysix.setText("172");
				textTwentyseven.setText("172");
				textTwentyeight.setText("174");
				textThirtytwo.setText("7.3");
				textThirtythree.setText("7.9");
				textThirtyfour.setText("6.3");
				textThirtyfive.setText("1345");
				textThirtysix.setText("1450");
				textThirtyseven.setText("1535");
				textThirtyeight.setText("4440/1795/1605");
				textThirtynine.setText("47");
			}
		}

		// fills the horizontal gallery with the model's asset images
		AssetManager mngr = getAssets();
		// Declared outside the loop so each iteration reuses it; each stream is closed right after
		// its image is decoded.
		InputStream inputStream = null;
		try {
			// Lists the entries directly in the model's asset folder, in the order AssetManager
			// returns them; an empty folder adds no image views.
			String[] files = mngr.list(folderGallery);

	        // This loop variable shadows the name field, so the field is not touched while the
	        // gallery is built.
	        for (String name : files) {
	            inputStream = mngr.open(folderGallery + "/" + name);
	            final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
	            // Closing right after decoding means at most one asset stream is open at a time,
	            // however many images the folder holds.
	            inputStream.close();
	            ImageView imageView = new ImageView(getApplicationContext());
	            // The sizes are raw pixels, so each image takes 430 by 275 pixels whatever the
	            // screen density; CENTER_CROP fills that box and cuts off what overflows.
	            LayoutParams lay = new ViewGroup.LayoutParams(430, 275);
				imageView.setLayoutParams(lay);
	            imageView.setScaleType(ScaleType.CENTER_CROP);
	            imageView.setImageBitmap(bitmap);
				// Padding of 10 pixels left and right and 70 top and bottom shrinks the drawn area
				// to 410 by 135 inside the 430 by 275 box.
				imageView.setPadding(10, 70, 10, 70);
				layGallery.addView(imageView);
	        }
		} catch (IOException e1) {
			
		}
		// Runs after the try block whatever happened, since an IOException from list or open is
		// caught and ignored; images added before the failure stay in the strip.
		name = "SsangYong";
	}

	@Override
	public void onClick(View v) {
		// Only the button1 id is handled, so clicks from any other view that uses this listener do
		// nothing.
		switch (v.getId()) {
		case R.id.button1:
			Intent gallery = new Intent(getApplicationContext(), ActivitySYong.class);
			// The gallery activity gets the same key this screen received, so both screens refer
			// to the same model.
			gallery.putExtra("item", item);
			startActivity(gallery);
			break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the inflated favs and share entries appear in the toolbar's menu.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		switch (item.getItemId()) {
			// Inside this method the parameter named item shadows the field, so the key is read as
			// this.item; String.valueOf turns a null key into the text "null" rather than
			// throwing.
			case R.id.favs:
				// gets access to DB
				db_favs = new DBHelper(this).getWritableDatabase();
				
				// The toggle state is read from the table, not from the MenuItem's checked flag. A
				// stored row means the car counts as saved, so a tap removes it; otherwise a tap
				// inserts it.
				if(DatabaseUtils.queryNumEntries(db_favs, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0){
					// The icon and checked flag change before the table does, and nothing here
					// reloads them from the table when the screen opens.
					item.setIcon(R.drawable.add_favs);
					item.setChecked(false);
					deleteFavs();
				} else { 
					item.setIcon(R.drawable.favs);
					item.setChecked(true);
					addFavs();
				}
				break;
			case R.id.share:
				shareAsImage();
				break;
		}
		
		// Both handled entries still fall through to the superclass, whose result is returned to
		// the framework.
		return super.onOptionsItemSelected(item);
	}

	// adds current car to favs
	public void addFavs() {

		// Overwrites the value onCreate put in the name field, so every row this method stores has
		// this title.
		name = "Ssang Yong";
		
		// A row holds only the title and the model key; deleteFavs and the count in
		// onOptionsItemSelected match on the key column alone.
		ContentValues values = new ContentValues();
		values.put("title", name);
		values.put("item", item);
		
		System.out.println("");
		
		// inserts data into DB
		db_favs.insert("carslist", null, values);
		// Closing here ends this handle, so a second call without reopening it would operate on a
		// closed database.
		db_favs.close(); // close the DB, IMPORTANT!
		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	}
	
	// removes current car from favs
	public void deleteFavs() {
		// Deletes every row with this key, so duplicate rows for the same model all go at once.
		db_favs.delete("carslist", "item=?", new String[]{String.valueOf(item)});
		// Like addFavs, this closes the handle that onOptionsItemSelected opened; the next tap
		// opens a fresh one.
		db_favs.close(); // close the DB, IMPORTANT!
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}
	
	
	// taking screenshot and sharing it
	public void shareAsImage() {
		// Taking screenshot of draw cache in specific View
		layScreen.setDrawingCacheEnabled(true);
		// getDrawingCache can return null when the view has no size; compress then throws below
		// and the catch ends the method.
		Bitmap bitmap = layScreen.getDrawingCache();
		
        // The folder is on shared external storage, and its leading dot hides it from ordinary
        // directory listings.
        File imagePath = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
		// The result of mkdirs is not checked; if the folder cannot be created, opening the output
		// stream fails and the catch below returns.
		imagePath.mkdirs();
		// Names run from photo-0 to photo-9999; a clash with an earlier screenshot draws another
		// number, so it is not replaced.
		File newFile = new File(imagePath, "photo-" + (new Random()).nextInt(10000) + ".jpg");
		while (newFile.exists()) newFile = new File(imagePath, "photo-" + (new Random()).nextInt(10000) + ".jpg");
		
		// Try-with-resources closes the stream on both success and failure, so a partly written
		// file is never left open.
		try (FileOutputStream outStream = new FileOutputStream(newFile))
		{
			// compress returns false rather than throwing when it cannot encode, so that case is
			// turned into an IOException to share the same exit; quality 100 is the highest JPEG
			// setting.
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)) throw new IOException();
			outStream.flush();
		}catch (Exception ex){
			// The catch takes every Exception, including a null bitmap, and leaves without sharing
			// after turning the drawing cache back off.
			layScreen.setDrawingCacheEnabled(false);
			return;
		}
		
		// Asks the media scanner to index the new file so that gallery apps can list it.
		this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(newFile)));

	    // getUriForFile throws IllegalArgumentException unless a FileProvider is registered under
	    // this exact authority and its configured paths cover the file's folder.
	    final Uri bmpUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", newFile);
		
	    // shares the screenshot
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		// The content URI lets the receiving app read the file without needing access to the file
		// path itself.
		shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
		shareIntent.setType("image/jpeg");
		
		  // FLAG_ACTIVITY_NEW_DOCUMENT exists only from Lollipop on, so older versions get
		  // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET instead.
		  if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP) {
		        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		    }
		    else
		    {
		        shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		    }
		
		// The chooser lists every app that accepts image/jpeg sends, titled with the share string.
		startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
		// Turning the cache off discards the cached bitmap, which is why it stays enabled until
		// the JPEG has been written.
		layScreen.setDrawingCacheEnabled(false);
	}

	@Override
	public void onResume() {
	    // Only calls the superclass; this activity keeps no state that needs restoring on resume.
	    super.onResume();
	}
	
	@Override
	public void onDestroy() {
	    // Only calls the superclass; the database handle is already closed after each favourites
	    // tap.
	    super.onDestroy();
	}
}
