/*
 * Shows a spec sheet for one car model, picked by the "item" string in the launching intent.
 * onCreate loads a banner ad and sets up the toolbar and the gallery button. It then matches item
 * against fixed model names, fills three value columns of text views and picks an asset folder,
 * and adds every image in that folder to a scrolling row. The button passes the same item to
 * JeepGallery. The favourites menu entry adds or removes a row for item in the "carslist" table.
 * The share entry saves the spec layout as a JPEG and offers it through a chooser.
 */
package com.garlato.allcars;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Keeps the current model name and an open database handle in fields. onCreate, onClick, the menu
 * handler and the favourites helpers all share these two.
 */
public class JeepActivity extends AppCompatActivity implements View.OnClickListener {
	AdView adView;
    /**
     * The layout that shareAsImage captures as a bitmap, so only what lies inside it appears in
     * the shared picture.
     */
    private LinearLayout llViews;
    /**
     * Asset folder path such as "Jeep/cherokee". It is set only inside the matching model branch
     * and read once by the image loop at the end of onCreate.
     */
    private String galleryDirectoryName;
    TextView toolbarTitle;
    Toolbar toolbar;
    /**
     * The brand label written to the "title" column of each favourites row.
     */
    String title;
	/**
	 * Model name from the intent extra. It is the key for favourites lookups, inserts and deletes,
	 * and it is forwarded unchanged to JeepGallery.
	 */
	String item;
	/**
	 * Opened by onOptionsItemSelected and closed by addFavs or deleteFavs. Those two helpers
	 * therefore work only right after that opening, and a second call without reopening would use
	 * a closed handle.
	 */
	private SQLiteDatabase dataBase;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

