/*
 * An activity that shows a specification table for one Koenigsegg model and a strip of its photos
 * from the assets. The "item" extra picks the model and fills the table's text views. Each view
 * name ends in 1, 2 or 3 for the variant column it belongs to. The button opens KoenigseggGallery
 * for the same model. The favourites menu entry adds or removes a row for the model in the
 * "carslist" table through DBHelper. The share entry renders the whole table to a JPEG and offers
 * it through a chooser. Favourites need this order: onOptionsItemSelected opens dataBase, then
 * addFavs or deleteFavs uses it and closes it.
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class KoenigseggActivity extends AppCompatActivity  implements View.OnClickListener{

	/**
	 * Value written to the "title" column of each favourites row; set to "Koenigsegg" in onCreate
	 * and again in addFavs.
	 */
	String title;
	/**
	 * The table container; shareAsImage captures it as the picture to share.
	 */
	private LinearLayout llViews;
    private String galleryDirectoryName;
	/**
	 * Opened anew on each favourites toggle and closed by addFavs or deleteFavs.
	 */
	private SQLiteDatabase dataBase;
     /**
      * Model name from the "item" extra; it is the favourites key and is passed on to
      * KoenigseggGallery.
      */
     String item;

    AdView adView;

    Toolbar toolbar;
    TextView toolbarTitle;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

        adView = findViewById(R.id.adView_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

		Button button = findViewById(R.id.button1);
		// Places the arrow drawable at the right end of the button, at its own size.
		button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		button.setOnClickListener(this);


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
        
        
		final LinearLayout gallery = findViewById(R.id.mygallery);

		// Views are looked up once here; each model block below sets only the columns its variants
		// fill, and the others keep whatever the layout gives them.
		llViews = findViewById(R.id.screen_views);
		TextView vProiz1 = findViewById(R.id.textView1);
		TextView vKuz1 = findViewById(R.id.textView3);
		TextView vKuz2 = findViewById(R.id.textView4);
		TextView vKuz3 = findViewById(R.id.textView5);
		TextView vTip1 = findViewById(R.id.textView9);
		TextView vIuskorenie1 = findViewById(R.id.textView15);
		TextView vIuskorenie2 = findViewById(R.id.textView21);
		TextView vMax1 = findViewById(R.id.textView27);
		TextView vMax2 = findViewById(R.id.textView28);
		TextView vMax3 = findViewById(R.id.textView29);
		TextView vObCil1 = findViewById(R.id.textView33);
		TextView vObCil2 = findViewById(R.id.textView34);
		TextView vObCil3 = findViewById(R.id.textView35);
		TextView vDvc1 = findViewById(R.id.textView39);
		TextView vDvc2 = findViewById(R.id.textView40);
		TextView vDvc3 = findViewById(R.id.textView41);
		TextView vMoment1 = findViewById(R.id.textView45);
		TextView vMoment2 = findViewById(R.id.textView46);
		TextView vMoment3 = findViewById(R.id.textView47);
		TextView vPrivod1 = findViewById(R.id.textView51);
		TextView vPrivod2 = findViewById(R.id.textView52);
		TextView vPrivod3 = findViewById(R.id.textView53);
		TextView vKP1 = findViewById(R.id.textView57);
		TextView vKP2 = findViewById(R.id.textView58);
		TextView vKP3 = findViewById(R.id.textView59);
		TextView vMaxSpeed1 = findViewById(R.id.textView63);
		TextView vMaxSpeed2 = findViewById(R.id.textView64);
		TextView vMaxSpeed3 = findViewById(R.id.textView65);
		TextView vCombo1 = findViewById(R.id.textView69);
		TextView vCombo2 = findViewById(R.id.textView70);
		TextView vCombo3 = findViewById(R.id.textView71);
		TextView vCity1 = findViewById(R.id.textView75);
		TextView vCity2 = findViewById(R.id.textView76);
		TextView vCity3 = findViewById(R.id.textView77);
		TextView vCMassa1 = findViewById(R.id.textView81);
		TextView vCMassa2 = findViewById(R.id.textView82);
		TextView vCMassa3 = findViewById(R.id.textView83);
		TextView vGabarity1 = findViewById(R.id.textView87);
		TextView vClirens1 = findViewById(R.id.textView93);


		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			item = extras.getString("item");

			// Agera fills two variant columns, 5.0AT and R5.0AT, which share most values but
			// differ in torque (940 vs 1115) and top speed (402 vs 443).
			if (item.equals("Agera")) {
                galleryDirectoryName = "Koenigsegg/agera";
                toolbarTitle.setText("Koenigsegg Agera");
                vProiz1.setText(getString(R.string.sweden));
                button.setText(getString(R.string.gallery));
                vKuz1.setText("  5.0AT");
                vKuz2.setText("  R5.0AT");
                vTip1.setText(getString(R.string.coupe));
                vIuskorenie1.setText("100");
                vMax1.setText(getString(R.string.benoil));
                vMax2.setText(getString(R.string.benoil));
                vObCil1.setText("5000");
                vObCil2.setText("5000");
                vDvc1.setText("V8");
                vDvc2.setText("V8");
                vMoment1.setText("940");
				vMoment2.setText("1115");
				vPrivod1.setText(getString(R.string.zad));
				vPrivod2.setText(getString(R.string.zad));
				vKP1.setText(getString(R.string.akpp)+"/7");
				vKP2.setText(getString(R.string.akpp)+"/7");
				vMaxSpeed1.setText("402");
				vMaxSpeed2.setText("443");
				vCombo1.setText("3");
				vCombo2.setText("2.9");
				vCity1.setText("14.7");
				vCity2.setText("14.7");
				vCMassa1.setText("1435");
				vCMassa2.setText("1435");
				vGabarity1.setText("4293/1996/1120");
				vClirens1.setText("80");
                
            }

            // CCR fills only the first variant column for most rows.
            if (item.equals("CCR")) {
                galleryDirectoryName = "Koenigsegg/ccr";
                toolbarTitle.setText("Koenigsegg CCR");
                vProiz1.setText(getString(R.string.sweden));
                button.setText(getString(R.string.gallery));
                vKuz1.setText("  4.7MT");
                vTip1.setText(getString(R.string.coupe));
                vIuskorenie1.setText("100");
                vIuskorenie2.setText("120");
                vMax1.setText(getString(R.string.benoil));
                vObCil1.setText("4700");
                vObCil2.setText("2656");
                vObCil3.setText("3470");
                vDvc1.setText("V8");
                vMoment1.setText("806");
				vPrivod1.setText(getString(R.string.zad));
				vKP1.setText(getString(R.string.mkpp)+"/6");
				vMaxSpeed1.setText("395");
				vCombo1.setText("3.2");
				vCMassa1.setText("1180");
				vGabarity1.setText("4190/1990/1070");
				vClirens1.setText("80");
                
            }
            
            
            // CCX uses all three columns, one per variant label from vKuz1 to vKuz3; city
            // consumption is "-" for the first two.
            if (item.equals("CCX")) {
                galleryDirectoryName = "Koenigsegg/ccx";
                toolbarTitle.setText("Koenigsegg CCX");
                vProiz1.setText(getString(R.string.sweden));
                button.setText(getString(R.string.gallery));
                vKuz1.setText(" CCXR4.7MT");
                vKuz2.setText("  4.7MT");
                vKuz3.setText("  4.8MT");
                vTip1.setText(getString(R.string.coupe));
                vIuskorenie1.setText("100");
                vMax1.setText(getString(R.string.benoil));
                vMax2.setText(getString(R.string.benoil));
                vMax3.setText(getString(R.string.benoil));
                vObCil1.setText("4719");
                vObCil2.setText("4719");
                vObCil3.setText("4800");
                vDvc1.setText("V8");
                vDvc2.setText("V8");
                vDvc3.setText("V8");
                vMoment1.setText("1018");
				vMoment2.setText("806");
				vMoment3.setText("1018");
				vPrivod1.setText(getString(R.string.zad));
				vPrivod2.setText(getString(R.string.zad));
				vPrivod3.setText(getString(R.string.zad));
				vKP1.setText(getString(R.string.mkpp)+"/6");
				vKP2.setText(getString(R.string.mkpp)+"/6");
				vKP3.setText(getString(R.string.mkpp)+"/6");
				vMaxSpeed1.setText("400");
				vMaxSpeed2.setText("395");
				vMaxSpeed3.setText("400");
				vCombo1.setText("3.1");
				vCombo2.setText("3.2");
				vCombo3.setText("2.9");
				vCity1.setText("-");
				vCity2.setText("-");
				vCity3.setText("22");
				vCMassa1.setText("1280");
				vCMassa2.setText("1280");
				vCMassa3.setText("1280");
				vGabarity1.setText("4293/1996/1114");
				vClirens1.setText("70");
                
            }
            
            
            // One:1 fills one column and sets no acceleration, combined or city consumption
            // values.
            if (item.equals("One:1")) {
                galleryDirectoryName = "Koenigsegg/one";
                toolbarTitle.setText("Koenigsegg One:1");
                vProiz1.setText(getString(R.string.sweden));
                button.setText(getString(R.string.gallery));
                vKuz1.setText("  5.0AT");
                vTip1.setText(getString(R.string.coupe));
                vMax1.setText(getString(R.string.benoil));
                vObCil1.setText("5000");
                vDvc1.setText("V8");
                vMoment1.setText("1360");
				vPrivod1.setText(getString(R.string.zad));
				vKP1.setText(getString(R.string.akpp)+"/6");
				vMaxSpeed1.setText("440");
				vCMassa1.setText("1360");
				vGabarity1.setText("4500/2060/1150");
				vClirens1.setText("74");
                
            }
            
            // Regera uses the roadster body string and the hybrid fuel string where the other
            // models use the petrol string.
            if (item.equals("Regera")) {
				galleryDirectoryName = "Koenigsegg/regera";
				toolbarTitle.setText("Koenigsegg Regera");
				vProiz1.setText(getString(R.string.sweden));
				button.setText(getString(R.string.gallery));
				vKuz1.setText("  5.0hybAT");
				vTip1.setText(getString(R.string.rodster));
				vIuskorenie1.setText("85");
				vIuskorenie2.setText("150");
				vMax1.setText(getString(R.string.hybrid));
				vObCil1.setText("5000");
				vDvc1.setText("V8");
				vMoment1.setText("1100");
				vPrivod1.setText(getString(R.string.zad));
				vKP1.setText(getString(R.string.akpp)+"/6");
				vCombo1.setText("2.8");
				vCMassa1.setText("1628");
				vGabarity1.setText("4560/2050/1110");
				vClirens1.setText("82");
				
			}
            
            
            
            
		}

		// Unlike JeepGallery, the thumbnails here have no click listener and there is no preview;
		// each stream is closed in finally even if decoding throws.
		try {
			for (final String filename : getAssets().list(galleryDirectoryName)) {
				InputStream in = getAssets().open(galleryDirectoryName + "/" + filename);
				final Bitmap bitmap;
				try {
					bitmap = BitmapFactory.decodeStream(in);
				} finally {
					in.close();
				}
				ImageView oImageView = new ImageView(getApplicationContext());
				// Thumbnail size in pixels, 430 by 275, larger than the Jeep thumbnails.
				oImageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
				oImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				oImageView.setImageBitmap(bitmap);
				oImageView.setPadding(10, 70, 10, 70);

				gallery.addView(oImageView);
			}
		} catch (IOException e) {
		}

		title = "Koenigsegg";
	}


	/**
	 * Handles only button1; the model name goes out under the same "item" key this activity reads.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button1:
			Intent intent = new Intent(getApplicationContext(), KoenigseggGallery.class);
			intent.putExtra("item", item);
			startActivity(intent);
			break;
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Inside this method item is the MenuItem parameter; this.item is the model name used as
		// the database key.
		switch (item.getItemId()) {
		case R.id.favs:
			dataBase = new DBHelper(KoenigseggActivity.this).getWritableDatabase();
			// A lookup of the model in the carslist table decides between delete and add.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
				// Already a favourite: the icon is set to the add version, the entry is unchecked
				// and the row is removed.
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				deleteFavs();
			} else {
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				addFavs();
			}
			break;
			case R.id.share:
				shareAsImage();
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Needs dataBase opened by onOptionsItemSelected, and closes it, so each call needs a fresh
	 * open. Inserts one row with the title and model name.
	 */
	public void addFavs() {
		title = "Koenigsegg";
		ContentValues cv = new ContentValues();
		cv.put("title", title);
		cv.put("item", item);
		System.out.println("");
		dataBase.insert("carslist", null, cv);
		dataBase.close();
		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Removes every row whose item column equals the model name, then closes the database opened
	 * by the caller.
	 */
	public void deleteFavs() {
		dataBase.delete("carslist", "item=?", new String[]{item});
		dataBase.close();
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}
	/**
	 * Shares a picture of the specification table, not a photo, written to the dot-prefixed app
	 * folder.
	 */
	public void shareAsImage() {
		llViews.setDrawingCacheEnabled(true);
		Bitmap icon = llViews.getDrawingCache();


		File folder = new File(Environment.getExternalStorageDirectory().toString() +  "/." + getString(R.string.app_name) );
		folder.mkdirs();
		// The name is "photo-" plus a number from 0 to 9999, for example photo-42.jpg. A name
		// already in use is drawn again, so an existing file is kept.
		File mediaFile = new File(folder ,"photo-"+ new Random().nextInt(10000) + ".jpg" );
		while (mediaFile.exists()) mediaFile = new File(folder ,"photo-"+ new Random().nextInt(10000) + ".jpg" );


		FileOutputStream fos = null;
		try{
			fos = new FileOutputStream(mediaFile);
			// A false return from compress becomes an IOException so it takes the catch path.
			if (!icon.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
			fos.flush();
			fos.close();
		}catch(Exception e)
		{
			// There is no finally block here, so the stream is closed on this path; the method
			// then returns silently with no toast and no share.
			if (fos != null) try { fos.close(); } catch (IOException ignored) { }
			llViews.setDrawingCacheEnabled(false);
			return;
		}

		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mediaFile)));
		// The authority must match a declared FileProvider, built as the package name plus the
		// fixed suffix.
		Uri uri = FileProvider.getUriForFile(KoenigseggActivity.this, getApplicationContext().getPackageName() +
				".my.package.name.provider", mediaFile);


		Intent share = new Intent(Intent.ACTION_SEND);
		share.putExtra(Intent.EXTRA_STREAM, uri);
		share.setType("image/jpeg");

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		} else {
			share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}



		startActivity(Intent.createChooser(share, getString(R.string.share)));
		// Turned off after the chooser starts, the same as the failure path.
		llViews.setDrawingCacheEnabled(false);
	}
	@Override
	public void onResume()
	{
		// Adds nothing beyond the superclass behaviour.
		super.onResume();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();

	}
}
