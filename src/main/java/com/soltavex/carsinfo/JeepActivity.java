/*
 * Builds a spec page for one Jeep model, chosen by the "item" string extra. onCreate fills a fixed
 * grid of TextViews with hard-coded values for that model and records an asset folder, then
 * decodes every image in that folder into a row of ImageViews. The Gallery button opens
 * JeepGallery with the same item. The menu toggles a row in the "carslist" table through DBHelper:
 * onOptionsItemSelected opens the database, and addFavs or deleteFavs closes it. Share renders the
 * screen_views layout to a JPEG on external storage and hands a FileProvider URI to a chooser.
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

public class JeepActivity extends AppCompatActivity implements View.OnClickListener {

	AdView adView;
	/**
	 * Model key read from the intent extras. onClick, the favorites lookup, addFavs and deleteFavs
	 * all read it, so it must be set before any of them runs.
	 */
	String item;
	/**
	 * Holds the handle only between a favorites click and the addFavs or deleteFavs call that
	 * closes it.
	 */
	private SQLiteDatabase dataBase;
	/**
	 * Always holds "Jeep". It is assigned at the end of onCreate and again in addFavs before being
	 * stored in the title column.
	 */
	String title;
	/**
	 * The container that shareAsImage turns into a bitmap.
	 */
	private LinearLayout llViews;
	/**
	 * Asset subfolder for the model's photos, e.g. "Jeep/cherokee". It is assigned only inside a
	 * matching model branch, so it stays null when the extra matches none of them.
	 */
	private String galleryDirectoryName;

	Toolbar toolbar;
	TextView toolbarTitle;

	/**
	 * Order matters: the views are looked up first, then filled per model, and the photos are
	 * loaded only after a branch has set galleryDirectoryName.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		adView = findViewById(R.id.adView_banner);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The banner loads asynchronously, so the rest of onCreate does not wait for it.
		adView.loadAd(adRequest);

		Button btn = findViewById(R.id.button1);
		// The four arguments are left, top, right and bottom drawables, so ic_right appears at the
		// button's right end. Zero means no drawable on that side.
		btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		btn.setOnClickListener(this);

		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The back arrow just finishes this activity and returns to the previous screen.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		toolbar.setTitleTextAppearance(this,R.style.SmallTitle);
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);

		// Receives the ImageViews built from the asset images further down.
		LinearLayout ll = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);

		TextView country = findViewById(R.id.textView1);

		// base, dodge and ford hold the three trim labels. Each later row is filled in the same
		// order through views prefixed b, d and f, so each prefix stays in its trim's column.
		TextView base = findViewById(R.id.textView3);
		TextView dodge = findViewById(R.id.textView4);
		TextView ford = findViewById(R.id.textView5);
		TextView tire = findViewById(R.id.textView9);

		TextView rr = findViewById(R.id.textView15);
		TextView mpg = findViewById(R.id.textView21);
		TextView range = findViewById(R.id.textView27);
		TextView man = findViewById(R.id.textView28);
		TextView auto = findViewById(R.id.textView29);

		TextView bV = findViewById(R.id.textView33);
		TextView dV = findViewById(R.id.textView34);
		TextView fV = findViewById(R.id.textView35);

		TextView bC = findViewById(R.id.textView39);
		TextView dC = findViewById(R.id.textView40);
		TextView fC = findViewById(R.id.textView41);

		TextView bP = findViewById(R.id.textView45);
		TextView dP= findViewById(R.id.textView46);
		TextView fP = findViewById(R.id.textView47);

		TextView bDrive = findViewById(R.id.textView51);
		TextView dDrive = findViewById(R.id.textView52);
		TextView fDrive = findViewById(R.id.textView53);

		TextView bSixU = findViewById(R.id.textView57);
		TextView dSixU = findViewById(R.id.textView58);
		TextView fSixU = findViewById(R.id.textView59);

		TextView bKM = findViewById(R.id.textView63);
		TextView dKM = findViewById(R.id.textView64);
		TextView fKM = findViewById(R.id.textView65);

		TextView bNgor = findViewById(R.id.textView69);
		TextView dNgor = findViewById(R.id.textView70);
		TextView fNgor = findViewById(R.id.textView71);

		TextView bVig = findViewById(R.id.textView75);
		TextView dVig = findViewById(R.id.textView76);
		TextView fVig = findViewById(R.id.textView77);

		TextView bMass = findViewById(R.id.textView81);
		TextView dMass = findViewById(R.id.textView82);
		TextView fMass = findViewById(R.id.textView83);

		TextView sizes = findViewById(R.id.textView87);

		TextView benzin = findViewById(R.id.textView93);

		// Recieve data
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		// Each branch is a separate exact equals match, so "Compass" and "Compass (2017)" never
		// both run and at most one branch fills the page. Views that a branch does not set keep
		// whatever the layout gives them.
		if(extras != null) {
			item = extras.getString("item");

			//Jeep Cherokee
			if (item.equals("Cherokee"))
			{

				// The path is relative to the APK assets root and is listed later by
				// getAssets().list.
				galleryDirectoryName = "Jeep/cherokee";

				toolbarTitle.setText("Jeep Cherokee");

				country.setText(getString(R.string.usa));
				btn.setText(getString(R.string.gallery));

				//Комплектации
				base.setText("  2.0dAT");
				dodge.setText("  2.0dMT");
				ford.setText("  3.2AT");

				tire.setText(getString(R.string.offroad));

				rr.setText("145");
				mpg.setText("841");

				range.setText(getString(R.string.dizoil));
				man.setText(getString(R.string.dizoil));
				auto.setText(getString(R.string.benoil));

				//Объем двигателя
				bV.setText("1968");
				dV.setText("1968");
				fV.setText("3239");

				//Цилиндры
				bC.setText("4");
				dC.setText("4");
				fC.setText("V6");

				bP.setText("140");
				dP.setText("140");
				fP.setText("275");

				//Привод
				bDrive.setText(getString(R.string.pered));
				dDrive.setText(getString(R.string.poln));
				fDrive.setText(getString(R.string.poln));

				//Коробка
				bSixU.setText(getString(R.string.akpp)+"/9");
				dSixU.setText(getString(R.string.mkpp)+"/6");
				fSixU.setText(getString(R.string.akpp)+"/9");

				bKM.setText("189");
				dKM.setText("189");
				fKM.setText("206");

				bNgor.setText("12");
				dNgor.setText("11.5");
				fNgor.setText("8.1");

				bVig.setText("5.6");
				dVig.setText("5.6");
				fVig.setText("10.7");


				//Масса
				bMass.setText("1921");
				dMass.setText("1921");
				fMass.setText("1834");

				//Размеры
				sizes.setText("4623/1859/1669");

				//Бензобак
				benzin.setText("60");

			}

			//Jeep Compass
			if (item.equals("Compass"))
			{

				galleryDirectoryName = "Jeep/compass";

				toolbarTitle.setText("Jeep Compass");

				country.setText(getString(R.string.usa));
				btn.setText(getString(R.string.gallery));

				//Комплектации
				base.setText("  2.0MT");
				dodge.setText("  2.1dMT");
				ford.setText("  2.4CVT");

				tire.setText(getString(R.string.offroad));

				rr.setText("200");
				mpg.setText("436");

				range.setText(getString(R.string.benoil));
				man.setText(getString(R.string.dizoil));
				auto.setText(getString(R.string.benoil));

				//Объем двигателя
				bV.setText("1998");
				dV.setText("2143");
				fV.setText("2359");

				//Цилиндры
				bC.setText("4");
				dC.setText("4");
				fC.setText("4");

				bP.setText("158");
				dP.setText("136");
				fP.setText("170");

				//Привод
				bDrive.setText(getString(R.string.pered));
				dDrive.setText(getString(R.string.poln));
				fDrive.setText(getString(R.string.poln));

				//Коробка
				bSixU.setText(getString(R.string.mkpp)+"/5");
				dSixU.setText(getString(R.string.mkpp)+"/6");
				fSixU.setText(getString(R.string.akpp)+"/V");

				bKM.setText("180");
				dKM.setText("201");
				fKM.setText("185");

				bNgor.setText("10.6");
				dNgor.setText("9.7");
				fNgor.setText("11.3");

				bVig.setText("1.0");
				dVig.setText("6.6");
				fVig.setText("8.6");

				//Масса
				bMass.setText("1475");
				dMass.setText("1605");
				fMass.setText("1475");

				//Размеры
				sizes.setText("4405/1810/1740");

				//Бензобак
				benzin.setText("51");

			}

			//Jeep Compass (2017)
			if (item.equals("Compass (2017)"))
			{

				galleryDirectoryName = "Jeep/compass(2017)";

				// This title is identical to the plain Compass page, so the two pages differ only
				// in their values and in the gallery folder.
				toolbarTitle.setText("Jeep Compass");

				country.setText(getString(R.string.usa));
				btn.setText(getString(R.string.gallery));

				//Комплектации
				base.setText("  2.4AT");
				dodge.setText("  2.4AT4WD");
				ford.setText("  2.4MT4WD");

				tire.setText(getString(R.string.offroad));

				rr.setText("198");
				mpg.setText("770");

				range.setText(getString(R.string.benoil));
				man.setText(getString(R.string.benoil));
				auto.setText(getString(R.string.benoil));

				//Объем двигателя
				bV.setText("2360");
				dV.setText("2360");
				fV.setText("2360");

				//Цилиндры
				bC.setText("4");
				dC.setText("4");
				fC.setText("4");

				bP.setText("180");
				dP.setText("180");
				fP.setText("180");

				//Привод
				bDrive.setText(getString(R.string.pered));
				dDrive.setText(getString(R.string.poln));
				fDrive.setText(getString(R.string.poln));

				//Коробка
				bSixU.setText(getString(R.string.akpp)+"/9");
				dSixU.setText(getString(R.string.akpp)+"/9");
				fSixU.setText(getString(R.string.mkpp)+"/6");

				bVig.setText("9.4");
				dVig.setText("9.4");
				fVig.setText("9.4");

				//Масса
				bMass.setText("1444");
				dMass.setText("1509");
				fMass.setText("1509");

				//Размеры
				sizes.setText("4394/1874/1641");

				//Бензобак
				benzin.setText("51");

			}

			//Jeep Grand Cherokee
			if (item.equals("Grand Cherokee"))
			{
				galleryDirectoryName = "Jeep/grandcher";

				toolbarTitle.setText("Jeep Grand Cherokee");
				country.setText(getString(R.string.usa));
				btn.setText(getString(R.string.gallery));

				//Комплектации
				base.setText("  3.0dAT");
				dodge.setText("  3.6AT");
				ford.setText("  6.4AT");

				tire.setText(getString(R.string.offroad));

				rr.setText("255");
				mpg.setText("457");

				range.setText(getString(R.string.dizoil));
				man.setText(getString(R.string.benoil));
				auto.setText(getString(R.string.benoil));

				//Объем двигателя
				bV.setText("2987");
				dV.setText("3604");
				fV.setText("6425");

				//Цилиндры
				bC.setText("V6");
				dC.setText("V6");
				fC.setText("V8");

				bP.setText("241");
				dP.setText("286");
				fP.setText("468");

				//Привод
				bDrive.setText(getString(R.string.poln));
				dDrive.setText(getString(R.string.poln));
				fDrive.setText(getString(R.string.poln));

				//Коробка
				bSixU.setText(getString(R.string.akpp)+"/8");
				dSixU.setText(getString(R.string.akpp)+"/8");
				fSixU.setText(getString(R.string.akpp)+"/8");

				bKM.setText("206");
				dKM.setText("206");
				fKM.setText("257");

				bNgor.setText("8.2");
				dNgor.setText("9.3");
				fNgor.setText("5");

				bVig.setText("8.3");
				dVig.setText("11.4");
				fVig.setText("14.1");

				//Масса
				bMass.setText("2272");
				dMass.setText("2191");
				fMass.setText("2191");

				//Размеры
				sizes.setText("4822/1943/1781");

				//Бензобак
				benzin.setText("93");

			}

			//Jeep Liberty N A
			if (item.equals("Liberty (N A)"))
			{

				galleryDirectoryName = "Jeep/libna";

				toolbarTitle.setText("Jeep Liberty (N A)");
				country.setText(getString(R.string.usa));
				btn.setText(getString(R.string.gallery));

				//Комплектации
				base.setText("  2.8dAT");
				dodge.setText("  2.8dMT");
				ford.setText("  3.7AT");

				tire.setText(getString(R.string.offroad));

				rr.setText("190");
				mpg.setText("419");

				range.setText(getString(R.string.dizoil));
				man.setText(getString(R.string.dizoil));
				auto.setText(getString(R.string.benoil));

				//Объем двигателя
				bV.setText("2778");
				dV.setText("2778");
				fV.setText("3701");

				//Цилиндры
				bC.setText("4");
				dC.setText("4");
				fC.setText("V6");

				bP.setText("200");
				dP.setText("200");
				fP.setText("213");

				//Привод
				bDrive.setText(getString(R.string.poln));
				dDrive.setText(getString(R.string.poln));
				fDrive.setText(getString(R.string.poln));

				//Коробка
				bSixU.setText(getString(R.string.akpp)+"/5");
				dSixU.setText(getString(R.string.mkpp)+"/6");
				fSixU.setText(getString(R.string.akpp)+"/6");

				//Масса
				bMass.setText("1980");
				dMass.setText("1980");
				// "-" is shown as literal text in cells where this page gives no number.
				fMass.setText("-");

				//Размеры
				sizes.setText("4493/1838/1808");

				//Бензобак
				benzin.setText("70");
			}

			//Jeep Liberty
			if (item.equals("Liberty"))
			{
				galleryDirectoryName = "Jeep/lib";

				toolbarTitle.setText("Jeep Liberty");
				country.setText(getString(R.string.usa));
				btn.setText(getString(R.string.gallery));

				//Комплектации
				base.setText("  2.0MT");
				dodge.setText("  2.0dMT");
				ford.setText("  2.4MT");

				tire.setText(getString(R.string.offroad));


				mpg.setText("652");

				range.setText(getString(R.string.benoil));
				man.setText(getString(R.string.dizoil));
				auto.setText(getString(R.string.benoil));

				//Объем двигателя
				bV.setText("1998");
				dV.setText("1968");
				fV.setText("2360");

				//Цилиндры
				bC.setText("4");
				dC.setText("4");
				fC.setText("4");

				bP.setText("158");
				dP.setText("140");
				fP.setText("174");

				//Привод
				bDrive.setText(getString(R.string.pered));
				dDrive.setText(getString(R.string.poln));
				fDrive.setText(getString(R.string.poln));

				//Коробка
				bSixU.setText(getString(R.string.mkpp)+"/5");
				dSixU.setText(getString(R.string.mkpp)+"/6");
				fSixU.setText(getString(R.string.mkpp)+"/5");

				// The first trim of this model shows "-" across several rows, including its mass
				// further down.
				bKM.setText("-");
				dKM.setText("189");
				fKM.setText("183");

				bNgor.setText("-");
				dNgor.setText("11");
				fNgor.setText("10.7");

				bVig.setText("-");
				dVig.setText("6.7");
				fVig.setText("8.9");

				//Масса
				bMass.setText("-");
				dMass.setText("1570");
				fMass.setText("1490");

				//Размеры
				sizes.setText("4410/1756/1637");

				//Бензобак
				benzin.setText("52");
			}

			//Jeep Wrangler
			if (item.equals("Wrangler"))
			{
				galleryDirectoryName = "Jeep/wrangler";

				toolbarTitle.setText("Jeep Wrangler");
				country.setText(getString(R.string.usa));
				btn.setText(getString(R.string.gallery));

				//Комплектации
				base.setText("  2.8dAT");
				dodge.setText("  3.6AT");
				ford.setText("  3.8AT");

				tire.setText(getString(R.string.offroad));

				rr.setText("242");
				mpg.setText("141");

				range.setText(getString(R.string.dizoil));
				man.setText(getString(R.string.benoil));
				auto.setText(getString(R.string.benoil));

				//Объем двигателя
				bV.setText("2778");
				dV.setText("3604");
				fV.setText("3778");

				//Цилиндры
				bC.setText("4");
				dC.setText("V6");
				fC.setText("V6");

				bP.setText("177");
				dP.setText("286");
				fP.setText("199");

				//Привод
				bDrive.setText(getString(R.string.poln));
				dDrive.setText(getString(R.string.poln));
				fDrive.setText(getString(R.string.poln));


				//Коробка
				bSixU.setText(getString(R.string.akpp)+"/5");
				dSixU.setText(getString(R.string.akpp)+"/5");
				fSixU.setText(getString(R.string.akpp)+"/4");

				bKM.setText("169");
				dKM.setText("180");
				fKM.setText("176");

				bNgor.setText("11.7");
				dNgor.setText("8.1");
				fNgor.setText("11.2");

				bVig.setText("8.8");
				dVig.setText("11.3");
				fVig.setText("12.1");

				//Масса
				bMass.setText("2050");
				dMass.setText("1752");
				fMass.setText("1752");

				//Размеры
				sizes.setText("4223/1873/1800");

				//Бензобак
				benzin.setText("79");
			}

			//Jeep Wrangler (2017)
			if (item.equals("Wrangler (2017)"))
			{

				galleryDirectoryName = "Jeep/wrangler(2017)";

				toolbarTitle.setText("Jeep Wrangler");
				country.setText(getString(R.string.usa));
				btn.setText(getString(R.string.gallery));

				//Комплектации
				base.setText("  2.0AT");
				dodge.setText("  3.6MT");
				ford.setText("  3.6AT");

				tire.setText(getString(R.string.offroad));

				rr.setText("246");
				mpg.setText("897");

				range.setText(getString(R.string.benoil));
				man.setText(getString(R.string.benoil));
				auto.setText(getString(R.string.benoil));

				//Объем двигателя
				bV.setText("1995");
				dV.setText("3604");
				fV.setText("3604");

				//Цилиндры
				bC.setText("4");
				dC.setText("V6");
				fC.setText("V6");

				bP.setText("270");
				dP.setText("285");
				fP.setText("285");

				//Привод
				bDrive.setText(getString(R.string.poln));
				dDrive.setText(getString(R.string.poln));
				fDrive.setText(getString(R.string.poln));

				//Коробка
				bSixU.setText(getString(R.string.akpp)+"/8");
				dSixU.setText(getString(R.string.mkpp)+"/6");
				fSixU.setText(getString(R.string.akpp)+"/8");

				bVig.setText("-");
				dVig.setText("12.4");
				fVig.setText("11.8");

				//Масса
				bMass.setText("1819");
				dMass.setText("1801");
				fMass.setText("1794");

				//Размеры
				sizes.setText("4237/1875/1868");

				//Бензобак
				benzin.setText("70");
			}

		}

		// Добавляем фотографии на страницу
		try {
			// The folder is listed by file name only, so each name is prefixed with the folder
			// path before it is opened. Images are added in the order the list returns.
			for (String name: getAssets().list(galleryDirectoryName)) {
				String str = galleryDirectoryName + "/" + name;

				// The stream is closed right after decoding, so only the decoded Bitmap is kept.
				InputStream is = getAssets().open(str);
				Bitmap bmp = BitmapFactory.decodeStream(is);
				is.close();

				ImageView image = new ImageView(getApplicationContext());
				// Each image gets a fixed 430 by 275 pixel box. The padding below leaves a 410 by
				// 135 content area (430 − 10 − 10 and 275 − 70 − 70), which CENTER_CROP fills.
				ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(430, 275);

				image.setLayoutParams(lp);

				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				image.setImageBitmap(bmp);
				image.setPadding(10,70,10,70);
				// An IOException from list or open leaves the loop. Images already added stay on
				// the page, and the exception is swallowed without a message.
				ll.addView (image);
			}

		} catch (IOException e) {
		}


		// Same value that addFavs writes again before inserting.
		title = "Jeep";
	}

	// Обработчик нажатия на кнопку Gallery
	public void onClick(View v) {
		// Only button1 is handled; a click reported for any other id does nothing.
		switch(v.getId()){
			case R.id.button1:
				Intent i = new Intent(getApplicationContext(), JeepGallery.class);
				// Passes the same model key on, so the gallery screen can choose its own content
				// for this model.
				i.putExtra("item", item);
				startActivity(i);
				break;
		}
	}

	/**
	 * Returning true makes the inflated menu_main items visible.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	// Обработчик нажатия пунктов меню
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// A lookup of item in carslist decides whether this click adds or
		// removes. The database opened here is closed inside addFavs or deleteFavs, so it is
		// opened again on each click.
		if (item.getItemId() == R.id.favs) {
			// A fresh helper and database are opened on each favorites click.
			dataBase = new DBHelper(this).getWritableDatabase();
			// Inside this method, item is the MenuItem and this.item is the model key. The count
			// uses a bound argument, and String.valueOf turns a null key into the text "null"
			// rather than failing.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
				// The icon is set to the opposite action: a removed favorite shows add_favs, and
				// an added one shows favs.
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				deleteFavs();
			} else {
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				addFavs();
			}
		} else if (item.getItemId() == R.id.share)
		{
			shareAsImage();
		}
		// The click is still passed to the superclass after the local handling.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Precondition: dataBase must already be open, which onOptionsItemSelected ensures. The handle
	 * is closed here, so a second call without reopening it would use a closed database.
	 */
	public void addFavs()
	{
		title = "Jeep";
		ContentValues cv = new ContentValues();
		cv.put("title", title);
		// The row stores only the fixed title and the model key. Lookup and deletion match on item
		// alone.
		cv.put("item", item);
		System.out.println("");

		// вставляем запись

		dataBase.insert("carslist", null, cv);
		dataBase.close();

		Toast toast = Toast.makeText(this,
				"OK. ADDED", Toast.LENGTH_SHORT);
		toast.show();
	}

	/**
	 * Removes every row whose item equals the current key, so duplicate rows for a model all go in
	 * one call. Like addFavs, it closes the handle it was given.
	 */
	public void deleteFavs()
	{
		dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
		dataBase.close();

		Toast toast = Toast.makeText(this,
				"OK. DELETED", Toast.LENGTH_SHORT);
		toast.show();
	}

	/**
	 * Captures llViews through the view drawing cache. The cache is enabled before getDrawingCache
	 * and disabled again on both the failure exit and the normal exit, so the next share builds a
	 * new capture.
	 */
	public void shareAsImage() {

		llViews.setDrawingCacheEnabled(true);
		Bitmap b = llViews.getDrawingCache();

		// The folder name is the app name with a leading dot, created directly under the external
		// storage root.
		File sdCardDirectory = new File(
				Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));

		// mkdirs returns false when the folder already exists; that result is not checked, and
		// writing continues either way.
		sdCardDirectory.mkdirs();

		Random r = new Random();
		// Names run from photo-0.jpg to photo-9999.jpg, e.g. 42 gives "photo-42.jpg". A name
		// already in use is drawn again, so the old file is kept.
		int randomInt = r.nextInt(10000);
		String randomImage = "photo-" + randomInt + ".jpg";
		while (new File(sdCardDirectory, randomImage).exists()) randomImage = "photo-" + r.nextInt(10000) + ".jpg";

		File image = new File(sdCardDirectory, randomImage);

		// Any exception while writing ends the method, so the share below does not go ahead.
		try (FileOutputStream outStream = new FileOutputStream(image)) {
			// JPEG at quality 100. A false return from compress is turned into an IOException so
			// it takes the same early exit as a write error.
			if (!b.compress(Bitmap.CompressFormat.JPEG, 100, outStream)) throw new IOException();

			outStream.flush();

		} catch (Exception e) {
			llViews.setDrawingCacheEnabled(false);
			return;
		}

		// Asks the media scanner to index the new file so it can show up in gallery apps.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(image)));

		// The authority must match the provider declared for this app: the package name plus
		// ".my.package.name.provider". For com.soltavex.carsinfo that gives
		// "com.soltavex.carsinfo.my.package.name.provider".
		Uri imageUri = FileProvider.getUriForFile(JeepActivity.this, getApplicationContext().getPackageName() + ".my.package.name.provider", image);

		// ACTION_SEND carries the FileProvider content URI in EXTRA_STREAM with a JPEG MIME type,
		// and receivers read the file through that URI.
		Intent share = new Intent(Intent.ACTION_SEND);
		share.putExtra(Intent.EXTRA_STREAM, imageUri);
		share.setType("image/jpeg");

		// FLAG_ACTIVITY_NEW_DOCUMENT exists only from API 21 (Lollipop). Older releases get
		// FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		} else {
			share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}
		// The chooser title comes from R.string.share, and the user picks the receiving app.
		startActivity(Intent.createChooser(share,
				getString(R.string.share)));

		// startActivity returns without waiting for the chooser, so the cache is released while
		// the share is still in progress. The receiver reads the saved file, not the cached
		// bitmap.
		llViews.setDrawingCacheEnabled(false);

	}

	/**
	 * Adds nothing beyond the superclass call; an ad pause or resume would not happen here.
	 */
	public void onResume() {
		super.onResume();
	}

	/**
	 * Only calls the superclass. The favorites database is not closed here because addFavs and
	 * deleteFavs already close it.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
