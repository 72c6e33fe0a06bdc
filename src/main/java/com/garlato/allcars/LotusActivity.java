/*
 * Shows a spec sheet for one Lotus model chosen by the "item" string extra, fills a horizontal
 * strip with that model's photos from an assets folder, and offers a favourites toggle and image
 * sharing from the toolbar menu. onCreate picks the model by exact string equality and sets both
 * the text views and the gallery folder. The same item string then goes into the gallery button's
 * intent, the carslist rows and search_title. A favourites tap opens a writable database, and
 * addFavs or deleteFavs closes it, so those two must run only after onOptionsItemSelected has
 * opened it. Sharing renders the screen_views layout into a JPEG on external storage and hands a
 * FileProvider URI to a share chooser.
 */
package com.garlato.allcars;

import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetManager;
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
import com.garlato.allcars.activity.ActivityLotus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class LotusActivity extends AppCompatActivity implements View.OnClickListener{   
	
	AdView adView; /*adView object*/
	/**
	 * Model key taken from the intent extra; it selects the spec block, is passed on to
	 * ActivityLotus, and is the key of favourite rows in carslist.
	 */
	String item;
	TextView toolbarTitle;
	/**
	 * Container whose drawing cache becomes the shared image, so only what sits inside it appears
	 * in the picture.
	 */
	LinearLayout llViews; 
	String title;
	String search_title;
	/**
	 * Opened anew on each favourites tap and closed again by addFavs or deleteFavs, so it holds no
	 * open connection between taps.
	 */
	private SQLiteDatabase dataBase;
	Toolbar toolbar;

	/*the Name of the gallerydirectory*/	
	private String galleryDirectoryName;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		/*Ads code*/
	    adView = findViewById(R.id.adView_banner);
	    // The banner request is built with no extra targeting and loads asynchronously into the
	    // adView from the layout.
	    AdRequest request = new AdRequest.Builder().build();
	    adView.loadAd(request);       
        
	    /*button*/
        Button button = findViewById(R.id.button1);
        // The four arguments are left, top, right and bottom drawables, and 0 means none, so only
        // a right-hand arrow icon is shown.
        button.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_right, 0);
        button.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow ends this activity with finish, returning to whatever screen started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

       
        toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(Color.WHITE);

        /*layouts*/
        LinearLayout ll = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

        /*textviews*/
        TextView textView1 = findViewById(R.id.textView1);
        TextView textView3 = findViewById(R.id.textView3);
        TextView textView4 = findViewById(R.id.textView4);
        TextView textView9 = findViewById(R.id.textView9);
        TextView textView15 = findViewById(R.id.textView15);
        TextView textView21 = findViewById(R.id.textView21);
        TextView textView27 = findViewById(R.id.textView27);
        TextView textView28 = findViewById(R.id.textView28);
        TextView textView33 = findViewById(R.id.textView33);
        TextView textView34 = findViewById(R.id.textView34);
        TextView textView39 = findViewById(R.id.textView39);
        TextView textView40 = findViewById(R.id.textView40);
        TextView textView45 = findViewById(R.id.textView45);
        TextView textView46 = findViewById(R.id.textView46);
        TextView textView51 = findViewById(R.id.textView51);
        TextView textView52 = findViewById(R.id.textView52);
        TextView textView57 = findViewById(R.id.textView57);
        TextView textView58 = findViewById(R.id.textView58);
        TextView textView63 = findViewById(R.id.textView63);
        TextView textView64 = findViewById(R.id.textView64);
        TextView textView69 = findViewById(R.id.textView69);
        TextView textView70 = findViewById(R.id.textView70);
        TextView textView75 = findViewById(R.id.textView75);
        TextView textView76 = findViewById(R.id.textView76);
        TextView textView81 = findViewById(R.id.textView81);
        TextView textView82 = findViewById(R.id.textView82);
        TextView textView87 = findViewById(R.id.textView87);
        TextView textView93 = findViewById(R.id.textView93);
                    
        /*get item from the intent*/
        Bundle extras = getIntent().getExtras();
        // With no extras, every block below is skipped and the views keep the values from the
        // layout.
        if (extras != null) {
        	item = extras.getString("item");
        	/*if item is equal to...*/
         	if (item.equals("340R")) {
         		/*set directoryName*/
         		galleryDirectoryName = "Lotus/340";
         		/*text to toolbar*/
         		toolbarTitle.setText("Lotus 340R"); 
         		textView1.setText(getString(R.string.england));
         		button.setText(getString(R.string.gallery));
         		// Variant labels start with two spaces, which sets them off from the preceding
         		// content in the same view.
         		textView3.setText("  1.8MT");
         		textView9.setText(getString(R.string.rodster));
         		textView15.setText("100");
         		textView27.setText(getString(R.string.benoil));
         		textView33.setText("1796");
         		textView39.setText("4");
         		textView45.setText("180");
         		textView51.setText(getString(R.string.zad));
         		// The cell is a resource string followed by a slash and a number, so the same
         		// resource serves each model with only the suffix changing.
         		textView57.setText(getString(R.string.mkpp)+"/5");
         		textView63.setText("210");
         		textView69.setText("4.6");
         		textView81.setText("660");
         		textView87.setText("3620/1702/1123");
         		textView93.setText("40");
         		
         	}                
        }
        // Each model block repeats the null check and re-reads item; since each compares against a
        // different literal, at most one block sets galleryDirectoryName and the texts.
        if (extras != null) {
        item = extras.getString("item");
        if (item.equals("Elise")) {
     		 galleryDirectoryName = "Lotus/elise";
     		 toolbarTitle.setText("Lotus Elise");
     		textView1.setText(getString(R.string.england));
     		button.setText(getString(R.string.gallery));
     		textView3.setText("  1.6MT");
     		textView4.setText("  1.8MT");
     		textView9.setText(getString(R.string.rodster));
     		textView15.setText("160");
     		textView21.setText("115");
     		textView27.setText(getString(R.string.benoil));
     		textView28.setText(getString(R.string.benoil));
     		textView33.setText("1598");
     		textView34.setText("1796");
     		textView39.setText("4");
     		textView40.setText("4");
     		textView45.setText("136");
     		textView46.setText("193");
     		textView51.setText(getString(R.string.zad));
     		textView52.setText(getString(R.string.zad));
     		textView57.setText(getString(R.string.mkpp)+"/6");
     		textView58.setText(getString(R.string.mkpp)+"/6");
     		textView63.setText("204");
     		textView64.setText("220");
     		textView69.setText("6.5");
     		textView70.setText("4.9");
     		textView75.setText("6.3");
     		// A dash fills cells this model has no value for, so the view does not show the
     		// layout's value.
     		textView76.setText("-");
     		textView81.setText("876");
     		textView82.setText("850");
     		textView87.setText("3785/1719/1143");
     		textView93.setText("38");
     		
        }
        }
        
        if (extras != null) {
         	item = extras.getString("item");
         	if (item.equals("Europa S")) {
         		galleryDirectoryName = "Lotus/euros";
         		toolbarTitle.setText("Lotus Europa S");
         		textView1.setText(getString(R.string.england));
         		button.setText(getString(R.string.gallery));
         		textView3.setText("  S2.0MT");
         		textView4.setText("  SE2.0MT");
         		textView9.setText(getString(R.string.coupe));
         		textView15.setText("140");
         		textView21.setText("154");
         		textView27.setText(getString(R.string.benoil));
         		textView28.setText(getString(R.string.benoil));
         		textView33.setText("1998");
         		textView34.setText("1998");
         		textView39.setText("4");
         		textView40.setText("4");
         		textView45.setText("200");
         		textView46.setText("225");
         		textView51.setText(getString(R.string.zad));
         		textView52.setText(getString(R.string.zad));
         		textView57.setText(getString(R.string.mkpp)+"/6");
         		textView58.setText(getString(R.string.mkpp)+"/6");
         		textView63.setText("230");
         		textView64.setText("-");
         		textView69.setText("5.8");
         		textView70.setText("-");
         		textView75.setText("9.3");
         		textView76.setText("-");
         		textView81.setText("995");
         		textView82.setText("995");
         		textView87.setText("3900/1714/1120");
         		textView93.setText("44");
         		
         	}
        }
         	
         if (extras != null) {
          	item = extras.getString("item");
          	// Evora sets neither textView75, textView76 nor textView93, so those keep the values
          	// from the layout.
          	if (item.equals("Evora")) {
          		galleryDirectoryName = "Lotus/evora";
          		toolbarTitle.setText("Lotus Evora");
          		textView1.setText(getString(R.string.england));
          		button.setText(getString(R.string.gallery));
          		textView3.setText("  3.5MT");
          		textView4.setText("  3.5AT");
          		textView9.setText(getString(R.string.coupe));
          		textView15.setText("120");
          		textView21.setText("160");
          		textView27.setText(getString(R.string.benoil));
          		textView28.setText(getString(R.string.benoil));
          		textView33.setText("3456");
          		textView34.setText("3456");
          		textView39.setText("V6");
          		textView40.setText("V6");
          		textView45.setText("280");
          		textView46.setText("350");
          		textView51.setText(getString(R.string.zad));
          		textView52.setText(getString(R.string.zad));
          		textView57.setText(getString(R.string.mkpp)+"/6");
          		// Only this block uses the akpp string, making the Evora's second variant differ
          		// from its first in that cell.
          		textView58.setText(getString(R.string.akpp)+"/6");
          		textView63.setText("261");
          		textView64.setText("269");
          		textView69.setText("4.9");
          		textView70.setText("4.5");
          		textView81.setText("1350");
          		textView82.setText("1442");
          		textView87.setText("4342/1848/1223");
          	}
         }
         
         if (extras != null) {
           	item = extras.getString("item");
           	if (item.equals("Exige")) {
           		galleryDirectoryName = "Lotus/exige";
           		 toolbarTitle.setText("Lotus Exige");
              	textView1.setText(getString(R.string.england));
              	button.setText(getString(R.string.gallery));
              	textView3.setText("  S3.5MT");
              	textView9.setText(getString(R.string.coupe));
              	textView15.setText("160");
              	textView21.setText("115");
              	textView27.setText(getString(R.string.benoil));
              	textView33.setText("3456");
              	textView39.setText("V6");
              	textView45.setText("350");
              	textView51.setText(getString(R.string.zad));
              	textView57.setText(getString(R.string.mkpp)+"/6");
              	textView63.setText("270");
              	textView69.setText("3.7");
              	textView81.setText("1080");
              	textView87.setText("4052/1802/1153");
              	textView93.setText("40");
       	}	
         }                
        
        /*get list of pictures*/
        AssetManager assetManager = getAssets();
		// One IOException ends the loop silently; images added before it stay in the strip and no
		// message is shown.
		try {
			// Lists the file names directly inside the model's folder, for example "Lotus/elise",
			// and each one is decoded and appended as a separate ImageView in listing order.
			String fileList[] = assetManager.list(galleryDirectoryName);
	      for (String file : fileList) 
	      {
    // The folder and file name are joined with a slash to form the asset path, because list
    // returns bare names.
    InputStream is = assetManager.open(galleryDirectoryName+"/"+file);
    Bitmap bmp = BitmapFactory.decodeStream(is);
    // The stream is closed right after decoding; the bitmap stays in memory held by its ImageView.
    is.close();
	    /*imageView*/
	       ImageView imageView = new ImageView(getApplicationContext());
	    /*layout width and height ImageView*/
	       ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(430, 275);
	       // The 430 by 275 size is in raw pixels, not density-independent units, so the images
	       // appear at different physical sizes on different screens.
	       imageView.setLayoutParams(params);
	    /*image scale type to center crop*/
	       imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
	    /*add image to ImageView*/ 
	       imageView.setImageBitmap(bmp);
	    /*image padding*/
	       imageView.setPadding(10,70,10,70);
	    /*add ImageView in LinearLayout*/
	       ll.addView(imageView);                       
	      }
	      }catch(IOException e) 
	      {}        

        /*phrase for item*/
        title ="Lotus";
      	// With item "Elise" this gives "Lotus Elise " followed by the price string resource.
      	search_title = title + " " + item +" "+ getString(R.string.price);
	}
	
	/**
	 * Only button1 is handled; it forwards the same item key so ActivityLotus can show the
	 * matching gallery.
	 */
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.button1:
			Intent openActivity = new Intent(getApplicationContext(),ActivityLotus.class);
			openActivity.putExtra("item",item);
			startActivity(openActivity);
			break;
		}
	}
	
