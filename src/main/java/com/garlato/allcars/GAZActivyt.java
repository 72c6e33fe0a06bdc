/*
 * Shows the spec sheet for one GAZ model picked by the "item" intent extra. It fills fixed text
 * views with hard-coded values for one of three keys, then adds every image in a matching assets
 * folder to a horizontal gallery. The gallery button opens ActivityGAZ with the same key. The
 * options menu toggles a favorites row in the "carslist" table, and the share action saves the
 * spec layout as a JPEG and offers it through a chooser. The item field is shared by all of these
 * paths, and the dataBase field must be opened in onOptionsItemSelected before addFavs or
 * deleteFavs use and close it.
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
import android.view.MenuInflater;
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
import com.garlato.allcars.activity.ActivityGAZ;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class GAZActivyt extends AppCompatActivity implements
		View.OnClickListener {
	Toolbar toolbar;
	AdView adView;
	TextView toolbarTitle;
	/**
	 * Asset path relative to the assets root, such as "GAZ/31105"; it is set only when item
	 * matches one of the three keys below.
	 */
	private String galleryDirectoryName;
	/**
	 * Key read from the "item" extra. It also serves as the favorites key and is passed on to
	 * ActivityGAZ; it stays null when the intent has no extras.
	 */
	String item;
	private LinearLayout llViews;
	/**
	 * Writable handle opened in onOptionsItemSelected and closed by addFavs or deleteFavs, so it
	 * lives for a single favorites change.
	 */
	private SQLiteDatabase dataBase;
	/**
	 * search_title is built at the end of onCreate; for item "31105" it becomes "GAZ 31105 "
	 * followed by the localized price string.
	 */
	String title, search_title;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		adView = this.findViewById(R.id.adView_banner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		Button button = findViewById(R.id.button1);
		// The four arguments are the start, top, end and bottom drawable ids, and 0 means none, so
		// only a right arrow is drawn.
		button.setCompoundDrawablesWithIntrinsicBounds(0, 0,
				R.drawable.ic_right, 0);
		button.setOnClickListener(this);

		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The back icon finishes this activity, which returns to whatever screen is below it in
		// the task.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);

		LinearLayout galleryContainer = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);
		final TextView item_title = findViewById(R.id.textView1);

		// Spec rows have one view per engine variant: the plain name is the first variant and the
		// suffixes 1 and 2 are the second and third, matching engine_volume1 to engine_volume3.
		final TextView engine_volume1 = findViewById(R.id.textView3);
		final TextView engine_volume2= findViewById(R.id.textView4);
		final TextView engine_volume3= findViewById(R.id.textView5);
		final TextView body= findViewById(R.id.textView9);
		final TextView power= findViewById(R.id.textView15);
		final TextView moment= findViewById(R.id.textView21);
		final TextView type	= findViewById(R.id.textView27);
		final TextView type1= findViewById(R.id.textView28);
		final TextView type2= findViewById(R.id.textView29);
		final TextView volume= findViewById(R.id.textView33);
		final TextView volume1= findViewById(R.id.textView34);
		final TextView volume2= findViewById(R.id.textView35);
		final TextView cylinders= findViewById(R.id.textView39);
		final TextView cylinders1= findViewById(R.id.textView40);
		final TextView cylinders2= findViewById(R.id.textView41);
		final TextView tyres= findViewById(R.id.textView45);
		final TextView tyres1= findViewById(R.id.textView46);
		final TextView tyres2= findViewById(R.id.textView47);
		final TextView save_mass= findViewById(R.id.textView51);
		final TextView save_mass1= findViewById(R.id.textView52);
		final TextView save_mass2= findViewById(R.id.textView53);
		final TextView transmission= findViewById(R.id.textView57);
		final TextView transmission1= findViewById(R.id.textView58);
		final TextView transmission2= findViewById(R.id.textView59);
		final TextView max_speed= findViewById(R.id.textView63);
		final TextView max_speed1= findViewById(R.id.textView64);
		final TextView max_speed2= findViewById(R.id.textView65);
		final TextView acceleration= findViewById(R.id.textView69);
		final TextView acceleration1= findViewById(R.id.textView70);
		final TextView acceleration2= findViewById(R.id.textView71);
		final TextView fuel= findViewById(R.id.textView75);
		final TextView fuel1= findViewById(R.id.textView76);
		final TextView fuel2= findViewById(R.id.textView77);
		final TextView acv_mass= findViewById(R.id.textView81);
		final TextView acv_mass1= findViewById(R.id.textView82);
		final TextView acv_mass2= findViewById(R.id.textView83);
		final TextView length= findViewById(R.id.textView87);
		final TextView wheelbase= findViewById(R.id.textView93);

		Bundle intentExtras = getIntent().getExtras();
		if (intentExtras != null) {
			// Bundle.getString returns null when the key is absent.
			item = intentExtras.getString("item");
// 2330
			if(item.equals("2330")) {
				galleryDirectoryName = "GAZ/2330";
				toolbarTitle.setText("GAZ 2330");
				item_title.setText(getString(R.string.russia));
				button.setText(getString(R.string.gallery));
				engine_volume1.setText("  5.9dMT");
				engine_volume2.setText("  5.9dMT");
				body.setText(getString(R.string.offroad));
				power.setText("400");
				type.setText(getString(R.string.dizoil));
				type1.setText(getString(R.string.dizoil));
				volume.setText("5900");
				volume1.setText("5900");
				cylinders.setText("6");
				cylinders1.setText("6");
				tyres.setText("205");
				tyres1.setText("180");
				save_mass.setText(getString(R.string.poln));
				save_mass1.setText(getString(R.string.poln));
				// Gearbox text is the localized type string plus "/" and the gear count, e.g. the
				// mkpp string followed by "/6".
				transmission.setText(getString(R.string.mkpp)+"/6");
				transmission1.setText(getString(R.string.mkpp)+"/6");
				fuel.setText("40");
				fuel1.setText("-");
				acv_mass.setText("5200");
				length.setText("5700/2300/2300");

			}
// 31105
			if(item.equals("31105")) {
				galleryDirectoryName = "GAZ/31105";
				toolbarTitle.setText("GAZ 31105");
				item_title.setText(getString(R.string.russia));
				button.setText(getString(R.string.gallery));
				engine_volume1.setText("  2.3MT");
				engine_volume2.setText("  2.4MT");
				engine_volume3.setText("  2.5MT");
				body.setText(getString(R.string.sedan));
				power.setText("160");
				moment.setText("500");
				type.setText(getString(R.string.benoil));
				type1.setText(getString(R.string.benoil));
				type2.setText(getString(R.string.benoil));
				volume.setText("2287");
				volume1.setText("2429");
				volume2.setText("2445");
				cylinders.setText("4");
				cylinders1.setText("4");
				cylinders2.setText("4");
				tyres.setText("131");
				tyres1.setText("137");
				tyres2.setText("95");
				save_mass.setText(getString(R.string.zad));
				save_mass1.setText(getString(R.string.zad));
				save_mass2.setText(getString(R.string.zad));
				transmission.setText(getString(R.string.mkpp)+"/5");
				transmission1.setText(getString(R.string.mkpp)+"/5");
				transmission2.setText(getString(R.string.mkpp)+"/5");
				max_speed.setText("163");
				max_speed1.setText("178");
				max_speed2.setText("163");
				acceleration.setText("14.5");
				acceleration1.setText("11");
				acceleration2.setText("14.5");
				length.setText("4921/1812/1422");
			}
//  Volga Siber
			if(item.equals("Volga Siber")) {
				galleryDirectoryName = "GAZ/volgas";
				toolbarTitle.setText("GAZ Volga Siber");
				item_title.setText(getString(R.string.russia));
				button.setText(getString(R.string.gallery));
				engine_volume1.setText("  2.0MT");
				engine_volume2.setText("  2.4AT");
				engine_volume3.setText("  2.4MT");
				body.setText(getString(R.string.sedan));
				power.setText("140");
				moment.setText("453");
				type.setText(getString(R.string.benoil));
				type1.setText(getString(R.string.benoil));
				type2.setText(getString(R.string.benoil));
				volume.setText("1996");
				volume1.setText("2429");
				volume2.setText("2429");
				cylinders.setText("4");
				cylinders1.setText("4");
				cylinders2.setText("4");
				tyres.setText("141");
				tyres1.setText("143");
				tyres2.setText("143");
				save_mass.setText(getString(R.string.pered));
				save_mass1.setText(getString(R.string.pered));
				save_mass2.setText(getString(R.string.pered));
				transmission.setText(getString(R.string.mkpp)+"/5");
				transmission1.setText(getString(R.string.akpp)+"/4");
				transmission2.setText(getString(R.string.mkpp)+"/5");
				max_speed.setText("200");
				max_speed1.setText("185");
				max_speed2.setText("190");
				acceleration.setText("11.5");
				acceleration1.setText("13.4");
				acceleration2.setText("11.4");
				fuel.setText("8.5");
				fuel1.setText("10.3");
				fuel2.setText("9.1");
				acv_mass.setText("1540");
				acv_mass1.setText("1555");
				acv_mass2.setText("1525");
				length.setText("4858/1792/1409");
				wheelbase.setText("61");
			}
		}

		try {
			// AssetManager.list gives the file names in the folder. Each file is decoded at full
			// size into its own ImageView and appended in the order the list returns.
			for (String filename : getAssets().list(galleryDirectoryName)) {
				InputStream galleryStream = getAssets().open(galleryDirectoryName+"/"+filename);
				Bitmap bitmap = BitmapFactory.decodeStream(galleryStream);
				galleryStream.close();
				ImageView imageView = new ImageView(getApplicationContext());
				// Fixed 430 by 275 pixel size; CENTER_CROP fills that box and trims the overflow,
				// and the padding insets the picture within it.
				imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setImageBitmap(bitmap);
				imageView.setPadding(10, 70, 10, 70);
				galleryContainer.addView(imageView);
			}
		} catch (IOException e) {}

		title="GAZ";
		search_title = title +" "+item + " " + getString(R.string.price);

	}

	@Override
	public void onClick(View v) {
		// Only button1 is registered with this listener in onCreate, so it is the only id handled.
		switch (v.getId()) {
		case R.id.button1:
            Intent gal = new Intent(getApplicationContext(),
                    ActivityGAZ.class);
			// Passes the same key so the gallery screen can choose content for the same model.
			gal.putExtra("item", item);
            startActivity(gal);
			break;
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.menu_main, menu);
		MenuItem favsItem = menu.findItem(R.id.favs);
		// Looks for a carslist row whose item column equals this key. Any match shows the filled
		// star and marks the menu item checked; otherwise the icon from menu_main stays. The
		// cursor and database are closed before returning.
		SQLiteDatabase favsDb = new DBHelper(GAZActivyt.this).getReadableDatabase();
		Cursor cursor = favsDb.query("carslist", null, "item=?",
				new String[] { String.valueOf(item) }, null, null, null);
		if (favsItem != null && cursor.getCount() > 0) {
			favsItem.setIcon(R.drawable.favs);
			favsItem.setChecked(true);
		}
		cursor.close();
		favsDb.close();
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The checked flag set in onCreateOptionsMenu records whether the row exists. Here the
		// icon and flag flip first, and then the matching delete or insert runs.
		if (item.getItemId() == R.id.favs) {
			// Opened here because addFavs and deleteFavs both write through this field and close
			// it when they finish.
			dataBase = new DBHelper(GAZActivyt.this).getWritableDatabase();
			if (item.isChecked()) {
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
		// The superclass result is returned for every item, including the two handled here.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Inserts one row with title "GAZ" and the current item key. Nothing here checks for an
	 * existing row; the menu's checked flag keeps add and delete alternating.
	 */
	public void addFavs() {

		title = "GAZ";
		ContentValues values = new ContentValues();
		values.put("title", title);
		values.put("item", item);
		System.out.println("");
		dataBase.insert("carslist", null, values);
		dataBase.close();

		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	}

	public void deleteFavs() {

		// Removes every row whose item equals this key, so duplicate rows go together.
		dataBase.delete("carslist", "item=?",
				new String[] { String.valueOf(item) });
		dataBase.close();
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}
	public void shareAsImage() {
		// The cache must be enabled before getDrawingCache and is disabled after the chooser starts
		// or when the write fails, so the bitmap is written to the file while it still holds the
		// layout's current content.
		llViews.setDrawingCacheEnabled(true);
		Bitmap bitmap = llViews.getDrawingCache();
		// The folder is a dot-prefixed app-named directory at the external storage root. mkdirs
		// returns false when the folder already exists, and that result is not checked.
		File root = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
		root.mkdirs();
		Random generator = new Random();
		int n = 10000;
		// Picks a number from 0 to 9999, so the file name is "photo-0.jpg" to "photo-9999.jpg"; a
		// number whose file already exists is drawn again.
		n = generator.nextInt(n);
		String fname = "photo-" + n + ".jpg";
		while (new File(root, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
		File file = new File(root, fname);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// A false return from compress is turned into an IOException so it takes the same exit
			// as a write error; try-with-resources closes the stream in both cases.
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
			out.flush();
		} catch (Exception e) {
			llViews.setDrawingCacheEnabled(false);
			return;
		}
		// Asks the media scanner to index the new file so it appears in media apps.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
		// The authority is the package name plus ".my.package.name.provider", for example
		// "com.garlato.allcars.my.package.name.provider"; FileProvider throws
		// IllegalArgumentException unless a provider with this authority is declared and its paths
		// cover this directory.
		Uri shareImageUri =	FileProvider.getUriForFile(GAZActivyt.this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
		Intent shareImageIntent = new Intent(Intent.ACTION_SEND);
		shareImageIntent.putExtra(Intent.EXTRA_STREAM,	shareImageUri);
		shareImageIntent.setType("image/jpeg");
		// API 21 and above uses FLAG_ACTIVITY_NEW_DOCUMENT, and older versions use
		// FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET; setFlags replaces any flags already on the intent.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			shareImageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		} else {
			shareImageIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}
		// The chooser title comes from the share string.
		startActivity(Intent.createChooser(shareImageIntent, getString(R.string.share)));
		llViews.setDrawingCacheEnabled(false);
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
