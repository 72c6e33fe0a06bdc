/*
 * Presents the specs and image strip of one Pagani model named by the "item" extra of the
 * launching intent, with a favourite toggle backed by the carslist table and a share action for a
 * snapshot of the page. onCreate maps the item to text values and an asset folder, then decodes
 * each image in that folder into the gallery row. Button clicks pass the item on to
 * ActivityPagani. The favourite toggle chooses add or delete by counting matching rows at tap
 * time, opening the writable database that addFavs or deleteFavs closes. shareAsImage writes the
 * screen_views layout to a JPEG and opens a share chooser.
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
import com.garlato.allcars.activity.ActivityPagani;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Implements the click listener itself, so the info button is dispatched in onClick by view id.
 */
public class PaganiActivity extends AppCompatActivity implements
		View.OnClickListener {

	AdView adView;
	/**
	 * Model key taken from the extra; it is the value stored in and looked up in the item column
	 * of carslist, and it is forwarded to ActivityPagani.
	 */
	String item;
	/**
	 * Text for the title column, set to Pagani at the end of onCreate and again before each
	 * insert.
	 */
	String title;
	/**
	 * Set only when the favourite entry is tapped and closed inside addFavs or deleteFavs, which
	 * therefore depend on that call order.
	 */
	private SQLiteDatabase dataBase;
    Toolbar toolbar;
    TextView toolbarTitle;
	/**
	 * Asset path such as Pagani/huayra; it remains null if the item names neither model.
	 */
	private String galleryDirectoryName;
	/**
	 * Root view that shareAsImage renders into a JPEG.
	 */
	private LinearLayout llViews;

	// ---------------------------------------------------------------------------------СОЗДАНИЕ ---------------------------------------------------------------------
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before the lookups below, or findViewById finds nothing.
		setContentView(R.layout.main);

		// МОДУЛЬ РЕКЛАМЫ
		adView = findViewById(R.id.adView_banner);
		// Builds a plain request with no extra targeting and starts the banner load.
		AdRequest adRequest = new AdRequest.Builder() .build();
		adView.loadAd(adRequest);
		
		// Кнопка перехода в ЦЕНТР ИНФОРМАЦИИ (ВСЕ ТЕХПАРАМЕТРЫ)
		Button btn = findViewById(R.id.button1);
		// Only the right-hand slot gets a drawable; each 0 leaves that side empty.
		btn.setCompoundDrawablesWithIntrinsicBounds(0, 0,
				R.drawable.ic_right, 0);
		btn.setOnClickListener(this);
		
		// пользовательский TOOLBAR
		toolbar = findViewById(R.id.toolbar);
		// Registering the toolbar as the action bar is what shows the menu inflated in
		// onCreateOptionsMenu.
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The navigation icon simply ends this activity.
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

		// Three views per parameter give three columns, one per variant of the model; _1 and _2
		// are the second and third column.
		TextView trans = findViewById(R.id.textView3);
		TextView trans_1 = findViewById(R.id.textView4);
		TextView trans_2 = findViewById(R.id.textView5);

		// КУЗОВ
		TextView body = findViewById(R.id.textView9);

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

		TextView avgService = findViewById(R.id.textView69);
		TextView avgService_1 = findViewById(R.id.textView70);
		TextView avgService_2 = findViewById(R.id.textView71);

		TextView fullMass = findViewById(R.id.textView81);
		TextView fullMass_1 = findViewById(R.id.textView82);
		TextView fullMass_2 = findViewById(R.id.textView83);

		TextView size = findViewById(R.id.textView87);
		// ****************************************************************************

		Bundle extras = getIntent().getExtras();
		// No extras leaves item null, so no model text or folder is chosen.
		if (extras != null) {
			item = extras.getString("item");

			// Huayra fills only the first column, leaving the other two as the layout defines
			// them.
			if (item.equals("Huayra")) {
				// ПОДКЛЮЧЕНИЕ НУЖНОЙ ПАПКИ С НЕОБХОДИМЫМИ ИЗОБРАЖЕНИЯМИ
				galleryDirectoryName = "Pagani/huayra";
				toolbarTitle.setText("Pagani Huayra");
				myContry.setText(getString(R.string.italy));

				// КНОПКА ДЛЯ ПЕРЕХОДА
				btn.setText(getString(R.string.gallery));
				trans.setText("  6.0MT");
				body.setText(getString(R.string.coupe));
				rashod.setText(getString(R.string.benoil));
				obem.setText("5980");
				cylinder.setText("V12");
				pause.setText("730");
				privod.setText(getString(R.string.zad));
				rychag.setText(getString(R.string.mkpp)+"/7");
				speed.setText("370");
				avgService.setText("3.3");
				fullMass.setText("1350");
				size.setText("4605/2036/1169");
				
				
			}
			
			// Zonda uses all three columns; the third top-speed cell gets a dash instead of a
			// number.
			if (item.equals("Zonda")) {
				// ПОДКЛЮЧЕНИЕ НУЖНОЙ ПАПКИ С НЕОБХОДИМЫМИ ИЗОБРАЖЕНИЯМИ
				galleryDirectoryName = "Pagani/zonda";
				toolbarTitle.setText("Pagani Zonda");
				myContry.setText(getString(R.string.italy));

				// КНОПКА ДЛЯ ПЕРЕХОДА
				btn.setText(getString(R.string.gallery));
				trans.setText("  F7.3MT");
				trans_1.setText("  R6.0MT");
				trans_2.setText("  Revo6.0MT");
				body.setText(getString(R.string.coupe));
				rashod.setText(getString(R.string.benoil));
				rashod_1.setText(getString(R.string.benoil));
				rashod_2.setText(getString(R.string.benoil));
				obem.setText("7291");
				obem_1.setText("5987");
				obem_2.setText("5987");
				cylinder.setText("V12");
				cylinder_1.setText("V12");
				cylinder_2.setText("V12");
				pause.setText("602");
				pause_1.setText("750");
				pause_2.setText("800");
				privod.setText(getString(R.string.zad));
				privod_1.setText(getString(R.string.zad));
				privod_2.setText(getString(R.string.zad));
				rychag.setText(getString(R.string.mkpp)+"/6");
				rychag_1.setText(getString(R.string.mkpp)+"/6");
				rychag_2.setText(getString(R.string.mkpp)+"/6");
				speed.setText("346");
				speed_1.setText("390");
				speed_2.setText("-");
				avgService.setText("3.6");
				avgService_1.setText("2.7");
				avgService_2.setText("2.6");
				fullMass.setText("1250");
				fullMass_1.setText("1070");
				fullMass_2.setText("1070");
				size.setText("4886/2014/1141");
			}

		}// ---------------------------------------- IF(EXTRAS) -------------------------------------------------------------------

		
		// Reads the folder listing and creates one ImageView per asset file; on IOException the
		// loop stops and already added images stay in the row.
		try {
			String[] galleryImageNames = getAssets().list(galleryDirectoryName);

			for (String galleryImageName : galleryImageNames) {
				InputStream galleryImageStream = getAssets().open(
						galleryDirectoryName + "/" + galleryImageName);
				// The stream is closed once the bitmap is decoded, since it is no longer read.
				Bitmap bitmap = BitmapFactory.decodeStream(galleryImageStream);
				galleryImageStream.close();
				ImageView galleryImage = new ImageView(getApplicationContext());
				// Sizes are pixels, not dp, so 430 by 275 covers less physical space on denser
				// screens; CENTER_CROP scales to fill and trims the rest.
				ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
						430, 275);
				galleryImage.setLayoutParams(layoutParams);
				galleryImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
				galleryImage.setImageBitmap(bitmap);
				// 10 pixels left and right and 70 top and bottom reduce the space left for the
				// image.
				galleryImage.setPadding(10, 70, 10, 70);
				gallery.addView(galleryImage);
			}
		} catch (IOException e) {

		}
		
		title = "Pagani";
	}

	
	// ---------------------------------------------------------------------------------КНОПКА --------------------------
	@Override
	public void onClick(View v) {
		// Only button1 reacts; it forwards the model key under "item" to the detail activity.
		switch (v.getId()) {
		case R.id.button1:
			Intent intent = new Intent(getApplicationContext(),
					ActivityPagani.class);
			intent.putExtra("item", item);
			startActivity(intent);
			break;
		}
	}
	
	
	
	///ДИНАМИЧНОЕ МЕНЮ (РЕАЛИЗАЦИЯ ОБЪЕКТА В РАНТАЙМЕ) ---------------------------------------------------------
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu is inflated as menu_main defines it; the favourite icon is not preset from the
		// database here.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	// The parameter named item is the menu entry; the field is reached as this.item and read
	// directly by addFavs and deleteFavs.
	if(item.getItemId() == R.id.favs)
	{
	// Kept in the field so addFavs or deleteFavs can use and close it.
	dataBase = new DBHelper(PaganiActivity.this).getWritableDatabase();
	
	// Whether carslist holds a row for this item chooses delete or add. The icon follows the new
	// state.
	if(DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0){
    // Row found: the toggle switches to the empty icon and unchecked before deleteFavs removes the
    // rows.
    item.setIcon(R.drawable.add_favs);
    item.setChecked(false);
	deleteFavs();
	}
    else {
    // No row: the filled icon and checked flag are set before addFavs inserts one.
    item.setIcon(R.drawable.favs);
    item.setChecked(true);
	addFavs();
	}
	}
	else if(item.getItemId() == R.id.share) shareAsImage();

	// The superclass result is returned whichever entry was handled.
	return super.onOptionsItemSelected(item);
	}
	
	// ---------------ДОБАВЛЕНИЕ ЭЛЕМЕНТОВ В ИЗБРАННОЕ--------------------------------------------
	public void addFavs() {
		title = "Pagani";
		// A fresh row with the brand and model key is built each time; the count check before it
		// decides whether this runs.
		ContentValues cv = new ContentValues();
		cv.put("title", title); // Имя
		cv.put("item", item);
		System.out.println("");

		// Вставляем "строку" в БД
		dataBase.insert("carslist", null, cv);
		// Closes the connection opened in onOptionsItemSelected; each later tap opens another.
		dataBase.close();

		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();

	}

	// -----------------УДАЛЕНИЕ--------------------------------------------------------------
	public void deleteFavs() {
		// Deletes all rows whose item matches, so several matching rows are all removed at once.
		dataBase.delete("carslist", "item=?", new String[] { item });
		dataBase.close();
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}
	
	
	// ---------------------------------------------СОХРАНЕНИЕ ВНОШИНОГО ВИДА В ПРИГОРДНЫЙ ДЛЯ ОТПРАВКИ-ЗАГРУЗКИ ФОТО-----------------------------------------------------------------------
		public void shareAsImage() {
		        // Turning the cache on makes getDrawingCache return the layout's current
		        // rendering; the view owns that bitmap, so it is saved before the cache is
		        // disabled.
		        llViews.setDrawingCacheEnabled(true);
		        Bitmap bm = llViews.getDrawingCache();
		        // Output goes to a hidden folder, a dot plus the app name, at the external storage
		        // root; mkdirs does nothing if the folder exists.
		        File file = new File(Environment.getExternalStorageDirectory()
		                .toString() + File.separator + "." + getString(R.string.app_name));
		        file.mkdirs();
		        Random r = new Random();
		        // Random part ranges 0 to 9999, e.g. photo-137.jpg. A name already present is
		        // drawn again.
		        file = new File(file, "photo" + "-" + r.nextInt(10000) + ".jpg");
		        while (file.exists()) file = new File(file.getParentFile(), "photo" + "-" + r.nextInt(10000) + ".jpg");
		        // Maximum JPEG quality, the upper end of compress's 0 to 100 range.
		        int quality = 100;
		        try (FileOutputStream outStream = new FileOutputStream(file)) {
		            // compress returning false is raised as an IOException, so any write failure
		            // turns the cache off and returns without sharing.
		            if (!bm.compress(Bitmap.CompressFormat.JPEG, quality, outStream)) throw new IOException();
		            outStream.flush();
		        } catch (Exception e) {
		            llViews.setDrawingCacheEnabled(false);
		            return;
		        }
		        // Broadcasting the file path asks the media scanner to index the new image.
		        Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
		                Uri.fromFile(file));
		        sendBroadcast(i);

		        // getUriForFile throws unless this authority matches a FileProvider registered for
		        // the app; the resulting content URI is what the target app reads.
		        Uri bmpUri = FileProvider.getUriForFile(this, getApplicationContext()
		                .getPackageName() + ".my.package.name.provider", file);

		        // Construct a ShareIntent with link to image
		        Intent shareIntent = new Intent();
		        shareIntent.setAction(Intent.ACTION_SEND);
		        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
		        shareIntent.setType("image/jpeg");
		        // The flag is identical in both branches, so it is set regardless of API level.
		        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
		            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		        }else {
		            shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		        }
		        // Launch sharing dialog for image
		        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
		        // The chooser starts asynchronously, so this runs at once and frees the cached
		        // bitmap.
		        llViews.setDrawingCacheEnabled(false);
		    }
	


	
	
	@Override
	public void onResume() {
		// Calls the superclass only; this screen adds no resume work.
		super.onResume();
	}



	@Override
	public void onDestroy() {
		// Calls the superclass only; no resource of this screen is freed here.
		super.onDestroy();
	}
	
}// END ACTIVITY
