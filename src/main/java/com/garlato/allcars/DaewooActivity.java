/*
 * Shows a specification sheet for one Daewoo model, chosen by the "item" string in the launching
 * intent, and lets the user favourite or share it. onCreate maps that string to a toolbar title,
 * to texts placed in a fixed grid of TextViews, and to an assets folder whose images fill a
 * gallery strip. The item field is the shared key: the button passes it to ActivityDaewoo, and the
 * options menu uses it to look up, insert or delete rows in the "carslist" table. The dataBase
 * field is opened by the menu handler and closed by addFavs or deleteFavs, so those two need it
 * opened first. Sharing draws the screen_views layout into a JPEG on external storage and offers
 * it through a FileProvider URI.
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
import com.garlato.allcars.activity.ActivityDaewoo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Keeps per-screen state only. Nothing is restored from savedInstanceState, so a recreated
 * activity rebuilds everything from the intent extras again.
 */
public class DaewooActivity extends AppCompatActivity implements View.OnClickListener {
	/**
	 * Brand label written to the "title" column when a favourite is added. It is set to "Daewoo"
	 * at the end of onCreate and again in addFavs.
	 */
	String title; // for DB
	/**
	 * Model key taken from the "item" extra and matched by each branch of onCreate. It is also the
	 * "item" column value for favourite lookups, inserts and deletes, and the extra forwarded by
	 * onClick. It stays null when the intent has no extras.
	 */
	String item; // for DB
	/**
	 * Assets subfolder holding this model's pictures, set by the matching branch. The folder is
	 * not always the lower-cased model name: "Winstorm" uses "Daewoo/win". If no branch matches,
	 * it is still null when the gallery loop runs.
	 */
	private String galleryDirectoryName;
	Toolbar toolbar;
	TextView toolbarTitle;
	AdView adView;
	/**
	 * Container that shareAsImage captures as a bitmap, so whatever it holds is what ends up in
	 * the shared JPEG.
	 */
	private LinearLayout llViews; // for make screen
	/**
	 * Writable handle opened only in onOptionsItemSelected and closed by addFavs or deleteFavs
	 * after one write, so each toggle opens a fresh connection.
	 */
	private SQLiteDatabase dataBase;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// The banner ad request is built with default options and loaded as soon as the layout
		// exists.
		adView = findViewById(R.id.adView_banner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// button1 opens the detail screen. The activity itself is its listener, so clicks reach
		// onClick, which dispatches on the view id.
		Button objMoreInfo = findViewById(R.id.button1);
		objMoreInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0,
				R.drawable.ic_right, 0);
		objMoreInfo.setOnClickListener(this);

		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// The navigation icon acts as back by finishing this activity, not by navigating to a
		// parent.
		toolbar.setNavigationIcon(R.drawable.ic_back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);

