/*
 * Shows fixed spec text and an image gallery for one Hafei model, chosen by the "item" string
 * extra, and lets the user favourite or share that screen. onCreate picks the model branch, which
 * fills the text views and sets galleryDirectoryName; it then loads every asset in that folder
 * into ImageViews. The favs menu item opens a writable database and then calls addFavs or
 * deleteFavs, which both use that open handle and close it, so it must be opened first. The share
 * item turns the screen_views layout into a JPEG file on external storage and offers it through a
 * chooser, while button1 passes the same item on to ActivityHafei.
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
import com.garlato.allcars.activity.ActivityHafei;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Acts as the click listener for button1 only; the toolbar's back icon has its own anonymous
 * listener.
 */
public class HafeiActivity extends AppCompatActivity implements View.OnClickListener {

	Toolbar toolbar;
	TextView toolbarTitle;

	/**
	 * Asset folder path such as "Hafei/sigma", set only by a matching model branch in onCreate;
	 * any other item leaves it unset when the asset listing runs.
	 */
	private String galleryDirectoryName;

	/**
	 * The layout that shareAsImage renders to a bitmap, so only what is inside screen_views ends
	 * up in the shared image.
	 */
	private LinearLayout llViews;

	AdView adView;

	/**
	 * item is the model name from the intent extra; it is the key for rows in carslist and is
	 * forwarded to ActivityHafei. title is the fixed brand text stored beside it.
	 */
	String item, title;

	/**
	 * Opened anew on each favs tap in onOptionsItemSelected and closed by addFavs or deleteFavs,
	 * so the handle is not valid outside that sequence.
	 */
	private SQLiteDatabase dataBase;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// The banner ad request is built and loaded before the rest of the screen is filled,
		// independent of which model is shown.
		adView = findViewById(R.id.adView_banner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		Button btn_more = findViewById(R.id.button1);
		btn_more.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_right, 0); // left, top, right, bottom
		btn_more.setOnClickListener(this);

		// Toolbar
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The back arrow finishes this activity instead of navigating to a parent screen.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

		toolbarTitle = findViewById(R.id.toolbar_title); // title is shown in a TextView
		toolbarTitle.setTextColor(Color.WHITE);

