/*
 * Shows a spec sheet and photo strip for one car model, chosen by the "item" string in the
 * launching intent, and lets the user keep that model as a favourite or share the sheet as a
 * picture. onCreate fills fixed TextViews with hardcoded strings in up to three variant columns,
 * then loads every image in the model's asset folder into the mygallery layout. The same item key
 * ties the other parts together: onClick passes it to the activity that button1 opens, and the
 * menu looks it up in the carslist table to decide between inserting and deleting a row. Sharing
 * snapshots the screen_views layout into a JPEG on external storage and hands it to a chooser
 * through a FileProvider URI.
 */
package com.garlato.allcars;

import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.garlato.allcars.activity.ActivityBentley;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class BentleyActivity extends AppCompatActivity implements View.OnClickListener {
	/**
	 * Model key from the intent extra "item". It picks the block that runs in onCreate, is the row
	 * key in carslist, and is forwarded by onClick.
	 */
	String item;
	/**
	 * Stored with each favourite row; it is set to the same constant in onCreate and in addFavs.
	 */
	String title;
	/**
	 * Layout that shareAsImage captures as a bitmap.
	 */
	private LinearLayout llViews;
	/**
	 * Asset subfolder holding this model's photos; it is set only when the item key matches one of
	 * the blocks in onCreate.
	 */
	private String galleryDirectoryName;
	AdView adView;
	Toolbar toolbar;
	TextView toolbarTitle;
	/**
	 * Opened anew on each favourites tap in onOptionsItemSelected and closed by addFavs or
	 * deleteFavs, so it is open only between those calls.
	 */
	private SQLiteDatabase dataBase;
	private DBHelper mHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// The banner loads once per creation, with a request built here; nothing reloads it later.
		adView=findViewById(R.id.adView_banner);

		AdRequest request=new AdRequest.Builder()
			.addTestDevice("4df18ff012806ffb")
			.build();
		adView.loadAd(request);
		Button btnLink=findViewById(R.id.button1);
		btnLink.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_right,0);
		btnLink.setOnClickListener(this);
		toolbar=findViewById(R.id.toolbar);
		// The toolbar becomes the action bar before the menu is built, so onCreateOptionsMenu puts
		// its items there. Its back icon calls finish(), which closes this screen like the system
		// back key.
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		toolbarTitle=findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(getResources().getColor(android.R.color.white));
		LinearLayout galleryScreen=findViewById(R.id.mygallery);
		llViews=findViewById(R.id.screen_views);
		// Spec cells come in families whose ids step by 6. The first variant column uses 3, 9, 15,
		// 21, 27 … 93, the second 4, 28, 34 … 82, and the third 5, 29, 35 … 83. Rows 9, 15, 21, 87
		// and 93 are filled only in the first column.
		TextView TV1=findViewById(R.id.textView1);
		TextView TV3=findViewById(R.id.textView3);
		TextView TV4=findViewById(R.id.textView4);
		TextView TV5=findViewById(R.id.textView5);
		TextView TV9=findViewById(R.id.textView9);
		TextView TV15=findViewById(R.id.textView15);
		TextView TV21=findViewById(R.id.textView21);
		TextView TV27=findViewById(R.id.textView27);
		TextView TV28=findViewById(R.id.textView28);
		TextView TV29=findViewById(R.id.textView29);
		TextView TV33=findViewById(R.id.textView33);
		TextView TV34=findViewById(R.id.textView34);
		TextView TV35=findViewById(R.id.textView35);
		TextView TV39=findViewById(R.id.textView39);
		TextView TV40=findViewById(R.id.textView40);
		TextView TV41=findViewById(R.id.textView41);
		TextView TV45=findViewById(R.id.textView45);
		TextView TV46=findViewById(R.id.textView46);
		TextView TV47=findViewById(R.id.textView47);
		TextView TV51=findViewById(R.id.textView51);
		TextView TV52=findViewById(R.id.textView52);
		TextView TV53=findViewById(R.id.textView53);
		TextView TV57=findViewById(R.id.textView57);
		TextView TV58=findViewById(R.id.textView58);
		TextView TV59=findViewById(R.id.textView59);
		TextView TV63=findViewById(R.id.textView63);
		TextView TV64=findViewById(R.id.textView64);
		TextView TV65=findViewById(R.id.textView65);
		TextView TV69=findViewById(R.id.textView69);
		TextView TV70=findViewById(R.id.textView70);
		TextView TV71=findViewById(R.id.textView71);
		TextView TV75=findViewById(R.id.textView75);
		TextView TV76=findViewById(R.id.textView76);
		TextView TV77=findViewById(R.id.textView77);
		TextView TV81=findViewById(R.id.textView81);
		TextView TV82=findViewById(R.id.textView82);
		TextView TV83=findViewById(R.id.textView83);
		TextView TV87=findViewById(R.id.textView87);
		TextView TV93=findViewById(R.id.textView93);
		// Without extras no block runs, so every cell keeps its layout text and
		// galleryDirectoryName stays null.
		Bundle arguments=getIntent().getExtras();
		if (arguments!=null) {
			item=arguments.getString("item");
			// Each key is tested with its own if, not else-if. Because the keys are distinct
			// literals and equals is exact, at most one block runs, and "Continental" does not
			// match "Continental GT".
			if(item.equals("Arnage")){
				galleryDirectoryName="Bentley/arnage";
				toolbarTitle.setText("Bentley Arnage");
				TV1.setText(getString(R.string.england));
				btnLink.setText(getString(R.string.gallery));
				// Column headers keep their leading spaces as written. A block fills only as many
				// columns as the model has variants; unused columns and unset rows keep whatever
				// the layout gives them.
				TV3.setText("  R 6.8AT");
				TV9.setText(getString(R.string.sedan));
				TV15.setText("140");
				TV21.setText("375");
				TV27.setText(getString(R.string.benoil));
				TV33.setText("6750");
				TV39.setText("V8");
				TV45.setText("405");
				TV51.setText(getString(R.string.zad));
				// The gear count is appended to the localized transmission string, giving the akpp
				// text followed by "/4".
				TV57.setText(getString(R.string.akpp)+"/4");
				TV63.setText("250");
				TV69.setText("6.3");
				TV75.setText("20.6");
				TV81.setText("2585");
				// The three slash-separated values are shown as one string in a single cell.
				TV87.setText("5390/1932/1515");
				TV93.setText("100");
				// Second variant column; each of its rows uses the first column's id plus one,
				// e.g. TV28 beside TV27.
				TV4.setText("  T 6.8AT");
				TV28.setText(getString(R.string.benoil));
				TV34.setText("6750");
				TV40.setText("V8");
				TV46.setText("457");
				TV52.setText(getString(R.string.zad));
				TV58.setText(getString(R.string.akpp)+"/4");
				TV64.setText("270");
				TV70.setText("5.8");
				TV76.setText("20.6");
				TV82.setText("2585");
			}
			if(item.equals("Azure")){
				galleryDirectoryName="Bentley/azure";
				toolbarTitle.setText("Bentley Azure");
				TV1.setText(getString(R.string.england));
				btnLink.setText(getString(R.string.gallery));
				TV3.setText("   6.8AT");
				TV9.setText(getString(R.string.cabrio));
				TV15.setText("140");
				TV27.setText(getString(R.string.benoil));
				TV33.setText("6750");
				TV39.setText("V8");
				TV45.setText("457");
				TV51.setText(getString(R.string.zad));
				TV57.setText(getString(R.string.akpp)+"/4");
				TV63.setText("270");
				TV69.setText("6");
				TV75.setText("19.5");
				TV81.setText("2695");
				TV87.setText("5400/1910/1485");
				TV93.setText("100");
			}
			if(item.equals("Bentayga")){
				galleryDirectoryName="Bentley/bentayga";
				toolbarTitle.setText("Bentley Bentayga");
				TV1.setText(getString(R.string.england));
				btnLink.setText(getString(R.string.gallery));
				TV3.setText("   6.0AT");
				TV9.setText(getString(R.string.offroad));
				TV21.setText("430");
				TV27.setText(getString(R.string.benoil));
				TV33.setText("5998");
				TV39.setText("VV12");
				TV45.setText("608");
				TV51.setText(getString(R.string.poln));
				TV57.setText(getString(R.string.akpp)+"/8");
				TV63.setText("301");
				TV69.setText("4.1");
				TV75.setText("12.8");
				TV81.setText("2422");
				TV87.setText("5141/1998/1742");
				TV93.setText("85");
			}
			if(item.equals("Brooklands")){
				galleryDirectoryName="Bentley/brooklands";
				toolbarTitle.setText("Bentley Brooklands");
				TV1.setText(getString(R.string.england));
				btnLink.setText(getString(R.string.gallery));
				TV3.setText("  6.8AT");
				TV9.setText(getString(R.string.coupe));
				TV15.setText("140");
				TV27.setText(getString(R.string.benoil));
				TV33.setText("6761");
				TV39.setText("V8");
				TV45.setText("537");
				TV51.setText(getString(R.string.zad));
				TV57.setText(getString(R.string.akpp)+"/6");
				TV63.setText("296");
				TV69.setText("5.3");
				TV75.setText("19.5");
				TV81.setText("2585");
				TV87.setText("5411/1932/1437");
				TV93.setText("96");
			}
			if(item.equals("Continental")){
				galleryDirectoryName="Bentley/continental";
				toolbarTitle.setText("Bentley Continental");
				TV1.setText(getString(R.string.england));
				btnLink.setText(getString(R.string.gallery));
				TV3.setText("  R 6.8AT");
				TV9.setText(getString(R.string.coupe));
				TV15.setText("140");
				TV21.setText("347");
				TV27.setText(getString(R.string.benoil));
				TV33.setText("6750");
				TV39.setText("V8");
				TV45.setText("406");
				TV51.setText(getString(R.string.zad));
				TV57.setText(getString(R.string.akpp)+"/4");
				TV63.setText("245");
				TV69.setText("6.3");
				TV75.setText("18.7");
				TV81.setText("2450");
				TV87.setText("5240/1920/1450");
				TV93.setText("108");
				TV4.setText("  R 6.8AT");
				TV28.setText(getString(R.string.benoil));
				TV34.setText("6750");
				TV40.setText("V8");
				TV46.setText("426");
				TV52.setText(getString(R.string.zad));
				TV58.setText(getString(R.string.akpp)+"/4");
				TV64.setText("273");
				TV70.setText("6");
				TV76.setText("19.6");
				TV82.setText("2610");
				// Third variant column; each id is the first column's id plus two, e.g. TV29
				// beside TV27.
				TV5.setText("  T 6.8AT");
				TV29.setText(getString(R.string.benoil));
				TV35.setText("6750");
				TV41.setText("V4");
				TV47.setText("426");
				TV53.setText(getString(R.string.zad));
				TV59.setText(getString(R.string.akpp)+"/4");
				TV65.setText("273");
				TV71.setText("5.9");
				// A dash fills a cell that has no value for this variant.
				TV77.setText("-");
				TV83.setText("2850");
			}
			if(item.equals("Continental Flying Spur")){
				galleryDirectoryName="Bentley/continentalfs";
				toolbarTitle.setText("Bentley Continental Flying Spur");
				TV1.setText(getString(R.string.england));
				btnLink.setText(getString(R.string.gallery));
				TV3.setText("  6.0AT");
				TV9.setText(getString(R.string.sedan));
				TV15.setText("140");
				TV21.setText("475");
				TV27.setText(getString(R.string.benoil));
				TV33.setText("5998");
				TV39.setText("V12");
				TV45.setText("560");
				TV51.setText(getString(R.string.poln));
				TV57.setText(getString(R.string.akpp)+"/6");
				TV63.setText("312");
				TV69.setText("5.2");
				TV81.setText("2475");
				TV87.setText("5307/1937/1479");
				TV93.setText("90");
				TV4.setText("  Speed 6.0AT");
				TV28.setText(getString(R.string.benoil));
				TV34.setText("5998");
				TV40.setText("V12");
				TV46.setText("610");
				TV52.setText(getString(R.string.poln));
				TV58.setText(getString(R.string.akpp)+"/6");
				TV64.setText("322");
				TV70.setText("4.8");
				TV82.setText("2475");
			}
			if(item.equals("Continental GT")){
				galleryDirectoryName="Bentley/continentalgt";
				toolbarTitle.setText("Bentley Continental GT");
				TV1.setText(getString(R.string.england));
				btnLink.setText(getString(R.string.gallery));
				TV3.setText("  4.0AT");
				TV9.setText(getString(R.string.coupe));
				TV15.setText("120");
				TV21.setText("358");
				TV27.setText(getString(R.string.benoil));
				TV33.setText("4000");
				TV39.setText("V8");
				TV45.setText("507");
				TV51.setText(getString(R.string.poln));
				TV57.setText(getString(R.string.akpp)+"/8");
				TV63.setText("303");
				TV69.setText("4.8");
				TV75.setText("10.5");
				TV81.setText("2295");
				TV87.setText("4806/2227/1404");
				TV93.setText("90");
				TV4.setText("  6.0AT");
				TV28.setText(getString(R.string.benoil));
				TV34.setText("6998");
				TV40.setText("V12");
				TV46.setText("575");
				TV52.setText(getString(R.string.poln));
				TV58.setText(getString(R.string.akpp)+"/8");
				TV64.setText("318");
				TV70.setText("4.6");
				TV76.setText("16.5");
				TV82.setText("2320");
				TV5.setText(" Supersports6.0AT");
				TV29.setText(getString(R.string.benoil));
				TV35.setText("6998");
				TV41.setText("V12");
				TV47.setText("630");
				TV53.setText(getString(R.string.poln));
				TV59.setText(getString(R.string.akpp)+"/8");
				TV65.setText("329");
				TV71.setText("3.9");
				TV77.setText("16.7");
				TV83.setText("2210");
			}
			// Year-suffixed keys keep the base model's toolbar title but read photos from their
			// own asset folder, so two generations share a title and show different pictures.
			if(item.equals("Continental GT (2015)")){
				galleryDirectoryName="Bentley/continental_gt(2015)";
				toolbarTitle.setText("Bentley Continental GT");
				TV1.setText(getString(R.string.england));
				btnLink.setText(getString(R.string.gallery));
				TV3.setText("  4.0AT");
				TV9.setText(getString(R.string.coupe));
				TV15.setText("120");
				TV21.setText("358");
				TV27.setText(getString(R.string.benoil));
				TV33.setText("3993");
				TV39.setText("V8");
				TV45.setText("507");
				TV51.setText(getString(R.string.poln));
				TV57.setText(getString(R.string.akpp)+"/8");
				TV63.setText("303");
				TV69.setText("4.8");
				TV75.setText("10.5");
				TV81.setText("2295");
				TV87.setText("4806/1944/1404");
				TV93.setText("90");
				TV4.setText("  6.0AT");
				TV28.setText(getString(R.string.benoil));
				TV34.setText("5998");
				TV40.setText("VV12");
				TV46.setText("590");
				TV52.setText(getString(R.string.poln));
				TV58.setText(getString(R.string.akpp)+"/8");
				TV64.setText("319");
				TV70.setText("4.5");
				TV76.setText("14.1");
				TV82.setText("2320");
				TV5.setText(" Speed6.0AT");
				TV29.setText(getString(R.string.benoil));
				TV35.setText("5998");
				TV41.setText("VV12");
				TV47.setText("635");
				TV53.setText(getString(R.string.poln));
				TV59.setText(getString(R.string.akpp)+"/8");
				TV65.setText("331");
				TV71.setText("4.2");
				TV77.setText("14.5");
				TV83.setText("2210");
			}
			if(item.equals("Continental GT (2017)")){
				galleryDirectoryName="Bentley/continental_gt(2017)";
				toolbarTitle.setText("Bentley Continental GT");
				TV1.setText(getString(R.string.england));
				btnLink.setText(getString(R.string.gallery));
				TV3.setText("  6.0AT");
				TV9.setText(getString(R.string.coupe));
				TV15.setText("120");
				TV21.setText("358");
				TV27.setText(getString(R.string.benoil));
				TV33.setText("5950");
				TV39.setText("VV12");
				TV45.setText("635");
				TV51.setText(getString(R.string.poln));
				TV57.setText(getString(R.string.akpp)+"/8");
				TV63.setText("333");
				TV69.setText("3.7");
				TV75.setText("17.7");
				TV81.setText("2244");
				TV87.setText("4805/1954/1405");
				TV93.setText("90");
			}
			if(item.equals("Flying Spur")){
				galleryDirectoryName="Bentley/flyingspur";
				toolbarTitle.setText("Bentley Flying Spur");
				TV1.setText(getString(R.string.england));
				btnLink.setText(getString(R.string.gallery));
				TV3.setText("  4.0AT");
				TV9.setText(getString(R.string.sedan));
				TV15.setText("140");
				TV21.setText("475");
				TV27.setText(getString(R.string.benoil));
				TV33.setText("4000");
				TV39.setText("V8");
				TV45.setText("507");
				TV51.setText(getString(R.string.poln));
				TV57.setText(getString(R.string.akpp)+"/8");
				TV63.setText("295");
				TV69.setText("4.9");
				TV75.setText("10.9");
				TV81.setText("2425");
				TV87.setText("5299/1924/1488");
				TV93.setText("90");
				TV4.setText("  6.0AT");
				TV28.setText(getString(R.string.benoil));
				TV34.setText("5998");
				TV40.setText("V12");
				TV46.setText("625");
				TV52.setText(getString(R.string.poln));
				TV58.setText(getString(R.string.akpp)+"/8");
				TV64.setText("320");
				TV70.setText("4.6");
				TV76.setText("14.7");
				TV82.setText("2475");
			}
			if(item.equals("Mulsanne")){
				galleryDirectoryName="Bentley/mulsanne";
				toolbarTitle.setText("Bentley Mulsanne");
				TV1.setText(getString(R.string.england));
				btnLink.setText(getString(R.string.gallery));
				TV3.setText("  6.8AT");
				TV9.setText(getString(R.string.sedan));
				TV15.setText("140");
				TV21.setText("443");
				TV27.setText(getString(R.string.benoil));
				TV33.setText("6750");
				TV39.setText("V8");
				TV45.setText("512");
				TV51.setText(getString(R.string.zad));
				TV57.setText(getString(R.string.akpp)+"/8");
				TV63.setText("296");
				TV69.setText("5.3");
				TV75.setText("16.9");
				TV81.setText("3090");
				TV87.setText("5575/2208/1521");
				TV93.setText("96");
			}
			if(item.equals("Mulsanne (2016)")){
				galleryDirectoryName="Bentley/mulsanne(2016)";
				toolbarTitle.setText("Bentley Mulsanne");
				TV1.setText(getString(R.string.england));
				btnLink.setText(getString(R.string.gallery));
				TV3.setText("  6.8AT");
				TV9.setText(getString(R.string.sedan));
				TV15.setText("140");
				TV21.setText("443");
				TV27.setText(getString(R.string.benoil));
				TV33.setText("6752");
				TV39.setText("V8");
				TV45.setText("512");
				TV51.setText(getString(R.string.zad));
				TV57.setText(getString(R.string.akpp)+"/8");
				TV63.setText("296");
				TV69.setText("4.9");
				TV75.setText("14.6");
				TV81.setText("2685");
				TV87.setText("5575/1926/1521");
				TV93.setText("96");
				TV4.setText("  6.8AT");
				TV28.setText(getString(R.string.benoil));
				TV34.setText("6752");
				TV40.setText("V8");
				TV46.setText("537");
				TV52.setText(getString(R.string.zad));
				TV58.setText(getString(R.string.akpp)+"/8");
				TV64.setText("305");
				TV70.setText("4.6");
				TV76.setText("14.6");
				TV82.setText("2685");
			}
		}
		// The catch sits outside the loop, so an IOException on one file ends the loop, and images
		// added before it stay in the gallery.
		try{
			// list returns bare file names, not paths, so each name is joined back onto the folder
			// with "/" when it is opened.
			String[]imageStr=getAssets().list(galleryDirectoryName);
			// The bitmaps are held only for the loop; each one is handed to its ImageView straight
			// away.
			Bitmap[]myImages=new Bitmap[imageStr.length];
			AssetManager assetManager=getAssets();
			for(int i=0;i<imageStr.length;i++){
				InputStream inputStream=assetManager.open(galleryDirectoryName+"/"+imageStr[i]);
				try{
					myImages[i]=BitmapFactory.decodeStream(inputStream);
				}
				finally{
					// The stream is closed in finally, before any view is built, so it does not
					// stay open if decoding throws.
					inputStream.close();
				}
				// Views are added in the order in which list returns the names.
				ImageView img=new ImageView(getApplicationContext());
				// Sizes are in raw pixels. With padding of 10 left and right and 70 top and
				// bottom, the picture area is 430 − 20 = 410 wide by 275 − 140 = 135 high, and the
				// image is center-cropped into that space.
				ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(430,275);
				img.setLayoutParams(params);
				img.setScaleType(ImageView.ScaleType.CENTER_CROP);
				img.setImageBitmap(myImages[i]);
				img.setPadding(10,70,10,70);
				galleryScreen.addView(img);
			}
		}
		catch(IOException e){
			// gallery stays empty when the assets cannot be read
		}
		title="Bentley";
	}

	@Override
	public void onClick(View view) {
		// Only button1 is handled; clicks from any other view fall through the switch with no
		// effect.
		switch(view.getId()){
			case R.id.button1:
				Intent intent=new Intent(getApplicationContext(), ActivityBentley.class);
				// The model key is passed on under the same extra name "item", so the next screen
				// can read it the same way this one did.
				intent.putExtra("item", item);
				startActivity(intent);
				break;
		}
	}

	/**
	 * Inflating menu_main and returning true makes the favourites and share items show in the
	 * toolbar.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	/**
	 * The parameter named item shadows the String field. The favourites query therefore uses
	 * this.item for the model key, while item here is the menu entry.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId()==R.id.favs){
			// A fresh writable database is opened and kept in dataBase. addFavs and deleteFavs use
			// it and then close it, so they work only when called right after this line.
			dataBase=new DBHelper(this).getWritableDatabase();
			// Whether carslist holds the model key decides delete or add. The icon and state change
			// before the database write.
			if(DatabaseUtils.queryNumEntries(dataBase,"carslist","item=?",new String[]{String.valueOf(this.item)})>0){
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
			// Share takes no database handle; it reads only the on-screen layout.
			shareAsImage();
		}
		// Both handled items still go to the superclass, whose result is returned.
		return super.onOptionsItemSelected(item);
	}
	//*******ДОБАВИТЬ В ИЗБРАННОЕ**************
	public void addFavs(){
		// title is reset to the constant before the insert, so every row added here carries that
		// value.
		title="Bentley";
		// Each call inserts one row holding title and item. This path reaches the insert only when
		// no row has the key yet, so it adds no duplicates.
		ContentValues cv=new ContentValues();
		cv.put("title",title);
		cv.put("item",item);
		System.out.println("");
		dataBase.insert("carslist",null,cv);
		// Closing here ends the handle opened in onOptionsItemSelected; a second call without
		// reopening would find it closed.
		dataBase.close();
		Toast.makeText(this,"OK. ADDED",Toast.LENGTH_SHORT).show();
	}
	//****************УДАЛИТЬ ИЗ ИЗБРАННОГО************	
	public void deleteFavs(){
		// Deletes every row whose item equals the key, so any duplicate rows go at once; the
		// handle opened by the caller is then closed.
		dataBase.delete("carslist","item=?",new String[]{String.valueOf(item)});
		dataBase.close();
		Toast.makeText(this,"OK. DELETED",Toast.LENGTH_SHORT).show();
	}
	//**********************ПОДЕЛИТЬСЯ**********************
	public void shareAsImage(){
		// The drawing cache must be on for getDrawingCache to return the layout's bitmap. It is
		// turned off again on both the failure path and the success path, and only after the
		// bitmap has been written.
		llViews.setDrawingCacheEnabled(true);
		Bitmap b=llViews.getDrawingCache();
		// Files go in a folder on external storage named by a dot followed by the app name. mkdirs
		// leaves an existing folder as it is, and its result is not checked.
		File path=new File(Environment.getExternalStorageDirectory().toString()+"/."+getString(R.string.app_name));
		path.mkdirs();
		// The number is drawn from 0 to 9999, giving names like "photo-4821.jpg". A name already
		// in use is drawn again, so the older file is kept.
		File file=new File(path,"photo-"+Integer.toString(new Random().nextInt(10000))+".jpg");
		while(file.exists())file=new File(path,"photo-"+Integer.toString(new Random().nextInt(10000))+".jpg");
		try{
			FileOutputStream fos=new FileOutputStream(file);
			// The image is written as JPEG at quality 100. Any exception while writing is caught,
			// and the share is then skipped.
			try{
				// compress reports failure by returning false; that result is turned into an
				// IOException so the catch handles it like a write error.
				if (!b.compress(Bitmap.CompressFormat.JPEG,100,fos)) throw new IOException();
				fos.flush();
			}
			finally{
				fos.close();
			}
		}
		catch(Exception e){
			llViews.setDrawingCacheEnabled(false);
			return;
		}
		// The media scanner is told about the new file before it is shared.
		Intent i=new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(file));
		sendBroadcast(i);
		// The authority must match a FileProvider declared for this package with that suffix;
		// getUriForFile throws IllegalArgumentException when no configured path covers the file.
		Uri bmpUri=FileProvider.getUriForFile(this,getApplicationContext().getPackageName()+".my.package.name.provider", file);
		Intent share=new Intent(Intent.ACTION_SEND);
		share.putExtra(Intent.EXTRA_STREAM,bmpUri);
		share.setType("image/jpeg");
		// Both branches set FLAG_ACTIVITY_NEW_DOCUMENT, so every API level gets the same flag.
		if(android.os.Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
			share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		}
		else{
			share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		}
		// startActivity returns without waiting for the chooser, and the file is already written,
		// so the cache can be turned off right after.
		startActivity(Intent.createChooser(share,getString(R.string.share)));
		llViews.setDrawingCacheEnabled(false);
	}

	public void onResume(){
		super.onResume();
	}

	/**
	 * Nothing is released here; the database handle is closed by addFavs or deleteFavs after each
	 * write.
	 */
	public void onDestroy(){
		super.onDestroy();
	}
}
