/*
 * Shows a spec sheet for one Pontiac model, chosen by the "item" string extra, and lets the user
 * save or remove that model as a favourite or share a snapshot of the sheet. onCreate matches the
 * name against fixed branches, fills the text views with literal values, records the model's asset
 * folder and then adds one ImageView per image in that folder. The `item` field set there is used
 * later by the gallery button, by the favourites toggle and by the share flow. Favourites live in
 * the "carslist" table: onOptionsItemSelected opens `dataBase` and then calls addFavs or
 * deleteFavs, each of which uses and closes that handle, so those two must only run after it is
 * opened.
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

import com.soltavex.carsinfo.activity.ActivityPontiac;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * One activity serves every model; which data appears depends only on the "item" extra read in
 * onCreate.
 */
public class PontiacActivity extends AppCompatActivity implements View.OnClickListener {
	/**
	 * Asset path relative to the assets root, such as "Pontiac/gto". Only the matching model
	 * branch sets it, so it stays null when no branch matches.
	 */
	private String galleryDirectoryName;
	/**
	 * The container that shareAsImage turns into a bitmap.
	 */
	private LinearLayout llViews;
	/**
	 * Opened anew on each favourites tap and closed again by addFavs or deleteFavs.
	 */
	private SQLiteDatabase dataBase;
	/**
	 * `item` holds the model name from the intent and is the key for favourites rows and for the
	 * gallery screen.
	 */
	String item, title, search_title;
	Toolbar toolbar;
	TextView toolbarTitle;
	AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// The banner request is built with default options and loads while the rest of the screen
		// is set up.
		adView = this.findViewById(R.id.adView_banner);
		AdRequest adRequestBanner = new AdRequest.Builder().build();
		adView.loadAd(adRequestBanner);