		// mGallery receives one ImageView per asset image further down; llViews is kept in a field
		// for sharing.
		LinearLayout mGallery = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);

		// The TextViews form a grid. TextView3 to TextView5 label up to three engine variants, and
		// each later row uses three ids one apart, so the first, second and third cells of a row
		// belong to those variants. For example, Kalos sets 33, 34 and 35 to 1150, 1399 and 1598.
		// TextView1, 9, 15, 21, 87 and 93 hold one value for the whole model. Cells a branch does
		// not set keep the layout's text.
		TextView TextView1 = findViewById(R.id.textView1);
		TextView TextView3 = findViewById(R.id.textView3);
		TextView TextView4 = findViewById(R.id.textView4);
		TextView TextView5 = findViewById(R.id.textView5);
		TextView TextView9 = findViewById(R.id.textView9);
		TextView TextView15 = findViewById(R.id.textView15);
		TextView TextView21 = findViewById(R.id.textView21);
		TextView TextView27 = findViewById(R.id.textView27);
		TextView TextView28 = findViewById(R.id.textView28);
		TextView TextView29 = findViewById(R.id.textView29);
		TextView TextView33 = findViewById(R.id.textView33);
		TextView TextView34 = findViewById(R.id.textView34);
		TextView TextView35 = findViewById(R.id.textView35);
		TextView TextView39 = findViewById(R.id.textView39);
		TextView TextView40 = findViewById(R.id.textView40);
		TextView TextView41 = findViewById(R.id.textView41);
		TextView TextView45 = findViewById(R.id.textView45);
		TextView TextView46 = findViewById(R.id.textView46);
		TextView TextView47 = findViewById(R.id.textView47);
		TextView TextView51 = findViewById(R.id.textView51);
		TextView TextView52 = findViewById(R.id.textView52);
		TextView TextView53 = findViewById(R.id.textView53);
		TextView TextView57 = findViewById(R.id.textView57);
		TextView TextView58 = findViewById(R.id.textView58);
		TextView TextView59 = findViewById(R.id.textView59);
		TextView TextView63 = findViewById(R.id.textView63);
		TextView TextView64 = findViewById(R.id.textView64);
		TextView TextView65 = findViewById(R.id.textView65);
		TextView TextView69 = findViewById(R.id.textView69);
		TextView TextView70 = findViewById(R.id.textView70);
		TextView TextView71 = findViewById(R.id.textView71);
		TextView TextView75 = findViewById(R.id.textView75);
		TextView TextView76 = findViewById(R.id.textView76);
		TextView TextView77 = findViewById(R.id.textView77);
		TextView TextView81 = findViewById(R.id.textView81);
		TextView TextView82 = findViewById(R.id.textView82);
		TextView TextView83 = findViewById(R.id.textView83);
		TextView TextView87 = findViewById(R.id.textView87);
		TextView TextView93 = findViewById(R.id.textView93);

		// Without extras no branch runs, item stays null, and the title and grid keep their layout
		// defaults.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// A bundle without an "item" string yields null here, and the equals call below then
			// throws NullPointerException, so launchers must always supply it.
			item = extras.getString("item");
			// The branches are separate ifs, not else-if, but the names differ, so at most one
			// matches. Matching is exact and case-sensitive: "evanda" would match nothing.
			if (item.equals("Evanda")) {
				galleryDirectoryName = "Daewoo/evanda";
				toolbarTitle.setText("Daewoo Evanda");

				TextView1.setText(getString(R.string.skorea));
				objMoreInfo.setText(getString(R.string.gallery));
				TextView3.setText("  2.0AT");
				TextView4.setText("  2.0MT");

				TextView9.setText(getString(R.string.sedan));
				// Values are literal strings shown exactly as written; nothing is parsed or
				// computed from them.
				TextView15.setText("164");
				TextView21.setText("435");
				TextView27.setText(getString(R.string.benoil));
				TextView28.setText(getString(R.string.benoil));

				TextView33.setText("1998");
				TextView34.setText("1998");
				TextView39.setText("4");
				TextView40.setText("4");
				TextView45.setText("131");
				TextView46.setText("131");
				TextView51.setText(getString(R.string.pered));
				TextView52.setText(getString(R.string.pered));
				// Gearbox cells append "/" and a count to the akpp or mkpp string, so this cell
				// reads that string followed by "/4".
				TextView57.setText(getString(R.string.akpp) + "/4");
				TextView58.setText(getString(R.string.mkpp) + "/5");
				TextView63.setText("188");
				TextView64.setText("199");
				TextView69.setText("11.8");
				TextView70.setText("9.8");
				TextView75.setText("9.6");
				TextView76.setText("8.8");
				TextView81.setText("1470");
				TextView82.setText("1470");
				// TextView87 holds three numbers joined by slashes in one string, so it needs no
				// per-variant cells.
				TextView87.setText("4770/1815/1440");
				TextView93.setText("65");
			}

			// Two-variant models fill only the first two cells of each row and leave TextView5 and
			// the third cells untouched.
			if (item.equals("G2X")) {
				galleryDirectoryName = "Daewoo/g2x";
				toolbarTitle.setText("Daewoo G2X");

				TextView1.setText(getString(R.string.skorea));
				objMoreInfo.setText(getString(R.string.gallery));
				TextView3.setText("  2.3AT");
				TextView4.setText("  2.3MT");

				TextView9.setText(getString(R.string.rodster));
				TextView15.setText("91");
				TextView21.setText("119");
				TextView27.setText(getString(R.string.benoil));
				TextView28.setText(getString(R.string.benoil));

				TextView33.setText("2295");
				TextView34.setText("2295");
				TextView39.setText("4");
				TextView40.setText("4");
				TextView45.setText("170");
				TextView46.setText("170");
				TextView51.setText(getString(R.string.zad));
				TextView52.setText(getString(R.string.zad));
				TextView57.setText(getString(R.string.akpp) + "/5");
				TextView58.setText(getString(R.string.mkpp) + "/5");
				// A dash marks a variant with no figure; it is plain text like the numbers.
				TextView63.setText("-");
				TextView64.setText("225");
				TextView69.setText("-");
				TextView70.setText("7.2");
				TextView75.setText("-");
				TextView76.setText("9.5");
				TextView81.setText("1330");
				TextView82.setText("1330");
				TextView87.setText("4019/1813/1274");
			}

			if (item.equals("Gentra")) {
				galleryDirectoryName = "Daewoo/gentra";
				toolbarTitle.setText("Daewoo Gentra");

				TextView1.setText(getString(R.string.skorea));
				objMoreInfo.setText(getString(R.string.gallery));
				TextView3.setText("  1.5AT");
				TextView4.setText("  1.5MT");

				TextView9.setText(getString(R.string.sedan));
				TextView15.setText("160");
				TextView21.setText("405");
				TextView27.setText(getString(R.string.benoil));
				TextView28.setText(getString(R.string.benoil));
				TextView33.setText("1485");
				TextView34.setText("1485");
				TextView39.setText("4");
				TextView40.setText("4");
				TextView45.setText("105");
				TextView46.setText("105");
				TextView51.setText(getString(R.string.pered));
				TextView52.setText(getString(R.string.pered));
				TextView57.setText(getString(R.string.akpp) + "/6");
				TextView58.setText(getString(R.string.mkpp) + "/5");
				TextView63.setText("164");
				TextView64.setText("180");
				TextView69.setText("11.9");
				TextView70.setText("11.9");
				TextView87.setText("4515/1725/1445");
				TextView93.setText("60");
			}

			// Kalos has three variants, so TextView5 and third cells such as TextView35 and
			// TextView83 are set here as well.
			if (item.equals("Kalos")) {
				galleryDirectoryName = "Daewoo/kalos";
				toolbarTitle.setText("Daewoo Kalos");

				TextView1.setText(getString(R.string.skorea));
				objMoreInfo.setText(getString(R.string.gallery));
				TextView3.setText("  1.2MT");
				TextView4.setText("  1.4AT");
				TextView5.setText("  1.6MT");

				TextView9.setText(getString(R.string.sedan));
				TextView15.setText("160");
				TextView21.setText("320");
				TextView27.setText(getString(R.string.benoil));
				TextView33.setText("1150");
				TextView34.setText("1399");
				TextView35.setText("1598");
				TextView39.setText("4");
				TextView40.setText("4");
				TextView41.setText("4");
				TextView45.setText("72");
				TextView46.setText("94");
				TextView47.setText("106");
				TextView51.setText(getString(R.string.pered));
				TextView52.setText(getString(R.string.pered));
				TextView53.setText(getString(R.string.pered));
				TextView57.setText(getString(R.string.mkpp) + "/5");
				TextView58.setText(getString(R.string.akpp) + "/4");
				TextView59.setText(getString(R.string.mkpp) + "/5");
				TextView63.setText("157");
				TextView64.setText("170");
				TextView65.setText("185");
				TextView69.setText("13.7");
				TextView70.setText("11.9");
				TextView71.setText("10.3");
				TextView75.setText("6.6");
				TextView76.setText("1.0");
				TextView77.setText("9.6");
				TextView81.setText("955");
				TextView82.setText("1033");
				TextView83.setText("1065");
				TextView87.setText("4236/1670/1495");
				TextView93.setText("45");
			}

			if (item.equals("Lacetti")) {
				galleryDirectoryName = "Daewoo/lacetti";
				toolbarTitle.setText("Daewoo Lacetti");

				TextView1.setText(getString(R.string.skorea));
				objMoreInfo.setText(getString(R.string.gallery));
				TextView3.setText("  1.4MT");
				TextView4.setText("  1.6MT");
				TextView5.setText("  1.8AT");

				TextView9.setText(getString(R.string.sedan));
				TextView15.setText("160");
				TextView21.setText("405");
				TextView27.setText(getString(R.string.benoil));
				TextView28.setText(getString(R.string.benoil));
				TextView29.setText(getString(R.string.benoil));
				TextView33.setText("1399");
				TextView34.setText("1598");
				TextView35.setText("1799");
				TextView39.setText("4");
				TextView40.setText("4");
				TextView41.setText("4");
				TextView45.setText("92");
				TextView46.setText("110");
				TextView47.setText("122");
				TextView51.setText(getString(R.string.pered));
				TextView52.setText(getString(R.string.pered));
				TextView53.setText(getString(R.string.pered));
				TextView57.setText(getString(R.string.mkpp) + "/5");
				TextView58.setText(getString(R.string.mkpp) + "/5");
				TextView59.setText(getString(R.string.akpp) + "/4");
				TextView63.setText("175");
				TextView64.setText("187");
				TextView65.setText("184");
				TextView69.setText("11.6");
				TextView70.setText("10.7");
				TextView71.setText("10.7");
				TextView75.setText("7.1");
				TextView76.setText("7.1");
				TextView77.setText("9.1");
				TextView81.setText("1170");
				TextView82.setText("1175");
				TextView83.setText("1185");
				TextView87.setText("4501/1725/1445");
				TextView93.setText("60");
			}

			if (item.equals("Leganza")) {
				galleryDirectoryName = "Daewoo/leganza";
				toolbarTitle.setText("Daewoo Leganza");

				TextView1.setText(getString(R.string.skorea));
				objMoreInfo.setText(getString(R.string.gallery));
				TextView3.setText("  2.0AT");
				TextView4.setText("  2.0MT");

				TextView9.setText(getString(R.string.sedan));
				TextView15.setText("150");
				TextView21.setText("400");
				TextView27.setText(getString(R.string.benoil));
				TextView28.setText(getString(R.string.benoil));
				TextView33.setText("1998");
				TextView34.setText("1998");
				TextView39.setText("4");
				TextView40.setText("4");
				TextView45.setText("126");
				TextView46.setText("126");
				TextView51.setText(getString(R.string.pered));
				TextView52.setText(getString(R.string.pered));
				TextView57.setText(getString(R.string.akpp) + "/4");
				TextView58.setText(getString(R.string.mkpp) + "/5");
				TextView63.setText("-");
				TextView64.setText("187");
				TextView69.setText("-");
				TextView70.setText("10.2");
				TextView75.setText("-");
				TextView76.setText("9.5");
				TextView81.setText("1390");
				TextView82.setText("1390");
				TextView87.setText("4671/1779/1437");
				TextView93.setText("65");
			}

			if (item.equals("Magnus")) {
				galleryDirectoryName = "Daewoo/magnus";
				toolbarTitle.setText("Daewoo Magnus");

				TextView1.setText(getString(R.string.skorea));
				objMoreInfo.setText(getString(R.string.gallery));
				TextView3.setText("  2.0AT");
				TextView4.setText("  2.0MT");
				TextView5.setText("  2.5MT");

				TextView9.setText(getString(R.string.sedan));
				TextView15.setText("164");
				TextView27.setText(getString(R.string.benoil));
				TextView28.setText(getString(R.string.benoil));
				TextView29.setText(getString(R.string.benoil));
				TextView33.setText("1998");
				TextView34.setText("1998");
				TextView35.setText("2492");
				TextView39.setText("4");
				TextView40.setText("4");
				TextView41.setText("6");
				TextView45.setText("148");
				TextView46.setText("116");
				TextView47.setText("162");
				TextView51.setText(getString(R.string.pered));
				TextView52.setText(getString(R.string.pered));
				TextView53.setText(getString(R.string.pered));
				TextView57.setText(getString(R.string.akpp) + "/4");
				TextView58.setText(getString(R.string.mkpp) + "/5");
				TextView59.setText(getString(R.string.mkpp) + "/5");
				TextView63.setText("194");
				TextView64.setText("190");
				TextView65.setText("210");
				TextView69.setText("-");
				TextView70.setText("11.3");
				TextView71.setText("9.8");
				TextView75.setText("-");
				TextView76.setText("9.1");
				TextView77.setText("11.3");
				TextView81.setText("-");
				TextView82.setText("1305");
				TextView83.setText("1400");
				TextView87.setText("4770/1815/1440");
				TextView93.setText("65");
			}

			if (item.equals("Matiz")) {
				galleryDirectoryName = "Daewoo/matiz";
				toolbarTitle.setText("Daewoo Matiz");

				TextView1.setText(getString(R.string.skorea));
				objMoreInfo.setText(getString(R.string.gallery));
				TextView3.setText("  0.8AT");
				TextView4.setText("  0.8MT");
				TextView5.setText("  1.0MT");

				TextView9.setText(getString(R.string.hachback));
				TextView15.setText("150");
				TextView21.setText("145");
				TextView27.setText(getString(R.string.benoil));
				TextView28.setText(getString(R.string.benoil));
				TextView29.setText(getString(R.string.benoil));
				TextView33.setText("796");
				TextView34.setText("796");
				TextView35.setText("995");
				TextView39.setText("3");
				TextView40.setText("3");
				TextView41.setText("4");
				TextView45.setText("52");
				TextView46.setText("52");
				TextView47.setText("64");
				TextView51.setText(getString(R.string.pered));
				TextView52.setText(getString(R.string.pered));
				TextView53.setText(getString(R.string.pered));
				TextView57.setText(getString(R.string.akpp) + "/4");
				TextView58.setText(getString(R.string.mkpp) + "/5");
				TextView59.setText(getString(R.string.mkpp) + "/5");
				TextView63.setText("135");
				TextView64.setText("144");
				TextView65.setText("152");
				TextView69.setText("18");
				TextView70.setText("17");
				TextView71.setText("15.3");
				TextView75.setText("6.1");
				TextView76.setText("6.1");
				TextView77.setText("6.4");
				TextView81.setText("806");
				TextView82.setText("806");
				TextView83.setText("826");
				TextView87.setText("3495/1495/1485");
				TextView93.setText("38");
			}

			if (item.equals("Nexia")) {
				galleryDirectoryName = "Daewoo/nexia";
				toolbarTitle.setText("Daewoo Nexia");

				TextView1.setText(getString(R.string.skorea));
				objMoreInfo.setText(getString(R.string.gallery));
				TextView3.setText("  1.5MT");
				TextView4.setText("  1.6MT");

				TextView9.setText(getString(R.string.sedan));
				TextView15.setText("158");
				TextView21.setText("530");
				TextView27.setText(getString(R.string.benoil));
				TextView28.setText(getString(R.string.benoil));
				TextView33.setText("1498");
				TextView34.setText("1598");
				TextView39.setText("4");
				TextView40.setText("4");
				TextView45.setText("80");
				TextView46.setText("109");
				TextView51.setText(getString(R.string.pered));
				TextView52.setText(getString(R.string.pered));
				TextView57.setText(getString(R.string.mkpp) + "/5");
				TextView58.setText(getString(R.string.mkpp) + "/5");
				TextView63.setText("175");
				TextView64.setText("185");
				TextView69.setText("12.5");
				TextView70.setText("11");
				TextView75.setText("8.1");
				TextView76.setText("8.9");

				TextView81.setText("969");
				TextView82.setText("1025");
				TextView87.setText("4492/1662/1393");
				TextView93.setText("50");
			}

			if (item.equals("Nubira")) {
				galleryDirectoryName = "Daewoo/nubira";
				toolbarTitle.setText("Daewoo Nubira");

				TextView1.setText(getString(R.string.skorea));
				objMoreInfo.setText(getString(R.string.gallery));
				TextView3.setText("  1.4AT");
				TextView4.setText("  1.8MT");
				TextView5.setText("  2.0AT");

				TextView9.setText(getString(R.string.sedan));
				TextView15.setText("151");
				TextView21.setText("404");
				TextView27.setText(getString(R.string.benoil));
				TextView28.setText(getString(R.string.benoil));
				TextView29.setText(getString(R.string.benoil));
				TextView33.setText("1399");
				TextView34.setText("1799");
				TextView35.setText("1998");
				TextView39.setText("4");
				TextView40.setText("4");
				TextView41.setText("4");
				TextView45.setText("94");
				TextView46.setText("122");
				TextView47.setText("132");
				TextView51.setText(getString(R.string.pered));
				TextView52.setText(getString(R.string.pered));
				TextView53.setText(getString(R.string.pered));
				TextView57.setText(getString(R.string.akpp) + "/4");
				TextView58.setText(getString(R.string.mkpp) + "/5");
				TextView59.setText(getString(R.string.akpp) + "/4");
				TextView63.setText("176");
				TextView64.setText("194");
				TextView65.setText("184");
				TextView69.setText("14.3");
				TextView70.setText("9.5");
				TextView71.setText("10.7");
				TextView75.setText("8.1");
				TextView76.setText("7.5");
				TextView77.setText("9.1");
				TextView81.setText("-");
				TextView82.setText("1210");
				TextView83.setText("-");
				TextView87.setText("4500/1725/1445");
				TextView93.setText("60");
			}

			if (item.equals("Rezzo")) {
				galleryDirectoryName = "Daewoo/rezzo";
				toolbarTitle.setText("Daewoo Rezzo");

				TextView1.setText(getString(R.string.skorea));
				objMoreInfo.setText(getString(R.string.gallery));
				TextView3.setText("  1.8AT");
				TextView4.setText("  2.0MT");
				TextView5.setText("  2.0MT");

				TextView9.setText(getString(R.string.minivan));
				TextView15.setText("180");
				TextView21.setText("455");
				TextView27.setText(getString(R.string.benoil));
				TextView28.setText(getString(R.string.benoil));
				TextView29.setText(getString(R.string.benoil));
				TextView33.setText("1796");
				TextView34.setText("1998");
				TextView35.setText("1998");
				TextView39.setText("4");
				TextView40.setText("4");
				TextView41.setText("4");
				TextView45.setText("101");
				TextView46.setText("105");
				TextView47.setText("136");
				TextView51.setText(getString(R.string.pered));
				TextView52.setText(getString(R.string.pered));
				TextView53.setText(getString(R.string.pered));
				TextView57.setText(getString(R.string.akpp) + "/4");
				TextView58.setText(getString(R.string.mkpp) + "/5");
				TextView59.setText(getString(R.string.mkpp) + "/5");
				TextView63.setText("160");
				TextView64.setText("180");
				TextView65.setText("200");
				TextView69.setText("15");
				TextView70.setText("10.5");
				TextView71.setText("13.4");
				TextView75.setText("9.7");
				TextView76.setText("8.4");
				TextView77.setText("9");
				TextView81.setText("-");
				TextView82.setText("1260");
				TextView83.setText("1270");
				TextView87.setText("4350/1750/1580");
				TextView93.setText("60");
			}

			if (item.equals("Tosca")) {
				galleryDirectoryName = "Daewoo/tosca";
				toolbarTitle.setText("Daewoo Tosca");

				TextView1.setText(getString(R.string.skorea));
				objMoreInfo.setText(getString(R.string.gallery));
				TextView3.setText("  2.0MT");
				TextView4.setText("  2.5AT");

				TextView9.setText(getString(R.string.sedan));
				TextView15.setText("150");
				TextView21.setText("480");
				TextView27.setText(getString(R.string.benoil));
				TextView28.setText(getString(R.string.benoil));
				TextView33.setText("1992");
				TextView34.setText("2492");
				TextView39.setText("6");
				TextView40.setText("6");
				TextView45.setText("142");
				TextView46.setText("152");
				TextView51.setText(getString(R.string.pered));
				TextView52.setText(getString(R.string.pered));
				TextView57.setText(getString(R.string.mkpp) + "/5");
				TextView58.setText(getString(R.string.akpp) + "/5");
				TextView63.setText("207");
				TextView64.setText("-");
				TextView69.setText("9.9");
				TextView70.setText("-");
				TextView75.setText("9");
				TextView76.setText("-");
				TextView81.setText("1568");
				TextView82.setText("-");
				TextView87.setText("4805/1810/1450");
				TextView93.setText("65");
			}

			// Here drive and fuel differ between variants, which shows that each cell of a row is
			// independent: the first variant gets dizoil and pered, the other two benoil and poln.
			if (item.equals("Winstorm")) {
				galleryDirectoryName = "Daewoo/win";
				toolbarTitle.setText("Daewoo Winstorm");

				TextView1.setText(getString(R.string.skorea));
				objMoreInfo.setText(getString(R.string.gallery));
				TextView3.setText("  2.0dAT");
				TextView4.setText("  2.4MT");
				TextView5.setText("  3.2AT");

				TextView9.setText(getString(R.string.offroad));
				TextView15.setText("200");
				TextView21.setText("465");
				TextView27.setText(getString(R.string.dizoil));
				TextView28.setText(getString(R.string.benoil));
				TextView29.setText(getString(R.string.benoil));
				TextView33.setText("1991");
				TextView34.setText("2395");
				TextView35.setText("3195");
				TextView39.setText("4");
				TextView40.setText("4");
				TextView41.setText("6");
				TextView45.setText("152");
				TextView46.setText("138");
				TextView47.setText("227");
				TextView51.setText(getString(R.string.pered));
				TextView52.setText(getString(R.string.poln));
				TextView53.setText(getString(R.string.poln));
				TextView57.setText(getString(R.string.akpp) + "/5");
				TextView58.setText(getString(R.string.mkpp) + "/5");
				TextView59.setText(getString(R.string.akpp) + "/5");
				TextView63.setText("-");
				TextView64.setText("185");
				TextView65.setText("204");
				TextView69.setText("-");
				TextView70.setText("11.5");
				TextView71.setText("8.8");
				TextView75.setText("-");
				TextView76.setText("8.8");
				TextView77.setText("12");
				TextView81.setText("-");
				TextView82.setText("1690");
				TextView83.setText("1810");
				TextView87.setText("4635/1850/1720");
				TextView93.setText("65");
			}
		}

		// The gallery is built after the branches because it needs galleryDirectoryName. Every
		// file listed in that assets folder is opened and decoded, and the stream is closed in
		// finally so a failed decode does not leave it open. Any IOException ends the loop
		// silently, keeping the images added so far and the rest of the screen.
		try {
			String[] files = getAssets().list(galleryDirectoryName);
			for (String file : files) {
				InputStream istr = getAssets()
						.open(galleryDirectoryName + "/" + file);
				Bitmap bitmap;
				try {
					// decodeStream returns null for data it cannot decode, which leaves that
					// ImageView empty instead of stopping the loop.
					bitmap = BitmapFactory.decodeStream(istr);
				} finally {
					istr.close();
				}
				// The size of 430 by 275 and the padding are raw pixels, not dp, so the
				// thumbnails' physical size varies with screen density. CENTER_CROP fills the box
				// and trims the overflow.
				ImageView iv = new ImageView(getApplicationContext());
				iv.setLayoutParams(new ViewGroup.LayoutParams(430,
						275));
				iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
				iv.setImageBitmap(bitmap);
				iv.setPadding(10, 70, 10, 70);

				mGallery.addView(iv);
			}
		} catch (IOException e1) {
		}

		// Brand label for this screen; addFavs sets the same value again before writing.
		title = "Daewoo";
	}

	/**
	 * Only button1 is handled. It forwards item unchanged, so a null model key reaches
	 * ActivityDaewoo as a null extra.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button1:
			Intent intent = new Intent(getApplicationContext(),
					ActivityDaewoo.class);
			intent.putExtra("item", item);
			startActivity(intent);
			break;
		}
	}

	/**
	 * Sets the favourite state from the table when the menu is built. The favs entry is checked
	 * and shows the favs icon when at least one carslist row has this item; otherwise it is
	 * unchecked with add_favs.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// A separate read-only connection is opened and closed here, independent of the dataBase
		// field.
		SQLiteDatabase db = new DBHelper(this).getReadableDatabase();
		Cursor c = db.query("carslist", null, "item=?",
				new String[] { String.valueOf(item) }, null, null, null);
		// Only whether rows exist matters, so duplicate rows still give one checked state.
		boolean isFav = c.getCount() > 0;
		c.close();
		db.close();
		MenuItem favs = menu.findItem(R.id.favs);
		favs.setChecked(isFav);
		favs.setIcon(isFav ? R.drawable.favs : R.drawable.add_favs);
		return true;
	}

	/**
	 * The MenuItem parameter hides the field item, so inside this method item is the menu entry,
	 * while addFavs and deleteFavs read the field, the model name. Every option still falls
	 * through to the superclass call, whose result is returned.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.favs) {
			// Opened before the branch because addFavs and deleteFavs both use this handle and
			// then close it.
			dataBase = new DBHelper(this).getWritableDatabase();
			// The checked flag on the MenuItem records whether this model was added. It is loaded
			// from the table when the menu is created.
			if (item.isChecked()) {
				// Icon and checked state change before the write, so the menu shows the new state
				// right away.
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				deleteFavs();
			} else {
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				addFavs();
			}
		} else if (item.getItemId() == R.id.share) {
			// Sharing does not touch the database.
			shareAsImage();
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Inserts one row with the brand and model. It does not check for an existing row; the toggle
	 * calls it only while the entry is unchecked, a state onCreateOptionsMenu sets from the table.
	 * It requires dataBase to be open and closes it, so another call needs the handle reopened
	 * first.
	 */
	public void addFavs() {
		title = "Daewoo";
		ContentValues cv = new ContentValues();
		cv.put("title", title);
		cv.put("item", item);
		System.out.println("");
		// insert reports failure by returning -1 instead of throwing; the return value is not read
		// here.
		dataBase.insert("carslist", null, cv);
		dataBase.close();
		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Removes every row whose item matches, so any duplicates go together. Like addFavs, it needs
	 * dataBase open and closes it afterwards.
	 */
	public void deleteFavs() {
		dataBase.delete("carslist", "item=?",
				new String[] { String.valueOf(item) });
		dataBase.close();
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Order matters: the drawing cache is enabled before the bitmap is read, and it is disabled on
	 * both the error path and the success path.
	 */
	public void shareAsImage() {
		llViews.setDrawingCacheEnabled(true);
		Bitmap bmp = llViews.getDrawingCache();
		// The folder is the external storage root plus "/." and the app name, so the leading dot
		// makes it a hidden directory by the usual Unix naming rule. mkdirs returns false when the
		// folder already exists, and its result is not checked.
		File sdCardDirectory = new File(Environment
				.getExternalStorageDirectory().toString()
				+ "/." + getString(R.string.app_name));
		sdCardDirectory.mkdirs();
		// Names are "photo-" plus a random number from 0 to 9999, for example photo-4821.jpg. The
		// loop below draws again until a name is unused, so existing files are not overwritten.
		File image = new File(sdCardDirectory,
				"photo-" + new Random().nextInt(10000) + ".jpg");
		while (image.exists()) image = new File(sdCardDirectory, "photo-" + new Random().nextInt(10000) + ".jpg");

		FileOutputStream out = null;
		try {
			out = new FileOutputStream(image);
			// A false result from compress is turned into an IOException so it takes the same
			// cleanup path as a write error.
			if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
			out.flush();
			out.close();
		} catch (Exception e) {
			// The stream is closed only if it was opened. After cleanup the method returns without
			// sharing.
			if (out != null) {
				try {
					out.close();
				} catch (IOException ignored) {
				}
			}
			llViews.setDrawingCacheEnabled(false);
			Toast.makeText(this, "ERROR. NOT SAVED", Toast.LENGTH_SHORT).show();
			return;
		}

		// The media-scan broadcast lets gallery apps index the new file.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
				.fromFile(image)));

		// The authority must match the provider declared in the manifest. For package
		// com.garlato.allcars it is "com.garlato.allcars.my.package.name.provider". The file's
		// folder must also be listed in that provider's paths, or getUriForFile throws
		// IllegalArgumentException.
		Uri uri = FileProvider.getUriForFile(this, getApplicationContext()
				.getPackageName() + ".my.package.name.provider", image);

		// The share intent carries the content URI as EXTRA_STREAM with the JPEG MIME type.
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
		shareIntent.setType("image/jpeg");

		// setFlags replaces all flags on the intent. API 21 and above get
		// FLAG_ACTIVITY_NEW_DOCUMENT, older releases FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		} else {
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}

		// startActivity returns at once, so the cache is released right after the chooser is
		// launched; the image already lives in the file.
		startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
		llViews.setDrawingCacheEnabled(false);
	}

	/**
	 * Both lifecycle overrides only call the superclass. The database handle is closed by the
	 * favourites methods, not here.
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
