/*
 * Shows a spec sheet for one of eight McLaren models selected by the "item" intent extra. Each
 * model branch writes its own subset of hard-coded values into the shared main layout and names an
 * asset folder whose pictures fill the gallery strip. The favorites toggle opens a writable
 * database into dataBase, counts carslist rows for the item, and calls deleteFavs or addFavs,
 * which each close that connection, so they depend on onOptionsItemSelected running first. Sharing
 * saves a JPEG of the screen_views layout to external storage and hands it to a chooser through a
 * FileProvider URI, and the gallery button forwards item to ActivityMcLaren.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.garlato.allcars.activity.ActivityMcLaren;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class McLarenActivity extends AppCompatActivity implements OnClickListener {

	/**
	 * item is the model key, such as "570S". title is assigned only in addFavs, just before it is
	 * written with the favorite row.
	 */
	String item, search_title, title;
	/**
	 * Stays unset unless one of the model branches matches; asset paths are case-sensitive, so the
	 * lowercase folder names here must match the asset folders exactly.
	 */
	private String galleryDirectoryName;
	Toolbar toolbar;
	TextView toolbarTitle;
	/**
	 * Holds the connection between the favorites check in onOptionsItemSelected and the write in
	 * addFavs or deleteFavs, which closes it.
	 */
	private SQLiteDatabase dataBase;
	private LinearLayout llViews; //экран для создания скриншота

	AdView adView;

	//----------------------------------------------------------------------------

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);

		adView = findViewById(R.id.adView_banner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		Button btn1 = findViewById(R.id.button1);
		btn1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		// The activity itself is the click listener, and onClick dispatches on the view id.
		btn1.setOnClickListener(this);

		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		toolbar.setNavigationOnClickListener(new OnClickListener() {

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

		// Fewer views are bound here than in the Maybach screen; unbound layout views keep their
		// layout text.
		TextView tvcategory = findViewById(R.id.textView1);
		TextView tvbody = findViewById(R.id.textView3);
		TextView tvdoors = findViewById(R.id.textView9);
		TextView tvgrps = findViewById(R.id.textView15);
		TextView tvfuel = findViewById(R.id.textView27);
		TextView tvb = findViewById(R.id.textView33);
		TextView tve = findViewById(R.id.textView39);
		TextView tvb1 = findViewById(R.id.textView45);
		TextView tvd = findViewById(R.id.textView51);
		TextView tvg = findViewById(R.id.textView57);
		TextView tvi = findViewById(R.id.textView63);
		TextView tvk = findViewById(R.id.textView69);
		TextView tvm = findViewById(R.id.textView75);
		TextView tvo = findViewById(R.id.textView81);
		TextView tvr = findViewById(R.id.textView87);
		TextView tvv = findViewById(R.id.textView93);


		Bundle arguments = getIntent().getExtras();

		if (arguments != null) {
			item = arguments.getString("item");


			// Each key is tested with its own if, and since the keys are distinct only one branch
			// fills the views.
			if (item.equals("540C")) {
				galleryDirectoryName = "McLaren/540c";

				toolbarTitle.setText("McLaren 540C");
				tvcategory.setText(getString(R.string.england));
				btn1.setText(getString(R.string.gallery));
				tvbody.setText("  3.8AT");
				tvdoors.setText(getString(R.string.coupe));
				tvfuel.setText(getString(R.string.benoil));
				tvb.setText("3799");
				tve.setText("V8");
				tvb1.setText("540");
				tvd.setText(getString(R.string.zad));
				tvg.setText(getString(R.string.akpp) + "/7");
				tvi.setText("320");
				tvk.setText("3.5");
				tvm.setText("9.2");
				tvo.setText("1311");
				tvr.setText("4530/2095/1202");

			}

			if (item.equals("570GT")) {
				galleryDirectoryName = "McLaren/570gt";

				toolbarTitle.setText("McLaren 570GT");
				tvcategory.setText(getString(R.string.england));
				btn1.setText(getString(R.string.gallery));
				tvbody.setText("  3.8CVT");
				tvdoors.setText(getString(R.string.coupe));
				tvfuel.setText(getString(R.string.benoil));
				tvb.setText("3799");
				tve.setText("V8");
				tvb1.setText("570");
				tvd.setText(getString(R.string.zad));
				tvg.setText(getString(R.string.akpp) + "/7");
				tvi.setText("328");
				tvk.setText("3.4");
				tvm.setText("10.7");
				tvo.setText("1350");
				tvr.setText("4530/2095/1201");

			}

			if (item.equals("570S")) {
				galleryDirectoryName = "McLaren/570s";

				toolbarTitle.setText("McLaren 570S");
				tvcategory.setText(getString(R.string.england));
				btn1.setText(getString(R.string.gallery));
				tvbody.setText("  3.8AT");
				tvdoors.setText(getString(R.string.coupe));
				tvfuel.setText(getString(R.string.benoil));
				tvb.setText("3799");
				tve.setText("V8");
				tvb1.setText("570");
				tvd.setText(getString(R.string.zad));
				tvg.setText(getString(R.string.akpp) + "/7");
				tvi.setText("328");
				tvk.setText("3.2");
				tvm.setText("9.4");
				tvo.setText("1313");
				tvr.setText("4530/2095/1202");

			}

			if (item.equals("650S")) {
				galleryDirectoryName = "McLaren/650s";

				toolbarTitle.setText("McLaren 650S");
				tvcategory.setText(getString(R.string.england));
				btn1.setText(getString(R.string.gallery));
				tvbody.setText("  3.8AT");
				tvdoors.setText(getString(R.string.coupe));
				// tvgrps is written only by the 650S, MP4-12C and P1 branches; the other models
				// leave its layout text in place.
				tvgrps.setText("120");
				tvfuel.setText(getString(R.string.benoil));
				tvb.setText("3799");
				tve.setText("V8");
				tvb1.setText("650");
				tvd.setText(getString(R.string.zad));
				tvg.setText(getString(R.string.akpp) + "/7");
				tvi.setText("333");
				tvk.setText("3");
				tvm.setText("9.7");
				tvo.setText("1330");
				tvr.setText("4512/2093/1199");

			}

			if (item.equals("675GT")) {
				galleryDirectoryName = "McLaren/675gt";

				toolbarTitle.setText("McLaren 675GT");
				tvcategory.setText(getString(R.string.england));
				btn1.setText(getString(R.string.gallery));
				tvbody.setText("  3.8CVT");
				tvdoors.setText(getString(R.string.coupe));
				tvfuel.setText(getString(R.string.benoil));
				tvb.setText("3799");
				tve.setText("V8");
				tvb1.setText("675");
				tvd.setText(getString(R.string.zad));
				tvg.setText(getString(R.string.akpp) + "/7");
				tvi.setText("330");
				tvk.setText("2.9");
				tvm.setText("11.7");
				tvo.setText("1230");
				tvr.setText("4546/2095/1188");
			}

			// The 720S branch does not write tvr, so that view keeps its layout text for this
			// model.
			if (item.equals("720S")) {
				galleryDirectoryName = "McLaren/720s";

				toolbarTitle.setText("McLaren 720S");
				tvcategory.setText(getString(R.string.england));
				btn1.setText(getString(R.string.gallery));
				tvbody.setText("  4.0AMT");
				tvdoors.setText(getString(R.string.coupe));
				tvfuel.setText(getString(R.string.benoil));
				tvb.setText("3994");
				tve.setText("V8");
				tvb1.setText("720");
				tvd.setText(getString(R.string.zad));
				tvg.setText(getString(R.string.akpp) + "/7");
				tvi.setText("341");
				tvk.setText("2.9");
				tvm.setText("10.7");
				tvo.setText("1283");
			}

			// The MP4-12C branch is the only one that writes tvv and does not write tvo; its
			// assets are in the folder McLaren/mp4, not a name built from the key.
			if (item.equals("MP4-12C")) {
				galleryDirectoryName = "McLaren/mp4";

				toolbarTitle.setText("McLaren MP4-12C");
				tvcategory.setText(getString(R.string.england));
				btn1.setText(getString(R.string.gallery));
				tvbody.setText("  3.8AT");
				tvdoors.setText(getString(R.string.coupe));
				tvgrps.setText("120");
				tvfuel.setText(getString(R.string.benoil));
				tvb.setText("3799");
				tve.setText("V8");
				tvb1.setText("625");
				tvd.setText(getString(R.string.zad));
				tvg.setText(getString(R.string.akpp) + "/7");
				tvi.setText("333");
				tvk.setText("3.1");
				tvm.setText("11.7");
				tvr.setText("4509/1908/1199");
				tvv.setText("72");
			}

			if (item.equals("P1")) {
				galleryDirectoryName = "McLaren/p1";

				toolbarTitle.setText("McLaren P1");
				tvcategory.setText(getString(R.string.england));
				btn1.setText(getString(R.string.gallery));
				tvbody.setText("  3.8hybAT");
				tvdoors.setText(getString(R.string.coupe));
				tvgrps.setText("120");
				// P1 is the only branch that uses the hybrid string for the fuel view; the others
				// use benoil.
				tvfuel.setText(getString(R.string.hybrid));
				tvb.setText("3799");
				tve.setText("V8");
				tvb1.setText("737");
				tvd.setText(getString(R.string.zad));
				tvg.setText(getString(R.string.akpp) + "/7");
				tvi.setText("350");
				tvk.setText("2.8");
				tvm.setText("8.3");
				tvo.setText("1400");
				tvr.setText("4578/1946/1189");

			}
		}

		try {

			AssetManager assetManager = getAssets();

			// The names returned are relative to the folder, which is why they are joined with "/"
			// when opened.
			String[] files = assetManager.list(galleryDirectoryName);

			for (String file : files) {
				InputStream ims = assetManager.open(galleryDirectoryName + "/" + file);
				Bitmap bitmap = BitmapFactory.decodeStream(ims);
				ims.close();
				ImageView imageView = new ImageView(getApplicationContext());
				// Every image gets the same fixed 430 by 275 pixel layout, centre-cropped and
				// padded 10 pixels sideways and 70 vertically, and is appended in the order list
				// returns.
				android.view.ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(430, 275);
				imageView.setLayoutParams(layoutParams);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setImageBitmap(bitmap);
				imageView.setPadding(10, 70, 10, 70);
				myGallery.addView(imageView);
			}

		} catch (IOException e) {

		}

	}

	//----------------------------------------------------------------------------

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

			case R.id.button1: {
				// The gallery activity receives only the model key; a null item is forwarded as
				// is.
				Intent intent = new Intent(getApplicationContext(), ActivityMcLaren.class);
				intent.putExtra("item", item);

				startActivity(intent);
				break;

			}

		}
	}

	// действия на нажатие пунктов меню таб
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		if (item.getItemId() == R.id.favs) {
			// A new writable connection is opened on every favorites tap; it stays open only until
			// addFavs or deleteFavs closes it.
			dataBase = new DBHelper(McLarenActivity.this).getWritableDatabase();

			// Matches on the item column only, so title plays no part in deciding whether the
			// model is already saved; a count of 0 leads to addFavs, and anything higher leads to
			// deleteFavs.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {

				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);

				// The icon and checked state are updated before the row is deleted, so the menu
				// shows the new state even if the delete changes nothing.
				deleteFavs();
			} else {
				item.setIcon(R.drawable.favs);

				item.setChecked(true);
				addFavs();
			}
		} else if (item.getItemId() == R.id.share) {
			shareAsImage();

		}

		// The superclass handler still runs for both actions, and its result is returned.
		return super.onOptionsItemSelected(item);
	}

	//добавял в таблицу избранного
	public void addFavs() {

		// The brand name goes into the title column next to the model key.
		title = "McLaren";

		ContentValues values = new ContentValues();
		values.put("title", title);
		values.put("item", item);

		System.out.println("");

		// Because the caller checks the count first, this path inserts at most one row per key;
		// the insert result is not checked.
		dataBase.insert("carslist", null, values);

		// Closing here ends the connection onOptionsItemSelected opened, so dataBase cannot be
		// reused until the next toggle reopens it.
		dataBase.close();
		Toast.makeText(McLarenActivity.this, "OK. ADDED", Toast.LENGTH_SHORT).show();

	}

	//убирал
	public void deleteFavs() {

		// Deletes every row with this key, so duplicates from any other source would also be
		// removed.
		dataBase.delete("carslist", "item=?", new String[]{item});

		dataBase.close();
		Toast.makeText(McLarenActivity.this, "OK. DELETED", Toast.LENGTH_SHORT).show();

	}

	//создание скриншота для дальнейшего расшаривания
	public void shareAsImage() {
		Bitmap bitmap;
		// The layout's drawing cache supplies the bitmap, which is valid only while the cache
		// stays enabled.
		llViews.setDrawingCacheEnabled(true);
		bitmap = llViews.getDrawingCache();

		// A dot-prefixed folder named after the app is placed at the root of external storage, and
		// mkdirs creates it if needed.
		File root = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));

		root.mkdirs();

		Random r = new Random();
		// Names run from photo-0.jpg to photo-9999.jpg; the loop on the next line keeps drawing
		// new numbers while a file with that name already exists.
		int random = r.nextInt(10000);
		String s = "photo-" + random + ".jpg";
		while (new File(root, s).exists()) s = "photo-" + r.nextInt(10000) + ".jpg";

		File file = new File(root, s);

		// try-with-resources closes the stream whether or not compress succeeds.
		try (FileOutputStream out = new FileOutputStream(file)) {
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
			out.flush();
		} catch (Exception e) {
			// Unlike the Maybach screen, the failure is printed before the cache is disabled and
			// the method returns without sharing.
			e.printStackTrace();
			llViews.setDrawingCacheEnabled(false);
			return;
		}

		// The scan broadcast uses the file URI, while the share intent below uses a content URI
		// from FileProvider.
		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri contentUri = Uri.fromFile(file);
		mediaScanIntent.setData(contentUri);

		sendBroadcast(mediaScanIntent);

		// getUriForFile throws if no provider with this authority is configured to cover the saved
		// folder.
		Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

		Intent share = new Intent(Intent.ACTION_SEND);
		share.putExtra(Intent.EXTRA_STREAM, uri);
		share.setType("image/jpeg");

		// Lollipop and later get NEW_DOCUMENT; earlier versions fall back to
		// CLEAR_WHEN_TASK_RESET.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		} else {
			share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}

		startActivity(Intent.createChooser(share, getString(R.string.share)));
		// The cache is released only after the chooser is started; the file on disk is what the
		// receiving app reads.
		llViews.setDrawingCacheEnabled(false);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Only defers to the superclass; the connection in dataBase is not closed here.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();

	}
}
