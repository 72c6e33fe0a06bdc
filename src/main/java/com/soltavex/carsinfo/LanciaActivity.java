/*
 * Shows a fixed specification sheet for one car model chosen by the "item" string extra. The
 * screen has a banner ad, a horizontal strip of photos read from an assets subfolder, and a button
 * that opens ActivityLancia for the same model. onCreate fills the text views from hard-coded
 * values, stores the asset folder in galleryDirectoryName, then loads each file in that folder
 * into its own ImageView. The options menu adds or removes the model key in the carslist table, or
 * shares a JPEG snapshot of the screen_views layout through a chooser. The key kept in the item
 * field links these parts: the gallery button, the favourites lookup and the insert or delete all
 * read it.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.soltavex.carsinfo.activity.ActivityLancia;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Acts as its own click listener so onClick can route button1, while the toolbar's back arrow uses
 * a separate anonymous listener.
 */
public class LanciaActivity extends AppCompatActivity implements View.OnClickListener 
{
	AdView adView;
	/**
	 * Opened anew on each favourites toggle and closed by addFavs or deleteFavs, so it is valid
	 * only between those calls.
	 */
	private SQLiteDatabase dataBase;
	Toolbar toolbar;
	TextView toolbarTitle;
	/**
	 * Model key read from the intent; it must stay set after onCreate because the gallery intent
	 * and the favourites rows both use it.
	 */
	String item;
	/**
	 * Fixed brand label written into the title column of each favourites row.
	 */
	String title;
	/**
	 * Assets subfolder listed for the photo strip; it is assigned only when the key matches one of
	 * the six model blocks below.
	 */
	private String galleryDirectoryName;
	/**
	 * Layout whose drawing cache becomes the shared screenshot.
	 */
	private LinearLayout llViews;

	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// A default ad request is built and loaded once per creation of the activity.
		adView = this.findViewById(R.id.adView_banner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		Button button_link = findViewById(R.id.button1);
		// Puts ic_right after the button text; the zeros mean no drawable on the other three
		// sides.
		button_link.setCompoundDrawablesWithIntrinsicBounds(0, 0,
				R.drawable.ic_right, 0);
		button_link.setOnClickListener(this);

		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The back arrow finishes this activity, which returns to whichever screen started it.
		toolbar.setNavigationOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});

		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);

		LinearLayout galleryLayout = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);

		// Most spec rows have three views ending in 1, 2 and 3, one per engine variant column.
		// Model origin, body type, dimensions and tank have one view each, and power has two.
		TextView tvmodel = findViewById(R.id.textView1);
		TextView tvengine1 = findViewById(R.id.textView3);
		TextView tvengine2 = findViewById(R.id.textView4);
		TextView tvengine3 = findViewById(R.id.textView5);
		TextView tvbodytype = findViewById(R.id.textView9);
		TextView tvpower1 = findViewById(R.id.textView15);
		TextView tvpower2 = findViewById(R.id.textView21);
		TextView tvfuel1 = findViewById(R.id.textView27);
		TextView tvfuel2 = findViewById(R.id.textView28);
		TextView tvfuel3 = findViewById(R.id.textView29);
		TextView tvdisplace1 = findViewById(R.id.textView33);
		TextView tvdisplace2 = findViewById(R.id.textView34);
		TextView tvdisplace3 = findViewById(R.id.textView35);
		TextView tvcylinder1 = findViewById(R.id.textView39);
		TextView tvcylinder2 = findViewById(R.id.textView40);
		TextView tvcylinder3 = findViewById(R.id.textView41);
		TextView tvtorque1 = findViewById(R.id.textView45);
		TextView tvtorque2 = findViewById(R.id.textView46);
		TextView tvtorque3 = findViewById(R.id.textView47);
		TextView tvdrive1 = findViewById(R.id.textView51);
		TextView tvdrive2 = findViewById(R.id.textView52);
		TextView tvdrive3 = findViewById(R.id.textView53);
		TextView tvgearbox1 = findViewById(R.id.textView57);
		TextView tvgearbox2 = findViewById(R.id.textView58);
		TextView tvgearbox3 = findViewById(R.id.textView59);
		TextView tvspeed1 = findViewById(R.id.textView63);
		TextView tvspeed2 = findViewById(R.id.textView64);
		TextView tvspeed3 = findViewById(R.id.textView65);
		TextView tvacceler1 = findViewById(R.id.textView69);
		TextView tvacceler2 = findViewById(R.id.textView70);
		TextView tvacceler3 = findViewById(R.id.textView71);
		TextView tvfconsume1 = findViewById(R.id.textView75);
		TextView tvfconsume2 = findViewById(R.id.textView76);
		TextView tvfconsume3 = findViewById(R.id.textView77);
		TextView tvweight1 = findViewById(R.id.textView81);
		TextView tvweight2 = findViewById(R.id.textView82);
		TextView tvweight3 = findViewById(R.id.textView83);
		TextView tvdimension = findViewById(R.id.textView87);
		TextView tvtank = findViewById(R.id.textView93);

		//Добываем данные из Intent
		Bundle extras = getIntent().getExtras();
		// Only the string under "item" is read. The model blocks are separate ifs rather than
		// else-ifs, but their keys differ, so at most one block runs.
		if(extras != null) 
		{
			 item = extras.getString("item");
			 
			 // Each block sets the asset folder, the toolbar title and the spec views for one
			 // model. Engine labels start with two spaces. Gearbox text is a resource string
			 // followed by a slash and a digit, for example the mkpp string plus "/6".
			 if(item.equals("Delta"))
			 {
				 galleryDirectoryName = "Lancia/delta";
				 toolbarTitle.setText("Lancia Delta");
				 tvmodel.setText(getString(R.string.italy));
				 button_link.setText(getString(R.string.gallery));
				 tvengine1.setText("  1.4MT");
				 tvengine2.setText("  1.7AT");
				 tvengine3.setText("  2.0dMT");
				 tvbodytype.setText(getString(R.string.hachback));
				 tvpower1.setText("120");
				 tvpower2.setText("380");
				 tvfuel1.setText(getString(R.string.benoil));
				 tvfuel2.setText(getString(R.string.benoil));
				 tvfuel3.setText(getString(R.string.dizoil));
				 tvdisplace1.setText("1368");
				 tvdisplace2.setText("1742");
				 tvdisplace3.setText("1956");
				 tvcylinder1.setText("4");
				 tvcylinder2.setText("4");
				 tvcylinder3.setText("4");
				 tvtorque1.setText("140");
				 tvtorque2.setText("200");
				 tvtorque3.setText("165");
				 tvdrive1.setText(getString(R.string.pered));
				 tvdrive2.setText(getString(R.string.pered));
				 tvdrive3.setText(getString(R.string.pered));
				 tvgearbox1.setText(getString(R.string.mkpp)+"/6");
				 tvgearbox2.setText(getString(R.string.akpp)+"/6");
				 tvgearbox3.setText(getString(R.string.mkpp)+"/6");
				 tvspeed1.setText("203");
				 tvspeed2.setText("230");
				 tvspeed3.setText("212");
				 tvacceler1.setText("9.2");
				 tvacceler2.setText("7.4");
				 tvacceler3.setText("8.5");
				 tvfconsume1.setText("5.7");
				 tvfconsume2.setText("7.8");
				 tvfconsume3.setText("5.3");
				 tvweight1.setText("1395");
				 tvweight2.setText("1505");
				 tvweight3.setText("1505");
				 tvdimension.setText("4510/1797/1497");
				 tvtank.setText("57");
			 }
			 if(item.equals("Musa"))
			 {
				 galleryDirectoryName = "Lancia/musa";
				 toolbarTitle.setText("Lancia Musa");
				 tvmodel.setText(getString(R.string.italy));
				 button_link.setText(getString(R.string.gallery));
				 tvengine1.setText("  1.3dMT");
				 tvengine2.setText("  1.4MT");
				 tvengine3.setText("  1.9dMT");
				 tvbodytype.setText(getString(R.string.minivan));
				 tvpower1.setText("150");
				 tvpower2.setText("320");
				 tvfuel1.setText(getString(R.string.dizoil));
				 tvfuel2.setText(getString(R.string.benoil));
				 tvfuel3.setText(getString(R.string.dizoil));
				 tvdisplace1.setText("1248");
				 tvdisplace2.setText("1368");
				 tvdisplace3.setText("1910");
				 tvcylinder1.setText("4");
				 tvcylinder2.setText("4");
				 tvcylinder3.setText("4");
				 tvtorque1.setText("70");
				 tvtorque2.setText("77");
				 tvtorque3.setText("100");
				 tvdrive1.setText(getString(R.string.pered));
				 tvdrive2.setText(getString(R.string.pered));
				 tvdrive3.setText(getString(R.string.pered));
				 tvgearbox1.setText(getString(R.string.mkpp)+"/5");
				 tvgearbox2.setText(getString(R.string.mkpp)+"/5");
				 tvgearbox3.setText(getString(R.string.mkpp)+"/5");
				 tvspeed1.setText("172");
				 tvspeed2.setText("163");
				 tvspeed3.setText("179");
				 tvacceler1.setText("12.5");
				 tvacceler2.setText("13.5");
				 tvacceler3.setText("11.5");
				 tvfconsume1.setText("4.6");
				 tvfconsume2.setText("6.2");
				 tvfconsume3.setText("5.5");
				 tvweight1.setText("1200");
				 tvweight2.setText("1130");
				 tvweight3.setText("1275");
				 tvdimension.setText("3985/1700/1660");
				 tvtank.setText("47");
			 }
			if(item.equals("Phedra"))
			{
				galleryDirectoryName = "Lancia/phedra";
				toolbarTitle.setText("Lancia Phedra");
				tvmodel.setText(getString(R.string.italy));
				button_link.setText(getString(R.string.gallery));
				tvengine1.setText("  2.0MT");
				tvengine2.setText("  2.2dAT");
				tvengine3.setText("  3.0AT");
				tvbodytype.setText(getString(R.string.minivan));
				tvpower1.setText("140");
				tvpower2.setText("325");
				tvfuel1.setText(getString(R.string.benoil));
				tvfuel2.setText(getString(R.string.dizoil));
				tvfuel3.setText(getString(R.string.benoil));
				tvdisplace1.setText("1997");
				tvdisplace2.setText("2179");
				tvdisplace3.setText("2959");
				tvcylinder1.setText("4");
				tvcylinder2.setText("4");
				tvcylinder3.setText("V6");
				tvtorque1.setText("136");
				tvtorque2.setText("170");
				tvtorque3.setText("204");
				tvdrive1.setText(getString(R.string.pered));
				tvdrive2.setText(getString(R.string.pered));
				tvdrive3.setText(getString(R.string.pered));
				tvgearbox1.setText(getString(R.string.mkpp)+"/5");
				tvgearbox2.setText(getString(R.string.akpp)+"/6");
				tvgearbox3.setText(getString(R.string.akpp)+"/4");
				tvspeed1.setText("185");
				tvspeed2.setText("197");
				tvspeed3.setText("205");
				tvacceler1.setText("11.2");
				tvacceler2.setText("11.7");
				tvacceler3.setText("10.2");
				tvfconsume1.setText("9.1");
				tvfconsume2.setText("8.2");
				tvfconsume3.setText("11.5");
				tvweight1.setText("1575");
				// A dash fills a cell that has no value for that variant.
				tvweight2.setText("-");
				tvweight3.setText("1760");
				tvdimension.setText("4750/1863/1760");
				tvtank.setText("80");
			}
			if(item.equals("Thema"))
			{
				galleryDirectoryName = "Lancia/thema";
				toolbarTitle.setText("Lancia Thema");
				tvmodel.setText(getString(R.string.italy));
				button_link.setText(getString(R.string.gallery));
				tvengine1.setText("  3.0dAT");
				tvengine2.setText("  3.0dAT");
				tvengine3.setText("  3.6AT");
				tvbodytype.setText(getString(R.string.sedan));
				tvpower1.setText("119");
				tvpower2.setText("462");
				tvfuel1.setText(getString(R.string.dizoil));
				tvfuel2.setText(getString(R.string.dizoil));
				tvfuel3.setText(getString(R.string.benoil));
				tvdisplace1.setText("2987");
				tvdisplace2.setText("2987");
				tvdisplace3.setText("3604");
				tvcylinder1.setText("V6");
				tvcylinder2.setText("V6");
				tvcylinder3.setText("V6");
				tvtorque1.setText("190");
				tvtorque2.setText("239");
				tvtorque3.setText("286");
				tvdrive1.setText(getString(R.string.zad));
				tvdrive2.setText(getString(R.string.zad));
				tvdrive3.setText(getString(R.string.zad));
				tvgearbox1.setText(getString(R.string.akpp)+"/5");
				tvgearbox2.setText(getString(R.string.akpp)+"/5");
				tvgearbox3.setText(getString(R.string.akpp)+"/8");
				tvspeed1.setText("220");
				tvspeed2.setText("230");
				tvspeed3.setText("240");
				tvacceler1.setText("9.7");
				tvacceler2.setText("7.8");
				tvacceler3.setText("7");
				tvfconsume1.setText("5.7");
				tvfconsume2.setText("5.7");
				tvfconsume3.setText("6.7");
				tvweight1.setText("2038");
				tvweight2.setText("2038");
				tvweight3.setText("1876");
				tvdimension.setText("5044/1908/1483");
				tvtank.setText("72");
			}
			if(item.equals("Thesis"))
			{
				galleryDirectoryName = "Lancia/thesis";
				toolbarTitle.setText("Lancia Thesis");
				tvmodel.setText(getString(R.string.italy));
				button_link.setText(getString(R.string.gallery));
				tvengine1.setText("  2.0MT");
				tvengine2.setText("  2.5AT");
				tvengine3.setText("  3.2AT");
				tvbodytype.setText(getString(R.string.sedan));
				tvpower1.setText("125");
				tvpower2.setText("480");
				tvfuel1.setText(getString(R.string.benoil));
				tvfuel2.setText(getString(R.string.benoil));
				tvfuel3.setText(getString(R.string.benoil));
				tvdisplace1.setText("1998");
				tvdisplace2.setText("2446");
				tvdisplace3.setText("3179");
				tvcylinder1.setText("5");
				tvcylinder2.setText("5");
				tvcylinder3.setText("V6");
				tvtorque1.setText("185");
				tvtorque2.setText("170");
				tvtorque3.setText("230");
				tvdrive1.setText(getString(R.string.pered));
				tvdrive2.setText(getString(R.string.pered));
				tvdrive3.setText(getString(R.string.pered));
				tvgearbox1.setText(getString(R.string.mkpp)+"/6");
				tvgearbox2.setText(getString(R.string.akpp)+"/5");
				tvgearbox3.setText(getString(R.string.mkpp)+"/5");
				tvspeed1.setText("224");
				tvspeed2.setText("215");
				tvspeed3.setText("240");
				tvacceler1.setText("8.9");
				tvacceler2.setText("9.5");
				tvacceler3.setText("8.8");
				tvfconsume1.setText("10.9");
				tvfconsume2.setText("10.9");
				tvfconsume3.setText("14.9");
				tvweight1.setText("1695");
				tvweight2.setText("-");
				tvweight3.setText("1850");
				tvdimension.setText("4890/1830/1470");
				tvtank.setText("75");
			}
			if(item.equals("Ypsilon"))
			{
				galleryDirectoryName = "Lancia/yps";
				toolbarTitle.setText("Lancia Ypsilon");
				tvmodel.setText(getString(R.string.italy));
				button_link.setText(getString(R.string.gallery));
				tvengine1.setText("  0.9MT");
				tvengine2.setText("  1.2MT");
				tvengine3.setText("  1.3dAT");
				tvbodytype.setText(getString(R.string.hachback));
				tvpower1.setText("150");
				tvpower2.setText("246");
				tvfuel1.setText(getString(R.string.benoil));
				tvfuel2.setText(getString(R.string.benoil));
				tvfuel3.setText(getString(R.string.dizoil));
				tvdisplace1.setText("875");
				tvdisplace2.setText("1242");
				tvdisplace3.setText("1248");
				tvcylinder1.setText("2");
				tvcylinder2.setText("4");
				tvcylinder3.setText("4");
				tvtorque1.setText("86");
				tvtorque2.setText("69");
				tvtorque3.setText("95");
				tvdrive1.setText(getString(R.string.pered));
				tvdrive2.setText(getString(R.string.pered));
				tvdrive3.setText(getString(R.string.pered));
				tvgearbox1.setText(getString(R.string.mkpp)+"/5");
				tvgearbox2.setText(getString(R.string.mkpp)+"/5");
				tvgearbox3.setText(getString(R.string.akpp)+"/5");
				tvspeed1.setText("175");
				tvspeed2.setText("163");
				tvspeed3.setText("183");
				tvacceler1.setText("11.9");
				tvacceler2.setText("14.5");
				tvacceler3.setText("11.4");
				tvfconsume1.setText("4.2");
				tvfconsume2.setText("4.9");
				tvfconsume3.setText("3.8");
				tvweight1.setText("975");
				tvweight2.setText("965");
				tvweight3.setText("1050");
				tvdimension.setText("3843/1676/1516");
			}
		}
		
