/*
 * Shows a spec page for one car model picked by the string extra "item". onCreate compares that
 * string with a fixed set of model names, fills dozens of text views with hard-coded values, and
 * loads the images from the matching asset folder into a gallery row. The same item string drives
 * the other actions. The gallery button passes it on to ActivityDacia, the favourites menu adds or
 * removes a "carslist" row keyed by it, and the share menu saves a snapshot of the spec layout as
 * a JPEG and offers it to other apps. onCreate must run first, because it sets item, llViews and
 * the views these actions use.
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

import com.soltavex.carsinfo.activity.ActivityDacia;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * The activity is its own click listener, and onClick picks the action from the clicked view's id.
 */
public class DaciaActivity extends AppCompatActivity implements View.OnClickListener{
    AdView adView;
	/**
	 * Model name read from the launching intent. It stays null when no extras arrive. It is the
	 * key for carslist rows and the extra passed on to the gallery screen.
	 */
	String item;
	/**
	 * A new connection is opened on each favourites tap in onOptionsItemSelected, and addFavs or
	 * deleteFavs closes it, so the field is only usable between those calls.
	 */
	private SQLiteDatabase dataBase;
	TextView toolbarTitle;
	Toolbar toolbar;
	/**
	 * Group name written to the title column of each favourites row. onCreate and addFavs both set
	 * it to the same constant.
	 */
	String title;
	/**
	 * Asset subfolder for the chosen model. Only a matching model branch sets it, so it stays null
	 * when item matches none of them.
	 */
	private String galleryDirectoryName;
	/**
	 * Container whose drawing cache shareAsImage turns into the shared JPEG.
	 */
	private LinearLayout llViews;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// The banner is loaded with a default request as soon as the layout is inflated, before
		// any model data is set.
		adView = findViewById(R.id.adView_banner); 
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest); 
		
		 // Opens the gallery screen through this activity's onClick. Its label is set only inside
		 // the model branches below.
		 Button view = findViewById(R.id.button1);
         view.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_right,0);
         view.setOnClickListener(this);
         toolbar = findViewById(R.id.toolbar);
         setSupportActionBar(toolbar);
         toolbar.setNavigationIcon(R.drawable.ic_back);
         // Tapping the back icon finishes this activity and returns to whatever started it.
         toolbar.setNavigationOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 finish();
             }
         });
         toolbar.setTitleTextAppearance(this,R.style.SmallTitle);
         // The model name goes into this separate title view, drawn in white, and not into the
         // toolbar's own title.
         toolbarTitle = findViewById(R.id.toolbar_title);
         toolbarTitle.setTextColor(Color.WHITE);

       // Gallery container that receives one ImageView per image file in the model's asset folder.
       final LinearLayout layout = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);
        // Each view is filled by the model branch below. Views a branch leaves out, such as tv21
        // outside three branches, keep whatever text they had, since this code does not touch
        // them.
        TextView tv=findViewById(R.id.textView1);	
		TextView tv3=findViewById(R.id.textView3);
        TextView tv4=findViewById(R.id.textView4);
		TextView tv5=findViewById(R.id.textView5);
		TextView tv9=findViewById(R.id.textView9);
		TextView tv15=findViewById(R.id.textView15);
		TextView tv21=findViewById(R.id.textView21);
		TextView tv27=findViewById(R.id.textView27);
		TextView tv28=findViewById(R.id.textView28);
		TextView tv29=findViewById(R.id.textView29);
		TextView tv33=findViewById(R.id.textView33);
		TextView tv34=findViewById(R.id.textView34);
		TextView tv35=findViewById(R.id.textView35);
		TextView tv39=findViewById(R.id.textView39);
		TextView tv40=findViewById(R.id.textView40);
		TextView tv41=findViewById(R.id.textView41);
		TextView tv45=findViewById(R.id.textView45);
		TextView tv46=findViewById(R.id.textView46);
		TextView tv47=findViewById(R.id.textView47);	
		TextView tv51=findViewById(R.id.textView51);				
		TextView tv52=findViewById(R.id.textView52);	
		TextView tv53=findViewById(R.id.textView53);
		TextView tv57=findViewById(R.id.textView57);				
		TextView tv58=findViewById(R.id.textView58);
		TextView tv59=findViewById(R.id.textView59);
		TextView tv63=findViewById(R.id.textView63);				
		TextView tv64=findViewById(R.id.textView64);
		TextView tv65=findViewById(R.id.textView65);
		TextView tv69=findViewById(R.id.textView69);				
		TextView tv70=findViewById(R.id.textView70);
		TextView tv71=findViewById(R.id.textView71);
		TextView tv75=findViewById(R.id.textView75);				
		TextView tv76=findViewById(R.id.textView76);
		TextView tv77=findViewById(R.id.textView77);			
		TextView tv81=findViewById(R.id.textView81);	
		TextView tv82=findViewById(R.id.textView82);
        TextView tv83=findViewById(R.id.textView83);			
		TextView tv87=findViewById(R.id.textView87);	
		TextView tv93=findViewById(R.id.textView93);
		
	

		/** Gets the required values from the previous Intent **/
		Bundle extras = getIntent().getExtras();
		// Without extras, item stays null and none of the branches runs.
		if (extras != null) 
		{
			item = extras.getString("item");
		
	  // These are separate ifs and not else-ifs, but the names are distinct and String.equals is
	  // exact and case-sensitive, so at most one branch matches. Each branch sets the toolbar
	  // title, the gallery folder and a full set of hard-coded texts. Two pairs of branches share
	  // a toolbar title and differ only in folder and values.
	  if (item.equals("Dokker"))
      {
      	galleryDirectoryName = "Dacia/dokker";
      	toolbarTitle.setText("Dacia Dokker");
      	tv.setText(getString(R.string.roman));
        view.setText(getString(R.string.gallery));
        tv3.setText("  1.2MT");
        tv4.setText("  1.5dMT");
        tv5.setText("  1.6MT");
        tv9.setText(getString(R.string.minivan));
        tv15.setText("191");
        tv27.setText(getString(R.string.benoil));
        tv28.setText(getString(R.string.dizoil));
        tv29.setText(getString(R.string.benoil));
        tv33.setText("1198");
        tv34.setText("1464");
        tv35.setText("1598");    
        tv39.setText("4");
        tv40.setText("4");
        tv41.setText("4");
        tv45.setText("115");
        tv46.setText("75");
        tv47.setText("86");
        tv51.setText(getString(R.string.pered));
        tv52.setText(getString(R.string.pered));
        tv53.setText(getString(R.string.pered));
        // Some texts join a string resource with a suffix: the mkpp resource followed by "/5"
        // gives the resource text plus "/5".
        tv57.setText(getString(R.string.mkpp)+"/5");
        tv58.setText(getString(R.string.mkpp)+"/5");
        tv59.setText(getString(R.string.mkpp)+"/5");
        tv63.setText("179");
        tv64.setText("150");
        tv65.setText("159");
        tv69.setText("10.7");
        tv70.setText("15.9");
        tv71.setText("14.3");
        tv75.setText("6.2");
        tv76.setText("4.5");
        tv77.setText("7.5");
        tv81.setText("1280");
        tv82.setText("1280");
        tv83.setText("1165");
        tv87.setText("4363/1751/1814");
        tv93.setText("50");	
      }		
	  
	  if (item.equals("Duster"))
      {
      	galleryDirectoryName = "Dacia/duster";
      	toolbarTitle.setText("Dacia Duster");
      	tv.setText(getString(R.string.roman));
        view.setText(getString(R.string.gallery));
        tv3.setText("  1.2MT");
        tv4.setText("  1.5dMT");
        tv5.setText("  1.6MT");
        tv9.setText(getString(R.string.offroad));
        tv15.setText("200");
        tv27.setText(getString(R.string.benoil));
        tv28.setText(getString(R.string.dizoil));
        tv29.setText(getString(R.string.benoil));
        tv33.setText("1199");
        tv34.setText("1461");
        tv35.setText("1599");    
        tv39.setText("4");
        tv40.setText("4");
        tv41.setText("4");
        tv45.setText("125");
        tv46.setText("110");
        tv47.setText("105");
        tv51.setText(getString(R.string.pered));
        tv52.setText(getString(R.string.poln));
        tv53.setText(getString(R.string.pered));
        tv57.setText(getString(R.string.mkpp)+"/6");
        tv58.setText(getString(R.string.mkpp)+"/6");
        tv59.setText(getString(R.string.mkpp)+"/5");
        tv63.setText("175");
        tv64.setText("168");
        tv65.setText("162");
        tv69.setText("10.4");
        tv70.setText("12.9");
        tv71.setText("12.4");
        tv75.setText("6.3");
        tv76.setText("5.1");
        tv77.setText("7.2");
        tv81.setText("1202");
        tv82.setText("1320");
        tv83.setText("1205");
        tv87.setText("4316/1822/1630");
        tv93.setText("50");	
      }	
	  
	  if (item.equals("Lodgy"))
      {
      	galleryDirectoryName = "Dacia/lodgy";
      	toolbarTitle.setText("Dacia Lodgy");
      	tv.setText(getString(R.string.roman));
        view.setText(getString(R.string.gallery));
        tv3.setText("  1.2MT");
        tv4.setText("  1.5dMT");
        tv5.setText("  1.6MT");
        tv9.setText(getString(R.string.minivan));
        tv15.setText("119");
        tv27.setText(getString(R.string.benoil));
        tv28.setText(getString(R.string.dizoil));
        tv29.setText(getString(R.string.benoil));
        tv33.setText("1198");
        tv34.setText("1464");
        tv35.setText("1598");    
        tv39.setText("4");
        tv40.setText("4");
        tv41.setText("4");
        tv45.setText("115");
        tv46.setText("90");
        tv47.setText("86");
        tv51.setText(getString(R.string.pered));
        tv52.setText(getString(R.string.pered));
        tv53.setText(getString(R.string.pered));
        tv57.setText(getString(R.string.mkpp)+"/5");
        tv58.setText(getString(R.string.mkpp)+"/5");
        tv59.setText(getString(R.string.mkpp)+"/5");
        tv63.setText("179");
        tv64.setText("162");
        tv65.setText("159");
        tv69.setText("10.7");
        tv70.setText("13.9");
        tv71.setText("14.3");
        tv75.setText("6.2");
        tv76.setText("4.5");
        tv77.setText("7.5");
        tv81.setText("1280");
        tv82.setText("1180");
        tv83.setText("1165");
        tv87.setText("4498/1751/1682");
        tv93.setText("50");	
      }	
	  
	  if (item.equals("Logan"))
      {
      	galleryDirectoryName = "Dacia/logan";
      	toolbarTitle.setText("Dacia Logan");
      	tv.setText(getString(R.string.roman));
        view.setText(getString(R.string.gallery));
        tv3.setText("  0.9MT");
        tv4.setText("  1.2MT");
        tv5.setText("  1.5dMT");
        tv9.setText(getString(R.string.sedan));
        tv15.setText("155");
        tv27.setText(getString(R.string.benoil));
        tv28.setText(getString(R.string.benoil));
        tv29.setText(getString(R.string.dizoil));
        tv33.setText("898");
        tv34.setText("1149");
        tv35.setText("1461");    
        tv39.setText("3");
        tv40.setText("4");
        tv41.setText("4");
        tv45.setText("90");
        tv46.setText("75");
        tv47.setText("75");
        tv51.setText(getString(R.string.pered));
        tv52.setText(getString(R.string.pered));
        tv53.setText(getString(R.string.pered));
        tv57.setText(getString(R.string.mkpp)+"/5");
        tv58.setText(getString(R.string.mkpp)+"/5");
        tv59.setText(getString(R.string.mkpp)+"/5");
        tv63.setText("169");
        tv64.setText("164");
        // This branch puts "-" in tv65, tv71 and tv76 and numbers everywhere else.
        tv65.setText("-");
        tv69.setText("11.1");
        tv70.setText("12.8");
        tv71.setText("-");
        tv75.setText("5.3");
        tv76.setText("-");
        tv77.setText("3.8");
        tv81.setText("962");
        tv82.setText("1049");
        tv83.setText("1033");
        tv87.setText("4346/1733/1517");
        tv93.setText("50");	
      }	
	  
	  if (item.equals("Logan (2017)"))
      {
      	galleryDirectoryName = "Dacia/logan(2017)";
      	toolbarTitle.setText("Dacia Logan");
      	tv.setText(getString(R.string.roman));
        view.setText(getString(R.string.gallery));
        tv3.setText("  0.9MT");
        tv4.setText("  1.0MT");
        tv5.setText("  1.5dAMT");
        tv9.setText(getString(R.string.sedan));
        tv15.setText("155");
        tv27.setText(getString(R.string.benoil));
        tv28.setText(getString(R.string.benoil));
        tv29.setText(getString(R.string.dizoil));
        tv33.setText("898");
        tv34.setText("996");
        tv35.setText("1461");    
        tv39.setText("3");
        tv40.setText("3");
        tv41.setText("4");
        tv45.setText("90");
        tv46.setText("73");
        tv47.setText("90");
        tv51.setText(getString(R.string.pered));
        tv52.setText(getString(R.string.pered));
        tv53.setText(getString(R.string.pered));
        tv57.setText(getString(R.string.mkpp)+"/5");
        tv58.setText(getString(R.string.mkpp)+"/5");
        tv59.setText(getString(R.string.akpp)+"/6");
        tv63.setText("175");
        tv64.setText("158");
        tv65.setText("172");
        tv69.setText("11.3");
        tv70.setText("14.2");
        tv71.setText("12");
        tv75.setText("4.9");
        tv76.setText("5.2");
        tv77.setText("3.6");
        tv81.setText("1069");
        tv82.setText("973");
        tv83.setText("1090");
        tv87.setText("4346/1733/1517");
        tv93.setText("50");	
      }	
	  
	  if (item.equals("Sandero"))
      {
      	galleryDirectoryName = "Dacia/sandero";
      	toolbarTitle.setText("Dacia Sandero");
      	tv.setText(getString(R.string.roman));
        view.setText(getString(R.string.gallery));
        tv3.setText("  0.9MT");
        tv4.setText("  1.2MT");
        tv5.setText("  1.5dMT");
        tv9.setText(getString(R.string.hachback));
        tv15.setText("163");
        // Only this branch and the two after it set tv21.
        tv21.setText("320");
        tv27.setText(getString(R.string.benoil));
        tv28.setText(getString(R.string.benoil));
        tv29.setText(getString(R.string.dizoil));
        tv33.setText("898");
        tv34.setText("1149");
        tv35.setText("1461");    
        tv39.setText("3");
        tv40.setText("4");
        tv41.setText("4");
        tv45.setText("90");
        tv46.setText("75");
        tv47.setText("75");
        tv51.setText(getString(R.string.pered));
        tv52.setText(getString(R.string.pered));
        tv53.setText(getString(R.string.pered));
        tv57.setText(getString(R.string.mkpp)+"/5");
        tv58.setText(getString(R.string.mkpp)+"/5");
        tv59.setText(getString(R.string.mkpp)+"/5");
        tv63.setText("169");
        tv64.setText("156");
        tv65.setText("159");
        tv69.setText("-");
        tv70.setText("14.5");
        tv71.setText("12.1");
        tv75.setText("5.3");
        tv76.setText("5.9");
        tv77.setText("3.9");
        tv81.setText("-");
        tv82.setText("1016");
        tv83.setText("1016");
        tv87.setText("4057/1733/1523");
        tv93.setText("50");	
      }	
	  
	  if (item.equals("Sandero (2017)"))
      {
      	galleryDirectoryName = "Dacia/sandero(2017)";
      	toolbarTitle.setText("Dacia Sandero");
      	tv.setText(getString(R.string.roman));
        view.setText(getString(R.string.gallery));
        tv3.setText("  0.9MT");
        // tv3 and tv4 get the same label here. Those two columns differ in tv28, which uses gazoil
        // instead of benoil, in tv57, which uses the akpp resource, and in tv34 and tv40.
        tv4.setText("  0.9MT");
        tv5.setText("  1.5dAMT");
        tv9.setText(getString(R.string.hachback));
        tv15.setText("163");
        tv21.setText("320");
        tv27.setText(getString(R.string.benoil));
        tv28.setText(getString(R.string.gazoil));
        tv29.setText(getString(R.string.dizoil));
        tv33.setText("898");
        tv34.setText("1149");
        tv35.setText("1461");    
        tv39.setText("3");
        tv40.setText("4");
        tv41.setText("4");
        tv45.setText("90");
        tv46.setText("90");
        tv47.setText("90");
        tv51.setText(getString(R.string.pered));
        tv52.setText(getString(R.string.pered));
        tv53.setText(getString(R.string.pered));
        tv57.setText(getString(R.string.akpp)+"/6");
        tv58.setText(getString(R.string.mkpp)+"/5");
        tv59.setText(getString(R.string.mkpp)+"/5");
        tv63.setText("168");
        tv64.setText("168");
        tv65.setText("166");
        tv69.setText("11.1");
        tv70.setText("11.3");
        tv71.setText("12");
        tv75.setText("5.1");
        tv76.setText("5.1");
        tv77.setText("3.8");
        tv81.setText("1040");
        tv82.setText("1090");
        tv83.setText("1090");
        tv87.setText("4080/1757/1533");
        tv93.setText("50");	
      }	
	  
	  // This branch fills only the first two columns (tv3/tv4, tv27/tv28 and so on). It never sets
	  // tv5, tv29, tv35, tv41, tv47, tv53, tv59, tv65, tv71, tv77 or tv83.
	  if (item.equals("Solenza"))
      {
      	galleryDirectoryName = "Dacia/solenza";
      	toolbarTitle.setText("Dacia Solenza");
      	tv.setText(getString(R.string.roman));
        view.setText(getString(R.string.gallery));
        tv3.setText("  1.4MT");
        tv4.setText("  1.9dMT");
        tv9.setText(getString(R.string.liftback));
        tv15.setText("120");
        tv21.setText("370");
        tv27.setText(getString(R.string.benoil));
        tv28.setText(getString(R.string.dizoil));
        tv33.setText("1390");
        tv34.setText("1870");  
        tv39.setText("4");
        tv40.setText("4");
        tv45.setText("75");
        tv46.setText("63");
        tv51.setText(getString(R.string.pered));
        tv52.setText(getString(R.string.pered));
        tv57.setText(getString(R.string.mkpp)+"/5");
        tv58.setText(getString(R.string.mkpp)+"/5");
        tv63.setText("165");
        tv64.setText("155");
        tv69.setText("14");
        tv70.setText("16.9");
        tv75.setText("6.7");
        tv76.setText("5.6");
        tv81.setText("960");
        tv82.setText("1010");
        tv87.setText("4080/1664/1379");
        tv93.setText("44");	
      }	  
      
  }		
		
		 /** Load the appropriate images from the assets folder **/
		try 
        {
			// list returns the bare file names inside the folder, so each name is joined back onto
			// the folder path to open it. An IOException from listing or from any open ends the
			// loop and keeps the images already added.
			String [] list = getAssets().list(galleryDirectoryName);
			for(String file:list) 
            {  
				InputStream is = getAssets().open(galleryDirectoryName+"/"+file);
				Bitmap bit = BitmapFactory.decodeStream(is);
				// The stream is closed right after decoding, because the decoded bitmap no longer
				// needs it.
				is.close();
				ImageView imageView = new ImageView(getApplicationContext());
				// Each view is a fixed 430 x 275 pixels. With padding of 10 on the sides and 70 at
				// the top and bottom, the image itself fills 410 x 135 pixels, center-cropped.
				imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setImageBitmap(bit); 
				imageView.setPadding(10, 70, 10, 70);
				layout.addView(imageView);
         		
			}
		} catch (IOException e) {}
		
		// Assigned after the gallery is built. addFavs sets the same value again before writing.
		title = "Dacia";
		
	}
	@Override
    public void onClick(View v) {
        // Only button1 is registered with this listener, so any other id falls through with no
        // action.
        switch (v.getId()) {
            case R.id.button1:
                Intent intent = new Intent(getApplicationContext(), ActivityDacia.class);
                // The key "item" carries the same model name forward, or null when this screen got
                // no extras.
                intent.putExtra("item", item);
                startActivity(intent);
                break;
        }
    }
		
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// The parameter named item shadows the field, so the model name is read as this.item in
		// the query and the parameter is the menu entry.
		if(item.getItemId()==R.id.favs)
		{
			// A new helper and writable database are opened for each tap. Whichever of addFavs or
			// deleteFavs runs closes it.
			DBHelper dbHelper = new DBHelper(this);
			dataBase = dbHelper.getWritableDatabase();
			// A lookup of the model in carslist decides whether the tap adds or removes. Each tap
			// flips the flag and the icon, then writes the database to match.
			if(DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0)
			{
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
		else if(item.getItemId()==R.id.share)
		{
			shareAsImage();
		}
		// Whether or not a branch handled it, the selection still goes to the superclass, and its
		// result is returned.
		return super.onOptionsItemSelected(item);
	}
	
	
	/**
	 * Inserts one row into "carslist" for the current model. It is called only when the model has
	 * no row yet.
	 */
	public void addFavs( )
	{ 
        // Resets title so the row is written with the group name even if onCreate did not set it.
        title="Dacia";
        ContentValues cv = new ContentValues();
        cv.put("title", title);
        cv.put("item", item);
        System.out.println("");
        // The connection is closed right after the insert, so a later tap must open a new one.
        dataBase.insert("carslist", null, cv);
        dataBase.close();
        Toast.makeText(this, "OK. ADDED",
      	  Toast.LENGTH_SHORT).show();
	}
	
	
	/**
	 * Removes every row whose item column equals the current model, so duplicates would all go at
	 * once. It needs dataBase opened by onOptionsItemSelected and closes it afterwards.
	 */
	public void deleteFavs()
	{
		// Remove the rows stored for the current item
		dataBase.delete("carslist","item=?", new String[]{item}); 
		dataBase.close();
		Toast.makeText(this, "OK. DELETED",
		  Toast.LENGTH_SHORT).show();

	}
	
	/**
	 * Saves the visible spec layout as a JPEG in a folder on external storage whose name starts
	 * with a dot, then opens a chooser to send it. The drawing cache is switched on at the start
	 * and off again on both exits, the failed write and the normal end.
	 */
	public void shareAsImage()
	{
		 llViews.setDrawingCacheEnabled(true);
		    //get the cache bitmap
		    Bitmap bm = llViews.getDrawingCache();


		    //Write file
		    File directory = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
		    // mkdirs returns false when the folder already exists, and that result is ignored. A
		    // real write failure is caught below.
		    directory.mkdirs();
		    // The name uses a random number from 0 to 9999, e.g. photo-42.jpg. A name an old file
		    // already uses is drawn again, so the old file is kept.
		    File photo = new File(directory, "photo-" + new Random().nextInt(10000) + ".jpg");
		    while (photo.exists()) photo = new File(directory, "photo-" + new Random().nextInt(10000) + ".jpg");

		    // A failed write ends the method without sharing.
		    try (FileOutputStream fos = new FileOutputStream(photo)) {
		        // A false from compress is turned into an IOException so it takes the same cleanup
		        // path as a stream error. The quality of 100 is the maximum.
		        if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, fos)) throw new IOException();
		        fos.flush();
		    } catch (Exception e) {
		        llViews.setDrawingCacheEnabled(false);
		        return;
		    }

		    // Asks the media scanner to index the new file so it shows up in media listings.
		    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photo)));


            // The authority string must match a FileProvider declared for this package. The
            // content URI lets the receiving app read the file without access to its path.
            Uri bmpUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", photo);

		    Intent shareIntent = new Intent(Intent.ACTION_SEND);
		    shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
		    shareIntent.setType("image/jpeg");
		    // From Lollipop on, the chooser opens as a new document. Older versions get the flag
		    // that clears it when the task is reset.
		    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            } else {
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            }

		    // The chooser title comes from resources. The cache is turned off only after the
		    // chooser starts, because the bitmap has already been written to the file.
		    startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
		    llViews.setDrawingCacheEnabled(false);
	}
		
	/**
	 * Both lifecycle overrides only call the superclass and add no behaviour of their own.
	 */
	@Override
	public void onResume()
	{
		super.onResume();
	}    
	
	@Override
	public void onDestroy()
	{
	   super.onDestroy();
	}

	
}
