/*
 * Shows a spec sheet for one model of a single make, chosen by the "item" string in the launching
 * intent, and lets the user open a further screen, mark the model as a favourite or share the
 * screen as a picture. onCreate reads the key, fills the toolbar title, the button text and the
 * table cells for the matching model, and names an asset folder whose images are loaded into a
 * strip. The button passes the same key on to ActivityLandwind. The favourites menu item opens a
 * writable database and then calls addFavs or deleteFavs, each of which writes to the "carslist"
 * table and closes that database. The share item captures the screen_views layout as a JPEG and
 * hands it to a chooser.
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

import com.soltavex.carsinfo.activity.ActivityLandwind;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class LandwindActivity extends AppCompatActivity implements
		View.OnClickListener {
	
	// SHARE
	 private LinearLayout llViews;
	 
	// FAVs
	private SQLiteDatabase dataBase;
	/**
	 * Model key from the intent extras; it is also the favourites key in "carslist" and is
	 * forwarded by the button.
	 */
	String item;
	/**
	 * Make name stored in the title column of each favourite row.
	 */
	String title;
	
	// GALLERY
	private String galleryDirectoryName;
	
	// ADS   
	AdView adView;
	
	// TOOLBAR
	TextView toolbarTitle;
	Toolbar toolbar;
					
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout has to be set before any findViewById call below, or those lookups find
		// nothing.
		setContentView(R.layout.main);

        // ADS   
        adView = findViewById(R.id.adView_banner);
        // Загружаем баннер
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Создаем AdRequest и загружаем рекламу

        // Запрос
        AdRequest adRequest = adRequestBuilder.build();
        // Загрузка баннера
        adView.loadAd(adRequest); 	
        
        Button button1 = findViewById(R.id.button1);
		// Puts the arrow drawable at the right end of the button; 0 leaves the other three sides
		// empty.
		button1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		button1.setOnClickListener(this);
    	
		// TOOLBAR
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// The back icon finishes this activity and does not start a new one.
		toolbar.setNavigationIcon(R.drawable.ic_back);		
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View view) {
		        finish();
		    }
		});		
		// The title is drawn by the separate toolbar_title view, so that view gets its own white
		// colour.
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);	
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);	
		
		//GALLERY
	    LinearLayout gallery_layout = findViewById(R.id.mygallery);

        // SHARE
	    llViews = findViewById(R.id.screen_views);

		// TEXTVIEW's
	    final TextView t1 = findViewById(R.id.textView1);
	    // Cells are grouped by engine column: t3, t27, t33, t39, t45, t51, t57 and t81 hold the
	    // first variant, t4, t28, t34 and so on the second, and t5, t29, t35 and so on the third.
	    // A model writes only the cells it has data for, and the other cells keep the layout's own
	    // text.
	    final TextView t3 = findViewById(R.id.textView3);
	    final TextView t4 = findViewById(R.id.textView4);
	    final TextView t5 = findViewById(R.id.textView5);
	    final TextView t9 = findViewById(R.id.textView9);
       	final TextView t15 = findViewById(R.id.textView15);
	    final TextView t27 = findViewById(R.id.textView27);
	    final TextView t28 = findViewById(R.id.textView28);
	    final TextView t29 = findViewById(R.id.textView29);
	    final TextView t33 = findViewById(R.id.textView33);
	    final TextView t34 = findViewById(R.id.textView34);
	    final TextView t35 = findViewById(R.id.textView35);
	    final TextView t39 = findViewById(R.id.textView39);
	    final TextView t40 = findViewById(R.id.textView40);
	    final TextView t41 = findViewById(R.id.textView41);
	    final TextView t45 = findViewById(R.id.textView45);
	    final TextView t46 = findViewById(R.id.textView46);
	    final TextView t47 = findViewById(R.id.textView47);
	    final TextView t51 = findViewById(R.id.textView51);
	    final TextView t52 = findViewById(R.id.textView52);
	    final TextView t53 = findViewById(R.id.textView53);
	    final TextView t57 = findViewById(R.id.textView57);
	    final TextView t58 = findViewById(R.id.textView58);
	    final TextView t59 = findViewById(R.id.textView59);
	    final TextView t63 = findViewById(R.id.textView63);
	    final TextView t64 = findViewById(R.id.textView64);
	    final TextView t69 = findViewById(R.id.textView69);
	    final TextView t70 = findViewById(R.id.textView70);
	    final TextView t75 = findViewById(R.id.textView75);
	    final TextView t76 = findViewById(R.id.textView76);
	    final TextView t81 = findViewById(R.id.textView81);
	    final TextView t82 = findViewById(R.id.textView82);
	    final TextView t83 = findViewById(R.id.textView83);
	    final TextView t87 = findViewById(R.id.textView87);
	    final TextView t93 = findViewById(R.id.textView93);
	    	    	    
	    // With no extras none of the model blocks runs, and item and galleryDirectoryName stay
	    // unset.
	    Bundle arguments = getIntent().getExtras();
	    if(arguments!=null){
			// The checks that follow are separate ifs, but the keys differ, so at most one block
			// matches a given key.
			item = arguments.getString("item");	
		    	    	
			// LANDWIND FASHION   		
			if(item.equals("Fashion")){ 	    	
				//GALLERY
				galleryDirectoryName = "Landwind/fashion";
				
				// TOOLBAR TITLE
				toolbarTitle.setText("Landwind Fashion");

				// This model has two engine variants, so the first and second columns are filled
				// and the third is left alone.
				t1.setText(getString(R.string.china));
				button1.setText(getString(R.string.gallery));

				t3.setText("  1.6MT");
				t4.setText("  2.0MT");
				t9.setText(getString(R.string.minivan));
				t15.setText("147");
				t27.setText(getString(R.string.benoil));
				t28.setText(getString(R.string.benoil));
				t33.setText("1590");
				t34.setText("1998");
				t39.setText("4");
				t40.setText("4");
				t45.setText("97");
				t46.setText("139");	    
				t51.setText(getString(R.string.pered));
				t52.setText(getString(R.string.pered));
				t57.setText(getString(R.string.mkpp) + "/5");
				t58.setText(getString(R.string.mkpp) + "/5");
				t63.setText("-");
				t64.setText("195");
				t75.setText("6.5");
				t76.setText("7");
				t81.setText("1945");
				t82.setText("1995");        
				t87.setText("4410/1768/1640");  			    		         			    	
			} 				    
			// LANDWIND FORWARD
			if(item.equals("Forward")){ 	    	
				//GALLERY
				galleryDirectoryName = "Landwind/forward";
				
				// TOOLBAR TITLE
				toolbarTitle.setText("Landwind Forward");
				
				// This model has a single engine, so only the first column and a few shared cells
				// are set.
				t1.setText(getString(R.string.china));
				button1.setText(getString(R.string.gallery));
					    
				t3.setText("  1.5MT");
				t9.setText(getString(R.string.sedan));
			    t15.setText("155");
				t27.setText(getString(R.string.benoil));
				t33.setText("1497");
				t39.setText("4");
				t45.setText("95");
				t51.setText(getString(R.string.pered));
				t57.setText(getString(R.string.mkpp) + "/5");
			    t81.setText("1040");
				t87.setText("4167/1635/1430");  			    						
			} 			    	
			// LANDWIND X5   	    	
			if(item.equals("X5")){ 	    	
				//GALLERY
				galleryDirectoryName = "Landwind/x5";
				
				// TOOLBAR TITLE
				toolbarTitle.setText("Landwind X5");

				// Two variants here, and this block also fills t69, t70 and t93, which the first
				// two models leave alone.
				t1.setText(getString(R.string.china));
				button1.setText(getString(R.string.gallery));
				
				t3.setText("  2.0AT");
				t4.setText("  2.0MT");
				t9.setText(getString(R.string.offroad));
			    t15.setText("190");
				t27.setText(getString(R.string.benoil));
				t28.setText(getString(R.string.benoil));
				t33.setText("1997");
				t34.setText("1997");
				t39.setText("4");
				t40.setText("4");
				t45.setText("190");
				t46.setText("190");
				t51.setText(getString(R.string.pered));
				t52.setText(getString(R.string.pered));
				t57.setText(getString(R.string.akpp) + "/8");
			    t58.setText(getString(R.string.mkpp) + "/6");
			    t63.setText("185");
				t64.setText("185");
				t69.setText("10.5");
				t70.setText("10.5");
				t75.setText("8.5");
				t76.setText("8.5");
			    t81.setText("1580");
			    t82.setText("1580");
			    t87.setText("4568/1855/1680");
			    t93.setText("60");
			} 	
			// LANDWIND X6   	    	
			if(item.equals("X6")){ 	    	
				//GALLERY
				galleryDirectoryName = "Landwind/x6";
				
				// TOOLBAR TITLE
				toolbarTitle.setText("Landwind X6");

				// This is the only model with three variants, so the third column from t5 to t83
				// is filled as well.
				t1.setText(getString(R.string.china));
				button1.setText(getString(R.string.gallery));
				
				t3.setText("  2.0MT");
				t4.setText("  2.4MT");
				t5.setText("  2.8dMT");
				t9.setText(getString(R.string.offroad));
			    t15.setText("220");
				t27.setText(getString(R.string.benoil));
				t28.setText(getString(R.string.benoil));
				t29.setText(getString(R.string.dizoil));
				t33.setText("1997");
				t34.setText("2351");
				t35.setText("2771");
				t39.setText("4");
				t40.setText("4");
				t41.setText("4");
				t45.setText("114");
				t46.setText("125");
				t47.setText("84");
				t51.setText(getString(R.string.zad));
				t52.setText(getString(R.string.zad));
				t53.setText(getString(R.string.poln));
				t57.setText(getString(R.string.mkpp) + "/5");
			    t58.setText(getString(R.string.mkpp) + "/5");
			    t59.setText(getString(R.string.mkpp) + "/5");
			    t81.setText("-");
			    t82.setText("1750");
			    t83.setText("1885");
			    t87.setText("4800/1800/1750");
			    t93.setText("80");
			} 	
	    
		}

		// GALLERY
		try {   
			// Each file name in the model's asset folder is opened, decoded and added to the strip
			// as an ImageView of 430 by 275 pixels, cropped to fill. An IOException from list or
			// open ends the loop silently, so any images already added stay on screen.
			String[] str = getAssets().list(galleryDirectoryName);   
			for (String temp : str) {
				InputStream is = getAssets().open(galleryDirectoryName + "/" + temp);
				Bitmap bitmap = BitmapFactory.decodeStream(is);
				// The stream is closed once decoding is done, and the ImageView keeps only the
				// decoded bitmap.
				is.close();
				ImageView imageView = new ImageView(getApplicationContext());   
				imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));    
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);   
				imageView.setImageBitmap(bitmap);
				imageView.setPadding(10, 70, 10, 70);
				gallery_layout.addView(imageView);      
			}   	    	    	    	
		} catch (IOException e1) {   
		}
	    
	    // Set again here so that title holds the make name whichever model branch ran.
	    title = "Landwind";
	    
	}  // end of onCreate
	
	@Override	
	public void onClick(View view) {	    	    
	    switch (view.getId()) { 
	           case R.id.button1:     	   	           
	        	   // The next screen gets the same model key, so it can look up that model's data.
	        	   Intent intent = new Intent(getApplicationContext(), ActivityLandwind.class);
	        	   intent.putExtra("item", item);
	        	   startActivity(intent);
	           // The button is the only view registered with this listener.
	           break;	                                 	              	           	
	    }  // end of switch 
	}   	

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

 	@Override
 	public boolean onOptionsItemSelected(MenuItem item) {
 		
 			// A lookup in the table tells whether the current model is a favourite; each tap
 			// flips the checked state and icon and then adds or deletes the row.
 			if (item.getItemId() == R.id.favs) {
 				// FAVS
 				DBHelper dbHelper = new DBHelper(this);
 				// A new writable handle is opened on each tap, and addFavs or deleteFavs closes it
 				// after its single write.
 				dataBase = dbHelper.getWritableDatabase();

 				// The MenuItem parameter shadows the field, so this.item is the model key.
 				// String.valueOf turns a null key into the text "null". Any matching row counts as
 				// a favourite and leads to removal.
 				if(DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0){
 			
 					item.setIcon(R.drawable.add_favs);
 			        item.setChecked(false);
 					deleteFavs();        
 				}else{ 	
 			
 					item.setIcon(R.drawable.favs);
 			        item.setChecked(true); 				
 					addFavs();                  
 				}
 			}else if (item.getItemId() == R.id.share) {
 				// SHARE
 				shareAsImage(); 				                    
 			} 			

 		return super.onOptionsItemSelected(item);
 	}     
	 
	// FAVS 
	 public void addFavs() {
	    // The title is reset before the insert, so the row always stores the make name.
	    title = "Landwind";
	    
	    ContentValues cv = new ContentValues();
	    cv.put("title", title);  
	    cv.put("item", item);
		System.out.println("");
	    // The insert does not check for duplicates; the toggle above only calls it when no row
	    // matches.
	    dataBase.insert("carslist", null, cv);
	    dataBase.close();
	    Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	 } 

	 public void deleteFavs() {	    
	    // Every row with this key is removed, including duplicates.
	    dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
	    dataBase.close();
	    Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	 }

	 public void shareAsImage() {
		 // With the cache on, getDrawingCache returns a bitmap of the layout as it is now drawn.
		 // Each exit path turns the cache off again.
		 llViews.setDrawingCacheEnabled(true);
	     Bitmap bitmap = llViews.getDrawingCache();

	     // The folder name starts with a dot and sits at the root of external storage.
	     File path = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));

   	     // mkdirs returns false when the folder already exists, and that result is not checked.
   	     path.mkdirs();

	     // The name ends in a random number from 0 to 9999, e.g. photo-4821.jpg; a name already
	     // in use is drawn again, so an earlier capture is kept.
	     File file = new File(path, "photo-" + new Random().nextInt(10000) + ".jpg");
	     while (file.exists()) file = new File(path, "photo-" + new Random().nextInt(10000) + ".jpg");
	     
	     try (FileOutputStream ostream = new FileOutputStream(file)) {
	            // JPEG at quality 100; if writing fails, the method ends without sharing.
	            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, ostream)) throw new IOException();
	            ostream.flush();
	     } catch (Exception e) {
	            llViews.setDrawingCacheEnabled(false);
	            return;
	     }
	        
	     // The scan broadcast asks the media scanner to index the new file.
	     sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
	     
	     // The authority is the package name plus a fixed suffix. It has to match a FileProvider
	     // declared for this app, or getUriForFile throws.
	     Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);
	        Intent shareIntent = new Intent(Intent.ACTION_SEND);   	            
	        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
	        // The MIME type matches the JPEG written above, so only apps that accept images appear
	        // in the chooser.
	        shareIntent.setType("image/jpeg");
	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
	            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
	        } else {
	            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
	        }
	        // The chooser shows every app that can take the image, under the share string as its
	        // title.
	        startActivity(Intent.createChooser(shareIntent,
	                getString(R.string.share)));

	        // The file has already been written, so the cached bitmap is no longer needed after
	        // the chooser starts.
	        llViews.setDrawingCacheEnabled(false);
	    }

	 @Override
	 public void onResume() {
		 super.onResume();
    
	 }
	 
    @Override
    public void onDestroy() {
        super.onDestroy();  // Always call the superclass method first
           
    }
    
}
