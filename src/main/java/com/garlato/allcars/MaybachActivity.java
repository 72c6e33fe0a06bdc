/*
 * Shows a spec sheet for one Maybach model chosen by the "item" intent extra. It fills the shared
 * main layout's text views with hard-coded values and loads that model's pictures from an asset
 * folder into image views. The same item string keys a favorites table. The favorites menu action
 * opens a writable database into dataBase, checks for a row, and then calls deleteFavs or addFavs,
 * which use and close that connection, so both need it opened first. The share action saves the
 * screen_views layout as a JPEG and offers it through a FileProvider URI, and the gallery button
 * starts ActivityMaybach with the same item.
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
import com.garlato.allcars.activity.ActivityMaybach;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class MaybachActivity extends AppCompatActivity implements OnClickListener {

	/**
	 * item holds the model key from the intent. It selects the branch in onCreate, is the
	 * favorites key in the carslist table, and is passed on by the gallery button.
	 */
	String item, title;
	/**
	 * Asset folder for the chosen model. It is set only inside a matching branch in onCreate and
	 * then listed to build the gallery.
	 */
	private String galleryDirectoryName;
	Toolbar toolbar;
	TextView toolbarTitle;
	/**
	 * Opened fresh on each favorites toggle in onOptionsItemSelected and closed by addFavs or
	 * deleteFavs, so it is only usable between those calls.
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
		// The drawable goes in the right-hand slot, because the arguments are left, top, right,
		// bottom.
		btn1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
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

		// These views are filled by whichever branch below matches item; a view a branch does not
		// set keeps the layout's own text.
		TextView tvcategory = findViewById(R.id.textView1);
		TextView tvbody = findViewById(R.id.textView3);
		TextView tvtype = findViewById(R.id.textView4);
		TextView tvdoors = findViewById(R.id.textView9);
		TextView tvgrps = findViewById(R.id.textView15);
		TextView tv5grps = findViewById(R.id.textView21);
		TextView tvfuel = findViewById(R.id.textView27);
		TextView tvcombustion = findViewById(R.id.textView28);
		TextView tvb = findViewById(R.id.textView33);
		TextView tvc = findViewById(R.id.textView34);
		TextView tve = findViewById(R.id.textView39);
		TextView tveng_type = findViewById(R.id.textView40);
		TextView tvb1 = findViewById(R.id.textView45);
		TextView tvc1 = findViewById(R.id.textView46);
		TextView tvd = findViewById(R.id.textView51);
		TextView tvf = findViewById(R.id.textView52);
		TextView tvg = findViewById(R.id.textView57);
		TextView tvh = findViewById(R.id.textView58);
		TextView tvi = findViewById(R.id.textView63);
		TextView tvj = findViewById(R.id.textView64);
		TextView tvk = findViewById(R.id.textView69);
		TextView tvl = findViewById(R.id.textView70);
		TextView tvm = findViewById(R.id.textView75);
		TextView tvmg = findViewById(R.id.textView76);
		TextView tvo = findViewById(R.id.textView81);
		TextView tvp = findViewById(R.id.textView82);
		TextView tvr = findViewById(R.id.textView87);
		TextView tvdc = findViewById(R.id.textView93);

		Bundle arguments = getIntent().getExtras();

		if (arguments != null) {
			item = arguments.getString("item");

			// The two checks are separate ifs rather than else-if, but the keys differ, so at most
			// one branch runs; "57" maps to the asset folder Maybach/57.
			if (item.equals("57")) {
				galleryDirectoryName = "Maybach/57";

				toolbarTitle.setText("Maybach 57");
				tvcategory.setText(getString(R.string.germany));
				btn1.setText(getString(R.string.gallery));
				tvbody.setText("  57");
				tvtype.setText("  57S");
				tvdoors.setText(getString(R.string.sedan));
				tvgrps.setText("150");
				tv5grps.setText("605");
				tvfuel.setText(getString(R.string.benoil));
				tvcombustion.setText(getString(R.string.benoil));
				tvb.setText("5513");
				tvc.setText("5980");
				tve.setText("V12");
				tveng_type.setText("V12");
				tvb1.setText("550");
				tvc1.setText("612");
				tvd.setText(getString(R.string.zad));
				tvf.setText(getString(R.string.zad));
				tvg.setText(getString(R.string.akpp) + "/5");
				tvh.setText(getString(R.string.akpp) + "/5");
				tvi.setText("250");
				tvj.setText("250");
				tvk.setText("5.2");
				tvl.setText("5");
				tvm.setText("15.9");
				tvmg.setText("-");
				tvo.setText("2735");
				tvp.setText("2665");
				tvr.setText("5728/1980/1572");
				tvdc.setText("110");
			}

			if (item.equals("62")) {
				galleryDirectoryName = "Maybach/62";

				toolbarTitle.setText("Maybach 62");
				tvcategory.setText(getString(R.string.germany));
				btn1.setText(getString(R.string.gallery));
				tvbody.setText("  62");
				tvtype.setText("  62S");
				tvdoors.setText(getString(R.string.sedan));
				tvgrps.setText("150");
				tv5grps.setText("605");
				tvfuel.setText(getString(R.string.benoil));
				tvcombustion.setText(getString(R.string.benoil));
				tvb.setText("5513");
				tvc.setText("5980");
				tve.setText("V12");
				tveng_type.setText("V12");
				tvb1.setText("550");
				tvc1.setText("612");
				tvd.setText(getString(R.string.zad));
				tvf.setText(getString(R.string.zad));
				tvg.setText(getString(R.string.akpp) + "/5");
				tvh.setText(getString(R.string.akpp) + "/5");
				tvi.setText("250");
				tvj.setText("250");
				tvk.setText("5.4");
				tvl.setText("5.2");
				tvm.setText("15.9");
				tvmg.setText("16.4");
				tvo.setText("2855");
				tvp.setText("2885");
				tvr.setText("6165/1980/1573");
				tvdc.setText("110");
			}
		}

		try {
			AssetManager assetManager = getAssets();

			// list returns bare file names inside the folder, so each one is joined to the folder
			// path with "/" before opening.
			String[] files = assetManager.list(galleryDirectoryName);

			for (String file : files) {
				InputStream ims = assetManager.open(galleryDirectoryName + "/" + file);
				// The stream is closed right after decoding because the Bitmap no longer needs it.
				Bitmap bitmap = BitmapFactory.decodeStream(ims);
				ims.close();
				ImageView imageView = new ImageView(getApplicationContext());
				// Each picture gets a fixed 430 by 275 pixel box, cropped to fill it, with 10
				// pixels of padding on each side and 70 on top and bottom.
				android.view.ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(430, 275);
				imageView.setLayoutParams(layoutParams);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setImageBitmap(bitmap);
				imageView.setPadding(10, 70, 10, 70);
				// An IOException from list or open jumps to the empty catch, so the gallery keeps
				// only the images added before the failure.
				myGallery.addView(imageView);
			}

		} catch (IOException e) {

		}

		title = "Maybach";
	}

	//----------------------------------------------------------------------------

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

			case R.id.button1: {
				// Only the model key is passed on; the started activity gets no other state from
				// this screen.
				Intent intent = new Intent(getApplicationContext(), ActivityMaybach.class);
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

		// The MenuItem parameter shadows the item field, so the field is read as this.item below.
		if (item.getItemId() == R.id.favs) {
			dataBase = new DBHelper(MaybachActivity.this).getWritableDatabase();
			// Counts carslist rows whose item column equals this model's key; for example, with
			// "62" already saved the count is 1, so the icon switches to add_favs and the row is
			// removed.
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

		// Both actions still fall through to the superclass handler, and its result is returned.
		return super.onOptionsItemSelected(item);
	}

	//добавял в таблицу избранного
	public void addFavs() {

		// The brand name is stored with each favorite row, while lookups and deletes match on item
		// alone.
		title = "Maybach";

		ContentValues values = new ContentValues();
		values.put("title", title);
		values.put("item", item);

		System.out.println("");

		// No duplicate check is done here because onOptionsItemSelected calls this only when the
		// count for item is zero.
		dataBase.insert("carslist", null, values);
		dataBase.close();
		Toast.makeText(MaybachActivity.this, "OK. ADDED", Toast.LENGTH_SHORT).show();

	}

	//убирал
	public void deleteFavs() {

		// Removes every row whose item matches, then closes the connection that
		// onOptionsItemSelected opened.
		dataBase.delete("carslist", "item=?", new String[]{item});
		dataBase.close();
		Toast.makeText(MaybachActivity.this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}

	//создание скриншота для дальнейшего расшаривания
	public void shareAsImage() {
		Bitmap bitmap;
		// The drawing cache must be enabled before getDrawingCache returns a bitmap of the layout;
		// it is turned off again on both the failure path and the success path.
		llViews.setDrawingCacheEnabled(true);
		bitmap = llViews.getDrawingCache();

		// The folder name starts with a dot and the app name, and mkdirs creates it if it does not
		// exist.
		File root = new File(Environment.getExternalStorageDirectory().toString() + "/." +getString(R.string.app_name));

		root.mkdirs();

		Random r = new Random();
		// nextInt(10000) gives 0 to 9999, for example "photo-4821.jpg"; the loop that follows
		// redraws until the name is not already taken in the folder.
		int random = r.nextInt(10000);
		String s = "photo-" + random + ".jpg";
		while (new File(root, s).exists()) s = "photo-" + r.nextInt(10000) + ".jpg";

		File file = new File(root, s);

		try (FileOutputStream out = new FileOutputStream(file)) {
			// Quality 100 is the highest JPEG setting; a false return is turned into an
			// IOException so it takes the same exit as a write error.
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
			out.flush();
		} catch (Exception e) {
			// On any failure nothing is shared, and the method returns after turning the cache
			// back off.
			llViews.setDrawingCacheEnabled(false);
			return;
		}

		// The media scanner broadcast uses a plain file URI so the saved picture can be indexed on
		// the device.
		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri contentUri = Uri.fromFile(file);
		mediaScanIntent.setData(contentUri);

		sendBroadcast(mediaScanIntent);

		// The authority must match a FileProvider declared for the app whose paths cover this
		// folder, or getUriForFile throws.
		Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

		Intent share = new Intent(Intent.ACTION_SEND);
		share.putExtra(Intent.EXTRA_STREAM, uri);
		share.setType("image/jpeg");

		// NEW_DOCUMENT exists only from Lollipop on, so older versions get CLEAR_WHEN_TASK_RESET
		// instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		} else {
			share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}

		startActivity(Intent.createChooser(share, getString(R.string.share)));
		// The cache is released after the chooser launches; by then the share uses the saved file
		// rather than the bitmap.
		llViews.setDrawingCacheEnabled(false);
	}

	/**
	 * Adds nothing to the superclass lifecycle handling.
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
