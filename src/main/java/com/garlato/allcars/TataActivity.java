/*
 * Shows a spec sheet for one Tata model picked by the "item" intent extra. It fills fixed text
 * views with hard-coded values and loads that model's asset pictures into a gallery row. onCreate
 * sets item and galleryDirectoryName, which later handlers reuse. The menu toggles a row keyed by
 * item in table carslist, and share saves the screen_views layout as a JPEG and offers it to other
 * apps. dataBase is opened in onOptionsItemSelected and closed by addFavs or deleteFavs, so either
 * of those needs that call to come first.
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
import com.garlato.allcars.activity.ActivityTata;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class TataActivity extends AppCompatActivity implements View.OnClickListener {
	Toolbar toolbar;
	TextView toolbarTitle;
	/**
	 * Asset folder for the gallery, set only by a matching model branch in onCreate; if no branch
	 * matches, it is still null when the gallery loop runs.
	 */
	private String 	galleryDirectoryName;
	private LinearLayout llViews;
	/**
	 * item is the model name from the extra. It is the key for favourite rows and is passed on to
	 * ActivityTata. title is always "Tata" and is stored beside item.
	 */
	String title,item;
	/**
	 * Opened anew on each favourites tap and closed after the single insert or delete, so it is
	 * not open between taps.
	 */
	private SQLiteDatabase dataBase;
	AdView adView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Look up the AdView as a resource and load a request.
		adView = this.findViewById(R.id.adView_banner);
		adView.loadAd(new AdRequest.Builder().build());
		Button actionButton = findViewById(R.id.button1);
		// The four arguments are left, top, right and bottom drawable ids, where 0 means none, so
		// only a right-hand icon is set.
		actionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		actionButton.setOnClickListener(this);
		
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
		
		// mygallery receives one ImageView per asset file, while llViews is the area that
		// shareAsImage captures.
		LinearLayout	mygallery = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);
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
		TextView textView69 = findViewById(R.id.textView69);
		TextView textView70 = findViewById(R.id.textView70);
		TextView textView75 = findViewById(R.id.textView75);
		TextView textView81 = findViewById(R.id.textView81);
		TextView textView82 = findViewById(R.id.textView82);
		TextView textView87 = findViewById(R.id.textView87);
		TextView textView93 = findViewById(R.id.textView93);
		// Without extras no branch runs, so item and galleryDirectoryName keep their defaults.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {

			item = extras.getString("item");
			
				// The five model checks are separate ifs with exact, case-sensitive matches, and
				// the names differ, so at most one runs. Each fills only the columns it has data
				// for. For example, Nano sets one engine column (textView3, 33, 39, 45), while
				// Indica sets three (3/4/5, 33/34/35). Any view left unset keeps its layout text.
				if (item.equals("Aria"))	{
				galleryDirectoryName	= "Tata/aria";
				toolbarTitle.setText("Tata Aria");
				textView1.setText(getString(R.string.india));
				actionButton.setText(getString(R.string.gallery));
				textView3.setText("  2.2dMT"); 
				textView4.setText("  2.2dMT"); 
				textView9.setText(getString(R.string.offroad));
				textView15.setText(	"205");
				textView27.setText(getString(R.string.dizoil)); 
				textView28.setText(getString(R.string.dizoil)); 
				textView33.setText("2179");
				textView34.setText("2179");
				textView39.setText("4");
				textView40.setText("4");
				textView45.setText(	"140");
				textView46.setText(	"140");
				textView51.setText(getString(R.string.zad));	
				textView52.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.mkpp)+"/5");	
				textView58.setText(getString(R.string.mkpp)+"/5");
				textView63.setText(	"180");
				textView64.setText(	"180");
				textView69.setText(	"16.2");
				textView70.setText(	"16.2");
				textView81.setText("1920"); 
				textView82.setText("1920"); 
				textView87.setText(	"4780/1895/1780");
				textView93.setText(	"60");
				}
		
			
			if (item.equals("Indica"))	{
				galleryDirectoryName	= "Tata/indica";
				toolbarTitle.setText("Tata Indica");
				textView1.setText(getString(R.string.india));
				actionButton.setText(getString(R.string.gallery));
				textView3.setText("  1.2MT");
				textView4.setText("  1.3dMT");
				textView5.setText("  1.4MT"); 
				textView9.setText(getString(R.string.hachback));
				textView15.setText(	"165");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.dizoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1172");
				textView34.setText("1248");
				textView35.setText("1368");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4"); 
				textView45.setText(	"65");
				textView46.setText(	"75");
				textView47.setText(	"90"); 
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));	
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp)+"/5");
				textView58.setText(getString(R.string.mkpp)+"/5");	
				textView59.setText(getString(R.string.mkpp)+"/5");
				textView87.setText(	"3795/1695/1550");
				textView93.setText(	"70");
				}
			if (item.equals("Indigo"))	{
				galleryDirectoryName	= "Tata/indigo";
				toolbarTitle.setText("Tata Indigo");
				textView1.setText(getString(R.string.india));
				actionButton.setText(getString(R.string.gallery));
				textView3.setText("  1.3dMT");
				textView4.setText("  1.3dMT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("165");
				textView21.setText("460");
				textView27.setText(getString(R.string.dizoil));
				textView28.setText(getString(R.string.dizoil));
				textView33.setText("1248");
				textView34.setText("1248");
				textView39.setText("4");
				textView40.setText("4");
				textView45.setText(	"75");
				textView46.setText(	"75");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));	
				textView57.setText(getString(R.string.mkpp)+"/5");
				textView58.setText(getString(R.string.mkpp)+"/5");	
				textView87.setText(	"4413/1703/1550");
				}
			
			if (item.equals("Nano"))	{
				galleryDirectoryName	= "Tata/nano";
				toolbarTitle.setText("Tata Nano");
				textView1.setText(getString(R.string.india));
				actionButton.setText(getString(R.string.gallery));
				textView3.setText("  0.6MT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("180");
				textView21.setText("150");
				textView27.setText(getString(R.string.benoil));
				textView33.setText("624");
				textView39.setText("2");
				textView45.setText(	"37");
				textView51.setText(getString(R.string.zad));
				textView57.setText(getString(R.string.mkpp)+"/4");
				textView63.setText(	"105");
				textView75.setText(	"4.24");
				textView81.setText("600"); 
				textView87.setText(	"3099/1495/1652");
			}
			if (item.equals("Safari"))	{
				galleryDirectoryName	= "Tata/safari";
				toolbarTitle.setText("Tata Safari");
				textView1.setText(getString(R.string.india));
				actionButton.setText(getString(R.string.gallery));
				textView3.setText("  2.2dMT");
				textView4.setText("  2.2dMT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText(	"200");
				textView27.setText(getString(R.string.dizoil)); 
				textView28.setText(getString(R.string.dizoil));
				textView33.setText("2179");
				textView34.setText("2179");
				textView39.setText("4");
				textView40.setText("4");
				textView45.setText(	"140");
				textView46.setText(	"140");
				textView51.setText(getString(R.string.zad));	
				textView52.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.mkpp)+"/5");	
				textView58.setText(getString(R.string.mkpp)+"/5");
				textView81.setText("2000"); 
				textView82.setText("-"); 
				textView87.setText(	"4655/1965/1922");
			}
		}
	  // Each listed file is decoded and added as a 430x275 pixel view with CENTER_CROP. The
	  // padding of 10 on each side and 70 top and bottom leaves a 410x135 area for the picture. An
	  // IOException from list or open ends the loop and keeps the pictures already added.
	  try {
	   Bitmap bitmap;
	   InputStream raw;
	   for (String fileName : getAssets().list(galleryDirectoryName)) {
	    raw = getAssets().open(galleryDirectoryName+"/"+fileName);
	    bitmap = BitmapFactory.decodeStream(raw);
	    // The stream can be closed right after decoding because the bitmap already holds the
	    // pixels.
	    raw.close();
	    ImageView picture = new ImageView(getApplicationContext());
	    picture.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
	    picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
	    picture.setImageBitmap(bitmap);
	    picture.setPadding(10, 70, 10, 70);
	    mygallery.addView(picture);
	   }
	  } catch (IOException e) {
	  }
	  // title is set again in addFavs before each insert.
	  title = "Tata";
	}
	@Override
	public void onClick(View view) {
		int id = view.getId();
		switch (id) {
		// Passes the current model name under the same "item" key that this activity reads.
		case R.id.button1:
			Intent intent = new Intent(getApplicationContext(), ActivityTata.class);
			intent.putExtra("item", item);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
public boolean onCreateOptionsMenu(Menu menu) {
	getMenuInflater().inflate(R.menu.menu_main, menu);
	MenuItem favs = menu.findItem(R.id.favs);
	// Runs when the menu is built. The icon is shown filled and checked only when a carslist row
	// for this item exists; otherwise the menu resource's own icon and state remain.
	if (favs != null && isFavourite()) {
		favs.setIcon(R.drawable.favs);
		favs.setChecked(true);
	}
	
	return true;
}
@Override
public boolean onOptionsItemSelected(MenuItem item) {
	
	// The checked flag stands for the favourite state. A tap flips the icon and the flag, then
	// deletes or inserts to match, using the database opened just above.
	if (item.getItemId() == R.id.favs){
		DBHelper dbHelper = new DBHelper(this);
		dataBase = dbHelper.getWritableDatabase();
		if (item.isChecked()){
			item.setIcon(R.drawable.add_favs);
			item.setChecked(false);
			deleteFavs();
		}
		else{
			item.setIcon(R.drawable.favs);
			item.setChecked(true);
			addFavs();
		}
	}
	else if (item.getItemId() == R.id.share)	shareAsImage();
	// super is called for every item, including the ones handled here.
	return super.onOptionsItemSelected(item);
}

/**
 * Each call inserts a new row with no check for an existing one. deleteFavs matches on item, so it
 * removes all such rows at once. dataBase must already be open.
 */
public void addFavs() {
	title = "Tata";
	ContentValues cv = new ContentValues();
	cv.put("title",title);
	cv.put("item",item);
	System.out.println("");
	dataBase.insert("carslist", null, cv);
	dataBase.close();
	Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
		}


/**
 * Opens its own connection instead of using dataBase, so it can run before any tap. Any count
 * above zero counts as a favourite, and a null item returns false without touching the database.
 */
private boolean isFavourite() {
	if (item == null) {
		return false;
	}
	SQLiteDatabase db = new DBHelper(this).getWritableDatabase();
	Cursor cursor = db.query("carslist", null, "item=?", new String[]{item}, null, null, null);
	boolean found = cursor.getCount() > 0;
	cursor.close();
	db.close();
	return found;
}

/**
 * Removes every row whose item equals the current model, then closes dataBase, which
 * onOptionsItemSelected must have opened.
 */
public void deleteFavs() {
	dataBase.delete(
			  "carslist", 
			  "item=?", 
			  new String[]{item});
	dataBase.close();
	Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
		}


public void shareAsImage(){
	// With the drawing cache on, getDrawingCache returns a bitmap of llViews at its current size.
	// Both exit paths below turn the cache off again.
	llViews.setDrawingCacheEnabled(true); 
	Bitmap bitmap = llViews.getDrawingCache();
	// The folder sits in the external storage root under the app name with a leading dot, and
	// mkdirs also creates any missing parents.
	File direct  = new  File(Environment.getExternalStorageDirectory()
		    .toString() + '/' + "." + getString(R.string.app_name));
	if (!direct.exists()) {
		direct.mkdirs();
	}
	Random rand = new Random();
	// The name ends in a number from 0 to 9999. A number whose name is already in use is drawn
	// again, so the older file is kept.
	int num = rand.nextInt(10000);
	while (new File(direct, "photo-" + num + ".jpg").exists()) num = rand.nextInt(10000);
	final File file = new  File (direct, "photo-" + num + ".jpg" );

	FileOutputStream fOut = null;
	try {
		fOut  = new FileOutputStream(file);
		// A false result from compress is turned into an IOException so the catch can close the
		// stream, delete the partial file and return without sharing.
		if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100,  fOut)) throw new IOException();
		fOut.flush();
		fOut.close();

	} catch (Exception e) {
		if (fOut != null) {
			try {
				fOut.close();
			} catch (IOException ignored) {
			}
		}
		file.delete();
		llViews.setDrawingCacheEnabled(false);
		return;
	}

	// Tells the media scanner about the new file.
	sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
		  Uri.fromFile(file)));
	// getUriForFile needs this authority to match a FileProvider declared for the app, or it
	// throws. The content URI it returns is what the receiving app gets.
	Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
	Intent intent  = new  Intent(Intent.ACTION_SEND);
	intent.putExtra(Intent.EXTRA_STREAM, uri);
	intent.setType("image/jpeg");
	// FLAG_ACTIVITY_NEW_DOCUMENT exists from API 21, where it replaced
	// FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET, so older versions get the earlier flag.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

	    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
	   }
	else {
	    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
	}

	startActivity(Intent.createChooser(intent, getString(R.string.share)));

	// The cache is released once the chooser is started, since the image is already written to the
	// file.
	llViews.setDrawingCacheEnabled(false);
	}


/**
 * Only calls super and keeps no extra state, as does onDestroy.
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
