/*
 * Shows a spec sheet for one car model, chosen by the "item" intent extra. onCreate fills a fixed
 * set of text views with literal strings for that model and loads each file in a matching asset
 * folder into the gallery layout as an ImageView. The button opens ActivityHafei with the same
 * item. The favs menu entry adds or removes the item's row in the carslist table through a
 * database handle that onOptionsItemSelected opens and addFavs or deleteFavs closes. The share
 * entry renders the screen_views layout to a JPEG on external storage and offers it through a
 * chooser.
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

import com.soltavex.carsinfo.activity.ActivityHafei;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class HafeiActivity extends AppCompatActivity implements View.OnClickListener {
	TextView toolbarTitle;
	Toolbar toolbar;
	AdView adView;
	/**
	 * Model name from the "item" extra, also used as the key of carslist rows; it stays null when
	 * the intent has no extras.
	 */
	String item;
	/**
	 * Written to carslist's "title" column; addFavs assigns it again before inserting, so a row
	 * never depends on onCreate having finished.
	 */
	String title;
	/**
	 * The layout that shareAsImage draws into a bitmap.
	 */
	private LinearLayout llViews;
	/**
	 * Asset subfolder set by whichever model branch matches; it stays null when none does, and the
	 * gallery loop then gets no folder name.
	 */
	private String galleryDirectoryName;
	/**
	 * Valid only between its opening in onOptionsItemSelected and the close in addFavs or
	 * deleteFavs.
	 */
	private SQLiteDatabase dataBase;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// A banner ad request goes out every time the activity is created.
		adView = findViewById(R.id.adView_banner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		Button  button1 = findViewById(R.id.button1);
		// The four arguments are left, top, right and bottom drawable IDs, with 0 meaning none, so
		// ic_right sits at the button's right edge.
		button1.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_right, 0);
		button1.setOnClickListener(this);

		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The back arrow finishes the activity rather than going up to a parent screen.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);



		// mLinearLayout receives one ImageView per asset file in the loop after the branches.
		LinearLayout mLinearLayout = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);

		// The views form columns of up to three variants: variant k (0 to 2) uses textView(3+k)
		// for its name and textView(27+k), (33+k), up to (81+k) for its rows. Any view a branch
		// does not set keeps its text from the layout.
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





		// Without extras, none of the model branches run and item stays null.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			item = extras.getString("item");


			// The branches are separate ifs, not else-if chains; because the names differ, at most
			// one matches.
			if (item.equals("Brio")) {
				galleryDirectoryName = "Hafei/brio";
				toolbarTitle.setText("Hafei Brio");
				textView1.setText(getString(R.string.china));
				button1.setText(getString(R.string.gallery) + " " + item);

				// Brio has only two variants, so textView5 and the third cell of each row are left
				// as the layout has them. For example, "1.1MT" in textView4 gets its figures in
				// textView28, 34, 40, 46, 52, 58, 64, 70, 76 and 82.
				textView3.setText("  1.0MT");
				textView4.setText("  1.1MT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("150");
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
				// The resource string is joined with "/5" by plain concatenation, so the suffix
				// does not come from resources.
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

			if (item.equals("Princip")) {
				galleryDirectoryName = "Hafei/princip";
				toolbarTitle.setText("Hafei Princip");
				textView1.setText(getString(R.string.china));
				button1.setText(getString(R.string.gallery) + " " + item);

				// Princip fills all three variant columns, ending with textView5, textView29 and
				// so on through textView83.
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
				// "-" marks a cell that has no figure for that variant.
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
				button1.setText(getString(R.string.gallery) + " " + item);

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
				// Saibao gives "-" for the second and third variants in two of the rows, while the
				// first variant keeps its numbers.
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

			// Sigma sets no values for textView69 to 71 or textView75 to 77, so those rows keep
			// the layout's text.
			if (item.equals("Sigma")) {
				galleryDirectoryName = "Hafei/sigma";
				toolbarTitle.setText("Hafei Sigma");
				textView1.setText(getString(R.string.china));
				button1.setText(getString(R.string.gallery) + " " + item);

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

			// Simbo repeats Sigma's variants and figures apart from the first top figure and also
			// fills the two rows that Sigma leaves unset.
			if (item.equals("Simbo")) {
				galleryDirectoryName = "Hafei/simbo";
				toolbarTitle.setText("Hafei Simbo");
				textView1.setText(getString(R.string.china));
				button1.setText(getString(R.string.gallery) + " " + item);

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



		// A single try wraps the whole loop, so the first IOException ends the gallery, keeping
		// only the images added before it.
		try
		{
			Bitmap bitmap;

			// list returns bare file names, so each name is joined to the folder with "/" to form
			// the asset path for open.
			for (String file :  getAssets().list(galleryDirectoryName)) {

				InputStream is = getAssets().open(galleryDirectoryName + "/" + file);
				// decodeStream returns null for a file it cannot decode; the ImageView is still
				// added and simply shows no image.
				bitmap = BitmapFactory.decodeStream( is);
				is.close();

				ImageView mImageView = new ImageView(getApplicationContext());

				// The sizes are raw pixels, not dp. With padding of 10 left and right and 70 top
				// and bottom, the image area is 430-20 = 410 by 275-140 = 135.
				mImageView.setLayoutParams(new ViewGroup.LayoutParams( 430, 275));
				mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				mImageView.setImageBitmap(bitmap);
				mImageView.setPadding(10,70,10,70);

				//Add ImageView in LinearLayout
				mLinearLayout.addView(mImageView);


			}
		} catch (IOException e) {}
		title = "Hafei";

	} //onCreate


	@Override
	public void onClick(View v) {
		// Only button1 registers this listener, so the default branch does nothing.
		switch (v.getId()) {
			case R.id.button1: {

				Intent intent = new Intent(getApplicationContext(), ActivityHafei.class);
				// Passes the same model name on, so the next screen knows which model was shown.
				intent.putExtra("item", item);
				startActivity(intent);

			}//case button1

			break;

			default:
				break;
		}
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// menu_main provides the favs and share entries handled below.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.favs){

			// Each tap creates a new helper and a new writable handle, which addFavs or deleteFavs
			// then close.
			DBHelper dbHelper = new DBHelper(this);
			dataBase = dbHelper.getWritableDatabase();

			// A lookup in carslist decides the toggle: a saved car is removed by the tap and the
			// icon switches back.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
				// Here item is the MenuItem parameter, which shadows the field, so the query above
				// uses this.item to get the model name.
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				deleteFavs();

			} else{
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				addFavs();
			}
		}

		else if (item.getItemId() == R.id.share) {
			shareAsImage();
		}

		// The superclass result is returned for the handled entries as well, not just true.
		return super.onOptionsItemSelected(item);
	}


	/**
	 * Needs dataBase opened by onOptionsItemSelected and closes it, so calling it a second time
	 * without reopening would use a closed database.
	 */
	public void addFavs(){
		title = "Hafei";
		ContentValues value = new ContentValues();
		value.put("title", title);
		value.put("item", item);
		System.out.println("");
		// The row ID that insert returns is not read, so the toast is shown after any insert
		// attempt.
		dataBase.insert("carslist", null, value);
		dataBase.close();
		Toast toast = Toast.makeText(this,
				"OK. ADDED", Toast.LENGTH_SHORT);
		toast.show();
	}


	public void deleteFavs(){
		// Deletes every row whose item matches the model, so duplicate rows are removed together.
		dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
		dataBase.close();
		Toast toast = Toast.makeText(this,
				"OK. DELETED", Toast.LENGTH_SHORT);
		toast.show();
	}


	/**
	 * Renders llViews through its drawing cache and writes it as a numbered JPEG. It then tells
	 * the media scanner about the file and offers a content URI from FileProvider to a share
	 * chooser.
	 */
	public void shareAsImage(){

		llViews.setDrawingCacheEnabled(true);
		Bitmap bitmap = llViews.getDrawingCache();

		// The folder name starts with a dot under the external storage root. mkdirs leaves an
		// existing folder as it is, and its result is not checked.
		File mydir = new File(Environment.getExternalStorageDirectory().toString() +"/." + getString(R.string.app_name));
		mydir.mkdirs();

			int n = 10000;
			Random generator = new Random();
			// n is in 0..9999, so names run from photo-0.jpg to photo-9999.jpg. A name an earlier
			// file already has is drawn again below.
			n = generator.nextInt(n);

		File file = new File (mydir, "photo-" + n +".jpg");
		while (file.exists ()) file = new File (mydir, "photo-" + generator.nextInt(10000) +".jpg");
		// A failure while writing ends the method, so the chooser does not open.
		try (FileOutputStream out = new FileOutputStream(file)) {
			// A false result from compress at quality 100 becomes an IOException, so a refused
			// encode and a failed write both reach the same catch.
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
			out.flush();

		} catch (Exception ignored) {
			llViews.setDrawingCacheEnabled(false);
			return;
		}

		// Tells the media scanner about the new file so that gallery apps can list it.
		Intent broadcastIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				Uri.fromFile(file));
		sendBroadcast(broadcastIntent);


		// getUriForFile throws IllegalArgumentException unless the authority matches a declared
		// provider whose paths cover mydir.
		Uri uri = FileProvider.getUriForFile(this,
				getApplicationContext().getPackageName() + ".my.package.name.provider",
				file);

		Intent i = new Intent(Intent. ACTION_SEND);
		i.putExtra(Intent.EXTRA_STREAM, uri);

		i.setType("image/jpeg");

		// FLAG_ACTIVITY_NEW_DOCUMENT exists only from Lollipop (API 21) on, so older devices get
		// FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

		}else {
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}

		// The chooser is titled with the share string resource, and the receiving app reads the
		// JPEG through the EXTRA_STREAM URI.
		startActivity(Intent.createChooser(i,
				getString(R.string.share)));

		// Turned off after the bitmap is written, because disabling the cache can drop the
		// bitmap that getDrawingCache returned.
		llViews.setDrawingCacheEnabled(false);
	}


	/**
	 * Only calls the superclass method; no state is refreshed when the activity resumes.
	 */
	@Override
	public void onResume() {
		super.onResume();
	}




	/**
	 * Only calls the superclass method, so the AdView is not paused or destroyed here.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}


}
