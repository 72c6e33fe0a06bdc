/*
 * Shows a spec sheet for one Mitsubishi model, chosen by the "item" string in the launching
 * intent. It fills a gallery with that model's pictures from the app's assets and lets the user
 * favorite or share the sheet. onCreate looks up every view once, then a chain of exact string
 * matches writes fixed texts into them and picks the asset folder. The key stays in the item field
 * and is reused by the gallery button, the favorites toggle and the share code. The favorites
 * toggle opens a database, counts matching rows in "carslist" and calls addFavs or deleteFavs, and
 * each of those closes the database again.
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

import com.soltavex.carsinfo.activity.ActivityMitsubishi;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener, but only for the gallery button, whose id onClick tests;
 * the toolbar's back arrow and the options menu use their own handlers.
 */
public class MitsubishiActivity	extends AppCompatActivity implements
										View.OnClickListener {

	/**
	 * item is the model key read from the "item" extra: it selects the spec block in onCreate,
	 * keys rows in carslist and is forwarded to ActivityMitsubishi. title is assigned only in
	 * addFavs, just before it is stored.
	 */
	String item, title;
	/**
	 * The container that shareAsImage captures; its drawing cache becomes the shared JPEG.
	 */
	private LinearLayout llViews;
	/**
	 * Opened anew on each favorites tap in onOptionsItemSelected and closed inside addFavs or
	 * deleteFavs, so it is open only for the length of that one tap.
	 */
	private SQLiteDatabase dataBase;
	
	Toolbar toolbar;
	TextView toolbarTitle;
	/**
	 * Asset subfolder for the gallery, set by whichever model block matches. It stays null when
	 * the intent has no extras or no block matches.
	 */
	private String galleryDirectoryName;
	AdView adView;



	/**
	 * Builds the whole screen in one pass: ad banner, gallery button, toolbar, spec texts for the
	 * chosen model, then the gallery images. The spec texts are written before the asset loop
	 * because the loop needs galleryDirectoryName, which only a matching model block sets.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before every findViewById below, since each lookup searches this inflated
		// layout and would find nothing before it.
		setContentView(R.layout.main);

		adView=findViewById(R.id.adView_banner);
		AdRequest adRequest=new AdRequest.Builder().build();
		// A request built with no extra options; the banner fills once an ad arrives, independent
		// of the rest of onCreate.
		adView.loadAd(adRequest);


		Button button = findViewById(R.id.button1);
		// Arguments are left, top, right, bottom drawable resource ids, where 0 means none, so
		// ic_right sits only at the button's right edge.
		button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		// Taps go to onClick below, which opens ActivityMitsubishi for the current item.
		button.setOnClickListener(this);
		// Toolbar Actionbar
		toolbar=(android.support.v7.widget.Toolbar)findViewById(R.id.toolbar);
		// Making the toolbar the support action bar is what lets onCreateOptionsMenu inflate
		// menu_main into it.
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The back arrow simply finishes this activity, so the previous screen in the task
				// reappears.
				finish();
			}
		});
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

		// The model name is written into this separate TextView by each model block, not through
		// the action bar title.
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);

		// Receives one ImageView per asset picture in the loop at the end of onCreate; nothing is
		// added when no folder was chosen or the folder is empty.
		LinearLayout galleryLayout = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);
		
		// Every model block writes R.string.japan into this view.
		TextView arCount = findViewById(R.id.textView1);
		// Judging by how the model blocks fill them, year1 to year3 hold up to three variant
		// labels, and each later triple (year7 to year9, year10 to year12, on through year34 to
		// year36) holds one value per variant in that same order. year4, year5, year6, year37 and
		// year38 hold one value for the whole model. For example, Airtrek puts "  2.4AT" in year3
		// and "2350" in year12.
		TextView year1 = findViewById(R.id.textView3);
		TextView year2 = findViewById(R.id.textView4);
		TextView year3 = findViewById(R.id.textView5);
		TextView year4 = findViewById(R.id.textView9);
		TextView year5 = findViewById(R.id.textView15);
		TextView year6 = findViewById(R.id.textView21);
		TextView year7 = findViewById(R.id.textView27);
		TextView year8 = findViewById(R.id.textView28);
		TextView year9 = findViewById(R.id.textView29);
		TextView year10 = findViewById(R.id.textView33);
		TextView year11 = findViewById(R.id.textView34);
		TextView year12 = findViewById(R.id.textView35);
		TextView year13 = findViewById(R.id.textView39);
		TextView year14 = findViewById(R.id.textView40);
		TextView year15 = findViewById(R.id.textView41);
		TextView year16 = findViewById(R.id.textView45);
		TextView year17 = findViewById(R.id.textView46);
		TextView year18 = findViewById(R.id.textView47);
		TextView year19 = findViewById(R.id.textView51);
		TextView year20 = findViewById(R.id.textView52);
		TextView year21 = findViewById(R.id.textView53);
		TextView year22 = findViewById(R.id.textView57);
		TextView year23 = findViewById(R.id.textView58);
		TextView year24 = findViewById(R.id.textView59);
		TextView year25 = findViewById(R.id.textView63);
		TextView year26 = findViewById(R.id.textView64);
		TextView year27 = findViewById(R.id.textView65);
		TextView year28 = findViewById(R.id.textView69);
		TextView year29 = findViewById(R.id.textView70);
		TextView year30 = findViewById(R.id.textView71);
		TextView year31 = findViewById(R.id.textView75);
		TextView year32 = findViewById(R.id.textView76);
		TextView year33 = findViewById(R.id.textView77);
		TextView year34 = findViewById(R.id.textView81);
		TextView year35 = findViewById(R.id.textView82);
		TextView year36 = findViewById(R.id.textView83);
		TextView year37 = findViewById(R.id.textView87);
		// year37 always gets three numbers joined by slashes, for example "4410/1750/1550" for
		// Airtrek.
		TextView year38 = findViewById(R.id.textView93);
		
		Intent j = this.getIntent();
		// getExtras returns null when the starting intent carried no extras; then no view text is
		// written here and galleryDirectoryName stays null.
		Bundle b = j.getExtras();
		if (b != null) {
			// Matching below is exact and case-sensitive, so a key such as "asx" or "ASX " selects
			// no block and leaves every spec view with the text the layout gave it.
			item = b.getString("item");

			// The blocks are separate ifs, not else-if. All keys differ, so at most one body runs,
			// but every test is still evaluated. Each body sets the gallery folder, the title, the
			// origin text and the button label, then the spec cells it has data for; Airtrek fills
			// all 38.
			if (item.equals("Airtrek")) {
				galleryDirectoryName = "Mitsubishi/airtek";

				toolbarTitle.setText("Mitsubishi Airtrek");
				arCount.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				// Every block starts its variant labels with two spaces, which pads them inside
				// their cells.
				year1.setText("  2.0AT");
				year2.setText("  2.0AT");
				year3.setText("  2.4AT");
				// year4 takes one string resource per model, such as R.string.offroad,
				// R.string.sedan or R.string.hachback, rather than a literal.
				year4.setText(getString(R.string.offroad));
				year5.setText("195");
				year6.setText("402");
				year7.setText(getString(R.string.benoil));
				year8.setText(getString(R.string.benoil));
				year9.setText(getString(R.string.benoil));
				year10.setText("1997");
				year11.setText("1997");
				year12.setText("2350");
				year13.setText("4");
				year14.setText("4");
				year15.setText("4");
				year16.setText("126");
				year17.setText("240");
				year18.setText("139");
				year19.setText(getString(R.string.pered));
				year20.setText(getString(R.string.poln));
				year21.setText(getString(R.string.poln));
				// Cells year22 to year24 join R.string.akpp or R.string.mkpp with a suffix such as
				// "/4", "/6" or "/V". Here that gives the akpp text followed by "/4". ASX (2016)
				// and i-MiEV each have one cell that uses the resource text with no suffix.
				year22.setText(getString(R.string.akpp) + "/4");
				year23.setText(getString(R.string.akpp) + "/5");
				year24.setText(getString(R.string.akpp) + "/4");
				year25.setText("192");
				year26.setText("192");
				year27.setText("194");
				year28.setText("11.4");
				year29.setText("11.4");
				year30.setText("11.2");
				year31.setText("9.4");
				year32.setText("10");
				year33.setText("10.1");
				year34.setText("1330");
				year35.setText("1330");
				year36.setText("1450");
				year37.setText("4410/1750/1550");
				year38.setText("60");
			}
			// ASX fills all 38 cells. ASX (2016) below shows the same title, "Mitsubishi ASX", but
			// reads its gallery from "Mitsubishi/asx(2016)" instead of "Mitsubishi/asx", so the
			// pictures and a few cells tell the two apart.
			if (item.equals("ASX")) {
				galleryDirectoryName = "Mitsubishi/asx";

				toolbarTitle.setText("Mitsubishi ASX");
				arCount.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				year1.setText("  1.6MT");
				year2.setText("  2.0MT");
				year3.setText("  2.3dAT");
				year4.setText(getString(R.string.offroad));
				year5.setText("180");
				year6.setText("384");
				year7.setText(getString(R.string.benoil));
				year8.setText(getString(R.string.benoil));
				year9.setText(getString(R.string.dizoil));
				year10.setText("1590");
				year11.setText("1998");
				year12.setText("2268");
				year13.setText("4");
				year14.setText("4");
				year15.setText("4");
				year16.setText("117");
				year17.setText("150");
				year18.setText("150");
				year19.setText(getString(R.string.pered));
				year20.setText(getString(R.string.poln));
				year21.setText(getString(R.string.poln));
				year22.setText(getString(R.string.mkpp) + "/5");
				year23.setText(getString(R.string.mkpp) + "/5");
				year24.setText(getString(R.string.akpp) + "/6");
				year25.setText("183");
				year26.setText("192");
				year27.setText("190");
				year28.setText("11.4");
				year29.setText("10");
				year30.setText("10.8");
				year31.setText("6.1");
				year32.setText("7.9");
				year33.setText("5.8");
				year34.setText("1300");
				year35.setText("1410");
				year36.setText("1645");
				year37.setText("4295/1770/1625");
				year38.setText("60");
			}
			
			// The key includes the space and the parenthesized year, and the folder name keeps the
			// parentheses, so both strings must stay exactly as written.
			if (item.equals("ASX (2016)")) {
				galleryDirectoryName = "Mitsubishi/asx(2016)";

				toolbarTitle.setText("Mitsubishi ASX");
				arCount.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				year1.setText("  1.6MT");
				year2.setText("  2.0CVT");
				year3.setText("  2.3dAT");
				year4.setText(getString(R.string.offroad));
				year5.setText("195");
				year6.setText("384");
				year7.setText(getString(R.string.benoil));
				year8.setText(getString(R.string.benoil));
				year9.setText(getString(R.string.dizoil));
				year10.setText("1590");
				year11.setText("1998");
				year12.setText("2268");
				year13.setText("4");
				year14.setText("4");
				year15.setText("4");
				year16.setText("117");
				year17.setText("150");
				year18.setText("150");
				year19.setText(getString(R.string.pered));
				year20.setText(getString(R.string.poln));
				year21.setText(getString(R.string.poln));
				year22.setText(getString(R.string.mkpp) + "/5");
				// Unlike year22 and year24, this cell shows the akpp text with no slash suffix.
				year23.setText(getString(R.string.akpp));
				year24.setText(getString(R.string.akpp) + "/6");
				year25.setText("183");
				year26.setText("191");
				year27.setText("190");
				year28.setText("11.4");
				year29.setText("11.7");
				year30.setText("10.8");
				year31.setText("6.1");
				year32.setText("7.7");
				year33.setText("5.8");
				year34.setText("1300");
				year35.setText("1455");
				year36.setText("1595");
				year37.setText("4295/1770/1615");
				year38.setText("60");
				
			}

			// Colt fills every cell. year35 gets a literal "-", so that cell shows a dash instead
			// of its layout text.
			if (item.equals("Colt")) {
				galleryDirectoryName = "Mitsubishi/colt";

				toolbarTitle.setText("Mitsubishi Colt");
				arCount.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				year1.setText("  1.1MT");
				year2.setText("  1.3AT");
				year3.setText("  1.5dMT");
				year4.setText(getString(R.string.hachback));
				year5.setText("154");
				year6.setText("155");
				year7.setText(getString(R.string.benoil));
				year8.setText(getString(R.string.benoil));
				year9.setText(getString(R.string.dizoil));
				year10.setText("1124");
				year11.setText("1332");
				year12.setText("1493");
				year13.setText("3");
				year14.setText("4");
				year15.setText("3");
				year16.setText("75");
				year17.setText("75");
				year18.setText("75");
				year19.setText(getString(R.string.pered));
				year20.setText(getString(R.string.pered));
				year21.setText(getString(R.string.pered));
				year22.setText(getString(R.string.mkpp) + "/5");
				year23.setText(getString(R.string.akpp) + "/6");
				year24.setText(getString(R.string.mkpp) + "/5");
				year25.setText("165");
				year26.setText("180");
				year27.setText("180");
				year28.setText("13.3");
				year29.setText("12");
				year30.setText("9.9");
				year31.setText("5.5");
				year32.setText("5.6");
				year33.setText("4.6");
				year34.setText("965");
				// A dash is written explicitly, which differs from skipping the call; a skipped
				// cell keeps whatever text the layout set.
				year35.setText("-");
				year36.setText("1085");
				year37.setText("3870/1695/1550");
				year38.setText("47");
			}

			// Eclipse writes no year6, nothing from year25 to year36, and no year38, so those
			// cells keep their layout text. It sets year9, year8 and year7 in reverse order, which
			// changes nothing because each call targets a different view.
			if (item.equals("Eclipse")) {
				galleryDirectoryName = "Mitsubishi/eclipse";

				toolbarTitle.setText("Mitsubishi Eclipse");
				arCount.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				year1.setText("  2.4AT");
				year2.setText("  2.4MT");
				year3.setText("  3.8AT");
				year4.setText(getString(R.string.coupe));
				year5.setText("148");
				year9.setText(getString(R.string.benoil));
				year8.setText(getString(R.string.benoil));
				year7.setText(getString(R.string.benoil));
				year10.setText("2378");
				year11.setText("2378");
				year12.setText("3828");
				year13.setText("4");
				year14.setText("4");
				year15.setText("V6");
				year16.setText("162");
				year17.setText("162");
				year18.setText("265");
				year19.setText(getString(R.string.pered));
				year20.setText(getString(R.string.pered));
				year21.setText(getString(R.string.pered));
				year22.setText(getString(R.string.akpp) + "/4");
				year23.setText(getString(R.string.mkpp) + "/5");
				year24.setText(getString(R.string.akpp) + "/5");
				year37.setText("4583/1835/1351");
				
			}

			// eK has two variants, so the third column (year3, year9, year12, year15, year18,
			// year21, year24, year36) is never written. year6 and year25 to year33 are also left
			// alone.
			if (item.equals("eK")) {
				galleryDirectoryName = "Mitsubishi/ek";

				toolbarTitle.setText("Mitsubishi eK");
				arCount.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				year1.setText("  0.7AT");
				year2.setText("  0.7AT4WD");
				year4.setText(getString(R.string.hachback));
				year5.setText("155");
				year7.setText(getString(R.string.benoil));
				year8.setText(getString(R.string.benoil));
				year10.setText("657");
				year11.setText("657");
				year13.setText("3");
				year14.setText("3");
				year16.setText("50");
				year17.setText("50");
				year19.setText(getString(R.string.pered));
				year20.setText(getString(R.string.poln));
				year22.setText(getString(R.string.akpp) + "/3");
				year23.setText(getString(R.string.akpp) + "/3");
				year34.setText("790");
				year35.setText("790");
				year37.setText("3395/1475/1550");
				year38.setText("30");
			}
			
			
			// Endeavor has two variants. It sets year6, year25, year26, year28 and year29, but
			// nothing in the third column and nothing from year30 to year33.
			if (item.equals("Endeavor")) {
				galleryDirectoryName = "Mitsubishi/endeavor";

				toolbarTitle.setText("Mitsubishi Endeavor");
				arCount.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				year1.setText("  3.8AT");
				year2.setText("  3.8AT4WD");
				year4.setText(getString(R.string.offroad));
				year5.setText("211");
				year6.setText("1153");
				year7.setText(getString(R.string.benoil));
				year8.setText(getString(R.string.benoil));
				year10.setText("3828");
				year11.setText("3828");
				year13.setText("V6");
				year14.setText("V6");
				year16.setText("218");
				year17.setText("218");
				year19.setText(getString(R.string.pered));
				year20.setText(getString(R.string.poln));
				year22.setText(getString(R.string.akpp) + "/4");
				year23.setText(getString(R.string.akpp) + "/4");
				year25.setText("180");
				year26.setText("180");
				year28.setText("9.4");
				year29.setText("-");
				year34.setText("1795");
				year35.setText("1920");
				year37.setText("4830/1870/1768");
				year38.setText("81");
			}
			
			
			// Galant fills every cell except year6. Several of its cells hold a literal "-".
			if (item.equals("Galant")) {
				galleryDirectoryName = "Mitsubishi/galant";

				toolbarTitle.setText("Mitsubishi Galant");
				arCount.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				year1.setText("  2.4AT");
				year2.setText("  3.8AT");
				year3.setText("  3.8AT");
				year4.setText(getString(R.string.sedan));
				year5.setText("165");
				year7.setText(getString(R.string.benoil));
				year8.setText(getString(R.string.benoil));
				year9.setText(getString(R.string.benoil));
				year10.setText("2378");
				year11.setText("3828");
				year12.setText("3828");
				year13.setText("4");
				year14.setText("V6");
				year15.setText("V6");
				year16.setText("160");
				year17.setText("230");
				year18.setText("250");
				year19.setText(getString(R.string.pered));
				year20.setText(getString(R.string.pered));
				year21.setText(getString(R.string.pered));
				year22.setText(getString(R.string.akpp) + "/4");
				year23.setText(getString(R.string.akpp) + "/5");
				year24.setText(getString(R.string.akpp) + "/5");
				year25.setText("200");
				year26.setText("-");
				year27.setText("-");
				year28.setText("11.5");
				year29.setText("-");
				year30.setText("-");
				year31.setText("9.5");
				year32.setText("-");
				year33.setText("-");
				year34.setText("1560");
				year35.setText("1560");
				year36.setText("1560");
				year37.setText("4865/1840/1485");
				year38.setText("67");
			}
			// Grandis fills every cell except year6. year26, year27, year29, year31, year32 and
			// year35 show a dash.
			if (item.equals("Grandis")) {
				galleryDirectoryName = "Mitsubishi/grandis";

				toolbarTitle.setText("Mitsubishi Grandis");
				arCount.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				year1.setText("  2.0dMT");
				year2.setText("  2.4AT");
				year3.setText("  2.4MT");
				year4.setText(getString(R.string.minivan));
				year5.setText("165");
				year7.setText(getString(R.string.dizoil));
				year8.setText(getString(R.string.benoil));
				year9.setText(getString(R.string.benoil));
				year10.setText("1968");
				year11.setText("2378");
				year12.setText("2378");
				year13.setText("4");
				year14.setText("4");
				year15.setText("4");
				year16.setText("136");
				year17.setText("165");
				year18.setText("165");
				year19.setText(getString(R.string.pered));
				year20.setText(getString(R.string.poln));
				year21.setText(getString(R.string.pered));
				year22.setText(getString(R.string.mkpp) + "/5");
				year23.setText(getString(R.string.akpp) + "/4");
				year24.setText(getString(R.string.mkpp) + "/5");
				year25.setText("197");
				year26.setText("-");
				year27.setText("-");
				year28.setText("10.8");
				year29.setText("-");
				year30.setText("10");
				year31.setText("-");
				year32.setText("-");
				year33.setText("9.3");
				year34.setText("1740");
				year35.setText("-");
				year36.setText("1645");
				year37.setText("4765/1795/1655");
				year38.setText("65");
			}
			// Matches only the one-letter key "i" and fills the same cells as eK: two variants, no
			// year6, and nothing from year24 to year33.
			if (item.equals("i")) {
				galleryDirectoryName = "Mitsubishi/i";

				toolbarTitle.setText("Mitsubishi i");
				arCount.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				year1.setText("  0.7AT");
				year2.setText("  0.7AT4WD");
				year4.setText(getString(R.string.hachback));
				year5.setText("150");
				year7.setText(getString(R.string.benoil));
				year8.setText(getString(R.string.benoil));
				year10.setText("659");
				year11.setText("659");
				year13.setText("3");
				year14.setText("3");
				year16.setText("64");
				year17.setText("64");
				year19.setText(getString(R.string.pered));
				year20.setText(getString(R.string.poln));
				year22.setText(getString(R.string.akpp) + "/4");
				year23.setText(getString(R.string.akpp) + "/4");
				year34.setText("900");
				year35.setText("-");
				year37.setText("3395/1475/1600");
				year38.setText("35");
			}
			// i-MiEV has one variant and sets only year1, year4, year5, year7, year16, year19,
			// year22, year25 and year37; every other cell keeps its layout text. year7 uses
			// R.string.electro and year19 uses R.string.zad.
			if (item.equals("i-MiEV")) {
				galleryDirectoryName = "Mitsubishi/imiev";

				toolbarTitle.setText("Mitsubishi i-MiEV");
				arCount.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				year1.setText("  Electro AT");
				year4.setText(getString(R.string.hachback));
				year5.setText("150");
				year7.setText(getString(R.string.electro));
				year16.setText("67");
				year19.setText(getString(R.string.zad));
				year22.setText(getString(R.string.akpp));
				year25.setText("130");
				year37.setText("3475/1475/1610");
			}

			// L200 has two variants and fills year25/year26, year28/year29 and year31/year32,
			// leaving the third column and year6 untouched.
			if (item.equals("L200")) {
				galleryDirectoryName = "Mitsubishi/l200";

				toolbarTitle.setText("Mitsubishi L200");
				arCount.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				year1.setText("  2.5dAT");
				year2.setText("  2.5dMT");
				year4.setText(getString(R.string.pickap));
				year5.setText("200");
				year7.setText(getString(R.string.dizoil));
				year8.setText(getString(R.string.dizoil));
				year10.setText("2477");
				year11.setText("2477");
				year13.setText("4");
				year14.setText("4");
				year16.setText("136");
				year17.setText("136");
				year19.setText(getString(R.string.poln));
				year20.setText(getString(R.string.poln));
				year22.setText(getString(R.string.akpp) + "/4");
				year23.setText(getString(R.string.mkpp) + "/5");
				year25.setText("165");
				year26.setText("167");
				year28.setText("17.8");
				year29.setText("14.6");
				year31.setText("8.7");
				year32.setText("8.6");
				year34.setText("1935");
				year35.setText("1935");
				year37.setText("5040/1750/1775");
				year38.setText("75");
			}
			// L200 (2015) has three variants and sets year6, but writes nothing from year28 to
			// year30.
			if (item.equals("L200 (2015)")) {
				galleryDirectoryName = "Mitsubishi/l200(2015)";

				toolbarTitle.setText("Mitsubishi L200");
				arCount.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				year1.setText("  2.4dAT");
				year2.setText("  2.0dAT");
				year3.setText("  2.4dMT");
				year4.setText(getString(R.string.pickap));
				year5.setText("205");
				year6.setText("1061");
				year7.setText(getString(R.string.dizoil));
				year8.setText(getString(R.string.dizoil));
				year9.setText(getString(R.string.dizoil));
				year10.setText("2442");
				year11.setText("2442");
				year12.setText("2442");
				year13.setText("4");
				year14.setText("4");
				year15.setText("4");
				year16.setText("154");
				year17.setText("181");
				year18.setText("154");
				year19.setText(getString(R.string.poln));
				year20.setText(getString(R.string.poln));
				year21.setText(getString(R.string.poln));
				year22.setText(getString(R.string.akpp) + "/5");
				year23.setText(getString(R.string.akpp) + "/5");
				year24.setText(getString(R.string.mkpp) + "/6");
				year25.setText("173");
				year26.setText("177");
				year27.setText("169");
				year31.setText("7.5");
				year32.setText("7.5");
				year33.setText("7.1");
				year34.setText("1930");
				year35.setText("1930");
				year36.setText("1915");
				year37.setText("5205/1785/1775");
				year38.setText("75");
			}

			// Lancer fills every cell except year6. Lancer (2016) below shares the title
			// "Mitsubishi Lancer" but has its own asset folder.
			if (item.equals("Lancer")) {
				galleryDirectoryName = "Mitsubishi/lancer";

				toolbarTitle.setText("Mitsubishi Lancer");
				arCount.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				year1.setText("  1.5AT");
				year2.setText("  2.0dMT");
				year3.setText("  2.4AT");
				year4.setText(getString(R.string.sedan));
				year5.setText("165");
				year7.setText(getString(R.string.benoil));
				year8.setText(getString(R.string.dizoil));
				year9.setText(getString(R.string.benoil));
				year10.setText("1499");
				year11.setText("1968");
				year12.setText("2360");
				year13.setText("4");
				year14.setText("4");
				year15.setText("4");
				year16.setText("109");
				year17.setText("140");
				year18.setText("168");
				year19.setText(getString(R.string.pered));
				year20.setText(getString(R.string.pered));
				year21.setText(getString(R.string.pered));
				year22.setText(getString(R.string.akpp) + "/4");
				year23.setText(getString(R.string.mkpp) + "/5");
				year24.setText(getString(R.string.akpp) + "/6");
				year25.setText("178");
				year26.setText("207");
				year27.setText("-");
				year28.setText("14.3");
				year29.setText("9.6");
				year30.setText("-");
				year31.setText("7");
				year32.setText("6.1");
				year33.setText("-");
				year34.setText("1275");
				year35.setText("1365");
				year36.setText("1415");
				year37.setText("4570/1760/1505");
				year38.setText("59");
			}

			// Lancer (2016) has three variants and sets year6, but leaves year25 to year30
			// unwritten. year24 ends in "/V".
			if (item.equals("Lancer (2016)")) {
				galleryDirectoryName = "Mitsubishi/lancer(2016)";

				toolbarTitle.setText("Mitsubishi Lancer");
				arCount.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				year1.setText("  2.0MT");
				year2.setText("  2.4MT");
				year3.setText("  2.4CVT");
				year4.setText(getString(R.string.sedan));
				year5.setText("140");
				year6.setText("348");
				year7.setText(getString(R.string.benoil));
				year8.setText(getString(R.string.benoil));
				year9.setText(getString(R.string.benoil));
				year10.setText("1998");
				year11.setText("2360");
				year12.setText("2360");
				year13.setText("4");
				year14.setText("4");
				year15.setText("4");
				year16.setText("148");
				year17.setText("168");
				year18.setText("168");
				year19.setText(getString(R.string.pered));
				year20.setText(getString(R.string.pered));
				year21.setText(getString(R.string.poln));
				year22.setText(getString(R.string.mkpp) + "/5");
				year23.setText(getString(R.string.mkpp) + "/5");
				year24.setText(getString(R.string.akpp) + "/V");
				year31.setText("8.4");
				year32.setText("9.4");
				year33.setText("9");
				year34.setText("1310");
				year35.setText("1350");
				year36.setText("1425");
				year37.setText("4625/1763/1481");
				year38.setText("58");
			}
			
			// Lancer Cargo has three variants but sets neither year6 nor anything from year25 to
			// year33.
			if (item.equals("Lancer Cargo")) {
				galleryDirectoryName = "Mitsubishi/lancerc";

				toolbarTitle.setText("Mitsubishi Lancer Cargo");
				arCount.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				year1.setText("  1.2AT");
				year2.setText("  1.5AT");
				year3.setText("  1.8AT");
				year4.setText(getString(R.string.universal));
				year5.setText("150");
				year7.setText(getString(R.string.benoil));
				year8.setText(getString(R.string.benoil));
				year9.setText(getString(R.string.benoil));
				year10.setText("1240");
				year11.setText("1468");
				year12.setText("1797");
				year13.setText("4");
				year14.setText("4");
				year15.setText("4");
				year16.setText("90");
				year17.setText("91");
				year18.setText("124");
				year19.setText(getString(R.string.pered));
				year20.setText(getString(R.string.poln));
				year21.setText(getString(R.string.pered));
				year22.setText(getString(R.string.akpp) + "/4");
				year23.setText(getString(R.string.akpp) + "/4");
				year24.setText(getString(R.string.akpp) + "/4");
				year34.setText("1120");
				year35.setText("1250");
				year36.setText("1170");
				year37.setText("4395/1695/1500");
				year38.setText("48");
			}
			// Lancer Evolution fills the same cells as L200: two variants with year25/year26,
			// year28/year29 and year31/year32 set.
			if (item.equals("Lancer Evolution")) {
				galleryDirectoryName = "Mitsubishi/lancerevo";

				toolbarTitle.setText("Mitsubishi Lancer Evolution");
				arCount.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				year1.setText("  2.0AT");
				year2.setText("  2.0MT");
				year4.setText(getString(R.string.sedan));
				year5.setText("140");
				year7.setText(getString(R.string.benoil));
				year8.setText(getString(R.string.benoil));
				year10.setText("1998");
				year11.setText("1998");
				year13.setText("4");
				year14.setText("4");
				year16.setText("295");
				year17.setText("295");
				year19.setText(getString(R.string.poln));
				year20.setText(getString(R.string.poln));
				year22.setText(getString(R.string.akpp) + "/6");
				year23.setText(getString(R.string.mkpp) + "/5");
				year25.setText("242");
				year26.setText("240");
				year28.setText("6.3");
				year29.setText("5.4");
				year31.setText("10.5");
				year32.setText("10.2");
				year34.setText("1590");
				year35.setText("1560");
				year37.setText("4505/1810/1480");
				year38.setText("55");
			}
			// The title drops the "(2016)" that the key and folder keep. Two variants; year6 is
			// set, but nothing from year24 to year33 is.
			if (item.equals("Mirage (2016)")) {
				galleryDirectoryName = "Mitsubishi/mirage(2016)";

				toolbarTitle.setText("Mitsubishi Mirage");
				arCount.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				year1.setText("  1.2MT");
				year2.setText("  1.2CVT");
				year4.setText(getString(R.string.hachback));
				year5.setText("160");
				year6.setText("487");
				year7.setText(getString(R.string.benoil));
				year8.setText(getString(R.string.benoil));
				year10.setText("1193");
				year11.setText("1193");
				year13.setText("3");
				year14.setText("3");
				year16.setText("78");
				year17.setText("78");
				year19.setText(getString(R.string.pered));
				year20.setText(getString(R.string.pered));
				year22.setText(getString(R.string.mkpp) + "/5");
				year23.setText(getString(R.string.akpp) + "/V");
				year34.setText("915");
				year35.setText("940");
				year37.setText("3795/1666/1509");
				year38.setText("34");
			}

			// Montero fills all 38 cells.
			if (item.equals("Montero")) {
				galleryDirectoryName = "Mitsubishi/montero";

				toolbarTitle.setText("Mitsubishi Montero");
				arCount.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				year1.setText("  3.0MT");
				year2.setText("  3.2dAT");
				year3.setText("  3.8AT");
				year4.setText(getString(R.string.offroad));
				year5.setText("220");
				year6.setText("215");
				year7.setText(getString(R.string.benoil));
				year8.setText(getString(R.string.dizoil));
				year9.setText(getString(R.string.benoil));
				year10.setText("2972");
				year11.setText("3200");
				year12.setText("3828");
				year13.setText("V6");
				year14.setText("4");
				year15.setText("V6");
				year16.setText("178");
				year17.setText("165");
				year18.setText("250");
				year19.setText(getString(R.string.poln));
				year20.setText(getString(R.string.poln));
				year21.setText(getString(R.string.poln));
				year22.setText(getString(R.string.mkpp) + "/5");
				year23.setText(getString(R.string.akpp) + "/5");
				year24.setText(getString(R.string.akpp) + "/5");
				year25.setText("175");
				year26.setText("177");
				year27.setText("200");
				year28.setText("12.6");
				year29.setText("14");
				year30.setText("10.8");
				year31.setText("12.2");
				year32.setText("10.6");
				year33.setText("13.5");
				year34.setText("2310");
				year35.setText("2310");
				year36.setText("2215");
				year37.setText("4900/1875/1890");
				year38.setText("88");
			}

			// Outlander fills every cell except year6. Outlander (2015) below fills all 38 and
			// differs in several values, for example year11 "2350" here against "2360" there.
			if (item.equals("Outlander")) {
				galleryDirectoryName = "Mitsubishi/outlander";

				toolbarTitle.setText("Mitsubishi Outlander");
				arCount.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				year1.setText("  2.0CVT");
				year2.setText("  2.4CVT");
				year3.setText("  3.0AT");
				year4.setText(getString(R.string.offroad));
				year5.setText("215");
				year7.setText(getString(R.string.benoil));
				year8.setText(getString(R.string.benoil));
				year9.setText(getString(R.string.benoil));
				year10.setText("1998");
				year11.setText("2350");
				year12.setText("2998");
				year13.setText("4");
				year14.setText("4");
				year15.setText("V6");
				year16.setText("146");
				year17.setText("167");
				year18.setText("230");
				year19.setText(getString(R.string.pered));
				year20.setText(getString(R.string.poln));
				year21.setText(getString(R.string.poln));
				year22.setText(getString(R.string.akpp) + "/V");
				year23.setText(getString(R.string.akpp) + "/V");
				year24.setText(getString(R.string.akpp) + "/6");
				year25.setText("190");
				year26.setText("195");
				year27.setText("205");
				year28.setText("11.5");
				year29.setText("10.5");
				year30.setText("8.7");
				year31.setText("7.7");
				year32.setText("8.1");
				year33.setText("8.9");
				year34.setText("1415");
				year35.setText("1495");
				year36.setText("1570");
				year37.setText("4655/1800/1680");
				year38.setText("60");
			}
			
			
			
			if (item.equals("Outlander (2015)")) {
				galleryDirectoryName = "Mitsubishi/outlander(2015)";

				toolbarTitle.setText("Mitsubishi Outlander");
				arCount.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				year1.setText("  2.0CVT");
				year2.setText("  2.4CVT");
				year3.setText("  3.0AT");
				year4.setText(getString(R.string.offroad));
				year5.setText("215");
				year6.setText("477");
				year7.setText(getString(R.string.benoil));
				year8.setText(getString(R.string.benoil));
				year9.setText(getString(R.string.benoil));
				year10.setText("1998");
				year11.setText("2360");
				year12.setText("2998");
				year13.setText("4");
				year14.setText("4");
				year15.setText("V6");
				year16.setText("146");
				year17.setText("167");
				year18.setText("230");
				year19.setText(getString(R.string.pered));
				year20.setText(getString(R.string.poln));
				year21.setText(getString(R.string.poln));
				year22.setText(getString(R.string.akpp) + "/V");
				year23.setText(getString(R.string.akpp) + "/V");
				year24.setText(getString(R.string.akpp) + "/6");
				year25.setText("193");
				year26.setText("198");
				year27.setText("205");
				year28.setText("11.1");
				year29.setText("10.2");
				year30.setText("8.7");
				year31.setText("7.3");
				year32.setText("7.7");
				year33.setText("8.9");
				year34.setText("1425");
				year35.setText("1505");
				year36.setText("1580");
				year37.setText("4695/1800/1680");
				year38.setText("63");
			}

			// Pajero fills all 38 cells, with a literal "-" in year25, year28 and year31.
			if (item.equals("Pajero")) {
				galleryDirectoryName = "Mitsubishi/pajero";

				toolbarTitle.setText("Mitsubishi Pajero");
				arCount.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				year1.setText("  2.5dAT");
				year2.setText("  3.2dAT");
				year3.setText("  3.8AT");
				year4.setText(getString(R.string.offroad));
				year5.setText("220");
				year6.setText("215");
				year7.setText(getString(R.string.dizoil));
				year8.setText(getString(R.string.dizoil));
				year9.setText(getString(R.string.benoil));
				year10.setText("2477");
				year11.setText("3200");
				year12.setText("3828");
				year13.setText("4");
				year14.setText("4");
				year15.setText("V6");
				year16.setText("136");
				year17.setText("200");
				year18.setText("250");
				year19.setText(getString(R.string.poln));
				year20.setText(getString(R.string.poln));
				year21.setText(getString(R.string.poln));
				year22.setText(getString(R.string.akpp) + "/4");
				year23.setText(getString(R.string.akpp) + "/5");
				year24.setText(getString(R.string.akpp) + "/5");
				year25.setText("-");
				year26.setText("185");
				year27.setText("200");
				year28.setText("-");
				year29.setText("11.1");
				year30.setText("10.8");
				year31.setText("-");
				year32.setText("9.3");
				year33.setText("13.5");
				year34.setText("2310");
				year35.setText("2315");
				year36.setText("2215");
				year37.setText("4900/1875/1900");
				year38.setText("88");
			}

			// Pajero Sport fills every cell except year6; year36 shows a dash.
			if (item.equals("Pajero Sport")) {
				galleryDirectoryName = "Mitsubishi/pajerosport";

				toolbarTitle.setText("Mitsubishi Pajero Sport");
				arCount.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				year1.setText("  2.5dAT");
				year2.setText("  3.2dAT");
				year3.setText("  3.5MT");
				year4.setText(getString(R.string.offroad));
				year5.setText("215");
				year7.setText(getString(R.string.dizoil));
				year8.setText(getString(R.string.dizoil));
				year9.setText(getString(R.string.benoil));
				year10.setText("2477");
				year11.setText("3200");
				year12.setText("3497");
				year13.setText("4");
				year14.setText("4");
				year15.setText("V6");
				year16.setText("178");
				year17.setText("160");
				year18.setText("186");
				year19.setText(getString(R.string.poln));
				year20.setText(getString(R.string.poln));
				year21.setText(getString(R.string.poln));
				year22.setText(getString(R.string.akpp) + "/4");
				year23.setText(getString(R.string.akpp) + "/4");
				year24.setText(getString(R.string.mkpp) + "/5");
				year25.setText("179");
				year26.setText("178");
				year27.setText("179");
				year28.setText("12.4");
				year29.setText("12.3");
				year30.setText("10.4");
				year31.setText("9.4");
				year32.setText("12.4");
				year33.setText("7.9");
				year34.setText("2045");
				year35.setText("2195");
				year36.setText("-");
				year37.setText("4695/1815/1800");
				year38.setText("70");
			}
			// Two variants whose labels are both "  2.4dAT". Nothing from year24 to year36 is
			// written; year19 uses R.string.zad and year20 uses R.string.poln.
			if (item.equals("Pajero Sport (2015)")) {
				galleryDirectoryName = "Mitsubishi/pajerosport(2015)";

				toolbarTitle.setText("Mitsubishi Pajero Sport");
				arCount.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				year1.setText("  2.4dAT");
				year2.setText("  2.4dAT");
				year4.setText(getString(R.string.offroad));
				year5.setText("215");
				year6.setText("430");
				year7.setText(getString(R.string.dizoil));
				year8.setText(getString(R.string.dizoil));
				year10.setText("2442");
				year11.setText("2442");
				year13.setText("4");
				year14.setText("4");
				year16.setText("181");
				year17.setText("181");
				year19.setText(getString(R.string.zad));
				year20.setText(getString(R.string.poln));
				year22.setText(getString(R.string.akpp) + "/8");
				year23.setText(getString(R.string.akpp) + "/8");
				year37.setText("4785/1815/1800");
				year38.setText("68");
			}

			// Raider has two variants and writes no year6, nothing from year24 to year36, and no
			// year38.
			if (item.equals("Raider")) {
				galleryDirectoryName = "Mitsubishi/raider";

				toolbarTitle.setText("Mitsubishi Raider");
				arCount.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				year1.setText("  3.7AT");
				year2.setText("  3.7MT");
				year4.setText(getString(R.string.pickap));
				year5.setText("201");
				year7.setText(getString(R.string.benoil));
				year8.setText(getString(R.string.benoil));
				year10.setText("3701");
				year11.setText("3701");
				year13.setText("V6");
				year14.setText("V6");
				year16.setText("210");
				year17.setText("210");
				year19.setText(getString(R.string.zad));
				year20.setText(getString(R.string.zad));
				year22.setText(getString(R.string.akpp) + "/4");
				year23.setText(getString(R.string.mkpp) + "/6");
				year37.setText("5585/1826/1742");
			}
			
			// RVR fills the same cells as eK and i, with "/V" suffixes in year22 and year23.
			if (item.equals("RVR")) {
				galleryDirectoryName = "Mitsubishi/rvr";

				toolbarTitle.setText("Mitsubishi RVR");
				arCount.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				year1.setText("  1.8CVT");
				year2.setText("  1.8CVT4WD");
				year4.setText(getString(R.string.offroad));
				year5.setText("195");
				year7.setText(getString(R.string.benoil));
				year8.setText(getString(R.string.benoil));
				year10.setText("1798");
				year11.setText("1798");
				year13.setText("4");
				year14.setText("4");
				year16.setText("139");
				year17.setText("139");
				year19.setText(getString(R.string.pered));
				year20.setText(getString(R.string.poln));
				year22.setText(getString(R.string.akpp) + "/V");
				year23.setText(getString(R.string.akpp) + "/V");
				year34.setText("1350");
				year35.setText("1350");
				year37.setText("4295/1770/1615");
				year38.setText("63");
			}

			// Space Star (2016) fills all 38 cells; its title omits the year.
			if (item.equals("Space Star (2016)")) {
				galleryDirectoryName = "Mitsubishi/spacestar(2016)";

				toolbarTitle.setText("Mitsubishi Space Star");
				arCount.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				year1.setText("  1.0MT");
				year2.setText("  1.2MT");
				year3.setText("  1.2CVT");
				year4.setText(getString(R.string.hachback));
				year5.setText("150");
				year6.setText("235");
				year7.setText(getString(R.string.benoil));
				year8.setText(getString(R.string.benoil));
				year9.setText(getString(R.string.benoil));
				year10.setText("999");
				year11.setText("1193");
				year12.setText("1193");
				year13.setText("3");
				year14.setText("3");
				year15.setText("3");
				year16.setText("71");
				year17.setText("80");
				year18.setText("80");
				year19.setText(getString(R.string.pered));
				year20.setText(getString(R.string.pered));
				year21.setText(getString(R.string.pered));
				year22.setText(getString(R.string.mkpp) + "/5");
				year23.setText(getString(R.string.mkpp) + "/5");
				year24.setText(getString(R.string.akpp) + "/V");
				year25.setText("172");
				year26.setText("180");
				year27.setText("173");
				year28.setText("13.6");
				year29.setText("11.7");
				year30.setText("12.8");
				year31.setText("4.2");
				year32.setText("4.1");
				year33.setText("4.1");
				year34.setText("920");
				year35.setText("920");
				year36.setText("945");
				year37.setText("3795/1665/1505");
				year38.setText("35");
			}

			// Toppo has three variants but sets neither year6 nor anything from year25 to year33.
			if (item.equals("Toppo")) {
				galleryDirectoryName = "Mitsubishi/toppo";

				toolbarTitle.setText("Mitsubishi Toppo");
				arCount.setText(getString(R.string.japan));
				button.setText(getString(R.string.gallery));
				year1.setText("  0.7AT");
				year2.setText("  0.7MT4WD");
				year3.setText("  0.7MT");
				year4.setText(getString(R.string.minivan));
				year5.setText("160");
				year7.setText(getString(R.string.benoil));
				year8.setText(getString(R.string.benoil));
				year9.setText(getString(R.string.benoil));
				year10.setText("657");
				year11.setText("657");
				year12.setText("657");
				year13.setText("3");
				year14.setText("3");
				year15.setText("3");
				year16.setText("50");
				year17.setText("50");
				year18.setText("64");
				year19.setText(getString(R.string.pered));
				year20.setText(getString(R.string.poln));
				year21.setText(getString(R.string.pered));
				year22.setText(getString(R.string.akpp) + "/4");
				year23.setText(getString(R.string.mkpp) + "/5");
				year24.setText(getString(R.string.mkpp) + "/5");
				year34.setText("790");
				year35.setText("830");
				year36.setText("840");
				year37.setText("3395/1475/1740");
				year38.setText("30");
			}

		}
		
		// An IOException from list or open ends the loop at that point, and images added before it
		// stay on screen. An empty folder adds no images.
		try {
            // list returns bare entry names, not paths, so each name is joined back onto the
            // folder. For folder "Mitsubishi/colt" and an entry "a.jpg", the opened path is
            // "Mitsubishi/colt/a.jpg".
            String[] files = getAssets().list(galleryDirectoryName);
            for (final String file : files) {
                InputStream is = getAssets().open(galleryDirectoryName + "/" + file);
                // decodeStream returns null for data it cannot decode; the ImageView is then added
                // anyway with no picture. The stream is closed right away because the decoded
                // bitmap no longer needs it.
                Bitmap bm = BitmapFactory.decodeStream(is);
                is.close();
                ImageView image = new ImageView(getApplicationContext());
                // 430 by 275 are raw pixels, not dp, so the box's physical size changes with
                // screen density. CENTER_CROP fills the box and trims whatever overflows.
                image.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageBitmap(bm);
                // Padding of 10 on the sides and 70 top and bottom shrinks the area the picture is
                // drawn in; the cropped picture fits the inner 410 by 135 pixels.
                image.setPadding(10, 70, 10, 70);
                galleryLayout.addView(image);
            }
        } catch (IOException ignored) {
        }
		
		
		}


	/**
	 * Only button1 is handled; any other view id falls through the switch and nothing happens.
	 */
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case (R.id.button1):
			Intent intent = new Intent(getApplicationContext(),
					ActivityMitsubishi.class);
			// Uses the same "item" key this activity reads, so ActivityMitsubishi receives the
			// model key unchanged, for example "Lancer (2016)".
			intent.putExtra("item", item);
			startActivity(intent);
		}
	}


	/**
	 * menu_main supplies the favs and share items that onOptionsItemSelected handles; returning
	 * true makes the menu show.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_main, menu);
		return true;
	}


	/**
	 * The MenuItem parameter named item hides the String field of the same name, which is why the
	 * count query uses this.item. Inside this method, a bare item is the menu entry.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Ids other than favs and share do nothing here and only go to the superclass.
		int i = item.getItemId();
		if (i == R.id.favs) {
			// A new writable database is opened on each tap. addFavs and deleteFavs both use and
			// then close this dataBase, so each relies on this line having run just before it and
			// must run at most once per opening.
			dataBase = new DBHelper(this).getWritableDatabase();
			// Whether carslist holds the item decides the action, so rows saved earlier are
			// respected; the checked state on this menu item flips on each tap.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
				// Icon and checked state are changed here in step with the table, so the next tap
				// finds the opposite row state and takes the other branch.
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				deleteFavs();
			} else {
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				addFavs();

			}
		} else if (i == R.id.share) {
			// The share action does no database work; it only renders and sends llViews.
			shareAsImage();
		}
		// Both branches still pass the event on and return the superclass result.
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Stores one row pairing the fixed title "Mitsubishi" with the current key, for example
	 * ("Mitsubishi", "Colt"). It uses the dataBase opened in onOptionsItemSelected and leaves it
	 * closed.
	 */
	public void addFavs() {
		title = "Mitsubishi";
		ContentValues cv = new ContentValues();
		cv.put("title", title);
		cv.put("item", item);
		System.out.println("");
		// This is called only when no row holds the item, so it is not inserted twice. insert's
		// return value is not checked, and the toast appears either way.
		dataBase.insert("carslist", null, cv);
		// Closed right after the insert; the next favorites tap opens a fresh instance.
		dataBase.close();
		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Removes every carslist row whose item column equals the current key, whatever its title. The
	 * dataBase from the current tap must still be open.
	 */
	public void deleteFavs() {
		dataBase.delete("carslist", "item=?",
				new String[] { String.valueOf(item) });
		// Closing here means a second delete or insert in the same tap would need the database
		// reopened first.
		dataBase.close();
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Renders llViews to a bitmap, writes it as a JPEG under a new name in a folder on external
	 * storage, asks the media scanner to index it and opens a share chooser with a content URI for
	 * it. Returns early if the write fails.
	 */
	public void shareAsImage(){
		// With the drawing cache enabled, getDrawingCache returns a bitmap of llViews as currently
		// drawn. The cache is switched off again on both the failure path and the normal end.
		llViews.setDrawingCacheEnabled(true);
		Bitmap bitmap = llViews.getDrawingCache();
		File f;
		// The folder is the external storage root plus a dot-prefixed name taken from
		// R.string.app_name; many file browsers hide dot-prefixed names.
		f = new File(Environment.getExternalStorageDirectory()
				.toString()+"/."+getString(R.string.app_name));
		// mkdirs returns false when the folder already exists. Its result is not checked, and a
		// folder that cannot be made shows up as a failed write below.
		f.mkdirs();
		Random r = new Random();
		  // nextInt(10000) gives 0 to 9999, so the file is named photo-0.jpg through
		  // photo-9999.jpg. If a file with the chosen name already exists, another number is
		  // drawn, so no earlier file is replaced.
		  int i1 = r.nextInt(10000);
		
		    // For example, a draw of 4821 gives photo-4821.jpg inside the folder created above.
		    f = new File(f,"photo-"
					+ i1
					+ ".jpg");
		while (f.exists()) f = new File(f.getParentFile(), "photo-" + r.nextInt(10000) + ".jpg");
	
		// A write error ends the share here, so the scan broadcast and the share chooser go
		// ahead only with a fully written f.
		try (FileOutputStream out = new FileOutputStream(f)) {
		    // 100 is the highest JPEG quality setting. A false from compress is turned into an
		    // IOException so it leaves through the same catch as a write error.
		    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
		    out.flush();
		} catch (Exception e) {
		    // The cache is disabled before the early return, just as at the normal end, so a
		    // failed share does not leave it on.
		    llViews.setDrawingCacheEnabled(false);
		    return;
		}
		// Asks the media scanner to index the new file so gallery apps can list it.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,  Uri.fromFile(f)));

		// The authority must match a FileProvider declared with exactly this string, and f must
		// lie under one of its configured paths, or getUriForFile throws IllegalArgumentException.
		// The receiving app gets this content URI, not a file URI.
		Uri uriForFile = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", f);
		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
		intent.setType("image/jpeg");
		// FLAG_ACTIVITY_NEW_DOCUMENT exists from Lollipop on, and older releases get
		// FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET. setFlags replaces any flags already on the intent.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
		    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		} else {
		    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}
		// The chooser title comes from R.string.share. startActivity returns at once, and the file
		// is already fully written, so disabling the cache next does not change the shared image.
		startActivity(Intent.createChooser(intent, this.getString(R.string.share)));


		llViews.setDrawingCacheEnabled(false);
	}


	/**
	 * Only calls through to the superclass.
	 */
	@Override
	public void onResume() {
		super.onResume();

	
	}

	/** Called when the activity is destroyed */
	@Override
	public void onDestroy() {
		// Nothing is released here; dataBase is closed within each favorites tap by addFavs or
		// deleteFavs.
		super.onDestroy();

	}

}
