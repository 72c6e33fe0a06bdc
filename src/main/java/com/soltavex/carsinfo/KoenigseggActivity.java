/*
 * Shows a specification sheet for one model chosen by the "item" extra, plus a strip of its
 * photos. onCreate fills numbered rows of TextViews (1 to 3 per row) with fixed strings for the
 * matching model, then decodes every image in that model's asset folder into a thumbnail. button1
 * opens KoenigseggGallery with the same item. The options menu toggles the model in the "carslist"
 * table through DBHelper, or shares a JPEG snapshot of the sheet. The dataBase field is opened in
 * onOptionsItemSelected and closed by addFavs or deleteFavs, so those two must only run after it
 * is opened there.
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class KoenigseggActivity extends AppCompatActivity implements View.OnClickListener{
	
	/**
	 * Opened per favourites tap; addFavs and deleteFavs both close it after their single write.
	 */
	private SQLiteDatabase dataBase;
	private LinearLayout llViews;
	String item;
	/**
	 * Stored in the "title" column next to the item when a favourite is added.
	 */
	String title;
	/**
	 * Relative asset path for the chosen model, assigned only inside the matching model block.
	 */
	private String galleryDirectoryName;

//adMob
	AdView adView;

	Toolbar toolbar;
	TextView toolbarTitle;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);


		//adMob
		adView = findViewById(R.id.adView_banner);
		AdRequest adIRequest = new AdRequest.Builder().build();
		adView.loadAd(adIRequest);


		// The arrow drawable goes on the right end of the button; its text is set per model below.
		Button btnClickMe = findViewById(R.id.button1);
		btnClickMe.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
        btnClickMe.setOnClickListener(this);


		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				finish();}});
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);

		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);


		// l receives the thumbnails, and llViews is the container captured by shareAsImage.
		LinearLayout l = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);

		// Each row has up to three numbered views, and each model block fills only the ones it has
		// data for. The rest keep whatever text the layout gives them.
		TextView tvcountry = findViewById(R.id.textView1);
		TextView tvcomplect1 = findViewById(R.id.textView3);
		TextView tvcomplect2 = findViewById(R.id.textView4);
		TextView tvcomplect3 = findViewById(R.id.textView5);
		TextView tvbody1 = findViewById(R.id.textView9);
		TextView tvbody2 = findViewById(R.id.textView15);
		TextView tvbody3 = findViewById(R.id.textView21);
		TextView tvfuel1 = findViewById(R.id.textView27);
		TextView tvfuel2 = findViewById(R.id.textView28);
		TextView tvfuel3 = findViewById(R.id.textView29);
		TextView tvkm1 = findViewById(R.id.textView33);
		TextView tvkm2 = findViewById(R.id.textView34);
		TextView tvkm3 = findViewById(R.id.textView35);
		TextView tvkit1 = findViewById(R.id.textView39);
		TextView tvkit2 = findViewById(R.id.textView40);
		TextView tvkit3 = findViewById(R.id.textView41);
		TextView tvvsego1 = findViewById(R.id.textView45);
		TextView tvvsego2 = findViewById(R.id.textView46);
		TextView tvvsego3 = findViewById(R.id.textView47);
		TextView tvpriv1 = findViewById(R.id.textView51);
		TextView tvpriv2 = findViewById(R.id.textView52);
		TextView tvpriv3 = findViewById(R.id.textView53);
		TextView tvkpp1 = findViewById(R.id.textView57);
		TextView tvkpp2 = findViewById(R.id.textView58);
		TextView tvkpp3 = findViewById(R.id.textView59);
		TextView tvmom1 = findViewById(R.id.textView63);
		TextView tvmom2 = findViewById(R.id.textView64);
		TextView tvmom3 = findViewById(R.id.textView65);
		TextView tvcars1 = findViewById(R.id.textView69);
		TextView tvcars2 = findViewById(R.id.textView70);
		TextView tvcars3 = findViewById(R.id.textView71);
		TextView tvgorod1 = findViewById(R.id.textView75);
		TextView tvgorod2 = findViewById(R.id.textView76);
		TextView tvgorod3 = findViewById(R.id.textView77);
		TextView tvsnar1 = findViewById(R.id.textView81);
		TextView tvsnar2 = findViewById(R.id.textView82);
		TextView tvsnar3 = findViewById(R.id.textView83);
		TextView tvgabar = findViewById(R.id.textView87);
		TextView tvvesto = findViewById(R.id.textView93);

	
		Bundle extras = getIntent().getExtras(); 
		if (extras != null) {
		    item=extras.getString("item");
		// The model names are compared exactly, so at most one block runs and sets the folder,
		// title and sheet values.
		if (item.equals("Agera")) {
			galleryDirectoryName = "Koenigsegg/agera";
			toolbarTitle.setText("Koenigsegg Agera");
			tvcountry.setText(getString(R.string.sweden));
			btnClickMe.setText(getString(R.string.gallery));
			// The complect views carry the label of each column. Agera has two columns, so only
			// the views ending in 1 and 2 are filled.
			tvcomplect1.setText("  5.0AT");
			tvcomplect2.setText("  R5.0AT");
			tvbody1.setText(getString(R.string.coupe));
			tvbody2.setText("100");
			tvfuel1.setText(getString(R.string.benoil));
			tvfuel2.setText(getString(R.string.benoil));
			tvkm1.setText("5000");
			tvkm2.setText("5000");
			tvkit1.setText("V8");
			tvkit2.setText("V8");
			tvvsego1.setText("940");
			tvvsego2.setText("1115");
			tvpriv1.setText(getString(R.string.zad));
			tvpriv2.setText(getString(R.string.zad));
			tvkpp1.setText(getString(R.string.akpp)+"/7");
			tvkpp2.setText(getString(R.string.akpp)+"/7");
			tvmom1.setText("402");
			tvmom2.setText("443");
			tvcars1.setText("3");
			tvcars2.setText("2.9");
			tvgorod1.setText("14.7");
			tvgorod2.setText("14.7");
			tvsnar1.setText("1435");
			tvsnar2.setText("1435");
			tvgabar.setText("4293/1996/1120");
			tvvesto.setText("80");
			}

		// CCR fills one complect label, yet sets tvbody2, tvbody3, tvkm2 and tvkm3, so those rows
		// show three values beside a single label.
		if (item.equals("CCR")) {
			galleryDirectoryName = "Koenigsegg/ccr";
			toolbarTitle.setText("Koenigsegg CCR");
			tvcountry.setText(getString(R.string.sweden));
			btnClickMe.setText(getString(R.string.gallery));
			tvcomplect1.setText("  4.7MT");
			tvbody1.setText(getString(R.string.coupe));
			tvbody2.setText("100");
			tvbody3.setText("120");
			tvfuel1.setText(getString(R.string.benoil));
			tvkm1.setText("4700");
			tvkm2.setText("2656");
			tvkm3.setText("3470");
			tvkit1.setText("V8");
			tvvsego1.setText("806");
			tvpriv1.setText(getString(R.string.zad));
			tvkpp1.setText(getString(R.string.mkpp)+"/6");
			tvmom1.setText("395");
			tvcars1.setText("3.2");
			tvsnar1.setText("1180");
			tvgabar.setText("4190/1990/1070");
			tvvesto.setText("80");
		}

		if (item.equals("CCX")) {
			galleryDirectoryName = "Koenigsegg/ccx";
			toolbarTitle.setText("Koenigsegg CCX");
			tvcountry.setText(getString(R.string.sweden));
			btnClickMe.setText(getString(R.string.gallery));
			// CCX is the only model here that fills all three columns.
			tvcomplect1.setText(" CCXR4.7MT");
			tvcomplect2.setText("  4.7MT");
			tvcomplect3.setText("  4.8MT");
			tvbody1.setText(getString(R.string.coupe));
			tvbody2.setText("100");
			tvfuel1.setText(getString(R.string.benoil));
			tvfuel2.setText(getString(R.string.benoil));
			tvfuel3.setText(getString(R.string.benoil));
			tvkm1.setText("4719");
			tvkm2.setText("4719");
			tvkm3.setText("4800");
			tvkit1.setText("V8");
			tvkit2.setText("V8");
			tvkit3.setText("V8");
			tvvsego1.setText("1018");
			tvvsego2.setText("806");
			tvvsego3.setText("1018");
			tvpriv1.setText(getString(R.string.zad));
			tvpriv2.setText(getString(R.string.zad));
			tvpriv3.setText(getString(R.string.zad));
			tvkpp1.setText(getString(R.string.mkpp)+"/6");
			tvkpp2.setText(getString(R.string.mkpp)+"/6");
			tvkpp3.setText(getString(R.string.mkpp)+"/6");
			tvmom1.setText("400");
			tvmom2.setText("395");
			tvmom3.setText("400");
			tvcars1.setText("3.1");
			tvcars2.setText("3.2");
			tvcars3.setText("2.9");
			tvgorod1.setText("-");
			tvgorod2.setText("-");
			tvgorod3.setText("22");
			tvsnar1.setText("1280");
			tvsnar2.setText("1280");
			tvsnar3.setText("1280");
			tvgabar.setText("4293/1996/1114");
			tvvesto.setText("70");
		}
		// One:1 fills only the first column and leaves the tvbody, tvcars and tvgorod rows beyond
		// it untouched.
		if (item.equals("One:1")) {
			galleryDirectoryName = "Koenigsegg/one";
			toolbarTitle.setText("Koenigsegg One:1");
			tvcountry.setText(getString(R.string.sweden));
			btnClickMe.setText(getString(R.string.gallery));
			tvcomplect1.setText("  5.0AT");
			tvbody1.setText(getString(R.string.coupe));
			tvfuel1.setText(getString(R.string.benoil));
			tvkm1.setText("5000");
			tvkit1.setText("V8");
			tvvsego1.setText("1360");
			tvpriv1.setText(getString(R.string.zad));
			tvkpp1.setText(getString(R.string.akpp)+"/6");
			tvmom1.setText("440");
			tvsnar1.setText("1360");
			tvgabar.setText("4500/2060/1150");
			tvvesto.setText("74");
		}
		if (item.equals("Regera")) {
			galleryDirectoryName = "Koenigsegg/regera";
			toolbarTitle.setText("Koenigsegg Regera");
			tvcountry.setText(getString(R.string.sweden));
			btnClickMe.setText(getString(R.string.gallery));
			// Regera uses the rodster and hybrid strings where the other models use coupe and
			// benoil.
			tvcomplect1.setText("  5.0hybAT");
			tvbody1.setText(getString(R.string.rodster));
			tvbody2.setText("85");
			tvbody3.setText("150");
			tvfuel1.setText(getString(R.string.hybrid));
			tvkm1.setText("5000");
			tvkit1.setText("V8");
			tvvsego1.setText("1100");
			tvpriv1.setText(getString(R.string.zad));
			tvkpp1.setText(getString(R.string.akpp)+"/6");
			tvcars1.setText("2.8");
			tvsnar1.setText("1628");
			tvgabar.setText("4560/2050/1110");
			tvvesto.setText("82");
		}
		}
        try {
        	// Each file in the folder becomes one thumbnail, in the order the asset list returns
        	// them.
        	for(String fileName: getAssets().list(galleryDirectoryName))
        	{	          
                InputStream is = getAssets().open(galleryDirectoryName+"/"+fileName);
                Bitmap bitmap 
                = BitmapFactory.decodeStream(is);
                // Closed right after decoding, since the bitmap no longer needs the stream.
                is.close();
                
                ImageView imageView = new ImageView(getApplicationContext());
                // Pixel-sized 430 by 275 boxes, larger than the gallery screen's thumbnails. These
                // get no click listener and serve only as a preview.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
				imageView.setPadding(10,70,10,70);
                l.addView(imageView);
	        }
        }
		catch (IOException e)
		{ }
      
		// Set after the sheet is filled; addFavs assigns the same value again before inserting.
		title = "Koenigsegg";

	}

	@Override
	public void onClick(View v) {
        switch (v.getId()) {
        case R.id.button1: 
        	// Forwards the same "item" string this screen received, so the next screen gets the
        	// model name unchanged.
        	Intent myintent = new Intent(getApplicationContext(), KoenigseggGallery.class);
             myintent.putExtra("item", item);
             startActivity(myintent);
        }
    }
	
	 @Override
	    public boolean onCreateOptionsMenu (Menu menu) {
	        MenuInflater inflater = getMenuInflater();
	        inflater.inflate(R.menu.menu_main, menu);
	        return true;
	    }

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The parameter item shadows the String field, so the table lookup below uses this.item
		// while setIcon and setChecked act on the menu entry.
		int id = item.getItemId();
		if (id == R.id.favs) {
			// A new helper and writable database are opened on every favourites tap; the share
			// branch never touches dataBase.
			DBHelper sqlHelper = new DBHelper(KoenigseggActivity.this);
			dataBase = sqlHelper.getWritableDatabase();
			// The toggle follows a lookup of the model in the table, so a stored model is removed
			// and any other is added.
			if(DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0){
				// The icon and checked state are updated before the write to show the state after
				// the toggle: add_favs once removed, favs once added.
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				deleteFavs();
			}else {
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				addFavs();
			}
		}
		else if (id == R.id.share) {
			// Shares the spec sheet snapshot, with no selection check, unlike the photo gallery.
			shareAsImage();
		}
		return super.onOptionsItemSelected(item);
	}
	/**
	 * Requires dataBase to be open, which onOptionsItemSelected does just before calling it.
	 */
	public void addFavs(){
		  title="Koenigsegg";
		ContentValues cv = new ContentValues();
    	cv.put("title", title);
		cv.put("item", item);
		System.out.println("");
		// Every call inserts a new row; the caller adds only when the model is not stored yet.
		dataBase.insert("carslist", null, cv);
	    // Closing here means the next toggle must open the database again, which
	    // onOptionsItemSelected does each time.
	    dataBase.close();
	    Toast.makeText(this, "OK. ADDED",
				Toast.LENGTH_SHORT).show();
	}
	
	public void deleteFavs(){
		// Deletes every row whose item equals this model, so duplicate rows would all be removed
		// at once.
		dataBase.delete("carslist", "item=?", new String[]{item});
	  
		dataBase.close();

		Toast.makeText(this, "OK. DELETED",
				Toast.LENGTH_SHORT).show();
	}

	public void shareAsImage() {
		// Captures llViews, the spec sheet container, as drawn, rather than a single photo.
		llViews.setDrawingCacheEnabled(true);
		Bitmap bitmap = llViews.getDrawingCache();
		// Same hidden, dot-prefixed folder as the gallery screen's share.
		String mPath = Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name);
		File imageDirectory = new File(mPath);
		imageDirectory.mkdirs();

		// The random name ranges from 0 to 9999. A name already in use is drawn again.
		File imageFile = new File(imageDirectory, "photo-" + new Random().nextInt(10000) + ".jpg");
		while (imageFile.exists()) imageFile = new File(imageDirectory, "photo-" + new Random().nextInt(10000) + ".jpg");

		try (FileOutputStream fout = new FileOutputStream(imageFile)) {
			// A false compress result is turned into an exception so that the catch disables the
			// cache and returns before sharing.
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout)) throw new IOException();
			fout.flush();

		} catch (Exception e) {
			llViews.setDrawingCacheEnabled(false);
			return;
		}

		// Asks the media scanner to index the snapshot file.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));

		// This authority string must match a FileProvider registered for the app, or getUriForFile
		// throws.
		Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", imageFile);

		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
		sharingIntent.setType("image/jpeg");

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			sharingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		} else {
			sharingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}
		// The chooser lets the user pick the target app each time, with the shared string resource
		// as its title.
		startActivity(Intent.createChooser(sharingIntent, getString(R.string.share)));

		// Turned off only after the chooser is started, so the captured bitmap stayed usable
		// during compression.
		llViews.setDrawingCacheEnabled(false);
	}
}
