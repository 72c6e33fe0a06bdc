/*
 * Shows a spec sheet and a picture strip for one car model, picked by the "item" string extra, and
 * lets the user keep that model in a favourites table or share the sheet as a JPEG. onCreate fills
 * fixed TextViews with literal values and resource strings for the matched model, then loads every
 * image in that model's assets folder into the gallery layout. The model name in the item field
 * links the rest of the screen. The gallery button passes it on to ActivityMahindra, and the
 * favourites menu item counts, inserts and deletes rows in "carslist" keyed on it. The database
 * handle is opened in onOptionsItemSelected and closed by addFavs or deleteFavs, so those two must
 * only run after it has been opened.
 */
package com.garlato.allcars;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.garlato.allcars.activity.ActivityMahindra;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class MahindraActivity extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Banner ad view; onCreate makes one request for it.
	 */
	AdView adView;

	Toolbar toolbar;
	TextView toolbarTitle;
	/**
	 * Model name read from the "item" extra, null until onCreate reads it; it keys the favourites
	 * rows and is forwarded by the gallery button.
	 */
	String item;
	/**
	 * Written only by addFavs, as the fixed title stored beside the model name.
	 */
	String title;
	/**
	 * Part of the layout that shareAsImage captures as a bitmap.
	 */
	private LinearLayout llViews;
	/**
	 * Opened anew on each favourites tap and closed by addFavs or deleteFavs, so between taps it
	 * refers to a closed database.
	 */
	private SQLiteDatabase dataBase;
	/**
	 * Assets subfolder holding the model's pictures; it stays null unless the extra matches one of
	 * the five models below.
	 */
	private String galleryDirectoryName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		adView = this.findViewById(R.id.adView_banner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// The gallery button; each model block sets its label, and onClick handles its click.
		Button button= findViewById(R.id.button1);
		button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		button.setOnClickListener(this);

		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);


		LinearLayout mygallery = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);

		// Rows of the sheet use views numbered six apart (3, 9, 15, ... 93). The next one or two
		// numbers after a row's first view hold a second and third variant, as in textView3, 4 and
		// 5 for the Scorpio block. Any view a model does not set keeps the layout's own text.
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

		Bundle extras = getIntent().getExtras();
		// Each if below tests one distinct literal, so at most one block runs. When none matches,
		// only the assets step further down runs.
		if (extras != null) {
			item = extras.getString("item");
			if (item.equals("Bolero")) {
				galleryDirectoryName = "Mahindra/bolero";
				toolbarTitle.setText("Mahindra Bolero");
				textView1.setText(getString(R.string.india));
				button.setText(getString(R.string.gallery));
				textView3.setText("  2.5dMT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("180");
				textView27.setText(getString(R.string.benoil));
				textView33.setText("2498");
				textView39.setText("4");
				textView45.setText("72");
				textView51.setText(getString(R.string.poln));
				// Cell text is the mkpp string followed by "/5".
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView63.setText("115");
				textView81.setText("1695");
				textView87.setText("4285/1815/1810");
				textView93.setText("60");

			}
			if (item.equals("Marshal")) {
				galleryDirectoryName = "Mahindra/marsh";
				toolbarTitle.setText("Mahindra Marshal");
				textView1.setText(getString(R.string.india));
				button.setText(getString(R.string.gallery));
				textView3.setText("  2.0MT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("180");
				textView21.setText("460");
				textView27.setText(getString(R.string.benoil));
				textView33.setText("1998");
				textView39.setText("4");
				textView45.setText("116");
				textView51.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView63.setText("150");
				textView69.setText("20");
				textView81.setText("1810");
				textView87.setText("4475/1916/1916");
				textView93.setText("55");
			}
			if (item.equals("Scorpio")) {
				galleryDirectoryName = "Mahindra/scorp";
				toolbarTitle.setText("Mahindra Scorpio");
				textView1.setText(getString(R.string.india));
				button.setText(getString(R.string.gallery));
				textView3.setText("  2.0MT");
				textView4.setText("  2.0MT");
				textView5.setText("  2.6dMT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("180");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("1998");
				textView34.setText("1998");
				textView35.setText("2609");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("116");
				textView46.setText("116");
				textView47.setText("109");
				textView51.setText(getString(R.string.zad));
				textView52.setText(getString(R.string.poln));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView58.setText(getString(R.string.mkpp) + "/5");
				textView59.setText(getString(R.string.mkpp) + "/5");
				textView81.setText("1730");
				textView82.setText("1850");
				textView83.setText("1990");
				textView87.setText("4475/1774/1916");
				textView93.setText("55");
			}
			if (item.equals("Verito")) {
				galleryDirectoryName = "Mahindra/verito";
				toolbarTitle.setText("Mahindra Verito");
				textView1.setText(getString(R.string.india));
				button.setText(getString(R.string.gallery));
				textView3.setText("  1.4MT");
				textView4.setText("  1.5dMT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("172");
				textView21.setText("510");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.dizoil));
				textView33.setText("1390");
				textView34.setText("1461");
				textView39.setText("4");
				textView40.setText("4");
				textView45.setText("75");
				textView46.setText("65");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView58.setText(getString(R.string.mkpp) + "/5");
				textView63.setText("164");
				// A "-" fills a cell the second variant has no value for, so the layout's default
				// text is not shown.
				textView64.setText("-");
				textView69.setText("13");
				textView70.setText("-");
				textView81.setText("1080");
				textView82.setText("1140");
				textView87.setText("4277/1740/1540");
				textView93.setText("50");
			}
			if (item.equals("Xylo")) {
				galleryDirectoryName = "Mahindra/xylo";
				toolbarTitle.setText("Mahindra Xylo");
				textView1.setText(getString(R.string.india));
				button.setText(getString(R.string.gallery));
				textView3.setText("  2.2dMT");
				textView4.setText("  2.5dMT");
				textView9.setText(getString(R.string.minivan));
				textView15.setText("186");
				textView27.setText(getString(R.string.dizoil));
				textView28.setText(getString(R.string.dizoil));
				textView33.setText("2179");
				textView34.setText("2489");
				textView39.setText("4");
				textView40.setText("4");
				textView45.setText("120");
				textView46.setText("95");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView58.setText(getString(R.string.mkpp) + "/5");
				textView87.setText("4520/1850/1895");
				textView93.setText("55");
			}

		}
		// Lists the model's assets folder, decodes each file whole, closes its stream and adds the
		// bitmap to mygallery in list order. An IOException on any file ends the loop, and images
		// already added stay.
		try {
			String[] files = getAssets().list(galleryDirectoryName);
			for (String name : files) {
				InputStream stream = getAssets().open(galleryDirectoryName + "/" + name);
				Bitmap bitmap = BitmapFactory.decodeStream(stream);
				stream.close();
				ImageView imageView = new ImageView(getApplicationContext());
				// ViewGroup.LayoutParams takes raw pixels, so each picture is 430 by 275 pixels
				// whatever the screen density.
				imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setImageBitmap(bitmap);
				imageView.setPadding(10, 70, 10, 70);
				mygallery.addView(imageView);
			}
		} catch (IOException e) {
		}
	}


	/**
	 * Only button1 is routed here; the next screen gets the same model name under the same "item"
	 * key.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.button1:
				Intent intent= new Intent(this.getApplicationContext(), ActivityMahindra.class);
				intent.putExtra("item", item);
				startActivity(intent);
				break;
		}
	}

	/**
	 * Only inflates the menu. Nothing here reads the favourites table, so the icon is not set from
	 * stored rows.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	/**
	 * The MenuItem parameter hides the field of the same name. Here the model name is reached as
	 * this.item, while addFavs and deleteFavs read the field directly.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {

		if(item.getItemId() == R.id.favs){
			// Opened before the count query because addFavs and deleteFavs write through this same
			// handle and then close it.
			dataBase = new DBHelper(this).getWritableDatabase();
			// The table decides the toggle: a stored row for this model is deleted, otherwise one
			// is added. onCreateOptionsMenu only inflates, so the icon on each new screen starts
			// from what menu_main declares.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?",
					new String[]{String.valueOf(this.item)}) > 0) {

				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				deleteFavs();

			} else {

				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				addFavs();
			}
		}

		else if(item.getItemId() == R.id.share){
			shareAsImage();
		}

		// Returns the base class result for every item, including the two handled above.
		return super.onOptionsItemSelected(item);
	}

	public void addFavs() {

		// Every stored row gets this same title; only item tells rows apart.
		title="Mahindra";

		ContentValues cv = new ContentValues();
		cv.put("title", title);
		cv.put("item", item);
		System.out.println("");
		// insert adds a new row on every call. Only the count check in onOptionsItemSelected keeps
		// this screen from adding a model twice.
		dataBase.insert("carslist", null, cv);
		// Closed right after the write, so the next favourites tap must open the database again.
		dataBase.close();

		Toast toast = Toast.makeText(this, "OK. ADDED",
				Toast.LENGTH_SHORT);
		toast.show();
	}

	public void deleteFavs() {
		// Deletes every row with this model name, duplicates included. String.valueOf turns a null
		// name into the text "null".
		dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
		dataBase.close();

		Toast toast = Toast.makeText(this, "OK. DELETED",
				Toast.LENGTH_SHORT);
		toast.show();

	}

	public void shareAsImage() {
		// The cache must be enabled before getDrawingCache so the current layout is drawn into the
		// bitmap. It is switched off again after the chooser starts or when the write fails.
		llViews.setDrawingCacheEnabled(true);
		Bitmap bitmap = llViews.getDrawingCache();
		// The folder is external storage plus "/." and the app name, so the leading dot hides it
		// from most file listings. The mkdirs result is ignored, and a missing folder shows up as
		// the write failure below.
		File folder = new File(Environment.getExternalStorageDirectory()
				.toString() + "/." + getString(R.string.app_name));
		folder.mkdirs();
		// The name is "photo-" plus a number from 0 to 9999. A clash with an older file draws
		// another number, so that file is kept.
		File photo = new File(folder, "photo-" + new Random().nextInt(10000) + ".jpg");
		while (photo.exists()) photo = new File(folder, "photo-" + new Random().nextInt(10000) + ".jpg");
		// A write failure ends the share, so nothing is scanned or shared.
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(photo);
			// compress reports failure by returning false rather than by throwing. The false
			// result is turned into an IOException so it takes the same cleanup path.
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
				throw new IOException("compress failed");
			}
			fos.flush();
			fos.close();
		} catch (Exception e) {
			// fos is still null when the FileOutputStream constructor itself failed, so there is
			// no stream to close.
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException ignored) {
				}
			}
			llViews.setDrawingCacheEnabled(false);
			return;
		}


		// Asks the media scanner to index the new file through a plain file URI.
		Intent broadcastIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri uri = Uri.fromFile(photo);
		broadcastIntent.setData(uri);
		sendBroadcast(broadcastIntent);

		// The authority must equal that of a FileProvider declared in the manifest, and the folder
		// must fall inside its configured paths; otherwise getUriForFile throws
		// IllegalArgumentException.
		Uri photoURI = FileProvider.getUriForFile(MahindraActivity.this,
				getApplicationContext().getPackageName() + ".my.package.name.provider",
				photo);
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
		shareIntent.setType("image/jpeg");
		// FLAG_ACTIVITY_NEW_DOCUMENT exists from API 21 on; older versions get
		// FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET. setFlags replaces any flags set before rather than
		// adding to them.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		} else {
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}
		startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
		// The JPEG is already on disk, so dropping the cache here does not change what is shared.
		llViews.setDrawingCacheEnabled(false);
	}



	/**
	 * Only forwards to the base class. Nothing on the sheet or in the gallery is reloaded, so both
	 * stay as onCreate built them.
	 */
	public void onResume() {
		super.onResume();
	}

	/**
	 * Only forwards to the base class; the ad view and database handle get no extra handling here.
	 */
	public void onDestroy() {
		super.onDestroy();
	}
}