// BITMAP/////////////////////////////////////////////////////////	
		int width = 430;
		// Each photo view is a fixed 430 by 275 pixel box. After the 10 pixel side padding and 70
		// pixel top and bottom padding set below, the bitmap is drawn into 410 by 135 pixels,
		// which is 430 − 2·10 by 275 − 2·70, and CENTER_CROP crops it to fill that area.
		int height = 275;
		String[] filenames = null;
		Bitmap bmp = null;
		InputStream in = null;
		ImageView i;

		// An IOException while listing or opening ends the loop with no message. Images already
		// added stay in the gallery.
		try 
		{
			// list returns bare names inside the folder, so each name is joined to the folder with
			// a slash before it is opened.
			filenames = getAssets().list(galleryDirectoryName);
			
			for(int k=0; k<filenames.length; k++) 
			{
				in = getAssets().open(galleryDirectoryName + "/" + filenames[k]);			
				// Each image is decoded at full size, and its stream is closed before the view is
				// built.
				bmp = BitmapFactory.decodeStream(in);
				in.close();
				// Views are created with the application context, not the activity.
				i = new ImageView(getApplicationContext());
				i.setLayoutParams(new android.view.ViewGroup.LayoutParams(width, height));
				i.setScaleType(ImageView.ScaleType.CENTER_CROP);
				i.setImageBitmap(bmp);
				i.setPadding(10, 70, 10, 70);
				// Images are appended to the strip in the order list returned their names.
				galleryLayout.addView(i);
			}
			
		} catch (IOException e1){}
		// Sets the brand label that addFavs also assigns before inserting.
		title="Lancia";
	}

	@Override
	public void onClick(View v) 
	{	
		// Only button1 is handled here; clicks on other views do nothing.
		switch(v.getId()) 
		{
			case R.id.button1:
			{	
				// Passes the same model key so the next screen opens on the model shown here.
				Intent intent = new Intent(getApplicationContext(), ActivityLancia.class);
				intent.putExtra("item", item);
				startActivity(intent);
				break;
			}
		}
	}
