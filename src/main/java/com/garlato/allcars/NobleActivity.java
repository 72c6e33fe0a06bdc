/*
 * Shows the specifications and photo strip of one Noble model, chosen by the "item" string extra
 * of the launching intent, and lets the user keep that model in the carslist favourites table or
 * share a picture of the page. onCreate fills the text views and loads every image of the model's
 * asset folder into the gallery row, and the button forwards the same item string to
 * ActivityNoble. The options menu reads carslist to preset the favourite toggle. Tapping the
 * toggle opens the writable database that addFavs or deleteFavs then uses and closes. shareAsImage
 * saves the screen_views layout as a JPEG and offers it through a share chooser.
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
import com.garlato.allcars.activity.ActivityNoble;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener, so the button is handled in onClick and told apart by
 * view id.
 */
public class NobleActivity extends AppCompatActivity implements
		View.OnClickListener {
	AdView adView;
	/**
	 * Model key from the intent extra; it is also the value written to and matched against the
	 * item column of carslist, and it is passed on to ActivityNoble.
	 */
	String item;
	/**
	 * Brand text stored in the title column; it is set to Noble both at the end of onCreate and
	 * again in addFavs.
	 */
	String title;
	/**
	 * Opened only in onOptionsItemSelected and closed by addFavs or deleteFavs, so those two
	 * methods need it opened first.
	 */
	private SQLiteDatabase dataBase;
    Toolbar toolbar;
    TextView toolbarTitle;
	/**
	 * Asset folder path such as Noble/m12; it stays null when the item matches neither known
	 * model.
	 */
	private String galleryDirectoryName;
	/**
	 * The layout that shareAsImage captures as an image.
	 */
	private LinearLayout llViews;

	// ---------------------------------------------------------------------------------СОЗДАНИЕ ---------------------------------------------------------------------
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every view looked up below comes from this layout, so it must be set before any
		// findViewById.
		setContentView(R.layout.main);

		// МОДУЛЬ РЕКЛАМЫ
		adView = findViewById(R.id.adView_banner);
		// A default request with no targeting; the banner loads it asynchronously.
		AdRequest adRequest = new AdRequest.Builder() .build();
		adView.loadAd(adRequest);
		
		// Кнопка перехода в ЦЕНТР ИНФОРМАЦИИ (ВСЕ ТЕХПАРАМЕТРЫ)
		Button btn = findViewById(R.id.button1);
		// The zeros mean no drawable on the left, top and bottom, so the arrow shows only at the
		// right end.
		btn.setCompoundDrawablesWithIntrinsicBounds(0, 0,
				R.drawable.ic_right, 0);
		btn.setOnClickListener(this);
		
		// пользовательский TOOLBAR
		toolbar = findViewById(R.id.toolbar); 
		// Making the toolbar the action bar is what lets onCreateOptionsMenu inflate the menu into
		// it.
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The back arrow closes this screen instead of navigating up a hierarchy.
				finish();
			}
		});
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);
		

		// ГАЛЕРЕЯ
		LinearLayout gallery = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);

		// ****************************************************************************
		// ТЕХНИЧЕСКИЕ ПАРАМЕТРЫ
		TextView myContry = findViewById(R.id.textView1);

		// Each parameter has three views forming columns, one per engine variant; the suffixes _1
		// and _2 mark the second and third column.
		TextView trans = findViewById(R.id.textView3);
		TextView trans_1 = findViewById(R.id.textView4);
		TextView trans_2 = findViewById(R.id.textView5);

		// КУЗОВ
		TextView body = findViewById(R.id.textView9);

		// СКОРОСТЬ
		TextView maxKm = findViewById(R.id.textView15);

		// ТИП ДВИГАТЕЛЯ
		TextView rashod = findViewById(R.id.textView27);
		TextView rashod_1 = findViewById(R.id.textView28);
		TextView rashod_2 = findViewById(R.id.textView29);

		// ОБЪЕМ ДВИГАТЕЛЯ
		TextView obem = findViewById(R.id.textView33);
		TextView obem_1 = findViewById(R.id.textView34);
		TextView obem_2 = findViewById(R.id.textView35);

		// КОЛИЧЕСТВО ЦИЛИНДРОВ
		TextView cylinder = findViewById(R.id.textView39);
		TextView cylinder_1 = findViewById(R.id.textView40);
		TextView cylinder_2 = findViewById(R.id.textView41);

		TextView pause = findViewById(R.id.textView45);
		TextView pause_1 = findViewById(R.id.textView46);
		TextView pause_2 = findViewById(R.id.textView47);

		TextView privod = findViewById(R.id.textView51);
		TextView privod_1 = findViewById(R.id.textView52);
		TextView privod_2 = findViewById(R.id.textView53);

		TextView rychag = findViewById(R.id.textView57);
		TextView rychag_1 = findViewById(R.id.textView58);
		TextView rychag_2 = findViewById(R.id.textView59);

		TextView speed = findViewById(R.id.textView63);
		TextView speed_1 = findViewById(R.id.textView64);
		TextView speed_2 = findViewById(R.id.textView65);

		// РАСХОД ТОПЛИВА
		TextView avgService = findViewById(R.id.textView69);
		TextView avgService_1 = findViewById(R.id.textView70);
		TextView avgService_2 = findViewById(R.id.textView71);

		TextView fullMass = findViewById(R.id.textView81);
		TextView fullMass_1 = findViewById(R.id.textView82);
		TextView fullMass_2 = findViewById(R.id.textView83);

		TextView size = findViewById(R.id.textView87);
		// ****************************************************************************

		Bundle extras = getIntent().getExtras();
		// With no extras, item stays null and no text or folder is set.
		if (extras != null) {
			item = extras.getString("item");

			// The two checks are separate ifs, but the strings differ, so at most one branch runs;
			// M12 GTO fills all three columns, one per variant.
			if (item.equals("M12 GTO")) {
				// ПОДКЛЮЧЕНИЕ НУЖНОЙ ПАПКИ С НЕОБХОДИМЫМИ ИЗОБРАЖЕНИЯМИ
				galleryDirectoryName = "Noble/m12";
				toolbarTitle.setText("Noble M12 GTO");
				myContry.setText(getString(R.string.england));

				// КНОПКА ДЛЯ ПЕРЕХОДА
				btn.setText(getString(R.string.gallery));
				trans.setText("  2.5MT");
				trans_1.setText("  3.0MT");
				trans_2.setText("  3.0MT");
				body.setText(getString(R.string.coupe));
				maxKm.setText("120");
				rashod.setText(getString(R.string.benoil));
				rashod_1.setText(getString(R.string.benoil));
				rashod_2.setText(getString(R.string.benoil));
				obem.setText("2522");
				obem_1.setText("2968");
				obem_2.setText("2968");
				cylinder.setText("5");
				cylinder_1.setText("V6");
				cylinder_2.setText("V6");
				pause.setText("310");
				pause_1.setText("352");
				pause_2.setText("425");
				privod.setText(getString(R.string.zad));
				privod_1.setText(getString(R.string.zad));
				privod_2.setText(getString(R.string.zad));
				rychag.setText(getString(R.string.mkpp)+"/5");
				rychag_1.setText(getString(R.string.mkpp)+"/6");
				rychag_2.setText(getString(R.string.mkpp)+"/6");
				speed.setText("258");
				speed_1.setText("265");
				speed_2.setText("298");
				avgService.setText("4.1");
				avgService_1.setText("3.9");
				avgService_2.setText("3.5");
				fullMass.setText("980");
				fullMass_1.setText("1050");
				fullMass_2.setText("1060");
				size.setText("4089/1885/1143");
				
				
			}
			
			// M600 fills only the first column; the _1 and _2 views keep whatever text the layout
			// gives them.
			if (item.equals("M600")) {
				// ПОДКЛЮЧЕНИЕ НУЖНОЙ ПАПКИ С НЕОБХОДИМЫМИ ИЗОБРАЖЕНИЯМИ
				galleryDirectoryName = "Noble/m600";
				toolbarTitle.setText("Noble M600");
				myContry.setText(getString(R.string.england));

				// КНОПКА ДЛЯ ПЕРЕХОДА
				btn.setText(getString(R.string.gallery));
				trans.setText("  4.4MT");
				body.setText(getString(R.string.hachback));
				rashod.setText(getString(R.string.benoil));
				obem.setText("4414");
				cylinder.setText("V8");
				pause.setText("660");
				privod.setText(getString(R.string.zad));
				rychag.setText(getString(R.string.mkpp)+"/6");
				speed.setText("362");
				avgService.setText("3.1");
				fullMass.setText("1250");
				size.setText("4360/1910/1140");
			}

		}// ---------------------------------------- IF(EXTRAS) -------------------------------------------------------------------

		
		// Lists the chosen asset folder and adds one ImageView per file, in the order list returns
		// the names; an IOException ends the loop and leaves the images already added in place.
		try {
			String[] galleryImageNames = getAssets().list(galleryDirectoryName);

			for (String galleryImageName : galleryImageNames) {
				InputStream galleryImageStream = getAssets().open(
						galleryDirectoryName + "/" + galleryImageName);
				// The stream is closed right after decoding because the bitmap no longer needs it.
				Bitmap bitmap = BitmapFactory.decodeStream(galleryImageStream);
				galleryImageStream.close();
				ImageView galleryImage = new ImageView(getApplicationContext());
				// 430 by 275 are raw pixels, not dp, so the tile's physical size changes with
				// screen density; CENTER_CROP fills that box and crops what overflows.
				ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
						430, 275);
				galleryImage.setLayoutParams(layoutParams);
				galleryImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
				galleryImage.setImageBitmap(bitmap);
				// Padding of 10 on the sides and 70 at top and bottom shrinks the area the bitmap
				// is drawn in.
				galleryImage.setPadding(10, 70, 10, 70);
				gallery.addView(galleryImage);
			}
		} catch (IOException e) {

		}
		title = "Noble";
	}

	
	// ---------------------------------------------------------------------------------КНОПКА - ПЕРЕХОД В ИНФОРМАЦИОННЫЙ ЦЕНТР--------------------------------
	@Override
	public void onClick(View v) {
		// Only button1 is handled; the item string goes on under the same "item" key so
		// ActivityNoble shows the same model.
		switch (v.getId()) {
		case R.id.button1:
			Intent intent = new Intent(getApplicationContext(),
					ActivityNoble.class);
			intent.putExtra("item", item);
			startActivity(intent);
			break;
		}
	}
	
	
	
	///ДИНАМИЧНОЕ МЕНЮ (РЕАЛИЗАЦИЯ ОБЪЕКТА В РАНТАЙМЕ) ---------------------------------------------------------
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// Presets the toggle: any carslist row whose item equals this model marks it checked with
		// the filled icon; with no row or a null item the menu keeps its state from menu_main.
		if (item != null) {
			SQLiteDatabase db = new DBHelper(NobleActivity.this).getReadableDatabase();
			Cursor c = db.query("carslist", null, "item=?", new String[] { item }, null, null, null);
			if (c.moveToFirst()) {
				menu.findItem(R.id.favs).setChecked(true).setIcon(R.drawable.favs);
			}
			// This helper instance serves only this lookup, so both cursor and database are closed
			// here.
			c.close();
			db.close();
		}
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{   
		// The parameter item is the menu entry and hides the field item; addFavs and deleteFavs
		// read the field.
		if(item.getItemId() == R.id.favs)
		{
		// Stored in the field so that addFavs or deleteFavs can write and then close it.
		dataBase = new DBHelper(NobleActivity.this).getWritableDatabase();
		
		// The checked flag, preset in onCreateOptionsMenu, decides the action: checked means the
		// model is stored, so it is removed, otherwise it is added; icon and flag are flipped
		// before the database call.
		if(item.isChecked()){
	    item.setIcon(R.drawable.add_favs);
	    item.setChecked(false);
		deleteFavs();
		}
	    else {
	    item.setIcon(R.drawable.favs);
	    item.setChecked(true);
		addFavs();
		}
		}
		else if(item.getItemId() == R.id.share) shareAsImage();
		// The superclass result is returned even after favs or share was handled.
		return super.onOptionsItemSelected(item);
	}

	// ---------------ДОБАВЛЕНИЕ ЭЛЕМЕНТОВ В ИЗБРАННОЕ--------------------------------------------
	public void addFavs() {
		
		title = "Noble";
		// Each call inserts a new row; nothing here checks for an existing row with the same item.
		ContentValues cv = new ContentValues();
		cv.put("title", title); // Имя
		cv.put("item", item);
		System.out.println("");

		dataBase.insert("carslist", null, cv);
		// Closing right after the insert ends the connection opened in onOptionsItemSelected; the
		// next tap opens a new one.
		dataBase.close();

		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();

	}

	// -----------------УДАЛЕНИЕ--------------------------------------------------------------
	public void deleteFavs() {
		// Removes every row whose item equals this model, so repeated rows go in one call.
		dataBase.delete("carslist", "item=?", new String[] { item });
		dataBase.close();
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}
	
	
	// ---------------------------------------------СОХРАНЕНИЕ ВНОШИНОГО ВИДА В ПРИГОРДНЫЙ ДЛЯ ОТПРАВКИ-ЗАГРУЗКИ ФОТО-----------------------------------------------------------------------
	public void shareAsImage() {
	        // With the cache on, getDrawingCache returns a bitmap of the layout as drawn; that
	        // bitmap belongs to the view, so it is compressed before the cache is turned off.
	        llViews.setDrawingCacheEnabled(true);
	        Bitmap bm = llViews.getDrawingCache();
	        // The folder is named by a dot followed by the app name, directly under the external
	        // storage root; mkdirs leaves an existing folder as it is.
	        File file = new File(Environment.getExternalStorageDirectory()
	                .toString() + File.separator + "." + getString(R.string.app_name));
	        file.mkdirs();
	        Random r = new Random();
	        // The name carries a random number from 0 to 9999, e.g. photo-4821.jpg. A clash
	        // draws again, so the older file is kept.
	        file = new File(file, "photo" + "-" + r.nextInt(10000) + ".jpg");
	        while (file.exists()) file = new File(file.getParentFile(), "photo" + "-" + r.nextInt(10000) + ".jpg");
	        // 100 is the highest JPEG quality that compress accepts.
	        int quality = 100;
	        try (FileOutputStream outStream = new FileOutputStream(file)) {
	            // A false result from compress becomes an exception, so both failures take one
	            // path: the cache is turned off and nothing is shared.
	            if (!bm.compress(Bitmap.CompressFormat.JPEG, quality, outStream)) throw new IOException();
	            outStream.flush();
	        } catch (Exception e) {
	            llViews.setDrawingCacheEnabled(false);
	            return;
	        }
	        // Tells the media scanner about the new file so gallery apps can list it.
	        Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
	                Uri.fromFile(file));
	        sendBroadcast(i);

	        // The authority must equal that of a FileProvider declared for this app, or
	        // getUriForFile throws; the content URI lets the receiving app read the file.
	        Uri bmpUri = FileProvider.getUriForFile(this, getApplicationContext()
	                .getPackageName() + ".my.package.name.provider", file);

	        // Construct a ShareIntent with link to image
	        Intent shareIntent = new Intent();
	        shareIntent.setAction(Intent.ACTION_SEND);
	        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
	        shareIntent.setType("image/jpeg");
	        // Both branches set the same flag, so the chooser gets it on every API level.
	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
	            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
	        }else {
	            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
	        }
	        // Launch sharing dialog for image
	        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
	        // startActivity returns at once, so the cache is dropped while the chooser is still
	        // opening.
	        llViews.setDrawingCacheEnabled(false);
	    }
	
	@Override
	public void onResume() {

		// Only defers to the superclass; no state of this screen is restored here.
		super.onResume();
	}

	@Override
	public void onDestroy() {
		
		// Only defers to the superclass; nothing opened by this screen is released here.
		super.onDestroy();
	}
}// END ACTIVITY
