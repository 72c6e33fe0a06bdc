/*
 * Shows a spec sheet for one Maserati model, chosen by the "item" extra of the starting intent,
 * and fills a photo gallery from a matching asset folder. From this screen the user can open a
 * further screen, mark the model as a favourite, or share the spec table as a JPEG. onCreate picks
 * the model by exact string match, and that match also sets the asset folder that the gallery loop
 * reads right after. The favourites menu action opens the database and then calls addFavs or
 * deleteFavs, which write the carslist table and close that same connection. shareAsImage renders
 * the spec layout to a bitmap, saves it to external storage and hands a content URI to a chooser.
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

import com.soltavex.carsinfo.activity.ActivityMaserati;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Registered as the click listener for the gallery button only; the toolbar's back arrow uses its
 * own anonymous listener.
 */
public class MaseratiActivity extends AppCompatActivity implements View.OnClickListener {
	
	/**
	 * Requested once in onCreate, before the model is known, so the same banner request runs for
	 * every model.
	 */
	AdView adView;
	/**
	 * item holds the model key from the intent and drives the spec branch, the forwarded extra and
	 * the favourites row; title is the brand string written next to it.
	 */
	String item, title;
	Toolbar toolbar;
	TextView toolbarTitle;
	/**
	 * Asset subfolder read by the gallery loop; it is set only by a matching model branch.
	 */
	private String galleryDirectoryName;
	/**
	 * The screen_views layout, kept as a field because shareAsImage renders it to a bitmap.
	 */
	private LinearLayout llViews;
	/**
	 * Set by onOptionsItemSelected and closed by addFavs or deleteFavs, so it is only usable
	 * between those calls.
	 */
	private SQLiteDatabase dataBase;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
	    
		adView = findViewById(R.id.adView_banner);
		adView.loadAd(new AdRequest.Builder().build());

	
		// button1 opens the next screen through onClick; its label is set per model below and it
		// carries the ic_right drawable on its right side.
		Button buttonMore = findViewById(R.id.button1);
		buttonMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		buttonMore.setOnClickListener(this);		
		
		toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
	    // The navigation icon just finishes this activity, returning to whatever started it.
	    toolbar.setNavigationOnClickListener(new View.OnClickListener() {		
	    	@Override
			public void onClick(View v) {
				finish();
	        }
	    });
	    