/* toolbar Menu create*/  
    @Override
    public boolean onCreateOptionsMenu(Menu menu) 
    {
    getMenuInflater().inflate(R.menu.menu_main, menu);
 	// Returning true makes the inflated menu visible in the toolbar.
 	return true;
 	}    

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        // Handle item selection
       if (menuItem.getItemId() == R.id.favs) {
        	// A new helper and writable connection are made for each tap; addFavs or deleteFavs
        	// closes the connection afterwards.
        	DBHelper helper = new DBHelper(this);
    		dataBase = helper.getWritableDatabase();
            // A row for this model in carslist stands for "is a favourite"; it is read before the
            // state is flipped, so the icon, the state and the database change together.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(item)}) > 0) {
            	// The icon shows the action the next tap will perform: add_favs after a removal,
            	// favs after an addition.
            	menuItem.setIcon(R.drawable.add_favs);
            	menuItem.setChecked(false);
            	deleteFavs();
            } else {
            	menuItem.setIcon(R.drawable.favs);
            	menuItem.setChecked(true);
            	addFavs();
            }
        } else
            if (menuItem.getItemId() == R.id.share) {
        	shareAsImage();
        }
        // The result of super is returned for every item, including the two handled above, after
        // their work is done.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Needs dataBase already opened by onOptionsItemSelected; it inserts a row with title and item
     * and then closes the connection.
     */
    public void addFavs() {
    	/*phrase for item*/
        title ="Lotus";
        ContentValues contentValues = new ContentValues();
		contentValues.put("title", title);
        contentValues.put("item", item);
		System.out.println("");
		// Every call inserts a new row; onOptionsItemSelected calls this only when none is stored.
		dataBase.insert("carslist", null, contentValues);
		// Closing here means the next favourites tap must open a fresh connection, which
		// onOptionsItemSelected does.
		dataBase.close();
		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Deletes every carslist row whose item matches, so duplicate rows for a model go together.
     * String.valueOf turns a null item into the text "null" instead of throwing.
     */
    public void deleteFavs() {
		dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
		dataBase.close();
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }
    
    
    public void shareAsImage() {
		// getDrawingCache returns a bitmap of the layout at its current on-screen size only while
		// the cache is enabled, so it is enabled first and disabled on every exit path below.
		llViews.setDrawingCacheEnabled(true);
		Bitmap bitmap = llViews.getDrawingCache();

		// The folder is the app name behind a leading dot at the external storage root. Files are
		// named photo-0.jpg to photo-9999.jpg, since nextInt(10000) yields 0 to 9999, and a new
		// number is drawn until the name is free.
		File sdCardDirectory = new File(Environment.getExternalStorageDirectory()+"/."+getString(R.string.app_name));
		// have the object build the directory structure, if needed.
		sdCardDirectory.mkdirs();
		// create a File object for the output file
		File outputFile = new File(sdCardDirectory, "photo-" + (new Random().nextInt(10000)) + ".jpg");
		while (outputFile.exists()) outputFile = new File(sdCardDirectory, "photo-" + (new Random().nextInt(10000)) + ".jpg");
		// now write the file
		// A write failure stops the share.
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(outputFile);
			// compress reports failure by returning false; raising an IOException sends that case
			// into the same cleanup as a stream error.
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
				throw new IOException();
			}
			fos.flush();
			fos.close();
		} catch (Exception e) {
			// The stream may still be open if the failure came before close, so it is closed here
			// and a second failure is ignored.
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException ignored) {
				}
			}
			// Disables the cache before the early return, so a failed write leaves the layout as
			// it was.
			llViews.setDrawingCacheEnabled(false);
			return;
		}
		// The scan broadcast uses a plain file URI so gallery apps index the new JPEG.
		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri contentUri = Uri.fromFile(outputFile);
		mediaScanIntent.setData(contentUri);
		sendBroadcast(mediaScanIntent);
		// The authority must equal the one declared for the FileProvider in the manifest, and the
		// file must lie under one of its configured paths, or getUriForFile throws
		// IllegalArgumentException.
		Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", outputFile);
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
		shareIntent.setType("image/jpeg");
		// FLAG_ACTIVITY_NEW_DOCUMENT exists from Lollipop on; older versions get
		// FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		} else {
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}
		// The chooser lets the user pick the receiving app; the image has already been written to
		// disk by this point.
		startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
		// startActivity returns without waiting for the share, so the cache can be released at
		// once; the receiving app reads the file, not the bitmap.
		llViews.setDrawingCacheEnabled(false);
	}
    
    /*on resume event*/
    @Override
    public void onResume() {
        super.onResume();
    }
    
    /*on destroy event*/
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
