/*
 * Shows a spec sheet for one model, chosen by the "item" string in the launching intent. It also
 * fills a picture strip from an asset folder and lets the user keep the model in a favourites
 * table or share the sheet as a picture. onCreate compares item with fixed names, and the matching
 * branch writes fixed texts into the layout's text views and picks the asset folder that the
 * gallery loop at its end then reads. The gallery button passes the same item on to ActivityMini.
 * The favourites menu entry opens the database, checks the carslist table for the item and calls
 * addFavs or deleteFavs, each of which closes the database again; the share entry renders the
 * screen_views layout to a JPEG and hands it to a chooser.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.soltavex.carsinfo.activity.ActivityMini;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Implements View.OnClickListener so the gallery button can use the activity itself as its
 * listener; onClick tells views apart by id.
 */
public class MiniActivity extends AppCompatActivity implements View.OnClickListener {
	Toolbar toolbar;
	TextView toolbarTitle;
	/**
	 * Model key read from the intent extra. It selects the branch in onCreate, is passed on to
	 * ActivityMini under the same key, and is the value matched in the item column of carslist
	 * when adding or deleting favourites.
	 */
	String item;
	/**
	 * Asset subfolder for the picture strip, set by the matching branch; for example "Cabrio
	 * (2016)" gives "Mini/cabrio(2016)". It stays null when the intent has no extras or no branch
	 * matches.
	 */
	private String galleryDirectoryName;
	/**
	 * Container that shareAsImage renders to a bitmap, so only what sits inside screen_views
	 * appears in the shared picture, not the toolbar or the banner.
	 */
	private LinearLayout llViews;
	/**
	 * Opened anew on each favourites tap and closed by addFavs or deleteFavs, so it is not open
	 * between taps.
	 */
	private SQLiteDatabase dataBase;
	AdView adView;
	/**
	 * Set to "Mini" by addFavs and stored in the title column of each row it inserts.
	 */
	String title;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below, since each of them looks up an id
		// inside main.
		setContentView(R.layout.main);

		adView = findViewById(R.id.adView_banner);
		// The request uses default settings; loadAd fetches the banner asynchronously, so the rest
		// of onCreate does not wait for it.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		Button btn = findViewById(R.id.button1);
        // The four arguments are the left, top, right and bottom drawable ids, and 0 means none,
        // so ic_right appears only after the button text.
        btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		btn.setOnClickListener(this);

