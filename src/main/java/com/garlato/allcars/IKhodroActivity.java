/*
 * Shows a fixed spec sheet for one of two models chosen by the "item" extra. onCreate fills the
 * text cells, loads the matching assets folder into an image strip and requests a banner ad. The
 * button opens a gallery activity with the same item. The favs menu item starts checked when
 * carslist holds a row with this item. Selecting it inserts or deletes that row through the
 * dataBase field, which onOptionsItemSelected opens and addFavs or deleteFavs closes. The share
 * item writes the screen_views layout to a JPEG and passes it to a share chooser.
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
import com.garlato.allcars.activity.ActivityIKhodro;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * item drives the sheet, the gallery extra and the favourites rows; dataBase is open only from its
 * assignment in onOptionsItemSelected until addFavs or deleteFavs closes it.
 */
public class IKhodroActivity extends AppCompatActivity implements View.OnClickListener {
	String title;
	String item;
	/**
	 * Assets subfolder read by the image loop, assigned only in one of the model branches.
	 */
	private String galleryDirectoryName;
	AdView adView;
	Toolbar toolbar;
	TextView toolbarTitle;
	private SQLiteDatabase dataBase;
	/**
	 * Layout rendered into the shared picture.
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
		// Only the right slot gets a drawable; the zeros clear the other three.
		buttonGallery.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		buttonGallery.setOnClickListener(this);
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar); //Заменит ActionBar на ваш Toolbar.
		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The toolbar's back icon finishes this activity.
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

		// t5, t29, t35, t41, t47, t53, t59, t65, t71, t77 and t83 are looked up but neither branch
		// writes them, so they keep their layout text.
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
			// Each branch sets the folder, toolbar title and the same set of cells; an item
			// matching neither leaves them all unset.
			if (item.equals("Samand")) {
				galleryDirectoryName = "Iran Khodro/samand";
				toolbarTitle.setText("Iran Khodro Samand");
				t1.setText(getString(R.string.iran));
				buttonGallery.setText(getString(R.string.gallery));
				t3.setText("  1.6MT");
				t4.setText("  1.8MT");
				t9.setText(getString(R.string.sedan));
				t15.setText("180");
				t21.setText("500");
				t27.setText(getString(R.string.benoil));
				t28.setText(getString(R.string.benoil));
				t33.setText("1561");
				t34.setText("1761");
				t39.setText("4");
				t40.setText("4");
				t45.setText("110");
				t46.setText("100");
				t51.setText(getString(R.string.pered));
				t52.setText(getString(R.string.pered));
				// Each cell joins a localized string with a count, here the mkpp string followed
				// by "/5".
				t57.setText(getString(R.string.mkpp) + "/5");
				t58.setText(getString(R.string.mkpp) + "/5");
				t63.setText("185");
				t64.setText("185");
				t69.setText("11.9");
				t70.setText("11.9");
				t75.setText("8.5");
				t76.setText("8.5");
				t81.setText("1200");
				t82.setText("1200");
				t87.setText("4410/1720/1460");
				t93.setText("70");
			}
			// The Soren branch writes the same cells as Samand and differs only in a few values,
			// e.g. 11 instead of 11.9, and 4527 instead of 4410 at the start of the dimensions
			// text.
			if (item.equals("Soren")) {
				galleryDirectoryName = "Iran Khodro/soren";
				toolbarTitle.setText("Iran Khodro Soren");
				t1.setText(getString(R.string.iran));
				buttonGallery.setText(getString(R.string.gallery));
				t3.setText("  1.6MT");
				t4.setText("  1.8MT");
				t9.setText(getString(R.string.sedan));
				t15.setText("180");
				t21.setText("500");
				t27.setText(getString(R.string.benoil));
				t28.setText(getString(R.string.benoil));
				t33.setText("1561");
				t34.setText("1761");
				t39.setText("4");
				t40.setText("4");
				t45.setText("110");
				t46.setText("100");
				t51.setText(getString(R.string.pered));
				t52.setText(getString(R.string.pered));
				t57.setText(getString(R.string.mkpp) + "/5");
				t58.setText(getString(R.string.mkpp) + "/5");
				t63.setText("185");
				t64.setText("185");
				t69.setText("11");
				t70.setText("11");
				t75.setText("8.5");
				t76.setText("8.5");
				t81.setText("1200");
				t82.setText("1200");
				t87.setText("4527/1720/1460");
				t93.setText("70");
			}
		}
		// Each asset file is decoded, wrapped in a 430 by 275 pixel center-cropped view and
		// appended. An IOException stops the loop, and images already added remain.
		try {
			String[] list = getAssets().list(galleryDirectoryName);
			for (String file : list) {
				InputStream ims = getAssets().open(galleryDirectoryName + "/" + file);
				Bitmap bitmap = BitmapFactory.decodeStream(ims);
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
		// Set after the sheet is filled; addFavs later assigns a different fixed string to the
		// same field.
		title = "Iran Khodro";
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
			case R.id.button1:
				// The gallery activity receives the current item through the "item" extra.
				Intent gallery = new Intent(getApplicationContext(), ActivityIKhodro.class);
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
		// Skips the lookup when no item arrived, leaving favs unchecked.
		if (item != null) {
			SQLiteDatabase db = new DBHelper(this).getReadableDatabase();
			// Matches on item alone; any row found checks favs and shows the filled icon, the
			// state that onOptionsItemSelected reads.
			Cursor cursor = db.query("carslist", null, "item=?", new String[]{item}, null, null, null);
			if (cursor.getCount() > 0) {
				MenuItem favs = menu.findItem(R.id.favs);
				favs.setIcon(R.drawable.favs);
				favs.setChecked(true);
			}
			cursor.close();
			db.close();
		}

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.favs) {
			// Opens the writable connection that addFavs or deleteFavs uses and closes, so it must
			// come before either call.
			dataBase = new DBHelper(this).getWritableDatabase();
			// The checked flag, set from the table when the menu is created, picks add or remove.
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

	public void addFavs() {
		// The title field is overwritten here, so any later read of title sees this string.
		title = "IranKhodro";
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
		// Removes every row with this item, regardless of title, and closes the connection.
		dataBase.delete("carslist", "item=?", new String[]{item});
		dataBase.close();
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}

	public void shareAsImage() {
		// The drawing cache must be enabled for getDrawingCache to return the layout bitmap. Both
		// exit paths disable it again.
		llViews.setDrawingCacheEnabled(true);
		Bitmap screenShot;
		screenShot = llViews.getDrawingCache();
		File dir = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
		// mkdirs leaves an existing folder as it is.
		dir.mkdirs();
		// nextInt(10000) gives 0 to 9999; a name already in use is drawn again.
		File file = new File(dir, "photo-" + new Random().nextInt(10000) + ".jpg");
		while (file.exists()) file = new File(dir, "photo-" + new Random().nextInt(10000) + ".jpg");
		// try-with-resources closes the stream on both success and failure.
		try (FileOutputStream fos = new FileOutputStream(file)) {
			// A false return from compress becomes an IOException, so it reaches the same handler
			// as a write error.
			if (!screenShot.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
			fos.flush();
		} catch (Exception e) {
			// On failure the cache is released and a short error toast is shown before returning.
			llViews.setDrawingCacheEnabled(false);
			Toast.makeText(this, "ERROR", Toast.LENGTH_SHORT).show();
			return;
		}
		// Asks the media scanner to index the saved JPEG.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

		Intent shareIntent;

		// getUriForFile throws IllegalArgumentException unless this authority, which is the
		// package name plus the fixed suffix, matches a declared FileProvider covering the file's
		// folder.
		Uri screenshotUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName()+".my.package.name.provider", file);

		shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
		shareIntent.setType("image/jpeg");

		// FLAG_ACTIVITY_NEW_DOCUMENT exists from API 21, so earlier devices get the older
		// task-reset flag.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		} else {
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}

		// The cache is disabled only after the chooser is started.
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
