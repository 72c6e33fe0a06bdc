/*
 * Shows a spec sheet for one Bugatti model, picked by the "item" extra, and lets the user save
 * that model as a favourite or share a snapshot of the sheet. onCreate fills the text views for
 * the matching model, records its asset gallery directory, and then adds each image from that
 * directory to a horizontal strip. The favourites menu entry opens the database into the db field,
 * checks carslist for the model, and calls deleteFavs or addFavs, which use and close that same
 * connection. Sharing writes the llViews snapshot to a JPEG on external storage and offers it
 * through a chooser.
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

import com.soltavex.carsinfo.activity.ActivityBugatti;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class BugattiActivity extends AppCompatActivity implements View.OnClickListener {
	/**
	 * Model name from the intent extras; it is the key of the carslist row and is passed on to the
	 * gallery activity.
	 */
	String item;
	/**
	 * Stays null unless the extra matches one of the two model names below.
	 */
	private String galleryDirectoryName = null;
	/**
	 * Opened on each favourites click in onOptionsItemSelected and closed by addFavs or
	 * deleteFavs, so those two methods need it opened first.
	 */
	private SQLiteDatabase db;
	/**
	 * The layout that shareAsImage turns into a bitmap.
	 */
	private LinearLayout llViews;
	String title;
	AdView adView;
	Toolbar toolbar;
	TextView toolbarTitle;
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView = this.findViewById(R.id.adView_banner);
		adView.loadAd(adRequest);
		Button button=findViewById(R.id.button1);
		button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right , 0);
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
		toolbarTitle=findViewById(R.id.toolbar_title);

		toolbarTitle.setTextColor(Color.WHITE);

		LinearLayout myGallery=findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);

		// Spec rows have up to three value columns (suffixes 1, 2, 3), one per variant; only the
		// columns a model uses are set here.
		final TextView tvCountry=findViewById(R.id.textView1);
		final TextView tvOmn1=findViewById(R.id.textView3);
		final TextView tvOmn2=findViewById(R.id.textView4);
		final TextView tvOmn3=findViewById(R.id.textView5);
		final TextView tvTypecuzov1=findViewById(R.id.textView9);
		final TextView tvTypecuzov2=findViewById(R.id.textView15);
		final TextView tvTypecuzov3=findViewById(R.id.textView21);
		final TextView tvPlace1=findViewById(R.id.textView27);
		final TextView tvPlace2=findViewById(R.id.textView28);
		final TextView tvPlace3=findViewById(R.id.textView29);
		final TextView tvVolume1=findViewById(R.id.textView33);
		final TextView tvVolume2=findViewById(R.id.textView34);
		final TextView tvVolume3=findViewById(R.id.textView35);
		final TextView tvMotor1=findViewById(R.id.textView39);
		final TextView tvMotor2=findViewById(R.id.textView40);
		final TextView tvMotor3=findViewById(R.id.textView41);
		final TextView tvSpeed1=findViewById(R.id.textView45);
		final TextView tvSpeed2=findViewById(R.id.textView46);
		final TextView tvSpeed3=findViewById(R.id.textView47);
		final TextView tvSprivod1=findViewById(R.id.textView51);
		final TextView tvSprivod2=findViewById(R.id.textView52);
		final TextView tvSprivod3=findViewById(R.id.textView53);
		final TextView tvAcpp1=findViewById(R.id.textView57);
		final TextView tvAcpp2=findViewById(R.id.textView58);
		final TextView tvAcpp3=findViewById(R.id.textView59);
		final TextView tvPower1=findViewById(R.id.textView63);
		final TextView tvPower2=findViewById(R.id.textView64);
		final TextView tvPower3=findViewById(R.id.textView65);
		final TextView tvZ1=findViewById(R.id.textView69);
		final TextView tvZ2=findViewById(R.id.textView70);
		final TextView tvZ3=findViewById(R.id.textView71);
		final TextView tvAvt1=findViewById(R.id.textView75);
		final TextView tvAvt2=findViewById(R.id.textView76);
		final TextView tvAvt3=findViewById(R.id.textView77);
		final TextView tvKs1=findViewById(R.id.textView81);
		final TextView tvKs2=findViewById(R.id.textView82);
		final TextView tvKs3=findViewById(R.id.textView83);
		final TextView tvGab1=findViewById(R.id.textView87);
		final TextView tvBall1=findViewById(R.id.textView93);

		final Bundle arguments = getIntent().getExtras();
			if(arguments!=null){
			item=arguments.getString("item");

			// The names must match exactly. The two checks are independent and at most one can
			// match: the Veyron fills two columns (base and SS), the Chiron one.
			if (item.equals("EB 16.4 Veyron")) {
				galleryDirectoryName = "Bugatti/veyron";
				toolbarTitle.setText("Bugatti Veyron");
				tvCountry.setText(getString(R.string.france));
				button.setText(getString(R.string.gallery));
				tvOmn1.setText("  8.0AT");
				tvOmn2.setText("  SS 8.0AT");
				tvTypecuzov1.setText(getString(R.string.coupe));
				tvTypecuzov2.setText("99");
				tvPlace1.setText(getString(R.string.benoil));
				tvPlace2.setText(getString(R.string.benoil));
				tvVolume1.setText("7993");
				tvVolume2.setText("7993");
				tvMotor1.setText("V16");
				tvMotor2.setText("V16");
				tvSpeed1.setText("1001");
				tvSpeed2.setText("1200");
				tvSprivod1.setText(getString(R.string.poln));
				tvSprivod2.setText(getString(R.string.poln));
				tvAcpp1.setText(getString(R.string.akpp)+"/7");
				tvAcpp2.setText(getString(R.string.akpp)+"/7");
				tvPower1.setText("407");
				tvPower2.setText("415");
				tvZ1.setText("2.5");
				tvZ2.setText("2.5");
				tvAvt1.setText("24.1");
				tvAvt2.setText("23.1");
				tvKs1.setText("1888");
				tvKs2.setText("-");
				tvGab1.setText("4465/2000/1205");
				tvBall1.setText("100");
			}
				if(item.equals("Chiron")) {
					galleryDirectoryName = "Bugatti/chiron(2016)";
					toolbarTitle.setText("Bugatti Chiron");
					tvCountry.setText(getString(R.string.france));
					button.setText(getString(R.string.gallery));
					tvOmn1.setText("  8.0AT");
					tvTypecuzov1.setText(getString(R.string.coupe));
					tvPlace1.setText(getString(R.string.benoil));
					tvVolume1.setText("7993");
					tvMotor1.setText("V16");
					tvSpeed1.setText("1500");
					tvSprivod1.setText(getString(R.string.poln));
					tvAcpp1.setText(getString(R.string.akpp) + "/7");
					tvPower1.setText("420");
					tvZ1.setText("2.5");
					tvGab1.setText("4544/2038/1212");
				}
		}//if
		//Запускаем процесс добавления картинок
		try {
			// Each file is decoded in the order list returns and shown at 430x275 px with centre
			// crop. An IOException stops the loop but keeps the images already added.
			String[] files = getAssets().list ( galleryDirectoryName);//название дирректории с файлами(картинками)
			for (String fileName : files) {
				InputStream is = getAssets().open ( galleryDirectoryName + "/" + fileName);
				Bitmap bitmap = BitmapFactory.decodeStream(is);
				is.close();

				ImageView image = new ImageView ( this.getApplicationContext() );

				//LayoutParams (int width, int height)
				image.setLayoutParams( new ViewGroup.LayoutParams (430, 275) );
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				image.setImageBitmap(bitmap);
				image.setPadding(10, 70, 10, 70);
				myGallery.addView(image);
			}//for
		} catch (IOException e) { }
		title="Bugatti";
	}//onCreate
	//option menu
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}
	public boolean onOptionsItemSelected(MenuItem item) {



		if(item.getItemId()==R.id.favs){
			// The writable connection is kept in the field because the add or delete call that
			// follows uses it and closes it.
			DBHelper dbh=new DBHelper(this);
			db=dbh.getWritableDatabase();
				// A lookup of the model in carslist chooses between removing and adding.
				if(DatabaseUtils.queryNumEntries(db, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0){
					// The parameter here is the MenuItem, while this.item is the model name. The
					// icon is set to show the new state: add_favs after removing, favs after
					// adding.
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
		else if(item.getItemId()==R.id.share){
			shareAsImage();
		}

		return super.onOptionsItemSelected(item);
	}
	public void onClick(View v){
		switch(v.getId()){
			// Only the gallery button is registered with this listener, and it passes the current
			// model on.
			case R.id.button1:
				Intent intent =new Intent(getApplicationContext(), ActivityBugatti.class);
				intent.putExtra("item",item);
				startActivity(intent);
			break;
		}
	}
	/**
	 * Inserts one row with the fixed title and the model, then closes db. Only the count check in
	 * onOptionsItemSelected keeps a second row for the same model from being added.
	 */
	public void addFavs(){
		title="Bugatti";
		final ContentValues contentValues=new ContentValues();

		contentValues.put("title", title);
		contentValues.put("item", item);
		System.out.println("");
		db.insert("carslist", null, contentValues);
		db.close();
		Toast.makeText(this, "OK. ADDED" , Toast.LENGTH_SHORT).show();

	}
	/**
	 * Removes every carslist row for this model, not just one, then closes db.
	 */
	public void deleteFavs(){
		db.delete("carslist","item=?",new String[]{String.valueOf(item)});
		db.close();
		Toast.makeText(this, "OK. DELETED" , Toast.LENGTH_SHORT).show();
	}
	public void onDestroy() {
		super.onDestroy();
	}
	public void onResume() {
		super.onResume();
	}
	public void shareAsImage() {
		// The drawing cache supplies the bitmap of the layout. It is turned off again on both the
		// failure path and the success path.
		llViews.setDrawingCacheEnabled(true);
		Bitmap myBitmap = llViews.getDrawingCache();
		// The folder sits under the external storage root, and its name starts with a dot followed
		// by the app name. The result of mkdirs is not checked; if the folder is missing, opening
		// the file fails and the catch below handles it.
		File myDir = new File(Environment.getExternalStorageDirectory().toString()+File.separator+ "." + getString(R.string.app_name));
		myDir.mkdirs();
		Random generator = new Random();
		int n = 10000;
		// n is in 0..9999, so a name looks like "photo-4821.jpg". A name already in use is drawn
		// again, so an existing file is kept.
		n = generator.nextInt(n);
		String fname = "photo"+ "-"+ n +".jpg";
		while (new File(myDir, fname).exists()) fname = "photo"+ "-"+ generator.nextInt(10000) +".jpg";
		File file = new File (myDir, fname);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// A false result from compress becomes an IOException, so it takes the same cleanup
			// path as a write error. try-with-resources closes the stream either way.
			if (!myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
			out.flush();
		} catch (Exception e) {
			llViews.setDrawingCacheEnabled(false);
			return;
		}
		// The media scanner broadcast makes the new JPEG show up for gallery apps.
		sendBroadcast(new Intent ( Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
		// The receiving app gets a content URI rather than a file URI. The authority is the
		// package name plus a fixed suffix, and it has to match the FileProvider declared for this
		// app.
		Uri uri = FileProvider.getUriForFile ( BugattiActivity.this, getApplicationContext().getPackageName() + ".my.package.name.provider", file );
		Intent intent=new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_STREAM, uri);
		intent.setType("image/jpeg");
		// FLAG_ACTIVITY_NEW_DOCUMENT is used from API 21 on. Older versions get
		// FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		}
		else{
			intent.setFlags ( Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}
		startActivity(Intent.createChooser(intent, getString(R.string.share)));

		// The cache is only released after the chooser is launched, because the bitmap was taken
		// from it; the JPEG file itself is left on disk.
		llViews.setDrawingCacheEnabled(false);
	}
}
