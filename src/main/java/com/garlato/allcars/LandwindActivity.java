/*
 * Shows a spec sheet for one Landwind model chosen by the "item" string extra, fills a horizontal
 * gallery from bundled asset images, and offers three actions: open a further gallery screen,
 * toggle the model in a favourites table, or share a picture of the spec views. onCreate sets item
 * and galleryDirectoryName, and the later click, menu and share handlers read them. The favourites
 * menu handler opens a writable database into the dataBase field just before addFavs or deleteFavs
 * use it and close it. Sharing renders llViews to a JPEG on external storage and hands it to a
 * chooser through a FileProvider URI.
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
import com.garlato.allcars.activity.ActivityLandwind;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Implements OnClickListener so the gallery button can route its taps to onClick.
 */
public class LandwindActivity extends AppCompatActivity implements View.OnClickListener {

	AdView adView;
	/**
	 * Model key taken from the launching intent; it is also the favourites row key and is passed
	 * on to ActivityLandwind.
	 */
	String item;
	String title;
	/**
	 * Asset subfolder, such as "Landwind/x5", whose files become the gallery images; only a
	 * matching model branch sets it.
	 */
	private String galleryDirectoryName;
	Toolbar toolbar;
	TextView toolbarTitle;
	/**
	 * Assigned on each favourites tap and closed by addFavs or deleteFavs, so those two only work
	 * right after it has been opened.
	 */
	private SQLiteDatabase dataBase;

	/**
	 * Container whose drawing cache becomes the shared image.
	 */
	private LinearLayout llViews;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		adView = findViewById(R.id.adView_banner);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The banner ad request starts as soon as the layout is set.
		adView.loadAd(adRequest);

		Button buttonClick = findViewById(R.id.button1);
		buttonClick.setCompoundDrawablesWithIntrinsicBounds(0, 0,
				R.drawable.ic_right, 0);
		buttonClick.setOnClickListener(this);

		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The toolbar's back arrow closes this screen.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);

		LinearLayout myGallery = findViewById(R.id.mygallery);

		llViews = findViewById(R.id.screen_views);