// Menu/////////////////////////////////////////////////////////
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		// Here the parameter item is the MenuItem and hides the field of the same name, so the
		// model key is read as this.item. addFavs and deleteFavs read the field directly.
		if (item.getItemId() == R.id.favs)
		{
			// A new helper and writable handle are made on each tap and stored in dataBase.
			// addFavs and deleteFavs both use that handle and close it, so they must run only
			// after this assignment.
			DBHelper dbHelper = new DBHelper(this);
			dataBase = dbHelper.getWritableDatabase();

			 // A lookup of item in carslist drives the toggle. A stored item is unchecked and its
			 // row deleted. Any other is checked and a row inserted. The icon is swapped to
			 // match in each case.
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
		else if(item.getItemId() == R.id.share)
		{
			// Captures the visible spec layout and offers it to other apps.
			shareAsImage();
		}
	    // Every menu id, handled or not, is passed on to the superclass, and its result is
	    // returned.
	    return super.onOptionsItemSelected(item);
    }
// BD////////////////////////////////////////// 
	public void addFavs()
	{
		// The row pairs the fixed brand label with the model key from the intent. The key is the
		// value that later lookups and deletes match on.
		title = "Lancia";	  
	    ContentValues newValues = new ContentValues();
	    newValues.put("title", title);
	    newValues.put("item", item);
	    System.out.println("");
	    // The toast below shows whatever row id insert returns, and the handle is closed right
	    // after, so a second call needs a fresh handle from onOptionsItemSelected.
	    dataBase.insert("carslist", null, newValues);
		dataBase.close();	         
		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	} 

	public void deleteFavs()
	{
		// Deletes every row whose item equals the key, so duplicate rows for the same model are
		// removed together.
		dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
		dataBase.close();
		Toast.makeText(this,"OK. DELETED",Toast.LENGTH_SHORT).show();
	}
