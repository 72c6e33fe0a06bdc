/*
 * Shows the specifications and photos of one Aston Martin model, chosen by the "item" string
 * extra. It also lets the user mark the model as a favourite or share the spec screen as a JPEG.
 * onCreate fills the text views from the one hard-coded block whose key equals item and records
 * that block's asset folder. It then loads every image in that folder into the mylayout strip. The
 * same item string is forwarded to ActivityAMartin when the gallery button is tapped and is used
 * as the favourites key in the carslist table. onOptionsItemSelected opens the database that
 * addFavs or deleteFavs then closes, so those helpers rely on being called from there.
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

import com.soltavex.carsinfo.activity.ActivityAMartin;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is the click listener for the gallery button only; the toolbar's back arrow uses
 * its own anonymous listener.
 */
public class AMartinActivity extends AppCompatActivity implements View.OnClickListener {
    TextView toolbarTitle;
	Toolbar toolbar;
	/**
	 * Model key read from the launching intent. It picks the spec block, is forwarded to
	 * ActivityAMartin and is the value stored in the carslist item column.
	 */
	String item;
	AdView adView;
	/**
	 * Opened in onOptionsItemSelected on each favourites tap and closed by addFavs or deleteFavs,
	 * so it is usable only between those calls.
	 */
	private SQLiteDatabase dataBase;
	/**
	 * Written only by addFavs, as the fixed brand text stored beside the model key.
	 */
	private String title;
	/**
	 * Container whose drawing cache becomes the shared snapshot in shareAsImage.
	 */
	private LinearLayout llViews;
	/**
	 * Asset folder of the matched model, relative to the assets root. It is set inside the
	 * matching model block and read by the image loop at the end of onCreate.
	 */
	private String galleryDirectoryName;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// The banner request uses default options and is loaded right after the layout is
		// inflated, before any model data is filled in.
		adView = this.findViewById(R.id.adView_banner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);


