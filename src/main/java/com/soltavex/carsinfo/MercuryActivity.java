/*
 * Shows a spec sheet for one Mercury model, chosen by the "item" string in the launching intent,
 * and adds that model's gallery pictures from a matching assets folder. onCreate fills the text
 * views and sets the fields item and galleryDirectoryName, which later handlers read. The gallery
 * button opens ActivityMercury with the same item. The favourites menu entry adds or removes a
 * carslist row keyed by item, using the dataBase field that onOptionsItemSelected opens and
 * addFavs or deleteFavs closes. The share entry renders the screen_views layout to a JPEG and
 * offers it through a chooser.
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

import com.soltavex.carsinfo.activity.ActivityMercury;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Also acts as the click listener for the gallery button, so onClick below receives that button's
 * clicks.
 */
public class MercuryActivity extends AppCompatActivity implements View.OnClickListener{
	/**
	 * The screen_views layout that shareAsImage captures as a bitmap; it is assigned in onCreate
	 * before any menu action can run.
	 */
	LinearLayout llViews;
	/**
	 * item holds the model name from the intent extras and is the key for favourites and the extra
	 * passed on to ActivityMercury; title is set only in addFavs, just before it is stored.
	 */
	String title, item;
	/**
	 * Asset folder for the gallery, set only by the branch whose name matches item; without extras
	 * or a matching name it stays null.
	 */
	String galleryDirectoryName;
	AdView adView;
	/**
	 * Opened in onOptionsItemSelected and closed by addFavs or deleteFavs, so those two methods
	 * need it opened first and each favourites tap opens a new connection.
	 */
	private SQLiteDatabase dataBase;
	Toolbar toolbar;
	TextView toolbarTitle;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		adView = findViewById(R.id.adView_banner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		Button button = findViewById(R.id.button1);
		// Puts the arrow icon at the right end of the button; the four arguments are left, top,
		// right and bottom drawables, and 0 means none.
		button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		button.setOnClickListener(this);
		//TITLE SECTION
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The back arrow in the toolbar just finishes this activity, returning to whatever screen
		// started it.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
		  @Override
		  public void onClick(View view){
			  finish();
		  }
		});
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);
		//END TITLE
		LinearLayout mygallery = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);
		// Views ending in 2 or 3 are the second and third engine columns; each model fills only
		// the columns and rows it has data for, and every other view keeps the text from the
		// layout.
		TextView tvmodelCountry = findViewById(R.id.textView1);
		TextView tvmodelEngine = findViewById(R.id.textView3);
		TextView tvmodelEngine2 = findViewById(R.id.textView4);
		TextView tvmodelEngine3 = findViewById(R.id.textView5);
		TextView tvmodelType = findViewById(R.id.textView9);
		TextView tvmodelPower = findViewById(R.id.textView15);
		TextView tvmodelTorque = findViewById(R.id.textView21);
		TextView tvmodelOil = findViewById(R.id.textView27);
		TextView tvmodelOil2 = findViewById(R.id.textView28);
		TextView tvmodelOil3 = findViewById(R.id.textView29);
		TextView tvmodelVol = findViewById(R.id.textView33);
		TextView tvmodelVol2 = findViewById(R.id.textView34);
		TextView tvmodelVol3 = findViewById(R.id.textView35);
		TextView tvmodelCili = findViewById(R.id.textView39);
		TextView tvmodelCili2 = findViewById(R.id.textView40);
		TextView tvmodelCili3 = findViewById(R.id.textView41);
		TextView tvmodelFuelsub = findViewById(R.id.textView45);
		TextView tvmodelFuelsub2 = findViewById(R.id.textView46);
		TextView tvmodelFuelsub3 = findViewById(R.id.textView47);
		TextView tvmodelDrive = findViewById(R.id.textView51);
		TextView tvmodelDrive2 = findViewById(R.id.textView52);
		TextView tvmodelDrive3 = findViewById(R.id.textView53);
		TextView tvmodelTrans = findViewById(R.id.textView57);
		TextView tvmodelTrans2 = findViewById(R.id.textView58);
		TextView tvmodelTrans3 = findViewById(R.id.textView59);
		TextView tvmodelFuel = findViewById(R.id.textView63);
		TextView tvmodelFuel2 = findViewById(R.id.textView64);
		TextView tvmodelFuel3 = findViewById(R.id.textView65);
		TextView tvmodelTank = findViewById(R.id.textView69);
		TextView tvmodelTank2 = findViewById(R.id.textView70);
		TextView tvmodelTank3 = findViewById(R.id.textView71);
		TextView tvmodelFuelcomb = findViewById(R.id.textView75);
		TextView tvmodelFuelcomb2 = findViewById(R.id.textView76);
		TextView tvmodelFuelcomb3 = findViewById(R.id.textView77);
		TextView tvmodelWeight = findViewById(R.id.textView81);
		TextView tvmodelWeight2 = findViewById(R.id.textView82);
		TextView tvmodelWeight3 = findViewById(R.id.textView83);
		TextView tvmodelDimensions = findViewById(R.id.textView87);
		TextView tvmodelClirance = findViewById(R.id.textView93);
		// With no extras, nothing is filled in and item stays null, so the button later passes a
		// null item on.
		Bundle arguments = getIntent().getExtras();
		if (arguments != null) {
			// получаем данные из аргументов
			item = arguments.getString("item");
			// These are separate ifs rather than else-if, but the names are all different, so at
			// most one branch runs for a given item.
			if (item.equals("Grand Marquis")) {
				galleryDirectoryName = "Mercury/grandmar";
				toolbarTitle.setText("Mercury Grand Marquis");
				tvmodelCountry.setText(getString(R.string.usa));
				button.setText(getString(R.string.gallery));
				tvmodelEngine.setText("  4.6AT");
				tvmodelType.setText(getString(R.string.sedan));
				tvmodelPower.setText("150");
				tvmodelTorque.setText("585");
				tvmodelOil.setText(getString(R.string.benoil));
				tvmodelVol.setText("4601");
				tvmodelCili.setText("V8");
				tvmodelFuelsub.setText("242");
				tvmodelDrive.setText(getString(R.string.zad));
				// The transmission cell joins a localised string with a suffix, e.g. the akpp text
				// followed by "/4".
				tvmodelTrans.setText(getString(R.string.akpp)+"/4");
				tvmodelFuel.setText("177");
				tvmodelWeight.setText("1890");
				tvmodelDimensions.setText("5380/1980/1440");
				tvmodelClirance.setText("72");
			}
			if (item.equals("Marauder")) {
				galleryDirectoryName = "Mercury/maradeur";
				toolbarTitle.setText("Mercury Marauder");
				tvmodelCountry.setText(getString(R.string.usa));
				button.setText(getString(R.string.gallery));
				tvmodelEngine.setText( "  4.6AT");
				tvmodelType.setText(getString(R.string.sedan));
				tvmodelPower.setText("150");
				tvmodelTorque.setText("585");
				tvmodelOil.setText(getString(R.string.benoil));
				tvmodelVol.setText("4601");
				tvmodelCili.setText("V8");
				tvmodelFuelsub.setText("300");
				tvmodelDrive.setText(getString(R.string.zad));
				tvmodelTrans.setText(getString(R.string.akpp)+"/4");
				tvmodelFuel.setText("220");
				// Unlike Grand Marquis, Marauder also fills the tank row.
				tvmodelTank.setText("7");
				tvmodelWeight.setText("1850");
				tvmodelDimensions.setText("5380/1980/1440");
				tvmodelClirance.setText("72");
				
			}
			// Mariner sets no fuel or tank values, so those rows show the layout defaults.
			if (item.equals("Mariner")) {
				galleryDirectoryName = "Mercury/mariner";
				toolbarTitle.setText("Mercury Mariner");
				tvmodelCountry.setText(getString(R.string.usa));
				button.setText(getString(R.string.gallery));
				tvmodelEngine.setText("  2.5AT");
				tvmodelType.setText(getString(R.string.offroad));
				tvmodelPower.setText("213");
				tvmodelTorque.setText("889");
				tvmodelOil.setText(getString(R.string.benoil));
				tvmodelVol.setText("2544");
				tvmodelCili.setText("V6");
				tvmodelFuelsub.setText("173");
				tvmodelDrive.setText(getString(R.string.poln));
				tvmodelTrans.setText(getString(R.string.akpp)+"/4");
				tvmodelWeight.setText("1515");
				tvmodelDimensions.setText("4450/1806/1748");
				tvmodelClirance.setText("57");
				
			}
			// Milan fills all three engine columns; a "-" marks a value with no data for that
			// column.
			if (item.equals("Milan")) {
				galleryDirectoryName = "Mercury/milan";
				toolbarTitle.setText("Mercury Milan");
				tvmodelCountry.setText(getString(R.string.usa));
				button.setText(getString(R.string.gallery));
				tvmodelEngine.setText("  2.3AT");
				tvmodelEngine2.setText("  2.3MT");
				tvmodelEngine3.setText("  3.0AT");
				tvmodelType.setText(getString(R.string.sedan));
				tvmodelPower.setText("150");
				tvmodelTorque.setText("442");
				tvmodelOil.setText(getString(R.string.benoil));
				tvmodelOil2.setText(getString(R.string.benoil));
				tvmodelOil3.setText(getString(R.string.benoil));
				tvmodelVol.setText("2261");
				tvmodelVol2.setText("2261");
				tvmodelVol3.setText("2967");
				tvmodelCili.setText("4");
				tvmodelCili2.setText("4");
				tvmodelCili3.setText("6");
				tvmodelFuelsub.setText("162");
				tvmodelFuelsub2.setText("162");
				tvmodelFuelsub3.setText("212");
				tvmodelDrive.setText(getString(R.string.pered));
				tvmodelDrive2.setText(getString(R.string.pered));
				tvmodelDrive3.setText(getString(R.string.pered));
				tvmodelTrans.setText(getString(R.string.akpp)+"/5");
				tvmodelTrans2.setText(getString(R.string.mkpp)+"/5");
				tvmodelTrans3.setText(getString(R.string.akpp)+"/6");
				tvmodelFuel.setText("188");
				tvmodelFuel2.setText("188");
				tvmodelFuel3.setText("188");
				tvmodelTank.setText("-");
				tvmodelTank2.setText("-");
				tvmodelTank3.setText("7.3");
				tvmodelWeight.setText("-");
				tvmodelWeight2.setText("1450");
				tvmodelWeight3.setText("1535");
				tvmodelDimensions.setText("4862/1834/1417");
				tvmodelClirance.setText("68");
				
			}
			if (item.equals("Montego")) {
				galleryDirectoryName = "Mercury/montego";
				toolbarTitle.setText("Mercury Montego");
				tvmodelCountry.setText(getString(R.string.usa));
				button.setText(getString(R.string.gallery));
				tvmodelEngine.setText("  3.0AT");
				// Montego fills two columns, the second with all-wheel drive and a "/V"
				// transmission suffix.
				tvmodelEngine2.setText("  3.0CVT");
				tvmodelType.setText(getString(R.string.sedan));
				tvmodelPower.setText("130");
				tvmodelTorque.setText("595");
				tvmodelOil.setText(getString(R.string.benoil));
				tvmodelOil2.setText(getString(R.string.benoil));
				tvmodelVol.setText("2967");
				tvmodelVol2.setText("2967");
				tvmodelCili.setText("V6");
				tvmodelCili2.setText("V6");
				tvmodelFuelsub.setText("200");
				tvmodelFuelsub2.setText("200");
				tvmodelDrive.setText(getString(R.string.pered));
				tvmodelDrive2.setText(getString(R.string.poln));
				tvmodelTrans.setText(getString(R.string.akpp)+"/6");
				tvmodelTrans2.setText(getString(R.string.akpp)+"/V");
				tvmodelFuel.setText("200");
				tvmodelFuel2.setText("177");
				tvmodelWeight.setText("1655");
				tvmodelWeight2.setText("1770");
				tvmodelDimensions.setText("5100/1870/1530");
				tvmodelClirance.setText("72");
				
			}
			if (item.equals("Monterey")) {
				galleryDirectoryName = "Mercury/monterey";
				toolbarTitle.setText("Mercury Monterey");
				tvmodelCountry.setText(getString(R.string.usa));
				button.setText(getString(R.string.gallery));
				tvmodelEngine.setText("  4.2AT");
				tvmodelType.setText(getString(R.string.minivan));
				tvmodelPower.setText("150");
				tvmodelTorque.setText("733");
				tvmodelOil.setText(getString(R.string.benoil));
				tvmodelVol.setText("4195");
				tvmodelCili.setText("V6");
				tvmodelFuelsub.setText("204");
				tvmodelDrive.setText(getString(R.string.pered));
				tvmodelTrans.setText(getString(R.string.akpp)+"/4");
				tvmodelFuel.setText("177");
				tvmodelWeight.setText("2055");
				tvmodelDimensions.setText("5105/1946/1745");
				tvmodelClirance.setText("98");
				
			}
			if (item.equals("Mountaineer")) {
				galleryDirectoryName = "Mercury/mountain";
				toolbarTitle.setText("Mercury Mountaineer");
				tvmodelCountry.setText(getString(R.string.usa));
				button.setText(getString(R.string.gallery));
				tvmodelEngine.setText("  4.0AT");
				tvmodelEngine2.setText("  4.6AT");
				tvmodelEngine3.setText("  4.6AT");
				tvmodelType.setText(getString(R.string.offroad));
				tvmodelPower.setText("170");
				tvmodelTorque.setText("597");
				tvmodelOil.setText(getString(R.string.benoil));
				tvmodelOil2.setText(getString(R.string.benoil));
				tvmodelOil3.setText(getString(R.string.benoil));
				tvmodelVol.setText("3996");
				tvmodelVol2.setText("4601");
				tvmodelVol3.setText("4601");
				tvmodelCili.setText("V6");
				tvmodelCili2.setText("V8");
				tvmodelCili3.setText("V8");
				tvmodelFuelsub.setText("213");
				tvmodelFuelsub2.setText("295");
				tvmodelFuelsub3.setText("295");
				tvmodelDrive.setText(getString(R.string.zad));
				tvmodelDrive2.setText(getString(R.string.zad));
				tvmodelDrive3.setText(getString(R.string.poln));
				tvmodelTrans.setText(getString(R.string.akpp)+"/6");
				tvmodelTrans2.setText(getString(R.string.akpp)+"/6");
				tvmodelTrans3.setText(getString(R.string.akpp)+"/6");
				tvmodelWeight.setText("2080");
				tvmodelWeight2.setText("2080");
				tvmodelWeight3.setText("2125");
				tvmodelDimensions.setText("4845/1832/1821");
				tvmodelClirance.setText("85");
				
			}
			// Sable leaves torque, fuel, tank, weight and clearance unset, so those rows keep the
			// layout's text.
			if (item.equals("Sable")) {
				galleryDirectoryName = "Mercury/sable";
				toolbarTitle.setText("Mercury Sable");
				tvmodelCountry.setText(getString(R.string.usa));
				button.setText(getString(R.string.gallery));
				tvmodelEngine.setText("  3.5AT");
				tvmodelEngine2.setText("  3.5AT");
				tvmodelType.setText(getString(R.string.sedan));
				tvmodelPower.setText("137");
				tvmodelOil.setText(getString(R.string.benoil));
				tvmodelOil2.setText(getString(R.string.benoil));
				tvmodelVol.setText("3496");
				tvmodelVol2.setText("3496");
				tvmodelCili.setText("V6");
				tvmodelCili2.setText("V6");
				tvmodelFuelsub.setText("263");
				tvmodelFuelsub2.setText("263");
				tvmodelDrive.setText(getString(R.string.pered));
				tvmodelDrive2.setText(getString(R.string.poln));
				tvmodelTrans.setText(getString(R.string.akpp)+"/6");
				tvmodelTrans2.setText(getString(R.string.akpp)+"/6");
				tvmodelDimensions.setText("5130/1890/1560");
				
			}

		}
		// load the model's gallery images from assets
		try {
			// Lists the file names inside the model's asset folder; each one is opened as
			// galleryDirectoryName + "/" + name and decoded in full.
			String[] fileNames = getAssets().list(galleryDirectoryName);
			for (String fileName : fileNames) {
				InputStream inputStream = getAssets().open(galleryDirectoryName + "/" + fileName);
				Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
				// The stream is closed right after decoding, because the Bitmap holds all the
				// image data it needs.
				inputStream.close();
				ImageView imageView = new ImageView(getApplicationContext());
				// Every image gets a fixed 430×275 pixel box, and CENTER_CROP fills it, cutting
				// off whatever overflows.
				imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setImageBitmap(bitmap);
				imageView.setPadding(10, 70, 10, 70);
				// Images are appended in the order list() returned them; an IOException part-way
				// keeps the images already added and silently skips the rest.
				mygallery.addView(imageView);
			}
		} catch (IOException ignored) {
		}
	}

	/**
	 * Only button1 is handled; any other view that sends a click here does nothing.
	 */
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.button1:
			Intent intent = new Intent(getApplicationContext(),
					ActivityMercury.class);
			// ActivityMercury gets the same model key under the same "item" name that this
			// activity read.
			intent.putExtra("item", item);
			startActivity(intent);
			break;
		}
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// Returning true makes the inflated favourites and share entries appear.
		return true;
	}

	/**
	 * Inside this method the parameter item is the MenuItem and this.item is the model name;
	 * String.valueOf turns a null model name into the text "null".
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.favs) {
			DBHelper dbHelper = new DBHelper(this);
			dataBase = dbHelper.getWritableDatabase();
			// Whether carslist holds a row for this model decides; each tap flips the checked
			// state, swaps the icon, and then adds or removes the row.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
				// The icon and checked state are changed only here, after a tap; nothing in this
				// class sets them when the menu is first shown.
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				deleteFavs();
			} else {
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				addFavs();
			}
		}
		else if (id == R.id.share) {
			shareAsImage();
		}

		// Every selection, handled or not, is also passed on to the default implementation.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Stores the row with the fixed title "Mercury", so the rows in the shared carslist table can
	 * be told apart by brand.
	 */
	public void addFavs() {
		title = "Mercury";
		ContentValues contentValues = new ContentValues();
		contentValues.put("title", title);
		contentValues.put("item", item);
		System.out.println("");
		// This runs only when no row holds the model, so no duplicate rows are added.
		dataBase.insert("carslist", null, contentValues);
		// Closing here means the connection opened in onOptionsItemSelected is not reused; the
		// next tap opens another.
		dataBase.close();
		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	}

	public void deleteFavs() {
		// The match is on item alone, so every row with this model name is deleted, whatever its
		// title.
		dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
		dataBase.close();
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Only defers to the superclass; no state is refreshed on resume.
	 */
	public void onResume() {
		super.onResume();
	}

	public void onDestroy() {
		super.onDestroy();
	}
	/**
	 * Turns the drawing cache on so that getDrawingCache returns a bitmap of the layout, and turns
	 * it off again on both the failure return and the normal end.
	 */
	public void shareAsImage() {
		llViews.setDrawingCacheEnabled(true);
		Bitmap bitmap = llViews.getDrawingCache();
		// The folder sits at the root of external storage, named after the app with a leading dot,
		// which by Unix convention marks it hidden.
		File file = new File(Environment.getExternalStorageDirectory().toString() + "/."+ getString(R.string.app_name));
		// The result of mkdirs is not checked; if the folder is missing, opening the stream below
		// fails and the share ends in the catch block.
		file.mkdirs();
		// The name is photo-N.jpg with N drawn from 0 to 9999, e.g. photo-42.jpg; N is drawn again
		// while a file left from an earlier share has that name, so none is overwritten.
		File myPath = new File(file, "photo-" + Integer.toString(new Random().nextInt(10000)) + ".jpg");
		while (myPath.exists()) myPath = new File(file, "photo-" + Integer.toString(new Random().nextInt(10000)) + ".jpg");
		// Any failure while writing ends the share here, so the broadcast and share below run only
		// with a fully written file at myPath.
		try (FileOutputStream f = new FileOutputStream(myPath)) {
			// Quality 100 gives the largest, least compressed JPEG; a false return from compress
			// is turned into an IOException so the catch block handles it like a write error.
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, f)) throw new IOException();
			f.flush();
		} catch (Exception e) {
			llViews.setDrawingCacheEnabled(false);
			return;
		}
		// Asks the media scanner to index the new file so gallery apps can list it.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(myPath)));
		// The authority must equal the one declared for the FileProvider and the file must lie
		// under one of its configured paths, or getUriForFile throws IllegalArgumentException.
		Uri uri = FileProvider.getUriForFile(MercuryActivity.this,
				getApplicationContext()
						.getPackageName() + ".my.package.name.provider",
				myPath);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_STREAM, uri);
		intent.setType("image/jpeg");
		// FLAG_ACTIVITY_NEW_DOCUMENT exists from API 21 and replaces
		// FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET, which older devices still get.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
		  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		}
		else {
		  intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}
		startActivity(Intent.createChooser(intent, getString(R.string.share)));
        // startActivity returns at once, so the cache is released here while the chooser is still
        // open; the JPEG is already written, so the share does not depend on the cache.
        llViews.setDrawingCacheEnabled(false);
	}
}
