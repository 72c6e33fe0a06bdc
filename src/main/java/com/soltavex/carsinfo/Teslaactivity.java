/*
 * Shows a spec sheet for one Tesla model, chosen by the "item" string passed in the starting
 * Intent, and lets the user add it to or remove it from favourites or share it as an image.
 * onCreate fills the text views, sets the asset folder name and loads that folder's pictures into
 * a horizontal strip. The options menu opens a database and toggles a row in the carslist table,
 * with addFavs or deleteFavs closing that database. shareAsImage saves the screen_views layout as
 * a JPEG on external storage and offers it through a share chooser.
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

import com.soltavex.carsinfo.activity.ActivityTesla;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class Teslaactivity extends AppCompatActivity implements View.OnClickListener{
	TextView toolbarTitle;
	/**
	 * Opened only in onOptionsItemSelected and closed by addFavs or deleteFavs, so those two
	 * methods need it to have been opened just before.
	 */
	private SQLiteDatabase dataBase;
	Toolbar toolbar;
	AdView adView;
	/**
	 * item holds the model name from the Intent; it picks the data shown, keys the favourites row
	 * and is forwarded by onClick.
	 */
	String item, title;
	private LinearLayout llViews;
	/**
	 * Asset folder for the chosen model; it is only set by one of the model branches below.
	 */
	private String galleryDirectoryName;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		adView = findViewById(R.id.adView_banner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		Button button = findViewById(R.id.button1);
		button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		// The click is handled by this activity's onClick, which switches on the view id.
		button.setOnClickListener(this);

		toolbar = findViewById(R.id.toolbar);

		setSupportActionBar(toolbar);

		toolbar.setNavigationIcon(R.drawable.ic_back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);

		LinearLayout mygallery = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);

		// The spec rows hold up to three columns: the plain name is the first trim, and the names
		// ending in 1 and 2 are the second and third.
		final TextView mfrstring = findViewById(R.id.textView1);
		final TextView tdescription = findViewById(R.id.textView3);
		final TextView tdescription1 = findViewById(R.id.textView4);
		final TextView tdescription2 = findViewById(R.id.textView5);
		final TextView datastart = findViewById(R.id.textView9);
		final TextView dataend = findViewById(R.id.textView15);
		final TextView engvolume = findViewById(R.id.textView21);
		final TextView mototyp = findViewById(R.id.textView27);
		final TextView mototyp1 = findViewById(R.id.textView28);
		final TextView mototyp2 = findViewById(R.id.textView29);
		final TextView mototorque = findViewById(R.id.textView45);
		final TextView mototorque1 = findViewById(R.id.textView46);
		final TextView mototorque2 = findViewById(R.id.textView47);
		final TextView gprvtype = findViewById(R.id.textView51);
		final TextView gprvtype1 = findViewById(R.id.textView52);
		final TextView gprvtype2 = findViewById(R.id.textView53);
		final TextView ktype = findViewById(R.id.textView57);
		final TextView ktype1 = findViewById(R.id.textView58);
		final TextView ktype2 = findViewById(R.id.textView59);
		final TextView maxspeed = findViewById(R.id.textView63);
		final TextView maxspeed1 = findViewById(R.id.textView64);
		final TextView maxspeed2 = findViewById(R.id.textView65);
		final TextView accdescription = findViewById(R.id.textView69);
		final TextView accdescription1 = findViewById(R.id.textView70);
		final TextView accdescription2 = findViewById(R.id.textView71);
		final TextView massa = findViewById(R.id.textView81);
		final TextView massa1 = findViewById(R.id.textView82);
		final TextView massa2 = findViewById(R.id.textView83);
		final TextView length = findViewById(R.id.textView87);


		Bundle extras = getIntent().getExtras();
		// Without extras, item and galleryDirectoryName stay null and no text view is filled here.
		if (extras != null)
		{
			item = extras.getString("item");

			// Each branch is a separate if rather than an else-if; the names are distinct, so at
			// most one branch runs. An unknown name leaves every view with its layout text.
			if (item.equals("Model 3"))
			{
				galleryDirectoryName = "Tesla/model_3";
				toolbarTitle.setText("Tesla Model 3");
				mfrstring.setText(getString(R.string.usa));
				button.setText(getString(R.string.gallery));
				tdescription.setText("Electro AT");
				datastart.setText(getString(R.string.sedan));
				dataend.setText("140");
				engvolume.setText("425");
				mototyp.setText(getString(R.string.electro));
				mototorque.setText("262");
				gprvtype.setText(getString(R.string.zad));
				ktype.setText(getString(R.string.akpp));
				maxspeed.setText("225");
				accdescription.setText("5.1");
				massa.setText("1730");
				length.setText("4694/1849/1443");
			}
			if (item.equals("Model S"))
			{
				galleryDirectoryName = "Tesla/model_s";
				toolbarTitle.setText("Tesla Model S");
				mfrstring.setText(getString(R.string.usa));
				button.setText(getString(R.string.gallery));
				tdescription.setText("S60 AT");
				// The leading space in these trim names separates them from the previous column's
				// text.
				tdescription1.setText(" S85 AT");
				tdescription2.setText(" P85D AT");
				datastart.setText(getString(R.string.sedan));
				dataend.setText("152");
				engvolume.setText("894");
				mototyp.setText(getString(R.string.electro));
				mototyp1.setText(getString(R.string.electro));
				mototyp2.setText(getString(R.string.electro));
				mototorque.setText("302");
				mototorque1.setText("362");
				mototorque2.setText("700");
				gprvtype.setText(getString(R.string.zad));
				gprvtype1.setText(getString(R.string.zad));
				gprvtype2.setText(getString(R.string.poln));
				ktype.setText(getString(R.string.akpp));
				ktype1.setText(getString(R.string.akpp));
				ktype2.setText(getString(R.string.akpp));
				maxspeed.setText("193");
				maxspeed1.setText("201");
				maxspeed2.setText("249");
				accdescription.setText("5.9");
				accdescription1.setText("5.8");
				accdescription2.setText("3.2");
				massa.setText("2033");
				massa1.setText("2108");
				massa2.setText("2239");
				length.setText("4976/1963/1435");
			}
			// Unlike "Model S", this branch leaves the three mass views unset, so they keep their
			// layout text.
			if (item.equals("Model S (2016)"))
			{
				galleryDirectoryName = "Tesla/model_s(2016)";
				toolbarTitle.setText("Tesla Model S");
				mfrstring.setText(getString(R.string.usa));
				button.setText(getString(R.string.gallery));
				tdescription.setText("315 AT");
				tdescription1.setText(" 422 AT");
				tdescription2.setText(" 722 AT");
				datastart.setText(getString(R.string.sedan));
				dataend.setText("152");
				engvolume.setText("891");
				mototyp.setText(getString(R.string.electro));
				mototyp1.setText(getString(R.string.electro));
				mototyp2.setText(getString(R.string.electro));
				mototorque.setText("315");
				mototorque1.setText("422");
				mototorque2.setText("722");
				gprvtype.setText(getString(R.string.zad));
				gprvtype1.setText(getString(R.string.poln));
				gprvtype2.setText(getString(R.string.poln));
				ktype.setText(getString(R.string.akpp));
				ktype1.setText(getString(R.string.akpp));
				ktype2.setText(getString(R.string.akpp));
				maxspeed.setText("209");
				maxspeed1.setText("250");
				maxspeed2.setText("250");
				accdescription.setText("5.5");
				accdescription1.setText("4.4");
				accdescription2.setText("3");
				length.setText("4970/1964/1435");
			}
			// Only two trims are listed here, so the views ending in 2 are not set, and neither
			// are dataend, engvolume or the mass views.
			if (item.equals("Model X"))
			{
				galleryDirectoryName = "Tesla/model_x";
				toolbarTitle.setText("Tesla Model X");
				mfrstring.setText(getString(R.string.usa));
				button.setText(getString(R.string.gallery));
				tdescription.setText("90D AT");
				tdescription1.setText(" P90D AT");
				datastart.setText(getString(R.string.offroad));
				mototyp.setText(getString(R.string.electro));
				mototyp1.setText(getString(R.string.electro));
				mototorque.setText("518");
				mototorque1.setText("762");
				gprvtype.setText(getString(R.string.poln));
				gprvtype1.setText(getString(R.string.poln));
				ktype.setText(getString(R.string.akpp));
				ktype1.setText(getString(R.string.akpp));
				maxspeed.setText("250");
				maxspeed1.setText("250");
				accdescription.setText("-");
				accdescription1.setText("3.8");
				length.setText("5004/2083/1626");
			}
			if (item.equals("Roadster"))
			{
				galleryDirectoryName = "Tesla/roadster";
				toolbarTitle.setText("Tesla Roadster");
				mfrstring.setText(getString(R.string.usa));
				button.setText(getString(R.string.gallery));
				tdescription.setText("Sport Electro AT");
				datastart.setText(getString(R.string.rodster));
				dataend.setText("152");
				mototyp.setText(getString(R.string.electro));
				mototorque.setText("291");
				gprvtype.setText(getString(R.string.zad));
				ktype.setText(getString(R.string.akpp));
				maxspeed.setText("201");
				accdescription.setText("3.7");
				massa.setText("1238");
				length.setText("3946/1851/1126");
			}
		} 

		try {

			// Lists the file names in the model's asset folder, for example "Tesla/model_3"; every
			// file found is decoded as a picture.
			String[] files = getAssets().list(galleryDirectoryName);

			Bitmap image = null;

			for (String file : files) {

				InputStream imageStream = getAssets().open(galleryDirectoryName + "/" + file);
				// decodeStream returns null for a file it cannot decode, in which case the
				// ImageView is added with no picture.
				image = BitmapFactory.decodeStream(imageStream);
				imageStream.close();
				
				ImageView view = new ImageView(getApplicationContext());

				// Sizes here and in the padding below are raw pixels, not density-independent
				// units.
				view.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
				view.setScaleType(ImageView.ScaleType.CENTER_CROP);

				view.setImageBitmap(image);

				view.setPadding(10, 70, 10, 70);
				// Each picture is appended in list order, so the strip shows the files in the
				// order list() returned them.
				mygallery.addView(view);
			}

		} catch (IOException e) {

		}
		// Same label that addFavs stores in the title column.
		title = "Tesla";
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button1:

			Intent intent = new Intent(getApplicationContext(), ActivityTesla.class);

			// Passes on the same model name so the next screen can match this one.
			intent.putExtra("item",item);
			startActivity(intent);

			break;
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		// The menu holds at least the favs and share items handled in onOptionsItemSelected.
		inflater.inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Whether a row for the model is stored in the table decides between delete and add.
		if (item.getItemId() == R.id.favs) {

			DBHelper sqlHelper = new DBHelper(this);
			// This connection is closed inside addFavs or deleteFavs, whichever runs, so a new one
			// is opened on each tap.
			dataBase = sqlHelper.getWritableDatabase();

			// this.item is the model name; the bare item here is the MenuItem parameter.
			// String.valueOf turns a null model name into the text "null". For example, with one
			// saved "Model 3" row the count is 1 and the row is deleted.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
				// The icon shows the state after the toggle: add_favs once removed, favs once
				// added.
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

		// The superclass call's result is returned, so this method does not itself mark the
		// selection as handled.
		return super.onOptionsItemSelected(item);
	}

	// -------------------------------Share---------------------------------------------------------------

	public void shareAsImage() {
		// The drawing cache must stay enabled while the bitmap is compressed, because the bitmap
		// comes from that cache; it is disabled again on both exit paths.
		llViews.setDrawingCacheEnabled(true);
		Bitmap bm = llViews.getDrawingCache(); // bm bitmap
		// The folder name starts with a dot, which hides it from many file browsers; mkdirs does
		// nothing if it already exists.
		File mPath = new File(Environment.getExternalStorageDirectory()
				.toString() + "/." + getString(R.string.app_name));
		mPath.mkdirs();
		// nextInt(10000) gives 0..9999, so names look like photo-4821.jpg. A name already taken
		// is drawn again.
		int n = 10000;
		Random generator = new Random();
		n = generator.nextInt(n);
		File file = new File(mPath, "photo-" + n + ".jpg");
		while (file.exists()) file = new File(mPath, "photo-" + generator.nextInt(10000) + ".jpg");
		// The stream is closed by try-with-resources whether writing succeeds or fails.
		try (FileOutputStream out = new FileOutputStream(file)) {
			// compress returns false instead of throwing, so it is turned into an exception to
			// reach the same failure path.
			if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
			out.flush();
		} catch (Exception e) {
			// On any write error no broadcast is sent and no share sheet is shown.
			llViews.setDrawingCacheEnabled(false);
			return;
		}
		// Asks the media scanner to index the new file so gallery apps can list it.
		sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
		
	    // getUriForFile needs a FileProvider declared in the manifest with exactly this authority
	    // and a path covering the folder, or it throws.
	    Uri bmpUri = FileProvider.getUriForFile(this,  getApplicationContext().getPackageName() +
                ".my.package.name.provider", file);
		Intent share = new Intent(Intent.ACTION_SEND);
		share.putExtra(Intent.EXTRA_STREAM, bmpUri);
		share.setType("image/jpeg");
		// setFlags replaces all flags instead of adding one, and the constant chosen depends on
		// the API level.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		} else {
			share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}
		startActivity(Intent.createChooser(share, getString(R.string.share)));
		// Runs right after the chooser is started, not after sharing ends.
		llViews.setDrawingCacheEnabled(false);
	}

	// -------------------------------Add to
	// favorites------------------------------------------------------------------

	public void addFavs() {
		// Sets title again so the stored label does not depend on onCreate having run.
		title = "Tesla";
		ContentValues values = new ContentValues();
		values.put("title", title);
		values.put("item", item);
		System.out.println("");
		// A new row is inserted each time; onOptionsItemSelected only calls this after counting no
		// row for the model, which keeps one row per model.
		dataBase.insert("carslist", null, values);
		dataBase.close();
		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	}

	// -------------------------------Delete from
	// favorites------------------------------------------------------------------

	public void deleteFavs() {
		// Removes every row whose item matches, so duplicates for the model would go too.
		dataBase.delete("carslist", "item=?", new String[] { item });
		dataBase.close();
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}

	// -------------------------------lifecycle
	// methods------------------------------------------------------------------

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