		toolbar = findViewById(R.id.toolbar);
		// Making the toolbar the support action bar is what lets onCreateOptionsMenu place the
		// favs and share entries in it.
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			// The back icon only finishes this activity, returning to whichever screen started it.
			public void onClick(View v) {
				finish();
			}
		});
		toolbar.setTitleTextAppearance(MiniActivity.this, R.style.SmallTitle);
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);

		// Receives one ImageView per asset file in the loop after the branches; it starts out with
		// whatever children the layout gives it.
		LinearLayout myGallery = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);

		// These views are kept in locals only. Each branch writes the subset it needs, and a view
		// a branch leaves out keeps the text it has in the layout; for example Clubvan does not
		// set textView81 to textView83 or textView93.
		TextView textView1 = findViewById(R.id.textView1);
		TextView textView3 = findViewById(R.id.textView3);
		TextView textView4 = findViewById(R.id.textView4);
		TextView textView5 = findViewById(R.id.textView5);

		TextView textView9 = findViewById(R.id.textView9);
		TextView textView15 = findViewById(R.id.textView15);
		TextView textView21 = findViewById(R.id.textView21);
		TextView textView27 = findViewById(R.id.textView27);
		TextView textView28 = findViewById(R.id.textView28);
		TextView textView29 = findViewById(R.id.textView29);

		TextView textView33 = findViewById(R.id.textView33);
		TextView textView34 = findViewById(R.id.textView34);
		TextView textView35 = findViewById(R.id.textView35);
		TextView textView39 = findViewById(R.id.textView39);
		TextView textView40 = findViewById(R.id.textView40);
		TextView textView41 = findViewById(R.id.textView41);
		TextView textView45 = findViewById(R.id.textView45);
		TextView textView46 = findViewById(R.id.textView46);
		TextView textView47 = findViewById(R.id.textView47);
		TextView textView51 = findViewById(R.id.textView51);
		TextView textView52 = findViewById(R.id.textView52);
		TextView textView53 = findViewById(R.id.textView53);

		TextView textView57 = findViewById(R.id.textView57);
		TextView textView58 = findViewById(R.id.textView58);
		TextView textView59 = findViewById(R.id.textView59);
		TextView textView63 = findViewById(R.id.textView63);
		TextView textView64 = findViewById(R.id.textView64);
		TextView textView65 = findViewById(R.id.textView65);
		TextView textView69 = findViewById(R.id.textView69);
		TextView textView70 = findViewById(R.id.textView70);
		TextView textView71 = findViewById(R.id.textView71);
		TextView textView75 = findViewById(R.id.textView75);
		TextView textView76 = findViewById(R.id.textView76);
		TextView textView77 = findViewById(R.id.textView77);
		TextView textView81 = findViewById(R.id.textView81);
		TextView textView82 = findViewById(R.id.textView82);
		TextView textView83 = findViewById(R.id.textView83);
		TextView textView87 = findViewById(R.id.textView87);
		TextView textView93 = findViewById(R.id.textView93);

		// getExtras returns null when the intent carries no extras; then no branch runs and
		// galleryDirectoryName stays null.
		Bundle extras = getIntent().getExtras();

		if (extras != null) {
			// The launching intent must carry an "item" string, because equals is called on it
			// directly in each test below.
			item = extras.getString("item");
			// The tests are separate ifs rather than else-if, but each compares with a different
			// exact string, so at most one branch runs. Matching is case-sensitive and needs the
			// same spacing, as in "Cabrio (2016)" with a space before the parenthesis.
			if (item.equals("Cabrio")){
				galleryDirectoryName = "Mini/cabrio";
				toolbarTitle.setText("Mini Cabrio");
				textView1.setText(getString(R.string.england));
				btn.setText(getString(R.string.gallery));
				// The two leading spaces are part of the label text and act as an indent in the
				// view.
				textView3.setText("  1.6AT");
				textView4.setText("  1.6dMT");
				textView5.setText("  2.0dAT");
				textView9.setText(getString(R.string.cabrio));
				// From here the views are set in groups of consecutive ids, such as textView33 to
				// textView35, each group filled together with three entries.
				textView15.setText("139");
				textView21.setText("170");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.dizoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1598");
				textView34.setText("1560");
				textView35.setText("1995");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("122");
				textView46.setText("109");
				textView47.setText("143");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				// The prefix comes from a string resource and so follows the device language,
				// while the "/6" suffix is fixed text appended to it.
				textView57.setText(getString(R.string.akpp) + "/6");
				textView58.setText(getString(R.string.mkpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView63.setText("191");
				textView64.setText("195");
				textView65.setText("203");
				textView69.setText("13.3");
				textView70.setText("10.3");
				textView71.setText("8.9");
				textView75.setText("6.7");
				textView76.setText("4");
				textView77.setText("5.4");
				textView81.setText("1280");
				textView82.setText("1240");
				textView83.setText("1340");
				// A single view gets one slash-joined string holding three numbers, instead of
				// three separate views.
				textView87.setText("3714/1683/1414");
				textView93.setText("40");
			}
			// Same set of views as the Cabrio branch. The folder name keeps the "(2016)" suffix
			// but drops the space that the item key has before it.
			if (item.equals("Cabrio (2016)")){
				galleryDirectoryName = "Mini/cabrio(2016)";
				toolbarTitle.setText("Mini Cabrio");
				textView1.setText(getString(R.string.england));
				btn.setText(getString(R.string.gallery));
				textView3.setText("  1.2MT");
				textView4.setText("  1.5dMT");
				textView5.setText("  1.5AT");
				textView9.setText(getString(R.string.cabrio));
				textView15.setText("115");
				textView21.setText("160");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.dizoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1198");
				textView34.setText("1496");
				textView35.setText("1499");
				textView39.setText("3");
				textView40.setText("3");
				textView41.setText("3");
				textView45.setText("102");
				textView46.setText("116");
				textView47.setText("136");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/6");
				textView58.setText(getString(R.string.mkpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView63.setText("190");
				textView64.setText("195");
				textView65.setText("206");
				textView69.setText("10.6");
				textView70.setText("9.9");
				textView71.setText("8.7");
				textView75.setText("5.2");
				textView76.setText("4");
				textView77.setText("5.3");
				textView81.setText("1205");
				textView82.setText("1245");
				textView83.setText("1230");
				textView87.setText("3821/1727/1415");
				textView93.setText("40");
			}
			// The Clubman branches fill every view that the Cabrio branch fills, so nothing from
			// the layout text is left showing.
			if (item.equals("Clubman")){
				galleryDirectoryName = "Mini/clubman";
				toolbarTitle.setText("Mini Clubman");
				textView1.setText(getString(R.string.england));
				btn.setText(getString(R.string.gallery));
				textView3.setText("  1.6AT");
				textView4.setText("  1.6MT");
				textView5.setText("  2.0dAT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("135");
				textView21.setText("260");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1598");
				textView34.setText("1598");
				textView35.setText("1995");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("122");
				textView46.setText("184");
				textView47.setText("143");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp) + "/6");
				textView58.setText(getString(R.string.mkpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView63.setText("195");
				textView64.setText("227");
				textView65.setText("205");
				textView69.setText("10.9");
				textView70.setText("7.5");
				textView71.setText("8.8");
				textView75.setText("6.5");
				textView76.setText("5.9");
				textView77.setText("5.2");
				textView81.setText("1250");
				textView82.setText("1280");
				textView83.setText("1330");
				textView87.setText("3937/1683/1426");
				textView93.setText("50");
			}
			if (item.equals("Clubman (2016)")){
				galleryDirectoryName = "Mini/clubman(2016)";
				toolbarTitle.setText("Mini Clubman");
				textView1.setText(getString(R.string.england));
				btn.setText(getString(R.string.gallery));
				textView3.setText("  1.5MT");
				textView4.setText("  1.2AT");
				textView5.setText("  2.0dAT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("141");
				textView21.setText("360");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1499");
				textView34.setText("1198");
				textView35.setText("1995");
				textView39.setText("3");
				textView40.setText("3");
				textView41.setText("4");
				textView45.setText("136");
				textView46.setText("102");
				textView47.setText("150");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/6");
				// This is one of the places where the appended suffix is "/8" instead of "/6".
				textView59.setText(getString(R.string.akpp) + "/8");
				textView63.setText("205");
				textView64.setText("185");
				textView65.setText("212");
				textView69.setText("9.1");
				textView70.setText("11.7");
				textView71.setText("8.5");
				textView75.setText("5.3");
				textView76.setText("5.3");
				textView77.setText("4.4");
				textView81.setText("1300");
				textView82.setText("1320");
				textView83.setText("1360");
				textView87.setText("4253/1800/1441");
				textView93.setText("48");
			}
			// Clubvan sets neither textView81 to textView83 nor textView93, so those keep their
			// layout text.
			if (item.equals("Clubvan")){
				galleryDirectoryName = "Mini/clubvan";
				toolbarTitle.setText("Mini Clubvan");
				textView1.setText(getString(R.string.england));
				btn.setText(getString(R.string.gallery));
				textView3.setText("  1.6AT");
				textView4.setText("  1.6MT");
				textView5.setText("  1.6dMT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("140");
				textView21.setText("860");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1598");
				textView34.setText("1598");
				textView35.setText("1560");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("98");
				textView46.setText("122");
				textView47.setText("109");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp) + "/6");
				textView58.setText(getString(R.string.mkpp) + "/6");
				textView59.setText(getString(R.string.mkpp) + "/6");
				textView63.setText("181");
				textView64.setText("201");
				textView65.setText("197");
				textView69.setText("12.8");
				textView70.setText("9.8");
				textView71.setText("10.2");
				textView75.setText("6.6");
				textView76.setText("5.5");
				textView77.setText("3.9");
				textView87.setText("3961/1683/1426");
			}
			// Countryman leaves textView21 untouched, unlike the hatch and cabrio branches.
			if (item.equals("Countryman")){
				galleryDirectoryName = "Mini/countryman";
				toolbarTitle.setText("Mini Countryman");
				textView1.setText(getString(R.string.england));
				btn.setText(getString(R.string.gallery));
				textView3.setText("  1.6MT");
				textView4.setText("  1.6AT");
				textView5.setText("  2.0dMT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("149");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1598");
				textView34.setText("1598");
				textView35.setText("1995");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("98");
				textView46.setText("184");
				textView47.setText("143");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.poln));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.mkpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView59.setText(getString(R.string.mkpp) + "/6");
				textView63.setText("175");
				textView64.setText("213");
				textView65.setText("197");
				textView69.setText("11.9");
				textView70.setText("8.1");
				textView71.setText("9.3");
				textView75.setText("6");
				textView76.setText("7.3");
				textView77.setText("5");
				textView81.setText("1265");
				textView82.setText("1385");
				textView83.setText("1405");
				textView87.setText("4097/1789/1561");
				textView93.setText("47");
			}
			// This branch fills only two variant labels, textView3 and textView4. textView5 and
			// the third view of every group, such as textView35 or textView83, keep their layout
			// text.
			if (item.equals("Countryman (2017)")){
				galleryDirectoryName = "Mini/countryman(2017)";
				toolbarTitle.setText("Mini Countryman");
				textView1.setText(getString(R.string.england));
				btn.setText(getString(R.string.gallery));
				textView3.setText("  2.0MT");
				textView4.setText("  2.0AT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("165");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("1998");
				textView34.setText("1998");
				textView39.setText("4");
				textView40.setText("4");
				textView45.setText("231");
				textView46.setText("231");
				textView51.setText(getString(R.string.poln));
				textView52.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.mkpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/8");
				textView63.setText("234");
				textView64.setText("234");
				textView69.setText("6.5");
				textView70.setText("6.5");
				textView75.setText("7.4");
				textView76.setText("6.9");
				textView81.setText("1540");
				textView82.setText("1555");
				textView87.setText("4299/1822/1557");
				textView93.setText("51");
			}
			// Coupe does not set textView21, so it shows the layout text.
			if (item.equals("Coupe")){
				galleryDirectoryName = "Mini/coupe";
				toolbarTitle.setText("Mini Coupe");
				textView1.setText(getString(R.string.england));
				btn.setText(getString(R.string.gallery));
				textView3.setText("  1.6AT");
				textView4.setText("  1.6MT");
				textView5.setText("  2.0dAT");
				textView9.setText(getString(R.string.coupe));
				textView15.setText("139");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1598");
				textView34.setText("1598");
				textView35.setText("1995");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("184");
				textView46.setText("122");
				textView47.setText("143");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp) + "/6");
				textView58.setText(getString(R.string.mkpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView63.setText("224");
				textView64.setText("204");
				textView65.setText("206");
				textView69.setText("7.1");
				textView70.setText("9");
				textView71.setText("8.2");
				textView75.setText("6.4");
				textView76.setText("5.3");
				textView77.setText("5.4");
				textView81.setText("1190");
				textView82.setText("1090");
				textView83.setText("1195");
				textView87.setText("3728/1683/1378");
				textView93.setText("40");
			}
			if (item.equals("Hatch")){
				galleryDirectoryName = "Mini/hatch";
				toolbarTitle.setText("Mini Hatch");
				textView1.setText(getString(R.string.england));
				btn.setText(getString(R.string.gallery));
				textView3.setText("  1.6AT");
				textView4.setText("  1.6MT");
				textView5.setText("  2.0dMT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("140");
				textView21.setText("160");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1598");
				textView34.setText("1598");
				textView35.setText("1995");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("184");
				textView46.setText("75");
				textView47.setText("143");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp) + "/6");
				textView58.setText(getString(R.string.mkpp) + "/6");
				textView59.setText(getString(R.string.mkpp) + "/6");
				textView63.setText("223");
				textView64.setText("175");
				textView65.setText("215");
				textView69.setText("7.2");
				textView70.setText("13.2");
				textView71.setText("8.1");
				textView75.setText("6.4");
				textView76.setText("5.4");
				textView77.setText("4.3");
				textView81.setText("1225");
				textView82.setText("1080");
				textView83.setText("1225");
				textView87.setText("3699/1683/1407");
				textView93.setText("40");
			}
			if (item.equals("Hatch (2016)")){
				galleryDirectoryName = "Mini/hatch(2016)";
				toolbarTitle.setText("Mini Hatch");
				textView1.setText(getString(R.string.england));
				btn.setText(getString(R.string.gallery));
				textView3.setText("  2.0MT");
				textView4.setText("  2.0AT");
				textView5.setText("  2.0dAT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("146");
				textView21.setText("278");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1998");
				textView34.setText("1998");
				textView35.setText("1995");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("192");
				textView46.setText("192");
				textView47.setText("170");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView59.setText(getString(R.string.akpp) + "/6");
				textView63.setText("232");
				textView64.setText("230");
				textView65.setText("223");
				textView69.setText("6.9");
				textView70.setText("6.8");
				textView71.setText("7.3");
				textView75.setText("5.9");
				textView76.setText("5.4");
				textView77.setText("4.2");
				textView81.setText("1220");
				textView82.setText("1240");
				textView83.setText("1250");
				textView87.setText("4005/1727/1425");
				textView93.setText("40");
			}
			if (item.equals("Paceman")){
				// The folder is "Mini/pacem" rather than the lowercase model name used by the
				// other branches, so this model's pictures must sit under that exact asset path.
				galleryDirectoryName = "Mini/pacem";
				toolbarTitle.setText("Mini Paceman");
				textView1.setText(getString(R.string.england));
				btn.setText(getString(R.string.gallery));
				textView3.setText("  1.6MT");
				textView4.setText("  1.6dAT");
				textView5.setText("  S1.6MT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("135");
				textView21.setText("330");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.dizoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1598");
				textView34.setText("1560");
				textView35.setText("1995");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("122");
				textView46.setText("112");
				textView47.setText("184");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.mkpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView59.setText(getString(R.string.mkpp) + "/6");
				textView63.setText("192");
				textView64.setText("180");
				textView65.setText("212");
				textView69.setText("10.4");
				textView70.setText("11.2");
				textView71.setText("7.8");
				textView75.setText("6");
				textView76.setText("5.7");
				textView77.setText("6.7");
				textView81.setText("1255");
				textView82.setText("1395");
				textView83.setText("1380");
				textView87.setText("4115/1786/1522");
				textView93.setText("47");
			}
			// The last branch. An item that matches none of the names leaves every view with its
			// layout text and galleryDirectoryName null.
			if (item.equals("Roadster")){
				galleryDirectoryName = "Mini/roadster";
				toolbarTitle.setText("Mini Roadster");
				textView1.setText(getString(R.string.england));
				btn.setText(getString(R.string.gallery));
				textView3.setText("  1.6AT");
				textView4.setText("  S1.6AT");
				textView5.setText("  2.0dMT");
				textView9.setText(getString(R.string.rodster));
				textView15.setText("134");
				textView21.setText("240");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1598");
				textView34.setText("1598");
				textView35.setText("1995");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("122");
				textView46.setText("184");
				textView47.setText("143");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp) + "/6");
				textView58.setText(getString(R.string.akpp) + "/6");
				textView59.setText(getString(R.string.mkpp) + "/6");
				textView63.setText("192");
				textView64.setText("222");
				textView65.setText("212");
				textView69.setText("10.5");
				textView70.setText("7.2");
				textView71.setText("8.1");
				textView75.setText("6.6");
				textView76.setText("4.5");
				textView77.setText("6.6");
				textView81.setText("1160");
				textView82.setText("1205");
				textView83.setText("1200");
				textView87.setText("3728/1683/1384");
				textView93.setText("40");
			}
		}
		AssetManager mngr = getAssets();
		// An IOException from list or open ends the loop. Images added before it stay in the
		// strip, and the spec texts already set are unaffected.
		try {
			// list returns only the entry names directly under the folder, such as the file names
			// in "Mini/hatch". Each name is therefore joined again with the folder and a slash
			// before open, giving "Mini/hatch/" plus the name.
			String[] list = mngr.list(galleryDirectoryName);
			// Pictures are added in the order list returns them; an empty folder adds no image and
			// raises no error.
			for (int i = 0; i < list.length; i++) {
				InputStream in = mngr.open(galleryDirectoryName + "/" + list[i]);
				Bitmap bmp = BitmapFactory.decodeStream(in);
				// The stream is closed as soon as decoding is done, because the bitmap already
				// holds the pixels and the asset is not read again.
				in.close();
				ImageView image = new ImageView(getApplicationContext());
				// Sizes here are raw pixels, not dp, so each image takes 430 by 275 physical
				// pixels and looks smaller on denser screens.
				image.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				image.setImageBitmap(bmp);
				// Ten pixels each side and seventy above and below leave a content box of 410 by
				// 135 pixels inside the 430 by 275 view. CENTER_CROP scales each picture to cover
				// that box.
				image.setPadding(10, 70, 10, 70);
				myGallery.addView(image);

			}
		} catch (IOException e) {
		}

	}

	/**
	 * Only button1 registers this listener, so the switch has a single case and any other id does
	 * nothing.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button1:
			// A new intent carries the same model key under the same "item" name, so the next
			// screen receives exactly the string this one was started with.
			Intent intent = new Intent(getApplicationContext(), ActivityMini.class);
			intent.putExtra("item", item);
			startActivity(intent);

			break;
		}
	}

	/**
	 * Returning true shows the menu. Its favs and share entries are handled in
	 * onOptionsItemSelected; the favs icon is not set from the table here, so it shows the menu's
	 * own icon until the first tap.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	/**
	 * Whether carslist holds the model decides the action. Absent adds the model and marks it
	 * checked; stored deletes it and clears the mark. The database is opened on every tap because
	 * addFavs and deleteFavs close it.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		// The parameter named item hides the String field, so inside this method item is the menu
		// entry and this.item is the model key.
		if (item.getItemId() == R.id.favs) {
			dataBase = new DBHelper(this).getWritableDatabase();
			// queryNumEntries counts rows whose item column equals the key. Any count above zero,
			// including several duplicate rows, leads to deleteFavs, which removes them all in one
			// call.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				deleteFavs();
			} else {
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				addFavs();
			}
		} else if (item.getItemId() == R.id.share) {
			// Sharing needs no database, so this path neither opens nor closes dataBase.
			shareAsImage();
		} 
		// Both branches still pass the entry on to the superclass and return its result.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Precondition: dataBase is open. Inserts one row with title "Mini" and the current item, then
	 * closes the database. It is called only when no row holds the item, so no duplicate is
	 * inserted.
	 */
	public void addFavs() {
		// The title is fixed for this activity, so every row it inserts carries the same brand
		// label beside the model key.
		title = "Mini";
		ContentValues cv = new ContentValues();
		cv.put("title", title);
		cv.put("item", item);
		System.out.println("");
		// A null second argument is allowed because cv always holds two columns; insert only needs
		// it when the values are empty.
		dataBase.insert("carslist", null, cv);
		dataBase.close();
		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Precondition: dataBase is open. Deletes every carslist row whose item matches, whatever its
	 * title, then closes the database. String.valueOf turns a null key into the text "null"
	 * instead of passing null as the argument.
	 */
	public void deleteFavs() {
		dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
		dataBase.close();
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}

	public void shareAsImage() {
		// The drawing cache must be enabled before getDrawingCache, which otherwise may return
		// null. It is turned off after the file is written and the chooser is started.
		llViews.setDrawingCacheEnabled(true);
		Bitmap bm = llViews.getDrawingCache();
		// The folder sits at the external storage root and is named by a dot followed by the
		// app_name string.
		File fileDirectory = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
		// mkdirs returns false when the folder already exists, and its result is not checked. A
		// folder that cannot be made shows up later, when the FileOutputStream cannot open the
		// file.
		fileDirectory.mkdirs();
		Random generator = new Random();
		// The file name is photo-N.jpg with N from 0 to 9999, e.g. photo-42.jpg. N is drawn again
		// while a file already has that name, so none is replaced.
		int n = 10000;
		// The first draw gives a number from 0 to 9999, as nextInt excludes its bound of 10000.
		n = generator.nextInt(n);
		String fname = "photo-" + n + ".jpg";
		while (new File(fileDirectory, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
		File file = new File(fileDirectory, fname);
		// The try-with-resources closes the stream on both success and failure, before the catch
		// or the code after it runs.
		try (FileOutputStream out = new FileOutputStream(file)) {
			// compress returns false when it cannot write. Turning that into an IOException sends
			// it to the same catch as a write error. Quality 100 is the highest JPEG setting.
			if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
			out.flush();
		} catch (Exception e) {
			// The catch takes any Exception, including the NullPointerException from a null
			// bitmap, so the cache is turned off even when the method leaves without sharing.
			llViews.setDrawingCacheEnabled(false);
			return;
		}

		// A file URI in a scan broadcast asks the media scanner to index the new JPEG so gallery
		// apps can list it.
		Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		intent.setData(Uri.fromFile(file));
		sendBroadcast(intent);

		// The authority must match a FileProvider declared in the manifest whose paths cover this
		// folder; otherwise getUriForFile throws IllegalArgumentException, which is not caught
		// here.
		Uri uri = FileProvider.getUriForFile(MiniActivity.this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

		Intent share = new Intent(Intent.ACTION_SEND);
		share.putExtra(Intent.EXTRA_STREAM, uri);
		share.setType("image/jpeg");
		// The flag chosen depends on the platform level: API 21 and later get
		// FLAG_ACTIVITY_NEW_DOCUMENT, and older versions get FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		} else {
			share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}
		// The chooser lists apps that accept image/jpeg sends, with the share string as its title.
		startActivity(Intent.createChooser(share, getString(R.string.share)));
		// startActivity returns before the chosen app runs, but the shared content is the JPEG
		// already on disk, so the cache can be released now.
		llViews.setDrawingCacheEnabled(false);
	}

	/**
	 * Only calls through to the superclass; nothing is refreshed when the activity comes back to
	 * the front.
	 */
	public void onResume() {
		super.onResume();
	}

	/**
	 * Only calls through to the superclass; dataBase is closed in addFavs and deleteFavs, not
	 * here.
	 */
	public void onDestroy() {
		super.onDestroy();
	}
}