		// The ad request uses the builder's defaults and is loaded once each time the activity is
		// created.
		adView = findViewById(R.id.adView_banner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		// The arrow drawable sits on the right edge of the button. Clicks go to this activity's
		// own onClick, which checks the view id.
		Button btn = findViewById(R.id.button1);
		btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		btn.setOnClickListener(this);
		
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The back icon ends this activity with finish, so the user returns to whatever screen
		// started it.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);

		// Empty container that the asset loop below fills with one ImageView per image file.
		LinearLayout myGallery = findViewById(R.id.mygallery);

		llViews = findViewById(R.id.screen_views);

		// Each group of three text views holds one value for each of the three engine variants
		// whose labels go into txt3, txt4 and txt5. Single views such as txt9, txt87 and txt93
		// hold one value for the whole model.
		TextView txtCountries = findViewById(R.id.textView1);
		TextView txt3 = findViewById(R.id.textView3);
		TextView txt4 = findViewById(R.id.textView4);
		TextView txt5 = findViewById(R.id.textView5);
		TextView txt9 = findViewById(R.id.textView9);
		TextView txt15 = findViewById(R.id.textView15);
		TextView txt21 = findViewById(R.id.textView21);

		TextView txt27 = findViewById(R.id.textView27);
		TextView txt28 = findViewById(R.id.textView28);
		TextView txt29 = findViewById(R.id.textView29);
		TextView txt33 = findViewById(R.id.textView33);
		TextView txt34 = findViewById(R.id.textView34);
		TextView txt35 = findViewById(R.id.textView35);
		TextView txt39 = findViewById(R.id.textView39);
		TextView txt40 = findViewById(R.id.textView40);
		TextView txt41 = findViewById(R.id.textView41);

		TextView txt45 = findViewById(R.id.textView45);
		TextView txt46 = findViewById(R.id.textView46);
		TextView txt47 = findViewById(R.id.textView47);

		TextView txt51 = findViewById(R.id.textView51);
		TextView txt52 = findViewById(R.id.textView52);
		TextView txt53 = findViewById(R.id.textView53);

		TextView txt57 = findViewById(R.id.textView57);
		TextView txt58 = findViewById(R.id.textView58);
		TextView txt59 = findViewById(R.id.textView59);

		TextView txt63 = findViewById(R.id.textView63);
		TextView txt64 = findViewById(R.id.textView64);
		TextView txt65 = findViewById(R.id.textView65);

		TextView txt69 = findViewById(R.id.textView69);
		TextView txt70 = findViewById(R.id.textView70);
		TextView txt71 = findViewById(R.id.textView71);
		TextView txt75 = findViewById(R.id.textView75);
		TextView txt76 = findViewById(R.id.textView76);
		TextView txt77 = findViewById(R.id.textView77);
		TextView txt81 = findViewById(R.id.textView81);
		TextView txt82 = findViewById(R.id.textView82);
		TextView txt83 = findViewById(R.id.textView83);

		TextView txt87 = findViewById(R.id.textView87);
		TextView txt93 = findViewById(R.id.textView93);

		// With no extras, none of the branches run, so every text view keeps its layout text.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			item = extras.getString("item");


			// The branches are separate ifs, not else-ifs, but equals is exact and case-sensitive,
			// so at most one runs. For example, "Compass (2017)" fails the "Compass" test and
			// matches only its own branch.
			if (item.equals("Cherokee")) {
				galleryDirectoryName = "Jeep/cherokee";
				toolbarTitle.setText("Jeep Cherokee");

				txtCountries.setText(getString(R.string.usa));
				btn.setText(getString(R.string.gallery));
				txt3.setText("  2.0dAT");
				txt4.setText("  2.0dMT");
				txt5.setText("  3.2AT");
				txt9.setText(getString(R.string.offroad));
				txt15.setText("145");
				txt21.setText("841");

				txt27.setText(getString(R.string.dizoil));
				txt28.setText(getString(R.string.dizoil));
				txt29.setText(getString(R.string.benoil));
				txt33.setText("1968");
				txt34.setText("1968");
				txt35.setText("3239");
				txt39.setText("4");
				txt40.setText("4");
				txt41.setText("V6");

				txt45.setText("140");
				txt46.setText("140");
				txt47.setText("275");

				txt51.setText(getString(R.string.pered));
				txt52.setText(getString(R.string.poln));
				txt53.setText(getString(R.string.poln));

				// A transmission cell joins a string resource with a gear count. The akpp text
				// plus "/" plus "9" shows as that text followed by "/9".
				txt57.setText(getString(R.string.akpp) + "/" + "9");
				txt58.setText(getString(R.string.mkpp) + "/" + "6");
				txt59.setText(getString(R.string.akpp) + "/" + "9");

				txt63.setText("189");
				txt64.setText("189");
				txt65.setText("206");

				txt69.setText("12");
				txt70.setText("11.5");
				txt71.setText("8.1");
				txt75.setText("5.6");
				txt76.setText("5.6");
				txt77.setText("10.7");

				txt81.setText("1921");
				txt82.setText("1921");
				txt83.setText("1834");

				txt87.setText("4623/1859/1669");
				txt93.setText("60");

			}
			if (item.equals("Compass")) {
				galleryDirectoryName = "Jeep/compass";
				toolbarTitle.setText("Jeep Compass");
				txtCountries.setText(getString(R.string.usa));
				btn.setText(getString(R.string.gallery));
				txt3.setText("  2.0MT");
				txt4.setText("  2.1dMT");
				txt5.setText("  2.4CVT");
				txt9.setText(getString(R.string.offroad));
				txt15.setText("200");
				txt21.setText("436");

				txt27.setText(getString(R.string.benoil));
				txt28.setText(getString(R.string.dizoil));
				txt29.setText(getString(R.string.benoil));
				txt33.setText("1998");
				txt34.setText("2143");
				txt35.setText("2359");
				txt39.setText("4");
				txt40.setText("4");
				txt41.setText("4");

				txt45.setText("158");
				txt46.setText("136");
				txt47.setText("170");

				txt51.setText(getString(R.string.pered));
				txt52.setText(getString(R.string.poln));
				txt53.setText(getString(R.string.poln));

				txt57.setText(getString(R.string.mkpp) + "/" + "5");
				txt58.setText(getString(R.string.mkpp) + "/" + "6");
				txt59.setText(getString(R.string.akpp) + "/" + "V");

				txt63.setText("180");
				txt64.setText("201");
				txt65.setText("185");

				txt69.setText("10.6");
				txt70.setText("9.7");
				txt71.setText("11.3");
				txt75.setText("1.0");
				txt76.setText("6.6");
				txt77.setText("8.6");

				txt81.setText("1475");
				txt82.setText("1605");
				txt83.setText("1475");

				txt87.setText("4405/1810/1740");
				txt93.setText("51");

			}
			// This branch sets none of txt63–txt65 or txt69–txt71, so those cells keep their
			// layout text for this model.
			if (item.equals("Compass (2017)")) {
				galleryDirectoryName = "Jeep/compass(2017)";
				toolbarTitle.setText("Jeep Compass");
				txtCountries.setText(getString(R.string.usa));
				btn.setText(getString(R.string.gallery));
				txt3.setText("  2.4AT");
				txt4.setText("  2.4AT4WD");
				txt5.setText("  2.4MT4WD");
				txt9.setText(getString(R.string.offroad));
				txt15.setText("198");
				txt21.setText("770");

				txt27.setText(getString(R.string.benoil));
				txt28.setText(getString(R.string.benoil));
				txt29.setText(getString(R.string.benoil));
				txt33.setText("2360");
				txt34.setText("2360");
				txt35.setText("2360");
				txt39.setText("4");
				txt40.setText("4");
				txt41.setText("4");

				txt45.setText("180");
				txt46.setText("180");
				txt47.setText("180");

				txt51.setText(getString(R.string.pered));
				txt52.setText(getString(R.string.poln));
				txt53.setText(getString(R.string.poln));

				txt57.setText(getString(R.string.akpp) + "/" + "9");
				txt58.setText(getString(R.string.akpp) + "/" + "9");
				txt59.setText(getString(R.string.mkpp) + "/" + "6");

				txt75.setText("9.4");
				txt76.setText("9.4");
				txt77.setText("9.4");

				txt81.setText("1444");
				txt82.setText("1509");
				txt83.setText("1509");

				txt87.setText("4394/1874/1641");
				txt93.setText("51");

			}
			if (item.equals("Grand Cherokee")) {
				galleryDirectoryName = "Jeep/grandcher";
				toolbarTitle.setText("Jeep Grand Cherokee");
				txtCountries.setText(getString(R.string.usa));
				btn.setText(getString(R.string.gallery));
				txt3.setText("  3.0dAT");
				txt4.setText("  3.6AT");
				txt5.setText("  6.4AT");
				txt9.setText(getString(R.string.offroad));
				txt15.setText("255");
				txt21.setText("457");

				txt27.setText(getString(R.string.dizoil));
				txt28.setText(getString(R.string.benoil));
				txt29.setText(getString(R.string.benoil));
				txt33.setText("2987");
				txt34.setText("3604");
				txt35.setText("6425");
				txt39.setText("V6");
				txt40.setText("V6");
				txt41.setText("V8");

				txt45.setText("241");
				txt46.setText("286");
				txt47.setText("468");


				txt51.setText(getString(R.string.poln));
				txt52.setText(getString(R.string.poln));
				txt53.setText(getString(R.string.poln));

				txt57.setText(getString(R.string.akpp) + "/" + "8");
				txt58.setText(getString(R.string.akpp) + "/" + "8");
				txt59.setText(getString(R.string.akpp) + "/" + "8");

				txt63.setText("206");
				txt64.setText("206");
				txt65.setText("257");

				txt69.setText("8.2");
				txt70.setText("9.3");
				txt71.setText("5");
				txt75.setText("8.3");
				txt76.setText("11.4");
				txt77.setText("14.1");

				txt81.setText("2272");
				txt82.setText("2191");
				txt83.setText("2191");

				txt87.setText("4822/1943/1781");
				txt93.setText("93");
			}
			// This branch leaves txt63 through txt77 untouched, so those cells show the layout's
			// text.
			if (item.equals("Liberty (N A)")) {
				galleryDirectoryName = "Jeep/libna";
				toolbarTitle.setText("Jeep Liberty (N A)");
				txtCountries.setText(getString(R.string.usa));
				btn.setText(getString(R.string.gallery));
				txt3.setText("  2.8dAT");
				txt4.setText("  2.8dMT");
				txt5.setText("  3.7AT");
				txt9.setText(getString(R.string.offroad));
				txt15.setText("190");
				txt21.setText("419");

				txt27.setText(getString(R.string.dizoil));
				txt28.setText(getString(R.string.dizoil));
				txt29.setText(getString(R.string.benoil));
				txt33.setText("2778");
				txt34.setText("2778");
				txt35.setText("3701");
				txt39.setText("4");
				txt40.setText("4");
				txt41.setText("V6");

				txt45.setText("200");
				txt46.setText("200");
				txt47.setText("213");

				txt51.setText(getString(R.string.poln));
				txt52.setText(getString(R.string.poln));
				txt53.setText(getString(R.string.poln));

				txt57.setText(getString(R.string.akpp) + "/" + "5");
				txt58.setText(getString(R.string.mkpp) + "/" + "6");
				txt59.setText(getString(R.string.akpp) + "/" + "6");

				txt81.setText("1980");
				txt82.setText("1980");
				// A dash marks a cell with no value for that variant. The same convention appears
				// in the Liberty and Wrangler (2017) branches.
				txt83.setText("-");

				txt87.setText("4493/1838/1808");
				txt93.setText("70");

			}
			// Unlike the other branches, this one never sets txt15, so that cell shows the
			// layout's text.
			if (item.equals("Liberty")) {
				galleryDirectoryName = "Jeep/lib";
				toolbarTitle.setText("Jeep Liberty");
				txtCountries.setText(getString(R.string.usa));
				btn.setText(getString(R.string.gallery));
				txt3.setText("  2.0MT");
				txt4.setText("  2.0dMT");
				txt5.setText("  2.4MT");
				txt9.setText(getString(R.string.offroad));
				txt21.setText("652");

				txt27.setText(getString(R.string.benoil));
				txt28.setText(getString(R.string.dizoil));
				txt29.setText(getString(R.string.benoil));
				txt33.setText("1998");
				txt34.setText("1968");
				txt35.setText("2360");
				txt39.setText("4");
				txt40.setText("4");
				txt41.setText("4");

				txt45.setText("158");
				txt46.setText("140");
				txt47.setText("174");


				txt51.setText(getString(R.string.pered));
				txt52.setText(getString(R.string.poln));
				txt53.setText(getString(R.string.poln));

				txt57.setText(getString(R.string.mkpp) + "/" + "5");
				txt58.setText(getString(R.string.mkpp) + "/" + "6");
				txt59.setText(getString(R.string.mkpp) + "/" + "5");

				// The first variant of this model has no figures here, so each of its cells gets a
				// dash.
				txt63.setText("-");
				txt64.setText("189");
				txt65.setText("183");

				txt69.setText("-");
				txt70.setText("11");
				txt71.setText("10.7");
				txt75.setText("-");
				txt76.setText("6.7");
				txt77.setText("8.9");

				txt81.setText("-");
				txt82.setText("1570");
				txt83.setText("1490");

				txt87.setText("4410/1756/1637");
				txt93.setText("52");

			}
			if (item.equals("Wrangler")) {
				galleryDirectoryName = "Jeep/wrangler";
				toolbarTitle.setText("Jeep Wrangler");
				txtCountries.setText(getString(R.string.usa));
				btn.setText(getString(R.string.gallery));
				txt3.setText("  2.8dAT");
				txt4.setText("  3.6AT");
				txt5.setText("  3.8AT");
				txt9.setText(getString(R.string.offroad));
				txt15.setText("242");
				txt21.setText("141");

				txt27.setText(getString(R.string.dizoil));
				txt28.setText(getString(R.string.benoil));
				txt29.setText(getString(R.string.benoil));
				txt33.setText("2778");
				txt34.setText("3604");
				txt35.setText("3778");
				txt39.setText("4");
				txt40.setText("V6");
				txt41.setText("V6");

				txt45.setText("177");
				txt46.setText("286");
				txt47.setText("199");

				txt51.setText(getString(R.string.poln));
				txt52.setText(getString(R.string.poln));
				txt53.setText(getString(R.string.poln));

				txt57.setText(getString(R.string.akpp) + "/" + "5");
				txt58.setText(getString(R.string.akpp) + "/" + "5");
				txt59.setText(getString(R.string.akpp) + "/" + "4");

				txt63.setText("169");
				txt64.setText("180");
				txt65.setText("176");

				txt69.setText("11.7");
				txt70.setText("8.1");
				txt71.setText("11.2");
				txt75.setText("8.8");
				txt76.setText("11.3");
				txt77.setText("12.1");

				txt81.setText("2050");
				txt82.setText("1752");
				txt83.setText("1752");

				txt87.setText("4223/1873/1800");
				txt93.setText("79");

			}
			// Like Compass (2017), this branch skips txt63–txt65 and txt69–txt71.
			if (item.equals("Wrangler (2017)")) {
				galleryDirectoryName = "Jeep/wrangler(2017)";
				toolbarTitle.setText("Jeep Wrangler");
				txtCountries.setText(getString(R.string.usa));
				btn.setText(getString(R.string.gallery));
				txt3.setText("  2.0AT");
				txt4.setText("  3.6MT");
				txt5.setText("  3.6AT");
				txt9.setText(getString(R.string.offroad));
				txt15.setText("246");
				txt21.setText("897");

				txt27.setText(getString(R.string.benoil));
				txt28.setText(getString(R.string.benoil));
				txt29.setText(getString(R.string.benoil));
				txt33.setText("1995");
				txt34.setText("3604");
				txt35.setText("3604");
				txt39.setText("4");
				txt40.setText("V6");
				txt41.setText("V6");

				txt45.setText("270");
				txt46.setText("285");
				txt47.setText("285");

				txt51.setText(getString(R.string.poln));
				txt52.setText(getString(R.string.poln));
				txt53.setText(getString(R.string.poln));

				txt57.setText(getString(R.string.akpp) + "/" + "8");
				txt58.setText(getString(R.string.mkpp) + "/" + "6");
				txt59.setText(getString(R.string.akpp) + "/" + "8");

				txt75.setText("-");
				txt76.setText("12.4");
				txt77.setText("11.8");

				txt81.setText("1819");
				txt82.setText("1801");
				txt83.setText("1794");

				txt87.setText("4237/1875/1868");
				txt93.setText("70");

			}
		}
//-----------------------------IMAGES---------------------------------------------------------
		AssetManager am = getResources().getAssets();
		// The loop lists every file in the chosen asset folder, decodes each one into a bitmap and
		// closes the stream before building its view. An IOException ends the loop in the empty
		// catch, but views already added stay in the gallery.
		Bitmap bitmap;
		try {
			InputStream is;
			for (String fileName: am.list(galleryDirectoryName)) {
				is = am.open(galleryDirectoryName+ "/" + fileName);
				bitmap = BitmapFactory.decodeStream(is);
				is.close();
				ImageView imageview = new ImageView(getApplicationContext());
				// Width 420 + 10 = 430 and height 300 − 25 = 275. LayoutParams take these as raw
				// pixels, so the on-screen size varies with screen density.
				imageview.setLayoutParams(new ViewGroup.LayoutParams(420+ 10, 300 - 25));
				imageview.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageview.setImageBitmap(bitmap);
				// With 10 pixels of left and right padding and 70 of top and bottom padding, the
				// 430×275 view leaves 410×135 for the picture, which CENTER_CROP fills by cropping
				// the overflow.
				imageview.setPadding(10, 70, 10, 70);

				myGallery.addView(imageview);

			}
		} catch (IOException e1) {
		}

