/*
 * Shows a spec sheet for one car model, chosen by the "item" string extra. onCreate fills a fixed
 * set of TextViews from the branch that matches that key and records an assets subfolder, then
 * decodes every image in that folder into the mygallery row. The button passes the same key on to
 * ActivityTagaz. The options menu toggles a row for the key in the "carslist" table through
 * DBHelper, and shares a JPEG snapshot of the screen_views layout. The dataBase field is opened in
 * onOptionsItemSelected and closed by addFavs or deleteFavs, so those two only work right after
 * that open.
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

import com.soltavex.carsinfo.activity.ActivityTagaz;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Implements View.OnClickListener so the gallery button can route its clicks to onClick on this
 * activity.
 */
public class TagazActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Brand label written to the title column of a favourites row; it is set at the end of
     * onCreate and again in addFavs.
     */
    String title;
	/**
	 * Model key from the intent: it picks the branch in onCreate, is forwarded to ActivityTagaz
	 * and is the lookup key of favourites rows. It stays null when the activity starts without
	 * extras.
	 */
	String item;
	/**
	 * Opened anew on each favourites tap and closed after a single insert or delete, so it is not
	 * meant to be used outside that sequence.
	 */
	private SQLiteDatabase dataBase;
	AdView adView;
	Toolbar toolbar;
	TextView toolbarTitle;
	private LinearLayout llViews;
    /**
     * Path relative to the assets root; only a matched branch in onCreate sets it.
     */
    private String galleryDirectoryName;

    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView (R.layout.main);
		
		// The banner request is built and loaded once per creation of the activity.
		adView = findViewById(R.id.adView_banner);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		Button	   	bGo = findViewById(R.id.button1);
		// Argument order is left, top, right, bottom, so ic_right sits to the right of the label
		// and the other sides get no drawable.
		bGo.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_right, 0); 
		bGo.setOnClickListener(this);

		// Title bar
		toolbar = findViewById(R.id.toolbar);
		// Makes the toolbar the action bar, which is where the menu inflated in
		// onCreateOptionsMenu appears.
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
	    // The back icon simply finishes this activity and returns to the previous screen.
	    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
	        @Override
			public void onClick(View v) {finish();}
	    });
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
	    
	    toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);

		// myGallery receives the image views built below; llViews is the region that shareAsImage
		// captures.
		LinearLayout	myGallery = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);
		
		// The _1 and _2 views are the second and third value columns, filled only by the branch
		// with three variants. Any view a branch does not set keeps the text from the layout.
		TextView	tvCountry = findViewById(R.id.textView1);
		TextView	tvAcc1 = findViewById(R.id.textView3);
		TextView	tvAcc1_1 = findViewById(R.id.textView4);
		TextView	tvAcc2 = findViewById(R.id.textView5);
		TextView	tvAcc3 = findViewById(R.id.textView9);
		TextView	tvAcc4 = findViewById(R.id.textView15);
		TextView	tvAcc5 = findViewById(R.id.textView21);
		TextView	tvAcc6 = findViewById(R.id.textView27);
		TextView	tvAcc6_1 = findViewById(R.id.textView28);
		TextView	tvAcc6_2 = findViewById(R.id.textView29);
		TextView	tvAcc7 = findViewById(R.id.textView33);
		TextView	tvAcc7_1 = findViewById(R.id.textView34);
		TextView	tvAcc7_2 = findViewById(R.id.textView35);
		TextView	tvAcc8 = findViewById(R.id.textView39);
		TextView	tvAcc8_1 = findViewById(R.id.textView40);
		TextView	tvAcc8_2 = findViewById(R.id.textView41);
		TextView	tvAcc9 = findViewById(R.id.textView45);
		TextView	tvAcc9_1 = findViewById(R.id.textView46);
		TextView	tvAcc9_2 = findViewById(R.id.textView47);
		TextView	tvAcc10 = findViewById(R.id.textView51);
		TextView	tvAcc10_1 = findViewById(R.id.textView52);
		TextView	tvAcc10_2 = findViewById(R.id.textView53);
		TextView	tvAcc11 = findViewById(R.id.textView57);
		TextView	tvAcc11_1 = findViewById(R.id.textView58);
		TextView	tvAcc11_2 = findViewById(R.id.textView59);
		TextView	tvAcc12 = findViewById(R.id.textView63);
		TextView	tvAcc12_1 = findViewById(R.id.textView64);
		TextView	tvAcc12_2 = findViewById(R.id.textView65);
		TextView	tvAcc13 = findViewById(R.id.textView69);
		TextView	tvAcc13_1 = findViewById(R.id.textView70);
		TextView	tvAcc13_2 = findViewById(R.id.textView71);
		TextView	tvAcc14 = findViewById(R.id.textView75);
		TextView	tvAcc14_1 = findViewById(R.id.textView76);
		TextView	tvAcc14_2 = findViewById(R.id.textView77);
		TextView	tvAcc15 = findViewById(R.id.textView81);
		TextView	tvAcc15_1 = findViewById(R.id.textView82);
		TextView	tvAcc15_2 = findViewById(R.id.textView83);
		TextView	tvAcc16 = findViewById(R.id.textView87);
		TextView	tvAcc17 = findViewById(R.id.textView93);

		// With no extras, no branch runs and item and galleryDirectoryName stay null.
		Bundle 	extras = 	getIntent().getExtras();
		if (extras != null) {
			item 		= 	extras.getString("item");

            // Separate if blocks with case-sensitive equals: item has to match one key exactly,
            // and at most one block can match. Each block sets the assets folder, the toolbar text
            // and only those fields it has values for.
            if (item.equals("Aquila")) {
                galleryDirectoryName = "TagAZ/aquila";
                toolbarTitle.setText("TagAZ Aquila");
                tvCountry.setText(getString(R.string.russia));
                bGo.setText(getString(R.string.gallery));
                tvAcc1.setText("  1.6MT");
                tvAcc3.setText(getString(R.string.sedan));
                tvAcc4.setText("145");
                tvAcc6.setText(getString(R.string.benoil));
                tvAcc7.setText("1584");
                tvAcc8.setText("4");
                tvAcc9.setText("107");
                tvAcc10.setText(getString(R.string.pered));
                // The transmission cell is a localized string with the gear count appended, giving
                // "<mkpp text>/5".
                tvAcc11.setText(getString(R.string.mkpp) + "/5");
                tvAcc15.setText("1410");
                tvAcc16.setText("4683/1824/1388");
            }
            if (item.equals("C10")) {
                galleryDirectoryName = "TagAZ/c10";
                toolbarTitle.setText("TagAZ C10");
                tvCountry.setText(getString(R.string.russia));
                bGo.setText(getString(R.string.gallery));
                tvAcc1.setText("  1.3MT");
                tvAcc3.setText(getString(R.string.sedan));
                tvAcc4.setText("165");
                tvAcc6.setText(getString(R.string.benoil));
                tvAcc7.setText("1332");
                tvAcc8.setText("4");
                tvAcc9.setText("93");
                tvAcc10.setText(getString(R.string.pered));
                tvAcc11.setText(getString(R.string.mkpp) + "/5");
                tvAcc12.setText("160");
                tvAcc14.setText("6.1");
                tvAcc15.setText("1150");
                tvAcc16.setText("4155/1650/1465");
            }
            if (item.equals("C190")) {
                galleryDirectoryName = "TagAZ/c190";
                toolbarTitle.setText("TagAZ C190");
                tvCountry.setText(getString(R.string.russia));
                bGo.setText(getString(R.string.gallery));
                tvAcc1.setText("  2.4MT");
                tvAcc3.setText(getString(R.string.offroad));
                tvAcc4.setText("207");
                tvAcc6.setText(getString(R.string.benoil));
                tvAcc7.setText("2350");
                tvAcc8.setText("4");
                tvAcc9.setText("136");
                tvAcc10.setText(getString(R.string.poln));
                tvAcc11.setText(getString(R.string.mkpp) + "/5");
                tvAcc12.setText("170");
                tvAcc13.setText("16");
                tvAcc14.setText("10.5");
                tvAcc15.setText("1810");
                tvAcc16.setText("4500/1875/1730");
            }
            if (item.equals("C30")) {
                galleryDirectoryName = "TagAZ/c30";
                toolbarTitle.setText("TagAZ C30");
                tvCountry.setText(getString(R.string.russia));
                bGo.setText(getString(R.string.gallery));
                tvAcc1.setText("  1.5MT");
                tvAcc3.setText(getString(R.string.sedan));
                tvAcc4.setText("155");
                tvAcc5.setText("510");
                tvAcc6.setText(getString(R.string.benoil));
                tvAcc7.setText("1500");
                tvAcc8.setText("4");
                tvAcc9.setText("97");
                tvAcc10.setText(getString(R.string.pered));
                tvAcc11.setText(getString(R.string.mkpp) + "/5");
                tvAcc12.setText("175");
                tvAcc14.setText("7.4");
                tvAcc15.setText("1200");
                tvAcc16.setText("4452/1705/1480");
            }
            if (item.equals("Road Partner")) {
                galleryDirectoryName = "TagAZ/roadp";
                toolbarTitle.setText("TagAZ Road Partner");
                tvCountry.setText(getString(R.string.russia));
                bGo.setText(getString(R.string.gallery));
                tvAcc1.setText("  2.6dMT");
                tvAcc3.setText(getString(R.string.pickap));
                tvAcc4.setText("195");
                tvAcc5.setText("780");
                tvAcc6.setText(getString(R.string.dizoil));
                tvAcc7.setText("2607");
                tvAcc8.setText("4");
                tvAcc9.setText("118");
                tvAcc10.setText(getString(R.string.poln));
                tvAcc11.setText(getString(R.string.mkpp) + "/5");
                tvAcc16.setText("4935/1864/1760");
                tvAcc17.setText("72");
            }
            // The only branch that fills all three columns; "-" fills the first column of rows 12
            // to 15 where that variant has no value.
            if (item.equals("Tager")) {
                galleryDirectoryName = "TagAZ/tager";
                toolbarTitle.setText("TagAZ Tager");
                tvCountry.setText(getString(R.string.russia));
                bGo.setText(getString(R.string.gallery));
                tvAcc1.setText("  2.3MT");
                tvAcc1_1.setText("  2.9dMT");
                tvAcc2.setText("  3.2AT");
                tvAcc3.setText(getString(R.string.offroad));
                tvAcc4.setText("195");
                tvAcc5.setText("350");
                tvAcc6.setText(getString(R.string.benoil));
                tvAcc6_1.setText(getString(R.string.dizoil));
                tvAcc6_2.setText(getString(R.string.benoil));
                tvAcc7.setText("2295");
                tvAcc7_1.setText("2874");
                tvAcc7_2.setText("3199");
                tvAcc8.setText("4");
                tvAcc8_1.setText("5");
                tvAcc8_2.setText("6");
                tvAcc9.setText("150");
                tvAcc9_1.setText("120");
                tvAcc9_2.setText("220");
                tvAcc10.setText(getString(R.string.zad));
                tvAcc10_1.setText(getString(R.string.poln));
                tvAcc10_2.setText(getString(R.string.poln));
                tvAcc11.setText(getString(R.string.mkpp) + "/5");
                tvAcc11_1.setText(getString(R.string.mkpp) + "/5");
                tvAcc11_2.setText(getString(R.string.akpp) + "/4");
                tvAcc12.setText("-");
                tvAcc12_1.setText("150");
                tvAcc12_2.setText("170");
                tvAcc13.setText("-");
                tvAcc13_1.setText("16.5");
                tvAcc13_2.setText("10.9");
                tvAcc14.setText("-");
                tvAcc14_1.setText("8.3");
                tvAcc14_2.setText("15.9");
                tvAcc15.setText("-");
                tvAcc15_1.setText("1830");
                tvAcc15_2.setText("1935");
                tvAcc16.setText("4330/1841/1840");
                tvAcc17.setText("70");
            }
            if (item.equals("Vega")) {
                galleryDirectoryName = "TagAZ/vega";
                toolbarTitle.setText("TagAZ Vega");
                tvCountry.setText(getString(R.string.russia));
                bGo.setText(getString(R.string.gallery));
                tvAcc1.setText("  1.6MT");
                tvAcc3.setText(getString(R.string.sedan));
                tvAcc4.setText("144");
                tvAcc6.setText(getString(R.string.benoil));
                tvAcc7.setText("1597");
                tvAcc8.setText("4");
                tvAcc9.setText("124");
                tvAcc10.setText(getString(R.string.pered));
                tvAcc11.setText(getString(R.string.mkpp) + "/5");
                tvAcc15.setText("1300");
                tvAcc16.setText("4514/1746/1436");
		    }
		}
        // AssetManager.list returns bare names inside the folder, so each is joined to the folder
        // with "/" before opening. For example, the folder "TagAZ/c10" and an entry "1.jpg" give
        // "TagAZ/c10/1.jpg".
        try {
            for (String filepath : getAssets().list(galleryDirectoryName)) {
                InputStream istr = getAssets().open(galleryDirectoryName + "/" + filepath);
                // Each stream is closed right after decoding; decodeStream yields null for data it
                // cannot decode, and the ImageView then shows nothing.
                Bitmap bitmap = BitmapFactory.decodeStream(istr);
                istr.close();
                ImageView imageView = new ImageView(getApplicationContext());
                // The size is in raw pixels, not density-scaled. The padding of 10 on the sides
                // and 70 above and below leaves 410 by 135 pixels (430 - 20, 275 - 140) for the
                // cropped picture.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                imageView.setPadding(10, 70, 10, 70);
                // Images are appended in the order list returned them.
                myGallery.addView(imageView);
            }
        } catch (IOException exc) {
        }

		// Set last, so it is assigned even when no branch matched.
		title = "TagAZ";
	}
    
    /**
     * Only button1 is handled; clicks from any other view fall through the switch and do nothing.
     */
    public void onClick(View v) {

    	  switch (v.getId()) {
    	  case R.id.button1:
    		  Intent	iGo = 	new Intent(getApplicationContext(), ActivityTagaz.class);
    		  // The key is forwarded as is, so the next screen sees the same value this one
    		  // received, including null.
    		  iGo.putExtra("item", item);
    		  startActivity(iGo);
    		  break;
    	  }
    }

    // Include recopcion del Action bar
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    // Recepcion de las opciones del Menu en el Action bar
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both handled cases break out and still reach the super call, whose result is returned.
        switch (item.getItemId()) {

	        // Inside this method `item` is the MenuItem parameter, which hides the field; the
	        // model key is reached as this.item.
	        case R.id.favs: {
				// A new writable handle is opened on every tap; the addFavs or deleteFavs call
				// below closes it.
				dataBase = new DBHelper(this).getWritableDatabase();

	        	// Whether a row for the model is stored decides between delete and add. The icon
	        	// is swapped so it always matches the flag that is about to be set.
	        	if(DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                    item.setIcon(R.drawable.add_favs);
	        		item.setChecked(false);
	        		deleteFavs();
	        	} 
	        	else {
	        	    item.setIcon(R.drawable.favs);
	        		item.setChecked(true);
	        		addFavs();
	        	}
	        	break;
    		}
	    	case R.id.share: {
	    		// Sharing does not touch the database.
	    		shareAsImage();
	    		break;
			}
        }
        return super.onOptionsItemSelected(item);
    }
    
    /**
     * Precondition: dataBase was opened by onOptionsItemSelected. The insert does no existence
     * check, so only the count test in the caller keeps a key from being stored twice.
     */
    public void addFavs() {
    	// Sets the title again so the stored row always carries this brand's name, even if the
    	// field was changed after onCreate.
    	title = "TagAZ";

		ContentValues cv = new ContentValues();
		cv.put("title", title);
		cv.put("item", item);
		System.out.println("");
		// The handle is closed right after the insert, so a later call needs a fresh open.
		dataBase.insert("carslist", null, cv);
		dataBase.close();
		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
    }
    
    /**
     * Deletes every row whose item equals the field, so any duplicate rows for the key go as well;
     * it uses and then closes the handle the caller opened.
     */
    public void deleteFavs() {
		dataBase.delete("carslist", "item=?", new String[]{item});
		dataBase.close();
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
    }

    /**
     * Captures llViews from its drawing cache, writes it as a JPEG to a folder on external
     * storage, asks the media scanner to index it and offers it through a share chooser as a
     * FileProvider content URI.
     */
    public void shareAsImage() {
    	llViews.setDrawingCacheEnabled(true);
    	Bitmap bitmap = llViews.getDrawingCache();
		// The folder sits at the external storage root and is named with a leading dot followed by
		// the app name; by Unix convention a dot-prefixed name is hidden in file listings.
		File   file = new File(Environment.getExternalStorageDirectory().toString() + "/." + getString(R.string.app_name));
		// The boolean result is ignored, so a folder that already exists is used as is.
		file.mkdirs();
		// The random suffix is drawn from 0 to 9999, for example "photo-4821.jpg"; the loop below
		// draws again until the name is free.
		File   f = new File(file, "photo" + "-" + new Random().nextInt(10000) + ".jpg");
		while (f.exists()) f = new File(file, "photo" + "-" + new Random().nextInt(10000) + ".jpg");

		// A write error ends the method, so nothing is shared.
		try (FileOutputStream out = new FileOutputStream(f)) {
			// Quality 100 is the top of the 0 to 100 JPEG scale. A false result from compress is
			// turned into an IOException so that one catch handles both failure kinds.
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
			out.flush();
		} catch (Exception e) {
			// The cache is also released on the failure path before returning.
			llViews.setDrawingCacheEnabled(false);
			return;
		}

        // Asks the media scanner to index the new file so gallery apps can list it.
        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(f)));

        // The authority must equal the one declared for the FileProvider in the manifest, or
        // getUriForFile throws. For example, package "com.soltavex.carsinfo" gives
        // "com.soltavex.carsinfo.my.package.name.provider".
        Uri uri = FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName() + ".my.package.name.provider",
                f);

        // ACTION_SEND with EXTRA_STREAM and a JPEG type lets the chooser list apps that accept a
        // single image.
        Intent iShare = new Intent(Intent.ACTION_SEND);
        iShare.putExtra(Intent.EXTRA_STREAM, uri);
        iShare.setType("image/jpeg");

        // From API 21 on, NEW_DOCUMENT opens the chosen target in its own recents entry; older
        // releases get CLEAR_WHEN_TASK_RESET, the older flag for that behaviour. setFlags replaces
        // any flags set before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            iShare.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            iShare.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser is titled with the share string and lets the user pick a target every time.
        startActivity(Intent.createChooser(iShare, getString(R.string.share)));
		// The cache is released after the JPEG was written. The chooser reads the file, not
		// this bitmap.
		llViews.setDrawingCacheEnabled(false);
    }

	/**
	 * Both lifecycle overrides only call the superclass and add no behaviour of their own.
	 */
	public void onResume () {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