	    toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);        
        toolbarTitle.setTextColor(Color.WHITE);
		// mygallery receives the image views built after the spec is filled in.
		LinearLayout mygallery = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);
		// Spec views come in groups. textView3, 4 and 5 head three columns for up to three
		// versions of a model. Each later group of three (27–29, 33–35 and so on up to 81–83) is
		// one row with a value per column, while the single views hold values shared by the model.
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
		
			
		// Each if below compares the key exactly. A key that matches none leaves the views with
		// their layout defaults and galleryDirectoryName unset.
		Bundle arguments = getIntent().getExtras();
		if (arguments != null) {
			item = arguments.getString("item");
			
			// Each branch sets the asset folder, the toolbar title and the per-column values for
			// one model. The branches are separate ifs, not else-ifs, but their keys all differ,
			// so at most one runs.
			if (item.equals("4200GT")) {						
				galleryDirectoryName = "Maserati/4200";
				toolbarTitle.setText("Maserati 4200GT");
				textView1.setText(getString(R.string.italy));
				buttonMore.setText(getString(R.string.gallery));
				textView3.setText("  4.2AT");
				textView4.setText("  4.2MT");
				textView5.setText("  GS4.2AT");
				textView9.setText(getString(R.string.coupe));
				textView15.setText("120");
				textView21.setText("315");				
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("4244");	
				textView34.setText("4244");		
				textView35.setText("4244");	
				textView39.setText("V8");
				textView40.setText("V8");
				textView41.setText("V8");
				textView45.setText("390");
				textView46.setText("390");
				textView47.setText("400");
				textView51.setText(getString(R.string.zad));
				textView52.setText(getString(R.string.zad));
				textView53.setText(getString(R.string.zad));
				textView57.setText(getString(R.string.akpp)+"/6");	
				textView58.setText(getString(R.string.mkpp)+"/6");		
				textView59.setText(getString(R.string.akpp)+"/6");
				textView63.setText("285");
				textView64.setText("285");	
				textView65.setText("290");	
				textView69.setText("4.9");	
				textView70.setText("4.9");	
				textView71.setText("4.9");	
				textView75.setText("15.9");		
				// A dash is shown where a column has no figure.
				textView76.setText("-");		
				textView77.setText("-");	
				textView81.setText("1670");
				textView82.setText("1670");
				textView83.setText("1680");
				textView87.setText("4523/1822/1295");
				textView93.setText("88");
			} 
			
			if (item.equals("Ghibli")) {
				galleryDirectoryName = "Maserati/ghibli";
				toolbarTitle.setText("Maserati Ghibli");
				textView1.setText(getString(R.string.italy));
				buttonMore.setText(getString(R.string.gallery));			
				textView3.setText("  3.0AT");
				textView4.setText("  SQ4 3.0AT");
				textView5.setText("  3.0dAT");
				textView9.setText(getString(R.string.sedan));
				textView21.setText("500");				
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("2979");	
				textView34.setText("2979");		
				textView35.setText("2987");	
				textView39.setText("V6");
				textView40.setText("V6");
				textView41.setText("V6");
				textView45.setText("330");
				textView46.setText("410");
				textView47.setText("275");
				textView51.setText(getString(R.string.zad));
				textView52.setText(getString(R.string.poln));
				textView53.setText(getString(R.string.zad));
				textView57.setText(getString(R.string.akpp)+"/8");	
				textView58.setText(getString(R.string.akpp)+"/8");		
				textView59.setText(getString(R.string.akpp)+"/8");
				textView63.setText("263");
				textView64.setText("284");	
				textView65.setText("250");	
				textView69.setText("5.6");	
				textView70.setText("4.8");	
				textView71.setText("6.3");	
				textView75.setText("9.6");		
				textView76.setText("10.5");		
				textView77.setText("6");	
				textView81.setText("1810");
				textView82.setText("1870");
				textView83.setText("1835");
				textView87.setText("4971/1945/1461");
				textView93.setText("80");
			} 
			
			if (item.equals("GranTurismo")) {
				galleryDirectoryName = "Maserati/grantur";
				toolbarTitle.setText("Maserati GranTurismo");
				textView1.setText(getString(R.string.italy));
				buttonMore.setText(getString(R.string.gallery));			
				textView3.setText("  4.2AT");
				textView4.setText("  S4.7AT");
				textView5.setText("  Stradale4.7AT");
				textView9.setText(getString(R.string.coupe));
				textView15.setText("120");
				textView21.setText("260");				
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("4244");	
				textView34.setText("4691");		
				textView35.setText("4691");	
				textView39.setText("V8");
				textView40.setText("V8");
				textView41.setText("V8");
				textView45.setText("405");
				textView46.setText("440");
				textView47.setText("450");
				textView51.setText(getString(R.string.zad));
				textView52.setText(getString(R.string.zad));
				textView53.setText(getString(R.string.zad));
				textView57.setText(getString(R.string.akpp)+"/6");	
				textView58.setText(getString(R.string.akpp)+"/6");		
				textView59.setText(getString(R.string.akpp)+"/6");
				textView63.setText("285");
				textView64.setText("295");	
				textView65.setText("295");	
				textView69.setText("5.2");	
				textView70.setText("4.9");	
				textView71.setText("4.9");	
				textView75.setText("14.7");		
				textView76.setText("14.7");		
				textView77.setText("15.5");	
				textView81.setText("1780");
				textView82.setText("1880");
				textView83.setText("1880");
				textView87.setText("4881/1847/1353");
				textView93.setText("86");
			} 
			
			if (item.equals("Levante (2016)")) {						
				galleryDirectoryName = "Maserati/levante(2016)";
				toolbarTitle.setText("Maserati Levante");
				textView1.setText(getString(R.string.italy));
				buttonMore.setText(getString(R.string.gallery));
				textView3.setText("  3.0AT");
				textView4.setText("  3.0AT");
				textView5.setText("  3.0dAT");
				textView9.setText(getString(R.string.offroad));
				// A cell can hold a range as text, such as "162-247", since every value is set as
				// a plain string.
				textView15.setText("162-247");
				textView21.setText("580");				
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.dizoil));
				textView33.setText("2979");
				textView34.setText("2979");
				textView35.setText("2987");					
				textView39.setText("V6");
				textView40.setText("V6");
				textView41.setText("V6");
				textView45.setText("350");
				textView46.setText("430");
				textView47.setText("275");
				textView51.setText(getString(R.string.poln));
				textView52.setText(getString(R.string.poln));
				textView53.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.akpp)+"/8");	
				textView58.setText(getString(R.string.akpp)+"/8");		
				textView59.setText(getString(R.string.akpp)+"/8");
				textView63.setText("251");
				textView64.setText("264");	
				textView65.setText("230");	
				textView69.setText("6");	
				textView70.setText("5.2");	
				textView71.setText("6.9");	
				textView75.setText("10.7");
				textView76.setText("10.9");
				textView77.setText("7.2");
				textView81.setText("2109");
				textView82.setText("2109");
				textView83.setText("2205");
				textView87.setText("5003/1968/1679");
				textView93.setText("80");
			}
			
			// This model fills only the first column and the shared views; the second and third
			// columns keep whatever the layout defines.
			if (item.equals("MC12")) {
				galleryDirectoryName = "Maserati/mc12";
				toolbarTitle.setText("Maserati MC12");
				textView1.setText(getString(R.string.italy));
				buttonMore.setText(getString(R.string.gallery));			
				textView3.setText("  6.0AT");							
				textView9.setText(getString(R.string.coupe));
				textView15.setText("100");				
				textView27.setText(getString(R.string.benoil));									  
				textView33.setText("5998");							  
				textView39.setText("V12");						   
				textView45.setText("624");						  
				textView51.setText(getString(R.string.zad));		  
				textView57.setText(getString(R.string.akpp)+"/6");						
				textView63.setText("330");							    
				textView69.setText("3.8");													  
				textView81.setText("1335");										
				textView87.setText("5143/2100/1205");						
				textView93.setText("115");
			} 
			
			if (item.equals("Quattroporte")) {
				galleryDirectoryName = "Maserati/quattro";
				toolbarTitle.setText("Maserati Quattroporte");
				textView1.setText(getString(R.string.italy));
				buttonMore.setText(getString(R.string.gallery));			
				textView3.setText("  SQ4 3.0AT");
				textView4.setText("  S3.0dAT");
				textView5.setText("  GTS3.8AT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("145");
				textView21.setText("530");				
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.dizoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("2979");
				textView34.setText("2987");
				textView35.setText("3799");					
				textView39.setText("V6");
				textView40.setText("V6");
				textView41.setText("V8");
				textView45.setText("410");
				textView46.setText("275");
				textView47.setText("530");
				textView51.setText(getString(R.string.poln));
				textView52.setText(getString(R.string.zad));
				textView53.setText(getString(R.string.zad));
				textView57.setText(getString(R.string.akpp)+"/8");	
				textView58.setText(getString(R.string.akpp)+"/8");		
				textView59.setText(getString(R.string.akpp)+"/8");
				textView63.setText("283");
				textView64.setText("250");	
				textView65.setText("307");	
				textView69.setText("4.9");	
				textView70.setText("6.4");	
				textView71.setText("4.7");	
				textView75.setText("10.6");
				textView76.setText("6.2");
				textView77.setText("11.8");
				textView81.setText("1920");
				textView82.setText("1860");
				textView83.setText("1900");
				textView87.setText("5262/1948/1481");
				textView93.setText("70");
			}
				
			// Shares the toolbar title with the Quattroporte branch; the two keys differ in asset
			// folder, version labels and several figures.
			if (item.equals("Quattroporte (2016)")) {
				galleryDirectoryName = "Maserati/quattroporte(2016)";
				toolbarTitle.setText("Maserati Quattroporte");
				textView1.setText(getString(R.string.italy));
				buttonMore.setText(getString(R.string.gallery));			
				textView3.setText("  3.0AT");
				textView4.setText("  3.0dAT");
				textView5.setText("  3.8AT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("145");
				textView21.setText("530");				
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.dizoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("2979");
				textView34.setText("2987");
				textView35.setText("3799");					
				textView39.setText("V6");
				textView40.setText("V6");
				textView41.setText("V8");
				textView45.setText("410");
				textView46.setText("275");
				textView47.setText("530");
				textView51.setText(getString(R.string.poln));
				textView52.setText(getString(R.string.zad));
				textView53.setText(getString(R.string.zad));
				textView57.setText(getString(R.string.akpp)+"/8");	
				textView58.setText(getString(R.string.akpp)+"/8");		
				textView59.setText(getString(R.string.akpp)+"/8");
				textView63.setText("286");
				textView64.setText("252");	
				textView65.setText("310");	
				textView69.setText("4.9");	
				textView70.setText("6.4");	
				textView71.setText("4.7");	
				textView75.setText("9.7");	
				textView76.setText("6.2");	
				textView77.setText("10.7");	
				textView81.setText("1920");
				textView82.setText("1625");
				textView83.setText("1900");
				textView87.setText("5264/1948/1481");
				textView93.setText("70");
			}												
		}
		
		// Lists the files in the chosen asset folder and adds one image view per file, in the
		// order the list returns. An IOException from list or open ends the loop, keeping the
		// images already added, and onCreate goes on.
		try {					
			String[] files = getAssets().list(galleryDirectoryName);
							
			for (String image : files)	{	        	
				InputStream ims = getAssets().open(galleryDirectoryName+"/"+image);
				// Each file is decoded at full size before its stream is closed.
				Bitmap bitmap = BitmapFactory.decodeStream(ims);			
				ims.close();
				ImageView imageView = new ImageView(getApplicationContext());						
				// LayoutParams sizes are raw pixels, not dp, so every image box is 430 by 275
				// pixels whatever the screen density.
				imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);															
				imageView.setImageBitmap(bitmap);
				// With 70 px top and bottom padding, only 275 − 140 = 135 px of height remain for
				// the picture, which CENTER_CROP fills by trimming the overflow.
				imageView.setPadding(10, 70, 10, 70);
				mygallery.addView(imageView);	
			}
						
		} catch (IOException e) {
		}		
		
		// title is set here and set again in addFavs before it is written to the table.
		title = "Maserati";
	}
	
    @Override
	public void onClick(View v) {
    	// Only button1 is wired to this listener; any other id falls to the empty default.
    	switch (v.getId()) {
    	case R.id.button1:
			// The model key is forwarded under the same "item" extra name that this activity
			// reads.
			Intent intent = new Intent(getApplicationContext(), ActivityMaserati.class);
			intent.putExtra("item", item);
			startActivity(intent);
    	break;
		default:
			break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true lets the inflated menu be shown.
		getMenuInflater().inflate(R.menu.menu_main, menu);	
		return true;
	}
	
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Inside this method item is the MenuItem; the model key is reached through this.item.
        if (item.getItemId() == R.id.favs) {
    		// A fresh writable connection is opened on each tap and stored in dataBase, because
    		// addFavs and deleteFavs work on that field and close it when done.
    		DBHelper dbHelper = new DBHelper(this);
			dataBase = dbHelper.getWritableDatabase();
			// Favourite state is read from the table, so it is right on each launch.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
	            // A row for the model exists, so the tap removes it and the icon switches to
	            // add_favs; with no row the insert branch runs and shows favs.
	            item.setIcon(R.drawable.add_favs);
	            item.setChecked(false);
	            deleteFavs();
	            
	        } else {
	            item.setIcon(R.drawable.favs);
	            item.setChecked(true);
	            addFavs();	           
	        }
        }
        else if (item.getItemId() == R.id.share) {
			shareAsImage();
		}	

        // The superclass result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }  
    
    /**
     * Inserts one title/item row into carslist; it runs only when no row holds the item, so the
     * same pair is not stored again.
     */
    public void addFavs() {
		// title is reset to the fixed brand before the row is built, so every row from this screen
		// carries the same title and differs only in item.
		title = "Maserati";
		ContentValues contentValues = new ContentValues();
		contentValues.put("title", title);
		contentValues.put("item", item);
		System.out.println("");
		dataBase.insert("carslist", null, contentValues);
		// Closing here leaves dataBase unusable until onOptionsItemSelected opens a new
		// connection.
		dataBase.close();
		
		Toast toast = Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT);
		toast.show();	
	}
    
    public void deleteFavs() {
    	// Deletes every row whose item equals the model key, so any duplicates go at once.
    	dataBase.delete("carslist", "item=?", new String[] { item });
    	dataBase.close();
		
		Toast toast = Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT);
		toast.show();
	}
    
	public void shareAsImage() {		
		// The drawing cache has to be enabled before getDrawingCache returns a bitmap of the spec
		// table; it is switched off again after the chooser has been started.
		llViews.setDrawingCacheEnabled(true);
		Bitmap bitmap = llViews.getDrawingCache();
		// The folder sits at the root of external storage and is named with a dot before the app
		// name; mkdirs leaves an existing folder as it is.
		File dirPhoto = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
		dirPhoto.mkdirs();
		// The name takes a random number from 0 to 9999, drawn again while a file with that name
		// exists, so no earlier file is replaced.
		File photoFile = new File(dirPhoto, "photo-" + new Random().nextInt(10000) + ".jpg");
		while (photoFile.exists()) photoFile = new File(dirPhoto, "photo-" + new Random().nextInt(10000) + ".jpg");
		// A failed write ends the share here, so the scan and share below never point at an
		// empty or absent file.
		try (FileOutputStream out = new FileOutputStream(photoFile)) {
			// Quality 100 is the top of the 0–100 JPEG scale. A false result from compress is
			// turned into an IOException, so it takes the same exit as a write error.
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
			out.flush();
		}
		catch (Exception e) {
			// The cache is released on this early return just as on the normal path.
			llViews.setDrawingCacheEnabled(false);
			return;
		}
		// The media scanner is given the file URI of the new image so it is added to the media
		// store.
		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri contentUri = Uri.fromFile(photoFile);
		mediaScanIntent.setData(contentUri);
		sendBroadcast(mediaScanIntent);
				
		// The share intent uses a FileProvider content URI instead. Its authority, the package
		// name plus this fixed suffix, must match a provider declared for the app, or
		// getUriForFile throws IllegalArgumentException.
		contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", photoFile);
		Intent share = new Intent(Intent.ACTION_SEND);
		share.putExtra(Intent.EXTRA_STREAM, contentUri);
		share.setType("image/jpeg");
		// FLAG_ACTIVITY_NEW_DOCUMENT exists from API 21, so older systems get
		// FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			share.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT); 
		}
		else {
			share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}	
		// The chooser lists apps that accept an image/jpeg send.
		startActivity(Intent.createChooser(share, getString(R.string.share)));
		// The saved file stays on storage after sharing; only the drawing cache is turned off.
		llViews.setDrawingCacheEnabled(false);
	}

    /**
     * Both lifecycle overrides only call the superclass; nothing is paused, resumed or released
     * here.
     */
    @Override
	public void onResume() {
		super.onResume();
	}
    
    @Override
	public void onDestroy() {
		super.onDestroy();
	  }
}