		// The same fixed title is assigned again in addFavs before each insert.
		title = "Jeep";
}
	
/**
 * Only button1 is handled. Any other id falls through the switch and does nothing.
 */
@Override
public void onClick(View v) {
	switch (v.getId()) {
		case R.id.button1:
			// The model name goes along under the same "item" key that this activity reads, so the
			// gallery screen can show images for the same model.
			Intent intent = new Intent(getApplicationContext(), JeepGallery.class);
			intent.putExtra("item", item);
			startActivity(intent);
			break;
	}
}

	/**
	 * Returning true makes the inflated menu, which holds the favs and share entries, visible.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}
	
	/**
	 * Handles the favs and share entries. Every click, whatever the id, also reaches the
	 * superclass handler at the end.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();

		if (id == R.id.favs) {
			// A new helper and a writable handle are made on each favs click. The handle is stored
			// in the field because addFavs and deleteFavs use and close it.
			DBHelper dbh = new DBHelper(this);
			dataBase = dbh.getWritableDatabase();
			
			// A lookup of the model in the table decides between add and delete.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
				// Here item is the MenuItem parameter, which shadows the field. The model name is
				// reached as this.item in the query above and as the field inside addFavs and
				// deleteFavs.
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				deleteFavs();
			} else {
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				addFavs();
			}
		} else if (id == R.id.share) {
			shareAsImage();
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Inserts one row holding the fixed title and the current model name. It needs dataBase opened
	 * just before and closes it afterward. It is called only when no row holds the model yet.
	 */
	public void addFavs() {
		title = "Jeep";
		ContentValues content = new ContentValues();
		content.put("title", title);
		content.put("item", item);
		System.out.println("");
		dataBase.insert("carslist", null, content);
		dataBase.close();
		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Removes every row whose item equals the current model, so duplicate rows go together. It
	 * needs dataBase open and closes it afterward, just like addFavs.
	 */
	public void  deleteFavs(){
		dataBase.delete("carslist", "item=?", new String[]{item});
		dataBase.close();
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}

	public void shareAsImage() {
		// Turning the drawing cache on is what lets getDrawingCache return a bitmap of the
		// laid-out view. Both exits of this method turn it off again.
		llViews.setDrawingCacheEnabled(true);
		Bitmap bitmap = llViews.getDrawingCache();
		// The leading dot in the folder name, taken from the app_name string, marks it hidden on
		// external storage. mkdirs also creates any missing parents.
		File dir = new File(Environment.getExternalStorageDirectory().toString() + "/" + "." + getString(R.string.app_name));
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// The random part runs from 0 to 9999, so at most 10000 names exist. When a name repeats,
		// it is drawn again, so the older file is kept.
		File imageFile = new File(dir, "photo-" + new Random().nextInt(10000) + ".jpg");
		while (imageFile.exists()) imageFile = new File(dir, "photo-" + new Random().nextInt(10000) + ".jpg");
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(imageFile);
			// compress writes a JPEG at quality 100. A false return is turned into an IOException,
			// so the catch closes the stream, turns the cache off and returns without sharing.
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
			out.flush();
			out.close();
		} catch (Exception e) {
			if (out != null) {
				try {
					out.close();
				} catch (IOException ignored) {
				}
			}
			llViews.setDrawingCacheEnabled(false);
			return;
		}

		// The scan request asks the media scanner to index the new file so gallery apps can see
		// it.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
		// FileProvider only returns a content URI when this authority string matches one declared
		// for the provider, so the suffix must match that declaration.
		Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
		shareIntent.setType("image/jpeg");
		// Both branches set FLAG_ACTIVITY_NEW_DOCUMENT. Below Lollipop the flag for clearing on
		// task reset is added as well.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		} else {
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		}
		// The chooser lets the user pick the receiving app. Its title comes from the share string
		// resource.
		startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
		llViews.setDrawingCacheEnabled(false);
	}

	/**
	 * Only passes control to the superclass. Nothing is restored or refreshed here, and neither is
	 * the favs icon.
	 */
	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Only passes control to the superclass. The database handle is closed by the favourites
	 * helpers, not here.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
