/*
 * Shows a spec sheet for one Tesla model chosen by the "item" intent extra, fills a scrolling
 * strip with that model's images from the app assets, and lets the user mark the model as a
 * favourite or share a picture of the spec area. onCreate picks the model, fills the text cells
 * and sets galleryDirectoryName, which the image loop then reads. The item field is shared by the
 * rest of the activity: onClick passes it to ActivityTesla, and the menu code uses it as the key
 * for rows in the "carslist" table. onCreateOptionsMenu sets the favourite check state from that
 * table, and onOptionsItemSelected opens the writable database in dataBase before calling addFavs
 * or deleteFavs, which close it again.
 */
package com.garlato.allcars;

import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.garlato.allcars.activity.ActivityTesla;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class Teslaactivity extends AppCompatActivity implements View.OnClickListener {
	/**
	 * Asset subfolder of the chosen model, set only by a matching branch in onCreate; no branch
	 * matches when there are no extras or the name is unknown.
	 */
	private String galleryDirectoryName;
	Toolbar toolbar;
	TextView toolbarTitle;
	AdView adView;
	String title;
	/**
	 * Model name from the intent; it selects the spec branch and is the key for favourites rows.
	 */
	String item;
	private LinearLayout llViews;
	/**
	 * Opened only in onOptionsItemSelected and closed by addFavs or deleteFavs, so both must run
	 * right after that method opens it.
	 */
	private SQLiteDatabase dataBase;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// The banner ad loads with a default request as soon as the layout is set.
		adView = findViewById(R.id.adView_banner);
		AdRequest request = new AdRequest.Builder()
				.build();
		adView.loadAd(request);

		Button mbutton = findViewById(R.id.button1);
		// Puts the arrow icon at the right end of the button; the three zeros leave the other
		// sides empty.
		mbutton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);

		mbutton.setOnClickListener(this);
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The back icon ends this activity and returns to the screen that started it.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);

		// llLayout receives the gallery images, while llViews is the area that shareAsImage
		// captures as a bitmap.
		LinearLayout llLayout = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);


		// Cells of the spec grid; a model sets only the cells it has data for, so Model 3 fills
		// one version column through ht1, pt1, pt4, pt7 and pt10, while Model S fills three
		// through ht1 to ht3 and pt1 to pt12.
		TextView ht = findViewById(R.id.textView1);
		TextView ht1 = findViewById(R.id.textView3);
		TextView ht2 = findViewById(R.id.textView4);
		TextView ht3 = findViewById(R.id.textView5);
		TextView gt = findViewById(R.id.textView9);
		TextView gt1 = findViewById(R.id.textView15);
		TextView gt2 = findViewById(R.id.textView21);
		TextView st = findViewById(R.id.textView27);
		TextView st2 = findViewById(R.id.textView28);
		TextView st3 = findViewById(R.id.textView29);
		TextView pt1 = findViewById(R.id.textView45);
		TextView pt2 = findViewById(R.id.textView46);
		TextView pt3 = findViewById(R.id.textView47);
		TextView pt4 = findViewById(R.id.textView51);
		TextView pt5 = findViewById(R.id.textView52);
		TextView pt6 = findViewById(R.id.textView53);
		TextView pt7 = findViewById(R.id.textView57);
		TextView pt8 = findViewById(R.id.textView58);
		TextView pt9 = findViewById(R.id.textView59);
		TextView pt10 = findViewById(R.id.textView63);
		TextView pt11 = findViewById(R.id.textView64);
		TextView pt12 = findViewById(R.id.textView65);
		TextView st4 = findViewById(R.id.textView69);
		TextView st5 = findViewById(R.id.textView70);
		TextView st6 = findViewById(R.id.textView71);
		TextView pt31 = findViewById(R.id.textView81);
		TextView pt32 = findViewById(R.id.textView82);
		TextView pt33 = findViewById(R.id.textView83);
		TextView pt51 = findViewById(R.id.textView87);



		// With no extras, item and galleryDirectoryName stay null and every cell keeps its layout
		// text.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			item = extras.getString("item");

			// Separate if blocks compare the exact string, so only one of them can match and any
			// other name sets nothing.
			if (item.equals("Model 3")) {
				galleryDirectoryName = "Tesla/model_3";
				toolbarTitle.setText("Tesla " + "Model 3");
				ht.setText(getString(R.string.usa));
				mbutton.setText(getString(R.string.gallery));
				ht1.setText("Electro AT");
				gt.setText(getString(R.string.sedan));
				gt1.setText("140");
				gt2.setText("425");
				st.setText(getString(R.string.electro));
				pt1.setText("262");
				pt4.setText(getString(R.string.zad));
				pt7.setText(getString(R.string.akpp));
				pt10.setText("225");
				st4.setText("5.1");
				pt31.setText("1730");
				pt51.setText("4694/1849/1443");
			}
			if (item.equals("Model S")) {
				galleryDirectoryName = "Tesla/model_s";
				toolbarTitle.setText("Tesla " + "Model S");
				ht.setText(getString(R.string.usa));
				mbutton.setText(getString(R.string.gallery));
				ht1.setText("S60 AT");
				ht2.setText(" S85 AT");
				ht3.setText(" P85D AT");
				gt.setText(getString(R.string.sedan));
				gt1.setText("152");
				gt2.setText("894");
				st.setText(getString(R.string.electro));
				st2.setText(getString(R.string.electro));
				st3.setText(getString(R.string.electro));
				pt1.setText("302");
				pt2.setText("362");
				pt3.setText("700");
				pt4.setText(getString(R.string.zad));
				pt5.setText(getString(R.string.zad));
				pt6.setText(getString(R.string.poln));
				pt7.setText(getString(R.string.akpp));
				pt8.setText(getString(R.string.akpp));
				pt9.setText(getString(R.string.akpp));
				pt10.setText("193");
				pt11.setText("201");
				pt12.setText("249");
				st4.setText("5.9");
				st5.setText("5.8");
				st6.setText("3.2");
				pt31.setText("2033");
				pt32.setText("2108");
				pt33.setText("2239");
				pt51.setText("4976/1963/1435");
			}
			// Shares the Model S title but reads its own asset folder, and leaves pt31 to pt33
			// unset.
			if (item.equals("Model S (2016)")) {
				galleryDirectoryName = "Tesla/model_s(2016)";
				toolbarTitle.setText("Tesla " + "Model S");
				ht.setText(getString(R.string.usa));
				mbutton.setText(getString(R.string.gallery));
				ht1.setText("315 AT");
				ht2.setText(" 422 AT");
				ht3.setText(" 722 AT");
				gt.setText(getString(R.string.sedan));
				gt1.setText("152");
				gt2.setText("891");
				st.setText(getString(R.string.electro));
				st2.setText(getString(R.string.electro));
				st3.setText(getString(R.string.electro));
				pt1.setText("315");
				pt2.setText("422");
				pt3.setText("722");
				pt4.setText(getString(R.string.zad));
				pt5.setText(getString(R.string.poln));
				pt6.setText(getString(R.string.poln));
				pt7.setText(getString(R.string.akpp));
				pt8.setText(getString(R.string.akpp));
				pt9.setText(getString(R.string.akpp));
				pt10.setText("209");
				pt11.setText("250");
				pt12.setText("250");
				st4.setText("5.5");
				st5.setText("4.4");
				st6.setText("3");
				pt51.setText("4970/1964/1435");
			}
			// Leaves gt1, gt2 and pt31 unset and shows "-" for st4 in the first column.
			if (item.equals("Model X")) {
				galleryDirectoryName = "Tesla/model_x";
				toolbarTitle.setText("Tesla " + "Model X");
				ht.setText(getString(R.string.usa));
				mbutton.setText(getString(R.string.gallery));
				ht1.setText("90D AT");
				ht2.setText(" P90D AT");
				gt.setText(getString(R.string.offroad));
				st.setText(getString(R.string.electro));
				st2.setText(getString(R.string.electro));
				pt1.setText("518");
				pt2.setText("762");
				pt4.setText(getString(R.string.poln));
				pt5.setText(getString(R.string.poln));
				pt7.setText(getString(R.string.akpp));
				pt8.setText(getString(R.string.akpp));
				pt10.setText("250");
				pt11.setText("250");
				st4.setText("-");
				st5.setText("3.8");
				pt51.setText("5004/2083/1626");
			}
			if (item.equals("Roadster")) {
				galleryDirectoryName = "Tesla/roadster";
				toolbarTitle.setText("Tesla " + "Roadster");
				ht.setText(getString(R.string.usa));
				mbutton.setText(getString(R.string.gallery));
				ht1.setText("Sport Electro AT");
				gt.setText(getString(R.string.rodster));
				gt1.setText("152");
				st.setText(getString(R.string.electro));
				pt1.setText("291");
				pt4.setText(getString(R.string.zad));
				pt7.setText(getString(R.string.akpp));
				pt10.setText("201");
				st4.setText("3.7");
				pt31.setText("1238");
				pt51.setText("3946/1851/1126");
			}

		}

		// Each file in the model's folder becomes one image, in the order that list returns the
		// names.
		AssetManager assetManager = getAssets();

		try {
			String[] files = assetManager.list(galleryDirectoryName);
			// An IOException from list or open ends the loop quietly, keeping any images already
			// added.
			for (String name : files) {
				// create ImageView
				String filePath = galleryDirectoryName + "/" + name;
				InputStream inputStream = assetManager.open(filePath);
				Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
				inputStream.close();

				ImageView imageView = new ImageView(getApplicationContext());
				// Sizes are raw pixels; with padding of 10 at the sides and 70 at top and bottom,
				// the picture area is 410 by 135 pixels, which CENTER_CROP fills.
				imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setImageBitmap(bitmap);

				imageView.setPadding(10, 70, 10, 70);

				llLayout.addView(imageView);

			}

		} catch (IOException e1) {
		}


		// Same title that addFavs stores with each favourite row.
		title = "Tesla";
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Only button1 is handled, opening ActivityTesla with the same item so it shows that
		// model's gallery.
		if (id == R.id.button1) {
			Intent in = new Intent(this.getApplicationContext(), ActivityTesla.class);
			in.putExtra("item", item);
			startActivity(in);
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.menu_main, menu);
		// A fresh readable handle per menu build; any row with this item marks the entry as
		// checked with the filled icon, and String.valueOf turns a null item into the text "null".
		SQLiteDatabase db = new DBHelper(this).getReadableDatabase();
		Cursor cursor = db.query("carslist", null, "item=?", new String[]{String.valueOf(item)}, null, null, null);
		if (cursor.getCount() > 0) {
			MenuItem favItem = menu.findItem(R.id.favs);
			favItem.setChecked(true);
			favItem.setIcon(R.drawable.favs);
		}
		cursor.close();
		db.close();
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		// The checked flag tracks whether the model is a favourite, so each tap flips the icon and
		// the stored row together.
		if (item.getItemId() == R.id.favs) {
			// Must come before deleteFavs or addFavs, which use and then close this handle.
			dataBase = new DBHelper(this).getWritableDatabase();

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
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Inserts one row of title and item, then closes the handle opened by onOptionsItemSelected.
	 */
	public void addFavs() {
		title = "Tesla";
		ContentValues contentValues = new ContentValues();
		contentValues.put("title", title);
		contentValues.put("item", item);
		System.out.println("");
		dataBase.insert("carslist", null, contentValues);
		dataBase.close();
		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	}

	public void deleteFavs() {
		// Removes every row whose item matches, so repeated rows for one model all go at once.
		dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
		dataBase.close();
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}

	public void shareAsImage() {
		// The drawing cache supplies the bitmap below; it is turned off again on both the error
		// path and the success path.
		llViews.setDrawingCacheEnabled(true);


		//get the bitmap
		Bitmap bitmap = llViews.getDrawingCache();
		File file;
		//calc the path
		String path = android.os.Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name);

		File directory = new File(path);
		// The result of mkdirs is not checked; a failure shows up later when the stream opens.
		directory.mkdirs();
		// The name holds a random number from 0 to 9999. A name already in use is drawn again.
		String filename = "photo-" + new Random().nextInt(10000) + ".jpg";
		while (new File(directory, filename).exists()) filename = "photo-" + new Random().nextInt(10000) + ".jpg";
		file = new File(directory, filename);

		//save the file
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(file);

			// A false result from compress is turned into an IOException so it takes the same
			// error path as a failed write.
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();

			fos.flush();
			fos.close();
		} catch (Exception e) {
			llViews.setDrawingCacheEnabled(false);
			Toast.makeText(this, "ERROR", Toast.LENGTH_SHORT).show();
			return;
		} finally {
			// Runs after the close above as well; closing a Closeable a second time has no effect.
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
				}
			}
		}

		//share the file
		// notify the SD card that the file is create so it can be seen
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

		// FileProvider gives a content URI for the file; the authority string has to match a
		// provider the app declares, or getUriForFile throws.
		Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_STREAM, imageUri);
		intent.setType("image/jpeg");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		} else {
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}
		// The chooser gets the image as EXTRA_STREAM with the JPEG type; the saved file stays on
		// disk afterwards.
		startActivity(Intent.createChooser(intent, getString(R.string.share)));
		// Turns off the cache only after the chooser has been started, since the bitmap has
		// already been written to the file.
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
