/*
 * Shows a fixed spec sheet for one model, chosen by the "item" extra. onCreate fills the text
 * cells for that model, loads every image in a matching assets folder into a strip, and requests a
 * banner ad. The button opens a separate gallery activity for the same item. The options menu
 * starts checked when carslist already holds a row for this title and item. Toggling favs adds or
 * deletes that row through the dataBase field, which onOptionsItemSelected opens and addFavs or
 * deleteFavs closes. The share item saves the screen_views layout as a JPEG and offers it in a
 * share chooser.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.garlato.allcars.activity.ActivityHummer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * title and item are set in onCreate and then read by the menu, favourites and gallery code;
 * dataBase is open only from its assignment in onOptionsItemSelected until addFavs or deleteFavs
 * closes it.
 */
public class HummerActvitiy extends AppCompatActivity implements View.OnClickListener {
	String title;
	/**
	 * Built at the end of onCreate; for item H2 it is the title, a space, H2, a space and the
	 * price string.
	 */
	String search_title;
	String item;
	/**
	 * Assets subfolder for the image strip, assigned only inside one of the two model branches.
	 */
	private String galleryDirectoryName;
	AdView adView;
	Toolbar toolbar;
	TextView toolbarTitle;
	private SQLiteDatabase dataBase;
	/**
	 * Layout that shareAsImage renders into the shared picture.
	 */
	private LinearLayout llViews;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		adView = findViewById(R.id.adView_banner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		Button buttonGallery = this.findViewById(R.id.button1);
		// Zeros leave the left, top and bottom slots without a drawable, so only the right arrow
		// shows.
		buttonGallery.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		buttonGallery.setOnClickListener(this);
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar); //Заменит ActionBar на ваш Toolbar.
		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The toolbar's back icon finishes this activity instead of navigating up.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);
		LinearLayout myGallery = this.findViewById(R.id.mygallery);
		llViews = this.findViewById(R.id.screen_views);