		// The numbered views are cells of the spec table, in groups of three consecutive ids with
		// one cell per engine column; for example X6 fills 3, 4 and 5 with its three engines and
		// 33, 34 and 35 with a figure for each. A model branch fills only the cells it has data
		// for, so the rest keep whatever the layout gives them.
		TextView textView1 = findViewById(R.id.textView1);
		TextView textView3 = findViewById(R.id.textView3);
		TextView textView4 = findViewById(R.id.textView4);
		TextView textView5 = findViewById(R.id.textView5);
		TextView textView9 = findViewById(R.id.textView9);
		TextView textView15 = findViewById(R.id.textView15);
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
		TextView textView69 = findViewById(R.id.textView69);
		TextView textView70 = findViewById(R.id.textView70);
		TextView textView75 = findViewById(R.id.textView75);
		TextView textView76 = findViewById(R.id.textView76);
		TextView textView81 = findViewById(R.id.textView81);
		TextView textView82 = findViewById(R.id.textView82);
		TextView textView83 = findViewById(R.id.textView83);
		TextView textView87 = findViewById(R.id.textView87);
		TextView textView93 = findViewById(R.id.textView93);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			item = extras.getString("item");
			// Each model has its own if rather than else-if; the keys differ, so at most one
			// branch runs. The match is exact and case-sensitive.
			if (item.equals("Fashion")) {
				galleryDirectoryName = "Landwind/fashion";
				toolbarTitle.setText("Landwind Fashion");
				textView1.setText(getString(R.string.china));
				buttonClick.setText(getString(R.string.gallery));
				textView3.setText("  1.6MT");
				textView4.setText("  2.0MT");
				textView9.setText(getString(R.string.minivan));
				textView15.setText("147");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("1590");
				textView34.setText("1998");
				textView39.setText("4");
				textView40.setText("4");
				textView45.setText("97");
				textView46.setText("139");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				// The transmission cell joins a localized type string with the gear count, giving
				// "<type>/5" here.
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView58.setText(getString(R.string.mkpp) + "/5");
				textView63.setText("-");
				textView64.setText("195");
				textView75.setText("6.5");
				textView76.setText("7");
				textView81.setText("1945");
				textView82.setText("1995");
				textView87.setText("4410/1768/1640");
			}
			// Forward has a single engine, so only first-column cells are set.
			if (item.equals("Forward")) {
				galleryDirectoryName = "Landwind/forward";
				toolbarTitle.setText("Landwind Forward");
				textView1.setText(getString(R.string.china));
				buttonClick.setText(getString(R.string.gallery));
				textView3.setText("  1.5MT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("155");
				textView27.setText(getString(R.string.benoil));
				textView33.setText("1497");
				textView39.setText("4");
				textView45.setText("95");
				textView51.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView81.setText("1040");
				textView87.setText("4167/1635/1430");
			}
			if (item.equals("X5")) {
				galleryDirectoryName = "Landwind/x5";
				toolbarTitle.setText("Landwind X5");
				textView1.setText(getString(R.string.china));
				buttonClick.setText(getString(R.string.gallery));
				textView3.setText("  2.0AT");
				textView4.setText("  2.0MT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("190");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("1997");
				textView34.setText("1997");
				textView39.setText("4");
				textView40.setText("4");
				textView45.setText("190");
				textView46.setText("190");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp) + "/8");
				textView58.setText(getString(R.string.mkpp) + "/6");
				textView63.setText("185");
				textView64.setText("185");
				textView69.setText("10.5");
				textView70.setText("10.5");
				textView75.setText("8.5");
				textView76.setText("8.5");
				textView81.setText("1580");
				textView82.setText("1580");
				textView87.setText("4568/1855/1680");
				textView93.setText("60");
			}
			// X6 is the only model that fills the third column (textView5, 29, 35, 41, 47, 53, 59,
			// 83).
			if (item.equals("X6")) {
				galleryDirectoryName = "Landwind/x6";
				toolbarTitle.setText("Landwind X6");
				textView1.setText(getString(R.string.china));
				buttonClick.setText(getString(R.string.gallery));
				textView3.setText("  2.0MT");
				textView4.setText("  2.4MT");
				textView5.setText("  2.8dMT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("220");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1997");
				textView34.setText("2351");
				textView35.setText("2771");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("114");
				textView46.setText("125");
				textView47.setText("84");
				textView51.setText(getString(R.string.zad));
				textView52.setText(getString(R.string.zad));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView58.setText(getString(R.string.mkpp) + "/5");
				textView59.setText(getString(R.string.mkpp) + "/5");
				textView81.setText("-");
				textView82.setText("1750");
				textView83.setText("1885");
				textView87.setText("4800/1800/1750");
				textView93.setText("80");

			}
		}

		AssetManager assetManager = getAssets();

		// An IOException from listing or opening an asset ends the loop, keeping whatever images
		// were already added.
		try {

			// Every file in the model's folder is decoded and added as an image, in the order list
			// returns the names.
			for (String name : assetManager.list(galleryDirectoryName)) {
				InputStream in = assetManager
						.open(galleryDirectoryName + "/" + name);
				Bitmap bitmap;
				// The finally block closes the asset stream even when decoding throws.
				try {
					bitmap = BitmapFactory.decodeStream(in);
				} finally {
					in.close();
				}

				ImageView imageView = new ImageView(getApplicationContext());
				imageView
						.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setImageBitmap(bitmap);
				imageView.setPadding(10, 70, 10, 70);
				myGallery.addView(imageView);
			}
		} catch (IOException e) {
		}
		// The title is fixed to the make name; addFavs stores it in the row's title column.
		title = "Landwind";
	}

	@Override
	public void onClick(View v) {
		// Only button1 registers this listener, so it is the only case handled.
		switch (v.getId()) {
		case R.id.button1:
			Intent intent = new Intent(getApplicationContext(),
					ActivityLandwind.class);
			// Forwards the same model key to the gallery screen.
			intent.putExtra("item", item);
			startActivity(intent);
			break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// Returning true makes the inflated menu show.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		if (item.getItemId() == R.id.favs) {
			DBHelper dbHelper = new DBHelper(this);
			// A new helper and writable connection are made on every tap and kept in the field so
			// addFavs or deleteFavs can use and close them.
			dataBase = dbHelper.getWritableDatabase();
			// A stored row means the model is in favourites. Tapping flips the icon and the
			// check state, then writes the matching change.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
				// Here item is the tapped MenuItem, which hides the field of the same name; the
				// lookup above uses this.item, the model key.
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				deleteFavs();
			} else {
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				addFavs();
			}

		} else if (item.getItemId() == R.id.share) {
			shareAsImage();
		}
		// Every selection, including the two handled above, is also passed to the superclass.
		return super.onOptionsItemSelected(item);
	}

	// метод добавляет запись в бд
	public void addFavs() {

		title = "Landwind";
		// The row holds only the title and the model key.
		ContentValues contentValues = new ContentValues();
		contentValues.put("title", title);
		contentValues.put("item", item);
		System.out.println("");
		// The menu handler inserts only when no row matches, so this path adds at most one row per
		// model key.
		dataBase.insert("carslist", null, contentValues);
		// Closes the connection the menu handler opened; a second call would need it reopened
		// first.
		dataBase.close();
		Toast.makeText(LandwindActivity.this, "OK. " + "ADDED",
				Toast.LENGTH_SHORT).show();
	}

	// метод удаляет запись из бд
	public void deleteFavs() {
		// Removes every row whose item equals the model key, so any duplicates go too.
		dataBase.delete("carslist", "item=?",
				new String[] { String.valueOf(item) });
		dataBase.close();
		Toast.makeText(LandwindActivity.this, "OK. " + "DELETED",
				Toast.LENGTH_SHORT).show();
	}

	public void shareAsImage() {


		// The cache must be on for getDrawingCache to return the view's current content; it is
		// turned off again on both the error and the success path.
		llViews.setDrawingCacheEnabled(true);
		Bitmap bm = llViews.getDrawingCache();

		// save bitmap to a hidden folder on external storage
		File cachePath = new File(Environment.getExternalStorageDirectory().toString()+"/."+getString(R.string.app_name));
		// If the folder cannot be made, opening the stream below throws and the catch shows ERROR.
		cachePath.mkdirs();

		Random rnd = new Random();
		// The name ends in a number from 0 to 9999. A name already in use is drawn again, so an
		// earlier share is kept.
		File file = new File(cachePath,"photo-" + rnd.nextInt(10000) + ".jpg");
		while (file.exists()) file = new File(cachePath,"photo-" + rnd.nextInt(10000) + ".jpg");

		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			// A false result from compress is turned into an IOException so it takes the same
			// error path as a failed write.
			if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
			out.flush();
			out.close();
			// Setting out to null stops the finally block from closing the stream a second time.
			out = null;

		} catch (Exception e) {
			// On failure the cache is turned off and the method returns before any share starts.
			llViews.setDrawingCacheEnabled(false);
			Toast.makeText(LandwindActivity.this, "ERROR",
					Toast.LENGTH_SHORT).show();
			return;
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException ignored) {
				}
			}
		}

		// Asks the media scanner to index the new file so gallery apps can list it.
		this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

		// The authority is the package name plus a fixed suffix; it has to match a FileProvider
		// declared for the app, or getUriForFile throws.
		Uri bmpUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName()  + ".my.package.name.provider", file);


		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
		shareIntent.setType("image/jpeg");

		// Both flag constants carry the same value; the newer name is used where the platform
		// defines it. setFlags replaces any flags set earlier.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		} else {
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}
		// The chooser lets the user pick the receiving app, with the localized share string as its
		// title.
		startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));


		// The file is already written by now, so the cache can be released.
		llViews.setDrawingCacheEnabled(false);


	}

	/**
	 * Only defers to the superclass; nothing extra happens on resume or destroy.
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