		// Each model block below sets this button's text; the right-hand arrow icon is set once
		// here.
		Button foto = findViewById(R.id.button1);
		foto.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		foto.setOnClickListener(this);

		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);
		toolbar = findViewById(R.id.toolbar);
		// Making this toolbar the action bar is what lets onCreateOptionsMenu place menu_main into
		// it.
		setSupportActionBar(toolbar);
		toolbar.setTitleTextAppearance(this,R.style.SmallTitle);

		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The back arrow only finishes the activity, returning to the screen that started it.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AMartinActivity.this.finish();
			}
		});

		// Receives the ImageViews created by the asset loop at the end of onCreate.
		final LinearLayout mylayout = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);

		// The views form a grid with up to three variant columns. information2 to 4 hold the
		// variant labels. From information8 to information37, each run of three consecutive views
		// holds one value each for the first, second and third variant. information1, 5, 6, 7, 38
		// and 39 hold single values for the whole model. A one-variant model fills only the first
		// view of each run, for example DB11 sets 8, 11, 14 and so on. Any view a block does not
		// set keeps its layout text.
		final TextView information1 = findViewById(R.id.textView1);
		final TextView information2 = findViewById(R.id.textView3);
		final TextView information3 = findViewById(R.id.textView4);
		final TextView information4 = findViewById(R.id.textView5);
		final TextView information5 = findViewById(R.id.textView9);
		final TextView information6 = findViewById(R.id.textView15);
		final TextView information7 = findViewById(R.id.textView21);
		final TextView information8 = findViewById(R.id.textView27);
		final TextView information9 = findViewById(R.id.textView28);
		final TextView information10 = findViewById(R.id.textView29);
		final TextView information11 = findViewById(R.id.textView33);
		final TextView information12 = findViewById(R.id.textView34);
		final TextView information13 = findViewById(R.id.textView35);
		final TextView information14 = findViewById(R.id.textView39);
		final TextView information15 = findViewById(R.id.textView40);
		final TextView information16 = findViewById(R.id.textView41);
		final TextView information17 = findViewById(R.id.textView45);
		final TextView information18 = findViewById(R.id.textView46);
		final TextView information19 = findViewById(R.id.textView47);
		final TextView information20 = findViewById(R.id.textView51);
		final TextView information21 = findViewById(R.id.textView52);
		final TextView information22 = findViewById(R.id.textView53);
		final TextView information23 = findViewById(R.id.textView57);
		final TextView information24 = findViewById(R.id.textView58);
		final TextView information25 = findViewById(R.id.textView59);
		final TextView information26 = findViewById(R.id.textView63);
		final TextView information27 = findViewById(R.id.textView64);
		final TextView information28 = findViewById(R.id.textView65);
		final TextView information29 = findViewById(R.id.textView69);
		final TextView information30 = findViewById(R.id.textView70);
		final TextView information31 = findViewById(R.id.textView71);
		final TextView information32 = findViewById(R.id.textView75);
		final TextView information33 = findViewById(R.id.textView76);
		final TextView information34 = findViewById(R.id.textView77);
		final TextView information35 = findViewById(R.id.textView81);
		final TextView information36 = findViewById(R.id.textView82);
		final TextView information37 = findViewById(R.id.textView83);
		final TextView information38 = findViewById(R.id.textView87);
		final TextView information39 = findViewById(R.id.textView93);


			// The model blocks all sit inside this null check, so spec text, title and button text
			// are set only when the intent carried extras.
			Bundle arguments = getIntent().getExtras();
			if (arguments != null) {
			item = arguments.getString("item");


		// Each block compares item with an exact, case-sensitive key. The keys all differ, so at
		// most one block sets the texts and galleryDirectoryName. Cygnet has two variants, so only
		// the first two views of each run are filled.
		if (item.equals("Cygnet")) {
			galleryDirectoryName = "AM/cygnet";
			toolbarTitle.setText("Aston Martin Cygnet");
			information1.setText(getString(R.string.england));

			foto.setText(getString(R.string.gallery));

			information2.setText("   1.3 CVT");
			information3.setText("   1.3 MT");
			information5.setText(getString(R.string.hachback));
			information6.setText("135");
			information8.setText(getString(R.string.benoil));
			information9.setText(getString(R.string.benoil));
			information11.setText("1329");
			information12.setText("1329");
			information14.setText("4");
			information15.setText("4");
			information17.setText("98");
			information18.setText("98");
			information20.setText(getString(R.string.pered));
			information21.setText(getString(R.string.pered));
			// These cells join a string resource and a suffix after a slash, such as the akpp text
			// followed by "/V" here and the mkpp text followed by "/6" on the next line.
			information23.setText(getString(R.string.akpp) + "/V");
			information24.setText(getString(R.string.mkpp) + "/6");
			information26.setText("170");
			information27.setText("170");
			information29.setText("11.6");
			information30.setText("11.8");
			information32.setText("5.2");
			information33.setText("5");
			information35.setText("988");
			information36.setText("988");
			information38.setText("3078/1680/1500");
			information39.setText("32");
		}

		// DB7 and DB9 also fill information7, which Cygnet leaves at its layout text.
		if (item.equals("DB7")) {
			galleryDirectoryName = "AM/db7";
			toolbarTitle.setText("Aston Martin DB7");
			information1.setText(getString(R.string.england));

			foto.setText(getString(R.string.gallery));

			information2.setText("  GTA 5.9AT");
			information3.setText("  GT 5.9MT");
			information5.setText(getString(R.string.coupe));
			information6.setText("152");
			information7.setText("180");
			information8.setText(getString(R.string.benoil));
			information9.setText(getString(R.string.benoil));
			information11.setText("5935");
			information12.setText("5935");
			information14.setText("V12");
			information15.setText("V12");
			information17.setText("440");
			information18.setText("440");
			information20.setText(getString(R.string.zad));
			information21.setText(getString(R.string.zad));
			information23.setText(getString(R.string.akpp) + "/5");
			information24.setText(getString(R.string.mkpp) + "/6");
			information26.setText("298");
			information27.setText("298");
			information29.setText("5");
			information30.setText("4.9");
			information32.setText("15.5");
			information33.setText("15");
			information35.setText("1780");
			information36.setText("1780");
			information38.setText("4666/1830/1240");
			information39.setText("89");
		}

		if (item.equals("DB9")) {
			galleryDirectoryName = "AM/db9";
			toolbarTitle.setText("Aston Martin DB9");
			information1.setText(getString(R.string.england));

			foto.setText(getString(R.string.gallery));

			information2.setText("   5.9AT");
			information3.setText("   5.9MT");
			information5.setText(getString(R.string.coupe));
			information6.setText("105");
			information7.setText("186");
			information8.setText(getString(R.string.benoil));
			information9.setText(getString(R.string.benoil));
			information11.setText("5935");
			information12.setText("5935");
			information14.setText("V12");
			information15.setText("V12");
			information17.setText("477/517");
			information18.setText("477/517");
			information20.setText(getString(R.string.zad));
			information21.setText(getString(R.string.zad));
			information23.setText(getString(R.string.akpp) + "/6");
			information24.setText(getString(R.string.mkpp) + "/6");
			information26.setText("306/295");
			information27.setText("306/295");
			information29.setText("4.9/4.6");
			information30.setText("4.8/4.6");
			information32.setText("14.6");
			information33.setText("16.4");
			information35.setText("1760");
			information36.setText("1760");
			information38.setText("4710/1875/1270");
			information39.setText("80");
		}

		// DB11 has one variant, so only the first view of each run is set and the other two
		// columns keep their layout text.
		if (item.equals("DB11")) {
			galleryDirectoryName = "AM/db11";
			toolbarTitle.setText("Aston Martin DB11");
			information1.setText(getString(R.string.england));

			foto.setText(getString(R.string.gallery));

			information2.setText("   5.2AT");
			information5.setText(getString(R.string.coupe));
			information7.setText("270");
			information8.setText(getString(R.string.benoil));
			information11.setText("5204");
			information14.setText("V12");
			information17.setText("608");
			information20.setText(getString(R.string.zad));
			information23.setText(getString(R.string.akpp) + "/6");
			information26.setText("322");
			information29.setText("3.9");
			information35.setText("1770");
			information38.setText("4739/1940/1279");
			information39.setText("78");
		}

		if (item.equals("DBS")) {
			galleryDirectoryName = "AM/dbs";
			toolbarTitle.setText("Aston Martin DBS");
			information1.setText(getString(R.string.england));

			foto.setText(getString(R.string.gallery));

			information2.setText("   5.9AT");
			information3.setText("   5.9MT");
			information5.setText(getString(R.string.coupe));
			information6.setText("110");
			information8.setText(getString(R.string.benoil));
			information9.setText(getString(R.string.benoil));
			information11.setText("5935");
			information12.setText("5935");
			information14.setText("V12");
			information15.setText("V12");
			information17.setText("517");
			information18.setText("517");
			information20.setText(getString(R.string.zad));
			information21.setText(getString(R.string.zad));
			information23.setText(getString(R.string.akpp) + "/6");
			information24.setText(getString(R.string.mkpp) + "/6");
			information26.setText("295");
			information27.setText("307");
			information29.setText("4.3");
			information30.setText("4.3");
			information32.setText("15.5");
			information33.setText("16.4");
			information35.setText("1695");
			information36.setText("1695");
			information38.setText("4721/2060/1280");
			information39.setText("78");
		}

		// One-77 is a single-variant block that sets neither information7 nor information39.
		if (item.equals("One-77")) {
			galleryDirectoryName = "AM/one77";
			toolbarTitle.setText("Aston Martin One-77");
			information1.setText(getString(R.string.england));

			foto.setText(getString(R.string.gallery));

			information2.setText("   7.3AT");
			information5.setText(getString(R.string.coupe));
			information6.setText("108");
			information8.setText(getString(R.string.benoil));
			information11.setText("7312");
			information14.setText("V12");
			information17.setText("760");
			information20.setText(getString(R.string.zad));
			information23.setText(getString(R.string.akpp) + "/6");
			information26.setText("354");
			information29.setText("3.7");
			information32.setText("20.7");
			information35.setText("1630");
			information38.setText("4601/2204/1222");
		}

		// Both of Rapide's variant labels are the same text. The variants differ only in the
		// values that follow, such as 477 and 558 in information17 and 18.
		if (item.equals("Rapide")) {
			galleryDirectoryName = "AM/rapide";
			toolbarTitle.setText("Aston Martin Rapide");
			information1.setText(getString(R.string.england));

			foto.setText(getString(R.string.gallery));

			information2.setText("   5.9AT");
			information3.setText("   5.9AT");
			information5.setText(getString(R.string.coupe));
			information6.setText("108");
			information7.setText("301");
			information8.setText(getString(R.string.benoil));
			information9.setText(getString(R.string.benoil));
			information11.setText("5935");
			information12.setText("5935");
			information14.setText("V12");
			information15.setText("V12");
			information17.setText("477");
			information18.setText("558");
			information20.setText(getString(R.string.zad));
			information21.setText(getString(R.string.zad));
			information23.setText(getString(R.string.akpp) + "/6");
			information24.setText(getString(R.string.akpp) + "/6");
			information26.setText("296");
			information27.setText("306");
			information29.setText("5.2");
			information30.setText("4.9");
			information32.setText("14.9");
			information33.setText("14.3");
			information35.setText("1990");
			information36.setText("1990");
			information38.setText("5020/1929/1360");
			information39.setText("90");
		}

		// Vanquish fills all three columns, with "-" in a cell that has no figure, as in
		// information33. Its toolbar title drops the V12 prefix used in the key.
		if (item.equals("V12 Vanquish")) {
			galleryDirectoryName = "AM/v12vanquish";
			toolbarTitle.setText("Aston Martin Vanquish");
			information1.setText(getString(R.string.england));

			foto.setText(getString(R.string.gallery));

			information2.setText("   5.9AT");
			information3.setText("   S 5.9AT");
			information4.setText("   5.9AT");
			information5.setText(getString(R.string.coupe));
			information6.setText("120");
			information7.setText("240");
			information8.setText(getString(R.string.benoil));
			information9.setText(getString(R.string.benoil));
			information10.setText(getString(R.string.benoil));
			information11.setText("5935");
			information12.setText("5935");
			information13.setText("5935");
			information14.setText("V12");
			information15.setText("V12");
			information16.setText("V12");
			information17.setText("460");
			information18.setText("520");
			information19.setText("573");
			information20.setText(getString(R.string.zad));
			information21.setText(getString(R.string.zad));
			information22.setText(getString(R.string.zad));
			information23.setText(getString(R.string.akpp) + "/6");
			information24.setText(getString(R.string.akpp) + "/6");
			information25.setText(getString(R.string.akpp) + "/6");
			information26.setText("306");
			information27.setText("321");
			information28.setText("295");
			information29.setText("4.8");
			information30.setText("4.8");
			information31.setText("4.1");
			information32.setText("16.7");
			information33.setText("-");
			information34.setText("14.4");
			information35.setText("1318");
			information36.setText("1875");
			information37.setText("1739");
			information38.setText("4692/1912/1294");
			information39.setText("78");
		}

		// Vantage also fills all three columns, and uses "-" wherever a variant has no figure,
		// such as information27 and information30.
		if (item.equals("V12 Vantage")) {
			galleryDirectoryName = "AM/v12vantage";
			toolbarTitle.setText("Aston Martin Vantage");
			information1.setText(getString(R.string.england));

			foto.setText(getString(R.string.gallery));

			information2.setText(" 5.9MT");
			information3.setText(" RS5.9MT");
			information4.setText(" S5.9AT");
			information5.setText(getString(R.string.coupe));
			information6.setText("110");
			information7.setText("300");
			information8.setText(getString(R.string.benoil));
			information9.setText(getString(R.string.benoil));
			information10.setText(getString(R.string.benoil));
			information11.setText("5935");
			information12.setText("5935");
			information13.setText("5935");
			information14.setText("V12");
			information15.setText("V12");
			information16.setText("V12");
			information17.setText("517");
			information18.setText("600");
			information19.setText("573");
			information20.setText(getString(R.string.zad));
			information21.setText(getString(R.string.zad));
			information22.setText(getString(R.string.zad));
			information23.setText(getString(R.string.mkpp) + "/6");
			information24.setText(getString(R.string.mkpp) + "/6");
			information25.setText(getString(R.string.akpp) + "/7");
			information26.setText("305");
			information27.setText("-");
			information28.setText("330");
			information29.setText("4.2");
			information30.setText("-");
			information31.setText("3.7");
			information32.setText("16.3");
			information33.setText("-");
			information34.setText("-");
			information35.setText("1680");
			information36.setText("1680");
			information37.setText("1680");
			information38.setText("4380/2025/1241");
			information39.setText("80");
		}

		// Zagato is a single-variant block like DB11.
		if (item.equals("V12 Zagato")) {
			galleryDirectoryName = "AM/v12zagato";
			toolbarTitle.setText("Aston Martin V12 Zagato");
			information1.setText(getString(R.string.england));

			foto.setText(getString(R.string.gallery));

			information2.setText("  5.9MT");
			information5.setText(getString(R.string.coupe));
			information6.setText("120");
			information8.setText(getString(R.string.benoil));
			information11.setText("5935");
			information14.setText("V12");
			information17.setText("517");
			information20.setText(getString(R.string.zad));
			information23.setText(getString(R.string.mkpp) + "/6");
			information26.setText("305");
			information29.setText("4.2");
			information32.setText("16.4");
			information35.setText("1680");
			information38.setText("4385/1865/1250");
			information39.setText("80");
		}

		// Virage, like One-77, sets no information39.
		if (item.equals("Virage")) {
			galleryDirectoryName = "AM/virage";
			toolbarTitle.setText("Aston Martin Virage");
			information1.setText(getString(R.string.england));

			foto.setText(getString(R.string.gallery));

			information2.setText("   5.9AT");
			information5.setText(getString(R.string.coupe));
			information6.setText("102");
			information7.setText("184");
			information8.setText(getString(R.string.benoil));
			information11.setText("5935");
			information14.setText("V12");
			information17.setText("497");
			information20.setText(getString(R.string.zad));
			information23.setText(getString(R.string.akpp) + "/6");
			information26.setText("299");
			information29.setText("4.6");
			information32.setText("15");
			information35.setText("1785");
			information38.setText("4720/1904/1282");
		}

		}

		// Lists every file in the model's asset folder and adds one ImageView per file to
		// mylayout. An empty folder adds nothing. An IOException from list or open stops the loop,
		// keeps the images already added and is otherwise ignored.
		try {
			String[] imageNames = getAssets().list(galleryDirectoryName);
			for (String str : imageNames) {
				InputStream is = getAssets().open(galleryDirectoryName + "/" + str);
				// decodeStream returns null for a file it cannot decode, which leaves that
				// ImageView without a picture.
				Bitmap bitmap = BitmapFactory.decodeStream(is);
				// The stream is closed right after decoding because the decoded bitmap no longer
				// needs it.
				is.close();
				final ImageView imageView = new ImageView(getApplicationContext());
				// The box is 430 by 275 raw pixels, not density-independent units. CENTER_CROP
				// fills the box and cuts off whatever overflows it.
				imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setImageBitmap(bitmap);
				// With this padding, 410 of the 430 pixels of width and 135 of the 275 pixels of
				// height are left for the picture.
				imageView.setPadding(10, 70, 10, 70);
				mylayout.addView(imageView);
			}
		} catch (IOException e) {
		}
	}

	/**
	 * Only button1 is wired to this listener; any other id falls through the switch and nothing
	 * happens.
	 */
	public void onClick(View v) {

		switch (v.getId()) {

			case R.id.button1:
				// Forwards the same model key under the "item" extra name that this activity
				// itself reads.
				Intent intent = new Intent(AMartinActivity.this.getApplicationContext(), ActivityAMartin.class);
				intent.putExtra("item", item);

				startActivity(intent);
				break;
		}
	}

	/**
	 * Returning true makes the inflated menu_main items appear in the toolbar.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	/**
	 * The parameter item is the tapped MenuItem and hides the field of the same name, so the model
	 * key is read as this.item.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		if (item.getItemId() == R.id.favs) {
			// A new writable database is opened on every favourites tap, and the helper called
			// below closes it.
			dataBase = new DBHelper(this).getWritableDatabase();
			// queryNumEntries counts the rows whose item column equals the key. Any count above
			// zero means the model is already a favourite, so the tap removes it. Otherwise the
			// tap adds a row. In both cases the icon and checked state are switched to match.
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

		// Both branches end by passing the item to the base handler and returning its result.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Adds one row (fixed title, model key) to "carslist". It is called only when the model has no
	 * row yet.
	 */
	public void addFavs() {
		title = "Aston Martin";
		ContentValues contentValues = new ContentValues();
		contentValues.put("title", title);
		contentValues.put("item", item);
		System.out.println();
		dataBase.insert("carslist", null, contentValues);
		// Closing here means dataBase must be reopened before the next add or delete, which
		// onOptionsItemSelected does on each tap.
		dataBase.close();
		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Removes every row whose item equals the current key, so all rows for one model are cleared
	 * in one tap.
	 */
	public void deleteFavs() {
		dataBase.delete("carslist", "item=?", new String[]{item});
		dataBase.close();
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}


	// Saves a snapshot of the info views to external storage and shares it
	public void shareAsImage() {
		// The drawing cache must be enabled before getDrawingCache() is called. It is switched off
		// again after the chooser has been launched, by which point the file has already been
		// written.
		llViews.setDrawingCacheEnabled(true);
		Bitmap bitmap = llViews.getDrawingCache();
		Random random = new Random();
		File sdDirectory = Environment.getExternalStorageDirectory();
		// The folder sits directly under the external storage root and is named with a dot
		// followed by the app name. mkdirs returns false if the folder already exists, and that
		// result is not used.
		File dir = new File(sdDirectory.toString() + "/." + getString(R.string.app_name));
		dir.mkdirs();
		// The name uses a random number from 0 to 9999. A repeat of an earlier number is drawn
		// again, so the earlier file is kept.
		String fileName = "photo-" + random.nextInt(10000) + ".jpg";
		while (new File(dir, fileName).exists()) fileName = "photo-" + random.nextInt(10000) + ".jpg";
		File outFile = new File(dir, fileName);

		// A failure while writing ends the method without sharing.
		try (FileOutputStream outputStream = new FileOutputStream(outFile)) {
			// A false return from compress means the bitmap was not written, so it is turned into
			// an IOException and takes the same catch path as a write error. The
			// try-with-resources closes the stream on both paths. Quality 100 is the highest JPEG
			// setting.
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) throw new IOException();
			outputStream.flush();
		} catch (Exception e) {
			// The cache is switched off here as well, because this return skips the call at the
			// end of the method.
			llViews.setDrawingCacheEnabled(false);
			return;
		}
		// Asks the media scanner to index the new file so that media apps can list it.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(outFile)));

		// The authority is the package name plus a fixed suffix. It must match a FileProvider
		// declaration whose paths cover outFile, or getUriForFile throws IllegalArgumentException.
		Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", outFile);
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
		shareIntent.setType("image/jpeg");
		// The flag is chosen by platform level: API 21 and up opens the target in a new document,
		// and older levels use the clear-when-task-reset flag.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		} else {
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}

		// The chooser lets the user pick the receiving app, with the share string as its title.
		startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));

		llViews.setDrawingCacheEnabled(false);
	}

	/**
	 * Only delegates to the superclass; nothing is refreshed on resume.
	 */
	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Only delegates to the superclass; dataBase is already closed by addFavs or deleteFavs after
	 * each favourites tap.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
