/*
 * Shows a spec sheet for one Geely model chosen by the "item" intent extra, fills a horizontal
 * gallery from asset images, and offers a favourites toggle and sharing. onCreate picks the asset
 * directory, toolbar title and cell texts by exact string match on that key, and onClick forwards
 * the same key to ActivityGeely. The options menu opens the database through DBHelper and stores
 * it in dataBase; addFavs or deleteFavs then use and close it, so both must run only after
 * onOptionsItemSelected has opened it. shareAsImage renders the screen_views layout to a JPEG on
 * external storage and hands it to a share chooser.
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

import com.soltavex.carsinfo.activity.ActivityGeely;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class GeelyActivity extends AppCompatActivity implements View.OnClickListener {
	TextView toolbarTitle;
	Toolbar toolbar;
	/**
	 * Asset sub-directory the gallery loop lists. Only the model branches in onCreate assign it.
	 */
	private String galleryDirectoryName;
	/**
	 * Model key from the launching intent. It is the value stored in and looked up in carslist and
	 * forwarded to ActivityGeely. In onOptionsItemSelected the MenuItem parameter hides this
	 * field, so the code there writes this.item.
	 */
	String item;
	/**
	 * Layout that shareAsImage captures as a bitmap.
	 */
	private LinearLayout llViews;
	/**
	 * Written by addFavs just before it builds the row, as the title column value.
	 */
	String title;

	/**
	 * Opened on each favourites tap in onOptionsItemSelected and closed again by addFavs or
	 * deleteFavs.
	 */
	private SQLiteDatabase dataBase;
	AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// The banner ad request is built and loaded once, when the activity is created.
		adView = findViewById(R.id.adView_banner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		Button button = findViewById(R.id.button1);
		// The four arguments are left, top, right and bottom drawable ids, with 0 meaning none, so
		// only a right-hand arrow is shown.
		button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		button.setOnClickListener(this);

		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The back icon closes this activity rather than navigating to a parent.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor (Color.WHITE);

		// Receives one ImageView per image file found in the model's asset directory.
		LinearLayout galleryLayout = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);

		// Описание:
		TextView tv1 = findViewById(R.id.textView1);
		// tv3, tv4 and tv5 label up to three variants, such as "  1.3AT". Each one is a column in
		// the rows below.
		TextView tv3 = findViewById(R.id.textView3);
		TextView tv4 = findViewById(R.id.textView4);
		TextView tv5 = findViewById(R.id.textView5);

		// Характеристики:
		TextView tv9 = findViewById(R.id.textView9);
		// Most spec rows use three consecutive ids, one per variant column matching tv3, tv4 and
		// tv5, for example tv33, tv34 and tv35 or tv57, tv58 and tv59. tv9, tv15, tv21, tv87 and
		// tv93 hold a single value per model.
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

		// Without extras, no branch runs and item stays null.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Only the exact keys tested below fill the screen. Any other value leaves every view
			// with its layout text.
			item = extras.getString("item");

			// The branches are separate ifs rather than else-if, but the keys differ, so at most
			// one runs. Each branch sets only the cells it has data for. Beauty Leopard has two
			// variants, so tv5, tv29, tv35 and the other third-column cells keep their layout
			// text.
			if (item.equals("Beauty Leopard")) {
				galleryDirectoryName = "Geely/bleo";
				toolbarTitle.setText("Geely Beauty Leopard");
				tv1.setText(getString(R.string.china));
				button.setText(getString(R.string.gallery));
				tv3.setText("  1.3AT");
				tv4.setText("  1.5MT");
				tv9.setText(getString(R.string.sedan));
				tv15.setText("140");
				tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.benoil));
				tv33.setText("1342");
				tv34.setText("1498");
				tv39.setText("4");
				tv40.setText("4");
				tv45.setText("86");
				tv46.setText("94");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.pered));
				// Transmission cells join a localized label with a suffix such as "/5". Emgrand
				// EC7 uses "/V" for its second variant.
				tv57.setText(getString(R.string.akpp) + "/5");
				tv58.setText(getString(R.string.mkpp) + "/5");
				tv63.setText("180");
				tv64.setText("180");
				tv81.setText("980");
				tv82.setText("980");
				tv87.setText("4110/1690/1325");
			}

			if (item.equals("CK (Otaka)")) {
				galleryDirectoryName = "Geely/ck";
				toolbarTitle.setText("Geely CK (Otaka)");
				tv1.setText(getString(R.string.china));
				button.setText(getString(R.string.gallery));
				tv3.setText("  1.3MT");
				tv4.setText("  1.5MT");
				tv9.setText(getString(R.string.sedan));
				tv15.setText("170");
				tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.benoil));
				tv33.setText("1342");
				tv34.setText("1498");
				tv39.setText("4");
				tv40.setText("4");
				tv45.setText("86");
				tv46.setText("94");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.pered));
				tv57.setText(getString(R.string.mkpp) + "/5");
				tv58.setText(getString(R.string.mkpp) + "/5");
				tv63.setText("170");
				tv64.setText("170");
				tv69.setText("-");
				tv70.setText("11.5");
				tv75.setText("7");
				tv76.setText("7");
				tv81.setText("1052");
				tv82.setText("1052");
				tv87.setText("4152/1680/1440");
				tv93.setText("45");
			}

			if (item.equals("Emgrand EC7")) {
				galleryDirectoryName = "Geely/emgrand";
				toolbarTitle.setText("Geely Emgrand EC7");
				tv1.setText(getString(R.string.china));
				button.setText(getString(R.string.gallery));
				tv3.setText("  1.5MT");
				tv4.setText("  1.8CVT");
				tv5.setText("  1.8MT");
				tv9.setText(getString(R.string.sedan));
				tv15.setText("175");
				tv21.setText("680");
				tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.benoil));
				tv29.setText(getString(R.string.benoil));
				tv33.setText("1498");
				tv34.setText("1792");
				tv35.setText("1792");
				tv39.setText("4");
				tv40.setText("4");
				tv41.setText("4");
				tv45.setText("98");
				tv46.setText("126");
				tv47.setText("126");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.pered));
				tv53.setText(getString(R.string.pered));
				tv57.setText(getString(R.string.mkpp) + "/5");
				tv58.setText(getString(R.string.akpp) + "/V");
				tv59.setText(getString(R.string.mkpp) + "/5");
				tv63.setText("165");
				tv64.setText("177");
				tv65.setText("185");
				tv75.setText("6");
				tv76.setText("7.7");
				tv77.setText("1.0");
				tv81.setText("1258");
				tv82.setText("1310");
				tv83.setText("1280");
				tv87.setText("4635/1789/1470");
				tv93.setText("50");
			}

			// This branch leaves tv15 and the tv51 to tv53 row unset.
			if (item.equals("Emgrand EC8")) {
				galleryDirectoryName = "Geely/emgrand8";
				toolbarTitle.setText("Geely Emgrand EC8");
				tv1.setText(getString(R.string.china));
				button.setText(getString(R.string.gallery));
				tv3.setText("  2.0AT");
				tv4.setText("  2.0MT");
				tv5.setText("  2.4AT");
				tv9.setText(getString(R.string.sedan));
				tv21.setText("500");
				tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.benoil));
				tv29.setText(getString(R.string.benoil));
				tv33.setText("1997");
				tv34.setText("1997");
				tv35.setText("2378");
				tv39.setText("4");
				tv40.setText("4");
				tv41.setText("4");
				tv45.setText("136");
				tv46.setText("136");
				tv47.setText("156");
				tv57.setText(getString(R.string.akpp) + "/6");
				tv58.setText(getString(R.string.mkpp) + "/5");
				tv59.setText(getString(R.string.akpp) + "/6");
				tv63.setText("174");
				tv64.setText("190");
				tv65.setText("182");
				tv75.setText("9.8");
				tv76.setText("8.2");
				tv77.setText("10");
				tv81.setText("1540");
				tv82.setText("1520");
				tv83.setText("1540");
				tv87.setText("4905/1830/1495");
				tv93.setText("63");
			}

			if (item.equals("Emgrand X7")) {
				galleryDirectoryName = "Geely/emgrandx";
				toolbarTitle.setText("Geely Emgrand X7");
				tv1.setText(getString(R.string.china));
				button.setText(getString(R.string.gallery));
				tv3.setText("  1.8MT");
				tv4.setText("  2.0MT");
				tv5.setText("  2.4AT");
				tv9.setText(getString(R.string.offroad));
				tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.benoil));
				tv29.setText(getString(R.string.benoil));
				tv33.setText("1792");
				tv34.setText("1997");
				tv35.setText("2378");
				tv39.setText("4");
				tv40.setText("4");
				tv41.setText("4");
				tv45.setText("126");
				tv46.setText("139");
				tv47.setText("156");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.pered));
				tv53.setText(getString(R.string.pered));
				tv57.setText(getString(R.string.mkpp) + "/5");
				tv58.setText(getString(R.string.mkpp) + "/5");
				tv59.setText(getString(R.string.akpp) + "/6");
				tv63.setText("165");
				tv64.setText("170");
				tv65.setText("170");
				tv75.setText("8.4");
				tv76.setText("8.6");
				tv77.setText("9.5");
				tv81.setText("1490");
				tv82.setText("1514");
				tv83.setText("1564");
				tv87.setText("4541/1833/1700");
				tv93.setText("60");
			}

			if (item.equals("FC (Vision)")) {
				galleryDirectoryName = "Geely/fc";
				toolbarTitle.setText("Geely FC (Vision)");
				tv1.setText(getString(R.string.china));
				button.setText(getString(R.string.gallery));
				tv3.setText("  1.5MT");
				tv4.setText("  1.8MT");
				tv9.setText(getString(R.string.liftback));
				tv15.setText("160");
				tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.benoil));
				tv33.setText("1498");
				tv34.setText("1798");
				tv39.setText("4");
				tv40.setText("4");
				tv45.setText("106");
				tv46.setText("133");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.pered));
				tv57.setText(getString(R.string.mkpp) + "/5");
				tv58.setText(getString(R.string.mkpp) + "/5");
				tv81.setText("1200");
				tv82.setText("1200");
				tv87.setText("4602/1725/1485");
			}

			if (item.equals("LC (Panda)")) {
				galleryDirectoryName = "Geely/lcpanda";
				toolbarTitle.setText("Geely LC (Panda)");
				tv1.setText(getString(R.string.china));
				button.setText(getString(R.string.gallery));
				tv3.setText("  1.0MT");
				tv4.setText("  1.3MT");
				tv5.setText("  1.5AT");
				tv9.setText(getString(R.string.hachback));
				tv21.setText("205");
				tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.benoil));
				tv29.setText(getString(R.string.benoil));
				tv33.setText("997");
				tv34.setText("1342");
				tv35.setText("1498");
				tv39.setText("3");
				tv40.setText("4");
				tv41.setText("4");
				tv45.setText("68");
				tv46.setText("86");
				tv47.setText("94");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.pered));
				tv53.setText(getString(R.string.pered));
				tv57.setText(getString(R.string.mkpp) + "/5");
				tv58.setText(getString(R.string.mkpp) + "/5");
				tv59.setText(getString(R.string.akpp) + "/4");
				tv63.setText("-");
				tv64.setText("155");
				tv65.setText("-");
				tv75.setText("-");
				tv76.setText("6.9");
				tv77.setText("-");
				tv81.setText("937");
				tv82.setText("985");
				tv83.setText("1000");
				tv87.setText("3598/1630/1465");
			}

			// equals compares the whole string, so "LC (Panda) Cross" does not also trigger the
			// "LC (Panda)" branch above.
			if (item.equals("LC (Panda) Cross")) {
				galleryDirectoryName = "Geely/lcpandacr";
				toolbarTitle.setText("Geely LC (Panda) Cross");
				tv1.setText(getString(R.string.china));
				button.setText(getString(R.string.gallery));
				tv3.setText("  1.3MT");
				tv4.setText("  1.5AT");
				tv5.setText("  1.5MT");
				tv9.setText(getString(R.string.hachback));
				tv21.setText("205");
				tv27.setText(getString(R.string.benoil));
				tv28.setText(getString(R.string.benoil));
				tv29.setText(getString(R.string.benoil));
				tv33.setText("1342");
				tv34.setText("1498");
				tv35.setText("1498");
				tv39.setText("4");
				tv40.setText("4");
				tv41.setText("4");
				tv45.setText("86");
				tv46.setText("94");
				tv47.setText("94");
				tv51.setText(getString(R.string.pered));
				tv52.setText(getString(R.string.pered));
				tv53.setText(getString(R.string.pered));
				tv57.setText(getString(R.string.mkpp) + "/5");
				tv58.setText(getString(R.string.akpp) + "/4");
				tv59.setText(getString(R.string.mkpp) + "/5");
				tv63.setText("155");
				tv64.setText("-");
				tv65.setText("-");
				tv75.setText("7.2");
				tv76.setText("7.9");
				tv77.setText("7.3");
				tv87.setText("3115/1648/1530");
				tv93.setText("35");
			}

			// MK and the models after it have one variant, so only the first cell of each row is
			// filled.
			if (item.equals("MK")) {
				galleryDirectoryName = "Geely/mk";
				toolbarTitle.setText("Geely MK");
				tv1.setText(getString(R.string.china));
				button.setText(getString(R.string.gallery));
				tv3.setText("  1.5MT");
				tv9.setText(getString(R.string.sedan));
				tv15.setText("150");
				tv21.setText("430");
				tv27.setText(getString(R.string.benoil));
				tv33.setText("1498");
				tv39.setText("4");
				tv45.setText("94");
				tv51.setText(getString(R.string.pered));
				tv57.setText(getString(R.string.mkpp) + "/5");
				tv63.setText("165");
				tv69.setText("18");
				tv75.setText("6.8");
				tv81.setText("1160");
				tv87.setText("4342/1692/1435");
				tv93.setText("45");
			}

			if (item.equals("MK Cross")) {
				galleryDirectoryName = "Geely/mkcr";
				toolbarTitle.setText("Geely MK Cross");
				tv1.setText(getString(R.string.china));
				button.setText(getString(R.string.gallery));
				tv3.setText("  1.5MT");
				tv9.setText(getString(R.string.hachback));
				tv15.setText("175");
				tv27.setText(getString(R.string.benoil));
				tv33.setText("1498");
				tv39.setText("4");
				tv45.setText("94");
				tv51.setText(getString(R.string.pered));
				tv57.setText(getString(R.string.mkpp) + "/5");
				tv63.setText("160");
				tv69.setText("11.6");
				tv75.setText("6.5");
				tv81.setText("1158");
				tv87.setText("4020/1692/1445");
				tv93.setText("45");
			}

			if (item.equals("MR")) {
				galleryDirectoryName = "Geely/mr";
				toolbarTitle.setText("Geely MR");
				tv1.setText(getString(R.string.china));
				button.setText(getString(R.string.gallery));
				tv3.setText("  1.3AT");
				tv9.setText(getString(R.string.sedan));
				tv15.setText("145");
				tv27.setText(getString(R.string.benoil));
				tv33.setText("1342");
				tv39.setText("4");
				tv45.setText("86");
				tv51.setText(getString(R.string.pered));
				tv57.setText(getString(R.string.akpp) + "/5");
				tv87.setText("4125/1620/1450");
			}
		}

		// Галерея:
		try {
			// list returns names relative to the directory, so each one is joined with "/" before
			// it is opened. Images appear in the order of that array. An IOException from any file
			// ends the loop, and images already added stay on screen.
			for (String fileName : getAssets().list(galleryDirectoryName)) {
				InputStream is = getAssets().open(
						galleryDirectoryName + "/" + fileName);
				// Decoded at full size, with no sampling.
				Bitmap bitmap = BitmapFactory.decodeStream(is);
				is.close();
				ImageView imageView = new ImageView(getApplicationContext());
				// Sizes are raw pixels, not density-independent units.
				ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(430, 275);
				imageView.setLayoutParams(lp);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setImageBitmap(bitmap);
				// The padding shrinks the drawn area inside the 430 x 275 box to 410 x 135 pixels
				// (430 - 2*10 and 275 - 2*70).
				imageView.setPadding(10, 70, 10, 70);
				galleryLayout.addView(imageView);
			}
		} catch (IOException e) {
		}
	}

	/**
	 * Only button1 is handled. The intent carries the same key this screen was opened with.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.button1:
				Intent i = new Intent(getApplicationContext(), ActivityGeely.class);
				i.putExtra("item", item);
				startActivity(i);
				break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// menu_main supplies the favs and share items tested in onOptionsItemSelected.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		final int id_favs = R.id.favs;
		final int id_share = R.id.share;

		// Each favourites tap creates a new DBHelper and opens a writable database. The branch
		// below closes it again through addFavs or deleteFavs.
		if (item.getItemId() == id_favs) {
			DBHelper dbh = new DBHelper(this);
			dataBase = dbh.getWritableDatabase();

			// A lookup of the key in carslist picks add or delete. The checked flag is flipped here
			// together with the icon, so the icon always matches the next action.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				deleteFavs();
			} else {
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				addFavs();
			}
		} else if (item.getItemId() == id_share) {
			// The share item needs no database, so dataBase is not touched on this path.
			shareAsImage();
		}

		// Both handled items still fall through to the superclass, and its result is returned.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Precondition: dataBase is open, as onOptionsItemSelected leaves it. The row pairs the fixed
	 * title "Geely" with the current key. Because the database is closed after the insert, the
	 * next call needs a fresh open. Duplicates are avoided only by the lookup the caller does
	 * first.
	 */
	public void addFavs() {
		title = "Geely";

		ContentValues cv = new ContentValues();
		cv.put("title", title);
		cv.put("item", item);

		System.out.println("");

		dataBase.insert("carslist", null, cv);
		// Closing here ends the handle opened by the caller.
		dataBase.close();
		Toast.makeText(this, "OK. ADDED",
				Toast.LENGTH_SHORT).show();
	}

	/**
	 * Same precondition as addFavs. Every row whose item equals the key is removed, so duplicate
	 * rows disappear together.
	 */
	public void deleteFavs() {
		dataBase.delete("carslist", "item=?", new String[]{item});
		dataBase.close();
		Toast.makeText(this, "OK. DELETED",
				Toast.LENGTH_SHORT).show();
	}


	public void shareAsImage() {
		// Enabling the drawing cache makes getDrawingCache return a bitmap of llViews as drawn.
		// Both exit paths below disable it again.
		llViews.setDrawingCacheEnabled(true);
		Bitmap bitmap = llViews.getDrawingCache();

		// The folder sits at the root of external storage and is named with a leading dot plus the
		// app_name string.
		String dirPath = android.os.Environment.getExternalStorageDirectory()
				.toString()
				+ "/."
				+ getString(R.string.app_name);
		File fileDir = new File(dirPath);
		// mkdirs also returns false when the folder already exists, and the result is not checked.
		fileDir.mkdirs();

		Random generator = new Random();
		int n = 10000;
		// n falls in 0..9999. For n = 42 the file is "photo-42.jpg". A name that was used before
		// is drawn again, so an older share is kept.
		n = generator.nextInt(n);
		String fname = "photo-" + n + ".jpg";
		while (new File(fileDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";

		File file = new File(fileDir, fname);
		// If writing fails, the method ends without the scan and share below.
		try (FileOutputStream out = new FileOutputStream(file)) {
			// A false return from compress is turned into an IOException so that the single catch
			// below handles it. The quality is 100, the JPEG maximum.
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
			out.flush();
		} catch (Exception e) {
			llViews.setDrawingCacheEnabled(false);
			return;
		}

		// Asks the media scanner to index the new file so it shows up to other apps.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
				.fromFile(file)));

		// The authority string must equal the one the FileProvider is registered under, or
		// getUriForFile throws.
		Uri bmpUri = FileProvider.getUriForFile(GeelyActivity.this, getApplicationContext()
				.getPackageName() + ".my.package.name.provider", file);

		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
		intent.setType("image/jpeg");
		// LOLLIPOP is API level 21. Newer systems get FLAG_ACTIVITY_NEW_DOCUMENT, older ones
		// CLEAR_WHEN_TASK_RESET.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		} else {
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}
		// The chooser lets the user pick the receiving app. Its title comes from the share string.
		startActivity(Intent.createChooser(intent, getString(R.string.share)));

		// Runs only on the success path. The failure path disables the cache in its catch.
		llViews.setDrawingCacheEnabled(false);
	}

	/**
	 * Only defers to the superclass. No state is refreshed on resume.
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