		// Container that receives one ImageView per gallery asset at the end of onCreate.
		LinearLayout myView = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);
		// Only views with these ids are ever written; a view that a model branch skips keeps
		// whatever text the layout gives it.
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

		// Without extras no branch runs, so the text views, the button label and the toolbar title
		// stay as the layout defines them.
		Bundle extras = getIntent().getExtras();
		if(extras != null)
		{
			item = extras.getString("item");
			// Each model test is a separate if rather than else-if, but the names differ, so at
			// most one branch runs; the match is exact and case-sensitive, so "sigma" would match
			// nothing.
			if (item.equals("Brio")) {
				galleryDirectoryName = "Hafei/brio";
				toolbarTitle.setText("Hafei Brio");
				textView1.setText(getString(R.string.china));
				btn_more.setText(getString(R.string.gallery) + " Brio");
				// Views 3, 4 and 5 hold up to three variant labels; Brio sets only two, so
				// textView5 and the third-column views such as 29, 35, 41, 47 and 83 are left
				// untouched here.
				textView3.setText("  1.0MT");
				textView4.setText("  1.1MT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("150");
				// textView21 is set only in this Brio branch.
				textView21.setText("230");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("998");
				textView34.setText("1074");
				textView39.setText("4");
				textView40.setText("4");
				textView45.setText("46");
				textView46.setText("65");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView58.setText(getString(R.string.mkpp) + "/5");
				textView63.setText("120");
				textView64.setText("140");
				textView69.setText("13.7");
				textView70.setText("13.5");
				textView75.setText("5.8");
				textView76.setText("6.2");
				textView81.setText("920");
				textView82.setText("895");
				textView87.setText("3588/1563/1533");
				textView93.setText("40");
			}
			// Princip and Saibao write the same labels; they differ only in textView65 ("195"
			// against "180") and textView70 and textView76, where Saibao writes "-".
			if (item.equals("Princip")) {
				galleryDirectoryName = "Hafei/princip";
				toolbarTitle.setText("Hafei Princip");
				textView1.setText(getString(R.string.china));
				btn_more.setText(getString(R.string.gallery) + " Princip");
				textView3.setText("  1.6AT");
				textView4.setText("  1.6MT");
				textView5.setText("  2.0MT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("160");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1584");
				textView34.setText("1584");
				textView35.setText("1997");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("101");
				textView46.setText("101");
				textView47.setText("126");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp) + "/4");
				textView58.setText(getString(R.string.mkpp) + "/5");
				textView59.setText(getString(R.string.mkpp) + "/5");
				textView63.setText("180");
				textView64.setText("180");
				textView65.setText("195");
				textView69.setText("12.5");
				textView70.setText("12.3");
				textView71.setText("-");
				textView75.setText("6.3");
				textView76.setText("6.3");
				textView77.setText("-");
				textView81.setText("1180");
				textView82.setText("1180");
				textView83.setText("1180");
				textView87.setText("4434/1708/1471");
				textView93.setText("50");
			}
			if (item.equals("Saibao")) {
				galleryDirectoryName = "Hafei/saibao";
				toolbarTitle.setText("Hafei Saibao");
				textView1.setText(getString(R.string.china));
				btn_more.setText(getString(R.string.gallery) + " Saibao");
				textView3.setText("  1.6AT");
				textView4.setText("  1.6MT");
				textView5.setText("  2.0MT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("160");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1584");
				textView34.setText("1584");
				textView35.setText("1997");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("101");
				textView46.setText("101");
				textView47.setText("126");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.akpp) + "/4");
				textView58.setText(getString(R.string.mkpp) + "/5");
				textView59.setText(getString(R.string.mkpp) + "/5");
				textView63.setText("180");
				textView64.setText("180");
				textView65.setText("180");
				textView69.setText("12.5");
				textView70.setText("-");
				textView71.setText("-");
				textView75.setText("6.3");
				textView76.setText("-");
				textView77.setText("-");
				textView81.setText("1180");
				textView82.setText("1180");
				textView83.setText("1180");
				textView87.setText("4434/1708/1471");
				textView93.setText("50");
			}
			// Sigma sets no text on views 69 to 77, so those keep the layout's text, and it writes
			// "-" to textView82.
			if (item.equals("Sigma")) {
				galleryDirectoryName = "Hafei/sigma";
				toolbarTitle.setText("Hafei Sigma");
				textView1.setText(getString(R.string.china));
				btn_more.setText(getString(R.string.gallery) + " Sigma");
				textView3.setText("  1.3MT");
				textView4.setText("  1.6AT");
				textView5.setText("  1.6MT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("150");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1299");
				textView34.setText("1584");
				textView35.setText("1584");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("78");
				textView46.setText("101");
				textView47.setText("101");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView58.setText(getString(R.string.akpp) + "/4");
				textView59.setText(getString(R.string.mkpp) + "/5");
				textView63.setText("145");
				textView64.setText("160");
				textView65.setText("160");
				textView81.setText("1180");
				textView82.setText("-");
				textView83.setText("1180");
				textView87.setText("3885/1695/1635");
				textView93.setText("50");
			}
			// Simbo matches Sigma except textView63 ("150" against "145"), and it also fills views
			// 69 to 77 and puts "1180" in textView82.
			if (item.equals("Simbo")) {
				galleryDirectoryName = "Hafei/simbo";
				toolbarTitle.setText("Hafei Simbo");
				textView1.setText(getString(R.string.china));
				btn_more.setText(getString(R.string.gallery) + " Simbo");
				textView3.setText("  1.3MT");
				textView4.setText("  1.6AT");
				textView5.setText("  1.6MT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("150");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1299");
				textView34.setText("1584");
				textView35.setText("1584");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("78");
				textView46.setText("101");
				textView47.setText("101");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView58.setText(getString(R.string.akpp) + "/4");
				textView59.setText(getString(R.string.mkpp) + "/5");
				textView63.setText("150");
				textView64.setText("160");
				textView65.setText("160");
				textView69.setText("13.5");
				textView70.setText("12.5");
				textView71.setText("12.3");
				textView75.setText("5.5");
				textView76.setText("5.5");
				textView77.setText("5.5");
				textView81.setText("1180");
				textView82.setText("1180");
				textView83.setText("1180");
				textView87.setText("3885/1695/1635");
				textView93.setText("50");
			}
		}

		// Get list of images and show them in the gallery
		AssetManager assetManager = getAssets();
		try {
			// Each file in the chosen asset folder becomes one ImageView, added in the order the
			// listing returns; an IOException from list or open ends the loop, and images already
			// added stay.
			for (String file : assetManager.list(galleryDirectoryName)) {
				InputStream in = assetManager.open(galleryDirectoryName + "/" + file);
				Bitmap mBitmap;
				// The finally block closes the stream even when decoding throws, before the
				// ImageView is built.
				try {
					mBitmap = BitmapFactory.decodeStream(in);
				} finally {
					in.close();
				}
				ImageView imageView = new ImageView(getApplicationContext());
				// Size and padding are raw pixels, not density-scaled units, so each image is 430
				// by 275 pixels with 70 pixels of padding above and below.
				imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setImageBitmap(mBitmap);
				imageView.setPadding(10, 70, 10, 70); // left,top,right,bottom
				myView.addView(imageView);
			}
		} catch (IOException e) {
		}

		// The same "Hafei" value is set again in addFavs, so the stored title does not depend on
		// onCreate having run this line.
		title = "Hafei"; // to add in database
	}
	// end of onCreate()

	@Override
	public void onClick(View view) {
		// Only button1 is handled; clicks from any other view that uses this listener do nothing.
		switch (view.getId()) {
			case R.id.button1:
				Intent intent = new Intent(getApplicationContext(),ActivityHafei.class);
				// The model name is passed on under the same "item" key that this activity reads.
				intent.putExtra("item", item);
				startActivity(intent);
				break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		if (item.getItemId() == R.id.favs) {
			// A new writable database is opened for every tap; addFavs or deleteFavs close it
			// afterwards.
			dataBase = new DBHelper(HafeiActivity.this).getWritableDatabase();
			// A lookup in carslist decides the direction. A stored model is already a favourite,
			// so this tap removes it.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
				// The icon and checked state are set before the row changes, so they switch even
				// if the database call later fails.
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				deleteFavs();
			} else {
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				addFavs();
			}
		} else if (item.getItemId() == R.id.share){
			shareAsImage();
		}
		// Both branches fall through to the superclass call, whose result is returned.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Needs dataBase to be open, as onOptionsItemSelected arranges, and closes it, so a second
	 * call without reopening has no open handle.
	 */
	public void addFavs() {
		title = "Hafei"; // String to add to database, see onCreate()
		ContentValues cv = new ContentValues();
		cv.put("title", title);
		cv.put("item", item);
		System.out.println("");
		// onOptionsItemSelected calls this only when no row holds the model yet.
		dataBase.insert("carslist", null, cv);
		dataBase.close();
		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Deletes every carslist row whose item equals this model, duplicates included, then closes
	 * the handle opened by onOptionsItemSelected.
	 */
	public void deleteFavs() {
		dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
		dataBase.close();
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Caches the current layout as a bitmap, writes it as a JPEG, has the media scanner index it
	 * and opens a share chooser with a content URI for it.
	 */
	public void shareAsImage() {
		// get bitmap from linearlayout
		llViews.setDrawingCacheEnabled(true);
		// The bitmap comes from the drawing cache enabled just above, so it reflects the layout as
		// drawn at this moment.
		Bitmap bm = llViews.getDrawingCache();

		// set media scanner file to store image
		File dir = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
		// The result of mkdirs is not checked; a folder that already exists is fine, and a folder
		// that cannot be made shows up as a failure when the stream opens.
		dir.mkdirs();
		// The file name uses a random number from 0 to 9999, for example "photo-4821.jpg". A
		// number whose file already exists is drawn again.
		File imageFile = new File(dir, "photo-" + new Random().nextInt(10000) + ".jpg");
		while (imageFile.exists()) imageFile = new File(dir, "photo-" + new Random().nextInt(10000) + ".jpg");
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(imageFile);
			// Quality 100 is the highest JPEG setting; a false result is turned into an
			// IOException so it takes the same cleanup path as a write error.
			if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
				throw new IOException("compress failed");
			}
			fos.flush();
			fos.close();
		} catch (final Exception e) {
			// On any failure the stream is closed quietly, the cache is turned off and the method
			// returns without sharing or showing any message.
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException ignored) {
				}
			}
			llViews.setDrawingCacheEnabled(false);
			return;
		}
		// Asks the media scanner to index the new file so gallery apps can see it.
		Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(imageFile));
		sendBroadcast(scanFileIntent);

		// share the image through a content URI from the FileProvider
		Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_STREAM, uri);
		intent.setType("image/jpeg");

		// Both branches set FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET, so the SDK level does not change
		// the flags.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}else{
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}

		startActivity(Intent.createChooser(intent, getString(R.string.share)));
		// The cache is turned off only after the chooser has been started, the same step that the
		// failure path takes before it returns.
		llViews.setDrawingCacheEnabled(false);
	}

	@Override
	public void onResume() {
		// Only delegates to the superclass; no state is refreshed on resume.
		super.onResume();
	}
	@Override
	public void onDestroy() {
		// Only delegates to the superclass; the ad view and the database are not released here.
		super.onDestroy();
	}

}
// end of Class HafeiActivity