// Share///////////////////////////////////////////
	public void shareAsImage()
	{
////////Bitmap//////////////////////////////////////////////////////////////////	
		llViews.setDrawingCacheEnabled(true);
		// Enabling the drawing cache first makes getDrawingCache return a bitmap of the layout as
		// it is now drawn. The cache is turned off again on both the failure path and the success
		// path.
		Bitmap screenShot = llViews.getDrawingCache();
////////Папка куда будет сохранена картинка/////////////////  
        File parentDir = new File(Environment.getExternalStorageDirectory().toString()+"/."+getString(R.string.app_name));
        // Creates the folder and any missing parents on external storage. The leading dot in the
        // folder name hides it from listings that skip dot-files.
        parentDir.mkdirs();
////////Название файла////////////////////////////////////////////////////
	    File imgFile = new File(parentDir , "photo-" + new Random().nextInt(10000) + ".jpg");
	    while (imgFile.exists()) imgFile = new File(parentDir , "photo-" + new Random().nextInt(10000) + ".jpg");
////////Создание изображения////////////////////////////////////////
				try (FileOutputStream outputStream = new FileOutputStream(imgFile))
			 	{
					// Quality 100 means the least compression. A false return is turned into an
					// IOException so that both kinds of failure reach the same catch, which
					// releases the cache and returns without sharing. File names come from photo-
					// plus a number from 0 to 9999, for example photo-4821.jpg, and are redrawn
					// while the name is taken.
					if (!screenShot.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) throw new IOException();
					outputStream.flush();
				}
			 	catch (Exception e){
					llViews.setDrawingCacheEnabled(false);
					return;
			 	}
////////Выставляем изображению указатель////////////////////////////////////////////////////
			 	sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imgFile)));
////////Share/////////////////////////////////////////////////
				Uri screenshotUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".my.package.name.provider", imgFile);

				// The content URI passed as EXTRA_STREAM comes from getUriForFile. Its authority
				// is the package name plus a fixed suffix, and it must match a provider declared
				// in the manifest, or that call throws before this intent is built.
				Intent intent = new Intent(android.content.Intent.ACTION_SEND);
				intent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
				intent.setType("image/jpeg");

				if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
				{
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				}
				else
				{
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				}
				// The chooser lets the user pick the receiving app under the localized share
				// title.
				startActivity(Intent.createChooser(intent, getString(R.string.share)));
				
				// Releases the drawing cache once the chooser has been started.
				llViews.setDrawingCacheEnabled(false);
	}
// LifeCycle/////////////////////////////////////////
    @Override
    public void onResume() 
    {
      // Delegates to the superclass only.
      super.onResume();
    }
    
    @Override
    public void onDestroy() 
    {
        // Delegates to the superclass only.
        super.onDestroy();
    }
}