		Button btn = findViewById(R.id.button1);
		// Arguments are left, top, right, bottom; only the right slot gets an icon, and 0 means no
		// drawable.
		btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right, 0);
		btn.setOnClickListener(this);

		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_back);
		// The toolbar back icon closes this screen and returns to whatever started it.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		toolbar.setTitleTextAppearance(this, R.style.SmallTitle);
		toolbarTitle = findViewById(R.id.toolbar_title);
		toolbarTitle.setTextColor(Color.WHITE);

		// Horizontal strip that receives the gallery images built at the end of onCreate.
		LinearLayout linLayout = findViewById(R.id.mygallery);
		llViews = findViewById(R.id.screen_views);
		// The data views come in groups of three, such as engv, engv1 and engv2, giving one value
		// per column under the headers hd1, hd2 and hd3.
		TextView tvProd = findViewById(R.id.textView1);
		TextView hd1 = findViewById(R.id.textView3);
		TextView hd2 = findViewById(R.id.textView4);
		TextView hd3 = findViewById(R.id.textView5);
		TextView tip = findViewById(R.id.textView9);
		TextView pwr = findViewById(R.id.textView15);
		TextView trq = findViewById(R.id.textView21);
		TextView fuel = findViewById(R.id.textView27);
		TextView fuel1 = findViewById(R.id.textView28);
		TextView fuel2 = findViewById(R.id.textView29);
		TextView engv = findViewById(R.id.textView33);
		TextView engv1 = findViewById(R.id.textView34);
		TextView engv2 = findViewById(R.id.textView35);
		TextView engn = findViewById(R.id.textView39);
		TextView engn1 = findViewById(R.id.textView40);
		TextView engn2 = findViewById(R.id.textView41);
		TextView engs = findViewById(R.id.textView45);
		TextView engs1 = findViewById(R.id.textView46);
		TextView engs2 = findViewById(R.id.textView47);
		TextView drv = findViewById(R.id.textView51);
		TextView drv1 = findViewById(R.id.textView52);
		TextView drv2 = findViewById(R.id.textView53);
		TextView trans = findViewById(R.id.textView57);
		TextView trans1 = findViewById(R.id.textView58);
		TextView trans2 = findViewById(R.id.textView59);
		TextView sped = findViewById(R.id.textView63);
		TextView sped1 = findViewById(R.id.textView64);
		TextView sped2 = findViewById(R.id.textView65);
		TextView od = findViewById(R.id.textView69);
		TextView od1 = findViewById(R.id.textView70);
		TextView od2 = findViewById(R.id.textView71);
		TextView acc = findViewById(R.id.textView75);
		TextView acc1 = findViewById(R.id.textView76);
		TextView acc2 = findViewById(R.id.textView77);
		TextView mass = findViewById(R.id.textView81);
		TextView mass1 = findViewById(R.id.textView82);
		TextView mass2 = findViewById(R.id.textView83);
		TextView size = findViewById(R.id.textView87);
		TextView km = findViewById(R.id.textView93);


		// With no extras, `item` stays null and none of the model branches runs.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// The model name must exactly match one of the literals below, including case and
			// spaces such as "Grand Prix".
			item = extras.getString("item");
			// Aztec fills only the first two columns; any view a branch does not set keeps
			// whatever text the layout gives it.
			if (item.equals("Aztec")) {
				galleryDirectoryName = "Pontiac/aztec";
				toolbarTitle.setText("Pontiac Aztec");
				tvProd.setText(getString(R.string.usa));
				btn.setText(getString(R.string.gallery));
				hd1.setText("  3.4AT");
				hd2.setText("  3.4AT4WD");
				tip.setText(getString(R.string.offroad));
				pwr.setText("180");
				trq.setText("1286");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				engv.setText("3350");
				engv1.setText("3350");
				engn.setText("V6");
				engn1.setText("V6");
				engs.setText("188");
				engs1.setText("188");
				drv.setText(getString(R.string.pered));
				drv1.setText(getString(R.string.poln));
				trans.setText(getString(R.string.akpp)+"/4");
				trans1.setText(getString(R.string.akpp)+"/4");		
				sped.setText("180");
				sped1.setText("180");
				acc.setText("10.7");
				acc1.setText("11.2");
				mass.setText("1714");
				mass1.setText("1835");
				size.setText("4585/1872/1702");
				km.setText("70");
			}

			// These are separate if statements rather than else-if, but the names are distinct
			// literals, so at most one branch runs for a given name.
			if (item.equals("Bonneville")) {
				galleryDirectoryName = "Pontiac/bonnevill";
				toolbarTitle.setText("Pontiac Bonneville");
				tvProd.setText(getString(R.string.usa));
				btn.setText(getString(R.string.gallery));
				hd1.setText("  3.8AT");
				hd2.setText("  3.8AT");
				hd3.setText("  4.6AT");
				tip.setText(getString(R.string.sedan));
				pwr.setText("135");
				trq.setText("510");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.benoil));
				engv.setText("3791");
				engv1.setText("3791");
				engv2.setText("4565");
				engn.setText("V6");
				engn1.setText("V6");
				engn2.setText("V8");
				engs.setText("208");
				engs1.setText("240");
				engs2.setText("275");
				drv.setText(getString(R.string.pered));
				drv1.setText(getString(R.string.pered));
				drv2.setText(getString(R.string.pered));
				trans.setText(getString(R.string.akpp)+"/4");
				trans1.setText(getString(R.string.akpp)+"/4");
				trans2.setText(getString(R.string.akpp)+"/4");
				sped.setText("200");
				sped1.setText("220");
				sped2.setText("175");
				od.setText("-");
				od1.setText("8.5");
				od2.setText("8.7");
				acc.setText("9.8");
				acc1.setText("10");
				acc2.setText("-");
				mass.setText("1630");
				mass1.setText("1720");
				mass2.setText("1670");
				size.setText("5146/1885/1438");
				km.setText("70");
			}

			// G4 leaves trq and the speed, mass and km views unset, so those show layout text.
			if (item.equals("G4")) {
				galleryDirectoryName = "Pontiac/g4";
				toolbarTitle.setText("Pontiac G4");
				tvProd.setText(getString(R.string.usa));
				btn.setText(getString(R.string.gallery));
				hd1.setText("  2.2AT");
				hd2.setText("  2.2MT");
				hd3.setText("  2.4AT");
				tip.setText(getString(R.string.sedan));
				pwr.setText("136");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.benoil));
				engv.setText("2196");
				engv1.setText("2189");
				engv2.setText("2376");
				engn.setText("4");
				engn1.setText("4");
				engn2.setText("4");
				engs.setText("148");
				engs1.setText("155");
				engs2.setText("171");
				drv.setText(getString(R.string.pered));
				drv1.setText(getString(R.string.pered));
				drv2.setText(getString(R.string.pered));
				trans.setText(getString(R.string.akpp)+"/4");
				trans1.setText(getString(R.string.mkpp)+"/5");
				trans2.setText(getString(R.string.akpp)+"/4");
				size.setText("4580/1725/1450");
			}

			// Same values as G4 except the size string, which reads 4585 here instead of 4580.
			if (item.equals("G5")) {
				galleryDirectoryName = "Pontiac/g5";
				toolbarTitle.setText("Pontiac G5");
				tvProd.setText(getString(R.string.usa));
				btn.setText(getString(R.string.gallery));
				hd1.setText("  2.2AT");
				hd2.setText("  2.2MT");
				hd3.setText("  2.4AT");
				tip.setText(getString(R.string.sedan));
				pwr.setText("136");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.benoil));
				engv.setText("2196");
				engv1.setText("2189");
				engv2.setText("2376");
				engn.setText("4");
				engn1.setText("4");
				engn2.setText("4");
				engs.setText("148");
				engs1.setText("155");
				engs2.setText("171");
				drv.setText(getString(R.string.pered));
				drv1.setText(getString(R.string.pered));
				drv2.setText(getString(R.string.pered));
				trans.setText(getString(R.string.akpp)+"/4");
				trans1.setText(getString(R.string.mkpp)+"/5");
				trans2.setText(getString(R.string.akpp)+"/4");
				size.setText("4585/1725/1450");
			}

			if (item.equals("G6")) {
				galleryDirectoryName = "Pontiac/g6";
				toolbarTitle.setText("Pontiac G6");
				tvProd.setText(getString(R.string.usa));
				btn.setText(getString(R.string.gallery));
				hd1.setText("  2.4AT");
				hd2.setText("  3.5AT");
				hd3.setText("  3.9AT");
				tip.setText(getString(R.string.sedan));
				pwr.setText("165");
				trq.setText("397");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.benoil));
				engv.setText("2384");
				engv1.setText("3498");
				engv2.setText("3880");
				engn.setText("4");
				engn1.setText("V6");
				engn2.setText("V6");
				engs.setText("170");
				engs1.setText("204");
				engs2.setText("240");
				drv.setText(getString(R.string.pered));
				drv1.setText(getString(R.string.pered));
				drv2.setText(getString(R.string.pered));
				trans.setText(getString(R.string.akpp)+"/4");
				trans1.setText(getString(R.string.akpp)+"/4");
				trans2.setText(getString(R.string.akpp)+"/4");
				sped.setText("175");
				sped1.setText("197");
				sped2.setText("197");
				mass.setText("1505");
				mass1.setText("1560");
				mass2.setText("1585");
				size.setText("4802/1793/1452");
				km.setText("64");
			}

			// The G8 branch fills the od group but not the sped or acc groups.
			if (item.equals("G8")) {
				galleryDirectoryName = "Pontiac/g8";
				toolbarTitle.setText("Pontiac G8");
				tvProd.setText(getString(R.string.usa));
				btn.setText(getString(R.string.gallery));
				hd1.setText("  3.6AT");
				hd2.setText("  6.0AT");
				hd3.setText("  6.2AT");
				tip.setText(getString(R.string.sedan));
				pwr.setText("110");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.benoil));
				engv.setText("3564");
				engv1.setText("5967");
				engv2.setText("6162");
				engn.setText("V6");
				engn1.setText("V8");
				engn2.setText("V8");
				engs.setText("256");
				engs1.setText("361");
				engs2.setText("415");
				drv.setText(getString(R.string.pered));
				drv1.setText(getString(R.string.pered));
				drv2.setText(getString(R.string.pered));
				trans.setText(getString(R.string.akpp)+"/5");
				trans1.setText(getString(R.string.akpp)+"/6");
				trans2.setText(getString(R.string.akpp)+"/6");
				od.setText("-");
				od1.setText("5.3");
				od2.setText("4.5");
				mass.setText("1790");
				mass1.setText("1790");
				mass2.setText("1790");
				size.setText("4981/1900/1466");
			}

			if (item.equals("Grand Prix")) {
				galleryDirectoryName = "Pontiac/gprix";
				toolbarTitle.setText("Pontiac Grand Prix");
				tvProd.setText(getString(R.string.usa));
				btn.setText(getString(R.string.gallery));
				hd1.setText("  3.8AT");
				hd2.setText("  3.8AT");
				hd3.setText("  5.3AT");
				tip.setText(getString(R.string.sedan));
				pwr.setText("170");
				trq.setText("454");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.benoil));
				engv.setText("3791");
				engv1.setText("3791");
				engv2.setText("5328");
				engn.setText("V6");
				engn1.setText("V6");
				engn2.setText("V8");
				engs.setText("200");
				engs1.setText("260");
				engs2.setText("303");
				drv.setText(getString(R.string.pered));
				drv1.setText(getString(R.string.pered));
				drv2.setText(getString(R.string.pered));
				trans.setText(getString(R.string.akpp)+"/4");
				trans1.setText(getString(R.string.akpp)+"/4");
				trans2.setText(getString(R.string.akpp)+"/4");
				sped.setText("174");
				sped1.setText("203");
				sped2.setText("-");
				od.setText("8.5");
				od1.setText("6.6");
				od2.setText("-");
				mass.setText("1610");
				mass1.setText("1615");
				mass2.setText("1680");
				size.setText("5037/1819/1420");
				km.setText("64");
			}

			if (item.equals("GTO")) {
				galleryDirectoryName = "Pontiac/gto";
				toolbarTitle.setText("Pontiac GTO");
				tvProd.setText(getString(R.string.usa));
				btn.setText(getString(R.string.gallery));
				hd1.setText("  5.7AT");
				hd2.setText("  5.7MT");
				hd3.setText("  6.0AT");
				tip.setText(getString(R.string.coupe));
				pwr.setText("198");
				trq.setText("370");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.benoil));
				engv.setText("5665");
				engv1.setText("5665");
				engv2.setText("5967");
				engn.setText("V8");
				engn1.setText("V8");
				engn2.setText("V8");
				engs.setText("350");
				engs1.setText("350");
				engs2.setText("400");
				drv.setText(getString(R.string.zad));
				drv1.setText(getString(R.string.zad));
				drv2.setText(getString(R.string.zad));
				trans.setText(getString(R.string.akpp)+"/4");
				trans1.setText(getString(R.string.mkpp)+"/6");
				trans2.setText(getString(R.string.akpp)+"/4");
				sped.setText("257");
				sped1.setText("257");
				sped2.setText("255");
				od.setText("6");
				od1.setText("6");
				od2.setText("-");
				mass.setText("1650");
				mass1.setText("1650");
				mass2.setText("1720");
				size.setText("4800/1840/1400");
				km.setText("75");
			}

			// Montana sets only two headers and two value columns, like Aztec.
			if (item.equals("Montana")) {
				galleryDirectoryName = "Pontiac/montana";
				toolbarTitle.setText("Pontiac Montana");
				tvProd.setText(getString(R.string.usa));
				btn.setText(getString(R.string.gallery));
				hd1.setText("  3.5AT");
				hd2.setText("  3.9AT");
				tip.setText(getString(R.string.minivan));
				pwr.setText("140");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				engv.setText("3498");
				engv1.setText("3880");
				engn.setText("V6");
				engn1.setText("V6");
				engs.setText("204");
				engs1.setText("240");
				drv.setText(getString(R.string.poln));
				drv1.setText(getString(R.string.pered));
				trans.setText(getString(R.string.akpp)+"/4");
				trans1.setText(getString(R.string.akpp)+"/4");				
				size.setText("4849/1829/1791");
			}

			// Solstice uses "-" in several slots; it is shown as plain text, not parsed.
			if (item.equals("Solstice")) {
				galleryDirectoryName = "Pontiac/solstice";
				toolbarTitle.setText("Pontiac Solstice");
				tvProd.setText(getString(R.string.usa));
				btn.setText(getString(R.string.gallery));
				hd1.setText("  2.0AT");
				hd2.setText("  2.0MT");
				hd3.setText("  2.4MT");
				tip.setText(getString(R.string.coupe));
				pwr.setText("127");
				trq.setText("108");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.benoil));
				engv.setText("1998");
				engv1.setText("1998");
				engv2.setText("2384");
				engn.setText("4");
				engn1.setText("4");
				engn2.setText("4");
				engs.setText("264");
				engs1.setText("264");
				engs2.setText("179");
				drv.setText(getString(R.string.zad));
				drv1.setText(getString(R.string.zad));
				drv2.setText(getString(R.string.zad));
				trans.setText(getString(R.string.akpp)+"/5");
				trans1.setText(getString(R.string.mkpp)+"/5");
				trans2.setText(getString(R.string.mkpp)+"/5");
				sped.setText("-");
				sped1.setText("-");
				sped2.setText("198");
				od.setText("-");
				od1.setText("7.2");
				od2.setText("5.5");
				mass.setText("-");
				mass1.setText("1320");
				mass2.setText("1320");
				size.setText("3992/1810/1274");
				km.setText("52");
			}

			if (item.equals("Torrent")) {
				galleryDirectoryName = "Pontiac/torrent";
				toolbarTitle.setText("Pontiac Torrent");
				tvProd.setText(getString(R.string.usa));
				btn.setText(getString(R.string.gallery));
				hd1.setText("  3.4AT");
				hd2.setText("  3.4AT");
				hd3.setText("  3.6AT");
				tip.setText(getString(R.string.offroad));
				pwr.setText("201");
				trq.setText("952");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.benoil));
				engv.setText("3350");
				engv1.setText("3350");
				engv2.setText("3564");
				engn.setText("V6");
				engn1.setText("V6");
				engn2.setText("V6");
				engs.setText("185");
				engs1.setText("185");
				engs2.setText("264");
				drv.setText(getString(R.string.pered));
				drv1.setText(getString(R.string.poln));
				drv2.setText(getString(R.string.poln));
				trans.setText(getString(R.string.akpp)+"/5");
				trans1.setText(getString(R.string.akpp)+"/5");
				trans2.setText(getString(R.string.akpp)+"/6");
				sped.setText("180");
				sped1.setText("180");
				sped2.setText("-");
				od.setText("8.5");
				od1.setText("-");
				od2.setText("6.9");			
				mass.setText("1685");
				mass1.setText("1740");
				mass2.setText("1740");
				size.setText("4795/1814/1703");
				km.setText("63");
			}

			// The last branch; a name that matches nothing leaves every view with its layout text.
			if (item.equals("Vibe")) {
				galleryDirectoryName = "Pontiac/vibe";
				toolbarTitle.setText("Pontiac Vibe");
				tvProd.setText(getString(R.string.usa));
				btn.setText(getString(R.string.gallery));
				hd1.setText("  1.8MT");
				hd2.setText("  2.4AT");
				hd3.setText("  2.4AT");
				tip.setText(getString(R.string.minivan));
				pwr.setText("147");
				trq.setText("569");
				fuel.setText(getString(R.string.benoil));
				fuel1.setText(getString(R.string.benoil));
				fuel2.setText(getString(R.string.benoil));
				engv.setText("1798");
				engv1.setText("2362");
				engv2.setText("2362");
				engn.setText("4");
				engn1.setText("4");
				engn2.setText("4");
				engs.setText("132");
				engs1.setText("158");
				engs2.setText("158");
				drv.setText(getString(R.string.pered));
				drv1.setText(getString(R.string.poln));
				drv2.setText(getString(R.string.pered));
				trans.setText(getString(R.string.mkpp)+"/5");
				trans1.setText(getString(R.string.akpp)+"/5");
				trans2.setText(getString(R.string.akpp)+"/5");
				acc.setText("8.4");
				acc1.setText("9.8");
				acc2.setText("9.8");
				size.setText("4371/1763/1557");
				km.setText("50");

			}

		}

		// Any IOException while listing, opening or closing ends the loop silently; images already
		// added stay on screen.
		try {
			// list returns the entry names inside the folder, which are joined back as, for
			// example, "Pontiac/gto" + "/" + name to open each one.
			for (String file_name : getAssets().list(galleryDirectoryName)) {
				InputStream is = getAssets().open(
						galleryDirectoryName + "/" + file_name);
				// The whole image is decoded at full size before the stream is closed.
				Bitmap bitmap = BitmapFactory.decodeStream(is);
				is.close();
				ImageView imageView = new ImageView(getApplicationContext());
				// Size is in pixels: 430 wide and 275 high. With padding of 10 on the sides and 70
				// above and below, the picture is drawn in a 410 by 135 area.
				imageView.setLayoutParams(new ViewGroup.LayoutParams(430, 275));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setImageBitmap(bitmap);
				imageView.setPadding(10, 70, 10, 70);
				// Images are added in the order list returns them.
				linLayout.addView(imageView);
			}
		} catch (IOException e) {
		}

		title = "Pontiac";
		// For item "GTO" this gives "Pontiac GTO " followed by the price string; a null item gives
		// "Pontiac null ...".
		search_title = title + " " + item + " " + getString(R.string.price);
	}

	@Override
	public void onClick(View v) {
		// Only button1 has this activity as its listener, so the default branch does nothing.
		switch (v.getId()) {
		case R.id.button1:
			// The gallery screen gets the same model name under the same "item" key, so both
			// screens agree on the model.
			Intent i = new Intent(getApplicationContext(), ActivityPontiac.class);
			i.putExtra("item", item);
			startActivity(i);
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the inflated menu, with its favourites and share entries, appear.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Favourite state is read from carslist, not from the MenuItem's checked state.
		if (item.getItemId() == R.id.favs) {
			// A new writable handle for this tap; the add or delete call below closes it.
			dataBase = new DBHelper(this).getWritableDatabase();
			// A stored row means "already a favourite", so tapping again removes it and swaps the
			// icon back.
			if (DatabaseUtils.queryNumEntries(dataBase, "carslist", "item=?", new String[]{String.valueOf(this.item)}) > 0) {
				item.setIcon(R.drawable.add_favs);
				item.setChecked(false);
				deleteFavs();
			} else {
				item.setIcon(R.drawable.favs);
				item.setChecked(true);
				addFavs();
			}
		} else if (item.getItemId() == R.id.share) {
			shareAsImage();
		}
		// Handled cases still fall through to the superclass, whose result is returned.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Requires `dataBase` to be open, as onOptionsItemSelected leaves it, and closes it after the
	 * insert.
	 */
	public void addFavs() {
		title = "Pontiac";
		ContentValues cv = new ContentValues();
		// A row stores the make in "title" and the model name in "item"; the lookup in
		// onOptionsItemSelected uses only "item".
		cv.put("title", title);
		cv.put("item", this.item);
		System.out.println("");
		// This runs only when no row holds the item, so the same item is not stored twice.
		dataBase.insert("carslist", null, cv);
		dataBase.close();
		Toast toast = Toast.makeText(this, "OK. ADDED", Toast.LENGTH_SHORT);
		toast.show();
	}

	/**
	 * Removes every row whose "item" equals the current model and then closes the handle opened by
	 * onOptionsItemSelected.
	 */
	public void deleteFavs() {
		dataBase.delete("carslist", "item=?", new String[]{String.valueOf(this.item)});
		dataBase.close();
		Toast toast = Toast.makeText(this, "OK. DELETED", Toast.LENGTH_SHORT);
		toast.show();
	}

	/**
	 * Saves a JPEG of the spec container to external storage and offers it through the system
	 * share chooser.
	 */
	public void shareAsImage() {
		llViews.setDrawingCacheEnabled(true);
		// The drawing cache captures llViews as it is currently drawn; it is turned off again on
		// both the failure and the success path.
		Bitmap bitmap = llViews.getDrawingCache();
		File file;
		// The folder name begins with a dot after the slash, as in "/.<app name>", so it is a
		// hidden folder. The mkdirs result is not checked; a failure shows up when the stream is
		// opened.
		File dir = new File(Environment.getExternalStorageDirectory().toString()
				+ "/."
				+ getString(R.string.app_name));
		dir.mkdirs();
		// nextInt(10000) gives 0 to 9999, for example "photo-4821.jpg". A number whose file
		// already exists is drawn again, so no old file is removed.
		file = new File(dir, "photo-" + (new Random().nextInt(10000)) + ".jpg");
		while (file.exists()) file = new File(dir, "photo-" + (new Random().nextInt(10000)) + ".jpg");
		// try-with-resources closes the stream on both success and failure.
		try (FileOutputStream out = new FileOutputStream(file)) {
			// compress reports failure by returning false, so this turns it into an exception and
			// the write error path handles it.
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) throw new IOException();
			out.flush();
		} catch (Exception e) {
			// Any failure ends the share quietly, with no file handed on and no message shown.
			llViews.setDrawingCacheEnabled(false);
			return;
		}
		// Asks the media scanner to index the new file so gallery apps can list it.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				Uri.fromFile(file)));
		// The authority must match a FileProvider declared in the manifest, and the file's folder
		// must be one of its configured paths, or getUriForFile throws.
		Uri screenshotUri = FileProvider.getUriForFile(this, getApplicationContext()
				.getPackageName() + ".my.package.name.provider", file);
		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
		shareIntent.setType("image/jpeg");
		// From Lollipop on, the share flow opens as its own document task; older versions use the
		// flag that clears it when the task is reset.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		} else {
			shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		}
		// The chooser title comes from the share string; the chosen app receives the image through
		// EXTRA_STREAM.
		startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
		llViews.setDrawingCacheEnabled(false);
	}

	/**
	 * Only defers to the superclass; no state is refreshed on resume.
	 */
	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Only defers to the superclass; `dataBase` is already closed after each favourites tap.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