		// The views t5, t29, t35, t41, t47, t53, t59, t65, t71, t77 and t83 are written only in
		// the H3 branch, so on H2 they keep their layout text.
		final TextView t1 = this.findViewById(R.id.textView1);
		final TextView t3 = this.findViewById(R.id.textView3);
		final TextView t4 = this.findViewById(R.id.textView4);
		final TextView t5 = this.findViewById(R.id.textView5);
		final TextView t9 = this.findViewById(R.id.textView9);
		final TextView t15 = this.findViewById(R.id.textView15);
		final TextView t21 = this.findViewById(R.id.textView21);
		final TextView t27 = this.findViewById(R.id.textView27);
		final TextView t28 = this.findViewById(R.id.textView28);
		final TextView t29 = this.findViewById(R.id.textView29);
		final TextView t33 = this.findViewById(R.id.textView33);
		final TextView t34 = this.findViewById(R.id.textView34);
		final TextView t35 = this.findViewById(R.id.textView35);
		final TextView t39 = this.findViewById(R.id.textView39);
		final TextView t40 = this.findViewById(R.id.textView40);
		final TextView t41 = this.findViewById(R.id.textView41);
		final TextView t45 = this.findViewById(R.id.textView45);
		final TextView t46 = this.findViewById(R.id.textView46);
		final TextView t47 = this.findViewById(R.id.textView47);
		final TextView t51 = this.findViewById(R.id.textView51);
		final TextView t52 = this.findViewById(R.id.textView52);
		final TextView t53 = this.findViewById(R.id.textView53);
		final TextView t57 = this.findViewById(R.id.textView57);
		final TextView t58 = this.findViewById(R.id.textView58);
		final TextView t59 = this.findViewById(R.id.textView59);
		final TextView t63 = this.findViewById(R.id.textView63);
		final TextView t64 = this.findViewById(R.id.textView64);
		final TextView t65 = this.findViewById(R.id.textView65);
		final TextView t69 = this.findViewById(R.id.textView69);
		final TextView t70 = this.findViewById(R.id.textView70);
		final TextView t71 = this.findViewById(R.id.textView71);
		final TextView t75 = this.findViewById(R.id.textView75);
		final TextView t76 = this.findViewById(R.id.textView76);
		final TextView t77 = this.findViewById(R.id.textView77);
		final TextView t81 = this.findViewById(R.id.textView81);
		final TextView t82 = this.findViewById(R.id.textView82);
		final TextView t83 = this.findViewById(R.id.textView83);
		final TextView t87 = this.findViewById(R.id.textView87);
		final TextView t93 = this.findViewById(R.id.textView93);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			item = extras.getString("item");
			// The two checks are independent; an item that matches neither leaves the cells,
			// toolbar title and galleryDirectoryName unset.
			if (item.equals("H2")) {
				galleryDirectoryName = "Hummer/h2";
				toolbarTitle.setText("Hummer H2");
				t1.setText(getString(R.string.usa));
				buttonGallery.setText(getString(R.string.gallery));
				// Leading spaces are part of the label shown.
				t3.setText("  6.0AT");
				t4.setText("  6.2AT");
				t9.setText(getString(R.string.offroad));
				t15.setText("254");
				t21.setText("2451");
				t27.setText(getString(R.string.benoil));
				t28.setText(getString(R.string.benoil));
				t33.setText("5967");
				t34.setText("6162");
				t39.setText("V8");
				t40.setText("V8");
				t45.setText("315");
				t46.setText("409");
				t51.setText(getString(R.string.poln));
				t52.setText(getString(R.string.poln));
				// These cells join a localized string with a count, e.g. the akpp string followed
				// by "/4".
				t57.setText(getString(R.string.akpp) + "/4");
				t58.setText(getString(R.string.akpp) + "/6");
				t63.setText("180");
				t64.setText("180");
				t69.setText("12");
				t70.setText("7.8");
				t75.setText("18.1");
				t76.setText("17.4");
				t81.setText("2985");
				t82.setText("2985");
				t87.setText("4820/2063/1977");
				t93.setText("121");
			}
			if (item.equals("H3")) {
				galleryDirectoryName = "Hummer/h3";
				toolbarTitle.setText("Hummer H3");
				t1.setText(getString(R.string.usa));
				buttonGallery.setText(getString(R.string.gallery));
				t3.setText("  3.5MT");
				t4.setText("  3.7AT");
				t5.setText("  5.3AT");
				t9.setText(getString(R.string.offroad));
				t15.setText("230");
				t21.setText("1575");
				t27.setText(getString(R.string.benoil));
				t28.setText(getString(R.string.benoil));
				t29.setText(getString(R.string.benoil));
				t33.setText("3465");
				t34.setText("3653");
				t35.setText("5328");
				t39.setText("5");
				t40.setText("5");
				t41.setText("V8");
				t45.setText("223");
				t46.setText("245");
				t47.setText("300");
				t51.setText(getString(R.string.poln));
				t52.setText(getString(R.string.poln));
				t53.setText(getString(R.string.poln));
				t57.setText(getString(R.string.mkpp) + "/5");
				t58.setText(getString(R.string.akpp) + "/4");
				t59.setText(getString(R.string.akpp) + "/4");
				t63.setText("156");
				t64.setText("160");
				// A dash is shown where this model has no value.
				t65.setText("-");
				t69.setText("9.3");
				t70.setText("9.3");
				t71.setText("-");
				t75.setText("-");
				t76.setText("13.5");
				t77.setText("-");
				t81.setText("2115");
				t82.setText("2231");
				t83.setText("-");
				t87.setText("4742/1896/1893");
				t93.setText("87");
			}
		}
		// Every listed file becomes a 430 by 275 pixel view with center crop and padding of 10 on
		// the sides and 70 on the top and bottom. An IOException stops the loop, and images
		// already added stay in the strip.
		try {
			String[] list = getAssets().list(galleryDirectoryName);
			for (String file : list) {
				InputStream ims = getAssets().open(galleryDirectoryName + "/" + file);
				Bitmap bitmap = BitmapFactory.decodeStream(ims);
				// The bitmap is fully decoded by now, so the asset stream can be closed.
				ims.close();
				ImageView imageView = new ImageView(getApplicationContext());
				imageView.setLayoutParams(new android.view.ViewGroup.LayoutParams(430, 275));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setImageBitmap(bitmap);
				imageView.setPadding(10, 70, 10, 70);
				myGallery.addView(imageView);
			}
		} catch (IOException e) {
		}
		// Must be set before the options menu queries carslist with it.
		title = "Hummer";
		search_title = title + " " + item + " " + getString(R.string.price);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
			case R.id.button1:
				// The gallery activity gets the same item through the "item" extra.
				Intent gallery = new Intent(getApplicationContext(), ActivityHummer.class);
				gallery.putExtra("item", item);
				startActivity(gallery);
				break;
			default:
				break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_main, menu);
		SQLiteDatabase db = new DBHelper(this).getReadableDatabase();
		// A row that has both this title and this item marks the model as a favourite. A count
		// above zero checks the menu item and shows the filled icon, so the menu starts in the
		// state that onOptionsItemSelected toggles.
		Cursor cursor = db.query("carslist", null, "title=? AND item=?", new String[]{title, item}, null, null, null);
		if (cursor.getCount() > 0) {
			MenuItem favs = menu.findItem(R.id.favs);
			favs.setChecked(true);
			favs.setIcon(R.drawable.favs);
		}
		cursor.close();
		db.close();

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.favs) {
			// Opens the writable connection that addFavs or deleteFavs uses and then closes, so
			// this must run before either of them.
			dataBase = new DBHelper(this).getWritableDatabase();
			// Only the menu item's checked flag decides between add and remove. The flag is set
			// from the table when the menu is created.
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

		// Returning the superclass result lets the base activity handle items not matched here.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Inserts one row pairing the title with the current item, then closes the connection opened
	 * in onOptionsItemSelected.
	 */
	public void addFavs() {
		title = "Hummer";
		ContentValues contentValues = new ContentValues();
		contentValues.put("title", title);
		contentValues.put("item", item);
		System.out.println("");
		//вставляем запись
		dataBase.insert("carslist", null, contentValues);
		dataBase.close();
		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	}

	public void deleteFavs() {
		// Matches on item alone, so every row with this item is removed whatever its title.
		dataBase.delete("carslist", "item=?", new String[]{item});
		dataBase.close();
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}

	public void shareAsImage() {
		// getDrawingCache yields a bitmap only while the cache is enabled. It is disabled again on
		// both the failure path and the success path.
		llViews.setDrawingCacheEnabled(true);
		Bitmap screenShot;
		screenShot = llViews.getDrawingCache();
		File dir = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
		// mkdirs leaves an existing folder as it is.
		dir.mkdirs();
		// Names run from photo-0.jpg to photo-9999.jpg; a name an earlier share already used is
		// drawn again.
		File file = new File(dir, "photo-" + new Random().nextInt(10000) + ".jpg");
		while (file.exists()) file = new File(dir, "photo-" + new Random().nextInt(10000) + ".jpg");
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(file);
			// A false return from compress becomes an IOException so it takes the same path as a
			// write error.
			if (!screenShot.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
				throw new IOException();
			}
			fos.flush();
		} catch (Exception e) {
			// On any failure the share is dropped without a message, after the cache is released.
			llViews.setDrawingCacheEnabled(false);
			return;
		} finally {
			// Closing in finally runs on both paths, and a close error is ignored.
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
				}
			}
		}
		// Asks the media scanner to index the new JPEG so gallery apps can list it.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

		Intent shareIntent;

		// getUriForFile throws IllegalArgumentException unless this authority, which is the
		// package name plus the fixed suffix, matches a declared FileProvider whose paths cover
		// the file.
		Uri screenshotUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName()+".my.package.name.provider", file);

		shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
		shareIntent.setType("image/jpeg");

		// FLAG_ACTIVITY_NEW_DOCUMENT needs API 21, so older devices get the older task-reset flag.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		} else {
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}

		// The chooser lets the user pick the receiving app; the cache is released right after it
		// starts.
		startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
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
