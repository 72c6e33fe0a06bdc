/*
 * Shows a specification sheet for one car model chosen by the "item" string in the launching
 * intent. onCreate compares that string with fixed keys, writes the matching values into a grid of
 * text views, and loads the images of a matching asset folder into a gallery strip. A button
 * passes the same string on to another activity, and the toolbar's back icon closes this one. An
 * options menu toggles the model in a "carslist" SQLite table and shares a JPEG snapshot of the
 * sheet. The item field ties these parts together: it is set once in onCreate and then keys the
 * gallery, the favourites rows and the forwarded intent. The favourites helpers depend on
 * onOptionsItemSelected opening dataBase just before they run, and each helper closes it.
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

import com.soltavex.carsinfo.activity.ActivityPorsche;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Each launch shows one model. The item and galleryDirectoryName fields are fixed during onCreate,
 * and the click, menu and share handlers read them later.
 */
public class PorscheActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Banner view that receives one ad request in onCreate and is not touched again.
     */
    AdView adView;
	/**
	 * Asset subfolder, relative to the assets root, chosen by the branch in onCreate whose key
	 * matches. It stays null when no branch matches.
	 */
	private String galleryDirectoryName;
	Toolbar toolbar;
	TextView toolbarTitle;
    /**
     * Container whose drawing cache becomes the shared image, so only what it holds appears in the
     * snapshot.
     */
    private LinearLayout llViews;
    /**
     * Reopened on each favourites tap and closed by addFavs or deleteFavs, so it is only usable
     * between those two points.
     */
    private SQLiteDatabase dataBase;
    /**
     * item is the key string from the intent extras. title is the constant written into the title
     * column of favourites rows.
     */
    String item, title;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before any findViewById, because the views are looked up in this inflated
		// layout.
		setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
        // A default request with no extra settings. The banner loads it in the background, and the
        // setup below continues at once.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button button01 = findViewById(R.id.button1);
		// The arguments are resource ids for the left, top, right and bottom drawables, and 0
		// means none, so only a right-hand icon is shown.
		button01.setCompoundDrawablesWithIntrinsicBounds(0, 0,
				R.drawable.ic_right, 0);
		// The activity itself is the listener, and onClick tells the sources apart by view id.
		button01.setOnClickListener(this);

		toolbar = findViewById(R.id.toolbar);
		// Making the toolbar the action bar is what lets onCreateOptionsMenu place its menu there.
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The navigation icon simply finishes this activity, so the user returns to whatever
		// launched it.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		// The title is shown in a separate TextView inside the toolbar, and each branch below
		// writes the model name into it.
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);

        // Images are added to the gallery strip by the loop after the branches. screen_views is
        // the area that shareAsImage captures.
        LinearLayout llGallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);
        TextView textView01 = findViewById(R.id.textView1);
		// The views form a grid. Row ids step by 6, and the three neighbours in a row (for example
		// 27, 28 and 29) hold one value for each variant column, headed by 03, 04 and 05. Single
		// views such as 01, 09, 15, 21, 87 and 93 hold one value for the whole model.
		TextView textView03 = findViewById(R.id.textView3);TextView textView04 = findViewById(R.id.textView4);TextView textView05 = findViewById(R.id.textView5);
		TextView textView09 = findViewById(R.id.textView9);
		TextView textView15 = findViewById(R.id.textView15);
		TextView textView21 = findViewById(R.id.textView21);
		TextView textView27 = findViewById(R.id.textView27);TextView textView28 = findViewById(R.id.textView28);TextView textView29 = findViewById(R.id.textView29);
		TextView textView33 = findViewById(R.id.textView33);TextView textView34 = findViewById(R.id.textView34);TextView textView35 = findViewById(R.id.textView35);
		TextView textView39 = findViewById(R.id.textView39);TextView textView40 = findViewById(R.id.textView40);TextView textView41 = findViewById(R.id.textView41);
		TextView textView45 = findViewById(R.id.textView45);TextView textView46 = findViewById(R.id.textView46);TextView textView47 = findViewById(R.id.textView47);
		TextView textView51 = findViewById(R.id.textView51);TextView textView52 = findViewById(R.id.textView52);TextView textView53 = findViewById(R.id.textView53);
		TextView textView57 = findViewById(R.id.textView57);TextView textView58 = findViewById(R.id.textView58);TextView textView59 = findViewById(R.id.textView59);
		TextView textView63 = findViewById(R.id.textView63);TextView textView64 = findViewById(R.id.textView64);TextView textView65 = findViewById(R.id.textView65);
		TextView textView69 = findViewById(R.id.textView69);TextView textView70 = findViewById(R.id.textView70);TextView textView71 = findViewById(R.id.textView71);
		TextView textView75 = findViewById(R.id.textView75);TextView textView76 = findViewById(R.id.textView76);TextView textView77 = findViewById(R.id.textView77);
		TextView textView81 = findViewById(R.id.textView81);TextView textView82 = findViewById(R.id.textView82);TextView textView83 = findViewById(R.id.textView83);
		TextView textView87 = findViewById(R.id.textView87);
		TextView textView93 = findViewById(R.id.textView93);

		// With no extras, no branch runs, item stays null and every view keeps its layout text.
		Bundle b = getIntent().getExtras();
		if (b != null) {
			// The same key is forwarded unchanged by onClick and used as the favourites row key,
			// so its exact spelling matters in all three places.
			item = b.getString("item");

			// The branches are separate ifs rather than else-if, but their keys are distinct
			// literals compared with equals, so at most one of them runs. Each branch sets the
			// folder, the title and its own grid values. Any view a branch leaves unset keeps the
			// text the layout gives it.
			if (item.equals("718 Boxster (2016)")) {
				// Folder names are relative to assets. This one is listed, and its files opened,
				// in the loop after the branches.
				galleryDirectoryName = "Porsche/718boxster(2016)";

				toolbarTitle.setText("Porsche 718Boxster");
				textView01.setText(getString(R.string.germany));
				button01.setText(getString(R.string.gallery));
				// The leading spaces are part of the labels. These three labels head the three
				// variant columns below them.
				textView03.setText("  2.0MT");textView04.setText("  2.5MT");textView05.setText("  2.5CVT");
				textView09.setText(getString(R.string.rodster));
				textView21.setText("125");
				textView27.setText(getString(R.string.benoil));textView28.setText(getString(R.string.benoil));textView29.setText(getString(R.string.benoil));
				textView33.setText("1998");textView34.setText("2497");textView35.setText("2497");
				textView39.setText("4");textView40.setText("4");textView41.setText("4");
				textView45.setText("300");textView46.setText("350");textView47.setText("350");
				textView51.setText(getString(R.string.zad));textView52.setText(getString(R.string.zad));textView53.setText(getString(R.string.zad));
				// Each text is the mkpp or akpp string followed by a slash and a count. With the
				// first call, for example, the cell reads as the mkpp text plus "/6".
				textView57.setText(getString(R.string.mkpp)+"/6");textView58.setText(getString(R.string.mkpp)+"/6");textView59.setText(getString(R.string.akpp)+"/7");
				textView63.setText("275");textView64.setText("285");textView65.setText("285");
				textView69.setText("5.1");textView70.setText("4.6");textView71.setText("4.4");
				textView75.setText("7.4");textView76.setText("8.1");textView77.setText("7.3");
				textView81.setText("1335");textView82.setText("1355");textView83.setText("1385");
				// Three numbers joined by slashes, shown as a single string and never split apart.
				textView87.setText("4379/1801/1281");
				textView93.setText("54");
			}if (item.equals("718 Cayman (2016)")) {
				galleryDirectoryName = "Porsche/718cayman(2016)";

				toolbarTitle.setText("Porsche 718 Cayman");
				textView01.setText(getString(R.string.germany));
				button01.setText(getString(R.string.gallery));
				textView03.setText("  2.0MT");textView04.setText("  2.5MT");textView05.setText("  2.5CVT");
				textView09.setText(getString(R.string.coupe));
				textView21.setText("150");
				textView27.setText(getString(R.string.benoil));textView28.setText(getString(R.string.benoil));textView29.setText(getString(R.string.benoil));
				textView33.setText("1988");textView34.setText("2497");textView35.setText("2497");
				textView39.setText("4");textView40.setText("4");textView41.setText("4");
				textView45.setText("300");textView46.setText("350");textView47.setText("350");
				textView51.setText(getString(R.string.zad));textView52.setText(getString(R.string.zad));textView53.setText(getString(R.string.zad));
				textView57.setText(getString(R.string.mkpp)+"/6");textView58.setText(getString(R.string.mkpp)+"/6");textView59.setText(getString(R.string.akpp)+"/7");
				textView63.setText("275");textView64.setText("285");textView65.setText("285");
				textView69.setText("5.1");textView70.setText("4.6");textView71.setText("4.4");
				textView75.setText("7.4");textView76.setText("8.1");textView77.setText("7.3");
				textView81.setText("1335");textView82.setText("1355");textView83.setText("1385");
				textView87.setText("4379/1801/1295");
				textView93.setText("54");
			}if (item.equals("911")) {
				galleryDirectoryName = "Porsche/911";

				toolbarTitle.setText("Porsche 911");
				textView01.setText(getString(R.string.germany));
				button01.setText(getString(R.string.gallery));
				textView03.setText("  Carrera");textView04.setText("  Turbo S");textView05.setText("  GTS");
				textView09.setText(getString(R.string.coupe));
				// Only some branches set textView15. The first two branches leave it as the layout
				// defines it, while this one fills it.
				textView15.setText("100");
				textView21.setText("125");
				textView27.setText(getString(R.string.benoil));textView28.setText(getString(R.string.benoil));textView29.setText(getString(R.string.benoil));
				textView33.setText("3387");textView34.setText("3800");textView35.setText("3799");
				textView39.setText("6");textView40.setText("6");textView41.setText("6");
				textView45.setText("350");textView46.setText("560");textView47.setText("475");
				textView51.setText(getString(R.string.zad));textView52.setText(getString(R.string.poln));textView53.setText(getString(R.string.zad));
				textView57.setText(getString(R.string.mkpp)+"/7");textView58.setText(getString(R.string.akpp)+"/7");textView59.setText(getString(R.string.akpp)+"/7");
				textView63.setText("289");textView64.setText("318");textView65.setText("315");
				textView69.setText("4.8");textView70.setText("3.1");textView71.setText("3.5");
				textView75.setText("9");textView76.setText("9.7");textView77.setText("12.4");
				textView81.setText("1380");textView82.setText("1605");textView83.setText("1430");
				textView87.setText("4545/1852/1269");
				textView93.setText("68");
			}if (item.equals("911 (2016)")) {
				galleryDirectoryName = "Porsche/911(2016)";

				toolbarTitle.setText("Porsche 911");
				textView01.setText(getString(R.string.germany));
				button01.setText(getString(R.string.gallery));
				textView03.setText("  3.0MT");textView04.setText("  3.0CVT");textView05.setText("  3.8CVT");
				textView09.setText(getString(R.string.coupe));
				textView21.setText("145");
				textView27.setText(getString(R.string.benoil));textView28.setText(getString(R.string.benoil));textView29.setText(getString(R.string.benoil));
				textView33.setText("2981");textView34.setText("2981");textView35.setText("3800");
				textView39.setText("6");textView40.setText("6");textView41.setText("6");
				textView45.setText("370");textView46.setText("420");textView47.setText("580");
				textView51.setText(getString(R.string.zad));textView52.setText(getString(R.string.zad));textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.mkpp)+"/7");textView58.setText(getString(R.string.akpp)+"/7");textView59.setText(getString(R.string.akpp)+"/7");
				textView63.setText("295");textView64.setText("306");textView65.setText("330");
				textView69.setText("4.6");textView70.setText("4.1");textView71.setText("2.9");
				textView75.setText("8.3");textView76.setText("7.7");textView77.setText("9.1");
				textView81.setText("1430");textView82.setText("1460");textView83.setText("1600");
				textView87.setText("4499/1808/1302");
				textView93.setText("64");
			}if (item.equals("918")) {
				galleryDirectoryName = "Porsche/918";

				toolbarTitle.setText("Porsche 918");
				textView01.setText(getString(R.string.germany));
				button01.setText(getString(R.string.gallery));
				// This branch fills only two variant columns, so textView05 and every third-column
				// view (29, 35 and so on up to 83) keep their layout text. It also sets neither
				// textView21 nor textView93.
				textView03.setText("  Spider");textView04.setText("  WP");
				textView09.setText(getString(R.string.rodster));
				textView15.setText("100");
				textView27.setText(getString(R.string.hybrid));textView28.setText(getString(R.string.hybrid));
				textView33.setText("4593");textView34.setText("4593");
				// Cells hold free text, so an entry with letters can sit in a row where other
				// branches put plain digits.
				textView39.setText("V8");textView40.setText("V8");
				textView45.setText("608");textView46.setText("608");
				textView51.setText(getString(R.string.poln));textView52.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp)+"/7");textView58.setText(getString(R.string.akpp)+"/7");
				textView63.setText("343");textView64.setText("343");
				textView69.setText("2.8");textView70.setText("2.8");
				textView75.setText("3.3");textView76.setText("3");
				textView81.setText("1675");textView82.setText("1675");
				textView87.setText("4643/1940/1167");
			}if (item.equals("Boxter")) {
				galleryDirectoryName = "Porsche/boxter";

				toolbarTitle.setText("Porsche Boxter");
				textView01.setText(getString(R.string.germany));
				button01.setText(getString(R.string.gallery));
				textView03.setText("  2.7MT");textView04.setText("  S3.4AT");textView05.setText("  GTS3.4AT");
				textView09.setText(getString(R.string.rodster));
				textView15.setText("104");
				textView21.setText("130");
				textView27.setText(getString(R.string.benoil));textView28.setText(getString(R.string.benoil));textView29.setText(getString(R.string.benoil));
				textView33.setText("2706");textView34.setText("3436");textView35.setText("3436");
				textView39.setText("6");textView40.setText("6");textView41.setText("6");
				textView45.setText("265");textView46.setText("315");textView47.setText("330");
				textView51.setText(getString(R.string.zad));textView52.setText(getString(R.string.zad));textView53.setText(getString(R.string.zad));
				textView57.setText(getString(R.string.mkpp)+"/6");textView58.setText(getString(R.string.akpp)+"/7");textView59.setText(getString(R.string.akpp)+"/7");
				textView63.setText("264");textView64.setText("277");textView65.setText("279");
				textView69.setText("5.8");textView70.setText("5");textView71.setText("4.9");
				textView75.setText("8.2");textView76.setText("8");textView77.setText("8.2");
				textView81.setText("1310");textView82.setText("1350");textView83.setText("1375");
				textView87.setText("4404/1801/1273");
				textView93.setText("64");
			}if (item.equals("Carrera GT")) {
				galleryDirectoryName = "Porsche/carreragt";

				toolbarTitle.setText("Porsche Carrera GT");
				textView01.setText(getString(R.string.germany));
				button01.setText(getString(R.string.gallery));
				// A single-variant branch: only the first column is set. textView75 is also left
				// alone, so that row's first cell keeps its layout text.
				textView03.setText("  5.7MT");
				textView09.setText(getString(R.string.coupe));
				textView15.setText("86");
				textView21.setText("76");
				textView27.setText(getString(R.string.benoil));
				textView33.setText("5733");
				textView39.setText("V10");
				textView45.setText("612");
				textView51.setText(getString(R.string.zad));
				textView57.setText(getString(R.string.mkpp)+"/6");
				textView63.setText("330");
				textView69.setText("3.9");
				textView81.setText("1380");
				textView87.setText("4613/1921/1166");
				textView93.setText("92");
			}if (item.equals("Cayenne")) {
				galleryDirectoryName = "Porsche/cayenne";

				toolbarTitle.setText("Porsche Cayenne");
				textView01.setText(getString(R.string.germany));
				button01.setText(getString(R.string.gallery));
				textView03.setText("  3.6MT");textView04.setText("  GTS");textView05.setText("  Turbo S");
				textView09.setText(getString(R.string.offroad));
				textView15.setText("215");
				textView21.setText("670");
				textView27.setText(getString(R.string.benoil));textView28.setText(getString(R.string.benoil));textView29.setText(getString(R.string.benoil));
				textView33.setText("3598");textView34.setText("4806");textView35.setText("4806");
				textView39.setText("V6");textView40.setText("V8");textView41.setText("V8");
				textView45.setText("300");textView46.setText("420");textView47.setText("550");
				textView51.setText(getString(R.string.poln));textView52.setText(getString(R.string.poln));textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.mkpp)+"/6");textView58.setText(getString(R.string.akpp)+"/8");textView59.setText(getString(R.string.akpp)+"/8");
				textView63.setText("230");textView64.setText("261");textView65.setText("283");
				textView69.setText("7.5");textView70.setText("5.7");textView71.setText("4.5");
				textView75.setText("11.2");textView76.setText("10.7");textView77.setText("11.5");
				textView81.setText("1995");textView82.setText("2085");textView83.setText("2215");
				textView87.setText("4846/1939/1705");
				textView93.setText("85");
			}if (item.equals("Cayenne (2016)")) {
				galleryDirectoryName = "Porsche/cayenne(2016)";

				toolbarTitle.setText("Porsche Cayenne");
				textView01.setText(getString(R.string.germany));
				button01.setText(getString(R.string.gallery));
				textView03.setText("  3.0AT");textView04.setText("  3.0hybAT");textView05.setText("  4.8AT");
				textView09.setText(getString(R.string.offroad));
				textView15.setText("215");
				textView21.setText("670");
				// Each column chooses its own string, so dizoil, hybrid and benoil can appear side
				// by side in one row.
				textView27.setText(getString(R.string.dizoil));textView28.setText(getString(R.string.hybrid));textView29.setText(getString(R.string.benoil));
				textView33.setText("2967");textView34.setText("2995");textView35.setText("4806");
				textView39.setText("V6");textView40.setText("V6");textView41.setText("V8");
				textView45.setText("245");textView46.setText("333");textView47.setText("570");
				textView51.setText(getString(R.string.poln));textView52.setText(getString(R.string.poln));textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp)+"/8");textView58.setText(getString(R.string.akpp)+"/8");textView59.setText(getString(R.string.akpp)+"/8");
				textView63.setText("221");textView64.setText("243");textView65.setText("284");
				textView69.setText("7.3");textView70.setText("5.9");textView71.setText("4.1");
				textView75.setText("6.8");textView76.setText("3.4");textView77.setText("11.5");
				textView81.setText("2110");textView82.setText("2350");textView83.setText("2235");
				textView87.setText("4855/1939/1705");
				textView93.setText("100");
			}
			// This branch fills two variant columns and sets textView21 but not textView15.
			if (item.equals("Cayenne (2017)")) {
				galleryDirectoryName = "Porsche/cayenne(2017)";

				toolbarTitle.setText("Porsche Cayenne");
				textView01.setText(getString(R.string.germany));
				button01.setText(getString(R.string.gallery));
				textView03.setText("  2.9AT");textView04.setText("  3.0AT");
				textView09.setText(getString(R.string.offroad));
				textView21.setText("770");
				textView27.setText(getString(R.string.benoil));textView28.setText(getString(R.string.benoil));
				textView33.setText("2894");textView34.setText("2995");
				textView39.setText("V6");textView40.setText("V6");
				textView45.setText("440");textView46.setText("340");
				textView51.setText(getString(R.string.poln));textView52.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp)+"/8");textView58.setText(getString(R.string.akpp)+"/8");
				textView63.setText("265");textView64.setText("245");
				textView69.setText("5.2");textView70.setText("6.2");
				textView75.setText("9.4");textView76.setText("9.2");
				textView81.setText("2020");textView82.setText("1985");
				textView87.setText("4918/1983/1696");
				textView93.setText("75");

		   }if (item.equals("Cayman")) {
				galleryDirectoryName = "Porsche/cayman";

				toolbarTitle.setText("Porsche Cayman");
				textView01.setText(getString(R.string.germany));
				button01.setText(getString(R.string.gallery));
				textView03.setText("  2.7MT");textView04.setText("  S3.4AT");textView05.setText("  GTS3.4AT");
				textView09.setText(getString(R.string.coupe));
				textView15.setText("120");
				textView21.setText("150");
				textView27.setText(getString(R.string.benoil));textView28.setText(getString(R.string.benoil));textView29.setText(getString(R.string.benoil));
				textView33.setText("2706");textView34.setText("3436");textView35.setText("3436");
				textView39.setText("6");textView40.setText("6");textView41.setText("6");
				textView45.setText("275");textView46.setText("325");textView47.setText("340");
				textView51.setText(getString(R.string.zad));textView52.setText(getString(R.string.zad));textView53.setText(getString(R.string.zad));
				textView57.setText(getString(R.string.mkpp)+"/6");textView58.setText(getString(R.string.akpp)+"/7");textView59.setText(getString(R.string.akpp)+"/7");
				textView63.setText("266");textView64.setText("281");textView65.setText("283");
				textView69.setText("5.7");textView70.setText("4.9");textView71.setText("4.8");
				textView75.setText("9.4");textView76.setText("8");textView77.setText("8.2");
				textView81.setText("1310");textView82.setText("1350");textView83.setText("1375");
				textView87.setText("4405/1801/1284");
				textView93.setText("64");
			}if (item.equals("Macan")) {
				galleryDirectoryName = "Porsche/macan";

				toolbarTitle.setText("Porsche Macan");
				textView01.setText(getString(R.string.germany));
				button01.setText(getString(R.string.gallery));
				textView03.setText("  2.0AT");textView04.setText("  S3.0AT");textView05.setText("  Turbo3.0AT");
				textView09.setText(getString(R.string.offroad));
				textView15.setText("205");
				textView21.setText("500");
				textView27.setText(getString(R.string.benoil));textView28.setText(getString(R.string.benoil));textView29.setText(getString(R.string.benoil));
				textView33.setText("1984");textView34.setText("2997");textView35.setText("2997");
				textView39.setText("4");textView40.setText("V6");textView41.setText("V6");
				textView45.setText("237");textView46.setText("340");textView47.setText("400");
				textView51.setText(getString(R.string.poln));textView52.setText(getString(R.string.poln));textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp)+"/7");textView58.setText(getString(R.string.akpp)+"/7");textView59.setText(getString(R.string.akpp)+"/7");
				textView63.setText("223");textView64.setText("254");textView65.setText("266");
				textView69.setText("6.9");textView70.setText("5.4");textView71.setText("4.8");
				textView75.setText("7.5");textView76.setText("9");textView77.setText("9.2");
				textView81.setText("1845");textView82.setText("1865");textView83.setText("1925");
				textView87.setText("4681/1923/1624");
				textView93.setText("65");
			}if (item.equals("Panamera")) {
				galleryDirectoryName = "Porsche/panamera";

				toolbarTitle.setText("Porsche Panamera");
				textView01.setText(getString(R.string.germany));
				button01.setText(getString(R.string.gallery));
				textView03.setText("  E-Hybrid");textView04.setText("  GTS");textView05.setText("  Turbo S");
				textView09.setText(getString(R.string.liftback));
				textView15.setText("143");
				textView21.setText("445");
				textView27.setText(getString(R.string.hybrid));textView28.setText(getString(R.string.benoil));textView29.setText(getString(R.string.benoil));
				textView33.setText("2995");textView34.setText("4806");textView35.setText("4806");
				textView39.setText("V6");textView40.setText("V8");textView41.setText("V8");
				textView45.setText("333");textView46.setText("440");textView47.setText("570");
				textView51.setText(getString(R.string.zad));textView52.setText(getString(R.string.poln));textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp)+"/8");textView58.setText(getString(R.string.akpp)+"/7");textView59.setText(getString(R.string.akpp)+"/7");
				textView63.setText("270");textView64.setText("288");textView65.setText("310");
				textView69.setText("5.5");textView70.setText("4.4");textView71.setText("3.8");
				textView75.setText("3.1");textView76.setText("10.7");textView77.setText("10.2");
				textView81.setText("2095");textView82.setText("1925");textView83.setText("1995");
				textView87.setText("5015/1931/1418");
				textView93.setText("100");
			}if (item.equals("Panamera (2016)")) {
				galleryDirectoryName = "Porsche/panamera(2016)";

				toolbarTitle.setText("Porsche Panamera");
				textView01.setText(getString(R.string.germany));
				button01.setText(getString(R.string.gallery));
				// Three different engine strings appear in one row here; the third column uses
				// dizoil while the first two use benoil.
				textView03.setText("  2.9CVT");textView04.setText("  4.0CVT");textView05.setText("  4.0dCVT");
				textView09.setText(getString(R.string.liftback));
				textView15.setText("143");
				textView21.setText("495");
				textView27.setText(getString(R.string.benoil));textView28.setText(getString(R.string.benoil));textView29.setText(getString(R.string.dizoil));
				textView33.setText("2894");textView34.setText("3996");textView35.setText("3956");
				textView39.setText("V6");textView40.setText("V8");textView41.setText("V8");
				textView45.setText("440");textView46.setText("550");textView47.setText("422");
				textView51.setText(getString(R.string.poln));textView52.setText(getString(R.string.poln));textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp)+"/8");textView58.setText(getString(R.string.akpp)+"/7");textView59.setText(getString(R.string.akpp)+"/7");
				textView63.setText("289");textView64.setText("306");textView65.setText("285");
				textView69.setText("4.4");textView70.setText("3.8");textView71.setText("4.5");
				textView75.setText("8.2");textView76.setText("9.4");textView77.setText("6.8");
				textView81.setText("1870");textView82.setText("1995");textView83.setText("2050");
				textView87.setText("5049/1937/1423");
				textView93.setText("75");
			}
		}
		// Fill the gallery strip with every image in the model's asset folder
		try {
			// list returns the names of the entries directly inside the folder, and each file is
			// opened by joining the folder and the name with a slash. An IOException from list or
			// open ends the loop, and images added before it stay in the strip.
			for (String file : getAssets().list(galleryDirectoryName)) {
				InputStream stream;
				stream = getAssets().open(galleryDirectoryName + "/" + file);
				// The whole image is decoded at its stored size. The stream is closed right
				// afterwards because the bitmap no longer needs it.
				Bitmap bitmap = BitmapFactory.decodeStream(stream);
				stream.close();
				ImageView imageView = new ImageView(getApplicationContext());
				// 430 by 275 pixels. The padding below takes 10 from each side and 70 from top and
				// bottom, leaving 410 by 135 for the picture (430 − 2×10, 275 − 2×70).
				imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
				// CENTER_CROP scales the bitmap to fill that inner area and trims whatever
				// overflows, so the aspect ratio is kept.
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setImageBitmap(bitmap);
				imageView.setPadding(10, 70, 10, 70);
				// Views are appended in the order list returned, so the strip follows that order.
				llGallery.addView(imageView);
			}
		} catch (IOException e) {
		}
		// The same constant that addFavs writes again just before inserting.
		title = "Porsche";
	}
    @Override
    public void onClick(View v) {
        // In onCreate only button1 is given this listener, so that wiring never reaches the
        // default branch.
        switch (v.getId()) {
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(), ActivityPorsche .class);
                // Forwards the key string under the same extra name, so the next activity gets the
                // model chosen here.
                intent.putExtra("item",item);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true lets the inflated menu be shown. onOptionsItemSelected reacts to the favs
		// and share ids.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	/**
	 * The toggle follows whether "carslist" holds the model, not the checked flag that menu_main
	 * declares.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Inside this method the parameter named item is the MenuItem and hides the String field,
		// which is why the query uses this.item. addFavs and deleteFavs read the field directly.
		if(item.getItemId() == R.id.favs) {
			// A new helper and connection on every tap. Whichever branch is taken closes the
			// connection again through deleteFavs or addFavs.
			dataBase = new DBHelper(this).getWritableDatabase();
			// A stored row means the model is currently marked. Unchecking removes the rows and
			// checking inserts one, with the icon swapped to match.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				deleteFavs();
			} else {
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				addFavs();
			}
		} else if(item.getItemId() == R.id.share) {
				// Sharing does not touch the database, so dataBase is left as it was.
				shareAsImage();
		}

		// The base call still runs after handling, and its result is what gets returned.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Precondition: dataBase is open, which onOptionsItemSelected arranges. Inserts one row of
	 * title and item, then closes the database. It is called only when no row holds the model,
	 * so the same model is not inserted more than once.
	 */
	public void addFavs(){
		// Reset to the constant so every inserted row carries the same title, whatever title held
		// before.
		title = "Porsche";
		ContentValues cv = new ContentValues();
		cv.put("title", title);
		cv.put("item", item);
		System.out.println();
		// nullColumnHack is null. It only matters for an empty ContentValues, and cv always
		// carries two columns here.
		dataBase.insert("carslist", null, cv);
		// Closing here is why the next favourites tap must reopen the database, which
		// onOptionsItemSelected does first thing.
		dataBase.close();
		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Precondition: dataBase is open. Removes every row whose item equals the current model, so
	 * any duplicates go together, then closes the database.
	 */
	public void deleteFavs(){
		dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
		dataBase.close();
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}

    /**
     * Captures llViews as a bitmap and writes it as a JPEG into a hidden folder on external
     * storage. It then asks the media scanner to index the file and offers it through a share
     * chooser using a content URI.
     */
    public void shareAsImage() {
        // The cache must be enabled before getDrawingCache. It is turned off again after the
        // chooser has been started.
        llViews.setDrawingCacheEnabled(true);
        Bitmap bitmap = llViews.getDrawingCache();
        File file;
        // The path is the external storage root, then "/.", then the app name. With an app_name of
        // X the folder is root/.X, and the leading dot marks it hidden.
        File savePath = new File(Environment.getExternalStorageDirectory().toString()
                + "/." + getString(R.string.app_name));
        // mkdirs creates any missing parent folders and returns false when the folder already
        // exists. The result is not needed, since the file is written either way.
        savePath.mkdirs();
        // nextInt(10000) gives 0..9999, so names run from photo-0.jpg to photo-9999.jpg. A
        // number whose file already exists is drawn again, so no older file is deleted.
        String fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
        while (new File(savePath, fileName).exists()) fileName = "photo-" + new Random().nextInt(10000) + ".jpg";
        file = new File(savePath, fileName);
        // try-with-resources closes out on success and on failure alike.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting. Any failure while writing ends the share
            // here.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
        } catch (Exception e) {
            // The error path must switch the cache off itself, because the return skips the reset
            // at the end of the method.
            llViews.setDrawingCacheEnabled(false);
            return;
        }
        // The scan request uses a file URI for the media scanner. The share intent below uses a
        // content URI from FileProvider instead.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // The authority is the package name plus a fixed suffix. With a package name of a.b it is
        // a.b.my.package.name.provider, and it must match a provider declared for this app.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext()
                .getPackageName() + ".my.package.name.provider", file);
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        // EXTRA_STREAM carries the content URI, and the MIME type below tells receiving apps to
        // expect a JPEG.
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/jpeg");
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        // The chooser lists the apps that accept this intent, under the share string as its title.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        llViews.setDrawingCacheEnabled(false);
    }

    /**
     * Adds no work of its own; the banner and the favourites database get no extra handling when
     * the screen resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only defers to the base class. dataBase is closed inside each favourites tap rather than
     * here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
