/*
 * Shows a spec sheet for one GAZ model, chosen by the "item" extra, by writing hard-coded values
 * into fixed TextViews and filling a layout with images from an asset folder. onCreate sets item
 * and galleryDirectoryName, and the later handlers reuse item. The button forwards item to
 * ActivityGAZ, the favorites menu entry toggles a row in the carslist table through DBHelper, and
 * share saves llViews as a JPEG and offers it through a chooser. dataBase is opened in
 * onOptionsItemSelected and closed by addFavs or deleteFavs, so those two must only run after it
 * has been opened there.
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

import com.soltavex.carsinfo.activity.ActivityGAZ;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class GAZActivyt extends AppCompatActivity implements View.OnClickListener {

	Toolbar toolbar;
	TextView toolbarTitle; 
	private LinearLayout llViews;
	AdView adView;
	
	/**
	 * Model key from the "item" extra. It selects one of three hard-coded blocks, is forwarded to
	 * ActivityGAZ and is the key of rows in the carslist table.
	 */
	String item;
	String title;
	String search_title;
	/**
	 * Asset subfolder for the image loop. Only the three recognised keys set it; any other key
	 * leaves it null.
	 */
	private String 	galleryDirectoryName;
	/**
	 * Not kept open between calls: each favorites tap opens it, and addFavs or deleteFavs closes
	 * it.
	 */
	private SQLiteDatabase dataBase;
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
 
		// The banner loads with a default request and no targeting extras.
		adView = this.findViewById(R.id.adView_banner);
		AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest); 
	    
		Button showMore = findViewById(R.id.button1);
		// Only the right-hand drawable is set; a zero removes the left, top and bottom drawables.
		showMore.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.ic_right, 0);
		showMore.setOnClickListener(this);
	

		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
	 	toolbar.setNavigationIcon(R.drawable.ic_back);
		// The back arrow finishes this activity instead of navigating up to a named parent.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {  
	     	@Override
	     	public void onClick(View view) {  
	     		finish();
	     		}
	 		});
		toolbar.setTitleTextAppearance(GAZActivyt.this, R.style.SmallTitle);
		toolbarTitle = findViewById(R.id.toolbar_title); 
		toolbarTitle.setTextColor(Color.WHITE);
 		
		LinearLayout layout = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);
	    
		// Only these TextViews are ever written. Any that the chosen model leaves unset keep the
		// text given in the layout.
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

		Bundle extras = getIntent().getExtras();
		
		// The three model checks are separate ifs, not else-ifs. Their keys are distinct, so at
		// most one block runs.
		if (extras != null) 
		    {
		    	item = extras.getString("item");
		    	
		    	if(item.equals("2330"))
		    	{
			    	galleryDirectoryName = "GAZ/2330";
			    	
			    	toolbarTitle.setText("GAZ 2330");
			    	textView1.setText(getString(R.string.russia));
			    	showMore.setText(getString(R.string.gallery));
					 
			    	// Ids come in trios of consecutive numbers (3/4/5, 27/28/29, 33/34/35 and so
			    	// on), one value per column. This block fills only the first two of each trio,
			    	// so the third keeps its layout text.
			    	textView3.setText("  5.9dMT");
			    	textView4.setText("  5.9dMT");
			    	textView9.setText(getString(R.string.offroad));
			    	textView15.setText("400");
			    	textView27.setText(getString(R.string.dizoil));
			    	textView28.setText(getString(R.string.dizoil));
			    	textView33.setText("5900");
			    	textView34.setText("5900");
			    	textView39.setText("6");
			    	textView40.setText("6");
			    	textView45.setText("205");
			    	textView46.setText("180");
			    	textView51.setText(getString(R.string.poln));
			    	textView52.setText(getString(R.string.poln));
			    	// A label string is joined with a count, e.g. the mkpp text followed by "/6".
			    	textView57.setText(getString(R.string.mkpp) + "/6");
			    	textView58.setText(getString(R.string.mkpp) + "/6");
			    	textView75.setText("40");
			    	textView76.setText("-");
			    	textView82.setText("5200");
			    	textView87.setText("5700/2300/2300");
		    	}
		    	
		    	if(item.equals("31105"))
		    	{
		    		galleryDirectoryName = "GAZ/31105";
		    
			    	toolbarTitle.setText("GAZ 31105");
		    		textView1.setText(getString(R.string.russia));
		    		showMore.setText(getString(R.string.gallery));
					 
		    		textView3.setText("  2.3MT");
			    	textView4.setText("  2.4MT");
			    	textView5.setText("  2.5MT");
			    	textView9.setText(getString(R.string.sedan));
			    	textView15.setText("160");
			    	textView21.setText("500");
			    	textView27.setText(getString(R.string.benoil));
			    	textView28.setText(getString(R.string.benoil));
			    	textView29.setText(getString(R.string.benoil));
			    	textView33.setText("2287");
			    	textView34.setText("2429");
			    	textView35.setText("2445");
			    	textView39.setText("4");
			    	textView40.setText("4");
			    	textView41.setText("4");
			    	textView45.setText("131");
			    	textView46.setText("137");
			    	textView47.setText("95");
			    	textView51.setText(getString(R.string.zad));
			    	textView52.setText(getString(R.string.zad));
			    	textView53.setText(getString(R.string.zad));
			    	textView57.setText(getString(R.string.mkpp) + "/5");
			    	textView58.setText(getString(R.string.mkpp) + "/5");
			    	textView59.setText(getString(R.string.mkpp) + "/5");
			    	textView63.setText("163");
			    	textView64.setText("178");
			    	textView65.setText("163");
			    	textView69.setText("14.5");
			    	textView70.setText("11");
			    	textView71.setText("14.5");
			    	textView87.setText("4921/1812/1422");		    		 
		    	}
		    	
		    	if(item.equals("Volga Siber"))
		    	{
			    	galleryDirectoryName = "GAZ/volgas";
			    	
		    		toolbarTitle.setText("GAZ Volga Siber");
			    	textView1.setText(getString(R.string.russia));
			    	showMore.setText(getString(R.string.gallery));
			    	
			    	
			    	textView3.setText("  2.0MT");
			    	textView4.setText("  2.4AT");
			    	textView5.setText("  2.4MT");
			    	textView9.setText(getString(R.string.sedan));
			    	textView15.setText("140");
			    	textView21.setText("453");
			    	
			    	textView27.setText(getString(R.string.benoil));
			    	textView28.setText(getString(R.string.benoil));
			    	textView29.setText(getString(R.string.benoil));
			    	textView33.setText("1996");
			    	textView34.setText("2429");
			    	textView35.setText("2429");
			    	textView39.setText("4");
			    	textView40.setText("4");
			    	textView41.setText("4");
			    	textView45.setText("141");
			    	textView46.setText("143");
			    	textView47.setText("143");
			    	textView51.setText(getString(R.string.pered));
			    	textView52.setText(getString(R.string.pered));
			    	textView53.setText(getString(R.string.pered));
			    	textView57.setText(getString(R.string.mkpp) + "/5");
			    	// This column gets the akpp label with "/4", while the other two get mkpp with
			    	// "/5".
			    	textView58.setText(getString(R.string.akpp) + "/4");
			    	textView59.setText(getString(R.string.mkpp) + "/5");
			    	textView63.setText("200");
			    	textView64.setText("185");
			    	textView65.setText("190");
			    	textView69.setText("11.5");
			    	textView70.setText("13.4");
			    	textView71.setText("11.4");
			    	textView75.setText("8.5");
			    	textView76.setText("10.3");
			    	textView77.setText("9.1");
			    	textView81.setText("1540");
			    	textView82.setText("1555");
			    	textView83.setText("1525");
			    	textView87.setText("4858/1792/1409");
			    	textView93.setText("61");
		    	}
		    }
		
		// Every file in the folder is opened, decoded and added as its own ImageView, in the order
		// list() returns. An IOException ends the loop silently, and any images already added stay
		// on screen.
		try {
		    for (String name : getAssets().list(galleryDirectoryName)) {
		      InputStream is = getAssets().open(galleryDirectoryName + "/" + name);
		      Bitmap bmp = BitmapFactory.decodeStream(is);
		      is.close();
		      ImageView image = new ImageView(getApplicationContext());
		      // These are raw pixels, not dp, so the images show at different physical sizes on
		      // screens of different density.
		      image.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
		      image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		      image.setImageBitmap(bmp);
		      // With 70 pixels of padding above and below, the 275-pixel height leaves 135 pixels
		      // for the cropped image (275 − 140).
		      image.setPadding(10, 70, 10, 70);
		      layout.addView(image);
		    }
		  } catch (IOException e) {
		  }
		
		 title = ("GAZ");
		 // Builds a phrase such as "GAZ 31105 " followed by the localized price string.
		 search_title = title + " " + item + " " + getString(R.string.price);
	}
	
	@Override
	public void onClick(View view) 
	{
		// Only button1 is handled. Clicks from any other view sent to this listener do nothing.
		switch (view.getId()) 
		{
			case R.id.button1:
				Intent intent = new Intent(getApplicationContext(), ActivityGAZ.class);
				// The model key is passed on under the same "item" name this activity reads.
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
		
		// A lookup of item in carslist decides the toggle; each tap flips the checked state. The
		// database is opened here on every tap because addFavs and deleteFavs close it after use.
		if (item.getItemId() == R.id.favs) 
		{
			dataBase = (new DBHelper(GAZActivyt.this)).getWritableDatabase();	
			// Inside this method the parameter item shadows the field, so this.item is the model
			// key. A count above zero means the model is already a favorite, so this tap removes
			// it.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0)
			{
				// The icon and checked state show the state after the toggle: a removed favorite
				// shows the add_favs icon.
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				deleteFavs();
			}
			else
			{
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				addFavs();
			}
		}
		else if (item.getItemId() == R.id.share)
			{
				shareAsImage();
			}

		// Every item, handled or not, is still passed to the superclass.
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Inserts one row with title "GAZ" and the current item. The caller adds only when no row for
	 * item exists. Expects dataBase to be open and closes it.
	 */
	public void addFavs()
	{
		// Rows are stored as the pair ("GAZ", item), e.g. ("GAZ", "31105").
		title = ("GAZ");
		
			ContentValues values = new ContentValues();
			values.put("title", title);
			values.put("item", item);
			
			System.out.println("");
			
			dataBase.insert("carslist", null, values);
			dataBase.close();
			Toast.makeText(GAZActivyt.this, "OK. ADDED" , Toast.LENGTH_SHORT).show();
	}
		
	/**
	 * Removes every row whose item column equals the current key, matching on item alone and
	 * ignoring title. Like addFavs, it needs dataBase opened by the caller and closes it
	 * afterwards.
	 */
	public void deleteFavs()
	{

			dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
			dataBase.close();
			Toast.makeText(GAZActivyt.this, "OK. DELETED" , Toast.LENGTH_SHORT).show();
	}
		
	/**
	 * Takes a snapshot of llViews, writes it as a JPEG into a folder on external storage,
	 * announces the file to the media scanner and opens a share chooser for it through a
	 * FileProvider URI.
	 */
	public void shareAsImage()
	{
			// The drawing cache must be enabled before getDrawingCache, or no bitmap of llViews is
			// built. It is turned off again after the chooser has been started.
			llViews.setDrawingCacheEnabled(true);
			Bitmap bitmap = llViews.getDrawingCache();
			// The folder name starts with a dot followed by the app name. mkdirs is called every
			// time; if the folder already exists the call just returns false.
			final File dir = new File(Environment.getExternalStorageDirectory().toString() + "/." + (getString(R.string.app_name)));    
			dir.mkdirs();  
			// The name has a random suffix from 0 to 9999, e.g. "photo-4821.jpg". If a file with
			// that name already exists, another number is drawn.
			File imgfile = new File(dir, "photo-" + new Random().nextInt(10000) + ".jpg");
			while (imgfile.exists()) imgfile = new File(dir, "photo-" + new Random().nextInt(10000) + ".jpg");
				
				// The stream is closed automatically by try-with-resources. A false return from
				// compress is turned into an IOException so that one catch handles both failures.
				// On any failure the cache is switched off and nothing is shared.
				try (FileOutputStream ostream = new FileOutputStream(imgfile)) {
				    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, ostream)) throw new IOException();
				    ostream.flush();
					} catch (Exception e) {	
				llViews.setDrawingCacheEnabled(false);
				return;
			}
				    
			   	sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imgfile))); 
			   	// The authority is the package name plus a fixed suffix. It must match a
			   	// FileProvider authority declared for the app, or getUriForFile throws.
			   	Uri uri =  FileProvider.getUriForFile(GAZActivyt.this, 
			   			getApplicationContext().getPackageName() + ".my.package.name.provider", imgfile);
			   	Intent intent = new Intent(android.content.Intent.ACTION_SEND);
			   	intent.putExtra(Intent.EXTRA_STREAM, uri);
			   	intent.setType("image/jpeg");	
			   	// setFlags replaces any flags on the intent. API 21 and above get NEW_DOCUMENT,
			   	// older versions get CLEAR_WHEN_TASK_RESET.
			   	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			   		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
			    } 
			    else 
			    {
			   		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			    }
			   	startActivity(Intent.createChooser(intent, getString(R.string.share)));
			   	// The JPEG is already on disk by this point, so the cached bitmap is no longer
			   	// needed once the chooser has started.
			   	llViews.setDrawingCacheEnabled(false);
	}
	    
		/**
		 * Only calls through to the superclass; no state is refreshed on resume.
		 */
		@Override
		public void onResume() {
			super.onResume();
			
		}

		/**
		 * Only calls through to the superclass; dataBase is closed by addFavs and deleteFavs, not
		 * here.
		 */
		@Override
		public void onDestroy() {
			super.onDestroy();
			
		}
}
