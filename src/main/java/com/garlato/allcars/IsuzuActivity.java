/*
 * Shows a spec sheet for one Isuzu model chosen by the "item" extra of the launching intent, fills
 * a horizontal strip with images from that model's asset folder, and offers a gallery button, a
 * favourites toggle and a share action. In onCreate the matching model branch sets
 * galleryDirectoryName and the text views, and the image loop then reads that folder, so the
 * branch has to run first. The item field is shared by onClick, which forwards it to
 * ActivityGallery, and by the favourites code, which stores or deletes it in the carslist table.
 * shareAsImage renders the llViews layout to a JPEG file and hands it to a share chooser.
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
import com.garlato.allcars.activity.ActivityGallery;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class IsuzuActivity extends AppCompatActivity implements View.OnClickListener {


	AdView adView;
	/**
	 * Model name from the intent extra, such as "D-Max". It selects the branch in onCreate, is
	 * forwarded to the gallery screen and is the key of the favourites row; it stays null when the
	 * intent has no extras.
	 */
	String item;
	/**
	 * Opened anew in onOptionsItemSelected and closed by addFavs or deleteFavs, so it is only
	 * usable between those calls.
	 */
	private SQLiteDatabase dataBase;
	Toolbar toolbar;
	TextView toolbarTitle;
	/**
	 * Asset folder for the model's images, for example "Isuzu/axiom"; only a matching model branch
	 * sets it.
	 */
	private String galleryDirectoryName;
	/**
	 * The spec layout that shareAsImage turns into a bitmap.
	 */
	private LinearLayout llViews;
	String title;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);

		adView = findViewById(R.id.adView_banner);
		adView.loadAd(new AdRequest.Builder().build());

        Button imgButton = findViewById(R.id.button1);
        // Puts ic_right on the right side of the button; the four ints are left, top, right and
        // bottom, and 0 means no drawable there.
        imgButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		imgButton.setOnClickListener(this);

		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);

		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);

        LinearLayout gallery = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

		TextView tvRegion = findViewById(R.id.textView1);
		TextView tvMod1 = findViewById(R.id.textView3);
		TextView tvMod2 = findViewById(R.id.textView4);
		TextView tvMod3 = findViewById(R.id.textView5);
		TextView tvType = findViewById(R.id.textView9);
		TextView tvClearance = findViewById(R.id.textView15);
		TextView tvLoadCapacity = findViewById(R.id.textView21);
		TextView tvFuel1 = findViewById(R.id.textView27);
		TextView tvFuel2 = findViewById(R.id.textView28);
		TextView tvFuel3 = findViewById(R.id.textView29);
		TextView tvEngVol1 = findViewById(R.id.textView33);
		TextView tvEngVol2 = findViewById(R.id.textView34);
		TextView tvEngVol3 = findViewById(R.id.textView35);
		TextView tvCyl1 = findViewById(R.id.textView39);
		TextView tvCyl2 = findViewById(R.id.textView40);
		TextView tvCyl3 = findViewById(R.id.textView41);
		TextView tvHP1 = findViewById(R.id.textView45);
		TextView tvHP2 = findViewById(R.id.textView46);
		TextView tvHP3 = findViewById(R.id.textView47);
		TextView tvDrive1 = findViewById(R.id.textView51);
		TextView tvDrive2 = findViewById(R.id.textView52);
		TextView tvDrive3 = findViewById(R.id.textView53);
		TextView tvGear1 = findViewById(R.id.textView57);
		TextView tvGear2 = findViewById(R.id.textView58);
		TextView tvGear3 = findViewById(R.id.textView59);
		TextView tvSpeed1 = findViewById(R.id.textView63);
		TextView tvSpeed2 = findViewById(R.id.textView64);
		TextView tvSpeed3 = findViewById(R.id.textView65);
		TextView tvTheWheel = findViewById(R.id.textView69);
		TextView tvDze = findViewById(R.id.textView70);
		TextView tvAls = findViewById(R.id.textView71);
		TextView tvDrg = findViewById(R.id.textView75);
		TextView tvPll = findViewById(R.id.textView76);
		TextView tvDrl = findViewById(R.id.textView77);
		TextView tvWeight1 = findViewById(R.id.textView81);
		TextView tvWeight2 = findViewById(R.id.textView82);
		TextView tvWeight3 = findViewById(R.id.textView83);
		TextView tvXYZ = findViewById(R.id.textView87);
		TextView tvPassengers = findViewById(R.id.textView93);

		// Each model branch below is a separate if and compares names exactly, so "MU" matches
		// only the MU branch and not "MU-7". A view that a branch does not set keeps its layout
		// text; for example the Axiom branch fills two model columns and leaves tvMod3 alone.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			item = extras.getString("item");

			if (item.equals("Ascender")) {
				galleryDirectoryName = "Isuzu/ascender";
				toolbarTitle.setText("Isuzu Ascender");
				tvRegion.setText(getString(R.string.japan));
				imgButton.setText(getString(R.string.gallery));
				// The leading spaces in the model labels are part of the shown text.
				tvMod1.setText("  4.2AT");
				tvMod2.setText("  4.2AT4WD");
				tvMod3.setText("  5.3AT");
				tvType.setText(getString(R.string.offroad));
				tvClearance.setText("200");
				tvLoadCapacity.setText("630");
				tvFuel1.setText(getString(R.string.benoil));
				tvFuel2.setText(getString(R.string.benoil));
				tvFuel3.setText(getString(R.string.benoil));
				tvEngVol1.setText("4157");
				tvEngVol2.setText("4157");
				tvEngVol3.setText("5327");
				tvCyl1.setText("6");
				tvCyl2.setText("6");
				tvCyl3.setText("V8");
				tvHP1.setText("279");
				tvHP2.setText("279");
				tvHP3.setText("304");
				tvDrive1.setText(getString(R.string.zad));
				tvDrive2.setText(getString(R.string.poln));
				tvDrive3.setText(getString(R.string.poln));
				// Gear text joins a localized transmission label with a gear count, for example
				// the akpp string followed by "/4".
				tvGear1.setText(getString(R.string.akpp) + "/4");
				tvGear2.setText(getString(R.string.akpp) + "/4");
				tvGear3.setText(getString(R.string.akpp) + "/4");
				tvSpeed1.setText("175");
				tvSpeed2.setText("175");
				// A dash marks a value the sheet has no figure for.
				tvSpeed3.setText("-");
                tvWeight1.setText("2330");
                tvWeight2.setText("2245");
                tvWeight3.setText("2325");
                tvXYZ.setText("4867/1933/1926");
                tvPassengers.setText("95");

			}


			if (item.equals("Axiom")) {
				galleryDirectoryName = "Isuzu/axiom";
				toolbarTitle.setText("Isuzu Axiom");
				tvRegion.setText(getString(R.string.japan));
				imgButton.setText(getString(R.string.gallery));
				tvMod1.setText("  3.5AT");
				tvMod2.setText("  3.5AT4WD");
				tvType.setText(getString(R.string.offroad));
				tvClearance.setText("200");
				tvLoadCapacity.setText("997");
				tvFuel1.setText(getString(R.string.benoil));
				tvFuel2.setText(getString(R.string.benoil));
				tvEngVol1.setText("3494");
				tvEngVol2.setText("3494");
				tvCyl1.setText("V6");
				tvCyl2.setText("V6");
				tvHP1.setText("233");
				tvHP2.setText("233");
				tvDrive1.setText(getString(R.string.zad));
				tvDrive2.setText(getString(R.string.poln));
				tvGear1.setText(getString(R.string.akpp) + "/4");
				tvGear2.setText(getString(R.string.akpp) + "/4");
				tvSpeed1.setText("180");
				tvSpeed2.setText("180");
				tvTheWheel.setText("-");
				tvDze.setText("8.1");
                tvWeight1.setText("1820");
                tvWeight2.setText("1935");
                tvXYZ.setText("4638/1796/1707");
                tvPassengers.setText("74");

			}

			if (item.equals("D-Max")) {
				galleryDirectoryName = "Isuzu/dmax";
				toolbarTitle.setText("Isuzu D-Max");
				tvRegion.setText(getString(R.string.japan));
				imgButton.setText(getString(R.string.gallery));
				tvMod1.setText("  2.5dMT");
				tvMod2.setText("  3.0dAT");
				tvMod3.setText("  3.0dMT");
				tvType.setText(getString(R.string.pickap));
				tvClearance.setText("235");
				tvFuel1.setText(getString(R.string.dizoil));
				tvFuel2.setText(getString(R.string.dizoil));
				tvFuel3.setText(getString(R.string.dizoil));
				tvEngVol1.setText("2499");
				tvEngVol2.setText("2999");
				tvEngVol3.setText("2999");
				tvCyl1.setText("4");
				tvCyl2.setText("4");
				tvCyl3.setText("4");
				tvHP1.setText("136");
				tvHP2.setText("177");
				tvHP3.setText("177");
				tvDrive1.setText(getString(R.string.poln));
				tvDrive2.setText(getString(R.string.poln));
				tvDrive3.setText(getString(R.string.poln));
				tvGear1.setText(getString(R.string.mkpp) + "/5");
				tvGear2.setText(getString(R.string.akpp) + "/6");
				tvGear3.setText(getString(R.string.mkpp) + "/5");
				tvDrg.setText("8.1");
				tvPll.setText("8.1");
				tvDrl.setText("8.1");
                tvXYZ.setText("5190/1859/1791");
                tvPassengers.setText("76");

			}

			if (item.equals("MU")) {
				galleryDirectoryName = "Isuzu/mu";
				toolbarTitle.setText("Isuzu MU");
				tvRegion.setText(getString(R.string.japan));
				imgButton.setText(getString(R.string.gallery));
				tvMod1.setText("  3.0dAT");
				tvMod2.setText("  3.0dMT");
				tvMod3.setText("  3.2AT");
				tvType.setText(getString(R.string.offroad));
				tvClearance.setText("205");
				tvLoadCapacity.setText("569");
				tvFuel1.setText(getString(R.string.dizoil));
				tvFuel2.setText(getString(R.string.dizoil));
				tvFuel3.setText(getString(R.string.benoil));
				tvEngVol1.setText("2999");
				tvEngVol2.setText("2999");
				tvEngVol3.setText("3165");
				tvCyl1.setText("4");
				tvCyl2.setText("4");
				tvCyl3.setText("V6");
				tvHP1.setText("145");
				tvHP2.setText("145");
				tvHP3.setText("208");
				tvDrive1.setText(getString(R.string.zad));
				tvDrive2.setText(getString(R.string.poln));
				tvDrive3.setText(getString(R.string.poln));
				tvGear1.setText(getString(R.string.akpp) + "/4");
				tvGear2.setText(getString(R.string.mkpp) + "/5");
				tvGear3.setText(getString(R.string.akpp) + "/4");
				tvSpeed1.setText("-");
				tvSpeed2.setText("-");
				tvSpeed3.setText("180");
				tvWeight1.setText("-");
                tvWeight2.setText("1545");
                tvWeight3.setText("1680");
                tvXYZ.setText("4267/1814/1702");
                tvPassengers.setText("67");

			}

			if (item.equals("MU-7")) {
				galleryDirectoryName = "Isuzu/mu7";
				toolbarTitle.setText("Isuzu MU-7");
				tvRegion.setText(getString(R.string.japan));
				imgButton.setText(getString(R.string.gallery));
				tvMod1.setText("  3.0dAT");
				tvMod2.setText("  3.0dAT");
				tvMod3.setText("  3.0dMT");
				tvType.setText(getString(R.string.offroad));
				tvClearance.setText("210");
				tvFuel1.setText(getString(R.string.dizoil));
				tvFuel2.setText(getString(R.string.dizoil));
				tvFuel3.setText(getString(R.string.dizoil));
				tvEngVol1.setText("2999");
				tvEngVol2.setText("2999");
				tvEngVol3.setText("2999");
				tvCyl1.setText("4");
				tvCyl2.setText("4");
				tvCyl3.setText("4");
				tvHP1.setText("177");
				tvHP2.setText("177");
				tvHP3.setText("177");
				tvDrive1.setText(getString(R.string.zad));
				tvDrive2.setText(getString(R.string.poln));
				tvDrive3.setText(getString(R.string.poln));
				tvGear1.setText(getString(R.string.akpp) + "/5");
				tvGear2.setText(getString(R.string.akpp) + "/5");
				tvGear3.setText(getString(R.string.mkpp) + "/5");
                tvXYZ.setText("4955/1800/1805");

			}
		}

		String[] carsgallery;

		// Lists the model folder and decodes each file, in listing order, into an ImageView
		// appended to the gallery strip. An IOException from listing or opening stops the loop and
		// keeps the images already added.
		try {
			carsgallery = getAssets().list(galleryDirectoryName);
			for (String carImages : carsgallery) {
				InputStream istr = getAssets().open(galleryDirectoryName
						+ "/" + carImages);
				// The stream is closed right after decoding because the bitmap no longer needs it;
				// if decodeStream cannot read the file it returns null and that view shows no
				// picture.
				Bitmap bitmap = BitmapFactory.decodeStream(istr);
				istr.close();

				ImageView image = new ImageView(getApplicationContext());
				// Sizes are in pixels: 430 by 275, and with padding of 10 left and right and 70
				// top and bottom the picture area is 410 by 135, which CENTER_CROP fills by
				// scaling and cropping.
				image.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				image.setImageBitmap(bitmap);
				image.setPadding(10, 70, 10, 70);
				gallery.addView(image);
			}
		} catch (IOException e) {
		}

		// The make label stored with each favourite; addFavs sets it again before inserting.
		title = "Isuzu";

	}

	public void onClick(View v) {
		// Only button1 is handled; clicks from any other view fall through the switch and do
		// nothing.
		switch (v.getId()) {

		case R.id.button1:
			Intent galgeryActivityIntent = new Intent(getApplicationContext(),
					ActivityGallery.class);
			// The gallery screen gets the same "item" extra this activity received.
			galgeryActivityIntent.putExtra("item", item);
			startActivity(galgeryActivityIntent);
			break;

		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	/**
	 * The favourites toggle follows a lookup of the model in carslist. A
	 * fresh writable database is opened on every tap because addFavs and deleteFavs close it after
	 * one use. It must be assigned before either of them runs.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.favs) {
			DBHelper sqlHelper = new DBHelper(this);
			dataBase = sqlHelper.getWritableDatabase();
			// Here item is the MenuItem parameter, so this.item is the model name; String.valueOf
			// turns a null model into the text "null". A count above zero means the model is
			// already a favourite, so the tap removes it; otherwise it adds one row.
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
			shareAsImage();
		}
		// The result comes from the base class for every item, handled here or not.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Inserts one (title, item) row into carslist and then closes dataBase. Calling it without
	 * reopening the database first will fail. It is called only when no row holds the model yet.
	 */
	public void addFavs() {
		title = "Isuzu";
		ContentValues values = new ContentValues();
		values.put("title", title);
		values.put("item", item);
		System.out.println("");
		dataBase.insert("carslist", null, values);
		dataBase.close();
		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Removes every carslist row whose item equals the model, so duplicate rows for it go
	 * together, then closes dataBase; like addFavs it needs the database opened by
	 * onOptionsItemSelected.
	 */
	public void deleteFavs() {
		dataBase.delete("carslist", "item=?", new String[] { item });
		dataBase.close();
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Only defers to the base class; the activity holds nothing to reacquire here.
	 */
	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Nothing extra is released; the database is closed after each favourites tap.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Saves a snapshot of llViews as a JPEG and opens a share chooser for it. The drawing cache is
	 * turned on to get the bitmap and off again on both the success and failure paths, which
	 * releases the cached bitmap.
	 */
	public void shareAsImage() {
		llViews.setDrawingCacheEnabled(true);
		// getDrawingCache builds the bitmap from what the view currently draws, and it is used
		// only while the cache stays enabled.
		Bitmap b = llViews.getDrawingCache();
		// The folder name is a dot followed by the app name under external storage, so file
		// browsers that hide dot entries skip it; mkdirs does nothing when the folder already
		// exists.
		File myDir = new File(Environment.getExternalStorageDirectory()
				.toString() + "/." + getString(R.string.app_name));
		myDir.mkdirs();
		Random generator = new Random();
		int n = 10000;
		// nextInt(10000) gives 0 to 9999, for example "photo-42.jpg". Only 10000 names exist, and
		// a match with an older file is drawn again.
		n = generator.nextInt(n);
		String fname = "photo-" + n + ".jpg";
		while (new File(myDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
		File file = new File(myDir, fname);
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			// Quality 100 is the highest JPEG setting; a false result from compress is turned into
			// an IOException so the failure path runs.
			if (!b.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
			out.flush();
			out.close();
		} catch (Exception e) {
			// On failure the cache is switched off and nothing is shared; the finally block still
			// closes the stream.
			llViews.setDrawingCacheEnabled(false);
			return;
		} finally {
			// This second close also runs on the success path, where the stream is already closed,
			// and closing a FileOutputStream twice has no effect.
			if (out != null) {
				try {
					out.close();
				} catch (IOException ignored) {
				}
			}
		}
		// Asks the media scanner to index the new file so it shows up in galleries.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
				.fromFile(file)));
		// The authority is the package name plus ".my.package.name.provider"; FileProvider throws
		// IllegalArgumentException unless it matches a declared provider whose paths cover myDir.
		Uri screenshotUri = FileProvider.getUriForFile(this, getApplicationContext()
				.getPackageName() + ".my.package.name.provider", file);
		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
		intent.setType("image/jpeg");
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		} else {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		}
		// createChooser wraps the send intent so the user picks the receiving app each time, with
		// the share string as its title.
		startActivity(Intent.createChooser(intent, getString(R.string.share)));
		// Turning the cache off after startActivity is fine because the JPEG is already on disk.
		llViews.setDrawingCacheEnabled(false);
	}
}
