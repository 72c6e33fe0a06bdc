/*
 * Shows a spec sheet for one car model chosen by the "item" string extra, adds that model's photos
 * from an asset folder, and offers a favourite toggle and sharing a screenshot. onCreate picks the
 * model by exact string match, sets the toolbar title and only the TextViews that model has values
 * for, and records galleryDirectoryName for the photo loop that follows. The item key then goes
 * three ways: the button forwards it to ActivityJAC, and the favourites action stores or removes
 * it in the carslist table. The dataBase field is opened in onOptionsItemSelected and closed by
 * addFavs or deleteFavs, so those two rely on being called right after that open.
 */
package com.garlato.allcars;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.garlato.allcars.activity.ActivityJAC;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class JACActivity extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Separate TextView inside the toolbar that shows the model name; the toolbar's own title is
	 * only styled.
	 */
	TextView toolbarTitle;
	Toolbar toolbar;

	/**
	 * Model key read from the intent; it picks the spec block, is the row key in carslist and is
	 * passed on by the button.
	 */
	String item;
	/**
	 * Fixed value written into the title column of each favourites row.
	 */
	String title;

	/**
	 * Asset subfolder holding this model's photos; it is set only inside a matching spec block.
	 */
	private String galleryDirectoryName;
	/**
	 * Opened per favourites click and closed again by addFavs or deleteFavs, so it is not kept
	 * open between clicks.
	 */
	private SQLiteDatabase dataBase;
    /**
     * Container whose rendered content becomes the shared screenshot.
     */
    private LinearLayout llViews;

	AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or every lookup returns null.
		setContentView(R.layout.main);

		// аддмоб баннер
		adView = findViewById(R.id.adView_banner);
		// A new request each time the screen is created, so the banner loads again on each
		// onCreate.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

        Button button = findViewById(R.id.button1);
		// Puts the arrow icon at the right edge of the button; the three zeros leave the other
		// sides empty.
		button
				.setCompoundDrawablesWithIntrinsicBounds(0, 0,
						R.drawable.ic_right, 0);
		button.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
		// The toolbar must be the action bar before menu items can appear in it through
		// onCreateOptionsMenu.
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The back icon just closes this screen and returns to whatever started it.
				finish();
			}
		});
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);

        // Target layout for the photo ImageViews built after the spec blocks.
        LinearLayout ll = findViewById(R.id.mygallery);
        llViews = findViewById(R.id.screen_views);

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

		// With no extras, no spec is filled, item stays null and the layout keeps its default
		// texts.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			item = extras.getString("item");
			// Matching is exact and case-sensitive. The checks are separate ifs, but the keys
			// differ, so at most one block runs. Each block writes only the views it has data for,
			// and unwritten views keep their layout text.
			if (item.equals("J2 (Yueyue)")) {
				galleryDirectoryName = "JAC/j2";
				toolbarTitle.setText("JAC J2 (Yueyue)");
				textView1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
				// Views come in triples (3/4/5, 27/28/29, 33/34/35 and so on): a model with two
				// variants fills the first two views of a triple, one with three fills all three.
				textView3.setText("  1.0MT");
				textView4.setText("  1.1AT");
				textView9.setText(getString(R.string.hachback));
				textView15.setText("135");
				textView21.setText("125");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("999");
				textView34.setText("1075");
				textView39.setText("4");
				textView40.setText("4");
				textView45.setText("50");
				textView46.setText("50");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView58.setText(getString(R.string.akpp) + "/5");
				textView63.setText("150");
				textView64.setText("150");
				textView75.setText("5.3");
				textView76.setText("5.3");
				textView81.setText("915");
				textView82.setText("915");
				textView87.setText("3535/1640/1475");
				textView93.setText("35");
			}
			// Single-variant model: only the first view of each triple is written, so the second
			// and third columns stay as laid out.
			if (item.equals("J3 (Tojoy)")) {
				galleryDirectoryName = "JAC/j3";
				toolbarTitle.setText("JAC J3 (Tojoy)");
				textView1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
				textView3.setText("  1.3MT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("125");
				textView21.setText("458");
				textView27.setText(getString(R.string.benoil));
				textView33.setText("1332");
				textView39.setText("4");
				textView45.setText("73");
				textView51.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView63.setText("160");
				textView69.setText("16");
				textView81.setText("1100");
				textView87.setText("4155/1650/1445");
				textView93.setText("45");
			}
			if (item.equals("J5 (Heyue)")) {
				galleryDirectoryName = "JAC/j5";
				toolbarTitle.setText("JAC J5 (Heyue)");
				textView1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
				textView3.setText("  1.5MT");
				textView4.setText("  1.8AT");
				textView5.setText("  1.8MT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("170");
				textView21.setText("430");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1499");
				textView34.setText("1834");
				textView35.setText("1800");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("112");
				textView46.setText("142");
				textView47.setText("105");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView58.setText(getString(R.string.akpp) + "/4");
				textView59.setText(getString(R.string.mkpp) + "/5");
				textView63.setText("180");
				textView64.setText("180");
				textView65.setText("175");
				textView75.setText("6.7");
				textView76.setText("1.0");
				textView77.setText("6.6");
				textView81.setText("1325");
				textView82.setText("1325");
				textView83.setText("1325");
				textView87.setText("4595/1765/1465");
				textView93.setText("55");
			}
			if (item.equals("J6 (Heyue RS)")) {
				galleryDirectoryName = "JAC/j6";
				toolbarTitle.setText("JAC J6 (Heyue RS)");
				textView1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
				textView3.setText("  1.5MT");
				textView4.setText("  1.8AT");
				textView5.setText("  2.0MT");
				textView9.setText(getString(R.string.minivan));
				textView15.setText("170");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1500");
				textView34.setText("1834");
				textView35.setText("1997");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("83");
				textView46.setText("105");
				textView47.setText("100");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView58.setText(getString(R.string.akpp) + "/4");
				textView59.setText(getString(R.string.mkpp) + "/5");
				textView63.setText("175");
				textView64.setText("175");
				textView65.setText("175");
				textView81.setText("1500");
				textView82.setText("1500");
				textView83.setText("1500");
				textView87.setText("4550/1775/1660");
				textView93.setText("55");
			}
			if (item.equals("J7 (Binyue)")) {
				galleryDirectoryName = "JAC/j7";
				toolbarTitle.setText("JAC J7 (Binyue)");
				textView1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
				textView3.setText("  2.0MT");
				textView4.setText("  2.4MT");
				textView9.setText(getString(R.string.sedan));
				textView15.setText("125");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("1997");
				textView34.setText("2350");
				textView39.setText("4");
				textView40.setText("4");
				textView45.setText("95");
				textView46.setText("100");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView58.setText(getString(R.string.mkpp) + "/5");
				textView63.setText("175");
				textView64.setText("185");
				textView81.setText("1470");
				textView82.setText("1470");
				textView87.setText("4865/1805/1450");
			}
			// This block writes R.string.zad in textView51 where most others write R.string.pered.
			if (item.equals("Refine")) {
				galleryDirectoryName = "JAC/refine";
				toolbarTitle.setText("JAC Refine");
				textView1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
				textView3.setText("  2.4MT");
				textView9.setText(getString(R.string.minivan));
				textView15.setText("200");
				textView21.setText("776");
				textView27.setText(getString(R.string.benoil));
				textView33.setText("2351");
				textView39.setText("4");
				textView45.setText("136");
				textView51.setText(getString(R.string.zad));
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView63.setText("160");
				textView69.setText("16");
				textView75.setText("11");
				textView87.setText("4740/1820/1950");
				textView93.setText("65");
			}
			// This block writes R.string.poln in both drive views, 51 and 52.
			if (item.equals("S1 (Rein)")) {
				galleryDirectoryName = "JAC/s1";
				toolbarTitle.setText("JAC S1 (Rein)");
				textView1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
				textView3.setText("  2.0MT");
				textView4.setText("  2.4MT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("205");
				textView21.setText("776");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView33.setText("1997");
				textView34.setText("2351");
				textView39.setText("4");
				textView40.setText("4");
				textView45.setText("129");
				textView46.setText("136");
				textView51.setText(getString(R.string.poln));
				textView52.setText(getString(R.string.poln));
				textView57.setText(getString(R.string.mkpp) + "/5");
				textView58.setText(getString(R.string.mkpp) + "/5");
				textView63.setText("170");
				textView64.setText("160");
				textView75.setText("10.5");
				textView76.setText("10.5");
				textView81.setText("1810");
				textView82.setText("1810");
				textView87.setText("4500/1875/1730");
				textView93.setText("65");
			}
			if (item.equals("S5 (Eagle)")) {
				galleryDirectoryName = "JAC/s5";
				toolbarTitle.setText("JAC S5 (Eagle)");
				textView1.setText(getString(R.string.china));
                button.setText(getString(R.string.gallery));
				textView3.setText("  1.8MT");
				textView4.setText("  2.0MT");
				textView5.setText("  2.0MT");
				textView9.setText(getString(R.string.offroad));
				textView15.setText("210");
				textView21.setText("1100");
				textView27.setText(getString(R.string.benoil));
				textView28.setText(getString(R.string.benoil));
				textView29.setText(getString(R.string.benoil));
				textView33.setText("1795");
				textView34.setText("1997");
				textView35.setText("1997");
				textView39.setText("4");
				textView40.setText("4");
				textView41.setText("4");
				textView45.setText("160");
				textView46.setText("136");
				textView47.setText("176");
				textView51.setText(getString(R.string.pered));
				textView52.setText(getString(R.string.pered));
				textView53.setText(getString(R.string.pered));
				textView57.setText(getString(R.string.mkpp) + "/6");
				textView58.setText(getString(R.string.mkpp) + "/5");
				textView59.setText(getString(R.string.mkpp) + "/6");
				textView63.setText("190");
				textView64.setText("180");
				textView65.setText("190");
				textView75.setText("7.8");
				textView76.setText("7.7");
				textView77.setText("7.1");
				textView87.setText("4475/1840/1670");
			}
		}

		// Runs after the spec blocks because galleryDirectoryName is only known once a model has
		// matched.
		try {
			// list returns the entry names inside the asset folder, and each name is opened below
			// as folder plus "/" plus name.
			String[] files = getAssets().list(galleryDirectoryName);
			for (String file : files) {
				InputStream in = getAssets().open(galleryDirectoryName + "/" + file);
				Bitmap bitmap;
				try {
					// decodeStream returns null for data it cannot decode, so such an entry yields
					// an ImageView with no picture.
					bitmap = BitmapFactory.decodeStream(in);
				} finally {
					// The stream is closed in finally, so it is released even when decoding
					// throws.
					in.close();
				}
                ImageView imageView = new ImageView(getApplicationContext());
                // These sizes are raw pixels, so a photo takes a different share of the screen on
                // displays of different density.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(430, 275);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
				// Vertical padding of 70 leaves a 275-pixel-high view 135 pixels for the cropped
				// picture.
				imageView.setPadding(10, 70, 10, 70);
                // Photos are appended in the order list returned them.
                ll.addView(imageView);
			}
		} catch (IOException e) {
			// Gallery folder or image unreadable; the gallery is left as it is
		}

		// Set after the UI is built; addFavs sets the same value again before inserting.
		title = "JAC";

	}

	/**
	 * Handles only the gallery button; any other view id falls to default and does nothing.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button1:
			// Forwards the same item key so ActivityJAC can work out which model was chosen.
			Intent intent = new Intent(getApplicationContext(),
					ActivityJAC.class);
			intent.putExtra("item", item);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the inflated items, including favs and share, visible in the
		// toolbar.
		getMenuInflater().inflate(R.menu.menu_main, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem mi) {
        // Each favourites click opens a new writable connection into dataBase; addFavs or
        // deleteFavs closes it, so they must follow this open.
        if (mi.getItemId() == R.id.favs) {
            DBHelper dbHelper = new DBHelper(this);
            dataBase = dbHelper.getWritableDatabase();

            // A lookup in carslist decides the action: a stored item is already a favourite, so
            // this click removes it. The icon and flag switch before the database call.
            if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
                mi.setIcon(R.drawable.add_favs);
                mi.setChecked(false);
                deleteFavs();
            } else {
                mi.setIcon(R.drawable.favs);
                mi.setChecked(true);
                addFavs();
            }
        } else if (mi.getItemId() == R.id.share) {
            shareAsImage();
        }
		// Returns the superclass result after handling, so other items fall through to default
		// handling.
		return super.onOptionsItemSelected(mi);
	}

	/**
	 * Inserts one row with title and item. It expects dataBase to be open and closes it
	 * afterwards, so a second call without reopening would find it closed.
	 */
	public void addFavs() {
		title = "JAC";
		ContentValues cv = new ContentValues();
		cv.put("title", title);
		cv.put("item", item);
		System.out.println("");
		dataBase.insert("carslist", null, cv);
		dataBase.close();
		Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT).show();
	}

	public void deleteFavs() {
		// Removes every row whose item matches, so duplicates are all deleted. String.valueOf
		// turns a null item into the text "null".
		dataBase.delete("carslist", "item=?", new String[]{String.valueOf(item)});
		dataBase.close();
		Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT).show();
	}

    /**
     * Saves the current rendering of llViews as a JPEG on external storage, has the media scanner
     * index it, and offers it through a share chooser.
     */
    public void shareAsImage() {
        Bitmap bitmap;

        // Enabling the cache lets getDrawingCache return a bitmap of the view as drawn now; it is
        // switched off again on both the failure and success paths.
        llViews.setDrawingCacheEnabled(true);
        bitmap = llViews.getDrawingCache();

        String root = Environment.getExternalStorageDirectory().toString();
        // The folder name starts with a dot after the root, and mkdirs is harmless when the folder
        // already exists.
        File myDir = new File(root + "/." + getString(R.string.app_name));
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // nextInt(10000) gives 0 to 9999, so n = 42 gives "photo-42.jpg". A name already in use
        // is drawn again, so an existing file is kept.
        n = generator.nextInt(n);
        String fname = "photo-" + n + ".jpg";
        while (new File(myDir, fname).exists()) fname = "photo-" + generator.nextInt(10000) + ".jpg";
        File file = new File(myDir, fname);

        // A write failure ends the method, so nothing is broadcast or shared.
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting. A false result is turned into an
            // IOException so it takes the same exit as a write error.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
            out.flush();
            out.close();

        } catch (Exception e) {
            llViews.setDrawingCacheEnabled(false);
            return;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Asks the media scanner to index the new file so it shows up in media listings.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // The authority is the package name plus a fixed suffix. It must match a provider declared
        // for this package whose paths cover myDir, or getUriForFile throws
        // IllegalArgumentException.
        Uri imageUri = FileProvider.getUriForFile(JACActivity.this, getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        intent.setType("image/jpeg");

        // setFlags replaces any flags already set, so exactly one of the two constants is applied
        // depending on the SDK level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        // The chooser lists each app that accepts image/jpeg, titled with the share string.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
        llViews.setDrawingCacheEnabled(false);
    }

	/**
	 * Only defers to the superclass; nothing is restored here.
	 */
	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Only defers to the superclass; the ad view and database get no extra cleanup here.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
